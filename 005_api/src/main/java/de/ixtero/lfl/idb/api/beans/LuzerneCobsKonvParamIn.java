/*
 * Parameter bean, bound to procedure definition 163, that holds three sub-beans (ansaatJahr,
 * erstnutzJahr, hauptJahr) and keeps them in step with itself. Most setters store the value
 * through the parent class and then forward it to each sub-bean that is not null. Some setters
 * reach all three sub-beans, while others reach only erstnutzJahr and hauptJahr. Yield and silage
 * density are not kept locally but read and written on hauptJahr. getSubVerfahren lets callers
 * address the parent or a sub-bean by index, and clone and the copy hooks recurse into the
 * sub-beans.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.GpsErnteparamParams;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Locale;

public class LuzerneCobsKonvParamIn extends AbstractLuzerneCobsParamIn<LuzerneCobsKonvParamIn> {

	/**
	 * Id laut xsd-Version
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected static final long serialVersionUID = 1L;

	// Sub-Verfahren

	protected LuzerneCobsKonvAnsaatParamIn ansaatJahr;

	protected LuzerneCobsKonvHauptParamIn hauptJahr;

	protected LuzerneCobsKonvErstnutzParamIn erstnutzJahr;

	public LuzerneCobsKonvParamIn() {
		this.setVerfahrensDefById(163);
	}

	@Override
	public LuzerneCobsKonvParamIn clone() {
		LuzerneCobsKonvParamIn neu = new LuzerneCobsKonvParamIn();
		// The sub-beans are cloned into neu before copyTo runs, because the constructor leaves
		// neu's sub-beans null and this class's copy hooks write into them.
		neu.ansaatJahr = this.ansaatJahr.clone();
		neu.hauptJahr = this.hauptJahr.clone();
		neu.erstnutzJahr = this.erstnutzJahr.clone();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneCobsKonvParamIn ziel) {
		super.copyToVariables(ziel);
		// Each sub-bean copies into the matching sub-bean of ziel, so ziel must already hold all
		// three.
		ansaatJahr.copyToVariables(ziel.ansaatJahr);
		hauptJahr.copyToVariables(ziel.hauptJahr);
		erstnutzJahr.copyToVariables(ziel.erstnutzJahr);
	}

	@Override
	public void copyToConstants(LuzerneCobsKonvParamIn ziel) {
		super.copyToConstants(ziel);
		// Same per-sub-bean copy as copyToVariables, here for constants and in the order ansaat,
		// erstnutz, haupt.
		ansaatJahr.copyToConstants(ziel.ansaatJahr);
		erstnutzJahr.copyToConstants(ziel.erstnutzJahr);
		hauptJahr.copyToConstants(ziel.hauptJahr);
	}

	public LuzerneCobsKonvAnsaatParamIn getAnsaatJahr() {
		return ansaatJahr;
	}

	public LuzerneCobsKonvHauptParamIn getHauptJahr() {
		return hauptJahr;
	}

	public LuzerneCobsKonvErstnutzParamIn getErstnutzJahr() {
		return erstnutzJahr;
	}

	public void setAnsaatJahr(LuzerneCobsKonvAnsaatParamIn ansaatJahr) {
		this.ansaatJahr = ansaatJahr;
	}

	public void setErstnutzJahr(LuzerneCobsKonvErstnutzParamIn erstnutzJahr) {
		this.erstnutzJahr = erstnutzJahr;
	}

	public void setHauptJahr(LuzerneCobsKonvHauptParamIn hauptJahr) {
		this.hauptJahr = hauptJahr;
	}

	@Override
	public void setLocale(Locale l) {
		super.setLocale(l);
		// setLocale forwards to all three sub-beans, as do setBetrZeitraumKz, setMwstAnzeigeKz,
		// setMwstAnzeigeKzStartWerte and the Kurz, Mittel and Lang period setters. The production,
		// harvest and site setters further down skip ansaatJahr.
		if (ansaatJahr != null)
			ansaatJahr.setLocale(l);
		if (hauptJahr != null)
			hauptJahr.setLocale(l);
		if (erstnutzJahr != null)
			erstnutzJahr.setLocale(l);
	}

	@Override
	public void setBetrZeitraumKz(Integer i) {
		super.setBetrZeitraumKz(i);
		if (ansaatJahr != null)
			ansaatJahr.setBetrZeitraumKz(i);
		if (hauptJahr != null)
			hauptJahr.setBetrZeitraumKz(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setBetrZeitraumKz(i);
	}

	@Override
	public void setMwstAnzeigeKz(Integer i) {
		super.setMwstAnzeigeKz(i);
		if (ansaatJahr != null)
			ansaatJahr.setMwstAnzeigeKz(i);
		if (hauptJahr != null)
			hauptJahr.setMwstAnzeigeKz(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setMwstAnzeigeKz(i);
	}

	@Override
	public void setMwstAnzeigeKzStartWerte(Integer i) {
		super.setMwstAnzeigeKzStartWerte(i);
		if (ansaatJahr != null)
			ansaatJahr.setMwstAnzeigeKzStartWerte(i);
		if (hauptJahr != null)
			hauptJahr.setMwstAnzeigeKzStartWerte(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setMwstAnzeigeKzStartWerte(i);
	}

	@Override
	public Double getErtrag() {
		// Yield lives only in hauptJahr, so null is returned without it. For example, a hauptJahr
		// holding yield 8.5 makes this return 8.5.
		if (hauptJahr != null)
			return hauptJahr.getErtrag();
		return null;
	}

	@Override
	public void setErtrag(Double d) {
		// Without hauptJahr the value is dropped, since the parent's setter is not called.
		if (hauptJahr != null)
			hauptJahr.setErtrag(d);
	}

	@Override
	public void setProdZielErzeugung(Integer i) {
		// The production target, harvest, fertiliser, site and field-loss settings go to the
		// parent, hauptJahr and erstnutzJahr, but not to ansaatJahr.
		super.setProdZielErzeugung(i);
		if (hauptJahr != null)
			hauptJahr.setProdZielErzeugung(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setProdZielErzeugung(i);
	}

	@Override
	public void setProdZielVerwertungsForm(Integer i) {
		super.setProdZielVerwertungsForm(i);
		if (hauptJahr != null)
			hauptJahr.setProdZielVerwertungsForm(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setProdZielVerwertungsForm(i);
	}

	@Override
	public void setProdZielProdukt(Integer i) {
		super.setProdZielProdukt(i);
		if (hauptJahr != null)
			hauptJahr.setProdZielProdukt(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setProdZielProdukt(i);
	}

	@Override
	public void setErnteParamDefaults(ArrayList<GpsErnteparamParams> p) {
		// The same list reference p is handed to the parent and to both sub-beans.
		super.setErnteParamDefaults(p);
		if (hauptJahr != null)
			hauptJahr.setErnteParamDefaults(p);
		if (erstnutzJahr != null)
			erstnutzJahr.setErnteParamDefaults(p);
	}

	@Override
	public void setGaerResteVerwertungKz(Integer i) {
		super.setGaerResteVerwertungKz(i);
		if (hauptJahr != null)
			hauptJahr.setGaerResteVerwertungKz(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setGaerResteVerwertungKz(i);
	}

	@Override
	public void setGuelleVerwertungKz(Integer i) {
		super.setGuelleVerwertungKz(i);
		if (hauptJahr != null)
			hauptJahr.setGuelleVerwertungKz(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setGuelleVerwertungKz(i);
	}

	@Override
	public void setErnteParamErnteVerfahren(Integer i) {
		super.setErnteParamErnteVerfahren(i);
		if (hauptJahr != null)
			hauptJahr.setErnteParamErnteVerfahren(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setErnteParamErnteVerfahren(i);
	}

	@Override
	public void setErnteParamSchnittzeitpunkt(Integer i) {
		super.setErnteParamSchnittzeitpunkt(i);
		if (hauptJahr != null)
			hauptJahr.setErnteParamSchnittzeitpunkt(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setErnteParamSchnittzeitpunkt(i);
	}

	@Override
	public void setStandort(Integer i) {
		super.setStandort(i);
		if (hauptJahr != null)
			hauptJahr.setStandort(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setStandort(i);
	}

	@Override
	public void setDuengeBilanz(Integer i) {
		super.setDuengeBilanz(i);
		if (hauptJahr != null)
			hauptJahr.setDuengeBilanz(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setDuengeBilanz(i);
	}

	@Override
	public void setFeldVerlusteForErnteVerfahren(
			ArrayList<KzTaggedDoubleValue> p) {
		super.setFeldVerlusteForErnteVerfahren(p);
		if (hauptJahr != null)
			hauptJahr.setFeldVerlusteForErnteVerfahren(p);
		if (erstnutzJahr != null)
			erstnutzJahr.setFeldVerlusteForErnteVerfahren(p);
	}

	@Override
	public ArrayList<VerkaufsProdukt> getVerkaufsProdukte() {
		// When the own list is non-empty, its first entry is written to position 0 of the lists
		// returned by the erstnutzJahr and hauptJahr getters. It is appended if that list is empty
		// and replaces the existing entry otherwise; other positions stay as they are. Example:
		// with own list [A, B], a hauptJahr list [] becomes [A] and [X, Y] becomes [A, Y]. This
		// runs on every call, so reading the list also writes into the sub-beans.
		if (super.getVerkaufsProdukte().size() > 0) {
			// setze default Werte immer auch Subverfahren
			if (this.getErstnutzJahr().getVerkaufsProdukte().size() == 0) {
				this.getErstnutzJahr().getVerkaufsProdukte()
						.add(super.getVerkaufsProdukte().get(0));
			} else {
				this.getErstnutzJahr().getVerkaufsProdukte()
						.set(0, super.getVerkaufsProdukte().get(0));
			}
			if (this.getHauptJahr().getVerkaufsProdukte().size() == 0) {
				this.getHauptJahr().getVerkaufsProdukte()
						.add(super.getVerkaufsProdukte().get(0));
			} else {
				this.getHauptJahr().getVerkaufsProdukte()
						.set(0, super.getVerkaufsProdukte().get(0));
			}
		}
		return super.getVerkaufsProdukte();
	}

	@Override
	public de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn<?> getSubVerfahren(
			int subVerfahrenIdx) {
		// Index -1 selects this bean, 0 selects ansaatJahr, 1 selects erstnutzJahr and 2 selects
		// hauptJahr; any other index gives null. Indices 1 and 2 follow a different order than the
		// field declarations.
		switch (subVerfahrenIdx) {
		case -1:
			return this;
		case 0:
			return this.getAnsaatJahr();
		case 1:
			return this.getErstnutzJahr();
		case 2:
			return this.getHauptJahr();
		default:
			return null;
		}
	}

	@Override
	public void setAnbauVerfahren(Integer anbauVerfahren) {
		// Subverfahren setzen
		if (ansaatJahr != null)
			ansaatJahr.setAnbauVerfahren(anbauVerfahren);
		if (erstnutzJahr != null)
			erstnutzJahr.setAnbauVerfahren(anbauVerfahren);

		// The sub-beans are set before the parent, and hauptJahr is not passed the value here.
		super.setAnbauVerfahren(anbauVerfahren);
	}

	@Override
	public Double getSiloDichtZiel() {
		// The silage density target is read from hauptJahr, which must be set.
		return getHauptJahr().getSiloDichtZiel();
	}

	@Override
	public void setSiloDichtZiel(Double value) {
		getHauptJahr().setSiloDichtZiel(value);
	}

	@Override
	public Integer getAnzahlHauptJahre() {
		// Without hauptJahr the number of main years is unknown, and null is returned.
		if (hauptJahr == null)
			return null;
		return hauptJahr.getAnzahlHauptJahre();
	}

	@Override
	public void setBetrZeitraumKurzKz(Integer i) {
		super.setBetrZeitraumKurzKz(i);
		if (ansaatJahr != null)
			ansaatJahr.setBetrZeitraumKurzKz(i);
		if (hauptJahr != null)
			hauptJahr.setBetrZeitraumKurzKz(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setBetrZeitraumKurzKz(i);
	}

	@Override
	public void setBetrZeitraumMittelKz(Integer i) {
		super.setBetrZeitraumMittelKz(i);
		if (ansaatJahr != null)
			ansaatJahr.setBetrZeitraumMittelKz(i);
		if (hauptJahr != null)
			hauptJahr.setBetrZeitraumMittelKz(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setBetrZeitraumMittelKz(i);
	}

	@Override
	public void setBetrZeitraumLangKz(Integer i) {
		super.setBetrZeitraumLangKz(i);
		if (ansaatJahr != null)
			ansaatJahr.setBetrZeitraumLangKz(i);
		if (hauptJahr != null)
			hauptJahr.setBetrZeitraumLangKz(i);
		if (erstnutzJahr != null)
			erstnutzJahr.setBetrZeitraumLangKz(i);
	}

	@Override
	public void setVerkaufsPreis(Double verkaufsPreis) {
		// Verkaufspreis auch an Erstnutzungs- und Hauptjahr weitergeben
		this.verkaufsPreis = verkaufsPreis;
		// The field is assigned directly rather than through the parent setter. ansaatJahr does
		// not receive the price, and both other sub-beans must be set.
		this.erstnutzJahr.setVerkaufsPreis(verkaufsPreis);
		this.hauptJahr.setVerkaufsPreis(verkaufsPreis);
	}

	@Override
	public void changeMwstCompute() {
		// The sub-beans recompute VAT first and the parent last, the reverse of
		// changeBetrZeitrCompute, where the parent goes first.
		if (ansaatJahr != null)
			ansaatJahr.changeMwstCompute();
		if (hauptJahr != null)
			hauptJahr.changeMwstCompute();
		if (erstnutzJahr != null)
			erstnutzJahr.changeMwstCompute();
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz,
			int neuBetrZeitraumKz) {
		// The old and new period codes go unchanged to the parent and then to each sub-bean
		// present.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if (ansaatJahr != null)
			ansaatJahr.changeBetrZeitrCompute(altBetrZeitraumKz,
					neuBetrZeitraumKz);
		if (hauptJahr != null)
			hauptJahr.changeBetrZeitrCompute(altBetrZeitraumKz,
					neuBetrZeitraumKz);
		if (erstnutzJahr != null)
			erstnutzJahr.changeBetrZeitrCompute(altBetrZeitraumKz,
					neuBetrZeitraumKz);
	}

}
