/*
 * Provides a single eagerly created instance whose static markup opens two nested div elements,
 * class pageGrid and id wrapper, and leaves both open.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticPageGridWrapperStart extends AbstractMarkupStatic {

	private static final MarkupStaticPageGridWrapperStart instance = new MarkupStaticPageGridWrapperStart();

	public static final MarkupStaticPageGridWrapperStart getInstance() {
		return MarkupStaticPageGridWrapperStart.instance;
	}

	public static final String getMarkupFromInstance() {
		return MarkupStaticPageGridWrapperStart.instance.getMarkup();
	}

	private MarkupStaticPageGridWrapperStart() {
		// NOOP
	}

	@Override
	protected final void registerMarkup() {
		// Order matters: pageGrid is the outer element, so the closing markup must close wrapper
		// first.
		addMarkup("  <div class='pageGrid'>");
		addMarkup("    <div id='wrapper'>");
	}
}
