/*
 * Describes one investment item: an amount, the own-funds share in percent, a depreciation period
 * and a VollkostenArt category. The other-funds share is not stored but derived as 100 minus the
 * own share. getKosten divides the amount by the period. clone passes all five fields to the full
 * constructor.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import java.io.Serializable;

public class Vollkosten implements Serializable
{

    protected static final long serialVersionUID = -1944616920777188222L;
    protected String bezeichnung;
    protected Double investitionen;

    protected Double finanzierungEigen; // finazierung fremd ergibt sich automatisch 100 - finEigen
    protected Double abschreibungsdauer;
    protected VollkostenArt art;

    @Override
    public Vollkosten clone()
    {
        return new Vollkosten(this.bezeichnung, this.investitionen, this.finanzierungEigen, this.abschreibungsdauer, this.art);
    }

    public String getBezeichnung()
    {
        return this.bezeichnung;
    }

    public void setBezeichnung(String bezeichnung)
    {
        this.bezeichnung = bezeichnung;
    }

    public Double getInvestitionen()
    {
        return this.investitionen;
    }

    public void setInvestitionen(Double investitionen)
    {
        this.investitionen = investitionen;
    }

    public Double getFinanzierungEigen()
    {
        return this.finanzierungEigen;
    }

    public void setFinanzierungEigen(Double finanzierungEigen)
    {
        this.finanzierungEigen = finanzierungEigen;
    }

    /**
     * Example: finanzierungEigen 30 gives 70. A null finanzierungEigen makes the unboxing throw
     * NullPointerException.
     */
    public Double getFinanzierungFremd()
    {
        return 100 - this.finanzierungEigen;
    }

    public Double getAbschreibungsdauer()
    {
        return this.abschreibungsdauer;
    }

    public void setAbschreibungsdauer(Double abschreibungsdauer)
    {
        this.abschreibungsdauer = abschreibungsdauer;
    }

    /**
     * Example: investitionen 12000 and abschreibungsdauer 10 give 1200. A null in either field
     * throws NullPointerException on unboxing. A period of 0 follows double arithmetic: Infinity
     * for a non-zero amount and NaN for 0/0, with no exception.
     */
    public Double getKosten()
    {
        return this.getInvestitionen() / this.getAbschreibungsdauer();

    }

    public Vollkosten(String bezeichnung, Double investitionenDouble, Double pFinanzierungEigen,
            Double abschreibungsdauer, VollkostenArt art)
    {
        super();
        this.bezeichnung = bezeichnung;
        this.investitionen = investitionenDouble;
        this.finanzierungEigen = pFinanzierungEigen;
        this.abschreibungsdauer = abschreibungsdauer;
        this.art = art;
    }

    /**
     * Leaves every field null, so getKosten and getFinanzierungFremd throw until the needed values
     * are set.
     */
    public Vollkosten()
    {

    }

    public VollkostenArt getArt()
    {
        return this.art;
    }

    public void setArt(VollkostenArt art)
    {
        this.art = art;
    }

}
