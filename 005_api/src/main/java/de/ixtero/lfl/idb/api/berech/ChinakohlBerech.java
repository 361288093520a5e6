/*
 * Extends the shared field-vegetable calculation with this crop's own figures: the seed unit and
 * its source text, crate and packaging costs, and a variable-cost total that includes them. The
 * crate count comes from the yield and the crate's years of use. The crate total then reuses that
 * count, while the packaging total reads the yield directly. Each of these getters returns null
 * once one of its inputs in the parameter object is null. The sum of variable costs adds every
 * component that is available and skips the rest.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.ChinakohlParamIn;

public class ChinakohlBerech extends FeldgemueseBerech<ChinakohlParamIn>
{
    protected static final long serialVersionUID = 1L;

    public ChinakohlBerech(ChinakohlParamIn paramIn)
    {
        super(paramIn);
        // Binds the parameter object to the inherited param field, which every getter below reads.
        this.param = paramIn;

    }
    @Override
    public ChinakohlBerech createNew(ChinakohlParamIn paramInClone)
    {
        // Returns a new calculation bound to the given parameter object, so changes to the clone
        // never reach this instance's inputs.
        return new ChinakohlBerech(paramInClone);
    }

    @Override
    public String getSaatgutEinheit()
    {
        return "1000 Korn";
    }
    @Override
    public String getSaatgutEinheitErklaerung()
    {
        return "(Quelle: Niederbayerische Gemüsebauberatung und Erzeugerring für Gemüse Straubing e.V.)";
    }

    //---------------------------------------------------------------------
    // Berechnungen Holzkisten bzw. Verpackung
    //   - Anzahl von Holzkisten pro Jahr
    //   - Gesamtkosten an Holzkisten bzw. Verpackungen
    //   - Mwst-Texte für Holzkisten bzw. Verpackung
    //   - Berechnung der variablen Kosten incl. der Holzkisten
    //     bzw. Verpackungskosten
    //---------------------------------------------------------------------
    public Double getHolzkistenAnzahlProJahr()
    {
        if (param.getHolzkistNutzJahre()==null)
            return null;
        else if (param.getErtrag()==null)
            return null;
        // Divides the yield by 0.15 and then by the years of use, and rounds up so part of a crate
        // still counts as a whole one. For example, a yield of 100 and 3 years give 666.67 / 3 =
        // 222.22, which rounds up to 223.
        return Math.ceil((param.getErtrag()/ 0.15) / param.getHolzkistNutzJahre());
    }
    public Double getHolzkistenGesamtKosten()
    {
        if (getHolzkistenAnzahlProJahr()==null)
            return null;
        else if (param.getHolzkistKosten()==null)
            return null;
        // Calls getHolzkistenAnzahlProJahr again rather than caching it, so the count and the
        // total always come from the same current inputs. For example, 223 crates at 2.5 each give
        // 557.5, rounded to one decimal.
        return MathHelper.round(getHolzkistenAnzahlProJahr() * param.getHolzkistKosten (), 1);
    }
    public Double getVerpackungGesamtKosten()
    {
        if (param.getErtrag()==null)
            return null;
        else if (param.getVerkisteKosten()==null)
            return null;
        else if (param.getFolieKosten()==null)
            return null;
        // Packaging scales with the yield, at the box price plus the film price per unit. For
        // example, a yield of 200 with 0.5 and 0.1 gives 200 × 0.6 = 120.0.
        return MathHelper.round(param.getErtrag() * (param.getVerkisteKosten() + param.getFolieKosten()),1);
    }
    public String getHolzkistKostenMwstText()
    {
        return getMwstText(param.getHolzkistKostenMwst());
    }
    public String getHolzkistKostenMwstTextSimple ()
    {
        return getMwstTextSimple(param.getHolzkistKostenMwst());
    }
    public String getVerpackungKostenMwstText()
    {
        return getMwstText(param.getVerpackungKostenMwst());
    }
    public String getVerpackungKostenMwstTextSimple()
    {
        return getMwstTextSimple(param.getVerpackungKostenMwst());
    }
    @Override
    public Double getSumVarKosten()
    {
        // Starts from zero and adds only the components that are not null, so a missing input
        // counts as zero and this sum never returns null. Each getter is called twice, once for
        // the null check and once for the value.
        double kosten=0.;
        if (getHagelVersicherung()!=null)
            kosten+=getHagelVersicherung();
        if (getPflanzschutzKosten()!=null)
            kosten+=getPflanzschutzKosten();
        if(param.getSonstKost ()!=null)
            kosten+= param.getSonstKost();
        if(getHolzkistenGesamtKosten()!=null)
            kosten+=getHolzkistenGesamtKosten();
        if(getVerpackungGesamtKosten()!=null)
            kosten+=getVerpackungGesamtKosten();
        if(getSaatgutKostenGesamt()!=null)
            kosten+=getSaatgutKostenGesamt();
        if(getVariableMaschinenKosten()!=null)
            kosten+=getVariableMaschinenKosten();
        if(getDuengerKostenGesamt()!=null)
            kosten+=getDuengerKostenGesamt();
        if(getArbeitLohnkostenTempFremd ()!=null)
            kosten+=getArbeitLohnkostenTempFremd();
        // The total is rounded to one decimal only once, after all components have been added, so
        // per-component rounding errors are not compounded here.
        return MathHelper.round(kosten,1);
    }


    @Override
    public String getSumVarKostenList ()
    {
        // Returns an HTML fragment that explains the sum. Its first line shows the name taken from
        // the parameter object, and the labour line shows the seasonal worker name from
        // getSaisonAkName.
        return "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n"
                +"&nbsp;&nbsp;&nbsp;"+getParam().getNachsaatName()+"<br/>\n"
                +"+ Dünger<br/>\n"
                +"+ Pflanzenschutz<br/>\n"
                +"+ Variable Maschinenkosten<br/>\n"
                +"+ Holzkisten<br/>\n"
                +"+ Verpackung<br/>\n"
                +"+ Lohnkosten für "+getSaisonAkName()+"\n"
                +"+ Hagelversicherung<br/>\n"
                +"+ Sonstige variable Kosten<br/>\n"
                +"<p>\n"
                +"="
                +"<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                +"</p>\n";
    }
    
    
    //---------------------------------------------------------------------
    // Overrides des Basisberechnungsobjekts
    //---------------------------------------------------------------------
    @Override
    protected String getMarktPreisQuelle()
    {
        return "Frischmarktpreise";
    }
    @Override
    public boolean isMitSchlaggroesseUndGrundlegendeAngaben ()
    {
        // Returns false for this calculation.
        return false;
    }

} // end class ChinakohlBerech
