/*
 * Handles the roughage step of the Umstellungsplaner on a VergleichBean form. It reads the request
 * as UTF-8, applies the bean's locale and puts the bean in planner mode. If realAction is
 * "weiterzustroh" the user moves on to the straw step. Any other value, null included, shows the
 * roughage page again.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UmstellungsPlanerGrobfutterAction extends BaseVergleichAction
{


	public UmstellungsPlanerGrobfutterAction()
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


		// The comparison ignores case, and realAction is cleared once it has been acted on.
		if ((vgl.getRealAction() != null)
				&& vgl.getRealAction().equalsIgnoreCase("weiterzustroh")) {
			vgl.setRealAction(null);
			return mapping.findForward("umstellungsplanerweiterzustroh");
		}


		return mapping.findForward("umstellungsplanergrobfutter");
	}


	@Override
	protected String getLowerCaseName()
	{
		return "umstellungsplanergrobfutter";
	}


	@Override
	protected String getUpperCaseName()
	{
		return "UmstellungsPlanerGrobfutter";
	}


	/**
	 * Unlike the profit step, this step reports that a PDF can be made.
	 */
	@Override
	protected boolean isCanMakePdf(VergleichBean vgl)
	{
		return true;
	}

}
