/*
 * Holds the inputs of a broiler-fattening margin calculation as a self-typed bean built on
 * DeckBeitragAltInvestParamIn. The inputs are scalar values, integer selector codes with their
 * constants, VAT rates, and lists of values tagged with a billing-period code. The state is split
 * between two copy methods: copyToConstants deep-copies every list and every Mwst rate into a
 * target, and copyToVariables copies the remaining scalars; both call the superclass first.
 * Per-period lookups scan a list for a matching code, and the ConsiderMwst variants convert the
 * value they find between net and gross when the display mode differs from the mode of the start
 * values. changeBetrZeitrCompute reloads the working values from the per-period lists, and
 * changeMwstCompute converts the working values with their own rates before it delegates to the
 * superclass.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MastHaehnchenMastVerfAbh;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Parameterobjekt Hähnchenmast Eingabe
 */
public abstract class HaehnchenmastParamIn<T extends HaehnchenmastParamIn<T>> extends DeckBeitragAltInvestParamIn<T> implements
		ITierHaltungParamIn {

	protected final static long serialVersionUID = 1L;

	/**
	 * Holds one of the MASTVERF_ codes, or null when no method is chosen; the KurzSchwermast
	 * getters and getMastVerfahrenAbhDefaultsForCurMastverfahren both return null in that case.
	 */
	protected Integer mastVerfahrenKz; // Konstanten
	/**
	 * Each code exists as an int and as a String with the same digit, so a change to one form must
	 * be mirrored in the other.
	 */
	public final static int MASTVERF_KURZMAST = 1;
	public final static int MASTVERF_SCHWERMAST = 2;
	public final static int MASTVERF_SPLITTINGVERFAHREN = 3;
	public final static int MASTVERF_PREMIUMMAST = 4;
	public final static String MASTVERF_KURZMAST_STR = "1";
	public final static String MASTVERF_SCHWERMAST_STR = "2";
	public final static String MASTVERF_SPLITTINGVERFAHREN_STR = "3";
	public final static String MASTVERF_PREMIUMMAST_STR = "4";
	/**
	 * Method-dependent defaults, each carrying its own mastVerfahrenKz, which
	 * getMastVerfahrenAbhDefaultsForMastverfahren matches against; 7 is only the initial capacity,
	 * not an upper bound.
	 */
	protected ArrayList<MastHaehnchenMastVerfAbh> mastVerfahrenAbhDefaults = new ArrayList<MastHaehnchenMastVerfAbh>(
			7);
	protected Integer stallGroesse;
	/**
	 * Stocked and paid animal counts; getVerlusteFaktor and
	 * getAvgZuwachsJe100EingestallteTiereDefault derive losses from the difference between these
	 * two.
	 */
	protected Integer eingestallteTiere;
	protected Integer bezahlteTiere;
	/**
	 * The part of bezahlteTiere paid at Vorgreifen; the default growth computation treats the
	 * remaining paid animals as paid at Mastende.
	 */
	protected Integer bezahlteTiereVorgreifen;
	protected Integer masttageBisVorgreifen;
	protected Integer verrechnetesLebendGewichtVorgreifen;
	protected Integer masttageBisMastende;
	protected Integer verrechnetesLebendGewichtMastende;
	/**
	 * User-entered value; the suggested default is computed separately by
	 * getAvgZuwachsJe100EingestallteTiereDefault and is never written into this field by the code
	 * here.
	 */
	protected Double avgZuwachsJe100EingestallteTiere;
	protected Double leerZeit;
	protected Double futterverwertung;

	/**
	 * Holds a PREISBILDUNG_ code; as with the other selectors, the int and String forms below must
	 * stay in step.
	 */
	protected Integer preisBildungKz; // Konstanten
	public final static int PREISBILDUNG_INDIVIDUELL = 1;
	public final static int PREISBILDUNG_BERECHNET = 2;
	public final static String PREISBILDUNG_INDIVIDUELL_STR = "1";
	public final static String PREISBILDUNG_BERECHNET_STR = "2";
	/**
	 * changeMwstCompute converts this field, haenchenPreisNurEineArt, haenchenPreisLeicht and
	 * haenchenPreisSchwer with haenchenPreisMwst, and converts the surcharges with
	 * haenchenPreisZuschlaegeMwst.
	 */
	protected Double haenchenPreisCustom;
	protected Double haenchenPreisMwst;
	protected Double haenchenPreisNurEineArt;
	protected Double haenchenPreisLeicht;
	protected Double haenchenPreisSchwer;
	protected Double haenchenPreisZuschlaege;
	protected Double haenchenPreisZuschlaegeMwst;
	/**
	 * A (period code, value) list for the heavy price; changeBetrZeitrCompute reloads
	 * haenchenPreisSchwer from it, and the ConsiderMwst getters read it on demand. The capacity of
	 * 5 is only an initial size.
	 */
	protected ArrayList<KzTaggedDoubleValue> haenchenPreisSchwerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			5);
	protected ArrayList<KzTaggedDoubleValue> haenchenPreisLeichtProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			5);
	/**
	 * Holds a WIEDU_ code that selects how the manure value is entered; the fields after it belong
	 * to the different modes.
	 */
	protected Integer widueBerechArt; // Konstanten
	public final static int WIEDU_DIREKT_EINGABE = 1;
	public final static int WIEDU_ALLGEMEIN = 2;
	public final static int WIEDU_NAEHRSTOFFE = 3;
	public final static String WIEDU_DIREKT_EINGABE_STR = "1";
	public final static String WIEDU_ALLGEMEIN_STR = "2";
	public final static String WIEDU_NAEHRSTOFFE_STR = "3";
	/**
	 * Besides widueAllgPreisJeTonne in changeMwstCompute, this rate also converts the N, K2O and
	 * P2O5 nutrient prices in their ConsiderMwst getters.
	 */
	protected Double widueDuengerMwst;
	protected Double widueDirektWert;
	protected Double widueAllgAnfallJeHundertUndDurchgang;
	protected Double widueAllgPreisJeTonne;
	protected Double widueMistAnfallJe100;
	protected Double widueMistEinstreuJe100;
	protected Double widueStallMistNaehrN;
	protected Double widueStallMistNaehrP;
	protected Double widueStallMistNaehrK;
	protected Double widueStallMistAnfall;
	protected Double widueStallMistNutzbarN;
	protected Double widueStallMistNutzbarP;
	protected Double widueStallMistNutzbarK;
	/**
	 * changeBetrZeitrCompute reloads widueStallMistAusbringKosten from this list, and
	 * changeMwstCompute converts that working value with widueAusbringMwst rather than
	 * widueDuengerMwst.
	 */
	protected ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			7);
	protected Double widueStallMistAusbringKosten;
	/**
	 * These three nutrient-price lists have lookup getters only; neither switch method copies them
	 * into a working field.
	 */
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			7);
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			7);
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			7);
	protected Double widueAusbringMwst;
	/**
	 * changeBetrZeitrCompute reloads kuekenPreis from this list, and kuekenZusatzKosten from the
	 * next one.
	 */
	protected ArrayList<KzTaggedDoubleValue> kuekenPreisProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(
			7);
	protected Double kuekenPreis;
	protected ArrayList<KzTaggedDoubleValue> kuekenZusatzKostenProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(
			7);
	protected Double kuekenZusatzKosten;
	protected Double kuekenKostenMwst;
	/**
	 * Holds a FUT_BERART_ code; the following fields serve the mode that works from existing
	 * totals for a given stock.
	 */
	protected Integer futBerechnungsArt; // Konstanten
	public final static int FUT_BERART_VORLIEGENDE_DATEN = 1;
	public final static int FUT_BERART_FUTTERVERBRAUCH = 2;
	public final static String FUT_BERART_VORLIEGENDE_DATEN_STR = "1";
	public final static String FUT_BERART_FUTTERVERBRAUCH_STR = "2";
	protected Double futVorliegDatGesamtKosten;
	protected Integer futVorliegDatBestand;
	/**
	 * Holds a FUTVERF_ code; getFutVerfahrenText maps codes 1 and 2 to display names.
	 */
	protected Integer futVerfahren; // Konstanten
	public final static int FUTVERF_ALLEIN_WEIZEN = 1;
	public final static int FUTVERF_MISCHUNG = 2;
	public final static String FUTVERF_ALLEIN_WEIZEN_STR = "1";
	public final static String FUTVERF_MISCHUNG_STR = "2";
	/**
	 * Both feed component lists are handled in both switch methods, whatever futVerfahren
	 * currently selects.
	 */
	protected ArrayList<FutterKomponente> futKompAllein = new ArrayList<FutterKomponente>(
			6);
	protected ArrayList<FutterKomponente> futKompMischung = new ArrayList<FutterKomponente>(
			6);
	protected Double futterMwst;

	/**
	 * The tierarzt, wass, masch, tsk, sonst, einstreu and dienstleist groups each pair a
	 * per-period list with a working value and a rate. changeBetrZeitrCompute refreshes the
	 * working value from the list, and changeMwstCompute converts the working value with the rate.
	 */
	protected ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			5);
	protected Double tierarztKost;
	protected Double tierarztMwst;
	protected ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			5);
	protected Double wassKostenUsed;
	protected Double wassKostenMwst;
	protected ArrayList<KzTaggedDoubleValue> maschKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			5);
	protected Double maschKostenUsed;
	protected Double maschKostenMwst;
	/**
	 * A base labour figure plus a percentage surcharge; getArbeitsAufwandGesamt combines the two.
	 */
	protected Double akhBedarfVerfahren;
	protected Double akhZuschlagAllgemein;
	protected ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			5);
	protected Double tskKostenUsed;
	protected Double tskKostenMwst;
	protected ArrayList<KzTaggedDoubleValue> sonstKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			5);
	protected Double sonstKostenUsed;
	protected Double sonstKostenMwst;
	/**
	 * copyToVariables copies this quantity, but neither switch method changes it.
	 */
	protected Double einstreuMengeUsed;
	protected Double einstreuKostenUsed;
	protected ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			5);
	protected Double einstreuKostenMwst;
	protected Double dienstleistUsed;
	protected ArrayList<KzTaggedDoubleValue> dienstleistProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
			5);
	protected Double dienstleistMwst;

	/**
	 * Runs the superclass copy first. Then, for every list field, it empties the target's own list
	 * and refills it with clones, so the target keeps its list objects and shares no elements with
	 * this instance. Clearing before adding stops repeated copies from piling up entries. Because
	 * the clear happens in place, any other holder of the target's list object, such as one that
	 * handed it in through a setter, sees the change.
	 */
	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
		ziel.haenchenPreisSchwerProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : haenchenPreisSchwerProBetrZeitraum)
			ziel.haenchenPreisSchwerProBetrZeitraum.add(o.clone());
		ziel.haenchenPreisLeichtProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : haenchenPreisLeichtProBetrZeitraum)
			ziel.haenchenPreisLeichtProBetrZeitraum.add(o.clone());
		ziel.widueStallMistAusbringKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : widueStallMistAusbringKostenProBetrZeitraum)
			ziel.widueStallMistAusbringKostenProBetrZeitraum.add(o.clone());
		ziel.naehrstoffPreiseNProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : naehrstoffPreiseNProBetrZeitraum)
			ziel.naehrstoffPreiseNProBetrZeitraum.add(o.clone());
		ziel.naehrstoffPreiseK2OProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : naehrstoffPreiseK2OProBetrZeitraum)
			ziel.naehrstoffPreiseK2OProBetrZeitraum.add(o.clone());
		ziel.naehrstoffPreiseP2O5ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : naehrstoffPreiseP2O5ProBetrZeitraum)
			ziel.naehrstoffPreiseP2O5ProBetrZeitraum.add(o.clone());
		ziel.kuekenPreisProBetrZeitr.clear();
		for (KzTaggedDoubleValue o : kuekenPreisProBetrZeitr)
			ziel.kuekenPreisProBetrZeitr.add(o.clone());
		ziel.kuekenZusatzKostenProBetrZeitr.clear();
		for (KzTaggedDoubleValue o : kuekenZusatzKostenProBetrZeitr)
			ziel.kuekenZusatzKostenProBetrZeitr.add(o.clone());
		// Feed components are cloned like the tagged values, so later price conversions on the
		// target's components leave this instance's components untouched.
		ziel.futKompAllein.clear();
		for (FutterKomponente o : futKompAllein)
			ziel.futKompAllein.add(o.clone());
		ziel.futKompMischung.clear();
		for (FutterKomponente o : futKompMischung)
			ziel.futKompMischung.add(o.clone());
		ziel.tierarztKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : tierarztKostProBetrZeitraum)
			ziel.tierarztKostProBetrZeitraum.add(o.clone());
		ziel.wassKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : wassKostenProBetrZeitraum)
			ziel.wassKostenProBetrZeitraum.add(o.clone());
		ziel.maschKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : maschKostenProBetrZeitraum)
			ziel.maschKostenProBetrZeitraum.add(o.clone());
		ziel.tskKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : tskKostenProBetrZeitraum)
			ziel.tskKostenProBetrZeitraum.add(o.clone());
		ziel.sonstKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : sonstKostenProBetrZeitraum)
			ziel.sonstKostenProBetrZeitraum.add(o.clone());
		ziel.einstreuKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : einstreuKostenProBetrZeitraum)
			ziel.einstreuKostenProBetrZeitraum.add(o.clone());
		ziel.dienstleistProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : dienstleistProBetrZeitraum)
			ziel.dienstleistProBetrZeitraum.add(o.clone());
		// Cloning the defaults as well means that editing the target's defaults cannot change this
		// instance's defaults.
		ziel.mastVerfahrenAbhDefaults.clear();
		for (MastHaehnchenMastVerfAbh o : mastVerfahrenAbhDefaults)
			ziel.mastVerfahrenAbhDefaults.add(o.clone());

		// All thirteen Mwst rates are copied here, and copyToVariables copies none of them, so a
		// target filled only by that method keeps its own rates.
		ziel.futterMwst = this.futterMwst;
		ziel.dienstleistMwst = this.dienstleistMwst;
		ziel.einstreuKostenMwst = this.einstreuKostenMwst;
		ziel.sonstKostenMwst = this.sonstKostenMwst;
		ziel.maschKostenMwst = this.maschKostenMwst;
		ziel.wassKostenMwst = this.wassKostenMwst;
		ziel.tierarztMwst = this.tierarztMwst;
		ziel.kuekenKostenMwst = this.kuekenKostenMwst;
		ziel.widueAusbringMwst = this.widueAusbringMwst;
		ziel.widueDuengerMwst = this.widueDuengerMwst;
		ziel.haenchenPreisZuschlaegeMwst = this.haenchenPreisZuschlaegeMwst;
		ziel.haenchenPreisMwst = this.haenchenPreisMwst;
		ziel.tskKostenMwst = this.tskKostenMwst;

	}

	/**
	 * Copies every scalar selector and working value after the superclass copy. Boxed Integer and
	 * Double values are immutable, so sharing the references cannot let either object change the
	 * other's values. No list is touched, so the target keeps its own per-period data.
	 */
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
		ziel.mastVerfahrenKz = mastVerfahrenKz;
		ziel.stallGroesse = stallGroesse;
		ziel.eingestallteTiere = eingestallteTiere;
		ziel.bezahlteTiere = bezahlteTiere;
		ziel.bezahlteTiereVorgreifen = bezahlteTiereVorgreifen;
		ziel.masttageBisVorgreifen = masttageBisVorgreifen;
		ziel.verrechnetesLebendGewichtVorgreifen = verrechnetesLebendGewichtVorgreifen;
		ziel.masttageBisMastende = masttageBisMastende;
		ziel.verrechnetesLebendGewichtMastende = verrechnetesLebendGewichtMastende;
		ziel.avgZuwachsJe100EingestallteTiere = avgZuwachsJe100EingestallteTiere;
		ziel.leerZeit = leerZeit;
		ziel.futterverwertung = futterverwertung;

		ziel.preisBildungKz = preisBildungKz;
		ziel.haenchenPreisCustom = haenchenPreisCustom;
		ziel.haenchenPreisNurEineArt = haenchenPreisNurEineArt;
		ziel.haenchenPreisLeicht = haenchenPreisLeicht;
		ziel.haenchenPreisSchwer = haenchenPreisSchwer;
		ziel.haenchenPreisZuschlaege = haenchenPreisZuschlaege;
		ziel.widueBerechArt = widueBerechArt;
		ziel.widueDirektWert = widueDirektWert;
		ziel.widueAllgAnfallJeHundertUndDurchgang = widueAllgAnfallJeHundertUndDurchgang;
		ziel.widueAllgPreisJeTonne = widueAllgPreisJeTonne;
		ziel.widueMistAnfallJe100 = widueMistAnfallJe100;
		ziel.widueMistEinstreuJe100 = widueMistEinstreuJe100;
		ziel.widueStallMistNaehrN = widueStallMistNaehrN;
		ziel.widueStallMistNaehrP = widueStallMistNaehrP;
		ziel.widueStallMistNaehrK = widueStallMistNaehrK;
		ziel.widueStallMistAnfall = widueStallMistAnfall;
		ziel.widueStallMistNutzbarN = widueStallMistNutzbarN;
		ziel.widueStallMistNutzbarP = widueStallMistNutzbarP;
		ziel.widueStallMistNutzbarK = widueStallMistNutzbarK;
		ziel.widueStallMistAusbringKosten = widueStallMistAusbringKosten;
		ziel.kuekenPreis = kuekenPreis;
		ziel.kuekenZusatzKosten = kuekenZusatzKosten;
		ziel.futBerechnungsArt = futBerechnungsArt;
		ziel.futVorliegDatGesamtKosten = futVorliegDatGesamtKosten;
		ziel.futVorliegDatBestand = futVorliegDatBestand;
		ziel.futVerfahren = futVerfahren;
		ziel.tierarztKost = tierarztKost;
		ziel.wassKostenUsed = wassKostenUsed;
		ziel.maschKostenUsed = maschKostenUsed;
		ziel.akhBedarfVerfahren = akhBedarfVerfahren;
		ziel.akhZuschlagAllgemein = akhZuschlagAllgemein;
		ziel.tskKostenUsed = tskKostenUsed;
		ziel.sonstKostenUsed = sonstKostenUsed;
		ziel.einstreuMengeUsed = einstreuMengeUsed;
		ziel.einstreuKostenUsed = einstreuKostenUsed;
		ziel.dienstleistUsed = dienstleistUsed;
	}

	public Integer getMastVerfahrenKz() {
		return mastVerfahrenKz;
	}

	public Integer getStallGroesse() {
		return stallGroesse;
	}

	public Integer getEingestallteTiere() {
		return eingestallteTiere;
	}

	public Integer getBezahlteTiere() {
		return bezahlteTiere;
	}

	public Integer getMasttageBisVorgreifen() {
		return masttageBisVorgreifen;
	}

	/**
	 * Returns masttageBisVorgreifen only when a method is set and it is neither MASTVERF_KURZMAST
	 * nor MASTVERF_SCHWERMAST. For example, code 3 or 4 gives the stored value, while codes 1 and
	 * 2 give null whatever the field holds. The null check has to come first, because comparing a
	 * null Integer with an int constant unboxes it and throws NullPointerException.
	 */
	public Integer getMasttageBisVorgreifenKurzSchwermast() {
		if (mastVerfahrenKz == null)
			return null;
		if (mastVerfahrenKz == MASTVERF_KURZMAST)
			return null;
		if (mastVerfahrenKz == MASTVERF_SCHWERMAST)
			return null;
		return masttageBisVorgreifen;
	}

	public Integer getVerrechnetesLebendGewichtVorgreifen() {
		return verrechnetesLebendGewichtVorgreifen;
	}

	/**
	 * Same filter as getMasttageBisVorgreifenKurzSchwermast, applied to the live weight billed at
	 * Vorgreifen.
	 */
	public Integer getVerrechnetesLebendGewichtVorgreifenKurzSchwermast() {
		if (mastVerfahrenKz == null)
			return null;
		if (mastVerfahrenKz == MASTVERF_KURZMAST)
			return null;
		if (mastVerfahrenKz == MASTVERF_SCHWERMAST)
			return null;
		return verrechnetesLebendGewichtVorgreifen;
	}

	public Integer getMasttageBisMastende() {
		return masttageBisMastende;
	}

	public Integer getVerrechnetesLebendGewichtMastende() {
		return verrechnetesLebendGewichtMastende;
	}

	public Double getAvgZuwachsJe100EingestallteTiere() {
		return avgZuwachsJe100EingestallteTiere;
	}

	/**
	 * Verlustefaktor berechnen
	 */
	public Double getVerlusteFaktor() {
		// Computes the share of stocked animals that were not paid for, as 1 - bezahlte /
		// eingestallte passed to MathHelper.round with 2, and returns null if either count is
		// missing. Example: 20000 stocked and 19400 paid gives 1 - 0.97 = 0.03. Both counts are
		// cast to double, so there is no integer truncation; a stocked count of 0 yields an
		// infinite or NaN result instead of an exception.
		if (getEingestallteTiere() == null)
			return null;
		if (getBezahlteTiere() == null)
			return null;
		return MathHelper.round(1. - (double) getBezahlteTiere()
				/ (double) getEingestallteTiere(), 2);
	}

	/**
	 * Ermittelt den Avg. Zuwachs je 100 Eingestallte Tiere mit der anderweitig
	 * eingetragenen Größen.
	 */
	public Double getAvgZuwachsJe100EingestallteTiereDefault() {
		// Needs all five inputs and returns null if any is missing. Paid animals are split into
		// the Vorgreifen group and the rest, and each group is weighted by its billed live weight.
		// Lost animals count at half the average weight per paid animal. The total is multiplied
		// by 0.1, divided by the stocked count, and passed to MathHelper.round with 1.
		if (getEingestallteTiere() == null)
			return null;
		if (getBezahlteTiere() == null)
			return null;
		if (getBezahlteTiereVorgreifen() == null)
			return null;
		if (getVerrechnetesLebendGewichtVorgreifen() == null)
			return null;
		if (getVerrechnetesLebendGewichtMastende() == null)
			return null;
		// Paid animals not taken at Vorgreifen; if bezahlteTiereVorgreifen is larger than
		// bezahlteTiere, this value goes negative and is used as it is.
		double bezahlteTiereMastende = getBezahlteTiere().doubleValue()
				- getBezahlteTiereVorgreifen().doubleValue();
		double gewichtZunVorgreifen = getBezahlteTiereVorgreifen().doubleValue()
				* getVerrechnetesLebendGewichtVorgreifen().doubleValue();
		double gewichtZunMastende = bezahlteTiereMastende
				* getVerrechnetesLebendGewichtMastende();
		// Average weight per paid animal; the numerator is already double, so a paid count of 0
		// gives an infinite or NaN value instead of an ArithmeticException.
		double avgGewichtVerluste = (gewichtZunVorgreifen + gewichtZunMastende)
				/ getBezahlteTiere();
		double verluste = getEingestallteTiere().doubleValue() - getBezahlteTiere().doubleValue();
		double gewichtZunVerluste = avgGewichtVerluste * verluste;
		// Example: 20000 stocked and 19400 paid, with 5000 at Vorgreifen at 1600 and 14400 at
		// Mastende at 2600. That gives 8,000,000 + 37,440,000 = 45,440,000, an average of about
		// 2342.27, and 600 losses of about 1,405,361, halved to 702,680.4. Then 46,142,680.4 × 0.1
		// / 20000 ≈ 230.71, which goes to rounding with 1.
		return MathHelper.round((gewichtZunVorgreifen + gewichtZunMastende
				+ gewichtZunVerluste / 2.)
				* 0.1 / getEingestallteTiere(), 1);
	}

	public Double getLeerZeit() {
		return leerZeit;
	}

	public Double getFutterverwertung() {
		return futterverwertung;
	}

	public Double getHaenchenPreisMwst() {
		return haenchenPreisMwst;
	}

	public Double getHaenchenPreisLeicht() {
		return haenchenPreisLeicht;
	}

	public Double getHaenchenPreisSchwer() {
		return haenchenPreisSchwer;
	}

	public Double getHaenchenPreisZuschlaege() {
		return haenchenPreisZuschlaege;
	}

	public Double getHaenchenPreisZuschlaegeMwst() {
		return haenchenPreisZuschlaegeMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getHaenchenPreisSchwerProBetrZeitraum() {
		return haenchenPreisSchwerProBetrZeitraum;
	}

	/**
	 * Scans the list in order and returns the value of the first entry whose code matches, or null
	 * if none does; with duplicate codes, any later entry is never reached.
	 */
	public Double getHaenchenPreisSchwerForZeitraum(int betrZeitrKz) {
		for (KzTaggedDoubleValue ktdv : haenchenPreisSchwerProBetrZeitraum)
			if (ktdv.getKz() == betrZeitrKz)
				return ktdv.getValue();
		return null;
	}

	/**
	 * Looks up the period given by the superclass getter getBetrZeitraumKz.
	 */
	public Double getHaenchenPreisSchwerForCurZeitraum() {
		return getHaenchenPreisSchwerForZeitraum(getBetrZeitraumKz());
	}

	public ArrayList<KzTaggedDoubleValue> getHaenchenPreisLeichtProBetrZeitraum() {
		return haenchenPreisLeichtProBetrZeitraum;
	}

	public Double getHaenchenPreisLeichtForZeitraum(int betrZeitrKz) {
		for (KzTaggedDoubleValue ktdv : haenchenPreisLeichtProBetrZeitraum)
			if (ktdv.getKz() == betrZeitrKz)
				return ktdv.getValue();
		return null;
	}

	public Double getHaenchenPreisLeichtForCurZeitraum() {
		return getHaenchenPreisLeichtForZeitraum(getBetrZeitraumKz());
	}

	public Double getHaenchenPreisLeichtForCurZeitraumConsiderMwst() {
		return getHaenchenPreisLeichtForZeitraumConsiderMwst(getBetrZeitraumKz());
	}

	/**
	 * Converts only when the display mode and the start-value mode differ. Net start values shown
	 * gross are multiplied by 1 + rate/100, and gross start values shown net are divided by it;
	 * both results pass through MathHelper.round with 2. Otherwise the stored value is returned
	 * unchanged. Example: with a rate of 19, 1.00 becomes 1.19 in the first case, and 1.19 becomes
	 * 1.00 in the second.
	 */
	public Double getHaenchenPreisLeichtForZeitraumConsiderMwst(int betrZeitrKz) {
		Double retValue = getHaenchenPreisLeichtForZeitraum(betrZeitrKz);
		if (retValue == null)
			return null;
		// Both conversion branches require haenchenPreisMwst to be set, because a null rate is
		// unboxed in the arithmetic and throws NullPointerException.
		if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1. + getHaenchenPreisMwst()
					/ 100.), 2);
		} else if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(
					retValue / (1. + getHaenchenPreisMwst() / 100.), 2);
		} else {
			return retValue;
		}
	}

	public Double getHaenchenPreisSchwerForCurZeitraumConsiderMwst() {
		return getHaenchenPreisSchwerForZeitraumConsiderMwst(getBetrZeitraumKz());
	}

	/**
	 * Follows the same display-mode rule and the same rate, haenchenPreisMwst, as the light price.
	 */
	public Double getHaenchenPreisSchwerForZeitraumConsiderMwst(
			int betrZeitrKz) {
		Double retValue = getHaenchenPreisSchwerForZeitraum(betrZeitrKz);
		if (retValue == null)
			return null;
		if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1. + getHaenchenPreisMwst()
					/ 100.), 2);
		} else if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(
					retValue / (1. + getHaenchenPreisMwst() / 100.), 2);
		} else {
			return retValue;
		}
	}

	public Integer getWidueBerechArt() {
		return widueBerechArt;
	}

	public Double getWidueDuengerMwst() {
		return widueDuengerMwst;
	}

	public Double getWidueDirektWert() {
		return widueDirektWert;
	}

	public Double getWidueAllgAnfallJeHundertUndDurchgang() {
		return widueAllgAnfallJeHundertUndDurchgang;
	}

	public Double getWidueAllgPreisJeTonne() {
		return widueAllgPreisJeTonne;
	}

	public Double getWidueMistAnfallJe100() {
		return widueMistAnfallJe100;
	}

	public Double getWidueMistEinstreuJe100() {
		return widueMistEinstreuJe100;
	}

	public Double getWidueStallMistNaehrN() {
		return widueStallMistNaehrN;
	}

	public Double getWidueStallMistNaehrP() {
		return widueStallMistNaehrP;
	}

	public Double getWidueStallMistNaehrK() {
		return widueStallMistNaehrK;
	}

	public Double getWidueStallMistAnfall() {
		return widueStallMistAnfall;
	}

	public Double getWidueStallMistNutzbarN() {
		return widueStallMistNutzbarN;
	}

	public Double getWidueStallMistNutzbarP() {
		return widueStallMistNutzbarP;
	}

	public Double getWidueStallMistNutzbarK() {
		return widueStallMistNutzbarK;
	}

	/**
	 * Returns the first matching entry or null; the N and P2O5 lookups below work the same way on
	 * their own lists.
	 */
	public Double getNaehrstoffPreiseK2OForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : naehrstoffPreiseK2OProBetrZeitraum) {
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	/**
	 * Reads the betrZeitraumKz field directly rather than calling getBetrZeitraumKz, so a subclass
	 * override of that getter does not affect the nutrient lookups, unlike the chicken and chick
	 * lookups.
	 */
	public Double getNaehrstoffPreiseK2OForCurBetrZeitraum() {
		return getNaehrstoffPreiseK2OForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Uses the same display-mode rule as the chicken prices, but with widueDuengerMwst as the
	 * rate; for the nutrient prices, only this current-period form has a ConsiderMwst variant.
	 */
	public Double getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() {
		Double retValue = getNaehrstoffPreiseK2OForBetrZeitraum(betrZeitraumKz);
		if (retValue == null)
			return null;
		if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1. + getWidueDuengerMwst()
					/ 100.), 2);
		} else if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(
					retValue / (1. + getWidueDuengerMwst() / 100.), 2);
		} else
			return retValue;
	}

	public Double getNaehrstoffPreiseP2O5ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : naehrstoffPreiseP2O5ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public Double getNaehrstoffPreiseP2O5ForCurBetrZeitraum() {
		return getNaehrstoffPreiseP2O5ForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Same conversion as the K2O price, using widueDuengerMwst.
	 */
	public Double getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() {
		Double retValue = getNaehrstoffPreiseP2O5ForBetrZeitraum(betrZeitraumKz);
		if (retValue == null)
			return null;
		if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1. + getWidueDuengerMwst()
					/ 100.), 2);
		} else if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(
					retValue / (1. + getWidueDuengerMwst() / 100.), 2);
		} else
			return retValue;
	}

	public Double getNaehrstoffPreiseNForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : naehrstoffPreiseNProBetrZeitraum) {
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public Double getNaehrstoffPreiseNForCurBetrZeitraum() {
		return getNaehrstoffPreiseNForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Same conversion as the K2O price, using widueDuengerMwst; a null rate in a converting branch
	 * throws when it is unboxed.
	 */
	public Double getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() {
		Double retValue = getNaehrstoffPreiseNForBetrZeitraum(betrZeitraumKz);
		if (retValue == null)
			return null;
		if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1. + getWidueDuengerMwst()
					/ 100.), 2);
		} else if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(
					retValue / (1. + getWidueDuengerMwst() / 100.), 2);
		} else
			return retValue;
	}

	/**
	 * There is no ConsiderMwst variant for this value; instead, changeMwstCompute converts the
	 * working value widueStallMistAusbringKosten with widueAusbringMwst.
	 */
	public Double getWidueStallMistAusbringKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : widueStallMistAusbringKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public Double getWidueStallMistAusbringKostenForCurBetrZeitraum() {
		return getWidueStallMistAusbringKostenForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Returns the field's list itself, so any change a caller makes to it changes this bean's
	 * per-period data.
	 */
	public ArrayList<KzTaggedDoubleValue> getWidueStallMistAusbringKostenProBetrZeitraum() {
		return widueStallMistAusbringKostenProBetrZeitraum;
	}

	public Double getWidueStallMistAusbringKosten() {
		return widueStallMistAusbringKosten;
	}

	public ArrayList<KzTaggedDoubleValue> getNaehrstoffPreiseNProBetrZeitraum() {
		return naehrstoffPreiseNProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getNaehrstoffPreiseK2OProBetrZeitraum() {
		return naehrstoffPreiseK2OProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getNaehrstoffPreiseP2O5ProBetrZeitraum() {
		return naehrstoffPreiseP2O5ProBetrZeitraum;
	}

	public Double getWidueAusbringMwst() {
		return widueAusbringMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getKuekenPreisProBetrZeitr() {
		return kuekenPreisProBetrZeitr;
	}

	public Double getKuekenPreis() {
		return kuekenPreis;
	}

	/**
	 * First match or null; these chick lookups use getBetrZeitraumKz for the current period,
	 * unlike the nutrient lookups.
	 */
	public Double getKuekenPreisForBetrZeitr(int betrZeitrKz) {
		for (KzTaggedDoubleValue ktdv : kuekenPreisProBetrZeitr)
			if (ktdv.getKz() == betrZeitrKz)
				return ktdv.getValue();
		return null;
	}

	public Double getKuekenPreisForCurBetrZeitr() {
		return getKuekenPreisForBetrZeitr(getBetrZeitraumKz());
	}

	public ArrayList<KzTaggedDoubleValue> getKuekenZusatzKostenProBetrZeitr() {
		return kuekenZusatzKostenProBetrZeitr;
	}

	public Double getKuekenZusatzKostenForBetrZeitr(int betrZeitrKz) {
		for (KzTaggedDoubleValue ktdv : kuekenZusatzKostenProBetrZeitr)
			if (ktdv.getKz() == betrZeitrKz)
				return ktdv.getValue();
		return null;
	}

	public Double getKuekenZusatzKostenForCurBetrZeitr() {
		return getKuekenZusatzKostenForBetrZeitr(getBetrZeitraumKz());
	}

	public Double getKuekenZusatzKosten() {
		return kuekenZusatzKosten;
	}

	public Double getKuekenKostenMwst() {
		return kuekenKostenMwst;
	}

	public Integer getFutBerechnungsArt() {
		return futBerechnungsArt;
	}

	public Double getFutVorliegDatGesamtKosten() {
		return futVorliegDatGesamtKosten;
	}

	public Integer getFutVorliegDatBestand() {
		return futVorliegDatBestand;
	}

	public Integer getFutVerfahren() {
		return futVerfahren;
	}

	/**
	 * Returns the live component list; the Mwst and period helpers further down change these
	 * components in place.
	 */
	public ArrayList<FutterKomponente> getFutKompAllein() {
		return futKompAllein;
	}

	public ArrayList<FutterKomponente> getFutKompMischung() {
		return futKompMischung;
	}

	public ArrayList<KzTaggedDoubleValue> getTierarztKostProBetrZeitraum() {
		return tierarztKostProBetrZeitraum;
	}

	public Double getTierarztKost() {
		return tierarztKost;
	}

	public Double getTierarztMwst() {
		return tierarztMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getWassKostenProBetrZeitraum() {
		return wassKostenProBetrZeitraum;
	}

	public Double getWassKostenUsed() {
		return wassKostenUsed;
	}

	public Double getWassKostenMwst() {
		return wassKostenMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getMaschKostenProBetrZeitraum() {
		return maschKostenProBetrZeitraum;
	}

	public Double getMaschKostenUsed() {
		return maschKostenUsed;
	}

	public Double getMaschKostenMwst() {
		return maschKostenMwst;
	}

	public Double getAkhBedarfVerfahren() {
		return akhBedarfVerfahren;
	}

	public Double getAkhZuschlagAllgemein() {
		return akhZuschlagAllgemein;
	}

	public ArrayList<KzTaggedDoubleValue> getTskKostenProBetrZeitraum() {
		return tskKostenProBetrZeitraum;
	}

	public Double getTskKostenUsed() {
		return tskKostenUsed;
	}

	public Double getTskKostenMwst() {
		return tskKostenMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getSonstKostenProBetrZeitraum() {
		return sonstKostenProBetrZeitraum;
	}

	public Double getSonstKostenUsed() {
		return sonstKostenUsed;
	}

	public Double getSonstKostenMwst() {
		return sonstKostenMwst;
	}

	public Double getEinstreuMengeUsed() {
		return einstreuMengeUsed;
	}

	public Double getEinstreuKostenUsed() {
		return einstreuKostenUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getEinstreuKostenProBetrZeitraum() {
		return einstreuKostenProBetrZeitraum;
	}

	public Double getEinstreuKostenMwst() {
		return einstreuKostenMwst;
	}

	public Double getDienstleistUsed() {
		return dienstleistUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getDienstleistProBetrZeitraum() {
		return dienstleistProBetrZeitraum;
	}

	public Double getDienstleistMwst() {
		return dienstleistMwst;
	}

	public void setMastVerfahrenKz(Integer mastVerfahrenKz) {
		this.mastVerfahrenKz = mastVerfahrenKz;
	}

	public void setStallGroesse(Integer stallGroesse) {
		this.stallGroesse = stallGroesse;
	}

	public void setEingestallteTiere(Integer eingestallteTiere) {
		this.eingestallteTiere = eingestallteTiere;
	}

	public void setBezahlteTiere(Integer bezahlteTiere) {
		this.bezahlteTiere = bezahlteTiere;
	}

	public void setMasttageBisVorgreifen(Integer masttageBisVorgreifen) {
		this.masttageBisVorgreifen = masttageBisVorgreifen;
	}

	public void setVerrechnetesLebendGewichtVorgreifen(
			Integer verrechnetesLebendGewichtVorgreifen) {
		this.verrechnetesLebendGewichtVorgreifen = verrechnetesLebendGewichtVorgreifen;
	}

	public void setMasttageBisMastende(Integer masttageBisMastende) {
		this.masttageBisMastende = masttageBisMastende;
	}

	public void setVerrechnetesLebendGewichtMastende(
			Integer verrechnetesLebendGewichtMastende) {
		this.verrechnetesLebendGewichtMastende = verrechnetesLebendGewichtMastende;
	}

	public void setAvgZuwachsJe100EingestallteTiere(
			Double avgZuwachsJe100EingestallteTiere) {
		this.avgZuwachsJe100EingestallteTiere = avgZuwachsJe100EingestallteTiere;
	}

	public void setLeerZeit(Double leerZeit) {
		this.leerZeit = leerZeit;
	}

	public void setFutterverwertung(Double futterverwertung) {
		this.futterverwertung = futterverwertung;
	}

	public void setHaenchenPreisMwst(Double haenchenPreisMwst) {
		this.haenchenPreisMwst = haenchenPreisMwst;
	}

	public void setHaenchenPreisLeicht(Double haenchenPreisLeicht) {
		this.haenchenPreisLeicht = haenchenPreisLeicht;
	}

	public void setHaenchenPreisSchwer(Double haenchenPreisSchwer) {
		this.haenchenPreisSchwer = haenchenPreisSchwer;
	}

	public void setHaenchenPreisZuschlaege(Double haenchenPreisZuschlaege) {
		this.haenchenPreisZuschlaege = haenchenPreisZuschlaege;
	}

	public void setHaenchenPreisZuschlaegeMwst(Double haenchenPreisZuschlaegeMwst) {
		this.haenchenPreisZuschlaegeMwst = haenchenPreisZuschlaegeMwst;
	}

	public void setHaenchenPreisSchwerProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> haenchenPreisSchwerProBetrZeitraum) {
		// Keeps the caller's list object rather than a copy, so a later copyToConstants that
		// targets this bean clears and refills that same object.
		this.haenchenPreisSchwerProBetrZeitraum = haenchenPreisSchwerProBetrZeitraum;
	}

	public void setHaenchenPreisLeichtProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> haenchenPreisLeichtProBetrZeitraum) {
		this.haenchenPreisLeichtProBetrZeitraum = haenchenPreisLeichtProBetrZeitraum;
	}

	public void setWidueBerechArt(Integer widueBerechArt) {
		this.widueBerechArt = widueBerechArt;
	}

	public void setWidueDuengerMwst(Double widueDuengerMwst) {
		this.widueDuengerMwst = widueDuengerMwst;
	}

	public void setWidueDirektWert(Double widueDirektWert) {
		this.widueDirektWert = widueDirektWert;
	}

	public void setWidueAllgAnfallJeHundertUndDurchgang(
			Double widueAllgAnfallJeHundertUndDurchgang) {
		this.widueAllgAnfallJeHundertUndDurchgang = widueAllgAnfallJeHundertUndDurchgang;
	}

	public void setWidueAllgPreisJeTonne(Double widueAllgPreisJeTonne) {
		this.widueAllgPreisJeTonne = widueAllgPreisJeTonne;
	}

	public void setWidueMistAnfallJe100(Double widueMistAnfallJe100) {
		this.widueMistAnfallJe100 = widueMistAnfallJe100;
	}

	public void setWidueMistEinstreuJe100(Double widueMistEinstreuJe100) {
		this.widueMistEinstreuJe100 = widueMistEinstreuJe100;
	}

	public void setWidueStallMistNaehrN(Double widueStallMistNaehrN) {
		this.widueStallMistNaehrN = widueStallMistNaehrN;
	}

	public void setWidueStallMistNaehrP(Double widueStallMistNaehrP) {
		this.widueStallMistNaehrP = widueStallMistNaehrP;
	}

	public void setWidueStallMistNaehrK(Double widueStallMistNaehrK) {
		this.widueStallMistNaehrK = widueStallMistNaehrK;
	}

	public void setWidueStallMistAnfall(Double widueStallMistAnfall) {
		this.widueStallMistAnfall = widueStallMistAnfall;
	}

	public void setWidueStallMistNutzbarN(Double widueStallMistNutzbarN) {
		this.widueStallMistNutzbarN = widueStallMistNutzbarN;
	}

	public void setWidueStallMistNutzbarP(Double widueStallMistNutzbarP) {
		this.widueStallMistNutzbarP = widueStallMistNutzbarP;
	}

	public void setWidueStallMistNutzbarK(Double widueStallMistNutzbarK) {
		this.widueStallMistNutzbarK = widueStallMistNutzbarK;
	}

	public void setWidueStallMistAusbringKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum) {
		this.widueStallMistAusbringKostenProBetrZeitraum = widueStallMistAusbringKostenProBetrZeitraum;
	}

	public void setWidueStallMistAusbringKosten(
			Double widueStallMistAusbringKosten) {
		this.widueStallMistAusbringKosten = widueStallMistAusbringKosten;
	}

	public void setNaehrstoffPreiseNProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum) {
		this.naehrstoffPreiseNProBetrZeitraum = naehrstoffPreiseNProBetrZeitraum;
	}

	public void setNaehrstoffPreiseK2OProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum) {
		this.naehrstoffPreiseK2OProBetrZeitraum = naehrstoffPreiseK2OProBetrZeitraum;
	}

	public void setNaehrstoffPreiseP2O5ProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum) {
		this.naehrstoffPreiseP2O5ProBetrZeitraum = naehrstoffPreiseP2O5ProBetrZeitraum;
	}

	public void setWidueAusbringMwst(Double widueAusbringMwst) {
		this.widueAusbringMwst = widueAusbringMwst;
	}

	public void setKuekenPreisProBetrZeitr(
			ArrayList<KzTaggedDoubleValue> kuekenPreisProBetrZeitr) {
		this.kuekenPreisProBetrZeitr = kuekenPreisProBetrZeitr;
	}

	public void setKuekenPreis(Double kuekenPreis) {
		this.kuekenPreis = kuekenPreis;
	}

	public void setKuekenZusatzKostenProBetrZeitr(
			ArrayList<KzTaggedDoubleValue> kuekenZusatzKostenProBetrZeitr) {
		this.kuekenZusatzKostenProBetrZeitr = kuekenZusatzKostenProBetrZeitr;
	}

	public void setKuekenZusatzKosten(Double kuekenZusatzKosten) {
		this.kuekenZusatzKosten = kuekenZusatzKosten;
	}

	public void setKuekenKostenMwst(Double kuekenKostenMwst) {
		this.kuekenKostenMwst = kuekenKostenMwst;
	}

	public void setFutBerechnungsArt(Integer futBerechnungsArt) {
		this.futBerechnungsArt = futBerechnungsArt;
	}

	public void setFutVorliegDatGesamtKosten(Double futVorliegDatGesamtKosten) {
		this.futVorliegDatGesamtKosten = futVorliegDatGesamtKosten;
	}

	public void setFutVorliegDatBestand(Integer futVorliegDatBestand) {
		this.futVorliegDatBestand = futVorliegDatBestand;
	}

	public void setFutVerfahren(Integer futVerfahren) {
		this.futVerfahren = futVerfahren;
	}

	public void setFutKompAllein(ArrayList<FutterKomponente> futKompAllein) {
		// The stored list is later converted in place by both switch methods, so components passed
		// in here change under the caller too.
		this.futKompAllein = futKompAllein;
	}

	public void setFutKompMischung(ArrayList<FutterKomponente> futKompMischung) {
		this.futKompMischung = futKompMischung;
	}

	public void setTierarztKostProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum) {
		this.tierarztKostProBetrZeitraum = tierarztKostProBetrZeitraum;
	}

	public void setTierarztKost(Double tierarztKost) {
		this.tierarztKost = tierarztKost;
	}

	public void setTierarztMwst(Double tierarztMwst) {
		this.tierarztMwst = tierarztMwst;
	}

	public void setWassKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum) {
		this.wassKostenProBetrZeitraum = wassKostenProBetrZeitraum;
	}

	public void setWassKostenUsed(Double wassKostenUsed) {
		this.wassKostenUsed = wassKostenUsed;
	}

	public void setWassKostenMwst(Double wassKostenMwst) {
		this.wassKostenMwst = wassKostenMwst;
	}

	public void setMaschKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> maschKostenProBetrZeitraum) {
		this.maschKostenProBetrZeitraum = maschKostenProBetrZeitraum;
	}

	public void setMaschKostenUsed(Double maschKostenUsed) {
		this.maschKostenUsed = maschKostenUsed;
	}

	public void setMaschKostenMwst(Double maschKostenMwst) {
		this.maschKostenMwst = maschKostenMwst;
	}

	public void setAkhBedarfVerfahren(Double akhBedarfVerfahren) {
		this.akhBedarfVerfahren = akhBedarfVerfahren;
	}

	public void setAkhZuschlagAllgemein(Double akhZuschlagAllgemein) {
		this.akhZuschlagAllgemein = akhZuschlagAllgemein;
	}

	public void setTskKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum) {
		this.tskKostenProBetrZeitraum = tskKostenProBetrZeitraum;
	}

	public void setTskKostenUsed(Double tskKostenUsed) {
		this.tskKostenUsed = tskKostenUsed;
	}

	public void setTskKostenMwst(Double tskKostenMwst) {
		this.tskKostenMwst = tskKostenMwst;
	}

	public void setSonstKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> sonstKostenProBetrZeitraum) {
		this.sonstKostenProBetrZeitraum = sonstKostenProBetrZeitraum;
	}

	public void setSonstKostenUsed(Double sonstKostenUsed) {
		this.sonstKostenUsed = sonstKostenUsed;
	}

	public void setSonstKostenMwst(Double sonstKostenMwst) {
		this.sonstKostenMwst = sonstKostenMwst;
	}

	public void setEinstreuMengeUsed(Double einstreuMengeUsed) {
		this.einstreuMengeUsed = einstreuMengeUsed;
	}

	public void setEinstreuKostenUsed(Double einstreuKostenUsed) {
		this.einstreuKostenUsed = einstreuKostenUsed;
	}

	public void setEinstreuKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum) {
		this.einstreuKostenProBetrZeitraum = einstreuKostenProBetrZeitraum;
	}

	public void setEinstreuKostenMwst(Double einstreuKostenMwst) {
		this.einstreuKostenMwst = einstreuKostenMwst;
	}

	public void setDienstleistUsed(Double dienstleistUsed) {
		this.dienstleistUsed = dienstleistUsed;
	}

	public void setDienstleistProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> dienstleistProBetrZeitraum) {
		this.dienstleistProBetrZeitraum = dienstleistProBetrZeitraum;
	}

	public void setDienstleistMwst(Double dienstleistMwst) {
		this.dienstleistMwst = dienstleistMwst;
	}

	@Override
	public Double getTierarztKostForBetrZeitraum(int zeitraumKz) {
		// Scans through the getter rather than the field, so a subclass that overrides
		// getTierarztKostProBetrZeitraum changes which list this lookup reads; the other cost
		// lookups below follow the same pattern.
		for (KzTaggedDoubleValue ktdv : getTierarztKostProBetrZeitraum())
			if (ktdv.getKz() == zeitraumKz)
				return ktdv.getValue();
		return null;
	}

	public Double getTierarztKostForCurBetrZeitraum() {
		return getTierarztKostForBetrZeitraum(getBetrZeitraumKz());
	}

	@Override
	public Double getEinstreuKostenForBetrZeitraum(int zeitraumKz) {
		// First entry with a matching code wins; returns null if no entry matches.
		for (KzTaggedDoubleValue ktdv : getEinstreuKostenProBetrZeitraum())
			if (ktdv.getKz() == zeitraumKz)
				return ktdv.getValue();
		return null;
	}

	public Double getEinstreuKostenForCurBetrZeitraum() {
		return getEinstreuKostenForBetrZeitraum(getBetrZeitraumKz());
	}

	@Override
	public Double getWassKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue ktdv : getWassKostenProBetrZeitraum())
			if (ktdv.getKz() == zeitraumKz)
				return ktdv.getValue();
		return null;
	}

	public Double getWassKostenForCurBetrZeitraum() {
		return getWassKostenForBetrZeitraum(getBetrZeitraumKz());
	}

	@Override
	public Double getMaschKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue ktdv : getMaschKostenProBetrZeitraum())
			if (ktdv.getKz() == zeitraumKz)
				return ktdv.getValue();
		return null;
	}

	public Double getMaschKostenForCurBetrZeitraum() {
		return getMaschKostenForBetrZeitraum(getBetrZeitraumKz());
	}

	@Override
	public Double getDienstleistForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue ktdv : getDienstleistProBetrZeitraum())
			if (ktdv.getKz() == zeitraumKz)
				return ktdv.getValue();
		return null;
	}

	public Double getDienstleistForCurBetrZeitraum() {
		return getDienstleistForBetrZeitraum(getBetrZeitraumKz());
	}

	@Override
	public Double getTskKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue ktdv : getTskKostenProBetrZeitraum())
			if (ktdv.getKz() == zeitraumKz)
				return ktdv.getValue();
		return null;
	}

	public Double getTskKostenForCurBetrZeitraum() {
		return getTskKostenForBetrZeitraum(getBetrZeitraumKz());
	}

	@Override
	public Double getSonstKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue ktdv : getSonstKostenProBetrZeitraum())
			if (ktdv.getKz() == zeitraumKz)
				return ktdv.getValue();
		return null;
	}

	public Double getSonstKostenForCurBetrZeitraum() {
		return getSonstKostenForBetrZeitraum(getBetrZeitraumKz());
	}

	public ArrayList<MastHaehnchenMastVerfAbh> getMastVerfahrenAbhDefaults() {
		return mastVerfahrenAbhDefaults;
	}

	/**
	 * Returns the first default whose own method code equals the argument, or null if the list has
	 * none for it.
	 */
	public MastHaehnchenMastVerfAbh getMastVerfahrenAbhDefaultsForMastverfahren(
			int mastVerfahrenKz) {
		for (MastHaehnchenMastVerfAbh o : mastVerfahrenAbhDefaults) {
			if (o.getMastVerfahrenKz() == mastVerfahrenKz)
				return o;
		}
		return null;
	}

	public MastHaehnchenMastVerfAbh getMastVerfahrenAbhDefaultsForCurMastverfahren() {
		// Needed because getMastVerfahrenKz returns Integer and the method called next takes an
		// int; without this check, a null would be unboxed and throw.
		if (getMastVerfahrenKz() == null)
			return null;
		return getMastVerfahrenAbhDefaultsForMastverfahren(getMastVerfahrenKz());
	}

	public void setMastVerfahrenAbhDefaults(
			ArrayList<MastHaehnchenMastVerfAbh> mastVerfahrenAbhDefaults) {
		this.mastVerfahrenAbhDefaults = mastVerfahrenAbhDefaults;
	}

	public Integer getBezahlteTiereVorgreifen() {
		return bezahlteTiereVorgreifen;
	}

	public Integer getBezahlteTiereVorgreifenKurzSchwermast() {
		if (mastVerfahrenKz == null)
			return null;
		if (mastVerfahrenKz == MASTVERF_KURZMAST)
			return null;
		if (mastVerfahrenKz == MASTVERF_SCHWERMAST)
			return null;
		return bezahlteTiereVorgreifen;
	}

	public void setBezahlteTiereVorgreifen(Integer bezahlteTiereVorgreifen) {
		this.bezahlteTiereVorgreifen = bezahlteTiereVorgreifen;
	}

	@Override
	public Double getArbeitsAufwandGesamt() {
		// Returns null if there is no base figure, and returns the base unchanged and unrounded if
		// there is no surcharge. Otherwise it computes base × (1 + surcharge/100) and passes that
		// to MathHelper.round with 2; for example, 2.5 with 10 gives 2.75.
		if (getAkhBedarfVerfahren() == null)
			return null;
		if (getAkhZuschlagAllgemein() == null)
			return getAkhBedarfVerfahren();
		return MathHelper.round(getAkhBedarfVerfahren()
				* (1. + getAkhZuschlagAllgemein() / 100.), 2);
	}

	public Double getFutterMwst() {
		return futterMwst;
	}

	public void setFutterMwst(Double futterMwst) {
		this.futterMwst = futterMwst;
	}

	public Integer getPreisBildungKz() {
		return preisBildungKz;
	}

	public void setPreisBildungKz(Integer preisBildungKz) {
		this.preisBildungKz = preisBildungKz;
	}

	public Double getHaenchenPreisCustom() {
		return haenchenPreisCustom;
	}

	public void setHaenchenPreisCustom(Double haenchenPreisCustom) {
		this.haenchenPreisCustom = haenchenPreisCustom;
	}

	public Double getHaenchenPreisNurEineArt() {
		return haenchenPreisNurEineArt;
	}

	public void setHaenchenPreisNurEineArt(Double haenchenPreisNurEineArt) {
		this.haenchenPreisNurEineArt = haenchenPreisNurEineArt;
	}

	public String getMastVerfahrenTextForMastVerfahrenKz(
			Integer mastVerfahrenKz) {
		// Returns null for null. Codes 1 to 3 map to names, and every other code gives an empty
		// string, whereas getFutVerfahrenText gives null for unknown codes.
		if (mastVerfahrenKz == null)
			return null;
		// The switch unboxes the Integer, so the null check above must run before it.
		switch (mastVerfahrenKz) {
		case 1:
			return "Kurzmast";
		case 2:
			return "Schwermast";
		case 3:
			return "Splittingverfahren";
		default:
			return "";
		}
	}

	public String getMastVerfahrenText() {
		return getMastVerfahrenTextForMastVerfahrenKz(getMastVerfahrenKz());
	}

	public String getFutVerfahrenText() {
		// Returns null both when no feeding method is set and for any code other than 1 or 2.
		if (futVerfahren == null)
			return null;
		switch (futVerfahren) {
		case 1:
			return "Alleinfuttermittel und ggf. Weizen";
		case 2:
			return "Futtermischung";
		default:
			return null;
		}
	}

	/**
	 * Converts each component's used FM and TM prices in place with that component's own rate and
	 * precision 2; the list object is not replaced.
	 */
	protected void changeMwstComputeFutterKomponenteListe(
			List<FutterKomponente> futter) {
		for (FutterKomponente fk : futter) {
			fk.setPreisProDtFmUsed(changeMwstCompute(fk.getPreisProDtFmUsed(),
					fk.getMwst(), 2));
			fk.setPreisProDtTmUsed(changeMwstCompute(fk.getPreisProDtTmUsed(),
					fk.getMwst(), 2));
		}
	}

	/**
	 * Does the same for the market-price, interest and full-cost figures, each in both FM and TM
	 * form, all with the component's own rate.
	 */
	protected void changeMwstComputeFutterKomponenteListeVk(
			List<FutterKomponente> futter) {
		for (FutterKomponente fk : futter) {
			fk.setMarktPreisProDtFmUsed(changeMwstCompute(
					fk.getMarktPreisProDtFmUsed(), fk.getMwst(), 2));
			fk.setMarktPreisProDtTmUsed(changeMwstCompute(
					fk.getMarktPreisProDtTmUsed(), fk.getMwst(), 2));
			fk.setZinsansatzProDtFmUsed(changeMwstCompute(
					fk.getZinsansatzProDtFmUsed(), fk.getMwst(), 2));
			fk.setZinsansatzProDtTmUsed(changeMwstCompute(
					fk.getZinsansatzProDtTmUsed(), fk.getMwst(), 2));
			fk.setVollkostProDtFmUsed(changeMwstCompute(
					fk.getVollkostProDtFmUsed(), fk.getMwst(), 2));
			fk.setVollkostProDtTmUsed(changeMwstCompute(
					fk.getVollkostProDtTmUsed(), fk.getMwst(), 2));
		}
	}

	/**
	 * Sets each component's used FM and TM prices to that component's values for the new period;
	 * no current value is passed along, so whatever the component returns for a missing period
	 * becomes the used price.
	 */
	protected void changeBetrZeitrComputeFutterKomponenteListe(
			List<FutterKomponente> futter, int neuBetrZeitraumKz) {
		for (FutterKomponente fk : futter) {
			fk.setPreisProDtFmUsed(fk
					.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setPreisProDtTmUsed(fk
					.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));
		}
	}

	/**
	 * Does the same for the market-price, interest and full-cost figures of each component.
	 */
	protected void changeBetrZeitrComputeFutterKomponenteListeVk(
			List<FutterKomponente> futter, int neuBetrZeitraumKz) {
		for (FutterKomponente fk : futter) {
			fk.setMarktPreisProDtFmUsed(fk
					.getMarktpreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setMarktPreisProDtTmUsed(fk
					.getMarktpreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setZinsansatzProDtFmUsed(fk
					.getZinsansaetzeProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setZinsansatzProDtTmUsed(fk
					.getZinsansaetzeProDtTmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setVollkostProDtFmUsed(fk
					.getVollkostProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setVollkostProDtTmUsed(fk
					.getVollkostProDtTmForBetrZeitraum(neuBetrZeitraumKz));
		}
	}

	@Override
	public void changeMwstCompute() {
		// Converts the working values at this level with their matching rates: the chicken prices
		// and the tsk costs with null as the third argument, the others with 2. The per-period
		// lists are not changed here; their display values come from the ConsiderMwst getters,
		// which compare the display mode with the start-value mode.
		haenchenPreisCustom = changeMwstCompute(haenchenPreisCustom,
				haenchenPreisMwst, null);
		haenchenPreisNurEineArt = changeMwstCompute(haenchenPreisNurEineArt,
				haenchenPreisMwst, null);
		haenchenPreisLeicht = changeMwstCompute(haenchenPreisLeicht,
				haenchenPreisMwst, null);
		haenchenPreisSchwer = changeMwstCompute(haenchenPreisSchwer,
				haenchenPreisMwst, null);
		haenchenPreisZuschlaege = changeMwstCompute(haenchenPreisZuschlaege,
				haenchenPreisZuschlaegeMwst, null);
		// The fertilizer price per tonne uses widueDuengerMwst, while the spreading cost in the
		// next statement uses widueAusbringMwst.
		widueAllgPreisJeTonne = changeMwstCompute(widueAllgPreisJeTonne,
				widueDuengerMwst, 2);
		widueStallMistAusbringKosten = changeMwstCompute(
				widueStallMistAusbringKosten, widueAusbringMwst, 2);
		futVorliegDatGesamtKosten = changeMwstCompute(futVorliegDatGesamtKosten,
				futterMwst, 2);
		// Both feed lists are converted component by component, whichever feeding method
		// futVerfahren currently selects.
		changeMwstComputeFutterKomponenteListe(futKompAllein);
		changeMwstComputeFutterKomponenteListe(futKompMischung);
		tierarztKost = changeMwstCompute(tierarztKost, tierarztMwst, 2);
		wassKostenUsed = changeMwstCompute(wassKostenUsed, wassKostenMwst, 2);
		maschKostenUsed = changeMwstCompute(maschKostenUsed, maschKostenMwst, 2);
		tskKostenUsed = changeMwstCompute(tskKostenUsed, tskKostenMwst, null);
		sonstKostenUsed = changeMwstCompute(sonstKostenUsed, sonstKostenMwst, 2);
		einstreuKostenUsed = changeMwstCompute(einstreuKostenUsed,
				einstreuKostenMwst, 2);
		dienstleistUsed = changeMwstCompute(dienstleistUsed, dienstleistMwst, 2);

		// The superclass conversion runs after the fields at this level are converted.
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz,
			int neuBetrZeitraumKz) {
		// Runs the superclass first. Then each working value that has a per-period list at this
		// level is reloaded from that list for the new period, with the current value handed over
		// as the third argument. altBetrZeitraumKz is only passed on to the superclass.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Only the light and heavy prices come from lists; haenchenPreisCustom,
		// haenchenPreisNurEineArt and the surcharges keep their values across the switch.
		haenchenPreisLeicht = getValueForBetrZeitr(
				haenchenPreisLeichtProBetrZeitraum, neuBetrZeitraumKz,
				haenchenPreisLeicht);
		haenchenPreisSchwer = getValueForBetrZeitr(
				haenchenPreisSchwerProBetrZeitraum, neuBetrZeitraumKz,
				haenchenPreisSchwer);
		widueStallMistAusbringKosten = getValueForBetrZeitr(
				widueStallMistAusbringKostenProBetrZeitraum, neuBetrZeitraumKz,
				widueStallMistAusbringKosten);
		kuekenPreis = getValueForBetrZeitr(kuekenPreisProBetrZeitr,
				neuBetrZeitraumKz, kuekenPreis);
		kuekenZusatzKosten = getValueForBetrZeitr(
				kuekenZusatzKostenProBetrZeitr, neuBetrZeitraumKz,
				kuekenZusatzKosten);
		// Feed components are updated in place through the helper instead of through
		// getValueForBetrZeitr.
		changeBetrZeitrComputeFutterKomponenteListe(futKompAllein,
				neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(futKompMischung,
				neuBetrZeitraumKz);
		tierarztKost = getValueForBetrZeitr(tierarztKostProBetrZeitraum,
				neuBetrZeitraumKz, tierarztKost);
		wassKostenUsed = getValueForBetrZeitr(wassKostenProBetrZeitraum,
				neuBetrZeitraumKz, wassKostenUsed);
		maschKostenUsed = getValueForBetrZeitr(maschKostenProBetrZeitraum,
				neuBetrZeitraumKz, maschKostenUsed);
		tskKostenUsed = getValueForBetrZeitr(tskKostenProBetrZeitraum,
				neuBetrZeitraumKz, tskKostenUsed);
		sonstKostenUsed = getValueForBetrZeitr(sonstKostenProBetrZeitraum,
				neuBetrZeitraumKz, sonstKostenUsed);
		einstreuKostenUsed = getValueForBetrZeitr(
				einstreuKostenProBetrZeitraum, neuBetrZeitraumKz,
				einstreuKostenUsed);
		dienstleistUsed = getValueForBetrZeitr(dienstleistProBetrZeitraum,
				neuBetrZeitraumKz, dienstleistUsed);
	}

}
