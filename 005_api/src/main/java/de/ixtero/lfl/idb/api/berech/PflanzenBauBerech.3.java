package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;

public abstract class PflanzenBauBerech<T extends PflanzenBauParamIn<T>>  extends DeckBeitragBerech<T> {



    //#################################
    //### VOLLKOSTEN KALKULATION
    //#################################

    //#################################
    //### Pacht
    //### SonFlaeKost
    //### FlaechenKostenJeHa
    //#################################

    public Double getVkPachtKostAnteil () {
        if (param.getVkPacht() == null) return null;
        if (param.getVkPachtAnteil() == null) return null;
        
        // The share is a percentage, so it is divided by 100 and the result rounded to whole
        // units. Example: rent 400 × 50 % = 200.
        return MathHelper.round(param.getVkPacht()*(param.getVkPachtAnteil()/100), 0);

    }

    /** Zusammenfassung SonFlaeKost und PachtKost
        */
        public Double getVkFlaechenKostenProHa () {
            if (getVkPachtKostAnteil() == null) return null;
            if (param.getVkSonstFlaechKost() == null) return null;
            
            return MathHelper.round(getVkPachtKostAnteil()+param.getVkSonstFlaechKost(), 2);
        }

    public Double getVkFlaechenKostenProBetrEinh () {
         // When the investment unit equals the unit under study, the per-hectare value is used as
         // is, without the conversion factor.
         if (isVkInvestitionsEinheitBetrachtungsEinh()) return getVkFlaechenKostenProHa();
         if (getVkFlaechenKostenProHa() == null) return null;
         if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) return null;
         
         return MathHelper.round(getVkFlaechenKostenProHa()*getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
    }

    public String getVkInvestitionsEinheitToBetrachtungsEinhBasis () {
        // Concatenation turns a missing yield into the text "null", not null.
        return ""+param.getErtrag();
    }

    //#################################
    //### Invest
    //### LagerBau
    //#################################

    @Override
    public Double getVkInvest1SumJeInvestEinh () {
        if (getVolumenEinlager() == null) return null;
        if (param.getVkLagerBauKostenJeM3() == null) return null;
        // The storage building investment is stored volume times cost per m³, rounded to whole
        // units. Example: 120 m³ × 85 = 10200.
        return MathHelper.round(getVolumenEinlager()* param.getVkLagerBauKostenJeM3(), 0);
    }

    @Override
    public Double getVkInvest2SumJeInvestEinh () { return  0d;};
    @Override
    public Double getVkInvest3SumJeInvestEinh () { return 0d;};
    
    @Override
    public String getVkUnterhaltText1 () {
        return "Unterhalt, Versicherung:";
    }

    @Override
    public String getVkUnterhaltText2 () {
        return "% der Investition";
    }

    @Override
    public String getVkMietePachtText () {
        return "Kosten für fremden Lagerraum als Alternative oder Ergänzung zu Lagerraum im Eigentum.";
    }

    @Override
    public String getVkMietePachtHeader () {
        return "Miete/Pacht für Lagerraum";
    }


    @Override
    public String getVkSonstFestKostText () {
        return "Unter sonstige feste Kosten fallen zum Beispiel: "
                + "Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, "
                + "sonstige Betriebsversicherungen (außer Hagelversicherung), "
                + "berechnet jeweils anteilig auf das Produktionsverfahren und pro ha.";
    }

    @Override
    public String getVkSonstFestKostHeader () {
        return "Sonstige Festkosten";
    }

