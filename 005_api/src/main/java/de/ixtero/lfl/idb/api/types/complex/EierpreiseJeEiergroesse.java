package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wertecontainer für Preise je Eiergröße
 */
public class EierpreiseJeEiergroesse  implements Serializable {
	
	protected static final long serialVersionUID = 1L;

	/**
	 * These values do not follow the S-M-L-XL order: S is 4 and M is 1. Compare sizes only by
	 * these constants, never by their numeric order.
	 */
	public static final int EIERGROESSE_S = 4; 	 
	public static final int EIERGROESSE_M = 1; 	
	public static final int EIERGROESSE_L = 2; 
	public static final int EIERGROESSE_XL = 3;
			
	/**
	 * Ausprägung. 1..4, s.o.
	 */
	protected int eierGroesse;
	
	/**
	 * Die dem Eiergröße zugehörigen Preise je Haltungsform (Null-Daten für Anmeldemaske)
	 */
	protected ArrayList<EierpreiseJeHaltungsform> defaultPreiseJeHaltungsform = new ArrayList<EierpreiseJeHaltungsform>(3);
	
	/**
	 * Default-Anteil der Eiergröße an der Vermarktung (für Anmeldemaske)
	 */
	protected Integer defaultAnteil; 


	/**
	 * Anteil der Eiergröße in % am Gesamtabsatz des Vertriebswegs
	 */
	protected Integer anteil;

	/**
	 * Preis
	 */
	protected Double preis;

	/**
	 * 
	 * Constructor für DeSerialisierung
	 */
	public EierpreiseJeEiergroesse() {
	}

	/**
	 * Constructor
	 * 
	 * @param eierGroesse Eiergröße siehe EIERGROESSE_XY
	 */
	public EierpreiseJeEiergroesse(int eierGroesse)
	{
		this.eierGroesse = eierGroesse;
	}
	
	
	/**
	 *  Clone-Methode
	 * 
	 * @return Geclonte Obj
	 */
	public EierpreiseJeEiergroesse clone()
	{
		// The price lists per husbandry type are copied deeply. anteil, preis and defaultAnteil
		// are immutable wrapper objects, so copying their references is enough.
		EierpreiseJeEiergroesse neu = new EierpreiseJeEiergroesse(this.eierGroesse);
		
		// Preise je Haltungsform werden einzeln geklont
		neu.defaultPreiseJeHaltungsform.clear();
		for(EierpreiseJeHaltungsform o: this.defaultPreiseJeHaltungsform)
				neu.defaultPreiseJeHaltungsform.add(o.clone());	
		
		neu.anteil = this.anteil;
		neu.preis = this.preis;
		neu.defaultAnteil = this.defaultAnteil;
		
		return neu;
	}

	

	/**
	 * 
	 * Eiergröße
	 * 1..4 siehe EIERGROESSE_XY
	 * 
	 * @return Wert
	 */
	public int getEierGroesse() {
		return eierGroesse;
	}

	/**
	 * Getter für den Anteil des Absatz nach Gewichtsklasse
	 * @return Anteil in Prozent 0...100
	 */
	public Integer getAnteil() {
		return anteil;
	}

	/**
	 * Getter für den Preis
	 */
	public Double getPreis() {
		return preis;
	}

	/**
	 * Setter für den Anteil des Absatz nach Gewichtsklasse
	 * in (vorbelegt) ganzzahligen Prozenten.
	 * 
	 * @param anteil Anteil in Prozent 0...100.
	 */
	public void setAnteil(Integer anteil) {
		this.anteil = anteil;
	}


	/**
	 * Setter für den Preis
	 * 
	 */
	public void setPreis(Double preis) {
		this.preis = preis;
	}
	
	/**
	 * Liefert den anteilig gewichteten Preis in Euro. Bsp: 10.46 EUR.
	 * 
	 */
	public Double getPreisAnteilig() 
	{
		if (this.preis == null) return null;
		if (this.anteil == null) return null;
		// Example: preis 10.00 at anteil 25 gives 2.50. If either price or share is missing, the
		// result is null instead of 0, and callers summing the results skip it.
		return MathHelper.round(this.preis * (this.anteil / 100d), 2);
	}
	
	
	/**
	 * 
	 * Eiergröße
	 * 1..4 siehe EIERGROESSE_XY
	 * 
	 * @param eierGroesse Wert
	 */
	public void setEierGroesse(int eierGroesse) {
		this.eierGroesse = eierGroesse;
	}
	
	/**
	 * Liefert den Stringkürzel der Eiergröße
	 * 
	 * @return Text
	 */
	public String getEierGroessenText()
	{	
		
		// Any code other than 1..4 gives "???".
		switch (this.eierGroesse)
		{
		case EIERGROESSE_S	: return "HKl S";
		case EIERGROESSE_M	: return "HKl M";
		case EIERGROESSE_L	: return "HKl L";
		case EIERGROESSE_XL	: return "HKl XL";
		default	: return "???";
		}
	}


	/**
	 * 
	 * Getter für die Preise je Vergleichsbetrieb und zugehöriger Haltungsform. 
	 * Die Preise dienen i.d.r. als Null-Daten für die Antragsmaske.
	 *  
	 * @return Aufstellung der erfassten Preise
	 */
	public ArrayList<EierpreiseJeHaltungsform> getDefaultPreiseJeHaltungsform() {
		// Returns the live list. Callers that change it change this object too.
		return defaultPreiseJeHaltungsform;
	}


	/**
	 * Setter für die Preise je Vergleichsbetrieb und zugehöriger Haltungsform. 
	 * Die Preise dienen i.d.r. als Null-Daten für die Antragsmaske.
	 *  
	 * @param defaultPreiseJeHaltungsform Aufstellung der erfassten Preise
	 */
	public void setDefaultPreiseJeHaltungsform(ArrayList<EierpreiseJeHaltungsform> defaultPreiseJeHaltungsform) {
		// Keeps the caller's list reference as it is.
		this.defaultPreiseJeHaltungsform = defaultPreiseJeHaltungsform;
	}
	
	/**
	 * Ermittelt Preise für eine bestimmte Haltungsform
	 * 
	 * @param haltungsForm Prüfen hinsichtlich Haltungsform
	 * @return Ermittelte Preise der Haltungsform, null, wenn nicht enthalten
	 */
	public EierpreiseJeHaltungsform getDefaultPreiseForHaltungsform(int haltungsForm)
	{
		// Only the first entry with a matching husbandry type is returned. null means no entry
		// exists.
		for(EierpreiseJeHaltungsform o: this.defaultPreiseJeHaltungsform)
		{
			if (o.getHaltungsform() == haltungsForm)
				 return o;
		}
		return null;
	}


	public Integer getDefaultAnteil() {
		return defaultAnteil;
	}

	/**
	 * Setter für den vorbelegten Anteil der Eiergröße.
	 * 
	 * @param defaultAnteil Anteil in Prozent
	 */
	public void setDefaultAnteil(Integer defaultAnteil) {
		this.defaultAnteil = defaultAnteil;
	}	
}
