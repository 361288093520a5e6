package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.web.XslFoStyles;
import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;

import java.io.IOException;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Tag: Gibt bei der PDF-Erzeugung den Modulkopf als XSL-FO-Tabelle aus.
 */
public class ReportModuleHandler extends PropertyHandler
{
	/** Wird zur Serialisierung benötigt.*/
	protected static final long serialVersionUID = 1;
	
	/**Attribut: Hier wird der Modulname angegeben: headertext.*/
	private String headerText=null;
	
    /**Attribut: Hier wird der Einheit angegeben: z.B. m3, Tier-Arbeitsstunden.
     * Default: "€/" mit der kurzen Betrachtungseinheit.
     */
    private String einheitText=null;
	
    
    /** mwstProperty (optional) gibt an, aus welcher Property der MwSt.-Satz
     * für die Ausgabe "inkl. .. % MwSt" gelesen wird.
     * Kann auch none sein, dann wird "-" ausgegeben.
     */
    private String mwstProperty=null;
    
    /** Wenn "true", wird der Zusatztext für den Hinweis auf die Prämien angehängt.
     *  Default null.
     */
    private String praemienInklText=null;
    
    /** bei Erlösen wird Mwst nur angezeigt, wenn das nicht vorher abgeschaltet wurde.*/
    private String isErloes=null;
    
    /** Existiert das Attribut "escape" und es ist nicht "true", wird der Text nicht auf xml-Zeichen überprüft.
     * Default true.
     */
    private String escape=null;
    
    /** Muss der Eintrag im landscape erzeugt werden? Wenn leer oder false wird es im portrait benutzt.
     */
    private String landscape=null;
	
    /**
     * Defaults: escaping is on, portrait layout, and no premium text.
     */
    public ReportModuleHandler()
    {
		praemienInklText=null;
        escape="true";
        landscape="false";
	}
	
    public String getLandscape()
    {
		return landscape;
	}
	
	public void setLandscape(String landscape)
	{
		this.landscape=landscape;
	}
    
    public String getEscape()
    {
		return escape;
	}
	public void setEscape(String escape)
	{
		this.escape=escape;
	}
    
    
    public String getIsErloes()
    {
		return isErloes;
	}
	public void setIsErloes(String isErloes)
	{
		this.isErloes=isErloes;
	}
    
    
    
    
	
	public String getPraemienInklText()
	{
		return praemienInklText;
	}
	public void setPraemienInklText(String praemienInklText)
	{
		this.praemienInklText=praemienInklText;
	}
	
	
	public String getHeaderText()
	{
		return headerText;
	}
	public String getEinheitText()
	{
		return einheitText;
	}
	public void setHeaderText(String headerText)
	{
		this.headerText=headerText;
	}
	public void setEinheitText(String einheitText)
	{
		this.einheitText=einheitText;
	}
	public String getMwstProperty()
	{
		return mwstProperty;
	}
	public void setMwstProperty(String mwstProperty)
	{
		this.mwstProperty=mwstProperty;
	}
	
	/**
	 * Schließt bei der PDF-Erzeugung den Modulblock ab.
	 */
	public int doEndTag() throws JspException
	{
		
		// Wenn kein Pdf erzeugt wird, tun wir nichts und lassen aber den Input-Tag den Wert in die Seite schreiben.
		if(!isWithinPdf())
		{
			return super.doEndTag();
		}
		
		try
		{
			// Repeats the read done in doStartTag. When doStartTag skipped because the value could
			// not be read, no closing block is written either, which keeps the fo:block tags
			// balanced.
			getRawValue();
		} // Wert nicht lesbar: dann auch keinen Abschluss ausgeben
		catch(Exception e)
		{
			return super.doEndTag();
		}

		JspWriter out = pageContext.getOut();
		try
		{
			out.println("</fo:block>");			
	
		}
		catch(IOException e)
		{
			throw new JspTagException("ReportModuleHandler: "+e.getMessage());
		}
		
		return super.doEndTag();
	}
	
	
	
