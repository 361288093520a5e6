/*
 * Struts action for the SensitivitaetTierisch comparison: it gives the base class its two page
 * names and allows a PDF only when getListTierischOnly holds entries.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

public class SensitivitaetTierischAction extends BaseVergleichAction {
  @Override
  protected String getLowerCaseName() {
    return "sensitivitaetTierisch";
  }

  @Override
  protected String getUpperCaseName() {
    return "SensitivitaetTierisch";
  }

  @Override
  protected boolean isCanMakePdf(VergleichBean vgl) {
    // A null list and an empty list both give false.
    return vgl.getListTierischOnly() != null
           && !vgl.getListTierischOnly().isEmpty();
  }
}
