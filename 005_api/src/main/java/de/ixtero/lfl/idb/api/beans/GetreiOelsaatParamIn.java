/*
 * Abstract base that adds moisture handling to crop procedures: harvested yield, a moisture factor
 * and a price modifier for selling wet grain. Each of these branches first on
 * isExtendedFeuchtBehandlung and then on getFeuchtVermarktungKz. The dry-matter percentage is
 * always derived from the final moisture, and its setter ignores its argument.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

/**
 * Basisklasse für Verfahren die zur Pflanzenbauproduktion gehören
 */
public abstract class GetreiOelsaatParamIn<T extends GetreiOelsaatParamIn<T>> extends
        PflanzenBauParamIn<T> {

    /**
     * Serializable machen
     */
    protected final static long serialVersionUID = 1L;

    @Override
    public void copyToConstants(T dst) {
        super.copyToConstants(dst);
    }

    @Override
    public void copyToVariables(T dst) {
        super.copyToVariables(dst);
    }

    /**
     * Returns the plain yield unless extended handling is on and the marketing flag is not 1.
     * Otherwise it scales the yield by the ratio of the dry share after drying to the dry share
     * before drying. For example, yield 80, start moisture 25 and end moisture 14 give 0.86/0.75 ≈
     * 1.15, so the result is 92.0.
     */
    @Override
    public Double getBergungsErtrag() {
        if (!isExtendedFeuchtBehandlung()) {
            return getErtrag();
        }
        // With extended handling on, the marketing flag must be non-null, because it is unboxed
        // here.
        if (getFeuchtVermarktungKz().intValue() == 1) {
            return getErtrag();
        }
        
        if (getErtrag() == null) {
            return null;
        }
        if (getTrockAnfangsfeuchte() == null) {
            return null;
        }
        if (getTrockEndfeuchte() == null) {
            return null;
        }
        
        double lFactor = 1.0 - (getTrockEndfeuchte() / 100); // nach Trocknung
        double tFactor = 1.0 - (getTrockAnfangsfeuchte() / 100); // vor Trocknung

        return MathHelper.round(getErtrag() * MathHelper.round(lFactor / tFactor, 2), 1);
    }

    /**
     * The factor is 1.0 except under extended handling with flag 1. In that case it is the dry
     * share at the defined end moisture over the dry share at the start moisture, rounded to two
     * decimals. For example, end moisture 14 and start moisture 25 give 0.86/0.75 ≈ 1.15.
     */
    @Override
    public Double getFeuchtFaktor() {
        if (!isExtendedFeuchtBehandlung()) {
            return 1.0;
        }
        if (getFeuchtVermarktungKz().intValue() == 1) {
            return MathHelper.round((1 - getFeuchtVermarktungDefEndFeuchte() / 100) / (1 - getTrockAnfangsfeuchte() / 100), 2);
        }
        return 1.0;
    }

    /**
     * Returns 0.0 when handling is not extended, the flag is 0, or any input is missing. For
     * example, start moisture 20, end moisture 14, base amount 10 and per-percent cost 2 give a =
     * 6, c ≈ 0.93022 and a result of about 20.46.
     */
    public Double getErzeugerPreisModForFeuchtVerkaufForCurBetrZeitraum() {
        if (!isExtendedFeuchtBehandlung()) {
            return 0.0;
        }
        if (getFeuchtVermarktungKz().intValue() == 0) {
            return 0.0;
        }
        if (getTrockAnfangsfeuchte() == null) {
            return 0.0;
        }
        if (getFeuchtVermarktungDefEndFeuchte() == null) {
            return 0.0;
        }
        double aFactor = getTrockAnfangsfeuchte() - getFeuchtVermarktungDefEndFeuchte();
        double bFactor = 1.163;
        double cBetrag = 1.0 - (aFactor / 100 * bFactor);
        
        Double vBetrag = getTrockSockelbetragForCurBetrZeitraum();
        Double wBetrag = getTrockKostenProProzForCurBetrZeitraum();
        if (vBetrag == null) {
            return 0.0;
        }
        if (wBetrag == null) {
            return 0.0;
        }
                
        // The per-percent cost applies per moisture point removed; the same factor c scales both parts.
        return (vBetrag * cBetrag) + (wBetrag * aFactor * cBetrag);
    }

    /**
     * For example, an end moisture of 14 yields 86.0. Returns null while the end moisture is
     * unset.
     */
    @Override
    public Double getTrockenMasseProzUsed() {
        if (getTrockEndfeuchte() == null) {
            return null;
        }
        return MathHelper.round(100.0 - getTrockEndfeuchte(), 1);
    }
    /**
     * Calls have no effect; change the end moisture that getTrockEndfeuchte reads instead.
     */
    @Override
    public void setTrockenMasseProzUsed(Double trockenMasseProzUsed) {
        // Wert wird aus der Endfeuchte berechnet, nicht gesetzt
    }

    @Override
    public void changeMwstCompute() {
        super.changeMwstCompute();
    }
}
