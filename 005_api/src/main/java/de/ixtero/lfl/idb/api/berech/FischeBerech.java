/*
 * Computes the figures of a fish-production costing from one FischeParamIn instance: stocking,
 * growth and duration, feed, energy, oxygen, sales revenue, contribution margin, investment and
 * full-cost values. Nearly every getter reads the inherited param object and returns null as soon
 * as a needed input or upstream getter is null, so a gap passes up the chain instead of failing.
 * Nothing is cached: derived getters call their sources again on every use. Only
 * setVkDeckenderPreis writes back into param, which changes what later getters return. Most money
 * figures are scaled per 1000 stocked fish and converted back to the whole stocking or per year
 * where a name says so.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.FischeParamIn;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;

/**
 * Basis-Klasse für Fischeberechnungen. Kann prinzipiell für alle Produktionsrichtungen
 * der Fischerei benutzt werden. Dort wo es Unterschiede gibt, sind die Methoden abstrakt.
 */
public abstract class FischeBerech<T extends FischeParamIn<T>> extends DeckBeitragBerech<T>
{
   // todo-low: teils wenig effizient

   protected static final long serialVersionUID = 1L;

   /**
    * Hands the input bean to the base class; every getter here reads it afterwards through the
    * inherited param field, so changes to that bean between calls show up in the next result.
    */
   public FischeBerech(T param)
   {
      super(param);
   }
   
   @Override
   public FischeBerech<T> clone()
	{
		// Overrides with a covariant return type so callers get this type without casting
		// themselves.
		return (FischeBerech<T>)super.clone();
	}
   

	// ############### MwSt ###########################

   public String getSauerstoffMwstText()
   {
      // Each VAT getter pair passes one VAT field of param to the inherited getMwstText or
      // getMwstTextSimple; the pairs below differ only in which field they read.
      return getMwstText(param.getSauerstoffMwst());
   }

   public String getSauerstoffMwstTextSimple()
   {
      return getMwstTextSimple(param.getSauerstoffMwst());
   }

   public String getStromMwstText()
   {
      return getMwstText(param.getStromMwst());
   }

   public String getStromMwstTextSimple()
   {
      return getMwstTextSimple(param.getStromMwst());
   }

   public String getItemsMwstText()
   {
      return getMwstText(param.getItemsMwst());
   }

   public String getItemsMwstTextSimple()
   {
      return getMwstTextSimple(param.getItemsMwst());
   }

   public String getVarmaschMwstText()
   {
      return getMwstText(param.getVarmaschMwst());
   }

   public String getVarmaschMwstTextSimple()
   {
      return getMwstTextSimple(param.getVarmaschMwst());
   }

   public String getTranspMwstText()
   {
      return getMwstText(param.getTranspMwst());
   }

   public String getTranspMwstTextSimple()
   {
      return getMwstTextSimple(param.getTranspMwst());
   }

   public String getVermarktungMwstText()
   {
      return getMwstText(param.getVermarktungMwst());
   }

   public String getVermarktungMwstTextSimple()
   {
      return getMwstTextSimple(param.getVermarktungMwst());
   }

   public String getBesatzFischTransportMwstText()
   {
      return getMwstText(param.getBesatzFischTransportMwst());
   }

   public String getBesatzFischTransportMwstTextSimple()
   {
      return getMwstTextSimple(param.getBesatzFischTransportMwst());
   }

   public String getBesatzFischKaufMwstText()
   {
      return getMwstText(param.getBesatzFischKaufMwst());
   }

   public String getBesatzFischKaufMwstTextSimple()
   {
      return getMwstTextSimple(param.getBesatzFischKaufMwst());
   }

   public String getFutterMwstText()
   {
      return getMwstText(param.getFutterMwst());
   }

   public String getFutterMwstTextSimple()
   {
      return getMwstTextSimple(param.getFutterMwst());
   }

   public String getTarztMwstText()
   {
      return getMwstText(param.getTarztMwst());
   }

   public String getTarztMwstTextSimple()
   {
      return getMwstTextSimple(param.getTarztMwst());
   }
   // ############### Basis Eingabe-Werte ###########################

   public Double getBesatzGewichtGesamt()
   {
      if (param.getBesatz() == null)
         return null;
      if (param.getBesatzFischGewicht() == null)
         return null;

      // Stocked count times single-fish weight, scaled by 0.001 (the same factor
      // getAbFischGewichtKg uses) and rounded to whole units; e.g. 20000 fish at 50 give 1000.
      return MathHelper.round(param.getBesatz() * param.getBesatzFischGewicht() * 0.001, 0);
   }

   // ############### Einzel-Fisch, Durchgang, Produktion ###########################

   public Double getZuwachsJeFisch()
   {
      if (param.getBesatzFischGewicht() == null)
         return null;
      if (param.getAbFischGewicht() == null)
         return null;

      // End weight minus stocking weight; a smaller end weight gives a negative growth, which is
      // not clamped.
      return MathHelper.round(param.getAbFischGewicht() - param.getBesatzFischGewicht(), 0);
   }

   public Integer getErzeugteFischeJeAnlage()
   {
      if (param.getBesatz() == null)
         return null;

      if (param.getVerluste() == null)
         return param.getBesatz().intValue();

      // Losses are a percentage of the stocking count and the int cast truncates: 10000 at 5 %
      // gives 9500, while 999 at 5 % gives 949.05, cut to 949.
      return (int) (param.getBesatz() * (1 - param.getVerluste() / 100.0));
   }

   public Double getErzeugteFischeJeAnlage1000Stueck()
   {
      if (param.getBesatz() == null)
         return null;

      // With no losses given, the whole stocking count is produced.
      if (param.getVerluste() == null)
         return MathHelper.round(param.getBesatz() / 1000.0, 1);

      // Same survivors formula as getErzeugteFischeJeAnlage but without truncation, expressed in
      // thousands with one decimal: 10000 at 5 % gives 9.5.
      return MathHelper.round(param.getBesatz() * (1 - param.getVerluste() / 100.0) / 1000.0, 1);
   }

   public Double getErzeugteProduktionsMengeJeAnlage()
   {
      if (getErzeugteFischeJeAnlage() == null)
         return null;
      if (param.getAbFischGewicht() == null)
         return null;

      // Uses the truncated survivor count from getErzeugteFischeJeAnlage, so the result covers the
      // whole stocking, e.g. 9500 fish at 400 give 3800 after the 0.001 scaling.
      return MathHelper.round(getErzeugteFischeJeAnlage() * param.getAbFischGewicht() * 0.001, 0);
   }

   public Double getSpezifischeWachstumsRate()
   {
      if (param.getFutterIntensitaet() == null)
         return null;
      if (getFutterVerwertungGewichtet() == null)
         return null;

      // Feed intensity divided by the weighted feed conversion from getFutterVerwertungGewichtet;
      // e.g. 1.8 over 0.9 gives 2.0. A weighted conversion of 0 yields Infinity under double
      // division before rounding.
      return MathHelper.round(param.getFutterIntensitaet() / getFutterVerwertungGewichtet(), 2);

   }

   public Double getProduktionsDauerTage()
   {
      if (param.getBesatzFischGewicht() == null)
         return null;
      if (param.getAbFischGewicht() == null)
         return null;
      if (getSpezifischeWachstumsRate() == null)
         return null;

      // Days needed to grow from stocking weight to end weight at a constant daily rate:
      // ln(end/start) / ln(1 + rate/100). With 50 and 400 at 2 %, ln 8 = 2.079 over ln 1.02 =
      // 0.0198 gives 105 days. Energy, oxygen, passes per year and several yearly figures all
      // depend on this value.
      return MathHelper.round(Math.log(param.getAbFischGewicht() / param.getBesatzFischGewicht())
               / Math.log(1.0 + getSpezifischeWachstumsRate() / 100.0), 0);
   }

