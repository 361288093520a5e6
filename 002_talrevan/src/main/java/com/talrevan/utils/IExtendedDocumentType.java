package com.talrevan.utils;

/**
 * Eingabeelement (Dokument oder Komponente), das sich merkt, ob sein Inhalt seit dem Setzen des
 * Ausgangswerts geaendert wurde (siehe GUIHelper.getAllExtDocsInContainer).
 */
public interface IExtendedDocumentType {

	/**
	 * @return ob der Inhalt seit dem letzten resetChangedState geaendert wurde
	 */
	boolean hasChanged();

	/**
	 * Markiert den Inhalt als geaendert.
	 */
	void setChanged();

	/**
	 * Der aktuelle Inhalt gilt als Ausgangswert, hasChanged liefert danach false.
	 */
	void resetChangedState();

	/**
	 * @return ob kein Inhalt vorhanden ist
	 */
	boolean isEmpty();

	/**
	 * Inhalt entfernen
	 *
	 * @param countsAsChanged ob das Entfernen als Aenderung gilt
	 */
	void clear(boolean countsAsChanged);

}
