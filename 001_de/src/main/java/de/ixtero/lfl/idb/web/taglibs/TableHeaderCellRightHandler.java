package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler datentabelle rechtsbündige tabellenkopfzelle (html / pdf)
 *
 */
public class TableHeaderCellRightHandler extends TableCellHandler {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Konstruktor
	 */
	public TableHeaderCellRightHandler() {
		super();
		// Set after super() so right-aligned header cells get this class unless the tag attribute
		// overrides it.
		styleClass="tableHeaderCellRight";
	}

}
