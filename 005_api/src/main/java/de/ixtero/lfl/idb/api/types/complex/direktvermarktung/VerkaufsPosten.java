/*
 * Records one sale line: a distribution channel and a product, both typed by classes nested in
 * DirektVermarktungParamIn, plus a quantity and a price as nullable Doubles. Channel and product
 * are fixed at construction and have only getters. Quantity and price can be replaced later.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;

import java.io.Serializable;

public class VerkaufsPosten implements Serializable
{

    protected static final long serialVersionUID = 7368891191186379650L;
    protected DirektVermarktungParamIn.VertriebsWege vertriebsWeg;
    protected DirektVermarktungParamIn.VerkaufsProdukte verkaufsProdukt;
    protected Double menge;
    protected Double preis;

    public Double getMenge()
    {
        return menge;
    }

    public void setMenge(Double menge)
    {
        this.menge = menge;
    }

    public Double getPreis()
    {
        return preis;
    }

    public void setPreis(Double preis)
    {
        this.preis = preis;
    }

    public DirektVermarktungParamIn.VertriebsWege getVertriebsWeg()
    {
        return vertriebsWeg;
    }

    public DirektVermarktungParamIn.VerkaufsProdukte getVerkaufsProdukt()
    {
        return verkaufsProdukt;
    }

    /**
     * All four values are stored as given, with no null or range checks, so a missing menge or
     * preis stays null.
     */
    public VerkaufsPosten(DirektVermarktungParamIn.VertriebsWege vertriebsWeg,
            DirektVermarktungParamIn.VerkaufsProdukte verkaufsProdukt, Double menge, Double preis)
    {
        this.vertriebsWeg = vertriebsWeg;
        this.verkaufsProdukt = verkaufsProdukt;
        this.menge = menge;
        this.preis = preis;
    }

    /**
     * Builds a fresh instance from the same four references instead of calling Object.clone. The
     * class does not implement Cloneable, so super.clone would throw. Because the setters replace
     * references, later changes to menge or preis on one copy do not reach the other.
     */
    @Override
    public VerkaufsPosten clone()
    {
        return new VerkaufsPosten(this.vertriebsWeg, this.verkaufsProdukt, this.menge, this.preis);
    }

}
