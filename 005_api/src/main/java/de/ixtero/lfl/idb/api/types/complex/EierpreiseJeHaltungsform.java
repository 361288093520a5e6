package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wertecontainer für Preise je Haltungsform
 */
public class EierpreiseJeHaltungsform  implements Serializable {
	
	protected static final long serialVersionUID = 1L;

	/**
	 * Null-Preise je Betriebszeitraum, gekennzeichnet durch die Betriebszeitraum-Kennzahl.
	 */
	protected ArrayList<KzTaggedDoubleValue> defaultPreiseJeBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(3);
	
	
	/**
	 * Haltungsform. ..
	 */
	protected int haltungsform;

	
	/**
	 * Constructor
	 * 
	 * @param haltungsform Haltungsform
	 */
	public EierpreiseJeHaltungsform(int haltungsform)
	{
		this.haltungsform = haltungsform;
	}
	
	/**
	 * Constructor für DeSerialisierung
	 */
	public EierpreiseJeHaltungsform() {
	}


	/**
	 * 
	 * Clonen
	 * 
	 * @return Geklontes Objekt
	 */
	public EierpreiseJeHaltungsform clone()
	{
		// The fresh list from the constructor is refilled with a clone of each entry, so the copy
		// shares no price objects with the original.
		EierpreiseJeHaltungsform neu = new EierpreiseJeHaltungsform(this.haltungsform);
		
		// Preise je Betriebszeitraum werden einzeln geklont
		neu.defaultPreiseJeBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.defaultPreiseJeBetrZeitraum)
				neu.defaultPreiseJeBetrZeitraum.add(o.clone());	
						
		return neu;
	}


	/**
	 * Getter für die Null-Preise je Betriebszeitraum
	 * 
	 * @return Liste Preis je Betriebszeitraum-Kennzahl
	 */
	public ArrayList<KzTaggedDoubleValue> getDefaultPreiseJeBetrZeitraum() {
		return defaultPreiseJeBetrZeitraum;
	}
	
	
	/**
	 * Ermittelt Vergleichsbetriebs-Nullpreise für einen bestimmten Betriebszeitraum
	 * 
	 * @param betrZeitrKz Anfragewert Betriebszeitraum
	 * @return Preis, null, wenn nicht enthalten
	 */
	public Double getDefaultPreiseForBetrZeitraum(int betrZeitrKz)
	{
		// The first entry matching the code wins. null means the period has no default price.
		for(KzTaggedDoubleValue ktdv: this.defaultPreiseJeBetrZeitraum)
			if (ktdv.getKz() == betrZeitrKz)
				return ktdv.getValue();
		return null;
	}
	
	
	/**
	 * Ermittelt Vergleichsbetriebs-Nullpreise für einen bestimmten Betriebszeitraum unter 
	 * Berücksichtigung der Mwst
	 * 
	 * @param betrZeitrKz Anfragewert Betriebszeitraum
	 * @param mwstAnzeige Aktuelle Mwst-Anzeige: 1 (Preis inkl. Mwst) oder 2 (Preis ausgewiesen exkl. Mwst)
	 * @param mwstAnzeigeStart Mwst-Anzeige, in der die Preise hinterlegt sind: 1 (Preis inkl. Mwst) oder 2 (Preis ausgewiesen exkl. Mwst)
	 * @param mwst zu wählender Umrechnungssatz
	 * @return Preis
	 */
	public Double getDefaultPreiseForBetrZeitraumConsiderMwstAnzeige(int betrZeitrKz, int mwstAnzeige, int mwstAnzeigeStart, double mwst )
	{
		Double retValue = getDefaultPreiseForBetrZeitraum(betrZeitrKz);
		// A missing period code returns null before any VAT arithmetic runs.
		if (retValue == null) return null;
		
		// Afterwards retValue holds the value of the last entry with this code, while the lookup
		// above returns the first one.
		for(KzTaggedDoubleValue ktdv: this.defaultPreiseJeBetrZeitraum)
			if (ktdv.getKz() == betrZeitrKz)
				retValue = ktdv.getValue();
		
		// The conversion applies only when the display mode and the storage mode differ. Example:
		// a stored net price of 1.00 at mwst 7 is shown gross as 1.07, and a stored gross 1.07 is
		// shown net as 1.00. If both modes are equal, or a mode is neither 1 nor 2, the value is
		// returned unrounded.
		if ((mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) && (mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO))
			return MathHelper.round(retValue * (1 + mwst / 100d), 2);
		else if ((mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) && (mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO))
			return MathHelper.round(retValue / (1 + mwst / 100d), 2);
		else return retValue;
	}	

	/**
	 * Setter für die Null-Preise je Betriebszeitraum
	 * 
	 * @param defaultPreiseJeBetrZeitraum Liste Preis je Betriebszeitraum-Kennzahl
	 */	
	public void setDefaultPreiseJeBetrZeitraum(ArrayList<KzTaggedDoubleValue> defaultPreiseJeBetrZeitraum) {
		// Stores the reference as given. Later changes the caller makes to that list are visible
		// here.
		this.defaultPreiseJeBetrZeitraum = defaultPreiseJeBetrZeitraum;
	}

	
	/**
	 * 
	 * Haltungsform
	 * 
	 * @return Wert
	 */
	public int getHaltungsform() {
		return haltungsform;
	}
	
	/**
	 * Setter
	 * Haltungsform
	 * 
	 * @param haltungsform Wert
	 */
	public void setHaltungsform(int haltungsform) {
		this.haltungsform = haltungsform;
	}
}
