package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtilsBean;

/**
 * Abstrakte Hilfsklasse mit gebräuchlichen Funktionen für Tags, die sich
 * auf Properties beziehen.
 */
abstract public class PropertyHandler extends TagSupport
{
    /** Für Serialisierung.*/
    protected static final long serialVersionUID = 1;
    
    /** name der Property.*/
    protected String property=null;
    
    /** Id des zu erzeugenden Elements.
     *  Optional. Bei Angabe kann später per berechnetem Javascript mittels
     * getElementById dieses Element angesprochen werden. Für getElementById wird oft eine ID 
     * benötigt (für ein <div> z.B.) Mit der styleId wird das ID-Attribut, das an das HTML-
     * generierte Tag angehängt wird festgelegt.
     * Normalerweise nimmt man die ID einfach so, wie sie im JavaBean heißt. Ein Problem ist, dass
     * bei komplexen ProperyNames, wie z.B. 'RechSel.Param.Tierart' die Punkte IDs nicht vertragen.
     * Ohne alternative Angabe wird deshalb getAutoStyleId() generiert, in der die Punke fehlen,
     * weil die Property nur mit den letzten 'Stamm' genommen wird. Also aus 'RechSel.Param.Tierart'
     * wird dann einfach 'Tierart'.
     * Wird gesetzt, wenn explizit eine IdStyle im Tag angegeben wurde, sonst null.
     * 
     */
    protected String styleId=null;
    
    /** Id des zu erzeugenden Elements.
     *  wie #styleId, nur automatisch generiert.
     */    
    private String autoStyleId=null;
    /**
     * Cached copy of getAutoStyleId() with an upper-case first letter; setProperty resets it to
     * null so it is rebuilt for the new property.
     */
    private String autoStyleIdFirstUpper=null;
    
    /** Flag, ob die autoStyleId exakt der Kompletten Property entsprechen soll.
     *  Defaultwert ist null (false) 
     */
    protected String useFullAutoStyleId=null;
    
    /** Index der Subverfahrensbeiträge, deren Wert/Style-Id eingetragen werden soll.
     */
    protected String subverfIdxForProp=null;
    
    /** Integerwert für subverfIdxForProp.
     *  Kann von Kindklassen abgefragt werden. null, falls subverfIdxForProp null ist oder
     * keine Zahl.
     */
    protected Integer intsubverfIdxForProd=null;
    
    /** Module-ID.
     */
    
    protected String moduleId=null;
    
    /** Anzeigeformat des Werts als String.
     *  Wenn keins, dann null.
     */
    private String format=null;
    
    /**
     * Hilfsfunktion: Erkennt, ob im Request-Kontext der Wert für ein
     * solches Tag geholt wird. Dann kann ggf. nicht erlaubtes HTML raus-gelöscht
     * oder irgendwelche anderen Anpassungen gemacht werden.
     * 
     * @return true = PDF-Generierung
     */
    protected boolean isWithinPdf()
    {
        // Only a request attribute whose text equals "true", in any case, switches to PDF mode; a
        // missing attribute or any other value means normal HTML output.
        Object isWithinPdfAttribute=pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
        if(isWithinPdfAttribute==null) return false;
        if(isWithinPdfAttribute.toString().equalsIgnoreCase("true"))
            return true;
        
        return false;
        
    }
    
    public String getModuleId()
    {
        return moduleId;
    }
    public void setModuleId(String moduleId)
    {
        this.moduleId=moduleId;
    }
    
    public String getFormat()
    {
        return format;
    }
    public void setFormat(String format)
    {
        this.format=format;
    }
    
    
    public String getSubverfIdxForProp()
    {
        return subverfIdxForProp;
    }
    public void setSubverfIdxForProp(String subverfIdxForProp)
    {
        this.subverfIdxForProp=subverfIdxForProp;
        
        // Versuch, einen Integerwert daraus abzuleiten.
        try {
            // A value that is not a number leaves the previous integer in place, so a tag instance
            // reused with an invalid index keeps the index it had before.
            intsubverfIdxForProd=Integer.valueOf(subverfIdxForProp);
        } catch (Exception e) {
            // Konnte keine Zahl draus machen, der bisherige Wert bleibt.
        }
    }
     
