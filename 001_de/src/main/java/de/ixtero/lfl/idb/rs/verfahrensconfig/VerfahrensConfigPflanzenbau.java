/*
 * Holds the settings shared by the crop configurations that extend it: ids, plot size, yield and
 * three change lists, each behind plain accessors. All fields are private, so subclasses reach
 * them only through these getters and setters.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

import de.ixtero.lfl.idb.rs.PropertyValuePair;

import java.util.List;

public class VerfahrensConfigPflanzenbau
{
   private Integer    mwstId;

   private Integer    betrZeitraumId;

   /**
    * Integer, so only whole values fit, while ertrag further down is a Double.
    */
   private Integer    schlagGroesse;

   // Anderungen
   private List<PropertyValuePair> changes;
   /**
    * changesDuenger and changesMaschinenarbeiten are kept apart from the general changes list;
    * each is stored by reference, not copied.
    */
   private List<PropertyValuePair> changesDuenger;
   private List<PropertyValuePair> changesMaschinenarbeiten;
   

   // GETTERS / SETTERS
   public Integer getMwstId()
   {
      return mwstId;
   }
   public void setMwstId(Integer mwstId)
   {
      this.mwstId = mwstId;
   }
   
   public Integer getBetrZeitraumId()
   {
      return betrZeitraumId;
   }
   public void setBetrZeitraumId(Integer betrZeitraumId)
   {
      this.betrZeitraumId = betrZeitraumId;
   }

   public Integer getSchlagGroesse()
   {
      return schlagGroesse;
   }
   public void setSchlagGroesse(Integer schlagGroesse)
   {
      this.schlagGroesse = schlagGroesse;
   }
   
   public List<PropertyValuePair> getChanges()
   {
      return changes;
   }
   public void setChanges(List<PropertyValuePair> changes)
   {
      this.changes = changes;
   }
   
   public List<PropertyValuePair> getChangesDuenger()
   {
      return changesDuenger;
   }
   public void setChangesDuenger(List<PropertyValuePair> changesDuenger)
   {
      this.changesDuenger = changesDuenger;
   }
   
   public List<PropertyValuePair> getChangesMaschinenarbeiten()
   {
      return changesMaschinenarbeiten;
   }
   public void setChangesMaschinenarbeiten(List<PropertyValuePair> changesMaschinenarbeiten)
   {
      this.changesMaschinenarbeiten = changesMaschinenarbeiten;
   }
   
   /**
    * Declared after the methods, but field order has no effect on behaviour; like the other fields
    * it is null until set.
    */
   private Double ertrag;
   public Double getErtrag()
   {
      return ertrag;
   }
   public void setErtrag(Double ertrag)
   {
      this.ertrag = ertrag;
   }

}
