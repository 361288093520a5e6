package com.talrevan.gui;

import com.talrevan.bizlayer.IllegalOrMissingValueException;
import com.talrevan.bizlayer.WorkInProgressException;

/**
 * Teil-Panel, das die Werte eines Datenbank-Objekts bearbeitet.
 */
public interface IDatabaseEntityGUISubPanel {

	/**
	 * Eingaben aus den Editoren in die Member des Objekts uebernehmen.
	 */
	void saveFromEditorToMembers() throws IllegalOrMissingValueException;

	/**
	 * @return ob seit dem letzten resetChangedStates etwas bearbeitet wurde
	 */
	boolean haveValuesBeenEdited();

	/**
	 * wirft eine Exception, wenn noch nicht gespeichert werden kann
	 */
	void isPreparedToSave() throws WorkInProgressException;

	/**
	 * After this, haveValuesBeenEdited returns false until the next edit.
	 */
	void resetChangedStates();

}
