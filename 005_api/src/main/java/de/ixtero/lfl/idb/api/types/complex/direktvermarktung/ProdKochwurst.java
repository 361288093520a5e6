/*
 * Cooked sausage product with no quantity inputs of its own: it reports zero sold quantity, keeps
 * the base class totals, and its clone copies only the common state.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;

/**
 * <p>
 * Wenig Eingebenes.
 * </p>
 */
public class ProdKochwurst extends DirektVermVerkaufsProdukt<ProdKochwurst> {

	protected static final long serialVersionUID = 1L;

	@Override
	public Double getVerkaufteMenge() {
		return 0d;
	}

	

	public ProdKochwurst(DirektVermarktungParamIn pMyParam) {
		super(pMyParam);
		this.produktUniqueId = DirektVermarktungParamIn.VerkaufsProdukte.KOCHWURST;
	}

	@Override
	public ProdKochwurst clone() {
		ProdKochwurst neu = new ProdKochwurst(myParam);
		super.copyTo(neu);

		return neu;
	}

	public Double getSchweineFleischFuerKochwurstTotal() {
		if (!this.isAktiv()) {
			return 0d;
		} else {
			// Reads the pork allotted to cooked sausage from the pork product registered in the
			// shared parameters; the cast expects that entry to be a ProdSchweinefleisch.
			return ((ProdSchweinefleisch) myParam.getProdForTyp(DirektVermarktungParamIn.VerkaufsProdukte.SCHWEINEFLEISCH))
					.getFleischFuerKochwurstTotal();
		}
	}

}
