/*
 * Empty marker interface; AbstractMarkup.isContextAware tests for it.
 */
package de.ixtero.lfl.basis.web.layout.core.application.markup;

public interface IMarkupContextPath {

}
