package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler datentabelle zentrierte datenzelle (html / pdf)
 *
 */
public class TableDataCellCenterHandler extends TableCellHandler {
	private static final long serialVersionUID = 1L;

	/**
	 * Konstruktor
	 */
	public TableDataCellCenterHandler() {
		super();
		// The default class is set after super() so it replaces whatever the parent constructor
		// left in styleClass.
		styleClass="tableDataCellCenter";
	}

}
