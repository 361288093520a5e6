/*
 * Holds one configuration as a mutable bean of boxed numbers, flags and change lists, read and
 * written only through plain getters and setters. No method computes, validates or copies
 * anything: each setter stores the given reference and each getter returns it. Every field stays
 * null until its setter runs. The seven change lists are kept apart per feed group, so a caller
 * can pass separate edits for each phase without mixing them into one list.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

import de.ixtero.lfl.idb.rs.PropertyValuePair;

import java.util.List;

/**
 * Extends nothing beyond Object, unlike VerfahrensConfigKalbinAufzucht and
 * VerfahrensConfigMilchkuh, which extend RequestPojo, so it carries no inherited members from
 * there.
 */
public class VerfahrensConfigFerkelerzeugung
{
   private Integer    mwstId;

   private Integer    betrZeitraumId;

   private Integer    leistungsNiveau;
   private Integer    widueDuengerArt; 

   /**
    * Protected rather than private, so subclasses and classes in this package can read or write
    * these fields directly, bypassing the setters.
    */
   protected Integer  futVerfahrenSauenfutter;
   protected Integer  futVerfahrenAufzuchtfutter;
   
   /**
    * Boxed Boolean gives three states: null when never set, true or false. A caller that unboxes a
    * null one into a boolean gets a NullPointerException.
    */
   protected Boolean  clearSauenfutterMischungen;
   protected Boolean  clearFerkelfutterMischungen;
   
   // Anderungen
   private List<PropertyValuePair> changes;
   /**
    * Each list is held by reference: changes the caller makes to the list after the setter call
    * show up here too. A null list (never set) stays distinct from an empty one.
    */
   private List<PropertyValuePair> changesSauenFutterNiedertragend;
   private List<PropertyValuePair> changesSauenFutterHochtragend;
   private List<PropertyValuePair> changesSauenFutterSaeugend;
   private List<PropertyValuePair> changesSauenFutterLeer;
   private List<PropertyValuePair> changesAufzuchtFutterAnfangsPhase;
   private List<PropertyValuePair> changesAufzuchtFutterEndphase;
   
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
   public void setChanges(List<PropertyValuePair> changes)
   {
      this.changes = changes;
   }

   public Integer getLeistungsNiveau()
   {
      return leistungsNiveau;
   }
   public void setLeistungsNiveau(Integer leistungsNiveau)
   {
      this.leistungsNiveau = leistungsNiveau;
   }
   public Integer getWidueDuengerArt()
   {
      return widueDuengerArt;
   }
   public void setWidueDuengerArt(Integer widueDuengerArt)
   {
      this.widueDuengerArt = widueDuengerArt;
   }
   
   public Integer getFutVerfahrenSauenfutter()
   {
      return futVerfahrenSauenfutter;
   }
   public void setFutVerfahrenSauenfutter(Integer futVerfahrenSauenfutter)
   {
      this.futVerfahrenSauenfutter = futVerfahrenSauenfutter;
   }
   public Integer getFutVerfahrenAufzuchtfutter()
   {
      return futVerfahrenAufzuchtfutter;
   }
   public void setFutVerfahrenAufzuchtfutter(Integer futVerfahrenAufzuchtfutter)
   {
      this.futVerfahrenAufzuchtfutter = futVerfahrenAufzuchtfutter;
   }
   
   /**
    * Returns the stored list itself, not a copy, so edits made by the reader reach this object and
    * anyone else holding the same list.
    */
   public List<PropertyValuePair> getChangesSauenFutterNiedertragend()
   {
      return changesSauenFutterNiedertragend;
   }
   public void setChangesSauenFutterNiedertragend(List<PropertyValuePair> changesSauenFutterNiedertragend)
   {
      this.changesSauenFutterNiedertragend = changesSauenFutterNiedertragend;
   }
   
   public List<PropertyValuePair> getChangesSauenFutterHochtragend()
   {
      return changesSauenFutterHochtragend;
   }
   public void setChangesSauenFutterHochtragend(List<PropertyValuePair> changesSauenFutterHochtragend)
   {
      this.changesSauenFutterHochtragend = changesSauenFutterHochtragend;
   }
   
   public List<PropertyValuePair> getChangesSauenFutterSaeugend()
   {
      return changesSauenFutterSaeugend;
   }
   public void setChangesSauenFutterSaeugend(List<PropertyValuePair> changesSauenFutterSaeugend)
   {
      this.changesSauenFutterSaeugend = changesSauenFutterSaeugend;
   }
   
   public List<PropertyValuePair> getChangesSauenFutterLeer()
   {
      return changesSauenFutterLeer;
   }
   public void setChangesSauenFutterLeer(List<PropertyValuePair> changesSauenFutterLeer)
   {
      this.changesSauenFutterLeer = changesSauenFutterLeer;
   }
   
   public List<PropertyValuePair> getChangesAufzuchtFutterAnfangsPhase()
   {
      return changesAufzuchtFutterAnfangsPhase;
   }
   public void setChangesAufzuchtFutterAnfangsPhase(List<PropertyValuePair> changesAufzuchtFutterAnfangsPhase)
   {
      this.changesAufzuchtFutterAnfangsPhase = changesAufzuchtFutterAnfangsPhase;
   }
   
   public List<PropertyValuePair> getChangesAufzuchtFutterEndphase()
   {
      return changesAufzuchtFutterEndphase;
   }
   public void setChangesAufzuchtFutterEndphase(List<PropertyValuePair> changesAufzuchtFutterEndphase)
   {
      this.changesAufzuchtFutterEndphase = changesAufzuchtFutterEndphase;
   }
   
   /**
    * May return null, so test the result before using it in a condition, since auto-unboxing null
    * throws.
    */
   public Boolean getClearSauenfutterMischungen()
   {
      return clearSauenfutterMischungen;
   }
   public void setClearSauenfutterMischungen(Boolean clearSauenfutterMischungen)
   {
      this.clearSauenfutterMischungen = clearSauenfutterMischungen;
   }
   
   public Boolean getClearFerkelfutterMischungen()
   {
      return clearFerkelfutterMischungen;
   }
   public void setClearFerkelfutterMischungen(Boolean clearFerkelfutterMischungen)
   {
      this.clearFerkelfutterMischungen = clearFerkelfutterMischungen;
   }
}
