package de.ixtero.lfl.idb.web.beans.thg;
import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerAbgabeParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerAufnahmeParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAbgabeBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAufnahmeBerech;
import de.ixtero.lfl.idb.api.berech.interfaces.ITierHaltungBerech;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThgBetriebBean implements Serializable {

	protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<>();
	protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<>();
	
	/**
	 * Sums the nutrient value of farm manure over the entries. An entry without a concrete factor
	 * is skipped entirely. Only calculations that are ITierHaltungBerech contribute; all others
	 * add nothing. Example: factor 2.5 with a value of 40.004 gives 100.01 after rounding.
	 */
	protected double getThgBetriebLeistungWirtsNaehr(List<VergleichEintrag> relevantList) {
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if (ve.getKonkretFaktor() == null) {
					continue;
				}
				Double wirtsLeist = null;
				if (ve.getRech() instanceof ITierHaltungBerech) {
					if (ve.getRech().getNaehrstoffLeistungOhneAusbringKosten() != null) {
						wirtsLeist = ve.getRech().getNaehrstoffLeistungOhneAusbringKosten();
					}
				}
				if (wirtsLeist != null) {
					summe += (ve.getKonkretFaktor() * wirtsLeist);
				}
			}
		}
		// The result is rounded to two decimals here, unlike the stroh and nutrient sums, which
		// return the raw total.
		return MathHelper.round(summe, 2);
	}
	
	/**
	 * Zur Berechnung des gesamten Zukaufs für das IST, wird die Leistung aus
	 * Duenger von den Duengerkosten abgezogen.
	 */
	public Double getThgBetriebIstKostenZukaufDuenger() {
		// A missing Leistung counts as 0, so the Zukauf then equals the plain fertilizer cost.
		// Example: cost 500 and Leistung 120 give 380.
		return sumNullTolerant(this.getThgBetriebIstKostenDuenger(),
				-(this.getThgBetriebIstLeistungDuenger() != null ? this.
						getThgBetriebIstLeistungDuenger() : 0.0));
	}
	
	/**
	 * Zur Berechnung des gesamten Zukaufs für das ZIEL, wird die Leistung aus
	 * Duenger von den Duengerkosten abgezogen.
	 */
	public Double getThgBetriebZielKostenZukaufDuenger() {
		// Same rule as for IST: a missing Leistung counts as 0 and is not subtracted.
		return sumNullTolerant(this.getThgBetriebZielKostenDuenger(),
				-(this.getThgBetriebZielLeistungDuenger() != null ? this.
						getThgBetriebZielLeistungDuenger() : 0.0));
	}
	
	/**
	 * The manure value and the N delivery are added with the null tolerant sum, so one missing
	 * part does not void the other.
	 */
	public Double getThgBetriebIstLeistungDuenger() {
		return sumNullTolerant(this.getThgBetriebIstLeistungWirtsNaehr(),
				this.getThgBetriebIstLeistungNLiefer());
	}
	
	public Double getThgBetriebZielLeistungDuenger() {
		return sumNullTolerant(this.getThgBetriebZielLeistungWirtsNaehr(),
				this.getThgBetriebZielLeistungNLiefer());
	}

	/**
	 * The cost is made of nutrient removal plus concrete organic and mineral fertilizer, with
	 * missing parts tolerated.
	 */
	public Double getThgBetriebIstKostenDuenger() {
		return sumNullTolerant(this.getThgBetriebIstKostenNaehrAbfuhr(),
				this.getThgBetriebIstKostenKonkretOrgDuenger(),
				this.getThgBetriebIstKostenKonkretMinDuenger());
	}
	
	public Double getThgBetriebZielKostenDuenger() {
		return sumNullTolerant(this.getThgBetriebZielKostenNaehrAbfuhr(),
				this.getThgBetriebZielKostenKonkretOrgDuenger(),
				this.getThgBetriebZielKostenKonkretMinDuenger());
	}	
	
	public Double getThgBetriebIstKostenNaehrAbfuhr() {
		return this.getThgBetriebKostenNaehrAbfuhr(this.listIstBetrieb);
	}
	
	public Double getThgBetriebIstKostenKonkretOrgDuenger() {
		return this.getThgBetriebKostenKonkretOrgDuenger(this.listIstBetrieb);
	}

	public Double getThgBetriebIstKostenKonkretMinDuenger() {
		return this.getThgBetriebKostenKonkretMinDuenger(this.listIstBetrieb);
	}

	public Double getThgBetriebIstKostenPflanzenschutz() {
		return this.getThgBetriebKostenPflanzenschutz(this.listIstBetrieb);
	}
	
	public Double getThgBetriebZielKostenNaehrAbfuhr() {
		return this.getThgBetriebKostenNaehrAbfuhr(this.listZielBetrieb);
	}
	
	public Double getThgBetriebZielKostenKonkretOrgDuenger() {
		return this.getThgBetriebKostenKonkretOrgDuenger(this.listZielBetrieb);
	}

	public Double getThgBetriebZielKostenKonkretMinDuenger() {
		return this.getThgBetriebKostenKonkretMinDuenger(this.listZielBetrieb);
	}

	public Double getThgBetriebZielKostenPflanzenschutz() {
		return this.getThgBetriebKostenPflanzenschutz(this.listZielBetrieb);
	}

	/**
	 * Sektion 1 is Acker, 2 is Grünland and 3 is Tiere, matching the getter names.
	 */
	public Double getThgBetriebAckerIstStroh() {
		return this.getThgBetriebStroh(1, this.listIstBetrieb);
	}
	
	public Double getThgBetriebGruenlandIstStroh() {
		return this.getThgBetriebStroh(2, this.listIstBetrieb);
	}

	public Double getThgBetriebTiereIstStroh() {
		return this.getThgBetriebStroh(3, this.listIstBetrieb);
	}

	public Double getThgBetriebAckerZielStroh() {
		return this.getThgBetriebStroh(1, this.listZielBetrieb);
	}
	
	public Double getThgBetriebGruenlandZielStroh() {
		return this.getThgBetriebStroh(2, this.listZielBetrieb);
	}

	public Double getThgBetriebTiereZielStroh() {
		return this.getThgBetriebStroh(3, this.listZielBetrieb);
	}

	/**
	 * The total passes null as section, so Tiere entries are subtracted rather than added.
	 */
	public Double getThgBetriebIstStroh() {
		return this.getThgBetriebStroh(null, this.listIstBetrieb);
	}
	
	public Double getThgBetriebZielStroh() {
		return this.getThgBetriebStroh(null, this.listZielBetrieb);
	}
	
	/**
	 * Bei der Gesamtsumme wird der Wert der Sektion 3 (Tiere) abgezogen.
	 * 
	 * @param thgBetriebPlanerSektion NULL, wenn die Gesamtsumme erwünscht ist
	 */
	protected Double getThgBetriebStroh(Integer thgBetriebPlanerSektion, List<VergleichEintrag> relevantList) {
		// Entries are matched by the section of their calculation, so every entry must have a
		// calculation set. An empty or null list gives 0.0, never null.
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if (thgBetriebPlanerSektion != null) {
					if (ve.getRech().getThgBetriebSektion() != thgBetriebPlanerSektion.intValue()) {
						continue;
					}
				}
				Double value = ve.getSummeThgBetriebStrohFuerBetrieb();
				if (value != null) {
					// Only in the total is section 3 subtracted. Example: Acker 10, Grünland 5 and
					// Tiere 4 give a total of 11. Asked for section 3 alone, the same entries give
					// +4.
					if (thgBetriebPlanerSektion == null && ve.getRech().getThgBetriebSektion() == 3) {
						summe -= value;
					} else {
						summe += value;
					}
				}
			}
		}
		return summe;
	}
	
	public Double getThgBetriebAckerZielN() {
		return this.getThgBetriebNaehrstoff(1, this.listZielBetrieb, 1);
	}
	
	public Double getThgBetriebGruenlandZielN() {
		return this.getThgBetriebNaehrstoff(2, this.listZielBetrieb, 1);
	}

	public Double getThgBetriebTiereZielN() {
		return this.getThgBetriebNaehrstoff(3, this.listZielBetrieb, 1);
	}
	
	public Double getThgBetriebZielN() {
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 1);
	}
	
	/**
	 * Below 0.001 ha the value per hectare is not computed and null is returned, so that no
	 * division by zero or near zero area takes place.
	 */
	public Double getThgBetriebZielNJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 1) / flaeche;
	}

	public Double getThgBetriebAckerZielP2O5() {
		return this.getThgBetriebNaehrstoff(1, this.listZielBetrieb, 2);
	}
	
	public Double getThgBetriebGruenlandZielP2O5() {
		return this.getThgBetriebNaehrstoff(2, this.listZielBetrieb, 2);
	}	
	
	public Double getThgBetriebTiereZielP2O5() {
		return this.getThgBetriebNaehrstoff(3, this.listZielBetrieb, 2);
	}

	public Double getThgBetriebZielP2O5() {
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 2);
	}
	
	public Double getThgBetriebZielP2O5JeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 2) / flaeche;
	}

	public Double getThgBetriebAckerZielK2O() {
		return this.getThgBetriebNaehrstoff(1, this.listZielBetrieb, 3);
	}
	
	public Double getThgBetriebGruenlandZielK2O() {
		return this.getThgBetriebNaehrstoff(2, this.listZielBetrieb, 3);
	}		

	public Double getThgBetriebTiereZielK2O() {
		return this.getThgBetriebNaehrstoff(3, this.listZielBetrieb, 3);
	}
	
	public Double getThgBetriebZielK2O() {
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 3);
	}
	
	public Double getThgBetriebZielK2OJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 3) / flaeche;
	}
	
	public Double getThgBetriebAckerIstN() {
		return this.getThgBetriebNaehrstoff(1, this.listIstBetrieb, 1);
	}
	
	public Double getThgBetriebGruenlandIstN() {
		return this.getThgBetriebNaehrstoff(2, this.listIstBetrieb, 1);
	}

	public Double getThgBetriebTiereIstN() {
		return this.getThgBetriebNaehrstoff(3, this.listIstBetrieb, 1);
	}

	public Double getThgBetriebIstN() {
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 1);
	}
	
	public Double getThgBetriebIstNJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 1) / flaeche;
	}
	
	public Double getThgBetriebAckerIstP2O5() {
		return this.getThgBetriebNaehrstoff(1, this.listIstBetrieb, 2);
	}
	
	public Double getThgBetriebGruenlandIstP2O5() {
		return this.getThgBetriebNaehrstoff(2, this.listIstBetrieb, 2);
	}
	
	public Double getThgBetriebTiereIstP2O5() {
		return this.getThgBetriebNaehrstoff(3, this.listIstBetrieb, 2);
	}
	
	public Double getThgBetriebIstP2O5() {
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 2);
	}
	
	public Double getThgBetriebIstP2O5JeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 2) / flaeche;
	}
	
	public Double getThgBetriebAckerIstK2O() {
		return this.getThgBetriebNaehrstoff(1, this.listIstBetrieb, 3);
	}
	
	public Double getThgBetriebGruenlandIstK2O() {
		return this.getThgBetriebNaehrstoff(2, this.listIstBetrieb, 3);
	}
	
	public Double getThgBetriebTiereIstK2O() {
		return this.getThgBetriebNaehrstoff(3, this.listIstBetrieb, 3);
	}
	
	public Double getThgBetriebIstK2O() {
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 3);
	}
	
	public Double getThgBetriebIstK2OJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 3) / flaeche;
	}
	
	
	/**
	 * npk selects the nutrient: 1 is N, 2 is P2O5 and 3 is K2O. Any other value adds nothing and
	 * yields 0.0. A null section sums over all sections, and here, unlike with stroh, section 3 is
	 * added. A null or empty list gives 0.0.
	 */
	protected Double getThgBetriebNaehrstoff(Integer thgBetriebPlanerSektion, List<VergleichEintrag> relevantList, int npk) {
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if (thgBetriebPlanerSektion != null) {
					if (ve.getRech().getThgBetriebSektion() != thgBetriebPlanerSektion.intValue()) {
						continue;
					}
				}
				Double value = null;
				switch (npk) {
					case 1:
						value = ve.getSummeThgBetriebNFuerBetrieb();
						break;
					case 2:
						value = ve.getSummeThgBetriebP2O5FuerBetrieb();
						break;
					case 3:
						value = ve.getSummeThgBetriebK2OFuerBetrieb();
						break;
				}
				if (value != null) {
					summe += value;
				}
			}
		}
		return summe;
	}

	/**
	 * The entry is removed from both lists by equals, because it may be in either one. The feed
	 * lists of both variants are rebuilt afterwards in any case, since they depend on the list
	 * contents.
	 */
	public void removeFromLists(VergleichEintrag removeThis) {
		if (this.listIstBetrieb != null) {
			this.listIstBetrieb.remove(removeThis);
		}
		if (this.listZielBetrieb != null) {
			this.listZielBetrieb.remove(removeThis);
		}
		this.recomputeListFuttermittelIst();
		this.recomputeListFuttermittelZiel();
	}

	
	
	//---------------- DÜNGER ----------------
	VergleichEintrag duengerAbgabeIst = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
			(DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(
					DuengerAbgabeParamIn.class, false, null, null).clone()));
	
	/**
	 * Each entry gets a clone of the default parameters, so changes to it do not alter the shared
	 * defaults or the other entries.
	 */
	VergleichEintrag duengerAufnahmeIst = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
			(DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(
					DuengerAufnahmeParamIn.class, false, null, null).clone()));
	
	public VergleichEintrag getDuengerAbgabeZiel() {
		return duengerAbgabeZiel;
	}

	public VergleichEintrag getDuengerAufnahmeZiel() {
		return duengerAufnahmeZiel;
	}

	public void setDuengerAbgabeZiel(DuengerAbgabeBerech rech) {
		// Only the calculation inside the existing entry is replaced, and the entry object itself
		// is kept. The overload that takes a VergleichEintrag replaces the whole entry instead.
		this.duengerAbgabeZiel.setRech((DeckBeitragBerech) rech);
	}

	public void setDuengerAufnahmeZiel(DuengerAufnahmeBerech rech) {
		this.duengerAufnahmeZiel.setRech((DeckBeitragBerech) rech);
	}

	/**
	 * Both the Abgabe and the Aufnahme values are added. Any sign for a delivered amount must
	 * therefore already come from the calculation. Null parts count as 0, so the result is never
	 * null. Example: uncorrected 1000, Abgabe -200 and Aufnahme 50 give 850. Both entries must
	 * have a calculation set.
	 */
	public Double getThgBetriebZielNKorr() {
		Double ab = this.duengerAbgabeZiel.getRech().getThgBetriebNFuerBetrieb();
		Double zu = this.duengerAufnahmeZiel.getRech().getThgBetriebNFuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 1);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	/**
	 * These fields are initialized in declaration order, together with the IST fields above,
	 * before any constructor code runs.
	 */
	VergleichEintrag duengerAbgabeZiel = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
			(DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(
					DuengerAbgabeParamIn.class, false, null, null).clone()));
	
	VergleichEintrag duengerAufnahmeZiel = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
			(DeckBeitragParamIn) ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(
					DuengerAufnahmeParamIn.class, false, null, null).clone()));

	
	
	public VergleichEintrag getDuengerAbgabeIst() {
		return duengerAbgabeIst;
	}

	public VergleichEintrag getDuengerAufnahmeIst() {
		return duengerAufnahmeIst;
	}

	public void setDuengerAbgabeIst(DuengerAbgabeBerech rech) {
		this.duengerAbgabeIst.setRech((DeckBeitragBerech) rech);
	}

	public void setDuengerAufnahmeIst(DuengerAufnahmeBerech rech) {
		this.duengerAufnahmeIst.setRech((DeckBeitragBerech) rech);
	}

	/**
	 * Same rule as for ZIEL. The IST list plus the IST Abgabe and Aufnahme values, with null parts
	 * counted as 0.
	 */
	public Double getThgBetriebIstNKorr() {
		Double ab = this.duengerAbgabeIst.getRech().getThgBetriebNFuerBetrieb();
		Double zu = this.duengerAufnahmeIst.getRech().getThgBetriebNFuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 1);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	/**
	 * The corrected value is divided by the area of the plain list. The Abgabe and Aufnahme
	 * entries add no area. Below 0.001 ha null is returned.
	 */
	public Double getThgBetriebZielNKorrJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebZielNKorr() / flaeche;
	}

	public Double getThgBetriebIstNKorrJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebIstNKorr() / flaeche;
	}

	/**
	 * P2O5 is corrected in the same way as N. The uncorrected sum plus Abgabe plus Aufnahme, with
	 * null parts counted as 0.
	 */
	public Double getThgBetriebZielP2O5Korr() {
		Double ab = this.duengerAbgabeZiel.getRech().getThgBetriebP2O5FuerBetrieb();
		Double zu = this.duengerAufnahmeZiel.getRech().getThgBetriebP2O5FuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 2);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	public Double getThgBetriebZielP2O5KorrJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebZielP2O5Korr() / flaeche;
	}

	public Double getThgBetriebIstP2O5Korr() {
		Double ab = this.duengerAbgabeIst.getRech().getThgBetriebP2O5FuerBetrieb();
		Double zu = this.duengerAufnahmeIst.getRech().getThgBetriebP2O5FuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 2);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	public Double getThgBetriebIstP2O5KorrJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebIstP2O5Korr() / flaeche;
	}

	/**
	 * K2O is corrected in the same way as N and P2O5.
	 */
	public Double getThgBetriebZielK2OKorr() {
		Double ab = this.duengerAbgabeZiel.getRech().getThgBetriebK2OFuerBetrieb();
		Double zu = this.duengerAufnahmeZiel.getRech().getThgBetriebK2OFuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listZielBetrieb, 3);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	public Double getThgBetriebZielK2OKorrJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listZielBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebZielK2OKorr() / flaeche;
	}

	public Double getThgBetriebIstK2OKorr() {
		Double ab = this.duengerAbgabeIst.getRech().getThgBetriebK2OFuerBetrieb();
		Double zu = this.duengerAufnahmeIst.getRech().getThgBetriebK2OFuerBetrieb();
		Double unkorr = this.getThgBetriebNaehrstoff(null, this.listIstBetrieb, 3);
		double sum = 0.0;
		if (unkorr != null) {
			sum = unkorr;
		}
		if (ab != null) {
			sum += ab;
		}
		if (zu != null) {
			sum += zu;
		}
		return sum;
	}

	public Double getThgBetriebIstK2OKorrJeHa() {
		Double flaeche = this.getThgBetriebAngegebeneFlaechen(this.listIstBetrieb);
		if (flaeche == null || (flaeche < 0.001)) {
			return null;
		}
		return this.getThgBetriebIstK2OKorr() / flaeche;
	}

	/**
	 * The list given is stored as it is. Later changes to it by the caller show up in all sums.
	 * Passing null makes every sum over this list return 0.0.
	 */
	public void setListIstBetrieb(ArrayList<VergleichEintrag> listIstBetrieb) {
		this.listIstBetrieb = listIstBetrieb;
	}

	public void setListZielBetrieb(ArrayList<VergleichEintrag> listZielBetrieb) {
		this.listZielBetrieb = listZielBetrieb;
	}

	/**
	 * Replaces the whole entry, including its factor. The rech setters above keep the entry and
	 * change only its calculation.
	 */
	public void setDuengerAbgabeIst(VergleichEintrag duengerAbgabeIst) {
		this.duengerAbgabeIst = duengerAbgabeIst;
	}

	public void setDuengerAufnahmeIst(VergleichEintrag duengerAufnahmeIst) {
		this.duengerAufnahmeIst = duengerAufnahmeIst;
	}

	public void setDuengerAbgabeZiel(VergleichEintrag duengerAbgabeZiel) {
		this.duengerAbgabeZiel = duengerAbgabeZiel;
	}


}
