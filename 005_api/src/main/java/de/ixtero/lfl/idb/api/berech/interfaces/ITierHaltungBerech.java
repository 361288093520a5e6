package de.ixtero.lfl.idb.api.berech.interfaces;

/**
 * Zum Markieren der Berechnungsklassen für Tierhaltung.
 * <p>Ermöglicht z.B. das Testen mit 'instanceof'.</p>
 */
public interface ITierHaltungBerech
{
	/**
	 * Rückgabe der MarktLeistung für die Tierart.
	 *
	 * @return MarktLeistung
	 */
	public Double getMarktLeistung();


	/**
	 * Rückgabe der primären MarktLeistung für die Tierart.
	 *
	 * @return Primäre Marktleistung
	 */
	public Double getMarktLeistungPrimaer();


	/**
	 * Rückgabe des WidueWertGesamt.
	 *
	 * @return Gesamtwiederkäuerwert
	 */
	public Double getWidueWertGesamt();
}
