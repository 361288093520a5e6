package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.FresseraufzuchtParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

/**
 * Specializes TierHaltungBerech for FresseraufzuchtParamIn; `param` is the inherited input bean
 * that every getter reads and that setVkDeckenderPreis writes.
 */
public class FresseraufzuchtBerech extends TierHaltungBerech<FresseraufzuchtParamIn> {

	protected static final long serialVersionUID = 1L;

	public FresseraufzuchtBerech(FresseraufzuchtParamIn param) {
		super(param);
	}

	@Override
	public FresseraufzuchtBerech createNew(FresseraufzuchtParamIn param) {
		return new FresseraufzuchtBerech(param);
	}
	
	/**
	 * Each Text/TextSimple pair formats one VAT percentage from param through the inherited
	 * getMwstText or getMwstTextSimple.
	 */
	public String getMwstKaelberzukaufUsedText() {
		return getMwstText(param.getMwstKaelberzukaufUsed());
	}

	public String getMwstKaelberzukaufUsedTextSimple() {
		return getMwstTextSimple(param.getMwstKaelberzukaufUsed());
	}

	public String getVermarktungMwstText() {
		return getMwstText(param.getVermarktungMwst());
	}

	public String getVermarktungMwstTextSimple() {
		return getMwstTextSimple(param.getVermarktungMwst());
	}
	
	public String getFutterMittelMwstText() {
		return getMwstText(param.getFutterMittelMwst());
	}
	
	public String getFutterMittelMwstTextSimple() {
		return getMwstTextSimple(param.getFutterMittelMwst());
	}
	
	public Double getKraftFutterEnergieGesamt() {
		return param.getKraftFutterEnergieGesamt();
	}
	
	/**
	 * Sums the cost of every concentrate component and rounds the total to 2 decimals. A null
	 * list, or any single component without a cost, makes the whole total null, while an empty
	 * list yields 0.0.
	 */
	public Double getKraftFutterKosten() {
		if (param.getMastFutMittelKraftFutter()==null)return null;
		double value = 0;
		for (FutterKomponente o : param.getMastFutMittelKraftFutter()) {
			// The component cost is computed twice per iteration, and each computation scans the
			// component list again to find the entry.
			if (getKraftFutterKostenForFutter(o.getKomponenteKz())==null) return null;
				value += getKraftFutterKostenForFutter(o.getKomponenteKz());
		}
		return MathHelper.round(value, 2);
	}
	
	public Double getGrundFutterEnergieGesamt() {
		return param.getGrundFutterEnergieGesamt();
	}

	/**
	 * If only one energy total is present it is returned unchanged, and null is returned only when
	 * both are missing. The sum is rounded to whole units, e.g. 1200.4 + 800.3 = 2000.7 becomes
	 * 2001.
	 */
	public Double getFutterEnergieGesamt() {
		if (getGrundFutterEnergieGesamt()==null) {
			return getKraftFutterEnergieGesamt();
		} else {
			if (getKraftFutterEnergieGesamt()==null)return getGrundFutterEnergieGesamt();
			return MathHelper.round(getGrundFutterEnergieGesamt()+getKraftFutterEnergieGesamt(), 0);
		}
	}
	
	/**
	 * Uses the same fallback as the energy total: a missing group is treated as absent rather than
	 * zero, and the sum of both groups is rounded to 2 decimals.
	 */
	public Double getGesamtFutterKosten() {
		if (getGrundFutterKosten()==null)
			return getKraftFutterKosten();
		
		if (getKraftFutterKosten()==null)
			return getGrundFutterKosten();
		
		return MathHelper.round(getGrundFutterKosten()+getKraftFutterKosten(), 2);
	}
	
	/**
	 * Positive when the feed supplies more energy than the required total, e.g. 2001 - 1950 = 51.
	 * The result is null if either side is missing.
	 */
	public Double getEnergieDifferenz() {
		if (getFutterEnergieGesamt()==null)return null;
		if (param.getEnergieMengeGesamt()==null)return null;
		return MathHelper.round(getFutterEnergieGesamt()-param.getEnergieMengeGesamt(), 0);
	}
			
	@Override
	public Double getGrundFutterKosten() {
		if (param.getMastFutMittelGrundFutter()==null)return null;
		double value = 0;
		for (FutterKomponente o : param.getMastFutMittelGrundFutter()) {
			if (getGrundFutterKostenForFutter(o.getKomponenteKz())==null) return null;
				value += getGrundFutterKostenForFutter(o.getKomponenteKz());
		}
		return MathHelper.round(value, 2);
	}

	/**
	 * Alias that returns exactly getGrundFutterKosten.
	 */
	public Double getGrundFutterKostenGesamt() {
		return getGrundFutterKosten();
	}


