/*
 * Computes pig-keeping results on top of the generic animal-keeping calculator: Mwst label texts,
 * the contribution margin and a chain of per-animal greenhouse-gas figures. Feed-intake getters
 * supplied by subclasses yield excreted volatile solids and excreted nitrogen. Those feed the
 * methane and CO2 results and the ammonia and nitrous-oxide results, both for slurry and for solid
 * manure with liquid manure. Each step returns null as soon as an input it needs is null, so one
 * missing parameter empties every result built on it. Manure-store factors are averaged over the
 * store types in param.getGuelleLagerArtUsed(), weighted by each type's percentage share.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.SchweineHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.GuelleLager;
import de.ixtero.lfl.idb.api.types.complex.SchweineHaltungLeistungsabhDefaults;

import java.util.List;

/**
 * T is the input bean read through the inherited param field, and L is its performance-dependent
 * defaults type.
 */
public abstract class SchweineHaltungBerech<T extends SchweineHaltungParamIn<T, L>, L extends SchweineHaltungLeistungsabhDefaults<L>> extends TierHaltungBerech<T> {

    protected static final long serialVersionUID = 1L;

    public SchweineHaltungBerech(T params) {
        super(params);

    }

    public String getFerkelPreisMwstText() {

        return getMwstText(param.getFerkelPreisMwst());
    }

    public String getFerkelPreisMwstTextSimple() {

        return getMwstTextSimple(param.getFerkelPreisMwst());
    }

    public String getFutterMwstText() {

        return getMwstText(param.getFutterMwst());
    }

    public String getFutterMwstTextSimple() {

        return getMwstTextSimple(param.getFutterMwst());
    }

    public String getFutSchrotMischMwstText() {

        return getMwstText(param.getFutSchrotMischMwst());
    }

    public String getFutSchrotMischMwstTextSimple() {

        return getMwstTextSimple(param.getFutSchrotMischMwst());
    }

    /**
     * NACHKALKULATION
     */
    public abstract Double getDeckbeitrProGesamtBetrachtungsEinheit();

    /**
     * Revenue minus variable costs, rounded to one decimal, e.g. 1200.04 - 850.0 gives 1150.0? no,
     * gives 350.0 after rounding 350.04. If revenue is missing the result is the negated costs,
     * and if costs are missing it is the revenue. Both one-sided cases are returned unrounded, and
     * the result is null only when both sums are missing.
     */
    @Override
    public Double getDeckungsBeitrag() {

        if (getSumVarEinnahmen() == null) {
            return getSumVarKosten() == null ? null : -this.getSumVarKosten();
        } else if (getSumVarKosten() == null) {
            return getSumVarEinnahmen();
        } else {
            return MathHelper.round((getSumVarEinnahmen() - getSumVarKosten()), 1);
        }
    }

    @Override
    public String getArbeitbedarfHilfeText() {

        return "Der AKh-Bedarf ist abhängig von Bestandsgröße, Haltungsform, Mechanisierungsgrad und Intensität der Bestandsbetreuung. Er beinhaltet neben der Tierbetreuung und den anteiligen Arbeiten für die Betriebsführung grundsätzlich auch die Ausbringung des Wirtschaftsdüngers (in der Vorbelegung ist die Arbeitszeit für die Wirtschaftsdüngerausbringung allerdings nicht im AKh-Bedarf enthalten, da von einer überbetrieblichen Ausbringung ausgegangen wird).";
    }

    @Override
    public String getBasisDeckungsBeitragsFuerVollkostenText() {

        return "Basis der weiteren Berechnungen ist der Deckungsbeitrag inkl. sonstiger Leistungen/Prämien";
    }

