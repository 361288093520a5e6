/*
 * Computes, per dairy goat and year, the figures of a goat enterprise from the MilchziegeParamIn
 * bean in param: milk, lamb and cull revenue, manure, bedding and pasture nutrients with their
 * fertiliser value, rearing feed, energy balance, variable costs, contribution margins and
 * roughage full costs. Nothing is cached; each getter recomputes from param and sibling getters on
 * every call and returns null once any needed input is null, so gaps reach the margins.
 * computeParamsFromBerechnungen stores pasture N, P, K totals, manure and bedding in param, and
 * the nutrient-value getters read those stored fields, so they track current inputs only after it
 * runs.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchziegeParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IVkGrobfutterBerech;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MilchziegeAufzuchtWoche;

/**
 * Specialises TierHaltungBerech for MilchziegeParamIn and adds the IVkGrobfutterBerech roughage
 * full-cost figures; the overrides below supply goat formulas for hooks declared in the
 * supertypes.
 */
public class MilchziegeBerech extends TierHaltungBerech<MilchziegeParamIn> implements IVkGrobfutterBerech
{
    private static final long serialVersionUID = 1L;


    /**
     * Every computing getter reads param without a null check, so a non-null bean is a
     * precondition for them; only computeParamsFromBerechnungen tests param for null.
     */
    public MilchziegeBerech(MilchziegeParamIn paramIn)
    {
        super(paramIn);        
    }

   
    /**
     * Copies derived quantities into param before delegating, so later reads of the stored pasture
     * totals, WidueMistAnfall and the used bedding amount see values from the current inputs.
     */
    @Override
    public void computeParamsFromBerechnungen(boolean isErgebnisImport) {
        if (param != null) {
            // On a result import the stored values are kept; only a fresh calculation overwrites
            // them.
            if (!isErgebnisImport) {
                // Ergebnisse von mengenbezogenen Werten einstellen
                param.setWidueAnfallNGesamtWeideUsed(this.getWeideNaehrN());
                // A null total from getWeideNaehrN, P or K is written through as null, which then
                // makes the matching getWiedueNaehrStoffWert*Weide return null.
                param.setWidueAnfallPGesamtWeideUsed(this.getWeideNaehrP());
                param.setWidueAnfallKGesamtWeideUsed(this.getWeideNaehrK());

                // The manure amount becomes WidueMistAnfall, the base of
                // getWidueMistAnfallMistStall* and getWidueMistAusbringKosten; bedding is stored
                // as getEinstreuStall, the tonnes times 10.
                param.setWidueMistAnfall(getMistStall());
                param.setEinstreuMengeUsed(getEinstreuStall());
            }
        }
        // The superclass step runs last, after param holds the new values, and also runs when
        // param is null or on import.
        super.computeParamsFromBerechnungen(isErgebnisImport);
    }


    /**
     * The fields declared here hold no calculation state, so the new instance depends only on the
     * bean passed in.
     */
    @Override
    public MilchziegeBerech createNew(MilchziegeParamIn param)
    {
        return new MilchziegeBerech(param);
    }




    
    /*###############################################################
     * mwst texte
     */
    public String getMilchPreisMwstText()
    {
        // Each getter pair in this block passes one VAT field of param to the inherited
        // getMwstText or getMwstTextSimple; formatting and null handling are left to those two
        // methods.
        return getMwstText(param.getMilchPreisMwst());
    }
    
    public String getMilchPreisMwstTextSimple()
    {
        return getMwstTextSimple(param.getMilchPreisMwst());
    }    
    
    public String getLammVerkaufMwstText()
    {
        return getMwstText(param.getLammVerkaufMwst());
    }
    
    public String getLammVerkaufMwstTextSimple()
    {
        return getMwstTextSimple(param.getLammVerkaufMwst());
    }    
    
    public String getLammVerkaufVorkostenMwstText()
    {
        return getMwstText(param.getLammVerkaufVorkostenMwst());
    }
    
    public String getLammVerkaufVorkostenMwstTextSimple()
    {
        return getMwstTextSimple(param.getLammVerkaufVorkostenMwst());
    }     
    
    public String getAltZiegenVerkaufMwstText()
    {
        return getMwstText(param.getAltZiegenVerkaufMwst());
    }
    
    public String getAltZiegenVerkaufMwstTextSimple()
    {
        return getMwstTextSimple(param.getAltZiegenVerkaufMwst());
    }     
    
    public String getAltZiegenVerkaufVermarktungsMwstText()
    {
        return getMwstText(param.getAltZiegenVerkaufVermarktungsMwst());
    }
    
    public String getAltZiegenVerkaufVermarktungsMwstTextSimple()
    {
        return getMwstTextSimple(param.getAltZiegenVerkaufVermarktungsMwst());
    }

    public String getAufzuchtFutMilchMwstText()
    {
        return getMwstText(param.getAufzuchtFutMilchMwst());
    }
    
    public String getAufzuchtFutMilchMwstTextSimple()
    {
        return getMwstTextSimple(param.getAufzuchtFutMilchMwst());
    }    
    
    public String getAufzuchtFutKraftfutterMwstText()
    {
        return getMwstText(param.getAufzuchtFutKraftfutterMwst());
    }
    
    public String getAufzuchtFutKraftfutterMwstTextSimple()
    {
        return getMwstTextSimple(param.getAufzuchtFutKraftfutterMwst());
    }     
    
    public String getAufzuchtFutHeuMwstText()
    {
        return getMwstText(param.getAufzuchtFutHeuMwst());
    }
    
    public String getAufzuchtFutHeuMwstTextSimple()
    {
        return getMwstTextSimple(param.getAufzuchtFutHeuMwst());
    }    
    
    public String getAufzuchtFutGrundfutterMwstText()
    {
        return getMwstText(param.getAufzuchtFutGrundfutterMwst());
    }
    
    public String getAufzuchtFutGrundfutterMwstTextSimple()
    {
        return getMwstTextSimple(param.getAufzuchtFutGrundfutterMwst());
    }    

    
    public String getKlauenPflegeMwstText()
    {
        return getMwstText(param.getKlauenPflegeMwst());
    }
    
    public String getKlauenPflegeMwstTextSimple()
    {
        return getMwstTextSimple(param.getKlauenPflegeMwst());
    }
    
    public String getBockMwstText()
    {
        return getMwstText(param.getBockMwst());
    }
    
    public String getBockMwstTextSimple()
    {
        return getMwstTextSimple(param.getBockMwst());
    }    
    
    public String getBockAltMwstText()
    {
        return getMwstText(param.getBockAltMwst());
    }
    
    public String getBockAltMwstTextSimple()
    {
        return getMwstTextSimple(param.getBockAltMwst());
    }     
    
    public String getBockAltVermarktungskostenMwstText()
    {
        return getMwstText(param.getBockAltVermarktungskostenMwst());
    }    
    
    public String getBockAltVermarktungskostenMwstTextSimple()
    {
        return getMwstTextSimple(param.getBockAltVermarktungskostenMwst());
    }    
    
    
    /*###############################################################
     * Leistungen
     */    
    public Double getBestandsergaenzungsQuote()
    {
        // Percent form of getBestandsergaenzungsQuoteFaktor: a factor of 0.25 becomes 25.0 at
        // precision 1. Null whenever NutzungsDauer is null.
        if (getBestandsergaenzungsQuoteFaktor() == null)
            return null;

        //Kennlinie
        return MathHelper.round(getBestandsergaenzungsQuoteFaktor()*100,1);
    }

    
    /**
     * Replacement share per year as the reciprocal of NutzungsDauer at precision 3;
     * getAnzahlJungziegen and getAltZiegenErloes multiply with this factor, not with the percent
     * value.
     */
    public Double getBestandsergaenzungsQuoteFaktor()
    {
        if (param.getNutzungsDauer() == null)
            return null;
        
        //Kennlinie
        return MathHelper.round(1/param.getNutzungsDauer(),3);
    }    
    
    /**
     * Young goats raised per dairy goat: the replacement factor raised by the percent loss of
     * young goats. Example: factor 0.2 and VerlusteJungziege 10 give (1 + 0.1) * 0.2 = 0.22. The
     * count feeds the young-goat manure, bedding, nutrient and energy figures, getVerkaufteLaemmer
     * and getAufzuziehendeLaemmer.
     */
    public Double getAnzahlJungziegen()
    {
        if (getBestandsergaenzungsQuoteFaktor() == null)
            return null;
        
        if (param.getVerlusteJungziege() == null)
            return null;
        
        //Kennlinie
        //(1+Verluste Jungziegen)*Anzahl Jungziegen je Milchziege [St"uck je Tier und Jahr] - siehe Bestandsergaenzungsquote
        return MathHelper.round(
                (1+param.getVerlusteJungziege()/100d) *
                getBestandsergaenzungsQuoteFaktor(),
                2);
    }


    /**
     * Example: 1 kidding per year, ZwillingsGebProz 50 and VerlusteLamm 10 give 1 * 1.5 * 0.9 =
     * 1.35 lambs per goat and year. Both percentages are divided by 100d, so they are entered as
     * whole percent.
     */
    public Double getErzeugteLaemmer()
    {
        if (param.getLammungenJeJahr() == null)
            return null;
        
        if (param.getZwillingsGebProz() == null)
            return null;
        
        if (param.getVerlusteLamm() == null)
            return null;
        
        //anzahl erzeugte Laemmer	St"uck
        //Lammungen je Ziege und Jahr * (1+ Zwillingsgeburtenanteil Ziegen)* (1-Verlust Laemmer) 
        return MathHelper.round(
                param.getLammungenJeJahr() *
                (1+param.getZwillingsGebProz()/100d) *
                (1-param.getVerlusteLamm()/100d)
                ,2);
    }


    /**
     * Lambs left after replacement young goats are kept: 1.35 produced minus 0.22 young goats
     * gives 1.13. The difference is not clamped, so replacement above production yields a negative
     * count.
     */
    public Double getVerkaufteLaemmer()
    {
        if (getAnzahlJungziegen() == null)
            return null;

        if (getErzeugteLaemmer() == null)
            return null;

        // anzahl erzeugte Laemmer - Anzahl Jungziegen
        return MathHelper.round(getErzeugteLaemmer()-getAnzahlJungziegen(),2);
    }



    /**
     * For AufzuchtMilchArtKz 1 the whole rearing milk amount counts as fed and so unsold; any
     * other code gives 0. Code 1 depends on getAufzuchtMengeMilch and so on the rearing table and
     * lamb counts, and returns null when those cannot be computed.
     */
    public Double getSelbstVerfuetterteMilchMenge()
    {
        if (param.getAufzuchtMilchArtKz() == null)
            return null;
        
        //selbst verfuetterte Milchmenge	kg	hier bei Ziegenmilch (Milchziegenfutter) automatisch
        
        if (param.getAufzuchtMilchArtKz() == 1)
        {
            //kz 1 = Ziegenmilch, so dort muss die milch verfuettert werden
            return getAufzuchtMengeMilch();
        }
        //ansonsten wird nichts verfuettert
        return 0d;
    }


    /**
     * Example: MilchLeistung 800 kg, 100 kg fed to kids and 20 kg not sold for other reasons give
     * 680.0 kg. A null in any term makes the result null rather than counting it as zero.
     */
    public Double getVerkaufteMilch()
    {
        if (param.getMilchLeistung() == null)
            return null;

        if (getSelbstVerfuetterteMilchMenge() == null)
            return null;

        if (param.getMilchSonstGruendeNichtVerkauft() == null)
            return null;

        //verkaufte Milch	kg		Milch-Leistung - selbst verfuetterte Milchmenge - Milchmenge nicht verkauft aus sonstigen Gruenden

        return MathHelper.round(
                (param.getMilchLeistung()- (
                getSelbstVerfuetterteMilchMenge() +
                param.getMilchSonstGruendeNichtVerkauft())
                )
                ,1);
    }
    

    /**
     * MilchPreis is in cent per kg, hence the factor 0.01: 680 kg at 70 ct gives 476.0 euro.
     * getVkDeckenderPreis and setVkDeckenderPreis read and write this same price.
     */
    public Double getMilchErloes()
    {
        if (param.getMilchPreis() == null)
            return null;

        if (getVerkaufteMilch() == null)
            return null;
        
        //Erloese aus Milch	Euro		verkaufte Milch * Milchpreis ( / 100 von ct in Euro)
        return MathHelper.round(
                getVerkaufteMilch() * param.getMilchPreis()*0.01,1);
    }


    /**
     * Net revenue per colostrum lamb: price times weight less pre-costs, e.g. 4 * 5 - 2 = 18.00
     * euro.
     */
    public Double getLammErloesBiestMilchJeLamm()
    {
        if (param.getLammPreisBiestMilch() == null)
            return null;
        
        if (param.getLammGewichtBiestMilch() == null)
            return null;
        
        if (param.getLammBiestMilchVorkosten() == null)
            return null;
        
        //Erloes aus Laemmern (Biestmilchverkauf) pro Stueck	Euro	Preis Laemmer Biestmilchverkauf * Gewicht Laemmer Biestmilch - Vorkosten Laemmer Biestmilchverkauf
        return MathHelper.round(
                param.getLammPreisBiestMilch() *
                param.getLammGewichtBiestMilch() -
                param.getLammBiestMilchVorkosten()
                ,2);
    }


