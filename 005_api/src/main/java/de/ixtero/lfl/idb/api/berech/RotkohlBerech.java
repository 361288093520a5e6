/*
 * Red cabbage variant of the field-vegetable calculation that only sets a seed unit of 1000 seeds,
 * the unit explanation, a regional text and the false flag for field size and basic details.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.RotkohlParamIn;

public class RotkohlBerech extends FeldgemueseBerech<RotkohlParamIn> {

    protected static final long serialVersionUID = 1L;

    public RotkohlBerech(RotkohlParamIn params) {
        super(params);
    }

    @Override
    public RotkohlBerech createNew(RotkohlParamIn params) {
        return new RotkohlBerech(params);
    }

    @Override
    public String getSaatgutEinheit() {
        return "1000 Korn";
    }

    /**
     * Unlike the red beet variant, this explanation adds an HTML line break and a source note
     * after the unit.
     */
    @Override
    public String getSaatgutEinheitErklaerung() {
        return "(1 Einheit = 1000 Korn)<br/>(Quelle: Niederbayerische Gemüsebauberatung und Erzeugerring für Gemüse Straubing e.V.)";
    }

    @Override
    public String getAdditionalGrundlegendText() {
        return "<p>Der bayerische Anbauschwerpunkt von Rotkohl zur industriellen Verwertung liegt in Niederbayern. Dementsprechend bilden die Ertrags-, Preis- und Kostenverh&auml;ltnisse in der Vorbelegung typische Verh&auml;ltnisse in diesem Anbaugebiet ab.</p>";
    }

    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
        return false;
    }
}
