/*
 * Wraps the tag body in a JavaScript change function for one form property and registers that
 * function as a listener. doStartTag prints this.chg<Id>=function(value) and an opening brace, and
 * the body is written inside the function. doEndTag optionally adds a doChangeForModule call,
 * closes the brace and prints a registerChangeListener call naming the getter "get<Id>" plus the
 * subverf fragment. Both methods first check existsProperty, so when the property does not resolve
 * on the form bean neither half of the function is written.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.BeanUtils;

public class JavaScriptChangeHandler extends PropertyHandler {
    protected static final long serialVersionUID = 1L;
    private String isCallChange;

    public JavaScriptChangeHandler() {
        super();
    }

    public String getIsCallChange() {
        return isCallChange;
    }

    public void setIsCallChange(String isCallChange) {
        this.isCallChange = isCallChange;
    }

    /**
     * The property check is repeated here so the closing brace and registration appear only when
     * doStartTag also wrote the function header.
     */
    public int doEndTag() throws JspException {
        if (!existsProperty())
            return SKIP_BODY;
        FormBean<?,?> formBean = getFormBean();
        JspWriter out = this.pageContext.getOut();

        try {
            // Only the attribute value "true", in any letter case, adds the module call; null or
            // anything else omits it.
            if ((isCallChange != null) && (isCallChange.equalsIgnoreCase("true"))){
                // Without an explicit moduleId the id comes from the request attribute
                // "DeckbeitragCurrentModuleId".
                String locModuleId = moduleId;
                if (locModuleId == null)
                    locModuleId = this.pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId").toString();
                if (locModuleId == null)
                    throw new JspTagException("JavaScriptChangeHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");

                out.println("\tdoChangeForModule(\"" + locModuleId + formBean.getSubverfFrag() + "\");");
            }
            out.println("}");
            out.println(); 
            // For an auto style id "Menge" and an empty fragment this prints
            // registerChangeListener(this, this.chgMenge,"getMenge");
            out.println(
                    "registerChangeListener(this, this.chg" + getAutoStyleIdFirstUpper() + ",\"" + "get"
                            + getAutoStyleIdFirstUpper() + getSubverfFragConsiderOther() + "\");");
            out.println(); 
        }
        catch (IOException e) {
            throw new JspTagException("JavaScriptChangeHandler: " + e.getMessage());
        }

        return super.doEndTag();
    }

    /**
     * Resolves the property with the same "rech." rewrite as the other tags. Only the three
     * reflection exceptions count as a missing property; runtime exceptions are not caught here
     * and propagate to the JSP.
     */
    private boolean existsProperty() {
        FormBean<?,?> formBean = getFormBean();
        try {
            BeanUtils.getProperty(formBean, property.replace("rech.", "rech" + getSubverfPropConsiderOther() + "."));
            return true;
        }
        catch (IllegalAccessException e) {
            return false;
        }
        catch (InvocationTargetException e) {
            return false;
        }
        catch (NoSuchMethodException e) {
            return false;
        }
    }

    public int doStartTag() throws JspException {
        if (!existsProperty())
            return SKIP_BODY;
        JspWriter out = this.pageContext.getOut();
        try {
            out.println("this.chg" + getAutoStyleIdFirstUpper() + "=function(value)");
            out.println("{");
        }
        catch (IOException e) {
            throw new JspTagException("JavaScriptChangeHandler: " + e.getMessage());
        }
        return EVAL_BODY_INCLUDE;
    }
}
