package de.ixtero.lfl.basis.web.layout.core.markup.html;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticHtmlEnd</b>
 * <p>
 * erzeugt eine HTML-Endeklammer von &lt;/html&gt;
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticHtmlEnd
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticHtmlEnd instance = new MarkupStaticHtmlEnd();
		
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticHtmlEnd.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticHtmlEnd getInstance() {
		// The single instance is created eagerly when the class loads, so every caller shares it
		// and no locking is needed here.
		return instance;
	}
	
	/**
	 * Statische Methode zur Erzeugung des Markups
	 * mit der Instanz.
	 * 
	 * @return das zu erzeugende Markup
	 */
	public static final String getMarkupFromInstance() {
		// Delegates to the shared instance, so each call returns the markup that instance produces
		// and no new object is built per call.
		return instance.getMarkup();
	}
	
	/**
	 * Erzeugt ein Objekt vom Typ MarkupStaticHtmlEnd.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticHtmlEnd() {
		// Private, so the static field above is the only instance this class ever creates.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// Registers only the closing tag; the matching start tag comes from MarkupStaticHtmlStart,
		// and the two must be emitted in pairs.
		addMarkup("</html>");
	}

}
