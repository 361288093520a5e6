/*
 * Organic heifer-rearing variant. It prices drinking milk per calf from litres and whole-milk
 * price and, like the conventional version, derives bedding from a daily amount over 829 days less
 * the pasture days.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KalbinOekoParamIn;

public class KalbinOekoBerech extends AbstractKalbinBerech<KalbinOekoParamIn> {

	protected static final long serialVersionUID = 1L;

	public KalbinOekoBerech(KalbinOekoParamIn params) {
		super(params);
	}

	@Override
	public KalbinOekoBerech createNew(KalbinOekoParamIn params) {
		return new KalbinOekoBerech(params);
	}
	
	@Override
	public Double getTraenkeMilchKosten() {
		if (param.getTraenkeMilchLiterJeKalb() == null) {
			return null;
		}
		if (param.getTraenkeVollmilchPreis() == null) {
			return null;
		}
		// The product is scaled by 0.01 and rounded to two decimals: 400 litres at 45 give 180.0.
		return MathHelper.round(param.getTraenkeMilchLiterJeKalb() * param.getTraenkeVollmilchPreis() * 0.01, 2);
	}
	
	/**
	 * Returns null if the daily amount is null.
	 */
	public Double getWidueEinstreuBedarfGuelleGesamt() {
		if (param.getWidueGuelleEinstreuJeTag() == null) {
			return null;
		}
		return MathHelper.round(param.getWidueGuelleEinstreuJeTag() * 829, 1);
	}
	
	@Override
	public Double getWidueEinstreuBedarfGuelle() {
		if (getWidueEinstreuBedarfGuelleGesamt() == null) {
			return null;
		}
		if (param.getWeideTage() == null) {
			return null;
		}
		// With 100 pasture days, only 729 of the 829 days count toward the housed bedding need.
		return MathHelper.round(getWidueEinstreuBedarfGuelleGesamt() * ((829.0 - param.getWeideTage()) / 829.0), 2);
	}
}
