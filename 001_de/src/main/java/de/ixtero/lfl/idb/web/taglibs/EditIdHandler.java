/*
 * Writes a hidden form field "rech.wirdEditiertId" carrying the form bean's current
 * getWirdEditiertId() value, then clears that value so the field is written only once per setting.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;

import java.io.IOException;

public class EditIdHandler extends PropertyHandler
{

	private static final long serialVersionUID = 1L;

	public EditIdHandler()
	{
		super();
	}
	
	public int doEndTag() throws JspException 
	{
		return super.doEndTag();
	}

	public int doStartTag() throws JspException 
	{
		final FormBean<?,?> formBean = getFormBean();

		final JspWriter out = pageContext.getOut();
		try 
		{
			// A null id writes nothing.
			if (formBean.getRech().getWirdEditiertId()!=null)
			{
				out.println("<input type=\"hidden\" name=\"rech.wirdEditiertId\" value=\""+formBean.getRech().getWirdEditiertId()+"\">");
				// Clearing after writing means any later evaluation writes no field until the id
				// is set again.
				formBean.getRech().setWirdEditiertId(null);
			}
		} 
		catch (IOException e) { throw new JspTagException("EditIdHandler: " + e.getMessage()); }

		return EVAL_BODY_INCLUDE;
	}	

}
