/*
 * Holds the input values for the PENSIONSPFERD procedure as mostly nullable boxed fields, grouped
 * into the code's own sections: Kostenbereich, Futter, Weide, Zaun, Einstreu, Gebühren,
 * Investitionsposten, Pacht, AK and Festkosten. The constructor tags the object with
 * Verfahren.PENSIONSPFERD, and clone() builds a fresh instance that the inherited copyTo then
 * fills. copyToConstants carries the Mwst rates, the Mischsteuersätze and the per-period price and
 * Pacht lists. copyToVariables carries codes, quantities, single prices, texts and the Futter and
 * investment lists, each after the superclass part. Per-period values are found by scanning
 * KzTaggedDoubleValue lists for a period code, either one passed in or the inherited
 * betrZeitraumKz. changeMwstCompute rewrites the stored prices through the inherited conversion
 * and then hands over to the superclass.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.interfaces.IDeckbeitragAltInvestParamIn;
import de.ixtero.lfl.idb.api.beans.interfaces.IVkGrobfutterParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPostenPensionspferd;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The type argument names this class itself, so the inherited copy methods take a
 * PensionspferdParamIn target. That lets copyToConstants and copyToVariables below assign this
 * class's protected fields on ziel directly, with no casts.
 */
public class PensionspferdParamIn extends TierHaltungParamIn<PensionspferdParamIn> implements IDeckbeitragAltInvestParamIn, IVkGrobfutterParamIn {

    private static final long serialVersionUID = 1L;

    /**
     * Returns the constant 1 whatever the instance state is. The value comes only from this
     * override, so every instance of this class reports the same structure version.
     */
    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    /**
     * The superclass constructor runs first, then setVerfahrensDef tags the object with
     * Verfahren.PENSIONSPFERD. Because clone() creates its copy through this constructor, a clone
     * carries the tag and freshly allocated empty lists before any state is copied into it.
     */
    public PensionspferdParamIn() {
        super();
        setVerfahrensDef(Verfahren.PENSIONSPFERD);
    }

