/*
 * Abstract calculation layer for grassland procedures built on GanzPflanzenSilageBerech, reading
 * every input from the shared param object of type T. Its getters turn those inputs into yearly
 * values: nutrient need from the TrockenMasse yield, plant-protection cost and seed amounts spread
 * over their years, storage investment, and greenhouse-gas figures for seed, plant protection and
 * crop residues. Most of them return null when an input is missing and round through MathHelper.
 * The change methods write one setting into param and then run the param's recalculation methods,
 * so dependent settings only follow when these methods are used instead of the plain setters.
 * Subclasses supply the bale label and the mapping to a product code.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.GpsGruenlandParamIn;

/**
 * Basisparameter & -berechnungen für Ganzpflanzensilage-Verfahren:
 */
public abstract class GpsGruenlandBerech<T extends GpsGruenlandParamIn<T>> extends
		GanzPflanzenSilageBerech<T> {

	protected static final long serialVersionUID = 1L;

	public GpsGruenlandBerech(T params) {
		super(params);
	}

	
	/**
	 * Stores the cost-covering price directly as the sale price of the goods in param.
	 */
	@Override
	public void setVkDeckenderPreis(Double preis) {
		param.setPreisVerkaufWare(preis);
	}
	
	
	@Override
	public String getAdditionalGrundlegendText(){
		return "";
	}
	
	@Override
	public Double getTrockenMasseFeldErtrag() {
		return param.getTrockenMasseFeldErtrag();
	}

	
	/**
	 * Total N need is the TrockenMasse yield times the N need per unit, rounded to whole numbers;
	 * for example 80 × 2.5 gives 200. The result is null if either input is missing. The K2O and
	 * P2O5 variants below follow the same pattern with their own per-unit need.
	 */
	@Override
	public Double getDuengerNachEntzugGesamtBedarfN() {
		if (this.getTrockenMasseFeldErtrag() == null)
			return null;
		if (param.getDuengerBedarfNUsed() == null)
			return null;
		return MathHelper.round(
				this.getTrockenMasseFeldErtrag() * param.getDuengerBedarfNUsed(), 0);
	}

	
	@Override
	public Double getDuengerNachEntzugGesamtBedarfK2O() {
		if (this.getTrockenMasseFeldErtrag() == null)
			return null;
		if (param.getDuengerBedarfK2OUsed() == null)
			return null;
		return MathHelper.round(
				this.getTrockenMasseFeldErtrag() * param.getDuengerBedarfK2OUsed(), 0);
	}

	@Override
	public Double getDuengerNachEntzugGesamtBedarfP2O5() {
		if (this.getTrockenMasseFeldErtrag() == null)
			return null;
		if (param.getDuengerBedarfP2O5Used() == null)
			return null;
		return MathHelper.round(
				this.getTrockenMasseFeldErtrag() * param.getDuengerBedarfP2O5Used(), 0);
	}

	/**
	 * Spreads the plant-protection cost over the years it applies: 90 over 3 years gives 30.00. A
	 * year count of 0.001 or less yields 0 and skips the division.
	 */
	@Override
	public Double getPflanzschutzKosten() {
		if (param.getPflanzschutzKosten() == null)
			return null;
		if (param.getPflanzschutzJahreUsed() == null)
			return null;
		// sicher gegen div-by-zero
		if (param.getPflanzschutzJahreUsed() <= 0.001)
			return 0.;
		return MathHelper.round(param.getPflanzschutzKosten()
				/ param.getPflanzschutzJahreUsed(), 2);
	}

	
	/**
	 * Umrechnen übersaat (alle x jahre) auf Ertragszeit
	 */
	public Double getSaatgutMengeJaehrlichUebersaat() {
		// A year count below 0.1 or a missing amount falls through to 0; otherwise, for example,
		// 20 every 4 years gives 5.0 per year. The Nachsaat method below applies the same rule to
		// its own inputs.
		if (param.getSaatJahreUebersaat() != null
				&& param.getSaatJahreUebersaat() >= 0.1
				&& param.getSaatMengeUebersaat() != null)
			return MathHelper.round(param.getSaatMengeUebersaat()
					/ param.getSaatJahreUebersaat(), 1);
		return 0.;
	}

	/**
	 * Umrechnen nachsaat (alle x jahre) auf Ertragszeit
	 */
	public Double getSaatgutMengeJaehrlichNachsaat() {
		if (param.getSaatJahreNachsaat() != null
				&& param.getSaatJahreNachsaat() >= 0.1
				&& param.getSaatMengeNachsaat() != null)
			return MathHelper.round(param.getSaatMengeNachsaat()
					/ param.getSaatJahreNachsaat(), 1);
		return 0.;
	}

	/**
	 * Sums the yearly Uebersaat and Nachsaat amounts, rounded to one decimal; if either part is
	 * null, the other is returned as it stands.
	 */
	public Double getSaatgutMengeJaehrlich() {
		if (getSaatgutMengeJaehrlichUebersaat() == null)
			return getSaatgutMengeJaehrlichNachsaat();
		if (getSaatgutMengeJaehrlichNachsaat() == null)
			return getSaatgutMengeJaehrlichUebersaat();
		return MathHelper.round(getSaatgutMengeJaehrlichUebersaat()
				+ getSaatgutMengeJaehrlichNachsaat(), 1);
	}

	/**
	 * Multiplies the yearly Uebersaat amount by SaatgutZukaufPreis; the Nachsaat cost below uses
	 * its own price, SaatGutPreisNachsaat.
	 */
	public Double getSaatgutKostenUebersaat() {
		if (getSaatgutMengeJaehrlichUebersaat() == null)
			return null;
		if (param.getSaatgutZukaufPreis() == null)
			return null;
		return MathHelper.round(getSaatgutMengeJaehrlichUebersaat()
				* param.getSaatgutZukaufPreis(), 1);
	}

	/**
	 * Jährliche Saatgutkosten der Nachsaat
	 */
	public Double getSaatgutKostenNachsaat() {
		if (getSaatgutMengeJaehrlichNachsaat() == null)
			return null;
		if (param.getSaatGutPreisNachsaat() == null)
			return null;
		return MathHelper.round(getSaatgutMengeJaehrlichNachsaat()
				* param.getSaatGutPreisNachsaat(), 1);
	}

	/**
	 * Combines both seed costs the same way getSaatgutMengeJaehrlich combines the amounts.
	 */
	@Override
	public Double getSaatgutKostenGesamt() {
		if (getSaatgutKostenUebersaat() == null)
			return getSaatgutKostenNachsaat();
		if (getSaatgutKostenNachsaat() == null)
			return getSaatgutKostenUebersaat();
		return MathHelper.round(getSaatgutKostenUebersaat()
				+ getSaatgutKostenNachsaat(), 1);
	}

	@Override
	public boolean isForOptimierung() {
		return false;
	}

	public abstract String getBallenBezeichnung();

	/**
	 * Storage-area investment is the area need times the cost per unit of area, rounded to whole
	 * numbers.
	 */
	public Double getInvestKostenLagerflaeche() {
		if (param.getInvestBedarfM2Lagerflaeche() == null)
			return null;
		if (param.getInvestKostenM2Lagerflaeche() == null)
			return null;
		return MathHelper.round(param.getInvestBedarfM2Lagerflaeche()
				* param.getInvestKostenM2Lagerflaeche(), 0);
	}
	
	
	/**
	 * Bale-harvest procedures replace the inherited first investment sum with the storage-area
	 * investment.
	 */
	@Override
	public Double getVkInvest1SumJeInvestEinh() {
		if (isBallenErnteVerfahren())
			return getInvestKostenLagerflaeche();
		return super.getVkInvest1SumJeInvestEinh();
	}
	
	
	@Override
	public String getSonstigeKostenText(){
		return "Sonstige variable Kosten können z.B. für Bodenuntersuchungen und Wildtierrettung anfallen.\n";
	}
	
	
	@Override
	public String getMaschinenKostenFussnoteHtml() {
		// Organic procedures get a shorter footnote that leaves out the rule for the number of
		// passes.
		if (getParam().isOekoVerfahren())
			return """
					<p>
					<sup>1)</sup> Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus
					der eigenen Tierhaltung werden in der Regel dem
					jeweiligen tierischen Verfahren angelastet.</p>
					""";
		
		return """
				<p>
				<sup>1)</sup> Anzahl der Durchg&auml;nge in der Vorbelegung: ohne G&auml;rrest-/G&uuml;ller&uuml;cknahme = Anzahl Schnitte;
				mit G&auml;rrest-/G&uuml;ller&uuml;cknahme = Anzahl Schnitte/2.
				Beim Einsatz von zus&auml;tzlichen organischen D&uuml;ngern
				ist die Anzahl der Durchg&auml;nge dieses Arbeitsganges entsprechend anzupassen.
				Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus
				der eigenen Tierhaltung werden in der Regel dem
				jeweiligen tierischen Verfahren angelastet.</p>
				""";
	}
	
	
	@Override
	public Integer getFestmistDuengerAusbringKennzahl(){
		return 99;
	}
	
	
	/**
	 * Seed emissions are the plant's default emission factor times the yearly seed amount from
	 * both sowing types, rounded to one decimal.
	 */
	@Override
	public Double getThEmissionenSaatgut(){
		if (param.getPflanzeDefaults() == null)
			return null;
		if (param.getPflanzeDefaults().getTreibhausSaatgutEmmissionsfaktor() == null)
			return null;
		
		// jährliche Saatgutmenge aus Über- und Nachsaat
		if (getSaatgutMengeJaehrlich() == null)
			return null;
		
		return MathHelper.round(param.getPflanzeDefaults().getTreibhausSaatgutEmmissionsfaktor()
				* getSaatgutMengeJaehrlich(), 1);
	}

	
	/**
	 * Mirrors getPflanzschutzKosten for CO2: the per-year value is divided by the years, and the
	 * result is 0 when the years are below 0.001.
	 */
	@Override
	public Double getTreibhausPflanzenschutzCo2Gesamt(){
		if (param.getPflanzenschutzCo2JeJahr() == null)
			return null;
		if (param.getPflanzschutzJahreUsed() == null)
			return null;
		if (param.getPflanzschutzJahreUsed() < 0.001)
			return 0.;
		
		return MathHelper.round(param.getPflanzenschutzCo2JeJahr()
				/ param.getPflanzschutzJahreUsed(), 2);
	}

	
	/**
	 * With E = ErtragTmFeldVorFeldVerlust, S = cut frequency and V = root ratio, the result is 0.1
	 * × (1/S) × 1.3 × E × 100 × V. For E = 80, S = 4 and V = 0.5 this gives 0.025 × 10400 × 0.5 =
	 * 130. The 1./ makes the division by the Integer S floating-point.
	 */
	@Override
	public Double getTreibhausTmWurzelrueckstaendeKg(){
		if (param.getPflanzeDefaults() == null)
			return null;
		if (param.getErtragTmFeldVorFeldVerlust() == null)
			return null;
		if (param.getErnteParamSchnittHaeufig() == null)
			return null;
		if (param.getPflanzeDefaults().getTreibhausWurzelVerhaeltnis() == null)
			return null;
		
		// Wurzelrückstände je ha
		return MathHelper.round(
			0.1 * (1./param.getErnteParamSchnittHaeufig())
				*((param.getErtragTmFeldVorFeldVerlust()*100)+ 0.3*(param.getErtragTmFeldVorFeldVerlust()*100))
			*param.getPflanzeDefaults().getTreibhausWurzelVerhaeltnis(),
				0);
	}
	
	
	/**
	 * Harvest residues are E × 100 × FeldVerluste/100 plus 0.1 × (1/S) × 0.3 × E × 100. For E =
	 * 80, FeldVerluste = 10 and S = 4 this gives 800 + 60 = 860.
	 */
	@Override
	public Double getTreibhausTmErnterueckstaendeKg(){
		if (param.getPflanzeDefaults() == null)
			return null;
		if (param.getErtragTmFeldVorFeldVerlust() == null)
			return null;
		if (param.getErnteParamSchnittHaeufig() == null)
			return null;
		if (param.getFeldVerluste() == null)
			return null;
		
		// Erntegutrückstände je ha: Feldverluste plus Anteil je Schnitt
		return MathHelper.round(
			param.getErtragTmFeldVorFeldVerlust()*100*(param.getFeldVerluste()/100.)
			  + 0.1 * (1./param.getErnteParamSchnittHaeufig())
			    * (param.getErtragTmFeldVorFeldVerlust()*100)*0.3,
				0);
	}
	
	
	/**
	 * Rounded to three decimals because N/100 is small: an N need of 2.5 gives 0.025 times the
	 * conversion factor.
	 */
	@Override
	public Double getTreibhausTmErnterueckstaendeZuCo2Faktor(){
		if (param.getDuengerBedarfNUsed() == null)
			return null;
		if (param.getTreibhausUmrechDirektEmissionenAusDuengMitN() == null)
			return null;
		
		// N-Gehalt je TM / 100 mal Umrechnungsfaktor direkte Emissionen
		return MathHelper.round(
			(param.getDuengerBedarfNUsed()/100.)
			* param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),
			3);
	}
	

	/**
	 * Adds root residues times root N content to harvest residues times N/100. With 130, 0.01, 860
	 * and 2.5 this is 1.3 + 21.5 = 22.8, rounded to 23. Both residue getters above are called
	 * here, so their null cases carry over.
	 */
	@Override
	public Double getTreibhausRueckstaendeNAusRueckstaenden(){
		if (this.getTreibhausTmWurzelrueckstaendeKg() == null)
			return null;
		if (this.getTreibhausTmErnterueckstaendeKg() == null)
			return null;
		if (param.getPflanzeDefaults() == null)
			return null;
		if (param.getDuengerBedarfNUsed() == null) 
			return null;
		if (param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende() == null)
			return null;
		
		// Stickstoffgehalt der Wurzel- und Erntegutrückstände
		return MathHelper.round(
				(this.getTreibhausTmWurzelrueckstaendeKg() * param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende())
				+(this.getTreibhausTmErnterueckstaendeKg() * param.getDuengerBedarfNUsed()/100.),
				0);
	}

	
	@Override
	public String getThgRueckstaendeErntegutBubbleHelp(){
		// After text-block escaping, each quote around the href carries three literal backslashes
		// before it; keep that count when editing.
		return """
				<ul>
				<li>N-Gehalt im Grünland je nach Schnitthäufigkeit: (Quelle: <a href=\\\\\\"https://www.lfl.ixtero.de/iab/duengung/031924/index.php\\\\\\">LfL-Leitfaden für die Düngung von Acker- und Grünland</a>)
				 </li>
				<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: Rösemann et al., 2025)</li>
				<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>
				<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>
				</ul>""";
	}

	
	/**
	 * Erzeugung must be stored first, because changeProdZielVerwertungsForm reads it back to
	 * choose the product. Erzeugung 1 selects Verwertungsform 1 and any other value selects 3. A
	 * null argument throws on intValue.
	 */
	public void changeProdZielErzeugung(Integer prodZielErzeugung) {
		param.setProdZielErzeugung(prodZielErzeugung);
		if (prodZielErzeugung.intValue() == 1){
			changeProdZielVerwertungsForm(1); 
		} else {
			changeProdZielVerwertungsForm(3);
		}
		param.setMaschinenArbeitenBySettings();
	}

	/**
	 * With Erzeugung 1, forms 1 and 2 select product 3 and form 4 selects product 4; otherwise
	 * form 3 selects 3 and form 4 selects 4. Any other combination leaves the current product
	 * unchanged, but machine work is still recalculated.
	 */
	public void changeProdZielVerwertungsForm(Integer prodZielVerwertungsForm) {
		param.setProdZielVerwertungsForm(prodZielVerwertungsForm);

		// Die Produkte / Verkaufsformen haengen von der Erzeugung und z.T. von der
		// Verwertung ab:
		if (param.getProdZielErzeugung().intValue() == 1){
			if (prodZielVerwertungsForm.intValue() == 1
				|| prodZielVerwertungsForm.intValue() == 2){
				changeProdZielProdukt(3); 
			} 
			if (prodZielVerwertungsForm.intValue() == 4){
				changeProdZielProdukt(4); 
			}
		} else {
			if (prodZielVerwertungsForm.intValue() == 4){
				changeProdZielProdukt(4);
			}
			if (prodZielVerwertungsForm.intValue() == 3){
				changeProdZielProdukt(3); 
			}
		}
		param.setMaschinenArbeitenBySettings();
	}
	
	public abstract void changeProdZielProdukt(Integer prodZielProdukt);
	
	
	/**
	 * Cut time, Standort and Duengebilanz each end by rederiving the cut frequency, which in turn
	 * rebuilds harvest parameters and machine work.
	 */
	public void changeSchnittZeitPunkt(Integer schnittZeitPunkt) {
		param.setErnteParamSchnittzeitpunkt(schnittZeitPunkt);
		setSchnittHaeufigkeitBySettings();
	}

	/**
	 * Ändern TM-Ertrag; passt Maschinenarbeiten und Düngebedarf an
	 * 
	 * @param ertragTmFeldVorFeldVerlust
	 */
	public void changeErtragTmFeldVorFeldVerlust(
			Double ertragTmFeldVorFeldVerlust) {

		// Both recalculations below read the stored yield, so it has to be set first.
		param.setErtragTmFeldVorFeldVerlust(ertragTmFeldVorFeldVerlust);
		
		param.setMaschinenArbeitenBySettings();
		param.setDuengeBedarfJeDtTmByErtrag();
	}

	
	public void changeStandort(Integer standort) {
		param.setStandort(standort);
		setSchnittHaeufigkeitBySettings();
	}
	
	/**
	 * Bilanz 1 sets the N deduction to 30 and any other value sets 50; this happens before the cut
	 * frequency is recomputed.
	 */
	public void changeDuengeBilanz(Integer duengebilanz) {
		param.setDuengeBilanz(duengebilanz);
		if (param.getDuengeBilanz().intValue() == 1)
			param.setDuengerAbschlagN(30.);
		else
			param.setDuengerAbschlagN(50.);
		setSchnittHaeufigkeitBySettings();
	}

	/**
	 * Harvest parameters are rebuilt from the new cut frequency before machine work is
	 * recalculated.
	 */
	public void changeSchnittHaeufig(Integer schnittHaeufig) {
		param.setErnteParamSchnittHaeufig(schnittHaeufig);
		param.setErnteParamsBySettings();
		param.setMaschinenArbeitenBySettings();
	}
	
	/**
	 * Ändern Erntegut-/Silage-Aufbereitung bzw. Lager-Verfahren
	 * @param ernteParamErnteVerfahren 	
	 */
	public void changeErnteParamErnteVerfahren(Integer ernteParamErnteVerfahren) {
		param.setErnteParamErnteVerfahren(ernteParamErnteVerfahren);
		
		// Ballengewicht comes from the bale default of the procedure just stored, or 0 when that
		// procedure has none; the procedure must be set first so the lookup sees it.
		if (param.getBallenDefaultForCurErnteVerfahren() == null)
			param.setBallenGewicht(0.);
		else
			param.setBallenGewicht(param.getBallenDefaultForCurErnteVerfahren().getBallenGewicht());
		
		param.setErnteParamsBySettings();
		param.setMaschinenArbeitenBySettings();
	}
	
	
	/**
	 * Goes through changeSchnittHaeufig so that harvest parameters and machine work follow the
	 * derived frequency.
	 */
	public void setSchnittHaeufigkeitBySettings() {
		Integer schnittHaeufig = param.getSchnittHaeufigkeitBySettings();
		this.changeSchnittHaeufig(schnittHaeufig);
	}

	
}
