/*
 * Groups the parameters of one tree class, chosen by the code baumKlasseKz: its production types
 * and its raw material prices, kept once per period code and once per year. Three switch methods
 * turn the class code into labels for the class, its raw material and its chip raw material, and
 * each returns null for any code other than the two constants. Lookups scan their list in order
 * and return the first match or null. clone builds a new instance and fills its three lists entry
 * by entry.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

public class ScheitHolzBaumKlasseParam implements Serializable
{
    protected static final long serialVersionUID = 1L;
    
    protected int baumKlasseKz;
    /**
     * baumKlasseKz holds these int codes; the _STR constants carry the same digits as text.
     */
    public static final int BAUMKLASSE_LAUBHARTHOLZ = 1;
    public static final int BAUMKLASSE_NADELHOLZ = 2;
    public static final String BAUMKLASSE_LAUBHARTHOLZ_STR = "1";
    public static final String BAUMKLASSE_NADELHOLZ_STR = "2";
    
    /**
     * Defaults to 0 unless set, since the int constructor does not set it.
     */
    protected int primaerBaumSorteKz;
    
    /**
     * The capacities only size the backing arrays; every list is empty after construction and
     * grows as needed.
     */
    protected ArrayList<ScheitHolzProdArtParam> prodArten = new ArrayList<ScheitHolzProdArtParam>(2);

    protected ArrayList<KzTaggedDoubleValue> preisAusgangsMaterialProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected ArrayList<DateTaggedDoubleValue> preisAusgangsMaterialJeJahr = new ArrayList<DateTaggedDoubleValue>(10);

    public ScheitHolzBaumKlasseParam()
    {
    }
    
    /**
     * Sets only the class code; every list starts empty and primaerBaumSorteKz stays 0.
     */
    public ScheitHolzBaumKlasseParam(int baumKlasseKz)
    {
        this.baumKlasseKz = baumKlasseKz;
    }
    
    public String getBaumKlasse()
    {
        // Example: code 2 yields "Nadelholz", while code 0, the default after the no-argument
        // constructor, yields null.
        switch (baumKlasseKz)
        {
            case BAUMKLASSE_LAUBHARTHOLZ:
                return "Laubhartholz";
                
            case BAUMKLASSE_NADELHOLZ:
                return "Nadelholz";
            
            default:
                return null;
        }
    }
    
    public String getBaumKlasseAusgangsMaterial()
    {
        switch (baumKlasseKz)
        {
            case BAUMKLASSE_LAUBHARTHOLZ:
                return "Laubholz (Brennholzqualität)";
                
            case BAUMKLASSE_NADELHOLZ:
                return "Papierholz";
                
            default:
                return null;
        }
    }

    public String getBaumKlasseAusgangsMaterialHackschnitzel()
    {
        switch (baumKlasseKz)
        {
            case BAUMKLASSE_LAUBHARTHOLZ:
                return "Laubholz";
                
            case BAUMKLASSE_NADELHOLZ:
                return "Nadelholz";
                
            default:
                return null;
        }
    }
    
    @Override
    public ScheitHolzBaumKlasseParam clone()
    {
        // The copy is built by hand from the no-argument constructor rather than through
        // Object.clone.
        ScheitHolzBaumKlasseParam neu = new ScheitHolzBaumKlasseParam();
        
        // The new list is already empty, so clear leaves it so, and each entry goes in through its
        // clone(). A list set to null through a setter would make the loop throw.
        neu.prodArten.clear();
        for (ScheitHolzProdArtParam shpap : prodArten)
        {
            neu.prodArten.add(shpap.clone());
        }

        neu.preisAusgangsMaterialProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : preisAusgangsMaterialProBetrZeitraum)
        {
            neu.preisAusgangsMaterialProBetrZeitraum.add(o.clone());
        }

        neu.preisAusgangsMaterialJeJahr.clear();
        for (DateTaggedDoubleValue o : preisAusgangsMaterialJeJahr)
        {
            neu.preisAusgangsMaterialJeJahr.add(o.clone());
        }

        // The two scalar codes are copied after the lists; the order does not change the result.
        neu.baumKlasseKz = this.baumKlasseKz;
        neu.primaerBaumSorteKz = this.primaerBaumSorteKz;

        return neu;
    }

    public int getBaumKlasseKz()
    {
        return baumKlasseKz;
    }

    public void setBaumKlasseKz(int baumKlasseKz)
    {
        this.baumKlasseKz = baumKlasseKz;
    }

    /**
     * Returns the live list, so callers that add or remove entries change this object directly.
     */
    public ArrayList<ScheitHolzProdArtParam> getProdArten()
    {
        return prodArten;
    }

    public ScheitHolzProdArtParam getProdArtForProdArtKz(int prodArtKz)
    {
        // Linear scan; with duplicate prodArtKz entries the first in list order wins, and null
        // means no entry has that code.
        for (ScheitHolzProdArtParam shpap : prodArten)
        {
            if (shpap.getProdArtKz() == prodArtKz)
            {
                return shpap;
            }
        }
        return null;
    }

    public void setProdArten(ArrayList<ScheitHolzProdArtParam> prodArten)
    {
        // Stores the given list itself rather than a copy, so the caller and this object share it.
        this.prodArten = prodArten;
    }

    public int getPrimaerBaumSorteKz()
    {
        return primaerBaumSorteKz;
    }

    public void setPrimaerBaumSorteKz(int primaerBaumSorteKz)
    {
        this.primaerBaumSorteKz = primaerBaumSorteKz;
    }

    public ArrayList<KzTaggedDoubleValue> getPreisAusgangsMaterialProBetrZeitraum()
    {
        return preisAusgangsMaterialProBetrZeitraum;
    }

    public Double getPreisAusgangsMaterialForBetrZeitraum(int betrKz)
    {
        // The same first-match scan, keyed by period code; it returns null rather than 0 when no
        // price is stored, so callers have to check.
        for (KzTaggedDoubleValue ktdv : preisAusgangsMaterialProBetrZeitraum)
        {
            if (ktdv.getKz() == betrKz)
            {
                return ktdv.getValue();
            }
        }
        return null;
    }

    public Double getPreisAusgangsMaterialForJahr(int jahr)
    {
        // Matches on each entry's year; a year with no entry gives null.
        for (DateTaggedDoubleValue dtdv : preisAusgangsMaterialJeJahr)
        {
            if (dtdv.getJahr() == jahr)
            {
                return dtdv.getValue();
            }
        }
        return null;
    }

    public ArrayList<DateTaggedDoubleValue> getPreisAusgangsMaterialJeJahr()
    {
        return preisAusgangsMaterialJeJahr;
    }

    public void setPreisAusgangsMaterialProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisAusgangsMaterialProBetrZeitraum)
    {
        this.preisAusgangsMaterialProBetrZeitraum = preisAusgangsMaterialProBetrZeitraum;
    }

    public void setPreisAusgangsMaterialJeJahr(ArrayList<DateTaggedDoubleValue> preisAusgangsMaterialJeJahr)
    {
        this.preisAusgangsMaterialJeJahr = preisAusgangsMaterialJeJahr;
    }
}
