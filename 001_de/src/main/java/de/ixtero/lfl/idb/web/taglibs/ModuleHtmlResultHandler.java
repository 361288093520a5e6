/*
 * Wraps a module's result area in a div of class sectionResult. Its id combines the current module
 * id with the session form bean's fragment. In PDF mode the result body is dropped and neither tag
 * method writes anything.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.io.IOException;

public class ModuleHtmlResultHandler extends TagSupport {
	protected static final long serialVersionUID = 1L;

	protected boolean isWithinPdf() {
		Object myAttribute = pageContext.getRequest().getAttribute(
				"DeckbeitragIsWithinPdf");
		if ((myAttribute != null)
				&& (myAttribute.toString().equalsIgnoreCase("true")))
			return true;
		else
			return false;
	}

	/**
	 * Liefert die FormBean aus der Session
	 * 
	 * @return FormBean
	 */
	protected FormBean<?, ?> getFormBean() {
		HttpServletRequest request = (HttpServletRequest) this.pageContext
				.getRequest();
		HttpSession session = request.getSession();

		return (FormBean<?, ?>) session.getAttribute("formBean");
	}

	@Override
	public int doEndTag() throws JspException {
		if (isWithinPdf())
			return super.doEndTag();

		JspWriter out = this.pageContext.getOut();
		try {
			out.println("</div> <!-- of <div class=\"sectionResult\"> -->");
		} catch (IOException ioex) {
			throw new JspTagException("ModuleHtmlResultHandler: "
					+ ioex.getMessage());
		}

		return super.doEndTag();
	}

	@Override
	public int doStartTag() throws JspException {
		// With SKIP_BODY the result content does not appear in the PDF, and doEndTag writes no
		// closing div to pair with it.
		if (isWithinPdf())
			return SKIP_BODY;

		// Reads the id stored by ModuleIdSetHandler.doStartTag; without that earlier tag the
		// attribute is null and toString() throws a NullPointerException.
		String moduleId = pageContext.getRequest()
				.getAttribute("DeckbeitragCurrentModuleId").toString();

		JspWriter out = this.pageContext.getOut();
		try {
			// The id ends in "ResultDiv", built from the same prefix as the Detail and
			// SektionsUeberschrift ids of the sibling tags.
			out.println("<div class=\"sectionResult\" id=\"" + moduleId
					+ getFormBean().getSubverfFrag() + "ResultDiv\">");
		} catch (IOException ioex) {
			throw new JspTagException("ModuleHtmlResultHandler: "
					+ ioex.getMessage());
		}

		return EVAL_BODY_INCLUDE;
	}
}
