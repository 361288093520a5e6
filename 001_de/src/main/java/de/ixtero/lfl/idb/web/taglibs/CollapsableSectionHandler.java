/*
 * Custom JSP tag that wraps its body in a collapsible container: doStartTag opens it and doEndTag
 * closes it, with the body in between. In HTML the container is a div that starts hidden, with an
 * id built from the module id, the session form bean's subverf fragment, styleId and "Detail". In
 * PDF mode it is an XSL-FO block with about one millimetre of spacing before and after, and its
 * content is not hidden.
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

public class CollapsableSectionHandler extends TagSupport {
    
    protected static final long serialVersionUID = 1L;
   
    /**
     * Explicit module id; when null, the request attribute DeckbeitragCurrentModuleId is used
     * instead.
     */
    private String moduleId = null;
    private String styleClass = null;
    /**
     * Part of the container id; the switch tag builds its id base from its own styleId the same
     * way, so both tags need the same value.
     */
    protected String styleId = null;
    
    // Interface 
    
    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
    
    /**
     * PDF mode requires the DeckbeitragIsWithinPdf request attribute to read "true" in any case.
     */
    protected boolean isWithinPdf() {
        Object isWithinPdfAttribute = pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
        if ((isWithinPdfAttribute != null) && (isWithinPdfAttribute.toString().equalsIgnoreCase("true"))) {
            return true;
        } else {
            return false;
        }
    }
    
    public String getStyleClass() {
        return styleClass;
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    /**
     * Reads the bean from the session attribute "formBean"; getSession creates a session when none
     * exists, so a missing bean comes back as null here.
     */
    protected FormBean<?,?> getFormBean() {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        HttpSession session = request.getSession();
        return (FormBean<?,?>)session.getAttribute("formBean");
    }
    
    // Tag behavior
    @Override
    public int doEndTag() throws JspException {
        
        JspWriter out = pageContext.getOut();
        try {
            // The closing element is chosen by the same PDF check as the opening one, so the
            // attribute must not change between the start and end tag.
            if (this.isWithinPdf()) {
                out.println("</fo:block>");
            } 
            else {
                out.println("</div>");
            }

        } catch (IOException e) {
            throw new JspTagException("ModulePresentationHandler: " + e.getMessage());
        }
        
        // The inherited doEndTag lets the rest of the page be evaluated.
        return super.doEndTag();
        
    }

    @Override
    public int doStartTag() throws JspException {
        
        String locModuleId = this.moduleId;

        if (locModuleId == null) {
            Object currentModuleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
            if (currentModuleId != null) {
                locModuleId = currentModuleId.toString();
            }
        }
        if (locModuleId == null) {
            throw new JspTagException("CollapsableSwitchHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");
        }
        
        JspWriter out = pageContext.getOut();
        try {
            if (this.isWithinPdf()) {
                out.println("<fo:block space-before.optimum=\"1mm\" space-after.optimum=\"1mm\">");
            } 
            else {
                // A null styleId is concatenated as the text "null", giving an id such as
                // "abc1nullDetail".
                out.print("<div id=\"" + locModuleId + this.getFormBean().getSubverfFrag() + this.styleId + "Detail\" ");
                if (this.styleClass != null) {
                    out.print(" class=\"" + this.styleClass + "\"");
                }
                // The div starts hidden until the switch tag's links change it.
                out.println(" style=\"display:none;\" >");
            }
           
        } catch (IOException e) {
            throw new JspTagException("ModulePresentationHandler: " + e.getMessage());
        }
        
        return TagSupport.EVAL_BODY_INCLUDE;
        
    }

}
