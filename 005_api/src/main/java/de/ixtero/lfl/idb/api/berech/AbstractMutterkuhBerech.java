package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractMutterkuhParamIn;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

/**
 * Bound to a parameter type extending AbstractMutterkuhParamIn, so getParam() exposes the
 * suckler-cow inputs used below without casts.
 */
public abstract class AbstractMutterkuhBerech<T extends AbstractMutterkuhParamIn<T>>
        extends KuhHaltungBerech<T> {

    private static final long serialVersionUID = 1l;

    public AbstractMutterkuhBerech(final T param) {
        super(param);
    }

    /**
     * Overrides only to narrow the declared return type to this class; the copy itself comes from
     * the superclass.
     */
    @Override
    public AbstractMutterkuhBerech<T> clone() {
        return (AbstractMutterkuhBerech<T>) super.clone();
    }

    /**
     * The four VAT text getters pass either the natural-service VAT rate or the weaner-sale VAT
     * rate from the parameters to the inherited long or short formatter.
     */
    public String getNatursprungMwstText() {

        return getMwstText(getParam().getNatursprungMwst());
    }

    public String getNatursprungMwstTextSimple() {

        return getMwstTextSimple(getParam().getNatursprungMwst());
    }

    public String getAbsetzerVerkaufMwstText() {

        return getMwstText(getParam().getAbsetzerVerkaufMwst());
    }

    public String getAbsetzerVerkaufMwstTextSimple() {

        return getMwstTextSimple(getParam().getAbsetzerVerkaufMwst());
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Anna Beispiel, Paul Muster";
    }

    /**
     * Fixed label texts; the dry-matter percentages are part of the wording only and do not enter
     * any calculation in this class.
     */
    @Override
    public String getGuelleArtText() {
        return "Gülle bei der Ausbringung (7.5 % TM)";
    }

    @Override
    public String getJaucheArtText() {
        return "(1.8 % TM)";
    }

    /**
     * Both unit labels name cow and year, the basis on which every per-unit amount in this class
     * is expressed.
     */
    @Override
    public String getBetrachtungsEinheitLang() {
        return "Kuh und Jahr";
    }

    @Override
    public String getBetrachtungsEinheitKurz() {
        return "Kuh u. Jahr";
    }

    /**
     * Null only when the primary market output is missing. Other marketable money and the total
     * manure value are added only when present, so a missing extra counts as zero. Example:
     * primary 1200.0, other 50.0 and manure 80.4 give 1330.4, rounded to two decimals.
     */
    @Override
    public Double getMarktLeistung() {

        if (getMarktLeistungPrimaer() == null)
            return null;

        Double _marktLeistung = getMarktLeistungPrimaer();

        if (getParam().getSonstMarktFaehigGeld() != null)
            _marktLeistung += getParam().getSonstMarktFaehigGeld();

        if (getWidueWertGesamt() != null) {
            _marktLeistung += getWidueWertGesamt();
        }

        return MathHelper.round(_marktLeistung, 2);
    }

    /**
     * Variable revenue equals market output here, so anything added to getMarktLeistung also
     * changes this sum and every margin built on it.
     */
    @Override
    public Double getSumVarEinnahmen() {

        return getMarktLeistung();
    }

    /**
     * Value 1 of NachzuchtMitOhne returns 0 before the null checks, so missing inputs do not
     * matter in that case. For other values the heifer price per cow is scaled by the cull-cow
     * rate. Example: 2000 at a 25 percent rate gives 500.0, rounded to one decimal.
     */
    @Override
    public Double getBestandErgaenzKostenGesamt() {

        if (getParam().getNachzuchtMitOhne() == 1)
            return 0d;

        if (getParam().getAltKuhAbgangsquote() == null)
            return null;

        if (getKalbinPreisProKuh() == null)
            return null;

        Double _bestandErgaenzKostenGesamt = getKalbinPreisProKuh()
                * (getParam().getAltKuhAbgangsquote() / 100.0);

        return MathHelper.round(_bestandErgaenzKostenGesamt, 1);
    }

    /**
     * Value 1 shows an empty cell; any other value concatenates the Double, so a null cost appears
     * as the text null.
     */
    public String getBestandErgaenzKostenGesamtText() {

        if (getParam().getNachzuchtMitOhne() == 1)
            return "";
        else
            return "" + getBestandErgaenzKostenGesamt();
    }

    /**
     * Starts at zero and adds only the items that are present, so the result is 0.0 rather than
     * null when every item is missing.
     */
    @Override
    public Double getSumVarKosten() {

        Double _sumVarKosten = 0d;

        if (getKbOderNachzuchtKosten() != null)
            _sumVarKosten += getKbOderNachzuchtKosten();

        if (getParam().getNachzuchtMitOhne() == 2) {
            // Nur wenn nicht aufgezogen wird, wird die Position als variable Kosten erfasst.
            if (getBestandErgaenzKostenGesamt() != null)
                _sumVarKosten += getBestandErgaenzKostenGesamt();
        }

        // Concentrate cost is rounded to one decimal before it is added, while the other items go
        // in as they come; the final sum is rounded to one decimal again.
        if (getKraftFutterKosten() != null)
            _sumVarKosten += MathHelper.round(getKraftFutterKosten(), 1);

        if (getParam().getTierarztKost() != null)
            _sumVarKosten += getParam().getTierarztKost();

        if (getEinstreuKosten() != null)
            _sumVarKosten += getEinstreuKosten();

        if (getParam().getWassKostenUsed() != null)
            _sumVarKosten += getParam().getWassKostenUsed();

        if (getParam().getMaschKostenUsed() != null)
            _sumVarKosten += getParam().getMaschKostenUsed();

        if (getArbeitLohnkostenTempFremd() != null)
            _sumVarKosten += getArbeitLohnkostenTempFremd();

        if (getParam().getDienstleistUsed() != null)
            _sumVarKosten += getParam().getDienstleistUsed();

        if (getParam().getTskKostenUsed() != null)
            _sumVarKosten += getParam().getTskKostenUsed();

        if (getParam().getSonstKostenUsed() != null)
            _sumVarKosten += getParam().getSonstKostenUsed();

        return MathHelper.round(_sumVarKosten, 1);
    }

    /**
     * The text is fixed except for the seasonal labour name from getSaisonAkName(); when items are
     * added to or removed from getSumVarKosten this list has to be edited by hand to match.
     */
    public String getSumVarKostenList() {

        StringBuilder ret = new StringBuilder();

        ret.append("<p>\n");
        ret.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
        ret.append("</p>\n");

        ret.append("&nbsp;&nbsp;&nbsp;Kraft- und Mineralfutter<br/>\n");

        ret.append("+ \tTierarzt, Medikamente, Hygiene<br/>\n");
        ret.append("+ \tDecken/künstliche Besamung<br/>\n");
        ret.append("+ \tEinstreu<br/>\n");
        ret.append("+ \tWasser, Energie<br/>\n");
        ret.append("+ \tVariable Maschinenkosten Stall<br/>\n");
        ret.append("+  Lohnkosten f&uuml;r " + getSaisonAkName() + "<br/>\n");
        ret.append("+  Lohnarbeit und Dienstleistungen<br/>\n");

        ret.append("+  Gebühren, Beiträge (Tierseuchenkasse, Spezialberatung usw.)<br/>\n");

        ret.append("+ \tSonstige variable Kosten<br/>\n");

        ret.append("<p>\n");
        ret.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        ret.append("</p>\n");

        return ret.toString();
    }

    /**
     * Value 1 takes half of the variable costs rounded to whole units, e.g. 850.4 becomes 425.2
     * and then 425; every other value uses the inherited calculation.
     */
    @Override
    public Double getUmlaufKapital() {

        // Sind keine Nachzuchtrinder vorgesehen, wird nur die Hälfte der varialben Kosten
        // angesetzt.
        if (getParam().getNachzuchtMitOhne() == 1)
            return MathHelper.round(getSumVarKosten() / 2d, 0);

        // Das bestehende Umlaufkapital berechnen
        return super.getUmlaufKapital();
    }

    /**
     * Weighted average price per sold weaner: each sex's mast and slaughter prices are weighted by
     * their channel shares, then by that sex's part of all sold weaners. Example: male 900 at 70
     * and 800 at 30 percent gives 870, female 750 at 60 and 700 at 40 percent gives 730; with 0.45
     * male and 0.25 female of 0.7 sold this is 559.29 + 260.71 = 820.0. No null checks are made,
     * so every input must be set.
     */
    @Override
    public Double getVkDeckenderPreis() {

        // Das aktuelle Ergebnis
        Double _preisDecken = ((getAbsetzerPreisMaennlMast() * (getParam()
                .getAbsetzVermarktMaennlMastProz() / 100.0))
                + (getAbsetzerPreisMaennlSchlacht() * (getAbsetzVermarktMaennlSchlachtProz() / 100.0)))
                * (getAbsetzerJeKuhJahrVerkauftMaennlich() / getAbsetzerJeKuhJahrVerkauft())
                + ((getAbsetzerPreisWeiblMast() * (getParam()
                        .getAbsetzVermarktWeiblMastProz() / 100.0))
                        + (getAbsetzerPreisWeiblSchlacht() * (getAbsetzVermarktWeiblSchlachtProz() / 100.0)))
                        * (getAbsetzerJeKuhJahrVerkauftWeiblich() / getAbsetzerJeKuhJahrVerkauft());

        return MathHelper.round(_preisDecken, 1);
    }

    /**
     * Goal-seek setter: it picks one price parameter, asks the inherited solver for the value that
     * makes getVkDeckenderPreis equal to preis, and stores that value in the parameter bean.
     */
    @Override
    public void setVkDeckenderPreis(final Double preis) {

        // The cases are tested in a fixed order, male mast, female mast, male slaughter, female
        // slaughter, and the first whose share and weight both exceed 10 wins. Slaughter shares
        // are 100 minus the mast share. Example: a male mast share of 5 fails, so with a female
        // mast share of 40 and weight 230 the female mast price is the one varied.
        String _spielWertProp = null;

        // Wenn es sich um sind männliche Absetzer und mehr als 10% in der Mast stehen
        if ((getParam().getAbsetzVermarktMaennlMastProz() != null)
                && (getParam().getAbsetzVermarktMaennlMastProz() > 10) //
                && (getParam().getAbsetzVermarktMaennlMastGew() != null)
                && (getParam().getAbsetzVermarktMaennlMastGew() > 10)) {

            _spielWertProp = "PreisKgLgMastMaennlicheAbsetzer";
        }
        // Wenn es sich um Weibliche Absetzer handelt und wesentliche Teile der Weiblichen Absetzer
        // nicht in der Schlachtung stehen
        else if ((getParam().getAbsetzVermarktWeiblMastProz() != null) //
                && (getParam().getAbsetzVermarktWeiblMastProz() > 10) //
                && (getParam().getAbsetzVermarktWeiblMastGew() != null)
                && (getParam().getAbsetzVermarktWeiblMastGew() > 10)) {

            _spielWertProp = "PreisKgLgMastWeiblicheAbsetzer";
        }
        // Es sind männliche Schlachtabsetzer
        else if ((getAbsetzVermarktMaennlSchlachtProz() != null)
                && (getAbsetzVermarktMaennlSchlachtProz() > 10) //
                && (getParam().getAbsetzVermarktMaennlSchlachtGew() != null)
                && (getParam().getAbsetzVermarktMaennlSchlachtGew() > 10)) {

            _spielWertProp = "PreisKgSgSchlachtMaennlicheAbsetzer";
        }
        // Es sind weibliche Schlachtabsetzer
        else if ((getAbsetzVermarktWeiblSchlachtProz() != null)
                && (getAbsetzVermarktWeiblSchlachtProz() > 10) //
                && (getParam().getAbsetzVermarktWeiblSchlachtGew() != null)
                && (getParam().getAbsetzVermarktWeiblSchlachtGew() > 10)) {

            _spielWertProp = "PreisKgSgSchlachtWeiblicheAbsetzer";
        }

        // When the solver returns null, nothing is written and the parameters stay as they were.
        Double _neuerPreis = getValueForPropertySoTargetPropertyBecomesTargetValue(_spielWertProp,
                "VkDeckenderPreis", preis);

        // The setter chain below repeats the tests of the selection chain in the same order, so
        // the price written is the one that was varied; the two chains must be changed together.
        if (_neuerPreis == null)
            return;

        // Wenn es sich um männliche Absetzer handelt, die als Mastabsetzer in der Mast stehen
        if ((getParam().getAbsetzVermarktMaennlMastProz() != null)
                && (getParam().getAbsetzVermarktMaennlMastProz() > 10)
                && (getParam().getAbsetzVermarktMaennlMastGew() != null)
                && (getParam().getAbsetzVermarktMaennlMastGew() > 10)) {

            getParam().setPreisKgLgMastMaennlicheAbsetzer(_neuerPreis);
        }
        // Wenn es sich um Weibliche Absetzer handelt, die als Mastabsetzer in der Mast stehen
        else if ((getParam().getAbsetzVermarktWeiblMastProz() != null)
                && (getParam().getAbsetzVermarktWeiblMastProz() > 10) //
                && (getParam().getAbsetzVermarktWeiblMastGew() != null)
                && (getParam().getAbsetzVermarktWeiblMastGew() > 10)) {

            getParam().setPreisKgLgMastWeiblicheAbsetzer(_neuerPreis);
        }
        // Wenn es sich um männliche Schlachtabsetzer handelt und wesentliche Teile der
        // Männlichen Absetzer nicht in der Mast stehen
        else if ((getAbsetzVermarktMaennlSchlachtProz() != null)
                && (getAbsetzVermarktMaennlSchlachtProz() > 10)
                && (getParam().getAbsetzVermarktMaennlSchlachtGew() != null)
                && (getParam().getAbsetzVermarktMaennlSchlachtGew() > 10)) {

            getParam().setPreisKgSgSchlachtMaennlicheAbsetzer(_neuerPreis);
        }
        // Wenn es sich um weibliche Schlachtabsetzer handelt und wesentliche Teile der
        // Weiblichen Absetzer nicht in der Mast stehen
        else if ((getAbsetzVermarktWeiblSchlachtProz() != null)
                && (getAbsetzVermarktWeiblSchlachtProz() > 10) //
                && (getParam().getAbsetzVermarktWeiblSchlachtGew() != null)
                && (getParam().getAbsetzVermarktWeiblSchlachtGew() > 10)) {

            getParam().setPreisKgSgSchlachtWeiblicheAbsetzer(_neuerPreis);
        }
    }

    /**
     * Unit and header texts for the per-weaner figures; they match getWeiterKennzahlFestFaktor,
     * which divides by sold weaners per cow and year.
     */
    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit() {

        return "verk. Absetzer";
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader() {

        return "verkauften Absetzer";
    }

    @Override
    public String getWeiterKennzahlEinheit() {

        return "€/verk. Absetzer";
    }

    public String getDeckbeitr2ProWeiterKennzahlFestFaktorUeberschrift() {
        return "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien je verkauften Absetzer";
    }

    /**
     * Factors of 0.01 or less yield null, which keeps the division below away from zero and tiny
     * divisors. Example: a margin of 462.0 over 0.7 sold weaners gives 660.0, rounded to one
     * decimal.
     */
    public Double getDeckbeitr2ProWeiterKennzahlFestFaktor() {
        if (getWeiterKennzahlFestFaktor() == null)
            return null;

        if (getWeiterKennzahlFestFaktor() <= 0.01)
            return null;

        Double deck = getDeckungsBeitrag2PlusNichtMarktfaehig();
        if (deck == null) {
            return null;
        }

        return MathHelper.round((deck / getWeiterKennzahlFestFaktor()), 1);
    }

    @Override
    public Double getWeiterKennzahlFestFaktor() {

        // Der Bemessungs-Faktor ist immer die Anzahl der verkauften Absetzer pro Jahr und Kuh
        return getAbsetzerJeKuhJahrVerkauft();
    }

    /**
     * Replacement heifers per cow and year: the cull-cow rate divided by the share that survives
     * rearing. Example: 20 percent and 5 percent loss give 0.2 / 0.95 = 0.2105, rounded to 0.21. A
     * loss of 100 or more returns 0 before the division, avoiding a zero or negative divisor.
     */
    public Double getAnzahlNachZucht() {

        if (getParam().getAltKuhAbgangsquote() == null)
            return null;

        if (getParam().getNachzVerlust() == null)
            return null;

        if (getParam().getNachzVerlust() >= 100)
            return 0d;

        // NachzuchtMitOhne must be set although the formula does not read it; several callers
        // decide by its value whether the count is used at all.
        if (getParam().getNachzuchtMitOhne() == null)
            return null;

        Double _nachzuchtStueckJahr = (getParam().getAltKuhAbgangsquote() / 100.0)
                / (1 - getParam().getNachzVerlust() / 100.0);

        return MathHelper.round(_nachzuchtStueckJahr, 2);
    }

    /**
     * Null for an unset value or 2, so the count is shown only for other values; a missing count
     * appears as the text null.
     */
    public String getAnzahlNachZuchtText() {

        if (getParam().getNachzuchtMitOhne() == null)
            return null;

        if (getParam().getNachzuchtMitOhne() == 2)
            return null;

        Double _anz = getAnzahlNachZucht();

        return "" + _anz;
    }

    /**
     * The female share is the complement of the male share, e.g. 52 gives 48.0.
     */
    public Double getAnteilWeiblKaelber() {
        if (getParam().getAnteilMaennlKaelber() == null)
            return null;

        return MathHelper.round(100.0 - getParam().getAnteilMaennlKaelber(), 2);
    }

    /**
     * Days in the year over the calving interval give calvings per year, raised by twin births and
     * lowered by calf losses. Example: interval 380, twins 2 and losses 5 percent give 0.9605 ×
     * 1.02 × 0.95 = 0.9307, rounded to 0.931.
     */
    public Double getAbsetzerJeKuhJahrErzeugt() {

        if (getParam().getZwischenKalbeZeit() == null)
            return null;
        if (getParam().getZwillingsGebProz() == null)
            return null;
        if (getParam().getKalbVerlust() == null)
            return null;

        Double _absetzerJeKuhJahrErzeugt = 365.0 / getParam().getZwischenKalbeZeit()
                * (1 + getParam().getZwillingsGebProz() / 100.0)
                * (1 - getParam().getKalbVerlust() / 100.0);

        return MathHelper.round(_absetzerJeKuhJahrErzeugt, 3);
    }

    /**
     * When NachzuchtMitOhne is set to anything but 2, the replacement count is kept back, e.g.
     * 0.931 − 0.21 = 0.721; for null or 2 every produced weaner counts as sold.
     */
    public Double getAbsetzerJeKuhJahrVerkauft() {

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        if (getParam().getNachzuchtMitOhne() != null && (getParam().getNachzuchtMitOhne() != 2)) {

            if (getAnzahlNachZucht() == null)
                return null;

            return MathHelper.round(
                    getAbsetzerJeKuhJahrErzeugt() - getAnzahlNachZucht(), 3);
        } else {
            return getAbsetzerJeKuhJahrErzeugt();
        }
    }

    /**
     * BesamungsArt 1 uses the insemination cost from the parameters; every other set value uses
     * the natural-service cost per cow and year.
     */
    public Double getKbOderNachzuchtKosten() {

        if (getParam().getBesamungsArt() == null)
            return null;

        if (getParam().getBesamungsArt() == 1) {

            return getParam().getBesamKost();
        } else {

            return getNatursprungKostenKuhUndJahr();
        }
    }

    /**
     * Based on produced rather than sold weaners, since the replacement count is taken only from
     * the female figure. Example: 0.931 × 52 percent = 0.48412, rounded to 0.484.
     */
    public Double getAbsetzerJeKuhJahrVerkauftMaennlich() {

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        if (getParam().getAnteilMaennlKaelber() == null)
            return null;

        return MathHelper.round(getAbsetzerJeKuhJahrErzeugt()
                * (getParam().getAnteilMaennlKaelber() / 100.0), 3);
    }

    /**
     * Females are what remains after the males and, unless NachzuchtMitOhne is null or 2, after
     * the replacements, so male plus female equals getAbsetzerJeKuhJahrVerkauft up to rounding.
     * Example: 0.931 − 0.484 − 0.21 = 0.237.
     */
    public Double getAbsetzerJeKuhJahrVerkauftWeiblich() {

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        if (getAbsetzerJeKuhJahrVerkauftMaennlich() == null)
            return null;

        if (getParam().getNachzuchtMitOhne() != null && (getParam().getNachzuchtMitOhne() != 2)) {

            if (getAnzahlNachZucht() == null)
                return null;

            return MathHelper.round(getAbsetzerJeKuhJahrErzeugt()
                    - getAbsetzerJeKuhJahrVerkauftMaennlich() - getAnzahlNachZucht(), 3);
        } else {

            return MathHelper.round(getAbsetzerJeKuhJahrErzeugt()
                    - getAbsetzerJeKuhJahrVerkauftMaennlich(), 3);
        }
    }

    /**
     * The slaughter share is the complement of the mast share, so each sex's weaners are split
     * completely between the two channels; e.g. 70 gives 30.0.
     */
    public Double getAbsetzVermarktMaennlSchlachtProz() {

        if (getParam().getAbsetzVermarktMaennlMastProz() == null)
            return null;

        return MathHelper.round(100 - getParam().getAbsetzVermarktMaennlMastProz(), 1);
    }

    public Double getAbsetzVermarktWeiblSchlachtProz() {

        if (getParam().getAbsetzVermarktWeiblMastProz() == null)
            return null;

        return MathHelper.round(100 - getParam().getAbsetzVermarktWeiblMastProz(), 1);
    }

    /**
     * Net price per head: price per kg times sale weight minus the Vorkosten amount. Example: 3.60
     * × 250 − 20 = 880.00. The three other net price getters follow the same shape with their own
     * price, weight and Vorkosten.
     */
    public Double getAbsetzerPreisNettoMaennlMast() {

        if (getParam().getPreisKgLgMastMaennlicheAbsetzer() == null)
            return null;

        if (getParam().getAbsetzVermarktMaennlMastGew() == null)
            return null;

        if (getParam().getVorkostenMastMaennlicheAbsetzer() == null)
            return null;

        return MathHelper.round(getParam().getPreisKgLgMastMaennlicheAbsetzer()
                * getParam().getAbsetzVermarktMaennlMastGew()
                - getParam().getVorkostenMastMaennlicheAbsetzer(), 2);
    }

    public Double getAbsetzerPreisNettoWeiblMast() {

        if (getParam().getPreisKgLgMastWeiblicheAbsetzer() == null)
            return null;

        if (getParam().getAbsetzVermarktWeiblMastGew() == null)
            return null;

        if (getParam().getVorkostenMastWeiblicheAbsetzer() == null)
            return null;

        return MathHelper.round(getParam().getPreisKgLgMastWeiblicheAbsetzer()
                * getParam().getAbsetzVermarktWeiblMastGew()
                - getParam().getVorkostenMastWeiblicheAbsetzer(), 2);
    }

    /**
     * Gross value for the economics view: price per kg times weight with VAT added and without the
     * Vorkosten deduction used by the net prices. Example: 3.60 × 250 × 1.07 = 963.00. The VAT
     * rate is not null-checked here and must be set.
     */
    public Double getAbsetzerPreisBruttoWeiblMastOekonom() {

        if (getParam().getPreisKgLgMastWeiblicheAbsetzer() == null)
            return null;

        if (getParam().getAbsetzVermarktWeiblMastGew() == null)
            return null;

        return MathHelper.round(getParam().getPreisKgLgMastWeiblicheAbsetzer()
                * getParam().getAbsetzVermarktWeiblMastGew()
                * (1 + getParam().getAbsetzerVerkaufMwst() / 100.0), 2);
    }

    public Double getAbsetzerPreisBruttoMaennlMastOekonom() {

        if (getParam().getPreisKgLgMastMaennlicheAbsetzer() == null)
            return null;

        if (getParam().getAbsetzVermarktMaennlMastGew() == null)
            return null;

        return MathHelper.round(getParam().getPreisKgLgMastMaennlicheAbsetzer()
                * getParam().getAbsetzVermarktMaennlMastGew()
                * (1 + getParam().getAbsetzerVerkaufMwst() / 100.0), 2);
    }

    /**
     * Gross mast value per cow and year: each sex's gross price times its sold count, e.g. 963.00
     * × 0.484 + 900.00 × 0.237 = 466.09 + 213.30 = 679.39.
     */
    public Double getAbsetzerPreisBruttoMastOekonom() {

        if (getAbsetzerPreisBruttoMaennlMastOekonom() == null)
            return null;

        if (getAbsetzerPreisBruttoWeiblMastOekonom() == null)
            return null;

        if (getAbsetzerJeKuhJahrVerkauftMaennlich() == null)
            return null;

        if (getAbsetzerJeKuhJahrVerkauftWeiblich() == null)
            return null;

        return MathHelper.round(
                getAbsetzerPreisBruttoMaennlMastOekonom()
                        * getAbsetzerJeKuhJahrVerkauftMaennlich()
                        + getAbsetzerPreisBruttoWeiblMastOekonom()
                                * getAbsetzerJeKuhJahrVerkauftWeiblich(), 2);
    }

    public Double getAbsetzerPreisNettoMaennlSchlacht() {

        if (getParam().getPreisKgSgSchlachtMaennlicheAbsetzer() == null)
            return null;

        if (getParam().getAbsetzVermarktMaennlSchlachtGew() == null)
            return null;

        if (getParam().getVorkostenSchlachtMaennlicheAbsetzer() == null)
            return null;

        return MathHelper.round(getParam().getPreisKgSgSchlachtMaennlicheAbsetzer()
                * getParam().getAbsetzVermarktMaennlSchlachtGew()
                - getParam().getVorkostenSchlachtMaennlicheAbsetzer(), 2);
    }

    public Double getAbsetzerPreisNettoWeiblSchlacht() {

        if (getParam().getPreisKgSgSchlachtWeiblicheAbsetzer() == null)
            return null;

        if (getParam().getAbsetzVermarktWeiblSchlachtGew() == null)
            return null;

        if (getParam().getVorkostenSchlachtWeiblicheAbsetzer() == null)
            return null;

        return MathHelper.round(getParam().getPreisKgSgSchlachtWeiblicheAbsetzer()
                * getParam().getAbsetzVermarktWeiblSchlachtGew()
                - getParam().getVorkostenSchlachtWeiblicheAbsetzer(), 2);
    }

    /**
     * VAT amount on a net price; the four VAT getters differ only in the net price they start
     * from. Example: 880.00 at 7 percent gives 61.60.
     */
    public Double getAbsetzerMwstMaennlMast() {

        if (getAbsetzerPreisNettoMaennlMast() == null)
            return null;

        if (getParam().getAbsetzerVerkaufMwst() == null)
            return null;

        return MathHelper.round(getAbsetzerPreisNettoMaennlMast()
                * (getParam().getAbsetzerVerkaufMwst() / 100.0), 2);
    }

    public Double getAbsetzerMwstWeiblMast() {

        if (getAbsetzerPreisNettoWeiblMast() == null)
            return null;

        if (getParam().getAbsetzerVerkaufMwst() == null)
            return null;

        return MathHelper.round(getAbsetzerPreisNettoWeiblMast()
                * (getParam().getAbsetzerVerkaufMwst() / 100.0), 2);
    }

    public Double getAbsetzerMwstMaennlSchlacht() {

        if (getAbsetzerPreisNettoMaennlSchlacht() == null)
            return null;

        if (getParam().getAbsetzerVerkaufMwst() == null)
            return null;

        return MathHelper.round(getAbsetzerPreisNettoMaennlSchlacht()
                * (getParam().getAbsetzerVerkaufMwst() / 100.0), 2);
    }

    public Double getAbsetzerMwstWeiblSchlacht() {

        if (getAbsetzerPreisNettoWeiblSchlacht() == null)
            return null;

        if (getParam().getAbsetzerVerkaufMwst() == null)
            return null;

        return MathHelper.round(getAbsetzerPreisNettoWeiblSchlacht()
                * (getParam().getAbsetzerVerkaufMwst() / 100.0), 2);
    }

    /**
     * The display flag is checked before the VAT amount, so a net view works even without a VAT
     * rate; otherwise the result is net plus VAT, e.g. 880.00 + 61.60 = 941.60. The three sibling
     * price getters keep the same order.
     */
    public Double getAbsetzerPreisMaennlMast() {

        if (getAbsetzerPreisNettoMaennlMast() == null)
            return null;

        if (getParam().getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
            return getAbsetzerPreisNettoMaennlMast();

        if (getAbsetzerMwstMaennlMast() == null)
            return null;

        return MathHelper.round(getAbsetzerPreisNettoMaennlMast()
                + getAbsetzerMwstMaennlMast(), 2);
    }

    public Double getAbsetzerPreisWeiblMast() {

        if (getAbsetzerPreisNettoWeiblMast() == null)
            return null;

        if (getParam().getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
            return getAbsetzerPreisNettoWeiblMast();

        if (getAbsetzerMwstWeiblMast() == null)
            return null;

        return MathHelper.round(getAbsetzerPreisNettoWeiblMast()
                + getAbsetzerMwstWeiblMast(), 2);
    }

    public Double getAbsetzerPreisMaennlSchlacht() {

        if (getAbsetzerPreisNettoMaennlSchlacht() == null)
            return null;

        if (getParam().getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
            return getAbsetzerPreisNettoMaennlSchlacht();

        if (getAbsetzerMwstMaennlSchlacht() == null)
            return null;

        return MathHelper.round(getAbsetzerPreisNettoMaennlSchlacht()
                + getAbsetzerMwstMaennlSchlacht(), 2);
    }

    public Double getAbsetzerPreisWeiblSchlacht() {

        if (getAbsetzerPreisNettoWeiblSchlacht() == null)
            return null;

        if (getParam().getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
            return getAbsetzerPreisNettoWeiblSchlacht();

        if (getAbsetzerMwstWeiblSchlacht() == null)
            return null;

        return MathHelper.round(getAbsetzerPreisNettoWeiblSchlacht()
                + getAbsetzerMwstWeiblSchlacht(), 2);
    }

    /**
     * Revenue per cow and year from all four sales channels: price times sold count times channel
     * share, summed. Every one of the ten inputs must be present or the result is null. Example
     * for the males alone: 941.60 × 0.484 × 0.7 + 856.00 × 0.484 × 0.3 = 319.01 + 124.29.
     */
    public Double getAbsetzerErloesKuhJahr() {

        if (getParam().getAbsetzVermarktMaennlMastProz() == null)
            return null;

        if (getParam().getAbsetzVermarktWeiblMastProz() == null)
            return null;

        if (getAbsetzVermarktMaennlSchlachtProz() == null)
            return null;

        if (getAbsetzVermarktWeiblSchlachtProz() == null)
            return null;

        if (getAbsetzerPreisMaennlMast() == null)
            return null;

        if (getAbsetzerPreisWeiblMast() == null)
            return null;

        if (getAbsetzerPreisMaennlSchlacht() == null)
            return null;

        if (getAbsetzerPreisWeiblSchlacht() == null)
            return null;

        if (getAbsetzerJeKuhJahrVerkauftMaennlich() == null)
            return null;

        if (getAbsetzerJeKuhJahrVerkauftWeiblich() == null)
            return null;

        return MathHelper.round(
                getAbsetzerPreisMaennlMast()
                        * getAbsetzerJeKuhJahrVerkauftMaennlich()
                        * (getParam().getAbsetzVermarktMaennlMastProz() / 100.0)
                        + getAbsetzerPreisMaennlSchlacht()
                                * getAbsetzerJeKuhJahrVerkauftMaennlich()
                                * (getAbsetzVermarktMaennlSchlachtProz() / 100.0)
                        + getAbsetzerPreisWeiblMast()
                                * getAbsetzerJeKuhJahrVerkauftWeiblich()
                                * (getParam().getAbsetzVermarktWeiblMastProz() / 100.0)
                        + getAbsetzerPreisWeiblSchlacht()
                                * getAbsetzerJeKuhJahrVerkauftWeiblich()
                                * (getAbsetzVermarktWeiblSchlachtProz() / 100.0), 2);
    }

    /**
     * Cull-cow revenue per head scaled by the cull rate and by the share not lost. Example: 1300 ×
     * 0.20 × 0.95 = 247.0.
     */
    @Override
    public Double getAltkuhErloesProJahr() {

        if (getAltkuhErloesProKuh() == null)
            return null;

        if (getParam().getAltKuhAbgangsquote() == null)
            return null;

        if (getParam().getAltkuhVerluste() == null)
            return null;

        return MathHelper.round(getAltkuhErloesProKuh()
                * (getParam().getAltKuhAbgangsquote() / 100.0)
                * ((100 - getParam().getAltkuhVerluste()) / 100.0), 1);
    }

    /**
     * Each part is rounded to one decimal before summing; if only one of cull-cow and weaner
     * revenue is present, that one alone is used.
     */
    @Override
    public Double getMarktLeistungPrimaer() {

        Double _marktLeistung = null;

        if (getAltkuhErloesProJahr() != null) {
            _marktLeistung = MathHelper.round(getAltkuhErloesProJahr(), 1);
        }

        if (getAbsetzerErloesKuhJahr() != null) {
            if (_marktLeistung == null)
                _marktLeistung = MathHelper.round(getAbsetzerErloesKuhJahr(), 1);
            else
                _marktLeistung += MathHelper.round(getAbsetzerErloesKuhJahr(), 1);
        }

        return MathHelper.round(_marktLeistung, 1);
    }

    /**
     * Stall amounts for the cow scale a fixed yearly factor by stall days over 365, e.g. 21.8 ×
     * 182.5 / 365 = 10.9; the other cow amounts below differ only in the factor.
     */
    public Double getWidueGuelleAnfallGuelleJahrKuh() {

        if (getParam().getGewichtKuh() == null)
            return null;

        if (getParam().getStallTageKuh() == null)
            return null;

        return MathHelper.round(21.8 * (getParam().getStallTageKuh() / 365.0), 1);
    }

    public Double getWidueGuelleAnfallGuelleJahrAbsetzer() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getStallTageAbsetzer() == null)
            return null;

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        return null;
    }

    /**
     * Bull amounts are divided by VerhDeckbulleZuKuh to express them per cow. Example: 13.1 × 365
     * / 365 / 30 = 0.4367, rounded to 0.4.
     */
    public Double getWidueGuelleAnfallGuelleJahrDeckbulle() {

        if (getParam().getStallTageDeckbulle() == null)
            return null;

        if (getParam().getVerhDeckbulleZuKuh() == null)
            return null;

        return MathHelper.round(13.1 * (getParam().getStallTageDeckbulle() / 365.0)
                * (1.0 / getParam().getVerhDeckbulleZuKuh()), 1);
    }

    /**
     * Heifer amounts scale the factor by stall days over 518.5 and by the replacement count.
     * Example: 15.6 × 259.25 / 518.5 × 0.21 = 1.638, rounded to 1.6.
     */
    public Double getWidueGuelleAnfallGuelleJahrNachzuchtkalbin() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getNachzErstKalbeAlter() == null)
            return null;

        if (getParam().getStallTageNachzuchtKalbin() == null)
            return null;

        if (getAnzahlNachZucht() == null)
            return null;

        if (getAbsetzenBisErstkalbungTage() == null)
            return null;

        return MathHelper.round(15.6 * (getParam().getStallTageNachzuchtKalbin() / 518.5)
                * getAnzahlNachZucht(), 1);
    }

    public Double getWidueMistAnfallTiefstreumistJahrKuh() {

        if (getParam().getGewichtKuh() == null)
            return null;

        if (getParam().getStallTageKuh() == null)
            return null;

        return MathHelper.round(26.6 * (getParam().getStallTageKuh() / 365.0), 1);
    }

    public Double getWidueMistAnfallTiefstreumistJahrAbsetzer() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getStallTageAbsetzer() == null)
            return null;

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        return null;
    }

    public Double getWidueMistAnfallTiefstreumistJahrDeckbulle() {

        if (getParam().getStallTageDeckbulle() == null)
            return null;

        if (getParam().getVerhDeckbulleZuKuh() == null)
            return null;

        return MathHelper.round(17.1 * (getParam().getStallTageDeckbulle() / 365.0)
                * (1.0 / getParam().getVerhDeckbulleZuKuh()), 1);
    }

    public Double getWidueMistAnfallTiefstreumistJahrNachzuchtkalbin() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getNachzErstKalbeAlter() == null)
            return null;

        if (getParam().getStallTageNachzuchtKalbin() == null)
            return null;

        if (getAnzahlNachZucht() == null)
            return null;

        if (getAbsetzenBisErstkalbungTage() == null)
            return null;

        return MathHelper.round(19.5 * (getParam().getStallTageNachzuchtKalbin() / 518.5)
                * getAnzahlNachZucht(), 1);
    }

    public Double getWidueEinstreuBedarfTiefstreumistJahrKuh() {

        if (getParam().getGewichtKuh() == null)
            return null;

        if (getParam().getStallTageKuh() == null)
            return null;

        return MathHelper.round(4.4 * (getParam().getStallTageKuh() / 365.0), 1);
    }

    public Double getWidueEinstreuBedarfTiefstreumistJahrAbsetzer() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getStallTageAbsetzer() == null)
            return null;

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        return null;
    }

    public Double getWidueEinstreuBedarfTiefstreumistJahrDeckbulle() {

        if (getParam().getStallTageDeckbulle() == null)
            return null;

        if (getParam().getVerhDeckbulleZuKuh() == null)
            return null;

        return MathHelper.round(4.0 * (getParam().getStallTageDeckbulle() / 365.0)
                * (1.0 / getParam().getVerhDeckbulleZuKuh()), 1);
    }

    public Double getWidueEinstreuBedarfTiefstreumistJahrNachzuchtkalbin() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getNachzErstKalbeAlter() == null)
            return null;

        if (getParam().getStallTageNachzuchtKalbin() == null)
            return null;

        if (getAnzahlNachZucht() == null)
            return null;

        if (getAbsetzenBisErstkalbungTage() == null)
            return null;

        return MathHelper.round(3.88 * (getParam().getStallTageNachzuchtKalbin() / 518.5)
                * getAnzahlNachZucht(), 1);
    }

    public Double getWidueMistAnfallFestmistJaucheJahrKuh() {

        if (getParam().getGewichtKuh() == null)
            return null;

        if (getParam().getStallTageKuh() == null)
            return null;

        return MathHelper.round(17.1 * (getParam().getStallTageKuh() / 365.0), 1);
    }

    public Double getWidueMistAnfallFestmistJaucheJahrAbsetzer() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getStallTageAbsetzer() == null)
            return null;

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        return null;
    }

    public Double getWidueMistAnfallFestmistJaucheJahrDeckbulle() {

        if (getParam().getStallTageDeckbulle() == null)
            return null;

        if (getParam().getVerhDeckbulleZuKuh() == null)
            return null;

        return MathHelper.round(11.4 * (getParam().getStallTageDeckbulle() / 365.0)
                * (1.0 / getParam().getVerhDeckbulleZuKuh()), 1);
    }

    public Double getWidueMistAnfallFestmistJaucheJahrNachzuchtkalbin() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getNachzErstKalbeAlter() == null)
            return null;

        if (getParam().getStallTageNachzuchtKalbin() == null)
            return null;

        if (getAnzahlNachZucht() == null)
            return null;

        if (getAbsetzenBisErstkalbungTage() == null)
            return null;

        return MathHelper.round(13.5 * (getParam().getStallTageNachzuchtKalbin() / 518.5)
                * getAnzahlNachZucht(), 1);
    }

    public Double getWidueJaucheAnfallFestmistJaucheJahrKuh() {

        if (getParam().getGewichtKuh() == null)
            return null;

        if (getParam().getStallTageKuh() == null)
            return null;

        return MathHelper.round(6.6 * (getParam().getStallTageKuh() / 365.0), 1);
    }

    public Double getWidueJaucheAnfallFestmistJaucheJahrAbsetzer() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getStallTageAbsetzer() == null)
            return null;

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        return null;
    }

    public Double getWidueJaucheAnfallFestmistJaucheJahrDeckbulle() {

        if (getParam().getStallTageDeckbulle() == null)
            return null;

        if (getParam().getVerhDeckbulleZuKuh() == null)
            return null;

        return MathHelper.round(3.4 * (getParam().getStallTageDeckbulle() / 365.0)
                * (1.0 / getParam().getVerhDeckbulleZuKuh()), 1);
    }

    public Double getWidueJaucheAnfallFestmistJaucheJahrNachzuchtkalbin() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getNachzErstKalbeAlter() == null)
            return null;

        if (getParam().getStallTageNachzuchtKalbin() == null)
            return null;

        if (getAnzahlNachZucht() == null)
            return null;

        if (getAbsetzenBisErstkalbungTage() == null)
            return null;

        return MathHelper.round(4.1 * (getParam().getStallTageNachzuchtKalbin() / 518.5)
                * getAnzahlNachZucht(), 1);
    }

    public Double getWidueEinstreuBedarfFestmistJaucheJahrKuh() {

        if (getParam().getGewichtKuh() == null)
            return null;

        if (getParam().getStallTageKuh() == null)
            return null;

        return MathHelper.round(1.95 * (getParam().getStallTageKuh() / 365.0), 1);
    }

    public Double getWidueEinstreuBedarfFestmistJaucheJahrAbsetzer() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getStallTageAbsetzer() == null)
            return null;

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        return null;
    }

    public Double getWidueEinstreuBedarfFestmistJaucheJahrDeckbulle() {

        if (getParam().getStallTageDeckbulle() == null)
            return null;

        if (getParam().getVerhDeckbulleZuKuh() == null)
            return null;

        return MathHelper.round(1.91 * (getParam().getStallTageDeckbulle() / 365.0)
                * (1.0 / getParam().getVerhDeckbulleZuKuh()), 1);
    }

    public Double getWidueEinstreuBedarfFestmistJaucheJahrNachzuchtkalbin() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getNachzErstKalbeAlter() == null)
            return null;

        if (getParam().getStallTageNachzuchtKalbin() == null)
            return null;

        if (getAnzahlNachZucht() == null)
            return null;

        if (getAbsetzenBisErstkalbungTage() == null)
            return null;

        return MathHelper.round(1.97 * (getParam().getStallTageNachzuchtKalbin() / 518.5)
                * getAnzahlNachZucht(), 1);
    }

    /**
     * Pasture amounts use the days not spent in the stall, so the cow's stall and pasture amounts
     * add up to the full factor before rounding, e.g. 10.9 + 10.9 = 21.8 at 182.5 stall days.
     */
    public Double getWidueGuelleAnfallWeideJahrKuh() {

        if (getParam().getGewichtKuh() == null)
            return null;

        if (getParam().getStallTageKuh() == null)
            return null;

        return MathHelper.round(21.8 * ((365 - getParam().getStallTageKuh()) / 365.0), 1);
    }

    public Double getWidueGuelleAnfallWeideJahrAbsetzer() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getStallTageAbsetzer() == null)
            return null;

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        if (getAbsetzAlterTage() == null)
            return null;

        return null;
    }

    public Double getWidueGuelleAnfallWeideJahrDeckbulle() {

        if (getParam().getStallTageDeckbulle() == null)
            return null;

        if (getParam().getVerhDeckbulleZuKuh() == null)
            return null;

        return MathHelper.round(13.1 * ((365 - getParam().getStallTageDeckbulle()) / 365.0)
                * (1.0 / getParam().getVerhDeckbulleZuKuh()), 1);
    }

    /**
     * Same complement for heifers, measured against 518.5 rather than 365.
     */
    public Double getWidueGuelleAnfallWeideJahrNachzuchtkalbin() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getNachzErstKalbeAlter() == null)
            return null;

        if (getParam().getStallTageNachzuchtKalbin() == null)
            return null;

        if (getAnzahlNachZucht() == null)
            return null;

        if (getAbsetzenBisErstkalbungTage() == null)
            return null;

        return MathHelper.round(15.6 * ((518.5 - getParam().getStallTageNachzuchtKalbin()) / 518.5)
                * getAnzahlNachZucht(), 1);
    }

    /**
     * Total per cow and year: the cow's amount always, the heifer amount when NachzuchtMitOhne is
     * 1 and the bull amount when BesamungsArt is 2; a required part that is null makes the total
     * null. Both switches are compared as ints and must be set. The five totals below follow the
     * same pattern with their own per-animal amounts.
     */
    public Double getWidueGuelleAnfallGuelleJahr() {

        if (getWidueGuelleAnfallGuelleJahrKuh() == null)
            return null;

        Double _wert = getWidueGuelleAnfallGuelleJahrKuh();

        if (getParam().getNachzuchtMitOhne() == 1) {
            if (getWidueGuelleAnfallGuelleJahrNachzuchtkalbin() == null)
                return null;
            _wert = _wert + getWidueGuelleAnfallGuelleJahrNachzuchtkalbin();
        }

        if (getParam().getBesamungsArt() == 2) {
            if (getWidueGuelleAnfallGuelleJahrDeckbulle() == null)
                return null;
            _wert = _wert + getWidueGuelleAnfallGuelleJahrDeckbulle();
        }

        return MathHelper.round(_wert, 1);
    }

    public Double getWidueMistAnfallTiefstreumistJahr() {

        if (getWidueMistAnfallTiefstreumistJahrKuh() == null)
            return null;

        Double _wert = getWidueMistAnfallTiefstreumistJahrKuh();

        if (getParam().getNachzuchtMitOhne() == 1) {
            if (getWidueMistAnfallTiefstreumistJahrNachzuchtkalbin() == null)
                return null;
            _wert = _wert + getWidueMistAnfallTiefstreumistJahrNachzuchtkalbin();
        }

        if (getParam().getBesamungsArt() == 2) {
            if (getWidueMistAnfallTiefstreumistJahrDeckbulle() == null)
                return null;
            _wert = _wert + getWidueMistAnfallTiefstreumistJahrDeckbulle();
        }

        return MathHelper.round(_wert, 1);
    }

    public Double getWidueEinstreuBedarfTiefstreumistJahr() {

        if (getWidueEinstreuBedarfTiefstreumistJahrKuh() == null)
            return null;

        Double _wert = getWidueEinstreuBedarfTiefstreumistJahrKuh();

        if (getParam().getNachzuchtMitOhne() == 1) {
            if (getWidueEinstreuBedarfTiefstreumistJahrNachzuchtkalbin() == null)
                return null;
            _wert = _wert + getWidueEinstreuBedarfTiefstreumistJahrNachzuchtkalbin();
        }

        if (getParam().getBesamungsArt() == 2) {
            if (getWidueEinstreuBedarfTiefstreumistJahrDeckbulle() == null)
                return null;
            _wert = _wert + getWidueEinstreuBedarfTiefstreumistJahrDeckbulle();
        }

        return MathHelper.round(_wert, 1);
    }

    public Double getWidueMistAnfallFestmistJaucheJahr() {

        if (getWidueMistAnfallFestmistJaucheJahrKuh() == null)
            return null;

        Double _wert = getWidueMistAnfallFestmistJaucheJahrKuh();

        if (getParam().getNachzuchtMitOhne() == 1) {
            if (getWidueMistAnfallFestmistJaucheJahrNachzuchtkalbin() == null)
                return null;
            _wert = _wert + getWidueMistAnfallFestmistJaucheJahrNachzuchtkalbin();
        }

        if (getParam().getBesamungsArt() == 2) {
            if (getWidueMistAnfallFestmistJaucheJahrDeckbulle() == null)
                return null;
            _wert = _wert + getWidueMistAnfallFestmistJaucheJahrDeckbulle();
        }

        return MathHelper.round(_wert, 1);
    }

    public Double getWidueJaucheAnfallFestmistJaucheJahr() {

        if (getWidueJaucheAnfallFestmistJaucheJahrKuh() == null)
            return null;

        Double _wert = getWidueJaucheAnfallFestmistJaucheJahrKuh();

        if (getParam().getNachzuchtMitOhne() == 1) {
            if (getWidueJaucheAnfallFestmistJaucheJahrNachzuchtkalbin() == null)
                return null;
            _wert = _wert + getWidueJaucheAnfallFestmistJaucheJahrNachzuchtkalbin();
        }

        if (getParam().getBesamungsArt() == 2) {
            if (getWidueJaucheAnfallFestmistJaucheJahrDeckbulle() == null)
                return null;
            _wert = _wert + getWidueJaucheAnfallFestmistJaucheJahrDeckbulle();
        }

        return MathHelper.round(_wert, 1);
    }

    public Double getWidueEinstreuBedarfFestmistJaucheJahr() {

        if (getWidueEinstreuBedarfFestmistJaucheJahrKuh() == null)
            return null;

        Double _wert = getWidueEinstreuBedarfFestmistJaucheJahrKuh();

        if (getParam().getNachzuchtMitOhne() == 1) {
            if (getWidueEinstreuBedarfFestmistJaucheJahrNachzuchtkalbin() == null)
                return null;
            _wert = _wert + getWidueEinstreuBedarfFestmistJaucheJahrNachzuchtkalbin();
        }

        if (getParam().getBesamungsArt() == 2) {
            if (getWidueEinstreuBedarfFestmistJaucheJahrDeckbulle() == null)
                return null;
            _wert = _wert + getWidueEinstreuBedarfFestmistJaucheJahrDeckbulle();
        }

        return MathHelper.round(_wert, 1);
    }

    /**
     * The pasture total combines the complementary pasture amounts the same way, so the stall and
     * pasture totals together cover the whole year.
     */
    public Double getWidueGuelleAnfallWeideJahr() {

        if (getWidueGuelleAnfallWeideJahrKuh() == null)
            return null;

        Double _wert = getWidueGuelleAnfallWeideJahrKuh();

        if (getParam().getNachzuchtMitOhne() == 1) {
            if (getWidueGuelleAnfallWeideJahrNachzuchtkalbin() == null)
                return null;
            _wert = _wert + getWidueGuelleAnfallWeideJahrNachzuchtkalbin();
        }

        if (getParam().getBesamungsArt() == 2) {
            if (getWidueGuelleAnfallWeideJahrDeckbulle() == null)
                return null;
            _wert = _wert + getWidueGuelleAnfallWeideJahrDeckbulle();
        }

        return MathHelper.round(_wert, 1);
    }

    /**
     * Approach 1 takes the inherited value. Any other set approach adds the pasture nutrient value
     * to the stall manure value chosen by fertiliser kind 1, 2 or 3, and an unknown kind gives
     * null.
     */
    @Override
    public Double getWidueWertGesamt() {

        if (getParam().getWidueBerechnungsAnsatz() == null)
            return null;

        if (getParam().getWidueBerechnungsAnsatz() == 1) {
            return super.getWidueWertGesamt();
        } else {
            if (getParam().getWidueDuengerArt() == null)
                return null;
            else if (getParam().getWidueDuengerArt() == 1) {
                return MathHelper.round(getWidueGuelleWert() + getWidueWeideNaehrwert(), 1);
            } else if (getParam().getWidueDuengerArt() == 2) {
                return MathHelper.round(getWidueTiefstallWert() + getWidueWeideNaehrwert(), 1);
            } else if (getParam().getWidueDuengerArt() == 3) {
                return MathHelper.round(getWidueFstJauchWert() + getWidueWeideNaehrwert(), 1);
            } else {
                return null;
            }
        }
    }

    /**
     * Empty override, so calling the inherited hook has no effect for this class.
     */
    @Override
    public void recomputeWieDueAnfallUndEinstreu() {
    }

    /**
     * Cow energy need in NEL: maintenance plus milk, rounded to whole units.
     */
    public Double getNaehrBedarfKuhGesamtNel() {

        if (getParam().getNaehrBedarfKuhErhaltung() == null)
            return null;

        if (getParam().getNaehrBedarfKuhMilch() == null)
            return null;

        return MathHelper.round(getParam().getNaehrBedarfKuhErhaltung()
                + getParam().getNaehrBedarfKuhMilch(), 0);
    }

    /**
     * Converted by the factor 10/6, e.g. 3000 becomes 5000.
     */
    public Double getNaehrBedarfKuhGesamtMe() {

        if (getNaehrBedarfKuhGesamtNel() == null)
            return null;

        return MathHelper.round(getNaehrBedarfKuhGesamtNel() * (10d / 6d), 0);
    }

    /**
     * Months times 30.5, e.g. 7 months give 213.5 days.
     */
    public Double getAbsetzAlterTage() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        return MathHelper.round(getParam().getAbsetzAlterMonate() * 30.5d, 1);
    }

    /**
     * Need over the suckling period: days times daily need, e.g. 213.5 × 20 = 4270.
     */
    public Double getAbsetzerNaehrstoffMaennl() {

        if (getAbsetzAlterTage() == null)
            return null;

        if (getParam().getNaehrBedarfMaennlAbsetzer() == null)
            return null;

        return MathHelper.round(getAbsetzAlterTage()
                * getParam().getNaehrBedarfMaennlAbsetzer(), 0);
    }

    public Double getAbsetzerNaehrstoffWeibl() {

        if (getAbsetzAlterTage() == null)
            return null;

        if (getParam().getNaehrBedarfWeiblAbsetzer() == null)
            return null;

        return MathHelper.round(getAbsetzAlterTage()
                * getParam().getNaehrBedarfWeiblAbsetzer(), 0);
    }

    /**
     * Male and female needs weighted by the calf shares, then scaled by produced weaners. Example:
     * (4270 × 0.52 + 4000 × 0.48) × 0.931 = 3854.7, rounded to 3855.
     */
    public Double getAbsetzerNaehrstoffBedarf() {

        if (getAbsetzerNaehrstoffMaennl() == null)
            return null;

        if (getAbsetzerNaehrstoffWeibl() == null)
            return null;

        if (getParam().getAnteilMaennlKaelber() == null)
            return null;

        if (getAnteilWeiblKaelber() == null)
            return null;

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        return MathHelper.round((getAbsetzerNaehrstoffMaennl()
                * (getParam().getAnteilMaennlKaelber() / 100.0)
                + getAbsetzerNaehrstoffWeibl() * (getAnteilWeiblKaelber() / 100.0))
                * getAbsetzerJeKuhJahrErzeugt(), 0);
    }

    /**
     * Subtracts the energy the calves get from milk and floors at 0, e.g. 3855 − 3000 = 855 while
     * 3855 − 5000 gives 0.
     */
    public Double getAbsetzerNaehrstoffBedarfNachMilch() {

        if (getAbsetzerNaehrstoffBedarf() == null)
            return null;

        if (getParam().getNaehrLieferAnAbsetzerMilch() == null)
            return null;

        if (getAbsetzerNaehrstoffBedarf() - getParam().getNaehrLieferAnAbsetzerMilch() < 0d)
            return 0d;

        return MathHelper.round(getAbsetzerNaehrstoffBedarf()
                - getParam().getNaehrLieferAnAbsetzerMilch(), 0);
    }

    /**
     * Daily bull need from the cow weight scaled by 1.6, raised to 0.75 and multiplied by 0.293
     * and 1.1. Example: 700 gives 1120^0.75 ≈ 193.6, so 193.6 × 0.293 × 1.1 = 62.4.
     */
    public Double getNaehrBedarfDeckbulleNelJeTag() {

        if (getParam().getGewichtKuh() == null)
            return null;

        return MathHelper
                .round(Math.pow(getParam().getGewichtKuh() * 1.6, 0.75) * 293 * 0.001 * 1.1, 1);
    }

    /**
     * Annual bull need from the parameters divided by the bull-to-cow ratio, e.g. 30000 / 30 =
     * 1000; getNaehrBedarfDeckbulleNelJeTag does not feed into it.
     */
    public Double getNaehrBedarfDeckbulleNel() {

        if (getParam().getVerhDeckbulleZuKuh() == null)
            return null;

        if (getParam().getNaehrBedarfDeckbulle() == null)
            return null;

        return MathHelper.round(getParam().getNaehrBedarfDeckbulle()
                / getParam().getVerhDeckbulleZuKuh(), 0);
    }

    public Double getNaehrBedarfDeckbulleMe() {

        if (getNaehrBedarfDeckbulleNel() == null)
            return null;

        return MathHelper.round(getNaehrBedarfDeckbulleNel() * (10d / 6d), 0);
    }

    /**
     * Rearing period in days from weaning to first calving, e.g. (27 − 7) × 30.5 = 610.
     */
    public Double getAbsetzenBisErstkalbungTage() {

        if (getParam().getAbsetzAlterMonate() == null)
            return null;

        if (getParam().getNachzErstKalbeAlter() == null)
            return null;

        return MathHelper.round((getParam().getNachzErstKalbeAlter() - getParam()
                .getAbsetzAlterMonate()) * 30.5d, 0);
    }

    /**
     * Daily heifer need times the rearing days, e.g. 20 × 610 = 12200.
     */
    public Double getNaehrBedarfNachzuchtkalbin() {

        if (getParam().getNaehrBedarfNachzuchtKalbin() == null)
            return null;

        if (getAbsetzenBisErstkalbungTage() == null)
            return null;

        return MathHelper.round(getParam().getNaehrBedarfNachzuchtKalbin()
                * getAbsetzenBisErstkalbungTage(), 0);
    }

    /**
     * Spread over the herd by the replacement count, e.g. 12200 × 0.21 = 2562.
     */
    public Double getNaehrBedarfNachzuchtkalbinJeKuhJahr() {

        if (getAnzahlNachZucht() == null)
            return null;

        if (getNaehrBedarfNachzuchtkalbin() == null)
            return null;

        return MathHelper.round(getAnzahlNachZucht() * getNaehrBedarfNachzuchtkalbin(), 0);
    }

    /**
     * Sums the cow's ME need and the weaners' need left after milk, plus the heifer need when
     * NachzuchtMitOhne is 1 and the bull's ME when BesamungsArt is 2; a missing required part
     * gives null.
     */
    public Double getNaehrBedarfGesamtVorVerlusten() {

        if (getNaehrBedarfKuhGesamtMe() == null)
            return null;

        if (getAbsetzerNaehrstoffBedarfNachMilch() == null)
            return null;

        Double _naehrBedarfGesamtVorVerlusten = getNaehrBedarfKuhGesamtMe()
                + getAbsetzerNaehrstoffBedarfNachMilch();

        if (getParam().getNachzuchtMitOhne() == 1) {

            if (getNaehrBedarfNachzuchtkalbinJeKuhJahr() == null)
                return null;

            _naehrBedarfGesamtVorVerlusten += getNaehrBedarfNachzuchtkalbinJeKuhJahr();
        }

        if (getParam().getBesamungsArt() == 2) {

            if (getNaehrBedarfDeckbulleMe() == null)
                return null;

            _naehrBedarfGesamtVorVerlusten += getNaehrBedarfDeckbulleMe();
        }

        return MathHelper.round(_naehrBedarfGesamtVorVerlusten, 1);
    }

    /**
     * Adds the feed-loss percentage on top, e.g. 10000 with 5 percent gives 10500.
     */
    public Double getNaehrBedarfGesamtNachVerlusten() {

        if (getNaehrBedarfGesamtVorVerlusten() == null)
            return null;

        if (getParam().getFutterVerlust() == null)
            return null;

        return MathHelper.round(getNaehrBedarfGesamtVorVerlusten()
                * (1 + getParam().getFutterVerlust() / 100.0), 0);
    }

    /**
     * Sums the per-component costs looked up by code; components without a value are skipped, so
     * the result is 0.0 rather than null for an empty list. Each lookup takes the first entry with
     * that code, so the sum relies on each code appearing once in the list.
     */
    public Double getVorgelegtGrundFutterKostenGesamt() {

        if (getParam().getFutMittelGrundFutter() == null)
            return null;

        double summe = 0;

        for (final FutterKomponente fk : getParam().getFutMittelGrundFutter()) {
            if (getVorgelegtGrundFutterKostenForFutter(fk.getKomponenteKz()) != null)
                summe += getVorgelegtGrundFutterKostenForFutter(fk.getKomponenteKz());
        }

        return MathHelper.round(summe, 2);
    }

    /**
     * The energy total works the same way and is rounded to whole units.
     */
    public Double getVorgelegtGrundFutterEnergieGesamt() {

        if (getParam().getFutMittelGrundFutter() == null)
            return null;

        double summe = 0;

        for (final FutterKomponente fk : getParam().getFutMittelGrundFutter()) {
            if (getVorgelegtGrundFutterEnergieForFutter(fk.getKomponenteKz()) != null)
                summe += getVorgelegtGrundFutterEnergieForFutter(fk.getKomponenteKz());
        }

        return MathHelper.round(summe, 0);
    }

    /**
     * Amount times the price per dt FM of the first entry with that code, e.g. 16.00 × 12.50 =
     * 200.00.
     */
    public Double getVorgelegtGrundFutterKostenForFutter(final int futterKomponente) {

        if (getParam().getFutMittelGrundFutter() == null)
            return null;

        for (final FutterKomponente fk : getParam().getFutMittelGrundFutter()) {

            if (fk.getKomponenteKz() == futterKomponente) {

                return MathHelper.round(getVorgelegtGrundFutterMengeForFutter(futterKomponente)
                        * fk.getPreisProDtFmUsed(), 2);
            }
        }

        return null;
    }

    /**
     * Share amount times the number of days over 100, e.g. 8 × 200 / 100 = 16.00.
     */
    public Double getVorgelegtGrundFutterMengeForFutter(final int futterKomponente) {

        if (getParam().getFutMittelGrundFutter() == null)
            return null;

        for (final FutterKomponente fk : getParam().getFutMittelGrundFutter()) {

            if (fk.getKomponenteKz() == futterKomponente) {

                return MathHelper.round((fk.getAnteilMenge() * fk.getAnzahlTage()) / 100.0, 2);
            }
        }

        return null;
    }

    /**
     * Null when the component has no energy per kg FM; otherwise the component's own total over
     * all days.
     */
    public Double getVorgelegtGrundFutterEnergieForFutter(final int komponente) {

        if (getParam().getFutMittelGrundFutter() == null)
            return null;

        for (final FutterKomponente fk : getParam().getFutMittelGrundFutter()) {

            if (fk.getKomponenteKz() == komponente) {

                if (fk.getEnergieMjmeRindProKgFm() == null)
                    return null;

                return fk.getKomponenteEnergieAlleTage();
            }
        }

        return null;
    }

    /**
     * The concentrate methods mirror the offered-roughage ones on the concentrate list; this cost
     * is the one getSumVarKosten adds.
     */
    public Double getKraftFutterKosten() {

        if (getParam().getFutMittelKraftFutter() == null)
            return null;

        double summe = 0;

        for (final FutterKomponente fk : getParam().getFutMittelKraftFutter()) {
            if (getKraftFutterKostenForFutter(fk.getKomponenteKz()) != null)
                summe += getKraftFutterKostenForFutter(fk.getKomponenteKz());
        }

        return MathHelper.round(summe, 2);
    }

    public Double getKraftFutterEnergieGesamt() {

        if (getParam().getFutMittelKraftFutter() == null)
            return null;

        double summe = 0;

        for (final FutterKomponente fk : getParam().getFutMittelKraftFutter()) {
            if (getKraftFutterEnergieForFutter(fk.getKomponenteKz()) != null)
                summe += getKraftFutterEnergieForFutter(fk.getKomponenteKz());
        }

        return MathHelper.round(summe, 0);
    }

    public Double getKraftFutterKostenForFutter(final int futterKomponente) {

        if (getParam().getFutMittelKraftFutter() == null)
            return null;

        for (final FutterKomponente fk : getParam().getFutMittelKraftFutter()) {

            if (fk.getKomponenteKz() == futterKomponente) {

                return MathHelper.round(getKraftFutterMengeForFutter(futterKomponente)
                        * fk.getPreisProDtFmUsed(), 2);
            }
        }

        return null;
    }

    public Double getKraftFutterMengeForFutter(final int futterKomponente) {

        if (getParam().getFutMittelKraftFutter() == null)
            return null;

        for (final FutterKomponente fk : getParam().getFutMittelKraftFutter()) {

            if (fk.getKomponenteKz() == futterKomponente) {

                return MathHelper.round((fk.getAnteilMenge() * fk.getAnzahlTage()) / 100.0, 2);
            }
        }

        return null;
    }

    public Double getKraftFutterEnergieForFutter(final int komponente) {

        if (getParam().getFutMittelKraftFutter() == null)
            return null;

        for (final FutterKomponente fk : getParam().getFutMittelKraftFutter()) {

            if (fk.getKomponenteKz() == komponente) {

                if (fk.getEnergieMjmeRindProKgFm() == null)
                    return null;

                return fk.getKomponenteEnergieAlleTage();
            }
        }

        return null;
    }

    /**
     * Pasture cost: the pasture amount from the energy balance times the pasture price per dt FM.
     */
    public Double getWeideFutterKosten() {

        if (getWeideFutterMenge() == null)
            return null;

        if (getParam().getFutMittelWeide() == null)
            return null;

        if (getParam().getFutMittelWeide().getPreisProDtFmUsed() == null)
            return null;

        return MathHelper.round(getWeideFutterMenge()
                * getParam().getFutMittelWeide().getPreisProDtFmUsed(), 2);
    }

    /**
     * Remaining energy divided by energy per kg FM and by 100, e.g. 6000 / 10 / 100 = 6.00.
     */
    public Double getWeideFutterMenge() {

        if (getWeideFutterEnergieGesamt() == null)
            return null;

        if (getParam().getFutMittelWeide() == null)
            return null;

        if (getParam().getFutMittelWeide().getEnergieMjmeRindProKgFm() == null)
            return null;

        final double menge = (getWeideFutterEnergieGesamt() / getParam().getFutMittelWeide()
                .getEnergieMjmeRindProKgFm()) / 100.0d;

        return MathHelper.round(menge, 2);

    }

    /**
     * Pasture covers whatever need is left after concentrate and offered roughage, e.g. 10500 −
     * (1500 + 3000) = 6000. Every figure built on the pasture amount, including component code 28
     * below, follows from this balance, so a change in any need or ration input moves it.
     */
    public Double getWeideFutterEnergieGesamt() {

        if (getKraftFutterEnergieGesamt() == null)
            return null;

        if (getVorgelegtGrundFutterEnergieGesamt() == null)
            return null;

        if (getNaehrBedarfGesamtNachVerlusten() == null)
            return null;

        return MathHelper.round(getNaehrBedarfGesamtNachVerlusten()
                - (getKraftFutterEnergieGesamt() + getVorgelegtGrundFutterEnergieGesamt()), 0);
    }

    /**
     * Roughage cost is pasture plus offered roughage; both must be present.
     */
    @Override
    public Double getGrundFutterKostenGesamt() {

        if (getWeideFutterKosten() == null)
            return null;

        if (getVorgelegtGrundFutterKostenGesamt() == null)
            return null;

        return MathHelper.round(getWeideFutterKosten() + getVorgelegtGrundFutterKostenGesamt(), 2);
    }

    public Double getGrundFutterEnergieGesamt() {

        if (getWeideFutterEnergieGesamt() == null)
            return null;

        if (getVorgelegtGrundFutterEnergieGesamt() == null)
            return null;

        return MathHelper.round(getWeideFutterEnergieGesamt() + getVorgelegtGrundFutterEnergieGesamt(), 2);
    }

    /**
     * Total feed cost adds concentrate to roughage; either part missing gives null.
     */
    public Double getFutterKosten() {

        if (getGrundFutterKostenGesamt() == null)
            return null;

        if (getKraftFutterKosten() == null)
            return null;

        return MathHelper.round(getGrundFutterKostenGesamt() + getKraftFutterKosten(), 2);
    }

    public Double getFutterEnergieGesamt() {

        if (getGrundFutterEnergieGesamt() == null)
            return null;

        if (getKraftFutterEnergieGesamt() == null)
            return null;

        return MathHelper.round(getGrundFutterEnergieGesamt() + getKraftFutterEnergieGesamt(), 2);
    }

    /**
     * Natural-service cost per cow and year: the new bull price minus the old bull's sale value
     * net of market fee and losses, spread over the years of use and over the cows per bull.
     * Example: (3500 − (2000 − 50) × 0.95) / 4 / 30 = 1647.5 / 120 = 13.73, rounded to 13.7.
     */
    public Double getNatursprungKostenKuhUndJahr() {

        if (getParam().getPreisAlterDeckbulle() == null)
            return null;

        if (getParam().getPreisNeuerDeckbulle() == null)
            return null;

        if (getParam().getDeckbullenMarktGeb() == null)
            return null;

        if (getParam().getNutzungsDauerDeckbulle() == null)
            return null;

        if (getParam().getVerlusteDeckbulle() == null)
            return null;

        if (getParam().getVerhDeckbulleZuKuh() == null)
            return null;

        return MathHelper.round((getParam().getPreisNeuerDeckbulle() - (getParam()
                .getPreisAlterDeckbulle() - getParam().getDeckbullenMarktGeb())
                * (1 - (getParam().getVerlusteDeckbulle() / 100.0)))
                / getParam().getNutzungsDauerDeckbulle() * (1 / getParam().getVerhDeckbulleZuKuh()),
                1);
    }

    /**
     * Sums the cost per component over the VkGrundFutter list, which must not be null; the result
     * stays null when no component has a value, unlike the feed totals above that start at 0.
     */
    public Double getVkGrobFutterKostenGesamt() {

        Double _kosten = null;

        for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

            Double _menge = getVkGrobFutterKostenForKomponente(fk.getKomponenteKz());

            if (_menge != null) {

                if (_kosten == null)
                    _kosten = _menge;
                else
                    _kosten += _menge;
            }
        }

        return _kosten;
    }

    /**
     * The GuV and market-price totals use the same null-preserving pattern with their own
     * per-component cost.
     */
    public Double getVkGrobFutterKostenGesamtGuV() {

        Double _kostenGuV = null;

        for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

            Double _menge = getVkGrobFutterGuVKostenForKomponente(fk.getKomponenteKz());

            if (_menge != null) {

                if (_kostenGuV == null)
                    _kostenGuV = _menge;
                else
                    _kostenGuV += _menge;
            }
        }

        return _kostenGuV;
    }

    public Double getVkGrobFutterKostenGesamtMarktpreis() {

        Double _kostenMarktpreis = null;

        for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

            Double _menge = getVkGrobFutterMarktpreisKostenForKomponente(fk.getKomponenteKz());

            if (_menge != null) {

                if (_kostenMarktpreis == null)
                    _kostenMarktpreis = _menge;
                else
                    _kostenMarktpreis += _menge;
            }
        }

        return _kostenMarktpreis;
    }

    /**
     * Interest charges per component, summed the same way; getVkAnsaetze adds them only under
     * calculation type 2.
     */
    @Override
    public Double getGrundFutterVkZinsAnsaetzeGesamt() {

        Double _grundFutterZinsAnsaetze = null;

        for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

            Double _menge = getVkGrobFutterAnsatzForKomponente(fk.getKomponenteKz());

            if (_menge != null) {

                if (_grundFutterZinsAnsaetze == null)
                    _grundFutterZinsAnsaetze = _menge;
                else
                    _grundFutterZinsAnsaetze += _menge;
            }
        }

        return _grundFutterZinsAnsaetze;
    }

    /**
     * Full roughage cost is the interest charges plus the GuV cost; both must be present.
     */
    public Double getGrundFutterVkVollkostenGesamt() {

        if (getGrundFutterVkZinsAnsaetzeGesamt() == null)
            return null;

        if (getVkGrobFutterKostenGesamtGuV() == null)
            return null;

        return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt()
                + getVkGrobFutterKostenGesamtGuV(), 2);
    }

    /**
     * Calculation type 2 takes the GuV full cost; any other set type takes the market price.
     */
    public Double getVkGrobFutterKostenForKomponente(final int komponente) {

        if (getParam().getVkGrobFutterBerechnungArt() == null)
            return null;

        if (getParam().getVkGrobFutterBerechnungArt() == 2) {

            return getVkGrobFutterGuVKostenForKomponente(komponente);
        } else {

            return getVkGrobFutterMarktpreisKostenForKomponente(komponente);
        }
    }

    /**
     * Under type 2 the feed interest joins the inherited charges, matching the GuV cost that
     * getVkFestkostenOhneAnsaetze then adds; under market prices no separate interest is added.
     */
    @Override
    public Double getVkAnsaetze() {

        if (getParam().getVkGrobFutterBerechnungArt() == null)
            return null;

        if (getParam().getVkGrobFutterBerechnungArt() == 2) {

            if (getGrundFutterVkZinsAnsaetzeGesamt() == null)
                return null;

            if (super.getVkAnsaetze() == null)
                return null;

            return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt()
                    + super.getVkAnsaetze(), 2);
        } else {

            return super.getVkAnsaetze();
        }
    }

    /**
     * Amount times interest per dt FM; null if either is missing or the code is not in the list.
     */
    public Double getVkGrobFutterAnsatzForKomponente(final int komponente) {

        for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

            if (fk.getKomponenteKz() == komponente) {

                if (fk.getZinsansatzProDtFmUsed() == null || (getGrobFutterMengeForKomponente(komponente) == null))
                    return null;

                return MathHelper.round(getGrobFutterMengeForKomponente(komponente)
                        * fk.getZinsansatzProDtFmUsed(), 2);
            }
        }

        return null;
    }

    public Double getVkGrobFutterGuVKostenForKomponente(final int komponente) {

        for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

            if (fk.getKomponenteKz() == komponente) {

                if (fk.getVollkostProDtFmUsed() == null || (getGrobFutterMengeForKomponente(komponente) == null))
                    return null;

                return MathHelper.round(getGrobFutterMengeForKomponente(komponente)
                        * fk.getVollkostProDtFmUsed(), 2);
            }
        }

        return null;
    }

    /**
     * Sums the amounts of all full-cost roughage components, skipping those without an amount.
     */
    public Double getGrobFutterMengeGesamt() {

        Double _mengeGesamt = null;

        for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

            Double _menge = getGrobFutterMengeForKomponente(fk.getKomponenteKz());

            if (_menge != null) {

                if (_mengeGesamt == null)
                    _mengeGesamt = _menge;
                else
                    _mengeGesamt += _menge;
            }
        }

        return MathHelper.round(_mengeGesamt, 2);
    }

    /**
     * Daily dry matter over all components; rounding happens once at the end, not per component.
     */
    public Double getGrobFutterMengeTmJeTagOekonom() {

        Double _mengeTm = null;

        for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

            Double _menge = getGrobFutterMengeTmJeTagForKomponente(fk.getKomponenteKz());

            if (_menge != null) {

                if (_mengeTm == null)
                    _mengeTm = _menge;
                else
                    _mengeTm += _menge;
            }
        }

        return MathHelper.round(_mengeTm, 2);
    }

    /**
     * Code 28 turns the yearly pasture amount into a daily figure by dividing by 365; other codes
     * use the share amount directly without the day count. Example: 35 percent of 20 gives 7.0.
     */
    private Double getGrobFutterMengeTmJeTagForKomponente(final int komponente) {

        for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

            if (fk.getKomponenteKz() == komponente) {

                if (komponente == 28) {

                    return (((fk.getTrockMassProz() / 100.0) * getWeideFutterMenge()) / 365.0);
                } else {

                    return ((fk.getTrockMassProz() / 100.0) * fk.getAnteilMenge());
                }
            }
        }

        return null;
    }

    /**
     * Full cost of one component: GuV cost plus its interest charge.
     */
    public Double getVkGrobFutterVollKostenForKomponente(final int komponente) {

        if (getVkGrobFutterGuVKostenForKomponente(komponente) == null)
            return null;

        if (getVkGrobFutterAnsatzForKomponente(komponente) == null)
            return null;

        return MathHelper.round(getVkGrobFutterGuVKostenForKomponente(komponente)
                + getVkGrobFutterAnsatzForKomponente(komponente), 2);
    }

    /**
     * Null when the amount or the market price is missing; otherwise amount times market price.
     */
    public Double getVkGrobFutterMarktpreisKostenForKomponente(final int komponente) {

        for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

            if (fk.getKomponenteKz() == komponente) {

                if (getGrobFutterMengeForKomponente(komponente) == null)
                    return null;

                if (fk.getMarktPreisProDtFmUsed() != null) {

                    return MathHelper.round(getGrobFutterMengeForKomponente(komponente)
                            * fk.getMarktPreisProDtFmUsed(), 2);
                } else {

                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Code 28 is answered by the energy balance; every other code is looked up in the
     * offered-roughage list from getFutMittelGrundFutter, so a code in the full-cost list needs a
     * matching entry there to have an amount.
     */
    public Double getGrobFutterMengeForKomponente(final int komponente) {

        if (komponente == 28) {

            return getWeideFutterMenge();
        } else {

            return getVorgelegtGrundFutterMengeForFutter(komponente);
        }
    }

    /**
     * Code 28 returns the pasture component from the parameters; other codes return the first
     * match in the full-cost roughage list, or null.
     */
    public FutterKomponente getGrobFutterKomponente(final int komponente) {

        if (komponente == 28) {

            return getParam().getFutMittelWeide();
        } else {

            for (final FutterKomponente fk : getParam().getVkGrundFutter()) {

                if (fk.getKomponenteKz() == komponente) {

                    return fk;
                }
            }
        }

        return null;
    }

    @Override
    public Double getDeckungsBeitragForVollkost() {

        return getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    @Override
    public String getDeckungsBeitragForVollkostText() {

        return " Deckungsbeitrag I inkl. Sonstiger Leistungen/Prämien";
    }

    /**
     * Adds the roughage cost, rounded to one decimal, to the inherited fixed costs; a missing
     * roughage cost leaves the inherited value alone.
     */
    @Override
    public Double getVkFestkostenOhneAnsaetze() {

        Double _ergebnis = super.getVkFestkostenOhneAnsaetze();

        if (getVkGrobFutterKostenGesamt() != null) {
            if (_ergebnis == null) {
                _ergebnis = MathHelper.round(getVkGrobFutterKostenGesamt(), 1);
            } else {
                _ergebnis += MathHelper.round(getVkGrobFutterKostenGesamt(), 1);
            }
        }

        return MathHelper.round(_ergebnis, 2);
    }

    /**
     * Carcass weight: live weight times dressing percentage, e.g. 700 × 52 percent = 364.
     */
    public Double getSchlachtGewichtAltkuh() {

        if (getParam().getGewichtKuh() == null)
            return null;

        if (getParam().getAltkuhAusschlachtungProz() == null)
            return null;

        return MathHelper.round(getParam().getGewichtKuh()
                * (getParam().getAltkuhAusschlachtungProz() / 100.0), 0);
    }

    /**
     * Net cull-cow price: carcass weight times price minus market fee, e.g. 364 × 4.00 − 30 =
     * 1426.00.
     */
    public Double getAltKuhNettoPreis() {

        if (getSchlachtGewichtAltkuh() == null)
            return null;

        if (getParam().getAltKuhPreis() == null)
            return null;

        if (getParam().getAltKuhMarktGeb() == null)
            return null;

        return MathHelper.round(getSchlachtGewichtAltkuh() * getParam().getAltKuhPreis()
                - getParam().getAltKuhMarktGeb(), 2);
    }

    public Double getAltkuhMwst() {

        if (getAltKuhNettoPreis() == null)
            return null;

        if (getParam().getAltKuhVerkaufMwst() == null)
            return null;

        return MathHelper.round(getAltKuhNettoPreis()
                * (getParam().getAltKuhVerkaufMwst() / 100.0), 2);
    }

    /**
     * Same net-or-gross choice as the weaner prices: the display flag is checked before the VAT
     * amount.
     */
    @Override
    public Double getAltkuhErloesProKuh() {

        if (getAltKuhNettoPreis() == null)
            return null;

        if (getParam().getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
            return getAltKuhNettoPreis();

        if (getAltkuhMwst() == null)
            return null;

        return MathHelper.round(getAltKuhNettoPreis() + getAltkuhMwst(), 2);
    }

    public String getTierarztKostenText() {

        StringBuilder ret = new StringBuilder();

        ret.append("<p>\n");
        ret.append("Neben der tierärztlichen Leistung sind auch die Kosten des Arzneimitteleinsatzes zu berücksichtigen sowie betriebseigene Vorsorge- bzw. Heilbehandlungen (z.B. Klauenpflege).</p>");

        return ret.toString();
    }

    /**
     * Only approach 2 with fertiliser kind 2 or 3 gives a nonzero default: the matching yearly
     * straw total times 10, e.g. 4.4 becomes 44.0. The approach must be set, and for approach 2
     * the kind as well, since both are compared as ints.
     */
    public Double getDefaultEinstreuMenge() {

        if (getParam().getWidueBerechnungsAnsatz() == 2) {

            if (getParam().getWidueDuengerArt() == 1)
                return 0.0d;
            else if (getParam().getWidueDuengerArt() == 2)
                return MathHelper.round(getWidueEinstreuBedarfTiefstreumistJahr() * 10, 1);
            else if (getParam().getWidueDuengerArt() == 3)
                return MathHelper.round(getWidueEinstreuBedarfFestmistJaucheJahr() * 10, 1);
            else
                return 0.0d;
        } else
            return 0.0d;
    }

    public String getWasserEnergieKostenText() {

        StringBuilder _str = new StringBuilder();

        _str.append("<p>Der Energiebedarf ist abhängig von der Länge der Stallhaltungsperiode. Das KTBL kalkuliert mit einem Strombedarf von 12.5 kWh pro Tierplatz und Jahr.</p>\n");
        _str.append("<p>Der Tränkewasserbedarf richtet sich u.a. nach Lebendgewicht und Leistung der Tiere sowie Temperatur und Fütterung. \n"
                + "Dazu addiert sich noch der Nutzwasserbedarf für Reinigungen. Das KTBL kalkuliert mit etwa 15-40 m<sup>3</sup>.</p>\n");

        return _str.toString();
    }

    public String getVarMaschKostenText() {

        return "<p>Diese Kostenposition beinhaltet zum Beispiel Aufwendungen für Reparaturen oder Ersatzteilbeschaffungen an Aufstallungs-, Lüftungs-, Klima- und Entmistungstechnik sowie die variablen Kosten der Futtervorlage und der Tierkontrolle auf der Weide.</p>\n";
    }

    public String getTskText() {

        return "<p>Beispielsweise Tierseuchenkasse, Zuchtverbände, Erzeugerring, Kadaverbeseitigung, Tierkennzeichnung, Ertragsschadensversicherung, Weidehaftpflicht</p>\n";
    }

    /**
     * Milk per cow and year from suckling days in bands: 12 per day up to day 99, 15 for the next
     * 100 days, 13 for the next 50, 12 for the next 50 and 10 beyond day 299, times produced
     * weaners. Example: 213.5 days give 1188 + 1500 + 188.5 = 2876.5, times 0.931 = 2678.
     */
    public Double getMilchleistungKuhJahr() {

        if (getAbsetzerJeKuhJahrErzeugt() == null)
            return null;

        if (getAbsetzAlterTage() == null)
            return null;

        // Fewer than 0.1 suckling days count as no milk.
        if (getAbsetzAlterTage() < 0.1)
            return 0.0;

        double milchLeistungJeLaktation = 0;

        if (getAbsetzAlterTage() > 99) {

            milchLeistungJeLaktation += 12 * 99;

            if (getAbsetzAlterTage() > 199) {

                milchLeistungJeLaktation += 15 * 100;

                if (getAbsetzAlterTage() > 249) {

                    milchLeistungJeLaktation += 13 * 50;

                    if (getAbsetzAlterTage() > 299) {

                        milchLeistungJeLaktation += 12 * 50;
                        milchLeistungJeLaktation += 10 * (getAbsetzAlterTage() - 299);
                    } else {
                        milchLeistungJeLaktation += 12 * (getAbsetzAlterTage() - 249);
                    }
                } else {
                    milchLeistungJeLaktation += 13 * (getAbsetzAlterTage() - 199);
                }
            } else {
                milchLeistungJeLaktation += 15 * (getAbsetzAlterTage() - 99);
            }
        } else {
            milchLeistungJeLaktation = getAbsetzAlterTage() * 12;
        }

        return MathHelper.round(milchLeistungJeLaktation * getAbsetzerJeKuhJahrErzeugt(), 0);
    }

    /**
     * Subtracts 40 from the sale weight and divides by the suckling days, times 1000, e.g. 1000 ×
     * (250 − 40) / 213.5 = 983.6.
     */
    public Double getTaeglZunahmeMaennlAbsetzer() {
        if (getAvgVerkaufsGewichtMaennlAbsetzer() == null)
            return null;

        if (getAbsetzAlterTage() == null)
            return null;

        return MathHelper.round(1000 * (getAvgVerkaufsGewichtMaennlAbsetzer() - 40)
                / getAbsetzAlterTage(), 1);
    }

    /**
     * Average sale weights come from the mast weight parameters alone, not from the slaughter
     * weights.
     */
    public Double getAvgVerkaufsGewichtMaennlAbsetzer() {
        return getParam().getAbsetzVermarktMaennlMastGew();
    }

    public Double getAvgVerkaufsGewichtWeiblAbsetzer() {
        return getParam().getAbsetzVermarktWeiblMastGew();
    }

    /**
     * Cow weight to the power 0.75 times 0.293, e.g. 700 gives 136.1 × 0.293 = 39.9.
     */
    public Double getKuhEnergieBedarfErhaltungJeTag() {
        if (getParam().getGewichtKuh() == null)
            return null;

        return MathHelper.round(Math.pow(getParam().getGewichtKuh(), 0.75) * 293 * 0.001, 1);
    }

    public Double getTaeglZunahmeWeiblAbsetzer() {
        if (getAvgVerkaufsGewichtWeiblAbsetzer() == null)
            return null;

        if (getAbsetzAlterTage() == null)
            return null;

        return MathHelper.round(1000 * (getAvgVerkaufsGewichtWeiblAbsetzer() - 40)
                / getAbsetzAlterTage(), 1);
    }

    /**
     * Heifer gain from the female mast weight up to 85 percent of the cow weight over the rearing
     * days, e.g. 1000 × (595 − 230) / 610 = 598.4.
     */
    public Double getTaeglZunahmeNachzuchtKalbin() {

        if (getAbsetzenBisErstkalbungTage() == null)
            return null;

        if (getParam().getAbsetzVermarktWeiblMastGew() == null)
            return null;

        if (getParam().getGewichtKuh() == null)
            return null;

        return MathHelper
                .round(1000 * (((getParam().getGewichtKuh() * 0.85) - getParam()
                        .getAbsetzVermarktWeiblMastGew()) / getAbsetzenBisErstkalbungTage()), 1);
    }

    @Override
    public String getVkSonstFestKostText() {

        StringBuilder ret = new StringBuilder();

        ret.append("Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, "
                + "PKW, Telefon, Berufsgenossenschaft, sonstige allgemeine Betriebsversicherungen, berechnet jeweils anteilig "
                + "auf Mutterkuhhaltung und pro Kuh u. Jahr.");

        return ret.toString();
    }

    @Override
    public String getVkDeckendPreisDetailText() {

        StringBuilder ret = new StringBuilder();

        ret.append("Der vollkostendeckende Preis sagt aus, wie hoch der durchschnittliche Verkaufserlös eines verkauften Absetzers sein müsste, damit die Vollkosten je Kuh u. Jahr gedeckt sind. Von den Vollkosten je Kuh und Jahr werden der Altkuherlös und der Wirtschaftsdünger abgezogen und der Restbetrag auf die verkauften Absetzer je Kuh und Jahr umgerechnet.");

        return ret.toString();
    }

    /**
     * A polynomial in weight gives a per-gain term that is multiplied by the daily gain, and a
     * second polynomial in weight is added; the result is rounded to one decimal. The two
     * functions below have the same shape with their own coefficients.
     */
    public Double getEnergieBedarfMaennlicheAbsetzer(final Double taeglZun, final Double gew) {
        return MathHelper
                .round(((-8.821 * Math.pow(10, -14) * Math.pow(gew, 5)) + (1.226 * Math.pow(10, -10) * Math
                        .pow(gew, 4))
                        - (6.319 * Math.pow(10, -8) * Math.pow(gew, 3))
                        + (1.439 * Math.pow(10, -5) * Math.pow(gew, 2))
                        - (1.25 * Math.pow(10, -3) * gew) + (4.343 * Math.pow(10, -2)))
                        * taeglZun
                        + ((-1.077 * Math.pow(10, -8) * Math.pow(gew, 4))
                                + (1.103 * Math.pow(10, -5) * Math.pow(gew, 3))
                                - (3.593 * Math.pow(10, -3) * Math.pow(gew, 2)) + (0.5096 * gew) - 13.24),
                        1);
    }

    public Double getEnergieBedarfWeiblicheAbsetzer(final Double taeglZun, final Double gew) {
        return MathHelper
                .round(((1.151 * Math.pow(10, -11) * Math.pow(gew, 4))
                        - (1.187 * Math.pow(10, -8) * Math.pow(gew, 3))
                        + (3.866 * Math.pow(10, -6) * Math.pow(gew, 2))
                        - (3.322 * Math.pow(10, -4) * gew) + (1.569 * Math.pow(10, -2)))
                        * taeglZun
                        + ((-1.251 * Math.pow(10, -4) * Math.pow(gew, 2)) + (0.1847 * gew) - 2.056),
                        1);
    }

    public Double getEnergieBedarfNachzuchtKalbinnen(final Double taeglZun, final Double gew) {
        return MathHelper
                .round(((-1.58 * Math.pow(10, -12) * Math.pow(gew, 4))
                        + (2.957 * Math.pow(10, -9) * Math.pow(gew, 3))
                        - (2.046 * Math.pow(10, -6) * Math.pow(gew, 2))
                        + (6.416 * Math.pow(10, -4) * gew) - (4.037 * Math.pow(10, -2)))
                        * taeglZun
                        + ((-4.08 * Math.pow(10, -7) * Math.pow(gew, 3))
                                + (2.46 * Math.pow(10, -4) * Math.pow(gew, 2))
                                + (7.657 * Math.pow(10, -2) * gew) + 8.466),
                        1);
    }

    @Override
    public String getSonstigeNichtMarktfaehigeLeistungenText() {

        return "Hier können Sie sonstige Leistungen bzw. verfahrensgebundene Prämien (z. B. Weideprämie) erfassen. In der Vorbelegung ist die \"Mutterkuhprämie\" eingetragen.";
    }

    @Override
    public String getArbeitbedarfHilfeText() {

        return "Der AKh-Bedarf je Kuh ist abhängig von Haltungsform, Bestandsgröße und Mechanisierungsgrad. "
                + "Er beinhaltet neben der eigentlichen Tierbetreuung (u.a. Füttern ab Futterlager) auch das Herdenmanagement und anteilige "
                + "Arbeiten für die Betriebsführung. Die Ausbringung des Wirtschaftsdüngers ist in der Vorbelegung nicht im AKh-Bedarf enthalten, "
                + "da von einer überbetrieblichen Ausbringung ausgegangen wird. Ebenso ist die Futtergewinnung sowie der Viehtrieb von und zur Weide nicht beinhaltet.";
    }

    @Override
    public Double getUmstellGrobfutterDtTmFuerBetrieb() {

        double tmSumme = 0;

        for (final FutterKomponente grob : getParam().getVkGrundFutter()) {

            // Each component is rounded before it is added. A component without an amount gives
            // null.
            if (getGrobFutterMengeForKomponente(grob.getKomponenteKz()) == null)
                return null;
            tmSumme += MathHelper.round(grob.getTrockMassProz() / 100.0d
                    * getGrobFutterMengeForKomponente(grob.getKomponenteKz()), 2);
        }

        return tmSumme;
    }

    /**
     * Energy variant: energy per kg TM times 100, times dry-matter share and amount, each
     * component rounded before adding, e.g. 10.0 × 100 × 0.35 × 16 = 5600.00.
     */
    @Override
    public Double getUmstellGrobfutterMjMeFuerBetrieb() {

        double tmSumme = 0;

        for (final FutterKomponente grob : getParam().getVkGrundFutter()) {
            if (getGrobFutterMengeForKomponente(grob.getKomponenteKz()) == null)
                return null;
            tmSumme += MathHelper.round((grob.getEnergieMjmeRindProKgTm() * 100d)
                    * (grob.getTrockMassProz() / 100.0d)
                    * getGrobFutterMengeForKomponente(grob.getKomponenteKz()), 2);
        }

        return tmSumme;
    }

    /**
     * Same as the ME sum, using NEL per kg TM.
     */
    @Override
    public Double getUmstellGrobfutterMjNelFuerBetrieb() {

        double tmSumme = 0;

        for (final FutterKomponente grob : getParam().getVkGrundFutter()) {
            if (getGrobFutterMengeForKomponente(grob.getKomponenteKz()) == null)
                return null;
            tmSumme += MathHelper.round((grob.getEnergieMjnelProKgTm() * 100d)
                    * (grob.getTrockMassProz() / 100.0d)
                    * getGrobFutterMengeForKomponente(grob.getKomponenteKz()), 2);
        }

        return tmSumme;
    }

    @Override
    public String getUmstellOverviewZeileHtmlHilfe() {

        return "Jährlicher Ø-Bestand Mutterkühe";
    }

    /**
     * These nine Thg overrides return null for this class.
     */
    @Override
    protected Double getThgKuhFutterXpAusVerlusten() {
        return null;
    }

    @Override
    public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs() {
        return null;
    }

    @Override
    protected Double getThgKuhStickstoffAufnahmekgN() {
        return null;
    }

    @Override
    protected Double getThgKuhStickstoffAusscheidungKgN() {
        return null;
    }

    @Override
    protected Double getThgKuhFutteraufnahmeKgTm() {
        return null;
    }

    @Override
    protected Double getThgKuhStickstoffAusscheidungKgNFest() {
        return null;
    }

    @Override
    protected Double getThgKuhStickstoffAusscheidungKgNHarn() {
        return null;
    }

    @Override
    protected Double getThgKuhXpAufnahmekg() {
        return null;
    }

    @Override
    protected Double getThgStickstoffverbrauch() {
        return null;
    }

    /**
     * The five Widue amount getters delegate to the inherited computed amounts rather than to the
     * per-animal totals above.
     */
    @Override
    public Double getWidueGuelleAnfallWeide() {
        return getWidueWeideguelleAnfallBerechnet();
    }

    @Override
    public Double getWidueGuelleAnfallGuelle() {
        return getWidueGuelleAnfallBerechnet();
    }

    @Override
    public Double getWidueMistAnfallTiefstreumist() {
        return getWidueMistAnfallBerechnet();
    }

    @Override
    public Double getWidueMistAnfallFestmistJauche() {
        return getWidueFstJauchMistAnfallBerechnet();
    }

    @Override
    public Double getWidueJaucheAnfallFestmistJauche() {
        return getWidueFstJauchJaucheAnfallBerechnet();
    }

    /**
     * Both percentage factors are null for this class.
     */
    @Override
    public Double getWeideProzentFaktor() {
        return null;
    }

    @Override
    public Double getStallProzentFaktor() {
        return null;
    }

}
