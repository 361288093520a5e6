/*
 * Spring rapeseed calculator on the grain/oilseed base; it sets kg as the seed unit and gives the
 * yield label used in the machine cost view.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.SommerRapsParamIn;

public class SommerRapsBerech extends GetreiOelsaatBerech<SommerRapsParamIn> {
    protected static final long serialVersionUID = 1L;

    public SommerRapsBerech(SommerRapsParamIn params) {
        super(params);
    }

    @Override
    public SommerRapsBerech createNew(SommerRapsParamIn params) {
        return new SommerRapsBerech(params);
    }

    @Override
    public String getSaatgutEinheit() {
        // Unit label for seed amounts shown with this crop.
        return "kg";
    }

    @Override
    public String getErtragNameMaschinenkosten() {
        return "Ertrag: ";
    }
}
