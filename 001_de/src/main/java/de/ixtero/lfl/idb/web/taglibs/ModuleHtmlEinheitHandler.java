/*
 * Wraps a unit in a div of class sectionUnit, with an optional width given as a tag attribute. In
 * PDF mode the start tag drops the body and neither tag method writes any output.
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

/**
 * Tag für die HTML-Beschreibung der Einheit
 *
 */
public class ModuleHtmlEinheitHandler extends TagSupport {

	protected static final long serialVersionUID = 1L;

	/**
	 * Copied unchanged into the inline style; null or empty means no style attribute.
	 */
	private String width = null;

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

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
		// Writes no closing div in PDF mode, matching the skipped opening div.
		if (isWithinPdf())
			return super.doEndTag();

		JspWriter  out  = this.pageContext.getOut();
		try {
			out.println("</div> <!-- of <div class=\"sectionUnit\"> -->");
		} catch (IOException ioex) {
			throw new JspTagException("ModuleHtmlEinheitHandler: " + ioex.getMessage());
		}

		return super.doEndTag();
	}

	@Override
	public int doStartTag () throws JspException {
		// SKIP_BODY leaves the whole unit out of the PDF output, not just the wrapper.
		if (isWithinPdf())
			return SKIP_BODY;

		JspWriter  out  = this.pageContext.getOut();
		try {
			String widthFrag = "";
			// Example: width "30%" produces <div class="sectionUnit"  style="width: 30%;">, and
			// without a width the tag is <div class="sectionUnit" > with no style.
			if ((this.width != null)  && (this.width.length() > 0))
				widthFrag = " style=\"width: " + this.width + ";\"";
			out.println("<div class=\"sectionUnit\" " + widthFrag + ">");
		} catch (IOException ioex) {
			throw new JspTagException("ModuleHtmlEinheitHandler: " + ioex.getMessage());
		}

		return EVAL_BODY_INCLUDE;
	}
}
