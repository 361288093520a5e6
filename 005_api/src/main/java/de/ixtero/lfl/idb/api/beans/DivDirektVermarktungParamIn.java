/*
 * Container bean for Direktvermarktung that wraps two child parameter objects, one for
 * Verkaufsprodukte and one for Vertriebswege. Locale, Betriebszeitraum and MwSt display settings
 * are forwarded to whichever children are present. The copy methods likewise forward into the
 * target's children, and the total labour figure is the sum of both children's totals. clone
 * deep-clones the children first, so the target already holds them when the forwarded copies reach
 * it.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Verfahrensparameter Direktvermarktung.
 */
public class DivDirektVermarktungParamIn
    extends DeckBeitragParamIn<DivDirektVermarktungParamIn>
{
    private final static long serialVersionUID = 1L;


    /**
     * Either child may be null. Every forwarding method checks for null, and
     * getArbeitsAufwandGesamt then yields null.
     */
    protected DivDirektVermarktungVerkaufsProdParamIn verkaufParam;
    protected DivDirektVermarktungVertriebsWegParamIn vertriebsParam;

    /**
     * These index constants have the same values as the kz tags 0 and 1 that
     * getSubVerfahrenMoeglichAll attaches to Verkaufsprodukte and Vertriebswege.
     */
    public final static int VERKAUFIDX = 0;
    public final static int VERTRIEBIDX = 1;



    public DivDirektVermarktungParamIn()
    {
        super();
        setVerfahrensDef( Verfahren.DIVDIREKTVERMARKTUNG );
    }


    @Override
    public DivDirektVermarktungParamIn clone()
    {
        DivDirektVermarktungParamIn neu = new DivDirektVermarktungParamIn();
        // The children are cloned into neu before copyTo, because the copyToConstants and
        // copyToVariables overrides write into the target's own child objects rather than creating
        // them.
        neu.verkaufParam = verkaufParam != null ? verkaufParam.clone() : null;
        neu.vertriebsParam = vertriebsParam != null ? vertriebsParam.clone() : null;
        copyTo( neu );
        return neu;
    }

    @Override
    public void copyToConstants(DivDirektVermarktungParamIn ziel)
    {
        super.copyToConstants( ziel );
        // Forwards the copy into the target's own sub-objects, so the target must already hold
        // each one that is present here.
        if( verkaufParam != null )
            verkaufParam.copyToConstants( ziel.verkaufParam );
        if( vertriebsParam != null )
            vertriebsParam.copyToConstants( ziel.vertriebsParam );
    }


    @Override
    public void copyToVariables(DivDirektVermarktungParamIn ziel)
    {
        // After the inherited fields, each child copies into the matching child of the target. A
        // null child here leaves the target's child untouched.
        super.copyToVariables( ziel );
        if( verkaufParam != null )
            verkaufParam.copyToVariables( ziel.verkaufParam );
        if( vertriebsParam != null )
            vertriebsParam.copyToVariables( ziel.vertriebsParam );
    }


    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    @Override
    public void setLocale(Locale l)
    {
        // Each setting is pushed down to existing children. A child assigned later through
        // setVerkaufParam or setVertriebsParam does not receive settings made before the
        // assignment.
        super.setLocale( l );
        if( verkaufParam != null )
            verkaufParam.setLocale( l );
        if( vertriebsParam != null )
            vertriebsParam.setLocale( l );
    }


    @Override
    public void setBetrZeitraumKz(Integer i)
    {
        super.setBetrZeitraumKz( i );
        if( verkaufParam != null )
            verkaufParam.setBetrZeitraumKz( i );
        if( vertriebsParam != null )
            vertriebsParam.setBetrZeitraumKz( i );
    }

    @Override
    public void setMwstAnzeigeKz(Integer i)
    {
        super.setMwstAnzeigeKz( i );
        if( verkaufParam != null )
            verkaufParam.setMwstAnzeigeKz( i );
        if( vertriebsParam != null )
            vertriebsParam.setMwstAnzeigeKz( i );
    }

    @Override
    public void setMwstAnzeigeKzStartWerte(Integer i)
    {
        super.setMwstAnzeigeKzStartWerte( i );
        if( verkaufParam != null )
            verkaufParam.setMwstAnzeigeKzStartWerte( i );
        if( vertriebsParam != null )
            vertriebsParam.setMwstAnzeigeKzStartWerte( i );
    }



                //Getter+Setter:
    public DivDirektVermarktungVerkaufsProdParamIn getVerkaufParam()
    {
        return verkaufParam;
    }

    public DivDirektVermarktungVertriebsWegParamIn getVertriebsParam()
    {
        return vertriebsParam;
    }


    /**
     * The setter stores the given reference as is. No copy is made, and nothing is forwarded to
     * it.
     */
    public void setVerkaufParam(DivDirektVermarktungVerkaufsProdParamIn verkaufParam)
    {
        this.verkaufParam = verkaufParam;
    }


    public void setVertriebsParam(DivDirektVermarktungVertriebsWegParamIn vertriebsParam)
    {
        this.vertriebsParam = vertriebsParam;
    }


    protected ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;

    @Override
    public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll()
    {
        // The list is built on first call and cached, so every caller gets the same instance and
        // sees any changes made to it.
        if( subVerfahrenMoeglichAll == null ) {
            subVerfahrenMoeglichAll = new ArrayList<>( 2 );
            subVerfahrenMoeglichAll.add( new KzTaggedStringValue( 0, "Verkaufsprodukte" ) );
            subVerfahrenMoeglichAll.add( new KzTaggedStringValue( 1, "Vertriebswege" ) );
        }
        return subVerfahrenMoeglichAll;
    }


    /**
     * This always returns 0, whatever state the object holds.
     */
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
        // A total is returned only when both children exist and both report a non-null total. For
        // example, 12.5 and 3.25 give 15.75, which is passed to MathHelper.round with 2.
        if( verkaufParam!= null && vertriebsParam != null)
            if( verkaufParam.getArbeitsAufwandGesamt() == null || vertriebsParam.getArbeitsAufwandGesamt() == null)
                return null;
            else
                return MathHelper.round( verkaufParam.getArbeitsAufwandGesamt() + vertriebsParam.getArbeitsAufwandGesamt(), 2 );
        else
            return null;
    }
}
