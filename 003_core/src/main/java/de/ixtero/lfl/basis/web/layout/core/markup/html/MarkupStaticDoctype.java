package de.ixtero.lfl.basis.web.layout.core.markup.html;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticDoctype</b>
 * <p>
 * erzeugt die Dokumenttyp-Deklaration XHTML 1.0 Strict oder, wenn
 * die Konfiguration nicht strict ist, XHTML 1.0 Transitional.
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticDoctype
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticDoctype instance = new MarkupStaticDoctype();
		
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticDoctype.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticDoctype getInstance() {
		// The instance is built when the class loads, and registerMarkup reads the configuration
		// then.
		return instance;
	}
	
	/**
	 * Statische Methode zur Erzeugung des Markups
	 * mit der Instanz.
	 * 
	 * @return das zu erzeugende Markup
	 */
	public static final String getMarkupFromInstance() {
		// Returns the same markup on every call; the strict setting is fixed from when the
		// instance was created.
		return instance.getMarkup();
	}
	
	/**
	 * Erzeugt ein Objekt vom Typ MarkupStaticDoctype.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticDoctype() {
		// Private, so the static instance is the only one.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// Read once when the class loads, like the other static markups reading Configuration.
		if (Configuration.getInstance().isXhtmlStrict()) {
			// Public identifier and DTD URL must match as a pair: Strict with the strict DTD,
			// Transitional with the transitional one.
			addMarkup("<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Strict//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd'>");
		} else {
			addMarkup("<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'>");
		}
	}

}
