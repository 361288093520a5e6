package de.ixtero.lfl.idb.web.beans.thg;
import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.beans.BullenmastParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.GanzPflanzenSilageBerech;
import de.ixtero.lfl.idb.api.berech.GetreiOelsaatBerech;
import de.ixtero.lfl.idb.api.berech.GpsGruenlandBerech;
import de.ixtero.lfl.idb.api.berech.KoernerMaisBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThgBetriebBean implements Serializable {

    /**
     * Entries of the actual farm. Every Ist total is computed from this list.
     */
    protected ArrayList<VergleichEintrag> listIstBetrieb    = new ArrayList();
    /**
     * Entries of the target farm, which feeds every Ziel total the same way.
     */
    protected ArrayList<VergleichEintrag> listZielBetrieb   = new ArrayList();
    
    /** sektion = 2 */
    public Double getThgBetriebGruenlandZielDeckbeitrEff() {
        return getThgBetriebDeckbeitrEff(2, listZielBetrieb, null, null);
    }

    /** sektion = 3 */
    public Double getThgBetriebTiereIstDeckbeitrEff() {
        return getThgBetriebDeckbeitrEff(3, listIstBetrieb, null, null);
    }

    /** sektion = 3 */
    public Double getThgBetriebTiereZielDeckbeitrEff() {
        return getThgBetriebDeckbeitrEff(3, listZielBetrieb, null, null);
    }

    public Double getThgBetriebIstDeckbeitrEff() {
        return getThgBetriebDeckbeitrEff(null, listIstBetrieb, null, null);
    }

    public Double getThgBetriebZielDeckbeitrEff() {
        return getThgBetriebDeckbeitrEff(null, listZielBetrieb, null, null);
    }

    public Double getThgBetriebIstDeckbeitrEffKorr() {
        return getThgBetriebDeckbeitrEff(null, listIstBetrieb, thgBetriebIstKorrekturDuenger, 
                thgBetriebIstKorrekturPflanzenschutz);
    }

    public Double getThgBetriebZielDeckbeitrEffKorr() {
        return getThgBetriebDeckbeitrEff(null, listZielBetrieb, thgBetriebZielKorrekturDuenger,
                thgBetriebZielKorrekturPflanzenschutz);
    }

    /**
     * Sums the farm contribution margin of the given list, optionally restricted to one section
     * and reduced by fertiliser and plant protection corrections. The result is never null and is
     * not rounded.
     */
    protected Double getThgBetriebDeckbeitrEff(Integer thgBetriebSektion,
            List<VergleichEintrag> relevantList,
            Double korrekturDuenger,
            Double korrekturPflanzenschutz) {

        double summe = 0.0;

        // A null or empty list still subtracts the corrections, so the result can be negative.
        // Example: no entries with corrections 50 and 20 gives -70.
        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                // Entries are kept only when their section equals the requested one. A null
                // section sums every entry regardless of section.
                if (thgBetriebSektion != null && ve.getRech().getThgBetriebSektion() != thgBetriebSektion.intValue()){
                    continue;
                }

                if (ve.getSummeThgBetriebDeckungsbeitrag() != null) {
                    summe += ve.getSummeThgBetriebDeckungsbeitrag();
                }
            }
        }

        // The corrections are subtracted from the sum only when set. Null means no correction, not
        // zero passed through.
        if (korrekturDuenger != null) {
            summe -= korrekturDuenger;
        }
        if (korrekturPflanzenschutz != null) {
            summe -= korrekturPflanzenschutz;
        }

        return summe;
    }
    
    
    
    /**
     * Corrections for the actual farm, subtracted only by the corrected contribution margin. Null
     * means no correction.
     */
    protected Double thgBetriebIstKorrekturDuenger;
    protected Double thgBetriebIstKorrekturPflanzenschutz;

    public Double getThgBetriebIstKorrekturDuenger() {
        return thgBetriebIstKorrekturDuenger;
    }

    public void setThgBetriebIstKorrekturDuenger(Double thgBetriebIstKorrekturDuenger) {
        this.thgBetriebIstKorrekturDuenger = thgBetriebIstKorrekturDuenger;
    }

    public Double getThgBetriebIstKorrekturPflanzenschutz() {
        return thgBetriebIstKorrekturPflanzenschutz;
    }

    public void setThgBetriebIstKorrekturPflanzenschutz(Double thgBetriebIstKorrekturPflanzenschutz) {
        this.thgBetriebIstKorrekturPflanzenschutz = thgBetriebIstKorrekturPflanzenschutz;
    }

    /**
     * Corrections for the target farm, used in the same way.
     */
    protected Double thgBetriebZielKorrekturDuenger;
    protected Double thgBetriebZielKorrekturPflanzenschutz;

    public Double getThgBetriebZielKorrekturDuenger() {
        return thgBetriebZielKorrekturDuenger;
    }

    public void setThgBetriebZielKorrekturDuenger(Double thgBetriebZielKorrekturDuenger) {
        this.thgBetriebZielKorrekturDuenger = thgBetriebZielKorrekturDuenger;
    }

    public Double getThgBetriebZielKorrekturPflanzenschutz() {
        return thgBetriebZielKorrekturPflanzenschutz;
    }

    public void setThgBetriebZielKorrekturPflanzenschutz(Double thgBetriebZielKorrekturPflanzenschutz) {
        this.thgBetriebZielKorrekturPflanzenschutz = thgBetriebZielKorrekturPflanzenschutz;
    }
    
    
    public Double getThgBetriebSaatgutMengeIst() {
        return getThgBetriebSaatgutMenge(listIstBetrieb);
    }

    public Double getThgBetriebSaatgutMengeZiel() {
        return getThgBetriebSaatgutMenge(listZielBetrieb);
    }

    public Double getThgBetriebSaatgutMenge(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                // Entries with no scaling factor or a factor below 0.001 are skipped entirely.
                // Every per-entry value below is multiplied by this factor.
                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof PflanzenBauBerech) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();

                    // Grassland entries use their computed yearly seed amount. Other crop entries
                    // use the seed amount entered in their parameters, which is assumed to be a
                    // PflanzenBauParamIn.
                    if (rech instanceof GpsGruenlandBerech) {
                        GpsGruenlandBerech<?> rechG = (GpsGruenlandBerech<?>) rech;
                        summe += rechG.getSaatgutMengeJaehrlich() * ve.getKonkretFaktor();
                    } else {
                        summe += ((PflanzenBauParamIn) rech.getParam()).getSaatgutMenge() * ve.getKonkretFaktor();
                    }
                }
            }
        }

        // Seed quantity is rounded to one decimal, while the CO2 and other quantities are rounded
        // to whole numbers.
        return MathHelper.round(summe, 1);
    }
    
    
    public Double getThgBetriebSaatgutCo2Ist() {
        return getThgBetriebSaatgutCo2(listIstBetrieb);
    }

    public Double getThgBetriebSaatgutCo2Ziel() {
        return getThgBetriebSaatgutCo2(listZielBetrieb);
    }

    public Double getThgBetriebSaatgutCo2(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof PflanzenBauBerech) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    summe += rech.getThEmissionenSaatgut() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    public Double getThgBetriebMineralDuengMengeIst() {
        return getThgBetriebMineralDuengMenge(listIstBetrieb);
    }

    public Double getThgBetriebMineralDuengMengeZiel() {
        return getThgBetriebMineralDuengMenge(listZielBetrieb);
    }

    public Double getThgBetriebMineralDuengMenge(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof PflanzenBauBerech) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();

                    // Only entries whose fertiliser calculation type is 2 contribute. Others are
                    // skipped before their fertiliser list is read, and a null type would fail on
                    // intValue.
                    if (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() != 2) {
                        continue;
                    }

                    double zwischenSumme = 0;

                    for (DuengeMittel dm : ((PflanzenBauParamIn) rech.getParam()).getDuengeMittel()) {
                        // Only mineral fertilisers with a given amount are added. The per-entry
                        // subtotal is then scaled once by the entry factor.
                        if (dm.isMineralDuenger() && dm.getAusbringMenge() != null) {
                            zwischenSumme += dm.getAusbringMenge();
                        }
                    }

                    summe += zwischenSumme * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    public Double getThgBetriebMineralDuengCo2Ist() {
        return getThgBetriebMineralDuengCo2(listIstBetrieb);
    }

    public Double getThgBetriebMineralDuengCo2Ziel() {
        return getThgBetriebMineralDuengCo2(listZielBetrieb);
    }

    public Double getThgBetriebMineralDuengCo2(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof PflanzenBauBerech) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();

                    if (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() != 2) {
                        continue;
                    }

                    double zwischenSumme = 0;

                    for (DuengeMittel dm : ((PflanzenBauParamIn) rech.getParam()).getDuengeMittel()) {
                        // Same selection as the mineral fertiliser quantity, but the production
                        // CO2 of each mineral fertiliser is summed instead of its amount.
                        if (dm.isMineralDuenger() && dm.getTreibhausCo2Herstellung() != null) {
                            zwischenSumme += dm.getTreibhausCo2Herstellung();
                        }
                    }

                    summe += zwischenSumme * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    public Double getThgBetriebPflanzenschutzCo2Ist() {
        return getThgBetriebPflanzenschutzCo2(listIstBetrieb);
    }

    public Double getThgBetriebPflanzenschutzCo2Ziel() {
        return getThgBetriebPflanzenschutzCo2(listZielBetrieb);
    }

    public Double getThgBetriebPflanzenschutzCo2(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof PflanzenBauBerech) {
                    PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
                    // Uses the per-entry plant protection CO2 already rounded to whole numbers, so
                    // the total is a sum of rounded parts rounded again.
                    summe += rech.getTreibhausPflanzenschutzCo2GesamtRound0() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    public Double getThgBetriebSilounterhaltCo2Ist() {
        return getThgBetriebSilounterhaltCo2(listIstBetrieb);
    }

    public Double getThgBetriebSilounterhaltCo2Ziel() {
        return getThgBetriebSilounterhaltCo2(listZielBetrieb);
    }

    public Double getThgBetriebSilounterhaltCo2(List<VergleichEintrag> relevantList) {

        double summe = 0;

        if (relevantList != null && !relevantList.isEmpty()) {

            for (VergleichEintrag ve : relevantList) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                // Only whole-plant silage entries carry silo construction emissions. All other
                // entry types add nothing.
                if (ve.getRech() instanceof GanzPflanzenSilageBerech) {
                    GanzPflanzenSilageBerech<?> rech = (GanzPflanzenSilageBerech) ve.getRech();
                    summe += rech.getThgSiloHerstellung() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    
    public Double getThgBetriebWasserMengeIst() {

        // gesamtWert verwenden, wenn vorhanden
        if (getWasserverbrauchIst() != null && getWasserverbrauchIst().doubleValue() > 0.001 && isHatTiereIst()) {
            return getWasserverbrauchIst();
        }

        double summe = 0;
        if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listIstBetrieb) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                // These checks are separate ifs, not else-ifs, so a calculation matching more than
                // one type would be counted more than once.
                if (ve.getRech() instanceof MilchkuhBerech) {
                    MilchkuhBerech<?> rech = (MilchkuhBerech) ve.getRech();
                    summe += ((MilchkuhParamIn) rech.getParam()).getWasserEinsatzM3() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof BullenmastBerech) {
                    BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                    summe += ((BullenmastParamIn) rech.getParam()).getWasserEinsatzM3() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof AbstractKalbinBerech) {
                    AbstractKalbinBerech<?> rech = (AbstractKalbinBerech) ve.getRech();
                    // Heifer entries are additionally scaled by their surcharge factor. Example:
                    // 10 m3, surcharge 1.2 and factor 5 give 60.
                    summe += ((AbstractKalbinParamIn) rech.getParam()).getWasserEinsatzM3()
                            * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }

    public Double getThgBetriebWasserMengeZiel() {

        // gesamtWert verwenden, wenn vorhanden
        if (getWasserverbrauchZiel() != null && getWasserverbrauchZiel().doubleValue() > 0.001 && isHatTiereZiel()) {
            return getWasserverbrauchZiel();
        }

        double summe = 0;
        if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listZielBetrieb) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof MilchkuhBerech) {
                    MilchkuhBerech<?> rech = (MilchkuhBerech) ve.getRech();
                    summe += ((MilchkuhParamIn) rech.getParam()).getWasserEinsatzM3() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof BullenmastBerech) {
                    BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                    summe += ((BullenmastParamIn) rech.getParam()).getWasserEinsatzM3() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof AbstractKalbinBerech) {
                    AbstractKalbinBerech<?> rech = (AbstractKalbinBerech) ve.getRech();
                    summe += ((AbstractKalbinParamIn) rech.getParam()).getWasserEinsatzM3()
                            * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    
    
    public Double getThgBetriebWasserCo2Ist() {

        // gesamtWert verwenden, wenn vorhanden
        if (getWasserverbrauchIst() != null && getWasserverbrauchIst().doubleValue() > 0.001 && isHatTiereIst()) {

            // An empty or null list yields 0 even when a whole-farm figure exists, because no
            // factor can be taken from an entry.
            if (listIstBetrieb == null || listIstBetrieb.size() == 0) {
                return 0d;
            }

            // With a whole-farm figure, the m3-to-CO2 factor is read from the parameters of the
            // first entry only, so every entry is assumed to share that factor. Example: 1200 m3
            // at 0.3 gives 360.
            return MathHelper.round(getWasserverbrauchIst() * listIstBetrieb.get(0).getRech().getParam().getTreibhausWasserM3ZuCo2(), 0);
        }

        double summe = 0;
        if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listIstBetrieb) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof MilchkuhBerech) {
                    MilchkuhBerech<?> rech = (MilchkuhBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof BullenmastBerech) {
                    BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof AbstractKalbinBerech) {
                    AbstractKalbinBerech<?> rech = (AbstractKalbinBerech) ve.getRech();
                    // Heifer water CO2 is scaled by the surcharge factor like the heifer water
                    // quantity, so quantity and CO2 stay consistent.
                    summe += rech.getThgWasserCo2Emmi() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }

    public Double getThgBetriebWasserCo2Ziel() {

        // gesamtWert verwenden, wenn vorhanden
        if (getWasserverbrauchZiel() != null && getWasserverbrauchZiel().doubleValue() > 0.001 && isHatTiereZiel()) {

            // An empty or null target list yields 0 even when a whole-farm figure exists, because
            // no factor can be taken from an entry.
            if (listZielBetrieb == null || listZielBetrieb.size() == 0) {
                return 0d;
            }

            // The CO2 factor is read from the first target entry, so all target entries are
            // assumed to share the same factor.
            return MathHelper.round(getWasserverbrauchZiel() * listZielBetrieb.get(0).getRech().getParam().getTreibhausWasserM3ZuCo2(), 0);
        }

        double summe = 0;
        if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listZielBetrieb) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof MilchkuhBerech) {
                    MilchkuhBerech<?> rech = (MilchkuhBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof BullenmastBerech) {
                    BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof AbstractKalbinBerech) {
                    AbstractKalbinBerech<?> rech = (AbstractKalbinBerech) ve.getRech();
                    summe += rech.getThgWasserCo2Emmi() * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
    
    
    
    public Double getThgBetriebStromMengeIst() {

        // gesamtWert verwenden, wenn vorhanden
        if (getStromverbrauchIst() != null && getStromverbrauchIst().doubleValue() > 0.001 && isHatTiereIst()) {
            return getStromverbrauchIst();
        }

        double summe = 0;
        if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {

            for (VergleichEintrag ve : listIstBetrieb) {

                if (ve.getKonkretFaktor() == null || (ve.getKonkretFaktor().doubleValue() < 0.001)) {
                    continue;
                }

                if (ve.getRech() instanceof KoernerMaisBerech) {
                    KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
                    // For grain maize and grain or oilseed entries, the power for cleaning and for
                    // drying are added before scaling by the entry factor.
                    summe += (rech.getStromBedarfReinigung() + rech.getStromBedarfTrocknung()) * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof GetreiOelsaatBerech) {
                    GetreiOelsaatBerech<?> rech = (GetreiOelsaatBerech) ve.getRech();
                    summe += (rech.getStromBedarfReinigung() + rech.getStromBedarfTrocknung()) * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof MilchkuhBerech) {
                    MilchkuhBerech<?> rech = (MilchkuhBerech) ve.getRech();
                    summe += ((MilchkuhParamIn) rech.getParam()).getStromEinsatzKwh() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof BullenmastBerech) {
                    BullenmastBerech rech = (BullenmastBerech) ve.getRech();
                    summe += ((BullenmastParamIn) rech.getParam()).getStromEinsatzKwh() * ve.getKonkretFaktor();
                }

                if (ve.getRech() instanceof AbstractKalbinBerech) {
                    AbstractKalbinBerech<?> rech = (AbstractKalbinBerech) ve.getRech();
                    // Heifer power is scaled by the surcharge factor in the same way as heifer
                    // water.
                    summe += ((AbstractKalbinParamIn) rech.getParam()).getStromEinsatzKwh()
                            * ((AbstractKalbinParamIn) rech.getParam()).getZuschlagsFaktor() * ve.getKonkretFaktor();
                }
            }
        }

        return MathHelper.round(summe, 0);
    }
}
