/*
 * Extends IDeckBeitragBerech with a typed parameter getter, a Double total and a per-row Double
 * lookup indexed by int.
 */
package de.ixtero.lfl.idb.api.berech.interfaces;

import de.ixtero.lfl.idb.api.beans.interfaces.ISaatgutMischPflanzenBauParamIn;

public interface ISaatgutMischPflanzenBauBerech
	extends IDeckBeitragBerech
{
	public Double getSaatgutKostenGesamt();
	
	public Double getSaatgutKostenForIngredienzie(int row);
	
	public ISaatgutMischPflanzenBauParamIn getParam();
}
