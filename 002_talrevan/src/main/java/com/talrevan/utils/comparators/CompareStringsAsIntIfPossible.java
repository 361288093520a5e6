/*
 * Orders strings numerically when both non-empty values parse as Integer, otherwise by their raw
 * text, with variants that break numeric ties by date or reverse the numeric order. Empty strings
 * become null before the numeric comparison.
 */
package com.talrevan.utils.comparators;

import com.talrevan.utils.MiscHelper;
import com.talrevan.utils.StringHelper;

import java.util.Comparator;
import java.util.Date;

public class CompareStringsAsIntIfPossible implements Comparator<String>
{

	@Override
	public int compare(String o1, String o2) {
		// Lets instances serve as a Comparator, for example to sort a list so that "9" precedes
		// "10".
		return compareStatic(o1, o2);
	}

	/**
	 * Vergelijk strings als (aanhaling) getallen, indien mogelijk
	 * Een lege waarde staat gelijk aan een null waarde
	 */
	public static int compareStatic(String o1, String o2)
	{
		try {
			Integer i1 = null;
			Integer i2 = null;
			if (!StringHelper.isEmpty(o1))
			{
				i1 = Integer.valueOf(o1);
			}
			if (!StringHelper.isEmpty(o2))
			{
				i2 = Integer.valueOf(o2);
			}
			return MiscHelper.compareNullTolerant(i1, i2);
		}
		catch (NumberFormatException nfe)
		{
			// One unparsable value, such as "abc" against "5", sends the whole pair to a text
			// comparison.
			return MiscHelper.compareNullTolerant(o1, o2);
		}
	}
	
	public static int compareStatic(String o1, String o2, Date datum1, Date datum2)
	{
		try {
			Integer i1 = null;
			Integer i2 = null;
			if (!StringHelper.isEmpty(o1))
			{
				i1 = Integer.valueOf(o1);
			}
			if (!StringHelper.isEmpty(o2))
			{
				i2 = Integer.valueOf(o2);
			}
			// Equal numbers, or two empty values, fall through to comparing the dates.
			int ret = MiscHelper.compareNullTolerant(i1, i2);
			if (ret != 0)
			{
				return ret;
			}
			else
			{
				return MiscHelper.compareNullTolerant(datum1, datum2);
			}
			
			
		}
		catch (NumberFormatException nfe)
		{
			return MiscHelper.compareNullTolerant(o1, o2);
		}
	}
	
	
	public static int compareStaticFirstInverse(String o1, String o2, Date datum1, Date datum2)
	{
		
		try {
			Integer i1 = null;
			Integer i2 = null;
			if (!StringHelper.isEmpty(o1))
			{
				i1 = Integer.valueOf(o1);
			}
			if (!StringHelper.isEmpty(o2))
			{
				i2 = Integer.valueOf(o2);
			}
			int ret = MiscHelper.compareNullTolerant(i1, i2);
			if (ret != 0)
			{
				// Only the numeric order is reversed; the date tie-break and the text fallback
				// keep ascending order.
				return -ret;
			}
			else
			{
				return MiscHelper.compareNullTolerant(datum1, datum2);
			}
			
		}
		catch (NumberFormatException nfe)
		{
			return MiscHelper.compareNullTolerant(o1, o2);
		}
	}
}
