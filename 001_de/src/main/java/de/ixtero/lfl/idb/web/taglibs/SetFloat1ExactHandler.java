package de.ixtero.lfl.idb.web.taglibs;

/**
 * Generiert JavaScript zum Setzen eines Feldes auf Float mit exakt einer Nachkommastelle, auch wenn hinten 0 steht.
 * Als Attribute sind anzugeben:
 * - moduleId : falls ueber Attribut-Map gesetzt wird, braucht die ModuleId nicht gesetzt werden. Ansonsten schon
 * - styleId : ein src-Verweis, also der property-Wert muss als ID ebenfalls vergeben sein?!
*/
public class SetFloat1ExactHandler extends SetFloatHandler
{
	private static final long serialVersionUID = 1L;

	
	/**
	 * Konstruktor
	 */
	public SetFloat1ExactHandler()
	{
		// "1exact" keeps one decimal place even when it is a trailing zero.
		super("1exact");
	}

	

	
	
}
