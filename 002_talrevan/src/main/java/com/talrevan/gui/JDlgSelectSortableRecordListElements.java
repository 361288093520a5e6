/*
 * A dialog that shows a list-element manager's panel and disposes itself on any action event the
 * manager fires. Afterwards getSelected returns the manager's selection. When both a properties
 * wrapper and a key prefix are given, the manager loads its state from them while the dialog is
 * built and saves it back on close. If either is missing, neither step happens; constructors
 * without them leave both null.
 */
package com.talrevan.gui;

import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

public class JDlgSelectSortableRecordListElements<ListElementType> extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	NullSavePropertyWrapper props;
	String strKeyPrefix;
	IManageSortableRecordListElements<ListElementType> msrle;
	
	public JDlgSelectSortableRecordListElements(Frame owner, String strTitle, boolean bModal,
			IManageSortableRecordListElements<ListElementType> msrle) throws HeadlessException {
		super(owner, strTitle, bModal);
		this.msrle = msrle;
		initGUI();}
	
	public JDlgSelectSortableRecordListElements(Dialog owner, String strTitle, boolean bModal,
			IManageSortableRecordListElements<ListElementType> msrle) throws HeadlessException {
		super(owner, strTitle, bModal);
		this.msrle = msrle;
		initGUI();}

	public JDlgSelectSortableRecordListElements(Frame owner, String strTitle, boolean bModal,
			IManageSortableRecordListElements<ListElementType> msrle,
			NullSavePropertyWrapper props, String strKeyPrefix) throws HeadlessException {
		super(owner, strTitle, bModal);
		this.msrle = msrle;
		this.props = props; this.strKeyPrefix = strKeyPrefix;
		initGUI();}
	
	public JDlgSelectSortableRecordListElements(Dialog owner, String strTitle, boolean bModal,
			IManageSortableRecordListElements<ListElementType> msrle,
			NullSavePropertyWrapper props, String strKeyPrefix) throws HeadlessException {
		super(owner, strTitle, bModal);
		this.msrle = msrle;
		this.props = props; this.strKeyPrefix = strKeyPrefix;
		initGUI();}

	protected void initGUI() {
		getContentPane().setLayout(new BorderLayout());
		// Any event from the manager, whatever its ID, ends the dialog in actionPerformed.
		msrle.addActionListener(this);
		if((props != null) && (strKeyPrefix != null))msrle.loadFromProperties(props, strKeyPrefix);
		getContentPane().add(msrle.getJPanel(), BorderLayout.CENTER);}
	
	public void actionPerformed(ActionEvent ae) {
		if((props != null) && (strKeyPrefix != null))msrle.saveToProperties(props, strKeyPrefix);
		dispose();
	}
	
	/**
	 * Delegates to the manager, so the result is whatever it holds as selected at the time of the
	 * call.
	 */
	public ListElementType getSelected() {return msrle.getSelected();}
}
