package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;
import java.util.List;

/*
 berechnungen fuer pflanzenbau
 */
public abstract class PflanzenBauBerech<T extends PflanzenBauParamIn<T>> extends DeckBeitragBerech<T> {
    
    //direkte N-Verluste 
    //--------------------------------------------------------------------
    
    public Double getTreibhausRueckstaendeDirektCo2() {
        if (getTreibhausTmWurzelrueckstaendeCo2() == null) {
            return null;
        }
        if (getTreibhausTmErnterueckstaendeCo2() == null) {
            return null;
        }
        if (getTreibhausTmNebenproduktrueckstaendeCo2() == null) {
            return null;
        }
        
        return MathHelper.round(
                getTreibhausTmWurzelrueckstaendeCo2() +
                getTreibhausTmErnterueckstaendeCo2() +
                getTreibhausTmNebenproduktrueckstaendeCo2(), 0);
    }
    
    //indirekte Emissionen
    //--------------------------------------------------------------------
    
    public Double getTreibhausGewichteterNGehaltHauptprodukt() {
        return ((PflanzenBauParamIn) param).getPflanzeDefaults().getTreibhausNgehaltHauptprodukt();
    }
    
    public Double getTreibhausRueckstaendeNAusRueckstaenden() {
        if (getTreibhausTmWurzelrueckstaendeKg() == null) {
            return null;
        }
        if (getTreibhausTmErnterueckstaendeKg() == null) {
            return null;
        }
        if (getTreibhausTmNebenproduktrueckstaendeKg() == null) {
            return null;
        }
        if (((PflanzenBauParamIn) param).getPflanzeDefaults() == null) {
            return null;
        }
        if (getTreibhausGewichteterNGehaltHauptprodukt() == null) {
            return null;
        }
        if (((PflanzenBauParamIn) param).getPflanzeDefaults().getTreibhausNgehaltNebenprodukt() == null) {
            return null;
        }
        if (((PflanzenBauParamIn) param).getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende() == null) {
            return null;
        }
        return MathHelper.round(getTreibhausTmWurzelrueckstaendeKg() * ((PflanzenBauParamIn) param).getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende() +
                getTreibhausTmErnterueckstaendeKg() * getTreibhausGewichteterNGehaltHauptprodukt() +
                getTreibhausTmNebenproduktrueckstaendeKg() * ((PflanzenBauParamIn) param).getPflanzeDefaults().getTreibhausNgehaltNebenprodukt(), 1);
    }
    
    public Double getTreibhausRueckstaendeIndirektCo2() {
        if (getTreibhausRueckstaendeNAusRueckstaenden() == null) {
            return null;
        }
        if (((PflanzenBauParamIn) param).getTreibhausUmrechIndirektEmissionenAuswasch() == null) {
            return null;
        }
        return MathHelper.round(
                getTreibhausRueckstaendeNAusRueckstaenden() * ((PflanzenBauParamIn) param).getTreibhausUmrechIndirektEmissionenAuswasch(), 0);
    }
    
    //gesamt
    //--------------------------------------------------------------------
    
    public Double getTreibhausRueckstaendeCo2() {
        if (getTreibhausRueckstaendeIndirektCo2() == null) {
            return null;
        }
        if (getTreibhausRueckstaendeDirektCo2() == null) {
            return null;
        }
        return MathHelper.round(
            getTreibhausRueckstaendeIndirektCo2() +
            getTreibhausRueckstaendeDirektCo2(), 0);
    }
       
