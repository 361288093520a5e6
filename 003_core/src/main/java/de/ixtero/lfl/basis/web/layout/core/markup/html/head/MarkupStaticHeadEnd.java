package de.ixtero.lfl.basis.web.layout.core.markup.html.head;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticHeadEnd</b>
 * <p>
 * erzeugt eine &lt;/head&gt;-Endklammer
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticHeadEnd
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticHeadEnd instance = new MarkupStaticHeadEnd();
		
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticHeadEnd.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticHeadEnd getInstance() {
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
	 * Erzeugt ein Objekt vom Typ MarkupStaticHeadEnd.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticHeadEnd() {
		// Private, so the static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// Closes head; it must follow all head content such as meta and title markup.
		addMarkup("</head>");
	}

}
