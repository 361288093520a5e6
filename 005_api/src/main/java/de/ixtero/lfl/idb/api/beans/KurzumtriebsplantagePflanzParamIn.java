/*
 * Holds the planting-year parameters of the coppice procedure. They are the tree species code and
 * a list of per-species KUP values. The parent procedure pushes its tree species in through
 * setBaumArtKz. The list is deep-copied with the constants, and the species code is copied with
 * the variables.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.KupWerteByBaumart;

import java.util.ArrayList;

public class KurzumtriebsplantagePflanzParamIn
    extends MehrJahrEnergiePflanzePflanzParamIn<KurzumtriebsplantagePflanzParamIn>
{

   protected static final long serialVersionUID = 1L;

   @Override
   public int getStrukturVersionId()
   {
      return 1;
   }

   /** erstellt ein neues leeres Objekt **/
   public KurzumtriebsplantagePflanzParamIn()
   {
      super();
      setVerfahrensDef(Verfahren.KUPPFLANZ);
   }

   /** die ganze Liste aller KUP-Werte **/
   protected ArrayList<KupWerteByBaumart> kupWerteByBaumart =
         new ArrayList<KupWerteByBaumart>();

   protected Integer baumArtKz;

   @Override
   public KurzumtriebsplantagePflanzParamIn clone()
   {
      // Starts from a new empty object, so every value the clone has comes from copyTo.
      final KurzumtriebsplantagePflanzParamIn neu =
            new KurzumtriebsplantagePflanzParamIn();
      copyTo(neu);
      return neu;
   }

   /** erzeugt eine Feld-für-Feld Kopie der Parameter (Konstanten) **/
   @Override
   public void copyToConstants(final KurzumtriebsplantagePflanzParamIn ziel)
   {
      super.copyToConstants(ziel);
      // The target keeps its own list; it is emptied and refilled with clones of each entry.
      ziel.kupWerteByBaumart.clear();
      for (final KupWerteByBaumart o : kupWerteByBaumart)
      {
         ziel.kupWerteByBaumart.add(o.clone());
      }
   }

   /** erzeugt eine Feld-für-Feld Kopie der Variablen **/
   @Override
   public void copyToVariables(final KurzumtriebsplantagePflanzParamIn ziel)
   {
      super.copyToVariables(ziel);
      // Only the species code is copied here; the KUP list belongs to the constants.
      ziel.baumArtKz = baumArtKz;
   }

   public ArrayList<KupWerteByBaumart> getKupWerteByBaumart()
   {
      return kupWerteByBaumart;
   }

   public void setKupWerteByBaumart(
         final ArrayList<KupWerteByBaumart> kupWerteByBaumart)
   {
      this.kupWerteByBaumart = kupWerteByBaumart;
   }

   public Integer getBaumArtKz()
   {
      return baumArtKz;
   }

   public void setBaumArtKz(final Integer baumArtKz)
   {
      this.baumArtKz = baumArtKz;
   }

   /**
    * Returns the first entry with the matching code, or null when the list is null or nothing
    * matches.
    */
   public KupWerteByBaumart getKupWerteByBaumartKz(final int baumArtKz)
   {
      if (kupWerteByBaumart == null)
      {
         return null;
      }
      for (final KupWerteByBaumart o : kupWerteByBaumart)
      {
         if (o.getBaumArtKz() == baumArtKz)
         {
            return o;
         }
      }
      return null;
   }

   public KupWerteByBaumart getKupWerteByCurBaumartKz()
   {
      // A null baumArtKz is unboxed to int here and throws a NullPointerException.
      return getKupWerteByBaumartKz(baumArtKz);
   }

}
