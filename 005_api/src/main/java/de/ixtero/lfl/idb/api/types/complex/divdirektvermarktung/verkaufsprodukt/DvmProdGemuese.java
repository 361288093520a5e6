/*
 * Cost model for the vegetable sales product. A list of vegetable varieties, each with price and
 * quantity, gives the total quantity in dt and the purchase cost. Per-dt rates times that quantity
 * give the operating-material and variable machine costs. getSumVarKosten adds item, machine,
 * other product-specific and purchase costs, and returns null as soon as any part is null. clone
 * deep-copies the variety list but copies the cost fields by reference.
 */
package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.verkaufsprodukt;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.Arbeitsgang;
import de.ixtero.lfl.idb.api.types.simple.PreisMengeMwst;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DvmProdGemuese extends AbstractDvmVerkaufsprodukt<DvmProdGemuese> implements Serializable {

  protected static final long serialVersionUID = 1L;
  /**
   * Raw ArrayList with room for 4 entries. The loops below dereference every entry, so null
   * entries would throw.
   */
  protected List<PreisMengeMwst> gemueseSorten = new ArrayList(4);
  protected Double sonstWarenEinstandsKosten;
  protected Double sonstWarenEinstandsKostenMwst;

  public DvmProdGemuese() {
    super(VerkaufsproduktEnum.GEMUESE);
  }

  @Override
  public DvmProdGemuese clone() {
    DvmProdGemuese neu = new DvmProdGemuese();
    // The base state is copied first. Clearing afterwards ensures the copy holds only the clones
    // added below, whatever copyTo left in the list.
    super.copyTo(neu);
    neu.gemueseSorten.clear();
    for (PreisMengeMwst pmw : this.gemueseSorten) {
      neu.gemueseSorten.add(pmw.clone());
    }

    neu.sonstWarenEinstandsKosten = this.sonstWarenEinstandsKosten;
    neu.sonstWarenEinstandsKostenMwst = this.sonstWarenEinstandsKostenMwst;

    neu.betrStoffKostenJeDtGemuese = this.betrStoffKostenJeDtGemuese;
    neu.betrStoffKostenJeDtGemueseMwst = this.betrStoffKostenJeDtGemueseMwst;

    neu.kostenGeVerbrauchItems = this.kostenGeVerbrauchItems;
    neu.kostenGeVerbrauchItemsMwst = this.kostenGeVerbrauchItemsMwst;

    neu.kostenVarMaschKostJeDt = this.kostenVarMaschKostJeDt;
    neu.kostenVarMaschKostJeDtMwst = this.kostenVarMaschKostJeDtMwst;

    return neu;
  }

  public Double getSonstWarenEinstandsKosten() {
    return this.sonstWarenEinstandsKosten;
  }

  public void setSonstWarenEinstandsKosten(Double sonstWarenEinstandsKosten) {
    this.sonstWarenEinstandsKosten = sonstWarenEinstandsKosten;
  }

  public Double getSonstWarenEinstandsKostenMwst() {
    return this.sonstWarenEinstandsKostenMwst;
  }

  public void setSonstWarenEinstandsKostenMwst(Double sonstWarenEinstandsKostenMwst) {
    this.sonstWarenEinstandsKostenMwst = sonstWarenEinstandsKostenMwst;
  }

  public Double getBetrStoffKostenJeDtGemuese() {
    return this.betrStoffKostenJeDtGemuese;
  }

  public void setBetrStoffKostenJeDtGemuese(Double betrStoffKostenJeDtGemuese) {
    this.betrStoffKostenJeDtGemuese = betrStoffKostenJeDtGemuese;
  }

  public Double getBetrStoffKostenJeDtGemueseMwst() {
    return this.betrStoffKostenJeDtGemueseMwst;
  }

  public void setBetrStoffKostenJeDtGemueseMwst(Double betrStoffKostenJeDtGemueseMwst) {
    this.betrStoffKostenJeDtGemueseMwst = betrStoffKostenJeDtGemueseMwst;
  }

  public Double getKostenGeVerbrauchItems() {
    return this.kostenGeVerbrauchItems;
  }

  public void setKostenGeVerbrauchItems(Double kostenGeVerbrauchItems) {
    this.kostenGeVerbrauchItems = kostenGeVerbrauchItems;
  }

  public Double getKostenGeVerbrauchItemsMwst() {
    return this.kostenGeVerbrauchItemsMwst;
  }

  public void setKostenGeVerbrauchItemsMwst(Double kostenGeVerbrauchItemsMwst) {
    this.kostenGeVerbrauchItemsMwst = kostenGeVerbrauchItemsMwst;
  }

  /**
   * Returns the live list, so changes made by the caller affect this product's totals.
   */
  public List<PreisMengeMwst> getGemueseSorten() {
    return this.gemueseSorten;
  }
  /**
   * An index outside 0..size-1 throws IndexOutOfBoundsException rather than returning null.
   */
  public PreisMengeMwst getGemueseSorten(int idx) {
    return this.gemueseSorten.get(idx);
  }

  /**
   * Returns null if price or quantity is missing. For example, price 1.2 and quantity 3.4 give
   * 4.08, rounded to 4.1.
   */
  public Double getKostenForGemueseSorte(int idx) {
    PreisMengeMwst pmw = getGemueseSorten(idx);
    if (pmw == null) {
      return null;
    }
    if (pmw.getPreis() == null) {
      return null;
    }
    if (pmw.getMenge() == null) {
      return null;
    }
    return MathHelper.round((pmw.getPreis() * pmw.getMenge()), 1);
  }

  @Override
  public Double getProduzierteGesamtMengeBetrJahr() {
    // Starts at 0.0 and skips null quantities, so an empty list gives 0.0. For example, 12.3, null
    // and 4.04 sum to 16.34, rounded to 16.3.
    Double sum = 0.0;
    for (PreisMengeMwst pmw : getGemueseSorten()) {
      if (pmw.getMenge() != null) {
        sum+=pmw.getMenge();
      }
    }
    return MathHelper.round(sum, 1);
  }

  /**
   * This quantity in dt is the common factor for all per-dt rates below and for the working-time
   * factor.
   */
  public Double getGemueseMengeBetrJahrDt() {
    if (getProduzierteGesamtMengeBetrJahr() == null) {
      return null;
    }
    return MathHelper.round(getProduzierteGesamtMengeBetrJahr(), 1);
  }

  /**
   * Each variety is rounded to one decimal before summing, so two varieties costing 4.14 each give
   * 4.1 + 4.1 = 8.2, not the 8.3 you would get by rounding 8.28. Varieties lacking price or
   * quantity are skipped.
   */
  public Double getGemueseKostenBetrJahr() {
    Double sum = 0.0;
    for (PreisMengeMwst pmw : getGemueseSorten()) {
      if (pmw.getPreis() == null || pmw.getMenge() == null) {
        continue;
      }
      sum = sum + MathHelper.round((pmw.getPreis() * pmw.getMenge()), 1);
    }
    return MathHelper.round(sum, 1);
  }

  @Override
  public Double getWarenEinstandKostenBetrJahr() {
    if (sonstWarenEinstandsKosten == null) {
      return null;
    }
    Double sum = getGemueseKostenBetrJahr();
    if (sum == null) {
      return null;
    }
    return MathHelper.round(sum + sonstWarenEinstandsKosten, 1);
  }


  protected Double betrStoffKostenJeDtGemuese;
  protected Double betrStoffKostenJeDtGemueseMwst;

  /**
   * Quantity times rate per dt; for example, 16.3 dt at 2.0 gives 32.6.
   */
  public Double getBetriebsstoffKostenBetrJahr() {
    if (getGemueseMengeBetrJahrDt() == null) {
      return null;
    }
    if (this.betrStoffKostenJeDtGemuese == null) {
      return null;
    }
    return MathHelper.round(getGemueseMengeBetrJahrDt()*this.betrStoffKostenJeDtGemuese,1);
  }



  protected Double kostenGeVerbrauchItems;
  protected Double kostenGeVerbrauchItemsMwst;
  @Override
  public Double getItemKostenBetrJahr() {
    if (getBetriebsstoffKostenBetrJahr() == null) {
      return null;
    }
    if (this.kostenGeVerbrauchItems == null) {
      return null;
    }

    return MathHelper.round(getBetriebsstoffKostenBetrJahr()+kostenGeVerbrauchItems,1);
  }

  /**
   * Stores the given list itself, not a copy.
   */
  public void setGemueseSorten(List<PreisMengeMwst> gemueseSorten) {
    this.gemueseSorten = gemueseSorten;
  }

  @Override
  public Double getArbeitsgangZeitFaktor() {
    return getGemueseMengeBetrJahrDt();
  }

  @Override
  public String getArbeitsgangZeitFaktorEinheit() {
    return "dt Gemüse";
  }

  @Override
  public String getVerkaufMengeEinheitText() {
    return "dt";
  }

  @Override
  public Double getSumVarKosten() {
    if (getItemKostenBetrJahr()==null) {
      return null;
    }
    if (this.getSonstProdSpezKostenBetrJahr() == null) {
      return null;
    }
    if (getVarMaschKostBetrJahr()== null) {
      return null;
    }
    if (getWarenEinstandKostenBetrJahr()== null) {
      return null;
    }
    return MathHelper.round(getItemKostenBetrJahr()+getVarMaschKostBetrJahr()+this.getSonstProdSpezKostenBetrJahr()+getWarenEinstandKostenBetrJahr(),2);
  }

  protected Double kostenVarMaschKostJeDt;
  protected Double kostenVarMaschKostJeDtMwst;

  protected ArrayList<Arbeitsgang> arbeitsGaenge = new ArrayList<>(10);

  public Double getKostenVarMaschKostJeDt() {
    return this.kostenVarMaschKostJeDt;
  }

  public void setKostenVarMaschKostJeDt(Double kostenVarMaschKostJeDt) {
    this.kostenVarMaschKostJeDt = kostenVarMaschKostJeDt;
  }

  public Double getKostenVarMaschKostJeDtMwst() {
    return this.kostenVarMaschKostJeDtMwst;
  }

  public void setKostenVarMaschKostJeDtMwst(Double kostenVarMaschKostJeDtMwst) {
    this.kostenVarMaschKostJeDtMwst = kostenVarMaschKostJeDtMwst;
  }

  @Override
  public Double getVarMaschKostBetrJahr() {
    if (getGemueseMengeBetrJahrDt() == null) {
      return null;
    }
    if (getKostenVarMaschKostJeDt() == null) {
      return null;
    }
    return MathHelper.round(getGemueseMengeBetrJahrDt() * getKostenVarMaschKostJeDt(),1);
  }


}
