package com.talrevan.beispiel;

import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.sql.RudiResultSetHelper;
import com.talrevan.utils.IntegerDocument;
import com.talrevan.utils.TextDocumentDBSave;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Die Zeilen der Beispiel-Tabelle talrevan_beispiel_artikel als SmallRecordList (Tabellenmodell).
 * Bezeichnung und Menge sind in der Tabelle bearbeitbar, die Nummer ist der Schluessel.
 */
public class ArtikelListe extends SmallRecordList<ArtikelZeile> {

	private static final long serialVersionUID = 1L;

	public static final int SPALTE_NR = 0;
	public static final int SPALTE_BEZEICHNUNG = 1;
	public static final int SPALTE_MENGE = 2;

	private static final String[] SPALTEN = { "Nr", "Bezeichnung", "Menge" };

	/**
	 * One edit document per editable column, shared by all rows; 40 is passed as the maximum
	 * length.
	 */
	private final TextDocumentDBSave docBezeichnung = new TextDocumentDBSave(40);
	private final IntegerDocument docMenge = new IntegerDocument();

	@Override
	public int getColumnCount() {
		return SPALTEN.length;
	}

	@Override
	public String getColumnName(int iColumn) {
		return SPALTEN[iColumn];
	}

	@Override
	public Class<?> getColumnClass(int iColumn) {
		// Nr and Menge are Integer; this must match the types that setValueAtRaw casts to.
		return iColumn == SPALTE_BEZEICHNUNG ? String.class : Integer.class;
	}

	@Override
	public Object getColumnEditDocument(int iColumn) {
		switch (iColumn) {
		case SPALTE_BEZEICHNUNG:
			return docBezeichnung;
		case SPALTE_MENGE:
			return docMenge;
		default:
			return null;
		}
	}

	@Override
	public Object getColumnRenderDocument(int iColumn) {
		return null;
	}

	@Override
	public boolean isCellEditable(int iRow, int iColumn) {
		// Nr is the key and stays read-only.
		return iColumn != SPALTE_NR && !isAllEditingForbidden();
	}

	@Override
	protected void setValueAtRaw(Object aValue, ArtikelZeile edited, int column) {
		if (column == SPALTE_BEZEICHNUNG) {
			// The casts expect String and Integer from the edit documents; any other type throws
			// ClassCastException.
			edited.bezeichnung = (String) aValue;
		} else if (column == SPALTE_MENGE) {
			edited.menge = (Integer) aValue;
		}
		// Set on every edit, even when the value is the same.
		edited.geaendert = true;
	}

	/**
	 * Liest alle Zeilen der Tabelle neu ein.
	 *
	 * @param strWhere			Bedingung ohne "WHERE", null fuer alle Zeilen
	 * @param strOrder			Sortierung ohne "ORDER BY", null fuer keine
	 * @param strAdditionalFrom	weitere Tabellen fuer die Bedingung (", tabelle"), null fuer keine
	 * @return Anzahl der gelesenen Zeilen
	 */
	@Override
	public int loadFromDatabase(Connection conn, String strWhere, String strOrder, String strAdditionalFrom)
			throws SQLException {
		StringBuilder sql = new StringBuilder("SELECT nr, bezeichnung, menge FROM talrevan_beispiel_artikel");
		// Appended without a separator, so it must begin with ", ".
		if (strAdditionalFrom != null)
			sql.append(strAdditionalFrom);
		if (strWhere != null)
			sql.append(" WHERE ").append(strWhere);
		if (strOrder != null)
			sql.append(" ORDER BY ").append(strOrder);

		// Clears without counting as a change; together with resetChangedState, the loaded rows
		// start out unchanged.
		clear(false);
		try (Statement stmt = conn.createStatement(); ResultSet res = stmt.executeQuery(sql.toString())) {
			while (res.next()) {
				addRecordRaw(new ArtikelZeile(RudiResultSetHelper.getInteger(res, "nr"),
						RudiResultSetHelper.getString(res, "bezeichnung"), RudiResultSetHelper.getInteger(res, "menge")));
			}
		}
		// One notification after all rows are added.
		fireTableDataChanged();
		resetChangedState();
		return getRowCount();
	}

	/**
	 * Schreibt die in der Tabelle geaenderten Zeilen zurueck.
	 */
	@Override
	public void saveToDatabase(Connection conn) throws SQLException {
		// Only edited rows are written, each with MODE_UPDATE.
		for (int i = 0; i != getRowCount(); i++) {
			if (getElementAt(i).haveValuesBeenEdited()) {
				getElementAt(i).saveToDatabase(ArtikelZeile.MODE_UPDATE, conn);
			}
		}
		// Reached only if every row saved; an SQLException leaves the changed state as it was.
		resetChangedState();
	}

	/**
	 * Loescht alle Zeilen der Liste aus der Tabelle.
	 */
	@Override
	public void deleteFromDatabase(Connection conn) throws SQLException {
		for (int i = 0; i != getRowCount(); i++) {
			// An SQLException ends the loop at that row; the rows before it are already deleted.
			getElementAt(i).deleteFromDatabase(conn);
		}
	}

}
