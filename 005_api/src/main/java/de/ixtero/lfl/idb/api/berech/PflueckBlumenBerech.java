/*
 * Computes contribution-margin figures for a flower self-pick plot, extending the inherited
 * calculation with its own revenues, variable costs and fixed-cost parts. Inputs come from the
 * parameter object. Amounts entered per plot are scaled by getWeiterKennzahlFestFaktor into
 * amounts per 100 m² of plot area. The getters build on one another: seed, fertiliser, plant
 * protection, machine, seasonal labour, straw, parking, hail and other costs feed getSumVarKosten,
 * which together with getSumVarEinnahmen gives getDeckungsBeitrag. Most getters return null as
 * soon as one needed input is null, so one missing value empties every total that depends on it.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflueckBlumenParamIn;
import de.ixtero.lfl.idb.api.types.complex.BlumenBelegung;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;

/**
 * Berechnungen für die "Blumen- Selbstpflück- Anlage"
 */
public class PflueckBlumenBerech extends DeckBeitragAltInvestBerech<PflueckBlumenParamIn> {

	protected static final long serialVersionUID = 1L;

	/**
	 * Besides setting up the parent, the constructor derives the extra cost that would arise if
	 * all machine work were hired out and stores it in the parameter object, where
	 * getVkFestkostenOhneAnsaetze later reads it. It runs after super(p), so the getters it calls
	 * already see param. If param or either machine total is null, nothing is written and the
	 * parameter keeps whatever value it already held.
	 */
	public PflueckBlumenBerech(PflueckBlumenParamIn p) {
		super(p);
		
		//VK hypothetish Fremd mehrkosten
		if (param!=null && getVariableMaschinenKostenGesamt()!=null && getVariableMaschinenKostenWennAlleFremdWaerenGesamt()!=null) {
			// With seasonal labour, the wage cost is added to the actual machine cost before
			// subtracting. For example, all-hired total 150, actual machine total 100 and seasonal
			// wages 20 give 150 - 120 = 30. With no or zero seasonal wages the result is 150 - 100
			// = 50.
			if (getArbeitLohnkostenTempFremd()!=null && getArbeitLohnkostenTempFremd()>0) { // nicht nil und nicht 0
					param.setVkHypothetischFremdMehrKost(MathHelper.round(getVariableMaschinenKostenWennAlleFremdWaerenGesamt()-(getVariableMaschinenKostenGesamt()+getArbeitLohnkostenTempFremd()),1));
			} else {
				param.setVkHypothetischFremdMehrKost(MathHelper.round(getVariableMaschinenKostenWennAlleFremdWaerenGesamt()-getVariableMaschinenKostenGesamt(),1));
			}
			// A negative difference, where hiring out everything would be cheaper, is clamped to 0
			// so it never lowers the fixed costs.
			if (param.getVkHypothetischFremdMehrKost()<0.0) {
				param.setVkHypothetischFremdMehrKost(0.0);
			}
		}			
	}
     
	/**
	 * Lets the parent create a fresh calculation of this same type for another parameter set.
	 */
	@Override
	public PflueckBlumenBerech createNew(PflueckBlumenParamIn p) {
		return new PflueckBlumenBerech(p);
	}
	
	/**
	 * Each VAT text getter passes the matching rate from the parameter object to the inherited
	 * full or simple formatter. Nothing is computed here.
	 */
	public String getVerkaufMwstText() {
		return getMwstText(param.getVerkaufMwst());
	}
	
	public String getVerkaufMwstTextSimple() {
		return getMwstTextSimple(param.getVerkaufMwst());
	}

	public String getSaatgutMwStText() {
		return getMwstText(param.getSaatgutMwSt());
	}
	
	public String getSaatgutMwStTextSimple() {
		return getMwstTextSimple(param.getSaatgutMwSt());
	}
	public String getParkplatzMwstText() {
		return getMwstText(param.getParkplatzMwst());
	}
	
	public String getParkplatzMwstTextSimple() {
		return getMwstTextSimple(param.getParkplatzMwst());
	}
	public String getStrohMwstText() {
		return getMwstText(param.getStrohMwst());
	}
	
	public String getStrohMwstTextSimple() {
		return getMwstTextSimple(param.getStrohMwst());
	}
	
	public String getDuengerMineralMwstText() {
		return getMwstText(param.getDuengerMineralMwst());
	}
	
	public String getDuengerMineralMwstTextSimple() {
		return getMwstTextSimple(param.getDuengerMineralMwst());
	}
	
	public String getPflanzschutzMwStText() {
		return getMwstText(param.getPflanzschutzMwSt());
	}
	
	public String getPflanzschutzMwStTextSimple() {
		return getMwstTextSimple(param.getPflanzschutzMwSt());
	}
	
	public String getEigmaschMwstText() {
		return getMwstText(param.getEigmaschMwst());
	}
	
	public String getEigmaschMwstTextSimple() {
		return getMwstTextSimple(param.getEigmaschMwst());
	}	

	/**
	 * The display unit matches the conversion factor below: results are expressed per 100 m² of
	 * plot area. The HTML and XSL-FO variants differ only in how the superscript is marked up.
	 */
	@Override
	public String getBetrachtungsEinheitKurz() {
		return "100 m<sup>2</sup> Anl.-Fl.";
	}
	
