/*
 * Struts action for the ThgBetriebFutterbilanz step of the THG flow. It reads the request as
 * UTF-8, applies the locale and sets THG mode. A realAction of weiterzustroh or
 * weiterzunaehrstoffe leads to the matching next page, and anything else shows the Futterbilanz
 * page again.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThgBetriebFutterbilanzAction extends BaseVergleichAction {
  @Override
  public ActionForward execute(
      ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response
  ) {
    try {
      request.setCharacterEncoding("UTF-8");
    } catch (UnsupportedEncodingException e1) {
      // Sollte bei UTF-8 nicht passieren.
    }

    VergleichBean vgl = (VergleichBean) form;
    if (vgl != null) {
      setLocale(request, vgl.getLocale());
    }
    vgl.setUmstellungsplaner(false);
    vgl.setThgRechner(true);

    // The check ignores letter case, and realAction is cleared before the forward so a reload does
    // not repeat the jump.
    if (vgl.getRealAction() != null
        && vgl.getRealAction().equalsIgnoreCase("weiterzustroh"))
    {
      vgl.setRealAction(null);
      return mapping.findForward("thgbetriebweiterzustroh");
    }
    // Once the first branch has matched it returns, so at most one realAction is handled for each
    // request.
    if (vgl.getRealAction() != null
        && vgl.getRealAction().equalsIgnoreCase("weiterzunaehrstoffe"))
    {
      vgl.setRealAction(null);
      return mapping.findForward("thgbetriebweiterzunaehrstoffe");
    }

    // A null or unknown realAction ends here.
    return mapping.findForward("thgbetriebfutterbilanz");
  }

  @Override
  protected String getLowerCaseName() {
    return "thgbetriebfutterbilanz";
  }

  @Override
  protected String getUpperCaseName() {
    return "ThgBetriebFutterbilanz";
  }

  @Override
  protected boolean isCanMakePdf(VergleichBean vgl) {
    // PDF output is always allowed for this page.
    return true;
  }
}
