/*
 * Wraps its body as subscript: an HTML sub element, or in PDF an fo:inline lowered with 75% font
 * size.
 */
package de.ixtero.lfl.idb.web.taglibs;

/**
 * Tag fuer Aktivierung der tiefgestellten Schriftart
 */

public class SubHandler extends SimpleTagWithStyle
{
	protected static final long serialVersionUID = 1L;

	
	
	/**
	 * Konstruktor
	 */
	public SubHandler()
	{
		super("sub", "fo:inline");
	}

	protected String getExtraFoAttribs()
	{
		return "vertical-align=\"sub\" font-size=\"75%\"";
	}


	
	
	
}