    /**
     * Same formula as the colostrum variant, using the eight-week price, weight and pre-cost
     * fields.
     */
    public Double getLammErloesAchtWochenJeLamm()
    {
        if (param.getLammPreisAchtWochen() == null)
            return null;
        
        if (param.getLammGewichtAchtWochen() == null)
            return null;
        
        if (param.getLammAchtWochenVorkosten() == null)
            return null;
        
        //Erloes aus Laemmern (achtwoechiger Verkauf) pro Stueck	Euro
        //Preis Laemmer achtwoechiger Verkauf * Gewicht Laemmer achtwoechiger Verkauf - Vorkosten Laemmer achtwoechiger Verkauf
        return MathHelper.round(
                param.getLammPreisAchtWochen() *
                param.getLammGewichtAchtWochen() -
                param.getLammAchtWochenVorkosten()
                ,2);
    }    
    

    /**
     * Sold lambs not sold at eight weeks count as colostrum sales: 1.13 sold with 0.5 eight-week
     * sales leave 0.63. The eight-week count is an input, so it can exceed the sold lambs and make
     * this negative.
     */
    public Double getLammBiestMilchAnzahlVerkauf()
    {
        if (getVerkaufteLaemmer() == null)
            return null;

        if (param.getLammAchtWochenAnzahlVerkauf() == null)
            return null;
        
        //Anzahl Laemmer Verkauf als Biestmilch	Stueck		verkaufte Laemmer - Anzahl Laemmer Verkauf als 8-Wochenlaemmer

        return MathHelper.round(
                getVerkaufteLaemmer()-
                param.getLammAchtWochenAnzahlVerkauf()
                ,2);
    }


    /**
     * Per-lamb colostrum revenue times the derived colostrum count, e.g. 18.00 * 0.63 = 11.34.
     */
    public Double getLammErloesBiestMilch()
    {
        if (getLammErloesBiestMilchJeLamm() == null)
            return null;

        if (getLammBiestMilchAnzahlVerkauf() == null)
            return null;
        
        //Erloes aus Laemmern (Biestmilch)	Euro	Erloes aus Laemmer Verkauf Biestmilch * Anzahl Laemmer Verkauf Biestmilch
        return MathHelper.round(
                getLammErloesBiestMilchJeLamm() *
                getLammBiestMilchAnzahlVerkauf(),
                2);
    }


    /**
     * Uses the input count LammAchtWochenAnzahlVerkauf directly, while the colostrum path uses a
     * derived count.
     */
    public Double getLammErloesAchtWochen()
    {
        if (getLammErloesAchtWochenJeLamm() == null)
            return null;

        if (param.getLammAchtWochenAnzahlVerkauf() == null)
            return null;
        
        //Erloes aus Laemmern (achtwoechiger Verkauf)	Euro	Erloes aus Laemmer pro Stueck  * Anzahl Laemmer Verkauf als 8-Wochenlaemmer
        return MathHelper.round(
                getLammErloesAchtWochenJeLamm() *
                param.getLammAchtWochenAnzahlVerkauf(),
                2);
    }


    /**
     * Both sale paths must be computable; if either is null the total is null.
     */
    public Double getLammErloes()
    {
        if (getLammErloesBiestMilch() == null)
            return null;

        if (getLammErloesAchtWochen() == null)
            return null;
        
        //Gesamterloes aus Laemmern	Euro	Erloes aus Laemmer Verkauf Biestmilch +  Erloes aus Laemmer pro Stueck  * Anzahl Laemmer Verkauf als 8-Wochenlaemmer
        return MathHelper.round(
                getLammErloesBiestMilch() 
                + getLammErloesAchtWochen()
                ,2);
    }    
    
    
    /**
     * Net revenue per culled goat: AltZiegenPreis times GewichtMilchziege less marketing costs,
     * e.g. 1.5 * 60 - 10 = 80.00 euro.
     */
    public Double getAltZiegenErloesJeAltZiege()
    {
        //Kennlinie
        
        if (param.getAltZiegenPreis() == null)
            return null;
        
        if (param.getGewichtMilchziege() == null)
            return null;
        
        if (param.getAltZiegenVermarktungskosten() == null)
            return null;
        
        //Preis alte Milchziegen * Gewicht alte Milchziegen - Kosten Ziegenvermarktung	Euro je alte Milchziege
        return MathHelper.round(
                param.getAltZiegenPreis()*
                param.getGewichtMilchziege()
                - param.getAltZiegenVermarktungskosten()
                ,2);
    }



    /**
     * Culled goats per goat and year are the replacement factor reduced by the percent of goats
     * lost: 80 * 0.2 * (1 - 5/100) = 15.20 euro.
     */
    public Double getAltZiegenErloes()
    {
        //Kennlinie
        
        if (getAltZiegenErloesJeAltZiege() == null)
            return null;
        
        if (getBestandsergaenzungsQuoteFaktor() == null)
            return null;
        
        if (param.getVerlusteZiegen() == null)
            return null;
        
        //(1-Verlust Ziegen)*Anzahl alte Milchziegen je Milchziege und Jahr * Erloes alte Milchziege	In Kennlinie  auch für bestandsergänzungsquote verwendet
        
        return MathHelper.round(
                getAltZiegenErloesJeAltZiege() *
                getBestandsergaenzungsQuoteFaktor()*
                (1-param.getVerlusteZiegen()/100d)               
                ,2);
    }

    
    /**
     * Primary revenue at precision 1; getMarktLeistung builds on it by adding the farm manure
     * value and other marketable income.
     */
    @Override
    public Double getMarktLeistungPrimaer()
    {
        if (getMilchErloes() == null)
            return null;

        if (getLammErloes() == null)
            return null;

        if (getAltZiegenErloes() == null)
            return null;
        
        //Erloes dieses Betriebszweiges	Euro	Milcherloes + Laemmererloes + Altziegen-Erloes
        return MathHelper.round(
                getMilchErloes() +
                getLammErloes() +
                getAltZiegenErloes()
                ,1);
    }
    

    @Override
    public String getGuelleArtText()
    {
        //nicht vorhanden
        return null;
    }


    @Override
    public String getJaucheArtText()
    {
        //nicht vorhanden
        return null;
    }


