/*
 * Abstract base that adds a list of InvestitionsPosten to the DeckBeitragParamIn parameters. It
 * offers lookup of a posting by id and Mwst conversion of each posting's total.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IDeckbeitragAltInvestParamIn;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;

import java.util.ArrayList;

public abstract class DeckBeitragAltInvestParamIn<T extends DeckBeitragAltInvestParamIn<T>> extends DeckBeitragParamIn<T> implements IDeckbeitragAltInvestParamIn
{ protected static final long serialVersionUID = 1L;
  
  protected ArrayList<InvestitionsPosten> investPosts = new ArrayList<InvestitionsPosten>(4);

  public DeckBeitragAltInvestParamIn ()
  { super();
  }


  @Override public void copyToConstants (T ziel)
  { super.copyToConstants(ziel);
  }

  @Override public void copyToVariables (T ziel)
  { super.copyToVariables(ziel);
    // Postings count as variables: the target list is cleared and refilled with each posting's
    // clone().
    ziel.investPosts.clear();
    for (InvestitionsPosten o: this.investPosts) ziel.investPosts.add(o.clone());
  }



  @Override public ArrayList<InvestitionsPosten> getInvestPosts() 
  { return investPosts;
  }

  /**
   * Returns null for a null list; postings without an id are skipped, and the first posting whose
   * id equals the argument is returned.
   */
  @Override public InvestitionsPosten getInvestitionsPostenForId(int id)
  { if (investPosts == null) return null; // no match since not yet defined list
    for(final InvestitionsPosten ip: this.investPosts)
    { if (ip.getId() == null) continue;
      if (ip.getId().intValue() == id) return ip; // match
    }
    return null; // no match
  }
  @Override public void setInvestPosts(ArrayList<InvestitionsPosten> investPosts) 
  { this.investPosts = investPosts;
  }

  @Override public void changeMwstCompute()
  { for (final InvestitionsPosten ip: this.investPosts)
    { ip.setKostenTotal(changeMwstCompute(ip.getKostenTotal(), this.vkInvestMwst, 2));
    }
    super.changeMwstCompute();
  }

  
}
