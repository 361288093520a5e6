/*
 * Serializable implementation of IIntDoublePair whose identity is the kennzahl. equals and
 * hashCode use it alone, so pairs with the same kennzahl but different values count as equal.
 * Natural ordering compares the values instead, so sorting a list of pairs orders them by value.
 */
package com.talrevan.simpleobjs;

import com.talrevan.utils.MiscHelper;

import java.io.Serializable;

public class IntDoublePair implements Serializable, Comparable<IntDoublePair>, IIntDoublePair
{
	private static final long serialVersionUID = 1L;

	private int kennzahl;
	private Double value;

	public IntDoublePair()
	{
	}

	public IntDoublePair(int kennzahl, Double value)
	{
		this.kennzahl = kennzahl;
		this.value = value;
	}

	@Override
	public int getKennzahl()
	{
		return kennzahl;
	}

	@Override
	public Double getValue()
	{
		return value;
	}

	@Override
	public void setKennzahl(int kennzahl)
	{
		this.kennzahl = kennzahl;
	}

	@Override
	public void setValue(Double value)
	{
		this.value = value;
	}
	
	@Override
	public String toString()
	{
		// Prints only the value, so a missing value prints as null; kennzahl is not shown.
		return value + "";
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof IntDoublePair)
		{
			return MiscHelper.equalsNullTolerant(((IntDoublePair) obj).kennzahl, kennzahl);
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		return kennzahl;
	}

	@Override
	public IntDoublePair clone()
	{
		return new IntDoublePair(kennzahl, value);
	}

	@Override
	public int compareTo(IntDoublePair other)
	{
		return MiscHelper.compareNullTolerant(this.getValue(), other.getValue());
	}
}
