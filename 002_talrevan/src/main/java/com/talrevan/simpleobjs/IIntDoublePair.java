/*
 * Contract for a mutable pair of an int kennzahl and a boxed Double value that can produce a copy
 * of itself.
 */
package com.talrevan.simpleobjs;

public interface IIntDoublePair
{
	int getKennzahl();

	Double getValue();

	void setKennzahl(int kennzahl);

	void setValue(Double value);

	IIntDoublePair clone();
}
