/*
 * Renders one form-bean property as text and, when configured, the JavaScript that keeps that text
 * in sync in the browser. doStartTag reads the value, may convert it between net and gross VAT
 * display, scales it by faktor, formats it and writes it into a span. The span id is built from
 * the module id, the form bean's subverf fragment and styleId or the auto style id. doEndTag then
 * emits one script block that uses that same id to register listeners for global getters, VAT
 * switching and period-dependent values, so both methods must build the id identically. In
 * simple-write mode or when rendering for PDF, the span and the whole script block are left out
 * and only the value is written.
 */
package de.ixtero.lfl.idb.web.taglibs;

import com.talrevan.utils.MathHelper;
import com.talrevan.utils.MiscHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Gibt den Wert einer Property als Text aus, optional mit JavaScript
 * für Mwst-Umrechnung, globale Getter und zeitraumabhängige Werte.
*/

public class TextOutputHandler extends PropertyHandler {

    protected static final long serialVersionUID = 1L;
    
    /**CSS-Klasse, die als class-Attribut an das span-Element geschrieben wird.*/
    private String         styleClass = null;
    
    /**Verändert den Ausgabewert über einen Multiplikator. Zum Beispiel mit 100, falls besser Ausgabe eines numerischen Inputs in %
     * per fomatXXX. Gilt für HTML- und PDF-Ausgabe.*/
    private String         faktor = null;
    
    /**Property, die (gewöhnlich numerisch) als Mehrwertsteuer in Prozent (zum Beispiel als 16.0 für 16 %)
     * interpretiert wird. In diesem Fall wird JavaScript gerendert,
     * das das Feld bei Umschalten der Mwst-Anzeige umrechnet.
     * Falls mwstFromGetter gesetzt ist, wird anstatt einer Propertie ein Mwst-getter
     * in Methoden-Semantik verwendet. Bsp:
     * mwstFromGetter=true mwstProperty=kultKlasseSteuer.klasse*/
    private String         mwstProperty = null;
    /**
     * Case-insensitive "true" makes doEndTag define a JavaScript function that returns this
     * field's numeric content, so other scripts can read it.
     */
    private String         hasGlobalGetter;
    /**
     * Name of that JavaScript function; when null, "get" plus the upper-cased auto style id is
     * used, followed in both cases by the subverf fragment.
     */
    private String         globalGetterMethod;
    /**
     * Bean path of an indexed property holding one value per period code; any non-null value turns
     * on the period-dependent script in doEndTag.
     */
    private String         betrZeitrAbhArrayProperty;
    /**
     * Optional property read from each indexed element and appended after the index, e.g. "betrag"
     * gives "...[3].betrag".
     */
    private String         betrZeitrAbhPropertyInArrayProperty;
    /**
     * Case-insensitive "true" registers a listener that rewrites this field from the global getter
     * and then triggers the module's change handling.
     */
    private String         hasAutoUpdateFromGlobalGetter;
    /**Falls "true", wird direkt Wert reingeschrieben, ohne äußere span-Hülle.*/
    protected String         isSimpleWrite;
    /**
     * Case-insensitive "true" makes doStartTag convert the value between net and gross before
     * output; this needs mwstProperty to yield a numeric rate.
     */
    private String         isRecomputeForMwst;
    
    /**
     * Case-insensitive "true" turns mwstProperty from a bean property path into a getter name that
     * is passed to JavaScript in quotes.
     */
    private String mwstFromGetter = null;
    
    /**Zähler für eindeutige Namen der generierten JavaScript-Funktionen.*/
    private static int  idGenerator = 1;
    
    /**Konstruktor.
     * */
    public TextOutputHandler(){
        hasGlobalGetter                     = null;
        globalGetterMethod                  = null;
        betrZeitrAbhArrayProperty           = null;
        betrZeitrAbhPropertyInArrayProperty = null;
        hasAutoUpdateFromGlobalGetter       = null;
        isSimpleWrite                       = null;
        isRecomputeForMwst                  = null;
    }
    
    /**True falls ausdrücklich gesetzt. */
    private boolean isMwstFromGetterBool(){
        if (mwstFromGetter == null) return false;
        if (mwstFromGetter.equalsIgnoreCase("true")) return true;
        return false;
    }
    
