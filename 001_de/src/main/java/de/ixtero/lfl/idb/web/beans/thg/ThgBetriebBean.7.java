package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.beans.BullenmastParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.GetreiOelsaatBerech;
import de.ixtero.lfl.idb.api.berech.KoernerMaisBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.types.complex.StromQuelle;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Summing CO2 and energy figures for a farm in two states: the current farm (Ist) and the target
 * farm (Ziel). Each list entry pairs a calculation (getRech) with how many units of it the farm
 * holds (getKonkretFaktor). Every per-entry total skips entries whose factor is null or below
 * 0.001, so an entry left at zero adds nothing.
 */
public class ThgBetriebBean implements Serializable {

    protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<>();

    protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<>();
    
    public Double getThgBetriebStromMengeZiel() {
        // A recorded power consumption is used only if it is above 0.001 and the target farm keeps
        // animals. Otherwise the figure is rebuilt from the entries. An arable-only farm therefore
        // always gets the computed value, even when a consumption was entered.
        if (getStromverbrauchZiel() != null && getStromverbrauchZiel() > 0.001 && isHatTiereZiel()) {
            return getStromverbrauchZiel();
        } else {
            double summe = 0;
            if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listZielBetrieb) {
                    // The instanceof checks below are separate ifs, not else-ifs. A calculation
                    // that matched more than one of these types would be counted once per match.
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof KoernerMaisBerech) {
                            KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                            summe = summe + ((rech.getStromBedarfReinigung() + rech.getStromBedarfTrocknung()) * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof GetreiOelsaatBerech<?>) {
                            GetreiOelsaatBerech<?> rech = (GetreiOelsaatBerech<?>) ve.getRech();
                            summe = summe + ((rech.getStromBedarfReinigung() + rech.getStromBedarfTrocknung()) * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof MilchkuhBerech<?>) {
                            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                            summe = summe + (((MilchkuhParamIn) rech.getParam()).getStromEinsatzKwh() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof BullenmastBerech) {
                            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                            summe = summe + (((BullenmastParamIn) rech.getParam()).getStromEinsatzKwh() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
                            // Heifer entries are also scaled by their own surcharge factor
                            // (getZuschlagsFaktor). Cow and bull entries are not.
                            summe = summe + (((AbstractKalbinParamIn) rech.getParam()).getStromEinsatzKwh() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }
    }

    /**
     * The grid, solar, crop biogas, manure biogas and onshore wind shares are percentages. Each
     * share is divided by 100 and weighted by the CO2 per kWh of source codes 1 to 5. For example,
     * 60 % at 0.4 and 40 % at 0.05 gives 0.26 per kWh. The shares are not checked to add up to
     * 100, and any share left null counts as zero.
     */
    public Double getThgBetriebStromCo2Ist() {
        Double stromMenge = getThgBetriebStromMengeIst();
        double stromKosten = 0;

        if (getStromquelleMixIst() != null) {
            stromKosten = stromKosten + ((getStromquelleMixIst() / 100) * StromQuelle.getStromQuelleByKennzahl(1).getCo2JeKwh());
        }
        if (getStromquellePhotoIst() != null) {
            stromKosten = stromKosten + ((getStromquellePhotoIst() / 100) * StromQuelle.getStromQuelleByKennzahl(2).getCo2JeKwh());
        }
        if (getStromquelleBiogasPflanzenIst() != null) {
            stromKosten = stromKosten + ((getStromquelleBiogasPflanzenIst() / 100) * StromQuelle.getStromQuelleByKennzahl(3).getCo2JeKwh());
        }

        if (getStromquelleBiogasGuelleIst() != null) {
            stromKosten = stromKosten + ((getStromquelleBiogasGuelleIst() / 100) * StromQuelle.getStromQuelleByKennzahl(4).getCo2JeKwh());
        }
        if (getStromquelleWindLandIst() != null) {
            stromKosten = stromKosten + ((getStromquelleWindLandIst() / 100) * StromQuelle.getStromQuelleByKennzahl(5).getCo2JeKwh());
        }

        // This multiplies the amount of power by the blended factor. The amount comes back as a
        // boxed Double, so a null value would fail when it is unboxed here.
        return MathHelper.round((stromMenge * stromKosten), 0);
    }

    public Double getThgBetriebStromCo2Ziel() {
        Double stromMenge = getThgBetriebStromMengeZiel();
        double stromKosten = 0;

        if (getStromquelleMixZiel() != null) {
            stromKosten = stromKosten + ((getStromquelleMixZiel() / 100) * StromQuelle.getStromQuelleByKennzahl(1).getCo2JeKwh());
        }
        if (getStromquellePhotoZiel() != null) {
            stromKosten = stromKosten + ((getStromquellePhotoZiel() / 100) * StromQuelle.getStromQuelleByKennzahl(2).getCo2JeKwh());
        }
        if (getStromquelleBiogasPflanzenZiel() != null) {
            stromKosten = stromKosten + ((getStromquelleBiogasPflanzenZiel() / 100) * StromQuelle.getStromQuelleByKennzahl(3).getCo2JeKwh());
        }

        if (getStromquelleBiogasGuelleZiel() != null) {
            stromKosten = stromKosten + ((getStromquelleBiogasGuelleZiel() / 100) * StromQuelle.getStromQuelleByKennzahl(4).getCo2JeKwh());
        }
        if (getStromquelleWindLandZiel() != null) {
            stromKosten = stromKosten + ((getStromquelleWindLandZiel() / 100) * StromQuelle.getStromQuelleByKennzahl(5).getCo2JeKwh());
        }

        return MathHelper.round((stromMenge * stromKosten), 0);
    }

    public Double getThgBetriebHeizoelMengeIst() {
        // Same rule as for power: a recorded heating oil figure wins only above 0.001 and only
        // when animals are kept. Otherwise only grain maize drying contributes.
        if (getHeizoelverbrauchIst() != null && getHeizoelverbrauchIst() > 0.001 && isHatTiereIst()) {
            return getHeizoelverbrauchIst();
        } else {
            double summe = 0;
            if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listIstBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof KoernerMaisBerech) {
                            KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                            summe = summe + (rech.getHeizoelBedarfTrocknung() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }
    }

    public Double getThgBetriebHeizoelMengeZiel() {
        if (getHeizoelverbrauchZiel() != null && getHeizoelverbrauchZiel() > 0.001 && isHatTiereZiel()) {
            return getHeizoelverbrauchZiel();
        } else {
            double summe = 0;
            if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listZielBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof KoernerMaisBerech) {
                            KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                            summe = summe + (rech.getHeizoelBedarfTrocknung() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }
    }

    public Double getThgBetriebHeizoelCo2Ist() {
        // The recorded-oil path takes the emission factor from the parameters of the first entry
        // in the list. It assumes every entry shares the same factor. If the list is empty, the
        // result is 0 even though a consumption was entered.
        if (getHeizoelverbrauchIst() != null && getHeizoelverbrauchIst() > 0.001 && isHatTiereIst()) {
            if (listIstBetrieb != null && listIstBetrieb.size() != 0) {
                return MathHelper.round(getHeizoelverbrauchIst() * listIstBetrieb.get(0).getRech().getParam().getTreibhausCo2JeHeizoelHerstellen(), 0);
            } else {
                return 0d;
            }
        } else {
            // Here the summed figure is a CO2 value taken from each maize calculation, not an
            // amount of oil times a factor.
            double summe = 0;
            if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listIstBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof KoernerMaisBerech) {
                            KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                            summe = summe + (rech.getHeizoelTrocknungCo2Herstellung() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }
    }

    public Double getThgBetriebHeizoelCo2Ziel() {
        if (getHeizoelverbrauchZiel() != null && getHeizoelverbrauchZiel() > 0.001 && isHatTiereZiel()) {
            if (listZielBetrieb != null && listZielBetrieb.size() != 0) {
                return MathHelper.round(getHeizoelverbrauchZiel() * listZielBetrieb.get(0).getRech().getParam().getTreibhausCo2JeHeizoelHerstellen(), 0);
            } else {
                return 0d;
            }
        } else {
            double summe = 0;
            if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listZielBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof KoernerMaisBerech) {
                            KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                            summe = summe + (rech.getHeizoelTrocknungCo2Herstellung() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }
    }

    public Double getThgBetriebErdgasMengeIst() {
        // Natural gas is never derived from the entries. Without a recorded value above 0.001 on a
        // farm with animals, the amount is 0.
        if (getErdgasverbrauchIst() != null && getErdgasverbrauchIst() > 0.001 && isHatTiereIst()) {
            return getErdgasverbrauchIst();
        } else {

            return 0d;
        }

    }

    public Double getThgBetriebErdgasMengeZiel() {
        if (getErdgasverbrauchZiel() != null && getErdgasverbrauchZiel() > 0.001 && isHatTiereZiel()) {
            return getErdgasverbrauchZiel();
        } else {

            return 0d;
        }

    }

    public Double getThgBetriebErdgasCo2Ist() {
        // The factor 0.0411 is fixed in code rather than taken from the parameters, unlike the
        // heating oil and diesel factors.
        return MathHelper.round(getThgBetriebErdgasMengeIst() * 0.0411, 0);
    }

    public Double getThgBetriebErdgasCo2Ziel() {
        return MathHelper.round(getThgBetriebErdgasMengeZiel() * 0.0411, 0);
    }

    public Double getThgBetriebDieselMengeIst() {
        // Diesel does not depend on whether animals are kept. Any recorded value above 0.001 is
        // used as it stands.
        if (getDieselverbrauchIst() != null && getDieselverbrauchIst() > 0.001) {
            return getDieselverbrauchIst();
        } else {
            double summe = 0;
            if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listIstBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        // All crop calculations count their machinery diesel. Dairy, bull and
                        // heifer entries add the diesel litres from their input parameters
                        // instead, and only heifers get the surcharge factor.
                        if (ve.getRech() instanceof PflanzenBauBerech<?>) {
                            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                            summe = summe + (rech.getMaschinenDieselVerbrauch() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof MilchkuhBerech<?>) {
                            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                            summe = summe + (((MilchkuhParamIn) rech.getParam()).getDieselVerbrauchL() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof BullenmastBerech) {
                            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                            summe = summe + (((BullenmastParamIn) rech.getParam()).getDieselVerbrauchL() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
                            summe = summe + (((AbstractKalbinParamIn) rech.getParam()).getDieselVerbrauchL() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor());
                        }
                    }
                }
            }

            return MathHelper.round(summe, 0);
        }
    }

    public Double getThgBetriebDieselMengeZiel() {
        if (getDieselverbrauchZiel() != null && getDieselverbrauchZiel() > 0.001) {
            return getDieselverbrauchZiel();
        } else {

            double summe = 0;
            if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listZielBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof PflanzenBauBerech<?>) {
                            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                            summe = summe + (rech.getMaschinenDieselVerbrauch() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof MilchkuhBerech<?>) {
                            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                            summe = summe + (((MilchkuhParamIn) rech.getParam()).getDieselVerbrauchL() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof BullenmastBerech) {
                            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                            summe = summe + (((BullenmastParamIn) rech.getParam()).getDieselVerbrauchL() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
                            summe = summe + (((AbstractKalbinParamIn) rech.getParam()).getDieselVerbrauchL() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor());
                        }
                    }
                }
            }

            return MathHelper.round(summe, 0);
        }
    }

    public Double getThgBetriebDieselCo2Ist() {

        if (getDieselverbrauchIst() != null && getDieselverbrauchIst() > 0.001) {
            if (listIstBetrieb != null && listIstBetrieb.size() != 0) {
                // As with heating oil, this uses the diesel-to-CO2 factor from the first entry's
                // parameters. An empty list gives 0.
                return MathHelper.round(getDieselverbrauchIst() * listIstBetrieb.get(0).getRech().getParam().getTreibhausDieselLiterZuCo2Herstellung(), 0);
            } else {
                return 0d;
            }
        } else {
            double summe = 0;
            if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listIstBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof PflanzenBauBerech<?>) {
                            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                            // The derived path sums CO2 values already computed by each
                            // calculation. Heifers are again scaled by their surcharge factor.
                            summe = summe + (rech.getTreibhausDieselVerfahrenHerstellungCo2Emission() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof MilchkuhBerech<?>) {
                            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof BullenmastBerech) {
                            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }

    }

    public Double getThgBetriebDieselCo2Ziel() {

        if (getDieselverbrauchZiel() != null && getDieselverbrauchZiel() > 0.001) {
            if (listZielBetrieb != null && listZielBetrieb.size() != 0) {
                return MathHelper.round(getDieselverbrauchZiel() * listZielBetrieb.get(0).getRech().getParam().getTreibhausDieselLiterZuCo2Herstellung(), 0);
            } else {
                return 0d;
            }
        } else {
            double summe = 0;
            if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
                for (VergleichEintrag ve : listZielBetrieb) {
                    if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                        if (ve.getRech() instanceof PflanzenBauBerech<?>) {
                            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                            summe = summe + (rech.getTreibhausDieselVerfahrenHerstellungCo2Emission() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof MilchkuhBerech<?>) {
                            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof BullenmastBerech) {
                            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ve.getKonkretFaktor());
                        }
                        if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
                            summe = summe + (rech.getThgDieselHerstellungCo2Emmi() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor());
                        }
                    }
                }
            }
            return MathHelper.round(summe, 0);
        }

    }

    public Double getThgBetriebTierzugangMilchkuhMengeIst() {
        return getThgBetriebTierzugangMilchkuhMenge(listIstBetrieb);
    }
    
    public Double getThgBetriebTierzugangMilchkuhMengeZiel() {
        return getThgBetriebTierzugangMilchkuhMenge(listZielBetrieb);
    }
    
    // Heifers to buy in: heifers needed to replace culled cows minus heifers raised on the farm, never below zero
    public Double getThgBetriebTierzugangMilchkuhMenge(List<VergleichEintrag> relevantList) {
        double summeNotwendigeKalbinnen = 0;
        if (relevantList != null && !relevantList.isEmpty()) {
            for (VergleichEintrag ve : relevantList) {
                // Dairy cow entries add their culling rate as a share of the herd. For example, a
                // 30 % rate on 50 cows needs 0.30 * 50 = 15 replacement heifers.
                if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
                    if (ve.getRech() instanceof MilchkuhBerech<?>) {
                        MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
                        summeNotwendigeKalbinnen = summeNotwendigeKalbinnen + ((((MilchkuhParamIn) rech.getParam()).getAltKuhAbgangsquote() / 100.0) * ve.getKonkretFaktor());
                    }
                }
            }
        }

        Double produzierteKalbinnen = 0d;

        // Unlike the loop above, this loop has no null or empty check on the list and no null
        // check on getKonkretFaktor. A null list or a heifer entry with a null factor throws here,
        // even though the loop above ran without error.
        for (VergleichEintrag ve : relevantList) {
            if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
                // Each heifer-rearing entry counts its factor as heifers raised on the farm. There
                // is no 0.001 threshold here, so even a tiny factor is subtracted.
                produzierteKalbinnen = produzierteKalbinnen + ve.getKonkretFaktor();
            }
        }

        Double zugekaufteKalbinnen = summeNotwendigeKalbinnen - produzierteKalbinnen;

        // Clamping to zero means a surplus of raised heifers is not carried over. For example,
        // needing 15 and raising 20 gives 0 rather than -5.
        if (zugekaufteKalbinnen < 0) {
            zugekaufteKalbinnen = 0d;
        }

        // Rounded to one decimal, unlike the fuel and power totals, which are rounded to whole
        // numbers. Fractional animals stay visible.
        return MathHelper.round(zugekaufteKalbinnen, 1);
    }
    
    public Double getThgBetriebTierzugangKalbinMengeIst() {
        return getThgBetriebTierzugangKalbinMenge(listIstBetrieb);
    }
    
    public Double getThgBetriebTierzugangKalbinMengeZiel() {
        return getThgBetriebTierzugangKalbinMenge(listZielBetrieb);
    }

}
