package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.MathHelper;
import com.talrevan.utils.StringHelper;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.web.beans.UmstellAdresse;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ThgBetriebBean implements Serializable {

    /**
     * Weighted average of the per-heifer emission factor across all heifer entries, with each
     * entry weighted by its concrete factor, then scaled by the number of sold breeding heifers.
     * For example, entries (factor 2.0, 10) and (4.0, 30) give summeWert 140 and summeAnzahl 6, an
     * average of 23.33; with a count of 5 the result is 116.67.
     */
    public Double getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbin(List<VergleichEintrag> verfahren) {
        Double faktor = getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbin(verfahren);
        Double summeWert = 0d;
        Double summeAnzahl = 0d;

        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof AbstractKalbinBerech) {
                AbstractKalbinBerech rech = (AbstractKalbinBerech) ve.getRech();
                summeWert += ve.getKonkretFaktor() * rech.getThgCo2jeErzKalbinOekonAllok();
                summeAnzahl += ve.getKonkretFaktor();
            }
        }

        // Without heifer entries, or when their factors add up to almost nothing, the division
        // would blow up, so 0 is returned instead.
        if (summeAnzahl < 0.0001d) return 0d;
        return MathHelper.round((faktor * summeWert) / summeAnzahl, 2);
    }

    /**
     * Both parts are added before rounding to whole units, so rounding errors in the parts are not
     * doubled.
     */
    public Double getThgBetriebLeistungAusKalbinIst() {
        return MathHelper.round(getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinIst() + getThgBetriebLeistungMastTierAusKalbinIst(), 0);
    }

    public Double getThgBetriebLeistungAusKalbinZiel() {
        return MathHelper.round(getThgBetriebLeistungVerkaufteZuchtkalbinAusKalbinZiel() + getThgBetriebLeistungMastTierAusKalbinZiel(), 0);
    }

    public Double getThgBetriebDefEmissionenAusKalbinIst() {
        return MathHelper.round(getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbinIst() + getThgBetriebDefEmissionenMastTierAusKalbinIst(), 0);
    }

    public Double getThgBetriebDefEmissionenAusKalbinZiel() {
        return MathHelper.round(getThgBetriebDefEmissionenVerkaufteZuchtkalbinAusKalbinZiel() + getThgBetriebDefEmissionenMastTierAusKalbinZiel(), 0);
    }

    public Double getThgBetriebEmissionenFaktorAusKalbinIst() {
        // The share of heifer emissions in total livestock emissions is rounded to 3 decimals. A
        // total below 0.0001 yields 0 instead of dividing by nearly zero. For example, 120 / 400
        // gives 0.3.
        if (getSummeDefEmissionenTierhaltungIst() < 0.0001d) return 0d;
        return MathHelper.round(getThgBetriebDefEmissionenAusKalbinIst() / getSummeDefEmissionenTierhaltungIst(), 3);
    }

    public Double getThgBetriebEmissionenFaktorAusKalbinZiel() {
        if (getSummeDefEmissionenTierhaltungZiel() < 0.0001d) return 0d;
        return MathHelper.round(getThgBetriebDefEmissionenAusKalbinZiel() / getSummeDefEmissionenTierhaltungZiel(), 3);
    }

    /**
     * The share is already rounded to 3 decimals before this multiplication, so the result carries
     * that rounding. For example, a share of 0.333 times 1000 gives 333, not 333.33.
     */
    public Double getThgBetriebEmissionenAusKalbinIst() {
        return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungIst() * getThgBetriebEmissionenFaktorAusKalbinIst(), 0);
    }

    public Double getThgBetriebEmissionenAusKalbinZiel() {
        return MathHelper.round(getThgBetriebEmissionenFuerTierhaltungZiel() * getThgBetriebEmissionenFaktorAusKalbinZiel(), 0);
    }

    /**
     * Splits the heifer emissions by the fattening animals' share of output, so the fattening and
     * breeding-heifer parts depend on the same total.
     */
    public Double getThgBetriebEmissionenMastTierAusKalbinIst() {
        return MathHelper.round(getThgBetriebLeistungFaktorMastTierAusKalbinIst() * getThgBetriebEmissionenAusKalbinIst(), 0);
    }

    public Double getThgBetriebEmissionenMastTierAusKalbinZiel() {
        return MathHelper.round(getThgBetriebLeistungFaktorMastTierAusKalbinZiel() * getThgBetriebEmissionenAusKalbinZiel(), 0);
    }

    public Double getThgBetriebEmissionenVerkaufteZuchtkalbinAusKalbinIst() {
        return MathHelper.round(getThgBetriebLeistungFaktorVerkaufteZuchtkalbinAusKalbinIst() * getThgBetriebEmissionenAusKalbinIst(), 0);
    }

    public Double getThgBetriebEmissionenVerkaufteZuchtkalbinAusKalbinZiel() {
        return MathHelper.round(getThgBetriebLeistungFaktorVerkaufteZuchtkalbinAusKalbinZiel() * getThgBetriebEmissionenAusKalbinZiel(), 0);
    }

    public Double getThgBetriebEmissionenJeAnzahlMastTierAusKalbinIst() {
        // The cutoff here is 0.001, ten times the 0.0001 used for the shares. Animal counts below
        // it count as none, and the result is 0.
        if (getThgBetriebAnzahlMastTierAusKalbinIst() < 0.001d) return 0d;
        return MathHelper.round(getThgBetriebEmissionenMastTierAusKalbinIst() / getThgBetriebAnzahlMastTierAusKalbinIst(), 2);
    }

    public Double getThgBetriebEmissionenJeAnzahlMastTierAusKalbinZiel() {
        if (getThgBetriebAnzahlMastTierAusKalbinZiel() < 0.001d) return 0d;
        return MathHelper.round(getThgBetriebEmissionenMastTierAusKalbinZiel() / getThgBetriebAnzahlMastTierAusKalbinZiel(), 2);
    }

    /**
     * Per-animal emissions of the sold breeding heifers, rounded to 2 decimals. A count below
     * 0.001 gives 0.
     */
    public Double getThgBetriebEmissionenJeAnzahlKalbAusKalbinIst() {
        if (getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinIst() < 0.001d) return 0d;
        return MathHelper.round(getThgBetriebEmissionenVerkaufteZuchtkalbinAusKalbinIst() / getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinIst(), 2);
    }

    public Double getThgBetriebEmissionenJeAnzahlKalbAusKalbinZiel() {
        if (getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinZiel() < 0.001d) return 0d;
        return MathHelper.round(getThgBetriebEmissionenVerkaufteZuchtkalbinAusKalbinZiel() / getThgBetriebAnzahlVerkaufteZuchtkalbinAusKalbinZiel(), 2);
    }

    // thg öko für marktfrucht
    public Double getThgOekonMarktfruchtSummeEmissionenIst() {
        return getThgOekonMarktfruchtSummeEmissionen(listIstMarktfruchtBewertung);
    }

    public Double getThgOekonMarktfruchtSummeEmissionenZiel() {
        return getThgOekonMarktfruchtSummeEmissionen(listZielMarktfruchtBewertung);
    }

    /**
     * A null or empty list returns null, not 0, so callers can tell "no cash crops" apart from
     * "emissions of zero". Otherwise the sum is rounded to whole units.
     */
    public Double getThgOekonMarktfruchtSummeEmissionen(List<ThgBewertungPflanzeBean> list) {
        if (!isHatThgOekonMarktfrucht(list)) return null;
        Double summe = 0d;
        for (ThgBewertungPflanzeBean o : list) {
            summe += o.getEmissionenVerkauftMengeGesamt();
        }
        return MathHelper.round(summe, 0);
    }

    public boolean isHatThgOekonMarktfruchtIst() {
        return isHatThgOekonMarktfrucht(listIstMarktfruchtBewertung);
    }

    public boolean isHatThgOekonMarktfruchtZiel() {
        return isHatThgOekonMarktfrucht(listZielMarktfruchtBewertung);
    }

    public boolean isHatThgOekonMarktfrucht(List<ThgBewertungPflanzeBean> list) {
        // ist überhaupt verfahren vorhanden
        if (list == null || list.isEmpty()) return false;
        return true;
    }


    // thg öko für futterbau

    public Double getThgOekonFutterbauSummeEmissionenIst() {
        return getThgOekonFutterbauSummeEmissionen(listIstFutterbauBewertung);
    }

    public Double getThgOekonFutterbauSummeEmissionenZiel() {
        return getThgOekonFutterbauSummeEmissionen(listZielFutterbauBewertung);
    }

    /**
     * Same rule as for cash crops: null means there is no forage list to evaluate, while 0 is a
     * real sum.
     */
    public Double getThgOekonFutterbauSummeEmissionen(List<ThgBewertungPflanzeBean> list) {
        if (!isHatThgOekonFutterbau(list)) return null;
        Double summe = 0d;
        for (ThgBewertungPflanzeBean o : list) {
            summe += o.getEmissionenVerkauftMengeGesamt();
        }
        return MathHelper.round(summe, 0);
    }

    public boolean isHatThgOekonFutterbauIst() {
        return isHatThgOekonFutterbau(listIstFutterbauBewertung);
    }

    public boolean isHatThgOekonFutterbauZiel() {
        return isHatThgOekonFutterbau(listZielFutterbauBewertung);
    }

    public boolean isHatThgOekonFutterbau(List<ThgBewertungPflanzeBean> list) {
        // ist überhaupt verfahren vorhanden
        if (list == null || list.isEmpty()) return false;
        return true;
    }

    public boolean isHatMilchkuhIst() {
        return isHatMilchkuh(listIstBetrieb);
    }

    public boolean isHatMilchkuhZiel() {
        return isHatMilchkuh(listZielBetrieb);
    }

    /**
     * Entries only count if their concrete factor is above 0.001, so tiny or zero amounts count as
     * absent. A null list throws a NullPointerException in the for-each loop, because unlike the
     * crop checks there is no null check here.
     */
    public boolean isHatMilchkuh(List<VergleichEintrag> verfahren) {
        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof MilchkuhBerech) {
                if (ve.getKonkretFaktor() > 0.001d) return true;
            }
        }
        return false;
    }

    public boolean isHatKalbinIst() {
        return isHatKalbin(listIstBetrieb);
    }

    public boolean isHatKalbinZiel() {
        return isHatKalbin(listZielBetrieb);
    }

    public boolean isHatKalbin(List<VergleichEintrag> verfahren) {
        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof AbstractKalbinBerech) {
                if (ve.getKonkretFaktor() > 0.001d) return true;
            }
        }
        return false;
    }

    public boolean isHatBullenmastIst() {
        return isHatBullenmast(listIstBetrieb);
    }

    public boolean isHatBullenmastZiel() {
        return isHatBullenmast(listZielBetrieb);
    }

    public boolean isHatBullenmast(List<VergleichEintrag> verfahren) {
        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof BullenmastBerech) {
                if (ve.getKonkretFaktor() > 0.001d) return true;
            }
        }
        return false;
    }

    public boolean isHatTiereIst() {
        return isHatTiere(listIstBetrieb);
    }

    public boolean isHatTiereZiel() {
        return isHatTiere(listZielBetrieb);
    }

    /**
     * True as soon as any heifer, dairy cow or bull fattening entry has a factor above 0.001. It
     * is the combination of the three single checks above.
     */
    public boolean isHatTiere(List<VergleichEintrag> verfahren) {
        for (VergleichEintrag ve : verfahren) {
            if (ve.getRech() instanceof AbstractKalbinBerech
                    || ve.getRech() instanceof MilchkuhBerech
                    || ve.getRech() instanceof BullenmastBerech
            ) {
                if (ve.getKonkretFaktor() > 0.001) return true;
            }
        }
        return false;
    }

    /**
     * The lists start out empty rather than null, so the Ist/Ziel checks work without data. They
     * only fail if a null list is put in.
     */
    protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<>();
    protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<>();
    protected ArrayList<ThgBewertungPflanzeBean> listIstMarktfruchtBewertung = new ArrayList<>();
    protected ArrayList<ThgBewertungPflanzeBean> listZielMarktfruchtBewertung = new ArrayList<>();
    protected ArrayList<ThgBewertungPflanzeBean> listIstFutterbauBewertung = new ArrayList<>();
    protected ArrayList<ThgBewertungPflanzeBean> listZielFutterbauBewertung = new ArrayList<>();

    /**
     * Turns every print section off, although the fields start out true, so after a reset the user
     * has to pick sections actively. Farm and advisor addresses stay unchanged.
     */
    public void resetPdfDruck() {
        pdfDruckDeckblattMitAdressen = false;
        pdfDruckUmfangIstZiel = false;
        pdfDruckFutterBilanzIst = false;
        pdfDruckFutterBilanzZiel = false;
        pdfDruckNaehrstoffSaldoIst = false;
        pdfDruckNaehrstoffSaldoZiel = false;
        pdfDruckDeckbeitrIst = false;
        pdfDruckDeckbeitrZiel = false;
        pdfDruckThgBewertungIst = false;
        pdfDruckThgBewertungZiel = false;
    }

    private UmstellAdresse betrieb = new UmstellAdresse();
    private UmstellAdresse berater = new UmstellAdresse();

    // flaggen für den pdf-druck
    public boolean pdfDruckDeckblattMitAdressen = true;
    public boolean pdfDruckUmfangIstZiel = true;
    public boolean pdfDruckFutterBilanzIst = true;
    public boolean pdfDruckFutterBilanzZiel = true;
    public boolean pdfDruckNaehrstoffSaldoIst = true;
    public boolean pdfDruckNaehrstoffSaldoZiel = true;
    public boolean pdfDruckDeckbeitrIst = true;
    public boolean pdfDruckDeckbeitrZiel = true;
    public boolean pdfDruckThgBewertungIst = true;
    public boolean pdfDruckThgBewertungZiel = true;

    public boolean isPdfDruckDeckblattMitAdressen() {
        return pdfDruckDeckblattMitAdressen;
    }

    public void setPdfDruckDeckblattMitAdressen(boolean pdfDruckDeckblattMitAdressen) {
        this.pdfDruckDeckblattMitAdressen = pdfDruckDeckblattMitAdressen;
    }

    public boolean isPdfDruckUmfangIstZiel() {
        return pdfDruckUmfangIstZiel;
    }

    public void setPdfDruckUmfangIstZiel(boolean pdfDruckUmfangIstZiel) {
        this.pdfDruckUmfangIstZiel = pdfDruckUmfangIstZiel;
    }

    public boolean isPdfDruckFutterBilanzIst() {
        return pdfDruckFutterBilanzIst;
    }

    public void setPdfDruckFutterBilanzIst(boolean pdfDruckFutterBilanzIst) {
        this.pdfDruckFutterBilanzIst = pdfDruckFutterBilanzIst;
    }

    public boolean isPdfDruckFutterBilanzZiel() {
        return pdfDruckFutterBilanzZiel;
    }

    public void setPdfDruckFutterBilanzZiel(boolean pdfDruckFutterBilanzZiel) {
        this.pdfDruckFutterBilanzZiel = pdfDruckFutterBilanzZiel;
    }

    public boolean isPdfDruckNaehrstoffSaldoIst() {
        return pdfDruckNaehrstoffSaldoIst;
    }

    public void setPdfDruckNaehrstoffSaldoIst(boolean pdfDruckNaehrstoffSaldoIst) {
        this.pdfDruckNaehrstoffSaldoIst = pdfDruckNaehrstoffSaldoIst;
    }

    public boolean isPdfDruckNaehrstoffSaldoZiel() {
        return pdfDruckNaehrstoffSaldoZiel;
    }

    public void setPdfDruckNaehrstoffSaldoZiel(boolean pdfDruckNaehrstoffSaldoZiel) {
        this.pdfDruckNaehrstoffSaldoZiel = pdfDruckNaehrstoffSaldoZiel;
    }

    public boolean isPdfDruckDeckbeitrIst() {
        return pdfDruckDeckbeitrIst;
    }

    public void setPdfDruckDeckbeitrIst(boolean pdfDruckDeckbeitrIst) {
        this.pdfDruckDeckbeitrIst = pdfDruckDeckbeitrIst;
    }

    public boolean isPdfDruckDeckbeitrZiel() {
        return pdfDruckDeckbeitrZiel;
    }

    public void setPdfDruckDeckbeitrZiel(boolean pdfDruckDeckbeitrZiel) {
        this.pdfDruckDeckbeitrZiel = pdfDruckDeckbeitrZiel;
    }

    public boolean isPdfDruckThgBewertungIst() {
        return pdfDruckThgBewertungIst;
    }

    public void setPdfDruckThgBewertungIst(boolean pdfDruckThgBewertungIst) {
        this.pdfDruckThgBewertungIst = pdfDruckThgBewertungIst;
    }

    public boolean isPdfDruckThgBewertungZiel() {
        return pdfDruckThgBewertungZiel;
    }

    public void setPdfDruckThgBewertungZiel(boolean pdfDruckThgBewertungZiel) {
        this.pdfDruckThgBewertungZiel = pdfDruckThgBewertungZiel;
    }

    public UmstellAdresse getBetrieb() {
        return betrieb;
    }

    public void setBetrieb(UmstellAdresse betrieb) {
        this.betrieb = betrieb;
    }

    public UmstellAdresse getBerater() {
        return berater;
    }

    public void setBerater(UmstellAdresse berater) {
        this.berater = berater;
    }

    /**
     * Builds the XSL-FO footnote that lists the animal unit of each process in section 3. Each
     * process id appears only once across both lists.
     */
    public String getFussnotenEinheitenFo() {
        Set<Integer> habenWirSchon = new HashSet<Integer>();
        StringBuilder fuss = new StringBuilder("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">1</fo:inline> " +
                "die Anzahl der Tiere wird in folgenden Einheiten angegeben:</fo:block>\n");

        // je Verfahren der Sektion 3 nur ein Eintrag, Ist vor Ziel
        for (VergleichEintrag ve : listIstBetrieb) {
            // Only processes in section 3 get a unit line.
            if (ve.getRech().getThgBetriebSektion() != 3) continue;
            // The id check comes before adding, so the first occurrence wins. Because the Ist list
            // runs first, an Ist entry's text takes precedence over a Ziel entry with the same id.
            if (habenWirSchon.contains(ve.getRech().getParam().getVerfahrensId())) continue;
            habenWirSchon.add(ve.getRech().getParam().getVerfahrensId());

            // A non-empty help text is shown in place of the plain unit.
            if (!StringHelper.isEmpty(ve.getRech().getThgBetriebOverviewZeileHtmlHilfe())) {
                fuss.append("<fo:block>&#160;-" + ve.getRech().getExtBezeichnungFo() + ": " + ve.getRech().getThgBetriebOverviewZeileHtmlHilfe() + "</fo:block>\n");
            } else {
                fuss.append("<fo:block>&#160;-" + ve.getRech().getExtBezeichnungFo() + ": " + ve.getRech().getThgBetriebEinheitFo() + "</fo:block>\n");
            }
        }
        // Ziel entries only add processes that were not already in the Ist list.
        for (VergleichEintrag ve : listZielBetrieb) {
            if (ve.getRech().getThgBetriebSektion() != 3) continue;
            if (habenWirSchon.contains(ve.getRech().getParam().getVerfahrensId())) continue;
            habenWirSchon.add(ve.getRech().getParam().getVerfahrensId());

            if (!StringHelper.isEmpty(ve.getRech().getThgBetriebOverviewZeileHtmlHilfe())) {
                fuss.append("<fo:block>&#160;-" + ve.getRech().getExtBezeichnungFo() + ": " + ve.getRech().getThgBetriebOverviewZeileHtmlHilfe() + "</fo:block>\n");
            } else {
                fuss.append("<fo:block>&#160;-" + ve.getRech().getExtBezeichnungFo() + ": " + ve.getRech().getThgBetriebEinheitFo() + "</fo:block>\n");
            }
        }

        // If no section 3 process was found, the header line alone is not returned; the result is
        // an empty string, so no footnote is printed.
        if (habenWirSchon.isEmpty()) return "";
        return fuss.toString();
    }
}
