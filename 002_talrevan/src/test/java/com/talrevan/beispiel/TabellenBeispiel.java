package com.talrevan.beispiel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Beispiel fuer das Tabellen-Framework von com.talrevan (SmallRecordList, JPSmallRecordList,
 * EditExtendedDocumentsJTable): zeigt die Zeilen der Tabelle talrevan_beispiel_artikel einer
 * PostgreSQL-Datenbank, Bezeichnung und Menge lassen sich in der Tabelle aendern, "Speichern"
 * schreibt die geaenderten Zeilen zurueck.
 *
 * Datenbank: Systemeigenschaft idb.db.url bzw. Umgebungsvariable IDB_DB_URL, sonst
 * jdbc:postgresql://localhost:5432/idb; Benutzer und Passwort ebenso (idb.db.user / IDB_DB_USER,
 * idb.db.password / IDB_DB_PASSWORD, sonst idb). Fehlt die Tabelle, wird sie mit drei Zeilen angelegt.
 */
public class TabellenBeispiel extends JFrame {

	private static final long serialVersionUID = 1L;

	private final Connection conn;
	/**
	 * Created with the field so that the constructor can fill it before the table is built.
	 */
	private final ArtikelListe liste = new ArtikelListe();
	private final ArtikelTabelle tabelle;
	private final JButton jbSpeichern = new JButton("Speichern");

	public TabellenBeispiel(Connection conn) throws SQLException {
		super("Artikel (talrevan_beispiel_artikel)");
		this.conn = conn;
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// Must load before ArtikelTabelle is constructed, because that constructor installs the
		// list as the table model.
		liste.loadFromDatabase(conn, null, "nr", null);
		tabelle = new ArtikelTabelle(liste, this);

		jbSpeichern.addActionListener(e -> speichern());
		JPanel jpButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		jpButtons.add(jbSpeichern);

		getContentPane().add(tabelle, BorderLayout.CENTER);
		getContentPane().add(jpButtons, BorderLayout.SOUTH);
		setSize(500, 250);
	}

	/**
	 * Offene Bearbeitung uebernehmen und die geaenderten Zeilen in die Datenbank schreiben.
	 */
	void speichern() {
		// A cell still open in its editor has not yet handed its text to the list; without
		// stopping it, the last typed value would not be saved.
		if (tabelle.getJTable().isEditing()) {
			tabelle.getJTable().getCellEditor().stopCellEditing();
		}
		try {
			liste.saveToDatabase(conn);
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(this, "Speichern fehlgeschlagen: " + e.getMessage(), "Fehler",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	ArtikelTabelle getTabelle() {
		return tabelle;
	}

	JButton getSpeichernButton() {
		return jbSpeichern;
	}

	/**
	 * Precedence is system property, then environment variable, then default. Only a missing
	 * (null) value falls through to the next one.
	 */
	private static String einstellung(String property, String env, String standard) {
		String wert = System.getProperty(property);
		if (wert == null)
			wert = System.getenv(env);
		return wert != null ? wert : standard;
	}

	static Connection verbinden() throws SQLException {
		return DriverManager.getConnection(einstellung("idb.db.url", "IDB_DB_URL", "jdbc:postgresql://localhost:5432/idb"),
				einstellung("idb.db.user", "IDB_DB_USER", "idb"), einstellung("idb.db.password", "IDB_DB_PASSWORD", "idb"));
	}

	/**
	 * Legt die Beispiel-Tabelle an, wenn es sie noch nicht gibt, und fuellt eine leere Tabelle mit
	 * drei Zeilen.
	 */
	static void tabelleAnlegen(Connection conn) throws SQLException {
		// IF NOT EXISTS lets repeated runs pass. The count check means existing rows are never
		// touched, and only an empty table is seeded.
		try (Statement stmt = conn.createStatement()) {
			stmt.execute("CREATE TABLE IF NOT EXISTS talrevan_beispiel_artikel "
					+ "(nr integer PRIMARY KEY, bezeichnung varchar(40), menge integer)");
			try (ResultSet res = stmt.executeQuery("SELECT count(*) FROM talrevan_beispiel_artikel")) {
				res.next();
				if (res.getInt(1) > 0)
					return;
			}
		}
		String[] bezeichnungen = { "Schraube M8", "Mutter M8", "Unterlegscheibe 8 mm" };
		try (PreparedStatement stmt = conn.prepareStatement(
				"INSERT INTO talrevan_beispiel_artikel (nr, bezeichnung, menge) VALUES (?, ?, ?)")) {
			// Seeds nr 1, 2, 3 with menge 100, 200, 300.
			for (int i = 0; i != bezeichnungen.length; i++) {
				stmt.setInt(1, i + 1);
				stmt.setString(2, bezeichnungen[i]);
				stmt.setInt(3, 100 * (i + 1));
				stmt.executeUpdate();
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Connection conn = verbinden();
		tabelleAnlegen(conn);
		// Builds the frame on the event dispatch thread. The lambda cannot throw SQLException, so
		// it is wrapped; invokeAndWait then reports it from main.
		SwingUtilities.invokeAndWait(() -> {
			try {
				new TabellenBeispiel(conn).setVisible(true);
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
		});
	}

}
