/*
 * Serializable pair of a kennzahl and a boxed Integer counter. equals, hashCode and compareTo all
 * look only at kennzahl, so the value can change without affecting lookups or ordering.
 */
package com.talrevan.simpleobjs;

import com.talrevan.utils.MiscHelper;

import java.io.Serializable;

public class IntIntegerPair implements Serializable, Comparable<IntIntegerPair>
{
	private static final long serialVersionUID = 1L;

	private int kennzahl;
	private Integer value;

	public IntIntegerPair()
	{
	}

	public IntIntegerPair(int kennzahl, Integer value)
	{
		this.kennzahl = kennzahl;
		this.value = value;
	}

	public int getKennzahl()
	{
		return kennzahl;
	}

	public Integer getValue()
	{
		return value;
	}

	public void setKennzahl(int kennzahl)
	{
		this.kennzahl = kennzahl;
	}

	public void setValue(Integer value)
	{
		this.value = value;
	}

	@Override
	public String toString()
	{
		return value + "";
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof IntIntegerPair)
		{
			return MiscHelper.equalsNullTolerant(((IntIntegerPair) obj).kennzahl, kennzahl);
		}
		else
		{
			return false;
		}
	}

	@Override
	public IntIntegerPair clone()
	{
		return new IntIntegerPair(kennzahl, value);
	}

	/**
	 * A null value stays null rather than starting at 1; otherwise value++ unboxes, adds one and
	 * reboxes, so 4 becomes 5.
	 */
	public void increaseValue()
	{
		if (value == null)
			return;
		value++;
	}

	@Override
	public int compareTo(IntIntegerPair other)
	{
		// Ascending by kennzahl, so 3 sorts before 7.
		return MiscHelper.compareNullTolerant(this.kennzahl, other.getKennzahl());
	}

	@Override
	public int hashCode()
	{
		return kennzahl;
	}
}
