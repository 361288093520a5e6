package de.ixtero.lfl.idb.web.taglibs;

/**
 * Tag fuer Aktivierung des Tabellenrumpfs
 */

public class TableBodyHandler extends SimpleTagWithStyle
{
	protected static final long serialVersionUID = 1L;
	

	/**
	 * Konstruktor
	 */
	public TableBodyHandler()
	{
		// Maps to tbody in HTML and to fo:table-body in PDF.
		super("tbody", "fo:table-body");
	}
	
	
}
