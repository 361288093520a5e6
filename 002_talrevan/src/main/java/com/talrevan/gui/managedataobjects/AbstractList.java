/*
 * Read-only table model of list elements that each wrap a data object. Its main job is pushing an
 * edited object into every row holding the same id; database writes, edit documents and cell
 * editing are all refused or left empty.
 */
package com.talrevan.gui.managedataobjects;

import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.dataobjects.DataObjectMasterEntityConvenient;

import java.awt.Window;
import java.sql.Connection;
import java.sql.SQLException;

public abstract class AbstractList<ListElementType extends AbstractListElement<DataObjectType>, DataObjectType extends DataObjectMasterEntityConvenient<DataObjectType>>
		extends SmallRecordList<AbstractListElement<DataObjectType>> {
	private static final long serialVersionUID = 1L;

	protected Window owner;

	public AbstractList(Window owner) {
		super(false);
		this.owner = owner;
	}

	/**
	 * Use this whenever a DataObjectType is edited, to make sure all ListElements see the change
	 */
	public void updateYourselfFromObject(DataObjectType obj) {
		// An object without an id cannot match any row, so nothing is updated.
		if (obj.getUniqueId() == null) {
			return;
		}
		for (int i = 0; i != getRowCount(); i++) {
			// Every row with a matching id is updated, so duplicates all receive the new object;
			// each row's data must have a non-null id, since intValue is called on it.
			if (obj.getUniqueId().intValue() == getElementAt(i).getData().getUniqueId().intValue()) {
				getElementAt(i).setData(obj);
			}
		}
	}

	@Override
	public void saveToDatabase(Connection conn) throws SQLException {
		// Saving and deleting the list as a whole always throw, so callers must act on single
		// elements.
		throw new SQLException("Not implemented");
	}

	@Override
	public void deleteFromDatabase(Connection conn) throws SQLException {
		throw new SQLException("Not implemented");
	}

	@Override
	public Object getColumnEditDocument(int iColumn) {
		// Null render and edit documents leave columns with the table's default handling.
		return null;
	}

	@Override
	public Object getColumnRenderDocument(int iColumn) {
		return null;
	}

	@Override
	protected void setValueAtRaw(Object aValue, AbstractListElement<DataObjectType> listElement, int column) {
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		// Every cell is read-only, which is why setValueAtRaw can ignore its input.
		return false;
	}
}
