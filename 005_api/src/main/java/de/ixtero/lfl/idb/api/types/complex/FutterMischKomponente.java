package de.ixtero.lfl.idb.api.types.complex;

/**
 * One component of a FutterMisch: share in percent for the whole mix and up to five phases, and
 * amounts for the whole mix and the first three phases.
 */
public class FutterMischKomponente {

	protected int komponenteKz;
	/**
	 * All shares and amounts start at 0, not null, so a fresh component counts as empty rather
	 * than unknown.
	 */
	protected Double anteilProz = (double) 0;
	protected Double anteilPhase1Proz = (double) 0;
	protected Double anteilPhase2Proz = (double) 0;
	protected Double anteilPhase3Proz = (double) 0;
	protected Double anteilPhase4Proz = (double) 0;
	protected Double anteilPhase5Proz = (double) 0;
	protected Double anteilMenge = (double) 0;
	/**
	 * Amounts exist only for phases 1 to 3, while percentages go up to phase 5.
	 */
	protected Double anteilPhase1Menge = (double) 0;
	protected Double anteilPhase2Menge = (double) 0;
	protected Double anteilPhase3Menge = (double) 0;

	/**
	 * Every field is an int or an immutable Double, so a field-by-field copy already gives an
	 * independent component.
	 */
	protected void copyTo(FutterMischKomponente neu) {
		neu.komponenteKz = this.komponenteKz;
		neu.anteilProz = this.anteilProz;
		neu.anteilPhase1Proz = this.anteilPhase1Proz;
		neu.anteilPhase2Proz = this.anteilPhase2Proz;
		neu.anteilPhase3Proz = this.anteilPhase3Proz;
		neu.anteilPhase4Proz = this.anteilPhase4Proz;
		neu.anteilPhase5Proz = this.anteilPhase5Proz;
		neu.anteilMenge = this.anteilMenge;
		neu.anteilPhase1Menge = this.anteilPhase1Menge;
		neu.anteilPhase2Menge = this.anteilPhase2Menge;
		neu.anteilPhase3Menge = this.anteilPhase3Menge;
	}

	@Override
	public FutterMischKomponente clone() {
		// Always a plain FutterMischKomponente; a subclass must override clone to keep its type
		// and extra fields.
		FutterMischKomponente neu = new FutterMischKomponente();
		copyTo(neu);
		return neu;
	}

	/**
	 * @return the komponenteKz
	 */
	public int getKomponenteKz() {
		return komponenteKz;
	}

	/**
	 * @param komponenteKz the komponenteKz to set
	 */
	public void setKomponenteKz(int komponenteKz) {
		this.komponenteKz = komponenteKz;
	}

	/**
	 * @return the anteilProz
	 */
	public Double getAnteilProz() {
		return anteilProz;
	}

	/**
	 * @param anteilProz the anteilProz to set
	 */
	public void setAnteilProz(Double anteilProz) {
		this.anteilProz = anteilProz;
	}

	/**
	 * @return the anteilPhase1Proz
	 */
	public Double getAnteilPhase1Proz() {
		return anteilPhase1Proz;
	}

	/**
	 * @param anteilPhase1Proz the anteilPhase1Proz to set
	 */
	public void setAnteilPhase1Proz(Double anteilPhase1Proz) {
		this.anteilPhase1Proz = anteilPhase1Proz;
	}

	/**
	 * @return the anteilPhase2Proz
	 */
	public Double getAnteilPhase2Proz() {
		return anteilPhase2Proz;
	}

	/**
	 * @param anteilPhase2Proz the anteilPhase2Proz to set
	 */
	public void setAnteilPhase2Proz(Double anteilPhase2Proz) {
		this.anteilPhase2Proz = anteilPhase2Proz;
	}

	/**
	 * @return the anteilPhase3Proz
	 */
	public Double getAnteilPhase3Proz() {
		return anteilPhase3Proz;
	}

	/**
	 * @param anteilPhase3Proz the anteilPhase3Proz to set
	 */
	public void setAnteilPhase3Proz(Double anteilPhase3Proz) {
		this.anteilPhase3Proz = anteilPhase3Proz;
	}

	/**
	 * @return the anteilMenge
	 */
	public Double getAnteilMenge() {
		return anteilMenge;
	}

	/**
	 * @param anteilMenge the anteilMenge to set
	 */
	public void setAnteilMenge(Double anteilMenge) {
		this.anteilMenge = anteilMenge;
	}

	/**
	 * @return the anteilPhase1Menge
	 */
	public Double getAnteilPhase1Menge() {
		return anteilPhase1Menge;
	}

	/**
	 * @param anteilPhase1Menge the anteilPhase1Menge to set
	 */
	public void setAnteilPhase1Menge(Double anteilPhase1Menge) {
		this.anteilPhase1Menge = anteilPhase1Menge;
	}

	/**
	 * @return the anteilPhase2Menge
	 */
	public Double getAnteilPhase2Menge() {
		return anteilPhase2Menge;
	}

	/**
	 * @param anteilPhase2Menge the anteilPhase2Menge to set
	 */
	public void setAnteilPhase2Menge(Double anteilPhase2Menge) {
		this.anteilPhase2Menge = anteilPhase2Menge;
	}

	/**
	 * @return the anteilPhase3Menge
	 */
	public Double getAnteilPhase3Menge() {
		return anteilPhase3Menge;
	}

	/**
	 * @param anteilPhase3Menge the anteilPhase3Menge to set
	 */
	public void setAnteilPhase3Menge(Double anteilPhase3Menge) {
		this.anteilPhase3Menge = anteilPhase3Menge;
	}

	/**
	 * @return the anteilPhase4Proz
	 */
	public Double getAnteilPhase4Proz() {
		return anteilPhase4Proz;
	}

	/**
	 * @param anteilPhase4Proz the anteilPhase4Proz to set
	 */
	public void setAnteilPhase4Proz(Double anteilPhase4Proz) {
		this.anteilPhase4Proz = anteilPhase4Proz;
	}

	/**
	 * @return the anteilPhase5Proz
	 */
	public Double getAnteilPhase5Proz() {
		return anteilPhase5Proz;
	}

	/**
	 * @param anteilPhase5Proz the anteilPhase5Proz to set
	 */
	public void setAnteilPhase5Proz(Double anteilPhase5Proz) {
		this.anteilPhase5Proz = anteilPhase5Proz;
	}

	
	
}
