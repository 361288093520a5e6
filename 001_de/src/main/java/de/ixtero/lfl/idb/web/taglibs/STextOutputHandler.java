package de.ixtero.lfl.idb.web.taglibs;

/**
 * Klasse zum aufbereiten der Ausgabe.
 * @see TextOutputHandler
 */

public class STextOutputHandler extends TextOutputHandler
{
	private static final long serialVersionUID = 1L;
	
	
	public STextOutputHandler()
	{
		// The flag is a String, not a boolean; the parent class decides how it reads "true".
		isSimpleWrite = "true";
	}

	
	
}
