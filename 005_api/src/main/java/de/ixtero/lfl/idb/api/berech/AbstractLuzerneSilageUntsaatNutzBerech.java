/*
 * Adapts the undersown clover-grass use calculation to lucerne by overriding the market-price
 * notice and the feed and sale labels. It takes the clover-grass undersown parameters together
 * with a lucerne main calculation. It also declares IDuengerMitSumNutztTm, while the calculation
 * itself stays with the inherited clover-grass logic. Unlike the first-use class, it keeps the
 * inherited cost ratios and silo density.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.AbstractKleegrasSilageUntsaatNutzParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDuengerMitSumNutztTm;

/**
 * The parameter bound is the clover-grass undersown type, not a lucerne-specific one, while the
 * main calculation must be a lucerne main calculation.
 */
public abstract class AbstractLuzerneSilageUntsaatNutzBerech<T extends AbstractKleegrasSilageUntsaatNutzParamIn<T>, B extends AbstractLuzerneSilageHauptBerech<?>>
		extends AbstractKleegrasSilageUntsaatNutzBerech<T, B> implements IDuengerMitSumNutztTm {
	protected static final long serialVersionUID = 1L;

	public AbstractLuzerneSilageUntsaatNutzBerech(final T params, final B hauptBerech) {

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
	public String getFuttermittelBezeichnungLoehr() {
		return "Luzernesilage";
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Luzernesilage-Verkauf";
	}

}
