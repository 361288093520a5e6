/*
 * Adapts the clover-grass sowing calculation to lucerne silage. It works out total seed cost from
 * seed quantity and purchase price. It also returns fixed lucerne texts: a market-price notice in
 * HTML and XSL-FO form, the feed name and the seed unit. Everything else comes from the inherited
 * clover-grass logic, bound to the lucerne sowing parameters.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractLuzerneSilageAnsaatParamIn;

public abstract class AbstractLuzerneSilageAnsaatBerech<T extends AbstractLuzerneSilageAnsaatParamIn<T>>
		extends AbstractKleegrasSilageAnsaatBerech<T> {
	protected static final long serialVersionUID = 1L;

	public AbstractLuzerneSilageAnsaatBerech(final T params) {

		super(params);

	}

	/** @see AbstractLuzerneSilageAnsaatParamIn#getSaatgutMenge() */
	@Override
	public Double getSaatgutKostenGesamt() {
		// A missing quantity or price gives null rather than 0, so a gap in the input is not shown
		// as a zero cost. For example, 30 kg at 8.5 per kg gives 255.0, rounded to one decimal.
		if (param.getSaatgutMenge() == null) {
			return null;
		}
		if (param.getSaatgutZukaufPreis() == null) {
			return null;
		}
		return MathHelper.round(
				param.getSaatgutMenge().doubleValue() * param.getSaatgutZukaufPreis().doubleValue(), 1);
	}

	@Override
	public String getMarktPreisExplain() {
		// The HTML text here and the XSL-FO text below carry the same sentence, so an edit to one
		// should be made to both.
		return "<p>F\u00fcr Luzerne bzw. Luzernesilage gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Erzeugerpreis lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</p>";
	}

	@Override
	public String getMarktPreisExplainXslFo() {
		return "<fo:block space-before.optimum=\"3mm\">F\u00fcr Luzerne bzw. Luzernesilage gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Erzeugerpreis lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
	}

	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Luzernesilage";
	}

	@Override
	public String getSaatgutEinheit() {
		// Kilograms is the unit in which the seed quantity, and so the per-unit purchase price, is
		// expressed.
		return "kg";
	}

}
