/*
 * Specializes the whole-crop cereal calculation for silage maize around one shared param object.
 * The change methods write to that object and cascade: production goal sets utilisation form, and
 * form sets product. Harvest and machine-work settings are re-derived after each write. The chosen
 * product then decides which machine-work lines isMaschinenArbeitLineVisible hides. Greenhouse-gas
 * methods chain, with root and harvest residue masses in kg feeding the residue nitrogen sum. The
 * remaining methods supply seed cost, maize-specific texts and the default silo density.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractSiloMaisParamIn;

public abstract class AbstractSiloMaisBerech<T extends AbstractSiloMaisParamIn<T>> extends GpsGetreideBerech<T> {
	protected static final long serialVersionUID = 1L;

	public AbstractSiloMaisBerech(final T params) {

		super(params);

	}

	@Override
	public void setVkDeckenderPreis(Double preis) {
		// The break-even price is written straight into the parameters as the sale price of the
		// goods, so later calculations use it.
		param.setPreisVerkaufWare(preis);
	}

	@Override
	public String getAdditionalGrundlegendText() {
		// Returns an empty string, so no extra text is added for silage maize.
		return "";
	}

	@Override
	public String getMarktPreisExplainXslFo() {
		return "<fo:block space-before.optimum=\"3mm\">F\u00fcr Silomais bzw. Silage gibt es keinen regul\u00e4ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
	}

	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Maissilage";
	}

	@Override
	public String getHauptProduktName() {
		return "Silomais";
	}

	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
		// Product 1 hides machine works 300 to 302; any product other than 4, or none, hides 303
		// and 304; remaining codes go to the parent.
		if (Integer.valueOf(1).equals(param.getProdZielProdukt())) {
			if (maschArbeitKz == 300) {
				return false;
			}
			if (maschArbeitKz == 301) {
				return false;
			}
			if (maschArbeitKz == 302) {
				return false;
			}
		}
		if (!Integer.valueOf(4).equals(param.getProdZielProdukt())) {
			if (maschArbeitKz == 303) {
				return false;
			}
			if (maschArbeitKz == 304) {
				return false;
			}
		}
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}

	@Override
	public String getPreisGrundlage1Text() {
		return "<br/>Substrat f\u00fcr Biogasanlage<br/>Feldbestand zur Ernte";
	}

	@Override
	/** Gibt bei Maissilage keinen zweiten Preis */
	public String getPreisGrundlage2Text() {
		return null;
	}

	@Override
	public String getMarktPreisExplain() {
		return "<p>Bei Silomais stehend ab Feld gibt es keinen regul&auml;ren Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann (zur Berechnung des Preisansatzes siehe Hilfetexte bei den Fragezeichen-Symbolen).</p>";
	}

	@Override
	/** Saatgutkosten gesamt */
	public Double getSaatgutKostenGesamt() {
		if (param.getSaatgutMenge() == null) {
			return null;
		}
		if (param.getSaatgutZukaufPreis() == null) {
			return null;
		}
		// Same rule as for lucerne: either value null gives null. For example, 2 units at 180
		// gives 360.0.
		return MathHelper.round(
				param.getSaatgutMenge().doubleValue() * param.getSaatgutZukaufPreis().doubleValue(), 1);
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Silomais/Silage-Verkauf";
	}

	@Override
	public String getMaschinenKostenFussnoteHtml() {
		// The organic variant leaves out the pass counts and keeps only the note about manure from
		// own livestock.
		if (this.getParam().isOekoVerfahren()) {
			return "<p>\n<sup>1)</sup> Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n"
					+ "der eigenen Tierhaltung werden in der Regel dem\n" + "jeweiligen tierischen Verfahren angelastet.</p>\n";
		} else {
			return "<p>\n<sup>1)</sup> Anzahl der Durchg&auml;nge in der Vorbelegung: ohne G&auml;rrest-/G&uuml;ller&uuml;cknahme = 3;\n"
					+ "mit G&auml;rrest-/G&uuml;ller&uuml;cknahme = 1.   \nBeim Einsatz von zus&auml;tzlichen organischen D&uuml;ngern\n"
					+ "ist die Anzahl der Durchg&auml;nge dieses Arbeitsganges entsprechend anzupassen.\n"
					+ "Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n"
					+ "der eigenen Tierhaltung werden in der Regel dem\n" + "jeweiligen tierischen Verfahren angelastet.</p>\n";
		}
	}

	@Override
	public Double getTreibhausTmWurzelrueckstaendeKg() {
		if (getBergungsErtrag() == null) {
			return null;
		}
		if (param.getErnteparamDefaultsForCurErnteparaKz() == null) {
			return null;
		}
		if (param.getErnteparamDefaultsForCurErnteparaKz().getRueckStaendeAufFeldFaktor() == null) {
			return null;
		}
		if (param.getTrockenMasseProzUsed() == null) {
			return null;
		}
		if (param.getPflanzeDefaults() == null) {
			return null;
		}
		if (param.getPflanzeDefaults().getTreibhausWurzelVerhaeltnis() == null) {
			return null;
		}
		// The harvested yield divided by the residue factor gives whole-plant fresh mass in dt.
		// Multiplying by 0.35 takes its dry-matter share, by 100 converts dt to kg, and the root
		// ratio follows. For example, 450 / 0.9 = 500, times 100 times 0.35 = 17500, times 0.2 =
		// 3500 kg.
		return MathHelper.round(
				(getBergungsErtrag() / param.getErnteparamDefaultsForCurErnteparaKz()
						.getRueckStaendeAufFeldFaktor().doubleValue())
						* 100 * 0.35 * param.getPflanzeDefaults().getTreibhausWurzelVerhaeltnis().doubleValue(), 0);
	}

	@Override
	public Double getTreibhausTmErnterueckstaendeKg() {
		if (getBergungsErtrag() == null) {
			return null;
		}
		if (param.getErnteparamDefaultsForCurErnteparaKz() == null) {
			return null;
		}
		if (param.getErnteparamDefaultsForCurErnteparaKz().getRueckStaendeAufFeldFaktor() == null) {
			return null;
		}
		if (param.getTrockenMasseProzUsed() == null) {
			return null;
		}
		// A factor of 0.99 or more counts as the whole plant being harvested, so no harvest
		// residues are left.
		if (param.getErnteparamDefaultsForCurErnteparaKz().getRueckStaendeAufFeldFaktor() >= 0.99) {
			// Keine E-Rückstände
			return 0.0;
		}
		// Residue is the plant dry matter not carried off the field. For example, 450 / 0.9 = 500
		// dt fresh gives 175 dt dry matter. At 33 % dry matter the harvest is 148.5 dt, leaving
		// 26.5 dt, or 2650 kg.
		final Double ganzPflanzenErtragDtFm = getBergungsErtrag()
				/ param.getErnteparamDefaultsForCurErnteparaKz().getRueckStaendeAufFeldFaktor();
		final Double ganzPflanzenErtragDtTm = ganzPflanzenErtragDtFm * 0.35;
		final Double bergungsErtragDtTm = getBergungsErtrag() * (param.getTrockenMasseProzUsed() / 100.0);
		return MathHelper.round((ganzPflanzenErtragDtTm - bergungsErtragDtTm) * 100, 0);
	}

	@Override
	public Double getTreibhausTmErnterueckstaendeZuCo2Faktor() {
		// getPflanzeDefaults() is read without a null check, so it must be set before this is
		// called.
		if (param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt() == null) {
			return null;
		}
		if (param.getTreibhausUmrechDirektEmissionenAusDuengMitN() == null) {
			return null;
		}
		return MathHelper.round(param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt().doubleValue()
				* param.getTreibhausUmrechDirektEmissionenAusDuengMitN().doubleValue(), 3);
	}

	@Override
	public Double getTreibhausGewichteterNGehaltHauptprodukt() {
		return param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt();
	}

	@Override
	public Double getTreibhausRueckstaendeNAusRueckstaenden() {
		if (getTreibhausTmWurzelrueckstaendeKg() == null) {
			return null;
		}
		if (getTreibhausTmErnterueckstaendeKg() == null) {
			return null;
		}
		if (param.getPflanzeDefaults() == null) {
			return null;
		}
		if (param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt() == null) {
			return null;
		}
		if (param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende() == null) {
			return null;
		}
		// Each residue mass is weighted by its own nitrogen content. For example, 3500 × 0.01 +
		// 2650 × 0.015 = 74.75, rounded to 74.8. Either residue mass being null propagates as
		// null.
		return MathHelper.round(getTreibhausTmWurzelrueckstaendeKg().doubleValue()
				* param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende().doubleValue()
				+ getTreibhausTmErnterueckstaendeKg().doubleValue()
						* param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt().doubleValue(), 1);
	}

	/**
	 * Harvest parameters are re-derived before machine works, the same order used in every change
	 * method here.
	 */
	public void changeReifeGrad(final Integer reifeGrad) {
		param.setErnteParamReifeGrad(reifeGrad);
		param.setErnteParamsBySettings();
		param.setMaschinenArbeitenBySettings();
	}

	public void changeKoernerAnteil(final Integer koernerAnteil) {
		param.setErnteParamKoerneranteil(koernerAnteil);
		param.setErnteParamsBySettings();
		param.setMaschinenArbeitenBySettings();
	}

	public void changeProdZielErzeugung(final Integer prodZielErzeugung) {
		param.setProdZielErzeugung(prodZielErzeugung);
		// The production goal is stored first because changeProdZielVerwertungsForm reads it to
		// pick the product. Goal 1 leads to form 1 and then product 3. Any other goal leads to
		// form 4, then product 1 with digestate code 1. After that, harvest method 1, ripeness 4
		// and grain share 2 are set, each re-running the settings.
		if (prodZielErzeugung == 1) {
			changeProdZielVerwertungsForm(1);
		} else {
			changeProdZielVerwertungsForm(4);
		}
		changeErnteParamErnteVerfahren(1);
		changeReifeGrad(4);
		changeKoernerAnteil(2);
		param.setMaschinenArbeitenBySettings();
	}

	public void changeProdZielVerwertungsForm(final Integer prodZielVerwertungsForm) {
		param.setProdZielVerwertungsForm(prodZielVerwertungsForm);
		// With goal 1, forms 1 and 2 give product 3 and form 4 gives product 4. Otherwise forms 4
		// and 3 give product 1. Any other combination leaves the product unchanged.
		if (param.getProdZielErzeugung() == 1) {
			if ((prodZielVerwertungsForm == 1) || (prodZielVerwertungsForm == 2)) {
				changeProdZielProdukt(3);
			}
			if (prodZielVerwertungsForm == 4) {
				changeProdZielProdukt(4);
			}
		} else {
			if (prodZielVerwertungsForm == 4) {
				changeProdZielProdukt(1);
				param.setGaerResteVerwertungKz(1);
			}
			if (prodZielVerwertungsForm == 3) {
				changeProdZielProdukt(1);
			}
		}
		param.setMaschinenArbeitenBySettings();
	}

	public void changeProdZielProdukt(final Integer prodZielProdukt) {
		// The product also drives isMaschinenArbeitLineVisible: product 1 hides works 300 to 302,
		// and any product but 4 hides 303 and 304.
		param.setProdZielProdukt(prodZielProdukt);
		param.setMaschinenArbeitenBySettings();
	}

	public void changeErnteParamErnteVerfahren(final Integer ernteParamErnteVerfahren) {
		param.setErnteParamErnteVerfahren(ernteParamErnteVerfahren);
		param.setErnteParamsBySettings();
		param.setMaschinenArbeitenBySettings();
	}

	@Override
	public Double getDefaultSiloDichtZiel() {
		// For maize, 33 % dry matter gives 9.4739 − 3.0063 = 6.4676, rounded to 6.47. A null
		// dry-matter value throws a NullPointerException.
		return MathHelper.round(9.4739 - (0.0911 * param.getTrockenMasseSilageProzUsed().doubleValue()), 2);
	}

}
