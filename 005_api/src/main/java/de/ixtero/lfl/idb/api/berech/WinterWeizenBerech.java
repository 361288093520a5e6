/*
 * Supplies the winter-wheat variant of the multi-grain calculation. The extended name adds either
 * "Futter" or the first letter of the variety name as a quality tag. The CSV export fixes which
 * economic values go into one line and in what order, then hands them to the inherited overload.
 * Besides this there is the footer contact block and HTML help for the greenhouse-gas value of
 * crop residues.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.WinterWeizenParamIn;

import java.util.ArrayList;
import java.util.Arrays;

/**************************************************
 * Alle verfügbaren Berechnungsgrundlagen zu Winter-Weizen(BASIS)
 */
public class WinterWeizenBerech 
         extends MultiGetreideBerech<WinterWeizenParamIn> 
 { 

   protected static final long serialVersionUID = 1L;


   public WinterWeizenBerech(WinterWeizenParamIn params)
    { super(params); 
      // Sets param again after the superclass constructor has been given the same object.
      this.param = params;
    }

   @Override
   public WinterWeizenBerech createNew(
         WinterWeizenParamIn params)
    { return new WinterWeizenBerech(params);
    }


   @Override
   public String getExtBezeichnung()
    { 
      // Variety code 4 is labelled " - Futter". Any other code takes the first character of the
      // variety name, for example a name starting with "A" gives " - A". That name must therefore
      // be non-null and non-empty, or substring throws.
      if ( param.getPflanzeDefaults().getPflanzenSorteKz() == 4 )
       { return 
             param.getVerfahrensName()
             +" - Futter";
       }
      else
       { return 
             param.getVerfahrensName()
             +" - "
             +param.getPflanzeDefaults().getPflanzensorte().substring(0,1);
       }        
    }

   @Override 
   public String getOekonomExportCsvZeile() 
    { ArrayList<String> oekonomProperties = new ArrayList<String>();
      // The order of these names sets the column order of the exported line. Adding, removing or
      // moving an entry shifts every column after it.
      String[] oekonomProps = { "param.oekonomId",
                                "extBezeichnung",               
                                "param.ertrag",
                                "bezeichnungHauptprodukt",               
                                "verkaufWareAnteilConsiderPflanze2",
                                "param.preisVerkaufWare",
                                "bezeichnungMinderprodukt",
                                "param.verkaufMinderWertWareAnteil",
                                "param.verkaufMinderWertWarePreis",
                                "hauptFruchtLeistung",
                                "saatgutMengeZukauf",
                                "param.saatgutZukaufPreis",
                                "saatgutMengeEigen",    
                                "saatgutEigenPreis",
                                "saatgutKostenGesamt",
                                "param.duengerBedarfNUsed", 
                                "duengerNachEntzugGesamtBedarfN",
                                "param.duengerZuschlagN",
                                "duengerNachEntzugGesamtBedarfNMitZuschlag",
                                "param.duengerPreisN", 
                                "duengerNachEntzugGesamtKostenN",
                                "param.duengerBedarfP2O5Used",
                                "duengerNachEntzugGesamtBedarfP2O5",
                                "param.duengerZuschlagP",
                                "duengerNachEntzugGesamtBedarfP2O5MitZuschlag",
                                "param.duengerPreisP2O5",
                                "duengerNachEntzugGesamtKostenP2O5",
                                "param.duengerBedarfK2OUsed",
                                "duengerNachEntzugGesamtBedarfK2O",
                                "param.duengerZuschlagK",
                                "duengerNachEntzugGesamtBedarfK2OMitZuschlag",
                                "param.duengerPreisK2O",
                                "duengerNachEntzugGesamtKostenK2O",
                                "duengerKostenGesamt",
                                "pflanzschutzKosten",
                                "variableMaschinenKosten",
                                "uebrigeVarKosten",
                                "sumVarKosten",
                                "deckungsBeitrag",
                                "sonstNichtMarktFaehigGeld",
                                "deckungsBeitragPlusNichtMarktfaehig",
                                "umlaufKapital",
                                "param.arbeitsAufwandGesamt" 
                               };
      // The array is copied into a list because the inherited overload takes a list.
      oekonomProperties.addAll(Arrays.asList(oekonomProps));
      // The Integer array is passed to the inherited overload unchanged.
      return getOekonomExportCsvZeile(oekonomProperties, new Integer[] {null, 1});
    } 

   @Override
   public String getZusaetzlicheFooterInfo() 
    { return "Ansprechpartner Treibhausgasbewertung: Erika Muster, Hans Beispiel, Dr. Petra Probe<br/>"
             + "Tel.: 01234 5678-900 \u2022 E-Mail: "
             + "<script type=\"text/javascript\">\na=\"kontakt.\";\nb=\"stelle\";\nc=\"instituut\";\nd=\"winkel\";\ne=\".example\";\nf=\"@\";\nif (f==a) f=\"ccc\";\nif (c!=b) c=\"institut\";\ndocument.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\nkontakt.stelle@institut.example\n"
             + "<script type=\"text/javascript\">\ndocument.write(\"</a>\");</script>\n<br/>\n"
           ;      
    }

  /**
   * HTML help that lists the nitrogen content of the grain by quality grade and the factors used
   * to turn nitrogen into CO2 equivalents. Chained as listed, 1 kg N × 0.0062 × 44/28 × 273 comes
   * to about 2.66 kg CO2-eq.
   */
  @Override
  public String getThgRueckstaendeErntegutBubbleHelp()
   {
    return "<ul>\n"
           + "<li>N-Gehalt im Weizenkorn nach Qualitätsstufe\n"
           + "<ul>\n"
           + " <li>E - 0.028 kg N/kg TM</li>\n"
           + "<li>A/B - 0.025 kg N/Kg TM</li>\n"
           + "<li>C (Futterweizen) - 0.021 kg N/kg TM</li>\n"
           + "</ul>\n"
           + "(Quelle: <a href=\"https://www.agrarinstitut.example/iab/duengung/031924/index.php\">LfL-Leitfaden für die Düngung von Acker- und Grünland</a>)\n"
           + " </li>\n"
           + "<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>\n"
           + "<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n"
           + "<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n"
           + "</ul>"
         ;   
   }

 }
