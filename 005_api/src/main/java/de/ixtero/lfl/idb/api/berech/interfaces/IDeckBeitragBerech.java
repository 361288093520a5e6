/*
 * Exposes the currently selected sub-calculation as a DeckBeitragBerech with an unknown type
 * argument.
 */
package de.ixtero.lfl.idb.api.berech.interfaces;

import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;

public interface IDeckBeitragBerech
{
	public DeckBeitragBerech<?> getCurSubVerfahren();
}
