package de.ixtero.lfl.idb.web.taglibs;

/**
 * Generiert JavaScript zum Setzen eines Feldes auf Float mit 1 Nachkommastelle.
 * Als Attribute sind anzugeben:
 * - moduleId : falls ueber Attribut-Map gesetzt wird, braucht die ModuleId nicht gesetzt werden. Ansonsten schon
 * - styleId : ein src-Verweis, also der property-Wert muss als ID ebenfalls vergeben sein?!
*/
public class SetFloat1Handler extends SetFloatHandler
{
	private static final long serialVersionUID = 1L;

	
	/**
	 * Konstruktor
	 */
	public SetFloat1Handler()
	{
		// "1" selects the setter with one decimal place.
		super("1");
	}

	

	
	
}
