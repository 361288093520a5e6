/*
 * Holds the yield-year inputs of a pick-your-own strawberry process and adds fencing data. That
 * data is a list of fencing costs keyed by period code, the cost in use, its VAT rate,
 * depreciation, interest, fence lengths for 2, 5 and 10 ha fields, and fence per hectare. The
 * list, the VAT rate and the fence lengths are copied as constants. The cost in use, depreciation,
 * interest and fence per hectare are copied as variables. On a period change the cost in use is
 * taken from the list for the new code; on a VAT change it is converted with its own rate.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class ErdbeerSelbstpflueckErtragParamIn extends ErdbeerErtragParamIn<ErdbeerSelbstpflueckErtragParamIn> {
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	//----------------------------------------------------------------------------------------------------

	public ErdbeerSelbstpflueckErtragParamIn() {
		this.setVerfahrensDef(Verfahren.ERDBEERSELBSTPFLUECKERTRAG);
	}

	@Override
	public ErdbeerSelbstpflueckErtragParamIn clone()
	{
		// The constructor sets the process definition, so copyTo only has to carry over the
		// values.
		ErdbeerSelbstpflueckErtragParamIn neu = new ErdbeerSelbstpflueckErtragParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToConstants(ErdbeerSelbstpflueckErtragParamIn ziel) {
		super.copyToConstants(ziel);

		// Clearing first keeps a reused target from piling up old entries, and each entry is
		// cloned so the two lists never share elements. The target list must not be null.
		ziel.umzaeunungsKostenProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o : this.umzaeunungsKostenProBetrZeitraum) {
			ziel.umzaeunungsKostenProBetrZeitraum.add(o.clone());
		}

		ziel.umzaeunungsKostenMwst = this.umzaeunungsKostenMwst;
		ziel.umzaeunung2haLaenge = this.umzaeunung2haLaenge;
		ziel.umzaeunung5haLaenge = this.umzaeunung5haLaenge;
		ziel.umzaeunung10haLaenge = this.umzaeunung10haLaenge;
	}

	@Override
	public void copyToVariables(ErdbeerSelbstpflueckErtragParamIn ziel) {

		super.copyToVariables(ziel);

		ziel.umzaeunungsKosten = this.umzaeunungsKosten;
		ziel.umzaeunungsAbschreibung = this.umzaeunungsAbschreibung;
		ziel.umzaeunungsZinssatz = this.umzaeunungsZinssatz;
		ziel.umzaeunungJeHa = this.umzaeunungJeHa;
	}

	//----------------------------------------------------------------------------------------------------
	// Variable Input
	protected java.util.ArrayList<KzTaggedDoubleValue> umzaeunungsKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double umzaeunungsKosten;

	protected Integer umzaeunungsAbschreibung;
	protected Double umzaeunungsZinssatz;
	protected Double umzaeunung2haLaenge;
	protected Double umzaeunung5haLaenge;
	protected Double umzaeunung10haLaenge;

	protected Double umzaeunungJeHa;
	protected Double umzaeunungsKostenMwst;

	public java.util.ArrayList<KzTaggedDoubleValue> getUmzaeunungsKostenProBetrZeitraum() {
		return umzaeunungsKostenProBetrZeitraum;
	}
	public Double getUmzaeunungsKostenForBetrZeitraum(int zeitraumKz) {
		// Returns the first entry whose code matches, so with duplicate codes the earlier one
		// wins. Returns null if the list is null or holds no such code.
		if(umzaeunungsKostenProBetrZeitraum == null) return null;
		for(KzTaggedDoubleValue o : umzaeunungsKostenProBetrZeitraum) {
			if(o.getKz().intValue() == zeitraumKz) return o.getValue();
		}
		return null;
	}
	public Double getUmzaeunungsKostenForCurBetrZeitraum() {
		// Uses the period code currently stored on this bean.
		return getUmzaeunungsKostenForBetrZeitraum(this.betrZeitraumKz);
	}
	public Double getUmzaeunungsKosten() {
		return umzaeunungsKosten;
	}
	public void setUmzaeunungsKostenProBetrZeitraum(java.util.ArrayList<KzTaggedDoubleValue> umzaeunungsKostenProBetrZeitraum) {
		this.umzaeunungsKostenProBetrZeitraum = umzaeunungsKostenProBetrZeitraum;
	}
	public void setUmzaeunungsKosten(Double umzaeunungsKosten) {
		this.umzaeunungsKosten = umzaeunungsKosten;
	}
	public Double getUmzaeunungsKostenMwst() {
		return umzaeunungsKostenMwst;
	}
	public void setUmzaeunungsKostenMwst(Double umzaeunungsKostenMwst) {
		this.umzaeunungsKostenMwst = umzaeunungsKostenMwst;
	}
	public Integer getUmzaeunungsAbschreibung() {
		return umzaeunungsAbschreibung;
	}
	public Double getUmzaeunungsZinssatz() {
		return umzaeunungsZinssatz;
	}
	public Double getUmzaeunung2haLaenge() {
		return umzaeunung2haLaenge;
	}
	public Double getUmzaeunung5haLaenge() {
		return umzaeunung5haLaenge;
	}
	public Double getUmzaeunung10haLaenge() {
		return umzaeunung10haLaenge;
	}
	public void setUmzaeunungsAbschreibung(Integer umzaeunungsAbschreibung) {
		this.umzaeunungsAbschreibung = umzaeunungsAbschreibung;
	}
	public void setUmzaeunungsZinssatz(Double umzaeunungsZinssatz) {
		this.umzaeunungsZinssatz = umzaeunungsZinssatz;
	}
	public void setUmzaeunung2haLaenge(Double umzaeunung2haLaenge) {
		this.umzaeunung2haLaenge = umzaeunung2haLaenge;
	}
	public void setUmzaeunung5haLaenge(Double umzaeunung5haLaenge) {
		this.umzaeunung5haLaenge = umzaeunung5haLaenge;
	}
	public void setUmzaeunung10haLaenge(Double umzaeunung10haLaenge) {
		this.umzaeunung10haLaenge = umzaeunung10haLaenge;
	}
	public Double getUmzaeunungJeHa() {
		return umzaeunungJeHa;
	}
	public void setUmzaeunungJeHa(Double umzaeunungJeHa) {
		this.umzaeunungJeHa = umzaeunungJeHa;
	}
	public Double getUmzaeunung2haLaengeJeHa() {
		if (umzaeunung2haLaenge == null) return null;
		// Per-hectare length rounded to one decimal, e.g. 845 m for 2 ha gives 422.5. The 5 and 10
		// ha variants divide by 5 and 10.
		return MathHelper.round(umzaeunung2haLaenge/2.0, 1);
	}
	public Double getUmzaeunung5haLaengeJeHa() {
		if (umzaeunung5haLaenge == null) return null;
		return MathHelper.round(umzaeunung5haLaenge/5.0, 1);
	}
	public Double getUmzaeunung10haLaengeJeHa() {
		if (umzaeunung10haLaenge == null) return null;
		return MathHelper.round(umzaeunung10haLaenge/10.0, 1);
	}
	//----------------------------------------------------------------------------------------------------
	@Override
	public void changeMwstCompute() {
		// The fencing cost is converted with its own VAT rate before the inherited values.
		umzaeunungsKosten = changeMwstCompute(umzaeunungsKosten, umzaeunungsKostenMwst, 2);
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		
		// Runs after the inherited update and replaces the cost in use with the list value for the
		// new period code, passing the current cost along.
		umzaeunungsKosten = getValueForBetrZeitr(umzaeunungsKostenProBetrZeitraum, neuBetrZeitraumKz, umzaeunungsKosten);
	}

}
