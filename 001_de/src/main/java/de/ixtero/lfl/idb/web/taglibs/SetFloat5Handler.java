package de.ixtero.lfl.idb.web.taglibs;

/**
 * Generiert JavaScript zum Setzen eines Feldes auf Float mit 5 Nachkommastellen.
 * Als Attribute sind anzugeben:
 * - moduleId : falls ueber Attribut-Map gesetzt wird, braucht die ModuleId nicht gesetzt werden. Ansonsten schon
 * - styleId : ein src-Verweis, also der property-Wert muss als ID ebenfalls vergeben sein?!
*/
public class SetFloat5Handler extends SetFloatHandler
{
	private static final long serialVersionUID = 1L;

	
	/**
	 * Konstruktor
	 */
	public SetFloat5Handler()
	{
		// "5" selects the setter with five decimal places.
		super("5");
	}

	

	
	
}
