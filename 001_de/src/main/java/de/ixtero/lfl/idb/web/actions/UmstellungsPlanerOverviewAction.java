/*
 * Shows the planner overview of the Ist and Ziel entries and first acts on an entry the user has
 * flagged. execute prepares the request and bean, then calls doActionOnEintrag. A non-null forward
 * from that call is used, and null means nothing was flagged and the overview page is shown.
 * Removal is checked before editing, so a request that removes an entry runs no edit. For an edit,
 * a clone of the entry's calculation goes into the session FormBean stored as "formBean", and the
 * user is sent to that calculation's own page.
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

public class UmstellungsPlanerOverviewAction extends BaseVergleichAction
{


	public UmstellungsPlanerOverviewAction()
	{
	}


	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		try {
			request.setCharacterEncoding("UTF-8");
		}
		catch (UnsupportedEncodingException e) {}
		VergleichBean vgl = (VergleichBean) form;
		if (vgl != null) {
			setLocale(request, vgl.getLocale());
		}
		vgl.setUmstellungsplaner(true);


		//---------------------------------------------------
		// edit something
		ActionForward vielleicht = doActionOnEintrag(mapping, form, request,
				response, vgl);
		if (vielleicht != null) {
			return vielleicht;
		}


		return mapping.findForward("umstellungsplaneroverview");
	}


	@Override
	protected String getLowerCaseName()
	{
		return "umstellungsplaneroverview";
	}


	@Override
	protected String getUpperCaseName()
	{
		return "UmstellungsPlanerOverview";
	}


	@Override
	protected boolean isCanMakePdf(VergleichBean vgl)
	{
		return true;
	}


	/**
	 * Removes or edits an entry that is flagged for it.
	 * 
	 * @return the forward to use, or null if no entry is flagged
	 */
	protected ActionForward doActionOnEintrag(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response, VergleichBean vgl)
	{
		VergleichEintrag bearbeitDas = null;

		//------------------------------------------------
		// remove something?
		for (VergleichEintrag ve : vgl.getUmstellBean().getListIstBetrieb()) {
			// Each loop stops at its first entry flagged for removal.
			if (ve.isRemove()) {
				bearbeitDas = ve;
				break;
			}
		}
		// This list is searched after the Ist list, so a flagged Ziel entry replaces one already
		// found there.
		for (VergleichEintrag ve : vgl.getUmstellBean().getListZielBetrieb()) {
			if (ve.isRemove()) {
				bearbeitDas = ve;
				break;
			}
		}
		if (bearbeitDas != null) {
			// After removal the overview is shown again with the shorter lists.
			vgl.getUmstellBean().removeFromLists(bearbeitDas);
			return mapping.findForward("umstellungsplaneroverview");
		}

		// This stays null for an editclone, so the copy then starts with no edit id.
		Integer wirdEditiertId = null;

		//------------------------------------------------
		// edit something?
		for (VergleichEintrag ve : vgl.getUmstellBean().getListIstBetrieb()) {
			// editclone is tested first, so an entry flagged both ways is edited as a clone.
			if (ve.isEditclone()) {
				bearbeitDas = ve;
				break;
			}
			if (ve.isEditsame()) {
				bearbeitDas = ve;
				// editsame draws a fresh id from the bean and writes it on the listed entry's
				// calculation. The copy gets the same id below, so both carry one value.
				wirdEditiertId = vgl.getNextWirdEditiertId();
				ve.getRech().setWirdEditiertId(wirdEditiertId);
				break;
			}
		}
		for (VergleichEintrag ve : vgl.getUmstellBean().getListZielBetrieb()) {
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

			// The listed entry's flags are cleared before its calculation is copied.
			bearbeitDas.clearActionFlags();
			// The edit page reads its calculation from the session FormBean, so one is created and
			// stored if the session has none.
			FormBean fb = (FormBean) request.getSession().getAttribute(
					"formBean");
			if (fb == null) {
				fb = new FormBean();
				request.getSession().setAttribute("formBean", fb);
			}

			// The form receives a clone, not the listed calculation itself.
			DeckBeitragBerech<?> rech = bearbeitDas.getRech().clone();

			if (wirdEditiertId != null) {
				rech.setWirdEditiertId(wirdEditiertId);
			}
			else {
				rech.setWirdEditiertId(null);
			}

			fb.setRech(rech);
			fb.getRech().setLocale(vgl.getLocale());

			// The page comes from the class of the parameter object. A name such as "abc" gives
			// the path "/abc.html".
			String lowerCaseVerfahrensName = ManagerVerfahren
					.getForwardNameForParamInClass(bearbeitDas.getRech()
							.getParam().getClass());
			if (lowerCaseVerfahrensName != null) {
				ActionForward forward = new ActionForward();
				forward.setPath("/" + lowerCaseVerfahrensName + ".html");
				return forward;
			}
			else {
				// No page is known for this parameter class, so the overview is shown again while
				// the FormBean still holds the copy.
				return mapping.findForward("umstellungsplaneroverview");
			}
		}

		// No entry is flagged in either list.
		return null;
	}

}
