/*
 * Serializable pair of two primitive ints, with equality over both fields and natural order by
 * int1, then by int2.
 */
package com.talrevan.simpleobjs;

import com.talrevan.utils.MiscHelper;

import java.io.Serializable;

public class IntIntPair implements Serializable, Comparable<IntIntPair>
{
	private static final long serialVersionUID = 1L;

	private int int1;
	private int int2;

	public IntIntPair()
	{
	}

	public IntIntPair(int int1, int int2)
	{
		this.int1 = int1;
		this.int2 = int2;
	}

	@Override
	public String toString()
	{
		// The two numbers are joined with no separator, so the pair (12, 3) prints 123.
		return int1 + "" + int2;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof IntIntPair))
			return false;

		if (this.int1 != ((IntIntPair) obj).int1)
			return false;

		if (this.int2 != ((IntIntPair) obj).int2)
			return false;

		return true;
	}

	@Override
	public IntIntPair clone()
	{
		return new IntIntPair(int1, int2);
	}

	@Override
	public int compareTo(IntIntPair other)
	{
		int cmp = MiscHelper.compareNullTolerant(this.int1, other.int1);
		if (cmp == 0)
			cmp = MiscHelper.compareNullTolerant(this.int2, other.int2);
		return cmp;
	}

	@Override
	public int hashCode()
	{
		// Product of both ints, so equal pairs always get equal hashes. For example, (2, 3) and
		// (3, 2) both hash to 6, and any pair containing a zero hashes to 0.
		return int1 * int2;
	}

	public int getInt1()
	{
		return int1;
	}

	public int getInt2()
	{
		return int2;
	}

	public void setInt1(int int1)
	{
		this.int1 = int1;
	}

	public void setInt2(int int2)
	{
		this.int2 = int2;
	}
}
