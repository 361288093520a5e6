/*
 * Wraps a module's detail section in a div that is shown when the form state marks the current
 * module as open. Its id is built from the request attribute "DeckbeitragCurrentModuleId" and the
 * session's "formBean". In PDF mode the body is included without the wrapper.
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

public class ModuleHideableDetailHandler extends TagSupport {

	protected static final long serialVersionUID = 1L;

	/**
	 * Returns true when the request attribute's string form equals "true" in any case; for example
	 * both Boolean.TRUE and "TRUE" count.
	 */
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
		// In PDF mode doStartTag wrote no opening div, so no closing tag is written either.
		if (isWithinPdf())
			return super.doEndTag();

		JspWriter  out  = this.pageContext.getOut();
		try {
			out.println("<!-- Hier endet der ausblendbare Detail-Teil -->");
			out.println("</div> <!-- of <div class=\"sectionDetail\"> -->");
		} catch (IOException ioex) {
			throw new JspTagException("ModuleHideableDetailHandler: " + ioex.getMessage());
		}

		return super.doEndTag();
	}

	@Override
	public int doStartTag() throws JspException {
		// Unlike the other module tags, PDF mode keeps the detail content and only omits the
		// wrapper div.
		if (isWithinPdf())
			return EVAL_BODY_INCLUDE;

		// toString() requires a ModuleIdSetHandler tag earlier in the same request; otherwise the
		// attribute is null and a NullPointerException follows.
		String moduleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId").toString();

		JspWriter  out  = this.pageContext.getOut();
		try {
			// The opening tag spans lines: the inline display:block style is added only when the
			// entry at the module counter in the open-module array is true, and otherwise display
			// is left to the stylesheets. The counter must lie within that array's bounds.
			out.println("<div class=\"sectionDetail\" id=\"" +
					moduleId +
					getFormBean().getSubverfFrag() +
					"Detail\" ");

			// Zeige den Detail-Div, wenn dieses Modul offen ist:
			if (getFormBean().getRech().getModulOffen()[getFormBean().getModuleZaehler()])
				out.print(" style=\"display:block;\" ");
			out.println(">");


		} catch (IOException ioex) {
			throw new JspTagException("ModuleHideableDetailHandler: " + ioex.getMessage());
		}

		return EVAL_BODY_INCLUDE;
	}

}
