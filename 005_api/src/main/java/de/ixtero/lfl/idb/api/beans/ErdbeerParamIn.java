/*
 * Holds the inputs of a strawberry process, split into a planting-year part (P) and a yield-year
 * part (E), plus the number of yield years and a field-occupancy flag. Locale, period codes and
 * VAT display codes are set on the base first and then passed to each sub-object that is present,
 * so both parts follow the parent. Copying and the VAT and period recomputations also run through
 * both sub-objects. getErtrag and setErtrag go to the yield-year part. Attach the sub-objects
 * before pushing values down, because a null part is skipped and is not filled in later.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * T is the concrete subclass itself, so the copy methods receive the exact target type and can
 * reach its sub-objects; P and E fix the two sub-object types.
 */
public abstract class ErdbeerParamIn<
		T extends ErdbeerParamIn<T, P, E>,
		P extends ErdbeerPflanzParamIn<P>,
		E extends ErdbeerErtragParamIn<E>>
	extends FeldgemueseParamIn<T>
{
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	//----------------------------------------------------------------------------------------------------

	public ErdbeerParamIn() {
		// Sets the definition by numeric id. Concrete subclass constructors run afterwards and may
		// replace it, as the pick-your-own variant does.
		setVerfahrensDefById(83);
	}
	
	//----------------------------------------------------------------------------------------------------

	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
		// Copies into the target's existing sub-objects instead of replacing them. Both this and
		// the target therefore need non-null pflanzJahr and ertragsJahr, or this throws a
		// NullPointerException.
		this.ertragsJahr.copyToConstants(ziel.ertragsJahr);
		this.pflanzJahr.copyToConstants(ziel.pflanzJahr);
	}
	
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
		this.ertragsJahr.copyToVariables(ziel.ertragsJahr);
		this.pflanzJahr.copyToVariables(ziel.pflanzJahr);
		// The yield-year count and the occupancy flag are copied only here, as variables, and
		// never in copyToConstants.
		ziel.anzahlErtragsJahre = this.anzahlErtragsJahre;
		ziel.feldbelegungInPflanz = this.feldbelegungInPflanz;
	}
	
	//----------------------------------------------------------------------------------------------------
	protected P pflanzJahr;
	protected E ertragsJahr;
	protected Integer anzahlErtragsJahre;
	protected boolean feldbelegungInPflanz; // true, wenn Belegung des Feldes während Pflanzjahr
	//----------------------------------------------------------------------------------------------------

	public P getPflanzJahr() {
		return pflanzJahr;
	}
	public E getErtragsJahr() {
		return ertragsJahr;
	}
	public void setPflanzJahr(P pflanzJahr) {
		this.pflanzJahr = pflanzJahr;
	}
	public void setErtragsJahr(E ertragsJahr) {
		this.ertragsJahr = ertragsJahr;
	}
	/**
	 * The planting phase is fixed at one year; only the yield-year count is stored and settable.
	 */
	public Integer getAnzahlPflanzJahre() { 
		return 1;
	}
	public Integer getAnzahlErtragsJahre() {
		return anzahlErtragsJahre;
	}
	public void setAnzahlErtragsJahre(Integer anzahlErtragsJahre) {
		this.anzahlErtragsJahre = anzahlErtragsJahre;
	}
	
	public void setLocale(Locale l) {
		super.setLocale(l);
		// Null parts are skipped, not remembered: a part attached later does not receive the
		// locale given here.
		if (pflanzJahr != null) pflanzJahr.setLocale(l);
		if (ertragsJahr != null) ertragsJahr.setLocale(l);
	}
	public void setBetrZeitraumKz(Integer i) {
		super.setBetrZeitraumKz(i);
		if (pflanzJahr != null) pflanzJahr.setBetrZeitraumKz(i);
		if (ertragsJahr != null) ertragsJahr.setBetrZeitraumKz(i);
	}
	public void setMwstAnzeigeKz(Integer i) {
		super.setMwstAnzeigeKz(i);
		if (pflanzJahr != null) pflanzJahr.setMwstAnzeigeKz(i);
		if (ertragsJahr != null) ertragsJahr.setMwstAnzeigeKz(i);
	}
	@Override
	public void setMwstAnzeigeKzStartWerte(Integer i) {
		super.setMwstAnzeigeKzStartWerte(i);
		if (pflanzJahr != null) pflanzJahr.setMwstAnzeigeKzStartWerte(i);
		if (ertragsJahr != null) ertragsJahr.setMwstAnzeigeKzStartWerte(i);	
	}
	// use ertragsJahr
	public Double getErtrag() { 
		// Yield lives only in the yield-year part. Without that part this getter returns null and
		// setErtrag does nothing.
		return ertragsJahr != null ? ertragsJahr.getErtrag() : null;
	}
	// use ertragsJahr
	public void setErtrag(Double d) {
		if (ertragsJahr != null) ertragsJahr.setErtrag(d);
	}

	//----------------------------------------------------------------------------------------------------
	// Konstanten
	protected java.util.ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;
	@Override
	public java.util.ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll() {
		// Built on the first call and reused afterwards, so every caller gets the same list
		// instance. Code 0 names the planting year and code 1 the yield year.
		if(subVerfahrenMoeglichAll == null) {
			subVerfahrenMoeglichAll = new ArrayList<KzTaggedStringValue>(2);
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(0, "Pflanzjahr"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(1, "Ertragsjahr"));
		}
		return subVerfahrenMoeglichAll;
	}
	
	//----------------------------------------------------------------------------------------------------
	public boolean isFeldbelegungInPflanz() {
		return feldbelegungInPflanz;
	}

	public void setFeldbelegungInPflanz(boolean feldbelegungInPflanz) {
		this.feldbelegungInPflanz = feldbelegungInPflanz;
	}

	//----------------------------------------------------------------------------------------------------
	// weiterreichen
	@Override 
	public void setBetrZeitraumKurzKz(Integer i) {
		super.setBetrZeitraumKurzKz(i);
		if (pflanzJahr != null) pflanzJahr.setBetrZeitraumKurzKz(i);
		if (ertragsJahr != null) ertragsJahr.setBetrZeitraumKurzKz(i);
	}
	@Override 
	public void setBetrZeitraumMittelKz(Integer i) {
		super.setBetrZeitraumMittelKz(i);
		if (pflanzJahr != null) pflanzJahr.setBetrZeitraumMittelKz(i);
		if (ertragsJahr != null) ertragsJahr.setBetrZeitraumMittelKz(i);
	}
	@Override 
	public void setBetrZeitraumLangKz(Integer i) {
		super.setBetrZeitraumLangKz(i);
		if (pflanzJahr != null) pflanzJahr.setBetrZeitraumLangKz(i);
		if (ertragsJahr != null) ertragsJahr.setBetrZeitraumLangKz(i);
	}
	//----------------------------------------------------------------------------------------------------
	@Override
	public void changeMwstCompute() {
		
		// Sub-objects are converted before the parent, whereas changeBetrZeitrCompute below
		// updates the parent first.
		if (pflanzJahr != null) pflanzJahr.changeMwstCompute();
		if (ertragsJahr != null) ertragsJahr.changeMwstCompute();
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		
		// kopiere dies in die subs
		if (pflanzJahr != null) pflanzJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if (ertragsJahr != null) ertragsJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	}
	
}
