package com.talrevan.bizlayer;

import com.talrevan.bizlayer.dataobjects.IDataObject;
import com.talrevan.bizlayer.dataobjects.IDataObjectCollection;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;

/**
 * Eine Liste von RecordListElementen, allerdings ohne direkte
 * Beziehung zur Datenbank. Was hier hinzugefügt wird, kommt auch unmittelbar
 * in eine Collection-Klasse, und entsprechend vice-versa.
 * ListElementType: Elementtype für Liste
 * DataObjectType: Datenobjectype für ListElement
 * DataObjectCollectionType: Collectiontype der Datenobjecte
 */
public abstract class SimpleSmallRecordList<DataObjectType extends IDataObject<DataObjectType>,ListElementType extends SimpleSortableRecordListElement<DataObjectType, ListElementType>, DataObjectCollectionType extends IDataObjectCollection<DataObjectType, DataObjectCollectionType>> extends SmallRecordList<ListElementType> {
	/**
	 * Stays constant across compatible changes so serialized lists keep deserializing; change it
	 * only when the serialized form changes on purpose.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The collection mirrors the rows of this list: every add, remove, clear and sort below
	 * touches both, so they keep the same elements in the same order.
	 */
	DataObjectCollectionType dataobjectcollection;

	public SimpleSmallRecordList() {
		// The list never talks to the database itself, so the base class is created with false;
		// the database methods below all throw.
		super(false);
	}

	/**
	 * Konstruktor, der die Liste aus einer DataObjectCollection lädt.
	 * 
	 * @param dataobjectcollection Die Elemente der Collection werden geladen.
	 * @param clone Wenn wahr, wird eine Kopie der Collection geladen.
	 * Ansonsten genau die Collection selbst.
	 * @throws BizLayerException
	 */
	public SimpleSmallRecordList(
			DataObjectCollectionType dataobjectcollection, boolean clone)
			throws BizLayerException {
		// Loading happens right away; a failure in cloning or reading the source ends the
		// constructor with the BizLayerException.
		super(false);
		setDataObjectCollection(dataobjectcollection,clone);
	}

	/**
	 * Ersetzt das aktuelle Datenobjectcollection-Objekt durch das neue.
	 * Die Liste wird geleert und neu geladen. Flags wie z.B.
	 * "bHasChanged..." etc. werden ebenfalls aus dem ursprünglichen
	 * Datenobjectcollection-Objekt geladen.
	 * 
	 * @param sourceDataobjectcollection Die Quell-Collection
	 * @param clone Wenn wahr, wird eine Kopie in die Liste geladen,
	 * ansonsten genau die Collection selbst.
	 * @throws BizLayerException 
	 */
	@SuppressWarnings("unchecked")
	public void setDataObjectCollection(
			DataObjectCollectionType sourceDataobjectcollection, boolean clone)
			throws BizLayerException {
		
		// Must be super.clear(), not this.clear(): the overridden clear() would also empty the
		// incoming collection when it is the same object as the old one.
		super.clear();
		
		// With clone false, the list and the caller share one collection, so later adds and
		// removes here show up in the caller's object.
		if (clone)
			dataobjectcollection = sourceDataobjectcollection.cloneMe();
		else
			dataobjectcollection = sourceDataobjectcollection;
		
		// Each element is added raw, so no duplicate check runs and nothing is added to the
		// collection a second time during the load.
		ArrayList<DataObjectType> arrsourcedata = dataobjectcollection.getDataArray();
		for (DataObjectType dataobj: arrsourcedata) {
			ListElementType listelement = createNewListElement(dataobj);
			
			super.addRecordRaw(listelement);
		}
		
		// jetzt noch die geladenen Flags
		bHasChangedSinceDBLoad = dataobjectcollection.hasChanged();
		
		// Fired once after the whole load rather than once per row.
		fireTableDataChanged();
	}

	/**
	 * 
	 * Datenobjekte-Collection zurückliefern, aus der diese Liste gespeist wurde.
	 * Da hier immer diese Collection selber drinstecket, können mit dieser
	 * Methode nun modifizierte Records bzw. die ganze Collection selbst
	 * gespeichert werden.
	 * 
	 * @return
	 */
	public DataObjectCollectionType getDataObjectCollection() {
		// Returns the live object, not a copy, so saving it saves exactly what the list shows.
		return dataobjectcollection;
	}

	/**
	 * Erzeugt ein neues Listenelement für das übergebene Datenobjekt.
	 * 
	 * @param dataObject Das Datenobjekt, das das Element halten soll
	 * @return
	 */
	public abstract ListElementType createNewListElement(DataObjectType dataObject);