   public Double getProduktionsDauerStunden()
   {
      if (getProduktionsDauerTage() == null)
         return null;
      // Built from the already rounded day count, so 105 days give exactly 2520 hours for
      // getStromBedarfGesamt.
      return MathHelper.round(getProduktionsDauerTage() * 24.0, 0);
   }

   public Double getProduktionsDauerMonate()
   {
      if (getProduktionsDauerTage() == null)
         return null;
      // Uses a fixed 30.5-day month: 105 days give 3.44, rounded to 3.4.
      return MathHelper.round(getProduktionsDauerTage() / 30.5, 1);   // todo-low: parametrieren?
   }

   public Double getDurchGaengeJeJahr()
   {
      if (getProduktionsDauerTage() == null)
         return null;

      if (param.getJahresAuslastung() == null)
         return null;

      // Usable days per year (365 scaled by the utilisation percentage) divided by the production
      // length, left unrounded: 90 % and 105 days give 328.5 / 105 = 3.13. This is the divisor of
      // every JeBetrEinheit and ProJahr figure.
      return (365.0 * (param.getJahresAuslastung() / 100.0)) / getProduktionsDauerTage();
   }

   public Double getJahresMengeJeFrischwasser()
   {
      if (getZuwachsProduktUndVerluste() == null)
         return null;

      if (param.getFrischWasserZulauf() == null)
         return null;

      if (getProduktionsDauerTage() == null)
         return null;

      // Runs per year at full use (365 / days, ignoring JahresAuslastung) times the whole-stocking
      // growth, divided by the fresh-water inflow; e.g. 365/105 × 950 / 10 gives 330.
      return MathHelper.round((365.0 / getProduktionsDauerTage()) * getZuwachsProduktUndVerluste()
               / param.getFrischWasserZulauf(),
               0);
   }

   public Double getTotalAusfallProzent()
   {
      if (param.getTotalAusfaelleJeDurchgang() == null)
         return null;

      // Values below 1e-05, including zero and negatives, return 0 % so the reciprocal below is
      // never taken of them.
      if (param.getTotalAusfaelleJeDurchgang() < 1e-05)
         return 0.0;

      // The input's reciprocal becomes a percentage: 5 gives 20 % and 4 gives 25 %;
      // getHauptLeistung deducts this share from revenue.
      return MathHelper.round(100.0 / param.getTotalAusfaelleJeDurchgang(), 0);
   }

   public Double getErzeugteFische()
   {
      if (param.getVerluste() == null) // todo-low: hier nicht die vom Auslauf??
         return 1000.0;
      // Survivors per 1000 stocked fish, the basis of the per-1000 figures; with no losses all
      // 1000 count, with 5 % losses 950 remain.
      return MathHelper.round(1000.0 * (1.0 - param.getVerluste() / 100.0), 0);
   }

   public Double getAbFischGewichtKg()
   {
      // Needs AbFischGewicht to be set: there is no null guard here, and unboxing a null throws
      // NullPointerException.
      return MathHelper.round(param.getAbFischGewicht() / 1000.0, 3);
   }

   /**
    * @return erzeugte Produktionsmenge in kg je 1000 Setzlinge
    */
   public Double getErzeugteProduktionsMenge()
   {
      if (getErzeugteFische() == null)
         return null;
      if (getAbFischGewichtKg() == null)
         return null;

      // 950 survivors at 0.4 give 380 per 1000 stocked, the quantity that getHauptLeistung prices
      // and getDeckBeitragJeKgFisch divides by.
      return MathHelper.round(getErzeugteFische() * getAbFischGewichtKg(), 0);
   }

   /**
    * Subclasses supply the species wording; getProduktText builds its label from the singular
    * form.
    */
   public abstract String getFischArtSingular();

   public abstract String getFischArtPlural();

   public abstract String getFischArtPluralErzeugerpreise();

   // ############### Vermarktung/Verkauf ###########################

   public Double getVerkaufsAnteilGrossHandel()
   {
      // Restanteil bis 100 %
      if (param.getVerkaufsAnteilKleinHandel() == null)
         return null;
      if (param.getVerkaufsAnteilPrivatKunden() == null)
         return null;

      // Retail 30 and private 20 leave 50 for wholesale; shares above 100 in total give a negative
      // remainder as is.
      return MathHelper.round(100.0 - (param.getVerkaufsAnteilKleinHandel() + param.getVerkaufsAnteilPrivatKunden()), 1);
   }

   public Double getVerkaufsPreisAnteiligPrivatKunden()
   {
      if (param.getVerkaufsAnteilPrivatKunden() == null)
         return null;
      if (param.getVerkaufsPreisPrivatKunden() == null)
         return null;
      // Each channel contributes its price times its share: 8.00 at 20 % gives 1.60.
      return MathHelper.round(param.getVerkaufsPreisPrivatKunden() * (param.getVerkaufsAnteilPrivatKunden() / 100.0), 2);
   }

   public Double getVerkaufsPreisAnteiligKleinHandel()
   {
      if (param.getVerkaufsAnteilKleinHandel() == null)
         return null;
      if (param.getVerkaufsPreisKleinHandel() == null)
         return null;
      return MathHelper.round(param.getVerkaufsPreisKleinHandel() * (param.getVerkaufsAnteilKleinHandel() / 100.0), 2);
   }

   public Double getVerkaufsPreisAnteiligGrossHandel()
   {
      if (getVerkaufsAnteilGrossHandel() == null)
         return null;
      if (param.getVerkaufsPreisGrossHandel() == null)
         return null;
      // Uses the derived wholesale share, so this also becomes null when either of the other two
      // shares is missing.
      return MathHelper.round(param.getVerkaufsPreisGrossHandel() * (getVerkaufsAnteilGrossHandel() / 100.0), 2);
   }

   public Double getVerkaufsPreis()
   {
      if (getVerkaufsPreisAnteiligPrivatKunden() == null)
         return null;
      if (getVerkaufsPreisAnteiligKleinHandel() == null)
         return null;
      if (getVerkaufsPreisAnteiligGrossHandel() == null)
         return null;
      // The sum of the three weighted prices is the average selling price: private 8.00 at 20 %,
      // retail 6.00 at 30 % and wholesale 4.00 at the remaining 50 % give 1.60 + 1.80 + 2.00 =
      // 5.40. getVkDeckenderPreis returns this same value.
      return MathHelper.round(getVerkaufsPreisAnteiligPrivatKunden() + getVerkaufsPreisAnteiligKleinHandel() + getVerkaufsPreisAnteiligGrossHandel(), 2);
   }

   @Override
   public Double getHauptLeistung()
   {
      if (getTotalAusfallProzent() == null)
         return null;

      if (getErzeugteProduktionsMenge() == null)
         return null;

      if (getVerkaufsPreis() == null)
         return null;

      // Quantity per 1000 stocked times average price, reduced by the total-loss share: 380 × 5.40
      // × (1 − 0.20) = 1641.60.
      return MathHelper.round(getErzeugteProduktionsMenge() * getVerkaufsPreis() * (1 - getTotalAusfallProzent() / 100), 2);
   }

   public Double getMarktLeistung()
   {
      if (getHauptLeistung() == null)
         return null;

      if (param.getSonstMarktFaehigGeld() == null)
         return null;

      // Other marketable revenue is added as given, after HauptLeistung is cut to one decimal;
      // e.g. 1641.60 plus 50 gives 1691.60.
      return MathHelper.round(MathHelper.round(getHauptLeistung(), 1) + param.getSonstMarktFaehigGeld(), 2);   // erst auf 1, dann auf 2 Stellen gerundet
   }

   public Double getMarktLeistungGesamt()
   {
      if (getMarktLeistung() == null)
         return null;
      if (param.getBesatz() == null)
         return null;

      // Scales the per-1000 figure back to the whole stocking: 1691.60 × 20000/1000 = 33832.
      return MathHelper.round(getMarktLeistung() * (param.getBesatz() / 1000.0), 2);
   }

