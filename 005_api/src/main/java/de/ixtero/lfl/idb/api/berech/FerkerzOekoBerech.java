/*
 * Specialises a generic piglet-production calculation for the organic variant. It writes derived
 * prices back into the input parameters, adds roughage costs to the variable-cost sum, and
 * supplies fixed HTML and label text for display. computeParamsFromBerechnungen reads inherited
 * getters and stores their results in param. getSumVarKosten adds an extra addend, and
 * getSumVarKostenList lists a matching "Raufutterkosten" line, so the two should be changed
 * together.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.FerkerzOekoParamIn;
import de.ixtero.lfl.idb.api.types.complex.FerkerzLeistungsabhDefaults;

public class FerkerzOekoBerech
        extends FerkerzBerech<FerkerzOekoParamIn, FerkerzLeistungsabhDefaults> {

    protected static final long serialVersionUID = 1L;

    public FerkerzOekoBerech(FerkerzOekoParamIn param) {
        super(param);
    }

    @Override
    public FerkerzOekoBerech createNew(
            FerkerzOekoParamIn param) {
        // Returns a new instance of this concrete type for the given parameters, so code working
        // with the generic base type gets the organic variant back.
        return new FerkerzOekoBerech(param);
    }

    @Override
    public void computeParamsFromBerechnungen(boolean fromConstructor) {
        // Nothing is written when param is null or when the call comes with fromConstructor true;
        // otherwise each setter stores a value computed by this object into param.
        if (param != null && !fromConstructor) {
            // The suckling-piglet price is 30% of the quality-piglet price, rounded to one
            // decimal, e.g. 85.0 gives 25.5; a null quality price would throw here.
            param.setSpanferkelPreisUsed(MathHelper.round(getPreisQualitaetsFerkel().doubleValue() * 0.3, 1));
            // Each of the four sow feeding phases gets its own mixed-feed cost as the price in
            // use.
            param.getSaufutHochtragend().setFutpreisEuroProKgUsed(
                    getSaufutMischKostHochtragend());
            param.getSaufutNiedertragend().setFutpreisEuroProKgUsed(
                    getSaufutMischKostNiedertragend());
            param.getSaufutSaeugend().setFutpreisEuroProKgUsed(
                    getSaufutMischKostSaeugend());
            param.getSaufutLeer().setFutpreisEuroProKgUsed(
                    getSaufutMischKostLeer());
            // The same single-phase rearing-feed cost including grinding is stored in two fields,
            // the used feed price and the rearing-feed cost.
            param.setFerfutFutPreisUsed(getAufzuchtAlleinfutterEinphasigKostenMitSchroten());
            param.setAufzuchtfutterAlleinfutterEinphasigKosten(getAufzuchtAlleinfutterEinphasigKostenMitSchroten());
        }
    }

    /**
     * Unlike computeParamsFromBerechnungen, this getter and the next do not check param for null.
     */
    public String getRaufutterKostenMwstText() {
        return getMwstText(param.getRaufutterKostenMwst());
    }

    public String getRaufutterMwstTextSimple() {
        return getMwstTextSimple(param.getRaufutterKostenMwst());
    }

    @Override
    public String getSumVarKostenList() {
        StringBuilder answer = new StringBuilder();
        answer.append("<table class=\"abusedTableFloatLeft\">\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">&nbsp;</td>\n<td class=\"abusedTableCell\">"
                + "Bestandserg&auml;nzung</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Sauenfutter</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Saugferkelfutter</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Ferkelaufzuchtfutter</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Raufutterkosten</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Tierarzt, Medikamente, Hygiene</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Einstreu</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Eber, k&uuml;nstliche Besamung</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Strom, Heizstoffe, Wasser</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Variable Maschinenkosten (Stall)</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Tierkennzeichnung, Betriebskontrolle, Tierseuchenkasse, Sonstiges</td>\n</tr>\n");
        answer.append("<tr>\n<td class=\"abusedTableCell\">+</td>\n<td class=\"abusedTableCell\">"
                + "Lohnkosten für " + getSaisonAkName() + "</td>\n");
        answer.append("</tr>\n");
        answer.append("<tr>\n");
        answer.append("<td class=\"abusedTableCell\">+</td>\n");
        answer.append("<td class=\"abusedTableCell\">Lohnarbeit und Dienstleistungen</td>\n");
        answer.append("</tr>\n");
        answer.append("<tr>\n");
        answer.append("<td class=\"abusedTableCell\">+</td>\n");
        answer.append("<td class=\"abusedTableCell\">Sonstige variable Kosten</td>\n");
        answer.append("</tr>\n");
        answer.append("<tr>\n");
        answer.append("<td class=\"abusedTableCell\">=</td>\n");
        answer.append("<td class=\"abusedTableCell\"><span class=\"FatFont\">Summe der variablen Kosten</span></td>\n");
        answer.append("</tr>\n");
        answer.append("</table>\n");
        answer.append("<p>\n");
        answer.append("Die variablen Kosten sind derjenige Teil der Gesamtkosten, die unmittelbar\n");
        answer.append("vom Umfang der Produktion abh&auml;ngen: Wird eine Zuchtsau\n");
        answer.append("mehr oder weniger gehalten, steigen bzw. sinken\n"
                + "die Kosten um diesen Betrag.\n</p><p>");
        answer.append("Im Unterschied dazu sinken die Festkosten (z.B. Geb&auml;udekosten)\n"
                + "nicht automatisch, wenn eine Zuchtsau weniger gehalten wird. \n");
        answer.append("</p>\n");
        answer.append("<div class=\"stopFloating\"></div>");
        return answer.toString();
    }

    @Override
    public Double getSumVarKosten() {
        // If the inherited sum and the roughage cost are both present, the roughage cost is added
        // and the total is rounded to one decimal, e.g. 1234.56 + 45.0 = 1279.56 gives 1279.6. A
        // null sum is returned as null, and a null roughage cost returns the inherited sum
        // unchanged and unrounded.
        Double sum = super.getSumVarKosten();

        if (sum != null && param.getRaufutterKosten() != null) {
            return MathHelper.round(sum + param.getRaufutterKosten(), 1);
        }

        return sum;
    }

    /**
     * This getter and the next two return fixed source and class labels for the price notes and
     * take no input.
     */
    public String getQuelleAltsauenpreise() {
        return "AMI";
    }

    public String getQuelleFerkelgrundpreis() {
        return "Marktberichtsstelle Naturland Bayern";
    }

    public String getHklPreisnotSchlachtsauen() {
        return "Durchschnitt alle Hkl.";
    }

    @Override
    public String getReinnaehrstoffkostenHilfeText() {
        return "Die Reinnährstoffkosten werden anhand von Preisen für Düngemittel berechnet,"
                + " die im ökologischen Landbau zugelassen sind.<br/><br/>"
                + "Der Wert des Wirtschaftsdüngers ergibt sich dann aus den Mengen an Nährstoffen,"
                + " die nicht als Dünger zugekauft werden müssen.";
    }
}
