/*
 * List element that wraps one data object and orders and compares elements by that object's unique
 * id. Most editing, loading and saving operations throw IllegalArgumentException; only deletion
 * does work, by delegating to the data object and turning its failure into an SQLException. Data
 * must be set, through the constructor or setData, before comparing, testing equality or reading
 * the id.
 */
package com.talrevan.gui.managedataobjects;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.IllegalOrMissingValueException;
import com.talrevan.bizlayer.SortableRecordListElement;
import com.talrevan.bizlayer.dataobjects.DataObjectMasterEntityConvenient;
import com.talrevan.utils.MiscHelper;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.logging.log4j.LogManager;

public abstract class AbstractListElement<DataObjectType extends DataObjectMasterEntityConvenient<DataObjectType>> extends SortableRecordListElement<AbstractListElement<DataObjectType>> {
	private static final long serialVersionUID = 1L;
	/**
	 * Null after the no-argument constructor until setData is called.
	 */
	protected DataObjectType data;

	public AbstractListElement() {
	}

	public AbstractListElement(DataObjectType data) {
		this.data = data;
	}

	public DataObjectType getData() {
		return data;
	}

	public void setData(DataObjectType data) {
		this.data = data;
	}

	/**
	 * Identity gives 0 and null gives -1, so a null argument sorts after this element; otherwise
	 * the ids decide, with null ids handled by compareNullTolerant.
	 */
	@Override
	public int compareTo(AbstractListElement<DataObjectType> obj) {
		// Check address for equality
		if (obj == this) {
			return 0;
		}

		if (obj == null) {
			return -1;
		}

		if (obj instanceof AbstractListElement) {
			return MiscHelper.compareNullTolerant(this.data.getUniqueId(), obj.data.getUniqueId());
		}

		return obj.toString().compareTo(this.toString());
	}

	@Override
	public boolean equals(Object obj) {
		// Check address for equality
		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// Two distinct elements are equal when their data ids match, including both ids being null
		// as judged by equalsNullTolerant.
		if (obj instanceof AbstractListElement) {
			return MiscHelper.equalsNullTolerant(this.data.getUniqueId(), ((AbstractListElement<?>) obj).data.getUniqueId());
		}

		return false;
	}

	@Override
	public void editYourself() {
		throw new IllegalArgumentException("Not implemented");
	}

	@Override
	public void stopEditingYourself() {
		throw new IllegalArgumentException("Not implemented");
	}

	@Override
	public boolean haveValuesBeenEdited() {
		throw new IllegalArgumentException("Not implemented");
	}

	@Override
	public void saveFromEditorToMembers() throws IllegalOrMissingValueException {
		throw new IllegalArgumentException("Not implemented");
	}

	@Override
	public AbstractListElement<DataObjectType> getEditedElement() throws IllegalOrMissingValueException {
		throw new IllegalArgumentException("Not implemented");
	}

	@Override
	protected void validateEdited() throws IllegalOrMissingValueException {
		throw new IllegalArgumentException("Not implemented");
	}

	@Override
	public void saveToDatabase(int iMode, Connection conn) throws SQLException {
		throw new IllegalArgumentException("Not implemented");
	}

	@Override
	public void saveToDatabase(int iMode, Connection conn, int iUniqueId) throws SQLException {
		throw new IllegalArgumentException("Not implemented");
	}

	/**
	 * The connection is ignored; the data object deletes itself.
	 */
	@Override
	public void deleteFromDatabase(Connection conn) throws SQLException {
		try {
			data.deleteFromDatabase();
		} catch (BizLayerException ble) {
			// The original exception is logged with its stack trace before only its message is
			// carried into the SQLException.
			LogManager.getLogger(getClass()).error(new StringBuilder("Interner Fehler: ").append(ble.getMessage()).toString(), ble);
			throw new SQLException(ble.getMessage());
		}
	}

	@Override
	public void loadFromDatabase(Connection conn, int iUniqueId) throws SQLException {
		throw new IllegalArgumentException("Not implemented");
	}

	@Override
	public void loadFromDatabase(Connection conn) throws SQLException {
		throw new IllegalArgumentException("Not implemented");
	}

	/**
	 * Unboxes the data's id, so a null id throws NullPointerException here.
	 */
	public int getUniqueId() {
		return data.getUniqueId();
	}

}
