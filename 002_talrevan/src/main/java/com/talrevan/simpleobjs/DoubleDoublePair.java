/*
 * Pairs two boxed doubles that may each be null, with equality, hashing and natural ordering all
 * driven by both values, value1 first. The addTo methods accumulate into either slot, and a null
 * slot takes the summand as its starting value.
 */
package com.talrevan.simpleobjs;

import com.talrevan.utils.MiscHelper;

import java.io.Serializable;

public class DoubleDoublePair implements Serializable, Comparable<DoubleDoublePair>
{
	private static final long serialVersionUID = 1L;

	private Double value1;
	private Double value2;

	public DoubleDoublePair()
	{
	}

	public DoubleDoublePair(Double value1, Double value2)
	{
		this.value1 = value1;
		this.value2 = value2;
	}

	@Override
	public String toString()
	{
		// A null value prints as the text null, so a pair of 1.5 and null gives 1.5, null.
		return value1 + ", " + value2;
	}

	/**
	 * Compares the boxed values null-tolerantly, so value1 or value2 may be null on either object.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof DoubleDoublePair)
		{
			if (MiscHelper.equalsNullTolerant(((DoubleDoublePair)obj).value1, value1) &&
				MiscHelper.equalsNullTolerant(((DoubleDoublePair)obj).value2, value2))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(value1, value2);
	}

	@Override
	public DoubleDoublePair clone()
	{
		return new DoubleDoublePair(value1, value2);
	}

	@Override
	public int compareTo(DoubleDoublePair other)
	{
		// value2 decides only when value1 compares equal.
		int res = MiscHelper.compareNullTolerant(this.getValue1(), other.getValue1());
		if (res == 0)
			return MiscHelper.compareNullTolerant(this.getValue2(), other.getValue2());
		else
			return res;
	}

	public Double getValue1()
	{
		return value1;
	}

	public Double getValue2()
	{
		return value2;
	}

	public void setValue1(Double value1)
	{
		this.value1 = value1;
	}

	public void setValue2(Double value2)
	{
		this.value2 = value2;
	}

	/**
	 * A null summand leaves value1 as it is, and a null value1 takes the summand itself, so adding
	 * 2.0 to null gives 2.0 and then adding 3.0 gives 5.0.
	 */
	public void addToValue1(Double summand)
	{
		if (summand == null)
			return;

		if (value1 == null)
		{
			value1 = summand;
			return;
		}

		value1 += summand;
	}

	/**
	 * Same null rules as addToValue1, applied to value2.
	 */
	public void addToValue2(Double summand)
	{
		if (summand == null)
			return;

		if (value2 == null)
		{
			value2 = summand;
			return;
		}

		value2 += summand;
	}
}
