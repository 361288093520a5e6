package com.talrevan.gui;

import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * Panel zum Verwalten und Auswaehlen von Elementen einer SmallRecordList (siehe
 * JDlgSelectSortableRecordListElements).
 */
public interface IManageSortableRecordListElements<ListElementType> {

	/**
	 * @return das Panel, das in einen Dialog eingebaut wird
	 */
	JPanel getJPanel();

	/**
	 * Der Listener erfaehrt, wenn ein Element ausgewaehlt oder die Auswahl abgebrochen wurde.
	 */
	void addActionListener(ActionListener l);

	/**
	 * @return das ausgewaehlte Element, null wenn keins ausgewaehlt wurde
	 */
	ListElementType getSelected();

	/**
	 * Load and save must use the same prefix, or the saved settings are not found again.
	 */
	void loadFromProperties(NullSavePropertyWrapper properties, String strKeyPrefix);

	void saveToProperties(NullSavePropertyWrapper properties, String strKeyPrefix);

}
