/*
 * Derives name and version from configuration options through the reflective
 * WrapperConfigOptionString. Both are computed once during static initialisation, so later calls
 * return fixed strings. Exceptions from the option lookup are caught: a missing name becomes "",
 * and a version that cannot be parsed becomes "" with an error logged.
 */
package de.ixtero.lfl.basis.web.layout.core.application.appinfo.stmelf;

import de.ixtero.lfl.basis.web.layout.core.application.appinfo.AbstractAppInfo;
import de.ixtero.lfl.basis.web.layout.core.application.appinfo.IAppInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Klasse, um Anwendungsname und Version aus den Konfigurations-Optionen zu beziehen.
 * 
 * Der Zugriff auf das Konfigurations-Framework erfolgt ueber einen Wrapper, da
 * es nicht immer verfuegbar ist.
 * 
 * @see WrapperConfigOptionString
 */
public final class AppInfoStmelf extends AbstractAppInfo
{
	private static final AppInfoStmelf instance = new AppInfoStmelf();

	public static IAppInfo getInstance ()
	{
		return instance;
	}

	/**
	 * These must stay above VERSION: findVersion reads them during static initialisation, and if
	 * they were declared later they would still be null at that point.
	 */
	private static String oldVersion = "oldVersion";
	private static String versionString = "versionString";
	private static final Pattern versionPattern = Pattern.compile("V_[0-9_]+");
	private static final Pattern numberPattern = Pattern.compile("[0-9]+");
	private static final String NAME = findName();
	private static final String VERSION = findVersion();

	@Override
	public String getName ()
	{
		return NAME;
	}

	@Override
	public String getVersion ()
	{
		return VERSION;
	}

	private static final String findName ()
	{
		try
		{
			final String name = WrapperConfigOptionString.getWebappName()
				.getStringValue();

			if (name == null)
			{
				return "";
			}

			return name;
		}
		catch (Exception e)
		{
			return "";
		}
	}

	private static final String findVersion ()
	{
		StringBuffer result = new StringBuffer();
		String tag;
		try
		{
			tag = WrapperConfigOptionString.getWebappVersion()
				.getStringValue();
		}
		catch (Exception e)
		{
			// A failed lookup is treated like the unreplaced placeholder, which gives an empty
			// version without a log entry.
			tag = "%VERSION%";
		}

		boolean error = false;
		if (tag != null && !"%VERSION%".equals(tag))
		{
			if (oldVersion.equals(tag))
			{
				result.append(versionString);
			}
			else
			{
				// The first "V_" run is taken and its first three digit groups are joined. The tag
				// "build-V_1_2_3" gives "1.2.3"; "V_1_2" has no third group, so the result stays
				// empty and the tag is logged.
				Matcher versionMatcher = versionPattern.matcher(tag);

				if (versionMatcher.find())
				{
					String version = versionMatcher.group();

					Matcher numberMatcher = numberPattern.matcher(version);

					String number1 = null;
					String number2 = null;
					String number3 = null;

					if (numberMatcher.find())
					{
						number1 = numberMatcher.group();
					}

					if (numberMatcher.find())
					{
						number2 = numberMatcher.group();
					}

					if (numberMatcher.find())
					{
						number3 = numberMatcher.group();
					}

					error = number1 == null || number2 == null || number3 == null;

					if (!error)
					{
						result.append(number1 + "." + number2 + "." + number3);
					}

					// The parsed value and its tag are remembered even when parsing failed and the
					// value is empty.
					versionString = result.toString();
					oldVersion = tag;

				}
				else
				{
					error = true;
				}
			}
		}
		else
		{
			tag = "";
		}

		if (error)
		{
			LOG.error("Fehlerhafte Version '" + tag + "'");
		}

		return result.toString();
	}

}
