/*
 * Supplies the wine-tasting variant of the wine-experience calculator. It adds no calculation of
 * its own, only fixed German help texts about default values and a factory method that rebuilds
 * the same class for new parameters. Text methods marked as overrides replace the inherited ones,
 * while the imbiss and snack texts are declared here without an override.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.WeinErlebnisSubProbeParamIn;

public class WeinErlebnisSubProbeBerech extends WeinErlebnisSubAbstractBerech<WeinErlebnisSubProbeParamIn>
{

	protected static final long serialVersionUID = 1L;

	public WeinErlebnisSubProbeBerech(WeinErlebnisSubProbeParamIn params)
   {
      super(params);
   }

   /**
    * Returns a new calculator of this class for the given parameters, keeping the concrete type.
    */
   @Override
   public WeinErlebnisSubProbeBerech createNew(WeinErlebnisSubProbeParamIn params)
   {
      return new WeinErlebnisSubProbeBerech(params);
   }

   @Override
   public String getKostenEnergieWasserText()
   {
      return "F\u00fcr Energie, Wasser, Entsorgung und Hilfsmittel werden in der Vorbelegung 4 \u20ac je Veranstaltung angenommen (Quelle: Kennzahlenerhebung LEL 2014; eigene Recherche)";
   }

   @Override
   public String getAvgPreisText()
   {
		return "In der Vorbelegung wird hier der Wert eines Imbiss eingerechnet (siehe auch Modul &quot;Verpflegung, Getr\u00e4nke, Wein&quot;). Bei alternativer Verpflegung Betrag entsprechend anpassen.";
   }

   @Override
   public String getKostenVerbrauchsmaterialText()
   {
      return "F\u00fcr Dekoration, Servietten, Kerzen, etc. werden in der Vorbelegung 3 \u20ac je Veranstaltung angenommen (Quelle: Kennzahlenerhebung LEL 2014)";
   }

   /**
    * Delegates unchanged, so this variant shows the inherited participant-price help instead of a
    * text of its own.
    */
   @Override
   public String getPreisJeTeilnehmerHtmlHilfeText()
   {
      return super.getPreisJeTeilnehmerHtmlHilfeText();
   }

   /**
    * Plain public getter, not an override; it returns a fixed HTML fragment with the assumed
    * per-person snack.
    */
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
	public String getUmstellplanerEinheit()
	{
		return "Betrieb";
	}
}
