/*
 * Holds the inputs for pasture keeping and derives default investment costs from them.
 * copyToVariables and copyToConstants split the state between two targets: the cost, investment
 * list and helper quantities count as variables, while the VAT rate for fence and trough costs
 * counts as a constant. The getDefaultInvestKostenFor methods spread the total price of each kind
 * of equipment over the whole pasture area. changeMwstCompute converts the fence-and-trough cost
 * and every investment item with the superclass helper before letting the superclass convert its
 * own values. Several inherited harvest and machine hooks are fixed or empty, so this kind of
 * calculation does not use them.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IDeckbeitragAltInvestParamIn;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;

import java.util.ArrayList;

/**
 * Bean für Eingaben der Huete
 *
 */
public abstract class AbstractHueteHaltungParamIn<T extends AbstractHueteHaltungParamIn<T>> extends GpsGruenlandParamIn<T> implements
        IDeckbeitragAltInvestParamIn {

   /** Serialisierungs-ID */
   private static final long       serialVersionUID = 1L;

   /**
    * Total fence and trough cost; changeMwstCompute converts it with the VAT rate in the next
    * field.
    */
   protected Double                kostenZaunUndTraenke;
   /**
    * VAT rate for the fence and trough cost; it is copied only in copyToConstants and not in
    * copyToVariables.
    */
   protected Double                kostenZaunUndTraenkeMwst;

   /**
    * Investment items; copyToVariables clones each one into the target so that source and copy can
    * be edited separately.
    */
   protected ArrayList<InvestitionsPosten> investPosts = new ArrayList<InvestitionsPosten>(8);

   // Hilfsfelder für Default-Werte
   protected Double                gesamtWeideFlaeche;
   /**
    * Each quantity and unit cost below is multiplied together and divided by gesamtWeideFlaeche in
    * the matching getDefaultInvestKostenFor method.
    */
   protected Double                zaunBedarfM;
   protected Double                zaunKostenJeM;
   protected Double                weideZaunGeraetAnzahl;
   protected Double                weideZaunGeraetKostenJeAnzahl;
   protected Double                traenkeSystemAnzahl;
   protected Double                traenkeSystemKostenJeAnzahl;
   protected Double                sortierAnlageAnzahl;
   protected Double                sortierAnlageKostenJeAnzahl;
   protected Double                viehTransportAnhaengeAnzahl;
   protected Double                viehTransportAnhaengeKostenJeAnzahl;

   /**
    * The target list is cleared before the clones are added, so items the target had before are
    * dropped rather than merged or duplicated.
    */
   @Override
   public void copyToVariables(T ziel) {
      super.copyToVariables(ziel);

      // Investitionen
      ziel.investPosts.clear();
      for (InvestitionsPosten o : investPosts)
         ziel.investPosts.add(o.clone());

      // Default Werte für Invest
      ziel.gesamtWeideFlaeche = gesamtWeideFlaeche;
      ziel.zaunBedarfM = zaunBedarfM;
      ziel.zaunKostenJeM = zaunKostenJeM;
      ziel.gesamtWeideFlaeche = gesamtWeideFlaeche;
      ziel.zaunBedarfM = zaunBedarfM;
      ziel.zaunKostenJeM = zaunKostenJeM;
      ziel.weideZaunGeraetAnzahl = weideZaunGeraetAnzahl;
      ziel.weideZaunGeraetKostenJeAnzahl = weideZaunGeraetKostenJeAnzahl;
      ziel.traenkeSystemAnzahl = traenkeSystemAnzahl;
      ziel.traenkeSystemKostenJeAnzahl = traenkeSystemKostenJeAnzahl;
      ziel.sortierAnlageAnzahl = sortierAnlageAnzahl;
      ziel.sortierAnlageKostenJeAnzahl = sortierAnlageKostenJeAnzahl;
      ziel.viehTransportAnhaengeAnzahl = viehTransportAnhaengeAnzahl;
      ziel.viehTransportAnhaengeKostenJeAnzahl = viehTransportAnhaengeKostenJeAnzahl;

      ziel.kostenZaunUndTraenke = kostenZaunUndTraenke;
   }

   /**
    * Only the VAT rate travels here; all other values of this class go through copyToVariables.
    */
   @Override
   public void copyToConstants(T ziel) {
      super.copyToConstants(ziel);

      ziel.kostenZaunUndTraenkeMwst = kostenZaunUndTraenkeMwst;
   }

   /**
    * Maps cutting-time codes 1 to 4 to their labels; null and any other code give null.
    */
   @Override
   public String getErnteParamSchnittzeitpunktName() {
      if (this.ernteParamSchnittzeitpunkt == null)
         return null;
      switch (this.ernteParamSchnittzeitpunkt) {
      case 1:
         return "Blattstadium - vor dem Schossen";
      case 2:
         return "Schossen";
      case 3:
         return "Beginn Rispenschieben";
      case 4:
         return "volles Rispenschieben";
      default:
         return null;
      }
   }

   /**
    * Processing form 2 gives 1 and form 1 gives 2; any other non-null form gives 0, and a null
    * form gives null.
    */
   @Override
   public Integer getEnergieAnzKz() {
      if (this.getProdZielVerwertungsForm() == null)
         return null;
      // 2 = heue (Alle Heue); 1 silage (Alle Silage);
      if (this.getProdZielVerwertungsForm() == 2)
         // 80=EnergieAnzahlHeuKz
         return 1;
      if (this.getProdZielVerwertungsForm() == 1)
         // 79=EnergieAnzahlSilageKz
         return 2;
      return 0;
   }

   /**
    * A fixed 0.0, so no storage loss is applied for this kind of calculation.
    */
   @Override
   public Double getVerlusteLagerProz() {
      return 0.0;
   }

   /**
    * Silage dry matter and general dry matter share one value, so setting either one changes both.
    */
   @Override
   public Double getTrockenMasseSilageProzUsed() {
      return this.getTrockenMasseProzUsed();
   }

   @Override
   public void setTrockenMasseSilageProzUsed(Double v) {
      this.setTrockenMasseProzUsed(v);
   }


   @Override
   public ArrayList<InvestitionsPosten> getInvestPosts() {
      return investPosts;
   }

   /**
    * Linear search that returns the first item whose id equals the argument; items with a null id
    * are skipped, and null is returned if nothing matches.
    */
   @Override
   public InvestitionsPosten getInvestitionsPostenForId(int id) {
      if (this.investPosts == null)
         return null;
      for (InvestitionsPosten ip : this.investPosts) {
         if (ip.getId() != null && ip.getId() == id)
            return ip;
      }
      return null;
   }

   /**
    * Stores the given list itself, so later changes to that list by the caller show up here.
    */
   @Override
   public void setInvestPosts(ArrayList<InvestitionsPosten> investPosts) {
      this.investPosts = investPosts;
   }

   /**
    * Fixed harvest parameter key 1, whatever the cutting time or site.
    */
   @Override
   public Integer getErnteparaKz() {
      return 1;
   }

   public Double getGesamtWeideFlaeche() {
      return gesamtWeideFlaeche;
   }

   public Double getZaunBedarfM() {
      return zaunBedarfM;
   }

   public Double getZaunKostenJeM() {
      return zaunKostenJeM;
   }

   public void setGesamtWeideFlaeche(Double gesamtWeideFlaeche) {
      this.gesamtWeideFlaeche = gesamtWeideFlaeche;
   }

   public void setZaunBedarfM(Double zaunBedarfM) {
      this.zaunBedarfM = zaunBedarfM;
   }

   public void setZaunKostenJeM(Double zaunKostenJeM) {
      this.zaunKostenJeM = zaunKostenJeM;
   }

   public Double getWeideZaunGeraetAnzahl() {
      return weideZaunGeraetAnzahl;
   }

   public Double getWeideZaunGeraetKostenJeAnzahl() {
      return weideZaunGeraetKostenJeAnzahl;
   }

   public Double getTraenkeSystemAnzahl() {
      return traenkeSystemAnzahl;
   }

   public Double getTraenkeSystemKostenJeAnzahl() {
      return traenkeSystemKostenJeAnzahl;
   }

   public Double getSortierAnlageAnzahl() {
      return sortierAnlageAnzahl;
   }

   public Double getSortierAnlageKostenJeAnzahl() {
      return sortierAnlageKostenJeAnzahl;
   }

   public Double getViehTransportAnhaengeAnzahl() {
      return viehTransportAnhaengeAnzahl;
   }

   public Double getViehTransportAnhaengeKostenJeAnzahl() {
      return viehTransportAnhaengeKostenJeAnzahl;
   }

   public void setWeideZaunGeraetAnzahl(Double weideZaunGeraetAnzahl) {
      this.weideZaunGeraetAnzahl = weideZaunGeraetAnzahl;
   }

   public void setWeideZaunGeraetKostenJeAnzahl(Double weideZaunGeraetKostenJeAnzahl) {
      this.weideZaunGeraetKostenJeAnzahl = weideZaunGeraetKostenJeAnzahl;
   }

   public void setTraenkeSystemAnzahl(Double traenkeSystemAnzahl) {
      this.traenkeSystemAnzahl = traenkeSystemAnzahl;
   }

   public void setTraenkeSystemKostenJeAnzahl(Double traenkeSystemKostenJeAnzahl) {
      this.traenkeSystemKostenJeAnzahl = traenkeSystemKostenJeAnzahl;
   }

   public void setSortierAnlageAnzahl(Double sortierAnlageAnzahl) {
      this.sortierAnlageAnzahl = sortierAnlageAnzahl;
   }

   public void setSortierAnlageKostenJeAnzahl(Double sortierAnlageKostenJeAnzahl) {
      this.sortierAnlageKostenJeAnzahl = sortierAnlageKostenJeAnzahl;
   }

   public void setViehTransportAnhaengeAnzahl(Double viehTransportAnhaengeAnzahl) {
      this.viehTransportAnhaengeAnzahl = viehTransportAnhaengeAnzahl;
   }

   public void setViehTransportAnhaengeKostenJeAnzahl(Double viehTransportAnhaengeKostenJeAnzahl) {
      this.viehTransportAnhaengeKostenJeAnzahl = viehTransportAnhaengeKostenJeAnzahl;
   }

   /** Liefert einen Standardwert für Investposten "Weidezaun" mit Aufschlüsselung wie viele Kosten benötigt werden, um die Fläche zu umzäunen */
   public Double getDefaultInvestKostenForZaun() {
      // Any missing input gives null instead of a partial default. Only null is checked, so an
      // area of zero still reaches the division.
      if (this.getGesamtWeideFlaeche() == null)
         return null;
      if (this.getZaunBedarfM() == null)
         return null;
      if (this.getZaunKostenJeM() == null)
         return null;
      // Fence length times price per metre, divided by area and rounded to whole units; for
      // example 2000 m at 1.5 each over 10 area units gives 3000 / 10 = 300.
      return MathHelper.round(getZaunBedarfM() * getZaunKostenJeM() / getGesamtWeideFlaeche(), 0);
   }

   /**
    * Liefert einen Standardwert für Investposten "Weide-Zaungeräte" mit Aufschlüsselung wie viele Kosten benötigt werden, um die Fläche zu
    * umzäunen
    * */
   public Double getDefaultInvestKostenForWeideZaunGeraet() {
      if (this.getGesamtWeideFlaeche() == null)
         return null;
      if (this.getWeideZaunGeraetAnzahl() == null)
         return null;
      if (this.getWeideZaunGeraetKostenJeAnzahl() == null)
         return null;
      // Same scheme as the fence: number of devices times unit price, divided by area, rounded to
      // 0 decimals; 4 devices at 250 over 20 area units give 50.
      return MathHelper.round(getWeideZaunGeraetAnzahl() * getWeideZaunGeraetKostenJeAnzahl()
            / getGesamtWeideFlaeche(), 0);
   }

   /**
    * Liefert einen Standardwert für Investposten "Weide-Tränkesystem" mit Aufschlüsselung der Kosten je Weidefläche
    * */
   public Double getDefaultInvestKostenForTraenkeSystem() {
      if (this.getGesamtWeideFlaeche() == null)
         return null;
      if (this.getTraenkeSystemAnzahl() == null)
         return null;
      if (this.getTraenkeSystemKostenJeAnzahl() == null)
         return null;
      // Number of trough systems times unit price, divided by area, rounded to 0 decimals.
      return MathHelper.round(getTraenkeSystemAnzahl() * getTraenkeSystemKostenJeAnzahl()
            / getGesamtWeideFlaeche(), 0);
   }

   /**
    * Liefert einen Standardwert für Investposten "Weide-Sortieranlage" mit Aufschlüsselung der Kosten je Weidefläche
    * */
   public Double getDefaultInvestKostenForSortierAnlage() {
      if (this.getGesamtWeideFlaeche() == null)
         return null;
      if (this.getSortierAnlageAnzahl() == null)
         return null;
      if (this.getSortierAnlageKostenJeAnzahl() == null)
         return null;
      // Number of sorting units times unit price, divided by area, rounded to 0 decimals.
      return MathHelper.round(getSortierAnlageAnzahl() * getSortierAnlageKostenJeAnzahl()
            / getGesamtWeideFlaeche(), 0);
   }

   /**
    * Liefert einen Standardwert für Investposten "Weide-Viehtransport-Anhaenge" mit Aufschlüsselung der Kosten je Weidefläche
    * */
   public Double getDefaultInvestKostenForViehTransportAnhaenge() {
      if (this.getGesamtWeideFlaeche() == null)
         return null;
      if (this.getViehTransportAnhaengeAnzahl() == null)
         return null;
      if (this.getViehTransportAnhaengeKostenJeAnzahl() == null)
         return null;
      // Number of trailers times unit price, divided by area, rounded to 0 decimals.
      return MathHelper.round(getViehTransportAnhaengeAnzahl()
            * getViehTransportAnhaengeKostenJeAnzahl() / getGesamtWeideFlaeche(), 0);
   }

   public Double getKostenZaunUndTraenke() {
      return kostenZaunUndTraenke;
   }

   public Double getKostenZaunUndTraenkeMwst() {
      return this.kostenZaunUndTraenkeMwst;
   }

   public void setKostenZaunUndTraenke(Double kostenZaunUndTraenke) {
      this.kostenZaunUndTraenke = kostenZaunUndTraenke;
   }

   public void setKostenZaunUndTraenkeMwst(Double kostenZaunUndTraenkeMwst) {
      this.kostenZaunUndTraenkeMwst = kostenZaunUndTraenkeMwst;
   }

   @Override
   public void changeMwstCompute() {
      // The fence and trough cost is converted with its own VAT rate, while each investment item
      // below uses the inherited vkInvestMwst; both results keep 2 decimals.
      kostenZaunUndTraenke = changeMwstCompute(kostenZaunUndTraenke, kostenZaunUndTraenkeMwst,	2);
      for (InvestitionsPosten investPost : investPosts) {
         investPost.setKostenTotal(changeMwstCompute(investPost.getKostenTotal(), this.vkInvestMwst,	2));
      }
      // The superclass runs last, after this class's own values have been converted.
      super.changeMwstCompute();
   }

   @Override
   public void setMaschinenArbeitenBySettings() {
   // ohne Wirkung in Huete
   }

   @Override
   public void setErnteParamsBySettings() {
   // ohne Wirkung in Huete
   }

   @Override
   public Integer getSchnittHaeufigkeitBySettings() {
      // in der Huete nicht verwendet
      return null;
   }

   @Override
   public Double getAbstractPreisFaktor() {
      // in der Huete nicht verwendet
      return null;
   }
}
