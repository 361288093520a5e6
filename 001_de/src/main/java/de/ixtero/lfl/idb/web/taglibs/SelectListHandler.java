package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.Tag;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtilsBean;

/**
 * Generiert ein select-Element fuer HTML.
 * Als Attribute sind anzugeben:
 * - moduleId : falls ueber Attribut-Map gesetzt wird, braucht die ModuleId nicht gesetzt werden. Ansonsten schon
 * - styleId : ein src-Verweis, also der property-Wert muss als ID ebenfalls vergeben sein?!
 * - property : der Name des Attribut, das befuellt werden soll (zum Beispiel "rech.ep.sortenId")
 * - keyValueListProperty = Key/Value Liste
 * - keyValueListPropertyKey = Key/Value Liste key-Feld (falls null wird automatisch "kz" gesetzt)
 * - keyValueListPropertyValue = Key/Value Liste value-Feld (falls null wird automatisch "value" gesetzt)
 * - hasGlobalGetter = "false" oder "true"
 * - globalGetterMethod = globale Getter-Funktion als String, falls null -> getXYZKomp
*/

public class SelectListHandler extends PropertyHandler
{

	protected static final long serialVersionUID = 1L;
	
	/** 
	 * das Attribut 'styleClass' wird lediglich fuer die HTML-Ausgabe genutzt
	 */
	private String styleClass = null;

	
	/**
	 * Key/Value Liste, auf welcher die Drop-down Liste aufgebaut wird
	 * Definiert den Namen des Attribut, ueber welches das Liste gefuellt werden soll (z.B. "rech.baumartenList")
	 */
	private String keyValueListProperty = null;
	

	/**
	 * Key/Value Liste key-Feld (z.B. "kz")
	 */
	private String keyValueListPropertyKey = null;

	
	/**
	 * Key/Value Liste value-Feld (z.B. "value")
	 */
	private String keyValueListPropertyValue = null;

	
	/**
	 * Gibt an, ob eine globale Getter-Fkt korrespondiernd zu diesem globalen Setter definiert wird
	 */
	private String hasGlobalGetter = null;

	
	/**
	 * globale Getter-Fkt korrespondiernd zu diesem globalen Setter - falls nicht gesetzt -> getXYZKomp
	 */
	private String globalGetterMethod = null;
	
	
	/**
	 *  optionale On-Change-Method - wird anstelle der Standard-Methode chgHandler gerufen
	 */
	private String onChangeMethod = null;
	
	
	/**
	 *  double or int
	 */
	private String keyType = null;
	
	
	
	/**
	 *  Soll GlobalChange() nacher noch aufgerufen werden
	 */
	private String globalChangeAfterOnChange = null;
	
	
	
	public String getGlobalChangeAfterOnChange()
	{
		return globalChangeAfterOnChange;
	}


	public void setGlobalChangeAfterOnChange(String globalChangeAfterOnChange)
	{
		this.globalChangeAfterOnChange = globalChangeAfterOnChange;
	}


	public String getKeyType()
	{
		return keyType;
	}


	public void setKeyType(String keyType)
	{
		this.keyType = keyType;
	}


	public String getOnChangeMethod()
	{
		return onChangeMethod;
	}


	public void setOnChangeMethod(String onChangeMethod)
	{
		this.onChangeMethod = onChangeMethod;
	}


	public String getHasGlobalGetter()
	{
		return hasGlobalGetter;
	}


	public String getGlobalGetterMethod()
	{
		return globalGetterMethod;
	}


	public void setHasGlobalGetter(String hasGlobalGetter)
	{
		this.hasGlobalGetter = hasGlobalGetter;
	}


	public void setGlobalGetterMethod(String globalGetterMethod)
	{
		this.globalGetterMethod = globalGetterMethod;
	}


	public String getKeyValueListProperty()
	{
		return keyValueListProperty;
	}


	public String getKeyValueListPropertyKey()
	{
		return keyValueListPropertyKey;
	}


	public String getKeyValueListPropertyValue()
	{
		return keyValueListPropertyValue;
	}


	public void setKeyValueListProperty(String keyValueListProperty)
	{
		this.keyValueListProperty = keyValueListProperty;
	}


	public void setKeyValueListPropertyKey(String keyValueListPropertyKey)
	{
		this.keyValueListPropertyKey = keyValueListPropertyKey;
	}


	public void setKeyValueListPropertyValue(String keyValueListPropertyValue)
	{
		this.keyValueListPropertyValue = keyValueListPropertyValue;
	}


	public String getStyleClass()
	{
		return styleClass;
	}


	public void setStyleClass(String styleClass)
	{
		this.styleClass = styleClass;
	}



