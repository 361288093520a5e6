/*
 * Extends VerfahrensConfigPflanzenbau with eight Integer settings, each read and written through a
 * plain getter and setter pair. Being boxed, every one stays null until set.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

public class VerfahrensConfigBodenHeu extends VerfahrensConfigPflanzenbau {

	/**
	 * The fields are private, so other code reaches them only through the accessors. Values are
	 * stored as given, with no range check, and null is accepted.
	 */
	private Integer prodZielErzeugung;
	private Integer prodZielVerwertungsForm;
	private Integer prodZielProdukt;
	private Integer schnittHaeufig;
	private Integer schnittZeitPunkt;
	private Integer ernteParamErnteVerfahren;
	private Integer standort;
	private Integer duengeBilanz;

	/**
	 * Callers that unbox a getter result into an int must test for null first, or a
	 * NullPointerException follows.
	 */
	public Integer getProdZielErzeugung() {
		return prodZielErzeugung;
	}

	public void setProdZielErzeugung(Integer prodZielErzeugung) {
		this.prodZielErzeugung = prodZielErzeugung;
	}

	public Integer getProdZielVerwertungsForm() {
		return prodZielVerwertungsForm;
	}

	public void setProdZielVerwertungsForm(Integer prodZielVerwertungsForm) {
		this.prodZielVerwertungsForm = prodZielVerwertungsForm;
	}

	public Integer getProdZielProdukt() {
		return prodZielProdukt;
	}

	public void setProdZielProdukt(Integer prodZielProdukt) {
		this.prodZielProdukt = prodZielProdukt;
	}

	public Integer getSchnittHaeufig() {
		return schnittHaeufig;
	}

	public void setSchnittHaeufig(Integer schnittHaeufig) {
		this.schnittHaeufig = schnittHaeufig;
	}

	public Integer getSchnittZeitPunkt() {
		return schnittZeitPunkt;
	}

	public void setSchnittZeitPunkt(Integer schnittZeitPunkt) {
		this.schnittZeitPunkt = schnittZeitPunkt;
	}

	public Integer getErnteParamErnteVerfahren() {
		return ernteParamErnteVerfahren;
	}

	public void setErnteParamErnteVerfahren(Integer ernteParamErnteVerfahren) {
		this.ernteParamErnteVerfahren = ernteParamErnteVerfahren;
	}

	public Integer getStandort() {
		return standort;
	}

	public void setStandort(Integer standort) {
		this.standort = standort;
	}

	public Integer getDuengeBilanz() {
		return duengeBilanz;
	}

	public void setDuengeBilanz(Integer duengeBilanz) {
		this.duengeBilanz = duengeBilanz;
	}

}
