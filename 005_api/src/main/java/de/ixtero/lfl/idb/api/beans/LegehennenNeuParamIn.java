package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeAbsatzmarkt;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.LegehennenHaltformAbh;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedIntegerValue;

import java.util.ArrayList;

// Input parameters for laying hens: marketing standards, hen and flock figures, egg and spent-hen
// prices, manure and litter, young hens, feed, water, energy, labour, packaging and investment.
public abstract class LegehennenNeuParamIn<T extends LegehennenNeuParamIn<T>> extends DeckBeitragAltInvestParamIn<T> implements ITierHaltungParamIn {

	/**
	 * Changing this value makes previously serialized instances of this class fail to deserialize
	 * with an InvalidClassException.
	 */
	protected static final long serialVersionUID = 1L;

	//----------------------------- Vertriebsform --------------------------------

	protected Integer vermarktungsNormKz;
	/**
	 * The marketing-standard codes run 1 to 3. Each _STR constant must keep the same digits as its
	 * int twin, because either form may be used to compare the same code.
	 */
	public static final int VERNORM_FREILANDHALTUNG = 1;
	public static final int VERNORM_BODENHALTUNG = 2;
	public static final int VERNORM_MOBILSTALL = 3;
	public static final String VERNORM_FREILANDHALTUNG_STR = "1";
	public static final String VERNORM_BODENHALTUNG_STR = "2";
	public static final String VERNORM_MOBILSTALL_STR = "3";

	//----------------------------- Generelle Verlustraten ----------------------------
	
	protected ArrayList<KzTaggedIntegerValue> verlusteProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
	
	/**
	 * Verlusteprozente fuer Freiland-, Boden- und Mobilstallhaltung
	 */
	protected Integer verluste;

	//----------------------------- Durchschnittliche Anzahl Hennenplaetze --------------------------------
	
	protected ArrayList<KzTaggedIntegerValue> hennenplaetzeProVermNorm = new ArrayList<KzTaggedIntegerValue>(5);

	/**
	 * All Integer and Double fields here start out null rather than zero. Unboxing one that was
	 * never set throws a NullPointerException, so readers must check for null before doing
	 * arithmetic.
	 */
	protected Integer hennenplaetzeStall;

	protected Integer alterHenneEinstallung;

	protected Integer alterHenneLegebeginn;

	protected Integer dauerProduktion;

	//----------------------------- Dauer der Serviceperiode --------------------------------

