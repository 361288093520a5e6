/*
 * Serializable record of a kennzahl and two strings. Identity, through both equals methods and
 * hashCode, is the kennzahl alone. getStringComparator supplies an order over the two strings that
 * ignores kennzahl, so two entries can be equal yet compare nonzero, and entries with different
 * kennzahl can compare as zero.
 */
package com.talrevan.simpleobjs;

import com.talrevan.utils.MiscHelper;

import java.io.Serializable;
import java.util.Comparator;

public class IntStringStringPair implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int kennzahl;
	private String value1;
	private String value2;

	public IntStringStringPair()
	{
	}

	public IntStringStringPair(int kennzahl, String value1, String value2)
	{
		this.kennzahl = kennzahl;
		this.value1 = value1;
		this.value2 = value2;
	}

	public int getKennzahl()
	{
		return kennzahl;
	}

	public String getValue1()
	{
		return value1;
	}

	public String getValue2()
	{
		return value2;
	}

	public void setKennzahl(int kennzahl)
	{
		this.kennzahl = kennzahl;
	}

	public void setValue1(String value1)
	{
		this.value1 = value1;
	}

	public void setValue2(String value2)
	{
		this.value2 = value2;
	}

	/**
	 * Equal pairs share the same hashCode, as both depend on kennzahl alone.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof IntStringStringPair)
		{
			boolean res = MiscHelper.equalsNullTolerant(((IntStringStringPair) obj).kennzahl, kennzahl);

			if (!res)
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
	 * Typed overload, used when the argument's static type is IntStringStringPair; it dereferences
	 * obj without a null check, so a null argument throws NullPointerException.
	 */
	public boolean equals(IntStringStringPair obj)
	{
		boolean res = MiscHelper.equalsNullTolerant(obj.kennzahl, kennzahl);

		if (!res)
			return false;

		return true;
	}

	@Override
	public IntStringStringPair clone()
	{
		// The copy shares the same immutable String instances.
		return new IntStringStringPair(kennzahl, value1, value2);
	}

	/**
	 * Created lazily on the first getStringComparator call and reused afterwards.
	 */
	private static Comparator<IntStringStringPair> stringComparator = null;

	public static Comparator<IntStringStringPair> getStringComparator()
	{
		if (stringComparator == null)
		{
			stringComparator = new Comparator<IntStringStringPair>()
			{
				@Override
				public int compare(IntStringStringPair first, IntStringStringPair second)
				{
					// value2 is consulted only when value1 ties, so for (a, b) against (a, c) the
					// result comes from comparing b with c.
					int ret = MiscHelper.compareNullTolerant(first.value1, second.value1);
					if (ret == 0)
						return MiscHelper.compareNullTolerant(first.value2, second.value2);
					else
						return ret;
				}
			};
		}
		return stringComparator;
	}
}
