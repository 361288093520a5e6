/*
 * Holds a flag and three strings as a serializable value object. Equality and hashCode both cover
 * all four fields, while the lazily created comparator from getStringComparator sorts by the three
 * strings in turn and ignores the flag. Two equals methods exist: the Object version checks the
 * type first, and the typed overload skips that check.
 */
package com.talrevan.simpleobjs;

import com.talrevan.utils.MiscHelper;

import java.io.Serializable;
import java.util.Comparator;

public class BooleanThreeStrings implements Serializable
{
	private static final long serialVersionUID = 1L;
	private boolean bool;
	private String value1;
	private String value2;
	private String value3;

	public BooleanThreeStrings()
	{
	}

	public BooleanThreeStrings(boolean bool, String value1, String value2, String value3)
	{
		this.bool = bool;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof BooleanThreeStrings)
		{
			BooleanThreeStrings o = (BooleanThreeStrings)obj;
			if (bool != o.bool)
				return false;
			boolean res = MiscHelper.equalsNullTolerant(value1, o.value1);
			if (!res)
				return false;
			res = MiscHelper.equalsNullTolerant(value2, o.value2);
			if (!res)
				return false;
			res = MiscHelper.equalsNullTolerant(value3, o.value3);
			if (!res)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(bool, value1, value2, value3);
	}

	/**
	 * Overload chosen at compile time when the argument's static type is BooleanThreeStrings; it
	 * reads o.bool directly, so a null argument throws NullPointerException instead of returning
	 * false.
	 */
	public boolean equals(BooleanThreeStrings o)
	{
		if (bool != o.bool)
			return false;
		boolean res = MiscHelper.equalsNullTolerant(value1, o.value1);
		if (!res)
			return false;
		res = MiscHelper.equalsNullTolerant(value2, o.value2);
		if (!res)
			return false;
		res = MiscHelper.equalsNullTolerant(value3, o.value3);
		if (!res)
			return false;
		return true;
	}

	@Override
	public BooleanThreeStrings clone()
	{
		// The copy refers to the same String instances, which is harmless because Strings are
		// immutable.
		return new BooleanThreeStrings(bool, value1, value2, value3);
	}

	/**
	 * Created on the first getStringComparator call and then reused by every later call.
	 */
	private static Comparator<BooleanThreeStrings> stringComparator = null;

	public static Comparator<BooleanThreeStrings> getStringComparator()
	{
		if (stringComparator == null)
		{
			stringComparator = new Comparator<BooleanThreeStrings>()
			{
				@Override
				public int compare(BooleanThreeStrings first, BooleanThreeStrings second)
				{
					// value1 decides first, and value2 and then value3 only break ties, so for (A,
					// x) against (A, y) the result comes from comparing x with y.
					int ret = MiscHelper.compareNullTolerant(first.value1, second.value1);
					if (ret == 0)
						ret = MiscHelper.compareNullTolerant(first.value2, second.value2);
					if (ret == 0)
						ret = MiscHelper.compareNullTolerant(first.value3, second.value3);
					return ret;
				}
			};
		}
		return stringComparator;
	}

	public boolean isBool()
	{
		return bool;
	}

	public String getValue1()
	{
		return value1;
	}

	public String getValue2()
	{
		return value2;
	}

	public String getValue3()
	{
		return value3;
	}

	public void setBool(boolean bool)
	{
		this.bool = bool;
	}

	public void setValue1(String value1)
	{
		this.value1 = value1;
	}

	public void setValue2(String value2)
	{
		this.value2 = value2;
	}

	public void setValue3(String value3)
	{
		this.value3 = value3;
	}
}
