/*
 * Parameter bean for the Verkaufsprodukte part of Direktvermarktung. It holds a list of product
 * entries plus flat values for other item costs, other variable machine costs and other labour
 * hours. copyToVariables deep-copies the product list and the flat values, while copyToConstants
 * adds nothing beyond the superclass. getArbeitsAufwandGesamt sums the labour hours of active
 * products and adds sonstAkh.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.verkaufsprodukt.IDvmVerkaufsprodukt;

import java.util.ArrayList;

/**
 * Verfahrensparameter Verkaufsprodukte bei Direktvermarktung.
 */
public class DivDirektVermarktungVerkaufsProdParamIn
    extends DeckBeitragAltInvestParamIn<DivDirektVermarktungVerkaufsProdParamIn>
{
    protected final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    /**
     * All of these are nullable wrappers. Only sonstAkh feeds into getArbeitsAufwandGesamt, where
     * null counts as nothing added.
     */
    protected Double itemKostenSonst;
    protected Double itemKostenSonstMwst;
    protected Double varMaschKostSonst;
    protected Double varMaschKostSonstMwst;
    protected Double sonstAkh;



    /**
     * The list starts empty rather than null, so a fresh object reports a labour total of 0
     * through getArbeitsAufwandGesamt.
     */
    protected ArrayList<IDvmVerkaufsprodukt> verkaufsProdukte = new ArrayList<>( 10 );

    public DivDirektVermarktungVerkaufsProdParamIn()
    {
        super();
        setVerfahrensDef( Verfahren.DIVDIREKTVERMARKTUNG_VERKAUFSPROD );
    }


    @Override
    public DivDirektVermarktungVerkaufsProdParamIn clone()
    {
        DivDirektVermarktungVerkaufsProdParamIn neu = new DivDirektVermarktungVerkaufsProdParamIn();
        copyTo( neu );
        return neu;
    }

    @Override
    public void copyToConstants(DivDirektVermarktungVerkaufsProdParamIn ziel)
    {
        super.copyToConstants( ziel );
    }

    @Override
    public void copyToVariables(DivDirektVermarktungVerkaufsProdParamIn ziel)
    {
        super.copyToVariables( ziel );
        // The target list is cleared and refilled with a clone of each product, so the two objects
        // never share product entries. A null source list makes the target list null as well.
        if( this.verkaufsProdukte == null )
            ziel.verkaufsProdukte = null;
        else
        {
            // The target's existing list object is reused when present, so any reference a caller
            // holds to it sees the new contents.
            if( ziel.verkaufsProdukte == null )
                ziel.verkaufsProdukte = new ArrayList<>( 10 );
            ziel.verkaufsProdukte.clear();
            for( IDvmVerkaufsprodukt vp : this.verkaufsProdukte )
                ziel.verkaufsProdukte.add( vp.clone() );
        }

        // The flat values are copied as part of the variables, not the constants. Double is
        // immutable, so sharing the boxed values between the two objects is harmless.
        ziel.itemKostenSonst = itemKostenSonst;
        ziel.itemKostenSonstMwst = itemKostenSonstMwst;
        ziel.varMaschKostSonst = varMaschKostSonst;
        ziel.varMaschKostSonstMwst= varMaschKostSonstMwst;
        ziel.sonstAkh = sonstAkh;
    }




                //Getter+Setter:
    public ArrayList<IDvmVerkaufsprodukt> getVerkaufsProdukte()
    {
        // The live list is returned, so adding or removing entries through it changes this object
        // directly.
        return verkaufsProdukte;
    }


    public void setVerkaufsProdukte(ArrayList<IDvmVerkaufsprodukt> verkaufsProdukte)
    {
        // This stores the reference without copying. Null is accepted, and it makes
        // getArbeitsAufwandGesamt return null and copyToVariables null out the target's list.
        this.verkaufsProdukte = verkaufsProdukte;
    }


    public Double getItemKostenSonst()
    {
        return itemKostenSonst;
    }

    public void setItemKostenSonst(Double itemKostenSonst)
    {
        this.itemKostenSonst = itemKostenSonst;
    }

    public Double getItemKostenSonstMwst()
    {
        return itemKostenSonstMwst;
    }

    public void setItemKostenSonstMwst(Double itemKostenSonstMwst)
    {
        this.itemKostenSonstMwst = itemKostenSonstMwst;
    }


    public Double getSonstAkh()
    {
        return sonstAkh;
    }


    public void setSonstAkh(Double sonstAkh)
    {
        this.sonstAkh = sonstAkh;
    }


    public Integer getVerkaufsProdukteAktivChangeDummy()
    {
        return 0;
    }

    public Integer getVertriebsWegeAktivChangeDummy()
    {
        return 0;
    }

    @Override
    public Double getArbeitsAufwandGesamt()
    {
        // A null list means no total at all, which differs from an empty list, which gives 0.
        if( getVerkaufsProdukte() == null)
            return null;

        Double sum = 0d;
        // Only entries that are active and have a non-null hour figure count. For example, active
        // entries of 10.0 and 5.5, an inactive one of 3.0 and sonstAkh 2.0 give 17.5.
        for( IDvmVerkaufsprodukt vp : getVerkaufsProdukte() )
            if( vp.isAktiv() && vp.getArbeitszeitBedarfAkhBetrJahr() != null )
                sum += vp.getArbeitszeitBedarfAkhBetrJahr();

        // A null sonstAkh is treated as adding nothing, so the product sum alone is rounded with
        // precision 2.
        if( getSonstAkh() == null )
            return MathHelper.round( sum, 2 );
        else
            return MathHelper.round( sum + getSonstAkh(), 2 );
    }


    public Double getVarMaschKostSonst()
    {
        return varMaschKostSonst;
    }


    public void setVarMaschKostSonst(Double varMaschKostSonst)
    {
        this.varMaschKostSonst = varMaschKostSonst;
    }


    public Double getVarMaschKostSonstMwst()
    {
        return varMaschKostSonstMwst;
    }


    public void setVarMaschKostSonstMwst(Double varMaschKostSonstMwst)
    {
        this.varMaschKostSonstMwst = varMaschKostSonstMwst;
    }
}
