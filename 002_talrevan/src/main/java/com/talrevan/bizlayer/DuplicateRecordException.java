package com.talrevan.bizlayer;

/**
 * Dieser Fehler wird ausgel&ouml;st, wenn ein doppelter Datensatz erkannt
 * wird. Das doppelte Objekt kann abgefragt werden.
 */
public class DuplicateRecordException extends Exception
{

	private static final long serialVersionUID = 1L;

	/**
	 * The duplicate object is kept as given and returned by getDupe.
	 */
	private Object dupe = null;

	/**
	 * Initialisiert die Exception
	 * 
	 * @param str -
	 * 	Exceptiontext
	 * @param dupe -
	 * 	doppeltes Objekt
	 */
	public DuplicateRecordException(String str, Object dupe)
	{
		super(str);
		this.dupe = dupe;
	}

	/**
	 * liefert doppeltes Objekt
	 * 
	 * @return siehe Beschreibung
	 */
	public Object getDupe()
	{
		return dupe;
	}
}
