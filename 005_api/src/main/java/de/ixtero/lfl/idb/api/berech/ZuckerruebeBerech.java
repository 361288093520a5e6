/*
 * Supplies the sugar-beet variant of the grain calculation, mainly a chain of rounded price steps.
 * It starts from a base price at 16 % sugar content plus add-ons and scales it to the actual sugar
 * content. It then adds premiums and bonuses, subtracts the farmer's share of transport, and adds
 * VAT and levies to reach getRuebenpreisDt. Every step returns null as soon as any input is null.
 * Before the superclass recomputes, computeParamsFromBerechnungen writes the result into param as
 * the payout price. getMarktPreis, getVkDeckenderPreis and setVkDeckenderPreis then work from that
 * stored payout price.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.ZuckerruebeParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IZuckerruebenBerech;

/**************************************************
 * Alle verfügbaren Berechnungsgrundlagen zu Zuckerrübe (BASIS)
 */
public class ZuckerruebeBerech 
         extends GetreideBerech<ZuckerruebeParamIn>
         implements IZuckerruebenBerech 
 { 

   protected static final long serialVersionUID = 1L;


   public ZuckerruebeBerech(ZuckerruebeParamIn params)
    { super(params); }

   @Override
   public ZuckerruebeBerech createNew(
         ZuckerruebeParamIn params)
    { return new ZuckerruebeBerech(params);
    }

   @Override
   public void computeParamsFromBerechnungen(boolean fromContrstructor)
    {
    // Skipped when called from the constructor; otherwise the derived beet price overwrites the
    // payout price in param before the superclass runs.
    if ( param != null && !fromContrstructor )
     { param.setAuszahlungsPreisUsed(this.getRuebenpreisDt()); }

    // Runs after the price is stored, so what the superclass computes next sees the new payout
    // price.
    super.computeParamsFromBerechnungen(fromContrstructor);
    }

   /**
    * Seed cost is (seed treatment cost + purchase price) × quantity, rounded to one place; for
    * example (20 + 230) × 1.2 = 300.0. Any of the three inputs being null gives null.
    */
   @Override
   public Double getSaatgutKostenGesamt()
    { if ( param.getSaatgutMenge() == null )
       { return null; }
      if ( param.getSaatgutZukaufPreis() == null )
       { return null; }
      if ( param.getSaatgutBeizKost() == null )
       { return null; }
      return MathHelper.round((
                  param.getSaatgutBeizKost() +
                  param.getSaatgutZukaufPreis()
                 )*param.getSaatgutMenge(), 1);
    }

   @Override
   public Double getSumVarKosten() 
    {
    // Each null term is left out rather than making the sum null, so with every term null the
    // result is 0.0; each getter is called twice, once to test and once to add.
    double kosten = 0;
    if( getHagelVersicherung() != null )
     { kosten += getHagelVersicherung(); }
    if( getPflanzschutzKosten() != null )
     { kosten += getPflanzschutzKosten(); }
    if( param.getSonstKost() != null )
     { kosten += param.getSonstKost(); }    
    if( getSaatgutKostenGesamt() != null )
     { kosten += getSaatgutKostenGesamt(); }    
    if( getVariableMaschinenKosten() != null )
     { kosten += getVariableMaschinenKosten(); }    
    if( getDuengerKostenGesamt() != null )
     { kosten += getDuengerKostenGesamt(); }
    if( getArbeitLohnkostenTempFremd() != null )
     { kosten += getArbeitLohnkostenTempFremd(); }
    return MathHelper.round(kosten, 1);
    }

   /**
    * HTML listing of the cost terms; the first term takes its name from getNachsaatName on the
    * parameters.
    */
   @Override
   public String getSumVarKostenList() 
    { 
    return
          "<p>\n"
          + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
          + "</p>\n"
          + "&nbsp;&nbsp;&nbsp;"
          + getParam().getNachsaatName()+"<br/>\n"
          + "+ D\u00fcnger<br/>\n"
          + "+ Pflanzenschutz<br/>\n"
          + "+ Variable Maschinenkosten / Maschinenring / LU<br/>\n"
          + "+ Lohnkosten f\u00fcr "+getSaisonAkName()+"<br/>\n"
          + "+ Hagelversicherung<br/>\n"
          + "+ Sonstige variable Kosten<br/>\n"
          + "<p>\n"
          + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
          + "</p>\n"
        ;
    }


   @Override
   public String getSaatgutEinheit()
    { return "Einh."; }

   /**
    * Base price at 16 % sugar plus delivery surcharge, loyalty premium and fulfilment bonus,
    * rounded to two places; null if any of the four is null.
    */
   public Double getRuebenpreis16ProzBZG()
    { if ( param.getRuebengrundpreis16ProzBZGUsed() == null )
       { return null; }
      if ( param.getLieferungsZuschlagUsed() == null )
       { return null; }
      if ( param.getTreuePraemieUsed() == null )
       { return null; }
      if ( param.getErfuellungsBonusUsed() == null )
       { return null; }
      return MathHelper.round(
                 param.getRuebengrundpreis16ProzBZGUsed()
               + param.getLieferungsZuschlagUsed()
               + param.getTreuePraemieUsed()
               + param.getErfuellungsBonusUsed(), 2);
    }

   /**
    * Price change for the actual sugar content, scaled linearly from 16 %: with 40.00 at 16 % and
    * 18 % measured, 40 / 16 × 18 − 40 = 5.00; below 16 % the result is negative.
    */
   public Double getPreisanpassungIndivBZG()
    { if ( getRuebenpreis16ProzBZG() == null )
       { return null; }
      if ( param.getBereinigterZuckerGehaltProzUsed() == null )
       { return null; }
      return MathHelper.round(
                 ( getRuebenpreis16ProzBZG() / 16) 
                 * param.getBereinigterZuckerGehaltProzUsed()
               - getRuebenpreis16ProzBZG(), 2);
    }

   
   /**
    * Net price = 16 % price + sugar adjustment + storage-care surcharge + raw-material premium +
    * other bonuses − farmer's transport share; for example 40 + 5 + 1 + 2.25 + 0.5 − 1.25 = 47.50.
    */
   public Double getIndividuellerRuebenpreisNetto()
    { if ( getRuebenpreis16ProzBZG() == null )
       { return null; }
      if ( getPreisanpassungIndivBZG() == null )
       { return null; }
      if ( param.getErschwernisMietenpflegeUsed() == null )
       { return null; }
      if ( getRohstoffsichpraemie() == null )
       { return null; }
      if ( getTranspKostenAnteilLandwirt() == null )
       { return null; }
      if ( param.getSonstigeBoniUsed() == null )
       { return null; }
      return MathHelper.round(
                 getRuebenpreis16ProzBZG()
               + getPreisanpassungIndivBZG()
               + param.getErschwernisMietenpflegeUsed()
               + getRohstoffsichpraemie()
               + param.getSonstigeBoniUsed()
               - getTranspKostenAnteilLandwirt(), 2);
    }
   
   /**
    * VAT on the net price; for example 50.00 at 7 gives 3.50. The null checks come first, so a
    * null net price or VAT rate gives null even in net display mode.
    */
   public Double getErzeugerPreisMwst()
    { if ( getIndividuellerRuebenpreisNetto() == null )
       { return null; }
      if ( param.getVerkaufMwst() == null )
       { return null; }
      // When the display mode is net, VAT counts as 0 rather than null, so the brutto and final
      // prices still compute.
      if ( param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO )
       { return 0d; }
      return MathHelper.round(getIndividuellerRuebenpreisNetto() * 
                              param.getVerkaufMwst() 
                              / 100, 2);
    }
   
   /**
    * Gross price = net price + VAT, which equals the net price in net display mode.
    */
   public Double getIndividuellerRuebenpreisBrutto()
    { if ( getIndividuellerRuebenpreisNetto() == null )
       { return null; }
      if ( getErzeugerPreisMwst() == null )
       { return null; }
      return MathHelper.round(
                 getIndividuellerRuebenpreisNetto()
               + getErzeugerPreisMwst(), 2);
    }
   
   /**
    * The premium for the current period is scaled by sugar content over 16; for example 2.00 at 18
    * % gives 2 × 18 / 16 = 2.25.
    */
   public Double getRohstoffsichpraemie()
    { if ( param.getRohstoffsicherungspraemieForCurBetrZeitraum() == null )
       { return null; }
      if ( param.getBereinigterZuckerGehaltProzUsed() == null )
       { return null; }
      return MathHelper.round(
              ( param.getRohstoffsicherungspraemieForCurBetrZeitraum() *
                param.getBereinigterZuckerGehaltProzUsed() ) / 16, 2);
    }

   /**
    * Transport cost = base + 0.01 × distance × rate per km; for example 3.00 + 0.01 × 50 × 4.00 =
    * 5.00. Base and rate are those of the current period.
    */
   public Double getTranspKosten()
    { if ( param.getTranspKostenBasisForCurBetrZeitraum() == null )
       { return null; }
      if ( param.getTranspEntfernung() == null )
       { return null; }
      if ( param.getTranspKostenProKmForCurBetrZeitraum() == null )
       { return null; }
      return MathHelper.round(
                 param.getTranspKostenBasisForCurBetrZeitraum()
                 + 0.01
                 * param.getTranspEntfernung()
                 * param.getTranspKostenProKmForCurBetrZeitraum(), 2);
    }

   /**
    * The farmer bears a quarter of the transport cost; 5.00 gives 1.25.
    */
   public Double getTranspKostenAnteilLandwirt()
    { if ( getTranspKosten() == null )
       { return null; }
      return MathHelper.round(
                 getTranspKosten()
                 *0.25
                 , 2);
    }

   /**
    * Final price = net + VAT − contributions and levies, rounded to two places.
    */
   public Double getRuebenpreis()
    { if ( getIndividuellerRuebenpreisNetto() == null )
       { return null; }
      if ( getErzeugerPreisMwst() == null )
       { return null; }
      if ( param.getPreisBeitraegeUmlagenUsed() == null )
       { return null; }
      return MathHelper.round(
                 getIndividuellerRuebenpreisNetto()
                 + getErzeugerPreisMwst()
                 - param.getPreisBeitraegeUmlagenUsed(), 2);
    }

   /**
    * Divides the final price by 10; 50.00 gives 5.00. This is the value stored as payout price in
    * computeParamsFromBerechnungen.
    */
   public Double getRuebenpreisDt()
    { if ( getRuebenpreis() == null )
       { return null; }
      return MathHelper.round(
                 getRuebenpreis() 
                 /10, 2);
    }

   /**
    * With no loss percentage, the payout price is the market price. Otherwise the payout price is
    * reduced by the loss. Example: 4.00 with 5 % loss gives 3.80.
    */
   @Override
   public Double getMarktPreis()
    { if ( param.getAuszahlungsPreisUsed() == null )
       { return null; }
      // A null loss percentage counts as no loss, not as missing input.
      if ( param.getVerkaufVerlust() == null )
       { return param.getAuszahlungsPreisUsed(); }
      return MathHelper.round(
                 param.getAuszahlungsPreisUsed()
                 *(1 - param.getVerkaufVerlust()/100)
                 , 2);
    }

   /**
    * Share not lost, in percent, rounded to one place: a loss of 5 gives 95.0.
    */
   public Double getAnteilNichtVerlust()
    { if ( param.getVerkaufVerlust() == null )
       { return null; }
      return MathHelper.round(100 - param.getVerkaufVerlust(), 1);
    }

   /**
    * Returns the stored payout price as it is, without the sales-loss reduction that getMarktPreis
    * applies.
    */
   @Override
   public Double getVkDeckenderPreis()
    { return param.getAuszahlungsPreisUsed(); }

   /**
    * Stores the given price as payout price and then recomputes the hail-insurance market output
    * from it.
    */
   @Override
   public void setVkDeckenderPreis(
         Double verkaufDeckenderPreis)
    {
    // Set first, so the following getMarktLeistung call is made after the price change.
    param.setAuszahlungsPreisUsed(verkaufDeckenderPreis);
 
    // When a nitrogen credit passed on to following crops exists, it is subtracted from market
    // output; otherwise the full market output is used.
    if( this.getDuengerLeistNAnNachfolgendeFruechte() != null )
     { param.setHagelMarktleistung(this.getMarktLeistung() - this.getDuengerLeistNAnNachfolgendeFruechte()); }
    else
     { param.setHagelMarktleistung(this.getMarktLeistung()); }
    }
   
 }
