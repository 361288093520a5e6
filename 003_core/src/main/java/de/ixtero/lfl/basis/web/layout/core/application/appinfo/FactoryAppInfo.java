package de.ixtero.lfl.basis.web.layout.core.application.appinfo;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.appinfo.java.AppInfoPropertyFile;
import de.ixtero.lfl.basis.web.layout.core.application.appinfo.stmelf.AppInfoStmelf;

/**
 * Diese Klasse bietet Zugriff auf das Anwendungskurzel und die Version der
 * Anwendung.
 * 
 * Dabei wird in folgender Reihenfolge zugegriffen:
 * <ol>
 * <li>auf die AppInfo, welche der Konfiguration beim Start der Anwendung
 * uebergeben wurde,</li>
 * <li>auf eine Eigenschaften-Datei (default: appinfo.properties), oder,
 * falls das nicht existiert</li>
 * <li>auf die Konfigurations-Optionen (de.ixtero.config.ConfigOptionString)</li>
 * </ol>
 */
public final class FactoryAppInfo
{

	private FactoryAppInfo ()
	{
		super();
	}

	/**
	 * An AppInfo set on the configuration wins, then a usable property file, and the config
	 * options are the fallback that is always returned.
	 */
	public static final IAppInfo getVersionInfo ()
	{
		if (Configuration.getInstance()
				.hasAppInfo())
		{
			return Configuration.getInstance()
				.getAppInfo();
		}

		// Both name and version must be present in the file, otherwise it is skipped.
		if (AppInfoPropertyFile.getInstance()
			.isAvaiable())
		{
			return AppInfoPropertyFile.getInstance();
		}

		return AppInfoStmelf.getInstance();

	}

}
