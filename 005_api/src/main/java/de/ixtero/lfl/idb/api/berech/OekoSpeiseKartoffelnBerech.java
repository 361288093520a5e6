/*
 * Organic table-potato variant of KartoffelBerech. It picks its product texts from the plant-sort
 * code in param's plant defaults. It also derives the stored volume from yield and storage share.
 * Both text methods test the same sort code, and only code 19 changes the product name.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OekoSpeiseKartoffelnParamIn;

/**
 * Öko Speisekartoffelnerzeugung
 */
public class OekoSpeiseKartoffelnBerech
        extends
        KartoffelBerech<OekoSpeiseKartoffelnParamIn> {

    /** Die Serialisierungs-Id */
    protected static final long serialVersionUID = 1L;

    /**
     * Konstruktor mit übergebenen Input-Parametern.
     *
     * @param params Böse Zungen behaupten: Inputparameter
     */
    public OekoSpeiseKartoffelnBerech(final OekoSpeiseKartoffelnParamIn params) {
        super(params);
        this.param = params;
    }




    @Override
    public OekoSpeiseKartoffelnBerech createNew(final OekoSpeiseKartoffelnParamIn params) {
        return new OekoSpeiseKartoffelnBerech(params);
    }

    /**
     * Text zur Normalsortierung je nach Pflanzensorte.
     */
    public String getNormalSortierungText() {
        // Sort code 110 yields a non-breaking space, which renders as an empty cell. Every other
        // code shows keine.
        if (getParam().getPflanzeDefaults().getPflanzenSorteKz() == 110) {
            return "&nbsp;";
        }
        return "keine";
    }

    /**
     * liefert Volumen Einlager, kaufm runden auf eine Stelle hinter dem Komma.
     */
    @Override
    public Double getVolumenEinlager() {
        // If either input is missing, the result is null instead of a partial value.
        if (param.getErtrag() == null) {
            return null;
        }
        if (param.getVkHauptfruchtErtragEingelagertProz() == null) {
            return null;
        }
        // Yield times share as a fraction, divided by 10 and rounded to one decimal. For example,
        // 385 and 75 give 385 × 0.75 / 10 = 28.875, returned as 28.9.
        return MathHelper.round(param.getErtrag().doubleValue()
                * (param.getVkHauptfruchtErtragEingelagertProz().doubleValue() / 100.0) / 10.0, 1);
    }

    @Override
    public String getBezeichnungHauptprodukt() {
        if (param.getPflanzeDefaults().getPflanzenSorteKz() == 110) {
            return "\u00d6ko-Speisekartoffeln";
        }
        // Only code 19 changes the name. Code 110 and every other code give the same organic
        // table-potato label.
        if (param.getPflanzeDefaults().getPflanzenSorteKz() == 19) {
            return "Veredlungsware";
        }
        return "\u00d6ko-Speisekartoffeln";
    }
}