    /**siehe mwstFromGetter.*/
    public String getMwstFromGetter() {
        return mwstFromGetter;
    }
    
    /**siehe mwstFromGetter.*/
    public void setMwstFromGetter(String mwstFromGetter) {
        this.mwstFromGetter = mwstFromGetter;
    }
    
    /**siehe faktor.*/
    public String getFaktor() {
        return faktor;
    }
    
    /**siehe faktor.*/
    public void setFaktor(String faktor) {
        this.faktor = faktor;
    }
    
    /**getter von isRecomputeForMwst.*/
    public String getIsRecomputeForMwst() {
        return isRecomputeForMwst;
    }
    
    /**getter von isRecomputeForMwst*/
    private boolean isRecomputeForMwst(){
        if (isRecomputeForMwst == null        ) return false;
        if (isRecomputeForMwst.equalsIgnoreCase("true")) return true;
        return false;
    }
    
    /**siehe isRecomputeForMwst*/
    public void setIsRecomputeForMwst(String isRecomputeForMwst) {
        this.isRecomputeForMwst = isRecomputeForMwst;
    }
    
    /**siehe isSimpleWrite*/
    public String getIsSimpleWrite() {
        return isSimpleWrite;
    }
    
    /**True, falls isSimpleWrite gesetzt ist oder die Ausgabe für PDF erfolgt.*/
    public boolean isSimpleWriteConvenient(){
        if ((isSimpleWrite != null && isSimpleWrite.equalsIgnoreCase("true")) 
                || isWithinPdf()) return true;
        return false;
    }
    
    /**siehe isSimpleWrite*/
    public void setIsSimpleWrite(String isSimpleWrite) {
        this.isSimpleWrite = isSimpleWrite;
    }
    
    /**getter von hasAutoUpdateFromGlobalGetter.*/
    public String getHasAutoUpdateFromGlobalGetter() {
        return hasAutoUpdateFromGlobalGetter;
    }
    
    /**Siehe hasAutoUpdateFromGlobalGetter.*/
    public void setHasAutoUpdateFromGlobalGetter(String hasAutoUpdateFromGlobalGetter) {
        this.hasAutoUpdateFromGlobalGetter = hasAutoUpdateFromGlobalGetter;
    }
    
    /**siehe betrZeitrAbhArrayProperty.*/
    public String getBetrZeitrAbhArrayProperty() {
        return betrZeitrAbhArrayProperty;
    }
    
    /**siehe betrZeitrAbhPropertyInArrayProperty.*/
    public String getBetrZeitrAbhPropertyInArrayProperty() {
        return betrZeitrAbhPropertyInArrayProperty;
    }
    
    /**siehe betrZeitrAbhArrayProperty.*/
    public void setBetrZeitrAbhArrayProperty(String betrZeitrAbhArrayProperty) {
        this.betrZeitrAbhArrayProperty = betrZeitrAbhArrayProperty;
    }
    
    /**siehe betrZeitrAbhPropertyInArrayProperty.*/
    public void setBetrZeitrAbhPropertyInArrayProperty(String betrZeitrAbhPropertyInArrayProperty) {
        this.betrZeitrAbhPropertyInArrayProperty = betrZeitrAbhPropertyInArrayProperty;
    }
    
    /**siehe hasGlobalGetter*/
    public String getHasGlobalGetter() {
        return hasGlobalGetter;
    }
    
    /**siehe hasGlobalGetter*/
    public String getGlobalGetterMethod() {
        return globalGetterMethod;
    }
    
    /**siehe hasGlobalGetter*/
    public void setHasGlobalGetter(String hasGlobalGetter) {
        this.hasGlobalGetter = hasGlobalGetter;
    }
    
    /**siehe hasGlobalGetter.*/
    public void setGlobalGetterMethod(String globalGetterMethod) {
        this.globalGetterMethod = globalGetterMethod;
    }
    
    /**siehe mwstProperty.*/
    public String getMwstProperty() {
        return mwstProperty;
    }
    
    /**siehe mwstProperty.*/
    public void setMwstProperty(String mwstProperty) {
        this.mwstProperty = mwstProperty;
    }
    
