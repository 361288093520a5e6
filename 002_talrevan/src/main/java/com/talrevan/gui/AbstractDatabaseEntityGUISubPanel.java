/*
 * Base panel for editing one database entity. It decides whether anything was edited by asking
 * each extended document found in the panel, and it clears those change marks after a save;
 * subclasses supply the copy-to-members and ready-to-save checks.
 */
package com.talrevan.gui;

import com.talrevan.bizlayer.IllegalOrMissingValueException;
import com.talrevan.bizlayer.WorkInProgressException;
import com.talrevan.utils.IExtendedDocumentType;

import java.util.ArrayList;

import javax.swing.JPanel;

public abstract class AbstractDatabaseEntityGUISubPanel extends JPanel implements
		IDatabaseEntityGUISubPanel {

	private static final long serialVersionUID = 1L;
	
	public abstract void saveFromEditorToMembers() throws IllegalOrMissingValueException;

	/**
	 * Stops at the first changed document. A panel with no extended documents reports false.
	 */
	public boolean haveValuesBeenEdited() {
		ArrayList<IExtendedDocumentType> arrdocs = GUIHelper.getAllExtDocsInContainer(this);
		for (IExtendedDocumentType extdoc : arrdocs) {
			if (extdoc.hasChanged()) {
				return true;
			}
		}
		
		return false;
	}
	
	public abstract void isPreparedToSave() throws WorkInProgressException;
	
	
	public void resetChangedStates() {
		ArrayList<IExtendedDocumentType> arrdocs = GUIHelper.getAllExtDocsInContainer(this);
		for (IExtendedDocumentType extdoc : arrdocs) {
			extdoc.resetChangedState();
		}
	}
	
}
