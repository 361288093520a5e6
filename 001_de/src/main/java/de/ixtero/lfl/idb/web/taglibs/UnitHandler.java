/*
 * Writes a unit marker for the unit attribute, producing FO caption markup when the request is
 * flagged as PDF output and HTML otherwise. Both branches build the same "<deckbeitr:Unit
 * unit='...'/>" snippet and pass it to a static converter of PropertyHandler, while a missing unit
 * prints "Einheit fehlt" instead. The body is included afterwards in every case, and write errors
 * become JspTagException.
 */
package de.ixtero.lfl.idb.web.taglibs;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.io.IOException;

/**
 * Erzeugt einheitliche Darstellung von Einheiten.
*/

public class UnitHandler extends TagSupport {

    protected static final long serialVersionUID = 1L; 
    
    private String unit                       = null;

    /**siehe unit*/
    public String getUnit() {
        return unit;
    }

    /**siehe unit*/
    public void setUnit(String unit) {
        this.unit = unit;
    }

    
    /**True, falls die Ausgabe für PDF erfolgt.*/
    protected boolean isWithinPdf(){
        // PDF mode is signalled by the request attribute DeckbeitragIsWithinPdf whose string form
        // equals "true" ignoring case; a missing attribute means HTML.
        Object isWithinPdf = this.pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
        if (isWithinPdf != null && isWithinPdf.toString().equalsIgnoreCase("true")) return true;
        return false;
    }
    
    public int doStartTag() throws JspException {
        try {
            JspWriter out = pageContext.getOut();
            if (isWithinPdf()){
                if (this.unit == null ) {
                    out.println("Einheit fehlt");
                    return EVAL_BODY_INCLUDE;
                }
                out.print(PropertyHandler.convertHtmlTextToFoCaption("<deckbeitr:Unit unit='" + unit + "'/>"));
                return EVAL_BODY_INCLUDE;
            }
            if (this.unit == null ) {
                out.println("Einheit fehlt");
                return EVAL_BODY_INCLUDE;
            }
            // In HTML mode the same snippet goes through convertDeckBeitrTagsToHtml instead of the
            // FO caption converter.
            out.print(PropertyHandler.convertDeckBeitrTagsToHtml("<deckbeitr:Unit unit='" + unit + "'/>"));
                
            return EVAL_BODY_INCLUDE;
        } catch (IOException e) {
            throw new JspTagException("UnitHandler: " + e.getMessage() );
        }
    }
}
