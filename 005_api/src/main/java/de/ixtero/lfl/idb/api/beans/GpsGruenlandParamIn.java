/*
 * Holds the grassland inputs for a whole-crop silage calculation and derives yield, fertiliser
 * need and harvest settings from them. setErnteParamsBySettings loads the defaults record returned
 * by getErnteparamDefaultsForCurErnteparaKz into inherited setters. It then sets dry-matter yield
 * from the per-cut yield table times getErtragsModifikator, and last fills the N, P2O5 and K2O
 * need from quadratic coefficients. copyToConstants and copyToVariables split the fields into two
 * copy groups, and the two tagged-value lists are copied entry by entry as clones.
 * changeMwstCompute and changeBetrZeitrCompute recompute the stored seed, plant-protection and
 * storage prices.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.GpsErnteparamParams;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The self-bounded type T lets the copy methods write straight into the fields of a target of the
 * same concrete subtype.
 */
public abstract class GpsGruenlandParamIn<T extends GpsGruenlandParamIn<T>> extends GanzPflanzenSilageParamIn<T>
{
	protected static final long serialVersionUID = 1L;

	/**
	 * Cut-date code, expected to be one of the ERNTE_SCHNITTZEITPUNKT_* values 1 to 4;
	 * getErnteparaKz uses it as the hundreds digit of the harvest key.
	 */
	protected Integer ernteParamSchnittzeitpunkt;

	public static final int ERNTE_SCHNITTZEITPUNKT_OPTIMAL = 1;

	public static final int ERNTE_SCHNITTZEITPUNKT_EHERSPAET = 2;

	public static final int ERNTE_SCHNITTZEITPUNKT_SEHRSPAET = 3;

	public static final int ERNTE_SCHNITTZEITPUNKT_SEHRSEHRSPAET = 4;

	public static final String ERNTE_SCHNITTZEITPUNKT_OPTIMAL_STR = "1";

	public static final String ERNTE_SCHNITTZEITPUNKT_EHERSPAET_STR = "2";

	public static final String ERNTE_SCHNITTZEITPUNKT_SEHRSPAET_STR = "3";

	public static final String ERNTE_SCHNITTZEITPUNKT_SEHRSEHRSPAET_STR = "4";

	/**
	 * Number of cuts; it picks the 1000 or 2000 range of the harvest key and is the kz looked up
	 * in ertraegeProSchnitt.
	 */
	protected Integer ernteParamSchnittHaeufig;

	/**
	 * Fertiliser-balance code, DUENGEBILANZ_AUSGEGLICHEN or DUENGEBILANZ_UNTERBILANZIERT; it forms
	 * the units digit of the harvest key.
	 */
	protected Integer duengeBilanz;

	public static final int DUENGEBILANZ_AUSGEGLICHEN = 1;

	public static final int DUENGEBILANZ_UNTERBILANZIERT = 2;

	public static final String DUENGEBILANZ_AUSGEGLICHEN_STR = "1";

	public static final String DUENGEBILANZ_UNTERBILANZIERT_STR = "2";

	/**
	 * Yield per number of cuts, tagged by that number; the capacity of 7 only sizes the list and
	 * does not limit it.
	 */
	protected ArrayList<KzTaggedDoubleValue> ertraegeProSchnitt = new ArrayList<KzTaggedDoubleValue>(7);

	protected Double saatJahreNachsaat;

	protected Double saatMengeNachsaat;

	protected Double saatJahreUebersaat;

	protected Double saatMengeUebersaat;

	protected Double saatGutPreisNachsaat;

	protected PflanzeBasisDaten nachsaatPflanze;

	/**
	 * Package-private coefficients of a quadratic in the normalised yield E: need = x2·E² + x·E +
	 * t, one triple each for N, P and K (see setDuengeBedarfJeDtTmByErtrag).
	 */
	Double duengBedarfNx2;

	Double duengBedarfNx;

	Double duengBedarfNt;

	Double duengBedarfPx2;

	Double duengBedarfPx;

	Double duengBedarfPt;

	Double duengBedarfKx2;

	Double duengBedarfKx;

	Double duengBedarfKt;

