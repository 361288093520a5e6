/*
 * Builds XSL-FO markup as plain strings for assembling a printable document. A complete document
 * comes from concatenating getXslFoIntro, a page master, the matching page-sequence start, the
 * content, getStopFlowPageSeq and getXslFoOutro. Each opening fragment leaves its element open for
 * a later one to close. Only convertMultiLineStringToXslFo escapes its text; the other helpers
 * insert their argument as given.
 */
package com.talrevan.utils;

import java.awt.Color;

public class XslFoHelper
{
	/**
	 * Get a subscript Text
	 * Requires
	 * xmlns:fo="http://www.w3.org/1999/XSL/Format"
	 * version="1.0"
	 */
	public static String getSubscript(String subThis)
	{
		return "<fo:inline vertical-align=\"sub\" font-size=\"50%\">"+
				subThis+
				"</fo:inline>";
	}
	/**
	 * Get a subscript Text
	 * Requires
	 * xmlns:fo="http://www.w3.org/1999/XSL/Format"
	 * version="1.0"
	 */
	public static String getSubscript2(String subThis)
	{
		// Unlike getSubscript, this only halves the font size and keeps the text on the baseline.
		return "<fo:inline font-size=\"50%\">"+
				subThis+
				"</fo:inline>";
	}
	public static String getSuperscript(String superThis)
	{
		return "<fo:inline vertical-align=\"super\" font-size=\"50%\">"+
				superThis+
				"</fo:inline>";
	}
	public static String getPageBreakA4Laengs()
	{
		return "<fo:block height=\"210mm\" break-after=\"page\"/>";
	}
	public static String getXslFoIntro()
	{
		StringBuilder xalanXSLFOStylesheet = new StringBuilder();
		// Because of the declared ISO-8859-1 encoding, the final string must be written out in
		// that charset.
		xalanXSLFOStylesheet.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n\n");
		xalanXSLFOStylesheet.append("<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">\n");
		return xalanXSLFOStylesheet.toString();
	}
	public static String getXslFoOutro()
	{
    	StringBuilder xalanXSLFOStylesheet = new StringBuilder();
    	xalanXSLFOStylesheet.append("\n</fo:root>");
    	return xalanXSLFOStylesheet.toString();
	}

    public static String getStartPageSeqFlowDinA4Quer()
    {
		// The master-reference must match the master-name defined by getPageMasterDinA4Quer, which
		// has to appear earlier in the output; the flow stays open until getStopFlowPageSeq.
		return "<fo:page-sequence master-reference=\"DinA4Quer\">\n"+
			   "<fo:flow flow-name=\"xsl-region-body\">";
    }
    public static String getStartPageSeqFlowDinA4Laengs()
    {
		return "<fo:page-sequence master-reference=\"DinA4Laengs\">\n"+
			   "<fo:flow flow-name=\"xsl-region-body\">";
    }

    public static String getStopFlowPageSeq()
    {
		return "</fo:flow>\n</fo:page-sequence>\n";
    }

    public static String getPageMasterDinA4Quer()
    {
		// Landscape page: 297 mm wide, 210 mm high, with no page margins and zero-size header and
		// footer regions.
		return   "\n"+
		            "<!-- defines page layout Din A4 Landscape -->\n"+
		            "<fo:layout-master-set>\n"+
		            "<fo:simple-page-master master-name=\"DinA4Quer\"\n"+
		                "page-height=\"210mm\"\n"+
		                "page-width=\"297mm\"\n"+
		                "margin-top=\"0mm\"\n"+
		                "margin-bottom=\"0mm\"\n"+
		                "margin-left=\"0mm\"\n"+
		                "margin-right=\"0mm\">\n"+
		            "<fo:region-body\n"+
			        "\t\tmargin-top=\"0mm\" margin-bottom=\"00mm\"/>\n"+
		            "<fo:region-before extent=\"0mm\"/>\n"+
		            "<fo:region-after extent=\"0mm\"/>\n"+
		            "</fo:simple-page-master>\n"+
		            "</fo:layout-master-set>\n\n";
    }
    public static String getPageMasterDinA4Laengs()
    {
		// Portrait page; here the body keeps a 10 mm bottom margin, unlike the landscape master.
		return   "\n"+
		            "<!-- defines page layout Din A4 Portrait-->\n"+
		            "<fo:layout-master-set>\n"+
		            "<fo:simple-page-master master-name=\"DinA4Laengs\"\n"+
		                "page-height=\"297mm\"\n"+
		                "page-width=\"210mm\"\n"+
		                "margin-top=\"0mm\"\n"+
		                "margin-bottom=\"0mm\"\n"+
		                "margin-left=\"0mm\"\n"+
		                "margin-right=\"0mm\">\n"+
		            "<fo:region-body\n"+
			        "\t\tmargin-top=\"0mm\" margin-bottom=\"10mm\"/>\n"+
		            "<fo:region-before extent=\"0mm\"/>\n"+
		            "<fo:region-after extent=\"0mm\"/>\n"+
		            "</fo:simple-page-master>\n"+
		            "</fo:layout-master-set>\n\n";
    }

	/**
	 * Diese Funktion wandelt mehrzeiligen Text in FO.
	 * Sonderzeichen werden mit StringHelper in FO-Escapes kodiert.
	 *
	 * Ein doppelter Zeilenumbruch wird zu  &lt;fo:block&gt;&amp;#160;&lt;/fo:block&gt;
	 * Ein einfacher Zeilenumbruch wird zu  &lt;fo:block&gt;&lt;/fo:block&gt;
	 */
	public static String convertMultiLineStringToXslFo(String string)
	{
		if (string==null) return null;

		if (string.length()==0) return string;


		String vorher="";
		String nachher=string;
		// Escaping happens before the block tags are added, so those tags are not escaped
		// themselves.
		nachher=StringHelper.encodeSpecialCharsToXslfFoEscapes(nachher);

		// Each pass turns every non-overlapping pair of newlines into a block plus one newline, so
		// runs shrink until no pair is left. For a, three newlines, b, the first pass leaves one
		// pair behind and the second pass removes it. The final replace then yields two &#160;
		// blocks followed by one empty block.
		while (!vorher.equalsIgnoreCase(nachher))
		{
			vorher=nachher;
			nachher= vorher.replace("\n\n","<fo:block>&#160;</fo:block>\n");
		}
		return nachher.replace("\n","<fo:block></fo:block>");
	}
	public static String getColorString(Color color)
    {
        // Alpha is ignored; new Color(255,128,0) gives "#ff8000".
        return String.format("#%02x%02x%02x", color.getRed(),
                                              color.getGreen(),
                                              color.getBlue());
    }
}
