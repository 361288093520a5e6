/*
 * Provides a default investment side for contribution-margin calculations with investment items.
 * It totals the visible items of the parameter object's list per cost kind and derives upkeep,
 * interest expense and imputed interest from percentage inputs. It then converts the per-unit
 * results into the viewing unit with a factor, unless the two units are the same. All sums depend
 * on isInvestPostenForIdSichtbar. A null or empty list, or a null value in any visible item, makes
 * the affected chain of results null. The remaining text and label getters return fixed defaults
 * that subclasses can override.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragAltInvestParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDeckBeitragAltInvestBerech;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;

/**
 * Abstrakte Basisklasse für Deckungsbeitragsberechnungen mit Investitionsposten.
 * <p>
 * Die entsprechenden Berechnungsobjekte leiten von dieser Klasse ab und ergänzen diese Basisklasse 
 * um entsprechende abstrakte bzw. nicht abstrakte Funktionen.
 */
public abstract class DeckBeitragAltInvestBerech<T extends DeckBeitragAltInvestParamIn<T>> extends DeckBeitragBerech<T> implements IDeckBeitragAltInvestBerech
{
    protected static final long serialVersionUID = 1L;

    //----------------------------------------------------------------------
    // Konstruktoren
    //----------------------------------------------------------------------
    /**
     * Konstruktor für normalen Standard/Default - Fall
     * @param paramIn Parameterobjekt
     */
    public DeckBeitragAltInvestBerech (T paramIn)
    {
        super(paramIn);
    }
    @Override
    public DeckBeitragAltInvestBerech<T> clone()
    {
        // Narrows the return type of the inherited clone so that callers get this class without
        // casting.
        return (DeckBeitragAltInvestBerech)super.clone();
    }

    //---------------------------------------------------------------------
    // Berechnungen Investitionsseite
    // Diese Basisklasse enthält eine entsprechende default Implementierung.
    // Bei Bedarf sind direkte Ableitungen notwendig.
    //---------------------------------------------------------------------
    @Override
    public Double getSumInvestTotal ()
    {
        // A null or empty list gives null, not 0, so callers can tell that no investment was
        // entered.
        if (param.getInvestPosts()==null)
            return null;
        else if (param.getInvestPosts().size()==0)
            return null;
        double d=0;
        for (InvestitionsPosten ip:param.getInvestPosts())
        {
            // An item without an id is always counted. An item with an id is counted only if the
            // visibility hook accepts it.
            if ((ip.getId()==null)||(isInvestPostenForIdSichtbar(ip.getId())==true))
            {
                // One visible item without this value makes the whole sum null, instead of a
                // partial total. Hidden items are never checked, so their values may be missing.
                if (ip.getKostenTotal()==null)
                    return null;
                d+=ip.getKostenTotal();
            }
        }
        // The first four sums are rounded to whole units. getSumInvestBetriebUndJahr rounds to one
        // decimal instead.
        return MathHelper.round(d,0);
    }
    @Override
    public Double getSumInvestFuerVerfahren ()
    {
        if (param.getInvestPosts()==null)
            return null;
        else if (param.getInvestPosts().size()==0)
            return null;
        double d=0;
        for (InvestitionsPosten ip:param.getInvestPosts())
        {
            if ((ip.getId()==null)||(isInvestPostenForIdSichtbar(ip.getId())==true))
            {
                if (ip.getKostenFuerVerfahren()==null)
                    return null;
                d+=ip.getKostenFuerVerfahren();
            }
        }
        return MathHelper.round(d,0);
    }
    @Override
    public Double getSumEigenInvestFuerVerfahren ()
    {
        if (param.getInvestPosts()==null)
            return null;
        else if (param.getInvestPosts().size()==0)
            return null;
        double d=0;
        for (InvestitionsPosten ip:param.getInvestPosts())
        {
            if ((ip.getId()==null)||(isInvestPostenForIdSichtbar(ip.getId())==true))
            {
                if (ip.getKostenEigenFuerVerfahren()==null)
                    return null;
                d+=ip.getKostenEigenFuerVerfahren();
            }
        }
        return MathHelper.round(d,0);
    }
    @Override
    public Double getSumFremdInvestFuerVerfahren ()
    {
        if (param.getInvestPosts()==null)
            return null;
        else if (param.getInvestPosts().size()==0)
            return null;
        double d=0;
        for (InvestitionsPosten ip:param.getInvestPosts())
        {
            if ((ip.getId()==null)||(isInvestPostenForIdSichtbar(ip.getId())==true))
            {
                if (ip.getKostenFremdFuerVerfahren()==null)
                    return null;
                d+=ip.getKostenFremdFuerVerfahren();
            }
        }
        return MathHelper.round(d,0);
    }
    @Override
    public Double getSumInvestBetriebUndJahr ()
    {
        if (param.getInvestPosts()==null)
            return null;
        else if (param.getInvestPosts().size()==0)
            return null;
        double d=0;
        for (InvestitionsPosten ip:param.getInvestPosts())
        {
            if ((ip.getId()==null)||(isInvestPostenForIdSichtbar(ip.getId())==true))
            {
                if (ip.getKostenBetriebUndJahr()==null)
                    return null;
                d+=ip.getKostenBetriebUndJahr();
            }
        }
        return MathHelper.round(d,1);
    }
    @Override
    public Double getVkUnterhaltVersicherung()
    {
        if (getSumInvestFuerVerfahren()==null)
            return null;
        else if (param.getVkInvestLfdKostenProz()==null)
            return null;
        // Takes the running-cost percentage of the investment for this method. For example, 10000
        // at 2 gives 10000 × 0.02 = 200.0.
        return MathHelper.round(getSumInvestFuerVerfahren()*(param.getVkInvestLfdKostenProz()/100),2);
    }
    @Override
    public Double getVkZinsaufwand()
    {
        if (getSumFremdInvestFuerVerfahren()==null)
            return null;
        else if (param.getVkInvestZinsaufwand()==null)
            return null;
        // Interest expense uses half of the borrowed capital as the average tied-up amount. For
        // example, 20000 at 3 gives 10000 × 0.03 = 300.0.
        return MathHelper.round((getSumFremdInvestFuerVerfahren()/2)*(param.getVkInvestZinsaufwand()/100),2);
    }
    @Override
    public Double getVkInvestKost ()
    {
        if (getSumInvestBetriebUndJahr()==null)
            return null;
        else if (getVkUnterhaltVersicherung()==null)
            return null;
        else if (getVkZinsaufwand()==null)
            return null;
        // Adds the annual investment cost, upkeep and interest expense, which are computed
        // separately above. If any of the three is null, the result is null.
        return MathHelper.round(getSumInvestBetriebUndJahr()+getVkUnterhaltVersicherung()+getVkZinsaufwand(),1);
    }

