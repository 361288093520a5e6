package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wertecontainer für Preise je Absatzmarkt
 */
public class EierpreiseJeAbsatzmarkt  implements Serializable {
	
	protected static final long serialVersionUID = 1L;

	/**
	 * Codes 1..9 and 10..13 are two separate sets of markets. The switch in getAbsatzMarktText has
	 * to cover both.
	 */
	public static final int ABSATZMARKT_ENDVERBRAUCHER = 1;
	public static final int ABSATZMARKT_GROSSVERBRAUCHER = 2;
	public static final int ABSATZMARKT_REGIONALPREIS = 3;
	public static final int ABSATZMARKT_FACHEINZELHANDEL_OEKO = 4;
	public static final int ABSATZMARKT_GROSSHANDEL_OEKO = 5;
	public static final int ABSATZMARKT_REGIONALPREIS_OEKO = 6;
	public static final int ABSATZMARKT_DIREKTVERMARKTUNG = 7;
	public static final int ABSATZMARKT_ABGABE_AN_PACKSTELLE = 8;
	public static final int ABSATZMARKT_SONSTIGES = 9;
	
	public static final int ABSATZMARKT_NEU_DIREKTABSATZ_AN_ENDVERBRAUCHER = 10;
	public static final int ABSATZMARKT_NEU_ERZEUGERPACKSTELLEN_AN_GROSSVERBRAUCHER = 11;
	public static final int ABSATZMARKT_NEU_WESER_EMS = 12;
	public static final int ABSATZMARKT_NEU_SONSTIGES = 13;
	
	/** Die dem Absatzmarkt zugehörigen Preise je Eiergröße */
	protected ArrayList<EierpreiseJeEiergroesse> preiseJeGroesse = new ArrayList<EierpreiseJeEiergroesse>(3);

	/**
	 * Vertriebsweg/Absatzmarkt. 1..13, s.o.
	 */
	protected int absatzMarktKz;
	
	/** Anteil Absatzkanal an Gesamtabsatz 0..100 */
	protected int anteil;
	
	/**
	 * Constructor
	 * 
	 * @param absatzMarktKz Absatzmarkt-Kz siehe ABSATZMARKT_XY
	 */
	public EierpreiseJeAbsatzmarkt(int absatzMarktKz)
	{
		this.absatzMarktKz = absatzMarktKz;
	}
	
	/**
	 * Constructor für (De-)Serialisierung
	 */
	public EierpreiseJeAbsatzmarkt() {
	}

	
	/**
	 * Clone-Methode
	 * 
	 * @return Geclontes Ojekt
	 */
	public EierpreiseJeAbsatzmarkt clone()
	{
		// The constructor starts with a fresh, empty list. Each size entry is cloned on its own,
		// so editing the copy never touches this object's entries.
		EierpreiseJeAbsatzmarkt neu = new EierpreiseJeAbsatzmarkt(this.absatzMarktKz);
		
		neu.preiseJeGroesse.clear();
		for(EierpreiseJeEiergroesse o: this.preiseJeGroesse)
			neu.preiseJeGroesse.add(o.clone());
		
		neu.anteil = this.anteil;
				
		return neu;
	}

	
	/**
	 * Ermittelt den durchschnittlichen Preis über alle Eiergrößen
	 */
	public Double getAvgPreisGroessen() {
		
		// The sum is a weighted average, not a plain mean: each size adds its price already scaled
		// by its own share. Example: M 2.00 at 60 % gives 1.20, and L 2.20 at 40 % gives 0.88, so
		// the result is 2.08. Sizes with no price or no share add nothing, and an empty list gives
		// 0.0.
		Double sum = 0d;
		
		for(EierpreiseJeEiergroesse o: this.preiseJeGroesse)
		{
			if (o.getPreisAnteilig() != null)
				sum += o.getPreisAnteilig();			
		}
		
		return MathHelper.round(sum, 2);
	}
	
	
	/**
	 * Liefert einen anteilig gewichteten Durchschnittspreis in Euro über alle Eiergroßen des Absatzkanals.  Bsp: 10.46 EUR.
	 * 
	 */
	public Double getPreisAnteilig() 
	{
		if (getAvgPreisGroessen() == null) return null;
		// Scales the average by this market's share of total sales. Example: 2.08 at anteil 50
		// gives 1.04. Rounding to 2 places happens again here, on top of the rounding already done
		// per size.
		return MathHelper.round(getAvgPreisGroessen() * (anteil / 100d), 2);
	}
	
	
	
