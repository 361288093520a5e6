package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.berech.FresseraufzuchtBerech;
import de.ixtero.lfl.idb.api.berech.PflueckBlumenBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Writes comparison pages as spreadsheet sheets: one sheet per procedure type, with labels in
 * column 0, units in column 1 and one column per compared entry from column 2 on.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {

	/**
	 * Adds a flower self-picking sheet only when the sorted flower list is non-null and non-empty;
	 * returns whether a sheet was created. The sheetnumber increment changes only the local copy,
	 * so the caller's count is not affected.
	 */
	protected boolean putBlumenInWorkbook( VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {

		if ((vgl.getListBlumenSorted() != null) && (!vgl.getListBlumenSorted().isEmpty())) {

			SheetModel s = workbook.createSheet("Blumenselbstpflückanlage");
			sheetnumber++;

			int z = 0;
			s.addCell(0, z, "Verfahren", true);
			z++;
			s.addCell(0, z, "Kommentar", true);
			z++;
			s.addCell(0, z, "MwSt.-System", true);
			z++;
			s.addCell(0, z, "Anlagenfläche", true);
			z++;
			s.addCell(0, z, "Leistungen", true);
			z++;
			s.addCell(0, z, "Summe Leistungen", true);
			z++;
			s.addCell(0, z, "Summe Leistungen je Anlage", true);
			z++;
			s.addCell(0, z, "Variable Kosten", true);
			z++;
			s.addCell(0, z, "Saat- und Pflanzgutkosten", true);
			z++;
			s.addCell(0, z, "Dünger", true);
			z++;
			s.addCell(0, z, "Pflanzenschutz", true);
			z++;
			s.addCell(0, z, "Variable Maschinenkosten / Maschinenring / LU", true);
			z++;
			s.addCell(0, z, "Lohnkosten für Saison-Arbeitskräfte inkl. Berechnung des Gesamtarbeitszeitbedarfs", true);
			z++;
			s.addCell(0, z, "Strohkosten", true);
			z++;
			s.addCell(0, z, "Kosten für Parkplatz und Freifläche", true);
			z++;
			s.addCell(0, z, "Hagelversicherung", true);
			z++;
			s.addCell(0, z, "Sonstige variable Kosten", true);
			z++;
			s.addCell(0, z, "Summe variable Kosten", true);
			z++;
			s.addCell(0, z, "Summe variable Kosten je Anlage", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag", true);
			z++;
			s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien je Anlage", true);
			z++;
			s.addCell(0, z, "Gewinnbeitrag", true);
			z++;
			s.addCell(0, z, "Unternehmergewinn", true);
			z++;
			// Units restart at row 0 and must line up with the labels above; each extra z++
			// without a cell leaves the unit blank for a section heading row such as "Leistungen"
			// or "Variable Kosten".
			z = 0;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "m2", true);
			z++;
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/Anlage", true);
			z++;
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/Anlage", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/Anlage", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;

			// Entry columns start at 2 because columns 0 and 1 hold labels and units; with three
			// entries the data fills columns 2, 3 and 4.
			int c = 2;
			for (VergleichEintrag ve : vgl.getListBlumenSorted()) {
				// Assumes every entry in the flower list carries a PflueckBlumenBerech; any other
				// type throws ClassCastException here.
				PflueckBlumenBerech r = (PflueckBlumenBerech) ve.getRech();
				// Each entry starts again at row 0, and every z++ below must match the label rows
				// one to one, otherwise values slide under the wrong label for that column and all
				// rows after it.
				z = 0;

				s.addCell(c, z, r.getExtBezeichnungNoHtml(), false);
				z++;
				s.addCell(c, z, r.getParam().getBezeichnung(), false);
				z++;
				s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
				z++;
				
				Integer i = r.getParam().getAnlagenFlaecheGesamt();
				// A null value leaves the cell empty, but the row counter still advances so later
				// rows stay aligned.
				if (i != null) {
					s.addCell(c, z, i, false);
				}
				
				z++;
				// The second increment skips the "Leistungen" heading row.
				z++;

				// Marktleistungen;
				Double n = r.getMarktLeistung();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getWeiterHauptLeistungJeKennzahlFestFaktor();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;
				// Skips the "Variable Kosten" heading row; this row is still row 7 of the label
				// column.
				z++;

				// Variable Kosten
				n = r.getSaatgutKostenGesamt();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getDuengerKostenGesamt();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getPflanzschutzKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getVariableMaschinenKostenGesamt();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getArbeitLohnkostenTempFremd();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getStrohKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParkplatzkosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getHagelVersicherung();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// This value comes from the parameters and not from the calculation, unlike its
				// neighbours.
				n = r.getParam().getSonstKost();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getSumVarKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getWeiterSumVarKostenJeKennzahlFestFaktor();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// Marktfähiger Deckbeitrag

				n = r.getDeckungsBeitrag();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getSonstNichtMarktFaehigGeld();

				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getDeckungsBeitragPlusNichtMarktfaehig();

				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getDeckbeitrProWeiterKennzahlFestFaktor();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// Gewinnbeitrag
				n = r.getVkGewinnbeitrag();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// Unternehmergewinn

				n = r.getVkUnternehmerGewinn();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				// The last increment has no effect because z is reset for the next column.
				z++;

				c++;
			}

			return true;
		}

		return false;

	}

	/**
	 * Adds the calf-rearing sheet only when the sorted list for the comparison page is non-null
	 * and non-empty; returns whether a sheet was created. As in the flower sheet, the sheetnumber
	 * increment does not reach the caller.
	 */
	protected boolean putFresserInWorkbook( VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {

		if ((vgl.getListFresserOnlyVerglSeiteSorted() != null) && (!vgl.getListFresserOnlyVerglSeiteSorted().isEmpty())) {

			SheetModel s = workbook.createSheet("Fresseraufzucht");
			sheetnumber++;

			int z = 0;
			s.addCell(0, z, "Verfahren", true);
			z++;
			s.addCell(0, z, "Kommentar", true);
			z++;
			s.addCell(0, z, "MwSt.-System", true);
			z++;
			s.addCell(0, z, "Betrachtungszeitraum", true);
			z++;
			s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
			z++;
			s.addCell(0, z, "Rasse", true);
			z++;
			s.addCell(0, z, "Gesamtarbeitsbedarf", true);
			z++;
			s.addCell(0, z, "Kälber", true);
			z++;
			s.addCell(0, z, "Endgewicht", true);
			z++;
			s.addCell(0, z, "Anfangsgewicht", true);
			z++;
			s.addCell(0, z, "Tägl. Zunahmen", true);
			z++;
			s.addCell(0, z, "Zuwachs je Tier", true);
			z++;
			s.addCell(0, z, "Verluste", true);
			z++;
			s.addCell(0, z, "Aufzuchtdauer", true);
			z++;
			s.addCell(0, z, "Tränkedauer", true);
			z++;
			s.addCell(0, z, "Preisansätze", true);
			z++;
			s.addCell(0, z, "Kälberpreis", true);
			z++;
			s.addCell(0, z, "Fresserpreis", true);
			z++;

			s.addCell(0, z, "Leistungen", true);
			z++;
			s.addCell(0, z, "Marktleistung", true);
			z++;
			s.addCell(0, z, "Wirtschaftsdünger", true);
			z++;
			s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
			z++;
			s.addCell(0, z, "Summe Leistungen", true);
			z++;

			s.addCell(0, z, "Variable Kosten", true);
			z++;
			s.addCell(0, z, "Kälberkosten", true);
			z++;
			s.addCell(0, z, "Kraft- und Mineralfutter", true);
			z++;
			s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
			z++;
			s.addCell(0, z, "Einstreu", true);
			z++;
			s.addCell(0, z, "Wasser, Energie", true);
			z++;
			s.addCell(0, z, "Variable Maschinenkosten", true);
			z++;
			s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
			z++;
			s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
			z++;
			s.addCell(0, z, "Gebühren, Beiträge", true);
			z++;
			s.addCell(0, z, "Sonstige variable Kosten", true);
			z++;
			s.addCell(0, z, "Summe variable Kosten", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag I", true);
			z++;

			s.addCell(0, z, "Variable Grobfutterkosten", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag II", true);
			z++;
			s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true);
			z++;

			s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien je Aufzuchttag", true);
			z++;
			s.addCell(0, z, "Gewinnbeitrag", true);
			z++;
			s.addCell(0, z, "Unternehmergewinn", true);
			z++;

			// Blank unit rows here fall on the headings "Kennwerte des Produktionsverfahrens",
			// "Preisansätze", "Leistungen" and "Variable Kosten", and must be kept in step with
			// the label rows.
			z = 0;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "h/Tier", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "kg", true);
			z++;
			s.addCell(1, z, "kg", true);
			z++;
			s.addCell(1, z, "g/Tag", true);
			z++;
			s.addCell(1, z, "kg", true);
			z++;
			s.addCell(1, z, "%", true);
			z++;
			s.addCell(1, z, "Tage", true);
			z++;
			s.addCell(1, z, "Tage", true);

			z++;
			z++;

			s.addCell(1, z, "€/Kalb", true);
			z++;
			s.addCell(1, z, "€/Fresser", true);
			z++;
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			z++;

			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;

			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;

			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;

			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tag", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;

			int c = 2;
			for (VergleichEintrag ve : vgl.getListFresserOnlyVerglSeiteSorted()) {
				// Assumes every entry in this list carries a FresseraufzuchtBerech; any other type
				// throws ClassCastException.
				FresseraufzuchtBerech r = (FresseraufzuchtBerech) ve.getRech();
				z = 0;

				s.addCell(c, z, r.getExtBezeichnung(), false);
				z++;
				s.addCell(c, z, r.getParam().getBezeichnung(), false);
				z++;
				s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
				z++;

				s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
				z++;
				// Skips the "Kennwerte des Produktionsverfahrens" heading row.
				z++;

				// These three cells are written without a null check, unlike the numeric rows
				// below.
				s.addCell(c, z, r.getParam().getRasseText(), false);
				z++;
				s.addCell(c, z, r.getParam().getArbeitsAufwandGesamt(), false);
				z++;
				s.addCell(c, z, r.getParam().getKaelberZukaufsArtText(), false);
				z++;

				Double n = r.getParam().getEndeGewicht();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getKalbGewichtUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getTaeglZunahmeUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getZuwachsProTier();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getVerluste();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getAufzuchtDauerTage();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getTraenkeTageUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// Preisansätze;
				z++;
				n = r.getParam().getKaelberPreisUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getFresserPreisUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// Leistungen;

				z++;
				n = r.getMarktLeistungPrimaer();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getWidueWertGesamt();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;
				n = r.getParam().getSonstMarktFaehigGeld();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;
				n = r.getSumVarEinnahmen();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;
				// Together with the increment above, this moves past "Summe Leistungen" and the
				// "Variable Kosten" heading, so calf costs land on row 24.
				z++;

				// Variable Kosten

				n = r.getKaelberPreis();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getKraftFutterKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getTierarztKost();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getEinstreuKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getWassKostenUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getMaschKostenUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getArbeitLohnkostenTempFremd();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getDienstleistUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getTskKostenUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getSonstKostenUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getSumVarKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				// DB I+II;

				n = r.getDeckungsBeitrag1();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getGrundFutterKostenGesamt();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getDeckungsBeitrag2();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				// Marktfähiger Deckungsbeitrag

				n = r.getSonstNichtMarktFaehigGeld();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getDeckungsBeitrag1PlusNichtMarktfaehig();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getDeckungsBeitrag2PlusNichtMarktfaehig();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// This is the only row with the unit €/Tag; its label places it after DB II
				// including other payments.
				n = r.getDeckungsBeitragProTag();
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

				// The last increment has no effect because z is reset for the next entry column.
				z++;

				c++;
			}

			return true;
		}

		return false;

	}

	
}
