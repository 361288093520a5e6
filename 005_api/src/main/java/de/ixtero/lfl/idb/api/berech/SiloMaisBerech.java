/*
 * Concrete silage-maize calculator built on the shared maize base class. It supplies the factory
 * method, the crop label, the name texts and the HTML fragments for the footer and the
 * crop-residue help bubble.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.SiloMaisParamIn;

public class SiloMaisBerech extends AbstractSiloMaisBerech<SiloMaisParamIn> {

    protected static final long serialVersionUID = 1L;

    public SiloMaisBerech(SiloMaisParamIn params) {
        super(params);
    }

    /**
     * Lets base-class code create a new calculator around other parameters and still get a
     * SiloMaisBerech.
     */
    @Override
    public SiloMaisBerech createNew(SiloMaisParamIn params) {
        return new SiloMaisBerech(params);
    }

    @Override
    public String getErtragsPflanzeLabel() {
        return "Silomais";
    }

    @Override
    public String getVerfahrensVerantwortliche() {

        return "Anna Muster, Bernd Beispiel, Carla Probe";
    }

    /**
     * Returns HTML that contains inline script blocks; the link they write appears only where the
     * string is inserted as HTML and the scripts run.
     */
    @Override
    public String getZusaetzlicheFooterInfo() {

        return "Ansprechpartner Treibhausgasbewertung: Dora Muster, Emil Beispiel, Dr. Frieda Probe<br/>Tel.: 01234 5678-9000 • E-Mail: <script type=\"text/javascript\">\n" +
            "a=\"thg.\";\n" +
            "b=\"kontakt\";\n" +
            "c=\"amt.xmpl\";\n" +
            "d=\"winkel\";\n" +
            "e=\".example\";\n" +
            "f=\"@\";\n" +
            "if (f==a) f=\"ccc\";\n" +
            "if (c!=b) c=\"amt\";\n" +
            "document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\n" +
            "thg.kontakt@amt.example\n" +
            "<script type=\"text/javascript\">\n" +
            "document.write(\"</a>\");</script>\n" +
            "<br/>\n";
    }

    @Override
    public String getMaschinenArbeitArbeitBezeichnung() {
        return "Maschinenarbeit";
    }

    /**
     * The by-product N value from the crop defaults is inserted with every dot replaced by a
     * comma; toString throws NullPointerException if that value is null.
     */
    @Override
    public String getThgRueckstaendeErntegutBubbleHelp() {

        return "<ul>\n" +
            "<li>N-Gehalt im Maisstroh: "+param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt().toString().replace(".", ",")+"0 kg N/kg TM\n" +
            "(Quelle: <a href=\\\\\\\"https://www.amt.example/duengung/leitfaden/index.php\\\\\\\">Amt-Leitfaden für die Düngung von Acker- und Grünland</a>)\n" +
            " </li>\n" +
            "<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>\n" +
            "<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n" +
            "<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n" +
            "</ul>";
    }
}
