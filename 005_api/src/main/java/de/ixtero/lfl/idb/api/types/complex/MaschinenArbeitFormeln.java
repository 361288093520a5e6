/*
 * Holds one machine work item, keyed by its Kennzahl, with per-pass own and contracted costs, pass
 * counts, contracted VAT and labour time. Totals multiply a pass count by its per-pass cost and
 * round to two decimals; a missing share yields null instead of zero. Per-pass figures for a
 * parameter set are averaged over the years the Betrachtungszeitraum yields. Each year's value
 * comes from static formula classes, called with the Kennzahl; Kennzahlen above 10000 get 0.0.
 * Copying is split into constants and variables, and clone combines both.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;

import java.util.List;

/**
 * Maschinenarbeit, deren Kosten, Arbeitszeit und Dieselverbrauch pro Durchgang
 * ueber die generierten Formeln berechnet werden.
 */
public class MaschinenArbeitFormeln implements MaschinenArbeit<MaschinenArbeitFormeln>{
	private static final long serialVersionUID = 1L;

	/**
	 * Selects the formulas and the category switches below; values above 10000 get 0.0 per-pass
	 * figures and a preferBezeichnungEdit of 1.
	 */
	protected int maschinenArbeitKz;
	/**
	 * Kept in escaped form by setMaschinenArbeitName, with only sup tags left as markup.
	 */
	protected String maschinenArbeitName;
	protected String zeilenUeberschrift;
	protected String helpText;

	
	
	protected Double arbeitszeit;

	/**
	 * Per-pass own cost, multiplied by anzahlArbeitsgaengeEigen in getKostenEigenGesamt.
	 */
	protected Double kostenEigen;
	
	// pro Durchgang
	protected Double kostenFremd;

	/**
	 * A null count means not set: totals then fall back to the other share, or to null.
	 */
	protected Double anzahlArbeitsgaengeEigen;
	protected Double anzahlArbeitsgaengeFremd;
	
	/**
	 * A percent such as 19, applied as the factor 1+mwstFremd/100 when contracted costs are shown
	 * brutto.
	 */
	protected Double mwstFremd;
	
	
	@Override
	public Double getKostenEigen() {
		return kostenEigen;
	}
	@Override
	public void setKostenEigen(Double kostenEigen) {
		this.kostenEigen = kostenEigen;
	}

	@Override
	public Double getKostenFremd() {
		return kostenFremd;
	}
	@Override
	public void setKostenFremd(Double kostenFremd) {
		this.kostenFremd = kostenFremd;
	}

	@Override
	public Double getKostenEigenGesamt() {
		// Either factor null gives null, not 0, so getKostenGesamt can tell an absent share; e.g.
		// 4 passes at 12.5 give 50.0.
		if (anzahlArbeitsgaengeEigen==null) return null;
		if (kostenEigen==null) return null;
		return MathHelper.round(anzahlArbeitsgaengeEigen * kostenEigen,2);
	}

	public MaschinenArbeitFormeln(int maschinenArbeitKz) {
		this.maschinenArbeitKz = maschinenArbeitKz;
	}

	@Override
	public int getMaschinenArbeitKz() {
		return maschinenArbeitKz;
	}

	/**
	 * Kopiert die Konstanten (Zeilenueberschrift, Hilfetext, Kennzahl) aus this nach ziel.
	 * 
	 * @param ziel
	 */
	@Override
	public void copyToConstants(MaschinenArbeitFormeln ziel){
		ziel.zeilenUeberschrift = zeilenUeberschrift;
		ziel.helpText = helpText;
		ziel.maschinenArbeitKz = maschinenArbeitKz;
	}

