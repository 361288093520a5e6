package de.ixtero.lfl.basis.web.layout.core.markup.html.meta;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticEdgeIE</b>
 * <p>
 * erzeugt das Markup für den Meta-Tag X-UA-Compatible mit IE=edge
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticEdgeIE
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticEdgeIE instance = new MarkupStaticEdgeIE();
	
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticEdgeIE.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticEdgeIE getInstance() {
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
	 * Erzeugt ein Objekt vom Typ MarkupStaticEdgeIE.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticEdgeIE() {
		// Private, so the static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// Emits an http-equiv X-UA-Compatible meta tag set to IE=edge. Only one of this class and
		// MarkupStaticEmulateIE7 should appear on a page, since both set the same header.
		addMarkup(addMetaEquip("X-UA-Compatible", "IE=edge"));
	}

}
