package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.berech.FischeBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Builds the comparison workbook page with one column per compared entry.
 */
public class VergleichsSeiteAction extends BaseVergleichAction{
	
	/*
	 * Writes the "Speisefische" sheet with one column per entry and one row
	 * per figure; returns false if there are no entries.
	 */
	protected boolean putSpeiseFischeInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
		// A null or empty list creates no sheet and returns false.
		if (vgl.getListFischeOnlySpeisefischeSorted() != null
				&& !vgl.getListFischeOnlySpeisefischeSorted().isEmpty()) {
			SheetModel s = workbook.createSheet("Speisefische");
			sheetnumber++;

			// Row index for column 0 (labels). The label, unit and value passes each restart z at
			// 0, so all three must keep the same row order and count: 49 rows, from 0 to 48.
			int z = 0;
			s.addCell(0, z, "Verfahren", true);
			z++;
			s.addCell(0, z, "Kommentar", true);
			z++;
			s.addCell(0, z, "Betrachtungszeitraum", true);
			z++;
			s.addCell(0, z, "MwSt.-System", true);
			z++;
			// Section heading at row 4. It has no unit and no per-entry value; the entry loop
			// skips it with a bare z++.
			s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
			z++;
			s.addCell(0, z, "Besatz in 1000 Stück", true);
			z++;
			s.addCell(0, z, "Besatzfischgewicht", true);
			z++;
			s.addCell(0, z, "Besatzgewicht gesamt", true);
			z++;
			s.addCell(0, z, "Abfischgewicht", true);
			z++;
			s.addCell(0, z, "Verluste", true);
			z++;
			s.addCell(0, z, "Zuwachs je erzeugtem Fisch", true);
			z++;
			s.addCell(0, z, "Erzeugte Fische", true);
			z++;
			s.addCell(0, z, "Erzeugte Produktionsmenge", true);
			z++;
			s.addCell(0, z, "Durchschnittlicher Zuwachs (erz. Fische und Verluste)", true);
			z++;
			s.addCell(0, z, "Gesamtzuwachs (erz. Fische und Verluste)", true);
			z++;
			s.addCell(0, z, "Fütterungsstrategie", true);
			z++;
			s.addCell(0, z, "Fütterungsintensität", true);
			z++;
			s.addCell(0, z, "Futterquotient", true);
			z++;
			s.addCell(0, z, "Spezifische Wachstumsrate", true);
			z++;
			s.addCell(0, z, "Produktionsdauer", true);
			z++;
			s.addCell(0, z, "Frischwasserzulauf", true);
			z++;
			s.addCell(0, z, "Jahresauslastung der Anlage", true);
			z++;
			s.addCell(0, z, "Jahreszuwachs je Sekundenliter Frischwasserzulauf", true);
			z++;
			s.addCell(0, z, "Totalausfall alle", true);
			z++;
			// Section heading at row 24, skipped in the entry loop. The "Abfischgewicht" row that
			// follows it holds a different figure from row 8.
			s.addCell(0, z, "Abfischgewicht und Preisansätze", true);
			z++;
			s.addCell(0, z, "Abfischgewicht", true);
			z++;
			s.addCell(0, z, "Erzeugerpreis", true);
			z++;
			// Section heading at row 27, skipped in the entry loop.
			s.addCell(0, z, "Leistungen", true);
			z++;
			s.addCell(0, z, "Marktleistung", true);
			z++;
			s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
			z++;
			s.addCell(0, z, "Summe Leistungen", true);
			z++;
			s.addCell(0, z, "Leistungen je Durchgang", true);
			z++;
			// Section heading at row 32, skipped in the entry loop.
			s.addCell(0, z, "Variable Kosten", true);
			z++;
			s.addCell(0, z, "Besatzkosten", true);
			z++;
			s.addCell(0, z, "Futterkosten", true);
			z++;
			s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
			z++;
			s.addCell(0, z, "Ge- und Verbrauchsgegenstände", true);
			z++;
			s.addCell(0, z, "Variable Maschinenkosten", true);
			z++;
			s.addCell(0, z, "Transport", true);
			z++;
			s.addCell(0, z, "Stromkosten", true);
			z++;
			s.addCell(0, z, "Sauerstoff", true);
			z++;
			s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
			z++;
			s.addCell(0, z, "Sonstige variable Kosten", true);
			z++;
			s.addCell(0, z, "Summe variable Kosten", true);
			z++;
			s.addCell(0, z, "Summe variable Kosten je Durchgang", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag je Durchgang", true);
			z++;
			s.addCell(0, z, "Gewinnbeitrag", true);
			z++;
			s.addCell(0, z, "Unternehmergewinn", true);
			z++;

			// Column 1 holds units, one per label row in the same order. The first two are bold,
			// like the labels.
			z = 0;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "Tsd. Fische");
			z++;
			s.addCell(1, z, "g/Setzling");
			z++;
			s.addCell(1, z, "kg");
			z++;
			s.addCell(1, z, "g/Fisch");
			z++;
			s.addCell(1, z, "%");
			z++;
			s.addCell(1, z, "g/Fisch");
			z++;
			s.addCell(1, z, "Tsd. Stück");
			z++;
			s.addCell(1, z, "kg");
			z++;
			s.addCell(1, z, "g/Fisch");
			z++;
			s.addCell(1, z, "kg");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "% des LG je Tag");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "% Zuwachs des LG je Tag");
			z++;
			s.addCell(1, z, "Tage");
			z++;
			s.addCell(1, z, "l/s");
			z++;
			s.addCell(1, z, "%");
			z++;
			s.addCell(1, z, "kg je l/s und Jahr");
			z++;
			s.addCell(1, z, "Durchgänge");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "kg/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/kg LG");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/Durchgang");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/Durchgang");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/Durchgang");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;

			// Entry values start at column 2, after the label and unit columns. The first entry
			// goes in column 2, the second in column 3, and so on, in the order of the sorted
			// list.
			int c = 2;
			for (VergleichEintrag ve : vgl.getListFischeOnlySpeisefischeSorted()) {
				// Every entry in this list must carry a FischeBerech; any other calculation type
				// throws a ClassCastException here.
				FischeBerech<?> r = (FischeBerech<?>)ve.getRech();
				// Row index restarts for each entry so its values line up with the label rows.
				z = 0;

				s.addCell(c, z, r.getExtBezeichnung(), false);
				z++;
				s.addCell(c, z, r.getParam().getBezeichnung(), false);
				z++;
				s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
				z++;
				s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
				z++;
				// Leaves row 4, the "Kennwerte" heading, empty.
				z++;

				Double n = r.getParam().getBesatz1000Stueck();
				// A null value leaves the cell empty, but z still advances so later rows stay
				// aligned.
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getBesatzFischGewicht();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getBesatzGewichtGesamt();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getAbFischGewicht();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getVerluste();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getZuwachsJeFisch();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getErzeugteFischeJeAnlage1000Stueck();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getErzeugteProduktionsMengeJeAnlage();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getAvgZuwachsJeFisch();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getZuwachsProduktUndVerluste();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				// Written without a null check, unlike the numeric rows.
				s.addCell(c, z, r.getParam().getFutterStrategieForCurFutterStrategieKz().getFutterStrategie(), false);
				z++;

				n = r.getParam().getFutterIntensitaet();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getFutterVerwertungGewichtet();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSpezifischeWachstumsRate();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getProduktionsDauerTage();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getFrischWasserZulauf();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getJahresAuslastung();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getJahresMengeJeFrischwasser();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getTotalAusfaelleJeDurchgang();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;
				// The first z++ closes the "Totalausfall" row (23); the second skips the heading
				// row 24.
				z++;

				n = r.getErzeugteProduktionsMenge();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getVerkaufsPreis();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;
				// Skips the "Leistungen" heading at row 27.
				z++;

				n = r.getHauptLeistung();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getSonstMarktFaehigGeld();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSumVarEinnahmen();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				// Fills the "Leistungen je Durchgang" row (31), whose unit is €/Durchgang.
				n = r.getMarktLeistungGesamt();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;
				// Skips the "Variable Kosten" heading at row 32.
				z++;

				n = r.getBesatzKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getFutterKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getTarztKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getItemsKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getVarmaschKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getTranspKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getStromKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSauerstoffKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getArbeitLohnkostenTempFremd();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSonstKost();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSumVarKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSumVarKostenJeAnlageUndDurchgang();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getDeckungsBeitrag();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getDeckungsbeitragJeAnlageUndDurchgang();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getVkGewinnbeitrag();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getVkUnternehmerGewinn();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				// Moves to the next column for the next entry.
				c++;
			}
			// True means a sheet was added; the sheetnumber increment above stays local to this
			// method.
			return true;
		}
		return false;
	}

    
}
