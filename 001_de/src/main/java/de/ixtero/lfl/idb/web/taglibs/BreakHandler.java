/*
 * Custom JSP tag that writes a line break fitting the output target: an empty XSL-FO block when
 * the request is rendering PDF, otherwise an HTML br element, and then processes its body
 * normally.
 */
package de.ixtero.lfl.idb.web.taglibs;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.io.IOException;

public class BreakHandler extends TagSupport {

    protected static final long serialVersionUID = 1L;

    /**
     * PDF mode holds only when the request attribute DeckbeitragIsWithinPdf exists and its string
     * form equals "true" ignoring case; a missing attribute means HTML.
     */
    protected boolean isWithinPdf() {
        Object isWithinPdfAttribute = pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
        if ((isWithinPdfAttribute != null) && (isWithinPdfAttribute.toString().equalsIgnoreCase("true"))) {
            return true;
        } else {
            return false;
        }
    }

    public int doStartTag() throws JspException {
        JspWriter out = pageContext.getOut();
        try {
            if (isWithinPdf()){
                out.println("<fo:block/>");
            }
            else {
                out.println("<br/>");
            }
        } catch (IOException e) {
            // Wraps the write failure, keeping only its message, not the cause.
            throw new JspTagException("BreakHandler: " + e.getMessage());
        }
        return TagSupport.EVAL_BODY_INCLUDE;
    }
    
}
