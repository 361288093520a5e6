/*
 * Wraps a module's section heading in a span whose id is built from the current module id and the
 * form bean's fragment. The closing tag is written by doEndTag. In PDF mode the heading body is
 * dropped and neither method writes anything.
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

public class ModuleHtmlHeaderHandler extends TagSupport {

	protected static final long serialVersionUID = 1L;

	protected boolean isWithinPdf () {
		Object myAttribute = pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
		if ((myAttribute != null) &&
			(myAttribute.toString().equalsIgnoreCase("true")))
			return true;
		else
			return false;
	}

	/**
	 * Liefert die FormBean aus der Session
	 * @return FormBean
	 */
	protected FormBean<?,?> getFormBean ()
	{
		HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();
		HttpSession session = request.getSession();

		return (FormBean<?,?>) session.getAttribute("formBean");
	}


	@Override
	public int doEndTag() throws JspException {
		if (isWithinPdf())
			return super.doEndTag();

		JspWriter  out  = this.pageContext.getOut();
		try {
			out.println("</span>");
		} catch (IOException ioex) {
			throw new JspTagException("ModuleHtmlHeaderHandler: " + ioex.getMessage());
		}

		return super.doEndTag();
	}

	@Override
	public int doStartTag () throws JspException {
		// Returns SKIP_BODY, so the heading text itself is left out of the PDF, and doEndTag then
		// writes no closing span.
		if (isWithinPdf())
			return SKIP_BODY;

		// Needs the module id that ModuleIdSetHandler set earlier in this request; if it is
		// absent, toString() throws a NullPointerException.
		String moduleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId").toString();

		JspWriter  out  = this.pageContext.getOut();
		try {
			// The id is the concatenation of the module id, getSubverfFrag() and
			// "SektionsUeberschrift". getFormBean() needs a "formBean" in the session.
			out.println("<span " +
					"class=\"sektionsUeberschrift\" " +
					"id=\"" +
					moduleId +
					getFormBean().getSubverfFrag() +
					"SektionsUeberschrift\"" +
					">");
		} catch (IOException ioex) {
			throw new JspTagException("ModulePresentationHandler: " + ioex.getMessage());
		}

		return EVAL_BODY_INCLUDE;
	}
}
