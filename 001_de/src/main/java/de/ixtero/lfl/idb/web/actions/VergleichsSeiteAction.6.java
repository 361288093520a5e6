package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.BullenmastParamIn;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

public class VergleichsSeiteAction
      extends BaseVergleichAction {

   /** Mast */
   protected boolean putBullenmastInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
      // Writes one "Bullenmast" sheet comparing every Bullenmast entry of the comparison page, one
      // entry per column. Returns false and creates no sheet when the list is null or empty, so
      // the caller can tell whether a sheet was added.
      if(vgl.getListBullenMastOnlyVerglSeiteSorted() != null && (! vgl.getListBullenMastOnlyVerglSeiteSorted().isEmpty())) {
         // Sheetname festlegen
         SheetModel sheet = workbook.createSheet("Bullenmast");
         // The parameter is a local copy, so this increment is never seen by the caller; only the
         // return value reports that a sheet was added.
         sheetnumber++;
         // Zellen definieren (Bezeichnungen)
         int row = 0;
         sheet.addCell(0, row, "Verfahren", true); 
         row++;
         sheet.addCell(0, row, "Kommentar", true);
         row++;
         sheet.addCell(0, row, "Mwst", true);
         row++;
         sheet.addCell(0, row, "Betrachtungszeitraum", true);
         row++;
         sheet.addCell(0, row, "Rasse", true);
         row++;
         sheet.addCell(0, row, "Gesamtarbeitsbedarf", true);
         row++;
         sheet.addCell(0, row, "Kälber, Fresser, Absetzer", true);
         row++;
         sheet.addCell(0, row, "Vermarktung", true);
         row++;
         sheet.addCell(0, row, "Nüchterung", true);
         row++;
         sheet.addCell(0, row, "Ausschlachtung", true);
         row++;
         sheet.addCell(0, row, "Verrechnungsgewicht", true);
         row++;
         sheet.addCell(0, row, "Mastendgewicht (LG)", true);
         row++;
         sheet.addCell(0, row, "Mastanfangsgewicht", true);
         row++;
         sheet.addCell(0, row, "Tägl. Zunahmen", true);
         row++;
         sheet.addCell(0, row, "Mastdauer", true);
         row++;
         sheet.addCell(0, row, "Zuwachs je Tier", true);
         row++;
         sheet.addCell(0, row, "Verluste", true);
         row++;
         sheet.addCell(0, row, "Aufzucht", true);
         row++;
         sheet.addCell(0, row, "Tränkedauer", true);
         row++;
         // "Preisansätze" is a section heading: the unit column and each data column skip this row
         // with a bare row increment.
         sheet.addCell(0, row, "Preisansätze", true);
         row++;
         sheet.addCell(0, row, "Kälberpreis", true);
         row++;
         sheet.addCell(0, row, "Bullenpreis", true);
         row++;
         // Section heading with no unit and no values, matched by the extra increments that follow
         // "Tage" in column 1 and "getBullenPreisUsed" in the data loop.
         sheet.addCell(0, row, "Leistungen", true);
         row++;
         sheet.addCell(0, row, "Marktleistung", true);
         row++;
         sheet.addCell(0, row, "Wirtschaftsdünger", true);
         row++;
         sheet.addCell(0, row, "Summe Leistungen", true);
         row++;
         // Section heading, skipped in column 1 and in the data loop by the second increment after
         // "Summe Leistungen".
         sheet.addCell(0, row, "Variable Kosten", true);
         row++;
         sheet.addCell(0, row, "Kälber-/Fresserkosten", true);
         row++;
         sheet.addCell(0, row, "Aufzuchtkosten", true);
         row++;
         sheet.addCell(0, row, "Kraftfutter", true);
         row++;
         sheet.addCell(0, row, "Tierarzt, Medikamente, Hygiene", true);
         row++;
         sheet.addCell(0, row, "Einstreu", true);
         row++;
         sheet.addCell(0, row, "Wasser, Energie", true);
         row++;
         sheet.addCell(0, row, "Variable Maschinenkosten", true);
         row++;
         sheet.addCell(0, row, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
         row++;
         sheet.addCell(0, row, "Lohnarbeit und Dienstleistungen", true);
         row++;
         sheet.addCell(0, row, "Gebühren, Beiträge", true);
         row++;
         sheet.addCell(0, row, "Sonstige variable Kosten", true);
         row++;
         sheet.addCell(0, row, "Summe variable Kosten", true);
         row++;
         sheet.addCell(0, row, "Deckungsbeitrag I", true);
         row++;
         sheet.addCell(0, row, "Variable Grobfutterkosten", true);
         row++;
         sheet.addCell(0, row, "Deckungsbeitrag II", true);
         row++;
         sheet.addCell(0, row, "Sonstige Leistungen/Prämien", true);
         row++;
         sheet.addCell(0, row, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true);
         row++;
         sheet.addCell(0, row, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true);
         row++;
         sheet.addCell(0, row, "Gewinnbeitrag", true);
         row++;
         sheet.addCell(0, row, "Unternehmergewinn", true);
         row++;
         // Restart at the top for the unit column. Rows 0 to 4 get "-" because they hold text, not
         // amounts; everything from "Kälber-/Fresserkosten" on is in €/Tier.
         row = 0;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "AKh/Tier", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "%", true);
         row++;
         sheet.addCell(1, row, "%", true);
         row++;
         sheet.addCell(1, row, "kg", true);
         row++;
         sheet.addCell(1, row, "kg", true);
         row++;
         sheet.addCell(1, row, "kg", true);
         row++;
         sheet.addCell(1, row, "g", true);
         row++;
         sheet.addCell(1, row, "Tage", true);
         row++;
         sheet.addCell(1, row, "kg", true);
         row++;
         sheet.addCell(1, row, "%", true);
         row++;
         sheet.addCell(1, row, "Tage", true);
         row++;
         sheet.addCell(1, row, "Tage", true);
         row++;
         // Extra increment leaves the "Preisansätze" heading row without a unit.
         row++;
         sheet.addCell(1, row, "€/kg", true);
         row++;
         sheet.addCell(1, row, "€/kg", true);
         row++;
         // Leaves the "Leistungen" heading row without a unit.
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         // Leaves the "Variable Kosten" heading row without a unit.
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         // Daten für die einzelnen Spalten hinzufügen
         int col = 2;
         for(VergleichEintrag eintrag : vgl.getListBullenMastOnlyVerglSeiteSorted()) {
            // Every entry in this list is assumed to carry a BullenmastBerech whose parameters are
            // a BullenmastParamIn; any other type ends the export with a ClassCastException.
            BullenmastBerech berech = (BullenmastBerech) eintrag.getRech();
            row = 0;
            sheet.addCell(col, row, berech.getExtBezeichnung(), false);
            row++;
            sheet.addCell(col, row, ((BullenmastParamIn) berech.getParam()).getBezeichnung(), false);
            row++;
            sheet.addCell(col, row, ((BullenmastParamIn) berech.getParam()).getMwstAnzeigeBruttoNettoText(), false);
            row++;
            sheet.addCell(col, row, ((BullenmastParamIn) berech.getParam()).getBetrZeitraumText(), false);
            row++;
            sheet.addCell(col, row, ((BullenmastParamIn) berech.getParam()).getRasseText(), false);
            row++;
            sheet.addCell(col, row, ((BullenmastParamIn) berech.getParam()).getArbeitsAufwandGesamt(), false);
            row++;
            sheet.addCell(col, row, ((BullenmastParamIn) berech.getParam()).getKaelberZukaufsArtText(), false);
            row++;
            sheet.addCell(col, row, ((BullenmastParamIn) berech.getParam()).getVermarktungsArtText(), false);
            row++;
            // Each numeric value is written only when not null, so a missing value leaves its cell
            // empty, but the row counter still advances so later rows stay aligned with their
            // labels.
            Double value =  ((BullenmastParamIn) berech.getParam()).getBullenVerkNuechterung();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Ausschlachtung nur bei Vermarktungsart 2
            if(((BullenmastParamIn) berech.getParam()).getVermarktungsArt().intValue() == 2) {  
               value =  ((BullenmastParamIn) berech.getParam()).getAusschlachtungUsed();
            }
            else {
               // Resets the shared variable so the previous row's value is not written into this
               // cell.
               value = null;
            }
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value =  ((BullenmastParamIn) berech.getParam()).getVerrechnGewicht(); 
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getMastEndeGewicht();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value =  ((BullenmastParamIn) berech.getParam()).getKalbGewichtUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value =  ((BullenmastParamIn) berech.getParam()).getTaeglZunahmeUsed(); 
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value =  ((BullenmastParamIn) berech.getParam()).getMastDauerTage(); 
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getZuwachsProTier();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getVerluste();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getAufzuchtTageUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getTraenkeTageUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Skips the "Preisansätze" heading row, matching the label and unit blocks.
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getKaelberPreisUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getBullenPreisUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Skips the "Leistungen" heading row.
            row++;
            value = berech.getMarktLeistungPrimaer();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getWidueWertGesamt();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getSumVarEinnahmen();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Skips the "Variable Kosten" heading row.
            row++;
            // Row "Kälber-/Fresserkosten" is filled from getKaelberPreis of the calculation, not
            // from the price per kg shown in the "Kälberpreis" row above.
            value = berech.getKaelberPreis();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getAufzuchtKosten();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getKraftFutterKostenMast();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Tierarzt, Wasser, Maschinen, Dienstleistung, Gebühren and sonstige Kosten come from
            // the input parameters, while the other cost rows come from the calculation result.
            value =  ((BullenmastParamIn) berech.getParam()).getTierarztKost();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getEinstreuKosten();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getWassKostenUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getMaschKostenUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getArbeitLohnkostenTempFremd();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getDienstleistUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getTskKostenUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = ((BullenmastParamIn) berech.getParam()).getSonstKostenUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getSumVarKosten();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getDeckungsBeitrag1();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getGrundFutterKostenGesamt();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getDeckungsBeitrag2();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getSonstNichtMarktFaehigGeld();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getDeckungsBeitrag1PlusNichtMarktfaehig();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getDeckungsBeitrag2PlusNichtMarktfaehig();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getVkGewinnbeitrag();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getVkUnternehmerGewinn();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Next entry goes into the next column; with three entries the data fills columns 2, 3
            // and 4.
            col++;
         }  
         // True tells the caller that a sheet was created and filled.
         return true;
      }
      else {
         return false;
      }
   }

}