    /**
     * Object.clone is not used, so nothing is duplicated by a shallow memory copy. The new
     * instance gets its procedure tag and empty lists from the constructor, and the inherited
     * copyTo then fills it from this object. Any field added to this class reaches the copy only
     * through copyTo.
     */
    @Override
    public PensionspferdParamIn clone() {
        PensionspferdParamIn neu = new PensionspferdParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * Kostenbereich
     */
    protected Integer haltungsFormKz;
    /**
     * Codes for haltungsFormKz. getHaltungsFormen pairs them with display labels and lists
     * BOXENSTALL (2) before GRUPPENHALTUNG (1), so list position and code value differ.
     */
    public static final int HALTUNGSFORM_GRUPPENHALTUNG = 1;
    public static final int HALTUNGSFORM_BOXENSTALL = 2;

    /**
     * Code for the equipment level, drawn from the three AUSSTATTUNG_* values below, which
     * getAusstattungsNiveaus lists in the order 1, 2, 3. The setter checks nothing, so null or an
     * unknown code is stored as given.
     */
    protected Integer austattungNiveauKz;
    public static final int AUSSTATTUNG_MIN = 1;
    public static final int AUSSTATTUNG_MITTEL = 2;
    public static final int AUSSTATTUNG_MAX = 3;

    /**
     * Integer count copied by copyToVariables. Like every other scalar input in this block, it is
     * carried by assignment, and nothing here checks it for zero or negative values.
     */
    protected Integer pferdePlaetze;
    /**
     * Percentage stored as given. Nothing in this class limits it to the range 0 to 100.
     */
    protected Double auslastungAnlageProz;
    /**
     * The price and its Mwst rate on the next line are stored separately. copyToConstants copies
     * the rate, copyToVariables copies the price, and changeMwstCompute rewrites only the price,
     * using the rate as its second argument.
     */
    protected Double pensionsPreisJePferdJeMonat;
    protected Double pensionsPreisJePferdJeMonatMwst;
    /**
     * Yearly per-horse values, each null until set. This class has no logic for them beyond
     * getters, setters and copyToVariables.
     */
    protected Double mistPferdJeJahr;
    protected Double einstreuPferdJeJahr;
    protected Double weideNaehrNPferdJeJahr;
    protected Double weideNaehrPPferdJeJahr;
    protected Double weideNaehrKPferdJeJahr;
    /**
     * The three Used values are stored, returned and copied with the variables. Nothing here
     * derives them from the weideNaehr fields above.
     */
    protected Double widueAnfallNGesamtWeideUsed;
    protected Double widueAnfallPGesamtWeideUsed;
    protected Double widueAnfallKGesamtWeideUsed;

    // Futterkosten
    protected ArrayList<FutterKomponente> futterKomponenten = new ArrayList<>(6);
    /**
     * Mwst rate for the Futter lists, copied with the constants. The component lists themselves
     * are copied with the variables, and changeMwstCompute hands the lists to a helper without
     * passing this field as an argument.
     */
    protected Double futterMwst;
    /**
     * The own and zugekauft Grobfutter components live in two separate lists. Each list is
     * searched by komponenteKz through its own lookup method. The initial capacity of 6 is only a
     * sizing hint, not a limit on entries.
     */
    protected ArrayList<FutterKomponente> grobFutterKomponenten = new ArrayList<>(6);
    protected ArrayList<FutterKomponente> grobFutterZugekauftKomponenten = new ArrayList<>(6);
    
    // Grundfutter
    protected ArrayList<FutterKomponente> vkGrundFutter = new ArrayList<>(5);
    /**
     * Both vk Grundfutter lists are returned through overriding getters. changeMwstCompute
     * converts them with changeMwstComputeFutterKomponenteListeVk, a different helper from the one
     * used for the plain Futter lists.
     */
    protected ArrayList<FutterKomponente> vkGrundFutterZugekauft = new ArrayList<>(5);
    
    /**
     * Copied with the constants. changeMwstCompute does not name this field directly.
     */
    protected Double grobFutterMwst;
    
    // Mischsteuersätze
    protected Double bodenheuMischsteuersatzVarKosten;
    /**
     * Together with the line above, this block holds one rate per cost level (Var, Guv, Faktor,
     * Voll) for Bodenheu, and the Stroh block mirrors it. This class only stores these eight rates
     * and copies them with the constants; changeMwstCompute does not read them.
     */
    protected Double bodenheuMischsteuersatzGuvKosten;
    protected Double bodenheuMischsteuersatzFaktorKosten;
    protected Double bodenheuMischsteuersatzVollKosten;
    protected Double strohMischsteuersatzVarKosten;
    protected Double strohMischsteuersatzGuvKosten;
    protected Double strohMischsteuersatzFaktorKosten;
    protected Double strohMischsteuersatzVollKosten;
    
    // Weidekosten
    protected Double weideKostSaatgut;
    /**
     * Each Weide cost has a matching ...Mwst rate below, and changeMwstCompute converts each cost
     * with its own rate. Adding a cost therefore means adding its rate, its line in both copy
     * methods and its conversion line.
     */
    protected Double weideKostDuenger;
    protected Double weideKostPflanzenschutz;
    protected Double weideKostMaschinen;
    protected Double weideSonstKosten;
    protected Double weideKostSaatgutMwst;
    protected Double weideKostDuengerMwst;
    protected Double weideKostPflanzenschutzMwst;
    protected Double weideKostMaschinenMwst;
    protected Double weideSonstKostenMwst;
    /**
     * The per-horse paddock size and the total pasture area on the next line are stored
     * independently. This class does not derive one from the other.
     */
    protected Double weideKoppelgroesseJePferd;
    protected Double gesamtWeideFlaeche; 
    // VK Zaunkosten
    protected Double zaunLaengeMeter;
    /**
     * Unlike the Weide costs, the Zaun and Traenke prices have no rate of their own:
     * changeMwstCompute converts them with the inherited vkInvestMwst. zaunLaengeMeter and the
     * Traenke count are quantities and are left unchanged.
     */
    protected Double zaunKostenJeMeter;
    protected Double weideZaunGeraetKostenGesamt;
    /**
     * A count held as a Double, not an Integer. Fractional values are therefore accepted as they
     * are.
     */
    protected Double anzahlTraenkenGesamt;
    protected Double kostenEineTraenke;
    /**
     * Zaun investment items. copyToVariables refills the target's list with their clone() results,
     * and changeMwstCompute converts each item's kostenTotal with vkInvestMwst.
     */
    protected ArrayList<InvestitionsPostenPensionspferd> investPostsZaun = new ArrayList<>(5);

    // Einstreukosten
    protected Double strohMenge;
    /**
     * One KzTaggedDoubleValue per period code, read through getStrohPreisEinstreuForBetrZeitraum.
     * The list is copied with the constants, while the single strohPreisEinstreu below is copied
     * with the variables. Only the single price is rewritten by changeMwstCompute.
     */
    protected ArrayList<KzTaggedDoubleValue> strohPreisEinstreuJeBetrZeitraum = new ArrayList<>(5);
    protected Double strohPreisEinstreu;
    protected Double strohPreisEinstreuMwst;
    protected Double saegemehlMenge;
    /**
     * Same arrangement as the Stroh block: a per-period list copied with the constants, a single
     * price copied with the variables, and a rate.
     */
    protected ArrayList<KzTaggedDoubleValue> saegemehlPreisEinstreuJeBetrZeitraum = new ArrayList<>(5);
    protected Double saegemehlPreisEinstreu;
    protected Double saegemehlPreisEinstreuMwst;
    /**
     * Percentage stored as given. Nothing here checks that it adds up to 100 with the sonstig
     * shares below.
     */
    protected Double anteilEinstreuSaegemehlProz;
    //Einstreukosten Sonstiges
    protected String sonstig1EinstreuArt;
    /**
     * The sonstig bedding data comes in four parallel slots, numbered 1 to 4, each with Art,
     * Menge, a per-period price list, a price, a rate and a share. Each slot has its own
     * ...ForBetrZeitraum and ...ForCurBetrZeitraum lookup pair. A structural change to one slot
     * has to be repeated in both copy methods and in changeMwstCompute.
     */
    protected Double sonstig1EinstreuMenge;
    protected ArrayList<KzTaggedDoubleValue> sonstig1EinstreuPreisJeBetrZeitraum = new ArrayList<>(5);
    protected Double sonstig1EinstreuPreis;
    protected Double sonstig1EinstreuPreisMwst;
    protected Double sonstig1EinstreuAnteilProz;
    protected String sonstig2EinstreuArt;
    protected Double sonstig2EinstreuMenge;
    protected ArrayList<KzTaggedDoubleValue> sonstig2EinstreuPreisJeBetrZeitraum = new ArrayList<>(5);
    protected Double sonstig2EinstreuPreis;
    protected Double sonstig2EinstreuPreisMwst;
    protected Double sonstig2EinstreuAnteilProz;
    protected String sonstig3EinstreuArt;
    protected Double sonstig3EinstreuMenge;
    protected ArrayList<KzTaggedDoubleValue> sonstig3EinstreuPreisJeBetrZeitraum = new ArrayList<>(5);
    protected Double sonstig3EinstreuPreis;
    protected Double sonstig3EinstreuPreisMwst;
    protected Double sonstig3EinstreuAnteilProz;
    protected String sonstig4EinstreuArt;
    protected Double sonstig4EinstreuMenge;
    protected ArrayList<KzTaggedDoubleValue> sonstig4EinstreuPreisJeBetrZeitraum = new ArrayList<>(5);
    protected Double sonstig4EinstreuPreis;
    protected Double sonstig4EinstreuPreisMwst;
    protected Double sonstig4EinstreuAnteilProz;
    
    // Weitere Kosten - DirektKosten
    protected Double gebuehrenBeitraegeSeuchenkasse;
    /**
     * None of the fee fields has a rate, so changeMwstCompute leaves them as entered. They are
     * copied with the variables.
     */
    protected Double gebuehrenBeitraegeBerufsgenossenschaft;
    protected Double gebuehrenBeitraegeTierhueterhaftpflicht;
    protected Double gebuehrenBeitraegeObhutschadenversicherung;
    protected Double gebuehrenBeitraegeSonstiges;
    /**
     * A cost and its rate, converted together in changeMwstCompute. As with the other pairs, the
     * amount is copied with the variables and the rate with the constants.
     */
    protected Double stallGeraeteKosten;
    protected Double stallGeraeteKostenMwst;
    
    //Investitionsposten Neuinvestitionen Gebaeude
    protected ArrayList<InvestitionsPostenPensionspferd> investPostsGebaeudeNeu = new ArrayList<>(5);

    //Allgemeines Investitionen
    protected ArrayList<InvestitionsPosten> investPosts = new ArrayList<>(4);
    /**
     * This list sits next to the plain investPosts list. investPosts backs the overriding
     * getInvestPosts, setInvestPosts and getInvestitionsPostenForId, while this list has its own
     * getter, setter and id lookup. Of the two, only this list is converted in changeMwstCompute
     * here.
     */
    protected ArrayList<InvestitionsPostenPensionspferd> investPostsPensionspferd = new ArrayList<>(4);
    /**
     * Zinsaufwand and Zinsansatz for Gebaeude and Maschinen, plus two Zinssatz values for Zaun.
     * All are stored, copied with the variables and returned as given, with no derivation in this
     * class.
     */
    protected Double vkZinsaufwandGebaeude;
    protected Double vkZinsansatzGebaeude;
    protected Double vkZinsaufwandMaschinen;
    protected Double vkZinsansatzMaschinen;
    protected Double vkZinssatzZinsaufwandZaun;
    protected Double vkZinssatzZinsansatzZaun;
    /**
     * Free text copied with the variables. The setter applies no length or content check.
     */
    protected String kommentarfeldMieteGebaeude;
    
    //Investitionsposten Neuinvestitionen Maschinen
    protected ArrayList<InvestitionsPostenPensionspferd> investPostsMaschinenNeu = new ArrayList<>(5);
    
    //Direktkosten Ansichtsbereich
    protected Double vkFlaecheJePferd;
    /**
     * Pacht, sonstige Flaechenkosten and Pachtansatz each exist twice: as a per-period list copied
     * with the constants, and as a single value copied with the variables. The
     * ...ForCurBetrZeitraum getters read the list entry for the inherited betrZeitraumKz, not the
     * single value.
     */
    protected ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum = new ArrayList<>(5);
    protected Double vkPacht;
    /**
     * A percentage whose complement getVkPachtAnsatzAnteil derives as 100 minus this value.
     */
    protected Double vkPachtAnteil;
    protected ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum = new ArrayList<>(5);
    protected Double vkSonstFlaechKost;
    protected ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum = new ArrayList<>(5);
    protected Double vkPachtAnsatz;

    //AK
    protected Double arbeitsAufwandPferd;
    /**
     * Labour inputs stored as given and copied with the variables. This class does not add them
     * up.
     */
    protected Double arbeitsAufwandFlaeche;
    protected Double arbeitsAufwandManagement;
    protected Double jahresstundenFremdAk;
    protected Double jahresstundenFamilienAk;
    
    //Sonstige Festkosten
    protected Double sonstFestKostVersicher;
    /**
     * Fixed-cost amounts with no rate, so changeMwstCompute does not touch them. The two Sonstiges
     * slots further down pair a free-text Art with an amount.
     */
    protected Double sonstFestKostPkw;
    protected Double sonstFestKostStromWasHeiz;
    protected Double sonstFestKostAbgaben;
    protected Double sonstFestKostWerbungInternet;
    protected Double sonstFestKostTelefon;
    protected Double sonstFestKostBuchf;
    protected Double sonstFestKostKleinbedarf;
    protected Double sonstFestKostMuellabfuhr;
    protected Double sonstFestKostGrundsteuer;
    protected Double sonstFestKostSonstiges;
    protected String sonstFestKostSonstiges1Art;
    protected Double sonstFestKostSonstiges1Kosten;
    protected String sonstFestKostSonstiges2Art;
    protected Double sonstFestKostSonstiges2Kosten;
    
    /**
     * Both values are copied last in copyToVariables. No method in this class reads them.
     */
    protected Double vkLohnFestAkh2;
    protected Double vkFestLohnStundenlohn2;
    
    /**
     * Label texts, copied with the variables alongside the fee fields.
     */
    protected String bezeichnungSonstLeistungen;
    protected String bezeichnungSonstKosten;
    protected String bezeichnungTierarzt;

    /**
     * Holds DARSTELLUNG_PROZ (1) or DARSTELLUNG_ABSOLUT (2), as given by the constants below. The
     * two String constants carry the same digits as text. The setter accepts any Integer,
     * including null.
     */
    protected Integer optUnterhaltDarstellung;
    public static final int DARSTELLUNG_PROZ = 1;
    public static final int DARSTELLUNG_ABSOLUT = 2;
    public static final String DARSTELLUNG_PROZ_STR = "1";
    public static final String DARSTELLUNG_ABSOLUT_STR = "2";

    /**
     * Copies the rate-like and per-period data to ziel: every Mwst rate declared in this class,
     * the eight Mischsteuersätze, and the per-period Einstreu, Pacht and Flaechen lists.
     * Quantities, single prices, texts and item lists are left to copyToVariables. A target can
     * therefore receive new rates and period tables without its entered amounts being overwritten.
     */
    @Override
    public void copyToConstants(PensionspferdParamIn ziel) {
        // The superclass copies its own constant fields first. This class then adds its own.
        super.copyToConstants(ziel);
        
        // Eigene Attribute
        ziel.pensionsPreisJePferdJeMonatMwst = pensionsPreisJePferdJeMonatMwst;

        // Clearing first leaves ziel's list with exactly this object's entries, in the same order,
        // even if ziel already held entries from an earlier copy; otherwise entries would pile up.
        // Each entry is added as its clone() result rather than as a reference to this object's
        // entry. Duplicate period codes are carried over as they are. Both lists must be non-null
        // at this point.
        ziel.strohPreisEinstreuJeBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : strohPreisEinstreuJeBetrZeitraum) {
            ziel.strohPreisEinstreuJeBetrZeitraum.add(o.clone());
        }
        
        // The same clear-and-refill step for the Saegemehl period prices. The two rates after it
        // are plain assignments.
        ziel.saegemehlPreisEinstreuJeBetrZeitraum.clear();
        for (KzTaggedDoubleValue ktdv : saegemehlPreisEinstreuJeBetrZeitraum) {
            ziel.saegemehlPreisEinstreuJeBetrZeitraum.add(ktdv.clone());
        }

        ziel.saegemehlPreisEinstreuMwst = saegemehlPreisEinstreuMwst;
        ziel.strohPreisEinstreuMwst = strohPreisEinstreuMwst;
        
        // The same clear-and-refill pattern is repeated for the four sonstig slots, each followed
        // by its rate. A slot added or removed must be reflected here and in copyToVariables.
        ziel.sonstig1EinstreuPreisJeBetrZeitraum.clear();
        for (KzTaggedDoubleValue ktdv : sonstig1EinstreuPreisJeBetrZeitraum) {
            ziel.sonstig1EinstreuPreisJeBetrZeitraum.add(ktdv.clone());
        }
        ziel.sonstig1EinstreuPreisMwst = sonstig1EinstreuPreisMwst;
        
        ziel.sonstig2EinstreuPreisJeBetrZeitraum.clear();
        for (KzTaggedDoubleValue ktdv : sonstig2EinstreuPreisJeBetrZeitraum) {
            ziel.sonstig2EinstreuPreisJeBetrZeitraum.add(ktdv.clone());
        }
        ziel.sonstig2EinstreuPreisMwst = sonstig2EinstreuPreisMwst;
        
        ziel.sonstig3EinstreuPreisJeBetrZeitraum.clear();
        for (KzTaggedDoubleValue ktdv : sonstig3EinstreuPreisJeBetrZeitraum) {
            ziel.sonstig3EinstreuPreisJeBetrZeitraum.add(ktdv.clone());
        }
        ziel.sonstig3EinstreuPreisMwst = sonstig3EinstreuPreisMwst;
        
        ziel.sonstig4EinstreuPreisJeBetrZeitraum.clear();
        for (KzTaggedDoubleValue ktdv : sonstig4EinstreuPreisJeBetrZeitraum) {
            ziel.sonstig4EinstreuPreisJeBetrZeitraum.add(ktdv.clone());
        }
        ziel.sonstig4EinstreuPreisMwst = sonstig4EinstreuPreisMwst;

        // The five Weide rates. Their cost amounts are copied in copyToVariables.
        ziel.weideKostPflanzenschutzMwst = weideKostPflanzenschutzMwst;
        ziel.weideKostMaschinenMwst = weideKostMaschinenMwst;
        ziel.weideKostSaatgutMwst = weideKostSaatgutMwst;
        ziel.weideKostDuengerMwst = weideKostDuengerMwst;
        ziel.weideSonstKostenMwst = weideSonstKostenMwst;

        // The Futter rates travel with the constants, while the component lists they relate to
        // travel with the variables.
        ziel.futterMwst = futterMwst;
        ziel.grobFutterMwst = grobFutterMwst;
        
        // These rates have no counterpart in copyToVariables. This is the only place in this class
        // that copies them.
        ziel.bodenheuMischsteuersatzVarKosten = bodenheuMischsteuersatzVarKosten;
        ziel.bodenheuMischsteuersatzGuvKosten = bodenheuMischsteuersatzGuvKosten;
        ziel.bodenheuMischsteuersatzFaktorKosten = bodenheuMischsteuersatzFaktorKosten;
        ziel.bodenheuMischsteuersatzVollKosten = bodenheuMischsteuersatzVollKosten;
        ziel.strohMischsteuersatzVarKosten = strohMischsteuersatzVarKosten;
        ziel.strohMischsteuersatzGuvKosten = strohMischsteuersatzGuvKosten;
        ziel.strohMischsteuersatzFaktorKosten = strohMischsteuersatzFaktorKosten;
        ziel.strohMischsteuersatzVollKosten = strohMischsteuersatzVollKosten;

        ziel.stallGeraeteKostenMwst = stallGeraeteKostenMwst;
        
        // Pacht und Flaechenkosten je Betrachtungszeitraum
        ziel.vkPachtProBetrZeitraum.clear();
        // The three per-period Pacht and Flaechen lists go with the constants. Their single-value
        // counterparts vkPacht, vkSonstFlaechKost and vkPachtAnsatz go with copyToVariables.
        for (KzTaggedDoubleValue ktdv : vkPachtProBetrZeitraum) {
            ziel.vkPachtProBetrZeitraum.add(ktdv.clone());
        }
        ziel.vkSonstFlaechKostProBetrZeitraum.clear();
        for (KzTaggedDoubleValue ktdv : vkSonstFlaechKostProBetrZeitraum) {
            ziel.vkSonstFlaechKostProBetrZeitraum.add(ktdv.clone());
        }
        ziel.vkPachtAnsatzProBetrZeitraum.clear();
        for (KzTaggedDoubleValue ktdv : vkPachtAnsatzProBetrZeitraum) {
            ziel.vkPachtAnsatzProBetrZeitraum.add(ktdv.clone());
        }
    }

