/*
 * Holds the parameters of a laying-hen procedure that reports itself as organic. It sets its
 * procedure definition by a fixed id and adds no fields. Its copy methods delegate to the
 * superclass, and it overrides the compensation feed component code with its own fixed value.
 */
package de.ixtero.lfl.idb.api.beans;

public class LegehennenOekoParamIn
    extends LegehennenParamIn<LegehennenOekoParamIn>
{

   protected static final long serialVersionUID = 1L;

   @Override
   public int getStrukturVersionId()
   {
      return 2;
   }

   /** erstellt ein neues Objekt **/
   public LegehennenOekoParamIn()
   {
      super();
      setVerfahrensDefById(332);
   }

   @Override
   public LegehennenOekoParamIn clone()
   {
      // Creates a new object and fills it through copyTo.
      final LegehennenOekoParamIn neu = new LegehennenOekoParamIn();
      copyTo(neu);
      return neu;
   }

   /** erzeugt eine Feld-für-Feld Kopie der Parameter (Konstanten) **/
   @Override
   public void copyToConstants(final LegehennenOekoParamIn ziel)
   {
      super.copyToConstants(ziel);
   }

   /** erzeugt eine Feld-für-Feld Kopie der Variablen **/
   @Override
   public void copyToVariables(final LegehennenOekoParamIn ziel)
   {
      super.copyToVariables(ziel);
   }

   @Override
   public String getAusgleichsFuttermittelKomponenteKz()
   {
      // Returns a fixed code for every instance; the value does not depend on any field.
      return "112";
   }

   @Override
   public boolean isOekoVerfahren()
   {
      // Always true for this class, whatever its fields hold.
      return true;
   }

}
