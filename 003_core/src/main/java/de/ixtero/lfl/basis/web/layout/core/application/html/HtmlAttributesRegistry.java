package de.ixtero.lfl.basis.web.layout.core.application.html;

import java.io.Serializable;
import java.util.EnumMap;

/**
 * Verwaltet Html-Attribute, gegliedert nach Namensraeumen.
 */
public final class HtmlAttributesRegistry implements Serializable
{

	/**
	 * Registry fuer Html-Attribute.
	 * 
	 * Fuer Objekt-spezifische Html-Attribute wird mit vorhandenen Namensraeumen
	 * gearbeitet.
	 * 
	 */
	private EnumMap<HtmlAttributesNamespace, HtmlAttributes> registry = null;

	/**
	 * A namespace that is registered but holds no entries is treated as absent and gives null.
	 */
	public final HtmlAttributes find (HtmlAttributesNamespace namespace)
	{
		if (isEmpty())
		{
			return null;
		}

		final HtmlAttributes attributes = registry.get(namespace);
		if ((attributes == null) || attributes.isEmpty())
		{
			return null;
		}

		return attributes;
	}

	/**
	 * Liefert den Wert des angeforderten Html-Attribut.
	 * 
	 * @param namespace Namensraum
	 * @param key Schluessel
	 * @return Wert
	 */
	public final String getAttributeValue (HtmlAttributesNamespace namespace,
			String key)
	{
		// Also covers a null namespace, which the EnumMap would otherwise reject.
		if (isEmpty() || (namespace == null) || (key == null))
		{
			return null;
		}

		final HtmlAttributes htmlAttributes = find(namespace);
		if (htmlAttributes == null)
		{
			return null;
		}

		return htmlAttributes.getValue(key);
	}

	/**
	 * Es wird gefragt, ob ein so genannter Map.Entry vorhanden ist. Konkret wird
	 * nach dem Wert zu einem Schluessel und Namensraum gefragt.
	 * 
	 * @param namespace Namensraum
	 * @param key Schluessel
	 * 
	 * @return True, falls ein Wert existiert
	 */
	public final boolean hasAttributeValue (HtmlAttributesNamespace namespace, String key)
	{
		return getAttributeValue(namespace, key) != null;
	}

	/**
	 * Registriert die uebergebenen Attribute.
	 * 
	 * @param namespace Namensraum der Html-Attribute
	 * @param attributes Html-Attribute
	 * @return zuvor registrierte Attribute bzw. null
	 */
	public final HtmlAttributes register (HtmlAttributesNamespace namespace,
			HtmlAttributes attributes)
	{
		return getRegistry().put(namespace, attributes);
	}

	/**
	 * Registriert ein spezifisches Attribut.
	 * 
	 * Dabei wird, falls die Attribute nicht verfuegbar sind, sich daemlich gestellt
	 * und die HtmlAttributes erzeugt, um das Attribut zu hinterlegen. Diese Low-Cost
	 * Loesung vermeidet Exceptions.
	 * 
	 * @param namespace Namensraum
	 * @param attributeKey Schlesseli
	 * @param attributeValue Wert
	 */
	public final void register (HtmlAttributesNamespace namespace, String attributeKey,
			String attributeValue)
	{
		if (namespace == null || attributeKey == null ||
				attributeValue == null)
		{
			return;
		}

		HtmlAttributes attributes = getRegistry().get(namespace);
		if (attributes == null)
		{
			attributes = new HtmlAttributes();
			getRegistry().put(namespace, attributes);
		}

		attributes.add(attributeKey, attributeValue);
	}

	public final boolean isEmpty ()
	{
		// Checks the field first so that querying does not create the map.
		return (registry == null) || getRegistry().isEmpty();
	}

	/**
	 * Gibt an, ob bereits Attribute hinterlegt wurden.
	 * 
	 * @param namespace Namensraum
	 * 
	 * @return True, falls Attribute vorhanden sind
	 */
	public final boolean hasAttributes (HtmlAttributesNamespace namespace)
	{
		return find(namespace) != null ? true : false;
	}

	private final EnumMap<HtmlAttributesNamespace, HtmlAttributes> getRegistry ()
	{
		if (registry == null)
		{
			registry = new EnumMap<>(HtmlAttributesNamespace.class);
		}

		return registry;
	}
}
