/*
 * Holds one seed purchase entry for a plant: the plant's base data, a price, a share amount, a
 * total amount and an optional display name. The two- and three-argument constructors read the
 * price and the total amount from the plant for one betrZeitraumKz, so the plant must not be null
 * there. The no-argument constructor leaves every field null and is what clone starts from.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class SaatgutPflanze implements Serializable
{
    protected static final long serialVersionUID = 1L;
    protected PflanzeBasisDaten pflanze = null;
    protected Double preis = null;
    protected Double anteilMenge = null;
    protected Double gesamtMenge = null;
    protected String customBezeichnung = null;

    public SaatgutPflanze()
    {
    }
    
    /**
     * Passes null as customBezeichnung, so getBezeichnung falls back to the plant's variety.
     */
    public SaatgutPflanze(PflanzeBasisDaten pflanze, Integer betrZeitraumKz)
    {
        this(pflanze, betrZeitraumKz, null);
    }
    
    public SaatgutPflanze(PflanzeBasisDaten pflanze, Integer betrZeitraumKz, String customBezeichnung)
    {
        this.pflanze = pflanze;
        // Price and total amount are read once here for the given period and are not read again;
        // afterwards only setPreis and setGesamtMenge change them.
        this.preis = pflanze.getSaatgutZukaufPreisForBetrZeitraum(betrZeitraumKz);
        this.gesamtMenge = pflanze.getSaatgutMengeForBetrZeitraum(betrZeitraumKz);
        // The share starts at 0.0 here, whereas the no-argument constructor leaves it null.
        this.anteilMenge = 0.0;
        this.customBezeichnung = customBezeichnung;
    }

    public String getBezeichnung()
    {
        // Only null triggers the fallback to the plant's variety; an empty custom name is returned
        // as it is.
        if (customBezeichnung == null)
        {
            return pflanze.getPflanzensorte();
        }
        return customBezeichnung;
    }
    
    public String getCustomBezeichnung()
    {
        return customBezeichnung;
    }
    
    public void setCustomBezeichnung(String customBezeichnung)
    {
        this.customBezeichnung = customBezeichnung;
    }
    
    public PflanzeBasisDaten getPflanze()
    {
        return pflanze;
    }

    public Double getPreis()
    {
        return preis;
    }

    public Double getAnteilMenge()
    {
        return anteilMenge;
    }

    public void setPflanze(PflanzeBasisDaten pflanze)
    {
        this.pflanze = pflanze;
    }

    public void setPreis(Double preis)
    {
        this.preis = preis;
    }

    public void setAnteilMenge(Double anteilMenge)
    {
        this.anteilMenge = anteilMenge;
    }

    public Double getGesamtMenge()
    {
        return gesamtMenge;
    }

    public void setGesamtMenge(Double gesamtMenge)
    {
        this.gesamtMenge = gesamtMenge;
    }

    @Override
    public SaatgutPflanze clone()
    {
        SaatgutPflanze neu = new SaatgutPflanze();
        // The plant is copied through its own clone, so pflanze must not be null here; the Double
        // and String fields are immutable and are shared as they are.
        neu.pflanze = this.pflanze.clone();
        neu.anteilMenge = this.anteilMenge;
        neu.preis = this.preis;
        neu.gesamtMenge = this.gesamtMenge;
        neu.customBezeichnung = this.customBezeichnung;
        
        return neu;
    }
    
    
    
}
