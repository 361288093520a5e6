package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.Tag;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.io.IOException;

/**
 * Generiert JavaScript zum Setzen eines Feldes auf Float mit n Nachkommastellen.
 * Wird nur von Unterklassen genutzt.
 * Als Attribute sind anzugeben:
 * - moduleId : falls ueber Attribut-Map gesetzt wird, braucht die ModuleId nicht gesetzt werden. Ansonsten schon
 * - styleId : ein src-Verweis, also der property-Wert muss als ID ebenfalls vergeben sein?!
*/
public abstract class SetFloatHandler extends TagSupport
{
	protected static final long serialVersionUID = 1L;

	/**
	 * Die ID bzw. der Property-Wert des Feldes
	 */
	private String styleId = null;

	/**
	 * Prefix hinter rudisUtilssetFloat - also "1"/"2"/"3" oder "1exact"/"2exact"/"3exact"
	 */
	private String setPrefix;

	/**
	 * ModuleId des zu befuellenden Formularfelds
	 */
	private String moduleId;


	/**
	 * Konstruktor
	 */
	public SetFloatHandler(String setPrefix)
	{
		// The suffix is appended to the function name "rudisUtilssetFloat" in doStartTag.
		this.setPrefix = setPrefix;
	}



	public String getModuleId()
	{
		return moduleId;
	}

	public void setModuleId(String moduleId)
	{
		this.moduleId = moduleId;
	}


	public String getStyleId()
	{
		return styleId;
	}




	public void setStyleId(String styleId)
	{
		this.styleId = styleId;
	}




	@Override
	public int doEndTag() throws JspException
	{
		try
		{
			// This closes the call opened in doStartTag; the tag body supplies the value argument
			// in between.
			pageContext.getOut().println(");");
		}
		catch (IOException e)
		{
			throw new JspTagException("RecomputeSetFloatHandler: " + e.getMessage());
		}
		return super.doEndTag();
	}



	/**
	 * Liefert das FormBean zur Session heraus
	 * @return FormBean - Session-Bean zum jeweiligen User
	 */
	private FormBean<?, ?> getFormBean()
	{
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		HttpSession session = request.getSession();
		return (FormBean<?, ?>) session.getAttribute("formBean");
	}





	/**
	 * Writes the opening of a JavaScript setter call with the field id as first argument, for
	 * example rudisUtilssetFloat2("m1" + fragment + "x",.
	 */
	public int doStartTag() throws JspException
	{
		String locModuleId = moduleId;
		if (locModuleId == null)
		{
			Object currentModuleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
			if (currentModuleId != null) { locModuleId = currentModuleId.toString(); }
		}
		// Without a module id the generated field id would not match the page element, so the tag
		// fails.
		if (locModuleId == null) { throw new JspTagException("SetFloatHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt."); }

		JspWriter out = pageContext.getOut();
		try
		{
			out.print("rudisUtilssetFloat" + setPrefix + "(\"" + locModuleId + getFormBean().getSubverfFrag() + styleId + "\",");
		}
		catch (IOException e)
		{
			throw new JspTagException("RecomputeSetFloatHandler: " + e.getMessage());
		}
		return Tag.EVAL_BODY_INCLUDE;
	}



}