	protected Double pflanzschutzJahre;

	protected Double pflanzschutzKosten;

	protected Double pflanzschutzJahreUsed;

	protected Double investKostenM2Lagerflaeche;

	/**
	 * Storage investment cost per square metre, tagged by period kz; changeBetrZeitrCompute copies
	 * the matching entry into investKostenM2Lagerflaeche.
	 */
	protected ArrayList<KzTaggedDoubleValue> investKostenM2LagerflaecheProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	protected Double investBedarfM2Lagerflaeche;

	protected Double pflanzenschutzCo2JeJahr;

	public GpsGruenlandParamIn()
	{
		super();
	}

	/**
	 * Fills the constant group; the Double fields and the nachsaatPflanze reference are assigned
	 * directly, so source and target share the same plant object.
	 */
	@Override
	public void copyToConstants(T ziel)
	{
		super.copyToConstants(ziel);
		ziel.pflanzschutzJahre = pflanzschutzJahre;
		// The target list is cleared and refilled with clones, so later edits to entries on either
		// side do not reach the other; without the clear, entries would pile up on repeated
		// copies.
		ziel.ertraegeProSchnitt.clear();
		KzTaggedDoubleValue ktdv;
		for (Iterator<KzTaggedDoubleValue> iterator = ertraegeProSchnitt.iterator(); iterator.hasNext();)
		{
			ktdv = iterator.next();
			ziel.ertraegeProSchnitt.add(ktdv.clone());
		}

		ziel.duengBedarfNx2 = duengBedarfNx2;
		ziel.duengBedarfNx = duengBedarfNx;
		ziel.duengBedarfNt = duengBedarfNt;

		ziel.duengBedarfPx2 = duengBedarfPx2;
		ziel.duengBedarfPx = duengBedarfPx;
		ziel.duengBedarfPt = duengBedarfPt;

		ziel.duengBedarfKx2 = duengBedarfKx2;
		ziel.duengBedarfKx = duengBedarfKx;
		ziel.duengBedarfKt = duengBedarfKt;

		ziel.nachsaatPflanze = nachsaatPflanze;

		ziel.pflanzenschutzCo2JeJahr = pflanzenschutzCo2JeJahr;

		ziel.investKostenM2LagerflaecheProBetrZeitraum.clear();
		for (Iterator<KzTaggedDoubleValue> iterator = investKostenM2LagerflaecheProBetrZeitraum.iterator(); iterator.hasNext();)
		{
			KzTaggedDoubleValue o = iterator.next();
			ziel.investKostenM2LagerflaecheProBetrZeitraum.add(o.clone());
		}
	}

	/**
	 * Fills the variable group: harvest codes, sowing and plant-protection values and the current
	 * storage cost and demand.
	 */
	@Override
	public void copyToVariables(T ziel)
	{
		super.copyToVariables(ziel);
		ziel.investBedarfM2Lagerflaeche = investBedarfM2Lagerflaeche;
		ziel.investKostenM2Lagerflaeche = investKostenM2Lagerflaeche;
		ziel.pflanzschutzJahreUsed = pflanzschutzJahreUsed;
		ziel.pflanzschutzKosten = pflanzschutzKosten;

		ziel.duengeBilanz = duengeBilanz;
		ziel.ernteParamSchnittzeitpunkt = ernteParamSchnittzeitpunkt;
		ziel.ernteParamSchnittHaeufig = ernteParamSchnittHaeufig;

		ziel.saatJahreNachsaat = saatJahreNachsaat;
		ziel.saatMengeNachsaat = saatMengeNachsaat;
		ziel.saatJahreUebersaat = saatJahreUebersaat;
		ziel.saatMengeUebersaat = saatMengeUebersaat;
		ziel.saatGutPreisNachsaat = saatGutPreisNachsaat;
	}

	public Integer getErnteParamSchnittzeitpunkt()
	{
		return ernteParamSchnittzeitpunkt;
	}

