/*
 * Passes the element names p and fo:block to SimpleTagWithStyle, plus FO spacing attributes.
 */
package de.ixtero.lfl.idb.web.taglibs;

public class ParagraphHandler extends SimpleTagWithStyle {
	protected static final long serialVersionUID = 1L;
	
	public ParagraphHandler() {
		super("p", "fo:block");
		
	}
	protected String getExtraFoAttribs() {
		return "space-after.optimum=\"3mm\" space-after.minimum=\"2mm\"" ;
	}
}
