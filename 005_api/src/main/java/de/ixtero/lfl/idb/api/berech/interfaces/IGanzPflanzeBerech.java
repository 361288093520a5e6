/*
 * Declares a single void, no-argument hook that implementations use to initialise their own state.
 */
package de.ixtero.lfl.idb.api.berech.interfaces;

public interface IGanzPflanzeBerech
{
	public void initErnteArtAbhDaten();
}
