/*
 * Configures the white-cabbage field-vegetable calculation on top of the inherited field-vegetable
 * logic. It sets the seed unit label and its explanation, adds a regional introduction paragraph,
 * and answers false to isMitSchlaggroesseUndGrundlegendeAngaben.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.WeisskohlParamIn;

public class WeisskohlBerech extends FeldgemueseBerech<WeisskohlParamIn>
{

	protected static final long serialVersionUID = 1L;

	public WeisskohlBerech(WeisskohlParamIn params)
   {
      super(params);
   }

   /**
    * Returns a new calculator of this class for the given parameters.
    */
   @Override
   public WeisskohlBerech createNew(WeisskohlParamIn params)
   {
      return new WeisskohlBerech(params);
   }

	@Override
	public String getSaatgutEinheit()
	{
		return "Einh.";
	}

	/**
	 * Explains the unit label returned by getSaatgutEinheit, one unit being 1000 seeds.
	 */
	@Override
	public String getSaatgutEinheitErklaerung()
	{
		return "(1 Einheit = 1000 K\u00f6rner)";
	}

	@Override
	public String getAdditionalGrundlegendText()
	{
		return "<p>Der bayerische Anbauschwerpunkt von Wei&szlig;kohl zur industriellen Verwertung liegt in Niederbayern. Dementsprechend bilden die Ertrags-, Preis- und Kostenverh&auml;ltnisse in der Vorbelegung typische Verh&auml;ltnisse in diesem Anbaugebiet ab. </p>";
	}

   @Override
   public boolean isMitSchlaggroesseUndGrundlegendeAngaben()
   {
      return false;
   }
}
