/*
 * Computes the yearly economics of one ewe in a flock kept for lamb production from a single
 * MutterschafParamIn: revenue from cull ewes, sold lambs and wool, variable costs, the feed energy
 * balance, pasture and forage amounts and costs, the value of manure and pasture nutrients, and
 * the full-cost figures. Most getters work out their value afresh by calling other getters, so the
 * results form a chain. Breed and fattening inputs give lamb counts and feeding days. These give
 * energy needs, and the need minus the concentrate and forage fed gives the share left for
 * pasture. Quantities times prices then give the costs behind the gross margins. Most getters
 * return null as soon as an input they need is null, and most round each step with
 * MathHelper.round; setVkDeckenderPreis writes the lamb price into the shared parameter object,
 * which changes every later revenue result.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MutterschafParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IVkGrobfutterBerech;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

public class MutterschafBerech extends TierHaltungBerech<MutterschafParamIn> implements IVkGrobfutterBerech {

    /**
     * Passes the VAT setting of the lamb price to the inherited text formatter; the Simple variant
     * below uses the shorter formatter on the same parameter value.
     */
    public String getLaemmerpreisMwstText() {
        return this.getMwstText(param.getLaemmerpreisMwst());
    }

    public String getLaemmerpreisMwstTextSimple() {
        return this.getMwstTextSimple(param.getLaemmerpreisMwst());
    }

    protected static final long serialVersionUID = 1L;
    /**
     * Days per year, used to turn stall days into pasture days (TAGEPROJAHR minus stall days) in
     * the pasture nutrient methods, while those methods still divide by the literal 365.0.
     */
    private static final double TAGEPROJAHR = 365;

    public MutterschafBerech(MutterschafParamIn params) {
        super(params);
    }

    /**
     * Builds a new calculator around the given parameters through the constructor, so the new
     * instance reads its own parameter object.
     */
    @Override
    public MutterschafBerech createNew(MutterschafParamIn params) {
        return new MutterschafBerech(params);

    }

    /**
     * Market output per ewe and year: the primary revenue plus, when present, other marketable
     * money from the parameters and the total manure value from getWidueWertGesamt. Only a null
     * primary revenue makes the result null; the two additions are skipped when null. Example: a
     * primary revenue of 396.8 plus 5 other and 20 manure value gives 421.8.
     */
    @Override
    public Double getMarktLeistung() {
        if (this.getMarktLeistungPrimaer() == null) {
            return null;
        }
        Double d = this.getMarktLeistungPrimaer();
        if (param.getSonstMarktFaehigGeld() != null) {
            d = d + param.getSonstMarktFaehigGeld();
        }
        if (this.getWidueWertGesamt() != null) {
            d = d + this.getWidueWertGesamt();

        }
        return MathHelper.round(d, 2);
    }

    /**
     * Sum of cull-ewe, lamb and wool revenue per ewe and year, rounded to one decimal. All three
     * parts must be present, so a missing part makes the result null instead of counting as zero.
     * Example: 14.06 + 370.75 + 12.00 = 396.81, rounded to 396.8.
     */
    @Override
    public Double getMarktLeistungPrimaer() {
        if (this.getAltschafErloesJeSchafUndJahr() == null) {
            return null;
        }
        if (this.getLaemmerErloesJeSchafUndJahr() == null) {
            return null;
        }
        if (this.getWollErloes() == null) {
            return null;
        }
        return MathHelper.round(this.getAltschafErloesJeSchafUndJahr() + this.getLaemmerErloesJeSchafUndJahr() + this.getWollErloes(), 1);
    }

    @Override
    public String getGuelleArtText() {
        return null;
    }

    @Override
    public String getJaucheArtText() {
        return null;
    }

    /**
     * Reference unit for every per-animal figure in this class: one ewe (MS) per year, in short
     * and long form.
     */
    @Override
    public String getBetrachtungsEinheitKurz() {
        return "MS u. Jahr";
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "Mutterschaf und Jahr";
    }

    /**
     * The base class's general gross margin is gross margin II, after basic-feed costs have been
     * taken off.
     */
    @Override
    public Double getDeckungsBeitrag() {

        return this.getDeckungsBeitrag2();
    }

    /**
     * Gross margin I: the rounded variable revenue minus the summed variable costs, rounded to one
     * decimal. Example: 421.8 - 260.4 = 161.4.
     */
    @Override
    public Double getDeckungsBeitrag1() {
        if (getSumVarEinnahmen() == null) {
            return null;
        }
        if (this.getSumVarKosten() == null) {
            return null;
        }
        return MathHelper.round(this.getSumVarEinnahmen() - this.getSumVarKosten(), 1);
    }

    /**
     * Gross margin II takes the basic-feed costs (pasture plus fed forage for ewes and lambs) off
     * gross margin I; either one being null gives null. Example: 161.4 - 95.27 = 66.13, rounded to
     * 66.1.
     */
    @Override
    public Double getDeckungsBeitrag2() {
        if (getGrundFutterKostenGesamt() == null) {
            return null;
        }

        if (getDeckungsBeitrag1() == null) {
            return null;
        }
        return MathHelper.round(this.getDeckungsBeitrag1() - this.getGrundFutterKostenGesamt(), 1);

    }

    /**
     * Adds the variable cost items in the same order as the text from getSumVarKostenList. A
     * missing item counts as zero instead of making the total null. The two concentrate costs are
     * each rounded to one decimal before they are added, the other items go in as delivered, and
     * the final sum is rounded again. The ram, dog and seasonal-labour items are computed values;
     * the rest come from the parameters' Used values.
     */
    @Override
    public Double getSumVarKosten() {

        Double d = 0.0;
        if (this.getKraftFutterKostenAlttier() != null) {
            d = d + MathHelper.round(this.getKraftFutterKostenAlttier(), 1);
        }

        if (this.getKraftFutterKostenLamm() != null) {
            d = d + MathHelper.round(this.getKraftFutterKostenLamm(), 1);
        }

        if (this.param.getTierarztKost() != null) {
            d = d + this.param.getTierarztKost();
        }

        if (this.param.getKlauenpflegeKosten() != null) {
            d = d + this.param.getKlauenpflegeKosten();
        }

        if (getKostenDeckenGesamt() != null) {
            d = d + this.getKostenDeckenGesamt();
        }

        if (this.getEinstreuKosten() != null) {
            d = d + this.getEinstreuKosten();
        }

        if (this.param.getWassKostenUsed() != null) {
            d = d + this.param.getWassKostenUsed();
        }

        if (this.param.getMaschKostenUsed() != null) {
            d = d + this.param.getMaschKostenUsed();
        }

        if (this.param.getTiertransportKosten() != null) {
            d = d + this.param.getTiertransportKosten();
        }

        if (this.getHundehaltungKosten() != null) {
            d = d + this.getHundehaltungKosten();
        }

        if (this.getArbeitLohnkostenTempFremd() != null) {
            d = d + this.getArbeitLohnkostenTempFremd();
        }
        if (this.param.getDienstleistUsed() != null) {
            d = d + this.param.getDienstleistUsed();
        }

        if (this.param.getTskKostenUsed() != null) {
            d = d + this.param.getTskKostenUsed();
        }
        if (this.param.getSonstKostenUsed() != null) {
            d = d + this.param.getSonstKostenUsed();
        }

        return MathHelper.round(d, 1);

    }

    /**
     * HTML help text listing the variable cost items in the order getSumVarKosten adds them; the
     * seasonal worker label comes from getSaisonAkName. When a cost item is added to or removed
     * from the sum, this list needs the same change.
     */
    public String getSumVarKostenList() {
        return "<p>\n"
                + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n"
                + "&nbsp;&nbsp;&nbsp;Kraft- und Mineralfutter Alttiere, Böcke und Jungschafe<br/>\n"
                + "+ Kraft- und Mineralfutter Lämmer<br/>\n"
                + "+ Tierarzt, Medikamente, Hygiene<br/>\n"
                + "+ Klauenpflege, Schur<br/>\n"
                + "+ Decken<br/>\n"
                + "+ Einstreu<br/>\n"
                + "+ Wasser, Energie<br/>\n"
                + "+ Variable Maschinenkosten Stall<br/>\n"
                + "+ Tiertransport<br/>\n"
                + "+ Hundehaltung<br/>\n"
                + "+ Lohnkosten f&uuml;r " + this.getSaisonAkName() + "<br/>\n"
                + "+ Lohnarbeit und Dienstleistungen<br/>\n"
                + "+ Gebühren, Beiträge (Tierseuchenkasse, Spezialberatung usw.)<br/>\n"
                + "+ Sonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n";
    }

    /**
     * Variable revenue is just the market output rounded to one decimal; no further revenue items
     * are added here.
     */
    @Override
    public Double getSumVarEinnahmen() {
        return MathHelper.round(this.getMarktLeistung(), 1);
    }

    /**
     * Working capital is half of the variable costs; 260.4 gives 130.2.
     */
    @Override
    public Double getUmlaufKapital() {
        if (getSumVarKosten() == null) {
            return null;
        }

        return MathHelper.round(this.getSumVarKosten() / 2, 1);
    }

    /**
     * Same half-of-costs rule, but basic-feed costs count too; each half is taken before the two
     * are added. Example: 260.4 / 2 + 95.27 / 2 = 130.2 + 47.635 = 177.835, rounded to 177.8.
     */
    public Double getUmlaufKapitalMitGrundfutter() {
        if (getSumVarKosten() == null) {
            return null;
        }

        if (getGrundFutterKostenGesamt() == null) {
            return null;
        }
        return MathHelper.round((this.getSumVarKosten() / 2) + (this.getGrundFutterKostenGesamt() / 2), 1);
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader() {
        return "Hier";
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit() {
        return "Hier2";
    }

    /**
     * The further key figure for the fixed factor is the breed's final fattening weight, shown per
     * kg live weight according to the unit text; it is null when the breed parameters or that
     * weight are missing.
     */
    @Override
    public Double getWeiterKennzahlFestFaktor() {
        if (param.getRasseParams() == null) {
            return null;
        }
        if (param.getRasseParams().getMastendgewicht() == null) {
            return null;
        }
        return param.getRasseParams().getMastendgewicht().doubleValue();
    }

    /**
     * The full-cost covering price is the lamb price itself. The getter reads it from the
     * parameters, and the setter stores it there.
     */
    @Override
    public Double getVkDeckenderPreis() {
        return param.getLaemmerpreis();
    }

    /**
     * Writing here changes param, so every lamb revenue, gross margin and full-cost figure
     * computed afterwards uses the new price.
     */
    @Override
    public void setVkDeckenderPreis(Double preis) {
        param.setLaemmerpreis(preis);
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return "€/kg LG";
    }

    /**
     * Basic-feed cost per ewe and year: pasture plus fed forage, for adults and for lambs, and all
     * four parts must be present. With stall fattening the lamb pasture quantity is 0. Its cost
     * still needs a lamb pasture feed entry with a price, though, or the whole total is null.
     */
    public Double getGrundFutterKostenGesamt() {
        if (getWeideFutterKostenAlttier() == null) {
            return null;
        }
        if (getWeideFutterKostenLamm() == null) {
            return null;
        }
        if (getVorgelegtGrundFutterKostenGesamtAlttier() == null) {
            return null;
        }

        if (getVorgelegtGrundFutterKostenGesamtLamm() == null) {
            return null;
        }

        return MathHelper.round(getWeideFutterKostenAlttier() + getVorgelegtGrundFutterKostenGesamtAlttier() + getWeideFutterKostenLamm() + getVorgelegtGrundFutterKostenGesamtLamm(), 2);

    }

    /**
     * Fixed German help texts for single cost inputs; they contain HTML tags and entities and are
     * returned as they are.
     */
    public String getTiertransportKostenText() {
        return "Bei der Hütehaltung können Tiertransportkosten anfallen.";
    }

    public String getKlauenpflegeKostenText() {
        return "Kosten für Klauenpflege und Schur.";

    }

    public String getTierarztKostenText() {
        return "Neben der tierärztlichen Leistung sind auch die Kosten des Arzneimitteleinsatzes zu berücksichtigen sowie betriebseigene Vorsorge- bzw. Heilbehandlungen.";

    }

    public String getWasserEnergieKostenText() {
        return "Der Energieberdarf ist abhängig von der Länge der Stallhaltungsperiode. Das KTBL kalkuliert mit"
                + "einem Strombedarf von 56 kWh pro Tierplatz und Jahr bei Koppelhaltung und 12 kWh bei Hütehaltung."
                + "<br/>"
                + "<br/>"
                + "Der Tränkewasserbedarf richtet sich u. a. nach Lebendgewicht und Leistung der"
                + "Tiere sowie Temperatur und Fütterung. Dazu addiert sich noch der Nutzwasserbedarf für Reinigungen.<br/>"
                + "Das KTBL kalkuliert mit 1,88 m<sup>3</sup> pro Tierplatz und Jahr bei Koppelhaltung und 0,58 m<sup>3</sup> bei Hütehaltung.";

    }

    public String getVarMaschKostenText() {
        return "Diese Kostenposition beinhaltet zum Beispiel Aufwendungen für Reparaturen oder "
                + "Ersatzteilbeschaffungen an Aufstallungs-, Lüftungs-, Klima- und Entmistungstechnik sowie "
                + "die variablen Kosten der Futtervorlage.";
    }

    public String getTskText() {
        return "Der Beitrag zur Tierseuchenkasse beträgt z. B. in Bayern im Jahr 2024"
                + " für jedes mindestens zehn Monate alte Schaf 1,20 &euro; je Jahr. Weitere Beiträge "
                + "können für Versicherungen (z. B. Ertragsschaden- oder Betriebsunterbrechungs"
                + "versicherung, Weidehaftpflicht) und Verbände anfallen. Auch die Kosten für die"
                + " Tierkennzeichnung sind hier einzurechnen.";

    }

    /**
     * Returns the claw care and shearing cost from the parameters unchanged; the check only makes
     * the null case explicit.
     */
    public Double getKlauenpflegeKostenGesamt() {
        if (param.getKlauenpflegeKosten() == null) {
            return null;
        }
        return param.getKlauenpflegeKosten();

    }

    public Double getDeckungsBeitrag1PlusNichtMarktfaehig() {
        // A null gross margin is returned as null, whatever the extra amount.
        Double deckbeitrag = this.getDeckungsBeitrag1();
        if (deckbeitrag == null || this.getSonstNichtMarktFaehigGeld() == null) {

            return deckbeitrag;
        }

        return MathHelper.round(deckbeitrag + this.getSonstNichtMarktFaehigGeld(), 1);

    }

    public Double getDeckungsBeitrag2PlusNichtMarktfaehig() {
        Double deckbeitrag = this.getDeckungsBeitrag2();
        if (deckbeitrag == null || this.getSonstNichtMarktFaehigGeld() == null) {

            return deckbeitrag;
        }

        return MathHelper.round(deckbeitrag + this.getSonstNichtMarktFaehigGeld(), 1);
    }

    public String getDeckbeitr2ProWeiterKennzahlFestFaktorUeberschrift() {
        return "getDeckbeitr2ProWeiterKennzahlFestFaktorUeberschrift()";
    }

    public Double getDeckbeitr2ProWeiterKennzahlFestFaktor() {
        return 0.0;
    }

    /**
     * Widuewerte
     */
    public Double getWidueAnfallMistMutterschafStall() {
        // Ewe manure from the stall period: stall days times 0.73, spread over 365 days. Example:
        // 100 stall days give 100 × 0.73 / 365 = 0.2. MastParams must be set, because it is
        // dereferenced before the stall days are checked for null.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        return MathHelper.round(((double) param.getMastParams().getStallTage()) * 0.73 / 365.0, 2);

    }

    public Double getWidueBedarfEinstreuMutterschafStall() {
        // Bedding need of the ewe: stall days times 0.4, divided by 1000; 100 stall days give
        // 0.04.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        return MathHelper.round(((double) param.getMastParams().getStallTage()) * 0.4 / 1000.0, 2);

    }

    public Double getWidueAnfallNMutterschafWeide() {
        // Pasture days are the rest of the year, TAGEPROJAHR minus stall days, and the N amount
        // scales the yearly rate 14.17 by their share of the year. Example: 100 stall days leave
        // 265 pasture days, and 265 × 14.17 / 365 ≈ 10.29. More than 365 stall days would give a
        // negative amount.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        Double weideTage = TAGEPROJAHR - ((double) param.getMastParams().getStallTage());
        return MathHelper.round(weideTage * 14.17 / 365.0, 2);

    }

    public Double getWidueAnfallPMutterschafWeide() {
        // P counterpart of the ewe pasture amount with the rate 4.29; 265 pasture days give 265 ×
        // 4.29 / 365 ≈ 3.11.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        Double weideTage = TAGEPROJAHR - ((double) param.getMastParams().getStallTage());
        return MathHelper.round(weideTage * 4.29 / 365.0, 2);

    }

    public Double getWidueAnfallKMutterschafWeide() {
        // K counterpart with the rate 15.5; 265 pasture days give 265 × 15.5 / 365 ≈ 11.25.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        Double weideTage = TAGEPROJAHR - param.getMastParams().getStallTage();
        return MathHelper.round(weideTage * 15.5 / 365.0, 2);

    }

    public Double getWidueAnfallMistLammStall() {
        // Lamb manure in the stall: stall days per lamb times 0.38 over 365, times the lambs
        // raised per ewe. Example: 100 stall days and 1.51 lambs give 100 × 0.38 / 365 × 1.51 ≈
        // 0.16. With procedure code 1, getStalltageJeLamm returns 0, and so does this method.
        if (this.getStalltageJeLamm() == null) {
            return null;
        }
        if (this.getAnzahlLaemmerErzeugtJeMuttschaf() == null) {
            return null;
        }
        return MathHelper.round((this.getStalltageJeLamm() * 0.38) / 365.0 * this.getAnzahlLaemmerErzeugtJeMuttschaf(), 2);

    }

    public Double getWidueBedarfEinstreuLammStall() {
        // Bedding per lamb is stall days × 0.2 / 1000, scaled by the lambs per ewe; 100 days and
        // 1.51 lambs give 0.02 × 1.51 ≈ 0.03.
        if (this.getStalltageJeLamm() == null) {
            return null;
        }
        // A missing number of lambs gives null.
        if (this.getAnzahlLaemmerErzeugtJeMuttschaf() == null) {
            return null;
        }
        return MathHelper.round(this.getStalltageJeLamm() * 0.2 / 1000.0 * this.getAnzahlLaemmerErzeugtJeMuttschaf(), 2);

    }

    public Double getWidueAnfallNLammWeide() {
        // Lamb pasture days are all fattening days minus the stall days. With stall fattening this
        // leaves only the suckling weeks; with procedure 1 all fattening days count. Example: 170
        // fattening days and 100 stall days leave 70, giving 70 × 6.78 / 365 × 1.51 ≈ 1.96. The
        // pasture days are worked out before the lamb count is checked, but a null count still
        // returns null.
        if (this.getStalltageJeLamm() == null) {
            return null;
        }
        if (this.getMasttageLamm() == null) {
            return null;
        }
        Double weideTage = this.getMasttageLamm() - this.getStalltageJeLamm().doubleValue();
        if (this.getAnzahlLaemmerErzeugtJeMuttschaf() == null) {
            return null;
        }
        return MathHelper.round((weideTage * 6.78) / 365.0 * this.getAnzahlLaemmerErzeugtJeMuttschaf(), 2);

    }

    public Double getWidueAnfallPLammWeide() {
        // P counterpart for lambs with the rate 2.18; 70 pasture days and 1.51 lambs give about
        // 0.63.
        if (this.getStalltageJeLamm() == null) {
            return null;
        }
        if (this.getMasttageLamm() == null) {
            return null;
        }
        Double weideTage = this.getMasttageLamm() - this.getStalltageJeLamm().doubleValue();
        if (this.getAnzahlLaemmerErzeugtJeMuttschaf() == null) {
            return null;
        }
        return MathHelper.round((weideTage * 2.18) / 365.0 * this.getAnzahlLaemmerErzeugtJeMuttschaf(), 2);

    }

    public Double getWidueAnfallKLammWeide() {
        // K counterpart for lambs with the rate 7.42; 70 pasture days and 1.51 lambs give about
        // 2.15.
        if (this.getStalltageJeLamm() == null) {
            return null;
        }
        if (this.getMasttageLamm() == null) {
            return null;
        }
        Double weideTage = this.getMasttageLamm() - this.getStalltageJeLamm().doubleValue();
        if (this.getAnzahlLaemmerErzeugtJeMuttschaf() == null) {
            return null;
        }
        return MathHelper.round((weideTage * 7.42) / 365.0 * this.getAnzahlLaemmerErzeugtJeMuttschaf(), 2);

    }

    public Double getWidueAnfallMistBockStall() {
        // Ram share: the ewe manure rate applied to the ram and divided by the ram-to-ewe ratio,
        // so each ewe carries 1/ratio of a ram. Example: 100 stall days and a ratio of 25 give 0.2
        // / 25 = 0.008, rounded to 0.01.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        if (param.getBockZuMutterschafVerh() == null) {
            return null;
        }
        return MathHelper.round(((double) param.getMastParams().getStallTage()) / 365.0 * 0.73 * (1.0 / param.getBockZuMutterschafVerh()), 2);

    }

    public Double getWidueBedarfEinstreuBockStall() {
        // Ewe bedding formula divided by the ratio; 100 days and a ratio of 25 give 0.04 / 25 =
        // 0.0016, rounded to 0.0.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        if (param.getBockZuMutterschafVerh() == null) {
            return null;
        }
        return MathHelper.round((param.getMastParams().getStallTage()) * 0.4 / 1000 * (1.0 / param.getBockZuMutterschafVerh()), 2);

    }

    public Double getWidueAnfallNBockWeide() {
        // Ewe pasture N rate divided by the ratio; 265 pasture days and a ratio of 25 give 3755.05
        // / 25 / 365 ≈ 0.41.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        if (this.param.getBockZuMutterschafVerh() == null) {
            return null;
        }
        Double weideTage = TAGEPROJAHR - param.getMastParams().getStallTage();
        return MathHelper.round((weideTage * 14.17 * (1.0 / this.param.getBockZuMutterschafVerh()) / 365), 2);

    }

    public Double getWidueAnfallPBockWeide() {
        // P counterpart for the ram; 265 pasture days and a ratio of 25 give about 0.12.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        if (this.param.getBockZuMutterschafVerh() == null) {
            return null;
        }
        Double weideTage = TAGEPROJAHR - param.getMastParams().getStallTage();
        return MathHelper.round((weideTage * 4.29 * (1.0 / this.param.getBockZuMutterschafVerh()) / 365), 2);

    }

    public Double getWidueAnfallKBockWeide() {
        // K counterpart for the ram; 265 pasture days and a ratio of 25 give about 0.45.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        if (this.param.getBockZuMutterschafVerh() == null) {
            return null;
        }
        Double weideTage = TAGEPROJAHR - param.getMastParams().getStallTage();
        return MathHelper.round(weideTage * 15.5 * (1.0 / this.param.getBockZuMutterschafVerh()) / 365, 2);

    }

    public Double getWidueAnfallMistJungschafStall() {
        // Young sheep use the lamb rates (0.38 manure, 0.2 bedding, 6.78/2.18/7.42 on pasture),
        // but over the ewe's stall and pasture days, scaled by getZahlJungschafe. Example: 100
        // stall days and 0.22 young sheep give 100 / 365 × 0.38 × 0.22 ≈ 0.02.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        if (getZahlJungschafe() == null) {
            return null;
        }
        return MathHelper.round(param.getMastParams().getStallTage() / 365.0 * 0.38 * getZahlJungschafe(), 2);

    }

    public Double getWidueBedarfEinstreuJungschafStall() {
        // 100 stall days and 0.22 young sheep give 0.02 × 0.22 = 0.0044, rounded to 0.0.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        if (getZahlJungschafe() == null) {
            return null;
        }
        return MathHelper.round(param.getMastParams().getStallTage() * 0.2 / 1000 * getZahlJungschafe(), 2);

    }

    public Double getWidueAnfallNJungschafWeide() {
        // 265 pasture days and 0.22 young sheep give 265 × 6.78 × 0.22 / 365 ≈ 1.08.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        if (getZahlJungschafe() == null) {
            return null;
        }
        Double weideTage = TAGEPROJAHR - param.getMastParams().getStallTage();
        return MathHelper.round(weideTage * 6.78 * getZahlJungschafe() / 365, 2);

    }

    public Double getWidueAnfallPJungschafWeide() {
        // P counterpart; 265 days and 0.22 young sheep give about 0.35.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        if (getZahlJungschafe() == null) {
            return null;
        }
        Double weideTage = TAGEPROJAHR - param.getMastParams().getStallTage();
        return MathHelper.round(weideTage * 2.18 * getZahlJungschafe() / 365, 2);

    }

    public Double getWidueAnfallKJungschafWeide() {
        // K counterpart; 265 days and 0.22 young sheep give about 1.19.
        if (param.getMastParams().getStallTage() == null) {
            return null;
        }
        if (getZahlJungschafe() == null) {
            return null;
        }
        Double weideTage = TAGEPROJAHR - param.getMastParams().getStallTage();
        return MathHelper.round(weideTage * 7.42 * getZahlJungschafe() / 365, 2);

    }

    public Double getWidueAnfallMistGesamtStall() {
        // Stall manure of all four animal groups, so a total is only given when every group is
        // known. With the example inputs: 0.2 + 0.16 + 0.01 + 0.02 = 0.39.
        if (getWidueAnfallMistMutterschafStall() == null) {
            return null;
        }
        if (getWidueAnfallMistLammStall() == null) {
            return null;
        }
        if (getWidueAnfallMistBockStall() == null) {
            return null;
        }
        if (getWidueAnfallMistJungschafStall() == null) {
            return null;
        }
        return MathHelper.round(getWidueAnfallMistMutterschafStall() + getWidueAnfallMistLammStall() + getWidueAnfallMistBockStall() + getWidueAnfallMistJungschafStall(), 2);

    }

    public Double getWidueBedarfEinstreuGesamtStall() {
        // Bedding of all four groups; with the example inputs 0.04 + 0.03 + 0.0 + 0.0 = 0.07.
        if (getWidueBedarfEinstreuMutterschafStall() == null) {
            return null;
        }
        if (getWidueBedarfEinstreuLammStall() == null) {
            return null;
        }
        if (getWidueBedarfEinstreuBockStall() == null) {
            return null;
        }
        if (getWidueBedarfEinstreuJungschafStall() == null) {
            return null;
        }
        return MathHelper.round(getWidueBedarfEinstreuMutterschafStall() + getWidueBedarfEinstreuLammStall() + getWidueBedarfEinstreuBockStall() + getWidueBedarfEinstreuJungschafStall(), 2);

    }

    public Double getWidueBedarfEinstreuGesamtStallDt() {
        // Multiplies the bedding total by 10 for the figure in dt; 0.07 gives 0.7.
        if (getWidueBedarfEinstreuGesamtStall() == null) {
            return null;
        }
        return MathHelper.round(getWidueBedarfEinstreuGesamtStall() * 10.0, 2);
    }

    public Double getWidueAnfallNGesamtWeide() {
        // N on pasture from all four groups, e.g. 10.29 + 1.96 + 0.41 + 1.08 = 13.74. The value
        // methods below do not use this sum; they read the parameters' Used totals.
        if (getWidueAnfallNMutterschafWeide() == null) {
            return null;
        }
        if (getWidueAnfallNLammWeide() == null) {
            return null;
        }
        if (getWidueAnfallNBockWeide() == null) {
            return null;
        }
        if (getWidueAnfallNJungschafWeide() == null) {
            return null;
        }
        return MathHelper.round(getWidueAnfallNMutterschafWeide() + getWidueAnfallNLammWeide() + getWidueAnfallNBockWeide() + getWidueAnfallNJungschafWeide(), 2);

    }

    public Double getWidueAnfallPGesamtWeide() {
        // P on pasture from all four groups, e.g. 3.11 + 0.63 + 0.12 + 0.35 = 4.21.
        if (getWidueAnfallPMutterschafWeide() == null) {
            return null;
        }
        if (getWidueAnfallPLammWeide() == null) {
            return null;
        }
        if (getWidueAnfallPBockWeide() == null) {
            return null;
        }
        if (getWidueAnfallPJungschafWeide() == null) {
            return null;
        }
        return MathHelper.round(getWidueAnfallPMutterschafWeide() + getWidueAnfallPLammWeide() + getWidueAnfallPBockWeide() + getWidueAnfallPJungschafWeide(), 2);
    }

    public Double getWidueAnfallKGesamtWeide() {
        // K on pasture from all four groups, e.g. 11.25 + 2.15 + 0.45 + 1.19 = 15.04.
        if (getWidueAnfallKMutterschafWeide() == null) {
            return null;
        }
        if (getWidueAnfallKLammWeide() == null) {
            return null;
        }
        if (getWidueAnfallKBockWeide() == null) {
            return null;
        }
        if (getWidueAnfallKJungschafWeide() == null) {
            return null;
        }
        return MathHelper.round(getWidueAnfallKMutterschafWeide() + getWidueAnfallKLammWeide() + getWidueAnfallKBockWeide() + getWidueAnfallKJungschafWeide(), 2);

    }

    /**
     * Nährstoff-Wert N der Weide [€]
     */
    public Double getWiedueNaehrStoffWertNWeide() {
        // Value of usable pasture N: the usable percentage / 100 × the N amount from the
        // parameters' Used total × the N price the parameters give for the current period.
        // Example: 50% of 13.74 at a price of 1.2 gives 8.244, rounded to 8.2.
        if (param.getWidueAnfallNGesamtWeideUsed() == null) {
            return null;
        }
        if (param.getWidueWeideNutzbarN() == null) {
            return null;
        }
        if (getParam().getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null) {
            return null;
        }
        return MathHelper.round(param.getWidueWeideNutzbarN() / 100.0 * param.getWidueAnfallNGesamtWeideUsed() * getParam().getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst(), 1);

    }

    /**
     * Nährstoff-Wert P der Weide [€]
     */
    public Double getWiedueNaehrStoffWertPWeide() {
        // Same formula for P, using the P2O5 price on the P amount as given.
        if (param.getWidueAnfallPGesamtWeideUsed() == null) {
            return null;
        }
        if (param.getWidueWeideNutzbarP() == null) {
            return null;
        }
        if (getParam().getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null) {
            return null;
        }
        return MathHelper.round(param.getWidueWeideNutzbarP() / 100.0 * param.getWidueAnfallPGesamtWeideUsed() * getParam().getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(), 1);

    }

    /**
     * Nährstoff-Wert K der Weide [€]
     */
    public Double getWiedueNaehrStoffWertKWeide() {
        // Same formula for K, using the K2O price.
        if (param.getWidueAnfallKGesamtWeideUsed() == null) {
            return null;
        }
        if (param.getWidueWeideNutzbarK() == null) {
            return null;
        }
        if (getParam().getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null) {
            return null;
        }
        return MathHelper.round(param.getWidueWeideNutzbarK() / 100.0 * param.getWidueAnfallKGesamtWeideUsed() * getParam().getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst(), 1);

    }

    /**
     * Pasture nutrient value is the sum of the N, P and K values. If any part is null, this is
     * null, and getWidueWertGesamt then returns null under both approaches.
     */
    @Override
    public Double getWidueWeideNaehrwert() {
        if (getWiedueNaehrStoffWertNWeide() == null) {
            return null;
        }
        if (getWiedueNaehrStoffWertPWeide() == null) {
            return null;
        }
        if (getWiedueNaehrStoffWertKWeide() == null) {
            return null;
        }
        return MathHelper.round(getWiedueNaehrStoffWertNWeide() + getWiedueNaehrStoffWertPWeide() + getWiedueNaehrStoffWertKWeide(), 1);
    }

    /**
     * Mist-Wert im Stall / Mist-Anfall Stall / N-Gehalt (im Mittel) [kg/Tplatz]
     */
    public Double getWidueMistAnfallMistStallN() {
        // Stall manure nutrient amount: content per unit times the manure amount, both read from
        // the parameters rather than from the computed stall totals above; a content of 7.5 and 3
        // units of manure give 22.5.
        if (getParam().getWidueMistGehaltN() == null) {
            return null;
        }
        if (getParam().getWidueMistAnfall() == null) {
            return null;
        }

        return MathHelper.round((getParam().getWidueMistGehaltN()) * getParam().getWidueMistAnfall(), 1);

    }

    /**
     * Mist-Wert im Stall / Mist-Anfall Stall / P2O5-Gehalt (im Mittel) [kg/Tplatz]
     */
    public Double getWidueMistAnfallMistStallP() {
        // Same product for P2O5, and the next method does it for K2O.
        if (getParam().getWidueMistGehaltP2O5() == null) {
            return null;
        }
        if (getParam().getWidueMistAnfall() == null) {
            return null;
        }

        return MathHelper.round((getParam().getWidueMistGehaltP2O5()) * getParam().getWidueMistAnfall(), 1);

    }

    /**
     * Mist-Wert im Stall / Mist-Anfall Stall / K2O-Gehalt (im Mittel) [kg/Tplatz]
     */
    public Double getWidueMistAnfallMistStallK() {
        if (getParam().getWidueMistGehaltK2O() == null) {
            return null;
        }
        if (getParam().getWidueMistAnfall() == null) {
            return null;
        }

        return MathHelper.round((getParam().getWidueMistGehaltK2O()) * getParam().getWidueMistAnfall(), 1);

    }

    /**
     * Mist-Wert im Stall / Nährstoff-Wert im Stall / N-Wert [€]
     */
    public Double getWidueNaehrStoffWertNStall() {
        // Value of usable N in stall manure: usable percentage / 100 × the N amount × the N price;
        // 40% of 22.5 at 1.2 gives 10.8.
        if (getWidueMistAnfallMistStallN() == null) {
            return null;
        }
        if (getParam().getWidueMistNutzbarN() == null) {
            return null;
        }
        if (getParam().getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null) {
            return null;
        }

        return MathHelper.round((getParam().getWidueMistNutzbarN() / 100.0 * getWidueMistAnfallMistStallN() * getParam().getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()), 1);

    }

    /**
     * Mist-Wert im Stall / Nährstoff-Wert im Stall / P-Wert [€]
     */
    public Double getWidueNaehrStoffWertPStall() {
        if (getWidueMistAnfallMistStallP() == null) {
            return null;
        }
        if (getParam().getWidueMistNutzbarP2O5() == null) {
            return null;
        }
        if (getParam().getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null) {
            return null;
        }

        return MathHelper.round((getParam().getWidueMistNutzbarP2O5() / 100.0 * getWidueMistAnfallMistStallP() * getParam().getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()), 1);

    }

    /**
     * Mist-Wert im Stall / Nährstoff-Wert im Stall / K-Wert [€]
     */
    public Double getWidueNaehrStoffWertKStall() {
        if (getWidueMistAnfallMistStallK() == null) {
            return null;
        }
        if (getParam().getWidueMistNutzbarK2O() == null) {
            return null;
        }
        if (getParam().getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null) {
            return null;
        }

        return MathHelper.round((getParam().getWidueMistNutzbarK2O() / 100.0 * getWidueMistAnfallMistStallK() * getParam().getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()), 1);

    }

    /**
     * Mist-Wert im Stall / Nährstoff-Wert im Stall / Nährstoff-Gesamtwert
     */
    public Double getWidueNaehrStoffWertStall() {
        // Sum of the stall N, P and K values; any null part gives null.
        if (getWidueNaehrStoffWertNStall() == null) {
            return null;
        }
        if (getWidueNaehrStoffWertPStall() == null) {
            return null;
        }
        if (getWidueNaehrStoffWertKStall() == null) {
            return null;
        }

        return MathHelper.round(getWidueNaehrStoffWertNStall() + getWidueNaehrStoffWertPStall() + getWidueNaehrStoffWertKStall(), 1);

    }

    /**
     * Mist-Wert im Stall / Ausbringungs-Kosten Stall
     */
    public Double getWidueMistAusbringKosten() {
        // Spreading cost is a fixed rate per unit of manure times the manure amount; 4.0 × 3 gives
        // 12.0.
        if (getParam().getWidueMistAusbringKostFest() == null) {
            return null;
        }
        if (getParam().getWidueMistAnfall() == null) {
            return null;
        }

        return MathHelper.round(getParam().getWidueMistAusbringKostFest() * getParam().getWidueMistAnfall(), 2);

    }

    /**
     * Mist-Wert im Stall / Mist-Wert Stall
     */
    public Double getWidueMistWert() {
        // Net stall manure value: nutrient value minus spreading cost, e.g. 18.5 - 12.0 = 6.5. The
        // result is negative when spreading costs more than the nutrients are worth.
        if (getWidueMistAusbringKosten() == null) {
            return null;
        }
        if (getWidueNaehrStoffWertStall() == null) {
            return null;
        }

        return MathHelper.round(getWidueNaehrStoffWertStall() - getWidueMistAusbringKosten(), 2);

    }

    /**
     * Total manure value used by getMarktLeistung. Approach 1 returns the farm-specific value from
     * the parameters as it is; any other approach adds the stall manure value to the pasture
     * nutrient value, without rounding the sum. The pasture value is checked before the approach
     * is chosen, so even under approach 1 a missing pasture price makes the total null.
     */
    @Override
    public Double getWidueWertGesamt() {
        if (getParam().getWidueBerechnungsAnsatz() == null) {
            return null;
        }
        if (getWidueWeideNaehrwert() == null) {
            return null;
        }

        if (getParam().getWidueBerechnungsAnsatz() == 1) {
            return getParam().getWidueBetriebsIndividuell();
        }

        if (this.getWidueMistWert() == null) {
            return null;
        }

        return this.getWidueMistWert() + getWidueWeideNaehrwert();

    }

    /**
     * Energiebedarf
     */
    public Double getEnergiebedarfMutterschafErhaltungDefault() {
        // Default yearly maintenance energy of a ewe: 0.4831 × weight^0.7357 per day, times 365,
        // rounded to whole numbers. Example: 70 kg gives about 0.4831 × 22.77 × 365 ≈ 4016.
        if (param.getRasseParams() == null) {
            return null;
        }
        if (param.getRasseParams().getMutterschafGewicht() == null) {
            return null;
        }
        return MathHelper.round(0.4831 * Math.pow(param.getRasseParams().getMutterschafGewicht(), 0.7357) * 365, 0);
    }

    public Double getEnergiebedarfMutterschafLeistungDefault() {
        // Default yearly performance energy per ewe. Any missing input throws a
        // NullPointerException during unboxing, and the catch turns it into null. For each lambing
        // it adds 0.0392 × weight^1.1163 × 60 to the daily suckling need times the suckling days
        // (weaning weeks × 7), and the sum is multiplied by the lambings per year.
        try {
            Double absetzalter = param.getMastParams().getAbsetzalter().doubleValue();
            Double lammungen = param.getRasseParams().getLammungen().doubleValue();
            Double mutterschafGewicht = param.getRasseParams().getMutterschafGewicht().doubleValue();
            Double laemmerverlustquote = param.getRasseParams().getLaemmerverlustquote();
            Double anteilZwillingsgeburten = param.getRasseParams().getAnteilZwillingsgeburten();

            // Surviving lambs per lambing beyond one, e.g. 1.4 × 0.9 - 1 = 0.26 for 40% twins and
            // 10% loss, which makes the daily suckling need 7.3 + 0.26 × 4.0 = 8.34. A high loss
            // rate makes this negative and pushes the need below the single-lamb figure.
            Double ueberlebendenMehrLaemmer = (1 + anteilZwillingsgeburten / 100) * ((100 - laemmerverlustquote) / 100) - 1;
            Double energieBedarfSaeugenEinling = 7.3;//MJ ME/Tag
            Double energieBedarfSaeugenZwilling = 11.3;
            Double energieMehrBedarfSaeugenZweitesLamm = (energieBedarfSaeugenZwilling - energieBedarfSaeugenEinling);

            return MathHelper.round((0.0392 * Math.pow(mutterschafGewicht, 1.1163) * 60
                    + (energieBedarfSaeugenEinling + ueberlebendenMehrLaemmer * energieMehrBedarfSaeugenZweitesLamm) * absetzalter * 7) * lammungen, 0);

        } catch (NullPointerException npe) {
            return null;
        }

    }

    /**
     * Yearly ewe energy from the maintenance and performance values stored in the parameters; this
     * sum does not call the two Default methods above.
     */
    public Double getEnergiebedarfMutterschaf() {
        if (param.getEnergiebedarfMutterschafErhaltung() == null) {
            return null;
        }
        if (param.getEnergiebedarfMutterschafLeistung() == null) {
            return null;
        }
        return MathHelper.round(param.getEnergiebedarfMutterschafErhaltung() + param.getEnergiebedarfMutterschafLeistung(), 0);
    }

    /**
     * Returns the lamb need with the feed-loss surcharge, rounded. The ewe need must also be
     * non-null, although it is not part of the result.
     */
    public Double getEngergiebedarfLammOhneMilch() {
        if (getEnergiebedarfMutterschaf() == null) {
            return null;
        }
        if (getEnergiebedarfLammMitZuschlag() == null) {
            return null;
        }

        return MathHelper.round(getEnergiebedarfLammMitZuschlag(), 0);
    }

