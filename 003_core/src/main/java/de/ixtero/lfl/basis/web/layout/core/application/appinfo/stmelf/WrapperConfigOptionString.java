package de.ixtero.lfl.basis.web.layout.core.application.appinfo.stmelf;

import de.ixtero.lfl.basis.web.layout.core.application.reflection.AbstractWrapper;
import de.ixtero.lfl.basis.web.layout.core.application.reflection.LoaderUtil;

/**
 * Den Wrapper brauchen wir, falls de.ixtero.config nicht verfuegbar ist.
 */
final class WrapperConfigOptionString extends AbstractWrapper
{
	/**
	 * Loaded by name at runtime so that this code runs without the config framework on the
	 * classpath.
	 */
	private static final String CLASS_NAME = "de.ixtero.config.ConfigOptionString";

	private static final String OPTION_WEBAPP_NAME = "de.ixtero.web.webapplication.name";
	private static final String OPTION_WEBAPP_VERSION = "de.ixtero.web.webapplication.version";

	private WrapperConfigOptionString(Class<?> wrappedClass, String option)
	{
		super(wrappedClass);

		// Without the wrapped class no instance is created, and later invocations depend on how
		// the base wrapper handles that.
		if (isAvailable())
		{
			// Wenn das Framework fehlt, gibt es keine Instanz.
			instantiate(String.class, option);
		}
	}

	/**
	 * A new wrapper is built on every call; loading failures reach the caller as exceptions.
	 */
	public static final WrapperConfigOptionString get (String option) throws Exception
	{
		return new WrapperConfigOptionString(LoaderUtil.loadClass(CLASS_NAME), option);

	}

	/**
	 * Liefert den Anwendungsnamen.
	 * 
	 * @return Anwendungsname
	 * 
	 * @throws Exception
	 */
	public static final WrapperConfigOptionString getWebappName ()
		throws Exception
	{
		return get(OPTION_WEBAPP_NAME);
	}

	/**
	 * Liefert die Version der Anwendung.
	 * 
	 * @return Version der Anwendung
	 * 
	 * @throws Exception
	 */
	public static final WrapperConfigOptionString getWebappVersion ()
		throws Exception
	{
		return get(OPTION_WEBAPP_VERSION);
	}

	/**
	 * Liefert den Wert der Option.
	 * 
	 * @return Wert der Option
	 */

	public final String getStringValue ()
	{
		final Object returnValue = invoke("getStringValue");
		if (returnValue instanceof String)
		{
			return (String)returnValue;
		}

		return null;
	}

}
