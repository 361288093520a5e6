/*
 * Holds the inputs of a fattening calculation: start and billing weights, marketing type, feeding
 * method, dry, wet and stored feed mixtures, prices and costs kept per BetrZeitraum as Kz-tagged
 * lists, and THG factors. Concrete subclasses fill it. The inherited betrZeitraumKz picks which
 * list entry each ...ForCurBetrZeitraum lookup returns. copyToConstants and copyToVariables split
 * the state into fixed data and user choices and copy it into another instance of the same
 * subtype. changeBetrZeitrCompute reloads the ...Used values when the period changes,
 * changeMwstCompute rescales stored prices, and machMischungAktiv writes a stored mixture's phase
 * shares into futterMischung.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.FutterMisch;
import de.ixtero.lfl.idb.api.types.complex.FutterMischKomponente;
import de.ixtero.lfl.idb.api.types.complex.SchwMastHaltformAbh;
import de.ixtero.lfl.idb.api.types.complex.SchwMastLeistungsabhDefaults;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * T is the concrete subclass itself, so copyToConstants and copyToVariables receive a target of
 * the same type and can write its protected fields directly. The superclass supplies
 * betrZeitraumKz, futterMwst, futSchrotMischMwst, the ferkel price fields,
 * getLeistAbhDefForCurLeistNiveau, getValueForBetrZeitr and the Mwst and period helpers used
 * below. Every instance list field starts as an empty ArrayList rather than null.
 */
public abstract class SchwMastParamIn<T extends SchwMastParamIn<T, L>, L extends SchwMastLeistungsabhDefaults> extends SchweineHaltungParamIn<T, SchwMastLeistungsabhDefaults> {
	protected static final long serialVersionUID = 1L;

	// Aktuell gewählt
	protected Integer haltungsform;
	/**
	 * Codes stored in haltungsform and matched against SchwMastHaltformAbh.getHaltungsform() by
	 * getWerteForHaltungsFormDefaults; nothing here checks that haltungsform holds one of them.
	 */
	public final static int HALT_FORM_1_STALLHALTUNG = 1;
	public final static int HALT_FORM_2_STALLHALTUNG_PLUS = 2;
	public final static int HALT_FORM_3_AUSSENKLIMA = 3;
	public final static int HALT_FORM_4_PREMIUM = 4;

	/**
	 * String forms of the same four codes; each must stay the decimal text of its int counterpart,
	 * for example HALT_FORM_3_AUSSENKLIMA_STR is "3" for 3.
	 */
	public final static String HALT_FORM_1_STALLHALTUNG_STR = "1";
	public final static String HALT_FORM_2_STALLHALTUNG_PLUS_STR = "2";
	public final static String HALT_FORM_3_AUSSENKLIMA_STR = "3";
	public final static String HALT_FORM_4_PREMIUM_STR = "4";

	// Konstante Daten
	protected ArrayList<KzTaggedStringValue> haltungsformen = new ArrayList<>(5);

	/**
	 * Holds FERK_EIGENPROD or FERK_ZUKAUF and is copied in copyToVariables.
	 * getFerkelEigenOderKaufText maps only FERK_EIGENPROD to "Eigenerzeugung" and any other
	 * non-null code, including unknown ones, to "Zukauf".
	 */
	protected Integer ferkelEigenOderKauf;
	public final static int FERK_EIGENPROD = 1;
	public final static int FERK_ZUKAUF = 2;
	public final static String FERK_EIGENPROD_STR = "1";
	public final static String FERK_ZUKAUF_STR = "2";
	/**
	 * Value in use: changeBetrZeitrCompute reloads it from mastAnfangGewProBetrZeitraum for the
	 * new period and keeps the current value when that period has no entry.
	 */
	protected Double mastAnfangGew;
	/**
	 * One entry per period, keyed by Kz. Lookups return the first entry whose Kz matches, so a
	 * duplicate Kz hides every later entry with the same code. Cloned element by element in
	 * copyToConstants.
	 */
	protected ArrayList<KzTaggedDoubleValue> mastAnfangGewProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Holds VERMARKTUNG_LEBEND or VERMARKTUNG_GESCHL. getMastendGew,
	 * getDefVerrechnungsGewForCurVermarktArt and changeBetrZeitrCompute compare it with an int
	 * constant, which unboxes it, so it must be set before they run; the text getters return null
	 * for null instead.
	 */
	protected Integer vermarktungsArt;
	public final static int VERMARKTUNG_LEBEND = 1;
	public final static int VERMARKTUNG_GESCHL = 2;
	public final static String VERMARKTUNG_LEBEND_STR = "1";
	public final static String VERMARKTUNG_GESCHL_STR = "2";

	/**
	 * Billing weight in the unit of vermarktungsArt: slaughter weight for VERMARKTUNG_GESCHL, live
	 * weight otherwise. changeBetrZeitrCompute resets it from
	 * getDefVerrechnungsGewForCurVermarktArt, and getMastendGew turns it back into a live weight.
	 */
	protected Double verrechnGew;
	/**
	 * Percentage, not a fraction: every use divides it by 100, so 79 means 0.79. A value of 0
	 * makes the weight conversions divide by zero.
	 */
	protected Double ausschlachtungProz;
	protected ArrayList<KzTaggedDoubleValue> ausschlachtungProzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Loss in percent, copied as a user variable; unlike verlusteGew it has no per-period list and
	 * changeBetrZeitrCompute does not touch it.
	 */
	protected Double verlusteProz;
	protected Double verlusteGew;
	/**
	 * Source for verlusteGew on a period change, with the previous verlusteGew as the fallback
	 * when the new period has no entry.
	 */
	protected ArrayList<KzTaggedDoubleValue> verlusteGewProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * These three are plain user inputs copied in copyToVariables; no method in this class derives
	 * or refreshes them.
	 */
	protected Double taeglZun;
	protected Double umtriebeProMastPlatz;
	protected Double futterVerw;

	/**
	 * Entries are matched by getHaltungsform() in getWerteForHaltungsFormDefaults and cloned in
	 * copyToConstants.
	 */
	protected ArrayList<SchwMastHaltformAbh> werteJeHaltungsFormDefaults = new ArrayList<>(5); // nur für defaults
	/**
	 * The premium lists are cloned in copyToConstants. changeBetrZeitrCompute loads none of them
	 * into a scalar, so readers fetch a period's entry through the ...ForBetrZeitraum lookups
	 * where this class provides one.
	 */
	protected ArrayList<KzTaggedDoubleValue> ferkelGrundPreisPremiumProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> ferkelBonusMalusGrundPreisPremiumProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	protected ArrayList<KzTaggedDoubleValue> impfkostenPremiumProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> vertriebskostenPremiumProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> hofglueckpauschalePremiumProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double gqbZuschlagJeFerkel;
	/**
	 * Market price in use. changeBetrZeitrCompute sets it from getLeistAbhDefForCurLeistNiveau()
	 * for the new period and scales it by ausschlachtungProz / 100 when vermarktungsArt is not
	 * VERMARKTUNG_GESCHL.
	 */
	protected Double schweinMarktPreisUsed;
	/**
	 * HklE and HklU prices per period, cloned in copyToConstants and read through their lookups;
	 * no scalar in this class is loaded from them.
	 */
	protected ArrayList<KzTaggedDoubleValue> schweinMarktPreisHklEProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> schweinMarktPreisHklUProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Per-period entries holding String values instead of doubles, looked up by Kz like the
	 * numeric lists.
	 */
	protected ArrayList<KzTaggedStringValue> schweinMarktPreisDatProBetrZeitraum = new ArrayList<KzTaggedStringValue>(5);
	protected ArrayList<KzTaggedDoubleValue> schweinGrundPreisPremiumProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> schweinGrundPreisHaltungsform3ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Tierwohl surcharge inputs; both are plain values copied in copyToVariables, with no
	 * computation in this class.
	 */
	protected Double tierwohlZuschlagJeKg;
	protected Double vermarktungsAnteilMitTierwohlZuschlagProz;

	/**
	 * Shared by every instance. Arrays.asList gives a fixed-size list, so add or remove on what
	 * getVermarktungsArtTexte returns throws UnsupportedOperationException, while set would change
	 * the texts for all instances. VERMARKTUNG_GESCHL comes first.
	 */
	private static final List<KzTaggedStringValue> vermarktungsArtTexte = Arrays.asList(
			new KzTaggedStringValue(VERMARKTUNG_GESCHL, "Geschlachtetvermarktung"),
			new KzTaggedStringValue(VERMARKTUNG_LEBEND, "Lebendvermarktung"));
	/**
	 * Short weight labels per marketing code, in the same order and with the same sharing rules as
	 * vermarktungsArtTexte.
	 */
	private static final List<KzTaggedStringValue> vermarktungsArtGewichtTexte = Arrays.asList(
			new KzTaggedStringValue(VERMARKTUNG_GESCHL, "SG"),
			new KzTaggedStringValue(VERMARKTUNG_LEBEND, "LG"));

	protected Double widueAussenklimaMistAnteil;
	/**
	 * Value in use, refreshed from vermarktungVorkostenProBetrZeitraum on a period change, keeping
	 * the current value when the new period has no entry.
	 */
	protected Double vermarktungVorkosten;
	protected ArrayList<KzTaggedDoubleValue> vermarktungVorkostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Per-animal bonus and deduction inputs, copied in copyToVariables; nothing in this class
	 * derives them.
	 */
	protected Double itwBonusJeTier;
	protected Double tierwohlbonusJeTier;
	protected Double abschlagTierAusPreismaskeJeTier;
	protected Double vermarktungMwst; // KONSTANT: current

	/**
	 * Copied in copyToVariables only; nothing here computes it from the mixture shares.
	 */
	protected Double gesamtFutterMengeFmKg;

	/**
	 * Working component list of the active mixture. machMischungAktiv overwrites the five phase
	 * shares of each element in place but keeps the list's members, so components absent from the
	 * chosen mixture end up at 0. Copied with clones in copyToVariables.
	 */
	protected ArrayList<FutterKomponente> futterMischung = new ArrayList<FutterKomponente>(30);
	/**
	 * Searched by id in getFutterMischungenCurrent and machMischungAktiv. Cloned element by
	 * element in copyToConstants, so the stored mixtures count as fixed data, while the active id
	 * goes with the variables.
	 */
	protected ArrayList<FutterMisch> futterMischungen = new ArrayList<FutterMisch>(30); // Hier alle Mischungen.
	/**
	 * Matched by getFutterMischungenCurrent with Objects.equals; machMischungAktiv does not set
	 * it.
	 */
	protected Integer futterMischungId; // Aktive
	/**
	 * Set from the chosen FutterMisch by machMischungAktiv, together with phases 2 to 5 below.
	 */
	protected Double anteilProzFmPhase1; // für aktive Mischung
	protected Double anteilProzFmPhase2; // für aktive Mischung
	protected Double anteilProzFmPhase3; // für aktive Mischung
	protected Double anteilProzFmPhase4; // für aktive Mischung
	protected Double anteilProzFmPhase5; // für aktive Mischung

