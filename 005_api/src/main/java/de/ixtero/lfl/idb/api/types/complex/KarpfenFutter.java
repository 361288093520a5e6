package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Diese Klasse repräsentiert einen Datensatz, der einen Futtertyp beschreibt
 *
 */
public class KarpfenFutter implements Serializable {
	/**
	 * Serial Version Id
	 */
	protected static final long serialVersionUID = 1L;

	/**
	 * futterName
	 */
	protected String futterName;

	/**
	 * ist der Futtername editierbar
	 */
	protected boolean futterNameEditable;

	/**
	 * anteilProz
	 */
	protected Double anteilProz;

	/**
	 * futQuotient
	 */
	protected Double futQuotient;

	/**
	 * preisJeBetrZeitr
	 */
	protected ArrayList<KzTaggedDoubleValue> preisJeBetrZeitr = new ArrayList<KzTaggedDoubleValue>();

	/**
	 * preis
	 */
	protected Double preis;

	/**
	 * helpText
	 */
	protected String helpText;

	/**
	 * mwst
	 */
	protected Double mwst;

	/**
	 * mwst.
	 */
	protected Double mwstHoch;

	/**
	 * mwst.
	 */
	protected Double mwstNiedrig;

	/**
	 * mwst.
	 */
	protected Double mwstMittel;

	/**
	 * Deep-copies the price list by cloning each entry; all other fields are immutable wrappers or
	 * primitives and are shared. The target's list must be non-null, and the source list must be
	 * non-null too, since it is iterated without a check.
	 */
	protected void copyTo(KarpfenFutter neu) {
		neu.preisJeBetrZeitr.clear();
		for (KzTaggedDoubleValue o : this.preisJeBetrZeitr)
			neu.preisJeBetrZeitr.add(o.clone());
		neu.futterName = this.futterName;
		neu.futterNameEditable=this.futterNameEditable;
		neu.anteilProz = this.anteilProz;
		neu.futQuotient = this.futQuotient;
		neu.preis = this.preis;
		neu.mwst = this.mwst;
		neu.mwstHoch = this.mwstHoch;
		neu.mwstMittel = this.mwstMittel;
		neu.mwstNiedrig = this.mwstNiedrig;
		neu.helpText = this.helpText;
	}

	/**
	 * Implementiert clone()
	 */
	@Override
	public KarpfenFutter clone() {
		// Delegates to copyTo so subclasses can reuse the field copy on an instance of their own
		// type.
		KarpfenFutter neu = new KarpfenFutter();
		copyTo(neu);
		return neu;
	}

	/**
	 * Preis For Betriebszeitraum
	 *
	 * @param zeitraumKz
	 * @return preis
	 */
	public Double getPreisForBetrZeitraum(int zeitraumKz) {
		// No null check: a null list set through setPreisJeBetrZeitr makes this throw. Returns the
		// first entry whose code matches, or null.
		for (KzTaggedDoubleValue o : preisJeBetrZeitr) {
			if (o.getKz().intValue()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	/**
	 * Futtername.
	 *
	 * @return the futterName
	 */
	public String getFutterName() {
		return futterName;
	}

	public boolean isFutterNameEditable() {
		return futterNameEditable;
	}

	/**
	 * Anteil In Prozent.
	 *
	 * @return the anteilProz
	 */
	public Double getAnteilProz() {
		return anteilProz;
	}

	/**
	 * Futquotient.
	 *
	 * @return the futQuotient
	 */
	public Double getFutQuotient() {
		return futQuotient;
	}

	/**
	 * Preis je Betr Zeitraum.
	 *
	 * @return the preisJeBetrZeitr
	 */
	public ArrayList<KzTaggedDoubleValue> getPreisJeBetrZeitr() {
		return preisJeBetrZeitr;
	}

	/**
	 * Preis In Euro.
	 *
	 * @return the preis
	 */
	public Double getPreis() {
		return preis;
	}

	/**
	 * Getter für den Steuersatz
	 *
	 * @return Steuersatz
	 */
	public Double getMwst() {
		return mwst;
	}

	/**
	 * Steuersatz hoch
	 *
	 * @return Steuersatz
	 */
	public Double getMwstHoch() {
		return mwstHoch;
	}

	/**
	 * Steuersatz niedrig
	 *
	 * @return Steuersatz
	 */
	public Double getMwstNiedrig() {
		return mwstNiedrig;
	}

	public Double getMwstMittel() {
		return mwstMittel;
	}

	/**
	 * Steuersatz hoch
	 *
	 * @return Steuersatz
	 */
	public String getMwstHochStr() {
		// String concatenation turns a null rate into the text "null" rather than an empty string;
		// a rate of 7.0 becomes "7.0".
		return ""+mwstHoch;
	}

	/**
	 * Steuersatz niedrig
	 *
	 * @return Steuersatz
	 */
	public String getMwstNiedrigStr() {
		return ""+mwstNiedrig;
	}

	public String getMwstMittelStr() {
		return ""+mwstMittel;
	}

	public void setFutterName(String futterName) {
		this.futterName = futterName;
	}

	public void setFutterNameEditable(boolean futterNameEditable) {
		this.futterNameEditable = futterNameEditable;
	}

	public void setAnteilProz(Double anteilProz) {
		this.anteilProz = anteilProz;
	}

	public void setFutQuotient(Double futQuotient) {
		this.futQuotient = futQuotient;
	}

	public void setPreisJeBetrZeitr(ArrayList<KzTaggedDoubleValue> preisJeBetrZeitr) {
		this.preisJeBetrZeitr = preisJeBetrZeitr;
	}

	public void setPreis(Double preis) {
		this.preis = preis;
	}

	public void setMwst(Double mwst) {
		this.mwst = mwst;
	}

	public void setMwstHoch(Double mwstHoch) {
		this.mwstHoch = mwstHoch;
	}

	public void setMwstNiedrig(Double mwstNiedrig) {
		this.mwstNiedrig = mwstNiedrig;
	}

	public void setMwstMittel(Double mwstMittel) {
		this.mwstMittel = mwstMittel;
	}

	/**
	 * Hilfetext auslesen
	 *
	 * @return Hilfetext
	 */
	public String getHelpText() {
		return helpText;
	}

	/**
	 * Hilfetext setzen
	 *
	 * @param helpText
	 */
	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

}
