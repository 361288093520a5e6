package de.ixtero.lfl.idb.web.taglibs;

/**
 * taglib handler datentabelle tabellenkopf (html / pdf)
 *
 */
public class TableHeaderHandler extends SimpleTagWithStyle {
	protected static final long serialVersionUID = 1L;

	/**
	 * Konstruktor
	 */
	public TableHeaderHandler() {
		// Same start/end handling as other styled tags; only the HTML and FO element names differ.
		super("theader","fo:table-header");
	}

}
