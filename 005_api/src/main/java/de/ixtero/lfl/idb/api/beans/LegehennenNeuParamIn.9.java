package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * Basic parameter class for all Layer-Hen scenarios
 * 
 * @param <T>
 */
public abstract class LegehennenNeuParamIn<T extends LegehennenNeuParamIn<T>> extends 
		DeckBeitragAltInvestParamIn<T> implements 
		  ITierHaltungParamIn 
{
	/**
	 * all egg-types
	 */
	protected Integer vermarktungsNormKz;

	/**
	 * Bedding demand for manure in the housing; it has only a plain getter and setter and is not
	 * derived from anything.
	 */
	protected Double widueStallKotEinstreuBedarf;

	/**
	 * all feed calculation types
	 */
	protected Integer futBerechnungsArt;

	 /**
	  * total feed costs as ?/year
	  */
	protected Double futVorliegDatGesamtKosten;

	/**
	 * total hen quantity of ...Vorliegende Daten...
	 */
	protected Integer futVorliegDatHennenbestand;

	/**
	 * feed prices as ?/t
	 */
	protected Double futTrockFertigPreisVorUsed;
	
	/**
	 * feed prices as ?/t 
	 */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreisVorProBetrZeitraum = 
		new ArrayList<KzTaggedDoubleValue>(5);
	
	/**
	 * List of feed components (feed prices)
	 */
	protected ArrayList<FutterKomponente> trocMischungPhaseVorUsed = new ArrayList<FutterKomponente>(6);
	
	/**
	 * time for housekeeping as h/year and 100 hens
	 */
	protected Double akhBedarf100AhBestandsbetreuungJahr;

	/**
	 * time for housekeeping as h/year and 100 hens depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> akhBedarf100AhBestandsbetreuungJahrProVermNorm =
		new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * time for sorting and packaging as h/year and 100 hens
	 */
	protected Double akhBedarf100AhSortierenUndVerpackenJahr;

	/**
	 * time for sorting and packaging as h/year and 100 hens depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> akhBedarf100AhSortierenUndVerpackenJahrProVermNorm =
		new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * time appropriated as h/year and 100 hens depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> akhFremd100AhJahrProVermNorm =
		new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * overheads on time as % depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> akhZuschlagAllgemeinProVermNorm =
		new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * other costs [?/yei] depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> sonstKostenProVermNorm =
		new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * sorting costs per egg [?/yei] depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> sortKostenJeAeiProVermNorm =
		new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * costs of sorting as ?/egg-yei
	 */
	protected Double sortKostenJeAei;

	/**
	 * value added-tax as % of sorting costs
	 */
	protected Double sortKostenMwst;
	
	protected Double verpackKleinpackPreis;
	protected Double verpackSonstStueck;
	protected Double verpackSonstPreis;
	protected Double verpackKartonsStueck;
	protected Double verpackKartonsPreis;

	/**
	 * Marketing costs; this field only has a setter in this class.
	 */
	protected Double vermarktungsKosten;
	
	/**
	 * hen housing area /hen depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> flaecheJeHenneProVermNorm =
		new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 *  land lease per sq.m depending on company rhythm
	 */
	protected ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum =
		new ArrayList<KzTaggedDoubleValue>(5);
		
	/**
	 *  land lease
	 */
	protected Double vkPacht;
	
	/**
	 *  land lease share
	 */
	protected Double vkPachtAnteil;

	/**
	 *  land costs (others than land lease) per sq.m depending on company rhythm
	 */
	protected ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum =
		new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 *  land costs (others than land lease)
	 */
	protected Double vkSonstFlaechKost;
	
	/**
	 *  land lease rate per sq.m depending on company rhythm
	 */
	protected ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum =
		new ArrayList<KzTaggedDoubleValue>(5);
		
	/**
	 *  land lease rate
	 */
	protected Double vkPachtAnsatz;

	/**
	 *  other fixed costs (except land) depending on sales norm 
	 */
	protected ArrayList<KzTaggedDoubleValue> sonstigeFestkostenJeHenneProVermNorm =
		new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 *  other fixed costs (except land) 
	 */
	protected Double sonstigeFestkostenJeHenne;

	public void setVerpackKleinpackPreis(Double verpackKleinpackPreis) {
    	this.verpackKleinpackPreis = verpackKleinpackPreis;
    }

	public void setVerpackSonstStueck(Double verpackSonstStueck) {
    	this.verpackSonstStueck = verpackSonstStueck;
    }

	public void setVerpackSonstPreis(Double verpackSonstPreis) {
    	this.verpackSonstPreis = verpackSonstPreis;
    }

	public void setVerpackKartonsStueck(Double verpackKartonsStueck) {
    	this.verpackKartonsStueck = verpackKartonsStueck;
    }

	public void setVerpackKartonsPreis(Double verpackKartonsPreis) {
    	this.verpackKartonsPreis = verpackKartonsPreis;
    }

	public void setVermarktungsKosten(Double vermarktungsKosten) {
    	this.vermarktungsKosten = vermarktungsKosten;
    }


	public Integer getFutBerechnungsArt() {
    	return futBerechnungsArt;
    }

	public Double getFutVorliegDatGesamtKosten() {
    	return futVorliegDatGesamtKosten;
    }


	public Integer getFutVorliegDatHennenbestand() {
    	return futVorliegDatHennenbestand;
    }

	public void setFutBerechnungsArt(Integer futBerechnungsArt) {
    	this.futBerechnungsArt = futBerechnungsArt;
    }

	public void setFutVorliegDatGesamtKosten(Double futVorliegDatGesamtKosten) {
    	this.futVorliegDatGesamtKosten = futVorliegDatGesamtKosten;
    }

	public void setFutVorliegDatHennenbestand(Integer futVorliegDatHennenbestand) {
    	this.futVorliegDatHennenbestand = futVorliegDatHennenbestand;
    }

	public ArrayList<FutterKomponente> getTrocMischungPhaseVorUsed() {
		// Returns the live list rather than a copy, so changes made by the caller alter this bean.
		return trocMischungPhaseVorUsed;
	}

	public void setTrocMischungPhaseVorUsed(ArrayList<FutterKomponente> trocMischungPhaseVorUsed) {
		// Keeps the passed list by reference and accepts null.
		this.trocMischungPhaseVorUsed = trocMischungPhaseVorUsed;
	}

	public Double getFutTrockFertigPreisVorUsed() {
    	return futTrockFertigPreisVorUsed;
    }

	public ArrayList<KzTaggedDoubleValue> getFutTrockFertigPreisVorProBetrZeitraum() {
		return futTrockFertigPreisVorProBetrZeitraum;
	}

	public void setFutTrockFertigPreisVorUsed(Double futTrockFertigPreisVorUsed) {
    	this.futTrockFertigPreisVorUsed = futTrockFertigPreisVorUsed;
    }

	public void setFutTrockFertigPreisVorProBetrZeitraum(
            ArrayList<KzTaggedDoubleValue> futTrockFertigPreisVorProBetrZeitraum) {
    	// Stores the list by reference; a null list makes the per-period feed price lookup throw.
    	this.futTrockFertigPreisVorProBetrZeitraum = futTrockFertigPreisVorProBetrZeitraum;
    }

	public Double getFutTrockFertigPreisVorForBetrZeitraum(int zeitraumKz)
	{
		// Unlike the other lookups, this one has no null guard for the list, so setting the
		// per-period feed price list to null makes this call throw a NullPointerException.
		for (KzTaggedDoubleValue ktdv : futTrockFertigPreisVorProBetrZeitraum)
		{
			// Kz values are compared as int, so the first entry whose code matches wins; duplicate
			// codes later in the list are never reached.
			if (ktdv.getKz() == zeitraumKz) {
			    return ktdv.getValue();
			}
		}
		
		// Null means no entry exists for the requested period; callers must handle it rather than
		// expect zero.
		return null;
	}

	public Double getFutTrockFertigPreisVorForCurBetrZeitraum()
	{
		// Looks up the feed price for the operating period held in betrZeitraumKz, which is
		// inherited from the parent class.
		return this.getFutTrockFertigPreisVorForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * time for housekeeping as h/year and 100 hens
	 */
	public Double getAkhBedarf100AhBestandsbetreuungJahr() {
		return akhBedarf100AhBestandsbetreuungJahr;
	}

	/**
	 * time for sorting and packaging as h/year and 100 hens
	 */
	public Double getAkhBedarf100AhSortierenUndVerpackenJahr() {
		return akhBedarf100AhSortierenUndVerpackenJahr;
	}

	public void setAkhBedarf100AhBestandsbetreuungJahr(
			Double akhBedarf100AhBestandsbetreuungJahr) {
		this.akhBedarf100AhBestandsbetreuungJahr = akhBedarf100AhBestandsbetreuungJahr;
	}

	public void setAkhBedarf100AhSortierenUndVerpackenJahr(
			Double akhBedarf100AhSortierenUndVerpackenJahr) {
		this.akhBedarf100AhSortierenUndVerpackenJahr = akhBedarf100AhSortierenUndVerpackenJahr;
	}

	public Double getWidueStallKotEinstreuBedarf() {
		return widueStallKotEinstreuBedarf;
	}

	public void setWidueStallKotEinstreuBedarf(Double widueStallKotEinstreuBedarf) {
		this.widueStallKotEinstreuBedarf = widueStallKotEinstreuBedarf;
	}


	/**
	 * time for housekeeping as h/year and 100 hens depending on sales norm
	 */
	public ArrayList<KzTaggedDoubleValue> getAkhBedarf100AhBestandsbetreuungJahrProVermNorm() {
		return akhBedarf100AhBestandsbetreuungJahrProVermNorm;
	}

	/**
	 * time for housekeeping as h/year and 100 hens for selected sales norm 
	 */
	public Double getAkhBedarf100AhBestandsbetreuungJahrForVermNorm(int vermarktungsNormKz)
	{
		// A null list is treated the same as a missing entry, so null is returned instead of
		// throwing.
		if (akhBedarf100AhBestandsbetreuungJahrProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : akhBedarf100AhBestandsbetreuungJahrProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		// Null signals that the list has no entry for this sales norm code.
		return null;
	}

	public Double getAkhBedarf100AhBestandsbetreuungJahrForCurVermNorm()
	{
		// vermarktungsNormKz is an Integer that is unboxed here, so this throws a
		// NullPointerException if no sales norm has been set yet.
		return this.getAkhBedarf100AhBestandsbetreuungJahrForVermNorm(this.vermarktungsNormKz);
	}
	
	/**
	 * time for sorting and packaging as h/year and 100 hens depending on sales norm
	 */
	public ArrayList<KzTaggedDoubleValue> getAkhBedarf100AhSortierenUndVerpackenJahrProVermNorm() {
		return akhBedarf100AhSortierenUndVerpackenJahrProVermNorm;
	}

	/**
	 * time for sorting and packaging as h/year and 100 hens for selected sales norm
	 */
	public Double getAkhBedarf100AhSortierenUndVerpackenJahrForVermNorm(int vermarktungsNormKz)
	{
		if (akhBedarf100AhSortierenUndVerpackenJahrProVermNorm == null) {
			return null;
		}
		
		for (KzTaggedDoubleValue ktdv : akhBedarf100AhSortierenUndVerpackenJahrProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getAkhFremd100AhJahrProVermNorm()
	{
		return akhFremd100AhJahrProVermNorm;
	}

	public void setAkhFremd100AhJahrProVermNorm(ArrayList<KzTaggedDoubleValue> akhFremd100AhJahrProVermNorm)
	{
		this.akhFremd100AhJahrProVermNorm = akhFremd100AhJahrProVermNorm;
	}

	/**
	 * time appropriated as h/year and 100 hens for selected sales norm 
	 */
	public Double getAkhFremd100AhJahrForVermNorm(int vermarktungsNormKz)
	{
		if (akhFremd100AhJahrProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : akhFremd100AhJahrProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getAkhFremd100AhJahrForCurVermNorm()
	{
		// Unboxes vermarktungsNormKz, so the sales norm has to be set before this is called.
		return this.getAkhFremd100AhJahrForVermNorm(this.vermarktungsNormKz);
	}
	
	public Double getAkhBedarf100AhSortierenUndVerpackenJahrForCurVermNorm()
	{
		// Unboxes vermarktungsNormKz, so the sales norm has to be set before this is called.
		return this.getAkhBedarf100AhSortierenUndVerpackenJahrForVermNorm(this.vermarktungsNormKz);
	}

	public ArrayList<KzTaggedDoubleValue> getAkhZuschlagAllgemeinProVermNorm() {
		return akhZuschlagAllgemeinProVermNorm;
	}
	
	public ArrayList<KzTaggedDoubleValue> getSonstKostenProVermNorm() {
		return sonstKostenProVermNorm;
	}
	
	public void setSonstKostenProVermNorm(ArrayList<KzTaggedDoubleValue> sonstKostenProVermNorm) {
		this.sonstKostenProVermNorm = sonstKostenProVermNorm;
	}
	
	
	public ArrayList<KzTaggedDoubleValue> getSortKostenJeAeiProVermNorm() {
		return sortKostenJeAeiProVermNorm;
	}
	
	public void setSortKostenJeAeiProVermNorm(ArrayList<KzTaggedDoubleValue> sortKostenJeAeiProVermNorm) {
		this.sortKostenJeAeiProVermNorm = sortKostenJeAeiProVermNorm;
	}

	/**
	 * costs of sorting as ?/egg-yei for selected sales norm 
	 */
	public Double getSortKostenJeAeiForVermNorm(int vermarktungsNormKz)
	{
		if (sortKostenJeAeiProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : sortKostenJeAeiProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getSortKostenJeAeiForCurVermNorm()
	{
		// Unboxes vermarktungsNormKz, so the sales norm has to be set before this is called.
		return this.getSortKostenJeAeiForVermNorm(this.vermarktungsNormKz);
	}
	

	/**
	 * hen housing area /hen depending on sales norm 
	 */
	public ArrayList<KzTaggedDoubleValue> getFlaecheJeHenneProVermNorm() {
		return flaecheJeHenneProVermNorm;
	}

	public void setFlaecheJeHenneProVermNorm(
			ArrayList<KzTaggedDoubleValue> flaecheJeHenneProVermNorm)
	{
		this.flaecheJeHenneProVermNorm = flaecheJeHenneProVermNorm;
	}

	/**
	 * hen housing area /hen for selected sales norm 
	 */	public Double getFlaecheJeHenneForVermNorm(int vermarktungsNormKz)
	{
		if (flaecheJeHenneProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : flaecheJeHenneProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getFlaecheJeHenneForCurVermNorm()
	{
		// Unboxes vermarktungsNormKz, so the sales norm has to be set before this is called.
		return this.getFlaecheJeHenneForVermNorm(this.vermarktungsNormKz);
	}

	
	public ArrayList<KzTaggedDoubleValue> getSonstigeFestkostenJeHenneProVermNorm() {
		return sonstigeFestkostenJeHenneProVermNorm;
	}

	public void setSonstigeFestkostenJeHenneProVermNorm(
			ArrayList<KzTaggedDoubleValue> sonstigeFestkostenJeHenneProVermNorm)
	{
		this.sonstigeFestkostenJeHenneProVermNorm = sonstigeFestkostenJeHenneProVermNorm;
	}

	/**
	 * selected sales norm kz
	 */
	public Double getSonstigeFestkostenJeHenneForVermNorm(int vermarktungsNormKz)
	{
		if (sonstigeFestkostenJeHenneProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : sonstigeFestkostenJeHenneProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getSonstigeFestkostenJeHenneForCurVermNorm()
	{
		// Unboxes vermarktungsNormKz, so the sales norm has to be set before this is called.
		return this.getSonstigeFestkostenJeHenneForVermNorm(this.vermarktungsNormKz);
	}
	
	/**
	 * Other costs for the given sales norm code; returns null when the list is null or has no
	 * matching entry.
	 */
	public Double getSonstKostenForVermNorm(int vermarktungsNormKz)
	{
		if (sonstKostenProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : sonstKostenProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getSonstKostenForCurVermNorm()
	{
		// Unboxes vermarktungsNormKz, so the sales norm has to be set before this is called.
		return this.getSonstKostenForVermNorm(this.vermarktungsNormKz);
	}


	public Double getSonstigeFestkostenJeHenne() {
		return sonstigeFestkostenJeHenne;
	}


	public void setSonstigeFestkostenJeHenne(Double sonstigeFestkostenJeHenne)
	{
		this.sonstigeFestkostenJeHenne = sonstigeFestkostenJeHenne;
	}

	/**
	 * selected sales norm kz
	 */
	public Double getAkhZuschlagAllgemeinForVermNorm(int vermarktungsNormKz)
	{
		if (akhZuschlagAllgemeinProVermNorm == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : akhZuschlagAllgemeinProVermNorm)
		{
			if (ktdv.getKz() == vermarktungsNormKz) {
			    return ktdv.getValue();
			}
		}

		return null;
	}

	public Double getAkhZuschlagAllgemeinForCurVermNorm()
	{
		// Unboxes vermarktungsNormKz, so the sales norm has to be set before this is called.
		return this.getAkhZuschlagAllgemeinForVermNorm(this.vermarktungsNormKz);
	}

	public void setAkhBedarf100AhBestandsbetreuungJahrProVermNorm(
			ArrayList<KzTaggedDoubleValue> akhBedarf100AhBestandsbetreuungJahrProVermNorm)
	{
		this.akhBedarf100AhBestandsbetreuungJahrProVermNorm = akhBedarf100AhBestandsbetreuungJahrProVermNorm;
	}

	public void setAkhBedarf100AhSortierenUndVerpackenJahrProVermNorm(
			ArrayList<KzTaggedDoubleValue> akhBedarf100AhSortierenUndVerpackenJahrProVermNorm)
	{
		this.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm = 
			akhBedarf100AhSortierenUndVerpackenJahrProVermNorm;
	}

	public void setAkhZuschlagAllgemeinProVermNorm(
			ArrayList<KzTaggedDoubleValue> akhZuschlagAllgemeinProVermNorm)
	{
		this.akhZuschlagAllgemeinProVermNorm = akhZuschlagAllgemeinProVermNorm;
	}

	/**
	 * costs of sorting as ?/egg-yei
	 */
	public Double getSortKostenJeAei() {
		return sortKostenJeAei;
	}


	/**
	 * value added-tax as % of sorting costs
	 */
	public Double getSortKostenMwst() {
		return sortKostenMwst;
	}

	public void setSortKostenJeAei(Double sortKostenJeAei) {
		this.sortKostenJeAei = sortKostenJeAei;
	}

	public void setSortKostenMwst(Double sortKostenMwst) {
		this.sortKostenMwst = sortKostenMwst;
	}

	public Integer getEierAnzahlAjeJahr() 
	{
		// Returns null, not zero, when either the egg count or the cycle length is unset, so
		// callers can tell missing input from a real result.
		if (this.getEierAnzahlA() == null) return null;
		if (this.getZyklusdauerTage() == null) return null;
		// Annualises the per-cycle egg count by scaling with 365.25 / cycle days, then rounds to
		// whole eggs; e.g. 300 eggs over a 420-day cycle gives 300 * 0.8696 = 260.9, returned as
		// 261. A cycle length of zero gives an infinite quotient, which ends up as
		// Integer.MAX_VALUE after intValue().
		return (Double.valueOf(MathHelper.round( ((double)this.getEierAnzahlA().intValue()) 
				* (365.25  / this.getZyklusdauerTage().intValue()),0))).intValue();
	}

	public ArrayList<KzTaggedDoubleValue> getVkPachtAnsatzProBetrZeitraum() {
		return vkPachtAnsatzProBetrZeitraum;
	}

	public Double getVkPachtAnsatz()
	{
		return vkPachtAnsatz;
	}

	public void setVkPachtAnsatzProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum)
	{
		this.vkPachtAnsatzProBetrZeitraum = vkPachtAnsatzProBetrZeitraum;
	}

	/**
	 * selected operating period kz
	 */
	public Double getVkPachtAnsatzForBetrZeitraum(int zeitraumKz)
	{
		if (vkPachtAnsatzProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : vkPachtAnsatzProBetrZeitraum)
		{
			if (ktdv.getKz() == zeitraumKz) {
			    return ktdv.getValue();
			}
		}
		return null;
	}

	public Double getVkPachtAnsatzForCurBetrZeitraum()
	{
		// Looks up the lease rate for the operating period held in the inherited betrZeitraumKz.
		return this.getVkPachtAnsatzForBetrZeitraum(this.betrZeitraumKz);
	}

	public void setVkPachtAnsatz(Double vkPachtAnsatz)
	{
		this.vkPachtAnsatz = vkPachtAnsatz;
	}

	public ArrayList<KzTaggedDoubleValue> getVkPachtProBetrZeitraum() {
		return vkPachtProBetrZeitraum;
	}

	/**
	 * selected operating period kz
	 */
	public Double getVkPachtForBetrZeitraum(int zeitraumKz)
	{
		if (vkPachtProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : vkPachtProBetrZeitraum)
		{
			if (ktdv.getKz() == zeitraumKz) {
			    return ktdv.getValue();
			}
		}
		return null;
	}

	public Double getVkPachtForCurBetrZeitraum()
	{
		// Looks up the land lease for the operating period held in the inherited betrZeitraumKz.
		return this.getVkPachtForBetrZeitraum(this.betrZeitraumKz);
	}

	public Double getVkPacht() {
		return vkPacht;
	}

	public ArrayList<KzTaggedDoubleValue> getVkSonstFlaechKostProBetrZeitraum() {
		return vkSonstFlaechKostProBetrZeitraum;
	}

	/**
	 * selected operating period kz
	 */
	public Double getVkSonstFlaechKostForBetrZeitraum(int zeitraumKz)
	{
		if (vkSonstFlaechKostProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : vkSonstFlaechKostProBetrZeitraum)
		{
			if (ktdv.getKz() == zeitraumKz) {
			    return ktdv.getValue();
			}
		}
		return null;
	}

	public Double getVkSonstFlaechKostForCurBetrZeitraum()
	{
		// Looks up the other land costs for the operating period held in the inherited
		// betrZeitraumKz.
		return this.getVkSonstFlaechKostForBetrZeitraum(this.betrZeitraumKz);
	}

	public Double getVkSonstFlaechKost() {
		return vkSonstFlaechKost;
	}

	public void setVkPachtProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum) {
		this.vkPachtProBetrZeitraum = vkPachtProBetrZeitraum;
	}

	public void setVkPacht(Double vkPacht) {
		this.vkPacht = vkPacht;
	}

	public void setVkSonstFlaechKostProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum) {
		this.vkSonstFlaechKostProBetrZeitraum = vkSonstFlaechKostProBetrZeitraum;
	}

	public void setVkSonstFlaechKost(Double vkSonstFlaechKost) {
		this.vkSonstFlaechKost = vkSonstFlaechKost;
	}

	public Double getVkPachtAnteil()
	{
		return vkPachtAnteil;
	}

	public Double getVkPachtAnsatzAnteil() {
		if (vkPachtAnteil == null) return null;
		// The lease-rate share is the complement of the lease share in percent, rounded to one
		// decimal; e.g. a lease share of 37.5 yields 62.5. Null propagates when no lease share is
		// set.
		return MathHelper.round(100d-vkPachtAnteil, 1);
	}
}
