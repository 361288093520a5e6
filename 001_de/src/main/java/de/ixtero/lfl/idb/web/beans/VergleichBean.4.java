package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.berech.FeldgemueseBerech;
import de.ixtero.lfl.idb.api.berech.OekoZwischenFruchtBauBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.ZwischenFruchtBauBerech;
import java.util.ArrayList;
import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

public class VergleichBean extends ActionForm
{
    protected ArrayList<VergleichEintrag> listMarktfruchtbauUndFutterNoGruenland;
    protected ArrayList<VergleichEintrag> listHasDeckbeitrag;

    protected String realAction;
    protected Double optFlaecheVerwendet;
    protected Double optDeckungsbeitragGesamt;
    protected Double optGpDeckungsbeitragGesamt;
    protected Double optGpFlaecheVerwendet;

    
    public Double getOptDeckungsbeitragGesamtJeHa()
    {
        if (optDeckungsbeitragGesamt == null) return null;
        if (optFlaecheVerwendet == null) return null;
        // A zero area returns null instead of dividing by zero. Example: 12345.0 over 10.0 ha
        // gives 1234.5.
        if (optFlaecheVerwendet.doubleValue() == 0d) return null;

        return MathHelper.round(optDeckungsbeitragGesamt.doubleValue() / optFlaecheVerwendet.doubleValue(), 1);
    }
    
    public Double getOptGpDeckungsbeitragGesamtJeHa()
    {
        if (optGpDeckungsbeitragGesamt == null) return null;
        if (optGpFlaecheVerwendet == null) return null;
        // Same rule as the per-hectare value above. The two fields used here have no setters in
        // this class, so they stay null unless a subclass assigns them.
        if (optGpFlaecheVerwendet.doubleValue() == 0d) return null;

        return MathHelper.round(optGpDeckungsbeitragGesamt.doubleValue() / optGpFlaecheVerwendet.doubleValue(), 1);
    }
    
    
    public void setOptFlaecheVerwendet(Double _optFlaecheVerwendet)
    {
        optFlaecheVerwendet = _optFlaecheVerwendet;
    }
    
    public void setOptDeckungsbeitragGesamt(Double _optDeckungsbeitragGesamt)
    {
        optDeckungsbeitragGesamt = _optDeckungsbeitragGesamt;
    }
    

    protected FormFile uploadedFile;
    public FormFile getUploadedFile()
    {
        return uploadedFile;
    }

    public void setUploadedFile(FormFile _uploadedFile)
    {
        uploadedFile = _uploadedFile;
    }
    
    
    // Submit buttons: each setter records which action was triggered, the getters only return a placeholder
    public void setWeiterzugrobfutter(String _weiterzugrobfutter)
    {
        realAction = "weiterzugrobfutter";
    }

    public String getWeiterzugrobfutter()
    {
        return "Dummy";
    }
    
    public void setWeiterzustroh(String _weiterzustroh)
    {
        realAction = "weiterzustroh";
    }

    public String getWeiterzustroh()
    {
        return "Dummy";
    }    

    public void setWeiterzunaehrstoffe(String _weiterzunaehrstoffe)
    {
        realAction = "weiterzunaehrstoffe";
    }

    public String getWeiterzunaehrstoffe()
    {
        return "Dummy";
    }
    
    public void setWeiterzupraemien(String _weiterzupraemien)
    {
        realAction = "weiterzupraemien";
    }

    public String getWeiterzupraemien()
    {
        return "Dummy";
    }    

    public void setWeiterzudeckbeitr(String _weiterzudeckbeitr)
    {
        realAction = "weiterzudeckbeitr";
    }

    public String getWeiterzudeckbeitr()
    {
        return "Dummy";
    }
    
    public void setWeiterzuthgbewertung(String _weiterzuthgbewertung)
    {
        realAction = "weiterzuthgbewertung";
    }

    public String getWeiterzuthgbewertung()
    {
        return "Dummy";
    }
    
    public void setWeiterzugewinn(String _weiterzugewinn)
    {
        realAction = "weiterzugewinn";
    }

    public String getWeiterzugewinn()
    {
        return "Dummy";
    }
    
    
    public void setWeiterzufestkosten(String _weiterzufestkosten)
    {
        realAction = "weiterzufestkosten";
    }

    public String getWeiterzufestkosten()
    {
        return "Dummy";
    }
    

    public void setWeiterzuspeichern(String _weiterzuspeichern)
    {
        realAction = "weiterzuspeichern";
    }

