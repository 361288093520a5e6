/*
 * Moves from the Thg overview step to the Futterbilanz view, reusing the per-entry handling
 * inherited from ThgBetriebOverviewAction. After Thg-calculator mode is set, doActionOnEintrag
 * gets the first chance to answer. Only if it returns null are the Ist and Ziel Futtermittel lists
 * recomputed and the thgbetriebweiterzufutterbilanz forward returned.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThgBetriebWeiterZuFutterbilanzAction extends ThgBetriebOverviewAction
{
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		try { request.setCharacterEncoding("UTF-8"); } catch (UnsupportedEncodingException e) {}

		VergleichBean vgl = (VergleichBean) form;
		setLocale(request, vgl.getLocale());

		vgl.setUmstellungsplaner(false);
		vgl.setThgRechner(true);

		ActionForward vielleicht = doActionOnEintrag(mapping, form, request, response, vgl);
		// A non-null forward is returned unchanged, so the recompute below is skipped for that
		// request.
		if (vielleicht != null)
			return vielleicht;

		vgl.getThgBetriebBean().recomputeListFuttermittelIst();
		vgl.getThgBetriebBean().recomputeListFuttermittelZiel();
		return mapping.findForward("thgbetriebweiterzufutterbilanz");
	}
}
