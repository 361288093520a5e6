/*
 * Concrete parameters for procedure Verfahren.DECKFRUCHTGRUENROGGEN; all fields and copy logic
 * come from AbstractDeckFruchtGruenRoggenParamIn.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class DeckFruchtGruenRoggenParamIn extends AbstractDeckFruchtGruenRoggenParamIn<DeckFruchtGruenRoggenParamIn>
{ protected static final long serialVersionUID = 1L;
  @Override public int getStrukturVersionId() { return 1; } // change each time this structure has changed

  public DeckFruchtGruenRoggenParamIn ()
  { setVerfahrensDef(Verfahren.DECKFRUCHTGRUENROGGEN);
  }
  

  /**
   * Builds a new instance with its procedure already set and fills it through copyTo.
   */
  @Override public DeckFruchtGruenRoggenParamIn clone ()
  { final DeckFruchtGruenRoggenParamIn neu = new DeckFruchtGruenRoggenParamIn();
    copyTo(neu);
    return neu;
  }

  /**
   * Pure delegation, since this class declares no fields of its own.
   */
  @Override public void copyToVariables (DeckFruchtGruenRoggenParamIn ziel)
  { super.copyToVariables(ziel);
  }

  @Override public void copyToConstants (DeckFruchtGruenRoggenParamIn ziel)
  { super.copyToConstants(ziel);
  }
      
}
