/*
 * Holds an ordered list of key/value HTML attributes that callers add, look up, remove and copy;
 * HtmlAttributesRegistry keeps one instance per namespace. Keys are not unique: lookups return the
 * first match, while removals drop every match. The list is created lazily, so a fresh instance
 * that has only been read keeps it null. equals and hashCode treat that null list differently from
 * an empty one.
 */
package de.ixtero.lfl.basis.web.layout.core.application.html;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Beinhaltet eine Reihe von Html-Attributen {key, value}.
 * 
 * Soll in diesem Paket nicht support werden, sondern koennte extern benoetigt
 * werden!
 */
public final class HtmlAttributes implements Serializable, Cloneable
{
	/**
	 * Liste mit Schlluessel:Wert-Paaren, die Html-Atributen nachempfunden sind.
	 */
	private ArrayList<HtmlAttribute> attributes;

	/**
	 * Appends every entry of the other set after the existing ones and keeps duplicates; the entry
	 * objects end up shared by both sets.
	 */
	public boolean add (HtmlAttributes attributes)
	{
		if ((attributes == null) || attributes.isEmpty())
		{
			return false;
		}
		return getAttributes().addAll(attributes.getAttributes());
	}

	public HtmlAttribute get (String attributeKey)
	{
		if ((attributeKey == null) || isEmpty())
		{
			return null;
		}

		for (HtmlAttribute attribute : getAttributes())
		{
			if (attributeKey.equals(attribute.getKey()))
			{
				return attribute;
			}
		}

		return null;
	}

	/**
	 * Liefert zu einem Schlueel den Wert, sofern vorhanden, sonst null.
	 * 
	 * @param attributeKey
	 * @return
	 */
	public String getValue (String attributeKey)
	{
		if ((attributeKey == null) || isEmpty())
		{
			return null;
		}

		for (HtmlAttribute attribute : getAttributes())
		{
			if (attributeKey.equals(attribute.getKey()))
			{
				return attribute.getValue();
			}
		}

		return null;
	}

	/**
	 * Fuegt einen neuen Schluessel-Wert-Eintrag hinzu.
	 * 
	 * @param attributeKey
	 * @param attributeValue
	 * @return
	 */
	public boolean add (String attributeKey, String attributeValue)
	{
		// Nothing is checked, so an entry with a null key can be stored, but get, getValue and
		// remove(String) never match it.
		return getAttributes().add(new HtmlAttribute(attributeKey, attributeValue));
	}

	public boolean remove (String attributeKey)
	{
		if ((attributeKey == null) || isEmpty())
		{
			return false;
		}
		boolean found = false;

		for (Iterator<HtmlAttribute> it = getAttributes().iterator(); it.hasNext();)
		{
			if (attributeKey.equals(it.next()
				.getKey()))
			{
				found = true;
				it.remove();
			}
		}

		return found;
	}

	public boolean remove (HtmlAttributes attributes)
	{
		if ((attributes == null) || attributes.isEmpty()
				|| isEmpty())
		{
			return false;
		}

		boolean found = false;

		ArrayList<HtmlAttribute> keysFrom = attributes.getAttributes();
		// For each own entry, the loop looks for an argument entry with the same key and removes
		// the own entry on the first hit. The break is needed because a second remove at the same
		// iterator position would throw IllegalStateException. Own {a,b,c} with argument {b,x}
		// leaves {a,c}.
		for (Iterator<HtmlAttribute> deleteFrom = getAttributes().iterator(); deleteFrom.hasNext();)
		{
			HtmlAttribute htmlAttribute = deleteFrom.next();

			for (HtmlAttribute key : keysFrom)
			{
				if (key.getKey()
					.equals(htmlAttribute.getKey()))
				{
					found = true;
					deleteFrom.remove();
					break;
				}
			}
		}

		return found;
	}

	public boolean remove (HtmlAttribute attribute)
	{
		if ((attribute == null) || (attribute.getKey() == null)
				|| isEmpty())
		{
			return false;
		}

		boolean found = false;

		for (Iterator<HtmlAttribute> it = getAttributes().iterator(); it.hasNext();)
		{
			if (attribute.getKey()
				.equals(it.next()
					.getKey()))
			{
				found = true;
				it.remove();
			}
		}

		return found;
	}

	/**
	 * Unlike get or isEmpty, this creates the list if it is still null.
	 */
	public final Iterator<HtmlAttribute> getIterator ()
	{
		return getAttributes().iterator();
	}

	public boolean isEmpty ()
	{
		return (attributes == null) || getAttributes().isEmpty();
	}

	private final ArrayList<HtmlAttribute> getAttributes ()
	{
		if (attributes == null)
		{
			attributes = new ArrayList<HtmlAttribute>();
		}

		return attributes;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final HtmlAttributes clone ()
	{
		final HtmlAttributes klon = new HtmlAttributes();

		if (attributes == null)
		{
			return klon;
		}

		// ArrayList.clone copies only the list, so the copy and the original share HtmlAttribute
		// objects but can add and remove entries independently.
		klon.attributes = (ArrayList<HtmlAttribute>)attributes.clone();

		return klon;

	}

	@Override
	public int hashCode ()
	{
		final int prime = 31;
		int result = 1;
		// A null list hashes to 31 and an empty one to 32, because an empty list's hashCode is 1.
		result = (prime * result) + ((attributes == null) ? 0 : attributes.hashCode());
		return result;
	}

	@Override
	public boolean equals (Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		HtmlAttributes other = (HtmlAttributes)obj;
		if (attributes == null)
		{
			if (other.attributes != null)
			{
				return false;
			}
		}
		else if (!attributes.equals(other.attributes))
		{
			return false;
		}
		return true;
	}

}
