package de.ixtero.lfl.basis.web.layout.core.markup.html.meta;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * <b>Klasse MarkupStaticEmulateIE7</b>
 * <p>
 * erzeugt das Markup für den Meta-Tag X-UA-Compatible mit IE=EmulateIE7
 * </p>
 * 
 * <br/>
 */
public final class MarkupStaticEmulateIE7
	extends AbstractMarkupStatic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************

	// statischer Instanzentraeger
	private static final MarkupStaticEmulateIE7 instance = new MarkupStaticEmulateIE7();
	
	/**
	 * Holt die Instanz fuer statisches Markup vom Typ 
	 * MarkupStaticEmulateIE7.
	 * 
	 * @return die Instanz fuer die Markup-Erzeugung
	 */
	public static final MarkupStaticEmulateIE7 getInstance() {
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
	 * Erzeugt ein Objekt vom Typ MarkupStaticEmulateIE7.
	 * 
	 * <p>
	 * Statisches Markup wird von dieser Klasse generiert.
	 * </p>
	 */
	private MarkupStaticEmulateIE7() {
		// Private, so the static field is the only instance.
		super();
	}

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final void registerMarkup() {
		// Sets the same X-UA-Compatible header as MarkupStaticEdgeIE, but to EmulateIE7; the two
		// should not be combined.
		addMarkup(addMetaEquip("X-UA-Compatible", "IE=EmulateIE7"));
	}

}
