/*
 * Immutable key/value pair of an HTML attribute with value equality; either part may be null.
 */
package de.ixtero.lfl.basis.web.layout.core.application.html;

import java.io.Serializable;

/**
 * Ein Html-Attribut {key, value}; unveraenderlich, daher teilen sich Klone von
 * HtmlAttributes die Objekte.
 */
public final class HtmlAttribute implements Serializable
{
	private final String key;
	private final String value;

	public HtmlAttribute (String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey ()
	{
		return key;
	}

	public String getValue ()
	{
		return value;
	}

	@Override
	public int hashCode ()
	{
		// Combines both fields with the multiplier 31; a null field counts as 0, matching equals,
		// which treats two nulls as equal.
		final int prime = 31;
		int result = 1;
		result = (prime * result) + ((key == null) ? 0 : key.hashCode());
		result = (prime * result) + ((value == null) ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals (Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// Comparing getClass rather than using instanceof means only another HtmlAttribute can be
		// equal.
		if ((obj == null) || (getClass() != obj.getClass()))
		{
			return false;
		}
		HtmlAttribute other = (HtmlAttribute)obj;
		return java.util.Objects.equals(key, other.key) && java.util.Objects.equals(value, other.value);
	}
}