	@Override
	public String getBetrachtungsEinheitKurzXslFo() {
		return "100 m<fo:inline vertical-align=\"super\" font-size=\"75%\">2</fo:inline> Anl.-Fl.";
	}
	
	@Override
	public String getBetrachtungsEinheitLang() {
		return "100 m<sup>2</sup> Anlagenfläche";
	}

	/**
	 * Turns per-plot amounts into per-100 m² amounts. For example, a 2000 m² plot is 20 units of
	 * 100 m², so the factor is 1 / 20 = 0.05. Multiplying by it turns 4000 € per plot into 200 €
	 * per 100 m², and dividing by it goes back to the plot.
	 */
	@Override
	public Double getWeiterKennzahlFestFaktor() {		
		if (param.getAnlagenFlaecheGesamt() == null) {
			return null;
		}
		return (1.0 / (param.getAnlagenFlaecheGesamt() / 100.0));				
	}
	
	
	@Override
	public String getWeiterKennzahlEinheit() {
		return "€/Anlage";
	}
	
	/**
	 * String concatenation turns a null area into the text "null" rather than returning null.
	 */
	@Override
	public String getWeiterKennzahlFestFaktorBasis()
	{
		return ""+param.getAnlagenFlaecheGesamt();
	}
	
	@Override
	public String getWeiterKennzahlFestFaktorBasisEinheit() {		
		return "m<sup>2</sup>";
	}	
	
	public String getWeiterArbeitKennzahlFestFaktorText() {
		return "Der Gesamt-AKh-Bedarf je Anlage wird im Modul \"Lohnkosten für Saison-Arbeitskräfte\" festgelegt. ";
	}
	
	/** Summe der Marktleistungen aller Blumenbelegungen je Anlage */
	public Double getMarktleistungAnlage() {
		if (param.getBlumenBelegung() == null) {
			return null;
		}
		Double sum = 0.0;
		
		for (BlumenBelegung bb : param.getBlumenBelegung()) {
			if (bb.getMarktLeistung()!=null) {
				sum += bb.getMarktLeistung();
			}
		}
		return MathHelper.round(sum,1);
	}	
	
	/**
	 * Scales the per-plot market output to the display unit. For example, 4000 € × 0.05 gives 200.
	 */
	@Override
	public Double getHauptLeistung() {
		if (getMarktleistungAnlage()==null) {
			return null;
		}
		if (getWeiterKennzahlFestFaktor()==null) {
			return null;
		}
		return MathHelper.round(getMarktleistungAnlage() * getWeiterKennzahlFestFaktor(),1);
	}
	
	/**
	 * Other marketable revenue is optional. When it is null, the main output alone is returned,
	 * instead of the whole sum becoming null.
	 */
	@Override
	public Double getSumVarEinnahmen() {
		if (getHauptLeistung()==null) {
			return null;
		}
		if (param.getSonstMarktFaehigGeld()==null) {
			return getHauptLeistung();
		} else {
			return MathHelper.round(getHauptLeistung()+param.getSonstMarktFaehigGeld(),1);
		}
	}
	
	/**
	 * Alias for the total variable revenue, so the market output line shows main output plus other
	 * revenue.
	 */
	public Double getMarktLeistung() {
		return getSumVarEinnahmen();
	}
	
	public String getMarktleistungSummaryZeileText() {
		return "Marktleistung ";
	}
	
	/** Summe der Saatgutkosten aller Blumenbelegungen je Anlage */ 
	public Double getSaatgutKostenAnlage() {
		if (param.getBlumenBelegung() == null) {
			return null;
		}
		
		Double sum = 0.0;
		
		for (BlumenBelegung bb : param.getBlumenBelegung()) {
			if (bb.getSaatKosten()!=null) {
				sum += bb.getSaatKosten();
			}
		}
		
		return MathHelper.round(sum,1);
	}
	
	/**
	 * Converts the per-plot seed cost into the display unit using the area factor.
	 */
	public Double getSaatgutKostenGesamt() {
		
		if (getSaatgutKostenAnlage()==null) {
			return null;
		}
		if (getWeiterKennzahlFestFaktor()==null) {
			return null;
		}
		return MathHelper.round(getSaatgutKostenAnlage()*getWeiterKennzahlFestFaktor(),1);
	}
	
	/**
	 * Multiplies the nitrogen requirement by the fertilised area with a scale of 0.01. For
	 * example, a requirement of 120 and an area of 50 give 0.01 × 120 × 50 = 60. The P2O5 and K2O
	 * variants below follow the same formula.
	 */
	public Double getDuengerLieferungNAusbringungGesamt() {
		
		if (param.getDuengerBedarfNUsed()==null) {
			return null;
		}
		if (param.getDuengerFlaeche()==null) {
			return null;
		}
		
		return MathHelper.round(0.01* param.getDuengerBedarfNUsed()* param.getDuengerFlaeche(),1);	
	}	
	
	public Double getDuengerLieferungPAusbringungGesamt() {
		if (param.getDuengerBedarfP2O5Used() == null) {
			return null;
		}
		if (param.getDuengerFlaeche() == null) {
			return null;
		}
		return MathHelper.round(0.01 * param.getDuengerBedarfP2O5Used() * param.getDuengerFlaeche(),1);
	}
	