    /**
     * Sums all fixed costs, rounding each part to one decimal before adding. Missing parts are
     * skipped, and the total stays null only if every part is null; MathHelper.round then gets
     * null.
     */
    @Override
    public Double getVkFestkostenOhneAnsaetze () {
        Double result = null;
        if (param.getVkHypothetischFremdMehrKost() != null) result = MathHelper.round(param.getVkHypothetischFremdMehrKost(), 1);
        if (getVkKostenInvestitionenJeBetrEinhUndJahr() != null) {
            if (result == null) result = MathHelper.round(getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);
            else result += MathHelper.round(getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);
        }
        if (param.getVkMietePacht() != null) {
            if (result == null) result = MathHelper.round(param.getVkMietePacht(), 1);
            else result += MathHelper.round(param.getVkMietePacht(), 1);
        }
        if (getVkFlaechenKostenProBetrEinh() != null) {
            if (result == null) result = MathHelper.round(getVkFlaechenKostenProBetrEinh(), 1);
            else result += MathHelper.round(getVkFlaechenKostenProBetrEinh(), 1);
        }
        
        if (getVkLieferrechteProHa() != null) {
            if (result == null) result = MathHelper.round(getVkLieferrechteProHa(), 1);
            else result += MathHelper.round(getVkLieferrechteProHa(), 1);
        }
        
        
        if (getVkLohnKostenFestEntlohnt() != null) {
            if (result == null) result = MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
            else result += MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
        }
        
        if (param.getVkSonstFest() != null) {
            if (result == null) result = MathHelper.round(param.getVkSonstFest(), 1);
            else result += MathHelper.round(param.getVkSonstFest(), 1);
        }
        
        return MathHelper.round(result, 2);
    }
    

    //#################################
    //### 
    //### Vkansaetze
    //#################################

    public Double getVkPachtAnsatzKostAnteil () {
        // Applies the same unit conversion rule as getVkFlaechenKostenProBetrEinh, here to the
        // imputed rent.
        if (isVkInvestitionsEinheitBetrachtungsEinh()) return getVkPachtAnsatzKostAnteilJeHa();
        if (getVkPachtAnsatzKostAnteilJeHa()  == null) return null;
        if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) return null;
        return MathHelper.round(getVkPachtAnsatzKostAnteilJeHa()*getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
    }

    public Double getVkPachtAnsatzKostAnteilJeHa () {
        if (param.getVkPachtAnsatz() == null) return null;
        if (param.getVkPachtAnsatzAnteil() == null) return null;
        // The rent share in percent, rounded to whole units. Example: 300 × 40 % = 120.
        return MathHelper.round(param.getVkPachtAnsatz()*(param.getVkPachtAnsatzAnteil()/100), 0);

    }

