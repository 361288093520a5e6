/*
 * Custom JSP tag that renders a boolean form property as a hidden input plus a visible checkbox.
 * It resolves the module id from the tag attribute or a request attribute, then builds element ids
 * from the module id, the form bean's subverf fragment and a style id. It reads the property value
 * through Commons BeanUtils and wires the checkbox's onchange to setHiddenValueByCheckBox and a
 * method of the module's JavaScript object. When asked, it also emits global JavaScript functions
 * returning the checkbox state.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.TagSupport;

public class CheckBoxHandler extends PropertyHandler {

    protected static final long serialVersionUID = 1L;
   
    /**
     * Emitted as the checkbox's class attribute when not null.
     */
    private String styleClass = null;
    /**
     * Only the string "true", in any case, turns on the emitted JavaScript getter functions.
     */
    private String hasGlobalGetter = null;
    /**
     * When set, replaces the generated get/is pair with a single function of this name plus the
     * subverf suffix.
     */
    private String globalGetterMethod = null;
    /**
     * Method called on the module's JavaScript object after the checkbox changes; null falls back
     * to chgHandler.
     */
    private String onChangeMethod = null;
    
    public String getOnChangeMethod() {
        return onChangeMethod;
    }

    public void setOnChangeMethod(String onChangeMethod) {
        this.onChangeMethod = onChangeMethod;
    }
    
    public String getHasGlobalGetter() {
        return hasGlobalGetter;
    }

    public String getGlobalGetterMethod() {
        return globalGetterMethod;
    }

    public void setHasGlobalGetter(String hasGlobalGetter) {
        this.hasGlobalGetter = hasGlobalGetter;
    }

    public void setGlobalGetterMethod(String globalGetterMethod) {
        this.globalGetterMethod = globalGetterMethod;
    }

    public String getStyleClass() {
        return styleClass;
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    // Interface
    
    @Override
    public int doStartTag() throws JspException {

        String locModuleId = this.moduleId;

        // The module id comes from the tag attribute, or else from the DeckbeitragCurrentModuleId
        // request attribute set by an enclosing tag; with neither, the tag fails.
        if (locModuleId == null) {
            Object currentModuleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
            if (currentModuleId != null) {
                locModuleId = currentModuleId.toString();
            }
        }
        if (locModuleId == null) {
            throw new JspTagException("CheckBoxHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");
        }
        
        FormBean<?,?> formBean =  this.getFormBean();
        String locStyleId;
        if (styleId!=null) {
            locStyleId = locModuleId + formBean.getSubverfFrag() + styleId;
        }
        else {
            locStyleId = locModuleId + formBean.getSubverfFrag()  + this.getAutoStyleId();
        }
        
        // Each "rech." in the property path gets the subverf suffix inserted, so "rech.aktiv" with
        // suffix "2" becomes "rech2.aktiv"; paths without "rech." pass through unchanged.
        String propWithSub = property.replace("rech.", "rech" + this.getSubverfPropConsiderOther() + ".");
        String value =null;
        
        try {
            value = org.apache.commons.beanutils.BeanUtils.getProperty(formBean, propWithSub);
            // A null property value counts as "false", so the box renders unchecked.
            if (value==null) {
                value = "false";
            }
        }
        catch (Exception e){
            // Any read failure, such as an unknown property, makes the tag write nothing and skip
            // its body.
            return TagSupport.SKIP_BODY;
        }
       
        // Darstellen
        JspWriter out = pageContext.getOut();
        try {
            
            // Hidden-Input fuer Datenbindung
            out.println("<input type=\"hidden\" name=\"" + propWithSub + "\" value=\"" + escapeAttribute(value) + "\" ");
            out.print("id=\"" + locStyleId + "\" />");
            
            // Anzeige-CheckBox
            out.println("<input type=\"checkbox\" name=\"" + propWithSub + "Check\" value=\"" + escapeAttribute(value) + "\" ");
            // Only "true", in any case, renders the box checked; every other value shows it
            // unchecked.
            if (value.equalsIgnoreCase("true")) {
                out.print("checked=\"checked\" ");
            }
            out.print("id=\"" + locStyleId + "Check\" ");
            
            // The comma operator makes onchange first call setHiddenValueByCheckBox with the
            // checkbox and hidden ids, then the chosen method on the JavaScript object named after
            // the module id plus "Module".
            out.print("onchange=\"setHiddenValueByCheckBox('" + locStyleId + "Check','" + locStyleId + "'),"+ locModuleId + "Module.");
            
            if (onChangeMethod!=null) {
                out.println(onChangeMethod + "()\" ");
            }
            else {
                out.println("chgHandler()\" ");
            }
            
            if (this.styleClass != null) {
                out.print(" class=\"" + this.styleClass + "\"");
            }
            out.println("/>");
            
            // Globals Get/Is() der JavaScript-Klasse erzeugen
            if (hasGlobalGetter != null && hasGlobalGetter.equalsIgnoreCase("true")) {
                out.println("<script language=\"JavaScript\" type=\"text/javascript\">");
                // With globalGetterMethod set, only that one function header is written. Otherwise
                // a complete get function is written, followed by an is header. In both cases the
                // shared body below completes the last header, so every emitted function returns
                // the checkbox's checked state.
                if (globalGetterMethod != null) {
                    out.println("\t" + globalGetterMethod + this.getSubverfFragConsiderOther() + "=function()");
                }
                else {
                    out.println("\tget" + this.getAutoStyleIdFirstUpper() + this.getSubverfFragConsiderOther() + "=function()");
                    out.println("\t{");
                    out.println("\t\treturn rudisUtilsDokEleById(\"" + locStyleId + "Check\").checked;");
                    out.println("\t};");
                    out.println("\tis" + this.getAutoStyleIdFirstUpper() + this.getSubverfFragConsiderOther() + "=function()");
                }
                out.println("\t{");
                out.println("\t\treturn rudisUtilsDokEleById(\"" + locStyleId + "Check\").checked;");
                out.println("\t};");
                out.println("</script>");
            }
         
        } 
        catch (Exception e) {
            // Any failure while writing becomes a JspTagException carrying only the message.
            throw new JspTagException("CheckBoxHandler: " + e.getMessage());
        }
        
        return TagSupport.EVAL_BODY_INCLUDE;
    }

    /**
     * Replaces the five characters that are special in HTML attributes with entities, so a"b
     * becomes a&quot;b. The text must not be null, which doStartTag ensures by defaulting the
     * value to "false".
     */
    private static String escapeAttribute(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    
}