	/**
	 * Holds one of the FUTVERF_ codes. getFutVerfahrenText and getTrocMischungPhase1AnteilUsed
	 * branch on it; the latter unboxes it in its comparisons, so it must be non-null there.
	 */
	protected Integer futVerfahren;
	/**
	 * Codes are not grouped by kind: the two Ergaenzer dry variants are 8 and 9, after the wet
	 * codes 5 to 7, so a range test such as code <= 4 for dry feeding would miss them.
	 */
	public final static int FUTVERF_TROCKEN_FERTIG = 1;
	public final static int FUTVERF_TROCKEN_EIGEN_1PHASE = 2;
	public final static int FUTVERF_TROCKEN_EIGEN_2PHASE = 3;
	public final static int FUTVERF_TROCKEN_EIGEN_3PHASE = 4;
	public final static int FUTVERF_TROCKEN_EIGEN_1PHASE_MIT_ERGAENZER = 8;
	public final static int FUTVERF_TROCKEN_EIGEN_2PHASE_MIT_ERGAENZER = 9;
	public final static int FUTVERF_NASS_CCM = 5;
	public final static int FUTVERF_NASS_MOLKE = 6;
	public final static int FUTVERF_NASS_MOLKE_UND_CCM = 7;

	/**
	 * String forms, each the decimal text of the int code with the same name; FUTVERF_MISCHUNG_NEU
	 * has no string form.
	 */
	public final static String FUTVERF_TROCKEN_FERTIG_STR = "1";
	public final static String FUTVERF_TROCKEN_EIGEN_1PHASE_STR = "2";
	public final static String FUTVERF_TROCKEN_EIGEN_2PHASE_STR = "3";
	public final static String FUTVERF_TROCKEN_EIGEN_3PHASE_STR = "4";
	public final static String FUTVERF_NASS_CCM_STR = "5";
	public final static String FUTVERF_NASS_MOLKE_STR = "6";
	public final static String FUTVERF_NASS_MOLKE_UND_CCM_STR = "7";
	public final static String FUTVERF_TROCKEN_EIGEN_1PHASE_MIT_ERGAENZER_STR = "8";
	public final static String FUTVERF_TROCKEN_EIGEN_2PHASE_MIT_ERGAENZER_STR = "9";

	/**
	 * getFutVerfahrenText returns null for this code, and getTrocMischungPhase1AnteilUsed returns
	 * 100 for it, as for every code it does not list.
	 */
	public final static int FUTVERF_MISCHUNG_NEU = 100;

	protected Double futTrockFertigAnteil1Used; // Aus ProZeitraum
	protected Double futTrockFertigAnteil3Used; // Aus ProZeitraum
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigAnteil1ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigAnteil3ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Prices in use for the three ready-feed parts. Each is reloaded on a period change, keeping
	 * the old value when the new period has no entry, and rescaled with futterMwst in
	 * changeMwstCompute.
	 */
	protected Double futTrockFertigPreis1Used;
	protected Double futTrockFertigPreis2Used;
	protected Double futTrockFertigPreis3Used;
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis3ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Rescaled in changeMwstCompute with futSchrotMischMwst instead of futterMwst; otherwise a
	 * plain variable copied in copyToVariables.
	 */
	protected Double futSchrotMischKostenTrockMisch;
	/**
	 * Display names of the dry mixture phases, copied as variables.
	 */
	protected String trocMischungPhase1BezeichnungUsed;
	protected String trocMischungPhase2BezeichnungUsed;
	protected String trocMischungPhase3BezeichnungUsed;

	/**
	 * Component lists in use for dry phases 1 to 3. Period and Mwst changes update their elements
	 * through the superclass helpers, and the FromPhase lookups search them.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase1Used = new ArrayList<FutterKomponente>(6);
	protected ArrayList<FutterKomponente> trocMischungPhase2Used = new ArrayList<FutterKomponente>(6);
	/**
	 * Share of phase 2 in percent. Phase 1 has no field; getTrocMischungPhase1AnteilUsed derives
	 * it from this value and trocMischungPhase3AnteilUsed.
	 */
	protected Double trocMischungPhase2AnteilUsed;
	protected ArrayList<FutterKomponente> trocMischungPhase3Used = new ArrayList<FutterKomponente>(6);
	protected Double trocMischungPhase3AnteilUsed;

	protected ArrayList<FutterKomponente> trocMischungPhase1EinPhasigDefault = new ArrayList<FutterKomponente>(6); // default 1-phasige Mischung
	protected ArrayList<FutterKomponente> trocMischungPhase1EinPhasigMitErgaenzerDefault = new ArrayList<FutterKomponente>(6); // default 1-phasige Mischung mit Ergänzer
	protected ArrayList<FutterKomponente> trocMischungPhase1ZweiPhasigDefault = new ArrayList<FutterKomponente>(6); // default 2-phasige Mischung, Phase 1
	protected Double trocMischungPhase2ZweiPhasigAnteilDefault; // default 2-phasige Mischung, Phase 2
	protected ArrayList<FutterKomponente> trocMischungPhase2ZweiPhasigDefault = new ArrayList<FutterKomponente>(6); // default 2-phasige Mischung, Phase 2
	protected ArrayList<FutterKomponente> trocMischungPhase1ZweiPhasigMitErgaenzerDefault = new ArrayList<FutterKomponente>(6); // default 2-phasige Mischung mit Ergänzer, Phase 1
	protected Double trocMischungPhase2ZweiPhasigMitErgaenzerAnteilDefault; // default 2-phasige Mischung mit Ergänzer, Phase 2
	protected ArrayList<FutterKomponente> trocMischungPhase2ZweiPhasigMitErgaenzerDefault = new ArrayList<FutterKomponente>(6); // default 2-phasige Mischung mit Ergänzer, Phase 2
	protected ArrayList<FutterKomponente> trocMischungPhase1DreiPhasigDefault = new ArrayList<FutterKomponente>(6); // default 3-phasige Mischung, Phase 1
	protected Double trocMischungPhase2DreiPhasigAnteilDefault; // default 3-phasige Mischung, Phase 2
	protected ArrayList<FutterKomponente> trocMischungPhase2DreiPhasigDefault = new ArrayList<FutterKomponente>(6); // default 3-phasige Mischung, Phase 2
	protected Double trocMischungPhase3DreiPhasigAnteilDefault; // default 3-phasige Mischung, Phase 3
	protected ArrayList<FutterKomponente> trocMischungPhase3DreiPhasigDefault = new ArrayList<FutterKomponente>(6); // default 3-phasige Mischung, Phase 3

	/**
	 * Wet mixture in use. It is searched by component Kz and updated on period and Mwst changes
	 * like the dry phase lists.
	 */
	protected ArrayList<FutterKomponente> nassMischungUsed = new ArrayList<FutterKomponente>(9);

	/**
	 * Default wet mixtures, one list each, copied in copyToVariables and searched by component Kz
	 * through the matching ...DefaultForKomponente lookups.
	 */
	protected ArrayList<FutterKomponente> nassMischungCcmDefault = new ArrayList<FutterKomponente>(9);
	protected ArrayList<FutterKomponente> nassMischungMolkeDefault = new ArrayList<FutterKomponente>(9);
	protected ArrayList<FutterKomponente> nassMischungCcmUndMolkeDefault = new ArrayList<FutterKomponente>(9);

	/**
	 * Distinct from raufutter further down: this one is cloned in copyToVariables, the other is
	 * copied by reference in copyToConstants.
	 */
	protected FutterKomponente rauFutter;
	protected Double rauFutterMenge;

	protected Double kostenUsedStrom;
	protected Double kostenUsedGas;
	protected Double kostenUsedWasser;
	/**
	 * Further fixed cost inputs, copied in copyToVariables; no computation in this class.
	 */
	protected Double vkSonstFestVerschiedeBekanntePosten;
	protected Double vkSonstSchulungenAudits;
	protected Double vkSonstFestVerschiedeUnbekanntePosten;

	protected Double stallGroesse;
	// --- THG ---
	protected Double thgCo2JeKgFerkel;
	/**
	 * THG factor treated as fixed data and copied in copyToConstants.
	 */
	protected Double thgCh4JeMj;
	/**
	 * Assigned by reference in copyToConstants, so all copies share one FutterKomponente object; a
	 * change made through getRaufutter on one of them reaches every copy.
	 */
	protected FutterKomponente raufutter;
	/**
	 * Codes for thgHaltungsSystem. thgHaltungsSysteme lists Kz and name pairs for them and is
	 * cloned as a constant, while the chosen code is copied as a variable.
	 */
	public final static int THG_HALTSYSTEM_WAERMEGEDAEMT = 1;
	public final static int THG_HALTSYSTEM_AUSSENKLIMA_KISTEN = 2;
	public final static int THG_HALTSYSTEM_AUSSENKLIMA_TIEFSTREU = 3;
	public final static int THG_HALTSYSTEM_AUSSENKLIMA_KISTEN_MIT_AUSSENBERECH = 4;
	public final static int THG_HALTSYSTEM_AUSSENKLIMA_MIT_AUSSENBERECH = 5;
	protected Integer thgHaltungsSystem;
	protected List<KzTaggedStringValue> thgHaltungsSysteme = new ArrayList<>(); // Kz und Name
	protected Double thgUmrechSchweinNH3GuelleAussenklimastall; // Konstant
	protected Double thgUmrechSchweinNH3StrohKistenstall; // Konstant
	protected Double thgUmrechSchweinNH3StrohTiefstreu; // Konstant
	protected Double thgUmrechSchweinNH3GuelleAussenklimastallAussenbereich; // Konstant
	protected Double thgUmrechSchweinNH3StrohAussenbereich; // Konstant

