/*
 * Binds the shared action flow to the KarottenBerech calculation: forward name "karotten" and
 * default parameters for KarottenParamIn from ManagerDefaultParams.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.KarottenParamIn;
import de.ixtero.lfl.idb.api.berech.KarottenBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class KarottenAction extends IdbAction<KarottenParamIn, KarottenBerech> {

  @Override
  protected String getDefaultForward() {
    return "karotten";
  }

  @Override
  protected Class<KarottenBerech> getBerechType() {
    return KarottenBerech.class;
  }

  /**
   * Wraps a clone of the default KarottenParamIn rather than the instance the manager returns; the
   * session bean and form are passed on as given.
   */
  @Override
  protected KarottenBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
    return new KarottenBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(KarottenParamIn.class, false, vgl, formBean).clone());
  }

  @Override
  protected KarottenBerech getNewBerech(KarottenParamIn param) {
    return new KarottenBerech(param);
  }

}