    public Double getTreibhausPflanzenschutzCo2Gesamt() {
        if (((PflanzenBauParamIn) param).getPflanzschutzIntensitaet() == null) {
            return ((PflanzenBauParamIn) param).getTreibhausPflanzschutzGesamt().getValue2(); //default mit intensitaet 2 (mittel)
        } 
        switch (((PflanzenBauParamIn) param).getPflanzschutzIntensitaet()) {
            case 1:
                return ((PflanzenBauParamIn) param).getTreibhausPflanzschutzGesamt().getValue1();
            case 3:
                return ((PflanzenBauParamIn) param).getTreibhausPflanzschutzGesamt().getValue3();
             default: 
                return ((PflanzenBauParamIn) param).getTreibhausPflanzschutzGesamt().getValue2(); //default mit intensitaet 2 (mittel)
        }
        
    }

    public Double getTreibhausPflanzenschutzCo2GesamtRound0(){
        if (getTreibhausPflanzenschutzCo2Gesamt() == null) {
            return null;
        }
        return MathHelper.round(getTreibhausPflanzenschutzCo2Gesamt(), 0);
    } 

    //Berechnung CO2 Emissionen: 1. Herstellung Diesel (Bereitstellung Diesel)
    //--------------------------------------------------------------------------------

    public Double getTreibhausDieselVerfahrenHerstellungCo2Emission() {
        if (((PflanzenBauParamIn) param).getTreibhausDieselLiterZuCo2Herstellung() == null) { //Faktor
            return null;
        }
        if (getMaschinenDieselVerbrauch() == null) {
            return null;
        }
        return MathHelper.round(((PflanzenBauParamIn) param).getTreibhausDieselLiterZuCo2Herstellung() * getMaschinenDieselVerbrauch(), 1);
    }
    
    //2. ----------------------------------------------------------------------------------------
    
    public Double getTreibhausDieselVerfahrenVerbrennungCo2Emission() {
        if (((PflanzenBauParamIn) param).getTreibhausDieselLiterZuCo2Verbrennung() == null) { //Faktor
            return null;
        }

        if (getMaschinenDieselVerbrauch() == null) {
            return null;
        }

        return MathHelper.round(((PflanzenBauParamIn) param).getTreibhausDieselLiterZuCo2Verbrennung() * getMaschinenDieselVerbrauch(), 0);
    }
    
    //1+2 --------------------------------------------------------------------------------
    
    public Double getTreibhausDieselVerfahrenCo2Emission() {
        if (getTreibhausDieselVerfahrenHerstellungCo2Emission() == null) {
            return null;
        } 
        if (getTreibhausDieselVerfahrenVerbrennungCo2Emission() == null) {
            return null;
        } 
        return MathHelper.round(getTreibhausDieselVerfahrenHerstellungCo2Emission() + getTreibhausDieselVerfahrenVerbrennungCo2Emission(), 1);
    }
    
    public Double getTreibhausDieselMaschinenCo2EmissionRound0() {
        Double value = getTreibhausDieselVerfahrenCo2Emission();
        if (value == null) {
            return null;
        }
        return MathHelper.round(value, 0); //bei verwendung für summe wird auf 0 gerundet, daher wird an dieser Stelle auch auf 0 gerundet.
    }    
    
    //Strombedarf --------------------------------------------------------------------------------
    
    public Double getStromBedarfReinigung() {
        if (((PflanzenBauParamIn) param).getAufberAnteilProz() == null) {
            return null;
        }
        if (getFrischMasseFeldErtrag() == null) {
            return null;
        }
        if (((PflanzenBauParamIn) param).getTreibhausStromVerbrauchReinigung() == null) {
            return null;
        }

        return MathHelper.round(getFrischMasseFeldErtrag() * (((PflanzenBauParamIn) param).getAufberAnteilProz() / 100) * ((PflanzenBauParamIn) param).getTreibhausStromVerbrauchReinigung(), 1);
    }
    
    public Double getTreibhausReinigungStromEmisssionenCo2() {
        if (getStromBedarfReinigung() == null) {
            return null;
        }
        if (((PflanzenBauParamIn) param).getTreibhausStromInlandKwhZuCo2() == null) {
            return null;
        }
        return MathHelper.round(getStromBedarfReinigung() * ((PflanzenBauParamIn) param).getTreibhausStromInlandKwhZuCo2(), 1);
    }
    
