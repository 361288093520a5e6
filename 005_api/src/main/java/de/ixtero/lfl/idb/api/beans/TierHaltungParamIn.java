/*
 * Holds the parameter set for an animal-keeping calculation on top of DeckBeitragParamIn. It keeps
 * nullable Double working values, lists of values tagged by period code that those working values
 * are drawn from, percentage Mwst rates, emission conversion factors and settings for the manure
 * types. changeBetrZeitrCompute lets the superclass run first and then refills the working values
 * for a new period code from the tagged lists; changeMwstCompute converts them with their matching
 * rate and then delegates upward. copyToConstants and copyToVariables divide copying between
 * instances into rates, factors and tagged lists on one side and working values and source lists
 * on the other, cloning list elements as they go. The ...ForBetrZeitraum lookups scan a tagged
 * list for the first entry whose getKz() equals the code and return null when none does, and the
 * ...ForCurBetrZeitraum variants pass the inherited betrZeitraumKz.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.DieselQuelle;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.GuelleLager;
import de.ixtero.lfl.idb.api.types.complex.StromQuelle;
import de.ixtero.lfl.idb.api.types.complex.WaermeQuelle;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.RasseAbhVerfStdWerte;
import de.ixtero.lfl.idb.api.types.simple.VerfStdVergleichsZeile;

import java.util.ArrayList;
import java.util.List;

/**
 * The self-bounded type parameter T lets copyToConstants and copyToVariables take the concrete
 * subclass as their target and write its protected fields directly, while the overridden
 * superclass copy steps receive the same typed target. A subclass names itself as T, as in class X
 * extends TierHaltungParamIn<X>.
 */
public abstract class TierHaltungParamIn<T extends TierHaltungParamIn<T>> extends DeckBeitragParamIn<T> implements ITierHaltungParamIn
{

    protected static final long serialVersionUID = 1L;

    /**
     * Nullable code compared with WIDUE_BERECH_BETRINDIVID and WIDUE_BERECH_BERECH. Only
     * WIDUE_BERECH_BERECH (2) makes getDefaultEinstreuMenge look at the manure type; any other
     * non-null value gives 0 there. The getter returns an Integer that is compared with an int
     * constant, so an unset value is unboxed at that point and throws NullPointerException.
     */
    protected Integer widueBerechnungsAnsatz;
    public static final int WIDUE_BERECH_BETRINDIVID = 1;
    public static final int WIDUE_BERECH_BERECH = 2;
    /**
     * String forms carrying the same digits as the int codes above. Nothing here derives one set
     * from the other, so a new or changed code has to be added to both sets by hand.
     */
    public static final String WIDUE_BERECH_BETRINDIVID_STR = "1";
    public static final String WIDUE_BERECH_BERECH_STR = "2";

    /**
     * Nullable code matched against the WIDUE_DUENGART_* constants. getDefaultEinstreuMenge maps
     * WIDUE_DUENGART_TIEFSTALL to the widueMist* straw figure and WIDUE_DUENGART_MISTJAUCHE to the
     * widueFstJauch* figure, so the Tiefstall case reads the field group named Mist.
     */
    protected Integer widueDuengerArt;
    public static final int WIDUE_DUENGART_GUELLE = 1;
    public static final int WIDUE_DUENGART_TIEFSTALL = 2;
    public static final int WIDUE_DUENGART_MISTJAUCHE = 3;

    public static final String WIDUE_DUENGART_GUELLE_STR = "1";
    public static final String WIDUE_DUENGART_TIEFSTALL_STR = "2";
    public static final String WIDUE_DUENGART_MISTJAUCHE_STR = "3";

    protected Double widueBetriebsIndividuell;

    /**
     * Percentage rates, as the division by 100 in the nutrient-price conversions shows.
     * widueDuengerMwst drives the BRUTTO/NETTO switch in the three ...ConsiderMwst getters, and
     * widueAusbringMwst goes with all four spreading-cost fields into changeMwstCompute. Both are
     * copied by copyToConstants, so they travel with the rate set rather than with the working
     * values.
     */
    protected Double widueDuengerMwst;
    protected Double widueAusbringMwst;

    /**
     * Field group for the Guelle manure type, copied as working values in copyToVariables. Only
     * widueGuelleAusbringKostFluessig is recomputed here: changeBetrZeitrCompute refills it from
     * widueAusbringKostFluessigProBetrZeitraum, and changeMwstCompute converts it with
     * widueAusbringMwst. getDefaultEinstreuMenge returns 0 for this type and does not read
     * widueGuelleEinstreuStrohBedarf.
     */
    protected Double widueGuelleGehaltN;
    protected Double widueGuelleGehaltP2O5;
    protected Double widueGuelleGehaltK2O;
    protected Double widueGuelleAnfall;
    protected Double widueGuelleNutzbarN;
    protected Double widueGuelleNutzbarP2O5;
    protected Double widueGuelleNutzbarK2O;
    protected Double widueGuelleAusbringKostFluessig;
    protected Double widueGuelleEinstreuStrohBedarf;

    /**
     * Field group read for the WIDUE_DUENGART_TIEFSTALL type. getDefaultEinstreuMenge returns
     * widueMistEinstreuStrohBedarf for it. widueMistAusbringKostFest is refilled from
     * widueAusbringKostFestProBetrZeitraum on a period switch and converted with
     * widueAusbringMwst.
     */
    protected Double widueMistGehaltN;
    protected Double widueMistGehaltP2O5;
    protected Double widueMistGehaltK2O;
    protected Double widueMistAnfall;
    protected Double widueMistNutzbarN;
    protected Double widueMistNutzbarP2O5;
    protected Double widueMistNutzbarK2O;
    protected Double widueMistAusbringKostFest;
    protected Double widueMistEinstreuStrohBedarf;

    /**
     * Field group for the WIDUE_DUENGART_MISTJAUCHE type, held as two parallel sets, one for the
     * Mist part and one for the Jauche part. Each set has content, amount and usable values for N,
     * P2O5 and K2O, and all of them are copied as working values.
     */
    protected Double widueFstJauchMistGehaltN;
    protected Double widueFstJauchMistGehaltP2O5;
    protected Double widueFstJauchMistGehaltK2O;
    protected Double widueFstJauchJaucheGehaltN;
    protected Double widueFstJauchJaucheGehaltP2O5;
    protected Double widueFstJauchJaucheGehaltK2O;
    protected Double widueFstJauchMistAnfall;
    protected Double widueFstJauchJaucheAnfall;
    protected Double widueFstJauchMistNutzbarN;
    protected Double widueFstJauchMistNutzbarP2O5;
    protected Double widueFstJauchMistNutzbarK2O;
    protected Double widueFstJauchJaucheNutzbarN;
    protected Double widueFstJauchJaucheNutzbarP2O5;
    protected Double widueFstJauchJaucheNutzbarK2O;

    /**
     * Both spreading costs of this group are refilled from the same lists and period code as
     * widueGuelleAusbringKostFluessig and widueMistAusbringKostFest; only the current value passed
     * as the third argument to getValueForBetrZeitr differs. widueFstJauchEinstreuStrohBedarf is
     * what getDefaultEinstreuMenge returns for WIDUE_DUENGART_MISTJAUCHE.
     */
    protected Double widueFstJauchAusbringKostFest;
    protected Double widueFstJauchAusbringKostFluessig;
    protected Double widueFstJauchEinstreuStrohBedarf;

