/*
 * Extends DeckBeitragParamIn with a large set of nullable inputs: board shares, a stay-length code
 * with a list of AufenthaltsDauerAbhaengig entries keyed by that code, occupancy per two-month
 * span, cost and price amounts most of which have a paired Mwst rate, labour minutes split by
 * percentage between Aushilfs and Festangestellt Ak, and general and tiered vk values.
 * copyToConstants and copyToVariables each copy one group of fields into another instance of the
 * same concrete type, each after the superclass has copied its own part, so the two groups can be
 * backed up separately. Three overridden labour methods turn the minute totals and percentage
 * shares into rounded hour figures and return null when an input they check is missing.
 * changeMwstCompute sends the amounts through the inherited changeMwstCompute helper, each with
 * its paired rate, and then runs the superclass version. The remaining members are plain getters
 * and setters with no checks.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.AufenthaltsDauerAbhaengig;

import java.util.ArrayList;

/**
 * The self-referencing type parameter lets copyToConstants and copyToVariables take the concrete
 * subclass as their target and write its fields directly. Concrete subclasses must also supply the
 * two room-count methods declared abstract further down.
 */
public abstract class FarmUrlaubParamIn<T extends FarmUrlaubParamIn<T>> extends DeckBeitragParamIn<T> {

    /**
     * Java serialization looks this field up by name in each class separately, so a subclass that
     * needs a fixed id must declare its own.
     */
    protected static final long serialVersionUID = 1;


    /**
     * Every numeric input in this class is boxed, so an unset value stays null rather than 0.
     * Nothing here substitutes a default; each consumer has to handle null itself.
     */
    protected Integer zimmerZahlAufenthalt;
    /**
     * Board shares by meal plan. copyToVariables carries all three; no method here checks their
     * range or that they add up to any total.
     */
    protected Double verpflAnteilFruehstueck;
    protected Double verpflAnteilHalbpension;
    protected Double verpflAnteilVollpension;

    /**
     * Holds one of the AUFENTHALTSDAUER_* codes 1 to 3. getAufenthaltsDauerAvgText turns it into a
     * label, and getAufentHaltsDauerAbhForCurAufEnthDauer uses it to pick the matching list entry.
     * The setter accepts any Integer, including null and values outside 1 to 3.
     */
    protected Integer aufenthaltsDauerAvg;
    // Konstanten fuer AufenthaltsDauerAvg
    public static final int AUFENTHALTSDAUER_1BIS3 = 1;
    /**
     * The three codes are consecutive ints, and the switch in getAufenthaltsDauerAvgText lists
     * exactly these three. A new code needs a case there, or it reads as an empty label.
     */
    public static final int AUFENTHALTSDAUER_4BIS7 = 2;
    public static final int AUFENTHALTSDAUER_8PLUS = 3;
    /**
     * Text twins of the int codes above. Each string is the decimal form of the int constant
     * beside it, so the two sets have to be changed together.
     */
    public static final String AUFENTHALTSDAUER_1BIS3_STR = "1";
    public static final String AUFENTHALTSDAUER_4BIS7_STR = "2";
    public static final String AUFENTHALTSDAUER_8PLUS_STR = "3";


    /**
     * Entries per stay-length code, matched to aufenthaltsDauerAvg through getAufenthaltsDauerKz.
     * The capacity of 3 only presizes the list for the three codes and does not cap its length.
     * The field is package-private, so copyToConstants can reach the target's list directly.
     */
    ArrayList<AufenthaltsDauerAbhaengig> aufentHaltsDauerAbh = new ArrayList<AufenthaltsDauerAbhaengig>(3);


    /**
     * Holds ZAHL_UEBERNACHT_BERECHNUNG (1) or ZAHL_UEBERNACHT_DIREKT (2). In this class it is only
     * stored, returned and copied by copyToVariables, so code outside this class acts on the
     * choice.
     */
    protected Integer zahlUebernachtungenModus;
    // Konstanten fuer zahlUebernachtungenModus
    public static final int ZAHL_UEBERNACHT_BERECHNUNG = 1;
    public static final int ZAHL_UEBERNACHT_DIREKT = 2;
    /**
     * String forms of the two mode codes. As with the stay-length codes, each string must stay
     * equal to the decimal form of its int twin.
     */
    public static final String ZAHL_UEBERNACHT_BERECHNUNG_STR = "1";
    public static final String ZAHL_UEBERNACHT_DIREKT_STR = "2";

    /**
     * Occupancy inputs, one per pair of months named in the field. They are copied with the
     * variables and are not touched by changeMwstCompute.
     */
    protected Double belegungZeitJanFeb;
    protected Double belegungZeitMarApr;
    protected Double belegungZeitMaiJun;
    protected Double belegungZeitJulAug;
    protected Double belegungZeitSepOkt;
    protected Double belegungZeitNovDez;
    /**
     * ueNaJeJahrBetrIndivid and its HeizTageProz companion are copied together in copyToVariables.
     * Neither takes part in any computation in this class.
     */
    protected Double ueNaJeJahrBetrIndivid;
    protected Double ueNaJeJahrBetrIndividHeizTageProz;
    
    // Kosten
    protected Double preisUeNaMwst;
    /**
     * preisUeNaMwst above has no amount paired with it in changeMwstCompute and is only copied as
     * a constant. For the meal prices here, all three share preisEssenMwst.
     */
    protected Double preisFruehstueck;
    protected Double preisHalbpension;
    protected Double preisVollpension;
    protected Double preisEssenMwst;
    /**
     * The three meal costs share kostenEssenMwst, which is separate from preisEssenMwst. Prices
     * and costs can therefore be converted with different rates.
     */
    protected Double kostenFruehstueck;
    protected Double  kostenHalbpension;
    protected Double   kostenVollpension;
    protected Double kostenEssenMwst;
    /**
     * Energy and water are two amounts converted with one shared rate, kostenEnergieWasserMwst.
     */
    protected Double   kostenEnergie;
    protected Double   kostenWasser;
    protected Double  kostenEnergieWasserMwst;
    /**
     * Three cleaning amounts, the two Grundreinigung ones and
     * kostenUnterhaltsreinigungAufenthaltsraum, are all converted with kostenGrundreinigungMwst.
     * The last one has no rate field of its own.
     */
    protected Double kostenGrundreinigung;
    protected Double kostenGrundreinigungAufenthaltsraum;
    protected Double kostenGrundreinigungMwst;
    /**
     * haeufigkeitGrundreinigung has no Mwst partner, so changeMwstCompute leaves it unchanged.
     */
    protected Double   haeufigkeitGrundreinigung;
    protected Double kostenUnterhaltsreinigungAufenthaltsraum;
    /**
     * From here on, each amount is declared directly before its own Mwst field, and
     * changeMwstCompute pairs them one to one.
     */
    protected Double kostenUnterhaltEndReinigung;
    protected Double kostenUnterhaltEndReinigungMwst;
    protected Double kostenSchoenHeitsRep;
    protected Double kostenSchoenHeitsRepMwst;
    protected Double kostenWaeschePflege;
    protected Double kostenWaeschePflegeMwst;
    protected Double kostenWaescheErsatz;
    protected Double kostenWaescheErsatzMwst;
    /**
     * Both heating amounts are converted with kostenHeizungMwst. heizTage has no rate and is never
     * converted.
     */
    protected Double kostenHeizungZimmerTag;
    protected Double kostenHeizungAufenthaltsraumTag;
    protected Double kostenHeizungMwst;
    protected Double heizTage;
    /**
     * The four Gesamt fields are minutes: each labour method below divides by 60 to get hours.
     * Each area also has one Aushilfs share and one Festangestellt share, given in percent and
     * divided by 100. The code never checks that an area's two shares add up to 100.
     */
    protected Double arbeitsAufwandVersorgungGaesteGesamt;
    protected Double arbeitsAufwandReinigungGesamt;
    protected Double arbeitsAufwandManagementGesamt;
    protected Double arbeitsAufwandBetreuungGaesteGesamt;
    /**
     * Aushilfs shares per area. getArbeitsAufwandTempFremd needs all four, and
     * getArbeitsAufwandGesamt also requires them.
     */
    protected Double arbeitsAnteilAushilfsAkVersorgungGaeste;
    protected Double arbeitsAnteilAushilfsAkReinigung;
    protected Double arbeitsAnteilAushilfsAkManagement;
    protected Double arbeitsAnteilAushilfsAkBetreuungGaeste;
    /**
     * Festangestellt shares per area. getVkLohnFestAkh needs all four, and getArbeitsAufwandGesamt
     * also requires them.
     */
    protected Double arbeitsAnteilFestangestelltAkVersorgungGaeste;
    protected Double arbeitsAnteilFestangestelltAkReinigung;
    protected Double arbeitsAnteilFestangestelltAkManagement;
    protected Double arbeitsAnteilFestangestelltAkBetreuungGaeste;
    /**
     * Yearly hour totals, copied with the variables. They are not read by any computation in this
     * class.
     */
    protected Double jahresstundenFremdAk;
    protected Double jahresstundenFamilienAk;
    
