/*
 * Custom JSP tag that, for HTML output only, emits a plus and a minus icon link calling the
 * JavaScript functions zeigeDetails and verbirgDetails. Both calls get the same id base, built
 * from the module id, the session form bean's subverf fragment and styleId. The section tag uses
 * that base plus "Detail" for its hidden div, so the two tags pair through matching moduleId and
 * styleId. In PDF mode the tag writes nothing and only includes its body.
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
 * Schalter-Icons (Plus/Minus) zum Auf- und Zuklappen eines Collapsable-Bereichs
 *
 */
public class CollapsableSwitchHandler extends TagSupport {
    
    protected static final long serialVersionUID = 1L;
   
    /**
     * Explicit module id; when null, the request attribute DeckbeitragCurrentModuleId is used
     * instead.
     */
    private String moduleId = null;
    /**
     * Last part of the id base, matched with the styleId of the paired section tag.
     */
    protected String styleId = null;
    
    // Interface 
    
    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
    
    protected boolean isWithinPdf() {
        Object isWithinPdfAttribute = pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
        if ((isWithinPdfAttribute != null) && (isWithinPdfAttribute.toString().equalsIgnoreCase("true"))) {
            return true;
        } else {
            return false;
        }
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    protected FormBean<?,?> getFormBean() {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        HttpSession session = request.getSession();
        return (FormBean<?,?>)session.getAttribute("formBean");
    }
    
    // Tag behavior
    
    
      @Override
      public int doStartTag() throws JspException {
          
          // Fetched before the PDF check, but used only in the HTML branch, which needs the
          // session to hold the formBean attribute.
          FormBean<?, ?> formBean = this.getFormBean();
          HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
          
          String locModuleId = this.moduleId;

          if (locModuleId == null) {
              Object currentModuleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
              if (currentModuleId != null) {
                  locModuleId = currentModuleId.toString();
              }
          }
          // A missing module id fails the tag even in PDF mode, where nothing would be written.
          if (locModuleId == null) {
              throw new JspTagException("CollapsableSwitchHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");
          }
          
          JspWriter out = pageContext.getOut();
          try {
              if (! this.isWithinPdf()) {
                  // With module "abc", fragment "1" and styleId "Dung", this link calls
                  // zeigeDetails('abc1Dung'), and the icon below gets the id abc1DungPlus.
                  out.println("<a href=\"javascript:zeigeDetails('" + locModuleId + formBean.getSubverfFrag() + this.styleId + "')\">");
                  // Image paths are prefixed with the context path, so they resolve wherever the
                  // application is deployed.
                  out.println("<img src=\"" + request.getContextPath() + "/images/plus.gif\" id=\"" + locModuleId + formBean.getSubverfFrag() + this.styleId + "Plus\" class=\"sectionPlus\" alt=\"Mehr Info\"");
                  out.println("></a>");
                  
                  out.println("<a href=\"javascript:verbirgDetails('" + locModuleId + formBean.getSubverfFrag() + this.styleId + "')\">");
                  out.println("<img src=\"" + request.getContextPath() + "/images/minus.gif\" id=\"" + locModuleId + formBean.getSubverfFrag() + this.styleId + "Minus\" class=\"sectionMinus\" alt=\"Weniger Info\"");
                  // Minus-Icon ist anfangs ausgeblendet
                  out.print(" style=\"display:none;\" ");
                  out.println("></a>");
              }
              
          } catch (IOException e) {
              // Only the message of the write failure is kept.
              throw new JspTagException("CollapsableSwitchHandler: " + e.getMessage());
          }
          
          return TagSupport.EVAL_BODY_INCLUDE;
          
      }

}
