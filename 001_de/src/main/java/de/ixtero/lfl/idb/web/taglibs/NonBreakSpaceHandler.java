/*
 * Writes one non-breaking space, choosing the form of the reference from the same request flag
 * that the other tags check.
 */
package de.ixtero.lfl.idb.web.taglibs;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.io.IOException;

public class NonBreakSpaceHandler extends TagSupport {

	private static final long serialVersionUID = 1L;

	/**
	 * True only for a request attribute DeckbeitragIsWithinPdf whose text equals "true", ignoring
	 * case.
	 */
	protected boolean isWithinPdf() {
		Object isWithinPdfAttribute=this.pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
		if (isWithinPdfAttribute!=null && isWithinPdfAttribute.toString().equalsIgnoreCase("true")) {
			return true;
		}
		return false;
	}

	public int doStartTag() throws JspException {
	    JspWriter out = pageContext.getOut();
	    try {
	    	if (this.isWithinPdf()) {
	    		// XSL-FO is plain XML and has no &nbsp; entity, so the numeric character reference
	    		// is required there.
	    		out.print("&#160;");
	    	} else {
	    		out.print("&nbsp;");	
	    	}
	        // Any body content is written after the space.
	        return EVAL_BODY_INCLUDE;
		} catch (IOException e) {
			throw new JspTagException("NonBreakSpaceHandler: " + e.getMessage());
		}
	}
}
