/*
 * Holds a set of input parameters and copies them between instances in two groups. copyToConstants
 * copies the fixed rates and every list keyed by a period code, cloning each list element, while
 * copyToVariables copies the scalar working values. Each such list pairs a Kz code with a value;
 * the lookup methods scan it in order and return the first entry whose code matches, or null, and
 * the Cur variants use the inherited betrZeitraumKz. changeBetrZeitrCompute refreshes the scalar
 * working values for a new period code from these lists and from the defaults entry selected by
 * leistungsniveau, and changeMwstCompute recomputes futSchrotMischKosten before delegating to the
 * superclass.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.SchweineHaltungLeistungsabhDefaults;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;

/**
 * T is the concrete subclass itself, so the copy methods can write straight into the target's
 * protected fields. The bound on L lets copyToConstants add o.clone() back into leistDefaults,
 * which only compiles because clone() there yields an L.
 */
public abstract class SchweineHaltungParamIn<T extends SchweineHaltungParamIn<T,L>,
                                             L extends SchweineHaltungLeistungsabhDefaults<L>>
              extends TierHaltungParamIn<T>
{
    protected static final long serialVersionUID = 1L;


  /**
   * Entries are matched by getLeistungsNiveauKz() against a code; if two entries share a code the
   * earlier one wins, because every lookup stops at the first match. The capacity 4 only presizes
   * the list.
   */
  protected ArrayList<L> leistDefaults = new ArrayList<L>(4);
  /**
   * Selects the entry in leistDefaults that getLeistAbhDefForCurLeistNiveau returns; null means
   * none is selected, and that method then returns null.
   */
  protected Integer leistungsniveau;
  /**
   * Working value for the current period code: changeBetrZeitrCompute refills it from
   * ferkelGrundPreisGewichtProBetrZeitraum, and copyToVariables copies it.
   */
  protected Double ferkelGrundPreisGewicht;
  /**
   * One entry per period code; the ProBetrZeitraum lists are copied element by element in
   * copyToConstants and read by the ForBetrZeitraum lookups. The capacity 5 only presizes.
   */
  protected ArrayList<KzTaggedDoubleValue> ferkelGrundPreisGewichtProBetrZeitraum
              = new ArrayList<KzTaggedDoubleValue>(5);
  protected Double ferkelGrundPreisPreis;
  protected ArrayList<KzTaggedDoubleValue> ferkelGrundPreisPreisProBetrZeitraum
              = new ArrayList<KzTaggedDoubleValue>(5);
  /**
   * String-valued list with no scalar counterpart field, so changeBetrZeitrCompute does not read
   * it.
   */
  protected ArrayList<KzTaggedStringValue> ferkelMarktPreisDatProBetrZeitraum
              = new ArrayList<KzTaggedStringValue>(5);
  protected Double ferkAuslagen;
  protected Double ferkVermarktTransp;
  protected Double ferkKastrationszuschlag;
  protected ArrayList<KzTaggedDoubleValue> ferkAuslagenProBetrZeitraum
               = new ArrayList<KzTaggedDoubleValue>(5);
  protected ArrayList<KzTaggedDoubleValue> ferkVermarktTranspProBetrZeitraum
               = new ArrayList<KzTaggedDoubleValue>(5);
  protected ArrayList<KzTaggedDoubleValue> ferkKastrationszuschlagProBetrZeitraum
               = new ArrayList<KzTaggedDoubleValue>(5);
  /**
   * ferkelPreisMwst1 and ferkelPreisMwst2 travel with the constants, whereas ferkelPreisMwst is
   * copied in copyToVariables.
   */
  protected Double ferkelPreisMwst1;
  protected Double ferkelPreisMwst2;
  protected Double ferkelPreisMwst;
  /**
   * regZuschlagSued and ferkqualBonusMalus have no list in this class; changeBetrZeitrCompute
   * takes their values from lists of the current leistDefaults entry.
   */
  protected Double regZuschlagSued;
  protected Double ferkqualBonusMalus;
  protected ArrayList<KzTaggedDoubleValue> ferkgewBonusMalusProBetrZeitraum
               = new ArrayList<KzTaggedDoubleValue>(5);
  protected Double ferkgewBonusMalus;
  protected ArrayList<KzTaggedDoubleValue> ferkgewBonusMalusAb32KgProBetrZeitraum
               = new ArrayList<KzTaggedDoubleValue>(5);
  protected Double ferkgewBonusMalusAb32Kg;
  protected Double futterMwst;
  /**
   * These four bounds are copied with the constants, together with futSchrotMischMwst and
   * futterMwst.
   */
  protected Double futSchrotMischKostenSelbstMin;
  protected Double futSchrotMischKostenSelbstMax;
  protected Double futSchrotMischKostenFremdMin;
  protected Double futSchrotMischKostenFremdMax;
  /**
   * Working value changed by two paths: changeMwstCompute recomputes it with futSchrotMischMwst,
   * and changeBetrZeitrCompute reloads it from the defaults entry's
   * getSchrotKostenProBetrZeitraum().
   */
  protected Double futSchrotMischKosten;
  protected Double futSchrotMischMwst;

 /**
  * These four values are copied in copyToConstants right after the superclass part, and
  * changeBetrZeitrCompute leaves them unchanged.
  */
 protected Double thgUmrechSchweinNH3StrohWaermeStall;
 protected Double thgUmrechSchweinNH3GuelleWaermeStall;
 protected Double thgUmrechSchweinNH3AusMistLager;
 protected Double thgUmrechSchweinNH3AusJaucheLager;


    /**
     * Runs the superclass copy first, then copies this level's constants into ziel. Each list in
     * ziel is cleared and refilled with clone() results rather than the same element references,
     * so ziel ends up with this object's entries in the same order. ziel's lists must be non-null,
     * because clear() is called on each of them.
     */
    @Override
    public void copyToConstants(T ziel)
    {
        super.copyToConstants(ziel);
        ziel.thgUmrechSchweinNH3StrohWaermeStall = this.thgUmrechSchweinNH3StrohWaermeStall;
        ziel.thgUmrechSchweinNH3GuelleWaermeStall = this.thgUmrechSchweinNH3GuelleWaermeStall;
        ziel.thgUmrechSchweinNH3AusMistLager = this.thgUmrechSchweinNH3AusMistLager;
        ziel.thgUmrechSchweinNH3AusJaucheLager = this.thgUmrechSchweinNH3AusJaucheLager;

      ziel.futSchrotMischMwst = this.futSchrotMischMwst;
      // Clearing first stops old entries of ziel from mixing with the copied ones; without it,
      // repeated copies would keep appending, and lookups would still return the older first
      // match.
      ziel.ferkAuslagenProBetrZeitraum.clear();
      for(KzTaggedDoubleValue o : this.ferkAuslagenProBetrZeitraum)
      {
           ziel.ferkAuslagenProBetrZeitraum.add(o.clone());
      }
      ziel.ferkVermarktTranspProBetrZeitraum.clear();
      for(KzTaggedDoubleValue o : this.ferkVermarktTranspProBetrZeitraum)
      {
           ziel.ferkVermarktTranspProBetrZeitraum.add(o.clone());
      }
      ziel.ferkKastrationszuschlagProBetrZeitraum.clear();
      for(KzTaggedDoubleValue o : this.ferkKastrationszuschlagProBetrZeitraum)
      {
           ziel.ferkKastrationszuschlagProBetrZeitraum.add(o.clone());
      }
      ziel.ferkgewBonusMalusProBetrZeitraum.clear();
      for(KzTaggedDoubleValue o : this.ferkgewBonusMalusProBetrZeitraum)
      {
           ziel.ferkgewBonusMalusProBetrZeitraum.add(o.clone());
      }
      ziel.ferkgewBonusMalusAb32KgProBetrZeitraum.clear();
      for(KzTaggedDoubleValue o : this.ferkgewBonusMalusAb32KgProBetrZeitraum)
      {
           ziel.ferkgewBonusMalusAb32KgProBetrZeitraum.add(o.clone());
      }
      ziel.ferkelPreisMwst1 = this.ferkelPreisMwst1;
      ziel.ferkelPreisMwst2 = this.ferkelPreisMwst2;
      ziel.futSchrotMischKostenSelbstMin = this.futSchrotMischKostenSelbstMin;
      ziel.futSchrotMischKostenSelbstMax = this.futSchrotMischKostenSelbstMax;
      ziel.futSchrotMischKostenFremdMin = this.futSchrotMischKostenFremdMin;
      ziel.futSchrotMischKostenFremdMax = this.futSchrotMischKostenFremdMax;
      ziel.futterMwst = this.futterMwst;
      ziel.ferkelGrundPreisGewichtProBetrZeitraum.clear();
      for(KzTaggedDoubleValue o : this.ferkelGrundPreisGewichtProBetrZeitraum)
      {
           ziel.ferkelGrundPreisGewichtProBetrZeitraum.add(o.clone());
      }
      ziel.ferkelGrundPreisPreisProBetrZeitraum.clear();
      for(KzTaggedDoubleValue o : this.ferkelGrundPreisPreisProBetrZeitraum)
      {
           ziel.ferkelGrundPreisPreisProBetrZeitraum.add(o.clone());
      }
      ziel.ferkelMarktPreisDatProBetrZeitraum.clear();
      for(KzTaggedStringValue o : this.ferkelMarktPreisDatProBetrZeitraum)
      {
           ziel.ferkelMarktPreisDatProBetrZeitraum.add(o.clone());
      }
      // The defaults entries are copied last, each through L.clone(), so ziel's lookups by
      // leistungsniveau see the same codes in the same order.
      ziel.leistDefaults.clear();
      for(L o : this.leistDefaults)
      {
           ziel.leistDefaults.add(o.clone());
      }
    }

    /**
     * Counterpart to copyToConstants for the scalar working values, including leistungsniveau.
     * Double and Integer are immutable, so plain reference copies are enough here.
     */
    @Override
    public void copyToVariables(T ziel)
    {
        super.copyToVariables(ziel);
        ziel.futSchrotMischKosten = this.futSchrotMischKosten;
        ziel.ferkelGrundPreisGewicht = this.ferkelGrundPreisGewicht;
        ziel.ferkelGrundPreisPreis = this.ferkelGrundPreisPreis;
        ziel.ferkAuslagen = this.ferkAuslagen;
        ziel.ferkVermarktTransp = this.ferkVermarktTransp;
        ziel.ferkKastrationszuschlag = this.ferkKastrationszuschlag;
        ziel.ferkgewBonusMalus = this.ferkgewBonusMalus;
        ziel.ferkgewBonusMalusAb32Kg = this.ferkgewBonusMalusAb32Kg;
        ziel.regZuschlagSued = this.regZuschlagSued;
        ziel.ferkqualBonusMalus = this.ferkqualBonusMalus;
        ziel.ferkelPreisMwst = this.ferkelPreisMwst;
        ziel.leistungsniveau = this.leistungsniveau;
    }




   public Double getFutSchrotMischMwst()
   {
       return this.futSchrotMischMwst;
   }

    public void setFutSchrotMischMwst(Double futSchrotMischMwst)
    {
        this.futSchrotMischMwst = futSchrotMischMwst;
    }


	public Integer getLeistungsniveau()
	{
		return this.leistungsniveau;
	}

	public Double getFerkelGrundPreisGewicht()
	{
		return this.ferkelGrundPreisGewicht;
	}
	public Double getFerkelGrundPreisPreis()
	{
		return this.ferkelGrundPreisPreis;
	}

	public Double getFerkelPreisMwst()
	{
		return this.ferkelPreisMwst;
	}

	public Double getFutSchrotMischKostenSelbstMin()
	{
		return this.futSchrotMischKostenSelbstMin;
	}

  public Double getFutSchrotMischKostenSelbstMax()
   {
       return this.futSchrotMischKostenSelbstMax;
   }


  public Double getFutSchrotMischKostenFremdMin()
   {
       return this.futSchrotMischKostenFremdMin;
   }

  public Double getFutSchrotMischKostenFremdMax()
   {
       return this.futSchrotMischKostenFremdMax;
   }

  public Double getFutSchrotMischKosten()
   {
       return this.futSchrotMischKosten;
   }



	/**
	 * Changing it switches which leistDefaults entry changeBetrZeitrCompute reads, but it does not
	 * refresh any working value by itself.
	 */
	public void setLeistungsniveau(Integer leistungsniveau)
	{
		this.leistungsniveau = leistungsniveau;
	}

	public void setFerkelGrundPreisGewicht(Double ferkelGrundPreisGewicht)
	{
		this.ferkelGrundPreisGewicht = ferkelGrundPreisGewicht;
	}

	public void setFerkelGrundPreisPreis(Double ferkelGrundPreisPreis)
	{
		this.ferkelGrundPreisPreis = ferkelGrundPreisPreis;
	}

	public void setFerkelPreisMwst(Double ferkelPreisMwst)
	{
		this.ferkelPreisMwst = ferkelPreisMwst;
	}

	public void setFutSchrotMischKostenSelbstMin(Double
                                                 futSchrotMischKostenSelbstMin)
	{
		this.futSchrotMischKostenSelbstMin = futSchrotMischKostenSelbstMin;
	}

	public void setFutSchrotMischKostenSelbstMax(Double
                                                 futSchrotMischKostenSelbstMax)
	{
		this.futSchrotMischKostenSelbstMax = futSchrotMischKostenSelbstMax;
	}

	public void setFutSchrotMischKostenFremdMin(Double
                                                  futSchrotMischKostenFremdMin)
	{
		this.futSchrotMischKostenFremdMin = futSchrotMischKostenFremdMin;
	}

	public void setFutSchrotMischKostenFremdMax(Double
                                                  futSchrotMischKostenFremdMax)
	{
		this.futSchrotMischKostenFremdMax = futSchrotMischKostenFremdMax;
	}

	public void setFutSchrotMischKosten(Double futSchrotMischKosten)
	{
		this.futSchrotMischKosten = futSchrotMischKosten;
	}


  public Double getFerkelPreisMwst1()
   {
       return this.ferkelPreisMwst1;
   }

  public Double getFerkelPreisMwst2()
   {
       return this.ferkelPreisMwst2;
   }

  /**
   * Null-safe text form through Double.toString: 7.0 gives "7.0", and an unset value gives null
   * instead of throwing.
   */
  public String getFerkelPreisMwst1Str()
  {
      if(this.ferkelPreisMwst1 == null)
          return null;
      return this.ferkelPreisMwst1.toString();
  }

  /**
   * Same null handling as getFerkelPreisMwst1Str, applied to ferkelPreisMwst2.
   */
  public String getFerkelPreisMwst2Str()
  {
      if(this.ferkelPreisMwst2 == null)
          return null;
      return this.ferkelPreisMwst2.toString();
  }

  public void setFerkelPreisMwst1(Double ferkelPreisMwst1)
  {
      this.ferkelPreisMwst1 = ferkelPreisMwst1;
  }

 public void setFerkelPreisMwst2(Double ferkelPreisMwst2)
  {
      this.ferkelPreisMwst2 = ferkelPreisMwst2;
  }



  /**
   * Supplied by each concrete subclass.
   */
  public abstract String getAusgleichsFuttermittelKomponenteKz();


  /**
   * Returns the live list, so changes made by the caller alter the entries that this object's
   * lookups see.
   */
  public ArrayList<L> getLeistDefaults()
  {
      return this.leistDefaults;
  }

 /**
  * Stores the given list itself without copying; with a null list, the lookups below throw when
  * they iterate it.
  */
 public void setLeistDefaults(ArrayList<L> leistDefaults)
 {
     this.leistDefaults = leistDefaults;
 }

 /**
  * Linear scan that returns null when leistungsniveau is unset or no entry matches. Example:
  * leistungsniveau 2 and entries with codes 1, 2 and 3 yield the second entry. intValue() makes
  * the comparison numeric rather than by Integer identity.
  */
 public L getLeistAbhDefForCurLeistNiveau()
 {
     if(this.leistungsniveau == null)
         return null;
     for(L objekt : this.leistDefaults)
     {
         if(objekt.getLeistungsNiveauKz() == this.leistungsniveau.intValue())
         {
             return objekt;
         }
     }
     return null;
 }

 /**
  * Same first-match scan for an explicit code, independent of leistungsniveau.
  */
 public L getLeistAbhDefForLeistNiveau(int leistungsniveauKz)
 {
     for(L objekt : this.leistDefaults)
     {
         if(objekt.getLeistungsNiveauKz() == leistungsniveauKz)
         {
             return objekt;
         }
     }
     return null;
 }


 public ArrayList<KzTaggedDoubleValue> getFerkelGrundPreisGewichtProBetrZeitraum()
  {
      return this.ferkelGrundPreisGewichtProBetrZeitraum;
  }

 /**
  * Returns the value of the first entry whose Kz equals zeitraumKz, or null if none matches.
  * Example: entries (1, 28.0) and (2, 30.0) give 30.0 for zeitraumKz 2 and null for zeitraumKz 5.
  */
 public Double getFerkelGrundPreisGewichtForBetrZeitraum(int zeitraumKz)
 {
     for(KzTaggedDoubleValue objekt : this.ferkelGrundPreisGewichtProBetrZeitraum)
     {
         if(objekt.getKz().intValue() == zeitraumKz)
         {
             return objekt.getValue();
         }
     }
     return null;

 }
 /**
  * Uses the inherited betrZeitraumKz as the code, so the result follows whatever period code is
  * currently set.
  */
 public Double getFerkelGrundPreisGewichtForCurBetrZeitraum()
 {
     return this.getFerkelGrundPreisGewichtForBetrZeitraum(this.betrZeitraumKz);
 }

public ArrayList<KzTaggedDoubleValue> getFerkelGrundPreisPreisProBetrZeitraum()
 {
     return this.ferkelGrundPreisPreisProBetrZeitraum;
 }

public Double getFerkelGrundPreisPreisForBetrZeitraum(int zeitraumKz)
{
    for(KzTaggedDoubleValue objekt : this.ferkelGrundPreisPreisProBetrZeitraum)
    {
        if(objekt.getKz().intValue() == zeitraumKz)
        {
            return objekt.getValue();
        }
    }
    return null;
}

/**
 * Returns the matching entry itself rather than its value, so the caller gets the Kz and the value
 * together; null when nothing matches.
 */
public KzTaggedDoubleValue getFerkelGrundPreisPreisObjectForBetrZeitraum(int zeitraumKz)
{
    for(KzTaggedDoubleValue objekt : this.ferkelGrundPreisPreisProBetrZeitraum)
    {
        if(objekt.getKz().intValue() == zeitraumKz)
        {
            return objekt;
        }
    }
    return null;
}

public Double getFerkelGrundPreisPreisForCurBetrZeitraum()
{
    return this.getFerkelGrundPreisPreisForBetrZeitraum(this.betrZeitraumKz);
}

public ArrayList<KzTaggedStringValue> getFerkelMarktPreisDatProBetrZeitraum()
 {
     return this.ferkelMarktPreisDatProBetrZeitraum;
 }

/**
 * String variant of the same first-match scan, returning null for an unknown code.
 */
public String getFerkelMarktPreisDatForBetrZeitraum(int zeitraumKz)
{
    for(KzTaggedStringValue objekt : this.ferkelMarktPreisDatProBetrZeitraum)
    {
        if(objekt.getKz().intValue() == zeitraumKz)
        {
            return objekt.getValue();
        }
    }
    return null;
}

public String getFerkelMarktPreisDatForCurBetrZeitraum()
{
    return this.getFerkelMarktPreisDatForBetrZeitraum(this.betrZeitraumKz);
}

 public void setFerkelGrundPreisGewichtProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferkelGrundPreisGewichtProBetrZeitraum)
 {
     this.ferkelGrundPreisGewichtProBetrZeitraum = ferkelGrundPreisGewichtProBetrZeitraum;
 }

