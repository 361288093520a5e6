package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.GanzPflanzenSilageParamIn;
import de.ixtero.lfl.idb.api.beans.HopfenParamIn;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.GanzPflanzenSilageBerech;
import de.ixtero.lfl.idb.api.berech.HopfenBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * Writes comparison sheets for an Excel-style workbook: one sheet per kind of calculation, column
 * 0 holds row labels, column 1 units, and each compared entry gets its own column from 2 onward.
 */
public class VergleichsSeiteAction extends BaseVergleichAction
{
    /**
     * Adds the "Futterbau" sheet from the sorted whole-plant-silage comparison list. Returns false
     * and creates no sheet when the list is null or empty, true otherwise. The sheetnumber
     * parameter is a local copy, so incrementing it has no effect for the caller.
     */
    protected boolean putFutterbauInWorkbook(final VergleichBean vgl,
            final PoiWorkbook workbook, int sheetnumber)
    {
        // Checked before createSheet so that an empty comparison never leaves an empty sheet in
        // the workbook.
        if ((vgl.getListGpsVerglSeiteSorted() == null)
                || (vgl.getListGpsVerglSeiteSorted().isEmpty()))
        {
            return false;
        }
        final SheetModel s = workbook.createSheet("Futterbau");
        // Only changes the local copy of the parameter; nothing later in this method reads it.
        sheetnumber += 1;

        // Erste Spalte
        int z = 0;
        s.addCell(0, z, "Verfahren", true);
        z += 1;
        s.addCell(0, z, "Kommentar", true);
        z += 1;
        s.addCell(0, z, "Mwst", true);
        z += 1;
        s.addCell(0, z, "Schlaggröße", true);
        z += 1;
        s.addCell(0, z, "Betrachtungszeitraum", true);
        z += 1;
        s.addCell(0, z, "Arbeitszeitbedarf", true);
        z += 1;
        s.addCell(0, z, "Trockenmasse-Ertrag", true);
        z += 1;
        s.addCell(0, z, "Trockenmasse-Anteil", true);
        z += 1;
        s.addCell(0, z, "Energiekonzentration", true);
        z += 1;
        s.addCell(0, z, "Eiweißkonzentration", true);
        z += 1;
        s.addCell(0, z, "Methanausbeute", true);
        z += 1;
        s.addCell(0, z, "Energieertrag", true);
        z += 1;
        s.addCell(0, z, "Eiweißertrag", true);
        z += 1;
        s.addCell(0, z, "Methanertrag", true);
        z += 1;
        // Header row for the cost block; the unit pass and the value pass skip this row instead of
        // filling it.
        s.addCell(0, z, "Variable Kosten", true);
        z += 1;
        s.addCell(0, z, "Saat- bzw. Pflanzgutkosten", true);
        z += 1;
        s.addCell(0, z, "Dünger", true);
        z += 1;
        s.addCell(0, z, "Pflanzenschutz", true);
        z += 1;
        s.addCell(0, z, "Siliermittel", true);
        z += 1;
        s.addCell(0, z, "Silounterhalt", true);
        z += 1;
        s.addCell(0, z, "Variable Maschinenkosten - Ernte", true);
        z += 1;
        s.addCell(0, z, "Variable Maschinenkosten - Transport", true);
        z += 1;
        s.addCell(0, z, "Variable Maschinenkosten- Sonstig", true);
        z += 1;
        s.addCell(0, z, "Lohnkosten für Saison-Arbeitskräfte", true);
        z += 1;
        s.addCell(0, z, "Hagelversicherung", true);
        z += 1;
        s.addCell(0, z, "Übrige variable Kosten", true);
        z += 1;
        s.addCell(0, z, "Summe variable Kosten", true);
        z += 1;
        s.addCell(0, z, "Variable Kosten je Energieeinheit", true);
        z += 1;
        s.addCell(0, z, "Variable Kosten je kg Rohprotein", true);
        z += 1;
        s.addCell(0, z, "Variable Kosten je m3 Methan", true);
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
        s.addCell(0, z, "Tauschwert des Futtermittels", true);
        z += 1;

        // Zweite Spalte Einheiten
        z = 0;
        s.addCell(1, z, "-", true); // Verfahren
        z += 1;
        s.addCell(1, z, "-", true); // Kommentar
        z += 1;
        s.addCell(1, z, "-", true);// Mwst
        z += 1;
        s.addCell(1, z, "ha", true);
        z += 1;
        s.addCell(1, z, "-", true);
        z += 1;
        s.addCell(1, z, "AKh/ha", true);
        z += 1;
        s.addCell(1, z, "dt TM/ha", true);
        z += 1;
        s.addCell(1, z, "%", true);
        z += 1;
        s.addCell(1, z, "MJ ME bzw. MJ NEL/kg TM", true);
        z += 1;
        s.addCell(1, z, "g XP/kg TM", true);
        z += 1;
        s.addCell(1, z, "m3 CH4/kg TM", true);
        z += 1;
        s.addCell(1, z, "MJ ME bzw. MJ NEL/ha", true);
        z += 1;
        s.addCell(1, z, "kg XP/ha", true);
        z += 1;
        s.addCell(1, z, "m3 CH4/ha", true);
        z += 1;
        // Skips the "Variable Kosten" header row, leaving its unit cell empty.
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "ct/10 MJ ME bzw. MJ NEL", true); // variable Kosten je Energieeinheit
        z += 1;
        s.addCell(1, z, "€/kg XP", true); // variable Kosten je kg Rohprotein
        z += 1;
        s.addCell(1, z, "€/m3 CH4", true); // variable Kosten je m3 Methan
        z += 1;
        s.addCell(1, z, "€/ha", true); // Deckungsbeitrag
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true); // Gewinnbeitrag
        z += 1;
        s.addCell(1, z, "€/ha", true); // Unternehmergewinn
        z += 1;
        s.addCell(1, z, "€/dt FM", true); // Tauschwert des Futtermittels
        z += 1;

        // weitere spalten
        int c = 2;  // zwei sind bereits belegt
        for (final VergleichEintrag ve : vgl.getListGpsVerglSeiteSorted())
        {
            // Cast without a check: every entry in this list must carry a
            // GanzPflanzenSilageBerech, or a ClassCastException ends the whole export.
            final GanzPflanzenSilageBerech<?> r = (GanzPflanzenSilageBerech<?>)ve.getRech();

            z = 0;
            s.addCell(c, z, ve.getRech().getExtBezeichnungNoHtml(), false); // Verfahren
            z += 1;
            s.addCell(c, z, ve.getRech().getParam().getBezeichnung(), false); // Kommentar
            z += 1;
            s.addCell(c, z, ve.getRech().getParam().getMwstAnzeigeBruttoNettoText(), false);
            z += 1;
            // A second cast chain: the calculation must also be a PflanzenBauBerech whose
            // parameters are PflanzenBauParamIn.
            s.addCell(c, z,
                    ((PflanzenBauParamIn)((PflanzenBauBerech)ve.getRech()).getParam()).getSchlaggroesse(),
                    false); // Schlaggröße
            z += 1;
            s.addCell(c, z, ve.getRech().getParam().getBetrZeitraumText(), false);
            z += 1;
            s.addCell(c, z, ve.getRech().getArbeitsAufwandGesamt(), false); // Arbeitszeitbedarf
            z += 1;
            // From here on a null value leaves its cell empty, but z is still advanced so the
            // following rows stay in line with their labels.
            Double n = r.getDenErtrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);       // Trockenmasse-Ertrag
            }
            z += 1;
            n = r.getTrockenMasseProzUsed();
            if (n != null)
            {
                s.addCell(c, z, n, false);   // Trockenmasse-Anteil
            }
            z += 1;
            n = r.getEnergieOnlyKonzentration();
            if (n != null)
            {
                s.addCell(c, z, n, false);   // Energiekonzentration
            }
            z += 1;
            n = r.getEiweissOnlyKonzentration();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Eiweißkonzentration
            }
            z += 1;
            n = r.getMethanOnlyKonzentration();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Methanausbeute
            }
            z += 1;
            n = r.getEnergieOnlyErtrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Energieertrag
            }
            z += 1;
            n = r.getEiweissOnlyErtrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Eiweißertrag
            }
            z += 1;
            n = r.getMethanOnlyErtrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Methanertrag
            }
            // Skips the "Variable Kosten" header row, matching the gap in the unit column.
            z += 1;
            // Advances to the "Saat- bzw. Pflanzgutkosten" row.
            z += 1;
            n = r.getSaatgutKostenGesamt();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Saat- bzw. Pflanzgutkosten
            }
            z += 1;
            n = r.getDuengerKostenGesamt();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Dünger
            }
            z += 1;
            n = r.getPflanzschutzKosten();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Pflanzenschutz
            }
            z += 1;
            // Siliermittel is taken straight from the parameter object, not from a calculated
            // value, so this needs GanzPflanzenSilageParamIn parameters.
            n = ((GanzPflanzenSilageParamIn)r.getParam()).getSiliermittelKosten();
            if (n != null)
            {
                s.addCell(c, z, n, false);   // Siliermittel
            }
            z += 1;
            n = r.getSiloKosten();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Silounterhalt
            }
            z += 1;
            n = r.getVariableMaschinenKostenNurErnte();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Maschinenkosten Ernte
            }
            z += 1;
            n = r.getVariableMaschinenKostenNurTransport();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Maschinenkosten Transport
            }
            z += 1;
            n = r.getVariableMaschinenKostenSonstig();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Maschinenkosten Sonstig
            }
            z += 1;
            n = r.getArbeitLohnkostenTempFremd();
            if (n != null)
            {
                s.addCell(c, z, n, false); // Lohnkosten für Saison-Arbeitskräfte
            }
            z += 1;
            n = r.getHagelVersicherung();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Hagelversicherung
            }
            z += 1;
            n = r.getUebersichtSonstVarKosten();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // übrige variable Kosten
            }
            z += 1;
            n = r.getSumVarKosten();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Summe der variablen Kosten
            }
            z += 1;
            // The "je Energieeinheit" value is labelled in ct per 10 MJ, unlike the €-based cost
            // rows around it.
            n = r.getVarkostenProEnergieeinheitFutter();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Kosten je Energieeinheit
            }
            z += 1;
            n = r.getVarkostenProRohproteinFutter();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Kosten je kg Rohprotein
            }
            z += 1;
            n = r.getVarkostenProEnergieeinheitMethan();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Kosten je m3 Methan
            }
            z += 1;
            n = r.getDeckungsBeitrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Deckungsbeitrag
            }
            z += 1;
            n = r.getSonstNichtMarktFaehigGeld();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Sonstige Leistungen/Prämien
            }
            z += 1;
            n = r.getDeckungsBeitragPlusNichtMarktfaehig();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Deckungsbeitrag inkl. sonstiger Leistungen/Prämien
            }
            z += 1;
            n = r.getVkGewinnbeitrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Gewinnbeitrag
            }
            z += 1;
            n = r.getVkUnternehmerGewinn();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Unternehmergewinn
            }
            z += 1;
            n = r.getPreisVergleichsFuttermittelFm();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Tauschwert des Futtermittels
            }
            z += 1;

            c += 1;
        }

        return true;
    }

    /**
     * Adds the "Hopfen" sheet from the sorted hop comparison list. It follows the same rules as
     * the Futterbau sheet: false and no sheet on a null or empty list, column 0 labels, column 1
     * units, one column per entry.
     */
    protected boolean putHopfenInWorkbook(final VergleichBean vgl,
            final PoiWorkbook workbook, int sheetnumber)
    {
        if ((vgl.getListHopfenSorted() == null)
                || (vgl.getListHopfenSorted().isEmpty()))
        {
            return false;
        }
        final SheetModel s = workbook.createSheet("Hopfen");
        // Only changes the local copy of the parameter; nothing later in this method reads it.
        sheetnumber += 1;

        // Erste Spalte
        int z = 0;
        s.addCell(0, z, "Verfahren", true);
        z += 1;
        s.addCell(0, z, "Kommentar", true);
        z += 1;
        s.addCell(0, z, "Mwst", true);
        z += 1;
        s.addCell(0, z, "Abrechnung nach", true);
        z += 1;
        s.addCell(0, z, "Betrachtungszeitraum", true);
        z += 1;
        s.addCell(0, z, "Arbeitszeitbedarf", true);
        z += 1;
        s.addCell(0, z, "Ertrag", true);
        z += 1;
        s.addCell(0, z, "Alphasäurengehalt", true); // %
        z += 1;
        s.addCell(0, z, "Alphasäurenertrag", true); // kg/ha
        z += 1;
        s.addCell(0, z, "Erzeugerpreis", true);
        z += 1;
        // Header row only; the unit pass and the value pass skip it.
        s.addCell(0, z, "Leistungen", true);
        z += 1;
        s.addCell(0, z, "Summe Leistungen", true);
        z += 1;
        // Header row only; the unit pass and the value pass skip it.
        s.addCell(0, z, "Variable Kosten", true);
        z += 1;
        s.addCell(0, z, "Saatgut Begrünung", true);
        z += 1;
        s.addCell(0, z, "Dünger", true);
        z += 1;
        s.addCell(0, z, "Pflanzenschutz", true);
        z += 1;
        s.addCell(0, z, "Aufleitdraht", true);
        z += 1;
        s.addCell(0, z, "Wasser", true);
        z += 1;
        s.addCell(0, z, "Variable Maschinenkosten", true);
        z += 1;
        s.addCell(0, z, "Lohnkosten für Saison-Arbeitskräfte", true);
        z += 1;
        s.addCell(0, z, "Energiekosten", true);
        z += 1;
        s.addCell(0, z, "Verpackung und Gebühren", true);
        z += 1;
        s.addCell(0, z, "Beiträge, Steuern, Beratung", true);
        z += 1;
        s.addCell(0, z,"Versicherungen", true);
        z += 1;
        s.addCell(0, z, "Wildschutzmaßnahmen", true);
        z += 1;
        s.addCell(0, z, "Gerüstreparatur", true);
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

        // Zweite Spalte Einheiten
        z = 0;
        s.addCell(1, z, "-", true); // Verfahren
        z += 1;
        s.addCell(1, z, "-", true); // Kommentar
        z += 1;
        s.addCell(1, z, "-", true);// Mwst
        z += 1;
        s.addCell(1, z, "-", true);
        z += 1;
        s.addCell(1, z, "-", true);
        z += 1;
        s.addCell(1, z, "AKh/ha", true);
        z += 1;
        s.addCell(1, z, "kg/ha", true);
        z += 1;
        s.addCell(1, z, "%", true);
        z += 1;
        s.addCell(1, z, "kg/ha", true);
        z += 1;
        s.addCell(1, z, "€/kg", true);
        z += 1;
        // Skips the "Leistungen" header row.
        z += 1;

        s.addCell(1, z, "€/ha", true);
        z += 1;
        // Skips the "Variable Kosten" header row.
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true); // Deckungsbeitrag
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;

        // weitere spalten
        int c = 2;  // zwei sind bereits belegt
        for (final VergleichEintrag ve : vgl.getListHopfenSorted())
        {
            Double n;
            // Unchecked cast: every entry in this list must carry a HopfenBerech. Its parameters
            // are cast to HopfenParamIn further down.
            final HopfenBerech r = (HopfenBerech)ve.getRech();

            z = 0;
            s.addCell(c, z, r.getExtBezeichnungNoHtml(), false); // Verfahren
            z += 1;
            s.addCell(c, z, ((HopfenParamIn)r.getParam()).getBezeichnung(), false);  // Kommentar
            z += 1;
            s.addCell(c, z, ((HopfenParamIn)r.getParam()).getMwstAnzeigeBruttoNettoText(), false);
            z += 1;
            // Written without a null check, unlike the numeric rows below.
            s.addCell(c, z, r.getVermarktungsErtragsMethode(), false);
            z += 1;
            s.addCell(c, z, ((HopfenParamIn)r.getParam()).getBetrZeitraumText(), false);
            z += 1;
            // The value is read into n only to test it for null; the cell itself is written from a
            // second call to the getter.
            n = r.getArbeitsAufwandGesamt();
            if( n != null )
            {
                s.addCell(c, z, r.getArbeitsAufwandGesamt(), false); // Arbeitszeitbedarf
            }
            z += 1;
            n = r.getDenErtrag();
            if( n != null )
            {
                s.addCell(c, z, n, false); // Ertrag
            }
            z += 1;
            n = r.getAlphaSaeureGehaltForUebersicht();
            if( n != null )
            {
                s.addCell(c, z, n, false); // Alphasäurengehalt
            }
            z += 1;
            n = r.getAlphaSaeureErtragForUebersicht();
            if( n != null )
            {
                s.addCell(c, z, n, false);  // Alphasäurenertrag
            }
            z += 1;
            // Like the working-time row, n is only used for the null test and the getter is called
            // again for the cell.
            n = r.getMarktPreis();
            if( n != null )
            {
                s.addCell(c, z, r.getMarktPreis(), false); // Erzeugerpreis
            }
            // Skips the "Leistungen" header row.
            z += 1;
            // Advances to the "Summe Leistungen" row.
            z += 1;
            n = r.getSumVarEinnahmen();
            if( n != null )
            {
                s.addCell(c, z, n, false); // Summe Leistungen
            }
            // Skips the "Variable Kosten" header row.
            z += 1;
            // Advances to the "Saatgut Begrünung" row.
            z += 1;
            n = r.getSaatgutKostenGesamt();
            if( n != null )
            {
                s.addCell(c, z, n, false);   // Saatgut Begrünung
            }
            z += 1;
            n= r.getDuengerKostenGesamt();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Dünger
            }
            z += 1;
            n = r.getPflanzschutzKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Pflanzenschutz
            }
            z += 1;
            n = r.getAufleitDrahtKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Aufleitdraht
            }
            z += 1;
            n = r.getWasserKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Wasser
            }
            z += 1;
            n = r.getVariableMaschinenKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Variable Maschinenkosten
            }
            z += 1;
            n = r.getArbeitLohnkostenTempFremd();
            if( n  != null )
            {
                s.addCell(c, z, n, false); // Lohnkosten für Saison-Arbeitskräfte
            }
            z += 1;
            n = r.getEnergieKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Energiekosten
            }
            z += 1;
            n = r.getKostenVerpackungUndGebuehren();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Verpackung und Gebühren
            }
            z += 1;
            n = r.getBeitraegeSteuernBeratung();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Beiträge, Steuern, Beratung
            }
            z += 1;
            n = r.getVersicherungsKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Versicherungen
            }
            z += 1;
            // The last three cost rows come directly from the hop parameters, not from calculated
            // values.
            n = ((HopfenParamIn)r.getParam()).getWildSchutzKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Wildschutzmaßnahmen
            }
            z += 1;
            n = ((HopfenParamIn)r.getParam()).getGeruestreparaturKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Gerüstreparatur
            }
            z += 1;
            n = ((HopfenParamIn)r.getParam()).getSonstKost();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Sonstige variable Kosten
            }
            z += 1;
            // The four closing rows are written without null checks, so whatever the getters
            // return goes into the cell as it is.
            s.addCell(c, z, r.getSumVarKosten(), false);  // Summe der variablen Kosten
            z += 1;
            s.addCell(c, z, r.getDeckungsBeitrag(), false);  // Deckungsbeitrag
            z += 1;
            s.addCell(c, z, r.getSonstNichtMarktFaehigGeld(), false);  // Sonstige Leistungen/Prämien
            z += 1;
            s.addCell(c, z, r.getDeckungsBeitragPlusNichtMarktfaehig(), false);  // Deckungsbeitrag inkl. sonstiger Leistungen/Prämien
            z += 1;

            c += 1;
        }

        return true;
    }
}
