/*
 * Holds the parameters of a laying-hen procedure. It sets its procedure definition by a fixed id
 * and adds no fields. Its copy methods delegate to the superclass, and it overrides the
 * compensation feed component code with a fixed value.
 */
package de.ixtero.lfl.idb.api.beans;

public class LegehennenKonvParamIn
    extends LegehennenParamIn<LegehennenKonvParamIn>
{

   protected static final long serialVersionUID = 1L;

   @Override
   public int getStrukturVersionId()
   {
      return 2;
   }

   /** erstellt ein neues Objekt **/
   public LegehennenKonvParamIn()
   {
      super();
      setVerfahrensDefById(331);
   }

   @Override
   public LegehennenKonvParamIn clone()
   {
      // Creates a new object and fills it through copyTo.
      final LegehennenKonvParamIn neu = new LegehennenKonvParamIn();
      copyTo(neu);
      return neu;
   }

   /** erzeugt eine Feld-für-Feld Kopie der Parameter (Konstanten) **/
   @Override
   public void copyToConstants(final LegehennenKonvParamIn ziel)
   {
      super.copyToConstants(ziel);
   }

   /** erzeugt eine Feld-für-Feld Kopie der Variablen **/
   @Override
   public void copyToVariables(final LegehennenKonvParamIn ziel)
   {
      super.copyToVariables(ziel);
   }

   @Override
   public String getAusgleichsFuttermittelKomponenteKz()
   {
      // Returns a fixed code for every instance; the value does not depend on any field.
      return "10";
   }

}
