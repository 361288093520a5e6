/*
 * Renders a whole table as HTML or XSL-FO, chosen per request by the DeckbeitragIsWithinPdf
 * attribute. doStartTag writes the opening markup, an optional caption and the FO column widths,
 * then lets the body render inline. doEndTag writes the matching close tags. Both methods must see
 * the same caption, notInPdf and request attribute, because the closing side decides from them
 * which tags were opened.
 */
package de.ixtero.lfl.idb.web.taglibs;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.tagext.Tag;
import jakarta.servlet.jsp.tagext.TagSupport;

import java.io.IOException;

/**
 * taglib handler für basis tabelle (html / pdf)
 * 
 * 
 *
 */
public class TableHandler extends TagSupport {
	private static final long serialVersionUID = 1L;
	
	protected String styleId=null;
	protected String styleClass=null;
	protected String notInPdf=null;
	protected String caption=null;
	protected String foColumns=null;
		
	/**
	 * prüft ob dieses element NICHT ausgegeben werden soll im PDF
	 * 
	 * @return true = nicht ausgeben im pdf
	 */
	public boolean isNotInPdfConvenient() {
		// Only the case-insensitive text "true" counts; null or any other value keeps the element
		// in PDF output.
		if (notInPdf!=null && notInPdf.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}

	public String getNotInPdf() {
		return notInPdf;
	}

	public void setNotInPdf(String notInPdf) {
		this.notInPdf = notInPdf;
	}

	public String getStyleId() {
		return styleId;
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}
	
	public String getStyleClass() {
		return styleClass;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getFoColumns() {
		return foColumns;
	}

	public void setFoColumns(String foColumns) {
		this.foColumns = foColumns;
	}

	protected boolean isWithinPdf() {
		// The flag lives on the request, so every tag rendering the same request reads the same
		// decision; its toString() must equal "true", ignoring case.
		Object isWithinPdfAttribute=pageContext.getRequest().getAttribute("DeckbeitragIsWithinPdf");
		if (isWithinPdfAttribute!=null && isWithinPdfAttribute.toString().equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}
	
	/**
	 * In PDF output the fragment is always empty. Otherwise, for example, styleId "t1" with no
	 * class gives " id='t1' ", class "grid" alone gives " class='grid' ", and both give " id='t1'
	 * class='grid' ".
	 */
	protected String getStyleFragment() {
		if(isWithinPdf())
			return "";
		
		if( (styleId == null || styleId.length() == 0) &&
			(styleClass == null || styleClass.length() == 0) ) 
		{
			return "";
		} else {
			if( styleId != null && styleId.length() > 0 &&
				(styleClass == null || styleClass.length() == 0) ) 
			{
				return " id='"+styleId+"' ";
			} else if( ( styleId == null || styleId.length() == 0 ) && 
						styleClass != null && styleClass.length() > 0)
			{
				return " class='"+styleClass+"' ";
			} else {
				if( styleId != null && styleId.length() > 0 &&
					( styleClass != null || styleClass.length() > 0 ) ) 
				{
					return " id='"+styleId+"' class='"+styleClass+"' ";
				} else {
					return "";
				}
			}
		}
		
	}
	
	/**
	 * Hooks for subclasses to add attributes; both return an empty string here.
	 */
	protected String getExtraHtmlAttribs() {
		return "";
	}
	
	protected String getExtraFoAttribs() {
		return "";
	}
	
	
	@Override
	public int doEndTag() throws JspException {
		// Matches the SKIP_BODY case of doStartTag, where nothing was opened, so nothing is
		// closed.
		if(isWithinPdf() && isNotInPdfConvenient())
			return super.doEndTag();

		JspWriter out = pageContext.getOut();
		try {
			if (isWithinPdf()) {
				if (!isNotInPdfConvenient()) {
					out.println("</fo:table>");					
					// Closes the caption block that doStartTag left open around the table, so the
					// caption must be non-empty on both calls or the FO nesting breaks.
					if (caption!=null && caption.length()>0) {
						out.println("</fo:block>");	
					}
				}
			} else {
				out.println("</table>");
			}
		} catch(IOException e) {
			throw new JspTagException("TableHandler: "+e.getMessage());
		}
		return super.doEndTag();
	}

	public int doStartTag() throws JspException {
		if (isWithinPdf() && isNotInPdfConvenient()) {
			return Tag.SKIP_BODY;
		}

		JspWriter out = pageContext.getOut();
		try {
			if (isWithinPdf()) {
				if (caption!=null && caption.length()>0) {
					// This block stays open around the following fo:table and is closed only in
					// doEndTag; keep-together asks FO to keep the caption and the table in one
					// column.
					out.println("<fo:block space-before.minimum=\"3mm\" space-before.optimum=\"5mm\" space-after.optimum=\"1mm\" keep-together.within-column=\"always\">"+
							"" + PropertyHandler.convertHtmlTextToFoCaption(caption) + "");	
				}
				out.println("<fo:table table-layout=\"fixed\" width=\"100%\" text-align=\"center\" vertical-align=\"middle\">");
				if (foColumns!=null && foColumns.length()>0) {
					// die diversen spaltenbreiten setzen
					for (String column:foColumns.split(" "))
						out.println("<fo:table-column column-width=\""+column+"\"/>");	
				}
			} else {
				out.println("<table "+getStyleFragment()+">");
				if (caption!=null && caption.length()>0) {
					// The HTML caption goes through convertDeckBeitrTagsToHtml, whereas the FO
					// branch uses convertHtmlTextToFoCaption.
					out.println("<caption>"+PropertyHandler.convertDeckBeitrTagsToHtml(caption)+"</caption>");
				}
			}
		} catch(IOException e) {
			throw new JspTagException("TableHandler: "+e.getMessage());
		}
		return Tag.EVAL_BODY_INCLUDE;
	}

}
