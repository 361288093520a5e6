/*
 * Handles the profit step of the Umstellungsplaner on a VergleichBean form. It reads the request
 * as UTF-8, applies the bean's locale, puts the bean in planner mode and picks the next view from
 * realAction. The value "weiterzuspeichern" leads on to the save step, and any other value,
 * including null, shows the profit page again.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UmstellungsPlanerGewinnAction extends BaseVergleichAction
{


	public UmstellungsPlanerGewinnAction()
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


		// The match ignores case, so "WeiterZuSpeichern" also leads on.
		if ((vgl.getRealAction() != null)
				&& vgl.getRealAction().equalsIgnoreCase("weiterzuspeichern")) 
		{
			// realAction is cleared before leaving, so the handled value stays off the bean.
			vgl.setRealAction(null);
			return mapping.findForward("umstellungsplanerweiterzuspeichern");
		}



		return mapping.findForward("umstellungsplanergewinn");
	}


	@Override
	protected String getLowerCaseName()
	{
		return "umstellungsplanergewinn";
	}


	@Override
	protected String getUpperCaseName()
	{
		return "UmstellungsPlanerGewinn";
	}


	/**
	 * This step gives no PDF, whatever the bean holds.
	 */
	@Override
	protected boolean isCanMakePdf(VergleichBean vgl)
	{
		return false;
	}

}