    public String getProperty()
    {
    	return property;
    }
    public void setProperty(String property)
    {
		this.property=property;
		// Both cached ids derive from property and must be cleared here, otherwise a reused tag
		// instance would emit the id of the previous property.
		autoStyleId=null;
		autoStyleIdFirstUpper=null;
	}
    
    
    /**
     * Hilfsfunktion: Berechnet aus der Property eine Id, die nicht mehr Punkte hat
     * (die ins JavaScript nicht so recht passen)
     * @return die automatisch erzeugte Id
     */
    public String getAutoStyleId()
    {
    	// The id is computed once per property and cached. Example: "RechSel.Param.Tierart" gives
    	// "Tierart", while with useFullAutoStyleId="true" it gives "RechSelParamTierart". A null
    	// property throws NullPointerException.
    	if(autoStyleId==null)
    	{
        	if(useFullAutoStyleId!=null && useFullAutoStyleId.equalsIgnoreCase("true"))
        		autoStyleId=property;
        	else if(property.lastIndexOf('.')!=-1)
        		autoStyleId=property.substring(property.lastIndexOf('.')+1);
        	else
        		autoStyleId=property;
        	
        	// Jetzt auch eckige Klammern rauswerfen (für Zusammensetzen von IDs)
        	// und Punkte ohne Ersatz (obwohl die ja eigentlich nur für useFullAutoStyleId verwendet wird, könnte es ja
        	// immer noch Punkte geben. Ist halt dann nicht eindeutig.
        	autoStyleId=autoStyleId.replace("[", "").replace("]", "").replace(".", "");
    	}
    	return autoStyleId;
    }
    /**
     * Wie getAutoStyleId nur dass der erste Buchstabe immer gross geschrieben wird,
     * damit es leicht zu Javascript bezeichnern wird.
     * @return die automatisch erzeugte Id mit großem Anfangsbuchstaben
     */
    public String getAutoStyleIdFirstUpper()
    {
    	if(autoStyleIdFirstUpper==null)
    	{
    		// An empty auto id makes substring(0,1) throw StringIndexOutOfBoundsException, so the
    		// property must leave at least one character after stripping.
    		autoStyleIdFirstUpper=getAutoStyleId().substring(0,1).toUpperCase()+getAutoStyleId().substring(1);
    	}
        	
    	return autoStyleIdFirstUpper;
    }
    
    
    public String getStyleId()
    {
		return styleId;
	}

	public void setStyleId(String styleId)
	{
		this.styleId=styleId;
	}

	public String getUseFullAutoStyleId()
	{
		return useFullAutoStyleId;
	}

	public void setUseFullAutoStyleId(String useFullAutoStyleId)
	{
		this.useFullAutoStyleId=useFullAutoStyleId;
	}

	/**
    * Hilfsfunktion: ermittelt die FormBean aus dem pageContext für
    * spätere Arbeiten mit JavaBeans
    * @return die FormBean aus der Session
    */
    protected FormBean<?,?> getFormBean()
    {
		HttpServletRequest request=
			(HttpServletRequest)pageContext.getRequest(); // übergebenen Request holen
			
		// und aus der Session können wir dann das geeignete bean holen.
		HttpSession session=request.getSession();
		// Returns null when the session holds no "formBean"; callers dereference the result
		// without checking it.
		return (FormBean<?,?>)session.getAttribute("formBean");
    }
    
