package de.ixtero.lfl.idb.api.beans;

/**
 * Bean für Eingaben der Kleegrassilage Erstnutzung
 *
 */
public abstract class AbstractKleegrasSilageErstnutzParamIn<T extends AbstractKleegrasSilageErstnutzParamIn<T>> extends GpsGruenlandParamIn<T> {

   /** Serialisierungs-ID */
   protected static final long      serialVersionUID = 1L;

   protected Integer                anbauVerfahren;

   @Override
   public void copyToVariables(T ziel) {
      super.copyToVariables(ziel);

      // Only the cultivation method is added here. The cut frequency and the harvest key are
      // derived from it.
      ziel.anbauVerfahren = anbauVerfahren;
   }

   @Override
   public void copyToConstants(T ziel) {
      super.copyToConstants(ziel);
   }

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
      // The table is indexed by site and then by method. Both must be set, otherwise the result is
      // null. An unknown site or method gives 0 cuts, not null.
      if (this.getStandort() == null)
         return null;
      if (this.getAnbauVerfahren() == null)
         return null;
      switch (this.getStandort()) {
      case 1:
         switch (this.getAnbauVerfahren()) {
         case 1:
            return 0; // Reinsaat ohne Schnitt
         case 2:
            return 3; // über eingesäte Weidenarbe nach 2 mal Beweiden
         case 3:
            return 1; // nach Krümeln auf 2 Schnitte
         default:
            return 0;
         }
      case 2:
         switch (this.getAnbauVerfahren()) {
         case 1:
            return 0; // Reinsaat ohne Schnitt
         case 2:
            return 3; // über eingesäte Weidenarbe nach 2 mal Beweiden
         case 3:
            return 0; // nach Krümeln ohne Schnitt
         default:
            return 0;
         }
      case 3:
         switch (this.getAnbauVerfahren()) {
         case 1:
            return 0; // Reinsaat ohne Schnitt
         case 2:
            return 2; // über eingesäte Weidenarbe nach 1 mal Beweiden möglich
         case 3:
            return 0; // nach Krümeln ohne Schnitt
         default:
            return 0;
         }
      }
      return 0;
   }

   public Integer getAnbauVerfahren() {
      return anbauVerfahren;
   }

   public void setAnbauVerfahren(Integer anbauVerfahren) {
      this.anbauVerfahren = anbauVerfahren;
   }

   @Override
   public void setMaschinenArbeitenBySettings() {
// ohne Wirkung in der Kleegrassilage Erstnutzung
   }

   @Override
   public void setErnteParamsBySettings() {
// ohne Wirkung in der Kleegrassilage Erstnutzung
   }

   @Override
   public Integer getSchnittHaeufigkeitBySettings() {
      // in der Kleegrassilage Erstnutzung nicht verwendet
      return null;
   }

   @Override
   public Double getAbstractPreisFaktor() {
      // in der Kleegrassilage Erstnutzung nicht verwendet
      return null;
   }
}