	/**
	 * Quantity is the component's share times days divided by 100, rounded to 2 decimals, e.g.
	 * share 1.5 over 120 days gives 1.8. All three inputs must be present even for components that
	 * do not use the Tränketage. Returns null when no entry has this code, and the first entry
	 * wins if a code repeats.
	 */
	public Double getKraftFutterMengeForFutter(int futterKz) {
		if (param.getTraenkeTageUsed()==null)return null;
		if (param.getAufzuchtDauerTage()==null)return null;
		if (param.getMastFutMittelKraftFutter()==null)return null;
		// Komponente 116 wird über die Tränketage gerechnet, alle anderen über die Aufzuchtdauer
		for (FutterKomponente o : param.getMastFutMittelKraftFutter()) {
			if (o.getKomponenteKz() == futterKz) {
				if (futterKz == 116) {
					return MathHelper.round(o.getAnteilMenge() * param.getTraenkeTageUsed() / 100.0, 2);
				} else {
					return MathHelper.round(o.getAnteilMenge() * param.getAufzuchtDauerTage() / 100.0, 2);
				}
			}
		}
		return null;
	}
	
	public Double getKraftFutterEnergieForFutter(int futterKz) {
		return param.getKraftFutterEnergieForFutter(futterKz);
	}
	
	/**
	 * Cost is the quantity times the first matching entry's price per dt FM, rounded to 2
	 * decimals, e.g. 1.8 × 25.0 = 45.0. The quantity check runs first, so an unknown code returns
	 * null before the list is scanned.
	 */
	public Double getKraftFutterKostenForFutter(int futterKz) {
		if (getKraftFutterMengeForFutter(futterKz)==null)return null;
		if (param.getMastFutMittelKraftFutter()==null)return null;
		for (FutterKomponente o : param.getMastFutMittelKraftFutter()) {
			if (o.getKomponenteKz() == futterKz) {
				return MathHelper.round(getKraftFutterMengeForFutter(futterKz) * (o.getPreisProDtFmUsed()), 2);
			}
		}
		return null;
	}
	
	/**
	 * Roughage quantities always use the raising duration; no component is switched to Tränketage
	 * here. Example: share 15 over 120 days gives 18.0.
	 */
	public Double getGrundFutterMengeForFutter(int futterKz) {
		if (param.getMastFutMittelGrundFutter()==null)return null;
		if (param.getAufzuchtDauerTage()==null)return null;
		for (FutterKomponente o : param.getMastFutMittelGrundFutter()) {
			if (o.getKomponenteKz() == futterKz) {
				return MathHelper.round(o.getAnteilMenge() * param.getAufzuchtDauerTage() / 100.0, 2);
			}
		}
		return null;
	}
	
	public Double getGrundFutterEnergieForFutter(int futterKz) {
		return param.getGrundFutterEnergieForFutter(futterKz);
	}
	
	/**
	 * Same lookup as the concentrate cost, but over the roughage list: quantity × price per dt FM,
	 * 2 decimals.
	 */
	public Double getGrundFutterKostenForFutter(int futterKz) {
		if (param.getMastFutMittelGrundFutter()==null)return null;
		if (getGrundFutterMengeForFutter(futterKz)==null)return null;
		for (FutterKomponente o : param.getMastFutMittelGrundFutter()) {
			if (o.getKomponenteKz() == futterKz) {
				return MathHelper.round(getGrundFutterMengeForFutter(futterKz) * (o.getPreisProDtFmUsed()), 2);
			}
		}	
		return null;
	}
	
	/**
	 * Static HTML help text; the string mixes \r\n and \n line endings.
	 */
	public String getTskText() {
		return "<p>Hier sind die Beiträge zur Tierseuchenkasse, zu Verbänden und zur Berufsgenossenschaft angesetzt.\r\nWeitere Beiträge können für Versicherungen anfallen.\n</p>\n";
	}

	/**
	 * Builds an HTML list of the terms summed in getSumVarKosten, with the labour line naming
	 * getSaisonAkName. Keep it in step with that method when terms change.
	 */
	public String getSumVarKostenList() {
		StringBuilder buf = new StringBuilder();
		buf.append("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n");
		buf.append("&nbsp;&nbsp;&nbsp;K&auml;lberkosten<br/>\n");
		buf.append("+ Kraft- und Mineralfutter<br/>\n");
		buf.append("+ Tierarzt, Medikamente, Hygiene<br/>\n");
		buf.append("+ Einstreu<br/>\n");
		buf.append("+ Wasser, Energie<br/>\n");
		buf.append("+ Variable Maschinenkosten Stall<br/>\n");
		buf.append("+ Lohnkosten für ").append(getSaisonAkName()).append("<br/>\n");
		buf.append("+ Lohnarbeit und Dienstleistungen<br/>\n");
		buf.append("+ Gebühren, Beiträge (Tierseuchenkasse, Spezialberatung usw.)<br/>\n");
		buf.append("+ Sonstige variable Kosten<br/>\n");
		buf.append("<p>\n");
		buf.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
		buf.append("</p>\n");

		return buf.toString();
	}

