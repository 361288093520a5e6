package de.ixtero.lfl.idb.web.taglibs;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.tagext.TagSupport;

/**
 * Setzt den Kontext für die nachfolgenden Tags. Gesetzt wird das Attribut in der Request: DeckbeitragIsWithinPdf
 * Die anderen Tags schreiben dann fo-Tags sobald dieses Attribut gesetzt ist. 
 */
public class PdfContextHandler extends TagSupport {
	/**
	 * Must wrap or precede every tag that should emit XSL-FO, since they read the flag from the
	 * request.
	 */
	protected static final long serialVersionUID = 1L;

	public PdfContextHandler() {
	}
	public int doStartTag() throws JspException {
		 // The flag is never removed, so it applies for the rest of the request, even after this
		 // tag's body.
		 pageContext.getRequest().setAttribute("DeckbeitragIsWithinPdf", "true");
		 return EVAL_BODY_INCLUDE;
	}
}
