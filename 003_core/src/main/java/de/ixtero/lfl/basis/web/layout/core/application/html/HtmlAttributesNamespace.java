package de.ixtero.lfl.basis.web.layout.core.application.html;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Eine Liste von relativen Namensraeumen fuer Kennzeichnung so genannter
 * Blueprints oder Tag-Type-Paare.
 */
public enum HtmlAttributesNamespace
{
	/**
	 * Namensraum fuer body
	 */
	BODY("body"),
	/**
	 * Keys are matched case-sensitively in findNamespace.
	 */
	APPBOX("appBox");

	private static final Logger LOG = LoggerFactory.getLogger(HtmlAttributesNamespace.class);

	private final String key;

	HtmlAttributesNamespace(String key)
	{
		this.key = key;
	}

	public final String getKey ()
	{
		return key;
	}

	/**
	 * Findet anhand des uebergebenen Textes den Namensraum.
	 * 
	 * @param name Schluessel des Namensraums bzw. 'null'
	 * 
	 * @return Eine Instanz, falls vorhanden bzw. 'null'
	 */
	public static final HtmlAttributesNamespace findNamespace (String name)
	{
		if (name == null)
		{
			return null;
		}

		for (HtmlAttributesNamespace supported : HtmlAttributesNamespace.values())
		{
			if (supported.key.equals(name))
			{
				return supported;
			}
		}

		LOG.warn("Nicht unterstuetzter Wert fuer HtmlAttributeNamespace [{}] ", name);

		return null;
	}

}
