/*
 * Computes per-cow economic and greenhouse-gas figures for cow husbandry on top of
 * TierHaltungBerech, reading every input from the shared param object. Purchase prices are built
 * as price plus market fee, with VAT added only when the param's VAT display code asks for gross
 * values. Contribution margins form a chain: DB1 is variable revenue minus variable costs, DB2 is
 * DB1 minus the basic-feed costs a subclass supplies, and working capital and the rebalancing
 * variants derive from these. Nitrogen emission figures start from the subclass's crude-protein
 * losses and convert them step by step into CO2 equivalents. Missing inputs generally propagate as
 * null rather than being treated as zero.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.KuhHaltungParamIn;

/**
 * Allgemeine Subklasse für Berechnung der Kuhhaltung:
 * allgemeine/gemeinsame Ermittlung von Deckungsbeitrag & sonstige Variablen + Methoden
 * erfolgen hier
 */
public abstract class KuhHaltungBerech<T extends KuhHaltungParamIn<T>> extends TierHaltungBerech<T> {

	protected static final long serialVersionUID = 1L;

	public KuhHaltungBerech(T param) {
        super(param);
    }
    
    /**
     * Narrows the return type so callers get a KuhHaltungBerech without casting.
     */
    @Override
    public KuhHaltungBerech<T> clone() {
        return (KuhHaltungBerech<T>) super.clone();
    }

    /**
     * These four text getters only hand the stored VAT rate to the inherited formatters and do no
     * arithmetic.
     */
    public String getJungKuhKaufMwstText() {
        return getMwstText(param.getJungKuhKaufMwst());
    }
    
    public String getJungKuhKaufMwstTextSimple() {
        return getMwstTextSimple(param.getJungKuhKaufMwst());
    }

    public String getKalbinKaufMwstText() {
        return getMwstText(param.getKalbinKaufMwst());
    }
    
    public String getKalbinKaufMwstTextSimple() {
        return getMwstTextSimple(param.getKalbinKaufMwst());
    }

    /**
     * VAT amount on price plus market fee, as a percentage. A missing rate or price gives null,
     * while a missing fee counts as zero. Example: price 1000, fee 20, rate 7 gives 1020 * 0.07 =
     * 71.4.
     */
    public Double getJungKuhKaufMwst() {
        if (param.getJungKuhKaufMwst() == null) {
            return null;
        }
        Double res = null;
        if (param.getJungKuhPreis() == null) {
            return null;
        }
        res = param.getJungKuhPreis();
        if (param.getJungKuhMarktGeb() != null) {
            res += param.getJungKuhMarktGeb();
        }

        return MathHelper.round(res * (param.getJungKuhKaufMwst() / 100d), 1);
    }
    /**
     * Same calculation as for the young cow, using the heifer price, fee and VAT rate.
     */
    public Double getKalbinKaufMwst() {
        if (param.getKalbinKaufMwst() == null) {
            return null;
        }
        Double res = null;
        if (param.getKalbinPreis() == null) {
            return null;
        }
        res = param.getKalbinPreis();
        if (param.getKalbinMarktGeb() != null) {
            res += param.getKalbinMarktGeb();
        }

        return MathHelper.round(res * (param.getKalbinKaufMwst() / 100d), 1);
    }
    

    /**
     * Purchase cost per cow, net or gross depending on the VAT display code. Example: price 1000
     * and fee 20 give 1020.0 net, or 1020 + 71.4 = 1091.4 gross.
     */
    public Double getJungKuhPreisProKuh() {
        Double res = null;
        if (param.getJungKuhPreis() == null) {
            return null;
        }
        res = param.getJungKuhPreis();
        if (param.getJungKuhMarktGeb() != null) {
            res += param.getJungKuhMarktGeb();
        }

        // Display code 2, or no display code set, returns the net amount.
        if (param.getMwstAnzeigeKz() == null || param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
            return MathHelper.round(res, 1);
        }

        // At this point the price is known to be set, so null here means the VAT rate is missing
        // and no gross value can be formed.
        if (getJungKuhKaufMwst() == null) {
            return null;
        }
        return MathHelper.round(res + getJungKuhKaufMwst(), 1);
    }
    
