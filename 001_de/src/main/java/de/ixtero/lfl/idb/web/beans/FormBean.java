/*
 * Struts form base that carries the calculation object rech and records which submit button was
 * pressed. Struts fills the form by calling one setter per request parameter, so each button
 * setter only stores a fixed action name in realAction, some also set pdfOnlyOverview, and the
 * matching getters return a placeholder. reset and validate force UTF-8 on the request. reset also
 * clears moduleZaehler and resets rech when the form posts rech.param.bezeichnung. The
 * sub-procedure helpers read the current index from rech's parameters and build property path and
 * name fragment strings from it, so rech must be set before they are called.
 */
package de.ixtero.lfl.idb.web.beans;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import jakarta.servlet.ServletRequest;
import jakarta.servlet.http.HttpServletRequest;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Basisklasse für alle Form Beans (Formular Beans) Diese Form Bean enthält die
 * Rechnung und alle notwendigen Control-Flags (welche Buttons wurden gedrückt).
 * 
 */
public class FormBean<P extends DeckBeitragParamIn<P>, B extends DeckBeitragBerech<P>> extends ActionForm {

	protected String realAction;
	
	protected boolean pdfOnlyOverview = false;
	
	protected int moduleZaehler;
	
	protected int pdfSchriftGroesse = 10;
	
	// für alle Serilizable-Klassen; unterdrückt eine Compiler-Warnung
	protected static final long serialVersionUID = 1L;

	/**
	 * Setzt die Rechnung zurück, wenn das Formular eine Bezeichnung mitschickt.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The servlet API applies a request encoding only before parameters are read, so this runs
		// in reset, which Struts calls before populating the form. An unsupported encoding is
		// ignored.
		try {
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		
		moduleZaehler = 0;
		
		// Only a post that carries this field resets rech before the new values are populated.
		// Requests without it keep rech unchanged.
		if(request.getParameter("rech.param.bezeichnung") != null) {
			if (rech != null) {
				rech.reset();
			}
		}

		super.reset(mapping, request);
	}
	
	@Override
	public void reset(ActionMapping mapping, ServletRequest request) {
		try {
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		
		moduleZaehler = 0;
		
		// Same rule as in the HttpServletRequest overload.
		if(request.getParameter("rech.param.bezeichnung") != null) {
			if (rech != null) {
				rech.reset();
			}
		}

		super.reset(mapping, request);
	}
	
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// The encoding is set here too. A failure is ignored and the parent validation still runs.
		try {
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return super.validate(mapping, request);
	}
	
	@Override
	public ActionErrors validate(ActionMapping mapping, ServletRequest request) {
		try {
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return super.validate(mapping, request);
	}

	// Rechnungsobjekt, was die Formdaten enthält
	protected B rech;

	/**
	 * @return Rechnung
	 */
	public B getRech() {
		return rech;
	}

	/**
	 * Setzt die Rechnung
	 * 
	 * @param rech
	 *            Neue Rechnung
	 */
	public void setRech(B rech) {
		this.rech = rech;
	}

	/**
	 * @return Defaultwerte
	 */
	public ManagerDefaultParams getDefaults() {
		return ManagerDefaultParams.getInstance();
	}

	/**
	 * @return Welche Aktion der Client ausgelöst hat.
	 */
	public String getRealAction() {
		return realAction;
	}

	/*
	 * Die Methoden für die Buttons zu setzen. Diese führen nur dazu, dass die
	 * realAction gesetzt wird. Alle Get Methode liefern "Dummy" zurück.
	 */

	public void setRealAction(String realAction) {
		// HTML-escapes the value, ampersand first so the later entities are not escaped twice;
		// only sup tags are then restored, e.g. "a<sup>2</sup><b>" becomes
		// "a<sup>2</sup>&lt;b&gt;".
		if (realAction != null) {
			this.realAction = realAction.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
					.replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
		} else {
			this.realAction = realAction;
		}
	}

	public String getAdd() {
		return "Dummy";
	}

	public void setSavelocal(String str) {
		realAction = "savelocal";
	}

	public String getSavelocal() {
		return "Dummy";
	}

	public void setAdd(String str) {
		realAction = "add";
	}

	public String getIstbetrieb() {
		return "Dummy";
	}

	public void setIstbetrieb(String str) {
		realAction = "istbetrieb";
	}

	public String getZielbetrieb() {
		return "Dummy";
	}

	public void setZielbetrieb(String str) {
		realAction = "zielbetrieb";
	}

	public String getZielthg() {
		return "Dummy";
	}

	public void setZielthg(String str) {
		realAction = "zielthg";
	}

	public String getIstthg() {
		return "Dummy";
	}