	/**
	 * Writes an HTML select, or in PDF mode only the text of the selected option; a failed
	 * property lookup silently skips the tag.
	 */
	public int doStartTag() throws JspException
	{
		String locModuleId = moduleId;
		if (locModuleId == null)
		{
			Object currentModuleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
			if (currentModuleId != null) { locModuleId = currentModuleId.toString(); }
		}
		// The explicit moduleId wins over the request attribute; with neither, the tag fails
		// instead of writing an id without a module prefix.
		if (locModuleId == null) { throw new JspTagException("SelectListHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt."); }

		FormBean<?, ?> formBean = getFormBean();
		String locStyleId;
		// The element id is module id, then the form bean's sub-fragment, then the style id, so
		// the same field in different modules gets distinct ids.
		if (styleId != null) {	locStyleId = locModuleId + formBean.getSubverfFrag() + styleId; }
		else { locStyleId = locModuleId + formBean.getSubverfFrag() + getAutoStyleId(); }
		
		// Only the first "rech." segment gets the sub suffix; a property without "rech." is used
		// unchanged.
		String propWithSub = property.replace("rech.", "rech" + getSubverfPropConsiderOther() + ".");
		// keyValueListProperty has no null check, so the list attribute is required.
		String propWithSubValueList = keyValueListProperty.replace("rech.", "rech" + getSubverfPropConsiderOther() + ".");
		
		String value = null;
		String curKey = null;
		// die Propertybeans (Hauptverfahren/Subverfahren) holen
		Iterable<?> list = null;
		try
		{
			value = BeanUtils.getProperty(formBean, propWithSub);
			// A null value leaves curKey null, so no option is marked selected.
			if (value != null)	{ curKey = value; }

			// The property must hold an Iterable; any other type throws the ClassCastException
			// caught below.
			list = (Iterable<?>) new PropertyUtilsBean().getProperty(formBean, propWithSubValueList);
		}
		catch (Exception e)
		{
			// FAILED - no fault
			return SKIP_BODY;
		}


		
		// Generierung des select-Elements
		JspWriter out = pageContext.getOut();
		try {
			// In PDF mode nothing of the select markup is written, only the selected text inside
			// the loop.
			if (!isWithinPdf())
			{
				out.println("<select name=\"" + propWithSub + "\" "); 
				out.print("id=\"" + locStyleId + "\" ");
				
				if (onChangeMethod != null)
				{
					// The handler name is built like the id prefix, module id plus sub-fragment
					// plus "Module.", so both must match the script object on the page.
					out.print ("onchange=\"" + locModuleId + formBean.getSubverfFrag() + "Module." + onChangeMethod + "()");
				}
				else
				{
					out.print ("onchange=\"" + locModuleId + formBean.getSubverfFrag() + "Module.chgHandler()");
				}
				
				// The comma puts globalChange() after the change handler inside the same onchange
				// attribute.
				if (globalChangeAfterOnChange != null && globalChangeAfterOnChange.equalsIgnoreCase("true")) { out.print(",globalChange()"); }
				
				// This closes the onchange attribute that the branches above left open.
				out.println("\"");
				
				if (styleClass != null)
				{
					out.print(" class=\"" + styleClass + "\"");		
				}
				
				out.println(">");
			}
			
			// Optionen setzen
			for (Object obj:list)
			{
				// Missing key or value field names fall back to "kz" and "value".
				String kz = BeanUtils.getProperty(obj, keyValueListPropertyKey == null ? "kz" : keyValueListPropertyKey);
				String value_s = BeanUtils.getProperty(obj, keyValueListPropertyValue == null ? "value" : keyValueListPropertyValue);

				if (!isWithinPdf()) { out.print("\t<option value=\"" + kz + "\" "); }
				// Matching compares strings, so "1" and "1.0" do not count as equal.
				if (curKey != null && curKey.equals(kz))
				{ 
					if (!isWithinPdf()) { out.print("selected=\"selected\" "); }
					else { out.print(value_s); }
				}
				if (!isWithinPdf()) { out.println(">" + value_s + "</option>"); }
			}
			
			if (isWithinPdf())
			{
				// In PDF mode the closing select and the getter script are left out.
				return Tag.EVAL_BODY_INCLUDE;
			}
			
			out.println("</select>");
		
			// globale Funktionen wenn gewuenscht
			if (hasGlobalGetter != null && hasGlobalGetter.equalsIgnoreCase("true"))
			{
				out.println("<script language=\"JavaScript\" type=\"text/javascript\">");
				// The getter name gets the sub fragment, so each sub-procedure defines its own
				// global function.
				if (globalGetterMethod != null) { out.println("	" + globalGetterMethod + getSubverfFragConsiderOther() + "=function()"); }
				else { out.println("	get" + this.getAutoStyleIdFirstUpper() + getSubverfFragConsiderOther() + "=function()"); }
				out.println("	{");
				
				// Any keyType other than "double", null included, reads the value with parseInt.
				if (keyType != null && keyType.equalsIgnoreCase("double"))
				{
					out.println("		return parseFloat(rudisUtilsDokEleById(\"" + locStyleId + "\").value);");
				}
				else
				{
					out.println("		return parseInt(rudisUtilsDokEleById(\"" + locStyleId + "\").value);");
				}
				out.println("	};");
				out.println("</script>");
			}
		}
		catch (Exception e)	{	throw new JspTagException("SelectListHandler: " + e.getMessage());	}

		return Tag.EVAL_BODY_INCLUDE;
	}

	
}
