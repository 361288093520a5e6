package de.ixtero.lfl.basis.web.layout.core.application.appinfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ein kleines Interface, um Programmname und Version darüber zugreifbar zu
 * machen.
 */
public interface IAppInfo
{
	/**
	 * Shared logger, used by implementations such as the config option variant to report bad
	 * versions.
	 */
	static final Logger LOG = LoggerFactory.getLogger(IAppInfo.class);

	/**
	 * Gibt den Anwendungsnamen zurück.
	 * 
	 * @return Anwendungsnamen
	 */
	public String getName ();

	/**
	 * Gibt die Version der Anwendung zurück
	 * 
	 * @return Version der Anwendung
	 */
	public String getVersion ();

	/**
	 * Liefert Programm-Informationen mit dem Namen und der Version der Anwendung.
	 * Ist nameOfInstance angegeben, wird dieser angehaengt.
	 * 
	 * @param nameOfInstance Name der Instanz, kann null sein
	 * @param timeOfInit Startzeit in Millisekunden, kann null sein
	 * 
	 * @return Programm-Informationen
	 */
	public String getAppInfo (String nameOfInstance, Long timeOfInit);
}
