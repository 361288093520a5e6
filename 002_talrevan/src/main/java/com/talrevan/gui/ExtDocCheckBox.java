/*
 * A check box that records whether its state was changed through an action event. Programmatic
 * setSelected clears that record, so values loaded in code don't count as edits, while firing an
 * action marks it changed.
 */
package com.talrevan.gui;

import com.talrevan.utils.IExtendedDocumentType;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;

public class ExtDocCheckBox extends JCheckBox implements IExtendedDocumentType {

	private static final long serialVersionUID = 1L;
	
	boolean hasChanged = false;
	
	public ExtDocCheckBox(){
		super();
		hasChanged = false;
	}
	
	protected void fireActionPerformed(ActionEvent e) {
		hasChanged = true;
		super.fireActionPerformed(e);}
	
	public ExtDocCheckBox(String label){
		super(label);
		hasChanged = false;
	}
	
	public void setSelected(boolean b) {
		super.setSelected(b);
		hasChanged=false;}
	
	public boolean hasChanged() {return hasChanged;}
	public void resetChangedState() {hasChanged = false;}
	public boolean isEmpty() {return false;}

	public void clear(boolean bCountAsReset) {
		setSelected(false);
		// setSelected just cleared the flag, so it must be set again here when the clear should
		// count as a change.
		if(bCountAsReset)hasChanged = true;
		else resetChangedState();}

	public void setChanged() {hasChanged = true;}
}
