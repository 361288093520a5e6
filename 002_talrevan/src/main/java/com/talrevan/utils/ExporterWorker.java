package com.talrevan.utils;

/**
 * Liefert die Zeilen, die ein IExporter in eine Datei schreibt.
 */
public interface ExporterWorker {

	/**
	 * Quelle der Daten vorbereiten (z.B. Datenbank oeffnen).
	 *
	 * @return null, wenn alles gut ist, sonst eine Fehlermeldung (der Export bricht ab)
	 */
	String initializeDataSource(IExporter exporter);

	/**
	 * Quelle der Daten wieder freigeben; wird am Ende und bei jedem Abbruch aufgerufen.
	 */
	void dismissDataSource(IExporter exporter);

	/**
	 * @param lineNumber	Zeilennummer
	 * @return die zu schreibende Zeile, null wenn es keine weitere gibt
	 */
	String createLineToWrite(int lineNumber, IExporter exporter);

}
