/*
 * Carries one configuration of Integer codes and Double measures plus a single change list, all
 * set and read through plain accessors with no logic between them. It extends RequestPojo, so
 * whatever that base declares travels with these fields. Every field starts as null and stays null
 * until its setter runs, so readers must allow for missing values.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

import de.ixtero.lfl.idb.rs.PropertyValuePair;
import de.ixtero.lfl.idb.rs.RequestPojo;

import java.util.List;

public class VerfahrensConfigKalbinAufzucht extends RequestPojo
{
   private Integer   mwstId;
   private Integer   betrZeitraumId;

   private Integer   rasse;
   /**
    * These Doubles allow fractional values; being boxed, each can also be null, and auto-unboxing
    * a null into a double throws a NullPointerException.
    */
   private Double    erstKalbeAlter;
   private Double    verluste;
   private Double    alterAufzuchtBeginn;
   private Double    selektionsRate;
   private Double    weideTage;
   /**
    * Kept as an Integer code, separate from the Double measures around it; this class does no
    * mapping or lookup of codes.
    */
   private Integer   haltungsWidueSystem;
   private Integer   widueDuengerArt;
   private Double    abkalbeGewicht;
   private Double    anfangsGewicht;


   // Anderungen
   private List<PropertyValuePair> changes;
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

   public List<PropertyValuePair> getChanges()
   {
      return changes;
   }
   /**
    * Stores the caller's list reference as is, so later edits to that list by the caller are seen
    * by this object.
    */
   public void setChanges(List<PropertyValuePair> changes)
   {
      this.changes = changes;
   }

   public Integer getRasse()
   {
      return rasse;
   }
   public void setRasse(Integer rasse)
   {
      this.rasse = rasse;
   }

   public Double getErstKalbeAlter()
   {
      return erstKalbeAlter;
   }
   /**
    * No check relates this value to the start age or the weights; any value, negatives and null
    * included, is stored.
    */
   public void setErstKalbeAlter(Double erstKalbeAlter)
   {
      this.erstKalbeAlter = erstKalbeAlter;
   }

   public Double getVerluste()
   {
      return verluste;
   }
   public void setVerluste(Double verluste)
   {
      this.verluste = verluste;
   }

   public Double getAlterAufzuchtBeginn()
   {
      return alterAufzuchtBeginn;
   }
   public void setAlterAufzuchtBeginn(Double alterAufzuchtBeginn)
   {
      this.alterAufzuchtBeginn = alterAufzuchtBeginn;
   }

   public Double getSelektionsRate()
   {
      return selektionsRate;
   }
   public void setSelektionsRate(Double selektionsRate)
   {
      this.selektionsRate = selektionsRate;
   }

   public Double getWeideTage()
   {
      return weideTage;
   }
   public void setWeideTage(Double weideTage)
   {
      this.weideTage = weideTage;
   }

   public Integer getWidueDuengerArt()
   {
      return widueDuengerArt;
   }
   public void setWidueDuengerArt(Integer widueDuengerArt)
   {
      this.widueDuengerArt = widueDuengerArt;
   }

   public Integer getHaltungsWidueSystem()
   {
      return haltungsWidueSystem;
   }
   public void setHaltungsWidueSystem(Integer haltungsWidueSystem)
   {
      this.haltungsWidueSystem = haltungsWidueSystem;
   }

   public Double getAbkalbeGewicht()
   {
      return abkalbeGewicht;
   }
   public void setAbkalbeGewicht(Double abkalbeGewicht)
   {
      this.abkalbeGewicht = abkalbeGewicht;
   }

   public Double getAnfangsGewicht()
   {
      return anfangsGewicht;
   }
   public void setAnfangsGewicht(Double anfangsGewicht)
   {
      this.anfangsGewicht = anfangsGewicht;
   }
}
