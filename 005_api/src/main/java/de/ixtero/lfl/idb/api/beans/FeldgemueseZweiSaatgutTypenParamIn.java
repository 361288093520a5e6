/*
 * Extends the field-vegetable input bean with a second seed type: a share saatgutAnteil whose
 * remainder getSaatgutAnteil2 derives, a current purchase price saatgutTyp2ZukaufPreis, a table of
 * that price per period code, and a unit label. The table and label travel with copyToConstants,
 * and the share and current price with copyToVariables. The two compute hooks rewrite the current
 * price when the VAT setting or the period changes.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public abstract class FeldgemueseZweiSaatgutTypenParamIn<T extends FeldgemueseZweiSaatgutTypenParamIn<T>> extends FeldgemueseParamIn<T> {
	protected static final long serialVersionUID = 1L;

	protected Double saatgutAnteil;
	protected Double saatgutTyp2ZukaufPreis;
	
	/**
	 * Entries are keyed by period code via getKz and are read by the lookup methods and by
	 * changeBetrZeitrCompute; the capacity 5 only sizes the backing array.
	 */
	protected ArrayList<KzTaggedDoubleValue> saatgutTyp2ZukaufPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	protected String saatgutBezeichnungProEinh;
	
	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
		
		// Clears the target first so repeated copies replace rather than append entries, then adds
		// each entry's clone() instead of the entry itself.
		ziel.saatgutTyp2ZukaufPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : saatgutTyp2ZukaufPreisProBetrZeitraum) {
			ziel.saatgutTyp2ZukaufPreisProBetrZeitraum.add(o.clone());
		}
		
		ziel.saatgutBezeichnungProEinh = saatgutBezeichnungProEinh;
	}
	
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
		
		ziel.saatgutAnteil = saatgutAnteil;
		ziel.saatgutTyp2ZukaufPreis = saatgutTyp2ZukaufPreis;
	}

	public Double getSaatgutAnteil() {
		return saatgutAnteil;
	}

	public Double getSaatgutTyp2ZukaufPreis() {
		return saatgutTyp2ZukaufPreis;
	}

	public String getSaatgutBezeichnungProEinh() {
		return saatgutBezeichnungProEinh;
	}

	public void setSaatgutAnteil(Double saatgutAnteil) {
		this.saatgutAnteil = saatgutAnteil;
	}

	public void setSaatgutTyp2ZukaufPreis(Double saatgutTyp2ZukaufPreis) {
		this.saatgutTyp2ZukaufPreis = saatgutTyp2ZukaufPreis;
	}

	public void setSaatgutBezeichnungProEinh(String saatgutBezeichnungProEinh) {
		if (saatgutBezeichnungProEinh != null) {
			// Escapes & before < and > so the & of the new entities is not escaped again, then
			// turns the escaped sup tags back into markup; e.g. "m<sup>2</sup> & ha" ends as
			// "m<sup>2</sup> &amp; ha", while "a<b" becomes "a&lt;b".
			this.saatgutBezeichnungProEinh = saatgutBezeichnungProEinh.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
					.replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
		} else {
			this.saatgutBezeichnungProEinh = saatgutBezeichnungProEinh;
		}
	}
	
	public ArrayList<KzTaggedDoubleValue> getSaatgutTyp2ZukaufPreisProBetrZeitraum() {
		return saatgutTyp2ZukaufPreisProBetrZeitraum;
	}
	
	/**
	 * Linear scan in which the first entry with a matching code wins; returns null when the table
	 * is empty or has no such code.
	 */
	public Double getSaatgutTyp2ZukaufPreisForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : saatgutTyp2ZukaufPreisProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		
		return null;
	}
	
	public Double getSaatgutTyp2ZukaufPreisForCurBetrZeitraum() {
		// betrZeitraumKz is the inherited current period code.
		return getSaatgutTyp2ZukaufPreisForBetrZeitraum(betrZeitraumKz);
	}
	
	/**
	 * Remainder of the share up to 100, or null while the share is unset; e.g. a share of 62.5
	 * gives 100.0 - 62.5 = 37.5 before MathHelper.round(..., 1).
	 */
	public Double getSaatgutAnteil2() {
		if (saatgutAnteil == null) return null;
		return MathHelper.round(100.0 - saatgutAnteil, 1);
	}

	public void setSaatgutTyp2ZukaufPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutTyp2ZukaufPreisProBetrZeitraum) {
		this.saatgutTyp2ZukaufPreisProBetrZeitraum = saatgutTyp2ZukaufPreisProBetrZeitraum;
	}
	
	@Override
	public void changeMwstCompute() {
		// Converts the current type-2 price with the inherited seed VAT rate before the superclass
		// converts its own prices.
		saatgutTyp2ZukaufPreis = changeMwstCompute(saatgutTyp2ZukaufPreis, saatgutMwSt, 2);
		super.changeMwstCompute();
	}
	
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Runs the superclass switch first, then takes the type-2 price for the new period code
		// from the table, handing the old current price to getValueForBetrZeitr as its third
		// argument.
		saatgutTyp2ZukaufPreis = getValueForBetrZeitr(saatgutTyp2ZukaufPreisProBetrZeitraum, neuBetrZeitraumKz, saatgutTyp2ZukaufPreis);
	}
	
}
