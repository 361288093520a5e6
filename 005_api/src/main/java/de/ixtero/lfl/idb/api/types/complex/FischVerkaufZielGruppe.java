package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Sale prices of one customer group: per operational period and per year as minimum, maximum and
 * average, each with a net/gross conversion.
 */
public class FischVerkaufZielGruppe implements Serializable {

	protected static final long serialVersionUID = 1L;

	protected int verkaufsGruppeKz;
	/**
	 * Lookups scan in order and return the first entry whose Kz matches, so duplicate Kz values
	 * shadow later ones.
	 */
	protected ArrayList<KzTaggedDoubleValue> preisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<DateTaggedDoubleValue> preisJeJahrMin = new ArrayList<DateTaggedDoubleValue>(10);
	protected ArrayList<DateTaggedDoubleValue> preisJeJahrMax = new ArrayList<DateTaggedDoubleValue>(10);
	protected ArrayList<DateTaggedDoubleValue> preisJeJahrAvg = new ArrayList<DateTaggedDoubleValue>(10);

	public FischVerkaufZielGruppe() {
	}

	public FischVerkaufZielGruppe(int verkaufsGruppeKz) {
		this.verkaufsGruppeKz = verkaufsGruppeKz;
	}

	@Override
	public FischVerkaufZielGruppe clone() {
		// Every list is copied element by element with clone, so the copy shares no mutable price
		// object with this group.
		FischVerkaufZielGruppe neu = new FischVerkaufZielGruppe();
		// ArrayLists aus incl. Objekte copieren
		neu.preisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisProBetrZeitraum) {
			neu.preisProBetrZeitraum.add(ktdv.clone());
		}

		neu.preisJeJahrMin.clear();
		for (DateTaggedDoubleValue ktdv : preisJeJahrMin) {
			neu.preisJeJahrMin.add(ktdv.clone());
		}

		neu.preisJeJahrMax.clear();
		for (DateTaggedDoubleValue ktdv : preisJeJahrMax) {
			neu.preisJeJahrMax.add(ktdv.clone());
		}

		neu.preisJeJahrAvg.clear();
		for (DateTaggedDoubleValue ktdv : preisJeJahrAvg) {
			neu.preisJeJahrAvg.add(ktdv.clone());
		}

		// PrimitiveDatatypes, Strings, simple
		neu.verkaufsGruppeKz = this.verkaufsGruppeKz;

