/*
 * Contract for direct-marketing sales products. It covers product identity and tab label, the
 * annual cost parts and their variable-cost sum, working time, the investment items and sales
 * channels used, an active flag, cloning, and a link back to the calculation object.
 */
package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.verkaufsprodukt;

import de.ixtero.lfl.idb.api.berech.DivDirektVermarktungBerech;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.InvestpostenEnum;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg.VertriebswegEnum;
import de.ixtero.lfl.idb.api.types.simple.PreisMengeMwst;

import java.util.List;

public interface IDvmVerkaufsprodukt {

  public VerkaufsproduktEnum getProduktUniqueId();

  public String getProduktTabBezeichnung();

  public Double getWarenEinstandKostenBetrJahr();

  public Double getItemKostenBetrJahr();

  public Double getSonstProdSpezKostenBetrJahr();

  public Double getArbeitszeitBedarfAkhBetrJahr();

  public Double getNonVerkaufsProdStandardVarKostenSum();

  public Double getSumVarKosten();

  public boolean isUsingInvestPosten(InvestpostenEnum investPosten);

  public boolean isCanUseVertriebsWeg(VertriebswegEnum vertriebsWeg);

  /**
   * Looks up the sold price/quantity by the index of the sales channel, not by the enum value.
   */
  public PreisMengeMwst getVerkauftForVertriebsWeg(int vertriebswegIdx);

  public boolean isAktiv();

  public void setAktiv(boolean pValue);

  /**
   * Declared on the interface so that implementations such as DvmProdGemuese can narrow the return
   * type.
   */
  public IDvmVerkaufsprodukt clone();

  public Double getVerkaufsErloes();

  public Double getProduzierteGesamtMengeBetrJahr();

  public String getVerkaufMengeEinheitText();

  public List<InvestpostenEnum> getInvestPosten();

  public List<VertriebswegEnum> getVertriebsWege();

  /**
   * Paired with getMyBerech to hold the calculation object this product belongs to.
   */
  public void setMyberech(DivDirektVermarktungBerech myBerech);

  public DivDirektVermarktungBerech getMyBerech();

  public Double getVarMaschKostBetrJahr();
}