	public Double getDuengerLieferungKAusbringungGesamt() {		
		if (param.getDuengerBedarfK2OUsed() == null) {
			return null;
		}
		if (param.getDuengerFlaeche() == null) {
			return null;
		}
		return MathHelper.round(0.01 *param.getDuengerBedarfK2OUsed() * param.getDuengerFlaeche(),1);
	}
	
	/**
	 * Delivered nitrogen quantity times its price. This is null if either the quantity or the
	 * price is missing. The P and K cost getters mirror this.
	 */
	public Double getDuengerKostenNAusbringungGesamt() {
		if (getDuengerLieferungNAusbringungGesamt()==null) {
			return null;
		}
		if (param.getDuengerPreisN() == null) {
			return null;
		}
		return MathHelper.round(getDuengerLieferungNAusbringungGesamt() * param.getDuengerPreisN(),1);		
	}
	
	public Double getDuengerKostenPAusbringungGesamt() {
		if (getDuengerLieferungPAusbringungGesamt()==null) {
			return null;
		}
		if (param.getDuengerPreisP2O5() == null) {
			return null;
		}
		return MathHelper.round(getDuengerLieferungPAusbringungGesamt() * param.getDuengerPreisP2O5(),1);		
	}
	
	public Double getDuengerKostenKAusbringungGesamt() {
		if (getDuengerLieferungKAusbringungGesamt()==null) {
			return null;
		}
		if (param.getDuengerPreisK2O() == null) {
			return null;
		}
		return MathHelper.round(getDuengerLieferungKAusbringungGesamt() * param.getDuengerPreisK2O(),1);		
	}
	
	/**
	 * Requires all three nutrients. A missing price or requirement for any one of them makes the
	 * whole calculated fertiliser cost null rather than a partial sum.
	 */
	public Double getDuengerKostenBerechnetAnlage() {
		if (getDuengerKostenNAusbringungGesamt() == null) {
			return null;
		}
		if (getDuengerKostenPAusbringungGesamt() == null) {
			return null;
		}
		if (getDuengerKostenKAusbringungGesamt() == null) {
			return null;
		}
		return MathHelper.round(getDuengerKostenNAusbringungGesamt()
				+ getDuengerKostenPAusbringungGesamt()
				+ getDuengerKostenKAusbringungGesamt(),1);
	}
	
	public Double getDuengerKostenBerechnetGesamt() {
		if (getDuengerKostenBerechnetAnlage() == null) {
			return null;
		}
		if (getWeiterKennzahlFestFaktor() == null) {
			return null;
		}
		return MathHelper.round(getDuengerKostenBerechnetAnlage() * getWeiterKennzahlFestFaktor(),1);
	}
	
	/**
	 * The direct input is returned as entered and is not multiplied by the area factor, unlike the
	 * calculated path.
	 */
	public Double getDuengerKostenGesamt() {
		// Only 1 selects the calculated cost, and any other value uses the direct input. A null
		// flag gives null.
		if (param.getDuengerBerechOderDirekt() == null) {
			return null;
		}
		if (param.getDuengerBerechOderDirekt() == 1) {
			return getDuengerKostenBerechnetGesamt();
		} else {
			return param.getDuengerKostenDirekt();
		}
	}
	
	/**
	 * Herbicide and insecticide inputs are both required. They are added as given, without area
	 * scaling.
	 */
	public Double getPflanzschutzKosten() {
		if (param.getPflanzSchutzHerbizide() == null) {
			return null;
		}
		if (param.getPflanzSchutzInsektizide() == null) {
			return null;
		}
		return MathHelper.round(param.getPflanzSchutzHerbizide()+param.getPflanzSchutzInsektizide(),1);
	}
	
