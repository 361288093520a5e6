/*
 * Provides a single eagerly created instance whose static markup closes two nested div elements.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticPageGridWrapperEnd extends AbstractMarkupStatic {

	private static final MarkupStaticPageGridWrapperEnd instance = new MarkupStaticPageGridWrapperEnd();

	public static final MarkupStaticPageGridWrapperEnd getInstance() {
		return MarkupStaticPageGridWrapperEnd.instance;
	}

	public static final String getMarkupFromInstance() {
		return MarkupStaticPageGridWrapperEnd.instance.getMarkup();
	}

	private MarkupStaticPageGridWrapperEnd() {
		// NOOP
	}

	@Override
	protected final void registerMarkup() {
		// The inner div closes first, and the four- and two-space indents mirror the opening lines
		// in MarkupStaticPageGridWrapperStart, so this markup must follow that one for the tags to
		// balance.
		addMarkup("    </div>");
		addMarkup("  </div>");
	}
}
