/*
 * Heifer fattening calculation built on the shared cattle fattening base. setDefaultFuttermengen
 * writes default daily feed amounts into the feed components held by the parameter object, putting
 * stall-derived amounts into phase 1 and pasture amounts into phase 2, and
 * setDefaultEnergieAvgJeTag derives the average daily energy demand from the daily gain. The
 * manure, slurry and straw getters share one piecewise linear scheme over rearing days and main
 * fattening days, with a break at 182 days. The other overrides return fixed labels and source
 * texts for display.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.FaersenmastKonvParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

public class FaersenmastKonvBerech extends AbstractRinderMastBerech<FaersenmastKonvParamIn> {

    protected static final long serialVersionUID = 1L;

    public FaersenmastKonvBerech(FaersenmastKonvParamIn params) {
        super(params);
    }

    @Override
    public FaersenmastKonvBerech createNew(FaersenmastKonvParamIn params) {
        return new FaersenmastKonvBerech(params);
    }

    @Override
    public String getWidueBetrEinheit() {
        return "Färse";
    }

    /**
     * Setzt die Standard-Futtermengen je Tag, aufgeteilt nach Energiebedarf im Stall und auf der Weide.
     */
    @Override
    public void setDefaultFuttermengen() {
        // If any input is missing the method returns without touching the feed components, so
        // amounts set earlier stay as they were.
        if (this.param.getWeideTage() == null) {
            return;
        }

        if (getStallTage() == null) {
            return;
        }

        if (getHauptmastDauerTage() == null) {
            return;
        }

        if (getEnergieBedarfGesamt() == null) {
            return;
        }

        // Total energy is split in proportion to pasture days and stall days, each relative to the
        // main fattening days.
        double energieAufWeide = getEnergieBedarfGesamt() * (param.getWeideTage() / getHauptmastDauerTage());
        double energieInStall = getEnergieBedarfGesamt() * (getStallTage() / getHauptmastDauerTage());

        FutterKomponente fk = this.param.getFutKompZukaufForKomponente(29);
        // Each stall component gets a fixed share of stall energy, converted to kilograms by its
        // energy content and divided by stall days; for example 7500 MJ stall energy, 10 MJ per kg
        // and 300 days give 0.073 × 2.5 = 0.1825, rounded to 0.18. Phase 2 is set to zero because
        // this component is fed only in the stall.
        fk.setAnteilPhase1Menge(MathHelper.round(0.073 * ((energieInStall / fk.getEnergieMjmeRindProKgFm()) / getStallTage()), 2));
        fk.setAnteilPhase2Menge(0.0);

        fk = this.param.getFutKompZukaufForKomponente(21);
        fk.setAnteilPhase1Menge(MathHelper.round(0.156 * ((energieInStall / fk.getEnergieMjmeRindProKgFm()) / getStallTage()), 2));
        fk.setAnteilPhase2Menge(0.0);

        fk = this.param.getFutKompZukaufForKomponente(15);
        // A fixed daily amount in both phases, independent of the energy demand.
        fk.setAnteilPhase1Menge(0.07);
        fk.setAnteilPhase2Menge(0.07);

        fk = this.param.getFutKompZukaufForKomponente(1201);
        // These components are zeroed explicitly so that values from an earlier call or from input
        // do not remain.
        fk.setAnteilPhase1Menge(0.0);
        fk.setAnteilPhase2Menge(0.0);

        fk = this.param.getFutKompZukaufForKomponente(1202);
        fk.setAnteilPhase1Menge(0.0);
        fk.setAnteilPhase2Menge(0.0);

        // From here the components come from the Eigen list rather than the Zukauf list, but they
        // use the same share formula.
        fk = this.param.getFutKompEigenForKomponente(20);
        fk.setAnteilPhase1Menge(MathHelper.round(0.03 * ((energieInStall / fk.getEnergieMjmeRindProKgFm()) / getStallTage()), 2));
        fk.setAnteilPhase2Menge(0.0);

        fk = this.param.getFutKompEigenForKomponente(24);
        fk.setAnteilPhase1Menge(MathHelper.round(0.295 * ((energieInStall / fk.getEnergieMjmeRindProKgFm()) / getStallTage()), 2));
        fk.setAnteilPhase2Menge(0.0);

        fk = this.param.getFutKompEigenForKomponente(19);
        // The stall shares 0.073, 0.156, 0.03, 0.295 and 0.447 together come to about the whole
        // stall energy.
        fk.setAnteilPhase1Menge(MathHelper.round(0.447 * ((energieInStall / fk.getEnergieMjmeRindProKgFm()) / getStallTage()), 2));
        fk.setAnteilPhase2Menge(0.0);

        fk = this.param.getFutKompEigenForKomponente(28);
        fk.setAnteilPhase1Menge(0.0);
        // The pasture component alone covers all pasture energy, spread over the pasture days, and
        // gets nothing in the stall phase.
        fk.setAnteilPhase2Menge(MathHelper.round((energieAufWeide / fk.getEnergieMjmeRindProKgFm()) / param.getWeideTage(), 2));

        fk = this.param.getFutKompEigenForKomponente(1101);
        fk.setAnteilPhase1Menge(0.0);
        fk.setAnteilPhase2Menge(0.0);

        fk = this.param.getFutKompEigenForKomponente(1102);
        fk.setAnteilPhase1Menge(0.0);
        fk.setAnteilPhase2Menge(0.0);

    }

    @Override
    public void setDefaultEnergieAvgJeTag() {
        if (this.param.getTaeglZunahmeUsed() == null) {
            return;
        }

        // Linear in daily gain: 1000 gives 0.0422 × 1000 + 52.48 = 94.68, rounded to 94.7. Nothing
        // is set when the gain is missing.
        this.param.setEnergieBedarfAvgTag(MathHelper.round(0.0422 * this.param.getTaeglZunahmeUsed() + 52.48, 1));
    }

    @Override
    public String getVerkaufspreisText() {
        return "Färsenpreis (netto)";
    }

    @Override
    public String getKaelberpreiseText() {
        return "Kälberpreise weibliche Nutzkälber auf bayerischen Kälbermärkten (netto, €/kg LG)";
    }

    @Override
    public String getKaelberpreiseHeader() {
        return "Fleckvieh";
    }

    @Override
    public String getKaelberpreiseQuelle() {
        return "Landesverband bayerischer Rinderzüchter e.V.";
    }

    @Override
    public String getSchlachtpreiseText() {
        return "Erzeugerpreis Färsen geschlachtet in Bayern (netto, Hkl E-P, €/kg SG)";
    }

    @Override
    public String getSchlachtpreiseHeader() {
        return "Ø Preis alle Rassen";
    }

    @Override
    public String getSchlachtpreiseQuelle() {
        return "LfL - Institut für Ernährungswirtschaft und Märkte";
    }

    @Override
    public String getFresserpreiseText() {
        return "Fressergewichte und -preise (netto) für weibliche Fleckviehfresser";
    }

    @Override
    public String getFresserpreiseQuelle() {
        return "Quelle: LKV-Jahresberichte Fleisch";
    }

    @Override
    public String getAbsetzerpreiseText() {
        return "Absetzerpreise Deutschland (netto, weibliche Tiere 201-300 kg)";
    }

    @Override
    public String getAbsetzerpreiseHeader() {
        return "Ø Preis alle Rassen";
    }

    @Override
    public String getAbsetzerpreiseQuelle() {
        return "Quelle: BDF Fleischrinderzüchter und -halter e.V. Bonn";
    }

    @Override
    public String getAufzuchtfutterQuelle() {
        return "<p>Quelle: <a href='http://www.lfl.ixtero.de/mam/cms07/publikationen/daten/informationen/p_31941.pdf'>Gruber Tabelle zur Fütterung in der Rindermast 2014 (Seite 9)</a><br/><br/>1 Liter entspricht 120 g Milchaustauscher (MAT).</p>";
    }

    @Override
    public String getAufzuchtfutterKraftfutterText() {
        return "Zukaufsfutter";
    }

    @Override
    public Double getWidueGuelleAnfallNurStallBerechnet() {
        if (this.getHauptmastDauerTage() == null) {
            return null;
        }
        if (this.getAufzuchtTage() == null) {
            return null;
        }
        // Rearing days count at one rate, the first 182 main fattening days at a second and the
        // days beyond at a higher third; for example 100 rearing and 400 main days give 1.12 +
        // 3.7856 + 0.0315 × 218 = 11.7726, left unrounded. With 150 main days the short branch
        // gives 1.12 + 3.12 = 4.24.
        if (182.0 > this.getHauptmastDauerTage()) {
            return (0.0112 * this.getAufzuchtTage()) + (0.0208 * this.getHauptmastDauerTage());
        }
        return (0.0112 * this.getAufzuchtTage()) + (0.0208 * 182.0) + (0.0315 * (this.getHauptmastDauerTage() - 182.0));
    }

    @Override
    public Double getWidueFstJauchMistAnfallNurStallBerechnet() {
        if (this.getHauptmastDauerTage() == null) {
            return null;
        }
        if (this.getAufzuchtTage() == null) {
            return null;
        }
        // At exactly 182 main days the extra term is zero, so both branches give the same value
        // and the result has no jump at the break.
        if (182.0 > this.getHauptmastDauerTage()) {
            return (0.00863 * this.getAufzuchtTage()) + (0.0173 * this.getHauptmastDauerTage());
        }
        return (0.00863 * this.getAufzuchtTage()) + (0.0173 * 182.0) + (0.0274 * (this.getHauptmastDauerTage() - 182.0));
    }

    @Override
    public Double getWidueFstJauchJaucheAnfallNurStallBerechnet() {
        if (this.getHauptmastDauerTage() == null) {
            return null;
        }
        if (this.getAufzuchtTage() == null) {
            return null;
        }
        // Same structure as above; the daily rate after day 182 rises from 0.00548 to 0.00822.
        if (182.0 > this.getHauptmastDauerTage()) {
            return (0.0035 * this.getAufzuchtTage()) + (0.00548 * this.getHauptmastDauerTage());
        }
        return (0.0035 * this.getAufzuchtTage()) + (0.00548 * 182.0) + (0.00822 * (this.getHauptmastDauerTage() - 182.0));
    }

    /**
     * Same two-stage scheme as above, with the null checks of the preceding methods.
     */
    @Override
    public Double getWidueMistAnfallNurStallBerechnet() {
        if (this.getHauptmastDauerTage() == null) {
            return null;
        }
        if (this.getAufzuchtTage() == null) {
            return null;
        }
        if (182.0 > this.getHauptmastDauerTage()) {
            return (0.0134 * this.getAufzuchtTage()) + (0.0252 * this.getHauptmastDauerTage());
        }
        return (0.0134 * this.getAufzuchtTage()) + (0.0252 * 182.0) + (0.0392 * (this.getHauptmastDauerTage() - 182.0));
    }

    @Override
    public Double getWidueMistEinstreuStrohBedarfNurStallBerechnet() {
        if (this.getHauptmastDauerTage() == null) {
            return null;
        }
        if (this.getAufzuchtTage() == null) {
            return null;
        }
        // For example 100 rearing and 182 main days go through the second branch and give 0.22 +
        // 0.8008 = 1.0208.
        if (182.0 > this.getHauptmastDauerTage()) {
            return (0.0022 * this.getAufzuchtTage()) + (0.0044 * this.getHauptmastDauerTage());
        }
        return (0.0022 * this.getAufzuchtTage()) + (0.0044 * 182.0) + (0.0077 * (this.getHauptmastDauerTage() - 182.0));
    }

    @Override
    public Double getWidueFstJauchEinstreuStrohBedarfNurStallBerechnet() {
        if (this.getHauptmastDauerTage() == null) {
            return null;
        }
        if (this.getAufzuchtTage() == null) {
            return null;
        }
        // Like every getter of this group, it returns null whenever main or rearing days are
        // missing.
        if (182.0 > this.getHauptmastDauerTage()) {
            return (0.00072 * this.getAufzuchtTage()) + (0.00216 * this.getHauptmastDauerTage());
        }
        return (0.00072 * this.getAufzuchtTage()) + (0.00216 * 182.0) + (0.00378 * (this.getHauptmastDauerTage() - 182.0));
    }

    @Override
    public String getUmstellOverviewZeileHtmlHilfe() {
        return "Ø neu eingestallte Kälber je Jahr";
    }

    @Override
    public String getVkSonstFestKostText() {
        return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige allgemeine Betriebsversicherungen, berechnet jeweils je Tier.<br/>Quelle: LfL-IBA Buchführungsauswertung WJ 2022/23 (in Bayern liegen aufgrund der niedrigen Tierzahl je Färsenhalter die Festkosten je Tier sehr hoch).";
    }
}
