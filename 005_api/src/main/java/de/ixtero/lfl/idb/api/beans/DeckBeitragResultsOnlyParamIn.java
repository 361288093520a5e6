/*
 * Abstract base that keeps three result figures on top of DeckBeitragParamIn:
 * deckungsBeitragEffektiv, sumVarKosten and sumVarEinnahmen. They are exposed through plain
 * getters and setters.
 */
package de.ixtero.lfl.idb.api.beans;

public abstract class DeckBeitragResultsOnlyParamIn<T extends DeckBeitragResultsOnlyParamIn<T>> extends DeckBeitragParamIn<T>
{ protected static final long serialVersionUID = 1L;
  
  protected Double deckungsBeitragEffektiv; 
  protected Double sumVarKosten; 
  protected Double sumVarEinnahmen; 

  public DeckBeitragResultsOnlyParamIn ()
  { super();
  }


  /**
   * Adds nothing of its own; the three results are copied in copyToVariables.
   */
  @Override public void copyToConstants (T ziel)
  { super.copyToConstants(ziel);
  }

  /**
   * The three result figures travel as variables, each copied by plain assignment.
   */
  @Override public void copyToVariables (T ziel)
  { super.copyToVariables(ziel);
    ziel.deckungsBeitragEffektiv = this.deckungsBeitragEffektiv;
    ziel.sumVarKosten = this.sumVarKosten;
    ziel.sumVarEinnahmen = this.sumVarEinnahmen;
  }


  public Double getDeckungsBeitragEffektiv() 
  { return deckungsBeitragEffektiv;
  }

  public Double getSumVarKosten() 
  { return sumVarKosten;
  }

  public Double getSumVarEinnahmen() 
  { return sumVarEinnahmen;
  }

  public void setDeckungsBeitragEffektiv(Double deckungsBeitragEffektiv) 
  { this.deckungsBeitragEffektiv = deckungsBeitragEffektiv;
  }

  public void setSumVarKosten(Double sumVarKosten) 
  { this.sumVarKosten = sumVarKosten;
  }

  public void setSumVarEinnahmen(Double sumVarEinnahmen) 
  { this.sumVarEinnahmen = sumVarEinnahmen;
  }

  
}