    /**
     * Copies the case data to ziel after the superclass part: codes, counts, quantities, single
     * prices, texts, the Futter and vk Grundfutter lists, and every investment list. Lists are
     * cleared on ziel and refilled from clone() results. Scalar fields are assigned directly,
     * which is enough because Integer, Double and String values cannot be changed through a shared
     * reference.
     */
    @Override
    public void copyToVariables(PensionspferdParamIn ziel) {
        super.copyToVariables(ziel);
                
        // Eigene Attribute
        ziel.futterKomponenten.clear();
        for (FutterKomponente o : futterKomponenten) {
            ziel.futterKomponenten.add(o.clone());
        }
        
        ziel.grobFutterKomponenten.clear();
        for (FutterKomponente o : grobFutterKomponenten) {
            ziel.grobFutterKomponenten.add(o.clone());
        }
        ziel.grobFutterZugekauftKomponenten.clear();
        for (FutterKomponente o : grobFutterZugekauftKomponenten) {
            ziel.grobFutterZugekauftKomponenten.add(o.clone());
        }

        // Codes and counts first. Since no assignment here reads another field of ziel, the order
        // of these lines has no effect on the result.
        ziel.haltungsFormKz = haltungsFormKz;
        ziel.austattungNiveauKz = austattungNiveauKz;
        ziel.pferdePlaetze = pferdePlaetze;
        ziel.auslastungAnlageProz = auslastungAnlageProz;
        ziel.pensionsPreisJePferdJeMonat = pensionsPreisJePferdJeMonat;
        ziel.mistPferdJeJahr = mistPferdJeJahr;
        ziel.einstreuPferdJeJahr = einstreuPferdJeJahr;
        ziel.weideNaehrNPferdJeJahr = weideNaehrNPferdJeJahr;
        ziel.weideNaehrPPferdJeJahr = weideNaehrPPferdJeJahr;
        ziel.weideNaehrKPferdJeJahr = weideNaehrKPferdJeJahr;
        ziel.widueAnfallNGesamtWeideUsed = widueAnfallNGesamtWeideUsed;
        ziel.widueAnfallPGesamtWeideUsed = widueAnfallPGesamtWeideUsed;
        ziel.widueAnfallKGesamtWeideUsed = widueAnfallKGesamtWeideUsed;
        
        // Weide amounts only. Their rates were copied by copyToConstants, so a copy made with only
        // this method keeps ziel's own rates.
        ziel.weideKostSaatgut = weideKostSaatgut;
        ziel.weideKostDuenger = weideKostDuenger;
        ziel.weideKostPflanzenschutz = weideKostPflanzenschutz;
        ziel.weideKostMaschinen = weideKostMaschinen;
        ziel.weideSonstKosten = weideSonstKosten;
        ziel.weideKoppelgroesseJePferd = weideKoppelgroesseJePferd;
        ziel.gesamtWeideFlaeche = gesamtWeideFlaeche;

        // Invest-Kosten Zaun
        ziel.zaunLaengeMeter = zaunLaengeMeter;
        // Zaun and Traenke amounts. Their item list investPostsZaun is rebuilt further down in
        // this method.
        ziel.zaunKostenJeMeter = zaunKostenJeMeter;
        ziel.weideZaunGeraetKostenGesamt = weideZaunGeraetKostenGesamt;
        ziel.anzahlTraenkenGesamt = anzahlTraenkenGesamt;
        ziel.kostenEineTraenke = kostenEineTraenke;

        // Einstreukosten
        ziel.strohMenge = strohMenge;
        ziel.strohPreisEinstreu = strohPreisEinstreu;
        ziel.saegemehlMenge = saegemehlMenge;
        ziel.saegemehlPreisEinstreu = saegemehlPreisEinstreu;
        ziel.anteilEinstreuSaegemehlProz = anteilEinstreuSaegemehlProz;
        
        // The four sonstig slots, each with Art, Menge, price and share. The rates and per-period
        // lists of these slots are copied with the constants.
        ziel.sonstig1EinstreuArt = sonstig1EinstreuArt;
        ziel.sonstig1EinstreuMenge = sonstig1EinstreuMenge;
        ziel.sonstig1EinstreuPreis = sonstig1EinstreuPreis;
        ziel.sonstig1EinstreuAnteilProz = sonstig1EinstreuAnteilProz;
        ziel.sonstig2EinstreuArt = sonstig2EinstreuArt;
        ziel.sonstig2EinstreuMenge = sonstig2EinstreuMenge;
        ziel.sonstig2EinstreuPreis = sonstig2EinstreuPreis;
        ziel.sonstig2EinstreuAnteilProz = sonstig2EinstreuAnteilProz;
        
        ziel.sonstig3EinstreuArt = sonstig3EinstreuArt;
        ziel.sonstig3EinstreuMenge = sonstig3EinstreuMenge;
        ziel.sonstig3EinstreuPreis = sonstig3EinstreuPreis;
        ziel.sonstig3EinstreuAnteilProz = sonstig3EinstreuAnteilProz;
        ziel.sonstig4EinstreuArt = sonstig4EinstreuArt;
        ziel.sonstig4EinstreuMenge = sonstig4EinstreuMenge;
        ziel.sonstig4EinstreuPreis = sonstig4EinstreuPreis;
        ziel.sonstig4EinstreuAnteilProz = sonstig4EinstreuAnteilProz;
        
        
        // Weitere Kosten - DirektKosten
        ziel.gebuehrenBeitraegeSeuchenkasse = gebuehrenBeitraegeSeuchenkasse;
        ziel.stallGeraeteKosten = stallGeraeteKosten;
        
        // The three label texts sit between the fee fields. None of these assignments depends on
        // another, so their position does not matter.
        ziel.bezeichnungSonstLeistungen = bezeichnungSonstLeistungen;
        ziel.bezeichnungSonstKosten = bezeichnungSonstKosten;
        ziel.bezeichnungTierarzt = bezeichnungTierarzt;
        ziel.gebuehrenBeitraegeBerufsgenossenschaft = gebuehrenBeitraegeBerufsgenossenschaft;
        ziel.gebuehrenBeitraegeTierhueterhaftpflicht = gebuehrenBeitraegeTierhueterhaftpflicht;
        ziel.gebuehrenBeitraegeObhutschadenversicherung = gebuehrenBeitraegeObhutschadenversicherung;
        ziel.gebuehrenBeitraegeSonstiges = gebuehrenBeitraegeSonstiges;
        
        // Allgemeines Investitionen
        ziel.investPosts.clear();
        for (InvestitionsPosten o : investPosts) {
            ziel.investPosts.add(o.clone());
        }
        ziel.investPostsPensionspferd.clear();
        for (InvestitionsPostenPensionspferd o : investPostsPensionspferd) {
            ziel.investPostsPensionspferd.add(o.clone());
        }
        
        // Zins values and the Miete comment text, copied as plain references.
        ziel.vkZinsaufwandGebaeude = vkZinsaufwandGebaeude;
        ziel.vkZinsansatzGebaeude = vkZinsansatzGebaeude;
        ziel.kommentarfeldMieteGebaeude = kommentarfeldMieteGebaeude;
        ziel.vkZinsaufwandMaschinen = vkZinsaufwandMaschinen;
        ziel.vkZinsansatzMaschinen = vkZinsansatzMaschinen;
        ziel.vkZinssatzZinsaufwandZaun = vkZinssatzZinsaufwandZaun;
        ziel.vkZinssatzZinsansatzZaun = vkZinssatzZinsansatzZaun;
        //Direktkosten Ansichtsbereich
        ziel.vkFlaecheJePferd = vkFlaecheJePferd;
        ziel.vkPacht = vkPacht;
        ziel.vkPachtAnteil = vkPachtAnteil;
        ziel.vkSonstFlaechKost = vkSonstFlaechKost;
        ziel.vkPachtAnsatz = vkPachtAnsatz;
        
        // AK
        ziel.arbeitsAufwandPferd = arbeitsAufwandPferd;
        ziel.arbeitsAufwandFlaeche = arbeitsAufwandFlaeche;
        ziel.arbeitsAufwandManagement = arbeitsAufwandManagement;
        ziel.jahresstundenFremdAk = jahresstundenFremdAk;
        ziel.jahresstundenFamilienAk = jahresstundenFamilienAk;
        
        // Sonstige Festkosten
        ziel.sonstFestKostVersicher = sonstFestKostVersicher;
        ziel.sonstFestKostPkw = sonstFestKostPkw;
        ziel.sonstFestKostStromWasHeiz = sonstFestKostStromWasHeiz;
        ziel.sonstFestKostAbgaben = sonstFestKostAbgaben;
        ziel.sonstFestKostWerbungInternet = sonstFestKostWerbungInternet;
        ziel.sonstFestKostTelefon = sonstFestKostTelefon;
        ziel.sonstFestKostBuchf = sonstFestKostBuchf;
        ziel.sonstFestKostKleinbedarf = sonstFestKostKleinbedarf;
        ziel.sonstFestKostMuellabfuhr = sonstFestKostMuellabfuhr;
        ziel.sonstFestKostGrundsteuer = sonstFestKostGrundsteuer;
        ziel.sonstFestKostSonstiges = sonstFestKostSonstiges;
        ziel.sonstFestKostSonstiges1Art = sonstFestKostSonstiges1Art;
        ziel.sonstFestKostSonstiges1Kosten = sonstFestKostSonstiges1Kosten;
        ziel.sonstFestKostSonstiges2Art = sonstFestKostSonstiges2Art;
        ziel.sonstFestKostSonstiges2Kosten = sonstFestKostSonstiges2Kosten;

        // The display option code, copied as given, even if it is null or a value other than the
        // DARSTELLUNG constants.
        ziel.optUnterhaltDarstellung = optUnterhaltDarstellung;

        // The vk Grundfutter lists are rebuilt like the Futter lists above, so ziel does not share
        // the list objects returned by getVkGrundFutter.
        ziel.vkGrundFutter.clear();
        for (FutterKomponente o : vkGrundFutter) {
            ziel.vkGrundFutter.add(o.clone());
        }
        ziel.vkGrundFutterZugekauft.clear();
        for (FutterKomponente o : vkGrundFutterZugekauft) {
            ziel.vkGrundFutterZugekauft.add(o.clone());
        }
        
        // The Gebaeude, Maschinen and Zaun item lists are each cleared and refilled with clone()
        // results. These are the lists whose kostenTotal changeMwstCompute rewrites, so ziel's
        // items are converted independently of this object's items.
        ziel.investPostsGebaeudeNeu.clear();
        for (InvestitionsPostenPensionspferd o : investPostsGebaeudeNeu) {
            ziel.investPostsGebaeudeNeu.add(o.clone());
        }

        ziel.investPostsMaschinenNeu.clear();
        for (InvestitionsPostenPensionspferd o : investPostsMaschinenNeu) {
            ziel.investPostsMaschinenNeu.add(o.clone());
        }
        
        ziel.investPostsZaun.clear();
        for (InvestitionsPostenPensionspferd o : investPostsZaun) {
            ziel.investPostsZaun.add(o.clone());
        }
        
        // The last two copies. Nothing in this method depends on their position.
        ziel.vkLohnFestAkh2 = vkLohnFestAkh2;
        ziel.vkFestLohnStundenlohn2 = vkFestLohnStundenlohn2;
    }

    /*
	getter
     */
    public Integer getHaltungsFormKz() {
        // The getters in this block return the stored reference as it is, with no default
        // substituted for null.
        return haltungsFormKz;
    }

    public Integer getAustattungNiveauKz() {
        return austattungNiveauKz;
    }

    public Integer getPferdePlaetze() {
        return pferdePlaetze;
    }

    public Double getAuslastungAnlageProz() {
        return auslastungAnlageProz;
    }

    public Double getPensionsPreisJePferdJeMonat() {
        return pensionsPreisJePferdJeMonat;
    }

