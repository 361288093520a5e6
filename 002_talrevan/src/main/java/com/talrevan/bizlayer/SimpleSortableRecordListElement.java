package com.talrevan.bizlayer;

import com.talrevan.bizlayer.dataobjects.IDataObject;
import com.talrevan.gui.GUIHelper;
import com.talrevan.utils.IExtendedDocumentType;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Ein Objekt, das sortierbar ist, und mit dem die RecordList
 * arbeiten kann. Hat selber absolut gar nicht mit der Datenbank
 * zu tun.
 */
public abstract class SimpleSortableRecordListElement<DataObject extends IDataObject<DataObject>, ListElementType extends SimpleSortableRecordListElement<DataObject, ListElementType>> extends SortableRecordListElementWithDataObject<DataObject, ListElementType> {
	/**
	 * Stays constant across compatible changes so serialized elements keep deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Klasse initialisieren. Das gespeicherte Objekt muss
	 * übergeben werden, es wird immer direkt gespeichert.
	 * 
	 * @param dataobject Das zu speichernde Objekt
	 */
	public SimpleSortableRecordListElement(DataObject dataobject) {
		// The object is stored, not copied, so changes to it are seen by every holder, including
		// the owning collection.
		this.dataobject = dataobject;
	}


	/**
	 * Ist dieses Element < arg0?
	 * 
	 * @param arg0 Element, mit dem dieses verglichen wird
	 * @return Vergleichsergebnis der Datenobjekte
	 */
	public int compareTo (ListElementType arg0) {
		// Ungültige Zustände abfangen
		if (dataobject == null) return -1;
		// A missing own data object sorts first even against null; a null other element or other
		// data sorts after this one.
		if (arg0 == null) return 1;
		// Example: this has data and arg0's data is null, so the result is 1 and this sorts after
		// arg0.
		DataObject otherdata = arg0.getDataObject();
		if (otherdata == null) return 1;
		
		// The order comes only from the data objects' own compareTo.
		return dataobject.compareTo(otherdata);
	}
	
	/**
	 * Gibt an, ob dieses Objekt inhaltlich dem übergebenen Objekt gleicht.
	 * 
	 * @return Wahr, wenn das übergebene Objekt ein SimpleSortableRecordListElement
	 * ist und seine Datenobjekte gleich den hier vorhandenen sind.
	 */
	@SuppressWarnings("unchecked")
	public boolean equals(Object obj) {
		// Only the raw type can be tested at runtime, so an element of a subclass with different
		// type arguments still reaches the typed equals.
		if (obj instanceof SimpleSortableRecordListElement)
			return equals((SimpleSortableRecordListElement<DataObject,ListElementType>)obj);
		else
			return false;
	}

	/**
	 * Gibt an, ob dieses Objekt inhaltlich dem übergebenen Objekt gleicht.
	 * 
	 * @return Wahr, wenn es dasselbe Objekt ist oder die Datenobjekte
	 * beider Elemente gleich sind.
	 */
	public boolean equals (SimpleSortableRecordListElement<DataObject,ListElementType> arg0) {

		// Identity first, so an element equals itself even when its data object is null.
		if (arg0 == this) return true;

		// Ungültige Zustände abfangen
		if (arg0 == null) return false;
		DataObject otherdata = arg0.getDataObject();
		if (otherdata == null) return false;
		
		if (dataobject == null) return false;
		
		// Equality depends only on the data objects, which is what containsEquals and
		// findDuplicate in the list rely on.
		return dataobject.equals(otherdata);
	}


	/**
	 * Genau dieses Objekt vervielfältigen. Es wird auch das
	 * Datenobjekt gecloned!
	 * 
	 * @return Ein Klon mit eigenem Datenobjekt.
	 */
	@Override
	public ListElementType clone() {
		// super.clone() copies the node only; without the next line original and clone would share
		// one data object.
		ListElementType neu = super.clone();
		// Knoten wurde schon geklont, jetzt die anderen Daten
		neu.dataobject = dataobject.clone();
		return neu;
	}



	/**
	 * Gibt den Wert der gewünschten Spalte für dieses Element
	 * zurück. Anhand des Spaltenindex wird die gewünschte Spalte
	 * ermittelt.
	 * 
	 * @param columnIndex Der Index der Spalte.
	 * @return
	 */
	public abstract Object getColumnValue(int columnIndex);




