package com.talrevan.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.logging.log4j.LogManager;

/**
 * Textbausteinverwaltung (Basisklasse) Holt Textbausteine aus .properties-Resourcen und holt das Label passend zur
 * gewählten Sprache (Falls das Label im .properties-File nicht vorhanden ist => Fallback auf HauptSprache)
 */
public class TextManager {
	/**
	 * Path prefix of the resource without the extension; locale bundles append "_" plus the
	 * country code.
	 */
	protected String	textResourceFilenameFragment;

	/**
	 * Konstruktor
	 * 
	 * @param textResourceFilenameFragment
	 */
	public TextManager(String textResourceFilenameFragment) {
		this.textResourceFilenameFragment = textResourceFilenameFragment;
	}

	/**
	 * Hält die geladenen Texte für die jeweiligen Locales
	 */
	protected HashMap<Locale, ResourceBundle> cachedResBundles = new HashMap<Locale, ResourceBundle>();

	/**
	 * Default-Sprache
	 */
	protected ResourceBundle cachedDefaultBundle = null;

	/**
	 * Für String-Formatting in getTextForKey()
	 */
	protected HashMap<Locale, MessageFormat> messageFormatters = new HashMap<Locale, MessageFormat>();

	/**
	 * Für String-Formatting in getTextForKey()
	 */
	protected MessageFormat defaultMessageFormat = null;

	/**
	 * Liefert das Default-ResourceBundle (ohne Laenderkennung) und cached es.
	 * 
	 * @return ResourceBundle
	 */
	public ResourceBundle getDefaultResourceBundle() {
		// All caches are guarded by this instance's monitor.
		synchronized (this) {
			if (cachedDefaultBundle == null) {
				try {
					// A missing resource returns a null stream, so the InputStreamReader
					// constructor throws NullPointerException, not IOException. The IOException
					// branch covers read errors only.
					InputStream stream = TextManager.class.getClassLoader().getResourceAsStream(textResourceFilenameFragment + ".properties");
					// Die Properties werden als UTF-8 gelesen
					@SuppressWarnings("resource")
					InputStreamReader isr = new InputStreamReader(stream, "UTF-8");
					// The stream stays open; it is not closed after loading.
					cachedDefaultBundle = new PropertyResourceBundle(isr);
				} catch (IOException e) {
					LogManager.getLogger(TextManager.class).error("Propertyfile :" + textResourceFilenameFragment + ".properties nicht gefunden!", e);
					// On failure nothing is cached, so the next call tries to load again.
					return null;
				}
			}
		}
		return cachedDefaultBundle;
	}

	/**
	 * Liefert das ResourceBundle des übergebenen Locale. Liefert null, wenn kein ResourceBundle für das Locale
	 * gefunden wird; in dem Fall wird das Default-Bundle für spätere Aufrufe gecached.
	 * 
	 * @param locale
	 *            Von dem die Texte geholt werden sollen
	 * @return ResourceBundle
	 */
	public ResourceBundle getResourceBundleForLocale(Locale locale) {
		if (locale == null) {
			return null;
		}

		synchronized (this) {
			// A null entry means either not loaded yet or cached as null when the default bundle
			// was also missing; both lead to a new load.
			ResourceBundle bundle = cachedResBundles.get(locale);
			if (bundle == null) {
				try {
					InputStream stream = TextManager.class.getClassLoader()
							.getResourceAsStream(textResourceFilenameFragment + "_" + locale.getCountry() + ".properties");
					if (stream == null) {
						throw new IOException("Resource " + textResourceFilenameFragment + "_" + locale.getCountry() + ".properties nicht gefunden");
					}
					// Die Properties werden als UTF-8 gelesen
					@SuppressWarnings("resource")
					InputStreamReader isr = new InputStreamReader(stream, "UTF-8");
					bundle = new PropertyResourceBundle(isr);
					cachedResBundles.put(locale, bundle);
				} catch (IOException e) {
					// Dann halt nimma
					LogManager.getLogger(TextManager.class).debug(
							"Propertyfile :" + textResourceFilenameFragment + "_" + locale.getCountry()
									+ ".properties nicht gefunden using Default Bundle as Fallback.");
					// The fallback is cached, but this call still returns null. A later call
					// returns the cached default bundle.
					cachedResBundles.put(locale, getDefaultResourceBundle());
				}
			}
			return bundle;
		}
	}

