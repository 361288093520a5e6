/*
 * Configures the shared whole-plant cereal silage calculation for rye. It writes the break-even
 * sale price into the input parameters, supplies the product labels, and sets which machine work
 * lines are shown. Visibility is decided by the production target first, then by the harvest
 * method, then by a second target check. Any code these rules do not settle is passed on to the
 * inherited rule.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.GpsRoggenParamIn;

/**
 * <p>
 * GpsRoggenBerech
 * </p>
 */
public class GpsRoggenBerech
        extends GpsGetreideBerech<GpsRoggenParamIn> {

    protected static final long serialVersionUID = 1L;

    public GpsRoggenBerech(final GpsRoggenParamIn params) {
        super(params);
    }

    /**
     * The break-even price is stored straight into the parameters as the sale price of the goods,
     * so later reads of that price see it.
     */
    @Override
    public void setVkDeckenderPreis(final Double preis) {
        param.setPreisVerkaufWare(preis);
    }

    @Override
    public GpsRoggenBerech createNew(final GpsRoggenParamIn params) {
        return new GpsRoggenBerech(params);
    }

    @Override
    public String getFuttermittelBezeichnungLoehr() {
        return "Roggen-GPS";
    }

    @Override
    public String getHauptProduktName() {
        return "Roggen-GPS";
    }

    @Override
    public boolean isMaschinenArbeitLineVisible(final int maschArbeitKz) {

        // Maschinenarbeiten je Produktionsziel und Ernteverfahren ein- bzw. ausblenden
        if (param.getProdZielProdukt().intValue() == 1) {

            // With production target 1, codes 800, 802, 64, 301, 302 and 801 are hidden before the
            // harvest method is looked at. getProdZielProdukt and getErnteParamErnteVerfahren must
            // be non-null, since intValue is called on them.
            if (maschArbeitKz == 800) {
                return false;
            }
            if (maschArbeitKz == 802) {
                return false;
            }
            if (maschArbeitKz == 64) {
                return false;
            }

            if (maschArbeitKz == 301) {
                return false;
            }
            if (maschArbeitKz == 302) {
                return false;
            }
            if (maschArbeitKz == 801) {
                return false;
            }
        }

        // Harvest method 11 shows 800 and hides 802 and 64; any other method does the reverse. For
        // example, target 2 with method 11 and code 800 returns true without asking the
        // superclass.
        if (param.getErnteParamErnteVerfahren().intValue() == 11) {
            if (maschArbeitKz == 800) {
                return true;
            }
            if (maschArbeitKz == 802) {
                return false;
            }
            if (maschArbeitKz == 64) {
                return false;
            }
        }
        else {
            if (maschArbeitKz == 800) {
                return false;
            }
            if (maschArbeitKz == 802) {
                return true;
            }
            if (maschArbeitKz == 64) {
                return true;
            }
        }

        // Codes 303 and 304 are hidden unless the target is 4; with target 4 they fall through to
        // the inherited rule.
        if (param.getProdZielProdukt().intValue() != 4) {
            if (maschArbeitKz == 303) {
                return false;
            }
            if (maschArbeitKz == 304) {
                return false;
            }
        }

        // Every code not settled above, such as 500, is decided by the superclass.
        return super.isMaschinenArbeitLineVisible(maschArbeitKz);
    }

    @Override
    public String getErtragsPflanzeLabel() {
        return "Roggen-GPS";
    }

}
