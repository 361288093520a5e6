/*
 * Marks a region of the page as belonging to one module: doStartTag only stores moduleId in
 * request attribute "DeckbeitragCurrentModuleId", which nested tags read when they lack a
 * moduleId, and writes no output. doEndTag does not clear the attribute, so it stays until another
 * tag overwrites it.
 */
package de.ixtero.lfl.idb.web.taglibs;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.tagext.TagSupport;

public class DeckBeitragModuleHandler extends TagSupport
{
	protected static final long serialVersionUID = 1L;

	private String moduleId = null;
	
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

	public int doStartTag() throws JspException 
	{
		pageContext.getRequest().setAttribute("DeckbeitragCurrentModuleId",moduleId);
		return EVAL_BODY_INCLUDE;
	}

}
