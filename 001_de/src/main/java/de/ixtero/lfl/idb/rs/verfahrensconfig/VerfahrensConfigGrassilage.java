/*
 * Extends the shared crop settings with eight Integer selections, each stored and returned
 * unchanged by a getter and setter pair with no checks. Inherited values such as the change lists
 * and the yield sit in private base fields, so this class reaches them only through the inherited
 * accessors.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

public class VerfahrensConfigGrassilage extends VerfahrensConfigPflanzenbau
{
   /**
    * These fields live here, not in the base class, so code holding the object as a
    * VerfahrensConfigPflanzenbau cannot read them without a cast. VerfahrensConfigSiloMais and
    * VerfahrensConfigWeide declare their own separate fields with some of the same names.
    */
   private Integer prodZielErzeugung;
   private Integer prodZielVerwertungsForm;
   private Integer prodZielProdukt;
   private Integer schnittHaeufig;
   private Integer schnittZeitPunkt;
   private Integer ernteParamErnteVerfahren;
   private Integer standort;
   private Integer duengeBilanz;

   // Getters/Setters
   public Integer getProdZielErzeugung()
   {
      return prodZielErzeugung;
   }
   /**
    * Accepts any Integer, null included; no range is checked here.
    */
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

   public Integer getSchnittHaeufig()
   {
      return schnittHaeufig;
   }
   public void setSchnittHaeufig(Integer schnittHaeufig)
   {
      this.schnittHaeufig = schnittHaeufig;
   }

   public Integer getSchnittZeitPunkt()
   {
      return schnittZeitPunkt;
   }
   public void setSchnittZeitPunkt(Integer schnittZeitPunkt)
   {
      this.schnittZeitPunkt = schnittZeitPunkt;
   }

   public Integer getErnteParamErnteVerfahren()
   {
      return ernteParamErnteVerfahren;
   }
   public void setErnteParamErnteVerfahren(Integer ernteParamErnteVerfahren)
   {
      this.ernteParamErnteVerfahren = ernteParamErnteVerfahren;
   }

   public Integer getStandort()
   {
      return standort;
   }
   public void setStandort(Integer standort)
   {
      this.standort = standort;
   }

   public Integer getDuengeBilanz()
   {
      return duengeBilanz;
   }
   public void setDuengeBilanz(Integer duengeBilanz)
   {
      this.duengeBilanz = duengeBilanz;
   }
   
}
