/*
 * Shows a record list, built by a subclass, in a table, and lets the user either add and delete
 * records or pick exactly one, depending on the mode. The constructor calls the two abstract
 * factories, installs the list as the table model and then builds the buttons in initGUI. In
 * manage mode, New adds the element from createNewElement, and Delete passes each selected element
 * to deleteSRLE before removing it from the list. In select mode, Select or a double click stores
 * the row's element in selected and notifies registered ActionListeners with "Select". Cancel
 * clears selected and sends "Cancel". Clicking a header sorts the list by that column.
 */
package com.talrevan.gui;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.DuplicateRecordException;
import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.SortableRecordListElement;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;

import org.apache.logging.log4j.LogManager;

/**
 * Abstracte Basisklasse fuer die Manipulation kleiner Datenmengen in einem JPanel.
 * Die eigentliche Datenhaltung geschieht ueber eine SmallRecordList.
 * 
 * Im Modus MODE_MANAGE koennen Elemente hinzugefuegt und geloescht werden,
 * im Modus MODE_SELECT kann genau ein Element ausgewaehlt werden.
 */
public abstract class JPManageSRLInTable<ListElementType extends SortableRecordListElement<ListElementType>, ListType extends SmallRecordList<ListElementType>> extends JPanel implements IManageSortableRecordListElements<ListElementType> {
	private static final long serialVersionUID = 1L;

	/**
	 * The list is also the table's model. It stays null when createSmallRecordList fails, and then
	 * no table or buttons are built.
	 */
	ListType srl;
	JTable jtable;
	JScrollPane jscrolltable;
	JPanel jpButtons;
	JButton jbDelete;
	JButton jbNew;
	JButton jbSelect;
	JButton jbCancel;

	/**
	 * Set only in select mode, by the Select button or a double click. Cancel resets it to null,
	 * so listeners read it through getSelected after a "Select" event.
	 */
	ListElementType selected = null;

	public static final int MODE_MANAGE = 1;
	public static final int MODE_SELECT = 2;
	
	/**
	 * initGUI compares this only with MODE_MANAGE, so any other value builds the select-mode
	 * panel.
	 */
	protected int iMode;
	
	/**
	 * Parent window for every error dialog this panel shows.
	 */
	Window master;
	
	protected abstract ListType createSmallRecordList() throws BizLayerException; 
	protected abstract JTable createJTable();

	/**
	 * The factories run inside the superclass constructor, so subclass instance fields are not yet
	 * initialized when they are called. On a BizLayerException the panel shows only an error label
	 * and returns early, leaving jtable and every button null.
	 */
	public JPManageSRLInTable(Window master, int iMode) {
		this.master = master;
		try {
			srl = createSmallRecordList();
		} catch (BizLayerException ble) {
			JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
			JLabel jlError = new JLabel("Interner Fehler: " + ble.getMessage());
			setLayout(new BorderLayout());
			add(jlError, BorderLayout.CENTER);
			return;
		}

		jtable = createJTable();
		jtable.setModel(srl);
		
		// Must be assigned before initGUI, which decides from it which buttons and listeners to
		// create.
		this.iMode = iMode;

		initGUI();
	}

	// Funktionalitaet um sich als ActionListener anmelden zu koennen.
	// Im Modus MODE_SELECT werden die Events "Select" und "Cancel" gefeuert.
	////////////////////////////////////////////////////////////////////////
	// ab hier Event-Handling //
	///////////////////////////////////////////////////////////////////////

	private transient Vector<ActionListener> actionListeners;

	/**
	 * Copy-on-write: the vector is replaced by a modified clone, so a fireActionPerformed loop
	 * already iterating the old vector is not disturbed.
	 */
	public synchronized void removeActionListener (ActionListener l) {
		if (actionListeners != null && actionListeners.contains (l)) {
			Vector<ActionListener> v = (Vector<ActionListener>) actionListeners.clone ();
			v.removeElement (l);
			actionListeners = v;
		}
	}
	
