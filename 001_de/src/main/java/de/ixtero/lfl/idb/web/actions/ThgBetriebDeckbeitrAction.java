/*
 * Struts action for the ThgBetriebDeckbeitr step of the THG flow. It reads the request as UTF-8,
 * applies the form's locale and switches the VergleichBean to THG mode. It then either moves on to
 * the THG evaluation or shows its own page again, with PDF output turned off.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThgBetriebDeckbeitrAction extends BaseVergleichAction {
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
    // Both flags are set on every request, so this page always leaves the bean in THG mode and out
    // of Umstellungsplaner mode.
    vgl.setUmstellungsplaner(false);
    vgl.setThgRechner(true);

    // A realAction of "weiterzuthgbewertung" in any letter case is used up: it is cleared so the
    // next request does not jump again.
    if (vgl.getRealAction() != null
        && vgl.getRealAction().equalsIgnoreCase("weiterzuthgbewertung"))
    {
      vgl.setRealAction(null);
      // Both Futtermittel lists are recomputed before the evaluation page so that it sees current
      // Ist and Ziel values.
      vgl.getThgBetriebBean().recomputeListFuttermittelIst();
      vgl.getThgBetriebBean().recomputeListFuttermittelZiel();
      return mapping.findForward("thgbetriebweiterzuthgbewertung");
    }

    return mapping.findForward("thgbetriebdeckbeitr");
  }

  @Override
  protected String getLowerCaseName() {
    return "thgbetriebdeckbeitr";
  }

  @Override
  protected String getUpperCaseName() {
    return "ThgBetriebDeckbeitr";
  }

  @Override
  protected boolean isCanMakePdf(VergleichBean vgl) {
    return false;
  }
}