//Die Anzahl Böcke ist von Böcken zu Mutterschafen abhängig:
    public Double getEnergiebedarfBock() {
        // Ram energy per ewe: the ram's yearly need divided by the ratio; 3000 per year and a
        // ratio of 25 give 120.
        if (param.getBockZuMutterschafVerh() == null) {
            return null;
        }

        if (param.getEnergiebedarfBockJeJahr() == null) {
            return null;
        }
        return MathHelper.round(param.getEnergiebedarfBockJeJahr() / param.getBockZuMutterschafVerh(), 0);
    }

    /**
     * Fixed default daily lamb energy of 13.0.
     */
    public Double getEnergiebedarfLammDefault() {
        return 13.0;
    }

    /**
     * Adult and young-sheep need per ewe: the ewe, plus the ram share, plus the young-sheep share,
     * and each must be present. Example: 7000 + 120 + 474 = 7594.
     */
    public Double getEnergiebedarfAlttiereUndJungschafe() {
        if (getEnergiebedarfMutterschaf() == null) {
            return null;
        }

        if (getEnergiebedarfBock() == null) {
            return null;
        }

        if (getEnergiebedarfJungschaf() == null) {
            return null;
        }

        return MathHelper.round(getEnergiebedarfMutterschaf() + getEnergiebedarfBock() + getEnergiebedarfJungschaf(), 0);
    }

    // Zuschlag für Futterverluste
    public Double getEnergiebedarfAlttiereUndJungschafeMitZuschlag() {
        // Adds the adult feed-loss percentage; 10% turns 7594 into 8353.4, rounded to 8353.
        if (getEnergiebedarfAlttiereUndJungschafe() == null) {
            return null;
        }

        if (param.getFutterVerlustAlttiere() == null) {
            return null;
        }
        return MathHelper.round(getEnergiebedarfAlttiereUndJungschafe() * (1 + param.getFutterVerlustAlttiere() / 100.0), 0);
    }

    public Double getEnergiebedarfLammEinLamm() {
        // Main-fattening energy per lamb: main-fattening days times the daily need from the
        // parameters, so the suckling weeks are left out; 100 days × 13 = 1300.
        if (getMasttageLammNurHauptmast() == null) {
            return null;
        }

        if (param.getEnergiebedarfLammJeTag() == null) {
            return null;
        }
        return MathHelper.round(getMasttageLammNurHauptmast() * param.getEnergiebedarfLammJeTag(), 0);
    }

    public Double getEnergiebedarfLammOhneZuschlag() {
        // Lamb need per ewe: 1300 × 1.51 lambs = 1963.
        if (getEnergiebedarfLammEinLamm() == null) {
            return null;
        }
        if (getAnzahlLaemmerErzeugtJeMuttschaf() == null) {
            return null;
        }
        return MathHelper.round(getEnergiebedarfLammEinLamm() * getAnzahlLaemmerErzeugtJeMuttschaf(), 0);
    }

    public Double getEnergiebedarfLammOhneZuschlagNachMilch() {
        // Lamb need after taking off the energy covered by milk, e.g. 1963 - 408.2 = 1554.8,
        // rounded to 1555. It turns negative when the milk figure is larger than the need.
        if (getEnergiebedarfLammOhneZuschlag() == null) {
            return null;
        }
        if (getEnergiebedarfLammMilchAbdeckung() == null) {
            return null;
        }

        return MathHelper.round(getEnergiebedarfLammOhneZuschlag() - getEnergiebedarfLammMilchAbdeckung(), 0);
    }

    public Double getEnergiebedarfLammMitZuschlag() {
        // Lamb need with the feed-loss surcharge; 1963 with 5% gives 2061.15, rounded to 2061. The
        // pasture calculations use this value, not the value after milk.
        if (getEnergiebedarfLammOhneZuschlag() == null) {
            return null;
        }
        if (param.getFutterVerlustLamm() == null) {
            return null;
        }
        return MathHelper.round(getEnergiebedarfLammOhneZuschlag() * (1 + param.getFutterVerlustLamm() / 100.0), 0);
    }

    public Double getEnergiebedarfJungschafEinJungschaf() {
        // Rearing energy per young sheep: rearing days × daily need; 196 × 11 = 2156.
        if (getAufzuchttageJungschafe() == null) {
            return null;
        }
        if (param.getEnergiebedarfNachzuchtJungschafeJeTag() == null) {
            return null;
        }
        return MathHelper.round(getAufzuchttageJungschafe() * param.getEnergiebedarfNachzuchtJungschafeJeTag(), 0);
    }

    public Double getEnergiebedarfJungschaf() {
        // Scaled by the young sheep per ewe: 2156 × 0.22 = 474.32, rounded to 474.
        if (getEnergiebedarfJungschafEinJungschaf() == null) {
            return null;
        }
        if (getZahlJungschafe() == null) {
            return null;
        }
        return MathHelper.round(getEnergiebedarfJungschafEinJungschaf() * getZahlJungschafe(), 0);
    }

    /**
     * Concentrate energy for adults, summed over components as amount × days × energy per kg fresh
     * matter; components whose energy is null or not positive are skipped. Unlike
     * getKraftFutterEnergieGesamtAlttier, it multiplies the fields itself, does not round, and
     * does not check the list for null, so a null list throws. The three methods that follow apply
     * the same rule to the forage and lamb lists.
     */
    public Double getEnergieDurchKraftfutterAlttiere() {
        Double sum = 0.0;
        for (FutterKomponente fk : this.param.getFutMittelKraftFutterAlttiere()) {
            if (fk.getEnergieMjmeRindProKgFm() != null && fk.getEnergieMjmeRindProKgFm() > 0) {
                sum += fk.getAnteilMenge() * fk.getAnzahlTage() * fk.getEnergieMjmeRindProKgFm();
            }
        }
        return sum;

    }

    public Double getEnergieDurchGrundfutterAlttiere() {
        Double sum = 0.0;
        for (FutterKomponente fk : this.param.getFutMittelGrundFutterAlttiere()) {
            if (fk.getEnergieMjmeRindProKgFm() != null && fk.getEnergieMjmeRindProKgFm() > 0) {
                sum += fk.getAnteilMenge() * fk.getAnzahlTage() * fk.getEnergieMjmeRindProKgFm();
            }
        }
        return sum;

    }

    public Double getEnergieDurchKraftfutterLamm() {
        Double sum = 0.0;
        for (FutterKomponente fk : this.param.getFutMittelKraftFutterLamm()) {
            if (fk.getEnergieMjmeRindProKgFm() != null && fk.getEnergieMjmeRindProKgFm() > 0) {
                sum += fk.getAnteilMenge() * fk.getAnzahlTage() * fk.getEnergieMjmeRindProKgFm();
            }
        }
        return sum;

    }

    public Double getEnergieDurchGrundfutterLamm() {
        Double sum = 0.0;
        for (FutterKomponente fk : this.param.getFutMittelGrundFutterLamm()) {
            if (fk.getEnergieMjmeRindProKgFm() != null && fk.getEnergieMjmeRindProKgFm() > 0) {
                sum += fk.getAnteilMenge() * fk.getAnzahlTage() * fk.getEnergieMjmeRindProKgFm();
            }
        }
        return sum;

    }

    public Double getEnergieDurchWeideAlttiere() {
        // Adult energy left for pasture. Unlike getWeideFutterEnergieGesamtAlttier it is not
        // floored at zero, so a surplus of fed energy shows up as a negative value.
        if (getEnergiebedarfAlttiereUndJungschafeMitZuschlag() == null) {
            return null;
        }
        if (getEnergieDurchKraftfutterAlttiere() == null) {
            return null;
        }
        if (getEnergieDurchGrundfutterAlttiere() == null) {
            return null;
        }
        return MathHelper.round(getEnergiebedarfAlttiereUndJungschafeMitZuschlag() - (getEnergieDurchKraftfutterAlttiere() + getEnergieDurchGrundfutterAlttiere()), 0);
    }

    /**
     * Lamb counterpart, again without the zero floor.
     */
    public Double getEnergieDurchWeideLamm() {
        if (getEnergiebedarfLammMitZuschlag() == null) {
            return null;
        }
        if (getEnergieDurchKraftfutterLamm() == null) {
            return null;
        }
        if (getEnergieDurchGrundfutterLamm() == null) {
            return null;
        }
        return MathHelper.round(getEnergiebedarfLammMitZuschlag() - (getEnergieDurchKraftfutterLamm() + getEnergieDurchGrundfutterLamm()), 0);
    }

    /**
     * All lamb days up to slaughter: main-fattening days plus the suckling days; 100 days and 10
     * weeks give 170.
     */
    public Integer getMasttageLamm() {
        if (param.getRasseParams() == null) {
            return null;
        }
        if (param.getMastParams() == null) {
            return null;
        }
        if (getMasttageLammNurHauptmast() == null) {
            return null;
        }
        if (param.getMastParams().getAbsetzalter() == null) {
            return null;
        }
        // Absetzalter in Wochen
        return (int) MathHelper.round(getMasttageLammNurHauptmast().intValue() + (param.getMastParams().getAbsetzalter().intValue() * 7), 0);
    }

    /**
     * Main-fattening days from weaning to final weight: weight gain × 1000 / daily gain. Both
     * weights are cut to whole kg by intValue before they are subtracted. Example: 45 kg final
     * weight, 20 kg at weaning and 250 g a day give 25 × 1000 / 250 = 100 days.
     */
    public Integer getMasttageLammNurHauptmast() {
        if (param.getRasseParams() == null) {
            return null;
        }
        if (param.getMastParams() == null) {
            return null;
        }
        if (param.getMastParams().getAbsetzgewicht() == null) {
            return null;
        }
        if (param.getRasseParams().getMastendgewicht() == null) {
            return null;
        }

        if (param.getMastParams().getTaeglicheZunahme() == null) {
            return null;
        }

        // Gewichtszunahme in kg, tägliche Zunahme in g
        Integer zunahmeMast = param.getRasseParams().getMastendgewicht().intValue() - param.getMastParams().getAbsetzgewicht().intValue();
        return (int) MathHelper.round(zunahmeMast * 1000.0 / param.getMastParams().getTaeglicheZunahme().doubleValue(), 0);

    }

    /**
     * Rearing days of a young sheep after the lamb fattening period: first lambing age × 30.5
     * minus all lamb fattening days. First mating at 7 months gives 12 months, and 366 - 170 =
     * 196.
     */
    public Double getAufzuchttageJungschafe() {
        if (getMasttageLamm() == null) {
            return null;
        }
        if (getErstlammung() == null) {
            return null;
        }
        // Erstlammung in Monaten
        return MathHelper.round((getErstlammung() * 30.5) - getMasttageLamm(), 0);
    }

    /**
     * Young sheep to rear per ewe and year: the replacement rate as a fraction times a surcharge
     * for young-sheep losses; 20% replacement and 10% losses give 0.2 × 1.1 = 0.22.
     */
    public Double getZahlJungschafe() {
        if (param.getRasseParams()
                == null) {
            return null;
        }
        if (getBestandsergaenzungsQuote()
                == null) {
            return null;
        }
        if (param.getRasseParams().getJungschafVerlustquote() == null) {
            return null;
        }
        return MathHelper.round((getBestandsergaenzungsQuote() / 100.0) * ((100.0 + getParam().getRasseParams().getJungschafVerlustquote()) / 100.0), 2);

    }

    /**
     * Yearly replacement rate in percent from the average use period: 1 / years × 100, so 5 years
     * give 20.0.
     */
    public Double getBestandsergaenzungsQuote() {
        if (param.getRasseParams() == null) {
            return null;
        }
        if (param.getRasseParams().getDurchschnittlicheNutzungsdauer() == null) {
            return null;
        }
        return MathHelper.round(1.0 / param.getRasseParams().getDurchschnittlicheNutzungsdauer() * 100, 1);
    }

    /**
     * Energy covered by milk per ewe and year. G120 is the surviving lambs per lambing, (1 +
     * twins) × (1 - loss). No input is null-checked here, so a missing breed or fattening value
     * throws a NullPointerException.
     */
    public Double getEnergiebedarfLammMilchAbdeckung() {
        Double C79 = param.getRasseParams().getAnteilZwillingsgeburten();
        Double C80 = param.getRasseParams().getLaemmerverlustquote();
        Double F122 = param.getRasseParams().getLammungen();
        Double F118 = 4.3; //Milchbedarf Lamm MJ ME/Tag
        Double C119 = 1.0;
        Double G120 = (1 + C79 / 100) * ((100 - C80) / 100);
        Double F121 = (double) param.getMastParams().getAbsetzalter().intValue();
        Double H121 = F121 * 7;
        Double D125, D126, D127, D128;
        // Up to one surviving lamb per lambing counts in full, and each lamb above one counts
        // half. Example: 40% twins, 10% loss, 10 weeks and 1.2 lambings give G120 = 1.26, D125 =
        // 1.13, and 4.3 × 1.13 × 70 × 1.2 ≈ 408.2.
        if (G120 <= 1) {
            D125 = C119 * G120;
        } else {
            D125 = 1 + (G120 - 1) * 0.5;
        }

        D126 = F118 * D125;
        D127 = D126 * H121;
        D128 = D127 * F122;
        return MathHelper.round(D128, 1);
    }

    /**
     * Lambs sold per ewe: lambs raised minus the young sheep kept; 1.51 - 0.22 = 1.29.
     */
    public Double getAnzahlLaemmerVerkauftJeMuttschaf() {
        if (this.getAnzahlLaemmerErzeugtJeMuttschaf() == null) {
            return null;
        }
        if (this.getZahlJungschafe() == null) {
            return null;
        }
        Double erg = this.getAnzahlLaemmerErzeugtJeMuttschaf() - this.getZahlJungschafe();
        return MathHelper.round(erg, 2);

    }

    /**
     * Lambs raised per ewe and year: lambings × (1 + twin share) × (1 - loss share); 1.2 × 1.4 ×
     * 0.9 = 1.512, rounded to 1.51.
     */
    public Double getAnzahlLaemmerErzeugtJeMuttschaf() {
        if (param.getRasseParams() == null) {
            return null;
        }
        if (param.getRasseParams().getLammungen() == null) {
            return null;
        }
        if (param.getRasseParams().getAnteilZwillingsgeburten() == null) {
            return null;
        }
        if (param.getRasseParams().getLaemmerverlustquote() == null) {
            return null;
        }
        Double erg = getParam().getRasseParams().getLammungen() * ((100.0 + getParam().getRasseParams().getAnteilZwillingsgeburten()) / 100.0) * ((100.0 - getParam().getRasseParams().getLaemmerverlustquote()) / 100.0);
        return MathHelper.round(erg, 2);
    }

    /**
     * Stall days of all lambs per ewe: 1.51 lambs × 100 stall days = 151; the rounded double is
     * cut to an int.
     */
    public Integer getStalltageLammJeMutterschaf() {
        if (getStalltageJeLamm() == null) {
            return null;
        }

        if (getAnzahlLaemmerErzeugtJeMuttschaf() == null) {
            return null;
        }

        Double stalltageLammJeMutterschaf
                = MathHelper.round((getAnzahlLaemmerErzeugtJeMuttschaf()) * getStalltageJeLamm(), 0);
        return stalltageLammJeMutterschaf.intValue();
    }

    /**
     * Stall days per lamb: all fattening days minus the suckling days, which equals the
     * main-fattening days, floored at zero and set to 0 for procedure code 1.
     */
    public Integer getStalltageJeLamm() {

        if (getMasttageLamm() == null) {
            return null;
        }

        if (param.getMastParams() == null) {
            return null;
        }

        if (param.getMastParams().getAbsetzalter() == null) {
            return null;
        }

        Double stalltageJeLamm = MathHelper.round(getMasttageLamm() - (param.getMastParams().getAbsetzalter() * 7.0), 0);

        // The difference is negative when the weaning weight is above the final weight; the floor
        // then returns 0.
        if (stalltageJeLamm < 0) {
            return 0;

        }
        // This check runs after the floor and unboxes the procedure code, so the code must not be
        // null once the earlier checks have passed.
        if (param.getMutterschafMastVerfKz() == 1) {
            return 0;

        }

        return stalltageJeLamm.intValue();
    }

    /**
     * Only the first-mating age is null-checked, so null breed parameters throw here.
     */
    public Double getErstlammung() {
        if (param.getRasseParams().getErstdeckung() == null) {
            return null;
        }
        // Erstdeckung plus fünf Monate Trächtigkeit
        return MathHelper.round(param.getRasseParams().getErstdeckung() + 5, 1);

    }

    /**
     * Grundfutterbedarf
     */
    public Double getVorgelegtGrundFutterKostenGesamtAlttier() {
        // Fed-forage cost for adults: each listed component's cost, looked up by its code and
        // summed with nulls skipped, so an empty list gives 0. The lookup returns the first entry
        // with a code, so two entries sharing a code both add the first entry's cost.
        if (this.param.getFutMittelGrundFutterAlttiere() == null) {
            return null;
        }
        double sum = 0;
        for (FutterKomponente o : this.param.getFutMittelGrundFutterAlttiere()) {
            if (this.getVorgelegtGrundFutterKostenForFutterAlttier(o.getKomponenteKz()) != null) {
                sum = sum + this.getVorgelegtGrundFutterKostenForFutterAlttier(o.getKomponenteKz());

            }
        }
        return MathHelper.round(sum, 2);
    }

    /**
     * Lamb counterpart with the same lookup-by-code and null-skipping rules.
     */
    public Double getVorgelegtGrundFutterKostenGesamtLamm() {
        if (this.param.getFutMittelGrundFutterLamm() == null) {
            return null;
        }
        double sum = 0;
        for (FutterKomponente o : this.param.getFutMittelGrundFutterLamm()) {
            if (this.getVorgelegtGrundFutterKostenForFutterLamm(o.getKomponenteKz()) != null) {
                sum = sum + this.getVorgelegtGrundFutterKostenForFutterLamm(o.getKomponenteKz());

            }
        }
        return MathHelper.round(sum, 2);
    }

    /**
     * Fed-forage energy for adults, summed per component and rounded to whole numbers, while the
     * costs keep two decimals.
     */
    public Double getVorgelegtGrundFutterEnergieGesamtAlttier() {
        if (this.param.getFutMittelGrundFutterAlttiere() == null) {
            return null;
        }
        double sum = 0;
        for (FutterKomponente o : this.param.getFutMittelGrundFutterAlttiere()) {
            // The per-component energy can be null; like the cost totals, these energy totals
            // skip null entries.
            if (this.getVorgelegtGrundFutterEnergieForFutterAlttier(o.getKomponenteKz()) != null) {
                sum = sum + this.getVorgelegtGrundFutterEnergieForFutterAlttier(o.getKomponenteKz());
            }
        }
        return MathHelper.round(sum, 0);
    }

    public Double getVorgelegtGrundFutterEnergieGesamtLamm() {
        if (this.param.getFutMittelGrundFutterLamm() == null) {
            return null;
        }
        double sum = 0;
        for (FutterKomponente o : this.param.getFutMittelGrundFutterLamm()) {
            if (this.getVorgelegtGrundFutterEnergieForFutterLamm(o.getKomponenteKz()) != null) {
                sum = sum + this.getVorgelegtGrundFutterEnergieForFutterLamm(o.getKomponenteKz());
            }
        }
        return MathHelper.round(sum, 0);
    }

    /**
     * Cost of one fed-forage component: its quantity in dt times the used price per dt fresh
     * matter; 3 dt at 12.50 gives 37.50. Only the first component with the code counts, and an
     * unknown code gives null.
     */
    public Double getVorgelegtGrundFutterKostenForFutterAlttier(int futterKz) {

        if (this.param.getFutMittelGrundFutterAlttiere() == null) {
            return null;
        }
        for (FutterKomponente o : this.param.getFutMittelGrundFutterAlttiere()) {
            if (o.getKomponenteKz() == futterKz) {
                return MathHelper.round(this.getVorgelegtGrundFutterMengeForFutterAlttier(futterKz) * o.getPreisProDtFmUsed(), 2);
            }
        }
        return null;

    }

    public Double getVorgelegtGrundFutterKostenForFutterLamm(int futterKz) {

        if (this.param.getFutMittelGrundFutterLamm() == null) {
            return null;
        }
        for (FutterKomponente o : this.param.getFutMittelGrundFutterLamm()) {
            if (o.getKomponenteKz() == futterKz) {
                return MathHelper.round(this.getVorgelegtGrundFutterMengeForFutterLamm(futterKz) * o.getPreisProDtFmUsed(), 2);
            }
        }
        return null;

    }

    /**
     * Quantity of one component: daily amount × days / 100, e.g. 2 × 150 / 100 = 3.0, which is dt
     * when the amount is given in kg.
     */
    public Double getVorgelegtGrundFutterMengeForFutterAlttier(int futterKz) {

        if (this.param.getFutMittelGrundFutterAlttiere() == null) {
            return null;
        }
        for (FutterKomponente o : this.param.getFutMittelGrundFutterAlttiere()) {
            if (o.getKomponenteKz() == futterKz) {
                return MathHelper.round((o.getAnteilMenge() * o.getAnzahlTage()) / 100.0, 2);
            }

        }
        return null;

    }

    public Double getVorgelegtGrundFutterMengeForFutterLamm(int futterKz) {

        if (this.param.getFutMittelGrundFutterLamm() == null) {
            return null;
        }
        for (FutterKomponente o : this.param.getFutMittelGrundFutterLamm()) {
            if (o.getKomponenteKz() == futterKz) {
                return MathHelper.round((o.getAnteilMenge() * o.getAnzahlTage()) / 100.0, 2);
            }
        }

        return null;

    }

    /**
     * Energy of one component over all its days, as computed by the component itself. Null energy
     * content gives null, which the totals skip. Zero content gives 0.0 without asking the
     * component.
     */
    public Double getVorgelegtGrundFutterEnergieForFutterAlttier(int futterKz) {
        if (this.param.getFutMittelGrundFutterAlttiere() == null) {
            return null;
        }
        for (FutterKomponente o : this.param.getFutMittelGrundFutterAlttiere()) {
            if (o.getKomponenteKz() == futterKz) {

                if (o.getEnergieMjmeRindProKgFm() == null) {
                    return null;
                }
                if (o.getEnergieMjmeRindProKgFm() == 0) {
                    return 0.0;
                }
                return o.getKomponenteEnergieAlleTage();

            }
        }
        return null;
    }

    public Double getVorgelegtGrundFutterEnergieForFutterLamm(int futterKz) {
        if (this.param.getFutMittelGrundFutterLamm() == null) {
            return null;
        }
        for (FutterKomponente o : this.param.getFutMittelGrundFutterLamm()) {
            if (o.getKomponenteKz() == futterKz) {

                if (o.getEnergieMjmeRindProKgFm() == null) {
                    return null;
                }
                if (o.getEnergieMjmeRindProKgFm() == 0) {
                    return 0.0;
                }
                return o.getKomponenteEnergieAlleTage();

            }
        }
        return null;
    }

    /**
     * Kraftfutterbedarf
     */
    public Double getKraftFutterKostenAlttier() {
        // Concentrate cost for adults, summed per component like the forage costs; getSumVarKosten
        // rounds it to one decimal again before adding it.
        if (this.param.getFutMittelKraftFutterAlttiere() == null) {
            return null;
        }

        double sum = 0;
        for (FutterKomponente o : this.param.getFutMittelKraftFutterAlttiere()) {
            if (this.getKraftFutterKostenForFutterAlttier(o.getKomponenteKz()) != null) {
                sum = sum + this.getKraftFutterKostenForFutterAlttier(o.getKomponenteKz());
            }

        }
        return MathHelper.round(sum, 2);
    }

    public Double getKraftFutterKostenLamm() {
        if (this.param.getFutMittelKraftFutterLamm() == null) {
            return null;
        }

        double sum = 0;
        for (FutterKomponente o : this.param.getFutMittelKraftFutterLamm()) {
            if (this.getKraftFutterKostenForFutterLamm(o.getKomponenteKz()) != null) {
                sum = sum + this.getKraftFutterKostenForFutterLamm(o.getKomponenteKz());
            }
        }
        return MathHelper.round(sum, 2);
    }

    /**
     * Concentrate energy total, rounded to whole numbers. The lookup for each component has no
     * zero-energy shortcut, unlike the forage lookup.
     */
    public Double getKraftFutterEnergieGesamtAlttier() {
        if (this.param.getFutMittelKraftFutterAlttiere() == null) {
            return null;
        }

        double sum = 0;
        for (FutterKomponente o : this.param.getFutMittelKraftFutterAlttiere()) {
            if (this.getKraftFutterEnergieForFutterAlttier(o.getKomponenteKz()) != null) {
                sum = sum + this.getKraftFutterEnergieForFutterAlttier(o.getKomponenteKz());
            }
        }
        return MathHelper.round(sum, 0);
    }

    public Double getKraftFutterEnergieGesamtLamm() {
        if (this.param.getFutMittelKraftFutterLamm() == null) {
            return null;
        }

        double sum = 0;
        for (FutterKomponente o : this.param.getFutMittelKraftFutterLamm()) {
            if (this.getKraftFutterEnergieForFutterLamm(o.getKomponenteKz()) != null) {
                sum = sum + this.getKraftFutterEnergieForFutterLamm(o.getKomponenteKz());
            }
        }
        return MathHelper.round(sum, 0);
    }

    public Double getKraftFutterKostenForFutterAlttier(int futterKz) {
        if (this.param.getFutMittelKraftFutterAlttiere() == null) {
            return null;
        }

        for (FutterKomponente o : this.param.getFutMittelKraftFutterAlttiere()) {
            if (o.getKomponenteKz() == futterKz) {
                return MathHelper.round(this.getKraftFutterMengeForFutterAlttier(futterKz) * o.getPreisProDtFmUsed(), 2);
            }
        }
        return null;

    }

    public Double getKraftFutterKostenForFutterLamm(int futterKz) {
        if (this.param.getFutMittelKraftFutterLamm() == null) {
            return null;
        }

        for (FutterKomponente o : this.param.getFutMittelKraftFutterLamm()) {
            if (o.getKomponenteKz() == futterKz) {
                return MathHelper.round(this.getKraftFutterMengeForFutterLamm(futterKz) * o.getPreisProDtFmUsed(), 2);
            }
        }
        return null;

    }

    public Double getKraftFutterMengeForFutterAlttier(int futterKz) {

        if (this.param.getFutMittelKraftFutterAlttiere() == null) {
            return null;
        }

        for (FutterKomponente o : this.param.getFutMittelKraftFutterAlttiere()) {
            if (o.getKomponenteKz() == futterKz) {
                return MathHelper.round((o.getAnteilMenge() * o.getAnzahlTage()) / 100.0, 2);
            }
        }
        return null;

    }

    public Double getKraftFutterMengeForFutterLamm(int futterKz) {

        if (this.param.getFutMittelKraftFutterLamm() == null) {
            return null;
        }

        for (FutterKomponente o : this.param.getFutMittelKraftFutterLamm()) {
            if (o.getKomponenteKz() == futterKz) {
                return MathHelper.round((o.getAnteilMenge() * o.getAnzahlTage()) / 100.0, 2);
            }
        }
        return null;

    }

    /**
     * Null is returned only for null energy content; zero content still goes through
     * getKomponenteEnergieAlleTage.
     */
    public Double getKraftFutterEnergieForFutterAlttier(int futterKz) {
        if (this.param.getFutMittelKraftFutterAlttiere() == null) {
            return null;
        }

        for (FutterKomponente o : this.param.getFutMittelKraftFutterAlttiere()) {
            if (o.getKomponenteKz() == futterKz) {

                if (o.getEnergieMjmeRindProKgFm() == null) {
                    return null;
                }

                return o.getKomponenteEnergieAlleTage();
            }
        }
        return null;
    }

    public Double getKraftFutterEnergieForFutterLamm(int futterKz) {
        if (this.param.getFutMittelKraftFutterLamm() == null) {
            return null;
        }

        for (FutterKomponente o : this.param.getFutMittelKraftFutterLamm()) {
            if (o.getKomponenteKz() == futterKz) {

                if (o.getEnergieMjmeRindProKgFm() == null) {
                    return null;
                }
                return o.getKomponenteEnergieAlleTage();

            }
        }
        return null;
    }

    /**
     * Weidefutter Bedarf
     */
    public Double getWeideFutterKostenAlttier() {

        // Pasture cost for adults: pasture quantity in dt times the used price of the paddock
        // pasture feed when MutterschafHaltungKz is 0, and of the herded pasture feed otherwise;
        // 0.85 dt at 3.00 gives 2.55.
        if (getWeideFutterMengeAlttier() == null) {
            return null;
        }

        // Any non-zero code picks herding, and a null code throws when it is unboxed.
        if (param.getMutterschafHaltungKz() == 0) {

            if (param.getFutMittelWeideKoppelAlttiere() == null) {
                return null;
            }

            if (param.getFutMittelWeideKoppelAlttiere().getPreisProDtFmUsed() == null) {
                return null;
            }

            return MathHelper.round(this.getWeideFutterMengeAlttier() * param.getFutMittelWeideKoppelAlttiere().getPreisProDtFmUsed(), 2);
        } else {
            if (param.getFutMittelWeideHueteAlttiere() == null) {
                return null;
            }

            if (param.getFutMittelWeideHueteAlttiere().getPreisProDtFmUsed() == null) {
                return null;
            }

            return MathHelper.round(this.getWeideFutterMengeAlttier() * param.getFutMittelWeideHueteAlttiere().getPreisProDtFmUsed(), 2);
        }

    }

    /**
     * Pasture quantity in dt: the energy left for pasture divided by the energy per kg fresh
     * matter, then by 100. Example: 850 at 10 per kg is 85 kg, or 0.85 dt.
     */
    public Double getWeideFutterMengeAlttier() {

        if (getWeideFutterEnergieGesamtAlttier() == null) {
            return null;
        }

        if (param.getMutterschafHaltungKz() == 0) {
            if (param.getFutMittelWeideKoppelAlttiere() == null) {
                return null;
            }

            if (param.getFutMittelWeideKoppelAlttiere().getEnergieMjmeRindProKgFm() == null) {
                return null;
            }
            double menge = this.getWeideFutterEnergieGesamtAlttier() / param.getFutMittelWeideKoppelAlttiere().getEnergieMjmeRindProKgFm() / 100;
            return MathHelper.round(menge, 2);

        } else {
            if (param.getFutMittelWeideHueteAlttiere() == null) {
                return null;
            }

            if (param.getFutMittelWeideHueteAlttiere().getEnergieMjmeRindProKgFm() == null) {
                return null;
            }
            double menge = this.getWeideFutterEnergieGesamtAlttier() / param.getFutMittelWeideHueteAlttiere().getEnergieMjmeRindProKgFm() / 100;
            return MathHelper.round(menge, 2);
        }

    }

    /**
     * Uses the same paddock-or-herding choice as for adults. Without pasture fattening the
     * quantity is 0, and so is the cost, but a missing lamb pasture feed entry or price still
     * gives null.
     */
    public Double getWeideFutterKostenLamm() {
        if (getWeideFutterMengeLamm() == null) {
            return null;
        }
        if (param.getMutterschafHaltungKz() == 0) {
            if (param.getFutMittelWeideKoppelLamm() == null) {
                return null;
            }

            if (param.getFutMittelWeideKoppelLamm().getPreisProDtFmUsed() == null) {
                return null;
            }

            return MathHelper.round(this.getWeideFutterMengeLamm() * param.getFutMittelWeideKoppelLamm().getPreisProDtFmUsed(), 2);

        } else {
            if (param.getFutMittelWeideHueteLamm() == null) {
                return null;
            }

            if (param.getFutMittelWeideHueteLamm().getPreisProDtFmUsed() == null) {
                return null;
            }
            return MathHelper.round(this.getWeideFutterMengeLamm() * param.getFutMittelWeideHueteLamm().getPreisProDtFmUsed(), 2);

        }

    }

    /**
     * Lamb pasture quantity, checked in this order: null energy gives null, a procedure other than
     * 1 gives 0.0, and only then is the feed for the holding code needed. A null procedure code
     * throws at the != comparison.
     */
    public Double getWeideFutterMengeLamm() {

        if (getWeideFutterEnergieGesamtLamm() == null) {
            return null;
        }

        if (param.getMutterschafMastVerfKz() != 1) {  // nur bei Mastverfahren mit Weide
            return 0.0;
        }

        if (param.getMutterschafHaltungKz() == 0) {
            if (param.getFutMittelWeideKoppelLamm() == null) {
                return null;
            }

            if (param.getFutMittelWeideKoppelLamm().getEnergieMjmeRindProKgFm() == null) {
                return null;
            }
            double menge = this.getWeideFutterEnergieGesamtLamm() / param.getFutMittelWeideKoppelLamm().getEnergieMjmeRindProKgFm() / 100;
            return MathHelper.round(menge, 2);

        } else {
            if (param.getFutMittelWeideHueteLamm() == null) {
                return null;
            }

            if (param.getFutMittelWeideHueteLamm().getEnergieMjmeRindProKgFm() == null) {
                return null;
            }
            double menge = this.getWeideFutterEnergieGesamtLamm() / param.getFutMittelWeideHueteLamm().getEnergieMjmeRindProKgFm() / 100;
            return MathHelper.round(menge, 2);
        }

    }

    /**
     * Energy left for pasture: the adult need with surcharge minus concentrate and fed forage,
     * rounded and floored at 0 so that surplus feeding never gives a negative quantity or cost.
     * Example: 8353 - (900 + 6603) = 850; with 8000 fed instead, the result is 0.0.
     */
    public Double getWeideFutterEnergieGesamtAlttier() {

        if (getKraftFutterEnergieGesamtAlttier() == null) {
            return null;
        }

        if (getVorgelegtGrundFutterEnergieGesamtAlttier() == null) {
            return null;
        }

        if (getEnergiebedarfAlttiereUndJungschafeMitZuschlag() == null) {
            return null;
        }

        Double weideFutterAlttier = MathHelper.round(getEnergiebedarfAlttiereUndJungschafeMitZuschlag() - (getKraftFutterEnergieGesamtAlttier()
                + getVorgelegtGrundFutterEnergieGesamtAlttier()), 0);

        if (weideFutterAlttier < 0) {
            return 0.0;
        }

        return weideFutterAlttier;
    }

    /**
     * Lamb counterpart. When fed energy exceeds the need, the surplus only shows in
     * getFutterEnergieDifferenzLamm.
     */
    public Double getWeideFutterEnergieGesamtLamm() {
        if (getKraftFutterEnergieGesamtLamm() == null) {
            return null;
        }

        if (getVorgelegtGrundFutterEnergieGesamtLamm() == null) {
            return null;
        }

        if (getEnergiebedarfLammMitZuschlag() == null) {
            return null;
        }

        Double weideFutterLamm = MathHelper.round(getEnergiebedarfLammMitZuschlag() - (getKraftFutterEnergieGesamtLamm()
                + getVorgelegtGrundFutterEnergieGesamtLamm()), 0);

        if (weideFutterLamm < 0) {
            return 0.0;
        }

        return weideFutterLamm;
    }

    /**
     * Fed energy minus lamb need, without the zero floor. A positive value means concentrate and
     * forage supply more than needed; a negative one is the gap left for pasture, e.g. 1800 fed
     * and 2061 needed give -261.
     */
    public Double getFutterEnergieDifferenzLamm() {
        if (getKraftFutterEnergieGesamtLamm() == null) {
            return null;
        }

        if (getVorgelegtGrundFutterEnergieGesamtLamm() == null) {
            return null;
        }

        if (getEnergiebedarfLammMitZuschlag() == null) {
            return null;
        }

        return MathHelper.round(getKraftFutterEnergieGesamtLamm()
                + getVorgelegtGrundFutterEnergieGesamtLamm()
                - getEnergiebedarfLammMitZuschlag(), 0);
    }

    /**
     * Basic-feed cost for adults alone: pasture plus fed forage, the same two parts
     * getGrundFutterKostenGesamt adds for adults.
     */
    public Double getGrundFutterKostenGesamtAlttier() {
        if (getWeideFutterKostenAlttier() == null) {
            return null;
        }
        if (getVorgelegtGrundFutterKostenGesamtAlttier() == null) {
            return null;
        }

        return MathHelper.round(getWeideFutterKostenAlttier() + getVorgelegtGrundFutterKostenGesamtAlttier(), 2);
    }

    public Double getGrundFutterKostenGesamtLamm() {

        if (getWeideFutterKostenLamm() == null) {
            return null;
        }
        if (getVorgelegtGrundFutterKostenGesamtLamm() == null) {
            return null;
        }

        return MathHelper.round(getWeideFutterKostenLamm() + getVorgelegtGrundFutterKostenGesamtLamm(), 2);

    }

    /**
     * Basic-feed energy for adults: pasture plus fed forage, rounded to two decimals.
     */
    public Double getGrundFutterEnergieGesamtAlttier() {
        if (getWeideFutterEnergieGesamtAlttier() == null) {
            return null;
        }
        if (getVorgelegtGrundFutterEnergieGesamtAlttier() == null) {
            return null;
        }
        return MathHelper.round(getWeideFutterEnergieGesamtAlttier() + getVorgelegtGrundFutterEnergieGesamtAlttier(), 2);
    }

    /**
     * Sums getGrobFutterMengeForKomponente over every component in getVkGrundFutter; for each
     * component that method already adds the adult and lamb quantities. Components without a
     * quantity are skipped.
     */
    public Double getGrobFutterMengeGesamtAlttier() {

        Double value = null;

        for (FutterKomponente fk : this.param.getVkGrundFutter()) {
            Double menge = getGrobFutterMengeForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }

        return MathHelper.round(value, 2);
    }

    /**
     * Without pasture fattening only the fed forage counts, and it is returned without the null
     * checks and rounding below.
     */
    public Double getGrundFutterEnergieGesamtLamm() {
        if (param.getMutterschafMastVerfKz() != 1) { // nur bei Mastverfahren mit Weide
            return getVorgelegtGrundFutterEnergieGesamtLamm();
        }

        if (getWeideFutterEnergieGesamtLamm() == null) {
            return null;
        }
        if (getVorgelegtGrundFutterEnergieGesamtLamm() == null) {
            return null;
        }

        return MathHelper.round(getWeideFutterEnergieGesamtLamm() + getVorgelegtGrundFutterEnergieGesamtLamm(), 2);
    }

    public Double getGrobFutterMengeGesamtLamm() {
        Double value = null;

        for (FutterKomponente fk : this.param.getVkGrundFutter()) {
            Double menge = getGrobFutterMengeForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }

        return MathHelper.round(value, 2);

    }

    /**
     * Forage quantity in dt for one component code, adults and lambs together. The two pasture
     * codes are computed from energy rather than listed; only the one matching
     * MutterschafHaltungKz gets the quantity, and the other gets 0.0. Any other code adds the
     * listed adult and lamb amounts. If only one side lists the code, that side's amount is
     * returned, and the result is null only when neither list has the code.
     */
    @Override
    public Double getGrobFutterMengeForKomponente(int komponenteKz) {

        if (komponenteKz == 927) {  // Koppelweide
            if (param.getMutterschafHaltungKz() == 0) {  // Koppelhaltung
                // Both pasture quantities are unboxed for this sum, so a null adult or lamb
                // quantity throws instead of returning null.
                return this.getWeideFutterMengeAlttier() + this.getWeideFutterMengeLamm();
            } else {
                return 0.0;
            }
        }
        else if (komponenteKz == 928) {  // Hüteweide
            if (param.getMutterschafHaltungKz() == 1) {  // Hütehaltung
                return this.getWeideFutterMengeAlttier() + this.getWeideFutterMengeLamm();
            } else {
                return 0.0;
            }

        } else {
            // Either lookup is null when its list is null or does not contain the code.
            Double mengeAlttier = this.getVorgelegtGrundFutterMengeForFutterAlttier(komponenteKz);
            Double mengeLamm = this.getVorgelegtGrundFutterMengeForFutterLamm(komponenteKz);
            if (mengeAlttier == null) {
                return mengeLamm;
            } else {
                if (mengeLamm == null) {
                    return mengeAlttier;
                } else {
                    return MathHelper.round(mengeAlttier + mengeLamm, 2);
                }
            }
        }
    }

    /**
     * Total feed cost for adults: basic feed plus concentrate, e.g. 120.40 + 45.30 = 165.70; the
     * lamb method below follows the same rule.
     */
    public Double getFutterKostenAlttier() {
        if (getGrundFutterKostenGesamtAlttier() == null) {
            return null;
        }
        if (getKraftFutterKostenAlttier() == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterKostenGesamtAlttier() + getKraftFutterKostenAlttier(), 2);
    }

    public Double getFutterKostenLamm() {
        if (getGrundFutterKostenGesamtLamm() == null) {
            return null;
        }
        if (getKraftFutterKostenLamm() == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterKostenGesamtLamm() + getKraftFutterKostenLamm(), 2);
    }

    /**
     * Energie
     */
    public Double getFutterEnergieGesamtAlttier() {
        // Total feed energy for adults. The lamb counterpart uses getGrundFutterEnergieGesamtLamm,
        // which leaves pasture out without pasture fattening.
        if (getGrundFutterEnergieGesamtAlttier() == null) {
            return null;
        }
        if (getKraftFutterEnergieGesamtAlttier() == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterEnergieGesamtAlttier() + getKraftFutterEnergieGesamtAlttier(), 2);
    }

    public Double getFutterEnergieGesamtLamm() {
        if (getGrundFutterEnergieGesamtLamm() == null) {
            return null;
        }
        if (getKraftFutterEnergieGesamtLamm() == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterEnergieGesamtLamm() + getKraftFutterEnergieGesamtLamm(), 2);
    }

    /**
     * Leistungen
     */
    public Double getWollErloes() {
        // Wool revenue per ewe: amount × price from the breed parameters; 4 × 3.00 = 12.00.
        if (param.getRasseParams() == null) {
            return null;
        }
        if (param.getRasseParams().getWollmenge() == null) {
            return null;
        }
        if (param.getRasseParams().getWollpreis() == null) {
            return null;
        }

        return MathHelper.round(param.getRasseParams().getWollmenge() * param.getRasseParams().getWollpreis(), 2);

    }

    /**
     * Cull-ewe revenue per ewe and year: revenue per cull ewe × the replacement share × the share
     * of ewes not lost. Example: 74.00 × 0.20 × 0.95 = 14.06.
     */
    public Double getAltschafErloesJeSchafUndJahr() {
        if (param.getRasseParams() == null) {
            return null;
        }
        if (this.getAltschafErloes() == null) {
            return null;
        }
        if (this.getBestandsergaenzungsQuote() == null) {
            return null;
        }
        if (param.getRasseParams().getAltschafverlustQuote() == null) {
            return null;
        }

        Double jeJahr = this.getAltschafErloes() * (this.getBestandsergaenzungsQuote() / 100) * ((100.0 - param.getRasseParams()
                .getAltschafverlustQuote()) / 100.0);
        return MathHelper.round(jeJahr, 2);

    }

    /**
     * Revenue per cull ewe: slaughter price × ewe weight minus marketing costs; 1.20 × 70 - 10 =
     * 74.00.
     */
    public Double getAltschafErloes() {
        if (param.getRasseParams() == null) {
            return null;
        }
        if (param.getRasseParams().getSchlachtschafpreis() == null) {
            return null;
        }
        if (param.getRasseParams().getVermarktungskosten() == null) {
            return null;
        }

        if (param.getRasseParams().getMutterschafGewicht() == null) {
            return null;
        }

        return MathHelper.round(param.getRasseParams().getSchlachtschafpreis() * param.getRasseParams().getMutterschafGewicht() - param.getRasseParams().getVermarktungskosten(), 2);

    }

    /**
     * Lamb revenue per ewe: net revenue per lamb × lambs sold; 287.40 × 1.29 = 370.746, rounded to
     * 370.75.
     */
    public Double getLaemmerErloesJeSchafUndJahr() {
        if (this.getLaemmerErloes() == null) {
            return null;
        }
        if (this.getAnzahlLaemmerVerkauftJeMuttschaf() == null) {
            return null;
        }
        return MathHelper.round(this.getLaemmerErloes() * this.getAnzahlLaemmerVerkauftJeMuttschaf(), 2);

    }

    /**
     * Net revenue per lamb: lamb price × billing weight minus the breed's upfront costs; 7.00 ×
     * 43.2 - 15 = 287.40. The price stored by setVkDeckenderPreis enters the results here.
     */
    public Double getLaemmerErloes() {
        if (param.getRasseParams() == null) {
            return null;
        }
        if (param.getLaemmerpreis() == null) {
            return null;
        }

        if (param.getRasseParams().getVorkosten() == null) {
            return null;
        }

        Double E61 = param.getLaemmerpreis();
        // This value can be null even when the checks above pass (for example, when the shrink is
        // missing), and the result is then null.
        Double E62 = getVerrechnungsgewicht();
        if (E62 == null) {
            return null;
        }
        Double E63 = param.getRasseParams().getVorkosten();
        return MathHelper.round(E61 * E62 - E63, 2);

    }

    /**
     * Billing weight: the final fattening weight less the shrink percentage; 45 kg with 4% gives
     * 43.2.
     */
    public Double getVerrechnungsgewicht() {

        if (param.getRasseParams() == null) {
            return null;
        }
        if (param.getRasseParams().getMastendgewicht() == null) {
            return null;
        }
        if (param.getRasseParams().getNuechterung() == null) {
            return null;
        }

        return MathHelper.round(param.getRasseParams().getMastendgewicht()
                * ((100.0 - param.getRasseParams().getNuechterung()) / 100.0), 1);
    }

    /**
     * Mehrwertsteuer
     */
    public String getAltschafPreisMwstText() {
        // VAT texts for the cull-ewe and wool prices through the base class formatters; breed
        // parameters must be set, as they are not null-checked here.
        return getMwstText(param.getRasseParams().getAltschafPreisMwst());
    }

    public String getAltschafPreisMwstTextSimple() {
        return getMwstTextSimple(param.getRasseParams().getAltschafPreisMwst());
    }

    public String getWollPreisMwstText() {
        return getMwstText(param.getRasseParams().getWollPreisMwst());
    }

    public String getWollPreisMwstTextSimple() {
        return getMwstTextSimple(param.getRasseParams().getWollPreisMwst());
    }

    /**
     * Vollkostenrechnung
     */
    @Override
    public Double getVkGrobFutterAnsatzForKomponente(int komponenteKz) {
        // Interest charge for one forage component: its quantity times the used interest rate per
        // dt from the full-cost forage list; 3 dt at 0.80 gives 2.40. It is null when the quantity
        // is missing, the code is not listed, or the first matching entry has no rate.
        Double menge = getGrobFutterMengeForKomponente(komponenteKz);
        if (menge == null) {
            return null;
        }

        for (FutterKomponente fk : this.param.getVkGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getZinsansatzProDtFmUsed() != null) {
                    return MathHelper.round(menge * fk.getZinsansatzProDtFmUsed(), 2);
                } else {
                    return null;
                }
            }
        }
        return null;

    }

    /**
     * Profit-and-loss cost of one component: quantity × the used full cost per dt, with the same
     * null rules; 3 dt at 9.00 gives 27.00.
     */
    @Override
    public Double getVkGrobFutterGuVKostenForKomponente(int komponenteKz) {
        Double menge = getGrobFutterMengeForKomponente(komponenteKz);
        if (menge == null) {
            return null;
        }
        for (FutterKomponente fk : this.param.getVkGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getVollkostProDtFmUsed() != null) {
                    return MathHelper.round(menge * fk.getVollkostProDtFmUsed(), 2);
                } else {
                    return null;
                }
            }
        }
        return null;

    }

    /**
     * Full cost of a component: profit-and-loss cost plus interest charge, e.g. 27.00 + 2.40 =
     * 29.40; if either is missing, the result is null.
     */
    @Override
    public Double getVkGrobFutterVollKostenForKomponente(int komponenteKz) {
        if (getVkGrobFutterGuVKostenForKomponente(komponenteKz) == null) {
            return null;
        }
        if (getVkGrobFutterAnsatzForKomponente(komponenteKz) == null) {
            return null;
        }

        return MathHelper.round(getVkGrobFutterGuVKostenForKomponente(komponenteKz)
                + getVkGrobFutterAnsatzForKomponente(komponenteKz), 2);
    }

    /**
     * Market-price cost of a component: quantity × the used market price per dt; 3 dt at 11.00
     * gives 33.00.
     */
    @Override
    public Double getVkGrobFutterMarktpreisKostenForKomponente(int komponenteKz) {
        Double menge = getGrobFutterMengeForKomponente(komponenteKz);
        if (menge == null) {
            return null;
        }
        for (FutterKomponente fk : this.param.getVkGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getMarktPreisProDtFmUsed() != null) {
                    return MathHelper.round(menge * fk.getMarktPreisProDtFmUsed(), 2);
                } else {
                    return null;
                }
            }
        }
        return null;

    }

    /**
     * Total forage quantity over the full-cost list. Components without a quantity are skipped,
     * and the running total stays null until the first component that has one.
     */
    @Override
    public Double getGrobFutterMengeGesamt() {
        Double value = null;

        for (FutterKomponente fk : this.param.getVkGrundFutter()) {
            Double menge = getGrobFutterMengeForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }

        return MathHelper.round(value, 2);

    }

    /**
     * Total forage cost under the chosen valuation (see getVkGrobFutterKostenForKomponente). Null
     * entries are skipped, and the total is null only when no component gives a value; unlike the
     * quantity total, this sum is not rounded.
     */
    public Double getVkGrobFutterKostenGesamt() {
        Double value = null;

        for (FutterKomponente fk : this.param.getVkGrundFutter()) {
            Double menge = getVkGrobFutterKostenForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }

        return value;

    }

    /**
     * Same summing rule, over the profit-and-loss costs; the method that follows does it over the
     * market-price costs.
     */
    public Double getVkGrobFutterKostenGesamtGuV() {
        Double value = null;

        for (FutterKomponente fk : this.param.getVkGrundFutter()) {
            Double menge = getVkGrobFutterGuVKostenForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }

        return value;

    }

    public Double getVkGrobFutterKostenGesamtMarktpreis() {
        Double value = null;

        for (FutterKomponente fk : this.param.getVkGrundFutter()) {
            Double menge = getVkGrobFutterMarktpreisKostenForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }

        return value;

    }

    /**
     * Sum of the interest charges of all components with nulls skipped; getVkAnsaetze adds it only
     * for calculation type 2.
     */
    @Override
    public Double getGrundFutterVkZinsAnsaetzeGesamt() {
        Double value = null;

        for (FutterKomponente fk : this.param.getVkGrundFutter()) {
            Double menge = getVkGrobFutterAnsatzForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }

        return value;

    }

    /**
     * Full forage cost over all components: interest charges plus profit-and-loss costs, e.g. 2.40
     * + 27.00 = 29.40 for a single component.
     */
    public Double getGrundFutterVkVollkostenGesamt() {
        if (getGrundFutterVkZinsAnsaetzeGesamt() == null) {
            return null;
        }

        if (getVkGrobFutterKostenGesamtGuV() == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt() + getVkGrobFutterKostenGesamtGuV(), 2);
    }

    /**
     * Picks the valuation for a component: type 2 uses profit-and-loss costs, and any other
     * non-null type uses market prices. A null type gives null for every component, and so a null
     * forage total.
     */
    public Double getVkGrobFutterKostenForKomponente(int komponenteKz) {
        if (param.getVkGrobFutterBerechnungArt() == null) {
            return null;
        }

        if (param.getVkGrobFutterBerechnungArt() == 2) {
            return getVkGrobFutterGuVKostenForKomponente(komponenteKz);
        } else {
            return getVkGrobFutterMarktpreisKostenForKomponente(komponenteKz);
        }

    }

    /**
     * Fixed costs without charges: the base class value plus the forage cost total rounded to one
     * decimal, e.g. 80.00 + 33.00 = 113.00. A null forage total leaves the base value as it is; a
     * null base value is replaced by the forage total alone.
     */
    @Override
    public Double getVkFestkostenOhneAnsaetze() {
        Double result = super.getVkFestkostenOhneAnsaetze();

        if (this.getVkGrobFutterKostenGesamt() != null) {
            if (result == null) {
                result = MathHelper.round(this.getVkGrobFutterKostenGesamt(), 1);
            } else {
                result = result + MathHelper.round(this.getVkGrobFutterKostenGesamt(), 1);
            }
        }

        return MathHelper.round(result, 2);
    }

    @Override
    public Double getDeckungsBeitragForVollkost() {
        return this.getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Anna Muster, Max Beispiel";
    }

    /**
     * Ram cost per ewe and year: purchase price minus old-ram price plus old-ram marketing costs,
     * raised by the ram loss percentage, then divided by the ram's years of use and by the
     * ram-to-ewe ratio. Example: (800 - 150 + 20) × 1.05 / 3 / 25 = 9.38.
     */
    public Double getKostenDeckenGesamt() {
        if (param.getRasseParams() == null) {
            return null;
        }

        if (param.getRasseParams().getBockPreis() == null) {
            return null;
        }

        if (param.getBockNutzungsdauer() == null) {
            return null;
        }

        if (param.getRasseParams().getAltbockpreis() == null) {
            return null;
        }

        if (param.getAltbockvermarktungskosten() == null) {
            return null;
        }

        if (param.getRasseParams().getBockVerlust() == null) {
            return null;
        }

        if (param.getBockZuMutterschafVerh() == null) {
            return null;
        }

        return MathHelper.round(((param.getRasseParams().getBockPreis() - param.getRasseParams().getAltbockpreis() + param.getAltbockvermarktungskosten())
                * (1 + param.getRasseParams().getBockVerlust() / 100.0))
                / param.getBockNutzungsdauer() / param.getBockZuMutterschafVerh(), 2);
    }

    /**
     * Dog cost per ewe: purchase price per year of use plus yearly food, shared over the sheep per
     * dog; (1500 / 10 + 300) / 500 = 0.90.
     */
    public Double getHundehaltungKosten() {

        if (param.getHundepreis() == null) {
            return null;
        }

        if (param.getHundNutzungsdauer() == null) {
            return null;
        }

        if (param.getHundefutter() == null) {
            return null;
        }

        if (param.getRasseParams() == null) {
            return null;
        }

        if (param.getRasseParams().getSchafeProHund() == null) {
            return null;
        }

        return MathHelper.round((param.getHundepreis() / param.getHundNutzungsdauer()
                + param.getHundefutter()) / param.getRasseParams().getSchafeProHund(), 2);

    }

    @Override
    public String getArbeitbedarfHilfeText() {
        return "Der AKh-Bedarf je Mutterschaf ist abhängig von Haltungsform, Bestandsgröße und Mechanisierungsgrad. Er beinhaltet "
                + "neben der eigentlichen Tierbetreuung (u.a. Füttern ab Futterlager) auch das "
                + "Herdenmanagement und anteilige Arbeiten für die Betriebsführung. Die "
                + "Ausbringung des Wirtschaftsdüngers ist in der Vorbelegung nicht im AKh-Bedarf "
                + "enthalten, da von einer überbetrieblichen Ausbringung ausgegangen wird. "
                + "Ebenso ist die Futtergewinnung nicht beinhaltet. ";
    }

    /**
     * Labour hours per ewe come straight from the fattening parameters, rounded to two decimals;
     * MastParams must be set.
     */
    @Override
    public Double getArbeitsAufwandGesamt() {
        if (param.getMastParams().getAkhBedarf() == null) {
            return null;
        }

        return MathHelper.round(param.getMastParams().getAkhBedarf(), 2);
    }

    @Override
    public String getDienstleistText() {
        return "Zum Beispiel Schafscheren durch Dienstleister";
    }

    @Override
    public String getVkSonstFestKostText() {
        return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, "
                + "PKW, Telefon, Berufsgenossenschaft, sonstige allgemeine "
                + "Betriebsversicherungen, berechnet jeweils anteilig auf Mutterschafhaltung " + "und pro Mutterschaf und Jahr." + "";
    }

    @Override
    public String getDeckungsBeitragForVollkostText() {
        return " Deckungsbeitrag I inkl. Sonstiger Leistungen/Prämien";
    }

    @Override
    public String getVkDeckendPreisDetailText() {
        return "Der vollkostendeckende Preis sagt aus, wie hoch der durchschnittliche Verkaufserlös eines verkauften Lammes sein müsste, damit die Vollkosten je Mutterschaf "
                + "und Jahr gedeckt sind. Bei der Berechnung werden Nebenleistungen (z. B. Wirtschaftsdünger) berücksichtigt.";
    }

    @Override
    public boolean isMitVkGrobFutter() {
        return true;
    }

    /**
     * True only for procedure code 1; null or any other value gives false.
     */
    public boolean getHatWeide() {
        if (param.getMutterschafMastVerfKz() == null) {
            return false;
        }
        if (param.getMutterschafMastVerfKz() == 1) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Paddock pasture needs both pasture fattening and holding code 0; the herded variant below
     * needs code 1, and any other code gives false for both.
     */
    public boolean getHatKoppelWeide() {
        if (!getHatWeide()) {
            return false;
        }
        if (param.getMutterschafHaltungKz() == null) {
            return false;
        }
        if (param.getMutterschafHaltungKz() == 0) {
            return true;
        } else {
            return false;
        }

    }

    public boolean getHatHueteWeide() {
        if (!getHatWeide()) {
            return false;
        }
        if (param.getMutterschafHaltungKz() == null) {
            return false;
        }
        if (param.getMutterschafHaltungKz() == 1) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Unlike getHatHueteWeide, this ignores the fattening procedure, so holding code 1 alone is
     * enough.
     */
    public boolean getHatHueteWeideFuerWirtschaftsduenger() {
        if (param.getMutterschafHaltungKz() == null) {
            return false;
        }
        if (param.getMutterschafHaltungKz() == 1) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Charges for the full-cost view. With forage type 2, the forage interest charges are added to
     * the base class charges, and both must be present. Any other non-null type returns the base
     * charges alone, and a null type gives null.
     */
    @Override
    public Double getVkAnsaetze() {
        if (param.getVkGrobFutterBerechnungArt() == null) {
            return null;
        }
        if (param.getVkGrobFutterBerechnungArt() == 2) {
            if (getGrundFutterVkZinsAnsaetzeGesamt() == null) {
                return null;
            }
            if(super.getVkAnsaetze() == null) {
                return null;
            }
            return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt() + super.getVkAnsaetze(), 2);
        } else {
            return super.getVkAnsaetze();
        }

    }

    /**
     * Display text for stall days per lamb: "-" for procedure 1, otherwise the number; a null
     * procedure code gives null. The next method does the same for the lamb stall days per ewe.
     */
    public String getStallmasttageJeLammFormatted() {
        if (param.getMutterschafMastVerfKz() == null) {
            return null;
        }
        if (param.getMutterschafMastVerfKz() == 1) {
            return "-";
        } else {
            // Missing stall days give null.
            if (getStalltageJeLamm() == null) {
                return null;
            }
            return getStalltageJeLamm().toString();
        }
    }

    public String getStalltageLammJeMutterschafFormatted() {
        if (param.getMutterschafMastVerfKz() == null) {
            return null;
        }
        if (param.getMutterschafMastVerfKz() == 1) {
            return "-";
        } else {
            if (getStalltageLammJeMutterschaf() == null) {
                return null;
            }
            return getStalltageLammJeMutterschaf().toString();
        }
    }

    /**
     * Display names in three forms: with a visible hyphen break, with an HTML soft hyphen, and as
     * plain text.
     */
    @Override
    public String getExtBezeichnungFo() {
        return "Mutterschaf Lämmer- produktion";
    }
    
    @Override
    public String getExtBezeichnung() {
        return "Mutterschaf Lämmer&shy;produktion";
    }
    public String getExtBezeichnungExcel() {
        return "Mutterschaf Lämmerproduktion";
    }

    /**
     * Dry matter of all forage in dt: for each component, dry-matter percent / 100 × quantity,
     * each term rounded to two places before it is added. Example: 35% of 4 dt gives 1.4 dt.
     */
    @Override
    public Double getUmstellGrobfutterDtTmFuerBetrieb() {

        double tmSumme = 0.0;

        for (FutterKomponente o : getParam().getVkGrundFutter()) {
            // Dry-matter share of each component's quantity in dt. A null dry-matter share throws;
            // a component without quantity is skipped. An empty list gives 0.
            if (this.getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null) {
                continue;
            }
            tmSumme += MathHelper.round((o.getTrockMassProz() / 100.0) * this.getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
        }

        return tmSumme;

    }

    /**
     * Energy of all forage: energy per kg dry matter × 100 gives the value per dt of dry matter,
     * which is then multiplied by the dry-matter share and the quantity. Example: 10 per kg, 35%
     * and 4 dt give 1000 × 0.35 × 4 = 1400. A null energy value throws when it is unboxed.
     */
    @Override
    public Double getUmstellGrobfutterMjMeFuerBetrieb() {
        double tmSumme = 0.0;

        for (FutterKomponente o : getParam().getVkGrundFutter()) {
            if (this.getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null) {
                continue;
            }
            tmSumme += MathHelper.round((o.getEnergieMjmeRindProKgTm() * 100) * (o.getTrockMassProz() / 100.0) * this.getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
        }

        return tmSumme;

    }

    /**
     * Same sum, using the NEL energy per kg dry matter instead of the ME value.
     */
    @Override
    public Double getUmstellGrobfutterMjNelFuerBetrieb() {
        double tmSumme = 0.0;

        for (FutterKomponente o : getParam().getVkGrundFutter()) {
            if (this.getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null) {
                continue;
            }
            tmSumme += MathHelper.round((o.getEnergieMjnelProKgTm() * 100) * (o.getTrockMassProz() / 100.0) * this.getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
        }

        return tmSumme;

    }

    @Override
    public String getUmstellOverviewZeileHtmlHilfe() {
        return "Jährlicher Ø-Bestand Mutterschafe";

    }

    @Override
    public String getUmstellplanerEinheit() {
        return "MS";
    }

    @Override
    public Double getUmstellDeckbeitragFuerUmstell() {
        return this.getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    /**
     * The two percentage factors and the Thg values all return null here, so this class computes
     * nothing for them.
     */
    @Override
    public Double getWeideProzentFaktor() {
        return null;
    }

    @Override
    public Double getStallProzentFaktor() {
        return null;
    }

    @Override
    public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs() {
        return null;
    }

    @Override
    protected Double getThgStickstoffverbrauch() {
        return null;
    }

    @Override
    protected Double getThgKuhXpAufnahmekg() {
        return null;
    }

    @Override
    protected Double getThgKuhStickstoffAufnahmekgN() {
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

    /**
     * The manure amount overrides pass the base class's computed values through unchanged.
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

}
