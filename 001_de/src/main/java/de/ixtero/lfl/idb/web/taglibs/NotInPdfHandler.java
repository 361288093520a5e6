package de.ixtero.lfl.idb.web.taglibs;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.tagext.TagSupport;

/**
 * Der Tag hat die Wirkung, dass der Inhalt nur dann ausgegeben wird, wenn *nicht* innerhalb von einem
 * fo-Dokument geschrieben wird. Delegiert Abfrage an isWithinPdf.
 * Sonst wird der Body über SKIP_BODY übersprungen.
 * @see NotInHtmlHandler
 */
public class NotInPdfHandler extends TagSupport {
	/**
	 * Inverse of NotInHtmlHandler: the body is kept unless the PDF flag is "true".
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
		// A missing attribute counts as HTML, so the body is written.
		if (this.isWithinPdf()) {
			return SKIP_BODY;
		}
		return EVAL_BODY_INCLUDE;
	}
}