    /**Faktor als Zahl, null falls nicht gesetzt.*/
    private Double getFaktorValue() throws JspTagException{
        // Parses faktor on every call, e.g. "100" gives 100.0; unparseable text is rethrown as
        // JspTagException carrying the parse message.
        if (faktor == null) return null;
        try{
            return Double.valueOf(faktor);
        } catch (Exception e) {
            throw new JspTagException("TextOutputHandler: " + e.getMessage() );
        }
    }
    
    /**Mwst-Satz als Zahl, null falls keine Mwst gesetzt.*/
    private Double getMwstValue() throws JspTagException{
        // In getter mode the string is a quoted name, which does not parse, so any numeric use
        // such as recomputation needs the property form.
        String mwst = getMwstValueStr();
        if (mwst == null) return null;
        try{
            return Double.valueOf(mwst);
        } catch (Exception e) {
            throw new JspTagException("TextOutputHandler: " + e.getMessage() );
        }
    }

    /**Mwst-Satz als Text bzw. beim Getter dessen Name in Hochkommas; null falls keine Mwst gesetzt.*/
    private String getMwstValueStr() throws JspTagException {
        // Without mwstProperty there is no rate, and callers treat null as meaning no VAT script
        // and no conversion.
        if (isHasMwst() == false) return null;
        if (isMwstFromGetterBool()) {
            return "'" + mwstProperty + "'";
        } else {
            // Every "rech." segment gets the subverf suffix inserted, e.g. "rech.param.satz"
            // becomes "rech" + getSubverfPropConsiderOther() + ".param.satz", so the rate comes
            // from the matching calculation.
            String propWithSub = mwstProperty.replace("rech.", "rech" + this.getSubverfPropConsiderOther() + ".");
            try{
                // Read through BeanUtils as a string so it can be written straight into the
                // JavaScript call.
                return BeanUtils.getProperty(getFormBean(), propWithSub);
            } catch (Exception e) {
                throw new JspTagException("TextOutputHandler: " + e.getMessage() );
            }
        }
    }
    
    /**siehe styleClass.*/
    public String getStyleClass() {
        return styleClass;
    }

