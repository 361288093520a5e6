/*
 * Provides a single eagerly created instance whose static markup is a skip-classed label and list
 * holding one link to the page anchor inhalt.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticSprungmarke extends AbstractMarkupStatic {

	private static final MarkupStaticSprungmarke instance = new MarkupStaticSprungmarke();

	public static final MarkupStaticSprungmarke getInstance() {
		return MarkupStaticSprungmarke.instance;
	}

	public static final String getMarkupFromInstance() {
		return MarkupStaticSprungmarke.instance.getMarkup();
	}

	private MarkupStaticSprungmarke() {
		// NOOP
	}

	@Override
	protected final void registerMarkup() {
		addMarkup("  <p class='skip'>Sprungmarken:</p>");
		addMarkup("  <ul class='skip'>");
		// The href only resolves if the page also renders an element with id inhalt; the title
		// attribute gives the link's tooltip text.
		addMarkup("    <li><a href='#inhalt' title='direkt zum Inhalt springen'>Inhalt</a></li>");
		addMarkup("  </ul>");
	}
}