	/**
	 * Copies the fixed data into ziel: the NH3 conversion factors, THG lists and factors,
	 * per-period lists, premium lists, haltungsformen, stored mixtures and default phase shares.
	 * Each list is cleared and refilled with each element's clone(); raufutter is the one object
	 * passed by reference.
	 */
	@Override
	public void copyToConstants(T ziel) {
		// The inherited constants are copied first, by the superclass.
		super.copyToConstants(ziel);
		ziel.thgUmrechSchweinNH3GuelleAussenklimastall = thgUmrechSchweinNH3GuelleAussenklimastall;
		ziel.thgUmrechSchweinNH3StrohKistenstall = thgUmrechSchweinNH3StrohKistenstall;
		ziel.thgUmrechSchweinNH3StrohTiefstreu = thgUmrechSchweinNH3StrohTiefstreu;
		ziel.thgUmrechSchweinNH3GuelleAussenklimastallAussenbereich = thgUmrechSchweinNH3GuelleAussenklimastallAussenbereich;
		ziel.thgUmrechSchweinNH3StrohAussenbereich = thgUmrechSchweinNH3StrohAussenbereich;
		// Clearing before adding keeps ziel from accumulating entries when the same target is
		// filled more than once; the target list must be mutable for clear and add.
		ziel.thgHaltungsSysteme.clear();
		for (KzTaggedStringValue o : thgHaltungsSysteme) {
			ziel.thgHaltungsSysteme.add(o.clone());
		}
		ziel.werteJeHaltungsFormDefaults.clear();
		for (SchwMastHaltformAbh o : werteJeHaltungsFormDefaults) {
			ziel.werteJeHaltungsFormDefaults.add(o.clone());
		}

		ziel.mastAnfangGewProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : mastAnfangGewProBetrZeitraum) {
			ziel.mastAnfangGewProBetrZeitraum.add(o.clone());
		}
		ziel.schweinGrundPreisPremiumProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : schweinGrundPreisPremiumProBetrZeitraum) {
			ziel.schweinGrundPreisPremiumProBetrZeitraum.add(o.clone());
		}
		ziel.schweinGrundPreisHaltungsform3ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : schweinGrundPreisHaltungsform3ProBetrZeitraum) {
			ziel.schweinGrundPreisHaltungsform3ProBetrZeitraum.add(o.clone());
		}
		ziel.ferkelGrundPreisPremiumProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : ferkelGrundPreisPremiumProBetrZeitraum) {
			ziel.ferkelGrundPreisPremiumProBetrZeitraum.add(o.clone());
		}
		ziel.ferkelBonusMalusGrundPreisPremiumProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : ferkelBonusMalusGrundPreisPremiumProBetrZeitraum) {
			ziel.ferkelBonusMalusGrundPreisPremiumProBetrZeitraum.add(o.clone());
		}
		ziel.impfkostenPremiumProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : impfkostenPremiumProBetrZeitraum) {
			ziel.impfkostenPremiumProBetrZeitraum.add(o.clone());
		}
		ziel.vertriebskostenPremiumProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vertriebskostenPremiumProBetrZeitraum) {
			ziel.vertriebskostenPremiumProBetrZeitraum.add(o.clone());
		}
		ziel.hofglueckpauschalePremiumProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : hofglueckpauschalePremiumProBetrZeitraum) {
			ziel.hofglueckpauschalePremiumProBetrZeitraum.add(o.clone());
		}
		ziel.haltungsformen.clear();
		for (KzTaggedStringValue o : haltungsformen) {
			ziel.haltungsformen.add(o.clone());
		}

		ziel.vermarktungVorkostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vermarktungVorkostenProBetrZeitraum) {
			ziel.vermarktungVorkostenProBetrZeitraum.add(o.clone());
		}
		ziel.ausschlachtungProzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : ausschlachtungProzProBetrZeitraum) {
			ziel.ausschlachtungProzProBetrZeitraum.add(o.clone());
		}
		ziel.verlusteGewProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : verlusteGewProBetrZeitraum) {
			ziel.verlusteGewProBetrZeitraum.add(o.clone());
		}
		ziel.schweinMarktPreisDatProBetrZeitraum.clear();
		for (KzTaggedStringValue o : schweinMarktPreisDatProBetrZeitraum) {
			ziel.schweinMarktPreisDatProBetrZeitraum.add(o.clone());
		}

		// vermarktungMwst is copied here as fixed data; the changeMwstCompute of this class does
		// not use it.
		ziel.vermarktungMwst = vermarktungMwst;
		ziel.futTrockFertigAnteil1ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : futTrockFertigAnteil1ProBetrZeitraum) {
			ziel.futTrockFertigAnteil1ProBetrZeitraum.add(o.clone());
		}
		ziel.futTrockFertigAnteil3ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : futTrockFertigAnteil3ProBetrZeitraum) {
			ziel.futTrockFertigAnteil3ProBetrZeitraum.add(o.clone());
		}
		ziel.futTrockFertigPreis1ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : futTrockFertigPreis1ProBetrZeitraum) {
			ziel.futTrockFertigPreis1ProBetrZeitraum.add(o.clone());
		}
		ziel.futTrockFertigPreis2ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : futTrockFertigPreis2ProBetrZeitraum) {
			ziel.futTrockFertigPreis2ProBetrZeitraum.add(o.clone());
		}
		ziel.futTrockFertigPreis3ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : futTrockFertigPreis3ProBetrZeitraum) {
			ziel.futTrockFertigPreis3ProBetrZeitraum.add(o.clone());
		}
		ziel.schweinMarktPreisHklEProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : schweinMarktPreisHklEProBetrZeitraum) {
			ziel.schweinMarktPreisHklEProBetrZeitraum.add(o.clone());
		}
		ziel.schweinMarktPreisHklUProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : schweinMarktPreisHklUProBetrZeitraum) {
			ziel.schweinMarktPreisHklUProBetrZeitraum.add(o.clone());
		}

		// Only the Anteil scalars of the default mixtures are constants; their component lists are
		// copied in copyToVariables.
		ziel.trocMischungPhase2ZweiPhasigAnteilDefault = trocMischungPhase2ZweiPhasigAnteilDefault;
		ziel.trocMischungPhase2ZweiPhasigMitErgaenzerAnteilDefault = trocMischungPhase2ZweiPhasigMitErgaenzerAnteilDefault;
		ziel.trocMischungPhase3DreiPhasigAnteilDefault = trocMischungPhase3DreiPhasigAnteilDefault;
		ziel.trocMischungPhase2DreiPhasigAnteilDefault = trocMischungPhase2DreiPhasigAnteilDefault;

		ziel.thgCh4JeMj = thgCh4JeMj;
		// Copied by reference, unlike every list element above, so ziel and this object share one
		// FutterKomponente.
		ziel.raufutter = raufutter;
		
		// Stored mixtures travel with the constants, while the active id and the working
		// futterMischung are copied in copyToVariables.
		ziel.futterMischungen.clear();
		for( FutterMisch o: futterMischungen) {
			ziel.futterMischungen.add(o.clone());
		}
	}

	/**
	 * Copies the user choices and values in use into ziel: scalars by assignment, component lists
	 * by clearing and adding clones, and rauFutter as a clone.
	 */
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);

		ziel.thgCo2JeKgFerkel = thgCo2JeKgFerkel;

		ziel.vkSonstFestVerschiedeBekanntePosten = vkSonstFestVerschiedeBekanntePosten;
		ziel.vkSonstSchulungenAudits = vkSonstSchulungenAudits;
		ziel.vkSonstFestVerschiedeUnbekanntePosten = vkSonstFestVerschiedeUnbekanntePosten;

		ziel.stallGroesse = stallGroesse;
		ziel.thgHaltungsSystem = thgHaltungsSystem;
		// Copied only when set; with a null rauFutter here, ziel keeps whatever rauFutter it
		// already had.
		if (rauFutter != null) {
			ziel.rauFutter = rauFutter.clone();
		}
		ziel.rauFutterMenge = rauFutterMenge;
		ziel.gqbZuschlagJeFerkel = gqbZuschlagJeFerkel;
		ziel.widueAussenklimaMistAnteil = widueAussenklimaMistAnteil;
		ziel.futSchrotMischKostenTrockMisch = futSchrotMischKostenTrockMisch;
		ziel.haltungsform = haltungsform;
		ziel.vermarktungsAnteilMitTierwohlZuschlagProz = vermarktungsAnteilMitTierwohlZuschlagProz;
		ziel.tierwohlZuschlagJeKg = tierwohlZuschlagJeKg;
		ziel.itwBonusJeTier = itwBonusJeTier;
		ziel.tierwohlbonusJeTier = tierwohlbonusJeTier;
		ziel.abschlagTierAusPreismaskeJeTier = abschlagTierAusPreismaskeJeTier;
		// Working mixture components are cloned, so machMischungAktiv on ziel changes the shares
		// of ziel's own elements.
		ziel.futterMischung.clear();
		for (FutterKomponente o : futterMischung) {
			ziel.futterMischung.add(o.clone());
		}
		ziel.trocMischungPhase1Used.clear();
		for (FutterKomponente o : trocMischungPhase1Used) {
			ziel.trocMischungPhase1Used.add(o.clone());
		}
		ziel.trocMischungPhase2Used.clear();
		for (FutterKomponente o : trocMischungPhase2Used) {
			ziel.trocMischungPhase2Used.add(o.clone());
		}
		ziel.trocMischungPhase3Used.clear();
		for (FutterKomponente o : trocMischungPhase3Used) {
			ziel.trocMischungPhase3Used.add(o.clone());
		}
		// The default dry and wet mixtures are copied with the variables, so a target filled only
		// by copyToConstants has none of them.
		ziel.trocMischungPhase1EinPhasigDefault.clear();
		for (FutterKomponente o : trocMischungPhase1EinPhasigDefault) {
			ziel.trocMischungPhase1EinPhasigDefault.add(o.clone());
		}
		ziel.trocMischungPhase1EinPhasigMitErgaenzerDefault.clear();
		for (FutterKomponente o : trocMischungPhase1EinPhasigMitErgaenzerDefault) {
			ziel.trocMischungPhase1EinPhasigMitErgaenzerDefault.add(o.clone());
		}
		ziel.trocMischungPhase1ZweiPhasigDefault.clear();
		for (FutterKomponente o : trocMischungPhase1ZweiPhasigDefault) {
			ziel.trocMischungPhase1ZweiPhasigDefault.add(o.clone());
		}
		ziel.trocMischungPhase2ZweiPhasigDefault.clear();
		for (FutterKomponente o : trocMischungPhase2ZweiPhasigDefault) {
			ziel.trocMischungPhase2ZweiPhasigDefault.add(o.clone());
		}
		ziel.trocMischungPhase1ZweiPhasigMitErgaenzerDefault.clear();
		for (FutterKomponente o : trocMischungPhase1ZweiPhasigMitErgaenzerDefault) {
			ziel.trocMischungPhase1ZweiPhasigMitErgaenzerDefault.add(o.clone());
		}
		ziel.trocMischungPhase2ZweiPhasigMitErgaenzerDefault.clear();
		for (FutterKomponente o : trocMischungPhase2ZweiPhasigMitErgaenzerDefault) {
			ziel.trocMischungPhase2ZweiPhasigMitErgaenzerDefault.add(o.clone());
		}
		ziel.trocMischungPhase1DreiPhasigDefault.clear();
		for (FutterKomponente o : trocMischungPhase1DreiPhasigDefault) {
			ziel.trocMischungPhase1DreiPhasigDefault.add(o.clone());
		}
		ziel.trocMischungPhase2DreiPhasigDefault.clear();
		for (FutterKomponente o : trocMischungPhase2DreiPhasigDefault) {
			ziel.trocMischungPhase2DreiPhasigDefault.add(o.clone());
		}
		ziel.trocMischungPhase3DreiPhasigDefault.clear();
		for (FutterKomponente o : trocMischungPhase3DreiPhasigDefault) {
			ziel.trocMischungPhase3DreiPhasigDefault.add(o.clone());
		}
		ziel.nassMischungUsed.clear();
		for (FutterKomponente o : nassMischungUsed) {
			ziel.nassMischungUsed.add(o.clone());
		}
		ziel.nassMischungCcmDefault.clear();
		for (FutterKomponente o : nassMischungCcmDefault) {
			ziel.nassMischungCcmDefault.add(o.clone());
		}
		ziel.nassMischungMolkeDefault.clear();
		for (FutterKomponente o : nassMischungMolkeDefault) {
			ziel.nassMischungMolkeDefault.add(o.clone());
		}
		ziel.nassMischungCcmUndMolkeDefault.clear();
		for (FutterKomponente o : nassMischungCcmUndMolkeDefault) {
			ziel.nassMischungCcmUndMolkeDefault.add(o.clone());
		}

		// Double, Integer and String are immutable, so plain assignment leaves the two objects
		// independent for these fields.
		ziel.ferkelEigenOderKauf = ferkelEigenOderKauf;
		ziel.mastAnfangGew = mastAnfangGew;
		ziel.vermarktungsArt = vermarktungsArt;
		ziel.verrechnGew = verrechnGew;
		ziel.ausschlachtungProz = ausschlachtungProz;
		ziel.verlusteProz = verlusteProz;
		ziel.verlusteGew = verlusteGew;
		ziel.taeglZun = taeglZun;
		ziel.umtriebeProMastPlatz = umtriebeProMastPlatz;
		ziel.futterVerw = futterVerw;
		ziel.schweinMarktPreisUsed = schweinMarktPreisUsed;
		ziel.vermarktungVorkosten = vermarktungVorkosten;
		ziel.futVerfahren = futVerfahren;
		ziel.futTrockFertigAnteil1Used = futTrockFertigAnteil1Used;
		ziel.futTrockFertigAnteil3Used = futTrockFertigAnteil3Used;
		ziel.futTrockFertigPreis1Used = futTrockFertigPreis1Used;
		ziel.futTrockFertigPreis2Used = futTrockFertigPreis2Used;
		ziel.futTrockFertigPreis3Used = futTrockFertigPreis3Used;
		ziel.trocMischungPhase1BezeichnungUsed = trocMischungPhase1BezeichnungUsed;
		ziel.trocMischungPhase2BezeichnungUsed = trocMischungPhase2BezeichnungUsed;
		ziel.trocMischungPhase3BezeichnungUsed = trocMischungPhase3BezeichnungUsed;
		ziel.trocMischungPhase2AnteilUsed = trocMischungPhase2AnteilUsed;
		ziel.trocMischungPhase3AnteilUsed = trocMischungPhase3AnteilUsed;

		// The active mixture's phase shares and id travel together, so getFutterMischungenCurrent
		// on ziel finds the same mixture when ziel holds the same futterMischungen.
		ziel.anteilProzFmPhase1 = anteilProzFmPhase1;
		ziel.anteilProzFmPhase2 = anteilProzFmPhase2;
		ziel.anteilProzFmPhase3 = anteilProzFmPhase3;
		ziel.anteilProzFmPhase4 = anteilProzFmPhase4;
		ziel.anteilProzFmPhase5 = anteilProzFmPhase5;
		ziel.futterMischungId = futterMischungId;
		ziel.gesamtFutterMengeFmKg = gesamtFutterMengeFmKg;
	}

	public Integer getFerkelEigenOderKauf() {
		return ferkelEigenOderKauf;
	}

	/**
	 * Returns null for a null code; the unboxing comparison below runs only after that check.
	 */
	public String getFerkelEigenOderKaufText() {
		if (ferkelEigenOderKauf == null) {
			return null;
		}
		if (ferkelEigenOderKauf == FERK_EIGENPROD) {
			return "Eigenerzeugung";
		} else {
			return "Zukauf";
		}
	}

	public Double getMastAnfangGew() {
		return mastAnfangGew;
	}

	public Integer getVermarktungsArt() {
		return vermarktungsArt;
	}

	/**
	 * Returns the weight label for the marketing code: "Schlachtgew." only for VERMARKTUNG_GESCHL,
	 * "Lebendgew." for any other non-null code, including unknown ones.
	 */
	public String getVermarktungsArtGewText() {
		if (vermarktungsArt == null) {
			return null;
		}
		if (vermarktungsArt == VERMARKTUNG_GESCHL) {
			return "Schlachtgew.";
		} else {
			return "Lebendgew.";
		}
	}

	/**
	 * Same branching as getVermarktungsArtGewText, with the lower-case marketing words.
	 */
	public String getVermarktungsArtText() {
		if (vermarktungsArt == null) {
			return null;
		}
		if (vermarktungsArt == VERMARKTUNG_GESCHL) {
			return "geschlachtet";
		} else {
			return "lebend";
		}
	}

	public Double getVerrechnGew() {
		return verrechnGew;
	}

	/**
	 * Turns the billing weight into the live end weight. For VERMARKTUNG_GESCHL, verrechnGew is
	 * divided by ausschlachtungProz / 100: 95 and 79 give 95 / 0.79 = 120.25..., passed to
	 * MathHelper.round with 1. For any other code verrechnGew is already live weight and comes
	 * back unchanged. A null vermarktungsArt throws on unboxing.
	 */
	public Double getMastendGew() {
		if (vermarktungsArt == VERMARKTUNG_GESCHL) {
			return MathHelper.round(verrechnGew / (ausschlachtungProz / 100), 1);
		}
		return verrechnGew;

	}

	/**
	 * Default billing weight for the current marketing type, built from the slaughter weight of
	 * the current defaults and period. For every code except VERMARKTUNG_GESCHL it is converted
	 * up: 96 / (80 / 100) = 120, then MathHelper.round with 1. For VERMARKTUNG_GESCHL the
	 * slaughter weight comes back unchanged. Reads the current ausschlachtungProz, so that field
	 * must already be up to date.
	 */
	public Double getDefVerrechnungsGewForCurVermarktArt() {
		if (vermarktungsArt != VERMARKTUNG_GESCHL) {
			return MathHelper.round(getSchlachtGewForCurBetrZeitraumUndNiveau() / (ausschlachtungProz / 100), 1);
		} else {
			return getSchlachtGewForCurBetrZeitraumUndNiveau();
		}
	}

	public Double getAusschlachtungProz() {
		return ausschlachtungProz;
	}

	public Double getVerlusteProz() {
		return verlusteProz;
	}

	public Double getVerlusteGew() {
		return verlusteGew;
	}

	public Double getTaeglZun() {
		return taeglZun;
	}

	public Double getUmtriebeProMastPlatz() {
		return umtriebeProMastPlatz;
	}

	public Double getFutterVerw() {
		return futterVerw;
	}

	public Double getSchweinMarktPreisUsed() {
		return schweinMarktPreisUsed;
	}

	public Double getVermarktungVorkosten() {
		return vermarktungVorkosten;
	}

	public Double getVermarktungMwst() {
		return vermarktungMwst;
	}

	public Integer getFutVerfahren() {
		return futVerfahren;
	}

	/**
	 * Display text per feeding code. Unknown codes, including FUTVERF_MISCHUNG_NEU, give null, and
	 * the switch unboxes only after the null check.
	 */
	public String getFutVerfahrenText() {
		if (futVerfahren == null) {
			return null;
		}
		switch (futVerfahren) {
		case FUTVERF_TROCKEN_FERTIG:
			return "Trockenfütterung (88% TM): Fertigfutter, 1-3 phasig";
		case FUTVERF_TROCKEN_EIGEN_1PHASE:
			return "Trockenfütterung (88% TM):  Eigenmischung, 1-phasig";
		case FUTVERF_TROCKEN_EIGEN_2PHASE:
			return "Trockenfütterung (88% TM):  Eigenmischung, 2-phasig";
		case FUTVERF_TROCKEN_EIGEN_3PHASE:
			return "Trockenfütterung (88% TM):  Eigenmischung, 3-phasig";
		case FUTVERF_NASS_CCM:
			return "Nassfütterung: Ergänzungsfutter, CCM";
		case FUTVERF_NASS_MOLKE:
			return "Nassfütterung: Ergänzungsfutter, Molke";
		case FUTVERF_NASS_MOLKE_UND_CCM:
			return "Nassfütterung: Ergänzungsfutter, CCM + Molke";
		case FUTVERF_TROCKEN_EIGEN_1PHASE_MIT_ERGAENZER:
			return "Trockenfütterung (88% TM):  Eigenmischung, 1-phasig, mit Ergänzer";
		case FUTVERF_TROCKEN_EIGEN_2PHASE_MIT_ERGAENZER:
			return "Trockenfütterung (88% TM):  Eigenmischung, 2-phasig, mit Ergänzer";
		default:
			return null;
		}
	}

	public Double getFutTrockFertigAnteil1Used() {
		return futTrockFertigAnteil1Used;
	}

	// Anteil 2 ist der Rest zu 100 % aus Anteil 1 und 3
	public Double getFutTrockFertigAnteil2Used() {
		// Phase 2 of ready feed has no stored share: it is 100 minus phases 1 and 3, and null when
		// either is missing. Example: 30 and 25 give 100 - 55 = 45 before MathHelper.round with 1.
		if (futTrockFertigAnteil1Used == null) {
			return null;
		}
		if (futTrockFertigAnteil3Used == null) {
			return null;
		}
		return MathHelper.round(100 - (futTrockFertigAnteil3Used + futTrockFertigAnteil1Used), 1);
	}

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

	public String getTrocMischungPhase1BezeichnungUsed() {
		return trocMischungPhase1BezeichnungUsed;
	}

	public String getTrocMischungPhase2BezeichnungUsed() {
		return trocMischungPhase2BezeichnungUsed;
	}

	public String getTrocMischungPhase3BezeichnungUsed() {
		return trocMischungPhase3BezeichnungUsed;
	}

	/**
	 * Returns the live list, not a copy, so changes made through it alter this object. The
	 * FromPhase lookups read through these getters, so a subclass override changes what they
	 * search.
	 */
	public ArrayList<FutterKomponente> getTrocMischungPhase1Used() {
		return trocMischungPhase1Used;
	}

	/**
	 * Linear search for the first component whose Kz equals komponenteKz; null when the list is
	 * null or has no such component. The phase 2 and phase 3 lookups below work the same way on
	 * their own lists.
	 */
	public FutterKomponente getTrocMischungFutKomponenteFromPhase1(int komponenteKz) {
		if (getTrocMischungPhase1Used() == null) {
			return null;
		}
		for (FutterKomponente fk : getTrocMischungPhase1Used()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	public FutterKomponente getTrocMischungFutKomponenteFromPhase2(int komponenteKz) {
		if (getTrocMischungPhase2Used() == null) {
			return null;
		}
		for (FutterKomponente fk : getTrocMischungPhase2Used()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	public FutterKomponente getTrocMischungFutKomponenteFromPhase3(int komponenteKz) {
		if (getTrocMischungPhase3Used() == null) {
			return null;
		}
		for (FutterKomponente fk : getTrocMischungPhase3Used()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	// Anteil Phase 1 ist der Rest zu 100 % aus den übrigen Phasen
	public Double getTrocMischungPhase1AnteilUsed() {
		// Two-phase codes: phase 1 takes what phase 2 leaves, so trocMischungPhase2AnteilUsed 40
		// gives 60. futVerfahren is unboxed in these comparisons, so it must not be null.
		if (futVerfahren == FUTVERF_TROCKEN_EIGEN_2PHASE || futVerfahren == FUTVERF_TROCKEN_EIGEN_2PHASE_MIT_ERGAENZER) {
			if (trocMischungPhase2AnteilUsed == null) {
				return null;
			}
			return MathHelper.round(100 - trocMischungPhase2AnteilUsed, 1);
		}
		// Three-phase: phase 1 is 100 minus phases 2 and 3, so 35 and 25 give 40; null if either
		// share is missing. No three-phase code with Ergaenzer exists, so only this code reaches
		// this branch.
		if (futVerfahren == FUTVERF_TROCKEN_EIGEN_3PHASE) {
			if (trocMischungPhase2AnteilUsed == null) {
				return null;
			}
			if (trocMischungPhase3AnteilUsed == null) {
				return null;
			}
			return MathHelper.round(100 - (trocMischungPhase2AnteilUsed + trocMischungPhase3AnteilUsed), 1);
		}
		// Every other code, including ready feed, single-phase, wet feeding and unknown codes,
		// counts the whole mixture as phase 1.
		return 100d;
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
	
	public ArrayList<FutterKomponente> getTrocMischungPhase1EinPhasigDefault() {
		return trocMischungPhase1EinPhasigDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1ZweiPhasigDefault() {
		return trocMischungPhase1ZweiPhasigDefault;
	}

	public Double getTrocMischungPhase2ZweiPhasigAnteilDefault() {
		return trocMischungPhase2ZweiPhasigAnteilDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1EinPhasigMitErgaenzerDefault() {
		return trocMischungPhase1EinPhasigMitErgaenzerDefault;
	}

	/**
	 * Setters on the mixture lists store the caller's list itself, without copying, so later
	 * changes to that list show up here.
	 */
	public void setTrocMischungPhase1EinPhasigMitErgaenzerDefault(ArrayList<FutterKomponente> trocMischungPhase1EinPhasigMitErgaenzerDefault) {
		this.trocMischungPhase1EinPhasigMitErgaenzerDefault = trocMischungPhase1EinPhasigMitErgaenzerDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1ZweiPhasigMitErgaenzerDefault() {
		return trocMischungPhase1ZweiPhasigMitErgaenzerDefault;
	}

	public void setTrocMischungPhase1ZweiPhasigMitErgaenzerDefault(ArrayList<FutterKomponente> trocMischungPhase1ZweiPhasigMitErgaenzerDefault) {
		this.trocMischungPhase1ZweiPhasigMitErgaenzerDefault = trocMischungPhase1ZweiPhasigMitErgaenzerDefault;
	}

	public Double getTrocMischungPhase2ZweiPhasigMitErgaenzerAnteilDefault() {
		return trocMischungPhase2ZweiPhasigMitErgaenzerAnteilDefault;
	}

	public void setTrocMischungPhase2ZweiPhasigMitErgaenzerAnteilDefault(Double trocMischungPhase2ZweiPhasigMitErgaenzerAnteilDefault) {
		this.trocMischungPhase2ZweiPhasigMitErgaenzerAnteilDefault = trocMischungPhase2ZweiPhasigMitErgaenzerAnteilDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase2ZweiPhasigMitErgaenzerDefault() {
		return trocMischungPhase2ZweiPhasigMitErgaenzerDefault;
	}

	public void setTrocMischungPhase2ZweiPhasigMitErgaenzerDefault(ArrayList<FutterKomponente> trocMischungPhase2ZweiPhasigMitErgaenzerDefault) {
		this.trocMischungPhase2ZweiPhasigMitErgaenzerDefault = trocMischungPhase2ZweiPhasigMitErgaenzerDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase2ZweiPhasigDefault() {
		return trocMischungPhase2ZweiPhasigDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1DreiPhasigDefault() {
		return trocMischungPhase1DreiPhasigDefault;
	}
	
	public Double getTrocMischungPhase3DreiPhasigAnteilDefault() {
		return trocMischungPhase3DreiPhasigAnteilDefault;
	}
	
	public ArrayList<FutterKomponente> getTrocMischungPhase2DreiPhasigDefault() {
		return trocMischungPhase2DreiPhasigDefault;
	}

	public Double getTrocMischungPhase2DreiPhasigAnteilDefault() {
		return trocMischungPhase2DreiPhasigAnteilDefault;
	}
	
	public ArrayList<FutterKomponente> getTrocMischungPhase3DreiPhasigDefault() {
		return trocMischungPhase3DreiPhasigDefault;
	}

	public ArrayList<FutterKomponente> getNassMischungUsed() {
		return nassMischungUsed;
	}

	/**
	 * Returns the first component in the wet mixture in use whose Kz equals komponenteKz, or null.
	 * The three Default lookups below follow the same pattern on their own lists.
	 */
	public FutterKomponente getNassMischungUsedForKomponente(int komponenteKz) {
		if (nassMischungUsed == null) {
			return null;
		}
		for (FutterKomponente k : nassMischungUsed) {
			if (k.getKomponenteKz() == komponenteKz) {
				return k;
			}
		}
		return null;
	}

	public ArrayList<FutterKomponente> getNassMischungCcmDefault() {
		return nassMischungCcmDefault;
	}

	public FutterKomponente getNassMischungCcmDefaultForKomponente(int komponenteKz) {
		if (nassMischungCcmDefault == null) {
			return null;
		}
		for (FutterKomponente k : nassMischungCcmDefault) {
			if (k.getKomponenteKz() == komponenteKz) {
				return k;
			}
		}
		return null;
	}

	public ArrayList<FutterKomponente> getNassMischungMolkeDefault() {
		return nassMischungMolkeDefault;
	}

	public FutterKomponente getNassMischungMolkeDefaultForKomponente(int komponenteKz) {
		if (nassMischungMolkeDefault == null) {
			return null;
		}
		for (FutterKomponente k : nassMischungMolkeDefault) {
			if (k.getKomponenteKz() == komponenteKz) {
				return k;
			}
		}
		return null;
	}

	public ArrayList<FutterKomponente> getNassMischungCcmUndMolkeDefault() {
		return nassMischungCcmUndMolkeDefault;
	}

	public FutterKomponente getNassMischungCcmUndMolkeDefaultForKomponente(int komponenteKz) {
		if (nassMischungCcmUndMolkeDefault == null) {
			return null;
		}
		for (FutterKomponente k : nassMischungCcmUndMolkeDefault) {
			if (k.getKomponenteKz() == komponenteKz) {
				return k;
			}
		}
		return null;
	}

	public void setFerkelEigenOderKauf(Integer ferkelEigenOderKauf) {
		this.ferkelEigenOderKauf = ferkelEigenOderKauf;
	}

	public void setMastAnfangGew(Double mastAnfangGew) {
		this.mastAnfangGew = mastAnfangGew;
	}

	/**
	 * Only stores the code; nothing in this setter recomputes verrechnGew or
	 * schweinMarktPreisUsed, which changeBetrZeitrCompute derives from it.
	 */
	public void setVermarktungsArt(Integer vermarktungsArt) {
		this.vermarktungsArt = vermarktungsArt;
	}

	public void setVerrechnGew(Double verrechnGew) {
		this.verrechnGew = verrechnGew;
	}

	/**
	 * Stores the percentage only. getMastendGew reads it on each call, but verrechnGew and
	 * schweinMarktPreisUsed, already computed with the old percentage, stay as they are.
	 */
	public void setAusschlachtungProz(Double ausschlachtungProz) {
		this.ausschlachtungProz = ausschlachtungProz;
	}

	public void setVerlusteProz(Double verlusteProz) {
		this.verlusteProz = verlusteProz;
	}

	public void setVerlusteGew(Double verlusteGew) {
		this.verlusteGew = verlusteGew;
	}

	public void setTaeglZun(Double taeglZun) {
		this.taeglZun = taeglZun;
	}

	public void setUmtriebeProMastPlatz(Double umtriebeProMastPlatz) {
		this.umtriebeProMastPlatz = umtriebeProMastPlatz;
	}

	public void setFutterVerw(Double futterVerw) {
		this.futterVerw = futterVerw;
	}

	public void setSchweinMarktPreisUsed(Double schweinMarktPreisUsed) {
		this.schweinMarktPreisUsed = schweinMarktPreisUsed;
	}

	public void setVermarktungVorkosten(Double vermarktungVorkosten) {
		this.vermarktungVorkosten = vermarktungVorkosten;
	}

	public void setVermarktungMwst(Double vermarktungMwst) {
		this.vermarktungMwst = vermarktungMwst;
	}

	/**
	 * Stores the code only; the ...Used mixtures are not switched to any default here.
	 */
	public void setFutVerfahren(Integer futVerfahren) {
		this.futVerfahren = futVerfahren;
	}

	public void setFutTrockFertigAnteil1Used(Double futTrockFertigAnteil1Used) {
		this.futTrockFertigAnteil1Used = futTrockFertigAnteil1Used;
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

	public void setTrocMischungPhase3DreiPhasigAnteilDefault(Double trocMischungPhase3DreiPhasigAnteilDefault) {
		this.trocMischungPhase3DreiPhasigAnteilDefault = trocMischungPhase3DreiPhasigAnteilDefault;
	}

	public void setTrocMischungPhase2DreiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase2DreiPhasigDefault) {
		this.trocMischungPhase2DreiPhasigDefault = trocMischungPhase2DreiPhasigDefault;
	}

	public void setTrocMischungPhase2DreiPhasigAnteilDefault(Double trocMischungPhase2DreiPhasigAnteilDefault) {
		this.trocMischungPhase2DreiPhasigAnteilDefault = trocMischungPhase2DreiPhasigAnteilDefault;
	}
	
	public void setTrocMischungPhase3DreiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase3DreiPhasigDefault) {
		this.trocMischungPhase3DreiPhasigDefault = trocMischungPhase3DreiPhasigDefault;
	}

	public void setNassMischungUsed(ArrayList<FutterKomponente> nassMischungUsed) {
		this.nassMischungUsed = nassMischungUsed;
	}

	public void setNassMischungCcmDefault(ArrayList<FutterKomponente> nassMischungCcmDefault) {
		this.nassMischungCcmDefault = nassMischungCcmDefault;
	}

	public void setNassMischungMolkeDefault(ArrayList<FutterKomponente> nassMischungMolkeDefault) {
		this.nassMischungMolkeDefault = nassMischungMolkeDefault;
	}

	public void setNassMischungCcmUndMolkeDefault(ArrayList<FutterKomponente> nassMischungCcmUndMolkeDefault) {
		this.nassMischungCcmUndMolkeDefault = nassMischungCcmUndMolkeDefault;
	}

	/**
	 * Returns the live list; the matching setter replaces it by reference. The per-period lookups
	 * iterate their list without a null check, so the list must not be null.
	 */
	public ArrayList<KzTaggedDoubleValue> getMastAnfangGewProBetrZeitraum() {
		return mastAnfangGewProBetrZeitraum;
	}

	/**
	 * Returns the value of the first entry whose Kz equals zeitraumKz, or null when no entry has
	 * it. The same pattern repeats in every ...ForBetrZeitraum method of this class.
	 */
	public Double getMastAnfangGewForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : mastAnfangGewProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * Uses the inherited betrZeitraumKz; each ...ForCurBetrZeitraum method below delegates the
	 * same way.
	 */
	public Double getMastAnfangGewForCurBetrZeitraum() {
		return getMastAnfangGewForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Reads the slaughter weight for betrZeitraumKz from the object returned by
	 * getLeistAbhDefForCurLeistNiveau(); that object must exist, because the call is not
	 * null-checked.
	 */
	public Double getSchlachtGewForCurBetrZeitraumUndNiveau() {
		return getLeistAbhDefForCurLeistNiveau().getSchlachtGewForBetrZeitraum(betrZeitraumKz); 
	}

	public ArrayList<KzTaggedDoubleValue> getAusschlachtungProzProBetrZeitraum() {
		return ausschlachtungProzProBetrZeitraum;
	}

	public Double getAusschlachtungProzForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : ausschlachtungProzProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getAusschlachtungProzForCurBetrZeitraum() {
		return getAusschlachtungProzForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getVerlusteGewProBetrZeitraum() {
		return verlusteGewProBetrZeitraum;
	}

	public Double getVerlusteGewForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : verlusteGewProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getVerlusteGewForCurBetrZeitraum() {
		return getVerlusteGewForBetrZeitraum(betrZeitraumKz);
	}

	public void setMastAnfangGewProBetrZeitraum(ArrayList<KzTaggedDoubleValue> mastAnfangGewProBetrZeitraum) {
		this.mastAnfangGewProBetrZeitraum = mastAnfangGewProBetrZeitraum;
	}

	public void setAusschlachtungProzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ausschlachtungProzProBetrZeitraum) {
		this.ausschlachtungProzProBetrZeitraum = ausschlachtungProzProBetrZeitraum;
	}

	public void setVerlusteGewProBetrZeitraum(ArrayList<KzTaggedDoubleValue> verlusteGewProBetrZeitraum) {
		this.verlusteGewProBetrZeitraum = verlusteGewProBetrZeitraum;
	}

	public ArrayList<KzTaggedStringValue> getSchweinMarktPreisDatProBetrZeitraum() {
		return schweinMarktPreisDatProBetrZeitraum;
	}

	/**
	 * Same lookup as the numeric ones, returning the String value of the matching entry.
	 */
	public String getSchweinMarktPreisDatForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedStringValue o : schweinMarktPreisDatProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public String getSchweinMarktPreisDatForCurBetrZeitraum() {
		return getSchweinMarktPreisDatForBetrZeitraum(betrZeitraumKz);
	}

	public void setSchweinMarktPreisDatProBetrZeitraum(ArrayList<KzTaggedStringValue> schweinMarktPreisDatProBetrZeitraum) {
		this.schweinMarktPreisDatProBetrZeitraum = schweinMarktPreisDatProBetrZeitraum;
	}

	/**
	 * Exposes the live list that changeBetrZeitrCompute reads when it reloads
	 * futTrockFertigPreis1Used, so edits through it affect the next period change.
	 */
	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreis1ProBetrZeitraum() {
		return futTrockFertigPreis1ProBetrZeitraum;
	}

	public Double getFutTrockFertigPreis1ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigPreis1ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigPreis1ForCurBetrZeitraum() {
		return getFutTrockFertigPreis1ForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreis2ProBetrZeitraum() {
		return futTrockFertigPreis2ProBetrZeitraum;
	}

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

	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreis3ProBetrZeitraum() {
		return futTrockFertigPreis3ProBetrZeitraum;
	}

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

	public void setFutTrockFertigPreis1ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum) {
		this.futTrockFertigPreis1ProBetrZeitraum = futTrockFertigPreis1ProBetrZeitraum;
	}

	public void setFutTrockFertigPreis2ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum) {
		this.futTrockFertigPreis2ProBetrZeitraum = futTrockFertigPreis2ProBetrZeitraum;
	}

	public void setFutTrockFertigPreis3ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigPreis3ProBetrZeitraum) {
		this.futTrockFertigPreis3ProBetrZeitraum = futTrockFertigPreis3ProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getVermarktungVorkostenProBetrZeitraum() {
		return vermarktungVorkostenProBetrZeitraum;
	}

	public Double getVermarktungVorkostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : vermarktungVorkostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getVermarktungVorkostenForCurBetrZeitraum() {
		return getVermarktungVorkostenForBetrZeitraum(betrZeitraumKz);
	}

	public void setVermarktungVorkostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vermarktungVorkostenProBetrZeitraum) {
		this.vermarktungVorkostenProBetrZeitraum = vermarktungVorkostenProBetrZeitraum;
	}

	// HKL:

	public ArrayList<KzTaggedDoubleValue> getSchweinMarktPreisHklEProBetrZeitraum() {
		return schweinMarktPreisHklEProBetrZeitraum;
	}

	/**
	 * Lookup on the HklE list; changeBetrZeitrCompute in this class loads no scalar from it.
	 */
	public Double getSchweinMarktPreisHklEForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : schweinMarktPreisHklEProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getSchweinMarktPreisHklEForCurBetrZeitraum() {
		return getSchweinMarktPreisHklEForBetrZeitraum(betrZeitraumKz);
	}

	public void setSchweinMarktPreisHklEProBetrZeitraum(ArrayList<KzTaggedDoubleValue> schweinMarktPreisHklEProBetrZeitraum) {
		this.schweinMarktPreisHklEProBetrZeitraum = schweinMarktPreisHklEProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getSchweinMarktPreisHklUProBetrZeitraum() {
		return schweinMarktPreisHklUProBetrZeitraum;
	}

	public Double getSchweinMarktPreisHklUForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : schweinMarktPreisHklUProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getSchweinMarktPreisHklUForCurBetrZeitraum() {
		return getSchweinMarktPreisHklUForBetrZeitraum(betrZeitraumKz);
	}

	public void setSchweinMarktPreisHklUProBetrZeitraum(ArrayList<KzTaggedDoubleValue> schweinMarktPreisHklUProBetrZeitraum) {
		this.schweinMarktPreisHklUProBetrZeitraum = schweinMarktPreisHklUProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigAnteil1ProBetrZeitraum() {
		return futTrockFertigAnteil1ProBetrZeitraum;
	}

	/**
	 * Source of futTrockFertigAnteil1Used on a period change; getFutTrockFertigAnteil2Used then
	 * derives phase 2 from the reloaded shares.
	 */
	public Double getFutTrockFertigAnteil1ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigAnteil1ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigAnteil1ForCurBetrZeitraum() {
		return getFutTrockFertigAnteil1ForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigAnteil3ProBetrZeitraum() {
		return futTrockFertigAnteil3ProBetrZeitraum;
	}

	public Double getFutTrockFertigAnteil3ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigAnteil3ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigAnteil3ForCurBetrZeitraum() {
		return getFutTrockFertigAnteil3ForBetrZeitraum(betrZeitraumKz);
	}

	public void setFutTrockFertigAnteil1ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigAnteil1ProBetrZeitraum) {
		this.futTrockFertigAnteil1ProBetrZeitraum = futTrockFertigAnteil1ProBetrZeitraum;
	}

	public void setFutTrockFertigAnteil3ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigAnteil3ProBetrZeitraum) {
		this.futTrockFertigAnteil3ProBetrZeitraum = futTrockFertigAnteil3ProBetrZeitraum;
	}

	public Double getFutSchrotMischKostenTrockMisch() {
		return futSchrotMischKostenTrockMisch;
	}

	public void setFutSchrotMischKostenTrockMisch(Double futSchrotMischKostenTrockMisch) {
		this.futSchrotMischKostenTrockMisch = futSchrotMischKostenTrockMisch;
	}

	/**
	 * Each concrete subclass supplies this Kz as a String; no method in this class calls it.
	 */
	public abstract String getAusgleichsFuttermittelNassKomponenteKz();


	public Integer getHaltungsform() {
		return haltungsform;
	}

	public void setHaltungsform(Integer haltungsform) {
		this.haltungsform = haltungsform;
	}

	/**
	 * Recomputes this class's stored prices with the superclass helper: the three ready-feed
	 * prices with futterMwst, the meal mixing cost with futSchrotMischMwst, then every component
	 * in the dry phase and wet lists, and finally the inherited prices through super.
	 */
	@Override
	public void changeMwstCompute() {
		futTrockFertigPreis1Used = changeMwstCompute(futTrockFertigPreis1Used, futterMwst, null);
		futTrockFertigPreis2Used = changeMwstCompute(futTrockFertigPreis2Used, futterMwst, null);
		futTrockFertigPreis3Used = changeMwstCompute(futTrockFertigPreis3Used, futterMwst, null);

		futSchrotMischKostenTrockMisch = changeMwstCompute(futSchrotMischKostenTrockMisch, futSchrotMischMwst, null);

		// Only the Used lists are passed, so the default mixtures and futterMischung keep their
		// prices.
		changeMwstComputeFutterKomponenteListe(trocMischungPhase1Used);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase2Used);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase3Used);
		changeMwstComputeFutterKomponenteListe(nassMischungUsed);
		// super runs last here, whereas changeBetrZeitrCompute calls super first.
		super.changeMwstCompute();
	}

	/**
	 * Reloads the values in use for a new period. The ferkel values come from the superclass lists
	 * without a fallback, while the fattening values keep their current value when the period has
	 * no entry. After that, the billing weight and market price are derived and the Used component
	 * lists are updated.
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// super runs first, before any field of this class is reloaded.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

		// Two-argument form: no current value is passed as a fallback for these ferkel fields.
		ferkelGrundPreisGewicht = getValueForBetrZeitr(ferkelGrundPreisGewichtProBetrZeitraum, neuBetrZeitraumKz);
		ferkelGrundPreisPreis = getValueForBetrZeitr(ferkelGrundPreisPreisProBetrZeitraum, neuBetrZeitraumKz);
		ferkAuslagen = getValueForBetrZeitr(ferkAuslagenProBetrZeitraum, neuBetrZeitraumKz);
		ferkVermarktTransp = getValueForBetrZeitr(ferkVermarktTranspProBetrZeitraum, neuBetrZeitraumKz);
		ferkKastrationszuschlag = getValueForBetrZeitr(ferkKastrationszuschlagProBetrZeitraum, neuBetrZeitraumKz);
		// mit bisherigem Wert als Default
		mastAnfangGew = getValueForBetrZeitr(mastAnfangGewProBetrZeitraum, neuBetrZeitraumKz, mastAnfangGew);
		// Must be reloaded before the two steps below, because both the default billing weight and
		// the live market price are derived from ausschlachtungProz.
		ausschlachtungProz = getValueForBetrZeitr(ausschlachtungProzProBetrZeitraum, neuBetrZeitraumKz, ausschlachtungProz);
		verlusteGew = getValueForBetrZeitr(verlusteGewProBetrZeitraum, neuBetrZeitraumKz, verlusteGew);
		// Reads the inherited betrZeitraumKz rather than neuBetrZeitraumKz, so it picks the new
		// period's slaughter weight only if that field already holds the new code at this point;
		// the price below uses neuBetrZeitraumKz directly.
		verrechnGew = getDefVerrechnungsGewForCurVermarktArt();

		// vermarktungsArt is unboxed here, so it must be set.
		if (getVermarktungsArt() == VERMARKTUNG_GESCHL) {
			setSchweinMarktPreisUsed(getLeistAbhDefForCurLeistNiveau().getSchweinSchlachtMarktPreisForBetrZeitraum(neuBetrZeitraumKz));
		} else {
			// Every code except VERMARKTUNG_GESCHL turns the slaughter price into a live-weight
			// price: 1.90 with ausschlachtungProz 79 gives 1.90 * 0.79 = 1.501.
			setSchweinMarktPreisUsed(getLeistAbhDefForCurLeistNiveau().getSchweinSchlachtMarktPreisForBetrZeitraum(neuBetrZeitraumKz) * (getAusschlachtungProz() / 100));
		}
		// Vorkosten, ready-feed shares and prices fall back to their current values when the new
		// period has no entry.
		vermarktungVorkosten = getValueForBetrZeitr(vermarktungVorkostenProBetrZeitraum, neuBetrZeitraumKz, vermarktungVorkosten);
		futTrockFertigAnteil1Used = getValueForBetrZeitr(futTrockFertigAnteil1ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigAnteil1Used);
		futTrockFertigAnteil3Used = getValueForBetrZeitr(futTrockFertigAnteil3ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigAnteil3Used);
		futTrockFertigPreis1Used = getValueForBetrZeitr(futTrockFertigPreis1ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreis1Used);
		futTrockFertigPreis2Used = getValueForBetrZeitr(futTrockFertigPreis2ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreis2Used);
		futTrockFertigPreis3Used = getValueForBetrZeitr(futTrockFertigPreis3ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreis3Used);

		// Each Used component list gets the period change through the superclass helper; the
		// default mixtures are not passed.
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase1Used, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase2Used, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase3Used, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(nassMischungUsed, neuBetrZeitraumKz);
	}

	/**
	 * Live list of Kz and name pairs, cloned element by element in copyToConstants.
	 */
	public ArrayList<KzTaggedStringValue> getHaltungsformen() {
		return haltungsformen;
	}

	public void setHaltungsformen(ArrayList<KzTaggedStringValue> haltungsformen) {
		this.haltungsformen = haltungsformen;
	}

	public ArrayList<KzTaggedDoubleValue> getFerkelGrundPreisPremiumProBetrZeitraum() {
		return ferkelGrundPreisPremiumProBetrZeitraum;
	}

	public void setFerkelGrundPreisPremiumProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferkelGrundPreisPremiumProBetrZeitraum) {
		this.ferkelGrundPreisPremiumProBetrZeitraum = ferkelGrundPreisPremiumProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getFerkelBonusMalusGrundPreisPremiumProBetrZeitraum() {
		return ferkelBonusMalusGrundPreisPremiumProBetrZeitraum;
	}

	public void setFerkelBonusMalusGrundPreisPremiumProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferkelBonusMalusGrundPreisPremiumProBetrZeitraum) {
		this.ferkelBonusMalusGrundPreisPremiumProBetrZeitraum = ferkelBonusMalusGrundPreisPremiumProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getImpfkostenPremiumProBetrZeitraum() {
		return impfkostenPremiumProBetrZeitraum;
	}

	public void setImpfkostenPremiumProBetrZeitraum(ArrayList<KzTaggedDoubleValue> impfkostenPremiumProBetrZeitraum) {
		this.impfkostenPremiumProBetrZeitraum = impfkostenPremiumProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getVertriebskostenPremiumProBetrZeitraum() {
		return vertriebskostenPremiumProBetrZeitraum;
	}

	public void setVertriebskostenPremiumProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vertriebskostenPremiumProBetrZeitraum) {
		this.vertriebskostenPremiumProBetrZeitraum = vertriebskostenPremiumProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getHofglueckpauschalePremiumProBetrZeitraum() {
		return hofglueckpauschalePremiumProBetrZeitraum;
	}

	public void setHofglueckpauschalePremiumProBetrZeitraum(ArrayList<KzTaggedDoubleValue> hofglueckpauschalePremiumProBetrZeitraum) {
		this.hofglueckpauschalePremiumProBetrZeitraum = hofglueckpauschalePremiumProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getSchweinGrundPreisPremiumProBetrZeitraum() {
		return schweinGrundPreisPremiumProBetrZeitraum;
	}

	public void setSchweinGrundPreisPremiumProBetrZeitraum(ArrayList<KzTaggedDoubleValue> schweinGrundPreisPremiumProBetrZeitraum) {
		this.schweinGrundPreisPremiumProBetrZeitraum = schweinGrundPreisPremiumProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getSchweinGrundPreisHaltungsform3ProBetrZeitraum() {
		return schweinGrundPreisHaltungsform3ProBetrZeitraum;
	}

	public void setSchweinGrundPreisHaltungsform3ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> schweinGrundPreisHaltungsform3ProBetrZeitraum) {
		this.schweinGrundPreisHaltungsform3ProBetrZeitraum = schweinGrundPreisHaltungsform3ProBetrZeitraum;
	}

	public ArrayList<SchwMastHaltformAbh> getWerteJeHaltungsFormDefaults() {
		return werteJeHaltungsFormDefaults;
	}

	/**
	 * Defaults for the chosen haltungsform: null when the list or haltungsform is null, otherwise
	 * the result of the int lookup below.
	 */
	public SchwMastHaltformAbh getWerteForCurHaltungsFormDefaults() {
		if (werteJeHaltungsFormDefaults == null) {
			return null;
		}
		if (haltungsform == null) {
			return null;
		}
		return getWerteForHaltungsFormDefaults(haltungsform);
	}

	/**
	 * Returns the first SchwMastHaltformAbh whose haltungsform equals the argument, or null; a
	 * later entry with the same code is never returned.
	 */
	public SchwMastHaltformAbh getWerteForHaltungsFormDefaults(int haltungsform) {
		if (werteJeHaltungsFormDefaults == null) {
			return null;
		}
		for (SchwMastHaltformAbh o : werteJeHaltungsFormDefaults) {
			if (o.getHaltungsform() == haltungsform) {
				return o;
			}
		}
		return null;
	}

	public void setWerteJeHaltungsFormDefaults(ArrayList<SchwMastHaltformAbh> werteJeHaltungsFormDefaults) {
		this.werteJeHaltungsFormDefaults = werteJeHaltungsFormDefaults;
	}

	public Double getTierwohlZuschlagJeKg() {
		return tierwohlZuschlagJeKg;
	}

	public void setTierwohlZuschlagJeKg(Double tierwohlZuschlagJeKg) {
		this.tierwohlZuschlagJeKg = tierwohlZuschlagJeKg;
	}

	public Double getVermarktungsAnteilMitTierwohlZuschlagProz() {
		return vermarktungsAnteilMitTierwohlZuschlagProz;
	}

	public void setVermarktungsAnteilMitTierwohlZuschlagProz(Double vermarktungsAnteilMitTierwohlZuschlagProz) {
		this.vermarktungsAnteilMitTierwohlZuschlagProz = vermarktungsAnteilMitTierwohlZuschlagProz;
	}

	public Double getItwBonusJeTier() {
		return itwBonusJeTier;
	}

	public void setItwBonusJeTier(Double itwBonusJeTier) {
		this.itwBonusJeTier = itwBonusJeTier;
	}

	public Double getTierwohlbonusJeTier() {
		return tierwohlbonusJeTier;
	}

	public void setTierwohlbonusJeTier(Double tierwohlbonusJeTier) {
		this.tierwohlbonusJeTier = tierwohlbonusJeTier;
	}

	public Double getAbschlagTierAusPreismaskeJeTier() {
		return abschlagTierAusPreismaskeJeTier;
	}

	public void setAbschlagTierAusPreismaskeJeTier(Double abschlagTierAusPreismaskeJeTier) {
		this.abschlagTierAusPreismaskeJeTier = abschlagTierAusPreismaskeJeTier;
	}

	/**
	 * Returns the shared static list itself, with the fixed-size rules described at the field.
	 */
	public List<KzTaggedStringValue> getVermarktungsArtTexte() {
		return vermarktungsArtTexte;
	}

	public List<KzTaggedStringValue> getVermarktungsArtGewichtTexte() {
		return vermarktungsArtGewichtTexte;
	}

	public Double getWidueAussenklimaMistAnteil() {
		return widueAussenklimaMistAnteil;
	}

	public void setWidueAussenklimaMistAnteil(Double widueAussenklimaMistAnteil) {
		this.widueAussenklimaMistAnteil = widueAussenklimaMistAnteil;
	}

	public Double getGqbZuschlagJeFerkel() {
		return gqbZuschlagJeFerkel;
	}

	public void setGqbZuschlagJeFerkel(Double gqbZuschlagJeFerkel) {
		this.gqbZuschlagJeFerkel = gqbZuschlagJeFerkel;
	}

	/**
	 * rauFutter and raufutter are separate fields with separate accessors and different copy
	 * rules: rauFutter is cloned with the variables, raufutter is shared with the constants.
	 */
	public FutterKomponente getRauFutter() {
		return rauFutter;
	}

	public void setRauFutter(FutterKomponente rauFutter) {
		this.rauFutter = rauFutter;
	}

	public Double getRauFutterMenge() {
		return rauFutterMenge;
	}

	public void setRauFutterMenge(Double rauFutterMenge) {
		this.rauFutterMenge = rauFutterMenge;
	}

	public Double getVkSonstFestVerschiedeBekanntePosten() {
		return vkSonstFestVerschiedeBekanntePosten;
	}

	public void setVkSonstFestVerschiedeBekanntePosten(Double vkSonstFestVerschiedeBekanntePosten) {
		this.vkSonstFestVerschiedeBekanntePosten = vkSonstFestVerschiedeBekanntePosten;
	}

	public Double getVkSonstSchulungenAudits() {
		return vkSonstSchulungenAudits;
	}

	public void setVkSonstSchulungenAudits(Double vkSonstSchulungenAudits) {
		this.vkSonstSchulungenAudits = vkSonstSchulungenAudits;
	}

	public Double getVkSonstFestVerschiedeUnbekanntePosten() {
		return vkSonstFestVerschiedeUnbekanntePosten;
	}

	public void setVkSonstFestVerschiedeUnbekanntePosten(Double vkSonstFestVerschiedeUnbekanntePosten) {
		this.vkSonstFestVerschiedeUnbekanntePosten = vkSonstFestVerschiedeUnbekanntePosten;
	}

	public Double getStallGroesse() {
		return stallGroesse;
	}

	public void setStallGroesse(Double stallGroesse) {
		this.stallGroesse = stallGroesse;
	}

	/**
	 * Lookup on ferkelBonusMalusGrundPreisPremiumProBetrZeitraum; the plain
	 * ferkelGrundPreisPremium list has only a list getter in this class.
	 */
	public Double getFerkelBonusMalusGrundPreisPremiumForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : ferkelBonusMalusGrundPreisPremiumProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFerkelBonusMalusGrundPreisPremiumForCurBetrZeitraum() {
		return getFerkelBonusMalusGrundPreisPremiumForBetrZeitraum(betrZeitraumKz);
	}

	public Double getImpfkostenPremiumForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : impfkostenPremiumProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getImpfkostenPremiumForCurBetrZeitraum() {
		return getImpfkostenPremiumForBetrZeitraum(betrZeitraumKz);
	}

	public Double getVertriebskostenPremiumForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : vertriebskostenPremiumProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getVertriebskostenPremiumForCurBetrZeitraum() {
		return getVertriebskostenPremiumForBetrZeitraum(betrZeitraumKz);
	}

	public Double getHofglueckpauschalePremiumForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : hofglueckpauschalePremiumProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getHofglueckpauschalePremiumForCurBetrZeitraum() {
		return getHofglueckpauschalePremiumForBetrZeitraum(betrZeitraumKz);
	}

	public Double getThgCo2JeKgFerkel() {
		return thgCo2JeKgFerkel;
	}

	public void setThgCo2JeKgFerkel(Double thgCo2JeKgFerkel) {
		this.thgCo2JeKgFerkel = thgCo2JeKgFerkel;
	}

	public Double getThgCh4JeMj() {
		return thgCh4JeMj;
	}

	public void setThgCh4JeMj(Double thgCh4JeMj) {
		this.thgCh4JeMj = thgCh4JeMj;
	}

	public Double getThgUmrechSchweinNH3GuelleAussenklimastall() {
		return thgUmrechSchweinNH3GuelleAussenklimastall;
	}

	public void setThgUmrechSchweinNH3GuelleAussenklimastall(Double thgUmrechSchweinNH3GuelleAussenklimastall) {
		this.thgUmrechSchweinNH3GuelleAussenklimastall = thgUmrechSchweinNH3GuelleAussenklimastall;
	}

	public Double getThgUmrechSchweinNH3StrohKistenstall() {
		return thgUmrechSchweinNH3StrohKistenstall;
	}

	public void setThgUmrechSchweinNH3StrohKistenstall(Double thgUmrechSchweinNH3StrohKistenstall) {
		this.thgUmrechSchweinNH3StrohKistenstall = thgUmrechSchweinNH3StrohKistenstall;
	}

	public Double getThgUmrechSchweinNH3StrohTiefstreu() {
		return thgUmrechSchweinNH3StrohTiefstreu;
	}

	public void setThgUmrechSchweinNH3StrohTiefstreu(Double thgUmrechSchweinNH3StrohTiefstreu) {
		this.thgUmrechSchweinNH3StrohTiefstreu = thgUmrechSchweinNH3StrohTiefstreu;
	}

	public FutterKomponente getRaufutter() {
		return raufutter;
	}

	public void setRaufutter(FutterKomponente raufutter) {
		this.raufutter = raufutter;
	}

	public ArrayList<FutterKomponente> getFutterMischung() {
		return futterMischung;
	}

	public void setFutterMischung(ArrayList<FutterKomponente> futterMischung) {
		this.futterMischung = futterMischung;
	}

	/**
	 * Finds the stored mixture whose id equals futterMischungId using Objects.equals, which
	 * compares by value and accepts null on either side. The first match wins; returns null when
	 * the list is null or nothing matches.
	 */
	public FutterMisch getFutterMischungenCurrent() {
		if (futterMischungen == null) {
			return null;
		}
		for (FutterMisch misch : futterMischungen) {
			if (Objects.equals(misch.getId(), getFutterMischungId())) {
				return misch;
			}
		}
		return null;
	}

	public ArrayList<FutterMisch> getFutterMischungen() {
		return futterMischungen;
	}

	public void setFutterMischungen(ArrayList<FutterMisch> futterMischungen) {
		this.futterMischungen = futterMischungen;
	}

	public Double getAnteilProzFmPhase1() {
		return anteilProzFmPhase1;
	}

	public void setAnteilProzFmPhase1(Double anteilProzFmPhase1) {
		this.anteilProzFmPhase1 = anteilProzFmPhase1;
	}

	public Double getAnteilProzFmPhase2() {
		return anteilProzFmPhase2;
	}

	public void setAnteilProzFmPhase2(Double anteilProzFmPhase2) {
		this.anteilProzFmPhase2 = anteilProzFmPhase2;
	}

	public Double getAnteilProzFmPhase3() {
		return anteilProzFmPhase3;
	}

	public void setAnteilProzFmPhase3(Double anteilProzFmPhase3) {
		this.anteilProzFmPhase3 = anteilProzFmPhase3;
	}

	/**
	 * Reading or setting the id does not touch futterMischung or the anteilProzFmPhase values;
	 * machMischungAktiv is what copies a mixture's shares.
	 */
	public Integer getFutterMischungId() {
		return futterMischungId;
	}

	public void setFutterMischungId(Integer futterMischungId) {
		this.futterMischungId = futterMischungId;
	}

	public Double getGesamtFutterMengeFmKg() {
		return gesamtFutterMengeFmKg;
	}

	public void setGesamtFutterMengeFmKg(Double gesamtFutterMengeFmKg) {
		this.gesamtFutterMengeFmKg = gesamtFutterMengeFmKg;
	}

	public Double getAnteilProzFmPhase4() {
		return anteilProzFmPhase4;
	}

	public void setAnteilProzFmPhase4(Double anteilProzFmPhase4) {
		this.anteilProzFmPhase4 = anteilProzFmPhase4;
	}

	public Double getAnteilProzFmPhase5() {
		return anteilProzFmPhase5;
	}

	public void setAnteilProzFmPhase5(Double anteilProzFmPhase5) {
		this.anteilProzFmPhase5 = anteilProzFmPhase5;
	}

	public Integer getThgHaltungsSystem() {
		return thgHaltungsSystem;
	}

	public void setThgHaltungsSystem(Integer thgHaltungsSystem) {
		this.thgHaltungsSystem = thgHaltungsSystem;
	}

	public List<KzTaggedStringValue> getThgHaltungsSysteme() {
		return thgHaltungsSysteme;
	}

	public void setThgHaltungsSysteme(List<KzTaggedStringValue> thgHaltungsSysteme) {
		this.thgHaltungsSysteme = thgHaltungsSysteme;
	}

	public Double getThgUmrechSchweinNH3GuelleAussenklimastallAussenbereich() {
		return thgUmrechSchweinNH3GuelleAussenklimastallAussenbereich;
	}

	public void setThgUmrechSchweinNH3GuelleAussenklimastallAussenbereich(Double thgUmrechSchweinNH3GuelleAussenklimastallAussenbereich) {
		this.thgUmrechSchweinNH3GuelleAussenklimastallAussenbereich = thgUmrechSchweinNH3GuelleAussenklimastallAussenbereich;
	}

	public Double getThgUmrechSchweinNH3StrohAussenbereich() {
		return thgUmrechSchweinNH3StrohAussenbereich;
	}

	public void setThgUmrechSchweinNH3StrohAussenbereich(Double thgUmrechSchweinNH3StrohAussenbereich) {
		this.thgUmrechSchweinNH3StrohAussenbereich = thgUmrechSchweinNH3StrohAussenbereich;
	}

	// Übernimmt die Phasenanteile der Mischung mit der Id in die Futtermischung
	public void machMischungAktiv(int futMischId) {
		// Finds the first stored mixture with the given id; getFutterMischungen is iterated
		// without a null check, unlike in getFutterMischungenCurrent.
		FutterMisch use = null;
		for (FutterMisch fm : getFutterMischungen()) {
			if (fm.getId() == futMischId) {
				use = fm;
				break;
			}
		}
		// With an unknown id the method returns without changing any share, so the previous active
		// values remain.
		if (use == null) {
			return;
		}
		// Mixture-level phase shares are copied first, then the per-component shares.
		// futterMischungId is left unchanged, so getFutterMischungenCurrent keeps reporting the
		// mixture of the old id until that field is set separately.
		setAnteilProzFmPhase1(use.getAnteilProzPhase1());
		setAnteilProzFmPhase2(use.getAnteilProzPhase2());
		setAnteilProzFmPhase3(use.getAnteilProzPhase3());
		setAnteilProzFmPhase4(use.getAnteilProzPhase4());
		setAnteilProzFmPhase5(use.getAnteilProzPhase5());
		// Each component is zeroed before matching, so one the chosen mixture does not list ends
		// with 0 in all five phases. Example: futterMischung holds Kz 3 and 7, and the mixture
		// lists only Kz 3 with phase 1 at 40; afterwards Kz 3 has 40 in phase 1 and Kz 7 has 0
		// everywhere.
		for (FutterKomponente fk : getFutterMischung()) {
			fk.setAnteilPhase1Proz(0.0);
			fk.setAnteilPhase2Proz(0.0);
			fk.setAnteilPhase3Proz(0.0);
			fk.setAnteilPhase4Proz(0.0);
			fk.setAnteilPhase5Proz(0.0);
			// Components are matched by Kz. Mixture components whose Kz is not in futterMischung
			// are ignored, because the outer loop only runs over the existing working components.
			for (FutterMischKomponente fmk : use.getMischung()) {
				if (fmk.getKomponenteKz() == fk.getKomponenteKz()) {
					fk.setAnteilPhase1Proz(fmk.getAnteilPhase1Proz());
					fk.setAnteilPhase2Proz(fmk.getAnteilPhase2Proz());
					fk.setAnteilPhase3Proz(fmk.getAnteilPhase3Proz());
					fk.setAnteilPhase4Proz(fmk.getAnteilPhase4Proz());
					fk.setAnteilPhase5Proz(fmk.getAnteilPhase5Proz());
					// break keeps the first matching mixture component, so a later one with the
					// same Kz is ignored.
					break;
				}
			}
		}
	}
}
