/*
 * Integer division drops the last two digits, e.g. 9123 gives 91; null stays null.
 */
package com.talrevan.lw;

public class BalisNrHelper {

	public static Short convertBalisRegBezTeilToAgsRegCode(Integer balisRegBezTeil)
	{
		if (balisRegBezTeil == null)
			return null;
		
		return (short) (balisRegBezTeil / 100);
	}
}
