/*
 * Lupin variant of the cereal calculation that fixes several display texts (responsible persons,
 * market price source and nitrogen-fixation detail) and turns on the Loehr display, including its
 * point 6.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LupinenParamIn;

public class LupinenBerech extends GetreideBerech<LupinenParamIn> {

    protected static final long serialVersionUID = 1L;

    public LupinenBerech(LupinenParamIn params) {
        super(params);
    }

    @Override
    public LupinenBerech createNew(LupinenParamIn params) {
        return new LupinenBerech(params);
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Max Mustermann, Erika Musterfrau, Hans Beispiel";
    }

    @Override
    protected String getMarktPreisQuelle() {
        return "Quelle: Handelsinformationen";
    }

    @Override
    public String getStickstoffLieferungDetailText() {
        // Help text only; no calculation in this class uses the fixation rate it states.
        return "N-Fixierung von Lupinen bei intensiver Wirtschaftsweise: 5.5 kg/dt<br />\n(Quelle: LfL, Institut für Ökologischen Landbau, Agrarökologie und Bodenkultur)\n";
    }

    @Override
    public boolean isCanShowLoehr() {
        return true;
    }

    @Override
    public boolean isShowLoehrPunkt6() {
        return true;
    }
}