	/**
	 * Funktion wird hier nicht unterstützt - für einfache
	 * Objekte völlig unsinnig.
	 * 
	 */
	@Override
	public void editYourself() {
		// Elements of this type are not edited in place; every editor and database method throws
		// IllegalArgumentException.
		throw new IllegalArgumentException("editYourself() Not available in SimpleSortableRecordListElement");
	}

	/**
	 * Funktion wird hier nicht unterstützt - für einfache
	 * Objekte völlig unsinnig.
	 * 
	 */
	@Override
	public void stopEditingYourself() {
		throw new IllegalArgumentException("stopEditingYourself() Not available in SimpleSortableRecordListElement");
	}


	/**
	 * Wurden die Daten bearbeitet?
	 * 
	 * @return Wahr, wenn die Daten bearbeitet worden sind
	 */
	public boolean haveValuesBeenEdited() {
		// True as soon as any extended document in the container reports a change; an element with
		// no such documents returns false.
		ArrayList<IExtendedDocumentType> arrDocs = GUIHelper.getAllExtDocsInContainer(this);
		for (IExtendedDocumentType doc: arrDocs) {
			if (doc.hasChanged())
				return true;
		}
		return false;
		
	}

	/**
	 * Funktion wird hier nicht unterstützt - für einfache
	 * Objekte völlig unsinnig.
	 * 
	 * @throws IllegalOrMissingValueException
	 */
	@Override
	public void saveFromEditorToMembers()
			throws IllegalOrMissingValueException {
		throw new IllegalArgumentException("saveFromEditorToMembers() Not available in SimpleSortableRecordListElement");
	}

	/**
	 * Funktion wird hier nicht unterstützt - für einfache
	 * Objekte völlig unsinnig.
	 * 
	 * @throws IllegalOrMissingValueException
	 */
	@Override
	public ListElementType getEditedElement() throws IllegalOrMissingValueException {
		throw new IllegalArgumentException("getEditedElement() Not available in SimpleSortableRecordListElement");
	}

	/**
	 * Funktion wird hier nicht unterstützt - für einfache
	 * Objekte völlig unsinnig.
	 * 
	 * @throws IllegalOrMissingValueException
	 */
	@Override
	protected void validateEdited() throws IllegalOrMissingValueException {
		throw new IllegalArgumentException("validateEdited() Not available in SimpleSortableRecordListElement");
	}



	/**
	 * Funktion wird hier nicht unterstützt - für einfache
	 * Objekte völlig unsinnig.
	 * 
	 * @throws SQLException
	 */
	@Override
	public void saveToDatabase(int iMode, Connection conn)
			throws SQLException {
		throw new IllegalArgumentException("saveToDatabase() Not available in SimpleSortableRecordListElement");
	}



	/**
	 * Funktion wird hier nicht unterstützt - für einfache
	 * Objekte völlig unsinnig.
	 * 
	 * @throws SQLException
	 */
	@Override
	public void saveToDatabase(int iMode, Connection conn, int iUniqueId)
			throws SQLException {
		throw new IllegalArgumentException("saveToDatabase() Not available in SimpleSortableRecordListElement");
	}



	/**
	 * Funktion wird hier nicht unterstützt - für einfache
	 * Objekte völlig unsinnig.
	 * 
	 * @throws SQLException
	 */
	@Override
	public void deleteFromDatabase(Connection conn) throws SQLException {
		throw new IllegalArgumentException("deleteFromDatabase() Not available in SimpleSortableRecordListElement");
	}


	/**
	 * Funktion wird hier nicht unterstützt - für einfache
	 * Objekte völlig unsinnig.
	 * 
	 * @throws SQLException
	 */
	@Override
	public void loadFromDatabase(Connection conn, int iUniqueId)
			throws SQLException {
		throw new IllegalArgumentException("loadFromDatabase() Not available in SimpleSortableRecordListElement");
	}



	/**
	 * Funktion wird hier nicht unterstützt - für einfache
	 * Objekte völlig unsinnig.
	 * 
	 * @throws SQLException
	 */
	@Override
	public void loadFromDatabase(Connection conn) throws SQLException {
		throw new IllegalArgumentException("loadFromDatabase() Not available in SimpleSortableRecordListElement");
	}


}
