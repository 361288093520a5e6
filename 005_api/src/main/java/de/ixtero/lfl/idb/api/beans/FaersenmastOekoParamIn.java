/*
 * Parameter bean for organic heifer fattening. It works like the conventional variant but has its
 * own process definition, caps the starting weight at 221 kg after a period change, and reports
 * itself as organic.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/** 
 *  Parameter für Färsenmast, Bio <br>
 *
 */
public class FaersenmastOekoParamIn extends AbstractRinderMastParamIn<FaersenmastOekoParamIn> {
	private static final long serialVersionUID = 1L;

	public FaersenmastOekoParamIn() {
		super();
		this.setVerfahrensDef(Verfahren.FAERSENMAST_OEKO);
	}
	
	@Override
	public void copyToConstants(FaersenmastOekoParamIn ziel) {
		super.copyToConstants(ziel);
	} 
	
	@Override
	public void copyToVariables(FaersenmastOekoParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public FaersenmastOekoParamIn clone(){
		FaersenmastOekoParamIn neu = new FaersenmastOekoParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public int getStrukturVersionId() {
		return 1;
	}
	
	// Mastanfangsgewicht auf 221 kg begrenzen, sofern das Einstallgewicht das zulässt
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Example: a start of 250 kg with a stall-in weight of 210 kg becomes 221. A stall-in
		// weight of 225 kg leaves 250 unchanged.
		if (getMastanfangGewicht() > 221.0d && 221.0d >= getEinstallGewicht()) mastanfangGewicht = 221.0d;
	}
	
	@Override
	public boolean isOekoVerfahren() {
		return true;
	}
}