    /**
     * Gesamtbetrieb Treibhausgasbewertung
     */
    @Override
    public Double getThgOrgVsStallGuelleZuCh4Faktor() {

        // Each of the three inputs is required; the store list is checked here because the loop
        // below iterates it.
        if(param.getThgCh4Maximum()==null) {
            return null;
        }

        if(param.getThgCh4Dichte()==null) {
            return null;
        }

        if(param.getGuelleLagerArtUsed()==null) {
            return null;
        }

        final Double faktor = param.getThgCh4Maximum() ;

        // The shares are not checked to add up to 100, so the weights are used exactly as stored.
        double gewSum = 0;

        // nach Anteil der Lagerarten gewichtete Methanumwandlung
        for (GuelleLager gl : param.getGuelleLagerArtUsed()) {
            gewSum += ((double) gl.getProzentUsed()) / 100.0 * gl.getMethanUmwandlungJeM3Schwein();
        }

        // Maximum yield times weighted conversion times density, rounded to four decimals, e.g.
        // 0.45 * 0.16 * 0.67 = 0.04824 gives 0.0482.
        return MathHelper.round((faktor * gewSum) * param.getThgCh4Dichte(), 4);
    }

    public abstract Double getBruttoEnergieAufnahmeJeTier();
    public abstract Double getTmAufnahmeJeTier();
    public abstract Double getOrganischeMasseAufnahmeJeTier();
    public abstract Double getVerdauteOrgMasseAufnahmeJeTier();
    public abstract Double getRohascheAufnahmeJeTier();
    public abstract Double getRohproteinAufnahmeJeTier();
    public abstract Double getVerdautesRohproteinAufnahmeJeTier();

    /**
     * Dry-matter intake times the undigested share of organic matter times the non-ash share of
     * dry matter, rounded to two decimals. Example: intake 500, organic 470, digested 400 and ash
     * 30000 give 500 * (70/470) * (1 - 30/500) = 70.0.
     */
    public Double getThgSchweinOrgTrockSubstanzAusscheidungKgVs(){

        Double tmAufnahme = getTmAufnahmeJeTier();
        Double orgMasse = getOrganischeMasseAufnahmeJeTier();
        Double verdautOrgMasse = getVerdauteOrgMasseAufnahmeJeTier();
        Double rohasche = getRohascheAufnahmeJeTier();

        if(tmAufnahme == null){
            return null;
        }

        if(orgMasse == null){
            return null;
        }

        if(verdautOrgMasse == null){
            return null;
        }

        if(rohasche == null){
            return null;
        }

        // A zero organic-matter intake is not guarded and gives a non-finite coefficient.
        Double verdchlichkCoef = verdautOrgMasse/orgMasse;

        return MathHelper.round((tmAufnahme * (1.0 - verdchlichkCoef) * (1.0 - (rohasche/1000.0)/tmAufnahme)), 2);
    }

    /**
     * Excreted volatile solids times the weighted slurry methane factor from
     * getThgOrgVsStallGuelleZuCh4Faktor, rounded to two decimals.
     */
    public Double getThgSchweinOrgAusscheidungKgCh4Guelle() {

        Double ch4Ausscheidg = getThgSchweinOrgTrockSubstanzAusscheidungKgVs();
        Double ch4Bildung = getThgOrgVsStallGuelleZuCh4Faktor();

        if(ch4Ausscheidg == null) {
            return null;
        }

        if(ch4Bildung == null) {
            return null;
        }

        Double ch4 = (ch4Ausscheidg * ch4Bildung);

        return MathHelper.round(ch4, 2);
    }

    /**
     * Converts the slurry methane into the CO2 figure with the parameter factor and rounds it to a
     * whole number.
     */
    public Double getThgSchweinOrgAusscheidungKgCo2Guelle() {

        Double ch4Ausscheidg = getThgSchweinOrgAusscheidungKgCh4Guelle();

        if(ch4Ausscheidg == null) {
            return null;
        }

        Double co2 = param.getThgUmrechMethanZuCo2();

        if(co2 == null) {
            return null;
        }

        Double co2Ausscheidg = (ch4Ausscheidg * co2);

        return MathHelper.round(co2Ausscheidg, 0);
    }

    /**
     * Ausgangsstoff
     */
    protected abstract Double getThgNverbrauch();