    /**
     * Hilfsfunktion: Liefert das Subverfahrens-Property-Fragment, bei gesetztem Index
     * das des angegebenen Subverfahrensbeitrags.
     */
    protected String getSubverfPropConsiderOther()
    {
    	// A null index selects the current Subverfahren of the form bean; a parsed index selects
    	// the contribution at that position.
    	if(intsubverfIdxForProd==null)
    		return getFormBean().getSubverfProp();
    	else
    		return getFormBean().getSubverfProp(intsubverfIdxForProd.intValue());
    }
    /**
     * Same choice as getSubverfPropConsiderOther, but it returns the fragment used to build ids.
     */
    protected String getSubverfFragConsiderOther()
    {
    	if(intsubverfIdxForProd==null)
    		return getFormBean().getSubverfFrag();
    	else
    		return getFormBean().getSubverfFrag(intsubverfIdxForProd.intValue());
    }

    /**
     * Hilfsfuntkion: Liefert aus der #format-Angabe den zu erzeugenden Formatierungstext für JavaScript
     * zurück. Der String ist leer, wenn sich dabei nichts ergibt.
     * 
     * Wenn der Wert mit exakter Stellenzahl ausgegeben werden soll, wird hinter der letzten Nummer ein
     * "exact" angehängt.
     * 
     * @return Stellenzahl, ggf. mit "exact", oder ""
     */
    protected String getJavaScriptFormatFragmentByFormat()
    {
    	if(format==null)
    		return "";
    	
    	// Checked in order with contains, so the first pattern that matches wins. Example: "%.2f"
    	// gives "2". ".5f" and ".05f" map to 4 digits as well. "%.02f" never reaches the "exact"
    	// branch, because it contains ".2f" and returns "2" first.
    	if(format.contains(".0f")) return "0";
    	if(format.contains(".1f")) return "1";
    	if(format.contains(".2f")) return "2";
    	if(format.contains(".3f")) return "3";
    	if(format.contains(".4f")) return "4";
    	if(format.contains(".5f")) return "4";
    	
    	if(format.contains(".01f")) return "1exact";
    	if(format.contains(".02f")) return "2exact";
    	if(format.contains(".03f")) return "3exact";
    	if(format.contains(".04f")) return "4exact";
    	if(format.contains(".05f")) return "4exact";
    	
    	return "";
    }
    
    
    /**
     * Hilfsfunktion: Bezieht die Property auf eine mit dem etwaig gesetzten Subverfahren, wenn der komplette Pfad
     * innerhalb des Rech-Objekts mit rech anfängt, z.B. rech.Wert[1].
     * Reine Stringoperation, keine Bewertung des Proprtynames
     * 
     * @return Property-Pfad mit Subverfahren
     */
    protected String getPropWithSub()
    {
    	// Every occurrence of "rech." is replaced, not just a leading one. Example: with a
    	// fragment "[1]", "rech.Wert" becomes "rech[1].Wert". A property without "rech." passes
    	// through unchanged.
    	return property.replace("rech.","rech"+getSubverfPropConsiderOther()+".");
    }

    /**
     * Hilfsfunktion: Liefert die Klasse der Property zurück.
     * @return Typ der Property
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws NoSuchMethodException
     */
    protected Class<?> getPropertyType() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException
    {
      	// A fresh PropertyUtilsBean is used for each call, so no shared BeanUtils instance state
      	// is involved.
      	PropertyUtilsBean ub=new PropertyUtilsBean();
    	
    	return ub.getPropertyType(getFormBean(), getPropWithSub());
    }

    /**
     * Hilfsfunktion: Liefert den rohen (d.h. ungerundeten) Wert zurück.
     * @return Wert der Property, "" falls null
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws NoSuchMethodException
     */
    protected String getRawValue() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException
    {
        // Nested and indexed property paths are resolved by commons-beanutils; a missing path or
        // getter throws instead of returning null.
        String value=BeanUtils.getProperty(getFormBean(), getPropWithSub());
                
        if(value==null) value="";
        return value;
    }

