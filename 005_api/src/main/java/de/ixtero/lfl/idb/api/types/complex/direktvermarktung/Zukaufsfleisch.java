/*
 * Holds one purchased item: a description, a quantity, an einstandspreis, an mwstSatz and a kosten
 * value, all nullable Doubles or Strings set through plain setters. Nothing here computes kosten
 * from the other fields; it is stored exactly as given.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import java.io.Serializable;

public class Zukaufsfleisch implements Serializable
{

    protected static final long serialVersionUID = -3081338479316157649L;

    protected String bezeichnung;
    protected Double menge;
    protected Double einstandspreis;
    protected Double mwstSatz;
    protected Double kosten;

    public String getBezeichnung()
    {
        return this.bezeichnung;
    }

    public void setBezeichnung(String pBezeichnung)
    {
        this.bezeichnung = pBezeichnung;
    }

    public Double getMenge()
    {
        return this.menge;
    }

    public void setMenge(Double pMenge)
    {
        this.menge = pMenge;
    }

    public Double getEinstandspreis()
    {
        return this.einstandspreis;
    }

    public void setEinstandspreis(Double pEinstandspreis)
    {
        this.einstandspreis = pEinstandspreis;
    }

    public Double getMwstSatz()
    {
        return this.mwstSatz;
    }

    public void setMwstSatz(Double pMwstSatz)
    {
        this.mwstSatz = pMwstSatz;
    }

    public Double getKosten()
    {
        return this.kosten;
    }

    public void setKosten(Double pKosten)
    {
        this.kosten = pKosten;
    }

    public Zukaufsfleisch()
    {

    }

    /**
     * Sets only three fields; einstandspreis and kosten stay null until their setters are called.
     */
    public Zukaufsfleisch(String pBezeichnung, Double pMenge, Double pMwstSatz)
    {
        this.bezeichnung = pBezeichnung;
        this.menge = pMenge;
        this.mwstSatz = pMwstSatz;
    }

    /**
     * The three-argument constructor copies bezeichnung, menge and mwstSatz. The two setter calls
     * then add einstandspreis and kosten, so all five values reach the copy, and the shared Double
     * references are never mutated.
     */
    @Override
    public Zukaufsfleisch clone()
    {
        Zukaufsfleisch neu = new Zukaufsfleisch(this.getBezeichnung(), this.getMenge(), this.getMwstSatz());
        neu.setEinstandspreis(this.getEinstandspreis());
        neu.setKosten(this.getKosten());

        return neu;
    }

}