    /**
     * Five further amount/rate pairs, each declared amount first. changeMwstCompute converts all
     * five amounts; the rates travel with copyToConstants.
     */
    protected Double kostenKraftstoffe;
    protected Double kostenKraftstoffeMwst;
    protected Double kostenKorrespondenz;
    protected Double kostenKorrespondenzMwst;
    protected Double kostenZusatzverpflegung;
    protected Double kostenZusatzverpflegungMwst;
    protected Double kostenSonstZusatzleistungen;
    protected Double kostenSonstZusatzleistungenMwst;
    protected Double kostenSonstSonst;
    protected Double kostenSonstSonstMwst;

    /**
     * Investment inputs. vkInvest1ZimmerJeM2 and both vkInvest2 amounts are converted with the
     * inherited vkInvestMwst. vkInvest1ZimmerM2 and the vkInvest3 percentages are not converted.
     */
    protected Double vkInvest1ZimmerJeM2;
    protected Double vkInvest1ZimmerM2;
    protected Double vkInvest2JeBett;
    protected Double vkInvest2JePerson;
    /**
     * A general outdoor percentage plus four variants named by room-count band. The class stores
     * and copies all five but never chooses among them.
     */
    protected Double vkInvest3AussenbereichProzent;
    protected Double vkInvest3AussenbereichProzentSehrWenigZimmer;
    protected Double vkInvest3AussenbereichProzentWenigZimmer;
    protected Double vkInvest3AussenbereichProzentVielZimmer;
    protected Double vkInvest3AussenbereichProzentSehrVielZimmer;
    
    /**
     * vk fixed-cost inputs. Where a general value sits beside tiered rates, copyToVariables copies
     * the general value and copyToConstants copies the tiers. This holds for vkFernsRadio with 1
     * and 2, vkKlassMitglied with the BisVier/AbFuenf rates, and vkWerbungskosten and vkSteuern
     * with the BisAcht/AbNeun bed rates.
     */
    protected Double vkTelInternet;
    protected Double vkTelInternetMwst;
    protected Double vkFernsRadio;
    protected Double vkFernsRadio1;
    protected Double vkFernsRadio2;
    protected Double vkSonstGeb;
    protected Double vkKlassMitglied;
    /**
     * Room-band classification rates. No code here compares a room count against the bands; they
     * are only stored, returned and copied.
     */
    protected Double vkKlassBisVierZimmer;
    protected Double vkKlassAbFuenfZimmer;
    protected Double vkKlassGebuehrJeZimmer;
    protected Double vkKlassKlassifizierungFahrtkosten;
    /**
     * Both Dtv charges, per room and per business, are copied as constants and never converted.
     * The accessors for the per-business value sit further down the class.
     */
    protected Double vkAbgabeDtvJeZimmer;
    protected Double vkAbgabeDtvJeBetrieb;
    /**
     * Membership rates by room band. All five are copied in copyToConstants, and none is passed
     * through changeMwstCompute.
     */
    protected Double vkMitgliedschaftGrund;
    protected Double vkMitgliedschaftNeunZimmer;
    protected Double vkMitgliedschaftSechzehnZimmer;
    protected Double vkMitgliedschaftAbSiebzehnZimmer;
    protected Double vkMitgliedschaftLandesverbandAnbietergemeinschaft;
    /**
     * Rate used by changeMwstCompute for vkKlassMitglied only. The tiered Klass values are not
     * converted with it.
     */
    protected Double vkKlassMitgliedMwst;
    protected Double vkWerbungskosten;	
    protected Double vkWerbungskostenBisAchtBetten;
    protected Double vkWerbungskostenAbNeunBetten;
    protected Double vkWerbungskostenMwst;
    /**
     * vkVersicherungen and vkSteuern have no Mwst field and are not converted; only their copying
     * and accessors touch them.
     */
    protected Double vkVersicherungen;
    protected Double vkSteuern;
    protected Double vkSteuernBisAchtBetten;
    protected Double vkSteuernAbNeunBetten;
    protected Double vkSonstSonst;
    protected Double vkSonstSonstMwst;



    // Backup von Konstanten
    @Override
    public void copyToConstants(T ziel) {
        // Copies the list and the rate-like fields, meaning the Mwst rates and the tiered or
        // banded vk values, into ziel after the superclass has copied its own part. Fields of ziel
        // that are not listed here keep whatever they held before. ziel must not be null.
        super.copyToConstants(ziel);

        // Clearing first keeps repeated backups from piling up entries. Each entry is added as
        // a.clone() rather than shared, and ziel keeps its own list object while only its contents
        // change. ziel must be a different instance: with ziel == this, the clear would empty the
        // very list being copied.
        ziel.aufentHaltsDauerAbh.clear();
        for (AufenthaltsDauerAbhaengig a : aufentHaltsDauerAbh) {
            ziel.aufentHaltsDauerAbh.add(a.clone());
        }

        // Mwst rates for the Kosten block. Their amounts are carried by copyToVariables instead.
        ziel.preisEssenMwst = preisEssenMwst;
        ziel.kostenEssenMwst = kostenEssenMwst;
        ziel.kostenEnergieWasserMwst = kostenEnergieWasserMwst;
        ziel.kostenGrundreinigungMwst = kostenGrundreinigungMwst;
        ziel.kostenUnterhaltEndReinigungMwst = kostenUnterhaltEndReinigungMwst;
        ziel.kostenSchoenHeitsRepMwst = kostenSchoenHeitsRepMwst;
        ziel.kostenWaeschePflegeMwst = kostenWaeschePflegeMwst;
        ziel.kostenWaescheErsatzMwst = kostenWaescheErsatzMwst;
        ziel.kostenHeizungMwst = kostenHeizungMwst;

        // Rates for the five further amount/rate pairs.
        ziel.kostenKraftstoffeMwst = kostenKraftstoffeMwst;
        ziel.kostenKorrespondenzMwst = kostenKorrespondenzMwst;
        ziel.kostenZusatzverpflegungMwst = kostenZusatzverpflegungMwst;
        ziel.kostenSonstZusatzleistungenMwst = kostenSonstZusatzleistungenMwst;
        ziel.kostenSonstSonstMwst = kostenSonstSonstMwst;

        // Rates for the vk amounts that changeMwstCompute converts.
        ziel.vkTelInternetMwst = vkTelInternetMwst;
        ziel.vkKlassMitgliedMwst = vkKlassMitgliedMwst;
        ziel.vkWerbungskostenMwst = vkWerbungskostenMwst;
        ziel.vkSonstSonstMwst = vkSonstSonstMwst;
        
        // Tiered and per-unit vk values. The general vkFernsRadio, vkKlassMitglied,
        // vkWerbungskosten and vkSteuern values are copied in copyToVariables instead.
        ziel.vkFernsRadio1 = vkFernsRadio1;
        ziel.vkFernsRadio2 = vkFernsRadio2;
        ziel.vkKlassBisVierZimmer = vkKlassBisVierZimmer;
        ziel.vkKlassAbFuenfZimmer =  vkKlassAbFuenfZimmer;
        ziel.vkKlassGebuehrJeZimmer = vkKlassGebuehrJeZimmer;
        ziel.vkAbgabeDtvJeZimmer = vkAbgabeDtvJeZimmer;
        ziel.vkAbgabeDtvJeBetrieb = vkAbgabeDtvJeBetrieb;
        ziel.vkWerbungskostenBisAchtBetten = vkWerbungskostenBisAchtBetten;
        ziel.vkWerbungskostenAbNeunBetten = vkWerbungskostenAbNeunBetten;
        ziel.vkSteuernBisAchtBetten = vkSteuernBisAchtBetten;
        ziel.vkSteuernAbNeunBetten = vkSteuernAbNeunBetten;
        ziel.vkMitgliedschaftGrund = vkMitgliedschaftGrund;

        // Further constants placed after the tier values. Their order does not matter, since every
        // line is an independent assignment.
        ziel.preisUeNaMwst = preisUeNaMwst;
        ziel.vkKlassKlassifizierungFahrtkosten = vkKlassKlassifizierungFahrtkosten;
        ziel.vkMitgliedschaftNeunZimmer = vkMitgliedschaftNeunZimmer;
        ziel.vkMitgliedschaftSechzehnZimmer = vkMitgliedschaftSechzehnZimmer;
        ziel.vkMitgliedschaftAbSiebzehnZimmer = vkMitgliedschaftAbSiebzehnZimmer;
        ziel.vkMitgliedschaftLandesverbandAnbietergemeinschaft = vkMitgliedschaftLandesverbandAnbietergemeinschaft;
    }


