/*
 * Holds the Buschbohnen input parameters on top of FeldgemueseParamIn and adds holzkist, verkiste
 * and folie costs. Each cost keeps a current value plus a table of values tagged by an
 * operating-period key. On a period change, changeBetrZeitrCompute replaces the current values
 * with the table entries for the new key. changeMwstCompute converts them with their Mwst rate.
 * Copying is split in two: rates and tables go through copyToConstants, and current values and
 * holzkistNutzJahre go through copyToVariables.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class BuschbohnenParamIn extends FeldgemueseParamIn<BuschbohnenParamIn>
{ protected static final long serialVersionUID = 1L;
  @Override public int getStrukturVersionId() { return 1; } // change each time this structure has changed
    

  // Holzkisten
  protected Double holzkistNutzJahre;
  /**
   * Period-tagged values behind holzkistKosten; the table is deep-copied as a constant, while
   * holzkistKosten itself is copied as a variable.
   */
  protected ArrayList<KzTaggedDoubleValue> holzkistKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
  protected Double holzkistKosten;

  // Produktionskosten (Components)
  protected Double holzkistKostenMwst;

  // Verpackungskosten (Components)
  protected ArrayList<KzTaggedDoubleValue> verkisteKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
  /**
   * Current value, reloaded from verkisteKostenProBetrZeitraum on a period change and converted
   * with verpackungKostenMwst.
   */
  protected Double verkisteKosten;
  protected ArrayList<KzTaggedDoubleValue> folieKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
  protected Double folieKosten;
  /**
   * One rate shared by verkisteKosten and folieKosten in changeMwstCompute.
   */
  protected Double verpackungKostenMwst;

  /**
   * Sets the procedure to Verfahren.BUSCHBOHNEN on construction, so every instance, clones
   * included, carries it.
   */
  public BuschbohnenParamIn ()
  { setVerfahrensDef(Verfahren.BUSCHBOHNEN);
  }


  /**
   * Builds a fresh instance, which already has the procedure set and empty tables, and fills it
   * through the inherited copyTo rather than Object.clone.
   */
  @Override
  public BuschbohnenParamIn clone ()
  { final BuschbohnenParamIn neu = new BuschbohnenParamIn();
    copyTo(neu);
    return neu;
  }

  /**
   * The target lists are cleared first so none of their old entries survive, and each element is
   * added as its clone() rather than as the same reference.
   */
  @Override public void copyToConstants (BuschbohnenParamIn ziel)
  { super.copyToConstants(ziel);
    ziel.verpackungKostenMwst = this.verpackungKostenMwst;
    
    ziel.folieKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o: this.folieKostenProBetrZeitraum) ziel.folieKostenProBetrZeitraum.add(o.clone());

    ziel.verkisteKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o: this.verkisteKostenProBetrZeitraum) ziel.verkisteKostenProBetrZeitraum.add(o.clone());
    
    ziel.holzkistKostenMwst = this.holzkistKostenMwst;
    
    ziel.holzkistKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o: this.holzkistKostenProBetrZeitraum) ziel.holzkistKostenProBetrZeitraum.add(o.clone());
  }
  /**
   * Copies the per-case values: the three current costs and holzkistNutzJahre; their tables are
   * handled by copyToConstants.
   */
  @Override public void copyToVariables (BuschbohnenParamIn ziel)
  { super.copyToVariables(ziel);
    ziel.holzkistNutzJahre = this.holzkistNutzJahre;
    ziel.holzkistKosten = this.holzkistKosten;
    ziel.folieKosten = this.folieKosten;
    ziel.verkisteKosten = this.verkisteKosten;
  }

  public Double getHolzkistKostenMwst() 
  { return holzkistKostenMwst;
  }

  public void setHolzkistKostenMwst(Double holzkistKostenMwst) 
  { this.holzkistKostenMwst = holzkistKostenMwst;
  }


  /**
   * Returns the live list, so changes made through it alter this object's table.
   */
  public ArrayList<KzTaggedDoubleValue> getHolzkistKostenProBetrZeitraum() 
  { return holzkistKostenProBetrZeitraum;
  }
  /**
   * Linear scan that returns the value of the first entry whose key equals zeitraumKz; later
   * duplicates are ignored, and an empty list or no match yields null. For example, with entries
   * keyed 1 and 3, asking for 3 returns the second value and asking for 2 returns null.
   */
  public Double getHolzkistKostenForBetrZeitraum(int zeitraumKz)
  { for(final KzTaggedDoubleValue o: this.holzkistKostenProBetrZeitraum)
    { if (o.getKz() != zeitraumKz) continue;
      return o.getValue(); // match
    }
    return null; // no match
  }
  /**
   * Same lookup, for the inherited betrZeitraumKz currently set on this object.
   */
  public Double getHolzkistKostenForCurBetrZeitraum()
  { return getHolzkistKostenForBetrZeitraum(betrZeitraumKz);
  }

  public Double getHolzkistNutzJahre()
  { return holzkistNutzJahre;
  }
  public Double getHolzkistKosten() 
  { return holzkistKosten;
  }
  public void setHolzkistNutzJahre(Double holzkistNutzJahre) 
  { this.holzkistNutzJahre = holzkistNutzJahre;
  }
  public void setHolzkistKosten(Double holzkistKosten) 
  { this.holzkistKosten = holzkistKosten;
  }
  /**
   * Stores the given list itself, not a copy, so the caller keeps sharing it.
   */
  public void setHolzkistKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> holzkistKostenProBetrZeitraum) 
  { this.holzkistKostenProBetrZeitraum = holzkistKostenProBetrZeitraum;
  }


  public ArrayList<KzTaggedDoubleValue> getVerkisteKostenProBetrZeitraum() 
  { return verkisteKostenProBetrZeitraum;
  }
  public Double getVerkisteKosten() 
  { return verkisteKosten;
  }

  public ArrayList<KzTaggedDoubleValue> getFolieKostenProBetrZeitraum() 
  { return folieKostenProBetrZeitraum;
  }
  public Double getFolieKosten() 
  { return folieKosten;
  }

  public Double getVerpackungKostenMwst() 
  { return verpackungKostenMwst;
  }
  public void setVerkisteKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> verkisteKostenProBetrZeitraum) 
  { this.verkisteKostenProBetrZeitraum = verkisteKostenProBetrZeitraum;
  }
  public void setVerkisteKosten(Double verkisteKosten) 
  { this.verkisteKosten = verkisteKosten;
  }
  public void setFolieKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> folieKostenProBetrZeitraum) 
  { this.folieKostenProBetrZeitraum = folieKostenProBetrZeitraum;
  }
  public void setFolieKosten(Double folieKosten) 
  { this.folieKosten = folieKosten;
  }
  public void setVerpackungKostenMwst(Double verpackungKostenMwst) 
  { this.verpackungKostenMwst = verpackungKostenMwst;
  }

  /**
   * Same first-match scan as getHolzkistKostenForBetrZeitraum, over the folie table.
   */
  public Double getFolieKostenForBetrZeitraum(int zeitraumKz)
  { for(final KzTaggedDoubleValue o: this.folieKostenProBetrZeitraum)
    { if (o.getKz() != zeitraumKz) continue;
      return o.getValue(); // match
    }
    return null; // no match
  }
  public Double getFolieKostenForCurBetrZeitraum()
  { return getFolieKostenForBetrZeitraum(betrZeitraumKz);
  }

  /**
   * Same first-match scan, over the verkiste table; null when no key matches.
   */
  public Double getVerkisteKostenForBetrZeitraum(int zeitraumKz)
  { for(final KzTaggedDoubleValue o: this.verkisteKostenProBetrZeitraum)
    { if (o.getKz() != zeitraumKz) continue;
      return o.getValue(); // match
    }
    return null; // no match
  }
  public Double getVerkisteKostenForCurBetrZeitraum()
  { return getVerkisteKostenForBetrZeitraum(betrZeitraumKz);
  }
  
  /**
   * Takes the yield entry returned by getErtragFuerRegion for region key 0.
   */
  @Override public PflanzenBauErtragByRegion getErtragDefaultRegion()
  { return this.getErtragFuerRegion(0);
  }
  
  // change Mehrwertsteuer der Kosten

  @Override public void changeMwstCompute ()
  { this.holzkistKosten = changeMwstCompute(this.holzkistKosten, this.holzkistKostenMwst, 2);
    // Both packing costs use verpackungKostenMwst, while holzkistKosten above uses its own rate.
    this.verkisteKosten = changeMwstCompute(this.verkisteKosten, this.verpackungKostenMwst, 2);
    this.folieKosten = changeMwstCompute(this.folieKosten, this.verpackungKostenMwst, 2);
    // The superclass conversion runs only after the three costs of this class are converted.
    super.changeMwstCompute();
  }
  /**
   * The superclass handles its own period change first. Then each of the three current costs is
   * reloaded from its table for neuBetrZeitraumKz, with the current value passed as the third
   * argument of getValueForBetrZeitr. altBetrZeitraumKz is only passed on to the superclass.
   */
  @Override public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
  { super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
    this.holzkistKosten = getValueForBetrZeitr(this.holzkistKostenProBetrZeitraum, neuBetrZeitraumKz, this.holzkistKosten);
    this.verkisteKosten = getValueForBetrZeitr(this.verkisteKostenProBetrZeitraum, neuBetrZeitraumKz, this.verkisteKosten);
    this.folieKosten = getValueForBetrZeitr(this.folieKostenProBetrZeitraum, neuBetrZeitraumKz, this.folieKosten);
  }

      
}
