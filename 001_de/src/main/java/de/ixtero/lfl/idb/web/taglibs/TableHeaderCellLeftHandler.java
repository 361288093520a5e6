package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler datentabelle linksbündige tabellenkopfzelle (html / pdf)
 *
 */
public class TableHeaderCellLeftHandler extends TableCellHandler {
	private static final long serialVersionUID = 1L;

	/**
	 * Konstruktor
	 */
	public TableHeaderCellLeftHandler() {
		super();
		// Set after super() so left-aligned header cells get this class unless the tag attribute
		// overrides it.
		styleClass="tableHeaderCellLeft";
	}

}