	/**
	 * Returns null both for an unset code and for any value outside 1 to 4.
	 */
	public String getErnteParamSchnittzeitpunktName()
	{

		if (ernteParamSchnittzeitpunkt == null)
			return null;
		switch (ernteParamSchnittzeitpunkt)
		{
			case ERNTE_SCHNITTZEITPUNKT_OPTIMAL:
				return "Beginn Schossen";
			case ERNTE_SCHNITTZEITPUNKT_EHERSPAET:
				return "Beginn Rispenschieben";
			case ERNTE_SCHNITTZEITPUNKT_SEHRSPAET:
				return "Rispenspreizen";
			case ERNTE_SCHNITTZEITPUNKT_SEHRSEHRSPAET:
				return "Mitte der Blüte";
		}
		return null;
	}

	public Integer getErnteParamSchnittHaeufig()
	{
		return ernteParamSchnittHaeufig;
	}

	public void setErnteParamSchnittzeitpunkt(Integer ernteParamSchnittzeitpunkt)
	{
		this.ernteParamSchnittzeitpunkt = ernteParamSchnittzeitpunkt;
	}

	public void setErnteParamSchnittHaeufig(Integer ernteParamSchnittHaeufig)
	{
		this.ernteParamSchnittHaeufig = ernteParamSchnittHaeufig;
	}

	/**
	 * Needs all four inputs, else null. Example: cut date 2, site 3, balance 1 with 4 cuts gives
	 * 1000+200+30+1 = 1231; with 5 or more cuts the same inputs give 2231. The digits only stay
	 * separate while site and balance are single-digit.
	 */
	@Override
	public Integer getErnteparaKz()
	{
		if (getErnteParamSchnittzeitpunkt() == null)
			return null;
		if (getStandort() == null)
			return null;
		if (getDuengeBilanz() == null)
			return null;
		if (getErnteParamSchnittHaeufig() == null)
			return null;

		if (getErnteParamSchnittHaeufig() < 5)
			return 1000 + getErnteParamSchnittzeitpunkt() * 100 + getStandort() * 10 + getDuengeBilanz();

		return 2000 + getErnteParamSchnittzeitpunkt() * 100 + getStandort() * 10 + getDuengeBilanz();
	}

	/**
	 * Turns the relative yield percentage of the defaults record into a factor with two decimals,
	 * e.g. 85 becomes 0.85; null when no defaults record exists.
	 */
	@Override
	public Double getErtragsModifikator()
	{
		GpsErnteparamParams cur = getErnteparamDefaultsForCurErnteparaKz();
		if (cur == null)
			return null;
		return MathHelper.round(cur.getRelativErtrag() / 100d, 2);
	}

	@Override
	public boolean isGaerResteLeistung()
	{
		if (this.getProdZielErzeugung() == 1 && this.getProdZielVerwertungsForm() != 4)
			return false;
		if (this.getProdZielVerwertungsForm() == 3)
			return false;
		if (this.getGaerResteVerwertungKz() == null)
			return false;
		if (this.getGaerResteVerwertungKz() == 2)
			return false;
		return true;
	}

	@Override
	public boolean isGuelleResteLeistung()
	{
		if (this.getProdZielErzeugung() == 1)
			return false;
		if (this.getProdZielVerwertungsForm() == 4)
			return false;
		if (this.getGuelleVerwertungKz() == null)
			return false;
		if (this.getGuelleVerwertungKz() == 2)
			return false;
		return true;
	}

	@Override
	public String getProdZielProduktName()
	{
		if (this.getProdZielProdukt() == null)
			return "";
		switch (this.getProdZielProdukt())
		{
			case 1:
				return "Feldbestand zur Ernte";
			case 2:
				return "Anwelkgut im Silo";
			case 3:
				return "Silage zur Entnahme";
			case 4:
				return "Silage frei Fermenter";
			case 5:
				return "Mähgut";
			default:
				return "";
		}
	}

	public Integer getDuengeBilanz()
	{
		return duengeBilanz;
	}

	public String getDuengeBilanzName()
	{
		if (duengeBilanz == null)
			return null;
		switch (duengeBilanz)
		{
			case DUENGEBILANZ_AUSGEGLICHEN:
				return "Düngung ausgeglichen";
			case DUENGEBILANZ_UNTERBILANZIERT:
				return "Düngung (stark) unterbilanziert";
		}
		return null;
	}

