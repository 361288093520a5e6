package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

public abstract class AbstractKalbinBerech<T extends AbstractKalbinParamIn<T>> extends KuhHaltungBerech<T> {
   
   public Double getVkGrobFutterKostenGesamtMarktpreis() {
      if (getVkGrobFutterKostenGesamtMarktpreisJeKalbin() == null) {
         return null;
      }
      if (param.getZuschlagsFaktor() == null) {
         return null;
      }
      
      return MathHelper.round(getVkGrobFutterKostenGesamtMarktpreisJeKalbin() * param.getZuschlagsFaktor(), 2);
   }
   
   public Double getGrundFutterVkZinsAnsaetzeGesamtJeKalbin() {
      Double value = null;
      
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         Double menge = getVkGrobFutterAnsatzForKomponente(fk.getKomponenteKz());
         
         if (menge != null) {
            // The sum stays null until the first non-null component, so a ration with no priced
            // components gives null, not 0.
            if (value == null) {
               value = menge;
            } else {
               value += menge;
            }
         }
      }
      return value;
   }
   
   @Override
   public Double getGrundFutterVkZinsAnsaetzeGesamt() {
      // Per-Kalbin interest charges are scaled to the whole herd by the Zuschlagsfaktor; a null
      // factor or sum gives null.
      Double value = getGrundFutterVkZinsAnsaetzeGesamtJeKalbin();
      
      if (param.getZuschlagsFaktor() == null) {
         return null;
      }
      
      if (value == null) {
         return null;
      }
      
      return MathHelper.round(value * param.getZuschlagsFaktor(), 2);
   }
   
   public Double getGrundFutterVkVollkostenGesamt() {
      if (getGrundFutterVkZinsAnsaetzeGesamtJeKalbin() == null) {
         return null;
      }
      if (getVkGrobFutterKostenGesamtGuVJeKalbin() == null) {
         return null;
      }
      
      return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamtJeKalbin() + getVkGrobFutterKostenGesamtGuVJeKalbin(), 2);
   }
   
   public Double getVkGrobFutterKostenForKomponente(int komponenteKz) {
      if (param.getVkGrobFutterBerechnungArt() == null) {
         return null;
      }
      // Berechnungsart 2 prices Grobfutter at GuV/full costs and every other non-null value at
      // market price.
      if (param.getVkGrobFutterBerechnungArt() == 2) {
         return getVkGrobFutterGuVKostenForKomponente(komponenteKz);
      } else {
         return getVkGrobFutterMarktpreisKostenForKomponente(komponenteKz);
      }
   }
   
   @Override
   public Double getVkAnsaetze() {
      if (param.getVkGrobFutterBerechnungArt() == null) {
         return null;
      }
      // Only with GuV pricing (Art 2) are the Grobfutter interest charges added to the inherited
      // charges, since market prices already include them. Either part being null makes the total
      // null.
      if (param.getVkGrobFutterBerechnungArt() == 2) {
         if (getGrundFutterVkZinsAnsaetzeGesamt() == null) {
            return null;
         }
         if (super.getVkAnsaetze() == null) {
            return null;
         }
         return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt() + super.getVkAnsaetze(), 2);
      } else {
         return super.getVkAnsaetze();
      }
   }
   
   public Double getVkGrobFutterAnsatzForKomponente(int komponenteKz) {
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         // Only the first component with a matching code counts; a match without interest rate or
         // quantity gives null and does not look at later duplicates.
         if (fk.getKomponenteKz() == komponenteKz) {
            if ((fk.getZinsansatzProDtTmUsed() != null) && (getGrobFutterMengeForKomponente(komponenteKz) != null)) {
               return MathHelper.round(getGrobFutterMengeForKomponente(komponenteKz) * fk.getZinsansatzProDtTmUsed(), 2);
            }
            return null;
         }
      }
      return null;
   }
   
   
   public Double getVkGrobFutterGuVKostenForKomponente(int komponenteKz) {
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         if (fk.getKomponenteKz() == komponenteKz) {
            if ((fk.getVollkostProDtTmUsed() != null) && (getGrobFutterMengeForKomponente(komponenteKz) != null)) {
               return MathHelper.round(getGrobFutterMengeForKomponente(komponenteKz) * fk.getVollkostProDtTmUsed(), 2);
            }
            return null;
         }
      }
      return null;
   }
   
   public Double getGrobFutterMengeGesamt() {
      Double value = null;
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         Double menge = getGrobFutterMengeForKomponente(fk.getKomponenteKz());
         if (menge == null) {
            continue;
         } else {
            if (value == null) {
               value = menge;
            } else {
               value += menge;
            }
         }
      }
      // If no component has a quantity, value stays null and is passed to round as it is, so the
      // result depends on how MathHelper.round treats null.
      return MathHelper.round(value, 2);
   }
   
   public Double getVkGrobFutterVollKostenForKomponente(int komponenteKz) {
      if (getVkGrobFutterGuVKostenForKomponente(komponenteKz) == null) {
         return null;
      }
      if (getVkGrobFutterAnsatzForKomponente(komponenteKz) == null) {
         return null;
      }
      return MathHelper.round(getVkGrobFutterGuVKostenForKomponente(komponenteKz) + getVkGrobFutterAnsatzForKomponente(komponenteKz), 2);
   }
   
   public Double getVkGrobFutterMarktpreisKostenForKomponente(int komponenteKz) {
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         // Components with other codes are skipped; the first match decides the result, and no
         // match gives null.
         if (fk.getKomponenteKz() != komponenteKz) {
            continue;
         }
         if (getGrobFutterMengeForKomponente(komponenteKz) == null) {
            return null;
         }
         
         if (fk.getMarktPreisProDtTmUsed() != null) {
            return MathHelper.round(getGrobFutterMengeForKomponente(komponenteKz) * fk.getMarktPreisProDtTmUsed(), 2);
         }
         return null;
      }
      return null;
   }
   
   
   public Double getGrobFutterMengeForKomponente(int komponenteKz) {
      return getGrundFutterEntnahmeDtTmJeTierForKomponente(komponenteKz);
   }
   
   
   public FutterKomponente getGrobFutterKomponente(int komponenteKz) {
      for (FutterKomponente fk : param.getVkGrundFutter()) {
         if (fk.getKomponenteKz() == komponenteKz) {
            return fk;
         }
      }
      return null;
   }
   
   /** Berechnung bei Vollkost-Basis */
   @Override
   public Double getDeckungsBeitragForVollkost() {
      return getDeckungsBeitrag1PlusNichtMarktfaehig();
   }
   
   
   /** Berechnung bei Vollkost-Basis */
   @Override
   public String getDeckungsBeitragForVollkostText() {
      return " Deckungsbeitrag I inkl. Sonstiger Leistungen/Prämien";
   }
   
   
   @Override
   public Double getVkFestkostenOhneAnsaetze() {
      Double sum = super.getVkFestkostenOhneAnsaetze();
      if (getVkGrobFutterKostenGesamt() != null) {
         if (sum == null) {
            // The Grobfutter costs are rounded to one place before they are added, and the whole
            // sum to two places after, so cents in the Grobfutter part are dropped first.
            sum = MathHelper.round(getVkGrobFutterKostenGesamt(), 1);
         } else {
            sum += MathHelper.round(getVkGrobFutterKostenGesamt(), 1);
         }
      }
      return MathHelper.round(sum, 2);
   }
   
   /** Haltungstage je Kalbin auf Jahre umgerechnet (1 / 365.25) */
   @Override
   public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {
      if ((getHaltungsTage() == null)) {
         return null;
      }
      if (param.getZuschlagsFaktor() == null) {
         return null;
      }
      // The constant is 1 / 365.25, so haltungsTage is turned into years and scaled by the
      // Zuschlagsfaktor; e.g. 730.5 days with factor 10 gives 20.0.
      return param.getZuschlagsFaktor() * getHaltungsTage() * 0.0027378507871321013;
   }
   
   @Override
   public boolean isVkInvestitionsEinheitBetrachtungsEinh() {
      // The investment unit is the Kalbin, not the unit of observation, so the investment values
      // are converted with the factor above.
      return false;
   }
   
   @Override
   public Double getArbeitsAufwandGesamtOhneTempFremd() {
      if (getAkhKalbinnenZucht() == null) {
         return null;
      }
      if (param.getArbeitsAufwandTempFremd() == null) {
         return null;
      }
      // Temporary outside labour is subtracted so only own and permanent labour hours remain,
      // rounded to one place.
      return MathHelper.round(getAkhKalbinnenZucht() - param.getArbeitsAufwandTempFremd(), 1);
   }
   
   @Override
   public Double getVkArbeitsertragJeAkh() {
      if (getVkUnternehmerGewinn() == null) {
         return null;
      }
      if (getVkLohnKostenFestEntlohnt() == null) {
         return null;
      }
      if (getVkLohnAnsatzNichtEntlohnt() == null) {
         return null;
      }
      if (getArbeitLohnkostenTempFremd() == null) {
         return null;
      }
      if (getAkhKalbinnenZucht() == null) {
         return null;
      }
      // With zero or negative hours, 0.0 is returned so the division cannot divide by zero.
      if (getAkhKalbinnenZucht() <= 0) {
         return 0.0;
      }
      return MathHelper.round((getVkUnternehmerGewinn() + getVkLohnAnsatzNichtEntlohnt() + getVkLohnKostenFestEntlohnt() + getArbeitLohnkostenTempFremd())
                              / getAkhKalbinnenZucht(), 2);
   }
   
   @Override
   public String getWidueBetrEinheit() {
      return "Kalbin";
   }

   
   /** Erklaerungstext für entsprechende Eingabetabelle */
   @Override
   public String getSonstigeNichtMarktfaehigeLeistungenText() {
      return "Hier können Sie sonstige Leistungen bzw. verfahrensgebundene Prämien (z. B. Weideprämie) erfassen.";
   }
   
   /** Detailerklärungstext für preisartige Kennzahl */
   @Override
   public String getVkDeckendPreisDetailText() {
      return "<p>Erreicht der Preis der Kalbin bzw. Färse beim Verkauf diesen Preis, werden im Produktionsverfahren Kalbinnenaufzucht alle Produktionsfaktoren entsprechend den gemachten Eingaben voll entlohnt (in der Voreinstellung Neubausituation, eigene Arbeit, Kapital, Futter mit Vollkosten lt. Eingabe bzw. Marktpreisen bezahlt) [Schwelle zum Unternehmergewinn]. Liegt der Marktpreis in der Praxis unter dem ausgewiesenen Wert, werden zwar Gewinnbeiträge in der ausgewiesenen Höhe erzielt, die Entlohnung der Produktionsfaktoren unterschreitet aber die eingegebenen Zielwerte. </p>"+
      "<p>Wichtig: Prämien bzw. Zuschüsse sind nur dann berücksichtigt, wenn diese bei &quot;Sonstige Leistungen/Prämien&quot; eingegeben wurden. </p>";
   }
   
   @Override
   public String getVkSonstFestKostText() {
      return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige allgemeine Betriebsversicherungen, berechnet jeweils anteilig auf Kalbinnenaufzucht und je erzeugte Kalbin.";
   }

   @Override
   public String getVerfahrensVerantwortliche() {
      return "Max Beispiel, Erika Muster"; 
   }
   
   @Override
   public String getVkUnternehmerGewinnText() {
      return "<p>Unternehmergewinn = Gewinnbeitrag des Verfahrens - kalkulatorische Faktorkosten</p> "+
      "<p>Negative Werte sind nicht als tatsächliche finanzielle Verluste zu verstehen, sondern zeigen an, dass die gemachten Ansätze zur Entlohnung der Arbeit der Familien-Arbeitskräfte, des Eigenkapitals und der benötigten Futterfläche nicht erreicht wurden. Positive Werte bedeuten, dass die gemachten Ansätze übertroffen werden konnten.</p>";
   }
   
   public Double getPensionsPreisJeTag() {
      if ((getPensionsPreisGesamt() == null)) {
         return null;
      }
      if ((getHaltungsTage() == null)) {
         return null;
      }
      // A haltungsTage of zero divides a Double by zero and gives an infinite or NaN price, not an
      // exception.
      return MathHelper.round(getPensionsPreisGesamt() / getHaltungsTage(), 2);
   }
   
   public Double getPensionsPreisGesamt() {
      if ((getVollkosten() == null)) {
         return null;
      }
      if ((getKaelberKostenJeErzKalb() == null)) {
         return null;
      }
      if ((getWidueWertGesamt() == null)) {
         return null;
      }
      // Full costs less calf cost and the farm-manure value per Kalbin, rounded to one place, is
      // the boarding price that covers costs.
      return MathHelper.round(getVollkosten() - (getKaelberKostenJeErzKalb() + getWidueWertGesamt()), 1);
   }
   
   @Override
   public Double getVkUmlaufZinsansatz() {
      if (getUmlaufKapital() == null) {
         return null;
      }
      if (param.getVkUmlaufZinsansatzProz() == null) {
         return null;
      }
      if (param.getHaltungsTage() == null) {
         return null;
      }
      // Interest on circulating capital runs only for the holding period: capital × percent / 100
      // × days / 365.25; e.g. 1000 at 4 % over 730.5 days gives 80.0.
      return MathHelper.round(getUmlaufKapital() * (param.getVkUmlaufZinsansatzProz() / 100) * (param.getHaltungsTage() / 365.25), 2);
   }
   
   @Override
   public Double getSumVarKostenProJahr() {
      // Scales the per-Kalbin sum to one year by 365.25 / haltungsTage; e.g. 730.5 days halves the
      // value. A null haltungsTage fails on unboxing here, and zero days gives an infinite factor,
      // unlike getVkUmlaufZinsansatz, which returns null.
      return MathHelper.round(getSumVarKosten() * (365.25 / param.getHaltungsTage()), 1);
   }
   
   @Override
   public Double getSumVarEinnahmenProJahr() {
      return MathHelper.round(getSumVarEinnahmen() * (365.25 / param.getHaltungsTage()), 1);
   }
   
   @Override
   public Double getDeckungsBeitragEffektivProJahr() {
      return MathHelper.round(getDeckungsBeitragEffektiv() * (365.25 / param.getHaltungsTage()), 1);
   }
   
   @Override
   public Double getVkGewinnbeitragProJahr() {
      return MathHelper.round(getVkGewinnbeitrag() * (365.25 / param.getHaltungsTage()), 1);
   }
   
   @Override
   public Double getVkUnternehmerGewinnProJahr() {
      return MathHelper.round(getVkUnternehmerGewinn() * (365.25 / param.getHaltungsTage()), 1);
   }
   
   /** Grobfuttertrockenmasse je Betrieb ermitteln */
   @Override
   public Double getUmstellGrobfutterDtTmFuerBetrieb() {
      double tmSumme = 0.0;
      for (FutterKomponente o : getParam().getVkGrundFutter()) {
         // Each component quantity is rounded to two places before summing, so the total can
         // differ slightly from rounding the plain sum. A null quantity fails on unboxing, unlike
         // getGrobFutterMengeGesamt, which skips it.
         tmSumme += MathHelper.round(getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
      }
      return MathHelper.round(tmSumme, 2);
   }
   
   /** Grobfuttermenge MJME je Betrieb ermitteln */
   @Override
   public Double getUmstellGrobfutterMjMeFuerBetrieb() {
      double tmSumme = 0.0;
      for (FutterKomponente o : getParam().getVkGrundFutter()) {
         // The per-kg energy value is multiplied by 100 because the quantities are in dt TM (100
         // kg); e.g. 10 MJ/kg TM × 100 × 5 dt gives 5000 MJ. A null energy value or quantity fails
         // on unboxing.
         tmSumme += MathHelper.round(
                                     (o.getEnergieMjmeRindProKgTm() * 100.0d) * getGrobFutterMengeForKomponente(o.getKomponenteKz()),
                                     2);
      }
      // The sum of the rounded terms is returned without rounding it again.
      return tmSumme;
   }
   
   /** Grobfuttersumme MJNEL je Betrieb ermitteln */
   @Override
   public Double getUmstellGrobfutterMjNelFuerBetrieb() {
      double tmSumme = 0.0;
      for (FutterKomponente o : getParam().getVkGrundFutter()) {
         tmSumme += MathHelper.round(
                                     (o.getEnergieMjnelProKgTm() * 100.0d) * getGrobFutterMengeForKomponente(o.getKomponenteKz()),
                                     2);
      }
      return tmSumme;
   }
   
   @Override
   public String getUmstellOverviewZeileHtmlHilfe() {
      return "Ø Zahl der erzeugten Kalbinnen je Jahr (Erstkalbungen)";
   }

   @Override
   public Double getNaehrstoffLeistungOhneAusbringKosten() {
      Double weide = getWidueWeideNaehrwertEffektiv();
      
      if(param.getWidueDuengerArt() != null) {
         
         // Art 1 is Guelle, 2 Tiefstall, 3 Fest/Jauche. Any other value, or null, gives null, and
         // a null Weide value only drops that term. A null fertilizer value fails on unboxing once
         // Weide is set.
         if(param.getWidueDuengerArt() == 1) {
            // Guelle
            if(weide == null) {
               return getWidueGuelleDuengerWert();
            } else {
               return getWidueGuelleDuengerWert() + weide;
            }
            
         } else if(param.getWidueDuengerArt() == 2) {
            // Tiefstall
            if(weide == null) {
               return getWidueTiefstallDuengerWert();
            } else {
               return getWidueTiefstallDuengerWert() + weide;
            }
            
         } else if(param.getWidueDuengerArt() == 3) {
            // Fest/Jauche
            if(weide == null) {
               return getWidueFstJauchDuengerWert();
            } else {
               return getWidueFstJauchDuengerWert() + weide;
            }
         }
      }
      
      return null;
   }
   
   @Override
   public Double getUmstellDeckungsbeitrag() {
      if( (param.getNaehrstoffBewertung() != null) && (param.getNaehrstoffBewertung() == 2)) {
         Double deck = getDeckungsBeitrag1PlusNichtMarktfaehig();
         if(getNaehrstoffLeistungOhneAusbringKosten() != null) {
            deck = deck - getNaehrstoffLeistungOhneAusbringKosten();
         }
         return MathHelper.round(deck, 1);
      }else {
         // plain use Standard Deckungsbeitrag
         return getDeckungsBeitrag1PlusNichtMarktfaehig();
      }
   }

   @Override
   public String getTreibhausSektionText() {
      return 
            "<p>" +
            " \nDie <b>Systemgrenzen der THG-Bewertung Kalbinnenaufzucht</b> sind wie folgt gesetzt: Die Bewertung erfolgt für die Kalbinnenaufzucht im Betrachtungszeitraum vom Zukauf des Kalbes bis zum Verkauf der Kalbin ab Stalltür und mit dem Wirtschaftsdünger im Lager. Es werden die THG-Emissionen der Kalbinnenaufzucht sowie die vorgelagerten THG-Emissionen "+
            " \naus der Herstellung der eingesetzten Betriebsmittel berücksichtigt. Für die Berechnung werden die vorgegebenen bzw. eingetragenen Daten bis zum "+
            " \n<b>Deckungsbeitrag II</b> übernommen. " +
            " \n"+
            "</p>";
   }

   public Double getThgKalbinZugangCo2() {
      if(param.getKalbinErzeugEmiJeKalb() == null) return null;
      if(getAufzustallendeKaelber() == null) return null;
      if(param.getAnfangsGewicht() == null) return null;
      // Emission per calf × number of calves to house × starting weight, rounded to whole units;
      // any null input gives null.
      return MathHelper.round(
            param.getKalbinErzeugEmiJeKalb() * getAufzustallendeKaelber() * param.getAnfangsGewicht(), 0);
   }   
}
