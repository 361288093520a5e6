/*
 * Adds one Integer field to the shared crop settings it inherits; like them, it is null until its
 * setter runs.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

public class VerfahrensConfigGetreide extends VerfahrensConfigPflanzenbau
{
   private Integer strohBergungKz;
   
   // Getters/Setters
   public Integer getStrohBergungKz()
   {
      return strohBergungKz;
   }
   public void setStrohBergungKz(Integer strohBergungKz)
   {
      this.strohBergungKz = strohBergungKz;
   }
}