    public Double getMistPferdJeJahr() {
        return mistPferdJeJahr;
    }

    public Double getEinstreuPferdJeJahr() {
        return einstreuPferdJeJahr;
    }

    public Double getWeideNaehrNPferdJeJahr() {
        return weideNaehrNPferdJeJahr;
    }

    public Double getWeideNaehrPPferdJeJahr() {
        return weideNaehrPPferdJeJahr;
    }

    public Double getWeideNaehrKPferdJeJahr() {
        return weideNaehrKPferdJeJahr;
    }

    public Double getWidueAnfallNGesamtWeideUsed() {
        return widueAnfallNGesamtWeideUsed;
    }

    public Double getWidueAnfallPGesamtWeideUsed() {
        return widueAnfallPGesamtWeideUsed;
    }

    public Double getWidueAnfallKGesamtWeideUsed() {
        return widueAnfallKGesamtWeideUsed;
    }

    /**
     * Returns the live list, not a copy. Changes made by the caller show up in this object, in
     * later copies made from it, and in changeMwstCompute.
     */
    public ArrayList<FutterKomponente> getFutterKomponenten() {
        return futterKomponenten;
    }

    public Double getFutterMwst() {
        return futterMwst;
    }

    public ArrayList<FutterKomponente> getGrobFutterKomponenten() {
        return grobFutterKomponenten;
    }
    public ArrayList<FutterKomponente> getGrobFutterZugekauftKomponenten() {
        return grobFutterZugekauftKomponenten;
    }

    public Double getGrobFutterMwst() {
        return grobFutterMwst;
    }

    public Double getWeideKostSaatgut() {
        return weideKostSaatgut;
    }

    public Double getWeideKostDuenger() {
        return weideKostDuenger;
    }

    public Double getWeideKostPflanzenschutz() {
        return weideKostPflanzenschutz;
    }

    public Double getWeideKostMaschinen() {
        return weideKostMaschinen;
    }

    public Double getWeideSonstKosten() {
        return weideSonstKosten;
    }

    public Double getWeideKostSaatgutMwst() {
        return weideKostSaatgutMwst;
    }

    public Double getWeideKostDuengerMwst() {
        return weideKostDuengerMwst;
    }

    public Double getWeideKostPflanzenschutzMwst() {
        return weideKostPflanzenschutzMwst;
    }

    public Double getWeideKostMaschinenMwst() {
        return weideKostMaschinenMwst;
    }

    public Double getWeideSonstKostenMwst() {
        return weideSonstKostenMwst;
    }

    public Double getStrohMenge() {
        return strohMenge;
    }

    /**
     * Returns the live per-period list. Adding an entry through it makes the entry visible to
     * getStrohPreisEinstreuForBetrZeitraum at once.
     */
    public ArrayList<KzTaggedDoubleValue> getStrohPreisEinstreuJeBetrZeitraum() {
        return strohPreisEinstreuJeBetrZeitraum;
    }

    /**
     * Linear scan for the first entry whose code equals betrZeitrKz, so if a code occurs twice the
     * earlier entry wins. Returns null when the list is null or holds no such code. Example:
     * entries (1, 4.5) and (2, 5.0) give 5.0 for code 2 and null for code 3.
     */
    public Double getStrohPreisEinstreuForBetrZeitraum(int betrZeitrKz) {
        if (strohPreisEinstreuJeBetrZeitraum == null)
        {
            return null;
        }
        
        for(KzTaggedDoubleValue ktdv: strohPreisEinstreuJeBetrZeitraum)
        {
            if (ktdv.getKz() == betrZeitrKz) return ktdv.getValue();
        }
        
        return null;
    }
    
    /**
     * The same lookup, keyed by the inherited betrZeitraumKz, so the result follows the period the
     * object is currently set to. A period with no entry yields null, not the single
     * strohPreisEinstreu.
     */
    public Double getStrohPreisEinstreuForCurBetrZeitraum() {
        return getStrohPreisEinstreuForBetrZeitraum(betrZeitraumKz);
    }
    
    /**
     * The single price, as distinct from the per-period list. This is the field changeMwstCompute
     * rewrites.
     */
    public Double getStrohPreisEinstreu() {
        return strohPreisEinstreu;
    }

    public Double getStrohPreisEinstreuMwst() {
        return strohPreisEinstreuMwst;
    }

    public Double getSaegemehlMenge() {
        return saegemehlMenge;
    }

    /**
     * Returns the live list, like the Stroh counterpart above.
     */
    public ArrayList<KzTaggedDoubleValue> getSaegemehlPreisEinstreuJeBetrZeitraum() {
        return saegemehlPreisEinstreuJeBetrZeitraum;
    }

    /**
     * The same first-match scan as the Stroh lookup, over the Saegemehl list. Returns null for a
     * null list or a missing code.
     */
    public Double getSaegemehlPreisEinstreuForBetrZeitraum(int betrZeitrKz) {
        if (saegemehlPreisEinstreuJeBetrZeitraum == null)
        {
            return null;
        }
        
        for(KzTaggedDoubleValue ktdv: saegemehlPreisEinstreuJeBetrZeitraum)
        {
            if (ktdv.getKz() == betrZeitrKz) return ktdv.getValue();
        }
        
        return null;
    }
    
    /**
     * Looks up the Saegemehl price for the inherited current period code.
     */
    public Double getSaegemehlPreisEinstreuForCurBetrZeitraum() {
        return getSaegemehlPreisEinstreuForBetrZeitraum(betrZeitraumKz);
    }
    
    public Double getSaegemehlPreisEinstreu() {
        return saegemehlPreisEinstreu;
    }

    public Double getSaegemehlPreisEinstreuMwst() {
        return saegemehlPreisEinstreuMwst;
    }

    public Double getAnteilEinstreuSaegemehlProz() {
        return anteilEinstreuSaegemehlProz;
    }

    public Double getGebuehrenBeitraegeSeuchenkasse() {
        return gebuehrenBeitraegeSeuchenkasse;
    }

    /*
	setter
     */
    public void setHaltungsFormKz(Integer haltungsFormKz) {
        // The setters in this block store the value as given, without range or code checks.
        this.haltungsFormKz = haltungsFormKz;
    }

    public void setAustattungNiveauKz(Integer austattungNiveauKz) {
        this.austattungNiveauKz = austattungNiveauKz;
    }

    public void setPferdePlaetze(Integer pferdePlaetze) {
        this.pferdePlaetze = pferdePlaetze;
    }

    public void setAuslastungAnlageProz(Double auslastungAnlageProz) {
        this.auslastungAnlageProz = auslastungAnlageProz;
    }

    public void setPensionsPreisJePferdJeMonat(Double pensionsPreisJePferdJeMonat) {
        this.pensionsPreisJePferdJeMonat = pensionsPreisJePferdJeMonat;
    }

    public void setMistPferdJeJahr(Double mistPferdJeJahr) {
        this.mistPferdJeJahr = mistPferdJeJahr;
    }

    public void setEinstreuPferdJeJahr(Double einstreuPferdJeJahr) {
        this.einstreuPferdJeJahr = einstreuPferdJeJahr;
    }

    public void setWeideNaehrNPferdJeJahr(Double weideNaehrNPferdJeJahr) {
        this.weideNaehrNPferdJeJahr = weideNaehrNPferdJeJahr;
    }

    public void setWeideNaehrPPferdJeJahr(Double weideNaehrPPferdJeJahr) {
        this.weideNaehrPPferdJeJahr = weideNaehrPPferdJeJahr;
    }

    public void setWeideNaehrKPferdJeJahr(Double weideNaehrKPferdJeJahr) {
        this.weideNaehrKPferdJeJahr = weideNaehrKPferdJeJahr;
    }

    public void setWidueAnfallNGesamtWeideUsed(Double widueAnfallNGesamtWeideUsed) {
        this.widueAnfallNGesamtWeideUsed = widueAnfallNGesamtWeideUsed;
    }

    public void setWidueAnfallPGesamtWeideUsed(Double widueAnfallPGesamtWeideUsed) {
        this.widueAnfallPGesamtWeideUsed = widueAnfallPGesamtWeideUsed;
    }

    public void setWidueAnfallKGesamtWeideUsed(Double widueAnfallKGesamtWeideUsed) {
        this.widueAnfallKGesamtWeideUsed = widueAnfallKGesamtWeideUsed;
    }

    /**
     * Stores the caller's list itself rather than a copy, so the caller keeps a live handle to it.
     * Passing null leaves the copy methods and changeMwstCompute with no list to iterate.
     */
    public void setFutterKomponenten(ArrayList<FutterKomponente> futterKomponenten) {
        this.futterKomponenten = futterKomponenten;
    }

    public void setFutterMwst(Double futterMwst) {
        this.futterMwst = futterMwst;
    }

    /**
     * Stores the passed list by reference. getGrobFutterKomponente returns null on a null list
     * instead of failing.
     */
    public void setGrobFutterKomponenten(ArrayList<FutterKomponente> grobFutterKomponenten) {
        this.grobFutterKomponenten = grobFutterKomponenten;
    }

    /**
     * Returns the first component whose komponenteKz equals the argument, as the stored instance,
     * so changes to it change this object. Returns null when the list is null or holds no match.
     */
    public FutterKomponente getGrobFutterKomponente(int komponenteKz) {
        if (grobFutterKomponenten == null)
        {
            return null;
        }
        
        for(FutterKomponente fk: grobFutterKomponenten)
        {
            if (fk.getKomponenteKz() == komponenteKz) return fk;
        }
        
        return null;
    }
    
    /**
     * Stores the passed list by reference, like the other list setters.
     */
    public void setGrobFutterZugekauftKomponenten(ArrayList<FutterKomponente> grobFutterZugekauftKomponenten) {
        this.grobFutterZugekauftKomponenten = grobFutterZugekauftKomponenten;
    }

    /**
     * Same first-match search as getGrobFutterKomponente, over the zugekauft list.
     */
    public FutterKomponente getGrobFutterZugekauftKomponente(int komponenteKz) {
        if (grobFutterZugekauftKomponenten == null)
        {
            return null;
        }
        
        for(FutterKomponente fk: grobFutterZugekauftKomponenten)
        {
            if (fk.getKomponenteKz() == komponenteKz) return fk;
        }
        
        return null;
    }
    
    public void setGrobFutterMwst(Double grobFutterMwst) {
        this.grobFutterMwst = grobFutterMwst;
    }

    public void setWeideKostSaatgut(Double weideKostSaatgut) {
        this.weideKostSaatgut = weideKostSaatgut;
    }

    public void setWeideKostDuenger(Double weideKostDuenger) {
        this.weideKostDuenger = weideKostDuenger;
    }

    public void setWeideKostPflanzenschutz(Double weideKostPflanzenschutz) {
        this.weideKostPflanzenschutz = weideKostPflanzenschutz;
    }

    public void setWeideKostMaschinen(Double weideKostMaschinen) {
        this.weideKostMaschinen = weideKostMaschinen;
    }

    public void setWeideSonstKosten(Double weideSonstKosten) {
        this.weideSonstKosten = weideSonstKosten;
    }

    public void setWeideKostSaatgutMwst(Double weideKostSaatgutMwst) {
        this.weideKostSaatgutMwst = weideKostSaatgutMwst;
    }

    public void setWeideKostDuengerMwst(Double weideKostDuengerMwst) {
        this.weideKostDuengerMwst = weideKostDuengerMwst;
    }

    public void setWeideKostPflanzenschutzMwst(Double weideKostPflanzenschutzMwst) {
        this.weideKostPflanzenschutzMwst = weideKostPflanzenschutzMwst;
    }