    // Backup von ursprünglichen Variablen
    @Override
    public void copyToVariables(T ziel) {
        super.copyToVariables(ziel);

        // Copies the input values, such as shares, modes, occupancy, amounts, labour figures,
        // general vk values and investment inputs, into ziel after the superclass part. Boxed
        // values are copied by reference, which is enough because Integer and Double are
        // immutable.
        ziel.zimmerZahlAufenthalt = zimmerZahlAufenthalt;
        ziel.verpflAnteilFruehstueck = verpflAnteilFruehstueck;
        ziel.verpflAnteilHalbpension = verpflAnteilHalbpension;
        ziel.verpflAnteilVollpension = verpflAnteilVollpension;
        // The stay-length code is copied, but its list of entries is not: the list belongs to
        // copyToConstants.
        ziel.aufenthaltsDauerAvg = aufenthaltsDauerAvg;
        ziel.zahlUebernachtungenModus = zahlUebernachtungenModus;
        ziel.belegungZeitJanFeb = belegungZeitJanFeb;
        ziel.belegungZeitMarApr = belegungZeitMarApr;
        ziel.belegungZeitMaiJun = belegungZeitMaiJun;
        ziel.belegungZeitJulAug = belegungZeitJulAug;
        ziel.belegungZeitSepOkt = belegungZeitSepOkt;
        ziel.belegungZeitNovDez = belegungZeitNovDez;
        ziel.ueNaJeJahrBetrIndivid = ueNaJeJahrBetrIndivid;
        ziel.ueNaJeJahrBetrIndividHeizTageProz = ueNaJeJahrBetrIndividHeizTageProz;
        ziel.preisFruehstueck = preisFruehstueck;
        ziel.preisHalbpension = preisHalbpension;
        ziel.preisVollpension = preisVollpension;
        ziel.kostenFruehstueck = kostenFruehstueck;
        ziel.kostenHalbpension = kostenHalbpension;
        ziel.kostenVollpension = kostenVollpension;
        // Only the amounts are copied here. Their paired Mwst rates come from copyToConstants, so
        // a full copy needs both methods.
        ziel.kostenEnergie = kostenEnergie;
        ziel.kostenWasser = kostenWasser;
        ziel.kostenGrundreinigung = kostenGrundreinigung;
        ziel.kostenGrundreinigungAufenthaltsraum = kostenGrundreinigungAufenthaltsraum;
        ziel.haeufigkeitGrundreinigung = haeufigkeitGrundreinigung;
        ziel.kostenUnterhaltsreinigungAufenthaltsraum = kostenUnterhaltsreinigungAufenthaltsraum;
        ziel.kostenUnterhaltEndReinigung = kostenUnterhaltEndReinigung;
        ziel.kostenSchoenHeitsRep = kostenSchoenHeitsRep;
        ziel.kostenWaeschePflege = kostenWaeschePflege;
        ziel.kostenWaescheErsatz = kostenWaescheErsatz;
        ziel.kostenHeizungZimmerTag =  kostenHeizungZimmerTag;
        ziel.kostenHeizungAufenthaltsraumTag = kostenHeizungAufenthaltsraumTag;
        ziel.heizTage = heizTage;
        // All twelve labour inputs are copied together, so ziel's labour methods give the same
        // hour figures as this instance.
        ziel.arbeitsAufwandVersorgungGaesteGesamt = arbeitsAufwandVersorgungGaesteGesamt;
        ziel.arbeitsAufwandReinigungGesamt = arbeitsAufwandReinigungGesamt;
        ziel.arbeitsAufwandManagementGesamt = arbeitsAufwandManagementGesamt;
        ziel.arbeitsAufwandBetreuungGaesteGesamt = arbeitsAufwandBetreuungGaesteGesamt;
        ziel.arbeitsAnteilAushilfsAkVersorgungGaeste =  arbeitsAnteilAushilfsAkVersorgungGaeste;
        ziel.arbeitsAnteilAushilfsAkReinigung = arbeitsAnteilAushilfsAkReinigung;
        ziel.arbeitsAnteilAushilfsAkManagement = arbeitsAnteilAushilfsAkManagement;
        ziel.arbeitsAnteilAushilfsAkBetreuungGaeste = arbeitsAnteilAushilfsAkBetreuungGaeste;
        ziel.arbeitsAnteilFestangestelltAkVersorgungGaeste = arbeitsAnteilFestangestelltAkVersorgungGaeste;
        ziel.arbeitsAnteilFestangestelltAkReinigung = arbeitsAnteilFestangestelltAkReinigung;
        ziel.arbeitsAnteilFestangestelltAkManagement = arbeitsAnteilFestangestelltAkManagement;
        ziel.arbeitsAnteilFestangestelltAkBetreuungGaeste = arbeitsAnteilFestangestelltAkBetreuungGaeste;
        ziel.kostenKraftstoffe = kostenKraftstoffe;
        ziel.kostenKorrespondenz = kostenKorrespondenz;
        ziel.kostenZusatzverpflegung = kostenZusatzverpflegung;
        ziel.kostenSonstZusatzleistungen =  kostenSonstZusatzleistungen;
        ziel.kostenSonstSonst = kostenSonstSonst;

        // General vk values. Their tiered counterparts go through copyToConstants.
        ziel.vkTelInternet = vkTelInternet;
        ziel.vkFernsRadio = vkFernsRadio;
        ziel.vkSonstGeb = vkSonstGeb;
        ziel.vkKlassMitglied = vkKlassMitglied;
        ziel.vkWerbungskosten = vkWerbungskosten;
        ziel.vkVersicherungen = vkVersicherungen;
        ziel.vkSteuern = vkSteuern;
        ziel.vkSonstSonst = vkSonstSonst;

        // Investment inputs and the yearly hour totals. vkInvestMwst is not copied here; it
        // belongs to the superclass.
        ziel.vkInvest1ZimmerJeM2 = vkInvest1ZimmerJeM2;
        ziel.vkInvest1ZimmerM2 = vkInvest1ZimmerM2;
        ziel.vkInvest2JeBett = vkInvest2JeBett;
        ziel.vkInvest2JePerson = vkInvest2JePerson;
        ziel.vkInvest3AussenbereichProzentWenigZimmer = vkInvest3AussenbereichProzentWenigZimmer;
        ziel.vkInvest3AussenbereichProzentVielZimmer = vkInvest3AussenbereichProzentVielZimmer;
        ziel.vkInvest3AussenbereichProzentSehrVielZimmer = vkInvest3AussenbereichProzentSehrVielZimmer;
        ziel.vkInvest3AussenbereichProzent = vkInvest3AussenbereichProzent;
        ziel.vkInvest3AussenbereichProzentSehrWenigZimmer = vkInvest3AussenbereichProzentSehrWenigZimmer;
        ziel.jahresstundenFremdAk = jahresstundenFremdAk;
        ziel.jahresstundenFamilienAk = jahresstundenFamilienAk;
    }



    // Getter

    public Integer getZimmerZahlAufenthalt() {
        // Getters return the stored value, which is null when unset. None applies a default or
        // rounds.
        return zimmerZahlAufenthalt;
    }

    public Double getVerpflAnteilFruehstueck() {
        return verpflAnteilFruehstueck;
    }

    public Double getVerpflAnteilHalbpension() {
        return verpflAnteilHalbpension;
    }

    public Double getVerpflAnteilVollpension() {
        return verpflAnteilVollpension;
    }

    public Integer getAufenthaltsDauerAvg() {
        return aufenthaltsDauerAvg;

    }

    /**
     * Maps the stay-length code to a display range: 1 gives "1-3", 2 gives "4-7" and 3 gives ">7".
     */
    public String getAufenthaltsDauerAvgText() {

        // The null check must come first, because switching on a null Integer unboxes it and
        // throws NullPointerException.
        if (aufenthaltsDauerAvg == null)
            return "";
        switch (aufenthaltsDauerAvg) {
            case AUFENTHALTSDAUER_1BIS3: return "1-3";
            case AUFENTHALTSDAUER_4BIS7: return "4-7";
            case AUFENTHALTSDAUER_8PLUS: return ">7";
            // Any code outside 1 to 3 also yields an empty string, so callers cannot tell an unset
            // code from an invalid one.
            default:
                return "";
        }
    }


