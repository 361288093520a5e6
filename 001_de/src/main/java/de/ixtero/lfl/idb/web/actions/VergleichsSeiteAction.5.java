package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.FerkerzOekoParamIn;
import de.ixtero.lfl.idb.api.beans.FerkerzParamIn;
import de.ixtero.lfl.idb.api.berech.FerkerzBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzOekoBerech;
import de.ixtero.lfl.idb.api.types.complex.FerkerzLeistungsabhDefaults;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

public class VergleichsSeiteAction extends BaseVergleichAction {

	
	/**
	 * Writes one "Ferkelerzeugung" sheet: column 0 holds row labels, column 1 units, and each
	 * sorted comparison entry fills one further column from 2 on. Returns false and creates no
	 * sheet when the list is null or empty. The incremented sheetnumber is a local copy, so the
	 * caller never sees the change.
	 */
	protected boolean putFerkelerzeugungInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
		int z;
		
		if (vgl.getListFerkErzOnlyVerglSeiteSorted() == null || vgl.getListFerkErzOnlyVerglSeiteSorted().isEmpty()) return false;
		
		SheetModel s = workbook.createSheet("Ferkelerzeugung");
		sheetnumber++;
		
		// ersten Block erzeugen
		z = 0;
		s.addCell(0, z, "Verfahren", true);
		z += 1;
		s.addCell(0, z, "Kommentar", true);
		z += 1;
		s.addCell(0, z, "Mwst", true);
		z += 1;
		s.addCell(0, z, "Betrachtungszeitraum", true);
		z += 1;
		s.addCell(0, z, "Leistungsniveau", true);
		z += 1;
		s.addCell(0, z, "Gesamtarbeitsbedarf", true);
		z += 1;
		s.addCell(0, z, "Würfe/Sau und Jahr", true);
		z += 1;
		s.addCell(0, z, "geb. Ferkel/Wurf", true);
		z += 1;
		s.addCell(0, z, "Saugferkelverluste", true);
		z += 1;
		s.addCell(0, z, "Aufzuchtverluste", true);
		z += 1;
		s.addCell(0, z, "Verkaufte Ferkel je Sau und Jahr", true);
		z += 1;
		s.addCell(0, z, "Anteil Spanferkel", true);
		z += 1;
		s.addCell(0, z, "Ferkelverkaufsgewicht", true);
		z += 1;
		s.addCell(0, z, "Bestandsergänzung", true);
		z += 1;
		s.addCell(0, z, "Preisansätze", true);
		z += 1;
		s.addCell(0, z, "Gewichtsbasis für Ferkelgrundpreis", true);
		z += 1;
		s.addCell(0, z, "Ferkelgrundpreis (netto)", true);
		z += 1;
		s.addCell(0, z, "Erlös Qualitätsferkel", true);
		z += 1;
		s.addCell(0, z, "Erlös Spanferkel", true);
		z += 1;
		s.addCell(0, z, "Erlös Altsau", true);
		z += 1;
		s.addCell(0, z, "Deckfähige Jungsau", true);
		z += 1;
		s.addCell(0, z, "Leistungen", true);
		z += 1;
		s.addCell(0, z, "Qualitätsferkel", true);
		z += 1;
		s.addCell(0, z, "Spanferkel", true);
		z += 1;
		s.addCell(0, z, "Altsau", true);
		z += 1;
		s.addCell(0, z, "Wirtschaftsdünger", true);
		z += 1;
		s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
		z += 1;
		s.addCell(0, z, "Summe Leistungen", true);
		z += 1;
		s.addCell(0, z, "Variable Kosten", true);
		z += 1;
		s.addCell(0, z, "Bestandsergänzung", true);
		z += 1;
		s.addCell(0, z, "Sauenfutter", true);
		z += 1;
		s.addCell(0, z, "Saugferkelfutter", true);
		z += 1;
		s.addCell(0, z, "Ferkelaufzuchtfutter", true);
		z += 1;
		s.addCell(0, z, "Raufutterkosten", true);
		z += 1;
		s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
		z += 1;
		s.addCell(0, z, "Einstreu", true);
		z += 1;
		s.addCell(0, z, "Eber, künstliche Besamung", true);
		z += 1;
		s.addCell(0, z, "Strom, Heizstoffe, Wasser", true);
		z += 1;
		s.addCell(0, z, "Variable Maschinenkosten", true);
		z += 1;
		s.addCell(0, z, "Tierseuchenkasse, Betriebskontrolle, Sonstiges", true);
		z += 1;
		s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
		z += 1;
		s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
		z += 1;
		s.addCell(0, z, "Sonstige variable Kosten", true);
		z += 1;
		s.addCell(0, z, "Summe variable Kosten", true);
		z += 1;
		s.addCell(0, z, "Deckungsbeitrag", true);
		z += 1;
		s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
		z += 1;
		s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien", true);
		z += 1;
		s.addCell(0, z, "Gewinnbeitrag", true);
		z += 1;
		s.addCell(0, z, "Unternehmergewinn", true);
		z += 1;
		s.addCell(0, z, "Arbeitsertrag je AKh", true);
		z += 1;