	public void setIstthg(String str) {
		realAction = "istthg";
	}

	public String getCompute() {
		return "Dummy";
	}

	public void setCompute(String str) {
		realAction = "compute";
	}

	public String getPdfFo() {
		return "Dummy";
	}

	public String getPdfFoOverview() {
		return "Dummy";
	}

	/**
	 * Full PDF: this clears pdfOnlyOverview, which otherwise keeps whatever the last button set,
	 * because reset does not touch it.
	 */
	public void setPdfFo(String str) {
		realAction = "pdffo";
		pdfOnlyOverview = false;
	}

	/**
	 * Uses the same action name as setPdfFo, so only pdfOnlyOverview tells the overview PDF apart.
	 */
	public void setPdfFoOverview(String str) {
		realAction = "pdffo";
		pdfOnlyOverview = true;
	}
	
	public String getPdfFoThgOverview() {
		return "Dummy";
	}
	
	public void setPdfFoThgOverview(String str) {
		realAction = "pdfthg";
		pdfOnlyOverview = true;
	}
	
	public String getVerfahrenExcelExport() {
		return "Dummy";
	}
	
	public void setVerfahrenExcelExport(String str) {
		realAction = "verfahrenexcelexport";
		pdfOnlyOverview = true;
	}

	public String getBacktonormal() {
		return "Dummy";
	}

	public void setBacktonormal(String str) {
		realAction = "backtonormal";
	}

	public String getBacktothg() {
		return "Dummy";
	}

	public void setBacktothg(String str) {
		realAction = "backtothg";
	}

	public String getBacktoumstell() {
		return "Dummy";
	}

	public void setBacktoumstell(String str) {
		realAction = "backtoumstell";
	}

	public String getPdfItext() {
		return "Dummy";
	}

	/**
	 * Leaves pdfOnlyOverview unchanged, so its value comes from an earlier button or from
	 * setPdfOnlyOverview.
	 */
	public void setPdfItext(String str) {
		realAction = "pdfitext";
	}

	public String getSettodefault() {
		return "Dummy";
	}

	public void setSettodefault(String str) {
		realAction = "settodefault";
	}

	public int getModuleZaehler() {
		return moduleZaehler;
	}
	
	/**
	 * Delegates to rech's parameters, so rech must be non-null. The helpers below treat -1 as no
	 * selected sub-procedure.
	 */
	public int getSubVerfahrenIdx() {
		return rech.getParam().getCurrentSubVerfahrenIdx();
	}

	public void setSubVerfahrenIdx(int subVerfahrenIdx) {
		rech.getParam().setCurrentSubVerfahrenIdx(subVerfahrenIdx);
	}
	
	/**
	 * Builds a nested property path for form field names. Index 2 gives ".subVerfahren[2]", and -1
	 * gives an empty string, so a path it is prepended to stays unchanged.
	 */
	public String getSubverfProp() {
		if (getSubVerfahrenIdx()==-1) {
			return "";
		} else {
			return new StringBuilder(".subVerfahren[").append(getSubVerfahrenIdx()).append("]").toString();
		}
	}
	
	/**
	 * Same result as the method above, but for an explicit index instead of the current one.
	 */
	public String getSubverfProp(int subVerfIdx) {
		if (subVerfIdx==-1) {
			return "";
		} else {
			return new StringBuilder(".subVerfahren[").append(subVerfIdx).append("]").toString();
		}
	}
	
	/**
	 * Builds a name fragment without brackets. Index 3 gives "subVerf3", and -1 gives an empty
	 * string.
	 */
	public String getSubverfFrag() {
		if (getSubVerfahrenIdx()==-1) {
			return "";
		} else {
			return new StringBuilder("subVerf").append(getSubVerfahrenIdx()).toString();
		}
	}

	public String getSubverfFrag(int subVerfIdx) {
		if (subVerfIdx == -1) {
			return "";
		} else {
			return new StringBuilder("subVerf").append(subVerfIdx).toString();
		}
	}
	
	/**
	 * reset sets the counter back to 0 on every request, so a count written here lasts only for
	 * the current request.
	 */
	public void setModuleZaehler(int count) {
		this.moduleZaehler = count;
	}
	
	
	public int getPdfSchriftGroesse() {
		return pdfSchriftGroesse;
	}

	public void setPdfSchriftGroesse(int pdfSchriftGroesse) {
		this.pdfSchriftGroesse = pdfSchriftGroesse;
	}


	public boolean isPdfOnlyOverview() {
		return pdfOnlyOverview;
	}


	public void setPdfOnlyOverview(boolean pdfOnlyOverview) {
		this.pdfOnlyOverview = pdfOnlyOverview;
	}

}
