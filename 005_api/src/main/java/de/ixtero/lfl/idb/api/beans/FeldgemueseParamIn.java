/*
 * Abstract base for field-vegetable crop beans. It adds minimum and maximum seed quantities,
 * copied as constants, uses region 2 as the default yield region, and fixes the plot size at 5 ha.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;

public abstract class FeldgemueseParamIn<T extends FeldgemueseParamIn<T>> extends PflanzenBauParamIn<T>{
	protected static final long serialVersionUID = 1L;

	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
		// The seed limits are constants only; copyToVariables adds nothing beyond the inherited
		// variables.
		ziel.saatgutMengeMin = this.saatgutMengeMin;
		ziel.saatgutMengeMax = this.saatgutMengeMax;
	}
	
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
	}
	
	protected Double saatgutMengeMin;
	protected Double saatgutMengeMax;

	public Double getSaatgutMengeMin() {
		return saatgutMengeMin;
	}
	public Double getSaatgutMengeMax() {
		return saatgutMengeMax;
	}
	public void setSaatgutMengeMin(Double saatgutMengeMin) {
		this.saatgutMengeMin = saatgutMengeMin;
	}
	public void setSaatgutMengeMax(Double saatgutMengeMax) {
		this.saatgutMengeMax = saatgutMengeMax;
	}
	
	@Override
	public PflanzenBauErtragByRegion getErtragDefaultRegion(){ 
		return getErtragFuerRegion(2);
	}

	@Override
	public void changeSchlaggroesse(int schlaggroesse) {
		// Any requested plot size is ignored: the base receives 5, and machine work is recomputed
		// for the current period with 5 ha, so changeSchlaggroesse(20) behaves like
		// changeSchlaggroesse(5).
		super.changeSchlaggroesse(5); // immer 5 ha
		changeBetrZeitrMaschArbeitenCompute(getBetrZeitraumKz(), 5);
	}
}
