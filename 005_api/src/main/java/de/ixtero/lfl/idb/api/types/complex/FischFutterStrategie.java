/*
 * Describes one fish feed strategy by key, name, description, intensity and feed conversion,
 * together with a feed price for each operating period, stored as key-tagged doubles. clone builds
 * a copy through the key constructor, shares the immutable strings and Doubles, and clones each
 * price entry. getFutterPreisForBetrZeitr returns the price of the first entry whose period key
 * matches.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

public class FischFutterStrategie implements Serializable {

	public FischFutterStrategie() {
		super();
	}

  /** Futter-Strategie-Nummer */
  protected Integer futterStrategieKz;
  /** Name der Futterstrategie */
  protected String futterName;
  /** Beschreibung der Futter-Strategie */
  protected String futterStrategie;

  /** Futterabhängige Futter-Intensität der Kulturart */
  protected Double futterIntensitaet;
  /** Futterabhängige Futterverwertung [kg Futtertm pro kg Gewichtszunahme] */
  protected Double futterVerwertung;

  /** Futter pro Betriebszeitraum : Kz=Betriebszeitraum;  Futterpreis für den Betrieb
   * in Euro pro kg [in €/kg] */
  protected ArrayList<KzTaggedDoubleValue> futterPreisProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(3);


	protected static final long serialVersionUID = 1L;


	public FischFutterStrategie(int futterStrategieKz) {
	  this.futterStrategieKz = futterStrategieKz;
	}



  @Override
 	public  FischFutterStrategie clone() {
  	// The key is read through intValue(), so futterStrategieKz must be non-null before clone is
  	// called.
  	FischFutterStrategie neu = new FischFutterStrategie(this.futterStrategieKz.intValue());
  	// Strings and Doubles are immutable, so the copy can share these references.
  	if (!(this.futterStrategie == null))
  	  neu.futterStrategie = this.futterStrategie;
  	if (!(this.futterIntensitaet == null))
  	  neu.futterIntensitaet = this.futterIntensitaet;
  	if (!(this.futterVerwertung == null))
  	  neu.futterVerwertung = this.futterVerwertung;

  	if (!(this.futterName == null))
      neu.futterName = this.futterName;

  	// Price entries are cloned one by one, so later edits to a price in the copy do not affect
  	// this strategy.
  	neu.futterPreisProBetrZeitr.clear();
  	for (KzTaggedDoubleValue o : this.futterPreisProBetrZeitr)
    	neu.futterPreisProBetrZeitr.add(o.clone());

    return neu;
  }




  public Integer getFutterStrategieKz() {
		return futterStrategieKz;
	}


	public String getFutterStrategie() {
		return futterStrategie;
	}


	public Double getFutterIntensitaet() {
		return futterIntensitaet;
	}


	public Double getFutterVerwertung() {
		return futterVerwertung;
	}


	public void setFutterStrategieKz(Integer futterStrategieKz) {
		this.futterStrategieKz = futterStrategieKz;
	}


	public void setFutterStrategie(String futterStrategie) {
		this.futterStrategie = futterStrategie;
	}


	public void setFutterIntensitaet(Double futterIntensitaet) {
		this.futterIntensitaet = futterIntensitaet;
	}


	public void setFutterVerwertung(Double futterVerwertung) {
		this.futterVerwertung = futterVerwertung;
	}




	/**
	 * Returns the live list; the setter below likewise stores the given list without copying it.
	 */
	public ArrayList<KzTaggedDoubleValue> getFutterPreisProBetrZeitr() {
		return futterPreisProBetrZeitr;
	}


	public void setFutterPreisProBetrZeitr(
			ArrayList<KzTaggedDoubleValue> futterPreisProBetrZeitr) {
		this.futterPreisProBetrZeitr = futterPreisProBetrZeitr;
	}


	/**
	 * For entries (1 → 0.85) and (2 → 0.90), the key 2 gives 0.90; an unknown key or a null list
	 * gives null, and when keys repeat the first entry wins.
	 */
	public Double getFutterPreisForBetrZeitr(int betrZeitrKz) {
		if (this.futterPreisProBetrZeitr == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.futterPreisProBetrZeitr) {
			if (ktdv.getKz().intValue() == betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}


	public String getFutterName() {
		return futterName;
	}


	public void setFutterName(String futterName) {
		this.futterName = futterName;
	}

}
