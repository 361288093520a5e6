package de.ixtero.lfl.idb.api.beans;

/**
 * Process bean bound to process definition id 303; all copy logic is inherited from FischeParamIn.
 */
public class LachsForellenParamIn
    extends FischeParamIn<LachsForellenParamIn>
{

   protected static final long serialVersionUID = 1L;

   @Override
   public int getStrukturVersionId()
   {
      // Structure version 2, unlike the coppice beans which report 1.
      return 2;
   }

   /** erstellt ein neues Objekt **/
   public LachsForellenParamIn()
   {
      super();
      setVerfahrensDefById(303);
   }

   @Override
   public LachsForellenParamIn clone()
   {
      final LachsForellenParamIn neu = new LachsForellenParamIn();
      copyTo(neu);
      return neu;
   }

   /** erzeugt eine Feld-für-Feld Kopie der Parameter (Konstanten) **/
   @Override
   public void copyToConstants(final LachsForellenParamIn ziel)
   {
      super.copyToConstants(ziel);
   }

   /** erzeugt eine Feld-für-Feld Kopie der Variablen **/
   @Override
   public void copyToVariables(final LachsForellenParamIn ziel)
   {
      super.copyToVariables(ziel);
   }
}
