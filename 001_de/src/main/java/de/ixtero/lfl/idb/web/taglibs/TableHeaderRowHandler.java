package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler datentabelle tabellenkopf zeile (html / pdf)
 *
 */
public class TableHeaderRowHandler extends TableRowHandler {
	private static final long serialVersionUID = 1L;

	/**
	 * Konstruktor
	 */
	public TableHeaderRowHandler() {
		super();
		// Set after super() so header rows get this class unless the tag attribute overrides it.
		styleClass="tableHeaderRow";
	}

}
