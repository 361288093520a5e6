package de.ixtero.lfl.idb.api.berech;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDeckBeitragBerech;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.ExcelExportModel;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base of every calculation (Berech). The calculation holds its parameter bean {@link #param};
 * every result is a getter that computes from the parameters on each call, and null means
 * "not computable". The only mutating steps are the constructor (which runs
 * {@link #computeParamsFromBerechnungen(boolean)}) and the change methods, which write the
 * parameters and let the parameter bean recompute.
 */
public abstract class DeckBeitragBerech<T extends DeckBeitragParamIn<T>> implements IDeckBeitragBerech, Cloneable, Serializable {
	protected static final long serialVersionUID = 1L;

	protected static final Logger LOGGER = LogManager.getLogger(DeckBeitragBerech.class);

	/** The most module blocks any page shows; the web binds rech.modulOffen[n]. */
	private static final int MAX_MODULE = 100;

	protected T param;

	protected Locale locale;

	protected Integer wirdEditiertId;

	protected Integer gespeichertInSektion;

	/**
	 * Fixed length MAX_MODULE; an index of 100 or more throws ArrayIndexOutOfBoundsException.
	 */
	protected boolean[] modulOffen = new boolean[MAX_MODULE];

	public DeckBeitragBerech(T param) {
		this.param = param;
		// This runs while the constructor executes, so a subclass override runs before the
		// subclass's field initializers and constructor body; any subclass field it reads still
		// holds its default value.
		computeParamsFromBerechnungen(true);
	}

	/**
	 * Same calculation class on new parameters; used by {@link #clone()}.
	 */
	public abstract DeckBeitragBerech<T> createNew(T param);

	/**
	 * Deep copy: a new calculation of the same class on a copy of the parameters, so the copy can
	 * be changed (solver, comparison list) without touching this one.
	 */
	@Override
	public DeckBeitragBerech<T> clone() {
		DeckBeitragBerech<T> klon = createNew(param.clone());
		klon.locale = locale;
		klon.wirdEditiertId = wirdEditiertId;
		klon.gespeichertInSektion = gespeichertInSektion;
		// The open flags are copied, not shared, so opening or closing modules on the copy leaves
		// this one unchanged.
		klon.modulOffen = modulOffen == null ? null : modulOffen.clone();
		// setLocale also passes the locale on to the copied parameters, which the plain field
		// assignment above does not.
		if (locale != null) {
			klon.setLocale(locale);
		}
		return klon;
	}

	// ===================================================================================
	// Core
	// ===================================================================================

	public T getParam() {
		return param;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
		if (param != null) {
			param.setLocale(locale);
		}
	}

	/**
	 * Hook for the form reset (before a form is posted); nothing to reset here.
	 */
	public void reset() {
	}

	/**
	 * Fills parameters that are derived from results. Called with true by the constructor.
	 * Subclasses override it and call super last; here there is nothing to derive.
	 */
	public void computeParamsFromBerechnungen(boolean fromConstructor) {
	}

	/**
	 * Switches the display between gross (1, incl. VAT) and net (2) and lets the parameters convert
	 * their amounts. Asking for the mode already shown changes nothing.
	 */
	public void changeMwst(int mwstAnzeigeKz) {
		// Returns early, so amounts already shown in that mode are not converted a second time.
		if (param.getMwstAnzeigeKz() != null && param.getMwstAnzeigeKz().intValue() == mwstAnzeigeKz) {
			return;
		}
		param.setMwstAnzeigeKz(mwstAnzeigeKz);
		param.changeMwstCompute();
	}

	/**
	 * Switches to another period (DomTabBetrZeitraeume.ZR_*) and lets the parameters load the
	 * values of that period.
	 */
	public void changeBetrZeitraum(int neuBetrZeitraumKz) {
		// Without a current period the old and the new period are the same.
		int altBetrZeitraumKz = param.getBetrZeitraumKz() == null ? neuBetrZeitraumKz : param.getBetrZeitraumKz().intValue();
		// The new period is stored before the parameters recompute, so changeBetrZeitrCompute
		// already sees it.
		param.setBetrZeitraumKz(neuBetrZeitraumKz);
		param.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	}

	/**
	 * Switches to the period the procedure uses for an abstract period
	 * (DomTabBetrZeitraeume.ABSTRACT_ZR_KURZ / _MITTEL / _LANG); the procedure default (-1) or a
	 * period the procedure does not have leaves the period as it is.
	 */
	public void changeBetrZeitraumAbstract(int betrZeitraumKz) {
		Integer konkret = null;
		switch (betrZeitraumKz) {
			case DomTabBetrZeitraeume.ABSTRACT_ZR_KURZ: konkret = param.getBetrZeitraumKurzKz(); break;
			case DomTabBetrZeitraeume.ABSTRACT_ZR_MITTEL: konkret = param.getBetrZeitraumMittelKz(); break;
			case DomTabBetrZeitraeume.ABSTRACT_ZR_LANG: konkret = param.getBetrZeitraumLangKz(); break;
			default: break;
		}
		// Only a period listed in getBetrZeitraumMoeglichKz is applied; for any other code konkret
		// stays null and nothing changes.
		if (konkret != null && param.getBetrZeitraumMoeglichKz().contains(konkret)) {
			changeBetrZeitraum(konkret.intValue());
		}
	}

	public void changeSchlaggroesse(int schlaggroesse) {
		param.changeSchlaggroesse(schlaggroesse);
	}

	public Integer getWirdEditiertId() {
		return wirdEditiertId;
	}

	public void setWirdEditiertId(Integer wirdEditiertId) {
		this.wirdEditiertId = wirdEditiertId;
	}

	public Integer getGespeichertInSektion() {
		return gespeichertInSektion;
	}

	public void setGespeichertInSektion(Integer gespeichertInSektion) {
		this.gespeichertInSektion = gespeichertInSektion;
	}

	public boolean[] getModulOffen() {
		return modulOffen;
	}

	/**
	 * The sub-procedure the user works on; this calculation itself when none is chosen (-1).
	 */
	@Override
	@JsonIgnore
	public DeckBeitragBerech<?> getCurSubVerfahren() {
		return getSubVerfahren(param.getCurrentSubVerfahrenIdx());
	}

	// ===================================================================================
	// Sub-procedures (procedures made of several years or parts)
	// ===================================================================================

	/**
	 * -1 is this calculation; procedures with parts override this for their indexes.
	 */
	public DeckBeitragBerech<?> getSubVerfahren(int subVerfahrenIdx) {
		return subVerfahrenIdx == -1 ? this : null;
	}

	public int getAnzahlSubVerfahren() {
		return 0;
	}

	/**
	 * The indexes of the sub-procedures, 0 to getAnzahlSubVerfahren()-1; null without any.
	 */
	public int[] getSubVerfahrenIds() {
		// Example: 3 sub-procedures give {0, 1, 2}.
		if (getAnzahlSubVerfahren() == 0) {
			return null;
		}
		int[] ids = new int[getAnzahlSubVerfahren()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = i;
		}
		return ids;
	}

	public boolean isSubVerfahrenVisible(int subVerfahrenIdx) {
		return true;
	}

	public Double getMultverfahrenFaktor(int subVerfahrenIdx) {
		return 1.0;
	}

	public Double getMultverfahrenDivisor() {
		return 1.0;
	}

	/**
	 * Weighted average of a property over the sub-procedures: each value times
	 * getMultverfahrenFaktor(i), the sum divided by getMultverfahrenDivisor(). A property starting
	 * with "param." is read from the sub-procedure's parameters. A sub-procedure that is missing
	 * makes the result null; one without the getter counts 0.
	 */
	public Double getDurchschnittUeberSubverfahren(String property, int nachkommastellen) {
		int[] ids = getSubVerfahrenIds();
		if (ids == null) {
			return null;
		}
		Double d = null;
		for (int i : ids) {
			DeckBeitragBerech<?> sub = getSubVerfahren(i);
			if (sub == null) {
				return null;
			}
			Double v;
			try {
				if (property.startsWith("param.")) {
					// substring(6) drops "param.": "param.Ertrag" calls getErtrag on the
					// sub-procedure's parameters, while "DeckungsBeitrag" calls getDeckungsBeitrag
					// on the sub-procedure itself.
					Method getter = sub.getParam().getClass().getMethod("get" + property.substring(6));
					v = (Double) getter.invoke(sub.getParam());
				} else {
					Method getter = sub.getClass().getMethod("get" + property);
					v = (Double) getter.invoke(sub);
				}
			} catch (NoSuchMethodException e) {
				// A sub-procedure class without the getter contributes 0 instead of ending the
				// average.
				v = 0d;
			} catch (SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				LOGGER.error(e.getClass().getSimpleName(), e);
				return null;
			}
			// A null value or a null factor leaves that sub-procedure out of the sum, but the
			// divisor stays the same. Example: values 10 and 20, factors 1 and 3, divisor 4 give
			// (10 + 60) / 4 = 17.5.
			if (v != null) {
				Double faktor = getMultverfahrenFaktor(i);
				if (faktor == null) {
					continue;
				}
				d = (d == null) ? v * faktor : d + v * faktor;
			}
		}
		// When every value is null the result is null, not 0.
		if (d == null || getMultverfahrenDivisor() == null) {
			return null;
		}
		return MathHelper.round(d / getMultverfahrenDivisor(), nachkommastellen);
	}

	public boolean isSpecialSubPage() {
		return false;
	}

	// ===================================================================================
	// Deckungsbeitrag (contribution margin)
	// ===================================================================================

	public abstract Double getSumVarEinnahmen();

	public abstract Double getSumVarKosten();

	public abstract Double getDeckungsBeitrag();

	public abstract Double getUmlaufKapital();

	public abstract Double getWeiterKennzahlFestFaktor();

	/**
	 * The margin the comparisons use: the margin plus the non-marketable revenue.
	 */
	public Double getDeckungsBeitragEffektiv() {
		return getDeckungsBeitragPlusNichtMarktfaehig();
	}

	/**
	 * A missing non-marketable amount leaves the margin unchanged.
	 */
	public Double getDeckungsBeitragPlusNichtMarktfaehig() {
		Double deckbeitrag = getDeckungsBeitrag();
		if (deckbeitrag == null || getSonstNichtMarktFaehigGeld() == null) {
			return deckbeitrag;
		}
		return MathHelper.round(deckbeitrag + getSonstNichtMarktFaehigGeld(), 1);
	}

	/**
	 * Non-marketable revenue (premiums); none unless a procedure has it.
	 */
	public Double getSonstNichtMarktFaehigGeld() {
		return null;
	}

	public Double getSonstNichtMarktFaehigGeldTransportkostenzuschuss() {
		return getSonstNichtMarktFaehigGeld();
	}

	public Double getHauptLeistung() {
		return null;
	}

	public boolean isVerfahrenOhneHauptLeistung() {
		return false;
	}

	public Double getSumVarEinnahmenProJahr() {
		return getSumVarEinnahmen();
	}

	public Double getSumVarKostenProJahr() {
		return getSumVarKosten();
	}

	public Double getDeckungsBeitragEffektivProJahr() {
		return getDeckungsBeitragEffektiv();
	}

	public Double getDeckbeitrProWeiterKennzahlFestFaktor() {
		return teile(getDeckungsBeitragEffektiv(), getWeiterKennzahlFestFaktor(), 2);
	}

	public Double getWeiterHauptLeistungJeKennzahlFestFaktor() {
		return teile(getHauptLeistung(), getWeiterKennzahlFestFaktor(), 2);
	}

	public Double getWeiterSumVarKostenJeKennzahlFestFaktor() {
		return teile(getSumVarKosten(), getWeiterKennzahlFestFaktor(), 2);
	}

	public Double getWeiterArbeitJeKennzahlFestFaktor() {
		return teile(getArbeitsAufwandGesamt(), getWeiterKennzahlFestFaktor(), 2);
	}

	// ===================================================================================
	// Vollkosten (full costs)
	// ===================================================================================

	public abstract Double getVkAnsaetze();

	public abstract Double getVkFestkostenOhneAnsaetze();

	public abstract Double getVkDeckenderPreis();

	public abstract void setVkDeckenderPreis(Double preis);

	public abstract Double getVkInvest1SumJeInvestEinh();

	public abstract Double getVkInvest2SumJeInvestEinh();

	public abstract Double getVkInvest3SumJeInvestEinh();

	public Double getVkDeckenderErtrag() {
		return null;
	}

	public void setVkDeckenderErtrag(Double ertrag) {
	}

	public Double getDeckungsBeitragForVollkost() {
		return getDeckungsBeitragEffektiv();
	}

	/**
	 * Margin less the fixed costs without imputed charges.
	 */
	public Double getVkGewinnbeitrag() {
		if (getDeckungsBeitragForVollkost() == null || getVkFestkostenOhneAnsaetze() == null) {
			return null;
		}
		return MathHelper.round(getDeckungsBeitragForVollkost() - getVkFestkostenOhneAnsaetze(), 1);
	}

	/**
	 * Profit contribution less the imputed charges (own labour, own capital, own land).
	 */
	public Double getVkUnternehmerGewinn() {
		if (getVkGewinnbeitrag() == null || getVkAnsaetze() == null) {
			return null;
		}
		return MathHelper.round(getVkGewinnbeitrag() - getVkAnsaetze(), 1);
	}

	public Double getVollkosten() {
		if (getSumVarKosten() == null || getVkFestkostenOhneAnsaetze() == null || getVkAnsaetze() == null) {
			return null;
		}
		return MathHelper.round(getSumVarKosten() + getVkFestkostenOhneAnsaetze() + getVkAnsaetze(), 1);
	}

	/**
	 * Costs in the profit and loss account: variable plus fixed costs, without imputed charges.
	 */
	public Double getVkGuVKosten() {
		if (getSumVarKosten() == null || getVkFestkostenOhneAnsaetze() == null) {
			return null;
		}
		return MathHelper.round(getSumVarKosten() + getVkFestkostenOhneAnsaetze(), 1);
	}

	/**
	 * Entrepreneur's profit in percent of the full costs (ranking by profit rate).
	 */
	public Double getVkGewinnRate() {
		// A full cost of zero gives null instead of a division by 0. Example: a profit of 500 on
		// full costs of 10000 gives 5.0 percent.
		if (getVkUnternehmerGewinn() == null || getVollkosten() == null || getVollkosten() == 0) {
			return null;
		}
		return MathHelper.round(getVkUnternehmerGewinn() / getVollkosten() * 100, 1);
	}

	public Double getVkGewinnbeitragProFestFaktor() {
		return teile(getVkGewinnbeitrag(), getWeiterKennzahlFestFaktor(), 2);
	}

	public Double getVkUnternehmerGewinnProFestFaktor() {
		return teile(getVkUnternehmerGewinn(), getWeiterKennzahlFestFaktor(), 2);
	}

	public Double getVkGewinnbeitragProJahr() {
		return getVkGewinnbeitrag();
	}

	public Double getVkUnternehmerGewinnProJahr() {
		return getVkUnternehmerGewinn();
	}

	/**
	 * Interest charge on the working capital.
	 */
	public Double getVkUmlaufZinsansatz() {
		if (getUmlaufKapital() == null || param.getVkUmlaufZinsansatzProz() == null) {
			return null;
		}
		return MathHelper.round(getUmlaufKapital() * param.getVkUmlaufZinsansatzProz() / 100, 2);
	}

	public boolean isWillZinsansatzUmlaufVermoegenBenutzerEditiert() {
		return false;
	}

	/**
	 * Wages of the paid permanent staff.
	 */
	public Double getVkLohnKostenFestEntlohnt() {
		if (param.getVkLohnFestAkh() == null || param.getVkFestLohnStundenlohn() == null) {
			return null;
		}
		return MathHelper.round(param.getVkLohnFestAkh() * param.getVkFestLohnStundenlohn(), 2);
	}

	/**
	 * Imputed wage for the unpaid (family) hours.
	 */
	public Double getVkLohnAnsatzNichtEntlohnt() {
		if (getVkAkhNichtEntlohnt() == null || param.getVkFestNichtLohnStundenlohn() == null) {
			return null;
		}
		return MathHelper.round(getVkAkhNichtEntlohnt() * param.getVkFestNichtLohnStundenlohn(), 2);
	}

	/**
	 * Own hours (without temporary outside labour) less the paid permanent hours.
	 */
	public Double getVkAkhNichtEntlohnt() {
		if (getArbeitsAufwandGesamtOhneTempFremd() == null) {
			return null;
		}
		if (param.getVkLohnFestAkh() == null) {
			return getArbeitsAufwandGesamtOhneTempFremd();
		}
		// Can be negative when the paid permanent hours exceed the own hours.
		return MathHelper.round(getArbeitsAufwandGesamtOhneTempFremd() - param.getVkLohnFestAkh(), 2);
	}

	/**
	 * Return on labour per hour: the profit with all wages added back, over all hours; -1 when
	 * there are no hours.
	 */
	public Double getVkArbeitsertragJeAkh() {
		if (getVkUnternehmerGewinn() == null || getVkLohnKostenFestEntlohnt() == null
				|| getVkLohnAnsatzNichtEntlohnt() == null || getArbeitLohnkostenTempFremd() == null
				|| getArbeitsAufwandGesamt() == null) {
			return null;
		}
		// -1 marks "no hours" and is returned only when every input is present. Example: profit
		// 2000, paid wages 3000, imputed wage 4000 and temporary wages 1000 over 500 hours give
		// 20.0 per hour.
		if (getArbeitsAufwandGesamt() <= 0) {
			return -1.0;
		}
		return MathHelper.round((getVkUnternehmerGewinn() + getVkLohnKostenFestEntlohnt() + getVkLohnAnsatzNichtEntlohnt()
				+ getArbeitLohnkostenTempFremd()) / getArbeitsAufwandGesamt(), 2);
	}

	/**
	 * Return on the unpaid hours: the profit plus their imputed wage, over those hours; -1 when
	 * there are none.
	 */
	public Double getVkArbeitsertragJeFestNichtLohnAkh() {
		if (getVkUnternehmerGewinn() == null || getVkLohnAnsatzNichtEntlohnt() == null || getVkAkhNichtEntlohnt() == null) {
			return null;
		}
		// A negative count of unpaid hours, with more paid hours than own hours, also gives -1.
		if (getVkAkhNichtEntlohnt() <= 0) {
			return -1.0;
		}
		return MathHelper.round((getVkUnternehmerGewinn() + getVkLohnAnsatzNichtEntlohnt()) / getVkAkhNichtEntlohnt(), 2);
	}

	public Double getVkInvest1SumJeInvestEinhUndJahr() {
		return null;
	}

	public Double getVkInvest2SumJeInvestEinhUndJahr() {
		return null;
	}

	public Double getVkInvest3SumJeInvestEinhUndJahr() {
		return null;
	}

	public Double getVkInvestGesamtJeInvestEinheit() {
		return summe(getVkInvest1SumJeInvestEinh(), getVkInvest2SumJeInvestEinh(), getVkInvest3SumJeInvestEinh());
	}

	public Double getVkInvestGesamtJeInvestEinhUndJahr() {
		return summe(getVkInvest1SumJeInvestEinhUndJahr(), getVkInvest2SumJeInvestEinhUndJahr(),
				getVkInvest3SumJeInvestEinhUndJahr());
	}

	/**
	 * Half of the own capital bound in the three investment blocks (the average over their use).
	 */
	public Double getVkInvestHalbeEigenFinanz() {
		return halbeFinanz(param.getVkInvest1AnteilEigen(), param.getVkInvest2AnteilEigen(), param.getVkInvest3AnteilEigen());
	}

	/**
	 * Half of the borrowed capital bound in the three investment blocks.
	 */
	public Double getVkInvestHalbeFremdFinanz() {
		return halbeFinanz(param.getVkInvest1AnteilFremd(), param.getVkInvest2AnteilFremd(), param.getVkInvest3AnteilFremd());
	}

	private Double halbeFinanz(Double anteil1, Double anteil2, Double anteil3) {
		Double summe = summe(anteil(getVkInvest1SumJeInvestEinh(), anteil1), anteil(getVkInvest2SumJeInvestEinh(), anteil2),
				anteil(getVkInvest3SumJeInvestEinh(), anteil3));
		// Example: block 1 at 10000 per unit with a 60 % own share and blocks 2 and 3 without
		// values sum to 6000, halved to 3000. The result is null only when no block has both an
		// amount and a share.
		return summe == null ? null : MathHelper.round(summe / 2, 2);
	}

	private static Double anteil(Double invest, Double anteilProz) {
		// The share is in percent: 10000 at 60 gives 6000.
		return (invest == null || anteilProz == null) ? null : invest * anteilProz / 100;
	}

	/**
	 * Yearly investment costs per investment unit: depreciation, running costs and interest paid.
	 */
	public Double getVkKostenInvestitionenJeInvestEinhUndJahr() {
		// Only the depreciation sum is required; missing running costs or interest are left out of
		// the sum instead of making it null.
		if (getVkInvestGesamtJeInvestEinhUndJahr() == null) {
			return null;
		}
		return MathHelper.round(summe(getVkInvestGesamtJeInvestEinhUndJahr(), getVkLfdKostenJeInvestEinhUndJahr(),
				getVkZinsaufwandJeInvestEinhUndJahr()), 2);
	}

	public Double getVkKostenInvestitionenJeBetrEinhUndJahr() {
		if (getVkKostenInvestitionenJeInvestEinhUndJahr() == null || getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) {
			return null;
		}
		return MathHelper.round(getVkKostenInvestitionenJeInvestEinhUndJahr() * getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
	}

	public Double getVkZinsansatzJeInvestEinhUndJahr() {
		if (getVkInvestHalbeEigenFinanz() == null || param.getVkInvestZinsansatz() == null) {
			return null;
		}
		return MathHelper.round(getVkInvestHalbeEigenFinanz() * param.getVkInvestZinsansatz() / 100, 2);
	}

	public Double getVkZinsansatzJeBetrEinhUndJahr() {
		if (getVkZinsansatzJeInvestEinhUndJahr() == null || getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) {
			return null;
		}
		return MathHelper.round(getVkZinsansatzJeInvestEinhUndJahr() * getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
	}

	public Double getVkZinsaufwandJeInvestEinhUndJahr() {
		if (getVkInvestHalbeFremdFinanz() == null || param.getVkInvestZinsaufwand() == null) {
			return null;
		}
		return MathHelper.round(getVkInvestHalbeFremdFinanz() * param.getVkInvestZinsaufwand() / 100, 2);
	}

	public Double getVkLfdKostenJeInvestEinhUndJahr() {
		if (getVkInvestGesamtJeInvestEinheit() == null || param.getVkInvestLfdKostenProz() == null) {
			return null;
		}
		return MathHelper.round(getVkInvestGesamtJeInvestEinheit() * param.getVkInvestLfdKostenProz() / 100, 2);
	}

	/**
	 * Converts a value per investment unit into one per unit of the calculation.
	 */
	public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {
		return 1.0;
	}

	public boolean isVkInvestitionsEinheitBetrachtungsEinh() {
		return true;
	}

	public boolean isMitVkGrobFutter() {
		return false;
	}

	// ===================================================================================
	// Arbeit (labour)
	// ===================================================================================

	/**
	 * Wages of the temporary outside labour.
	 */
	public Double getArbeitLohnkostenTempFremd() {
		if (param.getArbeitsAufwandTempFremd() == null || param.getArbeitsStundenlohnTempFremd() == null) {
			return null;
		}
		return MathHelper.round(param.getArbeitsAufwandTempFremd() * param.getArbeitsStundenlohnTempFremd(), 2);
	}

	public Double getArbeitsAufwandGesamt() {
		return param.getArbeitsAufwandGesamt();
	}

	public Double getArbeitsAufwandGesamtOhneTempFremd() {
		if (getArbeitsAufwandGesamt() == null) {
			return null;
		}
		if (param.getArbeitsAufwandTempFremd() == null) {
			return getArbeitsAufwandGesamt();
		}
		return MathHelper.round(getArbeitsAufwandGesamt() - param.getArbeitsAufwandTempFremd(), 2);
	}

	public Double getNichtTemporaereAkh() {
		return getArbeitsAufwandGesamtOhneTempFremd();
	}

	public Double getDeckbeitrProNichtTemporaereAkh() {
		return teile(getDeckungsBeitragEffektiv(), getNichtTemporaereAkh(), 2);
	}

	public Double getDeckbeitrProNichtEntlohnteAkh() {
		return teile(getDeckungsBeitragEffektiv(), getVkAkhNichtEntlohnt(), 2);
	}

	// ===================================================================================
	// Umstellungsplaner, THG-Betrieb, Betriebsuebersicht
	// ===================================================================================

	public abstract int getUmstellungsplanerSektion();

	public abstract int getThgBetriebSektion();

	public Double getUmstellDeckungsbeitrag() {
		return getDeckungsBeitragEffektiv();
	}

	public Double getUmstellNFuerBetrieb() {
		return null;
	}

	public Double getUmstellP2O5FuerBetrieb() {
		return null;
	}

	public Double getUmstellK2OFuerBetrieb() {
		return null;
	}

	public Double getUmstellStrohFuerBetrieb() {
		return null;
	}

	public Double getUmstellGrobfutterDtTmFuerBetrieb() {
		return null;
	}

	public Double getUmstellGrobfutterMjMeFuerBetrieb() {
		return null;
	}

	public Double getUmstellGrobfutterMjNelFuerBetrieb() {
		return null;
	}

	public Double getUmstellArbeitFuerBetrieb() {
		return getArbeitsAufwandGesamtOhneTempFremd();
	}

	public Double getNaehrstoffLeistungOhneAusbringKosten() {
		return null;
	}

	public Double getThgBetriebDeckungsbeitrag() {
		return getUmstellDeckungsbeitrag();
	}

	public Double getThgBetriebNFuerBetrieb() {
		return getUmstellNFuerBetrieb();
	}

	public Double getThgBetriebP2O5FuerBetrieb() {
		return getUmstellP2O5FuerBetrieb();
	}

	public Double getThgBetriebK2OFuerBetrieb() {
		return getUmstellK2OFuerBetrieb();
	}

	public boolean isUmstellFuerIstBetriebMerkbar() {
		return true;
	}

	public boolean isNebenKultur() {
		return false;
	}

	public boolean isForOptimierung() {
		return true;
	}

	public boolean isDefaultOnForBetriebsUebersicht() {
		return true;
	}

	public String getDefaultOffReasonForBetriebsUebersicht() {
		return null;
	}

	public boolean isSchlaggroesseRelevantFuerVerfahren() {
		return false;
	}

	public List<FutterKomponente> getFutMitIdsProduziert() {
		return new ArrayList<>();
	}

	public double getFutMitMengeTmProduziertInThgBilanzZeitraum(int futMitKz) {
		return 0;
	}

	public List<FutterKomponente> getFutMitIdsKonsumiertFutter() {
		return new ArrayList<>();
	}

	public List<FutterKomponente> getFutMitIdsKonsumiertEinstreu() {
		return new ArrayList<>();
	}

	public double getFutMitMengeTmKonsumiertFutterInThgBilanzZeitraum(int futMitKz) {
		return 0;
	}

	public double getFutMitMengeTmKonsumiertEinstreuInThgBilanzZeitraum(int futMitKz) {
		return 0;
	}

	/**
	 * All feed consumed in the greenhouse-gas balance period, in t dry matter.
	 */
	public Double getFutMitMengeKonsumiertFutterGesamtInThgBilanzZeitraumTm() {
		double summe = 0;
		// Each listed component adds its amount; an empty list gives 0.
		for (FutterKomponente fk : getFutMitIdsKonsumiertFutter()) {
			summe += getFutMitMengeTmKonsumiertFutterInThgBilanzZeitraum(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}

	public Double getFutMitMengeKonsumiertEinstreuGesamtInThgBilanzZeitraumTm() {
		double summe = 0;
		for (FutterKomponente fk : getFutMitIdsKonsumiertEinstreu()) {
			summe += getFutMitMengeTmKonsumiertEinstreuInThgBilanzZeitraum(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}

	public List<DuengeMittel> getDuengeMittelProduziert() {
		return new ArrayList<>();
	}

	public List<DuengeMittel> getDuengeMittelKonsumiert() {
		return new ArrayList<>();
	}

	public double getDuengeMittelMengeProduziertInThgBilanzZeitraum(int duengeMittelKz) {
		return 0;
	}

	public double getDuengeMittelMengeKonsumiertInThgBilanzZeitraum(int duengeMittelKz) {
		return 0;
	}

	// ===================================================================================
	// Solver (interval halving): the value of an input at which a result reaches a target
	// ===================================================================================

	/**
	 * The value of the parameter property (e.g. "PreisVeranstaltung" for get/setPreisVeranstaltung
	 * of the parameters) at which the result property (e.g. "VkUnternehmerGewinn") becomes the
	 * target value. Works on a copy; null when no such value is found.
	 */
	public Double getValueForPropertySoTargetPropertyBecomesTargetValue(String paramProperty, String targetProperty,
			Double targetValue) {
		if (paramProperty == null || targetProperty == null || targetValue == null) {
			return null;
		}
		// Works on a clone, so the inputs of this calculation stay as they are whatever values the
		// search tries.
		DeckBeitragBerech<T> klon = clone();
		prepareKlonForIteration(klon);
		return sucheWert(klon, klon.getParam(), paramProperty, targetProperty, targetValue);
	}

	public String getValueForPropertySoTargetPropertyBecomesTargetValueAsString(String paramProperty, String targetProperty,
			double targetValue) {
		return alsText(getValueForPropertySoTargetPropertyBecomesTargetValue(paramProperty, targetProperty, targetValue));
	}

	/**
	 * Like {@link #getValueForPropertySoTargetPropertyBecomesTargetValue}, but varies a property of
	 * the calculation itself (e.g. "VkDeckenderPreis" through setVkDeckenderPreis).
	 */
	public Double getValueForBerechPropertySoTargetPropertyBecomesTargetValue(String berechProperty, String targetProperty,
			Double targetValue) {
		if (berechProperty == null || targetProperty == null || targetValue == null) {
			return null;
		}
		DeckBeitragBerech<T> klon = clone();
		prepareKlonForIteration(klon);
		return sucheWert(klon, klon, berechProperty, targetProperty, targetValue);
	}

	public String getValueForBerechPropertySoTargetPropertyBecomesTargetValueAsString(String berechProperty,
			String targetProperty, double targetValue) {
		return alsText(getValueForBerechPropertySoTargetPropertyBecomesTargetValue(berechProperty, targetProperty, targetValue));
	}

	/**
	 * Hook to set up the copy before the search (e.g. fix how a price is derived).
	 */
	protected void prepareKlonForIteration(DeckBeitragBerech<T> klon) {
	}

	/** Deviation from the target that ends the search. */
	protected double getAkzeptierterFehlerIntervalSchachtel() {
		return 0.05;
	}

	/** Deviation still accepted once the step limit is reached. */
	protected double getAkzeptierterFehlerIntervalSchachtelNachSteps() {
		return 5.0;
	}

	protected int getMaxStepsIntervalschachtelIteration() {
		return 60;
	}

	private String alsText(Double wert) {
		if (wert == null) {
			// Text shown when the solver finds no value.
			return "nicht ermittelbar";
		}
		return String.valueOf(MathHelper.round(wert, 2));
	}

	/**
	 * Searches the value of the property "property" of "ziel" (the copy or its parameters) at which
	 * the getter of targetProperty on the copy returns targetValue: first an interval around the
	 * current value in which the deviation changes its sign, then halving of that interval.
	 */
	private Double sucheWert(DeckBeitragBerech<T> klon, Object ziel, String property, String targetProperty,
			double targetValue) {
		Method getter;
		Method setter;
		Method target;
		try {
			getter = ziel.getClass().getMethod("get" + property);
			// The setter must take a Double parameter exactly; a setter taking double or another
			// type is not found, and the search gives null.
			setter = ziel.getClass().getMethod("set" + property, Double.class);
			// The target getter is looked up on the copy's class, so it may be one that only a
			// subclass declares.
			target = klon.getClass().getMethod("get" + targetProperty);
		} catch (NoSuchMethodException | SecurityException e) {
			LOGGER.error("Keine Eigenschaft " + property + " / " + targetProperty, e);
			return null;
		}
		try {
			Object start = getter.invoke(ziel);
			// A null or non-numeric start value starts the search at 0.
			double x0 = start instanceof Number ? ((Number) start).doubleValue() : 0d;
			Double f0 = abweichung(klon, ziel, setter, target, x0, targetValue);
			if (f0 == null) {
				return null;
			}
			// A start value already within the accepted deviation is returned without any search.
			if (Math.abs(f0) <= getAkzeptierterFehlerIntervalSchachtel()) {
				return x0;
			}
			// An interval [a,b] in which the deviation changes its sign, widened step by step.
			double schritt = Math.max(Math.abs(x0), 1d);
			double a = x0;
			double fa = f0;
			Double b = null;
			double fb = 0;
			// Ends at the step limit or as soon as a point b with the other sign is found.
			for (int i = 0; i < getMaxStepsIntervalschachtelIteration() && b == null; i++, schritt *= 2) {
				for (double kandidat : new double[] { x0 + schritt, x0 - schritt }) {
					Double fk = abweichung(klon, ziel, setter, target, kandidat, targetValue);
					// A deviation of exactly 0 also counts as a sign change (signum 0), so b may
					// already hit the target; a candidate whose result is null is skipped.
					if (fk != null && Math.signum(fk) != Math.signum(f0)) {
						b = kandidat;
						fb = fk;
						break;
					}
				}
			}
			if (b == null) {
				return null;
			}
			double mitte = b;
			double fm = fb;
			for (int step = 0; step < getMaxStepsIntervalschachtelIteration(); step++) {
				mitte = (a + b) / 2;
				Double f = abweichung(klon, ziel, setter, target, mitte, targetValue);
				if (f == null) {
					return null;
				}
				fm = f;
				if (Math.abs(fm) <= getAkzeptierterFehlerIntervalSchachtel()) {
					return mitte;
				}
				// a always keeps the sign of the start deviation and b the other sign, so the
				// target stays between them while each step halves the interval.
				if (Math.signum(fm) == Math.signum(fa)) {
					a = mitte;
					fa = fm;
				} else {
					b = mitte;
				}
			}
			// After the step limit a larger deviation is still accepted; beyond that the search
			// gives null.
			return Math.abs(fm) <= getAkzeptierterFehlerIntervalSchachtelNachSteps() ? mitte : null;
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			LOGGER.error("Intervallschachtelung " + property + " -> " + targetProperty, e);
			return null;
		}
	}

	private Double abweichung(DeckBeitragBerech<T> klon, Object ziel, Method setter, Method target, double x,
			double targetValue) throws IllegalAccessException, InvocationTargetException {
		// Each try writes the input into the copy and then reads the result; this works only
		// because results are recomputed on every getter call. The copy is left at the last value
		// tried.
		setter.invoke(ziel, Double.valueOf(x));
		Object wert = target.invoke(klon);
		if (!(wert instanceof Number)) {
			return null;
		}
		return ((Number) wert).doubleValue() - targetValue;
	}

	// ===================================================================================
	// Export
	// ===================================================================================

	/**
	 * One line of the CSV export (";"-separated, ending with a line break). Each entry is a bean
	 * path on this calculation ("deckungsBeitrag", "param.ertrag",
	 * "param.verkaufsProdukte[1].preisVerkaufsProdukt"); an entry starting with "#" is written as
	 * it stands (without the "#"). nachkommastellen[i], when present and not null, rounds column i.
	 */
	protected String getOekonomExportCsvZeile(String[] props, Integer[] nachkommastellen) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < props.length; i++) {
			if (i > 0) {
				sb.append(';');
			}
			String prop = props[i];
			if (prop.startsWith("#")) {
				sb.append(prop.substring(1));
				continue;
			}
			Object wert = leseBeanPfad(this, prop);
			// Only numbers are rounded; a column beyond the end of nachkommastellen is written
			// unrounded.
			if (wert instanceof Number && nachkommastellen != null && i < nachkommastellen.length && nachkommastellen[i] != null) {
				wert = MathHelper.round(((Number) wert).doubleValue(), nachkommastellen[i]);
			}
			// A null value leaves the column empty, but the separators are still written, so every
			// line keeps props.length columns.
			if (wert != null) {
				sb.append(wert);
			}
		}
		sb.append("\n");
		return sb.toString();
	}

	protected String getOekonomExportCsvZeile(List<String> props, Integer[] nachkommastellen) {
		return getOekonomExportCsvZeile(props.toArray(new String[0]), nachkommastellen);
	}

	/**
	 * The CSV line of this procedure for the export; procedures without an export give "".
	 */
	public String getOekonomExportCsvZeile() {
		return "";
	}

	/**
	 * Reads a nested bean path ("a.b[2].c"); null when a step is null or missing.
	 */
	private static Object leseBeanPfad(Object bean, String pfad) {
		Object cur = bean;
		for (String teil : pfad.split("\\.")) {
			if (cur == null) {
				return null;
			}
			Integer index = null;
			int klammer = teil.indexOf('[');
			if (klammer >= 0) {
				// The text between "[" and "]" must be an integer. Example:
				// "param.verkaufsProdukte[1].preisVerkaufsProdukt" calls getParam(), then
				// getVerkaufsProdukte(), takes element 1, then calls getPreisVerkaufsProdukt().
				index = Integer.valueOf(teil.substring(klammer + 1, teil.indexOf(']')));
				teil = teil.substring(0, klammer);
			}
			String name = Character.toUpperCase(teil.charAt(0)) + teil.substring(1);
			Method m;
			try {
				// The get-getter is tried first, then an is-getter for boolean properties.
				m = cur.getClass().getMethod("get" + name);
			} catch (NoSuchMethodException e) {
				try {
					m = cur.getClass().getMethod("is" + name);
				} catch (NoSuchMethodException e2) {
					LOGGER.error("Keine Eigenschaft " + teil + " in " + pfad, e2);
					return null;
				}
			}
			try {
				cur = m.invoke(cur);
			} catch (IllegalAccessException | InvocationTargetException e) {
				LOGGER.error("Eigenschaft " + pfad, e);
				return null;
			}
			if (index != null && cur != null) {
				if (cur instanceof List<?>) {
					List<?> l = (List<?>) cur;
					// An index beyond the end of the list or array gives null instead of an
					// exception.
					cur = index < l.size() ? l.get(index) : null;
				} else if (cur.getClass().isArray()) {
					cur = index < Array.getLength(cur) ? Array.get(cur, index) : null;
				} else {
					// An index on a value that is neither a List nor an array gives null.
					return null;
				}
			}
		}
		return cur;
	}

	/**
	 * The rows of the procedure's Excel export; none here.
	 */
	public List<ExcelExportModel> getVerfahrenExcelExport() {
		return new ArrayList<>();
	}

	public boolean isHatVerfahrenExcelExport() {
		return false;
	}

	public Date getOldestPreisWieWantToShow() {
		return DomTabBetrZeitraeume.getOldestDateWeWantToShow();
	}

	// ===================================================================================
	// Texts and flags for pages and PDF
	// ===================================================================================

	public abstract String getBetrachtungsEinheitKurz();

	public abstract String getBetrachtungsEinheitLang();

	public abstract String getBetriebsUebersichtEinheit();

	public abstract String getUmstellplanerEinheit();

	public abstract String getVkUnterhaltText1();

	public abstract String getVkUnterhaltText2();

	public abstract String getVkUnternehmerGewinnProFestFaktorEinheit();

	public abstract String getVkUnternehmerGewinnProFestFaktorHeader();

	public abstract String getWeiterKennzahlEinheit();

	/**
	 * VAT note for an amount: "(inkl. 7.0 % MwSt.)" when gross amounts are shown, "(ohne MwSt.)"
	 * for net, a request to choose when no mode is chosen.
	 */
	public String getMwstText(Double mwstProz) {
		if (param.getMwstAnzeigeKz() == null) {
			return "Bitte wählen Sie aus, ob Sie Werte mit oder ohne Mehrwertsteuer sehen wollen";
		}
		return "(" + getMwstTextSimple(mwstProz) + ")";
	}

	/**
	 * Like {@link #getMwstText(Double)} without the brackets.
	 */
	public String getMwstTextSimple(Double mwstProz) {
		if (param.getMwstAnzeigeKz() == null) {
			return "";
		}
		if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			// The rate is appended as a Double, so 7 shows as "7.0".
			return mwstProz == null ? "inkl. MwSt." : "inkl. " + mwstProz + " % MwSt.";
		}
		return "ohne MwSt.";
	}

	public boolean isShowMwstForErloese() {
		return false;
	}

	public boolean isMwstRelevantFuerVerfahren() {
		return true;
	}

	public boolean isSuppressGenericTexts() {
		return false;
	}

	public String getExtBezeichnung() {
		return param.getVerfahrensName();
	}

	/**
	 * The name for XSL-FO (PDF): line breaks as empty blocks.
	 */
	public String getExtBezeichnungFo() {
		String s = getExtBezeichnung();
		// Each line break becomes an empty fo:block; other tags are left in.
		return s == null ? null : s.replaceAll("<br\\s*/?>", "<fo:block></fo:block>").replace("&shy;", "");
	}

	/**
	 * The name without HTML: line breaks as spaces, soft hyphens dropped.
	 */
	public String getExtBezeichnungNoHtml() {
		String s = getExtBezeichnung();
		return s == null ? null : s.replaceAll("<br\\s*/?>", " ").replace("&shy;", "");
	}

	public String getBetrachtungsEinheitKurzXslFo() {
		return ohneHtml(getBetrachtungsEinheitKurz());
	}

	public String getUmstellplanerEinheitFo() {
		return ohneHtml(getUmstellplanerEinheit());
	}

	public String getThgBetriebEinheitFo() {
		return ohneHtml(getUmstellplanerEinheit());
	}

	public String getVkArbeitFestEingabeArbeitsEinheitXslFo() {
		return ohneHtml(getVkArbeitFestEingabeArbeitsEinheit());
	}

	public String getVkInvestEinhToBetrEinheitTextXslFo() {
		return ohneHtml(getVkInvestEinhToBetrEinheitText());
	}

	private static String ohneHtml(String s) {
		// Line breaks become spaces before the other tags are removed; in the reverse order
		// "a<br/>b" would end as "ab" instead of "a b".
		return s == null ? null : s.replaceAll("<br\\s*/?>", " ").replace("&shy;", "").replaceAll("<[^>]*>", "");
	}

	public String getAdditionalGrundlegendText() {
		return null;
	}

	public String getArbeitGesamtText() {
		return null;
	}

	public String getBasisDeckungsBeitragsFuerVollkostenText() {
		return null;
	}

	public String getDatenbasisText() {
		return null;
	}

	public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
		return null;
	}

	public String getDeckungsBeitragForVollkostText() {
		return null;
	}

	public String getFuttermittelBezeichnungLoehr() {
		return null;
	}

	public String getHauptProduktName() {
		return null;
	}

	public String getLaemmerpreisMwstText() {
		return null;
	}

	public String getLeistungenBezeichnungText() {
		return null;
	}

	public String getLeistungenHeaderText() {
		return null;
	}

	public String getPraemienInklText() {
		return null;
	}

	public String getSaisonAkName() {
		return "Saison-Arbeitskräfte";
	}

	public String getSonstigeKostenText() {
		return null;
	}

	public String getSonstigeMarktfaehigeLeistungenHeader() {
		return null;
	}

	public String getSonstigeMarktfaehigeLeistungenText() {
		return null;
	}

	public String getSonstigeNichtMarktfaehigeLeistungenText() {
		return null;
	}

	public String getThgBetriebOverviewZeileHtmlHilfe() {
		return null;
	}

	public String getThgBetriebWarnungen() {
		return null;
	}

	public String getTreibhausSektionText() {
		return null;
	}

	public String getUmstellOverviewZeileHtmlHilfe() {
		return null;
	}

	public String getUnternehmerGewinnProWeiterKennzahlFestFaktorText() {
		return null;
	}

	public String getVarkostProFestFaktorDetailText() {
		return null;
	}

	public String getVerfahrensVerantwortliche() {
		return null;
	}

	public String getVkArbeitFestEingabeArbeitsEinheit() {
		return null;
	}

	public String getVkDeckendPreisDetailText() {
		return null;
	}

	public String getVkGebaeudeModulUeberschriftText() {
		return null;
	}

	public String getVkInvestEinhText() {
		return null;
	}

	public String getVkInvestEinhToBetrEinheitText() {
		return null;
	}

	public String getVkMietePachtHeader() {
		return null;
	}

	public String getVkMietePachtText() {
		return null;
	}

	public String getVkSonstFestKostHeader() {
		return null;
	}

	public String getVkSonstFestKostText() {
		return null;
	}

	public String getVkUnternehmerGewinnHeader() {
		return null;
	}

	public String getVkUnternehmerGewinnText() {
		return null;
	}

	public String getWeiterKennzahlEinheit2() {
		return null;
	}

	public String getWeiterKennzahlFestFaktorBasis() {
		return null;
	}

	public String getWeiterKennzahlFestFaktorBasisEinheit() {
		return null;
	}

	public String getZusaetzlicheFooterInfo() {
		return null;
	}

	public String getZusaetzlicheFooterInfoPre() {
		return null;
	}

	public String getZusaetzlichePreFooterInfo() {
		return null;
	}

	// ===================================================================================
	// Helpers
	// ===================================================================================

	/** a / b rounded; null when a or b is null or b is 0. */
	private static Double teile(Double a, Double b, int nachkommastellen) {
		// A divisor of 0 gives null, so a per-unit figure for a zero unit reads "not computable".
		if (a == null || b == null || b.doubleValue() == 0) {
			return null;
		}
		return MathHelper.round(a / b, nachkommastellen);
	}

	/** Sum of the values that are not null; null when all are null. */
	private static Double summe(Double... werte) {
		Double s = null;
		// Null entries are skipped and only all-null gives null, so a sum that lacks some parts
		// still returns a number.
		for (Double w : Arrays.asList(werte)) {
			if (w != null) {
				s = (s == null) ? w : s + w;
			}
		}
		return s;
	}
}
