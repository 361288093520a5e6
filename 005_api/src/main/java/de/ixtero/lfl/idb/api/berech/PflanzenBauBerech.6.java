package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;

import java.util.ArrayList;

public abstract class PflanzenBauBerech<T extends PflanzenBauParamIn<T>> extends DeckBeitragBerech<T>{

    /**
     * Both NH3 parts must be present. A single missing part makes the sum null rather than
     * treating it as 0.
     */
    public Double getTreibhausTatsaechlicheDuengungSummeMineralduengerWirtschaftsduengerNh3Emissionen(){
        if(getTreibhausSummeWirtschaftsduengerOrganischNh3Emissionen()==null){return null;}
        if(getTreibhausTatsaechlicheDuengungSummeMineralduengerNh3Emissionen()==null){return null;}
        return MathHelper.round(getTreibhausSummeWirtschaftsduengerOrganischNh3Emissionen()+
                                getTreibhausTatsaechlicheDuengungSummeMineralduengerNh3Emissionen(),2);
    }

    /**
     * All three nutrient getters multiply the removal-based demand, already floored at 0, by the
     * matching CO2-equivalent factor. A null in either operand gives null.
     */
    public Double getTreibhausCo2AequiSummeStickstoffMineralduengerNachAbfuhr(){
        if ( param.getTreibhausCo2AequiStickstoffNachAbfuhr()==null){return null;}
        if ( getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()==null){return null;}
        return MathHelper.round(param.getTreibhausCo2AequiStickstoffNachAbfuhr()*getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0(),1);
    }

    public Double getTreibhausCo2AequiSummePhosphatMineralduengerNachAbfuhr(){
        if ( param.getTreibhausCo2AequiPhosphatNachAbfuhr()==null){return null;}
        if ( getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0()==null){return null;}
        return MathHelper.round(param.getTreibhausCo2AequiPhosphatNachAbfuhr()
                *getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0(),1);
    }

    public Double getTreibhausCo2AequiSummeKaliumMineralduengerNachAbfuhr(){
        if ( param.getTreibhausCo2AequiKaliumNachAbfuhr()==null){return null;}
        if ( getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0()==null){return null;}
        return MathHelper.round( param.getTreibhausCo2AequiKaliumNachAbfuhr()*getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0(),1);
    }

    /**
     * The sum is rounded to whole units, while each part was rounded to one decimal first.
     */
    public Double getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr(){
        if(getTreibhausCo2AequiSummeStickstoffMineralduengerNachAbfuhr()==null){return null;}
        if(getTreibhausCo2AequiSummePhosphatMineralduengerNachAbfuhr()==null){return null;}
        if(getTreibhausCo2AequiSummeKaliumMineralduengerNachAbfuhr()==null){return null;}
        return MathHelper.round(
                getTreibhausCo2AequiSummeStickstoffMineralduengerNachAbfuhr()+
                getTreibhausCo2AequiSummePhosphatMineralduengerNachAbfuhr()+
                getTreibhausCo2AequiSummeKaliumMineralduengerNachAbfuhr(),0);
    }

