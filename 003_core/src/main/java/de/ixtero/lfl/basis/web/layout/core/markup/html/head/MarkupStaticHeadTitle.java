package de.ixtero.lfl.basis.web.layout.core.markup.html.head;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticHeadTitle</b>
 * <p>
 * erzeugt das Markup für den konfigurierten Titel im HTML-HEAD
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticHeadTitle
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticHeadTitle instance = new MarkupStaticHeadTitle();
		
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticHeadTitle.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticHeadTitle getInstance() {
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
	 * Erzeugt ein Objekt vom Typ MarkupStaticHeadTitle.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticHeadTitle() {
		// Private, so the static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// The configured title is read once, when this class loads. There is no null check, so a
		// null title is emitted as the text "null", unlike MarkupDynamicHeadTitle.
		addMarkup("<title>" + Configuration.getInstance().getTitle() + "</title>");
	}

}
