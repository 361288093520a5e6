/*
 * Wraps its body as superscript: an HTML sup element, or in PDF an fo:inline raised with 75% font
 * size.
 */
package de.ixtero.lfl.idb.web.taglibs;

/**
 * Tag fuer Aktivierung der hochgestellten Schriftart
 */

public class SupHandler extends SimpleTagWithStyle
{
	protected static final long serialVersionUID = 1L;


	/**
	 * Konstruktor
	 */
	public SupHandler()
	{
		super("sup", "fo:inline");
	}

	protected String getExtraFoAttribs()
	{
		return "vertical-align=\"super\" font-size=\"75%\"";
	}




}