		// zweiten Block Einheiten erzeugen
		z = 0;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "AKh/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "%", true);
		z += 1;
		s.addCell(1, z, "%", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "%", true);
		z += 1;
		s.addCell(1, z, "kg", true);
		z += 1;
		s.addCell(1, z, "%", true);
		z += 1;
		// This extra step skips the "Preisansätze" heading row, which has no unit, so the unit
		// rows stay aligned with the labels in column 0.
		z += 1;
		s.addCell(1, z, "kg", true);
		z += 1;
		s.addCell(1, z, "€/Tier", true);
		z += 1;
		s.addCell(1, z, "€/Tier", true);
		z += 1;
		s.addCell(1, z, "€/Tier", true);
		z += 1;
		s.addCell(1, z, "€/Tier", true);
		z += 1;
		s.addCell(1, z, "€/Tier", true);
		z += 1;
		// Skips the "Leistungen" heading row; the next unit belongs to "Qualitätsferkel".
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		// Skips the "Variable Kosten" heading row; the next unit belongs to the
		// "Bestandsergänzung" cost row.
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;

		// Data columns start at 2, after the label and unit columns. A cell is written only for a
		// non-null value, so a missing figure leaves a blank cell while z still advances and later
		// rows keep their place.
		int c = 2;
		Double n;
		for (VergleichEintrag ve : vgl.getListFerkErzOnlyVerglSeiteSorted()) {
			// The cast assumes every entry in this list carries a FerkerzBerech; any other type
			// throws ClassCastException.
			final FerkerzBerech<?, ?> r = (FerkerzBerech<?, ?>) ve.getRech();
			// Each entry restarts at row 0. Every step below must advance z exactly as the label
			// block does, including the skipped heading rows, or all later values land under the
			// wrong label.
			z = 0;
			
			s.addCell(c, z, r.getExtBezeichnung(), false);
			z += 1;

			s.addCell(c, z, r.getParam().getBezeichnung(), false);
			z += 1;

			s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
			z += 1;
			
			s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
			z += 1;
			
			// The cast to FerkerzLeistungsabhDefaults assumes the defaults for the current
			// performance level are of that type.
			s.addCell(c, z, ((FerkerzLeistungsabhDefaults) r.getParam().getLeistAbhDefForCurLeistNiveau()).getLeistungsNiveau(), false);
			z += 1;
			
			s.addCell(c, z, r.getParam().getArbeitsAufwandGesamt(), false);
			z += 1;
			
			s.addCell(c, z, r.getParam().getWuerfeProSauProJahrUsed(), false);
			z += 1;
			
			n = r.getParam().getFerkelProWurfUsed();  
			if (n != null) {
				s.addCell(c, z, n, false); 
			}
			z += 1;
			
			n = r.getParam().getVerlusteSaugferkelUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getVerlusteAufzuchtUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getFerkelJeSauUndJahr();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getSpanferkelAnteilProzUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getFerkelVerkGewUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getBestandsErgProzUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			// Skips the "Preisansätze" heading row, matching the label and unit blocks.
			z += 1;
			n = r.getParam().getFerkelGrundPreisGewicht();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getFerkelGrundPreisPreis();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getPreisQualitaetsFerkel();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getSpanferkelPreisUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getAltsauPreis();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getJungsauPreis();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			// Skips the "Leistungen" heading row.
			z += 1;
			n = r.getErloesQualFerkelProSauUndJahr();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getErloesSpanferkelProSauUndJahr();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getAltsauErloesProSauUndJahr();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getWidueWertGesamt();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getSonstMarktFaehigGeld();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getSumVarEinnahmen();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			// Skips the "Variable Kosten" heading row.
			z += 1;
			n = r.getKostenBestandsErgaenzung();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getSauenFutterKosten();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getSaugFerkelFutterKosten();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getFerfutKosten();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			// Only the organic calculation supplies roughage costs. For other calculations n is
			// set to null, so the row stays blank but is still counted. Resetting n matters,
			// because it otherwise still holds the feed cost value from the step before.
			if (r instanceof FerkerzOekoBerech) {
				n = ((FerkerzOekoParamIn) ((FerkerzOekoBerech) r).getParam()).getRaufutterKosten();
			} else {
				n = null;
			}
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getTierarztKost();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getEinstreuKosten();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getKbKostenUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getWassKostenUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getMaschKostenUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getTskKostenUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getArbeitLohnkostenTempFremd();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getDienstleistUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getSonstKostenUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getSumVarKosten();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getDeckungsBeitrag();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;

			n = r.getSonstNichtMarktFaehigGeld();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;

			n = r.getDeckungsBeitragPlusNichtMarktfaehig();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getVkGewinnbeitrag();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getVkUnternehmerGewinn();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getVkArbeitsertragJeAkh();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;

			
			// Moves to the next column, so entries appear left to right in list order.
			c += 1;
		}
		
		return true;
	}

}
