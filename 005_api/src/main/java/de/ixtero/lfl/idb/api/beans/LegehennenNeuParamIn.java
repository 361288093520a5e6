/*
 * Holds the inputs of a laying-hen enterprise calculation as a mutable bean. These are scalar
 * working values, reference tables keyed either by a housing-form code (vermarktungsNormKz 1 to 3)
 * or by an operating-period code (betrZeitraumKz), feed mixtures as FutterKomponente lists, and
 * investment figures. The lookup methods scan a table for a code, and the ...ForCur... variants
 * pass in the bean's current code. copyToConstants copies the reference tables, VAT rates and
 * default mixes into another instance of the same concrete type, and copyToVariables copies the
 * entered working values; each runs after its base-class counterpart. changeBetrZeitrCompute
 * reloads working prices from the period tables when the period changes, changeMwstCompute
 * switches working prices between net and gross with each cost group's own rate, and a few getters
 * derive shares, durations and labour figures from stored values.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeAbsatzmarkt;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.LegehennenHaltformAbh;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedIntegerValue;

import java.util.ArrayList;
import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;
import java.util.Iterator;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeEiergroesse;
import java.util.List;

// Input parameters for laying hens: marketing standards, hen and flock figures, egg and spent-hen
// prices, manure and litter, young hens, feed, water, energy, labour, packaging and investment.
public abstract class LegehennenNeuParamIn<T extends LegehennenNeuParamIn<T>> extends DeckBeitragAltInvestParamIn<T> implements ITierHaltungParamIn {

	/**
	 * Version tag that Java serialization checks when it reads an instance back. A stream written
	 * under a different value is rejected with an InvalidClassException, so changing it breaks
	 * previously stored objects.
	 */
	protected static final long serialVersionUID = 1L;

	//----------------------------- Vertriebsform --------------------------------

	/**
	 * Haltungsform der Legehennen
	 * Wertebereich: 1 = Freilandhaltung, 2 = Bodenhaltung, 3 = Mobilstallhaltung
	 */
	/** Vermarktungsnorm * */
	/**
	 * all egg-types
	 */
	protected Integer vermarktungsNormKz;
	/**
	 * Housing-form codes stored in vermarktungsNormKz and matched against the Kz tags of the
	 * ...ProVermNorm tables. getHaltungsformTextForVermarktungsNormKz turns 1, 2 and 3 into
	 * Freilandhaltung, Bodenhaltung and Mobilstallhaltung, and getWidueFreilandAnteil passes its
	 * stored share through only for code 1.
	 */
	public static final int VERNORM_FREILANDHALTUNG = 1;
	/**
	 * Code 2. With this code, getWidueFreilandAnteil reports 0 whatever widueFreilandAnteil holds,
	 * because its check accepts code 1 alone.
	 */
	public static final int VERNORM_BODENHALTUNG = 2;
	/**
	 * Code 3, the last of the three entries that getVermarktungsNormen puts into its shared static
	 * list.
	 */
	public static final int VERNORM_MOBILSTALL = 3;
	/**
	 * String forms that hold the same digits as the three int codes above, for callers that carry
	 * the housing form as text.
	 */
	public static final String VERNORM_FREILANDHALTUNG_STR = "1";
	/**
	 * String form of code 2.
	 */
	public static final String VERNORM_BODENHALTUNG_STR = "2";
	/**
	 * String form of code 3.
	 */
	public static final String VERNORM_MOBILSTALL_STR = "3";

	//----------------------------- Generelle Verlustraten ----------------------------
	
	protected ArrayList<KzTaggedIntegerValue> verlusteProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
	
	/**
	 * Verlusteprozente fuer Freiland-, Boden- und Mobilstallhaltung
	 */
	/**
	 * Vermarktungsverluste
	 */
	protected Integer verluste;

	//----------------------------- Durchschnittliche Anzahl Hennenplaetze --------------------------------
	
	/**
	 * Anz. Hennen/ Gruppe
	 */
	protected ArrayList<KzTaggedIntegerValue> hennenplaetzeProVermNorm = new ArrayList<KzTaggedIntegerValue>(5);

	/**
	 * Single stall capacity in hen places. copyToConstants copies it alongside the per-norm table
	 * hennenplaetzeProVermNorm, but nothing in this class fills one from the other.
	 * getHennenplaetzeForCurVermNorm reads the table and getHennenplaetzeStall reads this field.
	 */
	protected Integer hennenplaetzeStall;

	/**
	 * Alter beim Einstallen der Legehennen (in Wochen)
	 */
	protected Integer alterHenneEinstallung;

	/**
	 * Age in weeks when laying starts. getVorlegezeitTage computes (this − alterHenneEinstallung)
	 * × 7, so 20 and 18 give 14 pre-lay days. A start age below the stall-in age yields a negative
	 * pre-lay period, and that carries on into the keeping and cycle lengths.
	 */
	protected Integer alterHenneLegebeginn;

	/**
	 * Dauer der Nutzungsperiode: Produktionsdauer (Wochen)
	 */
	protected Integer dauerProduktion;

	//----------------------------- Dauer der Serviceperiode --------------------------------

	/**
	 * Pause zwischen 2 Legegängen [Tage]
	 */
	protected ArrayList<KzTaggedIntegerValue> dauerServiceProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);

	
	/**
	 * Nur eine durchschnittliche Serviceperiode
	 */
	/**
	 * Dauer der Nutzungsperiode: Servicezeit (Tage)
	 */
	protected Integer dauerService;

	//----------------------------- Anzahl Eier Güteklasse A --------------------------------

	protected ArrayList<KzTaggedIntegerValue> eierAnzahlAPeriodeProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);

	
	/**
	 * Wert fuer Gesamtspiegel der Eieranzahl fuer Güteklasse A
	 */
	/**
	 * Eier/Henne/Periode (Klasse A)
	 */
	protected Integer eierAnzahlA;

	//----------------------------- Anzahl Eier Güteklasse B --------------------------------

	protected ArrayList<KzTaggedIntegerValue> eierAnzahlBPeriodeProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);

	
	/**
	 * Wert fuer Gesamtspiegel der Eieranzahl fuer Güteklasse B
	 */
	/**
	 * Eier/Henne/Periode (Klasse B)
	 */
	protected Integer eierAnzahlB;

	//----------------------------- Erlöse/Kosten (Eier und Nebenerlöse) --------------------------------

	
	/**
	 * Der Eierpreis wird berechnet oder direkt übergeben
	 */
	protected Integer eierPreisRechOderDirekt;
	/**
	 * Codes for eierPreisRechOderDirekt: 1 goes with the direct net price in eiPreisAWareDirekt, 2
	 * with the calculated variant. changeMwstCompute converts both the direct price and the
	 * per-market prices in eierPreise whichever code is set.
	 */
	public static final int EIERPREISA_DIREKT = 1;
	/**
	 * Value 2 selects the calculated A-grade egg price.
	 */
	public static final int EIERPREISA_RECH = 2;
	/**
	 * String form of code 1, the same digit as EIERPREISA_DIREKT.
	 */
	public static final String EIERPREISA_DIREKT_STR = "1";
	/**
	 * String form of code 2, the same digit as EIERPREISA_RECH.
	 */
	public static final String EIERPREISA_RECH_STR = "2";

	/**
	 * Direktvorgabe des Eierpreises netto
	 */
	protected Double eiPreisAWareDirekt;

	// Preise an Absatzmärkten
	/**
	 * Eierpreise je Absatzmarkt
	 */
	protected ArrayList<EierpreiseJeAbsatzmarkt> eierPreise = new ArrayList<EierpreiseJeAbsatzmarkt>();

	/**
	 * B-Ware (Ei) in Euro/kg
	 */
	protected Double eiPreisBWareEuroJeKg;

	/**
	 * B-Ware (je kg) Verwertungspreis in Eiern
	 */
	protected Double eiPreisBWareEierJeKg;

	/**
	 * Mehrwertsteuersatz bei Preisen fuer Güteklasse A und B.
	 */
	protected Double eierPreiseMwst;

	/**
	 * Eierpreis exkl. MwSt., je kg
	 */
	protected ArrayList<KzTaggedDoubleValue> eiPreisBWareEuroJeKgProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	//----------------------------- Erlöse/Kosten (Alt-Hennen und Nebenerlöse) --------------------------------

	ArrayList<KzTaggedDoubleValue> preisAltHenneSuppenhuhnProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Altes-Huhn-Erlös: Preis lebend (Euro/kg Lebendmasse)
	 */
	protected Double preisAltHenneLebend;

	/**
	 * Altes-Huhn-Erlös: Preis geschlachtet (Euro/kg geschlachtete Lebendmasse)
	 */
	protected Double preisAltHenneGeschlachtet;

	/**
	 * Altes-Huhn-Erlös: Anteil geschlachtet
	 */
	protected Double anteilAltHenneGeschlachtet;

	/**
	 * Suppenhuhn in Euro/Henne
	 */
	protected Double preisAltHenneSuppenhuhn;

	/**
	 * Anteil Suppenhuhn
	 */
	protected Double anteilAltHenneSuppenhuhn;

	/**
	 * MwSt in Paramset
	 */
	protected Double altHenneMwst;

	/**
	 * Soup-hen share per housing form, read through getAnteilAltHenneSuppenhuhnForVermNorm. It is
	 * separate from the scalar anteilAltHenneSuppenhuhn, which is the value
	 * getAnteilAltHenneLebend subtracts from 100.
	 */
	protected ArrayList<KzTaggedDoubleValue> anteilAltHenneSuppenhuhnProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Anteil der Altennen die geschlachtet werden. */
	protected ArrayList<KzTaggedDoubleValue> anteilAltHenneGeschlachtetProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	//----------------------------- Erlöse Wirtschaftsdünger --------------------------------

	// Auswahl der Berechnungsart für Wirtschaftsdünger
	/**
	 * Berechnung „Kosten/Erlöse Wirtschaftsdünger“
	 */
	protected Integer widueBerechArt;
	/**
	 * Codes for widueBerechArt. 1 uses the yearly amount in widueDirektWert, 2 uses the general
	 * tonnage per 100 places together with widueAllgPreisJeTonne, and 3 uses the nutrient fields
	 * of the droppings and manure variants.
	 */
	public static final int WIEDU_DIREKT_EINGABE = 1;
	/**
	 * Code 2: the general approach through tonnage and price per tonne.
	 */
	public static final int WIEDU_ALLGEMEIN = 2;
	/**
	 * Code 3: the nutrient-based approach, which also draws on the N, P2O5 and K2O price tables.
	 */
	public static final int WIEDU_NAEHRSTOFFE = 3;
	/**
	 * String forms of the three manure codes, with the same digits as the int constants.
	 */
	public static final String WIEDU_DIREKT_EINGABE_STR = "1";
	public static final String WIEDU_ALLGEMEIN_STR = "2";
	public static final String WIEDU_NAEHRSTOFFE_STR = "3";

	/**
	 * VAT rate in percent for manure. changeMwstCompute applies it to widueAllgPreisJeTonne, and
	 * the three ...ForCurBetrZeitraumConsiderMwst nutrient getters multiply or divide by 1 +
	 * rate/100 with it.
	 */
	protected Double widueDuengerMwst;

	/**
	 * Kosten/Erlöse Wirtschaftsdünger (Euro/Jahr)
	 */
	protected Double widueDirektWert;

	/**
	 * Allgemeine Vorgabe Düngeranfall in Tonnen je 100 Legeplätze und Jahr
	 */
	protected Double widueAllgAnfallJeHundertAhUndJahr;

	/**
	 * Widue all. Anfall je hundert Ah bei Mobilstall  und andere stallformen
	 */
	protected ArrayList<KzTaggedDoubleValue> widueAllgAnfallJeHundertAhUndJahrProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Allgemeine Vorgabe Wert des Düngers (Euro/Tonne)
	 */
	protected Double widueAllgPreisJeTonne;

	//----------------------------- Erlöse Wirtschaftsdünger nach Nährstoffen --------------------------------

	/**
	 * Extensiv-Variante
	 */
	protected Integer widueWidueArt;
	/**
	 * Codes for widueWidueArt: 1 picks the droppings (Kot) values, 2 the manure-with-litter (Mist)
	 * values.
	 */
	public static final int WIEDUART_HUEHNERKOT = 1;
	public static final int WIEDUART_HUEHNERMIST = 2;
	/**
	 * String forms of the same two manure-kind codes.
	 */
	public static final String WIEDUART_HUEHNERKOT_STR = "1";
	public static final String WIEDUART_HUEHNERMIST_STR = "2";

	/**
	 * Droppings per hen. It is copied with the constants and left alone by the VAT and period
	 * recalculations.
	 */
	protected Double widueKotAnfallJeHenne;

	/**
	 * Manure per hen, a constant copied in copyToConstants next to widueKotAnfallJeHenne.
	 */
	protected Double widueMistAnfallJeHenne;

	/**
	 * Litter in the manure per hen, copied with the constants.
	 */
	protected Double widueMistEinstreuJeHenne;
	
	/**
	 * Anteil Freiland im Liegebereich */
	protected ArrayList<KzTaggedDoubleValue> widueFreilandAnteilProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	
	/**
	 * Freiland – Anteil Kot im Stall (%)
	 */
	protected Double widueFreilandAnteil;

	/**
	 * Freiland-Variante – Kot: Nährstoffe (N, Stickstoff) in kg/1000 Stallplätze pro Jahr
	 */
	//nur freiland
	protected Double widueFreilandKotNaehrN;

	/**
	 * Freiland-Variante – Kot: Nährstoffe (P, Phosphat) in kg/1000 Stallplätze pro Jahr
	 */
	protected Double widueFreilandKotNaehrP;

	/**
	 * Freiland-Variante – Kot: Nährstoffe (K, Kalium) in kg/1000 Stallplätze pro Jahr
	 */
	protected Double widueFreilandKotNaehrK;

	/**
	 * Freiland-Variante – Kot: Anfall in Tonnen je 100 Durchschnittsplätze und Jahr
	 */
	protected Double widueFreilandKotAnfall;

	/**
	 * Freiland-Variante – Kot: Nutzbare Nährstoffe (Stickstoff, in Prozent)
	 */
	protected Double widueFreilandKotNutzbarN;

	/**
	 * Freiland-Variante – Kot: Nutzbare Nährstoffe (Phosphat, in Prozent)
	 */
	protected Double widueFreilandKotNutzbarP;

	/**
	 * Freiland-Variante – Kot: Nutzbare Nährstoffe (Kalium, in Prozent)
	 */
	protected Double widueFreilandKotNutzbarK;

	/**
	 * Stall-Variante – Trockenkot: Nährstoffe (N, Stickstoff) in kg/1000 Stallplätze pro Jahr
	 */
	//nur stall
	protected Double widueStallKotNaehrN;

	/**
	 * Stall-Variante – Trockenkot: Nährstoffe (P, Phosphat) in kg/1000 Stallplätze pro Jahr
	 */
	protected Double widueStallKotNaehrP;

	/**
	 * Stall-Variante – Trockenkot: Nährstoffe (K, Kalium) in kg/1000 Stallplätze pro Jahr
	 */
	protected Double widueStallKotNaehrK;

	/**
	 * Stall-Variante – Trockenkot: Anfall in Tonnen je 100 Durchschnittsplätze und Jahr
	 */
	protected Double widueStallKotAnfall;

	/**
	 * Stall-Variante – Trockenkot: Nutzbare Nährstoffe (Stickstoff, in Prozent)
	 */
	protected Double widueStallKotNutzbarN;

	/**
	 * Stall-Variante – Trockenkot: Nutzbare Nährstoffe (Phosphat, in Prozent)
	 */
	protected Double widueStallKotNutzbarP;

	/**
	 * Stall-Variante – Trockenkot: Nutzbare Nährstoffe (Kalium, in Prozent)
	 */
	protected Double widueStallKotNutzbarK;

	/** Kosten für Kot aus dem Stall ausbringen - Einheit Euro / Vegetationszeit */
	protected ArrayList<KzTaggedDoubleValue> widueStallKotAusbringKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);

	/**
	 * Stall-Variante – Trockenkot: Ausbringungskosten in Euro/Tonne Düngeranfall
	 */
	protected Double widueStallKotAusbringKosten;

	/**
	 * Stall-Variante – Frischmist: Nährstoffe (N, Stickstoff) in kg/1000 Stallplätze pro Jahr
	 */
	protected Double widueStallMistNaehrN;

	/**
	 * Stall-Variante – Frischmist: Nährstoffe (P, Phosphat) in kg/1000 Stallplätze pro Jahr
	 */
	protected Double widueStallMistNaehrP;

	/**
	 * Stall-Variante – Frischmist: Nährstoffe (K, Kalium) in kg/1000 Stallplätze pro Jahr
	 */
	protected Double widueStallMistNaehrK;

	/**
	 * Stall-Variante – Frischmist: Anfall in Tonnen je 100 Durchschnittsplätze und Jahr
	 */
	protected Double widueStallMistAnfall;

	/**
	 * Stall-Variante – Frischmist: Nutzbare Nährstoffe (Stickstoff, in Prozent)
	 */
	protected Double widueStallMistNutzbarN;

	/**
	 * Stall-Variante – Frischmist: Nutzbare Nährstoffe (Phosphat, in Prozent)
	 */
	protected Double widueStallMistNutzbarP;

	/**
	 * Stall-Variante – Frischmist: Nutzbare Nährstoffe (Kalium, in Prozent)
	 */
	protected Double widueStallMistNutzbarK;

	/** Kosten für Mist aus dem Stall ausbringen - Einheit Euro / Vegetationszeit */
	protected ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(7);

	/**
	 * Stall-Variante – Frischmist: Ausbringungskosten in Euro/Tonne Düngeranfall
	 */
	protected Double widueStallMistAusbringKosten;

	//Preise
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(7);

	/**
	 * Potash (K2O) price per operating period. getNaehrstoffPreiseK2OForBetrZeitraum returns the
	 * first entry with a matching tag, and the ConsiderMwst variant adjusts that hit to the
	 * current VAT display.
	 */
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(7);

	/**
	 * Phosphate (P2O5) price per operating period, handled the same way as the K2O table.
	 */
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(7);

	/**
	 * VAT rate in percent that changeMwstCompute applies to the two spreading costs,
	 * widueStallKotAusbringKosten and widueStallMistAusbringKosten.
	 */
	protected Double widueAusbringMwst;

	/**
	 * Litter need for the droppings variant, a plain constant copied in copyToConstants.
	 */
	protected Double widueStallKotEinstreuBedarf;

	//----------------------------- Kosten Einstallen und Aufzuchtintensität --------------------------------

	/**
	 * Produktionsrhythmus der Junghennen
	 */
	protected Integer junghenneArt;
	/**
	 * Codes for junghenneArt. 1 means pullets without extras, 2 early sex determination priced
	 * through the kostenJungHenneFrueherkennungsverfahren fields, and 3 brother-cockerel rearing
	 * priced through the kostenJungHenneBruderhahn fields.
	 */
	public static final int JUNGHENNEART_OHNE = 1;
	public static final int JUNGHENNEART_FRUEHERKENNUNG = 2;
	public static final int JUNGHENNEART_BRUDERHAHN = 3;
	/**
	 * String forms of the three pullet codes.
	 */
	public static final String JUNGHENNEART_OHNE_STR = "1";
	public static final String JUNGHENNEART_FRUEHERKENNUNG_STR = "2";
	public static final String JUNGHENNEART_BRUDERHAHN_STR = "3";

	/**
	 * Price for 5,000 pullets per operating period, looked up by
	 * getPreisJungHenne5000StueckForBetrZeitraum. The working value preisJungHenne5000StueckUsed
	 * is set through its own setter, and changeBetrZeitrCompute updates neither.
	 */
	protected ArrayList<KzTaggedDoubleValue> preisJungHenne5000StueckProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Kosten Jung-Henne: Preis je 5.000
	 */
	protected Double preisJungHenne5000StueckUsed;

	/**
	 * Price for 400 pullets per operating period, searched by
	 * getPreisJungHenne400StueckForBetrZeitraum and copied element by element in copyToConstants.
	 */
	protected ArrayList<KzTaggedDoubleValue> preisJungHenne400StueckProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Kosten Jung-Henne: Preis je 400
	 */
	protected Double preisJungHenne400StueckUsed;

	/**
	 * Early-determination cost per hen for each operating period. Its lookup returns null when no
	 * entry carries the requested tag.
	 */
	protected ArrayList<KzTaggedDoubleValue> kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Kosten Jung-Henne: Kosten Frühesterkennungs-Verfahren (Euro/Henne)
	 */
	protected Double kostenJungHenneFrueherkennungsverfahrenUsed;

	/**
	 * Brother-cockerel rearing cost per hen for each operating period, paired with the working
	 * value kostenJungHenneBruderhahnUsed.
	 */
	protected ArrayList<KzTaggedDoubleValue> kostenJungHenneBruderhahnProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Kosten Jung-Henne: Bruderhahn-Aufzucht (Euro/Henne)
	 */
	protected Double kostenJungHenneBruderhahnUsed;

	/**
	 * Vermarktung Bruder/Junghähne (Euro/Ei)
	 */
	protected Double vermarktungsKostenJungHenne;

	/**
	 * Zukauf Junghennen mit MwSt
	 */
	protected Double jungHenneMwst;

	/**
	 * VAT rate for the early-determination costs, kept apart from jungHenneMwst and copied with
	 * the constants.
	 */
	protected Double jungHenneFrueherkennungMwst;

	//----------------------------- Kosten Futter --------------------------------

	/*
	 * Varianten Futterberechnung Legehennen
	 */
	/**
	 * Variante Futterberechnung
	 */
	/**
	 * all feed calculation types
	 */
	protected Integer futBerechnungsArt;
	/**
	 * Codes for futBerechnungsArt. 1 works from existing data (futVorliegDatGesamtKosten with
	 * futVorliegDatHennenbestand), and 2 works from consumption per hen and feed prices.
	 */
	public static final int FUT_BERART_VORLIEGENDE_DATEN = 1;
	public static final int FUT_BERART_FUTTERVERBRAUCH = 2;
	/**
	 * String forms of the two feed-calculation codes.
	 */
	public static final String FUT_BERART_VORLIEGENDE_DATEN_STR = "1";
	public static final String FUT_BERART_FUTTERVERBRAUCH_STR = "2";

	/**
	 * Kg FV je Stk./Tag
	 */
	/**
	 * Schlüssel: Verm-Norm-Kz
	 */
	protected ArrayList<KzTaggedDoubleValue> futterverbrauchProduktionProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	// Hilfsmenge für die Berechnung
	/**
	 * Futterverbrauch in Vermehrungs- und Sammelphase sowie Produktionsphase (kg/Henne/Jahr)
	 */
	protected Double futterverbrauchProduktionUsed;

	/**
	 * Pre-lay feed consumption per housing form, read by
	 * getFutterverbrauchVorlegephaseForVermNorm. The working value futterverbrauchVorlegephaseUsed
	 * is a separate field, copied in copyToVariables.
	 */
	protected ArrayList<KzTaggedDoubleValue> futterverbrauchVorlegephaseProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	// Hilfsmenge für die Berechnung
	/**
	 * Futtervorlege-Verbrauch (in Prozent des Futterverbrauchs während Vermehrungs- und Sammelphase sowie Produktionsphase)
	 */
	protected Double futterverbrauchVorlegephaseUsed;

	/**
	 * Futterberechnung über Input-GesKost/Jahr bei Variante Futtervorlage-Grunddaten (Euro)
	 */
	/**
	 * total feed costs as ?/year
	 */
	protected Double futVorliegDatGesamtKosten;

	/**
	 * Futterberechnung über Input-Durchschnittsbestand (Henne) bei Variante Futtervorlage-Grunddaten
	 */
	/**
	 * total hen quantity of ...Vorliegende Daten...
	 */
	protected Integer futVorliegDatHennenbestand;

	// Futterverfahren
	protected Integer futVerfahren;
	/**
	 * Feeding-method codes for futVerfahren, which are not in phase order. Bought-in feed is 1, 6
	 * and 7 for one, two and three phases, home mixing is 2, 3 and 4, and 5 is an alternative
	 * one-phase home mix.
	 */
	public static final int FUTVERF_ZUKAUF_1PHASE = 1;
	/**
	 * Bought-in feed in two phases. Its code 6 comes after all the home-mix codes.
	 */
	public static final int FUTVERF_ZUKAUF_2PHASEN = 6;
	/**
	 * Bought-in feed in three phases, code 7.
	 */
	public static final int FUTVERF_ZUKAUF_3PHASEN = 7;
	/**
	 * Home mix in one phase, code 2. getTrocMischungPhase1AnteilUsed gives phase 1 the full 100
	 * for it.
	 */
	public static final int FUTVERF_EIGENMISCHUNG_1PHASE = 2;
	/**
	 * Alternative one-phase home mix, code 5. getFutVerfahrenText has no case for 5, so the text
	 * for this code comes back null.
	 */
	public static final int FUTVERF_EIGENMISCHUNG_1PHASE_ALTERNATIV = 5;
	/**
	 * Home mix in two phases, code 3. This is the literal getTrocMischungPhase1AnteilUsed tests
	 * before computing 100 minus the phase-2 share.
	 */
	public static final int FUTVERF_EIGENMISCHUNG_2PHASEN = 3;
	/**
	 * Home mix in three phases, code 4. For it, phase 1 gets 100 minus the phase-2 and phase-3
	 * shares.
	 */
	public static final int FUTVERF_EIGENMISCHUNG_3PHASEN = 4;
	/**
	 * String forms of the feeding codes. Each holds the same digit as its int constant, so the
	 * strings follow the same order 1, 6, 7, 2, 5, 3, 4.
	 */
	public static final String FUTVERF_ZUKAUF_1PHASE_STR = "1";
	public static final String FUTVERF_ZUKAUF_2PHASEN_STR = "6";
	public static final String FUTVERF_ZUKAUF_3PHASEN_STR = "7";
	public static final String FUTVERF_EIGENMISCHUNG_1PHASE_STR = "2";
	public static final String FUTVERF_EIGENMISCHUNG_1PHASE_ALTERNATIV_STR = "5";
	public static final String FUTVERF_EIGENMISCHUNG_2PHASEN_STR = "3";
	public static final String FUTVERF_EIGENMISCHUNG_3PHASEN_STR = "4";

	/**
	 * VAT rate for feed. changeMwstCompute applies it to futVorliegDatGesamtKosten and to the six
	 * futTrockFertig...Used working prices, while home-mix components use their own
	 * FutterKomponente rate instead.
	 */
	protected Double futterMwst;
	

	/**
	 * Bezeichner der Futterphase 1
	 */
	protected String fertigfutterPhase1BezeichnungUsed;

	/**
	 * Label of the bought-in phase-2 feed, copied with the constants.
	 */
	protected String fertigfutterPhase2BezeichnungUsed;

	/**
	 * Label of the bought-in phase-3 feed, copied with the constants.
	 */
	protected String fertigfutterPhase3BezeichnungUsed;

	/**
	 * Anteil Futterphase 2
	 */
	protected Double futTrockFertigAnteil2Used;

	/**
	 * Anteil Futterphase 3
	 */
	protected Double futTrockFertigAnteil3Used;

	/**
	 * Preis vor-Legephase, einstellbar je nach Vertriebsform
	 */
	/**
	 * Futter: Preis für trockenes Fertigfutter (Vermehrung u. Sammeln) inkl. MwSt.
	 */
	/**
	 * feed prices as ?/t
	 */
	protected Double futTrockFertigPreisVorUsed;

	/**
	 * Preis einphasig, einstellbar je nach Vertriebsform
	 */
	protected Double futTrockFertigPreis1Used;

	/**
	 * Preis 2-te Futterphase, einstellbar je nach Vertriebsform
	 */
	protected Double futTrockFertigPreis2Used;

	/**
	 * Preis 3-te Futterphase, einstellbar je nach Vertriebsform
	 */
	protected Double futTrockFertigPreis3Used;

	/**
	 * Pre-lay feed price per operating period. changeBetrZeitrCompute reloads
	 * futTrockFertigPreisVorUsed from it, and getFutTrockFertigPreisVorForBetrZeitraum returns the
	 * first entry whose tag matches.
	 */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreisVorProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Preis pro kg Futter in Euro pro Betriebszweig - Einheit Euro/kg Bezugsgroesse Vegetationsperiode */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Preis pro kg Futter in Euro pro Betriebszweig - Einheit Euro/kg Bezugsgroesse Vegetationsperiode
	 * gilt für Vorlegefutter bei Mobilhaltung */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	// Hilfsmenge für die Berechnung
	protected Double futTrockFertigVorlegefutterMobilstallPreisUsed;

	/**
	 * Preis pro kg Futter in Euro pro Betriebszweig - Einheit Euro/kg Bezugsgroesse Vegetationsperiode
	 * gilt für Futter 1 bei Mobilhaltung */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigMobilstallPreis1ProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	// Hilfsmenge für die Berechnung
	protected Double futTrockFertigMobilstallPreis1Used;

	/**
	 * Phase-2 feed price per operating period, the source changeBetrZeitrCompute uses for
	 * futTrockFertigPreis2Used.
	 */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Phase-3 feed price per operating period, the source for futTrockFertigPreis3Used on a period
	 * change.
	 */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis3ProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Mischkosten Trockenmischung
	 */
	// Kosten der trockenen Mischung für Eigenmischung
	protected Double futSchrotMischKostenTrockMisch;

	/**
	 * Bezeichner der Mischung Phase 1
	 */
	//Bezeichnung zu restl Futtersorten / Mischungen
	protected String trocMischungPhase1BezeichnungUsed;

	// Version für Eigenmischung 2-phasig
	protected String trocMischungPhase2BezeichnungUsed;

	// Version für Eigenmischung 3-phasig
	protected String trocMischungPhase3BezeichnungUsed;

	/**
	 * List of feed components (feed prices)
	 */
	protected ArrayList<FutterKomponente> trocMischungPhaseVorUsed = new ArrayList<FutterKomponente>(6);

	/**
	 * Working ingredients of the phase-1 home mix. changeBetrZeitrCompute overwrites each
	 * component's PreisProDt values from that component's own period table, and changeMwstCompute
	 * converts them with the component's own rate. getTrocMischungFutKomponenteFromPhase1 finds an
	 * ingredient here by its code.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase1Used = new ArrayList<FutterKomponente>(6);

	// Version für 2-phasige Fütterung
	protected ArrayList<FutterKomponente> trocMischungPhase2Used = new ArrayList<FutterKomponente>(6);

	/**
	 * Anteil Futterphase 2 - einstellbar
	 */
	/**
	 * Futterberechnung: Mischungsanteil der Legehenne im Verlauf der Haltung: Phase 2
	 */
	protected Double trocMischungPhase2AnteilUsed;


	/**
	 * The phase-3 components and their share (trocMischungPhase3AnteilUsed) are separate fields
	 * and are not checked against each other here.
	 */
	// Version für 3-phasige Fütterung
	protected ArrayList<FutterKomponente> trocMischungPhase3Used = new ArrayList<FutterKomponente>(6);

	/**
	 * Anteil Futterphase 3 - einstellbar
	 */
	/**
	 * Futterberechnung: Mischungsanteil der Legehenne im Verlauf der Haltung: Phase 3
	 */
	protected Double trocMischungPhase3AnteilUsed;

	/* ------------------------------------------ MISCHUNGEN ---------------------------------------------------
	*** Default-Mischungen in globalen Parametern
	********************************************************************************************************************************************************************************************* */


	protected ArrayList<FutterKomponente> trocMischungVorlegePhaseDefault = new ArrayList<FutterKomponente>(6);

	/**
	 * The defaults are kept apart from the ...Used lists. Copying between them is up to the
	 * caller, and assigning one list to the other field would share a single instance.
	 */
	// Defaults
	protected ArrayList<FutterKomponente> trocMischungPhase1EinPhasigDefault = new ArrayList<FutterKomponente>(6);


	/**
	 * Alternative one-phase default mix. Like the other defaults it is cloned element by element
	 * in copyToConstants, and the VAT and period recalculations leave it untouched because they
	 * work only on the ...Used lists.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase1EinPhasigAlternativ = new ArrayList<FutterKomponente>(6);


	/**
	 * Default phase-1 mix for two-phase home mixing.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase1ZweiPhasigDefault = new ArrayList<FutterKomponente>(6);

	/**
	 * Anteil Futterphase 2 bei 2-phasiger Default-Mischung
	 */
	protected Double trocMischungPhase2ZweiPhasigAnteilDefault;
	
	/**
	 * Default phase-2 mix for two-phase feeding. Its share is held in
	 * trocMischungPhase2ZweiPhasigAnteilDefault.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase2ZweiPhasigDefault = new ArrayList<FutterKomponente>(6);


	/**
	 * Default phase-1 mix for three-phase feeding.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase1DreiPhasigDefault = new ArrayList<FutterKomponente>(6);

	/**
	 * Anteil Futterphase 2 - einstellbar
	 */
	protected Double trocMischungPhase2DreiPhasigAnteilDefault;
	
	/**
	 * Default phase-2 mix for three-phase feeding, with its share in
	 * trocMischungPhase2DreiPhasigAnteilDefault.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase2DreiPhasigDefault = new ArrayList<FutterKomponente>(6);




	/**
	 * Anteil Futterphase 3 - einstellbar
	 */
	protected Double trocMischungPhase3DreiPhasigAnteilDefault;
	
	/**
	 * Default phase-3 mix for three-phase feeding, with its share in
	 * trocMischungPhase3DreiPhasigAnteilDefault.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase3DreiPhasigDefault = new ArrayList<FutterKomponente>(6);

	/**
	 * Schrot- und Mischkosten
	 */
	protected Double futSchrotMischKostenSelbstMin;

	/**
	 * Upper bound of own grinding and mixing cost. The four bounds are copied with the constants,
	 * and this class does not compare any of them against futSchrotMischKosten.
	 */
	protected Double futSchrotMischKostenSelbstMax;

	/**
	 * Lower bound when a contractor does the grinding and mixing.
	 */
	protected Double futSchrotMischKostenFremdMin;

	/**
	 * Upper bound for contractor grinding and mixing.
	 */
	protected Double futSchrotMischKostenFremdMax;

	/**
	 * MisKos: Mischkosten für Schrot und PreMix (je Tonne)
	 */
	protected Double futSchrotMischKosten;

	/**
	 * VAT rate that changeMwstCompute applies to both futSchrotMischKostenTrockMisch and
	 * futSchrotMischKosten.
	 */
	protected Double futSchrotMischMwst;

	/* -------------------------------------------------- Austernschalen ---------------------------------------------- */

	protected Double austernschalenMengeUsed;

	/**
	 * Austernschalen als Futterkomponente
	 */
	/**
	 * Austernschalen
	 */
	protected FutterKomponente austernschalen;

	//----------------------------- Tierärztliche Betreuung --------------------------------

	// Tierarzt
	protected ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Veterinary cost as a working value. changeBetrZeitrCompute reloads it from
	 * tierarztKostProBetrZeitraum, and changeMwstCompute converts it with tierarztMwst.
	 */
	protected Double tierarztKost;

	/**
	 * VAT rate for veterinary costs.
	 */
	protected Double tierarztMwst;

	//----------------------------- Kosten Beschäftigte --------------------------------

	protected ArrayList<KzTaggedDoubleValue> beschaefteleKostProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	/**
	 * Staff cost as a working value, converted by changeMwstCompute with beschaefteleKostMwst.
	 * getBeschaefteleKostForCurVermNorm reads the per-norm table instead of this field.
	 */
	protected Double beschaefteleKost;
	
	/**
	 * VAT rate for staff costs.
	 */
	protected Double beschaefteleKostMwst;


	//----------------------------- Kosten Wasser --------------------------------

	protected ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Water cost as a working value. A period change reloads it from wassKostenProBetrZeitraum,
	 * and a VAT change converts it with wassKostenMwst.
	 */
	protected Double wassKostenUsed;

	/**
	 * VAT rate for water.
	 */
	protected Double wassKostenMwst;

	/**
	 * Water use per housing form. getWasserVerbrauchForVermNorm returns the entry tagged with the
	 * requested code, or null when none matches.
	 */
	protected ArrayList<KzTaggedDoubleValue> wasserVerbrauchProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	/**
	 * Wasserverbrauch (Liter/Henne/Jahr)
	 */
	protected Double wasserVerbrauch;


	//----------------------------- Stromkosten für Geflügelhaltung --------------------------------

	protected ArrayList<KzTaggedDoubleValue> stromKostenGefluegelProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Electricity price as a working value. It is reloaded from
	 * stromKostenGefluegelProBetrZeitraum on a period change and converted with
	 * stromKostenGefluegelMwst on a VAT change.
	 */
	protected Double stromKostenGefluegelUsed;

	/**
	 * VAT rate for electricity.
	 */
	protected Double stromKostenGefluegelMwst;

	/**
	 * Electricity use per housing form, searched by getStromVerbrauchForVermNorm.
	 */
	protected ArrayList<KzTaggedDoubleValue> stromVerbrauchProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	/**
	 * Stromverbrauch (kWh/Henne/Jahr)
	 */
	protected Double stromVerbrauch;


	//----------------------------- Kosten Heizenergie --------------------------------

	protected ArrayList<KzTaggedDoubleValue> heizenergieVerbrauchProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	/**
	 * Heizenergieverbrauch (LE/Henne/Jahr)
	 */
	protected Double heizenergieVerbrauch;

	/**
	 * Heating-energy price per operating period, the source of heizenergieKostenUsed in
	 * changeBetrZeitrCompute.
	 */
	protected ArrayList<KzTaggedDoubleValue> heizenergieKostenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Heating-energy price as a working value, converted with heizenergieKostenMwst on a VAT
	 * change.
	 */
	protected Double heizenergieKostenUsed;

	/**
	 * VAT rate for heating energy.
	 */
	protected Double heizenergieKostenMwst;

	//----------------------------- Maschinenkosten --------------------------------

	protected ArrayList<KzTaggedDoubleValue> maschKostenProVermNorm=new ArrayList<KzTaggedDoubleValue>(5);

	// Hilfsmenge für die Berechnung
	protected Double maschKostenUsed;

	/**
	 * VAT rate that changeMwstCompute applies to maschKostenUsed.
	 */
	protected Double maschKostenMwst;

	//----------------------------- Fahrtkosten --------------------

	protected Double fahrtkostenFahrstrecke;

	/**
	 * Travel cost per kilometre. It is the one travel figure changeMwstCompute converts, using
	 * fahrtkostenMwst.
	 */
	protected Double fahrtkostenJeKm;

	/**
	 * VAT rate for fahrtkostenJeKm.
	 */
	protected Double fahrtkostenMwst;

	/**
	 * Trips per year. As a count, it is left as is by both VAT and period changes.
	 */
	protected Double fahrtkostenFahrtenProJahr;

	//----------------------------- Personalkosten --------------------------------

	/**
	 * AKh-Bedarf: je 100 Ah für Bestandsbetreuung (Pflege) und Allgemeines
	 */
	/**
	 * time for housekeeping as h/year and 100 hens
	 */
	protected Double akhBedarf100AhBestandsbetreuungJahr;

	/**
	 * time for housekeeping as h/year and 100 hens depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> akhBedarf100AhBestandsbetreuungJahrProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * AKh-Bedarf: je 100 Ah für Sortieren und Verpacken
	 */
	/**
	 * time for sorting and packaging as h/year and 100 hens
	 */
	protected Double akhBedarf100AhSortierenUndVerpackenJahr;

	/**
	 * time for sorting and packaging as h/year and 100 hens depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> akhBedarf100AhSortierenUndVerpackenJahrProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * time appropriated as h/year and 100 hens depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> akhFremd100AhJahrProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * AKh-Bedarf: Zuschlag für Allgemeines
	 */
	protected Double akhZuschlagAllgemein;

	/**
	 * overheads on time as % depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> akhZuschlagAllgemeinProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	//----------------------------- Kosten TSK --------------------

	protected ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * TSK cost as a working value. It is reloaded from tskKostenProBetrZeitraum on a period change
	 * and converted with tskKostenMwst on a VAT change.
	 */
	protected Double tskKostenUsed;

	/**
	 * VAT rate for TSK costs.
	 */
	protected Double tskKostenMwst;

	//----------------------------- Kosten Sonstige --------------------------------

	/**
	 * other costs [?/yei] depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> sonstKostenProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	/**
	 * Other costs as a working value. changeMwstCompute converts it with sonstKostenMwst, while
	 * the per-norm table sonstKostenProVermNorm is read only through its lookups.
	 */
	protected Double sonstKostenUsed;

	/**
	 * VAT rate for other costs.
	 */
	protected Double sonstKostenMwst;

	//----------------------------- Kosten Sortieren --------------------------------

	/**
	 * sorting costs per egg [?/yei] depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> sortKostenJeAeiProVermNorm=new ArrayList<KzTaggedDoubleValue>(3) ;
	
	/**
	 * Kosten für Sortieren, je A-Ei (Euro/Ei)
	 */
	/**
	 * costs of sorting as ?/egg-yei
	 */
	protected Double sortKostenJeAei;
	
	/**
	 * value added-tax as % of sorting costs
	 */
	protected Double sortKostenMwst;

	//----------------------------- Kosten Einstreu --------------------------------

	protected Double einstreuMengeUsed;

	/**
	 * Litter cost as a working value. It is reloaded from einstreuKostenProBetrZeitraum on a
	 * period change and converted with einstreuKostenMwst on a VAT change.
	 */
	protected Double einstreuKostenUsed;

	/**
	 * Litter cost per operating period, read by the overriding getEinstreuKostenForBetrZeitraum.
	 */
	protected ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * VAT rate for litter.
	 */
	protected Double einstreuKostenMwst;

	//----------------------------- Kosten Dienstleistungen --------------------------------

	protected Double dienstleistUsed;

	/**
	 * Service cost per housing form. getDienstleistForVermNorm also copes with this list having
	 * been set to null.
	 */
	protected ArrayList<KzTaggedDoubleValue> dienstleistProVermNorm=new ArrayList<KzTaggedDoubleValue>(3) ;
	
	/**
	 * VAT rate that changeMwstCompute applies to dienstleistUsed.
	 */
	protected Double dienstleistMwst;

	//----------------------------- Kosten Verpackung --------------------------------

	/**
	 * Papphöcker: Stück/Henne
	 */
	protected Double verpackPapphoeckerStueck;

	/**
	 * Egg-tray price per housing form, read by getVerpackPapphoeckerPreisForVermNorm. The working
	 * price verpackPapphoeckerPreis is a separate field.
	 */
	protected ArrayList<KzTaggedDoubleValue> verpackPapphoeckerPreisProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Papphöcker: Preis/Stück
	 */
	protected Double verpackPapphoeckerPreis;

	/**
	 * Kleinpackungen: Stück/Henne
	 */
	protected Double verpackKleinpackStueck;

	/**
	 * Small-pack price per housing form, separate from the working price verpackKleinpackPreis.
	 */
	protected ArrayList<KzTaggedDoubleValue> verpackKleinpackPreisProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Kleinpackungen: Preis/Stück
	 */
	protected Double verpackKleinpackPreis;

	/**
	 * Sonstige Packungen: Stück/Henne
	 */
	protected Double verpackSonstStueck;

	/**
	 * Sonstige Packungen: Preis/Stück
	 */
	protected Double verpackSonstPreis;

	/**
	 * Kartons: Stück/Henne
	 */
	protected Double verpackKartonsStueck;

	/**
	 * Carton price per housing form, separate from the working price verpackKartonsPreis.
	 */
	protected ArrayList<KzTaggedDoubleValue> verpackKartonsPreisProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Kartons: Preis/Stück
	 */
	protected Double verpackKartonsPreis;

	//----------------------------- Kosten Vermarktung --------------------------------

	/**
	 * pro Verm.-Norm
	 */
	protected ArrayList<KzTaggedDoubleValue> vermarktungsKostenProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Lieferung und Sonstiges (Euro/Henne)
	 */
	protected Double vermarktungsKosten;

	/**
	 * VAT rate for marketing. changeMwstCompute applies it to the four packaging prices and to
	 * vermarktungsKosten.
	 */
	protected Double vermarktMwst;

	//----------------------------- Investitionen --------------------------------

	protected ArrayList<LegehennenHaltformAbh> werteJeHaltungsFormDefaults = new ArrayList<LegehennenHaltformAbh>(3);

	// Investitionen Platzbedarf
	/******************************************
	 * Investitionen
	 *****************************************/
	
	// Platz
	/**
	 * Platzbaukosten in Euro/Ha
	 */
	protected Double vkPlatzBauKosten;

	/**
	 * Anteil Fremdfinanzierung Invest 1
	 */
	protected Double vkInvest1AnteilFremd;

	/**
	 * Abschreibungsdauer Invest 1 in Jahren
	 */
	protected Double vkInvest1Abschreibung;

	/**
	 * Inneneinrichtung in € pro Platz
	 */
	protected Double vkInneneinrichtungJePlatz;

	/**
	 * Anteil Fremdfinanzierung Invest 2
	 */
	protected Double vkInvest2AnteilFremd;

	/**
	 * Abschreibungsdauer Invest 2 in Jahren
	 */
	protected Double vkInvest2Abschreibung;


	/**
	 * Außenbereich in € pro Platz
	 */
	protected Double vkAussenbereichJePlatz;

	/**
	 * Anteil Fremdfinanzierung Invest 3
	 */
	protected Double vkInvest3AnteilFremd;

	/**
	 * Abschreibungsdauer Invest 3 in Jahren
	 */
	protected Double vkInvest3Abschreibung;

	/**
	 * Sortiermaschine
	 */
	protected Double vkSortiermaschine;

	/**
	 * Own-funded part of the sorting-machine investment. It is stored apart from
	 * vkSortiermaschineAnteilFremd, and this class does not relate the two.
	 */
	protected Double vkSortiermaschineAnteilEigen;

	/**
	 * Loan-funded part of the sorting-machine investment.
	 */
	protected Double vkSortiermaschineAnteilFremd;

	/**
	 * Depreciation period for the sorting machine.
	 */
	protected Double vkSortiermaschineAbschreibung;

	/**
	 * Farmpacker
	 */
	protected Double vkFarmpacker;

	/**
	 * Own-funded part of the farm-packer investment.
	 */
	protected Double vkFarmpackerAnteilEigen;

	/**
	 * Loan-funded part of the farm-packer investment.
	 */
	protected Double vkFarmpackerAnteilFremd;

	/**
	 * Depreciation period for the farm packer.
	 */
	protected Double vkFarmpackerAbschreibung;

	/**
	 * Sonstige Maschinen und Investitionen 1
	 */
	protected Double vkMaschinenSonstiges1;

	/**
	 * Eigenfinanziert sonstige Maschinen
	 */
	protected Double vkMaschinenSonstiges1FinanzierungEigen;

	/**
	 * Fremdfinanziert sonstige Maschinen
	 */
	protected Double vkMaschinenSonstiges1FinanzierungFremd;

	/**
	 * Abschreibungsdauer von sonstigen Maschinen und Investitionen
	 */
	protected Double vkMaschinenSonstiges1Abschreibungsdauer;

	/**
	 * Free-text label of the first other machine. It is copied in copyToConstants, while the
	 * machine's amounts and funding are copied in copyToVariables.
	 */
	protected String textSonstigeMaschine1;

	/**
	 * Prozent Lfd.Kosten
	 */
	protected Double vkMaschinenInvestLfdKostenProz;

	/**
	 * Zinsaufwand
	 */
	protected Double vkMaschinenInvestZinsaufwand;

	/**
	 * Interest figure for machine investments, copied in copyToVariables next to
	 * vkMaschinenInvestZinsaufwand.
	 */
	protected Double vkMaschinenInvestZinsansatz;


	/**
	 * hen housing area /hen depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> flaecheJeHenneProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Area per hen as a working value. The per-norm table flaecheJeHenneProVermNorm is a separate
	 * field, read by getFlaecheJeHenneForVermNorm.
	 */
	protected Double vkFlaecheJeHenne;

	/**
	 *  land lease per sq.m depending on company rhythm
	 */
	protected ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5) ;

	/**
	 *  land lease
	 */
	protected Double vkPacht;

	/**
	 *  land lease share
	 */
	protected Double vkPachtAnteil;

	/**
	 *  land costs (others than land lease) per sq.m depending on company rhythm
	 */
	protected ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 *  land costs (others than land lease)
	 */
	protected Double vkSonstFlaechKost;

	/**
	 *  land lease rate per sq.m depending on company rhythm
	 */
	protected ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 *  land lease rate
	 */
	protected Double vkPachtAnsatz;

	/**
	 * Fixed labour hours per 100 hen places. getVkLohnFestAkh divides it by 100, so 40 becomes 0.4
	 * hours per place.
	 */
	protected Double vkLohnFestAkhJe100Ah;

	/**
	 *  other fixed costs (except land) depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> sonstigeFestkostenJeHenneProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	/**
	 *  other fixed costs (except land) 
	 */
	protected Double sonstigeFestkostenJeHenne;



	/**
	 * Break-even A-grade egg price. It stays null until setVkDeckenderPreisAWare stores a value,
	 * and copyToVariables carries it over to the target.
	 */
	protected Double vkDeckenderPreisAWare = null;

	/**
	 * Static cache of the three housing-form entries, shared by every instance of every subclass.
	 * getVermarktungsNormen fills it on first use, and neither copy method touches it.
	 */
	protected static ArrayList<KzTaggedStringValue> vermarktungsNormen = null;

    /**
    * Kopiert Einzelwerte und Listen (Elemente geklont) in das Ziel.
    */
    @Override
    public void copyToConstants(T ziel)
    {
        // The base class copies its own constants first. The rest of the method handles fields
        // declared in this class.
        super.copyToConstants(ziel);

        // Immutable Double, Integer and String values are assigned directly, so later changes on
        // either object do not reach the other.
        ziel.vermarktMwst=this.vermarktMwst;
        ziel.alterHenneLegebeginn=this.alterHenneLegebeginn;
        ziel.eierPreiseMwst=this.eierPreiseMwst;

        // Pattern for the lists below: clear the target list, then add a clone of each source
        // element, so the target keeps its own list object and gets new elements. If the target is
        // this same object, or shares the list instance after a setter call, clear empties the
        // very list the loop then reads, and the list ends up empty.
        ziel.preisAltHenneSuppenhuhnProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.preisAltHenneSuppenhuhnProBetrZeitraum) ziel.preisAltHenneSuppenhuhnProBetrZeitraum.add(o.clone());

        ziel.altHenneMwst=this.altHenneMwst;
        ziel.widueDuengerMwst=this.widueDuengerMwst;
        ziel.widueKotAnfallJeHenne=this.widueKotAnfallJeHenne;
        ziel.widueMistAnfallJeHenne=this.widueMistAnfallJeHenne;
        ziel.widueMistEinstreuJeHenne=this.widueMistEinstreuJeHenne;

        // Nutrient price tables for N, P2O5 and K2O per operating period, which the
        // ...ConsiderMwst getters read on the target.
        ziel.naehrstoffPreiseNProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseNProBetrZeitraum) ziel.naehrstoffPreiseNProBetrZeitraum.add(o.clone());

        ziel.naehrstoffPreiseP2O5ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseP2O5ProBetrZeitraum) ziel.naehrstoffPreiseP2O5ProBetrZeitraum.add(o.clone());

        ziel.naehrstoffPreiseK2OProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseK2OProBetrZeitraum) ziel.naehrstoffPreiseK2OProBetrZeitraum.add(o.clone());

        // Spreading-cost tables for droppings and manure. changeBetrZeitrCompute on the target
        // later draws its working spreading costs from these copies.
        ziel.widueStallKotAusbringKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.widueStallKotAusbringKostenProBetrZeitraum) ziel.widueStallKotAusbringKostenProBetrZeitraum.add(o.clone());

        ziel.widueStallMistAusbringKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.widueStallMistAusbringKostenProBetrZeitraum) ziel.widueStallMistAusbringKostenProBetrZeitraum.add(o.clone());

        // The spreading and pullet VAT rates count as constants, so the target ends with the
        // source's rates.
        ziel.widueAusbringMwst=this.widueAusbringMwst;
        ziel.jungHenneMwst=this.jungHenneMwst;
        ziel.jungHenneFrueherkennungMwst=this.jungHenneFrueherkennungMwst;

        // Per-housing-form tables for labour surcharge, sorting cost, area, fixed costs, other
        // costs and labour hours. They are copied so the target's ...ForVermNorm lookups return
        // the same figures.
        ziel.akhZuschlagAllgemeinProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.akhZuschlagAllgemeinProVermNorm) ziel.akhZuschlagAllgemeinProVermNorm.add(o.clone());

        ziel.sortKostenJeAeiProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.sortKostenJeAeiProVermNorm) ziel.sortKostenJeAeiProVermNorm.add(o.clone());

        ziel.flaecheJeHenneProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.flaecheJeHenneProVermNorm) ziel.flaecheJeHenneProVermNorm.add(o.clone());

        ziel.sonstigeFestkostenJeHenneProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.sonstigeFestkostenJeHenneProVermNorm) ziel.sonstigeFestkostenJeHenneProVermNorm.add(o.clone());

        ziel.sonstKostenProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.sonstKostenProVermNorm) ziel.sonstKostenProVermNorm.add(o.clone());

        ziel.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm) ziel.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm.add(o.clone());

        ziel.akhFremd100AhJahrProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.akhFremd100AhJahrProVermNorm) ziel.akhFremd100AhJahrProVermNorm.add(o.clone());

        ziel.akhBedarf100AhBestandsbetreuungJahrProVermNorm.clear();
        for (KzTaggedDoubleValue o : this.akhBedarf100AhBestandsbetreuungJahrProVermNorm) ziel.akhBedarf100AhBestandsbetreuungJahrProVermNorm.add(o.clone());

        // Per-norm tables for the B-egg price and the two spent-hen shares.
        ziel.eiPreisBWareEuroJeKgProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.eiPreisBWareEuroJeKgProVermNorm) ziel.eiPreisBWareEuroJeKgProVermNorm.add(o.clone());
        ziel.anteilAltHenneSuppenhuhnProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.anteilAltHenneSuppenhuhnProVermNorm) ziel.anteilAltHenneSuppenhuhnProVermNorm.add(o.clone());
        ziel.anteilAltHenneGeschlachtetProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.anteilAltHenneGeschlachtetProVermNorm) ziel.anteilAltHenneGeschlachtetProVermNorm.add(o.clone());

        // Per-norm tables for general manure tonnage and the free-range share.
        ziel.widueAllgAnfallJeHundertAhUndJahrProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.widueAllgAnfallJeHundertAhUndJahrProVermNorm) ziel.widueAllgAnfallJeHundertAhUndJahrProVermNorm.add(o.clone());

        ziel.widueFreilandAnteilProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.widueFreilandAnteilProVermNorm) ziel.widueFreilandAnteilProVermNorm.add(o.clone());

        // Per-norm tables for staff cost and for water, electricity and heating use.
        ziel.beschaefteleKostProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.beschaefteleKostProVermNorm) ziel.beschaefteleKostProVermNorm.add(o.clone());

        ziel.wasserVerbrauchProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.wasserVerbrauchProVermNorm) ziel.wasserVerbrauchProVermNorm.add(o.clone());
        ziel.stromVerbrauchProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.stromVerbrauchProVermNorm) ziel.stromVerbrauchProVermNorm.add(o.clone());
        ziel.heizenergieVerbrauchProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.heizenergieVerbrauchProVermNorm) ziel.heizenergieVerbrauchProVermNorm.add(o.clone());

        // Feed price tables per period, including the two mobile-house tables. These are the
        // sources from which changeBetrZeitrCompute draws the futTrockFertig...Used prices.
        ziel.futTrockFertigPreisVorProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.futTrockFertigPreisVorProBetrZeitraum) ziel.futTrockFertigPreisVorProBetrZeitraum.add(o.clone());
        ziel.futTrockFertigPreis1ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.futTrockFertigPreis1ProBetrZeitraum) ziel.futTrockFertigPreis1ProBetrZeitraum.add(o.clone());
        ziel.futTrockFertigMobilstallPreis1ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.futTrockFertigMobilstallPreis1ProBetrZeitraum) ziel.futTrockFertigMobilstallPreis1ProBetrZeitraum.add(o.clone());
        ziel.futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum)
            ziel.futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum.add(o.clone());
        ziel.futTrockFertigPreis2ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.futTrockFertigPreis2ProBetrZeitraum) ziel.futTrockFertigPreis2ProBetrZeitraum.add(o.clone());
        ziel.futTrockFertigPreis3ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.futTrockFertigPreis3ProBetrZeitraum) ziel.futTrockFertigPreis3ProBetrZeitraum.add(o.clone());

        // Konstanten

        ziel.trocMischungPhase2ZweiPhasigAnteilDefault=this.trocMischungPhase2ZweiPhasigAnteilDefault;
        // Default phase shares for the two-phase and three-phase mixes.
        ziel.trocMischungPhase3DreiPhasigAnteilDefault=this.trocMischungPhase3DreiPhasigAnteilDefault;
        ziel.trocMischungPhase2DreiPhasigAnteilDefault=this.trocMischungPhase2DreiPhasigAnteilDefault;

        // Dry-mix cost for home mixing, converted later by changeMwstCompute with
        // futSchrotMischMwst.
        ziel.futSchrotMischKostenTrockMisch=this.futSchrotMischKostenTrockMisch;

        // Working ingredient lists for pre-lay and the three phases. Each element is replaced in
        // the target by its clone rather than shared.
        ziel.trocMischungPhaseVorUsed.clear();
        for (FutterKomponente o: this.trocMischungPhaseVorUsed) ziel.trocMischungPhaseVorUsed.add(o.clone());

        ziel.trocMischungPhase1Used.clear();
        for (FutterKomponente o: this.trocMischungPhase1Used) ziel.trocMischungPhase1Used.add(o.clone());

        ziel.trocMischungPhase2Used.clear();
        for (FutterKomponente o: this.trocMischungPhase2Used) ziel.trocMischungPhase2Used.add(o.clone());

        ziel.trocMischungPhase3Used.clear();
        for (FutterKomponente o: this.trocMischungPhase3Used) ziel.trocMischungPhase3Used.add(o.clone());

        // Default mixes for the feeding variants, cloned element by element in the same way as the
        // working lists.
        ziel.trocMischungVorlegePhaseDefault.clear();
        for (FutterKomponente o: this.trocMischungVorlegePhaseDefault) ziel.trocMischungVorlegePhaseDefault.add(o.clone());

        ziel.trocMischungPhase1EinPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase1EinPhasigDefault) ziel.trocMischungPhase1EinPhasigDefault.add(o.clone());
        ziel.trocMischungPhase1EinPhasigAlternativ.clear();
        for (FutterKomponente o: this.trocMischungPhase1EinPhasigAlternativ) ziel.trocMischungPhase1EinPhasigAlternativ.add(o.clone());
        ziel.trocMischungPhase1ZweiPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase1ZweiPhasigDefault) ziel.trocMischungPhase1ZweiPhasigDefault.add(o.clone());
        ziel.trocMischungPhase2ZweiPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase2ZweiPhasigDefault) ziel.trocMischungPhase2ZweiPhasigDefault.add(o.clone());
        ziel.trocMischungPhase1DreiPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase1DreiPhasigDefault)ziel.trocMischungPhase1DreiPhasigDefault.add(o.clone());
        ziel.trocMischungPhase2DreiPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase2DreiPhasigDefault) ziel.trocMischungPhase2DreiPhasigDefault.add(o.clone());
        ziel.trocMischungPhase3DreiPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase3DreiPhasigDefault) ziel.trocMischungPhase3DreiPhasigDefault.add(o.clone());

        // Feeding method code. It decides how getTrocMischungPhase1AnteilUsed splits the shares on
        // the target.
        ziel.futVerfahren=this.futVerfahren;

        // Bought-in phase shares. getFutTrockFertigAnteil1Used derives the phase-1 share from
        // these two.
        ziel.futTrockFertigAnteil2Used=this.futTrockFertigAnteil2Used;
        ziel.futTrockFertigAnteil3Used=this.futTrockFertigAnteil3Used;


        // Current bought-in feed prices are copied with the constants, whereas
        // futTrockFertigPreisVorUsed is copied in copyToVariables.
        ziel.futTrockFertigPreis1Used=this.futTrockFertigPreis1Used;
        ziel.futTrockFertigPreis2Used=this.futTrockFertigPreis2Used;
        ziel.futTrockFertigPreis3Used=this.futTrockFertigPreis3Used;

        // Working prices for the mobile-house feeds.
        ziel.futTrockFertigMobilstallPreis1Used=this.futTrockFertigMobilstallPreis1Used;
        ziel.futTrockFertigVorlegefutterMobilstallPreisUsed=this.futTrockFertigVorlegefutterMobilstallPreisUsed;

        // Home-mix labels for the three phases.
        ziel.trocMischungPhase1BezeichnungUsed=this.trocMischungPhase1BezeichnungUsed;
        ziel.trocMischungPhase2BezeichnungUsed=this.trocMischungPhase2BezeichnungUsed;
        ziel.trocMischungPhase3BezeichnungUsed=this.trocMischungPhase3BezeichnungUsed;

        // Bought-in feed labels for the three phases.
        ziel.fertigfutterPhase1BezeichnungUsed=this.fertigfutterPhase1BezeichnungUsed;
        ziel.fertigfutterPhase2BezeichnungUsed=this.fertigfutterPhase2BezeichnungUsed;
        ziel.fertigfutterPhase3BezeichnungUsed=this.fertigfutterPhase3BezeichnungUsed;

        // Cost bounds for own and contractor grinding and mixing.
        ziel.futSchrotMischKostenSelbstMin=this.futSchrotMischKostenSelbstMin;
        ziel.futSchrotMischKostenSelbstMax=this.futSchrotMischKostenSelbstMax;
        ziel.futSchrotMischKostenFremdMin=this.futSchrotMischKostenFremdMin;
        ziel.futSchrotMischKostenFremdMax=this.futSchrotMischKostenFremdMax;

        // Remaining VAT rates. Each one pairs with the working value that changeMwstCompute
        // converts with it.
        ziel.futterMwst=this.futterMwst;
        ziel.futSchrotMischMwst=this.futSchrotMischMwst;

        ziel.tierarztMwst=this.tierarztMwst;
        ziel.tskKostenMwst=this.tskKostenMwst;
        ziel.wassKostenMwst=this.wassKostenMwst;
        ziel.stromKostenGefluegelMwst=this.stromKostenGefluegelMwst;
        ziel.heizenergieKostenMwst=this.heizenergieKostenMwst;
        ziel.maschKostenMwst=this.maschKostenMwst;
        ziel.sonstKostenMwst=this.sonstKostenMwst;
        ziel.einstreuKostenMwst=this.einstreuKostenMwst;
        ziel.beschaefteleKostMwst=this.beschaefteleKostMwst;
        ziel.fahrtkostenMwst=this.fahrtkostenMwst;
        ziel.textSonstigeMaschine1=this.textSonstigeMaschine1;
        ziel.dienstleistMwst=this.dienstleistMwst;

        // Per-norm tables for service, packaging and marketing costs.
        ziel.dienstleistProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.dienstleistProVermNorm) ziel.dienstleistProVermNorm.add(o.clone());

        ziel.verpackPapphoeckerPreisProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.verpackPapphoeckerPreisProVermNorm) ziel.verpackPapphoeckerPreisProVermNorm.add(o.clone());

        ziel.verpackKleinpackPreisProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.verpackKleinpackPreisProVermNorm) ziel.verpackKleinpackPreisProVermNorm.add(o.clone());

        ziel.verpackKartonsPreisProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.verpackKartonsPreisProVermNorm) ziel.verpackKartonsPreisProVermNorm.add(o.clone());

        ziel.vermarktungsKostenProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.vermarktungsKostenProVermNorm) ziel.vermarktungsKostenProVermNorm.add(o.clone());

        // Per-period litter table, then TSK costs per period and machine costs per housing form.
        ziel.einstreuKostenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.einstreuKostenProBetrZeitraum) ziel.einstreuKostenProBetrZeitraum.add(o.clone());

        ziel.tskKostenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.tskKostenProBetrZeitraum) ziel.tskKostenProBetrZeitraum.add(o.clone());

        ziel.maschKostenProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.maschKostenProVermNorm) ziel.maschKostenProVermNorm.add(o.clone());

        // Hen places per housing form use KzTaggedIntegerValue, so the loop variable type differs
        // from the double-valued tables around it.
        ziel.hennenplaetzeProVermNorm.clear();
        for(KzTaggedIntegerValue o:this.hennenplaetzeProVermNorm) ziel.hennenplaetzeProVermNorm.add(o.clone());

        // Per-period tables for water, electricity, heating, veterinary and pullet costs.
        ziel.wassKostenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.wassKostenProBetrZeitraum) ziel.wassKostenProBetrZeitraum.add(o.clone());

        ziel.stromKostenGefluegelProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.stromKostenGefluegelProBetrZeitraum) ziel.stromKostenGefluegelProBetrZeitraum.add(o.clone());

        ziel.heizenergieKostenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.heizenergieKostenProBetrZeitraum) ziel.heizenergieKostenProBetrZeitraum.add(o.clone());

        ziel.tierarztKostProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.tierarztKostProBetrZeitraum) ziel.tierarztKostProBetrZeitraum.add(o.clone());

        ziel.preisJungHenne5000StueckProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.preisJungHenne5000StueckProBetrZeitraum) ziel.preisJungHenne5000StueckProBetrZeitraum.add(o.clone());

        ziel.preisJungHenne400StueckProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.preisJungHenne400StueckProBetrZeitraum) ziel.preisJungHenne400StueckProBetrZeitraum.add(o.clone());

        ziel.kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum) ziel.kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum.add(o.clone());

        ziel.kostenJungHenneBruderhahnProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.kostenJungHenneBruderhahnProBetrZeitraum) ziel.kostenJungHenneBruderhahnProBetrZeitraum.add(o.clone());

        // Current working costs are copied with the constants, so the target starts from the
        // source's present values.
        ziel.tierarztKost=this.tierarztKost;

        ziel.beschaefteleKost=this.beschaefteleKost;
        ziel.dienstleistUsed=this.dienstleistUsed;

        ziel.wassKostenUsed=this.wassKostenUsed;
        ziel.stromKostenGefluegelUsed=this.stromKostenGefluegelUsed;
        ziel.heizenergieKostenUsed=this.heizenergieKostenUsed;
        ziel.maschKostenUsed=this.maschKostenUsed;
        ziel.sonstKostenUsed=this.sonstKostenUsed;
        ziel.tskKostenUsed=this.tskKostenUsed;

        // Travel figures and stall size.
        ziel.fahrtkostenFahrstrecke=this.fahrtkostenFahrstrecke;
        ziel.fahrtkostenFahrtenProJahr=this.fahrtkostenFahrtenProJahr;
        ziel.hennenplaetzeStall=this.hennenplaetzeStall;

        ziel.fahrtkostenJeKm=this.fahrtkostenJeKm;

        // Litter and oyster-shell working quantities and litter cost.
        ziel.einstreuKostenUsed=this.einstreuKostenUsed;
        ziel.einstreuMengeUsed=this.einstreuMengeUsed;

        ziel.austernschalenMengeUsed=this.austernschalenMengeUsed;

        // Per-norm tables for losses, feed consumption and service period. Losses and service
        // periods hold integers.
        ziel.verlusteProVermNorm.clear();
        for (KzTaggedIntegerValue o:this.verlusteProVermNorm) ziel.verlusteProVermNorm.add(o.clone());

        ziel.futterverbrauchProduktionProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.futterverbrauchProduktionProVermNorm) ziel.futterverbrauchProduktionProVermNorm.add(o.clone());
        ziel.futterverbrauchVorlegephaseProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.futterverbrauchVorlegephaseProVermNorm) ziel.futterverbrauchVorlegephaseProVermNorm.add(o.clone());

        ziel.dauerServiceProVermNorm.clear();
        for (KzTaggedIntegerValue o:this.dauerServiceProVermNorm) ziel.dauerServiceProVermNorm.add(o.clone());

        // DataRecords

        ziel.werteJeHaltungsFormDefaults.clear();
        // Housing-form default records, cloned element by element. getWerteForHaltungsFormDefaults
        // searches this list on the target.
        for(LegehennenHaltformAbh o:this.werteJeHaltungsFormDefaults) ziel.werteJeHaltungsFormDefaults.add(o.clone());

        // Flaechen

        ziel.vkPachtProBetrZeitraum.clear();
        // Per-period tables for land lease, other land cost and lease rate. They are the sources
        // for vkPacht, vkSonstFlaechKost and vkPachtAnsatz in changeBetrZeitrCompute.
        for(KzTaggedDoubleValue o:this.vkPachtProBetrZeitraum) ziel.vkPachtProBetrZeitraum.add(o.clone());

        ziel.vkSonstFlaechKostProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.vkSonstFlaechKostProBetrZeitraum) ziel.vkSonstFlaechKostProBetrZeitraum.add(o.clone());

        ziel.vkPachtAnsatzProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.vkPachtAnsatzProBetrZeitraum) ziel.vkPachtAnsatzProBetrZeitraum.add(o.clone());

        // Per-norm tables for A and B egg counts per laying period.
        ziel.eierAnzahlAPeriodeProVermNorm.clear();
        for (KzTaggedIntegerValue o:this.eierAnzahlAPeriodeProVermNorm) ziel.eierAnzahlAPeriodeProVermNorm.add(o.clone());

        ziel.eierAnzahlBPeriodeProVermNorm.clear();
        for (KzTaggedIntegerValue o:this.eierAnzahlBPeriodeProVermNorm) ziel.eierAnzahlBPeriodeProVermNorm.add(o.clone());

        // Litter need of the droppings variant and the sorting VAT rate complete the set of
        // constants.
        ziel.widueStallKotEinstreuBedarf= this.widueStallKotEinstreuBedarf;

        ziel.sortKostenMwst=this.sortKostenMwst;
    }


    public Double getVkMaschinenInvestLfdKostenProz() {
        return vkMaschinenInvestLfdKostenProz;
    }

    public void setVkMaschinenInvestLfdKostenProz(Double vkMaschinenInvestLfdKostenProz) {
        this.vkMaschinenInvestLfdKostenProz = vkMaschinenInvestLfdKostenProz;
    }

    public Double getVkMaschinenInvestZinsaufwand() {
        return vkMaschinenInvestZinsaufwand;
    }

    public void setVkMaschinenInvestZinsaufwand(Double vkMaschinenInvestZinsaufwand) {
        this.vkMaschinenInvestZinsaufwand = vkMaschinenInvestZinsaufwand;
    }

    public Double getVkMaschinenInvestZinsansatz() {
        return vkMaschinenInvestZinsansatz;
    }

    public void setVkMaschinenInvestZinsansatz(Double vkMaschinenInvestZinsansatz) {
        this.vkMaschinenInvestZinsansatz = vkMaschinenInvestZinsansatz;
    }

    public String getTextSonstigeMaschine1() {
        return textSonstigeMaschine1;
    }

    public void setTextSonstigeMaschine1(String textSonstigeMaschine1) {
        this.textSonstigeMaschine1 = textSonstigeMaschine1;
    }

    public Double getVkMaschinenSonstiges1() {
        return vkMaschinenSonstiges1;
    }

    public void setVkMaschinenSonstiges1(Double vkMaschinenSonstiges1) {
        this.vkMaschinenSonstiges1 = vkMaschinenSonstiges1;
    }

    public Double getVkMaschinenSonstiges1FinanzierungEigen() {
        return vkMaschinenSonstiges1FinanzierungEigen;
    }

    public void setVkMaschinenSonstiges1FinanzierungEigen(Double vkMaschinenSonstiges1FinanzierungEigen) {
        this.vkMaschinenSonstiges1FinanzierungEigen = vkMaschinenSonstiges1FinanzierungEigen;
    }

    public Double getVkMaschinenSonstiges1FinanzierungFremd() {
        return vkMaschinenSonstiges1FinanzierungFremd;
    }

    public void setVkMaschinenSonstiges1FinanzierungFremd(Double vkMaschinenSonstiges1FinanzierungFremd) {
        this.vkMaschinenSonstiges1FinanzierungFremd = vkMaschinenSonstiges1FinanzierungFremd;
    }

    public Double getVkMaschinenSonstiges1Abschreibungsdauer() {
        return vkMaschinenSonstiges1Abschreibungsdauer;
    }

    public void setVkMaschinenSonstiges1Abschreibungsdauer(Double vkMaschinenSonstiges1Abschreibungsdauer) {
        this.vkMaschinenSonstiges1Abschreibungsdauer = vkMaschinenSonstiges1Abschreibungsdauer;
    }

    public Double getVkSortiermaschineAnteilEigen() {
        return vkSortiermaschineAnteilEigen;
    }

    public void setVkSortiermaschineAnteilEigen(Double vkSortiermaschineAnteilEigen) {
        this.vkSortiermaschineAnteilEigen = vkSortiermaschineAnteilEigen;
    }

    public Double getVkSortiermaschineAbschreibung() {
        return vkSortiermaschineAbschreibung;
    }

    public void setVkSortiermaschineAbschreibung(Double vkSortiermaschineAbschreibung) {
        this.vkSortiermaschineAbschreibung = vkSortiermaschineAbschreibung;
    }

    public Double getVkSortiermaschine() {
        return vkSortiermaschine;
    }

    public void setVkSortiermaschine(Double vkSortiermaschine) {
        this.vkSortiermaschine = vkSortiermaschine;
    }

    public Double getVkSortiermaschineAnteilFremd() {
        return vkSortiermaschineAnteilFremd;
    }

    public void setVkSortiermaschineAnteilFremd(Double vkSortiermaschineAnteilFremd) {
        this.vkSortiermaschineAnteilFremd = vkSortiermaschineAnteilFremd;
    }

    public Double getVkFarmpacker() {
        return vkFarmpacker;
    }

    public void setVkFarmpacker(Double vkFarmpacker) {
        this.vkFarmpacker = vkFarmpacker;
    }

    public Double getVkFarmpackerAnteilEigen() {
        return vkFarmpackerAnteilEigen;
    }

    public void setVkFarmpackerAnteilEigen(Double vkFarmpackerAnteilEigen) {
        this.vkFarmpackerAnteilEigen = vkFarmpackerAnteilEigen;
    }

    public Double getVkFarmpackerAnteilFremd() {
        return vkFarmpackerAnteilFremd;
    }

    public void setVkFarmpackerAnteilFremd(Double vkFarmpackerAnteilFremd) {
        this.vkFarmpackerAnteilFremd = vkFarmpackerAnteilFremd;
    }

    public Double getVkFarmpackerAbschreibung() {
        return vkFarmpackerAbschreibung;
    }

    public void setVkFarmpackerAbschreibung(Double vkFarmpackerAbschreibung) {
        this.vkFarmpackerAbschreibung = vkFarmpackerAbschreibung;
    }

    /**
     * Overrides an inherited accessor, so callers typed as the base class get this class's loan
     * share for the first investment.
     */
    @Override
    public Double getVkInvest1AnteilFremd() {
        return vkInvest1AnteilFremd;
    }

    public void setVkInvest1AnteilFremd(Double vkInvest1AnteilFremd) {
        this.vkInvest1AnteilFremd = vkInvest1AnteilFremd;
    }

    public Double getVkInvest1Abschreibung() {
        return vkInvest1Abschreibung;
    }

    public void setVkInvest1Abschreibung(Double vkInvest1Abschreibung) {
        this.vkInvest1Abschreibung = vkInvest1Abschreibung;
    }

    /**
     * Override for the second investment's loan share.
     */
    @Override
    public Double getVkInvest2AnteilFremd() {
        return vkInvest2AnteilFremd;
    }

    public void setVkInvest2AnteilFremd(Double vkInvest2AnteilFremd) {
        this.vkInvest2AnteilFremd = vkInvest2AnteilFremd;
    }

    public Double getVkInvest2Abschreibung() {
        return vkInvest2Abschreibung;
    }

    public void setVkInvest2Abschreibung(Double vkInvest2Abschreibung) {
        this.vkInvest2Abschreibung = vkInvest2Abschreibung;
    }

    /**
     * Override for the third investment's loan share.
     */
    @Override
    public Double getVkInvest3AnteilFremd() {
        return vkInvest3AnteilFremd;
    }

    public void setVkInvest3AnteilFremd(Double vkInvest3AnteilFremd) {
        this.vkInvest3AnteilFremd = vkInvest3AnteilFremd;
    }

    public Double getVkInvest3Abschreibung() {
        return vkInvest3Abschreibung;
    }

    public void setVkInvest3Abschreibung(Double vkInvest3Abschreibung) {
        this.vkInvest3Abschreibung = vkInvest3Abschreibung;
    }

    /**
     * Housing-form code that all ...ForCurVermNorm lookups pass on. It is null until set.
     */
    public Integer getVermarktungsNormKz() {
        return vermarktungsNormKz;
    }

    public Integer getVerluste() {
        return verluste;
    }

    public Integer getEierAnzahlA() {
        return eierAnzahlA;
    }

    public Integer getEierAnzahlB() {
        return eierAnzahlB;
    }

    /**
     * Only stores the code and reloads no working value. The ...ForCurVermNorm getters then read a
     * different table entry.
     */
    public void setVermarktungsNormKz(Integer vermarktungsNormKz) {
        this.vermarktungsNormKz = vermarktungsNormKz;
    }

    public void setVerluste(Integer verluste) {
        this.verluste = verluste;
    }

    public Double getFutterverbrauchProduktionUsed() {
        return futterverbrauchProduktionUsed;
    }

    public void setFutterverbrauchProduktionUsed(Double futterverbrauchProduktionUsed) {
        this.futterverbrauchProduktionUsed = futterverbrauchProduktionUsed;
    }

    public Double getFutterverbrauchVorlegephaseUsed() {
        return futterverbrauchVorlegephaseUsed;
    }

    public void setFutterverbrauchVorlegephaseUsed(Double futterverbrauchVorlegephaseUsed) {
        this.futterverbrauchVorlegephaseUsed = futterverbrauchVorlegephaseUsed;
    }

    public void setEierAnzahlA(Integer eierAnzahlA) {
        this.eierAnzahlA = eierAnzahlA;
    }

    public void setEierAnzahlB(Integer eierAnzahlB) {
        this.eierAnzahlB = eierAnzahlB;
    }

    /**
     * Text of the bean's own housing form. It is null while vermarktungsNormKz is unset.
     */
    public String getHaltungsformText() {
        return getHaltungsformTextForVermarktungsNormKz(getVermarktungsNormKz());
    }

    public String getHaltungsformTextForVermarktungsNormKz(Integer vermarktungsNormKz) {
        // A null code gives null, which keeps it apart from an unknown non-null code.
        if (vermarktungsNormKz == null) {
            return null;
        }
        switch (vermarktungsNormKz) {
            case 1:
                return "Freilandhaltung";
            case 2:
                return "Bodenhaltung";
            case 3:
                return "Mobilstallhaltung";
            // Any code outside 1 to 3, for example 4, yields an empty string rather than null.
            default:
                return "";
        }
    }

    /**
     * Returns the live list, so changes by the caller alter this bean's prices and what
     * changeMwstCompute later converts.
     */
    public ArrayList<EierpreiseJeAbsatzmarkt> getEierPreise() {
        return eierPreise;
    }

    @Override
    public void copyToVariables(T ziel) {
        // Base-class variables are copied first, then the entered working values of this class.
        super.copyToVariables(ziel);

        // Running-cost percentage and interest figures for machine investment.
        ziel.vkMaschinenInvestLfdKostenProz = vkMaschinenInvestLfdKostenProz;
        ziel.vkMaschinenInvestZinsaufwand = vkMaschinenInvestZinsaufwand;
        ziel.vkMaschinenInvestZinsansatz = vkMaschinenInvestZinsansatz;

        // Egg-price mode and the direct A-grade price.
        ziel.eierPreisRechOderDirekt = eierPreisRechOderDirekt;

        ziel.eiPreisAWareDirekt = eiPreisAWareDirekt;

        // Ages and durations that drive getVorlegezeitTage, getHaltungsdauerTage and
        // getZyklusdauerTage on the target.
        ziel.alterHenneEinstallung = alterHenneEinstallung;

        ziel.dauerProduktion = dauerProduktion;

        ziel.dauerService = dauerService;

        // Housing-form code. From here on, the target's ...ForCurVermNorm lookups follow it.
        ziel.vermarktungsNormKz = vermarktungsNormKz;

        ziel.verluste = verluste;

        // Working feed consumption values for production and pre-lay.
        ziel.futterverbrauchProduktionUsed = futterverbrauchProduktionUsed;

        ziel.futterverbrauchVorlegephaseUsed = futterverbrauchVorlegephaseUsed;
        // Egg counts per hen and period. getEierAnzahlAjeJahr scales eierAnzahlA up to a year.
        ziel.eierAnzahlA = eierAnzahlA;

        ziel.eierAnzahlB = eierAnzahlB;

        // B-grade egg price per kg and eggs per kg.
        ziel.eiPreisBWareEuroJeKg = eiPreisBWareEuroJeKg;

        ziel.eiPreisBWareEierJeKg = eiPreisBWareEierJeKg;

        // Packaging quantities and prices, followed by the marketing cost.
        ziel.verpackPapphoeckerStueck = verpackPapphoeckerStueck;

        ziel.verpackPapphoeckerPreis = verpackPapphoeckerPreis;

        ziel.verpackKleinpackStueck = verpackKleinpackStueck;

        ziel.verpackKleinpackPreis = verpackKleinpackPreis;

        ziel.verpackSonstStueck = verpackSonstStueck;

        ziel.verpackSonstPreis = verpackSonstPreis;

        ziel.verpackKartonsStueck = verpackKartonsStueck;

        ziel.verpackKartonsPreis = verpackKartonsPreis;

        ziel.vermarktungsKosten = vermarktungsKosten;

        // Per-market egg prices are cloned element by element. This is the one list this method
        // copies.
        ziel.eierPreise.clear();
        for (EierpreiseJeAbsatzmarkt o: eierPreise) {
            ziel.eierPreise.add(o.clone());
        }
        // Spent-hen prices and the scalar shares that getAnteilAltHenneLebend reads.
        ziel.preisAltHenneLebend = preisAltHenneLebend;

        ziel.preisAltHenneGeschlachtet = preisAltHenneGeschlachtet;

        ziel.anteilAltHenneGeschlachtet = anteilAltHenneGeschlachtet;

        ziel.preisAltHenneSuppenhuhn = preisAltHenneSuppenhuhn;

        ziel.anteilAltHenneSuppenhuhn = anteilAltHenneSuppenhuhn;

        // Manure calculation method, direct value, and the general tonnage and price.
        ziel.widueBerechArt = widueBerechArt;

        ziel.widueDirektWert = widueDirektWert;

        ziel.widueAllgAnfallJeHundertAhUndJahr = widueAllgAnfallJeHundertAhUndJahr;


        ziel.widueAllgPreisJeTonne = widueAllgPreisJeTonne;

        // Manure kind and free-range share, followed by the free-range, droppings and manure
        // nutrient figures.
        ziel.widueWidueArt = widueWidueArt;

        ziel.widueFreilandAnteil = widueFreilandAnteil;

        ziel.widueFreilandKotNaehrN = widueFreilandKotNaehrN;

        ziel.widueFreilandKotNaehrP = widueFreilandKotNaehrP;

        ziel.widueFreilandKotNaehrK = widueFreilandKotNaehrK;

        ziel.widueFreilandKotAnfall = widueFreilandKotAnfall;

        ziel.widueFreilandKotNutzbarN = widueFreilandKotNutzbarN;

        ziel.widueFreilandKotNutzbarP = widueFreilandKotNutzbarP;

        ziel.widueFreilandKotNutzbarK = widueFreilandKotNutzbarK;

        ziel.widueStallKotNaehrN = widueStallKotNaehrN;

        ziel.widueStallKotNaehrP = widueStallKotNaehrP;

        ziel.widueStallKotNaehrK = widueStallKotNaehrK;

        ziel.widueStallKotAnfall = widueStallKotAnfall;

        ziel.widueStallKotNutzbarN = widueStallKotNutzbarN;

        ziel.widueStallKotNutzbarP = widueStallKotNutzbarP;

        ziel.widueStallKotNutzbarK = widueStallKotNutzbarK;

        // Working spreading costs. changeBetrZeitrCompute reloads them from the period tables that
        // copyToConstants copies.
        ziel.widueStallKotAusbringKosten = widueStallKotAusbringKosten;

        ziel.widueStallMistNaehrN = widueStallMistNaehrN;

        ziel.widueStallMistNaehrP = widueStallMistNaehrP;

        ziel.widueStallMistNaehrK = widueStallMistNaehrK;

        ziel.widueStallMistAnfall = widueStallMistAnfall;

        ziel.widueStallMistNutzbarN = widueStallMistNutzbarN;

        ziel.widueStallMistNutzbarP = widueStallMistNutzbarP;

        ziel.widueStallMistNutzbarK = widueStallMistNutzbarK;

        ziel.widueStallMistAusbringKosten = widueStallMistAusbringKosten;

        // Pullet method with the working pullet prices and costs.
        ziel.junghenneArt = junghenneArt;

        ziel.preisJungHenne5000StueckUsed = preisJungHenne5000StueckUsed;

        ziel.preisJungHenne400StueckUsed = preisJungHenne400StueckUsed;

        ziel.kostenJungHenneFrueherkennungsverfahrenUsed = kostenJungHenneFrueherkennungsverfahrenUsed;

        ziel.kostenJungHenneBruderhahnUsed = kostenJungHenneBruderhahnUsed;

        ziel.vermarktungsKostenJungHenne = vermarktungsKostenJungHenne;

        ziel.jungHenneMwst = jungHenneMwst;

        // Oyster shells are cloned only when present. If the source has none, the target keeps
        // whatever component it already held.
        if (austernschalen != null) {
            ziel.austernschalen = austernschalen.clone();
        }

        // Water, electricity and heating consumption.
        ziel.wasserVerbrauch = wasserVerbrauch;

        ziel.stromVerbrauch = stromVerbrauch;

        ziel.heizenergieVerbrauch = heizenergieVerbrauch;

        // Pre-lay feed price, the one futTrockFertig...Used price copied here rather than in
        // copyToConstants.
        ziel.futTrockFertigPreisVorUsed = futTrockFertigPreisVorUsed;

        // varianten
        ziel.futBerechnungsArt = futBerechnungsArt;
        // Existing-data feed inputs, home-mix shares and grinding cost.
        ziel.futVorliegDatGesamtKosten = futVorliegDatGesamtKosten;
        ziel.futVorliegDatHennenbestand = futVorliegDatHennenbestand;
        ziel.trocMischungPhase2AnteilUsed = trocMischungPhase2AnteilUsed;
        ziel.trocMischungPhase3AnteilUsed = trocMischungPhase3AnteilUsed;
        ziel.futSchrotMischKosten = futSchrotMischKosten;

        // Labour needs and surcharge behind getArbeitsAufwand100AhUndJahr.
        ziel.akhBedarf100AhBestandsbetreuungJahr = akhBedarf100AhBestandsbetreuungJahr;

        ziel.akhBedarf100AhSortierenUndVerpackenJahr = akhBedarf100AhSortierenUndVerpackenJahr;

        ziel.akhZuschlagAllgemein = akhZuschlagAllgemein;

        // Area, lease and fixed-cost working values.
        ziel.vkFlaecheJeHenne = vkFlaecheJeHenne;

        ziel.vkPacht = vkPacht;

        ziel.vkPachtAnteil = vkPachtAnteil;

        ziel.vkSonstFlaechKost = vkSonstFlaechKost;

        ziel.vkPachtAnsatz = vkPachtAnsatz;

        ziel.sonstigeFestkostenJeHenne = sonstigeFestkostenJeHenne;

        // Fixed labour hours per 100 places, read by getVkLohnFestAkh.
        ziel.vkLohnFestAkhJe100Ah = vkLohnFestAkhJe100Ah;

        // Break-even A-grade price, followed by the sorting cost per egg.
        ziel.vkDeckenderPreisAWare = vkDeckenderPreisAWare;

        ziel.sortKostenJeAei = sortKostenJeAei;

        // Investitionen
        // Platz
        ziel.vkPlatzBauKosten = vkPlatzBauKosten;

        // Loan share and depreciation for the three place-related investments.
        ziel.vkInvest1AnteilFremd = vkInvest1AnteilFremd;
        ziel.vkInvest1Abschreibung = vkInvest1Abschreibung;

        ziel.vkInneneinrichtungJePlatz = vkInneneinrichtungJePlatz;

        ziel.vkInvest2AnteilFremd = vkInvest2AnteilFremd;
        ziel.vkInvest2Abschreibung = vkInvest2Abschreibung;

        ziel.vkAussenbereichJePlatz = vkAussenbereichJePlatz;

        ziel.vkInvest3AnteilFremd = vkInvest3AnteilFremd;
        ziel.vkInvest3Abschreibung = vkInvest3Abschreibung;

        // Sorting machine, farm packer and other machine investments, with their funding and
        // depreciation.
        ziel.vkSortiermaschine = vkSortiermaschine;
        ziel.vkSortiermaschineAnteilFremd = vkSortiermaschineAnteilFremd;
        ziel.vkSortiermaschineAnteilEigen = vkSortiermaschineAnteilEigen;
        ziel.vkSortiermaschineAbschreibung = vkSortiermaschineAbschreibung;
        ziel.vkFarmpacker = vkFarmpacker;
        ziel.vkFarmpackerAnteilEigen = vkFarmpackerAnteilEigen;
        ziel.vkFarmpackerAnteilFremd = vkFarmpackerAnteilFremd;
        ziel.vkFarmpackerAbschreibung = vkFarmpackerAbschreibung;
        ziel.vkMaschinenSonstiges1 = vkMaschinenSonstiges1;
        ziel.vkMaschinenSonstiges1FinanzierungEigen = vkMaschinenSonstiges1FinanzierungEigen;
        ziel.vkMaschinenSonstiges1FinanzierungFremd = vkMaschinenSonstiges1FinanzierungFremd;
        ziel.vkMaschinenSonstiges1Abschreibungsdauer = vkMaschinenSonstiges1Abschreibungsdauer;
    }
	
	/**
	 * Returns the stored object of the first market whose code matches, not a copy, so edits by
	 * the caller change this bean. Returns null when no market matches or the list is empty.
	 */
	public EierpreiseJeAbsatzmarkt getEierPreiseForAbsatzMarkt(int absatzMarktKz)
	{
		for(EierpreiseJeAbsatzmarkt o : eierPreise)
		{
			if(o.getAbsatzMarktKz() == absatzMarktKz){return o;}
		}
		return null;
	}
	
	/**
	 * Stores the caller's list itself, so both sides then see the same elements and any later
	 * changes.
	 */
	public void setEierPreise(ArrayList<EierpreiseJeAbsatzmarkt> eierPreise)
	{
		this.eierPreise = eierPreise;
	}

	public Double getEierPreiseMwst()
	{
		return eierPreiseMwst;
	}

	public void setEierPreiseMwst(Double eierPreiseMwst)
	{
		this.eierPreiseMwst = eierPreiseMwst;
	}
	
	/**
	 * Same text as getHaltungsformText, under the marketing-standard name.
	 */
	public String getVermarktungsNorm() 
	{
		return getHaltungsformText();
	}
	
	/**
	 * Same mapping as getHaltungsformTextForVermarktungsNormKz.
	 */
	public String getVermarktungsNormForKz(Integer kz) 
	{
		return getHaltungsformTextForVermarktungsNormKz(kz);
		
	}
	/**
	 * Builds the shared list of entries 1 to 3 with their names on the first call. Later calls on
	 * any instance return that same list object, so a caller that modifies it changes it for all.
	 */
	public ArrayList<KzTaggedStringValue> getVermarktungsNormen()
	{
		// The cache is static, so null here means no instance has asked for it yet.
		if(vermarktungsNormen == null)
		{
			vermarktungsNormen = new ArrayList<KzTaggedStringValue>(3);
			vermarktungsNormen.add(new KzTaggedStringValue(1, getHaltungsformTextForVermarktungsNormKz(1)));
			vermarktungsNormen.add(new KzTaggedStringValue(2, getHaltungsformTextForVermarktungsNormKz(2)));
			vermarktungsNormen.add(new KzTaggedStringValue(3, getHaltungsformTextForVermarktungsNormKz(3)));
		}
		return vermarktungsNormen;
	}
	
	public ArrayList<KzTaggedDoubleValue> getPreisAltHenneSuppenhuhnProBetrZeitraum() {
		return preisAltHenneSuppenhuhnProBetrZeitraum;
	}

	public Double getAltHenneMwst() {
		return altHenneMwst;
	}
	
	/**
	 * Stores the caller's list without copying it. A later copyToConstants that targets this bean
	 * clears that shared list.
	 */
	public void setPreisAltHenneSuppenhuhnProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisAltHenneSuppenhuhnProBetrZeitraum)
	{
		this.preisAltHenneSuppenhuhnProBetrZeitraum = preisAltHenneSuppenhuhnProBetrZeitraum;
	}

	public void setAltHenneMwst(Double altHenneMwst) {
		this.altHenneMwst = altHenneMwst;
	}
	
	/**
	 * Returns the soup-hen price of the first entry tagged with the period code, or null when none
	 * matches.
	 */
	public Double getPreisAltHenneSuppenhuhnForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o : preisAltHenneSuppenhuhnProBetrZeitraum)
		{
			if(o.getKz().intValue() == zeitraumKz){return o.getValue();}
		}
		return null;
	}
	
	/**
	 * Reads betrZeitraumKz, which is inherited state, so the result follows the base class's
	 * current period.
	 */
	public Double getPreisAltHenneSuppenhuhnForCurBetrZeitraum() {
		return getPreisAltHenneSuppenhuhnForBetrZeitraum(betrZeitraumKz);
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

	public Double getWidueAllgAnfallJeHundertAhUndJahr() {
		return widueAllgAnfallJeHundertAhUndJahr;
	}

	public Double getWidueAllgPreisJeTonne() {
		return widueAllgPreisJeTonne;
	}

	public Integer getWidueWidueArt() {
		return widueWidueArt;
	}

	public Double getWidueKotAnfallJeHenne() {
		return widueKotAnfallJeHenne;
	}

	public Double getWidueMistAnfallJeHenne() {
		return widueMistAnfallJeHenne;
	}

	public Double getWidueMistEinstreuJeHenne() {
		return widueMistEinstreuJeHenne;
	}
	
	/**
	 * Only code 1 (free range) passes the stored share through; other codes get 0.
	 * vermarktungsNormKz must be set, because the comparison unboxes it and a null would throw a
	 * NullPointerException.
	 */
	public Double getWidueFreilandAnteil()
	{
		if(getVermarktungsNormKz() == 1){return widueFreilandAnteil;}
		// Returns 0 for non-free-range forms whatever widueFreilandAnteil holds.
		return 0d;
	}

	public Double getWidueFreilandKotNaehrN() {
		return widueFreilandKotNaehrN;
	}

	public Double getWidueFreilandKotNaehrP() {
		return widueFreilandKotNaehrP;
	}

	public Double getWidueFreilandKotNaehrK() {
		return widueFreilandKotNaehrK;
	}

	public Double getWidueFreilandKotAnfall() {
		return widueFreilandKotAnfall;
	}

	public Double getWidueFreilandKotNutzbarN() {
		return widueFreilandKotNutzbarN;
	}

	public Double getWidueFreilandKotNutzbarP() {
		return widueFreilandKotNutzbarP;
	}

	public Double getWidueFreilandKotNutzbarK() {
		return widueFreilandKotNutzbarK;
	}

	public Double getWidueStallKotNaehrN() {
		return widueStallKotNaehrN;
	}

	public Double getWidueStallKotNaehrP() {
		return widueStallKotNaehrP;
	}

	public Double getWidueStallKotNaehrK() {
		return widueStallKotNaehrK;
	}

	public Double getWidueStallKotAnfall() {
		return widueStallKotAnfall;
	}

	public Double getWidueStallKotNutzbarN() {
		return widueStallKotNutzbarN;
	}

	public Double getWidueStallKotNutzbarP() {
		return widueStallKotNutzbarP;
	}

	public Double getWidueStallKotNutzbarK() {
		return widueStallKotNutzbarK;
	}

	public Double getWidueStallKotAusbringKosten() {
		return widueStallKotAusbringKosten;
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

	public Double getWidueStallMistAusbringKosten() {
		return widueStallMistAusbringKosten;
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

	public void setWidueAllgAnfallJeHundertAhUndJahr(Double widueAllgAnfallJeHundertAhUndJahr) {
		this.widueAllgAnfallJeHundertAhUndJahr = widueAllgAnfallJeHundertAhUndJahr;
	}

	public void setWidueAllgPreisJeTonne(Double widueAllgPreisJeTonne) {
		this.widueAllgPreisJeTonne = widueAllgPreisJeTonne;
	}

	public void setWidueWidueArt(Integer widueWidueArt) {
		this.widueWidueArt = widueWidueArt;
	}

	public void setWidueKotAnfallJeHenne(Double widueKotAnfallJeHenne) {
		this.widueKotAnfallJeHenne = widueKotAnfallJeHenne;
	}

	public void setWidueMistAnfallJeHenne(Double widueMistAnfallJeHenne) {
		this.widueMistAnfallJeHenne = widueMistAnfallJeHenne;
	}

	public void setWidueMistEinstreuJeHenne(Double widueMistEinstreuJeHenne) {
		this.widueMistEinstreuJeHenne = widueMistEinstreuJeHenne;
	}

	public void setWidueFreilandAnteil(Double widueFreilandAnteil) {
		this.widueFreilandAnteil = widueFreilandAnteil;
	}

	public void setWidueFreilandKotNaehrN(Double widueFreilandKotNaehrN) {
		this.widueFreilandKotNaehrN = widueFreilandKotNaehrN;
	}

	public void setWidueFreilandKotNaehrP(Double widueFreilandKotNaehrP) {
		this.widueFreilandKotNaehrP = widueFreilandKotNaehrP;
	}

	public void setWidueFreilandKotNaehrK(Double widueFreilandKotNaehrK) {
		this.widueFreilandKotNaehrK = widueFreilandKotNaehrK;
	}

	public void setWidueFreilandKotAnfall(Double widueFreilandKotAnfall) {
		this.widueFreilandKotAnfall = widueFreilandKotAnfall;
	}

	public void setWidueFreilandKotNutzbarN(Double widueFreilandKotNutzbarN) {
		this.widueFreilandKotNutzbarN = widueFreilandKotNutzbarN;
	}

	public void setWidueFreilandKotNutzbarP(Double widueFreilandKotNutzbarP) {
		this.widueFreilandKotNutzbarP = widueFreilandKotNutzbarP;
	}

	public void setWidueFreilandKotNutzbarK(Double widueFreilandKotNutzbarK) {
		this.widueFreilandKotNutzbarK = widueFreilandKotNutzbarK;
	}

	public void setWidueStallKotNaehrN(Double widueStallKotNaehrN) {
		this.widueStallKotNaehrN = widueStallKotNaehrN;
	}

	public void setWidueStallKotNaehrP(Double widueStallKotNaehrP) {
		this.widueStallKotNaehrP = widueStallKotNaehrP;
	}

	public void setWidueStallKotNaehrK(Double widueStallKotNaehrK) {
		this.widueStallKotNaehrK = widueStallKotNaehrK;
	}

	public void setWidueStallKotAnfall(Double widueStallKotAnfall) {
		this.widueStallKotAnfall = widueStallKotAnfall;
	}

	public void setWidueStallKotNutzbarN(Double widueStallKotNutzbarN) {
		this.widueStallKotNutzbarN = widueStallKotNutzbarN;
	}

	public void setWidueStallKotNutzbarP(Double widueStallKotNutzbarP) {
		this.widueStallKotNutzbarP = widueStallKotNutzbarP;
	}

	public void setWidueStallKotNutzbarK(Double widueStallKotNutzbarK) {
		this.widueStallKotNutzbarK = widueStallKotNutzbarK;
	}

	public void setWidueStallKotAusbringKosten(Double widueStallKotAusbringKosten) {
		this.widueStallKotAusbringKosten = widueStallKotAusbringKosten;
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

	public void setWidueStallMistAusbringKosten(Double widueStallMistAusbringKosten) {
		this.widueStallMistAusbringKosten = widueStallMistAusbringKosten;
	}

	/**
	 * Live list. The caller's edits change what the droppings spreading-cost lookups return.
	 */
	public ArrayList<KzTaggedDoubleValue> getWidueStallKotAusbringKostenProBetrZeitraum() {
		return widueStallKotAusbringKostenProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getWidueStallMistAusbringKostenProBetrZeitraum() {
		return widueStallMistAusbringKostenProBetrZeitraum;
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

	/**
	 * Stores the caller's list itself rather than a copy.
	 */
	public void setWidueStallKotAusbringKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> widueStallKotAusbringKostenProBetrZeitraum) {
		this.widueStallKotAusbringKostenProBetrZeitraum = widueStallKotAusbringKostenProBetrZeitraum;
	}

	public void setWidueStallMistAusbringKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum) {
		this.widueStallMistAusbringKostenProBetrZeitraum = widueStallMistAusbringKostenProBetrZeitraum;
	}

	public void setNaehrstoffPreiseNProBetrZeitraum(ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum) {
		this.naehrstoffPreiseNProBetrZeitraum = naehrstoffPreiseNProBetrZeitraum;
	}

	public void setNaehrstoffPreiseK2OProBetrZeitraum(ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum) {
		this.naehrstoffPreiseK2OProBetrZeitraum = naehrstoffPreiseK2OProBetrZeitraum;
	}

	public void setNaehrstoffPreiseP2O5ProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum) {
		this.naehrstoffPreiseP2O5ProBetrZeitraum = naehrstoffPreiseP2O5ProBetrZeitraum;
	}

	public void setWidueAusbringMwst(Double widueAusbringMwst) {
		this.widueAusbringMwst = widueAusbringMwst;
	}

	/**
	 * Linear search for the potash price of a period. The first match wins, and null means no tag
	 * matches.
	 */
	public Double getNaehrstoffPreiseK2OForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o : naehrstoffPreiseK2OProBetrZeitraum)
		{
			if(o.getKz().intValue() == zeitraumKz){return o.getValue();}
		}
		return null;
	}
	
	/**
	 * Potash price for the bean's current period, without VAT adjustment.
	 */
	public Double getNaehrstoffPreiseK2OForCurBetrZeitraum() {
		return getNaehrstoffPreiseK2OForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Adjusts the current period's potash price to the VAT display. If the display is gross while
	 * the start values were net, it multiplies by 1 + widueDuengerMwst/100; in the opposite case
	 * it divides. When both modes agree, it returns the value unchanged.
	 */
	public Double getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
	{
		Double retValue = getNaehrstoffPreiseK2OForBetrZeitraum(betrZeitraumKz);
		// A missing period entry stays null and is not converted.
		if(retValue == null){return null;}
		if(mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO)
		{
			// Net start values shown gross: a price of 100 at 7 % becomes 107 before
			// MathHelper.round(…, 2).
			return MathHelper.round(retValue*(1 + getWidueDuengerMwst()/100),2);
		}
		else if(mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO)
		{
			// Gross start values shown net: 107 at 7 % goes back to 100.
			return MathHelper.round(retValue/(1 + getWidueDuengerMwst()/100),2);
		}
		return retValue;
	}
	
	/**
	 * Linear search for the phosphate price of a period; the first matching tag wins.
	 */
	public Double getNaehrstoffPreiseP2O5ForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o : naehrstoffPreiseP2O5ProBetrZeitraum)
		{
			if(o.getKz().intValue() == zeitraumKz){return o.getValue();}
		}
		return null;
	}
	
	public Double getNaehrstoffPreiseP2O5ForCurBetrZeitraum() {
		return getNaehrstoffPreiseP2O5ForBetrZeitraum(betrZeitraumKz);
	}
	
	/**
	 * Same VAT handling as the potash variant, applied to the phosphate price. Both use the manure
	 * rate widueDuengerMwst.
	 */
	public Double getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()
	{
		Double retValue = getNaehrstoffPreiseP2O5ForBetrZeitraum(betrZeitraumKz);
		// No entry for the period gives null without touching the rate.
		if(retValue == null){return null;}
		if(mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO)
		{
			return MathHelper.round(retValue*(1 + getWidueDuengerMwst()/100),2);
		}
		else if(mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO)
		{
			return MathHelper.round(retValue/(1 + getWidueDuengerMwst()/100),2);
		}
		return retValue;
	}

	/**
	 * Linear search for the nitrogen price of a period; null when no tag matches.
	 */
	public Double getNaehrstoffPreiseNForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o : naehrstoffPreiseNProBetrZeitraum)
		{
			if(o.getKz().intValue() == zeitraumKz){return o.getValue();}
		}
		return null;
	}
	
	public Double getNaehrstoffPreiseNForCurBetrZeitraum() {
		return getNaehrstoffPreiseNForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Same VAT handling applied to the nitrogen price: 100 becomes 107 at 7 % when gross is shown
	 * over net start values.
	 */
	public Double getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
	{
		Double retValue = getNaehrstoffPreiseNForBetrZeitraum(betrZeitraumKz);
		if(retValue == null){return null;}
		if(mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO)
		{
			return MathHelper.round(retValue*(1 + getWidueDuengerMwst()/100),2);
		}
		else if(mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO)
		{
			return MathHelper.round(retValue/(1 + getWidueDuengerMwst()/100),2);
		}
		return retValue;
	}


    /**
     * Spreading cost for droppings in the given period. If the table holds two entries with the
     * same tag, the earlier one wins.
     */
    public Double getWidueStallKotAusbringKostenForBetrZeitraum(
			int zeitraumKz) {
		for (KzTaggedDoubleValue w : widueStallKotAusbringKostenProBetrZeitraum) {
			if (w.getKz().intValue() == zeitraumKz) {
				return w.getValue();
			}
		}
		return null;
	}

	public Double getWidueStallKotAusbringKostenForCurBetrZeitraum() {
		return getWidueStallKotAusbringKostenForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Spreading cost for manure in the given period, with first-match semantics and null when
	 * absent.
	 */
	public Double getWidueStallMistAusbringKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue w : widueStallMistAusbringKostenProBetrZeitraum) {
			if (w.getKz().intValue() == zeitraumKz) {
				return w.getValue();
			}
		}
		return null;

	}

	public Double getWidueStallMistAusbringKostenForCurBetrZeitraum() {
		return getWidueStallMistAusbringKostenForBetrZeitraum(betrZeitraumKz);
	}

	
	/**
	 * B-egg price per kg for a housing form. The first matching tag wins, otherwise null.
	 */
	public Double getEiPreisBWareEuroJeKgForVermNorm(int vermarktungsNormKz) { 
		for (KzTaggedDoubleValue w : eiPreisBWareEuroJeKgProVermNorm) {
			if (w.getKz().intValue() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}

	// Wasserverbrauch

	public Double getWasserVerbrauchForVermNorm(int vermarktungsNormKz) { 
		// Water use per hen for the given housing form. Null when no entry carries that code.
		for (KzTaggedDoubleValue w : wasserVerbrauchProVermNorm) {
			if (w.getKz().intValue() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}



	/**
	 * Electricity use for the given housing form, searched the same way.
	 */
	public Double getStromVerbrauchForVermNorm(int vermarktungsNormKz) { 
		for (KzTaggedDoubleValue w : stromVerbrauchProVermNorm) {
			if (w.getKz().intValue() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}



	/**
	 * Heating-energy use for the given housing form. Null when no entry matches.
	 */
	public Double getHeizenergieVerbrauchForVermNorm(int vermarktungsNormKz) { 
		for (KzTaggedDoubleValue w : heizenergieVerbrauchProVermNorm) {
			if (w.getKz().intValue() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}


	
	/**
	 * Requires a non-null vermarktungsNormKz, because the Integer field is unboxed into the int
	 * parameter.
	 */
	public Double getEiPreisBWareEuroJeKgForCurVermNorm() { 
		return getEiPreisBWareEuroJeKgForVermNorm(vermarktungsNormKz);
	}

	/**
	 * Compares the entry's tag with == against an int, which unboxes the tag. The first match
	 * wins.
	 */
	public Double getAnteilAltHenneSuppenhuhnForVermNorm(int vermarktungsNormKz) { 
		for (KzTaggedDoubleValue w : anteilAltHenneSuppenhuhnProVermNorm) {
			if (w.getKz() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}

	/**
	 * Soup-hen share for the bean's own housing form. It needs vermarktungsNormKz to be set for
	 * the unboxing.
	 */
	public Double getAnteilAltHenneSuppenhuhnForCurVermNorm() { 
		return getAnteilAltHenneSuppenhuhnForVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedDoubleValue> getAnteilAltHenneSuppenhuhnProVermNorm() {
		return anteilAltHenneSuppenhuhnProVermNorm;
	}

	public void setAnteilAltHenneSuppenhuhnProVermNorm(
			ArrayList<KzTaggedDoubleValue> anteilAltHenneSuppenhuhnProVermNorm) {
		this.anteilAltHenneSuppenhuhnProVermNorm = anteilAltHenneSuppenhuhnProVermNorm;
	}

	/**
	 * Share of spent hens slaughtered for a housing form; null when the code is absent.
	 */
	public Double getAnteilAltHenneGeschlachtetForVermNorm(int vermarktungsNormKz) { 
		for (KzTaggedDoubleValue w : anteilAltHenneGeschlachtetProVermNorm) {
			if (w.getKz() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}

	/**
	 * Slaughter share for the current housing form; vermarktungsNormKz must not be null.
	 */
	public Double getAnteilAltHenneGeschlachtetForCurVermNorm() { 
		return getAnteilAltHenneGeschlachtetForVermNorm(vermarktungsNormKz);
	}

	public  ArrayList<KzTaggedDoubleValue> getAnteilAltHenneGeschlachtetProVermNorm() {
		return anteilAltHenneGeschlachtetProVermNorm;
	}

	public void setAnteilAltHenneGeschlachtetProVermNorm(
			ArrayList<KzTaggedDoubleValue> anteilAltHenneGeschlachtetProVermNorm) {
		this.anteilAltHenneGeschlachtetProVermNorm = anteilAltHenneGeschlachtetProVermNorm;
	}


	/**
	 * General manure tonnage per 100 places for a housing form.
	 */
	public Double getWidueAllgAnfallJeHundertAhUndJahrForVermNorm(int vermarktungsNormKz) {
		for (KzTaggedDoubleValue w : widueAllgAnfallJeHundertAhUndJahrProVermNorm) {
			if (w.getKz() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}

	/**
	 * Tonnage for the current housing form; an unset form throws on unboxing.
	 */
	public Double getWidueAllgAnfallJeHundertAhUndJahrForCurVermNorm() {
		return getWidueAllgAnfallJeHundertAhUndJahrForVermNorm(vermarktungsNormKz);
	}

	public  ArrayList<KzTaggedDoubleValue> getWidueAllgAnfallJeHundertAhUndJahrProVermNorm() {
		return widueAllgAnfallJeHundertAhUndJahrProVermNorm;
	}

	public void setWidueAllgAnfallJeHundertAhUndJahrProVermNorm(
			ArrayList<KzTaggedDoubleValue> widueAllgAnfallJeHundertAhUndJahrProVermNorm) {
		this.widueAllgAnfallJeHundertAhUndJahrProVermNorm = widueAllgAnfallJeHundertAhUndJahrProVermNorm;
	}

	public ArrayList<KzTaggedDoubleValue> getWidueFreilandAnteilProVermNorm() {
		return widueFreilandAnteilProVermNorm;
	}

	public void setWidueFreilandAnteilProVermNorm(
			ArrayList<KzTaggedDoubleValue> widueFreilandAnteilProVermNorm) {
		this.widueFreilandAnteilProVermNorm = widueFreilandAnteilProVermNorm;
	}

	/**
	 * Free-range share from the per-norm table. Unlike getWidueFreilandAnteil, it does not force 0
	 * for forms 2 and 3.
	 */
	public Double getWidueFreilandAnteilForVermNorm(int vermarktungsNormKz) {
		for (KzTaggedDoubleValue w : widueFreilandAnteilProVermNorm) {
			if (w.getKz() == vermarktungsNormKz) {
				return w.getValue();
			}
		}
		return null;
	}

	/**
	 * Table lookup for the current form, subject to the same unboxing precondition as the other
	 * current-form lookups.
	 */
	public Double getWidueFreilandAnteilForCurVermNorm() {
		return getWidueFreilandAnteilForVermNorm(vermarktungsNormKz);
	}

    // Junghennen
    public Double getPreisJungHenne5000StueckUsed() {
        return preisJungHenne5000StueckUsed;
    }

    public Double getPreisJungHenne400StueckUsed() {
        return preisJungHenne400StueckUsed;
    }

	public void setPreisJungHenne400StueckUsed(Double preisJungHenne400StueckUsed) {
		this.preisJungHenne400StueckUsed = preisJungHenne400StueckUsed;
	}
	
    public Double getVermarktungsKostenJungHenne() {
        return vermarktungsKostenJungHenne;
    }

    public Double getJungHenneFrueherkennungMwst() {
        return jungHenneFrueherkennungMwst;
    }

	public void setJungHenneFrueherkennungMwst(Double jungHenneFrueherkennungMwst) {
		this.jungHenneFrueherkennungMwst = jungHenneFrueherkennungMwst;
	}

	public Double getJungHenneMwst() {
        return jungHenneMwst;
    }

    /**
     * Live list of early-determination costs per period.
     */
    public ArrayList<KzTaggedDoubleValue> getKostenJungHenneFrueherkennungsverfahrenProBetrZeitraum() {
        return kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum;
    }

	public void setKostenJungHenneFrueherkennungsverfahrenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum) {
		this.kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum = kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum;
	}

	public Double getKostenJungHenneFrueherkennungsverfahrenUsed() {
		return kostenJungHenneFrueherkennungsverfahrenUsed;
	}

	public void setKostenJungHenneFrueherkennungsverfahrenUsed(
			Double kostenJungHenneFrueherkennungsverfahrenUsed) {
		this.kostenJungHenneFrueherkennungsverfahrenUsed = kostenJungHenneFrueherkennungsverfahrenUsed;
	}

    public ArrayList<KzTaggedDoubleValue> getKostenJungHenneBruderhahnProBetrZeitraum() {
        return kostenJungHenneBruderhahnProBetrZeitraum;
    }

	public void setKostenJungHenneBruderhahnProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> kostenJungHenneBruderhahnProBetrZeitraum) {
		this.kostenJungHenneBruderhahnProBetrZeitraum = kostenJungHenneBruderhahnProBetrZeitraum;
	}

	public Double getKostenJungHenneBruderhahnUsed() {
		return kostenJungHenneBruderhahnUsed;
	}

	public void setKostenJungHenneBruderhahnUsed(Double kostenJungHenneBruderhahnUsed) {
		this.kostenJungHenneBruderhahnUsed = kostenJungHenneBruderhahnUsed;
	}
	
    /**
     * Live list; the water lookups search whatever list is stored here.
     */
    public ArrayList<KzTaggedDoubleValue> getWasserVerbrauchProVermNorm() {
		return wasserVerbrauchProVermNorm;
	}

	public void setWasserVerbrauchProVermNorm(
			ArrayList<KzTaggedDoubleValue> wasserVerbrauchProVermNorm) {
		this.wasserVerbrauchProVermNorm = wasserVerbrauchProVermNorm;
	}

	public ArrayList<KzTaggedDoubleValue> getStromVerbrauchProVermNorm() {
		return stromVerbrauchProVermNorm;
	}

	public void setStromVerbrauchProVermNorm(
			ArrayList<KzTaggedDoubleValue> stromVerbrauchProVermNorm) {
		this.stromVerbrauchProVermNorm = stromVerbrauchProVermNorm;
	}

	public ArrayList<KzTaggedDoubleValue> getHeizenergieVerbrauchProVermNorm() {
		return heizenergieVerbrauchProVermNorm;
	}

	public void setHeizenergieVerbrauchProVermNorm(
			ArrayList<KzTaggedDoubleValue> heizenergieVerbrauchProVermNorm) {
		this.heizenergieVerbrauchProVermNorm = heizenergieVerbrauchProVermNorm;
	}
	
	public Double getWasserVerbrauch() {
		return wasserVerbrauch;
	}

	public void setWasserVerbrauch(Double wasserVerbrauch) {
		this.wasserVerbrauch = wasserVerbrauch;
	}

	public Double getStromVerbrauch() {
		return stromVerbrauch;
	}

	public void setStromVerbrauch(Double stromVerbrauch) {
		this.stromVerbrauch = stromVerbrauch;
	}

	public Double getHeizenergieVerbrauch() {
		return heizenergieVerbrauch;
	}

	public void setHeizenergieVerbrauch(Double heizenergieVerbrauch) {
		this.heizenergieVerbrauch = heizenergieVerbrauch;
	}
    
    
    
	/**
	 * Water use for the current housing form; vermarktungsNormKz must be set.
	 */
	public Double getWasserVerbrauchForCurVermNorm() {
		return getWasserVerbrauchForVermNorm(vermarktungsNormKz);
	}

	/**
	 * Electricity use for the current housing form.
	 */
	public Double getStromVerbrauchForCurVermNorm() {
		return getStromVerbrauchForVermNorm(vermarktungsNormKz);
	}


	/**
	 * Heating use for the current housing form.
	 */
	public Double getHeizenergieVerbrauchForCurVermNorm () {
		return getHeizenergieVerbrauchForVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedDoubleValue> getEiPreisBWareEuroJeKgProVermNorm() {
		return eiPreisBWareEuroJeKgProVermNorm;
	}

	public void setEiPreisBWareEuroJeKgProVermNorm(
			ArrayList<KzTaggedDoubleValue> eiPreisBWareEuroJeKgProVermNorm) {
		this.eiPreisBWareEuroJeKgProVermNorm = eiPreisBWareEuroJeKgProVermNorm;
	}

	public void setPreisJungHenne5000StueckUsed(Double preisJungHenne5000StueckUsed) {
		this.preisJungHenne5000StueckUsed = preisJungHenne5000StueckUsed;
	}

	public void setVermarktungsKostenJungHenne(Double vermarktungsKostenJungHenne) {
		this.vermarktungsKostenJungHenne = vermarktungsKostenJungHenne;
	}

	public void setJungHenneMwst(Double jungHenneMwst) {
		this.jungHenneMwst = jungHenneMwst;
	}

	public Integer getFutVerfahren() {
		return futVerfahren;
	}
	
	public Double getFutTrockFertigAnteil2Used() {
		return futTrockFertigAnteil2Used;
	}

	public Double getFutTrockFertigAnteil3Used() {
		return futTrockFertigAnteil3Used;
	}

	/**
	 * Preis pro kg Futter in Euro pro Betriebszweig - Einheit Euro/kg Bezugsgroesse Vegetationsperiode */
	public Double getFutTrockFertigPreis1Used() {
		return futTrockFertigPreis1Used;
	}
	public Double getFutTrockFertigMobilstallPreis1Used() {
		return futTrockFertigMobilstallPreis1Used;
	}
	public Double getFutTrockFertigVorlegefutterMobilstallPreisUsed() {
		return futTrockFertigVorlegefutterMobilstallPreisUsed;
	}

	public void setFutTrockFertigVorlegefutterMobilstallPreisUsed(
			Double futTrockFertigVorlegefutterMobilstallPreisUsed) {
		this.futTrockFertigVorlegefutterMobilstallPreisUsed = futTrockFertigVorlegefutterMobilstallPreisUsed;
	}

	public void setFutTrockFertigMobilstallPreis1Used(
			Double futTrockFertigMobilstallPreis1Used) {
		this.futTrockFertigMobilstallPreis1Used = futTrockFertigMobilstallPreis1Used;
	}

	public Double getFutTrockFertigPreis2Used() {
		return futTrockFertigPreis2Used;
	}

	public Double getFutTrockFertigPreis3Used() {
		return futTrockFertigPreis3Used;
	}
	
	/**
	 * Live list of phase-1 feed prices. changeBetrZeitrCompute reads it for
	 * futTrockFertigPreis1Used.
	 */
	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreis1ProBetrZeitraum() {
		return futTrockFertigPreis1ProBetrZeitraum;
	}
	

	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigMobilstallPreis1ProBetrZeitraum() {
		return futTrockFertigMobilstallPreis1ProBetrZeitraum;
	}
	public void setFutTrockFertigMobilstallPreis1ProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> futTrockFertigMobilstallPreis1ProBetrZeitraum) {
		this.futTrockFertigMobilstallPreis1ProBetrZeitraum = futTrockFertigMobilstallPreis1ProBetrZeitraum;
	}
	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum() {
		return futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum;
	}
	public void setFutTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum) {
		this.futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum = futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreis2ProBetrZeitraum() {
		return futTrockFertigPreis2ProBetrZeitraum;
	}
	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreis3ProBetrZeitraum() {
		return futTrockFertigPreis3ProBetrZeitraum;
	}

	public Double getFutSchrotMischKostenTrockMisch() {
		return futSchrotMischKostenTrockMisch;
	}

	public String getTrocMischungPhase1BezeichnungUsed() {
		return trocMischungPhase1BezeichnungUsed;
	}

	public String getTrocMischungPhase2BezeichnungUsed() {
		return trocMischungPhase2BezeichnungUsed;
	}

	public String getTrocMischungPhase3BezeichnungUsed() {
		return trocMischungPhase3BezeichnungUsed;
	}

	public String getFertigfutterPhase1BezeichnungUsed() {
		return fertigfutterPhase1BezeichnungUsed;
	}

	public void setFertigfutterPhase1BezeichnungUsed(
			String fertigfutterPhase1BezeichnungUsed) {
		this.fertigfutterPhase1BezeichnungUsed = fertigfutterPhase1BezeichnungUsed;
	}

	public String getFertigfutterPhase2BezeichnungUsed() {
		return fertigfutterPhase2BezeichnungUsed;
	}

	public void setFertigfutterPhase2BezeichnungUsed(
			String fertigfutterPhase2BezeichnungUsed) {
		this.fertigfutterPhase2BezeichnungUsed = fertigfutterPhase2BezeichnungUsed;
	}

	public String getFertigfutterPhase3BezeichnungUsed() {
		return fertigfutterPhase3BezeichnungUsed;
	}

	public void setFertigfutterPhase3BezeichnungUsed(String fertigfutterPhase3BezeichnungUsed) {
		this.fertigfutterPhase3BezeichnungUsed = fertigfutterPhase3BezeichnungUsed;
	}

	/**
	 * Live list. Components added or edited through it are the ones the VAT and period
	 * recalculations rewrite.
	 */
	public ArrayList<FutterKomponente> getTrocMischungPhase1Used() {
		return trocMischungPhase1Used;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase2Used() {
		return trocMischungPhase2Used;
	}

	public Double getTrocMischungPhase2AnteilUsed() {
		return trocMischungPhase2AnteilUsed;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase3Used() {
		return trocMischungPhase3Used;
	}

	public Double getTrocMischungPhase3AnteilUsed() {
		return trocMischungPhase3AnteilUsed;
	}

	public ArrayList<FutterKomponente> getTrocMischungVorlegePhaseDefault() {
		return trocMischungVorlegePhaseDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1EinPhasigDefault() {
		return trocMischungPhase1EinPhasigDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1EinPhasigAlternativ() {
		return trocMischungPhase1EinPhasigAlternativ;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1ZweiPhasigDefault() {
		return trocMischungPhase1ZweiPhasigDefault;
	}

	public Double getTrocMischungPhase2ZweiPhasigAnteilDefault() {
		return trocMischungPhase2ZweiPhasigAnteilDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase2ZweiPhasigDefault() {
		return trocMischungPhase2ZweiPhasigDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1DreiPhasigDefault() {
		return trocMischungPhase1DreiPhasigDefault;
	}

	public Double getTrocMischungPhase2DreiPhasigAnteilDefault() {
		return trocMischungPhase2DreiPhasigAnteilDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase2DreiPhasigDefault() {
		return trocMischungPhase2DreiPhasigDefault;
	}

	public Double getTrocMischungPhase3DreiPhasigAnteilDefault() {
		return trocMischungPhase3DreiPhasigAnteilDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase3DreiPhasigDefault() {
		return trocMischungPhase3DreiPhasigDefault;
	}

	public void setFutVerfahren(Integer futVerfahren) {
		this.futVerfahren = futVerfahren;
	}

	public void setFutTrockFertigAnteil2Used(Double futTrockFertigAnteil2Used) {
		this.futTrockFertigAnteil2Used = futTrockFertigAnteil2Used;
	}

	public void setFutTrockFertigAnteil3Used(Double futTrockFertigAnteil3Used) {
		this.futTrockFertigAnteil3Used = futTrockFertigAnteil3Used;
	}

	public void setFutTrockFertigPreis1Used(Double futTrockFertigPreis1Used) {
		this.futTrockFertigPreis1Used = futTrockFertigPreis1Used;
	}

	public void setFutTrockFertigPreis2Used(Double futTrockFertigPreis2Used) {
		this.futTrockFertigPreis2Used = futTrockFertigPreis2Used;
	}

	public void setFutTrockFertigPreis3Used(Double futTrockFertigPreis3Used) {
		this.futTrockFertigPreis3Used = futTrockFertigPreis3Used;
	}

	public void setFutTrockFertigPreis1ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum) {
		this.futTrockFertigPreis1ProBetrZeitraum = futTrockFertigPreis1ProBetrZeitraum;
	}

	public void setFutTrockFertigPreis2ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum) {
		this.futTrockFertigPreis2ProBetrZeitraum = futTrockFertigPreis2ProBetrZeitraum;
	}

	public void setFutTrockFertigPreis3ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigPreis3ProBetrZeitraum) {
		this.futTrockFertigPreis3ProBetrZeitraum = futTrockFertigPreis3ProBetrZeitraum;
	}

	public void setFutSchrotMischKostenTrockMisch(Double futSchrotMischKostenTrockMisch) {
		this.futSchrotMischKostenTrockMisch = futSchrotMischKostenTrockMisch;
	}

	public void setTrocMischungPhase1BezeichnungUsed(String trocMischungPhase1BezeichnungUsed) {
		this.trocMischungPhase1BezeichnungUsed = trocMischungPhase1BezeichnungUsed;
	}

	public void setTrocMischungPhase2BezeichnungUsed(String trocMischungPhase2BezeichnungUsed) {
		this.trocMischungPhase2BezeichnungUsed = trocMischungPhase2BezeichnungUsed;
	}

	public void setTrocMischungPhase3BezeichnungUsed(String trocMischungPhase3BezeichnungUsed) {
		this.trocMischungPhase3BezeichnungUsed = trocMischungPhase3BezeichnungUsed;
	}

	/**
	 * Replaces the working list with the caller's list, so changeMwstCompute and
	 * changeBetrZeitrCompute then rewrite the caller's component objects.
	 */
	public void setTrocMischungPhase1Used(ArrayList<FutterKomponente> trocMischungPhase1Used) {
		this.trocMischungPhase1Used = trocMischungPhase1Used;
	}

	public void setTrocMischungPhase2Used(ArrayList<FutterKomponente> trocMischungPhase2Used) {
		this.trocMischungPhase2Used = trocMischungPhase2Used;
	}

	public void setTrocMischungPhase2AnteilUsed(Double trocMischungPhase2AnteilUsed) {
		this.trocMischungPhase2AnteilUsed = trocMischungPhase2AnteilUsed;
	}

	public void setTrocMischungPhase3Used(ArrayList<FutterKomponente> trocMischungPhase3Used) {
		this.trocMischungPhase3Used = trocMischungPhase3Used;
	}

	public void setTrocMischungPhase3AnteilUsed(Double trocMischungPhase3AnteilUsed) {
		this.trocMischungPhase3AnteilUsed = trocMischungPhase3AnteilUsed;
	}

	/**
	 * Stores the caller's default list itself, without copying.
	 */
	public void setTrocMischungVorlegePhaseDefault(ArrayList<FutterKomponente> trocMischungVorlegePhaseDefault) {
		this.trocMischungVorlegePhaseDefault = trocMischungVorlegePhaseDefault;
	}

	public void setTrocMischungPhase1EinPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase1EinPhasigDefault) {
		this.trocMischungPhase1EinPhasigDefault = trocMischungPhase1EinPhasigDefault;
	}

	public void setTrocMischungPhase1EinPhasigAlternativ(ArrayList<FutterKomponente> trocMischungPhase1EinPhasigAlternativ) {
		this.trocMischungPhase1EinPhasigAlternativ = trocMischungPhase1EinPhasigAlternativ;
	}

	public void setTrocMischungPhase1ZweiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase1ZweiPhasigDefault) {
		this.trocMischungPhase1ZweiPhasigDefault = trocMischungPhase1ZweiPhasigDefault;
	}

	public void setTrocMischungPhase2ZweiPhasigAnteilDefault(Double trocMischungPhase2ZweiPhasigAnteilDefault) {
		this.trocMischungPhase2ZweiPhasigAnteilDefault = trocMischungPhase2ZweiPhasigAnteilDefault;
	}

	public void setTrocMischungPhase2ZweiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase2ZweiPhasigDefault) {
		this.trocMischungPhase2ZweiPhasigDefault = trocMischungPhase2ZweiPhasigDefault;
	}

	public void setTrocMischungPhase1DreiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase1DreiPhasigDefault) {
		this.trocMischungPhase1DreiPhasigDefault = trocMischungPhase1DreiPhasigDefault;
	}

	public void setTrocMischungPhase2DreiPhasigAnteilDefault(Double trocMischungPhase2DreiPhasigAnteilDefault) {
		this.trocMischungPhase2DreiPhasigAnteilDefault = trocMischungPhase2DreiPhasigAnteilDefault;
	}

	public void setTrocMischungPhase2DreiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase2DreiPhasigDefault) {
		this.trocMischungPhase2DreiPhasigDefault = trocMischungPhase2DreiPhasigDefault;
	}

	public void setTrocMischungPhase3DreiPhasigAnteilDefault(Double trocMischungPhase3DreiPhasigAnteilDefault) {
		this.trocMischungPhase3DreiPhasigAnteilDefault = trocMischungPhase3DreiPhasigAnteilDefault;
	}

	public void setTrocMischungPhase3DreiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase3DreiPhasigDefault) {
		this.trocMischungPhase3DreiPhasigDefault = trocMischungPhase3DreiPhasigDefault;
	}

	/**
	 * Human-readable feeding method. Codes 1, 2, 3, 4, 6 and 7 have texts; a null code and any
	 * other code, 5 included, give null.
	 */
	public String getFutVerfahrenText() {
		if (futVerfahren == null)
			return null;

		switch (futVerfahren) {
		case 1:
			return "Fertigfutter, 1-phasig";
		case 2:
			return "Eigenmischung, 1-phasig";
		case 3:
			return "Eigenmischung, 2-phasig";
		case 4:
			return "Eigenmischung, 3-phasig";
		case 6:
			return "Fertigfutter, 2-phasig";
		case 7:
			return "Fertigfutter, 3-phasig";
		default:
			return null;
		}
	}

	/**
	 * Phase-1 share of bought-in feed is what remains of 100 after phases 2 and 3: shares 30 and
	 * 20 give 50 via MathHelper.round(…, 1). Either share missing gives null, and shares that sum
	 * above 100 give a negative result.
	 */
	public Double getFutTrockFertigAnteil1Used() {
		if (futTrockFertigAnteil2Used == null)
			return null;
		if (futTrockFertigAnteil3Used == null)
			return null;
		return MathHelper.round(100d - (futTrockFertigAnteil3Used + futTrockFertigAnteil2Used), 1);
	}

	/**
	 * Searches the working phase-1 mix for the first ingredient with the given code and returns
	 * that component object itself. Returns null when the list is null, empty or lacks the code.
	 */
	public FutterKomponente getTrocMischungFutKomponenteFromPhase1(int komponenteKz) {
		if (getTrocMischungPhase1Used() == null)
			return null;
		for (FutterKomponente fk : getTrocMischungPhase1Used()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	/**
	 * Same search over the phase-2 mix.
	 */
	public FutterKomponente getTrocMischungFutKomponenteFromPhase2(int komponenteKz) {
		if (getTrocMischungPhase2Used() == null)
			return null;
		for (FutterKomponente fk : getTrocMischungPhase2Used()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	/**
	 * Same search over the phase-3 mix.
	 */
	public FutterKomponente getTrocMischungFutKomponenteFromPhase3(int komponenteKz) {
		if (getTrocMischungPhase3Used() == null)
			return null;
		for (FutterKomponente fk : getTrocMischungPhase3Used()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	/**
	 * Same search over the pre-lay mix. The list is read through its getter, so an overriding
	 * getter decides what is searched.
	 */
	public FutterKomponente getTrocMischungFutKomponenteFromPhaseVor(int komponenteKz) {
		if (getTrocMischungPhaseVorUsed() == null)
			return null;
		for (FutterKomponente fk : getTrocMischungPhaseVorUsed()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	public Double getTrocMischungPhase1AnteilUsed() {
		// 3 = Eigenmischung 2-phasig, 4 = Eigenmischung 3-phasig
		if (futVerfahren == 3) {
			// Two-phase home mix: phase 1 gets 100 minus the phase-2 share, so 40 gives 60. A
			// missing phase-2 share gives null. futVerfahren must be non-null, because the test
			// above unboxes it.
			if (trocMischungPhase2AnteilUsed == null)
				return null;
			return MathHelper.round(100d - trocMischungPhase2AnteilUsed, 1);
		} else if (futVerfahren == 4) {
			// Three-phase home mix: phase 1 gets 100 minus phases 2 and 3, so 30 and 25 give 45.
			// Null if either share is missing.
			if (trocMischungPhase2AnteilUsed == null)
				return null;
			if (trocMischungPhase3AnteilUsed == null)
				return null;
			return MathHelper.round(100d - (trocMischungPhase2AnteilUsed + trocMischungPhase3AnteilUsed), 1);
		} else {
			// Any other method, whether bought-in feed or a one-phase mix, puts the whole ration
			// in phase 1.
			return 100d;
		}
	}

	/**
	 * Phase-1 feed price for a period. With two entries for the same period, the earlier one is
	 * returned.
	 */
	public Double getFutTrockFertigPreis1ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigPreis1ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * Phase-1 price for the inherited current period.
	 */
	public Double getFutTrockFertigPreis1ForCurBetrZeitraum() {
		return getFutTrockFertigPreis1ForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Pre-lay feed price for mobile houses in the given period; null when absent.
	 */
	public Double getFutTrockFertigVorlegefutterMobilstallPreisForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigVorlegefutterMobilstallPreisForCurBetrZeitraum() {
		return getFutTrockFertigVorlegefutterMobilstallPreisForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Phase-1 feed price for mobile houses in the given period.
	 */
	public Double getFutTrockFertigMobilstallPreis1ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigMobilstallPreis1ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigMobilstallPreis1ForCurBetrZeitraum() {
		return getFutTrockFertigMobilstallPreis1ForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Phase-2 feed price for the given period, first match.
	 */
	public Double getFutTrockFertigPreis2ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigPreis2ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigPreis2ForCurBetrZeitraum() {
		return getFutTrockFertigPreis2ForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Phase-3 feed price for the given period, first match.
	 */
	public Double getFutTrockFertigPreis3ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigPreis3ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigPreis3ForCurBetrZeitraum() {
		return getFutTrockFertigPreis3ForBetrZeitraum(betrZeitraumKz);
	}

	public Double getFutterMwst() {
		return futterMwst;
	}

	public Double getFutSchrotMischKostenSelbstMin() {
		return futSchrotMischKostenSelbstMin;
	}

	public Double getFutSchrotMischKostenSelbstMax() {
		return futSchrotMischKostenSelbstMax;
	}

	public Double getFutSchrotMischKostenFremdMin() {
		return futSchrotMischKostenFremdMin;
	}

	public Double getFutSchrotMischKostenFremdMax() {
		return futSchrotMischKostenFremdMax;
	}

	public Double getFutSchrotMischKosten() {
		return futSchrotMischKosten;
	}

	public Double getFutSchrotMischMwst() {
		return futSchrotMischMwst;
	}

	public void setFutterMwst(Double futterMwst) {
		this.futterMwst = futterMwst;
	}

	public void setFutSchrotMischKostenSelbstMin(Double futSchrotMischKostenSelbstMin) {
		this.futSchrotMischKostenSelbstMin = futSchrotMischKostenSelbstMin;
	}

	public void setFutSchrotMischKostenSelbstMax(Double futSchrotMischKostenSelbstMax) {
		this.futSchrotMischKostenSelbstMax = futSchrotMischKostenSelbstMax;
	}

	public void setFutSchrotMischKostenFremdMin(Double futSchrotMischKostenFremdMin) {
		this.futSchrotMischKostenFremdMin = futSchrotMischKostenFremdMin;
	}

	public void setFutSchrotMischKostenFremdMax(Double futSchrotMischKostenFremdMax) {
		this.futSchrotMischKostenFremdMax = futSchrotMischKostenFremdMax;
	}

	public void setFutSchrotMischKosten(Double futSchrotMischKosten) {
		this.futSchrotMischKosten = futSchrotMischKosten;
	}

	public void setFutSchrotMischMwst(Double futSchrotMischMwst) {
		this.futSchrotMischMwst = futSchrotMischMwst;
	}

	/**
	 * Each concrete subclass supplies, as a string, the code of its balancing feed component.
	 */
	abstract public String getAusgleichsFuttermittelKomponenteKz();

	public ArrayList<KzTaggedDoubleValue> getTierarztKostProBetrZeitraum() {
		return tierarztKostProBetrZeitraum;
	}

	public Double getTierarztKost() {
		return tierarztKost;
	}

	public Double getTierarztMwst() {
		return tierarztMwst;
	}

    public ArrayList<KzTaggedDoubleValue> getPreisJungHenne5000StueckProBetrZeitraum() {
        return preisJungHenne5000StueckProBetrZeitraum;
    }

    public void setPreisJungHenne5000StueckProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisJungHenne5000StueckProBetrZeitraum) {
        this.preisJungHenne5000StueckProBetrZeitraum = preisJungHenne5000StueckProBetrZeitraum;
    }

    /**
     * First entry whose tag equals the period code. kzPair.getKz() is unboxed for the comparison.
     */
    public Double getPreisJungHenne5000StueckForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : preisJungHenne5000StueckProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    /**
     * Price for 5,000 pullets in the current period; unlike changeBetrZeitrCompute, it does not
     * store the result.
     */
    public Double getPreisJungHenne5000StueckForCurBetrZeitraum() {
        return getPreisJungHenne5000StueckForBetrZeitraum(this.betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getPreisJungHenne400StueckProBetrZeitraum() {
        return preisJungHenne400StueckProBetrZeitraum;
    }

    public void setPreisJungHenne400StueckProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisJungHenne400StueckProBetrZeitraum) {
        this.preisJungHenne400StueckProBetrZeitraum = preisJungHenne400StueckProBetrZeitraum;
    }

    /**
     * Price for 400 pullets in the given period; null when the table has no such tag.
     */
    public Double getPreisJungHenne400StueckForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : preisJungHenne400StueckProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getPreisJungHenne400StueckForCurBetrZeitraum() {
        return getPreisJungHenne400StueckForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Early-determination cost for the given period.
     */
    public Double getKostenJungHenneFrueherkennungsverfahrenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getKostenJungHenneFrueherkennungsverfahrenForCurBetrZeitraum() {
        return getKostenJungHenneFrueherkennungsverfahrenForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Brother-cockerel cost for the given period.
     */
    public Double getKostenJungHenneBruderhahnForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : kostenJungHenneBruderhahnProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getKostenJungHenneBruderhahnForCurBetrZeitraum() {
        return getKostenJungHenneBruderhahnForBetrZeitraum(this.betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getWassKostenProBetrZeitraum() {
        return wassKostenProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getStromKostenGefluegelProBetrZeitraum() {
        return stromKostenGefluegelProBetrZeitraum;
    }

    public void setStromKostenGefluegelProBetrZeitraum(ArrayList<KzTaggedDoubleValue> stromKostenGefluegelProBetrZeitraum) {
        this.stromKostenGefluegelProBetrZeitraum = stromKostenGefluegelProBetrZeitraum;
    }

    public Double getStromKostenGefluegelUsed() {
        return stromKostenGefluegelUsed;
    }

    public void setStromKostenGefluegelUsed(Double stromKostenGefluegelUsed) {
        this.stromKostenGefluegelUsed = stromKostenGefluegelUsed;
    }

    public Double getStromKostenGefluegelMwst() {
        return stromKostenGefluegelMwst;
    }

    public void setStromKostenGefluegelMwst(Double stromKostenGefluegelMwst) {
        this.stromKostenGefluegelMwst = stromKostenGefluegelMwst;
    }

    public ArrayList<KzTaggedDoubleValue> getHeizenergieKostenProBetrZeitraum() {
        return heizenergieKostenProBetrZeitraum;
    }

    public void setHeizenergieKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> heizenergieKostenProBetrZeitraum) {
        this.heizenergieKostenProBetrZeitraum = heizenergieKostenProBetrZeitraum;
    }

    public Double getHeizenergieKostenUsed() {
        return heizenergieKostenUsed;
    }

    public void setHeizenergieKostenUsed(Double heizenergieKostenUsed) {
        this.heizenergieKostenUsed = heizenergieKostenUsed;
    }

    public Double getHeizenergieKostenMwst() {
        return heizenergieKostenMwst;
    }

    public void setHeizenergieKostenMwst(Double heizenergieKostenMwst) {
        this.heizenergieKostenMwst = heizenergieKostenMwst;
    }

    public Double getWassKostenUsed() {
        return wassKostenUsed;
    }

    public Double getWassKostenMwst() {
        return wassKostenMwst;
    }

    public ArrayList<KzTaggedDoubleValue> getMaschKostenProVermNorm() {
        return maschKostenProVermNorm;
    }

    public Double getMaschKostenUsed() {
        return maschKostenUsed;
    }

    public Double getFahrtkostenFahrstrecke() {
        return fahrtkostenFahrstrecke;
    }

    public void setFahrtkostenFahrstrecke(Double fahrtkostenFahrstrecke) {
        this.fahrtkostenFahrstrecke = fahrtkostenFahrstrecke;
    }

    public Double getFahrtkostenFahrtenProJahr() {
        return fahrtkostenFahrtenProJahr;
    }

    public void setFahrtkostenFahrtenProJahr(Double fahrtkostenFahrtenProJahr) {
        this.fahrtkostenFahrtenProJahr = fahrtkostenFahrtenProJahr;
    }

    public Integer getHennenplaetzeStall() {
        return hennenplaetzeStall;
    }

    public void setHennenplaetzeStall(Integer hennenplaetzeStall) {
        this.hennenplaetzeStall = hennenplaetzeStall;
    }

    public Double getFahrtkostenJeKm() {
        return fahrtkostenJeKm;
    }

    public void setFahrtkostenJeKm(Double fahrtkostenJeKm) {
        this.fahrtkostenJeKm = fahrtkostenJeKm;
    }

    public Double getMaschKostenMwst() {
        return maschKostenMwst;
    }

    public Double getFahrtkostenMwst() {
        return fahrtkostenMwst;
    }

    public void setFahrtkostenMwst(Double fahrtkostenMwst) {
        this.fahrtkostenMwst = fahrtkostenMwst;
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

    public Double getSonstKostenUsed() {
        return sonstKostenUsed;
    }

    public Double getSonstKostenMwst() {
        return sonstKostenMwst;
    }

    public Double getAusternschalenMengeUsed()
    {
        return austernschalenMengeUsed;
    }

    public void setAusternschalenMengeUsed(Double austernschalenMengeUsed) {
        this.austernschalenMengeUsed = austernschalenMengeUsed;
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

    public ArrayList<KzTaggedDoubleValue> getDienstleistProVermNorm() {
        return dienstleistProVermNorm;
    }

    public Double getDienstleistMwst() {
        return dienstleistMwst;
    }

    public ArrayList<KzTaggedDoubleValue> getVerpackPapphoeckerPreisProVermNorm() {
        return verpackPapphoeckerPreisProVermNorm;
    }

    public void setVerpackPapphoeckerPreisProVermNorm(ArrayList<KzTaggedDoubleValue> verpackPapphoeckerPreisProVermNorm) {
        this.verpackPapphoeckerPreisProVermNorm = verpackPapphoeckerPreisProVermNorm;
    }

    public ArrayList<KzTaggedDoubleValue> getVerpackKleinpackPreisProVermNorm() {
        return verpackKleinpackPreisProVermNorm;
    }

    public void setVerpackKleinpackPreisProVermNorm(ArrayList<KzTaggedDoubleValue> verpackKleinpackPreisProVermNorm) {
        this.verpackKleinpackPreisProVermNorm = verpackKleinpackPreisProVermNorm;
    }

    public ArrayList<KzTaggedDoubleValue> getVerpackKartonsPreisProVermNorm() {
        return verpackKartonsPreisProVermNorm;
    }

    public void setVerpackKartonsPreisProVermNorm(ArrayList<KzTaggedDoubleValue> verpackKartonsPreisProVermNorm) {
        this.verpackKartonsPreisProVermNorm = verpackKartonsPreisProVermNorm;
    }

    public ArrayList<KzTaggedDoubleValue> getVermarktungsKostenProVermNorm() {
        return vermarktungsKostenProVermNorm;
    }

    public void setVermarktungsKostenProVermNorm(ArrayList<KzTaggedDoubleValue> vermarktungsKostenProVermNorm) {
        this.vermarktungsKostenProVermNorm = vermarktungsKostenProVermNorm;
    }

    public void setTierarztKostProBetrZeitraum(ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum) {
        this.tierarztKostProBetrZeitraum = tierarztKostProBetrZeitraum;
    }

    public void setTierarztKost(Double tierarztKost) {
        this.tierarztKost = tierarztKost;
    }

    public void setTierarztMwst(Double tierarztMwst) {
        this.tierarztMwst = tierarztMwst;
    }

    public void setWassKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum) {
        this.wassKostenProBetrZeitraum = wassKostenProBetrZeitraum;
    }

    public void setWassKostenUsed(Double wassKostenUsed) {
        this.wassKostenUsed = wassKostenUsed;
    }

    public void setWassKostenMwst(Double wassKostenMwst) {
        this.wassKostenMwst = wassKostenMwst;
    }

    public void setMaschKostenProVermNorm(ArrayList<KzTaggedDoubleValue> maschKostenProVermNorm) {
        this.maschKostenProVermNorm = maschKostenProVermNorm;
    }

    public void setMaschKostenUsed(Double maschKostenUsed) {
        this.maschKostenUsed = maschKostenUsed;
    }

    public void setMaschKostenMwst(Double maschKostenMwst) {
        this.maschKostenMwst = maschKostenMwst;
    }

    public void setTskKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum) {
        this.tskKostenProBetrZeitraum = tskKostenProBetrZeitraum;
    }

    public void setTskKostenUsed(Double tskKostenUsed) {
        this.tskKostenUsed = tskKostenUsed;
    }

    public void setTskKostenMwst(Double tskKostenMwst) {
        this.tskKostenMwst = tskKostenMwst;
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

    public void setEinstreuKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum) {
        this.einstreuKostenProBetrZeitraum = einstreuKostenProBetrZeitraum;
    }

    public void setEinstreuKostenMwst(Double einstreuKostenMwst) {
        this.einstreuKostenMwst = einstreuKostenMwst;
    }

    public void setDienstleistUsed(Double dienstleistUsed) {
        this.dienstleistUsed = dienstleistUsed;
    }

    public void setDienstleistProVermNorm(ArrayList<KzTaggedDoubleValue> dienstleistProVermNorm) {
        this.dienstleistProVermNorm = dienstleistProVermNorm;
    }

    public void setDienstleistMwst(Double dienstleistMwst) {
        this.dienstleistMwst = dienstleistMwst;
    }

    /**
     * Overrides an inherited lookup, so base-class callers get the litter cost from this class's
     * table.
     */
    @Override
    public Double getEinstreuKostenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : einstreuKostenProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getEinstreuKostenForCurBetrZeitraum() {
        return getEinstreuKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Override returning the veterinary cost for a period from this class's table.
     */
    @Override
    public Double getTierarztKostForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : tierarztKostProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getTierarztKostForCurBetrZeitraum() {
        return getTierarztKostForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Override returning the water cost for a period, first match or null.
     */
    @Override
    public Double getWassKostenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : wassKostenProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getWassKostenForCurBetrZeitraum() {
        return getWassKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Electricity price for a period.
     */
    public Double getStromKostenGefluegelForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : stromKostenGefluegelProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getStromKostenGefluegelForCurBetrZeitraum() {
        return getStromKostenGefluegelForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Heating-energy price for a period.
     */
    public Double getHeizenergieKostenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : heizenergieKostenProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getHeizenergieKostenForCurBetrZeitraum() {
        return getHeizenergieKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Machine cost for a housing form. Its table was created with room for five entries, though
     * only the three codes are looked up here.
     */
    public Double getMaschKostenForVermNorm(int normKz) {
        for (KzTaggedDoubleValue kzPair : maschKostenProVermNorm) {
            if (kzPair.getKz() == normKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    /**
     * Requires vermarktungsNormKz to be non-null, because it is unboxed into the int parameter.
     */
    public Double getMaschKostenForCurVermNorm() {
        return getMaschKostenForVermNorm(this.vermarktungsNormKz);
    }

    public ArrayList<KzTaggedIntegerValue> getHennenplaetzeProVermNorm() {
        return hennenplaetzeProVermNorm;
    }

    public void setHennenplaetzeProVermNorm(ArrayList<KzTaggedIntegerValue> hennenplaetzeProVermNorm) {
        this.hennenplaetzeProVermNorm = hennenplaetzeProVermNorm;
    }

    /**
     * Hen places for a housing form as an Integer, or null when absent.
     */
    public Integer getHennenplaetzeForVermNorm(int normKz) {
        for (KzTaggedIntegerValue kzPair : hennenplaetzeProVermNorm) {
            if (kzPair.getKz() == normKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Integer getHennenplaetzeForCurVermNorm() {
        return getHennenplaetzeForVermNorm(this.vermarktungsNormKz);
    }

    /**
     * Override returning the TSK cost for a period from this class's table.
     */
    @Override
    public Double getTskKostenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : tskKostenProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getTskKostenForCurBetrZeitraum() {
        return getTskKostenForBetrZeitraum(this.betrZeitraumKz);
    }
	
	/**
	 * @return the value tagged with the given Kz, or null if there is none
	 */
	public Double getDienstleistForVermNorm(final int vermarktungsNormKz) {
		// A null list, possible after setDienstleistProVermNorm(null), yields null instead of an
		// exception.
		if (dienstleistProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: dienstleistProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getDienstleistForCurVermNorm() {
		return getDienstleistForVermNorm(vermarktungsNormKz);
	}
	
	/**
	 * Egg-tray price for a housing form; a null list or a missing code gives null.
	 */
	public Double getVerpackPapphoeckerPreisForVermNorm(final int vermarktungsNormKz) {
		if (verpackPapphoeckerPreisProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: verpackPapphoeckerPreisProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getVerpackPapphoeckerPreisForCurVermNorm() {
		return getVerpackPapphoeckerPreisForVermNorm(vermarktungsNormKz);
	}
	
	/**
	 * Small-pack price for a housing form.
	 */
	public Double getVerpackKleinpackPreisForVermNorm(final int vermarktungsNormKz) {
		if (verpackKleinpackPreisProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: verpackKleinpackPreisProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getVerpackKleinpackPreisForCurVermNorm() {
		return getVerpackKleinpackPreisForVermNorm(vermarktungsNormKz);
	}
	
	/**
	 * Carton price for a housing form.
	 */
	public Double getVerpackKartonsPreisForVermNorm(final int vermarktungsNormKz) {
		if (verpackKartonsPreisProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: verpackKartonsPreisProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getVerpackKartonsPreisForCurVermNorm() {
		return getVerpackKartonsPreisForVermNorm(vermarktungsNormKz);
	}
	
	/**
	 * Marketing cost for a housing form; a null list also gives null.
	 */
	public Double getVermarktungsKostenForVermNorm(final int vermarktungsNormKz) {
		if (vermarktungsKostenProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: vermarktungsKostenProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getVermarktungsKostenForCurVermNorm() {
		return getVermarktungsKostenForVermNorm(vermarktungsNormKz);
	}
	
	/**
	 * h/100 Ah/Jahr: Bestandsbetreuung plus Sortieren und Verpacken
	 */
	public Double getAkhBedarf100AhUndJahr() {
		// Care hours of 20 plus sorting and packing hours of 10 give 30 per 100 hens and year, via
		// MathHelper.round(…, 1). Either part missing gives null.
		if (akhBedarf100AhBestandsbetreuungJahr == null)
			return null;
		if (akhBedarf100AhSortierenUndVerpackenJahr == null)
			return null;
		return MathHelper.round((akhBedarf100AhBestandsbetreuungJahr + akhBedarf100AhSortierenUndVerpackenJahr), 1);
	}

	public Double getAkhZuschlagAllgemein() {
		return akhZuschlagAllgemein;
	}

	public void setAkhZuschlagAllgemein(Double akhZuschlagAllgemein) {
		this.akhZuschlagAllgemein = akhZuschlagAllgemein;
	}
	
	/**
	 * Bedarf plus prozentualer allgemeiner Zuschlag
	 */
	public Double getArbeitsAufwand100AhUndJahr() {
		// Applies the general surcharge as a percentage: 30 hours with a surcharge of 10 give 30 ×
		// 1.1 = 33, via MathHelper.round(…, 2).
		if (getAkhBedarf100AhUndJahr() == null)
			return null;
		if (getAkhZuschlagAllgemein() == null)
			return null;
		return MathHelper.round(getAkhBedarf100AhUndJahr() * (1 + getAkhZuschlagAllgemein() / 100), 2);
	}
	
	/**
	 * STP/Jahr = Ah/Jahr, CALC
	 */
	@Override
	public Double getArbeitsAufwandGesamt() {
		// Turns the per-100-hens figure into one per hen: 33 becomes 0.33, via MathHelper.round(…,
		// 3).
		if (getArbeitsAufwand100AhUndJahr() == null)
			return null;
		return MathHelper.round(getArbeitsAufwand100AhUndJahr() / 100, 3);
	}
	
	/**
	 * = STP/100 Ah/Jahr
	 */
	public Double getArbeitsAufwandTempFremd100AhUndJahr() {
		// Returns the inherited arbeitsAufwandTempFremd unchanged, so that field holds the value
		// per 100 hens.
		return arbeitsAufwandTempFremd;
	}

	/**
	 * = STP/100 Ah/Jahr
	 */
	public void setArbeitsAufwandTempFremd100AhUndJahr(Double arbeitsAufwandTempFremd) {
		// Writes the inherited field. getArbeitsAufwandTempFremd divides whatever is stored here
		// by 100.
		this.arbeitsAufwandTempFremd = arbeitsAufwandTempFremd;
	}
	
	/**
	 * STP/Jahr = Ah/Jahr, CALC
	 */
	@Override
	public Double getArbeitsAufwandTempFremd() {
		// Hired labour per hen: a stored 50 gives 0.5.
		if (getArbeitsAufwandTempFremd100AhUndJahr() == null)
			return null;
		return MathHelper.round(getArbeitsAufwandTempFremd100AhUndJahr() / 100, 3);
	}

	public Double getVermarktMwst() {
		return vermarktMwst;
	}

	public void setVermarktMwst(Double vermarktMwst) {
		this.vermarktMwst = vermarktMwst;
	}

	public Double getVkLohnFestAkhJe100Ah() {
		return vkLohnFestAkhJe100Ah;
	}
	
	@Override
	public Double getVkLohnFestAkh() {
		if (vkLohnFestAkhJe100Ah == null)
			return null;
		// Per place: 40 hours per 100 places give 0.4, via MathHelper.round(…, 2).
		return MathHelper.round((vkLohnFestAkhJe100Ah / 100D), 2);
	}

	public void setVkLohnFestAkhJe100Ah(Double vkLohnFestAkhJe100Ah) {
		this.vkLohnFestAkhJe100Ah = vkLohnFestAkhJe100Ah;
	}

	public Double getVkDeckenderPreisAWare() {
		return vkDeckenderPreisAWare;
	}
	
	public void setVkDeckenderPreisAWare(Double vkDeckenderPreisAWare) {
		this.vkDeckenderPreisAWare = vkDeckenderPreisAWare;
	}

	public ArrayList<KzTaggedIntegerValue> getDauerServiceProVermNorm() {
		return dauerServiceProVermNorm;
	}

	public void setDauerServiceProVermNorm(
			ArrayList<KzTaggedIntegerValue> dauerServiceProVermNorm) {
		this.dauerServiceProVermNorm = dauerServiceProVermNorm;
	}
	
	/**
	 * Overloads the list getter of the same name with a lookup by housing-form code. A null list
	 * gives null.
	 */
	public Integer getDauerServiceProVermNorm(final int vermarktungsNormKz) {
		if (dauerServiceProVermNorm == null) 
			return null;
		for (KzTaggedIntegerValue o: dauerServiceProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	/**
	 * Service days for the current housing form; vermarktungsNormKz must be set.
	 */
	public Integer getDauerServiceForCurVermNorm() {
		return getDauerServiceProVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedIntegerValue> getVerlusteProVermNorm() {
		return verlusteProVermNorm;
	}
	
	/**
	 * Loss value for a housing form as an Integer, or null.
	 */
	public Integer getVerlusteForVermNorm(final int vermarktungsNormKz) {
		if (verlusteProVermNorm == null) 
			return null;
		for (KzTaggedIntegerValue o: verlusteProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Integer getVerlusteForCurVermNorm() {
		return getVerlusteForVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedDoubleValue> getFutterverbrauchProduktionProVermNorm() {
		return futterverbrauchProduktionProVermNorm;
	}
	
	/**
	 * Production feed consumption for a housing form.
	 */
	public Double getFutterverbrauchProduktionForVermNorm(final int vermarktungsNormKz) {
		if (futterverbrauchProduktionProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: futterverbrauchProduktionProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getFutterverbrauchProduktionForCurVermNorm() {
		return getFutterverbrauchProduktionForVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedDoubleValue> getFutterverbrauchVorlegephaseProVermNorm() {
		return futterverbrauchVorlegephaseProVermNorm;
	}
	
	/**
	 * Pre-lay feed consumption for a housing form.
	 */
	public Double getFutterverbrauchVorlegephaseForVermNorm(final int vermarktungsNormKz) {
		if (futterverbrauchVorlegephaseProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: futterverbrauchVorlegephaseProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getFutterverbrauchVorlegephaseForCurVermNorm() {
		return getFutterverbrauchVorlegephaseForVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedIntegerValue> getEierAnzahlAPeriodeProVermNorm() {
		return eierAnzahlAPeriodeProVermNorm;
	}
	
	/**
	 * A-grade eggs per period for a housing form.
	 */
	public Integer getEierAnzahlAPeriodeForVermNorm(final int vermarktungsNormKz) {
		if (eierAnzahlAPeriodeProVermNorm == null) 
			return null;
		for (KzTaggedIntegerValue o: eierAnzahlAPeriodeProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Integer getEierAnzahlAPeriodeForCurVermNorm() {
		return getEierAnzahlAPeriodeForVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedIntegerValue> getEierAnzahlBPeriodeProVermNorm() {
		return eierAnzahlBPeriodeProVermNorm;
	}
	
	/**
	 * B-grade eggs per period for a housing form.
	 */
	public Integer getEierAnzahlBPeriodeForVermNorm(final int vermarktungsNormKz) {
		if (eierAnzahlBPeriodeProVermNorm == null) 
			return null;
		for (KzTaggedIntegerValue o: eierAnzahlBPeriodeProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Integer getEierAnzahlBPeriodeForCurVermNorm() {
		return getEierAnzahlBPeriodeForVermNorm(vermarktungsNormKz);
	}

	public void setVerlusteProVermNorm(
			ArrayList<KzTaggedIntegerValue> verlusteProVermNorm) {
		this.verlusteProVermNorm = verlusteProVermNorm;
	}

	public void setFutterverbrauchProduktionProVermNorm(
			ArrayList<KzTaggedDoubleValue> futterverbrauchProduktionProVermNorm) {
		this.futterverbrauchProduktionProVermNorm = futterverbrauchProduktionProVermNorm;
	}

	public void setFutterverbrauchVorlegephaseProVermNorm(
			ArrayList<KzTaggedDoubleValue> futterverbrauchVorlegephaseProVermNorm) {
		this.futterverbrauchVorlegephaseProVermNorm = futterverbrauchVorlegephaseProVermNorm;
	}

	public void setEierAnzahlAPeriodeProVermNorm(
			ArrayList<KzTaggedIntegerValue> eierAnzahlAPeriodeProVermNorm) {
		this.eierAnzahlAPeriodeProVermNorm = eierAnzahlAPeriodeProVermNorm;
	}

	public void setEierAnzahlBPeriodeProVermNorm(
			ArrayList<KzTaggedIntegerValue> eierAnzahlBPeriodeProVermNorm) {
		this.eierAnzahlBPeriodeProVermNorm = eierAnzahlBPeriodeProVermNorm;
	}

	public Integer getAlterHenneEinstallung() {
		return alterHenneEinstallung;
	}

	public Integer getAlterHenneLegebeginn() {
		return alterHenneLegebeginn;
	}

	public Integer getDauerProduktion() {
		return dauerProduktion;
	}

	public Integer getDauerService() {
		return dauerService;
	}

	public void setAlterHenneEinstallung(Integer alterHenneEinstallung) {
		this.alterHenneEinstallung = alterHenneEinstallung;
	}

	public void setAlterHenneLegebeginn(Integer alterHenneLegebeginn) {
		this.alterHenneLegebeginn = alterHenneLegebeginn;
	}

	public void setDauerProduktion(Integer dauerProduktion) {
		this.dauerProduktion = dauerProduktion;
	}

	public void setDauerService(Integer dauerService) {
		this.dauerService = dauerService;
	}

	/**
	 * Ages are given in weeks; the result is in days.
	 */
	public Integer getVorlegezeitTage() {
		// Stall-in at 18 weeks and laying at 20 give (20 − 18) × 7 = 14 days. A null age gives
		// null.
		if (getAlterHenneEinstallung() == null)
			return null;
		if (getAlterHenneLegebeginn() == null)
			return null;
		return (getAlterHenneLegebeginn() - getAlterHenneEinstallung()) * 7;
	}

	/**
	 * Adds the pre-lay days to dauerProduktion as it stands: 364 and 14 give 378. A null in either
	 * part gives null.
	 */
	public Integer getHaltungsdauerTage() {
		if (getDauerProduktion() == null)
			return null;
		if (getVorlegezeitTage() == null)
			return null;
		return getDauerProduktion() + getVorlegezeitTage();
	}
	
	/**
	 * 378 days give 378 / 7 = 54.0 weeks through MathHelper.round(…, 1).
	 */
	public Double getHaltungsdauerWochen() {
		if (getHaltungsdauerTage() == null)
			return null;
		return MathHelper.round(getHaltungsdauerTage() / (double)7, 1);
	}
	
	/**
	 * Adds the service period: 378 plus 21 gives a cycle of 399 days.
	 */
	public Integer getZyklusdauerTage() {
		if (getDauerService() == null)
			return null;
		if (getHaltungsdauerTage() == null)
			return null;
		return getDauerService() + getHaltungsdauerTage();
	}
	
	/**
	 * 399 days give 57.0 weeks.
	 */
	public Double getZyklusdauerWochen() {
		if (getZyklusdauerTage() == null)
			return null;
		return MathHelper.round(getZyklusdauerTage() / (double)7, 1);
	}
	

	public Integer getEierPreisRechOderDirekt() {
		return eierPreisRechOderDirekt;
	}

	public Double getEiPreisAWareDirekt() {
		return eiPreisAWareDirekt;
	}

	public void setEierPreisRechOderDirekt(Integer eierPreisRechOderDirekt) {
		this.eierPreisRechOderDirekt = eierPreisRechOderDirekt;
	}

	public void setEiPreisAWareDirekt(Double eiPreisAWareDirekt) {
		this.eiPreisAWareDirekt = eiPreisAWareDirekt;
	}

	public Double getEiPreisBWareEuroJeKg() {
		return eiPreisBWareEuroJeKg;
	}

	public Double getEiPreisBWareEierJeKg() {
		return eiPreisBWareEierJeKg;
	}

	public void setEiPreisBWareEuroJeKg(Double eiPreisBWareEuroJeKg) {
		this.eiPreisBWareEuroJeKg = eiPreisBWareEuroJeKg;
	}

	public void setEiPreisBWareEierJeKg(Double eiPreisBWareEierJeKg) {
		this.eiPreisBWareEierJeKg = eiPreisBWareEierJeKg;
	}

	public Double getPreisAltHenneLebend() {
		return preisAltHenneLebend;
	}

	public Double getPreisAltHenneGeschlachtet() {
		return preisAltHenneGeschlachtet;
	}

	public Double getAnteilAltHenneGeschlachtet() {
		return anteilAltHenneGeschlachtet;
	}
	
	/**
	 * Remaining percentage after the slaughtered and soup-hen shares.
	 */
	public Double getAnteilAltHenneLebend() {
		// Slaughtered 30 and soup hens 20 leave 50 sold alive. Null if either share is missing.
		if (getAnteilAltHenneGeschlachtet() == null)
			return null;
		if (getAnteilAltHenneSuppenhuhn() == null)
			return null;
		return MathHelper.round(100d - (getAnteilAltHenneGeschlachtet() + getAnteilAltHenneSuppenhuhn()), 1); 
	}

	public Double getPreisAltHenneSuppenhuhn() {
		return preisAltHenneSuppenhuhn;
	}

	public Double getAnteilAltHenneSuppenhuhn() {
		return anteilAltHenneSuppenhuhn;
	}

	public void setPreisAltHenneLebend(Double preisAltHenneLebend) {
		this.preisAltHenneLebend = preisAltHenneLebend;
	}

	public void setPreisAltHenneGeschlachtet(Double preisAltHenneGeschlachtet) {
		this.preisAltHenneGeschlachtet = preisAltHenneGeschlachtet;
	}

	public void setAnteilAltHenneGeschlachtet(Double anteilAltHenneGeschlachtet) {
		this.anteilAltHenneGeschlachtet = anteilAltHenneGeschlachtet;
	}

	public void setPreisAltHenneSuppenhuhn(Double preisAltHenneSuppenhuhn) {
		this.preisAltHenneSuppenhuhn = preisAltHenneSuppenhuhn;
	}

	public void setAnteilAltHenneSuppenhuhn(Double anteilAltHenneSuppenhuhn) {
		this.anteilAltHenneSuppenhuhn = anteilAltHenneSuppenhuhn;
	}

	public Double getVerpackPapphoeckerStueck() {
		return verpackPapphoeckerStueck;
	}

	public Double getVerpackPapphoeckerPreis() {
		return verpackPapphoeckerPreis;
	}

	public Double getVerpackKleinpackStueck() {
		return verpackKleinpackStueck;
	}

	public Double getVerpackKleinpackPreis() {
		return verpackKleinpackPreis;
	}

	public Double getVerpackSonstStueck() {
		return verpackSonstStueck;
	}

	public Double getVerpackSonstPreis() {
		return verpackSonstPreis;
	}

	public Double getVerpackKartonsStueck() {
		return verpackKartonsStueck;
	}

	public Double getVerpackKartonsPreis() {
		return verpackKartonsPreis;
	}

	public Double getVermarktungsKosten() {
		return vermarktungsKosten;
	}

	public void setVerpackPapphoeckerStueck(Double verpackPapphoeckerStueck) {
		this.verpackPapphoeckerStueck = verpackPapphoeckerStueck;
	}

	public void setVerpackPapphoeckerPreis(Double verpackPapphoeckerPreis) {
		this.verpackPapphoeckerPreis = verpackPapphoeckerPreis;
	}

	public void setVerpackKleinpackStueck(Double verpackKleinpackStueck) {
		this.verpackKleinpackStueck = verpackKleinpackStueck;
	}

	public void setVerpackKleinpackPreis(Double verpackKleinpackPreis) {
    	this.verpackKleinpackPreis = verpackKleinpackPreis;
    }

	public void setVerpackSonstStueck(Double verpackSonstStueck) {
    	this.verpackSonstStueck = verpackSonstStueck;
    }

	public void setVerpackSonstPreis(Double verpackSonstPreis) {
    	this.verpackSonstPreis = verpackSonstPreis;
    }

	public void setVerpackKartonsStueck(Double verpackKartonsStueck) {
    	this.verpackKartonsStueck = verpackKartonsStueck;
    }

	public void setVerpackKartonsPreis(Double verpackKartonsPreis) {
    	this.verpackKartonsPreis = verpackKartonsPreis;
    }

	public void setVermarktungsKosten(Double vermarktungsKosten) {
    	this.vermarktungsKosten = vermarktungsKosten;
    }


	public Integer getFutBerechnungsArt() {
    	return futBerechnungsArt;
    }

	public Double getFutVorliegDatGesamtKosten() {
    	return futVorliegDatGesamtKosten;
    }


	public Integer getFutVorliegDatHennenbestand() {
    	return futVorliegDatHennenbestand;
    }

	public void setFutBerechnungsArt(Integer futBerechnungsArt) {
    	this.futBerechnungsArt = futBerechnungsArt;
    }

	public void setFutVorliegDatGesamtKosten(Double futVorliegDatGesamtKosten) {
    	this.futVorliegDatGesamtKosten = futVorliegDatGesamtKosten;
    }

	public void setFutVorliegDatHennenbestand(Integer futVorliegDatHennenbestand) {
    	this.futVorliegDatHennenbestand = futVorliegDatHennenbestand;
    }

	public ArrayList<FutterKomponente> getTrocMischungPhaseVorUsed() {
		return trocMischungPhaseVorUsed;
	}

	public void setTrocMischungPhaseVorUsed(ArrayList<FutterKomponente> trocMischungPhaseVorUsed) {
		this.trocMischungPhaseVorUsed = trocMischungPhaseVorUsed;
	}

	public Double getFutTrockFertigPreisVorUsed() {
    	return futTrockFertigPreisVorUsed;
    }

	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreisVorProBetrZeitraum() {
		return futTrockFertigPreisVorProBetrZeitraum;
	}

	public void setFutTrockFertigPreisVorUsed(Double futTrockFertigPreisVorUsed) {
    	this.futTrockFertigPreisVorUsed = futTrockFertigPreisVorUsed;
    }

	public void setFutTrockFertigPreisVorProBetrZeitraum(
            ArrayList<KzTaggedDoubleValue> futTrockFertigPreisVorProBetrZeitraum) {
    	this.futTrockFertigPreisVorProBetrZeitraum = futTrockFertigPreisVorProBetrZeitraum;
    }

	public Double getFutTrockFertigPreisVorForBetrZeitraum(int zeitraumKz)
	{
		for (KzTaggedDoubleValue ktdv : futTrockFertigPreisVorProBetrZeitraum)
		{
			if (ktdv.getKz() == zeitraumKz) {
			    return ktdv.getValue();
			}
		}
		
		return null;
	}

	public Double getFutTrockFertigPreisVorForCurBetrZeitraum()
	{
		return this.getFutTrockFertigPreisVorForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * time for housekeeping as h/year and 100 hens
	 */
	public Double getAkhBedarf100AhBestandsbetreuungJahr() {
		return akhBedarf100AhBestandsbetreuungJahr;
	}

	/**
	 * time for sorting and packaging as h/year and 100 hens
	 */
	public Double getAkhBedarf100AhSortierenUndVerpackenJahr() {
		return akhBedarf100AhSortierenUndVerpackenJahr;
	}

	public void setAkhBedarf100AhBestandsbetreuungJahr(
			Double akhBedarf100AhBestandsbetreuungJahr) {
		this.akhBedarf100AhBestandsbetreuungJahr = akhBedarf100AhBestandsbetreuungJahr;
	}

	public void setAkhBedarf100AhSortierenUndVerpackenJahr(
			Double akhBedarf100AhSortierenUndVerpackenJahr) {
		this.akhBedarf100AhSortierenUndVerpackenJahr = akhBedarf100AhSortierenUndVerpackenJahr;
	}

	public Double getWidueStallKotEinstreuBedarf() {
		return widueStallKotEinstreuBedarf;
	}

	public void setWidueStallKotEinstreuBedarf(Double widueStallKotEinstreuBedarf) {
		this.widueStallKotEinstreuBedarf = widueStallKotEinstreuBedarf;
	}


	/**
	 * time for housekeeping as h/year and 100 hens depending on sales norm
	 */
	public ArrayList<KzTaggedDoubleValue> getAkhBedarf100AhBestandsbetreuungJahrProVermNorm() {
		return akhBedarf100AhBestandsbetreuungJahrProVermNorm;
	}

	/**
	 * time for housekeeping as h/year and 100 hens for selected sales norm 
	 */
	public Double getAkhBedarf100AhBestandsbetreuungJahrForVermNorm(int vermarktungsNormKz)
	{
		// A null list gives null before the scan.
		if (akhBedarf100AhBestandsbetreuungJahrProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : akhBedarf100AhBestandsbetreuungJahrProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getAkhBedarf100AhBestandsbetreuungJahrForCurVermNorm()
	{
		return this.getAkhBedarf100AhBestandsbetreuungJahrForVermNorm(this.vermarktungsNormKz);
	}
	
	/**
	 * time for sorting and packaging as h/year and 100 hens depending on sales norm
	 */
	public ArrayList<KzTaggedDoubleValue> getAkhBedarf100AhSortierenUndVerpackenJahrProVermNorm() {
		return akhBedarf100AhSortierenUndVerpackenJahrProVermNorm;
	}

	/**
	 * time for sorting and packaging as h/year and 100 hens for selected sales norm
	 */
	public Double getAkhBedarf100AhSortierenUndVerpackenJahrForVermNorm(int vermarktungsNormKz)
	{
		// Sorting and packing hours per 100 hens for a housing form, with null for a null list or
		// missing code.
		if (akhBedarf100AhSortierenUndVerpackenJahrProVermNorm == null) {
			return null;
		}
		
		for (KzTaggedDoubleValue ktdv : akhBedarf100AhSortierenUndVerpackenJahrProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getAkhFremd100AhJahrProVermNorm()
	{
		return akhFremd100AhJahrProVermNorm;
	}

	public void setAkhFremd100AhJahrProVermNorm(ArrayList<KzTaggedDoubleValue> akhFremd100AhJahrProVermNorm)
	{
		this.akhFremd100AhJahrProVermNorm = akhFremd100AhJahrProVermNorm;
	}

	/**
	 * time appropriated as h/year and 100 hens for selected sales norm 
	 */
	public Double getAkhFremd100AhJahrForVermNorm(int vermarktungsNormKz)
	{
		// Hired hours per 100 hens for a housing form.
		if (akhFremd100AhJahrProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : akhFremd100AhJahrProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getAkhFremd100AhJahrForCurVermNorm()
	{
		return this.getAkhFremd100AhJahrForVermNorm(this.vermarktungsNormKz);
	}
	
	public Double getAkhBedarf100AhSortierenUndVerpackenJahrForCurVermNorm()
	{
		return this.getAkhBedarf100AhSortierenUndVerpackenJahrForVermNorm(this.vermarktungsNormKz);
	}

	public ArrayList<KzTaggedDoubleValue> getAkhZuschlagAllgemeinProVermNorm() {
		return akhZuschlagAllgemeinProVermNorm;
	}
	
	public ArrayList<KzTaggedDoubleValue> getSonstKostenProVermNorm() {
		return sonstKostenProVermNorm;
	}
	
	public void setSonstKostenProVermNorm(ArrayList<KzTaggedDoubleValue> sonstKostenProVermNorm) {
		this.sonstKostenProVermNorm = sonstKostenProVermNorm;
	}
	
	
	public ArrayList<KzTaggedDoubleValue> getSortKostenJeAeiProVermNorm() {
		return sortKostenJeAeiProVermNorm;
	}
	
	public void setSortKostenJeAeiProVermNorm(ArrayList<KzTaggedDoubleValue> sortKostenJeAeiProVermNorm) {
		this.sortKostenJeAeiProVermNorm = sortKostenJeAeiProVermNorm;
	}

	/**
	 * costs of sorting as ?/egg-yei for selected sales norm 
	 */
	public Double getSortKostenJeAeiForVermNorm(int vermarktungsNormKz)
	{
		// Sorting cost per A-egg for a housing form.
		if (sortKostenJeAeiProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : sortKostenJeAeiProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getSortKostenJeAeiForCurVermNorm()
	{
		return this.getSortKostenJeAeiForVermNorm(this.vermarktungsNormKz);
	}
	

	/**
	 * hen housing area /hen depending on sales norm 
	 */
	public ArrayList<KzTaggedDoubleValue> getFlaecheJeHenneProVermNorm() {
		return flaecheJeHenneProVermNorm;
	}

	public void setFlaecheJeHenneProVermNorm(
			ArrayList<KzTaggedDoubleValue> flaecheJeHenneProVermNorm)
	{
		this.flaecheJeHenneProVermNorm = flaecheJeHenneProVermNorm;
	}

	/**
	 * hen housing area /hen for selected sales norm 
	 */	public Double getFlaecheJeHenneForVermNorm(int vermarktungsNormKz)
	{
		// Area per hen for a housing form, null-safe on the list.
		if (flaecheJeHenneProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : flaecheJeHenneProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getFlaecheJeHenneForCurVermNorm()
	{
		return this.getFlaecheJeHenneForVermNorm(this.vermarktungsNormKz);
	}

	
	public ArrayList<KzTaggedDoubleValue> getSonstigeFestkostenJeHenneProVermNorm() {
		return sonstigeFestkostenJeHenneProVermNorm;
	}

	public void setSonstigeFestkostenJeHenneProVermNorm(
			ArrayList<KzTaggedDoubleValue> sonstigeFestkostenJeHenneProVermNorm)
	{
		this.sonstigeFestkostenJeHenneProVermNorm = sonstigeFestkostenJeHenneProVermNorm;
	}

	/**
	 * selected sales norm kz
	 */
	public Double getSonstigeFestkostenJeHenneForVermNorm(int vermarktungsNormKz)
	{
		// Other fixed costs per hen for a housing form.
		if (sonstigeFestkostenJeHenneProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : sonstigeFestkostenJeHenneProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getSonstigeFestkostenJeHenneForCurVermNorm()
	{
		return this.getSonstigeFestkostenJeHenneForVermNorm(this.vermarktungsNormKz);
	}
	
	public Double getSonstKostenForVermNorm(int vermarktungsNormKz)
	{
		// Other running costs for a housing form.
		if (sonstKostenProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : sonstKostenProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getSonstKostenForCurVermNorm()
	{
		return this.getSonstKostenForVermNorm(this.vermarktungsNormKz);
	}


	public Double getSonstigeFestkostenJeHenne() {
		return sonstigeFestkostenJeHenne;
	}


	public void setSonstigeFestkostenJeHenne(Double sonstigeFestkostenJeHenne)
	{
		this.sonstigeFestkostenJeHenne = sonstigeFestkostenJeHenne;
	}

	/**
	 * selected sales norm kz
	 */
	public Double getAkhZuschlagAllgemeinForVermNorm(int vermarktungsNormKz)
	{
		// General labour surcharge for a housing form.
		if (akhZuschlagAllgemeinProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : akhZuschlagAllgemeinProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getAkhZuschlagAllgemeinForCurVermNorm()
	{
		return this.getAkhZuschlagAllgemeinForVermNorm(this.vermarktungsNormKz);
	}

	public void setAkhBedarf100AhBestandsbetreuungJahrProVermNorm(
			ArrayList<KzTaggedDoubleValue> akhBedarf100AhBestandsbetreuungJahrProVermNorm)
	{
		this.akhBedarf100AhBestandsbetreuungJahrProVermNorm = akhBedarf100AhBestandsbetreuungJahrProVermNorm;
	}

	public void setAkhBedarf100AhSortierenUndVerpackenJahrProVermNorm(
			ArrayList<KzTaggedDoubleValue> akhBedarf100AhSortierenUndVerpackenJahrProVermNorm)
	{
		this.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm = 
			akhBedarf100AhSortierenUndVerpackenJahrProVermNorm;
	}

	public void setAkhZuschlagAllgemeinProVermNorm(
			ArrayList<KzTaggedDoubleValue> akhZuschlagAllgemeinProVermNorm)
	{
		this.akhZuschlagAllgemeinProVermNorm = akhZuschlagAllgemeinProVermNorm;
	}

	/**
	 * costs of sorting as ?/egg-yei
	 */
	public Double getSortKostenJeAei() {
		return sortKostenJeAei;
	}


	/**
	 * value added-tax as % of sorting costs
	 */
	public Double getSortKostenMwst() {
		return sortKostenMwst;
	}

	public void setSortKostenJeAei(Double sortKostenJeAei) {
		this.sortKostenJeAei = sortKostenJeAei;
	}

	public void setSortKostenMwst(Double sortKostenMwst) {
		this.sortKostenMwst = sortKostenMwst;
	}

	public Integer getEierAnzahlAjeJahr() 
	{
		// Scales eggs per laying period to a 365.25-day year: 300 eggs over a 399-day cycle give
		// about 274.6, which MathHelper.round(…, 0) makes whole before intValue. The result is
		// null when the egg count or any duration behind the cycle length is missing.
		if (this.getEierAnzahlA() == null) return null;
		if (this.getZyklusdauerTage() == null) return null;
		return (Double.valueOf(MathHelper.round( ((double)this.getEierAnzahlA().intValue()) 
				* (365.25  / this.getZyklusdauerTage().intValue()),0))).intValue();
	}

	public ArrayList<KzTaggedDoubleValue> getVkPachtAnsatzProBetrZeitraum() {
		return vkPachtAnsatzProBetrZeitraum;
	}

	public Double getVkPachtAnsatz()
	{
		return vkPachtAnsatz;
	}

	public void setVkPachtAnsatzProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum)
	{
		this.vkPachtAnsatzProBetrZeitraum = vkPachtAnsatzProBetrZeitraum;
	}

	/**
	 * selected operating period kz
	 */
	public Double getVkPachtAnsatzForBetrZeitraum(int zeitraumKz)
	{
		// Lease rate for a period. A null list or missing tag gives null.
		if (vkPachtAnsatzProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : vkPachtAnsatzProBetrZeitraum)
		{
			if (ktdv.getKz() == zeitraumKz) {
			    return ktdv.getValue();
			}
		}
		return null;
	}

	public Double getVkPachtAnsatzForCurBetrZeitraum()
	{
		return this.getVkPachtAnsatzForBetrZeitraum(this.betrZeitraumKz);
	}

	public void setVkPachtAnsatz(Double vkPachtAnsatz)
	{
		this.vkPachtAnsatz = vkPachtAnsatz;
	}

	public ArrayList<KzTaggedDoubleValue> getVkPachtProBetrZeitraum() {
		return vkPachtProBetrZeitraum;
	}

	/**
	 * selected operating period kz
	 */
	public Double getVkPachtForBetrZeitraum(int zeitraumKz)
	{
		// Land lease for a period, first matching tag.
		if (vkPachtProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : vkPachtProBetrZeitraum)
		{
			if (ktdv.getKz() == zeitraumKz) {
			    return ktdv.getValue();
			}
		}
		return null;
	}

	public Double getVkPachtForCurBetrZeitraum()
	{
		return this.getVkPachtForBetrZeitraum(this.betrZeitraumKz);
	}

	public Double getVkPacht() {
		return vkPacht;
	}

	public ArrayList<KzTaggedDoubleValue> getVkSonstFlaechKostProBetrZeitraum() {
		return vkSonstFlaechKostProBetrZeitraum;
	}

	/**
	 * selected operating period kz
	 */
	public Double getVkSonstFlaechKostForBetrZeitraum(int zeitraumKz)
	{
		// Other land cost for a period.
		if (vkSonstFlaechKostProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : vkSonstFlaechKostProBetrZeitraum)
		{
			if (ktdv.getKz() == zeitraumKz) {
			    return ktdv.getValue();
			}
		}
		return null;
	}

	public Double getVkSonstFlaechKostForCurBetrZeitraum()
	{
		return this.getVkSonstFlaechKostForBetrZeitraum(this.betrZeitraumKz);
	}

	public Double getVkSonstFlaechKost() {
		return vkSonstFlaechKost;
	}

	public void setVkPachtProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum) {
		this.vkPachtProBetrZeitraum = vkPachtProBetrZeitraum;
	}

	public void setVkPacht(Double vkPacht) {
		this.vkPacht = vkPacht;
	}

	public void setVkSonstFlaechKostProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum) {
		this.vkSonstFlaechKostProBetrZeitraum = vkSonstFlaechKostProBetrZeitraum;
	}

	public void setVkSonstFlaechKost(Double vkSonstFlaechKost) {
		this.vkSonstFlaechKost = vkSonstFlaechKost;
	}

	public Double getVkPachtAnteil()
	{
		return vkPachtAnteil;
	}

	/**
	 * The share charged at the lease rate is the rest of 100, so a lease share of 60 leaves 40.
	 */
	public Double getVkPachtAnsatzAnteil() {
		if (vkPachtAnteil == null) return null;
		return MathHelper.round(100d-vkPachtAnteil, 1);
	}


	public void setVkPachtAnteil(Double vkPachtAnteil) {
		this.vkPachtAnteil = vkPachtAnteil;
	}

	public Double getVkFlaecheJeHenne() {
		return vkFlaecheJeHenne;
	}

	public void setVkFlaecheJeHenne(Double vkFlaecheJeHenne) {
		this.vkFlaecheJeHenne = vkFlaecheJeHenne;
	}


	public Double getBeschaefteleKost() {
		return beschaefteleKost;
	}

	public void setBeschaefteleKost(Double beschaefteleKost) {
		this.beschaefteleKost = beschaefteleKost;
	}

	public Double getBeschaefteleKostMwst() {
		return beschaefteleKostMwst;
	}

	public void setBeschaefteleKostMwst(Double beschaefteleKostMwst) {
		this.beschaefteleKostMwst = beschaefteleKostMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getBeschaefteleKostProVermNorm() {
		return beschaefteleKostProVermNorm;
	}

	public void setBeschaefteleKostProVermNorm(ArrayList<KzTaggedDoubleValue> beschaefteleKostProVermNorm) {
		this.beschaefteleKostProVermNorm = beschaefteleKostProVermNorm;
	}

	/**
	 * First entry with the requested code, else null.
	 */
	public Double getBeschaefteleKostForVermNorm(int vermarktungsNormKz) {
		for (KzTaggedDoubleValue o : beschaefteleKostProVermNorm) {
			if (o.getKz() == vermarktungsNormKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getBeschaefteleKostForCurVermNorm() {
		return getBeschaefteleKostForVermNorm(this.vermarktungsNormKz);
	}


	public Integer getJunghenneArt() {
		return junghenneArt;
	}

	public void setJunghenneArt(Integer junghenneArt) {
		this.junghenneArt = junghenneArt;
	}


	public ArrayList<LegehennenHaltformAbh> getWerteJeHaltungsFormDefaults() {
		return werteJeHaltungsFormDefaults;
	}

	/**
	 * Checks both the list and vermarktungsNormKz for null before the code is unboxed, so an unset
	 * form gives null rather than an exception.
	 */
	public LegehennenHaltformAbh getWerteForCurHaltungsFormDefaults() {
		if (this.werteJeHaltungsFormDefaults == null) {
			return null;
		}
		if (this.vermarktungsNormKz == null) {
			return null;
		}
		return getWerteForHaltungsFormDefaults(this.vermarktungsNormKz);
	}

	/**
	 * Returns the stored record of the first matching housing form, not a copy.
	 */
	public LegehennenHaltformAbh getWerteForHaltungsFormDefaults(int vermarktungsNormKz) {
		if (this.werteJeHaltungsFormDefaults == null) {
			return null;
		}
		for (LegehennenHaltformAbh o : this.werteJeHaltungsFormDefaults) {
			if (o.getHaltungsform() == vermarktungsNormKz) {
				return o;
			}
		}
		return null;
	}

	public void setWerteJeHaltungsFormDefaults(ArrayList<LegehennenHaltformAbh> werteJeHaltungsFormDefaults) {
		this.werteJeHaltungsFormDefaults = werteJeHaltungsFormDefaults;
	}

	public Double getVkAussenbereichJePlatz() {
		return vkAussenbereichJePlatz;
	}

	public void setVkAussenbereichJePlatz(Double vkAussenbereichJePlatz) {
		this.vkAussenbereichJePlatz = vkAussenbereichJePlatz;
	}

	public Double getVkInneneinrichtungJePlatz() {
		return vkInneneinrichtungJePlatz;
	}

	public void setVkInneneinrichtungJePlatz(Double vkInneneinrichtungJePlatz) {
		this.vkInneneinrichtungJePlatz = vkInneneinrichtungJePlatz;
	}

	public Double getVkPlatzBauKosten() {
		return vkPlatzBauKosten;
	}

	public void setVkPlatzBauKosten(Double vkPlatzBauKosten) {
		this.vkPlatzBauKosten = vkPlatzBauKosten;
	}

	public FutterKomponente getAusternschalen() {
		return austernschalen;
	}

	public void setAusternschalen(FutterKomponente austernschalen) {
		this.austernschalen = austernschalen;
	}


	
	/**
	 * Converts the buying prices per dt of fresh and dry matter for each component with that
	 * component's own VAT rate, writing the results back into the same objects. It passes 2 as the
	 * third argument of the inherited changeMwstCompute.
	 */
	protected void changeMwstComputeFutterKomponenteListe(List<FutterKomponente> futter) {
		for (FutterKomponente fk : futter) {
			fk.setPreisProDtFmUsed(changeMwstCompute(fk.getPreisProDtFmUsed(), fk.getMwst(), 2));
			fk.setPreisProDtTmUsed(changeMwstCompute(fk.getPreisProDtTmUsed(), fk.getMwst(), 2));
		}
	}

	/**
	 * Same conversion applied to the market price, interest charge and full-cost values per dt of
	 * each component.
	 */
	protected void changeMwstComputeFutterKomponenteListeVk(List<FutterKomponente> futter) {
		for (FutterKomponente fk : futter) {
			fk.setMarktPreisProDtFmUsed(changeMwstCompute(fk.getMarktPreisProDtFmUsed(), fk.getMwst(), 2));
			fk.setMarktPreisProDtTmUsed(changeMwstCompute(fk.getMarktPreisProDtTmUsed(), fk.getMwst(), 2));
			fk.setZinsansatzProDtFmUsed(changeMwstCompute(fk.getZinsansatzProDtFmUsed(), fk.getMwst(), 2));
			fk.setZinsansatzProDtTmUsed(changeMwstCompute(fk.getZinsansatzProDtTmUsed(), fk.getMwst(), 2));
			fk.setVollkostProDtFmUsed(changeMwstCompute(fk.getVollkostProDtFmUsed(), fk.getMwst(), 2));
			fk.setVollkostProDtTmUsed(changeMwstCompute(fk.getVollkostProDtTmUsed(), fk.getMwst(), 2));
		}
	}


	/**
	 * Replaces each component's working buying prices with the values its own tables hold for the
	 * new period.
	 */
	protected void changeBetrZeitrComputeFutterKomponenteListe(List<FutterKomponente> futter, int neuBetrZeitraumKz) {
		for (FutterKomponente fk : futter) {
			fk.setPreisProDtFmUsed(fk.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setPreisProDtTmUsed(fk.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));
		}
	}

	/**
	 * Replaces each component's working market, interest and full-cost prices with its values for
	 * the new period.
	 */
	protected void changeBetrZeitrComputeFutterKomponenteListeVk(List<FutterKomponente> futter, int neuBetrZeitraumKz) {
		for (FutterKomponente fk : futter) {
			fk.setMarktPreisProDtFmUsed(fk.getMarktpreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setMarktPreisProDtTmUsed(fk.getMarktpreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setZinsansatzProDtFmUsed(fk.getZinsansaetzeProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setZinsansatzProDtTmUsed(fk.getZinsansaetzeProDtTmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setVollkostProDtFmUsed(fk.getVollkostProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setVollkostProDtTmUsed(fk.getVollkostProDtTmForBetrZeitraum(neuBetrZeitraumKz));
		}
	}

	/**
	 * Converts this class's working prices between net and gross when the VAT display changes,
	 * each with its group's rate, and then lets the base class convert its own. The
	 * ...ProBetrZeitraum and ...ProVermNorm tables and the default mixes are left as they are.
	 */
	@Override
	public void changeMwstCompute() {
		//	verschiedene Mehrwertsteuersaetze
		eiPreisAWareDirekt = changeMwstCompute(eiPreisAWareDirekt, eierPreiseMwst, null);
		// The B-grade price uses the egg VAT rate, like the A-grade price above.
		eiPreisBWareEuroJeKg = changeMwstCompute(eiPreisBWareEuroJeKg, eierPreiseMwst, null);
		// Egg prices per market and size are overwritten in place on the stored objects.
		for (EierpreiseJeAbsatzmarkt ep : eierPreise) {
			for (EierpreiseJeEiergroesse o : ep.getPreiseJeGroesse()) {
				o.setPreis(changeMwstCompute(o.getPreis(), eierPreiseMwst, null));
			}
		}

		// Spent-hen prices are converted with altHenneMwst.
		preisAltHenneLebend = changeMwstCompute(preisAltHenneLebend, altHenneMwst, null);
		preisAltHenneGeschlachtet = changeMwstCompute(preisAltHenneGeschlachtet, altHenneMwst, null);
		preisAltHenneSuppenhuhn = changeMwstCompute(preisAltHenneSuppenhuhn, altHenneMwst, null);

		widueAllgPreisJeTonne = changeMwstCompute(widueAllgPreisJeTonne, widueDuengerMwst, null);

		// Both spreading costs are converted with widueAusbringMwst.
		widueStallMistAusbringKosten = changeMwstCompute(widueStallMistAusbringKosten, widueAusbringMwst, null);
		widueStallKotAusbringKosten = changeMwstCompute(widueStallKotAusbringKosten, widueAusbringMwst, null);

		// Feed cost from existing data and the six bought-in feed prices are converted with
		// futterMwst.
		futVorliegDatGesamtKosten = changeMwstCompute(futVorliegDatGesamtKosten, futterMwst, null);

		futTrockFertigPreisVorUsed = changeMwstCompute(futTrockFertigPreisVorUsed, futterMwst, null);
		futTrockFertigPreis1Used = changeMwstCompute(futTrockFertigPreis1Used, futterMwst, null);
		futTrockFertigPreis2Used = changeMwstCompute(futTrockFertigPreis2Used, futterMwst, null);
		futTrockFertigPreis3Used = changeMwstCompute(futTrockFertigPreis3Used, futterMwst, null);
		futTrockFertigMobilstallPreis1Used = changeMwstCompute(futTrockFertigMobilstallPreis1Used, futterMwst, null);
		futTrockFertigVorlegefutterMobilstallPreisUsed = changeMwstCompute(futTrockFertigVorlegefutterMobilstallPreisUsed, futterMwst, null);

		// The dry-mix cost and, after the four working mixes, futSchrotMischKosten both use
		// futSchrotMischMwst.
		futSchrotMischKostenTrockMisch = changeMwstCompute(futSchrotMischKostenTrockMisch, futSchrotMischMwst, null);

		// Only the working ingredient lists are converted, each component with its own rate.
		changeMwstComputeFutterKomponenteListe(trocMischungPhaseVorUsed);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase1Used);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase2Used);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase3Used);
		futSchrotMischKosten = changeMwstCompute(futSchrotMischKosten, futSchrotMischMwst, null);

		tierarztKost = changeMwstCompute(tierarztKost, tierarztMwst, null);

		beschaefteleKost = changeMwstCompute(beschaefteleKost, beschaefteleKostMwst, null);

		// Water, electricity and heating working prices, each with its own rate.
		wassKostenUsed = changeMwstCompute(wassKostenUsed, wassKostenMwst, null);
		stromKostenGefluegelUsed = changeMwstCompute(stromKostenGefluegelUsed, stromKostenGefluegelMwst, null);
		heizenergieKostenUsed = changeMwstCompute(heizenergieKostenUsed, heizenergieKostenMwst, null);

		maschKostenUsed = changeMwstCompute(maschKostenUsed, maschKostenMwst, null);
		fahrtkostenJeKm = changeMwstCompute(fahrtkostenJeKm, fahrtkostenMwst, null);

		tskKostenUsed = changeMwstCompute(tskKostenUsed, tskKostenMwst, null);
		sonstKostenUsed = changeMwstCompute(sonstKostenUsed, sonstKostenMwst, null);

		sortKostenJeAei = changeMwstCompute(sortKostenJeAei, sortKostenMwst, null);

		einstreuKostenUsed = changeMwstCompute(einstreuKostenUsed, einstreuKostenMwst, null);

		dienstleistUsed = changeMwstCompute(dienstleistUsed, dienstleistMwst, null);

		// The four packaging prices and the marketing cost share vermarktMwst.
		verpackPapphoeckerPreis = changeMwstCompute(verpackPapphoeckerPreis, vermarktMwst, null);
		verpackKleinpackPreis = changeMwstCompute(verpackKleinpackPreis, vermarktMwst, null);
		verpackSonstPreis = changeMwstCompute(verpackSonstPreis, vermarktMwst, null);
		verpackKartonsPreis = changeMwstCompute(verpackKartonsPreis, vermarktMwst, null);
		vermarktungsKosten = changeMwstCompute(vermarktungsKosten, vermarktMwst, null);

		// Other fixed costs per hen use the inherited rate vkSonstFestMwst.
		sonstigeFestkostenJeHenne = changeMwstCompute(sonstigeFestkostenJeHenne, vkSonstFestMwst, null);

		//	call ancestor
		super.changeMwstCompute();
	}


	/**
	 * Runs on a change of operating period. The base class updates its values first; then this
	 * class resets egg prices from the housing-form defaults and reloads working prices from the
	 * period tables. getValueForBetrZeitr receives each field's current value as its third
	 * argument, and altBetrZeitraumKz is passed only to the base class.
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		//	call ancestor
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

		//	egg prices from the defaults of the current housing form
		for (EierpreiseJeAbsatzmarkt ep : eierPreise) {
			for (EierpreiseJeEiergroesse o : ep.getPreiseJeGroesse()) {
				// Overwrites any entered egg price with the default for the current housing form
				// and the new period, so manually set prices do not survive a period change.
				o.setPreis(o.getDefaultPreiseForHaltungsform(vermarktungsNormKz).getDefaultPreiseForBetrZeitraum(neuBetrZeitraumKz));
			}
		}

		// Soup-hen price for the new period. The per-norm share tables stay as they are.
		preisAltHenneSuppenhuhn = getValueForBetrZeitr(preisAltHenneSuppenhuhnProBetrZeitraum, neuBetrZeitraumKz, preisAltHenneSuppenhuhn);

		// Spreading costs for droppings and manure for the new period.
		widueStallKotAusbringKosten = getValueForBetrZeitr(widueStallKotAusbringKostenProBetrZeitraum, neuBetrZeitraumKz, widueStallKotAusbringKosten);
		widueStallMistAusbringKosten = getValueForBetrZeitr(widueStallMistAusbringKostenProBetrZeitraum, neuBetrZeitraumKz, widueStallMistAusbringKosten);

		// Bought-in feed prices, including the mobile-house prices, for the new period.
		futTrockFertigPreisVorUsed = getValueForBetrZeitr(futTrockFertigPreisVorProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreisVorUsed);
		futTrockFertigPreis1Used = getValueForBetrZeitr(futTrockFertigPreis1ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreis1Used);
		futTrockFertigPreis2Used = getValueForBetrZeitr(futTrockFertigPreis2ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreis2Used);
		futTrockFertigPreis3Used = getValueForBetrZeitr(futTrockFertigPreis3ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreis3Used);
		futTrockFertigMobilstallPreis1Used = getValueForBetrZeitr(futTrockFertigMobilstallPreis1ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigMobilstallPreis1Used);
		futTrockFertigVorlegefutterMobilstallPreisUsed = getValueForBetrZeitr(futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigVorlegefutterMobilstallPreisUsed);

		// Each working ingredient takes its buying prices for the new period.
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhaseVorUsed, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase1Used, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase2Used, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase3Used, neuBetrZeitraumKz);

		// Veterinary cost for the new period.
		tierarztKost = getValueForBetrZeitr(tierarztKostProBetrZeitraum, neuBetrZeitraumKz, tierarztKost);

		// Water, electricity and heating prices for the new period.
		wassKostenUsed = getValueForBetrZeitr(wassKostenProBetrZeitraum, neuBetrZeitraumKz, wassKostenUsed);
		stromKostenGefluegelUsed = getValueForBetrZeitr(stromKostenGefluegelProBetrZeitraum, neuBetrZeitraumKz, stromKostenGefluegelUsed);
		heizenergieKostenUsed  = getValueForBetrZeitr(heizenergieKostenProBetrZeitraum, neuBetrZeitraumKz, heizenergieKostenUsed);

		// TSK and litter costs for the new period.
		tskKostenUsed = getValueForBetrZeitr(tskKostenProBetrZeitraum, neuBetrZeitraumKz, tskKostenUsed);

		einstreuKostenUsed = getValueForBetrZeitr(einstreuKostenProBetrZeitraum, neuBetrZeitraumKz, einstreuKostenUsed);

		// Lease, other land cost and lease rate for the new period.
		vkPacht = getValueForBetrZeitr(vkPachtProBetrZeitraum, neuBetrZeitraumKz, vkPacht);
		vkSonstFlaechKost = getValueForBetrZeitr(vkSonstFlaechKostProBetrZeitraum, neuBetrZeitraumKz, vkSonstFlaechKost);
		vkPachtAnsatz = getValueForBetrZeitr(vkPachtAnsatzProBetrZeitraum, neuBetrZeitraumKz, vkPachtAnsatz);
	}
	
}
