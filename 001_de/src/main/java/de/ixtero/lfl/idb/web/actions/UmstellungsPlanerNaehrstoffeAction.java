/*
 * Handles the nutrient step of the Umstellungsplaner and can open the fertiliser output or intake
 * calculation for editing. For "abgabe" or "aufnahme" it puts that calculation from the
 * UmstellBean into the session FormBean stored as "formBean" and redirects to the page of the
 * calculation's method. "weiterzuarbeit" moves on to the labour step. Any other realAction shows
 * the nutrient page.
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

public class UmstellungsPlanerNaehrstoffeAction extends BaseVergleichAction
{


	public UmstellungsPlanerNaehrstoffeAction()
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


		if ((vgl.getRealAction() != null)
				&& vgl.getRealAction().equalsIgnoreCase("abgabe")) 
		{
			// reset discards any buffered output and headers before the request is sent to another
			// page.
			response.reset();
			vgl.setRealAction(null);
			// The method page reads its calculation from the session FormBean, so one is created
			// and stored if the session has none yet.
			FormBean fb = (FormBean) request.getSession().getAttribute(
					"formBean");
			if (fb == null) {
				fb = new FormBean();
				request.getSession().setAttribute("formBean", fb);
			}

			// The DuengerAbgabe calculation becomes the FormBean's calculation, and it takes the
			// bean's locale.
			fb.setRech(vgl.getUmstellBean().getDuengerAbgabe().getRech());
			fb.getRech().setLocale(vgl.getLocale());

			// The page name comes from the class of the calculation's parameter object. A name
			// such as "abc" gives the path "/abc.html".
			String lowerCaseVerfahrensName = ManagerVerfahren
					.getForwardNameForParamInClass(vgl.getUmstellBean()
							.getDuengerAbgabe().getRech().getParam()
							.getClass());
			// If no name is found, nothing is returned here. realAction is already cleared, so the
			// checks below fail and the nutrient page is shown.
			if (lowerCaseVerfahrensName != null) {
				ActionForward forward = new ActionForward();
				forward.setPath("/" + lowerCaseVerfahrensName + ".html");
				return forward;
			}
		}

		// Follows the same steps as "abgabe" but uses the DuengerAufnahme calculation.
		if ((vgl.getRealAction() != null)
				&& vgl.getRealAction().equalsIgnoreCase("aufnahme")) 
		{
			response.reset();
			vgl.setRealAction(null);
			FormBean fb = (FormBean) request.getSession().getAttribute(
					"formBean");
			if (fb == null) {
				fb = new FormBean();
				request.getSession().setAttribute("formBean", fb);
			}


			fb.setRech(vgl.getUmstellBean().getDuengerAufnahme().getRech());
			fb.getRech().setLocale(vgl.getLocale());


			String lowerCaseVerfahrensName = ManagerVerfahren
					.getForwardNameForParamInClass(vgl.getUmstellBean()
							.getDuengerAufnahme().getRech().getParam()
							.getClass());
			if (lowerCaseVerfahrensName != null) {
				ActionForward forward = new ActionForward();
				forward.setPath("/" + lowerCaseVerfahrensName + ".html");
				return forward;
			}


		}

		// Checked after the two edit cases. It moves on to the labour step.
		if ((vgl.getRealAction() != null)
				&& vgl.getRealAction().equalsIgnoreCase("weiterzuarbeit")) {
			vgl.setRealAction(null);
			return mapping.findForward("umstellungsplanerweiterzuarbeit");
		}


		return mapping.findForward("umstellungsplanernaehrstoffe");
	}


	@Override
	protected String getLowerCaseName()
	{
		return "umstellungsplanernaehrstoffe";
	}


	@Override
	protected String getUpperCaseName()
	{
		return "UmstellungsPlanerNaehrstoffe";
	}


	@Override
	protected boolean isCanMakePdf(VergleichBean vgl)
	{
		return true;
	}

}
