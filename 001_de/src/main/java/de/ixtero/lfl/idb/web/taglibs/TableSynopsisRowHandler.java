package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler datentabelle synopsezeile (html / pdf)
 *
 */
public class TableSynopsisRowHandler extends TableRowHandler {
	private static final long serialVersionUID = 1L;

	/**
	 * Konstruktor
	 */
	public TableSynopsisRowHandler() {
		super();
		// Set after super() so synopsis rows get this class unless the tag attribute overrides it.
		styleClass="tableDataRowSynopsis";
	}

}
