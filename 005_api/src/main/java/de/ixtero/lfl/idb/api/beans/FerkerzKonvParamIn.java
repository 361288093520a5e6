/*
 * Input bean for conventional piglet production: the constructor binds it to
 * Verfahren.FERKELERZEUGUNG, clone rebuilds it through copyTo, and three methods return fixed
 * feed-component codes.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.FerkerzLeistungsabhDefaults;

public class FerkerzKonvParamIn extends FerkerzParamIn<FerkerzKonvParamIn, FerkerzLeistungsabhDefaults> {
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 2;
	}

	public FerkerzKonvParamIn() {
		super();
		
		setVerfahrensDef(Verfahren.FERKELERZEUGUNG);			
	}
	
	@Override
	public FerkerzKonvParamIn clone() {
		FerkerzKonvParamIn neu = new FerkerzKonvParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public String getAusgleichsFuttermittelKomponenteKz() {
		// The organic variant FerkerzOekoParamIn returns "111" here, but it returns the same two
		// supplement codes as this class.
		return "11";
	}
	
	public String getFuttermittelKomponenteErgaenzerSauenKz() {
		return "119";
	}

	public String getFuttermittelKomponenteErgaenzerFerkelKz() {
		return "129";
	}	
	
}
