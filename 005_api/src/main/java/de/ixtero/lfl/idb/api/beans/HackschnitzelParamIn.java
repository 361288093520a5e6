/*
 * Adds to BrennholzParamIn four price tables: two keyed by year and two by period code, with one
 * pair for 20 and one for 35 percent water content. The code reads the stored values as per-dt
 * prices and turns them into per-t and per-srm prices. Lookup methods scan one table for a key;
 * the per-t methods pick the table by water content and multiply by 10; the per-srm methods build
 * on the per-t ones. The ConsiderMwstAnzeige variants also convert between net and gross when the
 * display flag differs from the start-value flag. copyToConstants copies all four tables, and
 * changeBetrZeitrCompute recomputes prices after a period change.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * The type argument is the class itself, so the overridden copy hooks below take
 * HackschnitzelParamIn as their target.
 */
public class HackschnitzelParamIn extends BrennholzParamIn<HackschnitzelParamIn>
{
    protected final static long serialVersionUID = 1L;
    @Override
	public int getStrukturVersionId()
	{
		return 1;
	}
    public HackschnitzelParamIn()
    {
    	super();
    	// Set after super(), so it overrides any procedure type the base constructor assigns.
    	this.setVerfahrensDef(Verfahren.HACKSCHNITZEL);
    }
    
