package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.KarpfenParamIn;
import de.ixtero.lfl.idb.api.berech.KarpfenBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

// putKarpfenInWorkbook writes the carp comparison results into a new sheet of a workbook,
// with headings, units and one column per entry.
public class VergleichsSeiteAction extends BaseVergleichAction {


	/**
	 * Returns false without creating a sheet when there are no carp entries, so the caller can
	 * tell no sheet was added. Returns true once the sheet has been filled.
	 */
	protected boolean putKarpfenInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
	 	if(vgl.getListKarpfenAllSorted() == null || vgl.getListKarpfenAllSorted().isEmpty()) return false;
        // Column 0 holds the row labels, column 1 the units, and each entry gets its own column
        // from 2 on. All three share the row index z, so a row added, removed or moved in one
        // block must be changed the same way in the other two.
        SheetModel s = workbook.createSheet("Karpfen");
        sheetnumber++;   int z = 0;
        // Rows go in the order listed here, from row 0 down, so there are 39 label rows (0 to 38).
        // Group headings such as "Kennwerte des Produktionsverfahrens" and "Leistungen" take a row
        // of their own.
        s.addCell(0,z,"Verfahren",true);                      z++;
        s.addCell(0,z,"Kommentar",true);                      z++;
        s.addCell(0,z,"Betrachtungszeitraum",true);           z++;
        s.addCell(0,z,"MwSt.-System",true);                   z++;
        s.addCell(0,z,"Kennwerte des Produktionsverfahrens",true);  z++;
        s.addCell(0,z,"Besatz",true);                         z++;
        s.addCell(0,z,"Besatzfischgewicht",true);             z++;
        s.addCell(0,z,"Besatzgewicht gesamt",true);           z++;
        s.addCell(0,z,"Abfischgewicht",true);                 z++;
        s.addCell(0,z,"Verluste",true);                       z++;
        s.addCell(0,z,"Zuwachs je erzeugtem Fisch",true);     z++;
        s.addCell(0,z,"Erzeugte Karpfen",true);               z++;
        s.addCell(0,z,"(Gesamt-)Abfischgewicht pro ha",true); z++;
        s.addCell(0,z,"Totalausfall alle",true);              z++;
   	    s.addCell(0,z,"Preisansätze",true);            	  z++;
   	    s.addCell(0,z,"Erzeugerpreis",true);           	  z++;
        s.addCell(0,z,"Leistungen",true);            	      z++;
        s.addCell(0,z,"Marktleistung",true);           	      z++;
        s.addCell(0,z,"Marktleistung Nebenfische",true);	      z++;
        s.addCell(0,z,"Sonstige marktfähige Leistungen",true); z++;
        s.addCell(0,z,"Summe Leistungen",true);               z++;
        s.addCell(0,z,"Variable Kosten",true);                z++;
        s.addCell(0,z,"Besatzkosten",true);        		      z++;
        s.addCell(0,z,"Futterkosten",true);        		      z++;
        s.addCell(0,z,"Tierarzt, Medikamente, Hygiene",true); z++;
        s.addCell(0,z,"Ge- und Verbrauchsgegenstände",true);  z++;
        s.addCell(0,z,"Variable Maschinenkosten",true);   	  z++;
        s.addCell(0,z,"Teichpflege",true);   		          z++;
        s.addCell(0,z,"Kalkung",true);       		          z++;
        s.addCell(0,z,"Transport",true);                      z++;
        s.addCell(0,z,"Lohnkosten für Aushilfs-Arbeitskräfte",true);  z++;
        s.addCell(0,z,"Kosten Nebenfische",true);             z++;
        s.addCell(0,z,"Sonstige variable Kosten",true);       z++;
        s.addCell(0,z,"Summe variable Kosten",true);          z++;
        s.addCell(0,z,"Deckungsbeitrag",true);                z++;
        s.addCell(0,z,"Sonstige Leistungen/Prämien",true);    z++;
        s.addCell(0,z,"Deckungsbeitrag inkl. sonstiger Leistungen/Prämien",true);   z++;
        s.addCell(0,z,"Gewinnbeitrag",true);                  z++;
        s.addCell(0,z,"Unternehmergewinn",true);              z++;
        // The unit column restarts at row 0 and must produce exactly the same number of rows as
        // the labels above, or every later unit lands beside the wrong label.
        z= 0;
        // Only the first two unit cells are bold, the same as the "Verfahren" and "Kommentar"
        // labels beside them.
        s.addCell(1,z,"-", true);  z++;  // Verfahren
        s.addCell(1,z,"-", true);  z++;  // Kommentar
        s.addCell(1,z,"-");  z++;  // Betrachtungszeitraum
        s.addCell(1,z,"-");  z++;  // MwSt.-System
        s.addCell(1,z,"-");  z++;  // Produktionsverfahren
        s.addCell(1,z,"Stück/ha");  z++;  // Besatz
        s.addCell(1,z,"g/Setzling");  z++;  // Besatzfischgewicht
        s.addCell(1,z,"kg/ha");  z++;  // Besatzgewicht gesamt
        s.addCell(1,z,"g/Karpfen");         z++;  // Abfischgewicht
        s.addCell(1,z,"%");         z++;  // Verluste
        s.addCell(1,z,"g/Karpfen");  z++;  // Zuwachs
        s.addCell(1,z,"Stück/ha");  z++;  // erzeugte Fische
        s.addCell(1,z,"kg/ha");  z++;  // erzeugte Fischgewicht  // pro ha
        s.addCell(1,z,"Durchgänge");  z++;  // Totalausfall
        // A "-" unit marks a group heading row, so this column stays aligned with the labels.
        s.addCell(1,z,"-");           z++;  // Preisansaetz
        s.addCell(1,z,"€/kg LG");  z++;  // Erzeugerpreis
        s.addCell(1,z,"-");  z++;  // Leistungen
        s.addCell(1,z,"€/ha");  z++;  // Marktleistung
        s.addCell(1,z,"€/ha");  z++;  // Marktleistung Nebenfische
        // This is the unit for "Sonstige marktfähige Leistungen".
        s.addCell(1,z,"€/ha");  z++;
        s.addCell(1,z,"€/ha");  z++;  // Summe Leistungen
        // This is the heading row "Variable Kosten", so it has no unit.
        s.addCell(1,z,"-");  z++;
        s.addCell(1,z,"€/ha");  z++;  // Besatzkosten
        s.addCell(1,z,"€/ha");  z++;  // FutterKosten
        s.addCell(1,z,"€/ha");  z++;  // Tierarztkosten
        s.addCell(1,z,"€/ha");  z++;  // Geraetekosten
        s.addCell(1,z,"€/ha");  z++;  // Varmaschinenkosten
        s.addCell(1,z,"€/ha");  z++;  // Teichpflegekosten
        s.addCell(1,z,"€/ha");  z++;  // Kalkungskosten
        s.addCell(1,z,"€/ha");  z++;  // Transportkosten
        s.addCell(1,z,"€/ha");  z++;  // Lohnkosten
        s.addCell(1,z,"€/ha");  z++;  // Kosten Nebenfische
        s.addCell(1,z,"€/ha");  z++;  // Sonstige var Kosten
        s.addCell(1,z,"€/ha");  z++;  // Summe var Kosten
        s.addCell(1,z,"€/ha");  z++;  // Deckungsbeitrag
        s.addCell(1,z,"€/ha");  z++;  // Sonstig nicht mktfahig
        s.addCell(1,z,"€/ha");  z++;  // DB inkl. sonst n. m.
        s.addCell(1,z,"€/ha");  z++;  // Gewinnbeitrag
        s.addCell(1,z,"€/ha");  z++;  // Unternehmergewinn

