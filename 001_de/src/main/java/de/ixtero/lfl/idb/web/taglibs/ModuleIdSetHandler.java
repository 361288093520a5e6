/*
 * Stores its moduleId attribute in the request under "DeckbeitragCurrentModuleId" and writes no
 * output. The other module tags read this value later in the same request to build their element
 * ids, so this tag must come before them.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.tagext.TagSupport;

public class ModuleIdSetHandler extends TagSupport {

	protected static final long serialVersionUID = 1L;

	private String moduleId = null;

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	protected boolean isWithinPdf() {
		Object myAttribute = pageContext.getRequest().getAttribute(
				"DeckbeitragIsWithinPdf");
		if ((myAttribute != null)
				&& (myAttribute.toString().equalsIgnoreCase("true")))
			return true;
		else
			return false;
	}

	/**
	 * Liefert die FormBean aus der Session
	 * 
	 * @return FormBean
	 */
	protected FormBean<?, ?> getFormBean() {
		HttpServletRequest request = (HttpServletRequest) this.pageContext
				.getRequest();
		HttpSession session = request.getSession();

		return (FormBean<?, ?>) session.getAttribute("formBean");
	}

	@Override
	public int doEndTag() throws JspException {
		return super.doEndTag();
	}

	@Override
	public int doStartTag() throws JspException {
		// The value stays in the request until the next such tag replaces it; under the servlet
		// API, a null moduleId removes the attribute instead.
		pageContext.getRequest().setAttribute("DeckbeitragCurrentModuleId",
				moduleId);

		// The body is included unchanged, so the module's tags nested inside this one already see
		// the new id.
		return EVAL_BODY_INCLUDE;
	}
}
