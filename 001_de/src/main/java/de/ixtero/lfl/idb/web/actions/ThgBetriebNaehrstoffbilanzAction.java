/*
 * Struts action for the ThgBetriebNaehrstoffbilanz step of the THG flow. Four realAction values
 * (abgabeIst, aufnahmeIst, abgabeZiel, aufnahmeZiel) each put the matching Duenger calculation of
 * the ThgBetriebBean into the session's "formBean". They then forward to the page that handles
 * that calculation's parameter class. weiterzudeckbeitr moves on to the Deckbeitr step, and
 * anything else shows this page again.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThgBetriebNaehrstoffbilanzAction extends BaseVergleichAction {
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

    // The four branches differ only in which Duenger getter of the ThgBetriebBean they read.
    if (vgl.getRealAction() != null
        && vgl.getRealAction().equalsIgnoreCase("abgabeIst"))
    {
      // response.reset() discards any output and headers buffered so far before control goes to
      // another page.
      response.reset();
      vgl.setRealAction(null);

      // The session attribute "formBean" is where the calculation pages find their data, so it is
      // created on first use before setRech is called.
      FormBean fb = (FormBean) request.getSession().getAttribute("formBean");
      if (fb == null) {
        fb = new FormBean<>();
        request.getSession().setAttribute("formBean", fb);
      }
      fb.setRech(vgl.getThgBetriebBean().getDuengerAbgabeIst().getRech());
      // The calculation takes the comparison bean's locale once it is in the form.
      fb.getRech().setLocale(vgl.getLocale());

      // The target page comes from the class of the calculation's parameter object: a returned
      // name n gives the path "/n.html".
      String lowerCaseVerfahrensName =
        ManagerVerfahren.getForwardNameForParamInClass(
            vgl.getThgBetriebBean()
            .getDuengerAbgabeIst().getRech().getParam().getClass()
        );
      // If no name is found, realAction is already null, so each later check fails and the request
      // ends at the thgbetriebnaehrstoffbilanz forward.
      if (lowerCaseVerfahrensName != null) {
        ActionForward forward = new ActionForward();
        forward.setPath("/" + lowerCaseVerfahrensName + ".html");
        return forward;
      }
    }

    if (vgl.getRealAction() != null
        && vgl.getRealAction().equalsIgnoreCase("aufnahmeIst"))
    {
      response.reset();
      vgl.setRealAction(null);

      FormBean fb = (FormBean) request.getSession().getAttribute("formBean");
      if (fb == null) {
        fb = new FormBean<>();
        request.getSession().setAttribute("formBean", fb);
      }
      fb.setRech(vgl.getThgBetriebBean().getDuengerAufnahmeIst().getRech());
      fb.getRech().setLocale(vgl.getLocale());

      String lowerCaseVerfahrensName =
        ManagerVerfahren.getForwardNameForParamInClass(
            vgl.getThgBetriebBean()
            .getDuengerAufnahmeIst().getRech().getParam().getClass()
        );
      if (lowerCaseVerfahrensName != null) {
        ActionForward forward = new ActionForward();
        forward.setPath("/" + lowerCaseVerfahrensName + ".html");
        return forward;
      }
    }

    if (vgl.getRealAction() != null
        && vgl.getRealAction().equalsIgnoreCase("abgabeZiel"))
    {
      response.reset();
      vgl.setRealAction(null);

      FormBean fb = (FormBean) request.getSession().getAttribute("formBean");
      if (fb == null) {
        fb = new FormBean<>();
        request.getSession().setAttribute("formBean", fb);
      }
      fb.setRech(vgl.getThgBetriebBean().getDuengerAbgabeZiel().getRech());
      fb.getRech().setLocale(vgl.getLocale());

      String lowerCaseVerfahrensName =
        ManagerVerfahren.getForwardNameForParamInClass(
            vgl.getThgBetriebBean()
            .getDuengerAbgabeZiel().getRech().getParam().getClass()
        );
      if (lowerCaseVerfahrensName != null) {
        ActionForward forward = new ActionForward();
        forward.setPath("/" + lowerCaseVerfahrensName + ".html");
        return forward;
      }
    }

    if (vgl.getRealAction() != null
        && vgl.getRealAction().equalsIgnoreCase("aufnahmeZiel"))
    {
      response.reset();
      vgl.setRealAction(null);

      FormBean fb = (FormBean) request.getSession().getAttribute("formBean");
      if (fb == null) {
        fb = new FormBean<>();
        request.getSession().setAttribute("formBean", fb);
      }
      fb.setRech(vgl.getThgBetriebBean().getDuengerAufnahmeZiel().getRech());
      fb.getRech().setLocale(vgl.getLocale());

      String lowerCaseVerfahrensName =
        ManagerVerfahren.getForwardNameForParamInClass(
            vgl.getThgBetriebBean()
            .getDuengerAufnahmeZiel().getRech().getParam().getClass()
        );
      if (lowerCaseVerfahrensName != null) {
        ActionForward forward = new ActionForward();
        forward.setPath("/" + lowerCaseVerfahrensName + ".html");
        return forward;
      }
    }

    // Moving on clears realAction so the Deckbeitr page does not see it.
    if (vgl.getRealAction() != null
        && vgl.getRealAction().equalsIgnoreCase("weiterzudeckbeitr"))
    {
      vgl.setRealAction(null);
      return mapping.findForward("thgbetriebweiterzudeckbeitr");
    }

    // This is reached with a null realAction, an unknown one, or a Duenger branch that found no
    // page name.
    return mapping.findForward("thgbetriebnaehrstoffbilanz");
  }

  @Override
  protected String getLowerCaseName() {
    return "thgbetriebnaehrstoffbilanz";
  }

  @Override
  protected String getUpperCaseName() {
    return "ThgBetriebNaehrstoffbilanz";
  }

  @Override
  protected boolean isCanMakePdf(VergleichBean vgl) {
    // PDF output is always off for this page.
    return false;
  }
}
