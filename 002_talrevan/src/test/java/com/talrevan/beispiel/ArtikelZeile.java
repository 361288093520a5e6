/*
 * Holds one row of the sample article table and maps it to JDBC. The list writes edited cells
 * straight into the fields, and getColumnValue feeds the table by column index. The geaendert flag
 * is set by those edits and cleared after a save or a reload. Through haveValuesBeenEdited, that
 * flag decides which rows the list writes back. Rows sort, compare equal and hash by nr alone. The
 * editor-panel methods all throw, since editing happens in the table.
 */
package com.talrevan.beispiel;

import com.talrevan.bizlayer.IllegalOrMissingValueException;
import com.talrevan.bizlayer.SortableRecordListElement;
import com.talrevan.sql.RudiResultSetHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Eine Zeile der Beispiel-Tabelle talrevan_beispiel_artikel (nr, bezeichnung, menge).
 * Bearbeitet wird in der Tabelle (ArtikelListe.setValueAtRaw), nicht in einem eigenen Editor-Panel.
 */
public class ArtikelZeile extends SortableRecordListElement<ArtikelZeile> {

	private static final long serialVersionUID = 1L;

	int nr;
	String bezeichnung;
	Integer menge;

	/**
	 * seit dem Laden in der Tabelle geaendert
	 */
	boolean geaendert = false;

	public ArtikelZeile(int nr, String bezeichnung, Integer menge) {
		this.nr = nr;
		this.bezeichnung = bezeichnung;
		this.menge = menge;
	}

	@Override
	public int compareTo(ArtikelZeile other) {
		// Sorting is by key; Integer.compare avoids the overflow that subtracting two ints could
		// give.
		return Integer.compare(nr, other.nr);
	}

	@Override
	protected ArtikelZeile createNewListElement() {
		// The copy carries the edit flag too, so a copied edited row is still written back on
		// save.
		ArtikelZeile neu = new ArtikelZeile(nr, bezeichnung, menge);
		neu.geaendert = geaendert;
		return neu;
	}

	/**
	 * gleich ist, was den gleichen Schluessel (nr) hat
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof ArtikelZeile && ((ArtikelZeile) obj).nr == nr;
	}

	@Override
	public int hashCode() {
		return nr;
	}

	@Override
	public Object getColumnValue(int iColumn) {
		switch (iColumn) {
		case ArtikelListe.SPALTE_NR:
			return nr;
		case ArtikelListe.SPALTE_BEZEICHNUNG:
			return bezeichnung;
		// Any column other than SPALTE_NR and SPALTE_BEZEICHNUNG yields menge.
		default:
			return menge;
		}
	}

	@Override
	public boolean haveValuesBeenEdited() {
		return geaendert;
	}

	@Override
	public void saveToDatabase(int iMode, Connection conn) throws SQLException {
		// Both statements bind bezeichnung, menge and nr in that order, so the three setters below
		// serve either mode.
		String sql = iMode == MODE_INSERT
				? "INSERT INTO talrevan_beispiel_artikel (bezeichnung, menge, nr) VALUES (?, ?, ?)"
				: "UPDATE talrevan_beispiel_artikel SET bezeichnung = ?, menge = ? WHERE nr = ?";
		try (PreparedStatement stmt = conn.prepareStatement(sql)) {
			stmt.setString(1, bezeichnung);
			// setObject with an explicit SQL type lets a null menge be written as SQL NULL.
			stmt.setObject(2, menge, java.sql.Types.INTEGER);
			stmt.setInt(3, nr);
			stmt.executeUpdate();
		}
		// This is reached only when executeUpdate did not throw, so a failed save leaves the row
		// marked as edited.
		geaendert = false;
	}

	@Override
	public void saveToDatabase(int iMode, Connection conn, int id) throws SQLException {
		// nr is overwritten before saving, so the insert or update uses the id given here.
		nr = id;
		saveToDatabase(iMode, conn);
	}

	@Override
	public void deleteFromDatabase(Connection conn) throws SQLException {
		try (PreparedStatement stmt = conn.prepareStatement("DELETE FROM talrevan_beispiel_artikel WHERE nr = ?")) {
			stmt.setInt(1, nr);
			stmt.executeUpdate();
		}
	}

	@Override
	public void loadFromDatabase(Connection conn, int id) throws SQLException {
		nr = id;
		loadFromDatabase(conn);
	}

	@Override
	public void loadFromDatabase(Connection conn) throws SQLException {
		try (PreparedStatement stmt = conn.prepareStatement(
				"SELECT bezeichnung, menge FROM talrevan_beispiel_artikel WHERE nr = ?")) {
			stmt.setInt(1, nr);
			try (ResultSet res = stmt.executeQuery()) {
				// When no row has this nr, the fields and the flag keep their previous values.
				if (res.next()) {
					bezeichnung = RudiResultSetHelper.getString(res, "bezeichnung");
					menge = RudiResultSetHelper.getInteger(res, "menge");
					geaendert = false;
				}
			}
		}
	}

	// Bearbeiten in einem eigenen Panel gibt es im Beispiel nicht

	@Override
	public void editYourself() {
		throw new IllegalArgumentException("editYourself() Not available in ArtikelZeile");
	}

	@Override
	public void stopEditingYourself() {
		throw new IllegalArgumentException("stopEditingYourself() Not available in ArtikelZeile");
	}

	@Override
	public void saveFromEditorToMembers() throws IllegalOrMissingValueException {
		throw new IllegalArgumentException("saveFromEditorToMembers() Not available in ArtikelZeile");
	}

	@Override
	public ArtikelZeile getEditedElement() throws IllegalOrMissingValueException {
		throw new IllegalArgumentException("getEditedElement() Not available in ArtikelZeile");
	}

	@Override
	protected void validateEdited() throws IllegalOrMissingValueException {
		throw new IllegalArgumentException("validateEdited() Not available in ArtikelZeile");
	}

}
