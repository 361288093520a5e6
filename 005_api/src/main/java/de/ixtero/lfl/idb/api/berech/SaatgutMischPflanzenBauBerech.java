/*
 * Base for crops sown as a seed mixture. The parameters hold a list of components, each with a
 * share quantity, a price, and a plant that has a variety code and a greenhouse emission factor.
 * Costs are summed as share times price, and emissions as share times factor.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.SaatgutMischPflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.ISaatgutMischPflanzenBauBerech;
import de.ixtero.lfl.idb.api.types.complex.SaatgutPflanze;

public abstract class SaatgutMischPflanzenBauBerech<T extends SaatgutMischPflanzenBauParamIn<T>> extends PflanzenBauBerech<T> implements ISaatgutMischPflanzenBauBerech {

    protected static final long serialVersionUID = 1L;

    public SaatgutMischPflanzenBauBerech(T p) {
        super(p);
    }

    /**
     * Returns null when the list is missing. Otherwise it looks up each component's cost by
     * variety code, skips zero or null costs, and rounds the total to one decimal; for example,
     * 0.5 × 40 = 20.00 plus 0.3 × 10 = 3.00 gives 23.0.
     */
    @Override
    public Double getSaatgutKostenGesamt() {

        if (this.param.getSaatgut() == null) {
            return null;
        }

        Double kostenSum = 0.0;
        for (SaatgutPflanze saat : this.param.getSaatgut()) {

            Double kosten = this.getSaatgutKostenForIngredienzie(saat.getPflanze().getPflanzenSorteKz());
            if (kosten == null || kosten == 0.0) {
                continue;
            }

            kostenSum += kosten;
        }

        return MathHelper.round(kostenSum, 1);
    }

    @Override
    public Double getSaatgutKostenForIngredienzie(int pflanzenSortKz) {
        for (SaatgutPflanze sp : this.param.getSaatgut()) {

            if (sp.getPflanze().getPflanzenSorteKz() != pflanzenSortKz) {
                continue;
            }

            return MathHelper.round(sp.getAnteilMenge() * sp.getPreis(), 2);
        }

        return null;
    }

    /**
     * Same lookup as above, but multiplies the share by the plant's emission factor, rounded to
     * two decimals.
     */
    public Double getEmissionenForForSaatgutIngredienzie(int pflanzenSortKz) {
        for (SaatgutPflanze sp : this.param.getSaatgut()) {

            if (sp.getPflanze().getPflanzenSorteKz() != pflanzenSortKz) {
                continue;
            }

            return MathHelper.round(sp.getAnteilMenge() * sp.getPflanze().getTreibhausSaatgutEmmissionsfaktor(), 2);
        }

        return null;
    }

    @Override
    public Double getThEmissionenSaatgut() {
        // Each part is rounded to two decimals before summing, and
        // a null list gives null, as in getSaatgutKostenGesamt.
        if (this.param.getSaatgut() == null) {
            return null;
        }

        Double sum = 0.0;
        for (SaatgutPflanze sp : this.param.getSaatgut()) {
            sum += MathHelper.round(sp.getAnteilMenge() * sp.getPflanze().getTreibhausSaatgutEmmissionsfaktor(), 2);
        }

        return MathHelper.round(sum, 2);
    }
}