    public String getWeiterzuspeichern()
    {
        return "Dummy";
    }
    
    
    public void setWeiterzuarbeit(String _weiterzuarbeit)
    {
        realAction = "weiterzuarbeit";
    }

    public String getWeiterzuarbeit()
    {
        return "Dummy";
    }
    
    
    /**
     * This is a separate property from weiterzugewinn, with its own action string ending in three
     * n's. The two must not be merged, or forms that post either name would break.
     */
    public void setWeiterzugewinnn(String _weiterzugewinnn)
    {
        realAction = "weiterzugewinnn";
    }

    public String getWeiterzugewinnn()
    {
        return "Dummy";
    }
    
    
    public void setLoadlocal(String _loadlocal)
    {
        realAction = "loadlocal";
    }

    public String getLoadlocal()
    {
        return "Dummy";
    }
    
    public void setLoadidb2umstell(String _loadidb2umstell)
    {
        realAction = "loadidb2umstell";
    }

    public String getLoadidb2umstell()
    {
        return "Dummy";
    }    
    
    public void setLoadidb2thgbetrieb(String _loadidb2thgbetrieb)
    {
        realAction = "loadidb2thgbetrieb";
    }

    public String getLoadidb2thgbetrieb()
    {
        return "Dummy";
    }     
    
    public void setUmstelladd(String _umstelladd)
    {
        // The stored action name differs from the property name, so the action code must match
        // "massaddumstell", not "umstelladd".
        realAction = "massaddumstell";
    }

    public String getUmstelladd()
    {
        return "Dummy";
    }
    
    public void setThgbetriebadd(String _thgbetriebadd)
    {
        // Stored as "massaddthgbetrieb", which is not the property name.
        realAction = "massaddthgbetrieb";
    }

    public String getThgbetriebadd()
    {
        return "Dummy";
    }    
    

    public void setLogin(String _login)
    {
        realAction = "login";
    }

    public String getLogin()
    {
        return "Dummy";
    }    

    
    public void setSavelocal(String _savelocal)
    {
        realAction = "savelocal";
    }

    public String getSavelocal()
    {
        return "Dummy";
    }
    
    public void setSaveumstellistlocal(String _saveumstellistlocal)
    {
        realAction = "saveumstellistlocal";
    }

    public String getSaveumstellistlocal()
    {
        return "Dummy";
    }
    
    public void setSaveumstellziellocal(String _saveumstellziellocal)
    {
        realAction = "saveumstellziellocal";
    }

    public String getSaveumstellziellocal()
    {
        return "Dummy";
    }    
    
    public void setSavethgbetriebistlocal(String _savethgbetriebistlocal)
    {
        realAction = "savethgbetriebistlocal";
    }

    public String getSavethgbetriebistlocal()
    {
        return "Dummy";
    }    
    
    public void setSavethgbetriebziellocal(String _savethgbetriebziellocal)
    {
        realAction = "savethgbetriebziellocal";
    }

    public String getSavethgbetriebziellocal()
    {
        return "Dummy";
    }    
    
    public void setSaveoekonom(String _saveoekonom)
    {
        realAction = "saveoekonom";
    }

    public String getSaveoekonom()
    {
        return "Dummy";
    }     
    
    public void setSettodefault(String _settodefault)
    {
        realAction = "settodefault";
    }

    public String getSettodefault()
    {
        return "Dummy";
    }  
    

    public String getRealAction()
    {
        return realAction;
    }

    
    public void setRealAction(String _realAction)
    {
        this.realAction = _realAction;
    }

    
    protected String fehlerLastEinlesen;
    public String getFehlerLastEinlesen()
    {
        return fehlerLastEinlesen;
    }

    
    public void setFehlerLastEinlesen(String _fehlerLastEinlesen)
    {
        this.fehlerLastEinlesen = _fehlerLastEinlesen;
    }

    
    protected Integer replaceConstantsAfterLoad;
    public Integer getReplaceConstantsAfterLoad() {
        return replaceConstantsAfterLoad;
    }

    
    public void setReplaceConstantsAfterLoad(Integer _replaceConstantsAfterLoad) {
        this.replaceConstantsAfterLoad = _replaceConstantsAfterLoad;
    }    
    
    
    public Double getBetriebsUebersichtDeckbeitrag()
    {
        // A null or empty list gives null, but a list where no entry is marked for the overview
        // gives 0.0.
        if (listHasDeckbeitrag == null || listHasDeckbeitrag.size() == 0) return null;
        
        double deck = 0.0;
        
        for (VergleichEintrag ve : listHasDeckbeitrag)
        {
            // Every entry marked for the overview is multiplied by its factor with no null check,
            // so a null factor throws here.
            if (ve.getForBetriebsUebersicht())
            {
                deck = deck + (ve.getRech().getDeckungsBeitragEffektivProJahr() * ve.getKonkretFaktor());
            }
        }

        return MathHelper.round(deck, 1);
    }
    
    
    public Double getBetriebsUebersichtDeckbeitragMitPraemie()
    {
        // Each getter is called twice, once to check it and once to compute, so the list is summed
        // twice. Every part must be non-null, otherwise the whole result is null.
        if (getBetriebsUebersichtDeckbeitrag() == null) return null;
        if (getBetrUebEinheiten() == null) return null;
        if (getBetrUebPraemieJeEinheit() == null) return null;
        
        // The premium is units times premium per unit, added to the contribution. Example: 1000.0
        // + 20 x 15.5 = 1310.0.
        return MathHelper.round(getBetriebsUebersichtDeckbeitrag() + (getBetrUebEinheiten() * getBetrUebPraemieJeEinheit()), 1);
    }


