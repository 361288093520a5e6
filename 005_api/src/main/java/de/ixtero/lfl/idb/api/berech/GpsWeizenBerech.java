/*
 * Configures the shared whole-plant cereal silage calculation for wheat. It writes the break-even
 * sale price into the parameters and returns the same label for feed, main product and yield crop,
 * leaving all other logic to the superclass.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.GpsWeizenParamIn;

/**
 * <p>
 * GpsWeizenBerech
 * </p>
 */
public class GpsWeizenBerech
        extends GpsGetreideBerech<GpsWeizenParamIn> {

    protected static final long serialVersionUID = 1L;

    public GpsWeizenBerech(final GpsWeizenParamIn params) {
        super(params);
    }

    /**
     * Writes the break-even price straight into the parameters as the sale price, so later reads
     * of that price see it.
     */
    @Override
    public void setVkDeckenderPreis(final Double preis) {
        param.setPreisVerkaufWare(preis);
    }

    @Override
    public GpsWeizenBerech createNew(final GpsWeizenParamIn params) {
        return new GpsWeizenBerech(params);
    }

    @Override
    public String getFuttermittelBezeichnungLoehr() {
        return "Weizen-GPS";
    }

    @Override
    public String getHauptProduktName() {
        return "Weizen-GPS";
    }

    @Override
    public String getErtragsPflanzeLabel() {
        return "Weizen-GPS";
    }

}
