package com.talrevan.utils;

/**
 * Verarbeitet die Zeilen, die ein IImporter aus einer Datei liest.
 */
public interface ImporterWorker {

	/**
	 * Ziel der Daten vorbereiten (z.B. Datenbank oeffnen).
	 *
	 * @return null, wenn alles gut ist, sonst eine Fehlermeldung (der Import bricht ab)
	 */
	String initializeDataSink(IImporter importer);

	/**
	 * Ziel der Daten wieder freigeben; wird am Ende und bei jedem Abbruch aufgerufen.
	 */
	void dismissDataSink(IImporter importer);

	/**
	 * vor der ersten Zeile einer Eingabedatei
	 */
	void preStartInputFile(IImporter importer);

	/**
	 * Eine gelesene Zeile verarbeiten.
	 *
	 * @param line			die Zeile
	 * @param lineNumber	Zeilennummer
	 * @return -1 bricht den Import ab, 1 zaehlt als importierter Datensatz, sonst nur als gelesen
	 */
	int doThingWithLine(String line, int lineNumber, IImporter importer);

	/**
	 * nach der letzten Zeile einer Eingabedatei
	 */
	void postEndInputFile(IImporter importer);

}
