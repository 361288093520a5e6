package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler datentabelle rechtsbündige datenzelle (html / pdf)
 *
 */
public class TableDataCellRightHandler extends TableCellHandler {
	private static final long serialVersionUID = 1L;

	/**
	 * Konstruktor
	 */
	public TableDataCellRightHandler() {
		super();
		// Assigned after super() so this class name replaces the inherited default for
		// right-aligned data cells.
		styleClass="tableDataCellRight";
	}

}
