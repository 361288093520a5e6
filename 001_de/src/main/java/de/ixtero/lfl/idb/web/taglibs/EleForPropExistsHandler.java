/*
 * Prints a JavaScript boolean expression testing whether the element with id module +
 * getSubverfFrag() + styleId exists in the page. The module comes from the moduleId attribute or,
 * failing that, from request attribute "DeckbeitragCurrentModuleId", which
 * DeckBeitragModuleHandler and DeckBeitragJavaScriptModuleHandler set. The output is an expression
 * fragment, meant to sit inside script code.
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

public class EleForPropExistsHandler extends TagSupport
{

	protected static final long serialVersionUID = 1L;

	private String styleId = null;
	
	private String moduleId;

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public String getStyleId() {
		return styleId;
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	public EleForPropExistsHandler()
	{
		super();
	}
	

	public int doEndTag() throws JspException 
	{
		return super.doEndTag();
	}

	private FormBean<?,?> getFormBean()
    {
        final HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        final HttpSession session = request.getSession();

    	return (FormBean<?,?>)session.getAttribute("formBean");
    }
	
	public int doStartTag() throws JspException 
	{
		// The tag's own moduleId takes precedence over the enclosing tag's request attribute.
		String locModuleId = moduleId;
		if (locModuleId==null)
		{
			Object currentModuleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
			if (currentModuleId!=null) locModuleId = currentModuleId.toString();
		}
		// Neither source present means no id can be built, so evaluation stops with an error.
		if (locModuleId==null) throw new JspTagException("EleForPropExistsHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");

		final JspWriter out = pageContext.getOut();
		try 
		{
			// Example: module "m1", fragment "A", styleId "menge" prints
			// (document.getElementById("m1Amenge")!=null).
			out.print("(document.getElementById(\""+locModuleId+getFormBean().getSubverfFrag()+styleId+"\")!=null)");
		} 
		catch (IOException e) { throw new JspTagException("EleForPropExistsHandler: " + e.getMessage()); }

		return EVAL_BODY_INCLUDE;
	}	

}
