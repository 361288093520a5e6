/*
 * Parameter bean for conventional heifer fattening. It reuses the inherited cattle-fattening data
 * and copy logic unchanged, sets its own process definition, and caps the starting weight after a
 * period change.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/** 
 *  Parameter für Färsenmast <br>
 *
 */
public class FaersenmastKonvParamIn extends AbstractRinderMastParamIn<FaersenmastKonvParamIn> {
	private static final long serialVersionUID = 1L;

	public FaersenmastKonvParamIn() {
		super();
		this.setVerfahrensDef(Verfahren.FAERSENMAST_KONV);
	}
	
	@Override
	public void copyToConstants(FaersenmastKonvParamIn ziel) {
		super.copyToConstants(ziel);
	}
	
	@Override
	public void copyToVariables(FaersenmastKonvParamIn ziel) {
		super.copyToVariables(ziel);
	}
	
	@Override
	public FaersenmastKonvParamIn clone(){
		FaersenmastKonvParamIn neu = new FaersenmastKonvParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public int getStrukturVersionId() {
		return 1;
	}
	
	// Mastanfangsgewicht auf 219 kg begrenzen, sofern das Einstallgewicht das zulässt
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Example: a start of 240 kg with a stall-in weight of 200 kg becomes 219. With a stall-in
		// weight of 230 kg the start stays at 240, since the cap would fall below it.
		if (getMastanfangGewicht() > 219.0d && 219.0d >= getEinstallGewicht()) mastanfangGewicht = 219.0d;
	}
}
