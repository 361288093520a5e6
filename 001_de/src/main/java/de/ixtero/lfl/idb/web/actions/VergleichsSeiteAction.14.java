package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.FischeParamIn;
import de.ixtero.lfl.idb.api.berech.FischeBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

public class VergleichsSeiteAction extends BaseVergleichAction {

	/**
	 * Writes the egg-spawning fish entries of the comparison into a new sheet of the workbook,
	 * one column per entry.
	 * 
	 * @return false if there are no such entries and no sheet was created
	 */
	protected boolean putEierFischeInWorkbook(VergleichBean vgl, PoiWorkbook wb, int s) {
		// The list getter is called again for the loop below, so the emptiness check must guard
		// the same list the loop reads.
		if (vgl.getListFischeOnlyEierbruetungSorted() == null || vgl.getListFischeOnlyEierbruetungSorted().isEmpty())
			return false;

		// The sheet is created only after the empty check, so a false return never leaves an empty
		// sheet in the workbook.
		SheetModel sheet = wb.createSheet("Fische Eierbr\u00fctung");

		s++;
		// Column 0 holds the row labels, column 1 the units and columns 2 onward one entry each.
		// All three blocks walk the same row counter from 0, so rows 0 to 48 must line up. Adding,
		// removing or reordering a label means changing the unit block and the value block at the
		// same position.
		int r = 0;
		sheet.addCell(0, r, "Verfahren", true);
		r++;
		sheet.addCell(0, r, "Kommentar", true);
		r++;
		sheet.addCell(0, r, "Betrachtungszeitraum", true);
		r++;
		sheet.addCell(0, r, "MwSt.-System", true);
		r++;
		// Row 4 is a section heading. It has no value in the entry columns, and the value block
		// skips it with a bare r++.
		sheet.addCell(0, r, "Kennwerte des Produktionsverfahrens", true);
		r++;
		sheet.addCell(0, r, "Besatz in 1000 St\u00fcck", true);
		r++;
		sheet.addCell(0, r, "Besatzgewicht (Eier)", true);
		r++;
		sheet.addCell(0, r, "Besatzgewicht gesamt", true);
		r++;
		sheet.addCell(0, r, "Abfischgewicht", true);
		r++;
		sheet.addCell(0, r, "Verluste", true);
		r++;
		sheet.addCell(0, r, "Zuwachs je Tsd. erzeugte Br\u00fctlinge", true);
		r++;
		sheet.addCell(0, r, "Erzeugte Fische", true);
		r++;
		sheet.addCell(0, r, "Erzeugte Produktionsmenge", true);
		r++;
		sheet.addCell(0, r, "Durchschnittlicher Zuwachs (erz. Fische und Verluste)", true);
		r++;
		sheet.addCell(0, r, "Gesamtzuwachs (erz. Fische und Verluste)", true);
		r++;
		sheet.addCell(0, r, "F\u00fctterungsstrategie", true);
		r++;
		sheet.addCell(0, r, "F\u00fctterungsintensit\u00e4t", true);
		r++;
		sheet.addCell(0, r, "Futterquotient", true);
		r++;
		sheet.addCell(0, r, "Spezifische Wachstumsrate", true);
		r++;
		sheet.addCell(0, r, "Produktionsdauer", true);
		r++;
		sheet.addCell(0, r, "Frischwasserzulauf", true);
		r++;
		sheet.addCell(0, r, "Jahresauslastung der Anlage", true);
		r++;
		sheet.addCell(0, r, "Jahreszuwachs je Sekundenliter Frischwasserzulauf", true);
		r++;
		sheet.addCell(0, r, "Totalausfall alle", true);
		r++;
		// Row 24 is a section heading. It has a unit "-" and no entry values.
		sheet.addCell(0, r, "Abfischgewicht und Preisans\u00e4tze", true);
		r++;
		sheet.addCell(0, r, "Abfischgewicht", true);
		r++;
		sheet.addCell(0, r, "Erzeugerpreis", true);
		r++;
		// Row 27 is a section heading without entry values.
		sheet.addCell(0, r, "Leistungen", true);
		r++;
		sheet.addCell(0, r, "Marktleistung", true);
		r++;
		sheet.addCell(0, r, "Sonstige marktf\u00e4hige Leistungen", true);
		r++;
		sheet.addCell(0, r, "Summe Leistungen", true);
		r++;
		sheet.addCell(0, r, "Leistungen je Durchgang", true);
		r++;
		// Row 32 is a section heading without entry values. The ten cost rows that follow (33 to
		// 42) are summed in "Summe variable Kosten" by the calculation, not by this sheet.
		sheet.addCell(0, r, "Variable Kosten", true);
		r++;
		sheet.addCell(0, r, "Besatzkosten", true);
		r++;
		sheet.addCell(0, r, "Futterkosten", true);
		r++;
		sheet.addCell(0, r, "Tierarzt, Medikamente, Hygiene", true);
		r++;
		sheet.addCell(0, r, "Ge- und Verbrauchsgegenst\u00e4nde", true);
		r++;
		sheet.addCell(0, r, "Variable Maschinenkosten", true);
		r++;
		sheet.addCell(0, r, "Transport", true);
		r++;
		sheet.addCell(0, r, "Stromkosten", true);
		r++;
		sheet.addCell(0, r, "Sauerstoff", true);
		r++;
		sheet.addCell(0, r, "Lohnkosten f\u00fcr Aushilfs-Arbeitskr\u00e4fte", true);
		r++;
		sheet.addCell(0, r, "Sonstige variable Kosten", true);
		r++;
		sheet.addCell(0, r, "Summe variable Kosten", true);
		r++;
		sheet.addCell(0, r, "Summe variable Kosten je Durchgang", true);
		r++;
		sheet.addCell(0, r, "Deckungsbeitrag", true);
		r++;
		sheet.addCell(0, r, "Deckungsbeitrag je Durchgang", true);
		r++;
		sheet.addCell(0, r, "Gewinnbeitrag", true);
		r++;
		sheet.addCell(0, r, "Unternehmergewinn", true);
		r++;

		// Entry columns start right after the unit column. For three entries, c takes the values
		// 2, 3 and 4.
		int c = 2;
		// This restarts at row 0 so that each unit sits beside the label written above.
		r = 0;
		// Only the first two unit cells are written bold, matching the bold "Verfahren" and
		// "Kommentar" labels.
		sheet.addCell(1, r, "-", true);
		r++;
		sheet.addCell(1, r, "-", true);
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "Tsd. Eier");
		r++;
		sheet.addCell(1, r, "g/Tsd. Eier");
		r++;
		sheet.addCell(1, r, "kg");
		r++;
		sheet.addCell(1, r, "g/Tsd. Br\u00fctlinge");
		r++;
		sheet.addCell(1, r, "%");
		r++;
		sheet.addCell(1, r, "g/Tsd. Br\u00fctlinge");
		r++;
		sheet.addCell(1, r, "Tsd. St\u00fcck");
		r++;
		sheet.addCell(1, r, "kg");
		r++;
		sheet.addCell(1, r, "g/Tsd. Br\u00fctlinge");
		r++;
		sheet.addCell(1, r, "kg");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "% des LG je Tag");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "% Zuwachs des LG je Tag");
		r++;
		sheet.addCell(1, r, "Tage");
		r++;
		sheet.addCell(1, r, "l/s");
		r++;
		sheet.addCell(1, r, "%");
		r++;
		sheet.addCell(1, r, "kg je l/s und Jahr");
		r++;
		sheet.addCell(1, r, "Durchg\u00e4nge");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "kg/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/kg LG");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/Durchgang");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/Durchgang");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/Durchgang");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;

		// Entries appear left to right in the order of the sorted list.
		for (VergleichEintrag eintrag : vgl.getListFischeOnlyEierbruetungSorted()) {

			// Every entry in this list is expected to carry a FischeBerech. Any other calculation
			// type fails this cast with a ClassCastException.
			FischeBerech<?> execform = (FischeBerech<?>) eintrag.getRech();

			// Each entry restarts at row 0 and fills its own column, so its values stay aligned
			// with the labels in column 0.
			r = 0;
			sheet.addCell(c, r, execform.getExtBezeichnung(), false);
			r++;
			sheet.addCell(c, r, execform.getParam().getBezeichnung(), false);
			r++;
			sheet.addCell(c, r, execform.getParam().getBetrZeitraumText(), false);
			r++;
			sheet.addCell(c, r, execform.getParam().getMwstAnzeigeBruttoNettoText(), false);
			r++;
			// This skips the "Kennwerte des Produktionsverfahrens" heading row (row 4).
			r++;
			// A null value leaves its cell empty, but the row is still advanced, so the rows after
			// it stay aligned.
			Double n = execform.getParam().getBesatz1000Stueck();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getParam().getBesatzFischGewicht();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getBesatzGewichtGesamt();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getParam().getAbFischGewicht();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getParam().getVerluste();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getZuwachsJeFisch();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getErzeugteFischeJeAnlage1000Stueck();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getErzeugteProduktionsMengeJeAnlage();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getParam().getAvgZuwachsJeFisch();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getZuwachsProduktUndVerluste();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			// This row is written without a null check, unlike the numeric rows around it.
			sheet.addCell(c, r, execform.getParam().getFutterStrategieForCurFutterStrategieKz().getFutterStrategie(), false);
			r++;
			n = execform.getParam().getFutterIntensitaet();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getFutterVerwertungGewichtet();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getSpezifischeWachstumsRate();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getProduktionsDauerTage();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getParam().getFrischWasserZulauf();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getParam().getJahresAuslastung();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getJahresMengeJeFrischwasser();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getParam().getTotalAusfaelleJeDurchgang();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			r++;
			n = execform.getErzeugteProduktionsMenge();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getVerkaufsPreis();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			// This skips the "Leistungen" heading row (row 27).
			r++;
			n = execform.getHauptLeistung();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getParam().getSonstMarktFaehigGeld();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getSumVarEinnahmen();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getMarktLeistungGesamt();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			// This skips the "Variable Kosten" heading row (row 32).
			r++;
			n = execform.getBesatzKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getFutterKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getTarztKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getItemsKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getVarmaschKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getTranspKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getStromKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getSauerstoffKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getArbeitLohnkostenTempFremd();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getSonstKost();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getSumVarKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getSumVarKostenJeAnlageUndDurchgang();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getDeckungsBeitrag();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getDeckungsbeitragJeAnlageUndDurchgang();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getVkGewinnbeitrag();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = execform.getVkUnternehmerGewinn();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			// The next entry moves one column to the right.
			c++;
		} // for

		// True means the sheet was created and filled, with at least one entry column.
		return true;
	}

}
