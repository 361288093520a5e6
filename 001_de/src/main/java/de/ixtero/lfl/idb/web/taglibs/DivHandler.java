/*
 * Passes the element names "div" and "fo:block" to SimpleTagWithStyle.
 */
package de.ixtero.lfl.idb.web.taglibs;

public class DivHandler extends SimpleTagWithStyle
{
	protected static final long serialVersionUID = 1L;

	public DivHandler()
	{
		super("div", "fo:block");
	}	
}
