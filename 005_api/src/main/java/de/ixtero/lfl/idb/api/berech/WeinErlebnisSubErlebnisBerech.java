/*
 * Builds the cost figures and German HTML help texts for a wine-experience event calculation, on
 * top of the shared wine-experience calculator it extends. Its one calculation of its own adds the
 * vehicle and equipment cost from the parameter object to the inherited variable-cost sum, and
 * getSumVarKostenList names that item so the explanation matches the number. Two text getters give
 * a VAT note for that cost item only when the display setting is not gross. The remaining methods
 * return fixed explanatory strings about default values.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.WeinErlebnisSubErlebnisParamIn;

public class WeinErlebnisSubErlebnisBerech extends WeinErlebnisSubAbstractBerech<WeinErlebnisSubErlebnisParamIn>
{

	protected static final long serialVersionUID = 1L;

	public WeinErlebnisSubErlebnisBerech(WeinErlebnisSubErlebnisParamIn params)
   {
      super(params);
   }

   /**
    * Returns a new calculator of this same class bound to the given parameters; the covariant
    * return type keeps the concrete class for callers.
    */
   @Override
   public WeinErlebnisSubErlebnisBerech createNew(WeinErlebnisSubErlebnisParamIn params)
   {
      return new WeinErlebnisSubErlebnisBerech(params);
   }

   @Override
   public Double getSumVarKosten()
   {
      // Starts from the inherited variable-cost sum and adds the vehicle and equipment cost only
      // when it is set, so a missing value counts as nothing: 40.0 plus null stays 40.0, while
      // 40.0 plus 6.25 gives 46.25 before rounding.
      Double sum=super.getSumVarKosten();
      if(this.param.getKostenFahrzeugeAusruestung()!=null)
         sum+=this.param.getKostenFahrzeugeAusruestung();
      // The total is passed to MathHelper.round with 1 as its second argument.
      return MathHelper.round(sum,1);
   }

   public String getKostenFahrzeugeAusruestungMwstText()
   {
      // With the gross display setting no VAT note is produced and the empty string is returned;
      // otherwise the inherited formatter builds it from the vehicle cost's VAT parameter.
      if(this.param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
         return "";
      return this.getMwstText(this.param.getKostenFahrzeugeAusruestungMwst());
   }

   public String getKostenFahrzeugeAusruestungMwstTextSimple()
   {
      // Follows the same rule as the method above but uses the shorter inherited formatter.
      if(this.param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO)
         return "";
      return this.getMwstTextSimple(this.param.getKostenFahrzeugeAusruestungMwst());
   }

   @Override
   public String getSumVarKostenList()
   {
      // This text must stay in step with getSumVarKosten: the vehicle and equipment line names the
      // item that override adds to the inherited sum.
      return "<p>\n" + 
            "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + 
            "</p>\n" + 
            "&nbsp;&nbsp;&nbsp;Verpflegung, Getr\u00e4nke<br/>\n" + 
            "+ Energie, Wasser, Entsorgung, Hilfsmittel<br/>\n" + 
            "+ Verbrauchsmaterial<br/>\n" + 
            "+ Kosten Fahrzeuge, Ausr\u00fcstung<br/>\n" + 
            "+ Lohnkosten f\u00fcr Aushilfs-Arbeitskr\u00e4fte<br/>\n" + 
            "+ Sonstige variable Kosten<br/>\n" + 
            "<p>\n" + 
            "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + 
            "</p>\n";
   }

	/**
	 * The strings returned below are HTML fragments with entities such as &quot; and &szlig;, so
	 * they must be shown as HTML rather than plain text.
	 */
	@Override
	public String getAvgPreisText()
	{
		return "In der Vorbelegung wird hier der Wert eines Imbiss eingerechnet (siehe auch Modul &quot;Verpflegung, Getr\u00e4nke, Wein&quot;). Bei alternativer Verpflegung Betrag entsprechend anpassen.";
	}

	@Override
	public String getKostenVerbrauchsmaterialText()
	{
		return "F\u00fcr Dekoration, Servietten, Kerzen, etc. werden in der Vorbelegung 2 \u20ac je Veranstaltung angenommen (Quelle: Kennzahlenerhebung LEL 2014)";
	}

	@Override
	public String getPreisJeTeilnehmerHtmlHilfeText()
	{
		return "Spannbreite: 12 - 70 \u20ac/TN <br/>\n" + 
				"<br/>\n" + 
				"Quelle: Kennzahlenerhebung LEL 2014; Eigene Berechnungen\n";
	}

	public String getImbissHtmlHilfeText()
	{
		return "In der Vorbelegung wird je Person unterstellt: 130 g Bauernbrot, 150 g Wurst, 150 g K\u00e4se, 100 g Hefezopf\n" + 
				"<br/><br/>\n" + 
				"Quelle: Kennzahlenerhebung LEL 2014; Eigene Berechnungen\n";
	}

	public String getSnackHtmlHilfeText()
	{
		return "Kleine Salzbrezeln, -stangen, Erdn\u00fcsse; 150 g Hefezopf\n" + 
					"<br/>\n" + 
					"M\u00f6glicher Kostenansatz: 1.20 \u20ac/Teilnehmer\n" + 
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
