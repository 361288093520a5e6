/*
 * CCM maize variant of the silage-maize calculation: createNew wraps a bean in a new instance,
 * fixed labels are returned, and a default silo density target is derived from the dry-matter
 * percentage.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.CcmMaisParamIn;

/**
 * Berechnungen für CCM-Mais.
 */
public class CcmMaisBerech extends AbstractSiloMaisBerech<CcmMaisParamIn> {

    protected static final long serialVersionUID = 1L;

    public CcmMaisBerech(CcmMaisParamIn params) {
        super(params);
    }

    @Override
    public CcmMaisBerech createNew(CcmMaisParamIn params) {
        return new CcmMaisBerech(params);
    }

    @Override
    public String getErtragsPflanzeLabel() {
        return "Ccmmais";
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Karl Platzhalter, Otto Exempel, Paul Muster";
    }

    @Override
    public String getMaschinenArbeitArbeitBezeichnung() {
        return "Maschinenarbeit";
    }

    @Override
    public Double getDefaultSiloDichtZiel() {
        // Linear in dry-matter percent, e.g. 60 gives 9.4739 − 5.466 = 4.0079, rounded to 4.01.
        return MathHelper.round(9.4739 - 0.0911 * param.getTrockenMasseSilageProzUsed(), 2);
    }
}
