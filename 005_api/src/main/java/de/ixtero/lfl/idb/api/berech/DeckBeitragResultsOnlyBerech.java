/*
 * Serves calculations whose contribution margin, variable revenue and variable costs are already
 * held in the parameter object. The three getters pass those values through without computing
 * anything. Working capital, the per-unit investment sums, the fixed-cost figures and the
 * cost-covering price return null. The unit text for the extra ratio returns an empty string
 * instead. The setter for the cost-covering price accepts a value but stores nothing, so its
 * getter still returns null.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DeckBeitragResultsOnlyParamIn;

/**
 * Basisklasse für Berechnungen, die ihre Ergebnisse direkt aus dem Parameterobjekt liefern.
 */
public abstract class DeckBeitragResultsOnlyBerech<T extends DeckBeitragResultsOnlyParamIn<T>> extends DeckBeitragBerech<T>
{
    protected static final long serialVersionUID = 1L;

    //----------------------------------------------------------------------
    // Konstruktoren
    //----------------------------------------------------------------------
    public DeckBeitragResultsOnlyBerech(T paramIn)
    {
        super(paramIn);
    }
    @Override
    public DeckBeitragResultsOnlyBerech<T> clone()
    {
        // Narrows the return type of the inherited clone for callers of this class.
        return (DeckBeitragResultsOnlyBerech)super.clone();
    }

    //---------------------------------------------------------------------
    // Deckungsbeitrag, Einnahmen und Kosten kommen direkt aus den Eigenschaften
    // des Parameterobjekts; die übrigen Größen sind nicht vorhanden
    //---------------------------------------------------------------------
    @Override
    public Double getDeckungsBeitrag ()
    {
        // Uses the parameter object's effective contribution margin as the result itself, without
        // deriving it from revenue and costs.
        return param.getDeckungsBeitragEffektiv();
    }
    @Override
    public Double getSumVarEinnahmen ()
    {
        return param.getSumVarEinnahmen();
    }
    @Override
    public Double getSumVarKosten ()
    {
        return param.getSumVarKosten();
    }
    @Override
    public Double getUmlaufKapital ()
    {
        return null;
    }
    @Override
    public Double getVkInvest1SumJeInvestEinh ()
    {
        return null;
    }
    @Override
    public Double getVkInvest2SumJeInvestEinh ()
    {
        return null;
    }
    @Override
    public Double getVkInvest3SumJeInvestEinh ()
    {
        return null;
    }
    @Override
    public  String getVkUnterhaltText1 ()
    {
        return null;
    }
    @Override
    public  String getVkUnterhaltText2 ()
    {
        return null;
    }
    @Override
    public Double getVkFestkostenOhneAnsaetze ()
    {
        return null;
    }
    @Override
    public Double getVkAnsaetze ()
    {
        return null;
    }
    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader ()
    {
        return null;
    }
    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit ()
    {
        return null;
    }
    @Override
    public Double getWeiterKennzahlFestFaktor ()
    {
        return null;
    }
    @Override
    public String getWeiterKennzahlEinheit ()
    {
        // Returns an empty string rather than null, so callers that join this text into labels get
        // no null text.
        return "";
    }
    @Override
    public Double getVkDeckenderPreis ()
    {
        return null;
    }
    /**
     * Ignores the argument, so a value set here is never returned by getVkDeckenderPreis.
     */
    @Override
    public void setVkDeckenderPreis (Double vkDeckenderPreis)
    {
        
    }
    
} // end class DeckBeitragResultsOnlyBerech
