package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;

/** <b>Schinken</b>
 * <p>
 * Verkaufsprodukt Schinken, die Menge ergibt sich aus dem dafür verwendeten Schweinefleisch.
 * <p>
 */
public class ProdSchinken extends DirektVermVerkaufsProdukt<ProdSchinken>
{
  protected static final long serialVersionUID = 1L;

  /** Konstruktor für Schinken im <b>Bereich Schinken</b>
   * <p>
   * @param myParam - der übergeordnete Parameter in dem sich alles abspielt
   */
  public ProdSchinken(final DirektVermarktungParamIn myParam)
  {
    super(myParam);
    produktUniqueId = DirektVermarktungParamIn.VerkaufsProdukte.SCHINKEN;
  }
  @Override
  public ProdSchinken clone()
  {
    final ProdSchinken neu = new ProdSchinken(myParam);
    super.copyTo(neu);
    // Copies the tab label explicitly in addition to what copyTo already transfers.
    neu.setProduktTabBezeichnung(getProduktTabBezeichnung());
    return neu;
  }

  /* (non-Javadoc)
   * @see de.ixtero.lfl.idb.api.types.complex.direktvermarktung.DirektVermVerkaufsProdukt#getVerkaufteMenge()
   */
  @Override
  public Double getVerkaufteMenge()
  {
    // Unlike the other products, no isAktiv check happens here, so an inactive ham still reports
    // the pork amount.
    return this.getMengeSchweinefleischFuerSchinken();
  }
  /** <b>berechnet die Menge von Schweinefleisch welches für Schinken verwendet wurde.</b>
   * <p>
   * @return in kg
   */
  public Double getMengeSchweinefleischFuerSchinken()
  {
    Double ergebnis = 0d;
    for (final IDirektVermVerkaufsProdukt<?> element : getMyParam().getVerkaufsprod())
    {
      // Every pork product in the parent contributes its ham share; without any, the result is 0.
      if((element instanceof ProdSchweinefleisch))
      {
        final Double fleischFuerSchinken = ((ProdSchweinefleisch)element).getFleischFuerSchinkenTotal();
        if (fleischFuerSchinken != null)
        {
          ergebnis += fleischFuerSchinken;
        }
      }
    }
    return ergebnis;
  }
}