    /**
     * Price tables keyed by year (DateTaggedDoubleValue) or by period code (KzTaggedDoubleValue),
     * one pair per water content; the capacities 20 and 35 only presize the lists and do not limit
     * their length.
     */
    protected ArrayList<DateTaggedDoubleValue> hackschnitzel20ProzFeuchtJeJahr = new ArrayList<DateTaggedDoubleValue>(20);        
    protected ArrayList<KzTaggedDoubleValue> hackschnitzel20ProzFeuchtJeBetrZeitr = new ArrayList<KzTaggedDoubleValue>(20);        
    protected ArrayList<DateTaggedDoubleValue> hackschnitzel35ProzFeuchtJeJahr = new ArrayList<DateTaggedDoubleValue>(35);        
    protected ArrayList<KzTaggedDoubleValue> hackschnitzel35ProzFeuchtJeBetrZeitr = new ArrayList<KzTaggedDoubleValue>(35);        
    @Override
    public HackschnitzelParamIn clone()
    {
        // A fresh instance gets its procedure type from the constructor, then the inherited copyTo
        // fills it from this bean.
        HackschnitzelParamIn neu = new HackschnitzelParamIn(); 
        this.copyTo(neu);
        return neu;
    }
    @Override
    public void copyToConstants(HackschnitzelParamIn ziel)
    {
        // Base constants come first; each target table is then cleared and refilled with o.clone()
        // of every entry rather than the entries themselves, and clearing first keeps old target
        // entries from staying beside the copied ones.
        super.copyToConstants(ziel);
        ziel.hackschnitzel20ProzFeuchtJeBetrZeitr.clear();
        for(KzTaggedDoubleValue o : this.hackschnitzel20ProzFeuchtJeBetrZeitr)
        {
            ziel.hackschnitzel20ProzFeuchtJeBetrZeitr.add(o.clone());
        }
        ziel.hackschnitzel35ProzFeuchtJeBetrZeitr.clear();
        for(KzTaggedDoubleValue o : this.hackschnitzel35ProzFeuchtJeBetrZeitr)
        {
            ziel.hackschnitzel35ProzFeuchtJeBetrZeitr.add(o.clone());
        }
        ziel.hackschnitzel20ProzFeuchtJeJahr.clear();
        for(DateTaggedDoubleValue o : this.hackschnitzel20ProzFeuchtJeJahr)
        {
            ziel.hackschnitzel20ProzFeuchtJeJahr.add(o.clone());
        }
        ziel.hackschnitzel35ProzFeuchtJeJahr.clear();
        for(DateTaggedDoubleValue o : this.hackschnitzel35ProzFeuchtJeJahr)
        {
            ziel.hackschnitzel35ProzFeuchtJeJahr.add(o.clone());
        }
    }
    @Override
    public void copyToVariables(HackschnitzelParamIn ziel)
    {
        // Adds nothing of its own; the four tables are copied only in copyToConstants.
        super.copyToVariables(ziel);
    }
    /**
     * Takes the adjusted per-t price, divides by the dry share (1 - water content/100, with 35
     * used in place of 50), multiplies by the tree class density and divides by 2.5. Example for
     * class 1, 20 percent and 50 per t: 50/0.8=62.5, times 0.558 gives 34.875, divided by 2.5
     * gives 13.95. Returns null when the period has no stored price.
     */
    public Double getHackschnitzelpreisForBetrZeitrUndBaumKlasseUndWasserGehaltJeSrmConsiderMwstAnzeige(int betrZeitrKz,int baumKlasseKz, int wasserGehalt)
    {
        Double preisJeT = this.getHackschnitzelpreisForBetrZeitrUndWasserGehaltJeTConsiderMwstAnzeige(betrZeitrKz,wasserGehalt);
        if(preisJeT==null)
        {
            return null;
        }
        Double dichte = null; // t/srm
        // Any code other than 1 gets the lower density, including codes outside 1 to 3.
        if(baumKlasseKz==1)
        {
            dichte = 0.558;
        }
        else
        {  // baumklasse 2 und 3
            dichte = 0.379;
        }
        // Example for 50 percent, class 2 and 50 per t: 50/0.65=76.923, times 0.379 gives 29.154,
        // divided by 2.5 gives 11.662; with no conversion, the deduction of 7 below leaves 4.66
        // after rounding.
        Double preisJeSrm = preisJeT / (1D-((wasserGehalt==50)?35D:wasserGehalt)/100D) * dichte / 2.5D;
        if(wasserGehalt==50)
        {
            Double wasser50Abzug = null;
            if(baumKlasseKz==1)
            {
                wasser50Abzug = 8D;
            }
            else
            {  // baumklasse 2 und 3
                wasser50Abzug = 7D;
            } 
            // The deduction is converted the same way as the per-t price: multiplied by (1 +
            // getVerkaufMwst()/100) when start values are net and display is gross, divided in the
            // reverse case, and left unchanged when the flags match.
            if(this.getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_BRUTTO && this.getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_NETTO)
            {
                wasser50Abzug =  wasser50Abzug*(1D+this.getVerkaufMwst()/100D); // von netto in brutto umrechnen
            }
            if(this.getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_NETTO && this.getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_BRUTTO)
            {
                wasser50Abzug =  wasser50Abzug/(1D+this.getVerkaufMwst()/100D); // von brutto in netto umrechnen
            }  
            preisJeSrm = preisJeSrm-wasser50Abzug;
        }   
        // The per-t input was already rounded to 2 places by the called method, so rounding
        // happens twice along this path.
        return MathHelper.round(preisJeSrm, 2);
    }    
    /**
     * Water content 20 reads the 20 percent table; every other value, including 50, reads the 35
     * percent table. The stored value is converted first, then multiplied by 10 and rounded.
     * Example with getVerkaufMwst() 19, start values net and display gross: 5.0 becomes 5.95, then
     * 59.5.
     */
    public Double getHackschnitzelpreisForBetrZeitrUndWasserGehaltJeTConsiderMwstAnzeige(int betrZeitrKz, int wasserGehalt)
    {
        Double preisJeDt = null;
        if(wasserGehalt==20)
        {
            preisJeDt = this.getHackschnitzel20ProzFeuchtForBetrZeitr(betrZeitrKz);            
        }    
        else
        {
            preisJeDt = this.getHackschnitzel35ProzFeuchtForBetrZeitr(betrZeitrKz);            
        }
        if(preisJeDt==null)
        {
            return null;
        }
        if(this.getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_BRUTTO && this.getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_NETTO)
        {
            preisJeDt =  preisJeDt*(1D+this.getVerkaufMwst()/100D); // von netto in brutto umrechnen
        }
        if(this.getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_NETTO && this.getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_BRUTTO)
        {
            preisJeDt =  preisJeDt/(1D+this.getVerkaufMwst()/100D); // von brutto in netto umrechnen
        }  
        return MathHelper.round(preisJeDt*10.0, 2);
    }
    /**
     * Year-keyed counterpart of the period-keyed adjusted per-srm method; here the 50 percent
     * deduction is 7 for every tree class before its net/gross conversion.
     */
    public Double getHackschnitzelpreisForJahrUndBaumKlasseUndWasserGehaltJeSrmConsiderMwstAnzeige(int jahr, int baumKlasseKz, int wasserGehalt)
    {
        Double preisJeT = this.getHackschnitzelpreisForJahrUndWasserGehaltJeTConsiderMwstAnzeige(jahr, wasserGehalt);
        if(preisJeT==null)
        {
            return null;
        }
        Double dichte = null; // t/srm
        if(baumKlasseKz==1)
        {
            dichte = 0.558;
        }
        else
        {  // baumklasse 2 und 3
            dichte = 0.379;
        }
        Double preisJeSrm = preisJeT / (1D-((wasserGehalt==50)?35D:wasserGehalt)/100D) * dichte / 2.5D;
        if(wasserGehalt==50)
        {
            Double wasser50Abzug = 7D;    
            if(this.getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_BRUTTO && this.getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_NETTO)
            {
                wasser50Abzug =  wasser50Abzug*(1D+this.getVerkaufMwst()/100D); // von netto in brutto umrechnen
            }
            if(this.getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_NETTO && this.getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_BRUTTO)
            {
                wasser50Abzug =  wasser50Abzug/(1D+this.getVerkaufMwst()/100D); // von brutto in netto umrechnen
            }            
            preisJeSrm = preisJeSrm-wasser50Abzug;
        }   
        return MathHelper.round(preisJeSrm, 2);
    }
    /**
     * Year-keyed counterpart of the adjusted per-t method; returns null when the chosen table has
     * no entry for that year.
     */
    public Double getHackschnitzelpreisForJahrUndWasserGehaltJeTConsiderMwstAnzeige(int jahr, int wasserGehalt)
    {
        Double preisJeDt = null;
        if(wasserGehalt==20)
        {
            preisJeDt = this.getHackschnitzel20ProzFeuchtForJahr(jahr);                 
        }    
        else
        {
            preisJeDt = this.getHackschnitzel35ProzFeuchtForJahr(jahr);          
        }
        if(preisJeDt==null)
        {
            return null;
        }
        if(this.getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_BRUTTO && this.getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_NETTO)
        {
            preisJeDt =  preisJeDt*(1D+this.getVerkaufMwst()/100D); // von netto in brutto umrechnen
        }
        if(this.getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_NETTO && this.getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_BRUTTO)
        {
            preisJeDt =  preisJeDt/(1D+this.getVerkaufMwst()/100D); // von brutto in netto umrechnen
        }  
        return MathHelper.round(preisJeDt*10.0, 2);
    }
    /**
     * Per-srm price with no net/gross conversion, built on the unadjusted per-t price; at 50
     * percent it subtracts 8 for class 1 and 7 for other classes as is.
     */
    public Double getHackschnitzelpreisForBetrZeitrUndBaumKlasseUndWasserGehaltJeSrm(int betrZeitrKz,int baumKlasseKz, int wasserGehalt)
    {
        Double preisJeT = this.getHackschnitzelpreisForBetrZeitrUndWasserGehaltJeT(betrZeitrKz,wasserGehalt);
        if(preisJeT==null)
        {
            return null;
        }
        Double dichte = null; // t/srm
        if(baumKlasseKz==1)
        {
            dichte = 0.558;
        }
        else
        {  // baumklasse 2 und 3
            dichte = 0.379;
        }
        Double preisJeSrm = preisJeT / (1D-((wasserGehalt==50)?35D:wasserGehalt)/100D) * dichte / 2.5D;
        if(wasserGehalt==50)
        {
            if(baumKlasseKz==1)
            {
                preisJeSrm = preisJeSrm-8D;
            }
            else
            {  // baumklasse 2 und 3
                preisJeSrm = preisJeSrm-7D;
            }             
        }   
        return MathHelper.round(preisJeSrm, 2);
    }
    /**
     * Uses the same table choice as the adjusted variant (the 20 percent table only for 20),
     * multiplies the stored value by 10 and rounds to 2 places.
     */
    public Double getHackschnitzelpreisForBetrZeitrUndWasserGehaltJeT(int betrZeitrKz, int wasserGehalt)
    {
        Double preisJeDt = null;
        if(wasserGehalt==20)
        {
            preisJeDt = this.getHackschnitzel20ProzFeuchtForBetrZeitr(betrZeitrKz);                  
        }    
        else
        {
            preisJeDt = this.getHackschnitzel35ProzFeuchtForBetrZeitr(betrZeitrKz);            
        }      
        if(preisJeDt==null)
        {
            return null;
        }
        return MathHelper.round(preisJeDt*10.0, 2);
    }
    /**
     * Year-keyed, unadjusted per-srm price; the 50 percent deduction is 7 for every tree class.
     */
    public Double getHackschnitzelpreisForJahrUndBaumKlasseUndWasserGehaltJeSrm(int jahr, int baumKlasseKz, int wasserGehalt)
    {
        Double preisJeT = this.getHackschnitzelpreisForJahrUndWasserGehaltJeT(jahr, wasserGehalt);
        if(preisJeT==null)
        {
            return null;
        }
        Double dichte = null; // t/srm
        if(baumKlasseKz==1)
        {
            dichte = 0.558;
        }
        else
        {  // baumklasse 2 und 3
            dichte = 0.379;
        }
        Double preisJeSrm = preisJeT / (1D-((wasserGehalt==50)?35D:wasserGehalt)/100D) * dichte / 2.5D;
        if(wasserGehalt==50)
        {
            preisJeSrm = preisJeSrm-7D;
        }   
        return MathHelper.round(preisJeSrm, 2);
    }    
    /**
     * Year-keyed, unadjusted per-t price; returns null when the year has no entry.
     */
    public Double getHackschnitzelpreisForJahrUndWasserGehaltJeT(int jahr, int wasserGehalt)
    {
        Double preisJeDt = null;
        if(wasserGehalt==20)
        {
            preisJeDt = this.getHackschnitzel20ProzFeuchtForJahr(jahr);                  
        }    
        else
        {
            preisJeDt = this.getHackschnitzel35ProzFeuchtForJahr(jahr);          
        }      
        if(preisJeDt==null)
        {
            return null;
        }
        return MathHelper.round(preisJeDt*10.0, 2);
    }
    /**
     * Linear scan that returns the value of the first entry whose code equals betrZeitrKz, so with
     * duplicate codes the earliest entry wins; returns null when the list is null or has no match.
     */
    public Double getHackschnitzel20ProzFeuchtForBetrZeitr(int betrZeitrKz)
    {
        if(this.hackschnitzel20ProzFeuchtJeBetrZeitr==null)
        {
            return null;
        }
        for(KzTaggedDoubleValue o : this.hackschnitzel20ProzFeuchtJeBetrZeitr)
        {
            if(o.getKz().intValue()==betrZeitrKz)
            {
                return o.getValue();
            }
        }
        return null;
    }    
    /**
     * Same scan keyed by each entry's year; the first match wins, and a missing year gives null.
     */
    public Double getHackschnitzel20ProzFeuchtForJahr(int jahr)
    {
        if(this.hackschnitzel20ProzFeuchtJeJahr==null)
        {
            return null;
        }
        for(DateTaggedDoubleValue o : this.hackschnitzel20ProzFeuchtJeJahr)
        {
            if(o.getJahr().intValue()==jahr)
            {
                return o.getValue();
            }
        }
        return null;
    }    
    /**
     * Scan of the 35 percent table, which the price methods use for every water content other than
     * 20.
     */
    public Double getHackschnitzel35ProzFeuchtForBetrZeitr(int betrZeitrKz)
    {
        if(this.hackschnitzel35ProzFeuchtJeBetrZeitr==null)
        {
            return null;
        }
        for(KzTaggedDoubleValue o : this.hackschnitzel35ProzFeuchtJeBetrZeitr)
        {
            if(o.getKz().intValue()==betrZeitrKz)
            {
                return o.getValue();
            }
        }
        return null;
    }    
    /**
     * Year-keyed scan of the 35 percent table; the first match wins.
     */
    public Double getHackschnitzel35ProzFeuchtForJahr(int jahr)
    {
        if(this.hackschnitzel35ProzFeuchtJeJahr==null)
        {
            return null;
        }
        for(DateTaggedDoubleValue o : this.hackschnitzel35ProzFeuchtJeJahr)
        {
            if(o.getJahr().intValue()==jahr)
            {
                return o.getValue();
            }
        }
        return null;
    }    
    /**
     * Getters return the bean's own lists, so changes made through them affect the lookups here.
     */
    public ArrayList<DateTaggedDoubleValue> getHackschnitzel20ProzFeuchtJeJahr() {
		return hackschnitzel20ProzFeuchtJeJahr;
	}
	public ArrayList<KzTaggedDoubleValue> getHackschnitzel20ProzFeuchtJeBetrZeitr() {
		return hackschnitzel20ProzFeuchtJeBetrZeitr;
	}
	public ArrayList<DateTaggedDoubleValue> getHackschnitzel35ProzFeuchtJeJahr() {
		return hackschnitzel35ProzFeuchtJeJahr;
	}
	public ArrayList<KzTaggedDoubleValue> getHackschnitzel35ProzFeuchtJeBetrZeitr() {
		return hackschnitzel35ProzFeuchtJeBetrZeitr;
	}
	/**
	 * Setters store the given list itself; with a null list the matching lookup returns null, and
	 * copyToConstants throws when this bean is its source or target.
	 */
	public void setHackschnitzel20ProzFeuchtJeJahr(ArrayList<DateTaggedDoubleValue> hackschnitzel20ProzFeuchtJeJahr) {
		this.hackschnitzel20ProzFeuchtJeJahr = hackschnitzel20ProzFeuchtJeJahr;
	}
	public void setHackschnitzel20ProzFeuchtJeBetrZeitr(ArrayList<KzTaggedDoubleValue> hackschnitzel20ProzFeuchtJeBetrZeitr) {
		this.hackschnitzel20ProzFeuchtJeBetrZeitr = hackschnitzel20ProzFeuchtJeBetrZeitr;
	}
	public void setHackschnitzel35ProzFeuchtJeJahr(ArrayList<DateTaggedDoubleValue> hackschnitzel35ProzFeuchtJeJahr) {
		this.hackschnitzel35ProzFeuchtJeJahr = hackschnitzel35ProzFeuchtJeJahr;
	}
	public void setHackschnitzel35ProzFeuchtJeBetrZeitr(ArrayList<KzTaggedDoubleValue> hackschnitzel35ProzFeuchtJeBetrZeitr) {
		this.hackschnitzel35ProzFeuchtJeBetrZeitr = hackschnitzel35ProzFeuchtJeBetrZeitr;
	}

	/**
	 * Runs the base period change first, then sets scheitHolzPreis from the unadjusted per-srm
	 * method for the new period, using the current baumKlasseKz and wasserGehaltVerkauf.
	 */
	@Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
    {
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        this.scheitHolzPreis = this.getHackschnitzelpreisForBetrZeitrUndBaumKlasseUndWasserGehaltJeSrm(neuBetrZeitraumKz, this.baumKlasseKz,this.wasserGehaltVerkauf);
        // The source material price is kept per srm, hence the division by 1.8; the current price
        // is scaled back by 1.8 and handed in as the value to use when the period has none.
        Double aktuellerPreis = this.ausgangsMaterialPreis;
        this.ausgangsMaterialPreis = MathHelper.round(this.getValueForBetrZeitr(this.getBaumKlasseParamForCurBaumKlasse().getPreisAusgangsMaterialProBetrZeitraum(), neuBetrZeitraumKz, aktuellerPreis==null?null:aktuellerPreis*1.8)/1.8,2); // muss in srm angegeben werden!!
    }
}
