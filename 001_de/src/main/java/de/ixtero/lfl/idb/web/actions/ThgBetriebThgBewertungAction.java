/*
 * Handles the Thg evaluation page: it sets the form to Thg-calculator mode and then routes by
 * realAction. The weiterzuthgbewertung and weiterzuspeichern commands each clear realAction and
 * rebuild the ThgBetriebBean's Ist and Ziel Futtermittel lists before forwarding. That way the
 * next view sees lists that match the current input. Any other value, including null, redisplays
 * thgbetriebthgbewertung without recomputing.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThgBetriebThgBewertungAction extends BaseVergleichAction
{
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		try { request.setCharacterEncoding("UTF-8"); } catch (UnsupportedEncodingException e) {}

		VergleichBean vgl = (VergleichBean) form;

		if (vgl!=null) {
			setLocale(request, vgl.getLocale());
		}

		vgl.setUmstellungsplaner(false);
		vgl.setThgRechner(true);

		if (vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("weiterzuthgbewertung"))
		{
			vgl.setRealAction(null);
			// Recomputation happens only on the two forward paths, Ist before Ziel, and never when
			// the page is simply redisplayed.
			vgl.getThgBetriebBean().recomputeListFuttermittelIst();
			vgl.getThgBetriebBean().recomputeListFuttermittelZiel();
			return mapping.findForward("thgbetriebweiterzuthgbewertung");
		}
		else if (vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("weiterzuspeichern"))
		{
			vgl.setRealAction(null);
			vgl.getThgBetriebBean().recomputeListFuttermittelIst();
			vgl.getThgBetriebBean().recomputeListFuttermittelZiel();
			return mapping.findForward("thgbetriebweiterzuthgspeichern");
		}
		else
		{
			return mapping.findForward("thgbetriebthgbewertung");
		}
	}
	
	@Override
	protected String getLowerCaseName()
	{
		return "thgbetriebthgbewertung";
	}

	@Override
	protected String getUpperCaseName()
	{
		return "ThgBetriebThgBewertung";
	}

    @Override
    protected boolean isCanMakePdf(VergleichBean vgl)
	{
		// Unlike the straw-balance page, this action turns PDF output off for every form state.
		return false;
	}
	
	
}
