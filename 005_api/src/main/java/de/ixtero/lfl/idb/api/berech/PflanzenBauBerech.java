/*
 * Computes per-hectare figures for a crop-production procedure from the parameter object `param`.
 * These cover market price and revenue, variable and fixed costs, contribution margins, fertiliser
 * nutrient balances and costs, feed-value comparisons and greenhouse-gas emissions. Most getters
 * read `param`, return null as soon as a required input is null, and build composite results by
 * calling other getters here, so values form chains such as nutrient demand, then surcharge, then
 * clamp at zero, then cost. Nothing is cached, so each call recomputes from the current `param`
 * contents. computeParamsFromBerechnungen, the two setVkDeckender setters, changeErtrag and
 * changeBetrZeitraum write derived values back into `param`, and many small hooks return fixed
 * values.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.logging.log4j.LogManager;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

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

	/**
	 * Writes two derived values into `param` before the parent's own recomputation runs. The first
	 * is the market revenue used for hail insurance; the second is the hypothetical extra cost if
	 * all machine work were bought in. When called from a constructor, a value already present in
	 * `param` is kept. On any later call both values are recalculated. Nothing happens here when
	 * `param` is null.
	 */
	@Override
	public void computeParamsFromBerechnungen(boolean fromConstructor) {
		// Setze für Hagelversicherung die Standard-Marktleistung
		if (this.param != null) {
			if (this.getMarktLeistung() != null) {
				// A null value is always filled in. An existing value is only overwritten when the
				// call does not come from the constructor, so loaded user input survives
				// construction.
				if ((this.param.getHagelMarktleistung() == null) || !fromConstructor) {
					if (this.getDuengerLeistNAnNachfolgendeFruechte() != null) {
						// The insured revenue excludes the nitrogen credit for following crops,
						// because getMarktLeistung adds that credit in. For example, revenue
						// 1500.0 with a credit of 120.0 gives 1380.0.
						this.param.setHagelMarktleistung(MathHelper.round(this.getMarktLeistung() - this.getDuengerLeistNAnNachfolgendeFruechte(), 1));
					}
					else {
						// Without a nitrogen credit, the full market revenue is insured.
						this.param.setHagelMarktleistung(this.getMarktLeistung());
					}
				}
			}

			// Hypothetische Mehrkosten bei Fremdmechanisierung, nicht kleiner als 0
			if ((this.getVariableMaschinenKostenGesamt() != null) && (this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() != null)) {
				if ((this.param.getVkHypothetischFremdMehrKost() == null) || !fromConstructor) {
					// Only a positive wage cost for temporary outside workers on machines counts.
					// A null or zero value takes the plain difference in the else branch.
					if ((this.getArbeitLohnkostenTempFremdMasch() != null) && (this.getArbeitLohnkostenTempFremdMasch().doubleValue() > 0)) {
						// The own machine costs plus the temporary labour wage are compared with
						// the all-external machine costs. For example, all-external 900, own 600
						// and labour 100 give 900 - 700 = 200.0.
						this.param.setVkHypothetischFremdMehrKost(MathHelper.round(this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - (this.getVariableMaschinenKostenGesamt() + this.getArbeitLohnkostenTempFremdMasch()), 1));
					}
					else {
						this.param.setVkHypothetischFremdMehrKost(MathHelper.round(this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - this.getVariableMaschinenKostenGesamt(), 1));
					}
					// Own mechanisation can be dearer than hiring, which makes the difference
					// negative. Such a result is stored as 0, so the extra cost is never below
					// zero.
					if (this.param.getVkHypothetischFremdMehrKost() < 0) {
						this.param.setVkHypothetischFremdMehrKost(0d);
					}
				}
			}
		}
		// The parent recomputation runs last, after both values above have been written into
		// `param`.
		super.computeParamsFromBerechnungen(fromConstructor);
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public PflanzenBauBerech<T> clone() {
		// The cast holds as long as the parent clone returns an object of the runtime class, which
		// is a subclass of this one.
		return (PflanzenBauBerech<T>) super.clone();
	}

	/**
	 * Counts the yield years held for the first region entry only. It returns 0 when there is no
	 * region list at all. A non-null list must contain at least one entry, because get(0) is
	 * called.
	 */
	public int getErtragAnzahlJahreDatenVorhanden() {
		if (this.param.getErtragByRegion() == null) {
			return 0;
		}
		return this.param.getErtragByRegion().get(0).getErtraege().size();
	}

	/**
	 * The same count plus 2, so the no-data case gives 2 and stays consistent with 0 + 2.
	 */
	public int getErtragAnzahlJahreDatenVorhandenPlus2() {
		if (this.param.getErtragByRegion() == null) {
			return 2;
		}
		return this.param.getErtragByRegion().get(0).getErtraege().size() + 2;
	}

	/**
	 * Adds the weighted sale price of every sale product and skips products whose weighted price
	 * is null. For example, 18.5 and 2.3 give 20.8, rounded to two decimals. A missing or empty
	 * product list gives null.
	 */
	public Double getMarktPreis() {
		if ((this.param.getVerkaufsProdukte() != null) && (this.param.getVerkaufsProdukte().size() > 0)) {
			//Ist der Gewichtete Verkaufspreis null, ist dieser "leer" und auch der Marktpreis
			Double marktPreis = null;
			// marktPreis stays null until the first non-null price, so a list where every price is
			// null yields an empty market price instead of 0.
			for (final VerkaufsProdukt vp : this.param.getVerkaufsProdukte()) {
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
	 * Builds market revenue from three parts. The base is 0 for procedures without a main output,
	 * otherwise the main-crop revenue. Other marketable money is added, and so is the nitrogen
	 * credit for following crops when fertilising by removal is selectable. For example, 1200.0 +
	 * 50.0 + 80.0 = 1330.0.
	 */
	public Double getMarktLeistung() {
		Double marktLeistung = null;
		// Procedures without a main output still get a revenue figure, starting from zero, so the
		// additions below can apply.
		if (this.isVerfahrenOhneHauptLeistung()) {
			marktLeistung = 0d;
		}
		else if (this.getHauptFruchtLeistung() == null) {
			return null;
		}
		else {
			marktLeistung = this.getHauptFruchtLeistung();
		}

		// marktLeistung is non-null here in every branch, so the += unboxing is sound.
		if (this.param.getSonstMarktFaehigGeld() != null) {
			marktLeistung += this.param.getSonstMarktFaehigGeld();
		}

		// The subclass hook isDuengerNachEntzugAnwaehlbar decides whether the nitrogen credit
		// counts as revenue at all.
		if (this.isDuengerNachEntzugAnwaehlbar()) {
			if (this.getDuengerLeistNAnNachfolgendeFruechte() != null) {
				marktLeistung += this.getDuengerLeistNAnNachfolgendeFruechte();
			}
		}
		return MathHelper.round(marktLeistung, 1);
	}

	/**
	 * Multiplies the market price by the yield, for example 20.8 per dt × 75 dt = 1560.0. It
	 * returns 0 for procedures without a main output and null when either the price or the yield
	 * is missing.
	 */
	public Double getHauptFruchtLeistung() {
		if (this.isVerfahrenOhneHauptLeistung()) {
			return 0d;
		}
		if (this.getMarktPreis() == null) {
			return null;
		}
		if (this.param.getErtrag() == null) {
			return null;
		}
		return MathHelper.round(this.getMarktPreis() * this.param.getErtrag(), 1);
	}

	/**
	 * Applies the optional surcharge percentage to the premium sum. For example, 27.60 with 10 %
	 * gives 27.6 × 1.1 = 30.36, rounded to 30.4. A null or zero surcharge returns the premium sum
	 * rounded to one decimal.
	 */
	public Double getHagelVersicherung() {
		if (this.getHagelPraemienSumme() == null) {
			return null;
		}
		// The premium sum is computed once and reused in both branches.
		final double ohneZuschlag = this.getHagelPraemienSumme();
// Ohne Zuschlag, wenn keiner gesetzt ist oder er 0 ist
		if ((this.param.getHagelZuschlagProz() == null) || (this.param.getHagelZuschlagProz() == 0d)) {
			return MathHelper.round(ohneZuschlag, 1);
		}
		return MathHelper.round(ohneZuschlag * (1 + (this.param.getHagelZuschlagProz() / 100d)), 1);
	}

	/**
	 * Computes the premium from the insured revenue and the rate in `param`. The rate applies per
	 * 100 of insured sum. For example, insured revenue 1380.0 at an 80 % share gives 1104.0, then
	 * 1104.0 / 100 × 2.5 = 27.60. A null rate gives null.
	 */
	public Double getHagelPraemienSumme() {
		if (this.param.getHagelBetrag() == null) {
			return null;
		}
		// Reads the stored hail revenue. That value is written by computeParamsFromBerechnungen,
		// the two setVkDeckender setters, changeErtrag and changeBetrZeitraum; it is not
		// recomputed here.
		Double versSumme = this.param.getHagelMarktleistung();
// Nur der versicherte Anteil des Ertrags
		if ((this.param.getHagelVersErtragAnteil() != null) && (this.param.getHagelVersErtragAnteil() != 100d)) {
			versSumme = versSumme * (this.param.getHagelVersErtragAnteil() / 100d);
		}
		final double ohneZuschlag = (versSumme / 100d) * this.param.getHagelBetrag();
		return MathHelper.round(ohneZuschlag, 2);
	}

	// VERKAUF/ PRODUKTE MWST-Texte ======================================
	public String getVerkaufMwStText() {
		// Formats the sales VAT rate from `param` with the parent's text builder. The methods
		// below do the same for other cost blocks.
		return getMwstText(this.param.getVerkaufMwst());
	}

	/**
	 * Alias with different capitalisation that delegates to the method above, so both property
	 * names give the same text.
	 */
	public String getVerkaufMwstText() {
		return this.getVerkaufMwStText();
	}

	/**
	 * Short form of the sales VAT text, built by the parent's simple formatter.
	 */
	public String getVerkaufMwStTextSimple() {
		return getMwstTextSimple(this.param.getVerkaufMwst());
	}

	/**
	 * Alias of the short form with different capitalisation.
	 */
	public String getVerkaufMwstTextSimple() {
		return this.getVerkaufMwStTextSimple();
	}

	// EIGENE MASCHINEN MWST-Texte ======================================
	public String getEigmaschMwstText() {
		// VAT texts for own machines, seed, plant protection and mineral fertiliser follow the
		// same pattern. Each passes one rate from `param` to the parent's formatter.
		return getMwstText(this.param.getEigmaschMwst());
	}

	public String getEigmaschMwstTextSimple() {
		return getMwstTextSimple(this.param.getEigmaschMwst());
	}

	// SAATGUT ========================================================
	public String getSaatgutMwStText() {
		return getMwstText(this.param.getSaatgutMwSt());
	}

	public String getSaatgutMwStTextSimple() {
		return getMwstTextSimple(this.param.getSaatgutMwSt());
	}

	// PFLANZENSCHUTZ-Texte ======================================
	public String getPflanzschutzMwStText() {
		return getMwstText(this.param.getPflanzschutzMwSt());
	}

	public String getPflanzschutzMwStTextSimple() {
		return getMwstTextSimple(this.param.getPflanzschutzMwSt());
	}

	// DUENGER-MINERAL-Texte ======================================
	public String getDuengerMineralMwstText() {
		return getMwstText(this.param.getDuengerMineralMwst());
	}

	public String getDuengerMineralMwstTextSimple() {
		return getMwstTextSimple(this.param.getDuengerMineralMwst());
	}

	// -----------------------------------------------------------

	@Override
	public Double getSumVarKosten() {
		// Adds seven cost blocks: hail insurance, plant protection, other costs, seed, machines,
		// fertiliser and temporary labour. Missing blocks count as zero, so the sum is a number
		// even when every input is empty. For example, 30.4 + 120 + 40 + 108 + 300 + 200 + 91.6 =
		// 890.0.
		double kosten = 0;
		if (this.getHagelVersicherung() != null) {
			kosten += this.getHagelVersicherung();
		}
		if (this.getPflanzschutzKosten() != null) {
			kosten += this.getPflanzschutzKosten();
		}
		if (this.param.getSonstKost() != null) {
			kosten += this.param.getSonstKost();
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

	/**
	 * Builds the HTML explanation of the variable-cost sum. The listed items are fixed text, and
	 * only the first entry and the labour label come from getters. No cost values are included.
	 */
	public String getSumVarKostenList() {
		final StringBuilder content = new StringBuilder("<p>").append('\n').append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:").append('\n').append("</p>").append('\n').append("&nbsp;&nbsp;&nbsp;").append(this.getParam().getNachsaatName()).append("<br/>").append('\n');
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

	/**
	 * Subtracts the variable costs from the variable revenue. For example, 1330.0 - 890.0 = 440.0.
	 * It returns null when the revenue is null.
	 */
	@Override
	public Double getDeckungsBeitrag() {
		// Both values are computed before the null checks, so both getter chains run even when the
		// first result is null.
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

	/**
	 * Multiplies the seed quantity by the purchase price. For example, 1.8 × 60.0 = 108.0. Either
	 * input missing gives null.
	 */
	public Double getSaatgutKostenGesamt() {
		if (this.param.getSaatgutMenge() == null) {
			return null;
		}
		if (this.param.getSaatgutZukaufPreis() == null) {
			return null;
		}
		return MathHelper.round(this.param.getSaatgutMenge() * this.param.getSaatgutZukaufPreis(), 1);
	}

	@Override
	public String getSonstigeNichtMarktfaehigeLeistungenText() {
		// Fixed help text. The concatenation only splits a long literal.
		String txt = "Sonstige Leistungen bzw. verfahrensgebundene Pr\u00e4mien";
		txt+=" k\u00f6nnen z. B. sein: KuLaP, Ausgleichszulage, Entsch\u00e4digungen. Je nach Zielsetzung der Kalkulation k\u00f6nnen auch Betriebs- und Fl\u00e4chenpr\u00e4mien ber\u00fccksichtigt werden.";
		return txt;
	}

	/**
	 * Multiplies the relevant yield by the per-unit K2O demand. For example, 75 × 0.6 = 45.0. The
	 * P2O5 and N variants below follow the same formula with their own demand figure.
	 */
	public Double getDuengerNachEntzugGesamtBedarfK2O() {
		if (this.param.getDuengerRelevanterErtrag() == null) {
			return null;
		}
		if (this.param.getDuengerBedarfK2OUsed() == null) {
			return null;
		}
		return MathHelper.round(this.param.getDuengerRelevanterErtrag() * this.param.getDuengerBedarfK2OUsed(), 1);
	}

	public Double getDuengerNachEntzugGesamtBedarfP2O5() {
		if (this.param.getDuengerRelevanterErtrag() == null) {
			return null;
		}
		if (this.param.getDuengerBedarfP2O5Used() == null) {
			return null;
		}
		return MathHelper.round(this.param.getDuengerRelevanterErtrag() * this.param.getDuengerBedarfP2O5Used(), 1);
	}

	public Double getDuengerNachEntzugGesamtBedarfN() {
		if (this.param.getDuengerRelevanterErtrag() == null) {
			return null;
		}
		if (this.param.getDuengerBedarfNUsed() == null) {
			return null;
		}
		return MathHelper.round(this.param.getDuengerRelevanterErtrag() * this.param.getDuengerBedarfNUsed(), 1);
	}

	/**
	 * Adds the optional N surcharge to the base demand without applying any deduction. For
	 * example, 150.0 + 20.0 = 170.0. A missing surcharge returns the base demand unchanged.
	 */
	public Double getDuengerNachEntzugGesamtBedarfNMitZuschlagOhneAbschlag()
	{
		if (this.getDuengerNachEntzugGesamtBedarfN() == null) {
			return null;
		}
		if (this.param.getDuengerZuschlagN() != null) {
			return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfN() + this.param.getDuengerZuschlagN(), 1);
		}
		return this.getDuengerNachEntzugGesamtBedarfN();
	}

	/**
	 * Subtracts the optional N deduction from the demand with surcharge and rounds to a whole
	 * number. For example, 170 - 40 = 130. The result is negative when the deduction exceeds the
	 * demand, and later methods read that sign as an N surplus.
	 */
	public Double getDuengerNachEntzugGesamtBedarfNMitZuschlag()
	{
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagOhneAbschlag() == null) {
			return null;
		}
		if (this.param.getDuengerAbschlagN() != null) {
			return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfNMitZuschlagOhneAbschlag() - this.param.getDuengerAbschlagN(), 0);
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfNMitZuschlagOhneAbschlag(), 0);
	}

	/**
	 * Flips the sign so a surplus becomes positive. For example, a demand of -30 becomes 30, and a
	 * demand of 130 becomes -130.
	 */
	public Double getDuengerNachEntzugGesamtBedarfNMitZuschlagVorzeichenAnders()
	{
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlag() == null) {
			return null;
		}
		return -this.getDuengerNachEntzugGesamtBedarfNMitZuschlag();
	}

	/**
	 * Values an N surplus at the N price as a credit for following crops. A negated demand below
	 * zero means real demand, so the credit is 0. For example, a surplus of 30 at 1.1 per unit
	 * gives 33.0. The price is checked only after the sign test, so real demand gives 0 even
	 * without a price.
	 */
	public Double getDuengerLeistNAnNachfolgendeFruechteRech() {
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagVorzeichenAnders() == null) {
			return null;
		}
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagVorzeichenAnders() < 0) {
			return 0d;
		}
		if (this.param.getDuengerPreisN() == null) {
			return null;
		}
		return MathHelper.round(this.param.getDuengerPreisN() * this.getDuengerNachEntzugGesamtBedarfNMitZuschlagVorzeichenAnders(), 1);
	}

	/**
	 * A usage flag of 1 returns the user-entered credit unchanged, whatever the computed value is.
	 * Any other value falls back to the computed credit from the method above.
	 */
	public Double getDuengerLeistNAnNachfolgendeFruechte() {
		if (this.param.getLeistNLieferBetrUsed() == 1) {
			return this.param.getLeistNLieferBetrIndiv();
		}
		else {
			return getDuengerLeistNAnNachfolgendeFruechteRech();
		}
	}

	/**
	 * Clamps the N demand with surcharge and deduction at zero, so a surplus counts as no
	 * fertiliser need. This clamped value drives N costs and several emission figures.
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
	 * Returns the size of a negative N demand as nitrogen left in the soil, for example -30 gives
	 * 30.0, and returns 0 when demand is zero or positive.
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

	/**
	 * Multiplies the K2O demand, clamped at zero, by the K2O price. For example, 45 × 0.7 = 31.5.
	 * The ForBetrZeitraum variant uses the price of the given period code instead.
	 */
	public Double getDuengerNachEntzugGesamtKostenK2O() {
		if (this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0() == null) {
			return null;
		}
		if (this.param.getDuengerPreisK2O() == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0() * this.param.getDuengerPreisK2O(), 1);
	}

	public Double getDuengerNachEntzugGesamtKostenK2OForBetrZeitraum(int betrZeitrKz) {
		if (this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0() == null) {
			return null;
		}
		if (this.param.getDuengerPreisK2OForBetrZeitraum(betrZeitrKz) == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0() * this.param.getDuengerPreisK2OForBetrZeitraum(betrZeitrKz), 1);
	}

	/**
	 * Adds the optional P surcharge and rounds to a whole number. Unlike N, no deduction applies.
	 * The K2O variant below works the same way.
	 */
	public Double getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag()
	{
		if (this.getDuengerNachEntzugGesamtBedarfP2O5() == null) {
			return null;
		}
		if (this.param.getDuengerZuschlagP() != null) {
			return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfP2O5() + this.param.getDuengerZuschlagP(), 0);
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfP2O5(), 0);
	}

	public Double getDuengerNachEntzugGesamtBedarfK2OMitZuschlag()
	{
		if (this.getDuengerNachEntzugGesamtBedarfK2O() == null) {
			return null;
		}
		if (this.param.getDuengerZuschlagK() != null) {
			return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfK2O() + this.param.getDuengerZuschlagK(), 0);
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfK2O(), 0);
	}

	/**
	 * Clamps the P2O5 demand at zero with a strict > 0 test, so exactly 0 also returns the literal
	 * 0.
	 */
	public Double getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0()
	{
		if (this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag() == null) {
			return null;
		}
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

	/**
	 * P2O5 cost is the clamped demand times the P2O5 price, in the general or period-specific
	 * variant, and null when either value is missing.
	 */
	public Double getDuengerNachEntzugGesamtKostenP2O5() {
		if (this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0() == null) {
			return null;
		}
		if (this.param.getDuengerPreisP2O5() == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0() * this.param.getDuengerPreisP2O5(), 1);
	}

	public Double getDuengerNachEntzugGesamtKostenP2O5ForBetrZeitraum(int betrZeitrKz) {
		if (this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0() == null) {
			return null;
		}
		if (this.param.getDuengerPreisP2O5ForBetrZeitraum(betrZeitrKz) == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0() * this.param.getDuengerPreisP2O5ForBetrZeitraum(betrZeitrKz), 1);
	}

	/**
	 * An N price valuation code of 0 makes N cost zero before any other input is checked. A null
	 * code falls through to the normal demand × price calculation. For example, 130 × 1.1 = 143.0.
	 */
	public Double getDuengerNachEntzugGesamtKostenN() {
		if (this.param.getNpreisbewertung() != null) {
			if (this.param.getNpreisbewertung() == 0) {
				return 0d;
			}
		}
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0() == null) {
			return null;
		}
		if (this.param.getDuengerPreisN() == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0() * this.param.getDuengerPreisN(), 1);
	}

	/**
	 * Same rule as above, priced with the N price of the given period code.
	 */
	public Double getDuengerNachEntzugGesamtKostenNForBetrZeitraum(int betrZeitrKz) {
		if (this.param.getNpreisbewertung() != null) {
			if (this.param.getNpreisbewertung() == 0) {
				return 0d;
			}
		}
		if (this.getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0() == null) {
			return null;
		}
		if (this.param.getDuengerPreisNForBetrZeitraum(betrZeitrKz) == null) {
			return null;
		}
		return MathHelper.round(this.getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0() * this.param.getDuengerPreisNForBetrZeitraum(betrZeitrKz), 1);
	}


  // ----------------------------------------------------------
  // Düngerkosten
  // ----------------------------------------------------------

  public Double getDuengerNachEntzugKostenGesamt() {
    // Adds the N, P2O5 and K2O costs from removal-based demand and the other fertiliser costs;
    // each missing part counts as zero. For example, 143.0 + 18.0 + 31.5 + 7.5 = 200.0.
    Double kosten = 0.0;
    if (getDuengerNachEntzugGesamtKostenN() != null)
      kosten = kosten + getDuengerNachEntzugGesamtKostenN();
    if (getDuengerNachEntzugGesamtKostenP2O5() != null)
      kosten = kosten + getDuengerNachEntzugGesamtKostenP2O5();
    if (getDuengerNachEntzugGesamtKostenK2O() != null)
      kosten = kosten + getDuengerNachEntzugGesamtKostenK2O();

    if (param.getSonstDuengerKosten() != null)
      kosten = kosten + param.getSonstDuengerKosten();

    return MathHelper.round(kosten, 1);
  }

  // -------------------------------------------------------------
  // Listen - Getter Düngerkosten
  // -------------------------------------------------------------

  public Double getDuengerKostenAusbringungGesamt() {
    // Adds the costs of every fertiliser entry that has both an application quantity and a unit
    // cost. Entries lacking either are skipped, so an empty list gives 0.0.
    Double kosten = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (o.getAusbringMenge() == null || o.getKostenProEinheit() == null)
          continue;
        kosten = kosten + o.getKosten();
      }
    }
    return MathHelper.round(kosten, 1);
  }

  /**
   * Adds the delivered N of every fertiliser entry, skipping null values, and rounds to a whole
   * number. The P and K variants further down follow the same pattern.
   */
  public Double getDuengerLieferungNAusbringungGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (o.getGeliefertesN() == null)
          continue;

        menge = menge + o.getGeliefertesN();
      }
    }
    return MathHelper.round(menge, 0);
  }

  /**
   * Adds the application quantities of mineral fertilisers only, to two decimals. The farm-manure
   * variant below uses the other type test.
   */
  public Double getMineralduengerAusbringmengeGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isMineralDuenger())
          continue;

        if (o.getAusbringMenge() != null)
          menge = menge + o.getAusbringMenge();
      }
    }
    return MathHelper.round(menge, 2);
  }

  public Double getWirtschaftsduengerAusbringmengeGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isWirtschaftsDuenger())
          continue;

        if (o.getAusbringMenge() != null)
          menge = menge + o.getAusbringMenge();
      }
    }
    return MathHelper.round(menge, 2);
  }

  /**
   * Delivered N from mineral fertilisers, read from the delivered-N field. Compare with the next
   * method, which reads the applied-N field.
   */
  public Double getDuengerLieferungNAusbringungMineralduengerGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isMineralDuenger())
          continue;

        if (o.getGeliefertesN() != null)
          menge = menge + o.getGeliefertesN();
      }
    }
    return MathHelper.round(menge, 1);
  }

  /**
   * Adds the applied N of mineral fertilisers. It is kept apart from delivered N because the
   * emission chain uses this field for the mineral N actually applied.
   */
  public Double getDuengerLieferungNTatsaechlichAusgebrachtMineralduengerGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isMineralDuenger())
          continue;

        if (o.getAusgebrachteMengeN() != null)
          menge = menge + o.getAusgebrachteMengeN();
      }
    }
    return MathHelper.round(menge, 1);
  }

  public Double getDuengerLieferungNAusbringungWirtschaftsduengerGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isWirtschaftsDuenger())
          continue;

        if (o.getGeliefertesN() != null)
          menge = menge + o.getGeliefertesN();
      }
    }
    return MathHelper.round(menge, 1);
  }

  /**
   * Applied N from farm manure excluding grazing entries. Grazing N is counted separately by
   * getDuengerNWeideWirtschaftsduengerGesamt, so the two sums do not overlap.
   */
  public Double getDuengerNAusbringungWirtschaftsduengerGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isWirtschaftsDuenger())
          continue;
        if (o.isWeide())
          continue;

        if (o.getAusgebrachteMengeN() != null)
          menge = menge + o.getAusgebrachteMengeN();
      }
    }
    return MathHelper.round(menge, 1);
  }

  /**
   * String concatenation turns the Double into text for display, and the value keeps the
   * one-decimal rounding of the method below.
   */
  public String getDuengerNWeideWirtschaftsduengerGesamtText() {
    return "" + getDuengerNWeideWirtschaftsduengerGesamt();
  }

  /**
   * Adds applied N of grazing farm-manure entries. It returns 0.0 when the fertiliser calculation
   * method is null or 1, since those methods do not use individual fertiliser entries.
   */
  public Double getDuengerNWeideWirtschaftsduengerGesamt() {
    if (param.getDuengerBerechArt() == null)
      return 0.0;

    if (param.getDuengerBerechArt().intValue() == 1)
      return 0.0;

    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (!o.isWirtschaftsDuenger())
          continue;
        if (!o.isWeide())
          continue;

        if (o.getAusgebrachteMengeN() != null)
          menge = menge + o.getAusgebrachteMengeN();
      }
    }
    return MathHelper.round(menge, 1);
  }

  public Double getDuengerLieferungPAusbringungGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (o.getGeliefertesP() == null)
          continue;

        menge = menge + o.getGeliefertesP();
      }
    }
    return MathHelper.round(menge, 0);

  }

  public Double getDuengerLieferungKAusbringungGesamt() {
    Double menge = 0.0;
    if (param.getDuengeMittel() != null) {
      for (DuengeMittel o : param.getDuengeMittel()) {
        if (o.getGeliefertesK() == null)
          continue;

        menge = menge + o.getGeliefertesK();
      }
    }
    return MathHelper.round(menge, 0);
  }

  // ---------------------------------------------------------------------
  // Gesamt Düngerkosten
  // ---------------------------------------------------------------------

  public Double getDuengerKostenGesamt() {
    // Method 2 takes the costs of the individual fertiliser entries; any other value takes the
    // removal-based costs. The calculation method in `param` must be non-null, since intValue is
    // called on it.
    if (param.getDuengerBerechArt().intValue() == 2)
      return getDuengerKostenAusbringungGesamt();
    else
      return getDuengerNachEntzugKostenGesamt();
  }

  // ---------------------------------------------------------------------
  // Maschinenkosten
  // ---------------------------------------------------------------------
  public Double getVariableMaschinenKostenEigen() {
    // Adds the own-machine cost of every machine work, skipping nulls. It returns null only when
    // the work list itself is null; an empty list gives 0.
    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      Double beitrag = o.getKostenEigenGesamt();
      if (beitrag != null)
        sum += beitrag;
    }
    return MathHelper.round(sum, 2);
  }

  /**
   * Same sum over the external-machine cost of each work.
   */
  public Double getVariableMaschinenKostenFremd() {
    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      Double beitrag = o.getKostenFremdGesamt();
      if (beitrag != null)
        sum += beitrag;
    }
    return MathHelper.round(sum, 2);
  }

  /**
   * Prices every pass, own or external, at the external rate. For example, 2 own passes and 1
   * external pass at 30.0 give 90.0. Works without an external rate are skipped entirely.
   */
  public Double getVariableMaschinenKostenWennAlleFremdWaeren() {
    // Maschinenkosten, wenn alle Maschinenkosten wie Fremdmaschinenkosten berechnet
    // würden

    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      if (o.getKostenFremd() == null)
        continue;

      if (o.getAnzahlArbeitsgaengeEigen() != null)
        sum += o.getAnzahlArbeitsgaengeEigen() * o.getKostenFremd();
      if (o.getAnzahlArbeitsgaengeFremd() != null)
        sum += o.getAnzahlArbeitsgaengeFremd() * o.getKostenFremd();
    }
    return MathHelper.round(sum, 1);
  }

  /**
   * Alias so the total name resolves to the all-external sum.
   */
  public Double getVariableMaschinenKostenWennAlleFremdWaerenGesamt() {
    return getVariableMaschinenKostenWennAlleFremdWaeren();
  }

  /**
   * Alias so the total name resolves to the actual variable machine costs.
   */
  public Double getVariableMaschinenKostenGesamt() {
    return getVariableMaschinenKosten();
  }

  /**
   * Replaces actual machine costs with all-external costs in the effective margin. For example,
   * 440 + 600 - 900 = 140.0. Any of the three inputs missing gives null.
   */
  public Double getDeckungsBeitragEffektivAlleMaschinenFremd() {
    if (getDeckungsBeitragEffektiv() == null)
      return null;
    if (getVariableMaschinenKostenGesamt() == null)
      return null;
    if (getVariableMaschinenKostenWennAlleFremdWaerenGesamt() == null)
      return null;

    return MathHelper.round(
        getDeckungsBeitragEffektiv() + getVariableMaschinenKostenGesamt() - getVariableMaschinenKostenWennAlleFremdWaerenGesamt(), 1);
  }

  /**
   * Adds the total cost of every machine work, skipping nulls, to one decimal. This value feeds
   * getSumVarKosten and the cost breakdowns.
   */
  public Double getVariableMaschinenKosten() {
    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      Double beitrag = o.getKostenGesamt();
      if (beitrag != null)
        sum += beitrag;
    }
    return MathHelper.round(sum, 1);
  }

  /**
   * Same sum restricted to works flagged as harvest. The transport variant below uses the
   * transport flag.
   */
  public Double getVariableMaschinenKostenNurErnte() {
    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      if (!o.isErnte())
        continue;

      Double beitrag = o.getKostenGesamt();
      if (beitrag != null)
        sum += beitrag;
    }
    return MathHelper.round(sum, 1);
  }

  public Double getVariableMaschinenKostenNurTransport() {
    if (param.getMaschinenArbeiten() == null)
      return null;

    double sum = 0;
    for (MaschinenArbeit<?> o : param.getMaschinenArbeiten()) {
      if (!o.isTransport())
        continue;

      Double beitrag = o.getKostenGesamt();
      if (beitrag != null)
        sum += beitrag;
    }
    return MathHelper.round(sum, 1);
  }

  /**
   * Remaining machine costs after harvest and transport. For example, 600 - (250 + 80) = 270.0. A
   * work flagged as both would be subtracted twice.
   */
  public Double getVariableMaschinenKostenSonstig() {
    if (getVariableMaschinenKosten() == null)
      return null;
    if (getVariableMaschinenKostenNurErnte() == null)
      return null;
    if (getVariableMaschinenKostenNurTransport() == null)
      return null;

    return MathHelper.round(getVariableMaschinenKosten() - (getVariableMaschinenKostenNurErnte() + getVariableMaschinenKostenNurTransport()), 1);
  }

  /**
   * Marketable yield after sales losses. For example, 75 × (1 - 4 / 100) = 72.0. Both the yield
   * and the loss share must be non-null, because the arithmetic unboxes them.
   */
  @Override
  public Double getWeiterKennzahlFestFaktor() {
    return param.getErtrag() * (1.0 - param.getVerkaufVerlustAnteil() / 100.0);
  }
  
  /**
   * Fixed explanation text for the production threshold.
   */
  public String getProduktionsSchwelleText() {
    return "Die Produktionsschwelle ist bei Pflanzenbauverfahren der Preis je dt "
            + "Ertrag des Hauptprodukts, bei dem für den aktuellen Ertrag die "
            + "variablen Kosten genau ausgeglichen werden.";
  }

  @Override
  public String getWeiterKennzahlEinheit() {
    return "€/dt";
  }

  /**
   * Heading text that appends the procedure name from `param`.
   */
  public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
    return "Deckungsbeitrag je dt " + param.getVerfahrensName();
  }

  @Override
  public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
    return "Deckungsbeitrag je ha / marktfähiger Ertrag je ha (in dt)";
  }

  @Override
  public String getUnternehmerGewinnProWeiterKennzahlFestFaktorText() {
    return "Unternehmergewinn je ha / marktfähiger Ertrag je ha (in dt)";
  }

  /**
   * Circulating capital is half the variable costs, rounded to a whole number. For example, 890 /
   * 2 = 445.
   */
  @Override
  public Double getUmlaufKapital() {
    Double kost = getSumVarKosten();
    if (kost == null)
      return null;

    return MathHelper.round(kost / 2, 0);
  }

  @Override
  public String getBetrachtungsEinheitLang() {
    return "ha";
  }

  @Override
  public String getBetrachtungsEinheitKurz() {
    return "ha";
  }

  /**
   * Variable revenue equals market revenue, rounded once more to one decimal.
   */
  @Override
  public Double getSumVarEinnahmen() {
    return MathHelper.round(getMarktLeistung(), 1);
  }

  // ---------------------------------------------------------
  // Olf-Spezifika
  // ---------------------------------------------------------
  /**
   * Gibt die Einheit des Saatguts an, die hinter den Saatgut-Kosten in der Tabelle steht.
   */
  public String getSaatgutEinheit() {
    // Subclass hooks that return a unit, an empty addition or no source.
    return "dt";
  }

  /**
   * Gibt die Ergänzung an, die hinter die Saatgut-Einheit tritt.
   */
  public String getSaatgutEinheitErklaerung() {
    return "";
  }

  /**
   * Gibt die Quelle zurück, die hinter den Pflanzenschutzkosten angegeben wird.
   */
  public String getPflanzenschutzQuelle() {
    return null;
  }

  // Fußzeile Marktpreis
  public String getMarktPreisAnmerkungSup1() {
    return "<sup>1</sup>";
  }

  public String getMarktPreisAnmerkungSup2() {
    return "<sup>2</sup>";
  }

  public String getMarktPreisAnmerkungSup3() {
    return "<sup>3</sup>";
  }

  // Ertragsrelation öko / konventionell (bei ÖKO)
  public String getErtragsrelationOekoKonventionell() {
    return "";
  }

  /**
   * Builds the HTML note under the market-price table. Each of the three footnote lines appears
   * only when its marker method returns a non-empty value, so a subclass can hide a line by
   * returning "" or null. Null footer texts in `param` fall back to the built-in wording.
   */
  public String getMarktPreisFooter() {
    String bisMonat;
    if ((getParam().getVerkaufsProdukte() != null) && (getParam().getVerkaufsProdukte().size() > 0)) {
      bisMonat = getParam().getVerkaufsProdukte().get(0).getVerkaufsProdukt().getMarktCurPreisMonat();
    } else {
      bisMonat = getParam().getPflanzeDefaults().getMarktCurPreisMonat();
    }
    if (bisMonat == null)
      bisMonat = "der aktuellen Ernte";
    else
      bisMonat = "ab Ernte bis " + bisMonat;

    return "<b>Erl&auml;uterung:</b><br/>"
            + ((getMarktPreisAnmerkungSup1() != null && getMarktPreisAnmerkungSup1().length() != 0)
                    ? ("<sup>1)</sup> " + (param.getFussZeile1Text() == null ? "Prognose" : param.getFussZeile1Text()) + "<br/> ")
                    : (""))
            + ((getMarktPreisAnmerkungSup2() != null && getMarktPreisAnmerkungSup2().length() != 0)
                    ? ("<sup>2)</sup> " + (param.getFussZeile2Text() == null ? "gewogenes Mittel der Preise über das aktuelle Wirtschaftsjahr" : param.getFussZeile2Text()) + "<br/> ")
                    : (""))
            + ((getMarktPreisAnmerkungSup3() != null && getMarktPreisAnmerkungSup3().length() != 0) ? ("<sup>3)</sup> gewogenes Mittel der Preise &uuml;ber das jeweilige Wirtschaftsjahr" + "<br/>") : (""))
            + "<p>" + getMarktPreisQuelle() + "</p>";
  }

  /**
   * Turns the HTML superscript marker into an XSL-FO inline element. This only has an effect when
   * the marker contains these exact tags.
   */
  public String getMarktPreisAnmerkungSup1XslFo() {
    return getMarktPreisAnmerkungSup1().replace("<sup>", "<fo:inline vertical-align=\"super\" font-size=\"75%\">").replace("</sup>", "</fo:inline>");
  }

  public String getMarktPreisAnmerkungSup2XslFo() {
    return getMarktPreisAnmerkungSup2().replace("<sup>", "<fo:inline vertical-align=\"super\" font-size=\"75%\">").replace("</sup>", "</fo:inline>");
  }

  public String getMarktPreisAnmerkungSup3XslFo() {
    return getMarktPreisAnmerkungSup3().replace("<sup>", "<fo:inline vertical-align=\"super\" font-size=\"75%\">").replace("</sup>", "</fo:inline>");
  }

  /**
   * XSL-FO counterpart of getMarktPreisFooter with the same footnote conditions and fallback
   * texts, written as fo:block elements.
   */
  public String getMarktPreisFooterXslFo() {
    String bisMonat;
    if ((getParam().getVerkaufsProdukte() != null) && (getParam().getVerkaufsProdukte().size() > 0)) {
      bisMonat = getParam().getVerkaufsProdukte().get(0).getVerkaufsProdukt().getMarktCurPreisMonat();
    } else {
      bisMonat = getParam().getPflanzeDefaults().getMarktCurPreisMonat();
    }
    if (bisMonat == null)
      bisMonat = "der aktuellen Ernte";
    else
      bisMonat = "ab Ernte bis " + bisMonat;

    return "<fo:block font-weight=\"bold\">Erläuterung:</fo:block>"
            + ((getMarktPreisAnmerkungSup1() != null && getMarktPreisAnmerkungSup1().length() != 0)
                    ? ("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">1)</fo:inline> " + (param.getFussZeile1Text() == null ? "Prognose" : param.getFussZeile1Text()) + "</fo:block> ")
                    : (""))
            + ((getMarktPreisAnmerkungSup2() != null && getMarktPreisAnmerkungSup2().length() != 0)
                    ? ("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">2)</fo:inline> " + (param.getFussZeile2Text() == null ? "gewogenes Mittel der Preise über das aktuelle Wirtschaftsjahr" : param.getFussZeile2Text()) + "</fo:block> ")
                    : (""))
            + ((getMarktPreisAnmerkungSup3() != null && getMarktPreisAnmerkungSup3().length() != 0)
                    ? ("<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">3)</fo:inline> gewogenes Mittel der Preise über das jeweilige Wirtschaftsjahr" + "</fo:block>")
                    : (""))
            + "<fo:block space-before.optimum=\"3mm\">" + getMarktPreisQuelle() + "</fo:block>";
  }

  /**
   * Source line appended at the end of both footers; subclasses can override it.
   */
  protected String getMarktPreisQuelle() {
    return "Quelle: BBV-Marktbericht, eigene Berechnungen (IBA)";
  }

  /**
   * Subclass hook; false keeps the market price visible.
   */
  public boolean getSuppressMarktPreisAnzeige() {
    return false;
  }

  public String getMarktPreisExplain() {
    // Standard: leer
    return "";
  }

  public String getMarktPreisExplainXslFo() {
    // Standard: leer
    return "";
  }

  public String getStickstoffLieferungDetailText() {
    // Standard: leer
    return "";
  }

  // ------------------------------------------------------------------------------
  // Verantwortliche
  // ------------------------------------------------------------------------------
  @Override
  public String getVerfahrensVerantwortliche() {
    return "Anna Beispiel, Bernd Muster, Carla Probe";
  }

  // ------------------------------------------------------------------------------
  // Summary Pflanzenschutz
  // ------------------------------------------------------------------------------

  protected Double getPflanzenschutzKostenStandard() {
    // Adds the values of plant-protection rows whose display hook returns true and skips null
    // values. It returns null when no counted row has a value, so an all-empty list stays empty
    // instead of 0.
    if (param.getPflanzenSchutzKosten() == null)
      return null;

    Double d = null;
    int index = 0;
    // index follows the position in the list and is increased on both paths, so the visibility
    // hook always receives the row number of the current entry.
    for (StringTaggedDoubleValue stdv : param.getPflanzenSchutzKosten()) {
      // Es zählen nur die angezeigten Pflanzenschutzposten.
      if (!isPflanzenSchutzZeileVisible(index)) {
        index++;
        continue;
      }

      if (stdv.getValue() != null) {
        if (d == null)
          d = stdv.getValue();
        else
          d = d + stdv.getValue();
      }
      index++;
    }
    if (d == null)
      return d;

    return MathHelper.round(d, 1);
  }

  /**
   * Overridable hook; the base class uses the standard sum above.
   */
  public Double getPflanzschutzKosten() {
    return getPflanzenschutzKostenStandard();
  }

  /**
   * Storage volume comes from yield, stored share and yield per volume unit. For example, 75 dt at
   * 80 % and 7.5 dt per unit gives 60 / 7.5 = 8.0. Any null input gives null.
   */
  public Double getVolumenEinlager() {
    if (param.getErtrag() == null)
      return null;
    if (param.getVkHauptfruchtErtragEingelagertProz() == null)
      return null;
    if (param.getVkHauptfruchtErtragJeVolumen() == null)
      return null;

    return MathHelper.round(param.getErtrag().doubleValue() * (param.getVkHauptfruchtErtragEingelagertProz().doubleValue() / 100.0) / param.getVkHauptfruchtErtragJeVolumen().doubleValue(), 1);
  }




    //#################################
    //### VOLLKOSTEN KALKULATION
    //#################################

    //#################################
    //### Pacht
    //### SonFlaeKost
    //### FlaechenKostenJeHa
    //#################################

    public Double getVkPachtKostAnteil () {
        // Multiplies the rent by the share percentage to get the rent counted here, rounded to a
        // whole number. For example, 400 × 50 / 100 = 200.
        if (param.getVkPacht() == null) return null;
        if (param.getVkPachtAnteil() == null) return null;
        
        return MathHelper.round(param.getVkPacht()*(param.getVkPachtAnteil()/100), 0);

    }

    /** Zusammenfassung SonFlaeKost und PachtKost
        */
        public Double getVkFlaechenKostenProHa () {
            // Area costs per hectare are the rent share plus other area costs. For example, 200 +
            // 35 = 235.00. Without other area costs the result is null, not just the rent share.
            if (getVkPachtKostAnteil() == null) return null;
            if (param.getVkSonstFlaechKost() == null) return null;
            
            return MathHelper.round(getVkPachtKostAnteil()+param.getVkSonstFlaechKost(), 2);
        }

    /**
     * When investments are counted per observation unit, the per-hectare value is returned as is.
     * Otherwise it is scaled by the unit conversion factor.
     */
    public Double getVkFlaechenKostenProBetrEinh () {
         if (isVkInvestitionsEinheitBetrachtungsEinh()) return getVkFlaechenKostenProHa();
         if (getVkFlaechenKostenProHa() == null) return null;
         if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) return null;
         
         return MathHelper.round(getVkFlaechenKostenProHa()*getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
    }

    /**
     * The yield serves as the conversion basis, as text. A null yield prints as "null".
     */
    public String getVkInvestitionsEinheitToBetrachtungsEinhBasis () {
        return ""+param.getErtrag();
    }

    //#################################
    //### Invest
    //### LagerBau
    //#################################

    @Override
    public Double getVkInvest1SumJeInvestEinh () {
        // The first investment per investment unit is storage volume times building cost per cubic
        // metre. For example, 8.0 × 150 = 1200. The other two investment slots are fixed at zero.
        if (getVolumenEinlager() == null) return null;
        if (param.getVkLagerBauKostenJeM3() == null) return null;
        return MathHelper.round(getVolumenEinlager()* param.getVkLagerBauKostenJeM3(), 0);
    }

    @Override
    public Double getVkInvest2SumJeInvestEinh () { return  0d;};
    @Override
    public Double getVkInvest3SumJeInvestEinh () { return 0d;};
    
    @Override
    public String getVkUnterhaltText1 () {
        return "Unterhalt, Versicherung:";
    }

    @Override
    public String getVkUnterhaltText2 () {
        return "% der Investition";
    }

    @Override
    public String getVkMietePachtText () {
        return "Kosten für fremden Lagerraum als Alternative oder Ergänzung zu Lagerraum im Eigentum.";
    }

    @Override
    public String getVkMietePachtHeader () {
        return "Miete/Pacht für Lagerraum";
    }


    @Override
    public String getVkSonstFestKostText () {
        return "Unter sonstige feste Kosten fallen zum Beispiel: "
                + "Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, "
                + "sonstige Betriebsversicherungen (außer Hagelversicherung), "
                + "berechnet jeweils anteilig auf das Produktionsverfahren und pro ha.";
    }

    @Override
    public String getVkSonstFestKostHeader () {
        return "Sonstige Festkosten";
    }

    /**
     * Adds seven fixed-cost items, each rounded to one decimal before it is added. They are the
     * hypothetical external extra cost stored by computeParamsFromBerechnungen, investment costs,
     * rent for storage, area costs, delivery rights, fixed wages and other fixed costs. result
     * stays null until the first non-null item, so the total is null only when every item is
     * missing.
     */
    @Override
    public Double getVkFestkostenOhneAnsaetze () {
        Double result = null;
        if (param.getVkHypothetischFremdMehrKost() != null) result = MathHelper.round(param.getVkHypothetischFremdMehrKost(), 1);
        if (getVkKostenInvestitionenJeBetrEinhUndJahr() != null) {
            if (result == null) result = MathHelper.round(getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);
            else result += MathHelper.round(getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);
        }
        if (param.getVkMietePacht() != null) {
            if (result == null) result = MathHelper.round(param.getVkMietePacht(), 1);
            else result += MathHelper.round(param.getVkMietePacht(), 1);
        }
        if (getVkFlaechenKostenProBetrEinh() != null) {
            if (result == null) result = MathHelper.round(getVkFlaechenKostenProBetrEinh(), 1);
            else result += MathHelper.round(getVkFlaechenKostenProBetrEinh(), 1);
        }
        
        if (getVkLieferrechteProHa() != null) {
            if (result == null) result = MathHelper.round(getVkLieferrechteProHa(), 1);
            else result += MathHelper.round(getVkLieferrechteProHa(), 1);
        }
        
        
        if (getVkLohnKostenFestEntlohnt() != null) {
            if (result == null) result = MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
            else result += MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
        }
        
        if (param.getVkSonstFest() != null) {
            if (result == null) result = MathHelper.round(param.getVkSonstFest(), 1);
            else result += MathHelper.round(param.getVkSonstFest(), 1);
        }
        
        return MathHelper.round(result, 2);
    }
    

    //#################################
    //### 
    //### Vkansaetze
    //#################################

    public Double getVkPachtAnsatzKostAnteil () {
        // Imputed rent per operating unit, following the same unit-conversion rule as
        // getVkFlaechenKostenProBetrEinh.
        if (isVkInvestitionsEinheitBetrachtungsEinh()) return getVkPachtAnsatzKostAnteilJeHa();
        if (getVkPachtAnsatzKostAnteilJeHa()  == null) return null;
        if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) return null;
        return MathHelper.round(getVkPachtAnsatzKostAnteilJeHa()*getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
    }

    /**
     * Imputed rent times its share percentage, rounded to a whole number. For example, 500 × 40 /
     * 100 = 200.
     */
    public Double getVkPachtAnsatzKostAnteilJeHa () {
        if (param.getVkPachtAnsatz() == null) return null;
        if (param.getVkPachtAnsatzAnteil() == null) return null;
        return MathHelper.round(param.getVkPachtAnsatz()*(param.getVkPachtAnsatzAnteil()/100), 0);

    }

    /**
     * Adds five imputed-cost items: interest on capital, interest on circulating capital, unpaid
     * labour, imputed rent and imputed delivery rights. Each is rounded to one decimal except the
     * user-entered circulating-capital interest, which is added as entered. value stays null until
     * the first non-null item.
     */
    @Override
    public Double getVkAnsaetze () {
        Double value = null;
        if (getVkZinsansatzJeBetrEinhUndJahr() != null) value = MathHelper.round(getVkZinsansatzJeBetrEinhUndJahr(), 1);
        // When the user has edited the circulating-capital interest, that input replaces the
        // computed value. The two sources are never both added.
        if (isWillZinsansatzUmlaufVermoegenBenutzerEditiert()) {
            if (param.getVkUmlaufZinsansatzBenutzerEingabe() != null) {
                if (value == null) value = param.getVkUmlaufZinsansatzBenutzerEingabe();
                else value += param.getVkUmlaufZinsansatzBenutzerEingabe();
            }
        } else {
            if (getVkUmlaufZinsansatz() != null) {
                if (value == null) value = MathHelper.round(getVkUmlaufZinsansatz(), 1);
                else value += MathHelper.round(getVkUmlaufZinsansatz(), 1);
            }
        }
        if (getVkLohnAnsatzNichtEntlohnt() != null) {
            if (value == null) value = MathHelper.round(getVkLohnAnsatzNichtEntlohnt(), 1);
            else value += MathHelper.round(getVkLohnAnsatzNichtEntlohnt(), 1);
        }
        if (getVkPachtAnsatzKostAnteil() != null) {
            if (value == null)  value = MathHelper.round(getVkPachtAnsatzKostAnteil(), 1);
            else value += MathHelper.round(getVkPachtAnsatzKostAnteil(), 1);
        }
        if (getVkPachtansatzLieferrechteProHa() != null) {
            if (value == null) value = MathHelper.round(getVkPachtansatzLieferrechteProHa(), 1);
            else value += MathHelper.round(getVkPachtansatzLieferrechteProHa(), 1);
        }
        return MathHelper.round(value, 2);
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader () {
        return "dt "+param.getVerfahrensName();
    }
    
    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit () {
        return "dt";
    }

    
    
    //#################################
    //### Arbeit
    //#################################

    @Override
    public Double getVkAkhNichtEntlohnt () {
        // Unpaid hours are general work hours minus paid fixed hours. For example, 12.5 - 4 = 8.5.
        // Without fixed hours, it falls back to total work without temporary external labour
        // instead of returning null.
        if (param.getVkArbeitAllgemeinAkh() == null) return null;
        if (param.getVkLohnFestAkh() == null) return getArbeitsAufwandGesamtOhneTempFremd();
        return MathHelper.round(param.getVkArbeitAllgemeinAkh() -  param.getVkLohnFestAkh(), 2);
    }

    @Override
    public String getVkGebaeudeModulUeberschriftText () {
        return "Lagerraum";
    }

    /**
     * The break-even price is read from and written to the sale price in `param`.
     */
    @Override
    public Double getVkDeckenderPreis() {
        return param.getPreisVerkaufWare();
    }

    /**
     * Setting a break-even price changes market revenue, so the stored hail revenue is re-derived
     * at once. Otherwise hail insurance would still use the old price.
     */
    @Override
    public void setVkDeckenderPreis(Double preis) {
        param.setPreisVerkaufWare(preis);
        // The new insured revenue is market revenue minus the nitrogen credit, as in
        // computeParamsFromBerechnungen. For example, 1400 - 33 = 1367, though here without
        // rounding.
        if (getDuengerLeistNAnNachfolgendeFruechte()!=null) param.setHagelMarktleistung (getMarktLeistung()-getDuengerLeistNAnNachfolgendeFruechte());
        else  param.setHagelMarktleistung (getMarktLeistung());
        
    }

    @Override
    public Double getVkDeckenderErtrag() {
        return param.getErtrag();
    }

    /**
     * Yield counterpart of setVkDeckenderPreis. It writes the yield and then re-derives the stored
     * hail revenue the same way.
     */
    @Override
    public void setVkDeckenderErtrag(Double ertrag) {
        param.setErtrag(ertrag);
        if (getDuengerLeistNAnNachfolgendeFruechte()!=null) param.setHagelMarktleistung (getMarktLeistung()-getDuengerLeistNAnNachfolgendeFruechte());
        else  param.setHagelMarktleistung (getMarktLeistung());
    }


    /**
     * Residual of the variable-cost sum after removing six known blocks. With getSumVarKosten as
     * defined here, the remainder equals the other variable-cost input in `param`, up to rounding.
     * For example, 890.0 - 850.0 = 40.0.
     */
    public Double getUebersichtSonstVarKosten () {
        if (getSumVarKosten() == null) return null;
        double kosten = 0d;
        if (getHagelVersicherung() != null) kosten += getHagelVersicherung();
        if (getArbeitLohnkostenTempFremd() != null) kosten += getArbeitLohnkostenTempFremd();
        if (getVariableMaschinenKosten() != null) kosten += getVariableMaschinenKosten();
        if (getPflanzschutzKosten() != null) kosten += getPflanzschutzKosten();
        if (getDuengerKostenGesamt() != null) kosten += getDuengerKostenGesamt();
        if (getSaatgutKostenGesamt() != null) kosten += getSaatgutKostenGesamt();
        return MathHelper.round(getSumVarKosten()-kosten, 1);
    }

    /**
     * Total work hours plus general hours minus temporary external hours. For example, 10 + 12.5 -
     * 3.5 = 19.0.
     */
    public Double getGesamtArbeitNichtInVarKosten () {
        if (param.getArbeitsAufwandGesamt() == null) return null;
        if (param.getVkArbeitAllgemeinAkh() == null) return null;
        if (param.getArbeitsAufwandTempFremd() == null) return null;
        return MathHelper.round(param.getArbeitsAufwandGesamt()+param.getVkArbeitAllgemeinAkh()-param.getArbeitsAufwandTempFremd(), 1);
        
    }
    
    
    
    /**
     * Delivery-right rent per hectare is the rate per unit of yield times yield. For example, 2.0
     * × 75 = 150.00.
     */
    public Double getVkPachtLieferrechteProHa () {
        if (param.getVkLieferrechte() == null) return null;
        if (param.getErtrag() == null) return null;
        return MathHelper.round(param.getVkLieferrechte()*param.getErtrag(), 2);
        
    }
    
    
    /**
     * Adds other delivery-right costs when present; otherwise it returns the rent part alone.
     */
    public Double getVkLieferrechteProHa () {
        if (getVkPachtLieferrechteProHa() == null) return null;
        if (param.getVkSonstLieferrechtKost() == null) return getVkPachtLieferrechteProHa();
        
        return MathHelper.round(getVkPachtLieferrechteProHa()+param.getVkSonstLieferrechtKost(), 2);
    }
    
    
    /**
     * Imputed delivery-right cost, computed as rate times yield like the rent variant.
     */
    public Double getVkPachtansatzLieferrechteProHa () {
        if (param.getVkLieferrechteAnsatz() == null) return null;
        if (param.getErtrag() == null) return null;
        
        return MathHelper.round(param.getVkLieferrechteAnsatz()*param.getErtrag(), 2);
    }
    
    
    
    /**
     * Yield accessors under the names the display code reads.
     */
    public Double getDenErtrag() {
        return param.getErtrag();
    }
    
    public Double getBergungsErtrag() {
        return param.getBergungsErtrag();
    }
    
    
    /**
     * N balance is delivered N minus the N demand with surcharge, so a shortfall is negative. For
     * example, demand 130 and delivered 110 give -20.0. The P and K variants below compare their
     * own demand and delivery.
     */
    public Double getDuengerNaehrstoffDifferenzN() {
        if (getDuengerNachEntzugGesamtBedarfNMitZuschlag() == null) return null;
        if (getDuengerLieferungNAusbringungGesamt() == null) return -getDuengerNachEntzugGesamtBedarfNMitZuschlag();
        return -MathHelper.round(getDuengerNachEntzugGesamtBedarfNMitZuschlag()-getDuengerLieferungNAusbringungGesamt(), 1);
    }
    
    public Double getDuengerNaehrstoffDifferenzP() {
        if (getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag() == null) return null;
        if (getDuengerLieferungPAusbringungGesamt() == null) return -getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag();
        return -MathHelper.round(getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag()-getDuengerLieferungPAusbringungGesamt(), 1);
    }
    
    public Double getDuengerNaehrstoffDifferenzK() {
        if (getDuengerNachEntzugGesamtBedarfK2OMitZuschlag() == null) return null;
        if (getDuengerLieferungKAusbringungGesamt() == null) return -getDuengerNachEntzugGesamtBedarfK2OMitZuschlag();
        return -MathHelper.round(getDuengerNachEntzugGesamtBedarfK2OMitZuschlag()-getDuengerLieferungKAusbringungGesamt(), 1);
    }
    
    
    
    /**
     * Converts energy concentration from dry to fresh matter with the dry-matter percentage. For
     * example, 6.4 × 35 / 100 = 2.24.
     */
    public Double getEnergiekonzentrationFm () {
        if (getEnergiekonzentration() == null) return null;
        if (getTrockenMasseProzUsed() == null) return null;
        return MathHelper.round(getEnergiekonzentration()*(getTrockenMasseProzUsed()/100), 2);
    }
    
    /**
     * Dry-matter energy concentration comes straight from `param`. getEnergiekonzentration wraps
     * it so subclasses can substitute another source.
     */
    public Double getEnergiekonzentrationTm () {
        return param.getEnergiekonzentration();
    }
    
    
    /**
     * Crude protein per kg fresh matter is dry-matter protein times the dry-matter share, rounded
     * to a whole number. For example, 150 × 0.35 = 53.
     */
    public Double getRohProteinProKgFm () {
        if (getRohProteinProKgTm() == null) return null;
        if (getTrockenMasseProzUsed() == null) return null;
        return MathHelper.round(param.getRohProteinProKgTm()*(getTrockenMasseProzUsed()/100), 0);
    }
    
    
    
    /**
     * Energy-feed energy converted from dry to fresh matter with that feed's own dry-matter share.
     * The next method does the same for its crude protein.
     */
    public Double getEnergieProKgFmEnergieFutMit(){
        if (param.getEnergieProKgTmEnergieFutMit() == null) return null;
        if (param.getTrockenMasseProzEnergieFutMit() == null) return null;
        return MathHelper.round(param.getEnergieProKgTmEnergieFutMit()*(param.getTrockenMasseProzEnergieFutMit()/100), 2);
    }
    
    public Double getRohProteinProKgFmEnergieFutMit(){
        if (param.getRohProteinProKgTmEnergieFutMit() == null) return null;
        if (param.getTrockenMasseProzEnergieFutMit() == null) return null;
        return MathHelper.round(param.getRohProteinProKgTmEnergieFutMit()*(param.getTrockenMasseProzEnergieFutMit()/100), 0);
    }
    
    
    /**
     * The price per dt dry matter is the fresh-matter price divided by the dry-matter share. For
     * example, 20 / 0.88 = 22.73.
     */
    public Double getPreisJeDtTmEnergieFutMit(){
        if (param.getPreisJeDtFmEnergieFutMit() == null) return null;
        if (param.getTrockenMasseProzEnergieFutMit() == null) return null;
        return MathHelper.round(param.getPreisJeDtFmEnergieFutMit()/(param.getTrockenMasseProzEnergieFutMit()/100), 2);
    }
    
    /**
     * Protein-feed counterparts of the three energy-feed conversions above, using the protein
     * feed's own dry-matter share.
     */
    public Double getEnergieProKgFmEiweissFutMit () {
        if (param.getEnergieProKgTmEiweissFutMit() == null) return null;
        if (param.getTrockenMasseProzEiweissFutMit() == null) return null;
        return MathHelper.round(param.getEnergieProKgTmEiweissFutMit()*(param.getTrockenMasseProzEiweissFutMit()/100), 2);
    }
    
    public Double getRohProteinProKgFmEiweissFutMit () {
        if (param.getRohProteinProKgTmEiweissFutMit() == null) return null;
        if (param.getTrockenMasseProzEiweissFutMit() == null) return null;
        return MathHelper.round(param.getRohProteinProKgTmEiweissFutMit()*(param.getTrockenMasseProzEiweissFutMit()/100), 0);
    }
    
    public Double getPreisJeDtTmEiweissFutMit() {
        if (param.getPreisJeDtFmEiweissFutMit() == null) return null;
        if (param.getTrockenMasseProzEiweissFutMit() == null) return null;
        return MathHelper.round(param.getPreisJeDtFmEiweissFutMit()/(param.getTrockenMasseProzEiweissFutMit()/100), 2);
    }
    
    
   /**
    * Amount of energy feed in the two-feed mix that matches the crop's crude protein. It is (crop
    * protein - protein-feed protein × protein-feed amount) / energy-feed protein. The unrounded
    * protein-feed amount is used so rounding does not carry into this result. A near-zero
    * energy-feed protein value returns null to avoid dividing by it.
    */
   public Double getMengeEnergieFutMitLoehrTm() {
        if (getEnergiekonzentration() == null) return null;
        if (param.getEnergieProKgTmEiweissFutMit() == null) return null;
        if (param.getEnergieProKgTmEnergieFutMit() == null) return null;
        if (getRohProteinProKgTm() == null) return null;
        if (param.getRohProteinProKgTmEnergieFutMit() == null) return null;
        if (param.getRohProteinProKgTmEiweissFutMit() == null) return null;
        if (getMengeEiweissFutMitLoehrTm() == null) return null;
        if (param.getRohProteinProKgTmEnergieFutMit()<=0.0001) return null;
            
        return MathHelper.round((getRohProteinProKgTm()-param.getRohProteinProKgTmEiweissFutMit()*getMengeEiweissFutMitLoehrTmUnrounded())/param.getRohProteinProKgTmEnergieFutMit(), 2);
    }
    
    /**
     * Fresh-matter version of the energy-feed amount, built only from the fresh-matter conversions
     * above.
     */
    public Double getMengeEnergieFutMitLoehrFm() {
        if (getEnergiekonzentrationFm() == null) return null;
        if (getEnergieProKgFmEiweissFutMit() == null) return null;
        if (getEnergieProKgFmEnergieFutMit() == null) return null;
        if (getRohProteinProKgFm() == null) return null;
        if (getRohProteinProKgFmEnergieFutMit() == null) return null;
        if (getRohProteinProKgFmEiweissFutMit() == null) return null;
        if (getMengeEiweissFutMitLoehrFm() == null) return null;
        if (getRohProteinProKgFmEnergieFutMit()<=0.0001) return null;
            
        return MathHelper.round((getRohProteinProKgFm()-getRohProteinProKgFmEiweissFutMit()*getMengeEiweissFutMitLoehrFmUnrounded())/getRohProteinProKgFmEnergieFutMit(), 2);
    }
    
   
       


	/**
	 * Solves two equations for the protein-feed amount b and the energy-feed amount a. They are
	 * a·E_e + b·E_p = E and a·P_e + b·P_p = P. Substituting a gives b = (E - E_e·P/P_e) / (E_p -
	 * E_e·P_p/P_e). For example, E=10, P=150, E_e=13, P_e=100, E_p=12 and P_p=500 give b = -9.5 /
	 * -53 ≈ 0.179, then a ≈ 0.604.
	 */
	public Double getMengeEiweissFutMitLoehrTmUnrounded() {
		if ( getEnergiekonzentration() == null ) return null;
		if ( param.getEnergieProKgTmEnergieFutMit() == null ) return null;
		if ( param.getEnergieProKgTmEiweissFutMit() == null ) return null;
		if ( getRohProteinProKgTm() == null ) return null;
		if ( param.getRohProteinProKgTmEnergieFutMit() == null ) return null;
		if ( param.getRohProteinProKgTmEiweissFutMit() == null ) return null;
		// The energy-feed protein value is a divisor in both terms below, so values at or below
		// 0.00001 return null.
		if ( param.getRohProteinProKgTmEnergieFutMit() <= 0.00001 ) return null;
		if ( param.getRohProteinProKgTmEnergieFutMit() <= 0.00001 ) return null;
		// A denominator near zero means the two feeds have proportional energy and protein. No
		// unique mix then exists, so null is returned.
		if ( Math.abs(param.getEnergieProKgTmEiweissFutMit() - param.getEnergieProKgTmEnergieFutMit() * param.getRohProteinProKgTmEiweissFutMit() / param.getRohProteinProKgTmEnergieFutMit()) <= 0.00001 ) return null;
		
		return (getEnergiekonzentration() - param.getEnergieProKgTmEnergieFutMit() * getRohProteinProKgTm() / param.getRohProteinProKgTmEnergieFutMit()) / 
		   (param.getEnergieProKgTmEiweissFutMit() - param.getEnergieProKgTmEnergieFutMit() * param.getRohProteinProKgTmEiweissFutMit() / param.getRohProteinProKgTmEnergieFutMit());
	}
	/**
	 * Rounded form for display. Calculations that combine amounts use the unrounded method
	 * instead.
	 */
	public Double getMengeEiweissFutMitLoehrTm() {
		if ( getMengeEiweissFutMitLoehrTmUnrounded() == null ) return null;
        return MathHelper.round(getMengeEiweissFutMitLoehrTmUnrounded(), 2);
	}
	
	/**
	 * Fresh-matter version of the same solution, with all inputs converted to fresh matter first.
	 */
	public Double getMengeEiweissFutMitLoehrFmUnrounded() {
		if ( getEnergiekonzentrationFm() == null ) return null;
		if ( getEnergieProKgFmEiweissFutMit() == null ) return null;
		if ( getEnergieProKgFmEnergieFutMit() == null ) return null;
		if ( getRohProteinProKgFm() == null ) return null;
		if ( getRohProteinProKgFmEnergieFutMit() == null ) return null;
		if ( getRohProteinProKgFmEiweissFutMit() == null ) return null;
		if ( getRohProteinProKgFmEnergieFutMit() <= 0.00001 ) return null;
		if ( getRohProteinProKgFmEnergieFutMit() <= 0.00001 ) return null;
		if ( Math.abs(getEnergieProKgFmEiweissFutMit() - getEnergieProKgFmEnergieFutMit() * getRohProteinProKgFmEiweissFutMit() / getRohProteinProKgFmEnergieFutMit()) <= 0.00001 ) return null;
		
		return (getEnergiekonzentrationFm() - getEnergieProKgFmEnergieFutMit() * getRohProteinProKgFm() / getRohProteinProKgFmEnergieFutMit()) /
				(getEnergieProKgFmEiweissFutMit() - getEnergieProKgFmEnergieFutMit() * getRohProteinProKgFmEiweissFutMit() / getRohProteinProKgFmEnergieFutMit());
	}
	public Double getMengeEiweissFutMitLoehrFm() {
		if ( getMengeEiweissFutMitLoehrFmUnrounded() == null ) return null;
		return MathHelper.round(getMengeEiweissFutMitLoehrFmUnrounded(), 2);
	}

	/**
	 * Total feed amount of the two-feed mix. For example, 0.60 + 0.18 = 0.78.
	 */
	public Double getMengeFutMitLoehrTm() {
		if ( getMengeEnergieFutMitLoehrTm() == null ) return null;
		if ( getMengeEiweissFutMitLoehrTm() == null ) return null;
		return MathHelper.round(getMengeEnergieFutMitLoehrTm()+getMengeEiweissFutMitLoehrTm(),2);
	}
	public Double getMengeFutMitLoehrFm() {
		if ( getMengeEnergieFutMitLoehrFm() == null ) return null;
		if ( getMengeEiweissFutMitLoehrFm() == null ) return null;
		return MathHelper.round(getMengeEnergieFutMitLoehrFm()+getMengeEiweissFutMitLoehrFm(),2);
	}

	/**
	 * Cost of the matching feed mix per unit of crop dry matter. For example, 0.60 × 22.73 + 0.18
	 * × 39.33 = 20.72.
	 */
	public Double getPreisVergleichsFuttermittelTm() {
		if ( getMengeEnergieFutMitLoehrTm() == null ) return null;
		if ( getMengeEiweissFutMitLoehrTm() == null ) return null;
		if ( getPreisJeDtTmEnergieFutMit() == null ) return null;
		if ( getPreisJeDtTmEiweissFutMit() == null ) return null;
		return MathHelper.round(
			getMengeEnergieFutMitLoehrTm() * getPreisJeDtTmEnergieFutMit() + 
			getMengeEiweissFutMitLoehrTm() * getPreisJeDtTmEiweissFutMit(),2);
	}
	/**
	 * The fresh-matter comparison price applies only for energy display codes 1 and 2. It uses the
	 * fresh-matter prices from `param` directly, with no dry-matter conversion.
	 */
	public Double getPreisVergleichsFuttermittelFm() {
		if ( param.getEnergieAnzKz() == null ) return null;
		if ( param.getEnergieAnzKz() != 1 && param.getEnergieAnzKz() != 2 ) return null;
		if ( getMengeEnergieFutMitLoehrFm() == null ) return null;
		if ( getMengeEiweissFutMitLoehrFm() == null ) return null;
		if ( param.getPreisJeDtFmEnergieFutMit() == null ) return null;
		if ( param.getPreisJeDtFmEiweissFutMit() == null ) return null;
		return MathHelper.round(
				getMengeEnergieFutMitLoehrFm() * param.getPreisJeDtFmEnergieFutMit() + 
				getMengeEiweissFutMitLoehrFm() * param.getPreisJeDtFmEiweissFutMit(),2);
	}

	/**
	 * Net yield is the yield in `param`; the per-yield cost ratios below divide by it.
	 */
	public Double getNettoErtrag() {
		return param.getErtrag();
	}
	/**
	 * Variable costs per unit of net yield. For example, 890 / 75 = 11.87.
	 */
	public Double getVarkostenProNettoErtrag() {
		if ( getNettoErtrag() == null ) return null;
		if ( getSumVarKosten() == null ) return null;
		return MathHelper.round(getSumVarKosten() / getNettoErtrag(), 2);
	}
	/**
	 * Variable costs per unit of dry-matter yield. For example, 890 / (75 × 0.35) = 33.90.
	 */
	public Double getVarkostenProNettoErtragTm() {
		if ( getNettoErtrag() == null ) return null;
		if ( getSumVarKosten() == null ) return null;
		if ( param.getTrockenMasseProzUsed() == null ) return null;
		return MathHelper.round( getSumVarKosten() / ( getNettoErtrag() * (param.getTrockenMasseProzUsed() / 100) ), 2);
	}
	/**
	 * Adds area costs and imputed rent to the variable costs before dividing by the yield. For
	 * example, (890 + 235 + 150) / 75 = 17.00. Any of the three cost parts missing gives null.
	 */
	public Double getVarPlusFlaechenkostenProNettoErtrag() {
		if ( getNettoErtrag() == null ) return null;
		if ( getSumVarKosten() == null ) return null;
		if ( getVkFlaechenKostenProBetrEinh() == null ) return null;
		if ( getVkPachtAnsatzKostAnteil() == null ) return null;
		return MathHelper.round( (getSumVarKosten() + getVkFlaechenKostenProBetrEinh() + getVkPachtAnsatzKostAnteil() ) / getNettoErtrag() , 2);
	}
	public Double getVarPlusFlaechenkostenProNettoErtragTm() {
		if ( getNettoErtrag() == null ) return null;
		if ( getSumVarKosten() == null ) return null;
		if ( getVkFlaechenKostenProBetrEinh() == null ) return null;
		if ( getVkPachtAnsatzKostAnteil() == null ) return null;
		if ( param.getTrockenMasseProzUsed() == null ) return null;
		return MathHelper.round((getSumVarKosten() + getVkFlaechenKostenProBetrEinh() + getVkPachtAnsatzKostAnteil()) / ( getNettoErtrag() * (param.getTrockenMasseProzUsed() / 100) ), 2);
	}
	/**
	 * Full costs per unit of yield, for example 1500 / 75 = 20.00. The dry-matter variant divides
	 * by the dry-matter share, for example 20 / 0.35 = 57.14.
	 */
	public Double getVkVollkostenJeErtragFm() {
		if ( getVollkosten() == null ) return null;
		if ( getNettoErtrag() == null ) return null;
		return MathHelper.round(getVollkosten() / getNettoErtrag(), 2);
	}
	public Double getVkVollkostenJeErtragTm() {
		if ( getVkVollkostenJeErtragFm() == null ) return null;
		if ( param.getTrockenMasseProzUsed() == null ) return null;
		return MathHelper.round(getVkVollkostenJeErtragFm() / (param.getTrockenMasseProzUsed() / 100), 2);
	}

	public String getErtragsPflanzeLabel() {
		return param.getPflanzeDefaults().getPflanzensorte();
	}

	public Double getFrischMasseFeldErtrag() {
		return param.getErtrag();
	} 

	/**
	 * Dry-matter field yield is fresh yield times the dry-matter share. For example, 80 × 35 / 100
	 * = 28.0. The residue emission methods scale this figure.
	 */
	public Double getTrockenMasseFeldErtrag() {
		if ( getTrockenMasseProzUsed() == null ) return null;
		if ( getFrischMasseFeldErtrag() == null ) return null;
		return MathHelper.round(getFrischMasseFeldErtrag() * (getTrockenMasseProzUsed() / 100), 1);
	} 

	/**
	 * Subclass hooks. The base class hides the feed-comparison module but allows fertilising by
	 * removal.
	 */
	public boolean isCanShowLoehr() {
		return false;
	}
	
	/**
	 * The main product name is taken from the first sale product only.
	 */
	@Override
	public String getHauptProduktName() {
		if ( param.getVerkaufsProdukte() == null ) return null;
		if ( param.getVerkaufsProdukte().size() == 0) return null;
		return param.getVerkaufsProdukte().get(0).getVerkaufsProdukt().getPflanzensorteProdukt();
	}

	public boolean isDuengerNachEntzugAnwaehlbar() {
		return true;
	}

	public boolean isShowLoehrPunkt6() {
		return false;
	}
	
	public boolean isEnergieDarstellungChosenByLoehrModul() {
		return true;
	}
	
	public boolean isRohproteinEingabeByLoehrModul() {
		return true;
	}

	public boolean isEnergieEingabeByLoehrModul() {
		return true;
	}
	
	/**
	 * Expresses a cost per unit as a percentage of the feed-mix comparison price. For example, 100
	 * × 33.90 / 20.72 = 163.6. The five variants below pair other cost ratios with the dry- or
	 * fresh-matter comparison price.
	 */
	public Double getLoehrRelativVarkostenProNettoErtragTm()
	{
		if ( getPreisVergleichsFuttermittelTm() == null ) return null;
		if ( getVarkostenProNettoErtragTm() == null ) return null;
		return MathHelper.round( (100 * getVarkostenProNettoErtragTm() / getPreisVergleichsFuttermittelTm()), 1 );
	}
	
	public Double getLoehrRelativVarPlusFlaechenkostenProNettoErtragTm()
	{
		if ( getPreisVergleichsFuttermittelTm() == null ) return null;
		if ( getVarPlusFlaechenkostenProNettoErtragTm() == null ) return null;
		return MathHelper.round( (100 * getVarPlusFlaechenkostenProNettoErtragTm() / getPreisVergleichsFuttermittelTm()), 1 );
	}
	
	public Double getLoehrRelativVkVollkostenJeErtragTm()
	{
		if ( getPreisVergleichsFuttermittelTm() == null ) return null;
		if ( getVkVollkostenJeErtragTm() == null ) return null;
		return MathHelper.round( (100 * getVkVollkostenJeErtragTm() / getPreisVergleichsFuttermittelTm()), 1 );
	}

	public Double getLoehrRelativVarkostenProNettoErtrag()
	{
		if ( getPreisVergleichsFuttermittelFm() == null ) return null;
		if ( getVarkostenProNettoErtrag() == null ) return null;
		return MathHelper.round( (100 * getVarkostenProNettoErtrag() / getPreisVergleichsFuttermittelFm()), 1 );
	}
	
	
	
	public Double getLoehrRelativVarPlusFlaechenkostenProNettoErtrag()
	{
		if ( getPreisVergleichsFuttermittelFm() == null ) return null;
		if ( getVarPlusFlaechenkostenProNettoErtrag() == null ) return null;
		return MathHelper.round( (100 * getVarPlusFlaechenkostenProNettoErtrag() / getPreisVergleichsFuttermittelFm()), 1 );
	}
	
	
	public Double getLoehrRelativVkVollkostenJeErtragFm()
	{
		if ( getPreisVergleichsFuttermittelFm() == null ) return null;
		if ( getVkVollkostenJeErtragFm() == null ) return null;
		return MathHelper.round( (100 * getVkVollkostenJeErtragFm() / getPreisVergleichsFuttermittelFm()), 1 );
	}
	
	 /**
	  * Hooks returning null in the base class. getEnergieErtrag and getRohProteinProHa also feed
	  * the per-code yield methods below.
	  */
	 public Double getExtraMaschKosten() {
		return null;
	}
	 
	public Double getEnergieErtrag() { return null; }

	public Double getRohProteinProHa() { return null; }
	public Double getVarkostenProEnergieeinheit() { return null; }

	 /**
	  * Energy display codes 1 and 2 go to the energy and protein figures, and code 3 to the
	  * methane figure, as the method names label them. Any other code or null gives null.
	  */
	 public Double getEnergieOnlyKonzentration() { 
			if ( param.getEnergieAnzKz() == null ) return null;
			if ( param.getEnergieAnzKz() == 1 || param.getEnergieAnzKz() == 2 )	return getEnergiekonzentrationTm();
			return null;
	 }
	 
	 public Double getEiweissOnlyKonzentration() { 
			if ( param.getEnergieAnzKz() == null ) return null;
			if ( param.getEnergieAnzKz() == 1 || param.getEnergieAnzKz() == 2 )	return param.getRohProteinProKgTm();
			return null;
	 }

	 public Double getMethanOnlyKonzentration() { 
			if ( param.getEnergieAnzKz() == null ) return null;
			if ( param.getEnergieAnzKz() == 3 )	return getEnergiekonzentrationTm();
			return null;
	 }
	
	 /**
	  * Unlike the concentration methods, these yield methods return 0 instead of null when the
	  * code does not match.
	  */
	 public Double getEnergieOnlyErtrag() {
		if ( param.getEnergieAnzKz() == null ) return (double) 0;
		if ( param.getEnergieAnzKz() == 1 || param.getEnergieAnzKz() == 2 )	return getEnergieErtrag();
		return (double) 0;
	 }
	 
	 public Double getEiweissOnlyErtrag() {
		if ( param.getEnergieAnzKz() == null ) return (double) 0;
		if ( param.getEnergieAnzKz() == 1 || param.getEnergieAnzKz() == 2 )	return getRohProteinProHa();
		return (double) 0;
	 }
	 
	 public Double getMethanOnlyErtrag() { 
		if ( param.getEnergieAnzKz() == null ) return (double)0;
		if ( param.getEnergieAnzKz() == 3 )	return getEnergieErtrag();
		return (double) 0;		 
	 }
	
	/**
	 * Decides whether the machine-work row with the given code is shown. Rows that are not custom,
	 * with an edit flag that is null or not 1, are always visible. For a custom row, its position
	 * among custom rows is compared with getVisibleCustomMaschinenarbeiten. For example, a row
	 * that is the third custom one gets position 3 and is hidden when only 2 custom rows are
	 * visible. The machine-work list must be non-null.
	 */
	public boolean isMaschinenArbeitLineVisible(final int maschArbeitKz) {
		
		int custArbeitenBisGesuchte = 0;
		
		int i = 0;
		// A code that matches no row leaves the loop with every custom row counted, so such a code
		// is visible only when that count plus one fits the limit.
		while (i != param.getMaschinenArbeiten().size()) {
			MaschinenArbeit<?> ma = param.getMaschinenArbeiten().get(i);
			// Codes are compared with ==, so getMaschinenArbeitKz must return a primitive or a
			// value inside the Integer cache range for a match.
			if ( ma.getMaschinenArbeitKz() == maschArbeitKz ) { 
				if ( ma.getPreferBezeichnungEdit() == null ) return true;
				else if ( ma.getPreferBezeichnungEdit() == 1 ) {
					// target line is a custom line; its visibility depends on its position among the custom lines
					break;
				}
				else return true;
			}
			// Custom rows before the target are counted, so custArbeitenBisGesuchte ends as the
			// target's zero-based index among custom rows.
			if ( ma.getPreferBezeichnungEdit() != null ) {
				if ( ma.getPreferBezeichnungEdit() == 1 ) custArbeitenBisGesuchte++;
			}

			i++;
		}
		
		// Converts the zero-based count to a one-based position, for comparison with the number of
		// visible custom rows.
		custArbeitenBisGesuchte++;
		
		// we now have the number, how deep in the list we have to go, to get to the target line...
		final int visibleCustomMaschinenarbeiten = getVisibleCustomMaschinenarbeiten();
		if ( custArbeitenBisGesuchte > visibleCustomMaschinenarbeiten ) {
			return false;
		}
		
		return true;

	}
	
	/**
	 * Bean-style alias of the method above for template access.
	 */
	public boolean getMaschinenArbeitLineVisible(final int maschArbeitKz) {
		return isMaschinenArbeitLineVisible(maschArbeitKz);
	}

	public String getKonvDuengerHilfe() {
	  return "Die mit dem Erntegut abgefahrenen N\u00e4hrstoffe werden unabh\u00e4ngig von einer tats\u00e4chlich erfolgten D\u00fcngung mit Reinn\u00e4hrstoffkosten bewertet. Die Reinn\u00e4hrstoffkosten werden anhand von Preisen f\u00fcr D\u00fcngemittel berechnet.";
	}

	String getOekoDuengerHilfe() {
	  return "Die mit dem Erntegut abgefahrenen N\u00e4hrstoffe werden unabh\u00e4ngig von einer tats\u00e4chlich erfolgten D\u00fcngung mit Reinn\u00e4hrstoffkosten bewertet. Die Reinn\u00e4hrstoffkosten werden anhand von Preisen f\u00fcr D\u00fcngemittel berechnet, die im \u00f6kologischen Landbau zugelassen sind.";
	}

	/**
	 * No help text when fertilising by removal cannot be selected. Organic procedures get the
	 * variant that refers to fertiliser prices allowed in organic farming.
	 */
	public String getDuengerHilfe() {
		if ( !isDuengerNachEntzugAnwaehlbar() ) return null;
		if ( param.isOekoVerfahren() ) return getOekoDuengerHilfe();
		return getKonvDuengerHilfe();
	}
	
	
	 /**
	  * For crop-rotation margins under fertiliser method 2, the nitrogen credit is removed from
	  * the effective margin. For example, 440 - 33 = 407.0. Other methods return the effective
	  * margin unchanged, and a null method gives null.
	  */
	 public Double getDeckungsBeitragEffektivFuerFruchtfolgeDb() {
		if ( getDeckungsBeitragEffektiv() == null ) return null;
		if ( param.getDuengerBerechArt() == null ) return null;
		if ( param.getDuengerBerechArt() == 2 ) {
			if ( getDuengerLeistNAnNachfolgendeFruechte() == null ) return null;
			return MathHelper.round( getDeckungsBeitragEffektiv() - getDuengerLeistNAnNachfolgendeFruechte(), 1);
		}
		return getDeckungsBeitragEffektiv();
	 }
	
	/**
	 * Prints each machine work's passes and rates to standard output. It does not change any
	 * state.
	 */
	public void dumpVarMaschKostToStdOut() {
		if ( param.getMaschinenArbeiten() == null ) return;
		for( MaschinenArbeit<?> o : param.getMaschinenArbeiten() ) {
			System.out.println( "MaschKost: "+o.getMaschinenArbeitName()+" eigen: "+o.getAnzahlArbeitsgaengeEigen()+" * "+o.getKostenEigen()+"   fremd: "+o.getAnzahlArbeitsgaengeFremd()+" * "+o.getKostenFremd()+" = "+o.getKostenGesamt());
		}
	}

	public boolean isOhneSchlaggroesse() {
		return false;
	}
	
	public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
		return true;
	}

	public boolean isErtragBeiMaschKostenAnzeigen() {
		return true;
	}
	
	public boolean isGesamtArbeitFromMaschinen() {
		return false;
	}

	/**
	 * Remaining permanent work hours after machine hours. For example, 12 - 7.5 = 4.50.
	 */
	public Double getWeitereArbeitenStaendigAkh() {
		if ( param.getArbeitsAufwandStaendig() == null ) return null;
		if ( param.getArbeitsAufwandMaschStaendig() == null ) return null;
		return MathHelper.round(param.getArbeitsAufwandStaendig() - param.getArbeitsAufwandMaschStaendig(), 2);
	}
	
	/**
	 * Wage cost of temporary outside workers on machines is hours times hourly wage, with no
	 * rounding. For example, 3.5 × 14 = 49.0. computeParamsFromBerechnungen adds this to own
	 * machine costs.
	 */
	public Double getArbeitLohnkostenTempFremdMasch() {
		if ( param.getArbeitsAufwandMaschTempFremd() == null ) return null;
		if ( param.getArbeitsStundenlohnTempFremd() == null ) return null;
		return param.getArbeitsAufwandMaschTempFremd() * param.getArbeitsStundenlohnTempFremd();
	}	
	
	@Override
	public String getBetriebsUebersichtEinheit() {
		return "ha";
	}

	public boolean isBrauchtLager() {
		return true;
	}
	
	@Override
	public String getArbeitGesamtText() {
		return "Der Gesamt-AKh-Bedarf je "+getBetrachtungsEinheitKurz()+" wird im Modul "+
				"\"Lohnkosten f\u00fcr Saison-Arbeitskr\u00e4fte inkl. Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt.";
	}
	
	


    /**
     * Betrag in EUR/ha für Hagelrisiko IF inkl. Zuschlag für Risiko Folgefrucht
     *
     * @return
     */
    public Double getHagelBetragMitFruchartZuschlag() {
        // Hail rate raised by the surcharge percentage. For example, 2.5 × (1 + 10 / 100) = 2.75.
        // A null surcharge returns the plain rate.
        if (param.getHagelBetrag() == null) {
            return null;
        } else if (param.getHagelZuschlagProz() == null) {
            return param.getHagelBetrag();
        }
        return MathHelper.round(param.getHagelBetrag() * (1 + param.getHagelZuschlagProz() / 100), 2);
    }

    /**
     * Produces three entries per plant-protection row: a fixed marker entry, then the property
     * paths of that row's text and value, indexed by list position. The plant-protection list must
     * be non-null.
     */
    public List<String> getPflanzenSchutzOekonomProperties() {
        ArrayList<String> props = new ArrayList<>();

        int idx = 0;
        for (StringTaggedDoubleValue stdv : param.getPflanzenSchutzKosten()) {
            props.add("#\n" + 10015);
            props.add("param.pflanzenSchutzKosten[" + idx + "].str");
            props.add("param.pflanzenSchutzKosten[" + idx + "].value");
            idx++;
        }

        return props;
    }

    /**
     * Baut den MWST-Text für die Überschrift von Aufbereitung
     *
     * @return
     */
    public String getAufberMwstText() {
        // VAT texts for the cleaning and drying headings, built like the other VAT texts from the
        // matching rates in `param`.
        return getMwstText(param.getAufberMwst());
    }

    /**
     * Baut den MWST-Text für die Überschrift von Aufbereitung
     *
     * @return
     */
    public String getAufberMwstTextSimple() {
        return getMwstTextSimple(param.getAufberMwst());
    }

    /**
     * Separiert Kosten für Aufbereitung
     *
     * @return
     */
    public Double getAufbereitungsKosten() {
        // Cleaning cost is yield times the share to clean times the cost per unit. For example, 75
        // × 40 / 100 × 1.5 = 45.0. Any null input gives null.
        if (param.getAufberAnteilProz() == null) {
            return null;
        }
        if (param.getAufberKosten() == null) {
            return null;
        }
        if (param.getErtrag() == null) {
            return null;
        }
        return MathHelper.round((param.getErtrag()
                * (param.getAufberAnteilProz() / 100)
                * param.getAufberKosten()), 1);
    }

    /**
     * Berechnet die Feuchtware in Frage der Trocknung
     *
     * @return
     */
    public Double getFeuchtwareDtHa() {
        // Converts the dried yield back to the wet quantity harvested. The formula is yield × (100
        // - final moisture) / (100 - initial moisture). For example, 75 × 86 / 80 = 80.6. An
        // initial moisture of 100 % would divide by zero.
        if (param.getErtrag() == null) {
            return null;
        }
        if (param.getTrockAnfangsfeuchte() == null) {
            return null;
        }
        if (param.getTrockEndfeuchte() == null) {
            return null;
        }
        return MathHelper.round((param.getErtrag()
                * (100 - param.getTrockEndfeuchte())
                / (100 - param.getTrockAnfangsfeuchte())), 1);
    }

    /**
     * Berechnet die Trocknungskosten
     *
     * @return
     */
    public Double getTrocknungsKosten() {
        // When extended moisture handling is active with marketing code 1, drying costs nothing.
        // The same condition in getStromBedarfTrocknung carries a comment on what code 1 means.
        if (param.isExtendedFeuchtBehandlung()
                && param.getFeuchtVermarktungKz() != null && param.getFeuchtVermarktungKz() == 1) {
            return 0.0;
        }
        if (param.getTrockAnteilZuTrocknen() == null) {
            return null;
        }
        if (param.getTrockKosten() == null) {
            return null;
        }
        if (getFeuchtwareDtHa() == null) {
            return null;
        }
        // Drying cost is the share to dry times the cost per unit times the wet quantity. For
        // example, 50 / 100 × 2.0 × 80.6 = 80.6.
        return MathHelper.round((param.getTrockAnteilZuTrocknen() / 100)
                * param.getTrockKosten()
                * getFeuchtwareDtHa(), 1);
    }

    /**
     * Berechnet den Trocknungsverlust
     *
     * @return
     */
    public Double getTrocknungFeuchtVerlust() {
        // Moisture points removed by drying. For example, 20 - 14 = 6.0.
        if (param.getTrockAnfangsfeuchte() == null) {
            return null;
        }
        if (param.getTrockEndfeuchte() == null) {
            return null;
        }
        return MathHelper.round(param.getTrockAnfangsfeuchte() - param.getTrockEndfeuchte(), 1);
    }

    /**
     * Baut den MWST-Text für die Überschrift von Trocknung
     *
     * @return
     */
    public String getTrockMwstText() {
        return getMwstText(param.getTrockMwst());
    }

    /**
     * Baut den MWST-Text für die Überschrift von Trocknung
     *
     * @return
     */
    public String getTrockMwstTextSimple() {
        return getMwstTextSimple(param.getTrockMwst());
    }

    /**
     * Liefert die Anzahl nutzerdefinierte Maschinenarbeiten die angezeigt werden sollen
     *
     * @return
     */
    public Integer getVisibleCustomMaschinenarbeiten() {
        //letzte benutzerdefinierte Maschinenarbeit suchen, in der etwas eingetragen ist
        int lastIndexOf = param.getMaschinenArbeiten().size() - 1;
        // Works out how many custom machine-work rows to show. It searches backwards for the last
        // custom row that has a name, a positive pass count, a positive cost or positive working
        // time. An empty list, or one with no such row, gives 1. Otherwise it counts that row's
        // position among custom rows and adds one empty row, capped at 10. For example, custom
        // rows at indices 5 to 8 with the last filled one at 6 give 1 + 1 + 1 = 3.
        while (lastIndexOf >= 0) {
            MaschinenArbeit<?> ma = (MaschinenArbeit<?>) param.getMaschinenArbeiten().get(lastIndexOf);
            // A custom row counts as in use when at least one field is filled. Zero values count
            // as empty, so a row set to 0 passes does not keep extra rows visible.
            if ((ma.getPreferBezeichnungEdit() != null && ma.getPreferBezeichnungEdit() == 1) && ((ma.getMaschinenArbeitName() != null
                    && ma.getMaschinenArbeitName().length() > 0)
                    || (ma.getAnzahlArbeitsgaengeEigen() != null && ma.getAnzahlArbeitsgaengeEigen() > 0)
                    || (ma.getAnzahlArbeitsgaengeFremd() != null && ma.getAnzahlArbeitsgaengeFremd() > 0)
                    || (ma.getKostenEigen() != null && ma.getKostenEigen() > 0)
                    || (ma.getKostenFremd() != null && ma.getKostenFremd() > 0)
                    || (ma.getArbeitszeit() != null && ma.getArbeitszeit() > 0))) {
                //hier ist was drin
                break;
            }
            lastIndexOf--;
        }
        //bei -1 handelt es sich um eine komplett leere liste
        if (lastIndexOf < 0) {
            return 1; //"1 Eingabe ist optional"
        } else {
            //eigene benutzerdefinierte bis letzte im einsatz vorhandene Arbeiten mitzählen
            int custArbeitenBisLetzteImEinsatz = 0;
            // Counts custom rows strictly before lastIndexOf. The row at lastIndexOf itself is
            // added by the first increment below.
            for (int i = 0; i != param.getMaschinenArbeiten().size() && i != lastIndexOf; i++) {
                if (param.getMaschinenArbeiten().get(i).getPreferBezeichnungEdit() != null
                        && param.getMaschinenArbeiten().get(i).getPreferBezeichnungEdit() == 1) {
                    custArbeitenBisLetzteImEinsatz++;
                }
            }
            custArbeitenBisLetzteImEinsatz++; //da Array-basiert
            custArbeitenBisLetzteImEinsatz++; //um "eine mehr"
            // No more than 10 custom rows are shown, however many are filled.
            if (custArbeitenBisLetzteImEinsatz > 10) {
                return 10; //keine sinnlosen Konstrukte
            }
            return custArbeitenBisLetzteImEinsatz;
        }
    }


    /**
     * Variable Kosten ohne Dünger- und variable Maschinenkosten, dynamisch aus der Summe der
     * variablen Kosten berechnet.
     *
     * @return
     */
    public Double getVarKostenNichtDuengerOderMasch() {
        // Variable costs minus fertiliser and machine costs. For example, 890 - 200 - 300 = 390.0.
        // Either subtracted part missing gives null, not the full sum.
        if (getSumVarKosten() == null) {
            return null;
        }
        if (getDuengerKostenGesamt() == null) {
            return null;
        }
        if (getVariableMaschinenKosten() == null) {
            return null;
        }

        return MathHelper.round(getSumVarKosten()
                        - getDuengerKostenGesamt()
                        - getVariableMaschinenKosten()
                , 1);
    }


    /**
     * @return "Fußnote zu Maschinenkosten und beim Einsatz von organischen Düngern"
     */
    public String getMaschinenKostenFussnoteHtml() {
        // Organic procedures omit the remark in parentheses about default values for purely
        // mineral fertilising. The rest of the HTML note is fixed.
        return "<p>\n<sup>1)</sup> Beim Einsatz von organischen D&uuml;ngern\n" +
                "ist die Anzahl dieses Arbeitsganges entsprechend zu\n" +
                "reduzieren" +
                (getParam().isOekoVerfahren() ? ". " : " (Vorgabewerte beziehen sich auf 100 % Mineraldüngung). ") +
                "Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n" +
                "der eigenen Tierhaltung werden in der Regel dem\n" +
                "jeweiligen tierischen Verfahren angelastet.\n" +
                "</p>\n";
    }

    /**
     * Ältestes Datum, das für Ertrag und Preis angezeigt werden soll.
     *
     * @return
     */
    public Date getOldestDateWeWantToShowForErtragUndPreis() {
        // Delegates to the period table, so every procedure shares the same cut-off date.
        return DomTabBetrZeitraeume.getOldestDateWeWantToShow();
    }

    public String getPflanzenschutz3Text() {
        return "Kosten für Präparate, Pflanzenstärkungsmittel, Pflanzenschutzmittel oder Nützlinge";
    }

    public String getPflanzenschutz1Bezeichnung() {
        return "Pflanzenschutz";
    }

    /** Annahmefeld für Rohprotein pro Kg TM */
    public Double getRohProteinProKgTm() {
        return param.getRohProteinProKgTm();
    }

    /** Annahmefeld für Energiekonzentration */

    public Double getEnergiekonzentration() {
        return getEnergiekonzentrationTm();
    }

    /** Annahmefeld für die verwendete TM-Menge */
    public Double getTrockenMasseProzUsed() {
        return param.getTrockenMasseProzUsed();
    }


    public String getMaschinenArbeitArbeitBezeichnung() {
        return "Feldarbeit";
    }

    /**
     * Bestimmt das zu verwendende Jahr für die Ermittlung der Änderungsmöglichkeit für die Preise und Erträge.
     * Dies wird bestimmt dadurch, dass das höchste Jahr der Preisdaten über alle unterstützten Zeitspannen ermittelt wird.
     *
     * @return
     */
    public Integer getHoechstesJahrPreisDaten() {
        // maxjahr stays null when no period is possible or no period has years, so callers get
        // null rather than a default year.
        Integer maxjahr = null;
        for (int betrKz : param.getBetrZeitraumMoeglichKz()) {
            int[] jahre = DomTabBetrZeitraeume.getJahreForBetrachtungsZeitraumPreiseErtraege(betrKz);
            for (int jahr : jahre) {
                if (maxjahr == null) {
                    maxjahr = jahr;
                } else if (jahr > maxjahr) {
                    maxjahr = jahr;
                }
            }
        }
        return maxjahr;
    }

    /**
     * Plain pass-throughs of `param` values, so display code can read them from the calculation
     * object.
     */
    public Double getDuengerBedarfNUsed() {
        return param.getDuengerBedarfNUsed();
    }

    public Double getDuengerZuschlagN() {
        return param.getDuengerZuschlagN();
    }

    public Double getDuengerPreisN() {
        return param.getDuengerPreisN();
    }

    public Double getDuengerBedarfP2O5Used() {
        return param.getDuengerBedarfP2O5Used();
    }

    public Double getDuengerZuschlagP() {
        return param.getDuengerZuschlagP();
    }

    public Double getDuengerPreisP2O5() {
        return param.getDuengerPreisP2O5();
    }

    public Double getDuengerBedarfK2OUsed() {
        return param.getDuengerBedarfK2OUsed();
    }

    public Double getDuengerZuschlagK() {
        return param.getDuengerZuschlagK();
    }

    public Double getDuengerPreisK2O() {
        return param.getDuengerPreisK2O();
    }


    public Double getArbeitsAufwandTempFremd() {
        return param.getArbeitsAufwandTempFremd();
    }

    public Double getArbeitsStundenlohnTempFremd() {
        return param.getArbeitsStundenlohnTempFremd();
    }

    public Double getArbeitsAufwandGesamtByMasch() {
        return param.getArbeitsAufwandGesamtByMasch();
    }

    /**
     * Feld des Bereichs Pflanzenschutz ein-/ausblenden.
     * Derzeit werden alle Zeilen angezeigt.
     * @return true, wenn das Feld anzuzeigen ist
     */
    public boolean isPflanzenSchutzZeileVisible(int zeile) {
        // Every row is visible in the base class, so getPflanzenschutzKostenStandard counts every
        // entry unless a subclass overrides this hook.
        return true;
    }

    /**
     * Hidden rows get an inline display:none style, and visible rows get an empty string.
     */
    public String getPflanzenSchutzVisibleDisplayFragment(int zeile) {
        return isPflanzenSchutzZeileVisible(zeile) ? "" : " style=\"display: none;\" ";
    }

    /**
     * Roughage contributions to the conversion planner are zero for crop procedures.
     */
    @Override
    public Double getUmstellGrobfutterDtTmFuerBetrieb() {
        return 0d;
    }

    @Override
    public Double getUmstellGrobfutterMjMeFuerBetrieb() {
        return 0d;
    }

    @Override
    public Double getUmstellGrobfutterMjNelFuerBetrieb() {
        return 0d;
    }

    /**
     * Nutrient demand goes to the conversion planner with a negative sign, so a demand of 130
     * becomes -130. The P2O5 and K2O methods below do the same, and a null demand cannot be
     * negated.
     */
    @Override
    public Double getUmstellNFuerBetrieb() {
        return (-1 * getDuengerNachEntzugGesamtBedarfNMitZuschlag());
    }

    @Override
    public Double getUmstellP2O5FuerBetrieb() {
        return (-1 * getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag());
    }

    @Override
    public Double getUmstellK2OFuerBetrieb() {
        return (-1 * getDuengerNachEntzugGesamtBedarfK2OMitZuschlag());
    }

    /**
     * Adds diesel per pass times number of passes for each machine work with more than 0.0001
     * passes. For example, 2 passes × 8.5 litres = 17.0. It returns null when the list is null,
     * when no work yields a consumption, or when any lookup throws.
     */
    public Double getMaschinenDieselVerbrauch() {
        if (param.getMaschinenArbeiten() == null) {
            return null;
        }
        Double sum = null;
        //dieselverbrauch der arbeiten x anzahl der arbeiten
        for (MaschinenArbeit<?> ma : param.getMaschinenArbeiten()) {
            //Wenn diese Arbeit aktiv ist (Anzahl nicht dauerhaft 0)
            if (ma.getAnzahlArbeitsgaengeGesamt() != null && ma.getAnzahlArbeitsgaengeGesamt() > 0.0001) {

                //Verbrauch 1x
                try {
                    // The per-pass lookup receives `param` as the machine-work holder and the pass
                    // count. The cast requires the parameter class to implement that interface.
                    Double dieselVerbrauchJeDurchgang =
                            ma.getDieselverbrauchProDurchgangBySchlagGroesseAndBetrZeitraumAndParams((IHatMaschinenArbeiten) param,
                                    ma.getAnzahlArbeitsgaengeGesamt());

                    if (dieselVerbrauchJeDurchgang != null) {
                        //Verbrauch  mal Anzahl Arbeitsgänge
                        if (sum == null) {
                            sum = dieselVerbrauchJeDurchgang * ma.getAnzahlArbeitsgaengeGesamt();
                        } else {
                            sum += (dieselVerbrauchJeDurchgang * ma.getAnzahlArbeitsgaengeGesamt());
                        }
                    }
                } catch (Exception e) {
                    // One failing machine work stops the whole sum. The error is logged and null
                    // is returned instead of a partial total.
                    LogManager.getLogger(getClass()).error(e.getMessage(), e);
                    return null;
                }

            }
        }
        return MathHelper.round(sum, 1);
    }

    public String getAufbereitungsUeberschrift() {
        return "Reinigung";
    }

    public String getAufbereitungsKostenText() {
        return "Reinigungskosten";
    }

    public String getAufbereitungsAnteilText() {
        return "des zu reinigenden Erntegutes";
    }

    @Override
    public boolean isSchlaggroesseRelevantFuerVerfahren() {
        return true;
    }

    /**
     * Immer ha
     * @return "ha"
     */
    @Override
    public String getUmstellplanerEinheit() {
        return "ha";
    }

    /**
     * Nährstoffleistung ohne Ausbringkosten: die N-Leistung an nachfolgende Früchte, sofern die Düngung
     * nach Entzug anwählbar ist.
     * @return
     */
    @Override
    public Double getNaehrstoffLeistungOhneAusbringKosten() {
        // The nutrient value without application costs is the nitrogen credit. It is only offered
        // when fertilising by removal is selectable and a credit exists.
        if (isDuengerNachEntzugAnwaehlbar() && getDuengerLeistNAnNachfolgendeFruechte() != null) {
            return getDuengerLeistNAnNachfolgendeFruechte();
        } else {
            return null;
        }
    }

    /**
     * Bei Nährstoffbewertung 2 wird der Deckungsbeitrag um die Düngerkosten erhöht und um die Nährstoffleistung
     * ohne Ausbringkosten verringert, sonst wird der effektive Deckungsbeitrag geliefert.
     */
    @Override
    public Double getUmstellDeckungsbeitrag() {
        // Under nutrient valuation 2, the parent's conversion margin is raised by the fertiliser
        // costs and lowered by the nitrogen credit. For example, 440 + 200 - 33 = 607.0. Any other
        // valuation returns the effective margin.
        if (param.getNaehrstoffBewertung() != null && param.getNaehrstoffBewertung() == 2) {
            // The parent value is used without a null check, so valuation 2 needs a non-null
            // parent margin.
            Double deck = super.getUmstellDeckungsbeitrag();
            if (getDuengerKostenGesamt() != null) {
                deck = deck + getDuengerKostenGesamt();
            }
            if (getNaehrstoffLeistungOhneAusbringKosten() != null) {
                deck = deck - getNaehrstoffLeistungOhneAusbringKosten();

            }
            return MathHelper.round(deck, 1);
        }

        return getDeckungsBeitragEffektiv();
    }

    /**
     * Seed emissions are the plant's seed emission factor times the seed quantity. Missing plant
     * defaults, factor or quantity give null.
     */
    public Double getThEmissionenSaatgut() {
        if (param.getPflanzeDefaults() == null) {
            return null;
        }
        if (param.getPflanzeDefaults().getTreibhausSaatgutEmmissionsfaktor() == null) {
            return null;
        }
        if (param.getSaatgutMenge() == null) {
            return null;
        }
        return MathHelper.round(param.getPflanzeDefaults().getTreibhausSaatgutEmmissionsfaktor() * param.getSaatgutMenge(), 1);
    }

    /**
     * Mineral N used for emissions depends on the fertiliser method. Method 1 uses the clamped N
     * demand from removal; other methods use mineral N actually applied. For example, a demand of
     * 130 gives 130 under method 1.
     */
    public Double getTreibhausDuengerZugefuehrtMineralduengerN() {
        if (getDuengerLieferungNTatsaechlichAusgebrachtMineralduengerGesamt() == null) {
            return null;
        }
        // The fertiliser method in `param` must be non-null here, since == 1 unboxes it.
        if (param.getDuengerBerechArt() == 1) {
            return getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0();
        }
        return MathHelper.round(
                getDuengerLieferungNTatsaechlichAusgebrachtMineralduengerGesamt(), 1);
    }

    /**
     * Total fertiliser N for emissions. Method 1 counts only the mineral N from the method above.
     * Other methods add farm-manure N outside grazing, for example 130 + 45 = 175.0.
     */
    public Double getTreibhausDuengerSummeN() {
        if (getTreibhausDuengerZugefuehrtMineralduengerN() == null) {
            return null;
        }
        if (getDuengerNAusbringungWirtschaftsduengerGesamt() == null) {
            return null;
        }
        if (param.getDuengerBerechArt() == 1) {
            return MathHelper.round(getTreibhausDuengerZugefuehrtMineralduengerN(), 1);
        }

        return MathHelper.round(
                getTreibhausDuengerZugefuehrtMineralduengerN() + getDuengerNAusbringungWirtschaftsduengerGesamt(), 1);
    }

    /**
     * Adds grazing N to the fertiliser N total, and falls back to whichever part is non-null. This
     * total drives the leaching emissions.
     */
    public Double getTreibhausDuengerUndWeideSummeN() {
        if (getTreibhausDuengerSummeN() == null) {
            return getDuengerNWeideWirtschaftsduengerGesamt();
        }
        if (getDuengerNWeideWirtschaftsduengerGesamt() == null) {
            return getTreibhausDuengerSummeN();
        }
        return MathHelper.round(
                getTreibhausDuengerSummeN() + getDuengerNWeideWirtschaftsduengerGesamt(), 1);
    }

    /**
     * Uses the first fertiliser entry with code 80 and its NH3 factor for application code 97,
     * multiplied by the mineral N used for emissions. With no such entry the result is null, and
     * the deposit chain built on it is null too.
     */
    public Double getTreibhausNh3EmissionenKas() {
        if (getTreibhausDuengerZugefuehrtMineralduengerN() == null) {
            return null;
        }
        if (param.getDuengeMittel() != null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                if (o.getDuengeMittelKz() == 80) {
                    return MathHelper.round(o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(97)
                                    * getTreibhausDuengerZugefuehrtMineralduengerN(),
                            2);
                }
            }
        }
        return null;
    }

    /**
     * Adds each mineral fertiliser's NH3 factor for application code 97 times its delivered N.
     * Entries without a factor or N are skipped, so an empty list gives 0.0.
     */
    public Double getTreibhausTatsaechlicheDuengungSummeMineralduengerNh3Emissionen() {
        Double menge = 0.0;
        if (param.getDuengeMittel() != null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                // besser getDuengeMittelOrg().isMineralDuenger() ?
                //nur Minaralduenger
                if (!o.isMineralDuenger()) {
                    continue;
                }

                //Gültiger Faktor
                if (o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(97) == null) {
                    continue;
                }

                //Keine menge
                if (o.getGeliefertesN() == null) {
                    continue;
                }

                menge += o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(97) * o.getGeliefertesN();
            }
        }
        return MathHelper.round(menge, 1);
    }

    /**
     * Application code used to look up NH3 factors for solid manure; subclasses can return another
     * code.
     */
    public Integer getFestmistDuengerAusbringKennzahl() {
        return 98;
    }

    /**
     * Adds the NH3 factor times delivered N for farm manure marked solid. Only an explicit TRUE
     * counts, and the liquid method accepts only an explicit FALSE. An entry whose solid flag is
     * null is counted in neither sum.
     */
    public Double getTreibhausSummeWirtschaftsduengerFestNh3Emissionen() {
        Double menge = 0.0;
        if (param.getDuengeMittel() != null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                // besser getDuengeMittelOrg().isMineralDuenger() ?
                //Nur Wirtschaftsdünger
                if (!o.isWirtschaftsDuenger()) {
                    continue;
                }

                //Nur fester Wirtschaftdünger
                if (!Boolean.TRUE.equals(o.getIsFest())) {
                    continue;
                }

                //Keine Menge
                if (o.getGeliefertesN() == null) {
                    continue;
                }

                //Gültiger Faktor
                if (o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(getFestmistDuengerAusbringKennzahl()
                ) == null) {
                    continue;
                }

                menge += o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(
                        getFestmistDuengerAusbringKennzahl()
                ) * o.getGeliefertesN();
            }
        }
        return MathHelper.round(menge, 1);
    }

    /**
     * Liquid farm manure excluding grazing uses the factor of the application technique code
     * stored in `param`. Entries without that factor or without N are skipped.
     */
    public Double getTreibhausSummeWirtschaftsduengerFluessigNh3Emissionen() {
        Double menge = 0.0;
        if (param.getDuengeMittel() != null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                // besser getDuengeMittelOrg().isMineralDuenger() ?
                //Nur Wirtschaftsdünger
                if (!o.isWirtschaftsDuenger()) {
                    continue;
                }

                //nur flüssiger Wirtschaftdünger
                if (!Boolean.FALSE.equals(o.getIsFest())) {
                    continue;
                }

                //skip Weide
                if (o.isWeide()) {
                    continue;
                }

                //Keine Menge
                if (o.getGeliefertesN() == null) {
                    continue;
                }

                //Gültiger Faktor
                if (o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(
                        param.getAusbringtechnikFluessigerWdKz()
                ) == null) {
                    continue;
                }

                menge += o.getThgNh3EmissionsFaktorForAusbringungByAusbringung(
                        param.getAusbringtechnikFluessigerWdKz()
                ) * o.getGeliefertesN();
            }
        }
        return MathHelper.round(menge, 1);
    }

    /**
     * Grazing adds no NH3 in the base class. The null check in the method below only matters if a
     * subclass returns null here.
     */
    public Double getTreibhausSummeWeideNh3Emissionen() {
        return 0.0;
    }

    /**
     * Adds grazing, solid and liquid manure NH3 to two decimals.
     */
    public Double getTreibhausSummeWirtschaftsduengerOrganischNh3Emissionen() {
        if (getTreibhausSummeWirtschaftsduengerFestNh3Emissionen() == null) {
            return null;
        }
        if (getTreibhausSummeWirtschaftsduengerFluessigNh3Emissionen() == null) {
            return null;
        }
        if (getTreibhausSummeWeideNh3Emissionen() != null) {
            return MathHelper.round(getTreibhausSummeWeideNh3Emissionen()
                    + getTreibhausSummeWirtschaftsduengerFestNh3Emissionen()
                    + getTreibhausSummeWirtschaftsduengerFluessigNh3Emissionen(), 2);
        }
        return MathHelper.round(getTreibhausSummeWirtschaftsduengerFestNh3Emissionen()
                + getTreibhausSummeWirtschaftsduengerFluessigNh3Emissionen(), 2);
    }


    /**
     * Adds organic and mineral NH3 emissions under actual fertilising.
     */
    public Double getTreibhausTatsaechlicheDuengungSummeMineralduengerWirtschaftsduengerNh3Emissionen(){
        if(getTreibhausSummeWirtschaftsduengerOrganischNh3Emissionen()==null){return null;}
        if(getTreibhausTatsaechlicheDuengungSummeMineralduengerNh3Emissionen()==null){return null;}
        return MathHelper.round(getTreibhausSummeWirtschaftsduengerOrganischNh3Emissionen()+
                                getTreibhausTatsaechlicheDuengungSummeMineralduengerNh3Emissionen(),2);
    }

    /**
     * CO2 equivalents of mineral N under removal are the factor times clamped N demand. The P2O5
     * and K2O methods below apply their own factors to their clamped demand.
     */
    public Double getTreibhausCo2AequiSummeStickstoffMineralduengerNachAbfuhr(){
        if ( param.getTreibhausCo2AequiStickstoffNachAbfuhr()==null){return null;}
        if ( getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()==null){return null;}
        return MathHelper.round(param.getTreibhausCo2AequiStickstoffNachAbfuhr()*getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0(),1);
    }

    public Double getTreibhausCo2AequiSummePhosphatMineralduengerNachAbfuhr(){
        if ( param.getTreibhausCo2AequiPhosphatNachAbfuhr()==null){return null;}
        if ( getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0()==null){return null;}
        return MathHelper.round(param.getTreibhausCo2AequiPhosphatNachAbfuhr()
                *getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0(),1);
    }

    public Double getTreibhausCo2AequiSummeKaliumMineralduengerNachAbfuhr(){
        if ( param.getTreibhausCo2AequiKaliumNachAbfuhr()==null){return null;}
        if ( getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0()==null){return null;}
        return MathHelper.round( param.getTreibhausCo2AequiKaliumNachAbfuhr()*getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0(),1);
    }

    /**
     * Adds the N, P2O5 and K2O equivalents and rounds to a whole number. Any one part missing
     * gives null.
     */
    public Double getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr(){
        if(getTreibhausCo2AequiSummeStickstoffMineralduengerNachAbfuhr()==null){return null;}
        if(getTreibhausCo2AequiSummePhosphatMineralduengerNachAbfuhr()==null){return null;}
        if(getTreibhausCo2AequiSummeKaliumMineralduengerNachAbfuhr()==null){return null;}
        return MathHelper.round(
                getTreibhausCo2AequiSummeStickstoffMineralduengerNachAbfuhr()+
                getTreibhausCo2AequiSummePhosphatMineralduengerNachAbfuhr()+
                getTreibhausCo2AequiSummeKaliumMineralduengerNachAbfuhr(),0);
    }

    /* Hilfsgroessen für Berechnungen aus der Duengung */
    public Double getTreibhausSummeKasMineralduenger(){
        // Mineral-fertiliser product mass used for the lime CO2 calculation. This first check
        // requires the mineral N figure even though the method 1 branch uses the clamped demand
        // directly.
        if(getTreibhausDuengerZugefuehrtMineralduengerN()==null){return null;}
        // Converts N demand into product mass by dividing by 0.27. For example, 130 / 0.27 ≈ 481.
        if(param.getDuengerBerechArt()==1){ /* Duengung nach Entzug, umgerechnet auf KAS */
            if(getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()==null){return null;}
            return MathHelper.round(getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()/0.27,0);
        }
        // Under other methods, the application quantity in kg of the first mineral entry with code
        // 80 is taken. It is 0 when no such entry exists.
        if (param.getDuengeMittel()!=null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                if ( o.isMineralDuenger() && o.getDuengeMittelKz()==80){
                    return MathHelper.round(o.getAusbringMengeKg(),0);
                }
            }
        }
        return 0d;
    }

    /**
     * Lime CO2 is the factor times the product mass from the method above. For example, 481 × f,
     * rounded to one decimal.
     */
    public Double getTreibhausSummeKalkCo2AusKasNachAbfuhr(){ /*kalkdangerKg*co2Umrechnung*/
        if(param.getTreibhausCo2AnteilKalkAusKasNachAbfuhr()==null){return null;}
        if(getTreibhausSummeKasMineralduenger()==null){return null;}
        return MathHelper.round(param.getTreibhausCo2AnteilKalkAusKasNachAbfuhr()*getTreibhausSummeKasMineralduenger(),1);
    }

    /**
     * Direct emissions are total fertiliser N times the conversion factor, plus CO2 from grazing
     * N2O when present. getThgCo2AusWeideN2O returns 0.0 in this class, so the first branch is
     * taken unless a subclass returns null.
     */
    public Double getTreibhausDuengerDirektCo2EmissionenAusN(){/*summeNduengung*direktemCO2EmissionaufumrechnungsfaktorNorgdaenger*/
        if( getTreibhausDuengerSummeN()==null){return null;}
        if( param.getTreibhausUmrechDirektEmissionenAusDuengMitN()==null){return null;}
        if( getThgCo2AusWeideN2O()!=null ){
            return MathHelper.round(getThgCo2AusWeideN2O()+getTreibhausDuengerSummeN()* param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),0);
        }
        return MathHelper.round( getTreibhausDuengerSummeN()* param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),0);
    }

    /**
     * Indirect leaching emissions are fertiliser and grazing N times the leaching conversion
     * factor, rounded to a whole number.
     */
    public Double getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN(){/*direktemCO2AuswaschungsEmissionaufumrechnungsfaktorNorgdaenger*/
        if( getTreibhausDuengerUndWeideSummeN()==null){return null;}
        if( param.getTreibhausUmrechIndirektEmissionenAuswasch()==null){return null;}
        return MathHelper.round( getTreibhausDuengerUndWeideSummeN()* param.getTreibhausUmrechIndirektEmissionenAuswasch(),0);
    }

    /**
     * Indirect NO/NOx-type emissions under removal are the clamped N demand times the conversion
     * factor. The summary method below only rounds it again.
     */
    public Double getTreibhausDuengerNachEntzugStickstoffNIndirektNONEmissionen(){
        if( param.getTreibhausAusgebrachtNzuNON()==null){return null;}
        if( getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()==null){return null;}
        return MathHelper.round(getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()* param.getTreibhausAusgebrachtNzuNON(),2);
    }

    public Double getTreibhausDuengerNachEntzugSummeStickstoffNIndirektNONEmissionen(){
        if( getTreibhausDuengerNachEntzugStickstoffNIndirektNONEmissionen()==null){return null;}
        return MathHelper.round( getTreibhausDuengerNachEntzugStickstoffNIndirektNONEmissionen() ,2);
    }

    /**
     * Applied farm-manure N outside grazing times the same factor. The mineral variant below uses
     * applied mineral N, and grazing contributes zero.
     */
    public Double getTreibhausDuengerWirtschaftsduengerIndirektNONEmissionen(){
        if( param.getTreibhausAusgebrachtNzuNON()==null){return null;}
        if( getDuengerNAusbringungWirtschaftsduengerGesamt()==null){return null;}
        return MathHelper.round(getDuengerNAusbringungWirtschaftsduengerGesamt()* param.getTreibhausAusgebrachtNzuNON(),2);
    }

    public Double getTreibhausDuengerWeideIndirektNONEmissionen(){
        // Weide liefert hier keinen Beitrag
        return 0d;
    }

    public Double getTreibhausDuengerMineralduengerIndirektNONEmissionen(){
        if( param.getTreibhausAusgebrachtNzuNON()==null){return null;}
        if( getDuengerLieferungNTatsaechlichAusgebrachtMineralduengerGesamt()==null){return null;}
        return MathHelper.round(getDuengerLieferungNTatsaechlichAusgebrachtMineralduengerGesamt()* param.getTreibhausAusgebrachtNzuNON(),2);
    }

    /**
     * Adds the grazing, farm-manure and mineral parts. All three must be non-null.
     */
    public Double getTreibhausDuengerSummeIndirektNONEmissionen(){
        if(getTreibhausDuengerMineralduengerIndirektNONEmissionen()==null){return null;}
        if(getTreibhausDuengerWirtschaftsduengerIndirektNONEmissionen()==null){return null;}
        if(getTreibhausDuengerWeideIndirektNONEmissionen()==null){return null;}
        return MathHelper.round(
                getTreibhausDuengerWeideIndirektNONEmissionen()+
                getTreibhausDuengerWirtschaftsduengerIndirektNONEmissionen()+
                getTreibhausDuengerMineralduengerIndirektNONEmissionen(),1);
    }

    /**
     * Deposit N under removal adds the removal-based indirect N and the NH3 from the code 80
     * entry. Without such an entry the whole sum is null.
     */
    public Double getTreibhausDuengerSummeIndirektNEmissionen(){
        if(getTreibhausDuengerNachEntzugSummeStickstoffNIndirektNONEmissionen()==null){return null;}
        if(getTreibhausNh3EmissionenKas()==null){return null;}
        return MathHelper.round(
                getTreibhausDuengerNachEntzugSummeStickstoffNIndirektNONEmissionen()
                + getTreibhausNh3EmissionenKas(),2);
    }

    /**
     * Indirect N under actual fertilising adds the indirect N and the combined organic and mineral
     * NH3.
     */
    public Double getTreibhausDuengerSummeTatsaechlicheDuengungIndirektNEmissionen(){
        if(getTreibhausDuengerSummeIndirektNONEmissionen()==null){return null;}
        if(getTreibhausTatsaechlicheDuengungSummeMineralduengerWirtschaftsduengerNh3Emissionen()==null){return null;}
        return MathHelper.round(
                    getTreibhausDuengerSummeIndirektNONEmissionen()
                    + getTreibhausTatsaechlicheDuengungSummeMineralduengerWirtschaftsduengerNh3Emissionen(),2);
    }

    /**
     * Converts indirect N under actual fertilising into CO2 equivalents. The deposit variant below
     * does the same for the removal-based indirect N.
     */
    public Double getTreibhausDuengerSummeIndirektCO2EmissionenTatsaechlicheDuengung(){
        if(getTreibhausDuengerSummeTatsaechlicheDuengungIndirektNEmissionen()==null){return null;}
        if(param.getTreibhausUmrechDirektEmissionen()==null){return null;}
        return MathHelper.round(
                getTreibhausDuengerSummeTatsaechlicheDuengungIndirektNEmissionen()
                * param.getTreibhausUmrechDirektEmissionen(),1);
    }

    public Double getTreibhausDuengerSummeIndirektCO2EmissionenDeposit(){
        if(getTreibhausDuengerSummeIndirektNEmissionen()==null){return null;}
        if(param.getTreibhausUmrechDirektEmissionen()==null){return null;}
        return MathHelper.round(
                getTreibhausDuengerSummeIndirektNEmissionen()
                        * param.getTreibhausUmrechDirektEmissionen(),1);
    }

    /**
     * Adds N amounts of mineral fertilisers with code 85 and code 86 from two different amount
     * fields, then multiplies by the CO2 factor. It returns null only when the factor is missing;
     * no matching entry gives 0.0.
     */
    public Double getTreibhausSummeCo2AusHarnstoff(){
        Double menge=0d;
        if( param.getTreibhausCo2AusHarnstoff()==null){return null;}
        if (param.getDuengeMittel()!=null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                if ( o.isMineralDuenger() ){
                    if(o.getDuengeMittelKz()==85 && o.getAusbringMengeNJeKgHarnstoff()!=null){
                        menge=menge+o.getAusbringMengeNJeKgHarnstoff();
                    }
                    if(o.getDuengeMittelKz()==86 && o.getAusbringMengeNJeKgHarnstoff()!=null){
                        menge=menge+o.getAusbringMengeNJeKgAhl();
                    }
                }
            }
        }
        return MathHelper.round(menge* param.getTreibhausCo2AusHarnstoff(),1);
    }

    /**
     * Only the first mineral entry with code 86 is used; a list without one gives 0.
     */
    public Double getAusbringMengeNJeKgAhl(){
        // halbe Ahl-Menge des ersten mineralischen Ahl-Duengers
        if (param.getDuengeMittel()!=null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                if ( o.isMineralDuenger() ){
                    if(o.getDuengeMittelKz()==86 && o.getAusbringMengeNJeKgHarnstoff()!=null){
                        return o.getAusbringMengeNJeKgAhl()*0.5;
                    }
                }
            }
        }
        return 0d;
    }

    /**
     * Adds the production CO2 of every mineral fertiliser that has a value, rounded to a whole
     * number. An empty list gives 0.
     */
    public Double getTreibhausDuengerSummeCo2AusMineralHerstellung(){
        Double menge=0d;
        if (param.getDuengeMittel()!=null) {
            for (DuengeMittel o : param.getDuengeMittel()) {
                if (o.isMineralDuenger() && o.getTreibhausCo2Herstellung()!=null){
                    menge=menge+o.getTreibhausCo2Herstellung();
                }
            }
        }
        return MathHelper.round(menge,0);
    }

    /**
     * Total fertiliser CO2 always includes direct emissions, leaching and lime. Method 1 adds
     * removal-based deposit emissions and the N/P/K production equivalents. Other methods add
     * indirect emissions from actual fertilising, urea CO2 and mineral production CO2. Any
     * required part missing gives null.
     */
    public Double getTreibhausDuengerSummeCo2(){
        if(getTreibhausDuengerDirektCo2EmissionenAusN()==null){return null;}
        if(getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN()==null){return null;}
        if(getTreibhausSummeKalkCo2AusKasNachAbfuhr()==null){return null;}
        if(param.getDuengerBerechArt()==1){ /* Duengung nach Entzug */
            if(getTreibhausDuengerSummeIndirektCO2EmissionenDeposit()==null){return null;}
            if(getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr()==null){return null;}
            return MathHelper.round(
                getTreibhausDuengerDirektCo2EmissionenAusN()+
                getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN()+
                getTreibhausSummeKalkCo2AusKasNachAbfuhr()+
                getTreibhausDuengerSummeIndirektCO2EmissionenDeposit()+
                getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr(),0);
        }
        if(getTreibhausDuengerSummeIndirektCO2EmissionenTatsaechlicheDuengung()==null){return null;}
        if(getTreibhausSummeCo2AusHarnstoff()==null){return null;}
        if(getTreibhausDuengerSummeCo2AusMineralHerstellung()==null){return null;}
        return MathHelper.round(
                getTreibhausDuengerDirektCo2EmissionenAusN()+
                getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN()+
                getTreibhausSummeKalkCo2AusKasNachAbfuhr()+
                getTreibhausDuengerSummeIndirektCO2EmissionenTatsaechlicheDuengung()+
                getTreibhausSummeCo2AusHarnstoff()+
                getTreibhausDuengerSummeCo2AusMineralHerstellung(),0);
    }

    /**
     * Production CO2 of mineral fertilisers: method 1 takes the removal-based N/P/K equivalents,
     * and other methods the sum over actual entries.
     */
    public Double getTreibhausSummeCo2HerstellungMineralduenger(){
        if(param.getDuengerBerechArt()==1){ /* Duengung nach Entzug */
            if(getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr()==null){return null;}
            return MathHelper.round(getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr(),0);
        }
        if(getTreibhausDuengerSummeCo2AusMineralHerstellung()==null){return null;}
        return MathHelper.round(getTreibhausDuengerSummeCo2AusMineralHerstellung(),0);
    }

    /**
     * Root residue dry matter is dry-matter yield converted from dt to kg, plus the by-product
     * share, times the root ratio. For example, 28.0 dt gives 2800 + 2800 × 0.8 = 5040, then 5040
     * × 0.25 = 1260.
     */
    public Double getTreibhausTmWurzelrueckstaendeKg(){ /*feldertragTrockenKgMitVerlust*hnvKornStroh[,f]*wurzelrueckstandgetrocknetHauptprodVerhaeltnis[1/1]*/
        if( param.getPflanzeDefaults()==null){return null;}
        if(getTrockenMasseFeldErtrag()==null){return null;}
        if( param.getPflanzeDefaults().getTreibhausHnv()==null){return null;}
        if( param.getPflanzeDefaults().getTreibhausWurzelVerhaeltnis()==null){return null;}
        return MathHelper.round((getTrockenMasseFeldErtrag()*100+getTrockenMasseFeldErtrag()* param.getPflanzeDefaults().getTreibhausHnv()*100)
                    * param.getPflanzeDefaults().getTreibhausWurzelVerhaeltnis(),0); // hier wieder 100 multiplizieren, da wir dt vorliegen haben
    }

    /**
     * Root residue N content times the direct N emission factor, kept to three decimals so the
     * factor is not rounded away.
     */
    public Double getTreibhausTmWurzelrueckstaendeZuCo2Faktor(){/*kgUmrechNGehaltwurzelrueckstaendeundduengerEmissionaufumrechnungsfaktorNorgdaenger*/
        if( param.getPflanzeDefaults()==null){return null;}
        if( param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende()==null){return null;}
        if( param.getTreibhausUmrechDirektEmissionenAusDuengMitN()==null){return null;}
        return MathHelper.round( param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende()
                * param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),3);
    }

    /**
     * Root residue CO2 is kg dry matter times the factor above, rounded to a whole number.
     */
    public Double getTreibhausTmWurzelrueckstaendeCo2(){
        if(getTreibhausTmWurzelrueckstaendeKg()==null){return null;}
        if(getTreibhausTmWurzelrueckstaendeZuCo2Faktor()==null){return null;}
        return MathHelper.round( getTreibhausTmWurzelrueckstaendeKg() * getTreibhausTmWurzelrueckstaendeZuCo2Faktor(), 0);
    }

    /**
     * Harvest residues are the sales-loss share of dry-matter yield in kg. For example, 2800 × 4 ×
     * 0.01 = 112.0. A null loss share or one at or below 0.001 gives 0.
     */
    public Double getTreibhausTmErnterueckstaendeKg(){
        if(param.getVerkaufVerlustAnteil()!=null && !(param.getVerkaufVerlustAnteil()<=0.001)){/* nur bei einem Verkaufsverlust ueber 0.001 */
            if(getTrockenMasseFeldErtrag()==null){return null;}
            if( param.getPflanzeDefaults()==null){return null;}
            return MathHelper.round(
                    getTrockenMasseFeldErtrag()*100 * param.getVerkaufVerlustAnteil() * 0.01,1);
        }
        return 0d;
    }

    /**
     * The harvest residue factor uses the main product's N content, since lost harvest is main
     * product.
     */
    public Double getTreibhausTmErnterueckstaendeZuCo2Faktor(){
        if(getTreibhausGewichteterNGehaltHauptprodukt()==null){return null;}
        if( param.getTreibhausUmrechDirektEmissionenAusDuengMitN()==null){return null;}
        return MathHelper.round( getTreibhausGewichteterNGehaltHauptprodukt()
                * param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),3);
    }

    public Double getTreibhausTmErnterueckstaendeCo2(){
        if(getTreibhausTmErnterueckstaendeKg()==null){return null;}
        if(getTreibhausTmErnterueckstaendeZuCo2Faktor()==null){return null;}
        return MathHelper.round( getTreibhausTmErnterueckstaendeKg() * getTreibhausTmErnterueckstaendeZuCo2Faktor(), 0);
    }

    /**
     * By-product residues are dry-matter yield in kg times the by-product ratio. For example, 2800
     * × 0.8 = 2240.
     */
    public Double getTreibhausTmNebenproduktrueckstaendeKg(){
        if(getTrockenMasseFeldErtrag()==null){return null;}
        if( param.getPflanzeDefaults()==null){return null;}
        if( param.getPflanzeDefaults().getTreibhausHnv()==null){return null;}
        return MathHelper.round( getTrockenMasseFeldErtrag()*100 * param.getPflanzeDefaults().getTreibhausHnv(),0);
    }

    /**
     * By-product N content times the direct emission factor. It also returns null when the
     * fresh-matter yield is missing, although the product does not use it.
     */
    public Double getTreibhausTmNebenproduktrueckstaendeZuCo2Faktor(){
        if( getFrischMasseFeldErtrag()==null){return null;}
        if( param.getPflanzeDefaults()==null){return null;}
        if( param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt()==null){return null;}
        if( param.getTreibhausUmrechDirektEmissionenAusDuengMitN()==null){return null;}
        return MathHelper.round( param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt()
                * param.getTreibhausUmrechDirektEmissionenAusDuengMitN(),3);
    }

    public Double getTreibhausTmNebenproduktrueckstaendeCo2(){
        if(getTreibhausTmNebenproduktrueckstaendeKg()==null){return null;}
        if(getTreibhausTmNebenproduktrueckstaendeZuCo2Faktor()==null){return null;}
        return MathHelper.round( getTreibhausTmNebenproduktrueckstaendeKg()
                * getTreibhausTmNebenproduktrueckstaendeZuCo2Faktor(), 0);
    }