	@Override
	public Double getSumVarKosten() {
		if (getKaelberPreis()==null)return null;
		if (getKraftFutterKosten()==null)return null;
		if (param.getTskKostenUsed()==null)return null;
		if (param.getSonstKostenUsed()==null)return null;

		if (getEinstreuKosten()==null)return null;
		if (param.getTierarztKost()==null)return null;		
		if (param.getWassKostenUsed()==null)return null;

		if (param.getMaschKostenUsed()==null)return null;
		if (getArbeitLohnkostenTempFremd()==null)return null;
		if (param.getDienstleistUsed()==null)return null;

		return MathHelper.round(getKaelberPreis()
				+ getKraftFutterKosten()
				+ param.getTskKostenUsed()
				+ param.getSonstKostenUsed()

				+ param.getTierarztKost()
				+ getEinstreuKosten()
				+ param.getWassKostenUsed()

				+param.getMaschKostenUsed()
				+param.getDienstleistUsed()
				+getArbeitLohnkostenTempFremd(), 0);
	}

	@Override
	public Double getDeckungsBeitrag() {
		return getDeckungsBeitrag2();
	}

	@Override
	public Double getDeckungsBeitrag1() {
		if (getSumVarEinnahmen()==null)return null;
		if (getSumVarKosten()==null)return null;
		return MathHelper.round(getSumVarEinnahmen()-getSumVarKosten(),1);
	}

	@Override
	public Double getDeckungsBeitrag2() {
		if (getSumVarEinnahmen()==null)return null;
		if (getSumVarKosten()==null)return null;
		if (getGrundFutterKosten()==null)return null;
		return MathHelper.round(getSumVarEinnahmen()-(getSumVarKosten()+getGrundFutterKosten()), 1);
	}
	
	/**
	 * Berechnet den Deckungsbeitrag II pro Masttag
	 */
	public Double getDeckungsBeitrag2ProMasttag() {
		// Divides margin II plus non-marketable income, not plain margin II, by the raising days,
		// e.g. 60 / 120 = 0.5.
		if (getDeckungsBeitrag2PlusNichtMarktfaehig()==null)return null;
		if (param.getAufzuchtDauerTage()==null)return null;
		return MathHelper.round(getDeckungsBeitrag2PlusNichtMarktfaehig()/param.getAufzuchtDauerTage(), 2);
	}
	
	/**
	 * Net revenue is settlement weight times price per kg, minus pre-marketing costs when present.
	 * Example: 200 kg × 5.00 - 20 = 980.00.
	 */
	public Double getNettoMarktLeistungProTierVorVerlusten() {
		if (param.getVerrechnGewicht() == null)return null;
		if (param.getFresserPreisUsed() == null)return null;
		double value;
		if (param.getVermarktungVorkosten()==null) {
			value = param.getVerrechnGewicht()*param.getFresserPreisUsed();
		} else {
			value = param.getVerrechnGewicht()*param.getFresserPreisUsed()-param.getVermarktungVorkosten();
		}
	
		return MathHelper.round(value,2);
	}
		
	/**
	 * VAT amount at the marketing rate in percent, e.g. 980 × 7 / 100 = 68.60.
	 */
	public Double getMarktLeistungProTierVorVerlustenMwst() {
		if (getNettoMarktLeistungProTierVorVerlusten()==null)return null;
		double value = getNettoMarktLeistungProTierVorVerlusten() * (param.getVermarktungMwst()/100.0);
		return MathHelper.round(value,2);
	}
	

	/**
	 * In gross display mode the VAT is added, e.g. 980 + 68.60 = 1048.60; any other mode returns
	 * the net value. The calf cost uses the same switch.
	 */
	public Double getMarktLeistungProTierVorVerlusten() {
		if (getNettoMarktLeistungProTierVorVerlusten()==null) return null;
		if (param.getMwstAnzeigeKz()==DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			if (getMarktLeistungProTierVorVerlustenMwst() == null)return null;
			return MathHelper.round(getNettoMarktLeistungProTierVorVerlusten() + getMarktLeistungProTierVorVerlustenMwst(), 2);
		} else {
			return getNettoMarktLeistungProTierVorVerlusten();
		}
	}

	@Override
	public Double getMarktLeistungPrimaer() {
		if (getMarktLeistungProTierVorVerlusten()==null)return null;
		if (param.getVerluste()==null){return getMarktLeistungProTierVorVerlusten(); }
		return MathHelper.round(getMarktLeistungProTierVorVerlusten()*(1-param.getVerluste()/100.0), 2);
	}

	@Override
	public String getBetrachtungsEinheitLang() {
		return "Tier";
	}

	@Override
	public String getBetrachtungsEinheitKurz() {
		return "Tier";
	}


	@Override
	public Double getMarktLeistung() {
		if (getMarktLeistungRounded2()==null)return null;
		return MathHelper.round(getMarktLeistungRounded2(),1);
	}

