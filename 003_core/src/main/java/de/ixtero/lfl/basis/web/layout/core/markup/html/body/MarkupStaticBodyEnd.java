package de.ixtero.lfl.basis.web.layout.core.markup.html.body;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticBodyEnd</b>
 * <p>
 * erzeugt eine &lt;/body&gt;-Endklammer
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticBodyEnd
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticBodyEnd instance = new MarkupStaticBodyEnd();
		
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticBodyEnd.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticBodyEnd getInstance() {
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
	 * Erzeugt ein Objekt vom Typ MarkupStaticBodyEnd.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticBodyEnd() {
		// Private, so the static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// Closes only the body tag; MarkupStaticBodyHtmlEnd closes body and html together.
		addMarkup("</body>");
	}

}
