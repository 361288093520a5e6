package com.talrevan.simpleobjs;

import com.talrevan.bizlayer.BizLayerException;

import java.util.Collection;

/**
 * Container of values keyed by an int id.
 */
public interface IIntDoubleContainer < T extends IIntDoublePair>
{
	Double getWert(int id) throws BizLayerException;

	/**
	 * Setzt den Wert direkt ohne dabei weitere Aktionen durchzuführen.
	 */
	void setWertDirect(int id, Double value);
	
	Collection<T> getCollection();
}
