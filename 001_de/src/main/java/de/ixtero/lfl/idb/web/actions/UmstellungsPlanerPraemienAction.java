/*
 * Handles the premium step of the Umstellungsplaner on a VergleichBean form. After UTF-8 decoding,
 * locale setup and planner mode, "pdffo" writes a report straight into the response,
 * "weiterzufestkosten" moves on to the fixed-cost step, and anything else shows the premium page.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UmstellungsPlanerPraemienAction extends BaseVergleichAction
{


	public UmstellungsPlanerPraemienAction()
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
				&& vgl.getRealAction().equalsIgnoreCase("pdffo")) {
			// Clears any buffered output before the report is written into the same response.
			response.reset();
			vgl.setRealAction(null);
			// The report is only produced when isCanMakePdf agrees, and that is true in this
			// class.
			if (isCanMakePdf(vgl)) {
				createReportByXslFo(request, response);
			}
			vgl.setRealAction(null);
			// Returning null tells Struts that the response is already written, so no view
			// follows.
			return null;
		}


		if ((vgl.getRealAction() != null)
				&& vgl.getRealAction().equalsIgnoreCase("weiterzufestkosten")) {
			vgl.setRealAction(null);
			return mapping.findForward("umstellungsplanerweiterzufestkosten");
		}


		return mapping.findForward("umstellungsplanerpraemien");
	}


	@Override
	protected String getLowerCaseName()
	{
		return "umstellungsplanerpraemien";
	}


	@Override
	protected String getUpperCaseName()
	{
		return "UmstellungsPlanerPraemien";
	}


	@Override
	protected boolean isCanMakePdf(VergleichBean vgl)
	{
		return true;
	}

}