	/**
	 * 
	 * Unsupported
	 * 
	 */
	@Override
	public int loadFromDatabase(Connection conn, String strWhere, String strOrder, String additionalFrom) throws SQLException {
		// Thrown at once, so a caller treating this like a database-backed list fails loudly
		// instead of silently.
		throw new IllegalArgumentException("loadFromDatabase() Not available in SimpleSmallRecordList");
	}

	/**
	 * 
	 * Unsupported
	 * 
	 */
	@Override
	public void saveToDatabase(Connection conn) throws SQLException {
		throw new IllegalArgumentException("saveToDatabase() Not available in SimpleSmallRecordList");
	}

	/**
	 * 
	 * Unsupported
	 * 
	 */
	@Override
	public void deleteFromDatabase(Connection conn) throws SQLException {
		throw new IllegalArgumentException("deleteFromDatabase() Not available in SimpleSmallRecordList");
	}

	/**
	 * Ein Element an den Anfang der Liste packen. Das neue Element wird direkt
	 * der Collection hinzugefügt, bzw. nur dann, wenn die Collection sagt,
	 * dass das Objekt neu ist.
	 * 
	 * @param cobj Das hinzuzufügende Objekt
	 * @exception BizLayerException
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized void addRecordAtBeginning (ListElementType cobj) throws DuplicateRecordException, BizLayerException {
		// Checked by content through containsEquals, not by reference: a second element with equal
		// data is quietly dropped and the list stays unchanged.
		DataObjectType found = dataobjectcollection.containsEquals(cobj.getDataObject());
		if (found == null) {
			dataobjectcollection.addDataObjectAtBeginning(cobj.getDataObject());
		} else {
			return; // zweimal aufnehmen geht auf keinen Fall
		}
		// Runs only after the collection has accepted the data object, so an exception here leaves
		// the collection one element ahead of the list.
		super.addRecordAtBeginning(cobj);
	}

	/**
	 * Ein Element ans Ende der Liste packen, bevor evtl. vorhandene "Summen-Zeilen"
	 * starten. Das neue Element wird direkt der Collection hinzugefügt, bzw. erst, wenn
	 * die Collection sagt, dass das Objekt neu ist.
	 * 
	 * @param cobj Das hinzuzufügende Objekt
	 * @exception BizLayerException
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized void addRecordLastButBeforeSum (ListElementType cobj) throws DuplicateRecordException, BizLayerException {
		// Same duplicate rule as addRecordAtBeginning; the collection appends at its end, while
		// the list inserts before any sum rows.
		DataObjectType found = dataobjectcollection.containsEquals(cobj.getDataObject());
		if (found == null) {
			dataobjectcollection.addDataObject(cobj.getDataObject());
		} else {
			return; // zweimal aufnehmen geht auf keinen Fall
		}
		super.addRecordLastButBeforeSum(cobj);
	}

	/**
	 * Ein Element der Liste hinzufügen. Es wird direkt der Collection hinzugefügt, und
	 * nur dann ebenfalls der tatsächlichen Liste, wenn das Objekt nicht sowieso bereits
	 * enthalten ist.
	 * 
	 * @param cobj Das hinzuzufügende Objekt
	 * @exception DuplicateRecordException
	 * @exception BizLayerException
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized void addRecord(ListElementType cobj) throws DuplicateRecordException, BizLayerException {
		// A duplicate returns without DuplicateRecordException; the caller cannot tell from this
		// method whether anything was added.
		DataObjectType found = dataobjectcollection.containsEquals(cobj.getDataObject());
		if (found == null) {
			dataobjectcollection.addDataObject(cobj.getDataObject());
		} else {
			return; // zweimal aufnehmen geht auf keinen Fall
		}
		super.addRecord(cobj);
	}

	/**
	 * Entfernt das Element (indem es verglichen, nicht referenziert wird)
	 * sowohl hier als auch in der Collection.
	 * Auch wenn das Element gar nicht in der Collection gefunden wird,
	 * wird in jedem Fall versucht, es von hier zu entfernen.
	 * 
	 * @param cobj Das zu entfernende Element
	 * @exception RecordNotFoundException
	 * @exception BizLayerException
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized void removeRecordByComparison (ListElementType cobj) throws RecordNotFoundException, BizLayerException {
		// The object removed from the collection is the equal one found there, which need not be
		// the same instance as cobj's data object.
		DataObjectType found = dataobjectcollection.containsEquals(cobj.getDataObject());
		if (found != null) {
			dataobjectcollection.removeDataObject(found);
		}
		// Runs even when the collection held no match, so the list is cleaned up in any case.
		super.removeRecordByComparison(cobj);
	}

	/**
	 * Entfernt das Element (indem seine Referenz gesucht wird!)
	 * sowohl hier als auch in der Collection.
	 * Auch wenn das Element gar nicht in der Collection gefunden wird,
	 * wird in jedem Fall versucht, es von hier zu entfernen.
	 * 
	 * @param srle Das zu entfernende Element
	 * @exception BizLayerException
	 */
	@Override
	public synchronized void removeRecordByReference(ListElementType srle) throws BizLayerException {
		// Checks by reference, so an equal but distinct data object stays in the collection.
		if (dataobjectcollection.containsReference(srle.getDataObject())) {
			dataobjectcollection.removeDataObject(srle.getDataObject());
		}
		super.removeRecordByReference(srle);
	}