	/**
	 * Gibt bei der PDF-Erzeugung den Modulkopf mit Name, MwSt., Einheit und Wert aus.
	 */
	public int doStartTag() throws JspException
	{
		// Wenn kein Pdf erzeugt wird, tun wir nichts und lassen aber den Input-Tag den Wert in die Seite schreiben.
		if(!isWithinPdf())
		{
			return EVAL_BODY_INCLUDE;
		}
		// A session without "formBean" leads to NullPointerException wherever formBean or
		// getRawValue is used below.
		FormBean<?,?> formBean=getFormBean();
		String value=null;
		try
		{
			value=getRawValue();
		} // Wert nicht lesbar: Body überspringen
		catch(Exception e)
		{
			return SKIP_BODY;
		}
		
		JspWriter out = pageContext.getOut();
		try
		{    
            // This outer module block stays open; doEndTag closes it after the body.
            out.println("<fo:block "+XslFoStyles.getModuleMainBlockParams()+" xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">");
			
			// Tabellenkopf rausgeben
			out.println("\n<fo:block "+XslFoStyles.getModuleHeaderParams()+">");
            
            // Bei langem einheitText (mehr als 20 Zeichen) breitere Einheitenspalte verwenden.
            out.println("\t<fo:table table-layout=\"fixed\" width=\"100%\" space-after.optimum=\"2mm\">");
            // Any landscape value other than "false", in any case, selects landscape columns. The
            // 20-character limit is measured on the converted FO text, which includes the length
            // of the markup.
            if((landscape!=null) && !landscape.equalsIgnoreCase("false"))            
            {
                if((einheitText!=null) && (convertHtmlTextToFoCaption(einheitText).length() > 20))
                    out.println("\t"+XslFoStyles.getHeaderColumnsWiderEinheitLandscape());
                else
                    out.println("\t"+XslFoStyles.getHeaderColumnsLandscape());
            }
            else
            {
                if((einheitText!=null) && (convertHtmlTextToFoCaption(einheitText).length() > 20))
                    out.println("\t"+XslFoStyles.getHeaderColumnsWiderEinheit());
                else
                    out.println("\t"+XslFoStyles.getHeaderColumns());
            }
            
			out.println("\t<fo:table-body>");
			out.println("\t\t<fo:table-row "+XslFoStyles.getTableRowSectionHeaderParams()+">"); // Spaltenüberschrift
			
			// Erste Spalte pro Tabellenzeile: Name des Eintrags
			out.println("\t\t\t<fo:table-cell "+XslFoStyles.getTableCellSectionHeaderNameParams()+">");
			
			

			// Der Kopftext kann Sonderzeichen enthalten, die im XML umgewandelt werden müssen.
            if((escape!=null) && !escape.equalsIgnoreCase("true"))
            {
                out.println("\t\t\t\t<fo:block>"+headerText);   
            }
            else
            {
                // Only "&" and "<" are escaped, with "&" first so the "&lt;" entities it produces
                // are not escaped again. Any escape value other than "true" writes headerText raw.
                // A null headerText throws NullPointerException here.
                out.println("\t\t\t\t<fo:block>"+headerText.replace("&","&amp;").replace("<","&lt;"));   
            }

		    // Prämienzusatz, gehört noch zum Headertext
            if((praemienInklText!=null) && praemienInklText.equalsIgnoreCase("true"))
			{
				out.println(" "+formBean.getRech().getPraemienInklText());
			}
			out.println("</fo:block>"); // für headerText
			out.println("\t\t\t</fo:table-cell>");

			// MwSt.-Spalte nur, wenn zentral eingeschaltet
			if(XslFoStyles.isUseMwstHeader())
			{
				
				// Eigene Spalte für MwSt. einfügen
				if((mwstProperty!=null) && mwstProperty.equalsIgnoreCase("none"))
				{
					out.println("\t\t\t<fo:table-cell "+XslFoStyles.getTableCellSectionHeaderMwstParams()+">");
					out.println("\t\t\t\t<fo:block>-</fo:block>");
					out.println("\t\t\t</fo:table-cell>");					
				}
				else
				{
					
					// Zweite Spalte pro Tabellenzeile: Kennzeichen, ob mit oder ohne MwSt.
					out.println("\t\t\t<fo:table-cell "+XslFoStyles.getTableCellSectionHeaderMwstParams()+">");
					Double dMwstValue=null; // am Anfang nicht belegt
					String mwstValue=null; // Rohwert ohne Zahl
					// Wenn eine Property angegeben war, verwenden wir diese
					if(mwstProperty!=null)
					{
						try // wenn wir hier nicht an den Wert ran kommen, fehlt das Prozent
						{
					        // The MwSt property gets the same "rech." expansion as getPropWithSub,
					        // but always uses the current Subverfahren and ignores
					        // subverfIdxForProp.
					        String mwstPropWithSub=mwstProperty.replace("rech.","rech"+formBean.getSubverfProp()+".");
					        mwstValue=BeanUtils.getProperty(formBean,mwstPropWithSub);
						} catch (Exception e) {
							// ignorieren, dann stimmt es halt nicht
						}
					}

					// An unreadable, empty or non-numeric rate leaves dMwstValue null, which
					// produces the text without a percentage.
					if((mwstValue!=null) && (mwstValue.length()>0))
					{
						try
						{
							dMwstValue=Double.valueOf(mwstValue);
						} catch(NumberFormatException nfe) {}						
					}

					out.print("\t\t\t\t<fo:block>");
					
					// The comparison with 1 auto-unboxes; the null check before it prevents
					// NullPointerException. Any value other than null or 1 prints "ohne MwSt.".
					if(formBean.getRech().getParam().getMwstAnzeigeKz()==null)
						out.println("-");					
					else if(formBean.getRech().getParam().getMwstAnzeigeKz()==DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
					{
						if((formBean.getRech().isShowMwstForErloese()==false) && (isErloes!=null) && isErloes.equalsIgnoreCase("true"))
						{ // Das soll dann gar nicht angezeigt werden
                            out.println("");
						}
						else
						{
							if(dMwstValue==null)
								out.println("inkl. MwSt.");
							else
								out.println("inkl. "+dMwstValue+" % MwSt)");								
						}
					}
					else
						out.println("ohne MwSt.");
					
					out.println("</fo:block>");
					
					out.println("\t\t\t</fo:table-cell>");
				}
			}			
			
			// Der Wert der Einheit, hier angegeben
			out.println("\t\t\t<fo:table-cell "+XslFoStyles.getTableCellSectionHeaderUnitParams()+">");
			
            if((escape!=null) && !escape.equalsIgnoreCase("true"))
            {
			    // A null einheitText falls back to "€/" plus the short unit, which is never
			    // escaped in either branch.
			    out.println("\t\t\t\t<fo:block>"+(einheitText==null ? "\u20ac/"+formBean.getRech().getBetrachtungsEinheitKurz() : einheitText)+"</fo:block>");
            }
            else
            {
			    out.println("\t\t\t\t<fo:block>"+(einheitText==null ? "\u20ac/"+formBean.getRech().getBetrachtungsEinheitKurz() : convertHtmlTextToFoCaption(einheitText))+"</fo:block>");
            }

			out.println("\t\t\t</fo:table-cell>");
		
				
		    // Hier steht der Betrag, rechtsbündig
            out.println("\t\t\t<fo:table-cell "+XslFoStyles.getTableCellSectionHeaderValueParams()+">");
			out.print("\t\t\t\t<fo:block text-align=\"right\">");
            // This reuses the value read above instead of reading it again. A value that does not
            // fit the format throws NumberFormatException here, and it is not caught.
            out.print(getFormattedValue(value)); // haben wir schon geholt
            out.println("</fo:block>");            
            			
			out.println("\t\t\t</fo:table-cell>");
	    
			
			out.println("\t\t</fo:table-row>");						
			out.println("\t</fo:table-body>");
			out.println("\t</fo:table>");
			out.println("</fo:block>"); // für Modulblock			
	
		}
		catch(IOException e)
		{
			throw new JspTagException("ReportModuleHandler: "+e.getMessage());
		}
		// The body is included after the closed header block, inside the outer module block.
		return EVAL_BODY_INCLUDE;
		
	}
	
}
