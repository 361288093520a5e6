package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.beans.BullenmastParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * Die Summen und Ergebnisse für den Betrieb.
 *
 */
public class ThgBetriebBean implements Serializable {

    protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<VergleichEintrag>();
    protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<VergleichEintrag>();
    protected ArrayList<ThgBetriebFutterBean> listIstFuttermittel = new ArrayList<ThgBetriebFutterBean>();
    protected ArrayList<ThgBetriebFutterBean> listZielFuttermittel = new ArrayList<ThgBetriebFutterBean>();
    protected ArrayList<ThgBewertungPflanzeBean> listZielFutterbauBewertung = new ArrayList<ThgBewertungPflanzeBean>();

    //<editor-fold defaultstate="collapsed" desc="Futterbau">
    public ArrayList<ThgBewertungPflanzeBean> getListZielFutterbauBewertung() {
        return listZielFutterbauBewertung;
    }

    public void setListZielFutterbauBewertung(ArrayList<ThgBewertungPflanzeBean> listZielFutterbauBewertung) {
        this.listZielFutterbauBewertung = listZielFutterbauBewertung;
    }
//</editor-fold>
    
    
    //<editor-fold defaultstate="collapsed" desc="Tierproduktion">
    public Double getThgBetriebEmissionenFuerTierhaltungIst() {
        // Starts from the farm total and subtracts the Marktfrucht and Futterbau emissions only
        // when the farm has those branches, so the remainder is what the animal side carries.
        Double gesamt = getThgBetriebSummeCo2Ist();
        
       if (this.isHatThgOekonMarktfruchtIst()) {
           gesamt = gesamt - this.getThgOekonMarktfruchtSummeEmissionenIst();
       }
       
       if (this.isHatThgOekonFutterbauIst()) {
           gesamt = gesamt - this.getThgOekonFutterbauSummeEmissionenIst();
       }
       
       return gesamt;
        
    }

    /**
     * Same subtraction as the Ist variant, using the Ziel totals and flags.
     */
    public Double getThgBetriebEmissionenFuerTierhaltungZiel() {
       Double gesamt = getThgBetriebSummeCo2Ziel();
        
       if (this.isHatThgOekonMarktfruchtZiel()) {
           gesamt = gesamt - this.getThgOekonMarktfruchtSummeEmissionenZiel();
       }
       
       if (this.isHatThgOekonFutterbauZiel()) {
           gesamt = gesamt - this.getThgOekonFutterbauSummeEmissionenZiel();
       }
       
       return gesamt;
    }
    
    /**
     * Rounded to whole units before any share is divided by it, so the shares use the rounded
     * denominator.
     */
    public Double getSummeDefEmissionenTierhaltungIst() {
        return MathHelper.round(getThgBetriebDefEmissionenAusKalbinIst() + getThgBetriebDefEmissionenAusMilchkuhIst() + getThgBetriebDefEmissionenAusBullenmastIst(), 0);
    }

    public Double getSummeDefEmissionenTierhaltungZiel() {
        return MathHelper.round(getThgBetriebDefEmissionenAusKalbinZiel() + getThgBetriebDefEmissionenAusMilchkuhZiel() + getThgBetriebDefEmissionenAusBullenmastZiel(), 0);
    }

    //<editor-fold defaultstate="collapsed" desc="Bullen">
    public Double getThgBetriebDefEmissionenAusBullenmastIst() {
        return getThgBetriebDefEmissionenAusBullenmast(listIstBetrieb, listIstFuttermittel);
    }

    public Double getThgBetriebDefEmissionenAusBullenmastZiel() {
        return getThgBetriebDefEmissionenAusBullenmast(listZielBetrieb, listZielFuttermittel);
    }

    public Double getThgBetriebEmissionenFaktorAusBullenmastIst() {
        // Guard against dividing by a zero animal total: when the rounded sum of defined emissions
        // from Kalbin, Milchkuh and Bullenmast is below 0.0001, the Bullenmast share is 0 instead
        // of NaN or Infinity.
        if (getSummeDefEmissionenTierhaltungIst() < 0.0001) {
            return 0d;
        }
        // Share of Bullenmast in the defined animal emissions, rounded to 3 places; for example
        // 1200 / 4800 gives 0.25.
        return MathHelper.round(getThgBetriebDefEmissionenAusBullenmastIst() / getSummeDefEmissionenTierhaltungIst(), 3);
    }