    public Double getBetriebsUebersichtGewinnbeitrag()
    {
        if (listHasDeckbeitrag == null || listHasDeckbeitrag.size() == 0) return null;
        
        double deck = 0.0;
        
        for (VergleichEintrag ve : listHasDeckbeitrag)
        {
            // Entries with a null or non-positive factor are skipped here, so they cannot trigger
            // the field-vegetable null return. The contribution sum below does no such check and
            // would unbox a null factor.
            if (ve.getForBetriebsUebersicht() && ve.getKonkretFaktor() != null && ve.getKonkretFaktor() > 0)
            {
                if (ve.getRech() instanceof FeldgemueseBerech)
                {
                    // One field-vegetable entry counted for the overview makes the whole
                    // contribution null rather than a partial sum, so the total is never shown
                    // with those entries silently left out.
                    return null;
                }
                else
                {
                    deck = deck + (ve.getRech().getVkGewinnbeitragProJahr() * ve.getKonkretFaktor());
                }
            }
        }

        return MathHelper.round(deck, 1);
    }
    
    
    public Double getBetriebsUebersichtGewinnbeitragMitPraemie()
    {
        if (getBetriebsUebersichtGewinnbeitrag() == null) return null;
        if (getBetrUebEinheiten() == null) return null;
        if (getBetrUebPraemieJeEinheit() == null) return null;
        
        return MathHelper.round(getBetriebsUebersichtGewinnbeitrag() + (getBetrUebEinheiten() * getBetrUebPraemieJeEinheit()), 1);
    }
    

    public Double getBetriebsUebersichtUnternehmerGewinn()
    {
        if (listHasDeckbeitrag == null || listHasDeckbeitrag.size() == 0) return null;
        
        double deck = 0.0;
        
        for (VergleichEintrag ve : listHasDeckbeitrag)
        {
            if (ve.getForBetriebsUebersicht() && ve.getKonkretFaktor() != null && ve.getKonkretFaktor() > 0)
            {
                if (ve.getRech() instanceof FeldgemueseBerech)
                {
                    // Same rule as the gross contribution: a counted field-vegetable entry makes
                    // the whole result null.
                    return null;
                }
                else
                {
                    deck = deck + (ve.getRech().getVkUnternehmerGewinnProJahr() * ve.getKonkretFaktor());
                }
            }
        }

        return MathHelper.round(deck, 1);
    }
    
    
    public Double getBetriebsUebersichtUnternehmerGewinnMitPraemie()
    {
        if (getBetriebsUebersichtUnternehmerGewinn() == null) return null;
        if (getBetrUebEinheiten() == null) return null;
        if (getBetrUebPraemieJeEinheit() == null) return null;
        
        return MathHelper.round(getBetriebsUebersichtUnternehmerGewinn() + (getBetrUebEinheiten() * getBetrUebPraemieJeEinheit()), 1);
    }    
    