   // ############### Besatz ###########################

   public Double getBesatzKostenFischeGesamt()
   {
      if (getBesatzGewichtGesamt() == null)
         return null;

      if (param.getBesatzFischKosten() == null)
         return null;

      // Stocked weight from getBesatzGewichtGesamt times the stocking price per weight unit.
      return MathHelper.round(getBesatzGewichtGesamt() * param.getBesatzFischKosten(), 0);
   }

   public Double getBesatzKostenGesamt()
   {
      if (getBesatzKostenFischeGesamt() == null)
         return null;

      if (param.getBesatzFischTranspKosten() == null)
         return null;

      // Transport is added once for the whole stocking, not per fish.
      return MathHelper.round(getBesatzKostenFischeGesamt() + param.getBesatzFischTranspKosten(), 0);
   }

   public Double getBesatzKosten()
   {
      if (getBesatzKostenGesamt() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      // Converts the whole-stocking cost to one per 1000 fish: 4000 for 20000 fish gives 200.0.
      // The other per-1000 cost getters use the same divide-by-Besatz-times-1000 step.
      return MathHelper.round(getBesatzKostenGesamt() / param.getBesatz() * 1000.0, 1);
   }

   // ############### Futter ###########################

   public Double getZuwachsProduktUndVerluste()
   {
      if (param.getAvgZuwachsJeFisch() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      // Unlike getErzeugteFische this covers the whole stocking: average growth per fish × 0.001 ×
      // stocked count, e.g. 350 × 0.001 × 20000 = 7000. Feed, oxygen and water-yield figures start
      // from it.
      return MathHelper.round(param.getAvgZuwachsJeFisch() * 0.001 * param.getBesatz(), 1);
   }

   public String getCurFutterName()
   {
      if (param.getFutterStrategieKz() == null)
         return null;
      // Both the strategy code and the strategy it resolves to must be present; otherwise no feed
      // name is returned.
      if (param.getFutterStrategieForCurFutterStrategieKz() == null)
         return null;

      return param.getFutterStrategieForCurFutterStrategieKz().getFutterName();
   }

   public Double getFutterAnteilFutMit1()
   {
      if (param.getFutterAnteilFutMit3() == null)
         return null;
      if (param.getFutterAnteilFutMit2() == null)
         return null;

      // The first feed takes whatever the second and third leave: 30 and 20 give 50.
      return MathHelper.round(100.0 - (param.getFutterAnteilFutMit3() + param.getFutterAnteilFutMit2()), 1);
   }


   public Double getFutterVerwertungGewichtet()
   {
      if (param.getFutterAnteilFutMit3() == null)
         return null;
      if (param.getFutterAnteilFutMit2() == null)
         return null;
      if (getFutterAnteilFutMit1() == null)
         return null;

      if (param.getFutterVerwertung() == null)
         return null;
      if (param.getFutterVerwFutMit2() == null)
         return null;
      if (param.getFutterVerwFutMit3() == null)
         return null;

      // Share-weighted feed conversion, left unrounded: shares 50/30/20 with conversions 1.0, 1.2
      // and 0.8 give 0.50 + 0.36 + 0.16 = 1.02. It feeds both the growth rate and the feed
      // quantity, so a change here also moves the production length.
      return param.getFutterVerwertung() * (getFutterAnteilFutMit1() / 100.0)
               + param.getFutterVerwFutMit2() * (param.getFutterAnteilFutMit2() / 100.0)
               + param.getFutterVerwFutMit3() * (param.getFutterAnteilFutMit3() / 100.0);
   }

   public Double getFutterMengeGesamt()
   {
      if (getFutterVerwertungGewichtet() == null)
         return null;

      if (getZuwachsProduktUndVerluste() == null)
         return null;

      // Whole-stocking growth times weighted conversion: 7000 × 1.02 = 7140.
      return MathHelper.round(getZuwachsProduktUndVerluste() * getFutterVerwertungGewichtet(), 0);
   }

   public Double getFutterMengeFutMit1()
   {
      if (getFutterMengeGesamt() == null)
         return null;
      if (getFutterAnteilFutMit1() == null)
         return null;

      // Each feed quantity is rounded on its own, so the three parts can differ from
      // getFutterMengeGesamt by a unit in total.
      return MathHelper.round(getFutterMengeGesamt() * (getFutterAnteilFutMit1() / 100.0), 0);
   }

   public Double getFutterMengeFutMit2()
   {
      if (getFutterMengeGesamt() == null)
         return null;
      if (param.getFutterAnteilFutMit2() == null)
         return null;

      return MathHelper.round(getFutterMengeGesamt() * (param.getFutterAnteilFutMit2() / 100.0), 0);
   }

   public Double getFutterMengeFutMit3()
   {
      if (getFutterMengeGesamt() == null)
         return null;
      if (param.getFutterAnteilFutMit3() == null)
         return null;

      return MathHelper.round(getFutterMengeGesamt() * (param.getFutterAnteilFutMit3() / 100.0), 0);
   }

   public Double getFutterKostenFutMit1()
   {
      if (getFutterMengeFutMit1() == null)
         return null;
      if (param.getFutterPreisFutMit1() == null)
         return null;

      return MathHelper.round(getFutterMengeFutMit1() * param.getFutterPreisFutMit1(), 1);
   }

   public Double getFutterKostenFutMit2()
   {
      if (getFutterMengeFutMit2() == null)
         return null;
      if (param.getFutterPreisFutMit2() == null)
         return null;

      return MathHelper.round(getFutterMengeFutMit2() * param.getFutterPreisFutMit2(), 1);
   }

   public Double getFutterKostenFutMit3()
   {
      if (getFutterMengeFutMit3() == null)
         return null;
      if (param.getFutterPreisFutMit3() == null)
         return null;

      return MathHelper.round(getFutterMengeFutMit3() * param.getFutterPreisFutMit3(), 1);
   }

   public Double getFutterKostenGesamt()
   {
      if (getFutterKostenFutMit1() == null)
         return null;
      if (getFutterKostenFutMit2() == null)
         return null;
      if (getFutterKostenFutMit3() == null)
         return null;

      // All three costs must exist even when a share is 0: that feed's quantity is then 0, but its
      // price must still be set or the total is null.
      return MathHelper.round(getFutterKostenFutMit1() + getFutterKostenFutMit2() + getFutterKostenFutMit3(), 1);
   }

   public Double getFutterKosten()
   {
      if (getFutterKostenGesamt() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      // Converts the whole-stocking feed cost per 1000 fish, as getBesatzKosten does.
      return MathHelper.round(getFutterKostenGesamt() / param.getBesatz() * 1000.0, 1);
   }

   // ############### Tierarzt ###########################

   public Double getTarztKosten()
   {
      if (param.getTarztKosten() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      // Vet costs are entered for the whole stocking and converted per 1000 fish like the other
      // cost items: 1000 for 20000 fish gives 50.0.
      return MathHelper.round(param.getTarztKosten() / param.getBesatz() * 1000.0, 1);
   }

   // ############### GVG ###########################

   public Double getItemsKosten()
   {
      if (param.getItemsKosten() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(param.getItemsKosten() / param.getBesatz() * 1000.0, 1);
   }

   // ############### Variable Maschinenkosten ###########################

   public Double getVarmaschKosten()
   {
      if (param.getVarmaschKosten() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(param.getVarmaschKosten() / param.getBesatz() * 1000.0, 1);
   }

   // ############### Transport ###########################

   public Double getTranspKosten()
   {
      if (param.getTranspKosten() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(param.getTranspKosten() / param.getBesatz() * 1000.0, 1);
   }

   // ############### Strom ###########################

   public Double getStromBedarfGesamt()
   {
      if (param.getStromDauerLeistungsBedarf() == null)
         return null;

      if (getProduktionsDauerStunden() == null)
         return null;

      // Continuous power demand times production hours, e.g. 5 over 2520 hours gives 12600.
      return MathHelper.round(param.getStromDauerLeistungsBedarf() * getProduktionsDauerStunden(), 0);
   }

   public Double getStromKostenGesamt()
   {
      if (param.getStromPreis() == null)
         return null;

      if (getStromBedarfGesamt() == null)
         return null;

      return MathHelper.round(param.getStromPreis() * getStromBedarfGesamt(), 1);
   }

   public Double getStromKosten()
   {
      if (getStromKostenGesamt() == null)
         return null;
      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(getStromKostenGesamt() / param.getBesatz() * 1000.0, 1);
   }

   // ############### Sauerstoff ###########################

   public Double getSauerstoffBedarf()
   {
      if (param.getSauerstoffBedarfJeKgZuwachs() == null)
         return null;

      if (getZuwachsProduktUndVerluste() == null)
         return null;

      // Oxygen need per unit of growth times the whole-stocking growth from
      // getZuwachsProduktUndVerluste.
      return MathHelper.round(param.getSauerstoffBedarfJeKgZuwachs() * getZuwachsProduktUndVerluste(), 0);
   }

   public Double getSauerstoffMengeAusZulauf()
   {
      if (param.getFrischWasserZulauf() == null)
         return null;
      if (param.getSauerstoffGehaltZulauf() == null)
         return null;
      if (param.getSauerstoffGehaltAblauf() == null)
         return null;

      if (getProduktionsDauerTage() == null)
         return null;

      // Oxygen delivered by the inflow over the whole run: days × 86400 seconds × inflow × (inlet
      // minus outlet content) × 0.001 × 0.001. 100 days, inflow 10 and a difference of 3 give
      // 259.2, rounded to 259.
      return MathHelper.round(getProduktionsDauerTage() * 24.0 * 60.0 * 60.0 * param.getFrischWasserZulauf() *
               (param.getSauerstoffGehaltZulauf() - param.getSauerstoffGehaltAblauf()) * 0.001 * 0.001, 0);
   }

   public Double getSauerstoffMengeKuenstlicheZufuehrung()
   {
      if (getSauerstoffBedarf() == null)
         return null;
      if (getSauerstoffMengeAusZulauf() == null)
         return null;

      // Only the shortfall is supplied artificially; when the inflow already covers the need the
      // result is 0 instead of negative, e.g. need 500 and inflow 259 give 241.
      if (getSauerstoffBedarf() - getSauerstoffMengeAusZulauf() < 0)  // netto-ergebnis, teils negativ
         return 0.0;

      return MathHelper.round(getSauerstoffBedarf() - getSauerstoffMengeAusZulauf(), 0);
   }

   public Double getSauerstoffMengeZukauf()
   {
      if (param.getSauerstoffAusnutzung() == null)
         return null;
      if (getSauerstoffMengeKuenstlicheZufuehrung() == null)
         return null;

      // The bought amount grows by the inverse of the utilisation share: 241 at 80 % gives 301.25,
      // rounded to 301.
      return MathHelper.round(getSauerstoffMengeKuenstlicheZufuehrung() / (param.getSauerstoffAusnutzung() / 100.0), 0);
   }

   public Double getSauerstoffKostenGesamt()
   {
      if (param.getSauerstoffPreis() == null)
         return null;
      if (getSauerstoffMengeZukauf() == null)
         return null;

      return MathHelper.round(getSauerstoffMengeZukauf() * param.getSauerstoffPreis(), 1);
   }

   public Double getSauerstoffKostenBerech()
   {
      if (getSauerstoffKostenGesamt() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(getSauerstoffKostenGesamt() / param.getBesatz() * 1000.0, 1);
   }

   public Double getSauerstoffKosten()
   {
      // Calculation type 1 bypasses every oxygen getter above; any other value uses the computed
      // per-1000 cost.
      if (param.getSauerstoffBerechArt() == 1)
         return param.getSauerstoffKostenIndivid();   // bereits je 1000 Setzlinge

      return getSauerstoffKostenBerech();
   }

   // ############### Sonstige Kosten ###########################

   public Double getSonstKost()
   {
      if (param.getSonstKost() == null)
         return null;
      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(param.getSonstKost() / param.getBesatz() * 1000.0, 1);
   }

   @Override
   public String getSaisonAkName()
   {
      return "Aushilfs-Arbeitskräfte";
   }

   public String getSumVarKostenList()
   {
      // The HTML lists the same ten items, in the same order, that getSumVarKosten adds, using the
      // label from getSaisonAkName; changing one of the two without the other makes the page text
      // disagree with the number.
      return
      "<p>\n"
      + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
      + "</p>\n"
      + "&nbsp;&nbsp;&nbsp;Besatzkosten<br/>\n"
      + "+ Futterkosten<br/>\n"
      + "+ Tierarzt, Medikamente, Hygiene<br/>\n"
      + "+ Ge- und Verbrauchsgegenstände<br/>\n"
      + "+ Variable Maschinenkosten<br/>\n"
      + "+ Transport<br/>\n"
      + "+ Stromkosten<br/>\n"
      + "+ Sauerstoff<br/>\n"
      + "+ Lohnkosten für " + getSaisonAkName() + "<br/>\n"
      + "+ Sonstige variable Kosten<br/>\n"
      + "<p>\n"
      + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
      + "</p>\n";
   }

   @Override
   public Double getSumVarKosten()
   {
      // All ten items are per 1000 stocked fish; a single missing item makes the whole sum null,
      // which in turn nulls the contribution margin, working capital and every figure built on
      // them.
      if (getBesatzKosten() == null)
         return null;
      if (getFutterKosten() == null)
         return null;
      if (getTarztKosten() == null)
         return null;
      if (getItemsKosten() == null)
         return null;
      if (getVarmaschKosten() == null)
         return null;
      if (getTranspKosten() == null)
         return null;
      if (getStromKosten() == null)
         return null;
      if (getSauerstoffKosten() == null)
         return null;
      if (getArbeitLohnkostenTempFremd() == null)
         return null;
      if (getSonstKost() == null)
         return null;


      return MathHelper.round(getBesatzKosten() + getFutterKosten() + getTarztKosten()
               + getItemsKosten() + getVarmaschKosten() + getTranspKosten() + getStromKosten()
               + getSauerstoffKosten() + getArbeitLohnkostenTempFremd() + getSonstKost(), 1);
   }


   // ############### Zusammenfassung Deckungsbeitrag ###########################

   @Override
   public Double getSumVarEinnahmen()
   {
      return getMarktLeistung();   // variable Einnahmen entsprechen der Marktleistung
   }

   // ############### Deckungsbeitrag/Gesamt ###########################

   public Double getSumVarKostenJeAnlageUndDurchgang()
   {
      if (getSumVarKosten() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      // Per-1000 variable cost scaled to the whole stocking: 600 × 20 = 12000.
      return MathHelper.round(getSumVarKosten() * (param.getBesatz() / 1000.0), 0);
   }

   public Double getDeckungsbeitragJeAnlageUndDurchgang()
   {
      if (getDeckungsBeitragEffektiv() == null)
         return null;

      if (param.getBesatz()== null)
         return null;

      // Uses the inherited effective contribution margin rather than getDeckungsBeitrag.
      return MathHelper.round(getDeckungsBeitragEffektiv() * (param.getBesatz() / 1000.0), 0);
   }

   public Double getArbeitszeitaufwandJeAnlageUndDurchgang()
   {
      if (param.getArbeitsAufwandGesamt()== null)
         return null;

      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(param.getArbeitsAufwandGesamt() * (param.getBesatz() / 1000.0), 0);
   }

   public Double getArbeitsAufwandTempFremdGesamt()
   {
      if (param.getArbeitsAufwandTempFremd() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(param.getArbeitsAufwandTempFremd() * (param.getBesatz() / 1000.0), 1);
   }

   public Double getArbeitsAufwandGesamtOhneTempFremdGesamt()
   {
      if (getArbeitsAufwandGesamtOhneTempFremd() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(getArbeitsAufwandGesamtOhneTempFremd() * (param.getBesatz() / 1000.0), 0);
   }

   public Double getDeckBeitragJeFestAkh()
   {
      if (getDeckungsbeitragJeAnlageUndDurchgang() == null)
         return null;

      if (getArbeitsAufwandGesamtOhneTempFremdGesamt() == null)
         return null;

      // A zero hour total returns the marker −1.0 instead of dividing, so a negative result here
      // can be this marker rather than a real ratio.
      if (getArbeitsAufwandGesamtOhneTempFremdGesamt() == 0)
         return -1.0; // keine AKH vorhanden

      return MathHelper.round(getDeckungsbeitragJeAnlageUndDurchgang() / getArbeitsAufwandGesamtOhneTempFremdGesamt(), 2);
   }

   public Double getDeckBeitragJeKgFisch()
   {
      if (getDeckungsBeitragEffektiv() == null)
         return null;

      if (getErzeugteProduktionsMenge() == null)
         return null;

      // Both values are per 1000 stocked fish, so their ratio is margin per unit of produced
      // quantity: 491.6 / 380 = 1.29.
      return MathHelper.round(getDeckungsBeitragEffektiv() / getErzeugteProduktionsMenge(), 2);
   }

   public Double getJahresDeckBeitrJeSekundenLiter()
   {
      if (getDeckungsbeitragJeAnlageUndDurchgang() == null)
         return null;

      if (getProduktionsDauerTage() == null)
         return null;

      if (param.getFrischWasserZulauf() == null)
         return null;

      // Annualises with 365 / production days, ignoring JahresAuslastung, then divides by the
      // inflow: 9832 × 365/105 / 10 gives 3418.
      return MathHelper.round(getDeckungsbeitragJeAnlageUndDurchgang()
               * 365.0 / getProduktionsDauerTage()
               / param.getFrischWasserZulauf(), 0);
   }

   // ############ Kosten für Investitionen ###################

   public Double getUmlaufKapitalGesamt()
   {
      if (getUmlaufKapital() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      // Repeats the formula of getUmlaufKapital scaled to the whole stocking; the guard on
      // getUmlaufKapital ensures both sums used here are non-null.
      return MathHelper.round(((getSumVarKosten() - getBesatzKosten()) / 2.0
               + getBesatzKosten()) * (param.getBesatz() / 1000.0), 0);
   }

   @Override
   public Double getUmlaufKapital()
   {
      if (getSumVarKosten() == null)
         return null;

      if (getBesatzKosten() == null)
         return null;

      // Stocking cost counts in full and the remaining variable cost at half: 600 in total with
      // 200 for stocking gives 200 + 200 = 400.
      return MathHelper.round(((getSumVarKosten() - getBesatzKosten()) / 2.0
               + getBesatzKosten()), 0);
   }

   public Double getSumInvestGebaeudeTotal()
   {
      if (param.getInvestPostsGebaeude() == null)
         return null;

      // An empty list is treated like a missing one and gives null, not 0.
      if (param.getInvestPostsGebaeude().size() == 0)
         return null;

      double s = 0;
      for (InvestitionsPosten ip : param.getInvestPostsGebaeude())
      {
         // One item without this value makes the whole sum null instead of being skipped. The five
         // building sums and five machine sums all follow this pattern; they differ only in the
         // item field they add and, for BetriebUndJahr, in rounding to one decimal.
         if (ip.getKostenTotal() == null)
            return null;
         s += ip.getKostenTotal();
      }
      return MathHelper.round(s, 0);
   }

   public Double getSumInvestGebaeudeFuerVerfahren()
   {
      if (param.getInvestPostsGebaeude() == null)
         return null;

      if (param.getInvestPostsGebaeude().size() == 0)
         return null;

      double s = 0;
      for (InvestitionsPosten ip : param.getInvestPostsGebaeude())
      {
         if (ip.getKostenFuerVerfahren() == null)
            return null;
         s += ip.getKostenFuerVerfahren();
      }
      return MathHelper.round(s, 0);
   }

   public Double getSumEigenInvestGebaeudeFuerVerfahren()
   {
      if (param.getInvestPostsGebaeude() == null)
         return null;

      if (param.getInvestPostsGebaeude().size() == 0)
         return null;

      double s = 0;
      for (InvestitionsPosten ip : param.getInvestPostsGebaeude())
      {
         if (ip.getKostenEigenFuerVerfahren() == null)
            return null;
         s += ip.getKostenEigenFuerVerfahren();
      }
      return MathHelper.round(s, 0);
   }

   public Double getSumFremdInvestGebaeudeFuerVerfahren()
   {
      if (param.getInvestPostsGebaeude() == null)
         return null;

      if (param.getInvestPostsGebaeude().size() == 0)
         return null;

      double s = 0;
      for (InvestitionsPosten ip : param.getInvestPostsGebaeude())
      {
         if (ip.getKostenFremdFuerVerfahren() == null)
            return null;
         s += ip.getKostenFremdFuerVerfahren();
      }
      return MathHelper.round(s, 0);
   }

   public Double getSumInvestGebaeudeBetriebUndJahr()
   {
      if (param.getInvestPostsGebaeude() == null)
         return null;

      if (param.getInvestPostsGebaeude().size() == 0)
         return null;

      double s = 0;
      for (InvestitionsPosten ip : param.getInvestPostsGebaeude())
      {
         if (ip.getKostenBetriebUndJahr() == null)
            return null;
         s += ip.getKostenBetriebUndJahr();
      }
      return MathHelper.round(s, 1);
   }

   public Double getVkUnterhaltVersicherungGebaeude()
   {
      if (getSumInvestGebaeudeFuerVerfahren() == null)
         return null;

      if (param.getVkUnterhaltVersGebaeude() == null)
         return null;

      // Upkeep and insurance as a percentage of the building investment attributed to the
      // procedure.
      return MathHelper.round(getSumInvestGebaeudeFuerVerfahren() * (param.getVkUnterhaltVersGebaeude() / 100.0), 2);

   }

   public Double getVkZinsaufwandGebaeude()
   {
      if (getSumFremdInvestGebaeudeFuerVerfahren() == null)
         return null;

      if (param.getVkZinsaufwandGebaeude() == null)
         return null;

      // Interest on borrowed capital is charged on half the amount: 100000 / 2 × 4 % = 2000.
      return MathHelper.round(getSumFremdInvestGebaeudeFuerVerfahren() / 2.0 * (param.getVkZinsaufwandGebaeude() / 100.0), 2);
   }

   public Double getVkInvestKostGebaeude()
   {
      if (getSumInvestGebaeudeBetriebUndJahr() == null)
         return null;

      if (getVkUnterhaltVersicherungGebaeude() == null)
         return null;

      if (getVkZinsaufwandGebaeude() == null)
         return null;

      return MathHelper.round(getSumInvestGebaeudeBetriebUndJahr() + getVkUnterhaltVersicherungGebaeude() + getVkZinsaufwandGebaeude(), 1);
   }

   public Double getVkZinsansatzGebaeude()
   {
      if (getSumEigenInvestGebaeudeFuerVerfahren() == null)
         return null;

      if (param.getVkZinsansatzGebaeude() == null)
         return null;

      // Same half-capital rule for the interest charge on own capital.
      return MathHelper.round(getSumEigenInvestGebaeudeFuerVerfahren() / 2.0 * (param.getVkZinsansatzGebaeude() / 100.0), 2);
   }

   public Double getVkInvestKostGebaeudeJeBetrEinheit()
   {
      if (getVkInvestKostGebaeude() == null)
         return null;

      if (getDurchGaengeJeJahr() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      // The yearly whole-unit cost is spread over the thousands stocked and the passes per year:
      // 6000 / 20 / 3 = 100.
      return MathHelper.round(getVkInvestKostGebaeude() / (param.getBesatz() / 1000.0) / getDurchGaengeJeJahr(), 2);
   }

   public Double getVkZinsansatzGebaeudeJeBetrEinheit()
   {
      if (getVkZinsansatzGebaeude() == null)
         return null;

      if (getDurchGaengeJeJahr() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(getVkZinsansatzGebaeude() / (param.getBesatz() / 1000.0) / getDurchGaengeJeJahr(), 2);
   }

   public Double getSumInvestMaschinenTotal()
   {
      // The machine sums and rates from here on mirror the building ones above, reading
      // getInvestPostsMaschinen and the machine percentages instead.
      if (param.getInvestPostsMaschinen() == null)
         return null;

      if (param.getInvestPostsMaschinen().size() == 0)
         return null;

      double s = 0;
      for (InvestitionsPosten ip : param.getInvestPostsMaschinen())
      {
         if (ip.getKostenTotal() == null)
            return null;
         s += ip.getKostenTotal();
      }
      return MathHelper.round(s, 0);
   }

   public Double getSumInvestMaschinenFuerVerfahren()
   {
      if (param.getInvestPostsMaschinen() == null)
         return null;

      if (param.getInvestPostsMaschinen().size() == 0)
         return null;

      double s = 0;
      for (InvestitionsPosten ip : param.getInvestPostsMaschinen())
      {
         if (ip.getKostenFuerVerfahren() == null)
            return null;
         s += ip.getKostenFuerVerfahren();

      }
      return MathHelper.round(s, 0);
   }

   public Double getSumEigenInvestMaschinenFuerVerfahren()
   {
      if (param.getInvestPostsMaschinen() == null)
         return null;

      if (param.getInvestPostsMaschinen().size() == 0)
         return null;

      double s = 0;
      for (InvestitionsPosten ip : param.getInvestPostsMaschinen())
      {
         if (ip.getKostenEigenFuerVerfahren() == null)
            return null;
         s += ip.getKostenEigenFuerVerfahren();

      }
      return MathHelper.round(s, 0);
   }


   public Double getSumFremdInvestMaschinenFuerVerfahren()
   {
      if (param.getInvestPostsMaschinen() == null)
         return null;

      if (param.getInvestPostsMaschinen().size() == 0)
         return null;

      double s = 0;
      for (InvestitionsPosten ip : param.getInvestPostsMaschinen())
      {
         if (ip.getKostenFremdFuerVerfahren() == null)
            return null;
         s += ip.getKostenFremdFuerVerfahren();

      }
      return MathHelper.round(s, 0);
   }

   public Double getSumInvestMaschinenBetriebUndJahr()
   {
      if (param.getInvestPostsMaschinen() == null)
         return null;

      if (param.getInvestPostsMaschinen().size() == 0)
         return null;

      double s = 0;
      for (InvestitionsPosten ip : param.getInvestPostsMaschinen())
      {
         if (ip.getKostenBetriebUndJahr() == null)
            return null;
         s += ip.getKostenBetriebUndJahr();

      }
      return MathHelper.round(s, 1);
   }

   public Double getVkUnterhaltVersicherungMaschinen()
   {
      if (getSumInvestMaschinenFuerVerfahren() == null)
         return null;

      if (param.getVkUnterhaltVersMaschinen() == null)
         return null;

      return MathHelper.round(getSumInvestMaschinenFuerVerfahren() * (param.getVkUnterhaltVersMaschinen() / 100.0), 2);

   }

   public Double getVkZinsaufwandMaschinen()
   {
      if (getSumFremdInvestMaschinenFuerVerfahren() == null)
         return null;

      if (param.getVkZinsaufwandMaschinen() == null)
         return null;

      return MathHelper.round(getSumFremdInvestMaschinenFuerVerfahren() / 2.0 * (param.getVkZinsaufwandMaschinen() / 100.0), 2);
   }

   public Double getVkInvestKostMaschinen()
   {
      if (getSumInvestMaschinenBetriebUndJahr() == null)
         return null;

      if (getVkUnterhaltVersicherungMaschinen() == null)
         return null;

      if (getVkZinsaufwandMaschinen() == null)
         return null;

      return MathHelper.round(getSumInvestMaschinenBetriebUndJahr() + getVkUnterhaltVersicherungMaschinen() + getVkZinsaufwandMaschinen(), 1);
   }

   public Double getVkZinsansatzMaschinen()
   {
      if (getSumEigenInvestMaschinenFuerVerfahren() == null)
         return null;

      if (param.getVkZinsansatzMaschinen() == null)
         return null;

      return MathHelper.round(getSumEigenInvestMaschinenFuerVerfahren() / 2.0 * (param.getVkZinsansatzMaschinen() / 100.0), 2);
   }

   public Double getVkInvestKostMaschinenJeBetrEinheit()
   {
      if (getVkInvestKostMaschinen() == null)
         return null;

      if (getDurchGaengeJeJahr() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(getVkInvestKostMaschinen() / (param.getBesatz() / 1000.0) / getDurchGaengeJeJahr(), 2);
   }

   public Double getVkZinsansatzMaschinenJeBetrEinheit()
   {
      if (getVkZinsansatzMaschinen() == null)
         return null;

      if (getDurchGaengeJeJahr() == null)
         return null;

      if (param.getBesatz() == null)
         return null;

      return MathHelper.round(getVkZinsansatzMaschinen() / (param.getBesatz() / 1000.0) / getDurchGaengeJeJahr(), 2);
   }

   @Override
   public Double getDeckungsBeitrag()
   {
      Double ms = getSumVarEinnahmen();
      Double vk = getSumVarKosten();

      if (ms == null)
         return null;
      if (vk == null)
         return null;

      // Revenue minus variable cost, both per 1000 stocked fish, to one decimal: 1691.60 − 1200 =
      // 491.6.
      return MathHelper.round(ms - vk, 1);
   }

   @Override
   public String getBetrachtungsEinheitKurz()
   {
      return "1000 Setzlinge";
   }

   @Override
   public String getBetrachtungsEinheitLang()
   {
      return "1000 Setzlinge";
   }

   @Override
   public Double getWeiterKennzahlFestFaktor()
   {
      if (param.getBesatz() == null)
         return null;
      // Factor that turns a per-1000 figure into one per run of the whole stocking: 20000 stocked
      // gives 1 / 20 = 0.05.
      return 1 / (param.getBesatz() / 1000.0);
   }

   @Override
   public String getWeiterKennzahlEinheit()
   {
      return "Durchgang";
   }

   // ############### Vollkostenrechnung ###########################

   // ######## Zinsaufwand Variable, Jahr, Anlage ###################

   @Override
   public Double getVkZinsaufwandJeInvestEinhUndJahr()
   {
      if (getVkZinsaufwandGebaeude() == null)
         return null;
      if (getVkZinsaufwandMaschinen() == null)
         return null;

      return MathHelper.round(getVkZinsaufwandGebaeude() + getVkZinsaufwandMaschinen(), 2);
   }

   // ######## Zinsansatz Variable, Jahr, Anlage ###################

   @Override
   public Double getVkZinsansatzJeInvestEinhUndJahr()
   {
      if (getVkZinsansatzGebaeude() == null)
         return null;
      if (getVkZinsansatzMaschinen() == null)
         return null;

      return MathHelper.round(getVkZinsansatzGebaeude() + getVkZinsansatzMaschinen(), 2);
   }

   // ######## Investkosten, Unterhalt, Versicherung, Zinsen Variable, Jahr, Anlage ###################

   @Override
   public Double getVkKostenInvestitionenJeInvestEinhUndJahr()
   {
      if (getVkInvestKostGebaeude() == null)
         return null;
      if (getVkInvestKostMaschinen() == null)
         return null;

      return MathHelper.round(getVkInvestKostGebaeude() + getVkInvestKostMaschinen(), 2);
   }

   // ######## Investkosten, Unterhalt, Versicherung, Zinsen ###################

   @Override
   public Double getVkKostenInvestitionenJeBetrEinhUndJahr()
   {
      if (getVkInvestKostGebaeudeJeBetrEinheit() == null)
         return null;
      if (getVkInvestKostMaschinenJeBetrEinheit() == null)
         return null;

      // The JeInvestEinh sums above stay at the yearly whole-unit level, while this and
      // getVkZinsansatzJeBetrEinhUndJahr add the per-1000-per-run values.
      return MathHelper.round(getVkInvestKostGebaeudeJeBetrEinheit() + getVkInvestKostMaschinenJeBetrEinheit(), 2);
   }

   @Override
   public Double getVkInvestGesamtJeInvestEinhUndJahr()
   {
      if (getSumInvestGebaeudeBetriebUndJahr() == null)
         return null;
      if (getSumInvestMaschinenBetriebUndJahr() == null)
         return null;

      return MathHelper.round(getSumInvestGebaeudeBetriebUndJahr() + getSumInvestMaschinenBetriebUndJahr(), 2);
   }

   @Override
   public Double getVkInvestHalbeEigenFinanz()
   {
      // Half of the own-financed building investment; there is no null guard, so the building list
      // and each item's own share must be set or unboxing throws NullPointerException.
      return MathHelper.round(getSumEigenInvestGebaeudeFuerVerfahren() / 2.0, 2);
   }

   @Override
   public Double getVkInvestHalbeFremdFinanz()
   {
      return MathHelper.round(getSumFremdInvestGebaeudeFuerVerfahren() / 2.0, 2);
   }
   // ######## Lfd Kosten ###################

   @Override
   public Double getVkLfdKostenJeInvestEinhUndJahr()
   {
      if (getVkUnterhaltVersicherungGebaeude() == null)
         return null;
      if (getVkUnterhaltVersicherungMaschinen() == null)
         return null;

      return MathHelper.round(getVkUnterhaltVersicherungGebaeude() + getVkUnterhaltVersicherungMaschinen(), 2);
   }

   // ######## Zinsansatz, Durchg. / Zyklus / Ausbringg ###################

   @Override
   public Double getVkZinsansatzJeBetrEinhUndJahr()
   {
      if (getVkZinsansatzGebaeudeJeBetrEinheit() == null)
         return null;
      if (getVkZinsansatzMaschinenJeBetrEinheit() == null)
         return null;

      return MathHelper.round(getVkZinsansatzGebaeudeJeBetrEinheit() + getVkZinsansatzMaschinenJeBetrEinheit(), 2);
   }

   @Override
   public boolean isVkInvestitionsEinheitBetrachtungsEinh()
   {
      // The investment figures here are yearly for the whole unit while the reference unit is 1000
      // stocked fish; the JeBetrEinheit getters above convert between the two.
      return false;
   }

   @Override
   public Double getVkFestkostenOhneAnsaetze()
   {
      // Missing parts are skipped here, not propagated: the result sums whichever of the four
      // parts exist, each rounded to two decimals before adding.
      Double result = null;

      if (this.getVkKostenInvestitionenJeBetrEinhUndJahr() != null)
      {
         result = MathHelper.round(this.getVkKostenInvestitionenJeBetrEinhUndJahr(), 2);
      }

      if (param.getVkMietePacht() != null)
      {
         if (result == null)
            result = MathHelper.round(param.getVkMietePacht(), 2);
         else
            result = result + MathHelper.round(param.getVkMietePacht(), 2);
      }


      if (this.getVkLohnKostenFestEntlohnt() != null)
      {
         if (result == null)
            result = MathHelper.round(this.getVkLohnKostenFestEntlohnt(), 2);
         else
            result = result + MathHelper.round(this.getVkLohnKostenFestEntlohnt(), 2);
      }

      if (param.getVkSonstFest() != null)
      {
         if (result == null)
            result = MathHelper.round(param.getVkSonstFest(), 2);
         else
            result = result + MathHelper.round(param.getVkSonstFest(), 2);
      }

      return MathHelper.round(result, 2);
   }



   // ################### ProJahr-Ansaetze, nicht nur Festkosten #####################

   @Override
   public Double getVkGewinnbeitragProJahr()
   {
      // Unlike the guarded getters, this and the following ProJahr getters unbox without checks,
      // so Besatz, getDurchGaengeJeJahr and their source value must be non-null. Dividing by
      // 1000/Besatz multiplies by the thousands stocked: 300 per 1000 with 20000 stocked and 3
      // passes gives 300 × 20 / 3 = 2000.
      return MathHelper.round(getVkGewinnbeitrag().doubleValue()
            / (1000.0 / param.getBesatz().doubleValue())
            / getDurchGaengeJeJahr().doubleValue(), 2);
   }

   @Override
   public Double getSumVarKostenProJahr()
   {
      return MathHelper.round(getSumVarKosten()
            / (1000.0 / param.getBesatz())
            / getDurchGaengeJeJahr(), 2);
   }

   @Override
   public Double getSumVarEinnahmenProJahr()
   {
      return MathHelper.round(getSumVarEinnahmen()
            / (1000.0 / param.getBesatz())
            / getDurchGaengeJeJahr(), 2);
   }

   @Override
   public Double getDeckungsBeitragEffektivProJahr()
   {
      return MathHelper.round(getDeckungsBeitragEffektiv()
            / (1000.0 / param.getBesatz())
            / getDurchGaengeJeJahr(), 2);
   }

   @Override
   public Double getVkUnternehmerGewinnProJahr()
   {
      return MathHelper.round(getVkUnternehmerGewinn()
            / (1000.0 / param.getBesatz())
            / getDurchGaengeJeJahr(), 2);
   }



   @Override
   public Double getVkUmlaufZinsansatz()
   {
      if (this.getUmlaufKapital() == null)
         return null;
      if (param.getVkUmlaufZinsansatzProz() == null)
         return null;

      // The day count is not null-checked, but a non-null working capital implies it, since
      // getSumVarKosten needs getStromKosten and that needs the production days. Charge = capital
      // × rate × share of year: 400 × 5 % × 105/365 = 5.75.
      return MathHelper.round(this.getUmlaufKapital()
            * (param.getVkUmlaufZinsansatzProz() / 100.0)
            * (this.getProduktionsDauerTage() / 365.0),
            2);
   }

   // #################### Festkosten Ansaetze Jährlich pro Durchgang ##################

   @Override
   public Double getVkAnsaetze()
   {
      // As in getVkFestkostenOhneAnsaetze, missing parts are skipped and the rest summed at two
      // decimals.
      Double b = null;

      if (this.getVkZinsansatzJeBetrEinhUndJahr() != null)
      {
         b = MathHelper.round(this.getVkZinsansatzJeBetrEinhUndJahr(), 2);
      }

      if (this.getVkUmlaufZinsansatz() != null)
      {
         if (b == null)
            b = MathHelper.round(this.getVkUmlaufZinsansatz(), 2);
         else
            b = b + MathHelper.round(this.getVkUmlaufZinsansatz(), 2);
      }

      if (this.getVkLohnAnsatzNichtEntlohnt() != null)
      {
         if (b == null)
            b = MathHelper.round(this.getVkLohnAnsatzNichtEntlohnt(), 2);
         else
            b = b + MathHelper.round(this.getVkLohnAnsatzNichtEntlohnt(), 2);
      }

      return MathHelper.round(b, 2);
   }

   @Override
   public String getVkUnternehmerGewinnProFestFaktorHeader()
   {
      return this.getWeiterKennzahlEinheit();
   }

   @Override
   public String getVkUnternehmerGewinnProFestFaktorEinheit()
   {
      return this.getWeiterKennzahlEinheit();
   }

   @Override
   public Double getVkDeckenderPreis()
   {
      // After setVkDeckenderPreis(p) with channel shares summing to 100, this weighted average
      // returns p up to rounding, because every channel then carries the same price.
      return getVerkaufsPreis();
   }

   @Override
   public String getVkDeckendPreisDetailText()
   {
      return "Der vollkostendeckende Preis sagt aus, wie hoch der durchschnittliche Erzeugerpreis sein müsste, damit die Vollkosten gedeckt sind. Bei der Berechnung werden etwaige sonstige marktfähige Leistungen berücksichtigt.";
   }

   @Override
   protected double getAkzeptierterFehlerIntervalSchachtel()
   {
      // These three overrides supply the accepted error, a second error bound and a maximum step
      // count for the inherited interval search; only the values are defined here.
      return 0.005;
   }

   @Override
   protected double getAkzeptierterFehlerIntervalSchachtelNachSteps()
   {
      return 20;
   }

   @Override
   protected int getMaxStepsIntervalschachtelIteration()
   {
      return 60;
   }

   /**
    * Sets all three channel prices to the same given price. Each step multiplies by share/100 and
    * then divides by share*100, which cancels out; a channel with a 0 share takes the given price
    * directly.
    */
   @Override
   public void setVkDeckenderPreis(Double preis)
   {
      // The wholesale share is derived, so when either other share is missing it is null and the
      // wholesale price is left unchanged; a channel with a negative share is also left unchanged.
      Double verlAusglPreis = preis;

      // Preis auf die einzelnen Vermarktungswege uebertragen

      if ((param.getVerkaufsAnteilKleinHandel() != null) && (param.getVerkaufsAnteilKleinHandel() >= 0.0))
      {
         // vpa is the channel's weighted part of the price; multiplying by 100 and dividing by the
         // share restores the full price, e.g. 8.0 at 30 % gives 2.4 and 2.4 × 100 / 30 = 8.0, so
         // each channel ends up with the given price.
         Double vpa = verlAusglPreis * (param.getVerkaufsAnteilKleinHandel() / 100.0);
         param.setVerkaufsPreisKleinHandel(param.getVerkaufsAnteilKleinHandel() > 0.0 ? vpa * 100 / param.getVerkaufsAnteilKleinHandel() : verlAusglPreis);
      }
      if ((getVerkaufsAnteilGrossHandel() != null) && (getVerkaufsAnteilGrossHandel() >= 0.0))
      {
         Double vpa = verlAusglPreis * (getVerkaufsAnteilGrossHandel() / 100.0);
         param.setVerkaufsPreisGrossHandel(getVerkaufsAnteilGrossHandel() > 0.0 ? vpa * 100 / getVerkaufsAnteilGrossHandel() : verlAusglPreis);
      }

      if ((param.getVerkaufsAnteilPrivatKunden() != null) && (param.getVerkaufsAnteilPrivatKunden() >= 0.0))
      {
         Double vpa = verlAusglPreis * (param.getVerkaufsAnteilPrivatKunden() / 100.0);
         param.setVerkaufsPreisPrivatKunden(param.getVerkaufsAnteilPrivatKunden() > 0.0 ? vpa * 100 / param.getVerkaufsAnteilPrivatKunden() : verlAusglPreis);
      }
   }

   @Override
   public String getSonstigeMarktfaehigeLeistungenText()
   {
      return "Sonstige marktfähige Leistungen könnten sein: Transporterstattungen, Erlöse aus Fischgülleverwertung";
   }

   @Override
   public String getVkMietePachtText()
   {
      return "Diese Kostenposition ist von Belang, wenn alternativ oder zusätzlich Gebäude oder Teiche gemietet oder gepachtet werden.";
   }

   @Override
   public String getDeckungsBeitragForVollkostText()
   {
      return "Deckungsbeitrag";
   }

   public Double getFaktorAnspruchTage()
   {
      // The production day count from getProduktionsDauerTage serves as this factor unchanged.
      return getProduktionsDauerTage();
   }

   @Override
   public String getPraemienInklText()
   {
      return "";
   }

   @Override
   public String getVerfahrensVerantwortliche()
   {
      return "Erika Muster";
   }

   public String getMarktleistungSummaryZeileText()
   {
      return "Marktleistung Fischverkauf";
   }

   public String getProduktText()
   {
      // Label built from the subclass's singular species wording.
      return "erzeugter " + getFischArtSingular();
   }

   @Override
   public String getZusaetzlichePreFooterInfo()
   {
      // Fixed HTML fragment with contact lines and an inline script that assembles and writes a
      // mailto link when the page renders.
      return
         "Max Beispiel\n"
         + "<br/>\n"
         + "Musteramt Agrarforschung\n"
         + "<br/>\n"
         + "<a href=\"https://institut.example/\" target=\"_new\">Fachbereich Aquakultur</a><br/>\n"
         + "Tel.: 01234 5678-9000\n"
         + "<br/>\n"
         + "<script type=\"text/javascript\">\n"
         + "document.write(\"E-Mail: \");\n"
         + "a=\"kon\";\n"
         + "b=\"takt\";\n"
         + "c=\"agrar\";\n"
         + "d=\"winkel\";\n"
         + "e=\".example\";\n"
         + "f=\"@\";\n"
         + "if (f==a) f=\"ccc\";\n"
         + "if (c!=b) c=\"agrar\";\n"
         + "document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n"
         + "document.write(a+b+f+c+e);\n"
         + "document.write(\"</a>\");"
         + "</script>\n"
         + "<br/><br/>\n";
   }

   @Override
   public String getBetriebsUebersichtEinheit()
   {
      return null;   // keine Ansicht
   }

   public String getVermarktungsschieneGrosshandel()
   {
      return "Großhandel";
   }

   public String getVermarktungsschieneAngelvereine()
   {
      return "Einzelhandel/Gastronomie/Angelvereine";
   }

   public String getVermarktungsschieneKleinkunden()
   {
      return "Endverbraucher/Kleinkunden";
   }

   @Override
   public String getBasisDeckungsBeitragsFuerVollkostenText()
   {
      return "Basis der weiteren Berechnungen ist der Deckungsbeitrag in €/1000 Setzlinge";
   }

   // ############### Statischer Umstellungsplaner ###########################

   @Override
   public int getUmstellungsplanerSektion()
   {
      return 0;
   }

   @Override
   public int getThgBetriebSektion()
   {
      return 0;
   }

   @Override
   public String getUmstellplanerEinheit()
   {
      return null; // kein eigenes DBS Kalk-Modell --> nichts anzeigen
   }

   // #### Festkosten Bewirtschaftung
   // #### Nicht besonders für bestimmte Verfahren hinterlegte Kosten

   public Double getKostenWasserJahr()
   {
      if (param.getWasserEinsatzM3() == null)
         return null;

      if (param.getWassKostenUsed() == null)
         return null;

      // The factor 365 treats the input as a per-day quantity; the electricity and gas getters
      // below use the same pattern, and getKostenEnergieWasserJahr sums the three.
      return MathHelper.round(param.getWasserEinsatzM3() * param.getWassKostenUsed() * 365, 2);
   }

   public Double getKostenStromJahr()
   {
      if (param.getStromEinsatzKwh() == null)
         return null;

      if (param.getStromKostenUsed() == null)
         return null;

      return MathHelper.round(param.getStromEinsatzKwh() * param.getStromKostenUsed() * 365, 2);
   }

   public Double getKostenGasJahr()
   {
      if (param.getErdgasVerbrauchKwh() == null)
         return null;

      if (param.getGasKostenUsed() == null)
         return null;

      return MathHelper.round(param.getErdgasVerbrauchKwh() * param.getGasKostenUsed() * 365, 2);
   }

   public Double getKostenEnergieWasserJahr()
   {
      if (getKostenWasserJahr() == null)
         return null;
      if (getKostenStromJahr() == null)
         return null;
      if (getKostenGasJahr() == null)
         return null;

      // All three yearly costs must be set; if any is missing the total is null rather than a
      // partial sum.
      return MathHelper.round(getKostenWasserJahr() + getKostenStromJahr() + getKostenGasJahr(), 1);
   }

}
