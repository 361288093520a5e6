package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.FischeParamIn;
import de.ixtero.lfl.idb.api.berech.FischeBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

public class VergleichsSeiteAction extends BaseVergleichAction {

	/**
	 * Writes the sheet for the fish brood-rearing comparison into the workbook:
	 * row labels in column 0, units in column 1, then one column per sorted
	 * comparison entry.
	 *
	 * @return true if a sheet was created, false if there are no entries
	 */
	protected boolean putBrutFischeInWorkbook(VergleichBean vgl,
			PoiWorkbook workbook, int sheetnumber) {
		// Both null and an empty list give false, and no sheet is created, so the caller can tell
		// whether this sheet exists.
		if (vgl.getListFischeOnlyBrutaufzuchtSorted() != null && !vgl.getListFischeOnlyBrutaufzuchtSorted().isEmpty()) {
			
			SheetModel s = workbook.createSheet("Fische Brutaufzucht");
			sheetnumber++;

			// Rubriken
			int z = 0;
			// Column 0 holds 49 row labels, row 0 to row 48. The unit column and each data column
			// must write the same rows in the same order. Adding, removing or moving a label means
			// making the same change in both other blocks, or every value below it ends up under
			// the wrong label.
			s.addCell(0, z,"Verfahren", true);
			z++; 
			s.addCell(0, z,"Kommentar", true);
			z++; 
			s.addCell(0, z,"Betrachtungszeitraum", true);
			z++; 
			s.addCell(0, z,"MwSt.-System", true);
			z++; 
			// This label and "Abfischgewicht und Preisansätze", "Leistungen" and "Variable Kosten"
			// are section headings. The data loop skips exactly these rows with a bare z++.
			s.addCell(0, z,"Kennwerte des Produktionsverfahrens", true);
			z++; 
			s.addCell(0, z,"Besatz in 1000 Stück", true);
			z++; 
			s.addCell(0, z,"Besatzfischgewicht", true);
			z++; 
			s.addCell(0, z,"Besatzgewicht gesamt", true);
			z++; 
			s.addCell(0, z,"Abfischgewicht", true);
			z++; 
			s.addCell(0, z,"Verluste", true);
			z++; 
			s.addCell(0, z,"Zuwachs je erzeugtem Fisch", true);
			z++; 
			s.addCell(0, z,"Erzeugte Fische", true);
			z++; 
			s.addCell(0, z,"Erzeugte Produktionsmenge", true);
			z++; 
			s.addCell(0, z,"Durchschnittlicher Zuwachs (erz. Fische und Verluste)", true);
			z++; 
			s.addCell(0, z,"Gesamtzuwachs (erz. Fische und Verluste)", true);
			z++; 
			s.addCell(0, z,"Fütterungsstrategie", true);
			z++; 
			s.addCell(0, z,"Fütterungsintensität", true);
			z++; 
			s.addCell(0, z,"Futterquotient", true);
			z++; 
			s.addCell(0, z,"Spezifische Wachstumsrate", true);
			z++; 
			s.addCell(0, z,"Produktionsdauer", true);
			z++; 
			s.addCell(0, z,"Frischwasserzulauf", true);
			z++; 
			s.addCell(0, z,"Jahresauslastung der Anlage", true);
			z++; 
			s.addCell(0, z,"Jahreszuwachs je Sekundenliter Frischwasserzulauf", true);
			z++; 
			s.addCell(0, z,"Totalausfall alle", true);
			z++; 
			s.addCell(0, z,"Abfischgewicht und Preisansätze", true);
			z++; 
			s.addCell(0, z,"Abfischgewicht", true);
			z++; 
			s.addCell(0, z,"Erzeugerpreis", true);
			z++; 
			s.addCell(0, z,"Leistungen", true);
			z++; 
			s.addCell(0, z,"Marktleistung", true);
			z++; 
			s.addCell(0, z,"Sonstige marktfähige Leistungen", true);
			z++; 
			s.addCell(0, z,"Summe Leistungen", true);
			z++; 
			s.addCell(0, z,"Leistungen je Durchgang", true);
			z++; 
			s.addCell(0, z,"Variable Kosten", true);
			z++; 
			s.addCell(0, z,"Besatzkosten", true);
			z++; 
			s.addCell(0, z,"Futterkosten", true);
			z++; 
			s.addCell(0, z,"Tierarzt, Medikamente, Hygiene", true);
			z++; 
			s.addCell(0, z,"Ge- und Verbrauchsgegenstände", true);
			z++; 
			s.addCell(0, z,"Variable Maschinenkosten", true);
			z++; 
			s.addCell(0, z,"Transport", true);
			z++; 
			s.addCell(0, z,"Stromkosten", true);
			z++; 
			s.addCell(0, z,"Sauerstoff", true);
			z++; 
			s.addCell(0, z,"Lohnkosten für Aushilfs-Arbeitskräfte", true);
			z++; 
			s.addCell(0, z,"Sonstige variable Kosten", true);
			z++; 
			s.addCell(0, z,"Summe variable Kosten", true);
			z++; 
			s.addCell(0, z,"Summe variable Kosten je Durchgang", true);
			z++; 
			s.addCell(0, z,"Deckungsbeitrag", true);
			z++; 
			s.addCell(0, z,"Deckungsbeitrag je Durchgang", true);
			z++; 
			s.addCell(0, z,"Gewinnbeitrag", true);
			z++; 
			s.addCell(0, z,"Unternehmergewinn", true);
			z++; 


			// Die Einheitenspalte
			z = 0;
			// Only the first two unit cells are written bold, matching the two text rows
			// "Verfahren" and "Kommentar".
			s.addCell(1, z,"-", true); z++;
			s.addCell(1, z,"-", true); z++;
			s.addCell(1, z,"-"); z++;
			s.addCell(1, z,"-"); z++;
			s.addCell(1, z,"-"); z++;
			s.addCell(1, z, "Tsd. Fische"); z++;
			s.addCell(1, z, "g/Brütling"); z++;
			s.addCell(1, z, "kg"); z++;
			s.addCell(1, z, "g/Setzling"); z++;
			s.addCell(1, z, "%"); z++;
			s.addCell(1, z, "g/Setzling"); z++;
			s.addCell(1, z, "Tsd. Stück"); z++;
			s.addCell(1, z, "kg"); z++;
			s.addCell(1, z, "g/Fisch"); z++;
			s.addCell(1, z, "kg"); z++;
			s.addCell(1, z, "-"); z++;
			s.addCell(1, z, "% des LG je Tag"); z++;
			s.addCell(1, z, "-"); z++;
			s.addCell(1, z, "% Zuwachs des LG je Tag"); z++;
			s.addCell(1, z, "Tage"); z++;
			s.addCell(1, z, "l/s"); z++;
			s.addCell(1, z, "%"); z++;
			s.addCell(1, z, "kg je l/s und Jahr"); z++;
			s.addCell(1, z, "Durchgänge"); z++;
			s.addCell(1, z, "-"); z++;
			s.addCell(1, z, "kg/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/kg LG"); z++;
			s.addCell(1, z, "-"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/Durchgang"); z++;
			s.addCell(1, z, "-"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/Durchgang"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/Durchgang"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			
			
			// ================================================================================================================
			// Die Daten für die Fische
			int c = 2; // Spalte 0: Rubriken, Spalte 1: Einheiten
			// Each entry gets its own column in list order, starting at 2. For example, three
			// entries fill columns 2, 3 and 4.
			for (VergleichEintrag ve : vgl.getListFischeOnlyBrutaufzuchtSorted()) {
				// Every entry in this list is assumed to carry a FischeBerech. A calculation of
				// another kind would fail here with a ClassCastException.
				@SuppressWarnings("unchecked")
				FischeBerech<FischeParamIn> r = (FischeBerech<FischeParamIn>) ve.getRech();
				
				// Each entry's column starts again at row 0 so its values line up with the labels
				// in column 0.
				z = 0;
				s.addCell(c, z, r.getExtBezeichnung(), false); z++;
				s.addCell(c, z, r.getParam().getBezeichnung(), false); z++;
				s.addCell(c, z, r.getParam().getBetrZeitraumText(), false); z++;
				s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false); z++;  
				// Skips the heading row "Kennwerte des Produktionsverfahrens"; no value belongs
				// there.
				z++; 
				
				// A null value leaves the cell empty, but z is still advanced. This keeps every
				// following value on its own label's row.
				Double n = r.getParam().getBesatz1000Stueck();  if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getBesatzFischGewicht(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getBesatzGewichtGesamt(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getAbFischGewicht(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getVerluste(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getZuwachsJeFisch(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getErzeugteFischeJeAnlage1000Stueck(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getErzeugteProduktionsMengeJeAnlage(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getAvgZuwachsJeFisch(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getZuwachsProduktUndVerluste(); if (n != null) s.addCell(c, z, n, false); z++;  
				// Row 15, "Fütterungsstrategie", is written as text, unlike the numeric rows
				// around it.
				s.addCell(c, z, r.getParam().getFutterStrategieForCurFutterStrategieKz().getFutterStrategie(), false); z++;  
				n = r.getParam().getFutterIntensitaet(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getFutterVerwertungGewichtet(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSpezifischeWachstumsRate(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getProduktionsDauerTage(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getFrischWasserZulauf(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getJahresAuslastung(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getJahresMengeJeFrischwasser(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getTotalAusfaelleJeDurchgang(); if (n != null) s.addCell(c, z, n, false); z++;  
				// Skips the heading row "Abfischgewicht und Preisansätze".
				z++; 
				// This value lands under the second "Abfischgewicht" label, the one with the unit
				// kg/1000 Brütlinge. It is a different value from row 8.
				n = r.getErzeugteProduktionsMenge(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getVerkaufsPreis(); if (n != null) s.addCell(c, z, n, false); z++;  
				// Skips the heading row "Leistungen".
				z++; 
				n = r.getHauptLeistung(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getSonstMarktFaehigGeld(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSumVarEinnahmen(); if (n != null) s.addCell(c, z, n, false); z++;  
				// Under the label "Leistungen je Durchgang", with the unit €/Durchgang.
				n = r.getMarktLeistungGesamt(); if (n != null) s.addCell(c, z, n, false); z++;
				// Skips the heading row "Variable Kosten".
				z++;
				n = r.getBesatzKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getFutterKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getTarztKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getItemsKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getVarmaschKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getTranspKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getStromKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSauerstoffKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getArbeitLohnkostenTempFremd(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSonstKost(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSumVarKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSumVarKostenJeAnlageUndDurchgang(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getDeckungsBeitrag(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getDeckungsbeitragJeAnlageUndDurchgang(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getVkGewinnbeitrag(); if (n != null) s.addCell(c, z, n, false); z++;  
				// This is the last of the 49 rows, row 48, matching the label "Unternehmergewinn".
				n = r.getVkUnternehmerGewinn(); if (n != null) s.addCell(c, z, n, false); z++;  

				
				
				// Moves to the next column only after all rows of this entry have been written.
				c++;
			}

			return true;
		} else {
			return false;
		}

	} 

}
