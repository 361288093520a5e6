/*
 * Adds a typed parameter-input getter to the Double getter inherited from IHatTrocknungBerech.
 */
package de.ixtero.lfl.idb.api.berech.interfaces;

import de.ixtero.lfl.idb.api.beans.interfaces.IOelTrocknungParamIn;

public interface IOelTrocknungBerech
extends IHatTrocknungBerech
{
	public IOelTrocknungParamIn getParam();
}
