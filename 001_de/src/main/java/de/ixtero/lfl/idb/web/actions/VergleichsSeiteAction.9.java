package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

public class VergleichsSeiteAction extends BaseVergleichAction{
	
	
	// Writes the "Kalbin" comparison entries into a new sheet: labels in column 0, units in column 1,
	// one column per entry from column 2 on. Returns false if there is nothing to write.
	protected boolean putKalbinInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
		// A null or empty list returns false before any sheet is created, so the workbook gets no
		// empty "Kalbin" sheet.
		if (vgl.getListKalbinOnlyVerglSeiteSorted()!=null && !vgl.getListKalbinOnlyVerglSeiteSorted().isEmpty())
		{
			SheetModel sheet = workbook.createSheet("Kalbin");
			sheetnumber++;
			
			//Bezeichnungen der Eintraege
			int row = 0;
			// Labels are written in column 0 starting at row 0. Section headers such as "Kennwerte
			// des Produktionsverfahrens" share this column and later get no unit and no value.
			sheet.addCell(0, row, "Verfahren", true); row++;
			sheet.addCell(0, row, "Kommentar", true); row++;
			sheet.addCell(0, row, "Mwst", true); row++;
			sheet.addCell(0, row, "Betrachtungszeitraum", true); row++;
			
			sheet.addCell(0, row, "Kennwerte des Produktionsverfahrens", true); row++;
			sheet.addCell(0, row, "Berücksichtigung der Mastfärsen", true); row++;
			sheet.addCell(0, row, "Rasse", true); row++;
			sheet.addCell(0, row, "Alter Beginn Aufzucht", true); row++;
			sheet.addCell(0, row, "Erstkalbealter", true); row++;
			sheet.addCell(0, row, "Haltungstage", true); row++;
			sheet.addCell(0, row, "Anfangsgewicht", true); row++;
			sheet.addCell(0, row, "Gewicht bei Kalbung", true); row++;
			sheet.addCell(0, row, "Gewichtszunahme bis Abkalbung", true); row++;
			sheet.addCell(0, row, "Ø tägliche Zunahmen", true); row++;
			sheet.addCell(0, row, "Verluste", true); row++;
			sheet.addCell(0, row, "Selektionsrate", true); row++;
			sheet.addCell(0, row, "Aufzustallende Kälber", true); row++;
			sheet.addCell(0, row, "Zuschlagsfaktor", true); row++;
			
			sheet.addCell(0, row, "Preisansätze und Arbeitszeitbedarf", true); row++;
			sheet.addCell(0, row, "Kälberpreise Zukauf", true); row++;
			sheet.addCell(0, row, "Erlös Masttierverkauf", true); row++;
			sheet.addCell(0, row, "Erlös Zuchtkalbin", true); row++;
			sheet.addCell(0, row, "Arbeitsstunden je erzeugter Kalbin", true); row++;
			
			sheet.addCell(0, row, "Leistungen", true); row++;
			sheet.addCell(0, row, "Marktleistung", true); row++;
			sheet.addCell(0, row, "Wirtschaftsdünger", true); row++;
			sheet.addCell(0, row, "Sonstige marktfähige Leistungen", true); row++;
			sheet.addCell(0, row, "Summe Leistungen", true); row++;
			sheet.addCell(0, row, "Leistungen je Haltungstag", true); row++;
			
			
			sheet.addCell(0, row, "Variable Kosten", true); row++;
			sheet.addCell(0, row, "Kosten weibliches Kalb", true); row++;
			sheet.addCell(0, row, "Kraft- und Mineralfutter", true); row++;
			sheet.addCell(0, row, "Tierarzt, Medikamente, Hygiene", true); row++;
			sheet.addCell(0, row, "Besamung", true); row++;
			sheet.addCell(0, row, "Einstreu", true); row++;
			sheet.addCell(0, row, "Wasser, Energie", true); row++;
			sheet.addCell(0, row, "Variable Maschinenkosten Stall", true); row++;
			sheet.addCell(0, row, "Lohnkosten für Aushilfs-Arbeitskräfte", true); row++;
			sheet.addCell(0, row, "Lohnarbeit und Dienstleistungen", true); row++;
			sheet.addCell(0, row, "Gebühren, Beiträge", true); row++;
			sheet.addCell(0, row, "Sonstige variable Kosten", true); row++;
			sheet.addCell(0, row, "Summe variable Kosten", true); row++;
			sheet.addCell(0, row, "Variable Kosten je Haltungstag", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag I", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag I je Haltungstag", true); row++;
			sheet.addCell(0, row, "Variable Grobfutterkosten", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag II", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag II je Haltungstag", true); row++;
			sheet.addCell(0, row, "Sonstige Leistungen/Prämien", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true); row++;
			sheet.addCell(0, row, "Gewinnbeitrag", true); row++;
			sheet.addCell(0, row, "Unternehmergewinn", true); row++;
			
			
			//Einheit der Eintraege
			row = 0; 
			// The units must stay row-aligned with the labels above, so each line here matches the
			// label at the same row index. Section header rows get no unit and are skipped with a
			// bare row++.
			sheet.addCell(1, row, "-", true); row++; 		// "Verfahren"
			sheet.addCell(1, row, "-", true); row++; 		// "Kommentar"
			sheet.addCell(1, row, "-", true); row++; 		// "Mwst"
			sheet.addCell(1, row, "-", true); row++; 		// "Betrachtungszeitraum"
			// This skips the "Kennwerte des Produktionsverfahrens" header row. Removing it would
			// shift every unit below up by one row.
			row++;
			sheet.addCell(1, row, "-", true); row++; 		// "Berücksichtigung der Mastfärsen"
			sheet.addCell(1, row, "-", true); row++; 		// "Rasse"
			sheet.addCell(1, row, "Wochen", true); row++; 	// "Alter Beginn Aufzucht"
			sheet.addCell(1, row, "Monate", true); row++; 	// "Erstkalbealter"
			sheet.addCell(1, row, "Tage", true); row++; 	// "Haltungstage"
			sheet.addCell(1, row, "kg LG", true); row++; 	// "Anfangsgewicht"
			sheet.addCell(1, row, "kg LG", true); row++; 	// "Gewicht bei Kalbung"
			sheet.addCell(1, row, "kg", true); row++; 		// "Gewichtszunahme bis Abkalbung"
			sheet.addCell(1, row, "g/Haltungstag", true); row++; 		// "Ø tägliche Zunahmen"
			sheet.addCell(1, row, "%", true); row++; 		// "Verluste"
			sheet.addCell(1, row, "%", true); row++; 		// "Selektionsrate"
			sheet.addCell(1, row, "Kälber", true); row++; 	// "Aufzustallende Kälber"
			sheet.addCell(1, row, "-", true); row++; 		// "Zuschlagsfaktor"
			// This skips the "Preisansätze und Arbeitszeitbedarf" header row.
			row++;
			sheet.addCell(1, row, "€/Kalb", true); row++; 	// "Kälberpreise Zukauf"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++; 	// "Erlös Masttierverkauf"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++; 	// "Erlös Zuchtkalbin"
			sheet.addCell(1, row, "AKh/erz. Kalbin", true); row++; 	// "Arbeitsstunden je erzeugter Kalbin"
			// This skips the "Leistungen" header row.
			row++;
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++; 		// "Marktleistung"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Wirtschaftsdünger"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Sonstige marktfähige Leistungen"
			// "Summe Leistungen" gets no unit, but the row still has to be skipped to keep
			// "Leistungen je Haltungstag" on its label row.
			row++;		// "Summe Leistungen"
			sheet.addCell(1, row, "€/Haltungstag", true); row++;		// "Leistungen je Haltungstag"
			// This skips the "Variable Kosten" header row.
			row++;
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Kosten weibliches Kalb"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Kraft- und Mineralfutter"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Tierarzt, Medikamente, Hygiene"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Besamung"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Einstreu"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Wasser, Energie"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Variable Maschinenkosten Stall"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Lohnkosten für Aushilfs-Arbeitskräfte"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Lohnarbeit und Dienstleistungen"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Gebühren, Beiträge"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Sonstige variable Kosten"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Summe variable Kosten"
			sheet.addCell(1, row, "€/Haltungstag", true); row++;		// "Variable Kosten je Haltungstag"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Deckungsbeitrag I"
			sheet.addCell(1, row, "€/Haltungstag", true); row++;		// "Deckungsbeitrag I je Haltungstag"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Variable Grobfutterkosten"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Deckungsbeitrag II"
			sheet.addCell(1, row, "€/Haltungstag", true); row++;		// "Deckungsbeitrag II je Haltungstag"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Sonstige Leistungen/Prämien"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;			// "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;			// "Gewinnbeitrag"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;				// "Unternehmergewinn"
			
			
			
			int col = 2;
			// Each entry gets its own column from 2 on, in the list's sorted order. The first
			// entry goes in column 2, the second in column 3, and so on.
			for(VergleichEintrag vEintrag : vgl.getListKalbinOnlyVerglSeiteSorted()) {
				// Every entry in this list is assumed to carry an AbstractKalbinBerech. Any other
				// result type makes this cast throw ClassCastException.
				AbstractKalbinBerech<?> iDatenKalbin = (AbstractKalbinBerech<?>) vEintrag.getRech();
				
				//Werte
				row = 0; 
				sheet.addCell(col, row, iDatenKalbin.getExtBezeichnung(), false); row++;	// "Verfahren"
				sheet.addCell(col, row, iDatenKalbin.getParam().getBezeichnung(), false); row++;	// "Kommentar"
				sheet.addCell(col, row, iDatenKalbin.getParam().getMwstAnzeigeBruttoNettoText(), false); row++;	// "Mwst"
				sheet.addCell(col, row, iDatenKalbin.getParam().getBetrZeitraumText(), false); row++;	// "Betrachtungszeitraum"
				// This skips the "Kennwerte des Produktionsverfahrens" header row, matching the
				// unit column.
				row++;
				sheet.addCell(col, row, iDatenKalbin.getParam().getMastFaersenConsiderText(), false); row++;	// "Berücksichtigung der Mastfärsen"
				sheet.addCell(col, row, iDatenKalbin.getParam().getRasseText(), false); row++;							// "Rasse"
				Double value = iDatenKalbin.getParam().getAlterAufzuchtBeginn();
				// A null value leaves the cell empty, but the row++ below always runs, so later
				// values stay on their label rows. Every block below follows this pattern.
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Alter Beginn Aufzucht"
				value = iDatenKalbin.getParam().getErstKalbeAlter();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Erstkalbealter"
				value = iDatenKalbin.getHaltungsTage();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Haltungstage"
				value = iDatenKalbin.getParam().getAnfangsGewicht();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Anfangsgewicht"
				value = iDatenKalbin.getParam().getAbkalbeGewicht();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Gewicht bei Kalbung"
				value = iDatenKalbin.getGewichtsZunahme();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Gewichtszunahme bis Abkalbung"
				value = iDatenKalbin.getTaeglZunahme();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Ø tägliche Zunahmen"
				value = iDatenKalbin.getParam().getVerluste();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Verluste"
				
				// Selektionsrate only applies when Mastfärsen are considered
				if(iDatenKalbin.getParam().getSelektionsRate()!=null
						&& iDatenKalbin.getParam().getMastFaersenConsider()!=null
						&& iDatenKalbin.getParam().getMastFaersenConsider()==1) {
					value = iDatenKalbin.getParam().getSelektionsRate();
				} else {
					value = null;
				}
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;						// "Selektionsrate" 
				
				value = iDatenKalbin.getAufzustallendeKaelber();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Aufzustallende Kälber"
				value = iDatenKalbin.getParam().getZuschlagsFaktor();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Zuschlagsfaktor"
				
				// This skips the "Preisansätze und Arbeitszeitbedarf" header row.
				row++;
				//Preisansaetze
				value = iDatenKalbin.getParam().getKaelberPreisUsed();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Kälberpreise Zukauf"
				value = iDatenKalbin.getMastTierVerkaufErloesJeKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Erlös Masttierverkauf"
				value = iDatenKalbin.getTraechtKalbinVerkaufErloes();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Erlös Zuchtkalbin"
				value = iDatenKalbin.getAkhKalbinnenZucht();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Arbeitsstunden je erzeugter Kalbin"
				
				// This skips the "Leistungen" header row.
				row++;
				//Leistungen
				value = iDatenKalbin.getMarktLeistungPrimaer();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Marktleistung"
				value = iDatenKalbin.getWidueWertGesamt();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Wirtschaftsdünger"
				value = iDatenKalbin.getParam().getSonstMarktFaehigGeld();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Sonstige marktfähige Leistungen"
				value = iDatenKalbin.getSumVarEinnahmen();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Summe Leistungen"
				value = iDatenKalbin.getSumVarEinnahmenJeTag();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Leistungen je Haltungstag"
				
				// This skips the "Variable Kosten" header row.
				row++;
				//var. Kosten
				value =  iDatenKalbin.getKaelberKostenJeErzKalb();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Kosten weibliches Kalb"
				value = iDatenKalbin.getKraftAufzuchtKostenJeErzKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Kraft- und Mineralfutter"
				value = iDatenKalbin.getTierarztKosten();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Tierarzt, Medikamente, Hygiene"
				value = iDatenKalbin.getParam().getBesamKost();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Besamung"
				value = iDatenKalbin.getEinstreuKostenJeKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Einstreu"
				value = iDatenKalbin.getWasserEnergieKostenJeErzKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Wasser, Energie"
				value = iDatenKalbin.getMaschKostenJeErzKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Variable Maschinenkosten Stall"
				value = iDatenKalbin.getArbeitLohnkostenTempFremd();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Lohnkosten für Aushilfs-Arbeitskräfte"
				value = iDatenKalbin.getDienstleistJeErzKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Lohnarbeit und Dienstleistungen"
				value = iDatenKalbin.getParam().getTskKostenUsed();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Gebühren, Beiträge"
				value = iDatenKalbin.getParam().getSonstKostenUsed();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Sonstige variable Kosten"
				value = iDatenKalbin.getSumVarKosten();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Summe variable Kosten"
				value = iDatenKalbin.getVarkostenProTag();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Variable Kosten je Haltungstag"
				
				

				// There is no gap here. "Deckungsbeitrag I" directly follows "Variable Kosten je
				// Haltungstag" in the label column as well.
				value = iDatenKalbin.getDeckungsBeitrag1();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag I"
				value = iDatenKalbin.getDeckungsBeitrag1ProTag();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag I je Haltungstag"
				value = iDatenKalbin.getGrundFutterKostenGesamt();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Variable Grobfutterkosten"
				value = iDatenKalbin.getDeckungsBeitrag2();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag II"
				value = iDatenKalbin.getDeckungsBeitrag2ProTag();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag II je Haltungstag"
				value = iDatenKalbin.getSonstNichtMarktFaehigGeld();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Sonstige Leistungen/Prämien"
				value = iDatenKalbin.getDeckungsBeitrag1PlusNichtMarktfaehig();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien"
				value = iDatenKalbin.getDeckungsBeitrag2PlusNichtMarktfaehig();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien"
				value = iDatenKalbin.getVkGewinnbeitrag();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				//  "Gewinnbeitrag"
				value = iDatenKalbin.getVkUnternehmerGewinn();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Unternehmergewinn"
				
				
				
				
				// The next entry writes one column to the right. Rows are reset to 0 at the top of
				// the loop.
				col++;
			}		
			
			// True means the sheet was created and holds at least one entry column.
			return true;
		}	

		return false;
	}
	
}
