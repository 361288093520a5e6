/*
 * Declares a value holder that reports warnings and errors and supplies a value, help text and
 * focus behaviour.
 */
package com.talrevan.utils;

public interface IWarnErrorDocument {
	boolean hasWarning();
	boolean hasError();
	String getWarning();
	String getError();
	Object getObjectValue();
	String getToolTipHelpText();
	void setInitialValue(String initialValue);
	void setValue(String value);
	TextFieldOnFocus getOnFocusBehaviour();
}