	/**
 	 * Copiert die Variablen an ziel, nicht aber die gesamten Stammdaten (Konstanten)
	 * 
 	 * @param ziel
	 */
	@Override
	public void copyToVariables(MaschinenArbeitFormeln ziel){
		ziel.anzahlArbeitsgaengeEigen = anzahlArbeitsgaengeEigen;
		ziel.anzahlArbeitsgaengeFremd = anzahlArbeitsgaengeFremd;
		ziel.kostenEigen = kostenEigen;
		ziel.kostenFremd = kostenFremd;
		ziel.mwstFremd = mwstFremd;
		// The name is copied with the variables, not with the constants.
		ziel.maschinenArbeitName = maschinenArbeitName;
		ziel.arbeitszeit = arbeitszeit;
	}

	/**
 	 * Kopiert alles zu ziel
 	 * 
 	 * @param ziel
	 */
	@Override
	public void copyTo(MaschinenArbeitFormeln ziel){
		// The constant and variable sets share no field, so the call order does not change the
		// result.
		copyToConstants(ziel);
		copyToVariables(ziel);
	}
	
	@Override
	public void setAnzahlArbeitsgaengeEigen(Double anzahlArbeitsgaengeEigen) {
		this.anzahlArbeitsgaengeEigen = anzahlArbeitsgaengeEigen;
	}
	@Override
	public void setAnzahlArbeitsgaengeFremd(Double anzahlArbeitsgaengeFremd) {
		this.anzahlArbeitsgaengeFremd = anzahlArbeitsgaengeFremd;
	}

	@Override
	public Integer getPreferBezeichnungEdit() {
		// Strictly greater: Kennzahl 10000 itself returns 0.
		if (maschinenArbeitKz > 10000) {
			return 1;
		} else {
			return 0;
		}
	}
	@Override
	public Double getAnzahlArbeitsgaengeEigen() {
		return anzahlArbeitsgaengeEigen;
	}
	@Override
	public Double getAnzahlArbeitsgaengeFremd() {
		return anzahlArbeitsgaengeFremd;
	}

	@Override
	public Double getAnzahlArbeitsgaengeGesamt() {
		// Null plus a value gives that value, and both null gives null; e.g. 2.0 and 1.5 give 3.5.
		if (anzahlArbeitsgaengeEigen==null) return anzahlArbeitsgaengeFremd;
		if (anzahlArbeitsgaengeFremd==null) return anzahlArbeitsgaengeEigen;
		return anzahlArbeitsgaengeEigen+anzahlArbeitsgaengeFremd;
	}

	@Override
	public Double getMwstFremd() {
		return mwstFremd;
	}

	@Override
	public void setMwstFremd(Double mwstFremd) {
		this.mwstFremd = mwstFremd;
	}

	@Override
	public String getMaschinenArbeitNameXslFo() {
		if (maschinenArbeitName==null) return null;
		// Removes the footnote marker exactly as stored, e.g. "Pflug<sup>1)</sup>" becomes
		// "Pflug".
		return maschinenArbeitName.replace("<sup>1)</sup>", "");
	}

	@Override
	public void setMaschinenArbeitName(String maschinenArbeitName) {
		if (maschinenArbeitName!=null) {
			// Escaping "&" first keeps the later entities from being escaped twice; afterwards
			// only the sup tags are turned back into markup, so "a<b" is stored as "a&lt;b".
			this.maschinenArbeitName = maschinenArbeitName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
		} else {
			this.maschinenArbeitName = maschinenArbeitName;
		}
	} 
	
	@Override
	public String getMaschinenArbeitName() {
		return maschinenArbeitName;
	}

	/**
	 * Liefert true fuer die Arbeiten, deren Arbeitsgaenge in km gezaehlt werden.
	 * 
	 * @return
	 */
	@Override
	public boolean isArbeitsgaengeSindKm() {
		// Same Kennzahl set as getKostenJeArbeitsgangHaengtVonGesamtAnzahlAb; changing one list
		// without the other makes the two answers differ.
		switch (maschinenArbeitKz) {
		case 301:
		case 304:
		case 65:
		case 67:
		case 161:
			return true;
		default: return false;

		}
	}
	
	@Override
	public Double getArbeitszeit() {
		return arbeitszeit;
	}
	