	public void setDuengeBilanz(Integer duengeBilanz)
	{
		this.duengeBilanz = duengeBilanz;
	}

	public ArrayList<KzTaggedDoubleValue> getErtraegeProSchnitt()
	{
		return ertraegeProSchnitt;
	}

	public void setErtraegeProSchnitt(ArrayList<KzTaggedDoubleValue> ertraegeProSchnitt)
	{
		this.ertraegeProSchnitt = ertraegeProSchnitt;
	}

	/**
	 * liefert den Ertrag pro Schnitt für die übergebene Schnittanzahl
	 * 
	 * @param ernteParamSchnittHaeufig
	 *            Schnittanzahl
	 * @return Ertrag oder null, wenn kein Eintrag vorhanden ist
	 */
	public Double getErtraegeForSchnitt(int ernteParamSchnittHaeufig)
	{
		// Linear scan returning the value of the first entry whose kz equals the cut count; null
		// when none matches or the list is empty.
		for (Iterator<KzTaggedDoubleValue> iterator = ertraegeProSchnitt.iterator(); iterator.hasNext();)
		{
			KzTaggedDoubleValue o = iterator.next();
			if (o.getKz() == ernteParamSchnittHaeufig)
				return o.getValue();
		}
		return null;
	}

	/**
	 * liefert den Ertrag pro Schnitt für die Schnittanzahl wie in den
	 * Erntepara enthalten
	 */
	public Double getErtraegeForCurSchnitt()
	{
		// The Integer cut count is unboxed to int here, so it must be set; a null count throws a
		// NullPointerException.
		return getErtraegeForSchnitt(getErnteParamSchnittHaeufig());
	}

	@Override
	public Double getFrischMasseFeldErtrag()
	{
		return getErtrag();
	}

	@Override
	public Double getErtrag()
	{
		if (getTrockenMasseFeldErtrag() == null)
			return null;
		if (getTrockenMasseProzUsed() == null)
			return null;
		return MathHelper.round(getTrockenMasseFeldErtrag() / (getTrockenMasseProzUsed() / 100d), 1);
	}

	@Override
	public void setErtrag(Double ertrag)
	{
		if (ertrag == null)
			return;
		if (getTrockenMasseProzUsed() == null)
			return;
		if (getFeldVerluste() == null)
			return;

		Double trockenMasse = ertrag * (getTrockenMasseProzUsed() / 100d);
		setErtragTmFeldVorFeldVerlust(MathHelper.round(trockenMasse / (1 - (getFeldVerluste() / 100d)), 1));
	}

	@Override
	public Double getBergungsErtrag()
	{
		return getErtrag();
	}

	public Double getSaatJahreNachsaat()
	{
		return saatJahreNachsaat;
	}

	public Double getSaatMengeNachsaat()
	{
		return saatMengeNachsaat;
	}

	public Double getSaatJahreUebersaat()
	{
		return saatJahreUebersaat;
	}

	public Double getSaatMengeUebersaat()
	{
		return saatMengeUebersaat;
	}

	public void setSaatJahreNachsaat(Double saatJahreNachsaat)
	{
		this.saatJahreNachsaat = saatJahreNachsaat;
	}

	public void setSaatMengeNachsaat(Double saatMengeNachsaat)
	{
		this.saatMengeNachsaat = saatMengeNachsaat;
	}

	public void setSaatJahreUebersaat(Double saatJahreUebersaat)
	{
		this.saatJahreUebersaat = saatJahreUebersaat;
	}

	public void setSaatMengeUebersaat(Double saatMengeUebersaat)
	{
		this.saatMengeUebersaat = saatMengeUebersaat;
	}

	public Double getPflanzschutzJahre()
	{
		return pflanzschutzJahre;
	}

	public Double getPflanzschutzKosten()
	{
		return pflanzschutzKosten;
	}

	public Double getPflanzschutzJahreUsed()
	{
		return pflanzschutzJahreUsed;
	}

	public void setPflanzschutzJahre(Double pflanzschutzJahre)
	{
		this.pflanzschutzJahre = pflanzschutzJahre;
	}

