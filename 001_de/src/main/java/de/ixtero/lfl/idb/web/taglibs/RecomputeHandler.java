package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.io.IOException;

/**
 * Tag: Fügt die für den Aufruf beim Changehandler nötigen JavaScript-Funktionen ein.
 * 
 * <br><br>
 * <i>
 * Example:	<br>
 * <tt>
 * 		&lt;deckbeitr:recompute moduleId="test"/>
 * 
 * <br>
 * </tt></i>
 *
 */

public class RecomputeHandler extends TagSupport
{
	/** Wird zur Serialisierung benötigt.*/
	protected static final long serialVersionUID = 1;
    
    /** Hier wird die Modul-ID angegeben, die für die erzeugten JavaScript-Aufrufe verwendet werden soll.*/
    private String moduleId=null;

    /** Wenn true, dann wird das Ergebnis nicht verglichen, sondern globalChange() immer ausgelöst.
     *  Default null/false.
     */
    private String withoutResult=null;
	
    /** withoutResult sauber prüfbar.
     */
    protected boolean isWithoutResultBool()
    {
    	// Only "true", in any case, counts; null and every other value count as false.
    	if(withoutResult==null) return false;
    	if(withoutResult.equalsIgnoreCase("true"))
    		return true;
    	return false;
    }
	public String getWithoutResult()
	{
		return withoutResult;
	}
	public void setWithoutResult(String withoutResult)
	{
		this.withoutResult=withoutResult;
	}
	public String getModuleId()
	{
		return moduleId;
	}
	public void setModuleId(String moduleId)
	{
		this.moduleId=moduleId;
	}
	public RecomputeHandler()
	{}
	
	/**
     * Schließt die recompute-Funktion ab und registriert sie samt Changehandler.
     * 
     * @throws JspException
     */
	public int doEndTag() throws JspException
	{
        // wenn kein eigener Parameter für das Modul speziell angegeben wurde,
        // schauen, ob evtl. schon ein Parent-Tag ein ModuleId gesetzt hat und dann natürlich
        // das nehmen.
        String locModuleId=moduleId;
        // An explicit moduleId is also stored in the request, so later tags without their own
        // moduleId inherit it. Without either, the tag fails.
        if(locModuleId==null)
        {
            Object currentModuleId=pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
            locModuleId=currentModuleId==null ? null : currentModuleId.toString();
        }
        else        
            pageContext.getRequest().setAttribute("DeckbeitragCurrentModuleId",moduleId);
        
        if(locModuleId==null)
            throw new JspTagException("RecomputeHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");
		
	    JspWriter out = pageContext.getOut();
		try {
            // doStartTag and doEndTag must test withoutResult the same way. The if-block opened
            // here uses resultVorher, which is declared only in the recompute() body begun in
            // doStartTag, and both halves form a single JavaScript function.
            if(!isWithoutResultBool()) // Nur Änderung machen, wenn es nicht withoutResult ist.
            {
                out.println("\t\t// Nur Aenderung schreien, wenn es sich auch geaendert hat");
                out.println("\t\tif (rudisUtilsgetFloat(\""+locModuleId+getFormBean().getSubverfFrag()+"Result\")!=resultVorher)");
                out.println("\t\t{");
            }
			out.println("\t\t\tglobalChange();");
            if(!isWithoutResultBool()) // Nur Änderung machen, wenn es nicht withoutResult ist.
                out.println("\t\t}");
			// Closes the recompute function opened in doStartTag; the tag's body lies between the
			// two halves.
			out.println("\t};");
			out.println();
            // The registration key is the module id followed by the Subverfahren fragment, the
            // same prefix as the "...Result" element id that is read.
            out.println("\tregisterChangesDoneMethod(\""+locModuleId+getFormBean().getSubverfFrag()+"\",this,this.recompute);");
            out.println();
			out.println("\tthis.chgHandler=function()");
			out.println("\t{");
			out.println("\t\tthis.recompute();");
			out.println("\t}");
			out.println();
		} catch (IOException e) {
			throw new JspTagException("RecomputeHandler: "+e.getMessage());
		}
		return super.doEndTag();		

	}
        
    /**
     * Hilfsfunktion: ermittelt die FormBean aus dem pageContext für
     * spätere Arbeiten mit JavaBeans
     * @return die FormBean aus der Session
     */
    private FormBean<?,?> getFormBean()
    {
		HttpServletRequest request=
			(HttpServletRequest)pageContext.getRequest(); // übergebenen Request holen
			
		// und aus der Session können wir dann das geeignete bean holen.
		HttpSession session=request.getSession();
		return (FormBean<?,?>)session.getAttribute("formBean");
    }
        
    
	/**
	 * Beginnt die recompute-Funktion und merkt sich ggf. das bisherige Ergebnis.
	 */
	public int doStartTag() throws JspException
	{
        // wenn kein eigener Parameter für das Modul speziell angegeben wurde,
        // schauen, ob evtl. schon ein Parent-Tag ein ModuleId gesetzt hat und dann natürlich
        // das nehmen.
        String locModuleId=moduleId;
        // The lookup matches doEndTag, so both halves resolve the same module id.
        if(locModuleId==null)
        {
            Object currentModuleId=pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId");
            locModuleId=currentModuleId==null ? null : currentModuleId.toString();
        }
        else        
            pageContext.getRequest().setAttribute("DeckbeitragCurrentModuleId",moduleId);
        
        if(locModuleId==null)
            throw new JspTagException("RecomputeHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");

		JspWriter out = pageContext.getOut();
		// Recompute() einfügen
		try
		{
			out.println("\tthis.recompute=function()");
			out.println("\t{");
            if(!isWithoutResultBool()) // Nur Änderung machen, wenn es nicht withoutResult ist.
            {
                out.println("\t\t// Erst mal das Ergebnis jetzt merken");
                // The result is stored before the body runs, so the if-statement written in
                // doEndTag can tell whether the body changed the value.
                out.println("\t\tvar resultVorher=rudisUtilsgetFloat(\""+locModuleId+getFormBean().getSubverfFrag()+"Result\")");
            }
            out.println();

			// EVAL_BODY_INCLUDE writes the tag body straight into the recompute() function that
			// was opened above.
			return TagSupport.EVAL_BODY_INCLUDE;
		} catch (IOException e) {
			throw new JspTagException("RecomputeHandler: "+e.getMessage());
		}
	}
    
    
}
