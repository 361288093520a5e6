/*
 * Common input fields and logic for the three wine-experience sub-procedures: event count, average
 * group size, per-person prices, food and wine costs, energy and material costs, each price group
 * with its own VAT rate, plus a list of work areas. copyToVariables carries the amounts and the
 * work areas, and copyToConstants carries only the VAT rates. Working-time figures are not stored
 * but summed from the work areas in minutes and returned in hours. changeMwstCompute converts the
 * amounts by their rates before the superclass does its part.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.Arbeitsbereich;

import java.util.ArrayList;

/**
 * T is the concrete subclass, so the copy methods can reach the target's fields directly.
 */
public abstract class WeinErlebnisSubAbstractParamIn<T extends WeinErlebnisSubAbstractParamIn<T>> extends DeckBeitragParamIn<T>
{
	/** serialVersionUID */
	protected static final long serialVersionUID = 1L;

	/**
	 * The parent bean multiplies this by the hours from getArbeitsAufwandGesamt to get the total
	 * over all events.
	 */
	protected Integer anzahlVeranstaltungen;

	/**
	 * Set on all sub-beans together through the parent bean's setAvgGruppenGroesse.
	 */
	protected Integer avgGruppenGroesse;

	protected Double preisJeVeranstaltungJePersonPreis;

	protected Double preisJeVeranstaltungJePersonSonstig;

	/**
	 * One rate covers both per-person price fields; like every Mwst field here, it is copied as a
	 * constant.
	 */
	protected Double preisJeVeranstaltungMwst;

	protected Double kostenEssenJePersonImbis;

	protected Double kostenEssenJePersonKnabber;

	protected Double kostenEssenJePersonWasser;

	protected Double kostenEssenJePersonSonstiges;

	protected Double kostenEssenJePersonMwst;

	/**
	 * Not passed through the VAT conversion, unlike WeinKosten, which uses its own rate.
	 */
	protected Double kostenEssenJePersonWeinAnzahl;

	protected Double kostenEssenJePersonWeinKosten;

	protected Double kostenEssenJePersonWeinMwst;

	protected Double kostenEnergieWasser;

	protected Double kostenEnergieWasserMwst;

	protected Double kostenVerbrauchsmaterial;

	protected Double kostenVerbrauchsmaterialMwst;

	/**
	 * Starts as an empty list, so the time sums return 0.0 until entries are added; setArbeiten
	 * may replace the list or set it to null, and the sums then return null.
	 */
	protected ArrayList<Arbeitsbereich> arbeiten = new ArrayList<Arbeitsbereich>(10);

	protected Double sonstKostManagement;

	@Override
	public void copyToVariables(T ziel)
	{
		super.copyToVariables(ziel);
		ziel.anzahlVeranstaltungen = anzahlVeranstaltungen;
		ziel.avgGruppenGroesse = avgGruppenGroesse;

		ziel.preisJeVeranstaltungJePersonPreis = preisJeVeranstaltungJePersonPreis;
		ziel.preisJeVeranstaltungJePersonSonstig = preisJeVeranstaltungJePersonSonstig;

		ziel.kostenEssenJePersonImbis = kostenEssenJePersonImbis;
		ziel.kostenEssenJePersonKnabber = kostenEssenJePersonKnabber;
		ziel.kostenEssenJePersonWasser = kostenEssenJePersonWasser;
		ziel.kostenEssenJePersonSonstiges = kostenEssenJePersonSonstiges;
		ziel.kostenEssenJePersonWeinAnzahl = kostenEssenJePersonWeinAnzahl;
		ziel.kostenEssenJePersonWeinKosten = kostenEssenJePersonWeinKosten;

		ziel.kostenEnergieWasser = kostenEnergieWasser;

		ziel.kostenVerbrauchsmaterial = kostenVerbrauchsmaterial;

		// The target's entries are cleared first so they are not doubled, then the clone() result
		// of each source entry is added instead of the same reference; the target list must not be
		// null.
		ziel.arbeiten.clear();
		for (Arbeitsbereich ab : arbeiten)
		{
			ziel.arbeiten.add(ab.clone());
		}

		ziel.sonstKostManagement = sonstKostManagement;
	}

	/**
	 * Only the five VAT rates are copied here, so copying variables alone keeps the target's
	 * rates.
	 */
	@Override
	public void copyToConstants(T ziel)
	{
		super.copyToConstants(ziel);
		ziel.preisJeVeranstaltungMwst = preisJeVeranstaltungMwst;
		ziel.kostenEssenJePersonMwst = kostenEssenJePersonMwst;
		ziel.kostenEssenJePersonWeinMwst = kostenEssenJePersonWeinMwst;
		ziel.kostenEnergieWasserMwst = kostenEnergieWasserMwst;
		ziel.kostenVerbrauchsmaterialMwst = kostenVerbrauchsmaterialMwst;
	}

