package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractKleegrasSilageBerech;
import de.ixtero.lfl.idb.api.berech.OekoZwischenFruchtBauBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.SpargelAufwuchsJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelErtragJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelPflanzJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelVorbJahrBerech;
import de.ixtero.lfl.idb.api.berech.ZwischenFruchtBauBerech;
import java.util.ArrayList;
import org.apache.struts.action.ActionForm;

/**
 * Form bean holding the comparison lists per farm branch, with display flags and derived rotation
 * and asparagus figures; any list may be null, and null is treated as empty.
 */
public class VergleichBean extends ActionForm {

    protected ArrayList<VergleichEintrag> listSchwMastOnly;

    protected ArrayList<VergleichEintrag> listBullenMastOnly;

    protected ArrayList<VergleichEintrag> listLegehennenOnly;

    protected ArrayList<VergleichEintrag> listLegehennenNeuOnly;

    protected ArrayList<VergleichEintrag> listHaehnchenmastOnly;

    protected ArrayList<VergleichEintrag> listFresserOnly;

    protected ArrayList<VergleichEintrag> listMilchKuhOnly;

    protected ArrayList<VergleichEintrag> listMutterkuhOnly;

    protected ArrayList<VergleichEintrag> listKalbinOnly;

    protected ArrayList<VergleichEintrag> listFerkErzOnly;

    protected ArrayList<VergleichEintrag> listMarktfruchtbauOnly;

    protected ArrayList<VergleichEintrag> listMarktfruchtbauUndFutterNoGruenland;

    protected ArrayList<VergleichEintrag> listForGrenzpachtPreis;

    protected ArrayList<VergleichEintrag> listHasDeckbeitrag;

    protected ArrayList<VergleichEintrag> listGemuese;

    protected ArrayList<VergleichEintrag> listGps;

    protected ArrayList<VergleichEintrag> listSpargelSubs;

    protected ArrayList<VergleichEintrag> listFerienwohnungen;

    protected ArrayList<VergleichEintrag> listDiversifizierung;

    protected ArrayList<VergleichEintrag> listHeuhotel;

    protected ArrayList<VergleichEintrag> listKarpfenAll;

    protected ArrayList<VergleichEintrag> listKarpfenKV;

    protected ArrayList<VergleichEintrag> listFischeAll;

    protected ArrayList<VergleichEintrag> listFischVerarbeitung;

    protected ArrayList<VergleichEintrag> listKarpfenVerarbeitung;

    protected ArrayList<VergleichEintrag> listHopfen;

    protected ArrayList<VergleichEintrag> listKindergeburtstag;

    protected ArrayList<VergleichEintrag> listScheitHolz;

    protected ArrayList<VergleichEintrag> listHackschnitzel;

    protected ArrayList<VergleichEintrag> listBlumen;

    protected ArrayList<VergleichEintrag> listWeinerlebnis;

    protected ArrayList<VergleichEintrag> listBienenHaltung;

    protected ArrayList<VergleichEintrag> listMilchziege;

    protected ArrayList<VergleichEintrag> listMutterschaf;

    protected ArrayList<VergleichEintrag> listRindermast;

    protected ArrayList<VergleichEintrag> listKup;

    protected ArrayList<VergleichEintrag> listDirektvermarktung;

    protected ArrayList<VergleichEintrag> listPensionspferd;

    protected ArrayList<VergleichEintrag> listWelsMast;

