/*
 * Extends the shared crop settings with six Integer fields, each stored and returned unchanged
 * through its getter and setter. Base fields stay private, so this class uses them only through
 * the inherited accessors.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

public class VerfahrensConfigSiloMais extends VerfahrensConfigPflanzenbau
{
   /**
    * The first four names match fields in VerfahrensConfigGrassilage, but each class declares them
    * separately, so no common type exposes them.
    */
   private Integer prodZielErzeugung;
   private Integer prodZielVerwertungsForm;
   private Integer prodZielProdukt;
   private Integer ernteParamErnteVerfahren;
   private Integer reifeGrad;
   private Integer koernerAnteil;

   // Getters/Setters
   public Integer getProdZielErzeugung()
   {
      return prodZielErzeugung;
   }
   public void setProdZielErzeugung(Integer prodZielErzeugung)
   {
      this.prodZielErzeugung = prodZielErzeugung;
   }

   public Integer getProdZielVerwertungsForm()
   {
      return prodZielVerwertungsForm;
   }
   public void setProdZielVerwertungsForm(Integer prodZielVerwertungsForm)
   {
      this.prodZielVerwertungsForm = prodZielVerwertungsForm;
   }

   public Integer getProdZielProdukt()
   {
      return prodZielProdukt;
   }
   public void setProdZielProdukt(Integer prodZielProdukt)
   {
      this.prodZielProdukt = prodZielProdukt;
   }

   public Integer getErnteParamErnteVerfahren()
   {
      return ernteParamErnteVerfahren;
   }
   public void setErnteParamErnteVerfahren(Integer ernteParamErnteVerfahren)
   {
      this.ernteParamErnteVerfahren = ernteParamErnteVerfahren;
   }

   public Integer getReifeGrad()
   {
      return reifeGrad;
   }
   public void setReifeGrad(Integer reifeGrad)
   {
      this.reifeGrad = reifeGrad;
   }

   public Integer getKoernerAnteil()
   {
      return koernerAnteil;
   }
   /**
    * Integer, so fractional values cannot be held; any value, null included, is accepted.
    */
   public void setKoernerAnteil(Integer koernerAnteil)
   {
      this.koernerAnteil = koernerAnteil;
   }
}
