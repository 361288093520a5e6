package de.ixtero.lfl.basis.web.layout.core.markup.html.meta;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticRobots</b>
 * <p>
 * erzeugt das Markup für die Meta-Tags für
 * Suchbot-Direktiven: keine Indizierung, kein Folgen von Links,
 * keine Archivierung
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticRobots
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticRobots instance = new MarkupStaticRobots();
	
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticRobots.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticRobots getInstance() {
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
	 * Erzeugt ein Objekt vom Typ MarkupStaticRobots.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticRobots() {
		// Private, so the static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// Two separate robots meta tags are emitted, one for noindex and nofollow and one for
		// noarchive, rather than a single combined tag.
		addMarkup(addMetaData("robots", "noindex, nofollow"));
		addMarkup(addMetaData("robots", "noarchive"));
	}

}
