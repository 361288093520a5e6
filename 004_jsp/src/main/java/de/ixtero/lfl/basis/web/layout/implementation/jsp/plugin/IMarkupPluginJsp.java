package de.ixtero.lfl.basis.web.layout.implementation.jsp.plugin;

import de.ixtero.lfl.basis.web.layout.core.application.plugin.IMarkupPlugin;

/**
 * 
 * Interface für Markup Plugins
 * des lfl Markup.
 */
public interface IMarkupPluginJsp extends IMarkupPlugin {

	/**
	 * default Methode für die Verwendung von Generics, ändert nichts in den
	 * Anforderungen des Interfaces!
	 * @param session Java HttpSession muss als Object übergeben werden!
	 * @return boolean
	 */
	default boolean isEnabledForUser(final Object session) {
		// The cast throws ClassCastException when the argument is not an HttpSession; a null
		// argument passes through and reaches the typed overload as null.
		return isEnabledForUser((jakarta.servlet.http.HttpSession) session);
	}

	/**
	 * Methode zur Überprüfung ob das Plugin für aktuellen Nutzer
	 * aktiviert werden soll.
	 * @param session Java HttpSession
	 * @return boolean
	 */
	boolean isEnabledForUser(final jakarta.servlet.http.HttpSession session);

	/**
	 * default Methode für die Verwendung von Generics, ändert nichts in den
	 * Anforderungen des Interfaces!
	 * Methode gibt das Markup des PlugIns aus. 
	 * @param session Java HttpSession muss als Object übergeben werden!
	 * @return Markup als String
	 */
	default String getMarkup(final Object session) {
		// Same cast rule as the Object overload of isEnabledForUser: a non-session object throws,
		// and null is handed on unchanged.
		return getMarkup((jakarta.servlet.http.HttpSession) session);
	}

	/**
	 * Methode gibt das Markup des PlugIns aus. 
	 * @param session Java HttpSession
	 * @return Markup als String
	 */
	String getMarkup(final jakarta.servlet.http.HttpSession session);

}
