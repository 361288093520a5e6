/*
 * Supplies the clover-grass silage calculation on top of GpsGruenlandBerech: fixed German labels
 * and help texts for HTML and XSL-FO output, rules on whether a silo, a silage additive or a bale
 * harvest applies, which machine-work lines are shown, and the sum of variable costs. All of these
 * read the shared param bean, mainly the production-target product code and the harvest-method
 * code. getKeinSiloVerwendet and getSiliermittelSichtbar decide whether silo and additive costs
 * enter getSumVarKosten, so the visibility rules and the cost sum stay in step. Nutrient demand by
 * removal is derived from getTrockenMasseAnwelkgutErtrag, the dry-matter yield after field losses.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKleegrasSilageHauptParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDuengerMitSumNutztTm;

/**
 * Kept abstract and generic over its own parameter bean type, so each concrete subclass chooses T
 * and reads its inputs through the typed param field.
 */
public abstract class AbstractKleegrasSilageHauptBerech<T extends AbstractKleegrasSilageHauptParamIn<T>>
extends GpsGruenlandBerech<T> implements IDuengerMitSumNutztTm
{
   protected static final long serialVersionUID = 1L;
   
   public AbstractKleegrasSilageHauptBerech(T params)
   {
      super(params);
   }
   
   @Override
   public String getErtragsPflanzeLabel()
   {
      return "Anwelkgut";
   }
   
   @Override
   public String getMarktPreisExplain()
   {
      return "<p>F\u00fcr Kleegras bzw. Kleegrassilage gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Erzeugerpreis lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</p>";
   }
   
   @Override
   public String getMarktPreisExplainXslFo()
   {
      // Same text as getMarktPreisExplain, but wrapped in an XSL-FO block with spacing instead of
      // an HTML paragraph, so both outputs must be changed together.
      return "<fo:block space-before.optimum=\"3mm\">F\u00fcr Kleegras bzw. Kleegrassilage gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Erzeugerpreis lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
   }
   
   @Override
   public String getKalkGrundlageHilfe()
   {
      return "Quelle: eigene Berechnungen (IBA)<br/><br/>Die Kalkulationsgrundlage f\u00fcr "
      + "Kleegrassilage orientiert sich an der Kalkulationsgrundlage f\u00fcr Maissilage."
      + "<br/>Von der Maissilage abweichende, wertbestimmende Faktoren "
      + "(Energie- und Rohproteingehalt bzw. Methanausbeute) sind ber\u00fccksichtigt."
      + "<br/>Desweiteren sind bereits geleistete bzw. noch zu leistende Maschinenarbeiten "
      + "und Silounterhalt eingerechnet.";
   }
   
   @Override
   public String getFuttermittelBezeichnungLoehr()
   {
      return "Kleegrassilage";
   }
   
   @Override
   public boolean getKeinSiloVerwendet()
   {
      // Order matters: a missing production target or product, or product 1 or 2, means no silo
      // whatever the harvest method. Only after that does the harvest method decide, and an unset
      // method counts as using a silo.
      if(param.getProdZielErzeugung() == null)
         return true;
      
      if(param.getProdZielProdukt() == null)
         return true;

      if(param.getProdZielProdukt() == 1)
         return true;

      if(param.getProdZielProdukt() == 2)
         return true;
      
      if(param.getErnteParamErnteVerfahren() == null)
         return false;

      if(param.getErnteParamErnteVerfahren() == 23)
         return true;

      if(param.getErnteParamErnteVerfahren() == 24)
         return true;
      
      return false;
   }

   @Override
   public boolean getSiliermittelSichtbar()
   {
      // Additive costs apply for every product except 1; an unset product hides them as well.
      if(param.getProdZielProdukt() == null)
         return false;
      
      if(param.getProdZielProdukt() == 1)
         return false;

      return true;
   }
   
   @Override
   public String getVermarktungsErtragName()
   {
      // Maps product codes 1 to 4 to the yield label; any other code, or none, gives null, so
      // callers must cope with a missing label.
      if(param.getProdZielProdukt() == null)
         return null;
      
      if(param.getProdZielProdukt() == 1)
         return "Frischmasseertrag Erntegut (Feldbestand zur Ernte)";
      
      if(param.getProdZielProdukt() == 2)
         return "Frischmasseertrag Erntegut (Gr\u00fcnfutter im Silo)";
      
      if(param.getProdZielProdukt() == 3)
         return "Frischmasseertrag Silage (Silage zur Entnahme)";

      if(param.getProdZielProdukt() == 4)
         return "Frischmasseertrag Silage (Silage frei Fermenter)";
      
      return null;
   }

   @Override
   public String getHauptProduktName()
   {
      return "Grassilage";
   }
   
   @Override
   public String getSumVarKostenList()
   {
      // Describes the terms that getSumVarKosten adds; the labour line takes its name from
      // getSaisonAkName each time the text is built.
      return  
         ""
         + "<p>\n"
         + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
         + "</p>\n"
         + "&nbsp;&nbsp;&nbsp;D&uuml;nger<br/>\n"
         + "+  Pflanzenschutz<br/>\n"
         + "+  ggf. Siliermittel<br/>\n"
         + "+  ggf. Silounterhalt<br/>\n"
         + "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"
         + "+  Lohnkosten f\u00fcr "+getSaisonAkName()+"<br/>\n"
         + "+ \tSonstige variable Kosten<br/>\n"
         + "<p>\n"
         + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"
         + "</p>\n";
   }

   @Override
   public String getVerfahrensVerantwortliche()
   {
      return "Anna Muster, Bernd Beispiel, Clara Probe, Dieter Platzhalter";
   }

   @Override
   public boolean isBallenErnteVerfahren()
   {
      // The harvest method is unboxed here without a null check, so it has to be set unless the
      // product is 1.
      if(param.getProdZielProdukt() != null && param.getProdZielProdukt() == 1)
         return false;
      
      // Harvest methods 23 and 24 count as bale harvest here; the same two codes also make
      // getKeinSiloVerwendet return true.
      if(param.getErnteParamErnteVerfahren() == 23)
         return true;
      
      if(param.getErnteParamErnteVerfahren() == 24)
         return true;
      
      return false;
   }

   @Override
   public boolean isMaschinenArbeitLineVisible(int maschArbeitKz)
   {
      // Maschinenarbeiten ausblenden, die zum gewaehlten Ernteverfahren nicht passen
      if( (param.getErnteParamErnteVerfahren() == null) || (param.getErnteParamErnteVerfahren() == 22) )
         switch(maschArbeitKz)
         {
         // With no harvest method or method 22, codes 67, 68, 170 to 173 and 180 to 183 are
         // hidden; any other code falls through to the checks below.
         case 67:
         case 68:
         case 170:
         case 171:
         case 172:
         case 173:
         case 180:
         case 181:
         case 182:
         case 183:
            return false;
         default:
            break;
         }

      // The null check keeps the comparisons below from unboxing null. Each method hides its own
      // set of codes, and only a hidden code returns early.
      if(param.getErnteParamErnteVerfahren() != null)
      {
         // Example: with method 21 and code 67 nothing in this block hides the line, so it goes on
         // to the product check and then to the superclass.
         if(param.getErnteParamErnteVerfahren() == 21)
            switch(maschArbeitKz)
            {
            case 64:
            case 65:
            case 66:
            case 170:
            case 171:
            case 172:
            case 173:
            case 180:
            case 181:
            case 182:
            case 183:
               return false;
            default:
               break;
            }
         
         if(param.getErnteParamErnteVerfahren() == 24)
            switch(maschArbeitKz)
            {
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 170:
            case 171:
            case 172:
            case 173:
               return false;
            default:
               break;
            }
         
         if(param.getErnteParamErnteVerfahren() == 23)
            switch(maschArbeitKz)
            {
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 180:
            case 181:
            case 182:
            case 183:
               return false;
            default:
               break;
            }
      }
      
      // Codes 160 and 161 stay visible only for product 4 (silage delivered to the fermenter).
      if(param.getProdZielProdukt() == null || param.getProdZielProdukt() != 4)
      {
         if(maschArbeitKz == 160)
            return false;
         
         if(maschArbeitKz == 161)
            return false;
      }
      
      // A line that passes every filter here is still subject to the superclass rule, so this
      // override can hide more lines but can never show one the superclass hides.
      return  super.isMaschinenArbeitLineVisible(maschArbeitKz);
   }
   
   @Override
   public String getPreisGrundlage1Text()
   {
      return "<br/>Futter<br/>Silage zur Entnahme"; // TODO wirklich zur Entnahme???
   }
   
   @Override
   public String getPreisGrundlage2Text()
   {
      return "<br/>Substrat f\u00fcr Biogasanlage<br/>Feldbestand zur Ernte";
   }

   @Override
   public String getBallenBezeichnung()
   {
      return "Siloballen";
   }

   @Override
   public Double getSumVarKosten()
   {
      // Each term is added only when it is non-null, so a missing input counts as zero instead of
      // making the sum null. The silo and additive terms also depend on the visibility rules
      // above. Example: silo costs 120.04 plus fertiliser 80.02, all else null, gives 200.06,
      // rounded to 200.1.
      double kosten = 0d;
      
      // getKeinSiloVerwendet returning true means no silo, so silo costs are added only when it is
      // false.
      if( (getKeinSiloVerwendet() == false) && (getSiloKosten() != null) )
         kosten += getSiloKosten();
      
      if( (getSiliermittelSichtbar()) && (param.getSiliermittelKosten() != null) )
         kosten += param.getSiliermittelKosten();
      
      if(getPflanzschutzKosten() != null)
         kosten += getPflanzschutzKosten();
      
      if(param.getSonstKost() != null)
         kosten += param.getSonstKost();

      if(getVariableMaschinenKosten() != null)
         kosten += getVariableMaschinenKosten();

      if(getDuengerKostenGesamt() != null)
         kosten += getDuengerKostenGesamt();
      
      if(getArbeitLohnkostenTempFremd() != null)
         kosten += getArbeitLohnkostenTempFremd();
      
      return MathHelper.round(kosten, 1);
   }
   
   @Override
   public String getHauptFruchtLeistungBezeichnung()
   {
      return "Kleegrassilage-Verkauf";
   }
   
   @Override
   public Double getDuengerNachEntzugGesamtBedarfN()
   {
      // Demand is the dry-matter yield times the per-unit N value in use, rounded to a whole
      // number; if either input is missing the result is null. Example: 90.0 times 2.5 gives 225.
      if(getTrockenMasseAnwelkgutErtrag() == null)
         return null;
      
      if(param.getDuengerBedarfNUsed() == null)
         return null;
      
      return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * param.getDuengerBedarfNUsed(), 0);
   }

   @Override
   public Double getDuengerNachEntzugGesamtBedarfK2O()
   {
      // Same rule as for nitrogen, using the K2O value in use.
      if(getTrockenMasseAnwelkgutErtrag() == null)
         return null;
      
      if(param.getDuengerBedarfK2OUsed() == null)
         return null;
      
      return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * param.getDuengerBedarfK2OUsed(), 0);
   }
   
   @Override
   public Double getDuengerNachEntzugGesamtBedarfP2O5()
   {
      // Same rule as for nitrogen, using the P2O5 value in use.
      if(getTrockenMasseAnwelkgutErtrag() == null)
         return null;
      
      if(param.getDuengerBedarfP2O5Used() == null)
         return null;
      
      return MathHelper.round(getTrockenMasseAnwelkgutErtrag() * param.getDuengerBedarfP2O5Used(), 0);
   }
   
   /**
    * Trockenmasse-Ertrag des Anwelkguts nach Abzug der Feldverluste.
   **/ 
   public Double getTrockenMasseAnwelkgutErtrag()
   {
      // Field losses are given as a percentage and rounded to one decimal place. Example: 100
      // before losses with 15 percent losses gives 100 × 0.85 = 85.0. Either input missing gives
      // null, and that null also makes all three nutrient demands null.
      if(param.getErtragTmFeldVorFeldVerlust() == null)
         return null;
      
      if(param.getFeldVerluste() == null)
         return null;
      
      return MathHelper.round(param.getErtragTmFeldVorFeldVerlust() * (1d - param.getFeldVerluste()/100d), 1);
   }
   
   @Override
   public String getStickstoffLieferungDetailText()
   {
      return "Angenommene N-Fixierung von Kleegras: 1.65 kg/dt TM (konventionell) "
      + "bzw. 2.30 kg/dt TM (\u00f6ko)";
   }

   @Override
   public Double getPflanzschutzKosten()
   {
      // Delegates to getPflanzenschutzKostenStandard, so getSumVarKosten adds that standard value.
      return getPflanzenschutzKostenStandard();
   }

   @Override
   protected Double getDefaultSiloDichtZiel()
   {
      // Target silo density falls linearly as the silage dry-matter percentage rises. Example: 35
      // percent gives 9.6377 - 3.7765 = 5.8612, rounded to 5.86.
      return MathHelper.round(9.6377 - 0.1079 * param.getTrockenMasseSilageProzUsed(), 2);
   }
}
