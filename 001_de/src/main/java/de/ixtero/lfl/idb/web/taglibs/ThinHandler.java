package de.ixtero.lfl.idb.web.taglibs;

/**
 * Rendert Text in dünn gestylter Schrift.
*/

public class ThinHandler extends SimpleTagWithStyle {

    protected static final long serialVersionUID = 1L; 
    
    /**Konstruktor.*/
    public ThinHandler(){
       // The same tag becomes an HTML span or an FO inline element, depending on the output
       // target.
       super("span", "fo:inline");
    }
    
    /**Extra für Aufmacher ThinFont, generische Version.
     * Geht an den Start-Tag als eine oder mehrere fertige Stylesheet-Anweisungen (bsp " class='ThinFont') :*/
    protected String getExtraHtmlAttribs(){
        // The leading and trailing blanks separate the attribute from the tag name and from any
        // other attributes.
        return "  class=\"ThinFont\" ";
    }
    
    /**Extra für FO. Beispiel "(font-weight="normal") .*/
    protected String getExtraFoAttribs(){
        return " font-weight=\"normal\" ";
    }
        
}
