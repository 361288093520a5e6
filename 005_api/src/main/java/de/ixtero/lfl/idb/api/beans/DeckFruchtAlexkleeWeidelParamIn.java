/*
 * Concrete parameters for procedure Verfahren.DECKFRUCHTALEXKLEEWEIDEL; all fields and copy logic
 * come from AbstractDeckFruchtAlexkleeWeidelParamIn.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class DeckFruchtAlexkleeWeidelParamIn extends AbstractDeckFruchtAlexkleeWeidelParamIn<DeckFruchtAlexkleeWeidelParamIn>
{ protected static final long serialVersionUID = 1L;
  @Override public int getStrukturVersionId() { return 1; } // change each time this structure has changed

	public DeckFruchtAlexkleeWeidelParamIn ()
	{ setVerfahrensDef(Verfahren.DECKFRUCHTALEXKLEEWEIDEL);
 	}

  /**
   * Builds a new instance with its procedure already set and fills it through copyTo.
   */
  @Override public DeckFruchtAlexkleeWeidelParamIn clone ()
  { final DeckFruchtAlexkleeWeidelParamIn neu = new DeckFruchtAlexkleeWeidelParamIn();
    copyTo(neu);
    return neu;
  }

  /**
   * Pure delegation, since this class declares no fields of its own.
   */
  @Override public void copyToVariables (DeckFruchtAlexkleeWeidelParamIn ziel)
  { super.copyToVariables(ziel);
  }

  @Override public void copyToConstants (DeckFruchtAlexkleeWeidelParamIn ziel)
  { super.copyToConstants(ziel);
  }



}
