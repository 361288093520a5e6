package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedIntegerValue;

import java.util.ArrayList;

/**
 * Input parameters for laying hens: per-marketing-norm lists of losses, feed,
 * egg counts, packaging and sales prices, plus hen ages, durations and old-hen shares.
 */
public abstract class LegehennenNeuParamIn<T extends LegehennenNeuParamIn<T>> extends DeckBeitragAltInvestParamIn<T> implements ITierHaltungParamIn {

	/**
	 * Selects which entry of each ...ProVermNorm list the ...ForCurVermNorm getters read. Those
	 * getters unbox it to int, so calling one while this is null throws a NullPointerException.
	 */
	protected Integer vermarktungsNormKz;
	
	/**
	 * Each ...ProVermNorm list starts empty with room for three entries. Its setter replaces the
	 * list reference and may set it to null, which the lookups treat as "no value".
	 */
	protected ArrayList<KzTaggedIntegerValue> verlusteProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
	
	protected Integer alterHenneEinstallung;
	protected Integer alterHenneLegebeginn;
	protected Integer dauerProduktion;
	protected ArrayList<KzTaggedIntegerValue> dauerServiceProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
	protected Integer dauerService;
	
	protected ArrayList<KzTaggedIntegerValue> eierAnzahlAPeriodeProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
	protected ArrayList<KzTaggedIntegerValue> eierAnzahlBPeriodeProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
	protected Integer eierPreisRechOderDirekt;
	protected Double eiPreisAWareDirekt;
	protected Double eiPreisBWareEuroJeKg;
	protected Double eiPreisBWareEierJeKg;
	protected Double preisAltHenneLebend;
	protected Double preisAltHenneGeschlachtet;
	protected Double anteilAltHenneGeschlachtet;
	protected Double preisAltHenneSuppenhuhn;
	protected Double anteilAltHenneSuppenhuhn;

	/**
	 * Schlüssel: Verm-Norm-Kz
	 */
	protected ArrayList<KzTaggedDoubleValue> futterverbrauchProduktionProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	/**
	 * Schlüssel: Verm-Norm-Kz
	 */
	protected ArrayList<KzTaggedDoubleValue> futterverbrauchVorlegephaseProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	
	protected Double akhBedarf100AhBestandsbetreuungJahr;
	protected Double akhBedarf100AhSortierenUndVerpackenJahr;
	protected Double akhZuschlagAllgemein;
	protected ArrayList<KzTaggedDoubleValue> dienstleistProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	
	protected Double verpackPapphoeckerStueck;
	protected Double verpackPapphoeckerPreis;
	protected ArrayList<KzTaggedDoubleValue> verpackPapphoeckerPreisProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	protected Double verpackKleinpackStueck;
	protected Double verpackKleinpackPreis;
	protected ArrayList<KzTaggedDoubleValue> verpackKleinpackPreisProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	protected Double verpackSonstStueck;
	protected Double verpackSonstPreis;
	protected Double verpackKartonsStueck;
	protected Double verpackKartonsPreis;
	protected ArrayList<KzTaggedDoubleValue> verpackKartonsPreisProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	/**
	 * pro Verm.-Norm
	 */
	protected ArrayList<KzTaggedDoubleValue> vermarktungsKostenProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
	protected Double vermarktungsKosten;
	protected Double vermarktMwst;
	protected Double vkLohnFestAkhJe100Ah;
	protected Double vkDeckenderPreisAWare = null;
	