    /**
     * Hilfsfunktion: Gibt den nach format formatierten Wert zurück.
     * Wenn format weder f, d noch s enthält, kommt der value so zurück wie er reinkam.
     * @param value
     * @return formatierter Wert
     */
    protected String getFormattedValue(String value)
    {
    	if(format!=null)
    	{
			// The check order is f, then d, then s. A format such as "%5.2f" chooses Double.
			// Locale.US always gives a decimal point, for example "1234.50". A non-numeric value
			// throws NumberFormatException, while an empty string stays empty for numeric formats.
			if(format.contains("f"))
			{
                // Nimm bewusst englisches Format (Punkt). Erzeugte Zahlen für Javascript sollen immer Punkt haben.
				if(value.length()>0)
					value=String.format(java.util.Locale.US,format,Double.valueOf(value));
			}
			else
    		if(format.contains("d"))
    		{
    			if(value.length()>0)
       				value=String.format(java.util.Locale.US,format,Integer.valueOf(value));
    		}
    		else
    		if(format.contains("s"))
       			value=String.format(java.util.Locale.US,format,value);
    	}
    	
    	return value;
    }
    
    /**
     * Hilfsfunktion: Gibt den transformierten Wert nach format
     * @return formatierter Wert
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws NoSuchMethodException
     */
    protected String getFormattedValue() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException
    {
        return getFormattedValue(getRawValue());
    }

