/*
 * Holds one configuration of Integer codes, Double measures, a change list and a list of
 * FutMischKompSchwMast entries, each exposed through accessors that store and return values
 * unchanged. It extends no other class here, so it shares no fields with the other configurations
 * even where names match. Nothing is derived: the percentage and weight fields are independent,
 * and no code checks that they agree.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

import de.ixtero.lfl.idb.rs.PropertyValuePair;

import java.util.List;

public class VerfahrensConfigSchweinemast
{
   private Integer    mwstId;
   private Integer    betrZeitraumId;

   private Integer    leistungsNiveau;
   private Integer    haltungsForm;
   private Integer    widueDuengerArt; 

   /**
    * Protected, so subclasses and classes in this package can set these directly without going
    * through the setters.
    */
   protected Integer  ferkelEigenOderKauf;
   protected Integer  vermarktungsArt;
   
   /**
    * Boxed Doubles default to null; a reader doing arithmetic on them must check first, since
    * unboxing null throws a NullPointerException.
    */
   protected Double  ausschlachtungProz;
   protected Double  mastAnfangGew;
   /**
    * verlusteProz and verlusteGew are stored separately; setting one does not update the other.
    */
   protected Double  verlusteProz;
   protected Double  verlusteGew;
   protected Double  verrechnGew;

   // Anderungen
   private List<PropertyValuePair> changes;
   
   // Mischungen
   private List<FutMischKompSchwMast> futMischKompSchwMast;
   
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
   public List<FutMischKompSchwMast> getFutMischKompSchwMast()
   {
      return futMischKompSchwMast;
   }
   /**
    * Stores the caller's list reference, so entries the caller adds or removes later appear here
    * as well; null remains possible.
    */
   public void setFutMischKompSchwMast(List<FutMischKompSchwMast> futMischKompSchwMast)
   {
      this.futMischKompSchwMast = futMischKompSchwMast;
   }
   public Integer getLeistungsNiveau()
   {
      return leistungsNiveau;
   }
   public void setLeistungsNiveau(Integer leistungsNiveau)
   {
      this.leistungsNiveau = leistungsNiveau;
   }
   public Integer getHaltungsForm()
   {
      return haltungsForm;
   }
   public void setHaltungsForm(Integer haltungsForm)
   {
      this.haltungsForm = haltungsForm;
   }
   public Integer getWidueDuengerArt()
   {
      return widueDuengerArt;
   }
   public void setWidueDuengerArt(Integer widueDuengerArt)
   {
      this.widueDuengerArt = widueDuengerArt;
   }
   public Integer getFerkelEigenOderKauf()
   {
      return ferkelEigenOderKauf;
   }
   public void setFerkelEigenOderKauf(Integer ferkelEigenOderKauf)
   {
      this.ferkelEigenOderKauf = ferkelEigenOderKauf;
   }
   public Integer getVermarktungsArt()
   {
      return vermarktungsArt;
   }
   public void setVermarktungsArt(Integer vermarktungsArt)
   {
      this.vermarktungsArt = vermarktungsArt;
   }
   public Double getAusschlachtungProz()
   {
      return ausschlachtungProz;
   }
   /**
    * No range check: any Double, negative values and null included, is stored.
    */
   public void setAusschlachtungProz(Double ausschlachtungProz)
   {
      this.ausschlachtungProz = ausschlachtungProz;
   }
   public Double getMastAnfangGew()
   {
      return mastAnfangGew;
   }
   public void setMastAnfangGew(Double mastAnfangGew)
   {
      this.mastAnfangGew = mastAnfangGew;
   }
   public Double getVerlusteProz()
   {
      return verlusteProz;
   }
   public void setVerlusteProz(Double verlusteProz)
   {
      this.verlusteProz = verlusteProz;
   }
   public Double getVerlusteGew()
   {
      return verlusteGew;
   }
   public void setVerlusteGew(Double verlusteGew)
   {
      this.verlusteGew = verlusteGew;
   }
   public Double getVerrechnGew()
   {
      return verrechnGew;
   }
   public void setVerrechnGew(Double verrechnGew)
   {
      this.verrechnGew = verrechnGew;
   }
}
