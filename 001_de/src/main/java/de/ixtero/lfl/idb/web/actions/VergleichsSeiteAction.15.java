package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.BrennholzParamIn;
import de.ixtero.lfl.idb.api.beans.FischVerarbeitungParamIn;
import de.ixtero.lfl.idb.api.berech.BrennholzBerech;
import de.ixtero.lfl.idb.api.berech.FischVerarbeitungBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Writes, among others, the fish processing, firewood and wood chip comparison results
 * into separate sheets of a workbook.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {
    
    /**
     * Writes one sheet comparing fish processing results. Column 0 holds the row labels, column 1
     * the units, and each sorted entry fills its own column from 2 on. For example, three entries
     * occupy columns 2, 3 and 4. Returns false and creates no sheet when the list is null or
     * empty, and true once the sheet is written.
     */
    protected boolean putFischverarbeitungInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber){
        // With a null or empty list the method returns before createSheet, so the workbook gets no
        // empty "Fischverarbeitung" sheet.
        if(vgl.getListFischVerarbeitungSorted()==null || vgl.getListFischVerarbeitungSorted().isEmpty())
            return false;
        
        SheetModel sheet = workbook.createSheet("Fischverarbeitung");
        sheetnumber++;
        

        // The label, unit and value blocks each restart row at 0 and write the same number of
        // rows, 27 here, indexed 0 to 26. Adding, removing or reordering a line in one block means
        // doing the same in the other two, or every later row shifts.
        int row = 0;
        sheet.addCell(0, row, "Verfahren",true);row++;
        sheet.addCell(0, row, "Kommentar",true);row++;
        sheet.addCell(0, row, "Betrachtungszeitraum", true);row++;
        sheet.addCell(0, row, "MwSt.-System", true);row++;
        sheet.addCell(0, row, "Kennwerte des Produktionsverfahrens", true);row++;
        sheet.addCell(0, row, "Verkaufsprodukt", true);row++;
        sheet.addCell(0, row, "Rohware", true);row++;
        sheet.addCell(0, row, "Gewicht Rohware", true);row++;
        sheet.addCell(0, row, "Gewichtsverlust Verarbeitung", true);row++;
        sheet.addCell(0, row, "Verkaufsgewicht 1000 Fische", true);row++;
        sheet.addCell(0, row, "Preisansatz", true);row++;
        sheet.addCell(0, row, "Erzeugerpreis", true);row++;
        sheet.addCell(0, row, "Leistungen", true);row++;
        sheet.addCell(0, row, "Marktleistung", true);row++;
        sheet.addCell(0, row, "Sonstige marktfähige Leistungen", true);row++;
        sheet.addCell(0, row, "Summe Leistungen", true);row++;
        sheet.addCell(0, row, "Variable Kosten", true);row++;
        sheet.addCell(0, row, "Wareneinstandskosten", true);row++;
        sheet.addCell(0, row, "Kosten Betriebsstoffe und Hilfsmittel", true);row++;
        sheet.addCell(0, row, "Variable Maschinenkosten", true);row++;
        sheet.addCell(0, row, "Energie", true);row++;
        sheet.addCell(0, row, "Lohnkosten für Aushilfs-Arbeitskräfte", true);row++;
        sheet.addCell(0, row, "Sonstige variable Kosten", true);row++;
        sheet.addCell(0, row, "Summe variable Kosten", true);row++;
        sheet.addCell(0, row, "Deckungsbeitrag", true);row++;
        sheet.addCell(0, row, "Gewinnbeitrag", true);row++;
        sheet.addCell(0, row, "Unternehmergewinn", true);row++;
        
        // One unit per label row, in the same order. Header rows get "-".
        row = 0;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row,"-");row++;
        sheet.addCell(1, row,"-");row++;
        sheet.addCell(1, row,"-");row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"g/Fisch",true);row++;
        sheet.addCell(1, row,"%",true);row++;
        sheet.addCell(1, row,"kg/1000 Fische",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"€/kg",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;        
        
        // Entry columns start after the label and unit columns.
        int col = 2;

        Double dblValue;
        Integer intValue;
        for (VergleichEintrag entry : vgl.getListFischVerarbeitungSorted()) {

            // Every entry in this list must carry a FischVerarbeitungBerech, otherwise the cast
            // throws ClassCastException and no further columns are written.
            FischVerarbeitungBerech calc = (FischVerarbeitungBerech)entry.getRech();
            // Each entry starts again at the top row of its own column.
            row = 0;
            sheet.addCell(col, row, calc.getExtBezeichnung(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBezeichnung(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBetrZeitraumText(),false);row++;
            sheet.addCell(col, row, calc.getParam().getMwstAnzeigeBruttoNettoText(),false);row++;
            // Row 4 is the "Kennwerte des Produktionsverfahrens" section header, which has no
            // value per entry, so the row is only skipped.
            row++;
            sheet.addCell(col,row,calc.getProduktText(),false);row++;
            sheet.addCell(col,row,calc.getParam().getProdDefForCurVerkaufsprod().getRohWareName(),false);row++;
            intValue = calc.getParam().getRohwareGewicht();
            // A null value leaves the cell empty, but row still advances below, so the following
            // values stay on their labelled rows.
            if(intValue!=null)
                sheet.addCell(col,row,intValue,false);
            row++;
            intValue = calc.getParam().getGewichtsVerlustVerarbeitung();
            if(intValue!=null)
                sheet.addCell(col,row,intValue,false);
            row++;
            dblValue = calc.getErzeugteProduktionsMenge();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            // Skips the "Preisansatz" header row so the price lands on "Erzeugerpreis".
            row++;
            dblValue = calc.getVerkaufsPreis();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            // Skips the "Leistungen" header row.
            row++;
            dblValue = calc.getHauptLeistung();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getParam().getSonstMarktFaehigGeld();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getSumVarEinnahmen();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            // Skips the "Variable Kosten" header row so the cost values start at
            // "Wareneinstandskosten".
            row++;
            dblValue = calc.getWarenEinstandsKosten();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getParam().getItemsKosten();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getParam().getVarMaschKosten();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getParam().getEnergieKosten();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getArbeitLohnkostenTempFremd();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getParam().getSonstKost();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getSumVarKosten();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getDeckungsBeitrag();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getVkGewinnbeitrag();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getVkUnternehmerGewinn();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;            
            // Moves on to the next column, keeping each entry's values in the column that follows
            // the previous one.
            col++;
            
        }
        return true;
        
    }
    
    /**
     * Writes one sheet comparing firewood results, laid out like the fish processing sheet: labels
     * in column 0, units in column 1, and one column per entry from 2 on. Returns false without
     * creating a sheet when the list is null or empty.
     */
    protected boolean putScheitHolzInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber){
        if(vgl.getListScheitHolzSorted() ==null || vgl.getListScheitHolzSorted().isEmpty())
            return false;
        
        SheetModel sheet = workbook.createSheet("Scheitholz");
        sheetnumber++;
        
        // There are 23 label rows, indexed 0 to 22. The unit block, including its two skipped
        // rows, and the value loop must cover the same rows in the same order.
        int row = 0;
        sheet.addCell(0, row, "Verfahren",true);row++;
        sheet.addCell(0, row, "Kommentar",true);row++;
        sheet.addCell(0, row, "Mwst", true);row++;
        sheet.addCell(0, row, "Betrachtungszeitraum", true);row++;
        sheet.addCell(0, row, "Holzart", true);row++;
        sheet.addCell(0, row, "Vermarktungsfeuchte",true);row++;
        sheet.addCell(0, row, "Produkt", true);row++;
        sheet.addCell(0, row, "Verfahrensdauer", true);row++;
        sheet.addCell(0, row, "Automatisierungsgrad", true);row++;
        sheet.addCell(0, row, "Scheitholzpreise", true);row++;
        sheet.addCell(0, row, "Preisansatz Ausgangsmaterial (ohne MwSt.)", true);row++;
        sheet.addCell(0, row, "Leistungen", true);row++;
        sheet.addCell(0, row, "Summe Leistungen", true);row++;
        sheet.addCell(0, row, "Variable Kosten", true);row++;
        sheet.addCell(0, row, "Kosten Ausgangsmaterial", true);row++;
        sheet.addCell(0, row, "Variable Maschinenkosten", true);row++;
        sheet.addCell(0, row, "Lohnkosten für Saison-Arbeitskräfte", true);row++;
        sheet.addCell(0, row, "Trocknung", true);row++;
        sheet.addCell(0, row, "Sonstige variable Kosten", true);row++;
        sheet.addCell(0, row, "Summe variable Kosten", true);row++;
        sheet.addCell(0, row, "Deckungsbeitrag", true);row++;
        sheet.addCell(0, row, "Gewinnbeitrag", true);row++;
        sheet.addCell(0, row, "Unternehmergewinn", true);row++;
        
        // Thirteen units are written and two rows are skipped, which makes up the 23 rows.
        row = 0;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"%",true);row++;
        sheet.addCell(1, row,"-", true);row++;
        sheet.addCell(1, row,"Monate",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        // In this sheet the unit column leaves the "Leistungen" header row empty instead of
        // writing "-". The value loop skips the same row, so all three columns stay aligned.
        row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        // Leaves the "Variable Kosten" header row without a unit.
        row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        
        int col = 2;
        Double dblValue;
        Integer intValue;
        for (VergleichEintrag entry : vgl.getListScheitHolzSorted()) {
            // Every entry in this list must carry a BrennholzBerech, otherwise the cast throws
            // ClassCastException and the rest of the sheet stays unwritten.
            BrennholzBerech<?> calc = (BrennholzBerech<?>)entry.getRech();
            // Each entry starts its column again at the top row.
            row = 0;
            // Uses the name variant without HTML for the cell text.
            sheet.addCell(col, row, calc.getExtBezeichnungNoHtml(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBezeichnung(),false);row++;
            sheet.addCell(col, row, calc.getParam().getMwstAnzeigeBruttoNettoText(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBetrZeitraumText(),false);row++;
            sheet.addCell(col, row, calc.getParam().getCurBaumKlasseParams().getBaumKlasse(),false);row++;
            intValue = calc.getParam().getWasserGehaltVerkauf();
            if(intValue!=null)
                sheet.addCell(col, row, intValue, false);
            row++;
            sheet.addCell(col, row, calc.getParam().getProdukt(),false);row++;
            dblValue = calc.getParam().getVerfahrensDauer();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            sheet.addCell(col, row, calc.getParam().getAutomatGrad(),false);row++;
            dblValue = calc.getParam().getScheitHolzPreis();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getParam().getAusgangsMaterialPreis();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            // Skips the "Leistungen" header row, matching the gap in the unit column.
            row++;
            dblValue = calc.getSumVarEinnahmen();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            // Skips the "Variable Kosten" header row.
            row++;
            dblValue = calc.getAusgangsMaterialKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVariableMaschinenKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getArbeitLohnkostenTempFremd();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getParam().getTrockKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getUebersichtSonstVarKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getSumVarKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getDeckungsBeitrag();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVkGewinnbeitrag();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVkUnternehmerGewinn();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            col++;
        }
        return true;
    }
    
    /**
     * Writes one sheet comparing wood chip results, with the same column layout as the other two
     * sheets. Returns false without creating a sheet when the list is null or empty. This sheet
     * has no "Produkt" and no "Automatisierungsgrad" rows, so its row positions differ from the
     * firewood sheet from the moisture row on.
     */
    protected boolean putHackschnitzelInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber){
        if(vgl.getListHackschnitzelSorted() ==null || vgl.getListHackschnitzelSorted().isEmpty())
            return false;
        
        SheetModel sheet = workbook.createSheet("Hackschnitzel");
        sheetnumber++;
        
        // There are 21 label rows, indexed 0 to 20. The unit block and the value loop must cover
        // the same rows in the same order.
        int row = 0;
        sheet.addCell(0, row, "Verfahren",true);row++;
        sheet.addCell(0, row, "Kommentar",true);row++;
        sheet.addCell(0, row, "Mwst", true);row++;
        sheet.addCell(0, row, "Betrachtungszeitraum", true);row++;
        sheet.addCell(0, row, "Holzart", true);row++;
        sheet.addCell(0, row, "Vermarktungsfeuchte",true);row++;
        sheet.addCell(0, row, "Verfahrensdauer", true);row++;
        sheet.addCell(0, row, "Hackschnitzelpreise", true);row++;
        sheet.addCell(0, row, "Preisansatz Ausgangsmaterial (ohne MwSt.)", true);row++;
        sheet.addCell(0, row, "Leistungen", true);row++;
        sheet.addCell(0, row, "Summe Leistungen", true);row++;
        sheet.addCell(0, row, "Variable Kosten", true);row++;
        sheet.addCell(0, row, "Kosten Ausgangsmaterial", true);row++;
        sheet.addCell(0, row, "Variable Maschinenkosten", true);row++;
        sheet.addCell(0, row, "Lohnkosten für Saison-Arbeitskräfte", true);row++;
        sheet.addCell(0, row, "Trocknung", true);row++;
        sheet.addCell(0, row, "Sonstige variable Kosten", true);row++;
        sheet.addCell(0, row, "Summe variable Kosten", true);row++;
        sheet.addCell(0, row, "Deckungsbeitrag", true);row++;
        sheet.addCell(0, row, "Gewinnbeitrag", true);row++;
        sheet.addCell(0, row, "Unternehmergewinn", true);row++;
        
        // Eleven units are written and two rows are skipped, which makes up the 21 rows. The unit
        // column uses €/Srm here, while the firewood sheet uses €/Rm.
        row = 0;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "%",true);row++;
        sheet.addCell(1, row, "Monate",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        // The "Leistungen" header row gets no unit, the same as in the firewood sheet.
        row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        // The "Variable Kosten" header row gets no unit.
        row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        
        int col = 2;
        Double dblValue;
        Integer intValue;
        for (VergleichEintrag entry : vgl.getListHackschnitzelSorted()) {
            // The wood chip list holds BrennholzBerech results just like the firewood list, so the
            // same cast and getters serve both sheets.
            BrennholzBerech<?> calc = (BrennholzBerech<?>)entry.getRech();
            // Each entry starts its column again at the top row.
            row = 0;
            sheet.addCell(col, row, calc.getExtBezeichnungNoHtml(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBezeichnung(),false);row++;
            sheet.addCell(col, row, calc.getParam().getMwstAnzeigeBruttoNettoText(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBetrZeitraumText(),false);row++;
            sheet.addCell(col, row, calc.getParam().getCurBaumKlasseParams().getBaumKlasse(),false);row++;
            intValue = calc.getParam().getWasserGehaltVerkauf();
            if(intValue!=null)
                sheet.addCell(col, row, intValue, false);
            row++;
            dblValue = calc.getParam().getVerfahrensDauer();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getParam().getScheitHolzPreis();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getParam().getAusgangsMaterialPreis();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            // Skips the "Leistungen" header row.
            row++;
            dblValue = calc.getSumVarEinnahmen();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            // Skips the "Variable Kosten" header row.
            row++;
            dblValue = calc.getAusgangsMaterialKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVariableMaschinenKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getArbeitLohnkostenTempFremd();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getParam().getTrockKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getUebersichtSonstVarKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getSumVarKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getDeckungsBeitrag();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVkGewinnbeitrag();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVkUnternehmerGewinn();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            // Moves on to the next entry's column.
            col++;
        }
        return true;
    }
    
}
