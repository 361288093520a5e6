/*
 * Serializable pair of a kennzahl and a string label whose toString returns the label. Identity is
 * the kennzahl, natural order runs by kennzahl descending, and a separate lazily created
 * comparator sorts by the label.
 */
package com.talrevan.simpleobjs;

import com.talrevan.utils.MiscHelper;

import java.io.Serializable;
import java.util.Comparator;

public class IntStringPair implements Serializable, Comparable
{
	private static final long serialVersionUID = 1L;

	private int kennzahl;
	private String value;

	public IntStringPair()
	{
	}

	public IntStringPair(int kennzahl, String value)
	{
		this.kennzahl = kennzahl;
		this.value = value;
	}

	public int getKennzahl()
	{
		return kennzahl;
	}

	public String getValue()
	{
		return value;
	}

	public void setKennzahl(int kennzahl)
	{
		this.kennzahl = kennzahl;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * Equality uses kennzahl only, and so does hashCode.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof IntStringPair)
		{
			if (kennzahl != ((IntStringPair) obj).getKennzahl())
				return false;
			return true;
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		return kennzahl;
	}

	/**
	 * Overload chosen when the argument's static type is IntStringPair; a null argument throws
	 * NullPointerException.
	 */
	public boolean equals(IntStringPair obj)
	{
		if (this.kennzahl != obj.getKennzahl())
			return false;
		return true;
	}

	@Override
	public IntStringPair clone()
	{
		return new IntStringPair(kennzahl, value);
	}

	/**
	 * Built on the first request and shared by every later call.
	 */
	private static Comparator<IntStringPair> stringComparator = null;

	public static Comparator<IntStringPair> getStringComparator()
	{
		if (stringComparator == null)
		{
			stringComparator = new Comparator<IntStringPair>()
			{
				@Override
				public int compare(IntStringPair first, IntStringPair second)
				{
					return MiscHelper.compareNullTolerant(first.value, second.value);
				}
			};
		}
		return stringComparator;
	}


	@Override
	public String toString()
	{
		// Returns the label itself, so a pair with a null value yields null rather than a string.
		return this.getValue();
	}

	@Override
	public int compareTo(Object o)
	{
		// Descending by kennzahl: compared with a pair whose kennzahl is 7, a pair with 3 returns
		// 1 and so sorts after it. An argument that is not an IntStringPair fails the cast with
		// ClassCastException.
		if (((IntStringPair)o).getKennzahl() > this.getKennzahl())
			return 1;
		else if (((IntStringPair)o).getKennzahl() < this.getKennzahl())
			return -1;
		else
			return 0;
	}
}
