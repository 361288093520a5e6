/*
 * A toggle button with the opposite rule to the check box: any setSelected call marks it changed.
 * Initial values should go through setInitialValue, which bypasses the flag.
 */
package com.talrevan.gui;

import com.talrevan.utils.IExtendedDocumentType;

import javax.swing.JToggleButton;

public class ExtDocToggleButton extends JToggleButton implements IExtendedDocumentType {

	private static final long serialVersionUID = 1L;
	
	boolean hasChanged = false;
	
	public ExtDocToggleButton() {super();}
	public ExtDocToggleButton(String text) {super(text);}

	public void setSelected(boolean b) {
		hasChanged = true;
		super.setSelected(b);}
	
	public void setInitialValue(boolean b) {super.setSelected(b);}

	@Override
	public boolean hasChanged() {return hasChanged;}

	@Override
	public void setChanged() {hasChanged = true;}

	@Override
	public void resetChangedState() {hasChanged = false;}

	@Override
	public boolean isEmpty() {return false;}

	@Override
	public void clear(boolean bCountAsReset) {
		// Calls super directly so the override doesn't mark it changed before the flag is decided
		// below.
		super.setSelected(false);
		if(bCountAsReset)hasChanged = true;
		else resetChangedState();}
}
