/*
 * Holds the clearing parameters of the coppice procedure. It adds no fields of its own. Its copy
 * methods only delegate to the superclass, and the constructor marks the object as the clearing
 * sub-procedure.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class KurzumtriebsplantageRodenParamIn
    extends MehrJahrEnergiePflanzeRodenParamIn<KurzumtriebsplantageRodenParamIn>
{

   protected static final long serialVersionUID = 1L;

   @Override
   public int getStrukturVersionId()
   {
      return 1;
   }

   /** erstellt ein neues leeres Objekt **/
   public KurzumtriebsplantageRodenParamIn()
   {
      super();
      setVerfahrensDef(Verfahren.KUPRODEN);
   }

   @Override
   public KurzumtriebsplantageRodenParamIn clone()
   {
      // Creates a new empty object and fills it through copyTo, so the clone carries only what the
      // superclass copy methods transfer.
      final KurzumtriebsplantageRodenParamIn neu =
            new KurzumtriebsplantageRodenParamIn();
      copyTo(neu);
      return neu;
   }

   /** erzeugt eine Feld-für-Feld Kopie der Parameter (Konstanten) **/
   @Override
   public void copyToConstants(final KurzumtriebsplantageRodenParamIn ziel)
   {
      super.copyToConstants(ziel);
   }

   /** erzeugt eine Feld-für-Feld Kopie der Variablen **/
   @Override
   public void copyToVariables(final KurzumtriebsplantageRodenParamIn ziel)
   {
      super.copyToVariables(ziel);
   }
}