    public Double getBelegungZeitJanFeb() {
        return belegungZeitJanFeb;
    }

    public Double getBelegungZeitMarApr() {
        return belegungZeitMarApr;
    }

    public Double getBelegungZeitMaiJun() {
        return belegungZeitMaiJun;
    }

    public Double getBelegungZeitJulAug() {
        return belegungZeitJulAug;
    }

    public Double getBelegungZeitSepOkt() {
        return belegungZeitSepOkt;
    }

    public Double getBelegungZeitNovDez() {
        return belegungZeitNovDez;
    }

    public Double getUeNaJeJahrBetrIndivid() {
        return ueNaJeJahrBetrIndivid;
    }

    /**
     * Accessors do not follow field order. preisFruehstueck, the Reinigung labour fields and
     * several vk values have theirs near the end of the class.
     */
    public Double getPreisHalbpension() {
        return preisHalbpension;
    }

    public Double getPreisVollpension() {
        return preisVollpension;
    }

    public Double getPreisEssenMwst() {
        return preisEssenMwst;
    }

    public Double getKostenFruehstueck() {
        return kostenFruehstueck;
    }

    public Double getKostenHalbpension() {
        return kostenHalbpension;
    }

    public Double getKostenVollpension() {
        return kostenVollpension;
    }

    public Double getKostenEssenMwst() {
        return kostenEssenMwst;
    }

    public Double getKostenEnergie() {
        return kostenEnergie;
    }

    public Double getKostenWasser() {
        return kostenWasser;
    }

    public Double getKostenEnergieWasserMwst() {
        return kostenEnergieWasserMwst;
    }

    public Double getKostenGrundreinigung() {
        return kostenGrundreinigung;
    }

    public Double getKostenGrundreinigungAufenthaltsraum() {
        return kostenGrundreinigungAufenthaltsraum;
    }

    public Double getKostenGrundreinigungMwst() {
        return kostenGrundreinigungMwst;
    }

    public Double getHaeufigkeitGrundreinigung() {
        return haeufigkeitGrundreinigung;
    }

    public Double getKostenUnterhaltsreinigungAufenthaltsraum() {
        return kostenUnterhaltsreinigungAufenthaltsraum;
    }

    public Double getKostenUnterhaltEndReinigung() {
        return kostenUnterhaltEndReinigung;
    }

    public Double getKostenUnterhaltEndReinigungMwst() {
        return kostenUnterhaltEndReinigungMwst;
    }

    public Double getKostenSchoenHeitsRep() {
        return kostenSchoenHeitsRep;
    }

    public Double getKostenSchoenHeitsRepMwst() {
        return kostenSchoenHeitsRepMwst;
    }

    public Double getKostenWaeschePflege() {
        return kostenWaeschePflege;
    }

    public Double getKostenWaeschePflegeMwst() {
        return kostenWaeschePflegeMwst;
    }

    public Double getKostenWaescheErsatz() {
        return kostenWaescheErsatz;
    }

    public Double getKostenWaescheErsatzMwst() {
        return kostenWaescheErsatzMwst;
    }

    public Double getKostenHeizungZimmerTag() {
        return kostenHeizungZimmerTag;
    }

    public Double getKostenHeizungAufenthaltsraumTag() {
        return kostenHeizungAufenthaltsraumTag;
    }

    public Double getKostenHeizungMwst() {
        return kostenHeizungMwst;
    }

    public Double getHeizTage() {
        return heizTage;
    }

    /**
     * Labour getters return the raw minute totals and percentage shares. The hour figures come
     * from the overridden methods further down.
     */
    public Double getArbeitsAufwandVersorgungGaesteGesamt() {
        return arbeitsAufwandVersorgungGaesteGesamt;
    }


    public Double getArbeitsAufwandManagementGesamt() {
        return arbeitsAufwandManagementGesamt;
    }

    public Double getArbeitsAufwandBetreuungGaesteGesamt() {
        return arbeitsAufwandBetreuungGaesteGesamt;
    }

    public Double getArbeitsAnteilAushilfsAkVersorgungGaeste() {
        return arbeitsAnteilAushilfsAkVersorgungGaeste;
    }



    public Double getArbeitsAnteilAushilfsAkManagement() {
        return arbeitsAnteilAushilfsAkManagement;
    }

    public Double getArbeitsAnteilAushilfsAkBetreuungGaeste() {
        return arbeitsAnteilAushilfsAkBetreuungGaeste;
    }

    public Double getArbeitsAnteilFestangestelltAkVersorgungGaeste() {
        return arbeitsAnteilFestangestelltAkVersorgungGaeste;
    }


    public Double getArbeitsAnteilFestangestelltAkManagement() {
        return arbeitsAnteilFestangestelltAkManagement;
    }

    public Double getArbeitsAnteilFestangestelltAkBetreuungGaeste() {
        return arbeitsAnteilFestangestelltAkBetreuungGaeste;
    }

    public Double getKostenKraftstoffe() {
        return kostenKraftstoffe;
    }

    public Double getKostenKraftstoffeMwst() {
        return kostenKraftstoffeMwst;
    }

    public Double getKostenKorrespondenz() {
        return kostenKorrespondenz;
    }

    public Double getKostenKorrespondenzMwst() {
        return kostenKorrespondenzMwst;
    }

    public Double getKostenZusatzverpflegung() {
        return kostenZusatzverpflegung;
    }

    public Double getKostenZusatzverpflegungMwst() {
        return kostenZusatzverpflegungMwst;
    }

    public Double getKostenSonstZusatzleistungen() {
        return kostenSonstZusatzleistungen;
    }

    public Double getKostenSonstZusatzleistungenMwst() {
        return kostenSonstZusatzleistungenMwst;
    }

    public Double getKostenSonstSonst() {
        return kostenSonstSonst;
    }

    public Double getKostenSonstSonstMwst() {
        return kostenSonstSonstMwst;
    }


    public Double getVkTelInternet() {
        return vkTelInternet;
    }

    public Double getVkTelInternetMwst() {
        return vkTelInternetMwst;
    }

    public Double getVkFernsRadio() {
        return vkFernsRadio;
    }

    public Double getVkFernsRadio1() {
        return vkFernsRadio1;
    }

    public Double getVkFernsRadio2() {
        return vkFernsRadio2;
    }


    public Double getVkSonstGeb() {
        return vkSonstGeb;
    }

    public Double getVkKlassMitglied() {
        return vkKlassMitglied;
    }

    public Double getVkKlassMitgliedMwst() {
        return vkKlassMitgliedMwst;
    }

    public Double getVkKlassBisVierZimmer() {
        return vkKlassBisVierZimmer;
    }

    public Double getVkKlassAbFuenfZimmer() {
        return vkKlassAbFuenfZimmer;
    }

    public Double getVkKlassGebuehrJeZimmer() {
        return vkKlassGebuehrJeZimmer;
    }

    public Double getVkAbgabeDtvJeZimmer() {
        return vkAbgabeDtvJeZimmer;
    }

    public Double getVkWerbungskosten() {
        return vkWerbungskosten;
    }

    public Double getVkWerbungskostenMwst() {
        return vkWerbungskostenMwst;
    }

    public Double getVkWerbungskostenBisAchtBetten() {
        return vkWerbungskostenBisAchtBetten;
    }

    public Double getVkWerbungskostenAbNeunBetten() {
        return vkWerbungskostenAbNeunBetten;
    }

    public Double getVkVersicherungen() {
        return vkVersicherungen;
    }

    public Double getVkSteuern() {
        return vkSteuern;
    }

    public Double getVkSteuernBisAchtBetten() {
        return vkSteuernBisAchtBetten;
    }

    public Double getVkSteuernAbNeunBetten() {
        return vkSteuernAbNeunBetten;
    }

    public Double getVkSonstSonst() {
        return vkSonstSonst;
    }

    public Double getVkSonstSonstMwst() {
        return vkSonstSonstMwst;
    }



    // Setter


    public void setZimmerZahlAufenthalt(Integer zimmerZahlAufenthalt) {
        // Setters store the argument as given, with no range or null check, so passing null clears
        // the field.
        this.zimmerZahlAufenthalt = zimmerZahlAufenthalt;
    }

    public void setVerpflAnteilFruehstueck(Double verpflAnteilFruehstueck) {
        this.verpflAnteilFruehstueck = verpflAnteilFruehstueck;
    }

    public void setVerpflAnteilHalbpension(Double verpflAnteilHalbpension) {
        this.verpflAnteilHalbpension = verpflAnteilHalbpension;
    }