	/** Summe.Variable Maschinenkosten Anlage */
	public Double getVariableMaschinenKosten() {
		if (param.getMaschinenArbeiten() == null) {
			return null;
		}
		
		double sum = 0.0;
		for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
			Double beitrag = o.getKostenGesamt();
			if (beitrag!=null) {
				sum+=beitrag;
			}
		}
		return MathHelper.round(sum,1);
	}
	
	/** Nur Beitrag der Ernte-Arbeiten */
	public Double getVariableMaschinenKostenNurErnte() {
		if (param.getMaschinenArbeiten() == null) {
			return null;
		}
		
		double sum = 0.0;
		for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
			if (!o.isErnte()) {
				continue;
			}
			Double beitrag = o.getKostenGesamt();
			if (beitrag!=null) {
				sum+=beitrag;
			}
		}
		return MathHelper.round(sum,1);
	}
	
	/** Nur Beitrag der Transport-Arbeiten */
	public Double getVariableMaschinenKostenNurTransport() {
		if (param.getMaschinenArbeiten() == null) {
			return null;
		}
		
		double sum = 0.0;
		for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
			if (!o.isTransport()) {
				continue;
			}
			Double beitrag = o.getKostenGesamt();
			if (beitrag!=null) {
				sum+=beitrag;
			}
		}
		return MathHelper.round(sum,1);
	}
	
	/** Rest ohne Ernte und Transport */
	public Double getVariableMaschinenKostenSonstig() {
		if (getVariableMaschinenKosten()==null) {
			return null;
		}
		if (getVariableMaschinenKostenNurErnte()==null) {
			return null;
		}
		if (getVariableMaschinenKostenNurTransport()==null) {
			return null;
		}
		return MathHelper.round(getVariableMaschinenKosten()-(getVariableMaschinenKostenNurErnte()+getVariableMaschinenKostenNurTransport()),1);
	}
	
	/** eigen gesamt */
	public Double getVariableMaschinenKostenEigen() {
		if (param.getMaschinenArbeiten() == null) {
			return null;
		}
		
		double sum = 0.0;
		for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
			Double beitrag = o.getKostenEigenGesamt();
			if (beitrag!=null) {
				sum+=beitrag;
			}
		}
		return MathHelper.round(sum,2);
	}
	
	/** Fremd gesamt */
	public Double getVariableMaschinenKostenFremd() {
		if (param.getMaschinenArbeiten() == null) {
			return null;
		}
		
		double sum = 0.0;
		for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
			Double beitrag = o.getKostenFremdGesamt();
			if (beitrag!=null) {
				sum+=beitrag;
			}
		}
		return MathHelper.round(sum,2);
	}
	
	/** Für hypothetischen Vergleich, wenn alle Arbeiten fremdvergeben werden */
	public Double getVariableMaschinenKostenWennAlleFremdWaeren() {
		if (param.getMaschinenArbeiten() == null) {
			return null;
		}
		
		double sum = 0.0;
		for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
			if (o.getKostenFremd()==null) {
				continue;
			}
			
			if (o.getAnzahlArbeitsgaengeEigen()!=null) {
				sum+=o.getAnzahlArbeitsgaengeEigen()*o.getKostenFremd(); 
			}
			if (o.getAnzahlArbeitsgaengeFremd()!=null) {
				sum+=o.getAnzahlArbeitsgaengeFremd()*o.getKostenFremd();
			}
		}
		return MathHelper.round(sum,1);
	}
	
	/** Für hypothetischen Vergleich, wenn alle Arbeiten fremdvergeben werden */
	public Double getVariableMaschinenKostenWennAlleFremdWaerenGesamt() {
		if (getVariableMaschinenKostenWennAlleFremdWaeren() == null || getWeiterKennzahlFestFaktor() == null) {
			return null;
		}
		return MathHelper.round(getVariableMaschinenKostenWennAlleFremdWaeren() * getWeiterKennzahlFestFaktor(),1);
	}
	
	public Double getVariableMaschinenKostenGesamt() {
		if (getVariableMaschinenKosten() == null || getWeiterKennzahlFestFaktor() == null) {
			return null;
		}
		return MathHelper.round(getVariableMaschinenKosten() * getWeiterKennzahlFestFaktor(),1);
	}
	
	/**
	 * Hours times hourly wage, rounded to two decimals. For example, 300 AKh × 12 €/AKh = 3600.
	 */
	public Double getArbeitLohnkostenTempFremdJeWeiterKennzahl() {
		if(param.getArbeitsAufwandTempFremdJeWeiterKennzahl() == null) {
			return null;
		}
		if(param.getArbeitsStundenlohnTempFremd() == null) {
			return null;
		}
		//AKh * €/AKh
		return MathHelper.round(param.getArbeitsAufwandTempFremdJeWeiterKennzahl() * param.getArbeitsStundenlohnTempFremd(),2);	
	}
	
	/**
	 * Scales the seasonal wage cost by the area factor. For example, 3600 × 0.05 = 180. The
	 * constructor uses this result to adjust the hypothetical hired-machine extra cost.
	 */
	@Override
	public Double getArbeitLohnkostenTempFremd() {
		if(getArbeitLohnkostenTempFremdJeWeiterKennzahl() == null) {
			return null;
		}
		if(getWeiterKennzahlFestFaktor() == null) {
			return null;
		}
		
		return MathHelper.round(getArbeitLohnkostenTempFremdJeWeiterKennzahl() * getWeiterKennzahlFestFaktor(),1);
	}
	
	/**
	 * The straw cost is rounded in two steps, first to two decimals here and then to one decimal
	 * in getStrohKosten. The summed variable costs use the one-decimal value.
	 */
	public Double getStrohKostenRounded2() {
		if(param.getStrohPreis() == null)
			return null;
		if(param.getStrohMenge() == null)
			return null;
		return MathHelper.round(param.getStrohPreis() * param.getStrohMenge(), 2);
	}
	
	public Double getStrohKosten() {
		if(getStrohKostenRounded2() == null)
			return null;
		return MathHelper.round(getStrohKostenRounded2(), 1);
	}

	/**
	 * Hack quantity times price per plot. getParkplatzkostenBerechnet then scales it by the area
	 * factor.
	 */
	public Double getParkplatzkostenBerechnetAnlage() {
		if (param.getParkplatzHackMenge() == null) {
			return null;
		}
		if (param.getParkplatzHackPreis() == null) {
			return null;
		}
		return MathHelper.round(param.getParkplatzHackMenge() * param.getParkplatzHackPreis(),1);
	}
	
	public Double getParkplatzkostenBerechnet() {
		if (getParkplatzkostenBerechnetAnlage() == null) {
			return null;
		}
		if (getWeiterKennzahlFestFaktor() == null) {
			return null;
		}
		return MathHelper.round(getParkplatzkostenBerechnetAnlage() * getWeiterKennzahlFestFaktor(),1);
	}
	
	/**
	 * The selector works the other way round from the fertiliser one: only 2 picks the direct
	 * input. Any other non-null value uses the calculated cost, and a null selector gives null.
	 */
	public Double getParkplatzkosten() {
		
		if (param.getParkplatzBerechOderDirekt() == null) {
			return null;
		}
		
		if (param.getParkplatzBerechOderDirekt() == 2) {
			return param.getParkplatzKostenDirekt();
		} else {
			return getParkplatzkostenBerechnet();
		}
	}
	
	/**
	 * Combines the insured market output, the rate and the insured share. Both percentages are
	 * divided by 100. For example, market output 200, rate 5 and share 80 give 2 × 5 × 0.8 = 8.
	 */
	public Double getHagelVersicherung() {
		if(param.getHagelBetrag() == null)
			return null;		
		if(param.getHagelMarktleistung() == null)
			return null;
		if(param.getHagelVersErtragAnteil() == null)
			return null;
		return MathHelper.round(
				(param.getHagelMarktleistung() / 100.0)
				* param.getHagelBetrag() * (param.getHagelVersErtragAnteil() / 100.0),
				1);
	}		
		
	/**
	 * Adds the nine cost parts in the order listed by getSumVarKostenList. If any part is null,
	 * the whole sum returns null at once, so every part, including other costs, must be entered
	 * before a total appears.
	 */
	@Override
	public Double getSumVarKosten() {
		Double sum = 0.0;
		Double v = null;
		
		v = getSaatgutKostenGesamt();
		if (v == null) { return null; }
		sum += v;
		
		v=getDuengerKostenGesamt();
		if (v == null) { return null; }
		sum+=v;
		
		v = getPflanzschutzKosten();
		if (v == null) { return null; }
		sum+=v;
		
		v = getVariableMaschinenKostenGesamt();
		if (v==null) { return null; }
		sum+=v;
		
		v = getArbeitLohnkostenTempFremd();
		if (v==null) { return null; }
		sum+=v;
		
		v = getStrohKosten();
		if (v==null) { return null; }
		sum+=v;
		
		v = getParkplatzkosten();
		if (v==null) { return null; }
		sum+=v;
		
		v = getHagelVersicherung();
		if (v==null) { return null; }
		sum+=v;
		
		v = param.getSonstKost();
		if (v==null) { return null; }
		sum+=v;
		
		return MathHelper.round(sum,1);
	}
	
	/**Erläuterung zur Berechnung der Summe der variablen Kosten (HTML)*/
	public String getSumVarKostenList()
	{
		return
				"<p>\n" + 
				"Die Summe der variablen Kosten wird folgendermaßen berechnet:\n" + 
				"</p>\n" + 
				"&nbsp;&nbsp;&nbsp;Saat- und Pflanzgutkosten<br/>\n" + 
				"+ Dünger<br/>\n" + 
				"+ Pflanzenschutz<br/>\n" + 
				"+ Variable Maschinenkosten / Maschinenring / LU<br/>\n" + 
				"+ Lohnkosten für Saison-Arbeitskräfte<br/>\n" +
				"+ Strohkosten<br/>\n" +
				"+ Kosten für Parkplatz und Freifläche<br/>\n" + 		 
				"+ Hagelversicherung<br/>\n" +
				"+ Sonstige variable Kosten<br/>\n" +
				"<p>\n" + 
				"=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" + 
				"</p>\n";
	}
	
	
	/**
	 * Both sums are fetched first and then checked. For example, revenue 500 minus variable costs
	 * 320 gives 180.
	 */
	@Override
	public Double getDeckungsBeitrag() {
		//Marktleistung - Kosten
		Double marktLeistung = getSumVarEinnahmen();
		Double varKosten = getSumVarKosten();
		
		if (marktLeistung== null) { return null; }
		if (varKosten ==null) { return null; }
		
		return MathHelper.round(marktLeistung-varKosten,1);
	}
	
	/**
	 * Replaces the actual machine cost in the effective margin with the all-hired cost. For
	 * example, a margin of 500 plus actual machine cost 100 minus all-hired cost 150 gives 450.
	 */
	public Double getDeckungsBeitragEffektivAlleMaschinenFremd() {
		if(getDeckungsBeitragEffektiv() == null)
			return null;
		if(getVariableMaschinenKostenGesamt() == null)
			return null;
		if(getVariableMaschinenKostenWennAlleFremdWaerenGesamt() == null)
			return null;
		
		return MathHelper.round(getDeckungsBeitragEffektiv() + getVariableMaschinenKostenGesamt() - getVariableMaschinenKostenWennAlleFremdWaerenGesamt(),1);
	}
	
	public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
		return "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien je Anlage";
	}
	
	@Override
	public Double getDeckungsBeitragEffektivProJahr() {
		return getDeckbeitrProWeiterKennzahlFestFaktor();
	}
	
	/**
	 * Circulating capital is taken as half of the variable costs. For example, 300 gives 150.
	 */
	@Override
	public Double getUmlaufKapital() {
		if (getSumVarKosten() == null) {
			return null;
		}
		return MathHelper.round(getSumVarKosten() / 2.0,1);
	}
	
	/**
	 * Dividing by the area factor converts back to the whole plot. For example, 150 / 0.05 = 3000.
	 */
	public Double getUmlaufKapitalAnlage() {
		if(getUmlaufKapital() == null)
			return null;		
		if (getWeiterKennzahlFestFaktor() == null) {
			return null;
		}
		return MathHelper.round(getUmlaufKapital() / getWeiterKennzahlFestFaktor(),1);
	}

	
	@Override
	public String getVkInvestEinhText() {
		return "Anlagenfläche";
	}
	
	@Override
	public String getVkInvestitionsEinheitBetrachtungsEinhXslFo() {
		return "m<fo:inline vertical-align=\"super\" font-size=\"75%\">2</fo:inline>";
	}
	
	@Override
	public String getVkInvestEinhToBetrEinheitText() {
		return "Umrechnung auf " + getBetrachtungsEinheitKurz();
	}
	
	@Override
	public String getVkInvestEinhToBetrEinheitTextXslFo() {
		return "Umrechnung auf " + getBetrachtungsEinheitKurzXslFo();
	}

	@Override
	public boolean isVkInvestitionsEinheitBetrachtungsEinh() {		
		return false;
	}

	@Override
	public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {
		return getWeiterKennzahlFestFaktor();
	}

	@Override
	public String getVkInvestitionsEinheitToBetrachtungsEinhBasis() {
		return ""+param.getAnlagenFlaecheGesamt();
	}

	@Override
	public String getVkInvestitionsEinheitToBetrachtungsEinhBasisEinheit() {
		return "m<sup>2</sup>";
	}

	@Override
	public String getVkInvestEinhToBetrZeileHeader() {
		return "Anlagenfläche";
	}	
	
	/**
	 * The rent is weighted by a percentage share. For example, 800 at 50 % gives 400.
	 */
	public Double getVkPachtKostAnteil()
	{
		if(param.getVkPacht() == null)
			return null;
		if(param.getVkPachtAnteil() == null)
			return null;
		return MathHelper.round(param.getVkPacht() * (param.getVkPachtAnteil() / 100.0), 2);
	}
	
	/**
	 * Adds the other area costs to the weighted rent.
	 */
	public Double getVkFlaechenKostenProHa() {
		if(getVkPachtKostAnteil() == null)
			return null;
		if(param.getVkSonstFlaechKost() == null)
			return null;
		return MathHelper.round(getVkPachtKostAnteil() + param.getVkSonstFlaechKost(), 2);
	}

	/**
	 * The conversion factor is only checked for null; the value itself is not used. The amount is
	 * always divided by 100. For example, 400 rent share plus 100 other area costs gives 500, and
	 * then 5.
	 */
	public Double getVkFlaechenKostenProBetrEinh() {
		if(getVkFlaechenKostenProHa() == null)
			return null;
		if(getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null)
			return null;
		//100m2
		return MathHelper.round(getVkFlaechenKostenProHa() / 100.0, 2);
	}
	
	/**
	 * Imputed rent weighted by its percentage share, following the same pattern as the paid rent
	 * above.
	 */
	public Double getVkPachtAnsatzKostAnteilJeHa() {
		if (param.getVkPachtAnsatz() == null)
			return null;
		if (param.getVkPachtAnsatzAnteil()==null)
			return null;
			
		return 
				MathHelper.round(
					param.getVkPachtAnsatz()
					* 
					(param.getVkPachtAnsatzAnteil() / 100.0),
				2);
	}
	
	/**
	 * Like the area costs, this divides by 100 and uses the conversion factor only as a null
	 * check.
	 */
	public Double getVkPachtAnsatzKostAnteil() {
		if (getVkPachtAnsatzKostAnteilJeHa() == null) {
			return null;
		}
		if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) {
			return null;
		}
		
		return MathHelper.round(getVkPachtAnsatzKostAnteilJeHa()/100.0,2);			
	}
	
	
	/**
	 * Hourly wage times fixed-paid hours, rounded to two decimals. The next getter scales the
	 * result by the area factor.
	 */
	@Override
	public Double getVkLohnKostenFestEntlohnt() {
		if(param.getVkFestLohnStundenlohn() == null)
			return null;
		if(param.getVkLohnFestAkh() == null)
			return null;		
		return MathHelper.round(param.getVkFestLohnStundenlohn() * param.getVkLohnFestAkh(),2);
	}

	public Double getVkLohnKostenFestEntlohntBetrEinh() {
		if(getVkLohnKostenFestEntlohnt() == null)
			return null;
		if(getWeiterKennzahlFestFaktor() == null)
			return null;
		return MathHelper.round(getVkLohnKostenFestEntlohnt() * getWeiterKennzahlFestFaktor(),1);
	}

	@Override
	public Double getVkLohnAnsatzNichtEntlohnt() {
		if(getVkAkhNichtEntlohnt() == null)
			return null;		
		if(param.getVkFestNichtLohnStundenlohn() == null)
			return null;
		return MathHelper.round(getVkAkhNichtEntlohnt() * param.getVkFestNichtLohnStundenlohn(),2);
	}
	
	/**
	 * Without seasonal hours, the total is returned unchanged. Otherwise the seasonal hours are
	 * subtracted.
	 */
	public Double getArbeitsAufwandGesamtOhneTempFremdJeWeiterKennzahl() {
		if(param.getArbeitsAufwandGesamtJeWeiterKennzahl() == null)
			return null;
		if(param.getArbeitsAufwandTempFremdJeWeiterKennzahl() == null)
			return param.getArbeitsAufwandGesamtJeWeiterKennzahl();
		return 
			MathHelper.round(
				param.getArbeitsAufwandGesamtJeWeiterKennzahl() 
				- param.getArbeitsAufwandTempFremdJeWeiterKennzahl(),
				2);
	}
	
	/**
	 * Permanent hours minus the fixed-paid hours. For example, 200 - 150 = 50 unpaid hours. If no
	 * fixed-paid hours are entered, all permanent hours count as unpaid.
	 */
	@Override
	public Double getVkAkhNichtEntlohnt() {
		if(getWeitereArbeitenStaendigAkh() == null)
			return null;
		if(param.getVkLohnFestAkh() == null)
			return getWeitereArbeitenStaendigAkh();
		return MathHelper.round(getWeitereArbeitenStaendigAkh() - param.getVkLohnFestAkh(),2);
	}

	/**
	 * The unpaid-labour charge, computed as unpaid hours times the imputed wage, is scaled by the
	 * area factor.
	 */
	public Double getVkLohnAnsatzNichtEntlohntBetrEinh() {
		if(getVkLohnAnsatzNichtEntlohnt() == null)
			return null;
		if(getWeiterKennzahlFestFaktor() == null) {
			return null;
		}
			
		return MathHelper.round(getVkLohnAnsatzNichtEntlohnt() * getWeiterKennzahlFestFaktor(),1);
	}

	/**
	 * Fixed costs without imputed charges. The hypothetical hired-machine extra cost is read from
	 * the parameter object, so it must have been set, usually by the constructor, or this total
	 * stays null.
	 */
	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		if(getVkInvestKostJeBetrEinheit() == null)
			return null;
		if(param.getVkHypothetischFremdMehrKost() == null)
			return null;
		if(getVkFlaechenKostenProBetrEinh() == null)
			return null;
		if(getVkLohnKostenFestEntlohntBetrEinh() == null)
			return null;
		if(param.getVkSonstFest() == null)
			return null;
		
		return	MathHelper.round(
				getVkInvestKostJeBetrEinheit()
				+ param.getVkHypothetischFremdMehrKost() 
				+ getVkFlaechenKostenProBetrEinh()
				+ getVkLohnKostenFestEntlohntBetrEinh() 
				+ param.getVkSonstFest(),
				1);
	}
	
	/**
	 * Sums the four imputed charges: interest on investment, imputed rent, interest on circulating
	 * capital and the unpaid-labour charge. Any missing charge makes the total null.
	 */
	@Override
	public Double getVkAnsaetze() {
		if(getVkZinsansatzJeBetrEinheit() == null)
			return null;
		if(getVkLohnAnsatzNichtEntlohntBetrEinh() == null)
			return null;
		if(getVkPachtAnsatzKostAnteil() == null)
			return null;
		if(getVkUmlaufZinsansatz() == null)
			return null;
		
		return MathHelper.round(
				getVkZinsansatzJeBetrEinheit()
				+ getVkPachtAnsatzKostAnteil() 
				+ getVkUmlaufZinsansatz()
				+ getVkLohnAnsatzNichtEntlohntBetrEinh(),1);
	}
	
	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {		
		return "Anlage";
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return "Anlage";
	}
	
	/**
	 * No covering price is computed here. The getter always returns null, and the setter ignores
	 * its argument.
	 */
	@Override
	public Double getVkDeckenderPreis() {		
		return null;
	}
	
	@Override
	public void setVkDeckenderPreis(Double preis) {		
	}

	@Override
	public String getBetriebsUebersichtEinheit() {
		return null;
	}	
	
	/**
	 * Every machine job line is shown regardless of the job code passed in.
	 */
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
		return true;
	}
	
	/**
	 * Adds the total human hours to the machine hours.
	 */
	@Override
	public Double getWeiterArbeitJeKennzahlFestFaktor() {
		if(param.getArbeitenMenschGesamtGesamt() == null)
			return null;
		if(param.getArbeitsAufwandMaschStunden() == null)
			return null;
		
		return MathHelper.round(param.getArbeitenMenschGesamtGesamt() + param.getArbeitsAufwandMaschStunden(),  1);
	}
			
	public Double getWeitereArbeitenStaendigAkh() {
		return param.getWeitereArbeitenStaendigAkh();
	}
	
	/**
	 * Combines the seasonal machine hours, the hourly wage and the area factor in one product,
	 * rounded to two decimals.
	 */
	public Double getArbeitLohnkostenTempFremdMasch() {
		if(param.getArbeitsAufwandMaschTempFremd() == null)
			return null;
		if(param.getArbeitsStundenlohnTempFremd() == null)
			return null;
		if(getWeiterKennzahlFestFaktor() == null)
			return null;
		
		return MathHelper.round(param.getArbeitsAufwandMaschTempFremd()
				* param.getArbeitsStundenlohnTempFremd()
				* getWeiterKennzahlFestFaktor(),
				2);
	}		
	
	@Override
	public String getArbeitGesamtText() {
		return "Der Gesamt-AKh-Bedarf je "
				+ getBetrachtungsEinheitKurz()
				+ " wird im Modul "
				+ "\"Lohnkosten für Saison-Arbeitskräfte inkl. Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt.";
	}		
	
	@Override
	public String getVkInvestPostHeader() {
		return "Maschinen, Geräte, Sonstige Investitionsgüter";
	}
	
	@Override
	public String getVkInvestPostText() {
		return "";
	}

	@Override
	public boolean isInvestionenAuchFuerAndereVerfahren() {
		return false;
	}
	
	@Override
	public String getGesamtInvestitionHeaderText() {
		return "Investition";
	}
	
	@Override
	public String getGesamtInvestitionHeaderHelpText() {
		return null;
	}

	@Override
	public String getInvestitionsEinheitText() {
		
		return "Anlage";
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Dr. Erika Muster, Max Beispiel";
	}
	
	@Override
	public String getZusaetzlicheFooterInfo() {
		return 
				"<br/>\n" + 
				"Hans Probe\n" + 
				"<br/>\n" + 
				"<a href=\"https://www.beratung.example/\" target=\"_new\">Beratungsstelle Musterstadt</a><br/>\n" + 
				"Tel.: 01234 56789-0 • E-Mail: <a href=\"mailto:info@beratung.example\" title=\"Eine E-Mail versenden an: info@beratung.example\">info@beratung.example</a>\n" + 
				"<br/><br/>\n";
	}
	
	@Override
	public String getExtBezeichnungFo() {
		return "Blumen- Selbstpflück- Anlage";
	}
	
	@Override
	public String getExtBezeichnung() {
		return "Blumenselbst&shy;pflückanlage";
	}	
	
	/**
	 * With the current name this yields the text without the soft hyphen:
	 * "Blumenselbstpflückanlage".
	 */
	@Override
	public String getExtBezeichnungNoHtml() {
		if (getExtBezeichnung()==null) {
			return null;
		} else {
			// Only the first matching marker is replaced. A name containing both "<br/>" and
			// "&shy;" keeps its soft hyphens.
			if (getExtBezeichnung().contains("<br/>")) {
				return getExtBezeichnung().replace("<br/>", " - ");
			} else if (getExtBezeichnung().contains("&shy;")) {
				return getExtBezeichnung().replace("&shy;", "");
			} else {
				return getExtBezeichnung();
			}
		}
	}
	
	@Override
	public String getSonstigeMarktfaehigeLeistungenText() {
		return "Eine sonstige marktfähige Leistung könnte beispielsweise der Verkauf von Begleitgrün für Blumensträuße sein.";
	}
	
	@Override
	public String getSonstigeNichtMarktfaehigeLeistungenText() {
		return "Sonstige Leistungen bzw. verfahrensgebundene Prämien können z. B. sein: Ausgleichszulage, Entschädigungen. Je nach Zielsetzung der Kalkulation können auch Betriebs- und Flächenprämien berücksichtigt werden.";
	}	
	
	@Override
	public String getVkSonstFestKostText() {
		return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige Betriebsversicherungen (außer Hagelversicherung), berechnet jeweils anteilig auf das Produktionsverfahren und pro 100 m<sup>2</sup> Anlagenfläche.";
	}
	
	/**
	 * Adds the margin left over to all labour payments and charges, then divides by the total
	 * hours, rounding to two decimals. Zero or negative total hours return -1.0 instead of
	 * dividing.
	 */
	@Override
	public Double getVkArbeitsertragJeAkh() {
		if (getVkUnternehmerGewinn()==null) { return null; }
		if (getVkLohnKostenFestEntlohntBetrEinh()==null) { return null; }
		if (getVkLohnAnsatzNichtEntlohntBetrEinh()==null) { return null; }
		if (getArbeitLohnkostenTempFremd()==null) { return null;}
		
		if (param.getArbeitsAufwandGesamt()==null) { return null; }
		if (param.getArbeitsAufwandGesamt()<=0) { return -1.0; }
		
						
		return MathHelper.round(
		(getVkUnternehmerGewinn()
		+ getVkLohnAnsatzNichtEntlohntBetrEinh() 
		+ getVkLohnKostenFestEntlohntBetrEinh()
		+ getArbeitLohnkostenTempFremd())
		/ param.getArbeitsAufwandGesamt(),2); 	
	}
	
	/**
	 * Unlike getArbeitsAufwandGesamtOhneTempFremdJeWeiterKennzahl, a missing seasonal hours value
	 * gives null here rather than the unreduced total.
	 */
	@Override
	public Double getNichtTemporaereAkh() {
		if (param.getArbeitsAufwandGesamt()==null) {
			return null;
		}
		if (param.getArbeitsAufwandTempFremd()==null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandGesamt()-param.getArbeitsAufwandTempFremd(),2);
	}

	@Override
	public String getVkArbeitFestEingabeArbeitsEinheit() {
		return "Anlage";
	}
	
	@Override
	public String getVkArbeitFestEingabeArbeitsEinheitXslFo() {
		return "Anlage";
	}

	/**
	 * Both section numbers are 0 for this procedure.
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
	public String getUmstellplanerEinheit() { return "100 m<sup>2</sup> Anl.Fl."; }

}
