/*
 * Binds the shared action flow to the KalbinOekoBerech calculation: forward name "kalbinoeko" and
 * default parameters for KalbinOekoParamIn from ManagerDefaultParams.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.KalbinOekoParamIn;
import de.ixtero.lfl.idb.api.berech.KalbinOekoBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

public class KalbinOekoAction extends IdbAction<KalbinOekoParamIn, KalbinOekoBerech> {

  @Override
  protected String getDefaultForward() {
    return "kalbinoeko";
  }

  @Override
  protected Class<KalbinOekoBerech> getBerechType() {
    return KalbinOekoBerech.class;
  }

  /**
   * Wraps a clone of the default KalbinOekoParamIn rather than the instance the manager returns;
   * the session bean and form are passed on as given.
   */
  @Override
  protected KalbinOekoBerech getNewBerech(VergleichBean vgl, FormBean<?, ?> formBean) {
    return new KalbinOekoBerech(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(KalbinOekoParamIn.class, false, vgl, formBean).clone());
  }

  @Override
  protected KalbinOekoBerech getNewBerech(KalbinOekoParamIn param) {
    return new KalbinOekoBerech(param);
  }

}
