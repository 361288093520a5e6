package com.talrevan.bizlayer;

import com.talrevan.bizlayer.dataobjects.IDataObject;
import com.talrevan.bizlayer.dataobjects.IDataObjectCollection;

import java.util.Comparator;

import org.apache.logging.log4j.LogManager;

class SRLEDataObjectComparator<DataObjectType extends IDataObject<DataObjectType>, DataObjectCollectionType extends IDataObjectCollection<DataObjectType, DataObjectCollectionType>, ListElementType extends SimpleSortableRecordListElement<DataObjectType, ListElementType>, ListType extends SimpleSmallRecordList<DataObjectType, ListElementType, DataObjectCollectionType>>
        implements Comparator<DataObjectType>
{
	/**
	 * Sortierrichtung
	 */
	protected boolean sortasc;

	int Column;
	ListType list;

	/**
	 * Erzeugt einen Comparator
	 * 
	 * @param list
	 * 	Liste, in der die Listenelemente zu den DataObjects gesucht werden
	 * @param Column
	 * 	Index der Sortierspalte
	 * @param ascending
	 * 	Sortierrichtung
	 */
	public SRLEDataObjectComparator(ListType list, int Column, boolean ascending)
	{
		sortasc = ascending;
		this.Column = Column;
		this.list = list;

	}

	@Override
	public final int compare(DataObjectType d1, DataObjectType d2)
	{
		// Each data object is mapped back to its list element; if either one is missing, 0 is
		// returned and the error is logged.
		ListElementType a = list.findDuplicateDataObject(d1);
		ListElementType b = list.findDuplicateDataObject(d2);

		if (a == null || b == null)
		{
			LogManager.getLogger(getClass()).error(
			        "Interner Fehler: DataObject aus Liste nicht in Liste gefunden. Eigentlich nicht moeglich");
			return 0;
		}

		if (Column == -1) return a.compareTo(b); // falls Sort per Default.
													// gewuenscht
		int result = 0; // Vorbereitung, 0 = gleich

		if (a.getColumnValue(Column) instanceof Comparable)
		{
			Comparable c1 = (Comparable) a.getColumnValue(Column);
			Comparable c2 = (Comparable) b.getColumnValue(Column);
			// beide werte haben wert==null => gleichrangig
			if (c1 == null && c2 == null) result = 0;
			// links null => links groesser
			if (c1 == null && c2 != null) result = 1;
			// rechts null => links kleiner
			if (c1 != null && c2 == null) result = -1;
			// As in the list's own sort: with alwaysSortNullValuesLast, a pair where exactly one
			// side is null returns before the direction is applied.
			if (list.isAlwaysSortNullValuesLast() && (c1 == null) != (c2 == null)) return result;
			// eigentlicher vergleich
			if (c1 != null && c2 != null) result = c1.compareTo(c2);

			// bei gleichheit noch die kompletten Elemente vergleichen
			if (result == 0) result = a.compareTo(b);

			// Ergebnis spiegeln bei absteigend sortieren
			if (!sortasc)
				return -result;
			else
				return result;
		}
		else
		// Werte sind nicht Comparable: nur nach null sortieren
		{
			// beide werte haben wert==null => gleichrangig
			if (a.getColumnValue(Column) == null && b.getColumnValue(Column) == null) result = 0;
			// links null => links groesser
			if (a.getColumnValue(Column) == null && b.getColumnValue(Column) != null) result = 1;
			// rechts null => links kleiner
			if (a.getColumnValue(Column) != null && b.getColumnValue(Column) == null) result = -1;

			// As in the list's own sort, the direction is applied unless alwaysSortNullValuesLast.
			return list.isAlwaysSortNullValuesLast() || sortasc ? result : -result;
		}
	}
}
