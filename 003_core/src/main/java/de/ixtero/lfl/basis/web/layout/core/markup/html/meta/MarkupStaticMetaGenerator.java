package de.ixtero.lfl.basis.web.layout.core.markup.html.meta;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticMetaGenerator</b>
 * <p>
 * erzeugt das Markup für die Meta-Tags charset (aus der Konfiguration),
 * language (de), GENERATOR (LfL-AIWIT-ANWENDUNG),
 * Content-Style-Type (text/css) und Content-Script-Type (text/javascript).
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticMetaGenerator
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticMetaGenerator instance = new MarkupStaticMetaGenerator();
	
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticMetaGenerator.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticMetaGenerator getInstance() {
		// All callers share this single instance, which is created when the class loads.
		return instance;
	}
	
	/**
	 * Statische Methode zur Erzeugung des Markups
	 * mit der Instanz.
	 * 
	 * @return das zu erzeugende Markup
	 */
	public static final String getMarkupFromInstance() {
		// Shortcut returning the shared instance's markup string.
		return instance.getMarkup();
	}
	
	/**
	 * Erzeugt ein Objekt vom Typ MarkupStaticMetaGenerator.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticMetaGenerator() {
		// Private, so the static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// The charset is read from the configuration once, at class load, so later configuration
		// changes have no effect. It comes first among the meta tags registered here.
		addMarkup(addMetaCharset(Configuration.getInstance().getCharset()));
		addMarkup(addMetaData("language", "de"));
		addMarkup(addMetaData("GENERATOR", "LfL-AIWIT-ANWENDUNG"));
		// These two are http-equiv entries, whereas language and GENERATOR above are name-based
		// meta data.
		addMarkup(addMetaEquip("Content-Style-Type", "text/css"));
		addMarkup(addMetaEquip("Content-Script-Type", "text/javascript"));
	}

}