	/**
	 * Elemente leeren, sowohl hier als auch in der Collection.
	 * 
	 * @throws BizLayerException 
	 */
	@Override
	public synchronized void clear() throws BizLayerException {
		// Null while the no-argument constructor has not yet been followed by
		// setDataObjectCollection.
		if (dataobjectcollection != null)
			dataobjectcollection.clearDataObjects();
		super.clear();
	}

	/**
	 * Elemente leeren und definieren, ob die Liste als geändert anzusehen ist.
	 * 
	 * @param countsAsChanged Wenn wahr, wird die Liste als geändert angesehen, ansonsten
	 * in jedem Fall neutral.
	 */
	@Override
	public void clear(boolean countsAsChanged) {
		try {
			// A BizLayerException from clear() is swallowed, so the change flag below is still set
			// or reset.
			this.clear();
		} catch (BizLayerException e) {
		}
		if (countsAsChanged) {
			bHasChangedSinceDBLoad = true;
		}
		else {
			// Resets the collection's flag as well as the list's, so hasChanged() reports false
			// afterwards.
			this.resetChangedState();
		}
	}

	/**
	 * Es wird nach einem Dataobjekt gesucht, das vom Inhalt her gleich ist.
	 * Dieses wird ggf. zurückgeliefert, ansonsten null.
	 * 
	 * @param cobj
	 * @return
	 */
	public synchronized ListElementType findDuplicateDataObject (DataObjectType cobj) {
		// A temporary element is built only as a search key; it is never added to the list.
		ListElementType such = createNewListElement(cobj);
		
		return super.findDuplicate(such);
	}

	/**
	 * Die Liste nach dem Vergleich der gehaltenen Recordlistelementobjekte
	 * sortieren, und parallel in der Collection die dazugehörigen Elemente
	 * anordnen.
	 */
	@Override
	public void sortRecords() {
		super.sortRecords();
		
		// nur die Array-Liste der Collection wird parallel sortiert
		try {
			// The list itself is already sorted by this point even when no collection is set.
			if (dataobjectcollection == null) return;
			// Column -1 with ascending order sorts the collection by the elements' natural order,
			// matching super.sortRecords().
			Collections.sort(dataobjectcollection.getDataArray(),new SRLEDataObjectComparator(this,-1,true));
		} catch (BizLayerException ble) {
			LogManager.getLogger(this.getClass()).error("Interner Fehler: " + ble.getMessage(),ble);
			JOptionPane.showMessageDialog(getOwnerForDialogs(), "Interner Fehler: " + ble.getMessage(),"Fehler", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Die aktuelle Anzeige-Sortierung ist auf eine bestimmte Spalte
	 * bezogen. Die Sortierung der Liste erfolgt in der Basisklasse,
	 * die Collection wird parallel nach derselben Spalte sortiert.
	 * 
	 * @param Column
	 */
	@Override
	public void sortByColumn(int Column) {
		super.sortByColumn(Column);
		
		// Jetzt nach gleicher Spalte in der Collection sortieren
		if (dataobjectcollection == null) return;
		try {
			// Uses the same column and direction as the list sort just done, so the two stay in
			// step row for row.
			Collections.sort(dataobjectcollection.getDataArray(),new SRLEDataObjectComparator(this, Column, CurrentSortAsc));
			return;
		} catch (BizLayerException ble) {
			LogManager.getLogger(this.getClass()).error("Interner Fehler: " + ble.getMessage(),ble);
			JOptionPane.showMessageDialog(getOwnerForDialogs(), "Interner Fehler: " + ble.getMessage(),"Fehler", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * The list counts as changed when either the collection or the base list reports a change; an
	 * exception from the collection is ignored and the base flag decides.
	 */
	@Override
	public boolean hasChanged() {
		try {
			if ((getDataObjectCollection() != null) && (getDataObjectCollection().hasChanged()))
				return true;
		} catch (BizLayerException e) {
		}
		return super.hasChanged();
	}

	/**
	 * Setzt das "hat sich geändert"-Flag zurück.
	 */
	@Override
	public void resetChangedState() {
		// Resets the collection first; an exception there does not stop the base flag from being
		// reset.
		try {
			if (getDataObjectCollection() != null)
				getDataObjectCollection().resetChangedState();
		} catch (BizLayerException e) {
		}
			
		super.resetChangedState();
	}

}
