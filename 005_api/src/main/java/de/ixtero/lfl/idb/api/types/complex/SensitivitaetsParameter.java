/*
 * Holds fourteen int values that all start at 100, each with a getter and a setter. Each value
 * also has a PaddingPixel getter that adds a fixed offset of 4 to the stored number. No method
 * checks ranges or links one value to another.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

/**
 * Transport-Objekt für Sensitivitäts-Parameter.
 */
public class SensitivitaetsParameter implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading of instances serialized earlier.
	 */
	protected static final long serialVersionUID = 1L;

	/**
	 * prozPreisHauptproduktTier is stored separately from prozPreisHauptprodukt, so setting one
	 * leaves the other at its own value.
	 */
	protected int prozPreisHauptprodukt;
	protected int prozPreisHauptproduktTier;

	protected int prozErtragHauptprodukt;

	protected int prozNPreis;

	protected int prozPPreis;

	protected int prozKPreis;
	protected int prozPKPreis;

	protected int prozKraftFutter;

	protected int prozZukaufGrundfutter;

	protected int prozPachtpreis;

	protected int prozLoehne;

	protected int prozZinsenAnlageKapital;

	protected int prozInvestitionsBedarf;

	protected int prozJungTierPreis;

	/**
	 * Every value starts at 100, so an untouched instance holds the same baseline for all
	 * parameters. A field added later must also be set here, or it starts at 0.
	 */
	public SensitivitaetsParameter(){
		prozPreisHauptprodukt = 100;
		prozPreisHauptproduktTier = 100;
		prozErtragHauptprodukt = 100;
		prozNPreis = 100;
		prozPPreis = 100;
		prozKPreis = 100;
		prozPKPreis = 100;
		prozKraftFutter = 100;
		prozZukaufGrundfutter = 100;
		prozPachtpreis = 100;
		prozLoehne = 100;
		prozZinsenAnlageKapital = 100;
		prozInvestitionsBedarf = 100;
		prozJungTierPreis = 100;
	}

	public int getProzPreisHauptprodukt() {
		return prozPreisHauptprodukt;
	}
	public int getProzErtragHauptprodukt(){
		return prozErtragHauptprodukt;
	}
	public int getProzNPreis() {
		return prozNPreis;
	}
	public int getProzPPreis() {
		return prozPPreis;
	}
	public int getProzKPreis() {
		return prozKPreis;
	}
	public int getProzKraftFutter() {
		return prozKraftFutter;
	}
	public int getProzZukaufGrundfutter() {
		return prozZukaufGrundfutter;
	}
	public int getProzPachtpreis() {
		return prozPachtpreis;
	}
	public int getProzLoehne() {
		return prozLoehne;
	}
	public int getProzZinsenAnlageKapital() {
		return prozZinsenAnlageKapital;
	}
	public int getProzInvestitionsBedarf() {
		return prozInvestitionsBedarf;
	}

	/**
	 * Setters accept any int, negative or above 100 alike. The matching PaddingPixel getter
	 * reflects the new value at once, because it is computed on each call.
	 */
	public void setProzPreisHauptprodukt(int prozPreisHauptprodukt) {
		this.prozPreisHauptprodukt = prozPreisHauptprodukt;
	}

	public void setProzErtragHauptprodukt(int prozErtragHauptprodukt) {
		this.prozErtragHauptprodukt = prozErtragHauptprodukt;
	}

	public void setProzNPreis(int prozNPreis) {
		this.prozNPreis = prozNPreis;
	}

	public void setProzPPreis(int prozPPreis) {
		this.prozPPreis = prozPPreis;
	}

	public void setProzKPreis(int prozKPreis) {
		this.prozKPreis = prozKPreis;
	}

	public void setProzKraftFutter(int prozKraftFutter) {
		this.prozKraftFutter = prozKraftFutter;
	}

	public void setProzZukaufGrundfutter(int prozZukaufGrundfutter) {
		this.prozZukaufGrundfutter = prozZukaufGrundfutter;
	}

	public void setProzPachtpreis(int prozPachtpreis) {
		this.prozPachtpreis = prozPachtpreis;
	}

	public void setProzLoehne(int prozLoehne) {
		this.prozLoehne = prozLoehne;
	}

	public void setProzZinsenAnlageKapital(int prozZinsenAnlageKapital) {
		this.prozZinsenAnlageKapital = prozZinsenAnlageKapital;
	}

	public void setProzInvestitionsBedarf(int prozInvestitionsBedarf) {
		this.prozInvestitionsBedarf = prozInvestitionsBedarf;
	}

	/**
	 * An instance field rather than static, so it is part of each serialized object. Every
	 * PaddingPixel getter adds it: the default 100 gives 104, and 80 gives 84.
	 */
	protected final int paddingOffset = 4;
	public int getProzPreisHauptproduktPaddingPixel() {
		return prozPreisHauptprodukt + paddingOffset;
	}

	public int getProzErtragHauptproduktPaddingPixel(){
		return prozErtragHauptprodukt + paddingOffset;
	}
	public int getProzNPreisPaddingPixel() {
		return prozNPreis + paddingOffset;
	}
	public int getProzPPreisPaddingPixel() {
		return prozPPreis + paddingOffset;
	}
	public int getProzKPreisPaddingPixel() {
		return prozKPreis + paddingOffset;
	}
	public int getProzKraftFutterPaddingPixel() {
		return prozKraftFutter + paddingOffset;
	}
	public int getProzZukaufGrundfutterPaddingPixel() {
		return prozZukaufGrundfutter + paddingOffset;
	}
	public int getProzPachtpreisPaddingPixel() {
		return prozPachtpreis + paddingOffset;
	}

	public int getProzLoehnePaddingPixel() {
		return prozLoehne + paddingOffset;
	}

	public int getProzZinsenAnlageKapitalPaddingPixel() {
		return prozZinsenAnlageKapital + paddingOffset;
	}

	public int getProzInvestitionsBedarfPaddingPixel() {
		return prozInvestitionsBedarf + paddingOffset;
	}

	/**
	 * Same offset rule for the values whose plain accessors follow below.
	 */
	public int getProzPKPreisPaddingPixel() {
		return prozPKPreis + paddingOffset;
	}

	public int getProzPKPreis() {
		return prozPKPreis;
	}

	public void setProzPKPreis(int prozPKPreis) {
		this.prozPKPreis = prozPKPreis;
	}

	public int getProzJungTierPreis() {
		return prozJungTierPreis;
	}

	public void setProzJungTierPreis(int prozJungTierPreis) {
		this.prozJungTierPreis = prozJungTierPreis;
	}

	public int getProzJungTierPreisPaddingPixel() {
		return prozJungTierPreis + paddingOffset;
	}

	public int getProzPreisHauptproduktTier() {
		return prozPreisHauptproduktTier;
	}

	public void setProzPreisHauptproduktTier(int prozPreisHauptproduktTier) {
		this.prozPreisHauptproduktTier = prozPreisHauptproduktTier;
	}

	/**
	 * Adds the offset to the Tier value, not to prozPreisHauptprodukt, so the two PaddingPixel
	 * results differ once their setters store different values.
	 */
	public int getProzPreisHauptproduktTierPaddingPixel(){
	return prozPreisHauptproduktTier + paddingOffset;
}
}
