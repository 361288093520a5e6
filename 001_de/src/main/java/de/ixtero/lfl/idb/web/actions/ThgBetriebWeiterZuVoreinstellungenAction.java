/*
 * Forwards every request to thgbetriebweiterzuvoreinstellungen after switching the form into
 * Thg-calculator mode; realAction is neither read nor cleared.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThgBetriebWeiterZuVoreinstellungenAction extends BaseVergleichAction
{
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		try { request.setCharacterEncoding("UTF-8"); } catch (UnsupportedEncodingException e) {}

		VergleichBean vgl = (VergleichBean) form;
		setLocale(request, vgl.getLocale());

		vgl.setUmstellungsplaner(false);
		vgl.setThgRechner(true);

		return mapping.findForward("thgbetriebweiterzuvoreinstellungen");
	}

    @Override
    protected String getLowerCaseName()
    {
        // The name hooks return the ThgBetriebStart names rather than ones built from this class,
        // so this action reports itself under the start step's names.
        return "thgbetriebstart";
    }

    @Override
    protected String getUpperCaseName()
    {
        return "ThgBetriebStart";
    }
    
    @Override
    protected boolean isCanMakePdf(VergleichBean vgl)
    {
        // PDF output is enabled no matter which form is passed in.
        return true;
    }
    
}
