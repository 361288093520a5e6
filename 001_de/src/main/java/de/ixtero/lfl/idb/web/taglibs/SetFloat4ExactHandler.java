package de.ixtero.lfl.idb.web.taglibs;

/**
 * Generiert JavaScript zum Setzen eines Feldes auf Float mit exakt 4 Nachkommastellen, auch wenn hinten 0 steht.
 * Als Attribute sind anzugeben:
 * - moduleId : falls ueber Attribut-Map gesetzt wird, braucht die ModuleId nicht gesetzt werden. Ansonsten schon
 * - styleId : ein src-Verweis, also der property-Wert muss als ID ebenfalls vergeben sein?!
*/
public class SetFloat4ExactHandler extends SetFloatHandler
{
	private static final long serialVersionUID = 1L;

	
	/**
	 * Konstruktor
	 */
	public SetFloat4ExactHandler()
	{
		// "4exact" keeps four decimals even when they end in zero.
		super("4exact");
	}

	

	
	
}
