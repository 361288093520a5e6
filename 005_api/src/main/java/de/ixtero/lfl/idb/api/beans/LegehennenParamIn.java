/*
 * Holds the inputs of a laying-hen profit calculation as one mutable bean: prices, quantities, VAT
 * rates, code values and default feed mixes. Many of these exist twice, once as a working value
 * and once as a list tagged by viewing period or by marketing norm. Lookup methods scan those
 * lists for the inherited current period code or the current vermarktungsNormKz. Derived getters
 * compute durations, shares, labour hours and yearly egg counts on demand without storing them.
 * copyToConstants and copyToVariables split copying between reference data and user entries.
 * changeBetrZeitrCompute (after its superclass) reloads working values for a new period, and
 * changeMwstCompute (before its superclass) converts them for a changed VAT display.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeAbsatzmarkt;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeEiergroesse;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedIntegerValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Baseclass for Haltungsparameter of Legehennen specific stuff
 */
public abstract class LegehennenParamIn<T extends LegehennenParamIn<T>> extends DeckBeitragAltInvestParamIn<T> implements ITierHaltungParamIn {
	/**
	 * Serialization version of this class; changing it makes data serialized under the old value
	 * incompatible with this class.
	 */
	protected static final long serialVersionUID = 1L;

	
	
	
	/** Vermarktungsnorm: 1=FLH, 2=BH, 3=KLH */
	protected Integer vermarktungsNormKz;
		/**
		 * Codes stored in vermarktungsNormKz and used as Kz tags in every ProVermNorm list.
		 * getHaltungsformTextForVermarktungsNormKz maps exactly these three codes to text and maps
		 * any other non-null code to an empty string.
		 */
		public static final int VERNORM_FREILANDHALTUNG = 1;
		public static final int VERNORM_BODENHALTUNG = 2;
		public static final int VERNORM_KLEINGRUPPEN = 3;
		/**
		 * String forms of the three norm codes, "1", "2" and "3"; concatenating a constant int
		 * with "" keeps each one a compile-time constant.
		 */
		public static final String VERNORM_FREILANDHALTUNG_STR = "" + VERNORM_FREILANDHALTUNG;
		public static final String VERNORM_BODENHALTUNG_STR = "" + VERNORM_BODENHALTUNG;
		public static final String VERNORM_KLEINGRUPPEN_STR = "" + VERNORM_KLEINGRUPPEN;
	/** Verluste fuer alle Vermarktungsnormen */
	protected ArrayList<KzTaggedIntegerValue> verlusteProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
	/** Verluste */
	protected Integer verluste;
	/** Alter Junghenne beim Einstall */
	protected Integer alterHenneEinstallung;
	/** Alter Legehenne beim Legebeginn */
	protected Integer alterHenneLegebeginn;
	/** Produktionsdauer in Tagen */
	protected Integer dauerProduktion;
	/** Servicezeit fuer alle Vermarktungsnormen */
	protected ArrayList<KzTaggedIntegerValue> dauerServiceProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
	/** Servicezeit */
	protected Integer dauerService;
	/** Anzahl A-Eier innerhalb einer Periode fuer alle Vermarktungsnormen */
	protected ArrayList<KzTaggedIntegerValue> eierAnzahlAPeriodeProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
	/** Anzahl A-Eier innerhalb einer Periode */
	protected Integer eierAnzahlA;
	/** Anzahl B-Eier innerhalb einer Periode fuer alle Vermarktungsnormen */
	protected ArrayList<KzTaggedIntegerValue> eierAnzahlBPeriodeProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
	/** Anzahl B-Eier innerhalb einer Periode */
	protected Integer eierAnzahlB;
	
	/** Eierpreis direkt angegeben oder berechnet */
	protected Integer eierPreisRechOderDirekt;
		/**
		 * Values for eierPreisRechOderDirekt: 1 means the A-grade price is entered directly in
		 * eiPreisAWareDirekt, and 2 means it is calculated. This class only stores the choice and
		 * copies it with the user variables.
		 */
		public static final int EIERPREISA_DIREKT = 1;
		public static final int EIERPREISA_RECH = 2;
		/**
		 * String forms "1" and "2" of the two price-mode codes.
		 */
		public static final String EIERPREISA_DIREKT_STR = "" + EIERPREISA_DIREKT;
		public static final String EIERPREISA_RECH_STR = "" + EIERPREISA_RECH;
	/** EI A-Ware, wenn eine Direkt-Angabe gewaehlt wurde */
	protected Double eiPreisAWareDirekt;
	/** Eierpreise je Absatzmarkt */
	protected ArrayList<EierpreiseJeAbsatzmarkt> eierPreise = new ArrayList<EierpreiseJeAbsatzmarkt>();
	/**
	 * B-grade eggs are priced per kilogram together with the number of eggs per kilogram.
	 * changeMwstCompute converts only the Euro amount with eierPreiseMwst, and the
	 * eggs-per-kilogram figure stays as entered.
	 */
	protected Double eiPreisBWareEuroJeKg;
	protected Double eiPreisBWareEierJeKg;
	/** Steuersatz fuer Eier */
	protected Double eierPreiseMwst;
	
	/** Preis Althenne Suppenhuhn fuer alle Betrachtungszeitraeume */
	ArrayList<KzTaggedDoubleValue> preisAltHenneSuppenhuhnProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(3);
	/**
	 * Old-hen prices and shares for three disposal routes: live, slaughtered and soup hen. Only
	 * the slaughtered and soup shares are stored, and getAnteilAltHenneLebend derives the live
	 * share as the remainder to 100. Of the three prices, only preisAltHenneSuppenhuhn is reloaded
	 * from a period table when the period changes.
	 */
	protected Double preisAltHenneLebend;
	protected Double preisAltHenneGeschlachtet;
	protected Double anteilAltHenneGeschlachtet;
	protected Double preisAltHenneSuppenhuhn;
	protected Double anteilAltHenneSuppenhuhn;
	/** Steuersatz fuer Abgang Alt-Henne */
	protected Double altHenneMwst;
	
	/** Berechnungsart Wirtschaftsduenger */
	protected Integer widueBerechArt;
		/**
		 * Values for widueBerechArt. Per the field comments, direct entry pairs with
		 * widueDirektWert, and the general mode pairs with widueAllgAnfallJeHundertAhUndJahr and
		 * widueAllgPreisJeTonne. The nutrient mode sits beside the N, P and K figures below.
		 */
		public static final int WIEDU_DIREKT_EINGABE = 1;
		public static final int WIEDU_ALLGEMEIN = 2;
		public static final int WIEDU_NAEHRSTOFFE = 3;
		public static final String WIEDU_DIREKT_EINGABE_STR = "" + WIEDU_DIREKT_EINGABE;
		public static final String WIEDU_ALLGEMEIN_STR = "" + WIEDU_ALLGEMEIN;
		public static final String WIEDU_NAEHRSTOFFE_STR = "" + WIEDU_NAEHRSTOFFE;
	/** Steuersatz fuer Wirtschaftsduenger */
	protected Double widueDuengerMwst;
	/** Direktwert Wirtschaftsduenger */
	protected Double widueDirektWert;
	/** Eingabewert 1: Anfall an verwertbarer organischer Masse je 100 AH und Jahr */
	protected Double widueAllgAnfallJeHundertAhUndJahr;
	/** Eingabewert 2: Bewertung je Tonne verwertbarer organischer Masse */
	protected Double widueAllgPreisJeTonne;
	/** Widueart: Huehnerkot oder -mist */
	protected Integer widueWidueArt;
		/**
		 * Values for widueWidueArt: 1 for droppings (Kot) and 2 for manure (Mist). The Kot and
		 * Mist field groups below hold the figures for each kind.
		 */
		public static final int WIEDUART_HUEHNERKOT = 1;
		public static final int WIEDUART_HUEHNERMIST = 2;
		public static final String WIEDUART_HUEHNERKOT_STR = "" + WIEDUART_HUEHNERKOT;
		public static final String WIEDUART_HUEHNERMIST_STR = "" + WIEDUART_HUEHNERMIST;
	/**
	 * Per-hen amounts of droppings and manure, plus the litter per hen for manure. copyToConstants
	 * copies these as reference data, while copyToVariables carries the Freiland and Stall figures
	 * that follow.
	 */
	protected Double widueKotAnfallJeHenne;
	protected Double widueMistAnfallJeHenne;
	protected Double widueMistEinstreuJeHenne;
	/**
	 * Outdoor share of droppings. Read it through getWidueFreilandAnteil, which returns 0 for
	 * every norm other than free-range.
	 */
	protected Double widueFreilandAnteil;
	/**
	 * Free-range droppings figures: nutrient contents N, P and K, the amount, then the usable N, P
	 * and K. The Stall groups below repeat this pattern for housed droppings and for manure.
	 */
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
	/** Einstreubedarf Stallkot */
	protected Double widueStallKotEinstreuBedarf;
	/** Ausbring-Kosten fuer Stallkot */
	protected ArrayList<KzTaggedDoubleValue> widueStallKotAusbringKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	/**
	 * Working spreading cost for droppings. changeBetrZeitrCompute reloads it from
	 * widueStallKotAusbringKostenProBetrZeitraum, and changeMwstCompute converts it with
	 * widueAusbringMwst.
	 */
	protected Double widueStallKotAusbringKosten;
	protected Double widueStallMistNaehrN;
	protected Double widueStallMistNaehrP;
	protected Double widueStallMistNaehrK;
	protected Double widueStallMistAnfall;
	protected Double widueStallMistNutzbarN;
	protected Double widueStallMistNutzbarP;
	protected Double widueStallMistNutzbarK;
	/** Ausbring-Kosten fuer Stallmist */
	protected ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	/**
	 * Working spreading cost for manure. It follows the same period reload and VAT conversion as
	 * the droppings cost, using widueStallMistAusbringKostenProBetrZeitraum and widueAusbringMwst.
	 */
	protected Double widueStallMistAusbringKosten;
	/** Naehrstoffpreise N fuer alle Betrachtungszeitraeume */
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	/** Naehrstoffpreise K2O fuer alle Betrachtungszeitraeume */
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	/** Naehrstoffpreise P2O5 fuer alle Betrachtungszeitraeume */
	protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
	/** Steuersatz fuer Ausbring-Kosten */
	protected Double widueAusbringMwst;

	/** Preis Junghenne je Vermarktungsnorm */
	protected ArrayList<KzTaggedDoubleValue> preisJungHenneProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	/**
	 * Working young-hen price, copied with the user variables. The per-norm values in
	 * preisJungHenneProVermNorm are read separately through getPreisJungHenneForCurVermNorm.
	 */
	protected Double preisJungHenne;
	/** Vermarktungskosten Junghenne */
	protected Double vermarktungsKostenJungHenne;
	/** Steuersatz 1 Junghenne */
	protected Double jungHenneMwst1;
	/** Steuersatz 2 Junghenne */
	protected Double jungHenneMwst2;
	/** Gueltiger Steuersatz Junghenne */
	protected Double jungHenneMwst;
	
	/** Art der Berechnung Futteraufwand */
	protected Integer futBerechnungsArt;
		/**
		 * Values for futBerechnungsArt. Code 1 pairs with the existing-data inputs
		 * futVorliegDatGesamtKosten and futVorliegDatHennenbestand, and code 2 names a
		 * consumption-based calculation.
		 */
		public static final int FUT_BERART_VORLIEGENDE_DATEN = 1;
		public static final int FUT_BERART_FUTTERVERBRAUCH = 2;
		public static final String FUT_BERART_VORLIEGENDE_DATEN_STR = "" + FUT_BERART_VORLIEGENDE_DATEN;
		public static final String FUT_BERART_FUTTERVERBRAUCH_STR = "" + FUT_BERART_FUTTERVERBRAUCH;
	/** Vorliegende Daten: Gesamtkosten Futter */
	protected Double futVorliegDatGesamtKosten;
	/** Vorliegende Daten: Hennenbestand */
	protected Integer futVorliegDatHennenbestand;
	/** Fuetterungsverfahren #1=Fertigfutter #2=Eigenmischung ein-phasig */
	protected Integer futVerfahren;
		/**
		 * Feeding procedure codes. The numbering does not follow phase order: the ready-made feed
		 * is 1, the one-phase own mix is 2, the two- and three-phase mixes are 3 and 4, and the
		 * alternative one-phase mix is 5.
		 */
		public static final int FUTVERF_TROCKEN_FERTIG = 1;
		public static final int FUTVERF_TROCKEN_EIGEN_1PHASE = 2;
		/**
		 * getFutVerfahrenText has no case for this code and returns null for it.
		 * getTrocMischungPhase1AnteilUsed treats it like any other single-mix procedure and
		 * returns 100.
		 */
		public static final int FUTVERF_TROCKEN_EIGEN_1PHASE_ALTERNATIV = 5;
		public static final int FUTVERF_TROCKEN_EIGEN_2PHASE = 3;
		public static final int FUTVERF_TROCKEN_EIGEN_3PHASE = 4;
		/**
		 * String forms "1" to "5" of the feeding codes, with the same numbering as the int
		 * constants.
		 */
		public static final String FUTVERF_TROCKEN_FERTIG_STR = "" + FUTVERF_TROCKEN_FERTIG;
		public static final String FUTVERF_TROCKEN_EIGEN_1PHASE_STR = "" + FUTVERF_TROCKEN_EIGEN_1PHASE;
		public static final String FUTVERF_TROCKEN_EIGEN_1PHASE_ALTERNATIV_STR = "" + FUTVERF_TROCKEN_EIGEN_1PHASE_ALTERNATIV;
		public static final String FUTVERF_TROCKEN_EIGEN_2PHASE_STR = "" + FUTVERF_TROCKEN_EIGEN_2PHASE;
		public static final String FUTVERF_TROCKEN_EIGEN_3PHASE_STR = "" + FUTVERF_TROCKEN_EIGEN_3PHASE;
	/** Steuersatz fuer Futter */
	protected Double futterMwst;
	
	/** Anteile der Futterphasen 2 und 3 (Phase 1 ergibt sich aus 100 minus Summe der Anteile) */
	protected Double futTrockFertigAnteil2Used;
	/**
	 * Phase 3 share in percent. Together with futTrockFertigAnteil2Used, it gives the phase 1
	 * share through getFutTrockFertigAnteil1Used.
	 */
	protected Double futTrockFertigAnteil3Used;
	