    public Double getThgBetriebEmissionenFaktorAusBullenmastZiel() {
        if (getSummeDefEmissionenTierhaltungZiel() < 0.0001) {
            return 0d;
        }
        return MathHelper.round(getThgBetriebDefEmissionenAusBullenmastZiel() / getSummeDefEmissionenTierhaltungZiel(), 3);
    }

    /**
     * Sums each Bullenmast entry's total emissions weighted by its konkretFaktor; the feed list is
     * accepted but not read. Sums below 0.0001 are returned as 0 so tiny or negative totals do not
     * reach the share division.
     */
    public Double getThgBetriebDefEmissionenAusBullenmast(List<VergleichEintrag> verfahren, List<ThgBetriebFutterBean> futterlist) {
        double summe = 0;

        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof BullenmastBerech) {
                BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                summe += ve.getKonkretFaktor() * rech.getTreibhausGesamtEmissionen();
            }
        }

        if (summe < 0.0001) {
            return 0d;
        }

        return MathHelper.round(summe, 2);
    }

    public Double getThgBetriebKgSgAusBullenmastIst() {
        return getThgBetriebKgSgAusBullenmast(listIstBetrieb);
    }

    public Double getThgBetriebKgSgAusBullenmastZiel() {
        return getThgBetriebKgSgAusBullenmast(listZielBetrieb);
    }

    /**
     * Slaughter weight summed over Bullenmast entries, weighted by konkretFaktor; the same 0.0001
     * floor applies.
     */
    public Double getThgBetriebKgSgAusBullenmast(List<VergleichEintrag> verfahren) {
        double summe = 0;

        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof BullenmastBerech) {
                BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                summe += ve.getKonkretFaktor() * rech.getSchlachtGewicht();
            }
        }

        if (summe < 0.0001) {
            return 0d;
        }
        
        return MathHelper.round(summe, 2);
    }

    public Double getThgBetriebEmissionenAusBullenmastIst() {
        // Splits the animal-husbandry total by the Bullenmast share; for example 40000 * 0.25
        // gives 10000, rounded to whole units.
        return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungIst() * getThgBetriebEmissionenFaktorAusBullenmastIst(),0);
    }

    public Double getThgBetriebEmissionenAusBullenmastZiel() {
        return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungZiel() * getThgBetriebEmissionenFaktorAusBullenmastZiel(),0);
    }

    public Double getThgBetriebEmissionenJeKgSgAusBullenmastIst() {
        // No zero guard here: when no Bullenmast entry yields slaughter weight, the divisor is 0
        // and the Double result is NaN or Infinity.
        return MathHelper.round(getThgBetriebEmissionenAusBullenmastIst() / getThgBetriebKgSgAusBullenmastIst(),2);
    }

    public Double getThgBetriebEmissionenJeKgSgAusBullenmastZiel() {
        return MathHelper.round(getThgBetriebEmissionenAusBullenmastZiel() / getThgBetriebKgSgAusBullenmastZiel(),2);
    }

    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Altkuh">
    public Double getThgBetriebAnzahlAltkuhAusMilchkuhIst() {
        return getThgBetriebAnzahlAltkuhAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebAnzahlAltkuhAusMilchkuhZiel() {
        return getThgBetriebAnzahlAltkuhAusMilchkuh(listZielBetrieb);
    }

    /**
     * Unlike the Bullenmast sums, there is no floor here, so a negative total is passed on after
     * rounding to whole units.
     */
    public Double getThgBetriebAnzahlAltkuhAusMilchkuh(List<VergleichEintrag> verfahren) {
        Double summe = 0d;
        
        for (VergleichEintrag ve : verfahren) {
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
                summe += ve.getKonkretFaktor()*rech.getThgOekonAllokAltkuhRindfleischErtrag();
            }
        }

        return MathHelper.round(summe, 0);
    }

    public Double getThgBetriebLeistungAltkuhAusMilchkuhIst() {
        return getThgBetriebLeistungAltkuhAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebLeistungAltkuhAusMilchkuhZiel() {
        return getThgBetriebLeistungAltkuhAusMilchkuh(listZielBetrieb);
    }

    public Double getThgBetriebLeistungAltkuhAusMilchkuh(List<VergleichEintrag> verfahren) {
        Double summe = 0d;
        
        for (VergleichEintrag ve : verfahren) {
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
                summe += ve.getKonkretFaktor()*rech.getAltkuhErloesProJahr();
            }
        }

        return MathHelper.round(summe, 2);
    }

    public Double getThgBetriebLeistungFaktorAltkuhAusMilchkuhIst() {
        // Only a negative total returns 0; a total of exactly 0 still divides and yields NaN or
        // Infinity.
        if (this.getThgBetriebLeistungAusMilchkuhIst() < 0d) {
            return 0d;
        }
        // Unrounded ratio of Altkuh revenue to total Milchkuh revenue.
        return this.getThgBetriebLeistungAltkuhAusMilchkuhIst() / this.getThgBetriebLeistungAusMilchkuhIst();
    }

    public Double getThgBetriebLeistungFaktorAltkuhAusMilchkuhZiel() {
        if (this.getThgBetriebLeistungAusMilchkuhZiel() < 0d) {
            return 0d;
        }
        return this.getThgBetriebLeistungAltkuhAusMilchkuhZiel() / this.getThgBetriebLeistungAusMilchkuhZiel();
    }    

    public Double getThgBetriebDefEmissionenAltkuhAusMilchkuhIst() {
        return getThgBetriebDefEmissionenAltkuhAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebDefEmissionenAltkuhAusMilchkuhZiel() {
        return getThgBetriebDefEmissionenAltkuhAusMilchkuh(listZielBetrieb);
    }

    /**
     * Count of Altkuh times the konkretFaktor-weighted mean emission per Altkuh; for example 30
     * animals with a mean of 200 give 6000. No Milchkuh entries (weight sum below 0.0001) gives 0.
     */
    public Double getThgBetriebDefEmissionenAltkuhAusMilchkuh(List<VergleichEintrag> verfahren) {
        Double faktor = getThgBetriebAnzahlAltkuhAusMilchkuh(verfahren);
        
        Double summeWert = 0d;
        Double summeAnzahl = 0d;
        for (VergleichEintrag ve : verfahren) {
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech<?>)ve.getRech();
                summeWert += ve.getKonkretFaktor()*rech.getThgOekonAllokEmiAusAltkuhRindfleischErtrag();
                summeAnzahl += ve.getKonkretFaktor();
            }
        }
        if(summeAnzahl < 0.0001d){
            return 0d;
        }
        return MathHelper.round(faktor * summeWert / summeAnzahl, 2);
    }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Kalb">
    public Double getThgBetriebAnzahlKalbAusMilchkuhIst() {
        return getThgBetriebAnzahlKalbAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebAnzahlKalbAusMilchkuhZiel() {
        return getThgBetriebAnzahlKalbAusMilchkuh(listZielBetrieb);
    }

    /**
     * Calves left for sale: male calves produced minus those taken by Bullenmast, plus female
     * calves produced minus those raised in Kalbin, each difference clamped at 0 so a shortfall on
     * one side never offsets a surplus on the other.
     */
    public Double getThgBetriebAnzahlKalbAusMilchkuh(List<VergleichEintrag> verfahren) {
        Double produzierteMaennlicheKaelber = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                // The sex ratios are percentages, hence the division by 100; for example a factor
                // of 50 with 1.2 calves per cow and 50 % male gives 30 male calves.
                produzierteMaennlicheKaelber += ve.getKonkretFaktor()*rech.getKaelberJeKuhUndJahrVerwendet()*((MilchkuhParamIn)rech.getParam()).getKaelberGeschlVerh()/100.0;
            }
        }
        
        Double produzierteWeiblicheKaelber = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                produzierteWeiblicheKaelber += ve.getKonkretFaktor()*rech.getKaelberJeKuhUndJahrVerwendet()*((MilchkuhParamIn)rech.getParam()).getKaelberGeschlVerhWeibl()/100.0;
            }
        }
        
        Double inKalbinVerwendeteKaelber = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof AbstractKalbinBerech){
                AbstractKalbinBerech<?> rech = (AbstractKalbinBerech)ve.getRech();
                inKalbinVerwendeteKaelber += ve.getKonkretFaktor()*rech.getAufzustallendeKaelber();
            }
        }
        
        Double inBullenmastVerwendeteKaelber = 0d;
        for(VergleichEintrag ve : verfahren){
            // A missing or near-zero konkretFaktor is skipped here; the other loops unbox it
            // directly and would throw on null.
            if(ve.getKonkretFaktor() == null || ve.getKonkretFaktor() < 0.001){
                continue;
            }
            
            if(ve.getRech() instanceof BullenmastBerech){
                BullenmastBerech rech = (BullenmastBerech)ve.getRech();
                
                // Only Bullenmast entries with Zukaufsart 2 count as consuming the farm's own male
                // calves, one calf per unit of konkretFaktor.
                if(((BullenmastParamIn)rech.getParam()).getKaelberZukaufsArt() == 2){
                    inBullenmastVerwendeteKaelber += ve.getKonkretFaktor();
                }
            }
        }
        
        Double verkaufteMaennlicheKaelber;
        if(produzierteMaennlicheKaelber > inBullenmastVerwendeteKaelber){
            verkaufteMaennlicheKaelber = produzierteMaennlicheKaelber-inBullenmastVerwendeteKaelber;
        } else {
            verkaufteMaennlicheKaelber = 0d;
        }
        
        Double verkaufteWeiblicheKaelber;
        if(produzierteWeiblicheKaelber > inKalbinVerwendeteKaelber){
            verkaufteWeiblicheKaelber = produzierteWeiblicheKaelber-inKalbinVerwendeteKaelber;
        } else {
            verkaufteWeiblicheKaelber = 0d;
        }
        
        return MathHelper.round(verkaufteWeiblicheKaelber+verkaufteMaennlicheKaelber, 2);
    }

    public Double getThgBetriebLeistungKalbAusMilchkuhIst() {
        return getThgBetriebLeistungKalbAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebLeistungKalbAusMilchkuhZiel() {
        return getThgBetriebLeistungKalbAusMilchkuh(listZielBetrieb);
    }

    /**
     * Calf revenue is the Milchkuh calf sales minus the female calves kept for Kalbin, valued at
     * the konkretFaktor-weighted mean effective female calf price.
     */
    public Double getThgBetriebLeistungKalbAusMilchkuh(List<VergleichEintrag> verfahren) {
        Double inKalbinVerwendeteKaelber = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof AbstractKalbinBerech){
                AbstractKalbinBerech<?> rech = (AbstractKalbinBerech)ve.getRech();
                inKalbinVerwendeteKaelber += ve.getKonkretFaktor()*rech.getAufzustallendeKaelber();
            }
        }
        
        Double kalbVerkaufWeiblErloesEffektiv = 0d;
        Double summeWert = 0d;
        Double summeAnzahl = 0d;
        
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                summeWert += ve.getKonkretFaktor()*rech.getKalbVerkaufWeiblErloesEffektiv();
                summeAnzahl += ve.getKonkretFaktor();
            }
        }
        
        // Without any Milchkuh weight the mean female price is 0, so the Kalbin deduction
        // vanishes.
        if(summeAnzahl < 0.0001d){
            kalbVerkaufWeiblErloesEffektiv = 0d;
        } else {
            kalbVerkaufWeiblErloesEffektiv = summeWert / summeAnzahl;
        }
        
        Double leistungKaelberAusMilchkuh = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                leistungKaelberAusMilchkuh += ve.getKonkretFaktor()*rech.getKalbVerkaufErloesEffektiv();
            }
        }
        
        // For example 5000 revenue minus 20 retained calves at 150 gives 2000; the result may be
        // negative when more calves are raised than sold.
        return MathHelper.round(leistungKaelberAusMilchkuh - inKalbinVerwendeteKaelber * kalbVerkaufWeiblErloesEffektiv, 2);
    }

    public Double getThgBetriebLeistungFaktorKalbAusMilchkuhIst() {
        // Same guard as for Altkuh: only negative totals short-circuit, zero still divides.
        if (this.getThgBetriebLeistungAusMilchkuhIst() < 0d) {
            return 0d;
        }
        return this.getThgBetriebLeistungKalbAusMilchkuhIst() / this.getThgBetriebLeistungAusMilchkuhIst();
    }

    public Double getThgBetriebLeistungFaktorKalbAusMilchkuhZiel() {
        if (this.getThgBetriebLeistungAusMilchkuhZiel() < 0d) {
            return 0d;
        }
        return this.getThgBetriebLeistungKalbAusMilchkuhZiel() / this.getThgBetriebLeistungAusMilchkuhZiel();
    }
    
    public Double getThgBetriebDefEmissionenKalbAusMilchkuhIst() {
        return getThgBetriebDefEmissionenKalbAusMilchkuh(listIstBetrieb);
    }

    public Double getThgBetriebDefEmissionenKalbAusMilchkuhZiel() {
        return getThgBetriebDefEmissionenKalbAusMilchkuh(listZielBetrieb);
    }

    /**
     * Number of sold calves times the weighted mean CO2 per calf across Milchkuh entries; 0 when
     * there is no Milchkuh weight.
     */
    public Double getThgBetriebDefEmissionenKalbAusMilchkuh(List<VergleichEintrag> verfahren) {
        Double faktor = getThgBetriebAnzahlKalbAusMilchkuh(verfahren);
        
        Double summeWert = 0d;
        Double summeAnzahl = 0d;
        for (VergleichEintrag ve : verfahren) {
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                summeWert += ve.getKonkretFaktor()*rech.getThgOekonAllokKalbCo2JeKalb();
                summeAnzahl += ve.getKonkretFaktor();
            }
        }
        if(summeAnzahl < 0.0001d){
            return 0d;
        }
        return MathHelper.round(faktor * summeWert / summeAnzahl, 2);
    }
