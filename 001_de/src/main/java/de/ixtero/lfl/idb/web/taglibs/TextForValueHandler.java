/*
 * Shows the text that a lookup list assigns to a form bean's current numeric value, and in
 * interactive HTML also emits a script that updates that text when the value changes. doStartTag
 * resolves the module id and builds an element id. It then reads the value and the list from the
 * bean through BeanUtils and PropertyUtilsBean and writes the matching text. Finally it writes a
 * JavaScript key-to-text map plus a change function registered with the module. In PDF output, or
 * with isSimpleWrite, only the matching text is written, with no span, no script and no module id
 * required.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.Tag;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtilsBean;

/**
 * taglib handler für die text anzeige je nach wert aus der map in einem property
 * 
 * 
 *
 */
public class TextForValueHandler extends PropertyHandler {
	protected static final long serialVersionUID = 1L;
	private String styleClass=null;
	private String textValueMapProperty=null;
	private String textValueMapPropertyKey=null;
	private String textValueMapPropertyValue=null;
	/**
	 * A case-insensitive "true" switches to plain text output; isWithinPdf() forces the same
	 * regardless of this value.
	 */
	private String isSimpleWrite=null;
	
	/**
	 * Shared by all instances and advanced on every doStartTag, including plain output, so
	 * successive calls get successive numbers (1, then 2, …) for their span ids and script names.
	 */
	private static int idGenerator=1;
	
	public String getIsSimpleWrite() {
		return isSimpleWrite;
	}
	
	/**
	 * prüft ob dieses element einfach ausgegeben werden soll ohne module scripte/id/spans
	 * 
	 * @return true = einfach ausgeben
	 */
	public boolean isSimpleWriteConvenient() {
		if ((isSimpleWrite!=null && isSimpleWrite.equalsIgnoreCase("true")) || isWithinPdf())
			return true;
		else
			return false;
	}
	
	public void setIsSimpleWrite(String isSimpleWrite) {
		this.isSimpleWrite = isSimpleWrite;
	}
	
	public String getTextValueMapProperty() {
		return textValueMapProperty;
	}
	public String getTextValueMapPropertyKey() {
		return textValueMapPropertyKey;
	}
	public String getTextValueMapPropertyValue() {
		return textValueMapPropertyValue;
	}
	public void setTextValueMapProperty(String textValueMapProperty) {
		this.textValueMapProperty = textValueMapProperty;
	}
	public void setTextValueMapPropertyKey(String textValueMapPropertyKey) {
		this.textValueMapPropertyKey = textValueMapPropertyKey;
	}
	public void setTextValueMapPropertyValue(String textValueMapPropertyValue) {
		this.textValueMapPropertyValue = textValueMapPropertyValue;
	}
	public String getStyleClass() {
		return styleClass;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}
	
