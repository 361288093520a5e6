/*
 * Shows an AbstractList of elements that wrap data objects as a small record list table, and
 * passes each row selection to the owning AbstractVerwaltenPanel through setSelectedObject, which
 * then fills its detail panel. The owning panel also calls getSelectedObject for its Copy and
 * Delete buttons and calls removeSelecteObject after a delete succeeds in the database.
 */
package com.talrevan.gui.managedataobjects;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.RecordNotFoundException;
import com.talrevan.bizlayer.dataobjects.DataObjectMasterEntityConvenient;
import com.talrevan.gui.JPSmallRecordList;
import com.talrevan.gui.jtablestuff.EditExtendedDocumentsJTable;

import java.awt.Window;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

public abstract class AbstractSrl<ListElementType extends AbstractListElement<DataObjectType>, ListType extends AbstractList<ListElementType, DataObjectType>, DataObjectType extends DataObjectMasterEntityConvenient<DataObjectType>> extends JPSmallRecordList<AbstractListElement<DataObjectType>, ListType> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * This list is both the table model set in the constructor and the model of the table built in
	 * createTable.
	 */
	ListType list;
	Window owner;
	
	/**
	 * Receives every non-empty row selection.
	 */
	AbstractVerwaltenPanel<?, ?, ?, ?, DataObjectType, ?> master;

	public AbstractSrl(AbstractVerwaltenPanel<?, ?, ?, ?, DataObjectType, ?> master, Window owner, ListType list){
		super(false);
		
		this.owner = owner;
		this.master = master;
		this.list = list;
		
		// createTable reads list and owner, so both are assigned before the GUI is built.
		super.initGUI();
		
		super.setTableModel(list);
	}


	@Override
	protected JTable createTable() {
		
		JTable jtable = new EditExtendedDocumentsJTable<AbstractListElement<DataObjectType>>(list, owner);
		
		jtable.doLayout();
		// Columns keep their set widths instead of being squeezed to fit the visible width.
		jtable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Only whole rows are selectable, because each row maps to exactly one list element.
		jtable.setCellSelectionEnabled(false);
		jtable.setColumnSelectionAllowed(false);
	
		return jtable;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void SelectionEventHappened(ListSelectionEvent e) {
		// A selected row of -1 means none is selected. Nothing is forwarded then, so the detail
		// panel keeps its last object.
		if (getJTable().getSelectedRow() != -1) {
			AbstractListElement<DataObjectType> element = ssrlTableModel
					.getElementAt(getJTable().getSelectedRow());

			DataObjectType obj = element.getData();
			
			master.setSelectedObject(obj);
		}
	}

	/**
	 * Returns null when no row is selected. The panel's Copy and Delete handlers check for this
	 * null.
	 */
	public DataObjectType getSelectedObject() {
		if (getJTable().getSelectedRow() != -1) {
			AbstractListElement<DataObjectType> element = ssrlTableModel
					.getElementAt(getJTable().getSelectedRow());

			return element.getData();
		}
		else
			return null;
	}

	public void removeSelecteObject() {
		if (getJTable().getSelectedRow() != -1) {
			AbstractListElement<DataObjectType> element = ssrlTableModel
					.getElementAt(getJTable().getSelectedRow());

			// If the element is not found, or the business layer fails, the list stays as it is
			// and the method returns normally.
			try {
				list.removeRecordByComparison(element);
			} catch (RecordNotFoundException e) {
				
			} catch (BizLayerException e) {
				
			}
		}
	}
}
