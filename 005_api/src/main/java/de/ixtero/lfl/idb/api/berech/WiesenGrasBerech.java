/*
 * Supplies the meadow-grass variant of the grassland calculation: each override returns a fixed
 * label, help text or flag, or hands the work back to the superclass. The ensiling side is
 * switched off here. No silo is used, silage additives are hidden, the default silo density target
 * is 0, and silage yields simply pass on the field yields. Only getVermarktungsErtragName and
 * getEnergieSachenAnzeigen read the shared param object to choose their result; changes to the
 * target product are ignored.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.WiesenGrasParamIn;

/**************************************************
 * Alle verfügbaren Berechnungsgrundlagen zu Wiesengras (BASIS)
 */
public class WiesenGrasBerech 
         extends GpsGruenlandBerech<WiesenGrasParamIn> 
 { 

   protected static final long serialVersionUID = 1L;


   /**
    * Keeps no state of its own; the parameters go to the superclass, which holds them as param.
    */
   public WiesenGrasBerech(WiesenGrasParamIn params)
    { super(params); }

   /**
    * Builds a fresh calculation for other parameters, so callers that only hold the superclass
    * type still get a meadow-grass instance.
    */
   @Override
   public WiesenGrasBerech createNew(
         WiesenGrasParamIn params)
    { return new WiesenGrasBerech(params);
    }

   @Override
   public String getErtragsPflanzeLabel()
    { return "Wiesengras"; }

   /**
    * The product label is the yield-crop label, so both always show the same text.
    */
   @Override
   public String getProduktPflanzeLabel()
    { return this.getErtragsPflanzeLabel(); }

   /**
    * HTML text for the price explanation; the XSL-FO variant below has the same wording without
    * the pointer to the question-mark help icons.
    */
   @Override
   public String getMarktPreisExplain() {
    return "<p>F\u00fcr Wiesengras gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte "+
           "Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz lediglich als Anhaltswert "+
           "dienen, der in der Praxis erheblich nach oben oder unten abweichen kann "+
           "(zur Berechnung des Preisansatzes siehe Hilfetexte bei den Fragezeichen-Symbolen).</p>";
    }


   @Override
   public String getMarktPreisExplainXslFo() {
    return "<fo:block space-before.optimum=\"3mm\">"+
           "F\u00fcr Wiesengras gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte "+
           "Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz lediglich als Anhaltswert "+
           "dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
    }

   @Override
   public String getFuttermittelBezeichnungLoehr()
    {  return "Wiesengras"; }

   /**
    * Together with getSiliermittelSichtbar and getDefaultSiloDichtZiel, this turns off all
    * silo-related input and output for this crop.
    */
   @Override
   public boolean getKeinSiloVerwendet()
    { return true; }

   @Override
   public boolean getSiliermittelSichtbar()
    { return false; }

   /**
    * Picks the marketed-yield name from the target-product code: codes 1 and 5 both give the
    * fresh-mass label; null or any other code gives null, so no name is shown.
    */
   @Override
   public String getVermarktungsErtragName() {
    if ( param.getProdZielProdukt() == null )
     { return null; }
    if ( param.getProdZielProdukt().intValue() == 1 )
     { 
       return "Frischmasseertrag Wiesengras";
     }
    else if ( param.getProdZielProdukt().intValue() == 5 )
     { 
       return "Frischmasseertrag Wiesengras";
     }
    else      
     { return null; }
    }

   /**
    * Left empty on purpose in effect: a request to change the target product has no effect here,
    * so param keeps whatever code it already holds.
    */
   @Override
   public void changeProdZielProdukt(Integer prodZielProdukt)
    { }

   @Override
   public String getHauptProduktName() {
    return "Wiesengras";
   }

   /**
    * Lists the variable cost terms as HTML; the labour line pulls in the seasonal-worker name from
    * getSaisonAkName at call time.
    */
   @Override
   public String getSumVarKostenList() {
    return "<p>\n"
          + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
          + "</p>\n"
          + "&nbsp;&nbsp;&nbsp;"
          + "Saatgut<br/>\n"
          + "+  D&uuml;nger<br/>\n"
          + "+  Pflanzenschutz<br/>\n"
          + "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"
          + "+  Lohnkosten f\u00fcr "+getSaisonAkName()+"<br/>\n"
          + "+ \tSonstige variable Kosten<br/>\n"          
          + "<p>\n"
          + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"  
          + "</p>\n"; 
    }

   /**
    * Fixed text naming the persons responsible for the procedure.
    */
   @Override
   public String getVerfahrensVerantwortliche() {
    return "Anna Beispiel, Bernd Muster, Clara Probe, Dieter Vorlage";
   }

   @Override
   public boolean isBallenErnteVerfahren()
    { return false; }

   /**
    * Both price-basis texts start with a line break so they sit under an existing heading line.
    */
   @Override
   public String getPreisGrundlage1Text() {
    return "<br/>Futter<br/>Feldbestand zur Ernte"; }

   @Override
   public String getBallenBezeichnung()
    { return null; }

   @Override
   public String getKalkGrundlageHilfe() 
    {
    return "Quelle: eigene Berechnungen (IBA)<br/><br/>"
          +"Die Kalkulationsgrundlage f\u00fcr Wiesengras orientiert sich an der Kalkulationsgrundlage f\u00fcr Maissilage.<br/>"
          +"Von der Maissilage abweichende, wertbestimmende Faktoren (Energie- und Rohproteingehalt bzw. Methanausbeute) sind ber\u00fccksichtigt.<br/>"
          +"Desweiteren sind bereits geleistete bzw. noch zu leistende Maschinenarbeiten eingerechnet."
          ;
    }

   @Override
   public String getErrechnetPreisHilfe() {
    return "Passend zum jeweiligen Preisansatz im Eingabefeld<br/><br/>"
          +"Der vom Programm je nach Verwertungsform, Produkt und Ernteparametern vorgeschlagene "
          +"Preisansatz ber\u00fccksichtigt die jeweils ma\u00dfgeblichen Qualit\u00e4tsparameter "
          +"sowie die bereits geleistete Maschinenarbeit.";
   }

   @Override
   public String getPreisGrundlage2Text()
    {
    return "<br/>Substrat f\u00fcr Biogasanlage"
          +"<br/>Feldbestand zur Ernte";
    }

   /**
    * Returns no investment sum per unit, so nothing is calculated or shown for it.
    */
   @Override
   public Double getVkInvest1SumJeInvestEinh()
    { return null; }

   /**
    * Energy figures are shown only when the production code is set and is not 2, and the display
    * flag energieAnzKz is set and not 0. For example, production 1 with flag 1 gives true,
    * production 2 gives false whatever the flag is, and a null flag gives false.
    */
   @Override
   public boolean getEnergieSachenAnzeigen() {
    if ( param.getProdZielErzeugung() == null )
     { return false; }

    if ( param.getProdZielErzeugung().intValue() == 2 )
     {
       return false;
     }
    else 
     {
       if( param.getEnergieAnzKz() == null )
        { return false; }
       if(  param.getEnergieAnzKz().intValue() == 0)
        { return false; }
       return true;
     }
    }

   /**
    * No ensiling loss is applied: the silage dry-mass yield is the field dry-mass yield.
    */
   @Override
   public Double getTrockenMasseSilageErtrag()
    { return this.getTrockenMasseFeldErtrag(); }

   @Override
   public Double getFrischMasseSilageErtrag()
    { return this.getFrischMasseFeldErtrag(); }

   @Override
   public String getHauptFruchtLeistungBezeichnung() {
    return "Wiesengras-Verkauf";
   }

   /**
    * A density target of 0 matches getKeinSiloVerwendet returning true.
    */
   @Override
   protected Double getDefaultSiloDichtZiel()
    {return 0d;
    }

 }
