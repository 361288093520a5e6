/*
 * Holds the inputs for a wine-experience calculation made of three sub-procedures (tastings and
 * seminars, wine walks and tours, experience tours), each kept in its own sub-bean, plus shared
 * fixed costs with one common VAT rate. Setters for locale, period flag and VAT display flags pass
 * the value on to every sub-bean that is set, so the parent and its parts stay in step. Copying is
 * split in two: copyToVariables carries the cost amounts and copyToConstants carries the VAT rate,
 * and both recurse into the sub-beans. Total working time is not stored here but derived from the
 * sub-beans.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The generic self type lets the inherited copy methods take this class as their target type.
 */
public class WeinErlebnisParamIn extends DeckBeitragAltInvestParamIn<WeinErlebnisParamIn>
{
	/** serialVersionUID */
	protected static final long serialVersionUID = 1L;

	/** Weinproben/-seminare */
	public static final int SUBVERF_PROBE = 0;

	/** Weinwanderungen/Besichtigungstouren */
	public static final int SUBVERF_WANDER = 1;

	/** Erlebnistouren */
	public static final int SUBVERF_ERLEBNIS = 2;

	/**
	 * Sub-bean for tastings and seminars; getAvgGruppenGroesse reads its value from this one only.
	 */
	protected WeinErlebnisSubProbeParamIn subProbe;

	protected WeinErlebnisSubWanderParamIn subWander;

	protected WeinErlebnisSubErlebnisParamIn subErlebnis;

	/**
	 * Shared fixed cost amounts for all sub-procedures, copied as variables, unlike their rate
	 * further down.
	 */
	protected Double snstFstKostWerbung;

	protected Double snstFstKostInternet;

	protected Double snstFstKostAdressverwaltung;

	protected Double snstFstKostWeiterbildungMessen;

	protected Double snstFstKostMitgliedsbeitraege;

	protected Double snstFstKostSteuer;

	protected Double snstFstKostUnfallversicherungBerufshaftpflicht;

	protected Double snstFstKostSonst;

	/**
	 * Single VAT rate for the shared fixed costs; it is copied as a constant, so copyToVariables
	 * leaves the target's rate untouched.
	 */
	protected Double snstFstKostMwst;

