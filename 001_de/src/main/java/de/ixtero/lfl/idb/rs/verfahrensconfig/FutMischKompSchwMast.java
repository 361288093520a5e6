/*
 * Bean with one int id and fourteen Double values: preisJeDtFm, five phase shares,
 * trockenMasseProz and seven ProKgTm values. Each field has a getter and a setter that only read
 * or assign it.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

public class FutMischKompSchwMast {

	/**
	 * Fields have package access, so code in this package can read or set them without the
	 * accessors. The id is a primitive int and defaults to 0, while every Double starts as null
	 * until set.
	 */
	int futterkomponenteIdThg;
	Double preisJeDtFm;
	/**
	 * Each of phases 1 to 5 has its own field and accessor pair rather than an array. Adding a
	 * phase therefore means a new field, getter and setter.
	 */
	Double anteilProzPhase1;
	Double anteilProzPhase2;
	Double anteilProzPhase3;
	Double anteilProzPhase4;
	Double anteilProzPhase5;
	Double trockenMasseProz;
	/**
	 * Like the other values, these are boxed, so an absent value stays null instead of reading as
	 * zero.
	 */
	Double rohProteinProKgTm;
	Double rohFettProKgTm;
	Double rohAscheProKgTm;
	Double rohFaserProKgTm;
	Double zuckerProKgTm;
	Double staerkeProKgTm;
	Double co2HerstellungProKgTm;

		
	/**
	 * The accessors follow a different order than the fields but cover all fifteen of them, one
	 * getter and one setter each.
	 */
	public int getFutterkomponenteIdThg() {
		return futterkomponenteIdThg;
	}
	public void setFutterkomponenteIdThg(int futterkomponenteIdThg) {
		this.futterkomponenteIdThg = futterkomponenteIdThg;
	}
	public Double getAnteilProzPhase1() {
		return anteilProzPhase1;
	}
	public void setAnteilProzPhase1(Double anteilProzPhase1) {
		this.anteilProzPhase1 = anteilProzPhase1;
	}
	public Double getAnteilProzPhase2() {
		return anteilProzPhase2;
	}
	public void setAnteilProzPhase2(Double anteilProzPhase2) {
		this.anteilProzPhase2 = anteilProzPhase2;
	}
	public Double getAnteilProzPhase3() {
		return anteilProzPhase3;
	}
	public void setAnteilProzPhase3(Double anteilProzPhase3) {
		this.anteilProzPhase3 = anteilProzPhase3;
	}
	public Double getAnteilProzPhase4() {
		return anteilProzPhase4;
	}
	public void setAnteilProzPhase4(Double anteilProzPhase4) {
		this.anteilProzPhase4 = anteilProzPhase4;
	}
	public Double getAnteilProzPhase5() {
		return anteilProzPhase5;
	}
	public void setAnteilProzPhase5(Double anteilProzPhase5) {
		this.anteilProzPhase5 = anteilProzPhase5;
	}
	public Double getTrockenMasseProz() {
		return trockenMasseProz;
	}
	public void setTrockenMasseProz(Double trockenMasseProz) {
		this.trockenMasseProz = trockenMasseProz;
	}
	public Double getRohProteinProKgTm() {
		return rohProteinProKgTm;
	}
	public void setRohProteinProKgTm(Double rohProteinProKgTm) {
		this.rohProteinProKgTm = rohProteinProKgTm;
	}
	public Double getPreisJeDtFm() {
		return preisJeDtFm;
	}
	public void setPreisJeDtFm(Double preisJeDtFm) {
		this.preisJeDtFm = preisJeDtFm;
	}
	public Double getRohFettProKgTm() {
		return rohFettProKgTm;
	}
	public void setRohFettProKgTm(Double rohFettProKgTm) {
		this.rohFettProKgTm = rohFettProKgTm;
	}
	public Double getRohAscheProKgTm() {
		return rohAscheProKgTm;
	}
	public void setRohAscheProKgTm(Double rohAscheProKgTm) {
		this.rohAscheProKgTm = rohAscheProKgTm;
	}
	public Double getRohFaserProKgTm() {
		return rohFaserProKgTm;
	}
	public void setRohFaserProKgTm(Double rohFaserProKgTm) {
		this.rohFaserProKgTm = rohFaserProKgTm;
	}
	public Double getCo2HerstellungProKgTm() {
		return co2HerstellungProKgTm;
	}
	public void setCo2HerstellungProKgTm(Double co2HerstellungProKgTm) {
		this.co2HerstellungProKgTm = co2HerstellungProKgTm;
	}
	public Double getZuckerProKgTm() {
		return zuckerProKgTm;
	}
	public void setZuckerProKgTm(Double zuckerProKgTm) {
		this.zuckerProKgTm = zuckerProKgTm;
	}
	public Double getStaerkeProKgTm() {
		return staerkeProKgTm;
	}
	public void setStaerkeProKgTm(Double staerkeProKgTm) {
		this.staerkeProKgTm = staerkeProKgTm;
	}

}
