/*
 * Prints a JavaScript call rudisUtilsDokEleById("<id>") for embedding in script code, where the id
 * is the module + the form bean's getSubverfFrag() + styleId. The module comes from the moduleId
 * attribute or, when that is null, from request attribute "DeckbeitragCurrentModuleId" set by an
 * enclosing module tag; with neither, the tag fails.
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

public class GetElementByIdHandler extends TagSupport
{
	protected static final long serialVersionUID = 1L;

	private String moduleId           = null;

	private String styleId = null;

	public GetElementByIdHandler()
	{
		super();
	}
	
	public String getStyleId() {
		return styleId;
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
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
		// Own attribute first, then the enclosing tag's request attribute, so explicit ids can
		// address another module.
		String locModuleId = moduleId;
		if (locModuleId==null)
		{
			Object currentModuleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
			if (currentModuleId!=null) locModuleId = currentModuleId.toString();
		}
		if (locModuleId==null) throw new JspTagException("GetElementByIdHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");
		
		final FormBean<?,?> formBean = getFormBean();
		final JspWriter out = pageContext.getOut();
		try 
		{
			// Example: module "m1", fragment "A", styleId "feld" prints
			// rudisUtilsDokEleById("m1Afeld").
			out.print("rudisUtilsDokEleById(\""+locModuleId+formBean.getSubverfFrag()+styleId+"\")");
		} 
		catch (IOException e) { throw new JspTagException("GetElementByIdHandler: " + e.getMessage()); }

		return EVAL_BODY_INCLUDE;
	}	

}