    /**
     * Nitrogen excreted: crude-protein intake divided by 1000 and by the protein-to-N factor,
     * minus the nitrogen used up from the subclass. Example: 60000 / 1000 / 6.25 = 9.6, minus 3.1,
     * gives 6.5.
     */
    public Double getThgStickstoffAusscheidungKgN(){

        if(param.getThgUmrechXpZuN() == null) {
            return null;
        }

        Double xpAufnahme = getRohproteinAufnahmeJeTier();

        if(xpAufnahme == null){
            return null;
        }

        Double nAufnahme = (xpAufnahme / 1000.0) / param.getThgUmrechXpZuN();

        Double nVerbrauchtGesamt = getThgNverbrauch();

        if(nVerbrauchtGesamt == null) {
            return null;
        }

        return MathHelper.round(nAufnahme-nVerbrauchtGesamt, 2);
    }

    /**
     * Festmist und Jauche
     */

    public abstract Double getThgUmrechNH3AusGuelleStall();

    public abstract Double getThgUmrechNH3AusMistStall();

    /**
     * The urine share is fixed at 70% of the excreted nitrogen, e.g. 6.5 * 0.7 = 4.55.
     */
    public Double getThgSchweinStickstoffAusscheidungKgNHarn(){

        Double totStAusgestCoef = getThgStickstoffAusscheidungKgN();

        if(totStAusgestCoef == null){
            return null;
        }

        Double tanGehCoef = 0.7;

        return MathHelper.round((totStAusgestCoef*tanGehCoef), 2);
    }

    /**
     * The faeces share is the rest, e.g. 6.5 - 4.55 = 1.95, so urine and faeces always add up to
     * the total before rounding.
     */
    public Double getThgSchweinStickstoffAusscheidungKgNFest(){

        Double totN = getThgStickstoffAusscheidungKgN();
        Double urin = getThgSchweinStickstoffAusscheidungKgNHarn();

        if(totN == null) {
            return null;
        }

        if(urin == null) {
            return null;
        }

        Double fest = (totN-urin);

        return MathHelper.round(fest, 2);
    }

    @Override
    public Double getThgIndirektNh3WidueStallGuelle()
    {
        // Urine nitrogen times the subclass slurry stall factor, rounded to one decimal.
        Double tanStall = getThgSchweinStickstoffAusscheidungKgNHarn();

        if(tanStall == null) {
            return null;
        }

        if(getThgUmrechNH3AusGuelleStall() == null) {
            return null;
        }

        return MathHelper.round((tanStall * getThgUmrechNH3AusGuelleStall()), 1);
    }

    @Override
    public Double getThgIndirektNh3nEmissionenFaktorGuelle() {

        if(param.getGuelleLagerArtUsed() == null) {
            return null;
        }


        // Store-weighted ammonia factor per kg urine nitrogen, rounded to three decimals; for an
        // empty list it returns 0.0, not null.
        double gewSum = 0;

        for (GuelleLager gl : param.getGuelleLagerArtUsed()) {
            gewSum += ((double) gl.getProzentUsed()) / 100.0 * gl.getNh3nLagerJeKgTanSchwein();
        }

        return MathHelper.round(gewSum, 3);
    }

    @Override
    public Double getThgKuhStickstoffAusscheidungKgNHarnImStallUmgewandelt(){

        // Nitrogen leaving the stall: 90% of the urine N left after stall ammonia plus 10% of
        // faeces N. Example: (4.55 - 0.9) * 0.9 + 1.95 * 0.1 = 3.48.
        Double urin = getThgSchweinStickstoffAusscheidungKgNHarn();
        Double nh3Stall = getThgIndirektNh3WidueStallGuelle();
        Double feces = getThgSchweinStickstoffAusscheidungKgNFest();

        if(urin == null){
            return null;
        }

        if(nh3Stall == null){
            return null;
        }

        if(feces == null){
            return null;
        }

        Double norg = 0.10;
        Double tan = 0.90;
        return MathHelper.round(((urin-nh3Stall)*tan + feces * norg),2);
    }

    @Override
    public Double getThgKuhOrgAusscheidungKgCh4Jauche(){

        // Liquid-manure methane is taken to equal the in-stall value.
        return getThgKuhOrgAusscheidungKgCh4InStallJauche();
    }

