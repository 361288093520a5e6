package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.MutterschafParamIn;
import de.ixtero.lfl.idb.api.berech.MutterschafBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Builds the per-enterprise sheet of a comparison export. Each row of the sheet is one figure, and
 * each compared entry fills one column.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {

	/**
	 * Writes the sheet for the sheep-mother (Mutterschaf) comparison into the workbook: row labels,
	 * units and one column of values per entry.
	 */
	protected boolean putMutterschafInWorkbook(VergleichBean vgl,
			PoiWorkbook workbook, int sheetnumber) {
		int z;
		Double n;
		if (vgl.getListMutterschafSorted() != null
				&& !vgl.getListMutterschafSorted().isEmpty()) {
			SheetModel s;
			MutterschafParamIn ip;
			s = workbook.createSheet("Mutterschaf Lämmerproduktion");
			// The parameter is a local copy, so this increment is not seen by the caller.
			sheetnumber += 1;
			int c = 0;
			int labelcol = 0;
			// Entry values start at column 2. Column 0 holds the labels and column 1 the units, so
			// i moves one column per entry.
			int i = 2;
			// In addCell the first argument is the column and the second the row. Here z is the
			// column and c walks down the rows.
			z = labelcol;// erste spalte
			s.addCell(z, c, "Verfahren", true);
			c++;
			s.addCell(z, c, "Kommentar", true);
			c++;
			s.addCell(z, c, "Betrachtungszeitraum", true);
			c++;
			s.addCell(z, c, "MwSt.-System", true);
			c++;

			// Section headings such as this one have a row of their own. The units column and the
			// value columns skip that row with a bare increment, so every section heading costs
			// one row in all three blocks.
			s.addCell(z, c, "Kennwerte des Produktionsverfahrens", true);
			c++;
			s.addCell(z, c, "Rasse", true);
			c++;
			s.addCell(z, c, "Mastverfahren", true);
			c++;
			s.addCell(z, c, "Haltungsform", true);
			c++;

			s.addCell(z, c, "Mutterschaf", true);
			c++;
			s.addCell(z, c, "Gewicht des Mutterschafs", true);
			c++;
			s.addCell(z, c, "Ø Lammungen je Jahr", true);
			c++;
			s.addCell(z, c, "Ø Nutzungsdauer der Mutterschafe", true);
			c++;

			s.addCell(z, c, "Bestandsergänzungsquote", true);
			c++;
			s.addCell(z, c, "Verhältnis Bock zu Mutterschafen", true);
			c++;
			s.addCell(z, c, "Stalltage", true);
			c++;

			s.addCell(z, c, "Jungschaf (Nachzuchtschaf)", true);
			c++;
			s.addCell(z, c, "Erstbedeckung", true);
			c++;
			s.addCell(z, c, "Erstlammung", true);
			c++;
			s.addCell(z, c, "Verlustquote", true);
			c++;
			s.addCell(z, c, "Zahl der Jungschafe", true);
			c++;

			s.addCell(z, c, "Lamm", true);
			c++;
			s.addCell(z, c, "Anteil Zwillingsgeburten", true);
			c++;
			s.addCell(z, c, "Lämmerverlustquote", true);
			c++;
			s.addCell(z, c, "Lämmer je Mutterschaf und Jahr erzeugt", true);
			c++;
			s.addCell(z, c, "Lämmer je Mutterschaf und Jahr verkauft", true);
			c++;
			s.addCell(z, c, "Geburtsgewicht", true);
			c++;
			s.addCell(z, c, "Mastendgewicht", true);
			c++;
			s.addCell(z, c, "Nüchterung", true);
			c++;
			s.addCell(z, c, "Verrechnungsgewicht", true);
			c++;

			s.addCell(z, c, "Säugewochen (Absetzalter)", true);
			c++;
			s.addCell(z, c, "Absetzgewicht", true);
			c++;
			s.addCell(z, c, "Tägl. Zunahmen in der Mast", true);
			c++;
			s.addCell(z, c, "Mastdauer", true);
			c++;
			s.addCell(z, c, "Schlachtalter", true);
			c++;
			s.addCell(z, c, "Stallmasttage je Lamm", true);
			c++;
			s.addCell(z, c, "Stallmasttage Lämmer je MS u. Jahr", true);
			c++;
			s.addCell(z, c, "Preisansätze", true);
			c++;
			s.addCell(z, c, "Lammerlös", true);
			c++;
			s.addCell(z, c, "Altschaferlös", true);
			c++;
			s.addCell(z, c, "Wollerlös", true);
			c++;

			s.addCell(z, c, "Leistungen", true);
			c++;
			s.addCell(z, c, "Marktleistung", true);
			c++;
			s.addCell(z, c, "Wirtschaftsdünger", true);
			c++;
			s.addCell(z, c, "Sonstige marktfähige Leistungen", true);
			c++;
			s.addCell(z, c, "Summe Leistungen", true);
			c++;

			s.addCell(z, c, "Variable Kosten", true);
			c++;
			s.addCell(z, c, "Kraft- und Mineralfutter Alttiere, Böcke und Jungschafe", true);
			c++;
			s.addCell(z, c, "Kraft- und Mineralfutter Lämmer", true);
			c++;
			s.addCell(z, c, "Tierarzt, Medikamente, Hygiene", true);
			c++;
			s.addCell(z, c, "Klauenpflege, Schur", true);
			c++;
			s.addCell(z, c, "Decken", true);
			c++;
			s.addCell(z, c, "Einstreu", true);
			c++;
			s.addCell(z, c, "Wasser, Energie", true);
			c++;
			s.addCell(z, c, "Variable Maschinenkosten Stall", true);
			c++;
			s.addCell(z, c, "Tiertransport", true);
			c++;
			s.addCell(z, c, "Hundehaltung", true);
			c++;
			s.addCell(z, c, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
			c++;
			s.addCell(z, c, "Lohnarbeit und Dienstleistungen", true);
			c++;
			s.addCell(z, c, "Gebühren, Beiträge", true);
			c++;
			s.addCell(z, c, "Sonstige variable Kosten", true);
			c++;
			s.addCell(z, c, "Summe variable Kosten", true);
			c++;
			s.addCell(z, c, "Deckungsbeitrag I", true);
			c++;
			s.addCell(z, c, "Variable Grobfutterkosten", true);
			c++;
			s.addCell(z, c, "Deckungsbeitrag II", true);
			c++;

			s.addCell(z, c, "Sonstige Leistungen/Prämien", true);
			c++;
			s.addCell(z, c, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true);
			c++;
			s.addCell(z, c, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true);
			c++;
			s.addCell(z, c, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien je Verfahrenstag", true);
			c++;

			s.addCell(z, c, "Gewinnbeitrag", true);
			c++;
			s.addCell(z, c, "Unternehmergewinn", true);
			c++;
			// The units column restarts at row 0. Each unit must land on the same row as its
			// label, so adding or removing a label means adding or removing exactly one step here
			// and one in the value loop.
			c = 0;
			z = labelcol + 1;
			s.addCell(z, c, "-", true);
			c++;
			s.addCell(z, c, "-", true);
			c++;
			s.addCell(z, c, "-", true);
			c++;
			s.addCell(z, c, "-", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "-", true);
			c++;
			s.addCell(z, c, "-", true);
			c++;
			s.addCell(z, c, "-", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "kg", true);
			c++;
			s.addCell(z, c, "Lammungen", true);
			c++;
			s.addCell(z, c, "Jahre", true);
			c++;

			s.addCell(z, c, "%", true);
			c++;
			s.addCell(z, c, "1 zu", true);
			c++;
			s.addCell(z, c, "Tage", true);
			c++;

			// leerseite
			c++;
			s.addCell(z, c, "Monate", true);
			c++;
			s.addCell(z, c, "Monate", true);
			c++;
			s.addCell(z, c, "%", true);
			c++;

			s.addCell(z, c, "je Mutterschaf und Jahr", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "%", true);
			c++;
			s.addCell(z, c, "%", true);
			c++;

			s.addCell(z, c, "Lämmer", true);
			c++;
			s.addCell(z, c, "Lämmer", true);
			c++;
			s.addCell(z, c, "kg", true);
			c++;
			s.addCell(z, c, "kg", true);
			c++;

			s.addCell(z, c, "%", true);
			c++;

			s.addCell(z, c, "kg", true);
			c++;
			s.addCell(z, c, "Wochen", true);
			c++;
			s.addCell(z, c, "kg", true);
			c++;
			s.addCell(z, c, "g", true);
			c++;
			s.addCell(z, c, "Tage", true);
			c++;
			s.addCell(z, c, "Tage", true);
			c++;
			s.addCell(z, c, "Tage", true);
			c++;
			s.addCell(z, c, "Tage", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;

			// In the loop below, z is reused as the row index and i is the column, which is the
			// reverse of the label block above.
			c = 2;
			for (VergleichEintrag ve : vgl.getListMutterschafSorted()) {
				MutterschafBerech r = (MutterschafBerech) ve.getRech();
				// Every entry starts again at row 0, so the values line up with the labels one row
				// per figure, for example row 9 for "Gewicht des Mutterschafs".
				z = 0;
				ip = (MutterschafParamIn) r.getParam();
				// The cast assumes every entry in the sheep list carries a MutterschafBerech
				// result and MutterschafParamIn parameters. Any other type throws
				// ClassCastException.
				s.addCell(i, z, r.getExtBezeichnungExcel(), false);
				z++;
				s.addCell(i, z, ip.getBezeichnung(),false);
				z++;
				s.addCell(i, z, ip.getBetrZeitraumText(),false);
				z++;
				s.addCell(i, z, ip.getMwstAnzeigeBruttoNettoText(),false);
				z++;
				// This skips row 4, the heading row, which has no value.
				z++;
				s.addCell(i, z, ip.getMutterschafRasse(),false);
				z++;
				s.addCell(i, z, ip.getMutterschafMastVerf(),false);
				z++;
				s.addCell(i, z, ip.getMutterschafHaltungsform(),false);
				z++;
				// leerseite
				z++;
				n = ip.getRasseParams().getMutterschafGewicht();// mutterschaf
				// A null value leaves the cell empty, but z still advances, so the rows below stay
				// aligned.
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getRasseParams().getLammungen();// mutterschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getRasseParams().getDurchschnittlicheNutzungsdauer();// mutterschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;

				n = r.getBestandsergaenzungsQuote();// mutterschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getBockZuMutterschafVerh();// mutterschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				// This value is passed without a null check, unlike the figures around it.
				s.addCell(i, z, ip.getMastParams().getStallTage(), false);// mutterschaf
				z++;

				// leerseite
				z++;
				n = ip.getRasseParams().getErstdeckung();// jungschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getErstlammung();// jungschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getRasseParams().getJungschafVerlustquote();// jungschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getZahlJungschafe();// jungschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;

				// leerseite
				z++;
				n = ip.getRasseParams().getAnteilZwillingsgeburten();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getRasseParams().getLaemmerverlustquote();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getAnzahlLaemmerErzeugtJeMuttschaf();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getAnzahlLaemmerVerkauftJeMuttschaf();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				s.addCell(i, z, ip.getRasseParams().getGeburtsgewicht(), false);
				z++;
				s.addCell(i, z, ip.getRasseParams().getMastendgewicht(), false);
				z++;
				n = ip.getRasseParams().getNuechterung();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getVerrechnungsgewicht();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;

				s.addCell(i, z, ip.getMastParams().getAbsetzalter(), false);
				z++;
				s.addCell(i, z, ip.getMastParams().getAbsetzgewicht(), false);
				z++;
				s.addCell(i, z, ip.getMastParams().getTaeglicheZunahme(), false);
				z++;
				// This fills the row labelled "Mastdauer".
				s.addCell(i, z, r.getMasttageLammNurHauptmast(), false);// masttage
				
				z++;
				// This fills the row labelled "Schlachtalter".
				s.addCell(i, z, r.getMasttageLamm(), false);// masttage
				z++;
				s.addCell(i, z, r.getStallmasttageJeLammFormatted(), false);// stallmasttage lamm
				z++;
				s.addCell(i, z, r.getStalltageLammJeMutterschafFormatted(), false);// stallmasttage lamm je mutterschaf und jahr
				z++;
				
				// leerseite
				z++;
				n = r.getLaemmerErloesJeSchafUndJahr();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getAltschafErloesJeSchafUndJahr();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getWollErloes();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;

				// leerseite
				z++;
				n = r.getMarktLeistungPrimaer();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getWidueWertGesamt();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getSonstMarktFaehigGeld();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getSumVarEinnahmen();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;

				// leerseite
				z++;
				n = r.getKraftFutterKostenAlttier();// kraftfutter alttiere
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getKraftFutterKostenLamm();// kraftfutter lamm
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getTierarztKost();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getKlauenpflegeKosten();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getKostenDeckenGesamt();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getEinstreuKosten();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getWassKostenUsed();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getMaschKostenUsed();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getTiertransportKosten();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getHundehaltungKosten();// hundhaltung
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getArbeitLohnkostenTempFremd();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getDienstleistUsed();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getTskKostenUsed();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getSonstKostenUsed();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getSumVarKosten();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getDeckungsBeitrag1();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				
				// The row order puts DB I, then the roughage cost, then DB II, matching the labels
				// "Deckungsbeitrag I", "Variable Grobfutterkosten" and "Deckungsbeitrag II".
				n = r.getGrundFutterKostenGesamt();// grob futter
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getDeckungsBeitrag2();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				
				// The three rows that follow, from "Sonstige Leistungen/Prämien" down, show
				// non-marketable income and the contribution margins that include it.
				n = r.getSonstNichtMarktFaehigGeld();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getDeckungsBeitrag1PlusNichtMarktfaehig();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getDeckungsBeitrag2PlusNichtMarktfaehig();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				// row "je Verfahrenstag" stays empty
				z++;
				n = r.getVkGewinnbeitrag();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getVkUnternehmerGewinn();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				// The next entry goes to the column to the right. With three entries the values
				// fill columns 2, 3 and 4.
				i++;
			}

			return true;
		}
		return false;
	}

}
