/*
 * Empty marker interface implemented by the attribute-layering dynamic markup base.
 */
package de.ixtero.lfl.basis.web.layout.core.application.markup;

public interface IMarkupDynamicAttributesEnabled
{

}
