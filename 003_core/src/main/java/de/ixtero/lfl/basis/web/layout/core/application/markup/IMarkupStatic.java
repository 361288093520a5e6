/*
 * Empty marker interface; AbstractMarkup.isFrozen tests for it.
 */
package de.ixtero.lfl.basis.web.layout.core.application.markup;

public interface IMarkupStatic
{



}
