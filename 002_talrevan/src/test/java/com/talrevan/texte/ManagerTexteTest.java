/*
 * Checks that ManagerTexte returns German texts for keys, fills in parameters and finds the Swing
 * option-pane key. Also checks that two dialog resource bundles load by base name with the
 * expected values.
 */
package com.talrevan.texte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class ManagerTexteTest {

	@Test
	void texteKommenAusDerTextdateiUndWerdenFormatiert() {
		assertEquals("Neu", ManagerTexte.INST.getTextForKey(Locale.GERMANY, "ButtonNew"));
		assertEquals("Artikel: keine Datenbankverbindung.",
				ManagerTexte.INST.getTextForKey(Locale.GERMANY, "DatabaseAccessNoDbConnection", "Artikel"));
		// Only the absence of a "Missing" prefix is checked, not the text itself.
		assertFalse(ManagerTexte.INST.getTextForKey(Locale.GERMANY, "SwingTexteOptionPaneyesButtonText")
				.startsWith("Missing"));
	}

	@Test
	void resourceBundlesDerDialogeSindDa() {
		assertEquals("Abbrechen", ResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles").getString("ButtonCancel"));
		assertEquals("Starte Import aus Datei ",
				ResourceBundle.getBundle("com.talrevan.utils.ConsoleFileImporter").getString("StartingImport1"));
	}

}
