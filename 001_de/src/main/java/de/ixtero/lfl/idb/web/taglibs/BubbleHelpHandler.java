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
 * Help-bubble tag. Without a property it wraps its body in help spans; with a property it shows
 * the bound value and skips the bubble when that value is null or cannot be read.
 */
public class BubbleHelpHandler extends TagSupport {

    protected static final long serialVersionUID = 1L;

    private String property = null;
    
    private String breiter = null;
    
    public String getBreiter() {
        return breiter;
    }

    public void setBreiter(String breiter) {
        this.breiter = breiter;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    /**
     * Same PDF check as the other tags: the request attribute DeckbeitragIsWithinPdf must equal
     * "true", ignoring case.
     */
    protected boolean isWithinPdf() {
        Object isWithinPdfAttribute = pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
        if ((isWithinPdfAttribute != null) && (isWithinPdfAttribute.toString().equalsIgnoreCase("true"))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int doEndTag() throws JspException{
        // In PDF mode doStartTag opens no spans, so none are closed here.
        if (isWithinPdf()){
            return super.doEndTag();
        }

        // Hilfetext an Property gebunden: nur schliessen, wenn ein Wert vorhanden ist
        if (property != null){
            FormBean<?, ?> formBean = this.getFormBean();
            // This must resolve the same property as doStartTag. If the two lookups disagree, the
            // closing spans are written without matching opening ones, or the other way round.
            String propWithSub =  property.replace("rech.", "rech" + this.getFormBean().getSubverfProp() + ".");
            String value =null;

            try {
                value = org.apache.commons.beanutils.BeanUtils.getProperty(formBean, propWithSub);
            }
            catch (Exception e){
                return super.doEndTag();
            }
            if (value==null){
                return super.doEndTag();
            }
        }
       
        JspWriter out = pageContext.getOut();
        try {
            // Two closing spans match the outer HasHelpText span and the inner HelpText or
            // HelpTextBroader span.
            out.println("</span>");
            out.println("</span>");
        } catch (IOException e) {
            throw new JspTagException("BubbleHelpHandler: " + e.getMessage());
        }
        
        return super.doEndTag();
        
    }

    /**
     * The form bean comes from the session attribute formBean; getSession creates a session if
     * none exists.
     */
    private FormBean<?, ?> getFormBean() {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        HttpSession session = request.getSession();
        return (FormBean<?, ?>) session.getAttribute("formBean");
    }

    @Override
    public int doStartTag() throws JspException{
        
        try {
            //PDF
            if (isWithinPdf()) {
                // PDF output skips the help text and its body completely.
                return TagSupport.SKIP_BODY;
            }
            // Hilfetext ohne Bindung an Property
            else if (property == null) {
                HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
                JspWriter out = pageContext.getOut();
                out.println("<span class=\"HasHelpText\"><img src=\"" + request.getContextPath() + "/images/ToolTip.png\" alt=\"Hilfe\" class=\"HelpImage\"/>");
                if (breiter != null && breiter.equalsIgnoreCase("true")) {
                    out.println("<span class=\"HelpTextBroader\">");
                }
                else {
                    out.println("<span class=\"HelpText\">");
                }
                return TagSupport.EVAL_BODY_INCLUDE;
            }
            // Hilfetext an Property gebunden
            else {
                FormBean<?, ?> formBean = this.getFormBean();
                // "rech." becomes "rech" plus the subprocedure property, so "rech.x" turns into
                // "rech<sub>.x".
                String propWithSub =  property.replace("rech.", "rech" + this.getFormBean().getSubverfProp() + ".");
                String value =null;

                try {
                    value = org.apache.commons.beanutils.BeanUtils.getProperty(formBean, propWithSub);
                }
                catch (Exception e){
                    return TagSupport.SKIP_BODY;
                }
                
                if (value == null){
                    return TagSupport.SKIP_BODY;
                }
                
                HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
                JspWriter out = pageContext.getOut();
                out.println("<span class=\"HasHelpText\"><img src=\"" + request.getContextPath() + "/images/ToolTip.png\" alt=\"Hilfe\" class=\"HelpImage\"/>");
                if (breiter != null && breiter.equalsIgnoreCase("true")) {
                    out.println("<span class=\"HelpTextBroader\">");
                }
                else {
                    out.println("<span class=\"HelpText\">");
                }
                // The property value is written without escaping.
                out.println(value);
                
                return TagSupport.EVAL_BODY_INCLUDE;
            }
        } catch (IOException e) {
            throw new JspTagException("BubleHelpHandler: " + e.getMessage());
        }
    }

}
