/*
 * Binds the shared action flow to the KalbinBerech calculation: forward name "kalbin" and default
 * parameters for KalbinParamIn from ManagerDefaultParams.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.KalbinParamIn;
import de.ixtero.lfl.idb.api.berech.KalbinBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class KalbinAction extends IdbAction<KalbinParamIn, KalbinBerech> {

  @Override
  protected String getDefaultForward() {
    return "kalbin";
  }

  @Override
  protected Class<KalbinBerech> getBerechType() {
    return KalbinBerech.class;
  }

  /**
   * Wraps a clone of the default KalbinParamIn rather than the instance the manager returns; the
   * session bean and form are passed on as given.
   */
  @Override
  protected KalbinBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
    return new KalbinBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(KalbinParamIn.class, false, vgl, formBean).clone());
  }

  @Override
  protected KalbinBerech getNewBerech(KalbinParamIn param) {
    return new KalbinBerech(param);
  }

}