    @Override
    public Double getVkAnsaetze () {
        // Same null-skipping sum as the fixed costs. For working capital interest, the user's
        // entry replaces the computed value when the user edited it, and unlike the other parts it
        // is added unrounded.
        Double value = null;
        if (getVkZinsansatzJeBetrEinhUndJahr() != null) value = MathHelper.round(getVkZinsansatzJeBetrEinhUndJahr(), 1);
        if (isWillZinsansatzUmlaufVermoegenBenutzerEditiert()) {
            if (param.getVkUmlaufZinsansatzBenutzerEingabe() != null) {
                if (value == null) value = param.getVkUmlaufZinsansatzBenutzerEingabe();
                else value += param.getVkUmlaufZinsansatzBenutzerEingabe();
            }
        } else {
            if (getVkUmlaufZinsansatz() != null) {
                if (value == null) value = MathHelper.round(getVkUmlaufZinsansatz(), 1);
                else value += MathHelper.round(getVkUmlaufZinsansatz(), 1);
            }
        }
        if (getVkLohnAnsatzNichtEntlohnt() != null) {
            if (value == null) value = MathHelper.round(getVkLohnAnsatzNichtEntlohnt(), 1);
            else value += MathHelper.round(getVkLohnAnsatzNichtEntlohnt(), 1);
        }
        if (getVkPachtAnsatzKostAnteil() != null) {
            if (value == null)  value = MathHelper.round(getVkPachtAnsatzKostAnteil(), 1);
            else value += MathHelper.round(getVkPachtAnsatzKostAnteil(), 1);
        }
        if (getVkPachtansatzLieferrechteProHa() != null) {
            if (value == null) value = MathHelper.round(getVkPachtansatzLieferrechteProHa(), 1);
            else value += MathHelper.round(getVkPachtansatzLieferrechteProHa(), 1);
        }
        return MathHelper.round(value, 2);
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader () {
        return "dt "+param.getVerfahrensName();
    }
    
    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit () {
        return "dt";
    }

    
    
    //#################################
    //### Arbeit
    //#################################

    @Override
    public Double getVkAkhNichtEntlohnt () {
        if (param.getVkArbeitAllgemeinAkh() == null) return null;
        // Without a figure for paid permanent labour hours, all work except temporary hired labour
        // counts as unpaid. That value comes from a different source than the general hours used
        // below.
        if (param.getVkLohnFestAkh() == null) return getArbeitsAufwandGesamtOhneTempFremd();
        return MathHelper.round(param.getVkArbeitAllgemeinAkh() -  param.getVkLohnFestAkh(), 2);
    }

    @Override
    public String getVkGebaeudeModulUeberschriftText () {
        return "Lagerraum";
    }

    @Override
    public Double getVkDeckenderPreis() {
        return param.getPreisVerkaufWare();
    }

    @Override
    public void setVkDeckenderPreis(Double preis) {
        param.setPreisVerkaufWare(preis);
        // Changing the price changes the market output, so the hail-insured output is recomputed
        // right away, minus the nitrogen credit passed on to following crops when one exists.
        // Example: market output 2000, credit 80 gives 1920.
        if (getDuengerLeistNAnNachfolgendeFruechte()!=null) param.setHagelMarktleistung (getMarktLeistung()-getDuengerLeistNAnNachfolgendeFruechte());
        else  param.setHagelMarktleistung (getMarktLeistung());
        
    }

    @Override
    public Double getVkDeckenderErtrag() {
        return param.getErtrag();
    }

    @Override
    public void setVkDeckenderErtrag(Double ertrag) {
        // The yield is stored before the hail output is recomputed, because getMarktLeistung()
        // reads the new yield.
        param.setErtrag(ertrag);
        if (getDuengerLeistNAnNachfolgendeFruechte()!=null) param.setHagelMarktleistung (getMarktLeistung()-getDuengerLeistNAnNachfolgendeFruechte());
        else  param.setHagelMarktleistung (getMarktLeistung());
    }


    public Double getUebersichtSonstVarKosten () {
        // Other variable costs are the remainder of the total after removing the itemised groups,
        // with missing items counting as 0. Example: 1500 − (300 + 200 + 400) = 600. It can turn
        // negative if the items exceed the stored total.
        if (getSumVarKosten() == null) return null;
        double kosten = 0d;
        if (getHagelVersicherung() != null) kosten += getHagelVersicherung();
        if (getArbeitLohnkostenTempFremd() != null) kosten += getArbeitLohnkostenTempFremd();
        if (getVariableMaschinenKosten() != null) kosten += getVariableMaschinenKosten();
        if (getPflanzschutzKosten() != null) kosten += getPflanzschutzKosten();
        if (getDuengerKostenGesamt() != null) kosten += getDuengerKostenGesamt();
        if (getSaatgutKostenGesamt() != null) kosten += getSaatgutKostenGesamt();
        return MathHelper.round(getSumVarKosten()-kosten, 1);
    }

    public Double getGesamtArbeitNichtInVarKosten () {
        if (param.getArbeitsAufwandGesamt() == null) return null;
        if (param.getVkArbeitAllgemeinAkh() == null) return null;
        if (param.getArbeitsAufwandTempFremd() == null) return null;
        // Sums the total and general labour hours and subtracts temporary hired hours, which
        // already sit in variable costs; all three inputs are required.
        return MathHelper.round(param.getArbeitsAufwandGesamt()+param.getVkArbeitAllgemeinAkh()-param.getArbeitsAufwandTempFremd(), 1);
        
    }
    
    
    
    public Double getVkPachtLieferrechteProHa () {
        if (param.getVkLieferrechte() == null) return null;
        if (param.getErtrag() == null) return null;
        // Delivery rights are priced per unit of yield, so the cost per hectare is rate × yield.
        // Example: 2.5 × 80 = 200.
        return MathHelper.round(param.getVkLieferrechte()*param.getErtrag(), 2);
        
    }
    
    
    public Double getVkLieferrechteProHa () {
        if (getVkPachtLieferrechteProHa() == null) return null;
        // Other delivery rights costs are optional; without them the rent part alone is returned.
        if (param.getVkSonstLieferrechtKost() == null) return getVkPachtLieferrechteProHa();
        
        return MathHelper.round(getVkPachtLieferrechteProHa()+param.getVkSonstLieferrechtKost(), 2);
    }
    
    
    public Double getVkPachtansatzLieferrechteProHa () {
        if (param.getVkLieferrechteAnsatz() == null) return null;
        if (param.getErtrag() == null) return null;
        
        return MathHelper.round(param.getVkLieferrechteAnsatz()*param.getErtrag(), 2);
    }
    
    
    
    public Double getDenErtrag() {
        return param.getErtrag();
    }
    
    public Double getBergungsErtrag() {
        return param.getBergungsErtrag();
    }
    
    
    public Double getDuengerNaehrstoffDifferenzN() {
        if (getDuengerNachEntzugGesamtBedarfNMitZuschlag() == null) return null;
        if (getDuengerLieferungNAusbringungGesamt() == null) return -getDuengerNachEntzugGesamtBedarfNMitZuschlag();
        // The sign is flipped so that a surplus of supplied nutrient shows as positive. With no
        // supply figure, the full requirement shows as a deficit. Example: need 180, supply 150
        // gives −30.
        return -MathHelper.round(getDuengerNachEntzugGesamtBedarfNMitZuschlag()-getDuengerLieferungNAusbringungGesamt(), 1);
    }
    
    public Double getDuengerNaehrstoffDifferenzP() {
        if (getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag() == null) return null;
        if (getDuengerLieferungPAusbringungGesamt() == null) return -getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag();
        return -MathHelper.round(getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag()-getDuengerLieferungPAusbringungGesamt(), 1);
    }
    
    public Double getDuengerNaehrstoffDifferenzK() {
        if (getDuengerNachEntzugGesamtBedarfK2OMitZuschlag() == null) return null;
        if (getDuengerLieferungKAusbringungGesamt() == null) return -getDuengerNachEntzugGesamtBedarfK2OMitZuschlag();
        return -MathHelper.round(getDuengerNachEntzugGesamtBedarfK2OMitZuschlag()-getDuengerLieferungKAusbringungGesamt(), 1);
    }
    
    
    
    public Double getEnergiekonzentrationFm () {
        if (getEnergiekonzentration() == null) return null;
        if (getTrockenMasseProzUsed() == null) return null;
        // A value per kg of dry matter becomes a value per kg of fresh mass by multiplying by the
        // dry-matter share. Example: 11 × 35 % = 3.85.
        return MathHelper.round(getEnergiekonzentration()*(getTrockenMasseProzUsed()/100), 2);
    }
    
    public Double getEnergiekonzentrationTm () {
        return param.getEnergiekonzentration();
    }
    
    
    public Double getRohProteinProKgFm () {
        if (getRohProteinProKgTm() == null) return null;
        if (getTrockenMasseProzUsed() == null) return null;
        // The null check uses getRohProteinProKgTm() but the product reads
        // param.getRohProteinProKgTm() directly, so the two must stay in agreement or a null can
        // be unboxed here.
        return MathHelper.round(param.getRohProteinProKgTm()*(getTrockenMasseProzUsed()/100), 0);
    }
    
    
    
    public Double getEnergieProKgFmEnergieFutMit(){
        if (param.getEnergieProKgTmEnergieFutMit() == null) return null;
        if (param.getTrockenMasseProzEnergieFutMit() == null) return null;
        return MathHelper.round(param.getEnergieProKgTmEnergieFutMit()*(param.getTrockenMasseProzEnergieFutMit()/100), 2);
    }
    
    public Double getRohProteinProKgFmEnergieFutMit(){
        if (param.getRohProteinProKgTmEnergieFutMit() == null) return null;
        if (param.getTrockenMasseProzEnergieFutMit() == null) return null;
        return MathHelper.round(param.getRohProteinProKgTmEnergieFutMit()*(param.getTrockenMasseProzEnergieFutMit()/100), 0);
    }
    
    
    public Double getPreisJeDtTmEnergieFutMit(){
        if (param.getPreisJeDtFmEnergieFutMit() == null) return null;
        if (param.getTrockenMasseProzEnergieFutMit() == null) return null;
        // Price per fresh mass becomes price per dry matter by dividing by the dry-matter share; 0
        // % gives infinity and no guard catches it. Example: 20 / 0.88 ≈ 22.73.
        return MathHelper.round(param.getPreisJeDtFmEnergieFutMit()/(param.getTrockenMasseProzEnergieFutMit()/100), 2);
    }
    
    public Double getEnergieProKgFmEiweissFutMit () {
        if (param.getEnergieProKgTmEiweissFutMit() == null) return null;
        if (param.getTrockenMasseProzEiweissFutMit() == null) return null;
        return MathHelper.round(param.getEnergieProKgTmEiweissFutMit()*(param.getTrockenMasseProzEiweissFutMit()/100), 2);
    }
    
    public Double getRohProteinProKgFmEiweissFutMit () {
        if (param.getRohProteinProKgTmEiweissFutMit() == null) return null;
        if (param.getTrockenMasseProzEiweissFutMit() == null) return null;
        return MathHelper.round(param.getRohProteinProKgTmEiweissFutMit()*(param.getTrockenMasseProzEiweissFutMit()/100), 0);
    }
    
    public Double getPreisJeDtTmEiweissFutMit() {
        if (param.getPreisJeDtFmEiweissFutMit() == null) return null;
        if (param.getTrockenMasseProzEiweissFutMit() == null) return null;
        return MathHelper.round(param.getPreisJeDtFmEiweissFutMit()/(param.getTrockenMasseProzEiweissFutMit()/100), 2);
    }
    
    
   public Double getMengeEnergieFutMitLoehrTm() {
        if (getEnergiekonzentration() == null) return null;
        if (param.getEnergieProKgTmEiweissFutMit() == null) return null;
        if (param.getEnergieProKgTmEnergieFutMit() == null) return null;
        if (getRohProteinProKgTm() == null) return null;
        if (param.getRohProteinProKgTmEnergieFutMit() == null) return null;
        if (param.getRohProteinProKgTmEiweissFutMit() == null) return null;
        if (getMengeEiweissFutMitLoehrTm() == null) return null;
        // A protein content at or below 0.0001 would make the divisor nearly zero, so it returns
        // null instead of a huge or infinite amount.
        if (param.getRohProteinProKgTmEnergieFutMit()<=0.0001) return null;
            
        // Lohn-style mix: solves the protein balance for the energy feed, (protein target −
        // protein of the protein feed × its amount) / protein of the energy feed, and uses the
        // unrounded protein-feed amount so its rounding error doesn't carry into the result.
        // Example: target 180, protein feed 450 × 0.2 = 90, energy feed 100 gives (180 − 90) / 100
        // = 0.9.
        return MathHelper.round((getRohProteinProKgTm()-param.getRohProteinProKgTmEiweissFutMit()*getMengeEiweissFutMitLoehrTmUnrounded())/param.getRohProteinProKgTmEnergieFutMit(), 2);
    }
    
    public Double getMengeEnergieFutMitLoehrFm() {
        if (getEnergiekonzentrationFm() == null) return null;
        if (getEnergieProKgFmEiweissFutMit() == null) return null;
        if (getEnergieProKgFmEnergieFutMit() == null) return null;
        if (getRohProteinProKgFm() == null) return null;
        if (getRohProteinProKgFmEnergieFutMit() == null) return null;
        if (getRohProteinProKgFmEiweissFutMit() == null) return null;
        if (getMengeEiweissFutMitLoehrFm() == null) return null;
        // Same divisor guard as the dry-matter version, here applied to the fresh-mass protein
        // content.
        if (getRohProteinProKgFmEnergieFutMit()<=0.0001) return null;
            
        // Fresh-mass counterpart of the dry-matter balance; every input is first converted with
        // its own dry-matter percentage, so the two results differ by more than a constant factor.
        return MathHelper.round((getRohProteinProKgFm()-getRohProteinProKgFmEiweissFutMit()*getMengeEiweissFutMitLoehrFmUnrounded())/getRohProteinProKgFmEnergieFutMit(), 2);
    }
    
   
       
}