    public void setVerpflAnteilVollpension(Double verpflAnteilVollpension) {
        this.verpflAnteilVollpension = verpflAnteilVollpension;
    }

    public void setAufenthaltsDauerAvg(Integer aufenthaltsDauerAvg) {
        this.aufenthaltsDauerAvg = aufenthaltsDauerAvg;
    }

    public void setBelegungZeitJanFeb(Double belegungZeitJanFeb) {
        this.belegungZeitJanFeb = belegungZeitJanFeb;
    }

    public void setBelegungZeitMarApr(Double belegungZeitMarApr) {
        this.belegungZeitMarApr = belegungZeitMarApr;
    }

    public void setBelegungZeitMaiJun(Double belegungZeitMaiJun) {
        this.belegungZeitMaiJun = belegungZeitMaiJun;
    }

    public void setBelegungZeitJulAug(Double belegungZeitJulAug) {
        this.belegungZeitJulAug = belegungZeitJulAug;
    }

    public void setBelegungZeitSepOkt(Double belegungZeitSepOkt) {
        this.belegungZeitSepOkt = belegungZeitSepOkt;
    }

    public void setBelegungZeitNovDez(Double belegungZeitNovDez) {
        this.belegungZeitNovDez = belegungZeitNovDez;
    }

    public void setUeNaJeJahrBetrIndivid(Double ueNaJeJahrBetrIndivid) {
        this.ueNaJeJahrBetrIndivid = ueNaJeJahrBetrIndivid;
    }

    public void setPreisHalbpension(Double preisHalbpension) {
        this.preisHalbpension = preisHalbpension;
    }

    public void setPreisVollpension(Double preisVollpension) {
        this.preisVollpension = preisVollpension;
    }

    public void setPreisEssenMwst(Double preisEssenMwst) {
        this.preisEssenMwst = preisEssenMwst;
    }

    public void setKostenFruehstueck(Double kostenFruehstueck) {
        this.kostenFruehstueck = kostenFruehstueck;
    }

    public void setKostenHalbpension(Double kostenHalbpension) {
        this.kostenHalbpension = kostenHalbpension;
    }

    public void setKostenVollpension(Double kostenVollpension) {
        this.kostenVollpension = kostenVollpension;
    }

    public void setKostenEssenMwst(Double kostenEssenMwst) {
        this.kostenEssenMwst = kostenEssenMwst;
    }

    public void setKostenEnergie(Double kostenEnergie) {
        this.kostenEnergie = kostenEnergie;
    }

    public void setKostenWasser(Double kostenWasser) {
        this.kostenWasser = kostenWasser;
    }

    public void setKostenEnergieWasserMwst(Double kostenEnergieWasserMwst) {
        this.kostenEnergieWasserMwst = kostenEnergieWasserMwst;
    }

    public void setKostenGrundreinigung(Double kostenGrundreinigung) {
        this.kostenGrundreinigung = kostenGrundreinigung;
    }

    public void setKostenGrundreinigungAufenthaltsraum(Double kostenGrundreinigungAufenthaltsraum) {
        this.kostenGrundreinigungAufenthaltsraum = kostenGrundreinigungAufenthaltsraum;
    }

    public void setKostenGrundreinigungMwst(Double kostenGrundreinigungMwst) {
        this.kostenGrundreinigungMwst = kostenGrundreinigungMwst;
    }

    public void setHaeufigkeitGrundreinigung(Double haeufigkeitGrundreinigung) {
        this.haeufigkeitGrundreinigung = haeufigkeitGrundreinigung;
    }

    public void setKostenUnterhaltsreinigungAufenthaltsraum(Double kostenUnterhaltsreinigungAufenthaltsraum) {
        this.kostenUnterhaltsreinigungAufenthaltsraum = kostenUnterhaltsreinigungAufenthaltsraum;
    }

    public void setKostenUnterhaltEndReinigung(Double kostenUnterhaltEndReinigung) {
        this.kostenUnterhaltEndReinigung = kostenUnterhaltEndReinigung;
    }

    public void setKostenUnterhaltEndReinigungMwst(Double kostenUnterhaltEndReinigungMwst) {
        this.kostenUnterhaltEndReinigungMwst = kostenUnterhaltEndReinigungMwst;
    }

    public void setKostenSchoenHeitsRep(Double kostenSchoenHeitsRep) {
        this.kostenSchoenHeitsRep = kostenSchoenHeitsRep;
    }

    public void setKostenSchoenHeitsRepMwst(Double kostenSchoenHeitsRepMwst) {
        this.kostenSchoenHeitsRepMwst = kostenSchoenHeitsRepMwst;
    }

    public void setKostenWaeschePflege(Double kostenWaeschePflege) {
        this.kostenWaeschePflege = kostenWaeschePflege;
    }

    public void setKostenWaeschePflegeMwst(Double kostenWaeschePflegeMwst) {
        this.kostenWaeschePflegeMwst = kostenWaeschePflegeMwst;
    }

    public void setKostenWaescheErsatz(Double kostenWaescheErsatz) {
        this.kostenWaescheErsatz = kostenWaescheErsatz;
    }

    public void setKostenWaescheErsatzMwst(Double kostenWaescheErsatzMwst) {
        this.kostenWaescheErsatzMwst = kostenWaescheErsatzMwst;
    }

    public void setKostenHeizungZimmerTag(Double kostenHeizungZimmerTag) {
        this.kostenHeizungZimmerTag = kostenHeizungZimmerTag;
    }

    public void setKostenHeizungAufenthaltsraumTag(Double kostenHeizungAufenthaltsraumTag) {
        this.kostenHeizungAufenthaltsraumTag = kostenHeizungAufenthaltsraumTag;
    }

    public void setKostenHeizungMwst(Double kostenHeizungMwst) {
        this.kostenHeizungMwst = kostenHeizungMwst;
    }

    public void setHeizTage(Double heizTage) {
        this.heizTage = heizTage;
    }

    public void setArbeitsAufwandVersorgungGaesteGesamt(Double arbeitsAufwandVersorgungGaesteGesamt) {
        // Setting any labour minute total or share to null makes the labour methods that check it
        // return null until the field is set again.
        this.arbeitsAufwandVersorgungGaesteGesamt = arbeitsAufwandVersorgungGaesteGesamt;
    }



    public void setArbeitsAufwandManagementGesamt(Double arbeitsAufwandManagementGesamt) {
        this.arbeitsAufwandManagementGesamt = arbeitsAufwandManagementGesamt;
    }

    public void setArbeitsAufwandBetreuungGaesteGesamt(Double arbeitsAufwandBetreuungGaesteGesamt) {
        this.arbeitsAufwandBetreuungGaesteGesamt = arbeitsAufwandBetreuungGaesteGesamt;
    }

    public void setArbeitsAnteilAushilfsAkVersorgungGaeste(Double arbeitsAnteilAushilfsAkVersorgungGaeste) {
        this.arbeitsAnteilAushilfsAkVersorgungGaeste = arbeitsAnteilAushilfsAkVersorgungGaeste;
    }



    public void setArbeitsAnteilAushilfsAkManagement(Double arbeitsAnteilAushilfsAkManagement) {
        this.arbeitsAnteilAushilfsAkManagement = arbeitsAnteilAushilfsAkManagement;
    }

    public void setArbeitsAnteilAushilfsAkBetreuungGaeste(Double arbeitsAnteilAushilfsAkBetreuungGaeste) {
        this.arbeitsAnteilAushilfsAkBetreuungGaeste = arbeitsAnteilAushilfsAkBetreuungGaeste;
    }

    public void setArbeitsAnteilFestangestelltAkVersorgungGaeste(Double arbeitsAnteilFestangestelltAkVersorgungGaeste) {
        this.arbeitsAnteilFestangestelltAkVersorgungGaeste = arbeitsAnteilFestangestelltAkVersorgungGaeste;
    }


    public void setArbeitsAnteilFestangestelltAkManagement(Double arbeitsAnteilFestangestelltAkManagement) {
        this.arbeitsAnteilFestangestelltAkManagement = arbeitsAnteilFestangestelltAkManagement;
    }

    public void setArbeitsAnteilFestangestelltAkBetreuungGaeste(Double arbeitsAnteilFestangestelltAkBetreuungGaeste) {
        this.arbeitsAnteilFestangestelltAkBetreuungGaeste = arbeitsAnteilFestangestelltAkBetreuungGaeste;
    }

    public void setKostenKraftstoffe(Double kostenKraftstoffe) {
        this.kostenKraftstoffe = kostenKraftstoffe;
    }

    public void setKostenKraftstoffeMwst(Double kostenKraftstoffeMwst) {
        this.kostenKraftstoffeMwst = kostenKraftstoffeMwst;
    }

