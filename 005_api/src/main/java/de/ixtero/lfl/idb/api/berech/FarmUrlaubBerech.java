/*
 * Computes the contribution margin and full-cost figures for farm holiday lodging, all per
 * overnight stay, and supplies the German labels and help texts shown beside them. Inputs come
 * from the inherited param bean. Revenue per stay is built from board-weighted meal prices, the
 * average overnight revenue and other marketable income. Variable costs add board-weighted meal
 * costs, energy and water, cleaning, heating, temporary wages and other costs. Yearly amounts
 * become per-stay amounts by dividing by getUeNaGesamt, and per-stay results are scaled back to a
 * year by multiplying with it; subclasses supply that total, the average overnight revenue and the
 * extra services. Many getters return null as soon as a needed input is null, so a gap travels up
 * to the margin instead of being read as zero.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.FarmUrlaubParamIn;

/**
 * T is the concrete parameter bean, bounded by FarmUrlaubParamIn<T> so that param exposes every
 * lodging input read below; concrete subclasses must implement getUeNaGesamt, getLeistungenZusatz
 * and getUeNaErloeseAvgJeUeNa.
 */
public abstract class FarmUrlaubBerech<T extends FarmUrlaubParamIn<T>> extends DeckBeitragBerech<T> {
    
    protected static final long serialVersionUID = 1L;
    
    /**
     * Passes the bean to the parent class; every getter here reads it through the inherited field
     * param.
     */
    public FarmUrlaubBerech(T params) {
        super(params);
    }

	/**
	 * Overview figures refer to the whole farm, while the unit of view, in short and long form, is
	 * one overnight stay.
	 */
	@Override
	public String getBetriebsUebersichtEinheit() {
		return "Betrieb";
	}
	
	@Override
	public String getBetrachtungsEinheitKurz() {
		return "Übernachtung";
	}

	@Override
	public String getBetrachtungsEinheitLang() {
		return "Übernachtung";
	}

	@Override
	public String getVkInvestEinhText() {
		return "Betrieb";
	}

	@Override
	public String getSonstigeMarktfaehigeLeistungenText() {
		return "<p>Sollten im Einzelfall weitere Leistungen anfallen, können sie hier" +
		" angegeben werden.</p>";
	}

	/**
	 * Returning false keeps the VAT column out of the revenue rows for this branch.
	 */
	@Override
	public boolean isShowMwstForErloese() {
		return false;
	}
	
	@Override
	public String getSonstigeMarktfaehigeLeistungenHeader() {
		return "Sonstige Leistungen";
	}
	
