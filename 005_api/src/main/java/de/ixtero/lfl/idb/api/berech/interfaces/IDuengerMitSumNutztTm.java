package de.ixtero.lfl.idb.api.berech.interfaces;

/**
 * Keine eigenen Methoden in diesem Interface,
 * nur zum 'Markieren' der Düngerberechnungsklassen.
 */
public interface IDuengerMitSumNutztTm
{

}
