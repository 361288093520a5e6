/*
 * Holds the seed input of a crop procedure in three parts: a list of seed mixes, a list of
 * per-plant seed entries and the key of the selected mix. copyToConstants deep-copies the mixes
 * and copyToVariables deep-copies the per-plant entries and the selected key, so a copy made
 * through both owns its lists. Lookups scan the lists in order and return the first match. VAT and
 * period changes reprice each seed entry around the superclass call.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.ISaatgutMischPflanzenBauParamIn;
import de.ixtero.lfl.idb.api.types.complex.SaatgutMix;
import de.ixtero.lfl.idb.api.types.complex.SaatgutPflanze;

import java.util.ArrayList;

public abstract class SaatgutMischPflanzenBauParamIn<T extends SaatgutMischPflanzenBauParamIn<T>> extends
        PflanzenBauParamIn<T> implements ISaatgutMischPflanzenBauParamIn {

    protected static final long serialVersionUID = 1L;
    Integer saatgutMixKz;

    ArrayList<SaatgutMix> saatgutMix;

    ArrayList<SaatgutPflanze> saatgut;

    /**
     * Both lists start empty, so the copy methods can clear and refill a target's lists without
     * null checks.
     */
    public SaatgutMischPflanzenBauParamIn() {
        saatgutMix = new ArrayList<>();
        saatgut = new ArrayList<>();
    }

    @Override
    public void copyToConstants(T ziel) {
        super.copyToConstants(ziel);
        // Clearing first keeps the target from collecting duplicates when it is copied into more
        // than once, and cloning each mix keeps the two objects from sharing elements.
        ziel.saatgutMix.clear();
        for (SaatgutMix o : saatgutMix) {
            ziel.saatgutMix.add(o.clone());
        }
    }

    @Override
    public void copyToVariables(T ziel) {
        super.copyToVariables(ziel);
        ziel.saatgutMenge = this.saatgutMenge;
        ziel.saatgutMixKz = this.saatgutMixKz;
        ziel.saatgut.clear();
        for (SaatgutPflanze o : saatgut) {
            ziel.saatgut.add(o.clone());
        }
    }

    @Override
    public SaatgutPflanze getSaatgutForPflanze(int pflanzenSorteKz) {
        // The list is null only after setSaatgut(null). Otherwise the first entry whose plant
        // variety key matches is returned, and null is returned when none matches.
        if (saatgut == null) {
            return null;
        }
        for (SaatgutPflanze o : saatgut) {
            if (o.getPflanze().getPflanzenSorteKz() == pflanzenSorteKz) {
                return o;
            }
        }
        return null;
    }

    @Override
    public ArrayList<SaatgutPflanze> getSaatgut() {
        return saatgut;
    }

    public void setSaatgut(ArrayList<SaatgutPflanze> saatgut) {
        this.saatgut = saatgut;
    }

    @Override
    public Integer getSaatgutMixKz() {
        return saatgutMixKz;
    }

    @Override
    public ArrayList<SaatgutMix> getSaatgutMix() {
        return saatgutMix;
    }

    public void setSaatgutMixKz(Integer saatgutMixKz) {
        this.saatgutMixKz = saatgutMixKz;
    }

    public void setSaatgutMix(ArrayList<SaatgutMix> saatgutMix) {
        this.saatgutMix = saatgutMix;
    }

    @Override
    public SaatgutMix getSaatgutMixCur() {
        return getSaatgutMixForMixKz(saatgutMixKz);
    }

    @Override
    public SaatgutMix getSaatgutMixForMixKz(Integer mixKz) {
        // A null key returns null. The comparison uses the int value, so equal keys match even
        // when they are different Integer objects. Unlike the per-plant lookup, this method has no
        // null check on the list.
        if (mixKz == null) {
            return null;
        }
        for (SaatgutMix sm : getSaatgutMix()) {
            if (sm.getSaatgutMixKz() == mixKz.intValue()) {
                return sm;
            }
        }
        return null;
    }

    @Override
    public Double getSaatgutMenge() {
        // Null and zero shares are skipped, and the sum is rounded to two places, e.g. 10.123 +
        // 5.0 gives 15.12. An empty list gives 0.
        Double menge = 0d;
        for (SaatgutPflanze sp : getSaatgut()) {
            if ((sp.getAnteilMenge() == null) || (sp.getAnteilMenge() == 0d)) {
                continue;
            }
            menge += sp.getAnteilMenge();
        }
        return MathHelper.round(menge, 2);
    }

    @Override
    public void changeMwstCompute() {
        // Each seed price is recalculated with the seed VAT rate and 2 as the third argument
        // before the superclass adjusts its own values.
        for (SaatgutPflanze sp : saatgut) {
            sp.setPreis(changeMwstCompute(sp.getPreis(),
                    saatgutMwSt,
                    Integer.valueOf(2)));
        }
        super.changeMwstCompute();
    }

    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz,
            int neuBetrZeitraumKz) {
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        // After the superclass call, each seed price is replaced by its plant's purchase price for
        // the new period. The old period key is not used here.
        for (SaatgutPflanze sp : saatgut) {
            sp.setPreis(sp.getPflanze().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitraumKz));
        }
    }
}