    //Strombedarf Trocknung ----------------------------------------------------------------------------------
    
    public Double getStromBedarfTrocknung() {
        if (((PflanzenBauParamIn) param).isExtendedFeuchtBehandlung() &&
            ((PflanzenBauParamIn) param).getFeuchtVermarktungKz() != null && 
            ((PflanzenBauParamIn) param).getFeuchtVermarktungKz() == 1) { // 1=feucht abliefern ohne zu trockenen/konservieren
            return 0.0;
        }
        if (getFeuchtwareDtHa() == null) {
            return null;
        }
        if (((PflanzenBauParamIn) param).getTreibhausStromVerbrauchTrocknung() == null) {
            return null;
        }
        if (getFeuchtwareDtHa() == null) {
            return null;
        }
        if (((PflanzenBauParamIn) param).getTrockAnteilZuTrocknen() == null) {
            return null;
        }
        if (getFrischMasseFeldErtrag() == null) {
            return null;
        }
        return MathHelper.round((getFeuchtwareDtHa() - getFrischMasseFeldErtrag()) * 100 * (((PflanzenBauParamIn) param).getTrockAnteilZuTrocknen() / 100)
                * ((PflanzenBauParamIn) param).getTreibhausStromVerbrauchTrocknung(), 1);
    }
    
    public Double getTreibhausTrocknungStromEmisssionenCo2() {
        if (getStromBedarfTrocknung() == null) {
            return null;
        }
        if (((PflanzenBauParamIn) param).getTreibhausStromInlandKwhZuCo2() == null) {
            return null;
        }
        return MathHelper.round(getStromBedarfTrocknung() * ((PflanzenBauParamIn) param).getTreibhausStromInlandKwhZuCo2(), 1);
    }

    //GESAMEMISIONEN AUS PF. ----------------------------------------------------------------------------------
    
    public Double getTreibhausReinigungTrocknungStromEmisssionenCo2Round0() { //round0
        if (getTreibhausTrocknungStromEmisssionenCo2() == null) {
            return null;
        }
        if (getTreibhausReinigungStromEmisssionenCo2() == null) {
            return null;
        }
        
        return MathHelper.round(getTreibhausTrocknungStromEmisssionenCo2() + getTreibhausReinigungStromEmisssionenCo2(), 0);
    }

    public Double getTreibhausGesamtEmisionen() {
        if (getThEmissionenSaatgut() == null) { //Saatgut
            return null;
        }
        
        if (getTreibhausDuengerSummeCo2() == null) { //Düngereintrag
            return null;
        }
       
        if (getTreibhausRueckstaendeCo2() == null) { //Rückstände
            return null;
        }
        if (getTreibhausPflanzenschutzCo2GesamtRound0() == null) { //Pflanzenschutz
            return null;
        }
        
        if (getTreibhausDieselMaschinenCo2EmissionRound0()== null) { //Diesel
            return null;
        }
        
        if (getTreibhausReinigungTrocknungStromEmisssionenCo2Round0() == null) { //Strom
            return null;
        }
        
        return MathHelper.round(getThEmissionenSaatgut() +
                getTreibhausDuengerSummeCo2() +
                getTreibhausRueckstaendeCo2() +
                getTreibhausPflanzenschutzCo2GesamtRound0() + //gesamtemissionen auf ganze zahlen gerundet
                getTreibhausReinigungTrocknungStromEmisssionenCo2Round0() + 
                getTreibhausDieselMaschinenCo2EmissionRound0(), 0);
    }
    
    /**
     * Gesamtemissionen abzüglich der Emissionen aus der Herstellung der Betriebsmittel
     */
    public Double getTreibhausWeiterFeldEmissionen() {
        if (getTreibhausGesamtEmisionen() == null) {
            return null;
        }

        if (getTreibhausWeiterHerstellungBetriebsmittelEmissionen() == null) {
            return null;
        }

        return MathHelper.round(getTreibhausGesamtEmisionen() - getTreibhausWeiterHerstellungBetriebsmittelEmissionen(), 0);
    }
    
