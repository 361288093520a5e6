/*
 * Supplies BaseVergleichAction with "aequivalenzMarktfruchtbau" as the forward and FO page name
 * and "AequivalenzMarktfruchtbau" as the PDF file name, and allows a PDF only when
 * isAequivMehrAlsEinVerfahrenAngewaehlt() is true.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

/**
 * Äquivalenz-Marktfruchtbau Action
 * ================================
 */
public class AequivalenzMarktfruchtbauAction extends BaseVergleichAction
{
    @Override
    protected String getLowerCaseName()
    {
        return "aequivalenzMarktfruchtbau";
    }

    @Override
    protected String getUpperCaseName()
    {
        return "AequivalenzMarktfruchtbau";
    }

    @Override
    protected boolean isCanMakePdf(VergleichBean vgl)
    {
        return vgl.isAequivMehrAlsEinVerfahrenAngewaehlt();
    }
}
