/*
 * Writes a subscript digit 3 when the tag starts: an fo:inline lowered with 75% font size when the
 * request attribute "DeckbeitragIsWithinPdf" is "true", otherwise an HTML sub element. All markup
 * comes from doStartTag, so doEndTag adds nothing and any body follows after the digit.
 */
package de.ixtero.lfl.idb.web.taglibs;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.Tag;
import jakarta.servlet.jsp.tagext.TagSupport;

/**
 * Tag fuer Aktivierung einer tiefgestellten 3
 */

public class Sub3Handler extends TagSupport
{
	private static final long serialVersionUID = 1L;
	

	/**
	 * Konstruktor
	 */
	public Sub3Handler()
	{
		super();
	}



	public int doEndTag() throws JspException
	{
		return super.doEndTag();
	}
	
	
	protected boolean isWithinPdf()
	{
		// Same check as in SimpleTagWithStyle, repeated because this class extends TagSupport
		// directly.
		Object isWithinPdfAttribute = pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
		if (isWithinPdfAttribute != null && isWithinPdfAttribute.toString().equalsIgnoreCase("true")) { return true; }
		else { return false; }
	}

	
	/**
	 * Tag-Start
	 */
	public int doStartTag() throws JspException
	{
		JspWriter out = pageContext.getOut();
		try
		{
			if (isWithinPdf()) { out.print("<fo:inline vertical-align=\"sub\" font-size=\"75%\">3</fo:inline>");	}
			else { out.print("<sub>3</sub>"); } 
		}
		catch (Exception e)
		{
			throw new JspTagException("Sub3Handler: " + e.getMessage());
		}
		return Tag.EVAL_BODY_INCLUDE;
	}
	


}