	public WeinErlebnisParamIn()
	{
		super();
		// Fixes the procedure definition id for this calculation type as soon as the bean is
		// built.
		setVerfahrensDefById(207);
	}

	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}

	@Override
	public WeinErlebnisParamIn clone()
	{
		// Sub-beans are cloned onto the copy before copyTo, because copyToVariables and
		// copyToConstants write into the target's sub-beans and need them to exist.
		WeinErlebnisParamIn neu = new WeinErlebnisParamIn();

		neu.subWander = subWander.clone();

		neu.subProbe = subProbe.clone();

		neu.subErlebnis = subErlebnis.clone();

		copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(WeinErlebnisParamIn ziel)
	{
		super.copyToVariables(ziel);

		// Each sub-bean copies its own values into the matching sub-bean of the target, which must
		// already be set.
		subWander.copyToVariables(ziel.subWander);
		subProbe.copyToVariables(ziel.subProbe);
		subErlebnis.copyToVariables(ziel.subErlebnis);

		ziel.snstFstKostWerbung = snstFstKostWerbung;
		ziel.snstFstKostInternet = snstFstKostInternet;
		ziel.snstFstKostAdressverwaltung = snstFstKostAdressverwaltung;
		ziel.snstFstKostWeiterbildungMessen = snstFstKostWeiterbildungMessen;
		ziel.snstFstKostMitgliedsbeitraege = snstFstKostMitgliedsbeitraege;
		ziel.snstFstKostSteuer = snstFstKostSteuer;
		ziel.snstFstKostUnfallversicherungBerufshaftpflicht = snstFstKostUnfallversicherungBerufshaftpflicht;
		ziel.snstFstKostSonst = snstFstKostSonst;
	}

	@Override
	public void copyToConstants(WeinErlebnisParamIn ziel)
	{
		super.copyToConstants(ziel);

		subWander.copyToConstants(ziel.subWander);
		subProbe.copyToConstants(ziel.subProbe);
		subErlebnis.copyToConstants(ziel.subErlebnis);

		ziel.snstFstKostMwst = snstFstKostMwst;
	}

	public WeinErlebnisSubProbeParamIn getSubProbe()
	{
		return subProbe;
	}

	public WeinErlebnisSubWanderParamIn getSubWander()
	{
		return subWander;
	}

	public WeinErlebnisSubErlebnisParamIn getSubErlebnis()
	{
		return subErlebnis;
	}

	public void setSubProbe(WeinErlebnisSubProbeParamIn subProbe)
	{
		this.subProbe = subProbe;
	}

	public void setSubWander(WeinErlebnisSubWanderParamIn subWander)
	{
		this.subWander = subWander;
	}

	public void setSubErlebnis(WeinErlebnisSubErlebnisParamIn subErlebnis)
	{
		this.subErlebnis = subErlebnis;
	}

	/**
	 * Setzt die Sprache, auch fuer die Unterverfahren.
	 * 
	 * @param locale
	 */
	@Override
	public void setLocale(Locale locale)
	{
		super.setLocale(locale);
		if (subProbe != null)
			subProbe.setLocale(locale);
		if (subWander != null)
			subWander.setLocale(locale);
		if (subErlebnis != null)
			subErlebnis.setLocale(locale);
	}

	/**
	 * Setzt den Zeitraumkz, auch fuer die Unterverfahren.
	 * 
	 * @param betrZeitraumKz
	 */
	@Override
	public void setBetrZeitraumKz(Integer betrZeitraumKz)
	{
		super.setBetrZeitraumKz(betrZeitraumKz);
		if (subProbe != null)
			subProbe.setBetrZeitraumKz(betrZeitraumKz);
		if (subWander != null)
			subWander.setBetrZeitraumKz(betrZeitraumKz);
		if (subErlebnis != null)
			subErlebnis.setBetrZeitraumKz(betrZeitraumKz);
	}

	/**
	 * As with locale and period flag, the display flag goes to each sub-bean that is set; a
	 * sub-bean set later through setSubProbe and the like does not receive it.
	 */
	@Override
	public void setMwstAnzeigeKz(Integer mwstAnzeigeKz)
	{
		super.setMwstAnzeigeKz(mwstAnzeigeKz);
		if (subProbe != null)
			subProbe.setMwstAnzeigeKz(mwstAnzeigeKz);
		if (subWander != null)
			subWander.setMwstAnzeigeKz(mwstAnzeigeKz);
		if (subErlebnis != null)
			subErlebnis.setMwstAnzeigeKz(mwstAnzeigeKz);
	}

	@Override
	public void setMwstAnzeigeKzStartWerte(Integer mwstAnzeigeKzStartWerte)
	{
		super.setMwstAnzeigeKzStartWerte(mwstAnzeigeKzStartWerte);
		if (subProbe != null)
			subProbe.setMwstAnzeigeKzStartWerte(mwstAnzeigeKzStartWerte);
		if (subWander != null)
			subWander.setMwstAnzeigeKzStartWerte(mwstAnzeigeKzStartWerte);
		if (subErlebnis != null)
			subErlebnis.setMwstAnzeigeKzStartWerte(mwstAnzeigeKzStartWerte);
	}

	/**
	 * Built once on the first call and shared by all instances; it holds one labelled entry per
	 * SUBVERF constant, keyed 0 to 2, with HTML line breaks in the labels for display.
	 */
	protected static ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;

	@Override
	public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll()
	{
		if (subVerfahrenMoeglichAll == null)
		{
			subVerfahrenMoeglichAll = new ArrayList<KzTaggedStringValue>(8);
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_PROBE, "Weinproben/<br/>-seminare"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_WANDER, "Weinwanderungen/<br/>Besichtigungstouren"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_ERLEBNIS, "Erlebnistouren"));
		}

		return subVerfahrenMoeglichAll;
	}

	/**
	 * Reads only the tasting sub-bean, while the setter writes all three, so the value matches the
	 * others only if it was set through this class.
	 */
	public Integer getAvgGruppenGroesse()
	{
		if (subProbe == null)
			return null;
		return subProbe.getAvgGruppenGroesse();
	}

	public void setAvgGruppenGroesse(Integer value)
	{
		if (subProbe != null)
			subProbe.setAvgGruppenGroesse(value);
		if (subWander != null)
			subWander.setAvgGruppenGroesse(value);
		if (subErlebnis != null)
			subErlebnis.setAvgGruppenGroesse(value);
	}

	/**
	 * Returns null unless all three sub-beans and each of their hours and event counts are set.
	 * Each sub-bean's hours are multiplied by its event count, the products are summed and then
	 * rounded to one decimal: 2.5 h × 4 + 1.0 h × 3 + 0.5 h × 2 = 14.0.
	 */
	@Override
	public Double getArbeitsAufwandGesamt()
	{
		if (subProbe == null)
			return null;
		if (subWander == null)
			return null;
		if (subErlebnis == null)
			return null;

		if (subProbe.getArbeitsAufwandGesamt() == null)
			return null;
		if (subProbe.getAnzahlVeranstaltungen() == null)
			return null;
		if (subWander.getArbeitsAufwandGesamt() == null)
			return null;
		if (subWander.getAnzahlVeranstaltungen() == null)
			return null;
		if (subErlebnis.getArbeitsAufwandGesamt() == null)
			return null;
		if (subErlebnis.getAnzahlVeranstaltungen() == null)
			return null;
		return MathHelper.round((subProbe.getArbeitsAufwandGesamt() * subProbe.getAnzahlVeranstaltungen()) + (subWander.getArbeitsAufwandGesamt() * subWander.getAnzahlVeranstaltungen())
				+ (subErlebnis.getArbeitsAufwandGesamt() * subErlebnis.getAnzahlVeranstaltungen()), 1);
	}

	public Double getSnstFstKostWerbung()
	{
		return snstFstKostWerbung;
	}

	public Double getSnstFstKostInternet()
	{
		return snstFstKostInternet;
	}

	public Double getSnstFstKostAdressverwaltung()
	{
		return snstFstKostAdressverwaltung;
	}

	public Double getSnstFstKostWeiterbildungMessen()
	{
		return snstFstKostWeiterbildungMessen;
	}

	public Double getSnstFstKostMitgliedsbeitraege()
	{
		return snstFstKostMitgliedsbeitraege;
	}

	public Double getSnstFstKostSteuer()
	{
		return snstFstKostSteuer;
	}

	public Double getSnstFstKostUnfallversicherungBerufshaftpflicht()
	{
		return snstFstKostUnfallversicherungBerufshaftpflicht;
	}

	public Double getSnstFstKostSonst()
	{
		return snstFstKostSonst;
	}

	public Double getSnstFstKostMwst()
	{
		return snstFstKostMwst;
	}

	public void setSnstFstKostWerbung(Double snstFstKostWerbung)
	{
		this.snstFstKostWerbung = snstFstKostWerbung;
	}

	public void setSnstFstKostInternet(Double snstFstKostInternet)
	{
		this.snstFstKostInternet = snstFstKostInternet;
	}

	public void setSnstFstKostAdressverwaltung(Double snstFstKostAdressverwaltung)
	{
		this.snstFstKostAdressverwaltung = snstFstKostAdressverwaltung;
	}

	public void setSnstFstKostWeiterbildungMessen(Double snstFstKostWeiterbildungMessen)
	{
		this.snstFstKostWeiterbildungMessen = snstFstKostWeiterbildungMessen;
	}

	public void setSnstFstKostMitgliedsbeitraege(Double snstFstKostMitgliedsbeitraege)
	{
		this.snstFstKostMitgliedsbeitraege = snstFstKostMitgliedsbeitraege;
	}

	public void setSnstFstKostSteuer(Double snstFstKostSteuer)
	{
		this.snstFstKostSteuer = snstFstKostSteuer;
	}

	public void setSnstFstKostUnfallversicherungBerufshaftpflicht(Double snstFstKostUnfallversicherungBerufshaftpflicht)
	{
		this.snstFstKostUnfallversicherungBerufshaftpflicht = snstFstKostUnfallversicherungBerufshaftpflicht;
	}

	public void setSnstFstKostSonst(Double snstFstKostSonst)
	{
		this.snstFstKostSonst = snstFstKostSonst;
	}

	public void setSnstFstKostMwst(Double snstFstKostMwst)
	{
		this.snstFstKostMwst = snstFstKostMwst;
	}

	/**
	 * Converts five of the shared fixed costs by the common rate, passing null as the third
	 * argument; Mitgliedsbeitraege, Steuer and UnfallversicherungBerufshaftpflicht are not
	 * converted here. The superclass step runs last.
	 */
	@Override
	public void changeMwstCompute()
	{
		snstFstKostWerbung = changeMwstCompute(snstFstKostWerbung, snstFstKostMwst, null);
		snstFstKostInternet = changeMwstCompute(snstFstKostInternet, snstFstKostMwst, null);
		snstFstKostAdressverwaltung = changeMwstCompute(snstFstKostAdressverwaltung, snstFstKostMwst, null);
		snstFstKostWeiterbildungMessen = changeMwstCompute(snstFstKostWeiterbildungMessen, snstFstKostMwst, null);
		snstFstKostSonst = changeMwstCompute(snstFstKostSonst, snstFstKostMwst, null);
		super.changeMwstCompute();
	}
}
