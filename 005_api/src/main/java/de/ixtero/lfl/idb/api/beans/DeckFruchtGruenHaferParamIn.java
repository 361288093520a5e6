/*
 * Concrete parameters for procedure Verfahren.DECKFRUCHTGRUENHAFER; all fields and copy logic come
 * from AbstractDeckFruchtGruenHaferParamIn.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class DeckFruchtGruenHaferParamIn extends AbstractDeckFruchtGruenHaferParamIn<DeckFruchtGruenHaferParamIn>
{ protected static final long serialVersionUID = 1L;
  @Override public int getStrukturVersionId() { return 1; } // change each time this structure has changed

  public DeckFruchtGruenHaferParamIn ()
  { setVerfahrensDef(Verfahren.DECKFRUCHTGRUENHAFER);
  }
  

  /**
   * Builds a new instance with its procedure already set and fills it through copyTo.
   */
  @Override public DeckFruchtGruenHaferParamIn clone ()
  { final DeckFruchtGruenHaferParamIn neu = new DeckFruchtGruenHaferParamIn();
    copyTo(neu);
    return neu;
  }

  /**
   * Pure delegation, since this class declares no fields of its own.
   */
  @Override public void copyToVariables (DeckFruchtGruenHaferParamIn ziel)
  { super.copyToVariables(ziel);
  }

  @Override public void copyToConstants (DeckFruchtGruenHaferParamIn ziel)
  { super.copyToConstants(ziel);
  }
      
}
