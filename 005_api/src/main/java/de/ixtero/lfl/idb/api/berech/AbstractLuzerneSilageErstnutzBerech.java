/*
 * Adapts the clover-grass first-use calculation to lucerne silage. It is tied to a lucerne main
 * calculation passed to the constructor. It overrides the two variable-cost ratios, per energy
 * unit and per unit of crude protein, from the inherited cost sum and yields. It also supplies
 * lucerne labels, the market-price notice and the same silo-density formula as the other lucerne
 * classes.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractLuzerneSilageErstnutzParamIn;

public abstract class AbstractLuzerneSilageErstnutzBerech<T extends AbstractLuzerneSilageErstnutzParamIn<T>, B extends AbstractLuzerneSilageHauptBerech<?>>
		extends AbstractKleegrasSilageErstnutzBerech<T, B> {
	protected static final long serialVersionUID = 1L;

	public AbstractLuzerneSilageErstnutzBerech(final T params, final B hauptBerech) {

		super(params, hauptBerech);

	}

	@Override
	public String getMarktPreisExplain() {
		return "<p>F\u00fcr Luzerne bzw. Luzernesilage gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Erzeugerpreis lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</p>";
	}

	@Override
	public String getMarktPreisExplainXslFo() {
		return "<fo:block space-before.optimum=\"3mm\">F\u00fcr Luzerne bzw. Luzernesilage gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Erzeugerpreis lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
	}

	@Override
	public Double getVarkostenProEnergieeinheit() {
		// Without a utilisation form the unit of the result is unknown, so null is returned.
		if (param.getProdZielVerwertungsForm() == null) {
			return null;
		}
		if (getEnergieSilageErtrag() == null) {
			return null;
		}
		// A yield at or below 0.0001 returns 0.0 instead of dividing by zero or by a tiny number.
		if (getEnergieSilageErtrag() <= 0.0001) {
			return 0.0;
		}
		// Form 4 divides cost by yield directly and keeps two decimals. Every other form scales
		// cost by 1000 first and keeps one decimal. With cost 1200 and yield 60000, form 4 gives
		// 0.02 and other forms give 20.0.
		if (param.getProdZielVerwertungsForm().intValue() == 4) {
			return MathHelper.round(getSumVarKosten() / getEnergieSilageErtrag(), 2);
		} else {
			return MathHelper.round((getSumVarKosten() * 1000) / getEnergieSilageErtrag(), 1);
		}
	}

	@Override
	public Double getVarkostenProRohprotein() {
		if (getSumVarKosten() == null) {
			return null;
		}
		if (getRohProteinProHa() == null) {
			return null;
		}
		// As with energy, a protein yield near zero yields 0.0 rather than an oversized ratio.
		if (getRohProteinProHa() <= 0.0001) {
			return 0.0;
		}
		return MathHelper.round(getSumVarKosten() / getRohProteinProHa(), 2);
	}

	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Luzernesilage";
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Luzernesilage-Verkauf";
	}

	@Override
	protected Double getDefaultSiloDichtZiel() {
		// This is the same linear formula as in the other lucerne classes; a null dry-matter value
		// throws on unboxing.
		return MathHelper.round(9.6377 - (0.1079 * param.getTrockenMasseSilageProzUsed().doubleValue()), 2);
	}

}
