/*
 * Struts action for the Umstellungsplaner Festkosten page. It sets the Umstellungsplaner flag and
 * routes on realAction. When realAction equals weiterzugewinnn in any letter case, it clears the
 * command and forwards to umstellungsplanerweiterzugewinnn; otherwise it redisplays
 * umstellungsplanerfestkosten.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UmstellungsPlanerFestkostenAction extends BaseVergleichAction
{
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		try { request.setCharacterEncoding("UTF-8"); } catch (UnsupportedEncodingException e) {}

		VergleichBean vgl = (VergleichBean) form;

		if (vgl!=null) {
			setLocale(request, vgl.getLocale());
		}

		vgl.setUmstellungsplaner(true);

        // A null realAction falls through to the else branch, because the null test runs before
        // equalsIgnoreCase.
        if (vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("weiterzugewinnn"))
        {
            // Clearing realAction first means the command is consumed once and not acted on again
            // from this form.
            vgl.setRealAction(null);
            return mapping.findForward("umstellungsplanerweiterzugewinnn");
        }
        else
        {
            return mapping.findForward("umstellungsplanerfestkosten");
        }
	}
	
	@Override
	protected String getLowerCaseName()
	{
		return "umstellungsplanerfestkosten";
	}

	@Override
	protected String getUpperCaseName()
	{
		return "UmstellungsPlanerFestkosten";
	}

    @Override
    protected boolean isCanMakePdf(VergleichBean vgl)
	{
		// PDF output is off for every form state on this page.
		return false;
	}
	
	
}