//</editor-fold>
    
//<editor-fold defaultstate="collapsed" desc="Milch">
    public Double getThgBetriebAnzahlMilchAusMilchkuhIst() {
        return getThgBetriebAnzahlMilchAusMilchkuh(listIstBetrieb, listIstFuttermittel);
    }

    public Double getThgBetriebAnzahlMilchAusMilchkuhZiel() {
        return getThgBetriebAnzahlMilchAusMilchkuh(listZielBetrieb, listZielFuttermittel);
    }

    /**
     * Milk sold by Milchkuh entries minus the drinking milk fed in Kalbin; the feed list is not
     * read. The Kalbin term is Zuschlagsfaktor times konkretFaktor times litres per calf, for
     * example 1.1 * 20 * 300 gives 6600.
     */
    public Double getThgBetriebAnzahlMilchAusMilchkuh(List<VergleichEintrag> verfahren, List<ThgBetriebFutterBean> futterlist) {
        Double milchProduziert = 0d;
        
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof MilchkuhBerech){
                MilchkuhBerech<?> rech = (MilchkuhBerech)ve.getRech();
                milchProduziert += ve.getKonkretFaktor()*rech.getVerkaufteMilch();
            }
        }
        
        Double milchVerfuettert = 0d;
        for(VergleichEintrag ve : verfahren){
            if(ve.getRech() instanceof AbstractKalbinBerech){
                AbstractKalbinBerech<?> rech = (AbstractKalbinBerech)ve.getRech();
                milchVerfuettert += ((AbstractKalbinParamIn)rech.getParam()).getZuschlagsFaktor()*ve.getKonkretFaktor()*((AbstractKalbinParamIn)rech.getParam()).getTraenkeMilchLiterJeKalb();
            }
        }
        
        // Rounded to whole units; it is not clamped, so heavy calf feeding can make the result
        // negative.
        return MathHelper.round(milchProduziert-milchVerfuettert, 0);
    }

    public Double getThgBetriebAnzahlMilchFpcmAusMilchkuhIst() {
        return getThgBetriebAnzahlMilchFpcmAusMilchkuh(listIstBetrieb, listIstFuttermittel);
    }

    public Double getThgBetriebAnzahlMilchFpcmAusMilchkuhZiel() {
        return getThgBetriebAnzahlMilchFpcmAusMilchkuh(listZielBetrieb, listZielFuttermittel);
    }

}
//</editor-fold>
//</editor-fold>
