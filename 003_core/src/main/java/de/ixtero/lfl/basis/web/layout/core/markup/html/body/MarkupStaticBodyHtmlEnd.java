package de.ixtero.lfl.basis.web.layout.core.markup.html.body;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticBodyHtmlEnd</b>
 * <p>
 * erzeugt eine &lt;/body&gt;- und &lt;/html&gt;-Endklammer
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticBodyHtmlEnd
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticBodyHtmlEnd instance = new MarkupStaticBodyHtmlEnd();
		
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticBodyHtmlEnd.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticBodyHtmlEnd getInstance() {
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
	 * Erzeugt ein Objekt vom Typ MarkupStaticBodyHtmlEnd.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticBodyHtmlEnd() {
		// Private, so the static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// Order matters here: body must close before html, so these two calls must not be swapped.
		addMarkup("</body>");
		addMarkup("</html>");
	}

}
