package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.io.IOException;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Schreibt den Text "(ohne|inkl) MwSt" je nachdem was im formBean.rech.param.MwstAnzeigeKz
 * gesetzt ist. Der Text wird in einen span Tag eingesetzt und ein Java Script übernimmt den
 * Änderungsfall, wenn später dieses Kz umgesetzt wird.
 * 
 * Es wird automatisch die moduleId aus dem umgebenden Tag übernommen.
 * Die moduleId kann aber evtl. auch direkt mit moduleId="..." gesetzt werden.
 * Spezialfall: Sind isSimpleWrite oder isWithinPdf auf true, so erfolgt keine Ausgabe
 * von span und JavaScripts.
 *
 * @property styleClass Style-Klasse für den Text.
 * 
 * @property mwstProperty eines Formbeans, wird auf %subverf% angepasst. Der Wert wird nur dann
 *   ausgegeben, wenn isErloes nicht auf true gesetzt ist oder
 *   formBean.rech.showMwstForErloese auf true ist.
 * 
 * @property isErloes Wenn true, dann wird nur dann der MwstSatz ausgegeben, wenn 
 *   formBean.rech.showMwstForErloese auf true ist.
 * 
 * @property isSimpleWrite Nur Text schreiben ohne Span und ohne JavaScript. 
 *  Default ist false
 */
public class MwstTextHandler extends TagSupport {

	/**
	 * Renders the VAT hint text "(inkl. ...)" or "(ohne MwSt.)" for a module and, in plain HTML,
	 * registers a script listener that updates it later.
	 */
	protected static final long serialVersionUID = 1L;

	private String styleClass=null;
	private String moduleId=null;
	private String mwstProperty=null;
	/**
	 * Static and unsynchronized, so it is shared by all instances and requests; it only makes ids
	 * distinct within a page, not guaranteed unique.
	 */
	private static int idGenerator=1;
	private String isErloes=null;
	private String isSimpleWrite=null; 

	public MwstTextHandler() {
		this.styleClass=null; this.moduleId=null; this.mwstProperty=null;  this.isErloes=null;  this.isSimpleWrite=null; 
	}
	  
	protected boolean isWithinPdf() {
		Object isWithinPdfAttribute=this.pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
		if (isWithinPdfAttribute!=null && isWithinPdfAttribute.toString().equalsIgnoreCase("true")) {
			return true;
		}
		return false;
	}
	protected String subverfIdxForProp=null;
	protected Integer intsubverfIdxForProd=null;
	/** In der JSP-Seite kann der subverf-Wert explizit mitgegeben werden. Der ist dann getrennt vom %subverf% aus der JSP-URL zu sehen.
	 * @return der explizit gesetzte subverf-Index oder null, falls nicht gesetzt.
	 */  
	public String getSubverfIdxForProp() {
	  return subverfIdxForProp;
	}
	/**
	 * A value that does not parse as an integer is ignored and leaves intsubverfIdxForProd
	 * unchanged, so the context subverf is used.
	 */
	public void setSubverfIdxForProp(String subverfIdxForProp) {
	  this.subverfIdxForProp=subverfIdxForProp;
	    try {
	      this.intsubverfIdxForProd=Integer.valueOf(subverfIdxForProp);
	    } catch (Exception nfe) {
	    }
	}
	/** Das hier direkt aus dem FormBean ermittelte subverfProp. Wenn explizit der Wert subverfIdxForProp angegeben wurde, so wird
	 * davon das SubverfProp ermittelt, sonst aus dem Kontext.
	 * Wird intern verwendet um auf die richtige Bean-Instanz zu kommen */
	protected String getSubverfPropConsiderOther() {
		if (this.intsubverfIdxForProd==null) {
			return this.getFormBean().getSubverfProp();
		}
		return this.getFormBean().getSubverfProp(this.intsubverfIdxForProd.intValue());
	}
	/** Holt das Subverf-Fragment. Wenn subverfIdxForProp vom TAG explizit
	 * gesetzt worden ist dann von diesem Wert, sonst von %subverf% */
	protected String getSubverfFragConsiderOther() {
		if (this.intsubverfIdxForProd==null) {
			return this.getFormBean().getSubverfFrag();
		}
		return this.getFormBean().getSubverfFrag(this.intsubverfIdxForProd.intValue());
	}
	public String getIsSimpleWrite() {
		return isSimpleWrite;
	}
	public void setIsSimpleWrite(String isSimpleWrite) {
		this.isSimpleWrite = isSimpleWrite;
	}


	public String getIsErloes() {
		return isErloes;
	}

	public void setIsErloes(String isErloes) {
		this.isErloes = isErloes;
	}

