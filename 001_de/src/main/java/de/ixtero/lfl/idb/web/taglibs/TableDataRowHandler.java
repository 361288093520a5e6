package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler datentabelle zeile (html / pdf)
 *
 */
public class TableDataRowHandler extends TableRowHandler {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Konstruktor
	 */
	public TableDataRowHandler() {
		super();
		// Set after super() so data rows carry this class unless the tag attribute overrides it.
		styleClass="tableDataRow";
	}

}
