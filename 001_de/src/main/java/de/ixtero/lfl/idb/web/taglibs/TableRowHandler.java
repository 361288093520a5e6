package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler für tabellenzeile (html / pdf)
 * 
 * 
 *
 */
public class TableRowHandler extends SimpleTagWithStyle {
	protected static final long serialVersionUID = 1L;

	/**
	 * Konstruktor
	 */
	public TableRowHandler() {
		// Rows have no span attributes, so the inherited tag output is all that is needed.
		super("tr","fo:table-row");
	}
	
}