    public void setKostenKorrespondenz(Double kostenKorrespondenz) {
        this.kostenKorrespondenz = kostenKorrespondenz;
    }

    public void setKostenKorrespondenzMwst(Double kostenKorrespondenzMwst) {
        this.kostenKorrespondenzMwst = kostenKorrespondenzMwst;
    }

    public void setKostenZusatzverpflegung(Double kostenZusatzverpflegung) {
        this.kostenZusatzverpflegung = kostenZusatzverpflegung;
    }

    public void setKostenZusatzverpflegungMwst(Double kostenZusatzverpflegungMwst) {
        this.kostenZusatzverpflegungMwst = kostenZusatzverpflegungMwst;
    }

    public void setKostenSonstZusatzleistungen(Double kostenSonstZusatzleistungen) {
        this.kostenSonstZusatzleistungen = kostenSonstZusatzleistungen;
    }

    public void setKostenSonstZusatzleistungenMwst(Double kostenSonstZusatzleistungenMwst) {
        this.kostenSonstZusatzleistungenMwst = kostenSonstZusatzleistungenMwst;
    }

    public void setKostenSonstSonst(Double kostenSonstSonst) {
        this.kostenSonstSonst = kostenSonstSonst;
    }

    public void setKostenSonstSonstMwst(Double kostenSonstSonstMwst) {
        this.kostenSonstSonstMwst = kostenSonstSonstMwst;
    }


    /**
     * Some vk setters name their parameter without the vk prefix, but each still assigns the
     * matching vk field.
     */
    public void setVkTelInternet(Double telInternet) {
        this.vkTelInternet = telInternet;
    }

    public void setVkTelInternetMwst(Double telInternetMwst) {
        this.vkTelInternetMwst = telInternetMwst;
    }

    public void setVkFernsRadio(Double vkFernsRadio) {
        this.vkFernsRadio = vkFernsRadio;
    }

    public void setVkFernsRadio1(Double fernsRadio1) {
        this.vkFernsRadio1 = fernsRadio1;
    }

    public void setVkFernsRadio2(Double fernsRadio2) {
        this.vkFernsRadio2 = fernsRadio2;
    }

    public void setVkSonstGeb(Double sonstGeb) {
        this.vkSonstGeb = sonstGeb;
    }

    public void setVkKlassMitglied(Double klassMitglied) {
        this.vkKlassMitglied = klassMitglied;
    }

    public void setVkKlassMitgliedMwst(Double klassMitgliedMwst) {
        this.vkKlassMitgliedMwst = klassMitgliedMwst;
    }

    public void setVkKlassBisVierZimmer(Double vkKlassBisVierZimmer) {
        this.vkKlassBisVierZimmer = vkKlassBisVierZimmer;
    }

    public void setVkKlassAbFuenfZimmer(Double vkKlassAbFuenfZimmer) {
        this.vkKlassAbFuenfZimmer = vkKlassAbFuenfZimmer;
    }

    public void setVkKlassGebuehrJeZimmer(Double vkKlassGebuehrJeZimmer) {
        this.vkKlassGebuehrJeZimmer = vkKlassGebuehrJeZimmer;
    }

    public void setVkAbgabeDtvJeZimmer(Double vkAbgabeDtvJeZimmer) {
        this.vkAbgabeDtvJeZimmer = vkAbgabeDtvJeZimmer;
    }


    public void setVkWerbungskosten(Double werbungskosten) {
        this.vkWerbungskosten = werbungskosten;
    }

    public void setVkWerbungskostenMwst(Double werbungskostenMwst) {
        this.vkWerbungskostenMwst = werbungskostenMwst;
    }

    public void setVkWerbungskostenBisAchtBetten(Double vkWerbungskostenBisAchtBetten) {
        this.vkWerbungskostenBisAchtBetten = vkWerbungskostenBisAchtBetten;
    }

    public void setVkWerbungskostenAbNeunBetten(Double vkWerbungskostenAbNeunBetten) {
        this.vkWerbungskostenAbNeunBetten = vkWerbungskostenAbNeunBetten;
    }

    public void setVkVersicherungen(Double versicherungen) {
        this.vkVersicherungen = versicherungen;
    }

    public void setVkSteuern(Double steuern) {
        this.vkSteuern = steuern;
    }

    public void setVkSteuernBisAchtBetten(Double vkSteuernBisAchtBetten) {
        this.vkSteuernBisAchtBetten = vkSteuernBisAchtBetten;
    }

    public void setVkSteuernAbNeunBetten(Double vkSteuernAbNeunBetten) {
        this.vkSteuernAbNeunBetten = vkSteuernAbNeunBetten;
    }

    
    public void setVkSonstSonst(Double sonstSonst) {
        this.vkSonstSonst = sonstSonst;
    }

    public void setVkSonstSonstMwst(Double sonstSonstMwst) {
        this.vkSonstSonstMwst = sonstSonstMwst;
    }


    public Double getArbeitsAufwandReinigungGesamt() {
        return arbeitsAufwandReinigungGesamt;
    }

    public void setArbeitsAufwandReinigungGesamt(Double arbeitsAufwandReinigungGesamt) {
        this.arbeitsAufwandReinigungGesamt = arbeitsAufwandReinigungGesamt;
    }

    public Double getArbeitsAnteilAushilfsAkReinigung() {
        return arbeitsAnteilAushilfsAkReinigung;
    }

    public void setArbeitsAnteilAushilfsAkReinigung(Double arbeitsAnteilAushilfsAkReinigung) {
        this.arbeitsAnteilAushilfsAkReinigung = arbeitsAnteilAushilfsAkReinigung;
    }

    public Double getArbeitsAnteilFestangestelltAkReinigung() {
        return arbeitsAnteilFestangestelltAkReinigung;
    }

    public void setArbeitsAnteilFestangestelltAkReinigung(Double arbeitsAnteilFestangestelltAkReinigung) {
        this.arbeitsAnteilFestangestelltAkReinigung = arbeitsAnteilFestangestelltAkReinigung;
    }


    /**
     * Hours of Aushilfs labour. The method returns null if any of the four minute totals or four
     * Aushilfs shares is missing; the Festangestellt shares are not needed. Example: 300, 600, 120
     * and 90 minutes with shares 25, 50, 10 and 0 give 75.0, 300.0, 12.0 and 0.0 minutes, and
     * 387.0 / 60 = 6.45 hours.
     */
    @Override
    public Double getArbeitsAufwandTempFremd()
    {
        if (arbeitsAufwandReinigungGesamt == null || arbeitsAufwandVersorgungGaesteGesamt == null ||
            arbeitsAufwandManagementGesamt == null || arbeitsAufwandBetreuungGaesteGesamt == null ||
            arbeitsAnteilAushilfsAkVersorgungGaeste == null || arbeitsAnteilAushilfsAkReinigung == null ||
            arbeitsAnteilAushilfsAkManagement == null || arbeitsAnteilAushilfsAkBetreuungGaeste == null)
        {
            return null;
        }
        // Aushilfsanteil je Bereich in Minuten, jeweils auf eine Nachkommastelle gerundet
        double arbeitsAufwandVersorgungGaesteGesamtRnd = MathHelper.round(arbeitsAufwandVersorgungGaesteGesamt * (arbeitsAnteilAushilfsAkVersorgungGaeste / 100.0), 1);
        // Each area's scaled minutes are passed to MathHelper.round with 1 before summing. The
        // result can therefore differ slightly from a figure rounded only once at the end.
        double arbeitsAufwandReinigungGesamtRnd        = MathHelper.round(arbeitsAufwandReinigungGesamt * (arbeitsAnteilAushilfsAkReinigung / 100.0), 1);
        double arbeitsAufwandManagementGesamtRnd       = MathHelper.round(arbeitsAufwandManagementGesamt * (arbeitsAnteilAushilfsAkManagement / 100.0), 1);
        double arbeitsAufwandBetreuungGaesteGesamtRnd  = MathHelper.round(arbeitsAufwandBetreuungGaesteGesamt * (arbeitsAnteilAushilfsAkBetreuungGaeste / 100.0), 1);
        // Dividing by the int 60 is still floating-point division, because the sum is a double.
        // The final MathHelper.round call is given 2, unlike the 1 used for the Festangestellt
        // hours.
        return MathHelper.round((arbeitsAufwandVersorgungGaesteGesamtRnd  + arbeitsAufwandReinigungGesamtRnd    +
                arbeitsAufwandManagementGesamtRnd + arbeitsAufwandBetreuungGaesteGesamtRnd)/60,2);
    }



