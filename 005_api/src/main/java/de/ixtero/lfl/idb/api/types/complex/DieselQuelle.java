/*
 * Describes a diesel source with a label, a Kz, two per-litre CO2 values for production and
 * combustion, a share in percent and a source note. A static factory builds a fresh preset
 * instance for the two known Kz values and returns null for any other. clone copies all six fields
 * into a new instance.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class DieselQuelle implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final int DIESEL_QUELLE_DIESEL = 1;
	public static final int DIESEL_QUELLE_BIODIESEL = 2;

	private String dieselQuelleBezeichnung;
	private Integer dieselQuelleKz;

	private Double co2JeLiterHerstellung;
	private Double co2JeLiterVerbrennung;

	private Double prozentUsed;

	private String quellenAngabe;

	/**
	 * Each call returns a new object, so callers may change it without affecting later calls. The
	 * third and fourth constructor arguments fill co2JeLiterHerstellung and co2JeLiterVerbrennung,
	 * and prozentUsed is passed through unchanged, null included.
	 */
	public static DieselQuelle getDieselQuelleByKennzahl(int dieselQuelleKz, Double prozentUsed) {

		switch (dieselQuelleKz) {
			case DIESEL_QUELLE_DIESEL: {
				return new DieselQuelle("Diesel", dieselQuelleKz, 0.694, 2.522, prozentUsed, "Quelle: TODO");
			}
			case DIESEL_QUELLE_BIODIESEL: {
				return new DieselQuelle("Biodiesel", dieselQuelleKz, 0.4612, 0.029, prozentUsed, "Quelle: TODO");
			}
		}

		// Reached for any Kz other than DIESEL_QUELLE_DIESEL or DIESEL_QUELLE_BIODIESEL, so
		// callers must handle a null result.
		return null;
	}

	public static DieselQuelle getDieselQuelleByKennzahl(int dieselQuelleKz) {
		// Defaults the share to 0.0, not null.
		return getDieselQuelleByKennzahl(dieselQuelleKz, 0.0D);
	}

	public DieselQuelle() {

	}

	@Override
	public DieselQuelle clone() {
		// All fields are String, Integer or Double, which are immutable, so assigning them gives a
		// fully independent copy.
		DieselQuelle klon = new DieselQuelle();
		klon.dieselQuelleBezeichnung = dieselQuelleBezeichnung;
		klon.dieselQuelleKz = dieselQuelleKz;
		klon.co2JeLiterHerstellung = co2JeLiterHerstellung;
		klon.co2JeLiterVerbrennung = co2JeLiterVerbrennung;
		klon.prozentUsed = prozentUsed;
		klon.quellenAngabe = quellenAngabe;
		return klon;
	}

	public DieselQuelle(String dieselQuelleBezeichnung, Integer dieselQuelleKz, Double co2JeLiterHerstellung, Double co2JeLiterVerbrennung,
			Double prozentUsed, String quellenAngabe) {
		super();
		this.dieselQuelleBezeichnung = dieselQuelleBezeichnung;
		this.dieselQuelleKz = dieselQuelleKz;
		this.co2JeLiterHerstellung = co2JeLiterHerstellung;
		this.co2JeLiterVerbrennung = co2JeLiterVerbrennung;
		this.prozentUsed = prozentUsed;
		this.quellenAngabe = quellenAngabe;
	}

	public String getDieselQuelleBezeichnung() {
		return dieselQuelleBezeichnung;
	}

	public void setDieselQuelleBezeichnung(String dieselQuelleBezeichnung) {
		this.dieselQuelleBezeichnung = dieselQuelleBezeichnung;
	}

	public Integer getDieselQuelleKz() {
		return dieselQuelleKz;
	}

	public void setDieselQuelleKz(Integer dieselQuelleKz) {
		this.dieselQuelleKz = dieselQuelleKz;
	}

	public Double getCo2JeLiterHerstellung() {
		return co2JeLiterHerstellung;
	}

	public void setCo2JeLiterHerstellung(Double co2JeLiterHerstellung) {
		this.co2JeLiterHerstellung = co2JeLiterHerstellung;
	}

	public Double getCo2JeLiterVerbrennung() {
		return co2JeLiterVerbrennung;
	}

	public void setCo2JeLiterVerbrennung(Double co2JeLiterVerbrennung) {
		this.co2JeLiterVerbrennung = co2JeLiterVerbrennung;
	}

	public Double getProzentUsed() {
		return prozentUsed;
	}

	public void setProzentUsed(Double prozentUsed) {
		this.prozentUsed = prozentUsed;
	}

	public String getQuellenAngabe() {
		return quellenAngabe;
	}

	public void setQuellenAngabe(String quellenAngabe) {
		this.quellenAngabe = quellenAngabe;
	}

}
