/*
 * Models one fertilizer entry keyed by an integer code: the code's range decides whether it counts
 * as manure (below 80), mineral fertilizer (80 to 199) or legume nitrogen fixation (200 to 299),
 * and a switch supplies its default name. The constructor sets percentage defaults and a source
 * text; the setters and fields then hold amount, price, nutrient contents, usable shares and
 * emission factors. Derived values such as cost, applied and delivered nutrients and production
 * greenhouse gas are computed on each call from those fields and return null while an input is
 * missing. Text setters escape markup, and the copy methods split fixed catalogue data from
 * per-use values.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

public class DuengeMittel implements Serializable {
    /**
     * Manure codes; together with the SONSTIG codes 12 to 15 they all lie below MD_KAS, so
     * isWirtschaftsDuenger returns true for each of them.
     */
    public static final int WSD_GUELLE_RIND_MILCH_ACKER=1;
    public static final int WSD_GUELLE_RIND_MILCH_GRUENLAND=2;
    public static final int WSD_GUELLE_RIND_MAST75=3;
    public static final int WSD_GUELLE_SCHWEIN5=4;
    public static final int WSD_GUELLE_ZUCHTSAU = 20;
    public static final int WSD_JAUCHE_RIND=5;
    public static final int WSD_JAUCHE_SCHWEIN=6;
    public static final int WSD_SONSTIG_FLUESSIG=7;
    public static final int WSD_BIOGASGAERREST = 30;
    public static final int WSD_MIST_RIND=8;
    public static final int WSD_MIST_SCHWEIN=9;
    public static final int WSD_MIST_PUTE_50 = 10;
    public static final int WSD_SONSTIG_FEST=11;
    public static final int WSD_WEIDE_GUELLE_RIND = 16;
    public static final int WSD_WEIDE_GUELLE_SCHAF_KOPPEL = 18;
    public static final int WSD_WEIDE_GUELLE_SCHAF_HUETEHALTUNG = 19;
    public static final int WSD_REBENHAECKSEL = 21;
    public static final int WSD_MIST_SCHAF = 17;
    /**
     * Single-nutrient codes; they sit below 80 and are therefore not caught by the mineral range
     * check in isMineralDuenger.
     */
    public static final int SONSTIG_N=12;
    public static final int SONSTIG_K2O=13;
    public static final int SONSTIG_P2O5=14;
    public static final int SONSTIG_K2OCHLORIDARM=15;
    /**
     * Mineral codes; every one lies in the range 80 to 199 that isMineralDuenger tests when no
     * explicit flag is set.
     */
    public static final int MD_KAS = 80;
    public static final int MD_DAP = 81;
    public static final int MD_TSP = 82;
    public static final int MD_KORNKALI = 83;
    public static final int MD_AMMONSULFATSALPETER = 84;
    public static final int MD_HARNSTOFF_GEKOERNT = 85;
    public static final int MD_AMMONNITRAT_HARNSTOFF_LOESUNG = 86;
    public static final int MD_NPK_15_15_15 = 87;
    public static final int MD_SONST1=100;
    public static final int MD_SONST2=101;
    public static final int MD_SONST3=102;
    public static final int MD_SONST4=103;
    public static final int MD_SONST5=104;
    public static final int MD_SONST6=105;
    public static final int MD_NATURPHOSPHAT = 106;
    public static final int MD_KALIMAGNESIA = 107;


    /**
     * Start of the plant range; isPflanze accepts this value up to 299.
     */
    public static final int DMP_LEGUMINOSEN = 200;


    /**
     * Text forms of the four single-nutrient codes, equal to String.valueOf of 12 to 15.
     */
    public static final String SONSTIG_N_STR="12";
    public static final String SONSTIG_K2O_STR="13";
    public static final String SONSTIG_P2O5_STR="14";
    public static final String SONSTIG_K2OCHLORIDARM_STR="15";


    protected static final long serialVersionUID = 1;

    /**
     * An explicit isMineralDuenger flag takes precedence over the code range, so a copied or
     * configured flag can mark any code as mineral or not.
     */
    public boolean isMineralDuenger(){
        if (isMineralDuenger!=null) {
            return isMineralDuenger.booleanValue();
        }
        if ((duengeMittelKz>=MD_KAS) && (duengeMittelKz<DMP_LEGUMINOSEN))     {
            return true;
        } else {
            return false;
        }
    }

    public boolean isPflanze(){
        if ((duengeMittelKz>=DMP_LEGUMINOSEN) && (duengeMittelKz<DMP_LEGUMINOSEN+100)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Uses only the code, not the isMineralDuenger flag, so an entry with the flag set to true and
     * a code below 80 answers true here and in isMineralDuenger.
     */
    public boolean isWirtschaftsDuenger(){
        if (duengeMittelKz<MD_KAS){
            return true;
        } else {
            return false;
        }
    }

    /**
     * This passes the current name to the constructor, so a default name is only resolved when
     * the name is null. copyTo then overwrites the name anyway.
     */
    public DuengeMittel clone(){
        DuengeMittel neu = new DuengeMittel(duengeMittelKz,bezeichnung);
        copyTo(neu);
        return neu;
    }

    /**
     * Kopiert konstante Eigenschaften
     * @param ziel
     */
    public void copyToConstants(DuengeMittel ziel){
        // The target's two lists are emptied first and then refilled from each entry's clone()
        // result, so calling this twice does not add entries twice.
        ziel.einheit=einheit;
        ziel.zeilenUeberschrift=zeilenUeberschrift;
        ziel.duengeMittelKz = duengeMittelKz;
        ziel.detailTextPost=detailTextPost;
        ziel.detailTextPre=detailTextPre;
        ziel.kostenProEinheitProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:kostenProEinheitProBetrZeitraum) {
            ziel.kostenProEinheitProBetrZeitraum.add(o.clone());
        }
        ziel.thgNh3EmissionsFaktorForAusbringung.clear();
        for (KzTaggedDoubleValue o:thgNh3EmissionsFaktorForAusbringung) {
            ziel.thgNh3EmissionsFaktorForAusbringung.add(o.clone());
        }
        ziel.lachgasFaktorWeide=lachgasFaktorWeide;
        ziel.thgNh3EmissionsFaktorForWeide=thgNh3EmissionsFaktorForWeide;
        ziel.isFest=isFest;
        ziel.isMineralDuenger=isMineralDuenger;
        ziel.treibhausCo2HerstellungJeEinheit=treibhausCo2HerstellungJeEinheit;
        ziel.treibhausCo2HerstellungJeEinheitQuelle=treibhausCo2HerstellungJeEinheitQuelle;
    }

    /**
     * Kopiert veränderliche Eigenschaften
     *
     * @param ziel
     */
    public void copyToVariables(DuengeMittel ziel){
        // Fields are assigned directly instead of through the setters, so text that the setters
        // already escaped is not escaped a second time.
        ziel.kostenProEinheit=kostenProEinheit;
        ziel.ausbringMenge=ausbringMenge;
        ziel.bezeichnung=bezeichnung;
        ziel.naehrstoffGehaltP=naehrstoffGehaltP;
        ziel.naehrstoffGehaltK=naehrstoffGehaltK;
        ziel.naehrstoffGehaltN=naehrstoffGehaltN;
        ziel.naehrstoffNAnteilNutzbar=naehrstoffNAnteilNutzbar;
        ziel.naehrstoffPAnteilNutzbar=naehrstoffPAnteilNutzbar;
        ziel.naehrstoffKAnteilNutzbar=naehrstoffKAnteilNutzbar;
    }



    public void copyTo(DuengeMittel ziel){
        // The two helpers set disjoint fields, so their order does not change the result.
        copyToConstants(ziel);
        copyToVariables(ziel);
    }

    /**
     * Returns HTML anchor markup; the constructor uses it as the default detailTextPost.
     */
    public static String getDefaultQuellenFragment(){
        return "Quelle: <a href=\"https://fertilizer-guide.example/index.php\" target=\"_new\">Leitfaden für die Düngung von Acker- und Grünland (\"gelbes Heft\")</a>";
    }

    public Double getLachgasFaktorWeide() {
        return lachgasFaktorWeide;
    }

    public void setLachgasFaktorWeide(Double lachgasFaktorWeide) {
        this.lachgasFaktorWeide = lachgasFaktorWeide;
    }

    public Double getThgNh3EmissionsFaktorForWeide() {
        return thgNh3EmissionsFaktorForWeide;
    }

    public void setThgNh3EmissionsFaktorForWeide(Double thgNh3EmissionsFaktorForWeide) {
        this.thgNh3EmissionsFaktorForWeide = thgNh3EmissionsFaktorForWeide;
    }




    public DuengeMittel(int duengeMittelKz){
        this(duengeMittelKz,null);
    }
    /**
     * Any code is accepted when a name is given; with a null name the code must have a case in
     * getDefaultBezeichnung, or the IllegalArgumentException from there leaves construction
     * unfinished.
     */
    public DuengeMittel(int duengeMittelKz,String bezeichnung){
        super();
        this.duengeMittelKz=duengeMittelKz;
        if (bezeichnung==null){
            // getDefaultBezeichnung is an overridable method called during construction, so a
            // subclass override runs before that subclass's own field initializers.
            this.bezeichnung=getDefaultBezeichnung();
        } else {
            this.bezeichnung=bezeichnung;
        }
        // With the amount at 0.0 the nutrient getters return null until a positive amount is set,
        // while getKosten returns the rounded product 0.0.
        this.ausbringMenge = 0.0;
        this.kostenProEinheit = 0.0;
        // Usable shares are percentages divided by 100 in the getGeliefertes methods, so the
        // default 100.0 delivers the full content.
        this.naehrstoffNAnteilNutzbar = 100.0;
        this.naehrstoffKAnteilNutzbar = 100.0;
        this.naehrstoffPAnteilNutzbar = 100.0;
        this.zeilenUeberschrift = null;
        this.detailTextPost = getDefaultQuellenFragment();
    }

    /**
     * Maps each known code to its display name, returning an empty string for the codes 7, 11 and
     * 100 to 105 rather than failing.
     */
    protected String getDefaultBezeichnung(){
        switch (duengeMittelKz){
            case 1:
                return "Milchviehgülle (Acker)";
            case 2:
                return "Milchviehgülle (Grünland)";
            case 3:
                return "Mastbullengülle";
            case 4:
                return "Mastschweinegülle";
            case 5:
                return "Jauche Rind";
            case 6:
                return "Jauche Schwein";
            case 7:
                return "";
            case 8:
                return "Rindermist";
            case 9:
                return "Schweinemist";
            case 10:
                return "Putenmist";
            case 11:
                return "";
            case 12:
                return "Stickstoff";
            case 13:
                return "Kalium";
            case 14:
                return "Phosphat";
            case 15:
                return "Kalium (chloridarm)";
            case 16:
                return "Weidegülle Rind";
            case 17:
                return "Schafmist";
            case 18:
                return "Weidegülle Koppelschaf (Einheit: Mutterschaf u. Jahr)";
            case 19:
                return "Weidegülle Hüteschaf (Einheit: Mutterschaf u. Jahr)";
            case 20:
                return "Zuchtsauengülle";
            case 21:
                return "Rebenhäcksel";
            case 30:
                return "Biogasgärrest";

                // mineraldünger ...

            case 80:
                return "Kalkammonsalpeter (KAS)";
            case 81:
                return "Diammonphosphat 18/46 (DAP)";
            case 82:
                return "Triple-Superphosphat (TSP)";
            case 83:
                return "Kornkali (40%)";
            case 84:
                return "Ammonsulfatsalpeter (ASS)";
            case 85:
                return "Harnstoff gekörnt";
            case 86:
                return "Ammonnitrat-Harnstoff-Lösung (AHL)";
            case 87:
                return "NPK 15/15/15";
            case 100:
                return "";
            case 101:
                return "";
            case 102:
                return "";
            case 103:
                return "";
            case 104:
                return "";
            case 105:
                return "";
            case 106:
                return "DC Naturphosphat P26";
            case 107:
                return "Kalimagnesia";
            case 200:
                return "N-Fixierung durch Leguminosen";
        }
        // Reached for any code without a case, for example 50 or 300.
        throw new IllegalArgumentException("Ungültige Düngemittel-Kennzahl: "+String.valueOf(duengeMittelKz)+" angegeben.");
    }


    /**
     * Kennzahlen
     */
    protected int duengeMittelKz;

    /**
     * Bezeichnungen
     */
    protected String einheit;
    /**
     * Holds escaped text when set through setBezeichnung, but the constructor stores its argument
     * or the default name unchanged.
     */
    protected String bezeichnung;
    protected String zeilenUeberschrift;
    protected String detailTextPre;
    protected String detailTextPost;

    /**
     * die Kosten sind in €/100 kg bzw per Stück angegeben, die entsprechende Einheit findet man als String in Einheit (mit einem gewissen unschärfen Grad)
     */
    protected Double kostenProEinheit;
    protected ArrayList<KzTaggedDoubleValue> kostenProEinheitProBetrZeitraum = new ArrayList<>(5);
    /**
     * die ausbringmenge ist in 100 kg bzw per Stück angegeben, die entsprechende Einheit findet man als String in Einheit (mit einem gewissen unschärfen Grad)
     */
    protected Double ausbringMenge;
    protected Double naehrstoffGehaltN;
    /**
     * Percentage shares of the matching nutrient content; null makes the matching getGeliefertes
     * method return null.
     */
    protected Double naehrstoffNAnteilNutzbar;
    protected Double naehrstoffGehaltK;
    protected Double naehrstoffKAnteilNutzbar;
    protected Double naehrstoffGehaltP;
    protected Double naehrstoffPAnteilNutzbar;
    protected Double thgNh3EmissionsFaktorForWeide;
    protected Double lachgasFaktorWeide;
    /**
     * Entries are matched by their Kz in getThgNh3EmissionsFaktorForAusbringungByAusbringung; the
     * capacity given here is only an initial size.
     */
    protected ArrayList<KzTaggedDoubleValue> thgNh3EmissionsFaktorForAusbringung = new ArrayList<>(15);
    /**
     * Null means the code range alone decides isMineralDuenger.
     */
    protected Boolean isMineralDuenger;
    /**
     * Null means the entry is liquid only if its code is in the fixed list in isFluessig.
     */
    protected Boolean isFest;
    protected Double treibhausCo2HerstellungJeEinheit;
    protected String treibhausCo2HerstellungJeEinheitQuelle;


    /**
     * Gibt die im Datensatz gespeicherten zusätzlichen Herstellungs-THG-Daten zurück
     * @return
     */
    public Double getTreibhausCo2HerstellungJeEinheit() {
        return treibhausCo2HerstellungJeEinheit;
    }

    /**
     * Multiplies the per-unit value by the amount and by 100, the same factor getAusbringMengeKg
     * uses; for example 0.5 × 3 × 100 = 150 is passed to MathHelper.round with 1.
     */
    public Double getTreibhausCo2Herstellung() {
        if (treibhausCo2HerstellungJeEinheit==null){
            return null;
        }
        if (ausbringMenge==null){
            return null;
        }
        return MathHelper.round((treibhausCo2HerstellungJeEinheit*ausbringMenge*100.0),1);
    }

    /**
     * Setzt die im Datensatz gespeicherten zusätzlichen Herstellungs-THG-Daten
     */
    public void setTreibhausCo2HerstellungJeEinheit(Double treibhausCo2HerstellungJeEinheit) {
        this.treibhausCo2HerstellungJeEinheit = treibhausCo2HerstellungJeEinheit;
    }

    /**
     * Gibt die im Datensatz gespeicherte Quelle an
     * @return
     */
    public String getTreibhausCo2HerstellungJeEinheitQuelle() {
        return treibhausCo2HerstellungJeEinheitQuelle;
    }

    /**
     * Setzt die im Datensatz gespeicherte Quelle
     */
    public void setTreibhausCo2HerstellungJeEinheitQuelle(String treibhausCo2HerstellungJeEinheitQuelle) {
        this.treibhausCo2HerstellungJeEinheitQuelle = treibhausCo2HerstellungJeEinheitQuelle;
    }

    /**
     * Linear scan in list order, so with duplicate Kz values the first entry wins; an unknown Kz
     * yields null.
     */
    public Double getThgNh3EmissionsFaktorForAusbringungByAusbringung(int kz) {
        for (KzTaggedDoubleValue thgNh3EmissionsFaktorForAusbringung:this.thgNh3EmissionsFaktorForAusbringung){
            if (thgNh3EmissionsFaktorForAusbringung.getKz().intValue() == kz){
                return thgNh3EmissionsFaktorForAusbringung.getValue();
            }
        }
        return null;

    }

    /**
     * Returns the live list, so changes made by the caller change this object.
     */
    public ArrayList<KzTaggedDoubleValue> getThgNh3EmissionsFaktorForAusbringung() {
        return thgNh3EmissionsFaktorForAusbringung;
    }

    public void setThgNh3EmissionsFaktorForAusbringung(
            ArrayList<KzTaggedDoubleValue> thgNh3EmissionsFaktorForAusbringung) {
        // Stores the given list itself; copyToConstants on this object later clears and refills
        // whatever list is stored here.
        this.thgNh3EmissionsFaktorForAusbringung = thgNh3EmissionsFaktorForAusbringung;
    }

    public boolean isFluessig(){

        // These eleven codes are liquid regardless of isFest; other codes, including
        // WSD_BIOGASGAERREST, fall through to the flag.
        if ((duengeMittelKz==WSD_GUELLE_RIND_MILCH_ACKER)||(duengeMittelKz==WSD_GUELLE_RIND_MILCH_GRUENLAND)||(duengeMittelKz==WSD_GUELLE_RIND_MAST75)||(duengeMittelKz==WSD_GUELLE_SCHWEIN5) ||(duengeMittelKz==WSD_GUELLE_ZUCHTSAU)  ||(duengeMittelKz==WSD_JAUCHE_RIND)||(duengeMittelKz==WSD_JAUCHE_SCHWEIN)||(duengeMittelKz==WSD_SONSTIG_FLUESSIG)||(duengeMittelKz==WSD_WEIDE_GUELLE_RIND)||(duengeMittelKz==WSD_WEIDE_GUELLE_SCHAF_KOPPEL)||(duengeMittelKz==WSD_WEIDE_GUELLE_SCHAF_HUETEHALTUNG)) {
            return true;
        }
        if (isFest==null){
            /* ohne Angabe gilt das Mittel als nicht flüssig */
            return false;
        }
        return !isFest.booleanValue();
    }

    public boolean isWeide(){
        // Only the three grazing codes 16, 18 and 19 count; the other slurry codes return false.
        if ((duengeMittelKz==WSD_WEIDE_GUELLE_RIND)||(duengeMittelKz==WSD_WEIDE_GUELLE_SCHAF_KOPPEL)||(duengeMittelKz==WSD_WEIDE_GUELLE_SCHAF_HUETEHALTUNG)) {
            return true;
        }
        return false;
    }



    public int getDuengeMittelKz(){
        return duengeMittelKz;
    }
    public String getEinheit(){
        return einheit;
    }
    /**
     * Turns the sup tags kept by setEinheit into XSL-FO inline markup, e.g. "m<sup>3</sup>"
     * becomes "m<fo:inline vertical-align="super" font-size="75%">3</fo:inline>"; a "<br/>" passes
     * through unchanged.
     */
    public String getEinheitXslFo(){
        if (einheit==null){
            return null;
        } else {
            return einheit.replace("<sup>","<fo:inline vertical-align=\"super\" font-size=\"75%\">").replace("</sup>","</fo:inline>");
        }
    }
    public String getBezeichnung(){
        return bezeichnung;
    }
    public Double getAusbringMenge(){
        return ausbringMenge;
    }
    public Double getAusbringMengeKg(){
        if (ausbringMenge==null){
            return null;
        }
        // Converts the amount from 100 kg units to kg, e.g. 2.5 gives 250 before rounding.
        return MathHelper.round((ausbringMenge*100.0),1);
    }

    /**
     * Unlike getAusgebrachteMengeN this neither rounds nor rejects tiny amounts, so an amount of
     * 0.0 yields 0.0 instead of null.
     */
    public Double getAusbringMengeNJeKgHarnstoff(){
        if (ausbringMenge==null){
            return null;
        }
        if (naehrstoffGehaltN==null){
            return null;
        }
        return ausbringMenge*naehrstoffGehaltN;
    }

    /**
     * Rechnet mit dem halben N-Gehalt, ohne zu prüfen ob es sich um AHL handelt.
     * @return
     */
    public Double getAusbringMengeNJeKgAhl(){
        if (ausbringMenge==null){
            return null;
        }
        if (naehrstoffGehaltN==null){
            return null;
        }
        // Example: amount 2 and N content 28 give 2 × 28 × 0.5 = 28.
        return ausbringMenge*naehrstoffGehaltN*0.5;
    }
    public Double getKostenProEinheit(){
        return kostenProEinheit;
    }
    public Double getNaehrstoffGehaltN(){
        return naehrstoffGehaltN;
    }
    public void setEinheit(String einheit){
        if (einheit!=null){
            // & must be escaped first, or the entities made in the next steps would be escaped
            // twice. After that the sup tags and <br/> are restored as real markup. Example:
            // "m<sup>3</sup> & t" becomes "m<sup>3</sup> &amp; t".
            this.einheit = einheit.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("&lt;sup&gt;","<sup>").replace("&lt;/sup&gt;","</sup>").replace("&lt;br/&gt;","<br/>");
        } else {
            this.einheit = einheit;
        }
    }
    public void setBezeichnung(String bezeichnung){
        if (bezeichnung != null){
            // Unlike setEinheit, a "<br/>" is left escaped here, and only exact lowercase sup tags
            // without attributes are restored.
            this.bezeichnung = bezeichnung.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("&lt;sup&gt;","<sup>").replace("&lt;/sup&gt;","</sup>");
        } else {
            this.bezeichnung = bezeichnung;
        }
    }
    public void setAusbringMenge(Double menge){
        this.ausbringMenge = menge;
    }
    public void setKostenProEinheit(Double kosten){
        this.kostenProEinheit = kosten;
    }
    public void setNaehrstoffGehaltN(Double naehrstoff){
        this.naehrstoffGehaltN = naehrstoff;
    }


    public String getZeilenUeberschrift() {
        return zeilenUeberschrift;
    }

    public void setZeilenUeberschrift(String zeilenUeberschrift) {
        if (zeilenUeberschrift!=null){
            this.zeilenUeberschrift = zeilenUeberschrift.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("&lt;sup&gt;","<sup>").replace("&lt;/sup&gt;","</sup>");
        } else {
            this.zeilenUeberschrift = zeilenUeberschrift;
        }
    }
    public Double getNaehrstoffNAnteilNutzbar() {
        return naehrstoffNAnteilNutzbar;
    }

    public void setNaehrstoffNAnteilNutzbar(Double naehrstoffAusbringungsefffizienzN) {
        this.naehrstoffNAnteilNutzbar = naehrstoffAusbringungsefffizienzN;
    }
    public Double getNaehrstoffGehaltK() {
        return naehrstoffGehaltK;
    }

    public void setNaehrstoffGehaltK(Double naehrstoffGehaltK) {
        this.naehrstoffGehaltK = naehrstoffGehaltK;
    }

    public Double getNaehrstoffGehaltP() {
        return naehrstoffGehaltP;
    }

    public void setNaehrstoffGehaltP(Double naehrstoffGehaltP) {
        this.naehrstoffGehaltP = naehrstoffGehaltP;
    }

    /**
     * Returns 1 for MD_SONST1 to MD_SONST4 and the two WSD_SONSTIG codes and 0 otherwise, so
     * MD_SONST5 and MD_SONST6 return 0 although their default name is also empty.
     */
    public Integer getPreferBezeichnungEdit() {
        if (duengeMittelKz==MD_SONST1){
            return 1;
        }
        if (duengeMittelKz==MD_SONST2){
            return 1;
        }
        if (duengeMittelKz==MD_SONST3){
            return 1;
        }
        if (duengeMittelKz==MD_SONST4){
            return 1;
        }
        if (duengeMittelKz==WSD_SONSTIG_FLUESSIG){
            return 1;
        }
        if (duengeMittelKz==WSD_SONSTIG_FEST){
            return 1;
        }
        return 0;
    }

    /**
     * No minimum amount applies here; e.g. 2.5 × 30 = 75 is passed to MathHelper.round with 1.
     */
    public Double getKosten(){
        if (ausbringMenge==null){
            return null;
        }
        if (kostenProEinheit==null){
            return null;
        }
        return MathHelper.round(ausbringMenge*kostenProEinheit,1);
    }

    public Double getAusgebrachteMengeN(){
        if (naehrstoffGehaltN==null){
            return null;
        }
        if (ausbringMenge==null){
            return null;
        }
        // Amounts below 0.0001, including the constructor's 0.0 and any negative value, are
        // reported as null rather than as zero nitrogen.
        if (ausbringMenge<0.0001){
            return null;
        }
        // Example: content 5.0 and amount 4 give 20 before rounding.
        return MathHelper.round(naehrstoffGehaltN*ausbringMenge,1);
    }


    public Double getGeliefertesN(){

        if (naehrstoffGehaltN==null){
            return null;
        }
        if (naehrstoffNAnteilNutzbar==null){
            return null;
        }
        if (ausbringMenge==null){
            return null;
        }
        if (ausbringMenge<0.0001){
            return null;
        }
        // The usable share is a percentage: content 5, amount 4 and share 60 give 5 × 4 × 0.6 = 12
        // before rounding.
        return MathHelper.round(naehrstoffGehaltN*ausbringMenge*(naehrstoffNAnteilNutzbar/100.0),1);
    }



    /**
     * Same checks and formula as getGeliefertesN, using the potassium content and share.
     */
    public Double getGeliefertesK(){

        if (naehrstoffGehaltK==null){
            return null;
        }
        if (naehrstoffKAnteilNutzbar==null){
            return null;
        }
        if (ausbringMenge==null){
            return null;
        }
        if (ausbringMenge<0.0001){
            return null;
        }
        return MathHelper.round(naehrstoffGehaltK*ausbringMenge*(naehrstoffKAnteilNutzbar/100.0),1);
    }



    /**
     * Same checks and formula as getGeliefertesN, using the phosphorus content and share.
     */
    public Double getGeliefertesP(){

        if (naehrstoffGehaltP==null){
            return null;
        }
        if (naehrstoffPAnteilNutzbar==null){
            return null;
        }
        if (ausbringMenge==null){
            return null;
        }
        if (ausbringMenge<0.0001){
            return null;
        }
        return MathHelper.round(naehrstoffGehaltP*ausbringMenge*(naehrstoffPAnteilNutzbar/100.0),1);
    }

    public String getDetailTextPre() {
        return detailTextPre;
    }

    public String getDetailTextPost() {
        return detailTextPost;
    }

    public Double getNaehrstoffKAnteilNutzbar() {
        return naehrstoffKAnteilNutzbar;
    }

    public Double getNaehrstoffPAnteilNutzbar() {
        return naehrstoffPAnteilNutzbar;
    }

    public void setDetailTextPre(String detailTextPre) {
        this.detailTextPre = detailTextPre;
    }

    /**
     * Stored unescaped, so HTML such as the default source fragment keeps its markup.
     */
    public void setDetailTextPost(String detailTextPost) {
        this.detailTextPost = detailTextPost;
    }

    public void setNaehrstoffKAnteilNutzbar(Double naehrstoffKAnteilNutzbar) {
        this.naehrstoffKAnteilNutzbar = naehrstoffKAnteilNutzbar;
    }

    public void setNaehrstoffPAnteilNutzbar(Double naehrstoffPAnteilNutzbar) {
        this.naehrstoffPAnteilNutzbar = naehrstoffPAnteilNutzbar;
    }

    public ArrayList<KzTaggedDoubleValue> getKostenProEinheitProBetrZeitraum() {
        return kostenProEinheitProBetrZeitraum;
    }

    /**
     * Stores the given list itself rather than copying it into the existing one.
     */
    public void setKostenProEinheitProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kostenProEinheitProBetrKz) {
        this.kostenProEinheitProBetrZeitraum = kostenProEinheitProBetrKz;
    }

    /**
     * Linear scan with the first matching Kz winning; when nothing matches it returns null and
     * does not fall back to kostenProEinheit.
     */
    public Double getKostenProEinheitForBetrZeitraum(int kz){
        for (KzTaggedDoubleValue o:kostenProEinheitProBetrZeitraum){
            if (o.getKz().intValue() == kz){
                return o.getValue();
            }
        }
        return null;
    }

    public Boolean getIsFest() {
        return isFest;
    }

    /**
     * Consulted by isFluessig only for codes outside its fixed liquid list.
     */
    public void setIsFest(Boolean isFest) {
        this.isFest = isFest;
    }
}
