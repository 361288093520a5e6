package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;

/**
 * Base calculation for crop production: parameter recomputation, yield and
 * market-value figures, hail insurance, VAT texts, variable cost totals, and
 * the fertiliser nutrient demand and cost calculations.
 */
public abstract class PflanzenBauBerech<T extends PflanzenBauParamIn<T>> extends DeckBeitragBerech<T>
{
	protected static final long serialVersionUID = 1L;

	public PflanzenBauBerech(T p)
	{
		super(p);
	}

	@Override
	public void computeParamsFromBerechnungen(boolean fromConstructor) {
		// Setze für Hagelversicherung die Standard-Marktleistung
		if (this.param != null) {
			if (this.getMarktLeistung() != null) {
				// Outside the constructor the hail market value is always recomputed; from the
				// constructor only a missing value is filled in, so a value already stored in the
				// parameters is kept.
				if ((((PflanzenBauParamIn<?>) this.param).getHagelMarktleistung() == null) || !fromConstructor) {
					// The hail base excludes the nitrogen value passed on to following crops,
					// which getMarktLeistung may add. Example: market value 1500.0 and N value
					// 80.0 give 1420.0.
					if (this.getDuengerLeistNAnNachfolgendeFruechte() != null) {
						((PflanzenBauParamIn<?>) this.param).setHagelMarktleistung(MathHelper.round(this.getMarktLeistung() - this.getDuengerLeistNAnNachfolgendeFruechte(), 1));
					}
					else {
						((PflanzenBauParamIn<?>) this.param).setHagelMarktleistung(this.getMarktLeistung());
					}
				}
			}

			// Hypothetische Mehrkosten bei Fremdmechanisierung, nicht kleiner als 0
			if ((this.getVariableMaschinenKostenGesamt() != null) && (this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() != null)) {
				// Same rule as for hail: a stored value survives only a call from the constructor.
				if ((((PflanzenBauParamIn<?>) this.param).getVkHypothetischFremdMehrKost() == null) || !fromConstructor) {
					// Temporary external labour for machines counts as cost already paid, so it is
					// taken off the extra cost. Example: all-external 900, own 600, labour 50
					// gives 250.0.
					if ((this.getArbeitLohnkostenTempFremdMasch() != null) && (this.getArbeitLohnkostenTempFremdMasch().doubleValue() > 0)) {
						((PflanzenBauParamIn<?>) this.param).setVkHypothetischFremdMehrKost(MathHelper.round(this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - (this.getVariableMaschinenKostenGesamt() + this.getArbeitLohnkostenTempFremdMasch()), 1));
					}
					else {
						((PflanzenBauParamIn<?>) this.param).setVkHypothetischFremdMehrKost(MathHelper.round(this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - this.getVariableMaschinenKostenGesamt(), 1));
					}
					// Own mechanisation that costs more than full outsourcing would give a
					// negative figure; the extra cost is floored at 0.
					if (((PflanzenBauParamIn<?>) this.param).getVkHypothetischFremdMehrKost() < 0) {
						((PflanzenBauParamIn<?>) this.param).setVkHypothetischFremdMehrKost(0d);
					}
				}
			}
		}
		// The parameters are set here before the superclass runs, so its recomputation already
		// sees the new hail and extra-cost values.
		super.computeParamsFromBerechnungen(fromConstructor);
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public PflanzenBauBerech<T> clone() {
		final PflanzenBauBerech<T> neu = (PflanzenBauBerech<T>) super.clone();
		return neu;
	}

	public int getErtragAnzahlJahreDatenVorhanden() {
		// Without regional yield data there are no years; otherwise the count is the number of
		// yields of the first region.
		if (((PflanzenBauParamIn<?>) this.param).getErtragByRegion() == null) {
			return 0;
		}
		return ((PflanzenBauParamIn<?>) this.param).getErtragByRegion().get(0).getErtraege().size();
	}

	/**
	 * Same count plus 2, and 2 without data.
	 */
	public int getErtragAnzahlJahreDatenVorhandenPlus2() {
		if (((PflanzenBauParamIn<?>) this.param).getErtragByRegion() == null) {
			return 2;
		}
		return ((PflanzenBauParamIn<?>) this.param).getErtragByRegion().get(0).getErtraege().size() + 2;
	}

	public Double getMarktPreis() {
		if ((((PflanzenBauParamIn<?>) this.param).getVerkaufsProdukte() != null) && (((PflanzenBauParamIn<?>) this.param).getVerkaufsProdukte().size() > 0)) {
			//Ist der Gewichtete Verkaufspreis null, ist dieser "leer" und auch der Marktpreis
			Double marktPreis = null;
			// The weighted prices of all products are summed, not averaged. Products without a
			// weighted price are skipped, and the sum stays null only if every product lacks one.
			for (final VerkaufsProdukt vp : ((PflanzenBauParamIn<?>) this.param).getVerkaufsProdukte()) {
				if (vp.getGewPreisVerkaufWare() != null) {
					if (marktPreis == null) {
						marktPreis = vp.getGewPreisVerkaufWare();
					}
					else {
						marktPreis = marktPreis + vp.getGewPreisVerkaufWare();
					}
				}
			}
			return MathHelper.round(marktPreis, 2);
		}
		return null;
	}

	/**
	 * Market value is main crop value plus other marketable money plus, where it can be chosen,
	 * the nitrogen value for following crops, rounded to 1 decimal. A process without main output
	 * starts from 0 rather than null.
	 */
	public Double getMarktLeistung() {
		Double marktLeistung = null;
		// A process without main output has market value 0 plus the other items below, never null.
		if (this.isVerfahrenOhneHauptLeistung()) {
			marktLeistung = 0d;
		}
		else if (this.getHauptFruchtLeistung() == null) {
			return null;
		}
		else {
			marktLeistung = this.getHauptFruchtLeistung();
		}

		if (((PflanzenBauParamIn<?>) this.param).getSonstMarktFaehigGeld() != null) {
			marktLeistung += ((PflanzenBauParamIn<?>) this.param).getSonstMarktFaehigGeld();
		}

		// The nitrogen value is added only when demand by removal can be chosen;
		// computeParamsFromBerechnungen subtracts it again for the hail base.
		if (this.isDuengerNachEntzugAnwaehlbar()) {
			if (this.getDuengerLeistNAnNachfolgendeFruechte() != null) {
				marktLeistung += this.getDuengerLeistNAnNachfolgendeFruechte();
			}
		}
		return MathHelper.round(marktLeistung, 1);
	}

	public Double getHauptFruchtLeistung() {
		if (this.isVerfahrenOhneHauptLeistung()) {
			return 0d;
		}
		if (this.getMarktPreis() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getErtrag() == null) {
			return null;
		}
		return MathHelper.round(this.getMarktPreis() * ((PflanzenBauParamIn<?>) this.param).getErtrag(), 1);
	}

	public Double getHagelVersicherung() {
		if (this.getHagelPraemienSumme() == null) {
			return null;
		}
		// The premium without surcharge is rounded to 2 decimals, the final value to 1.
		final double ohneZuschlag = this.getHagelPraemienSumme();
// Ohne Zuschlag, wenn keiner gesetzt ist oder er 0 ist
		if ((((PflanzenBauParamIn<?>) this.param).getHagelZuschlagProz() == null) || (((PflanzenBauParamIn<?>) this.param).getHagelZuschlagProz() == 0d)) {
			return MathHelper.round(ohneZuschlag, 1);
		}
		// The surcharge is a percentage on the premium. Example: premium 17.75 and surcharge 10
		// give 19.525, rounded to 19.5.
		return MathHelper.round(ohneZuschlag * (1 + (((PflanzenBauParamIn<?>) this.param).getHagelZuschlagProz() / 100d)), 1);
	}

	public Double getHagelPraemienSumme() {
		if (((PflanzenBauParamIn<?>) this.param).getHagelBetrag() == null) {
			return null;
		}
		// Precondition: the hail market value must be set whenever a hail rate is set, because it
		// is unboxed below.
		Double versSumme = ((PflanzenBauParamIn<?>) this.param).getHagelMarktleistung();
// Nur der versicherte Anteil des Ertrags
		if ((((PflanzenBauParamIn<?>) this.param).getHagelVersErtragAnteil() != null) && (((PflanzenBauParamIn<?>) this.param).getHagelVersErtragAnteil() != 100d)) {
			versSumme = versSumme * (((PflanzenBauParamIn<?>) this.param).getHagelVersErtragAnteil() / 100d);
		}
		// The rate is per 100 of sum insured. Example: sum 1420, share 50 and rate 2.5 give 710 /
		// 100 * 2.5 = 17.75.
		final double ohneZuschlag = (versSumme / 100d) * ((PflanzenBauParamIn<?>) this.param).getHagelBetrag();
		return MathHelper.round(ohneZuschlag, 2);
	}

	// VERKAUF/ PRODUKTE MWST-Texte ======================================
	public String getVerkaufMwStText() {
		return getMwstText(((PflanzenBauParamIn<?>) this.param).getVerkaufMwst());
	}

	/**
	 * Alias with different spelling; it returns the same text.
	 */
	public String getVerkaufMwstText() {
		return this.getVerkaufMwStText();
	}

	public String getVerkaufMwStTextSimple() {
		return getMwstTextSimple(((PflanzenBauParamIn<?>) this.param).getVerkaufMwst());
	}

	public String getVerkaufMwstTextSimple() {
		return this.getVerkaufMwStTextSimple();
	}

	// EIGENE MASCHINEN MWST-Texte ======================================
	public String getEigmaschMwstText() {
		return getMwstText(((PflanzenBauParamIn<?>) this.param).getEigmaschMwst());
	}

	public String getEigmaschMwstTextSimple() {
		return getMwstTextSimple(((PflanzenBauParamIn<?>) this.param).getEigmaschMwst());
	}

	// SAATGUT ========================================================
	public String getSaatgutMwStText() {
		return getMwstText(((PflanzenBauParamIn<?>) this.param).getSaatgutMwSt());
	}

	public String getSaatgutMwStTextSimple() {
		return getMwstTextSimple(((PflanzenBauParamIn<?>) this.param).getSaatgutMwSt());
	}

	// PFLANZENSCHUTZ-Texte ======================================
	public String getPflanzschutzMwStText() {
		return getMwstText(((PflanzenBauParamIn<?>) this.param).getPflanzschutzMwSt());
	}

	public String getPflanzschutzMwStTextSimple() {
		return getMwstTextSimple(((PflanzenBauParamIn<?>) this.param).getPflanzschutzMwSt());
	}

	// DUENGER-MINERAL-Texte ======================================
	public String getDuengerMineralMwstText() {
		return getMwstText(((PflanzenBauParamIn<?>) this.param).getDuengerMineralMwst());
	}

	public String getDuengerMineralMwstTextSimple() {
		return getMwstTextSimple(((PflanzenBauParamIn<?>) this.param).getDuengerMineralMwst());
	}

	// -----------------------------------------------------------

	@Override
	public Double getSumVarKosten() {
		// Missing cost items count as 0, so the total is never null.
		double kosten = 0;
		if (this.getHagelVersicherung() != null) {
			kosten += this.getHagelVersicherung();
		}
		if (this.getPflanzschutzKosten() != null) {
			kosten += this.getPflanzschutzKosten();
		}
		if (((PflanzenBauParamIn<?>) this.param).getSonstKost() != null) {
			kosten += ((PflanzenBauParamIn<?>) this.param).getSonstKost();
		}
		if (this.getSaatgutKostenGesamt() != null) {
			kosten += this.getSaatgutKostenGesamt();
		}
		if (this.getVariableMaschinenKosten() != null) {
			kosten += this.getVariableMaschinenKosten();
		}
		if (this.getDuengerKostenGesamt() != null) {
			kosten += this.getDuengerKostenGesamt();
		}
		if (this.getArbeitLohnkostenTempFremd() != null) {
			kosten += this.getArbeitLohnkostenTempFremd();
		}
		return MathHelper.round(kosten, 1);
	}

	public String getSumVarKostenList() {
		// This HTML text lists the cost items shown to the user; it should be kept in step with
		// the items summed in getSumVarKosten.
		final StringBuilder content = new StringBuilder("<p>").append('\n').append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:").append('\n').append("</p>").append('\n').append("&nbsp;&nbsp;&nbsp;").append(((PflanzenBauParamIn<?>) this.getParam()).getNachsaatName()).append("<br/>").append('\n');
		content.append("+ D\u00fcnger<br/>").append('\n');
		content.append("+ Pflanzenschutz<br/>").append('\n');
		content.append("+ Variable Maschinenkosten<br/>").append('\n');
		content.append("+ Lohnkosten f\u00fcr ").append(this.getSaisonAkName()).append("<br/>").append('\n');
		content.append("+ Hagelversicherung<br/>").append('\n');
		content.append("+ Sonstige variable Kosten<br/>").append('\n');
		content.append("<p>").append('\n');
		content.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>").append('\n');
		content.append("</p>").append('\n');
		return content.toString();
	}

	@Override
	public Double getDeckungsBeitrag() {
		// Uses the total variable revenue from the superclass, not getMarktLeistung.
		final Double marktLeistung = this.getSumVarEinnahmen();
		final Double varKosten = this.getSumVarKosten();
		if (marktLeistung == null) {
			return null;
		}
		if (varKosten == null) {
			return null;
		}
		return MathHelper.round(marktLeistung - varKosten, 1);
	}

	public Double getSaatgutKostenGesamt() {
		if (((PflanzenBauParamIn<?>) this.param).getSaatgutMenge() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getSaatgutZukaufPreis() == null) {
			return null;
		}
		return MathHelper.round(((PflanzenBauParamIn<?>) this.param).getSaatgutMenge() * ((PflanzenBauParamIn<?>) this.param).getSaatgutZukaufPreis(), 1);
	}

	@Override
	public String getSonstigeNichtMarktfaehigeLeistungenText() {
		String txt = "Sonstige Leistungen bzw. verfahrensgebundene Pr\u00e4mien";
		txt+=" k\u00f6nnen z. B. sein: KuLaP, Ausgleichszulage, Entsch\u00e4digungen. Je nach Zielsetzung der Kalkulation k\u00f6nnen auch Betriebs- und Fl\u00e4chenpr\u00e4mien ber\u00fccksichtigt werden.";
		return txt;
	}

	public Double getDuengerNachEntzugGesamtBedarfK2O() {
		if (((PflanzenBauParamIn<?>) this.param).getDuengerRelevanterErtrag() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerBedarfK2OUsed() == null) {
			return null;
		}
		return MathHelper.round(((PflanzenBauParamIn<?>) this.param).getDuengerRelevanterErtrag() * ((PflanzenBauParamIn<?>) this.param).getDuengerBedarfK2OUsed(), 1);
	}

	public Double getDuengerNachEntzugGesamtBedarfP2O5() {
		if (((PflanzenBauParamIn<?>) this.param).getDuengerRelevanterErtrag() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerBedarfP2O5Used() == null) {
			return null;
		}
		return MathHelper.round(((PflanzenBauParamIn<?>) this.param).getDuengerRelevanterErtrag() * ((PflanzenBauParamIn<?>) this.param).getDuengerBedarfP2O5Used(), 1);
	}

	public Double getDuengerNachEntzugGesamtBedarfN() {
		if (((PflanzenBauParamIn<?>) this.param).getDuengerRelevanterErtrag() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerBedarfNUsed() == null) {
			return null;
		}
		return MathHelper.round(((PflanzenBauParamIn<?>) this.param).getDuengerRelevanterErtrag() * ((PflanzenBauParamIn<?>) this.param).getDuengerBedarfNUsed(), 1);
	}

	/**
	 * Nitrogen demand is yield relevant for fertiliser times demand per unit, rounded to 1
	 * decimal. The surcharge is added here and the deduction is taken off in the next step, which
	 * rounds to whole units.
	 */
	public Double getDuengerNachEntzugGesamtBedarfNMitZuschlagOhneAbschlag()
	{
		if (this.getDuengerNachEntzugGesamtBedarfN() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerZuschlagN() != null) {
			return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfN() + ((PflanzenBauParamIn<?>) this.param).getDuengerZuschlagN(), 1);
		}
		return this.getDuengerNachEntzugGesamtBedarfN();
	}

