/*
 * Renders the frame of one collapsible module section, opened in doStartTag and closed in
 * doEndTag. The request attribute DeckbeitragIsWithinPdf selects the output: if it is "true", the
 * tag writes a single fo:block. Otherwise it writes two nested divs, plus/minus toggle links and a
 * hidden input holding the module's open state. Both methods run the same PDF check, so it must
 * give the same answer at start and end, or the opened elements will not match the closing ones.
 * The HTML branch reads the session attribute "formBean" for the subverf fragment, the module
 * counter and the rech.modulOffen array.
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

public class ModulePresentationHandler extends TagSupport {
	protected static final long serialVersionUID = 1L;
	/**
	 * Prefix of every generated element id; it is joined with the form bean's subverf fragment.
	 */
	private String moduleId=null;
	/**
	 * CSS class of the inner div; if it is never set, string concatenation writes the literal text
	 * "null" into the class attribute.
	 */
	private String sectionTiefeClass=null;


	public ModulePresentationHandler() {
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}
	/**
	 * True only when the request attribute exists and its toString() equals "true", ignoring case;
	 * PdfContextHandler sets it.
	 */
	protected boolean isWithinPdf() {
		Object isWithinPdfAttribute=this.pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
		if (isWithinPdfAttribute!=null && isWithinPdfAttribute.toString().equalsIgnoreCase("true")) {
			return true;
		}
		return false;
	}

	public String getSectionTiefeClass() {
		return sectionTiefeClass;
	}

	public void setSectionTiefeClass(String sectionTiefeClass) {
		this.sectionTiefeClass = sectionTiefeClass;
	}
	/**
	 * getSession() creates a session if none exists; the result is null when no "formBean"
	 * attribute is stored.
	 */
	protected FormBean<?, ?> getFormBean() {
		HttpServletRequest request=(HttpServletRequest) this.pageContext.getRequest();
		HttpSession session=request.getSession();
		return (FormBean<?,?>)session.getAttribute("formBean");
	}

	/**
	 * Closes exactly what doStartTag opened: one fo:block in PDF mode, or the inner and outer divs
	 * otherwise.
	 */
	public int doEndTag() throws JspException {
		JspWriter out = pageContext.getOut();
	    try {
	    	if (isWithinPdf()) {
	    		out.println("</fo:block>");
	    	} else {
	    		out.println("</div> <!-- of <div class=\"sectionTiefe\"> -->");
	    		out.println("</div> <!-- of <div class=\"section\"> -->");
	    	}
	    } catch (IOException e) {
	    	throw new JspTagException("ModulePresentationHandler: " + e.getMessage());
	    }
		// Delegates the return value to TagSupport, which continues evaluating the page.
		return super.doEndTag();
	}

	public int doStartTag() throws JspException {
		// Set before any output so that nested tags without their own moduleId, such as
		// MwstTextHandler, can read it; nothing here removes it afterwards.
		pageContext.getRequest().setAttribute("DeckbeitragCurrentModuleId", this.moduleId);
		FormBean<?,?> formBean = getFormBean();
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
	    JspWriter out = pageContext.getOut();
	    try {
	    	if (isWithinPdf()) {
	    		out.println("<fo:block space-before.optimum=\"1mm\" space-after.optimum=\"1mm\">");
	    	} else {
	    		// The z-index falls as the module counter rises, so earlier sections stack above
	    		// later ones: counter 0 gives 999, counter 3 gives 996.
	    		out.println("<div class=\"section\" id=\"" + moduleId + this.getFormBean().getSubverfFrag() + "\" style=\"z-index: " + (999-this.getFormBean().getModuleZaehler()) + "\" >");
	    		out.println("<div class=\"" + this.sectionTiefeClass + "\">");
	    		out.println("<a href=\"javascript:zeigeDetails('" + moduleId + formBean.getSubverfFrag() + "')\">");
	    		out.println("<img src=\"" + request.getContextPath() + "/images/plus.gif\" id=\"" + moduleId + formBean.getSubverfFrag() + "Plus\" class=\"sectionPlus\" alt=\"Mehr Info\"");
	    		// The counter indexes modulOffen; when that module is open, the plus icon gets
	    		// display:none.
	    		if (formBean.getRech().getModulOffen()[formBean.getModuleZaehler()]) {
	    			out.print("style=\"display:none;\"");
	    		}
	    		out.println("></a>");
	    		out.println("<a href=\"javascript:verbirgDetails('" + moduleId + formBean.getSubverfFrag() + "')\">");
	    		out.println("<img src=\"" + request.getContextPath() + "/images/minus.gif\" id=\"" + moduleId + formBean.getSubverfFrag() + "Minus\" class=\"sectionMinus\" alt=\"Weniger Info\"");
	    		if (formBean.getRech().getModulOffen()[formBean.getModuleZaehler()]) {
	    			out.print("style=\"display:inline;\"");
	    		}
	    		out.println("></a>");
	    		out.println("<input type=\"hidden\"");
	    		// The name mirrors the property path, e.g. counter 2 gives rech.modulOffen[2], and
	    		// the value is that boolean as "true" or "false".
	    		out.println("name=\"rech.modulOffen[" + formBean.getModuleZaehler() + "]\"");
	    		out.println("value=\"" + formBean.getRech().getModulOffen()[formBean.getModuleZaehler()] + "\"");
	    		out.println("id=\"" + moduleId + formBean.getSubverfFrag() + "OffenValue\"");
	    		out.println("/>");
	    		//Die geöffneten divs werden erst in doEndTag geschlossen
	    	}
	    	// The body is included, so its content renders inside the still-open elements.
	    	return EVAL_BODY_INCLUDE;
		} catch (IOException e) {
			throw new JspTagException("ModulePresentationHandler: " + e.getMessage());
		}
	}
}
