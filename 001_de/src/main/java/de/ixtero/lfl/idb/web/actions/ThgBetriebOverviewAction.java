/*
 * Struts action for the THG business overview. It sets UTF-8, the locale and THG mode, then looks
 * through the Ist and Ziel entry lists for a remove or edit flag. A remove flag deletes that entry
 * and shows the overview again. An edit flag puts a copy of the entry's calculation into the
 * session "formBean" and forwards to that calculation's page. Both Futtermittel lists are
 * recomputed after this on every request.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThgBetriebOverviewAction extends BaseVergleichAction {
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

    ActionForward vielleicht =
      doActionOnEintrag(mapping, form, request, response, vgl);

    // The recompute runs before any forward is returned, so even after a removal the lists match
    // the current entries.
    vgl.getThgBetriebBean().recomputeListFuttermittelIst();
    vgl.getThgBetriebBean().recomputeListFuttermittelZiel();

    // A null from doActionOnEintrag means no flag was set.
    if (vielleicht != null) {
      return vielleicht;
    }
    return mapping.findForward("thgbetrieboverview");
  }

  @Override
  protected String getLowerCaseName() {
    return "thgbetrieboverview";
  }

  @Override
  protected String getUpperCaseName() {
    return "ThgBetriebOverview";
  }

  @Override
  protected boolean isCanMakePdf(VergleichBean vgl) {
    return true;
  }

  /** Sollte bei einem Eintrag ein Remove- oder Bearbeiten-Flag gesetzt sein,
      wird entsprechend verfahren.

      @return Es wird eine ggf. null Action-Forward zurückgegeben.
   */
  protected ActionForward doActionOnEintrag(
      ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response,
      VergleichBean vgl)
  {
    // Removal is looked for first, so an entry that has both a remove and an edit flag is removed
    // rather than edited.
    VergleichEintrag bearbeitDas = null;

    for (VergleichEintrag ve : vgl.getThgBetriebBean().getListIstBetrieb()) {
      if (ve.isRemove()) {
        bearbeitDas = ve;
        break;
      }
    }
    // This loop runs even when the Ist loop found an entry, so if both lists hold a remove flag
    // the Ziel entry is the one removed.
    for (VergleichEintrag ve : vgl.getThgBetriebBean().getListZielBetrieb()) {
      if (ve.isRemove()) {
        bearbeitDas = ve;
        break;
      }
    }
    if (bearbeitDas != null) {
      vgl.getThgBetriebBean().removeFromLists(bearbeitDas);
      return mapping.findForward("thgbetrieboverview");
    }

    // bearbeitDas is null again here, since a found removal has already returned.
    Integer wirdEditiertId = null;

    for (VergleichEintrag ve : vgl.getThgBetriebBean().getListIstBetrieb()) {
      if (ve.isEditclone()) {
        bearbeitDas = ve;
        break;
      }
      // editclone is checked before editsame, so an entry with both flags is handled as a clone
      // with no id.
      if (ve.isEditsame()) {
        bearbeitDas = ve;
        // For editsame a new id from the VergleichBean is stored on the entry's own calculation
        // and later on the copy, which ties the two together.
        wirdEditiertId = vgl.getNextWirdEditiertId();
        ve.getRech().setWirdEditiertId(wirdEditiertId);
        break;
      }
    }
    for (VergleichEintrag ve : vgl.getThgBetriebBean().getListZielBetrieb()) {
      if (ve.isEditclone()) {
        bearbeitDas = ve;
        break;
      }
      if (ve.isEditsame()) {
        bearbeitDas = ve;
        wirdEditiertId = vgl.getNextWirdEditiertId();
        ve.getRech().setWirdEditiertId(wirdEditiertId);
        break;
      }
    }
    if (bearbeitDas != null) {
      // The flags are cleared so the same request does not fire again when the overview is shown
      // next.
      bearbeitDas.clearActionFlags();
      FormBean fb = (FormBean) request.getSession().getAttribute("formBean");
      if (fb == null) {
        fb = new FormBean<>();
        request.getSession().setAttribute("formBean", fb);
      }
      // The form gets a clone, not the entry's calculation object; only editsame gives the clone
      // the shared id, and editclone leaves it null.
      DeckBeitragBerech<?> rech = bearbeitDas.getRech().clone();
      if (wirdEditiertId != null) {
        rech.setWirdEditiertId(wirdEditiertId);
      } else {
        rech.setWirdEditiertId(null);
      }
      fb.setRech(rech);
      fb.getRech().setLocale(vgl.getLocale());

      // The page name comes from the original entry's parameter class; a name n gives the path
      // "/n.html".
      String lowerCaseVerfahrensName =
          ManagerVerfahren.getForwardNameForParamInClass(
              bearbeitDas.getRech().getParam().getClass()
          );
      if (lowerCaseVerfahrensName != null) {
        ActionForward forward = new ActionForward();
        forward.setPath("/" + lowerCaseVerfahrensName + ".html");
        return forward;
      }
      // If the parameter class has no page, the overview is shown again, with the form already
      // filled.
      return mapping.findForward("thgbetrieboverview");
    }

    // No remove or edit flag was found in either list.
    return null;
  }
}
