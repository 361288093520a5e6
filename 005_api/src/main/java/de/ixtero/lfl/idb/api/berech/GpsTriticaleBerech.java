/*
 * Configures the shared whole-plant cereal silage calculation for triticale. It writes the
 * break-even sale price into the parameters and returns the same label for feed, main product and
 * yield crop, leaving all other logic to the superclass.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.GpsTriticaleParamIn;

/**
 * <p>
 * GpsTriticaleBerech
 * </p>
 */
public class GpsTriticaleBerech
        extends GpsGetreideBerech<GpsTriticaleParamIn> {

    protected static final long serialVersionUID = 1L;

    public GpsTriticaleBerech(final GpsTriticaleParamIn params) {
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
    public GpsTriticaleBerech createNew(final GpsTriticaleParamIn params) {
        return new GpsTriticaleBerech(params);
    }

    @Override
    public String getFuttermittelBezeichnungLoehr() {
        return "Triticale-GPS";
    }

    @Override
    public String getHauptProduktName() {
        return "Triticale-GPS";
    }

    @Override
    public String getErtragsPflanzeLabel() {
        return "Triticale-GPS";
    }
}
