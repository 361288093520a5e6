/*
 * Holds the inputs for the main use of clover-grass silage. The number of main years together with
 * the site gives a cutting frequency from a fixed table. The frequency, the cutting time and the
 * site together give the harvest parameter key. The inherited setting-driven hooks are empty or
 * return null here.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

/**
 * Bean für Eingaben des Kleegrassilage Hauptmoduls
 *
 */
public abstract class AbstractKleegrasSilageHauptParamIn<T extends AbstractKleegrasSilageHauptParamIn<T>> extends GpsGruenlandParamIn<T> {

   /** Serialisierungs-ID */
   protected static final long      serialVersionUID = 1L;

   /**
    * Number of main use years; only 1 to 4 produce a cutting frequency.
    */
   protected Integer                anzahlHauptJahre;

   @Override
   public void copyToVariables(T ziel) {
      super.copyToVariables(ziel);

      ziel.anzahlHauptJahre = anzahlHauptJahre;
   }

   @Override
   public void copyToConstants(T ziel) {
      super.copyToConstants(ziel);
   }

   public Integer getAnzahlHauptJahre() {
      return anzahlHauptJahre;
   }

   /**
    * Key made of a base for the frequency plus cutting time times 100 plus site times 10; cutting
    * time 2, site 3 and frequency 4 give 1000 + 200 + 30 = 1230. Only site 1 or 2 with one main
    * year reaches frequency 5 and the 2000 base.
    */
   @Override
   public Integer getErnteparaKz() {
      if (this.getErnteParamSchnittzeitpunkt() == null)
         return null;
      if (this.getStandort() == null)
         return null;
      if (this.getErnteParamSchnittHaeufig() == null)
         return null;
      if (this.getErnteParamSchnittHaeufig() < 5)
         return 1000 + this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10;
      return 2000 + this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10;
   }

   @Override
   public Integer getErnteParamSchnittHaeufig() {
      // Truncates the table value, so 4.5 and 4.3 both become 4.
      if (this.getErnteParamSchnittHaeufigDouble() == null)
         return null;
      return this.getErnteParamSchnittHaeufigDouble().intValue();
   }

   public Double getErnteParamSchnittHaeufigDouble() {
      if (this.getStandort() == null)
         return null;
      if (this.getAnzahlHauptJahre() == null)
         return null;
      // Sites 1 and 2 share the same values and site 3 has lower ones; in both tables the value
      // falls as the number of years rises. Any other site or year count gives null.
      switch (this.getStandort()) {
      case 1:
         switch (this.getAnzahlHauptJahre()) {
         case 1:
            return 5.0;
         case 2:
            return MathHelper.round(4.5, 1);
         case 3:
            // Rounding to one decimal turns 4.3333333 into 4.3, which becomes 4 once
            // getErnteParamSchnittHaeufig truncates it.
            return MathHelper.round(4.3333333, 1);
         case 4:
            return MathHelper.round(4.25, 1);
         default:
            return null;
         }
      case 2:
         switch (this.getAnzahlHauptJahre()) {
         case 1:
            return 5.0;
         case 2:
            return MathHelper.round(4.5, 1);
         case 3:
            return MathHelper.round(4.3333333, 1);
         case 4:
            return MathHelper.round(4.25, 1);
         default:
            return null;
         }
      case 3:
         switch (this.getAnzahlHauptJahre()) {
         case 1:
            return 4.0;
         case 2:
            return MathHelper.round(4.0, 1);
         case 3:
            return MathHelper.round(3.6666666, 1);
         case 4:
            return MathHelper.round(3.5, 1);
         default:
            return null;
         }
      }
      return null;
   }

   public void setAnzahlHauptJahre(Integer anzahlHauptJahre) {
      this.anzahlHauptJahre = anzahlHauptJahre;
   }

   @Override
   public void setMaschinenArbeitenBySettings() {
// ohne Wirkung in der Kleegrassilage Hauptnutzung
   }

   @Override
   public void setErnteParamsBySettings() {
// ohne Wirkung in der Kleegrassilage Hauptnutzung
   }

   @Override
   public Integer getSchnittHaeufigkeitBySettings() {
      // in der Kleegrassilage Hauptnutzung nicht verwendet
      return null;
   }

   @Override
   public Double getAbstractPreisFaktor() {
      // in der Kleegrassilage Hauptnutzung nicht verwendet
      return null;
   }
}
