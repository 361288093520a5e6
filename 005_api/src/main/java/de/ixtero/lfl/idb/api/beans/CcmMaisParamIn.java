/*
 * Input parameters on AbstractSiloMaisParamIn with procedure id 156, which recompute the yield
 * from the default region after each period change.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

public class CcmMaisParamIn extends AbstractSiloMaisParamIn<CcmMaisParamIn>
{ protected static final long serialVersionUID = 1L;
  @Override public int getStrukturVersionId() { return 1; } // change each time this structure has changed

  public CcmMaisParamIn ()
  { setVerfahrensDefById(156);
  }
  
  @Override public CcmMaisParamIn clone ()
  { final CcmMaisParamIn neu = new CcmMaisParamIn();
    copyTo(neu);
    return neu;
  }

  @Override public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
  { super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
    // The yield becomes the default region's average for the new period times
    // getErtragsModifikator, passed through MathHelper.round with 1; for example, an average of 80
    // and a modifier of 1.1 give 88 before rounding.
    this.setErtrag(MathHelper.round(this.getErtragDefaultRegion().getErtragAvgForBetrZeitraum(neuBetrZeitraumKz)*this.getErtragsModifikator(), 1));
  }
  
}