	/**
	 * Holt aus der ResourceBundle des locale den Wert des übergegeben Knotens heraus. Fehlt die Resource, wird ein
	 * Text "Missing Text-Resource in ..." geliefert.
	 * 
	 * @param locale
	 *            Von dem die Texte geholt werden sollen
	 * @param key
	 *            Die ID des Strings (z.B. aus den Properties-Dateien)
	 * @return Den String passend zur ID aus dem gewünschten Locale. Evtl. Fallback auf das Default-Locale.
	 *         Spezialbehandlung für das Default-Locale selbst.
	 */
	public String getTextForKey(Locale locale, String key) {
		if (locale == null) {
			// The country of the JVM default locale selects the file; the language is ignored.
			locale = Locale.getDefault();
		}

		ResourceBundle resbundle = getResourceBundleForLocale(locale);
		if (resbundle == null) {
			// This throws NullPointerException if the default properties resource could not be
			// loaded.
			resbundle = getDefaultResourceBundle();

			if (resbundle.containsKey(key)) {
				return resbundle.getString(key);
			} else {
				LogManager.getLogger(TextManager.class).info(
						"Missing Text-Resource in " + textResourceFilenameFragment + " Locale: " + locale.getCountry() + " Key: " + key);
				// A missing key gives a visible placeholder text instead of an exception.
				return "Missing Text-Resource in " + textResourceFilenameFragment + " Locale: " + locale.getCountry() + " Key: " + key;
			}
		} else {
			if (resbundle.containsKey(key)) {
				return resbundle.getString(key);
			} else {
				// Fallback auf das Default-Bundle
				resbundle = getDefaultResourceBundle();
				if (resbundle.containsKey(key)) {
					return resbundle.getString(key);
				}

				LogManager.getLogger(TextManager.class).info("Missing Text-Resource in " + textResourceFilenameFragment + " Locale: " + locale + " Key: " + key);
				return "Missing Text-Resource in " + textResourceFilenameFragment + " Locale: " + locale + " Key: " + key;
			}
		}
	}

	/**
	 * Liefert eine für das Locale einsatzbereite MessageFormat Instanz (die Singeltons halt). Diese wird für das
	 * String-Formatting in getTextForKey(Locale, String, Object...) gebraucht.
	 * 
	 * @param locale
	 * @return messageFormatter
	 */
	private MessageFormat getMessageFormatterForLocale(Locale locale) {
		MessageFormat msgFormat;
		if (locale == null) {
			synchronized (this) {
				if (defaultMessageFormat == null) {
					defaultMessageFormat = new MessageFormat("");
				}
				return defaultMessageFormat;
			}
		} else {
			synchronized (this) {
				msgFormat = messageFormatters.get(locale);
				if (msgFormat == null) {
					msgFormat = new MessageFormat("");
					msgFormat.setLocale(locale);
					messageFormatters.put(locale, msgFormat);
				}
				return msgFormat;
			}
		}
	}

	/**
	 * Das gleiche wie getTextForKey(Locale, String), bloß wird hier unterstützt, dass die gefundenen Texte gemäß dem
	 * MessageFormat-Standard noch formatiert werden. Bsp: 'The value: {1} {2,number} {3,date} {4,time}', mit Params
	 * "'a'",0.04,(new Date()),(new Date()));
	 * 
	 * @param locale
	 *            Von dem die Texte geholt werden sollen
	 * @param key
	 *            Die ID des Strings (z.B. aus den Properties-Dateien)
	 * @param objects
	 *            Die Objecte, die für die Field-Expansion herangezogen werden
	 * @return Den String passend zur ID aus dem gewünschten Locale. Gemäß MessageFormat-Standard formatiert.
	 */
	public String getTextForKey(Locale locale, String key, Object... objects) {
		String pattern = getTextForKey(locale, key);
		if (pattern == null)
			return null;

		// getTextForKey replaced a null locale with the default, but here the original locale is
		// used, so null gets the formatter without a locale.
		MessageFormat msgFormat = getMessageFormatterForLocale(locale); // Kann eine Instanz ohne Locale sein!
		if (msgFormat == null) {
			return pattern;
		}
		// Apostrophes in the text are quote characters in MessageFormat; "'" must be written as
		// "''".
		synchronized (msgFormat) {
			msgFormat.applyPattern(pattern);

			return msgFormat.format(objects);
		}
	}
}
