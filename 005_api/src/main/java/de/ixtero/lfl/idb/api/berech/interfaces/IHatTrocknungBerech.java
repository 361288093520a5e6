/*
 * Declares a single Double-valued cost getter that other calculation interfaces can extend.
 */
package de.ixtero.lfl.idb.api.berech.interfaces;

public interface IHatTrocknungBerech
{
	public Double getTrocknungsKosten();
}
