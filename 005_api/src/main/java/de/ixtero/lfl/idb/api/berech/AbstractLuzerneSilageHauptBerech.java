/*
 * Adapts the clover-grass main-crop calculation to lucerne silage. It only overrides texts: the
 * market-price notice, the calculation-basis help, and the feed and sale labels. It also sets the
 * default target silo density from the silage dry-matter share. The first-use and undersown
 * lucerne calculations take an instance of this type as their main calculation.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractLuzerneSilageHauptParamIn;

public abstract class AbstractLuzerneSilageHauptBerech<T extends AbstractLuzerneSilageHauptParamIn<T>>
		extends AbstractKleegrasSilageHauptBerech<T> {
	protected static final long serialVersionUID = 1L;

	public AbstractLuzerneSilageHauptBerech(final T params) {

		super(params);

	}

	@Override
	public String getMarktPreisExplain() {
		return "<p>F\u00fcr Luzerne bzw. Luzernesilage gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Erzeugerpreis lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</p>";
	}

	@Override
	public String getMarktPreisExplainXslFo() {
		// The XSL-FO block adds 3 mm of space before it, which the HTML paragraph above leaves to
		// its p element.
		return "<fo:block space-before.optimum=\"3mm\">F\u00fcr Luzerne bzw. Luzernesilage gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Erzeugerpreis lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
	}

	@Override
	public String getKalkGrundlageHilfe() {
		// The help text says the lucerne basis follows the maize-silage basis, adjusted for
		// energy, protein and methane yield, with machine work and silo upkeep included.
		return "Quelle: eigene Berechnungen (IBA)<br/><br/>Die Kalkulationsgrundlage f\u00fcr Luzernesilage orientiert sich an der Kalkulationsgrundlage f\u00fcr Maissilage.<br/>Von der Maissilage abweichende, wertbestimmende Faktoren (Energie- und Rohproteingehalt bzw. Methanausbeute) sind ber\u00fccksichtigt.<br/>Desweiteren sind bereits geleistete bzw. noch zu leistende Maschinenarbeiten und Silounterhalt eingerechnet.";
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
		// For example, 40 % dry matter gives 9.6377 − 4.316 = 5.3217, rounded to 5.32. A null
		// dry-matter value throws a NullPointerException.
		return MathHelper.round(9.6377 - (0.1079 * param.getTrockenMasseSilageProzUsed().doubleValue()), 2);
	}

}
