/*
 * Shows or hides a JSP body in XSL-FO output by reading a property of the session's FormBean with
 * BeanUtils and comparing it with the value attribute, inverted when not is "true". doStartTag
 * writes an FO start element and includes the body only when visible; doEndTag writes the matching
 * end element only when the isVisible flag set by doStartTag is true, so the two calls share that
 * flag and must run in that order. Nothing at all is written for a hidden body.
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

import org.apache.commons.beanutils.BeanUtils;

public class VisInvisXslFoHandler extends TagSupport
{
	protected static final long serialVersionUID = 1L;
	
	/**
	 * Bean path read through BeanUtils; each "rech." in it is rewritten with the form bean's
	 * suffix before the lookup.
	 */
	private String property;
	private String styleId;
	private String styleClass;
    private String moduleId;
    /**
     * Written verbatim as the FO element name, for example fo:table-row; null means fo:block.
     */
    private String tag;
    private String not; // Darf im Property 
    			  	    // true oder false sein
    private String value; // Wert der Property, bei der das 
    			          // umschlossene Element anzeigbar ist.
    
    private boolean isVisible;

    public VisInvisXslFoHandler ()
    {
        super ();
        property = null;
        styleId = null;
        styleClass = null;
        moduleId = null;
        tag = null;
        not = null;
        value = null;
    }
    
    public String getValue ()
    {
        return value;
    }

    public void setValue (String value)
    {
        this.value = value;
    }
    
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
    
    public String getProperty ()
    {
        return property;
    }

    public void setProperty (String property)
    {
        this.property = property;
    }
    
    public String getStyleId ()
    {
        return styleId;
    }
    
    public String getStyleClass ()
    {
        return styleClass;
    }

    public String getModuleId ()
    {
        return moduleId;
    }
    
    public void setStyleId (String styleId)
    {
        this.styleId = styleId;
    }
    
    public void setStyleClass (String styleClass)
    {
    	this.styleClass = styleClass;
    }
    
    public void setModuleId (String moduleId)
    {
        this.moduleId = moduleId;
    }
    
    @Override
    public int doEndTag () throws JspException
    {
        // A hidden body got no start element, so no end element is written.
        if (!isVisible)
            return super.doEndTag ();
        
        JspWriter out = pageContext.getOut ();
        
        try
        {
            if (tag == null)
            	out.println ("</fo:block>");
            else
            	out.println ("</" + tag + ">");
        } 
        catch (IOException e)
        {
            throw new JspTagException ("VisInvisXslFoHandler: " + e.getMessage());
        }
        
        return super.doEndTag ();
    }
    
    /**
     * Reads the form bean from the session attribute "formBean"; getSession() without arguments
     * creates a session when the request has none.
     */
    private FormBean<?,?> getFormBean()
    {
    	HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        HttpSession session = request.getSession ();
    	    	
        return (FormBean<?,?>)session.getAttribute("formBean");
    }

    public int doStartTag () throws JspException
    {
    	// A missing session attribute makes formBean null, which fails in the replace line inside
    	// the try block below and hides the body.
    	FormBean<?,?> formBean = getFormBean();
    	
    	// Die Property der aktuellen Bean, auf deren Wert die Anzeigebarkeit des innerhalb ein- und ausgeschlossenen
    	// Elementes bzw. des Tags abhaengt. 
    	String tagPropertyWithSub = null;
    	
    	String tagWertDerProperty =   null; // Wert der Property
    	// Reset because a container may reuse the handler instance.
    	isVisible = false;
    		
        try
        {
            // String.replace rewrites every occurrence, e.g. "rech.ertrag" with suffix "X" becomes
            // "rechX.ertrag".
            tagPropertyWithSub = this.property.replace ("rech.", "rech" + formBean.getSubverfProp() + ".");
            // An unknown path or failing getter throws, which the catch turns into a hidden body.
            tagWertDerProperty = BeanUtils.getProperty (formBean, tagPropertyWithSub); 
            if ( tagWertDerProperty == null )
            {
            	// The literal "null", in any case, matches a missing property; unlike
            	// VisInvisHandler there is no special rule for an empty string.
            	if (  value.equalsIgnoreCase ("null") )
            		isVisible=true;
            }
            else
            {
	            // Case-sensitive exact match of the string form; a null value attribute throws
	            // here or above and hides the body.
	            if ( tagWertDerProperty.equals ( value.toString() )  )  
	            	isVisible=true;
            }
        } 
        catch (Exception e)
        {
            // Returns before the not inversion, so a failed lookup hides the body even when not is
            // "true".
            return SKIP_BODY;
        }

        // Only "true", in any case, inverts the result.
        if (not != null && not.equalsIgnoreCase ("true")) 
            isVisible = !isVisible; // Setzen, wenn tagWertDerProperty != value, also einfach nur das Gegenteil
            						// von isVisible!
        
        if (!isVisible)
            return SKIP_BODY;
            
        
        JspWriter out = pageContext.getOut ();
        
        try
        {
        	// Printed with no attributes; the end tag in doEndTag follows the same
        	// null-to-fo:block rule.
        	out.println ("<" + ((tag == null) ? "fo:block" : tag) + ">");
        } 
    	catch (IOException e)
        {
            throw new JspTagException ("VisInvisXslFoHandler: " + e.getMessage());
        }
        
        return EVAL_BODY_INCLUDE;
    }
}
