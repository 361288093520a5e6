package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.berech.DivDirektVermarktungBerech;
import de.ixtero.lfl.idb.api.berech.HeuhotelBerech;
import de.ixtero.lfl.idb.api.berech.KinderGeburtstagBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Writes one comparison sheet per offer type. Column 0 holds the row labels, column 1 the unit of
 * each row, and each compared entry gets its own column from 2 on. The row index z must follow the
 * same order in all three passes of a method, or values end up beside the wrong label.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {

    /**
     * Returns false and creates no sheet when the sorted list is null or empty. Otherwise it adds
     * a "Direktvermarktung" sheet and returns true.
     */
    protected boolean putDirektvermarktungInWorkbook(VergleichBean vgl,
             PoiWorkbook workbook, int sheetnumber) {
         if (vgl.getListDirektvermarktungSorted() == null || vgl.getListDirektvermarktungSorted().isEmpty())
             return false;
         // Sheet names are fixed per offer type, so each method adds at most one sheet of its name
         // to the workbook.
         SheetModel s = workbook.createSheet("Direktvermarktung");
         sheetnumber++;
 
         int z;
         int c;
 
         // The label pass writes 17 rows, 0 to 16. Row 6 ("Variable Kosten") is a section heading
         // and gets no unit or value.
         z = 0;
         // erzeuge Zeilenbeschriftungen
         s.addCell(0, z, "Verfahren", true);
         z++;
         s.addCell(0, z, "Kommentar", true);
         z++;
         s.addCell(0, z, "Mwst", true);
         z++;
         s.addCell(0, z, "Verkaufserlöse", true);
         z++;
         s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
         z++;
         s.addCell(0, z, "Summe Leistungen", true);
         z++;
         s.addCell(0, z, "Variable Kosten", true);
         z++;
         s.addCell(0, z, "Wareneinstandskosten eigenerzeugte Produkte / Zukaufsprodukte", true);
         z++;
         s.addCell(0, z, "Kosten Betriebs- und Hilfsstoffe, Ge- und Verbrauchsgegenstände", true);
         z++;
         s.addCell(0, z, "Variable Maschinenkosten", true);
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
         s.addCell(0, z, "Vollkosten", true);
         z++;
 
         // The unit pass restarts at row 0 so that each unit lands beside its label.
         z = 0;
         // erzeuge Zwischentitel 
         s.addCell(1, z, "-", true); // Verfahren
         z++;
         s.addCell(1, z, "-", true); // Kommentar
         z++;
         s.addCell(1, z, "-", true); // Mwst
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true); // Verkaufserlöse
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true); // Sonstige marktfähige 
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true); // Summe Leistungen
         z++;
         // This skips the unit cell of the "Variable Kosten" heading in row 6. The ten units that
         // follow fill rows 7 to 16.
         z++; // Variable Kosten
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
 
         // Ausgabe der  Berech-Objekte für Direktverm.
         c = 2; // Spaltenzähler
         for (VergleichEintrag ve : vgl.getListDirektvermarktungSorted()) {
             // The cast requires every entry of this list to carry a DivDirektVermarktungBerech.
             // Any other type throws ClassCastException.
             DivDirektVermarktungBerech r = (DivDirektVermarktungBerech) ve.getRech();
             // Each entry starts again at row 0, so its values line up with the labels written
             // above.
             z = 0;
             s.addCell(c, z, r.getExtBezeichnung(), false);
             z++;
             s.addCell(c, z, r.getParam().getBezeichnung(), false);
             z++;
             s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
             z++;
             // A null value leaves the cell empty. z still advances, so the rows below stay
             // aligned.
             Double n = r.getMarktLeistung(); // Verkaufserlös
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getParam().getSonstMarktFaehigGeld(); // Sonstige marktfähige...
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getSumVarEinnahmen(); // Summe..
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             // Leaves the "Variable Kosten" heading row empty in the value columns as well.
             z++; // Variable Kosten
             n = r.getWarenEinstandKostenBetrJahr();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getItemKostenBetrJahr();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVarMaschKostBetrJahr();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getArbeitLohnkostenTempFremd();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getSonstKost();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getSumVarKosten(); 
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getDeckungsBeitrag(); 
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVkGewinnbeitrag(); 
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVkUnternehmerGewinn(); 
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVollkosten(); 
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             // Moves to the next column only after all 17 rows of this entry are written.
             c++;
         }
 
         return true;
           
     }
     
     /**
      * Returns false and creates no sheet when the sorted list is null or empty. Otherwise it adds
      * a "Heuhotel" sheet and returns true.
      */
     protected boolean putHeuhotelInWorkbook(VergleichBean vgl,
                 PoiWorkbook workbook, int sheetnumber) {
             if (vgl.getListHeuhotelSorted() == null || vgl.getListHeuhotelSorted().isEmpty())
                 return false;
             SheetModel s = workbook.createSheet("Heuhotel");
             sheetnumber++;
 
             int z;
             int c;
 
             // The label pass writes 24 rows, 0 to 23. Rows 3 ("Erlöse") and 10 ("Variable
             // Kosten") are headings with no unit and no values. "Deckungsbeitrag",
             // "Gewinnbeitrag" and "Unternehmergewinn" each take two rows: first per Übernachtung,
             // then per Betrieb und Jahr, as the unit column shows.
             z = 0;
             // erzeuge Zeilenbeschriftungen
             s.addCell(0, z, "Verfahren", true);
             z++;
             s.addCell(0, z, "Kommentar", true);
             z++;
             s.addCell(0, z, "Mwst", true);
             z++;
             s.addCell(0, z, "Erlöse", true);
             z++;
             s.addCell(0, z, "Zahl der Übernachtungen", true);
             z++;
             s.addCell(0, z, "Durchschnittspreis Übernachtung", true);
             z++;
             s.addCell(0, z, "Durchschnittspreis Verpflegung", true);
             z++;
             s.addCell(0, z, "Durchschnittspreis Zusatzleistungen", true);
             z++;
             s.addCell(0, z, "Sonstige Erlöse", true);
             z++;
             s.addCell(0, z, "Summe Erlöse", true);
             z++;
             s.addCell(0, z, "Variable Kosten", true);
             z++;
             s.addCell(0, z, "Verpflegung", true);
             z++;
             s.addCell(0, z, "Energie, Wasser, Heizkosten", true);
             z++;
             s.addCell(0, z, "Raumreinigung, Wäschepflege und -ersatz", true);
             z++;
             s.addCell(0, z, "Heukosten", true);
             z++;
             s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
             z++;
             s.addCell(0, z, "Sonstige variable Kosten", true);
             z++;
             s.addCell(0, z, "Summe variable Kosten", true);
             z++;
             s.addCell(0, z, "Deckungsbeitrag", true);
             z++;
             s.addCell(0, z, "Deckungsbeitrag", true);
             z++;
             s.addCell(0, z, "Gewinnbeitrag", true);
             z++;
             s.addCell(0, z, "Gewinnbeitrag", true);
             z++;
             s.addCell(0, z, "Unternehmergewinn", true);
             z++;
             s.addCell(0, z, "Unternehmergewinn", true);
             z++;
 
             // The unit pass restarts at row 0 and must skip the same heading rows as the label
             // pass.
             z = 0;
             // erzeuge Zwischentitel 
             s.addCell(1, z, "-", true); // Verfahren
             z++;
             s.addCell(1, z, "-", true); // Kommentar
             z++;
             s.addCell(1, z, "-", true); // Mwst
             z++;
             // Skips the unit of the "Erlöse" heading in row 3, so "Übernachtungen/Jahr" lands in
             // row 4 beside "Zahl der Übernachtungen".
             z++; // Erlöse
             s.addCell(1, z, "Übernachtungen/Jahr", true);
             z++;
             s.addCell(1, z, "€/Übernachtung", true);
             z++;
             s.addCell(1, z, "€/Übernachtung", true);
             z++;
             s.addCell(1, z, "€/Übernachtung", true);
             z++;
             s.addCell(1, z, "€/Übernachtung", true);
             z++;
             s.addCell(1, z, "€/Übernachtung", true);
             z++;
             // Skips the unit of the "Variable Kosten" heading in row 10.
             z++; // Variable Kosten
             s.addCell(1, z, "€/Übernachtung", true); // Verpflegung
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // Energie
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // Raumrein
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // Heukosten
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // Lohnkosten
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // sonst. var Kosten
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // Sum var. Kosten
             z++;
             // Rows 18 to 23 alternate between a per-Übernachtung unit and a per-year unit.
             // Swapping the order here would mislabel the paired values below.
             s.addCell(1, z, "€/Übernachtung", true); // Deckungsbeitrag
             z++;
             s.addCell(1, z, "€/Betrieb und Jahr", true); // Deckungsbeitrag
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // "
             z++;
             s.addCell(1, z, "€/Betrieb und Jahr", true); // "
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // "
             z++;
             s.addCell(1, z, "€/Betrieb und Jahr", true); // "
             z++;
 
             // Ausgabe der  Berech-Objekte für Heuhotel
             c = 2; // Spaltenzähler
             for (VergleichEintrag ve : vgl.getListHeuhotelSorted()) {
                 // The cast requires every entry of this list to carry a HeuhotelBerech. Any other
                 // type throws ClassCastException.
                 HeuhotelBerech r = (HeuhotelBerech) ve.getRech();
                 z = 0;
                 s.addCell(c, z, r.getExtBezeichnung(), false);
                 z++;
                 s.addCell(c, z, r.getParam().getBezeichnung(), false);
                 z++;
                 s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                 z++;
                 // Leaves the "Erlöse" heading in row 3 empty, so the count of Übernachtungen goes
                 // into row 4.
                 z++;
                 // A null value leaves the cell empty. z still advances, so the rows below stay
                 // aligned.
                 Double n = r.getUeNaGesamt(); // Zahl der Ü.
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getUeNaErloeseAvgJeUeNa(); // Durchschnitt Ü.
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getPreisVerpfl(); // Verpflegungs..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getLeistungenZusatz(); // Zusatzleistungen
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getParam().getSonstMarktFaehigGeld(); // Sonst. Erlöse
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getSumVarEinnahmen(); // Summe..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 // Leaves the "Variable Kosten" heading in row 10 empty.
                 z++; // Variable Kosten
                 n = r.getKostenVerpfl(); // Verpflegungs..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getKostenEnergieWasser(); // Energie..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getKostenSauber(); // Raumrein..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getParam().getKostenHeuJeUeNa(); // Heukosten...
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getArbeitLohnkostenTempFremd(); // Lohnkosten
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getKostenSonstig(); // sonstige variable...
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getSumVarKosten(); // Summe..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getDeckungsBeitrag(); // Deckungsbeitrag
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 // Row 19 holds the per-year Deckungsbeitrag, directly after the per-Übernachtung
                 // value in row 18. Gewinnbeitrag (rows 20 and 21) and Unternehmergewinn (rows 22
                 // and 23) keep the same pairing.
                 n = r.getDeckungsBeitragEffektivProJahr(); // Deckungsbeitrag
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getVkGewinnbeitrag(); // Gewinnbeitrag
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getVkGewinnbeitragProJahr();
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getVkUnternehmerGewinn(); // Unternehmergew.
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getVkUnternehmerGewinnProJahr();
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 c++;
             }
 
             return true;
     }
     
     /**
      * Returns false and creates no sheet when the sorted list is null or empty. Otherwise it adds
      * a "Kindergeburtstag" sheet and returns true.
      */
     protected boolean putKindergeburtstagInWorkbook(VergleichBean vgl,
             PoiWorkbook workbook, int sheetnumber) {
         if (vgl.getListKindergeburtstagSorted() == null || vgl.getListKindergeburtstagSorted().isEmpty())
             return false;
         SheetModel s = workbook.createSheet("Kindergeburtstag");
         sheetnumber++;
 
         int z;
         int c;
 
         // The label pass writes 23 rows, 0 to 22. Rows 8 ("Erlöse") and 12 ("Variable Kosten")
         // are headings. "Deckungsbeitrag" appears twice, in row 19 per Veranstaltung and in row
         // 20 per Betrieb und Jahr.
         z = 0;
         // erzeuge Zeilenbeschriftungen
         s.addCell(0, z, "Verfahren", true);
         z++;
         s.addCell(0, z, "Kommentar", true);
         z++;
         s.addCell(0, z, "Mwst", true);
         z++;
         s.addCell(0, z, "Gesamtzahl Teilnehmer je Jahr", true);
         z++;
         s.addCell(0, z, "davon zusätzliche Teilnehmer", true);
         z++;
         s.addCell(0, z, "Veranstaltungen je Jahr", true);
         z++;
         s.addCell(0, z, "Durchschnittliche Gruppengröße", true);
         z++;
         s.addCell(0, z, "Durchschnittliche Zahl der zusätzlichen Teilnehmer", true);
         z++;
         s.addCell(0, z, "Erlöse", true);
         z++;
         s.addCell(0, z, "Durchschnittspreis einer Veranstaltung", true);
         z++;
         s.addCell(0, z, "Sonstige Erlöse", true);
         z++;
         s.addCell(0, z, "Summe Erlöse", true);
         z++;
         s.addCell(0, z, "Variable Kosten", true);
         z++;
         s.addCell(0, z, "Verpflegung, Süßigkeiten", true);
         z++;
         s.addCell(0, z, "Energie, Wasser, Entsorgung, Hilfsmittel", true);
         z++;
         s.addCell(0, z, "Verbrauchsmaterial", true);
         z++;
         s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
         z++;
         s.addCell(0, z, "Sonstige variable Kosten", true);
         z++;
         s.addCell(0, z, "Summe variable Kosten", true);
         z++;
         s.addCell(0, z, "Deckungsbeitrag", true);
         z++;
         s.addCell(0, z, "Deckungsbeitrag", true);
         z++;
         s.addCell(0, z, "Gewinnbeitrag", true);
         z++;
         s.addCell(0, z, "Unternehmergewinn", true);
         z++;
 
         // The unit pass restarts at row 0. Rows 3 to 7 are counts of participants or events
         // rather than euro amounts.
         z = 0;
         // erzeuge Zwischentitel 
         s.addCell(1, z, "-", true); // Verfahren
         z++;
         s.addCell(1, z, "-", true); // Kommentar
         z++;
         s.addCell(1, z, "-", true); // Mwst
         z++;
         s.addCell(1, z, "TN", true);
         z++;
         s.addCell(1, z, "TN", true);
         z++;
         s.addCell(1, z, "Veranstaltungen", true);
         z++;
         s.addCell(1, z, "TN", true);
         z++;
         s.addCell(1, z, "TN", true);
         z++;
         // Skips the unit of the "Erlöse" heading in row 8.
         z++; // Erlöse
         s.addCell(1, z, "€/Veranstaltung", true);
         z++;
         s.addCell(1, z, "€/Veranstaltung", true);
         z++;
         s.addCell(1, z, "€/Veranstaltung", true);
         z++;
         // Skips the unit of the "Variable Kosten" heading in row 12.
         z++; // Variable Kosten
         s.addCell(1, z, "€/Veranstaltung", true); // Verpfl.
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // Energie
         z++;
         s.addCell(1, z, "€/Veranstaltung", true);
         z++;
         s.addCell(1, z, "€/Veranstaltung", true);
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // sonst. var Kosten
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // Sum var. Kosten
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // Deckungsbeitrag
         z++;
         // Only the second "Deckungsbeitrag" row, row 20, is per year. All other money rows here
         // are per Veranstaltung.
         s.addCell(1, z, "€/Betrieb und Jahr", true); // Deckungsbeitrag
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // Gewinnbeitrag
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // Unt. Gewinn
         z++;
 
         // Ausgabe der  Berech-Objekte für Kindergeburtstag
         c = 2; // Spaltenzähler
         for (VergleichEintrag ve : vgl.getListKindergeburtstagSorted()) {
             // The cast requires every entry of this list to carry a KinderGeburtstagBerech. Any
             // other type throws ClassCastException.
             KinderGeburtstagBerech r = (KinderGeburtstagBerech) ve.getRech();
             z = 0;
             s.addCell(c, z, r.getExtBezeichnung(), false);
             z++;
             s.addCell(c, z, r.getParam().getBezeichnung(), false);
             z++;
             s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
             z++;
             // Rows 3 to 5 are written as Integer counts. The averages in rows 6 and 7 and the
             // money rows are written as Double.
             Integer i = r.getParam().getAnzahlTeilnehmerJeJahr(); // Anz. TN je Jahr
             if (i != null) {
                 s.addCell(c, z, i, false);
             }
             z++;
             i = r.getParam().getAnzahlTeilnehmerZusJeJahr(); // Zus. TN je Jahr
             if (i != null) {
                 s.addCell(c, z, i, false);
             }
             z++;
             i = r.getParam().getAnzahlVeranstaltungenJeJahr(); // Anzahl..
             if (i != null) {
                 s.addCell(c, z, i, false);
             }
             z++;
             Double n = r.getAvgTnJeGruppe();
             if (i != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getAvgZusTnJeGruppe();
             if (i != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             // Leaves the "Erlöse" heading in row 8 empty, so the average price goes into row 9.
             z++; // Erlöse
             n = r.getHauptLeistung(); // Durchschnittspreis
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getParam().getSonstMarktFaehigGeld(); // Sonstige Erlöse
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getMarktLeistung(); // Summe..
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             // Leaves the "Variable Kosten" heading in row 12 empty.
             z++; // Variable Kosten
             n = r.getNahrungsKosten(); // Verpflegung
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getParam().getEnergieWasserKosten();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getParam().getVerbrauchsMaterialKosten();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getArbeitLohnkostenTempFremd();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getSonstKost();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getSumVarKosten();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getDeckungsBeitrag();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             // This value goes into row 20, the "Deckungsbeitrag" row labelled "€/Betrieb und
             // Jahr". The per-Veranstaltung value sits in row 19 above it.
             n = r.getDeckbeitrProWeiterKennzahlFestFaktor();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVkGewinnbeitrag();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVkUnternehmerGewinn();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             c++;
         }
 
         return true;
     }


}
