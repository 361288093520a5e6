/*
 * Passes "b" and "fo:inline" to SimpleTagWithStyle and returns a bold font-weight attribute string
 * from getExtraFoAttribs.
 */
package de.ixtero.lfl.idb.web.taglibs;

public class FatHandler extends SimpleTagWithStyle
{
	protected static final long serialVersionUID = 1L;

	public FatHandler()
	{
		super("b", "fo:inline");
	}	
	
	protected String getExtraFoAttribs()
	{
		return " font-weight=\"bold\" ";
	}
	
}