public void setFerkelGrundPreisPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferkelGrundPreisPreisProBetrZeitraum)
 {
     this.ferkelGrundPreisPreisProBetrZeitraum = ferkelGrundPreisPreisProBetrZeitraum;
 }

/**
 * Same effect as setFerkelMarktPreisDatProBetrZeitraum: both replace the same list reference.
 */
public void setFerkelMarktPreisDat(ArrayList<KzTaggedStringValue> ferkelMarktPreisDatProBetrZeitraum)
 {
     this.ferkelMarktPreisDatProBetrZeitraum = ferkelMarktPreisDatProBetrZeitraum;
 }

  public Double getFutterMwst()
  {
      return this.futterMwst;
  }


  public void setFerkelMarktPreisDatProBetrZeitraum(ArrayList<KzTaggedStringValue> ferkelMarktPreisDatProBetrZeitraum)
  {
      this.ferkelMarktPreisDatProBetrZeitraum = ferkelMarktPreisDatProBetrZeitraum;
  }
  public void setFutterMwst(Double futterMwst)
  {
      this.futterMwst = futterMwst;
  }

  public ArrayList<KzTaggedDoubleValue> getFerkAuslagenProBetrZeitraum()
  {
      return this.ferkAuslagenProBetrZeitraum;
  }

  /**
   * Same first-match lookup as getFerkelGrundPreisGewichtForBetrZeitraum, run over
   * ferkAuslagenProBetrZeitraum.
   */
  public Double getFerkAuslagenForBetrZeitraum(int zeitraumKz)
  {
      for(KzTaggedDoubleValue objekt : this.ferkAuslagenProBetrZeitraum)
      {
          if(objekt.getKz().intValue() == zeitraumKz)
          {
              return objekt.getValue();
          }
      }
      return null;
  }

  public Double getFerkAuslagenForCurBetrZeitraum()
  {
      return this.getFerkAuslagenForBetrZeitraum(this.betrZeitraumKz);
  }

  public ArrayList<KzTaggedDoubleValue> getFerkVermarktTranspProBetrZeitraum()
  {
      return this.ferkVermarktTranspProBetrZeitraum;
  }

  public Double getFerkVermarktTranspForBetrZeitraum(int zeitraumKz)
  {
      for(KzTaggedDoubleValue objekt : this.ferkVermarktTranspProBetrZeitraum)
      {
          if(objekt.getKz().intValue() == zeitraumKz)
          {
              return objekt.getValue();
          }
      }
      return null;
  }

  public Double getFerkVermarktTranspForCurBetrZeitraum()
  {
      return this.getFerkVermarktTranspForBetrZeitraum(this.betrZeitraumKz);
  }

  public ArrayList<KzTaggedDoubleValue> getFerkKastrationszuschlagProBetrZeitraum()
  {
      return this.ferkKastrationszuschlagProBetrZeitraum;
  }

  public Double getFerkKastrationszuschlagForBetrZeitraum(int zeitraumKz)
  {
      for(KzTaggedDoubleValue objekt : this.ferkKastrationszuschlagProBetrZeitraum)
      {
          if(objekt.getKz().intValue() == zeitraumKz)
          {
              return objekt.getValue();
          }
      }
      return null;
  }

  public Double getFerkKastrationszuschlagForCurBetrZeitraum()
  {
      return this.getFerkKastrationszuschlagForBetrZeitraum(this.betrZeitraumKz);
  }

  /**
   * These list setters store the caller's list itself, so later edits by the caller show up in the
   * lookups here.
   */
  public void setFerkAuslagenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferkAuslagenProBetrZeitraum)
  {
      this.ferkAuslagenProBetrZeitraum = ferkAuslagenProBetrZeitraum;
  }

  public void setFerkVermarktTranspProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferkVermarktTranspProBetrZeitraum)
  {
      this.ferkVermarktTranspProBetrZeitraum = ferkVermarktTranspProBetrZeitraum;
  }

  public void setFerkKastrationszuschlagProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferkKastrationszuschlagProBetrZeitraum)
  {
      this.ferkKastrationszuschlagProBetrZeitraum = ferkKastrationszuschlagProBetrZeitraum;
  }


  public Double getFerkAuslagen()
  {
      return this.ferkAuslagen;
  }

  public Double getFerkVermarktTransp()
  {
      return this.ferkVermarktTransp;
  }

  public Double getFerkKastrationszuschlag()
  {
      return this.ferkKastrationszuschlag;
  }

 public void setFerkAuslagen(Double ferkAuslagen)
 {
     this.ferkAuslagen = ferkAuslagen;
 }

 public void setFerkVermarktTransp(Double ferkVermarktTransp)
 {
     this.ferkVermarktTransp = ferkVermarktTransp;
 }

 public void setFerkKastrationszuschlag(Double ferkKastrationszuschlag)
 {
     this.ferkKastrationszuschlag = ferkKastrationszuschlag;
 }


 public ArrayList<KzTaggedDoubleValue> getFerkgewBonusMalusProBetrZeitraum()
 {
     return this.ferkgewBonusMalusProBetrZeitraum;
 }

 /**
  * First-match lookup over ferkgewBonusMalusProBetrZeitraum; an absent code yields null.
  */
 public Double getFerkgewBonusMalusForBetrZeitraum(int zeitraumKz)
 {
     for(KzTaggedDoubleValue objekt : this.ferkgewBonusMalusProBetrZeitraum)
     {
         if(objekt.getKz().intValue() == zeitraumKz)
         {
             return objekt.getValue();
         }
     }
     return null;
 }

 public Double getFerkgewBonusMalusForCurBetrZeitraum()
 {
     return this.getFerkgewBonusMalusForBetrZeitraum(this.betrZeitraumKz);
 }

 public void setFerkgewBonusMalusProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferkgewBonusMalusProBetrZeitraum)
 {
     this.ferkgewBonusMalusProBetrZeitraum = ferkgewBonusMalusProBetrZeitraum;
 }

 public Double getFerkgewBonusMalus()
 {
     return this.ferkgewBonusMalus;
 }


 public ArrayList<KzTaggedDoubleValue> getFerkgewBonusMalusAb32KgProBetrZeitraum()
  {
      return this.ferkgewBonusMalusAb32KgProBetrZeitraum;
  }

  /**
   * First-match lookup over ferkgewBonusMalusAb32KgProBetrZeitraum; an absent code yields null.
   */
  public Double getFerkgewBonusMalusAb32KgForBetrZeitraum(int zeitraumKz)
  {
      for(KzTaggedDoubleValue objekt : this.ferkgewBonusMalusAb32KgProBetrZeitraum)
      {
          if(objekt.getKz().intValue() == zeitraumKz)
          {
              return objekt.getValue();
          }
      }
      return null;
  }

  public Double getFerkgewBonusMalusAb32KgForCurBetrZeitraum()
  {
      return this.getFerkgewBonusMalusAb32KgForBetrZeitraum(this.betrZeitraumKz);
  }

  public void setFerkgewBonusMalusAb32KgProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ferkgewBonusMalusAb32KgProBetrZeitraum)
  {
      this.ferkgewBonusMalusAb32KgProBetrZeitraum = ferkgewBonusMalusAb32KgProBetrZeitraum;
  }

  public Double getFerkgewBonusMalusAb32Kg()
  {
      return this.ferkgewBonusMalusAb32Kg;
  }

  public Double getFerkqualBonusMalus()
  {
      return this.ferkqualBonusMalus;
  }

  public Double getRegZuschlagSued()
  {
      return this.regZuschlagSued;
  }

 public void setRegZuschlagSued(Double regZuschlagSued)
 {
     this.regZuschlagSued = regZuschlagSued;
 }



 public void setFerkgewBonusMalus(Double ferkgewBonusMalus)
 {
     this.ferkgewBonusMalus = ferkgewBonusMalus;
 }

 public void setFerkgewBonusMalusAb32Kg(Double ferkgewBonusMalusAb32Kg)
 {
     this.ferkgewBonusMalusAb32Kg = ferkgewBonusMalusAb32Kg;
 }

 public void setFerkqualBonusMalus(Double ferkqualBonusMalus)
 {
     this.ferkqualBonusMalus = ferkqualBonusMalus;
 }

  /**
   * Recomputes futSchrotMischKosten from its current value and futSchrotMischMwst through the
   * inherited three-argument changeMwstCompute, passing null as the third argument. Only then does
   * it let the superclass adjust its own values.
   */
  public void changeMwstCompute()
  {
        this.futSchrotMischKosten = this.changeMwstCompute(this.futSchrotMischKosten,
                                                           this.futSchrotMischMwst,null);
        super.changeMwstCompute();
  }

  /**
   * Runs the superclass step first, then overwrites the working values for neuBetrZeitraumKz;
   * altBetrZeitraumKz is only passed on to the superclass. Every field passes its own current
   * value as the last argument of getValueForBetrZeitr. Needs leistungsniveau set and a matching
   * leistDefaults entry, because the result of getLeistAbhDefForCurLeistNiveau() is dereferenced
   * directly.
   */
  public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
  {
     super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
     // Each defaults-based value repeats the leistungsniveau scan. The entry found is the same
     // every time, because nothing in this method changes leistungsniveau or leistDefaults.
     this.ferkqualBonusMalus = this.getValueForBetrZeitr(
          this.getLeistAbhDefForCurLeistNiveau().getFerkelPreisQualBonusProBetrZeitraum(),
                                                         neuBetrZeitraumKz, this.ferkqualBonusMalus);
     // vkPlatzBauKosten, tierarztKost and the fields ending in Used belong to the superclass.
     // Assigning them after the super call means these values replace whatever that call wrote to
     // them.
     this.vkPlatzBauKosten = this.getValueForBetrZeitr(
          this.getLeistAbhDefForCurLeistNiveau().getVkBaukostenJePlatzProBetrZeitraum(),
                                                         neuBetrZeitraumKz, this.vkPlatzBauKosten);

     this.regZuschlagSued = this.getValueForBetrZeitr(
          this.getLeistAbhDefForCurLeistNiveau().getRegZuschlagSuedProBetrZeitraum(),
                                                         neuBetrZeitraumKz, this.regZuschlagSued);

     this.tierarztKost = this.getValueForBetrZeitr(
          this.getLeistAbhDefForCurLeistNiveau().getTarztKostenProBetrZeitraum(),
                                                         neuBetrZeitraumKz, this.tierarztKost);

     this.wassKostenUsed = this.getValueForBetrZeitr(
          this.getLeistAbhDefForCurLeistNiveau().getWassKostenProBetrZeitraum(),
                                                         neuBetrZeitraumKz, this.wassKostenUsed);

     this.maschKostenUsed = this.getValueForBetrZeitr(
          this.getLeistAbhDefForCurLeistNiveau().getMaschKostenProBetrZeitraum(),
                                                         neuBetrZeitraumKz, this.maschKostenUsed);

     this.tskKostenUsed = this.getValueForBetrZeitr(
          this.getLeistAbhDefForCurLeistNiveau().getTskKostenProBetrZeitraum(),
                                                         neuBetrZeitraumKz, this.tskKostenUsed);

     this.sonstKostenUsed = this.getValueForBetrZeitr(
          this.getLeistAbhDefForCurLeistNiveau().getSonstKostenProBetrZeitraum(),
                                                         neuBetrZeitraumKz, this.sonstKostenUsed);

     // futSchrotMischKosten comes from the defaults entry here, replacing any value left by an
     // earlier changeMwstCompute.
     this.futSchrotMischKosten = this.getValueForBetrZeitr(
          this.getLeistAbhDefForCurLeistNiveau().getSchrotKostenProBetrZeitraum(),
                                                         neuBetrZeitraumKz, this.futSchrotMischKosten);


     // From here on, the sources are the lists held by this class instead of the defaults entry.
     this.ferkelGrundPreisGewicht = this.getValueForBetrZeitr(
                                    this.ferkelGrundPreisGewichtProBetrZeitraum,
                                    neuBetrZeitraumKz, ferkelGrundPreisGewicht);

     this.ferkelGrundPreisPreis = this.getValueForBetrZeitr(
                                   this.ferkelGrundPreisPreisProBetrZeitraum,
                                   neuBetrZeitraumKz, this.ferkelGrundPreisPreis);

     this.ferkAuslagen = this.getValueForBetrZeitr(this.ferkAuslagenProBetrZeitraum,
                                                   neuBetrZeitraumKz,
                                                   this.ferkAuslagen);

     this.ferkVermarktTransp =
          this.getValueForBetrZeitr(this.ferkVermarktTranspProBetrZeitraum,
                                    neuBetrZeitraumKz,
                                    this.ferkVermarktTransp);

      this.ferkKastrationszuschlag =
           this.getValueForBetrZeitr(this.ferkKastrationszuschlagProBetrZeitraum,
                                     neuBetrZeitraumKz,
                                     this.ferkKastrationszuschlag);

      this.ferkgewBonusMalus =
           this.getValueForBetrZeitr(this.ferkgewBonusMalusProBetrZeitraum,
                                     neuBetrZeitraumKz,
                                     this.ferkgewBonusMalus);

      this.ferkgewBonusMalusAb32Kg =
          this.getValueForBetrZeitr(this.ferkgewBonusMalusAb32KgProBetrZeitraum,
                                    neuBetrZeitraumKz,
                                    this.ferkgewBonusMalusAb32Kg);
   }

