/*
 * Carp KV stage that prices stocking by weight. Total stocking weight is weight per fish times
 * number of fish, and it feeds both the weight in kilograms and the stocking cost. Production
 * lasts a fixed 42 days or 1.5 months.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KarpfenKVParamIn;

public class KarpfenKVBerech extends KarpfenBerech<KarpfenKVParamIn> {

	protected static final long serialVersionUID = 1L;

	public KarpfenKVBerech(KarpfenKVParamIn params) {
		super(params);
	}

	@Override
	public KarpfenKVBerech createNew(KarpfenKVParamIn params) {
		return new KarpfenKVBerech(params);
	}
	
	@Override
	public String getFischVerkauf() {
		return "Karpfen (KV)";
	}
	
	@Override
	public String getVermarktungsschieneAngelvereine() {
		return "Einzelhandel/Angelvereine";
	}

	@Override
	public Integer getBesatzGewichtGesamt() {
		if (param.getBesatzGewichtJeFisch() == null) {
			return null;
		}

		if (param.getBesatzInFischen() == null) {
			return null;
		}

		// Both factors are cut to whole numbers before multiplying: 250 per fish and 400 fish give
		// 100000.
		return param.getBesatzGewichtJeFisch().intValue() * param.getBesatzInFischen().intValue();
	}

	public Double getBesatzGewichtGesamtKg() {
		if (getBesatzGewichtGesamt() == null) {
			return null;
		}

		// Divided by 1000 and rounded to two decimals: 100000 gives 100.0.
		return MathHelper.round(getBesatzGewichtGesamt() / 1000.0, 2);
	}
	
	@Override
	public Double getBesatzKostenFischeGesamt() {
		if (getBesatzGewichtGesamt() == null) {
			return null;
		}

		if (param.getBesatzFischKosten() == null) {
			return null;
		}

		// Total weight times cost per unit, divided by 1000 and rounded to whole numbers: 100000
		// at 3.5 gives 350.0.
		return MathHelper.round(
				getBesatzGewichtGesamt().doubleValue() * param.getBesatzFischKosten().doubleValue() / 1000.0, 0);
	}
	
	@Override
	public Double getProduktionsDauerTage() {
		return 42.0;
	}

	@Override
	public Double getProduktionsDauerMonate() {
		return 1.5;
	}
}
