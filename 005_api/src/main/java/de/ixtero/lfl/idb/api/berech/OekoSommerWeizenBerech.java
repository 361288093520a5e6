/*
 * Organic spring-wheat variant of the grain calculation, built by overriding GetreideBerech hooks.
 * Most overrides return fixed German HTML texts. The footnote-2 marker, the variable-cost list and
 * the product name read the shared param input. The full-cost price getter and setter both find
 * the sales product with the largest share and act on its price. The setter then also refreshes
 * the hail-insurance revenue base stored in param.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoSommerWeizenParamIn;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;

/**
 * ÖKO Sommerweizen Getreide-Berechnungen
 */
public class OekoSommerWeizenBerech
        extends
        GetreideBerech<OekoSommerWeizenParamIn> {

    /** Die Serialisierungs-Id */
    protected static final long serialVersionUID = 1L;

    /**
     * Konstruktor mit übergebenen Input-Parametern.
     *
     * @param params Böse Zungen behaupten: Inputparameter
     */
    public OekoSommerWeizenBerech(final OekoSommerWeizenParamIn params) {
        super(params);
    }


    @Override
    public OekoSommerWeizenBerech createNew(final OekoSommerWeizenParamIn params) {
        // Returns a new instance of this concrete type for the given parameters, so a caller
        // holding only the base type still gets these overrides.
        return new OekoSommerWeizenBerech(params);
    }

    @Override
    public String getMarktPreisAnmerkungSup1() {
        return "<sup>1</sup>";
    }

    @Override
    public String getMarktPreisAnmerkungSup2() {
        // The marker appears only when param holds a second footnote text, so no superscript
        // points at a footnote that is not printed.
        return param.getFussZeile2Text() == null ? "" : "<sup>2</sup>";
    }

    @Override
    public String getMarktPreisAnmerkungSup3() {
        return "";
    }

    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: AMI/ZMP, eigene Berechnungen (IBA)";
    }

    /** getSumVarKostenList(): Aufstellung Berechnung var. Kosten */
    @Override
    public String getSumVarKostenList() {
        // The first summand is param's reseeding name and the labour line embeds
        // getSaisonAkName(). A null from either would be printed as the text null by string
        // concatenation.
        return "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n&nbsp;&nbsp;&nbsp;"
                + getParam().getNachsaatName()
                + "<br/>\n"
                + "+ D\u00fcnger<br/>\n"
                + "+ Pflanzenbehandlungsmittel<br/>\n"
                + "+ Variable Maschinenkosten<br/>\n"
                + "+ Reinigung<br/>\n"
                + "+ Trocknung<br/>\n"
                + "+ Lohnkosten f\u00fcr "
                + getSaisonAkName()
                + "<br/>\n"
                + "+ Hagelversicherung<br/>\n"
                + "+ Sonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";
    }

    /**
     * Liefert die Verantwortlichen des Verfahrens.
     */
    @Override
    public String getVerfahrensVerantwortliche() {
        return "Anna Beispiel, Bernd Muster, Carla Probe";
    }

    /**
     * Liefert den Vermarktungspreis desjenigen Produkts, das den groessten Anteil an der Vermarktung hat.
     */
    @Override
    public Double getVkDeckenderPreis() {
        // Finds the first product with the strictly largest non-null share. Shares 30, 50, 50 give
        // index 1. If every share is null or at most 0, the index stays 0, so the list must hold
        // at least one product.
        double maxAnteil = 0d;
        int idx = 0;
        int idxMax = 0;
        for (VerkaufsProdukt vp : param.getVerkaufsProdukte()) {
            if (vp.getAnteilVerkaufsProdukt() != null
                    && vp.getAnteilVerkaufsProdukt() > maxAnteil) {
                maxAnteil = vp.getAnteilVerkaufsProdukt();
                idxMax = idx;
            }
            idx++;
        }

        // The setter runs the same search, so for an unchanged list the getter and setter address
        // the same product.
        return param.getVerkaufsProdukte().get(idxMax).getPreisVerkaufsProdukt();
    }

    /**
     * Setzt den Vermarktungspreis desjenigen Produkts, das den groessten Anteil an der Vermarktung hat.
     */
    @Override
    public void setVkDeckenderPreis(final Double preis) {
        // Repeats the getter's search so that the written price lands on the product the getter
        // reads.
        double maxAnteil = 0d;
        int idx = 0;
        int idxMax = 0;
        for (VerkaufsProdukt vp : param.getVerkaufsProdukte()) {
            if (vp.getAnteilVerkaufsProdukt() != null
                    && vp.getAnteilVerkaufsProdukt() > maxAnteil) {
                maxAnteil = vp.getAnteilVerkaufsProdukt();
                idxMax = idx;
            }
            idx++;
        }

        param.getVerkaufsProdukte().get(idxMax).setPreisVerkaufsProdukt(preis);

        // The hail base is rebuilt only after the price write, so getMarktLeistung is read with
        // the new price in place. With Marktleistung 2000 and a nitrogen credit of 150 the base
        // becomes 1850; without a credit it stays 2000.
        if (this.getDuengerLeistNAnNachfolgendeFruechte() != null) {
            param.setHagelMarktleistung(this.getMarktLeistung() - this.getDuengerLeistNAnNachfolgendeFruechte());
        } else {
            param.setHagelMarktleistung(this.getMarktLeistung());
        }
    }

    /**
     * Erklaerungstext zum vollkostendeckenden Preis.
     */
    @Override
    public String getVkDeckendPreisDetailText() {
        return "Der vollkostendeckende Preis sagt aus, wie hoch der Erzeugerpreis des Hauptprodukts (= Produkt "
                + "mit dem h\u00F6chsten Verkaufsanteil) sein m\u00FCsste, damit die Vollkosten gedeckt sind. Bei der "
                + "Berechnung werden Nebenleistungen (z. B. ggf. Strohverkauf) ber\u00FCcksichtigt.";
    }

    /** Ertragsrelation oekologisch zu konventionell. */
    @Override
    public String getErtragsrelationOekoKonventionell() {
        return "<p>Langj\u00e4hrig ist im \u00f6kologischen Landbau "
                + "mit ca. 55 % des konventionellen Sommerweizenertrags zu kalkulieren.</p>";
    }

    /** Name des Hauptprodukts zur aktuellen Qualitaetsstufe. */
    @Override
    public String getHauptProduktName() {
        // Follows the quality level currently selected in param, so the name changes when that
        // level changes.
        return param.getTextForCurQualStufeKz();
    }

}