    /* Hilfsgroessen für Berechnungen aus der Duengung */
    public Double getTreibhausSummeKasMineralduenger(){
        // This null check also gates the mode 1 branch, so a missing mineral N supply returns null
        // even though that branch never uses the value.
        if(getTreibhausDuengerZugefuehrtMineralduengerN()==null){return null;}
        // In mode 1 the KAS amount is derived from the N demand rather than read from the
        // fertilizer list. For example, 81 kg N divided by 0.27 gives 300 kg. Mode 1 also bypasses
        // the list lookup below entirely.
        if(param.getDuengerBerechArt()==1){ /* Duengung nach Entzug, umgerechnet auf KAS */
            if(getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()==null){return null;}
            return MathHelper.round(getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()/0.27,0);
        }
        if (param.getDuengeMittel()!=null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                // Only the first mineral entry with code 80 counts, and its amount is returned
                // rounded. Later entries with the same code are ignored rather than summed.
                if ( o.isMineralDuenger() && o.getDuengeMittelKz()==80){
                    return MathHelper.round(o.getAusbringMengeKg(),0);
                }
            }
        }
        // A missing list, or one with no matching entry, yields 0 rather than null. The KAS-based
        // lime CO2 then becomes 0 instead of blocking the totals.
        return 0d;
    }

    /**
     * The lime share factor is multiplied by the KAS amount in kg.
     */
    public Double getTreibhausSummeKalkCo2AusKasNachAbfuhr(){ /*kalkdangerKg*co2Umrechnung*/
        if(param.getTreibhausCo2AnteilKalkAusKasNachAbfuhr()==null){return null;}
        if(getTreibhausSummeKasMineralduenger()==null){return null;}
        return MathHelper.round(param.getTreibhausCo2AnteilKalkAusKasNachAbfuhr()*getTreibhausSummeKasMineralduenger(),1);
    }

    public Double getTreibhausDuengerDirektCo2EmissionenAusN(){/*summeNduengung*direktemCO2EmissionaufumrechnungsfaktorNorgdaenger*/
        if( getTreibhausDuengerSummeN()==null){return null;}
        if( param.getTreibhausUmrechDirektEmissionenAusDuengMitN()==null){return null;}
        // Grazing N2O-derived CO2 is added only when it is present. Without it, only fertilizer N
        // times the direct emission factor is returned.
        if( getThgCo2AusWeideN2O()!=null ){
            return MathHelper.round(getThgCo2AusWeideN2O()+getTreibhausDuengerSummeN()* param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),0);
        }
        return MathHelper.round( getTreibhausDuengerSummeN()* param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),0);
    }

    public Double getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN(){/*direktemCO2AuswaschungsEmissionaufumrechnungsfaktorNorgdaenger*/
        // Leaching uses the combined fertilizer-plus-grazing N, unlike the direct emissions above,
        // which use fertilizer N alone.
        if( getTreibhausDuengerUndWeideSummeN()==null){return null;}
        if( param.getTreibhausUmrechIndirektEmissionenAuswasch()==null){return null;}
        return MathHelper.round( getTreibhausDuengerUndWeideSummeN()* param.getTreibhausUmrechIndirektEmissionenAuswasch(),0);
    }

    public Double getTreibhausDuengerNachEntzugStickstoffNIndirektNONEmissionen(){
        if( param.getTreibhausAusgebrachtNzuNON()==null){return null;}
        if( getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()==null){return null;}
        return MathHelper.round(getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()* param.getTreibhausAusgebrachtNzuNON(),2);
    }

    /**
     * This only re-rounds the single removal-based value to two decimals.
     */
    public Double getTreibhausDuengerNachEntzugSummeStickstoffNIndirektNONEmissionen(){
        if( getTreibhausDuengerNachEntzugStickstoffNIndirektNONEmissionen()==null){return null;}
        return MathHelper.round( getTreibhausDuengerNachEntzugStickstoffNIndirektNONEmissionen() ,2);
    }

    public Double getTreibhausDuengerWirtschaftsduengerIndirektNONEmissionen(){
        if( param.getTreibhausAusgebrachtNzuNON()==null){return null;}
        if( getDuengerNAusbringungWirtschaftsduengerGesamt()==null){return null;}
        return MathHelper.round(getDuengerNAusbringungWirtschaftsduengerGesamt()* param.getTreibhausAusgebrachtNzuNON(),2);
    }

    /**
     * Because this is constant 0, its null check in the NO/N sum never fires. Grazing adds nothing
     * to that sum.
     */
    public Double getTreibhausDuengerWeideIndirektNONEmissionen(){
        // Weide liefert hier keinen Beitrag
        return 0d;
    }

    public Double getTreibhausDuengerMineralduengerIndirektNONEmissionen(){
        if( param.getTreibhausAusgebrachtNzuNON()==null){return null;}
        if( getDuengerLieferungNTatsaechlichAusgebrachtMineralduengerGesamt()==null){return null;}
        return MathHelper.round(getDuengerLieferungNTatsaechlichAusgebrachtMineralduengerGesamt()* param.getTreibhausAusgebrachtNzuNON(),2);
    }

    public Double getTreibhausDuengerSummeIndirektNONEmissionen(){
        if(getTreibhausDuengerMineralduengerIndirektNONEmissionen()==null){return null;}
        if(getTreibhausDuengerWirtschaftsduengerIndirektNONEmissionen()==null){return null;}
        if(getTreibhausDuengerWeideIndirektNONEmissionen()==null){return null;}
        return MathHelper.round(
                getTreibhausDuengerWeideIndirektNONEmissionen()+
                getTreibhausDuengerWirtschaftsduengerIndirektNONEmissionen()+
                getTreibhausDuengerMineralduengerIndirektNONEmissionen(),1);
    }

    /**
     * The deposition sum for the removal mode combines removal-based NO/N with the KAS NH3
     * emissions. Both must be present.
     */
    public Double getTreibhausDuengerSummeIndirektNEmissionen(){
        if(getTreibhausDuengerNachEntzugSummeStickstoffNIndirektNONEmissionen()==null){return null;}
        if(getTreibhausNh3EmissionenKas()==null){return null;}
        return MathHelper.round(
                getTreibhausDuengerNachEntzugSummeStickstoffNIndirektNONEmissionen()
                + getTreibhausNh3EmissionenKas(),2);
    }

    /**
     * For actual fertilization, the NO/N sum of all sources is combined with the NH3 of mineral
     * and farm fertilizers.
     */
    public Double getTreibhausDuengerSummeTatsaechlicheDuengungIndirektNEmissionen(){
        if(getTreibhausDuengerSummeIndirektNONEmissionen()==null){return null;}
        if(getTreibhausTatsaechlicheDuengungSummeMineralduengerWirtschaftsduengerNh3Emissionen()==null){return null;}
        return MathHelper.round(
                    getTreibhausDuengerSummeIndirektNONEmissionen()
                    + getTreibhausTatsaechlicheDuengungSummeMineralduengerWirtschaftsduengerNh3Emissionen(),2);
    }

    public Double getTreibhausDuengerSummeIndirektCO2EmissionenTatsaechlicheDuengung(){
        if(getTreibhausDuengerSummeTatsaechlicheDuengungIndirektNEmissionen()==null){return null;}
        if(param.getTreibhausUmrechDirektEmissionen()==null){return null;}
        return MathHelper.round(
                getTreibhausDuengerSummeTatsaechlicheDuengungIndirektNEmissionen()
                * param.getTreibhausUmrechDirektEmissionen(),1);
    }

    public Double getTreibhausDuengerSummeIndirektCO2EmissionenDeposit(){
        if(getTreibhausDuengerSummeIndirektNEmissionen()==null){return null;}
        if(param.getTreibhausUmrechDirektEmissionen()==null){return null;}
        return MathHelper.round(
                getTreibhausDuengerSummeIndirektNEmissionen()
                        * param.getTreibhausUmrechDirektEmissionen(),1);
    }

    /**
     * This adds up the N amounts of mineral entries with code 85 or 86 and scales the sum by the
     * urea CO2 factor. The result is null only when that factor is missing. An empty or absent
     * list gives 0.
     */
    public Double getTreibhausSummeCo2AusHarnstoff(){
        Double menge=0d;
        if( param.getTreibhausCo2AusHarnstoff()==null){return null;}
        if (param.getDuengeMittel()!=null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                if ( o.isMineralDuenger() ){
                    if(o.getDuengeMittelKz()==85 && o.getAusbringMengeNJeKgHarnstoff()!=null){
                        menge=menge+o.getAusbringMengeNJeKgHarnstoff();
                    }
                    if(o.getDuengeMittelKz()==86 && o.getAusbringMengeNJeKgHarnstoff()!=null){
                        menge=menge+o.getAusbringMengeNJeKgAhl();
                    }
                }
            }
        }
        return MathHelper.round(menge* param.getTreibhausCo2AusHarnstoff(),1);
    }

    /**
     * Only the first mineral entry with code 86 is used, and it contributes half of its value. For
     * example, 40 becomes 20. If there is no such entry, the result is 0.
     */
    public Double getAusbringMengeNJeKgAhl(){
        // halbe Ahl-Menge des ersten mineralischen Ahl-Duengers
        if (param.getDuengeMittel()!=null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                if ( o.isMineralDuenger() ){
                    if(o.getDuengeMittelKz()==86 && o.getAusbringMengeNJeKgHarnstoff()!=null){
                        return o.getAusbringMengeNJeKgAhl()*0.5;
                    }
                }
            }
        }
        return 0d;
    }

    /**
     * Mineral entries without a production CO2 value are skipped instead of nulling the sum. The
     * result is therefore never null.
     */
    public Double getTreibhausDuengerSummeCo2AusMineralHerstellung(){
        Double menge=0d;
        if (param.getDuengeMittel()!=null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                if (o.isMineralDuenger() && o.getTreibhausCo2Herstellung()!=null){
                    menge=menge+o.getTreibhausCo2Herstellung();
                }
            }
        }
        return MathHelper.round(menge,0);
    }

    /**
     * The terms differ by calculation mode. In mode 1 (fertilizing by removal), deposition-based
     * indirect CO2 and removal-based N/P2O5/K2O production CO2 are used. Otherwise, the
     * actual-fertilization indirect CO2, urea CO2 and listed production CO2 are used. Any null
     * term makes the whole sum null.
     */
    public Double getTreibhausDuengerSummeCo2(){
        if(getTreibhausDuengerDirektCo2EmissionenAusN()==null){return null;}
        if(getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN()==null){return null;}
        if(getTreibhausSummeKalkCo2AusKasNachAbfuhr()==null){return null;}
        // This check runs after the three shared terms, so a null shared term returns null in both
        // modes.
        if(param.getDuengerBerechArt()==1){ /* Duengung nach Entzug */
            if(getTreibhausDuengerSummeIndirektCO2EmissionenDeposit()==null){return null;}
            if(getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr()==null){return null;}
            return MathHelper.round(
                getTreibhausDuengerDirektCo2EmissionenAusN()+
                getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN()+
                getTreibhausSummeKalkCo2AusKasNachAbfuhr()+
                getTreibhausDuengerSummeIndirektCO2EmissionenDeposit()+
                getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr(),0);
        }
        if(getTreibhausDuengerSummeIndirektCO2EmissionenTatsaechlicheDuengung()==null){return null;}
        if(getTreibhausSummeCo2AusHarnstoff()==null){return null;}
        if(getTreibhausDuengerSummeCo2AusMineralHerstellung()==null){return null;}
        return MathHelper.round(
                getTreibhausDuengerDirektCo2EmissionenAusN()+
                getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN()+
                getTreibhausSummeKalkCo2AusKasNachAbfuhr()+
                getTreibhausDuengerSummeIndirektCO2EmissionenTatsaechlicheDuengung()+
                getTreibhausSummeCo2AusHarnstoff()+
                getTreibhausDuengerSummeCo2AusMineralHerstellung(),0);
    }

    /**
     * The source of the production CO2 follows the same mode switch as the total, which keeps the
     * two values consistent.
     */
    public Double getTreibhausSummeCo2HerstellungMineralduenger(){
        if(param.getDuengerBerechArt()==1){ /* Duengung nach Entzug */
            if(getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr()==null){return null;}
            return MathHelper.round(getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr(),0);
        }
        if(getTreibhausDuengerSummeCo2AusMineralHerstellung()==null){return null;}
        return MathHelper.round(getTreibhausDuengerSummeCo2AusMineralHerstellung(),0);
    }

    public Double getTreibhausTmWurzelrueckstaendeKg(){ /*feldertragTrockenKgMitVerlust*hnvKornStroh[,f]*wurzelrueckstandgetrocknetHauptprodVerhaeltnis[1/1]*/
        if( param.getPflanzeDefaults()==null){return null;}
        if(getTrockenMasseFeldErtrag()==null){return null;}
        if( param.getPflanzeDefaults().getTreibhausHnv()==null){return null;}
        if( param.getPflanzeDefaults().getTreibhausWurzelVerhaeltnis()==null){return null;}
        // Dry-matter yield is in dt, so it is scaled by 100 to kg. The by-product share is added
        // via the HNV ratio before the root ratio is applied. For example, 50 dt with HNV 0.8 and
        // ratio 0.2 gives (5000 + 4000) × 0.2 = 1800 kg.
        return MathHelper.round((getTrockenMasseFeldErtrag()*100+getTrockenMasseFeldErtrag()* param.getPflanzeDefaults().getTreibhausHnv()*100)
                    * param.getPflanzeDefaults().getTreibhausWurzelVerhaeltnis(),0); // hier wieder 100 multiplizieren, da wir dt vorliegen haben
    }

    /**
     * The factor keeps three decimals, so the later product with kg is not distorted by coarse
     * rounding.
     */
    public Double getTreibhausTmWurzelrueckstaendeZuCo2Faktor(){/*kgUmrechNGehaltwurzelrueckstaendeundduengerEmissionaufumrechnungsfaktorNorgdaenger*/
        if( param.getPflanzeDefaults()==null){return null;}
        if( param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende()==null){return null;}
        if( param.getTreibhausUmrechDirektEmissionenAusDuengMitN()==null){return null;}
        return MathHelper.round( param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende()
                * param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),3);
    }

    public Double getTreibhausTmWurzelrueckstaendeCo2(){
        if(getTreibhausTmWurzelrueckstaendeKg()==null){return null;}
        if(getTreibhausTmWurzelrueckstaendeZuCo2Faktor()==null){return null;}
        return MathHelper.round( getTreibhausTmWurzelrueckstaendeKg() * getTreibhausTmWurzelrueckstaendeZuCo2Faktor(), 0);
    }

    public Double getTreibhausTmErnterueckstaendeKg(){
        // Residues are counted only when the sales-loss share is above 0.001. A null or smaller
        // share gives 0 without touching the yield. The share is a percent, hence × 0.01. For
        // example, 60 dt at 5 gives 6000 × 0.05 = 300 kg.
        if(param.getVerkaufVerlustAnteil()!=null && !(param.getVerkaufVerlustAnteil()<=0.001)){/* nur bei einem Verkaufsverlust ueber 0.001 */
            if(getTrockenMasseFeldErtrag()==null){return null;}
            // The defaults are required here even though the formula does not read them, so a
            // missing crop profile still yields null.
            if( param.getPflanzeDefaults()==null){return null;}
            return MathHelper.round(
                    getTrockenMasseFeldErtrag()*100 * param.getVerkaufVerlustAnteil() * 0.01,1);
        }
        return 0d;
    }

    public Double getTreibhausTmErnterueckstaendeZuCo2Faktor(){
        if(getTreibhausGewichteterNGehaltHauptprodukt()==null){return null;}
        if( param.getTreibhausUmrechDirektEmissionenAusDuengMitN()==null){return null;}
        return MathHelper.round( getTreibhausGewichteterNGehaltHauptprodukt()
                * param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),3);
    }

    public Double getTreibhausTmErnterueckstaendeCo2(){
        if(getTreibhausTmErnterueckstaendeKg()==null){return null;}
        if(getTreibhausTmErnterueckstaendeZuCo2Faktor()==null){return null;}
        return MathHelper.round( getTreibhausTmErnterueckstaendeKg() * getTreibhausTmErnterueckstaendeZuCo2Faktor(), 0);
    }

    /**
     * This uses the same dt-to-kg scaling as the root residues, weighted only by HNV.
     */
    public Double getTreibhausTmNebenproduktrueckstaendeKg(){
        if(getTrockenMasseFeldErtrag()==null){return null;}
        if( param.getPflanzeDefaults()==null){return null;}
        if( param.getPflanzeDefaults().getTreibhausHnv()==null){return null;}
        return MathHelper.round( getTrockenMasseFeldErtrag()*100 * param.getPflanzeDefaults().getTreibhausHnv(),0);
    }

    public Double getTreibhausTmNebenproduktrueckstaendeZuCo2Faktor(){
        // A null fresh-mass yield makes the factor null even though the product only uses the N
        // content and the conversion factor.
        if( getFrischMasseFeldErtrag()==null){return null;}
        if( param.getPflanzeDefaults()==null){return null;}
        if( param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt()==null){return null;}
        if( param.getTreibhausUmrechDirektEmissionenAusDuengMitN()==null){return null;}
        return MathHelper.round( param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt()
                * param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),3);
    }

    public Double getTreibhausTmNebenproduktrueckstaendeCo2(){
        if(getTreibhausTmNebenproduktrueckstaendeKg()==null){return null;}
        if(getTreibhausTmNebenproduktrueckstaendeZuCo2Faktor()==null){return null;}
        return MathHelper.round( getTreibhausTmNebenproduktrueckstaendeKg()
                * getTreibhausTmNebenproduktrueckstaendeZuCo2Faktor(), 0);
    }

}
