package de.ixtero.lfl.basis.web.layout.core.markup.html;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticHtmlStart</b>
 * <p>
 * erzeugt eine HTML-Startklammer der Form
 * </p>
 * <pre>
 * &lt;html xmlns='http://www.w3.org/1999/xhtml' xml:lang='de' lang='de'&gt;
 * </pre>
 * <p>
 * zur Markierung des HTML-Anfangs.
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticHtmlStart
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticHtmlStart instance = new MarkupStaticHtmlStart();
		
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticHtmlStart.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticHtmlStart getInstance() {
		// Returns the one instance built at class load; the constructor is private, so no other
		// instance can exist.
		return instance;
	}
	
	/**
	 * Statische Methode zur Erzeugung des Markups
	 * mit der Instanz.
	 * 
	 * @return das zu erzeugende Markup
	 */
	public static final String getMarkupFromInstance() {
		// Shortcut for callers that need only the string and not the instance itself.
		return instance.getMarkup();
	}
	
	/**
	 * Erzeugt ein Objekt vom Typ MarkupStaticHtmlStart.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticHtmlStart() {
		// Private, so the eagerly created static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// Single quotes keep the attributes free of double quotes. The XHTML namespace and both
		// xml:lang and lang are set to 'de', so the page declares German for XML and HTML parsers
		// alike.
		addMarkup("<html xmlns='http://www.w3.org/1999/xhtml' xml:lang='de' lang='de'>");
	}

}