    @Override
    public Double getThgKuhOrgAusscheidungKgCh4InStallJauche(){

        // Volatile solids times the liquid-manure methane factor from the superclass, rounded to
        // two decimals.
        Double ch4Ausscheidg = getThgSchweinOrgTrockSubstanzAusscheidungKgVs();
        Double ch4Bildung = getThgOrgVsStallJaucheZuCh4Faktor();

        if(ch4Ausscheidg == null){
            return null;
        }

        if(ch4Bildung == null){
            return null;
        }

        Double ch4 = (ch4Ausscheidg * ch4Bildung);

        return MathHelper.round(ch4, 2);
    }

    @Override
    public Double getThgNo2nDirektAusWidueJauche(){

        // Total excreted nitrogen, not only the urine part, is multiplied by the parameter factor.
        Double totN = getThgStickstoffAusscheidungKgN();
        Double urinToN2on = param.getThgUmrechRindN2OAusNJauche();

        if(totN == null){
            return null;
        }

        if(urinToN2on == null){
            return null;
        }

        Double n2on = (totN * urinToN2on);

        return MathHelper.round(n2on, 3);
    }

    @Override
    public Double getThgN2onEmissionenDirektJauche(){

        // Sum of the bedding and urine parts; if either is null the sum is null.
        Double stroh = getThgN2onEmissionenDirektEinstreuJauche();
        Double urin = getThgNo2nDirektAusWidueJauche();

        if(stroh == null){
            return null;
        }

        if(urin == null) {
            return null;
        }

        Double summe = (stroh+urin);

        return MathHelper.round(summe, 3);
    }

    public abstract Double getThgUmrechNH3AusFestmistJaucheStall();

    @Override
    public Double getThgIndirektNh3WidueFestmistStallJauche()
    {
        // Urine nitrogen times the subclass factor for solid manure with liquid manure, rounded to
        // three decimals.
        Double harnN = getThgSchweinStickstoffAusscheidungKgNHarn();

        if(harnN == null){
            return null;
        }

        Double umrechNh3 = getThgUmrechNH3AusFestmistJaucheStall();

        if(umrechNh3 == null){
            return null;
        }

        Double tanIndirektMist = (harnN*umrechNh3);

        return MathHelper.round((tanIndirektMist), 3);
    }

    @Override
    public Double getThgIndirektNh3WidueLagerJauche(){

        if(param.getThgUmrechSchweinNH3AusJaucheLager() == null) {
            return null;
        }

        // The two constants multiply to 0.117, the fraction of nitrogen after reaction that is
        // counted as liquid-manure TAN.
        Double jaucheLager = 0.9;
        Double gesamtJauche = 0.13;
        Double mistOrg = getThgSchweinStickstoffAusscheidungKgNFest();
        Double mistTanIndirekt = getThgIndirektNh3WidueFestmistStallJauche();
        Double totN = getThgSchweinStickstoffAusscheidungKgNHarn();

        if(mistTanIndirekt == null){
            return null;
        }

        if(totN == null){
            return null;
        }

        if(mistOrg == null){
            return null;
        }

        // 40% of the urine N left after the stall loss is moved from TAN to the organic pool.
        Double mistTan = totN-mistTanIndirekt;
        Double mistOrgNachReakt = mistOrg + (mistTan*0.4);
        Double mistTanNachReakt = totN-mistTanIndirekt-(mistTan*0.4);
        // The 40% shift cancels in this sum, so it equals faeces N plus the remaining urine N.
        // Example: 1.95 + (4.55 - 0.5) = 6.0, and 6.0 * 0.117 = 0.702.
        Double totNNachReakt = mistOrgNachReakt + mistTanNachReakt;
        Double jaucheTan = (totNNachReakt)*gesamtJauche*jaucheLager;

        Double nh3Jauche = (jaucheTan * param.getThgUmrechSchweinNH3AusJaucheLager());

        return MathHelper.round(nh3Jauche, 3);
    }

