/*
 * Writes one XSL-FO table row of an overview table. zeilenTyp and zwischenZeileText choose between
 * a divider row, a single text row or a data row. A data row holds the label, the unit, an
 * optional VAT cell and the value, read and formatted by the getRawValue and getFormattedValue
 * methods inherited from PropertyHandler. The VAT rate is read from the session form bean by the
 * bean path in mwstProperty.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.web.XslFoStyles;
import de.ixtero.lfl.idb.web.beans.FormBean;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;

import org.apache.commons.beanutils.BeanUtils;

public class FoUebersichtTabelleZeileHandler extends PropertyHandler
{
	protected static final long serialVersionUID = 1L;


	/**
	 * The default matches none of the checked names, so row attributes stay a single space;
	 * "Divider" and the two header names are compared ignoring case.
	 */
	private String zeilenTyp = "TableCellParams";
	
	// Wenn nicht leer, dann wird keine Spaltenbeschreibung mehr beruecksichtigt, sondern nur
	// der angegebene String in einer einzelnen Zelle ausgegeben
	private String zwischenZeileText = null;
	
	public String getZeilenTyp() 
	{
		return zeilenTyp;
	}

	public void setZeilenTyp(String zeilenTyp) 
	{
		this.zeilenTyp = zeilenTyp;
	}
	
	
	public String getZwischenZeileText() 
	{
		return zwischenZeileText;
	}

	
	public void setZwischenZeileText(String zwischenZeileText) 
	{
		this.zwischenZeileText = zwischenZeileText;
	}

	/**
	 * When null the unit cell shows "€/" plus rech's getBetrachtungsEinheitKurzXslFo().
	 */
	private String einheit     = null;
	private String label       = null;
	
	public FoUebersichtTabelleZeileHandler()
	{
		einheit     = null;
		label       = null;
	}


	public String getEinheit() 
	{
		return einheit;
	}

	public void setEinheit(String einheit) 
	{
		this.einheit = einheit;
	}

	public String getLabel() 
	{
		return label;
	}

	public void setLabel(String label) 
	{
		this.label = label;
	}


	/**
	 * Bean path expected to start with "rech."; the value "?" prints a generic inclusive note
	 * without reading any rate.
	 */
	private String mwstProperty = null;

	public String getMwstProperty() 
	{
		return mwstProperty;
	}

	public void setMwstProperty(String mwstProperty) 
	{
		this.mwstProperty = mwstProperty;
	}


	/**
	 * Null when no property is set; a non-numeric string makes Double.valueOf throw, rewrapped as
	 * JspTagException. Example: "7.0" prints "(inkl. 7.0 % MwSt.)".
	 */
	private Double getMwstValue() throws JspTagException
	{
  		String mwst = getMwstValueStr();
  		if (mwst == null) return null;
  		
  		try 
  		{
  			return Double.valueOf(mwst);
  		} 
  		catch (Exception e) { throw new JspTagException("FoUebersichtTabelleZeileHandler: " + e.getMessage()); }
	}

	
	private String getMwstValueStr() throws JspTagException
	{
		if (!isHasMwst()) return null;
		// replace rewrites every occurrence; e.g. "rech.param.mwst" becomes "rechX.param.mwst" if
		// getSubverfPropConsiderOther() returns "X".
		String propWithSub = mwstProperty.replace("rech.", "rech"+getSubverfPropConsiderOther()+".");
	
		try 
		{
			// BeanUtils.getProperty resolves the nested path and returns the value as a String.
			return BeanUtils.getProperty(getFormBean(), propWithSub);
		} 
		catch (Exception e) { throw new JspTagException("FoUebersichtTabelleZeileHandler: " + e.getMessage()); }
	}

	private boolean isHasMwst()
	{
		if (mwstProperty==null) return false;
		return true;
	}


	public int doEndTag() throws JspException 
	{
		return super.doEndTag();
	}

	public int doStartTag() throws JspException 
	{
		String tableRowAttributes = " ";
		// The names differ, so at most one of these two assignments applies.
		if (zeilenTyp.equalsIgnoreCase("TableHeaderRowParamsNoBack")) tableRowAttributes = XslFoStyles.getTableHeaderRowParamsNoBack();
		if (zeilenTyp.equalsIgnoreCase("TableHeaderRowParams"))       tableRowAttributes = XslFoStyles.getTableHeaderRowParams();
		
        final JspWriter out = pageContext.getOut();
		
		try 
		{
			// Checked first, so a divider ignores zwischenZeileText, label and value.
			if (zeilenTyp.equalsIgnoreCase("Divider"))
			{
				out.print("\t<fo:table-row>\n");
				out.print("\t\t<fo:table-cell "+XslFoStyles.getTableCellDividerLineParams()+">\n");			
				out.print("\t\t\t<fo:block>\n");
				out.print("\t\t\t</fo:block>\n");
				out.print("\t\t</fo:table-cell>\n");
				out.print("\t</fo:table-row>\n");
				out.print("\n");			
				return EVAL_BODY_INCLUDE;
			}
			
			
			// An empty string counts as absent; the text is written as-is into the fo:block.
			if ((zwischenZeileText!=null) && (zwischenZeileText.length()>0))
			{
				out.print("\t<fo:table-row "+tableRowAttributes+">\n");
				out.print("\t\t<fo:table-cell "+XslFoStyles.getTableCellDividerLineParams()+">\n");			
				out.print("\t\t\t<fo:block>\n");
				out.print("\t\t\t\t"+zwischenZeileText+"\n");
				out.print("\t\t\t</fo:block>\n");
				out.print("\t\t</fo:table-cell>\n");
				out.print("\t</fo:table-row>\n");
				out.print("\n");			
				return EVAL_BODY_INCLUDE;
			}
			
			final FormBean<?,?> formBean = getFormBean();
			String value = null;
				
			// A failing read skips the tag before any row markup is written, so no partial row
			// appears.
			try { value = getRawValue(); } 
	  		catch (Exception e) { return SKIP_BODY; }

			
			out.print("\t<fo:table-row "+tableRowAttributes+">\n");

			out.print("\t\t<fo:table-cell "+XslFoStyles.getTableCellParams()+">\n");			
			out.print("\t\t\t<fo:block>\n");
			if (label != null)
				out.print("\t\t\t\t"+label+"\n");
			out.print("\t\t\t</fo:block>\n");
			out.print("\t\t</fo:table-cell>\n");

			out.print("\t\t<fo:table-cell "+XslFoStyles.getTableCellParams()+">\n");			
			out.print("\t\t\t<fo:block "+XslFoStyles.getUebersichtUnitBlockParams()+">\n");			
			if (einheit != null)
				out.print("\t\t\t\t"+einheit+"\n");
			else
				out.print("\t\t\t\t"+"€/"+getFormBean().getRech().getBetrachtungsEinheitKurzXslFo()+"\n");
			out.print("\t\t\t</fo:block>\n");
			out.print("\t\t</fo:table-cell>\n");

			// One global switch decides the VAT column for every row, keeping the column count
			// equal across rows.
			if (XslFoStyles.isUseMwstHeader())
			{
				out.print("\t\t<fo:table-cell "+XslFoStyles.getTableCellParams()+">\n");		
				out.print("\t\t\t<fo:block text-align=\"right\">\n");
				// "-" when either the property or the display flag is missing; flag
				// MWST_ANZEIGE_BRUTTO gives an inclusive note, any other flag "(ohne MwSt.)".
				if ((mwstProperty != null) && (formBean.getRech().getParam().getMwstAnzeigeKz() != null))
				{
					if (formBean.getRech().getParam().getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
					{
						if (mwstProperty.equals("?"))
							out.println("(inkl. MwSt.) ");
						else
						    out.println("(inkl. "+getMwstValue()+" % MwSt.)");
					}
					else
						out.println("(ohne MwSt.)");
				}
				else
					out.print("-");
				out.print("\t\t\t</fo:block>\n");
				out.print("\t\t</fo:table-cell>\n");
			}

			out.print("\t\t<fo:table-cell "+XslFoStyles.getTableCellParams()+">\n");			
			out.print("\t\t\t<fo:block "+XslFoStyles.getUebersichtUnitBlockParams()+">\n");			
			// The raw value only decides presence; the printed text comes from getFormattedValue,
			// and null prints "???".
			if (value != null) 
			{
				value = getFormattedValue();
				out.print("\t\t\t\t"+value+"\n");
			}
			else
				out.print("\t\t\t\t"+"???\n");
			out.print("\t\t\t</fo:block>\n");
			out.print("\t\t</fo:table-cell>\n");

			out.print("\t</fo:table-row>\n");
			out.print("\n");			

		} 
		catch (Exception e) { throw new JspTagException("FoUebersichtTabelleZeileHandler: " + e.getMessage()); }

		return EVAL_BODY_INCLUDE;
	}	

}