	public String getMwstProperty() {
		return mwstProperty;
	}

	public void setMwstProperty(String mwstProperty) {
		this.mwstProperty = mwstProperty;
	}

	public String getStyleClass() {
		return styleClass;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public int doEndTag() throws JspException {
		return super.doEndTag();
	}
	
	private FormBean<?,?> getFormBean() {
		HttpServletRequest request=(HttpServletRequest) this.pageContext.getRequest();
		HttpSession session=request.getSession();
		return (FormBean<?,?>)session.getAttribute("formBean");
	}

	public int doStartTag() throws JspException {
		String locModuleId=this.moduleId;
		// An explicit moduleId takes precedence over the one set by an enclosing
		// ModulePresentationHandler.
		if ( this.moduleId == null &&  pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId")!=null) {
			locModuleId= pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId").toString();
		}
		  // Only simple-write mode may run without a moduleId, because the id is needed just for
		  // the span and the script.
		  if (locModuleId==null && (this.isSimpleWrite==null || !this.isSimpleWrite.equalsIgnoreCase("true")) ) {
			  throw new JspTagException("MwstTextHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");
		  }
		  FormBean<?,?> formBean=this.getFormBean();
		  String styleId= "MwstTextGenerated" + idGenerator++;
		  String value=null;
		  if (this.mwstProperty!=null) {
			  try {
				  /* z.B. rech.gvTags.mwst 
				   * Anpassung an Bedingte Komponenten: 
				   * - Wenn direkt über rech eine Eigenschaft angesprochen wird, dann wird subverf eingesetzt. 
				   * - Sonst (bspw. formDaten.perm) wird ohne weitere Änderung gearbeitet.
				   */
	
				  String propStr=this.mwstProperty.replace("rech.","rech"+this.getSubverfPropConsiderOther()+".");
				  // Any lookup failure leaves value null, which then behaves like a missing VAT
				  // rate.
				  value=BeanUtils.getProperty(formBean, propStr);
			  } catch (Exception e) {
				  //NOOP
			  }
		  }
		  Double dValue=null;
		  if (value!=null && value.length()>0) {
			  try {
				  // A non-numeric property yields dValue null, so the text has no percentage.
				  dValue=Double.valueOf(value);  
			  } catch (NumberFormatException nfe) {
				  //Kein Double-Wert
			  }
		  }
		    JspWriter out = pageContext.getOut();
		    try {
		    	if ((this.isSimpleWrite==null || !this.isSimpleWrite.equalsIgnoreCase("true")) && !this.isWithinPdf() ) {
		    		out.print("<span ");
		    		out.print("	id=\"" + locModuleId + formBean.getSubverfFrag() + styleId +"\"");
		    		if (this.styleClass != null) {
		    			out.print("	class=\"" + this.styleClass + "\"");
		    		}
		    		
		    		out.println(">");
		    	} 
		    	// null means no display mode has been chosen; 1 means gross; any other value means
		    	// net.
		    	if (formBean.getRech().getParam().getMwstAnzeigeKz()==null) {
		        	out.println("		Bitte wählen Sie aus, ob Sie Werte mit oder ohne Mehrwertsteuer sehen wollen");
		        } else if (formBean.getRech().getParam().getMwstAnzeigeKz()==DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
		        	
		        	// Revenue fields show only a non-breaking space unless showMwstForErloese is
		        	// set.
		        	if (!formBean.getRech().isShowMwstForErloese() && this.isErloes!=null && this.isErloes.equalsIgnoreCase("true") ) {
		        		out.println("&nbsp;");
		        	} else if (dValue==null) {
		        		out.println("(inkl. MwSt.) ");
		        	} else {
		        		out.println("(inkl. " + dValue + " % MwSt.)");
		        	}
		        } else {
		        	out.println("(ohne MwSt.)");
		        }				
		        if ((this.isSimpleWrite==null || !this.isSimpleWrite.equalsIgnoreCase("true")) && !this.isWithinPdf() ) {
		        	out.println("</span>");
			        out.println("<script language=\"JavaScript\" type=\"text/javascript\">");
			        out.print("registerMwstTextChangeListener(");
			        // Must use the same id as the span above so the script finds its element; a
			        // missing rate is passed as 0.0.
			        out.print("	\"" + locModuleId + formBean.getSubverfFrag() + styleId + "\"");
			        if (dValue==null) {
			        	out.println(",0.0);" );
			        } else {
			        	out.println("," + dValue + ");" );
			        }
			        out.println("</script>");
		        }
		        return EVAL_BODY_INCLUDE;
			} catch (IOException e) {
				throw new JspTagException("MwstTextHandler: " + e.getMessage());
			}
	}
  	

}
