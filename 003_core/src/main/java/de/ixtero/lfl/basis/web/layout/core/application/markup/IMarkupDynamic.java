/*
 * Empty marker interface; AbstractMarkup.isDynamic tests for it.
 */
package de.ixtero.lfl.basis.web.layout.core.application.markup;

public interface IMarkupDynamic
{

}
