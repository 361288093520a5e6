package de.ixtero.lfl.basis.web.layout.core.markup.html.body;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticBodyTitle</b>
 * <p>
 * erzeugt das Markup für den konfigurierten Titel &lt;h1&gt; im BODY
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticBodyTitle
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticBodyTitle instance = new MarkupStaticBodyTitle();
		
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticBodyTitle.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticBodyTitle getInstance() {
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
	 * Erzeugt ein Objekt vom Typ MarkupStaticBodyTitle.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticBodyTitle() {
		// Private, so the static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// The configured title is read once, when this class loads. There is no null check, so a
		// null title is emitted as the text "null", unlike MarkupDynamicBodyTitle.
		addMarkup("<h1>" + Configuration.getInstance().getTitle() + "</h1>");
	}

}