	/**
	 * @return the value tagged with the given Kz, or null if there is none
	 */
	public Double getDienstleistForVermNorm(final int vermarktungsNormKz) {
		// A null list yields null, the same result as a Kz that has no entry.
		if (dienstleistProVermNorm == null) 
			return null;
		// The scan is linear and the first entry with a matching Kz wins, so later duplicates of
		// that Kz are never read.
		for (KzTaggedDoubleValue o: dienstleistProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getDienstleistForCurVermNorm() {
		// Unboxes vermarktungsNormKz, so a null current Kz throws here instead of returning null.
		return getDienstleistForVermNorm(vermarktungsNormKz);
	}
	
	public Double getVerpackPapphoeckerPreisForVermNorm(final int vermarktungsNormKz) {
		if (verpackPapphoeckerPreisProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: verpackPapphoeckerPreisProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getVerpackPapphoeckerPreisForCurVermNorm() {
		return getVerpackPapphoeckerPreisForVermNorm(vermarktungsNormKz);
	}
	
	public Double getVerpackKleinpackPreisForVermNorm(final int vermarktungsNormKz) {
		if (verpackKleinpackPreisProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: verpackKleinpackPreisProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getVerpackKleinpackPreisForCurVermNorm() {
		return getVerpackKleinpackPreisForVermNorm(vermarktungsNormKz);
	}
	
	public Double getVerpackKartonsPreisForVermNorm(final int vermarktungsNormKz) {
		if (verpackKartonsPreisProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: verpackKartonsPreisProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getVerpackKartonsPreisForCurVermNorm() {
		return getVerpackKartonsPreisForVermNorm(vermarktungsNormKz);
	}
	
	public Double getVermarktungsKostenForVermNorm(final int vermarktungsNormKz) {
		if (vermarktungsKostenProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: vermarktungsKostenProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getVermarktungsKostenForCurVermNorm() {
		return getVermarktungsKostenForVermNorm(vermarktungsNormKz);
	}
	
	/**
	 * h/100 Ah/Jahr: Bestandsbetreuung plus Sortieren und Verpacken
	 */
	public Double getAkhBedarf100AhUndJahr() {
		// Either part being null makes the sum null, so a partly filled input gives no total
		// rather than a partial one.
		if (akhBedarf100AhBestandsbetreuungJahr == null)
			return null;
		if (akhBedarf100AhSortierenUndVerpackenJahr == null)
			return null;
		// The two yearly hour figures per 100 hens are added, e.g. 25.0 + 15.0 = 40.0, and rounded
		// to one decimal.
		return MathHelper.round((akhBedarf100AhBestandsbetreuungJahr + akhBedarf100AhSortierenUndVerpackenJahr), 1);
	}

	public Double getAkhZuschlagAllgemein() {
		return akhZuschlagAllgemein;
	}

	public void setAkhZuschlagAllgemein(Double akhZuschlagAllgemein) {
		this.akhZuschlagAllgemein = akhZuschlagAllgemein;
	}
	
	/**
	 * Bedarf plus prozentualer allgemeiner Zuschlag
	 */
	public Double getArbeitsAufwand100AhUndJahr() {
		// This returns null whenever the base need or the surcharge is missing.
		if (getAkhBedarf100AhUndJahr() == null)
			return null;
		if (getAkhZuschlagAllgemein() == null)
			return null;
		// The surcharge is a percentage, e.g. 40.0 h with 10 % gives 40.0 * 1.10 = 44.0, rounded
		// to two decimals.
		return MathHelper.round(getAkhBedarf100AhUndJahr() * (1 + getAkhZuschlagAllgemein() / 100), 2);
	}
	
	/**
	 * STP/Jahr = Ah/Jahr, CALC
	 */
	@Override
	public Double getArbeitsAufwandGesamt() {
		if (getArbeitsAufwand100AhUndJahr() == null)
			return null;
		// This turns the per-100-hens figure into a per-hen figure, e.g. 44.0 / 100 = 0.44,
		// rounded to three decimals.
		return MathHelper.round(getArbeitsAufwand100AhUndJahr() / 100, 3);
	}
	
	/**
	 * = STP/100 Ah/Jahr
	 */
	public Double getArbeitsAufwandTempFremd100AhUndJahr() {
		// The inherited field arbeitsAufwandTempFremd holds the per-100-hens value in this class.
		// The per-hen value comes only from getArbeitsAufwandTempFremd().
		return arbeitsAufwandTempFremd;
	}

	/**
	 * = STP/100 Ah/Jahr
	 */
	public void setArbeitsAufwandTempFremd100AhUndJahr(Double arbeitsAufwandTempFremd) {
		// Stores the per-100-hens value, which getArbeitsAufwandTempFremd() divides by 100.
		this.arbeitsAufwandTempFremd = arbeitsAufwandTempFremd;
	}
	
	/**
	 * STP/Jahr = Ah/Jahr, CALC
	 */
	@Override
	public Double getArbeitsAufwandTempFremd() {
		if (getArbeitsAufwandTempFremd100AhUndJahr() == null)
			return null;
		// This scales the stored per-100 figure down to one hen, e.g. 12.0 / 100 = 0.12.
		return MathHelper.round(getArbeitsAufwandTempFremd100AhUndJahr() / 100, 3);
	}

	public Double getVermarktMwst() {
		return vermarktMwst;
	}

	public void setVermarktMwst(Double vermarktMwst) {
		this.vermarktMwst = vermarktMwst;
	}

	public Double getVkLohnFestAkhJe100Ah() {
		return vkLohnFestAkhJe100Ah;
	}
	
	@Override
	public Double getVkLohnFestAkh() {
		if (vkLohnFestAkhJe100Ah == null)
			return null;
		// This scales the per-100-hens wage hours to one hen, e.g. 150.0 / 100 = 1.5, rounded to
		// two decimals.
		return MathHelper.round((vkLohnFestAkhJe100Ah / 100D), 2);
	}

	public void setVkLohnFestAkhJe100Ah(Double vkLohnFestAkhJe100Ah) {
		this.vkLohnFestAkhJe100Ah = vkLohnFestAkhJe100Ah;
	}

	public Double getVkDeckenderPreisAWare() {
		return vkDeckenderPreisAWare;
	}
	
	public void setVkDeckenderPreisAWare(Double vkDeckenderPreisAWare) {
		this.vkDeckenderPreisAWare = vkDeckenderPreisAWare;
	}

	public ArrayList<KzTaggedIntegerValue> getDauerServiceProVermNorm() {
		return dauerServiceProVermNorm;
	}

	public void setDauerServiceProVermNorm(
			ArrayList<KzTaggedIntegerValue> dauerServiceProVermNorm) {
		this.dauerServiceProVermNorm = dauerServiceProVermNorm;
	}
	
	/**
	 * This is an overload of the list getter that looks up a single Kz. Null list, a missing Kz
	 * and duplicate Kz entries behave as in the other lookups.
	 */
	public Integer getDauerServiceProVermNorm(final int vermarktungsNormKz) {
		if (dauerServiceProVermNorm == null) 
			return null;
		for (KzTaggedIntegerValue o: dauerServiceProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Integer getDauerServiceForCurVermNorm() {
		// A null current Kz throws a NullPointerException on unboxing.
		return getDauerServiceProVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedIntegerValue> getVerlusteProVermNorm() {
		return verlusteProVermNorm;
	}
	
	public Integer getVerlusteForVermNorm(final int vermarktungsNormKz) {
		if (verlusteProVermNorm == null) 
			return null;
		for (KzTaggedIntegerValue o: verlusteProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Integer getVerlusteForCurVermNorm() {
		return getVerlusteForVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedDoubleValue> getFutterverbrauchProduktionProVermNorm() {
		return futterverbrauchProduktionProVermNorm;
	}
	
	public Double getFutterverbrauchProduktionForVermNorm(final int vermarktungsNormKz) {
		if (futterverbrauchProduktionProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: futterverbrauchProduktionProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getFutterverbrauchProduktionForCurVermNorm() {
		return getFutterverbrauchProduktionForVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedDoubleValue> getFutterverbrauchVorlegephaseProVermNorm() {
		return futterverbrauchVorlegephaseProVermNorm;
	}
	
	public Double getFutterverbrauchVorlegephaseForVermNorm(final int vermarktungsNormKz) {
		if (futterverbrauchVorlegephaseProVermNorm == null) 
			return null;
		for (KzTaggedDoubleValue o: futterverbrauchVorlegephaseProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Double getFutterverbrauchVorlegephaseForCurVermNorm() {
		return getFutterverbrauchVorlegephaseForVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedIntegerValue> getEierAnzahlAPeriodeProVermNorm() {
		return eierAnzahlAPeriodeProVermNorm;
	}
	
	public Integer getEierAnzahlAPeriodeForVermNorm(final int vermarktungsNormKz) {
		if (eierAnzahlAPeriodeProVermNorm == null) 
			return null;
		for (KzTaggedIntegerValue o: eierAnzahlAPeriodeProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Integer getEierAnzahlAPeriodeForCurVermNorm() {
		return getEierAnzahlAPeriodeForVermNorm(vermarktungsNormKz);
	}

	public ArrayList<KzTaggedIntegerValue> getEierAnzahlBPeriodeProVermNorm() {
		return eierAnzahlBPeriodeProVermNorm;
	}
	
	public Integer getEierAnzahlBPeriodeForVermNorm(final int vermarktungsNormKz) {
		if (eierAnzahlBPeriodeProVermNorm == null) 
			return null;
		for (KzTaggedIntegerValue o: eierAnzahlBPeriodeProVermNorm) {
			if (o.getKz() == vermarktungsNormKz)
				return o.getValue();
		}
		return null;
	}
	
	public Integer getEierAnzahlBPeriodeForCurVermNorm() {
		return getEierAnzahlBPeriodeForVermNorm(vermarktungsNormKz);
	}

	public void setVerlusteProVermNorm(
			ArrayList<KzTaggedIntegerValue> verlusteProVermNorm) {
		this.verlusteProVermNorm = verlusteProVermNorm;
	}

	public void setFutterverbrauchProduktionProVermNorm(
			ArrayList<KzTaggedDoubleValue> futterverbrauchProduktionProVermNorm) {
		this.futterverbrauchProduktionProVermNorm = futterverbrauchProduktionProVermNorm;
	}

	public void setFutterverbrauchVorlegephaseProVermNorm(
			ArrayList<KzTaggedDoubleValue> futterverbrauchVorlegephaseProVermNorm) {
		this.futterverbrauchVorlegephaseProVermNorm = futterverbrauchVorlegephaseProVermNorm;
	}

	public void setEierAnzahlAPeriodeProVermNorm(
			ArrayList<KzTaggedIntegerValue> eierAnzahlAPeriodeProVermNorm) {
		this.eierAnzahlAPeriodeProVermNorm = eierAnzahlAPeriodeProVermNorm;
	}

	public void setEierAnzahlBPeriodeProVermNorm(
			ArrayList<KzTaggedIntegerValue> eierAnzahlBPeriodeProVermNorm) {
		this.eierAnzahlBPeriodeProVermNorm = eierAnzahlBPeriodeProVermNorm;
	}

	public Integer getAlterHenneEinstallung() {
		return alterHenneEinstallung;
	}

	public Integer getAlterHenneLegebeginn() {
		return alterHenneLegebeginn;
	}

	public Integer getDauerProduktion() {
		return dauerProduktion;
	}

	public Integer getDauerService() {
		return dauerService;
	}

	public void setAlterHenneEinstallung(Integer alterHenneEinstallung) {
		this.alterHenneEinstallung = alterHenneEinstallung;
	}

	public void setAlterHenneLegebeginn(Integer alterHenneLegebeginn) {
		this.alterHenneLegebeginn = alterHenneLegebeginn;
	}

	public void setDauerProduktion(Integer dauerProduktion) {
		this.dauerProduktion = dauerProduktion;
	}

	public void setDauerService(Integer dauerService) {
		this.dauerService = dauerService;
	}

	/**
	 * Ages are given in weeks; the result is in days.
	 */
	public Integer getVorlegezeitTage() {
		// Both ages are in weeks and the result is in days.
		if (getAlterHenneEinstallung() == null)
			return null;
		if (getAlterHenneLegebeginn() == null)
			return null;
		// For example, housing at week 18 and laying start at week 20 give (20 - 18) * 7 = 14
		// days. A laying start before housing gives a negative value, which is not checked here.
		return (getAlterHenneLegebeginn() - getAlterHenneEinstallung()) * 7;
	}

	public Integer getHaltungsdauerTage() {
		if (getDauerProduktion() == null)
			return null;
		if (getVorlegezeitTage() == null)
			return null;
		// dauerProduktion is added to a day count, so it is taken as days here. For example, 365 +
		// 14 = 379.
		return getDauerProduktion() + getVorlegezeitTage();
	}
	
	public Double getHaltungsdauerWochen() {
		if (getHaltungsdauerTage() == null)
			return null;
		// This divides as double to avoid integer division, e.g. 379 / 7.0 = 54.14, rounded to
		// 54.1.
		return MathHelper.round(getHaltungsdauerTage() / (double)7, 1);
	}
	
	public Integer getZyklusdauerTage() {
		if (getDauerService() == null)
			return null;
		if (getHaltungsdauerTage() == null)
			return null;
		// The cycle is the service period plus the holding period, both in days. For example, 21 +
		// 379 = 400.
		return getDauerService() + getHaltungsdauerTage();
	}
	
	public Double getZyklusdauerWochen() {
		if (getZyklusdauerTage() == null)
			return null;
		// For example, 400 / 7.0 = 57.14, rounded to 57.1.
		return MathHelper.round(getZyklusdauerTage() / (double)7, 1);
	}
	

	public Integer getEierPreisRechOderDirekt() {
		return eierPreisRechOderDirekt;
	}

	public Double getEiPreisAWareDirekt() {
		return eiPreisAWareDirekt;
	}

	public void setEierPreisRechOderDirekt(Integer eierPreisRechOderDirekt) {
		this.eierPreisRechOderDirekt = eierPreisRechOderDirekt;
	}

	public void setEiPreisAWareDirekt(Double eiPreisAWareDirekt) {
		this.eiPreisAWareDirekt = eiPreisAWareDirekt;
	}

	public Double getEiPreisBWareEuroJeKg() {
		return eiPreisBWareEuroJeKg;
	}

	public Double getEiPreisBWareEierJeKg() {
		return eiPreisBWareEierJeKg;
	}

	public void setEiPreisBWareEuroJeKg(Double eiPreisBWareEuroJeKg) {
		this.eiPreisBWareEuroJeKg = eiPreisBWareEuroJeKg;
	}

	public void setEiPreisBWareEierJeKg(Double eiPreisBWareEierJeKg) {
		this.eiPreisBWareEierJeKg = eiPreisBWareEierJeKg;
	}

	public Double getPreisAltHenneLebend() {
		return preisAltHenneLebend;
	}

	public Double getPreisAltHenneGeschlachtet() {
		return preisAltHenneGeschlachtet;
	}

	public Double getAnteilAltHenneGeschlachtet() {
		return anteilAltHenneGeschlachtet;
	}
	
	/**
	 * Remaining percentage after the slaughtered and soup-hen shares.
	 */
	public Double getAnteilAltHenneLebend() {
		// The live share is derived rather than stored, so it is null unless both other shares are
		// set.
		if (getAnteilAltHenneGeschlachtet() == null)
			return null;
		if (getAnteilAltHenneSuppenhuhn() == null)
			return null;
		// Shares are percentages, e.g. 100 - (60 + 10) = 30.0. Shares summing above 100 give a
		// negative result, and this getter does not clamp it.
		return MathHelper.round(100d - (getAnteilAltHenneGeschlachtet() + getAnteilAltHenneSuppenhuhn()), 1); 
	}

	public Double getPreisAltHenneSuppenhuhn() {
		return preisAltHenneSuppenhuhn;
	}

	public Double getAnteilAltHenneSuppenhuhn() {
		return anteilAltHenneSuppenhuhn;
	}

	public void setPreisAltHenneLebend(Double preisAltHenneLebend) {
		this.preisAltHenneLebend = preisAltHenneLebend;
	}

	public void setPreisAltHenneGeschlachtet(Double preisAltHenneGeschlachtet) {
		this.preisAltHenneGeschlachtet = preisAltHenneGeschlachtet;
	}

	public void setAnteilAltHenneGeschlachtet(Double anteilAltHenneGeschlachtet) {
		this.anteilAltHenneGeschlachtet = anteilAltHenneGeschlachtet;
	}

	public void setPreisAltHenneSuppenhuhn(Double preisAltHenneSuppenhuhn) {
		this.preisAltHenneSuppenhuhn = preisAltHenneSuppenhuhn;
	}

	public void setAnteilAltHenneSuppenhuhn(Double anteilAltHenneSuppenhuhn) {
		this.anteilAltHenneSuppenhuhn = anteilAltHenneSuppenhuhn;
	}

	public Double getVerpackPapphoeckerStueck() {
		return verpackPapphoeckerStueck;
	}

	public Double getVerpackPapphoeckerPreis() {
		return verpackPapphoeckerPreis;
	}

	public Double getVerpackKleinpackStueck() {
		return verpackKleinpackStueck;
	}

	public Double getVerpackKleinpackPreis() {
		return verpackKleinpackPreis;
	}

	public Double getVerpackSonstStueck() {
		return verpackSonstStueck;
	}

	public Double getVerpackSonstPreis() {
		return verpackSonstPreis;
	}

	public Double getVerpackKartonsStueck() {
		return verpackKartonsStueck;
	}

	public Double getVerpackKartonsPreis() {
		return verpackKartonsPreis;
	}

	public Double getVermarktungsKosten() {
		return vermarktungsKosten;
	}

	public void setVerpackPapphoeckerStueck(Double verpackPapphoeckerStueck) {
		this.verpackPapphoeckerStueck = verpackPapphoeckerStueck;
	}

	public void setVerpackPapphoeckerPreis(Double verpackPapphoeckerPreis) {
		this.verpackPapphoeckerPreis = verpackPapphoeckerPreis;
	}

	public void setVerpackKleinpackStueck(Double verpackKleinpackStueck) {
		this.verpackKleinpackStueck = verpackKleinpackStueck;
	}

}
