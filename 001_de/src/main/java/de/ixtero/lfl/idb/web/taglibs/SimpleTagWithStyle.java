/*
 * Wraps a tag body in an opening and closing element, writing HTML or XSL-FO depending on whether
 * the request attribute "DeckbeitragIsWithinPdf" reads "true". doStartTag writes the opening
 * element from the tag name, the subclass hooks for extra attributes and a style fragment;
 * doEndTag writes the matching closing element. In PDF mode, notInPdf="true" or
 * visibleInlineStyle="false" make doStartTag skip the body and doEndTag omit the closing element,
 * so both methods must test the same conditions. Subclasses fix the two element names through the
 * constructor and may override the attribute hooks.
 */
package de.ixtero.lfl.idb.web.taglibs;

import de.ixtero.lfl.idb.web.XslFoStyles;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.Tag;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.io.IOException;

/**
 * Abstraktes Element von dem andere Tag-(Bezier) abstammen koennen.
 * Kuemmert sich um HTML-Tags mit StyleId/StyleClass.
 */

public abstract class SimpleTagWithStyle extends TagSupport
{
	private static final long serialVersionUID = 1L;


	/**
	 * Element names for HTML and PDF output; both are fixed by the subclass constructor and used
	 * by start and end tag alike.
	 */
	protected String htmlTag, foTag;
	/**
	 * Tag attributes kept as strings; the flags are read case-insensitively through the helper
	 * methods below, so null or any unexpected text falls back to the default.
	 */
	protected String styleId, styleClass, notInPdf, noBackInPdf, visibleInlineStyle;
	
	

	/**
	 * Konstruktor
	 * @param htmlTag - die bei HTML zu verwendende Start/Ende-Bezeichnung per HTML
	 * @param foTag - die bei PDF zu verwendende Start/Ende-Bezeichnung per PDF
	 */
	public SimpleTagWithStyle(String htmlTag, String foTag)
	{
		this.htmlTag = htmlTag; this.foTag = foTag;
		this.styleId = null; this.styleClass = null; this.notInPdf = null; this.noBackInPdf = null; this.visibleInlineStyle = null;
		 
	}


	/**
	 * Visible unless the attribute is "false" in any case; null, "true" or other text all count as
	 * visible.
	 */
	public boolean isVisibleInlineStyleConvenient()
	{
		if (visibleInlineStyle != null && visibleInlineStyle.equalsIgnoreCase("false")) { return false; }
		else { return true; }
	}


	public String getVisibleInlineStyle()
	{
		return visibleInlineStyle;
	}


	public void setVisibleInlineStyle(String visibleInlineStyle)
	{
		this.visibleInlineStyle = visibleInlineStyle;
	}


	/**
	 * Only "true" (any case) excludes the element from PDF output; null keeps it.
	 */
	public boolean isNotInPdfConvenient()
	{
		if (notInPdf != null && notInPdf.equalsIgnoreCase("true")) { return true; }
		else { return false; }
	}


	/**
	 * Only "true" counts; the flag matters solely for the "tableHeaderRow" class in PDF mode.
	 */
	public boolean isNoBackInPdf()
	{
		if (noBackInPdf != null && noBackInPdf.equalsIgnoreCase("true")) { return true; }
		else { return false; }
	}


	public String getNoBackInPdf()
	{
		return noBackInPdf;
	}


	public void setNoBackInPdf(String noBackInPdf)
	{
		this.noBackInPdf = noBackInPdf;
	}



	public String getNotInPdf()
	{
		return notInPdf;
	}

	public void setNotInPdf(String notInPdf)
	{
		this.notInPdf = notInPdf;
	}


	public String getStyleId()
	{
		return styleId;
	}

