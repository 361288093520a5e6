/*
 * Prints a JavaScript call to a global getter for a form property, optionally prefixed by a
 * multiplication factor. doStartTag first resolves the property on the session form bean with the
 * "rech." rewrite and prints nothing if that fails. It then derives an id from the property path,
 * builds the getter name, appends the subverf fragment and the optional parameter list.
 * subverfIdxForProp lets the tag use the prop and fragment of another index instead of the bean's
 * defaults.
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

import org.apache.commons.beanutils.BeanUtils;

public class JsGlobalGetHandler extends TagSupport {
    protected static final long serialVersionUID = 1L;
    private String faktor = null;
    private String globalGetterMethod = null;
    protected String property = null;
    protected String subverfIdxForProp = null;
    /**
     * Parsed form of subverfIdxForProp; null means the bean's default prop and fragment are used.
     */
    protected Integer intsubverfIdxForProd = null;
    protected String useFullAutoStyleId = null;
    protected String parameter = null;

    public JsGlobalGetHandler() {
        super();
    }

    public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public String getUseFullAutoStyleId() {
        return useFullAutoStyleId;
    }

    public void setUseFullAutoStyleId(String useFullAutoStyleId) {
        this.useFullAutoStyleId = useFullAutoStyleId;
    }

    public String getSubverfIdxForProp() {
        return subverfIdxForProp;
    }

    /**
     * A value that is not an integer leaves intsubverfIdxForProd unchanged, so the string field
     * and the parsed index can then differ.
     */
    public void setSubverfIdxForProp(String subverfIdxForProp) {
        this.subverfIdxForProp = subverfIdxForProp;
        try {
            this.intsubverfIdxForProd = Integer.valueOf(subverfIdxForProp);
        }
        catch (Exception e) {}
    }

    public String getProperty() {
        return property;
    }

    protected FormBean<?,?> getFormBean() {
        HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();
        HttpSession session = request.getSession();

        return (FormBean<?,?>)session.getAttribute("formBean");
    }

    /**
     * With no parsed index this uses the bean's default subverf prop, otherwise the prop of that
     * index; getSubverfFragConsiderOther below picks the fragment the same way.
     */
    protected String getSubverfPropConsiderOther() {
        if (intsubverfIdxForProd == null)
            return getFormBean().getSubverfProp();
        return getFormBean().getSubverfProp(intsubverfIdxForProd.intValue());
    }

    protected String getSubverfFragConsiderOther() {
        if (intsubverfIdxForProd == null)
            return getFormBean().getSubverfFrag();
        return getFormBean().getSubverfFrag(intsubverfIdxForProd.intValue());
    }
    public void setProperty(String property) {
        this.property = property;
    }

    public String getFaktor() {
        return faktor;
    }

    public void setFaktor(String faktor) {
        this.faktor = faktor;
    }

    public String getGlobalGetterMethod() {
        return globalGetterMethod;
    }

    public void setGlobalGetterMethod(String globalGetterMethod) {
        this.globalGetterMethod = globalGetterMethod;
    }

    public int doEndTag() throws JspException {
        return super.doEndTag();
    }

    public int doStartTag() throws JspException {
        FormBean<?,?> formBean = getFormBean();
        // With getSubverfPropConsiderOther() returning "2", "rech.summe" becomes "rech2.summe";
        // the check only tests that the path resolves, and its value is discarded.
        String propWithSub = property.replace("rech.", "rech" + getSubverfPropConsiderOther() + ".");
        try {
            BeanUtils.getProperty(formBean, propWithSub);
        }
        catch (Exception e) {
            return SKIP_BODY;
        }

        String autoStyleId;
        if ((useFullAutoStyleId != null) && (useFullAutoStyleId.equalsIgnoreCase("true")))
            autoStyleId = property;
        else if (property.lastIndexOf('.') != -1)
            autoStyleId = property.substring(property.lastIndexOf('.') + 1);
        else
            autoStyleId = property;
        autoStyleId = autoStyleId.replace("[", "").replace("]", "").replace(".", "");
        // Only the first letter is upper-cased, so "menge" becomes "Menge" and the default getter
        // is getMenge.
        String autoStyleIdFirstUpper = autoStyleId.substring(0, 1).toUpperCase() + autoStyleId.substring(1);
        JspWriter out = this.pageContext.getOut();

        String globGetMeth;
        // An explicit globalGetterMethod replaces the derived getter name, but the fragment is
        // still appended.
        if (globalGetterMethod != null)
            globGetMeth = globalGetterMethod;
        else
            globGetMeth = "get" + autoStyleIdFirstUpper;

        try {
            // The factor is printed verbatim, so faktor "0.5", getter getMenge, an empty fragment
            // and parameter "i" print 0.5*getMenge(i).
            if (getFaktor() != null) {
                out.print(getFaktor() + "*");
            }
            // A null or empty parameter prints an empty argument list, such as getMenge().
            out.print(globGetMeth + getSubverfFragConsiderOther() + "(" + ((parameter != null && !parameter.isEmpty()) ? parameter : "") + ")");
        }
        catch (IOException e) {
            throw new JspTagException("TextOutputHandler: " + e.getMessage());
        }

        return EVAL_BODY_INCLUDE;
    }
}
