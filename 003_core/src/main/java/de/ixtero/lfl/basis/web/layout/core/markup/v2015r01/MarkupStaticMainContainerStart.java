/*
 * Provides a single eagerly created instance whose static markup is one opening div line with the
 * classes gridMain and cf.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticMainContainerStart extends AbstractMarkupStatic {

	private static final MarkupStaticMainContainerStart instance = new MarkupStaticMainContainerStart();

	public static final MarkupStaticMainContainerStart getInstance() {
		return MarkupStaticMainContainerStart.instance;
	}

	public static final String getMarkupFromInstance() {
		return MarkupStaticMainContainerStart.instance.getMarkup();
	}

	private MarkupStaticMainContainerStart() {
		// NOOP
	}

	@Override
	protected final void registerMarkup() {
		// The div is left open here, so markup emitted later must supply its closing tag.
		addMarkup("      <div class='gridMain cf'>");
	}
}