	/** Verwendete Trockenfutter-Preise Vor / 1 / 2 / 3 */
	protected Double futTrockFertigPreisVorUsed;
	/**
	 * Working ready-made feed prices for phases 1 to 3. changeBetrZeitrCompute replaces each from
	 * its ProBetrZeitraum list, and changeMwstCompute converts them with futterMwst.
	 * copyToConstants copies these three, while the pre-lay price travels with copyToVariables.
	 */
	protected Double futTrockFertigPreis1Used;
	protected Double futTrockFertigPreis2Used;
	protected Double futTrockFertigPreis3Used;
	/** Preise fuer Trockenfutter Vorlegephase je Betrachtungszeitraum */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreisVorProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/** Preise fuer Trockenfutter Phase 1 je Betrachtungszeitraum */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/** Preise fuer Trockenfutter Phase 2 je Betrachtungszeitraum */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/** Preise fuer Trockenfutter Phase 3 je Betrachtungszeitraum */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis3ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	
	/** Futterschrot-Mischkosten bei Trockenmischung */
	protected Double futSchrotMischKostenTrockMisch;
	
	/** Preise fuer Futterschrot-Mischkosten */
	protected Double futSchrotMischKostenSelbstMin;
	/**
	 * Lower and upper bounds for own and contracted mixing costs, copied as reference data.
	 * futSchrotMischKosten is the value taken over and copied with the variables, and
	 * futSchrotMischMwst is the rate used to convert both it and futSchrotMischKostenTrockMisch.
	 */
	protected Double futSchrotMischKostenSelbstMax;
	protected Double futSchrotMischKostenFremdMin;
	protected Double futSchrotMischKostenFremdMax;
	protected Double futSchrotMischKosten;
	protected Double futSchrotMischMwst;
	
	/** Bezeichnungen der verwendeten Trockenfutter-Mischungen */
	protected String trocMischungPhase1BezeichnungUsed;
	/**
	 * Names of the own mixes in use for phases 2 and 3; they are copied as constants together with
	 * the phase 1 name.
	 */
	protected String trocMischungPhase2BezeichnungUsed;
	protected String trocMischungPhase3BezeichnungUsed;
	
	/** Komponenten-Daten der verwendeten Trockenfutter-Mischungen */
	protected ArrayList<FutterKomponente> trocMischungPhaseVorUsed = new ArrayList<FutterKomponente>(6);
	/**
	 * Component lists of the own mixes in use. Each FutterKomponente carries its own per-period
	 * prices and its own VAT rate, and the period and VAT methods rewrite the Used prices inside
	 * these objects in place.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase1Used = new ArrayList<FutterKomponente>(6);
	protected ArrayList<FutterKomponente> trocMischungPhase2Used = new ArrayList<FutterKomponente>(6);
	/** Anteil der Mischung Phase 2 in Prozent */
	protected Double trocMischungPhase2AnteilUsed;
	
	/**
	 * Phase 3 components in use. copyToConstants deep-copies all four Used lists, while the phase
	 * 2 and 3 shares beside them are copied by copyToVariables.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase3Used = new ArrayList<FutterKomponente>(6);
	/** Anteil der Mischung Phase 3 in Prozent */
	protected Double trocMischungPhase3AnteilUsed;
	
	/** Default-Einstellungen der Trockenfutter-Mischungen */
	protected ArrayList<FutterKomponente> trocMischungPhase1EinPhasigDefault = new ArrayList<FutterKomponente>(6);
	/**
	 * Default component sets per procedure (one-phase, one-phase alternative, two-phase,
	 * three-phase), with default phase shares. The VAT and period conversions only walk the Used
	 * lists and leave these templates as they are.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase1EinPhasigAlternativ = new ArrayList<FutterKomponente>(6);
	protected ArrayList<FutterKomponente> trocMischungPhase1ZweiPhasigDefault = new ArrayList<FutterKomponente>(6);
	protected Double trocMischungPhase2ZweiPhasigAnteilDefault;
	protected ArrayList<FutterKomponente> trocMischungPhase2ZweiPhasigDefault = new ArrayList<FutterKomponente>(6);
	protected ArrayList<FutterKomponente> trocMischungPhase1DreiPhasigDefault = new ArrayList<FutterKomponente>(6);
	protected Double trocMischungPhase2DreiPhasigAnteilDefault;
	protected ArrayList<FutterKomponente> trocMischungPhase2DreiPhasigDefault = new ArrayList<FutterKomponente>(6);
	protected Double trocMischungPhase3DreiPhasigAnteilDefault;
	protected ArrayList<FutterKomponente> trocMischungPhase3DreiPhasigDefault = new ArrayList<FutterKomponente>(6);
	
	/** Tierarzt */
	protected ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Working veterinary cost and its rate. The same trio of period table, working value and VAT
	 * rate repeats below for water, machinery, TSK, other costs, litter and services.
	 */
	protected Double tierarztKost;
	protected Double tierarztMwst;
	/** Beschaeftele-Kosten je Vermarktungsnorm */
	protected ArrayList<KzTaggedDoubleValue> beschaefteleKostProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	/** Beschaeftele-Kosten */
	protected Double beschaefteleKost;
	/**
	 * VAT rate for activity material. beschaefteleKost is converted with it, but because that cost
	 * is kept per norm rather than per period, changeBetrZeitrCompute does not reload it.
	 */
	protected Double beschaefteleKostMwst;
	/** Wasser */
	protected ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Working water cost; changeBetrZeitrCompute reloads it from wassKostenProBetrZeitraum and
	 * changeMwstCompute converts it with wassKostenMwst.
	 */
	protected Double wassKostenUsed;
	protected Double wassKostenMwst;
	/** Maschinenkosten */
	protected ArrayList<KzTaggedDoubleValue> maschKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double maschKostenUsed;
	protected Double maschKostenMwst;
	/** TSK-Kosten */
	protected ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double tskKostenUsed;
	protected Double tskKostenMwst;
	/** Sonstige Kosten */
	protected ArrayList<KzTaggedDoubleValue> sonstKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double sonstKostenUsed;
	protected Double sonstKostenMwst;
	/**
	 * Sorting cost per A-egg and its VAT rate. changeMwstCompute converts the cost, which is
	 * copied as a variable, while the rate is copied as a constant.
	 */
	protected Double sortKostenJeAei;
	protected Double sortKostenMwst;
	/** AKh-Bedarf: je 100 Ah für Bestandsbetreuung (Pflege) und Allgemeines */
	protected Double akhBedarf100AhBestandsbetreuungJahr;
	/**
	 * Per-norm table of care hours, read by the CurVermNorm lookup. The scalar field above is the
	 * value that getAkhBedarf100AhUndJahr sums.
	 */
	protected ArrayList<KzTaggedDoubleValue> akhBedarf100AhBestandsbetreuungJahrProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	/** AKh-Bedarf: je 100 Ah für Sortieren und Verpacken */
	protected Double akhBedarf100AhSortierenUndVerpackenJahr;
	/**
	 * Per-norm table of sorting and packing hours. It is read only through its lookups and is
	 * independent of the scalar used in the sum.
	 */
	protected ArrayList<KzTaggedDoubleValue> akhBedarf100AhSortierenUndVerpackenJahrProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	/** AKh-Bedarf: Zuschlag für Allgemeines */
	protected Double akhZuschlagAllgemein;
	/**
	 * Per-norm table of the general surcharge. getArbeitsAufwand100AhUndJahr uses the scalar
	 * akhZuschlagAllgemein, not this table.
	 */
	protected ArrayList<KzTaggedDoubleValue> akhZuschlagAllgemeinProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	/** Einstreu */
	protected Double einstreuMengeUsed;
		/**
		 * Working litter cost. Unlike einstreuMengeUsed, it is reloaded from
		 * einstreuKostenProBetrZeitraum on a period change and converted with einstreuKostenMwst.
		 */
		protected Double einstreuKostenUsed;
	protected ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double einstreuKostenMwst;
	/** Dienstleistungen */
	protected Double dienstleistUsed;
	/**
	 * Services table; the working value dienstleistUsed is reloaded from it and converted with
	 * dienstleistMwst.
	 */
	protected ArrayList<KzTaggedDoubleValue> dienstleistProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double dienstleistMwst;
	
	
	//Verpackkosten
	protected Double verpackPapphoeckerStueck;
	/**
	 * Packaging quantities and unit prices for carton trays, small packs, other packs and boxes.
	 * changeMwstCompute converts only the prices with vermarktMwst, and the quantities stay as
	 * entered.
	 */
	protected Double verpackPapphoeckerPreis;
	protected Double verpackKleinpackStueck;
	protected Double verpackKleinpackPreis;
	protected Double verpackSonstStueck;
	protected Double verpackSonstPreis;
	protected Double verpackKartonsStueck;
	protected Double verpackKartonsPreis;
	/** Vermarktungskosten */
	protected Double vermarktungsKosten;
	/** Mwst auf verpacken und vermarkten */
	protected Double vermarktMwst;
	
	/** Flaeche je Henne */
	protected Double vkFlaecheJeHenne;
	/** Pacht und sonstige Flaechenkosten je Betrachtungszeitraum */
	protected ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Working rent and the rented share in percent; getVkPachtAnsatzAnteil derives the
	 * complementary share from vkPachtAnteil.
	 */
	protected Double vkPacht;
	protected Double vkPachtAnteil;
	protected ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vkSonstFlaechKost;
	/**
	 * Per-period Pachtansatz table. It and the rent and other-area tables are reloaded into their
	 * working values in changeBetrZeitrCompute, but changeMwstCompute here converts none of the
	 * three.
	 */
	protected ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vkPachtAnsatz;
	
	/** Fester Lohnansatz Akh je 100 AH */
	protected Double vkLohnFestAkhJe100Ah;
	/** Deckender Preis A-Ware */
	protected Double vkDeckenderPreisAWare = null;

	
	/** Kopiert die konstanten Werte auf das Ziel */
	@Override
	public void copyToConstants(T ziel) {
		// Superclass constants are copied first, then this class's. Every list is cleared on the
		// target and refilled with clones of each element, so the two objects never share list
		// entries. Scalar fields are immutable Double and Integer wrappers and can be assigned
		// directly.
		super.copyToConstants(ziel);

		// Rates and fixed ages are reference data. The hen's age at stocking is a variable, but
		// the age at laying start copied here is a constant.
		ziel.vermarktMwst = this.vermarktMwst;

		ziel.alterHenneLegebeginn = this.alterHenneLegebeginn;
		ziel.eierPreiseMwst = this.eierPreiseMwst;
		// The soup-hen period prices are constants, while the working preisAltHenneSuppenhuhn
		// picked from them is copied in copyToVariables.
		ziel.preisAltHenneSuppenhuhnProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.preisAltHenneSuppenhuhnProBetrZeitraum) {
			ziel.preisAltHenneSuppenhuhnProBetrZeitraum.add(o.clone());
		}
		ziel.altHenneMwst = this.altHenneMwst;
		ziel.widueDuengerMwst = this.widueDuengerMwst;

		ziel.widueKotAnfallJeHenne = this.widueKotAnfallJeHenne;
		ziel.widueMistAnfallJeHenne = this.widueMistAnfallJeHenne;
		ziel.widueMistEinstreuJeHenne = widueMistEinstreuJeHenne;
		