    /**
     * @param fruchtFolgeIndex 0-3, sonst null
     */
    public Double getFruchtFolgeGesamtK(final int fruchtFolgeIndex) {
        // Returns null when the list is missing or empty, when the index is 4 or more, when an
        // entry is unsuited, or when no counted years remain.
        if (this.listMarktfruchtbauUndFutterNoGruenland != null
                && this.listMarktfruchtbauUndFutterNoGruenland.size() != 0) {
            int anzahl = 0;
            double zahl = 0;
            // Only indices 0 to 3 are served; the index is read straight from each entry's
            // rotation array, so a negative index is not screened here.
            if (fruchtFolgeIndex >= 4) {
                return null;
            }
            for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland) {
                // Entries with no years in this rotation slot, or no potassium difference, are
                // skipped before the suitability check, so they never cause a null result.
                if (ve.getFruchtFolgeJahre()[fruchtFolgeIndex] == null || ve.getFruchtFolgeJahre()[fruchtFolgeIndex] <= 0
                        || ((PflanzenBauBerech) ve.getRech())
                                .getDuengerNaehrstoffDifferenzK() == null) {
                    continue;
                }
                // One entry with years in this slot that is not suited to the fertiliser
                // difference makes the whole slot null rather than a partial total.
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz()) {
                    return null;
                }

                // Each entry's difference is weighted by its years in this slot, e.g. 20.0 with 2
                // years and -5.0 with 1 year gives 35.0.
                zahl += ((PflanzenBauBerech) ve.getRech())
                        .getDuengerNaehrstoffDifferenzK()
                        * ve.getFruchtFolgeJahre()[fruchtFolgeIndex];
                // Zwischenfruechte zaehlen nicht als eigene Jahre
                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech || ve
                        .getRech() instanceof OekoZwischenFruchtBauBerech)) {
                    anzahl += ve.getFruchtFolgeJahre()[fruchtFolgeIndex];
                }

            }
            // The years counter only gates the result here; the weighted total itself is returned,
            // not divided by the years.
            if (anzahl == 0) {
                return null;
            }
            // Rounded to one decimal place.
            return MathHelper.round(zahl, 1);
        }
        return null;
    }

    /**
     * Same filtering and weighting as the total, but divided by the counted years, so catch crops
     * add to the total without lengthening the rotation.
     */
    public Double getFruchtFolgeAvgK(final int fruchtFolgeIndex) {
        if (this.listMarktfruchtbauUndFutterNoGruenland != null
                && this.listMarktfruchtbauUndFutterNoGruenland.size() != 0) {
            int anzahl = 0;
            double zahl = 0;
            if (fruchtFolgeIndex >= 4) {
                return null;
            }
            for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland) {
                if (ve.getFruchtFolgeJahre()[fruchtFolgeIndex] == null || ve.getFruchtFolgeJahre()[fruchtFolgeIndex] <= 0
                        || ((PflanzenBauBerech) ve.getRech())
                                .getDuengerNaehrstoffDifferenzK() == null) {
                    continue;
                }
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz()) {
                    return null;
                }

                zahl += ((PflanzenBauBerech) ve.getRech())
                        .getDuengerNaehrstoffDifferenzK()
                        * ve.getFruchtFolgeJahre()[fruchtFolgeIndex];
                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech || ve
                        .getRech() instanceof OekoZwischenFruchtBauBerech)) {
                    // Catch crops raise the total but not the divisor, e.g. a main crop of 30.0
                    // over 2 years plus a catch crop of 10.0 over 1 year gives (60.0 + 10.0) / 2 =
                    // 35.0.
                    anzahl += ve.getFruchtFolgeJahre()[fruchtFolgeIndex];
                }

            }
            if (anzahl == 0) {
                return null;
            }
            // The divisor is never zero here because a zero count has already returned null.
            return MathHelper.round(zahl / anzahl, 1);
        }
        return null;
    }

    public ArrayList<VergleichEintrag> getListHasDeckbeitrag()
    {
        return listHasDeckbeitrag;
    }

    public ArrayList<VergleichEintrag> getListGemuese()
    {
        return listGemuese;
    }
    /**
     * True only if at least one entry is something other than clover-grass silage; a list holding
     * only silage entries does not count.
     */
    public boolean getCanShowMarktfruchtOnlyVergleichsListe()
    {
        boolean marktfruchtbauOnlyValid = false;
        if(listMarktfruchtbauOnly != null && listMarktfruchtbauOnly.size()>0)
        {
            for(VergleichEintrag ve1 : listMarktfruchtbauOnly)
            {
                // Silage entries are passed over; the first entry of any other kind settles the
                // answer.
                if(ve1.getRech() instanceof AbstractKleegrasSilageBerech)
                {
                     continue;
                }
                else
                {
                     marktfruchtbauOnlyValid = true;
                     break;
                }
            }
        }

        return marktfruchtbauOnlyValid;
    }


    /**
     * True as soon as any one of the listed comparison groups holds an entry; a null list counts
     * as empty.
     */
    public boolean getCanShowVergleichsListen()
    {
        if( (listMarktfruchtbauOnly != null && listMarktfruchtbauOnly.size()>0)
                || (listGps != null && listGps.size()>0)
                || (listDiversifizierung != null && listDiversifizierung.size()>0)
                || (listFerienwohnungen != null && listFerienwohnungen.size()>0)
                || (listDirektvermarktung != null && listDirektvermarktung.size()>0)
                || (listHeuhotel != null && listHeuhotel.size()>0)
                || (listFischeAll != null && listFischeAll.size()>0)
                || (listKarpfenAll != null && listKarpfenAll.size()>0)
                || (listKarpfenKV != null && listKarpfenKV.size()>0)
                || (listFischVerarbeitung != null && listFischVerarbeitung.size()>0)
                || (listKarpfenVerarbeitung != null && listKarpfenVerarbeitung.size()>0)
                || (listHopfen != null && listHopfen.size()>0)
                || (listHackschnitzel != null && listHackschnitzel.size()>0)
                || (listScheitHolz != null && listScheitHolz.size()>0)
                || (listBlumen != null && listBlumen.size()>0)
                || (listWeinerlebnis != null && listWeinerlebnis.size()>0)
                || (listBienenHaltung != null && listBienenHaltung.size()>0)
                || (listMilchziege != null && listMilchziege.size()>0)
                || (listPensionspferd != null && listPensionspferd.size()>0)
                || (listMutterschaf != null && listMutterschaf.size()>0)
                || (listKup != null && listKup.size()>0)
                || (listWelsMast != null && listWelsMast.size()>0)
                || (listKindergeburtstag != null && listKindergeburtstag.size()>0)
                || (listSchwMastOnly != null && listSchwMastOnly.size()>0)
                || (listFerkErzOnly != null && listFerkErzOnly.size()>0)
                || (listMilchKuhOnly != null && listMilchKuhOnly.size()>0)
                || (listMutterkuhOnly != null && listMutterkuhOnly.size()>0)
                || (listKalbinOnly != null && listKalbinOnly.size()>0)
                || (listBullenMastOnly != null && listBullenMastOnly.size()>0)
                || (listLegehennenOnly != null && listLegehennenOnly.size()>0)
                || (listLegehennenNeuOnly != null && listLegehennenNeuOnly.size()>0)
                || (listHaehnchenmastOnly != null && listHaehnchenmastOnly.size()>0)
                || (listFresserOnly != null && listFresserOnly.size()>0)
                || (listRindermast != null && listRindermast.size()>0)
                )
            return true;
        return false;
    }


    public boolean getCanShowGrenzPachtPreis()
    {
        if(listForGrenzpachtPreis != null && listForGrenzpachtPreis.size() > 0)
            return true;
        return false;
    }

    public boolean getCanShowRentabilitaetsSchwellen()
    {
        // Uses the silage-aware check rather than the plain list test, so silage alone does not
        // open the thresholds view.
        if( getCanShowMarktfruchtOnlyVergleichsListe() // !!! KLG reicht nicht
                || (listSchwMastOnly != null && listSchwMastOnly.size()>0)
                || (listBullenMastOnly != null && listBullenMastOnly.size()>0)
                || (listLegehennenOnly != null && listLegehennenOnly.size()>0)
                || (listLegehennenNeuOnly != null && listLegehennenNeuOnly.size()>0)
                || (listHaehnchenmastOnly != null && listHaehnchenmastOnly.size()>0)
                || (listFresserOnly != null && listFresserOnly.size()>0)
                || (listMilchKuhOnly != null && listMilchKuhOnly.size()>0)
                || (listMutterkuhOnly != null && listMutterkuhOnly.size()>0)
                || (listKalbinOnly != null && listKalbinOnly.size()>0)
                || (listFischeAll != null && listFischeAll.size()>0)
                || (listWelsMast != null && listWelsMast.size()>0)
                || (listKarpfenAll != null && listKarpfenAll.size()>0)
                || (listKarpfenKV != null && listKarpfenKV.size()>0)
                || (listFischVerarbeitung != null && listFischVerarbeitung.size()>0)
                || (listKarpfenVerarbeitung != null && listKarpfenVerarbeitung.size()>0)
                || (listHopfen != null && listHopfen.size()>0)
                || (listHackschnitzel != null && listHackschnitzel.size()>0)
                || (listScheitHolz != null && listScheitHolz.size()>0)
                || (listBlumen != null && listBlumen.size()>0)
                || (listKindergeburtstag != null && listKindergeburtstag.size()>0)
                || (listFerkErzOnly != null && listFerkErzOnly.size()>0)
                || (listRindermast != null && listRindermast.size()>0)
                || (listBienenHaltung != null && listBienenHaltung.size()>0)
                || (listMutterschaf != null && listMutterschaf.size()>0)
                || (listPensionspferd != null && listPensionspferd.size()>0)
                || (listMilchziege != null && listMilchziege.size()>0))
            return true;
        return false;
    }

    public ArrayList<VergleichEintrag> getListSpargelSubs()
    {
        return listSpargelSubs;
    }

    /**
     * Average effective contribution margin over all asparagus sub-entries, weighted by their
     * years and divided by the field occupancy.
     */
    public Double getSpargelDeckbeitragAvg()
    {
        // Every asparagus figure is null until the whole set can be calculated, so the view shows
        // all figures or none.
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        int anzahl = 0;
        double deck = 0d;
        for(VergleichEintrag ve : listSpargelSubs)
        {

            // Entries below 0.1 years are left out of both the numerator and the divisor.
            if(ve.getKonkretJahre() >= 0.1 )
            {
                deck += ve.getRech().
                        getDeckungsBeitragEffektiv() *
                        ve.getKonkretJahre();
                // bei Verfahren 41 zaehlt die Feldbelegung, falls gesetzt
                if(ve.getRech().getParam().getVerfahrensId() == 41)
                {
                    // The count is an int, so fractional years are cut off at each step, e.g. 0 +
                    // 2.5 becomes 2 and then 2 + 1.5 becomes 3.
                    if(ve.getKonkretAufFeld() == null)
                        anzahl = (int) (anzahl + ve.getKonkretJahre());
                    else
                        anzahl = (int) (anzahl + ve.getKonkretAufFeld());
                }
                else
                {
                    anzahl = (int) (anzahl + ve.getKonkretJahre());
                }
            }
        }
        // Returns null when no entry contributed a whole unit to the divisor, even if the
        // numerator is not zero.
        if(anzahl == 0) return null;
        return MathHelper.round( deck / anzahl, 1);
    }

    /**
     * Same weighting and divisor rule as the margin average, applied to variable costs.
     */
    public Double getSpargelVarKostenAvg()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        int anzahl = 0;
        double sum = 0;
        for(VergleichEintrag ve:listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1 )
            {
                sum +=  ((PflanzenBauBerech) ve.getRech()).getSumVarKosten() * ve.getKonkretJahre();
                if(ve.getRech().getParam().getVerfahrensId() == 41)
                {
                    if(ve.getKonkretAufFeld() == null)
                        anzahl = (int) (anzahl + ve.getKonkretJahre());
                    else
                        anzahl = (int) (anzahl + ve.getKonkretAufFeld());
                }
                else
                {
                    anzahl = (int) (anzahl + ve.getKonkretJahre());
                }
            }
        }
        if(anzahl == 0) return null;
        return MathHelper.round(sum/anzahl, 1);
    }

    /**
     * Same weighting and divisor rule as the margin average, applied to variable revenue.
     */
    public Double getSpargelMarkleistungAvg()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        int     anzahl = 0;
        double  sum =0;
        for(VergleichEintrag ve: listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1 )
            {
                sum += ((PflanzenBauBerech) ve.getRech()).
                        getSumVarEinnahmen() *
                        ve.getKonkretJahre();
                if(ve.getRech().getParam().getVerfahrensId() == 41)
                {
                    if(ve.getKonkretAufFeld() == null)
                        anzahl = (int) (anzahl + ve.getKonkretJahre());
                    else
                        anzahl = (int) (anzahl + ve.getKonkretAufFeld());
                }
                else
                {
                    anzahl = (int) (anzahl + ve.getKonkretJahre());
                }
            }
        }
        if(anzahl == 0) return null;
        return MathHelper.round(sum/anzahl, 1);
    }

    /**
     * Entries without a total labour figure are left out of both the labour sum and the divisor.
     */
    public Double getSpargelAkhGesamtAvg()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        int     anzahl = 0;
        double  arbeit = 0;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1 && ((PflanzenBauParamIn) ( (PflanzenBauBerech) ve.getRech()).getParam()).getArbeitsAufwandGesamt() != null &&
               ve.getKonkretJahre() != null)
            {
                arbeit += ve.getKonkretJahre() * ((PflanzenBauParamIn) ( (PflanzenBauBerech) ve.getRech()).
                        getParam()).getArbeitsAufwandGesamt();
                if(ve.getRech().getParam().getVerfahrensId() == 41)
                {
                    if(ve.getKonkretAufFeld() == null)
                        anzahl = (int) (anzahl + ve.getKonkretJahre());
                    else
                        anzahl = (int) (anzahl + ve.getKonkretAufFeld());
                }
                else
                {
                    anzahl = (int) (anzahl + ve.getKonkretJahre());
                }
            }
        }

        if(anzahl == 0) return null;
        return MathHelper.round(arbeit/anzahl, 1);
    }

    /**
     * Sum of margins weighted by years; unlike the averages it returns 0.0 rather than null when
     * nothing qualifies.
     */
    public Double getSpargelDeckbeitragSum()
    {

        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        double deck = 0;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1)
            {
                deck += ve.getRech().getDeckungsBeitragEffektiv() * ve.getKonkretJahre();
            }
        }
        return MathHelper.round(deck, 1);
    }

    /**
     * Sum of variable costs weighted by years; returns 0.0 when no entry has at least 0.1 years.
     */
    public Double getSpargelVarKostenSum()
    {

        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        double sum = 0;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1)
            {
                sum += ((PflanzenBauBerech) ve.getRech()).getSumVarKosten() * ve.getKonkretJahre();
            }
        }
        return MathHelper.round(sum, 1);
    }

    /**
     * Sum of variable revenue weighted by years; returns 0.0 when no entry has at least 0.1 years.
     */
    public Double getSpargelMarkleistungSum()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        double sum = 0;

        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1)
            {
                sum += ((PflanzenBauBerech) ve.getRech()).
                        getSumVarEinnahmen() *
                        ve.getKonkretJahre();
            }
        }
        return MathHelper.round(sum, 1);
    }

    /**
     * Total field occupancy under the same procedure-41 rule, truncated to whole units at each
     * step; null when it comes to zero.
     */
    public Double getSpargelFeldbelegungSum()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        int anzahl = 0;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1 && ve.getKonkretJahre() != null)
            {
                if(ve.getRech().getParam().getVerfahrensId() == 41)
                {
                    if(ve.getKonkretAufFeld() == null)
                        anzahl = (int) (anzahl + ve.getKonkretJahre());
                    else
                        anzahl = (int) (anzahl + ve.getKonkretAufFeld());
                }
                else
                {
                    anzahl = (int) (anzahl + ve.getKonkretJahre());
                }
            }
        }
        if(anzahl == 0) return null;
        return MathHelper.round(anzahl, 1);
    }

    /**
     * Labour weighted by years, counting only entries that carry a total labour figure; returns
     * 0.0 when none qualify.
     */
    public Double getSpargelAkhGesamtSum()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        double arbeit = 0;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1 && ((PflanzenBauParamIn) ( (PflanzenBauBerech) ve.getRech()).getParam()).getArbeitsAufwandGesamt() != null &&
               ve.getKonkretJahre() != null)
            {
                arbeit += ((PflanzenBauParamIn) ( (PflanzenBauBerech) ve.getRech()).
                        getParam()).getArbeitsAufwandGesamt() *
                        ve.getKonkretJahre();
            }
        }
        return MathHelper.round(arbeit, 1);
    }

    /**
     * Takes the VAT display flag from the first entry with at least 0.1 years and assumes all
     * entries share it; null when none qualify.
     */
    public Integer getSpargelBruttoOderNetto()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1)
                return ve.getRech().getParam().getMwstAnzeigeKz();
        }
        return null;
    }

    /**
     * True if any asparagus sub-entry is a preparation-year calculation, whatever its years; a
     * null list gives false.
     */
    public boolean getSpargelVorbereitungsJahrDa()
    {
        if(listSpargelSubs == null ) return false;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getRech() instanceof SpargelVorbJahrBerech)
                return true;
        }
        return false;
    }


    /**
     * True if any asparagus sub-entry is a planting-year calculation; a null list gives false.
     */
    public boolean getSpargelPflanzJahrDa()
    {
        if(listSpargelSubs == null ) return false;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getRech() instanceof SpargelPflanzJahrBerech)
                return true;
        }
        return false;
    }

    /**
     * True if any asparagus sub-entry is a yield-year calculation; a null list gives false.
     */
    public boolean getSpargelErtragJahrDa()
    {
        if(listSpargelSubs == null ) return false;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getRech() instanceof SpargelErtragJahrBerech)
                return true;
        }
        return false;
    }

    /**
     * True if any asparagus sub-entry is a growth-year calculation; a null list gives false.
     */
    public boolean getSpargelAufwuchsJahrDa()
    {
        if(listSpargelSubs == null ) return false;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getRech() instanceof SpargelAufwuchsJahrBerech)
                return true;
        }

        return false;
    }



}
