package de.ixtero.lfl.idb.web.taglibs;

/**
 * Generiert JavaScript zum Setzen eines Feldes auf Float mit exakt 3 Nachkommastellen, auch wenn hinten 0 steht.
 * Als Attribute sind anzugeben:
 * - moduleId : falls ueber Attribut-Map gesetzt wird, braucht die ModuleId nicht gesetzt werden. Ansonsten schon
 * - styleId : ein src-Verweis, also der property-Wert muss als ID ebenfalls vergeben sein?!
*/
public class SetFloat3ExactHandler extends SetFloatHandler
{
	private static final long serialVersionUID = 1L;

	
	/**
	 * Konstruktor
	 */
	public SetFloat3ExactHandler()
	{
		// "3exact" keeps three decimals even when they end in zero.
		super("3exact");
	}

	

	
	
}
