/*
 * Bean of settings with four private Integer fields, four Boolean reset flags, three lists of
 * PropertyValuePair changes and five protected values. Every field has a plain getter and setter
 * with no checks, so each keeps whatever was assigned, including null. The lists are stored by
 * reference, so changes the caller later makes to a list show through here.
 */
package de.ixtero.lfl.idb.rs.verfahrensconfig;

import de.ixtero.lfl.idb.rs.PropertyValuePair;

import java.util.List;

public class VerfahrensConfigBullenmast {

	private Integer mwstId;
	private Integer betrZeitraumId;
	private Integer rasse;

	/**
	 * The reset flags are Boolean, not boolean, so each has three states: true, false and null
	 * when never set. Unboxing a null flag into a boolean throws NullPointerException, so callers
	 * must test for null first.
	 */
	private Boolean resetAufzuchtfutterGrundfutter;
	private Boolean resetAufzuchtfutterKraftfutter;

	private Boolean resetGrundfutter;
	private Boolean resetKraftfutter;

	// Düngerart für die Düngung des Wirtschaftsdüngers
	private Integer widueDuengerArt;

	// Änderungen Aufzuchtfutter
	private List<PropertyValuePair> changesAufzuchtFutter;

	// Änderungen Mastfutter
	private List<PropertyValuePair> changesMastFutter;

	// Änderungen von Betriebsdaten
	private List<PropertyValuePair> changes;

	/**
	 * These five fields are protected, unlike the rest, so subclasses and code in this package can
	 * use them directly. The Double values accept null and any number, negative ones included.
	 */
	protected Integer vermarktungsArt;
	protected Double mastAnfangsGew;
	protected Double aufzuchtTage;

	protected Double verrechnGewicht;
	protected Double ausschlachtung;

	/**
	 * The accessors below follow a different order than the fields; each one only reads or assigns
	 * its field.
	 */
	public Integer getMwstId() {
		return mwstId;
	}

	public void setMwstId(Integer mwstId) {
		this.mwstId = mwstId;
	}

	public Integer getBetrZeitraumId() {
		return betrZeitraumId;
	}

	public void setBetrZeitraumId(Integer betrZeitraumId) {
		this.betrZeitraumId = betrZeitraumId;
	}

	/**
	 * Returns the stored list, possibly null, which is the same object the setter received, not a
	 * copy.
	 */
	public List<PropertyValuePair> getChanges() {
		return changes;
	}

	public void setChanges(List<PropertyValuePair> changes) {
		this.changes = changes;
	}

	public Integer getRasse() {
		return rasse;
	}

	public void setRasse(Integer rasse) {
		this.rasse = rasse;
	}

	public Boolean getResetGrundfutter() {
		return resetGrundfutter;
	}

	public void setResetGrundfutter(Boolean resetGrundfutter) {
		this.resetGrundfutter = resetGrundfutter;
	}

	public Boolean getResetKraftfutter() {
		return resetKraftfutter;
	}

	public void setResetKraftfutter(Boolean resetKraftfutter) {
		this.resetKraftfutter = resetKraftfutter;
	}

	public Integer getWidueDuengerArt() {
		return widueDuengerArt;
	}

	public void setWidueDuengerArt(Integer widueDuengerArt) {
		this.widueDuengerArt = widueDuengerArt;
	}

	/**
	 * Like the other list getters, this hands out the stored list itself, so edits through it
	 * change this object.
	 */
	public List<PropertyValuePair> getChangesAufzuchtFutter() {
		return changesAufzuchtFutter;
	}

	public void setChangesAufzuchtFutter(List<PropertyValuePair> changesAufzuchtFutter) {
		this.changesAufzuchtFutter = changesAufzuchtFutter;
	}

	public List<PropertyValuePair> getChangesMastFutter() {
		return changesMastFutter;
	}

	public void setChangesMastFutter(List<PropertyValuePair> changesMastFutter) {
		this.changesMastFutter = changesMastFutter;
	}

	public Boolean getResetAufzuchtfutterGrundfutter() {
		return resetAufzuchtfutterGrundfutter;
	}

	public void setResetAufzuchtfutterGrundfutter(Boolean resetAufzuchtfutterGrundfutter) {
		this.resetAufzuchtfutterGrundfutter = resetAufzuchtfutterGrundfutter;
	}

	public Boolean getResetAufzuchtfutterKraftfutter() {
		return resetAufzuchtfutterKraftfutter;
	}

	public void setResetAufzuchtfutterKraftfutter(Boolean resetAufzuchtfutterKraftfutter) {
		this.resetAufzuchtfutterKraftfutter = resetAufzuchtfutterKraftfutter;
	}

	public Integer getVermarktungsArt() {
		return vermarktungsArt;
	}

	public void setVermarktungsArt(Integer vermarktungsArt) {
		this.vermarktungsArt = vermarktungsArt;
	}

	public Double getMastAnfangsGew() {
		return mastAnfangsGew;
	}

	public void setMastAnfangsGew(Double mastAnfangsGew) {
		this.mastAnfangsGew = mastAnfangsGew;
	}

	public Double getAufzuchtTage() {
		return aufzuchtTage;
	}

	public void setAufzuchtTage(Double aufzuchtTage) {
		this.aufzuchtTage = aufzuchtTage;
	}

	public Double getVerrechnGewicht() {
		return verrechnGewicht;
	}

	public void setVerrechnGewicht(Double verrechnGewicht) {
		this.verrechnGewicht = verrechnGewicht;
	}

	public Double getAusschlachtung() {
		return ausschlachtung;
	}

	public void setAusschlachtung(Double ausschlachtung) {
		this.ausschlachtung = ausschlachtung;
	}
}
