/*
 * Declares two constants, SELECT_ALL and GO_TO_END, with no further behaviour.
 */
package com.talrevan.utils;

public enum TextFieldOnFocus {
	SELECT_ALL,
	GO_TO_END;
}
