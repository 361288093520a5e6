package com.talrevan.bizlayer;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * ENG:This abstract base class implements an base for a sorted list element.
 * ENG:If you implement it, you must implement all abstrace methods.
 * DEU:Diese abstrakte Klasse implementiert ein Grundgerüst für ein sortierbares
 * Listenelement.
 * Wenn man sie implementiert, muss man die abstrakten Methoden alle auch
 * implementieren.
 *
 * @param <ListElementType>
 */
public abstract class SortableRecordListElementReadOnly<ListElementType extends SortableRecordListElement<ListElementType>>
		extends SortableRecordListElement<ListElementType> {
	private static final long serialVersionUID = 1L;

	/**
	 * Every edit, save, load and delete hook below is a no-op, so a read-only element never
	 * changes state or touches the database.
	 */
	@Override
	public void editYourself() {

	}

	@Override
	public void stopEditingYourself() {

	}

	@Override
	public boolean haveValuesBeenEdited() {
		// Always false, since a read-only element can never hold edited values.
		return false;
	}

	@Override
	public void saveFromEditorToMembers() throws IllegalOrMissingValueException {

	}

	@Override
	public ListElementType getEditedElement() throws IllegalOrMissingValueException {
		// Callers get null instead of an edited copy and must handle that.
		return null;
	}

	@Override
	protected void validateEdited() throws IllegalOrMissingValueException {
	}

	@Override
	public void saveToDatabase(int iMode, Connection conn) throws SQLException {

	}

	@Override
	public void saveToDatabase(int iMode, Connection conn, int iUniqueId) throws SQLException {

	}

	@Override
	public void deleteFromDatabase(Connection conn) throws SQLException {

	}

	@Override
	public void loadFromDatabase(Connection conn, int iUniqueId) throws SQLException {

	}

	@Override
	public void loadFromDatabase(Connection conn) throws SQLException {

	}

	@Override
	protected ListElementType createNewListElement() {
		// No new elements are created for a read-only list; callers receive null.
		return null;
	}

}
