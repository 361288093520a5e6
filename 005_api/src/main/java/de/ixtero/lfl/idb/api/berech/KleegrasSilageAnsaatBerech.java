package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KleegrasSilageAnsaatParamIn;

/**
 * Berechnungslogik für Klee-Gras-Silage: Ansaat
 * 
 */
public class KleegrasSilageAnsaatBerech extends
  AbstractKleegrasSilageAnsaatBerech<KleegrasSilageAnsaatParamIn>
{

  protected static final long serialVersionUID = 1L;

  @SuppressWarnings("javadoc")
  public KleegrasSilageAnsaatBerech(KleegrasSilageAnsaatParamIn params)
  {
    // The parameters are passed unchanged to the shared clover-grass sowing logic.
    super(params);
  }

  /**
   * Erzeugt eine neue Instanz.
   */
  @Override
  public KleegrasSilageAnsaatBerech createNew(KleegrasSilageAnsaatParamIn params)
  {
    return new KleegrasSilageAnsaatBerech(params);
  }

  //
  // Auswahl / Einstellungen
  //

  /**
   * @return immer false, der Ertrag wird bei den Maschinenkosten nicht angezeigt
   */
  @Override
  public boolean isErtragBeiMaschKostenAnzeigen()
  {
    // The yield is never shown with the machine costs for this sowing calculation.
    return false;
  }

}
