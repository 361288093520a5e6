/*
 * Writes a JavaScript object literal built from a collection on the session form bean, taking one
 * key and one value from each element. The collection path gets the same "rech." rewrite as the
 * other tags, and resolution failures skip the tag without output. For each element, the string
 * flags choose how the key and value are printed: the element's index, a bare (numeric) text, or
 * an escaped and quoted string. Keys default to property "kz" and values to property "value". With
 * default flags, elements (A,12) and (B,7) give this.m={"A":12,"B":7};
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

public class JavaScriptHashMapHandler extends TagSupport {
    protected static final long serialVersionUID = 1L;
    private String hashMapName = null;
    private String propertyIterable = null;
    private String propertyKey = null;
    private String propertyValue = null;
    /**
     * The flags are kept as the raw tag attribute strings and read through the private is...
     * methods below.
     */
    private String keyIsNumeric = null;
    private String valueIsNumeric = null;
	private String valueIsIndexInList = null;
	private String keyIsIndexInList = null;

    public JavaScriptHashMapHandler() {
        super();
    }

    /**
     * True only for "true" in any case; null and any other text mean the key is read from the
     * element's property instead.
     */
    private boolean isKeyIsIndexInList() {
    	if (keyIsIndexInList == null)
    		return false;
    	else if (keyIsIndexInList.equalsIgnoreCase("true"))
    		return true;
    	else
    		return false;
	}

    private boolean isValueIsIndexInList() {
    	if (valueIsIndexInList == null)
    		return false;
    	else if (valueIsIndexInList.equalsIgnoreCase("true"))
    		return true;
    	else
    		return false;
	}

    /**
     * Keys default to quoted strings, so only "true" makes them bare.
     */
    private boolean isKeyNumeric() {
        if (keyIsNumeric == null)
            return false;
        else if (keyIsNumeric.equalsIgnoreCase("true"))
            return true;
        else
            return false;
    }

    /**
     * Unlike the other flags this defaults to true: null or any text except "false" prints values
     * bare, so only valueIsNumeric="false" quotes and escapes them.
     */
    private boolean isValueNumeric() {
        if (valueIsNumeric == null)
            return true;
        else if (valueIsNumeric.equalsIgnoreCase("false"))
            return false;
        else
            return true;
    }

    public String getValueIsIndexInList() {
    	return valueIsIndexInList;
    }

    public void setValueIsIndexInList(String valueIsIndexInList) {
    	this.valueIsIndexInList = valueIsIndexInList;
    }

    public String getKeyIsIndexInList() {
    	return keyIsIndexInList;
    }

    public void setKeyIsIndexInList(String keyIsIndexInList) {
    	this.keyIsIndexInList = keyIsIndexInList;
    }

    public String getKeyIsNumeric() {
        return keyIsNumeric;
    }

    public void setKeyIsNumeric(String keyIsNumeric) {
        this.keyIsNumeric = keyIsNumeric;
    }

    public String getValueIsNumeric() {
        return valueIsNumeric;
    }

    public void setValueIsNumeric(String valueIsNumeric) {
        this.valueIsNumeric = valueIsNumeric;
    }

    public String getHashMapName() {
        return hashMapName;
    }

    public String getPropertyIterable() {
        return propertyIterable;
    }

    public String getPropertyKey() {
        return propertyKey;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setHashMapName(String hashMapName) {
        this.hashMapName = hashMapName;
    }

    public void setPropertyIterable(String propertyIterable) {
        this.propertyIterable = propertyIterable;
    }

    public void setPropertyKey(String propertyKey) {
        this.propertyKey = propertyKey;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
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
        	// A null or unresolvable collection, or one that is not Iterable, ends in SKIP_BODY
        	// with nothing printed.
        	String propWithSub = propertyIterable.replace("rech.", "rech" + getFormBean().getSubverfProp() + ".");
            PropertyUtilsBean beanUtil = new PropertyUtilsBean();
            iterable = (Iterable<?>) beanUtil.getProperty(formBean, propWithSub);
            if (iterable == null)
            	return SKIP_BODY;
        }
        catch (Exception e) {
            return SKIP_BODY;
        }

        JspWriter out = this.pageContext.getOut();

        try {
            out.print("this." + hashMapName + "={");

            boolean first = true;
            int idx = 0;

            for (Object obj : iterable) {
                if (first)
                    first = false;
                else
                    out.print(",");

                // The index flag wins over the numeric flag, so a key such as 0 is printed without
                // quotes whatever keyIsNumeric says.
                if (isKeyIsIndexInList()) {
                    out.print(idx);
                }
                else {
	                // A numeric key goes into the script verbatim without escaping, e.g. key 5
	                // prints 5:, while a non-numeric key "A" prints "A":.
	                if (!isKeyNumeric())
	                    out.print("\"");
	                String key = BeanUtils.getProperty(obj, propertyKey==null ? "kz" : propertyKey);
	                out.print(isKeyNumeric() ? key : escapeJsString(key));
	                if (!isKeyNumeric())
	                    out.print("\"");
                }

                out.print(":");

                // Values follow the same order of precedence: index first, then numeric or quoted.
                if (isValueIsIndexInList()) {
        			out.print(idx);
                }
                else {
	                if (!isValueNumeric())
	                    out.print("\"");
	                // With valueIsNumeric="false" the same element prints "12" in quotes; a null
	                // value printed bare appears as null.
	                String value = BeanUtils.getProperty(obj, propertyValue==null ? "value" : propertyValue);
	                out.print(isValueNumeric() ? value : escapeJsString(value));
	                if (!isValueNumeric())
	                    out.print("\"");
                }

                // idx advances for every element, so positions match iteration order even when no
                // flag uses them.
                ++idx;
            }
            out.print("};");
        }
        catch (Exception e) {
            // Errors while writing or reading element properties become a JspTagException with the
            // cause's message.
            throw new JspTagException("JavaScriptHashMapHandler: " + e.getMessage());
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
