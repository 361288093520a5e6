/*
 * Common contract: getMarkup returns the fragment's HTML text.
 */
package de.ixtero.lfl.basis.web.layout.core.application.markup;

public interface IMarkup
{
	
	
	public String getMarkup ();

	
}