    /**
     * Hilfsfunktion: Konvertiert spezielle Tags in HTML- Elemente um.
     *
     * Hier werden die Einheiten-Tags sowie die Tiefstellungs-Tags umgesetzt.
     *
     * @param text
     * @return null, falls text null.
     */
    public static String convertDeckBeitrTagsToHtml(String text)
    {
    	if(text==null)
            return null;
    	if(text.length()==0)
            return "";
    	// Single- and double-quoted variants are listed separately, because the replacement is
    	// exact string matching. The "n2on" entry comes before "n2o" only by convention, since the
    	// two strings do not overlap.
    	text=text.replace("<deckbeitr:Unit unit='m3'/>","m<sup>3</sup>");
    	text=text.replace("<deckbeitr:Unit unit='co2'/>","CO<sub>2</sub>");
    	text=text.replace("<deckbeitr:Unit unit='p2o5'/>","P<sub>2</sub>O<sub>5</sub>");
    	text=text.replace("<deckbeitr:Unit unit='k2o'/>","K<sub>2</sub>O");
    	text=text.replace("<deckbeitr:Unit unit='ch4'/>","CH<sub>4</sub>");
    	text=text.replace("<deckbeitr:Unit unit='n2on'/>","N<sub>2</sub>O-N");
    	text=text.replace("<deckbeitr:Unit unit='n2o'/>","N<sub>2</sub>O");
    	text=text.replace("<deckbeitr:Unit unit='nh3n'/>","NH<sub>3</sub>-N");
    	// genau so mit doppelten Anführungszeichen
    	text=text.replace("<deckbeitr:Unit unit=\"co2\"/>","CO<sub>2</sub>");
    	text=text.replace("<deckbeitr:Unit unit=\"p2o5\"/>","P<sub>2</sub>O<sub>5</sub>");
    	text=text.replace("<deckbeitr:Unit unit=\"k2o\"/>","K<sub>2</sub>O");
    	text=text.replace("<deckbeitr:Unit unit=\"ch4\"/>","CH<sub>4</sub>");
    	text=text.replace("<deckbeitr:Unit unit=\"n2on\"/>","N<sub>2</sub>O-N");
    	text=text.replace("<deckbeitr:Unit unit=\"n2o\"/>","N<sub>2</sub>O");
    	text=text.replace("<deckbeitr:Unit unit=\"nh3n\"/>","NH<sub>3</sub>-N");
    	
    	// Tiefstellen
    	text=text.replace("<deckbeitr:Sub>","<sub>");
    	text=text.replace("</deckbeitr:Sub>","</sub>");
    	text=text.replace("<deckbeitr:Sub2/>","<sub>2</sub>");
    	text=text.replace("<deckbeitr:Sub3/>","<sub>3</sub>");

    	// Noch ein & 
    	text=text.replace("&","&amp;");
    	
    	// Noch den Text zurück.
    	return text;    	
    }
    
    
    /**
     * Hilfsfunktion: Leitet aus einem Text einen für die Captions in
     * Drucktexten tauglichen Text ab (hoch-/tiefgestellt xml-konform über fo:inline)
     * @param text
     * @return null, falls text null.
     */
    public static String convertHtmlTextToFoCaption(String text)
    {
    	if(text==null)
            return null;
    	if(text.length()==0)
            return "";
    	
		text=text.replace("<deckbeitr:Unit unit='m3'/>","m<fo:inline vertical-align=\"super\" font-size=\"75%\">3</fo:inline>");
    	text=text.replace("<deckbeitr:Unit unit='co2'/>","CO<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>");
    	text=text.replace("<deckbeitr:Unit unit='p2o5'/>","P<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>O<fo:inline vertical-align=\"sub\" font-size=\"75%\">5</fo:inline>");
    	text=text.replace("<deckbeitr:Unit unit='k2o'/>","K<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>O");
    	text=text.replace("<deckbeitr:Unit unit='ch4'/>","CH<fo:inline vertical-align=\"sub\" font-size=\"75%\">4</fo:inline>");
    	text=text.replace("<deckbeitr:Unit unit='n2on'/>","N<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>O-N");
    	text=text.replace("<deckbeitr:Unit unit='n2o'/>","N<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>O");
    	text=text.replace("<deckbeitr:Unit unit='nh3n'/>","NH<fo:inline vertical-align=\"sub\" font-size=\"75%\">3</fo:inline>-N");
    	// genau so mit doppelten Anführungszeichen
    	text=text.replace("<deckbeitr:Unit unit=\"co2\"/>","CO<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>");
    	text=text.replace("<deckbeitr:Unit unit=\"p2o5\"/>","P<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>O<fo:inline vertical-align=\"sub\" font-size=\"75%\">5</fo:inline>");
    	text=text.replace("<deckbeitr:Unit unit=\"k2o\"/>","K<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>O");
    	text=text.replace("<deckbeitr:Unit unit=\"ch4\"/>","CH<fo:inline vertical-align=\"sub\" font-size=\"75%\">4</fo:inline>");
    	text=text.replace("<deckbeitr:Unit unit=\"n2on\"/>","N<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>O-N");
    	text=text.replace("<deckbeitr:Unit unit=\"n2o\"/>","N<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>O");
    	text=text.replace("<deckbeitr:Unit unit=\"nh3n\"/>","NH<fo:inline vertical-align=\"sub\" font-size=\"75%\">3</fo:inline>-N");
    	
    	// Generelle <sub>-Tags auch umsetzen
    	text=text.replace("<sub>","<fo:inline vertical-align=\"sub\" font-size=\"75%\">");
    	text=text.replace("</sub>","</fo:inline>");

    	// Tiefstellungs-Tags
    	text=text.replace("<deckbeitr:Sub>","<fo:inline vertical-align=\"sub\" font-size=\"75%\">");
    	text=text.replace("</deckbeitr:Sub>","</fo:inline>");
    	text=text.replace("<deckbeitr:Sub2/>","<fo:inline vertical-align=\"sub\" font-size=\"75%\">2</fo:inline>");
    	text=text.replace("<deckbeitr:Sub3/>","<fo:inline vertical-align=\"sub\" font-size=\"75%\">3</fo:inline>");
    	
    	// Noch ein & 
    	text=text.replace("&","&amp;");
    	
    	// Noch den Text zurück.
    	return text;    	
    }
}