/*
 berechnungen fuer pflanzenbau
 */
    
    //direkte N-Verluste 
    //--------------------------------------------------------------------
    
    public Double getTreibhausRueckstaendeDirektCo2() {
        // Direct residue CO2 adds roots, harvest residues and by-products; any missing part gives
        // null.
        if (getTreibhausTmWurzelrueckstaendeCo2() == null) {
            return null;
        }
        if (getTreibhausTmErnterueckstaendeCo2() == null) {
            return null;
        }
        if (getTreibhausTmNebenproduktrueckstaendeCo2() == null) {
            return null;
        }
        
        return MathHelper.round(
                getTreibhausTmWurzelrueckstaendeCo2() +
                getTreibhausTmErnterueckstaendeCo2() +
                getTreibhausTmNebenproduktrueckstaendeCo2(), 0);
    }
    
    //indirekte Emissionen
    //--------------------------------------------------------------------
    
    public Double getTreibhausGewichteterNGehaltHauptprodukt() {
        // Plant defaults must be non-null here, since this method reads through them without a
        // check.
        return param.getPflanzeDefaults().getTreibhausNgehaltHauptprodukt();
    }
    
    /**
     * N in residues is the sum of each residue's kg dry matter times its own N content. For
     * example, 1260 × 0.015 + 112 × 0.02 + 2240 × 0.006 = 34.9.
     */
    public Double getTreibhausRueckstaendeNAusRueckstaenden() {
        if (getTreibhausTmWurzelrueckstaendeKg() == null) {
            return null;
        }
        if (getTreibhausTmErnterueckstaendeKg() == null) {
            return null;
        }
        if (getTreibhausTmNebenproduktrueckstaendeKg() == null) {
            return null;
        }
        if (param.getPflanzeDefaults() == null) {
            return null;
        }
        if (getTreibhausGewichteterNGehaltHauptprodukt() == null) {
            return null;
        }
        if (param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt() == null) {
            return null;
        }
        if (param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende() == null) {
            return null;
        }
        return MathHelper.round(getTreibhausTmWurzelrueckstaendeKg() * param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende() +
                getTreibhausTmErnterueckstaendeKg() * getTreibhausGewichteterNGehaltHauptprodukt() +
                getTreibhausTmNebenproduktrueckstaendeKg() * param.getPflanzeDefaults().getTreibhausNgehaltNebenprodukt(), 1);
    }
    
    /**
     * Indirect residue CO2 is residue N times the leaching conversion factor, rounded to a whole
     * number.
     */
    public Double getTreibhausRueckstaendeIndirektCo2() {
        if (getTreibhausRueckstaendeNAusRueckstaenden() == null) {
            return null;
        }
        if (param.getTreibhausUmrechIndirektEmissionenAuswasch() == null) {
            return null;
        }
        return MathHelper.round(
                getTreibhausRueckstaendeNAusRueckstaenden() * param.getTreibhausUmrechIndirektEmissionenAuswasch(), 0);
    }
    
    //gesamt
    //--------------------------------------------------------------------
    
    public Double getTreibhausRueckstaendeCo2() {
        // Total residue CO2 is the indirect and direct parts, each already rounded to a whole
        // number.
        if (getTreibhausRueckstaendeIndirektCo2() == null) {
            return null;
        }
        if (getTreibhausRueckstaendeDirektCo2() == null) {
            return null;
        }
        return MathHelper.round(
            getTreibhausRueckstaendeIndirektCo2() +
            getTreibhausRueckstaendeDirektCo2(), 0);
    }
       
    /**
     * Picks the plant-protection CO2 value by intensity: 1 gives the first value, 3 the third, and
     * null or any other value the second. The combined value object in `param` must be non-null.
     */
    public Double getTreibhausPflanzenschutzCo2Gesamt() {
        if (param.getPflanzschutzIntensitaet() == null) {
            return param.getTreibhausPflanzschutzGesamt().getValue2(); //default mit intensitaet 2 (mittel)
        } 
        switch (param.getPflanzschutzIntensitaet()) {
            case 1:
                return param.getTreibhausPflanzschutzGesamt().getValue1();
            case 3:
                return param.getTreibhausPflanzschutzGesamt().getValue3();
             default: 
                return param.getTreibhausPflanzschutzGesamt().getValue2(); //default mit intensitaet 2 (mittel)
        }
        
    }

    /**
     * Rounds to a whole number, matching the rounding of the other parts of the total emission
     * sum.
     */
    public Double getTreibhausPflanzenschutzCo2GesamtRound0(){
        if (getTreibhausPflanzenschutzCo2Gesamt() == null) {
            return null;
        }
        return MathHelper.round(getTreibhausPflanzenschutzCo2Gesamt(), 0);
    } 

    //Berechnung CO2 Emissionen: 1. Herstellung Diesel (Bereitstellung Diesel)
    //--------------------------------------------------------------------------------

    public Double getTreibhausDieselVerfahrenHerstellungCo2Emission() {
        // Diesel production CO2 is litres from getMaschinenDieselVerbrauch times the production
        // factor, to one decimal. For example, 17.0 × f.
        if (param.getTreibhausDieselLiterZuCo2Herstellung() == null) { //Faktor
            return null;
        }
        if (getMaschinenDieselVerbrauch() == null) {
            return null;
        }
        return MathHelper.round(param.getTreibhausDieselLiterZuCo2Herstellung() * getMaschinenDieselVerbrauch(), 1);
    }
    
    //2. ----------------------------------------------------------------------------------------
    
    public Double getTreibhausDieselVerfahrenVerbrennungCo2Emission() {
        // Diesel combustion CO2 uses the combustion factor on the same litres, rounded to a whole
        // number.
        if (param.getTreibhausDieselLiterZuCo2Verbrennung() == null) { //Faktor
            return null;
        }

        if (getMaschinenDieselVerbrauch() == null) {
            return null;
        }

        return MathHelper.round(param.getTreibhausDieselLiterZuCo2Verbrennung() * getMaschinenDieselVerbrauch(), 0);
    }
    
    //1+2 --------------------------------------------------------------------------------
    
    public Double getTreibhausDieselVerfahrenCo2Emission() {
        // Adds production and combustion CO2; either missing gives null.
        if (getTreibhausDieselVerfahrenHerstellungCo2Emission() == null) {
            return null;
        } 
        if (getTreibhausDieselVerfahrenVerbrennungCo2Emission() == null) {
            return null;
        } 
        return MathHelper.round(getTreibhausDieselVerfahrenHerstellungCo2Emission() + getTreibhausDieselVerfahrenVerbrennungCo2Emission(), 1);
    }
    
    /**
     * Rounds the diesel total to a whole number. getTreibhausGesamtEmisionen uses this rounded
     * form.
     */
    public Double getTreibhausDieselMaschinenCo2EmissionRound0() {
        Double value = getTreibhausDieselVerfahrenCo2Emission();
        if (value == null) {
            return null;
        }
        return MathHelper.round(value, 0); //bei verwendung für summe wird auf 0 gerundet, daher wird an dieser Stelle auch auf 0 gerundet.
    }    
    
    //Strombedarf --------------------------------------------------------------------------------
    
    public Double getStromBedarfReinigung() {
        // Cleaning electricity is yield times the share to clean times kWh per unit. For example,
        // 75 × 40 / 100 × 2.0 = 60.0.
        if (param.getAufberAnteilProz() == null) {
            return null;
        }
        if (getFrischMasseFeldErtrag() == null) {
            return null;
        }
        if (param.getTreibhausStromVerbrauchReinigung() == null) {
            return null;
        }

        return MathHelper.round(getFrischMasseFeldErtrag() * (param.getAufberAnteilProz() / 100) * param.getTreibhausStromVerbrauchReinigung(), 1);
    }
    
    /**
     * Converts cleaning electricity into CO2 with the domestic grid factor from `param`; the
     * drying variant below does the same.
     */
    public Double getTreibhausReinigungStromEmisssionenCo2() {
        if (getStromBedarfReinigung() == null) {
            return null;
        }
        if (param.getTreibhausStromInlandKwhZuCo2() == null) {
            return null;
        }
        return MathHelper.round(getStromBedarfReinigung() * param.getTreibhausStromInlandKwhZuCo2(), 1);
    }
    
    //Strombedarf Trocknung ----------------------------------------------------------------------------------
    
    public Double getStromBedarfTrocknung() {
        // Drying electricity is zero under the same condition that makes drying costs zero in
        // getTrocknungsKosten.
        if (param.isExtendedFeuchtBehandlung() &&
            param.getFeuchtVermarktungKz() != null && 
            param.getFeuchtVermarktungKz() == 1) { // 1=feucht abliefern ohne zu trockenen/konservieren
            return 0.0;
        }
        if (getFeuchtwareDtHa() == null) {
            return null;
        }
        if (param.getTreibhausStromVerbrauchTrocknung() == null) {
            return null;
        }
        if (getFeuchtwareDtHa() == null) {
            return null;
        }
        if (param.getTrockAnteilZuTrocknen() == null) {
            return null;
        }
        if (getFrischMasseFeldErtrag() == null) {
            return null;
        }
        // Electricity depends on the water removed: wet minus dry yield, converted from dt by 100,
        // times the share to dry and the consumption per unit. For example, (80.6 - 75) × 100 ×
        // 0.5 × 0.5 = 140.0.
        return MathHelper.round((getFeuchtwareDtHa() - getFrischMasseFeldErtrag()) * 100 * (param.getTrockAnteilZuTrocknen() / 100)
                * param.getTreibhausStromVerbrauchTrocknung(), 1);
    }
    
    public Double getTreibhausTrocknungStromEmisssionenCo2() {
        if (getStromBedarfTrocknung() == null) {
            return null;
        }
        if (param.getTreibhausStromInlandKwhZuCo2() == null) {
            return null;
        }
        return MathHelper.round(getStromBedarfTrocknung() * param.getTreibhausStromInlandKwhZuCo2(), 1);
    }

    //GESAMEMISIONEN AUS PF. ----------------------------------------------------------------------------------
    
    public Double getTreibhausReinigungTrocknungStromEmisssionenCo2Round0() { //round0
        // Adds cleaning and drying electricity CO2 and rounds to a whole number; either missing
        // gives null.
        if (getTreibhausTrocknungStromEmisssionenCo2() == null) {
            return null;
        }
        if (getTreibhausReinigungStromEmisssionenCo2() == null) {
            return null;
        }
        
        return MathHelper.round(getTreibhausTrocknungStromEmisssionenCo2() + getTreibhausReinigungStromEmisssionenCo2(), 0);
    }

    /**
     * Total emissions add seed, fertiliser, residues, plant protection, electricity and diesel.
     * Any missing part makes the total null rather than a partial sum.
     */
    public Double getTreibhausGesamtEmisionen() {
        if (getThEmissionenSaatgut() == null) { //Saatgut
            return null;
        }
        
        if (getTreibhausDuengerSummeCo2() == null) { //Düngereintrag
            return null;
        }
       
        if (getTreibhausRueckstaendeCo2() == null) { //Rückstände
            return null;
        }
        if (getTreibhausPflanzenschutzCo2GesamtRound0() == null) { //Pflanzenschutz
            return null;
        }
        
        if (getTreibhausDieselMaschinenCo2EmissionRound0()== null) { //Diesel
            return null;
        }
        
        if (getTreibhausReinigungTrocknungStromEmisssionenCo2Round0() == null) { //Strom
            return null;
        }
        
        return MathHelper.round(getThEmissionenSaatgut() +
                getTreibhausDuengerSummeCo2() +
                getTreibhausRueckstaendeCo2() +
                getTreibhausPflanzenschutzCo2GesamtRound0() + //gesamtemissionen auf ganze zahlen gerundet
                getTreibhausReinigungTrocknungStromEmisssionenCo2Round0() + 
                getTreibhausDieselMaschinenCo2EmissionRound0(), 0);
    }
    
    /**
     * Gesamtemissionen abzüglich der Emissionen aus der Herstellung der Betriebsmittel
     */
    public Double getTreibhausWeiterFeldEmissionen() {
        // Field emissions are total emissions minus the production part. For example, 3000 - 1200
        // = 1800.
        if (getTreibhausGesamtEmisionen() == null) {
            return null;
        }

        if (getTreibhausWeiterHerstellungBetriebsmittelEmissionen() == null) {
            return null;
        }

        return MathHelper.round(getTreibhausGesamtEmisionen() - getTreibhausWeiterHerstellungBetriebsmittelEmissionen(), 0);
    }
    
    /**
     * Adds the production-side emissions: seed, mineral fertiliser production, plant protection,
     * electricity, and diesel production without combustion.
     */
    public Double getTreibhausWeiterHerstellungBetriebsmittelEmissionen() {
        if (getThEmissionenSaatgut() == null) {
            return null;
        }

        if (getTreibhausSummeCo2HerstellungMineralduenger() == null) {
            return null;
        }
        if (getTreibhausPflanzenschutzCo2GesamtRound0() == null) {
            return null;
        }
        if (getTreibhausReinigungTrocknungStromEmisssionenCo2Round0() == null) {
            return null;
        }
        if (getTreibhausDieselVerfahrenHerstellungCo2Emission() == null) {
            return null;
        }

        // getSummeCo2HerstellungMineralduenger is added here, while the null check above tested
        // getTreibhausSummeCo2HerstellungMineralduenger. The two pick their value by fertiliser
        // method in different ways.
        return MathHelper.round(
            getThEmissionenSaatgut()
            + getSummeCo2HerstellungMineralduenger()
            + getTreibhausPflanzenschutzCo2GesamtRound0()
            + getTreibhausReinigungTrocknungStromEmisssionenCo2Round0()
            + getTreibhausDieselVerfahrenHerstellungCo2Emission(), 0);
    }
    
    
    /**
     * Method 2 returns production CO2 from actual entries and method 1 the removal-based
     * equivalents. Any other method gives null, which would make the sum above fail on unboxing.
     */
    public Double getSummeCo2HerstellungMineralduenger() {
        
        if (param.getDuengerBerechArt().intValue() == 2) {
            return getTreibhausDuengerSummeCo2AusMineralHerstellung();
        }
        if (param.getDuengerBerechArt().intValue() == 1) {
            return getTreibhausCo2AequiSummeNP2O5K2OMineralduengerNachAbfuhr();
        }
        return null;
    }

    /**
     * Emissions per kg of marketable fresh matter. The yield is converted from dt by 100 and
     * reduced by the loss share. For example, 3000 / (100 × 75 × 0.96) = 0.42.
     */
    public Double getTreibhausWeiterEmissionJeFrischmasse() {
        if (getTreibhausGesamtEmisionen() == null) {
            return null;
        }

        if (getFrischMasseFeldErtrag() == null) {
            return null;
        }

        // A null loss share or one below 0.1 % counts as no loss, so the plain yield is the
        // divisor.
        if (param.getVerkaufVerlustAnteil() == null || param.getVerkaufVerlustAnteil() < 0.1) {
            return MathHelper.round(getTreibhausGesamtEmisionen() / (100 * getFrischMasseFeldErtrag()), 2);
        }
        
        return MathHelper.round(getTreibhausGesamtEmisionen()
                / (100 * getFrischMasseFeldErtrag() * (1 - param.getVerkaufVerlustAnteil() / 100)), 2);
    }

    /**
     * Rounded form for display. The unrounded value below feeds the per-dt figure in
     * getThgJeDtTmKostenInThgBilanzZeitraum.
     */
    public Double getTreibhausWeiterEmissionJeTrockenmasse() {
        Double ret = getTreibhausWeiterEmissionJeTrockenmasseUnrounded();
        if (ret == null) {
            return null;
        }
        return MathHelper.round(ret, 2);
    }
    
    /**
     * Emissions per kg of marketable dry matter, with the same loss rule as the fresh-matter
     * version and no rounding.
     */
    public Double getTreibhausWeiterEmissionJeTrockenmasseUnrounded() {
        if (getTreibhausGesamtEmisionen() == null) {
            return null;
        }

        if (getTrockenMasseFeldErtrag() == null) {
            return null;
        }

        if (param.getVerkaufVerlustAnteil() == null || param.getVerkaufVerlustAnteil() < 0.1) {
            return getTreibhausGesamtEmisionen() / (100 * getTrockenMasseFeldErtrag());
        }
        
        return getTreibhausGesamtEmisionen() / (100 * getTrockenMasseFeldErtrag() * (1 - param.getVerkaufVerlustAnteil() / 100));
    }
    
    /*
        Helps
    */
    public String getNebenkulturFruchtName() {
        // Help hooks returning empty text in the base class.
        return ""; //print nothing
    }
    
    public String getTreibhausDuengBreitverteilerText() {
        return "";
    }
        
    public String getThgTmRueckstaendeWurzelBubbleHelp() {
    	return "";
    }
    
    /**
     * Builds the HTML help for root residues. The root N content is formatted with a comma as
     * decimal separator, and the remaining items are fixed text. Plant defaults and their root N
     * content must be non-null.
     */
    public String getThgRueckstaendeWurzelBubbleHelp() {
        return "<ul>\n"
                + "<li>N-Gehalt in Wurzelrückständen: " + param.getPflanzeDefaults().getTreibhausNgehaltWurzelrueckstaende()
                        .toString().replace(".", ",") + " kg N/kg TM (Quelle: IPCC, 2006)</li>\n"
                + "<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: IPCC, 2019)</li>\n"
                + "<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n"
                + "<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n"
                + "</ul>";  
    }
    
    public String getThgTmRueckstaendeErntegutBubbleHelp() {
    	return "";
    }
    
    /**
     * Help for harvest residues, built the same way from the main product's N content. Plant
     * defaults must be non-null.
     */
    public String getThgRueckstaendeErntegutBubbleHelp() {
            return "<ul>\n"
                    + "<li>N-Gehalt im Korn: " + param.getPflanzeDefaults().getTreibhausNgehaltHauptprodukt().toString().replace(".", ",") + " kg N/kg TM\n"
                    + "(Quelle: <a href=\\\\\\\"https://www.agrar-institut.example/iab/duengung/031924/index.php\\\\\\\">Leitfaden für die Düngung von Acker- und Grünland</a>)\n"
                    + " </li>\n"
                    + "<li>Umrechnungsfaktor: 0,0062 kg N<sub>2</sub>O-N/kg N (Quelle: IPCC, 2019)</li>\n"
                    + "<li>stöchiometrischer Umrechnungsfaktor: (44/28) kg N<sub>2</sub>O/kg N<sub>2</sub>O-N</li>\n"
                    + "<li>Treibhauspotential von Lachgas: 273 kg CO<sub>2</sub>-Äq/kg N<sub>2</sub>O (Quelle: IPCC, 2021)</li>\n"
                    + "</ul>";
    }
    
    public String getThgRueckstaendeNebenproduktBubbleHelp() {
    	return "";
    }
    
    /*
        gesamt
    */
    @Override
    public List<FutterKomponente> getFutMitIdsProduziert() {
            // Produced feed components come straight from `param`; only the first entry is used by
            // the two methods below.
            return param.getProduzierteFutterKomponenten();
    }
    
    /**
     * Returns emissions per dt of dry matter only for the first produced feed component. The
     * per-kg value is multiplied by 100, for example 0.15 becomes 15.0. Any other id, an empty
     * list or missing emissions give null.
     */
    public Double getThgJeDtTmKostenInThgBilanzZeitraum(int futMitId) {
        if (getFutMitIdsProduziert() == null || getFutMitIdsProduziert().isEmpty()) {
            return null;
        }

        if (getFutMitIdsProduziert().get(0).getKomponenteKz() != futMitId) {
            return null;
        }
        Double wert = getTreibhausWeiterEmissionJeTrockenmasseUnrounded();
        if (wert == null) {
            return null;
        }
        return wert * 100;
    }
    
    /**
     * Marketable dry matter for the first produced component is dry-matter yield less the loss
     * share. For example, 28.0 × 0.96 = 26.88. Other ids and empty lists give 0. The yield and the
     * loss share must be non-null.
     */
    @Override
    public double getFutMitMengeTmProduziertInThgBilanzZeitraum(int futMitId) {
        if (param.getProduzierteFutterKomponenten() == null) {
            return 0;
        }
        if (param.getProduzierteFutterKomponenten().isEmpty()) {
            return 0;
        }
        
        // The cast and the == comparison on the id assume the first list entry is a
        // FutterKomponente.
        if (futMitId == ((FutterKomponente) param.getProduzierteFutterKomponenten().get(0)).getKomponenteKz()) {
            return MathHelper.round(getTrockenMasseFeldErtrag() * (1 - param.getVerkaufVerlustAnteil() / 100), 2);
        } else {
            return 0;
        }
    }
    
    
    /**
     * Method 1 works only with nutrient amounts, so no fertiliser list is returned. Other methods
     * return every entry with a quantity above 0.001; the fertiliser method and the fertiliser
     * list in `param` must be non-null.
     */
    @Override
    public List<DuengeMittel> getDuengeMittelKonsumiert() {
        if (param.getDuengerBerechArt().intValue() == 1) { //in diesem fall können keine einzelnen düngemittelmengen verwendet werden, sondern nur nährstoffmengen, weswegen die einzelnen
                //düngemittel nicht zurückgegeben werden können.
            return null;
        } 
        //Prüfe auf Nicht-ANgabe
        List<DuengeMittel> prod = new ArrayList<>();
        for (DuengeMittel d : (ArrayList<DuengeMittel>) param.getDuengeMittel()) {
            if (d.getAusbringMenge() == null || d.getAusbringMenge() <= 0.001) {
                continue;
            }
            prod.add(d);
        }
        return prod;
    }
    
    /**
     * Looks up the fertiliser by code and returns its quantity. A missing entry, a null quantity
     * or a quantity below 0.001 gives 0.
     */
    @Override
    public double getDuengeMittelMengeKonsumiertInThgBilanzZeitraum(int duengeMittelId) {
        DuengeMittel d = param.getDuengeMittelByDuengeMittelKz(duengeMittelId);
        if (d == null) {
            return 0; //kein Düngemittel mit dieser Kennzahl vorhanden
        }
        if (d.getAusbringMenge() == null || d.getAusbringMenge() < 0.001) {
            return 0;
        }
        return d.getAusbringMenge();
    }
    
    /**
     * Only method 2 can warn: if no entry has a quantity above 0.001, the user is told no
     * fertilising was entered. All other cases return null.
     */
    @Override
    public String getThgBetriebWarnungen() {
        //Prüfe auf Nicht-ANgabe
        if (param.getDuengerBerechArt().intValue() == 2) {
            boolean mengeFound = false;
            for (DuengeMittel d : (ArrayList<DuengeMittel>) param.getDuengeMittel()) {
                if (d.getAusbringMenge() == null || d.getAusbringMenge() <= 0.001) {
                    continue;
                }
                mengeFound = true;
                break;
            }
            if (!mengeFound) {
                return "Sie haben keine Düngung/Ausbringmengen angegeben.";
            }
        } else {
            return null;
        }
        return null;
    }
    
    
    /*
        N2O 
    */
    public Double getThgWeideN2OFaktor() {
        //1.vor der schleife wird angelegt: wenn 0 ==> ausgabe wird eh 0.
        if (getDuengerNWeideWirtschaftsduengerGesamt() < 0.0001) {
            return  0.0;
        }
        // N-weighted average of the grazing entries' N2O factors, scaled by the N2O-to-CO2 factor.
        // For example, entries with 60 and 40 N and factors 0.02 and 0.01 give (1.2 + 0.4) / 100 =
        // 0.016 before scaling.
        double sum = 0;
        for (DuengeMittel d : (ArrayList<DuengeMittel>) param.getDuengeMittel()) {
            if (d.isWeide() && d.getAusbringMenge() != null && d.getAusbringMenge() > 0.001) {
                // Each grazing entry with a quantity above 0.001 adds its factor weighted by its
                // share of grazing N. Its applied N must be non-null, or the multiplication fails.
                sum += d.getLachgasFaktorWeide() * d.getAusgebrachteMengeN() / getDuengerNWeideWirtschaftsduengerGesamt();
            }
        }
        
        // The conversion factor from `param` must be non-null here, since the sum is multiplied by
        // it unchecked.
        return MathHelper.round(sum * param.getTreibhausN2ONzuCO2(), 3);
    }
    
    /*
        indirekte n2o emissionen
    */

    public Double getThgCo2AusWeideN2O() {
        // Zero here, so getTreibhausDuengerDirektCo2EmissionenAusN adds nothing for grazing unless
        // a subclass overrides this.
        return 0.0;
    }
    
   
    /*
        Humusaufbau
    */   
    public Double getTreibhausHumusaufbauCo2Bindung() {
        //CO2-Äqv Bindung im Humusaufbau = Sequestierungsrate * Umrechnungsfaktor
        if (param.getTreibhausHumusaufbauSequestierungsrate() == null) {
            return null;
        }
        if (param.getTreibhausHumusaufbauUmrechnungsfaktor() == null) {
            return null;
        }
        // CO2 bound by humus build-up is the sequestration rate times the conversion factor,
        // rounded to a whole number. Either input missing gives null.
        return MathHelper.round(param.getTreibhausHumusaufbauSequestierungsrate() * 
                param.getTreibhausHumusaufbauUmrechnungsfaktor(), 0);
        
    }
    
    /**
     * Sets a new yield. The stored hail revenue is re-derived only when no per-period insured sums
     * exist; otherwise it stays as chosen for the period.
     */
    public void changeErtrag(double neuErtrag) {
        param.setErtrag(neuErtrag);
        // With per-period insured sums, changeBetrZeitraum sets the value from that table instead,
        // so a yield change does not overwrite it.
        if (param.getHagelVersSummeProBetrZeitraum() == null) {
            param.setHagelMarktleistung(getHagelMarktleistungOhneNLeistung());
        }
    }
    
    /**
     * Switches the period through the parent first, so revenue below is computed from the new
     * period's data.
     */
    @Override
    public void changeBetrZeitraum(int neuBetrZeitraumKz) {
        super.changeBetrZeitraum(neuBetrZeitraumKz);
        if (param.getHagelVersSummeProBetrZeitraum() != null) {
             // Takes the insured revenue for the new period from the per-period table, with the
             // current stored value as the third argument.
             param.setHagelMarktleistung(param.getValueForBetrZeitr(
                     param.getHagelVersSummeProBetrZeitraum(), neuBetrZeitraumKz, param.getHagelMarktleistung()));
        } else {
            param.setHagelMarktleistung(getHagelMarktleistungOhneNLeistung());
        }
    }
    
    /**
     * Market revenue minus the nitrogen credit, rounded to one decimal. When either value is null,
     * the market revenue alone is returned, which may itself be null.
     */
    private Double getHagelMarktleistungOhneNLeistung() {
        Double marktLeistung = getMarktLeistung();
        if (marktLeistung == null || getDuengerLeistNAnNachfolgendeFruechte() == null) {
            return marktLeistung;
        }
        return MathHelper.round(marktLeistung - getDuengerLeistNAnNachfolgendeFruechte(), 1);
    }

    public String getErtragNameMaschinenkosten() {
        return "Ertrag: ";
    }

}
