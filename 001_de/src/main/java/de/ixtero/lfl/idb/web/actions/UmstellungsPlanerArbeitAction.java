/*
 * Struts action for the Umstellungsplaner work page. It sets the form's Umstellungsplaner flag.
 * When realAction equals weiterzupraemien in any letter case, it clears the command and forwards
 * to umstellungsplanerweiterzupraemien; otherwise it redisplays umstellungsplanerarbeit.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UmstellungsPlanerArbeitAction extends BaseVergleichAction
{
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		try { request.setCharacterEncoding("UTF-8"); } catch (UnsupportedEncodingException e) {}

		VergleichBean vgl = (VergleichBean) form;

		if (vgl!=null) {
			setLocale(request, vgl.getLocale());
		}
		
		// Unlike the Thg actions, only the Umstellungsplaner flag is set here, and ThgRechner
		// keeps whatever value it had.
		vgl.setUmstellungsplaner(true);

        if (vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("weiterzupraemien"))
        {
            // The command is cleared before forwarding, so it is consumed exactly once.
            vgl.setRealAction(null);
            return mapping.findForward("umstellungsplanerweiterzupraemien");
        }
        else
        {
            return mapping.findForward("umstellungsplanerarbeit");
        }
	}

	@Override
	protected String getLowerCaseName()
	{
		return "umstellungsplanerarbeit";
	}

	@Override
	protected String getUpperCaseName()
	{
		return "UmstellungsPlanerArbeit";
	}
	
    @Override
    protected boolean isCanMakePdf(VergleichBean vgl)
	{
		// PDF output is allowed for every form state on this page.
		return true;
	}

}
