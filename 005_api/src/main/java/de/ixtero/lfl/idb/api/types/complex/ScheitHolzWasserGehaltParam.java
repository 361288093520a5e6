/*
 * Holds the fuel figures for one water-content level of wood: a density and heating values per kg
 * and per Rm. The level is an int percentage, and two switches turn the five known levels 0, 15,
 * 20, 35 and 50 into a label and a moisture description, each returning null for any other value.
 * clone copies all four fields into a new instance.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class ScheitHolzWasserGehaltParam implements Serializable
{
    protected static final long serialVersionUID = 1L;
    
    protected int wasserGehalt;
    
    /**
     * Each constant is the percentage itself, so the int value is also the number shown in the
     * label; the _STR forms carry the same digits as text.
     */
    public static final int WASSERGEHALT_0 = 0;
    public static final int WASSERGEHALT_15 = 15;
    public static final int WASSERGEHALT_20 = 20;
    public static final int WASSERGEHALT_35 = 35;
    public static final int WASSERGEHALT_50 = 50;

    public static final String WASSERGEHALT_0_STR = "0";
    public static final String WASSERGEHALT_15_STR = "15";
    public static final String WASSERGEHALT_20_STR = "20";
    public static final String WASSERGEHALT_35_STR = "35";
    public static final String WASSERGEHALT_50_STR = "50";

    /**
     * Boxed, so it stays null until set, while the two primitive heating values default to 0.0.
     */
    protected Double dichte;
    protected double heizwertJeKg;
    protected double heizwertJeRm;
    
    public ScheitHolzWasserGehaltParam()
    {
    }
    
    public ScheitHolzWasserGehaltParam(int wasserGehalt)
    {
        this.wasserGehalt = wasserGehalt;
    }
    
    public String getWasserGehaltText()
    {
        return getWasserGehaltTextForWasserGehalt(wasserGehalt);
    }
    
    /**
     * Depends only on the argument and not on this object's level: for example, 35 gives "35 %
     * Wassergehalt" and 30 gives null.
     */
    public String getWasserGehaltTextForWasserGehalt(int wassgeh)
    {
        switch(wassgeh)
        {
            case WASSERGEHALT_0:
                return "0 % Wassergehalt";
                
            case WASSERGEHALT_15:
                return "15 % Wassergehalt";
            
            case WASSERGEHALT_20:
                return "20 % Wassergehalt";
                
            case WASSERGEHALT_35:
                return "35 % Wassergehalt";
                
            case WASSERGEHALT_50:
                return "50 % Wassergehalt";
                
            default:
                return null;
        }
    }
    
    public String getWasserGehaltSubText()
    {
        // Covers the same five levels as the label switch, so a new level needs a case in both.
        switch(wasserGehalt)
        {
            case WASSERGEHALT_0:
                return "absolut trocken (atro)";
                
            case WASSERGEHALT_15:
                return "lufttrocken";
            
            case WASSERGEHALT_20:
                return "trocken";
                
            case WASSERGEHALT_35:
                return "feucht";
                
            case WASSERGEHALT_50:
                return "waldfrisch";
                
            default:
                return null;
        }
    }
    
    @Override
    public ScheitHolzWasserGehaltParam clone()
    {
        // Every field is a primitive or an immutable Double, so plain assignment yields a copy
        // that shares nothing mutable with the original.
        ScheitHolzWasserGehaltParam neu = new ScheitHolzWasserGehaltParam();
        
        neu.wasserGehalt = this.wasserGehalt;
        neu.dichte = this.dichte;
        neu.heizwertJeKg = this.heizwertJeKg;
        neu.heizwertJeRm = this.heizwertJeRm;
        
        return neu;
    }

    public int getWasserGehalt()
    {
        return wasserGehalt;
    }

    public double getHeizwertJeKg()
    {
        return heizwertJeKg;
    }

    public double getHeizwertJeRm()
    {
        return heizwertJeRm;
    }

    public void setWasserGehalt(int wasserGehalt)
    {
        this.wasserGehalt = wasserGehalt;
    }

    public void setHeizwertJeKg(double heizwertJeKg)
    {
        this.heizwertJeKg = heizwertJeKg;
    }

    public void setHeizwertJeRm(double heizwertJeRm)
    {
        this.heizwertJeRm = heizwertJeRm;
    }

    public Double getDichte()
    {
        return dichte;
    }

    public void setDichte(Double dichte)
    {
        this.dichte = dichte;
    }
}
