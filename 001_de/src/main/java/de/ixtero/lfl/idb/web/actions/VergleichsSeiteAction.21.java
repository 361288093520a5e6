package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.KarpfenParamIn;
import de.ixtero.lfl.idb.api.beans.KarpfenVerarbeitungParamIn;
import de.ixtero.lfl.idb.api.berech.KarpfenBerech;
import de.ixtero.lfl.idb.api.berech.KarpfenVerarbeitungBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Each sheet is a table: column 0 holds row labels, column 1 units, and from column 2 on one
 * column per comparison entry. Row indices are never stored; they come only from counting z, so
 * all three passes must stay aligned.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {

	/** Schreibt die Karpfen Vorgestreckte (KV) in ein Arbeitsblatt des Excel Outputs. */
	protected boolean putKarpfenKVInWorkbook(final VergleichBean vgl, final PoiWorkbook workbook, int sheetnumber){
		// An empty or null list yields no sheet at all; the false return tells the caller no sheet
		// was created.
		if(vgl.getListKarpfenKVSorted()==null || vgl.getListKarpfenKVSorted().isEmpty()){
			return false; // Sheet komplett weglassen, wenn kein Berechnungsergebnis vorhanden.
		}
		// Nun erstellen wir ein sheet in der Workbook
		SheetModel s = workbook.createSheet("Karpfen vorgestreckt (KV)");
		// sheetnumber is a by-value parameter, so this increment is never seen by the caller.
		sheetnumber++;
		int z = 0;
		s.addCell(0, z, "Verfahren", true);
		z++;
		s.addCell(0, z, "Kommentar", true);
		z++;
		s.addCell(0, z, "Betrachtungszeitraum", true);
		z++;
		s.addCell(0, z, "MwSt.-System", true);
		z++;
		s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
		z++;
		
		s.addCell(0, z, "Besatz", true);
		z++;
		s.addCell(0, z, "Besatzfischgewicht", true);
		z++;
		s.addCell(0, z, "Besatzgewicht gesamt", true);
		z++;
		s.addCell(0, z, "Abfischgewicht", true);
		z++;
		s.addCell(0, z, "Verluste", true);
		z++;
		s.addCell(0, z, "Zuwachs je 1000 erzeugte Fische", true);
		z++;
		s.addCell(0, z, "Erzeugte Karpfen", true);
		z++;
		s.addCell(0, z, "(Gesamt-)Abfischgewicht pro ha", true);
		z++;
		s.addCell(0, z, "Totalausfall alle", true);
		z++;
		
		s.addCell(0, z, "Preisansätze", true);
		z++;
		s.addCell(0, z, "Erzeugerpreis", true);
		z++;
		
		s.addCell(0, z, "Leistungen", true);
		z++;
		s.addCell(0, z, "Marktleistung", true);
		z++;
		s.addCell(0, z, "Marktleistung Nebenfische", true);
		z++;
		s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
		z++;
		s.addCell(0, z, "Summe Leistungen", true);
		z++;
		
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
		s.addCell(0, z, "Teichpflege", true);
		z++;
		s.addCell(0, z, "Kalkung", true);
		z++;
		s.addCell(0, z, "Transport", true);
		z++;
		s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
		z++;
		s.addCell(0, z, "Kosten Nebenfische", true);
		z++;
		s.addCell(0, z, "Sonstige variable Kosten", true);
		z++;
		s.addCell(0, z, "Summe variable Kosten", true);
		z++;
		
		s.addCell(0, z, "Deckungsbeitrag", true);
		z++;
		s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
		z++;
		s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien", true);
		z++;
		s.addCell(0, z, "Gewinnbeitrag", true);
		z++;
		s.addCell(0, z, "Unternehmergewinn", true);
		z++;
		
		// The unit pass restarts at row 0 and must emit exactly one cell per label row, 41 here,
		// so units line up with their labels.
		z = 0;
		// In Spalte 1 stehen die Einheiten der Zeilen:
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
		// From here, units follow the value rows in order, e.g. "Tsd. Stück/ha" for Besatz and
		// "€/kg LG" for Erzeugerpreis.
		s.addCell(1, z, "Tsd. Stück/ha");
		z++;
		s.addCell(1, z, "g/Tsd. Setzlinge");
		z++;
		s.addCell(1, z, "g/ha");
		z++;
		s.addCell(1, z, "g/Tsd. Fische");
		z++;
		s.addCell(1, z, "%");
		z++;
		s.addCell(1, z, "g/Tsd. Fische");
		z++;
		s.addCell(1, z, "Tsd. Stück/ha");
		z++;
		s.addCell(1, z, "kg/ha");
		z++;
		s.addCell(1, z, "Durchgänge");
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "€/kg LG");
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		// Die einzelnen Rechnungsergebnisse aufzählen:
		int c = 2; // ab Spalte 2 folgt je Ergebnis eine Spalte
		// Every pass below must increment z exactly as often as the label pass did, including one
		// step for each section header row with no value; one missing z++ shifts every later value
		// into the wrong row.
		for(VergleichEintrag ve : vgl.getListKarpfenKVSorted()){
			// The suppression covers only this unchecked cast to KarpfenBerech<KarpfenParamIn>; an
			// entry holding another calculation type fails here with a ClassCastException.
			@SuppressWarnings("unchecked")
			KarpfenBerech<KarpfenParamIn> r = (KarpfenBerech<KarpfenParamIn>) ve.getRech();
			z = 0;
			s.addCell(c, z, r.getExtBezeichnung(), false);
			z++;
			s.addCell(c, z, r.getParam().getBezeichnung(), false);
			z++;
			s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
			z++;
			s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
			z++;
			// Kennwerte des Produktionsverfahrens haben keinen Wert
			z++;
			Integer i = r.getParam().getBesatz();
			// Null values leave the cell empty but still advance z, so the row layout stays fixed
			// whatever data is missing.
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getParam().getBesatzGewichtJeFisch();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getBesatzGewichtGesamt();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getParam().getAbFischGewicht();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getParam().getVerluste();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getZuwachsJeFisch();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getErzeugteFischeJeHa();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getErzeugteProduktionsMengeKgJeHa();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getParam().getTotalAusfaelleJeDurchgang();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			// Preisansätze haben keinen Wert
			z++;
			Double n = r.getVerkaufsPreis();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// Leistungen haben keinen Wert
			z++;
			n = r.getHauptLeistung();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getNebFischeLeistung();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getSonstMarktFaehigGeld();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getSumVarEinnahmen();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// Variable Kosten haben keinen Wert
			z++;
			n = r.getBesatzKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getFutterKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getTarztKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getItemsKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getVarmaschKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getTeichpflegeKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getKalkKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getTranspKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getArbeitLohnkostenTempFremd();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getNebFischKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getSonstKost();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getSumVarKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// No header is skipped before Deckungsbeitrag: in the label pass it follows "Summe
			// variable Kosten" directly.
			n = r.getDeckungsBeitrag();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getSonstNichtMarktFaehigGeld();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getDeckungsBeitragPlusNichtMarktfaehig();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getVkGewinnbeitrag();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getVkUnternehmerGewinn();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			// This final increment is not needed for writing; it only keeps the per-column row
			// count equal to the label count.
			z++;
			// Spalten-Index nun eins rechts weiterrutschen, falls weitere Spalten Werte folgen:
			c++;
		}
		return true; // Erzeugung war erfolgreich, Seite nicht entfernen.
	}

	
	/** Schreibt die Karpfenverarbeitung in ein Arbeitsblatt des Excel Outputs. */
	protected boolean putKarpfenVerarbeitungInWorkbook(final VergleichBean vgl, final PoiWorkbook workbook, int sheetnumber){
		// Same rule as for KV: without results no sheet is created and false is returned.
		if(vgl.getListKarpfenVerarbeitungSorted()==null || vgl.getListKarpfenVerarbeitungSorted().isEmpty()){
			return false; // Sheet komplett weglassen, wenn kein Berechnungsergebnis vorhanden.
		}
		// Nun erstellen wir ein sheet in der Workbook
		SheetModel s = workbook.createSheet("Karpfenverarbeitung");
		sheetnumber++;
		// This sheet has its own shorter layout of 22 rows with no Betrachtungszeitraum row, so
		// its row order differs from the KV sheet.
		int z = 0;
		s.addCell(0, z, "Verfahren", true);
		z++;
		s.addCell(0, z, "Kommentar", true);
		z++;
		s.addCell(0, z, "MwSt.-System", true);
		z++;
		s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
		z++;
		
		s.addCell(0, z, "Verkaufsprodukt", true);
		z++;
		s.addCell(0, z, "Gewichtsverlust Verarbeitung", true);
		z++;
		s.addCell(0, z, "Gewicht Rohware", true);
		z++;
		
		s.addCell(0, z, "Leistungen", true);
		z++;
		s.addCell(0, z, "Marktleistung", true);
		z++;
		s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
		z++;
		s.addCell(0, z, "Summe Leistungen", true);
		z++;
		
		s.addCell(0, z, "Variable Kosten", true);
		z++;
		s.addCell(0, z, "Wareneinstandskosten", true);
		z++;
		s.addCell(0, z, "Kosten Betriebsstoffe und Hilfsmittel", true);
		z++;
		s.addCell(0, z, "Variable Maschinenkosten", true);
		z++;
		s.addCell(0, z, "Energie", true);
		z++;
		s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
		z++;
		s.addCell(0, z, "Sonstige variable Kosten", true);
		z++;
		s.addCell(0, z, "Summe variable Kosten", true);
		z++;
			
		s.addCell(0, z, "Deckungsbeitrag", true);
		z++;
		s.addCell(0, z, "Gewinnbeitrag", true);
		z++;
		s.addCell(0, z, "Unternehmergewinn", true);
		z++;

		// 22 unit cells follow, one per label row; unlike the KV sheet, most of them here are
		// written with the flag true.
		z = 0;
		// In Spalte 1 stehen die Einheiten der Zeilen:
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "%", true);
		z++;
		s.addCell(1, z, "kg für 1 kg Produkt", true);
		z++;
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		
		// Die einzelnen Rechnungsergebnisse aufzählen:
		int c = 2; // ab Spalte 2 folgt je Ergebnis eine Spalte
		// Unlike the KV loop, this cast is to the raw type KarpfenVerarbeitungBerech and needs no
		// suppression.
		for(VergleichEintrag ve : vgl.getListKarpfenVerarbeitungSorted()){
			KarpfenVerarbeitungBerech r = (KarpfenVerarbeitungBerech) ve.getRech();
			z = 0;
			s.addCell(c, z, r.getExtBezeichnung(), false);
			z++;
			s.addCell(c, z, r.getParam().getBezeichnung(), false);
			z++;
			s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
			z++;
			// Kennwerte des Produktionsverfahrens haben keinen Wert
			z++;
			// The product text is written without a null check, unlike the numeric rows below.
			s.addCell(c, z, r.getProduktText(), false);
			z++;
			Integer i = r.getParam().getGewichtsVerlustVerarbeitung();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			// The raw material weight is a Double, while the weight loss percentage above is an
			// Integer.
			Double n = r.getParam().getRohwareBenoetigtGewicht();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// Leistungen haben keinen Wert
			z++;
			n = r.getHauptLeistung();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getSonstMarktFaehigGeld();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getSumVarEinnahmen();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// Variable Kosten haben keinen Wert
			z++;
			n = r.getWarenEinstandsKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getItemsKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getVarMaschKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getEnergieKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getArbeitLohnkostenTempFremd();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getSonstKost();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getSumVarKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getDeckungsBeitrag();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getVkGewinnbeitrag();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getVkUnternehmerGewinn();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// Spalten-Index nun eins rechts weiterrutschen, falls weitere Spalten Werte folgen:
			c++;
		}
		return true; // Erzeugung war erfolgreich, Seite nicht entfernen.
	}
	
}
