/*
 * Stores one configuration as Integer codes, Double measures, two reset flags and a change list,
 * each behind a getter and setter that pass values through unchanged. Like
 * VerfahrensConfigKalbinAufzucht it extends RequestPojo and shares several field names with it.
 * The two classes still have no common type here, so code handling both must treat them
 * separately.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

import de.ixtero.lfl.idb.rs.PropertyValuePair;
import de.ixtero.lfl.idb.rs.RequestPojo;

import java.util.List;

public class VerfahrensConfigMilchkuh extends RequestPojo
{
   private Integer   mwstId;
   private Integer   betrZeitraumId;

   private Integer   rasse;
   private Double    milchLeistung;
   private Double    kaelberVerluste;
   private Double    zwischenKalbeTage;
   /**
    * The reset flags are boxed Boolean, so each can be null, true or false. A reader using one in
    * a condition must handle null, since unboxing it throws.
    */
   private Boolean   resetGrundfutter;
   private Boolean   resetKraftfutter;
   private Integer   aufzuchtMethode;
   /**
    * Integer, unlike the Double measures, so only whole numbers fit; the setter takes any value,
    * including null and negatives.
    */
   private Integer   absetzAlter;
   private Integer   widueDuengerArt;
   private Integer   haltungsWidueSystem;
   private Double    weideTage;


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
    * Keeps the caller's list, not a copy; null and an empty list stay distinguishable to readers.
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

   public Double getMilchLeistung()
   {
      return milchLeistung;
   }
   public void setMilchLeistung(Double milchLeistung)
   {
      this.milchLeistung = milchLeistung;
   }

   public Double getKaelberVerluste()
   {
      return kaelberVerluste;
   }
   public void setKaelberVerluste(Double kaelberVerluste)
   {
      this.kaelberVerluste = kaelberVerluste;
   }

   public Double getZwischenKalbeTage()
   {
      return zwischenKalbeTage;
   }
   public void setZwischenKalbeTage(Double zwischenKalbeTage)
   {
      this.zwischenKalbeTage = zwischenKalbeTage;
   }

   /**
    * Returns the stored object; null means the flag was never set.
    */
   public Boolean getResetGrundfutter()
   {
      return resetGrundfutter;
   }
   public void setResetGrundfutter(Boolean resetGrundfutter)
   {
      this.resetGrundfutter = resetGrundfutter;
   }

   public Integer getAufzuchtMethode()
   {
      return aufzuchtMethode;
   }
   public void setAufzuchtMethode(Integer aufzuchtMethode)
   {
      this.aufzuchtMethode = aufzuchtMethode;
   }

   public Integer getAbsetzAlter()
   {
      return absetzAlter;
   }
   public void setAbsetzAlter(Integer absetzAlter)
   {
      this.absetzAlter = absetzAlter;
   }

   public Boolean getResetKraftfutter()
   {
      return resetKraftfutter;
   }
   public void setResetKraftfutter(Boolean resetKraftfutter)
   {
      this.resetKraftfutter = resetKraftfutter;
   }

   public Integer getWidueDuengerArt()
   {
      return widueDuengerArt;
   }
   public void setWidueDuengerArt(Integer widueDuengerArt)
   {
      this.widueDuengerArt = widueDuengerArt;
   }

   /**
    * Accepts any Double value without checks, including negatives, NaN or null.
    */
   public Double getWeideTage()
   {
      return weideTage;
   }
   public void setWeideTage(Double weideTage)
   {
      this.weideTage = weideTage;
   }

   public Integer getHaltungsWidueSystem()
   {
      return haltungsWidueSystem;
   }
   public void setHaltungsWidueSystem(Integer haltungsWidueSystem)
   {
      this.haltungsWidueSystem = haltungsWidueSystem;
   }
}