		// Nutrient price tables for N, P2O5 and K2O. The clear before adding matters because every
		// lookup returns the first matching Kz. Appending to a filled target would leave its stale
		// entries shadowing the copied ones.
		ziel.naehrstoffPreiseNProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : naehrstoffPreiseNProBetrZeitraum) {
			ziel.naehrstoffPreiseNProBetrZeitraum.add(val.clone());
		}
		ziel.naehrstoffPreiseP2O5ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : naehrstoffPreiseP2O5ProBetrZeitraum) {
			ziel.naehrstoffPreiseP2O5ProBetrZeitraum.add(val.clone());
		}
		ziel.naehrstoffPreiseK2OProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : naehrstoffPreiseK2OProBetrZeitraum) {
			ziel.naehrstoffPreiseK2OProBetrZeitraum.add(val.clone());
		}

		// Spreading cost tables for droppings and manure. Their working values are variables,
		// copied in copyToVariables.
		ziel.widueStallKotAusbringKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val :  widueStallKotAusbringKostenProBetrZeitraum) {
			ziel.widueStallKotAusbringKostenProBetrZeitraum.add( val.clone());
		}
		ziel.widueStallMistAusbringKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : widueStallMistAusbringKostenProBetrZeitraum) {
			ziel.widueStallMistAusbringKostenProBetrZeitraum.add(val.clone());
		}
		ziel.widueAusbringMwst = this.widueAusbringMwst;

		// Both candidate young-hen VAT rates are constants; the rate actually chosen,
		// jungHenneMwst, is copied with the variables.
		ziel.jungHenneMwst1 = this.jungHenneMwst1;
		ziel.jungHenneMwst2 = this.jungHenneMwst2;


		// Per-norm labour tables and the young-hen price table are cloned element by element.
		ziel.akhZuschlagAllgemeinProVermNorm.clear();
		for (KzTaggedDoubleValue val: this.akhZuschlagAllgemeinProVermNorm) {
			ziel.akhZuschlagAllgemeinProVermNorm.add(val.clone());
		}
		ziel.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm.clear();
		for (KzTaggedDoubleValue val : this.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm) {
			ziel.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm.add(val.clone());
		}
		ziel.akhBedarf100AhBestandsbetreuungJahrProVermNorm.clear();
		for (KzTaggedDoubleValue val : this.akhBedarf100AhBestandsbetreuungJahrProVermNorm) {
			ziel.akhBedarf100AhBestandsbetreuungJahrProVermNorm.add(val.clone());
		}
		ziel.preisJungHenneProVermNorm.clear();
		for (KzTaggedDoubleValue val : this.preisJungHenneProVermNorm) {
			ziel.preisJungHenneProVermNorm.add(val.clone());
		}

		

		// Per-norm activity-material costs, then the ready-made feed price tables for the pre-lay
		// phase and phases 1 to 3.
		ziel.beschaefteleKostProVermNorm.clear();
		for (KzTaggedDoubleValue val : this.beschaefteleKostProVermNorm) {
			ziel.beschaefteleKostProVermNorm.add(val.clone());
		}
		ziel.futTrockFertigPreisVorProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.futTrockFertigPreisVorProBetrZeitraum) {
			ziel.futTrockFertigPreisVorProBetrZeitraum.add(val.clone());
		}
		ziel.futTrockFertigPreis1ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.futTrockFertigPreis1ProBetrZeitraum) {
			ziel.futTrockFertigPreis1ProBetrZeitraum.add(val.clone());
		}
		ziel.futTrockFertigPreis2ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val :this.futTrockFertigPreis2ProBetrZeitraum) {
			ziel.futTrockFertigPreis2ProBetrZeitraum.add(val.clone());
		}
		ziel.futTrockFertigPreis3ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.futTrockFertigPreis3ProBetrZeitraum) {
			ziel.futTrockFertigPreis3ProBetrZeitraum.add(val.clone());
	}

		//Parameter-Listen: Weitere Rechendaten
		ziel.trocMischungPhase2ZweiPhasigAnteilDefault = this.trocMischungPhase2ZweiPhasigAnteilDefault
				;
		ziel.trocMischungPhase3DreiPhasigAnteilDefault = this.trocMischungPhase3DreiPhasigAnteilDefault
				;
		ziel.trocMischungPhase2DreiPhasigAnteilDefault = this.trocMischungPhase2DreiPhasigAnteilDefault
				;
		// The dry-mix mixing cost is reference data here, whereas futSchrotMischKosten is taken
		// over in copyToVariables.
		ziel.futSchrotMischKostenTrockMisch = this.futSchrotMischKostenTrockMisch;
		// All Used and Default component lists are deep-copied. The period and VAT conversions
		// mutate FutterKomponente objects in place, so sharing components would let a conversion
		// on the target change the source as well.
		ziel.trocMischungPhaseVorUsed.clear();
		for (FutterKomponente val : this.trocMischungPhaseVorUsed) {
			ziel.trocMischungPhaseVorUsed.add(val.clone());
		}
		ziel.trocMischungPhase1Used.clear();
		for (FutterKomponente val : this.trocMischungPhase1Used) {
			ziel.trocMischungPhase1Used.add(val.clone());
		}
		ziel.trocMischungPhase2Used.clear();
		for (FutterKomponente val : this.trocMischungPhase2Used) {
			ziel.trocMischungPhase2Used.add(val.clone());
		}
		ziel.trocMischungPhase3Used.clear();
		for (FutterKomponente val : this.trocMischungPhase3Used) {
			ziel.trocMischungPhase3Used.add(val.clone());
		}
		ziel.trocMischungPhase1EinPhasigDefault.clear();
		for (FutterKomponente val : this.trocMischungPhase1EinPhasigDefault) {
			ziel.trocMischungPhase1EinPhasigDefault.add(val.clone());
		}
		ziel.trocMischungPhase1EinPhasigAlternativ.clear();
		for (FutterKomponente val : this.trocMischungPhase1EinPhasigAlternativ) {
			ziel.trocMischungPhase1EinPhasigAlternativ.add(val.clone());
		}
		ziel.trocMischungPhase1ZweiPhasigDefault.clear();
		for (FutterKomponente val : this.trocMischungPhase1ZweiPhasigDefault) {
			ziel.trocMischungPhase1ZweiPhasigDefault.add(val.clone());
		}
		ziel.trocMischungPhase2ZweiPhasigDefault.clear();
		for (FutterKomponente val : this.trocMischungPhase2ZweiPhasigDefault) {
			ziel.trocMischungPhase2ZweiPhasigDefault.add(val.clone());
		}
		ziel.trocMischungPhase1DreiPhasigDefault.clear();
		for (FutterKomponente val : this.trocMischungPhase1DreiPhasigDefault) {
			ziel.trocMischungPhase1DreiPhasigDefault.add(val.clone());
		}
		ziel.trocMischungPhase2DreiPhasigDefault.clear();
		for (FutterKomponente val : this.trocMischungPhase2DreiPhasigDefault) {
			ziel.trocMischungPhase2DreiPhasigDefault.add(val.clone());
		}
		ziel.trocMischungPhase3DreiPhasigDefault.clear();
		for (FutterKomponente val : this.trocMischungPhase3DreiPhasigDefault) {
			ziel.trocMischungPhase3DreiPhasigDefault.add(val.clone());
		}



		// The feeding procedure, the phase 2 and 3 shares, the phase 1 to 3 prices and the mix
		// names all travel as constants.
		ziel.futVerfahren = this.futVerfahren;
		ziel.futTrockFertigAnteil2Used = this.futTrockFertigAnteil2Used;
		ziel.futTrockFertigAnteil3Used = this.futTrockFertigAnteil3Used;
		ziel.futTrockFertigPreis1Used = this.futTrockFertigPreis1Used
				;
		ziel.futTrockFertigPreis2Used = this.futTrockFertigPreis2Used
				;
		ziel.futTrockFertigPreis3Used = this.futTrockFertigPreis3Used
				;
		ziel.trocMischungPhase1BezeichnungUsed = this.trocMischungPhase1BezeichnungUsed
				;
		ziel.trocMischungPhase2BezeichnungUsed = this.trocMischungPhase2BezeichnungUsed
				;
		ziel.trocMischungPhase3BezeichnungUsed = this.trocMischungPhase3BezeichnungUsed
				;
		// Bounds of the mixing-cost ranges.
		ziel.futSchrotMischKostenSelbstMin = this.futSchrotMischKostenSelbstMin;
		ziel.futSchrotMischKostenSelbstMax = this.futSchrotMischKostenSelbstMax;
		ziel.futSchrotMischKostenFremdMin = this.futSchrotMischKostenFremdMin;
		ziel.futSchrotMischKostenFremdMax = this.futSchrotMischKostenFremdMax;
		
		ziel.futterMwst = this.futterMwst;
		ziel.futSchrotMischMwst = this.futSchrotMischMwst;

		// VAT rates for the running cost items, followed by the services table.
		ziel.tierarztMwst = this.tierarztMwst;
		ziel.tskKostenMwst = this.tskKostenMwst;
		ziel.wassKostenMwst = this.wassKostenMwst;
		ziel.maschKostenMwst = this.maschKostenMwst;
		ziel.sonstKostenMwst = this.sonstKostenMwst;
		ziel.einstreuKostenMwst = this.einstreuKostenMwst;
		ziel.beschaefteleKostMwst = this.beschaefteleKostMwst;
		ziel.dienstleistMwst = this.dienstleistMwst;
		ziel.dienstleistProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.dienstleistProBetrZeitraum) {
			ziel.dienstleistProBetrZeitraum.add(val.clone());
		}
		
		//Parameter-Listen
		ziel.einstreuKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.einstreuKostenProBetrZeitraum) {
			ziel.einstreuKostenProBetrZeitraum.add(val.clone());
		}
		ziel.sonstKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.sonstKostenProBetrZeitraum) {
			ziel.sonstKostenProBetrZeitraum.add(val.clone());
		}
		ziel.tskKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.tskKostenProBetrZeitraum) {
			ziel.tskKostenProBetrZeitraum.add(val.clone());
		}
		
		ziel.maschKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.maschKostenProBetrZeitraum) {
			ziel.maschKostenProBetrZeitraum.add(val.clone());
		}
		
		ziel.wassKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.wassKostenProBetrZeitraum) {
			ziel.wassKostenProBetrZeitraum.add(val.clone());
		}
		
		ziel.tierarztKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.tierarztKostProBetrZeitraum) {
			ziel.tierarztKostProBetrZeitraum.add(val.clone());
		}
		
		
		// The working amounts loaded from those tables, and the litter quantity, are copied as
		// constants too.
		ziel.tierarztKost = this.tierarztKost;
		ziel.beschaefteleKost = this.beschaefteleKost ;
		ziel.dienstleistUsed = this.dienstleistUsed;
		ziel.wassKostenUsed = this.wassKostenUsed  ;
		ziel.maschKostenUsed = this.maschKostenUsed ;
		ziel.sonstKostenUsed = this.sonstKostenUsed ;
		ziel.tskKostenUsed = this.tskKostenUsed;
		ziel.einstreuKostenUsed = this.einstreuKostenUsed ;
		ziel.einstreuMengeUsed = this.einstreuMengeUsed ;
		// Per-norm tables for losses and service time. The scalar verluste and dauerService are
		// copied as variables.
		ziel.verlusteProVermNorm.clear();
		for (KzTaggedIntegerValue val : this.verlusteProVermNorm) {
			ziel.verlusteProVermNorm.add(val.clone());
		}
		ziel.dauerServiceProVermNorm.clear();
		for (KzTaggedIntegerValue val : this.dauerServiceProVermNorm) {
			ziel.dauerServiceProVermNorm.add(val.clone());
		}
		// Area cost tables for rent, other area costs and Pachtansatz. Their working values are
		// copied with the variables.
		ziel.vkPachtProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.vkPachtProBetrZeitraum) {
			ziel.vkPachtProBetrZeitraum.add(val.clone());
		}
		ziel.vkSonstFlaechKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.vkSonstFlaechKostProBetrZeitraum) {
			ziel.vkSonstFlaechKostProBetrZeitraum.add(val.clone());
		}
		ziel.vkPachtAnsatzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue val : this.vkPachtAnsatzProBetrZeitraum) {
			ziel.vkPachtAnsatzProBetrZeitraum.add(val.clone());
		}
		// Per-norm tables of A- and B-egg counts. The scalar counts eierAnzahlA and eierAnzahlB
		// are copied in copyToVariables.
		ziel.eierAnzahlAPeriodeProVermNorm.clear();
		for (KzTaggedIntegerValue val : this.eierAnzahlAPeriodeProVermNorm) {
			ziel.eierAnzahlAPeriodeProVermNorm.add(val.clone());
		}
		
		ziel.eierAnzahlBPeriodeProVermNorm.clear();
		for (KzTaggedIntegerValue val : this.eierAnzahlBPeriodeProVermNorm) {
			ziel.eierAnzahlBPeriodeProVermNorm.add(val.clone());
		}
		// The litter need for droppings and the sorting VAT rate complete the constant set.
		ziel.widueStallKotEinstreuBedarf = this.widueStallKotEinstreuBedarf ;
		ziel.sortKostenMwst = this.sortKostenMwst ;
	}

	/** Kopiert die variablen Werte auf das Ziel */
	@Override
	public void copyToVariables(T ziel) {
		// Superclass variables are copied first, then this class's user inputs: price mode,
		// timing, norm, egg counts and prices, packaging, old-hen values, manure figures,
		// young-hen values and cost take-overs. eierPreise is the only list in this set and is
		// cloned element by element.
		super.copyToVariables(ziel);
		
		// The price mode is copied with the direct A-grade price. The timing inputs that follow
		// feed getVorlegezeitTage, getHaltungsdauerTage and getZyklusdauerTage, which combine them
		// with the target's constant alterHenneLegebeginn.
		ziel.eierPreisRechOderDirekt = eierPreisRechOderDirekt;
		ziel.eiPreisAWareDirekt = eiPreisAWareDirekt;
		ziel.alterHenneEinstallung = this.alterHenneEinstallung;
		ziel.dauerProduktion = this.dauerProduktion;
		ziel.dauerService = this.dauerService;
		// The norm code also drives every CurVermNorm lookup and getWidueFreilandAnteil on the
		// target.
		ziel.vermarktungsNormKz = this.vermarktungsNormKz;
		ziel.verluste = this.verluste;
		
		ziel.eierAnzahlA = this.eierAnzahlA;
		
		ziel.eierAnzahlB = this.eierAnzahlB;
		
		// B-grade price per kilogram and eggs per kilogram, then the packaging quantities and
		// prices.
		ziel.eiPreisBWareEuroJeKg = this.eiPreisBWareEuroJeKg;
		ziel.eiPreisBWareEierJeKg = this.eiPreisBWareEierJeKg;
		
		ziel.verpackPapphoeckerStueck = this.verpackPapphoeckerStueck;
		ziel.verpackPapphoeckerPreis = this.verpackPapphoeckerPreis;
		ziel.verpackKleinpackStueck = this.verpackKleinpackStueck;
		ziel.verpackKleinpackPreis = this.verpackKleinpackPreis;
		ziel.verpackSonstStueck = this.verpackSonstStueck;
		ziel.verpackSonstPreis = this.verpackSonstPreis;
		ziel.verpackKartonsStueck = this.verpackKartonsStueck;
		ziel.verpackKartonsPreis = this.verpackKartonsPreis;
		ziel.vermarktungsKosten = this.vermarktungsKosten;
		
		// The egg price tables per sales market are cleared and refilled with clones, so the
		// target's list holds its own EierpreiseJeAbsatzmarkt objects.
		ziel.eierPreise.clear();
		for (EierpreiseJeAbsatzmarkt val : this.eierPreise) {
			ziel.eierPreise.add(val.clone());
		}
		// Old-hen prices and the two stored shares; the live share is always derived from these,
		// never copied.
		ziel.preisAltHenneLebend = this.preisAltHenneLebend;
		ziel.preisAltHenneGeschlachtet = this.preisAltHenneGeschlachtet;
		ziel.anteilAltHenneGeschlachtet = this.anteilAltHenneGeschlachtet ;
		ziel.preisAltHenneSuppenhuhn = this.preisAltHenneSuppenhuhn ;
		ziel.anteilAltHenneSuppenhuhn = this.anteilAltHenneSuppenhuhn;

		// Manure calculation mode with its direct and general inputs, then the free-range and
		// housed nutrient figures.
		ziel.widueBerechArt = this.widueBerechArt;
		ziel.widueDirektWert = this.widueDirektWert;
		ziel.widueAllgAnfallJeHundertAhUndJahr = this.widueAllgAnfallJeHundertAhUndJahr;
		ziel.widueAllgPreisJeTonne = this.widueAllgPreisJeTonne;
		
		ziel.widueWidueArt = this.widueWidueArt;
		ziel.widueFreilandAnteil = this.widueFreilandAnteil;
		ziel.widueFreilandKotNaehrN = this.widueFreilandKotNaehrN;
		ziel.widueFreilandKotNaehrP = this.widueFreilandKotNaehrP;
		ziel.widueFreilandKotNaehrK = this.widueFreilandKotNaehrK;
		ziel.widueFreilandKotAnfall = this.widueFreilandKotAnfall;
		ziel.widueFreilandKotNutzbarN = this.widueFreilandKotNutzbarN;
		ziel.widueFreilandKotNutzbarP = this.widueFreilandKotNutzbarP;
		ziel.widueFreilandKotNutzbarK = this.widueFreilandKotNutzbarK;
		ziel.widueStallKotNaehrN = this.widueStallKotNaehrN;
		ziel.widueStallKotNaehrP = this.widueStallKotNaehrP;
		ziel.widueStallKotNaehrK = this.widueStallKotNaehrK;
		ziel.widueStallKotAnfall = this.widueStallKotAnfall;
		ziel.widueStallKotNutzbarN = this.widueStallKotNutzbarN;
		ziel.widueStallKotNutzbarP = this.widueStallKotNutzbarP;
		ziel.widueStallKotNutzbarK = this.widueStallKotNutzbarK;
		ziel.widueStallKotAusbringKosten = this.widueStallKotAusbringKosten;
		ziel.widueStallMistNaehrN = this.widueStallMistNaehrN;
		ziel.widueStallMistNaehrP = this.widueStallMistNaehrP;
		ziel.widueStallMistNaehrK = this.widueStallMistNaehrK; 
		ziel.widueStallMistAnfall = this.widueStallMistAnfall;
		ziel.widueStallMistNutzbarN = this.widueStallMistNutzbarN;
		ziel.widueStallMistNutzbarP = this.widueStallMistNutzbarP;
		ziel.widueStallMistNutzbarK = this.widueStallMistNutzbarK;
		ziel.widueStallMistAusbringKosten = this.widueStallMistAusbringKosten;
		
		// Young-hen price, marketing cost and the chosen VAT rate.
		ziel.preisJungHenne = this.preisJungHenne;
		ziel.vermarktungsKostenJungHenne = this.vermarktungsKostenJungHenne;
		ziel.jungHenneMwst = this.jungHenneMwst;
		

		// The pre-lay feed price in use, plus the existing-data feed inputs.
		ziel.futTrockFertigPreisVorUsed = this.futTrockFertigPreisVorUsed;
		ziel.futBerechnungsArt = this.futBerechnungsArt;
		ziel.futVorliegDatGesamtKosten = this.futVorliegDatGesamtKosten;
		ziel.futVorliegDatHennenbestand = this.futVorliegDatHennenbestand;
		
		// Own-mix phase shares read by getTrocMischungPhase1AnteilUsed.
		ziel.trocMischungPhase2AnteilUsed = this.trocMischungPhase2AnteilUsed;
		ziel.trocMischungPhase3AnteilUsed = this.trocMischungPhase3AnteilUsed;

		//Uebernahme-Werte
		ziel.futSchrotMischKosten = this.futSchrotMischKosten;
		// Labour figures read by getAkhBedarf100AhUndJahr and getArbeitsAufwand100AhUndJahr.
		ziel.akhBedarf100AhBestandsbetreuungJahr = this.akhBedarf100AhBestandsbetreuungJahr;
		ziel.akhBedarf100AhSortierenUndVerpackenJahr = this.akhBedarf100AhSortierenUndVerpackenJahr;
		ziel.akhZuschlagAllgemein = this.akhZuschlagAllgemein;

		// Full-cost inputs: area per hen, rent, rented share, other area cost, Pachtansatz, fixed
		// wage hours and the covering A-grade price.
		ziel.vkFlaecheJeHenne = this.vkFlaecheJeHenne;
		ziel.vkPacht = this.vkPacht;
		ziel.vkPachtAnteil = this.vkPachtAnteil;
		ziel.vkSonstFlaechKost = this.vkSonstFlaechKost;
		ziel.vkPachtAnsatz = this.vkPachtAnsatz;
		ziel.vkLohnFestAkhJe100Ah = this.vkLohnFestAkhJe100Ah;
		ziel.vkDeckenderPreisAWare = vkDeckenderPreisAWare;

		ziel.sortKostenJeAei = this.sortKostenJeAei;
	}




	/** Get the Haltungsform KZ */
	public Integer getVermarktungsNormKz() {
		return vermarktungsNormKz;
	}

	/** Get Verluste */
	public Integer getVerluste() {
		return verluste;
	}

	/** Get Anzahl A-Eier */
	public Integer getEierAnzahlA() {
		return eierAnzahlA;
	}

	/** Get Anzahl B-Eier */
	public Integer getEierAnzahlB() {
		return eierAnzahlB;
	}

	/** Set the Haltungsform KZ */
	public void setVermarktungsNormKz(Integer vermarktungsNormKz) {
		this.vermarktungsNormKz = vermarktungsNormKz;
	}

	/** Set Verluste */
	public void setVerluste(Integer verluste) {
		this.verluste = verluste;
	}

	/** Set Anzahl A-Eier */
	public void setEierAnzahlA(Integer eierAnzahlA) {
		this.eierAnzahlA = eierAnzahlA;
	}

	/** Set Anzahl B-Eier */
	public void setEierAnzahlB(Integer eierAnzahlB) {
		this.eierAnzahlB = eierAnzahlB;
	}

	/** Get text representation of Haltungsformen */
	public String getHaltungsformText() {
		// Text for the current norm: null when no norm is set, and an empty string for a code
		// outside 1 to 3.
		return getHaltungsformTextForVermarktungsNormKz(getVermarktungsNormKz());
	}

	/** Get text representation of Haltungsformen for supplied key */
	public String getHaltungsformTextForVermarktungsNormKz(Integer vermarktungsNormKz) {
		// Returns null only for a null key, and an empty string for an unknown non-null code. This
		// keeps an unset code apart from an unrecognized one.
		if (vermarktungsNormKz != null) {
			// The null check must come before the switch, because switching on a null Integer
			// throws NullPointerException.
			switch(vermarktungsNormKz) {
			case VERNORM_FREILANDHALTUNG: return "Freilandhaltung";
			case VERNORM_BODENHALTUNG: return "Bodenhaltung";
			case VERNORM_KLEINGRUPPEN: return "Kleingruppenhaltung";
			default: return "";
			}
		}
		else return null;
	}

	/** Get Eierpreise je Absatzmarkt */
	public ArrayList<EierpreiseJeAbsatzmarkt> getEierPreise() {
		// Returns the list held by this object, so changes to it act on this object's prices.
		return eierPreise;
	}

	/** Get Eierpreise eines Absatzmarktes */
	public EierpreiseJeAbsatzmarkt getEierPreiseForAbsatzMarkt(int absatzMarktKz) {
		// Linear scan where the first market with a matching code wins; null means the market is
		// absent.
		for (EierpreiseJeAbsatzmarkt absatzmarkt : eierPreise) {
			if (absatzmarkt.getAbsatzMarktKz() == absatzMarktKz) return absatzmarkt;
		}
		return null;
	}

	/** Set Eierpreise je Absatzmarkt */
	public void setEierPreise(ArrayList<EierpreiseJeAbsatzmarkt> eierPreise) {
		// Stores the given list itself, so later changes through either reference are seen by
		// both.
		this.eierPreise = eierPreise;
	}

	/** Get Eier preise MwSt */
	public Double getEierPreiseMwst() {
		return eierPreiseMwst;
	}

	/** Set Eier preise MwSt */
	public void setEierPreiseMwst(Double eierPreiseMwst) {
		this.eierPreiseMwst = eierPreiseMwst;
	}



	/** Alias */
	public String getVermarktungsNorm() {
		// Returns the same text as getHaltungsformText under the marketing-norm name.
		return getHaltungsformText();
	}

	/** Alias */
	public String getVermarktungsNormForKz(Integer kz) {
		return getHaltungsformTextForVermarktungsNormKz(kz);
	}



	/**
	 * Cache shared by every instance of every subclass, filled on the first call to
	 * getVermarktungsNormen.
	 */
	protected static ArrayList<KzTaggedStringValue> vermarktungsNormen = null;
	public ArrayList<KzTaggedStringValue> getVermarktungsNormen() {
		// The list is built once and then returned unchanged. Because the field is static, the
		// texts come from the instance that called first. Callers receive the shared list itself,
		// so adding to it changes it for everyone.
		if (vermarktungsNormen == null) {
			vermarktungsNormen = new ArrayList<KzTaggedStringValue>(3);

			// Three entries in code order 1, 2, 3, each pairing the boxed code with its display
			// text.
			vermarktungsNormen.add(new KzTaggedStringValue(Integer.valueOf(VERNORM_FREILANDHALTUNG), getHaltungsformTextForVermarktungsNormKz(Integer.valueOf(VERNORM_FREILANDHALTUNG))));
			vermarktungsNormen.add(new KzTaggedStringValue(Integer.valueOf(VERNORM_BODENHALTUNG), getHaltungsformTextForVermarktungsNormKz(Integer.valueOf(VERNORM_BODENHALTUNG))));
			vermarktungsNormen.add(new KzTaggedStringValue(Integer.valueOf(VERNORM_KLEINGRUPPEN), getHaltungsformTextForVermarktungsNormKz(Integer.valueOf(VERNORM_KLEINGRUPPEN))));
		}

		return vermarktungsNormen;
	}



	public ArrayList<KzTaggedDoubleValue> getPreisAltHenneSuppenhuhnProBetrZeitraum() {
		return preisAltHenneSuppenhuhnProBetrZeitraum;
	}
	public Double getAltHenneMwst() {
		return altHenneMwst;
	}
	
	/** Set Preis Althenne Suppenhuhn je Betrachtungszeitraum */
	public void setPreisAltHenneSuppenhuhnProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisAltHenneSuppenhuhnProBetrZeitraum) {
		// Replaces the list reference; the caller's list is used directly from now on.
		this.preisAltHenneSuppenhuhnProBetrZeitraum = preisAltHenneSuppenhuhnProBetrZeitraum;
	}
	/** Set Steuersatz Althenne */
	public void setAltHenneMwst(Double altHenneMwst) {
		this.altHenneMwst = altHenneMwst;
	}
	
	/** Get Preis Althenne Suppenhuhn fuer Betrachtungszeitraum */
	public Double getPreisAltHenneSuppenhuhnForBetrZeitraum(int zeitraumKz) {
		// The first entry whose Kz equals the period code supplies the price; null when that
		// period is missing.
		for (KzTaggedDoubleValue value : preisAltHenneSuppenhuhnProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Get Preis Althenne Suppenhuhn fuer aktuellen Betrachtungszeitraum */
	public Double getPreisAltHenneSuppenhuhnForCurBetrZeitraum() {
		// betrZeitraumKz is the inherited code of the current viewing period.
		return getPreisAltHenneSuppenhuhnForBetrZeitraum(betrZeitraumKz);
	}
	
	
	
	
	
	/** Get Berechnungsart Wirtschaftsduenger */
	public Integer getWidueBerechArt() {
		return widueBerechArt;
	}
	/** Get Steuersatz Wirtschaftsduenger */
	public Double getWidueDuengerMwst() {
		return widueDuengerMwst;
	}
	/** Get Direktwert Wirtschaftsduenger */
	public Double getWidueDirektWert() {
		return widueDirektWert;
	}

	/** Get Anfall je 100 AH und Jahr */
	public Double getWidueAllgAnfallJeHundertAhUndJahr() {
		return widueAllgAnfallJeHundertAhUndJahr;
	}

	/** Get Preis je Tonne verwertbarer organischer Masse */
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
	 * Unboxes vermarktungsNormKz for the comparison, so the norm must be set or
	 * NullPointerException is thrown. For example, norm 2 (Bodenhaltung) returns 0 even if
	 * widueFreilandAnteil holds 30, and only norm 1 returns the stored share.
	 */
	public Double getWidueFreilandAnteil() {
		//Bei anderen Vermarktungsnormen als Freilandhaltung ist der Anteil 0
		if (getVermarktungsNormKz() == VERNORM_FREILANDHALTUNG) {
			return widueFreilandAnteil;
		}
		else {
			return 0d;
		}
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


	public Double getWidueStallKotNutzbarP() {	return widueStallKotNutzbarP;	}
	public Double getWidueStallKotNutzbarK() {	return widueStallKotNutzbarK;	}


	/** Kosten Ausbringung Stallkot */
	public Double getWidueStallKotAusbringKosten() {		return widueStallKotAusbringKosten;	}



	public Double getWidueStallMistNaehrN() {			return widueStallMistNaehrN;	}

	public Double getWidueStallMistNaehrP() {			return widueStallMistNaehrP;	}

	public Double getWidueStallMistNaehrK() {			return widueStallMistNaehrK;	}

	public Double getWidueStallMistAnfall() {			return widueStallMistAnfall;	}
	
	


	public Double getWidueStallMistNutzbarN() {
		return widueStallMistNutzbarN;
	}
	

	public Double getWidueStallMistNutzbarP() {		return widueStallMistNutzbarP;	}

	public Double getWidueStallMistNutzbarK() {		return widueStallMistNutzbarK;	}

	/** Kosten Ausbringung Stallmist */
	public Double getWidueStallMistAusbringKosten() {		return widueStallMistAusbringKosten;	}







	
	public void setWidueBerechArt(Integer widueBerechArt) {		this.widueBerechArt = widueBerechArt;	}

	public void setWidueDuengerMwst(Double widueDuengerMwst) {		this.widueDuengerMwst = widueDuengerMwst;	}

	public void setWidueDirektWert(Double widueDirektWert) {		this.widueDirektWert = widueDirektWert;	}

	public void setWidueAllgAnfallJeHundertAhUndJahr(Double widueAllgAnfallJeHundertAhUndJahr) {		this.widueAllgAnfallJeHundertAhUndJahr = widueAllgAnfallJeHundertAhUndJahr;	}

	public void setWidueAllgPreisJeTonne(Double widueAllgPreisJeTonne) {		this.widueAllgPreisJeTonne = widueAllgPreisJeTonne;	}

	public void setWidueWidueArt(Integer widueWidueArt) {		this.widueWidueArt = widueWidueArt;	}
	public void setWidueKotAnfallJeHenne(Double widueKotAnfallJeHenne) {		this.widueKotAnfallJeHenne = widueKotAnfallJeHenne;	}
	public void setWidueMistAnfallJeHenne(Double widueMistAnfallJeHenne) {		this.widueMistAnfallJeHenne = widueMistAnfallJeHenne;	}
	public void setWidueMistEinstreuJeHenne(Double widueMistEinstreuJeHenne) {		this.widueMistEinstreuJeHenne = widueMistEinstreuJeHenne;	}

	public void setWidueFreilandAnteil(Double widueFreilandAnteil) {		this.widueFreilandAnteil = widueFreilandAnteil;	}
	public void setWidueFreilandKotNaehrN(Double widueFreilandKotNaehrN) {		this.widueFreilandKotNaehrN = widueFreilandKotNaehrN;	}
	public void setWidueFreilandKotNaehrP(Double widueFreilandKotNaehrP) {		this.widueFreilandKotNaehrP = widueFreilandKotNaehrP;	}
	public void setWidueFreilandKotNaehrK(Double widueFreilandKotNaehrK) {		this.widueFreilandKotNaehrK = widueFreilandKotNaehrK;	}
	public void setWidueFreilandKotAnfall(Double widueFreilandKotAnfall) {		this.widueFreilandKotAnfall = widueFreilandKotAnfall;	}
	public void setWidueFreilandKotNutzbarN(Double widueFreilandKotNutzbarN) {		this.widueFreilandKotNutzbarN = widueFreilandKotNutzbarN;	}
	public void setWidueFreilandKotNutzbarP(Double widueFreilandKotNutzbarP) {		this.widueFreilandKotNutzbarP = widueFreilandKotNutzbarP;	}
	public void setWidueFreilandKotNutzbarK(Double widueFreilandKotNutzbarK) {		this.widueFreilandKotNutzbarK = widueFreilandKotNutzbarK;	}

	public void setWidueStallKotNaehrN(Double widueStallKotNaehrN) {		this.widueStallKotNaehrN = widueStallKotNaehrN;	}
	public void setWidueStallKotNaehrP(Double widueStallKotNaehrP) {		this.widueStallKotNaehrP = widueStallKotNaehrP;	}
	public void setWidueStallKotNaehrK(Double widueStallKotNaehrK) {		this.widueStallKotNaehrK = widueStallKotNaehrK;	}
	public void setWidueStallKotAnfall(Double widueStallKotAnfall) {		this.widueStallKotAnfall = widueStallKotAnfall;	}
	public void setWidueStallKotNutzbarN(Double widueStallKotNutzbarN) {		this.widueStallKotNutzbarN = widueStallKotNutzbarN;	}
	public void setWidueStallKotNutzbarP(Double widueStallKotNutzbarP) {		this.widueStallKotNutzbarP = widueStallKotNutzbarP;	}
	public void setWidueStallKotNutzbarK(Double widueStallKotNutzbarK) {		this.widueStallKotNutzbarK = widueStallKotNutzbarK;	}
	public void setWidueStallKotAusbringKosten(Double widueStallKotAusbringKosten) {		this.widueStallKotAusbringKosten = widueStallKotAusbringKosten;	}


	public void setWidueStallMistNaehrN(Double widueStallMistNaehrN) {		this.widueStallMistNaehrN = widueStallMistNaehrN;	}

	public void setWidueStallMistNaehrP(Double widueStallMistNaehrP) {		this.widueStallMistNaehrP = widueStallMistNaehrP;	}

	public void setWidueStallMistNaehrK(Double widueStallMistNaehrK) {		this.widueStallMistNaehrK = widueStallMistNaehrK;	}




	public void setWidueStallMistAnfall(Double widueStallMistAnfall) {		this.widueStallMistAnfall = widueStallMistAnfall;	}
	public void setWidueStallMistNutzbarN(Double widueStallMistNutzbarN) {		this.widueStallMistNutzbarN = widueStallMistNutzbarN;	}
	public void setWidueStallMistNutzbarP(Double widueStallMistNutzbarP) {		this.widueStallMistNutzbarP = widueStallMistNutzbarP;	}
	public void setWidueStallMistNutzbarK(Double widueStallMistNutzbarK) {		this.widueStallMistNutzbarK = widueStallMistNutzbarK;	}
	public void setWidueStallMistAusbringKosten(Double widueStallMistAusbringKosten) {		this.widueStallMistAusbringKosten = widueStallMistAusbringKosten;	}
	
	//Kosten Ausbringung
	
	public ArrayList<KzTaggedDoubleValue> getWidueStallKotAusbringKostenProBetrZeitraum() {
		// Returns this object's table, so edits made by the caller act on it directly.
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
	
	public void setWidueStallKotAusbringKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> widueStallKotAusbringKostenProBetrZeitraum) {
		this.widueStallKotAusbringKostenProBetrZeitraum = widueStallKotAusbringKostenProBetrZeitraum;
	}

	public void setWidueStallMistAusbringKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum) {
		this.widueStallMistAusbringKostenProBetrZeitraum = widueStallMistAusbringKostenProBetrZeitraum;
	}

	public void setNaehrstoffPreiseNProBetrZeitraum(ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum) {
		this.naehrstoffPreiseNProBetrZeitraum = naehrstoffPreiseNProBetrZeitraum;
	}

	public void setNaehrstoffPreiseK2OProBetrZeitraum(ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum) {
		this.naehrstoffPreiseK2OProBetrZeitraum = naehrstoffPreiseK2OProBetrZeitraum;
	}

	public void setNaehrstoffPreiseP2O5ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum) {
		this.naehrstoffPreiseP2O5ProBetrZeitraum = naehrstoffPreiseP2O5ProBetrZeitraum;
	}

	public void setWidueAusbringMwst(Double widueAusbringMwst) {
		this.widueAusbringMwst = widueAusbringMwst;
	}





	/** Naehrstoffpreis K2O fuer Betrachtungszeitraum */
	public Double getNaehrstoffPreiseK2OForBetrZeitraum(int zeitraumKz) {
		// First-match lookup of the K2O price for a period; null when absent. The table itself
		// must not be null.
		for (KzTaggedDoubleValue value : naehrstoffPreiseK2OProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Naehrstoffpreis K2O fuer aktuellen Betrachtungszeitraum */
	public Double getNaehrstoffPreiseK2OForCurBetrZeitraum() {
		return getNaehrstoffPreiseK2OForBetrZeitraum(betrZeitraumKz);
	}
	/** Naehrstoffpreis K2O fuer aktuellen Betrachtungszeitraum, umgerechnet auf die MwSt-Anzeige */
	public Double getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() {
		// Converts the current period's stored price only when the display mode and the
		// start-value mode differ. Gross display over net start values multiplies, and net display
		// over gross start values divides, each rounded to 2 decimals. Example: 0.80 with
		// widueDuengerMwst 10 becomes 0.80 * 1.10 = 0.88, and 0.88 / 1.10 gives 0.80 back.
		Double retValue = getNaehrstoffPreiseK2OForBetrZeitraum(betrZeitraumKz);
		// Without a price for the period there is nothing to convert, so null is returned before
		// the rate is read.
		if (retValue==null)
			return null;
		//Kontrolle MwSt-Anzeige, ggf. umrechnen
		if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			// widueDuengerMwst must be set, because unboxing a null rate throws
			// NullPointerException. The fertilizer rate is used for the K2O, P2O5 and N prices
			// alike.
			return MathHelper.round(retValue * (1.0 + getWidueDuengerMwst()/100), 2);
		}
		else if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1.0 + getWidueDuengerMwst()/100), 2);
		}
		else return retValue;
	}
	
	
	/** Naehrstoffpreis P2O5 fuer Betrachtungszeitraum */
	public Double getNaehrstoffPreiseP2O5ForBetrZeitraum(int zeitraumKz) {
		// First-match lookup of the P2O5 price for a period; null when absent.
		for (KzTaggedDoubleValue value : naehrstoffPreiseP2O5ProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Naehrstoffpreis P2O5 fuer aktuellen Betrachtungszeitraum */
	public Double getNaehrstoffPreiseP2O5ForCurBetrZeitraum() {
		return getNaehrstoffPreiseP2O5ForBetrZeitraum(betrZeitraumKz);
	}

	/** Naehrstoffpreis P2O5 fuer aktuellen Betrachtungszeitraum, umgerechnet auf die MwSt-Anzeige */
	public Double getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() {
		// Same two-way conversion as the K2O variant, applied to the P2O5 table with the
		// fertilizer rate and 2-decimal rounding.
		Double retValue = getNaehrstoffPreiseP2O5ForBetrZeitraum(betrZeitraumKz);
		if (retValue==null)
			return null;
		//Kontrolle MwSt-Anzeige, ggf. umrechnen
		if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1.0 + getWidueDuengerMwst()/100), 2);
		}
		else if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1.0 + getWidueDuengerMwst()/100), 2);
		}
		else return retValue;
	}
	
	
	
	
	
	/** Naehrstoffpreis N fuer Betrachtungszeitraum */
	public Double getNaehrstoffPreiseNForBetrZeitraum(int zeitraumKz) {
		// First-match lookup of the N price for a period; null when absent.
		for (KzTaggedDoubleValue value : naehrstoffPreiseNProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	
	/** Naehrstoffpreis N fuer aktuellen Betrachtungszeitraum */
	public Double getNaehrstoffPreiseNForCurBetrZeitraum() {
		return getNaehrstoffPreiseNForBetrZeitraum(betrZeitraumKz);
	}
	/** Naehrstoffpreis N fuer aktuellen Betrachtungszeitraum, umgerechnet auf die MwSt-Anzeige */
	public Double getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() {
		// Same conversion as the K2O variant, applied to the N table; with no price for the
		// current period, the result is null.
		Double retValue = getNaehrstoffPreiseNForBetrZeitraum(betrZeitraumKz);
		if (retValue==null)
			return null;
		//Kontrolle MwSt-Anzeige, ggf. umrechnen
		if (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1.0 + getWidueDuengerMwst()/100), 2);
		}
		else if (mwstAnzeigeKz == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1.0 + getWidueDuengerMwst()/100), 2);
		}
		else return retValue;
	}





	/** Ausbringkosten Stallkot fuer Betr Zeitr */
	public Double getWidueStallKotAusbringKostenForBetrZeitraum(int zeitraumKz) {
		// First-match lookup of the droppings spreading cost for a period; the table must be
		// non-null.
		for (KzTaggedDoubleValue value : widueStallKotAusbringKostenProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Ausbringkosten Stallkot fuer aktuellen Betr Zeitr */
	public Double getWidueStallKotAusbringKostenForCurBetrZeitraum() {
		return getWidueStallKotAusbringKostenForBetrZeitraum(betrZeitraumKz);
	}



	/** Ausbringkosten Stallmist fuer Betr Zeitr */
	public Double getWidueStallMistAusbringKostenForBetrZeitraum(int zeitraumKz) {
		// First-match lookup of the manure spreading cost for a period; the table must be
		// non-null.
		for (KzTaggedDoubleValue value : widueStallMistAusbringKostenProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Ausbringkosten Stallmist fuer aktuellen Betr Zeitr */
	public Double getWidueStallMistAusbringKostenForCurBetrZeitraum() {
		return getWidueStallMistAusbringKostenForBetrZeitraum(betrZeitraumKz);
	}




	/** Preis Junghenne fuer Vermarktungsnorm */
	public Double getPreisJungHenneForVermNorm(int vermarktungsNormKz) {
		// The first entry tagged with the norm code supplies the young-hen price; null when the
		// norm has no entry.
		for (KzTaggedDoubleValue value : preisJungHenneProVermNorm) {
			if (value.getKz() == vermarktungsNormKz) return value.getValue();
		}
		return null;
	}

	/** Preis Junghenne fuer aktuelle Vermarktungsnorm */
	public Double getPreisJungHenneForCurVermNorm() {
		// Passes the boxed norm code to an int parameter, so an unset norm throws
		// NullPointerException here instead of returning null.
		return getPreisJungHenneForVermNorm(vermarktungsNormKz);
	}


	/** Preis Junghenne */
	public Double getPreisJungHenne() {
		return preisJungHenne;
	}

	public Double getVermarktungsKostenJungHenne() {
		return vermarktungsKostenJungHenne;
	}


	public Double getJungHenneMwst1() {
		return jungHenneMwst1;
	}

	public Double getJungHenneMwst2() {
		return jungHenneMwst2;
	}

	public String getJungHenneMwst1Str() {
		// String concatenation turns 7.0 into "7.0" and a null rate into the text "null".
		return ""+jungHenneMwst1;
	}

	public String getJungHenneMwst2Str() {
		return ""+jungHenneMwst2;
	}

	public Double getJungHenneMwst() {
		return jungHenneMwst;
	}







	public ArrayList<KzTaggedDoubleValue> getPreisJungHenneProVermNorm() {
		return preisJungHenneProVermNorm;
	}

	/** Set Preis Junghenne je Vermarktungsnorm */
	public void setPreisJungHenneProVermNorm(ArrayList<KzTaggedDoubleValue> preisJungHenneProVermNorm) {
		this.preisJungHenneProVermNorm = preisJungHenneProVermNorm;
	}

	public void setPreisJungHenne(Double preisJungHenne) {
		this.preisJungHenne = preisJungHenne;
	}

	public void setVermarktungsKostenJungHenne(Double vermarktungsKostenJungHenne) {
		this.vermarktungsKostenJungHenne = vermarktungsKostenJungHenne;
	}



	public void setJungHenneMwst1(Double jungHenneMwst1) {
		this.jungHenneMwst1 = jungHenneMwst1;
	}

	public void setJungHenneMwst2(Double jungHenneMwst2) {
		this.jungHenneMwst2 = jungHenneMwst2;
	}

	public void setJungHenneMwst(Double jungHenneMwst) {
		this.jungHenneMwst = jungHenneMwst;
	}

	/** Fuetterungsverfahren */
	public Integer getFutVerfahren() {
		return futVerfahren;
	}

	/** Anteil Phase 2 */
	public Double getFutTrockFertigAnteil2Used() {
		return futTrockFertigAnteil2Used;
	}

	/** Anteil Phase 3 */
	public Double getFutTrockFertigAnteil3Used() {
		return futTrockFertigAnteil3Used;
	}

	public Double getFutTrockFertigPreis1Used() {
		return futTrockFertigPreis1Used;
	}

	public Double getFutTrockFertigPreis2Used() {
		return futTrockFertigPreis2Used;
	}

	public Double getFutTrockFertigPreis3Used() {
		return futTrockFertigPreis3Used;
	}


	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreis1ProBetrZeitraum() {
		return futTrockFertigPreis1ProBetrZeitraum;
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

	// Eigenmischungen

	/** Bezeichnung der Mischung */
	public String getTrocMischungPhase1BezeichnungUsed() {
		return trocMischungPhase1BezeichnungUsed;
	}
	/** Bezeichnung der Mischung */
	public String getTrocMischungPhase2BezeichnungUsed() {
		return trocMischungPhase2BezeichnungUsed;
	}
	/** Bezeichnung der Mischung */
	public String getTrocMischungPhase3BezeichnungUsed() {
		return trocMischungPhase3BezeichnungUsed;
	}

	/** Komponenten der Mischung */
	public ArrayList<FutterKomponente> getTrocMischungPhase1Used() {
		return trocMischungPhase1Used;
	}

	/** Komponenten der Mischung */
	public ArrayList<FutterKomponente> getTrocMischungPhase2Used() {
		return trocMischungPhase2Used;
	}

	/** Anteil der Mischung */
	public Double getTrocMischungPhase2AnteilUsed() {
		return trocMischungPhase2AnteilUsed;
	}

	/** Komponenten der Mischung */
	public ArrayList<FutterKomponente> getTrocMischungPhase3Used() {
		return trocMischungPhase3Used;
	}

	/** Anteil der Mischung */
	public Double getTrocMischungPhase3AnteilUsed() {
		return trocMischungPhase3AnteilUsed;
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
	 * Maps the feeding code to display text. Returns null for an unset code and for any code
	 * without a case, which includes the alternative one-phase code 5.
	 */
	public String getFutVerfahrenText() {
		if (futVerfahren == null) return null;
		else switch (futVerfahren) {
		case FUTVERF_TROCKEN_FERTIG: return "Fertigfutter, 1-3 phasig";
		case FUTVERF_TROCKEN_EIGEN_1PHASE: return "Eigenmischung, 1-phasig";
		case FUTVERF_TROCKEN_EIGEN_2PHASE: return "Eigenmischung, 2-phasig";
		case FUTVERF_TROCKEN_EIGEN_3PHASE: return "Eigenmischung, 3-phasig";
		default: return null;
		}
	}

	/** Anteil Phase 1: 100 minus Anteile der Phasen 2 und 3 */
public Double getFutTrockFertigAnteil1Used() {
	// The phase 1 share is the remainder to 100, rounded to one decimal: shares of 20 and 30 give
	// 100 - 50 = 50.0. If either share is missing the result is null, and shares that sum above
	// 100 give a negative result.
	if (futTrockFertigAnteil2Used == null) return null;
	if (futTrockFertigAnteil3Used == null) return null;
	return MathHelper.round(100 - (futTrockFertigAnteil3Used+futTrockFertigAnteil2Used), 1);
}
	

	


/** 
 * TrockMisch: Futterkomponente der verwendeten Mischung Phase 1. 
 * @return null, wenn nicht vorhanden */
 public FutterKomponente getTrocMischungFutKomponenteFromPhase1(int komponenteKz) {
	 // Returns the first component with the requested code from the phase 1 mix in use, or null
	 // when the list is null or lacks the code. Going through the getter lets a subclass override
	 // supply the list.
	 if (getTrocMischungPhase1Used() == null) return null;
	 for (FutterKomponente fk : getTrocMischungPhase1Used()) {
		 if (fk.getKomponenteKz() == komponenteKz) return fk;
	 }
	 return null;
 }
 
 /** 
  * TrockMisch: Futterkomponente der verwendeten Mischung Phase 2. 
  * @return null, wenn nicht vorhanden */
 public FutterKomponente getTrocMischungFutKomponenteFromPhase2(int komponenteKz) {
	 // Same first-match search over the phase 2 mix in use.
	 if (getTrocMischungPhase2Used() == null) return null;
	 for (FutterKomponente fk : getTrocMischungPhase2Used()) {
		 if (fk.getKomponenteKz() == komponenteKz) return fk;
	 }
	 return null;
 }
 
 /** 
  * TrockMisch: Futterkomponente der verwendeten Mischung Phase 3. 
  * @return null, wenn nicht vorhanden */
 public FutterKomponente getTrocMischungFutKomponenteFromPhase3(int komponenteKz) {
	 // Same first-match search over the phase 3 mix in use.
	 if (getTrocMischungPhase3Used() == null) return null;
	 for (FutterKomponente fk : getTrocMischungPhase3Used()) {
		 if (fk.getKomponenteKz() == komponenteKz) return fk;
	 }
	 return null;
 }
 
 /** 
  * TrockMisch: Futterkomponente der verwendeten Mischung der Vorlegephase. 
  * @return null, wenn nicht vorhanden */
 public FutterKomponente getTrocMischungFutKomponenteFromPhaseVor(int komponenteKz) {
	 // Same first-match search over the pre-lay mix in use.
	 if (getTrocMischungPhaseVorUsed() == null) return null;
	 for (FutterKomponente fk : getTrocMischungPhaseVorUsed()) {
		 if (fk.getKomponenteKz() == komponenteKz) return fk;
	 }
	 return null;
 }



/** Anteil Phase 1 der Eigenmischung (100 bei einphasigen Verfahren) */
public Double getTrocMischungPhase1AnteilUsed() {
	// Unboxes futVerfahren, so a null procedure throws NullPointerException. Two-phase: 100 minus
	// the phase 2 share, so 40 gives 60.0. Three-phase: 100 minus both shares, so 30 and 20 give
	// 50.0. Every other code, including ready-made feed and both one-phase mixes, returns 100.
	if (futVerfahren == FUTVERF_TROCKEN_EIGEN_2PHASE) {
		if (trocMischungPhase2AnteilUsed == null) return null;
		return MathHelper.round(100 - trocMischungPhase2AnteilUsed, 1);
	}
	else if (futVerfahren == FUTVERF_TROCKEN_EIGEN_3PHASE) {
		if (trocMischungPhase2AnteilUsed == null) return null;
		if (trocMischungPhase3AnteilUsed == null) return null;
		return MathHelper.round(100 - (trocMischungPhase2AnteilUsed+trocMischungPhase3AnteilUsed), 1);
	}
	else return 100d;
}



/** Preis Fertigfutter Phase 1 fuer Betrachtungszeitraum */
public Double getFutTrockFertigPreis1ForBetrZeitraum(int zeitraumKz) {
	// First-match lookup of the phase 1 ready-made feed price; the table must be non-null.
	for (KzTaggedDoubleValue value : futTrockFertigPreis1ProBetrZeitraum) {
		if (value.getKz() == zeitraumKz) return value.getValue();
	}
	return null;
}
/** Preis Fertigfutter Phase 1 fuer aktuellen Betrachtungszeitraum */
public Double getFutTrockFertigPreis1ForCurBetrZeitraum() {
	return getFutTrockFertigPreis1ForBetrZeitraum(betrZeitraumKz);
}
/** Preis Fertigfutter Phase 2 fuer Betrachtungszeitraum */
public Double getFutTrockFertigPreis2ForBetrZeitraum(int zeitraumKz) {
	// First-match lookup of the phase 2 ready-made feed price for a period.
	for (KzTaggedDoubleValue value : futTrockFertigPreis2ProBetrZeitraum) {
		if (value.getKz() == zeitraumKz) return value.getValue();
	}
	return null;
}
/** Preis Fertigfutter Phase 2 fuer aktuellen Betrachtungszeitraum */
public Double getFutTrockFertigPreis2ForCurBetrZeitraum() {
	return getFutTrockFertigPreis2ForBetrZeitraum(betrZeitraumKz);
}
/** Preis Fertigfutter Phase 3 fuer Betrachtungszeitraum */
public Double getFutTrockFertigPreis3ForBetrZeitraum(int zeitraumKz) {
	// First-match lookup of the phase 3 ready-made feed price for a period.
	for (KzTaggedDoubleValue value : futTrockFertigPreis3ProBetrZeitraum) {
		if (value.getKz() == zeitraumKz) return value.getValue();
	}
	return null;
}
/** Preis Fertigfutter Phase 3 fuer aktuellen Betrachtungszeitraum */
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
	 * Each concrete subclass supplies, as a string, the component code of its balancing feed.
	 */
	public abstract String getAusgleichsFuttermittelKomponenteKz();

	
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

	public void setMaschKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> maschKostenProBetrZeitraum) {
		this.maschKostenProBetrZeitraum = maschKostenProBetrZeitraum;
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

	public void setSonstKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> sonstKostenProBetrZeitraum) {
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

	public void setEinstreuKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum) {
		this.einstreuKostenProBetrZeitraum = einstreuKostenProBetrZeitraum;
	}

	public void setEinstreuKostenMwst(Double einstreuKostenMwst) {
		this.einstreuKostenMwst = einstreuKostenMwst;
	}

	public void setDienstleistUsed(Double dienstleistUsed) {
		this.dienstleistUsed = dienstleistUsed;
	}

	public void setDienstleistProBetrZeitraum(ArrayList<KzTaggedDoubleValue> dienstleistProBetrZeitraum) {
		this.dienstleistProBetrZeitraum = dienstleistProBetrZeitraum;
	}

	public void setDienstleistMwst(Double dienstleistMwst) {
		this.dienstleistMwst = dienstleistMwst;
	}

	
	/** Einstreukosten fuer Betrachtungszeitraum */
	@Override
	public Double getEinstreuKostenForBetrZeitraum(int zeitraumKz) {
		// Implements the inherited per-period litter accessor from this class's table. The first
		// match wins, and the result is null when the period is absent.
		for (KzTaggedDoubleValue value : einstreuKostenProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Einstreukosten fuer aktuellen Betrachtungszeitraum */
	public Double getEinstreuKostenForCurBetrZeitraum() {
		return getEinstreuKostenForBetrZeitraum(betrZeitraumKz);
	}
	
	
	
	/** Tierarztkosten fuer Betrachtungszeitraum */
	@Override
	public Double getTierarztKostForBetrZeitraum(int zeitraumKz) {
		// Implements the inherited per-period veterinary accessor with the same first-match scan.
		for (KzTaggedDoubleValue value : tierarztKostProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Tierarztkosten fuer aktuellen Betrachtungszeitraum */
	public Double getTierarztKostForCurBetrZeitraum() {
		return getTierarztKostForBetrZeitraum(betrZeitraumKz);
	}
	
	

	/** Wasserkosten fuer Betrachtungszeitraum */
	@Override
	public Double getWassKostenForBetrZeitraum(int zeitraumKz) {
		// Implements the inherited per-period water accessor; null when the period code has no
		// entry.
		for (KzTaggedDoubleValue value : wassKostenProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Wasserkosten fuer aktuellen Betrachtungszeitraum */
	public Double getWassKostenForCurBetrZeitraum() {
		return getWassKostenForBetrZeitraum(betrZeitraumKz);
	}
	
	

	/** Maschinenkosten fuer Betrachtungszeitraum */
	@Override
	public Double getMaschKostenForBetrZeitraum(int zeitraumKz) {
		// Implements the inherited per-period machinery accessor from maschKostenProBetrZeitraum.
		for (KzTaggedDoubleValue value : maschKostenProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Maschinenkosten fuer aktuellen Betrachtungszeitraum */
	public Double getMaschKostenForCurBetrZeitraum() {
		return getMaschKostenForBetrZeitraum(betrZeitraumKz);
	}
	
	

	/** TSK-Kosten fuer Betrachtungszeitraum */
	@Override
	public Double getTskKostenForBetrZeitraum(int zeitraumKz) {
		// Implements the inherited per-period TSK accessor from tskKostenProBetrZeitraum.
		for (KzTaggedDoubleValue value : tskKostenProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** TSK-Kosten fuer aktuellen Betrachtungszeitraum */
	public Double getTskKostenForCurBetrZeitraum() {
		return getTskKostenForBetrZeitraum(betrZeitraumKz);
	}
	
	

	/** Sonstige Kosten fuer Betrachtungszeitraum */
	@Override
	public Double getSonstKostenForBetrZeitraum(int zeitraumKz) {
		// Implements the inherited per-period accessor for other costs.
		for (KzTaggedDoubleValue value : sonstKostenProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Sonstige Kosten fuer aktuellen Betrachtungszeitraum */
	public Double getSonstKostenForCurBetrZeitraum() {
		return getSonstKostenForBetrZeitraum(betrZeitraumKz);
	}
	
	

	/** Dienstleistungskosten fuer Betrachtungszeitraum */
	@Override
	public Double getDienstleistForBetrZeitraum(int zeitraumKz) {
		// Implements the inherited per-period services accessor from dienstleistProBetrZeitraum.
		for (KzTaggedDoubleValue value : dienstleistProBetrZeitraum) {
			if (value.getKz() == zeitraumKz) return value.getValue();
		}
		return null;
	}
	/** Dienstleistungskosten fuer aktuellen Betrachtungszeitraum */
	public Double getDienstleistForCurBetrZeitraum() {
		return getDienstleistForBetrZeitraum(betrZeitraumKz);
	}
	
	


	/** Akh-Bedarf je 100 AH und Jahr: Bestandsbetreuung plus Sortieren und Verpacken */
	public Double getAkhBedarf100AhUndJahr() {
		// Sums the scalar care hours and sorting and packing hours per 100 hens and year, rounded
		// to one decimal: 40.0 + 25.0 = 65.0. Null if either part is missing; the per-norm tables
		// are not consulted.
		if (akhBedarf100AhBestandsbetreuungJahr == null) return null;
		if (akhBedarf100AhSortierenUndVerpackenJahr == null) return null;
		return MathHelper.round(akhBedarf100AhBestandsbetreuungJahr + akhBedarf100AhSortierenUndVerpackenJahr, 1);
	}

	/** Allgemeiner Zuschlag Arbeitszeit in Prozent */
	public Double getAkhZuschlagAllgemein() {
		return akhZuschlagAllgemein;
	}

	/** Allgemeiner Zuschlag Arbeitszeit in Prozent */
	public void setAkhZuschlagAllgemein(Double akhZuschlagAllgemein) {
		this.akhZuschlagAllgemein = akhZuschlagAllgemein;
	}

	/** Arbeitsaufwand je 100 AH und Jahr inkl. Zuschlag */
	public Double getArbeitsAufwand100AhUndJahr() {
		// Applies the general surcharge as a percentage and rounds to two decimals: 65.0 hours
		// with a 10 percent surcharge give 65.0 * 1.10 = 71.5. A missing sum or surcharge yields
		// null.
		if (getAkhBedarf100AhUndJahr() == null) return null;
		if (getAkhZuschlagAllgemein() == null) return null;
		return MathHelper.round(getAkhBedarf100AhUndJahr() * (1.0 + getAkhZuschlagAllgemein()/100), 2);
	}


	/** Arbeitsaufwand je AH */
	@Override
	public Double getArbeitsAufwandGesamt() {
		// Scales the per-100-hen figure to one hen with three decimals: 71.5 / 100 = 0.715. Null
		// propagates from any missing labour input.
		if (getArbeitsAufwand100AhUndJahr() == null) return null;
		return MathHelper.round(getArbeitsAufwand100AhUndJahr() / 100.0, 3);
	}

	/** Fremd-Arbeitsaufwand je 100 AH und Jahr */
	public Double getArbeitsAufwandTempFremd100AhUndJahr() {
		return arbeitsAufwandTempFremd;
	}
	
	/** Fremd-Arbeitsaufwand je 100 AH und Jahr */
	public void setArbeitsAufwandTempFremd100AhUndJahr(Double value) {
		// The per-100-hen value is kept in the inherited arbeitsAufwandTempFremd field, which both
		// getters read.
		arbeitsAufwandTempFremd = value		;
	}
	/** Fremd-Arbeitsaufwand je AH */
	@Override
	public Double getArbeitsAufwandTempFremd() {
		// Scales the stored per-100-hen figure to one hen with three decimals: 50.0 becomes 0.5.
		if (getArbeitsAufwandTempFremd100AhUndJahr() == null) return null;
		return MathHelper.round(getArbeitsAufwandTempFremd100AhUndJahr() / 100.0, 3);
	}
	
	/** Getter fuer Mwst Verpacken und Vermarkten */
	public Double getVermarktMwst() {
		return vermarktMwst;
	}
	/** Setter fuer Mwst Verpacken und Vermarkten */
	public void setVermarktMwst(Double vermarktMwst) {
		this.vermarktMwst = vermarktMwst;
	}
	
	public Double getVkLohnFestAkhJe100Ah() {
		return vkLohnFestAkhJe100Ah;
	}

	@Override
	public Double getVkLohnFestAkh() {
		// Per-hen fixed wage hours from the per-100-hen input, rounded to two decimals: 55.0
		// becomes 0.55.
		if (vkLohnFestAkhJe100Ah==null)
			return null;
		else
			return MathHelper.round(vkLohnFestAkhJe100Ah/100,2);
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

	public void setDauerServiceProVermNorm(ArrayList<KzTaggedIntegerValue> dauerServiceProVermNorm) {
		this.dauerServiceProVermNorm = dauerServiceProVermNorm;
	}
	
	public Integer getDauerServiceProVermNorm(int vermarktungsNormKz) {
		// Int-parameter overload of the list getter that returns the service days for one norm; a
		// null table or a missing code gives null.
		if (dauerServiceProVermNorm == null) return null;
		for (KzTaggedIntegerValue value : dauerServiceProVermNorm) {
			if (value.getKz() == vermarktungsNormKz) return value.getValue();
		}
		return null;
	}

	public Integer getDauerServiceForCurVermNorm() {
		// Calls intValue on the norm, so the current norm must be set.
		return getDauerServiceProVermNorm(vermarktungsNormKz.intValue());
	}
	
	public ArrayList<KzTaggedIntegerValue> getVerlusteProVermNorm() {
		return verlusteProVermNorm;
	}
	public Integer getVerlusteForVermNorm(int vermarktungsNormKz) {
		// Null-safe lookup of the losses for a norm code; the first matching entry wins.
		if (verlusteProVermNorm == null) return null;
		for (KzTaggedIntegerValue value : verlusteProVermNorm) {
			if (value.getKz() == vermarktungsNormKz) return value.getValue();
		}
		return null;
	}
	public Integer getVerlusteForCurVermNorm() {
		// Unboxes vermarktungsNormKz into the int parameter, so an unset norm throws
		// NullPointerException.
		return getVerlusteForVermNorm(vermarktungsNormKz);
	}
	
	public ArrayList<KzTaggedIntegerValue> getEierAnzahlAPeriodeProVermNorm() {
		return eierAnzahlAPeriodeProVermNorm;
	}
	public Integer getEierAnzahlAPeriodeForVermNorm(int vermarktungsNormKz) {
		// Null-safe lookup of the A-egg count per period for a norm code.
		if (eierAnzahlAPeriodeProVermNorm == null) return null;
		for (KzTaggedIntegerValue value : eierAnzahlAPeriodeProVermNorm) {
			if (value.getKz() == vermarktungsNormKz) return value.getValue();
		}
		return null;
	}
	public Integer getEierAnzahlAPeriodeForCurVermNorm() {
		// Requires a set norm, because the boxed code is unboxed for the call.
		return getEierAnzahlAPeriodeForVermNorm(vermarktungsNormKz);
	}
	
	public ArrayList<KzTaggedIntegerValue> getEierAnzahlBPeriodeProVermNorm() {
		return eierAnzahlBPeriodeProVermNorm;
	}
	public Integer getEierAnzahlBPeriodeForVermNorm(int vermarktungsNormKz) {
		// Null-safe lookup of the B-egg count per period for a norm code.
		if (eierAnzahlBPeriodeProVermNorm == null) return null;
		for (KzTaggedIntegerValue value : eierAnzahlBPeriodeProVermNorm) {
			if (value.getKz() == vermarktungsNormKz) return value.getValue();
		}
		return null;
	}
	public Integer getEierAnzahlBPeriodeForCurVermNorm() {
		// Requires a set norm for the same unboxing reason.
		return getEierAnzahlBPeriodeForVermNorm(vermarktungsNormKz);
	}
	
	public void setVerlusteProVermNorm(ArrayList<KzTaggedIntegerValue> verlusteProVermNorm) {
		this.verlusteProVermNorm = verlusteProVermNorm;
	}
	
	public void setEierAnzahlAPeriodeProVermNorm(ArrayList<KzTaggedIntegerValue> eierAnzahlAPeriodeProVermNorm) {
		this.eierAnzahlAPeriodeProVermNorm = eierAnzahlAPeriodeProVermNorm;
	}
	public void setEierAnzahlBPeriodeProVermNorm(ArrayList<KzTaggedIntegerValue> eierAnzahlBPeriodeProVermNorm) {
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
	/** Vorlegezeit in Tagen aus den Altersangaben in Wochen */
	public Integer getVorlegezeitTage() {
		// Both ages are multiplied by 7, so they are taken in weeks: 20 and 18 weeks give (20 -
		// 18) * 7 = 14 days. The result turns negative if the laying-start age is the smaller one.
		if (getAlterHenneEinstallung() == null) return null;
		if (getAlterHenneLegebeginn() == null) return null;
		return (getAlterHenneLegebeginn() - getAlterHenneEinstallung()) *7	;
	}

	public Integer getHaltungsdauerTage() {
		// Stall time in days is production days plus the pre-lay time: 385 + 14 = 399. Null if
		// either is missing.
		if (getDauerProduktion() == null) return null;
		if (getVorlegezeitTage() == null) return null;
		return getDauerProduktion() + getVorlegezeitTage();
	}
	public Double getHaltungsdauerWochen() {
		if (getHaltungsdauerTage() == null) return null;
		// Dividing by 7.0 keeps the fraction before rounding to one decimal: 399 / 7.0 = 57.0
		// weeks.
		return MathHelper.round(getHaltungsdauerTage()/7.0, 1);
	}

	public Integer getZyklusdauerTage() {
		// Cycle length adds the service time to the stall time: 21 + 399 = 420 days. Any missing
		// input yields null.
		if (getDauerService() == null) return null;
		if (getHaltungsdauerTage() == null) return null;
		return getDauerService() + getHaltungsdauerTage();
	}
	public Double getZyklusdauerWochen() {
		if (getZyklusdauerTage() == null) return null;
		// Cycle length in weeks, one decimal: 420 / 7.0 = 60.0.
		return MathHelper.round(getZyklusdauerTage()/7.0,1);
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
 * The live share is the remainder to 100 of the slaughtered and soup shares, rounded to one
 * decimal: 30 and 20 leave 50.0. Null when either share is missing.
 */
public Double getAnteilAltHenneLebend() {
	if (getAnteilAltHenneGeschlachtet()==null)
		return null;
	else if (getAnteilAltHenneSuppenhuhn()==null)
		return null;
	else
		return MathHelper.round(100-(getAnteilAltHenneGeschlachtet()+getAnteilAltHenneSuppenhuhn()), 1);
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

public void setFutTrockFertigPreisVorProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigPreisVorProBetrZeitraum) {
	this.futTrockFertigPreisVorProBetrZeitraum = futTrockFertigPreisVorProBetrZeitraum;
}
/** Preis Fertigfutter Vorlegephase fuer Betrachtungszeitraum */
public Double getFutTrockFertigPreisVorForBetrZeitraum(int zeitraumKz) {
	// First-match lookup of the pre-lay ready-made feed price for a period; the table must be
	// non-null.
	for (KzTaggedDoubleValue value : futTrockFertigPreisVorProBetrZeitraum) {
		if (value.getKz() == zeitraumKz) return value.getValue();
	}
	return null;
}
/** Preis Fertigfutter Vorlegephase fuer aktuellen Betrachtungszeitraum */
public Double getFutTrockFertigPreisVorForCurBetrZeitraum() {
	return getFutTrockFertigPreisVorForBetrZeitraum(betrZeitraumKz);
}

public Double getAkhBedarf100AhBestandsbetreuungJahr() {
	return akhBedarf100AhBestandsbetreuungJahr;
}

public Double getAkhBedarf100AhSortierenUndVerpackenJahr() {
	return akhBedarf100AhSortierenUndVerpackenJahr;
}

public void setAkhBedarf100AhBestandsbetreuungJahr(Double akhBedarf100AhBestandsbetreuungJahr) {
	this.akhBedarf100AhBestandsbetreuungJahr = akhBedarf100AhBestandsbetreuungJahr;
}

public void setAkhBedarf100AhSortierenUndVerpackenJahr(Double akhBedarf100AhSortierenUndVerpackenJahr) {
	this.akhBedarf100AhSortierenUndVerpackenJahr = akhBedarf100AhSortierenUndVerpackenJahr;
}

public Double getWidueStallKotEinstreuBedarf() {
	return widueStallKotEinstreuBedarf;
}

public void setWidueStallKotEinstreuBedarf(Double widueStallKotEinstreuBedarf) {
	this.widueStallKotEinstreuBedarf = widueStallKotEinstreuBedarf;
}

public ArrayList<KzTaggedDoubleValue> getAkhBedarf100AhBestandsbetreuungJahrProVermNorm() {
	return akhBedarf100AhBestandsbetreuungJahrProVermNorm;
}

public Double getAkhBedarf100AhBestandsbetreuungJahrForVermNorm(int vermarktungsNormKz) {
	// Null-safe lookup of the care hours for a norm code, returning the first matching entry or
	// null.
	if (akhBedarf100AhBestandsbetreuungJahrProVermNorm==null) {
		return null;
	}
	for (KzTaggedDoubleValue value : akhBedarf100AhBestandsbetreuungJahrProVermNorm) {
		if (value.getKz() == vermarktungsNormKz) return value.getValue();
	}
	return null;
}


public Double getAkhBedarf100AhBestandsbetreuungJahrForCurVermNorm() {
	// Unboxes the current norm code, so it must be set.
	return getAkhBedarf100AhBestandsbetreuungJahrForVermNorm(vermarktungsNormKz);
}




public ArrayList<KzTaggedDoubleValue> getAkhBedarf100AhSortierenUndVerpackenJahrProVermNorm() {
	return akhBedarf100AhSortierenUndVerpackenJahrProVermNorm;
}

public Double getAkhBedarf100AhSortierenUndVerpackenJahrForVermNorm(int vermarktungsNormKz) {
	// Null-safe lookup of the sorting and packing hours for a norm code.
	if (akhBedarf100AhSortierenUndVerpackenJahrProVermNorm==null) {
		return null;
	}
	for (KzTaggedDoubleValue value : akhBedarf100AhSortierenUndVerpackenJahrProVermNorm) {
		if (value.getKz() == vermarktungsNormKz) return value.getValue();
	}
	return null;
}

public Double getAkhBedarf100AhSortierenUndVerpackenJahrForCurVermNorm() {
	return getAkhBedarf100AhSortierenUndVerpackenJahrForVermNorm(vermarktungsNormKz);
}

public ArrayList<KzTaggedDoubleValue> getAkhZuschlagAllgemeinProVermNorm() {
	return akhZuschlagAllgemeinProVermNorm;
}

public Double getAkhZuschlagAllgemeinForVermNorm(int vermarktungsNormKz) {
	// Null-safe lookup of the general surcharge for a norm code.
	if (akhZuschlagAllgemeinProVermNorm==null) {
		return null;
	}
	for (KzTaggedDoubleValue value : akhZuschlagAllgemeinProVermNorm) {
		if (value.getKz() == vermarktungsNormKz) return value.getValue();
	}
	return null;
}

public Double getAkhZuschlagAllgemeinForCurVermNorm() {
	return getAkhZuschlagAllgemeinForVermNorm(vermarktungsNormKz);
}

public void setAkhBedarf100AhBestandsbetreuungJahrProVermNorm(ArrayList<KzTaggedDoubleValue> akhBedarf100AhBestandsbetreuungJahrProVermNorm) {
	this.akhBedarf100AhBestandsbetreuungJahrProVermNorm = akhBedarf100AhBestandsbetreuungJahrProVermNorm;
}

public void setAkhBedarf100AhSortierenUndVerpackenJahrProVermNorm(ArrayList<KzTaggedDoubleValue> akhBedarf100AhSortierenUndVerpackenJahrProVermNorm) {
	this.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm = akhBedarf100AhSortierenUndVerpackenJahrProVermNorm;
}

public void setAkhZuschlagAllgemeinProVermNorm(ArrayList<KzTaggedDoubleValue> akhZuschlagAllgemeinProVermNorm) {
	this.akhZuschlagAllgemeinProVermNorm = akhZuschlagAllgemeinProVermNorm;
}

public Double getSortKostenJeAei() {
	return sortKostenJeAei;
}

public Double getSortKostenMwst() {
	return sortKostenMwst;
}

public void setSortKostenJeAei(Double sortKostenJeAei) {
	this.sortKostenJeAei = sortKostenJeAei;
}

public void setSortKostenMwst(Double sortKostenMwst) {
	this.sortKostenMwst = sortKostenMwst;
}

/** Output: Anzahl A-Eier je Jahr */
public Integer getEierAnzahlAjeJahr() {
	if (getEierAnzahlA()==null) {
		return null;
	}
	else if (getZyklusdauerTage() == null) {
		return null;
	}
	else {
		// Scales the A-egg count of one cycle to a year of 365.25 days and rounds to a whole
		// number. For example, 300 eggs over a 420-day cycle give 300 * 365.25 / 420 ≈ 260.9, so
		// 261. Null when the count or any timing input is missing.
		return Double.valueOf(MathHelper.round(getEierAnzahlA() * (365.25/getZyklusdauerTage()), 0)).intValue();
	}
}

//Pacht und sonstige Flaechenkosten
public ArrayList<KzTaggedDoubleValue> getVkPachtAnsatzProBetrZeitraum() {
	return vkPachtAnsatzProBetrZeitraum;
}

public Double getVkPachtAnsatz() {
	return vkPachtAnsatz;
}

public void setVkPachtAnsatzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum) {
	this.vkPachtAnsatzProBetrZeitraum = vkPachtAnsatzProBetrZeitraum;
}

public Double getVkPachtAnsatzForBetrZeitraum(int zeitraumKz) {
	// Null-safe lookup of the Pachtansatz for a period code.
	if (vkPachtAnsatzProBetrZeitraum==null) {
		return null;
	}
	for (KzTaggedDoubleValue value : vkPachtAnsatzProBetrZeitraum) {
		if (value.getKz() == zeitraumKz) return value.getValue();
	}
	return null;
}

public Double getVkPachtAnsatzForCurBetrZeitraum() {
	return getVkPachtAnsatzForBetrZeitraum(betrZeitraumKz);
}

public void setVkPachtAnsatz(Double vkPachtAnsatz) {
	this.vkPachtAnsatz = vkPachtAnsatz;
}

public ArrayList<KzTaggedDoubleValue> getVkPachtProBetrZeitraum() {
	return vkPachtProBetrZeitraum;
}

public Double getVkPachtForBetrZeitraum(int zeitraumKz) {
	// Null-safe lookup of the rent for a period code.
	if (vkPachtProBetrZeitraum==null) {
		return null;
	}
	for (KzTaggedDoubleValue value : vkPachtProBetrZeitraum) {
		if (value.getKz() == zeitraumKz) return value.getValue();
	}
	return null;
}

public Double getVkPachtForCurBetrZeitraum() {
	return getVkPachtForBetrZeitraum(betrZeitraumKz);
}

public Double getVkPacht() {
	return vkPacht;
}

public ArrayList<KzTaggedDoubleValue> getVkSonstFlaechKostProBetrZeitraum() {
	return vkSonstFlaechKostProBetrZeitraum;
}

public Double getVkSonstFlaechKostForBetrZeitraum(int zeitraumKz) {
	// Null-safe lookup of the other area costs for a period code.
	if (vkSonstFlaechKostProBetrZeitraum==null) {
		return null;
	}
	for (KzTaggedDoubleValue value : vkSonstFlaechKostProBetrZeitraum) {
		if (value.getKz() == zeitraumKz) return value.getValue();
	}
	return null;
}

public Double getVkSonstFlaechKostForCurBetrZeitraum() {
	return getVkSonstFlaechKostForBetrZeitraum(betrZeitraumKz);
}

public Double getVkSonstFlaechKost() {
	return vkSonstFlaechKost;
}

public void setVkPachtProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum) {
	this.vkPachtProBetrZeitraum = vkPachtProBetrZeitraum;
}

public void setVkPacht(Double vkPacht) {
	this.vkPacht = vkPacht;
}

public void setVkSonstFlaechKostProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum) {
	this.vkSonstFlaechKostProBetrZeitraum = vkSonstFlaechKostProBetrZeitraum;
}

public void setVkSonstFlaechKost(Double vkSonstFlaechKost) {
	this.vkSonstFlaechKost = vkSonstFlaechKost;
}

public Double getVkPachtAnteil() {
	return vkPachtAnteil;
}


public Double getVkPachtAnsatzAnteil() {
	// Complement of the rented share to 100, one decimal: 70 percent rented leaves 30.0. Null when
	// no rented share is set.
	if (vkPachtAnteil == null) return null;
	else return MathHelper.round(100-vkPachtAnteil, 1);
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

public Double getBeschaefteleKostForVermNorm(int vermarktungsNormKz) {
	// This lookup iterates the table directly, so it must be set; the first entry with the norm
	// code wins.
	for (KzTaggedDoubleValue value : beschaefteleKostProVermNorm) {
		if (value.getKz() == vermarktungsNormKz) return value.getValue();
	}
	return null;
}

public Double getBeschaefteleKostForCurVermNorm() {
	// Unboxes the current norm code, so it must be set.
	return getBeschaefteleKostForVermNorm(vermarktungsNormKz);
}


	
	
	/** Rechnet die Preise der Futterkomponenten auf die geaenderte MwSt-Anzeige um */
	protected void changeMwstComputeFutterKomponenteListe(List<FutterKomponente> futter) {
		// Converts each component's fresh-matter and dry-matter prices in place, using that
		// component's own VAT rate. The third argument passed to the inherited helper is 2 here,
		// whereas the scalar fields pass null.
		for (FutterKomponente fk : futter) {
			fk.setPreisProDtFmUsed(changeMwstCompute(fk.getPreisProDtFmUsed(), fk.getMwst(), Integer.valueOf(2)));
			fk.setPreisProDtTmUsed(changeMwstCompute(fk.getPreisProDtTmUsed(), fk.getMwst(), Integer.valueOf(2)));
		}
	}
	
	/** Rechnet die Vollkosten-Preise der Futterkomponenten auf die geaenderte MwSt-Anzeige um */
	protected void changeMwstComputeFutterKomponenteListeVk(List<FutterKomponente> futter) {
		// Full-cost variant: market price, interest charge and full cost, each for fresh and dry
		// matter, all converted with the component's own VAT rate.
		for (FutterKomponente fk : futter) {
			fk.setMarktPreisProDtFmUsed(changeMwstCompute(fk.getMarktPreisProDtFmUsed(), fk.getMwst(), Integer.valueOf(2)));
			fk.setMarktPreisProDtTmUsed(changeMwstCompute(fk.getMarktPreisProDtTmUsed(), fk.getMwst(), Integer.valueOf(2)));
			fk.setZinsansatzProDtFmUsed(changeMwstCompute(fk.getZinsansatzProDtFmUsed(), fk.getMwst(), Integer.valueOf(2)));
			fk.setZinsansatzProDtTmUsed(changeMwstCompute(fk.getZinsansatzProDtTmUsed(), fk.getMwst(), Integer.valueOf(2)));
			fk.setVollkostProDtFmUsed(changeMwstCompute(fk.getVollkostProDtFmUsed(), fk.getMwst(), Integer.valueOf(2)));
			fk.setVollkostProDtTmUsed(changeMwstCompute(fk.getVollkostProDtTmUsed(), fk.getMwst(), Integer.valueOf(2)));
		}
	}

	/** Setzt die Preise der Futterkomponenten fuer den neuen Betrachtungszeitraum */
	protected void changeBetrZeitrComputeFutterKomponenteListe(List<FutterKomponente> futter, int neuBetrZeitraumKz) {
		// Overwrites each component's Used prices with its stored values for the new period.
		for (FutterKomponente fk : futter) {
			fk.setPreisProDtFmUsed(fk.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setPreisProDtTmUsed(fk.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));
		}
	}

	/** Setzt die Vollkosten-Preise der Futterkomponenten fuer den neuen Betrachtungszeitraum */
	protected void changeBetrZeitrComputeFutterKomponenteListeVk(List<FutterKomponente> futter, int neuBetrZeitraumKz) {
		// Full-cost variant that reloads market price, interest charge and full cost for fresh and
		// dry matter from each component's own period data.
		for (FutterKomponente fk : futter) {
			fk.setMarktPreisProDtFmUsed(fk.getMarktpreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setMarktPreisProDtTmUsed(fk.getMarktpreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setZinsansatzProDtFmUsed(fk.getZinsansaetzeProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setZinsansatzProDtTmUsed(fk.getZinsansaetzeProDtTmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setVollkostProDtFmUsed(fk.getVollkostProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setVollkostProDtTmUsed(fk.getVollkostProDtTmForBetrZeitraum(neuBetrZeitraumKz));
		}
	}
	
	/** Rechnet die Preise auf die geaenderte MwSt-Anzeige um */
	@Override
	public void changeMwstCompute() {
		// Converts the direct A-grade price, the B-grade price per kilogram and every size price
		// inside each sales market with eierPreiseMwst. Each market's size list must be non-null.
		eiPreisAWareDirekt = changeMwstCompute(eiPreisAWareDirekt, eierPreiseMwst, null);
		eiPreisBWareEuroJeKg = changeMwstCompute(eiPreisBWareEuroJeKg, eierPreiseMwst, null);
		for (EierpreiseJeAbsatzmarkt ep : eierPreise) {
			for (EierpreiseJeEiergroesse o : ep.getPreiseJeGroesse()) {
				o.setPreis(changeMwstCompute(o.getPreis(), eierPreiseMwst, null));
			}
		}
		// Old-hen prices use altHenneMwst, the general manure price uses widueDuengerMwst, and
		// both spreading costs use widueAusbringMwst.
		preisAltHenneLebend = changeMwstCompute(preisAltHenneLebend,altHenneMwst,null);
		preisAltHenneGeschlachtet = changeMwstCompute(preisAltHenneGeschlachtet,altHenneMwst,null);
		preisAltHenneSuppenhuhn = changeMwstCompute(preisAltHenneSuppenhuhn,altHenneMwst,null);
		widueAllgPreisJeTonne = changeMwstCompute(widueAllgPreisJeTonne,widueDuengerMwst,null);
		widueStallMistAusbringKosten = changeMwstCompute(widueStallMistAusbringKosten,widueAusbringMwst,null);
		widueStallKotAusbringKosten = changeMwstCompute(widueStallKotAusbringKosten,widueAusbringMwst,null);
		// Feed totals and ready-made prices use futterMwst, and the dry-mix mixing cost uses
		// futSchrotMischMwst.
		futVorliegDatGesamtKosten = changeMwstCompute(futVorliegDatGesamtKosten,futterMwst,null);
		futTrockFertigPreisVorUsed = changeMwstCompute(futTrockFertigPreisVorUsed,futterMwst,null);
		futTrockFertigPreis1Used = changeMwstCompute(futTrockFertigPreis1Used,futterMwst,null);
		futTrockFertigPreis2Used = changeMwstCompute(futTrockFertigPreis2Used,futterMwst,null);
		futTrockFertigPreis3Used = changeMwstCompute(futTrockFertigPreis3Used,futterMwst,null);
		futSchrotMischKostenTrockMisch = changeMwstCompute(futSchrotMischKostenTrockMisch,futSchrotMischMwst,null);
		// The four Used component lists are iterated directly, so none may be null.
		changeMwstComputeFutterKomponenteListe(trocMischungPhaseVorUsed);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase1Used);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase2Used);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase3Used);
		futSchrotMischKosten = changeMwstCompute(futSchrotMischKosten,futSchrotMischMwst,null);
		// Running costs, each converted with its own rate; the sorting cost uses sortKostenMwst.
		tierarztKost = changeMwstCompute(tierarztKost,tierarztMwst,null);
		beschaefteleKost = changeMwstCompute(beschaefteleKost,beschaefteleKostMwst,null);
		wassKostenUsed = changeMwstCompute(wassKostenUsed,wassKostenMwst,null);
		maschKostenUsed = changeMwstCompute(maschKostenUsed,maschKostenMwst,null);
		tskKostenUsed = changeMwstCompute(tskKostenUsed,tskKostenMwst,null);
		sonstKostenUsed = changeMwstCompute(sonstKostenUsed,sonstKostenMwst,null);
		sortKostenJeAei = changeMwstCompute(sortKostenJeAei,sortKostenMwst,null);
		einstreuKostenUsed = changeMwstCompute(einstreuKostenUsed,einstreuKostenMwst,null);
		dienstleistUsed = changeMwstCompute(dienstleistUsed,dienstleistMwst,null);
		// Packaging prices and marketing costs use vermarktMwst; the packaging quantities are left
		// unchanged.
		verpackPapphoeckerPreis = changeMwstCompute(verpackPapphoeckerPreis,vermarktMwst,null);
		verpackKleinpackPreis = changeMwstCompute(verpackKleinpackPreis,vermarktMwst,null);
		verpackSonstPreis = changeMwstCompute(verpackSonstPreis,vermarktMwst,null);
		verpackKartonsPreis = changeMwstCompute(verpackKartonsPreis,vermarktMwst,null);
		vermarktungsKosten = changeMwstCompute(vermarktungsKosten,vermarktMwst,null);
		// The superclass converts its own fields after this class has converted its fields.
		super.changeMwstCompute();
	}
	
	/** Setzt die Werte fuer den neuen Betrachtungszeitraum */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// The superclass switches its fields to the new period first, then this class switches its
		// own.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		
		//Eierpreise aus den Defaultpreisen der Haltungsform fuer den neuen Betrachtungszeitraum
		for (EierpreiseJeAbsatzmarkt ep : eierPreise) {
			for (EierpreiseJeEiergroesse o : ep.getPreiseJeGroesse()) {
				// Each size price is reset from its defaults for the current norm and the new
				// period, which replaces any edited egg prices. The chained call needs a default
				// entry for the current norm.
				o.setPreis(o.getDefaultPreiseForHaltungsform(vermarktungsNormKz).getDefaultPreiseForBetrZeitraum(neuBetrZeitraumKz));
			}
		}
		// Each working value is reloaded from its period table through the inherited
		// getValueForBetrZeitr, which also receives the current value.
		preisAltHenneSuppenhuhn = getValueForBetrZeitr(preisAltHenneSuppenhuhnProBetrZeitraum, neuBetrZeitraumKz, this.preisAltHenneSuppenhuhn);
		widueStallKotAusbringKosten = getValueForBetrZeitr(widueStallKotAusbringKostenProBetrZeitraum, neuBetrZeitraumKz, this.widueStallKotAusbringKosten);
		widueStallMistAusbringKosten = getValueForBetrZeitr(widueStallMistAusbringKostenProBetrZeitraum, neuBetrZeitraumKz, this.widueStallMistAusbringKosten);
		futTrockFertigPreisVorUsed = getValueForBetrZeitr(futTrockFertigPreisVorProBetrZeitraum, neuBetrZeitraumKz, this.futTrockFertigPreisVorUsed);
		futTrockFertigPreis1Used = getValueForBetrZeitr(futTrockFertigPreis1ProBetrZeitraum, neuBetrZeitraumKz, this.futTrockFertigPreis1Used);
		futTrockFertigPreis2Used = getValueForBetrZeitr(futTrockFertigPreis2ProBetrZeitraum, neuBetrZeitraumKz, this.futTrockFertigPreis2Used);
		futTrockFertigPreis3Used = getValueForBetrZeitr(futTrockFertigPreis3ProBetrZeitraum, neuBetrZeitraumKz, this.futTrockFertigPreis3Used);
		// Component prices in all four Used mixes are reset in place from each component's own
		// period data.
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhaseVorUsed, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase1Used, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase2Used, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase3Used, neuBetrZeitraumKz);
		// Running costs are reloaded from their period tables. beschaefteleKost is missing from
		// this set because it is kept per norm.
		tierarztKost = getValueForBetrZeitr(tierarztKostProBetrZeitraum, neuBetrZeitraumKz, tierarztKost);
		wassKostenUsed = getValueForBetrZeitr(wassKostenProBetrZeitraum, neuBetrZeitraumKz, wassKostenUsed);
		maschKostenUsed = getValueForBetrZeitr(maschKostenProBetrZeitraum, neuBetrZeitraumKz, maschKostenUsed);
		tskKostenUsed = getValueForBetrZeitr(tskKostenProBetrZeitraum, neuBetrZeitraumKz, tskKostenUsed);
		sonstKostenUsed = getValueForBetrZeitr(sonstKostenProBetrZeitraum, neuBetrZeitraumKz, sonstKostenUsed);
		einstreuKostenUsed = getValueForBetrZeitr(einstreuKostenProBetrZeitraum, neuBetrZeitraumKz, einstreuKostenUsed);
		dienstleistUsed = getValueForBetrZeitr(dienstleistProBetrZeitraum, neuBetrZeitraumKz, dienstleistUsed);
		// The area costs for rent, other area costs and Pachtansatz follow the new period as well.
		vkPacht = getValueForBetrZeitr(vkPachtProBetrZeitraum, neuBetrZeitraumKz, vkPacht);
		vkSonstFlaechKost = getValueForBetrZeitr(vkSonstFlaechKostProBetrZeitraum, neuBetrZeitraumKz, vkSonstFlaechKost);
		vkPachtAnsatz = getValueForBetrZeitr(vkPachtAnsatzProBetrZeitraum, neuBetrZeitraumKz, vkPachtAnsatz);
	}
}