        // The first entry goes to column 2, the second to column 3, and so on, so entry k
        // (counting from 0) lands in column k + 2.
        int c = 2;
        for(VergleichEintrag ve: vgl.getListKarpfenAllSorted()) {
           // Every entry in the carp list is expected to hold a KarpfenBerech. Any other type
           // makes this cast throw a ClassCastException.
           KarpfenBerech<?> r = (KarpfenBerech<?>)ve.getRech();
           z = 0;
           // Rows 0 to 3 hold the text fields: the name, the comment, the period and the VAT
           // system.
           s.addCell(c,z,r.getExtBezeichnung(),false);                       z++;
           s.addCell(c,z,r.getParam().getBezeichnung(),false);        z++;
           s.addCell(c,z,r.getParam().getBetrZeitraumText(),false);   z++;
           s.addCell(c,z,r.getParam().getMwstAnzeigeBruttoNettoText(),false); z++;
           // Skips the heading row "Kennwerte des Produktionsverfahrens". Each skip below matches
           // a heading row in columns 0 and 1.
           z++;  // Header Parameter/Kennzahlen
           // A null value leaves its cell empty, but z is still advanced. That keeps every later
           // value on its own row.
           Integer i = r.getParam().getBesatz();                      if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getParam().getBesatzGewichtJeFisch();   if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getBesatzGewichtGesamt();   if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getParam().getAbFischGewicht();            if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getParam().getVerluste();                  if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getZuwachsJeFisch();              if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getErzeugteFischeJeHa();           if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getErzeugteProduktionsMengeKgJeHa();           if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getParam().getTotalAusfaelleJeDurchgang();            if(i != null) s.addCell(c,z,i,false);  z++;
           // Skips the "Preisansätze" heading row.
           z++;  // Header Preisansätze
           Double n = r.getVerkaufsPreis(); if(n != null)       s.addCell(c,z,n,false); z++;
           // Skips the "Leistungen" heading row.
           z++;  // Einnahmen
           n = r.getHauptLeistung();        if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getNebFischeLeistung();    if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getSonstMarktFaehigGeld();      if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getSumVarEinnahmen();      if(n != null)  s.addCell(c,z,n,false); z++;
           // Skips the "Variable Kosten" heading row.
           z++;  // Kosten
           n = r.getBesatzKosten();         if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getFutterKosten();         if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getTarztKosten();         if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getItemsKosten();         if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getVarmaschKosten();      if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getTeichpflegeKosten();    if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getKalkKosten();           if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getTranspKosten();        if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getArbeitLohnkostenTempFremd();       if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getNebFischKosten();       if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getSonstKost();           if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getSumVarKosten();         if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getDeckungsBeitrag();      if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getSonstNichtMarktFaehigGeld();               if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getDeckungsBeitragPlusNichtMarktfaehig();     if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getVkGewinnbeitrag();      if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getVkUnternehmerGewinn();  if(n != null)  s.addCell(c,z,n,false); z++;
           // Moves to the next column for the next entry. Rows restart at 0 there.
           c++;
        }
       return true;
   }
}