	public void setPflanzschutzKosten(Double pflanzschutzKosten)
	{
		this.pflanzschutzKosten = pflanzschutzKosten;
	}

	public void setPflanzschutzJahreUsed(Double pflanzschutzJahreUsed)
	{
		this.pflanzschutzJahreUsed = pflanzschutzJahreUsed;
	}

	public Double getSaatGutPreisNachsaat()
	{
		return saatGutPreisNachsaat;
	}

	public void setSaatGutPreisNachsaat(Double saatGutPreisNachsaat)
	{
		this.saatGutPreisNachsaat = saatGutPreisNachsaat;
	}

	/**
	 * Converts the reseeding interval in years to a per-year share, e.g. 5 years gives 0.2;
	 * intervals of 0.1 or less give 0, which also keeps zero out of the division.
	 */
	public Double getSaatgutNachsaatJeJahr()
	{
		if (getSaatJahreNachsaat() == null)
			return null;
		if (getSaatJahreNachsaat() <= 0.1)
			return 0d;
		return MathHelper.round(1d / getSaatJahreNachsaat(), 1);
	}

	public Double getInvestKostenM2Lagerflaeche()
	{
		return investKostenM2Lagerflaeche;
	}

	public ArrayList<KzTaggedDoubleValue> getInvestKostenM2LagerflaecheProBetrZeitraum()
	{
		return investKostenM2LagerflaecheProBetrZeitraum;
	}

	public Double getInvestBedarfM2Lagerflaeche()
	{
		return investBedarfM2Lagerflaeche;
	}

	public void setInvestKostenM2Lagerflaeche(Double investKostenM2Lagerflaeche)
	{
		this.investKostenM2Lagerflaeche = investKostenM2Lagerflaeche;
	}

	public void setInvestKostenM2LagerflaecheProBetrZeitraum(ArrayList<KzTaggedDoubleValue> investKostenM2LagerflaecheProBetrZeitraum)
	{
		this.investKostenM2LagerflaecheProBetrZeitraum = investKostenM2LagerflaecheProBetrZeitraum;
	}

	public void setInvestBedarfM2Lagerflaeche(Double investBedarfM2Lagerflaeche)
	{
		this.investBedarfM2Lagerflaeche = investBedarfM2Lagerflaeche;
	}