	/**
	 * Adds other marketable income and the inherited getWidueWertGesamt to the primary revenue,
	 * each only when non-null.
	 */
	public Double getMarktLeistungRounded2() {
		if (getMarktLeistungPrimaer()==null)return null;
		Double marktLeistung = getMarktLeistungPrimaer();
		if (param.getSonstMarktFaehigGeld()!=null)marktLeistung += param.getSonstMarktFaehigGeld();

		if (getWidueWertGesamt()!=null)marktLeistung+=getWidueWertGesamt();

		return MathHelper.round(marktLeistung, 2);
	}

	@Override
	public Double getSumVarEinnahmen() {
		return getMarktLeistung();
	}
	
	/**
	 * Calf value is weight times price per kg, e.g. 50 × 8.00 = 400.00.
	 */
	public Double getKalbWertNetto() {
		if (param.getKalbGewichtUsed()==null)return null;
		if (param.getKaelberPreisUsed()==null)return null;
		return MathHelper.round(param.getKalbGewichtUsed()*param.getKaelberPreisUsed(), 2);
	}
	
	/**
	 * Purchase expenses are added when present, and marketing costs only when KaelberZukaufsArt is
	 * 2, e.g. 400 + 15 = 415.00.
	 */
	public Double getKalbKostenNetto() {
		Double value =getKalbWertNetto();
		if (value == null)return null;
		if (param.getKaelberZukaufAuslagen() != null) value += param.getKaelberZukaufAuslagen();
		if (param.getKaelberZukaufsArt()==2) {
			if (param.getKaelberZukaufVermarktKost()!=null) {
				value += param.getKaelberZukaufVermarktKost();
			}
		}
		return MathHelper.round(value, 2);	
	}
	
	/**
	 * VAT is charged on the full calf cost including the extras, e.g. 415 × 10.7 / 100 = 44.41.
	 */
	public Double getMwstKaelberzukauf() {
		if (getKalbKostenNetto()==null)return null;
		if (param.getMwstKaelberzukaufUsed()==null)return null;
		return MathHelper.round(getKalbKostenNetto()*(param.getMwstKaelberzukaufUsed()/100.0), 2);
	}
	
	
	
	/**
	 * Same gross/net switch as revenue: gross adds the calf VAT, and any other mode returns the
	 * net calf cost.
	 */
	public Double getKaelberPreisRounded2() {
		if (getKalbKostenNetto()==null)return null;
		if (param.getMwstAnzeigeKz()==DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			if (getMwstKaelberzukauf() == null)return null;
			return MathHelper.round(getKalbKostenNetto()+getMwstKaelberzukauf(), 2);
		} else {
			return getKalbKostenNetto();
		}
	}	

	/**
	 * Calf cost as used in the variable costs, rounded from 2 decimals to 1 decimal.
	 */
	public Double getKaelberPreis() {
		if (getKaelberPreisRounded2()==null) return null;
		return MathHelper.round(getKaelberPreisRounded2(),1);	
	}
	
	public Double getDeckungsBeitrag1PlusNichtMarktfaehig() {
		Double deckungsBeitrag =  getDeckungsBeitrag1();
		if (deckungsBeitrag==null)return null;
		if (getSonstNichtMarktFaehigGeld()==null)return deckungsBeitrag;
		return MathHelper.round(deckungsBeitrag + getSonstNichtMarktFaehigGeld(), 1);
	}
	