	/**
	 * Getter für den Preis je Eiergröße 
	 */
	public ArrayList<EierpreiseJeEiergroesse> getPreiseJeGroesse() {
		// Returns the live list, not a copy, so changes made by the caller show up in this object.
		return preiseJeGroesse;
	}


	/**
	 * Ermittelt Preise für eine bestimmte Eiergröße
	 * 
	 * @param eierGroesse Prüfen hinsichtlich .. EierpreiseJeEiergroesse.EIERGROESSE_XY
	 * @return Ermittelte Preise der Eiergröße, null, wenn nicht enthalten
	 */
	public EierpreiseJeEiergroesse getPreiseForGroesse(int eierGroesse)
	{
		// Returns the first entry with a matching size. If the same size appears twice, the later
		// entries are never found.
		for(EierpreiseJeEiergroesse o: this.preiseJeGroesse)
		{
			if (o.getEierGroesse() == eierGroesse)
				 return o;
		}
		return null;
	}
	
	
	
	/**
	 * 
	 * Absatzmarkt-Kz
	 * siehe ABSATZMARKT_XY
	 * 
	 * @return Wert
	 */
	public int getAbsatzMarktKz() {
		return absatzMarktKz;
	}
	
	
	/**
	 * Liefert den Anteil in % für den Absatzmarkt
	 * @return 0 ... 100
	 */
	public int getAnteil() {
		return anteil;
	}


	/**
	 * Setter für den Preis je Eiergröße 
	 */
	public void setPreiseJeGroesse(ArrayList<EierpreiseJeEiergroesse> preiseJeGroesse) {
		// Stores the list reference as given and does not copy it. Passing null makes the average
		// and lookup methods fail when they loop over the list.
		this.preiseJeGroesse = preiseJeGroesse;
	}
	
	
	/**
	 * Setter
	 * siehe ABSATZMARKT_XY
	 * 
	 * @param absatzMarktKz Absatzmarkt-Kz
	 */
	public void setAbsatzMarktKz(int absatzMarktKz) {
		this.absatzMarktKz = absatzMarktKz;
	}


	/**
	 * Setter für den in % angegebenen Anteil am Absatzmarkt
	 * 
	 * @param anteil Anteil 0...100
	 */
	public void setAnteil(int anteil) {
		this.anteil = anteil;
	}
		
	
	public String getAbsatzMarktText()
	{	
		
		// Maps the market code to its display text. Codes 1, 7 and 10 share the same text, as do 9
		// and 13, so the text cannot be used to get the code back. Any code outside 1..13 gives
		// "???".
		switch (this.absatzMarktKz)
		{
		case ABSATZMARKT_ENDVERBRAUCHER			: return "Direktabsatz an Endverbraucher";
		case ABSATZMARKT_GROSSVERBRAUCHER		: return "Absatz von Erzeugerpackstellen an Großverbraucher";
		case ABSATZMARKT_REGIONALPREIS			: return "Abgabe nach Regionaler Preisnotierung";
		case ABSATZMARKT_FACHEINZELHANDEL_OEKO	: return "Abgabe an Facheinzelhandel";
		case ABSATZMARKT_GROSSHANDEL_OEKO		: return "Abgabe an Großhandel";
		case ABSATZMARKT_REGIONALPREIS_OEKO		: return "Abgabe nach Regionaler Preisnotierung bzw. an Endverbraucher";
		case ABSATZMARKT_DIREKTVERMARKTUNG		: return "Direktabsatz an Endverbraucher";
		case ABSATZMARKT_ABGABE_AN_PACKSTELLE	: return "Abgabe an Packstelle";
		case ABSATZMARKT_SONSTIGES				: return "Sonstiges";
		case ABSATZMARKT_NEU_DIREKTABSATZ_AN_ENDVERBRAUCHER		: return "Direktabsatz an Endverbraucher";
		case ABSATZMARKT_NEU_ERZEUGERPACKSTELLEN_AN_GROSSVERBRAUCHER		: return "Erzeugerpackstellen an Großverbraucher";
		case ABSATZMARKT_NEU_WESER_EMS			: return "Eiernotierung Weser-Ems";
		case ABSATZMARKT_NEU_SONSTIGES			: return "Sonstiges";
		default	: return "???";
		}
	}
}
