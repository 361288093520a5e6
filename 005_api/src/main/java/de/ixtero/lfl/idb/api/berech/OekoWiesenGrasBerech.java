/*
 * Organic meadow-grass variant of the GpsGruenlandBerech calculation, mostly returning fixed
 * labels and help texts. It reports no silo, no silage additive and no bale harvest, and it sets
 * silage yields equal to field yields. Two decisions read param: the marketing-yield label depends
 * on the target product, and the visibility of energy values depends on the production target and
 * an energy flag. The price explanation exists twice with the same wording, once as HTML and once
 * as an XSL-FO block.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.OekoWiesenGrasParamIn;

/**
 * OEKO Wiesengras
 */
public class OekoWiesenGrasBerech
        extends
        GpsGruenlandBerech<OekoWiesenGrasParamIn> {

    /** Die Serialisierungs-Id */
    protected static final long serialVersionUID = 1L;

    /**
     * Konstruktor mit übergebenen Input-Parametern.
     *
     * @param params Böse Zungen behaupten: Inputparameter
     */
    public OekoWiesenGrasBerech(final OekoWiesenGrasParamIn params) {
        super(params);
    }


    @Override
    public OekoWiesenGrasBerech createNew(final OekoWiesenGrasParamIn params) {
        return new OekoWiesenGrasBerech(params);
    }


    /** getErtragsPflanzeLabel(): Pflanzenbez. Bei Berechnung Ertrag */
    @Override
    public String getErtragsPflanzeLabel() {
        return "Wiesengras";
    }

    /** getProduktPflanzeLabel(): Pflanzenbez. Bei Berechnung Produkt*/
    @Override
    public String getProduktPflanzeLabel() {
        // Delegates to the yield label, so the product and yield labels cannot diverge.
        return getErtragsPflanzeLabel();
    }

    @Override
    public String getMarktPreisExplain() {
        return "<p>F\u00fcr Wiesengras gibt es keinen regul\u00e4ren Marktpreis, "
                + "sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. "
                + "Daher kann der oben angegebene Preisansatz lediglich als Anhaltswert dienen, "
                + "der in der Praxis erheblich nach oben oder unten abweichen kann.</p>";
    }

    @Override
    public String getMarktPreisExplainXslFo() {
        // Same wording as getMarktPreisExplain, wrapped in an XSL-FO block with 3 mm of space
        // before it. The split inside abweichen is only string concatenation and joins back into
        // one word.
        return "<fo:block space-before.optimum=\"3mm\">F\u00fcr Wiesengras gibt es "
                + "keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- "
                + "bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz lediglich als "
                + "Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abwei"
                + "chen kann.</fo:block>";
    }

    /**
     * Left empty, so selecting another target product changes no parameter here.
     */
    @Override
    public void changeProdZielProdukt(final Integer prodZielProdukt) {
        // Nothing to do
    }


    @Override
    public String getFuttermittelBezeichnungLoehr() {
        return "\u00d6ko-Wiesengras";
    }

    @Override
    public boolean getKeinSiloVerwendet() {
        // Together with getSiliermittelSichtbar returning false and getDefaultSiloDichtZiel
        // returning 0, this consistently reports that no silo is involved.
        return true;
    }

    @Override
    public boolean getSiliermittelSichtbar() {
        return false;
    }

    @Override
    public String getVermarktungsErtragName() {
        // Products 1 and 5 both get the fresh-mass label. A missing product gives null, and so
        // does any other product, such as 3.
        if (param.getProdZielProdukt() == null) {
            return null;
        }
        if (param.getProdZielProdukt() == 1) {
            return "Frischmasseertrag Wiesengras";
        }
        if (param.getProdZielProdukt() == 5) {
            return "Frischmasseertrag Wiesengras";
        }
        return null;
    }

    @Override
    public String getHauptProduktName() {
        return "Wiesengras";
    }


    /** getSumVarKostenList(): Aufstellung Berechnung var. Kosten */
    @Override
    public String getSumVarKostenList() {
        return "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n&nbsp;&nbsp;&nbsp;"
                + "Saatgut<br/>\n"
                + "+  D&uuml;nger<br/>\n"
                + "+  Pflanzenschutz<br/>\n"
                + "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"
                + "+  Lohnkosten f\u00fcr "
                + getSaisonAkName()
                + "<br/>\n"
                + "+ \tSonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";
    }


    @Override
    public String getVerfahrensVerantwortliche() {
        return "Dora Vorlage, Anna Beispiel, Bernd Muster, Carla Probe";
    }

    @Override
    public boolean isBallenErnteVerfahren() {
        // Bale harvest is switched off, which matches getBallenBezeichnung returning null.
        return false;
    }

    @Override
    public String getPreisGrundlage1Text() {
        return "<br/>Substrat f\u00fcr Biogasanlage<br/>Feldbestand zur Ernte";
    }

    @Override
    public String getBallenBezeichnung() {
        return null;
    }

    @Override
    public String getKalkGrundlageHilfe() {
        return "Quelle: eigene Berechnungen (IBA)"
                + "<p>Die Kalkulationsgrundlage f\u00fcr \u00d6ko-Wiesengras orientiert sich an der Kalkulationsgrundlage f\u00fcr kon"
                + "ventionelle Maissilage.<br/>Von der Maissilage abweichende, wertbestimmende Faktoren (Energie- und Rohproteinge"
                + "halt bzw. Methanausbeute) sind ber\u00fccksichtigt.<br/>Desweiteren sind bereits geleistete bzw. noch zu leistende"
                + " Maschinenarbeiten eingerechnet.</p>";
    }

    @Override
    public String getErrechnetPreisHilfe() {
        return "Passend zum jeweiligen Preisansatz im Eingabefeld"
                + "<p>Der vom Programm je nach Verwertungsform, Produkt und Ernteparametern vorgeschlagene Preisansatz ber\u00fccksich"
                + "tigt die jeweils ma\u00dfgeblichen Qualit\u00e4tsparameter sowie die bereits geleistete Maschinenarbeit. </p>";
    }

    @Override
    public String getPreisGrundlage2Text() {
        return "<br/>Substrat f\u00fcr Biogasanlage<br/>Feldbestand zur Ernte";
    }

    @Override
    public Double getVkInvest1SumJeInvestEinh() {
        // Returns null, so no per-unit sum is supplied for the first investment item.
        return null;
    }

    @Override
    public boolean getEnergieSachenAnzeigen() {
        // Energy values are shown only when the production target is set and is not 2, and the
        // energy flag is set and is not 0. Target 1 with flag 1 gives true; target 2 gives false
        // whatever the flag is.
        if (param.getProdZielErzeugung() == null) {
            return false;
        }
        if (param.getProdZielErzeugung() == 2) {
            return false;
        }
        if (param.getEnergieAnzKz() == null) {
            return false;
        }
        if (param.getEnergieAnzKz() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public Double getTrockenMasseSilageErtrag() {
        // Silage yields are taken unchanged from the field yields, matching the no-silo settings
        // above.
        return getTrockenMasseFeldErtrag();
    }

    @Override
    public Double getFrischMasseSilageErtrag() {
        return getFrischMasseFeldErtrag();
    }

    @Override
    public String getHauptFruchtLeistungBezeichnung() {
        return "Wiesengras-Verkauf";
    }

    @Override
    protected Double getDefaultSiloDichtZiel() {
        // A target silo density of 0, consistent with the no-silo setting.
        return 0d;
    }
}
