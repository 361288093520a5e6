/*
 * Adds five Integer fields to the shared crop settings, each passed through plain accessors with
 * no checks or defaults.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

public class VerfahrensConfigWeide extends VerfahrensConfigPflanzenbau
{

   /**
    * Each of these is null until its setter runs; a reader unboxing one into an int gets a
    * NullPointerException.
    */
   private Integer tierart;
   private Integer prodZielVerwertungsForm;
   private Integer standort;
   private Integer duengeBilanz;
   private Integer weideForm;

   // Getters/Setters
   public Integer getProdZielVerwertungsForm()
   {
      return prodZielVerwertungsForm;
   }
   /**
    * Takes any Integer as is; this class performs no validation of the value.
    */
   public void setProdZielVerwertungsForm(Integer prodZielVerwertungsForm)
   {
      this.prodZielVerwertungsForm = prodZielVerwertungsForm;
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

   public Integer getTierart()
   {
      return tierart;
   }
   public void setTierart(Integer tierart)
   {
      this.tierart = tierart;
   }

   public Integer getWeideForm()
   {
      return weideForm;
   }
   public void setWeideForm(Integer weideForm)
   {
      this.weideForm = weideForm;
   }
}
