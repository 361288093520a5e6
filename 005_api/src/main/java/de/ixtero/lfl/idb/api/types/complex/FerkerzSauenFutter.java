/*
 * Describes the feed for sows in one performance phase (1 to 4): the daily energy need, the energy
 * content per kg, an assumed price, and either a mix of components or a single component.
 * Instances are deep-copied through copyTo, which clone calls on a fresh instance from the
 * protected no-arg constructor.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;
import java.util.ArrayList;

/** Futter der Sauen, nach Leistungsphase der Sauen unterschieden
 *
 */
public class FerkerzSauenFutter implements Serializable {

  protected static final long serialVersionUID = 1L;

  /** Leistungs-Phase der Sauen für dieses Futter:
   * 1=niedertragend, 2=hochtragend, 3=säugend, 4=leer      */
  protected int leistungsPhaseKz;

  public static final int LEISTPHASE_NIEDERTRAGEND = 1;
  public static final int LEISTPHASE_HOCHTRAGEND = 2;
  public static final int LEISTPHASE_SAEUGEND = 3;
  public static final int LEISTPHASE_LEER = 4;
  public static final int LEISTPHASEN_ANZAHL = 4;


  /** Energiebedarf [in MJ/Tag] */
  protected Double energieBedarfMjmeProTag;

  /** Energiegehalt des Futter [in MJ/kg] */
  protected Double energieGehaltMjmeProKg;

  /** Futterpreis (angenommen!) für dies Futter [in Euro pro kg] */
  protected Double futpreisEuroProKgUsed;




  /**
   * Field initializers such as the mischung list run before every constructor body, so a new
   * instance always starts with an empty mix.
   */
  protected FerkerzSauenFutter() {     // no arg constructor, used by clone
  }


  /** new, with leistungsphase key (no other info) */
  public FerkerzSauenFutter(int leistungsPhaseKz) {
    this.leistungsPhaseKz = leistungsPhaseKz;
  }


  /** new, with all basic info except mischung/komponenten */
  public FerkerzSauenFutter(int leistungsPhaseKz, Double energieBedarfMjmeProTag,
  		Double energieGehaltMjmeProKg, FutterKomponente futKomp) {
    // The price and the mix are left out here; the price stays null and the mix stays empty.
    this.leistungsPhaseKz = leistungsPhaseKz;
    this.energieBedarfMjmeProTag = energieBedarfMjmeProTag;
    this.energieGehaltMjmeProKg = energieGehaltMjmeProKg;
    this.futKomp = futKomp;
  }



  /** Getter for the Description of leistungsPhase
   */
  public String getLeistungsPhase() {
    // Maps the phase key to a fixed German label; any key outside 1 to 4, such as 0, yields the
    // error text instead of throwing.
    switch (leistungsPhaseKz) {
    	case LEISTPHASE_NIEDERTRAGEND:
    	  return "niedertragend";
    	case LEISTPHASE_HOCHTRAGEND:
    	  return "hochtragend";
    	case LEISTPHASE_SAEUGEND:
    	  return "saeugend";
    	case LEISTPHASE_LEER:
    	  return "leer";
    	default:
    	  return "Fehler: unbekannte Leistungsphase";
    }
  }


  /** Mischung des Futters */
  protected ArrayList<FutterKomponente> mischung = new ArrayList<FutterKomponente>(12);

  /** Alternativ zur Mischung: eine einzelne Futterkomponente */
  protected FutterKomponente futKomp;




	/** Copies all values of this into neu */
	public void copyTo(FerkerzSauenFutter neu) {
      neu.leistungsPhaseKz = this.leistungsPhaseKz;
      // Double values are immutable, so copying the reference is enough here.
      neu.energieBedarfMjmeProTag = this.energieBedarfMjmeProTag;
      neu.energieGehaltMjmeProKg = this.energieGehaltMjmeProKg;
      neu.futpreisEuroProKgUsed = this.futpreisEuroProKgUsed;
      // The target's mix is cleared before refilling, and each component is cloned so the copy
      // does not share entries with this feed.
      neu.mischung.clear();
      for (FutterKomponente o : this.mischung)
        neu.mischung.add(o.clone());
      // A null single component stays null; otherwise it is cloned like the mix entries.
      if (this.futKomp == null)
      	neu.futKomp = null;
      else
        neu.futKomp = this.futKomp.clone();

	}
  @Override
 	public  FerkerzSauenFutter clone() {
  	FerkerzSauenFutter neu = new FerkerzSauenFutter();
		copyTo(neu);
		return neu;
  }






	public int getLeistungsPhaseKz() {
		return leistungsPhaseKz;
	}

	public Double getEnergieBedarfMjmeProTag() {
		return energieBedarfMjmeProTag;
	}

	public Double getEnergieGehaltMjmeProKg() {
		return energieGehaltMjmeProKg;
	}

	public Double getFutpreisEuroProKgUsed() {
		return futpreisEuroProKgUsed;
	}

	/**
	 * Returns the live list; changes by the caller go straight into this feed.
	 */
	public ArrayList<FutterKomponente> getMischung() {
		return mischung;
	}

	public void setLeistungsPhaseKz(int leistungsPhaseKz) {
		this.leistungsPhaseKz = leistungsPhaseKz;
	}

	public void setEnergieBedarfMjmeProTag(Double energieBedarfMjmeProTag) {
		this.energieBedarfMjmeProTag = energieBedarfMjmeProTag;
	}

	public void setEnergieGehaltMjmeProKg(Double energieGehaltMjmeProKg) {
		this.energieGehaltMjmeProKg = energieGehaltMjmeProKg;
	}

	public void setFutpreisEuroProKgUsed(Double futpreisEuroProKgUsed) {
		this.futpreisEuroProKgUsed = futpreisEuroProKgUsed;
	}

	public void setMischung(ArrayList<FutterKomponente> mischung) {
		this.mischung = mischung;
	}



	/**
	 * Returns the first mix entry whose component key matches, or null if the mix is null or has
	 * no such entry.
	 */
	public FutterKomponente getFutKompForKomponenteKzFromMischung(int komponenteKz) {
		if (this.mischung == null)
			return null;

	  for (FutterKomponente o : mischung) {
	  	if (o.getKomponenteKz() == komponenteKz)
	  		return o;
	  }
		return null;
	}


	public FutterKomponente getFutKomp() {
		return futKomp;
	}


	public void setFutKomp(FutterKomponente futKomp) {
		this.futKomp = futKomp;
	}



}