	@Override
	public Double getKostenFremdGesamt() {
		if (anzahlArbeitsgaengeFremd==null) return null;
		if (kostenFremd==null) return null;
		return MathHelper.round(anzahlArbeitsgaengeFremd * kostenFremd,2);
	}
	
	@Override
	public Double getKostenGesamt() {
		// Both parts are recomputed on each call; both null gives null, e.g. 50.0 and 20.25 give
		// 70.25.
		if (getKostenFremdGesamt()==null) return getKostenEigenGesamt();
		if (getKostenEigenGesamt()==null) return getKostenFremdGesamt();
		return MathHelper.round(getKostenEigenGesamt()+getKostenFremdGesamt(),2);
	}
	@Override
	public void setArbeitszeit(Double arbeitszeit) {
		this.arbeitszeit = arbeitszeit;
	}
	
	/* (non-Javadoc)
	 * @see de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit#getArbeitEigenProDurchgangBySchlagGroesseAndParams(de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten, java.lang.Double)
	 */
	@Override
	public Double getArbeitEigenProDurchgangBySchlagGroesseAndParams(IHatMaschinenArbeiten params, Double arbeitsGaengeGesamt) {
		// Above 10000 no formula is consulted, and no year lookup is done.
		if (maschinenArbeitKz > 10000) {
			return 0.0;
		} else {
			int[] jahre = DomTabBetrZeitraeume.getJahreForBetrachtungsZeitraum(params.getVerfahrensId(), params.getBetrZeitraumKz());
			if (jahre == null) {
				// Without years there is nothing to average, so the call fails with the
				// Betrachtungszeitraum in the message.
				throw new IllegalArgumentException("Jahre für Betrachtungszeitraum "+params.getBetrZeitraumKz()+" kann keine Jahre ermitteln!" );
			}
			double werteSum = 0.0;
			for (int i = 0; i!=jahre.length; i++) {
				// A null yearly value throws NullPointerException when it is unboxed into the
				// double sum.
				werteSum += getArbeitEigenProDurchgangByParamsAndJahr(params, jahre[i], arbeitsGaengeGesamt);
			}
			double teiler =  jahre.length;
			// Plain mean over the years, e.g. yearly values 10.0 and 12.5 give 22.5 / 2 = 11.25;
			// an empty array divides 0.0 by 0 and passes NaN to round.
			return MathHelper.round(werteSum / teiler, 2);
		}
	}

	/* (non-Javadoc)
	 * @see de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit#getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten, java.lang.Double)
	 */
	@Override
	public Double getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(IHatMaschinenArbeiten params, Double arbeitsGaengeGesamt) {
		if (maschinenArbeitKz > 10000) {
			return 0.0;
		} else {
			int[] jahre = DomTabBetrZeitraeume.getJahreForBetrachtungsZeitraum(params.getVerfahrensId(), params.getBetrZeitraumKz());
			if (jahre == null) {
				throw new IllegalArgumentException("Jahre für Betrachtungszeitraum "+params.getBetrZeitraumKz()+" kann keine Jahre ermitteln!" );
			}
			double werteSum = 0.0;
			for (int i = 0; i!=jahre.length; i++) {
				// Same averaging as the labour time, but each yearly value has already been
				// rounded and, in brutto mode, raised by the own-machine VAT.
				werteSum += getKostenEigenProDurchgangByParamsAndJahr(params, jahre[i], arbeitsGaengeGesamt);
			}
			double teiler =  jahre.length;
			return MathHelper.round(werteSum / teiler, 2);
		}
	}
	
