/*
 * Takes the application name from the servlet context's display name and the version from the init
 * parameter named by CONTEXT_PARAM_VERSION, both read once in the constructor. A null context or a
 * missing value falls back to fixed German "unknown" labels, so getName and getVersion never
 * return null.
 */
package de.ixtero.lfl.basis.web.layout.core.application.appinfo.context;

import de.ixtero.lfl.basis.web.layout.core.application.appinfo.AbstractAppInfo;
import de.ixtero.lfl.basis.web.layout.core.application.appinfo.IAppInfo;

import jakarta.servlet.ServletContext;

public class AppInfoServletContext extends AbstractAppInfo
{
	/**
	 * Not final, so a changed parameter name only affects instances built afterwards.
	 */
	public static String CONTEXT_PARAM_VERSION = "Version";
	private final String name;
	private final String version;

	public static final IAppInfo of (ServletContext contex)
	{
		return new AppInfoServletContext(contex);
	}

	public AppInfoServletContext(ServletContext context)
	{
		String name = context == null ? null : context.getServletContextName();
		String version = context == null ? null
				: context.getInitParameter(CONTEXT_PARAM_VERSION);

		this.name = name == null ? "Unbekannte Anwendung" : name;
		this.version = version == null ? "Unbekannte Version" : version;
	}

	@Override
	public String getName ()
	{
		return name;
	}

	@Override
	public String getVersion ()
	{
		return version;
	}
}