	public int doStartTag() throws JspException {
		boolean simpleWrite=isSimpleWriteConvenient();
		
		String locModuleId=moduleId;
		if (!simpleWrite) {
			// An explicit moduleId wins; otherwise the DeckbeitragCurrentModuleId request
			// attribute is used, and without either the interactive output fails here.
			if(locModuleId==null) {
				// moduleId aus dem request übernehmen
				Object currentModuleId=pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
				if (currentModuleId!=null)
					locModuleId=currentModuleId.toString();
			}
			if (locModuleId==null) {
				throw new JspTagException("TextForValueHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");
			}
		}
		
		int uniqueId=idGenerator++;
		
		FormBean<?, ?> formBean=getFormBean();
		
		// style id generieren
		String locStyleId="";
		
		if (!simpleWrite) {
			if (styleId!=null) {
				locStyleId=locModuleId+formBean.getSubverfFrag()+styleId;
			} else {
				// Without a styleId, the id joins the module id, getSubverfFrag(),
				// getAutoStyleId(), "TextForValue" and the counter, so repeated tags on one page
				// get different ids.
				locStyleId=locModuleId+formBean.getSubverfFrag()+getAutoStyleId()+"TextForValue"+uniqueId;
			}
			
		}
		
		// die ganzen properties auslesen
		String value=null;
		Integer curKey=null;
		Iterable<?> iterable=null;
		Object[] array=null;
		
		// Every "rech." in both paths is rewritten to "rech" plus getSubverfPropConsiderOther();
		// for example, a suffix "2" turns "rech.kz" into "rech2.kz". Both property and
		// textValueMapProperty must be set, since this runs before the try block.
		String propWithSub=property.replace("rech.", "rech"+getSubverfPropConsiderOther()+".");
		String propWithSubValueMap=textValueMapProperty.replace("rech.", "rech"+getSubverfPropConsiderOther()+".");
		
		try {
			value=BeanUtils.getProperty(formBean, propWithSub);
			// A non-numeric value throws here and, like a missing property, ends the tag with
			// SKIP_BODY and no output at all.
			if(value!=null)
				curKey=Integer.valueOf(value);
			
			Object anything=new PropertyUtilsBean().getProperty(formBean, propWithSubValueMap);
			// The list property may be an Iterable or an object array; anything else leaves both
			// null, so no text and an empty script map are written.
			if (anything instanceof Iterable)
				iterable=(Iterable<?>) anything;
			if (anything instanceof Object[])
				array=(Object[]) anything;
		} catch(Exception e) {
			// keine ausgabe bei diversen problemen...
			return Tag.SKIP_BODY;
		}
		
		// einlesen erfolgreich, also ausgeben
		JspWriter out=pageContext.getOut();
		try {
			if (!simpleWrite) {
				out.print("<span id=\""+locStyleId+"\"");
				// add style/css handling
				if(styleClass!=null)
					out.print(" class=\""+styleClass+"\"");	
				out.println(">");
			}
			
			// Every entry whose key equals the current value is printed, not just the first.
			// Entries are read through "kz" and "value" unless other property names are given; for
			// example, value "3" with entries 1/"ja" and 3/"nein" prints "nein".
			if(curKey!=null) {
				if (iterable!=null) {
					for(Object obj:iterable) {
						// A non-numeric key throws and is rethrown as JspTagException, after the
						// opening span may already have been written.
						Integer key=Integer.valueOf(BeanUtils.getProperty(obj, textValueMapPropertyKey==null?"kz":textValueMapPropertyKey));
						if(key!=null && key.equals(curKey)) {
							// richtigen wert gefunden, also ausgeben
							out.println(BeanUtils.getProperty(obj, textValueMapPropertyValue==null?"value":textValueMapPropertyValue));
						}
					}
				}
				if (array!=null) {
					for(Object obj:array) {
						Integer key=Integer.valueOf(BeanUtils.getProperty(obj, textValueMapPropertyKey==null?"kz":textValueMapPropertyKey));
						if(key!=null && key.equals(curKey)) {
							// richtigen wert gefunden, also ausgeben
							out.println(BeanUtils.getProperty(obj, textValueMapPropertyValue==null?"value":textValueMapPropertyValue));
						}
					}
				}
			}

			if (!simpleWrite) {
				// abschließenen tag span ausgeben
				out.println("</span>");
				
				out.println("<script language=\"JavaScript\" type=\"text/javascript\">");
				// map und id ausgeben
				out.println("\t"+locModuleId+formBean.getSubverfFrag()+"Module.map"+getAutoStyleIdFirstUpper()+"AutoTextForValue"+uniqueId+"={");
				
				// add JS map with translation
				boolean first=true;
				if (iterable!=null) {
					for(Object obj:iterable) {
						if (first) {
							// erstes element ist kein kommata davor
							first=false;
						} else {
							out.print(",");
						}
						out.print("\""+BeanUtils.getProperty(obj, textValueMapPropertyKey==null?"kz":textValueMapPropertyKey)+"\":");
						out.print("\""+BeanUtils.getProperty(obj, textValueMapPropertyValue==null?"value":textValueMapPropertyValue)+"\"");
					}
				}
				if (array!=null) {
					for(Object obj:array) {
						if (first) {
							// erstes element ist kein kommata davor
							first=false;
						} else {
							out.print(",");
						}
						out.print("\""+BeanUtils.getProperty(obj, textValueMapPropertyKey==null?"kz":textValueMapPropertyKey)+"\":");
						out.print("\""+BeanUtils.getProperty(obj, textValueMapPropertyValue==null?"value":textValueMapPropertyValue)+"\"");
					}
				}
				
				out.println("};");
				
				// add JS-functions
				out.println("\t"+locModuleId+formBean.getSubverfFrag()+"Module.chg"+getAutoStyleIdFirstUpper()+"AutoTextForValue"+uniqueId+"=function(nowValue)");
				out.println("\t{");
				// The change function replaces the span's first child text with the map entry for
				// the new value, then calls doChangeForModule for the module.
				out.println("\t\t\trudisUtilsDokEleById(\""+locStyleId+"\").firstChild.nodeValue=this.map"+getAutoStyleIdFirstUpper()+"AutoTextForValue"+uniqueId+"[nowValue];");
				out.println("\t\tdoChangeForModule(\""+locModuleId+formBean.getSubverfFrag()+"\");");
				out.println("\t}");
				// The function is registered under a getter name built from "get",
				// getAutoStyleIdFirstUpper() and getSubverfFragConsiderOther().
				out.println("\tregisterChangeListener("+locModuleId+formBean.getSubverfFrag()+"Module, "+locModuleId+formBean.getSubverfFrag()+"Module.chg"+getAutoStyleIdFirstUpper()+"AutoTextForValue"+uniqueId+","+"\"get"+getAutoStyleIdFirstUpper()+getSubverfFragConsiderOther()+"\")");
				
				out.println("</script>");
			}
		} catch (Exception e) {
			throw new JspTagException("TextForValueHandler: "+e.getMessage());
		}

		return Tag.EVAL_BODY_INCLUDE;
	}

}