	public Double getDuengerNachEntzugGesamtBedarfNMitZuschlag()
	{
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagOhneAbschlag() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerAbschlagN() != null) {
			// Example: demand 180.0, surcharge 20 and deduction 30 give 170.
			return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfNMitZuschlagOhneAbschlag() - ((PflanzenBauParamIn<?>) this.param).getDuengerAbschlagN(), 0);
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfNMitZuschlagOhneAbschlag(), 0);
	}

	/**
	 * A negative demand means nitrogen is left over. Flipping the sign turns that surplus into a
	 * positive amount that can be credited to following crops.
	 */
	public Double getDuengerNachEntzugGesamtBedarfNMitZuschlagVorzeichenAnders()
	{
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlag() == null) {
			return null;
		}
		return -this.getDuengerNachEntzugGesamtBedarfNMitZuschlag();
	}

	public Double getDuengerLeistNAnNachfolgendeFruechteRech() {
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagVorzeichenAnders() == null) {
			return null;
		}
		// A real demand, which is negative here, earns no credit.
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagVorzeichenAnders() < 0) {
			return 0d;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerPreisN() == null) {
			return null;
		}
		// Example: surplus 40 at a nitrogen price of 1.2 gives 48.0.
		return MathHelper.round(((PflanzenBauParamIn<?>) this.param).getDuengerPreisN() * this.getDuengerNachEntzugGesamtBedarfNMitZuschlagVorzeichenAnders(), 1);
	}

	public Double getDuengerLeistNAnNachfolgendeFruechte() {
		// Mode 1 takes the individually entered value; any other mode uses the calculated one.
		if (((PflanzenBauParamIn<?>) this.param).getLeistNLieferBetrUsed() == 1) {
			return ((PflanzenBauParamIn<?>) this.param).getLeistNLieferBetrIndiv();
		}
		else {
			return getDuengerLeistNAnNachfolgendeFruechteRech();
		}
	}

	/**
	 * Demand floored at 0; a surplus costs nothing to buy.
	 */
	public Double getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()
	{
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlag() == null) {
			return null;
		}
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlag() < 0) {
			return 0d;
		}
		return this.getDuengerNachEntzugGesamtBedarfNMitZuschlag();
	}

	/**
	 * Returns only the surplus as a positive amount, and 0 when there is demand.
	 */
	public Double getDuengerNVerbleibendImBoden() {
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0() == null) {
			return null;
		}
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlag() == null) {
			return null;
		}
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlag() < 0) {
			return Double.valueOf(-this.getDuengerNachEntzugGesamtBedarfNMitZuschlag());
		}
		return 0d;
	}

	public Double getDuengerNachEntzugGesamtKostenK2O() {
		if (this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerPreisK2O() == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0() * ((PflanzenBauParamIn<?>) this.param).getDuengerPreisK2O(), 1);
	}

	/**
	 * Same as getDuengerNachEntzugGesamtKostenK2O, but with the price for the given period code.
	 */
	public Double getDuengerNachEntzugGesamtKostenK2OForBetrZeitraum(int betrZeitrKz) {
		if (this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerPreisK2OForBetrZeitraum(betrZeitrKz) == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0() * ((PflanzenBauParamIn<?>) this.param).getDuengerPreisK2OForBetrZeitraum(betrZeitrKz), 1);
	}

	public Double getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag()
	{
		if (this.getDuengerNachEntzugGesamtBedarfP2O5() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerZuschlagP() != null) {
			// P2O5 and K2O round to whole units after the surcharge, as nitrogen does, but they
			// have no deduction step.
			return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfP2O5() + ((PflanzenBauParamIn<?>) this.param).getDuengerZuschlagP(), 0);
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfP2O5(), 0);
	}

	public Double getDuengerNachEntzugGesamtBedarfK2OMitZuschlag()
	{
		if (this.getDuengerNachEntzugGesamtBedarfK2O() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerZuschlagK() != null) {
			return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfK2O() + ((PflanzenBauParamIn<?>) this.param).getDuengerZuschlagK(), 0);
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfK2O(), 0);
	}

	public Double getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0()
	{
		if (this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag() == null) {
			return null;
		}
		// Zero or negative demand gives 0, so no cost arises for these nutrients.
		if (this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag() > 0) {
			return this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag();
		}
		return 0d;
	}

	public Double getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0()
	{
		if (this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlag() == null) {
			return null;
		}
		if (this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlag() > 0) {
			return this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlag();
		}
		return 0d;
	}

	public Double getDuengerNachEntzugGesamtKostenP2O5() {
		if (this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerPreisP2O5() == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0() * ((PflanzenBauParamIn<?>) this.param).getDuengerPreisP2O5(), 1);
	}

	public Double getDuengerNachEntzugGesamtKostenP2O5ForBetrZeitraum(int betrZeitrKz) {
		if (this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerPreisP2O5ForBetrZeitraum(betrZeitrKz) == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0() * ((PflanzenBauParamIn<?>) this.param).getDuengerPreisP2O5ForBetrZeitraum(betrZeitrKz), 1);
	}

	public Double getDuengerNachEntzugGesamtKostenN() {
		// A nitrogen price rating of 0 makes the nitrogen cost 0, even when demand or price is
		// missing.
		if (((PflanzenBauParamIn<?>) this.param).getNpreisbewertung() != null) {
			if (((PflanzenBauParamIn<?>) this.param).getNpreisbewertung() == 0) {
				return 0d;
			}
		}
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerPreisN() == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0() * ((PflanzenBauParamIn<?>) this.param).getDuengerPreisN(), 1);
	}

	/**
	 * Same as getDuengerNachEntzugGesamtKostenN, but with the price for the given period code.
	 */
	public Double getDuengerNachEntzugGesamtKostenNForBetrZeitraum(int betrZeitrKz) {
		if (((PflanzenBauParamIn<?>) this.param).getNpreisbewertung() != null) {
			if (((PflanzenBauParamIn<?>) this.param).getNpreisbewertung() == 0) {
				return 0d;
			}
		}
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0() == null) {
			return null;
		}
		if (((PflanzenBauParamIn<?>) this.param).getDuengerPreisNForBetrZeitraum(betrZeitrKz) == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0() * ((PflanzenBauParamIn<?>) this.param).getDuengerPreisNForBetrZeitraum(betrZeitrKz), 1);
	}

}
