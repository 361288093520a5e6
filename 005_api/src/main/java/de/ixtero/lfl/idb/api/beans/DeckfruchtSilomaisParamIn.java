/*
 * Parameter bean for silage maize as a cover crop, built on the silage-maize superclass. Besides
 * the usual constructor binding and clone via copyTo, it pins the harvest method to a constant.
 * When the Betriebszeitraum changes, it recomputes the yield from the default region's average for
 * the new period.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Verfahrensparameter Deckfrucht Silomais
 */
public class DeckfruchtSilomaisParamIn
    extends AbstractSiloMaisParamIn<DeckfruchtSilomaisParamIn>
{
    protected final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    public DeckfruchtSilomaisParamIn()
    {
        super();
        setVerfahrensDef( Verfahren.DECKFRUCHTSILOMAIS );
    }
    

    @Override
    public DeckfruchtSilomaisParamIn clone()
    {
        DeckfruchtSilomaisParamIn neu = new DeckfruchtSilomaisParamIn();
        copyTo( neu );
        return neu;
    }

    @Override
    public void copyToVariables(DeckfruchtSilomaisParamIn ziel)
    {
        super.copyToVariables( ziel );
    }

    @Override
    public void copyToConstants(DeckfruchtSilomaisParamIn ziel)
    {
        super.copyToConstants( ziel );
    }


    @Override
    public Integer getErnteParamErnteVerfahren()
    {
        // This returns a fixed value regardless of the object's state.
        return 1; //TODO kz-check
    }


    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
    {
        // The superclass step runs first, and the yield is then overwritten from
        // neuBetrZeitraumKz. For example, a regional average of 40.0 and a modifier of 1.2 give
        // 48.0, which is then passed to MathHelper.round with 1 as its second argument.
        // altBetrZeitraumKz is used only by the superclass.
        super.changeBetrZeitrCompute( altBetrZeitraumKz, neuBetrZeitraumKz );

//Folge der Änderung: DM-Ertrag aktualisieren.
        setErtrag( MathHelper.round( getErtragDefaultRegion().getErtragAvgForBetrZeitraum( neuBetrZeitraumKz ).doubleValue()*getErtragsModifikator(), 1 ) ); //TODO kz-check
    }
}