	/* (non-Javadoc)
	 * @see de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit#getKostenFremdProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten, java.lang.Double)
	 */
	@Override
	public Double getKostenFremdProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(IHatMaschinenArbeiten params, Double arbeitsGaengeGesamt) {
		if (maschinenArbeitKz > 10000) {
			return 0.0;
		} else {
			int[] jahre = DomTabBetrZeitraeume.getJahreForBetrachtungsZeitraum(params.getVerfahrensId(), params.getBetrZeitraumKz());
			if (jahre == null) {
				throw new IllegalArgumentException("Jahre für Betrachtungszeitraum "+params.getBetrZeitraumKz()+" kann keine Jahre ermitteln!" );
			}
			double werteSum = 0.0;
			for (int i = 0; i!=jahre.length; i++) {
				// Each yearly value already carries the contracted VAT in brutto mode, so the mean
				// is of brutto figures.
				werteSum += getKostenFremdProDurchgangByParamsAndJahr(params, jahre[i], arbeitsGaengeGesamt);
			}
			double teiler =  jahre.length;
			return MathHelper.round(werteSum / teiler, 2);
		}
	}
	/* (non-Javadoc)
	 * @see de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit#getDieselverbrauchProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten, java.lang.Double)
	 */
	@Override
	public Double getDieselverbrauchProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(IHatMaschinenArbeiten params, Double arbeitsGaengeGesamt) {
		if (maschinenArbeitKz > 10000) {
			return 0.0;
		} else {
			int[] jahre = DomTabBetrZeitraeume.getJahreForBetrachtungsZeitraum(params.getVerfahrensId(), params.getBetrZeitraumKz());
			if (jahre == null) {
				throw new IllegalArgumentException("Jahre für Betrachtungszeitraum "+params.getBetrZeitraumKz()+" kann keine Jahre ermitteln!" );
			}
			double werteSum = 0.0;
			for (int i = 0; i!=jahre.length; i++) {
				// Diesel values pass through unrounded and without VAT; only the mean is rounded.
				werteSum += getDieselverbrauchProDurchgangByParamsAndJahr(params, jahre[i], arbeitsGaengeGesamt);
			}
			double teiler =  jahre.length;
			return MathHelper.round(werteSum / teiler, 2);
		}
	}
	