    public Double getBetriebsUebersichtSumVarKosten()
    {
        if (listHasDeckbeitrag == null || listHasDeckbeitrag.size() == 0) return null;
        
        double deck = 0.0;
        
        for (VergleichEintrag ve : listHasDeckbeitrag)
        {
            if (ve.getForBetriebsUebersicht())
            {
                deck = deck + (ve.getRech().getSumVarKostenProJahr() * ve.getKonkretFaktor());
            }
        }

        return MathHelper.round(deck, 1);
    }
    
    
    public Double getBetriebsUebersichtSumVarEinnahmen()
    {
        if (listHasDeckbeitrag == null || listHasDeckbeitrag.size() == 0) return null;
        
        double deck = 0.0;
        
        for (VergleichEintrag ve : listHasDeckbeitrag)
        {
            if (ve.getForBetriebsUebersicht())
            {
                deck = deck + (ve.getRech().getSumVarEinnahmenProJahr() * ve.getKonkretFaktor());
            }
        }

        return MathHelper.round(deck, 1);
    }
    
    
    // fruchtFolgeIdx selects one of four crop rotations; higher indexes yield null
    public Integer getFruchtFolgeGesamtGlieder(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        
        // The index is checked only after the list check, so a null or empty list returns null
        // whatever the index is. A negative index is not rejected and throws when the array is
        // read.
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0)
            {                    
                // Years are truncated to whole numbers when counted, so 1.5 counts as 1. A
                // fraction below 1 passes the greater-than-zero test but adds nothing.
                anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
            }
        }
        
        return anzahl;
    }
    
    
    public Integer getFruchtFolgeGesamtJahre(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            // Catch crops share a year with a main crop, so they are left out of the year count
            // but still count as members in getFruchtFolgeGesamtGlieder.
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && !(ve.getRech() instanceof ZwischenFruchtBauBerech)
                    && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
            {                           
                anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
            }
        }
        
        return anzahl;
    }
    
    
    public Double getFruchtFolgeGesamtDeckbeitrag(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double deck = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0)
            {       
                // The cast assumes every entry in this list calculates as a PflanzenBauBerech. Any
                // other type throws ClassCastException.
                deck = deck + (((PflanzenBauBerech)ve.getRech()).getDeckungsBeitragEffektivFuerFruchtfolgeDb() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);
                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                          
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }

        // The sum is suppressed when only catch-crop entries carry years. Catch crops add their
        // contribution to the sum but are not counted as rotation members.
        if (anzahl == 0) return null;
        return MathHelper.round(deck, 1);
    }
    
    
    public Double getFruchtFolgeAvgDeckbeitrag(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double deck = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0)
            {       
                deck = deck + (((PflanzenBauBerech)ve.getRech()).getDeckungsBeitragEffektivFuerFruchtfolgeDb() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);
                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                          
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }

        if (anzahl == 0) return null;
        // The average divides by main-crop years only, while the sum includes catch crops.
        // Example: a main crop with 2 years at 500, plus a catch crop with 1 year at 100, gives
        // (1000 + 100) / 2 = 550.0.
        return MathHelper.round(deck / anzahl, 1);
    }
    
    
    public boolean isCanNaehrstoffDifferenzBeUsed(int fruchtFolgeIdx)
    {
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && !ve.isGoodForFruchtFolgeDuengerDifferenz())
            {
               return false;
            }
            
        }
        
        return true;
    }
    
    
    public Double getFruchtFolgeGesamtN(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double zahl = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && ((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzN()!= null)
            {       
                // Once an entry has a nitrogen difference and years in this rotation, a single
                // entry that is not suitable makes the whole total null. Entries without a
                // nitrogen difference are skipped before this check.
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz())
                {
                    return null;
                }

                zahl = zahl + (((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzN() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);

                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                          
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }
        
        if (anzahl == 0) return null;
        return MathHelper.round(zahl, 1);
    }
    
    public Double getFruchtFolgeAvgN(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double zahl = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && ((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzN()!= null)
            {       
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz())
                {
                    return null;
                }

                zahl = zahl + (((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzN() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);

                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                         
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }
        
        if (anzahl == 0) return null;
        // The average is per main-crop year. Catch crops add to the nitrogen sum but not to the
        // divisor, and a rotation with only catch crops returns null.
        return MathHelper.round(zahl / anzahl, 1);
    }
    
    
    public Double getFruchtFolgeAvgP(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double zahl = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && ((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzP()!= null)
            {       
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz())
                {
                    return null;
                }

                zahl = zahl + (((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzP() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);

                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                         
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }
        
        if (anzahl == 0) return null;
        // This follows the nitrogen average rule: phosphorus is weighted by years and divided by
        // main-crop years only, and any unsuitable entry makes the result null.
        return MathHelper.round(zahl / anzahl, 1);
    }
    
    
    public Double getFruchtFolgeGesamtP(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double zahl = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && ((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzP()!= null)
            {       
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz())
                {
                    return null;
                }

                zahl = zahl + (((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzP() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);

                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                         
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }
        
        if (anzahl == 0) return null;
        // This total is only returned when at least one main-crop year contributed. With catch
        // crops alone it is null, even though their phosphorus was summed.
        return MathHelper.round(zahl, 1);
    }
}
