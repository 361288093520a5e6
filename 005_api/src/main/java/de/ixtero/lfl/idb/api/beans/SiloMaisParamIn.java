/*
 * Concrete silage maize parameter class on AbstractSiloMaisParamIn with structure version 2 and
 * procedure definition 69. clone copies into a new instance, and a period change recomputes the
 * yield.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

public class SiloMaisParamIn extends AbstractSiloMaisParamIn<SiloMaisParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 2;
    }

    public SiloMaisParamIn() {
        setVerfahrensDefById(69);
    }

    @Override
    public SiloMaisParamIn clone() {
        SiloMaisParamIn neu = new SiloMaisParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz,
            int neuBetrZeitraumKz) {
        // The yield is set before the superclass call, from the region's average yield for the new
        // period times the modifier, rounded to one place, e.g. 45.3 × 1.05 = 47.565 gives 47.6.
        setErtrag(MathHelper.round(getErtragDefaultRegion().getErtragAvgForBetrZeitraum(
                neuBetrZeitraumKz).doubleValue()
                * getErtragsModifikator().doubleValue(), 1));
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
    }
}