    /**
     * Mirrors getJungKuhPreisProKuh for heifers, including the net or gross choice.
     */
    public Double getKalbinPreisProKuh() {
        Double res = null;
        if (param.getKalbinPreis() == null) {
            return null;
        }
        res = param.getKalbinPreis();
        if (param.getKalbinMarktGeb() != null) {
            res += param.getKalbinMarktGeb();
        }

        if (param.getMwstAnzeigeKz() == null || param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
            return MathHelper.round(res, 1);
        }

        if (getKalbinKaufMwst() == null) {
            return null;
        }
        return MathHelper.round(res + getKalbinKaufMwst(), 1);
    }

    /**
     * Herd replacement cost per cow: the young-cow cost scaled by the old-cow culling rate, so it
     * follows the same net or gross choice. Example: 1091.4 at 30 % gives 327.42, rounded to
     * 327.4.
     */
    public Double getBestandErgaenzKostenGesamt() {
        if (param.getAltKuhAbgangsquote() == null) {
            return null;
        }
        if (getJungKuhPreisProKuh() == null) {
            return null;
        }

        return MathHelper.round(getJungKuhPreisProKuh() * (param.getAltKuhAbgangsquote() / 100d), 1);
    }

    /**
     * First contribution margin; null unless both the revenue sum and the cost sum are available.
     */
    @Override
    public Double getDeckungsBeitrag1() {
        if (getSumVarEinnahmen() == null) {
            return null;
        }

        if (getSumVarKosten() == null) {
            return null;
        }
        

        return MathHelper.round(getSumVarEinnahmen() - getSumVarKosten(), 1);
    }
    @Override
    public Double getDeckungsBeitragEffektiv() {
        return getDeckungsBeitrag2PlusNichtMarktfaehig();
    }

    @Override
    public Double getDeckungsBeitrag() {
        return getDeckungsBeitrag2();
    }

    /**
     * When the non-marketable amount is null, the margin is returned unchanged instead of becoming
     * null.
     */
    public Double getDeckungsBeitrag1PlusNichtMarktfaehig() {
        Double deckbeitrag = getDeckungsBeitrag1();
        if (deckbeitrag == null || getSonstNichtMarktFaehigGeld() == null) {
            return deckbeitrag;
        }
        return MathHelper.round(deckbeitrag + getSonstNichtMarktFaehigGeld(), 1);
    }
    
    public Double getDeckungsBeitrag2PlusNichtMarktfaehig() {
        Double deckbeitrag = getDeckungsBeitrag2();
        if (deckbeitrag == null || getSonstNichtMarktFaehigGeld() == null) {
            return deckbeitrag;
        }
        return MathHelper.round(deckbeitrag + getSonstNichtMarktFaehigGeld(), 1);
    }

    
    public abstract Double getGrundFutterKostenGesamt();
    

    
    /**
     * Second margin: DB1 minus basic-feed costs. Example: DB1 1500.0 and feed 600.0 give 900.0.
     */
    @Override
    public Double getDeckungsBeitrag2() {
        if (getGrundFutterKostenGesamt() == null) {
            return null;
        }

        if (getDeckungsBeitrag1() == null) {
            return null;
        }

        return MathHelper.round(getDeckungsBeitrag1() - getGrundFutterKostenGesamt(), 1);
    }
    
    public String getAltKuhVerkaufMwstText() {
            return getMwstText(param.getAltKuhVerkaufMwst());
    }
    
    public String getAltKuhVerkaufMwstTextSimple() {
        return getMwstTextSimple(param.getAltKuhVerkaufMwst());
    }
    
    public String getBesamKostMwstText() {
        return getMwstText(param.getBesamKostMwst());
    }
    public String getBesamKostMwstTextSimple() {
        return getMwstTextSimple(param.getBesamKostMwst());
    }
    
    @Override
    public String getDienstleistText() {
        return "Zum Beispiel Klauenpflegedienst";
    }
    
    /**
     * Only half of the ordinary variable costs are tied up on average, but the replacement cost
     * counts in full. Example: costs 2000 and replacement 300 give (1700) / 2 + 300 = 1150.
     * Without a replacement value, half of all costs are used.
     */
    @Override
    public Double getUmlaufKapital() {
        Double kost = getSumVarKosten();
        if ( kost == null ) {
            return null;
        }
        
        if ( getBestandErgaenzKostenGesamt() == null ) {
            return MathHelper.round(kost / 2d, 0);
        }
        
        return MathHelper.round((kost - getBestandErgaenzKostenGesamt() ) / 2d + getBestandErgaenzKostenGesamt(), 0);
    }
 