    public Double getTreibhausWeiterHerstellungBetriebsmittelEmissionen() {
        if (getThEmissionenSaatgut() == null) {
            return null;
        }

        if (getTreibhausSummeCo2HerstellungMineralduenger() == null) {
            return null;
        }
        if (getTreibhausPflanzenschutzCo2GesamtRound0() == null) {
            return null;
        }
        if (getTreibhausReinigungTrocknungStromEmisssionenCo2Round0() == null) {
            return null;
        }
        if (getTreibhausDieselVerfahrenHerstellungCo2Emission() == null) {
            return null;
        }

        return MathHelper.round(
            getThEmissionenSaatgut()
            + getSummeCo2HerstellungMineralduenger()
            + getTreibhausPflanzenschutzCo2GesamtRound0()
            + getTreibhausReinigungTrocknungStromEmisssionenCo2Round0()
            + getTreibhausDieselVerfahrenHerstellungCo2Emission(), 0);
    }
    
    
    public Double getSummeCo2HerstellungMineralduenger() {
        
        if (((PflanzenBauParamIn) param).getDuengerBerechArt().intValue() == 2) {
            return getTreibhausDuengerSummeCo2AusMineralHerstellung();
        }
        if (((PflanzenBauParamIn) param).getDuengerBerechArt().intValue() == 1) {
            return getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr();
        }
        return null;
    }

    public Double getTreibhausWeiterEmissionJeFrischmasse() {
        if (getTreibhausGesamtEmisionen() == null) {
            return null;
        }

        if (getFrischMasseFeldErtrag() == null) {
            return null;
        }

        if (((PflanzenBauParamIn) param).getVerkaufVerlustAnteil() == null || ((PflanzenBauParamIn) param).getVerkaufVerlustAnteil() < 0.1) {
            return MathHelper.round(getTreibhausGesamtEmisionen() / (100 * getFrischMasseFeldErtrag()), 2);
        }
        
        return MathHelper.round(getTreibhausGesamtEmisionen()
                / (100 * getFrischMasseFeldErtrag() * (1 - ((PflanzenBauParamIn) param).getVerkaufVerlustAnteil() / 100)), 2);
    }

    public Double getTreibhausWeiterEmissionJeTrockenmasse() {
        Double ret = getTreibhausWeiterEmissionJeTrockenmasseUnrounded();
        if (ret == null) {
            return null;
        }
        return MathHelper.round(ret, 2);
    }
    
    public Double getTreibhausWeiterEmissionJeTrockenmasseUnrounded() {
        if (getTreibhausGesamtEmisionen() == null) {
            return null;
        }

        if (getTrockenMasseFeldErtrag() == null) {
            return null;
        }

        if (((PflanzenBauParamIn) param).getVerkaufVerlustAnteil() == null || ((PflanzenBauParamIn) param).getVerkaufVerlustAnteil() < 0.1) {
            return getTreibhausGesamtEmisionen() / (100 * getTrockenMasseFeldErtrag());
        }
        
        return getTreibhausGesamtEmisionen() / (100 * getTrockenMasseFeldErtrag() * (1 - ((PflanzenBauParamIn) param).getVerkaufVerlustAnteil() / 100));
    }
    
    /*
        Helps
    */
    public String getNebenkulturFruchtName() {
        return ""; //print nothing
    }
    
    public String getTreibhausDuengBreitverteilerText() {
        return "";
    }
        
    public String getThgTmRueckstaendeWurzelBubbleHelp() {
    	return "";
    }
    
