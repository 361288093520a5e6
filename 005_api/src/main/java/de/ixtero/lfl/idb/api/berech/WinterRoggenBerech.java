/*
 * Supplies the winter-rye variant of the grain calculation and adds nothing beyond a constructor
 * and the factory method createNew.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.WinterRoggenParamIn;

/**************************************************
 * Alle verfügbaren Berechnungsgrundlagen zu Winter-Roggen(BASIS)
 */
public class WinterRoggenBerech 
         extends GetreideBerech<WinterRoggenParamIn> 
 { 

   protected static final long serialVersionUID = 1L;


   public WinterRoggenBerech(WinterRoggenParamIn params)
    { super(params); }

   /**
    * Returns a new rye instance so generic callers keep the concrete type.
    */
   @Override
   public WinterRoggenBerech createNew(
         WinterRoggenParamIn params)
    { return new WinterRoggenBerech(params);
    }
 }
