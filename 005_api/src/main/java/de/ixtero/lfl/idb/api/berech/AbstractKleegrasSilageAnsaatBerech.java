/*
 * Supplies the calculation layer for Kleegras silage sowing procedures on top of
 * PflanzenBauBerech. It provides silage labels, market price notes in HTML and XSL-FO, and a
 * variable cost sum in which missing parts count as zero. Seed cost is summed over a mixture of
 * SaatgutPflanze entries, each priced by a lookup on its variety code in the same list. Land cost
 * comes straight from the lease parameter with no imputed lease share, and some machine work lines
 * are hidden for one cultivation mode.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKleegrasSilageAnsaatParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.ISaatgutMischPflanzenBauBerech;
import de.ixtero.lfl.idb.api.types.complex.SaatgutPflanze;

public abstract class AbstractKleegrasSilageAnsaatBerech<T extends AbstractKleegrasSilageAnsaatParamIn<T>>
        extends PflanzenBauBerech<T> implements ISaatgutMischPflanzenBauBerech {

    protected static final long serialVersionUID = 1L;

    public AbstractKleegrasSilageAnsaatBerech(T param) {
        super(param);
    }

    @Override
    public String getErtragsPflanzeLabel() {
        return "Anwelkgut";
    }

    @Override
    public String getMarktPreisExplain() {
        return "<p>Für Kleegras bzw. Kleegrassilage gibt es keinen regulären Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. "
                + "Daher kann der oben angegebene Erzeugerpreis lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</p>";
    }

    @Override
    public String getMarktPreisExplainXslFo() {
        // Same wording as getMarktPreisExplain, wrapped in an XSL-FO block for print output, so
        // both texts need changing together.
        return "<fo:block space-before.optimum=\"3mm\">Für Kleegras bzw. Kleegrassilage gibt es keinen regulären Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. "
                + "Daher kann der oben angegebene Erzeugerpreis lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
    }

    @Override
    public String getFuttermittelBezeichnungLoehr() {
        return "Kleegrassilage";
    }

    @Override
    public String getHauptProduktName() {
        return "Kleegrassilage";
    }

    @Override
    public String getSumVarKostenList() {
        // HTML explanation whose summands mirror those added in getSumVarKosten.
        String html = "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n";
        html += "&nbsp;&nbsp;&nbsp;Saatgut<br/>\n";
        html += "+  D&uuml;nger<br/>\n";
        html += "+  Pflanzenschutz<br/>\n";
        html += "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n";
        html += "+  Lohnkosten f\u00fcr " + this.getSaisonAkName() + "<br/>\n";
        html += "+ \tSonstige variable Kosten<br/>\n";
        html += "<p>\n";
        html += "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n";
        html += "</p>\n";
        return html;
    }

    @Override
    public Double getSumVarKosten() {
        // Missing parts are skipped and count as zero, so the result is always a number; plant
        // protection 40.0 and seed 85.2 with every other part null give 125.2.
        double erg = 0.0;
        if (this.getPflanzschutzKosten() != null)
            erg += this.getPflanzschutzKosten();
        if (param.getSonstKost() != null)
            erg += param.getSonstKost();
        if (this.getDuengerKostenGesamt() != null)
            erg += this.getDuengerKostenGesamt();
        if (this.getSaatgutKostenGesamt() != null)
            erg += this.getSaatgutKostenGesamt();
        if (this.getVariableMaschinenKosten() != null)
            erg += this.getVariableMaschinenKosten();
        if (this.getArbeitLohnkostenTempFremd() != null)
            erg += this.getArbeitLohnkostenTempFremd();
        return MathHelper.round(erg, 1);
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Anna Beispiel, Bernd Muster, Clara Probe, Dieter Exempel";
    }

    @Override
    public boolean isVerfahrenOhneHauptLeistung() {
        return true;
    }

    @Override
    public boolean isDuengerNachEntzugAnwaehlbar() {
        return false;
    }

    @Override
    public Double getVkFlaechenKostenProHa() {
        // Land cost per hectare is the lease parameter as entered; the imputed lease share below
        // is zero, so land is not charged twice.
        return param.getVkPacht();
    }

    @Override
    public Double getVkPachtAnsatzKostAnteil() {
        return 0.0;
    }

    @Override
    public String getVkSonstFestKostText() {
        // Appends to the superclass text a note that these fixed costs are normally carried by the
        // main crop.
        return super.getVkSonstFestKostText() + "<br/>" + "<br/>"
                + "Sie werden in der Regel von der Hauptfrucht getragen.";
    }

    @Override
    public Double getVarkostenProNettoErtrag() {
        return null;
    }

    @Override
    public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
        // For cultivation mode 1, work codes 1, 35 and 2 are hidden; other codes, other modes and
        // a null mode defer to the superclass. The null check comes first because the comparison
        // unboxes the value.
        if ((param.getAnbauVerfahren() != null) && (param.getAnbauVerfahren() == 1)) {
            // diese Arbeitsgänge werden bei Anbauverfahren 1 ausgeblendet
            switch (maschArbeitKz) {
                case 1:
                case 35:
                case 2:
                    return false;
            }
        }
        return super.isMaschinenArbeitLineVisible(maschArbeitKz);
    }

    @Override
    public Double getSaatgutKostenGesamt() {
        // A null seed list gives null; entries whose cost is null or zero are skipped, and the sum
        // is rounded to one decimal. Entries that share a variety code each add the cost of the
        // first matching entry.
        if (param.getSaatgut() == null)
            return null;
        Double kostenSum = 0.0;
        for (SaatgutPflanze saat : param.getSaatgut()) {
            Double kosten = this.getSaatgutKostenForIngredienzie(saat.getPflanze()
                    .getPflanzenSorteKz());
            if (kosten == null || kosten == 0.0)
                continue;
            kostenSum += kosten;
        }
        return MathHelper.round(kostenSum, 1);
    }

    @Override
    public Double getSaatgutKostenForIngredienzie(int pflanzenSortKz) {
        // Returns quantity share times price for the first entry with the given variety code, to
        // two decimals, e.g. 25 × 4.5 = 112.5, or null when no entry matches. The seed list must
        // not be null here.
        for (SaatgutPflanze sp : param.getSaatgut()) {
            if (sp.getPflanze().getPflanzenSorteKz() == pflanzenSortKz) {
                return MathHelper.round(sp.getAnteilMenge() * sp.getPreis(), 2);
            }
        }
        return null;
    }

    @Override
    public String getMaschinenKostenFussnoteHtml() {
        // Footnote stating that manure spreading from the farm's own livestock is usually charged
        // to the animal procedure.
        return "<p>\n" + "<sup>1)</sup> Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n"
                + "der eigenen Tierhaltung werden in der Regel dem\n"
                + "jeweiligen tierischen Verfahren angelastet.</p>\n";
    }

    @Override
    public int getUmstellungsplanerSektion() {
        return 0;
    }

    @Override
    public int getThgBetriebSektion() {
        return 0;
    }
}
