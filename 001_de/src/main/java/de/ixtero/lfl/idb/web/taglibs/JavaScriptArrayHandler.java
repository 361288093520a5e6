/*
 * Writes a JavaScript object literal that maps a key read from each element of a collection to
 * that element's zero-based position. The collection is read from the session attribute
 * "formBean". doStartTag rewrites "rech." in propertyIterable using the bean's getSubverfProp()
 * before resolving the path. It then prints, for example, this.idx={"A":0,"B":1}; for elements
 * whose key is "A" and "B". If the collection cannot be resolved or is null, nothing is printed
 * and the body is skipped.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtilsBean;

public class JavaScriptArrayHandler extends TagSupport {
    protected static final long serialVersionUID = 1L;
    private String arrayName = null;
    private String propertyIterable = null;
    private String propertyKey = null;

    public JavaScriptArrayHandler() {
        super();
    }

    public String getArrayName() {
        return arrayName;
    }

    public String getPropertyIterable() {
        return propertyIterable;
    }
    public String getPropertyKey() {
        return propertyKey;
    }

    public void setArrayName(String arrayName) {
        this.arrayName = arrayName;
    }

    public void setPropertyIterable(String propertyIterable) {
        this.propertyIterable = propertyIterable;
    }

    public void setPropertyKey(String propertyKey) {
        this.propertyKey = propertyKey;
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
        Iterable<?> iterable = null;
        try {
        	// Every "rech." in the path gets the bean's subverf prop inserted, so with
        	// getSubverfProp() returning "2" a path "rech.list" is read as "rech2.list"; a missing
        	// form bean fails here and is handled by the catch below.
        	String propWithSub = propertyIterable.replace("rech.", "rech" + getFormBean().getSubverfProp() + ".");
            PropertyUtilsBean beanUtil = new PropertyUtilsBean();
            // PropertyUtilsBean returns the property object itself, not its string form, which the
            // Iterable cast needs; a value that is not Iterable throws ClassCastException and ends
            // in SKIP_BODY.
            iterable = (Iterable<?>) beanUtil.getProperty(formBean, propWithSub);
            if (iterable == null)
            	return SKIP_BODY;
        }
        catch (Exception e) {
            // Any failure to resolve the collection skips the tag silently instead of failing the
            // page, so no object literal is written at all.
            return SKIP_BODY;
        }
        JspWriter out = this.pageContext.getOut();
        try {
            out.print("this." + arrayName + "={");
            // The first flag makes commas appear only between entries, so an empty collection
            // prints this.name={};
            boolean first = true;
            int index = 0;
            for (Object obj : iterable) {
                if (first)
                    first = false;
                else
                    out.print(",");
                // The key property defaults to "kz" and is read as a String through BeanUtils,
                // then escaped; a null key makes escapeJsString return null, which prints as the
                // text null inside the quotes.
                out.print("\"" + escapeJsString(BeanUtils.getProperty(obj, propertyKey==null ? "kz" : propertyKey )) + "\":");
                out.print(index);
                ++index;
            }
            out.print("};");
        }
        catch (Exception e) {
            // Writer and per-element property errors are turned into a JspTagException carrying
            // the cause's message.
            throw new JspTagException("JavaScriptArrayHandler: " + e.getMessage());
        }
        return EVAL_BODY_INCLUDE;
    }

    private static String escapeJsString(String value) {
        if (value == null)
            return null;
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\')
                sb.append("\\\\");
            else if (c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c == '/'
                    || c < 0x20 || c == '\u2028' || c == '\u2029')
                sb.append(String.format("\\u%04x", (int) c));
            else
                sb.append(c);
        }
        return sb.toString();
    }
}
