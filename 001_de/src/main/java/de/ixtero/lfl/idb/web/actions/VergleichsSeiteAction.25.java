package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.MehrJahrEnergiePflanzeParamIn;
import de.ixtero.lfl.idb.api.berech.MehrJahrEnergiePflanzeBerech;
import de.ixtero.lfl.idb.api.berech.MehrJahrEnergiePflanzeErtragBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Builds the comparison sheet for short-rotation coppice entries. The three row blocks (labels,
 * units, values) must keep the same order, since rows are matched only by position.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {

	/**
	 * Writes the short-rotation coppice entries into a new sheet, one column per entry.
	 * Returns false if there is nothing to write.
	 */
	@SuppressWarnings("unchecked")
	protected boolean putKupInWorkbook(VergleichBean VBean, PoiWorkbook xlsxw, int sheetnumber) {
		// A null or empty list creates no sheet at all, so the caller can tell from false that no
		// sheet was added.
		if((VBean.getListKupSorted()==null) || VBean.getListKupSorted().isEmpty()) {return false;}
		SheetModel s = xlsxw.createSheet("Kurzumtriebsplantage");
		sheetnumber++;
		// z is the row index. It starts again at 0 for the unit column and for each entry column.
		int z = 0;
		s.addCell(0, z, "Verfahren", true); z++;
		s.addCell(0, z, "Kommentar", true); z++;
		s.addCell(0, z, "Betrachtungszeitraum", true); z++;
		s.addCell(0, z, "MwSt.-System", true); z++;
		// Rows 4, 11 and 14 ("Kennwerte...", "Leistungen", "Variable Kosten") are section
		// headings. The unit and value columns leave them empty by advancing z twice.
		s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true); z++;
		s.addCell(0, z, "Gesamtarbeitsbedarf", true); z++;
		s.addCell(0, z, "Trockenmasseertrag bei Verkauf", true); z++;
		s.addCell(0, z, "Frischmasseertrag bei Verkauf", true); z++;
		s.addCell(0, z, "Heizwert bei Verkauf (Megawattstunden)", true); z++;
		s.addCell(0, z, "Heizwert bei Verkauf (\u00d6leinheiten)", true); z++;
		s.addCell(0, z, "Erzeugerpreis", true); z++;
		s.addCell(0, z, "Leistungen", true); z++;
		s.addCell(0, z, "Summe Leistungen", true); z++;
		s.addCell(0, z, "Summe Leistungen abgezinst", true); z++;
		s.addCell(0, z, "Variable Kosten", true); z++;
		s.addCell(0, z, "Pflanzgut", true); z++;
		s.addCell(0, z, "D\u00fcnger (nach Ausbringung)", true); z++;
		s.addCell(0, z, "Pflanzenschutz", true); z++;
		s.addCell(0, z, "Variable Maschinenkosten / Maschinenring / LU", true); z++;
		s.addCell(0, z, "Lohnkosten f\u00fcr Saison-Arbeitskr\u00e4fte", true); z++;
		s.addCell(0, z, "Trocknung", true); z++;
		s.addCell(0, z, "Sonstige variable Kosten", true); z++;
		s.addCell(0, z, "Summe variable Kosten", true); z++;
		s.addCell(0, z, "Summe variable Kosten abgezinst", true); z++;
		s.addCell(0, z, "Deckungsbeitrag", true); z++;
		s.addCell(0, z, "Deckungsbeitrag abgezinst", true); z++;
		s.addCell(0, z, "Sonstige Leistungen/Pr\u00e4mien", true); z++;
		s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Pr\u00e4mien", true); z++;
		s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Pr\u00e4mien abgezinst", true); z++;
		s.addCell(0, z, "Gewinnbeitrag", true); z++;
		s.addCell(0, z, "Unternehmergewinn", true); z++;
		// Column 1 holds units: four "-" for the text rows 0-3, then units from row 5 on.
		z = 0;
		s.addCell(1, z, "-", true); z++;
		s.addCell(1, z, "-", true); z++;
		s.addCell(1, z, "-", true); z++;
		s.addCell(1, z, "-", true); z++; z++;
		s.addCell(1, z, "AKh/ha", true); z++;
		s.addCell(1, z, "t/ha", true); z++;
		s.addCell(1, z, "t/ha", true); z++;
		s.addCell(1, z, "MWh/ha", true); z++;
		s.addCell(1, z, "kg ÖE/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++; z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++; z++;
		// Rows 15 to 30, from "Pflanzgut" to "Unternehmergewinn", are all in €/ha. Adding or
		// removing a label here needs the same change in the value block below.
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++; 
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		
		// Entry columns start at 2, after the label and unit columns, one column per entry in
		// sorted list order.
		int c = 2;
		for(VergleichEintrag ve:VBean.getListKupSorted()) {
			// Unchecked cast. Each entry's calculation must be a MehrJahrEnergiePflanzeBerech,
			// otherwise a ClassCastException ends the export.
			MehrJahrEnergiePflanzeBerech<MehrJahrEnergiePflanzeParamIn>  r = (MehrJahrEnergiePflanzeBerech<MehrJahrEnergiePflanzeParamIn>)ve.getRech();
			z = 0;
			s.addCell(c, z, r.getExtBezeichnung(), false); z++;
			s.addCell(c, z, r.getParam().getBezeichnung(), false); z++;
			s.addCell(c, z, r.getParam().getBetrZeitraumText(), false); z++;
			s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false); z++; z++;
			// A null value leaves its cell empty, but z still advances so later values stay on
			// their labelled rows.
			Double n = r.getArbeitsAufwandGesamt(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getErtragTmHackschnitzelVerkauf(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getErtragFmHackschnitzelVerkauf(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getHeizwertMwh(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getHeizwertOel(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			// The producer price is read from sub-procedure 2, which must be a
			// MehrJahrEnergiePflanzeErtragBerech. The extra z++ after it skips the "Leistungen"
			// heading row.
			n = ((MehrJahrEnergiePflanzeErtragBerech)(r.getSubVerfahren(2))).getAnteilErzeugerpreisHackschnitzel(); 
			if(n!=null) {s.addCell(c, z, n, false);} z++ ; z++;
			n = r.getMarktLeistung(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			// The extra z++ skips the "Variable Kosten" heading, so the cost values start at row
			// 15.
			n = r.getMarktLeistungAbgezinst(); if(n!=null) {s.addCell(c, z, n, false);} z++ ; z++;
			n = r.getSaatgutKostenGesamt(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getDuengerKostenGesamt(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getPflanzschutzKosten(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getVariableMaschinenKosten(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getArbeitLohnkostenTempFremd(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getTrocknungsKosten(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getSonstKost(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getSumVarKosten(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getSumVarKostenAbgezinst(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getDeckungsBeitrag(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getDeckungsBeitragAbgezinst(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getSonstNichtMarktFaehigGeld(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getDeckungsBeitragPlusNichtMarktfaehig(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getDeckungsBeitragPlusNichtMarktfaehigAbgezinst(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getVkGewinnbeitrag(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getVkUnternehmerGewinn(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			c++; 
		}
		return true;
	}

	
}
