package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.BienenHaltungParamIn;
import de.ixtero.lfl.idb.api.beans.WeinErlebnisParamIn;
import de.ixtero.lfl.idb.api.berech.BienenHaltungBerech;
import de.ixtero.lfl.idb.api.berech.WeinErlebnisBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Writes one comparison sheet per calculation type: column 0 holds row labels, column 1 units, and
 * each compared entry gets its own column from 2 on, in list order.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {
  
  /**
   * Returns true only when a sheet was created; a null or empty list adds no sheet. The increment
   * of sheetnumber is local and never reaches the caller.
   */
  protected boolean putWeinerlebnisInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
    if ((vgl.getListWeinerlebnisSorted() != null) && (!vgl.getListWeinerlebnisSorted().isEmpty())) {
      SheetModel s = workbook.createSheet("Weinerlebnis");
      sheetnumber++;

      // Row index z must end up the same in all three passes below, so adding or removing a label
      // row means matching changes in the unit and value passes.
      int z = 0;
      s.addCell(0, z, "Verfahren", true); z++;
      s.addCell(0, z, "Kommentar", true); z++;
      s.addCell(0, z, "Mwst", true); z++;
      s.addCell(0, z, "Erlöse", true); z++;
      s.addCell(0, z, "Summe Erlöse", true); z++;
      s.addCell(0, z, "Variable Kosten", true); z++;
      s.addCell(0, z, "Verpflegung, Getränke, Wein", true); z++;
      s.addCell(0, z, "Energie, Wasser, Entsorgung, Hilfsmittel", true); z++;
      s.addCell(0, z, "Verbrauchsmaterial", true); z++;
      s.addCell(0, z, "Kosten Fahrzeuge, Ausrüstung", true); z++;
      s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true); z++;
      s.addCell(0, z, "Sonstige variable Kosten", true); z++;
      s.addCell(0, z, "Summe variable Kosten", true); z++;
      s.addCell(0, z, "Deckungsbeitrag", true); z++;
      s.addCell(0, z, "Gewinnbeitrag", true); z++;
      s.addCell(0, z, "Unternehmergewinn", true); z++;

      z = 0;
      s.addCell(1, z, "-", true); z++;
      s.addCell(1, z, "-", true); z++;
      s.addCell(1, z, "-", true); z++;
      // Blank unit cell for the "Erlöse" heading row keeps units aligned with labels.
      z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      // Blank unit cell for the "Variable Kosten" heading row.
      z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb und Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb und Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb und Jahr", true); z++;

      // Entries start at column 2 because columns 0 and 1 hold labels and units.
      int c = 2;
      Double n;
      for (VergleichEintrag ve : vgl.getListWeinerlebnisSorted()) {
        // The cast assumes every entry in this list carries a WeinErlebnisBerech; any other type
        // throws ClassCastException.
        WeinErlebnisBerech r = (WeinErlebnisBerech)ve.getRech();

        z = 0;
        s.addCell(c, z, r.getExtBezeichnung(), false); z++;
        s.addCell(c, z, r.getParam().getBezeichnung(), false); z++;
        s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false); z++;
        
        // Skips the "Erlöse" heading row, which has no value.
        z++;
        // A null value leaves the cell empty, but z still advances so later values stay on their
        // rows.
        n = r.getSumVarEinnahmen(); if (n != null) s.addCell(c, z, n, false); z++;

        // Skips the "Variable Kosten" heading row.
        z++;
        n = r.getKostenVerpflegung(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getKostenEnergieWasser(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getKostenVerbrauchsmaterial(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getKostenFahrzeugeAusruestung(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getArbeitLohnkostenTempFremd(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getSonstigeKosten(); if (n != null) s.addCell(c, z, n, false); z++;

        // No heading row precedes the totals, so they follow the last cost row directly.
        n = r.getSumVarKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getDeckungsBeitrag(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVkGewinnbeitrag(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVkUnternehmerGewinn(); if (n != null) s.addCell(c, z, n, false); z++;

        c++;
      }
      
      return true;
    }
    return false;
  }

  /**
   * Same layout as the wine sheet: labels in column 0, units in column 1, one column per entry
   * from 2 on. Returns false and adds nothing for a null or empty list.
   */
  protected boolean putBienenHaltungInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
    if ((vgl.getListBienenHaltungSorted() != null) && (!vgl.getListBienenHaltungSorted().isEmpty())) {
      SheetModel s = workbook.createSheet("Bienenhaltung");
      sheetnumber++;

      // The label, unit and value passes each cover 34 rows and must stay in step row for row.
      int z = 0;
      s.addCell(0, z, "Verfahren", true); z++;
      s.addCell(0, z, "Kommentar", true); z++;
      s.addCell(0, z, "Mwst", true); z++;
      s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true); z++;
      s.addCell(0, z, "Betriebsgröße", true); z++;
      s.addCell(0, z, "Anzahl Bienenvölker", true); z++;
      s.addCell(0, z, "Honigertrag je Bienenvolk", true); z++;
      s.addCell(0, z, "Verluste Honigabfüllung", true); z++;
      s.addCell(0, z, "Vermarktungsfähiger Honigertrag", true); z++;
      s.addCell(0, z, "Abfuellung Hobbocks", true); z++;
      s.addCell(0, z, "Abfuellung Glaeser", true); z++;
      s.addCell(0, z, "Preisansätze", true); z++;
      s.addCell(0, z, "Erzeugerpreis Honig", true); z++;
      s.addCell(0, z, "Erzeugerpreis Bienenwachs", true); z++;
      s.addCell(0, z, "Leistungen", true); z++;
      s.addCell(0, z, "Marktleistung", true); z++;
      s.addCell(0, z, "Sonstige marktfähige Leistungen", true); z++;
      s.addCell(0, z, "Gläserpfand", true); z++;
      s.addCell(0, z, "Summe Leistungen", true); z++;
      s.addCell(0, z, "Variable Kosten", true); z++;
      s.addCell(0, z, "Bestandsergänzung", true); z++;
      s.addCell(0, z, "Futterkosten", true); z++;
      s.addCell(0, z, "Varroabekämpfung, Medikamente", true); z++;
      s.addCell(0, z, "Ge- und Verbrauchsgegenstände", true); z++;
      s.addCell(0, z, "Fahrt- und Transportkosten", true); z++;
      s.addCell(0, z, "Verkaufsgebinde", true); z++;
      s.addCell(0, z, "Reinigung und Etikettierung Honiggläser", true); z++;
      s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true); z++;
      s.addCell(0, z, "Gebühren, Beiträge", true); z++;
      s.addCell(0, z, "Sonstige variable Kosten", true); z++;
      s.addCell(0, z, "Summe variable Kosten", true); z++;
      s.addCell(0, z, "Deckungsbeitrag", true); z++;
      s.addCell(0, z, "Gewinnbeitrag", true); z++;
      s.addCell(0, z, "Unternehmergewinn", true); z++;

      z = 0;
      s.addCell(1, z, "-", true); z++;
      s.addCell(1, z, "-", true); z++;
      s.addCell(1, z, "-", true); z++;
      // Blank unit cell for the "Kennwerte des Produktionsverfahrens" heading row.
      z++;
      s.addCell(1, z, "-", true); z++;
      s.addCell(1, z, "Völker", true); z++;
      s.addCell(1, z, "kg/Volk u. Jahr", true); z++;
      s.addCell(1, z, "%", true); z++;
      s.addCell(1, z, "kg/Volk u. Jahr", true); z++;
      s.addCell(1, z, "%", true); z++;
      s.addCell(1, z, "%", true); z++;
      // Blank unit cell for the "Preisansätze" heading row.
      z++;
      s.addCell(1, z, "€/kg", true); z++;
      s.addCell(1, z, "€/kg", true); z++;
      // Blank unit cell for the "Leistungen" heading row.
      z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      // Blank unit cell for the "Variable Kosten" heading row.
      z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;

      int c = 2;
      Double n;
      Integer i;
      for (VergleichEintrag ve : vgl.getListBienenHaltungSorted()) {
        // The cast assumes every entry in this list carries a BienenHaltungBerech.
        BienenHaltungBerech r = (BienenHaltungBerech)ve.getRech();

        z = 0;
        s.addCell(c, z, r.getExtBezeichnung(), false); z++;
        s.addCell(c, z, r.getParam().getBezeichnung(), false); z++;
        s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false); z++;
        
        // Skips the "Kennwerte" heading row.
        z++;
        // Written without a null check, unlike the rows that follow.
        s.addCell(c, z, r.getParam().getBetriebsGroesse(), false); z++;
        // Counts and shares use Integer, money and loss values use Double; each null check matches
        // the getter's type, and z advances even when the cell stays empty.
        i = r.getParam().getAnzahlBienenVoelker(); if (i != null) s.addCell(c, z, i, false); z++;
        i = r.getParam().getHonigErtragJeVolk(); if (i != null) s.addCell(c, z, i, false); z++;
        n = r.getParam().getVerlusteHonigAbfuellung(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVerkaufterHonig(); if (n != null) s.addCell(c, z, n, false); z++;
        i = r.getParam().getAbfuellAnteilHobbocks(); if (i != null) s.addCell(c, z, i, false); z++;
        i = r.getAbfuellAnteilGlaeser(); if (i != null) s.addCell(c, z, i, false); z++;

        // Skips the "Preisansätze" heading row.
        z++;
        n = r.getVerkaufsPreis(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getVerkPreisWachs(); if (n != null) s.addCell(c, z, n, false); z++;

        // Skips the "Leistungen" heading row.
        z++;
        n = r.getMarktLeistungPrimaer(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getSonstMarktFaehigGeld(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getGlaesserPfand(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getSumVarEinnahmen(); if (n != null) s.addCell(c, z, n, false); z++;

        // Skips the "Variable Kosten" heading row.
        z++;
        n = r.getBestandsErgaenzKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getFutterKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getMedizinKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getItemKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getFahrUndTransportKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVerkaufsgebindeKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getKostenReinigungUndEtikettGlaeser(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getArbeitLohnkostenTempFremd(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getGebuehrenBeitraege(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getSonstKost(); if (n != null) s.addCell(c, z, n, false); z++;

        // The totals follow the last cost row with no heading row in between.
        n = r.getSumVarKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getDeckungsBeitrag(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVkGewinnbeitrag(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVkUnternehmerGewinn(); if (n != null) s.addCell(c, z, n, false); z++;

        c++;
      }
      
      return true;
    }
    return false;
  }
}
