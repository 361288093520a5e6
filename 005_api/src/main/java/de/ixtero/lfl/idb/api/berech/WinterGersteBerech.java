/*
 * Supplies the winter-barley variant of the multi-grain calculation. The extended name tells
 * two-row from multi-row barley by the variety code in the plant defaults. The main product is
 * feed barley, and the page footer carries a fixed contact block.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.WinterGersteParamIn;

/**************************************************
 * Alle verfügbaren Berechnungsgrundlagen zu Winter-Gerste(BASIS)
 */
public class WinterGersteBerech 
         extends MultiGetreideBerech<WinterGersteParamIn> 
 { 

   protected static final long serialVersionUID = 1L;


   public WinterGersteBerech(WinterGersteParamIn params)
    { super(params); }

   @Override
   public WinterGersteBerech createNew(
         WinterGersteParamIn params)
    { return new WinterGersteBerech(params);
    }


   /**
    * Only variety code 1005 gets the " - zweizeilig" suffix. Every other code gives " -
    * mehrzeilig", so a new two-row variety code would be labelled multi-row until this check is
    * changed.
    */
   @Override
   public String getExtBezeichnung()
    { 
      if ( param.getPflanzeDefaults().getPflanzenSorteKz()==1005 )
       { return 
             param.getVerfahrensName()
             +" - zweizeilig";
       }
      else
       { return 
             param.getVerfahrensName()
             +" - mehrzeilig";
       }        
    }

   @Override
   public String getHauptProduktName()
    {
    return "Futtergerste";
    }

   /**
    * Static HTML for the footer: a contact line plus inline script that writes the opening and
    * closing link tags around the plain-text address shown between them.
    */
   @Override
   public String getZusaetzlicheFooterInfo() 
    { return "Ansprechpartner Treibhausgasbewertung: Erika Muster, Hans Beispiel, Dr. Petra Probe<br/>"
             + "Tel.: 01234 5678-900 \u2022 E-Mail: "
             + "<script type=\"text/javascript\">\na=\"kontakt.\";\nb=\"stelle\";\nc=\"instituut\";\nd=\"winkel\";\ne=\".example\";\nf=\"@\";\nif (f==a) f=\"ccc\";\nif (c!=b) c=\"institut\";\ndocument.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\nkontakt.stelle@institut.example\n"
             + "<script type=\"text/javascript\">\ndocument.write(\"</a>\");</script>\n<br/>\n"
           ;      
    }


 }
