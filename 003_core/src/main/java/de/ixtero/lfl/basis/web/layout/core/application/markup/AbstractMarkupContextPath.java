/*
 * Base for markup that builds URLs under a context path, given as a string or taken from a
 * ServletContext. Null in either case becomes an empty path.
 */
package de.ixtero.lfl.basis.web.layout.core.application.markup;

import jakarta.servlet.ServletContext;

public abstract class AbstractMarkupContextPath extends AbstractMarkup implements IMarkupContextPath
{
	private final String contextPath;

	public AbstractMarkupContextPath(String contextPath)
	{
		this.contextPath = contextPath != null ? contextPath : "";
	}

	public AbstractMarkupContextPath(ServletContext servlet)
	{
		this.contextPath = servlet != null ? servlet.getContextPath() : "";
	}

	protected String getContextPath()
	{
		return contextPath;
	}

	/**
	 * Adds exactly one slash, so "/app" and "css/a.css" give "/app/css/a.css".
	 */
	protected String getRessourcePath(String url)
	{
		return contextPath + "/" + url;
	}

}