	public Integer getAnzahlVeranstaltungen()
	{
		return anzahlVeranstaltungen;
	}

	public Integer getAvgGruppenGroesse()
	{
		return avgGruppenGroesse;
	}

	public void setAnzahlVeranstaltungen(Integer anzahlVeranstaltungen)
	{
		this.anzahlVeranstaltungen = anzahlVeranstaltungen;
	}

	public void setAvgGruppenGroesse(Integer avgGruppenGroesse)
	{
		this.avgGruppenGroesse = avgGruppenGroesse;
	}

	public Double getPreisJeVeranstaltungJePersonPreis()
	{
		return preisJeVeranstaltungJePersonPreis;
	}

	public Double getPreisJeVeranstaltungJePersonSonstig()
	{
		return preisJeVeranstaltungJePersonSonstig;
	}

	public Double getPreisJeVeranstaltungMwst()
	{
		return preisJeVeranstaltungMwst;
	}

	public Double getKostenEssenJePersonImbis()
	{
		return kostenEssenJePersonImbis;
	}

	public Double getKostenEssenJePersonKnabber()
	{
		return kostenEssenJePersonKnabber;
	}

	public Double getKostenEssenJePersonWasser()
	{
		return kostenEssenJePersonWasser;
	}

	public Double getKostenEssenJePersonSonstiges()
	{
		return kostenEssenJePersonSonstiges;
	}

	public Double getKostenEssenJePersonMwst()
	{
		return kostenEssenJePersonMwst;
	}

	public Double getKostenEssenJePersonWeinAnzahl()
	{
		return kostenEssenJePersonWeinAnzahl;
	}

	public Double getKostenEssenJePersonWeinKosten()
	{
		return kostenEssenJePersonWeinKosten;
	}

	public Double getKostenEssenJePersonWeinMwst()
	{
		return kostenEssenJePersonWeinMwst;
	}

	public Double getKostenEnergieWasser()
	{
		return kostenEnergieWasser;
	}

	public Double getKostenEnergieWasserMwst()
	{
		return kostenEnergieWasserMwst;
	}

	public Double getKostenVerbrauchsmaterial()
	{
		return kostenVerbrauchsmaterial;
	}

	public Double getKostenVerbrauchsmaterialMwst()
	{
		return kostenVerbrauchsmaterialMwst;
	}

	public Double getSonstKostManagement()
	{
		return sonstKostManagement;
	}

	public void setPreisJeVeranstaltungJePersonPreis(Double preisJeVeranstaltungJePersonPreis)
	{
		this.preisJeVeranstaltungJePersonPreis = preisJeVeranstaltungJePersonPreis;
	}

	public void setPreisJeVeranstaltungJePersonSonstig(Double preisJeVeranstaltungJePersonSonstig)
	{
		this.preisJeVeranstaltungJePersonSonstig = preisJeVeranstaltungJePersonSonstig;
	}

	public void setPreisJeVeranstaltungMwst(Double preisJeVeranstaltungMwst)
	{
		this.preisJeVeranstaltungMwst = preisJeVeranstaltungMwst;
	}

	public void setKostenEssenJePersonImbis(Double kostenEssenJePersonImbis)
	{
		this.kostenEssenJePersonImbis = kostenEssenJePersonImbis;
	}

	public void setKostenEssenJePersonKnabber(Double kostenEssenJePersonKnabber)
	{
		this.kostenEssenJePersonKnabber = kostenEssenJePersonKnabber;
	}

	public void setKostenEssenJePersonWasser(Double kostenEssenJePersonWasser)
	{
		this.kostenEssenJePersonWasser = kostenEssenJePersonWasser;
	}

	public void setKostenEssenJePersonSonstiges(Double kostenEssenJePersonSonstiges)
	{
		this.kostenEssenJePersonSonstiges = kostenEssenJePersonSonstiges;
	}

	public void setKostenEssenJePersonMwst(Double kostenEssenJePersonMwst)
	{
		this.kostenEssenJePersonMwst = kostenEssenJePersonMwst;
	}

	public void setKostenEssenJePersonWeinAnzahl(Double kostenEssenJePersonWeinAnzahl)
	{
		this.kostenEssenJePersonWeinAnzahl = kostenEssenJePersonWeinAnzahl;
	}

	public void setKostenEssenJePersonWeinKosten(Double kostenEssenJePersonWeinKosten)
	{
		this.kostenEssenJePersonWeinKosten = kostenEssenJePersonWeinKosten;
	}