	/**
	 * Same first-match lookup as getErtraegeForSchnitt, keyed by period kz; null when no entry
	 * matches.
	 */
	public Double getInvestKostenM2LagerflaecheForBetrZeitraum(int zeitraumKz)
	{
		for (Iterator<KzTaggedDoubleValue> iterator = investKostenM2LagerflaecheProBetrZeitraum.iterator(); iterator.hasNext();)
		{
			KzTaggedDoubleValue o = iterator.next();
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public Double getInvestKostenM2LagerflaecheForCurBetrZeitraum()
	{
		// Uses the inherited betrZeitraumKz as the current period.
		return getInvestKostenM2LagerflaecheForBetrZeitraum(betrZeitraumKz);
	}

	public PflanzeBasisDaten getNachsaatPflanze()
	{
		return nachsaatPflanze;
	}

	public void setNachsaatPflanze(PflanzeBasisDaten nachsaatPflanze)
	{
		this.nachsaatPflanze = nachsaatPflanze;
	}

	/**
	 * Scales the relevant yield to a 92 % reference level: with 8 % field loss the factor is 1,
	 * with 20 % loss 100 becomes 92 / 80 · 100 = 115. A loss of 100 divides by zero and yields an
	 * infinite double.
	 */
	public Double getDuengerRelevanterErtragDefaultFeldverlNormiert()
	{
		if (getDuengerRelevanterErtrag() == null)
			return null;
		if (getFeldVerluste() == null)
			return null;
		return 92d / (100 - getFeldVerluste()) * getDuengerRelevanterErtrag();
	}

	@Override
	public Double getDuengerRelevanterErtrag()
	{
		return getTrockenMasseFeldErtrag();
	}

	public Double getDuengBedarfNx2()
	{
		return duengBedarfNx2;
	}

	public Double getDuengBedarfNx()
	{
		return duengBedarfNx;
	}

	public Double getDuengBedarfNt()
	{
		return duengBedarfNt;
	}

	public Double getDuengBedarfPx2()
	{
		return duengBedarfPx2;
	}

	public Double getDuengBedarfPx()
	{
		return duengBedarfPx;
	}

	public Double getDuengBedarfPt()
	{
		return duengBedarfPt;
	}

	public Double getDuengBedarfKx2()
	{
		return duengBedarfKx2;
	}

	public Double getDuengBedarfKx()
	{
		return duengBedarfKx;
	}

	public Double getDuengBedarfKt()
	{
		return duengBedarfKt;
	}

	public void setDuengBedarfNx2(Double duengBedarfNx2)
	{
		this.duengBedarfNx2 = duengBedarfNx2;
	}

	public void setDuengBedarfNx(Double duengBedarfNx)
	{
		this.duengBedarfNx = duengBedarfNx;
	}

	public void setDuengBedarfNt(Double duengBedarfNt)
	{
		this.duengBedarfNt = duengBedarfNt;
	}

	public void setDuengBedarfPx2(Double duengBedarfPx2)
	{
		this.duengBedarfPx2 = duengBedarfPx2;
	}

	public void setDuengBedarfPx(Double duengBedarfPx)
	{
		this.duengBedarfPx = duengBedarfPx;
	}

	public void setDuengBedarfPt(Double duengBedarfPt)
	{
		this.duengBedarfPt = duengBedarfPt;
	}

	public void setDuengBedarfKx2(Double duengBedarfKx2)
	{
		this.duengBedarfKx2 = duengBedarfKx2;
	}

	public void setDuengBedarfKx(Double duengBedarfKx)
	{
		this.duengBedarfKx = duengBedarfKx;
	}

	public void setDuengBedarfKt(Double duengBedarfKt)
	{
		this.duengBedarfKt = duengBedarfKt;
	}

	/**
	 * Recomputes the three prices owned by this class with two decimals, each with its own VAT
	 * rate, before the inherited prices.
	 */
	@Override
	public void changeMwstCompute()
	{
		saatGutPreisNachsaat = changeMwstCompute(saatGutPreisNachsaat, saatgutMwSt, 2);
		pflanzschutzKosten = changeMwstCompute(pflanzschutzKosten, pflanzschutzMwSt, 2);
		investKostenM2Lagerflaeche = changeMwstCompute(investKostenM2Lagerflaeche, vkInvestMwst, 2);

		super.changeMwstCompute();
	}

	/**
	 * For machine works 67, 65, 161, 301 and 304 the reference yield is the fresh-mass field
	 * yield; all others defer to the parent.
	 */
	@Override
	public Double getErtragForMaschinenArbeitKz(int maschinenArbeitKz)
	{
		// diese Arbeiten beziehen sich auf den Frischmasse-Feldertrag
		switch (maschinenArbeitKz)
		{
			case 67:
			case 65:
			case 161:
			case 301:
			case 304:
				return getFrischMasseFeldErtrag();
			default:
				return super.getErtragForMaschinenArbeitKz(maschinenArbeitKz);
		}
	}

	/**
	 * Gives the name of the getter used as reference yield; here only codes 156 and 67 map to
	 * getFrischMasseFeldErtrag.
	 */
	@Override
	public String getErtragMethodForMaschinenArbeitKz(int maschinenArbeitKz)
	{
		switch (maschinenArbeitKz)
		{
			case 156:
			case 67:
				return "getFrischMasseFeldErtrag";
			default:
				return super.getErtragMethodForMaschinenArbeitKz(maschinenArbeitKz);
		}
	}

	/**
	 * After the parent update, takes the plant-protection total for the new period when present.
	 * It then looks up the reseeding seed price (only when a reseeding plant is set) and the
	 * storage cost, passing the current value as third argument.
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
	{
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

		if (getPflanzenSchutzForBetrZeitraum(neuBetrZeitraumKz) != null)
		{
			if (getPflanzenSchutzForBetrZeitraum(neuBetrZeitraumKz).getPflanzSchutzKostTotal() != null)
			{
				pflanzschutzKosten = getPflanzenSchutzForBetrZeitraum(neuBetrZeitraumKz).getPflanzSchutzKostTotal().getValue2();
			}
		}
		if (nachsaatPflanze != null)
			saatGutPreisNachsaat = getValueForBetrZeitr(
							nachsaatPflanze.getSaatgutZukaufPreisProBetrZeitraum(), neuBetrZeitraumKz, saatGutPreisNachsaat);
		investKostenM2Lagerflaeche = getValueForBetrZeitr(investKostenM2LagerflaecheProBetrZeitraum, neuBetrZeitraumKz,
						investKostenM2Lagerflaeche);
	}

	public Double getPflanzenschutzCo2JeJahr()
	{
		return pflanzenschutzCo2JeJahr;
	}

	public void setPflanzenschutzCo2JeJahr(Double pflanzenschutzCo2JeJahr)
	{
		this.pflanzenschutzCo2JeJahr = pflanzenschutzCo2JeJahr;
	}

	/**
	 * Subclasses supply the number of cuts derived from their own settings.
	 */
	public abstract Integer getSchnittHaeufigkeitBySettings();

	/**
	 * Evaluates the quadratic for each nutrient with the normalised yield and rounds to one
	 * decimal. Example: E 100, x2 −0.001, x 2, t 10 gives −10 + 200 + 10 = 200.0. Every
	 * coefficient and E must be non-null, as unboxing a null throws.
	 */
	public void setDuengeBedarfJeDtTmByErtrag()
	{
		setDuengerBedarfNUsed(MathHelper.round(getDuengerRelevanterErtragDefaultFeldverlNormiert() * getDuengBedarfNx2()
						* getDuengerRelevanterErtragDefaultFeldverlNormiert() + getDuengerRelevanterErtragDefaultFeldverlNormiert()
				* getDuengBedarfNx() + getDuengBedarfNt(), 1));
		setDuengerBedarfP2O5Used(MathHelper.round(getDuengerRelevanterErtragDefaultFeldverlNormiert() * getDuengBedarfPx2()
						* getDuengerRelevanterErtragDefaultFeldverlNormiert() + getDuengerRelevanterErtragDefaultFeldverlNormiert()
				* getDuengBedarfPx() + getDuengBedarfPt(), 1));
		setDuengerBedarfK2OUsed(MathHelper.round(getDuengerRelevanterErtragDefaultFeldverlNormiert() * getDuengBedarfKx2()
						* getDuengerRelevanterErtragDefaultFeldverlNormiert() + getDuengerRelevanterErtragDefaultFeldverlNormiert()
				* getDuengBedarfKx() + getDuengBedarfKt(), 1));
	}

	/**
	 * Übernimmt die Ernteparameter aus den Defaults für den aktuellen
	 * Erntepara-Kz
	 */
	public void setErnteParamsBySettings()
	{
		// The defaults record must exist; a null record makes the first setter call below throw.
		GpsErnteparamParams ernteParams = getErnteparamDefaultsForCurErnteparaKz();
		// Übernahme der Erntepara
		setTrockenMasseProzUsed(ernteParams.getTmGehaltErntegut());
		setVerlusteLagerProz(ernteParams.getLagerVerluste());
		setTrockenMasseSilageProzUsed(ernteParams.getTmGehaltSilage());
		setEnergiekonzentrationMjMe(ernteParams.getEnergieMjMeRindSilage());
		setEnergiekonzentrationMjNel(ernteParams.getEnergieMjNelSilage());
		setEnergiekonzentrationM3CH4(ernteParams.getEnergieCh4Silage());
		setEnergiekonzentration(getEnergiekonzentrationCurrent());
		setRohProteinProKgTm(ernteParams.getRohProteinSilage());
		// feldverluste überschreiben nur wenn gesetzt
		if (ernteParams.getFeldVerluste() != null)
			setFeldVerluste(ernteParams.getFeldVerluste());

		// Berechne Ertrag
		setErtragTmFeldVorFeldVerlust(MathHelper.round(getErtraegeForCurSchnitt() * getErtragsModifikator(), 1));
		// Berechne Düngebedarf
		setDuengeBedarfJeDtTmByErtrag();
	}
}
