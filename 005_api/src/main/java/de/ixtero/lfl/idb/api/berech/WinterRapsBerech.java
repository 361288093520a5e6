/*
 * Supplies the winter-rape variant of the grain/oilseed calculation. It overrides only display
 * text: the seed unit, an empty explanation of that unit, the footer contact block and the yield
 * label used in the machine-cost view.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.WinterRapsParamIn;

/**************************************************
 * Alle verfügbaren Berechnungsgrundlagen zu Winter-Raps (BASIS)
 */
public class WinterRapsBerech 
         extends GetreiOelsaatBerech<WinterRapsParamIn> 
 { 

   protected static final long serialVersionUID = 1L;


   public WinterRapsBerech(WinterRapsParamIn params)
    { super(params); }

   @Override
   public WinterRapsBerech createNew(
         WinterRapsParamIn params)
    { return new WinterRapsBerech(params);
    }

   @Override
   public String getSaatgutEinheit()
    { return "Einh."; }

   /**
    * An empty explanation, so no extra text is added after the unit "Einh.".
    */
   @Override
   public String getSaatgutEinheitErklaerung()
    {  return ""; }

   /**
    * The same footer HTML as the barley and wheat classes, so the three must be edited together to
    * keep them alike.
    */
   @Override
   public String getZusaetzlicheFooterInfo() 
    { return "Ansprechpartner Treibhausgasbewertung: Erika Muster, Hans Beispiel, Dr. Petra Probe<br/>"
             + "Tel.: 01234 5678-900 \u2022 E-Mail: "
             + "<script type=\"text/javascript\">\na=\"kontakt.\";\nb=\"stelle\";\nc=\"instituut\";\nd=\"winkel\";\ne=\".example\";\nf=\"@\";\nif (f==a) f=\"ccc\";\nif (c!=b) c=\"institut\";\ndocument.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\nkontakt.stelle@institut.example\n"
             + "<script type=\"text/javascript\">\ndocument.write(\"</a>\");</script>\n<br/>\n"
           ;      
    }


   /**
    * Label put before the yield figure in the machine-cost view.
    */
   @Override
   public String getErtragNameMaschinenkosten()
    {
    return "Ertrag: ";
    }

 }
