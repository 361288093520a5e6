package de.ixtero.lfl.basis.web.layout.core.markup.html.body;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticBodyStart</b>
 * <p>
 * erzeugt eine &lt;body&gt;-Startklammer
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticBodyStart
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticBodyStart instance = new MarkupStaticBodyStart();
		
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticBodyStart.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticBodyStart getInstance() {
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
	 * Erzeugt ein Objekt vom Typ MarkupStaticBodyStart.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticBodyStart() {
		// Private, so the static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// A body tag without attributes; use MarkupDynamicBodyStart or
		// MarkupDynamicBodyStartMarkupId when attributes or an id are needed.
		addMarkup("<body>");
	}

}
