/*
 * Combines three event-type calculators, each built from its own part of the input bean, into one
 * contribution-margin calculation for the business and year. Most sums take a per-event value from
 * each sub-calculator, multiply it by that sub-calculator's event count and add the three
 * products. Each sum returns null as soon as any operand is null. Variable costs and revenues feed
 * getDeckungsBeitrag, which in turn feeds the per-hour figures, while fixed costs and imputed
 * charges come from the param bean and inherited methods of DeckBeitragAltInvestBerech. Nothing is
 * cached, so every getter recomputes its whole chain on each call, and setLocale forwards the
 * locale to the three sub-calculators.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.WeinErlebnisParamIn;

import java.util.Locale;

/**
 * Verfahren: Deckungsbeitrag für Erlebnisveranstaltungen/Rahmenbedingungen
 */
public class WeinErlebnisBerech
		extends
		DeckBeitragAltInvestBerech<WeinErlebnisParamIn> {

	/**
	 * Serial Version
	 */
	protected static final long serialVersionUID = 1L;
	
	/**
	 * Winzerprobe
	 */
	protected WeinErlebnisSubProbeBerech subProbe;
	
	
	/**
	 * Weinberg-Wanderung
	 */
	protected WeinErlebnisSubWanderBerech subWander;
	
	/**
	 * Weinerlebnisveranstaltungen
	 */
	protected WeinErlebnisSubErlebnisBerech subErlebnis;
	
	/**
	 * Konstruktor
	 */
	public WeinErlebnisBerech(WeinErlebnisParamIn params) {
		// Builds the superclass state from the same bean before the sub-calculators exist; each
		// sub-calculator then receives only its own slice of params (getSubProbe, getSubWander,
		// getSubErlebnis).
		super(params);
		
		// Indexes 0, 1 and 2 of getSubVerfahren map to these three fields in this order, so adding
		// a sub-calculator needs a new case there and a new count in getAnzahlSubVerfahren.
		subProbe = new WeinErlebnisSubProbeBerech(params.getSubProbe());
		subWander = new WeinErlebnisSubWanderBerech(params.getSubWander());
		subErlebnis = new WeinErlebnisSubErlebnisBerech(params.getSubErlebnis());
		
		// Stores the bean in the inherited param field, which the Mwst text helpers,
		// getVkAnsaetze, getVkFestkostenOhneAnsaetze, getVkLohnKostenFestEntlohnt and getVkSonstig
		// read directly.
		this.param = params;
	}

	/**
	 * Runs the full constructor, so the new instance gets fresh sub-calculators built from the
	 * given bean instead of sharing this instance's.
	 */
	@Override
	public WeinErlebnisBerech createNew(WeinErlebnisParamIn params) {
		return new WeinErlebnisBerech(params);
	}

	@Override
	public DeckBeitragBerech<?> getSubVerfahren(int subVerfahrenIdx) {
		// Index -1 stands for the aggregate itself and 0 to 2 return the sub-calculators. Any
		// other index yields null, so callers should loop only up to getAnzahlSubVerfahren.
		switch (subVerfahrenIdx) {
		case -1:
			return this;
		case 0:
			return this.subProbe;
		case 1:
			return this.subWander;
		case 2:
			return this.subErlebnis;
		default:
			return null;
		}
	}

	@Override
	public int getAnzahlSubVerfahren() {
		// Must equal the number of non-negative cases in getSubVerfahren.
		return 3;
	}
	
	@Override
	public void setLocale(Locale l) {
		// Each sub-calculator is updated only when its field is non-null. A call that arrives
		// before the constructor has assigned the fields, such as one from a superclass
		// constructor, therefore does not throw.
		super.setLocale(l);
		if (subProbe != null) {
			subProbe.setLocale(l);
		}
		if (subWander != null) {
			subWander.setLocale(l);
		}
		if (subErlebnis != null) {
			subErlebnis.setLocale(l);
		}
	}
	
	@Override
	public boolean isSubVerfahrenVisible(int subVerfahrenIdx) {
		
		// A sub-procedure counts as visible only when its event count is set and above zero, so a
		// null or 0 count hides it. Index -1 and any index outside 0 to 2 fall through to false.
		if (subVerfahrenIdx == 0) {
			if (this.subProbe.getParam().getAnzahlVeranstaltungen() != null
					&& this.subProbe.getParam().getAnzahlVeranstaltungen() > 0) {
				return true;
			}
		}

		if (subVerfahrenIdx == 1) {
			if (this.subWander.getParam().getAnzahlVeranstaltungen() != null
					&& this.subWander.getParam().getAnzahlVeranstaltungen() > 0) {
				return true;
			}
		}

		if (subVerfahrenIdx == 2) {
			if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() != null
					&& this.subErlebnis.getParam().getAnzahlVeranstaltungen() > 0) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Formats the param value getSnstFstKostMwst through the inherited getMwstText; the Simple
	 * variant below passes the same value to getMwstTextSimple.
	 */
	public String getSnstFstKostMwstText() {
		return this.getMwstText(this.param.getSnstFstKostMwst());
	}
	
	public String getSnstFstKostMwstTextSimple() {
		return this.getMwstTextSimple(this.param.getSnstFstKostMwst());
	}
	
	@Override
	public String getVkInvestPostHeader() {
		return "Geb\u00e4ude und bauliche Anlagen, Maschinen, Ger\u00e4te, Sonstige Investitionsg\u00fcter";
	}

	@Override
	public String getVkInvestPostText() {
		return "In der Vorbelegung wird unterstellt, dass zur Durchf\u00fchrung von Veranstaltungen auf bestehende R\u00e4umlichkeiten und Ausstattungen zur\u00fcckgegriffen wird. Betriebsspezifische Angaben bei Bedarf erg\u00e4nzen.";
	}

	@Override
	public String getTextInstandhaltung() {
		return "Unterhalt, Versicherung:";
	}

	@Override
	public String getVkMietePachtHeader() {
		return "Miete/Pacht f\u00fcr Geb\u00e4ude, Ger\u00e4te und Maschinen ";
	}

	@Override
	public String getVkMietePachtText() {
		return "Diese Kostenposition ist von Belang, wenn alternativ oder zus\u00e4tzlich Geb\u00e4ude oder Ger\u00e4te und Maschinen gemietet oder gepachtet werden.";
	}

	@Override
	public String getTextDesVerfahrensFragment() {
		return "";
	}

	@Override
	public String getBetrachtungsEinheitKurz() {
		return "Betrieb u. Jahr";
	}

	@Override
	public String getBetrachtungsEinheitLang() {
		return "Betrieb und Jahr";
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
	public Double getDeckungsBeitrag() {
		// Revenue minus variable costs, both for the whole business and year. A null on either
		// side, for example from one sub-calculator without an event count, makes the result null.
		// Example: 5000.0 revenue and 3200.0 costs give 1800.0.
		if (this.getSumVarEinnahmen() == null) {
			return null;
		}
		if (this.getSumVarKosten() == null) {
			return null;
		}
		return MathHelper.round(this.getSumVarEinnahmen() -
				this.getSumVarKosten(), 1);
	}

	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return null;
	}

	@Override
	public Double getVkDeckenderPreis() {
		return null;
	}
	
	@Override
	public void setVkDeckenderPreis(Double preis) {
	}
	
	/**
	 * Adds the inherited Unternehmergewinn and the Lohnansatz for unpaid work, then divides by the
	 * unpaid hours from getVkAkhNichtEntlohnt, e.g. (1000 + 500) / 100 = 15.0. Zero hours gives an
	 * infinite or NaN quotient from double division before rounding.
	 */
	public Double getVkArbeitsErtragJeNichtLohnAk() {
		if (this.getVkAkhNichtEntlohnt() == null) {
			return null;
		}
		if (this.getVkLohnAnsatzNichtEntlohnt() == null) {
			return null;
		}
		if (this.getVkUnternehmerGewinn() == null) {
			return null;
		}
		return MathHelper.round((this.getVkUnternehmerGewinn()
				+ this.getVkLohnAnsatzNichtEntlohnt())
				/ this.getVkAkhNichtEntlohnt(), 2);
	}
	
	/**
	 * Weights each sub-calculator's price per event by its event count and sums the three
	 * products, so the result is a total across all events rather than a per-event figure.
	 * Example: 20 × 10 + 15 × 4 + 30 × 2 = 320.0.
	 */
	public Double getPreisJeVeranstaltung() {
		if (this.subProbe.getPreisJeVeranstaltung() == null) {
			return null;
		}
		// All six operands must be non-null, so one missing count makes the whole sum null even if
		// that sub-procedure holds no events. A count of zero, by contrast, just contributes
		// nothing.
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getPreisJeVeranstaltung() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getPreisJeVeranstaltung() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				(this.subProbe.getPreisJeVeranstaltung())
				* this.subProbe.getParam().getAnzahlVeranstaltungen() + 
				(this.subWander.getPreisJeVeranstaltung())
				* this.subWander.getParam().getAnzahlVeranstaltungen() +
				(this.subErlebnis.getPreisJeVeranstaltung())
				* this.subErlebnis.getParam().getAnzahlVeranstaltungen(),
				1);
	}
	
	/**
	 * Same weighted sum as getPreisJeVeranstaltung, here for catering costs per event taken from
	 * each sub-calculator's computed getKostenVerpflegung.
	 */
	public Double getKostenVerpflegung() {
		if (this.subProbe.getKostenVerpflegung() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getKostenVerpflegung() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getKostenVerpflegung() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				(this.subProbe.getKostenVerpflegung())
				* this.subProbe.getParam().getAnzahlVeranstaltungen() + 
				(this.subWander.getKostenVerpflegung())
				* this.subWander.getParam().getAnzahlVeranstaltungen() +
				(this.subErlebnis.getKostenVerpflegung())
				* this.subErlebnis.getParam().getAnzahlVeranstaltungen(),
				1);
	}
	
	/**
	 * Unlike catering, the energy and water cost per event is read straight from each
	 * sub-calculator's param bean rather than from a computed getter. The weighting by event count
	 * is the same.
	 */
	public Double getKostenEnergieWasser() {
		if (this.subProbe.getParam().getKostenEnergieWasser() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getParam().getKostenEnergieWasser() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getKostenEnergieWasser() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				(this.subProbe.getParam().getKostenEnergieWasser())
				* this.subProbe.getParam().getAnzahlVeranstaltungen() + 
				(this.subWander.getParam().getKostenEnergieWasser())
				* this.subWander.getParam().getAnzahlVeranstaltungen() +
				(this.subErlebnis.getParam().getKostenEnergieWasser())
				* this.subErlebnis.getParam().getAnzahlVeranstaltungen(),
				1);
	}
	
	/**
	 * Consumables follow the same pattern and are also read from the sub-calculators' param beans.
	 */
	public Double getKostenVerbrauchsmaterial() {
		if (this.subProbe.getParam().getKostenVerbrauchsmaterial() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getParam().getKostenVerbrauchsmaterial() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getKostenVerbrauchsmaterial() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				(this.subProbe.getParam().getKostenVerbrauchsmaterial())
				* this.subProbe.getParam().getAnzahlVeranstaltungen() + 
				(this.subWander.getParam().getKostenVerbrauchsmaterial())
				* this.subWander.getParam().getAnzahlVeranstaltungen() +
				(this.subErlebnis.getParam().getKostenVerbrauchsmaterial())
				* this.subErlebnis.getParam().getAnzahlVeranstaltungen(),
				1);
	}
	
	/**
	 * Other variable costs come from each sub-calculator's computed getSonstigeKosten and are
	 * weighted by event count.
	 */
	public Double getSonstigeKosten() {
		if (this.subProbe.getSonstigeKosten() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getSonstigeKosten() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getSonstigeKosten() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				(this.subProbe.getSonstigeKosten())
				* this.subProbe.getParam().getAnzahlVeranstaltungen() + 
				(this.subWander.getSonstigeKosten())
				* this.subWander.getParam().getAnzahlVeranstaltungen() +
				(this.subErlebnis.getSonstigeKosten())
				* this.subErlebnis.getParam().getAnzahlVeranstaltungen(),
				1);
	}
	
	/**
	 * Each sub-calculator's unpaid hour figure per event is multiplied by its event count and the
	 * products are summed. getArbeitsAufwandNichtLohnAkGesamtStunden,
	 * getVkArbeitsErtragJeNichtLohnAk and getDeckbeitrProNichtEntlohnteAkh all build on this
	 * value.
	 */
	@Override
	public Double getVkAkhNichtEntlohnt() {
		if (this.subProbe.getArbeitsAufwandNichtLohnAkGesamtStunden() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getArbeitsAufwandNichtLohnAkGesamtStunden() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getArbeitsAufwandNichtLohnAkGesamtStunden() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				(this.subProbe.getArbeitsAufwandNichtLohnAkGesamtStunden())
				* this.subProbe.getParam().getAnzahlVeranstaltungen() + 
				(this.subWander.getArbeitsAufwandNichtLohnAkGesamtStunden())
				* this.subWander.getParam().getAnzahlVeranstaltungen() +
				(this.subErlebnis.getArbeitsAufwandNichtLohnAkGesamtStunden())
				* this.subErlebnis.getParam().getAnzahlVeranstaltungen(),
				1);
	}
	
	/**
	 * Delegates to getVkAkhNichtEntlohnt, so both names always return the same value.
	 */
	public Double getArbeitsAufwandNichtLohnAkGesamtStunden() {
		return this.getVkAkhNichtEntlohnt();
	}
	
	@Override
	public Double getDeckbeitrProNichtEntlohnteAkh() {
		// Divides the contribution margin by the unpaid hours and rounds with precision 2, e.g.
		// 1800.0 / 120.0 = 15.0. Zero hours leads to an infinite or NaN quotient.
		if(this.getVkAkhNichtEntlohnt() == null) {
			return null;
		}
		if(this.getDeckungsBeitrag() == null) {
			return null;
		}
		return MathHelper.round(this.getDeckungsBeitrag() / 
				this.getVkAkhNichtEntlohnt(), 2);
	}
	
	
	/**
	 * Sums minutes per event times event count over the three sub-calculators and scales the total
	 * by 1/60. Example: 90 × 10 + 120 × 4 + 180 × 2 = 1740 minutes, which gives 29.0 hours.
	 */
	@Override
	public Double getArbeitsAufwandGesamt() {
		if (this.subProbe.getArbeitsAufwandGesamtMin() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getArbeitsAufwandGesamtMin() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getArbeitsAufwandGesamtMin() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		// Minuten in Stunden umrechnen
		return MathHelper.round((
				(this.subProbe.getArbeitsAufwandGesamtMin()
				* this.subProbe.getParam().getAnzahlVeranstaltungen()) + 
				(this.subWander.getArbeitsAufwandGesamtMin()
				* this.subWander.getParam().getAnzahlVeranstaltungen()) + 
				(this.subErlebnis.getArbeitsAufwandGesamtMin()
				* this.subErlebnis.getParam().getAnzahlVeranstaltungen())) *
				(1d / 60d),
				1);
	}
	
	/**
	 * Temporary external labour cost per event from each sub-calculator, weighted by its event
	 * count.
	 */
	@Override
	public Double getArbeitLohnkostenTempFremd() {
		if (this.subProbe.getArbeitLohnkostenTempFremd() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getArbeitLohnkostenTempFremd() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getArbeitLohnkostenTempFremd() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				(this.subProbe.getArbeitLohnkostenTempFremd())
				* this.subProbe.getParam().getAnzahlVeranstaltungen() + 
				(this.subWander.getArbeitLohnkostenTempFremd())
				* this.subWander.getParam().getAnzahlVeranstaltungen() +
				(this.subErlebnis.getArbeitLohnkostenTempFremd())
				* this.subErlebnis.getParam().getAnzahlVeranstaltungen(),
				1);
	}
	
	/**
	 * Only the Erlebnis sub-calculator carries vehicle and equipment costs, so only its event
	 * count matters here and nulls in the other two sub-calculators do not affect this value.
	 */
	public Double getKostenFahrzeugeAusruestung() {
		if (this.subErlebnis.getParam().getKostenFahrzeugeAusruestung() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				(this.subErlebnis.getParam().getKostenFahrzeugeAusruestung())
				* this.subErlebnis.getParam().getAnzahlVeranstaltungen(),
				1);
	}
	
	/**
	 * All six cost blocks are required, and a null in any one, including the Erlebnis-only vehicle
	 * costs, makes the total and hence the Deckungsbeitrag null. Each getter runs twice, once for
	 * the check and once for the sum, so its chain is recomputed.
	 */
	@Override
	public Double getSumVarKosten() {
		if (this.getKostenVerpflegung() == null) {
			return null;
		}
		if (this.getKostenEnergieWasser() == null) {
			return null;
		}
		if (this.getKostenVerbrauchsmaterial() == null) {
			return null;
		}
		if (this.getKostenFahrzeugeAusruestung() == null) {
			return null;
		}
		if (this.getArbeitLohnkostenTempFremd() == null) {
			return null;
		}
		if (this.getSonstigeKosten() == null) {
			return null;
		}
		return MathHelper.round(
				this.getKostenVerpflegung() +
				this.getKostenEnergieWasser() +
				this.getKostenVerbrauchsmaterial() +
				this.getKostenFahrzeugeAusruestung() +
				this.getArbeitLohnkostenTempFremd() +
				this.getSonstigeKosten(),
				1);
	}
	
	/**
	 * Each sub-calculator's revenue per event is multiplied by its event count and the products
	 * are summed. This forms the revenue side of getDeckungsBeitrag.
	 */
	@Override
	public Double getSumVarEinnahmen() {
		if (this.subProbe.getSumVarEinnahmen() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getSumVarEinnahmen() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getSumVarEinnahmen() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				(this.subProbe.getSumVarEinnahmen())
				* this.subProbe.getParam().getAnzahlVeranstaltungen() + 
				(this.subWander.getSumVarEinnahmen())
				* this.subWander.getParam().getAnzahlVeranstaltungen() +
				(this.subErlebnis.getSumVarEinnahmen())
				* this.subErlebnis.getParam().getAnzahlVeranstaltungen(),
				1);
	}

	
	/**
	 * No circulating capital is computed here; getVkAnsaetze takes the user-entered interest value
	 * from param instead.
	 */
	@Override
	public Double getUmlaufKapital() {
		return null;
	}
	
	@Override
	public Double getVkAnsaetze() {
		// Sums the inherited interest charge, the imputed wage for unpaid work and the
		// user-entered circulating-capital interest, rounded with precision 2. A null among the
		// three returns null.
		if (this.getVkZinsansatzJeBetrEinheit() == null) {
			return null;
		}
		if (this.getVkLohnAnsatzNichtEntlohnt() == null) {
			return null;
		}
		if (this.param.getVkUmlaufZinsansatzBenutzerEingabe() == null) {
			return null;
		}

		return MathHelper.round(this.getVkZinsansatzJeBetrEinheit()
				+ this.getVkLohnAnsatzNichtEntlohnt()
				+ this.param.getVkUmlaufZinsansatzBenutzerEingabe(), 2);
	}

	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		// Unlike the other sums, a null component counts as zero here, so the result is never
		// null. Example: getVkSonstig 1200.0, no investment cost, fixed wages 800.0 and no rent
		// give 2000.0, and four missing parts give a rounded 0.
		double sum = 0;

		if (this.getVkSonstig() != null) {
			sum += this.getVkSonstig();
		}
		if (this.getVkKostenInvestitionenJeBetrEinhUndJahr() != null) {
			sum += this.getVkKostenInvestitionenJeBetrEinhUndJahr();
		}
		if (this.getVkLohnKostenFestEntlohnt() != null) {
			sum += this.getVkLohnKostenFestEntlohnt();
		}

		if (this.param.getVkMietePacht() != null) {
			sum += this.param.getVkMietePacht();
		}

		return MathHelper.round(sum, 1);
	}
	
	@Override
	public Double getVkLohnKostenFestEntlohnt() {
		// Multiplies the hourly wage from param by getArbeitsAufwandFestangestelltAkGesamtStunden
		// and rounds with precision 2, e.g. 15.0 × 12.5 = 187.5.
		if (this.param.getVkFestLohnStundenlohn() == null) {
			return null;
		}
		if (this.getArbeitsAufwandFestangestelltAkGesamtStunden() == null) {
			return null;
		}
		return MathHelper.round(this.param.getVkFestLohnStundenlohn() *
				this.getArbeitsAufwandFestangestelltAkGesamtStunden(),
				2);
	}
	
	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return null;
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return null;
	}

	@Override
	public String getWeiterKennzahlEinheit() {
		return null;
	}

	@Override
	public String getBetriebsUebersichtEinheit() {
		return "Betrieb u. Jahr";
	}

	/**
	 * Divides the combined total by 60, the same scaling getArbeitsAufwandGesamt applies to
	 * minutes, and rounds with precision 2.
	 */
	public Double getArbeitsAufwandFestUndNichtLohnAkGesamtStunden() {
		if(this.getArbeitsAufwandFestUndNichtLohnAkGesamt() == null) {
			return null;
		}
		return  MathHelper.round(this.getArbeitsAufwandFestUndNichtLohnAkGesamt()/
				60d, 2);
	}
	
	/**
	 * For each sub-calculator the fixed-employee and unpaid figures per event are added before
	 * being multiplied by its event count, e.g. (30 + 60) × 10 = 900 for one sub-procedure.
	 */
	public Double getArbeitsAufwandFestUndNichtLohnAkGesamt() {
		
		if (this.subProbe.getArbeitsAufwandFestangestelltAkGesamt() == null) {
			return null;
		}
		if (this.subProbe.getArbeitsAufwandNichtLohnAkGesamt() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getArbeitsAufwandFestangestelltAkGesamt() == null) {
			return null;
		}
		if (this.subWander.getArbeitsAufwandNichtLohnAkGesamt() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getArbeitsAufwandFestangestelltAkGesamt() == null) {
			return null;
		}
		if (this.subErlebnis.getArbeitsAufwandNichtLohnAkGesamt() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				((this.subProbe.getArbeitsAufwandFestangestelltAkGesamt() +
				this.subProbe.getArbeitsAufwandNichtLohnAkGesamt()) *
				this.subProbe.getParam().getAnzahlVeranstaltungen()) +
				((this.subWander.getArbeitsAufwandFestangestelltAkGesamt() +
				this.subWander.getArbeitsAufwandNichtLohnAkGesamt()) *
				this.subWander.getParam().getAnzahlVeranstaltungen()) +
				((this.subErlebnis.getArbeitsAufwandFestangestelltAkGesamt() +
				this.subErlebnis.getArbeitsAufwandNichtLohnAkGesamt()) *
				this.subErlebnis.getParam().getAnzahlVeranstaltungen()),
				1);
	}
	
	/**
	 * Divides by 60 like the combined variant; getVkLohnKostenFestEntlohnt multiplies this hour
	 * figure by the hourly wage.
	 */
	public Double getArbeitsAufwandFestangestelltAkGesamtStunden() {
		if(this.getArbeitsAufwandFestangestelltAkGesamt() == null) {
			return null;
		}
		return  MathHelper.round(this.getArbeitsAufwandFestangestelltAkGesamt()/
				60d, 2);
	}
	
	/**
	 * Multiplies each sub-calculator's fixed-employee effort per event by its event count and sums
	 * the three products; the result has not yet been divided by 60.
	 */
	public Double getArbeitsAufwandFestangestelltAkGesamt() {
		if (this.subProbe.getArbeitsAufwandFestangestelltAkGesamt() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getArbeitsAufwandFestangestelltAkGesamt() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getArbeitsAufwandFestangestelltAkGesamt() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				((this.subProbe.getArbeitsAufwandFestangestelltAkGesamt() *
				this.subProbe.getParam().getAnzahlVeranstaltungen())) +
				((this.subWander.getArbeitsAufwandFestangestelltAkGesamt() *
				this.subWander.getParam().getAnzahlVeranstaltungen())) +
				((this.subErlebnis.getArbeitsAufwandFestangestelltAkGesamt() *
				this.subErlebnis.getParam().getAnzahlVeranstaltungen())),
				1);
	}


	/**
	 * Sums unpaid effort per event times event count over the three sub-calculators. Unlike
	 * getVkAkhNichtEntlohnt, it uses the sub-calculators' non-Stunden values and is not divided by
	 * 60.
	 */
	public Double getArbeitsAufwandNichtLohnAkGesamt() {
		if (this.subProbe.getArbeitsAufwandNichtLohnAkGesamt() == null) {
			return null;
		}
		if (this.subProbe.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subWander.getArbeitsAufwandNichtLohnAkGesamt() == null) {
			return null;
		}
		if (this.subWander.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		if (this.subErlebnis.getArbeitsAufwandNichtLohnAkGesamt() == null) {
			return null;
		}
		if (this.subErlebnis.getParam().getAnzahlVeranstaltungen() == null) {
			return null;
		}
		return MathHelper.round(
				((this.subProbe.getArbeitsAufwandNichtLohnAkGesamt() *
				this.subProbe.getParam().getAnzahlVeranstaltungen())) +
				((this.subWander.getArbeitsAufwandNichtLohnAkGesamt() *
				this.subWander.getParam().getAnzahlVeranstaltungen())) +
				((this.subErlebnis.getArbeitsAufwandNichtLohnAkGesamt() *
				this.subErlebnis.getParam().getAnzahlVeranstaltungen())),
				1);
	}
	
	@Override
	public String getZusaetzlichePreFooterInfo() {
		// Returns a fixed HTML fragment that joins its parts with newlines and br or anchor tags,
		// so the string holds markup. The final empty string adds nothing.
		return "Anna Beispiel" + 
				  "\n<br/>" +
				  "\n<a href=\"https://agency.example/\" target=\"_new\">Beispielinstitut f\u00fcr Agrarberatung<br>und Regionalentwicklung (BAR)</a>" +
				  "\n<br/>" +
				  "\nAbteilung 2 Nachhaltige Unternehmensentwicklung<br/>" +
				  "\nTel.: 01234 567-890 \u2022 E-Mail: <a href=\"mailto:office@agency.example\" title=\"Eine E-Mail versenden an: office@agency.example\">office@agency.example</a>" +
				  "\n<br/><br/>" +
				  "";
	}
	
	
	public String getAnsaetzeInvestHilfe() {
		return "Siehe Modul \"Geb\u00e4ude und bauliche Anlagen, Maschinen, Ger\u00e4te, Sonstige Investitionsg\u00fcter\"";
	}

	/**
	 * Sums the seven Snst Fst Kost values from param, and a single null returns null.
	 * getVkFestkostenOhneAnsaetze then drops this whole block as zero, not just the missing item.
	 */
	public Double getVkSonstig() {

		if (this.param.getSnstFstKostWerbung() == null) {
			return null;
		}
		if (this.param.getSnstFstKostInternet() == null) {
			return null;
		}
		if (this.param.getSnstFstKostAdressverwaltung() == null) {
			return null;
		}
		if (this.param.getSnstFstKostWeiterbildungMessen() == null) {
			return null;
		}
		if (this.param.getSnstFstKostMitgliedsbeitraege() == null) {
			return null;
		}
		if (this.param
				.getSnstFstKostUnfallversicherungBerufshaftpflicht() == null) {
			return null;
		}
		if (this.param.getSnstFstKostSonst() == null) {
			return null;
		}

		return MathHelper.round(this.param.getSnstFstKostWerbung()
				+ this.param.getSnstFstKostInternet()
				+ this.param.getSnstFstKostAdressverwaltung()
				+ this.param.getSnstFstKostWeiterbildungMessen()
				+ this.param.getSnstFstKostMitgliedsbeitraege()
				+ this.param.getSnstFstKostUnfallversicherungBerufshaftpflicht()
				+ this.param.getSnstFstKostSonst(), 1);
	}
	
	@Override
	public String getPraemienInklText() {
		return "";
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Maria Muster, Paul Probe";
	}
	
	@Override
	public String getExtBezeichnungFo() {
		// String.replace swaps every occurrence of the unhyphenated word in the superclass label;
		// if the word is absent, the label is returned unchanged.
		return super.getExtBezeichnungFo().replace("Weinerlebnisf\u00fchrungen", "Weinerlebnis-f\u00fchrungen");
	}
	
	@Override
	public boolean isWillZinsansatzUmlaufVermoegenBenutzerEditiert() {
		// Returning true fits getVkAnsaetze, which reads the circulating-capital interest from the
		// user input in param.
		return true;
	}
	
	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText() {
		// Matches getBetrachtungsEinheitLang, since getDeckungsBeitrag is computed for the whole
		// business and year.
		return "Basis der weiteren Berechnungen ist der Deckungsbeitrag je Betrieb und Jahr";
	}
	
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
