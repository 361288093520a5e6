/*
 * Writes one table cell, either as an HTML td or as an XSL-FO fo:table-cell wrapping an fo:block,
 * depending on isWithinPdf() for the current request. doStartTag opens the cell with style and
 * span attributes and includes the body. doEndTag closes the inner block before delegating to the
 * superclass, so the two run as a pair. In PDF output, a cell marked notInPdf writes nothing in
 * either method.
 */
package de.ixtero.lfl.idb.web.taglibs;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.Tag;

import java.io.IOException;

/**
 * taglib handler für die basisfunktionalität der Tabellenzelle (html / pdf)
 * 
 * 
 *
 */
public class TableCellHandler extends SimpleTagWithStyle {
	protected static final long serialVersionUID = 1L;

	/**
	 * Span counts are kept as raw strings and copied into the markup unchanged; null or empty
	 * leaves the attribute out.
	 */
	protected String rowSpan = null;
	protected String colSpan = null;
	
	/**
	 * Konstruktor
	 */
	public TableCellHandler() {
		super("td","fo:table-cell");
	}
	
	public String getRowSpan() {
		return rowSpan;
	}
	public void setRowSpan(String rowSpan) {
		this.rowSpan = rowSpan;
	}
	public String getColSpan() {
		return colSpan;
	}
	public void setColSpan(String colSpan) {
		this.colSpan = colSpan;
	}

	@Override
	public int doEndTag() throws JspException {
		JspWriter out = pageContext.getOut();
		try {
			// Only the fo:block is closed here, and only under the same condition under which
			// doStartTag opened it.
			if (isWithinPdf() && !isNotInPdfConvenient()) {
				out.println("</fo:block>");
			}
		} catch(IOException e) {
			throw new JspTagException("TableCellHandler: "+e.getMessage());
		}
		return super.doEndTag();
	}

	public int doStartTag() throws JspException {
		String rowSpanFrag="";
		String colSpanFrag="";

		if (isWithinPdf() && isNotInPdfConvenient()) {
			return Tag.SKIP_BODY;
		}

		JspWriter out = pageContext.getOut();
		try {
			if (isWithinPdf()) {
				// Example: rowSpan "2" gives number-rows-spanned="2" here and rowspan="2" in the
				// HTML branch.
				if (rowSpan!=null && rowSpan.length()>0)
					rowSpanFrag=" number-rows-spanned=\""+rowSpan+"\" ";
				if (colSpan!=null && colSpan.length()>0)
					colSpanFrag=" number-columns-spanned=\""+colSpan+"\" ";
				out.println("<fo:table-cell "+getExtraFoAttribs()+" "+getStyleFragment()+" "+rowSpanFrag+" "+colSpanFrag+" ><fo:block>");
			} else {
				if (rowSpan!=null && rowSpan.length()>0)
					rowSpanFrag=" rowspan=\""+rowSpan+"\" ";
				if (colSpan!=null && colSpan.length()>0)
					colSpanFrag=" colspan=\""+colSpan+"\" ";
				out.println("<td "+getExtraHtmlAttribs()+" "+getStyleFragment()+" "+rowSpanFrag+" "+colSpanFrag+" >");				
			}
		} catch(IOException e) {
			throw new JspTagException("TableCellHandler: "+e.getMessage());
		}
		return Tag.EVAL_BODY_INCLUDE;
	}

}
