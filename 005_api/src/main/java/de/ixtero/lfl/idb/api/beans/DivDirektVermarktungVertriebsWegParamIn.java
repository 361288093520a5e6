/*
 * Parameter bean for the Vertriebswege part of Direktvermarktung, built like the Verkaufsprodukte
 * bean. It keeps a list of distribution channels plus flat values for other costs and hours.
 * copyToVariables replaces the target's channels with clones and copies the flat values.
 * getArbeitsAufwandGesamt adds the hours of active channels to sonstAkh.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg.IDvmVertriebsweg;

import java.util.ArrayList;

/**
 * Verfahrensparameter Vertriebsweg bei Direktvermarktung.
 */
public class DivDirektVermarktungVertriebsWegParamIn
    extends DeckBeitragAltInvestParamIn<DivDirektVermarktungVertriebsWegParamIn>
{
    protected final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    protected Double itemKostenSonst;
    protected Double itemKostenSonstMwst;
    /**
     * The machine-cost fields here are spelled varMaschKostenSonst, while the Verkaufsprodukte
     * bean uses varMaschKostSonst. Code handling both beans must use each class's own accessors.
     */
    protected Double varMaschKostenSonst;
    protected Double varMaschKostenSonstMwst;
    protected Double sonstAkh;


    /**
     * The list is initialised empty, so the labour total starts at 0 rather than null.
     */
    protected ArrayList<IDvmVertriebsweg> vertriebsWege = new ArrayList<>( 10 );

    public DivDirektVermarktungVertriebsWegParamIn()
    {
        super();
        setVerfahrensDef( Verfahren.DIVDIREKTVERMARKTUNG_VERTRIEBSWEGE );
    }


    @Override
    public DivDirektVermarktungVertriebsWegParamIn clone()
    {
        DivDirektVermarktungVertriebsWegParamIn neu = new DivDirektVermarktungVertriebsWegParamIn();
        copyTo( neu );
        return neu;
    }

    @Override
    public void copyToConstants(DivDirektVermarktungVertriebsWegParamIn ziel)
    {
        super.copyToConstants( ziel );
    }

    @Override
    public void copyToVariables(DivDirektVermarktungVertriebsWegParamIn ziel)
    {
        super.copyToVariables( ziel );

        // A null source list nulls the target's list. Otherwise the target's list is created if
        // missing, cleared, and refilled with clones, so the two objects never share channel
        // entries.
        if( this.vertriebsWege == null )
            ziel.vertriebsWege = null;
        else
        {
            if( ziel.vertriebsWege == null )
                ziel.vertriebsWege = new ArrayList<>( 10 );
            ziel.vertriebsWege.clear();
            for( IDvmVertriebsweg vp : this.vertriebsWege )
                ziel.vertriebsWege.add( vp.clone() );
        }

        // The flat values travel with the variables. copyToConstants leaves them untouched.
        ziel.itemKostenSonst = itemKostenSonst;
        ziel.itemKostenSonstMwst = itemKostenSonstMwst;
        ziel.varMaschKostenSonst = varMaschKostenSonst;
        ziel.varMaschKostenSonstMwst = varMaschKostenSonstMwst;
        ziel.sonstAkh = sonstAkh;
    }



                //Getter+Setter:
    public ArrayList<IDvmVertriebsweg> getVertriebsWege()
    {
        // The getter hands out the live list, not a copy.
        return vertriebsWege;
    }


    public void setVertriebsWege(ArrayList<IDvmVertriebsweg> vertriebsWege)
    {
        // This keeps the caller's list object itself. Later changes the caller makes to that list
        // show up in this bean.
        this.vertriebsWege = vertriebsWege;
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


    public Double getVarMaschKostenSonst()
    {
        return varMaschKostenSonst;
    }


    public void setVarMaschKostenSonst(Double varMaschKostenSonst)
    {
        this.varMaschKostenSonst = varMaschKostenSonst;
    }


    public Double getVarMaschKostenSonstMwst()
    {
        return varMaschKostenSonstMwst;
    }


    public void setVarMaschKostenSonstMwst(Double varMaschKostenSonstMwst)
    {
        this.varMaschKostenSonstMwst = varMaschKostenSonstMwst;
    }


    public Double getSonstAkh()
    {
        return sonstAkh;
    }


    public void setSonstAkh(Double sonstAkh)
    {
        this.sonstAkh = sonstAkh;
    }

    @Override
    public Double getArbeitsAufwandGesamt()
    {
        // No list means no total, whereas an empty list yields 0 or just sonstAkh.
        if( getVertriebsWege()== null)
            return null;

        Double sum = 0d;
        // Inactive channels and channels without an hour figure are skipped. For example, active
        // 4.0 and 6.25 with sonstAkh null give 10.25.
        for( IDvmVertriebsweg vp : getVertriebsWege() )
            if( vp.isAktiv() && vp.getArbeitszeitBedarfAkhBetrJahr() != null )
                sum += vp.getArbeitszeitBedarfAkhBetrJahr();

        // sonstAkh is added only when set, and the result goes through MathHelper.round with 2 in
        // both branches.
        if( getSonstAkh() == null )
            return MathHelper.round( sum, 2 );
        else
            return MathHelper.round( sum + getSonstAkh(), 2 );
    }


    /**
     * This always returns 0, independent of the list contents.
     */
    public Integer getVerkaufsProdukteAktivChangeDummy()
    {
        return 0;
    }

    public Integer getVertriebsWegeAktivChangeDummy()
    {
        return 0;
    }

}
