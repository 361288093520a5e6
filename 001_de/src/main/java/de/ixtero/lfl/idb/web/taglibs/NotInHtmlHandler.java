package de.ixtero.lfl.idb.web.taglibs;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.tagext.TagSupport;

/**
 * Der Tag hat die Wirkung, dass der Inhalt nur dann ausgegeben wird, wenn innerhalb 
 * eines  fo-Dokuments geschrieben wird. Delegiert Abfrage an isWithinPdf.
 * Sonst wird der Body über SKIP_BODY übersprungen.
 */
public class NotInHtmlHandler extends TagSupport {
	/**
	 * Body is included only when DeckbeitragIsWithinPdf is "true", ignoring case.
	 */
	protected static final long serialVersionUID = 1L;
	
	protected boolean isWithinPdf() {
		Object isWithinPdfAttribute=this.pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
		if (isWithinPdfAttribute!=null && isWithinPdfAttribute.toString().equalsIgnoreCase("true")) {
			return true;
		}
		return false;
	}


	public int doStartTag() throws JspException {
		// Anything other than "true", including no attribute, counts as HTML, so the body is
		// skipped.
		if (!this.isWithinPdf()) {
			return SKIP_BODY;
		}
		return EVAL_BODY_INCLUDE;
	}
}
