/*
 * Describes one tree species by its code baumSorteKz, which getBaumSorte maps to a display name
 * for the codes 1 to 5 and to null for any other code. Each species carries a list of
 * water-content parameter sets. The list is searched in order by water content and copied entry by
 * entry in clone.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;
import java.util.ArrayList;

public class ScheitHolzBaumSorteParam implements Serializable
{
    protected static final long serialVersionUID = 1L;
    
    protected int baumSorteKz;
    
    /**
     * Each int constant pairs with the _STR constant holding the same digits as text.
     */
    public static final int BAUMSORTE_FICHTE = 1;
    public static final int BAUMSORTE_KIEFER = 2;
    public static final int BAUMSORTE_BUCHE = 3;
    public static final int BAUMSORTE_EICHE = 4;
    public static final int BAUMSORTE_PAPPEL = 5;

    public static final String BAUMSORTE_FICHTE_STR = "1";
    public static final String BAUMSORTE_KIEFER_STR = "2";
    public static final String BAUMSORTE_BUCHE_STR = "3";
    public static final String BAUMSORTE_EICHE_STR = "4";
    public static final String BAUMSORTE_PAPPEL_STR = "5";


    /**
     * The capacity of 3 is only a starting size; the list begins empty.
     */
    protected ArrayList<ScheitHolzWasserGehaltParam> wasserGehaltParams = new ArrayList<ScheitHolzWasserGehaltParam>(3);

    public ScheitHolzBaumSorteParam()
    {
    }
    
    public ScheitHolzBaumSorteParam(int baumSorteKz)
    {
        this.baumSorteKz = baumSorteKz;
    }
    
    public String getBaumSorte()
    {
        switch(baumSorteKz)
        {
            case BAUMSORTE_FICHTE:
                return "Fichte";
                
            case BAUMSORTE_KIEFER:
                return "Kiefer";
            
            case BAUMSORTE_BUCHE:
                return "Buche";
                
            case BAUMSORTE_EICHE:
                return "Eiche";
                
            case BAUMSORTE_PAPPEL:
                return "Pappel";
                
            default:
                return null;
        }
    }
    
    @Override
    public ScheitHolzBaumSorteParam clone()
    {
        // Starts from the empty default list and adds each entry through its clone(), so the copy
        // never shares this object's list.
        ScheitHolzBaumSorteParam neu = new ScheitHolzBaumSorteParam();
        
        neu.wasserGehaltParams.clear();
        for (ScheitHolzWasserGehaltParam shwgp : wasserGehaltParams)
        {
            neu.wasserGehaltParams.add(shwgp.clone());
        }
        
        neu.baumSorteKz = this.baumSorteKz;
        
        return neu;
    }
    
    

    public int getBaumSorteKz()
    {
        return baumSorteKz;
    }

    public void setBaumSorteKz(int baumSorteKz)
    {
        this.baumSorteKz = baumSorteKz;
    }

    public ScheitHolzWasserGehaltParam getWasserGehaltParamForWasserGehalt(int wasserGehalt)
    {
        // Exact int comparison on the water content: for example, 15 finds the first entry whose
        // getWasserGehalt is 15, and a level with no entry gives null.
        for (ScheitHolzWasserGehaltParam shwgp : wasserGehaltParams)
        {
            if (shwgp.getWasserGehalt() == wasserGehalt)
            {
                return shwgp;
            }
        }
        return null;
    }

    public ArrayList<ScheitHolzWasserGehaltParam> getWasserGehaltParams()
    {
        return wasserGehaltParams;
    }

    public void setWasserGehaltParams(ArrayList<ScheitHolzWasserGehaltParam> wasserGehaltParams)
    {
        // Replaces the list by reference, so later changes made through the caller's list show up
        // here.
        this.wasserGehaltParams = wasserGehaltParams;
    }
}
