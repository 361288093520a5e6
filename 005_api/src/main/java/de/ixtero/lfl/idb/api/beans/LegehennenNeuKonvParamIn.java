package de.ixtero.lfl.idb.api.beans;

/**
 * Laying hen bean of the LegehennenNeuParamIn line, bound to process definition id 3310.
 */
public class LegehennenNeuKonvParamIn
    extends LegehennenNeuParamIn<LegehennenNeuKonvParamIn>
{

   protected static final long serialVersionUID = 1L;

   @Override
   public int getStrukturVersionId()
   {
      return 2;
   }

   /** erstellt ein neues Objekt **/
   public LegehennenNeuKonvParamIn()
   {
      super();
      setVerfahrensDefById(3310);
   }

   @Override
   public LegehennenNeuKonvParamIn clone()
   {
      final LegehennenNeuKonvParamIn neu = new LegehennenNeuKonvParamIn();
      copyTo(neu);
      return neu;
   }

   /** erzeugt eine Feld-für-Feld Kopie der Parameter (Konstanten) **/
   @Override
   public void copyToConstants(final LegehennenNeuKonvParamIn ziel)
   {
      super.copyToConstants(ziel);
   }

   /** erzeugt eine Feld-für-Feld Kopie der Variablen **/
   @Override
   public void copyToVariables(final LegehennenNeuKonvParamIn ziel)
   {
      super.copyToVariables(ziel);
   }

   @Override
   public String getAusgleichsFuttermittelKomponenteKz()
   {
      // Fixed balancing feed component code, different from the other laying hen variants.
      return "788";
   }

   /** liefert hier keinen Wert (immer null) **/
   @Override
   public Double getMaschKostenForBetrZeitraum(final int zeitraumKz)
   {
      return null;
   }

   /** liefert hier keinen Wert (immer null) **/
   @Override
   public Double getDienstleistForBetrZeitraum(final int zeitraumKz)
   {
      return null;
   }

   /** liefert hier keinen Wert (immer null) **/
   @Override
   public Double getSonstKostenForBetrZeitraum(final int zeitraumKz)
   {
      return null;
   }

}