	public void setKostenEssenJePersonWeinMwst(Double kostenEssenJePersonWeinMwst)
	{
		this.kostenEssenJePersonWeinMwst = kostenEssenJePersonWeinMwst;
	}

	public void setKostenEnergieWasser(Double kostenEnergieWasser)
	{
		this.kostenEnergieWasser = kostenEnergieWasser;
	}

	public void setKostenEnergieWasserMwst(Double kostenEnergieWasserMwst)
	{
		this.kostenEnergieWasserMwst = kostenEnergieWasserMwst;
	}

	public void setKostenVerbrauchsmaterial(Double kostenVerbrauchsmaterial)
	{
		this.kostenVerbrauchsmaterial = kostenVerbrauchsmaterial;
	}

	public void setKostenVerbrauchsmaterialMwst(Double kostenVerbrauchsmaterialMwst)
	{
		this.kostenVerbrauchsmaterialMwst = kostenVerbrauchsmaterialMwst;
	}

	public void setSonstKostManagement(Double sonstKostManagement)
	{
		this.sonstKostManagement = sonstKostManagement;
	}


	@Override
	public Double getArbeitsAufwandGesamt()
	{
		// Adds up getArbeitsZeitGesamt of each entry in minutes, divides by 60 and rounds to one
		// decimal: entries of 90 and 60 minutes give 150 / 60 = 2.5 hours.
		if (arbeiten == null)
			return null;
		Double sumMin = 0d;
		for (Arbeitsbereich ab : arbeiten)
		{
			sumMin += ab.getArbeitsZeitGesamt();
		}
		return MathHelper.round(sumMin / 60, 1);
	}

	@Override
	public Double getVkLohnFestAkh()
	{
		// Same summation over getAkZeitFest, also rounded to one decimal.
		if (arbeiten == null)
			return null;
		Double sumMin = 0d;
		for (Arbeitsbereich ab : arbeiten)
		{
			sumMin += ab.getAkZeitFest();
		}
		return MathHelper.round(sumMin / 60, 1);
	}

	@Override
	public Double getArbeitsAufwandTempFremd()
	{
		// Sums getAkZeitAushilf but, unlike the two sums above, rounds to two decimals: 100
		// minutes give 1.666… and thus 1.67 hours.
		if (arbeiten == null)
			return null;
		Double sumMin = 0d;
		for (Arbeitsbereich ab : arbeiten)
		{
			sumMin += ab.getAkZeitAushilf();
		}
		return MathHelper.round(sumMin / 60, 2);
	}

	/**
	 * Returns the list held by this bean, so changes made by the caller alter its work areas and
	 * every time sum.
	 */
	public ArrayList<Arbeitsbereich> getArbeiten()
	{
		return arbeiten;
	}

	public void setArbeiten(ArrayList<Arbeitsbereich> arbeiten)
	{
		this.arbeiten = arbeiten;
	}

	@Override
	public void changeMwstCompute()
	{
		// Both per-person prices use preisJeVeranstaltungMwst and the four food items use
		// kostenEssenJePersonMwst, while wine cost, energy and material each use their own rate.
		preisJeVeranstaltungJePersonPreis = changeMwstCompute(preisJeVeranstaltungJePersonPreis, preisJeVeranstaltungMwst, null);
		preisJeVeranstaltungJePersonSonstig = changeMwstCompute(preisJeVeranstaltungJePersonSonstig, preisJeVeranstaltungMwst, null);
		kostenEssenJePersonImbis = changeMwstCompute(kostenEssenJePersonImbis, kostenEssenJePersonMwst, null);
		kostenEssenJePersonKnabber = changeMwstCompute(kostenEssenJePersonKnabber, kostenEssenJePersonMwst, null);
		kostenEssenJePersonWasser = changeMwstCompute(kostenEssenJePersonWasser, kostenEssenJePersonMwst, null);
		kostenEssenJePersonSonstiges = changeMwstCompute(kostenEssenJePersonSonstiges, kostenEssenJePersonMwst, null);
		kostenEssenJePersonWeinKosten = changeMwstCompute(kostenEssenJePersonWeinKosten, kostenEssenJePersonWeinMwst, null);
		kostenEnergieWasser = changeMwstCompute(kostenEnergieWasser, kostenEnergieWasserMwst, null);
		kostenVerbrauchsmaterial = changeMwstCompute(kostenVerbrauchsmaterial, kostenVerbrauchsmaterialMwst, null);

		// sonstKostMwst is not declared in this class and comes from the superclass; the
		// superclass conversion runs only after these fields are done.
		sonstKostManagement = changeMwstCompute(sonstKostManagement, sonstKostMwst, null);

		super.changeMwstCompute();
	}
}
