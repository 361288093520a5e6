/*
 * Supplies the wine-hike variant of the wine-experience calculator. Besides fixed German help
 * texts about default values, it redefines the other-costs figure as the sum of three separate
 * parameter fields, returned only when all three are filled in. createNew rebuilds this class for
 * new parameters.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.WeinErlebnisSubWanderParamIn;

public class WeinErlebnisSubWanderBerech extends WeinErlebnisSubAbstractBerech<WeinErlebnisSubWanderParamIn>
{

	protected static final long serialVersionUID = 1L;

	public WeinErlebnisSubWanderBerech(WeinErlebnisSubWanderParamIn params)
   {
      super(params);
   }

   /**
    * Returns a new calculator of this class bound to the given parameters.
    */
   @Override
   public WeinErlebnisSubWanderBerech createNew(WeinErlebnisSubWanderParamIn params)
   {
      return new WeinErlebnisSubWanderBerech(params);
   }

	@Override
	public String getAvgPreisText()
	{
		return "In der Vorbelegung wird hier der Wert eines Knabber-Snacks eingerechnet (siehe auch Modul &quot;Verpflegung, Getr\u00e4nke, Wein&quot;). Bei alternativer Verpflegung Betrag entsprechend anpassen.";
	}

	@Override
	public String getKostenVerbrauchsmaterialText()
	{
		return "F\u00fcr Dekoration, Servietten, Kerzen, etc. werden in der Vorbelegung 2 \u20ac je Veranstaltung angenommen (Quelle: Kennzahlenerhebung LEL 2014; eigene Recherche)";
	}

   @Override
   public Double getSonstigeKosten()
   {
      // If any of the three components is null, the whole result is null rather than a partial
      // sum, so callers must handle a missing value.
      if (this.param.getSonstKost() == null)
         return null;
      if (this.param.getSonstKostManagement() == null)
         return null;
      if (this.param.getSonstKostMaterial() == null)
         return null;
      // Example: 5.0 general, 2.5 management and 1.25 material add up to 8.75, which is then
      // passed to MathHelper.round with 1 as its second argument.
      return MathHelper.round(this.param.getSonstKost() + this.param.getSonstKostManagement() + this.param.getSonstKostMaterial(), 1);
   }

	@Override
	public String getPreisJeTeilnehmerHtmlHilfeText()
	{
		// Unlike the other variants, this help text gives two price ranges, one without and one
		// with a meal.
		return "Spannbreiten:\n" + 
				"<br/>\n" + 
				"Preis ohne Vesper/Mahlzeit: 3 - 15 \u20ac/TN<br/>\n" + 
				"Preis mit Vesper/Mahlzeit: 6 - 35 \u20ac/TN<br/>\n" + 
				"<br/>\n" + 
				"Quelle: Kennzahlenerhebung LEL 2014; Eigene Berechnungen\n";
	}

	public String getImbissHtmlHilfeText()
	{
		return "130 g Bauernbrot, 150 g Wurst, 150 g K\u00e4se, 100 g Hefezopf\n" + 
				"<br/>\n" + 
				"M\u00f6glicher Kostenansatz: 4.50 \u20ac/Teilnehmer\n" + 
				"<br/><br/>\n" + 
				"Quelle: Kennzahlenerhebung LEL 2014; Eigene Berechnungen\n";
	}

	public String getSnackHtmlHilfeText()
	{
		return "In der Vorbelegung wird je Person unterstellt: Kleine Salzbrezeln, -stangen, Erdn\u00fcsse; 150 g Hefezopf\n" + 
				"<br/><br/>\n" + 
				"Quelle: Kennzahlenerhebung LEL 2014; Eigene Berechnungen\n";
	}
	
	@Override
	public String getKostenEnergieWasserText()
	{
		return "F\u00fcr Energie, Wasser, Entsorgung und Hilfsmittel werden in der Vorbelegung 2.5 \u20ac je Veranstaltung angenommen (Quelle: Kennzahlenerhebung LEL 2014; eigene Recherche)";
	}

	@Override
	public String getUmstellplanerEinheit()
	{
		return "Betrieb";
	}
}
