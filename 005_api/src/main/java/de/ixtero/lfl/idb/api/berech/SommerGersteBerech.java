/*
 * Spring barley calculator on the grain calculator; apart from the factory, it only adds a contact
 * block to the page footer.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.SommerGersteParamIn;

public class SommerGersteBerech extends GetreideBerech<SommerGersteParamIn> {
    protected static final long serialVersionUID = 1L;

    public SommerGersteBerech(SommerGersteParamIn params) {
        super(params);
    }

    @Override
    public SommerGersteBerech createNew(SommerGersteParamIn params) {
        return new SommerGersteBerech(params);
    }

    @Override
    public String getZusaetzlicheFooterInfo() {
        // Returns HTML holding a contact line, a script that writes the opening and closing of a
        // mail link with document.write, and the plain address between the two scripts. The quotes
        // and backslashes are escaped once for Java and once for JavaScript.
        return "Ansprechpartner Treibhausgasbewertung: Anna Muster, Paul Beispiel, Dr. Eva Probe<br/>Tel.: 01234 5678-0000 • E-Mail: <script type=\"text/javascript\">\n" + "a=\"info.\";\n" + "b=\"kontakt\";\n" + "c=\"beispiel\";\n" + "d=\"winkel\";\n" + "e=\".example\";\n" + "f=\"@\";\n" + "if (f==a) f=\"ccc\";\n" + "if (c!=b) c=\"beispiel\";\n" + "document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\n" + "info.kontakt@beispiel.example\n" + "<script type=\"text/javascript\">\n" + "document.write(\"</a>\");</script>\n" + "<br/>\n";
    }
}