	public Double getDeckungsBeitrag2PlusNichtMarktfaehig() {
		Double deckungsBeitrag =  getDeckungsBeitrag2();
		if (deckungsBeitrag==null)return null;
		if (getSonstNichtMarktFaehigGeld()==null)return deckungsBeitrag;
		return MathHelper.round(deckungsBeitrag + getSonstNichtMarktFaehigGeld(), 1);
	}
	
	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return param.getVerrechnGewicht();
	}

	@Override
	public String getWeiterKennzahlEinheit() {
		return "€/kg";
	}

	public String getProduktionsSchwelleText() {
		return "Die Produktionsschwelle ist bei der Fressererzeugung der Preis je kg Fresser, bei dem für das aktuelle Verrechnungsgewicht die variablen Kosten ohne die Grobfutterkostengenau ausgeglichen werden. " ;
	}

	/**
	 * Price per kg at which variable costs are covered, e.g. 950 / 200 = 4.75 before rounding to 1
	 * decimal. Weights of 0.01 or less return null, so there is no division by zero.
	 */
	public Double getProduktionsSchwelle() {
		if (getWeiterKennzahlFestFaktor()==null)return null;
		if (getWeiterKennzahlFestFaktor()<=0.01)return null;
		Double value=getSumVarKosten();
		if (value==null)return null;
		return MathHelper.round(value/(double)getWeiterKennzahlFestFaktor(), 1);
	}
	

	public String getProduktionsSchwelle2Text() {
		return "Die Produktionsschwelle ist bei der Bullenmast der Preis je kg bei dem für das aktuelle Verrechnungsgewicht die variablen Kosten plus die Grobfutterkostengenau ausgeglichen werden.";
	}

	/**
	 * Same as the threshold above, but with roughage costs added to the numerator, e.g. (950 + 90)
	 * / 200 = 5.2.
	 */
	public Double getProduktionsSchwelle2(){ 
		if (getWeiterKennzahlFestFaktor()==null)return null;
		if (getWeiterKennzahlFestFaktor()<=0.01)return null;
		if (getSumVarKosten()==null)return null;
		if (getGrundFutterKosten()==null)return null;
		Double value=getSumVarKosten()+getGrundFutterKosten();
		return MathHelper.round(value/(double)getWeiterKennzahlFestFaktor(), 1);
	}

	@Override
	public Double getDeckbeitrProWeiterKennzahlFestFaktor() {
		if (getWeiterKennzahlFestFaktor()==null)return null;
		if (getWeiterKennzahlFestFaktor()<=0.01)return null;
		Double deck = getDeckungsBeitragEffektiv();
		if (deck==null)return null;
		return MathHelper.round(deck/(double)getWeiterKennzahlFestFaktor(), 2);
	}
	public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
		return "Deckungsbeitrag I je kg";
	}

	@Override
	public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
		return "";
	}

	/**
	 * Same numerator as getDeckbeitrProWeiterKennzahlFestFaktor, but rounded to 1 decimal.
	 */
	public Double getDeckbeitr2ProWeiterKennzahlFestFaktor() {
		if (getWeiterKennzahlFestFaktor()==null)return null;
		if (getWeiterKennzahlFestFaktor()<=0.01)return null;
		Double deck = getDeckungsBeitrag2PlusNichtMarktfaehig();
		if (deck==null)return null;
		return MathHelper.round(deck/(double)getWeiterKennzahlFestFaktor(), 1);
	}
	public String getDeckbeitr2ProWeiterKennzahlFestFaktorUeberschrift() {
		return "Deckungsbeitrag II je kg";
	}

	public String getDeckbeitr2ProWeiterKennzahlFestFaktorText() {
		return "Deckungsbeitrag II in €/Tier geteilt durch das Verrechnungsgewicht in kg";
	}
	

	/**
	 * Umlaufkapital: Kälberkosten plus die Hälfte der übrigen variablen Kosten.
	 */
	@Override
	public Double getUmlaufKapital() {
		// Calf cost is counted in full, while the remaining variable costs count at half, e.g. 400
		// + (950 - 400) / 2 = 675.
		Double endKost = getSumVarKosten();
		if (endKost==null)return null;
		Double kostenKaelber = getKaelberPreis();
		if (kostenKaelber==null)return null;
		
		return MathHelper.round(kostenKaelber+(endKost-kostenKaelber)/2,0);
	}
	
	/**
	 * Same averaging with roughage costs included in the total, e.g. 400 + (1040 - 400) / 2 = 720.
	 */
	public Double getUmlaufKapitalMitGrundfutter() {
		if (getSumVarKosten()==null)return null;
		if (getGrundFutterKosten()==null)return null;
		Double endKost = getSumVarKosten()+getGrundFutterKosten();
		Double kostenKaelber = getKaelberPreis();
		if (kostenKaelber==null)return null;
		
		return MathHelper.round(kostenKaelber+(endKost-kostenKaelber)/2,0);
	}

	@Override
	public Double getSumVarKostenProJahr() {
		if (getSumVarKosten()==null)return null;
		if (param.getAufzuchtDauerTage()==null)return null;
		return MathHelper.round(getSumVarKosten()*(365.0/param.getAufzuchtDauerTage()), 1);

	}

	@Override
	public Double getSumVarEinnahmenProJahr() {
		if (getSumVarEinnahmen()==null)return null;
		if (param.getAufzuchtDauerTage()==null)return null;
		return MathHelper.round(getSumVarEinnahmen()*(365.0/param.getAufzuchtDauerTage()), 1);
	}

	@Override
	public Double getDeckungsBeitragEffektivProJahr() {
		if (getDeckungsBeitragEffektiv()==null)return null;
		if (param.getAufzuchtDauerTage()==null)return null;
		return MathHelper.round(getDeckungsBeitragEffektiv()*(365.0/param.getAufzuchtDauerTage()) , 1);
	}

	@Override
	public Double getDeckungsBeitragEffektiv() {
		return getDeckungsBeitrag2PlusNichtMarktfaehig();
	}

	@Override
	public Double getUmstellDeckbeitragFuerUmstell() {
		return getDeckungsBeitrag1PlusNichtMarktfaehig();
	}
	
	@Override
	public String getGuelleArtText() {
		return "Fressergülle bei der Ausbringung (7.5 % TM)";
	}
	
	@Override
	public String getJaucheArtText() {
		return "(1.8 % TM)";
	}
	
	@Override
	public String getExtBezeichnung() {
		return param.getVerfahrensName();
	}
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Muster, Karl Beispiel";
	}

	@Override
	public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {
		if (param.getAufzuchtDauerTage()==null)return null;
		return (param.getAufzuchtDauerTage()+12.0)/365.0;
	}
	
	@Override
	public boolean isVkInvestitionsEinheitBetrachtungsEinh() {
		return false;
	}

	/**
	 * Gesamtmenge Grobfutter
	 */
	public Double getGrobFutterMengeGesamt() {
		// Quantities are looked up in the roughage feeding list for each code in getVkGrundFutter.
		// Codes without a quantity are skipped instead of nulling the sum, and the value stays
		// null only if none has a quantity.
		Double value = null;
		for (FutterKomponente fk : param.getVkGrundFutter()) {
			Double menge = getGrundFutterMengeForFutter(fk.getKomponenteKz());
			if (menge!=null) {
				if (value == null) {
					value = menge;
				} else {
					value += menge;
				}
			}
		}
		return MathHelper.round(value, 2);
	}
	
	/**
	 * Grobfutterkosten je nach Berechnungsart (GuV oder Marktpreis)
	 */
	public Double getVkGrobFutterKostenGesamt() {
		// Sums per-component costs chosen by calculation type, skipping nulls, and leaves the sum
		// unrounded.
		Double value = null;
		for (FutterKomponente fk : param.getVkGrundFutter()) {
			Double menge = getVkGrobFutterKostenForKomponente(fk.getKomponenteKz());
			if (menge!=null) {
				if (value == null) {
					value = menge;
				} else {
					value += menge;
				}
			}
		}
		return value;
	}
	
	/**
	 * Voll-Kosten für Grobfutter
	 */
	public Double getVkGrobFutterKostenGesamtGuV() {
		// Sums the GuV costs regardless of the selected calculation type, skipping components
		// without a value.
		Double value = null;
		for (FutterKomponente fk : param.getVkGrundFutter()) {
			Double menge = getVkGrobFutterGuVKostenForKomponente(fk.getKomponenteKz());
			if (menge!=null) {
				if (value == null) {
					value = menge;
				} else {
					value += menge;
				}
			}
		}
		return value;
	}
	
	public Double getVkGrobFutterKostenGesamtMarktpreis() {
		// Sums the market-price costs regardless of the selected calculation type, skipping
		// components without a value.
		Double value = null;
		for (FutterKomponente fk : param.getVkGrundFutter()) {
			Double menge = getVkGrobFutterMarktpreisKostenForKomponente(fk.getKomponenteKz());
			if (menge!=null) {
				if (value == null) {
					value = menge;
				} else {
					value += menge;
				}
			}
		}
		return value;
	}

	
	/**
	 * Zinsansätze für Grobfutter
	 */
	@Override
	public Double getGrundFutterVkZinsAnsaetzeGesamt() {
		// Sums the per-component interest charges, skipping nulls; the value stays null when no
		// component has one.
		Double value = null;
		for (FutterKomponente fk : param.getVkGrundFutter()) {
			Double menge = getVkGrobFutterAnsatzForKomponente(fk.getKomponenteKz());
			if (menge!=null) {
				if (value == null) {
					value = menge;
				} else {
					value += menge;
				}
			}
		}		
		return value;
	}
	
	/**
	 * Full roughage cost is interest charges plus GuV costs, and is null if either sum is null.
	 */
	public Double getGrundFutterVkVollkostenGesamt() {
		if (getGrundFutterVkZinsAnsaetzeGesamt()==null)return null;
		if (getVkGrobFutterKostenGesamtGuV()==null)return null;
		return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt()+getVkGrobFutterKostenGesamtGuV(), 2);
	}

	/**
	 * VK-Zeile im Grobfutterverbrauch
	 */
	public Double getVkGrobFutterKostenForKomponente(int komponenteKz) {
		// Type 2 selects GuV costs, any other non-null type selects market prices, and a null type
		// yields null.
		if (param.getVkGrobFutterBerechnungArt()==null)return null;
		if (param.getVkGrobFutterBerechnungArt().intValue()==2)
			return getVkGrobFutterGuVKostenForKomponente(komponenteKz);
		
		return getVkGrobFutterMarktpreisKostenForKomponente(komponenteKz);
	}
	
	@Override
	public Double getVkAnsaetze() {
		// Roughage interest charges are added to the inherited charges only under type 2;
		// otherwise the inherited value is returned alone.
		if (param.getVkGrobFutterBerechnungArt()==null)return null;
		
		if (param.getVkGrobFutterBerechnungArt().intValue()==2) {
			if (getGrundFutterVkZinsAnsaetzeGesamt()==null)return null;
			if (super.getVkAnsaetze()==null)return null;
			return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt()+super.getVkAnsaetze(), 2);
		} 
		 
		return super.getVkAnsaetze();
		
	}
	
	/**
	 * Ansatz Vollkostenkalkulation für Maissilage, Grassilage, Heu usw.
	 */
	public Double getVkGrobFutterAnsatzForKomponente(int komponenteKz) {
		// Multiplies the quantity by the first matching Vk entry's interest rate per dt FM. The
		// break stops at the first match, so a null rate there returns null even if a later entry
		// repeats the code.
		Double menge = getGrundFutterMengeForFutter(komponenteKz);
		if (menge == null) return null;
		for (FutterKomponente fk : param.getVkGrundFutter()) {
			if (fk.getKomponenteKz()==komponenteKz) {
				if (fk.getZinsansatzProDtFmUsed() != null) {
					return MathHelper.round(menge*fk.getZinsansatzProDtFmUsed(), 2);
				}
				break;
			}
		}
		return null;
	}	
	
	/**
	 * Ansatz Vollkostenkalkulation für Maissilage, Grassilage, Heu usw.
	 */
	public Double getVkGrobFutterGuVKostenForKomponente(int komponenteKz) {
		// Same lookup as the interest charge, using the full-cost rate per dt FM.
		Double menge = getGrundFutterMengeForFutter(komponenteKz);
		if (menge == null) return null;
		for (FutterKomponente fk : param.getVkGrundFutter()) {
			if (fk.getKomponenteKz()==komponenteKz) {
				if (fk.getVollkostProDtFmUsed() != null) {
					return MathHelper.round(menge*fk.getVollkostProDtFmUsed(), 2);
				}
				break;
			}
		}
		return null;
	}
	

	/**
	 * Per-component full cost is the GuV cost plus the interest charge, and is null if either part
	 * is null.
	 */
	public Double getVkGrobFutterVollKostenForKomponente(int komponenteKz) {
		if (getVkGrobFutterGuVKostenForKomponente(komponenteKz) == null) return null;
		if (getVkGrobFutterAnsatzForKomponente(komponenteKz) == null) return null;
		return MathHelper.round(getVkGrobFutterGuVKostenForKomponente(komponenteKz)+getVkGrobFutterAnsatzForKomponente(komponenteKz), 2);
	}
	
	/**
	 * Ansatz Marktpreiskalkulation für Maissilage, Grassilage, Heu usw.
	 */
	public Double getVkGrobFutterMarktpreisKostenForKomponente(int komponenteKz) {
		// Same lookup, using the market price per dt FM, e.g. 18 × 4.0 = 72.0.
		Double menge = getGrundFutterMengeForFutter(komponenteKz);
		if (menge == null) return null;
		for (FutterKomponente fk : param.getVkGrundFutter()) {
			if (fk.getKomponenteKz()==komponenteKz) {
				if (fk.getMarktPreisProDtFmUsed() != null) {
					return MathHelper.round(menge*fk.getMarktPreisProDtFmUsed(), 2);
				}
				break;
			}
		}
		return null;
	}

	@Override
	public Double getDeckungsBeitragForVollkost() {
		return getDeckungsBeitrag1PlusNichtMarktfaehig();
	}

	@Override
	public String getDeckungsBeitragForVollkostText() {
		return " Deckungsbeitrag I inkl. Sonstiger Leistungen/Prämien";
	}

	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		// Roughage costs for the selected type, rounded to 1 decimal, are added to the inherited
		// fixed costs. They become the result when the inherited value is null.
		Double result = super.getVkFestkostenOhneAnsaetze();
		// Grobfutterkosten hinzufügen, falls vorhanden
		if (getVkGrobFutterKostenGesamt()!=null) {
			if (result == null){ 
				result = MathHelper.round(getVkGrobFutterKostenGesamt(), 1);
			} else {
				result += MathHelper.round(getVkGrobFutterKostenGesamt(), 1);
			}
		}
		
		return MathHelper.round(result, 2);
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return "kg Verrechnungsgewicht";
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return "kg";
	}
	
	@Override
	public String getVkSonstFestKostText() {
		return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige allgemeine Betriebsversicherungen, berechnet jeweils je Tier." ;
	}
	/**
	 * The covering price maps onto the calf sale price in param.
	 */
	@Override
	public Double getVkDeckenderPreis() {
		return param.getFresserPreisUsed() ;
	}

	/**
	 * Writes the sale price into param, so every revenue and margin figure read afterwards from
	 * this calculator uses the new price.
	 */
	@Override
	public void setVkDeckenderPreis(Double preis) {
		param.setFresserPreisUsed(preis);
	}
	
	@Override
	public Double getVkGewinnbeitragProJahr() {
		if (getVkGewinnbeitrag()==null)return null;
		if (param.getAufzuchtDauerTage()==null)return null;
		return MathHelper.round(getVkGewinnbeitrag()*(365.0/param.getAufzuchtDauerTage()), 1);
	}

	@Override
	public Double getVkUnternehmerGewinnProJahr() {
		if (getVkUnternehmerGewinn()==null)return null;
		if (param.getAufzuchtDauerTage()==null)return null;
		return MathHelper.round(getVkUnternehmerGewinn()*(365.0/param.getAufzuchtDauerTage()), 1);
	}

	@Override
	public Double getVkUmlaufZinsansatz() {
		if (getUmlaufKapital()==null)return null;
		if (param.getVkUmlaufZinsansatzProz()==null)return null;
		if (param.getAufzuchtDauerTage()==null)return null;
		// Interest on working capital for the raising period only, e.g. 675 × 5 / 100 × 120 / 365
		// ≈ 11.10.
		return  MathHelper.round(getUmlaufKapital()*(param.getVkUmlaufZinsansatzProz()/100.0)*(param.getAufzuchtDauerTage()/365.0), 2);
	}
	
	/**
	 * The feeding duration here is the raising duration from param.
	 */
	public Double getMastDauer() {
		return param.getAufzuchtDauerTage() ;
	}
	public String getEinstiegsTiereBezeichnung() {
		return "Kälber";
	}
	public String getEinstiegsTierBezeichnung() {
		return "Kalb";
	}
	
	@Override
	public String getArbeitGesamtText() {
		return "Der Gesamt-AKh-Bedarf je Tier wird im Modul \"Lohnkosten für Aushilfs-Arbeitskräfte inkl. Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt.";
	}

	@Override
	public boolean isMitVkGrobFutter() {
		return true;
	}
	
	public Double getDeckungsBeitragProTag() {
		if (param.getAufzuchtDauerTage()==null) return null;
		if (getDeckungsBeitrag2PlusNichtMarktfaehig()==null)return null;
		return MathHelper.round(getDeckungsBeitrag2PlusNichtMarktfaehig()/param.getAufzuchtDauerTage(),2);
	}

	@Override
	/**
	 * Trockensubstanz berechnen aus dem Grobfutter
	 */
	public Double getUmstellGrobfutterDtTmFuerBetrieb() {
		// Dry matter per component is its TS percentage times its quantity, each term rounded
		// before summing, e.g. 35 % of 18 gives 6.3. One component without a quantity returns
		// null, and an empty list gives 0.0.
		double tmSumme = 0;
		for (FutterKomponente o : getParam().getVkGrundFutter()) {
			if (getGrundFutterMengeForFutter(o.getKomponenteKz())==null)return null;
			tmSumme += MathHelper.round(o.getTrockMassProz()/100.0*getGrundFutterMengeForFutter(o.getKomponenteKz()), 2);
		}
		return tmSumme;
	}

	/**
	 * MJ ME für Grundfutter
	 */
	@Override
	public Double getUmstellGrobfutterMjMeFuerBetrieb() {
		// ME energy comes directly from the roughage energy total in param.
		return getGrundFutterEnergieGesamt();
	}

	/**
	 * MJ NEL aus dem Grobfutter
	 */
	@Override
	public Double getUmstellGrobfutterMjNelFuerBetrieb() {
		// Each term is MJ NEL per kg TM × 100 × the TS fraction × the quantity, rounded before
		// summing, e.g. 6.0 × 100 × 0.35 × 18 = 3780. A missing quantity returns null.
		double tmSumme = 0;
		for (FutterKomponente o : getParam().getVkGrundFutter()) {
			if (getGrundFutterMengeForFutter(o.getKomponenteKz())==null)return null;
			tmSumme += MathHelper.round(o.getEnergieMjnelProKgTm()*100*(o.getTrockMassProz()/100.0)*getGrundFutterMengeForFutter(o.getKomponenteKz()),2);
		}
		return tmSumme;		
	}	


	/**
	 * Beschriftung für die Zeile neu eingestallte Tiere beim Umstellen
	 */
	@Override
	public String getUmstellOverviewZeileHtmlHilfe() {
		// Static label text for the newly housed animals row.
		return "Ø neu eingestallte Kälber je Jahr";
	}

	/**
	 * The pasture and stall factors and the greenhouse-gas intake and excretion values below are
	 * supplied as null for this process.
	 */
	@Override
	public Double getWeideProzentFaktor() {
		return null;
	}

	@Override
	public Double getStallProzentFaktor() {
		return null;
	}

	@Override
	public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs() {
		return null;
	}

	@Override
	protected Double getThgStickstoffverbrauch() {
		return null;
	}

	@Override
	protected Double getThgKuhXpAufnahmekg() {
		return null;
	}

	@Override
	protected Double getThgKuhStickstoffAufnahmekgN() {
		return null;
	}

	@Override
	protected Double getThgKuhFutteraufnahmeKgTm() {
		return null;
	}

	@Override
	protected Double getThgKuhStickstoffAusscheidungKgNFest() {
		return null;
	}

	@Override
	protected Double getThgKuhStickstoffAusscheidungKgNHarn() {
		return null;
	}

	@Override
	public Double getWidueGuelleAnfallWeide() {
		// No slurry is assigned to pasture, while slurry, deep litter, solid manure and liquid
		// manure all delegate to the inherited computed values.
		return null;
	}

	@Override
	public Double getWidueGuelleAnfallGuelle() {
		return getWidueGuelleAnfallBerechnet();
	}

	@Override
	public Double getWidueMistAnfallTiefstreumist() {
		return getWidueMistAnfallBerechnet();
	}

	@Override
	public Double getWidueMistAnfallFestmistJauche() {
		return getWidueFstJauchMistAnfallBerechnet();
	}

	@Override
	public Double getWidueJaucheAnfallFestmistJauche() {
		return getWidueFstJauchJaucheAnfallBerechnet();
	}

}
