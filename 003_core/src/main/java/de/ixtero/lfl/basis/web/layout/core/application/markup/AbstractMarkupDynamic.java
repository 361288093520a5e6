/*
 * Marker base: instances report isDynamic() true through IMarkupDynamic.
 */
package de.ixtero.lfl.basis.web.layout.core.application.markup;

public abstract class AbstractMarkupDynamic extends AbstractMarkup implements IMarkupDynamic
{
}