    /**
     * Adds half of the basic-feed costs to the working capital, rounded to whole units.
     */
    public Double getUmlaufKapitalMitGrundfutter() {
        if (getUmlaufKapital() == null) {
            return null;
        }
        if (getGrundFutterKostenGesamt() == null) {
            return null;
        }
        
        return MathHelper.round(getUmlaufKapital() + getGrundFutterKostenGesamt() / 2d, 0);
    }
    
    
    public abstract Double getAltkuhErloesProKuh();

    
    /**
     * Yearly old-cow revenue: per-cow revenue times culling rate times the share not lost.
     * Example: 800 at 30 % culling and 5 % losses gives 800 * 0.3 * 0.95 = 228.0.
     */
    public Double getAltkuhErloesProJahr() {
        if (getAltkuhErloesProKuh() == null) {
            return null;
        }
        if (param.getAltKuhAbgangsquote() == null) {
            return null;
        }
        if (param.getAltkuhVerluste() == null) {
            return null;
        }
        return MathHelper.round(getAltkuhErloesProKuh() * (param.getAltKuhAbgangsquote() / 100d) * ((100 - param.getAltkuhVerluste()) / 100d), 1);
    }
    
    /**
     * Cow husbandry always reports that variable costs include roughage.
     */
    @Override
    public boolean isMitVkGrobFutter() {
        return true;
    }
    