	protected Double getKostenFremdProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params,
			int jahr, Double arbeitsGaengeGesamt) {
	 
		// The netto value comes from the static cost formulas for this Kennzahl and year; in
		// brutto mode 100.0 with mwstFremd 19 becomes 119.0, and a null mwstFremd throws on
		// unboxing.
		Double netto = MaschinenArbeitKostenFremdFormelnGenerated.getKostenFremdProDurchgangByParamsAndJahr(params, jahr, maschinenArbeitKz, arbeitsGaengeGesamt);
		if (params.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(netto * (1+mwstFremd/100), 2);
		} else {
			return MathHelper.round(netto, 2);
		}			
	}
	
	/**
	 * Kosten der Eigenmechanisierung pro Durchgang. Bei Anzeige mit Mehrwertsteuer
	 * wird die Mehrwertsteuer der Eigenmaschinen auf den Nettowert aufgeschlagen.
	 * 
	 * @param params
	 * @param jahr
	 * @param arbeitsGaengeGesamt = "Beschäftigung gesamt"
	 * @return
	 */ 
	protected Double getKostenEigenProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params,
			int jahr, Double arbeitsGaengeGesamt) {
	 
		// The VAT rate comes from params rather than the mwstFremd field; e.g. 50.0 with 7 gives
		// 53.5 in brutto mode.
		Double netto = MaschinenArbeitKostenEigenFormelnGenerated.getKostenEigenProDurchgangByParamsAndJahr(params, jahr, maschinenArbeitKz, arbeitsGaengeGesamt);
		if (params.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(netto * (1+params.getEigmaschMwst()/100), 2);
		} else {
			return MathHelper.round(netto, 2);
		}
		
	}
	
	
	protected Double getArbeitEigenProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params, int jahr, Double arbeitsGaengeGesamt) {
		// No VAT and no rounding here; the averaging caller rounds.
		return MaschinenArbeitArbeitFormelnGenerated.getArbeitEigenProDurchgangByParamsAndJahr(params, jahr, maschinenArbeitKz, arbeitsGaengeGesamt);
	}

	
	protected Double getDieselverbrauchProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params, int jahr, Double arbeitsGaengeGesamt) {
		return MaschinenArbeitDieselverbrauchFormelnGenerated.getDieselverbrauchProDurchgangByParamsAndJahr(params, jahr, maschinenArbeitKz, arbeitsGaengeGesamt);
	}

 	@Override
	public boolean isErnte(){
		// Kennzahl 67 is both a harvest item and a km-counted item.
		switch (maschinenArbeitKz) {
			case 46:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 57:
			case 60:
			case 61:
			case 62:
			case 63:
			case 64:
			case 66:
			case 67:
			case 68:
			case 69:
			case 152:
			case 156:
			case 170:
			case 171:
			case 180:
			case 181:
			case 190:
			case 195:
			case 198:
			case 199:
			case 205:
			case 214:
			case 234:
			case 245:
			case 255:
			case 264:
			case 300:
			case 302:
			case 321:
			case 514:
			case 515:
			case 516:
			case 517:
			case 800:
			case 801:
			case 802:
			case 803:
			case 1012:
			case 1015:
				return true;
				
			default:
				return false;
		}
	}

  
 	
	@Override
  	public boolean isTransport(){
		// Kennzahlen 65, 161, 301 and 304 are also counted in km.
		switch (maschinenArbeitKz) {
			case 44:
			case 45:
			case 47:
			case 48:
			case 65:
			case 70:
			case 71:
			case 81:
			case 82:
			case 161:
			case 172:
			case 173:
			case 182:
			case 183:
			case 191:
			case 192:
			case 196:
			case 197:
			case 206:
			case 236:
			case 301:
			case 303:
			case 304:
			case 607:
			case 608:
				return true;

			default:
				return false;
		}

  	}
 	  
 	  @Override
 	  public String getHelpText() {
 		  return helpText;
 	  }

 	  @Override
 	  public void setHelpText(String helpText) {
 		  this.helpText = helpText;
 	  }
 	  @Override
 	  public String getZeilenUeberschrift() {
 		  return zeilenUeberschrift;
 	  }
 	  @Override
 	  public void setZeilenUeberschrift(String zeilenUeberschrift) {
 		  if (zeilenUeberschrift!=null) {
 			  // Same escaping as setMaschinenArbeitName, e.g. "a & b<sup>2)</sup>" is stored as "a
 			  // &amp; b<sup>2)</sup>".
 			  this.zeilenUeberschrift = zeilenUeberschrift.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
 		  } else {
 			  this.zeilenUeberschrift = zeilenUeberschrift;
 		  }
 	  }

 	  /**
 	   * The fields hold no per-period data, so there is nothing to filter.
 	   */
 	  @Override
	  public void keepOnlyCertainBetrZeitrDaten(List<Integer> validBetrZeitr) {
 		  // does nothing here
 	  }

 	  
 	  
 	@Override
	public MaschinenArbeitFormeln clone() {
 		// The constructor sets the Kennzahl, then copyTo fills every other field; Strings and
 		// Doubles are immutable, so the copy shares no mutable state.
 		MaschinenArbeitFormeln neu = new MaschinenArbeitFormeln(maschinenArbeitKz);
 		copyTo(neu);
 		return neu;
 	}

	@Override
	public Integer getKostenJeArbeitsgangHaengtVonGesamtAnzahlAbInt() {
		// Returns the boolean below as 1 or 0.
		if (getKostenJeArbeitsgangHaengtVonGesamtAnzahlAb()) {
			return 1;
		}else return 0;
	}
	
	
	@Override
	public boolean getKostenJeArbeitsgangHaengtVonGesamtAnzahlAb() {
		// Same Kennzahl set as isArbeitsgaengeSindKm.
		switch (getMaschinenArbeitKz()) {
		case 301:
		case 304:
		case 65:
		case 67:
		case 161:
				return true;
		default: return false;
		}
	}
}
