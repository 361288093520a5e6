/*
 * Computes yield, revenue and cost figures from a parameter object, with the product-target code
 * (1, 8, 9 or 10) choosing which yield counts. getVermarktungsErtrag and getFutterProduktErtragTm
 * switch on that code between field yield and cobs yield before or after storage. Their results
 * feed revenue (yield times price), getDenErtrag and the further key-figure factors. The drying
 * and transport cost getters multiply per-unit rates by the fresh cobs mass before storage. Each
 * returns null as soon as one input is null, and returns 0.0 for product codes it does not cover.
 * A static table, filled on first use, maps the codes to sale labels.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractLuzerneCobsBaseParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDuengerMitSumNutztTm;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

public abstract class AbstractLuzerneCobsBaseBerech<T extends AbstractLuzerneCobsBaseParamIn<T>> extends GpsGruenlandBerech<T> implements IDuengerMitSumNutztTm {

    protected static final long serialVersionUID = 1L;

    public AbstractLuzerneCobsBaseBerech(T params) {
        super(params);
    }
    /**
     * Static, so one array is shared by every instance and subclass; it stays null until the first
     * call of getHauptFruchtLeistungBezeichnungen fills it with the four codes that the yield
     * switches below also test.
     */
    protected static KzTaggedStringValue[] hauptFruchtLeistungBezeichnungen = null;

    /**
     * Builds the table only when the shared field is still null; each later call returns that same
     * array without rebuilding it.
     */
    public KzTaggedStringValue[] getHauptFruchtLeistungBezeichnungen() {
        if(hauptFruchtLeistungBezeichnungen == null) {
            hauptFruchtLeistungBezeichnungen = new KzTaggedStringValue[4];
            hauptFruchtLeistungBezeichnungen[0] = new KzTaggedStringValue(1, "Verkauf Feldbestand zur Ernte");
            hauptFruchtLeistungBezeichnungen[1] = new KzTaggedStringValue(8, "Verkauf Anwelkgut frei Trocknung");
            hauptFruchtLeistungBezeichnungen[2] = new KzTaggedStringValue(9, "Verkauf Cobs frei Lager");
            hauptFruchtLeistungBezeichnungen[3] = new KzTaggedStringValue(10, "Verkauf Cobs ab Lager");
        }
        return hauptFruchtLeistungBezeichnungen;
    }

    @Override
    public String getHauptFruchtLeistungBezeichnung() {        
        return this.getHauptFruchtLeistungBezeichnungForProdukt(this.param.getProdZielProdukt());
    }

    /**
     * Linear search comparing int values, so Integer identity plays no part; for example code 9
     * gives "Verkauf Cobs frei Lager", while code 5 or a null code gives null.
     */
    public String getHauptFruchtLeistungBezeichnungForProdukt(Integer prodZielProdukt) {
        if(prodZielProdukt == null) {
            return null;
        }
        for(KzTaggedStringValue ktsv : getHauptFruchtLeistungBezeichnungen()) {
            if(ktsv.getKz().intValue() == prodZielProdukt.intValue()) {
                return ktsv.getValue();
            }
        }
        return null;
    }

    @Override
    public Double getVermarktungsErtrag() {
        // This null check must come first, because the following comparisons with int literals
        // unbox the Integer and would throw a NullPointerException on null.
        if(param.getProdZielProdukt() == null) {
            return null;
        }
        // Verkauf Feldbestand zur Ernte = FM Feldertrag
        if(param.getProdZielProdukt() == 1) {
            return getFrischMasseFeldErtrag();
        }
        // Verkauf Anwelkgut frei Trocknung = FM Feldertrag
        if(param.getProdZielProdukt() == 8) {
            return getFrischMasseFeldErtrag();
        }
        // Verkauf Cobs frei Lager
        if(param.getProdZielProdukt() == 9) {
            return getFrischmasseCobsErtragVorLager();
        }
        // Verkauf Cobs ab Lager
        if(param.getProdZielProdukt() == 10) {
            return getFrischmasseCobsErtragNachLager();
        }
        // Any code outside 1, 8, 9 and 10 leaves the marketed yield null, which also makes
        // getHauptFruchtLeistung and getWeiterKennzahlFestFaktor null.
        return null;
    }

    @Override
    public Double getFutterProduktErtragTm() {
        if(param.getProdZielProdukt() == null) {
            return null;
        }
        // Verkauf Feldbestand zur Ernte = TM Feldertrag
        if(param.getProdZielProdukt() == 1) {
            return getTrockenMasseFeldErtrag();
        }
        // Verkauf Anwelkgut frei Trocknung = TM Feldertrag
        if(param.getProdZielProdukt() == 8) {
            return getTrockenMasseFeldErtrag();
        }
        // Verkauf Cobs frei Lager
        if(param.getProdZielProdukt() == 9) {
            return getTrockenmasseCobsErtragVorLager();
        }
        // Verkauf Cobs ab Lager
        if(param.getProdZielProdukt() == 10) {
            return getTrockenmasseCobsErtragNachLager();            
        }
        return null;
    }

    @Override
    public Double getDenErtrag() {
        return getFutterProduktErtragTm();
    }

    @Override
    public String getErtragsPflanzeLabel() {
        return getVermarktungsErtragName();
    }

    @Override
    public boolean isBallenErnteVerfahren() {
        return false;
    }

    @Override
    public boolean getKeinSiloVerwendet() {
        return true;
    }

    @Override
    public boolean getSiliermittelSichtbar() {
        return false;
    }

    public Double getTrockenmasseCobsErtragVorLager() {
        return this.param.getTrockenmasseCobsErtragVorLager();
    }

    public Double getFrischmasseCobsErtragVorLager() {
        return this.param.getFrischmasseCobsErtragVorLager();
    }

    public Double getTrockenmasseCobsErtragNachLager() {
        return this.param.getTrockenmasseCobsErtragNachLager();
    }

    public Double getFrischmasseCobsErtragNachLager() {
        return this.param.getFrischmasseCobsErtragNachLager();
    }

    @Override
    public Double getMarktPreis() {
        return this.param.getVerkaufsPreis();
    }



    @Override
    public Double getHauptFruchtLeistung() {
        // Returns 0.0 rather than null when money values are hidden, so the null checks on yield
        // and price are skipped entirely in that case.
        if(!getGeldSachenAnzeigen()) {
            return 0.0;
        }

        // Vermarktungsertrag mal Marktpreis
        if(getVermarktungsErtrag() == null)
            return null;
        if(getMarktPreis() == null)
            return null;
        // Marketed yield times price, passed to MathHelper.round with precision 1; for example
        // 12.0 * 8.5 = 102.0.
        return MathHelper.round(getVermarktungsErtrag() * getMarktPreis(), 1);
    }


    /**
     * Ignores the product code: rate times fresh cobs mass before storage, for example 2.0 * 50.0
     * = 100.0; only getTrockUndTranspKosten filters it by code.
     */
    public Double getTrockKosten() {
        if(this.param.getTrockKost() == null) {
            return null;
        }
        
        if(this.getFrischmasseCobsErtragVorLager() == null) {
            return null;
        }
        return MathHelper.round(this.param.getTrockKost() * this.getFrischmasseCobsErtragVorLager(), 1);
    }

    public Double getTransportKosten() {
        if(this.param.getTrockRueck() == null) {
            return null;
        }
        if(this.param.getTrockAnfuhr() == null) {
            return null;
        }
        
        if(this.getFrischmasseCobsErtragVorLager() == null) {
            return null;
        }
        
        // Delivery plus return rate times the same mass, for example (1.5 + 0.5) * 50.0 = 100.0;
        // this uses precision 2, while the other cost getters here use 1.
        return MathHelper.round((this.param.getTrockAnfuhr() + this.param.getTrockRueck()) * this.getFrischmasseCobsErtragVorLager(), 2);
    }

    /**
     * Nonzero only for code 8; every other non-null code gives 0.0, so adding it into a cost sum
     * contributes nothing. It uses the separate transport-only delivery rate but the same return
     * rate and mass as getTransportKosten.
     */
    public Double getTrockNurTranspKosten() {
        if(this.param.getProdZielProdukt() == null) {
            return null;
        }
        // nur bei Verkauf Anwelkgut frei Trocknung
        if(this.param.getProdZielProdukt() != 8) {
            return 0.0;
        }
        if(this.param.getTrockNurTranspAnfuhr() == null) {
            return null;
        }
        if(this.param.getTrockRueck() == null) {
            return null;
        }
        
        if(this.getFrischmasseCobsErtragVorLager() == null) {
            return null;
        }
        
        return MathHelper.round((this.param.getTrockNurTranspAnfuhr() + this.param.getTrockRueck()) * this.getFrischmasseCobsErtragVorLager(), 1);
    }

    public Double getTrockUndTranspKosten() {
        if(this.param.getProdZielProdukt() == null) {
            return null;
        }
        // Verkauf Cobs frei Lager || Verkauf Cobs ab Lager (TR und Transp.Kst)
        if(this.param.getProdZielProdukt() != 10 && this.param.getProdZielProdukt() != 9) {
            return 0.0;
        }
        if(this.getTrockKosten() == null) {
            return null;
        }
        if(this.getTransportKosten() == null) {
            return null;
        }
        
        // Adds the two already-rounded parts and rounds again; for example 100.0 + 100.0 = 200.0.
        return MathHelper.round(this.getTrockKosten() + this.getTransportKosten(), 1);
    }

    @Override
    public Double getTrocknungsKosten() {
        return this.getTrockUndTranspKosten();
    }

    @Override
    public Double getPflanzschutzKosten() {
        // die Standardberechnung
        return super.getPflanzenschutzKostenStandard();
    }


    @Override
    public String getEnergieGehaltHelp() {
        return null;
    }

    @Override
    public String getEiweissGehaltHelp() {
        return null;
    }

    @Override
    public String getVerkaufsPreisBezeichnung() {
        return "Preisansatz";
    }

    /**
     * With no product code every line is hidden. Code 1 hides machine-work codes 63, 67, 70, 71
     * and 803, and code 8 hides 70 and 71. Codes 9 and 10, and any other code, defer to the
     * superclass.
     */
    @Override
    public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
        if(param.getProdZielProdukt() == null) {
            return false;
        }
        // Verkauf Feldbestand zur Ernte:
        if(param.getProdZielProdukt() == 1) {
            switch(maschArbeitKz) {
                case 63: return false;
                case 67: return false;
                case 70: return false;
                case 71: return false;
                case 803: return false;
                default: return super.isMaschinenArbeitLineVisible(maschArbeitKz);
            }
        }
        // Verkauf Anwelkgut frei Trocknung:
        else if(param.getProdZielProdukt() == 8) {
            switch(maschArbeitKz) {
                case 70: return false;
                case 71: return false;
                default: return super.isMaschinenArbeitLineVisible(maschArbeitKz);
            }
        }
        // Verkauf Cobs frei Lager || Verkauf Cobs ab Lager
        else if(param.getProdZielProdukt() == 10 || param.getProdZielProdukt() == 9) {
            switch(maschArbeitKz) {                
                default: return super.isMaschinenArbeitLineVisible(maschArbeitKz);
            }
        }

        return super.isMaschinenArbeitLineVisible(maschArbeitKz);
    }

    @Override
    public Double getWeiterKennzahlFestFaktor() {
        return getVermarktungsErtrag();
    }

    @Override
    public Double getWeiterKennzahlFestFaktorTM() {        
        return getFutterProduktErtragTm();
    }

    @Override
    public String getAnwelkgutName() {
        return "Anwelkgut";
    }

    /**
     * True for codes 9 and 10 and for any other non-null code except 1 and 8.
     */
    public boolean getCobsVorLagerErtragAnzeigen() {
        // Produkteinstellung keine Auswahl:
        if(param.getProdZielProdukt() == null) {
            return false;
        }
        // Verkauf Feldbestand zur Ernte:
        if(param.getProdZielProdukt() == 1) {
            return false;
        }
        // Verkauf Anwelkgut frei Trocknung:
        if(param.getProdZielProdukt() == 8) {
            return false;
        }
        return true;
    }

    /**
     * True only for code 10, the one case where getVermarktungsErtrag uses the after-storage
     * yield.
     */
    public boolean getCobsNachLagerErtragAnzeigen() {
        // Produkteinstellung keine Auswahl:
        if(param.getProdZielProdukt() == null) {
            return false;
        }
        // Nicht Cobs ab Lager:
        if(param.getProdZielProdukt() != 10) {
            return false;
        }
        return true;
    }

    @Override
    public String getStickstoffLieferungDetailText() {
        return "N-Fixierung von Luzerne bei intensiver Wirtschaftsweise: 3.25 kg/dt TM (Quelle: LfL-Leitfaden für die Düngung von Acker- und Grünland)";
    }

    @Override
    public Double getSaatgutKostenGesamt() {
        return null;
    }
    
      @Override
    protected Double getDefaultSiloDichtZiel() {
        return 4.5;
    }

}