    /**
     * The conversion figure uses DB1 plus non-marketable income, not DB2.
     */
    @Override
    public Double getUmstellDeckbeitragFuerUmstell() {
        return getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    
    protected abstract Double getThgKuhFutterXpAusVerlusten();

    
    /**
     * Converts crude-protein losses to nitrogen with the XP-to-N factor, then applies the N2O
     * factor for cattle manure, keeping three decimals.
     */
    public Double getThgKuhFutterDirektN2oAusVerlusten() {
        Double sumXpVerluste = getThgKuhFutterXpAusVerlusten();
        if (sumXpVerluste == null) {
            return null;
        }
        if (param.getThgUmrechRindN2OAusNMist() == null) {
            return null;
        }
        return MathHelper.round(sumXpVerluste / param.getThgUmrechXpZuN() * param.getThgUmrechRindN2OAusNMist(), 3);
    }
    
    /**
     * Turns the direct N2O value into CO2 equivalents; null if either input is missing.
     */
    public Double getThgKuhFutterDirektCo2AusVerlusten() {
        if (getThgKuhFutterDirektN2oAusVerlusten() == null) {
            return null;
        }
        if (param.getTreibhausN2ONzuCO2() == null) {
            return null;
        }
        return MathHelper.round(getThgKuhFutterDirektN2oAusVerlusten() * param.getTreibhausN2ONzuCO2(), 1);
    }

    /**
     * Converts the losses to nitrogen, then takes 0.5 of that and 0.6 of the result. Example:
     * losses 50 with factor 5 give 10, then 5, then 3.0.
     */
    public Double getThgKuhFutterIndirektNh3nAusVerlusten() {
        Double sumXpVerluste = getThgKuhFutterXpAusVerlusten();
        if (sumXpVerluste == null) {
            return null;
        }
        Double tanVerluste = sumXpVerluste / param.getThgUmrechXpZuN() * 0.5;
        return MathHelper.round(tanVerluste * 0.6, 3);
    }

    /**
     * Scales the direct N2O value by the NO emission factor and needs both values.
     */
    public Double getThgKuhFutterIndirektNonAusVerlusten() {
        if (param.getThgNonEmissionsFaktor() == null) {
            return null;
        }
        Double n2oAusVerlusten = getThgKuhFutterDirektN2oAusVerlusten();
        if (n2oAusVerlusten == null) {
            return null;
        }
        return MathHelper.round(n2oAusVerlusten * param.getThgNonEmissionsFaktor(), 3);
    }

    /**
     * Total indirect nitrogen is the sum of the NO and NH3 parts; null if either part is missing.
     */
    public Double getThgKuhFutterIndirektNAusVerlusten() {
        Double nonAusVerlusten = getThgKuhFutterIndirektNonAusVerlusten();
        if (nonAusVerlusten == null) {
            return null;
        }
        Double nh3AusVerlusten = getThgKuhFutterIndirektNh3nAusVerlusten();
        if (nh3AusVerlusten == null) {
            return null;
        }
        return MathHelper.round(nonAusVerlusten + nh3AusVerlusten, 3);
    }

    /**
     * Indirect CO2 equivalents, rounded to two decimals, unlike the direct value's one decimal.
     */
    public Double getThgKuhFutterIndirektCo2AusVerlusten() {
        if (param.getTreibhausNzuCO2() == null) {
            return null;
        }
        Double nAusVerlusten = getThgKuhFutterIndirektNAusVerlusten();
        if (nAusVerlusten == null) {
            return null;
        }
        return MathHelper.round(nAusVerlusten * param.getTreibhausNzuCO2(), 2);
    }


    
    
    
    /**
     * Stable nitrogen times an NH3 factor chosen by housing system: code 2 selects the Laufstall
     * factor, and any other code selects the Anbinde factor.
     */
    @Override
    public Double getThgIndirektNh3WidueStallGuelle() {
       
        Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
       
        if (tanStall == null) {
            return null;
        }
        
        Double thgUmrechRindNH3AusTan =  param.getThgUmrechRindNH3BeiAnbindeHaltung();
        if (param.getHaltungsSystem().intValue() == 2) {
            thgUmrechRindNH3AusTan = param.getThgUmrechRindNH3BeiLaufstallHaltung();
        }
        if (thgUmrechRindNH3AusTan == null) {
            return null;
        }
        return MathHelper.round(tanStall * thgUmrechRindNH3AusTan, 1);
    }


    /**
     * Same formula and factor choice as the slurry variant.
     */
    @Override
    public Double getThgIndirektNh3WidueStallMist() {
      
        Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
       
        if (tanStall == null) {
            return null;
        }
        

        Double thgUmrechRindNH3AusTan =  param.getThgUmrechRindNH3BeiAnbindeHaltung();
        if (param.getHaltungsSystem().intValue() == 2) {
            thgUmrechRindNH3AusTan = param.getThgUmrechRindNH3BeiLaufstallHaltung();
        }
        
        if (thgUmrechRindNH3AusTan == null) {
            return null;
        }

        return MathHelper.round(tanStall * thgUmrechRindNH3AusTan, 1);
    }

    /**
     * Same formula and factor choice as the slurry and manure variants.
     */
    @Override
    public Double getThgIndirektNh3WidueFestmistStallJauche() {
       
        Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
       
        if (tanStall == null) {
            return null;
        }
       

        Double thgUmrechRindNH3AusTan =  param.getThgUmrechRindNH3BeiAnbindeHaltung();
        if (param.getHaltungsSystem().intValue() == 2) {
            thgUmrechRindNH3AusTan = param.getThgUmrechRindNH3BeiLaufstallHaltung();
        }
        if (thgUmrechRindNH3AusTan == null) {
            return null;
        }
        
        return MathHelper.round(tanStall * thgUmrechRindNH3AusTan, 1);
    }

    /**
     * Solid-manure nitrogen is total excreted nitrogen minus urine nitrogen.
     */
    @Override
    protected Double getThgKuhStickstoffAusscheidungKgNFest() {
        Double thgKuhStickstoffAusscheidungKgN = getThgKuhStickstoffAusscheidungKgN();
        if ( thgKuhStickstoffAusscheidungKgN == null ) {
            return null;
        }
        Double thgKuhStickstoffAusscheidungKgNHarn = getThgKuhStickstoffAusscheidungKgNHarn();
        if ( thgKuhStickstoffAusscheidungKgNHarn == null ) {
            return null;
        }
        
        return MathHelper.round(thgKuhStickstoffAusscheidungKgN - thgKuhStickstoffAusscheidungKgNHarn, 1);
    }
    
    
    public abstract void recomputeWieDueAnfallUndEinstreu();

    
 
    /**
     * Stores the system code and derives the fertiliser type from it, with codes 1 to 7 mapping as
     * listed. Other codes leave the previous fertiliser type in place. A null argument is stored
     * first and then throws when the switch unboxes it.
     */
    public void changeHaltungsWidueSystem(Integer haltungsWidueSystem) {
        param.setHaltungsWidueSystem(haltungsWidueSystem);
        switch (haltungsWidueSystem) {
            case 1:
                param.setWidueDuengerArt(1);
                break;
            case 2:
                param.setWidueDuengerArt(3);
                break;
            case 3:
                param.setWidueDuengerArt(3);
                break;
            case 4:
                param.setWidueDuengerArt(2);
                break;
            case 5:
                param.setWidueDuengerArt(1);
                break;
            case 6:
                param.setWidueDuengerArt(1);
                break;
            case 7:
                param.setWidueDuengerArt(3);
                break;
        }

        // Runs after both setters so the subclass recomputes with the new system and fertiliser
        // type.
        recomputeWieDueAnfallUndEinstreu();
    }
    
 
  
    
}
