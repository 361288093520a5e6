/*
 * Writes the opening and closing of a client-side JavaScript constructor around the tag body,
 * unless request attribute "DeckbeitragIsWithinPdf" marks PDF rendering, in which case nothing is
 * written. doStartTag opens a script element and a function named moduleId + the form bean's
 * getSubverfFrag() + "Class". It also stores moduleId in request attribute
 * "DeckbeitragCurrentModuleId" so nested tags can build element ids without their own moduleId.
 * doEndTag closes that function and script and instantiates it into a global variable with the
 * same prefix plus "Module", so the two methods must always run as a pair. Both read session
 * attribute "formBean".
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

public class DeckBeitragJavaScriptModuleHandler extends TagSupport
{
	
	protected static final long serialVersionUID = 1L;

	private String moduleId           = null;
	
    /**
     * Optional id whose first character must be "+" or "-"; that sign becomes the sign of the
     * generated getter's result, and the remaining characters are appended to the element id
     * prefix.
     */
    private String beitraegerDbStyleId = null;
	
	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}
	
	
	/**
	 * True only when the request attribute exists and its toString() equals "true" ignoring case;
	 * any other value, including "yes", means normal HTML output.
	 */
	protected boolean isWithinPdf()
	{
		Object isWithinPdfAttribute = pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
		if ((isWithinPdfAttribute != null) && isWithinPdfAttribute.toString().equalsIgnoreCase("true"))
			return true;
		return false;
	}
    

    public String getBeitraegerDbStyleId() {
		return beitraegerDbStyleId;
	}

	public void setBeitraegerDbStyleId(String beitraegerDbStyleId) {
		this.beitraegerDbStyleId = beitraegerDbStyleId;
	}

	
    private FormBean<?,?> getFormBean()
    {
        final HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        final HttpSession session = request.getSession();

    	return (FormBean<?,?>)session.getAttribute("formBean");
    }

	public int doEndTag() throws JspException 
	{
		if (isWithinPdf()) return SKIP_BODY;

		final FormBean<?,?> formBean = getFormBean();
        final JspWriter out = pageContext.getOut();
		try 
		{
	        // The brace closes the function body opened in doStartTag; with moduleId "m1" and
	        // fragment "A" the next line writes "var m1AModule=new m1AClass();".
	        out.println("}");
	        out.println("var "+moduleId+formBean.getSubverfFrag()+"Module=new "+moduleId+formBean.getSubverfFrag()+"Class();");
	        out.println("</script>");
		} 
		catch (IOException e) { throw new JspTagException("DeckBeitragJavaScriptModuleHandler: " + e.getMessage()); }
		
		return super.doEndTag();
	}

	public int doStartTag() throws JspException 
	{
		if (isWithinPdf()) return SKIP_BODY;

		// Set before any output so tags evaluated in the body can fall back on it.
		pageContext.getRequest().setAttribute("DeckbeitragCurrentModuleId",moduleId);
		final FormBean<?,?> formBean = getFormBean();

        final JspWriter out = pageContext.getOut();
		try 
		{
	        out.println("<script language=\"JavaScript\" type=\"text/javascript\">");
			out.println("function "+moduleId+formBean.getSubverfFrag()+"Class()");
			out.println("{");
			if (beitraegerDbStyleId!=null)
			{
				if (!(beitraegerDbStyleId.startsWith("-") ||  beitraegerDbStyleId.startsWith("+"))) 
					throw new JspTagException("DeckBeitragJavaScriptModuleHandler: Tag beginnt nicht mit + (Einnahmen) oder - (Kosten) in Modul "+moduleId);
				// Example: beitraegerDbStyleId "-kosten", moduleId "m1", fragment "A" yields a
				// getter returning -rudisUtilsgetFloat("m1Akosten") plus the call
				// registriereFuerBeitragsBerechnungA(this).
				out.println("this.getDeckungsBeitragBeitrag=function()\n{\nreturn "+beitraegerDbStyleId.substring(0,1)+"rudisUtilsgetFloat(\""+moduleId+formBean.getSubverfFrag()+beitraegerDbStyleId.substring(1)+"\");\n"+
						    "}\n"+
						    "registriereFuerBeitragsBerechnung"+formBean.getSubverfFrag()+"(this);\n");
			}
		} 
		catch (IOException e) { throw new JspTagException("DeckBeitragJavaScriptModuleHandler: " + e.getMessage()); }
		
		// The body is written inside the open function, so its output becomes statements of the
		// constructor.
		return EVAL_BODY_INCLUDE;
	}

}
