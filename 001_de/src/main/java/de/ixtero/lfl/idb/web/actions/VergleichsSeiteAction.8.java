package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.berech.MutterkuhBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

public class VergleichsSeiteAction extends BaseVergleichAction {

    /**
     * Writes the Mutterkuh comparison sheet into a workbook: it adds the header rows,
     * then one column per sorted comparison entry with its parameters and calculated results.
     */
    protected boolean putMutterkuhInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        // Without any entries there is nothing to compare. In that case no sheet is created and
        // false tells the caller that the workbook was not changed.
        if (vgl.getListMutterkuhOnlyVerglSeiteSorted() == null || vgl.getListMutterkuhOnlyVerglSeiteSorted().isEmpty()) {
            return false;
        }
        SheetModel s = workbook.createSheet("Mutterkuh");
        // sheetnumber is a copy of the caller's int, so this increment only changes the local
        // variable and the caller never sees it.
        sheetnumber++;
        // z is the row index. The labels take rows 0 to 50, one per line, in the order shown on
        // the comparison page.
        int z = 0;
        s.addCell(0, z, "Verfahren", true);
        z++;
        s.addCell(0, z, "Kommentar", true);
        z++;
        s.addCell(0, z, "Mwst", true);
        z++;
        s.addCell(0, z, "Betrachtungszeitraum", true);
        z++;
        s.addCell(0, z, "Nachzucht", true);
        z++;
        s.addCell(0, z, "Gesamtarbeitsbedarf", true);
        z++;
        s.addCell(0, z, "Kuh", true);
        z++;
        s.addCell(0, z, "Gewicht der Mutterkuh", true);
        z++;
        s.addCell(0, z, "Zwischenkalbezeit", true);
        z++;
        s.addCell(0, z, "durchschnittliche Nutzungsdauer der Mutterk\u00fche", true);
        z++;
        s.addCell(0, z, "Bestandserg\u00e4nzungsquote", true);
        z++;
        s.addCell(0, z, "Art der Besamung", true);
        z++;
        s.addCell(0, z, "Verh\u00e4ltnis Deckbulle zu Mutterk\u00fchen", true);
        z++;
        s.addCell(0, z, "Nachzuchtkalbin", true);
        z++;
        s.addCell(0, z, "Erstkalbealter", true);
        z++;
        s.addCell(0, z, "Verlustquote", true);
        z++;
        s.addCell(0, z, "Zahl der Nachzuchtkalbinnen", true);
        z++;
        s.addCell(0, z, "Kalb/Absetzer", true);
        z++;
        s.addCell(0, z, "Geschlechterverh\u00e4ltnis K\u00e4lber/Absetzer", true);
        z++;
        s.addCell(0, z, "Anteil Zwillingsgeburten", true);
        z++;
        s.addCell(0, z, "K\u00e4lberverlustquote", true);
        z++;
        s.addCell(0, z, "Absetzalter", true);
        z++;
        s.addCell(0, z, "Absetzer je Kuh u. Jahr erzeugt", true);
        z++;
        s.addCell(0, z, "Absetzer je Kuh u. Jahr verkauft", true);
        z++;
        s.addCell(0, z, "Preisans\u00e4tze", true);
        z++;
        s.addCell(0, z, "Absetzererl\u00f6s", true);
        z++;
        s.addCell(0, z, "Altkuherl\u00f6s", true);
        z++;
        s.addCell(0, z, "Leistungen", true);
        z++;
        s.addCell(0, z, "Marktleistung", true);
        z++;
        s.addCell(0, z, "Wirtschaftsd\u00fcnger", true);
        z++;
        s.addCell(0, z, "Summe Leistungen", true);
        z++;
        s.addCell(0, z, "Variable Kosten", true);
        z++;
        s.addCell(0, z, "Bestandserg\u00e4nzung", true);
        z++;
        s.addCell(0, z, "Kraft- und Mineralfutter", true);
        z++;
        s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
        z++;
        s.addCell(0, z, "K\u00fcnstliche Besamung/Decken", true);
        z++;
        s.addCell(0, z, "Einstreu", true);
        z++;
        s.addCell(0, z, "Wasser, Energie", true);
        z++;
        s.addCell(0, z, "Variable Maschinenkosten Stall", true);
        z++;
        s.addCell(0, z, "Lohnkosten f\u00fcr Aushilfs-Arbeitskr\u00e4fte", true);
        z++;
        s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
        z++;
        s.addCell(0, z, "Geb\u00fchren, Beitr\u00e4ge", true);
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
        s.addCell(0, z, "Sonstige Leistungen/Pr\u00e4mien", true);
        z++;
        s.addCell(0, z, "Deckungsbeitrag I inkl. sonstiger Leistungen/Pr\u00e4mien", true);
        z++;
        s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Pr\u00e4mien", true);
        z++;
        s.addCell(0, z, "Gewinnbeitrag", true);
        z++;
        s.addCell(0, z, "Unternehmergewinn", true);
        z++;
        // Column 1 is written over the same row indices as column 0, so each unit has to land on
        // the row of its label. Bare z++ lines without addCell leave section-heading rows (Kuh,
        // Nachzuchtkalbin, Kalb/Absetzer, Preisansätze, Leistungen, Variable Kosten) without a
        // unit. Adding or removing a label in column 0 means adjusting this block and the value
        // loop the same way.
        z = 0;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "AKh / Kuh u. Jahr", true);
        z++;
        z++;
        s.addCell(1, z, "kg", true);
        z++;
        s.addCell(1, z, "Tage", true);
        z++;
        s.addCell(1, z, "Laktationen", true);
        z++;
        s.addCell(1, z, "%", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "1:n", true);
        z++;
        z++;
        s.addCell(1, z, "Monate", true);
        z++;
        s.addCell(1, z, "%", true);
        z++;
        s.addCell(1, z, "je Kuh u. Jahr", true);
        z++;
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "%", true);
        z++;
        s.addCell(1, z, "%", true);
        z++;
        s.addCell(1, z, "Monate", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        // Columns 0 and 1 hold labels and units, so the entries start at column 2. Each sorted
        // entry gets its own column, in list order; for example, the third entry goes into column
        // 4.
        int c = 2;
        for (VergleichEintrag ve : vgl.getListMutterkuhOnlyVerglSeiteSorted()) {
            // Every entry in this list is expected to carry a MutterkuhBerech. An entry with a
            // different calculation type would make this cast throw a ClassCastException and abort
            // the export.
            MutterkuhBerech r = (MutterkuhBerech) ve.getRech();
            // Each entry restarts at row 0 and has to step through exactly the same row sequence
            // as the label column, including the empty section-heading rows. One missing or extra
            // z++ shifts every later value onto the wrong label.
            z = 0;
            s.addCell(c, z, r.getExtBezeichnung(), false);
            z++;
            s.addCell(c, z, r.getParam().getBezeichnung(), false);
            z++;
            s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
            z++;
            s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
            z++;
            s.addCell(c, z, r.getParam().getNachzuchtSystemMitOhne(), false);
            z++;
            s.addCell(c, z, r.getParam().getArbeitsAufwandGesamt(), false);
            z++;
            // This skips the "Kuh" heading row.
            z++;
            s.addCell(c, z, r.getParam().getGewichtKuh(), false);
            z++;
            s.addCell(c, z, r.getParam().getZwischenKalbeZeit(), false);
            z++;
            // Numeric results are boxed Doubles and may be null. A null value leaves its cell
            // empty but still advances the row, so the rows below stay aligned.
            Double n = r.getParam().getNutzungsDauerKuh();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getAltKuhAbgangsquote();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            s.addCell(c, z, r.getParam().getBesamungsArtText(), false);
            z++;
            s.addCell(c, z, r.getParam().getDeckbullenZuMutterkuhText(), false);
            z++;
            // This skips the "Nachzuchtkalbin" heading row.
            z++;
            n = r.getParam().getNachzErstKalbeAlter();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getNachzVerlust();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getAnzahlNachZucht();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            // This skips the "Kalb/Absetzer" heading row.
            z++;
            s.addCell(c, z, r.getParam().getGeschlVerhText(), false);
            z++;
            n = r.getParam().getZwillingsGebProz();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getKalbVerlust();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getAbsetzAlterMonate();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getAbsetzerJeKuhJahrErzeugt();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getAbsetzerJeKuhJahrVerkauft();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            // This skips the "Preisansätze" heading row.
            z++;
            n = r.getAbsetzerErloesKuhJahr();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getAltkuhErloesProJahr();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            // This skips the "Leistungen" heading row.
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
            // The "Summe Leistungen" row takes getMarktLeistung, while the "Marktleistung" row
            // above it takes getMarktLeistungPrimaer.
            n = r.getMarktLeistung();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            // This skips the "Variable Kosten" heading row.
            z++;
            n = r.getBestandErgaenzKostenGesamt();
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
            n = r.getKbOderNachzuchtKosten();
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
            // The next entry moves one column to the right; the row index is reset at the top of
            // the loop.
            c++;
        }
        // true means the "Mutterkuh" sheet was created and filled.
        return true;
    }
}
