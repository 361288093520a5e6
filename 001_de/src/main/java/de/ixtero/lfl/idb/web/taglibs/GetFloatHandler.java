/*
 * Prints a JavaScript call rudisUtilsgetFloat("<id>") for embedding in script code, where the id
 * is the module + getSubverfFrag() + styleId. The module comes from the moduleId attribute or,
 * when that is null, from request attribute "DeckbeitragCurrentModuleId". This is the same id
 * scheme DeckBeitragJavaScriptModuleHandler uses for its generated getter.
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

public class GetFloatHandler extends TagSupport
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

	public GetFloatHandler()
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
		// The tag's own moduleId wins; without it and without an enclosing module tag, evaluation
		// fails.
		String locModuleId = moduleId;
		if (locModuleId==null)
		{
			Object currentModuleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
			if (currentModuleId!=null) locModuleId = currentModuleId.toString();
		}
		if (locModuleId==null) throw new JspTagException("GetFloatHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");

		final JspWriter out = pageContext.getOut();
		try 
		{
			// Example: module "m1", fragment "A", styleId "menge" prints
			// rudisUtilsgetFloat("m1Amenge").
			out.print("rudisUtilsgetFloat(\""+locModuleId+getFormBean().getSubverfFrag()+styleId+"\")");
		} 
		catch (IOException e) { throw new JspTagException("RecomputeGetFloatHandler: " + e.getMessage()); }

		return EVAL_BODY_INCLUDE;
	}	

}
