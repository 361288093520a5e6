/*
 * Serves name and version from a properties file that is read once, when the singleton is built
 * during class initialisation. isAvaiable is true only if the file was loaded and both app.name
 * and app.version came out non-null. FactoryAppInfo checks this before choosing this source over
 * the configuration options.
 */
package de.ixtero.lfl.basis.web.layout.core.application.appinfo.java;

import de.ixtero.lfl.basis.web.layout.core.application.appinfo.AbstractAppInfo;
import de.ixtero.lfl.basis.web.layout.core.application.util.PropertyUtils;

import java.util.Properties;

/**
 * Eine Eigenschaftendatei, welche Anwendungsnamen und Version enthaelt.
 * 
 * Hier muss die Datei-Existenz geprueft werden. Bei einem Abbruch, fehlerhafter
 * Konfiguration etc. das isAvaiable ermittelt werden.
 */
public class AppInfoPropertyFile extends AbstractAppInfo
{
	/**
	 * Declared before instance, so the path is already set when the constructor runs. Any call to
	 * setPropertyFile first initialises the class, so a new path never reaches the instance that
	 * was already built.
	 */
	private static String propertyFile = "appinfo.properties";
	private static final String PROPERTY_NAME = "app.name";
	private static final String PROPERTY_VERSION = "app.version";

	private static final AppInfoPropertyFile instance = new AppInfoPropertyFile();

	public static final AppInfoPropertyFile getInstance ()
	{
		return instance;
	}

	private final Properties properties;
	private String name = null;
	private String version = null;

	private AppInfoPropertyFile()
	{
		// With propertyFile set to null, properties stays null and isAvaiable returns false
		// whatever name and version hold.
		this.properties = hasPropertyFile() ? PropertyUtils.loadProperties(propertyFile) : null;
		this.name = PropertyUtils.processProperty(properties, PROPERTY_NAME, name);
		this.version = PropertyUtils.processProperty(properties, PROPERTY_VERSION, version);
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

	public final boolean isAvaiable ()
	{
		return properties != null && isValid();
	}

	public final boolean isValid ()
	{
		return name != null && version != null;
	}

	/**
	 * @return the propertyFile
	 */
	public static final String getPropertyFile ()
	{
		return propertyFile;
	}

	/**
	 * @param propertyFile the propertyFile to set
	 */
	public static final void setPropertyFile (String propertyFile)
	{
		AppInfoPropertyFile.propertyFile = propertyFile;
	}

	public static boolean hasPropertyFile ()
	{
		return propertyFile != null;
	}
}