	public void setStyleId(String styleId)
	{
		this.styleId = styleId;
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
	 * Bestimmt, ob sich dieser Tag innerhalb der PDF-Generierung befindet (per Request-Attribut "DeckbeitragIsWithinPdf")
	 * @return boolean  - liegt der Procession-Wert vor
	 */
	protected boolean isWithinPdf()
	{
		Object isWithinPdfAttribute = pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
		// The attribute may be any object; its toString() is compared, so a Boolean TRUE and the
		// string "TRUE" both qualify.
		if (isWithinPdfAttribute != null && isWithinPdfAttribute.toString().equalsIgnoreCase("true")) { return true; }
		else { return false; }
	}
	

	/**
	 * Ermittelt den Stylefragmenttext (je nach HTML/PDF) - welcher die Parameter/XSL-Anweisungen enthaelt
	 * @return String - liefert das Style-Fragment (fuer HTML Klasse und ID, fuer PDF per interner Ermittlung)
	 */
	protected String getStyleFragment()
	{
		// In PDF mode only styleClass is used and mapped to XslFoStyles parameters; styleId is
		// ignored and an unlisted class yields "". Example: "tableDataCellRight" returns
		// getTableCellRightParams().
		if (isWithinPdf())
		{
			if (styleClass == null || styleClass.length() == 0) { return ""; }
			else
			{
				if (styleClass.equalsIgnoreCase("tableHeaderRow"))
				{
					// The NoBack variant is chosen only when noBackInPdf is "true".
					if (isNoBackInPdf()) { return XslFoStyles.getTableHeaderRowParamsNoBack(); }
					return XslFoStyles.getTableHeaderRowParams();
				}
				else if (styleClass.equalsIgnoreCase("tableDataRowSynopsis"))	{ return XslFoStyles.getTableSummaryRowParams(); }				
				else if (styleClass.equalsIgnoreCase("tableHeaderCellLeft"))				{ return XslFoStyles.getTableCellLeftParams(); }
				else if (styleClass.equalsIgnoreCase("tableHeaderCellCenter"))			{ return XslFoStyles.getTableCellParams(); }
				else if (styleClass.equalsIgnoreCase("tableHeaderCellTopCenter"))			{ return XslFoStyles.getTableCellTopCenterParams(); }
				else if (styleClass.equalsIgnoreCase("tableHeaderCellRight"))			{ return XslFoStyles.getTableCellRightParams(); }
				else if (styleClass.equalsIgnoreCase("tableDataCellLeft"))				{ return XslFoStyles.getTableCellLeftParams(); }
				else if (styleClass.equalsIgnoreCase("grundlegendTableCell"))			{ return XslFoStyles.getTableCellLeftNoBorderParams(); }
				else if (styleClass.equalsIgnoreCase("tableDataCellCenter"))			{ return XslFoStyles.getTableCellCenterParams(); }
				else if (styleClass.equalsIgnoreCase("tableDataCellTopCenter"))		{ return XslFoStyles.getTableCellTopCenterParams(); }
				else if (styleClass.equalsIgnoreCase("tableDataCellRight"))				{ return XslFoStyles.getTableCellRightParams(); }
				return "";
			}
		}
		else
		{
			// HTML mode builds single-quoted id/class attributes; styleId "a" with styleClass "b"
			// gives " id='a' class='b' ", and both empty give "".
			if ((styleId == null || styleId.length() == 0) && (styleClass == null || styleClass.length() == 0)) { return ""; }
			else if (styleId != null && styleId.length() > 0 && (styleClass == null || styleClass.length() == 0)) { return " id='" + styleId + "' "; }
			else if ((styleId == null || styleId.length() == 0) && (styleClass != null || styleClass.length() > 0)) { return " class='" + styleClass + "' "; }
			else if (styleId != null && styleId.length() > 0 && (styleClass != null || styleClass.length() > 0)) { return " id='" + styleId + "' class='" + styleClass + "' "; }
			return "";
		}
	}


	/**
	 * liefert zusaetzliche HTML-Attribute
	 * @return String - zusaetzliche HTML-Attribute
	 */
	protected String getExtraHtmlAttribs()
	{
		// Hook for subclasses; the base class adds nothing.
		return "";
	}


	/**
	 * liefert zusaetzliche PDF-Attribute
	 * @return String - zusaetzliche PDF-Attribute
	 */
	protected String getExtraFoAttribs()
	{
		return "";
	}

	
	public int doEndTag() throws JspException
	{
		JspWriter out = pageContext.getOut();
		try
		{
			// In PDF mode the closing element is written only when doStartTag wrote the opening
			// one; in HTML it is always written, since hidden elements are still emitted.
			if (isWithinPdf()) { if (!isNotInPdfConvenient() && isVisibleInlineStyleConvenient()) { out.print("</" + foTag + ">");	} }
			else {	out.print("</" + htmlTag + ">"); }
		}
		catch (IOException e)
		{
			throw new JspTagException("SimpleTagWithStyle: " + e.getMessage());
		}
		return super.doEndTag();
	}

	public int doStartTag() throws JspException
	{
		// Excluded or hidden elements in PDF mode produce no markup and no body; doEndTag still
		// runs and suppresses its closing element under the same conditions.
		if (isWithinPdf() && isNotInPdfConvenient()) { return Tag.SKIP_BODY; }
		else if (isWithinPdf() && !isVisibleInlineStyleConvenient()) { return Tag.SKIP_BODY; }
		
		JspWriter out = pageContext.getOut();
		try
		{
			// In HTML a hidden element is still written but gets style="display: none;", so it
			// stays in the page.
			if (isWithinPdf()) { out.print("<" + foTag + " " + getExtraFoAttribs() + " " + getStyleFragment() + ">"); }
			else { out.print("<" + htmlTag + " " + getExtraHtmlAttribs() + " " + getStyleFragment() + (isVisibleInlineStyleConvenient() ? "" : " style=\"display: none;\" ") + ">"); }
		}
		catch (IOException e)
		{
			throw new JspTagException("SimpleTagWithStyle: " + e.getMessage());
		}
		return Tag.EVAL_BODY_INCLUDE;
	}


}