    public void setWeideKostMaschinenMwst(Double weideKostMaschinenMwst) {
        this.weideKostMaschinenMwst = weideKostMaschinenMwst;
    }

    public void setWeideSonstKostenMwst(Double weideSonstKostenMwst) {
        this.weideSonstKostenMwst = weideSonstKostenMwst;
    }

    public void setStrohMenge(Double strohMenge) {
        this.strohMenge = strohMenge;
    }

    /**
     * Stores the list by reference. With null, the Stroh period lookups return null, while the
     * copy methods expect a non-null list.
     */
    public void setStrohPreisEinstreuJeBetrZeitraum(ArrayList<KzTaggedDoubleValue> strohPreisEinstreuJeBetrZeitraum) {
        this.strohPreisEinstreuJeBetrZeitraum = strohPreisEinstreuJeBetrZeitraum;
    }
    
    public void setStrohPreisEinstreu(Double strohPreisEinstreu) {
        this.strohPreisEinstreu = strohPreisEinstreu;
    }

    public void setStrohPreisEinstreuMwst(Double strohPreisEinstreuMwst) {
        this.strohPreisEinstreuMwst = strohPreisEinstreuMwst;
    }

    public void setSaegemehlMenge(Double saegemehlMenge) {
        this.saegemehlMenge = saegemehlMenge;
    }

    /**
     * Stores the Saegemehl period list by reference, with the same null behaviour as the Stroh
     * list.
     */
    public void setSaegemehlPreisEinstreuJeBetrZeitraum(ArrayList<KzTaggedDoubleValue> saegemehlPreisEinstreuJeBetrZeitraum) {
        this.saegemehlPreisEinstreuJeBetrZeitraum = saegemehlPreisEinstreuJeBetrZeitraum;
    }
    
    public void setSaegemehlPreisEinstreu(Double saegemehlPreisEinstreu) {
        this.saegemehlPreisEinstreu = saegemehlPreisEinstreu;
    }
    
    public void setSaegemehlPreisEinstreuMwst(Double saegemehlPreisEinstreuMwst) {
        this.saegemehlPreisEinstreuMwst = saegemehlPreisEinstreuMwst;
    }

    public void setAnteilEinstreuSaegemehlProz(Double anteilEinstreuSaegemehlProz) {
        this.anteilEinstreuSaegemehlProz = anteilEinstreuSaegemehlProz;
    }

    public void setGebuehrenBeitraegeSeuchenkasse(Double gebuehrenBeitraegeSeuchenkasse) {
        this.gebuehrenBeitraegeSeuchenkasse = gebuehrenBeitraegeSeuchenkasse;
    }

    /**
     * The stall equipment cost and its rate. changeMwstCompute rewrites the cost using the rate.
     */
    public Double getStallGeraeteKosten() {
        return stallGeraeteKosten;
    }
    
    public Double getStallGeraeteKostenMwst() {
        return stallGeraeteKostenMwst;
    }

    public void setStallGeraeteKosten(Double stallGeraeteKosten) {
        this.stallGeraeteKosten = stallGeraeteKosten;
    }

    public void setStallGeraeteKostenMwst(Double stallGeraeteKostenMwst) {
        this.stallGeraeteKostenMwst = stallGeraeteKostenMwst;
    }

    /**
     * A static cache shared by every instance. getHaltungsFormen builds it on its first call and
     * keeps it for the life of the class.
     */
    private static ArrayList<KzTaggedStringValue> haltungsFormen = null;

    /**
     * Builds the list once and returns the same list on every later call. Position 0 holds code 2
     * (BOXENSTALL) and position 1 holds code 1 (GRUPPENHALTUNG). The returned list is the shared
     * mutable cache, so adding or removing entries through it affects every instance.
     */
    public List<KzTaggedStringValue> getHaltungsFormen() {
        if (haltungsFormen == null) {
            haltungsFormen = new ArrayList<KzTaggedStringValue>();
            haltungsFormen.add(new KzTaggedStringValue(HALTUNGSFORM_BOXENSTALL, "Boxenstall"));
            haltungsFormen.add(new KzTaggedStringValue(HALTUNGSFORM_GRUPPENHALTUNG, "Gruppenhaltung"));
        }
        return haltungsFormen;
    }
    
    /**
     * A static cache for the equipment levels, built lazily like haltungsFormen.
     */
    private static ArrayList<KzTaggedStringValue> ausstattungsNiveaus = null;

    /**
     * Built once and then returned as the same shared list. Positions 0, 1 and 2 hold codes 1, 2
     * and 3, matching AUSSTATTUNG_MIN, _MITTEL and _MAX.
     */
    public List<KzTaggedStringValue> getAusstattungsNiveaus() {
        if (ausstattungsNiveaus == null) {
            ausstattungsNiveaus = new ArrayList<KzTaggedStringValue>();
            ausstattungsNiveaus.add(new KzTaggedStringValue(AUSSTATTUNG_MIN, "Einfach"));
            ausstattungsNiveaus.add(new KzTaggedStringValue(AUSSTATTUNG_MITTEL, "Mittel"));
            ausstattungsNiveaus.add(new KzTaggedStringValue(AUSSTATTUNG_MAX, "Hochwertig"));
        }
        return ausstattungsNiveaus;
    }

    /**
     * These overrides make the inherited accessors work on this class's investPosts list. The
     * setter stores the passed list by reference.
     */
    @Override
    public ArrayList<InvestitionsPosten> getInvestPosts() {
        return investPosts;
    }
    @Override
    public void setInvestPosts(ArrayList<InvestitionsPosten> investPosts) {
        this.investPosts = investPosts;
    }

    /**
     * Skips entries whose id is null before comparing. getId returns a reference type, so
     * comparing a null id with the int argument would unbox it and throw NullPointerException. The
     * first match wins; returns null when nothing matches or the list is null.
     */
    @Override
    public InvestitionsPosten getInvestitionsPostenForId(int id) {
        if (investPosts == null)
        {
            return null;
        }
        for(InvestitionsPosten ip: investPosts)
        {
            if (ip.getId() != null && ip.getId() == id) return ip;
        }
        return null;
    }
    /**
     * Accessors for the Pensionspferd item list. The setter stores the passed list by reference.
     */
    public ArrayList<InvestitionsPostenPensionspferd> getInvestPostsPensionspferd() {
        return investPostsPensionspferd;
    }
    public void setInvestPostsPensionspferd(ArrayList<InvestitionsPostenPensionspferd> investPostsPensionspferd) {
        this.investPostsPensionspferd = investPostsPensionspferd;
    }    
    /**
     * The same null-safe id search as getInvestitionsPostenForId, over the Pensionspferd items.
     * Example: ids null, 3 and 7 with argument 7 skip the first entry and return the third.
     */
    public InvestitionsPostenPensionspferd getInvestitionsPostenPensionspferdForId(int id) {
        if (investPostsPensionspferd == null) {
            return null;
        }
        for (InvestitionsPostenPensionspferd ip : investPostsPensionspferd) {
            if (ip.getId() != null && ip.getId() == id) {
                return ip;
            }
        }
        return null;
    }
    
    public Double getVkFlaecheJePferd() {
        return vkFlaecheJePferd;
    }
    
    /**
     * Returns the live per-period Pacht list.
     */
    public ArrayList<KzTaggedDoubleValue> getVkPachtProBetrZeitraum() {
        return vkPachtProBetrZeitraum;
    }
    
    /**
     * First-match scan over the Pacht list by period code. Returns null if the list is null or the
     * code is missing.
     */
    public Double getVkPachtForBetrZeitraum(int betrZeitrKz) {
        if (vkPachtProBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue ktdv : vkPachtProBetrZeitraum) {
            if (ktdv.getKz() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }

        return null;
    }

    /**
     * Pacht for the inherited current period, or null if that period has no entry.
     */
    public Double getVkPachtForCurBetrZeitraum() {
        return getVkPachtForBetrZeitraum(betrZeitraumKz);
    }

    public Double getVkPacht() {
        return vkPacht;
    }

    public Double getVkPachtAnteil() {
        return vkPachtAnteil;
    }
    
    /**
     * Returns the live per-period list of sonstige Flaechenkosten.
     */
    public ArrayList<KzTaggedDoubleValue> getVkSonstFlaechKostProBetrZeitraum() {
        return vkSonstFlaechKostProBetrZeitraum;
    }
    
    /**
     * The same first-match scan over the sonstige Flaechenkosten list.
     */
    public Double getVkSonstFlaechKostForBetrZeitraum(int betrZeitrKz) {
        if (vkSonstFlaechKostProBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue ktdv : vkSonstFlaechKostProBetrZeitraum) {
            if (ktdv.getKz() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }

        return null;
    }

    /**
     * sonstige Flaechenkosten for the current period code.
     */
    public Double getVkSonstFlaechKostForCurBetrZeitraum() {
        return getVkSonstFlaechKostForBetrZeitraum(betrZeitraumKz);
    }
    
    public Double getVkSonstFlaechKost() {
        return vkSonstFlaechKost;
    }
    
    public ArrayList<KzTaggedDoubleValue> getVkPachtAnsatzProBetrZeitraum() {
        return vkPachtAnsatzProBetrZeitraum;
    }
    
    /**
     * The same first-match scan over the Pachtansatz list.
     */
    public Double getVkPachtAnsatzForBetrZeitraum(int betrZeitrKz) {
        if (vkPachtAnsatzProBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue ktdv : vkPachtAnsatzProBetrZeitraum) {
            if (ktdv.getKz() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }

        return null;
    }

    /**
     * Pachtansatz for the current period code. Independent of the single vkPachtAnsatz field.
     */
    public Double getVkPachtAnsatzForCurBetrZeitraum() {
        return getVkPachtAnsatzForBetrZeitraum(betrZeitraumKz);
    }

    public Double getVkPachtAnsatz() {
        return vkPachtAnsatz;
    }
    
    public void setVkFlaecheJePferd(Double vkFlaecheJePferd) {
        this.vkFlaecheJePferd = vkFlaecheJePferd;
    }

    /**
     * The setters here store lists by reference. A null list makes the matching lookup return
     * null.
     */
    public void setVkPachtProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum) {
        this.vkPachtProBetrZeitraum = vkPachtProBetrZeitraum;
    }

    public void setVkPacht(Double vkPacht) {
        this.vkPacht = vkPacht;
    }

    public void setVkPachtAnteil(Double vkPachtAnteil) {
        this.vkPachtAnteil = vkPachtAnteil;
    }

    public void setVkSonstFlaechKostProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum) {
        this.vkSonstFlaechKostProBetrZeitraum = vkSonstFlaechKostProBetrZeitraum;
    }
    
    
    public void setVkSonstFlaechKost(Double vkSonstFlaechKost) {
        this.vkSonstFlaechKost = vkSonstFlaechKost;
    }

    public void setVkPachtAnsatzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum) {
        this.vkPachtAnsatzProBetrZeitraum = vkPachtAnsatzProBetrZeitraum;
    }

    public void setVkPachtAnsatz(Double vkPachtAnsatz) {
        this.vkPachtAnsatz = vkPachtAnsatz;
    }
      
    /**
     * The rate paired with pensionsPreisJePferdJeMonat. It is copied with the constants and read
     * by changeMwstCompute.
     */
    public Double getPensionsPreisJePferdJeMonatMwst() {
        return pensionsPreisJePferdJeMonatMwst;
    }

    public void setPensionsPreisJePferdJeMonatMwst(Double pensionsPreisJePferdJeMonatMwst) {
        this.pensionsPreisJePferdJeMonatMwst = pensionsPreisJePferdJeMonatMwst;
    }