    /**siehe styleClass.*/
    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }
    
    /**siehe mwstProperty.*/
    private boolean isHasMwst() {
        if (mwstProperty != null) return true;
        return false;
    }
    
    /**
     * Runs after the body; emits the client-side script for the span written by doStartTag, then
     * hands over to the parent's doEndTag.
     */
    public int doEndTag() throws JspException {
        // Simple writes have no span to address, so the method returns here with no script and
        // without calling super.doEndTag.
        if (isSimpleWriteConvenient()) return SKIP_BODY;
        
        //Module-ID gut besorgen
        String locModuleId = moduleId;
        // Falls back to the module id that an enclosing tag stores in the request.
        if (locModuleId==null) {
            locModuleId    = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId").toString();
        }
        if (locModuleId==null) 
            throw new JspTagException("TextOutputHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");

        //Am Ende der Body-Tags können wir eventuelles nachträgliches JavaScript generieren.
        boolean isHasGlobalGetter           = hasGlobalGetter != null && hasGlobalGetter.equalsIgnoreCase("true");
        boolean isHasBetrZeitrDepend       = (betrZeitrAbhArrayProperty != null);
        boolean isHasAutoUpdateFromGlobalGetter
                = hasAutoUpdateFromGlobalGetter != null 
                && hasAutoUpdateFromGlobalGetter.equalsIgnoreCase("true");
        // The script block is opened only when at least one of the four features is active;
        // otherwise only super.doEndTag runs.
        boolean isHasJavaScript     
                = isHasMwst() 
                || isHasBetrZeitrDepend
                || isHasGlobalGetter
                || isHasAutoUpdateFromGlobalGetter;
        
        //wenn es sich lohnt, gehen wir ins JavaScript
        if (isHasJavaScript) {
            JspWriter out                = pageContext.getOut();
            FormBean<?, ?> formBean   = this.getFormBean();
        
            try {            
                out.println("<script language=\"JavaScript\" type=\"text/javascript\">");

                if (isHasAutoUpdateFromGlobalGetter){
                    //Listener, der das Feld aus dem globalen Getter neu setzt.
                    int uniqueId = idGenerator ++;
                    // Defines a function as a member of the module's JavaScript object: it writes
                    // the global getter's value, times faktor if set, into this span through the
                    // format-specific setter and then calls doChangeForModule for the module.
                    out.println("\t" 
                         + locModuleId + formBean.getSubverfFrag() + "Module.chg" + getAutoStyleIdFirstUpper() 
                         + "AutoUpdateFromGlobalGetter" + uniqueId + "=function()"
                    );
                    out.println("\t{");
                    out.print("\t\trudisUtilssetFloat"); 
                    out.print(getJavaScriptFormatFragmentByFormat()); 
                    if (styleId != null) {
                        out.print("(\"" + locModuleId + formBean.getSubverfFrag() + styleId + "\",");
                    } else {
                        out.print("(\"" + locModuleId + formBean.getSubverfFrag() + getAutoStyleId() + "\",");
                    }
                    if (getFaktor() != null) 
                        out.print(getFaktor() + "*");
                    out.println("get" + getAutoStyleIdFirstUpper() + getSubverfFragConsiderOther() + "());");
                    out.println("\t\tdoChangeForModule(\"" 
                                + locModuleId 
                                + formBean.getSubverfFrag() 
                    + "\");");
                    out.println("\t}");
                    // Registers that function for changes of the getter named "get" plus the auto
                    // style id and subverf fragment; this name does not take globalGetterMethod
                    // into account.
                    out.println("\tregisterChangeListener(" 
                            + locModuleId + formBean.getSubverfFrag() + "Module, " 
                            + locModuleId + formBean.getSubverfFrag() + "Module.chg" + getAutoStyleIdFirstUpper() 
                            + "AutoUpdateFromGlobalGetter" + uniqueId + ","
                            + "\"get" 
                            + getAutoStyleIdFirstUpper() 
                            + this.getSubverfFragConsiderOther()
                            + "\")"
                    );
                    out.println();
                }
                
                
                // Defines the global getter that returns this span's content as a number; its name
                // plus the subverf fragment is what other fields' auto-update listeners call.
                if (isHasGlobalGetter){
                    String globGetMeth;
                    if (globalGetterMethod!=null)
                        globGetMeth = globalGetterMethod;
                    else 
                        globGetMeth = "get" +  getAutoStyleIdFirstUpper();
        
                    out.println("\t" + globGetMeth + this.getSubverfFragConsiderOther() + "=function()");
                    out.println("\t{");
                    out.print("\t\treturn rudisUtilsgetFloat(");
                    if (styleId != null) {
                        out.print("\"" + locModuleId + formBean.getSubverfFrag() + styleId + "\"");
                    } else {
                        out.print("\"" + locModuleId + formBean.getSubverfFrag() + getAutoStyleId() + "\"");
                    }
                    out.println(");");
                    out.println("\t};");
                    out.println();
                }
                
                //Aufzeichnen, welche JavaScript-Methode wir für eine Berechnungsänderung
                //der MWst rufen sollen. 
                String mwstValue = getMwstValueStr();
                // The call depends on the mode: a numeric rate goes to
                // registerMwstValueChangeListener, a quoted getter name to
                // registerMwstGetterChangeListener; both receive module key, span id and the rate
                // or name.
                if (mwstValue!=null){
                    if (isMwstFromGetterBool()) {
                        out.print("\tregisterMwstGetterChangeListener(\"" + locModuleId + formBean.getSubverfFrag() + "\"" + ",");
                    } else {
                        out.print("\tregisterMwstValueChangeListener(\"" + locModuleId + formBean.getSubverfFrag() + "\"" + ",");
                    }
                    if (styleId != null) {
                        out.print("\"" + locModuleId + formBean.getSubverfFrag() + styleId + "\"");
                    } else {
                        out.print("\"" + locModuleId + formBean.getSubverfFrag() + getAutoStyleId() + "\"");
                    }
                    out.println("," + mwstValue +");"); 
                }
                
                //Aufzeichnen, welche JavaScript-Methode wir für eine automatische Setzung beim Rechnungsperiodenwechsel rufen sollen.
                if (isHasBetrZeitrDepend)  {
                    String subProp;
                    // The sub property adds ".name" after the index in each bean path read below.
                    if (betrZeitrAbhPropertyInArrayProperty != null) {
                        subProp = "." + betrZeitrAbhPropertyInArrayProperty;
                    } else {
                        subProp = "";
                    }
                    // The JS array name drops dots and brackets, e.g. array property "rech.werte"
                    // with sub property "betrag" gives the subverf fragment followed by
                    // "rechwertebetrag".
                    String jsArrName = formBean.getSubverfFrag()+betrZeitrAbhArrayProperty.replace(".","").replace("[","").replace("]","")
                      + subProp.replace(".", "").replace("[", "").replace("]","");

                    //Werte rausbekommen.
                    out.println("\tvar " + jsArrName + "=new Array();");
                    // One array entry per period code the parameters allow, e.g. path
                    // "rech.werte", code 3 and sub property "betrag" read "rech" + subverf prop +
                    // ".werte[3].betrag", prefixed with "faktor*" when faktor is set.
                    for (Integer betrKz: formBean.getRech().getParam().getBetrZeitraumMoeglichKz()){
                        out.print(jsArrName + "["+betrKz+"]=");
                        try{
                            if (getFaktor() != null) 
                                out.print(getFaktor() + "*");
                            out.println(BeanUtils.getProperty(formBean, betrZeitrAbhArrayProperty.replace("rech.", "rech" + this.getSubverfPropConsiderOther() + ".")+"["+betrKz+"]" + subProp) + ";");
                        } catch (Exception e) {
                            // If the lookup throws, a "not found" line naming the path is written
                            // in place of the value and the loop continues with the next code.
                            out.println("property: " + betrZeitrAbhArrayProperty.replace("rech.", "rech" + this.getSubverfPropConsiderOther() + ".")+"["+betrKz+"]" + subProp + " not found");
                        }
                    }
                    
                    // Unlike the other ids in this script, the first argument is the bare module
                    // id without the subverf fragment.
                    out.println("\tregisterBetrZeitrChangeListener(\"" + locModuleId + "\",");
                    if (styleId != null) {
                        out.println("\t\t\"" + locModuleId + formBean.getSubverfFrag() + styleId + "\",");
                    } else {
                        out.println("\t\t\"" + locModuleId + formBean.getSubverfFrag() + getAutoStyleId() + "\",");
                    }
                    out.println("\t\t" + jsArrName + ",");
                    // The format fragment is passed as a string so the client can pick the
                    // matching setter when the period changes.
                    out.println("\t\t\"" + getJavaScriptFormatFragmentByFormat() + "\",");
                    // The rate or getter name, or null, lets the client convert period values for
                    // the current display mode; the last argument is the display mode the stored
                    // values start in.
                    if (mwstValue==null){
                        out.println("\t\tnull,");
                    } else {                                    
                        out.println("\t\t" + mwstValue + ",");
                    }
                    out.println("\t\t"  + formBean.getRech().getParam().getMwstAnzeigeKzStartWerte());
                    out.println("\t);");                                
                }

                out.println("</script>");
            } catch (IOException e) {
                throw new JspTagException("TextOutputHandler: " + e.getMessage() );
            }
        }
        
        return super.doEndTag();
    }

    /**
     * Writes the value: fetch the raw property, optionally convert for VAT, apply faktor, format,
     * and wrap it in a span unless in simple-write mode.
     */
    public int doStartTag() throws JspException {
        //Module-ID besorgen
        String locModuleId = moduleId;
        // The request attribute is checked for null before toString, so a missing attribute fails
        // only when a span id is actually needed.
        if (locModuleId==null && pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId")!=null) {
            locModuleId = pageContext.getRequest().getAttribute("DeckbeitragCurrentModuleId").toString();
        }
        // Simple writes emit no id, so they may run without a module id.
        if (locModuleId==null && !isSimpleWriteConvenient())
            throw new JspTagException("TextOutputHandler: keine moduleId angegeben oder von umgebenden Tag gesetzt.");

        FormBean<?, ?> formBean   = this.getFormBean();
        String value = null;
        try {
            // Any reflective failure while reading the property ends the tag with SKIP_BODY:
            // nothing is written and the body is skipped.
            value=getRawValue();
        } catch (IllegalAccessException iae) {
            return SKIP_BODY; //wenn es das Property nicht gibt, dann eben weg damit
        } catch (InvocationTargetException iae) {
            return SKIP_BODY; //wenn es das Property nicht gibt, dann eben weg damit            
        } catch (NoSuchMethodException iae) {
            return SKIP_BODY; //wenn es das Property nicht gibt, dann eben weg damit
        }
        
        //Zunächst Mwst-Umrechnung berücksichtigen.
        if (isRecomputeForMwst()){
            // The rate must parse as a number; a getter-name rate or a missing mwstProperty ends
            // in JspTagException.
            Double mwstSatz = getMwstValue();
            if (mwstSatz == null)
               throw new JspTagException("TextOutputHandler: Soll Wert auf Mwst umrechnen, hab aber keinen Mwst-Satz aus property: " + mwstProperty);
    
            DeckBeitragBerech<?> rech = this.getFormBean().getRech();
            DeckBeitragParamIn<?> param = rech.getParam();
            // Conversion happens only when the current display mode and the mode of the stored
            // values differ according to MiscHelper.equalsNullTolerant.
            if (!MiscHelper.equalsNullTolerant(param.getMwstAnzeigeKzStartWerte(), param.getMwstAnzeigeKz())) {
                // An empty value is left as it is and later shown as &nbsp; in HTML.
                if (!(value == null || value.length()==0)){
                    try{
                        Double dValue = Double.valueOf(value);
                        // Net start values shown gross are multiplied by (1 + rate/100), e.g. 100
                        // at rate 19 gives 119.0, then passed to MathHelper.round with 2.
                        if (param.getMwstAnzeigeKz() ==  DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && param.getMwstAnzeigeKzStartWerte() ==  DeckBeitragParamIn.MWST_ANZEIGE_NETTO)  //hinzu
                            dValue = MathHelper.round(dValue.doubleValue() * (1.0 + mwstSatz.doubleValue()/100.0), 2);
        
                        // Gross start values shown net are divided, e.g. 119 at rate 19 gives 119
                        // / 1.19 = 100.0.
                        if (param.getMwstAnzeigeKz() ==  DeckBeitragParamIn.MWST_ANZEIGE_NETTO && param.getMwstAnzeigeKzStartWerte() ==  DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)  //weg
                            dValue = MathHelper.round(dValue.doubleValue() / (1.0 + mwstSatz.doubleValue()/100.0), 2);
                        
                        // The value is rewritten through Double even when neither branch applied,
                        // so "100" becomes "100.0" before faktor and formatting.
                        value = dValue.toString();
                    } catch (Exception e) {
                        // Non-numeric text fails here with a message naming the property and the
                        // value.
                        throw new JspTagException("TextOutputHandler: Soll Wert auf Mwst umrechnen, hab aber keinen Double-Wert aus property: " + property + " : " + value);
                    }
                }
            } 
        }

        JspWriter out                = pageContext.getOut();
        try {
            if (!isSimpleWriteConvenient()){
                out.print("<span ");
                if (styleId != null) {
                    out.print("\tid=\"" + locModuleId + formBean.getSubverfFrag() + styleId + "\"");
                } else {
                    out.print("\tid=\"" + locModuleId + formBean.getSubverfFrag() + getAutoStyleId() + "\"");
                }
                if (styleClass != null) out.print("\tclass=\"" + styleClass + "\"");
                out.println(">");
            }
            
            // An empty value keeps the HTML span non-empty with &nbsp;; simple mode writes only
            // whitespace.
            if (value == null || value.length()==0) {
                if (!isSimpleWriteConvenient()) {
                    out.println("\t\t&nbsp;");
                } else {
                    out.println("\t\t");
                }
            } else {
                if (getFaktor() != null) {
                    // Faktor applies after VAT conversion and before formatting, e.g. "0.25" with
                    // faktor "100" gives "25.0".
                    value= "" + (Double.valueOf(value).doubleValue() * getFaktorValue().doubleValue());
                }
                value = getFormattedValue(value);
                if (!isSimpleWriteConvenient()) {
                    out.println("\t\t" + value  );
                } else {
                    // Simple mode prints without newline or indentation, so the value sits inline
                    // in PDF or surrounding text.
                    out.print(value);
                }
            }
            
            if (!isSimpleWriteConvenient()){
                out.println("</span>");
            }
            // EVAL_BODY_INCLUDE lets the tag body render after the closing span.
            return EVAL_BODY_INCLUDE;
        } catch (IOException e) {
            throw new JspTagException("TextOutputHandler: " + e.getMessage() );
        }
    }
}
