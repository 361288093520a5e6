/*
 * Static helpers for generic lists: a union and an intersection that both keep list1's order, and
 * a copy of a list into a typed array created through reflection.
 */
package com.talrevan.utils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class ListUtils {

	public static <T> List<T> makeUnion(List<T> list1, List<T> list2)
	{
		// If one list is null, the other list itself is returned, not a copy.
		if(list1==null)
			return list2;
		if(list2==null)
			return list1;
		
		ArrayList<T> ret=new ArrayList<T>(list1.size()+list2.size());
		ret.addAll(list1);
		for (T o: list2)
		{
			// Only list1 is checked, so duplicates inside list2 are kept: [1,2] and [2,3,3] give
			// [1,2,3,3].
			if(!list1.contains(o))
			{
				ret.add(o);
			}
		}
		return ret;
	}
	
	/**
	 * Returns null if either list is null; otherwise returns list1's elements that occur in list2,
	 * in list1's order, with list1's duplicates kept.
	 */
	public static <T> List<T> makeIntersection(List<T> list1, List<T> list2)
	{
		if(list1==null)
			return null;
		if(list2==null)
			return null;
		
		ArrayList<T> ret=new ArrayList<T>(list1.size()<list2.size()?list1.size():list2.size());
		for (T o: list1)
		{
			if(list2.contains(o))
			{
				ret.add(o);
			}
		}
		return ret;
	}
	
	public static <T> T [] listToArray(List<T> list, Class<T> arrayClass) throws InstantiationException, IllegalAccessException
	{
		if(list==null)
			return null;
		// An empty list gives null, not an empty array. arrayClass is the element type of the
		// array that is created.
		if(list.size()==0)
			return null;
		
		@SuppressWarnings("unchecked")
		T [] array=(T[]) Array.newInstance(arrayClass,list.size());
		for(int i=0; i!=list.size(); i++)
		{
			array[i]=list.get(i);
		}
		
		return array;
	}

}
