/*
 * Runs the sample against a live database and a real Swing window. The first test drives an edit
 * through the table's cell editor and the save button on the event thread, then reads the row back
 * over JDBC. The second test checks that removing a loaded row by index marks the list as changed.
 */
package com.talrevan.beispiel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Das Beispiel auf der PostgreSQL-Datenbank idb und einem Bildschirm (unter CI: Xvfb, DISPLAY=:99):
 * Zeilen anzeigen, eine Zelle in der Tabelle aendern, speichern, in der Datenbank nachlesen.
 */
class TabellenBeispielTest {

	@Test
	void zeigtZeilenUndSpeichertGeaenderteZelle() throws Exception {
		try (Connection conn = TabellenBeispiel.verbinden()) {
			TabellenBeispiel.tabelleAnlegen(conn);
			// A suffix from the clock makes the new text differ from earlier runs, so the
			// read-back cannot pass on an old value.
			String neu = "Schraube " + (System.currentTimeMillis() % 100000);
			// AtomicReference carries the key and the frame out of the lambda that runs on the
			// event thread.
			AtomicReference<Integer> nr = new AtomicReference<>();
			AtomicReference<TabellenBeispiel> fenster = new AtomicReference<>();

			SwingUtilities.invokeAndWait(() -> {
				try {
					TabellenBeispiel frame = new TabellenBeispiel(conn);
					fenster.set(frame);
					frame.setVisible(true);
					JTable table = frame.getTabelle().getJTable();
					assertTrue(table.getRowCount() >= 1);
					nr.set((Integer) table.getValueAt(0, ArtikelListe.SPALTE_NR));

					// die Nummer ist der Schluessel und nicht bearbeitbar
					assertFalse(table.editCellAt(0, ArtikelListe.SPALTE_NR));
					// wie ein Benutzer: Zelle bearbeiten, Text eingeben, Speichern druecken
					assertTrue(table.editCellAt(0, ArtikelListe.SPALTE_BEZEICHNUNG));
					((JTextField) table.getEditorComponent()).setText(neu);
					// doClick runs speichern, which first stops the open cell edit so the typed
					// text reaches the row before it is saved.
					frame.getSpeichernButton().doClick();
					assertEquals(neu, table.getValueAt(0, ArtikelListe.SPALTE_BEZEICHNUNG));
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});

			// This check runs on the test thread after invokeAndWait has returned, using the same
			// connection.
			try (PreparedStatement stmt = conn
					.prepareStatement("SELECT bezeichnung FROM talrevan_beispiel_artikel WHERE nr = ?")) {
				stmt.setInt(1, nr.get());
				try (ResultSet res = stmt.executeQuery()) {
					assertTrue(res.next());
					assertEquals(neu, res.getString(1));
				}
			}
			SwingUtilities.invokeAndWait(() -> fenster.get().dispose());
		}
	}

	@Test
	void entfernenPerIndexGiltAlsAenderung() throws Exception {
		try (Connection conn = TabellenBeispiel.verbinden()) {
			TabellenBeispiel.tabelleAnlegen(conn);
			ArtikelListe liste = new ArtikelListe();
			liste.loadFromDatabase(conn, null, "nr", null);
			liste.removeRecordByIndex(0, false);
			assertTrue(liste.hasChanged());
		}
	}

}