    /**
     * Hours of Festangestellt labour. The method needs all four minute totals and the four
     * Festangestellt shares, otherwise it returns null. Example: 300, 600, 120 and 90 minutes with
     * shares 60, 50, 50 and 100 give 180 + 300 + 60 + 90 = 630 minutes, or 10.5 hours.
     */
    @Override
    public Double getVkLohnFestAkh() {
        if (arbeitsAufwandVersorgungGaesteGesamt == null || arbeitsAufwandReinigungGesamt == null ||
                arbeitsAufwandManagementGesamt == null || arbeitsAufwandBetreuungGaesteGesamt == null ||
                arbeitsAnteilFestangestelltAkVersorgungGaeste == null || arbeitsAnteilFestangestelltAkReinigung == null ||
                arbeitsAnteilFestangestelltAkManagement == null || arbeitsAnteilFestangestelltAkBetreuungGaeste == null  ) {
            return null;
        }
        
        // Unlike getArbeitsAufwandTempFremd, the scaled minutes are summed unrounded, and the
        // single MathHelper.round call after dividing by 60.0 is given 1.
        return MathHelper.round((
                arbeitsAufwandVersorgungGaesteGesamt * (arbeitsAnteilFestangestelltAkVersorgungGaeste / 100.0)  +
                arbeitsAufwandReinigungGesamt * (arbeitsAnteilFestangestelltAkReinigung / 100.0)  +
                arbeitsAufwandManagementGesamt * (arbeitsAnteilFestangestelltAkManagement / 100.0) +
                arbeitsAufwandBetreuungGaesteGesamt * (arbeitsAnteilFestangestelltAkBetreuungGaeste / 100.0)
                      ) / 60.0, 1);

    }

    /**
     * Total labour hours across the four areas, rounded to three places. Example: 300 + 600 + 120
     * + 90 = 1110 minutes gives 18.5. The method returns null when any minute total or any of the
     * eight shares is null, even though the shares do not enter the sum. The total is therefore
     * only available once the split is fully entered.
     */
    @Override
    public Double getArbeitsAufwandGesamt() {
        if (arbeitsAufwandVersorgungGaesteGesamt == null || arbeitsAufwandReinigungGesamt == null ||
                arbeitsAufwandManagementGesamt == null || arbeitsAufwandBetreuungGaesteGesamt == null ||
                arbeitsAnteilFestangestelltAkVersorgungGaeste == null || arbeitsAnteilFestangestelltAkReinigung == null ||
                arbeitsAnteilFestangestelltAkManagement == null || arbeitsAnteilFestangestelltAkBetreuungGaeste == null ||
                arbeitsAnteilAushilfsAkVersorgungGaeste == null || arbeitsAnteilAushilfsAkReinigung == null ||
                arbeitsAnteilAushilfsAkManagement == null || arbeitsAnteilAushilfsAkBetreuungGaeste == null ) {
            return null;
        }

        return MathHelper.round((arbeitsAufwandVersorgungGaesteGesamt +
	                              arbeitsAufwandReinigungGesamt +
	                              arbeitsAufwandManagementGesamt +
	                              arbeitsAufwandBetreuungGaesteGesamt)/60,3);
    }



    public Integer getZahlUebernachtungenModus() {
        return zahlUebernachtungenModus;
    }

    /**
     * Accepts any Integer; only 1 and 2 have named constants.
     */
    public void setZahlUebernachtungenModus(Integer zahlUebernachtungenModus) {
        this.zahlUebernachtungenModus = zahlUebernachtungenModus;
    }
    public Double getVkInvest1ZimmerJeM2() {
        return vkInvest1ZimmerJeM2;
    }

    public Double getVkInvest1ZimmerM2() {
        return vkInvest1ZimmerM2;
    }

    public Double getVkInvest2JeBett() {
        return vkInvest2JeBett;
    }

    public Double getVkInvest2JePerson() {
        return vkInvest2JePerson;
    }


    public void setVkInvest1ZimmerJeM2(Double vkInvest1ZimmerJeM2) {
        this.vkInvest1ZimmerJeM2 = vkInvest1ZimmerJeM2;
    }

    public void setVkInvest1ZimmerM2(Double vkInvest1ZimmerM2) {
        this.vkInvest1ZimmerM2 = vkInvest1ZimmerM2;
    }

    public void setVkInvest2JeBett(Double vkInvest2JeBett) {
        this.vkInvest2JeBett = vkInvest2JeBett;
    }

    public void setVkInvest2JePerson(Double vkInvest2JePerson) {
        this.vkInvest2JePerson = vkInvest2JePerson;
    }

    /**
     * Returns the live list, not a copy. Adding or removing through it changes this instance and
     * what copyToConstants will clone.
     */
    public ArrayList<AufenthaltsDauerAbhaengig> getAufentHaltsDauerAbh() {
        return aufentHaltsDauerAbh;
    }

    /**
     * Replaces the list reference, so this instance and the caller then share one list. A null
     * argument would make the lookup below and copyToConstants throw NullPointerException when
     * they iterate.
     */
    public void setAufentHaltsDauerAbh(ArrayList<AufenthaltsDauerAbhaengig> aufentHaltsDauerAbh) {
        this.aufentHaltsDauerAbh = aufentHaltsDauerAbh;
    }


    /**
     * A linear search returns the first entry whose getAufenthaltsDauerKz matches the given code,
     * or null if none matches. With duplicate codes, the later entries are never returned.
     */
    public AufenthaltsDauerAbhaengig getAufentHaltsDauerAbhForAufEnthDauer(int aufenthaltsDauer) {
        for (AufenthaltsDauerAbhaengig a : aufentHaltsDauerAbh) {
            if (a.getAufenthaltsDauerKz()  == aufenthaltsDauer)
                return a;
        }
        return null;
        
    }
    
    

    /**
     * Looks up the entry for the current aufenthaltsDauerAvg. The Integer is unboxed into the int
     * parameter, so aufenthaltsDauerAvg must be set: a null there throws NullPointerException
     * before the search starts. A code that has no entry gives null.
     */
    public AufenthaltsDauerAbhaengig getAufentHaltsDauerAbhForCurAufEnthDauer() {
        return getAufentHaltsDauerAbhForAufEnthDauer(aufenthaltsDauerAvg);
    }


    public Double getVkMitgliedschaftGrund() {
        return vkMitgliedschaftGrund;
    }

    public void setVkMitgliedschaftGrund(Double vkMitgliedschaftGrund) {
        this.vkMitgliedschaftGrund = vkMitgliedschaftGrund;
    }
    


    
    /**
     * The four banded outdoor percentages are returned as stored. Choosing one by room count is
     * left to callers.
     */
    public Double getVkInvest3AussenbereichProzentWenigZimmer() {
        return vkInvest3AussenbereichProzentWenigZimmer;
    }

    public Double getVkInvest3AussenbereichProzentSehrWenigZimmer() {
        return vkInvest3AussenbereichProzentSehrWenigZimmer;
    }

    public Double getVkInvest3AussenbereichProzentVielZimmer() {
        return vkInvest3AussenbereichProzentVielZimmer;
    }

    public Double getVkInvest3AussenbereichProzentSehrVielZimmer() {
        return vkInvest3AussenbereichProzentSehrVielZimmer;
    }


    public void setVkInvest3AussenbereichProzentSehrVielZimmer(Double vkInvest3AussenbereichProzentSehrVielZimmer) {
        this.vkInvest3AussenbereichProzentSehrVielZimmer = vkInvest3AussenbereichProzentSehrVielZimmer;
    }

    public void setVkInvest3AussenbereichProzentWenigZimmer(Double vkInvest3AussenbereichProzentWenigZimmer) {
        this.vkInvest3AussenbereichProzentWenigZimmer = vkInvest3AussenbereichProzentWenigZimmer;
    }

    public void setVkInvest3AussenbereichProzentSehrWenigZimmer(Double vkInvest3AussenbereichProzentSehrWenigZimmer) {
        this.vkInvest3AussenbereichProzentSehrWenigZimmer = vkInvest3AussenbereichProzentSehrWenigZimmer;
    }

    public void setVkInvest3AussenbereichProzentVielZimmer(Double vkInvest3AussenbereichProzentVielZimmer) {
        this.vkInvest3AussenbereichProzentVielZimmer = vkInvest3AussenbereichProzentVielZimmer;
    }

    
    public Double getVkInvest3AussenbereichProzent() {
        return vkInvest3AussenbereichProzent;
    }

    public void setVkInvest3AussenbereichProzent(Double vkInvest3AussenbereichProzent) {
        this.vkInvest3AussenbereichProzent = vkInvest3AussenbereichProzent;
    }

