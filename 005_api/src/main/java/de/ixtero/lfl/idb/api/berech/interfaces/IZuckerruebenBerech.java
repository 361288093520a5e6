package de.ixtero.lfl.idb.api.berech.interfaces;

/**
 * Für alle Klassen gedacht, die generell für Rüben verwendet werden.
 * Erlaubt das Testen der Zugehörigkeit per instanceof.
 */
public interface IZuckerruebenBerech
{

}
