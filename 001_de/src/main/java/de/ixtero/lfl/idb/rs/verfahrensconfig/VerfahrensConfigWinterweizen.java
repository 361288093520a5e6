/*
 * Adds one Integer field on top of VerfahrensConfigGetreide, so it inherits every accessor of that
 * class and of VerfahrensConfigPflanzenbau.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

public class VerfahrensConfigWinterweizen extends VerfahrensConfigGetreide
{
   private Integer currentPflanzeKz;
   
   // Getters/Setters
   public Integer getCurrentPflanzeKz()
   {
      return currentPflanzeKz;
   }
   public void setCurrentPflanzeKz(Integer currentPflanzeKz)
   {
      this.currentPflanzeKz = currentPflanzeKz;
   }
}
