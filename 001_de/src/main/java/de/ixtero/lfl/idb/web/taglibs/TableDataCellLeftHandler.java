package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler datentabelle linksbündige datenzelle (html / pdf)
 *
 */
public class TableDataCellLeftHandler extends TableCellHandler {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Konstruktor
	 */
	public TableDataCellLeftHandler() {
		super();
		// Assigned after super() so this class name replaces the inherited default for
		// left-aligned data cells.
		styleClass="tableDataCellLeft";
	}

}
