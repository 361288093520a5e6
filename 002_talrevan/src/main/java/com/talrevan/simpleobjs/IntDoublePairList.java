/*
 * Keeps IIntDoublePair entries in an ArrayList and finds them by kennzahl through linear search.
 * getWert returns the first match's value, and setWertDirect updates the first match in place or
 * appends a new IntDoublePair. getList and getCollection both return the same live list.
 */
package com.talrevan.simpleobjs;

import com.talrevan.bizlayer.BizLayerException;

import java.util.ArrayList;
import java.util.Collection;

public class IntDoublePairList implements IIntDoubleContainer<IIntDoublePair>
{
	private ArrayList<IIntDoublePair> list;

	public IntDoublePairList()
	{
		list = new ArrayList<IIntDoublePair>();
	}

	public IntDoublePairList(int startSize)
	{
		list = new ArrayList<IIntDoublePair>(startSize);
	}

	public ArrayList<IIntDoublePair> getList()
	{
		return list;
	}
	
	@Override
	public Collection<IIntDoublePair> getCollection()
	{
		return list;
	}

	@Override
	public Double getWert(int id) throws BizLayerException
	{
		if (list.size() == 0)
			return null;

		for (IIntDoublePair idp : list)
		{
			// A null result means either that no entry has this id or that the matching entry
			// holds null.
			if (idp.getKennzahl() == id)
				return idp.getValue();
		}

		return null;
	}

	@Override
	public void setWertDirect(int id, Double value)
	{
		for (IIntDoublePair idp : list)
		{
			if (idp.getKennzahl() == id)
			{
				idp.setValue(value);
				return;
			}
		}
		// Reached only when no entry has this id, so this method never adds a second entry for an
		// id already present.
		list.add(new IntDoublePair(id, value));
	}
}