	@Override
	public synchronized void addActionListener (ActionListener l) {
		// Also copy-on-write. A listener that is already registered is not added twice, so it gets
		// each event only once.
		Vector<ActionListener> v = (actionListeners == null) ? new Vector<ActionListener> (2) : (Vector<ActionListener>) actionListeners.clone ();
		if (!v.contains(l)) {
			v.addElement (l);
			actionListeners = v;
		}
	}

	/**
	 * Reads the field once into a local, so listeners added or removed during dispatch affect only
	 * later events. Not synchronized; it depends on the copy-on-write updates above.
	 */
	protected void fireActionPerformed (ActionEvent e) {
		if (actionListeners != null) {
			Vector<ActionListener> listeners = actionListeners;
			int count = listeners.size ();
			for (int i = 0; i < count; i++) {
				listeners.elementAt (i).actionPerformed (e);
			}
		}
	}

	//////////////////////////////////////////////////////////////////
	// ab hier eigentliche Methoden //
	/////////////////////////////////////////////////////////////////

	public ListType getTableData() {
		return srl;
	}

	public JTable getJTable() {
		return jtable;
	}

	public JPanel getJPanel() {
		return this;
	}

	@Override
	public ListElementType getSelected() {
		return selected;
	}

	protected void initGUI() {
		setLayout(new BorderLayout());

		JScrollPane jscroll = new JScrollPane(jtable);
		// Keeps column widths adjusting when one column is resized.
		jtable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		// With this Swing client property the table ends an open cell edit when it loses focus,
		// for example when a button is clicked.
		jtable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		jpButtons = new JPanel();
		jpButtons.setLayout(new GridLayout(1, 2));

		if(iMode == MODE_MANAGE) {
			jbDelete = new JButton("Löschen");
			jbNew = new JButton("Neu");
	
			jpButtons.add(jbNew);
			jpButtons.add(jbDelete);
	
			jbNew.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// A fresh element is requested on every click. A DuplicateRecordException is
					// swallowed, so a duplicate simply does not appear.
					ListElementType neu = createNewElement();
					try {
						srl.addRecord(neu);
					} catch (DuplicateRecordException dre) {
						// wird einfach ignoriert
					} catch (BizLayerException ble) {
						LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
						JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
			jbDelete.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// The selected row indexes are passed directly to srl.getElementAt.
					int[] selrows = jtable.getSelectedRows();
					if (selrows.length == 0) { // es ist kein Objekt
												// ausgewaehlt
						JOptionPane.showMessageDialog(master, "Sie müssen die zu löschenden Zeilen markieren.", "Fehler", JOptionPane.ERROR_MESSAGE);
						return;
					}
					// All elements are collected before any removal because removing a row shifts
					// the later rows. With rows 2 and 3 selected, deleting row 2 first would move
					// the old row 3 to index 2.
					ArrayList<ListElementType> selcomps = new ArrayList<ListElementType>(selrows.length);
					for (int i = 0; i != selrows.length; i++)
						selcomps.add(srl.getElementAt(selrows[i]));
	
					for (ListElementType element : selcomps) {
						// deleteSRLE runs before the list removal for each element. If a removal
						// fails the loop stops: earlier elements are gone, and the failing one was
						// already passed to deleteSRLE.
						deleteSRLE(element);
						try {
							srl.removeRecordByReference(element);
						} catch (BizLayerException ble) {
							LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
							JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(), "Fehler",	JOptionPane.ERROR_MESSAGE);
							return;
						}
					}
				}
			});
		} else { //Modus Select: genau eine Zeile auswaehlen oder abbrechen
			// Select mode allows only one whole row to be chosen, and editing is switched off in
			// the list itself.
			jtable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtable.setColumnSelectionAllowed(false);
			jtable.setRowSelectionAllowed(true);
			srl.setForbidAllEditing(true); // keine bearbeitung!
								
			jbSelect = new JButton("Auswählen");
			jbCancel = new JButton("Abbrechen");
	
			jpButtons.add(jbSelect);
			jpButtons.add(jbCancel);
	
			jbCancel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					selected = null;
					// The event source is this anonymous listener, not the panel. Cancel uses id
					// 0, Select uses id 1.
					fireActionPerformed(new ActionEvent(this, 0, "Cancel"));
				}
			});
	
			jbSelect.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Zero or several selected rows are rejected with a message, and selected is
					// left unchanged.
					if (jtable.getSelectedRowCount() != 1) { // es ist nicht genau ein Objekt ausgewaehlt
						JOptionPane.showMessageDialog(master, "Sie müssen für diese Aktion genau eine Zeile ausgewählt haben", "Benutzerfehler", JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					selected = srl.getElementAt(jtable.getSelectedRow());
					fireActionPerformed(new ActionEvent(this, 1, "Select"));
				}
			});
	
			jtable.addMouseListener(new MouseListener() {
				public void mouseReleased(MouseEvent me) {
				}
				public void mousePressed(MouseEvent me) {
				}
				public void mouseExited(MouseEvent me) {
				}
				public void mouseEntered(MouseEvent me) {
				}
				public void mouseClicked(MouseEvent me) {
					if (me.getClickCount() == 2) { // Doppelter Mausklick mit der Maus: Auswahl
						// Unlike the Select button, this path does no row-count check; it takes
						// whatever getSelectedRow returns.
						selected = srl.getElementAt(jtable.getSelectedRow());
						fireActionPerformed(new ActionEvent(this, 1, "Select"));
					}
				}
			});
		}

		add(jpButtons, BorderLayout.SOUTH);
		add(jscroll, BorderLayout.CENTER);

		JTableHeader header = jtable.getTableHeader();
		header.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				int col = header.columnAtPoint(me.getPoint());
				// columnAtPoint returns -1 when the click is not over a column.
				if (col >= 0) {
					// An open editor is cancelled before sorting, so its pending value is
					// discarded rather than written to a row that moves.
					if (jtable.isEditing() && jtable.getCellEditor() != null) jtable.getCellEditor().cancelCellEditing();
					
					// The view column is converted to the model index, so sorting still hits the
					// right data after columns are dragged into a new order.
					srl.sortByColumn(jtable.getColumnModel().getColumn(col).getModelIndex());
				}
			}
		});

		doLayout();
	}

	/**
	 * Supplies the record that New adds; it is called once per click.
	 */
	protected abstract ListElementType createNewElement();
	/**
	 * Called for each element being deleted, just before it is removed from the list.
	 */
	protected abstract void deleteSRLE(ListElementType listelement);

	/**
	 * Lade die Tabellen-Parameter aus einem Property-Objekt
	 */
	public void loadFromProperties(NullSavePropertyWrapper properties, String strKeyPrefix) {
		// The table's settings are read and written through GUIHelper under keys that start with
		// strKeyPrefix.
		GUIHelper.loadJTableParams(jtable, strKeyPrefix, properties);
	}

	/**
	 * Speichere die Tabellen-Parameter in einem Propertyobjekt
	 */
	@SuppressWarnings("rawtypes")
	public void saveToProperties(NullSavePropertyWrapper properties, String strKeyPrefix) {
		GUIHelper.saveJTableParams(jtable, strKeyPrefix, properties);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Each component is null-checked because the two modes create different buttons, and none
		// exist after a failed list creation.
		if (jbCancel != null) this.jbCancel.setEnabled(enabled);
		if (jbDelete != null) jbDelete.setEnabled(enabled);
		if (jbSelect != null) jbSelect.setEnabled(enabled);
		if (jbNew != null) jbNew.setEnabled(enabled);
		if (jscrolltable != null) jscrolltable.setEnabled(enabled);
		if (jtable != null) jtable.setEnabled(enabled);
		super.setEnabled(enabled);
	}
}
