/*
 * A dialog that hosts one editable record element as its whole content and closes in response to
 * that element's action events. An event with ID 0 cancels and ID 1 saves. Cancel and window
 * closing ask for confirmation if values were edited. Save first validates and copies editor
 * values into the element's members. Each exit stores window size and position under the prefix
 * given to setPropertyValues. Button exits also let the element save its own settings, and
 * exitedWithSave reports the outcome.
 */
package com.talrevan.gui;

import com.talrevan.bizlayer.IllegalOrMissingValueException;
import com.talrevan.bizlayer.SortableRecordListElement;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class JDlgEditSortableRecordListElement<ListElementType extends SortableRecordListElement<ListElementType>> extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	SortableRecordListElement<ListElementType> srle;
	/**
	 * Becomes true only when the save path (ID 1) completes.
	 */
	boolean bDlgExitedWithSave = false;
	NullSavePropertyWrapper props; String strKeyPrefix;

	public JDlgEditSortableRecordListElement(Frame owner, String strTitle, boolean bModal, SortableRecordListElement<ListElementType> srle) throws HeadlessException {
		super(owner, strTitle, bModal);
		this.srle = srle;
		initGUI();}

	public JDlgEditSortableRecordListElement(Dialog owner, String strTitle, boolean bModal, SortableRecordListElement<ListElementType> srle) throws HeadlessException {
		super(owner, strTitle, bModal);
		this.srle = srle;
		initGUI();}

	/**
	 * Registers as listener when shown, at most once, and not on setVisible(false); each exit path
	 * removes it again.
	 */
	public void setVisible(boolean b) {
		srle.removeActionListener(this);
		if(b)srle.addActionListener(this);
		super.setVisible(b);}

	protected void initGUI() {
		getContentPane().setLayout(new BorderLayout());
		srle.editYourself();
		getContentPane().add(srle, BorderLayout.CENTER);}
	
	@Override
	protected void processWindowEvent(WindowEvent e) {
		if(e.getID() == WindowEvent.WINDOW_CLOSING){
			// Returning before super sees the event keeps the window open when the user declines
			// to discard edits.
			if(!isLeavingOkNow())return;
			// Fenstergröße und -pos. in Props. schreiben
			bDlgExitedWithSave = false;
			saveSizeAndPosToProperties();
			srle.removeActionListener(this);}
		super.processWindowEvent(e);}

	/**
	 * True when nothing was edited, or when the user confirms discarding the edits with OK.
	 */
	private boolean isLeavingOkNow() {
		if(srle.haveValuesBeenEdited()){
			if (JOptionPane.showConfirmDialog(this, "Werte auf dieser Seite wurden verändert, Änderungen verwerfen ?", "Sind Sie sicher ?", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)return false;}
		return true;}

	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource() == srle){
			//Event-Quelle = SRLE
			if(ae.getID() == 0){
				if(!isLeavingOkNow())return;
				bDlgExitedWithSave = false;
				saveSizeAndPosToProperties();
				srle.removeActionListener(this);
				srle.saveToProperties(props, strKeyPrefix);
				dispose();}
			if(ae.getID() == 1){
				//Prüfe ob Eingabe des Benutzer valide
				try {
					// Only edited values are copied. A validation failure shows its message and
					// leaves the dialog open with nothing stored.
					if(srle.haveValuesBeenEdited())
					srle.saveFromEditorToMembers();
				}catch (IllegalOrMissingValueException iomve){
					JOptionPane.showMessageDialog(this, iomve.getMessage(), "Benutzerfehler", JOptionPane.ERROR_MESSAGE);
					return;
				}
				bDlgExitedWithSave = true;
				saveSizeAndPosToProperties();
				srle.removeActionListener(this);
				srle.saveToProperties(props, strKeyPrefix);
				dispose();
			}}
	}
	
	/**
	 * Returns true if user closed dialog with save-button, false if with cancel
	 * or window (X)
	 */
	public boolean exitedWithSave() {
		return bDlgExitedWithSave;}

	protected void saveSizeAndPosToProperties() {
		// Without a properties wrapper nothing is stored; a null prefix becomes an empty one.
		if(props == null)return;
		String strPre;
		if(strKeyPrefix == null)strPre = "";
		else strPre = strKeyPrefix;
		GUIHelper.saveWindowSizeAndPosition(this, strPre, props);}

	public void setPropertyValues(NullSavePropertyWrapper props, String strKeyPrefix) {
		this.props = props;
		this.strKeyPrefix = strKeyPrefix;
		// Loads the element's stored state at once, and the same wrapper and prefix are reused on
		// every later save.
		if(srle != null)srle.loadFromProperties(props, strKeyPrefix);}
}