    public Double getPreisFruehstueck() {
        return preisFruehstueck;
    }

    public void setPreisFruehstueck(Double preisFruehstueck) {
        this.preisFruehstueck = preisFruehstueck;
    }

    /**
     * Concrete subclasses must supply both room totals. This class declares them but calls
     * neither.
     */
    public abstract Integer getZimmerZahlGesamt();
    public abstract Integer getZimmerZahlGesamtOhneAr();

    public Double getPreisUeNaMwst() {
        return preisUeNaMwst;
    }

    public void setPreisUeNaMwst(Double preisUeNaMwst) {
        this.preisUeNaMwst = preisUeNaMwst;
    }

    /**
     * Copied with the variables alongside ueNaJeJahrBetrIndivid and not converted by
     * changeMwstCompute.
     */
    public Double getUeNaJeJahrBetrIndividHeizTageProz() {
        return ueNaJeJahrBetrIndividHeizTageProz;
    }

    public void setUeNaJeJahrBetrIndividHeizTageProz(Double ueNaJeJahrBetrIndividHeizTageProz) {
        this.ueNaJeJahrBetrIndividHeizTageProz = ueNaJeJahrBetrIndividHeizTageProz;
    }

    public Double getVkKlassKlassifizierungFahrtkosten() {
        return vkKlassKlassifizierungFahrtkosten;
    }

    public void setVkKlassKlassifizierungFahrtkosten(Double vkKlassKlassifizierungFahrtkosten) {
        this.vkKlassKlassifizierungFahrtkosten = vkKlassKlassifizierungFahrtkosten;
    }

    public Double getVkAbgabeDtvJeBetrieb() {
        return vkAbgabeDtvJeBetrieb;
    }

    public void setVkAbgabeDtvJeBetrieb(Double vkAbgabeDtvJeBetrieb) {
        this.vkAbgabeDtvJeBetrieb = vkAbgabeDtvJeBetrieb;
    }

    public Double getVkMitgliedschaftNeunZimmer() {
        return vkMitgliedschaftNeunZimmer;
    }

    public void setVkMitgliedschaftNeunZimmer(Double vkMitgliedschaftNeunZimmer) {
        this.vkMitgliedschaftNeunZimmer = vkMitgliedschaftNeunZimmer;
    }

    public Double getVkMitgliedschaftSechzehnZimmer() {
        return vkMitgliedschaftSechzehnZimmer;
    }

    public void setVkMitgliedschaftSechzehnZimmer(Double vkMitgliedschaftSechzehnZimmer) {
        this.vkMitgliedschaftSechzehnZimmer = vkMitgliedschaftSechzehnZimmer;
    }

    public Double getVkMitgliedschaftAbSiebzehnZimmer() {
        return vkMitgliedschaftAbSiebzehnZimmer;
    }

    public void setVkMitgliedschaftAbSiebzehnZimmer(Double vkMitgliedschaftAbSiebzehnZimmer) {
        this.vkMitgliedschaftAbSiebzehnZimmer = vkMitgliedschaftAbSiebzehnZimmer;
    }

    public Double getVkMitgliedschaftLandesverbandAnbietergemeinschaft() {
        return vkMitgliedschaftLandesverbandAnbietergemeinschaft;
    }

    public void setVkMitgliedschaftLandesverbandAnbietergemeinschaft(Double vkMitgliedschaftLandesverbandAnbietergemeinschaft) {
        this.vkMitgliedschaftLandesverbandAnbietergemeinschaft = vkMitgliedschaftLandesverbandAnbietergemeinschaft;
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
     * Sends each amount through the inherited three-argument changeMwstCompute with its paired
     * Mwst rate and the argument 2, storing the result back in the same field. Because the results
     * overwrite the inputs, a second call works on values already converted. Fields not listed,
     * such as vkFernsRadio, vkSonstGeb, vkVersicherungen, vkSteuern, heizTage and the tier values,
     * keep their values.
     */
    @Override
	public void changeMwstCompute() {
        this.preisFruehstueck = changeMwstCompute(preisFruehstueck, preisEssenMwst, 2);
        this.preisHalbpension = changeMwstCompute(preisHalbpension, preisEssenMwst, 2);
        this.preisVollpension = changeMwstCompute(preisVollpension, preisEssenMwst, 2);
        
        // Prices use preisEssenMwst and costs use kostenEssenMwst, so changing one rate field
        // affects only its own group.
        this.kostenFruehstueck = changeMwstCompute(kostenFruehstueck, kostenEssenMwst, 2);
        this.kostenHalbpension = changeMwstCompute(kostenHalbpension,kostenEssenMwst, 2);
        this.kostenVollpension = changeMwstCompute(kostenVollpension, kostenEssenMwst, 2);

        // Energy and water share one rate, so setting kostenEnergieWasserMwst changes how both are
        // converted.
        this.kostenEnergie = changeMwstCompute(kostenEnergie, kostenEnergieWasserMwst, 2);
        this.kostenWasser = changeMwstCompute(kostenWasser, kostenEnergieWasserMwst, 2);

        // kostenUnterhaltsreinigungAufenthaltsraum also uses the Grundreinigung rate, because it
        // has no rate field of its own.
        this.kostenGrundreinigung = changeMwstCompute(kostenGrundreinigung, kostenGrundreinigungMwst, 2);
        this.kostenGrundreinigungAufenthaltsraum = changeMwstCompute(kostenGrundreinigungAufenthaltsraum, kostenGrundreinigungMwst, 2);
        this.kostenUnterhaltsreinigungAufenthaltsraum = changeMwstCompute(kostenUnterhaltsreinigungAufenthaltsraum, kostenGrundreinigungMwst, 2);

        // From here, each amount is paired with the rate field declared right after it, apart from
        // the heating and investment groups, which share one rate each.
        this.kostenUnterhaltEndReinigung = changeMwstCompute(kostenUnterhaltEndReinigung, kostenUnterhaltEndReinigungMwst, 2);
        this.kostenSchoenHeitsRep = changeMwstCompute(kostenSchoenHeitsRep, kostenSchoenHeitsRepMwst, 2);

        this.kostenWaeschePflege = changeMwstCompute(kostenWaeschePflege, kostenWaeschePflegeMwst, 2);
        this.kostenWaescheErsatz = changeMwstCompute(kostenWaescheErsatz, kostenWaescheErsatzMwst, 2);
        
        // Both heating amounts share kostenHeizungMwst; heizTage is a count of days and is not
        // passed.
        this.kostenHeizungZimmerTag = changeMwstCompute(kostenHeizungZimmerTag, kostenHeizungMwst, 2);
        this.kostenHeizungAufenthaltsraumTag = changeMwstCompute(kostenHeizungAufenthaltsraumTag, kostenHeizungMwst, 2);

        this.kostenKraftstoffe = changeMwstCompute(kostenKraftstoffe, kostenKraftstoffeMwst, 2);
        this.kostenKorrespondenz = changeMwstCompute(kostenKorrespondenz, kostenKorrespondenzMwst, 2);
        this.kostenZusatzverpflegung = changeMwstCompute(kostenZusatzverpflegung, kostenZusatzverpflegungMwst, 2);
        this.kostenSonstZusatzleistungen = changeMwstCompute(kostenSonstZusatzleistungen, kostenSonstZusatzleistungenMwst, 2);
        this.kostenSonstSonst = changeMwstCompute(kostenSonstSonst, kostenSonstSonstMwst, 2);
        
        // The investment amounts use vkInvestMwst, which this class inherits rather than declares.
        // vkInvest1ZimmerM2 and the vkInvest3 percentages are not converted.
        this.vkInvest1ZimmerJeM2 = changeMwstCompute(vkInvest1ZimmerJeM2, vkInvestMwst, 2);
        
        this.vkInvest2JeBett = changeMwstCompute(vkInvest2JeBett, vkInvestMwst, 2);
        this.vkInvest2JePerson = changeMwstCompute(vkInvest2JePerson, vkInvestMwst, 2);

         
        // Only the general vk values with their own rate field are converted here. Their tiered
        // counterparts and vkFernsRadio are not.
        this.vkTelInternet = changeMwstCompute(vkTelInternet, vkTelInternetMwst, 2);
        this.vkKlassMitglied =changeMwstCompute(vkKlassMitglied, vkKlassMitgliedMwst, 2);
        this.vkWerbungskosten = changeMwstCompute(vkWerbungskosten, vkWerbungskostenMwst, 2);
        this.vkSonstSonst =  changeMwstCompute(vkSonstSonst, vkSonstSonstMwst, 2);

        // The superclass part runs after every conversion above.
        super.changeMwstCompute();
        
    }   

}
