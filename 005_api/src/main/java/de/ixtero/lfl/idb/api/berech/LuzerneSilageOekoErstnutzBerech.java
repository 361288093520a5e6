/*
 * Calculates the first usage year of organic lucerne silage. Apart from the crop-protection label,
 * the variable-cost explanation and the nitrogen text, everything comes from its generic base
 * class, which also receives the main-year calculator passed to the constructor.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.LuzerneSilageOekoErstnutzParamIn;

public class LuzerneSilageOekoErstnutzBerech extends AbstractLuzerneSilageErstnutzBerech<LuzerneSilageOekoErstnutzParamIn, LuzerneSilageOekoHauptBerech> {

  protected static final long serialVersionUID = 1L;

  public LuzerneSilageOekoErstnutzBerech(final LuzerneSilageOekoErstnutzParamIn params, final LuzerneSilageOekoHauptBerech hauptBerech) {
      super(params, hauptBerech);
  }

  @Override
  public LuzerneSilageOekoErstnutzBerech createNew( final LuzerneSilageOekoErstnutzParamIn params) {
      // The copy is created without a main-year calculator, unlike the instance the combined
      // calculation builds.
      return new LuzerneSilageOekoErstnutzBerech( params, null );
  }

  @Override
  public String getPflanzenschutz1Bezeichnung() {
      return "Pflanzenbehandlungsmittel";
  }

    /**
     * Builds the HTML explanation of the variable-cost sum. It starts with the reseeding name from
     * the parameters and lists fertiliser, crop protection, optional ensiling agent and silo
     * upkeep, machine costs, wages for the seasonal worker named by getSaisonAkName and other
     * costs, then the total.
     */
    @Override
    public String getSumVarKostenList() {
        return
            new StringBuilder().append(
            "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n&nbsp;&nbsp;&nbsp;")
            .append( this.getParam().getNachsaatName() ).append("<br/>\n")
            .append("+ D\u00fcnger<br/>\n")
            .append("+ Pflanzenbehandlungsmittel<br/>\n")
            .append("+ ggf. Siliermittel<br/>\n")
            .append("+ ggf. Silounterhalt<br/>\n")
            .append("+ Variable Maschinenkosten / Maschinenring / LU<br/>\n")
            .append("+ Lohnkosten f\u00fcr ").append( this.getSaisonAkName() ).append("<br/>\n")
            .append("+ Sonstige variable Kosten<br/>\n")
            .append("<p>\n=<span class=\"FatFont\">Summe der variablen Kosten</span>\n").append("</p>\n").toString();
    }

  @Override
  public String getStickstoffLieferungDetailText() {
        // Fixed explanatory text giving the lucerne nitrogen fixation rate per dt of dry matter.
        return "N-Fixierung von Luzerne: 3.25 kg/dt TM (Quelle: LfL-Leitfaden f\u00fcr die D\u00fcngung von Acker- und Gr\u00fcnland)";
  }

  /** Nicht möglich für diese Kultur */
  @Override
  public void changeProdZielProdukt(Integer prodZielProdukt) {
  }
}