    /**
     * Derives the complement of vkPachtAnteil as 100 minus it and passes that to MathHelper.round
     * with 1. Example: 62.5 gives 37.5 before rounding. Returns null when vkPachtAnteil is null.
     * Nothing clamps the result, so a vkPachtAnteil above 100 yields a negative value.
     */
    public Double getVkPachtAnsatzAnteil() {
        if (vkPachtAnteil == null)
        {
            return null;
        }
        return MathHelper.round(100.0 - vkPachtAnteil, 1);
    }

    /**
     * Overriding getters that return the live vk Grundfutter lists, not copies.
     */
    @Override
    public ArrayList<FutterKomponente> getVkGrundFutter() {
        return vkGrundFutter;
    }

    @Override
    public ArrayList<FutterKomponente> getVkGrundFutterZugekauft() {
        return vkGrundFutterZugekauft;
    }

    /**
     * Stores the passed list by reference. copyToVariables and changeMwstCompute then work on the
     * caller's list object.
     */
    public void setVkGrundFutter(ArrayList<FutterKomponente> vkGrundFutter) {
        this.vkGrundFutter = vkGrundFutter;
    }

    public void setVkGrundFutterZugekauft(ArrayList<FutterKomponente> vkGrundFutterZugekauft) {
        this.vkGrundFutterZugekauft = vkGrundFutterZugekauft;
    }

    /**
     * Label texts stored and returned as given.
     */
    public String getBezeichnungSonstLeistungen() {
        return bezeichnungSonstLeistungen;
    }

    public void setBezeichnungSonstLeistungen(String bezeichnungSonstLeistungen) {
        this.bezeichnungSonstLeistungen = bezeichnungSonstLeistungen;
    }

    public String getBezeichnungTierarzt() {
        return bezeichnungTierarzt;
    }

    public void setBezeichnungTierarzt(String bezeichnungTierarzt) {
        this.bezeichnungTierarzt = bezeichnungTierarzt;
    }
    /**
     * Accessors for sonstig slot 1. Its rate is read by changeMwstCompute, and its per-period list
     * by the slot's lookup.
     */
    public Double getSonstig1EinstreuMenge() {
        return sonstig1EinstreuMenge;
    }

    public void setSonstig1EinstreuMenge(Double sonstig1EinstreuMenge) {
        this.sonstig1EinstreuMenge = sonstig1EinstreuMenge;
    }

    public ArrayList<KzTaggedDoubleValue> getSonstig1EinstreuPreisJeBetrZeitraum() {
        return sonstig1EinstreuPreisJeBetrZeitraum;
    }

    public void setSonstig1EinstreuPreisJeBetrZeitraum(ArrayList<KzTaggedDoubleValue> sonstig1EinstreuPreisJeBetrZeitraum) {
        this.sonstig1EinstreuPreisJeBetrZeitraum = sonstig1EinstreuPreisJeBetrZeitraum;
    }

    public Double getSonstig1EinstreuPreis() {
        return sonstig1EinstreuPreis;
    }

    public void setSonstig1EinstreuPreis(Double sonstig1EinstreuPreis) {
        this.sonstig1EinstreuPreis = sonstig1EinstreuPreis;
    }

    public Double getSonstig1EinstreuPreisMwst() {
        return sonstig1EinstreuPreisMwst;
    }

    public void setSonstig1EinstreuPreisMwst(Double sonstig1EinstreuPreisMwst) {
        this.sonstig1EinstreuPreisMwst = sonstig1EinstreuPreisMwst;
    }

    public Double getSonstig1EinstreuAnteilProz() {
        return sonstig1EinstreuAnteilProz;
    }

    public void setSonstig1EinstreuAnteilProz(Double sonstig1EinstreuAnteilProz) {
        this.sonstig1EinstreuAnteilProz = sonstig1EinstreuAnteilProz;
    }
    
    /**
     * First-match scan over slot 1's per-period prices. Returns null for a null list or a missing
     * code.
     */
    public Double getSonstig1EinstreuPreisForBetrZeitraum(int betrZeitrKz) {
        if (sonstig1EinstreuPreisJeBetrZeitraum == null)
        {
            return null;
        }
        
        for(KzTaggedDoubleValue ktdv: sonstig1EinstreuPreisJeBetrZeitraum)
        {
            if (ktdv.getKz() == betrZeitrKz) return ktdv.getValue();
        }
        
        return null;
    }
    
    /**
     * Slot 1 price for the inherited current period code.
     */
    public Double getSonstig1EinstreuPreisForCurBetrZeitraum() {
        return getSonstig1EinstreuPreisForBetrZeitraum(betrZeitraumKz);
    }
    
    /**
     * Accessors for sonstig slot 2, mirroring slot 1.
     */
    public Double getSonstig2EinstreuMenge() {
        return sonstig2EinstreuMenge;
    }

    public void setSonstig2EinstreuMenge(Double sonstig2EinstreuMenge) {
        this.sonstig2EinstreuMenge = sonstig2EinstreuMenge;
    }

    public ArrayList<KzTaggedDoubleValue> getSonstig2EinstreuPreisJeBetrZeitraum() {
        return sonstig2EinstreuPreisJeBetrZeitraum;
    }

    public void setSonstig2EinstreuPreisJeBetrZeitraum(ArrayList<KzTaggedDoubleValue> sonstig2EinstreuPreisJeBetrZeitraum) {
        this.sonstig2EinstreuPreisJeBetrZeitraum = sonstig2EinstreuPreisJeBetrZeitraum;
    }

    public Double getSonstig2EinstreuPreis() {
        return sonstig2EinstreuPreis;
    }

    public void setSonstig2EinstreuPreis(Double sonstig2EinstreuPreis) {
        this.sonstig2EinstreuPreis = sonstig2EinstreuPreis;
    }

    public Double getSonstig2EinstreuPreisMwst() {
        return sonstig2EinstreuPreisMwst;
    }

    public void setSonstig2EinstreuPreisMwst(Double sonstig2EinstreuPreisMwst) {
        this.sonstig2EinstreuPreisMwst = sonstig2EinstreuPreisMwst;
    }

    public Double getSonstig2EinstreuAnteilProz() {
        return sonstig2EinstreuAnteilProz;
    }

    public void setSonstig2EinstreuAnteilProz(Double sonstig2EinstreuAnteilProz) {
        this.sonstig2EinstreuAnteilProz = sonstig2EinstreuAnteilProz;
    }

    public String getSonstig1EinstreuArt() {
        return sonstig1EinstreuArt;
    }

    public void setSonstig1EinstreuArt(String sonstig1EinstreuArt) {
        this.sonstig1EinstreuArt = sonstig1EinstreuArt;
    }

    public String getSonstig2EinstreuArt() {
        return sonstig2EinstreuArt;
    }

    public void setSonstig2EinstreuArt(String sonstig2EinstreuArt) {
        this.sonstig2EinstreuArt = sonstig2EinstreuArt;
    }
    
    /**
     * The same first-match scan for slot 2.
     */
    public Double getSonstig2EinstreuPreisForBetrZeitraum(int betrZeitrKz) {
        if (sonstig2EinstreuPreisJeBetrZeitraum == null)
        {
            return null;
        }
        
        for(KzTaggedDoubleValue ktdv: sonstig2EinstreuPreisJeBetrZeitraum)
        {
            if (ktdv.getKz() == betrZeitrKz) return ktdv.getValue();
        }
        
        return null;
    }
    