    public String getThgRueckstaendeWurzelBubbleHelp() {
        return "<ul>\n"
                + "<li>N-Gehalt in Wurzelrückständen: " + ((PflanzenBauParamIn) param).getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende()
                        .toString().replace(".", ",") + " kg N/kg TM (Quelle: IPCC, 2006)</li>\n"
                + "<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: IPCC, 2019)</li>\n"
                + "<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n"
                + "<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n"
                + "</ul>";  
    }
    
    public String getThgTmRueckstaendeErntegutBubbleHelp() {
    	return "";
    }
    
    public String getThgRueckstaendeErntegutBubbleHelp() {
            return "<ul>\n"
                    + "<li>N-Gehalt im Korn: " + ((PflanzenBauParamIn) param).getPflanzeDefaults().getTreibhausNgehaltHauptprodukt().toString().replace(".", ",") + " kg N/kg TM\n"
                    + "(Quelle: <a href=\\\\\\\"https://www.agrar-institut.example/iab/duengung/031924/index.php\\\\\\\">Leitfaden für die Düngung von Acker- und Grünland</a>)\n"
                    + " </li>\n"
                    + "<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: IPCC, 2019)</li>\n"
                    + "<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n"
                    + "<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n"
                    + "</ul>";
    }
    
    public String getThgRueckstaendeNebenproduktBubbleHelp() {
    	return "";
    }
    
    /*
        gesamt
    */
    @Override
    public List<FutterKomponente> getFutMitIdsProduziert() {
            return ((PflanzenBauParamIn) param).getProduzierteFutterKomponenten();
    }
    
    public Double getThgJeDtTmKostenInThgBilanzZeitraum(int futMitId) {
        if (getFutMitIdsProduziert() == null || getFutMitIdsProduziert().isEmpty()) {
            return null;
        }

        if (getFutMitIdsProduziert().get(0).getKomponenteKz() != futMitId) {
            return null;
        }
        Double wert = getTreibhausWeiterEmissionJeTrockenmasseUnrounded();
        if (wert == null) {
            return null;
        }
        return wert * 100;
    }
    
    @Override
    public double getFutMitMengeTmProduziertInThgBilanzZeitraum(int futMitId) {
        if (((PflanzenBauParamIn) param).getProduzierteFutterKomponenten() == null) {
            return 0;
        }
        if (((PflanzenBauParamIn) param).getProduzierteFutterKomponenten().isEmpty()) {
            return 0;
        }
        
        if (futMitId == ((FutterKomponente) ((PflanzenBauParamIn) param).getProduzierteFutterKomponenten().get(0)).getKomponenteKz()) {
            return MathHelper.round(getTrockenMasseFeldErtrag() * (1 - ((PflanzenBauParamIn) param).getVerkaufVerlustAnteil() / 100), 2);
        } else {
            return 0;
        }
    }
    
    
    @Override
    public List<DuengeMittel> getDuengeMittelKonsumiert() {
        if (((PflanzenBauParamIn) param).getDuengerBerechArt().intValue() == 1) { //in diesem fall können keine einzelnen düngemittelmengen verwendet werden, sondern nur nährstoffmengen, weswegen die einzelnen
                //düngemittel nicht zurückgegeben werden können.
            return null;
        } 
        //Prüfe auf Nicht-ANgabe
        List<DuengeMittel> prod = new ArrayList<>();
        for (DuengeMittel d : (ArrayList<DuengeMittel>) ((PflanzenBauParamIn) param).getDuengeMittel()) {
            if (d.getAusbringMenge() == null || d.getAusbringMenge() <= 0.001) {
                continue;
            }
            prod.add(d);
        }
        return prod;
    }
    
    @Override
    public double getDuengeMittelMengeKonsumiertInThgBilanzZeitraum(int duengeMittelId) {
        DuengeMittel d = ((PflanzenBauParamIn) param).getDuengeMittelByDuengeMittelKz(duengeMittelId);
        if (d == null) {
            return 0; //kein Düngemittel mit dieser Kennzahl vorhanden
        }
        if (d.getAusbringMenge() == null || d.getAusbringMenge() < 0.001) {
            return 0;
        }
        return d.getAusbringMenge();
    }
    
