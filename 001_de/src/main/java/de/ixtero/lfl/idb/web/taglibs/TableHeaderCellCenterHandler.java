package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler datentabelle zentrierte tabellenkopfzelle (html / pdf)
 *
 */
public class TableHeaderCellCenterHandler extends TableCellHandler {
	private static final long serialVersionUID = 1L;

	/**
	 * Konstruktor
	 */
	public TableHeaderCellCenterHandler() {
		super();
		// Set after super() so centred header cells get this class unless the tag attribute
		// overrides it.
		styleClass="tableHeaderCellCenter";
	}

}
