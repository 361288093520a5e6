/*
 * Struts action for the Sensitivitaet comparison: it gives the base class its two page names and
 * allows a PDF only when getListMarktfruchtbauOnly holds entries.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

public class SensitivitaetAction extends BaseVergleichAction {
  @Override
  protected String getLowerCaseName() {
    return "sensitivitaet";
  }

  @Override
  protected String getUpperCaseName() {
    return "Sensitivitaet";
  }

  @Override
  protected boolean isCanMakePdf(VergleichBean vgl) {
    // A null list and an empty list both give false.
    return vgl.getListMarktfruchtbauOnly() != null
           && !vgl.getListMarktfruchtbauOnly().isEmpty();
  }
}
