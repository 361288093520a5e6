/*
 * Holds the inputs that cereal-based whole-plant silage services share: a harvest maturity code,
 * yields for three site classes, and seed cost figures with their VAT rates. Subclasses bind T to
 * themselves, so the copy methods write straight into fields of the same concrete type. Copying is
 * split in two: copyToConstants carries the site yields and VAT rates, and copyToVariables carries
 * the maturity code and the seed inputs, each after the parent's copy. The fresh-mass yield, the
 * own-seed share and the display texts are worked out on request from stored and inherited values.
 * VAT and operating-period changes rewrite the seed fields around the parent's own handling.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

/**
 * Diese Klasse modelliert die Eingabeparameter der Dienste von
 * Ganzpflanzensilageprogrammen auf Getreidebasis.
 */
public abstract class GpsGetreideParamIn<T extends GpsGetreideParamIn<T>>
        extends GanzPflanzenSilageParamIn<T> {

    protected static final long serialVersionUID = 1l;

    /**
     * eingesetzter Ernteparametersatz als Reifegrad: KZ siehe unten Konstanten
     */
    protected Integer ernteParamReifeGrad;

    /**
     * Kolbenbildung 1
     */
    public static final int ERNTE_REIFEGRAD_KOLBENBILDUNG = 1;
    /**
     * Milchreife 2
     */
    public static final int ERNTE_REIFEGRAD_MILCHREIFE = 2;
    /**
     * Teigreife 3
     */
    public static final int ERNTE_REIFEGRAD_TEIGREIFE = 3;
    /**
     * Wachsreife 4
     */
    public static final int ERNTE_REIFEGRAD_WACHSREIFE = 4;
    /**
     * Mitte der Blüte 5
     */
    public static final int ERNTE_REIFEGRAD_MITTE_DER_BLUETE = 5;

    /**
     * Kennzeichen des Reifegrads Kolbenbildung als Text
     */
    public static final String ERNTE_REIFEGRAD_KOLBENBILDUNG_STR = "1";
    /**
     * Kennzeichen des Reifegrads Milchreife als Text
     */
    public static final String ERNTE_REIFEGRAD_MILCHREIFE_STR = "2";
    /**
     * Kennzeichen des Reifegrads Teigreife als Text
     */
    public static final String ERNTE_REIFEGRAD_TEIGREIFE_STR = "3";
    /**
     * Kennzeichen des Reifegrads Wachsreife als Text
     */
    public static final String ERNTE_REIFEGRAD_WACHSREIFE_STR = "4";
    /**
     * Kennzeichen des Reifegrads Mitte der Blüte als Text
     */
    public static final String ERNTE_REIFEGRAD_MITTE_DER_BLUETE_STR = "5";

    /*
     * * * * * * Konstanten für ERNTEPARAMETERKATALOG
     */
    /**
     * ernteParaGpKolbenbildung
     */
    public static final int ERNTE_PARA_GP_KOLBENBILDUNG = 1;

    /**
     * ernteParaGpMilchreife
     */
    public static final int ERNTE_PARA_GP_MILCHREIFE = 2;

    /* ernteParaGpTeigreifeKoernerarm */
    public static final int ERNTE_PARA_GP_TEIGREIFE_KOERNERARM = 3;


    /* ernteParaGpTeigreifeMittel */
    public static final int ERNTE_PARA_GP_TEIGREIFE_MITTEL = 4;

    /* ernteParaGpTeigreifeKoernerreich */
    public static final int ERNTE_PARA_GP_TEIGREIFE_KOERNERREICH = 5;

    /* ernteParaGpWachsreifeKoernerarm */
    public static final int ERNTE_PARA_GP_WACHSREIFE_KOERNERARM = 6;

    /* ernteParaGpWachsreifeMittel */
    public static final int ERNTE_PARA_GP_WACHSREIFE_MITTEL = 7;

    /* ernteParaGpWachsreifeKoernerreich */
    public static final int ERNTE_PARA_GP_WACHSREIFE_KOERNERREICH = 8;

    /* ernteParaGpHochschnitt */
    public static final int ERNTE_PARA_HOCHSCHNITT = 9;

    /* ernteParaPflueckhaecksel24 */
    public static final int ERNTE_PARA_PFLUECKHAECKSEL24 = 10;

    /* ernteParaPflueckhaecksel22 */
    public static final int ERNTE_PARA_PFLUECKHAECKSEL22 = 11;

    /* ernteParaGpLiesch_Kolben */
    public static final int ERNTE_PARA_LIESCHKOLBEN = 12;

    /* ernteParaMittedBlueteGruenRoggen */
    public static final int ERNTE_PARA_MITTE_DER_BLUETE = 13;

    /*
     * * FERTIG mit Konstanten vom erntekatalog
     */
    protected Double ertragStandortSehrGuenstig;

    /**
     * Per-site yields are set from outside and only copied along with the other constant values;
     * no calculation in this class reads them.
     */
    protected Double ertragStandortGuenstig;

    protected Double ertragStandortWenigerGuenstig;

    /** Saatgut-Zukaufanteil in Prozent */
    protected Double saatgutZanteil;

    /**
     * Saatgut Preis des Vorjahres
     */
    protected Double saatgutVorjahrPreis;

    /**
     * VAT rate paired with saatgutVorjahrPreis. The rate is copied as a constant, but the price it
     * belongs to is copied as a variable. changeMwstCompute reads both together.
     */
    protected Double saatgutVorjahrPreisMwst;

    /**
     * Saatgut Beizkosten/ha
     */
    protected Double saatgutBeizKost;

    /**
     * VAT rate paired with saatgutBeizKost, used in the same way as saatgutVorjahrPreisMwst.
     */
    protected Double saatgutBeizMwst;

    /**
     * Saatgut Lizenzgebühr
     */
    protected Double saatgutNachbKostUsed;

    /**
     * VAT rate paired with saatgutNachbKostUsed, used in the same way as the other two rate
     * fields.
     */
    protected Double saatgutNachbKostMwst;


    @Override
    public void copyToConstants(T ziel) {
        // The parent copies first, so every field it handles is already in place on ziel before
        // the cereal-specific values are set.
        super.copyToConstants(ziel);
        ziel.ertragStandortSehrGuenstig = this.ertragStandortSehrGuenstig;
        ziel.ertragStandortGuenstig = this.ertragStandortGuenstig;
        ziel.ertragStandortWenigerGuenstig = this.ertragStandortWenigerGuenstig;
        // Only the VAT rates go with the constants. The matching prices travel with
        // copyToVariables.
        ziel.saatgutVorjahrPreisMwst = this.saatgutVorjahrPreisMwst;
        ziel.saatgutNachbKostMwst = this.saatgutNachbKostMwst;
        ziel.saatgutBeizMwst = this.saatgutBeizMwst;
    }

    @Override
    public void copyToVariables(T ziel) {
        super.copyToVariables(ziel);
        // The maturity code is a variable, so getErnteparaKz and getErnteParamReifeGradText on the
        // target follow the source's choice.
        ziel.ernteParamReifeGrad = this.ernteParamReifeGrad;
        ziel.saatgutZanteil = this.saatgutZanteil;
        ziel.saatgutVorjahrPreis = this.saatgutVorjahrPreis;
        ziel.saatgutBeizKost = this.saatgutBeizKost;
        ziel.saatgutNachbKostUsed = this.saatgutNachbKostUsed;
    }


    /**
     * eingesetzter Ernteparametersatz als Reifegrad: KZ siehe unten Konstanten
     * 
     * @return Reifegrad als Int oder Null
     */
    public Integer getErnteParamReifeGrad() {
        return this.ernteParamReifeGrad;
    }

    /**
     * eingesetzter Ernteparametersatz als Reifegrad: KZ siehe unten Konstanten
     * 
     * @param ernteParamReifeGrad Reifegrad-Kennzeichen oder null
     */
    public void setErnteParamReifeGrad(Integer ernteParamReifeGrad) {
        this.ernteParamReifeGrad = ernteParamReifeGrad;
    }

    /**
     * Turns the stored maturity code into a display label. It returns null both when no code is
     * set and for any code outside 1 to 5, for example 6.
     */
    public String getErnteParamReifeGradText() {
        if (this.ernteParamReifeGrad == null) {
            return null;
        }
        // Switching on the Integer unboxes it, which is why the null check above has to come
        // first.
        switch (this.ernteParamReifeGrad) {
            case ERNTE_REIFEGRAD_KOLBENBILDUNG:
                return "Kolbenbildung";
            case ERNTE_REIFEGRAD_MILCHREIFE:
                return "Milchreife";
            case ERNTE_REIFEGRAD_TEIGREIFE:
                return "Teigreife";
            case ERNTE_REIFEGRAD_WACHSREIFE:
                return "Wachsreife";
            case ERNTE_REIFEGRAD_MITTE_DER_BLUETE:
                return "Mitte der Blüte (Grünroggen)";
        }
        return null;
    }

    public Double getErtragStandortSehrGuenstig() {
        return this.ertragStandortSehrGuenstig;
    }

    public Double getErtragStandortGuenstig() {
        return this.ertragStandortGuenstig;
    }

    public Double getErtragStandortWenigerGuenstig() {
        return this.ertragStandortWenigerGuenstig;
    }

    public void setErtragStandortSehrGuenstig(Double ertragStandortSehrGuenstig) {
        this.ertragStandortSehrGuenstig = ertragStandortSehrGuenstig;
    }

    public void setErtragStandortGuenstig(Double ertragStandortGuenstig) {
        this.ertragStandortGuenstig = ertragStandortGuenstig;
    }

    public void setErtragStandortWenigerGuenstig(Double ertragStandortWenigerGuenstig) {
        this.ertragStandortWenigerGuenstig = ertragStandortWenigerGuenstig;
    }

    // SAATGUTDATEN

    public Double getSaatgutZanteil() {
        return this.saatgutZanteil;
    }

    public Double getSaatgutVorjahrPreis() {
        return this.saatgutVorjahrPreis;
    }

    public Double getSaatgutVorjahrPreisMwst() {
        return this.saatgutVorjahrPreisMwst;
    }

    public Double getSaatgutBeizKost() {
        return this.saatgutBeizKost;
    }

    public Double getSaatgutBeizMwst() {
        return this.saatgutBeizMwst;
    }

    public Double getSaatgutNachbKostUsed() {
        return this.saatgutNachbKostUsed;
    }

    public Double getSaatgutNachbKostMwst() {
        return this.saatgutNachbKostMwst;
    }

    public void setSaatgutZanteil(Double saatgutZanteil) {
        this.saatgutZanteil = saatgutZanteil;
    }

    public void setSaatgutVorjahrPreis(Double saatgutVorjahrPreis) {
        this.saatgutVorjahrPreis = saatgutVorjahrPreis;
    }

    public void setSaatgutVorjahrPreisMwst(Double saatgutVorjahrPreisMwst) {
        this.saatgutVorjahrPreisMwst = saatgutVorjahrPreisMwst;
    }

    public void setSaatgutBeizKost(Double saatgutBeizKost) {
        this.saatgutBeizKost = saatgutBeizKost;
    }

    public void setSaatgutBeizMwst(Double saatgutBeizMwst) {
        this.saatgutBeizMwst = saatgutBeizMwst;
    }

    public void setSaatgutNachbKostUsed(Double saatgutNachbKostUsed) {
        this.saatgutNachbKostUsed = saatgutNachbKostUsed;
    }

    public void setSaatgutNachbKostMwst(Double saatgutNachbKostMwst) {
        this.saatgutNachbKostMwst = saatgutNachbKostMwst;
    }

    /**
     * Works out the farm's own seed share as the remainder to 100 percent of the purchased share,
     * rounded to two decimals. For example, a purchased share of 35.5 gives 64.5. It returns null
     * when no purchased share is set.
     */
    public Double getSaatgutEigenAnteil() {
        if (this.saatgutZanteil == null) {
            return null;
        }
        return MathHelper.round(100 - this.saatgutZanteil, 2);
    }

    /**
     * Liefert true, wenn bei Verwertungsform 4 die Gärreste als Leistung
     * gebucht werden, d.h. ein Gärreste-Verwertungskennzeichen gesetzt und
     * ungleich 2 ist.
     */
    @Override
    public boolean isGaerResteLeistung() {
        // Gärreste count as output only for Verwertungsform 4. Any other form returns false before
        // the Gärreste code is looked at.
        if (getProdZielVerwertungsForm().intValue() != 4) {
            return false;
        }
        if (getProdZielVerwertungsForm().intValue() == 3) {
            return false;
        }
        if (getGaerResteVerwertungKz() == null) {
            return false;
        }
        // Code 2 means no output is booked. Any other non-null code, such as 1 or 3, counts as
        // output.
        if (getGaerResteVerwertungKz().intValue() == 2) {
            return false;
        }
        return true;
    }

    /**
     * Liefert true, wenn die Gülle als Leistung gebucht wird: Erzeugung ungleich 1,
     * Verwertungsform ungleich 4 und ein Gülle-Verwertungskennzeichen gesetzt und
     * ungleich 2.
     */
    @Override
    public boolean isGuelleResteLeistung() {
        // The checks run in order. For example, Erzeugung 2, Verwertungsform 1 and Gülle code 3
        // pass every test and give true. Erzeugung 1 gives false whatever the other values are.
        if (getProdZielErzeugung().intValue() == 1) {
            return false;
        }
        // Verwertungsform 4 books Gärreste instead, so the two output flags are never true at the
        // same time.
        if (getProdZielVerwertungsForm().intValue() == 4) {
            return false;
        }
        if (getGuelleVerwertungKz() == null) {
            return false;
        }
        if (getGuelleVerwertungKz().intValue() == 2) {
            return false;
        }
        return true;
    }

    @Override
    public String getProdZielProduktName() {
        // Unlike the maturity text, this name comes back as an empty string, not null, when the
        // product code is missing or unknown.
        if (getProdZielProdukt() == null) {
            return "";
        }
        switch (getProdZielProdukt()) {
            case 1:
                return "Feldbestand zur Ernte";
            case 2:
                return "Grünfutter im Silo";
            case 3:
                return "Silage zur Entnahme";
            case 4:
                return "Silage frei Fermenter";
            default:
                return "";
        }
    }

    /**
     * Converts the dry-matter field yield back to fresh mass by dividing by the dry-matter
     * fraction. For example, 120 at 35 percent gives 120 / 0.35 = 342.857, which rounds to 342.9.
     * It returns null if either input is missing.
     */
    @Override
    public Double getErtrag() {
        if (getTrockenMasseFeldErtrag() == null) {
            return null;
        }
        if (getTrockenMasseProzUsed() == null) {
            return null;
        }
        return MathHelper.round(
                getTrockenMasseFeldErtrag() / (getTrockenMasseProzUsed() / 100), 1);
    }

    /**
     * Works in the opposite direction from a fresh-mass yield. It does nothing if the yield, the
     * dry-matter percentage or the field loss is null, so no stale value gets half-written.
     */
    @Override
    public void setErtrag(Double ertrag) {
        if (ertrag == null) {
            return;
        }
        if (getTrockenMasseProzUsed() == null) {
            return;
        }
        if (getFeldVerluste() == null) {
            return;
        }
        // The fresh mass is reduced to dry matter first. For example, 400 at 35 percent gives 140.
        Double trockenMasse = ertrag * (getTrockenMasseProzUsed() / 100);
        // The field loss is then added back on. With a 12.5 percent loss, 140 / (1 - 0.125) =
        // 160.0. Note that this writes the dry-matter yield before field loss, not the field yield
        // that getErtrag reads.
        setErtragTmFeldVorFeldVerlust(MathHelper
                .round(trockenMasse / (1 - getFeldVerluste() / 100), 1));
    }

    /**
     * Ermittelt die ErnteParaKz aufgrund der vorliegenden Reifegradparameter.
     * 
     * @return null, wenn Reifegradkz noch nicht gesetzt oder nicht in den
     *         möglichen Stufen
     */
    @Override
    public Integer getErnteparaKz() {
        // Only Milchreife, Teigreife and Mitte der Blüte map to a code (2, 3 and 13); every other
        // Reifegrad, including Kolbenbildung and Wachsreife, returns null.
        if (getErnteParamReifeGrad() == null) {
            return null;
        }
        // These are Reifegrad codes, and the values returned are catalog codes. The two sets only
        // share numbers by coincidence, as Mitte der Blüte is 5 as a Reifegrad but 13 in the
        // catalog.
        if (this.getErnteParamReifeGrad().intValue() == ERNTE_REIFEGRAD_MILCHREIFE) {
            return 2;
        }
        if (this.getErnteParamReifeGrad().intValue() == ERNTE_REIFEGRAD_TEIGREIFE) {
            return 3;
        }

        if (getErnteParamReifeGrad().intValue() == ERNTE_REIFEGRAD_MITTE_DER_BLUETE) {
            return ERNTE_PARA_MITTE_DER_BLUETE;
        }
        return null;
    }


    /**
     * Each seed price is recomputed from its own paired VAT rate field before the parent handles
     * its own prices. The rate fields are read here and are not changed.
     */
    @Override
    public void changeMwstCompute() {
        this.saatgutVorjahrPreis =
                changeMwstCompute(this.saatgutVorjahrPreis, this.saatgutVorjahrPreisMwst, 2);
        this.saatgutBeizKost =
                changeMwstCompute(this.saatgutBeizKost, this.saatgutBeizMwst, 2);
        this.saatgutNachbKostUsed =
                changeMwstCompute(this.saatgutNachbKostUsed, this.saatgutNachbKostMwst, 2);
        super.changeMwstCompute();
    }

    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
        // The parent switches its own fields first. After that, every seed value is replaced with
        // the plant defaults for the new period, so any earlier user entries for these fields are
        // lost.
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        // saatgutZukaufPreis and saatgutMenge are inherited fields. They are reset here together
        // with the seed fields declared in this class.
        this.saatgutZukaufPreis =
                getPflanzeDefaults().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitraumKz);
        this.saatgutNachbKostUsed =
                getPflanzeDefaults().getSaatgutLizenzgebForBetrZeitraum(neuBetrZeitraumKz);
        this.saatgutMenge = getPflanzeDefaults().getSaatgutMengeForBetrZeitraum(neuBetrZeitraumKz);
        this.saatgutBeizKost =
                getPflanzeDefaults().getSaatgutBeizKostForBetrZeitraum(neuBetrZeitraumKz);
        this.saatgutVorjahrPreis =
                getPflanzeDefaults().getSaatgutVorjahrPreisForBetrZeitraum(neuBetrZeitraumKz);
        // The VAT rate fields and the site yields are left untouched by a change of operating
        // period.
        this.saatgutZanteil =
                getPflanzeDefaults().getSaatgutZanteilForBetrZeitraum(neuBetrZeitraumKz);
    }

    @Override
    public Double getAbstractPreisFaktor() {
        // A fixed factor of 1 leaves every price scaled by it unchanged for all cereal silage
        // subclasses.
        return 1D;
    }

    @Override
    public void setMaschinenArbeitenBySettings() {
        // Das machen die Sub-Klassen mit ihren spezifischen Parametern... wenn sie denn
        // wollen!
    }
}
