/*
 * Organic-farming variant of the pig-fattening calculation, built on the generic SchwMastBerech
 * and reading every input from the inherited param. It fixes the data-source labels and adds a
 * roughage cost on top of the base variable-cost sum. It renders HTML explaining that sum and
 * picks a carcass-grade label by performance level. Nulls in the inputs pass through as null or an
 * empty string rather than failing.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.SchwMastOekoParamIn;
import de.ixtero.lfl.idb.api.types.complex.SchwMastLeistungsabhDefaults;

public class SchwMastOekoBerech extends SchwMastBerech<SchwMastOekoParamIn, SchwMastLeistungsabhDefaults> {
    
    protected final static long serialVersionUID = 1l;
    
    public SchwMastOekoBerech(SchwMastOekoParamIn params) {
        super(params);
    }
    
    @Override
    public SchwMastOekoBerech createNew(SchwMastOekoParamIn params) {
        return new SchwMastOekoBerech(params);
    }

    /**
     * Fixed label, independent of the parameters.
     */
    public String getQuelleMastschweinepreise() {
        return "AMI";
    }

    public String getQuelleFerkelgrundpreis() {
        return "Marktberichtsstelle Naturland Bayern";
    }

    public String getRaufutterKostenMwstText() {
        // The VAT wording depends only on the roughage VAT setting, not on the roughage amount.
        return getMwstText(param.getRaufutterKostenMwst());
    }
    
    @Override
    public Double getSumVarKosten() {        
        // The base sum is taken first and roughage is added on top, because the base class has no
        // roughage item.
        Double sum = super.getSumVarKosten();
        // If either value is null the base sum is returned unchanged, so missing roughage adds
        // nothing and a null sum stays null. Example: base 1234.56 plus roughage 10.0 gives
        // 1244.56, rounded to one decimal as 1244.6.
        if (sum != null && param.getRaufutterKosten() != null) {
            return MathHelper.round(sum + param.getRaufutterKosten(), 1);
        }
        return sum;
    }
    
    @Override
    public String getSumVarKostenList() {
        StringBuilder sb = new StringBuilder();
        // The row order lists every cost item summed, including the roughage row added by
        // getSumVarKosten. The only dynamic text is getSaisonAkName in the wage row. Mixed
        // concatenation and append calls still produce one continuous HTML string.
        sb.append(
            "<table class=\"abusedTableFloatLeft\">\n" +
                "<tr>\n" +
                    "<td class=\"abusedTableCell\">&nbsp;</td>\n" +
                    "<td class=\"abusedTableCell\">Ferkelkosten</td>\n" +
                "</tr>\n" +
                "<tr>\n" +
                    "<td class=\"abusedTableCell\">+</td>\n" +
                    "<td class=\"abusedTableCell\">Futterkosten</td>\n" +
                "</tr>\n" +
                "<tr>\n" +
                    "<td class=\"abusedTableCell\">+</td>\n" +
                    "<td class=\"abusedTableCell\">Raufutterkosten</td>\n" +
                "</tr>\n" +
                "<tr>\n" +
                    "<td class=\"abusedTableCell\">+</td>\n" +
                    "<td class=\"abusedTableCell\">Tierarzt, Medikamente, Hygiene</td>\n" +
                "</tr>\n" +
                "<tr>\n" +
                    "<td class=\"abusedTableCell\">+</td>\n" +
                    "<td class=\"abusedTableCell\">Einstreu</td>\n" +
                "</tr>\n" +
                "<tr>\n" +
                    "<td class=\"abusedTableCell\">+</td>\n" +
                    "<td class=\"abusedTableCell\">Strom, Heizstoffe, Wasser, Diesel, var. Maschinenkosten</td>\n" +
                "</tr>\n" +
                "<tr>\n" +
                    "<td class=\"abusedTableCell\">+</td>\n" +
                    "<td class=\"abusedTableCell\">Lohnkosten für ").append(getSaisonAkName()).append("</td>\n").append(
                "</tr>\n").append(
                "<tr>\n").append(
                    "<td class=\"abusedTableCell\">+</td>\n").append(
                    "<td class=\"abusedTableCell\">Lohnarbeit und Dienstleistungen</td>\n").append(
                "</tr>\n").append(
                "<tr>\n").append(
                    "<td class=\"abusedTableCell\">+</td>\n").append(
                    "<td class=\"abusedTableCell\">Tierseuchenkasse, Betriebskontrolle, Sonstiges</td>\n").append(
                "</tr>\n").append(
                "<tr>\n").append(
                    "<td class=\"abusedTableCell\">+</td>\n").append(
                    "<td class=\"abusedTableCell\">Sonstige variable Kosten</td>\n").append(
                "</tr>\n").append(
                "<tr>\n").append(
                    "<td class=\"abusedTableCell\">=</td>\n").append(
                    "<td class=\"abusedTableCell\"><span class=\"FatFont\">Summe der variablen Kosten</span></td>\n").append(
                "</tr>\n").append(
            "</table>\n").append(
            "<p>\n" +
                "Die variablen Kosten sind derjenige Teil der Gesamtkosten, die unmittelbar\n" +
                "vom Umfang der Produktion abhängen: Wird ein Mastschwein\n" +
                "mehr oder weniger erzeugt, steigen bzw. sinken\n" +
                "die Kosten um diesen Betrag.\n</p><p>" +
            "Im Unterschied dazu sinken die Festkosten (z.B. Gebäudekosten)\n" +
            "nicht automatisch, wenn weniger Mastschweine gehalten werden. \n").append(
            "</p>\n").append(
            "<div class=\"stopFloating\"></div>"
        );

        return sb.toString();
    }

    /**
     * All three levels return identical text. Because they are separate public methods, each level
     * can be overridden on its own.
     */
    public String getOekoeSchweinHklTextNiveauHoch() {
        return "(Hkl. E und Hkl. U, netto)";
    }

    public String getOekoeSchweinHklTextNiveauMittel() {
        return "(Hkl. E und Hkl. U, netto)";
    }

    public String getOekoeSchweinHklTextNiveauNiedrig() {
        return "(Hkl. E und Hkl. U, netto)";
    }
    
    public String getOekoeSchweinHklText() {
        // The null check must come first, because switching on a null Integer would throw during
        // unboxing.
        if (param.getLeistungsniveau() == null) {
            return "";
        }
        
        // Level 1 is low, 2 is medium and 3 is high. Any other value, such as 0 or 4, falls
        // through to the empty string.
        switch (param.getLeistungsniveau()) {
            case 1: return getOekoeSchweinHklTextNiveauNiedrig();
            case 2: return getOekoeSchweinHklTextNiveauMittel();
            case 3: return getOekoeSchweinHklTextNiveauHoch();
        }
        return "";
    }
    
    @Override
    public String getReinnaehrstoffkostenHilfeText() {
        // The help text is HTML; the br tags split it into two paragraphs on display.
        return "Die Reinnährstoffkosten werden anhand von Preisen für Düngemittel berechnet, die im ökologischen Landbau zugelassen sind." 
                +"<br/><br/>Der Wert des Wirtschaftsdüngers ergibt sich dann aus den Mengen an Nährstoffen, die nicht als Dünger zugekauft werden müssen.";
    }
    
    @Override
    public Double getVkSonstFest() {
        // Reads the parameter directly instead of any base computation. Null stays null, and other
        // values are rounded to two decimals, so 12.3456 becomes 12.35.
        if (param.getVkSonstFest() == null) {
            return null;
        }
        return MathHelper.round(param.getVkSonstFest(), 2);
    }
    
}