    /**
     * Yearly manure per goat scaled by the stall share of the year: StallTage 365 gives the full
     * MistZiegeJeJahr, 0 gives none. The three stall manure parts are summed in getMistStall.
     */
    public Double getMistZiegeStall()
    {
        if (param.getMistZiegeJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        //Ziege	Mist je Milchziege mit Stalltag
        //Menge Mist je Milchziege *(Anzahl Stalltage/365)	t		Mistmenge_t_Milchziegen-Bock-Jungziege * (Stalltage/365 )
        return MathHelper.round(
                param.getMistZiegeJeJahr() *
                (param.getStallTage()/365)
                ,2);
    }

    
    /**
     * Buck manure is spread over the goats a buck serves by multiplying with the reciprocal of
     * MilchziegenJeBock, so the result is per dairy goat like the other parts.
     */
    public Double getMistBockStall()
    {
        //Bock	Mist je Bock mit Stalltag
        
        if (param.getMistBockJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        if (param.getMilchziegenJeBock() == null)
            return null;
        
        //Menge Mist je Bock *(1/Milchziegen je Bock)*(Anzahl Stalltage/365)	t		Mistmenge_t je Bock* (1/Milchziegen je Bock )* (Stalltage/365 )
        return MathHelper.round(
                param.getMistBockJeJahr() *
                (1/param.getMilchziegenJeBock())*
                (param.getStallTage()/365)
                ,2);
    }



    /**
     * Scaled by getAnzahlJungziegen to put young-goat manure per dairy goat; it returns null in
     * every case that method does.
     */
    public Double getMistJungziegeStall()
    {
        //Jungziege	Mist je Jungziege mit Stalltag
        
        if (param.getMistJungziegeJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        if (getAnzahlJungziegen() == null)
            return null;
        
        //Menge Mist je Jungziege * Jungziegenzahl je Milchziege *(Anzahl Stalltage/365)	t		Mistmenge_t je Jungziege* Jungziegeanzahl * (Stalltage/365 )
        return MathHelper.round(
                param.getMistJungziegeJeJahr() *
                getAnzahlJungziegen() *
                (param.getStallTage()/365)
                ,2);
    }
    
    
    /**
     * Same stall-share scaling as getMistZiegeStall, applied to bedding per goat.
     */
    public Double getEinstreuZiegeStall()
    {
        //Ziege	Einstreu je Milchziege mit Stalltag
        if (param.getEinstreuZiegeJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        //Einstreu je Milchziege * Anzahl Stalltage/365	t		Einstreumenge_t_Milchziegen-Bock-Jungziege * (Stalltage/365 )
        return MathHelper.round(
                param.getEinstreuZiegeJeJahr() *
                (param.getStallTage()/365)
                ,2);
    }  
    
    
    /**
     * Bedding of the buck per dairy goat, spread with the reciprocal of MilchziegenJeBock as in
     * getMistBockStall.
     */
    public Double getEinstreuBockStall()
    {
        //Bock	Einstreu je Bock mit Stalltag
        
        if (param.getEinstreuBockJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        if (param.getMilchziegenJeBock() == null)
            return null;       
        
        //Einstreu je Bock * (1/Milchziegen je Bock)*(Stalltage/365)	t		Einstreumenge_t je Bock * (1/Milchziegen je Bock) * (Stalltage/365)
        return MathHelper.round(
                param.getEinstreuBockJeJahr() *
                (1/param.getMilchziegenJeBock())*
                (param.getStallTage()/365)
                ,2);
    }  
    
    
    /**
     * Young-goat bedding per dairy goat via getAnzahlJungziegen, mirroring getMistJungziegeStall.
     */
    public Double getEinstreuJungziegeStall()
    {
        //Jungziege	Einstreu je Jungziege mit Stalltag
        if (param.getEinstreuJungziegeJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        if (getAnzahlJungziegen() == null)
            return null;  
        
        //Einstreu je Jungziege * Jungziegenzahl je Milchziege * (Stalltage/365)	t		Einstreumenge_t je Jungziege * Jungziegenzahl * (Stalltage/365)
        return MathHelper.round(
                param.getEinstreuJungziegeJeJahr() *
                getAnzahlJungziegen() *
                (param.getStallTage()/365)
                ,2);
    }
    
        
    /**
     * Pasture nutrients use the complement of the stall share, so stall manure and pasture
     * nutrients split the year: StallTage 365 puts 0 kg N on pasture, StallTage 0 puts the full
     * yearly amount there.
     */
    public Double getWeideNaehrNZiege()
    {
        //Ziege	Naehrstoffanfall N je Milchziege zaehlt gesamt fuer Weide (Weidetage	)
        if (param.getWeideNaehrNZiegeJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;

        //Stickstoffanfall_Ziege * (1-Stalltage/365)	kg		Stickstoffanfall je Jahr und Milchziege * (1-(Stalltage/365)
        return MathHelper.round(
                param.getWeideNaehrNZiegeJeJahr() *
                (1-(param.getStallTage()/365))
                ,2);
    }
    
    
    /**
     * Buck nitrogen on pasture, spread over the goats one buck serves and scaled by the non-stall
     * share.
     */
    public Double getWeideNaehrNBock()
    {
        //Bock	Naehrstoffanfall N je Bock zaehlt gesamt fuer Weide (Weidetage	)
        
        if (param.getWeideNaehrNBockJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        if (param.getMilchziegenJeBock() == null)
            return null;
        
        //Stickstoffanfall_Bock * (1-Stalltage/365) * (1/Milchziegen je Bock)	kg		Stickstoffanfall je Bock * (1- Stalltage/365) * (1/Milchziegen je Bock)
        return MathHelper.round(
                param.getWeideNaehrNBockJeJahr() *
                (1/param.getMilchziegenJeBock()) *
                (1-(param.getStallTage()/365))
                ,2);
    }
    
    
    /**
     * Young-goat nitrogen on pasture, per dairy goat through getAnzahlJungziegen.
     */
    public Double getWeideNaehrNJungziege()
    {
        //Jungziege	Naehrstoffanfall N je Jungziege zaehlt gesamt fuer Weide (Weidetage	)
        
        if (param.getWeideNaehrNJungziegeJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        if (getAnzahlJungziegen() == null)
            return null;
        
        //Stickstoffanfall_Jungziege * (1-Stalltage / 365) * Jungziegen je Milchziege	kg		Stickstoffanfall je Jungziege * Jungziegenzahl * (1-Stalltage/365)
        return MathHelper.round(
                param.getWeideNaehrNJungziegeJeJahr() *
                getAnzahlJungziegen() *
                (1-(param.getStallTage()/365))
                ,2);
    }
    
    
    /**
     * Phosphorus counterpart of getWeideNaehrNZiege, same non-stall share.
     */
    public Double getWeideNaehrPZiege()
    {
        //Ziege	Naehrstoffanfall P je Milchziege zaehlt gesamt fuer Weide (Weidetage	)
        
        if (param.getWeideNaehrPZiegeJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;

        //Phosphoranfall_Ziege * (1-Stalltage/365)	kg		Phosphoranfall je Jahr und Milchziege * (1-(Stalltage/365)
        return MathHelper.round(
                param.getWeideNaehrPZiegeJeJahr() *
                (1-(param.getStallTage()/365))
                ,2);
    }
    
    
    /**
     * Buck phosphorus on pasture with the same spreading as getWeideNaehrNBock.
     */
    public Double getWeideNaehrPBock()
    {
        //Bock	Naehrstoffanfall P gesamt fuer Weide (Weidetage	)
        if (param.getWeideNaehrPBockJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        if (param.getMilchziegenJeBock() == null)
            return null;       
        
        //Phosphoranfall_Bock * (1-Stalltage/365) * (1/Milchziegen je Bock)	kg		Phosphoranfall je Bock * (1- Stalltage/365) * (1/Milchziegen je Bock)
        return MathHelper.round(
                param.getWeideNaehrPBockJeJahr() *
                (1/param.getMilchziegenJeBock()) *
                (1-(param.getStallTage()/365))
                ,2);
    }
    

    /**
     * Young-goat phosphorus on pasture, scaled like getWeideNaehrNJungziege.
     */
    public Double getWeideNaehrPJungziege()
    {
        //Jungziege	Naehrstoffanfall P je Jungziege zaehlt gesamt fuer Weide (Weidetage	)
        if (param.getWeideNaehrPJungziegeJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        if (getAnzahlJungziegen() == null)
            return null;       
        
        //Phosphoranfall_Jungziege * (1-Stalltage / 365) * Jungziegen je Milchziege	kg		Phosphoranfall je Jungziege * Jungziegenzahl * (1-Stalltage/365)
        return MathHelper.round(
                param.getWeideNaehrPJungziegeJeJahr() *
                getAnzahlJungziegen() *
                (1-(param.getStallTage()/365))
                ,2);
    }    
    
    
    /**
     * Potassium counterpart of getWeideNaehrNZiege.
     */
    public Double getWeideNaehrKZiege()
    {
        //Ziege	Naehrstoffanfall K je Milchziege zaehlt gesamt fuer Weide (Weidetage	)
        
        if (param.getWeideNaehrKZiegeJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;

        //Kaliumanfall_Ziege * (1-Stalltage/365)	kg		Kaliumanfall je Jahr und Milchziege * (1-(Stalltage/365)
        return MathHelper.round(
                param.getWeideNaehrKZiegeJeJahr() *
                (1-(param.getStallTage()/365))
                ,2);
    }    
    
    
    /**
     * Buck potassium on pasture, spread over MilchziegenJeBock goats.
     */
    public Double getWeideNaehrKBock()
    {
        //Bock	Naehrstoffanfall K gesamt fuer Weide (Weidetage	)
        if (param.getWeideNaehrKBockJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        if (param.getMilchziegenJeBock() == null)
            return null;       
        
        //Kaliumanfall_Bock * (1-Stalltage/365) * (1/Milchziegen je Bock)	kg		Kaliumanfall je Bock * (1- Stalltage/365) * (1/Milchziegen je Bock)
        return MathHelper.round(
                param.getWeideNaehrKBockJeJahr() *
                (1/param.getMilchziegenJeBock()) *
                (1-(param.getStallTage()/365))
                ,2);
    }
    

    /**
     * Young-goat potassium on pasture via getAnzahlJungziegen.
     */
    public Double getWeideNaehrKJungziege()
    {
        //Jungziege	Naehrstoffanfall K je Jungziege zaehlt gesamt fuer Weide (Weidetage	)
        if (param.getWeideNaehrKJungziegeJeJahr() == null)
            return null;

        if (param.getStallTage() == null)
            return null;
        
        if (getAnzahlJungziegen() == null)
            return null;       
        
        //Kaliumfall_Jungziege * (1-Stalltage / 365) * Jungziegen je Milchziege	kg		Kaliumanfall je Jungziege * Jungziegenzahl * (1-Stalltage/365)
        return MathHelper.round(
                param.getWeideNaehrKJungziegeJeJahr() *
                getAnzahlJungziegen() *
                (1-(param.getStallTage()/365))
                ,2);
    }    
    
    
    /**
     * Total stall manure per goat; computeParamsFromBerechnungen stores it as WidueMistAnfall,
     * from which the manure nutrient and spreading figures read.
     */
    public Double getMistStall()
    {
        if (getMistZiegeStall() == null)
            return null;

        if (getMistBockStall() == null)
            return null;

        if (getMistJungziegeStall() == null)
            return null;
        
        //gesamte Mistmenge	t		Mist_Ziege + Mist_Bock + Mist_Jungziege
        return MathHelper.round(
                getMistZiegeStall() +
                getMistBockStall() +
                getMistJungziegeStall()
                ,2);
    }    
    
    
    /**
     * Bedding total before unit conversion; getEinstreuStall scales it for storage in param.
     */
    public Double getEinstreuStallTonnen()
    {
        
        if (getEinstreuZiegeStall() == null)
            return null;

        if (getEinstreuBockStall() == null)
            return null;

        if (getEinstreuJungziegeStall() == null)
            return null;        
    //     verbrauchte Einstreu	t		EinstreuZiege + EinstreuBock + EinstreuJungziege
        return MathHelper.round(
                getEinstreuZiegeStall() +
                getEinstreuBockStall() +
                getEinstreuJungziegeStall()
                ,2);
    }    
    
    
    /**
     * Tonnes times 10, the number of dt per t: 0.35 gives 3.5 at precision 1.
     */
    public Double getEinstreuStall()
    {
        if (getEinstreuStallTonnen() == null)
            return null;

        return MathHelper.round(getEinstreuStallTonnen()*10,1);
    }
    

    /**
     * Pasture N of goat, buck and young goats; computeParamsFromBerechnungen stores it as
     * WidueAnfallNGesamtWeideUsed.
     */
    public Double getWeideNaehrN()
    {
        if (getWeideNaehrNZiege() == null)
            return null;

        if (getWeideNaehrNBock() == null)
            return null;

        if (getWeideNaehrNJungziege() == null)
            return null;        

        //gesamter Naehrstoffanfall N	kg		N_Ziege + N_Bock + N_Jungziegen
        return MathHelper.round(
                getWeideNaehrNZiege() +
                getWeideNaehrNBock() + 
                getWeideNaehrNJungziege()
                ,2);
    }   
    
    
    /**
     * Pasture P total, stored as WidueAnfallPGesamtWeideUsed by computeParamsFromBerechnungen.
     */
    public Double getWeideNaehrP()
    {
        if (getWeideNaehrPZiege() == null)
            return null;

        if (getWeideNaehrPBock() == null)
            return null;

        if (getWeideNaehrPJungziege() == null)
            return null;        

        //gesamter Naehrstoffanfall P_Ziege + P_Bock + P_Jungziegen
        return MathHelper.round(
                getWeideNaehrPZiege() +
                getWeideNaehrPBock() + 
                getWeideNaehrPJungziege()
                ,2);
    }   
    

    /**
     * Pasture K total, stored as WidueAnfallKGesamtWeideUsed by computeParamsFromBerechnungen.
     */
    public Double getWeideNaehrK()
    {
        if (getWeideNaehrKZiege() == null)
            return null;

        if (getWeideNaehrKBock() == null)
            return null;

        if (getWeideNaehrKJungziege() == null)
            return null;        

        //gesamter Naehrstoffanfall K_Ziege + K_Bock + K_Jungziegen
        return MathHelper.round(
                getWeideNaehrKZiege() +
                getWeideNaehrKBock() + 
                getWeideNaehrKJungziege()
                ,2);
    }
  
    
    
    /**
     * Reads the stored WidueAnfallNGesamtWeideUsed, not getWeideNaehrN, so it reflects the last
     * computeParamsFromBerechnungen run or an imported value. Example: 5 kg N, WidueGuelleNutzbarN
     * 50 and a price of 1.2 give 5 * 0.5 * 1.2 = 3.00 euro.
     */
    public Double getWiedueNaehrStoffWertNWeide()
    {
        if (param.getWidueAnfallNGesamtWeideUsed() == null)
            return null;
        
        if (param.getWidueGuelleNutzbarN() == null)
            return null;

        if (param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null)
            return null;

        //Produktwert der Naehrstoffe (N) [Euro/Leistungseinheit]	Euro	anfallender Naehrstoffwert (N) * prozentuale Nutzbarkeit (N) Guelle * Naehrstoffpreis N Guelle
        //gesamter Naehrstoffanfall N Weide * (Nutzbare Naehrstoffe N Weide/100) * Duengerpreis fuer Stickstoff

        return MathHelper.round(
                (param.getWidueAnfallNGesamtWeideUsed()
                * (param.getWidueGuelleNutzbarN()/100d)
                ) *
                param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
                ,2);
    }        
    
    
    /**
     * Same pattern with the stored pasture P total, the usable P2O5 percent and the P2O5 price.
     */
    public Double getWiedueNaehrStoffWertPWeide()
    {
        if (param.getWidueAnfallPGesamtWeideUsed() == null)
            return null;

        if (param.getWidueGuelleNutzbarP2O5() == null)
            return null;

        if (param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null)
            return null;

        //Produktwert der Naehrstoffe (P) [Euro/Leistungseinheit]	Euro	anfallender Naehrstoffwert (P2O5) * prozentuale Nutzbarkeit (P) Guelle * Naehrstoffpreis P Guelle
        //gesamter Naehrstoffanfall P Weide * Nutzbarer Naehrstoffgehalt (P2O5) Guelle * Naehrstoffpreis P2O5 Guelle
        
        return MathHelper.round(
                (param.getWidueAnfallPGesamtWeideUsed()
                * (param.getWidueGuelleNutzbarP2O5()/100d)
                ) *
                param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()
                ,2);
    }            
    

    /**
     * Same pattern with the stored pasture K total, the usable K2O percent and the K2O price.
     */
    public Double getWiedueNaehrStoffWertKWeide()
    {
        if (param.getWidueAnfallKGesamtWeideUsed() == null)
            return null;

        if (param.getWidueGuelleNutzbarK2O() == null)
            return null;

        if (param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null)
            return null;

        //Produktwert der Naehrstoffe (K) [Euro/Leistungseinheit]	Euro	anfallender Naehrstoffwert (K2O) * prozentuale Nutzbarkeit (K) Guelle * Naehrstoffpreis K Guelle
        
        // gesamter Naehrstoffanfall K Weide * (Nutzbare Naehrstoffe K / 100) * Duengerpreis K2O
        return MathHelper.round(
                (param.getWidueAnfallKGesamtWeideUsed()
                * (param.getWidueGuelleNutzbarK2O()/100d)
                ) *
                param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
                ,2);
    }            
    
    
    /**
     * Pasture value; getWiDueWert adds it to the manure value, and getWidueMistWert also returns
     * null unless it is computable.
     */
    public Double getWeideWert()
    {
        if (getWiedueNaehrStoffWertNWeide() == null)
            return null;

        if (getWiedueNaehrStoffWertPWeide() == null)
            return null;

        if (getWiedueNaehrStoffWertKWeide() == null)
            return null;
        
       //Weidewert	Euro		Produktwert der Naehrstoffe (N)  + Produktwert der Naehrstoffe (P)  + Produktwert der Naehrstoffe (K)  
        return MathHelper.round(
                getWiedueNaehrStoffWertNWeide()+
                getWiedueNaehrStoffWertPWeide()+
                getWiedueNaehrStoffWertKWeide()
                ,2);
    }    

    
    /**
     * N in stall manure: content times the stored WidueMistAnfall at precision 1, e.g. 8 * 2.5 =
     * 20.0 kg.
     */
    public Double getWidueMistAnfallMistStallN()
    {
        if (param.getWidueMistGehaltN() == null)
            return null;

        if (param.getWidueMistAnfall() == null)
            return null;
        
        //Gesamtmenge an Naehrstoff N im Mist, der im Stall anfaellt	kg		Stickstoffgehalt Mist * Mistanfall
        return MathHelper.round(
                param.getWidueMistGehaltN() *
                param.getWidueMistAnfall()
                ,1);
    }

    
    /**
     * P2O5 in stall manure, same product as the N variant.
     */
    public Double getWidueMistAnfallMistStallP()
    {
        if (param.getWidueMistGehaltP2O5() == null)
            return null;

        if (param.getWidueMistAnfall() == null)
            return null;
        
        //Gesamtmenge an Naehrstoff P2O5 im Mist, der im Stall anfaellt	kg		P2O5 Gehalt Mist * Mistanfall
        return MathHelper.round(
                param.getWidueMistGehaltP2O5() *
                param.getWidueMistAnfall()
                ,1);
    }


    /**
     * K2O in stall manure, same product as the N variant.
     */
    public Double getWidueMistAnfallMistStallK()
    {
        if (param.getWidueMistGehaltK2O() == null)
            return null;

        if (param.getWidueMistAnfall() == null)
            return null;
        
        //Gesamtmenge an Naehrstoff K im Mist, der im Stall anfaellt	kg		K2O Gehalt Mist * Mistanfall
        return MathHelper.round(
                param.getWidueMistGehaltK2O() *
                param.getWidueMistAnfall()
                ,1);
    }
    
    
    /**
     * Usable N value of stall manure: 20 kg at WidueMistNutzbarN 40 and price 1.2 give 20 * 0.4 *
     * 1.2 = 9.6 euro. Stall values use precision 1, the pasture values precision 2.
     */
    public Double getWidueNaehrStoffWertNStall()
    {
        if (getWidueMistAnfallMistStallN() == null)
            return null;

        if (param.getWidueMistNutzbarN() == null)
            return null;

        if (param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null)
            return null;

        //Produktwert der Naehrstoffe (N)	Euro	anfallender Naehrstoffwert (N) * prozentuale Nutzbarkeit (N) Mist * Naehrstoffpreis N
        //gesamter Naehrstoffanfall N Stall * (Nutzbare Naehrstoffe N Mist/100) * Duengerpreis fuer Stickstoff
        return MathHelper.round(
                (getWidueMistAnfallMistStallN()
                * (param.getWidueMistNutzbarN()/100d)
                ) *
                param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
                ,1);
    }    
    
    
    
    /**
     * P2O5 value of stall manure with the manure-specific usable percent.
     */
    public Double getWidueNaehrStoffWertPStall()
    {
        if (getWidueMistAnfallMistStallP() == null)
            return null;

        if (param.getWidueMistNutzbarP2O5() == null)
            return null;

        if (param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null)
            return null;

        //Produktwert der Naehrstoffe (P)	Euro	anfallender Naehrstoffwert (P) * prozentuale Nutzbarkeit (P) Mist * Naehrstoffpreis P
        //gesamter Naehrstoffanfall P Stall * Nutzbarer Naehrstoffgehalt (P2O5) Mist * Naehrstoffpreis P2O5
        return MathHelper.round(
                (getWidueMistAnfallMistStallP()
                * (param.getWidueMistNutzbarP2O5()/100d)
                ) *
                param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()
                ,1);
    }    
    
    
    /**
     * K2O value of stall manure with the manure-specific usable percent.
     */
    public Double getWidueNaehrStoffWertKStall()
    {
        if (getWidueMistAnfallMistStallK() == null)
            return null;

        if (param.getWidueMistNutzbarK2O() == null)
            return null;

        if (param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null)
            return null;

        //Produktwert der Naehrstoffe (K)	Euro	anfallender Naehrstoffwert (K2O) * prozentuale Nutzbarkeit (K) Mist * Naehrstoffpreis K
        // gesamter Naehrstoffanfall K Stall * (Nutzbare Naehrstoffe K / 100) * Duengerpreis K2O
        return MathHelper.round(
                (getWidueMistAnfallMistStallK()
                * (param.getWidueMistNutzbarK2O()/100d)
                ) *
                param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
                ,1);
    }    
    
    
    /**
     * Stall nutrient value at precision 1; getWidueMistWert subtracts the spreading cost from it.
     */
    public Double getWidueNaehrStoffWertStall()
    {
        if (getWidueNaehrStoffWertNStall() == null)
            return null;

        if (getWidueNaehrStoffWertPStall() == null)
            return null;

        if (getWidueNaehrStoffWertKStall() == null)
            return null;

        //Stallwert	Euro		Produktwert der Naehrstoffe (N)  + Produktwert der Naehrstoffe (P)  + Produktwert der Naehrstoffe (K)
        return MathHelper.round(
                getWidueNaehrStoffWertNStall() 
                + getWidueNaehrStoffWertPStall() 
                + getWidueNaehrStoffWertKStall()
                ,1);
    }
    

    /**
     * Fixed spreading cost per unit of manure times the stored manure amount, e.g. 5 * 2.5 = 12.5
     * euro.
     */
    public Double getWidueMistAusbringKosten()
    {
        if (param.getWidueMistAusbringKostFest() == null)
            return null;

        if (param.getWidueMistAnfall() == null)
            return null;

        //Mistausbringungskosten	Euro	Mistausbringungskosten/t * gesamte Mistmenge
        return MathHelper.round(
                param.getWidueMistAusbringKostFest() *
                param.getWidueMistAnfall()
                ,1);
    }
    
    
    /**
     * Stall nutrient value less spreading cost, which can be negative when spreading costs more
     * than the nutrients are worth. The result excludes the pasture value, yet getWeideWert must
     * still be computable or null is returned.
     */
    public Double getWidueMistWert()
    {
        if (getWidueMistAusbringKosten() == null)
            return null;

        if (getWidueNaehrStoffWertStall() == null)
            return null;

        if (getWeideWert() == null)
            return null;
        
        //Mistwert	Euro		Nutzbare Naehrstoffe Stall - Mistausbringungskosten
        return MathHelper.round(
                getWidueNaehrStoffWertStall() -
                getWidueMistAusbringKosten()
                ,2);
    }    
    
    
    /**
     * WidueBerechnungsAnsatz 1 returns WidueBetriebsIndividuell as entered, unrounded and possibly
     * null; any other value adds manure value and pasture value, e.g. 7.5 + 3.0 = 10.5 euro.
     */
    public Double getWiDueWert()
    {
        if (param.getWidueBerechnungsAnsatz() == null)
            return null;

        if (param.getWidueBerechnungsAnsatz()==1)
        {
            //Wirtschaftsduenger-Wert	Euro	Mistwert + Weidewert oder eingegebener Betriebsindividueller Ansatz
            return param.getWidueBetriebsIndividuell();
        }
                
        if (getWidueMistWert() == null || getWeideWert() == null)
            return null;

        return MathHelper.round(
                getWidueMistWert() + getWeideWert()
                ,1);
    }        
    
        
    /**
     * getSumVarEinnahmen returns this total unchanged. A null SonstMarktFaehigGeld makes it null
     * rather than counting as zero.
     */
    @Override
    public Double getMarktLeistung()
    {
        if (getMarktLeistungPrimaer() == null)
            return null;
        
        if (getWiDueWert() == null)
            return null;
        
        if (param.getSonstMarktFaehigGeld() == null)
            return null;

        //Leistung inkl. sonstiger Leistungen / Prämien	Euro		Erloes dieses Betriebszweiges + Wirtschaftsduenger - Wert + sonstige marktfaehige Leistungen
        return MathHelper.round(
                getMarktLeistungPrimaer() +
                getWiDueWert() 
                + param.getSonstMarktFaehigGeld()
                ,1);
    }



    /**
     * Animals that receive rearing feed: eight-week lambs plus replacement young goats, e.g. 0.5 +
     * 0.22 = 0.72 per goat. Colostrum lambs are not counted.
     */
    public Double getAufzuziehendeLaemmer()
    {
        if (param.getLammAchtWochenAnzahlVerkauf() == null)
            return null;

        if (getAnzahlJungziegen() == null)
            return null;
        
        //Anzahl Laemmer und Jungziegen	St"uck		Anzahl Laemmer Verkauf als 8-Wochenlaemmer + Jungziegenanzahl
        return MathHelper.round(
                param.getLammAchtWochenAnzahlVerkauf()+
                getAnzahlJungziegen()
                ,2);
    }

    
    /**
     * An empty week list gives 0, a null list gives null.
     */
    public Double getAufzuchtMengeMilchJeLamm()
    {
        if (param.getAufzuchtFutterMengen() == null)
            return null;
        
        Double sum = 0d;
        
        // Weeks without a milk value are skipped; each value is a daily amount, so weeks at 1.5
        // and 1.0 give (1.5 + 1.0) * 7 = 17.5 kg per lamb.
        for(MilchziegeAufzuchtWoche o: param.getAufzuchtFutterMengen())
        {
            if (o.getMilchMenge() == null)
                continue;
            //Ziegenmilch	kg	taeglich * 7 im Aufzuchtfutter
            sum += o.getMilchMenge()*7;
        }

        return MathHelper.round(
                sum
                ,2);
    }



    /**
     * Rearing milk for all reared animals: 17.5 * 0.72 = 12.6 kg. With goat milk,
     * getSelbstVerfuetterteMilchMenge takes this amount out of the milk sold.
     */
    public Double getAufzuchtMengeMilch()
    {
        if (getAufzuchtMengeMilchJeLamm() == null)
            return null;
        
        if (getAufzuziehendeLaemmer() == null)
            return null;

        //Milchmenge	kg	Ziegenmilch oder anderes je Lamm * Anzahl Laemmer und Jungziegen
        return MathHelper.round(
                getAufzuchtMengeMilchJeLamm()*
                getAufzuziehendeLaemmer()
                ,1);
    }

    
    /**
     * Same weekly summation as the milk variant for the concentrate column; null weeks are
     * skipped.
     */
    public Double getAufzuchtMengeKraftfutterJeLamm()
    {
        if (param.getAufzuchtFutterMengen() == null)
            return null;
        
        Double sum = 0d;
        
        for(MilchziegeAufzuchtWoche o: param.getAufzuchtFutterMengen())
        {
            if (o.getKraftFutterMenge() == null)
                continue;
            //Kraftfutter	kg	taeglich * 7 im Aufzuchtfutter
            sum += o.getKraftFutterMenge()*7;
        }

        return MathHelper.round(
                sum
                ,2);
    }    
    
    
    /**
     * Per-lamb concentrate times getAufzuziehendeLaemmer; precision 2, while the milk amount uses
     * 1.
     */
    public Double getAufzuchtMengeKraftfutter()
    {
        if (getAufzuchtMengeKraftfutterJeLamm() == null)
            return null;
        
        if (getAufzuziehendeLaemmer() == null)
            return null;
        
        //Menge_Kraftfutter	kg		Anzahl Laemmer und Jungziegen
        return MathHelper.round(
                getAufzuchtMengeKraftfutterJeLamm()*
                getAufzuziehendeLaemmer()
                ,2);
    }

    
    /**
     * Weekly hay summation, daily values times 7 per week.
     */
    public Double getAufzuchtMengeHeuJeLamm()
    {
        if (param.getAufzuchtFutterMengen() == null)
            return null;
        
        Double sum = 0d;
        
        for(MilchziegeAufzuchtWoche o: param.getAufzuchtFutterMengen())
        {
            if (o.getHeuMenge() == null)
                continue;
            //Heu	kg	taeglich * 7 im Aufzuchtfutter
            sum += o.getHeuMenge()*7;
        }

        return MathHelper.round(
                sum
                ,2);
    }    
    
    
    /**
     * This amount in kg also goes, divided by 100, into getGrobFutterMengeForKomponente for code
     * 125.
     */
    public Double getAufzuchtMengeHeu()
    {
        if (getAufzuchtMengeHeuJeLamm() == null)
            return null;
        
        if (getAufzuziehendeLaemmer() == null)
            return null;
        
        //Menge_Heu	kg		Anzahl Laemmer und Jungziegen
        return MathHelper.round(
                getAufzuchtMengeHeuJeLamm()*
                getAufzuziehendeLaemmer()
                ,2);
    }
    
    
    /**
     * Weekly summation for the other-roughage column.
     */
    public Double getAufzuchtMengeSonstGrobFutterJeLamm()
    {
        if (param.getAufzuchtFutterMengen() == null)
            return null;
        
        Double sum = 0d;
        
        for(MilchziegeAufzuchtWoche o: param.getAufzuchtFutterMengen())
        {
            if (o.getSonstGrobFutterMenge() == null)
                continue;
            //Sonstiges Grobfutter	kg	taeglich * 7 im Aufzuchtfutter
            sum += o.getSonstGrobFutterMenge()*7;
        }

        return MathHelper.round(
                sum
                ,2);
    }    
    
    
    /**
     * Per-lamb other roughage times getAufzuziehendeLaemmer.
     */
    public Double getAufzuchtMengeSonstGrobFutter()
    {
        if (getAufzuchtMengeSonstGrobFutterJeLamm() == null)
            return null;
        
        if (getAufzuziehendeLaemmer() == null)
            return null;
        
        //Menge_Sonst_GrobFutter	kg		Anzahl Laemmer und Jungziegen
        return MathHelper.round(
                getAufzuchtMengeSonstGrobFutterJeLamm()*
                getAufzuziehendeLaemmer()
                ,2);
    }
    

    /**
     * Code 1 returns 0, code 2 prices the rearing milk with AufzuchtFutPreisKuhmilchOeko, code 3
     * with AufzuchtFutPreisVmpTraenkeOeko. Any other code, or a null price for the chosen code,
     * gives null, which nulls getAufzuchtKostenTraenkeKraft and getSumVarKosten.
     */
    public Double getAufzuchtKostenMilch()
    {
        if (param.getAufzuchtMilchArtKz() == null)
            return null;

        if (param.getAufzuchtMilchArtKz() == 1) // Ziegenmilch
        {
            // Ziegenmilch aus eigener Erzeugung verursacht keine Aufzuchtkosten
            return 0d;
        }
        
        // Checked only after the code 1 branch, so own goat milk costs 0 even when the rearing
        // amounts cannot be computed.
        if (getAufzuchtMengeMilch() == null)
            return null;
        
        if (param.getAufzuchtMilchArtKz() == 2)
        {
            //Aufzuchtkosten - Milch	Euro Kuhmilchkosten Preis fuer Bio in e/kg
            if (param.getAufzuchtFutPreisKuhmilchOeko() == null)
                return null;
            
            return MathHelper.round(
                getAufzuchtMengeMilch() *
                param.getAufzuchtFutPreisKuhmilchOeko()
                ,2);
        }
        
        if (param.getAufzuchtMilchArtKz() == 3)
        {
            //Aufzuchtkosten - Milch	Euro Kosten Milchaustauscher Bio
            if (param.getAufzuchtFutPreisVmpTraenkeOeko() == null)
                return null;
            return MathHelper.round(
                getAufzuchtMengeMilch()*
                param.getAufzuchtFutPreisVmpTraenkeOeko()
                ,2);
        }
        
        // sollte nicht vorkommen.
        return null;
    }


    /**
     * Rearing concentrate amount times AufzuchtFutKraftfutterPreis.
     */
    public Double getAufzuchtKostenKraftfutter()
    {
        if (getAufzuchtMengeKraftfutter() == null)
            return null;
        
        if (param.getAufzuchtFutKraftfutterPreis() == null)
            return null;
        
        //Aufzuchtkosten - Kraftfutter	Euro	Menge_Kraftfutter * Preis Milchviehkorn
        return MathHelper.round(
                getAufzuchtMengeKraftfutter() *
                param.getAufzuchtFutKraftfutterPreis()
                ,2);
    }

    
    /**
     * Rearing hay amount times AufzuchtFutHeuPreis.
     */
    public Double getAufzuchtKostenHeu()
    {
        if (getAufzuchtMengeHeu() == null)
            return null;
        
        if (param.getAufzuchtFutHeuPreis() == null)
            return null;
        
        // Aufzuchtkosten - Heu	Euro	Menge_Heu * Preis Heu
        return MathHelper.round(
                getAufzuchtMengeHeu() *
                param.getAufzuchtFutHeuPreis()
                ,2);
    }    
    
    
    /**
     * Other rearing roughage is priced with AufzuchtFutGrundfutterPreis.
     */
    public Double getAufzuchtKostenSonstGrobFutter()
    {
        if (getAufzuchtMengeSonstGrobFutter() == null)
            return null;
        
        if (param.getAufzuchtFutGrundfutterPreis() == null)
            return null;
        
        // Aufzuchtkosten - Sonst. Grobf.	Euro	Menge_Sonst.Grobf. * Preis Grundfutter
        return MathHelper.round(
                getAufzuchtMengeSonstGrobFutter() *
                param.getAufzuchtFutGrundfutterPreis()
                ,2);
    }    
    
    
    /**
     * Rearing roughage cost; it enters getGrundFutterKosten and so DB2, not the variable costs.
     */
    public Double getAufzuchtKostenGrobFutter()
    {
        if (getAufzuchtKostenHeu() == null)
            return null;

        if (getAufzuchtKostenSonstGrobFutter() == null)
            return null;

        // Aufzuchtkosten - Heu + Aufzuchtkosten - Sonst. Grobf.	Euro
        return MathHelper.round(
                getAufzuchtKostenHeu() +
                getAufzuchtKostenSonstGrobFutter()
                ,2);
    }
    

    /**
     * Milk plus concentrate rearing cost; this is the rearing part that getSumVarKosten includes.
     */
    public Double getAufzuchtKostenTraenkeKraft()
    {
        if (getAufzuchtKostenMilch() == null)
            return null;

        if (getAufzuchtKostenKraftfutter() == null)
            return null;
        
        //Aufzuchtkosten - Traenke (Kraft)	Euro	Aufzuchtkosten - Milch + Aufzuchtkosten - Kraftfutter
        return MathHelper.round(
                getAufzuchtKostenMilch() +
                getAufzuchtKostenKraftfutter()
                ,2);
    }
    
    
    /*
     * Futterbedarf berechnungen
     */

    public Double getEnergieBedarfMilchziegeJeJahr()
    {
        // Both parts are taken from param as yearly values; precision 0.
        if (param.getEnergieBedarfMilchziegeErhaltungJeJahr() == null)
            return null;
        
        if (param.getEnergieBedarfMilchziegeLeistungJeJahr() == null)
            return null;
        
//  Energiebedarf-Milchziege je Jahr	MJ NEL		Erhaltungsbedarf Milchziege + Bedarf an NEL fuer Milchleistung	          
        return MathHelper.round(
                param.getEnergieBedarfMilchziegeErhaltungJeJahr() +
                param.getEnergieBedarfMilchziegeLeistungJeJahr(),
                0);        
    }
    
    
    /**
     * Example: ErstDeckung 7 gives 7 * 30.5 + 150 - 56 = 307.5 before rounding at precision 0.
     */
    public Double getJungZiegenFutterTage()
    {
        //Kennlinie
        if (param.getErstDeckung() == null)
            return null;

        return MathHelper.round(
                //Erstdeckung * 30,5 + 150 Tage - Erstabsetzalter (8 Wochen = 56 Tage)
        (param.getErstDeckung()*30.5) + 150 - 56,                
        0);
    }

    
    /**
     * Daily need times feeding days, e.g. 8 * 308 = 2464.
     */
    public Double getEnergieBedarfJungZiegeJeJungZiege()
    {
        if (param.getEnergieBedarfJungziegeJeTag() == null)
            return null;
        
        if (getJungZiegenFutterTage() == null)
            return null;
        
//        Energiebedarf Jungziege je Jungziege	MJ NEL		Energiebedarf Jungziege je Tag * Jungziegen Futtertage
        return MathHelper.round(
                param.getEnergieBedarfJungziegeJeTag() *
                getJungZiegenFutterTage(),
                0);    
    }


    /**
     * Multiplying by getAnzahlJungziegen puts it per dairy goat: 2464 * 0.22 = 542.08 before
     * rounding.
     */
    public Double getEnergieBedarfJungZiege()
    {
        if (getAnzahlJungziegen() == null)
            return null;

        if (getEnergieBedarfJungZiegeJeJungZiege() == null)
            return null;

        //        Energiebedarf Jungziege	MJ NEL		Energiebedarf Jungziege je Jungziege * Anzahl Jungziegen
        return MathHelper.round(
                getEnergieBedarfJungZiegeJeJungZiege() *
                getAnzahlJungziegen()
                ,0);
    }
    
    
    /**
     * Yearly buck need spread over the goats one buck serves.
     */
    public Double getEnergieBedarfBock()
    {
        if (param.getEnergieBedarfBockJeJahr() == null)
            return null;
        
        if (param.getMilchziegenJeBock() == null)
            return null;
        
//        Energiebedarf Bock	MJ NEL/Tier		Energiebedarf Bock je Jahr * ( 1/ Milchziegen je Bock )
        return MathHelper.round(
                param.getEnergieBedarfBockJeJahr() *
                (1/param.getMilchziegenJeBock())
                ,0);      
    }

    
    /**
     * All three parts are per dairy goat and year, so they add directly.
     */
    public Double getEnergieBedarfOhneZuschlag()
    {
        if (getEnergieBedarfMilchziegeJeJahr() == null)
            return null;

        if (getEnergieBedarfJungZiege() == null)
            return null;
        
        if (getEnergieBedarfBock() == null)
            return null;
        
//        Gesamtbedarf ohne Zuschlag	MJ NEL	keine Frostschaeden und keine Hitzeschaeden	Erhaltungs- und Leistungsbedarf Milchziegen  + Energiebedarf Jungziegen  + Energiebedarf fuer Deckbocke
        return MathHelper.round(
                getEnergieBedarfMilchziegeJeJahr() +
                getEnergieBedarfJungZiege() +
                getEnergieBedarfBock()
                ,0);
    }
    
    
    /**
     * EnergieBedarfZuschlag is a percent surcharge: 6000 with 5 gives 6000 * 1.05 = 6300.
     */
    public Double getEnergieBedarf()
    {
        if (getEnergieBedarfOhneZuschlag() == null)
            return null;
        
        if (param.getEnergieBedarfZuschlag() == null)
            return null;
        
        double f = (1+param.getEnergieBedarfZuschlag()/100d);
        
//        gesamter Energiebedarf	MJ NEL	mit Frostschaeden / Hitzeschaeden 	Energiebedarf ohne Zuschlag * (1 + Erhoehter Bedarf in % durch Hitze- und Frostperioden / 100)
        return MathHelper.round(
                getEnergieBedarfOhneZuschlag() * f, 
                0);        
    }
    
    
    /*
     * Futterberechnungen
     */
    public Integer getFuttertageWinterfuetterung()
    {
        // Winter days are the rest of a 365-day year: 150 summer days leave 215. A summer value
        // above 365 gives a negative count.
        if (param.getFuttertageSommerfuetterung() == null)
            return null;
        //365 - Fuettertage Sommerfuetterung
        return 365-param.getFuttertageSommerfuetterung();
    }
    

    /**
     * Looks up the summer roughage component by code; AnteilMenge 40 over 150 days gives 40 * 150
     * * 0.01 = 60.0. A code with no summer component gives null.
     */
    public Double getMengeSommerGrobFutterForFutter(int futterKz)
    {        
//        Fuettertage_GO_SO * Anteil Menge / 100	TM-Menge	Grobfutterkomponente	Fuettertage Sommerfuetterung * Komponente Sommerfuetterung. Anteil Menge/100
        if (param.getFuttertageSommerfuetterung() == null)
            return null;
        
        FutterKomponente fk = param.getFutKompSommerGrobFutterForKomponenteKz(futterKz);
                
        if (fk == null)
            return null;

        if (fk.getAnteilMenge() == null)
            return null;

        return MathHelper.round(
                (fk.getAnteilMenge()*
                param.getFuttertageSommerfuetterung())
                *0.01,
                1);
    }

    
    /**
     * The amount is in dt, as the price per dt in the cost method shows, so content per kg is
     * multiplied by 100: 10 * 60.0 * 100 = 60000.
     */
    public Double getEnergieSommerGrobFutterForFutter(int futterKz)
    {
//        (Fuettertage_GO_SO * Anteil Menge / 100) * (Energieg RindMJME/kg FM * 100)	MJ	Grobfutterkomponente	TM-Menge Grobfutterkomponente * Energiegehalt MJME/kg FM von Komponente * 100
        Double menge = getMengeSommerGrobFutterForFutter(futterKz);
        if (menge == null)
            return null;
        
        FutterKomponente fk = param.getFutKompSommerGrobFutterForKomponenteKz(futterKz);

        if (fk == null)
            return null;
        
        if (fk.getEnergieMjmeRindProKgFm() == null)
            return null;

        return MathHelper.round(
                fk.getEnergieMjmeRindProKgFm() *
                menge
                *100d,
                0);
    }

    
    /**
     * Amount times PreisProDtFmUsed, e.g. 60.0 * 12 = 720.00; the component is looked up again by
     * code on each call.
     */
    public Double getKostenSommerGrobFutterForFutter(int futterKz)
    {
//        Grobfutterkosten	Euro	Grobfutterkomponente	Menge Grobfutterkomponente * Grobfutterkosten/dt von Komponente
        Double menge = getMengeSommerGrobFutterForFutter(futterKz);
        if (menge == null)
            return null;
        
        FutterKomponente fk = param.getFutKompSommerGrobFutterForKomponenteKz(futterKz);

        if (fk == null)
            return null;
        
        if (fk.getPreisProDtFmUsed() == null)
            return null;

        return MathHelper.round(
                fk.getPreisProDtFmUsed() *
                menge,
                2);
    }
    
    
    /**
     * Winter counterpart of the summer amount, based on getFuttertageWinterfuetterung and the
     * winter component list.
     */
    public Double getMengeWinterGrobFutterForFutter(int futterKz)
    {        
//        Fuettertage_GO_WI * Anteil Menge / 100	TM-Menge	Grobfutterkomponente	Fuettertage Winterfuetterung * Komponente Winterfuetterung. Anteil Menge/100 
        if (getFuttertageWinterfuetterung() == null)
            return null;
        
        FutterKomponente fk = param.getFutKompWinterGrobFutterForKomponenteKz(futterKz);
                
        if (fk == null)
            return null;

        if (fk.getAnteilMenge() == null)
            return null;

        return MathHelper.round(
                (fk.getAnteilMenge()*
                getFuttertageWinterfuetterung())
                *0.01,
                1);
    }

    
    /**
     * Winter energy per component, same factor 100 as in summer.
     */
    public Double getEnergieWinterGrobFutterForFutter(int futterKz)
    {
//        (Fuettertage_GO_WI * Anteil Menge / 100) * (Energieg RindMJME/kg FM * 100)	MJ	Grobfutterkomponente	TM-Menge Grobfutterkomponente * Energiegehalt MJME/kg FM von Komponente * 100
        Double menge = getMengeWinterGrobFutterForFutter(futterKz);
        if (menge == null)
            return null;
        
        FutterKomponente fk = param.getFutKompWinterGrobFutterForKomponenteKz(futterKz);

        if (fk == null)
            return null;
        
        if (fk.getEnergieMjmeRindProKgFm() == null)
            return null;

        return MathHelper.round(
                fk.getEnergieMjmeRindProKgFm() *
                menge
                *100d,
                0);
    }

    
    /**
     * Winter cost per component, amount times price per dt.
     */
    public Double getKostenWinterGrobFutterForFutter(int futterKz)
    {
//        Grobfutterkosten	Euro	Grobfutterkomponente	Menge Grobfutterkomponente * Grobfutterkosten/dt von Komponente
        Double menge = getMengeWinterGrobFutterForFutter(futterKz);
        if (menge == null)
            return null;
        
        FutterKomponente fk = param.getFutKompWinterGrobFutterForKomponenteKz(futterKz);

        if (fk == null)
            return null;
        
        if (fk.getPreisProDtFmUsed() == null)
            return null;

        return MathHelper.round(
                fk.getPreisProDtFmUsed() *
                menge,
                2);
    }    
    
    
    /**
     * Components with a null amount, share or energy content add nothing instead of nulling the
     * total; only a null summer or winter list returns null. Both lists are walked, so a code in
     * both contributes twice.
     */
    public Double getEnergieGrobFutter()
    {
//        Energie Grobfutter	MJ		Energie Komponente1 + Energie Komponente2 + Energie Komponente3
//        MJ ME
        
        Double sum = 0d;
        
        if (param.getFutKompSommerGrobFutter() == null)
            return null;
        
        if (param.getFutKompWinterGrobFutter() == null)
            return null;
        
        for(FutterKomponente fk: param.getFutKompSommerGrobFutter())
        {
            Double value = getEnergieSommerGrobFutterForFutter(fk.getKomponenteKz());
            // Komponenten ohne Energiewerte liefern keine MJ ME Werte
            if (value != null)
                sum += value;
        }	
        
        for(FutterKomponente fk: param.getFutKompWinterGrobFutter())
        {
            Double value = getEnergieWinterGrobFutterForFutter(fk.getKomponenteKz());
            // Komponenten ohne Energiewerte liefern keine MJ ME Werte
            if (value != null)
                sum += value;
        }	

        return MathHelper.round(
                sum
                ,0);
    }

    
    /**
     * Same walk as getEnergieGrobFutter for costs: components whose cost is null are skipped, and
     * only a null list returns null.
     */
    public Double getKostenGrobFutter()
    {
//        Grobfutterkosten	Euro	Winter (Si+TS) + Sommer (Gras+Sonst.Fut.)	Grobfutter_Kosten Winter Gehalt dt/kg
        // Summe von allem
        Double sum = 0d;
        
        if (param.getFutKompSommerGrobFutter() == null)
            return null;
        
        if (param.getFutKompWinterGrobFutter() == null)
            return null;
        
        for(FutterKomponente fk: param.getFutKompSommerGrobFutter())
        {
            Double value = getKostenSommerGrobFutterForFutter(fk.getKomponenteKz());
            if (value != null)
                sum += value;
        }        
        
        for(FutterKomponente fk: param.getFutKompWinterGrobFutter())
        {
            Double value = getKostenWinterGrobFutterForFutter(fk.getKomponenteKz());
            if (value != null)
                sum += value;
        }
        
        return MathHelper.round(
                sum
                ,2);
    }
    
    
    /**
     * Energy still needed after roughage; negative when roughage already covers more than the
     * need, which getGesamtMengeKraftfutter clamps to 0.
     */
    public Double getEnergieKraftfutter()
    {
//        Energie Kraftfutter	MJ	Energiebedarf Gesamt - Energie Grobfutter
        if (getEnergieBedarf() == null)
            return null;
        
        if (getEnergieGrobFutter() == null)
            return null;
        
        return MathHelper.round(
                getEnergieBedarf() - getEnergieGrobFutter()
                ,0);
    }

    
    /**
     * Converts remaining energy to an amount: 0.01 * 1200 / 12 = 1.0. A negative amount returns
     * exactly 0 without rounding, so no concentrate is bought when roughage suffices.
     */
    public Double getGesamtMengeKraftfutter()
    {
        //Energie Kraftfutter * 0,01 / KF Gehalt MJME/kg FM, negative Mengen werden zu 0
        if (getEnergieKraftfutter() == null)
            return null;
        
        if (param.getKraftFutter() == null)
            return null;

        if (param.getKraftFutter().getEnergieMjmeRindProKgFm() == null)
            return null;
    
        Double erg = (0.01d * getEnergieKraftfutter()
                / param.getKraftFutter().getEnergieMjmeRindProKgFm());
        if (erg < 0d)
            return 0d;
        
        return MathHelper.round(erg,1);
    }

    
    /**
     * Amount times price per dt, e.g. 1.0 * 40 = 40.00 euro.
     */
    public Double getKostenKraftFutter()
    {
//        Kraftfutterkosten	Euro	Menge Kraftfutter * KF Kosten/dt	Gesamtmenge Kraftf./ Tier und Jahr * Preis/dt Kraftfutter
        if (getGesamtMengeKraftfutter() == null)
            return null;
        
        if (param.getKraftFutter() == null)
            return null;
        
        if (param.getKraftFutter().getPreisProDtFmUsed() == null)
            return null;
        
        return MathHelper.round(
                getGesamtMengeKraftfutter() *
                param.getKraftFutter().getPreisProDtFmUsed(),
                2);
    }
    

    /**
     * Uses AnteilMenge directly, independent of the energy balance: 0.01 * 5 * 60 = 3.00 euro.
     */
    public Double getKostenMineralFutter()
    {
        //Kosten MFT  = anteil min fut * preis min fut * 0.01
        
//        Mineralfutterkosten	Euro	Anteil Mineralf. / 100 * Mineralfutterpreis/dt	Anteil Mineralfutter/100 * Mineralfutterpreis
        if (param.getMineralFutter() == null)
            return null;
 
        if (param.getMineralFutter().getPreisProDtFmUsed() == null)
            return null;
        
        if (param.getMineralFutter().getAnteilMenge() == null)
            return null;
        
        return MathHelper.round(
                        0.01 * param.getMineralFutter().getAnteilMenge() 
                        * param.getMineralFutter().getPreisProDtFmUsed(),
                        2);
    }


    /**
     * Both parts are required; a null mineral price nulls the combined feed cost and so
     * getSumVarKosten.
     */
    public Double getKostenKraftMineralFutter()
    {
//        Kraftfutterkosten, incl. Min.Fut	Euro		Kosten Kraftfutter + Kosten Mineralfutter	
        if (getKostenKraftFutter() == null)
            return null;
        
        if (getKostenMineralFutter() == null)
            return null;
        
        return MathHelper.round(
                getKostenMineralFutter() +
                getKostenKraftFutter()
                ,1);
    }

    
    /**
     * getEnergieKraftfutter is the need minus roughage, so this sum comes back to getEnergieBedarf
     * up to rounding, even when the concentrate amount was clamped to 0.
     */
    public Double getEnergieGesamt()
    {
//        Energie insgesamt	MJ		Energie Grobfutter + Energie Kraftfutter	
        if (getEnergieGrobFutter() == null)
            return null;
        
        if (getEnergieKraftfutter() == null)
            return null;
        
        return MathHelper.round(
                getEnergieGrobFutter() +
                getEnergieKraftfutter()
                ,0);
    }

    

    /**
     * Net buck cost raised by buck losses, divided over its years of use and the goats it serves.
     * With no losses, BockPreis 600, marketing 20, cull price 150, NutzungsDauerBock 2 and
     * MilchziegenJeBock 30 give 470 / 2 / 30, about 7.83.
     */
    public Double getDeckKosten()
    {
//        Deckkosten	Euro	(Bockpreis + Vermarktungskosten - Altbockpreis) * (1 + Verluste Boecke / 100) / Nutzungsdauer Bock / Milchziegen je Bock
        if (param.getBockPreis() == null)
            return null;

        if (param.getNutzungsDauerBock() == null)
            return null;

        if (param.getBockAltPreis() == null)
            return null;

        if (param.getBockAltVermarktungskosten() == null)
            return null;
        
        if (param.getVerlusteBoecke() == null)
            return null;
        
        if (param.getMilchziegenJeBock() == null)
            return null;
        
        return MathHelper.round(
                        (param.getBockPreis() +
                                param.getBockAltVermarktungskosten() -
                                param.getBockAltPreis())
                         * (1+param.getVerlusteBoecke() / 100)
                         / param.getNutzungsDauerBock()
                         / param.getMilchziegenJeBock()
                ,2);
    }


    @Override
    public String getBetrachtungsEinheitKurz()
    {
        return "Milchziege u. Jahr"; 
    }


    @Override
    public String getBetrachtungsEinheitLang()
    {
        return "Milchziege und Jahr";
    }
    
    
    /**
     * DB2, the full-cost base, conversion planning and the per-kg figures all start from this
     * value.
     */
    @Override
    public Double getDeckungsBeitrag1()
    {
        //Deckungsbeitrag 1	Euro	Summe der variablen Einnahmen - Summe der variablen Kosten
        
        if (getSumVarEinnahmen() == null)
            return null;
        
        if (getSumVarKosten() == null)
            return null;
        
        return MathHelper.round(
                getSumVarEinnahmen() -
                getSumVarKosten()
                ,1);
    }


    /**
     * The effective margin is DB2 with non-marketable income added, while getDeckungsBeitrag
     * returns the plain DB2.
     */
    @Override
    public Double getDeckungsBeitragEffektiv()
    {
        //Deckungsbeitrag 2+
        return getDeckungsBeitrag2PlusNichtMarktfaehig();
    }


    @Override
    public Double getDeckungsBeitrag()
    {
        //Deckungsbeitrag 2
        return getDeckungsBeitrag2();
    }


    @Override
    public String getDeckungsBeitragForVollkostText()
    {
        return " Deckungsbeitrag I inkl. Sonstiger Leistungen/Prämien";
    }


    /**
     * Full costs start from DB1 plus non-marketable income, the figure named by
     * getDeckungsBeitragForVollkostText.
     */
    @Override
    public Double getDeckungsBeitragForVollkost()
    {
        // Vollkostenkalkulation auf Basis des DB1 plus
        return getDeckungsBeitrag1PlusNichtMarktfaehig();
    }


    /**
     * Herd roughage (getKostenGrobFutter) plus rearing hay and other roughage; DB2 subtracts it
     * and getUmlaufKapitalMitGrundfutter adds it.
     */
    @Override
    public Double getGrundFutterKosten()
    {
        //Grobfutterkosten inkl. Vollkosten	Euro	Grobfutterkosten + Grobfutterkosten Aufzucht(Grundfutter + Heu)	
        if (getAufzuchtKostenGrobFutter() == null)
            return null;
        if (getKostenGrobFutter() == null)
            return null;
        
        return MathHelper.round(
                getAufzuchtKostenGrobFutter() + 
                getKostenGrobFutter()
                ,1);             
    }
   

    /**
     * A null getSonstNichtMarktFaehigGeld leaves DB1 unchanged, unlike the other inputs, which
     * null the result.
     */
    public Double getDeckungsBeitrag1PlusNichtMarktfaehig()
    {
        Double deckbeitrag = getDeckungsBeitrag1();
        if (deckbeitrag == null)
            return null;

        // ohne nicht marktfaehige Leistungen bleibt der DB1 unveraendert
        if (getSonstNichtMarktFaehigGeld() == null)
            return deckbeitrag;        
        
        // DB1 + nicht marktfaehige Leistungen
        return MathHelper.round(
                deckbeitrag +
                getSonstNichtMarktFaehigGeld()
                , 1);
        
    }

    
    /**
     * Same rule as the DB1 variant: a null non-marketable income returns DB2 unchanged.
     */
    public Double getDeckungsBeitrag2PlusNichtMarktfaehig()
    {
        Double deckbeitrag = getDeckungsBeitrag2();
        if (deckbeitrag == null)
            return null;
        
        if (getSonstNichtMarktFaehigGeld() == null)
            return deckbeitrag;
        
        return MathHelper.round(
                deckbeitrag +
                getSonstNichtMarktFaehigGeld()
                ,1);
    }
    
    
    /**
     * Example: DB1 300.0 minus roughage costs 120.0 gives 180.0.
     */
    @Override
    public Double getDeckungsBeitrag2()
    {
        //Deckungsbeitrag 2	Euro	Deckungsbeitrag 1 - Grobfutterkosten inkl. Vollkosten	
        if (getGrundFutterKosten() == null)
            return null;
        if (getDeckungsBeitrag1() == null)
            return null;      
        
        return MathHelper.round(
                getDeckungsBeitrag1() -
                getGrundFutterKosten()
                ,1);
    }


    public String getVarMaschKostenText()
    {
        //Variable Maschinenkosten Stall	Euro	je Melkplatz, Gruppe, Ziegengesundheit	
        
        return "<p>In dieser Kostenposition sind folgende Aufwendungen enthalten:\n<ul><li>Reparaturen und Ersatzteilbeschaffung von Aufstallungstechnik,\nLüftungs- und Klimatechnik, Futtervorlagetechnik, Melktechnik,\nMilchkühlung und –lagerung, Entmistungstechnik</li>\n<li>Variable Kosten der Futtervorlage</li></ul>\nJe nach Futtervorlage und Technikausstattung des Betriebs ist der Wert anzupassen.</p><p>Quelle: KTBL Milchziegenhaltung, 2008</p>\n";
    }


    public String getTskText()
    {
        return "<p>Beiträge und Gebühren können beispielsweise für Leistungsprüfungen oder für Versicherungen (z. B. Ertragsschaden- oder Betriebsunterbrechungsversicherung) anfallen.</p><p>Quelle: KTBL Milchziegenhaltung 2008</p>";
    }


    @Override
    public String getVkSonstFestKostText()
    {
        return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige allgemeine Betriebsversicherungen, berechnet jeweils je Milchziege und Jahr.";
    }


    /**
     * Twelve cost terms; any single null makes the sum null and so blanks DB1 and every figure
     * built on it. Of the rearing costs only milk and concentrate enter here; rearing roughage is
     * charged in getGrundFutterKosten.
     */
    @Override
    public Double getSumVarKosten()
    {
//        Summe der variablen Kosten	Euro		Aufzuchtkosten - Traenke (Kraft) + Kosten Kraftfutter, incl. Min.Fut. + Klauenpflege + Tierarzt + Deckkosten + Streumittel/Desinf. + Lohnkosten + Lohnarbeiten + Abgaben __ Beitraege + Variable Maschinenkosten Stall + Wasser + sonstige Kosten
        if (getAufzuchtKostenTraenkeKraft() == null)
            return null;

        if (getKostenKraftMineralFutter() == null)
            return null;

        if (param.getTskKostenUsed() == null)
            return null;

        if (param.getMaschKostenUsed() == null)
            return null;

        if (param.getDienstleistUsed() == null)
            return null;

        if (param.getKlauenPflegeKost() == null)
            return null;

        if (param.getTierarztKost() == null)
            return null;

        if (getDeckKosten() == null)
            return null;

        if (getEinstreuKosten() == null)
            return null;
        
        if (getArbeitLohnkostenTempFremd() == null)
            return null;
        
        if (param.getWassKostenUsed() == null)
            return null;
              
        if (param.getSonstKostenUsed() == null)
            return null;


        return MathHelper.round(
                getAufzuchtKostenTraenkeKraft() +
                getKostenKraftMineralFutter() +
                param.getKlauenPflegeKost() +
                param.getTierarztKost() +
                getDeckKosten() +
                getEinstreuKosten() +
                getArbeitLohnkostenTempFremd() +
                param.getDienstleistUsed() +
                param.getTskKostenUsed()  +
                param.getMaschKostenUsed() +
                param.getWassKostenUsed() +
                param.getSonstKostenUsed()
                ,1);
    }
    

    /**
     * Only the label for the temporary labour line comes from getSaisonAkName; the rest is fixed
     * HTML. The listed items are text and are not computed from the terms of getSumVarKosten.
     */
    public String getSumVarKostenList()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<p>\n");
        sb.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
        sb.append("</p>\n");
        sb.append("&nbsp;&nbsp;&nbsp;Lämmeraufzucht<br/>\n");
        sb.append("+ Futterkosten Milchziege, Nachzucht ab 9. Woche, Bock<br/>\n");
        sb.append("+ Tierarzt, Medikamente, Hygiene<br/>\n");
        sb.append("+ Klauenpflege<br/>\n");
        sb.append("+ Decken<br/>\n");
        sb.append("+ Einstreu<br/>\n");
        sb.append("+ Wasser, Energie<br/>\n");
        sb.append("+ Variable Maschinenkosten Stall<br/>\n");
        sb.append("+ Lohnkosten f&uuml;r ").append(getSaisonAkName()).append("<br/>\n");
        sb.append("+ Lohnarbeit und Dienstleistungen<br/>\n");
        sb.append("+ Gebühren, Beiträge<br/>\n");
        sb.append("+ Sonstige variable Kosten<br/>\n");
        sb.append("<p>\n");
        sb.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        sb.append("</p>\n");

        return sb.toString();
    }


    /**
     * Variable revenue includes the farm manure value and other marketable income through
     * getMarktLeistung.
     */
    @Override
    public Double getSumVarEinnahmen()
    {
//        Leistung inkl. sonstiger Leistungen / Prämien	Euro		Erloes dieses Betriebszweiges + Wirtschaftsduenger - Wert
        return getMarktLeistung();
    }


    /**
     * Half the variable costs, e.g. 500.0 gives 250.0.
     */
    @Override
    public Double getUmlaufKapital()
    {
        //Umlaufkapital	Euro	Summe der variablen Kosten * 0,5

        if (getSumVarKosten() == null)
            return null;
        return MathHelper.round(
                getSumVarKosten() / 2,
                1);
    }

    
    
    /**
     * Roughage costs are added in full on top of the halved variable costs.
     */
    public Double getUmlaufKapitalMitGrundfutter()
    {
//       Umlaufkapital inkl. Vollkosten	Euro	(Summe der variablen Kosten /2) + Grobfutterkosten + Grobfutterkosten Aufzucht - Grundfutter	
        if (getUmlaufKapital() == null)
            return null;

        if (getGrundFutterKosten() == null)
            return null;
        
        return MathHelper.round(
                getUmlaufKapital() +
                getGrundFutterKosten()
                ,1);
    }

    
    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader()
    {
        return "kg erzeugte Milch";
    }


    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit()
    {
        return "kg";
    }


    /**
     * The reference quantity is MilchLeistung, total milk per goat rather than milk sold; the
     * per-kg margins divide by it.
     */
    @Override
    public Double getWeiterKennzahlFestFaktor()
    {
        return param.getMilchLeistung();
    }


    @Override
    public Double getVkDeckenderPreis()
    {
        return param.getMilchPreis();
    }


    /**
     * Writing a break-even price changes MilchPreis and so getMilchErloes and every revenue and
     * margin above it.
     */
    @Override
    public void setVkDeckenderPreis(Double preis)
    {
        param.setMilchPreis(preis);
    }


    @Override
    public String getWeiterKennzahlEinheit()
    {
        return "ct/kg";
    }
    

    /**
     * True only for code 1, the same test getSelbstVerfuetterteMilchMenge and
     * getAufzuchtKostenMilch use; a null code counts as false.
     */
    public boolean isAufzuchtMilchZiegenMilch()
    {
        if (param.getAufzuchtMilchArtKz() == null)
            return false;
        
        if (param.getAufzuchtMilchArtKz() == 1)
            return true;
        
        return false;
    }


    public String getTierarztKostenText()
    {
        // Tierarztkosten	Euro	Tierarzt, Medikamente, Hygiene	
        return "<p>Neben den tierärztlichen Leistungen sind auch Kosten für Arzneien, Impfungen, Reinigung und Desinfektion zu berücksichtigen.</p><p>Quelle: KTBL Milchziegenhaltung 2008</p>";
        
    }


    public String getWasserEnergieKostenText()
    {
       // Wasserkosten	Euro	Wasser, Energie	
        return "<p>Die Energiekosten beinhalten die Aufwendungen für den Stall (u.a. Licht, Technik, Milchgewinnung und -kühlung) und sind stark abhängig vom Stallsystem, Haltungsverfahren und der Technisierung (Bsp. Wärmerückgewinnung). Größenordnung für den Energiebedarf: 100 kWh je Ziege u. Jahr.</p><p>Die Wasserkosten (Brauchwasser, Tiertränke) werden v.a. von den betriebsindividuellen Wassergebühren beeinflusst, der Wasserbedarf je Ziege und Jahr beläuft sich auf 2-3 m<sup>3</sup> je Ziege u. Jahr.</p><p>Quelle: KTBL Milchziegenhaltung 2008</p>";
        
    }

    
    /**
     * Winter amount alone, summer amount alone, or their sum when both exist; null when neither
     * list yields an amount. Both lists must be non-null even if only one holds the code, and no
     * rounding is applied.
     */
    public Double getGrundFutterMengeForFutter(int futterKz)
    {
       
        if (param.getFutKompSommerGrobFutter() == null)
            return null;
        
        if (param.getFutKompWinterGrobFutter() == null)
            return null;
        
        //Wintermenge + Sommermenge, soweit vorhanden
        Double value;
        //PRüfe auf Winter
        value = getMengeWinterGrobFutterForFutter(futterKz);
        
        if (value == null) //prüfung auf sommer
        {
            value = getMengeSommerGrobFutterForFutter(futterKz);
        } else //sommer prüfen und addieren
        {
            if (getMengeSommerGrobFutterForFutter(futterKz) != null)
                value += getMengeSommerGrobFutterForFutter(futterKz);
        }
        
        return value;
    }


    /**
     * Code 125 also receives the rearing hay, kg divided by 100, before the feeding-plan amount is
     * added: 72 kg plus 3.0 gives 0.72 + 3.0 = 3.72. Other codes get only the plan amount at
     * precision 2.
     */
    @Override
    public Double getGrobFutterMengeForKomponente(int komponenteKz)
    {
        Double value = null;
        
        if (komponenteKz == 125 && getAufzuchtMengeHeu() != null) // Heu aus der Laemmeraufzucht (kg -> dt)
        {
            value = getAufzuchtMengeHeu() / 100d;
        }
        
        // Berechne übliche Werte (Eintrag aus Auswahlboxen GO)
        if (getGrundFutterMengeForFutter(komponenteKz) != null)
        {
            if (value == null)
                value = getGrundFutterMengeForFutter(komponenteKz);
            else
                value = value + getGrundFutterMengeForFutter(komponenteKz);
        }
        
        if (value == null)
            return null;
        
        return MathHelper.round(
                value,
                2);
    }


    /**
     * Components without an amount are skipped, and the total is rounded once after the loop.
     */
    @Override
    public Double getGrobFutterMengeGesamt()
    {
//        Summe der Grobfuttermengen aller Komponenten
        Double value = null;
        
        for(FutterKomponente fk: param.getVkGrundFutter())
        {
            Double menge = getGrobFutterMengeForKomponente(fk.getKomponenteKz());
            if (menge != null)
            {
                 if (value == null)
                     value = menge;
                 else
                     value +=menge;
            }
        } 
        
        // Hier Rundung einstellen, sonst sind summe und anteile nicht gleich.
        return MathHelper.round(
                value,
                2);
    }
    
    
    /**
     * Adds the cost chosen per component by getVkGrobFutterKostenForKomponente; null when no
     * component yields a cost. The parts are rounded, the sum is not.
     */
    public Double getVkGrobFutterKostenGesamt()
    {
        // Für Nachkommastellen rundung über Berechnungsfunktion angestoßen.
        
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter())
        {
            Double menge = getVkGrobFutterKostenForKomponente(fk.getKomponenteKz());
            if (menge != null)
            {
                if (value == null)
                    value = menge;
                else
                    value += menge;
            }
        }
        return value;
    }

    /**
     * Uses the full-cost rate per component regardless of VkGrobFutterBerechnungArt.
     */
    public Double getVkGrobFutterKostenGesamtGuV()
    {
        // Für Nachkommastellen rundung über Berechnungsfunktion angestoßen.
        
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter())
        {
            Double menge = getVkGrobFutterGuVKostenForKomponente(fk.getKomponenteKz());
            if (menge != null)
            {
                if (value == null)
                    value = menge;
                else
                    value += menge;
            }
        }
        return value;
    }

    
    
    /**
     * Uses the market price per component regardless of VkGrobFutterBerechnungArt.
     */
    public Double getVkGrobFutterKostenGesamtMarktpreis()
    {
        // Für Nachkommastellen rundung über Berechnungsfunktion angestoßen.
        
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter())
        {
            Double menge = getVkGrobFutterMarktpreisKostenForKomponente(fk.getKomponenteKz());
            if (menge != null)
            {
                if (value == null)
                    value = menge;
                else
                    value += menge;
            }
        }
        return value;
    }    
    
    
    /**
     * Null when no component has an interest charge; components without one are skipped.
     */
    @Override
    public Double getGrundFutterVkZinsAnsaetzeGesamt()
    {
        // Summe der Zinsansaetze Grobfutter
        Double value = null;
        
        for(FutterKomponente fk: param.getVkGrundFutter())
        {
            Double menge = getVkGrobFutterAnsatzForKomponente(fk.getKomponenteKz());
            if (menge != null)
            {
                 if (value == null)
                     value = menge;
                 else
                     value +=menge;
            }
        } 
        
        return value;
    }

    
    /**
     * Full roughage cost as interest charges plus full-cost-rate costs; null if either sum is
     * null.
     */
    public Double getGrundFutterVkVollkostenGesamt()
    {
        if (getGrundFutterVkZinsAnsaetzeGesamt() == null)
            return null;
        if (getVkGrobFutterKostenGesamtGuV() == null)
            return null;
        
        return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt()         + getVkGrobFutterKostenGesamtGuV(),
                                2);        
    }    
    
    
    /**
     * VkGrobFutterBerechnungArt 2 prices with the full-cost rate, any other non-null value with
     * the market price; an unset mode gives null.
     */
    public Double getVkGrobFutterKostenForKomponente(int komponenteKz)
    {
        if (param.getVkGrobFutterBerechnungArt() == null)
            return null;
        
        if (param.getVkGrobFutterBerechnungArt() == 2)
            return getVkGrobFutterGuVKostenForKomponente(komponenteKz);
        
        return getVkGrobFutterMarktpreisKostenForKomponente(komponenteKz);
    }

    
    /**
     * In mode 2, which prices roughage via getVkGrobFutterGuVKostenForKomponente, the roughage
     * interest charges are added to the inherited charges; other modes return the inherited value
     * unchanged.
     */
    @Override
    public Double getVkAnsaetze()
    {
        //Ansätze lt. ABDK (z.B. Eigenkapitalverzinsung)	Euro	jeweils je Milchziege	 
        if (param.getVkGrobFutterBerechnungArt() == null)
            return null;
        
        if (param.getVkGrobFutterBerechnungArt() == 2)
        {
            if (getGrundFutterVkZinsAnsaetzeGesamt() == null)
                return null;
            
            if (super.getVkAnsaetze() == null)
                return null;
            
            return MathHelper.round(
                    getGrundFutterVkZinsAnsaetzeGesamt() + super.getVkAnsaetze()
                    ,2);
        }
        
        return super.getVkAnsaetze();
    }



    /**
     * Uses the first VkGrundFutter entry with this code: amount times its interest rate per dt,
     * e.g. 3.72 * 2.5 = 9.30. If that entry has no rate the loop stops and null is returned; later
     * entries with the same code are not consulted.
     */
    @Override
    public Double getVkGrobFutterAnsatzForKomponente(int komponenteKz)
    {
        Double menge = getGrobFutterMengeForKomponente(komponenteKz);
        if (menge == null)
            return null;
        
        for(FutterKomponente fk: param.getVkGrundFutter())
        {
            if (fk.getKomponenteKz() == komponenteKz)
            {
                if (fk.getZinsansatzProDtFmUsed() != null)
                    return MathHelper.round(
                    menge * fk.getZinsansatzProDtFmUsed(),
                    2);
                break;
            }
        }
        return null;
    }

    
    /**
     * Same first-match lookup as the interest variant, with VollkostProDtFmUsed as the rate.
     */
    @Override
    public Double getVkGrobFutterGuVKostenForKomponente(int komponenteKz)
    {
        Double menge = getGrobFutterMengeForKomponente(komponenteKz);
        if (menge == null)
            return null;
        
        for(FutterKomponente fk: param.getVkGrundFutter())
        {
            if (fk.getKomponenteKz() == komponenteKz)
            {
                if (fk.getVollkostProDtFmUsed() != null)
                    return MathHelper.round(
                    menge * fk.getVollkostProDtFmUsed(),
                    2);
                break;
            }
        }
        return null;
    }    
    
    
    /**
     * Full cost per component is the full-cost-rate cost plus the interest charge; null if either
     * is null.
     */
    @Override
    public Double getVkGrobFutterVollKostenForKomponente(int komponenteKz)
    {
        if (getVkGrobFutterGuVKostenForKomponente(komponenteKz) == null)
            return null;

        if (getVkGrobFutterAnsatzForKomponente(komponenteKz) == null)
            return null;

        return MathHelper.round(
                getVkGrobFutterGuVKostenForKomponente(komponenteKz) +
                getVkGrobFutterAnsatzForKomponente(komponenteKz)                
                ,2);
    }
    

    /**
     * Same first-match lookup, with MarktPreisProDtFmUsed as the rate.
     */
    @Override
    public Double getVkGrobFutterMarktpreisKostenForKomponente(int komponenteKz)
    {
//        Vollkosten-Grobfutter_Preis	Euro	Futterpreise der Grundfuttermittel
        
        Double menge = getGrobFutterMengeForKomponente(komponenteKz);
        if (menge == null)
            return null;
        
        for(FutterKomponente fk: param.getVkGrundFutter())
        {
            if (fk.getKomponenteKz() == komponenteKz)
            {
                if (fk.getMarktPreisProDtFmUsed() != null)
                    return MathHelper.round(
                    menge * fk.getMarktPreisProDtFmUsed(),
                    2);
                break;
            }
        }
        return null;
    }


    /**
     * Euro per kg times 100 gives cent: 300.0 over 800 kg is 100 * 300 / 800 = 37.5 ct.
     */
    public Double getDeckungsBeitrag1ProKgMilch()
    {
        // DB1 in Cent pro Kg
        
        if (getWeiterKennzahlFestFaktor() == null)
            return null;        
        if (getDeckungsBeitrag1PlusNichtMarktfaehig() == null)
            return null;
        
        return MathHelper.round(
                100d * getDeckungsBeitrag1PlusNichtMarktfaehig() / getWeiterKennzahlFestFaktor()
                ,1);
    }

    
    /**
     * DB2 plus non-marketable income per kg in cent, e.g. 180.0 over 800 kg gives 22.5 ct.
     */
    public Double getDeckungsBeitrag2ProKgMilch()
    {
        // DB2 in Cent pro Kg
        if (getWeiterKennzahlFestFaktor() == null)
            return null;        
        if (getDeckungsBeitrag2PlusNichtMarktfaehig() == null)
            return null;
        
        return MathHelper.round(
                100d * getDeckungsBeitrag2PlusNichtMarktfaehig() / getWeiterKennzahlFestFaktor()
                ,1);
    }

    @Override
    public String getArbeitbedarfHilfeText()
    {
        return "Der Arbeitszeitbedarf für den Viehtrieb von und zur Weide ist nicht enthalten.<br><br>Quelle: KTBL Milchziegenhaltung, 2008";
    }

    
    
    @Override
    public String getSonstigeKostenText()
    {
        return "<p>\nWeitere variable Kosten, die noch nicht berücksichtigt wurden (z. B. Erfassungskosten).\n</p>\n";
    }


    /**
     * Adds the roughage costs at precision 1 to the inherited fixed costs; a null inherited value
     * is replaced by the roughage costs alone, and a null roughage cost leaves the inherited
     * value.
     */
    @Override
    public Double getVkFestkostenOhneAnsaetze()
    {
        //Summe Festkosten:	Euro	Summe aller Festkosten ohne Ansätze des ABDK zzgl. Grobfutterkosten
        Double result = super.getVkFestkostenOhneAnsaetze();
        if (getVkGrobFutterKostenGesamt() != null)
        {
            if (result == null)
                result = MathHelper.round(getVkGrobFutterKostenGesamt(), 1);
            else
                result = result + MathHelper.round(getVkGrobFutterKostenGesamt(), 1);
        }
        return MathHelper.round(result, 2);
    }
    

    @Override
    public String getVerfahrensVerantwortliche()
    {
        return "Anna Beispiel, Max Muster";
    }


    @Override
    public boolean isMitVkGrobFutter()
    {
        return true;
    }


    @Override
    public String getReinnaehrstoffkostenHilfeText()
    {
        return "Die Reinnährstoffkosten werden anhand von Preisen für Düngemittel berechnet, die im ökologischen Landbau zugelassen sind.<br/><br/>" +
                "Der Wert des Wirtschaftsdüngers ergibt sich dann aus den Mengen an Nährstoffen, die nicht als Dünger zugekauft werden müssen.";
    }


    /**
     * True for any positive WeideTage; this reads WeideTage, while the pasture nutrient shares
     * derive from StallTage.
     */
    public boolean getWeideTageGroesser0()
    {
        if (param.getWeideTage() > 0)
            return true;
        else
            return false;
    }


    /**
     * Dry-matter amount: each component amount times TrockMassProz / 100, rounded per component
     * before summing. Components without an amount are skipped, and an empty list gives 0.
     */
    @Override
    public Double getUmstellGrobfutterDtTmFuerBetrieb()
    {
        double tmSumme = 0;

        for (FutterKomponente o : (param).getVkGrundFutter())
        {
            if (getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null)
                continue;
            tmSumme += MathHelper.round(o.getTrockMassProz() / 100 * getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
        }

        return tmSumme;
    }


    /**
     * Energy per kg dry matter times 100, because amounts are in dt, times the dry-matter share
     * and the amount, rounded per component.
     */
    @Override
    public Double getUmstellGrobfutterMjMeFuerBetrieb()
    {
        double tmSumme = 0;

        for (FutterKomponente o : (param).getVkGrundFutter())
        {
            if (getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null)
                continue;
            tmSumme += MathHelper.round(o.getEnergieMjmeRindProKgTm() * 100 * (o.getTrockMassProz() / 100) * getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
        }

        return tmSumme;
    }


    /**
     * Same as the MJ ME sum, using EnergieMjnelProKgTm.
     */
    @Override
    public Double getUmstellGrobfutterMjNelFuerBetrieb()
    {
        double tmSumme = 0;

        for (FutterKomponente o : (param).getVkGrundFutter())
        {
            if (getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null)
                continue;
            tmSumme += MathHelper.round(o.getEnergieMjnelProKgTm() * 100 * (o.getTrockMassProz() / 100) * getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
        }

        return tmSumme;
    }


    @Override
    public String getUmstellOverviewZeileHtmlHilfe()
    {
        return "Jährlicher Ø-Bestand Milchziegen";
    }


    /**
     * Conversion planning uses DB1 plus non-marketable income, the same figure as the full-cost
     * base.
     */
    @Override
    public Double getUmstellDeckbeitragFuerUmstell()
    {
        return getDeckungsBeitrag1PlusNichtMarktfaehig();
    }


    /**
     * No pasture or stall percent factor is provided; both return null.
     */
    @Override
    public Double getWeideProzentFaktor()
    {
        return null;
    }
    
    @Override
    public Double getStallProzentFaktor()
    {
        return null;
    }


    /**
     * Every greenhouse-gas input below returns null, so none of these values is computed for this
     * enterprise.
     */
    @Override
    public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs() {
        return null;
    }


    @Override
    protected Double getThgStickstoffverbrauch() {
        return null;
    }


    @Override
    protected Double getThgKuhXpAufnahmekg() {
       return null;
    }


    @Override
    protected Double getThgKuhStickstoffAufnahmekgN() {
        return null;
    }


    @Override
    protected Double getThgKuhFutteraufnahmeKgTm() {
        return null;
    }


    @Override
    protected Double getThgKuhStickstoffAusscheidungKgNFest() {
       return null;
    }


    @Override
    protected Double getThgKuhStickstoffAusscheidungKgNHarn() {
      return null;
    }

    /**
     * Each manure-amount hook from here on returns the matching *AnfallBerechnet value unchanged.
     */
    @Override
    public Double getWidueGuelleAnfallWeide()
    {
        return getWidueWeideguelleAnfallBerechnet();
    }


    @Override
    public Double getWidueGuelleAnfallGuelle()
    {
        return getWidueGuelleAnfallBerechnet();
    }


    @Override
    public Double getWidueMistAnfallTiefstreumist()
    {
        return getWidueMistAnfallBerechnet();
    }


    @Override
    public Double getWidueMistAnfallFestmistJauche()
    {
        return getWidueFstJauchMistAnfallBerechnet();
    }


    @Override
    public Double getWidueJaucheAnfallFestmistJauche()
    {
        return getWidueFstJauchJaucheAnfallBerechnet();
    }
}