	/**
	 * In brutto display mode no VAT note is shown; otherwise the inherited formatter renders the
	 * overnight-price rate. This gives the same result as getPreisUeNaMwstText because both read
	 * getPreisUeNaMwst.
	 */
	public String getMarktLeistMwstText() {
		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return "";
		} else {
			return getMwstText(param.getPreisUeNaMwst());
		}
	}
	
	/**
	 * Short-form counterpart of getMarktLeistMwstText, with the same brutto check and the same
	 * overnight-price rate.
	 */
	public String getMarktLeistMwstTextSimple() {
		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return "";
		} else {
			return getMwstTextSimple(param.getPreisUeNaMwst());
		}
	}
	
	/**
	 * Empty in brutto mode, otherwise the full VAT note for the overnight price.
	 */
	public String getPreisUeNaMwstText() {
		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return "";
		} else {
			return getMwstText(param.getPreisUeNaMwst());
		}
	}
	
	public String getPreisUeNaMwstTextSimple() {
		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return "";
		} else {
			return getMwstTextSimple(param.getPreisUeNaMwst());
		}
	}
	
	/**
	 * The meal price VAT note follows the same brutto rule as the overnight price notes above.
	 */
	public String getPreisEssenMwstText() {
		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return "";
		} else {
			return getMwstText(param.getPreisEssenMwst());
		}
	}
	
	public String getPreisEssenMwstTextSimple() {
		if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return "";
		} else {
			return getMwstTextSimple(param.getPreisEssenMwst());
		}
	}
	
	/**
	 * Unlike the price notes above, the cost notes from here on skip the brutto check and are
	 * rendered in every display mode. Each pair gives the full and the simple form of one cost
	 * item's rate.
	 */
	public String getKostenEssenMwstText() {
		return getMwstText(param.getKostenEssenMwst());
	}
	
	public String getKostenEssenMwstTestSimple() {
		return getMwstTextSimple(param.getKostenEssenMwst());
	}
	
	public String getKostenEnergieWasserMwstText() {
		return getMwstText(param.getKostenEnergieWasserMwst());
	}
	
	public String getKostenEnergieWasserMwstTestSimple() {
		return getMwstTextSimple(param.getKostenEnergieWasserMwst());
	}
	
	public String getKostenGrundreinigungMwstText() {
		return getMwstText(param.getKostenGrundreinigungMwst());
	}
	
	public String getKostenGrundreinigungMwstTestSimple() {
		return getMwstTextSimple(param.getKostenGrundreinigungMwst());
	}
	
	public String getKostenUnterhaltEndReinigungMwstText() {
		return getMwstText(param.getKostenUnterhaltEndReinigungMwst());
	}
	
	public String getKostenUnterhaltEndReinigungMwstTestSimple() {
		return getMwstTextSimple(param.getKostenUnterhaltEndReinigungMwst());
	}
	
	public String getKostenSchoenHeitsRepMwstText() {
		return getMwstText(param.getKostenSchoenHeitsRepMwst());
	}
	
	public String getKostenSchoenHeitsRepMwstTestSimple() {
		return getMwstTextSimple(param.getKostenSchoenHeitsRepMwst());
	}
	
	public String getKostenWaeschePflegeMwstText() {
		return getMwstText(param.getKostenWaeschePflegeMwst());
	}
	
	public String getKostenWaeschePflegeMwstTestSimple() {
		return getMwstTextSimple(param.getKostenWaeschePflegeMwst());
	}
	
	public String getKostenWaescheErsatzMwstText() {
		return getMwstText(param.getKostenWaescheErsatzMwst());
	}
	
	public String getKostenWaescheErsatzMwstTestSimple() {
		return getMwstTextSimple(param.getKostenWaescheErsatzMwst());
	}
	
	public String getKostenHeizungMwstText() {
		return getMwstText(param.getKostenHeizungMwst());
	}
	
	public String getKostenHeizungMwstTestSimple() {
		return getMwstTextSimple(param.getKostenHeizungMwst());
	}
	
	public String getKostenKraftstoffeMwstText() {
		return getMwstText(param.getKostenKraftstoffeMwst());
	}
	
	public String getKostenKraftstoffeMwstTestSimple() {
		return getMwstTextSimple(param.getKostenKraftstoffeMwst());
	}
	
	public String getKostenKorrespondenzMwstText() {
		return getMwstText(param.getKostenKorrespondenzMwst());
	}
	
	public String getKostenKorrespondenzMwstTestSimple() {
		return getMwstTextSimple(param.getKostenKorrespondenzMwst());
	}
	
	public String getKostenZusatzverpflegungMwstText() {
		return getMwstText(param.getKostenZusatzverpflegungMwst());
	}
	
	public String getKostenZusatzverpflegungMwstTestSimple() {
		return getMwstTextSimple(param.getKostenZusatzverpflegungMwst());
	}
	
	public String getKostenSonstZusatzleistungenMwstText() {
		return getMwstText(param.getKostenSonstZusatzleistungenMwst());
	}
	
	public String getKostenSonstZusatzleistungenMwstTestSimple() {
		return getMwstTextSimple(param.getKostenSonstZusatzleistungenMwst());
	}
	
	public String getKostenSonstSonstMwstText() {
		return getMwstText(param.getKostenSonstSonstMwst());
	}
	
	public String getKostenSonstSonstMwstTestSimple() {
		return getMwstTextSimple(param.getKostenSonstSonstMwst());
	}
	
	/**
	 * The yearly overhead items use the same pattern: a full and a simple note per item, with no
	 * dependence on the display mode.
	 */
	public String getVkTelInternetMwstText() {
		return getMwstText(param.getVkTelInternetMwst());
	}
	
	public String getVkTelInternetMwstTestSimple() {
		return getMwstTextSimple(param.getVkTelInternetMwst());
	}
	
	public String getVkKlassMitgliedMwstText() {
		return getMwstText(param.getVkKlassMitgliedMwst());
	}
	
	public String getVkKlassMitgliedMwstTestSimple() {
		return getMwstTextSimple(param.getVkKlassMitgliedMwst());
	}
	
	public String getVkWerbungskostenMwstText() {
		return getMwstText(param.getVkWerbungskostenMwst());
	}
	
	public String getVkWerbungskostenMwstTestSimple() {
		return getMwstTextSimple(param.getVkWerbungskostenMwst());
	}
	
	public String getVkSonstSonstMwstText() {
		return getMwstText(param.getVkSonstSonstMwst());
	}
	
	public String getVkSonstSonstMwstTestSimple() {
		return getMwstTextSimple(param.getVkSonstSonstMwst());
	}
	
    /**
     * Deckungsbeitrag je Übernachtung
     */
    @Override
    public Double getDeckungsBeitrag() {
    	// The margin is revenue per stay minus variable cost per stay, rounded to cents. For
    	// example, revenue 85.50 and costs 32.25 give 53.25.
    	Double marktLeistung = getSumVarEinnahmen();
    	Double varKosten = getSumVarKosten();
    	// Revenue is null whenever any price input is missing, and then no partial margin is
    	// reported.
    	if (marktLeistung == null) {
    		return null;
    	}
    	if (varKosten == null) {
    		return null;
    	}
		return MathHelper.round(marktLeistung - varKosten,2);
	}
    
    /**
     * The full-cost view uses the plain per-stay margin unchanged.
     */
    @Override
	public Double getDeckungsBeitragForVollkost() {
		return getDeckungsBeitrag();
	}
    
    @Override
	public String getDeckungsBeitragForVollkostText() {
    	return "Deckungsbeitrag je Übernachtung";
	}

	/**
	 * Scales the per-stay margin to a year by multiplying it with the total stays and rounding to
	 * whole units. For example, 53.25 × 1200 = 63900.
	 */
	@Override
	public Double getDeckungsBeitragEffektivProJahr() {
		if (getDeckungsBeitragEffektiv() == null) {
			return null;
		}
		
		if (getUeNaGesamt() == null) {
			return null;
		}
		return MathHelper.round(getDeckungsBeitrag() * getUeNaGesamt(),0);
	}

	/**
	 * The non-marketable view also returns the plain per-stay margin, with nothing added.
	 */
	@Override
	public Double getDeckungsBeitragPlusNichtMarktfaehig() {
		return getDeckungsBeitrag();
	}
    
	/**
	 * @return die Summe der variablen Kosten je Übernachtung
	 */
	@Override
	public Double getSumVarKosten() {
		// Starts at zero and adds only the parts that are present. Unlike most getters here, it
		// never returns null; a part whose own inputs are incomplete simply counts as zero.
		double kosten = 0.0;
		if (getKostenVerpfl() != null) {
			kosten = kosten + getKostenVerpfl();
		}
		
		if (getKostenEnergieWasser() != null) {
			kosten = kosten + getKostenEnergieWasser();
		}
		
		if (getKostenSauber() != null) {
			kosten = kosten + getKostenSauber();
		}
		
		if (getKostenHeizung() != null) {
			kosten = kosten + getKostenHeizung();
		}
		if (getArbeitLohnkostenTempFremd() != null) {
			kosten = kosten + getArbeitLohnkostenTempFremd();
		}
		if (getKostenSonstig() != null) {
			kosten = kosten + getKostenSonstig();
		}
		// All parts are already per-stay amounts, so the sum is only rounded to cents.
		return MathHelper.round(kosten,2);
	}
	
	/**
	 * HTML help text that lists the summands in the same order that getSumVarKosten adds them.
	 */
	public String getSumVarKostenList() {
		return "<p>\n" + 
		"Die Summe der variablen Kosten wird folgenderma&szlig;en " +
		"berechnet:\n" +
		"</p>\n" + 
		"&nbsp;&nbsp;&nbsp;Verpflegung<br/>\n" + 
		"+ Energie, Wasser<br/>\n" + 
		"+ Zimmerreinigung und -pflege, Wäschepflege<br/>\n" + 
		"+ Heizkosten<br/>\n" + 
		"+ Lohnkosten für Aushilfs-Arbeitskräfte<br/>\n" + 
		"+ Sonstige variable Kosten<br/>\n" + 
		"<p>\n" + 
		"=<span class=\"FatFont\">Summe der " +
					"variablen Kosten</span>\n" + 
		"</p>\n";
	}
	
	@Override
	public Double getUmlaufKapital() {
		// Returns null, so this branch produces no circulating capital figure.
		return null;
	}

	@Override
	public Double getVkGewinnbeitragProJahr() {
		// Per-stay gain contribution times total stays, rounded to whole units. Neither factor is
		// checked for null here.
		return MathHelper.round(getVkGewinnbeitrag() * getUeNaGesamt(),0);
	}

	@Override
	public Double getVkUnternehmerGewinnProJahr() {
		return MathHelper.round(getVkUnternehmerGewinn() * getUeNaGesamt(),0);
	}

	/**
	 * Fixed costs before imputed charges, per stay: other overheads, investment costs and wages of
	 * permanent staff.
	 */
	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		// Missing parts count as zero, and the sum is returned unrounded.
		double d = 0.0d;
		
		if (getVkSonstig() != null) {
			d = d + getVkSonstig();
		}
		
		if (getVkKostenInvestitionenJeBetrEinhUndJahr() != null) {
			d = d + getVkKostenInvestitionenJeBetrEinhUndJahr();
		}
		
		if (getVkLohnKostenFestEntlohnt() != null) {
			d = d + getVkLohnKostenFestEntlohnt();
		}
		
		return d;
	}

	@Override
	public Double getVkAnsaetze() {
		// Imputed charges are the interest charge plus the imputed wage for unpaid labour. Both
		// are required, or the result is null.
		if (getVkZinsansatzJeBetrEinhUndJahr() == null) {
			return null;
		}
		if (getVkLohnAnsatzNichtEntlohnt() == null) {
			return null;
		}
		// The user-entered circulating-capital interest is optional and is added only when
		// present. For example, 1.20 + 4.50 + 0.30 = 6.00.
		if (param.getVkUmlaufZinsansatzBenutzerEingabe() == null) {
			return MathHelper.round(getVkZinsansatzJeBetrEinhUndJahr() + getVkLohnAnsatzNichtEntlohnt(),2);
		} else {
			return MathHelper.round(getVkZinsansatzJeBetrEinhUndJahr() + getVkLohnAnsatzNichtEntlohnt() +
					param.getVkUmlaufZinsansatzBenutzerEingabe(),2);
		}
	}
	
	@Override
	public Double getVkInvest1SumJeInvestEinh() {
		if (param.getVkInvest1ZimmerJeM2() == null) {
			return null;
		}
		if (param.getVkInvest1ZimmerM2() == null) {
			return null;
		}
		// Price per square metre times room area times the fixed factor 2.8, rounded to whole
		// units. For example, 1500 × 40 × 2.8 = 168000.
		return MathHelper.round(param.getVkInvest1ZimmerJeM2() * param.getVkInvest1ZimmerM2() * 2.8,0);
	}
	
	@Override
	public Double getVkInvest3SumJeInvestEinh() {
		if (getVkInvest1SumJeInvestEinh() == null) {
			return null;
		}
		if (getVkInvest2SumJeInvestEinh() == null) {
			return null;
		}
		
		if (param.getVkInvest3AussenbereichProzent() == null) {
			return null;
		}
		// Outdoor facilities are a percentage of the first two investment sums. For example,
		// (168000 + 32000) × 10 / 100 = 20000.
		return MathHelper.round((getVkInvest1SumJeInvestEinh() + getVkInvest2SumJeInvestEinh()) * (param.getVkInvest3AussenbereichProzent()/100),0);
	}
	
	/**
	 * Alias that exposes the yearly interest charge per operating unit under a shorter name.
	 */
	public Double getVkZinsansatzJeBetrEinheit() {
		return getVkZinsansatzJeBetrEinhUndJahr();
	}
	
	/**
	 * Converts the investment unit, the whole farm, to one stay. The factor is the reciprocal of
	 * the yearly stays; for example, 1200 stays give 1/1200.
	 */
	@Override
	public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {
		if (getUeNaGesamt() == null) {
			return null;
		}
		return 1 / getUeNaGesamt();
	}	

	/**
	 * Returns false because the investment unit is the farm and not the stay, which is why the
	 * factor above is needed.
	 */
	@Override
	public boolean isVkInvestitionsEinheitBetrachtungsEinh() {
		return false;
	}

	@Override
	public String getVkUnterhaltText1() {
		return "Instandhaltung: ";
	}

	@Override
	public String getVkUnterhaltText2() {
		return "% der Investition";
	}

	@Override
	public Double getVkLfdKostenJeInvestEinhUndJahr() {
		// Running upkeep is a percentage of the total investment per unit. For example, 200000 ×
		// 1.5 / 100 = 3000.00.
		if (getVkInvestGesamtJeInvestEinheit() == null) {
			return null;
		}
		if (param.getVkInvestLfdKostenProz() == null) {
			return null;
		}
		return MathHelper.round(getVkInvestGesamtJeInvestEinheit() * 
				(param.getVkInvestLfdKostenProz()/100.0),2);
	}
	
	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return null;
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return null;
	}

	@Override
	public String getWeiterKennzahlEinheit(){
		return null;
	}

	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return null;
	}

	public String getAnsaetzeInvestHilfe() {
		return "Siehe Modul \"Gebäude, Einrichtung und Ausstattung, Außen- und Freizeitanlagen\"";
	}
	
	/**
	 * Share of guests without board is 100 minus the three board shares, to one decimal. For
	 * example, 40 + 20 + 10 gives 30.0. Shares above 100 in total give a negative result, since
	 * there is no range check.
	 */
	public Double getVerpflAnteilOhne() {
		if (param.getVerpflAnteilFruehstueck() == null) {
			return null;
		}
		if (param.getVerpflAnteilHalbpension() == null) {
			return null;
		}
		if (param.getVerpflAnteilVollpension() == null) {
			return null;
		}
		
		return MathHelper.round(100d - (param.getVerpflAnteilFruehstueck() + param.getVerpflAnteilHalbpension() + param.getVerpflAnteilVollpension()),1);
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Erika Musterfrau, Max Mustermann";
	}
	
	/**
	 * Day counts per two-month period of a non-leap year: 31+28 = 59, 31+30 = 61 and 31+31 = 62.
	 * The six periods add up to 365.
	 */
	public Integer getTageImJanuarFebruar() {
		return 59;
	}
	
	public Integer getTageImMaerzApril() {
		return 61;
	}
	
	public Integer getTageImMaiJuni() {
		return 61;
	}
	
	public Integer getTageImJuliAugust() {
		return 62;
	}
	
	public Integer getTageImSeptemberOktober() {
		return 61;
	}
	
	public Integer getTageImNovemberDezember() {
		return 61;
	}
	
	/**
	 * Occupied days in a period are its day count times the occupancy percentage, to one decimal.
	 * For example, 59 days at 50 % give 29.5. The percentage is unboxed, so it must be set.
	 */
	public Double getTageBelegtImJanuarFebruar() {
		return MathHelper.round(getTageImJanuarFebruar() * (param.getBelegungZeitJanFeb() / 100.0),1);
	}
	
	public Double getTageBelegtImMaerzApril() {
		return MathHelper.round(getTageImMaerzApril() * (param.getBelegungZeitMarApr() / 100.0),1);
	}
	
	public Double getTageBelegtImMaiJuni() {
		return MathHelper.round(getTageImMaiJuni() * (param.getBelegungZeitMaiJun() / 100.0),1);
	}
	
	public Double getTageBelegtImJuliAugust() {
		return MathHelper.round(getTageImJuliAugust() * (param.getBelegungZeitJulAug() / 100.0),1);
	}
	
	public Double getTageBelegtImSeptemberOktober() {
		return MathHelper.round(getTageImSeptemberOktober() * (param.getBelegungZeitSepOkt() / 100.0),1);
	}
	
	public Double getTageBelegtImNovemberDezember() {
		return MathHelper.round(getTageImNovemberDezember() * (param.getBelegungZeitNovDez() / 100.0),1);
	}

	public Double getTageBelegtGesamt() {
		// In mode 2 the user's individual yearly stay count is returned as is. Any other mode sums
		// the six period values and rounds to whole days.
		if (param.getZahlUebernachtungenModus() == 2) {
			return param.getUeNaJeJahrBetrIndivid();
		} else {
			return MathHelper.round(getTageBelegtImJanuarFebruar() + getTageBelegtImMaerzApril() + 
					getTageBelegtImMaiJuni() + getTageBelegtImJuliAugust() + getTageBelegtImSeptemberOktober() +
					getTageBelegtImNovemberDezember(),0);
		}
	}
	
	public Double getTageBelegtHeiztage() {
		// Heating-season occupancy. In mode 2 the heating-day percentage is applied to the
		// individual count; for example, 200 at 60 % gives 120.0. Otherwise the periods are summed
		// without May to August.
		if (param.getZahlUebernachtungenModus() == 2) {
			return MathHelper.round(param.getUeNaJeJahrBetrIndivid() * (param.getUeNaJeJahrBetrIndividHeizTageProz()/100),1);
		} else {
			return MathHelper.round(getTageBelegtImJanuarFebruar() + getTageBelegtImMaerzApril() + 
					getTageBelegtImSeptemberOktober() +
					getTageBelegtImNovemberDezember(),1);
		}
	}
	
	//defined by leistungen
	public abstract Double getUeNaGesamt();
	
	//defined by leistungen
	public abstract Double getLeistungenZusatz();
	
	/**
	 * The breakfast price is weighted by the breakfast share. For example, 8.00 at 40 % gives
	 * 3.20; the two board variants below work the same way.
	 */
	public Double getAnteilPreisVerpflFruehstueck() {
		if (param.getVerpflAnteilFruehstueck() == null) {
			return null;
		}
		if (param.getPreisFruehstueck() == null) {
			return null;
		}
		return MathHelper.round(param.getPreisFruehstueck() * (param.getVerpflAnteilFruehstueck()/100),2);
	}
	
	public Double getAnteilPreisVerpflHalbpension() {
		if (param.getVerpflAnteilHalbpension() == null) {
			return null;
		}
		if (param.getPreisHalbpension() == null) {
			return null;
		}

		return MathHelper.round(param.getPreisHalbpension() * (param.getVerpflAnteilHalbpension()/100),2);
	}
	
	public Double getAnteilPreisVerpflVollpension() {
		if (param.getVerpflAnteilVollpension() == null) {
			return null;
		}
		if (param.getPreisVollpension() == null) {
			return null;
		}
		
		return MathHelper.round(param.getPreisVollpension() * (param.getVerpflAnteilVollpension()/100),2); 
	}

	/**
	 * Weighted meal price per stay, null if any of the three shares is missing. For example, 3.20
	 * + 4.00 + 2.50 = 9.70.
	 */
	public Double getPreisVerpfl() {
		if (getAnteilPreisVerpflFruehstueck() == null) {
			return null;
		}
		if (getAnteilPreisVerpflHalbpension() == null) {
			return null;
		}
		if (getAnteilPreisVerpflVollpension() == null) {
			return null;
		}
		return MathHelper.round(getAnteilPreisVerpflFruehstueck() + getAnteilPreisVerpflHalbpension() + getAnteilPreisVerpflVollpension(),2);
	}
	
	//defined by leistungen
	public abstract Double getUeNaErloeseAvgJeUeNa();
	
	/**
	 * Adds the subclass's average overnight revenue to the weighted meal price.
	 */
	public Double getPreisJeUeNaUndVerpfl() {
		if (getPreisVerpfl() == null) {
			return null;
		}
		if (getUeNaErloeseAvgJeUeNa() == null) {
			return null;
		}
		return MathHelper.round(getPreisVerpfl() + getUeNaErloeseAvgJeUeNa(),2);
	}
	
	/**
	 * Adds the other marketable income per stay. This complete price is the revenue that
	 * getSumVarEinnahmen passes to the margin.
	 */
	public Double getPreisJeUeNaKomplett() {
		if (getPreisJeUeNaUndVerpfl() == null) {
			return null;
		}
		if (param.getSonstMarktFaehigGeld() == null) {
			return null;
		}
		return MathHelper.round(getPreisJeUeNaUndVerpfl()+param.getSonstMarktFaehigGeld(),2);
	}

	/**
	 * Meal costs use the same board-share weighting as the prices. For example, 5.00 at 40 % gives
	 * 2.00.
	 */
	public Double getAnteilKostenVerpflFruehstueck() {
		if (param.getVerpflAnteilFruehstueck() == null) {
			return null;
		}
		if (param.getKostenFruehstueck() == null) {
			return null;
		}
		return MathHelper.round(param.getKostenFruehstueck() * (param.getVerpflAnteilFruehstueck()/100),2);
	}
	
	public Double getAnteilKostenVerpflHalbpension() {
		if (param.getVerpflAnteilHalbpension() == null) {
			return null;
		}
		if (param.getKostenHalbpension() == null) {
			return null;
		}
		return MathHelper.round(param.getKostenHalbpension() * (param.getVerpflAnteilHalbpension()/100),2);
	}
	
	public Double getAnteilKostenVerpflVollpension() {
		if (param.getVerpflAnteilVollpension() == null) {
			return null;
		}
		if (param.getKostenVollpension() == null) {
			return null;
		}
		return MathHelper.round(param.getKostenVollpension() * (param.getVerpflAnteilVollpension()/100),2);
	}
	
	/**
	 * Weighted meal cost per stay, which is the first summand of getSumVarKosten.
	 */
	public Double getKostenVerpfl() {
		if (getAnteilKostenVerpflFruehstueck() == null) {
			return null;
		}
		if (getAnteilKostenVerpflHalbpension() == null) {
			return null;
		}
		if (getAnteilKostenVerpflVollpension() == null) {
			return null;
		}
		return MathHelper.round(getAnteilKostenVerpflFruehstueck() + getAnteilKostenVerpflHalbpension() + getAnteilKostenVerpflVollpension(),2);
	}

	/**
	 * Energy plus water per stay; both inputs are required.
	 */
	public Double getKostenEnergieWasser() {
		if (param.getKostenEnergie() == null) {
			return null;
		}
		if (param.getKostenWasser() == null) {
			return null;
		}
		return MathHelper.round(param.getKostenEnergie() + param.getKostenWasser(),2);
	}
	
	public Integer getZimmerZahlGesamt() {
		if (param.getZimmerZahlGesamt() == null) {
			return null;
		}
		return param.getZimmerZahlGesamt();
	}
	
	/**
	 * Yearly basic cleaning: rooms without lounges times the per-room cost, plus lounges times the
	 * lounge cost, all times the cleanings per year. For example, (30 × 8 + 50 × 1) × 2 = 580.00.
	 */
	public Double getKostenGrundreinigungJeJahr() {
		if (param.getKostenGrundreinigung() == null) {
			return null;
		}
		if (param.getKostenGrundreinigungAufenthaltsraum() == null) {
			return null;
		}
		if (param.getZimmerZahlGesamtOhneAr() == null) {
			return null;
		}
		if (param.getZimmerZahlAufenthalt() == null) {
			return null;
		}
		if (param.getHaeufigkeitGrundreinigung() == null) {
			return null;
		}
		return MathHelper.round(((param.getKostenGrundreinigung() * param.getZimmerZahlGesamtOhneAr()) + (param.getKostenGrundreinigungAufenthaltsraum() * param.getZimmerZahlAufenthalt())) * param.getHaeufigkeitGrundreinigung(),2);
	}
	
	/**
	 * Lounge upkeep cleaning is charged per occupied day, so it follows the occupancy mode in
	 * getTageBelegtGesamt. For example, 2.00 × 150 × 1 = 300.00.
	 */
	public Double getKostenUnterhaltsreinigungJeJahr() {
		if (param.getKostenUnterhaltsreinigungAufenthaltsraum() == null) {
			return null;
		}
		if (getTageBelegtGesamt() == null) {
			return null;
		}
		if (param.getZimmerZahlAufenthalt() == null) {
			return null;
		}
		return MathHelper.round(param.getKostenUnterhaltsreinigungAufenthaltsraum() * getTageBelegtGesamt() * param.getZimmerZahlAufenthalt(),2);
	}
	
	/**
	 * Both yearly cleaning sums are spread over the yearly stays. For example, (580 + 300) / 1200
	 * = 0.7333, which rounds to 0.73.
	 */
	public Double getKostenGrundreinigung() {
		if (getUeNaGesamt() == null) {
			return null;
		}
		if (getKostenGrundreinigungJeJahr() == null) {
			return null;
		}
		if (getKostenUnterhaltsreinigungJeJahr() == null) {
			return null;
		}		
		return MathHelper.round((getKostenGrundreinigungJeJahr() + getKostenUnterhaltsreinigungJeJahr())  / getUeNaGesamt(),2); 
	}
	
	/**
	 * Alternative Bezeichnunug Zimmerreinigung und -pflege, Wäschepflege, Summe Sauberhaltung
	 */
	public Double getKostenSauber() {
		// Per-stay basic cleaning plus four per-stay inputs. Any null gives null, and
		// getSumVarKosten then counts the whole cleaning block as zero.
		if (getKostenGrundreinigung() == null) {
			return null;
		}
		if (param.getKostenUnterhaltEndReinigung() == null) {
			return null;
		}
		if (param.getKostenSchoenHeitsRep() == null) {
			return null;
		}
		if (param.getKostenWaeschePflege() == null) {
			return null;
		}
		if (param.getKostenWaescheErsatz() == null) {
			return null;
		}
		return MathHelper.round(getKostenGrundreinigung() + param.getKostenUnterhaltEndReinigung() + 
				param.getKostenSchoenHeitsRep() + param.getKostenWaeschePflege() + param.getKostenWaescheErsatz(),2);
	}
	
	/**
	 * Cost per room and day, times heating days, times all rooms. For example, 1.50 × 180 × 10 =
	 * 2700.00.
	 */
	public Double getKostenHeizungJeJahr() {
		if (param.getKostenHeizungZimmerTag() == null) {
			return null;
		}
		if (param.getHeizTage() == null) {
			return null;
		}
		if (getZimmerZahlGesamt() == null) {
			return null;
		}
		return MathHelper.round(param.getKostenHeizungZimmerTag() * param.getHeizTage() * getZimmerZahlGesamt(),2);
	}
	
	/**
	 * Yearly heating spread per stay. For example, 2700 / 1200 = 2.25.
	 */
	public Double getKostenHeizung() {
		if (getUeNaGesamt() == null) {
			return null;
		}
		if (getKostenHeizungJeJahr() == null) {
			return null;
		}
		return MathHelper.round(getKostenHeizungJeJahr() / getUeNaGesamt(),2);
	}
	
	/**
	 * 100 % minus Anteil Fremdarbeitskräfte Gästeversorgung minus Anteil 
	 * festangestellte AK Gästeversorgung
	 */
	public Double getArbeitsAnteilNichtLohnAkVersorgungGaeste() {
		// For example, 20 % temporary and 30 % permanent staff leave a 50.0 % unpaid share. Shares
		// over 100 in total give a negative value.
		if (param.getArbeitsAnteilAushilfsAkVersorgungGaeste() == null) {
			return null;
		}
		if (param.getArbeitsAnteilFestangestelltAkVersorgungGaeste() == null) {
			return null;
		}
		return MathHelper.round(100.0 - (param.getArbeitsAnteilAushilfsAkVersorgungGaeste() +
				param.getArbeitsAnteilFestangestelltAkVersorgungGaeste()),1);
	}
	
	/**
	 * 100 % minus Anteil Fremdarbeitskräfte Reinigung minus Anteil 
	 * festangestellte AK Reinigung
	 */
	public Double getArbeitsAnteilNichtLohnAkReinigung() {
		if (param.getArbeitsAnteilAushilfsAkReinigung() == null) {
			return null;
		}
		if (param.getArbeitsAnteilFestangestelltAkReinigung() == null) {
			return null;
		}
		return MathHelper.round(100.0 - (param.getArbeitsAnteilAushilfsAkReinigung() +
				param.getArbeitsAnteilFestangestelltAkReinigung()),1);
	}
	
	/**
	 * 100 % minus Anteil Fremdarbeitskräfte Management minus Anteil 
	 * festangestellte AK Management
	 */
	public Double getArbeitsAnteilNichtLohnAkManagement() {
		if (param.getArbeitsAnteilAushilfsAkManagement() == null) {
			return null;
		}
		if (param.getArbeitsAnteilFestangestelltAkManagement() == null) {
			return null;
		}
		return MathHelper.round(100.0 - (param.getArbeitsAnteilAushilfsAkManagement() +
				param.getArbeitsAnteilFestangestelltAkManagement()),1);
	}
	
	/**
	 * 100 % minus Anteil Fremdarbeitskräfte Betreuung der Gäste minus 
	 * Anteil festangestellte AK Betreuung der Gäste
	 */
	public Double getArbeitsAnteilNichtLohnAkBetreuungGaeste() {
		if (param.getArbeitsAnteilAushilfsAkBetreuungGaeste() == null) {
			return null;
		}
		if (param.getArbeitsAnteilFestangestelltAkBetreuungGaeste() == null) {
			return null;
		}
		return MathHelper.round(100.0 - (param.getArbeitsAnteilAushilfsAkBetreuungGaeste() +
				param.getArbeitsAnteilFestangestelltAkBetreuungGaeste()),1);
	}
	
	/**
	 * Arbeitsaufwand Gästeversorgung * Arbeitsanteil Fremdarbeitskräfte Gästeversorgung
	 */
	public Double getArbeitsAufwandAushilfsAkVersorgungGaeste() {
		// Task time times the temporary-staff share, to one decimal. For example, 600 minutes at
		// 20 % give 120.0.
		if (param.getArbeitsAufwandVersorgungGaesteGesamt() == null) {
			return null;
		}
		if (param.getArbeitsAnteilAushilfsAkVersorgungGaeste() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandVersorgungGaesteGesamt() * (param.getArbeitsAnteilAushilfsAkVersorgungGaeste()/100),1);
	}
	
	/**
	 * The same split applied to cleaning time.
	 */
	public Double getArbeitsAufwandAushilfsAkReinigung() {
		if (param.getArbeitsAufwandReinigungGesamt() == null) {
			return null;
		}
		if (param.getArbeitsAnteilAushilfsAkReinigung() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandReinigungGesamt() * (param.getArbeitsAnteilAushilfsAkReinigung()/100),1);
	}
	
	/**
	 * Arbeitsaufwand Gästeversorgung * Arbeitsanteil festangestellte AK Gästeversorgung
	 */
	public Double getArbeitsAufwandFestangestelltAkVersorgungGaeste() {
		if (param.getArbeitsAufwandVersorgungGaesteGesamt() == null) {
			return null;
		}
		if (param.getArbeitsAnteilFestangestelltAkVersorgungGaeste() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandVersorgungGaesteGesamt() * (param.getArbeitsAnteilFestangestelltAkVersorgungGaeste()/100),1);
	}
	
	public Double getArbeitsAufwandFestangestelltAkReinigung() {
		if (param.getArbeitsAufwandReinigungGesamt() == null) {
			return null;
		}
		if (param.getArbeitsAnteilFestangestelltAkReinigung() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandReinigungGesamt() * (param.getArbeitsAnteilFestangestelltAkReinigung()/100),1);
	}
	
	/**
	 * Arbeitsaufwand Gästeversorgung * Arbeitsanteil nicht entlohnte AK Gästeversorgung
	 */
	public Double getArbeitsAufwandNichtLohnAkVersorgungGaeste() {
		// Uses the derived unpaid share, so both shares behind it must be set.
		if (param.getArbeitsAufwandVersorgungGaesteGesamt() == null) {
			return null;
		}
		if (getArbeitsAnteilNichtLohnAkVersorgungGaeste() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandVersorgungGaesteGesamt() * (getArbeitsAnteilNichtLohnAkVersorgungGaeste()/100),1);
	}
	
	public Double getArbeitsAufwandNichtLohnAkReinigung() {
		if (param.getArbeitsAufwandReinigungGesamt() == null) {
			return null;
		}
		if (getArbeitsAnteilNichtLohnAkReinigung() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandReinigungGesamt() * (getArbeitsAnteilNichtLohnAkReinigung()/100),1);
	}
	
	/**
	 * Arbeitsaufwand Management * Arbeitsanteil Fremdarbeitskräfte Management
	 */
	public Double getArbeitsAufwandAushilfsAkManagement() {
		if (param.getArbeitsAufwandManagementGesamt() == null) {
			return null;
		}
		if (param.getArbeitsAnteilAushilfsAkManagement() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandManagementGesamt() * (param.getArbeitsAnteilAushilfsAkManagement()/100),1);
	}
	
	/**
	 * Arbeitsaufwand Management * Arbeitsanteil festangestellte AK Management
	 */
	public Double getArbeitsAufwandFestangestelltAkManagement() {
		if (param.getArbeitsAufwandManagementGesamt() == null) {
			return null;
		}
		if (param.getArbeitsAnteilFestangestelltAkManagement() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandManagementGesamt() * (param.getArbeitsAnteilFestangestelltAkManagement()/100),1);
	}
	
	/**
	 * Arbeitsaufwand Management * Arbeitsanteil nicht entlohnte AK Management
	 */
	public Double getArbeitsAufwandNichtLohnAkManagement() {
		if (param.getArbeitsAufwandManagementGesamt() == null) {
			return null;
		}
		if (getArbeitsAnteilNichtLohnAkManagement() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandManagementGesamt() * (getArbeitsAnteilNichtLohnAkManagement()/100),1);
	}
	
	/**
	 * Arbeitsaufwand Betreuung der Gäste * Arbeitsanteil Fremdarbeitskräfte Betreuung der Gäste
	 */
	public Double getArbeitsAufwandAushilfsAkBetreuungGaeste() {
		if (param.getArbeitsAufwandBetreuungGaesteGesamt() == null) {
			return null;
		}
		if (param.getArbeitsAnteilAushilfsAkBetreuungGaeste() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandBetreuungGaesteGesamt() * (param.getArbeitsAnteilAushilfsAkBetreuungGaeste()/100),1);
	}
	
	/**
	 * Arbeitsaufwand Betreuung der Gäste * Arbeitsanteil festangestellte AK Betreuung der Gäste
	 */
	public Double getArbeitsAufwandFestangestelltAkBetreuungGaeste() {
		if (param.getArbeitsAufwandBetreuungGaesteGesamt() == null) {
			return null;
		}
		if (param.getArbeitsAnteilFestangestelltAkBetreuungGaeste() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandBetreuungGaesteGesamt() * (param.getArbeitsAnteilFestangestelltAkBetreuungGaeste()/100),1);
	}
	
	/**
	 * Arbeitsaufwand Betreuung der Gäste * Arbeitsanteil nicht entlohnte AK Betreuung der Gäste
	 */
	public Double getArbeitsAufwandNichtLohnAkBetreuungGaeste() {
		if (param.getArbeitsAufwandBetreuungGaesteGesamt() == null) {
			return null;
		}
		if (getArbeitsAnteilNichtLohnAkBetreuungGaeste() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandBetreuungGaesteGesamt() * (getArbeitsAnteilNichtLohnAkBetreuungGaeste()/100),1);
	}
	
	/**
	 * Arbeitsaufwand Übernachtung je Betrieb und Jahr (min) = Arbeitsaufwand Gästeversorgung (min)
	 * + Arbeitsaufwand Management (min) + Arbeitsaufwand Betreuung der Gäste (min)
	 */
	public Double getArbeitsAufwandGesamtMin() {
		// Adds care, management and guest support time. Cleaning time is not part of this sum.
		if (param.getArbeitsAufwandGesamt() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandVersorgungGaesteGesamt() + param.getArbeitsAufwandManagementGesamt() + param.getArbeitsAufwandBetreuungGaesteGesamt(),1);
	}
	
	/**
	 * Temporary-staff time over care, management and guest support. The cleaning parts computed
	 * above are not included, and any missing part gives null.
	 */
	public Double getArbeitsAufwandAushilfsAkGesamt() {
		if (getArbeitsAufwandAushilfsAkVersorgungGaeste()==null) {
			return null;
		}
		if (getArbeitsAufwandAushilfsAkManagement() == null) {
			return null;
		}
		if (getArbeitsAufwandAushilfsAkBetreuungGaeste() == null) {
			return null;
		}
		return MathHelper.round(getArbeitsAufwandAushilfsAkVersorgungGaeste()+ getArbeitsAufwandAushilfsAkManagement() + getArbeitsAufwandAushilfsAkBetreuungGaeste(),1);
	}
	
	/**
	 * The same three-part total for permanent staff, which feeds their wage cost through the hours
	 * below.
	 */
	public Double getArbeitsAufwandFestangestelltAkGesamt() {
		if (getArbeitsAufwandFestangestelltAkVersorgungGaeste()==null) {
			return null;
		}
		if (getArbeitsAufwandFestangestelltAkManagement() == null) {
			return null;
		}
		if (getArbeitsAufwandFestangestelltAkBetreuungGaeste() == null) {
			return null;
		}
		return MathHelper.round(getArbeitsAufwandFestangestelltAkVersorgungGaeste()+ getArbeitsAufwandFestangestelltAkManagement() + getArbeitsAufwandFestangestelltAkBetreuungGaeste(),1);
	}
	
	/**
	 * The same three-part total for unpaid labour, which is the basis of the per-hour key figures.
	 */
	public Double getArbeitsAufwandNichtLohnAkGesamt() {
		if (getArbeitsAufwandNichtLohnAkVersorgungGaeste()==null) {
			return null;
		}
		if (getArbeitsAufwandNichtLohnAkManagement() == null) {
			return null;
		}
		if (getArbeitsAufwandNichtLohnAkBetreuungGaeste() == null) {
			return null;
		}
		return MathHelper.round(getArbeitsAufwandNichtLohnAkVersorgungGaeste()+ getArbeitsAufwandNichtLohnAkManagement() + getArbeitsAufwandNichtLohnAkBetreuungGaeste(),1);
	}
	
	public Double getArbeitsAufwandFestangestelltAkGesamtStunden() {
		if (getArbeitsAufwandFestangestelltAkGesamt() == null) {
			return null;
		}
		// Minutes to hours, to three decimals. For example, 1500 minutes give 25.0.
		return MathHelper.round(getArbeitsAufwandFestangestelltAkGesamt() / 60.0,3);
	}
	
	public Double getArbeitsAufwandNichtLohnAkGesamtStunden() {
		if (getArbeitsAufwandNichtLohnAkGesamt() == null) {
			return null;
		}
		return MathHelper.round(getArbeitsAufwandNichtLohnAkGesamt() / 60.0,3);
	}
	
	/**
	 * Reports the unpaid labour hours computed here to the parent class.
	 */
	@Override
	public Double getVkAkhNichtEntlohnt() {
		return getArbeitsAufwandNichtLohnAkGesamtStunden();
	}
	
	/**
	 * Permanent plus unpaid minutes, null if either is missing.
	 */
	public Double getArbeitsAufwandFestUndNichtLohnAkGesamt() {
		if (getArbeitsAufwandFestangestelltAkGesamt() == null) {
			return null;
		}
		if (getArbeitsAufwandNichtLohnAkGesamt() == null) {
			return null;
		}
		return MathHelper.round(getArbeitsAufwandFestangestelltAkGesamt() + getArbeitsAufwandNichtLohnAkGesamt(),1);
	}

	@Override
	public Double getVkLohnKostenFestEntlohnt() {
		// Hourly wage times permanent-staff hours, rounded to cents. For example, 15.00 × 25.0 =
		// 375.00.
		if (param.getVkFestLohnStundenlohn() == null) {
			return null;
		}
		if (getArbeitsAufwandFestangestelltAkGesamtStunden() == null) {
			return null;
		}
		return MathHelper.round(param.getVkFestLohnStundenlohn() * getArbeitsAufwandFestangestelltAkGesamtStunden(),2);
	}
	
	/**
	 * All five yearly other-cost inputs are required, or the result is null.
	 */
	public Double getKostenSonstigJeJahr() {
		if (param.getKostenKraftstoffe() == null) {
			return null;
		}
		if (param.getKostenKorrespondenz() == null) {
			return null;
		}
		if (param.getKostenZusatzverpflegung() == null) {
			return null;
		}
		if (param.getKostenSonstZusatzleistungen() == null) {
			return null;
		}
		if (param.getKostenSonstSonst() == null) {
			return null;
		}
		return MathHelper.round(param.getKostenKraftstoffe() + param.getKostenKorrespondenz() + 
				param.getKostenZusatzverpflegung() + param.getKostenSonstZusatzleistungen() + 
				param.getKostenSonstSonst(),2);
	}
	
	/**
	 * Yearly other costs spread per stay. A null here counts as zero in getSumVarKosten.
	 */
	public Double getKostenSonstig() {
		if (getUeNaGesamt() == null) {
			return null;
		}
		if (getKostenSonstigJeJahr() == null) {
			return null;
		}
		return MathHelper.round(getKostenSonstigJeJahr() / getUeNaGesamt(),2);
	}
	
	/**
	 * Effective margin divided by unpaid labour hours, rounded to cents.
	 */
	public Double getDeckungsBeitragJeNichtLohnAkh() {
		if (getDeckungsBeitragEffektiv() == null) {
			return null;
		}
		if (getArbeitsAufwandNichtLohnAkGesamtStunden() == null) {
			return null;
		}
		return MathHelper.round(getDeckungsBeitragEffektiv() / getArbeitsAufwandNichtLohnAkGesamtStunden(),2);
	}
	
	@Override
	public String getVkGebaeudeModulUeberschriftText() {
		return "Gebäude, Einrichtung und Ausstattung, Außen- und Freizeitanlagen";
	}
	
	public Double getVkSonstigJeJahr() {
		// Yearly overheads. Missing items count as zero, so the result is never null and is not
		// rounded.
		double kost = 0.0;
		
		if (param.getVkTelInternet() != null) {
			kost = kost + param.getVkTelInternet();
		}
		if (param.getVkFernsRadio() != null) {
			kost = kost + param.getVkFernsRadio();
		}
		if (param.getVkSonstGeb() != null) {
			kost = kost + param.getVkSonstGeb();
		}
		if (param.getVkKlassMitglied() != null) {
			kost = kost + param.getVkKlassMitglied();
		}
		if (param.getVkWerbungskosten() != null) {
			kost = kost + param.getVkWerbungskosten();     
		}
		if (param.getVkVersicherungen() != null) {
			kost = kost + param.getVkVersicherungen();
		}
		if (param.getVkSteuern() != null) {
			kost = kost + param.getVkSteuern();     
		}
		if (param.getVkSonstSonst() != null) {
			kost = kost + param.getVkSonstSonst();
		}
	    
		return kost;
	}
	
	/**
	 * Yearly overheads per stay. Only the stay total can make this null.
	 */
	public Double getVkSonstig() {
		if (getUeNaGesamt() == null) {
			return null;
		}
		return MathHelper.round(getVkSonstigJeJahr() / getUeNaGesamt(),2);
	}
	
	@Override
	public String getVkUnternehmerGewinnHeader() {
		return "Unternehmergewinn";
	}
	
	@Override
	public String getPraemienInklText() {
		return "";
	}
    
	 /**
	  * Labour return per unpaid hour is entrepreneur profit plus the imputed unpaid wage, divided
	  * by unpaid hours. For example, (2000 + 3000) / 250 = 20.00.
	  */
	 public Double getVkArbeitsErtragJeNichtLohnAk() {
		if (getArbeitsAufwandNichtLohnAkGesamtStunden() == null) {
			return null;
		}
		if (getVkLohnAnsatzNichtEntlohnt() == null) {
			return null;
		}
		if (getVkUnternehmerGewinn() == null) {
			return null;
		}
		return MathHelper.round((getVkUnternehmerGewinn() + 
				getVkLohnAnsatzNichtEntlohnt()) / getArbeitsAufwandNichtLohnAkGesamtStunden(),2);
	 }
	 
	 /**
	  * Multiplies the overall effort input by the yearly stays, to one decimal.
	  */
	 public Double getAkhJeBetriebUndJahr() {
		 if (param.getArbeitsAufwandGesamt() == null) {
			 return null;
		 }
		 if (getUeNaGesamt() == null) {
			 return null;
		 }
		 return MathHelper.round(getUeNaGesamt() * param.getArbeitsAufwandGesamt(),1);
	 }

	/**
	 * @return null if getSumVarEinnahmen() or getUeNaGesamt() is null
	 */
	@Override
	public Double getSumVarEinnahmenProJahr() {
		// Revenue per stay scaled to a year, to one decimal. For example, 85.50 × 1200 = 102600.0.
		if (getSumVarEinnahmen() == null) {
			return null;
		}
		if (getUeNaGesamt() == null) {
			return null;
		}
		return MathHelper.round(getSumVarEinnahmen() * getUeNaGesamt(),1);
	}
	
	/**
	 * @return null if getSumVarKosten() or getUeNaGesamt() is null
	 */
	@Override
	public Double getSumVarKostenProJahr() {
		// Variable cost per stay scaled to a year, to one decimal.
		if (getSumVarKosten() == null) {
			return null;
		}
		if (getUeNaGesamt() == null) {
			return null;
		}
		return MathHelper.round(getSumVarKosten() * getUeNaGesamt(),1);
	}
	
	public String getBezugseinheit() {
		return "Zimmer";
	}
	
	public String getBezugseinheitMehrzahl() {
		return "Zimmer";
	}
	
	/**
	 * The cost-covering price is taken as the subclass's average overnight revenue.
	 */
	@Override
	public Double getVkDeckenderPreis() {
		return getUeNaErloeseAvgJeUeNa();
	}

	@Override
	public String getLeistungenHeaderText() {
		return "Summe Leistungen";
	}
	
	@Override
	public String getLeistungenBezeichnungText() {
		return "Summe der Leistungen";
	}
	
	/**
	 * Returns true, so all three board variants always count in the weighted price and cost.
	 */
	public boolean isHatVollVerpflegung() {
		return true;
	}
	
	@Override
	public Double getSumVarEinnahmen() {
		// Revenue per stay is the complete price from getPreisJeUeNaKomplett, rounded to cents
		// once more.
		if (getPreisJeUeNaKomplett() == null) {
			return null;
		}
		return MathHelper.round(getPreisJeUeNaKomplett(),2);
	}

	@Override
	public String getArbeitGesamtText() {
		return "Der Arbeitszeitaufwand je Betrieb und Jahr wird im Modul \"Lohnkosten für " + 
	  "Aushilfs-Arbeitskräfte inkl. Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt.";
	}

	/**
	 * Returns true, so the user may edit the circulating-capital interest that getVkAnsaetze adds.
	 */
	@Override
	public boolean isWillZinsansatzUmlaufVermoegenBenutzerEditiert() {
		return true;
	}
	
	/**
	 * Both section numbers are 0, and the converter unit is the whole farm.
	 */
	@Override
	public int getUmstellungsplanerSektion() {
		return 0;
	}

	@Override
	public int getThgBetriebSektion() {
		return 0;
	}

	@Override
	public String getUmstellplanerEinheit() {
		return "Betrieb";
	}

}
