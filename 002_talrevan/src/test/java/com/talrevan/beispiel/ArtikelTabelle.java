package com.talrevan.beispiel;

import com.talrevan.gui.JPSmallRecordList;
import com.talrevan.gui.jtablestuff.EditExtendedDocumentsJTable;

import java.awt.Window;

import javax.swing.JTable;

/**
 * Das Tabellen-Panel des Frameworks fuer die ArtikelListe: Tabelle mit Editoren aus den
 * Dokumenten der Liste, Sortieren per Klick auf den Spaltenkopf.
 */
public class ArtikelTabelle extends JPSmallRecordList<ArtikelZeile, ArtikelListe> {

	private static final long serialVersionUID = 1L;

	private final ArtikelListe liste;
	private final Window owner;

	public ArtikelTabelle(ArtikelListe liste, Window owner) {
		// Builds the table through initGUI, which must run only after liste and owner are
		// assigned; see createTable.
		super(true);
		this.liste = liste;
		this.owner = owner;
		// createTable liest liste und owner, daher erst jetzt
		initGUI();
		setTableModel(liste);
	}

	@Override
	protected JTable createTable() {
		// Reads the final fields liste and owner, so it returns a usable table only once the
		// constructor has assigned both.
		return new EditExtendedDocumentsJTable<>(liste, owner);
	}

}