/**
 * Changed only through copyToConstants or its setter; neither change method touches it.
 */
public Double getThgUmrechSchweinNH3AusMistLager()
{
    return thgUmrechSchweinNH3AusMistLager;
}


public void setThgUmrechSchweinNH3AusMistLager(Double thgUmrechSchweinNH3AusMistLager)
{
    this.thgUmrechSchweinNH3AusMistLager = thgUmrechSchweinNH3AusMistLager;
}


public Double getThgUmrechSchweinNH3AusJaucheLager()
{
    return thgUmrechSchweinNH3AusJaucheLager;
}


public void setThgUmrechSchweinNH3AusJaucheLager(Double thgUmrechSchweinNH3AusJaucheLager)
{
    this.thgUmrechSchweinNH3AusJaucheLager = thgUmrechSchweinNH3AusJaucheLager;
}


public Double getThgUmrechSchweinNH3GuelleWaermeStall()
{
    return thgUmrechSchweinNH3GuelleWaermeStall;
}


public void setThgUmrechSchweinNH3GuelleWaermeStall(Double thgUmrechSchweinNH3GuelleWaermeStall)
{
    this.thgUmrechSchweinNH3GuelleWaermeStall = thgUmrechSchweinNH3GuelleWaermeStall;
}


public Double getThgUmrechSchweinNH3StrohWaermeStall()
{
    return thgUmrechSchweinNH3StrohWaermeStall;
}


public void setThgUmrechSchweinNH3StrohWaermeStall(Double thgUmrechSchweinNH3StrohWaermeStall)
{
    this.thgUmrechSchweinNH3StrohWaermeStall = thgUmrechSchweinNH3StrohWaermeStall;
}




}