    /**
     * Slot 2 price for the current period code.
     */
    public Double getSonstig2EinstreuPreisForCurBetrZeitraum() {
        return getSonstig2EinstreuPreisForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * The per-horse paddock size, stored independently of gesamtWeideFlaeche.
     */
    public Double getWeideKoppelgroesseJePferd() {
        return weideKoppelgroesseJePferd;
    }

    public void setWeideKoppelgroesseJePferd(Double weideKoppelgroesseJePferd) {
        this.weideKoppelgroesseJePferd = weideKoppelgroesseJePferd;
    }

    /**
     * Fee accessors. These values have no rate and are not converted.
     */
    public Double getGebuehrenBeitraegeBerufsgenossenschaft() {
        return gebuehrenBeitraegeBerufsgenossenschaft;
    }

    public void setGebuehrenBeitraegeBerufsgenossenschaft(Double gebuehrenBeitraegeBerufsgenossenschaft) {
        this.gebuehrenBeitraegeBerufsgenossenschaft = gebuehrenBeitraegeBerufsgenossenschaft;
    }

    public Double getGebuehrenBeitraegeTierhueterhaftpflicht() {
        return gebuehrenBeitraegeTierhueterhaftpflicht;
    }

    public void setGebuehrenBeitraegeTierhueterhaftpflicht(Double gebuehrenBeitraegeTierhueterhaftpflicht) {
        this.gebuehrenBeitraegeTierhueterhaftpflicht = gebuehrenBeitraegeTierhueterhaftpflicht;
    }

    public Double getGebuehrenBeitraegeObhutschadenversicherung() {
        return gebuehrenBeitraegeObhutschadenversicherung;
    }

    public void setGebuehrenBeitraegeObhutschadenversicherung(Double gebuehrenBeitraegeObhutschadenversicherung) {
        this.gebuehrenBeitraegeObhutschadenversicherung = gebuehrenBeitraegeObhutschadenversicherung;
    }

    public Double getGebuehrenBeitraegeSonstiges() {
        return gebuehrenBeitraegeSonstiges;
    }

    public void setGebuehrenBeitraegeSonstiges(Double gebuehrenBeitraegeSonstiges) {
        this.gebuehrenBeitraegeSonstiges = gebuehrenBeitraegeSonstiges;
    }

    public String getBezeichnungSonstKosten() {
        return bezeichnungSonstKosten;
    }

    public void setBezeichnungSonstKosten(String bezeichnungSonstKosten) {
        this.bezeichnungSonstKosten = bezeichnungSonstKosten;
    }
    
    /**
     * Accessors for the Gebaeude and Maschinen item lists, returned and stored by reference.
     * changeMwstCompute rewrites the kostenTotal of their items in place.
     */
    public ArrayList<InvestitionsPostenPensionspferd> getInvestPostsGebaeudeNeu() {
        return investPostsGebaeudeNeu;
    }
    
    public void setInvestPostsGebaeudeNeu(ArrayList<InvestitionsPostenPensionspferd> investPostsGebaeudeNeu) {
        this.investPostsGebaeudeNeu = investPostsGebaeudeNeu;
    }
    
    public ArrayList<InvestitionsPostenPensionspferd> getInvestPostsMaschinenNeu() {
        return investPostsMaschinenNeu;
    }
    
    public void setInvestPostsMaschinenNeu(ArrayList<InvestitionsPostenPensionspferd> investPostsMaschinenNeu) {
        this.investPostsMaschinenNeu = investPostsMaschinenNeu;
    }
  
    /**
     * Zins values and the Miete comment text, stored as given.
     */
    public Double getVkZinsaufwandGebaeude() {
        return vkZinsaufwandGebaeude;
    }

    public void setVkZinsaufwandGebaeude(Double vkZinsaufwandGebaeude) {
        this.vkZinsaufwandGebaeude = vkZinsaufwandGebaeude;
    }

    public Double getVkZinsansatzGebaeude() {
        return vkZinsansatzGebaeude;
    }

    public void setVkZinsansatzGebaeude(Double vkZinsansatzGebaeude) {
        this.vkZinsansatzGebaeude = vkZinsansatzGebaeude;
    }

    public String getKommentarfeldMieteGebaeude() {
        return kommentarfeldMieteGebaeude;
    }

    public void setKommentarfeldMieteGebaeude(String kommentarfeldMieteGebaeude) {
        this.kommentarfeldMieteGebaeude = kommentarfeldMieteGebaeude;
    }
    
    /**
     * Labour values, stored as given.
     */
    public Double getArbeitsAufwandPferd() {
        return arbeitsAufwandPferd;
    }

    public void setArbeitsAufwandPferd(Double arbeitsAufwandPferd) {
        this.arbeitsAufwandPferd = arbeitsAufwandPferd;
    }

    public Double getArbeitsAufwandFlaeche() {
        return arbeitsAufwandFlaeche;
    }

    public void setArbeitsAufwandFlaeche(Double arbeitsAufwandFlaeche) {
        this.arbeitsAufwandFlaeche = arbeitsAufwandFlaeche;
    }

    public Double getArbeitsAufwandManagement() {
        return arbeitsAufwandManagement;
    }

    public void setArbeitsAufwandManagement(Double arbeitsAufwandManagement) {
        this.arbeitsAufwandManagement = arbeitsAufwandManagement;
    }

    public Double getJahresstundenFremdAk() {
        return jahresstundenFremdAk;
    }

    public void setJahresstundenFremdAk(Double jahresstundenFremdAk) {
        this.jahresstundenFremdAk = jahresstundenFremdAk;
    }

    public Double getJahresstundenFamilienAk() {
        return jahresstundenFamilienAk;
    }

    public void setJahresstundenFamilienAk(Double jahresstundenFamilienAk) {
        this.jahresstundenFamilienAk = jahresstundenFamilienAk;
    }
    
    /**
     * Fixed-cost accessors. No rate is involved and nothing is converted.
     */
    public Double getSonstFestKostVersicher() {
        return sonstFestKostVersicher;
    }

    public void setSonstFestKostVersicher(Double sonstFestKostVersicher) {
        this.sonstFestKostVersicher = sonstFestKostVersicher;
    }

    public Double getSonstFestKostPkw() {
        return sonstFestKostPkw;
    }

    public void setSonstFestKostPkw(Double sonstFestKostPkw) {
        this.sonstFestKostPkw = sonstFestKostPkw;
    }

    public Double getSonstFestKostStromWasHeiz() {
        return sonstFestKostStromWasHeiz;
    }

    public void setSonstFestKostStromWasHeiz(Double sonstFestKostStromWasHeiz) {
        this.sonstFestKostStromWasHeiz = sonstFestKostStromWasHeiz;
    }

    public Double getSonstFestKostAbgaben() {
        return sonstFestKostAbgaben;
    }

    public void setSonstFestKostAbgaben(Double sonstFestKostAbgaben) {
        this.sonstFestKostAbgaben = sonstFestKostAbgaben;
    }

    public Double getSonstFestKostWerbungInternet() {
        return sonstFestKostWerbungInternet;
    }

    public void setSonstFestKostWerbungInternet(Double sonstFestKostWerbungInternet) {
        this.sonstFestKostWerbungInternet = sonstFestKostWerbungInternet;
    }

    public Double getSonstFestKostTelefon() {
        return sonstFestKostTelefon;
    }

    public void setSonstFestKostTelefon(Double sonstFestKostTelefon) {
        this.sonstFestKostTelefon = sonstFestKostTelefon;
    }

    public Double getSonstFestKostBuchf() {
        return sonstFestKostBuchf;
    }

    public void setSonstFestKostBuchf(Double sonstFestKostBuchf) {
        this.sonstFestKostBuchf = sonstFestKostBuchf;
    }

    public Double getSonstFestKostKleinbedarf() {
        return sonstFestKostKleinbedarf;
    }

    public void setSonstFestKostKleinbedarf(Double sonstFestKostKleinbedarf) {
        this.sonstFestKostKleinbedarf = sonstFestKostKleinbedarf;
    }

    public Double getSonstFestKostMuellabfuhr() {
        return sonstFestKostMuellabfuhr;
    }

    public void setSonstFestKostMuellabfuhr(Double sonstFestKostMuellabfuhr) {
        this.sonstFestKostMuellabfuhr = sonstFestKostMuellabfuhr;
    }

    public Double getSonstFestKostGrundsteuer() {
        return sonstFestKostGrundsteuer;
    }

    public void setSonstFestKostGrundsteuer(Double sonstFestKostGrundsteuer) {
        this.sonstFestKostGrundsteuer = sonstFestKostGrundsteuer;
    }
   
    public Double getSonstFestKostSonstiges() {
        return sonstFestKostSonstiges;
    }

    public void setSonstFestKostSonstiges(Double sonstFestKostSonstiges) {
        this.sonstFestKostSonstiges = sonstFestKostSonstiges;
    }

    
    /**
     * The two Sonstiges slots pair an Art text with an amount. Both parts are optional.
     */
    public String getSonstFestKostSonstiges1Art() {
        return sonstFestKostSonstiges1Art;
    }

    public void setSonstFestKostSonstiges1Art(String sonstFestKostSonstiges1Art) {
        this.sonstFestKostSonstiges1Art = sonstFestKostSonstiges1Art;
    }

    public Double getSonstFestKostSonstiges1Kosten() {
        return sonstFestKostSonstiges1Kosten;
    }

    public void setSonstFestKostSonstiges1Kosten(Double sonstFestKostSonstiges1Kosten) {
        this.sonstFestKostSonstiges1Kosten = sonstFestKostSonstiges1Kosten;
    }

    public String getSonstFestKostSonstiges2Art() {
        return sonstFestKostSonstiges2Art;
    }

    public void setSonstFestKostSonstiges2Art(String sonstFestKostSonstiges2Art) {
        this.sonstFestKostSonstiges2Art = sonstFestKostSonstiges2Art;
    }

    public Double getSonstFestKostSonstiges2Kosten() {
        return sonstFestKostSonstiges2Kosten;
    }

    public void setSonstFestKostSonstiges2Kosten(Double sonstFestKostSonstiges2Kosten) {
        this.sonstFestKostSonstiges2Kosten = sonstFestKostSonstiges2Kosten;
    }

    /**
     * Zins values for Maschinen.
     */
    public Double getVkZinsaufwandMaschinen() {
        return vkZinsaufwandMaschinen;
    }

    public void setVkZinsaufwandMaschinen(Double vkZinsaufwandMaschinen) {
        this.vkZinsaufwandMaschinen = vkZinsaufwandMaschinen;
    }

    public Double getVkZinsansatzMaschinen() {
        return vkZinsansatzMaschinen;
    }

    public void setVkZinsansatzMaschinen(Double vkZinsansatzMaschinen) {
        this.vkZinsansatzMaschinen = vkZinsansatzMaschinen;
    }
    
    /**
     * The total pasture area, stored as given.
     */
    public Double getGesamtWeideFlaeche() {
        return gesamtWeideFlaeche;
    }

    public void setGesamtWeideFlaeche(Double gesamtWeideFlaeche) {
        this.gesamtWeideFlaeche = gesamtWeideFlaeche;
    }
    
    /**
     * The Zaun quantity fields and price fields. Only the prices are touched by changeMwstCompute.
     */
    public Double getZaunLaengeMeter() {
        return zaunLaengeMeter;
    }
    
    public void setZaunLaengeMeter(Double zaunLaengeMeter){
        this.zaunLaengeMeter = zaunLaengeMeter;
    }
    
    public Double getZaunKostenJeMeter() {
        return zaunKostenJeMeter;
    }
    
    public void setZaunKostenJeMeter(Double zaunKostenJeMeter){
        this.zaunKostenJeMeter = zaunKostenJeMeter;
    }
    
    public Double getWeideZaunGeraetKostenGesamt() {
        return weideZaunGeraetKostenGesamt;
    }
    
    public void setWeideZaunGeraetKostenGesamt(Double weideZaunGeraetKostenGesamt){
        this.weideZaunGeraetKostenGesamt = weideZaunGeraetKostenGesamt;
    }
    
    public Double getAnzahlTraenkenGesamt() {
        return anzahlTraenkenGesamt;
    }
    
    public void setAnzahlTraenkenGesamt(Double anzahlTraenkenGesamt){
        this.anzahlTraenkenGesamt = anzahlTraenkenGesamt;
    }
    
    public Double getKostenEineTraenke() {
        return kostenEineTraenke;
    }
    
    public void setKostenEineTraenke(Double kostenEineTraenke){
        this.kostenEineTraenke = kostenEineTraenke;
    }

    /**
     * The Zaun item list, returned and stored by reference.
     */
    public ArrayList<InvestitionsPostenPensionspferd> getInvestPostsZaun() {
        return investPostsZaun;
    }
    
    public void setInvestPostsZaun(ArrayList<InvestitionsPostenPensionspferd> investPostsZaun) {
        this.investPostsZaun = investPostsZaun;
    }

    /**
     * Holds the DARSTELLUNG code as an Integer, with no check against the constants.
     */
    public Integer getOptUnterhaltDarstellung() {
        return optUnterhaltDarstellung;
    }

    public void setOptUnterhaltDarstellung(Integer optUnterhaltDarstellung) {
        this.optUnterhaltDarstellung = optUnterhaltDarstellung;
    }

    /**
     * The two Zaun Zinssatz values. Apart from these accessors, they are only copied with the
     * variables.
     */
    public Double getVkZinssatzZinsaufwandZaun()
    {
        return vkZinssatzZinsaufwandZaun;
    }
    
    public void setVkZinssatzZinsaufwandZaun(Double vkZinssatzZinsaufwandZaun)
    {
        this.vkZinssatzZinsaufwandZaun = vkZinssatzZinsaufwandZaun;
    }
    
    public Double getVkZinssatzZinsansatzZaun()
    {
        return vkZinssatzZinsansatzZaun;
    }
    
    public void setVkZinssatzZinsansatzZaun(Double vkZinssatzZinsansatzZaun)
    {
        this.vkZinssatzZinsansatzZaun = vkZinssatzZinsansatzZaun;
    }

    /**
     * Accessors for the eight Mischsteuersätze, which only copyToConstants copies.
     */
    public Double getBodenheuMischsteuersatzVarKosten() {
        return bodenheuMischsteuersatzVarKosten;
    }

    public void setBodenheuMischsteuersatzVarKosten(Double bodenheuMischsteuersatzVarKosten) {
        this.bodenheuMischsteuersatzVarKosten = bodenheuMischsteuersatzVarKosten;
    }

    public Double getBodenheuMischsteuersatzGuvKosten() {
        return bodenheuMischsteuersatzGuvKosten;
    }

    public void setBodenheuMischsteuersatzGuvKosten(Double bodenheuMischsteuersatzGuvKosten) {
        this.bodenheuMischsteuersatzGuvKosten = bodenheuMischsteuersatzGuvKosten;
    }

    public Double getBodenheuMischsteuersatzFaktorKosten() {
        return bodenheuMischsteuersatzFaktorKosten;
    }

    public void setBodenheuMischsteuersatzFaktorKosten(Double bodenheuMischsteuersatzFaktorKosten) {
        this.bodenheuMischsteuersatzFaktorKosten = bodenheuMischsteuersatzFaktorKosten;
    }

    public Double getBodenheuMischsteuersatzVollKosten() {
        return bodenheuMischsteuersatzVollKosten;
    }

    public void setBodenheuMischsteuersatzVollKosten(Double bodenheuMischsteuersatzVollKosten) {
        this.bodenheuMischsteuersatzVollKosten = bodenheuMischsteuersatzVollKosten;
    }

    public Double getStrohMischsteuersatzVarKosten() {
        return strohMischsteuersatzVarKosten;
    }

    public void setStrohMischsteuersatzVarKosten(Double strohMischsteuersatzVarKosten) {
        this.strohMischsteuersatzVarKosten = strohMischsteuersatzVarKosten;
    }

    public Double getStrohMischsteuersatzGuvKosten() {
        return strohMischsteuersatzGuvKosten;
    }

    public void setStrohMischsteuersatzGuvKosten(Double strohMischsteuersatzGuvKosten) {
        this.strohMischsteuersatzGuvKosten = strohMischsteuersatzGuvKosten;
    }

    public Double getStrohMischsteuersatzFaktorKosten() {
        return strohMischsteuersatzFaktorKosten;
    }

    public void setStrohMischsteuersatzFaktorKosten(Double strohMischsteuersatzFaktorKosten) {
        this.strohMischsteuersatzFaktorKosten = strohMischsteuersatzFaktorKosten;
    }

    public Double getStrohMischsteuersatzVollKosten() {
        return strohMischsteuersatzVollKosten;
    }

    public void setStrohMischsteuersatzVollKosten(Double strohMischsteuersatzVollKosten) {
        this.strohMischsteuersatzVollKosten = strohMischsteuersatzVollKosten;
    }

    /**
     * Accessors for the two values copied last in copyToVariables.
     */
    public Double getVkLohnFestAkh2() {
        return vkLohnFestAkh2;
    }

    public void setVkLohnFestAkh2(Double vkLohnFestAkh2) {
        this.vkLohnFestAkh2 = vkLohnFestAkh2;
    }

    public Double getVkFestLohnStundenlohn2() {
        return vkFestLohnStundenlohn2;
    }

    public void setVkFestLohnStundenlohn2(Double vkFestLohnStundenlohn2) {
        this.vkFestLohnStundenlohn2 = vkFestLohnStundenlohn2;
    }

    /**
     * Accessors for sonstig slot 3, mirroring slots 1 and 2.
     */
    public Double getSonstig3EinstreuMenge() {
        return sonstig3EinstreuMenge;
    }

    public void setSonstig3EinstreuMenge(Double sonstig3EinstreuMenge) {
        this.sonstig3EinstreuMenge = sonstig3EinstreuMenge;
    }

    public ArrayList<KzTaggedDoubleValue> getSonstig3EinstreuPreisJeBetrZeitraum() {
        return sonstig3EinstreuPreisJeBetrZeitraum;
    }

    public void setSonstig3EinstreuPreisJeBetrZeitraum(ArrayList<KzTaggedDoubleValue> sonstig3EinstreuPreisJeBetrZeitraum) {
        this.sonstig3EinstreuPreisJeBetrZeitraum = sonstig3EinstreuPreisJeBetrZeitraum;
    }

    public Double getSonstig3EinstreuPreis() {
        return sonstig3EinstreuPreis;
    }

    public void setSonstig3EinstreuPreis(Double sonstig3EinstreuPreis) {
        this.sonstig3EinstreuPreis = sonstig3EinstreuPreis;
    }

    public Double getSonstig3EinstreuPreisMwst() {
        return sonstig3EinstreuPreisMwst;
    }

    public void setSonstig3EinstreuPreisMwst(Double sonstig3EinstreuPreisMwst) {
        this.sonstig3EinstreuPreisMwst = sonstig3EinstreuPreisMwst;
    }

    public Double getSonstig3EinstreuAnteilProz() {
        return sonstig3EinstreuAnteilProz;
    }

    public void setSonstig3EinstreuAnteilProz(Double sonstig3EinstreuAnteilProz) {
        this.sonstig3EinstreuAnteilProz = sonstig3EinstreuAnteilProz;
    }

    /**
     * First-match scan over slot 3's per-period prices. Returns null for a null list or a missing
     * code.
     */
    public Double getSonstig3EinstreuPreisForBetrZeitraum(int betrZeitrKz) {
        if (sonstig3EinstreuPreisJeBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue ktdv : sonstig3EinstreuPreisJeBetrZeitraum) {
            if (ktdv.getKz() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }

        return null;
    }

    /**
     * Slot 3 price for the current period code.
     */
    public Double getSonstig3EinstreuPreisForCurBetrZeitraum() {
        return getSonstig3EinstreuPreisForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * Accessors for sonstig slot 4.
     */
    public Double getSonstig4EinstreuMenge() {
        return sonstig4EinstreuMenge;
    }

    public void setSonstig4EinstreuMenge(Double sonstig4EinstreuMenge) {
        this.sonstig4EinstreuMenge = sonstig4EinstreuMenge;
    }

    public ArrayList<KzTaggedDoubleValue> getSonstig4EinstreuPreisJeBetrZeitraum() {
        return sonstig4EinstreuPreisJeBetrZeitraum;
    }

    public void setSonstig4EinstreuPreisJeBetrZeitraum(ArrayList<KzTaggedDoubleValue> sonstig4EinstreuPreisJeBetrZeitraum) {
        this.sonstig4EinstreuPreisJeBetrZeitraum = sonstig4EinstreuPreisJeBetrZeitraum;
    }

    public Double getSonstig4EinstreuPreis() {
        return sonstig4EinstreuPreis;
    }

    public void setSonstig4EinstreuPreis(Double sonstig4EinstreuPreis) {
        this.sonstig4EinstreuPreis = sonstig4EinstreuPreis;
    }

    public Double getSonstig4EinstreuPreisMwst() {
        return sonstig4EinstreuPreisMwst;
    }

    public void setSonstig4EinstreuPreisMwst(Double sonstig4EinstreuPreisMwst) {
        this.sonstig4EinstreuPreisMwst = sonstig4EinstreuPreisMwst;
    }

    public Double getSonstig4EinstreuAnteilProz() {
        return sonstig4EinstreuAnteilProz;
    }

    public void setSonstig4EinstreuAnteilProz(Double sonstig4EinstreuAnteilProz) {
        this.sonstig4EinstreuAnteilProz = sonstig4EinstreuAnteilProz;
    }

    /**
     * The same first-match scan for slot 4.
     */
    public Double getSonstig4EinstreuPreisForBetrZeitraum(int betrZeitrKz) {
        if (sonstig4EinstreuPreisJeBetrZeitraum == null) {
            return null;
        }

        for (KzTaggedDoubleValue ktdv : sonstig4EinstreuPreisJeBetrZeitraum) {
            if (ktdv.getKz() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }

        return null;
    }

    /**
     * Slot 4 price for the current period code.
     */
    public Double getSonstig4EinstreuPreisForCurBetrZeitraum() {
        return getSonstig4EinstreuPreisForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * The Art texts of slots 3 and 4.
     */
    public String getSonstig3EinstreuArt() {
        return sonstig3EinstreuArt;
    }

    public void setSonstig3EinstreuArt(String sonstig3EinstreuArt) {
        this.sonstig3EinstreuArt = sonstig3EinstreuArt;
    }

    public String getSonstig4EinstreuArt() {
        return sonstig4EinstreuArt;
    }

    public void setSonstig4EinstreuArt(String sonstig4EinstreuArt) {
        this.sonstig4EinstreuArt = sonstig4EinstreuArt;
    }

    /**
     * Rewrites this class's stored prices through the inherited three-argument changeMwstCompute.
     * Each price is passed with its rate and null, and the result is written back into the same
     * field. Investment items are updated in place through setKostenTotal. The superclass then
     * converts its own part. Per-period lists, fees, Mischsteuersätze and fixed costs are not
     * passed through here.
     */
    @Override
    public void changeMwstCompute() {        
        // The pensions price uses its own rate. Every call in this method passes null as the third
        // argument.
        pensionsPreisJePferdJeMonat = changeMwstCompute(pensionsPreisJePferdJeMonat, pensionsPreisJePferdJeMonatMwst, null);

        // Futterkosten MWST
        changeMwstComputeFutterKomponenteListe(futterKomponenten);
        // Each Futter list goes through the list helper, which receives only the list. The
        // elements are changed inside the list rather than the list being replaced.
        changeMwstComputeFutterKomponenteListe(grobFutterKomponenten);
        changeMwstComputeFutterKomponenteListe(grobFutterZugekauftKomponenten);

        // The vk Grundfutter lists use the separate Vk helper.
        changeMwstComputeFutterKomponenteListeVk(vkGrundFutter);
        changeMwstComputeFutterKomponenteListeVk(vkGrundFutterZugekauft);
        
        // Weidekosten MWST
        weideKostSaatgut = changeMwstCompute(weideKostSaatgut, weideKostSaatgutMwst, null);
        // Each Weide cost is paired with its own rate field, so swapping two rate arguments here
        // would silently convert a cost with the wrong rate.
        weideKostDuenger = changeMwstCompute(weideKostDuenger, weideKostDuengerMwst, null);
        weideKostPflanzenschutz = changeMwstCompute(weideKostPflanzenschutz, weideKostPflanzenschutzMwst, null);
        weideKostMaschinen = changeMwstCompute(weideKostMaschinen, weideKostMaschinenMwst, null);
        weideSonstKosten = changeMwstCompute(weideSonstKosten, weideSonstKostenMwst, null);
        
        // The Zaun and Traenke prices use the inherited vkInvestMwst rather than a rate of their
        // own. zaunLaengeMeter and anzahlTraenkenGesamt stay unchanged.
        zaunKostenJeMeter = changeMwstCompute(zaunKostenJeMeter, vkInvestMwst, null);
        weideZaunGeraetKostenGesamt = changeMwstCompute(weideZaunGeraetKostenGesamt, vkInvestMwst, null);
        kostenEineTraenke = changeMwstCompute(kostenEineTraenke, vkInvestMwst, null);

        // Each item's kostenTotal is read, converted and written back on the same object. Any
        // caller holding these items sees the new value. The list must be non-null.
        for (InvestitionsPostenPensionspferd investPost : investPostsZaun) {
            investPost.setKostenTotal(changeMwstCompute(investPost.getKostenTotal(), vkInvestMwst, null));
        }

        // Gebaeudeinvest MWST
        for (InvestitionsPostenPensionspferd investPost : investPostsGebaeudeNeu) {
            // Same in-place conversion with vkInvestMwst for the Gebaeude items.
            investPost.setKostenTotal(changeMwstCompute(investPost.getKostenTotal(), vkInvestMwst, null));
        }
        
        // Pensionspferdinvest MWST
        for (InvestitionsPostenPensionspferd investPost : investPostsPensionspferd) {
            // Same for the Pensionspferd items. The plain investPosts list is not touched in this
            // method.
            investPost.setKostenTotal(changeMwstCompute(investPost.getKostenTotal(), vkInvestMwst, null));
        }

        // Maschineninvest MWST
        for (InvestitionsPostenPensionspferd investPost : investPostsMaschinenNeu) {
            // Same for the Maschinen items.
            investPost.setKostenTotal(changeMwstCompute(investPost.getKostenTotal(), vkInvestMwst, null));
        }
        
        // Einstreukosten MWST
        strohPreisEinstreu = changeMwstCompute(strohPreisEinstreu, strohPreisEinstreuMwst, null);
        // Only the single bedding prices are converted. The ...JeBetrZeitraum lists and the
        // quantities keep their values.
        saegemehlPreisEinstreu = changeMwstCompute(saegemehlPreisEinstreu, saegemehlPreisEinstreuMwst, null);
        sonstig1EinstreuPreis = changeMwstCompute(sonstig1EinstreuPreis, sonstig1EinstreuPreisMwst, null);
        sonstig2EinstreuPreis = changeMwstCompute(sonstig2EinstreuPreis, sonstig2EinstreuPreisMwst, null);
        sonstig3EinstreuPreis = changeMwstCompute(sonstig3EinstreuPreis, sonstig3EinstreuPreisMwst, null);
        sonstig4EinstreuPreis = changeMwstCompute(sonstig4EinstreuPreis, sonstig4EinstreuPreisMwst, null);

        // Sonstige Kosten MWST
        stallGeraeteKosten = changeMwstCompute(stallGeraeteKosten, stallGeraeteKostenMwst, null);

        // The superclass conversion runs last, after every field listed above has been rewritten.
        super.changeMwstCompute();
    }    
}
