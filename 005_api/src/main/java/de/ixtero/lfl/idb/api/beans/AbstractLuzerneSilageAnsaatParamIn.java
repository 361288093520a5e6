/*
 * Keeps the seed quantity as a plain stored value and resets it, together with the seed purchase
 * price, whenever the assessment period changes.
 */
package de.ixtero.lfl.idb.api.beans;

public abstract class AbstractLuzerneSilageAnsaatParamIn<T extends AbstractLuzerneSilageAnsaatParamIn<T>> 
		extends AbstractKleegrasSilageAnsaatParamIn<T> {
	protected static final long serialVersionUID = 1L;
	
	// ==========================================================================================================
	// Erträge
	// ==========================================================================================================
	
	@Override
	public Double getSaatgutMenge() {
		return saatgutMenge;
	}
	
	@Override
	public void setSaatgutMenge(Double pSaatgutMenge) {
		saatgutMenge = pSaatgutMenge;
	}	
	
	// ==========================================================================================================
	// Zu- und Verkaufspreise
	// ==========================================================================================================	
	// ==========================================================================================================	
	// Parameter die anhand des Betrachtungszeitraums gesetzt werden
	// ==========================================================================================================		
	
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// The inherited period change runs first; the seed quantity and seed price are then
		// replaced by the plant defaults for the new period, and without defaults both keep their
		// current values.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		
		if (getPflanzeDefaults() != null) {
			saatgutMenge = getPflanzeDefaults().getSaatgutMengeForBetrZeitraum(neuBetrZeitraumKz);
			saatgutZukaufPreis = getPflanzeDefaults().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitraumKz);
		}
	}
}
