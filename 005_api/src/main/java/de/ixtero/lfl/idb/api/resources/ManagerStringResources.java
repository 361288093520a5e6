package de.ixtero.lfl.idb.api.resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Das Ergebnis ermöglicht Zugriff auf alle Texte,
 * die es im geladenen idbApi.jar gibt.
 */
public class ManagerStringResources
{
	/** Cache der geladenen ResourceBundles, Locale als Key, ResourceBundle als Value */
	protected HashMap<Locale, ResourceBundle> cachedResBundles;

	
	/////////////
	// SINGLETON
	/////////////
	protected static ManagerStringResources	instance	= null;
	
	
	/**
	 * Singleton, daher Erzeugung über Methode anfordern.
	 * 
	 * @return Singleton-Instanz
	 */
	public static ManagerStringResources getInstance()
	{
		// Creation is not synchronized; on concurrent first access two instances can come into
		// being.
		if (instance == null)
		{
			instance = new ManagerStringResources();
		}
		return instance;
	}
	
	
	
	//////////////////////
	// Konstruktoren, ..
	//////////////////////
	/**
	 * Konstruktor
	 */
	protected ManagerStringResources()
	{
		// The field is always still null here, so the map is created exactly once per instance.
		if (cachedResBundles == null)
		{
			cachedResBundles = new HashMap<Locale, ResourceBundle>();
		}
	}

	
	/**
	 * A null locale is replaced by the default locale; each locale's bundle is loaded only once
	 * and cached.
	 */
	public ResourceBundle getPropsForLocale(Locale l)
	{
		ResourceBundle	theProps;
		
		if (l == null)
		{
			l = getDefaultLocale();
		}
		
		theProps = cachedResBundles.get(l);
		if (theProps == null)
		{
			// getBundle throws MissingResourceException instead of returning null when no bundle
			// is found.
			theProps = PropertyResourceBundle.getBundle("de.ixtero.lfl.idb.api.resources.idbapiresource",
																									l);
			
			if (theProps != null)
				cachedResBundles.put(l, theProps);
		}
		
		return theProps;
	}
	
	
	/**
	 * Das Standard-Locale
	 * 
	 * @return Locale.GERMAN
	 */
	public Locale getDefaultLocale()
	{
		return Locale.GERMAN;
	}
	
}
