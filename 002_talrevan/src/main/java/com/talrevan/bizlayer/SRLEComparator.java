package com.talrevan.bizlayer;

import java.util.Comparator;

/**
 * Sum rows always sort last, whatever the column or direction. Column -1 falls back to the
 * elements' own order.
 */
class SRLEComparator<ListElementType extends SortableRecordListElement<ListElementType>> implements Comparator<ListElementType>
{
	/**
	 * Sortierrichtung
	 */
	protected boolean sortasc;
	int Column;
	private boolean alwaysSortNullValuesLast = false;

	/**
	 * Erzeugt einen Comparator
	 * 
	 * @param Column
	 * 	Index der Sortierspalte
	 * @param ascending
	 * 	Sortierrichtung
	 * @param alwaysSortNullValuesLast
	 * 	null-Werte unabh&auml;ngig von der Sortierrichtung ans Ende
	 */
	public SRLEComparator(int Column, boolean ascending,boolean alwaysSortNullValuesLast)
	{
		sortasc = ascending;
		this.Column = Column;
		this.alwaysSortNullValuesLast = alwaysSortNullValuesLast;
	}

	@Override
	public final int compare(ListElementType a, ListElementType b)
	{
		// Summenzeile immer nach unten
		if (a.isSummenZeile() && !b.isSummenZeile()) return 1;
		if (!a.isSummenZeile() && b.isSummenZeile()) return -1;
		if (a.isSummenZeile() && b.isSummenZeile()) return a.compareTo(b);

		if (Column == -1) return a.compareTo(b); // falls Sort per Default.
													// gewuenscht
		int result = 0; // Vorbereitung, 0 = gleich

		// The Comparable test uses getColumnValue, but the comparison uses
		// getColumnValueForSorting; the two values may differ.
		if (a.getColumnValue(Column) instanceof Comparable)
		{
			Comparable c1 = (Comparable) a.getColumnValueForSorting(Column);
			Comparable c2 = (Comparable) b.getColumnValueForSorting(Column);

			// beide werte haben wert==null => gleichrangig
			if (c1 == null && c2 == null) result = 0;
			// links null => links groesser
			if (c1 == null && c2 != null) result = 1;
			// rechts null => links kleiner
			if (c1 != null && c2 == null) result = -1;
			// With alwaysSortNullValuesLast, a pair where exactly one side is null returns before
			// the direction is applied, so nulls stay at the end even when sorting descending.
			if (this.alwaysSortNullValuesLast)
				if ((c1 != null && c2 == null) || (c1 == null && c2 != null)) return result;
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
			if (a.getColumnValueForSorting(Column) == null && b.getColumnValueForSorting(Column) == null) result = 0;
			// links null => links groesser
			if (a.getColumnValueForSorting(Column) == null && b.getColumnValueForSorting(Column) != null) result = 1;
			// rechts null => links kleiner
			if (a.getColumnValueForSorting(Column) != null && b.getColumnValueForSorting(Column) == null) result = -1;

			// Here the null order is returned before the direction is applied, so nulls come last
			// in both directions.
			if (this.alwaysSortNullValuesLast)
				return result;

			// Ergebnis spiegeln bei absteigend sortieren
			if (!sortasc)
				return -result;
			else
				return result;
		}
	}
}
