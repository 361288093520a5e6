/*
 * Holds the prices of one production type, chosen by prodArtKz; getProdArt labels the codes 1 to 3
 * and returns null for any other code. Prices are kept per period code and per year, and the
 * yearly prices are split into minimum, maximum and average lists. Each plain lookup scans its
 * list for the first matching key and returns null if there is none. The ConsiderMwstAnzeige
 * variants wrap a lookup and convert between net and gross when the requested display mode differs
 * from the mode of the stored values. clone copies all four lists entry by entry.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

public class ScheitHolzProdArtParam implements Serializable
{
    protected static final long serialVersionUID = 1L;
    
    protected int prodArtKz;
    
    /**
     * prodArtKz holds these int codes; the _STR constants carry the same digits as text.
     */
    public static final int PRODART_33CM_SCHEITE = 1;
    public static final int PRODART_100CM_SCHEITE = 2;
    public static final int PRODART_HACKSCHNITZEL = 3;
    
    public static final String PRODART_33CM_SCHEITE_STR = "1";
    public static final String PRODART_100CM_SCHEITE_STR = "2";
    public static final String PRODART_HACKSCHNITZEL_STR = "3";

    /**
     * Keyed by period code through KzTaggedDoubleValue.getKz; the capacity is only a starting
     * size.
     */
    protected ArrayList<KzTaggedDoubleValue> preisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    /**
     * Min Preis je Jahr
     */
    protected ArrayList<DateTaggedDoubleValue> preisJeJahrMin = new ArrayList<DateTaggedDoubleValue>(10);
    /**
     * Max Preis je Jahr
     */
    protected ArrayList<DateTaggedDoubleValue> preisJeJahrMax = new ArrayList<DateTaggedDoubleValue>(10);
    /**
     * Durchschnittlicher Preis je Jahr
     */
    protected ArrayList<DateTaggedDoubleValue> preisJeJahrAvg = new ArrayList<DateTaggedDoubleValue>(10);

    public ScheitHolzProdArtParam()
    {
    }
    
    public ScheitHolzProdArtParam(int prodArtKz)
    {
        this.prodArtKz = prodArtKz;
    }
    
    public String getProdArt()
    {
        switch (prodArtKz)
        {
            case PRODART_33CM_SCHEITE:
                return "33 cm Scheite";
                
            case PRODART_100CM_SCHEITE:
                return "Meterware gespalten";
            
            case PRODART_HACKSCHNITZEL:
                return "Hackschnitzel";
            
            default:
                return null;
        }
    }
    
    @Override
    public ScheitHolzProdArtParam clone()
    {
        // Each of the new object's four lists starts empty and receives every entry through its
        // clone(), so no list object is shared between original and copy.
        ScheitHolzProdArtParam neu = new ScheitHolzProdArtParam();
        neu.preisProBetrZeitraum.clear();
        for (KzTaggedDoubleValue ktdv : preisProBetrZeitraum)
        {
            neu.preisProBetrZeitraum.add(ktdv.clone());
        }
        
        neu.preisJeJahrMin.clear();
        for (DateTaggedDoubleValue ktdv : preisJeJahrMin)
        {
            neu.preisJeJahrMin.add(ktdv.clone());
        }
        
        neu.preisJeJahrMax.clear();
        for (DateTaggedDoubleValue ktdv : preisJeJahrMax)
        {
            neu.preisJeJahrMax.add(ktdv.clone());
        }
        
        neu.preisJeJahrAvg.clear();
        for (DateTaggedDoubleValue ktdv : preisJeJahrAvg)
        {
            neu.preisJeJahrAvg.add(ktdv.clone());
        }
        
        // prodArtKz is copied so that getProdArt on the copy gives the same label.
        neu.prodArtKz = this.prodArtKz;
        
        
        return neu;
    }

    public ArrayList<KzTaggedDoubleValue> getPreisProBetrZeitraum()
    {
        return preisProBetrZeitraum;
    }
    
    /**
     * Linear scan in list order; duplicate period codes resolve to the first entry, and an unknown
     * code gives null.
     */
    public Double getPreisForBetrZeitraum(int betrZeitrKz)
    {
        for (KzTaggedDoubleValue ktdv : preisProBetrZeitraum)
        {
            if (ktdv.getKz() == betrZeitrKz)
            {
                return ktdv.getValue();
            }
        }
        return null;
    }
    
    /**
     * Looks the price up, then converts it from the mode mwstAnzeigeStart to the mode mwstAnzeige,
     * with mwst given as a percentage such as 19.
     */
    public Double getPreisForBetrZeitraumConsiderMwstAnzeige(int betrZeitrKz, int mwstAnzeige, int mwstAnzeigeStart, double mwst)
    {
        Double retValue = getPreisForBetrZeitraum(betrZeitrKz);
        
        // A missing price stays null and is never turned into a converted zero.
        if (retValue == null)
        {
            return null;
        }
        
        // Net to gross multiplies by 1 + mwst/100, so a net 10.0 at mwst 19 gives 11.9. Gross to
        // net divides by the same factor, so 11.9 gives 10.0. Both results go through
        // MathHelper.round with 2 places.
        if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
        {
            // von netto in brutto umrechnen
            return MathHelper.round(retValue.doubleValue() * (1.0 + mwst / 100.0), 2);
        }
        else if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
        {
            // von brutto in netto umrechnen
            return MathHelper.round(retValue.doubleValue() / (1.0 + mwst / 100.0), 2);
        }
        
        // Reached when the two modes are equal or form any other pairing; the stored value comes
        // back unrounded.
        return retValue;
    }

    public ArrayList<DateTaggedDoubleValue> getPreisJeJahrMin()
    {
        return preisJeJahrMin;
    }
    
    /**
     * Searches only the minimum list by year; a missing year gives null.
     */
    public Double getPreisForJahrMin(int jahr)
    {
        for (DateTaggedDoubleValue dtdv : preisJeJahrMin)
        {
            if (dtdv.getJahr() == jahr)
            {
                return dtdv.getValue();
            }
        }
        return null;
    }

    public ArrayList<DateTaggedDoubleValue> getPreisJeJahrMax()
    {
        return preisJeJahrMax;
    }
    
    /**
     * Same scan over the maximum list.
     */
    public Double getPreisForJahrMax(int jahr)
    {
        for (DateTaggedDoubleValue dtdv : preisJeJahrMax)
        {
            if (dtdv.getJahr() == jahr)
            {
                return dtdv.getValue();
            }
        }
        return null;
    }

    public ArrayList<DateTaggedDoubleValue> getPreisJeJahrAvg()
    {
        return preisJeJahrAvg;
    }
    
    /**
     * Same scan over the average list.
     */
    public Double getPreisForJahrAvg(int jahr)
    {
        for (DateTaggedDoubleValue dtdv : preisJeJahrAvg)
        {
            if (dtdv.getJahr() == jahr)
            {
                return dtdv.getValue();
            }
        }
        return null;
    }

    /**
     * Applies the same net/gross rule to the yearly average. The rule is written out separately in
     * each of the four ConsiderMwstAnzeige methods, so a change has to go into each of them.
     */
    public Double getPreisForJahrAvgConsiderMwstAnzeige(int jahr, int mwstAnzeige, int mwstAnzeigeStart, double mwst)
    {
        Double retValue = getPreisForJahrAvg(jahr);
        
        if (retValue == null)
        {
            return null;
        }
        
        if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
        {
            // von netto in brutto umrechnen
            return MathHelper.round(retValue.doubleValue() * (1.0 + mwst / 100.0), 2);
        }
        else if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
        {
            // von brutto in netto umrechnen
            return MathHelper.round(retValue.doubleValue() / (1.0 + mwst / 100.0), 2);
        }
        
        return retValue;
    }
    
    /**
     * The yearly minimum, converted by the same rule; a missing year gives null before any
     * conversion.
     */
    public Double getPreisForJahrMinConsiderMwstAnzeige(int jahr, int mwstAnzeige, int mwstAnzeigeStart, double mwst)
    {
        Double retValue = getPreisForJahrMin(jahr);
        
        if (retValue == null)
        {
            return null;
        }
        
        if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
        {
            // von netto in brutto umrechnen
            return MathHelper.round(retValue.doubleValue() * (1.0 + mwst / 100.0), 2);
        }
        else if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
        {
            // von brutto in netto umrechnen
            return MathHelper.round(retValue.doubleValue() / (1.0 + mwst / 100.0), 2);
        }
        
        return retValue;
    }
    
    /**
     * The yearly maximum, converted by the same rule.
     */
    public Double getPreisForJahrMaxConsiderMwstAnzeige(int jahr, int mwstAnzeige, int mwstAnzeigeStart, double mwst)
    {
        Double retValue = getPreisForJahrMax(jahr);
        
        if (retValue == null)
        {
            return null;
        }
        
        if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO)
        {
            // von netto in brutto umrechnen
            return MathHelper.round(retValue.doubleValue() * (1.0 + mwst / 100.0), 2);
        }
        else if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
        {
            // von brutto in netto umrechnen
            return MathHelper.round(retValue.doubleValue() / (1.0 + mwst / 100.0), 2);
        }
        
        return retValue;
    }
    
    

    /**
     * Stores the caller's list by reference and does not copy it.
     */
    public void setPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisProBetrZeitraum)
    {
        this.preisProBetrZeitraum = preisProBetrZeitraum;
    }

    public void setPreisJeJahrMin(ArrayList<DateTaggedDoubleValue> preisJeJahrMin)
    {
        this.preisJeJahrMin = preisJeJahrMin;
    }

    public void setPreisJeJahrMax(ArrayList<DateTaggedDoubleValue> preisJeJahrMax)
    {
        this.preisJeJahrMax = preisJeJahrMax;
    }

    public void setPreisJeJahrAvg(ArrayList<DateTaggedDoubleValue> preisJeJahrAvg)
    {
        this.preisJeJahrAvg = preisJeJahrAvg;
    }

    public int getProdArtKz()
    {
        return prodArtKz;
    }

    public void setProdArtKz(int prodArtKz)
    {
        this.prodArtKz = prodArtKz;
    }
    
}
