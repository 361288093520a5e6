/*
 * Inputs that machine-work calculations read from a procedure bean: field size, period code,
 * diesel price, several yield figures, Mwst settings, procedure id, and a flag for minute-based
 * working time.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface IHatMaschinenArbeiten {
	public abstract Integer getSchlaggroesse();
	
	public abstract Integer getBetrZeitraumKz();
	
	public abstract Double getDieselPreis();
	
	
	public abstract Double getStrohErtrag();
	
	public abstract Double getBergungsErtrag();
	
	public abstract Integer getMwstAnzeigeKz();
	
	public abstract Double getEigmaschMwst() ;
	
	public abstract Integer getVerfahrensId();
	
	public abstract Double getFrischMasseAnwelkgutErtrag();
	
	public abstract Double getFrischmasseCobsErtragVorLager() ;
	
	public abstract Double getFrischMasseFeldErtrag();
	
	public abstract  boolean isArbeitsZeitInMaschArbeitMinuten();



	/**
	 * Selects the yield figure that applies to the given machine work code.
	 */
	Double getErtragForMaschinenArbeitKz(int maschArbKz);
	
	/**
	 * Reports whether any machine work is measured in the unit km.
	 */
	boolean isExistsMaschinenArbeitenMitEinheitKm();
}