    @Override
    public String getThgBetriebWarnungen() {
        //Prüfe auf Nicht-ANgabe
        if (((PflanzenBauParamIn) param).getDuengerBerechArt().intValue() == 2) {
            boolean mengeFound = false;
            for (DuengeMittel d : (ArrayList<DuengeMittel>) ((PflanzenBauParamIn) param).getDuengeMittel()) {
                if (d.getAusbringMenge() == null || d.getAusbringMenge() <= 0.001) {
                    continue;
                }
                mengeFound = true;
                break;
            }
            if (!mengeFound) {
                return "Sie haben keine Düngung/Ausbringmengen angegeben.";
            }
        } else {
            return null;
        }
        return null;
    }
    
    
    /*
        N2O 
    */
    public Double getThgWeideN2OFaktor() {
        //1.vor der schleife wird angelegt: wenn 0 ==> ausgabe wird eh 0.
        if (getDuengerNWeideWirtschaftsduengerGesamt() < 0.0001) {
            return  0.0;
        }
        double sum = 0;
        for (DuengeMittel d : (ArrayList<DuengeMittel>) ((PflanzenBauParamIn) param).getDuengeMittel()) {
            if (d.isWeide() && d.getAusbringMenge() != null && d.getAusbringMenge() > 0.001) {
                sum += d.getLachgasFaktorWeide() * d.getAusgebrachteMengeN() / getDuengerNWeideWirtschaftsduengerGesamt();
            }
        }
        
        return MathHelper.round(sum * ((PflanzenBauParamIn) param).getTreibhausN2ONzuCO2(), 3);
    }
    
    /*
        indirekte n2o emissionen
    */

    public Double getThgCo2AusWeideN2O() {
        return 0.0;
    }
    
   
    /*
        Humusaufbau
    */   
    public Double getTreibhausHumusaufbauCo2Bindung() {
        //CO2-Äqv Bindung im Humusaufbau = Sequestierungsrate * Umrechnungsfaktor
        if (((PflanzenBauParamIn) param).getTreibhausHumusaufbauSequestierungsrate() == null) {
            return null;
        }
        if (((PflanzenBauParamIn) param).getTreibhausHumusaufbauUmrechnungsfaktor() == null) {
            return null;
        }
        return MathHelper.round(((PflanzenBauParamIn) param).getTreibhausHumusaufbauSequestierungsrate() * 
                ((PflanzenBauParamIn) param).getTreibhausHumusaufbauUmrechnungsfaktor(), 0);
        
    }
    
    public void changeErtrag(double neuErtrag) {
        ((PflanzenBauParamIn) param).setErtrag(neuErtrag);
        if (((PflanzenBauParamIn) param).getHagelVersSummeProBetrZeitraum() == null) {
            ((PflanzenBauParamIn) param).setHagelMarktleistung(getMarktLeistung());        
        }
    }
    
    @Override
    public void changeBetrZeitraum(int neuBetrZeitraumKz) {
        super.changeBetrZeitraum(neuBetrZeitraumKz);
        if (((PflanzenBauParamIn) param).getHagelVersSummeProBetrZeitraum() != null) {
             ((PflanzenBauParamIn) param).setHagelMarktleistung(((PflanzenBauParamIn) param).getValueForBetrZeitr(
                     ((PflanzenBauParamIn) param).getHagelVersSummeProBetrZeitraum(), neuBetrZeitraumKz, ((PflanzenBauParamIn) param).getHagelMarktleistung()));
        } else {
            ((PflanzenBauParamIn) param).setHagelMarktleistung(getMarktLeistung());
        }
    }
    
    public String getErtragNameMaschinenkosten() {
        return "Ertrag: ";
    }

}