    @Override
    public Double getThgIndirektNh3WidueLagerFestmistEinstreuJauche(){

        if(param.getThgUmrechSchweinNH3AusMistLager() == null) {
            return null;
        }

        // Repeats the liquid-manure split from getThgIndirektNh3WidueLagerJauche, so the constants
        // 0.9, 0.13 and 0.4 must be kept equal in both methods.
        Double mistOrg = getThgSchweinStickstoffAusscheidungKgNFest();
        Double mistTanIndirekt = getThgIndirektNh3WidueFestmistStallJauche();
        Double totN = getThgSchweinStickstoffAusscheidungKgNHarn();

        if(mistTanIndirekt == null){
            return null;
        }

        if(totN == null){
            return null;
        }

        if(mistOrg == null){
            return null;
        }

        Double jaucheLager = 0.9;
        Double gesamtJauche = 0.13;

        //TAN von Mist
        Double mistTan = totN-mistTanIndirekt;
        Double mistOrgNachReakt = mistOrg + (mistTan*0.4);
        Double mistTanNachReakt = totN-mistTanIndirekt-(mistTan*0.4);
        Double totNNachReakt = mistOrgNachReakt + mistTanNachReakt;
        Double jaucheTan = (totNNachReakt)*gesamtJauche*jaucheLager;

        // Checked only after the split above, but a null still returns null before any result is
        // used.
        if(getThgStickstoffgehaltEinstreu() == null){
            return null;
        }

        Double tanStroh = getThgStickstoffgehaltEinstreu() * 0.5;
        //Also gehen 50% von TAN von Stroh/Einstreu in Festmist

        //TAN von Zusammensetzung Festmist und Stroh im Lager

        Double mistTanVerdnung = jaucheTan;
        Double strohTan = tanStroh;
        // TAN left in the solid manure minus the part drained off as liquid manure, plus half of
        // the bedding N. Example: 4.05 * 0.6 = 2.43, minus 0.702, plus 2 * 0.5 gives 2.728.
        Double GesamtTanVerd =  mistTanNachReakt - mistTanVerdnung + strohTan;


        Double nh3Mist = (GesamtTanVerd * param.getThgUmrechSchweinNH3AusMistLager());

        return MathHelper.round(nh3Mist, 3);
    }

    @Override
    public Double getThgNo2nDirektAusWidueGuelle(){

        // Total excreted nitrogen times the slurry stall factor from the superclass, rounded to
        // three decimals.
        Double totN = getThgStickstoffAusscheidungKgN();
        Double urinToN2on = getThgStickstoffStallGuelleZuN2onFaktor();

        if(totN == null){
            return null;
        }

        if(urinToN2on == null){
            return null;
        }

        Double n2on = ((totN * urinToN2on));

        return MathHelper.round(n2on, 3);
    }


    @Override
    public Double getThgIndirektNh3EinstreuGuelle(){

        if(getThgStickstoffgehaltEinstreu() == null) {
            return null;
        }

        if(param.getThgUmrechSchweinNH3AusMistLager() == null) {
            return null;
        }

       // Half of the bedding nitrogen is counted as TAN, as in the solid-manure storage step.
       Double tan = 0.5; //Mist_stroh

        Double tanEinstreu = getThgStickstoffgehaltEinstreu()*tan;

        Double nh3Einstreu = tanEinstreu*param.getThgUmrechSchweinNH3AusMistLager();

        return MathHelper.round(nh3Einstreu, 2);

    }

    //gibt an ob mit Gülle weitergerechnet wird
    public boolean getGuelleSichtbar() {
        // Only type code 1 selects slurry, and only code 3 selects solid manure with liquid
        // manure; any other code makes both flags false.
        if (param.getWidueDuengerArt() == 1) {
            return true;
        } else {
            return false;
        }

    }

    //gibt an ob mit Festmist und Jauche weitergerechnet wird
    public boolean getFestmistJaucheSichtbar() {
        if (param.getWidueDuengerArt() == 3) {
            return true;
        } else {
            return false;
        }

    }

    public abstract Double getTreibhausGesamtEmissionen();
    public abstract Double getTreibhausAusBetrMitEinsatzUndZukauf();

    /**
     * Total emissions minus the part from farm inputs and purchases, rounded to a whole number;
     * null if either is missing.
     */
    public Double getTreibhausAusTierhaltung() {
        Double gesamt = getTreibhausGesamtEmissionen();

        if(gesamt == null) {
            return null;
        }

        Double agrar = getTreibhausAusBetrMitEinsatzUndZukauf();
        if(agrar == null) {
            return null;
        }
        return MathHelper.round(gesamt - agrar, 0);
    }

}
