/*
 * Renders a JSP body inside an element whose visibility depends on whether the inherited property
 * value from getRawValue matches the value attribute, inverted when not is "true". In PDF mode
 * (isWithinPdf) a matching body is wrapped in an XSL-FO element and a non-matching body is skipped
 * entirely. In HTML mode the body is written inside a span or the given tag with a generated id,
 * hidden with display:none when it does not match, and optionally followed by a script that
 * toggles it when the watched property changes on the page. doStartTag decides isVisible and opens
 * the element, and doEndTag reads isVisible and tag to close it, so both must run on the same
 * instance in that order.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;

import java.io.IOException;
import java.util.Objects;

public class VisInvisHandler  extends PropertyHandler
{
	protected static final long serialVersionUID = 1L;
	
	private String styleClass; // Wird im html als css-Klasse an das HTML-Feld-Tag weitergegeben.

    /**
     * Name of the wrapping element; null means span in HTML and no FO element at all in PDF, while
     * other names are mapped through getFoTagForHtmlTag.
     */
    private String tag;
    private String not; // Darf im Property 
    			  	    // true oder false sein
    private String value; // Wert der Property, bei der das 
    			          // umschlossene Element anzeigbar ist.
    
    private String renderJavaScript;
    
    /**
     * Result of the comparison in doStartTag, kept in the instance so doEndTag knows whether a PDF
     * element was opened.
     */
    private boolean isVisible;

    /**
     * Counter shared by every instance of the class, starting at 1; each HTML render takes the
     * next number so ids and script function names stay distinct.
     */
    private static int idGenerator;
    static { idGenerator = 1; }

    public VisInvisHandler ()
    {
        super ();
        styleClass = null;
        tag = null;
        not = null;
        value = null;
        renderJavaScript = null;
        isVisible = false;
    }
    
    
    /**
     * Decides whether the client script is written: no attribute means yes, "false" in any case
     * means no, and any other text means yes only if getRawValue returns non-null without
     * throwing, e.g. "yes" with a null property gives false.
     */
    public boolean isRenderJavaScriptBool()
    {
    	if ( renderJavaScript == null )
    		return true;
    	
    	if ( renderJavaScript.equalsIgnoreCase("false") )
    		return false;
    	
    	try 
    	{
			if ( getRawValue() != null)
				return true;
			else
				return false;
		} 
    	catch (Exception e) 
    	{
			return false;
		}
    }
    
    public String getRenderJavaScript ()
    {
        return renderJavaScript;
    }
    
    public void setRenderJavaScript (String renderJavaScript)
    {
    	this.renderJavaScript = renderJavaScript;
    }
    
    public String getValue ()
    {
        return value;
    }

    public void setValue (String value)
    {
        this.value = value;
    }
    
    /**
     * A null Integer becomes the empty string, not "null", so with a null property the tag stays
     * hidden unless inverted, because "" does not equal "null" in doStartTag.
     */
    public void setValue (Integer value)
    {
    	if ( value == null )
    		this.value = "";
    	else
    		this.value = value.toString();
    }

    public String getTag ()
    {
        return tag;
    }
    
    public String getNot ()
    {
        return not;
    }

    public void setTag (String tag)
    {
        this.tag = tag;
    }
    
    public void setNot (String not)
    {
        this.not = not;
    }
    
    public String getStyleClass ()
    {
        return styleClass;
    }
    
    public void setStyleClass (String styleClass)
    {
    	this.styleClass = styleClass;
    }
    
    @Override
    public int doEndTag () throws JspException
    {
        // An invisible PDF element was never opened in doStartTag, so nothing is closed here.
        if (isWithinPdf() && !isVisible)
            return super.doEndTag ();
        
        JspWriter out = pageContext.getOut ();
        
        try
        {
        	if (isWithinPdf())
        	{
        		// Closes only when the tag maps to a non-empty FO name, mirroring the check in
        		// doStartTag.
        		if (getFoTagForHtmlTag(tag).length() > 0)
        			out.println ("</" + getFoTagForHtmlTag (tag) + ">");
        	}
        	else
        	{
        		// In HTML the opening element is written whether visible or not, so this close
        		// does not check isVisible; null falls back to span as on opening.
        		if (tag == null)
        			out.println ("</span>");
        		else
        			out.println ("</" + tag + ">");
        	}
        } 
        catch (IOException e)
        {
            throw new JspTagException ("VisInvisHandler: " + e.getMessage());
        }
        
        return super.doEndTag ();
    }

    public int doStartTag () throws JspException
    {
    	// Reset first because a container may reuse a handler instance for several tags.
    	isVisible = false;
    	// Die Property der aktuellen Bean, auf deren Wert die Anzeigebarkeit des innerhalb ein- und ausgeschlossenen
    	// Elementes bzw. des Tags abhaengt. 
    	
    	String curValue = null; // Wert der Property
    	
        try
        {
        	// Any exception here, or from a null value attribute in the comparisons below, is
        	// caught and hides the body.
        	curValue = getRawValue();
        	if (curValue == null) {
        		// The literal "null", in any case, matches a missing property.
        		if (value.equalsIgnoreCase("null")) {
        			isVisible = true;
        		}
        	}
        	else {
        		// Exact, case-sensitive string match: value "2" matches "2" but not "2.0".
        		if (curValue.equals (value.toString()))  {
        			isVisible = true;
        		}
        		// wenn der Vergleichswert null ist (== vom Jsp als eigener Wert in den TagHandler uebergeben)
        		// und der Wert der Property ein Leerstring ist
        		// dann wird ebenfalls sichtbar gemacht
        		if (value.toString().equals("null")) {
        			// This keyword test is case-sensitive and runs after the match above, so it
        			// wins: a property holding the text "null" first becomes visible at the equals
        			// check and is then set back to invisible here because it is not empty.
        			if (curValue.isEmpty()) {
        				isVisible = true;
        			} else {
        				isVisible = false;
        			}
        		}
        	}
        } 
        catch (Exception e)
        {
            // Returns before the not inversion, so an evaluation failure hides the body even when
            // not is "true".
            return SKIP_BODY;
        }

        // Operator for the generated script, flipped together with isVisible so the client test
        // matches the server result.
        String javaScriptCompareOperator = "=="; 
        // Only "true", in any case, inverts; null or any other text keeps the comparison as is.
        if (not != null && not.equalsIgnoreCase("true")) 
        {
            isVisible = !isVisible; // Setzen, wenn curValue != value, also einfach nur das Gegenteil
            						// von isVisible!
            javaScriptCompareOperator = "!=";
        }
        
        if (isWithinPdf()) 
        {
            if (isVisible) 
            {
                try
                {
                    JspWriter out = pageContext.getOut ();
                    // A null or empty tag maps to the empty string, so the body is included
                    // without any FO wrapper.
                    if (getFoTagForHtmlTag(tag).length() > 0)
                    	out.println ("<" + getFoTagForHtmlTag (tag) + ">");
                } 
                catch (IOException e)
                {
                    throw new JspTagException ("VisInvisHandler: " + e.getMessage());
                }
                
                return EVAL_BODY_INCLUDE;
            } 
            else
            {
                // Together with the isVisible check in doEndTag, nothing of a hidden PDF element
                // reaches the output.
                return SKIP_BODY;
            }
        }
        else
        {
        	// An explicit moduleId wins; otherwise the request attribute is used, and
        	// Objects.toString with a null default keeps a missing attribute null instead of the
        	// text "null".
        	String locModuleId = moduleId;
	    	if (locModuleId == null)
	    		locModuleId = Objects.toString (pageContext.getRequest().getAttribute ("DeckbeitragCurrentModuleId"), null);
	    	if (locModuleId == null)
	    		throw new JspTagException ("VisInvisHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");
	    	
	    	// Post-increment: the first render uses 1 and leaves 2 for the next.
	    	int uniqueId = idGenerator++;
	    	FormBean<?,?> formBean = getFormBean();
	    	
            String locStyleId; // lokal
            
            // Ids are prefixed with module id and form bean fragment, e.g. module "acker",
            // fragment "F" and styleId "feld" give "ackerFfeld".
            if (styleId != null) // wir nehmen den vom User uns uebergebenen Bezeichner
            	locStyleId = locModuleId + formBean.getSubverfFrag() + styleId;
            else // ansonsten erzeugen wir selbst einen lokalen
            {
            	// Without a styleId the auto id, "VisInvis" and the counter are appended, e.g.
            	// auto id "ertrag" and counter 7 give "ackerFertragVisInvis7".
            	locStyleId = locModuleId + formBean.getSubverfFrag() + this.getAutoStyleId() + "VisInvis" + uniqueId;
            }
            	
            JspWriter out = pageContext.getOut ();
            
            try
            {
                // The start tag is left open so the style and class attributes printed next land
                // inside it before the closing ">".
                out.println ("<" + ((tag == null) ? "span" : tag) + " id=\"" + locStyleId +  "\"");
                if (!isVisible)
                {
                    // Hidden rather than skipped, so the script can show the element later without
                    // a new request.
                    out.print ("\tstyle=\"display: none;\" ");
                }
                
                if (styleClass != null)
                	out.print("\tclass=\"" + styleClass + "\"");
                
                out.println (">");



                if (isRenderJavaScriptBool())
                {
	                out.println ("<script language=\"JavaScript\" type=\"text/javascript\">");
	                
	        		
	                // Assigns a function to the module object named by module id, fragment and
	                // "Module"; the counter in its name keeps several tags on one page from
	                // overwriting each other.
	                out.println ("\t" + locModuleId + formBean.getSubverfFrag() + "Module.chg" + getAutoStyleIdFirstUpper() + "AutoVisInvis" + uniqueId + "=function(nowValue)");
	                out.println ("\t{");
	                
	                // The value attribute is inserted verbatim, so it is compared as script text:
	                // value "2" gives nowValue==2, and with not "true" nowValue!=2.
	                out.println ("\t\tif (nowValue" + javaScriptCompareOperator + value + ")");
	                out.println ("\t\t{");
	                // Setting display to the empty string drops the inline none and restores the
	                // element's default display.
	                out.println ("\t\t\trudisUtilsDokEleById(\"" + locStyleId + "\").style.display=\"\"");
	                out.println ("\t\t}");
	                out.println ("\t\telse");
	                out.println ("\t\t{");
	                out.println ("\t\t\trudisUtilsDokEleById(\"" + locStyleId + "\").style.display=\"none\"");
	                out.println ("\t\t}");
	                out.println ("\t}");
	                
	                
	                // The third argument is a string with the getter name, built from "get", the
	                // capitalised auto id and getSubverfFragConsiderOther.
	                out.println ("\tregisterChangeListener(" + locModuleId + formBean.getSubverfFrag() + "Module, " + locModuleId + formBean.getSubverfFrag() + "Module.chg" + getAutoStyleIdFirstUpper() + "AutoVisInvis" + uniqueId + "," +
	                			 "\"get" + getAutoStyleIdFirstUpper() + getSubverfFragConsiderOther() + "\")");
	                			 // Im FormBean wird nun auf die Property gelauscht
	                			 // und die getter im FormBean werden immer, bei den 
	                			 // Uebersichtsbeiträgen, um den Suffix ergänzt
	                out.println ("</script>");
                }
                
    		} 
        	catch (IOException e)
            {
                throw new JspTagException ("VisInvisHandler: " + e.getMessage());
            }
            
            // The HTML body is included whether visible or not; only its display style differs.
            return EVAL_BODY_INCLUDE;
        }
    }
    
    /**
     * Maps an HTML tag name, ignoring case, to an XSL-FO element: null or empty gives "", tr, td
     * and span get their own FO names, and p, div and any other name such as "li" fall back to
     * fo:block.
     */
    public String getFoTagForHtmlTag (String htmlTag)
    {
        if (htmlTag == null)
            return ("");

        if (htmlTag.length() == 0)
            return ("");

        if (htmlTag.equalsIgnoreCase ("tr"))
            return ("fo:table-row");

        if (htmlTag.equalsIgnoreCase ("td"))
            return ("fo:table-cell");

        if (htmlTag.equalsIgnoreCase ("p"))
            return ("fo:block");

        if (htmlTag.equalsIgnoreCase ("div"))
            return ("fo:block");

        if (htmlTag.equalsIgnoreCase ("span"))
            return ("fo:inline");

        return ("fo:block");
    }
}