    @Override
    public Double getVkZinsansatz ()
    {
        if (getSumEigenInvestFuerVerfahren ()==null)
            return null;
        else if (param.getVkInvestZinsansatz() ==null)
            return null;
        // Imputed interest works like the interest expense but uses the own capital and the
        // imputed rate. For example, 8000 at 2.5 gives 4000 × 0.025 = 100.0.
        return MathHelper.round((getSumEigenInvestFuerVerfahren ()/2)*(param.getVkInvestZinsansatz()/100), 2);
    }
    @Override
    public Double getVkInvestKostJeBetrEinheit ()
    {
        // If the investment unit already equals the viewing unit, the cost is returned as it
        // stands, with no factor and no extra rounding.
        if (isVkInvestitionsEinheitBetrachtungsEinh())
            return getVkInvestKost();
        else if (getVkInvestKost()==null)
            return null;
        else if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor()==null)
            return null;
        // Otherwise the cost is multiplied by the conversion factor and rounded to two decimals.
        // For example, 1200 × 0.25 = 300.0.
        return MathHelper.round((getVkInvestKost()*getVkInvestitionsEinheitToBetrachtungsEinhFaktor()),2);
    }
    @Override
    public Double getVkZinsansatzJeBetrEinheit ()
    {
        // Follows the same unit logic as getVkInvestKostJeBetrEinheit, applied to the imputed
        // interest.
        if (isVkInvestitionsEinheitBetrachtungsEinh())
            return getVkZinsansatz();
        else if (getVkZinsansatz()==null)
            return null;
        else if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor()==null)
            return null;
        return MathHelper.round((getVkZinsansatz()*getVkInvestitionsEinheitToBetrachtungsEinhFaktor()),2);
    }

    // Für die Vollkostenrechung werden noch zusätzliche Interfacemethoden benötigt.
    // Im Standard sind diese direkt äquivalent den Standard-Methoden.
    @Override
    public Double getVkKostenInvestitionenJeBetrEinhUndJahr ()
    {
        // The full-cost methods only delegate, so overriding the per-unit method also changes what
        // they return.
        return getVkInvestKostJeBetrEinheit ();
    }
    @Override
    public Double getVkZinsansatzJeBetrEinhUndJahr ()
    {
        return getVkZinsansatzJeBetrEinheit();
    }

    //---------------------------------------------------------------------
    // abstrakte Methoden bzgl. Vollkosten (müssen überschrieben werden)
    //---------------------------------------------------------------------
    @Override
    public abstract String getVkInvestPostHeader();
    @Override
    public abstract String getVkInvestPostText();
        
    //---------------------------------------------------------------------
    // Methoden bzgl. Vollkosten (optional)
    // dürfen nur überschrieben werden, falls abweichendes Verhalten nötig
    //  andernfalls wird entweder ein leerer String bzw. null geliefert
    //---------------------------------------------------------------------
    @Override
    public String getVkUnterhaltText1()
    {
        // The optional full-cost hooks from here on return null or an empty string, unless a
        // subclass supplies a value.
        return null;
    }
    @Override
    public String getVkUnterhaltText2()
    {
        return null;
    }
    @Override
    public Double getVkInvest1SumJeInvestEinh()
    {
        return null;
    }
    @Override
    public Double getVkInvest2SumJeInvestEinh()
    {
        return null;
    }
    @Override
    public Double getVkInvest3SumJeInvestEinh()
    {
        return null;
    }
    @Override
    public boolean isShowMwstForErloese()
    {
        return true;
    }
    @Override
    public String getVkInvestitionsEinheitBetrachtungsEinh()
    {
        return "";
    }
    @Override
    public String getVkInvestitionsEinheitBetrachtungsEinhXslFo()
    {
        return "";
    }

    //---------------------------------------------------------------------
    // Merkmale der Investition
    //---------------------------------------------------------------------
    @Override
    public boolean isInvestionenAuchFuerAndereVerfahren()
    {
        return true;
    }
    @Override
    public String getGesamtInvestitionHeaderText()
    {
        return "Gesamtinvestition erlebnisorientierte Angebote";
    }
    @Override
    public String getGesamtInvestitionHeaderHelpText()
    {
        return "Investitionskosten aller angebotenen erlebnisorientierter Aktionen "
        + "bzw. artverwandter Einkommenskombinationen";
    }
    @Override
    public String getInvestitionsEinheitText()
    {
        return "Betrieb";
    }

    //---------------------------------------------------------------------
    // interne Hilfsmethoden
    //---------------------------------------------------------------------
    /**
     * Diese Methode liefert, ob der Investitionsposten mit dieser Id im Rahmen der Berechnungen sichtbar ist.
     * <p>
     * Im Standard liefert diese Methode immer true.
     * @param id zu prüfender Id
     * @return true, wenn der Posten sichtbar ist
     */
    @Override
    public boolean isInvestPostenForIdSichtbar(int id)
    {
        // Every sum method and the row style fragment consult this hook. An override that returns
        // false for an id therefore removes that item from all totals and hides its row.
        return true;
    }
    @Override
    public String getInvestPostenDisplayStyleFragmentForZeile(int zeile)
    {
        // Returns null if no list exists. A row index beyond the list, or an item without an id,
        // yields an empty fragment, so the row stays visible. The index must not be negative,
        // because a negative value reaches get and throws.
        if (param.getInvestPosts()==null)
            return null;
        else if (zeile>=param.getInvestPosts().size())
            return "";
        else if (param.getInvestPosts().get(zeile).getId()==null)
            return "";
        // A hidden item gets an inline display:none attribute, which is meant to be put into the
        // row's markup.
        return (isInvestPostenForIdSichtbar(param.getInvestPosts().get(zeile).getId())==true?"":" style=\"display: none;\" ");
    }



    @Override
    public String getTextInstandhaltung()
    {
        return "Instandhaltung:";
    }
    @Override
    public String getTextDesVerfahrensFragment()
    {
        // Inserts the method name from the parameter object in quotes. The result is reused by
        // getTextKapitalUndInstandhaltung.
        return "des Verfahrens \""+param.getVerfahrensName()+"\"";
    }

    @Override
    public String getTextKapitalUndInstandhaltung()
    {
        return "Abschreibungs-, Kapital- und Instandhaltungskosten "+getTextDesVerfahrensFragment();
    }


    //---------------------------------------------------------------------
    // optionale Methoden, als Ersatz für im XSLFO verwendete String Konstanten
    //---------------------------------------------------------------------
    @Override
    public String getVkInvestitionsEinheitToBetrachtungsEinhBasisEinheit()
    {
        return "";
    }
    @Override
    public String getVkInvestEinhToBetrZeileHeader()
    {
        return "";
    }
    @Override
    public String getVkInvestitionsEinheitToBetrachtungsEinhBasis()
    {
        return "";
    }
} // end class DeckBeitragAltInvestBerech
