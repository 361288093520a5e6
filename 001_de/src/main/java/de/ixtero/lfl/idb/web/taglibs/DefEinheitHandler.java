/*
 * Prints the getBetrachtungsEinheitKurz() value of getRech().getCurSubVerfahren() from the session
 * form bean in place of the tag, then includes the body unchanged.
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

public class DefEinheitHandler extends TagSupport
{
	protected static final long serialVersionUID = 1L;
	
	public DefEinheitHandler()
	{
		super();
	}

	public int doEndTag() throws JspException 
	{
		return super.doEndTag();
	}

	/**
	 * request.getSession() creates a session when none exists; such a new session holds no
	 * "formBean", so the result is then null.
	 */
	private FormBean<?,?> getFormBean()
    {
        final HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        final HttpSession session = request.getSession();

    	return (FormBean<?,?>)session.getAttribute("formBean");
    }
	
	public int doStartTag() throws JspException 
	{
		final FormBean<?,?> formBean = getFormBean();
		final JspWriter out = pageContext.getOut();
		
		try 
		{
			// print, not println, so the text sits inline in the surrounding markup.
			out.print(formBean.getRech().getCurSubVerfahren().getBetrachtungsEinheitKurz());
		} 
		catch (IOException e) { throw new JspTagException("DefEinheitHandler: " + e.getMessage()); }

		return EVAL_BODY_INCLUDE;
	}	
}
