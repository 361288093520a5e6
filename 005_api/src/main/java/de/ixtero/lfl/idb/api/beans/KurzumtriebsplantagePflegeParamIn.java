/*
 * Holds the care-year parameters of the coppice procedure. It adds no fields of its own. Its copy
 * methods only delegate to the superclass, and the constructor marks the object as the care
 * sub-procedure.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class KurzumtriebsplantagePflegeParamIn
    extends PflanzenBauParamIn<KurzumtriebsplantagePflegeParamIn>
{

   protected static final long serialVersionUID = 1L;

   @Override
   public int getStrukturVersionId()
   {
      return 1;
   }

   /** erstellt ein neues leeres Objekt **/
   public KurzumtriebsplantagePflegeParamIn()
   {
      super();
      setVerfahrensDef(Verfahren.KUPPFLEGE);
   }

   @Override
   public KurzumtriebsplantagePflegeParamIn clone()
   {
      // Creates a new empty object and fills it through copyTo, so the clone carries only what the
      // superclass copy methods transfer.
      final KurzumtriebsplantagePflegeParamIn neu =
            new KurzumtriebsplantagePflegeParamIn();
      copyTo(neu);
      return neu;
   }

   /** erzeugt eine Feld-für-Feld Kopie der Parameter (Konstanten) **/
   @Override
   public void copyToConstants(final KurzumtriebsplantagePflegeParamIn ziel)
   {
      super.copyToConstants(ziel);
   }

   /** erzeugt eine Feld-für-Feld Kopie der Variablen **/
   @Override
   public void copyToVariables(final KurzumtriebsplantagePflegeParamIn ziel)
   {
      super.copyToVariables(ziel);
   }
}
