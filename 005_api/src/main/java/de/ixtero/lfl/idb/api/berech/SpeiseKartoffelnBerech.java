package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.SpeiseKartoffelnParamIn;

/**
 * Table potato calculation. The variety code from the plant defaults picks the labels.
 */
public class SpeiseKartoffelnBerech extends KartoffelBerech<SpeiseKartoffelnParamIn> {

    protected static final long serialVersionUID = 1L;

    public SpeiseKartoffelnBerech(SpeiseKartoffelnParamIn params) {
        super(params);
        // Keeps this class's typed reference to the parameters it was built with.
        param = params;
    }

    /**
     * Erstellt ein neues Verfahren des jetzigen Typs mit neuen Parametern.
     */
    @Override
    public SpeiseKartoffelnBerech createNew(SpeiseKartoffelnParamIn params) {
        return new SpeiseKartoffelnBerech(params);
    }


    /**
     * Der Text bei der Zeile der Normalsortierung.
     *
     * @return Text für die Zeile.
     */
    public String getNormalSortierungText() {
        // Variety code 18 leaves the normal sorting cell blank, as a non-breaking space; every
        // other code shows "keine".
        if (getParam().getPflanzeDefaults().getPflanzenSorteKz() == 18) {
            return "&nbsp;";
        } else {
            return "keine";
        }
    }

    /**
     * Gibt die eingelagerte Menge der Ernte zurück.
     */
    @Override
    public Double getVolumenEinlager() {
        if (param.getErtrag() == null) {
            return null;
        }
        if (param.getVkHauptfruchtErtragEingelagertProz() == null) {
            return null;
        }
        return MathHelper.round(param.getErtrag() * (param.getVkHauptfruchtErtragEingelagertProz() / 100.0)
                / 10.0, 1);
    }

    /**
     * Bezeichnung der Hauptleistung je nach Sorte: "Konsumware" oder "Veredlungsware".
     *
     * @return Text.
     */
    @Override
    public String getBezeichnungHauptprodukt() {
        // Code 19 alone gives "Veredlungsware"; code 18 and any unknown code fall back to
        // "Konsumware".
        if (param.getPflanzeDefaults().getPflanzenSorteKz() == 18) {
            return "Konsumware";
        } else if (param.getPflanzeDefaults().getPflanzenSorteKz() == 19) {
            return "Veredlungsware";
        } else {
            return "Konsumware";
        }
    }

    /**
     * Die Quelle für den erwarteten Marktpreis.
     *
     * @return Quelle, kann HTML haben.
     */
    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: BBV-Marktbericht, eigene Berechnungen (IBA),<br/>\n"
                + "Veredelungsware: Frittenrohstoff- und sonstige Verarbeitungskartoffeln";
    }

}
