/*
 * Prints a JavaScript reference of the form <moduleId><subverfFrag>Module.<hashMapName>. The
 * module id comes from the request attribute "DeckbeitragCurrentModuleId" and the fragment from
 * the session form bean. For example, id "m1", an empty fragment and name "kz" print m1Module.kz.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.TagSupport;

public class JavaScriptUseHashMapHandler extends TagSupport {
    protected static final long serialVersionUID = 1L;
    private String hashMapName = null;

    public JavaScriptUseHashMapHandler() {
        super();
    }

    public String getHashMapName() {
        return hashMapName;
    }

    public void setHashMapName(String hashMapName) {
        this.hashMapName = hashMapName;
    }

    public int doEndTag() throws JspException {
        return super.doEndTag();
    }
    private FormBean<?,?> getFormBean() {
        HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();
        HttpSession session = request.getSession();

        return (FormBean<?,?>)session.getAttribute("formBean");
    }
    public int doStartTag() throws JspException {

        FormBean<?,?> formBean = getFormBean();
        JspWriter out = this.pageContext.getOut();
        try {
            // A missing request attribute or form bean throws a runtime exception here, which the
            // catch below turns into a JspTagException.
            out.print(this.pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId").toString() + formBean.getSubverfFrag() + "Module." + hashMapName);
        }
        catch (Exception e) {
            throw new JspTagException("JavaScriptUseHashMapHandler: " + e.getMessage());
        }
        return EVAL_BODY_INCLUDE;
    }
}
