/*
 * Adapts the grain calculation to market and industrial crops by overriding display flags and
 * texts: the market price display and the generic texts are suppressed, and processing headings
 * and wording are supplied.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.GenericMarktfruchtParamIn;

/**
 * Berechnungen fuer Markt- und Handelsgewächse
 *
 *
 */
public class GenericMarktfruchtBerech extends GetreideBerech<GenericMarktfruchtParamIn> {
	
	protected static final long serialVersionUID = 1L;

	public GenericMarktfruchtBerech(GenericMarktfruchtParamIn pParam) {
		super(pParam);
		
	}
	
	
	@Override
	public GenericMarktfruchtBerech createNew(GenericMarktfruchtParamIn pParam) {
		return new GenericMarktfruchtBerech(pParam);
	}
	
	
	
	

	

	//
	// Getter zum Überschreiben
	//
	
	@Override
	public boolean getSuppressMarktPreisAnzeige() {
		// Fixed true for every instance of this calculation.
		return true;
	}	
	

	@Override
	public String getAufbereitungsUeberschrift() {
		return "Aufbereitung";
	}	
	

	@Override
	public String getAufbereitungsKostenText() {
		return "Aufbereitungskosten";
	}	
	

	@Override
	public String getAufbereitungsAnteilText() {
		return "des aufzubereitenden Erntegutes";
	}	
	
	
	@Override
	public boolean isSuppressGenericTexts() {
		return true;
	}	
	
	@Override
	public String getSonstigeMarktfaehigeLeistungenText() {
		// Empty string, not null, for the other marketable outputs text.
		return "";
	}	
	
	
}