	protected ArrayList<KzTaggedIntegerValue> dauerServiceProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);

	
	/**
	 * Nur eine durchschnittliche Serviceperiode
	 */
	protected Integer dauerService;

	//----------------------------- Anzahl Eier Güteklasse A --------------------------------

	protected ArrayList<KzTaggedIntegerValue> eierAnzahlAPeriodeProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);

	
	/**
	 * Wert fuer Gesamtspiegel der Eieranzahl fuer Güteklasse A
	 */
	protected Integer eierAnzahlA;

	//----------------------------- Anzahl Eier Güteklasse B --------------------------------

	protected ArrayList<KzTaggedIntegerValue> eierAnzahlBPeriodeProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);

	
	/**
	 * Wert fuer Gesamtspiegel der Eieranzahl fuer Güteklasse B
	 */
	protected Integer eierAnzahlB;

	//----------------------------- Erlöse/Kosten (Eier und Nebenerlöse) --------------------------------

	
	protected Integer eierPreisRechOderDirekt;
	/**
	 * Only two codes exist, direct entry (1) and calculated (2). Keep the string forms equal to
	 * the ints.
	 */
	public static final int EIERPREISA_DIREKT = 1;
	public static final int EIERPREISA_RECH = 2;
	public static final String EIERPREISA_DIREKT_STR = "1";
	public static final String EIERPREISA_RECH_STR = "2";

	protected Double eiPreisAWareDirekt;

	// Preise an Absatzmärkten
	protected ArrayList<EierpreiseJeAbsatzmarkt> eierPreise = new ArrayList<EierpreiseJeAbsatzmarkt>();

	protected Double eiPreisBWareEuroJeKg;

	protected Double eiPreisBWareEierJeKg;

	/**
	 * Mehrwertsteuersatz bei Preisen fuer Güteklasse A und B.
	 */
	protected Double eierPreiseMwst;

	/**
	 * The 3 is only the initial capacity of the backing array. Like every list here, it starts
	 * empty, so nothing guarantees one entry per marketing standard; a lookup may find no matching
	 * tag.
	 */
	protected ArrayList<KzTaggedDoubleValue> eiPreisBWareEuroJeKgProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	//----------------------------- Erlöse/Kosten (Alt-Hennen und Nebenerlöse) --------------------------------

	ArrayList<KzTaggedDoubleValue> preisAltHenneSuppenhuhnProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(3);

	protected Double preisAltHenneLebend;

	protected Double preisAltHenneGeschlachtet;

	protected Double anteilAltHenneGeschlachtet;

	protected Double preisAltHenneSuppenhuhn;

	protected Double anteilAltHenneSuppenhuhn;

	protected Double altHenneMwst;

	protected ArrayList<KzTaggedDoubleValue> anteilAltHenneSuppenhuhnProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	protected ArrayList<KzTaggedDoubleValue> anteilAltHenneGeschlachtetProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	//----------------------------- Erlöse Wirtschaftsdünger --------------------------------

	// Auswahl der Berechnungsart für Wirtschaftsdünger
	protected Integer widueBerechArt;
	/**
	 * There are three ways to calculate manure: 1 for a directly entered value, 2 for the general
	 * yield and price per tonne, and 3 for nutrient contents. Keep the string forms equal to the
	 * ints.
	 */
	public static final int WIEDU_DIREKT_EINGABE = 1;
	public static final int WIEDU_ALLGEMEIN = 2;
	public static final int WIEDU_NAEHRSTOFFE = 3;
	public static final String WIEDU_DIREKT_EINGABE_STR = "1";
	public static final String WIEDU_ALLGEMEIN_STR = "2";
	public static final String WIEDU_NAEHRSTOFFE_STR = "3";

	protected Double widueDuengerMwst;

	protected Double widueDirektWert;

	protected Double widueAllgAnfallJeHundertAhUndJahr;

	protected ArrayList<KzTaggedDoubleValue> widueAllgAnfallJeHundertAhUndJahrProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	protected Double widueAllgPreisJeTonne;

	//----------------------------- Erlöse Wirtschaftsdünger nach Nährstoffen --------------------------------

	protected Integer widueWidueArt;
	/**
	 * There are two manure types, 1 and 2. Keep the string forms equal to the ints.
	 */
	public static final int WIEDUART_HUEHNERKOT = 1;
	public static final int WIEDUART_HUEHNERMIST = 2;
	public static final String WIEDUART_HUEHNERKOT_STR = "1";
	public static final String WIEDUART_HUEHNERMIST_STR = "2";

	protected Double widueKotAnfallJeHenne;

	protected Double widueMistAnfallJeHenne;

	protected Double widueMistEinstreuJeHenne;
	
	protected ArrayList<KzTaggedDoubleValue> widueFreilandAnteilProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	
	protected Double widueFreilandAnteil;

	protected Double widueFreilandKotNaehrN;

	protected Double widueFreilandKotNaehrP;

	protected Double widueFreilandKotNaehrK;

	protected Double widueFreilandKotAnfall;

	protected Double widueFreilandKotNutzbarN;

	protected Double widueFreilandKotNutzbarP;

	protected Double widueFreilandKotNutzbarK;

	protected Double widueStallKotNaehrN;

	protected Double widueStallKotNaehrP;

	protected Double widueStallKotNaehrK;

	protected Double widueStallKotAnfall;

	protected Double widueStallKotNutzbarN;

	protected Double widueStallKotNutzbarP;

	protected Double widueStallKotNutzbarK;

	/**
	 * The capacity of 7 sizes the backing array only. The list starts empty, the same as the
	 * five-capacity lists.
	 */
	protected ArrayList<KzTaggedDoubleValue> widueStallKotAusbringKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);

	protected Double widueStallKotAusbringKosten;

	protected Double widueStallMistNaehrN;

	protected Double widueStallMistNaehrP;

	protected Double widueStallMistNaehrK;

	protected Double widueStallMistAnfall;

	protected Double widueStallMistNutzbarN;

	protected Double widueStallMistNutzbarP;

	protected Double widueStallMistNutzbarK;

	protected ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(7);

	protected Double widueStallMistAusbringKosten;

	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(7);

	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(7);

	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(7);

	protected Double widueAusbringMwst;

	protected Double widueStallKotEinstreuBedarf;

	//----------------------------- Kosten Einstallen und Aufzuchtintensität --------------------------------

	protected Integer junghenneArt;
	/**
	 * There are three young-hen variants, numbered 1 to 3. Keep the string forms equal to the
	 * ints.
	 */
	public static final int JUNGHENNEART_OHNE = 1;
	public static final int JUNGHENNEART_FRUEHERKENNUNG = 2;
	public static final int JUNGHENNEART_BRUDERHAHN = 3;
	public static final String JUNGHENNEART_OHNE_STR = "1";
	public static final String JUNGHENNEART_FRUEHERKENNUNG_STR = "2";
	public static final String JUNGHENNEART_BRUDERHAHN_STR = "3";

	/**
	 * Each young-hen price or cost list has a matching ...Used field. The list and the Used field
	 * are separate fields, so filling one does not set the other.
	 */
	protected ArrayList<KzTaggedDoubleValue> preisJungHenne5000StueckProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double preisJungHenne5000StueckUsed;

	protected ArrayList<KzTaggedDoubleValue> preisJungHenne400StueckProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double preisJungHenne400StueckUsed;

	protected ArrayList<KzTaggedDoubleValue> kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double kostenJungHenneFrueherkennungsverfahrenUsed;

	protected ArrayList<KzTaggedDoubleValue> kostenJungHenneBruderhahnProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double kostenJungHenneBruderhahnUsed;

	protected Double vermarktungsKostenJungHenne;

	protected Double jungHenneMwst;

	protected Double jungHenneFrueherkennungMwst;

	//----------------------------- Kosten Futter --------------------------------

	protected Integer futBerechnungsArt;
	/**
	 * There are two feed calculation methods, 1 and 2. Keep the string forms equal to the ints.
	 */
	public static final int FUT_BERART_VORLIEGENDE_DATEN = 1;
	public static final int FUT_BERART_FUTTERVERBRAUCH = 2;
	public static final String FUT_BERART_VORLIEGENDE_DATEN_STR = "1";
	public static final String FUT_BERART_FUTTERVERBRAUCH_STR = "2";

	protected ArrayList<KzTaggedDoubleValue> futterverbrauchProduktionProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	// Hilfsmenge für die Berechnung
	protected Double futterverbrauchProduktionUsed;

	protected ArrayList<KzTaggedDoubleValue> futterverbrauchVorlegephaseProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

	// Hilfsmenge für die Berechnung
	protected Double futterverbrauchVorlegephaseUsed;

	protected Double futVorliegDatGesamtKosten;

	protected Integer futVorliegDatHennenbestand;

	// Futterverfahren
	protected Integer futVerfahren;
	public static final int FUTVERF_ZUKAUF_1PHASE = 1;
	/**
	 * The feed-method codes are not numbered in list order. Bought-in feed uses 1, 6 and 7 for
	 * one, two and three phases, and home mix uses 2, 3 and 4, with 5 for the alternative
	 * one-phase mix. Adding a method needs a code that is still free, and every _STR must match
	 * its int.
	 */
	public static final int FUTVERF_ZUKAUF_2PHASEN = 6;
	public static final int FUTVERF_ZUKAUF_3PHASEN = 7;
	public static final int FUTVERF_EIGENMISCHUNG_1PHASE = 2;
	/**
	 * This one-phase alternative code (5) pairs with the separate default mix
	 * trocMischungPhase1EinPhasigAlternativ.
	 */
	public static final int FUTVERF_EIGENMISCHUNG_1PHASE_ALTERNATIV = 5;
	public static final int FUTVERF_EIGENMISCHUNG_2PHASEN = 3;
	public static final int FUTVERF_EIGENMISCHUNG_3PHASEN = 4;
	public static final String FUTVERF_ZUKAUF_1PHASE_STR = "1";
	public static final String FUTVERF_ZUKAUF_2PHASEN_STR = "6";
	public static final String FUTVERF_ZUKAUF_3PHASEN_STR = "7";
	public static final String FUTVERF_EIGENMISCHUNG_1PHASE_STR = "2";
	public static final String FUTVERF_EIGENMISCHUNG_1PHASE_ALTERNATIV_STR = "5";
	public static final String FUTVERF_EIGENMISCHUNG_2PHASEN_STR = "3";
	public static final String FUTVERF_EIGENMISCHUNG_3PHASEN_STR = "4";

	protected Double futterMwst;
	

	/**
	 * Bezeichner der Futterphase 1
	 */
	protected String fertigfutterPhase1BezeichnungUsed;

	/**
	 * This holds the label only. The phase-2 share is kept in futTrockFertigAnteil2Used.
	 */
	protected String fertigfutterPhase2BezeichnungUsed;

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
	 * Each of these per-period price lists has a matching ...Used Double. Neither is derived from
	 * the other inside this class.
	 */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreisVorProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * The mobile-house feed prices are held apart from the general ones. Code that reads prices
	 * for the mobile-house standard must use these fields instead of futTrockFertigPreis1Used.
	 */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	// Hilfsmenge für die Berechnung
	protected Double futTrockFertigVorlegefutterMobilstallPreisUsed;

	protected ArrayList<KzTaggedDoubleValue> futTrockFertigMobilstallPreis1ProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	// Hilfsmenge für die Berechnung
	protected Double futTrockFertigMobilstallPreis1Used;

	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis3ProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Mischkosten Trockenmischung
	 */
	protected Double futSchrotMischKostenTrockMisch;

	/**
	 * Bezeichner der Mischung Phase 1
	 */
	protected String trocMischungPhase1BezeichnungUsed;

	protected String trocMischungPhase2BezeichnungUsed;

	protected String trocMischungPhase3BezeichnungUsed;

	/**
	 * Each field holds its own ArrayList instance, created empty with capacity for 6 components.
	 * Editing a Used mix never changes a Default mix field, or the reverse.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhaseVorUsed = new ArrayList<FutterKomponente>(6);

	protected ArrayList<FutterKomponente> trocMischungPhase1Used = new ArrayList<FutterKomponente>(6);

	protected ArrayList<FutterKomponente> trocMischungPhase2Used = new ArrayList<FutterKomponente>(6);

	/**
	 * Anteil Futterphase 2 - einstellbar
	 */
	protected Double trocMischungPhase2AnteilUsed;


	/**
	 * The phase-3 components and their share (trocMischungPhase3AnteilUsed) are separate fields
	 * and are not checked against each other here.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase3Used = new ArrayList<FutterKomponente>(6);

	/**
	 * Anteil Futterphase 3 - einstellbar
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
	protected ArrayList<FutterKomponente> trocMischungPhase1EinPhasigDefault = new ArrayList<FutterKomponente>(6);


	protected ArrayList<FutterKomponente> trocMischungPhase1EinPhasigAlternativ = new ArrayList<FutterKomponente>(6);


	protected ArrayList<FutterKomponente> trocMischungPhase1ZweiPhasigDefault = new ArrayList<FutterKomponente>(6);

	/**
	 * Anteil Futterphase 2 bei 2-phasiger Default-Mischung
	 */
	protected Double trocMischungPhase2ZweiPhasigAnteilDefault;
	
	/**
	 * The share for this phase sits in trocMischungPhase2ZweiPhasigAnteilDefault, above, not
	 * inside the component list.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase2ZweiPhasigDefault = new ArrayList<FutterKomponente>(6);


	protected ArrayList<FutterKomponente> trocMischungPhase1DreiPhasigDefault = new ArrayList<FutterKomponente>(6);

	/**
	 * Anteil Futterphase 2 - einstellbar
	 */
	protected Double trocMischungPhase2DreiPhasigAnteilDefault;
	
	protected ArrayList<FutterKomponente> trocMischungPhase2DreiPhasigDefault = new ArrayList<FutterKomponente>(6);




	/**
	 * Anteil Futterphase 3 - einstellbar
	 */
	protected Double trocMischungPhase3DreiPhasigAnteilDefault;
	
	/**
	 * Three-phase defaults have one share field for each of phases 2 and 3. The phase-1 share is
	 * not stored in this class.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase3DreiPhasigDefault = new ArrayList<FutterKomponente>(6);

	/**
	 * Schrot- und Mischkosten
	 */
	protected Double futSchrotMischKostenSelbstMin;

	/**
	 * Min and max are independent fields, and nothing here checks that min does not exceed max.
	 */
	protected Double futSchrotMischKostenSelbstMax;

	protected Double futSchrotMischKostenFremdMin;

	protected Double futSchrotMischKostenFremdMax;

	protected Double futSchrotMischKosten;

	protected Double futSchrotMischMwst;

	/* -------------------------------------------------- Austernschalen ---------------------------------------------- */

	protected Double austernschalenMengeUsed;

	/**
	 * Austernschalen als Futterkomponente
	 */
	protected FutterKomponente austernschalen;

	//----------------------------- Tierärztliche Betreuung --------------------------------

	protected ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * This cost has both a per-period list and a single value. The single value is not computed
	 * from the list here.
	 */
	protected Double tierarztKost;

	protected Double tierarztMwst;

	//----------------------------- Kosten Beschäftigte --------------------------------

	protected ArrayList<KzTaggedDoubleValue> beschaefteleKostProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	protected Double beschaefteleKost;
	
	protected Double beschaefteleKostMwst;


	//----------------------------- Kosten Wasser --------------------------------

	protected ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double wassKostenUsed;

	protected Double wassKostenMwst;

	/**
	 * The consumption figures are kept per marketing standard, while the prices are kept per
	 * period. The two lists use different tags.
	 */
	protected ArrayList<KzTaggedDoubleValue> wasserVerbrauchProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	protected Double wasserVerbrauch;


	//----------------------------- Stromkosten für Geflügelhaltung --------------------------------

	protected ArrayList<KzTaggedDoubleValue> stromKostenGefluegelProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double stromKostenGefluegelUsed;

	protected Double stromKostenGefluegelMwst;

	protected ArrayList<KzTaggedDoubleValue> stromVerbrauchProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	protected Double stromVerbrauch;


	//----------------------------- Kosten Heizenergie --------------------------------

	protected ArrayList<KzTaggedDoubleValue> heizenergieVerbrauchProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	protected Double heizenergieVerbrauch;

	protected ArrayList<KzTaggedDoubleValue> heizenergieKostenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double heizenergieKostenUsed;

	protected Double heizenergieKostenMwst;

	//----------------------------- Maschinenkosten --------------------------------

	protected ArrayList<KzTaggedDoubleValue> maschKostenProVermNorm=new ArrayList<KzTaggedDoubleValue>(5);

	// Hilfsmenge für die Berechnung
	protected Double maschKostenUsed;

	protected Double maschKostenMwst;

	//----------------------------- Fahrtkosten --------------------

	protected Double fahrtkostenFahrstrecke;

	protected Double fahrtkostenJeKm;

	protected Double fahrtkostenMwst;

	protected Double fahrtkostenFahrtenProJahr;

	//----------------------------- Personalkosten --------------------------------

	protected Double akhBedarf100AhBestandsbetreuungJahr;

	/**
	 * The labour-hour figures are based on 100 hens a year, both in the single value and in the
	 * per-standard list.
	 */
	protected ArrayList<KzTaggedDoubleValue> akhBedarf100AhBestandsbetreuungJahrProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	protected Double akhBedarf100AhSortierenUndVerpackenJahr;

	protected ArrayList<KzTaggedDoubleValue> akhBedarf100AhSortierenUndVerpackenJahrProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Only a per-standard list is kept for hired labour hours, and there is no single-value field.
	 */
	protected ArrayList<KzTaggedDoubleValue> akhFremd100AhJahrProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	protected Double akhZuschlagAllgemein;

	protected ArrayList<KzTaggedDoubleValue> akhZuschlagAllgemeinProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	//----------------------------- Kosten TSK --------------------

	protected ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double tskKostenUsed;

	protected Double tskKostenMwst;

	//----------------------------- Kosten Sonstige --------------------------------

	protected ArrayList<KzTaggedDoubleValue> sonstKostenProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	protected Double sonstKostenUsed;

	protected Double sonstKostenMwst;

	//----------------------------- Kosten Sortieren --------------------------------

	protected ArrayList<KzTaggedDoubleValue> sortKostenJeAeiProVermNorm=new ArrayList<KzTaggedDoubleValue>(3) ;
	
	protected Double sortKostenJeAei;
	
	protected Double sortKostenMwst;

	//----------------------------- Kosten Einstreu --------------------------------

	protected Double einstreuMengeUsed;

	protected Double einstreuKostenUsed;

	protected ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double einstreuKostenMwst;

	//----------------------------- Kosten Dienstleistungen --------------------------------

	protected Double dienstleistUsed;

	protected ArrayList<KzTaggedDoubleValue> dienstleistProVermNorm=new ArrayList<KzTaggedDoubleValue>(3) ;
	
	protected Double dienstleistMwst;

	//----------------------------- Kosten Verpackung --------------------------------

	protected Double verpackPapphoeckerStueck;

	protected ArrayList<KzTaggedDoubleValue> verpackPapphoeckerPreisProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	protected Double verpackPapphoeckerPreis;

	protected Double verpackKleinpackStueck;

	protected ArrayList<KzTaggedDoubleValue> verpackKleinpackPreisProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	protected Double verpackKleinpackPreis;

	protected Double verpackSonstStueck;

	protected Double verpackSonstPreis;

	protected Double verpackKartonsStueck;

	protected ArrayList<KzTaggedDoubleValue> verpackKartonsPreisProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	protected Double verpackKartonsPreis;

	//----------------------------- Kosten Vermarktung --------------------------------

	protected ArrayList<KzTaggedDoubleValue> vermarktungsKostenProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	protected Double vermarktungsKosten;

	protected Double vermarktMwst;

	//----------------------------- Investitionen --------------------------------

	protected ArrayList<LegehennenHaltformAbh> werteJeHaltungsFormDefaults = new ArrayList<LegehennenHaltformAbh>(3);

	// Investitionen Platzbedarf
	protected Double vkPlatzBauKosten;

	protected Double vkInvest1AnteilFremd;

	protected Double vkInneneinrichtungJePlatz;

	protected Double vkInvest2AnteilFremd;


	protected Double vkAussenbereichJePlatz;

	protected Double vkInvest3AnteilFremd;

	protected Double vkSortiermaschine;

	/**
	 * The own and borrowed shares are separate fields. Nothing here makes them add up to a whole.
	 */
	protected Double vkSortiermaschineAnteilEigen;

	protected Double vkSortiermaschineAnteilFremd;

	protected Double vkSortiermaschineAbschreibung;

	protected Double vkFarmpacker;

	protected Double vkFarmpackerAnteilEigen;

	protected Double vkFarmpackerAnteilFremd;

	protected Double vkFarmpackerAbschreibung;

	protected Double vkMaschinenSonstiges1;

	protected Double vkMaschinenSonstiges1FinanzierungEigen;

	protected Double vkMaschinenSonstiges1FinanzierungFremd;

	protected Double vkMaschinenSonstiges1Abschreibungsdauer;

	protected String textSonstigeMaschine1;

	protected Double vkMaschinenInvestLfdKostenProz;

	protected Double vkMaschinenInvestZinsaufwand;

	protected Double vkMaschinenInvestZinsansatz;


	protected ArrayList<KzTaggedDoubleValue> flaecheJeHenneProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);

	protected Double vkFlaecheJeHenne;

	protected ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5) ;

	protected Double vkPacht;

	protected Double vkPachtAnteil;

	protected ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double vkSonstFlaechKost;

	protected ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double vkPachtAnsatz;

	protected Double vkLohnFestAkhJe100Ah;

	protected ArrayList<KzTaggedDoubleValue> sonstigeFestkostenJeHenneProVermNorm=new ArrayList<KzTaggedDoubleValue>(3);
	
	protected Double sonstigeFestkostenJeHenne;



	/**
	 * The explicit null matches the default value of a Double field. It stays null until it is
	 * assigned.
	 */
	protected Double vkDeckenderPreisAWare = null;
	
}