		return neu;
	}

	/**
	 * @return the preisProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getPreisProBetrZeitraum() {
		return preisProBetrZeitraum;
	}

	/**
	 * @param betrZeitrKz Kz: Betrieblicher Zeitraum
	 * @return Der der Preis für den Betrieblichen Zeitraum
	 */
	public Double getPreisForBetrZeitraum(int betrZeitrKz) {
		for (KzTaggedDoubleValue ktdv : preisProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		// Null means no price for this period; the Mwst variants pass this null through unchanged.
		return null;
	}

	/**
	 * @param betrZeitrKz Kz: Betrieblicher Zeitraum
	 * @param mwstAnzeige KZ: Der "Soll-Zustand", in der der Preis kalkuliert werden soll
	 * @param mwstAnzeigeStart KZ: Der "Ist-Zustand", in der der Preis angegeben wurde
	 * @param mwst Die Höhe der Mehrwertsteuer, als Double, z.B. 19
	 * @return Den Preis, unter Berücksichtigung der Mehrwertsteuer (Brutto / Netto)
	 */
	public Double getPreisForBetrZeitraumConsiderMwstAnzeige(int betrZeitrKz, int mwstAnzeige, int mwstAnzeigeStart, double mwst) {
		// Converts only when target and source state differ; equal states, or codes other than 1
		// and 2, return the stored price unrounded.
		Double retValue = getPreisForBetrZeitraum(betrZeitrKz);
		if (retValue == null) {
			return null;
		}
		// Mehrwertsteuer (1 = brutto, 2 = netto)
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
			// Net to gross, rounded to 2 places: 10.00 at mwst 19 gives 10.00 * 1.19 = 11.90.
			return MathHelper.round(retValue * (1 + mwst / 100), 2);
		}
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			// Gross to net, rounded to 2 places: 11.90 at mwst 19 gives 11.90 / 1.19 = 10.00.
			return MathHelper.round(retValue / (1 + mwst / 100), 2);
		}
		return retValue;
	}

	/**
	 * @return the preisJeJahrMin
	 */
	public ArrayList<DateTaggedDoubleValue> getPreisJeJahrMin() {
		return preisJeJahrMin;
	}

	/**
	 * @return Der Preis für das Jahr
	 */
	public Double getPreisForJahrMin(int jahr) {
		// Matches on the year of each entry only; several entries in the same year return the
		// first one.
		for (DateTaggedDoubleValue dtdv : preisJeJahrMin) {
			if (dtdv.getJahr() == jahr) {
				return dtdv.getValue();
			}
		}
		return null;
	}

	/**
	 * @return the preisJeJahrMax
	 */
	public ArrayList<DateTaggedDoubleValue> getPreisJeJahrMax() {
		return preisJeJahrMax;
	}

	/**
	 * @return Der Preis für das Jahr
	 */
	public Double getPreisForJahrMax(int jahr) {
		for (DateTaggedDoubleValue dtdv : preisJeJahrMax) {
			if (dtdv.getJahr() == jahr) {
				return dtdv.getValue();
			}
		}
		return null;
	}

	/**
	 * @return the preisJeJahrAvg
	 */
	public ArrayList<DateTaggedDoubleValue> getPreisJeJahrAvg() {
		return preisJeJahrAvg;
	}

	/**
	 * @return Der Preis für das Jahr
	 */
	public Double getPreisForJahrAvg(int jahr) {
		for (DateTaggedDoubleValue dtdv : preisJeJahrAvg) {
			if (dtdv.getJahr() == jahr) {
				return dtdv.getValue();
			}
		}
		return null;
	}

	/**
	 * @param jahr Das Jahr
	 * @param mwstAnzeige KZ: Der "Soll-Zustand", in der der Preis kalkuliert werden soll
	 * @param mwstAnzeigeStart KZ: Der "Ist-Zustand", in der der Preis angegeben wurde
	 * @param mwst Die Höhe der Mehrwertsteuer, als Double, z.B. 19
	 * @return Den Preis, unter Berücksichtigung der Mehrwertsteuer (Brutto / Netto)
	 */
	public Double getPreisForJahrAvgConsiderMwstAnzeige(int jahr, int mwstAnzeige, int mwstAnzeigeStart, double mwst) {
		// Same conversion as for the period price, applied to the yearly average; null when the
		// year has no average.
		Double retValue = getPreisForJahrAvg(jahr);
		if (retValue == null) {
			return null;
		}
		// Mehrwertsteuer (1 = brutto, 2 = netto)
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1 + mwst / 100), 2);
		}
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1 + mwst / 100), 2);
		}
		return retValue;
	}	

	/**
	 * @param jahr Das Jahr
	 * @param mwstAnzeige KZ: Der "Soll-Zustand", in der der Preis kalkuliert werden soll
	 * @param mwstAnzeigeStart KZ: Der "Ist-Zustand", in der der Preis angegeben wurde
	 * @param mwst Die Höhe der Mehrwertsteuer, als Double, z.B. 19
	 * @return Den Preis, unter Berücksichtigung der Mehrwertsteuer (Brutto / Netto)
	 */
	public Double getPreisForJahrMinConsiderMwstAnzeige(int jahr, int mwstAnzeige, int mwstAnzeigeStart, double mwst) {
		// Same conversion applied to the yearly minimum; null when the year has no minimum.
		Double retValue = getPreisForJahrMin(jahr);
		if (retValue == null) {
			return null;
		}
		// Mehrwertsteuer (1 = brutto, 2 = netto)
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1 + mwst / 100), 2);
		}
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1 + mwst / 100), 2);
		}
		return retValue;
	}	

	/**
	 * @param jahr Das Jahr
	 * @param mwstAnzeige KZ: Der "Soll-Zustand", in der der Preis kalkuliert werden soll
	 * @param mwstAnzeigeStart KZ: Der "Ist-Zustand", in der der Preis angegeben wurde
	 * @param mwst Die Höhe der Mehrwertsteuer, als Double, z.B. 19
	 * @return Den Preis, unter Berücksichtigung der Mehrwertsteuer (Brutto / Netto)
	 */
	public Double getPreisForJahrMaxConsiderMwstAnzeige(int jahr, int mwstAnzeige, int mwstAnzeigeStart, double mwst) {
		// Same conversion applied to the yearly maximum; null when the year has no maximum.
		Double retValue = getPreisForJahrMax(jahr);
		if (retValue == null) {
			return null;
		}
		// Mehrwertsteuer (1 = brutto, 2 = netto)
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1 + mwst / 100), 2);
		}
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1 + mwst / 100), 2);
		}
		return retValue;
	}	

	
	/**
	 * @param preisProBetrZeitraum the preisProBetrZeitraum to set
	 */
	public void setPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisProBetrZeitraum) {
		// Stores the given list without copying; null makes later lookups and clone throw.
		this.preisProBetrZeitraum = preisProBetrZeitraum;
	}

	/**
	 * @param preisJeJahrMin the preisJeJahrMin to set
	 */
	public void setPreisJeJahrMin(ArrayList<DateTaggedDoubleValue> preisJeJahrMin) {
		this.preisJeJahrMin = preisJeJahrMin;
	}

	/**
	 * @param preisJeJahrMax the preisJeJahrMax to set
	 */
	public void setPreisJeJahrMax(ArrayList<DateTaggedDoubleValue> preisJeJahrMax) {
		this.preisJeJahrMax = preisJeJahrMax;
	}

	/**
	 * @param preisJeJahrAvg the preisJeJahrAvg to set
	 */
	public void setPreisJeJahrAvg(ArrayList<DateTaggedDoubleValue> preisJeJahrAvg) {
		this.preisJeJahrAvg = preisJeJahrAvg;
	}

	/**
	 * @return the verkaufsGruppeKz
	 */
	public int getVerkaufsGruppeKz() {
		return verkaufsGruppeKz;
	}

	/**
	 * @param verkaufsGruppeKz the verkaufsGruppeKz to set
	 */
	public void setVerkaufsGruppeKz(int verkaufsGruppeKz) {
		this.verkaufsGruppeKz = verkaufsGruppeKz;
	}

}