    /**
     * Lists of period-tagged values, where each entry pairs a period code (getKz) with a value.
     * The 7 is only the initial capacity and the lists grow past it. They count as constants and
     * are deep-cloned by copyToConstants. changeBetrZeitrCompute reads the fluid list into two
     * working fields and the solid list into two others.
     */
    protected ArrayList<KzTaggedDoubleValue> widueAusbringKostFluessigProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
            7);
    protected ArrayList<KzTaggedDoubleValue> widueAusbringKostFestProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
            7);

    /**
     * Period-tagged nutrient prices for N, K2O and P2O5. No working field is filled from them.
     * Callers reach them through the ...ForBetrZeitraum and ...ForCurBetrZeitraum lookups, or
     * through the ...ConsiderMwst variants, which convert the value found with widueDuengerMwst.
     */
    protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
            7);
    protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
            7);
    protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
            7);

    /**
     * DuengeMittel list for one manure type. It starts with capacity 1 but is not limited to one
     * entry, and copyToConstants replaces the target's entries with clones of all of these.
     */
    protected ArrayList<DuengeMittel> widueGuelle = new ArrayList<DuengeMittel>(1);

    protected ArrayList<DuengeMittel> widueTiefstall = new ArrayList<DuengeMittel>(1);

    protected ArrayList<DuengeMittel> widueMistjauche = new ArrayList<DuengeMittel>(1);

    // Naehrstoffwerte Weide
    protected Double weideTage;
    /**
     * The Weide nutrient values, widueWeideAnfall and weideTage are working values copied by
     * copyToVariables; neither compute method changes them.
     */
    protected Double widueWeideGehaltN;
    protected Double widueWeideGehaltP2O5;
    protected Double widueWeideGehaltK2O;
    protected Double widueWeideNutzbarN;
    protected Double widueWeideNutzbarP2O5;
    protected Double widueWeideNutzbarK2O;

    protected Double widueWeideAnfall;

    /**
     * tierarztKost is the working value. changeBetrZeitrCompute refills it from this list and,
     * unlike every other cost it refills, rounds the result to 1 place. changeMwstCompute then
     * converts it with tierarztMwst and 2 places.
     */
    protected ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double tierarztKost;
    protected Double tierarztMwst;

    /**
     * Each of these lists feeds its ...Used value on a period switch in changeBetrZeitrCompute.
     * The Mwst rates travel with the constants in copyToConstants, and the Used values travel with
     * the variables in copyToVariables.
     */
    protected ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected ArrayList<KzTaggedDoubleValue> stromKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected ArrayList<KzTaggedDoubleValue> gasKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double wassKostenUsed;
    protected Double stromKostenUsed;
    protected Double gasKostenUsed;
    protected Double wassKostenMwst;
    protected Double stromKostenMwst;
    protected Double gasKostenMwst;

    /**
     * Consumption quantities, in the units their suffixes name (m3, kWh, litres), copied as
     * working values. Neither compute method in this class changes them.
     */
    protected Double wasserEinsatzM3;
    protected Double stromEinsatzKwh;
    protected Double waermeEinsatzKwh;
    protected Double dieselVerbrauchL;
    protected Double erdgasVerbrauchKwh;

    /**
     * maschKostenUsed is refilled from this list on a period switch and converted with
     * maschKostenMwst. Its conversion passes null as the last argument, as the water cost does,
     * where the other costs pass 2.
     */
    protected ArrayList<KzTaggedDoubleValue> maschKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double maschKostenUsed;
    protected Double maschKostenMwst;

    /**
     * The tsk and sonst costs follow one pattern: each is refilled from its list per period and
     * converted with its own rate and 2 places.
     */
    protected ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double tskKostenUsed;
    protected Double tskKostenMwst;
    protected ArrayList<KzTaggedDoubleValue> sonstKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double sonstKostenUsed;
    protected Double sonstKostenMwst;

    /**
     * einstreuMengeUsed is the working straw amount, and getDefaultEinstreuMenge computes a
     * default for it from the manure settings. einstreuKostenUsed is refilled from
     * einstreuKostenProBetrZeitraum and converted with einstreuKostenMwst. copyToVariables clones
     * einstreuFutterUsed, or sets it to null, so the target never shares the instance.
     */
    protected Double einstreuMengeUsed;
    protected Double einstreuKostenUsed; // kosten GESAMT
    protected ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double einstreuKostenMwst;
    protected FutterKomponente einstreuFutterUsed;

    /**
     * Refilled from dienstleistProBetrZeitraum on a period switch and converted with
     * dienstleistMwst and 2 places.
     */
    protected Double dienstleistUsed; // kosten GESAMT
    protected ArrayList<KzTaggedDoubleValue> dienstleistProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double dienstleistMwst;

    /**
     * vkPlatzBauKosten is refilled from this list per period and converted with the inherited
     * vkInvestMwst rate rather than a rate of its own. vkPlatzBauGebaeudeAnteil is only stored and
     * copied.
     */
    protected ArrayList<KzTaggedDoubleValue> vkPlatzBauKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double vkPlatzBauKosten;
    protected Double vkPlatzBauGebaeudeAnteil; // Anteil Gebäude an Bau

    /**
     * Nullable code matched against VKGROB_FUT_BERECH_MARKTPREIS (1) and
     * VKGROB_FUT_BERECH_AUSFUTTERBAU (2), whose string forms carry the same digits; it is copied
     * as a working value.
     */
    protected Integer vkGrobFutterBerechnungArt; // fuer grobfuttervorrat
    public static final int VKGROB_FUT_BERECH_MARKTPREIS = 1;
    public static final String VKGROB_FUT_BERECH_MARKTPREIS_STR = "1";
    public static final int VKGROB_FUT_BERECH_AUSFUTTERBAU = 2;
    public static final String VKGROB_FUT_BERECH_AUSFUTTERBAU_STR = "2";

    // Umrechnungsparameter THG
    protected Double thgUmrechMethanZuCo2;

    /**
     * All the emission conversion factors, thgUmrechMethanZuCo2 and the thg fields further down
     * included, are copied by copyToConstants. Both compute methods leave them unchanged, so they
     * act as fixed inputs for a calculation.
     */
    protected Double thgUmrechRindCh4AusNMist;
    protected Double thgUmrechRindN2OAusNEinstreu;
    protected Double thgUmrechRindN2OAusNMist;
    protected Double thgUmrechRindN2OAusNJauche;
    protected Double thgUmrechRindN2OAusNWeideGuelle;
    protected Double thgUmrechRindNH3AusWeideGuelle;
    protected Double thgUmrechRindNH3AusGuelleStall;
    protected Double thgUmrechRindNH3AusMistStall;
    protected Double thgUmrechRindNH3AusFestmistJaucheStall;
    protected Double thgUmrechRindNH3AusJaucheLager;
    protected Double thgUmrechKgZuwachsKuhZuStickstoff;
    protected Double thgJaucheAnteilBeiFestmistJauche;

    /**
     * Source list with package-private access, since it has no modifier. copyToVariables clears
     * the target's list and adds clones, so these lists travel with the working values, unlike the
     * tagged lists that copyToConstants handles.
     */
    List<GuelleLager> guelleLagerArtUsed = new ArrayList<GuelleLager>();

    List<StromQuelle> stromQuellenUsed = new ArrayList<StromQuelle>();

    List<WaermeQuelle> waermeQuellenUsed = new ArrayList<WaermeQuelle>();

    List<DieselQuelle> dieselQuellenUsed = new ArrayList<DieselQuelle>();

    /**
     * More factors of the same fixed set. Each one, treibhausMaschinenZuCo2Herstellung included,
     * is copied by copyToConstants.
     */
    protected Double thgCh4Maximum;
    protected Double thgCh4Weide;
    protected Double thgTanZuNorg;
    protected Double thgUmrechGTanBiogasFermenter;
    protected Double thgStickstoffJeKgZuwachs;
    protected Double treibhausMaschinenZuCo2Herstellung;

    /**
     * Comparison rows, deep-cloned by copyToConstants; the getter returns the live list.
     */
    protected ArrayList<VerfStdVergleichsZeile> verfStdVerfVergleich = new ArrayList<VerfStdVergleichsZeile>();

    // Standard-Verfahrenswerte je Rasse und Betrachtungszeitraum
    protected ArrayList<RasseAbhVerfStdWerte> stdVerfWerteByRasseAndBetrKz = new ArrayList<RasseAbhVerfStdWerte>();

    /**
     * By the time this runs, the field initializers have already created every list empty. A new
     * instance therefore returns empty lists, never null, from the list getters until a setter
     * replaces one.
     */
    public TierHaltungParamIn()
    {
        super();
    }

    /**
     * Copies the fixed part of the parameter set into ziel after the superclass has copied its
     * own: the Mwst rates, the conversion factors, every period-tagged list, and the comparison
     * rows, standard values and DuengeMittel lists. Scalars are assigned by reference; Double is
     * immutable, so the two instances still cannot change each other's scalars. List entries are
     * cloned so that later edits on one instance do not reach the other. Working values such as
     * tierarztKost or the ...Used costs are left to copyToVariables, so a full copy needs both
     * calls.
     */
    @Override
    public void copyToConstants(T ziel)
    {
        super.copyToConstants(ziel);

        ziel.treibhausMaschinenZuCo2Herstellung = this.treibhausMaschinenZuCo2Herstellung;
        ziel.stromKostenMwst = this.stromKostenMwst;
        ziel.gasKostenMwst = this.gasKostenMwst;
        ziel.thgStickstoffJeKgZuwachs = this.thgStickstoffJeKgZuwachs;
        ziel.thgJaucheAnteilBeiFestmistJauche = this.thgJaucheAnteilBeiFestmistJauche;
        ziel.thgUmrechKgZuwachsKuhZuStickstoff = this.thgUmrechKgZuwachsKuhZuStickstoff;
        ziel.thgUmrechRindCh4AusNMist = this.thgUmrechRindCh4AusNMist;
        ziel.thgUmrechRindN2OAusNEinstreu = this.thgUmrechRindN2OAusNEinstreu;
        ziel.thgUmrechRindN2OAusNJauche = this.thgUmrechRindN2OAusNJauche;
        ziel.thgUmrechRindN2OAusNWeideGuelle = this.thgUmrechRindN2OAusNWeideGuelle;
        ziel.thgUmrechRindN2OAusNMist = this.thgUmrechRindN2OAusNMist;
        ziel.thgUmrechRindNH3AusWeideGuelle = this.thgUmrechRindNH3AusWeideGuelle;
        ziel.thgUmrechRindNH3AusGuelleStall = this.thgUmrechRindNH3AusGuelleStall;
        ziel.thgUmrechRindNH3AusMistStall = this.thgUmrechRindNH3AusMistStall;
        ziel.thgUmrechRindNH3AusFestmistJaucheStall = this.thgUmrechRindNH3AusFestmistJaucheStall;
        ziel.thgUmrechRindNH3AusJaucheLager = this.thgUmrechRindNH3AusJaucheLager;
        ziel.thgUmrechMethanZuCo2 = this.thgUmrechMethanZuCo2;
        ziel.thgTanZuNorg = this.thgTanZuNorg;
        ziel.thgUmrechGTanBiogasFermenter = this.thgUmrechGTanBiogasFermenter;
        ziel.thgCh4Maximum = this.thgCh4Maximum;
        ziel.thgCh4Weide = this.thgCh4Weide;

        // Each list copy clears the target list first and then adds clones of this object's
        // entries in order. The target must not hold the very same list instance as this object.
        // That can happen after a list setter was given a shared list, or when ziel is this, and
        // clearing first would then leave nothing to iterate, so the list ends up empty.
        ziel.stromKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.stromKostenProBetrZeitraum)
        {
            ziel.stromKostenProBetrZeitraum.add( o.clone());
        }

        ziel.gasKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.gasKostenProBetrZeitraum)
        {
            ziel.gasKostenProBetrZeitraum.add( o.clone());
        }

        ziel.vkPlatzBauKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.vkPlatzBauKostenProBetrZeitraum)
        {
            ziel.vkPlatzBauKostenProBetrZeitraum.add( o.clone());
        }

        // vkMietePachtProBetrZeitraum is an inherited list, copied here with the same
        // clear-then-clone steps as the tagged lists declared in this class.
        ziel.vkMietePachtProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.vkMietePachtProBetrZeitraum)
        {
            ziel.vkMietePachtProBetrZeitraum.add( o.clone());
        }

        // These rates belong to the costs whose working values copyToVariables carries.
        ziel.tierarztMwst = this.tierarztMwst;
        ziel.tskKostenMwst = this.tskKostenMwst;
        ziel.wassKostenMwst = this.wassKostenMwst;
        ziel.maschKostenMwst = this.maschKostenMwst;
        ziel.sonstKostenMwst = this.sonstKostenMwst;
        ziel.einstreuKostenMwst = this.einstreuKostenMwst;
        ziel.dienstleistMwst = this.dienstleistMwst;

        ziel.dienstleistProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.dienstleistProBetrZeitraum)
        {
            ziel.dienstleistProBetrZeitraum.add( o.clone());
        }

        ziel.einstreuKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.einstreuKostenProBetrZeitraum)
        {
            ziel.einstreuKostenProBetrZeitraum.add( o.clone());
        }

        ziel.sonstKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.sonstKostenProBetrZeitraum)
        {
            ziel.sonstKostenProBetrZeitraum.add( o.clone());
        }

        ziel.tskKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.tskKostenProBetrZeitraum)
        {
            ziel.tskKostenProBetrZeitraum.add( o.clone());
        }

        ziel.maschKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.maschKostenProBetrZeitraum)
        {
            ziel.maschKostenProBetrZeitraum.add( o.clone());
        }

        ziel.wassKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.wassKostenProBetrZeitraum)
        {
            ziel.wassKostenProBetrZeitraum.add( o.clone());
        }

        ziel.tierarztKostProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.tierarztKostProBetrZeitraum)
        {
            ziel.tierarztKostProBetrZeitraum.add( o.clone());
        }

        ziel.naehrstoffPreiseNProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseNProBetrZeitraum)
        {
            ziel.naehrstoffPreiseNProBetrZeitraum.add( o.clone());
        }

        ziel.naehrstoffPreiseP2O5ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseP2O5ProBetrZeitraum)
        {
            ziel.naehrstoffPreiseP2O5ProBetrZeitraum.add( o.clone());
        }

        ziel.naehrstoffPreiseK2OProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseK2OProBetrZeitraum)
        {
            ziel.naehrstoffPreiseK2OProBetrZeitraum.add( o.clone());
        }

        ziel.widueAusbringKostFluessigProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.widueAusbringKostFluessigProBetrZeitraum)
        {
            ziel.widueAusbringKostFluessigProBetrZeitraum.add( o.clone());
        }

        ziel.widueAusbringKostFestProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.widueAusbringKostFestProBetrZeitraum)
        {
            ziel.widueAusbringKostFestProBetrZeitraum.add( o.clone());
        }

        // Rates for fertiliser prices and spreading costs, used by the nutrient-price conversions
        // and by changeMwstCompute.
        ziel.widueDuengerMwst = this.widueDuengerMwst;
        ziel.widueAusbringMwst = this.widueAusbringMwst;

        // clone() is called on every element of these lists, so each entry must be non-null or the
        // copy stops with NullPointerException partway through, leaving the target list partly
        // filled.
        ziel.verfStdVerfVergleich.clear();
        for (VerfStdVergleichsZeile o : this.verfStdVerfVergleich)
        {
            ziel.verfStdVerfVergleich.add( o.clone());
        }

        ziel.stdVerfWerteByRasseAndBetrKz.clear();
        for (RasseAbhVerfStdWerte o : this.stdVerfWerteByRasseAndBetrKz)
        {
            ziel.stdVerfWerteByRasseAndBetrKz.add( o.clone());
        }

        // All entries of the three DuengeMittel lists are copied, not only the first, even though
        // the lists were created with capacity 1.
        ziel.widueGuelle.clear();
        for (DuengeMittel o : this.widueGuelle)
        {
            ziel.widueGuelle.add( o.clone());
        }

        ziel.widueTiefstall.clear();
        for (DuengeMittel o : this.widueTiefstall)
        {
            ziel.widueTiefstall.add( o.clone());
        }

        ziel.widueMistjauche.clear();
        for (DuengeMittel o : this.widueMistjauche)
        {
            ziel.widueMistjauche.add( o.clone());
        }
    }

    /**
     * Copies the working part into ziel after the superclass has copied its variables: consumption
     * quantities, the ...Used cost values, tierarztKost, vkPlatzBauKosten, the manure settings and
     * nutrient fields, the Weide values and the four source lists. This method does not touch the
     * rates or the tagged lists that copyToConstants handles, so call both for a full copy.
     */
    @Override
    public void copyToVariables(T ziel)
    {
        super.copyToVariables(ziel);

        ziel.erdgasVerbrauchKwh = this.erdgasVerbrauchKwh;
        ziel.wasserEinsatzM3 = this.wasserEinsatzM3;
        ziel.dieselVerbrauchL = this.dieselVerbrauchL;
        ziel.stromEinsatzKwh = this.stromEinsatzKwh;
        ziel.waermeEinsatzKwh = this.waermeEinsatzKwh;

        ziel.stromKostenUsed = this.stromKostenUsed;
        ziel.gasKostenUsed = this.gasKostenUsed;
        // The straw component is cloned rather than shared, so later changes the target makes to
        // its own component do not alter this object's instance; null passes through as null.
        if (this.einstreuFutterUsed == null)
            ziel.einstreuFutterUsed = null;
        else
            ziel.einstreuFutterUsed = this.einstreuFutterUsed.clone();

        ziel.vkGrobFutterBerechnungArt = this.vkGrobFutterBerechnungArt;
        ziel.vkPlatzBauKosten = this.vkPlatzBauKosten;
        ziel.vkPlatzBauGebaeudeAnteil = this.vkPlatzBauGebaeudeAnteil;
        ziel.tierarztKost = this.tierarztKost;
        ziel.dienstleistUsed = this.dienstleistUsed;

        ziel.wassKostenUsed = this.wassKostenUsed;
        ziel.maschKostenUsed = this.maschKostenUsed;
        ziel.sonstKostenUsed = this.sonstKostenUsed;
        ziel.tskKostenUsed = this.tskKostenUsed;
        ziel.einstreuKostenUsed = this.einstreuKostenUsed;
        ziel.einstreuMengeUsed = this.einstreuMengeUsed;

        // The manure settings travel with the working values together with both straw figures
        // below. getDefaultEinstreuMenge on ziel therefore gives the same default as on this
        // object after the copy.
        ziel.widueBerechnungsAnsatz = this.widueBerechnungsAnsatz;
        ziel.widueDuengerArt = this.widueDuengerArt;
        ziel.widueBetriebsIndividuell = this.widueBetriebsIndividuell;

        // guelle
        ziel.widueGuelleGehaltN = this.widueGuelleGehaltN;
        ziel.widueGuelleGehaltP2O5 = this.widueGuelleGehaltP2O5;
        ziel.widueGuelleGehaltK2O = this.widueGuelleGehaltK2O;
        ziel.widueGuelleAnfall = this.widueGuelleAnfall;
        ziel.widueGuelleNutzbarN = this.widueGuelleNutzbarN;
        ziel.widueGuelleNutzbarP2O5 = this.widueGuelleNutzbarP2O5;
        ziel.widueGuelleNutzbarK2O = this.widueGuelleNutzbarK2O;
        ziel.widueGuelleEinstreuStrohBedarf = this.widueGuelleEinstreuStrohBedarf;
        ziel.widueGuelleAusbringKostFluessig = this.widueGuelleAusbringKostFluessig;

        // mist/tiefstall
        ziel.widueMistGehaltN = this.widueMistGehaltN;
        ziel.widueMistGehaltP2O5 = this.widueMistGehaltP2O5;
        ziel.widueMistGehaltK2O = this.widueMistGehaltK2O;
        ziel.widueMistAnfall = this.widueMistAnfall;
        ziel.widueMistNutzbarN = this.widueMistNutzbarN;
        ziel.widueMistNutzbarP2O5 = this.widueMistNutzbarP2O5;
        ziel.widueMistNutzbarK2O = this.widueMistNutzbarK2O;
        ziel.widueMistAusbringKostFest = this.widueMistAusbringKostFest;
        ziel.widueMistEinstreuStrohBedarf = this.widueMistEinstreuStrohBedarf;

        // mist-jauche
        ziel.widueFstJauchMistGehaltN = this.widueFstJauchMistGehaltN;
        ziel.widueFstJauchMistGehaltP2O5 = this.widueFstJauchMistGehaltP2O5;
        ziel.widueFstJauchMistGehaltK2O = widueFstJauchMistGehaltK2O;
        // jauche
        ziel.widueFstJauchJaucheGehaltN = this.widueFstJauchJaucheGehaltN;
        ziel.widueFstJauchJaucheGehaltP2O5 = this.widueFstJauchJaucheGehaltP2O5;
        ziel.widueFstJauchJaucheGehaltK2O = this.widueFstJauchJaucheGehaltK2O;
        // mengen
        ziel.widueFstJauchMistAnfall = this.widueFstJauchMistAnfall;
        ziel.widueFstJauchJaucheAnfall = this.widueFstJauchJaucheAnfall;
        // mist
        ziel.widueFstJauchMistNutzbarN = this.widueFstJauchMistNutzbarN;
        ziel.widueFstJauchMistNutzbarP2O5 = this.widueFstJauchMistNutzbarP2O5;
        ziel.widueFstJauchMistNutzbarK2O = this.widueFstJauchMistNutzbarK2O;

        // jauche
        ziel.widueFstJauchJaucheNutzbarN = this.widueFstJauchJaucheNutzbarN;
        ziel.widueFstJauchJaucheNutzbarP2O5 = this.widueFstJauchJaucheNutzbarP2O5;
        ziel.widueFstJauchJaucheNutzbarK2O = this.widueFstJauchJaucheNutzbarK2O;

        ziel.widueFstJauchAusbringKostFest = this.widueFstJauchAusbringKostFest;
        ziel.widueFstJauchAusbringKostFluessig = this.widueFstJauchAusbringKostFluessig;
        ziel.widueFstJauchEinstreuStrohBedarf = this.widueFstJauchEinstreuStrohBedarf;

        // weide
        ziel.widueWeideGehaltN = this.widueWeideGehaltN;
        ziel.widueWeideGehaltP2O5 = this.widueWeideGehaltP2O5;
        ziel.widueWeideGehaltK2O = this.widueWeideGehaltK2O;
        ziel.widueWeideNutzbarN = this.widueWeideNutzbarN;
        ziel.widueWeideNutzbarP2O5 = this.widueWeideNutzbarP2O5;
        ziel.widueWeideNutzbarK2O = this.widueWeideNutzbarK2O;
        ziel.widueWeideAnfall = this.widueWeideAnfall;
        ziel.weideTage = this.weideTage;

        // The source lists are deep-copied with the same clear-then-clone steps as in
        // copyToConstants. The same rules hold: ziel must not share these list instances with this
        // object, and every entry must be non-null.
        ziel.guelleLagerArtUsed.clear();
        for (GuelleLager d : this.guelleLagerArtUsed)
        {
            ziel.guelleLagerArtUsed.add(d.clone());
        }

        ziel.stromQuellenUsed.clear();
        for (StromQuelle d : this.stromQuellenUsed)
        {
            ziel.stromQuellenUsed.add(d.clone());
        }

        ziel.waermeQuellenUsed.clear();
        for (WaermeQuelle d : this.waermeQuellenUsed)
        {
            ziel.waermeQuellenUsed.add(d.clone());
        }

        ziel.dieselQuellenUsed.clear();
        for (DieselQuelle d : this.dieselQuellenUsed)
        {
            ziel.dieselQuellenUsed.add(d.clone());
        }

    }

    public Double getWassKostenUsed()
    {
        return wassKostenUsed;
    }

    public Double getWassKostenMwst()
    {
        return wassKostenMwst;
    }

    public Double getMaschKostenUsed()
    {
        return maschKostenUsed;
    }

    public Double getMaschKostenMwst()
    {
        return maschKostenMwst;
    }

    public Double getTskKostenUsed()
    {
        return tskKostenUsed;
    }

    public Double getTskKostenMwst()
    {
        return tskKostenMwst;
    }

    public Double getSonstKostenUsed()
    {
        return sonstKostenUsed;
    }

    public Double getSonstKostenMwst()
    {
        return sonstKostenMwst;
    }

    public Double getEinstreuKostenUsed()
    {
        return einstreuKostenUsed;
    }

    /**
     * Returns the live list, not a copy. Adding to it or editing it changes this object's period
     * values directly, and the next period switch reads those values.
     */
    public ArrayList<KzTaggedDoubleValue> getEinstreuKostenProBetrZeitraum()
    {
        return einstreuKostenProBetrZeitraum;
    }

    public Double getEinstreuKostenMwst()
    {
        return einstreuKostenMwst;
    }

    public void setWassKostenUsed(Double wassKostenUsed)
    {
        this.wassKostenUsed = wassKostenUsed;
    }

    public void setWassKostenMwst(Double wassKostenMwst)
    {
        this.wassKostenMwst = wassKostenMwst;
    }

    public void setMaschKostenUsed(Double maschKostenUsed)
    {
        this.maschKostenUsed = maschKostenUsed;
    }

    public void setMaschKostenMwst(Double maschKostenMwst)
    {
        this.maschKostenMwst = maschKostenMwst;
    }

    public void setTskKostenUsed(Double tskKostenUsed)
    {
        this.tskKostenUsed = tskKostenUsed;
    }

    public void setTskKostenMwst(Double tskKostenMwst)
    {
        this.tskKostenMwst = tskKostenMwst;
    }

    public void setSonstKostenUsed(Double sonstKostenUsed)
    {
        this.sonstKostenUsed = sonstKostenUsed;
    }

    public void setSonstKostenMwst(Double sonstKostenMwst)
    {
        this.sonstKostenMwst = sonstKostenMwst;
    }

    public void setEinstreuKostenUsed(Double einstreuKostenUsed)
    {
        this.einstreuKostenUsed = einstreuKostenUsed;
    }

    public void setEinstreuKostenMwst(Double einstreuKostenMwst)
    {
        this.einstreuKostenMwst = einstreuKostenMwst;
    }

    public Double getTierarztKost()
    {
        return tierarztKost;
    }

    public void setTierarztKost(Double tierarztKost)
    {
        this.tierarztKost = tierarztKost;
    }

    public Double getTierarztMwst()
    {
        return tierarztMwst;
    }

    public void setTierarztMwst(Double tierarztMwst)
    {
        this.tierarztMwst = tierarztMwst;
    }

    /**
     * A linear scan that returns the value of the first entry whose code equals zeitraumKz; later
     * entries with the same code are never reached. For entries (1, 12.5), (2, 14.0), (2, 99.0) it
     * gives 14.0 for code 2 and null for code 3. An empty list also yields null, so callers must
     * handle null.
     */
    @Override
    public Double getEinstreuKostenForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.einstreuKostenProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    /**
     * Looks up the inherited current period code betrZeitraumKz. The result is the raw list value
     * for that period, not einstreuKostenUsed, which may since have been converted by
     * changeMwstCompute or set through its setter.
     */
    public Double getEinstreuKostenForCurBetrZeitraum()
    {
        return this.getEinstreuKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getTierarztKostProBetrZeitraum()
    {
        return tierarztKostProBetrZeitraum;
    }

    /**
     * The same first-match scan over tierarztKostProBetrZeitraum, returning null when no entry
     * carries the code. Unlike the refill in changeBetrZeitrCompute, no rounding is applied here.
     */
    @Override
    public Double getTierarztKostForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.tierarztKostProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getTierarztKostForCurBetrZeitraum()
    {
        return this.getTierarztKostForBetrZeitraum(this.betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getWassKostenProBetrZeitraum()
    {
        return wassKostenProBetrZeitraum;
    }

    /**
     * The same first-match scan over the water-cost list; null when no entry carries the code.
     */
    @Override
    public Double getWassKostenForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.wassKostenProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getWassKostenForCurBetrZeitraum()
    {
        return this.getWassKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getMaschKostenProBetrZeitraum()
    {
        return maschKostenProBetrZeitraum;
    }

    /**
     * The same first-match scan over the machine-cost list; null when no entry carries the code.
     */
    @Override
    public Double getMaschKostenForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.maschKostenProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getMaschKostenForCurBetrZeitraum()
    {
        return this.getMaschKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getTskKostenProBetrZeitraum()
    {
        return tskKostenProBetrZeitraum;
    }

    /**
     * The same first-match scan over the tsk-cost list; null when no entry carries the code.
     */
    @Override
    public Double getTskKostenForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.tskKostenProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getTskKostenForCurBetrZeitraum()
    {
        return this.getTskKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getSonstKostenProBetrZeitraum()
    {
        return sonstKostenProBetrZeitraum;
    }

    /**
     * The same first-match scan over the sonst-cost list; null when no entry carries the code.
     */
    @Override
    public Double getSonstKostenForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.sonstKostenProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getSonstKostenForCurBetrZeitraum()
    {
        return this.getSonstKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Stores the given list itself, not a copy, so the caller and this object share it from then
     * on and edits on either side show on both. The copy methods explain why a shared list
     * matters.
     */
    public void setTierarztKostProBetrZeitraum(ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum)
    {
        this.tierarztKostProBetrZeitraum = tierarztKostProBetrZeitraum;
    }

    public void setWassKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum)
    {
        this.wassKostenProBetrZeitraum = wassKostenProBetrZeitraum;
    }

    public void setMaschKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> maschKostenProBetrZeitraum)
    {
        this.maschKostenProBetrZeitraum = maschKostenProBetrZeitraum;
    }

    public void setTskKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum)
    {
        this.tskKostenProBetrZeitraum = tskKostenProBetrZeitraum;
    }

    public void setSonstKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> sonstKostenProBetrZeitraum)
    {
        this.sonstKostenProBetrZeitraum = sonstKostenProBetrZeitraum;
    }

    public void setEinstreuKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum)
    {
        this.einstreuKostenProBetrZeitraum = einstreuKostenProBetrZeitraum;
    }

    /**
     * Returns the live list; the ConsiderMwst getters read from it and convert on the way out,
     * without changing the stored entries.
     */
    public ArrayList<KzTaggedDoubleValue> getNaehrstoffPreiseNProBetrZeitraum()
    {
        return naehrstoffPreiseNProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getNaehrstoffPreiseK2OProBetrZeitraum()
    {
        return naehrstoffPreiseK2OProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getNaehrstoffPreiseP2O5ProBetrZeitraum()
    {
        return naehrstoffPreiseP2O5ProBetrZeitraum;
    }

    public void setNaehrstoffPreiseNProBetrZeitraum(ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum)
    {
        this.naehrstoffPreiseNProBetrZeitraum = naehrstoffPreiseNProBetrZeitraum;
    }

    public void setNaehrstoffPreiseK2OProBetrZeitraum(ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum)
    {
        this.naehrstoffPreiseK2OProBetrZeitraum = naehrstoffPreiseK2OProBetrZeitraum;
    }

    public void setNaehrstoffPreiseP2O5ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum)
    {
        this.naehrstoffPreiseP2O5ProBetrZeitraum = naehrstoffPreiseP2O5ProBetrZeitraum;
    }

    /**
     * A first-match scan over the K2O price list that returns the raw stored value with no Mwst
     * adjustment. It returns null for a code that is not present or for an empty list.
     */
    public Double getNaehrstoffPreiseK2OForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseK2OProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }

        return null;
    }

    public Double getNaehrstoffPreiseK2OForCurBetrZeitraum()
    {
        return this.getNaehrstoffPreiseK2OForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Converts the stored K2O price for the current period between the inherited Mwst display
     * codes, using widueDuengerMwst as a percentage, and rounds the result to 2 places with
     * MathHelper.round. With stored 0.85 and rate 19, display BRUTTO and start values NETTO give
     * 0.85 × 1.19 = 1.0115, returned as 1.01. The reverse case turns 1.01 into 1.01 / 1.19 ≈
     * 0.8487, returned as 0.85. The stored list is not changed.
     */
    public Double getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
    {
        Double retValue = this.getNaehrstoffPreiseK2OForBetrZeitraum(this.betrZeitraumKz);
        // A price that is not present returns null before the rate is read, so the rate only
        // matters when a price exists and a conversion branch is taken. In that case unboxing a
        // null widueDuengerMwst throws NullPointerException.
        if (retValue == null)
            return null;
        // Only the two mixed combinations convert. When the display and start-value codes agree,
        // or any other pair of codes occurs, the value is returned unchanged and unrounded.
        if ( (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO) && (mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO))
        {
            // startWerte netto, Anzeige brutto
            return (MathHelper.round( (retValue * (1d + (this.getWidueDuengerMwst() / 100d))), 2));

        }
        else if ( (mwstAnzeigeKz == MWST_ANZEIGE_NETTO) && (mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO))
        {
            // startWerte brutto, Anzeige netto
            return (MathHelper.round( + (retValue / (1d + (this.getWidueDuengerMwst() / 100d))), 2));
        }
        else
            return retValue;
    }

    /**
     * A first-match scan over the P2O5 price list returning the raw value; null when the code is
     * not present.
     */
    public Double getNaehrstoffPreiseP2O5ForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseP2O5ProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }

        return null;
    }

    public Double getNaehrstoffPreiseP2O5ForCurBetrZeitraum()
    {
        return this.getNaehrstoffPreiseP2O5ForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * The same conversion as the K2O variant, applied to the P2O5 price for the current period,
     * with the same null handling and rounding to 2 places.
     */
    public Double getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()
    {
        Double retValue = this.getNaehrstoffPreiseP2O5ForBetrZeitraum(this.betrZeitraumKz);
        if (retValue == null)
            return null;

        if ( (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO) && (mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO))
        {
            // startWerte netto, Anzeige brutto
            return (MathHelper.round( (retValue * (1d + (this.getWidueDuengerMwst() / 100d))), 2));

        }
        else if ( (mwstAnzeigeKz == MWST_ANZEIGE_NETTO) && (mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO))
        {
            // startWerte brutto, Anzeige netto
            return (MathHelper.round( (retValue / (1d + (this.getWidueDuengerMwst() / 100d))), 2));
        }
        else
            return retValue;
    }

    /**
     * A first-match scan over the N price list returning the raw value; null when the code is not
     * present.
     */
    public Double getNaehrstoffPreiseNForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseNProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }

        return null;
    }

    public Double getNaehrstoffPreiseNForCurBetrZeitraum()
    {
        return this.getNaehrstoffPreiseNForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * The same conversion again, for the N price. All three nutrient prices share widueDuengerMwst
     * as their rate.
     */
    public Double getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
    {
        Double retValue = this.getNaehrstoffPreiseNForBetrZeitraum(this.betrZeitraumKz);
        if (retValue == null)
            return null;

        if ( (mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO) && (mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO))
        {
            // startWerte netto, Anzeige brutto
            return (MathHelper.round( (retValue * (1d + (this.getWidueDuengerMwst() / 100d))), 2));

        }
        else if ( (mwstAnzeigeKz == MWST_ANZEIGE_NETTO) && (mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO))
        {
            // startWerte brutto, Anzeige netto
            return (MathHelper.round( (retValue / (1d + (this.getWidueDuengerMwst() / 100d))), 2));
        }
        else
            return retValue;
    }

    public Double getDienstleistUsed()
    {
        return dienstleistUsed;
    }

    /**
     * Live list, read into dienstleistUsed on a period switch.
     */
    public ArrayList<KzTaggedDoubleValue> getDienstleistProBetrZeitraum()
    {
        return dienstleistProBetrZeitraum;
    }

    public Double getDienstleistMwst()
    {
        return dienstleistMwst;
    }

    public void setDienstleistUsed(Double dienstleistUsed)
    {
        this.dienstleistUsed = dienstleistUsed;
    }

    public void setDienstleistProBetrZeitraum(ArrayList<KzTaggedDoubleValue> dienstleistProBetrZeitraum)
    {
        this.dienstleistProBetrZeitraum = dienstleistProBetrZeitraum;
    }

    public void setDienstleistMwst(Double dienstleistMwst)
    {
        this.dienstleistMwst = dienstleistMwst;
    }

    /**
     * A first-match scan over the service-cost list; null when no entry carries the code.
     */
    @Override
    public Double getDienstleistForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.dienstleistProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getDienstleistForCurBetrZeitraum()
    {
        return this.getDienstleistForBetrZeitraum(this.betrZeitraumKz);
    }

    public Integer getWidueBerechnungsAnsatz()
    {
        return widueBerechnungsAnsatz;
    }

    public Integer getWidueDuengerArt()
    {
        return widueDuengerArt;
    }

    public Double getWidueBetriebsIndividuell()
    {
        return widueBetriebsIndividuell;
    }

    public Double getWidueDuengerMwst()
    {
        return widueDuengerMwst;
    }

    public Double getWidueAusbringMwst()
    {
        return widueAusbringMwst;
    }

    public Double getWidueGuelleGehaltN()
    {
        return widueGuelleGehaltN;
    }

    public Double getWidueGuelleGehaltP2O5()
    {
        return widueGuelleGehaltP2O5;
    }

    public Double getWidueGuelleGehaltK2O()
    {
        return widueGuelleGehaltK2O;
    }

    public Double getWidueGuelleAnfall()
    {
        return widueGuelleAnfall;
    }

    public Double getWidueGuelleNutzbarN()
    {
        return widueGuelleNutzbarN;
    }

    public Double getWidueGuelleNutzbarP2O5()
    {
        return widueGuelleNutzbarP2O5;
    }

    public Double getWidueGuelleNutzbarK2O()
    {
        return widueGuelleNutzbarK2O;
    }

    public Double getWidueGuelleAusbringKostFluessig()
    {
        return widueGuelleAusbringKostFluessig;
    }

    public Double getWidueMistGehaltN()
    {
        return widueMistGehaltN;
    }

    public Double getWidueMistGehaltP2O5()
    {
        return widueMistGehaltP2O5;
    }

    public Double getWidueMistGehaltK2O()
    {
        return widueMistGehaltK2O;
    }

    public Double getWidueMistAnfall()
    {
        return widueMistAnfall;
    }

    public Double getWidueMistNutzbarN()
    {
        return widueMistNutzbarN;
    }

    public Double getWidueMistNutzbarP2O5()
    {
        return widueMistNutzbarP2O5;
    }

    public Double getWidueMistNutzbarK2O()
    {
        return widueMistNutzbarK2O;
    }

    public Double getWidueMistAusbringKostFest()
    {
        return widueMistAusbringKostFest;
    }

    public Double getWidueMistEinstreuStrohBedarf()
    {
        return widueMistEinstreuStrohBedarf;
    }

    public Double getWidueFstJauchMistGehaltN()
    {
        return widueFstJauchMistGehaltN;
    }

    public Double getWidueFstJauchMistGehaltP2O5()
    {
        return widueFstJauchMistGehaltP2O5;
    }

    public Double getWidueFstJauchMistGehaltK2O()
    {
        return widueFstJauchMistGehaltK2O;
    }

    public Double getWidueFstJauchJaucheGehaltN()
    {
        return widueFstJauchJaucheGehaltN;
    }

    public Double getWidueFstJauchJaucheGehaltP2O5()
    {
        return widueFstJauchJaucheGehaltP2O5;
    }

    public Double getWidueFstJauchJaucheGehaltK2O()
    {
        return widueFstJauchJaucheGehaltK2O;
    }

    public Double getWidueFstJauchMistAnfall()
    {
        return widueFstJauchMistAnfall;
    }

    public Double getWidueFstJauchJaucheAnfall()
    {
        return widueFstJauchJaucheAnfall;
    }

    public Double getWidueFstJauchMistNutzbarN()
    {
        return widueFstJauchMistNutzbarN;
    }

    public Double getWidueFstJauchMistNutzbarP2O5()
    {
        return widueFstJauchMistNutzbarP2O5;
    }

    public Double getWidueFstJauchMistNutzbarK2O()
    {
        return widueFstJauchMistNutzbarK2O;
    }

    public Double getWidueFstJauchJaucheNutzbarN()
    {
        return widueFstJauchJaucheNutzbarN;
    }

    public Double getWidueFstJauchJaucheNutzbarP2O5()
    {
        return widueFstJauchJaucheNutzbarP2O5;
    }

    public Double getWidueFstJauchJaucheNutzbarK2O()
    {
        return widueFstJauchJaucheNutzbarK2O;
    }

    public Double getWidueFstJauchAusbringKostFest()
    {
        return widueFstJauchAusbringKostFest;
    }

    public Double getWidueFstJauchAusbringKostFluessig()
    {
        return widueFstJauchAusbringKostFluessig;
    }

    public Double getWidueFstJauchEinstreuStrohBedarf()
    {
        return widueFstJauchEinstreuStrohBedarf;
    }

    /**
     * Returns the live list. This list feeds two spreading-cost fields on each period switch, so
     * edits to it affect both of them.
     */
    public ArrayList<KzTaggedDoubleValue> getWidueAusbringKostFluessigProBetrZeitraum()
    {
        return widueAusbringKostFluessigProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getWidueAusbringKostFestProBetrZeitraum()
    {
        return widueAusbringKostFestProBetrZeitraum;
    }

    public void setWidueBerechnungsAnsatz(Integer widueBerechnungsAnsatz)
    {
        this.widueBerechnungsAnsatz = widueBerechnungsAnsatz;
    }

    public void setWidueDuengerArt(Integer widueDuengerArt)
    {
        this.widueDuengerArt = widueDuengerArt;
    }

    public void setWidueBetriebsIndividuell(Double widueBetriebsIndividuell)
    {
        this.widueBetriebsIndividuell = widueBetriebsIndividuell;
    }

    public void setWidueDuengerMwst(Double widueDuengerMwst)
    {
        this.widueDuengerMwst = widueDuengerMwst;
    }

    public void setWidueAusbringMwst(Double widueAusbringMwst)
    {
        this.widueAusbringMwst = widueAusbringMwst;
    }

    public void setWidueGuelleGehaltN(Double widueGuelleGehaltN)
    {
        this.widueGuelleGehaltN = widueGuelleGehaltN;
    }

    public void setWidueGuelleGehaltP2O5(Double widueGuelleGehaltP2O5)
    {
        this.widueGuelleGehaltP2O5 = widueGuelleGehaltP2O5;
    }

    public void setWidueGuelleGehaltK2O(Double widueGuelleGehaltK2O)
    {
        this.widueGuelleGehaltK2O = widueGuelleGehaltK2O;
    }

    public void setWidueGuelleAnfall(Double widueGuelleAnfall)
    {
        this.widueGuelleAnfall = widueGuelleAnfall;
    }

    public void setWidueGuelleNutzbarN(Double widueGuelleNutzbarN)
    {
        this.widueGuelleNutzbarN = widueGuelleNutzbarN;
    }

    public void setWidueGuelleNutzbarP2O5(Double widueGuelleNutzbarP2O5)
    {
        this.widueGuelleNutzbarP2O5 = widueGuelleNutzbarP2O5;
    }

    public void setWidueGuelleNutzbarK2O(Double widueGuelleNutzbarK2O)
    {
        this.widueGuelleNutzbarK2O = widueGuelleNutzbarK2O;
    }

    public void setWidueGuelleAusbringKostFluessig(Double widueGuelleAusbringKostFluessig)
    {
        this.widueGuelleAusbringKostFluessig = widueGuelleAusbringKostFluessig;
    }

    public void setWidueMistGehaltN(Double widueMistGehaltN)
    {
        this.widueMistGehaltN = widueMistGehaltN;
    }

    public void setWidueMistGehaltP2O5(Double widueMistGehaltP2O5)
    {
        this.widueMistGehaltP2O5 = widueMistGehaltP2O5;
    }

    public void setWidueMistGehaltK2O(Double widueMistGehaltK2O)
    {
        this.widueMistGehaltK2O = widueMistGehaltK2O;
    }

    public void setWidueMistAnfall(Double widueMistAnfall)
    {
        this.widueMistAnfall = widueMistAnfall;
    }

    public void setWidueMistNutzbarN(Double widueMistNutzbarN)
    {
        this.widueMistNutzbarN = widueMistNutzbarN;
    }

    public void setWidueMistNutzbarP2O5(Double widueMistNutzbarP2O5)
    {
        this.widueMistNutzbarP2O5 = widueMistNutzbarP2O5;
    }

    public void setWidueMistNutzbarK2O(Double widueMistNutzbarK2O)
    {
        this.widueMistNutzbarK2O = widueMistNutzbarK2O;
    }

    public void setWidueMistAusbringKostFest(Double widueMistAusbringKostFest)
    {
        this.widueMistAusbringKostFest = widueMistAusbringKostFest;
    }

    public void setWidueMistEinstreuStrohBedarf(Double widueMistEinstreuStrohBedarf)
    {
        this.widueMistEinstreuStrohBedarf = widueMistEinstreuStrohBedarf;
    }

    public void setWidueFstJauchMistGehaltN(Double widueFstJauchMistGehaltN)
    {
        this.widueFstJauchMistGehaltN = widueFstJauchMistGehaltN;
    }

    public void setWidueFstJauchMistGehaltP2O5(Double widueFstJauchMistGehaltP2O5)
    {
        this.widueFstJauchMistGehaltP2O5 = widueFstJauchMistGehaltP2O5;
    }

    public void setWidueFstJauchMistGehaltK2O(Double widueFstJauchMistGehaltK2O)
    {
        this.widueFstJauchMistGehaltK2O = widueFstJauchMistGehaltK2O;
    }

    public void setWidueFstJauchJaucheGehaltN(Double widueFstJauchJaucheGehaltN)
    {
        this.widueFstJauchJaucheGehaltN = widueFstJauchJaucheGehaltN;
    }

    public void setWidueFstJauchJaucheGehaltP2O5(Double widueFstJauchJaucheGehaltP2O5)
    {
        this.widueFstJauchJaucheGehaltP2O5 = widueFstJauchJaucheGehaltP2O5;
    }

    public void setWidueFstJauchJaucheGehaltK2O(Double widueFstJauchJaucheGehaltK2O)
    {
        this.widueFstJauchJaucheGehaltK2O = widueFstJauchJaucheGehaltK2O;
    }

    public void setWidueFstJauchMistAnfall(Double widueFstJauchMistAnfall)
    {
        this.widueFstJauchMistAnfall = widueFstJauchMistAnfall;
    }

    public void setWidueFstJauchJaucheAnfall(Double widueFstJauchJaucheAnfall)
    {
        this.widueFstJauchJaucheAnfall = widueFstJauchJaucheAnfall;
    }

    public void setWidueFstJauchMistNutzbarN(Double widueFstJauchMistNutzbarN)
    {
        this.widueFstJauchMistNutzbarN = widueFstJauchMistNutzbarN;
    }

    public void setWidueFstJauchMistNutzbarP2O5(Double widueFstJauchMistNutzbarP2O5)
    {
        this.widueFstJauchMistNutzbarP2O5 = widueFstJauchMistNutzbarP2O5;
    }

    public void setWidueFstJauchMistNutzbarK2O(Double widueFstJauchMistNutzbarK2O)
    {
        this.widueFstJauchMistNutzbarK2O = widueFstJauchMistNutzbarK2O;
    }

    public void setWidueFstJauchJaucheNutzbarN(Double widueFstJauchJaucheNutzbarN)
    {
        this.widueFstJauchJaucheNutzbarN = widueFstJauchJaucheNutzbarN;
    }

    public void setWidueFstJauchJaucheNutzbarP2O5(Double widueFstJauchJaucheNutzbarP2O5)
    {
        this.widueFstJauchJaucheNutzbarP2O5 = widueFstJauchJaucheNutzbarP2O5;
    }

    public void setWidueFstJauchJaucheNutzbarK2O(Double widueFstJauchJaucheNutzbarK2O)
    {
        this.widueFstJauchJaucheNutzbarK2O = widueFstJauchJaucheNutzbarK2O;
    }

    public void setWidueFstJauchAusbringKostFest(Double widueFstJauchAusbringKostFest)
    {
        this.widueFstJauchAusbringKostFest = widueFstJauchAusbringKostFest;
    }

    public void setWidueFstJauchAusbringKostFluessig(Double widueFstJauchAusbringKostFluessig)
    {
        this.widueFstJauchAusbringKostFluessig = widueFstJauchAusbringKostFluessig;
    }

    public void setWidueFstJauchEinstreuStrohBedarf(Double widueFstJauchEinstreuStrohBedarf)
    {
        this.widueFstJauchEinstreuStrohBedarf = widueFstJauchEinstreuStrohBedarf;
    }

    /**
     * Replaces the list reference, so the caller's list is shared with this object from then on.
     */
    public void setWidueAusbringKostFluessigProBetrZeitraum(ArrayList<KzTaggedDoubleValue> widueAusbringKostFluessigProBetrZeitraum)
    {
        this.widueAusbringKostFluessigProBetrZeitraum = widueAusbringKostFluessigProBetrZeitraum;
    }

    public void setWidueAusbringKostFestProBetrZeitraum(ArrayList<KzTaggedDoubleValue> widueAusbringKostFestProBetrZeitraum)
    {
        this.widueAusbringKostFestProBetrZeitraum = widueAusbringKostFestProBetrZeitraum;
    }

    /**
     * A first-match scan over the solid spreading-cost list; null when the code is not present.
     * The same list supplies both widueMistAusbringKostFest and widueFstJauchAusbringKostFest on a
     * period switch.
     */
    public Double getWidueAusbringKostFestForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.widueAusbringKostFestProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }

        return null;
    }

    public Double getWidueAusbringKostFestForCurBetrZeitraum()
    {
        return this.getWidueAusbringKostFestForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * A first-match scan over the fluid spreading-cost list; null when the code is not present.
     * This list supplies both widueGuelleAusbringKostFluessig and
     * widueFstJauchAusbringKostFluessig on a period switch.
     */
    public Double getWidueAusbringKostFluessigForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.widueAusbringKostFluessigProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }

        return null;
    }

    public Double getWidueAusbringKostFluessigForCurBetrZeitraum()
    {
        return this.getWidueAusbringKostFluessigForBetrZeitraum(this.betrZeitraumKz);
    }

    public Double getEinstreuMengeUsed()
    {
        return einstreuMengeUsed;
    }

    public void setEinstreuMengeUsed(Double einstreuMengeUsed)
    {
        this.einstreuMengeUsed = einstreuMengeUsed;
    }

    /**
     * Derives a default straw amount from the manure settings, which can be non-zero only under
     * WIDUE_BERECH_BERECH. Guelle gives 0, Tiefstall gives widueMistEinstreuStrohBedarf, and
     * Mistjauche gives widueFstJauchEinstreuStrohBedarf. Ansatz 2, art 3 and
     * widueFstJauchEinstreuStrohBedarf 4.5 return 4.5. Ansatz 1 returns 0.0 without reading the
     * manure type, and ansatz 2 with art 5 falls through to 0.0.
     */
    public Double getDefaultEinstreuMenge()
    {
        // Both getters return Integer and are compared with int constants, so each is unboxed. A
        // null widueBerechnungsAnsatz therefore always throws NullPointerException here, and a
        // null widueDuengerArt throws whenever the approach is WIDUE_BERECH_BERECH.
        if (this.getWidueBerechnungsAnsatz() == TierHaltungParamIn.WIDUE_BERECH_BERECH)
        {
            if (this.getWidueDuengerArt() == TierHaltungParamIn.WIDUE_DUENGART_GUELLE)
            {
                return (0d);
            }
            else if (this.getWidueDuengerArt() == TierHaltungParamIn.WIDUE_DUENGART_TIEFSTALL)
            {
                // Returns the stored field as it is, so the result is null when that straw figure
                // was never set; the fall-through and Guelle branches return 0 instead.
                return (this.getWidueMistEinstreuStrohBedarf());
            }
            else if (this.getWidueDuengerArt() == TierHaltungParamIn.WIDUE_DUENGART_MISTJAUCHE)
            {
                return (this.getWidueFstJauchEinstreuStrohBedarf());
            }
        }
        return (0d);
    }

    public ArrayList<KzTaggedDoubleValue> getVkPlatzBauKostenProBetrZeitraum()
    {
        return vkPlatzBauKostenProBetrZeitraum;
    }

    /**
     * A first-match scan over the construction-cost list; null when no entry carries the code.
     */
    public Double getVkPlatzBauKostenForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.vkPlatzBauKostenProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return (null);
    }

    /**
     * Uses the inherited current period code and returns the raw list value, not the working field
     * vkPlatzBauKosten.
     */
    public Double getVkPlatzBauKostenForCurBetrZeitraum()
    {
        return this.getVkPlatzBauKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    public Double getVkPlatzBauKosten()
    {
        return this.vkPlatzBauKosten;
    }

    public Double getVkPlatzBauGebaeudeAnteil()
    {
        return this.vkPlatzBauGebaeudeAnteil;
    }

    public void setVkPlatzBauKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkPlatzBauKostenProBetrZeitraum)
    {
        this.vkPlatzBauKostenProBetrZeitraum = vkPlatzBauKostenProBetrZeitraum;
    }

    public void setVkPlatzBauKosten(Double vkPlatzBauKosten)
    {
        this.vkPlatzBauKosten = vkPlatzBauKosten;
    }

    public void setVkPlatzBauGebaeudeAnteil(Double vkPlatzBauGebaeudeAnteil)
    {
        this.vkPlatzBauGebaeudeAnteil = vkPlatzBauGebaeudeAnteil;
    }

    public Integer getVkGrobFutterBerechnungArt()
    {
        return vkGrobFutterBerechnungArt;
    }

    public void setVkGrobFutterBerechnungArt(Integer vkGrobFutterBerechnungArt)
    {
        this.vkGrobFutterBerechnungArt = vkGrobFutterBerechnungArt;
    }

    public Double getWidueGuelleEinstreuStrohBedarf()
    {
        return widueGuelleEinstreuStrohBedarf;
    }

    public void setWidueGuelleEinstreuStrohBedarf(Double widueGuelleEinstreuStrohBedarf)
    {
        this.widueGuelleEinstreuStrohBedarf = widueGuelleEinstreuStrohBedarf;
    }

    public Double getWeideTage()
    {
        return weideTage;
    }

    public Double getWidueWeideGehaltN()
    {
        return widueWeideGehaltN;
    }

    public Double getWidueWeideGehaltP2O5()
    {
        return widueWeideGehaltP2O5;
    }

    public Double getWidueWeideGehaltK2O()
    {
        return widueWeideGehaltK2O;
    }

    public Double getWidueWeideNutzbarN()
    {
        return widueWeideNutzbarN;
    }

    public Double getWidueWeideNutzbarP2O5()
    {
        return widueWeideNutzbarP2O5;
    }

    public Double getWidueWeideNutzbarK2O()
    {
        return widueWeideNutzbarK2O;
    }

    public Double getWidueWeideAnfall()
    {
        return widueWeideAnfall;
    }

    public void setWidueWeideGehaltN(Double widueWeideGehaltN)
    {
        this.widueWeideGehaltN = widueWeideGehaltN;
    }

    public void setWidueWeideGehaltP2O5(Double widueWeideGehaltP2O5)
    {
        this.widueWeideGehaltP2O5 = widueWeideGehaltP2O5;
    }

    public void setWidueWeideGehaltK2O(Double widueWeideGehaltK2O)
    {
        this.widueWeideGehaltK2O = widueWeideGehaltK2O;
    }

    public void setWidueWeideNutzbarN(Double widueWeideNutzbarN)
    {
        this.widueWeideNutzbarN = widueWeideNutzbarN;
    }

    public void setWidueWeideNutzbarP2O5(Double widueWeideNutzbarP2O5)
    {
        this.widueWeideNutzbarP2O5 = widueWeideNutzbarP2O5;
    }

    public void setWidueWeideNutzbarK2O(Double widueWeideNutzbarK2O)
    {
        this.widueWeideNutzbarK2O = widueWeideNutzbarK2O;
    }

    public void setWidueWeideAnfall(Double widueWeideAnfall)
    {
        this.widueWeideAnfall = widueWeideAnfall;
    }

    public void setWeideTage(Double weideTage)
    {
        this.weideTage = weideTage;
    }

    /**
     * Applies the inherited three-argument changeMwstCompute to both ...Used prices of every
     * component, each time with that component's own Mwst rate and 2 places. The components are
     * changed in place, so the caller's objects change too, and a null list throws on iteration.
     */
    protected void changeMwstComputeFutterKomponenteListe(List<FutterKomponente> futter)
    {
        for (FutterKomponente fk : futter)
        {
            fk.setPreisProDtFmUsed(
                    this.changeMwstCompute(fk.getPreisProDtFmUsed(), fk.getMwst(), Integer.valueOf(2)));
            fk.setPreisProDtTmUsed(
                    this.changeMwstCompute(fk.getPreisProDtTmUsed(), fk.getMwst(), Integer.valueOf(2)));

        }
    }

    /**
     * The same per-component conversion for the six Vk values, which are the MarktPreis,
     * Zinsansatz and Vollkost pairs, each converted with the component's own rate and 2 places, in
     * place.
     */
    protected void changeMwstComputeFutterKomponenteListeVk(List<FutterKomponente> futter)
    {
        for (FutterKomponente fk : futter)
        {
            fk.setMarktPreisProDtFmUsed(this.changeMwstCompute(fk.getMarktPreisProDtFmUsed(), fk.getMwst(),
                    Integer.valueOf(2)));
            fk.setMarktPreisProDtTmUsed(this.changeMwstCompute(fk.getMarktPreisProDtTmUsed(), fk.getMwst(),
                    Integer.valueOf(2)));

            fk.setZinsansatzProDtFmUsed(this.changeMwstCompute(fk.getZinsansatzProDtFmUsed(), fk.getMwst(),
                    Integer.valueOf(2)));
            fk.setZinsansatzProDtTmUsed(this.changeMwstCompute(fk.getZinsansatzProDtTmUsed(), fk.getMwst(),
                    Integer.valueOf(2)));

            fk.setVollkostProDtFmUsed(
                    this.changeMwstCompute(fk.getVollkostProDtFmUsed(), fk.getMwst(), Integer.valueOf(2)));
            fk.setVollkostProDtTmUsed(
                    this.changeMwstCompute(fk.getVollkostProDtTmUsed(), fk.getMwst(), Integer.valueOf(2)));

        }
    }

    /**
     * Replaces both used prices of every component, in place, with that component's own lookup for
     * neuBetrZeitraumKz. Whatever the component lookups return for a code that is not present is
     * stored as it is. No Mwst conversion happens here, so the new values are in whatever basis
     * the component stores them in.
     */
    protected void changeBetrZeitrComputeFutterKomponenteListe(List<FutterKomponente> futter, int neuBetrZeitraumKz)
    {
        for (FutterKomponente fk : futter)
        {
            fk.setPreisProDtFmUsed(fk.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
            fk.setPreisProDtTmUsed(fk.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));

        }
    }

    /**
     * The Vk counterpart: each component's six Vk values are taken from its own per-period lookups
     * for neuBetrZeitraumKz, in place, without Mwst conversion.
     */
    protected void changeBetrZeitrComputeFutterKomponenteListeVk(List<FutterKomponente> futter, int neuBetrZeitraumKz)
    {
        for (FutterKomponente fk : futter)
        {
            fk.setMarktPreisProDtFmUsed(fk.getMarktpreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
            fk.setMarktPreisProDtTmUsed(fk.getMarktpreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));

            fk.setZinsansatzProDtFmUsed(fk.getZinsansaetzeProDtFmForBetrZeitraum(neuBetrZeitraumKz));
            fk.setZinsansatzProDtTmUsed(fk.getZinsansaetzeProDtTmForBetrZeitraum(neuBetrZeitraumKz));

            fk.setVollkostProDtFmUsed(fk.getVollkostProDtFmForBetrZeitraum(neuBetrZeitraumKz));
            fk.setVollkostProDtTmUsed(fk.getVollkostProDtTmForBetrZeitraum(neuBetrZeitraumKz));
        }
    }

    /**
     * Converts this class's working cost fields with their matching rates and then lets the
     * superclass convert its own values. Each line replaces a field with the result of the
     * inherited three-argument changeMwstCompute. The tagged lists are not converted, only the
     * working fields.
     */
    @Override
    public void changeMwstCompute()
    {
        // All four spreading costs use widueAusbringMwst, the two fields of the Mistjauche group
        // included.
        this.widueGuelleAusbringKostFluessig = this.changeMwstCompute(this.widueGuelleAusbringKostFluessig,
                this.widueAusbringMwst, Integer.valueOf(2));

        this.widueMistAusbringKostFest = this.changeMwstCompute(this.widueMistAusbringKostFest, this.widueAusbringMwst,
                Integer.valueOf(2));
        this.widueFstJauchAusbringKostFluessig = this.changeMwstCompute(this.widueFstJauchAusbringKostFluessig,
                this.widueAusbringMwst, Integer.valueOf(2));
        this.widueFstJauchAusbringKostFest = this.changeMwstCompute(this.widueFstJauchAusbringKostFest,
                this.widueAusbringMwst, Integer.valueOf(2));

        this.tierarztKost = this.changeMwstCompute(this.tierarztKost, this.tierarztMwst, Integer.valueOf(2));
        // The water and machine costs pass null as the last argument while the other costs pass 2,
        // so whatever the inherited helper does with null instead of 2 applies only to these two
        // values.
        this.wassKostenUsed = this.changeMwstCompute(this.wassKostenUsed, this.wassKostenMwst, null);
        this.maschKostenUsed = this.changeMwstCompute(this.maschKostenUsed, this.maschKostenMwst, null);
        this.tskKostenUsed = this.changeMwstCompute(this.tskKostenUsed, this.tskKostenMwst, Integer.valueOf(2));
        this.sonstKostenUsed = this.changeMwstCompute(this.sonstKostenUsed, this.sonstKostenMwst, Integer.valueOf(2));
        this.einstreuKostenUsed = this.changeMwstCompute(this.einstreuKostenUsed, this.einstreuKostenMwst,
                Integer.valueOf(2));
        this.dienstleistUsed = this.changeMwstCompute(this.dienstleistUsed, this.dienstleistMwst, Integer.valueOf(2));
        // vkInvestMwst is inherited; the construction cost has no rate of its own in this class.
        this.vkPlatzBauKosten = this.changeMwstCompute(this.vkPlatzBauKosten, this.vkInvestMwst, Integer.valueOf(2));

        // The superclass step runs last, after all of this class's fields have been converted.
        super.changeMwstCompute();

    }

    /**
     * Switches the working values to period neuBetrZeitraumKz. The superclass goes first, then
     * each cost field here is replaced by getValueForBetrZeitr over its tagged list, with the
     * current field value passed as the third argument. altBetrZeitraumKz is only passed on to the
     * superclass, and no Mwst conversion is applied in this method.
     */
    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
    {
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

        // The fluid list feeds the Guelle and Mistjauche fluid costs, and the solid list feeds the
        // Mist and Mistjauche solid costs, so each pair is filled from the same list and code.
        this.widueGuelleAusbringKostFluessig = getValueForBetrZeitr(this.widueAusbringKostFluessigProBetrZeitraum,
                neuBetrZeitraumKz, this.widueGuelleAusbringKostFluessig);
        this.widueMistAusbringKostFest = getValueForBetrZeitr(this.widueAusbringKostFestProBetrZeitraum,
                neuBetrZeitraumKz, this.widueMistAusbringKostFest);
        this.widueFstJauchAusbringKostFluessig = getValueForBetrZeitr(this.widueAusbringKostFluessigProBetrZeitraum,
                neuBetrZeitraumKz, this.widueFstJauchAusbringKostFluessig);
        this.widueFstJauchAusbringKostFest = getValueForBetrZeitr(this.widueAusbringKostFestProBetrZeitraum,
                neuBetrZeitraumKz, this.widueFstJauchAusbringKostFest);

        // tierarztKost is the only cost rounded here, to 1 place, so 12.46 from the list would be
        // stored as 12.5.
        this.tierarztKost = MathHelper.round(
                getValueForBetrZeitr(this.tierarztKostProBetrZeitraum, neuBetrZeitraumKz, this.tierarztKost), 1);

        this.wassKostenUsed = getValueForBetrZeitr(this.wassKostenProBetrZeitraum, neuBetrZeitraumKz,
                this.wassKostenUsed);
        // The power and gas working values are refilled here with the same pattern as the other
        // costs.
        this.stromKostenUsed = getValueForBetrZeitr(this.stromKostenProBetrZeitraum, neuBetrZeitraumKz,
                this.stromKostenUsed);
        this.gasKostenUsed = getValueForBetrZeitr(this.gasKostenProBetrZeitraum, neuBetrZeitraumKz,
                this.gasKostenUsed);
        this.maschKostenUsed = getValueForBetrZeitr(this.maschKostenProBetrZeitraum, neuBetrZeitraumKz,
                this.maschKostenUsed);
        this.tskKostenUsed = getValueForBetrZeitr(this.tskKostenProBetrZeitraum, neuBetrZeitraumKz,
                this.tskKostenUsed);
        this.sonstKostenUsed = getValueForBetrZeitr(this.sonstKostenProBetrZeitraum, neuBetrZeitraumKz,
                this.sonstKostenUsed);
        this.einstreuKostenUsed = getValueForBetrZeitr(this.einstreuKostenProBetrZeitraum, neuBetrZeitraumKz,
                this.einstreuKostenUsed);
        this.dienstleistUsed = getValueForBetrZeitr(this.dienstleistProBetrZeitraum, neuBetrZeitraumKz,
                this.dienstleistUsed);
        // The construction cost is refilled last, from its own tagged list.
        this.vkPlatzBauKosten = getValueForBetrZeitr(this.vkPlatzBauKostenProBetrZeitraum, neuBetrZeitraumKz,
                this.vkPlatzBauKosten);
    }

    public Double getThgUmrechMethanZuCo2()
    {
        return thgUmrechMethanZuCo2;
    }

    public void setThgUmrechMethanZuCo2(Double thgUmrechMethanZuCo2)
    {
        this.thgUmrechMethanZuCo2 = thgUmrechMethanZuCo2;
    }

    /**
     * Returns the live list. The setter below stores the given reference, and copyToVariables
     * clears the target list before iterating the source, so two instances must not share this
     * list.
     */
    public List<GuelleLager> getGuelleLagerArtUsed()
    {
        return guelleLagerArtUsed;
    }

    public void setGuelleLagerArtUsed(List<GuelleLager> guelleLagerArtUsed)
    {
        this.guelleLagerArtUsed = guelleLagerArtUsed;
    }

    public Double getThgCh4Maximum()
    {
        return thgCh4Maximum;
    }

    public void setThgCh4Maximum(Double thgCh4Maximum)
    {
        this.thgCh4Maximum = thgCh4Maximum;
    }

    public Double getThgCh4Weide()
    {
        return thgCh4Weide;
    }

    public void setThgCh4Weide(Double thgCh4Weide)
    {
        this.thgCh4Weide = thgCh4Weide;
    }

    /**
     * Returns the live component. copyToVariables hands the target a clone, but the setter below
     * stores the given instance as it is.
     */
    public FutterKomponente getEinstreuFutterUsed()
    {
        return einstreuFutterUsed;
    }

    public void setEinstreuFutterUsed(FutterKomponente einstreuFutterUsed)
    {
        this.einstreuFutterUsed = einstreuFutterUsed;
    }

    public Double getThgTanZuNorg()
    {
        return thgTanZuNorg;
    }

    public void setThgTanZuNorg(Double thgTanZuNorg)
    {
        this.thgTanZuNorg = thgTanZuNorg;
    }

    public Double getThgUmrechGTanBiogasFermenter()
    {
        return thgUmrechGTanBiogasFermenter;
    }

    public void setThgUmrechGTanBiogasFermenter(Double thgUmrechGTanBiogasFermenter)
    {
        this.thgUmrechGTanBiogasFermenter = thgUmrechGTanBiogasFermenter;
    }

    public List<StromQuelle> getStromQuellenUsed()
    {
        return stromQuellenUsed;
    }

    public void setStromQuellenUsed(List<StromQuelle> stromQuellenUsed)
    {
        this.stromQuellenUsed = stromQuellenUsed;
    }

    public List<WaermeQuelle> getWaermeQuellenUsed()
    {
        return waermeQuellenUsed;
    }

    public void setWaermeQuellenUsed(List<WaermeQuelle> waermeQuellenUsed)
    {
        this.waermeQuellenUsed = waermeQuellenUsed;
    }

    public Double getThgUmrechRindCh4AusNMist()
    {
        return thgUmrechRindCh4AusNMist;
    }

    public void setThgUmrechRindCh4AusNMist(Double thgUmrechRindCh4AusNMist)
    {
        this.thgUmrechRindCh4AusNMist = thgUmrechRindCh4AusNMist;
    }

    public Double getThgUmrechRindN2OAusNEinstreu()
    {
        return thgUmrechRindN2OAusNEinstreu;
    }

    public void setThgUmrechRindN2OAusNEinstreu(Double thgUmrechRindN2OAusNEinstreu)
    {
        this.thgUmrechRindN2OAusNEinstreu = thgUmrechRindN2OAusNEinstreu;
    }

    public Double getThgUmrechRindN2OAusNMist()
    {
        return thgUmrechRindN2OAusNMist;
    }

    public void setThgUmrechRindN2OAusNMist(Double thgUmrechRindN2OAusNMist)
    {
        this.thgUmrechRindN2OAusNMist = thgUmrechRindN2OAusNMist;
    }

    public Double getThgUmrechRindN2OAusNWeideGuelle()
    {
        return thgUmrechRindN2OAusNWeideGuelle;
    }

    public void setThgUmrechRindN2OAusNWeideGuelle(Double thgUmrechRindN2OAusNWeideGuelle)
    {
        this.thgUmrechRindN2OAusNWeideGuelle = thgUmrechRindN2OAusNWeideGuelle;
    }

    public Double getThgUmrechRindN2OAusNJauche()
    {
        return thgUmrechRindN2OAusNJauche;
    }

    public void setThgUmrechRindN2OAusNJauche(Double thgUmrechRindN2OAusNJauche)
    {
        this.thgUmrechRindN2OAusNJauche = thgUmrechRindN2OAusNJauche;
    }

    public Double getThgUmrechRindNH3AusWeideGuelle()
    {
        return thgUmrechRindNH3AusWeideGuelle;
    }

    public void setThgUmrechRindNH3AusWeideGuelle(Double thgUmrechRindNH3AusWeideGuelle)
    {
        this.thgUmrechRindNH3AusWeideGuelle = thgUmrechRindNH3AusWeideGuelle;
    }

    public Double getThgUmrechRindNH3AusGuelleStall()
    {
        return thgUmrechRindNH3AusGuelleStall;
    }

    public void setThgUmrechRindNH3AusGuelleStall(Double thgUmrechRindNH3AusGuelleStall)
    {
        this.thgUmrechRindNH3AusGuelleStall = thgUmrechRindNH3AusGuelleStall;
    }

    public Double getThgUmrechRindNH3AusMistStall()
    {
        return thgUmrechRindNH3AusMistStall;
    }

    public void setThgUmrechRindNH3AusMistStall(Double thgUmrechRindNH3AusMistStall)
    {
        this.thgUmrechRindNH3AusMistStall = thgUmrechRindNH3AusMistStall;
    }

    public Double getThgUmrechRindNH3AusFestmistJaucheStall()
    {
        return thgUmrechRindNH3AusFestmistJaucheStall;
    }

    public void setThgUmrechRindNH3AusFestmistJaucheStall(Double thgUmrechRindNH3AusFestmistJaucheStall)
    {
        this.thgUmrechRindNH3AusFestmistJaucheStall = thgUmrechRindNH3AusFestmistJaucheStall;
    }

    public Double getThgUmrechRindNH3AusJaucheLager()
    {
        return thgUmrechRindNH3AusJaucheLager;
    }

    public void setThgUmrechRindNH3AusJaucheLager(Double thgUmrechRindNH3AusJaucheLager)
    {
        this.thgUmrechRindNH3AusJaucheLager = thgUmrechRindNH3AusJaucheLager;
    }

    public Double getThgUmrechKgZuwachsKuhZuStickstoff()
    {
        return thgUmrechKgZuwachsKuhZuStickstoff;
    }

    public void setThgUmrechKgZuwachsKuhZuStickstoff(Double thgUmrechKgZuwachsKuhZuStickstoff)
    {
        this.thgUmrechKgZuwachsKuhZuStickstoff = thgUmrechKgZuwachsKuhZuStickstoff;
    }

    public Double getThgJaucheAnteilBeiFestmistJauche()
    {
        return thgJaucheAnteilBeiFestmistJauche;
    }

    public void setThgJaucheAnteilBeiFestmistJauche(Double thgJaucheAnteilBeiFestmistJauche)
    {
        this.thgJaucheAnteilBeiFestmistJauche = thgJaucheAnteilBeiFestmistJauche;
    }

    public Double getThgStickstoffJeKgZuwachs()
    {
        return thgStickstoffJeKgZuwachs;
    }

    public void setThgStickstoffJeKgZuwachs(Double thgStickstoffJeKgZuwachs)
    {
        this.thgStickstoffJeKgZuwachs = thgStickstoffJeKgZuwachs;
    }

    public Double getWasserEinsatzM3()
    {
        return wasserEinsatzM3;
    }

    public void setWasserEinsatzM3(Double wasserEinsatzM3)
    {
        this.wasserEinsatzM3 = wasserEinsatzM3;
    }

    public Double getWaermeEinsatzKwh()
    {
        return waermeEinsatzKwh;
    }

    public void setWaermeEinsatzKwh(Double waermeEinsatzKwh)
    {
        this.waermeEinsatzKwh = waermeEinsatzKwh;
    }

    public Double getStromEinsatzKwh()
    {
        return stromEinsatzKwh;
    }

    public void setStromEinsatzKwh(Double stromEinsatzKwh)
    {
        this.stromEinsatzKwh = stromEinsatzKwh;
    }

    public Double getDieselVerbrauchL()
    {
        return dieselVerbrauchL;
    }

    public void setDieselVerbrauchL(Double dieselVerbrauchL)
    {
        this.dieselVerbrauchL = dieselVerbrauchL;
    }

    public ArrayList<VerfStdVergleichsZeile> getVerfStdVerfVergleich()
    {
        return verfStdVerfVergleich;
    }

    public void setVerfStdVerfVergleich(ArrayList<VerfStdVergleichsZeile> verfStdVerfVergleich)
    {
        this.verfStdVerfVergleich = verfStdVerfVergleich;
    }

    /**
     * Returns the value of the first standard entry whose rasse code and period code match and
     * whose property name matches ignoring case. With no match it returns a placeholder built from
     * the key instead of null: property "x", rasseKz 2 and betrZeitrKz 1 give "xR2B1???". A null
     * property matches nothing, because equalsIgnoreCase(null) is false, and yields "nullR2B1???".
     * A null check cannot tell a placeholder from a stored value.
     */
    public String getStandardVerfahrensWertForRasseAndBetrZeitrKz(Integer rasseKz, Integer betrZeitrKz, String property)
    {
        for (RasseAbhVerfStdWerte o : this.stdVerfWerteByRasseAndBetrKz)
        {
            // getProperty() is only called once both codes match, because && short-circuits. A
            // matching entry whose property is null then throws NullPointerException.
            if ( (o.getRasseKz() == rasseKz) && (o.getBetrZeitraumKz() == betrZeitrKz)
                    && (o.getProperty().equalsIgnoreCase(property)))
                return (o.getValue());
        }

        // kein Treffer: Platzhalter aus Schluessel
        return (property + "R" + rasseKz + "B" + betrZeitrKz + "???");
    }

    /**
     * Live list of standard values; copyToConstants clones its entries into targets.
     */
    public ArrayList<RasseAbhVerfStdWerte> getStdVerfWerteByRasseAndBetrKz()
    {
        return stdVerfWerteByRasseAndBetrKz;
    }

    public void setStdVerfWerteByRasseAndBetrKz(ArrayList<RasseAbhVerfStdWerte> stdVerfWerteByRasseAndBetrKz)
    {
        this.stdVerfWerteByRasseAndBetrKz = stdVerfWerteByRasseAndBetrKz;
    }

    /**
     * Live DuengeMittel list; the setter below stores the given reference, so the list is shared
     * with the caller from then on.
     */
    public ArrayList<DuengeMittel> getWidueGuelle()
    {
        return widueGuelle;
    }

    public void setWidueGuelle(ArrayList<DuengeMittel> widueGuelle)
    {
        this.widueGuelle = widueGuelle;
    }

    public ArrayList<DuengeMittel> getWidueTiefstall()
    {
        return widueTiefstall;
    }

    public void setWidueTiefstall(ArrayList<DuengeMittel> widueTiefstall)
    {
        this.widueTiefstall = widueTiefstall;
    }

    public ArrayList<DuengeMittel> getWidueMistjauche()
    {
        return widueMistjauche;
    }

    public void setWidueMistjauche(ArrayList<DuengeMittel> widueMistjauche)
    {
        this.widueMistjauche = widueMistjauche;
    }

    public Double getErdgasVerbrauchKwh()
    {
        return erdgasVerbrauchKwh;
    }

    public void setErdgasVerbrauchKwh(Double erdgasVerbrauchKwh)
    {
        this.erdgasVerbrauchKwh = erdgasVerbrauchKwh;
    }

    public ArrayList<KzTaggedDoubleValue> getStromKostenProBetrZeitraum()
    {
        return stromKostenProBetrZeitraum;
    }

    /**
     * A first-match scan over the power-cost list; null when no entry carries the code.
     */
    public Double getStromKostenForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.stromKostenProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getStromKostenForCurBetrZeitraum()
    {
        return this.getStromKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    public void setStromKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> stromKostenProBetrZeitraum)
    {
        this.stromKostenProBetrZeitraum = stromKostenProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getGasKostenProBetrZeitraum()
    {
        return gasKostenProBetrZeitraum;
    }

    public void setGasKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> gasKostenProBetrZeitraum)
    {
        this.gasKostenProBetrZeitraum = gasKostenProBetrZeitraum;
    }

    /**
     * A first-match scan over the gas-cost list; null when no entry carries the code.
     */
    public Double getGasKostenForBetrZeitraum(int zeitraumKz)
    {
        for (KzTaggedDoubleValue o : this.gasKostenProBetrZeitraum)
        {
            if (o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getGasKostenForCurBetrZeitraum()
    {
        return this.getGasKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    public Double getStromKostenUsed()
    {
        return stromKostenUsed;
    }

    public void setStromKostenUsed(Double stromKostenUsed)
    {
        this.stromKostenUsed = stromKostenUsed;
    }

    public Double getGasKostenUsed()
    {
        return gasKostenUsed;
    }

    public void setGasKostenUsed(Double gasKostenUsed)
    {
        this.gasKostenUsed = gasKostenUsed;
    }

    public Double getStromKostenMwst()
    {
        return stromKostenMwst;
    }

    public void setStromKostenMwst(Double stromKostenMwst)
    {
        this.stromKostenMwst = stromKostenMwst;
    }

    public Double getGasKostenMwst()
    {
        return gasKostenMwst;
    }

    public void setGasKostenMwst(Double gasKostenMwst)
    {
        this.gasKostenMwst = gasKostenMwst;
    }

    public Double getTreibhausMaschinenZuCo2Herstellung()
    {
        return treibhausMaschinenZuCo2Herstellung;
    }

    public void setTreibhausMaschinenZuCo2Herstellung(Double treibhausMaschinenZuCo2Herstellung)
    {
        this.treibhausMaschinenZuCo2Herstellung = treibhausMaschinenZuCo2Herstellung;
    }

    /**
     * Live list; copyToVariables deep-copies its entries into targets, and the setter below stores
     * the given reference.
     */
    public List<DieselQuelle> getDieselQuellenUsed()
    {
        return dieselQuellenUsed;
    }

    public void setDieselQuellenUsed(List<DieselQuelle> dieselQuellenUsed)
    {
        this.dieselQuellenUsed = dieselQuellenUsed;
    }

}
