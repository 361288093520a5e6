/*
 * Conventional pig fattening calculation built on the generic pig fattening base with
 * performance-dependent defaults. It splits the construction cost per place into a building part
 * and a remainder to produce the two investment figures. It adds up per-animal variable costs,
 * skipping missing items, and supplies an HTML breakdown of that sum. The two Quelle methods
 * return fixed source labels for price figures.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.SchwMastKonvParamIn;
import de.ixtero.lfl.idb.api.types.complex.SchwMastLeistungsabhDefaults;

public class SchwMastKonvBerech extends SchwMastBerech<SchwMastKonvParamIn, SchwMastLeistungsabhDefaults> {

    protected static final long serialVersionUID = 1L;

    public SchwMastKonvBerech(SchwMastKonvParamIn params) {
        super(params);
    }

    @Override
    public SchwMastKonvBerech createNew(SchwMastKonvParamIn params) {
        return new SchwMastKonvBerech(params);
    }

    public String getQuelleMastschweinepreise() {
        return "Amtliche Preisfeststellung Bayern";
    }

    public String getQuelleFerkelgrundpreis() {
        return "BBV Marktberichte";
    }

    @Override
    public Double getVkInvest1SumJeInvestEinh() {
        if (this.param.getVkPlatzBauKosten() == null) {
            return null;
        }
        if (this.param.getVkPlatzBauGebaeudeAnteil() == null) {
            return null;
        }
        return MathHelper.round(this.param.getVkPlatzBauKosten() * (this.param.getVkPlatzBauGebaeudeAnteil() / 100), 0);
    }

    @Override
    public Double getVkInvest2SumJeInvestEinh() {
        if (this.param.getVkPlatzBauKosten() == null) {
            return null;
        }
        if (this.getVkGebaeudeInvestJePlatz() == null) {
            return null;
        }
        return MathHelper.round(this.param.getVkPlatzBauKosten() - this.getVkGebaeudeInvestJePlatz(), 0);
    }

    /**
     * Sums ten optional per-animal items, reusing one local for each read and skipping nulls so a
     * missing item counts as nothing. The total is rounded to one decimal; for example, feed 95.5
     * + piglets 70.2 + vet 3.0 gives 168.7.
     */
    @Override
    public Double getSumVarKosten() {

        double sum = 0.0;

        Double value = this.getFutterGesamtPreis();
        if (value != null) {
            sum += value;
        }

        value = this.getRaufutterKosten();
        if (value != null) {
            sum += value;
        }

        value = this.getFerkelPreis();
        if (value != null) {
            sum += value;
        }

        value = this.param.getTierarztKost();
        if (value != null) {
            sum += value;
        }

        value = this.getEinstreuKosten();
        if (value != null) {
            sum += value;
        }

        value = this.getKostenEnergieWasserVarMaschKost();
        if (value != null) {
            sum += value;
        }

        // The animal disease fund, service and other-cost items come from the parameter's Used
        // getters. Feed, forage, piglets, bedding, energy and labour come from computed getters of
        // this class.
        value = this.param.getTskKostenUsed();
        if (value != null) {
            sum += value;
        }

        value = this.getArbeitLohnkostenTempFremdProTier();
        if (value != null) {
            sum += value;
        }

        value = this.param.getDienstleistUsed();
        if (value != null) {
            sum += value;
        }

        value = this.param.getSonstKostenUsed();
        if (value != null) {
            sum += value;
        }

        return MathHelper.round(sum, 1);
    }

    /**
     * HTML breakdown whose ten item rows match the ten items summed in getSumVarKosten, shown in
     * display order starting with piglet costs. The labour row is named by getSaisonAkName. The
     * paragraphs that follow explain variable versus fixed costs per fattening pig. The table
     * floats left, and the final stopFloating div ends the float.
     */
    @Override
    public String getSumVarKostenList() {
        return "<table class=\"abusedTableFloatLeft\">\n"
                + "<tr>\n"
                + "<td class=\"abusedTableCell\">&nbsp;</td>\n"
                + "<td class=\"abusedTableCell\">Ferkelkosten</td>\n"
                + "</tr>\n"
                + "<tr>\n"
                + "<td class=\"abusedTableCell\">+</td>\n"
                + "<td class=\"abusedTableCell\">Futterkosten</td>\n"
                + "</tr>\n"
                + "<tr>\n"
                + "<td class=\"abusedTableCell\">+</td>\n"
                + "<td class=\"abusedTableCell\">Raufutterkosten</td>\n"
                + "</tr>\n"
                + "<tr>\n"
                + "<td class=\"abusedTableCell\">+</td>\n"
                + "<td class=\"abusedTableCell\">Tierarzt, Medikamente, Hygiene</td>\n"
                + "</tr>\n"
                + "<tr>\n"
                + "<td class=\"abusedTableCell\">+</td>\n"
                + "<td class=\"abusedTableCell\">Einstreu</td>\n"
                + "</tr>\n"
                + "<tr>\n"
                + "<td class=\"abusedTableCell\">+</td>\n"
                + "<td class=\"abusedTableCell\">Strom, Heizstoffe, Wasser, Diesel, var. Maschinenkosten</td>\n"
                + "</tr>\n"
                + "<td class=\"abusedTableCell\">+</td>\n"
                + "<td class=\"abusedTableCell\">Lohnkosten für " + this.getSaisonAkName() + "</td>\n"
                + "</tr>\n"
                + "<tr>\n"
                + "<td class=\"abusedTableCell\">+</td>\n"
                + "<td class=\"abusedTableCell\">Lohnarbeit und Dienstleistungen</td>\n"
                + "</tr>\n"
                + "<tr>\n"
                + "<td class=\"abusedTableCell\">+</td>\n"
                + "<td class=\"abusedTableCell\">Tierseuchenkasse, Betriebskontrolle, Sonstiges</td>\n"
                + "</tr>\n"
                + "<tr>\n"
                + "<td class=\"abusedTableCell\">+</td>\n"
                + "<td class=\"abusedTableCell\">Sonstige variable Kosten</td>\n"
                + "</tr>\n"
                + "<tr>\n"
                + "<td class=\"abusedTableCell\">=</td>\n"
                + "<td class=\"abusedTableCell\"><span class=\"FatFont\">Summe der variablen Kosten</span></td>\n"
                + "</tr>\n"
                + "</table>\n"
                + "<p>\n"
                + "Die variablen Kosten sind derjenige Teil der Gesamtkosten, die unmittelbar\n"
                + "vom Umfang der Produktion abhängen: Wird ein Mastschwein\n"
                + "mehr oder weniger erzeugt, steigen bzw. sinken\n"
                + "die Kosten um diesen Betrag.\n"
                + "</p><p>"
                + "Im Unterschied dazu sinken die Festkosten (z.B. Gebäudekosten)\n"
                + "nicht automatisch, wenn weniger Mastschweine gehalten werden. \n"
                + "</p>\n"
                + "<div class=\"stopFloating\"></div>";
    }

}
