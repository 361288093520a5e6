/*
 * Serializable data holder for one haltungsform code, made of three lists of KzTaggedDoubleValue
 * entries tagged with a period code and a set of nullable Double amounts. The ...ForBetrZeitraum
 * methods look up a list by period: each scans for the first entry whose kz matches and returns
 * its value, or null. clone() and copyTo() produce copies in which each list element is cloned, so
 * editing a copy's entries leaves the source unchanged. Getters and setters hand out and take the
 * live lists without copying them.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

public class SchwMastHaltformAbh implements Serializable {

	protected static final long serialVersionUID = 1L;
	/**
	 * Plain int, so it is 0 after the no-arg constructor; clone() carries it over only through
	 * copyTo.
	 */
	protected int haltungsform;

	public SchwMastHaltformAbh() {
	}

	public SchwMastHaltformAbh(int haltungsform) {
		this.haltungsform = haltungsform;
	}

	/**
	 * Each list starts empty with room for five entries and may hold several entries with the same
	 * kz, though lookups only ever see the first one.
	 */
	protected ArrayList<KzTaggedDoubleValue> itwBonusJeVerkTierProBetrZeitraum = new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> tierwohlbonusJeVerkTierProBetrZeitraum = new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> abschlagTiereAusPreismaskeProBetrZeitraum = new ArrayList<>(5);

	/**
	 * Nullable amounts: null means unset, and copyTo copies null as it is.
	 */
	protected Double gqbZuschlagJeFerkel;
	protected Double tierwohlZuschlagJeKgSg;

	protected Double rauFutterMenge;
	protected Double arbeitsZeitZuschlagProz;
	protected Double vkPlatzBauKosten;
	protected Double vkPlatzBauKostenAnteilGebaeude;
	protected Double vkSonstSchulungenAudits;
	protected Double wasserEinsatzM3;
	protected Double stromEinsatzKwh;
	protected Double waermeVerbrauchKwh;
	protected Double dieselVerbrauchLiter;
	protected Double maschKosten;

	@Override
	public SchwMastHaltformAbh clone() {
		// Built with the no-arg constructor, so every field of the copy comes from copyTo, none
		// from a constructor argument.
		SchwMastHaltformAbh neu = new SchwMastHaltformAbh();
		copyTo(neu);
		return neu;
	}

	/**
	 * Overwrites all state of neu, and neu's lists must not be null. Each list element is cloned,
	 * while the Double fields are shared; because Double is immutable, sharing them links nothing
	 * between the two objects.
	 */
	public void copyTo(SchwMastHaltformAbh neu) {
		// Clearing before adding replaces the target's entries rather than appending to them, so
		// copying twice into one target does not double its lists.
		neu.itwBonusJeVerkTierProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : itwBonusJeVerkTierProBetrZeitraum) {
			neu.itwBonusJeVerkTierProBetrZeitraum.add(o.clone());
		}
		neu.tierwohlbonusJeVerkTierProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : tierwohlbonusJeVerkTierProBetrZeitraum) {
			neu.tierwohlbonusJeVerkTierProBetrZeitraum.add(o.clone());
		}
		neu.abschlagTiereAusPreismaskeProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : abschlagTiereAusPreismaskeProBetrZeitraum) {
			neu.abschlagTiereAusPreismaskeProBetrZeitraum.add(o.clone());
		}

		neu.haltungsform = haltungsform;
		neu.tierwohlZuschlagJeKgSg = tierwohlZuschlagJeKgSg;
		neu.gqbZuschlagJeFerkel = gqbZuschlagJeFerkel;
		neu.rauFutterMenge = rauFutterMenge;
		neu.arbeitsZeitZuschlagProz = arbeitsZeitZuschlagProz;
		neu.vkPlatzBauKosten = vkPlatzBauKosten;
		neu.vkPlatzBauKostenAnteilGebaeude = vkPlatzBauKostenAnteilGebaeude;
		neu.vkSonstSchulungenAudits = vkSonstSchulungenAudits;
		neu.dieselVerbrauchLiter = dieselVerbrauchLiter;
		neu.waermeVerbrauchKwh = waermeVerbrauchKwh;
		neu.wasserEinsatzM3 = wasserEinsatzM3;
		neu.stromEinsatzKwh = stromEinsatzKwh;
		neu.maschKosten = maschKosten;
	}

	public int getHaltungsform() {
		return haltungsform;
	}

	public void setHaltungsform(int haltungsform) {
		this.haltungsform = haltungsform;
	}

	public Double getTierwohlZuschlagJeKgSg() {
		return tierwohlZuschlagJeKgSg;
	}

	public void setTierwohlZuschlagJeKgSg(Double tierwohlZuschlagJeKgSg) {
		this.tierwohlZuschlagJeKgSg = tierwohlZuschlagJeKgSg;
	}

	/**
	 * Returns the live list, so changes made through it alter this object.
	 */
	public ArrayList<KzTaggedDoubleValue> getItwBonusJeVerkTierProBetrZeitraum() {
		return itwBonusJeVerkTierProBetrZeitraum;
	}

	/**
	 * Linear first-match scan: with entries kz 1→2.5 and kz 3→4.0, a call with 3 returns 4.0 and a
	 * call with 2 returns null, as does any call on an empty list.
	 */
	public Double getItwBonusJeVerkTierForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : itwBonusJeVerkTierProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * Stores the caller's list itself, so later changes by the caller show here; a null list makes
	 * copyTo and the lookup throw NullPointerException.
	 */
	public void setItwBonusJeVerkTierProBetrZeitraum(ArrayList<KzTaggedDoubleValue> itwBonusJeVerkTierProBetrZeitraum) {
		this.itwBonusJeVerkTierProBetrZeitraum = itwBonusJeVerkTierProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getAbschlagTiereAusPreismaskeProBetrZeitraum() {
		return abschlagTiereAusPreismaskeProBetrZeitraum;
	}

	/**
	 * Same first-match lookup as the bonus list above; returns null when no entry carries the kz.
	 */
	public Double getAbschlagTiereAusPreismaskeForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : abschlagTiereAusPreismaskeProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public void setAbschlagTiereAusPreismaskeProBetrZeitraum(ArrayList<KzTaggedDoubleValue> abschlagTiereAusPreismaskeProBetrZeitraum) {
		this.abschlagTiereAusPreismaskeProBetrZeitraum = abschlagTiereAusPreismaskeProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getTierwohlbonusJeVerkTierProBetrZeitraum() {
		return tierwohlbonusJeVerkTierProBetrZeitraum;
	}

	/**
	 * Returns the value of the first entry with the given kz, or null if there is none.
	 */
	public Double getTierwohlbonusJeVerkTierForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : tierwohlbonusJeVerkTierProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * Keeps the passed list by reference, like the other list setters.
	 */
	public void setTierwohlbonusJeVerkTierProBetrZeitraum(ArrayList<KzTaggedDoubleValue> tierwohlbonusJeVerkTierProBetrZeitraum) {
		this.tierwohlbonusJeVerkTierProBetrZeitraum = tierwohlbonusJeVerkTierProBetrZeitraum;
	}

	public Double getGqbZuschlagJeFerkel() {
		return gqbZuschlagJeFerkel;
	}

	public void setGqbZuschlagJeFerkel(Double gqbZuschlagJeFerkel) {
		this.gqbZuschlagJeFerkel = gqbZuschlagJeFerkel;
	}

	public Double getRauFutterMenge() {
		return rauFutterMenge;
	}

	public void setRauFutterMenge(Double rauFutterMenge) {
		this.rauFutterMenge = rauFutterMenge;
	}

	public Double getArbeitsZeitZuschlagProz() {
		return arbeitsZeitZuschlagProz;
	}

	public void setArbeitsZeitZuschlagProz(Double arbeitsZeitZuschlagProz) {
		this.arbeitsZeitZuschlagProz = arbeitsZeitZuschlagProz;
	}

	public Double getVkPlatzBauKosten() {
		return vkPlatzBauKosten;
	}

	public void setVkPlatzBauKosten(Double vkPlatzBauKosten) {
		this.vkPlatzBauKosten = vkPlatzBauKosten;
	}

	public Double getVkPlatzBauKostenAnteilGebaeude() {
		return vkPlatzBauKostenAnteilGebaeude;
	}

	public void setVkPlatzBauKostenAnteilGebaeude(Double vkPlatzBauKostenAnteilGebaeude) {
		this.vkPlatzBauKostenAnteilGebaeude = vkPlatzBauKostenAnteilGebaeude;
	}

	public Double getVkSonstSchulungenAudits() {
		return vkSonstSchulungenAudits;
	}

	public void setVkSonstSchulungenAudits(Double vkSonstSchulungenAudits) {
		this.vkSonstSchulungenAudits = vkSonstSchulungenAudits;
	}

	public Double getWasserEinsatzM3() {
		return wasserEinsatzM3;
	}

	public void setWasserEinsatzM3(Double wasserEinsatzM3) {
		this.wasserEinsatzM3 = wasserEinsatzM3;
	}

	public Double getStromEinsatzKwh() {
		return stromEinsatzKwh;
	}

	public void setStromEinsatzKwh(Double stromEinsatzKwh) {
		this.stromEinsatzKwh = stromEinsatzKwh;
	}

	public Double getWaermeVerbrauchKwh() {
		return waermeVerbrauchKwh;
	}

	public void setWaermeVerbrauchKwh(Double waermeVerbrauchKwh) {
		this.waermeVerbrauchKwh = waermeVerbrauchKwh;
	}

	public Double getDieselVerbrauchLiter() {
		return dieselVerbrauchLiter;
	}

	public void setDieselVerbrauchLiter(Double dieselVerbrauchLiter) {
		this.dieselVerbrauchLiter = dieselVerbrauchLiter;
	}

	public Double getMaschKosten() {
		return maschKosten;
	}

	/**
	 * Like every scalar setter here, accepts null to clear the amount.
	 */
	public void setMaschKosten(Double maschKosten) {
		this.maschKosten = maschKosten;
	}
}
