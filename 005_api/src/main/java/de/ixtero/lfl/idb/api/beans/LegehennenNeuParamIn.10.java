package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeAbsatzmarkt;
import de.ixtero.lfl.idb.api.types.complex.EierpreiseJeEiergroesse;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.LegehennenHaltformAbh;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Input parameters for laying hens: prices and costs, and their recomputation
 * on a VAT change or a change of operating period.
 */
public abstract class LegehennenNeuParamIn<T extends LegehennenNeuParamIn<T>> extends DeckBeitragAltInvestParamIn<T> implements ITierHaltungParamIn {

	protected Integer vermarktungsNormKz;
	protected Double eiPreisAWareDirekt;
	protected java.util.ArrayList<EierpreiseJeAbsatzmarkt> eierPreise = new ArrayList<>();
	protected Double eiPreisBWareEuroJeKg;
	protected Double eierPreiseMwst;

	/**
	 * Unlike the other lists, this field has package access. The numbers passed to the
	 * constructors only set the initial capacity and do not limit the size.
	 */
	ArrayList<KzTaggedDoubleValue> preisAltHenneSuppenhuhnProBetrZeitraum = new ArrayList<>(3);
	protected Double preisAltHenneLebend;
	protected Double preisAltHenneGeschlachtet;
	protected Double preisAltHenneSuppenhuhn;
	protected Double altHenneMwst;

	protected Double widueDuengerMwst;
	protected Double widueAllgPreisJeTonne;

	protected ArrayList<KzTaggedDoubleValue> widueStallKotAusbringKostenProBetrZeitraum = new ArrayList<>(7);
	protected Double widueStallKotAusbringKosten;
	protected ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum = new ArrayList<>(7);
	protected Double widueStallMistAusbringKosten;
	protected Double widueAusbringMwst;

	protected Integer junghenneArt;

	protected Double futVorliegDatGesamtKosten;

	protected Double futterMwst;
	protected Double futTrockFertigPreisVorUsed;
	protected Double futTrockFertigPreis1Used;
	protected Double futTrockFertigPreis2Used;
	protected Double futTrockFertigPreis3Used;

	protected java.util.ArrayList<KzTaggedDoubleValue> futTrockFertigPreisVorProBetrZeitraum = new ArrayList<>(5);
	protected java.util.ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum = new ArrayList<>(5);

	protected java.util.ArrayList<KzTaggedDoubleValue> futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum = new ArrayList<>(5);
	protected Double futTrockFertigVorlegefutterMobilstallPreisUsed;
	protected java.util.ArrayList<KzTaggedDoubleValue> futTrockFertigMobilstallPreis1ProBetrZeitraum= new ArrayList<>(5);
	protected Double futTrockFertigMobilstallPreis1Used;

	protected java.util.ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum = new ArrayList<>(5);
	protected java.util.ArrayList<KzTaggedDoubleValue> futTrockFertigPreis3ProBetrZeitraum = new ArrayList<>(5);

	protected Double futSchrotMischKostenTrockMisch;

	protected java.util.ArrayList<FutterKomponente> trocMischungPhaseVorUsed = new ArrayList<>(6);
	protected java.util.ArrayList<FutterKomponente> trocMischungPhase1Used = new ArrayList<>(6);
	protected java.util.ArrayList<FutterKomponente> trocMischungPhase2Used = new ArrayList<>(6);
	protected java.util.ArrayList<FutterKomponente> trocMischungPhase3Used = new ArrayList<>(6);
	protected Double futSchrotMischKosten;
	protected Double futSchrotMischMwst;

	protected FutterKomponente austernschalen;

	protected ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum = new ArrayList<>(5);
	protected Double tierarztKost;
	protected Double tierarztMwst;

	protected ArrayList<KzTaggedDoubleValue> beschaefteleKostProVermNorm = new ArrayList<>(3);
	protected Double beschaefteleKost;
	protected Double beschaefteleKostMwst;

	protected Double wassKostenUsed;
	protected Double wassKostenMwst;
	protected Double stromKostenGefluegelUsed;
	protected Double stromKostenGefluegelMwst;
	protected Double heizenergieKostenUsed;
	protected Double heizenergieKostenMwst;

	protected Double maschKostenUsed;
	protected Double maschKostenMwst;
	protected Double fahrtkostenJeKm;
	protected Double fahrtkostenMwst;

	protected Double tskKostenUsed;
	protected Double tskKostenMwst;
	protected Double sonstKostenUsed;
	protected Double sonstKostenMwst;

	protected Double sortKostenJeAei;
	protected Double sortKostenMwst;

	protected Double einstreuKostenUsed;
	protected Double einstreuKostenMwst;

	protected Double dienstleistUsed;
	protected Double dienstleistMwst;

	protected Double verpackPapphoeckerPreis;
	protected Double verpackKleinpackPreis;
	protected Double verpackSonstPreis;
	protected Double verpackKartonsPreis;
	protected Double vermarktungsKosten;
	protected Double vermarktMwst;

	protected ArrayList<LegehennenHaltformAbh> werteJeHaltungsFormDefaults = new ArrayList<>(3);

	protected Double vkPlatzBauKosten;
	protected Double vkInneneinrichtungJePlatz;
	protected Double vkAussenbereichJePlatz;

	protected Double vkFlaecheJeHenne;

	protected Double vkPachtAnteil;

	protected Double sonstigeFestkostenJeHenne;


	public void setVkPachtAnteil(Double vkPachtAnteil) {
		this.vkPachtAnteil = vkPachtAnteil;
	}

	public Double getVkFlaecheJeHenne() {
		return vkFlaecheJeHenne;
	}

	public void setVkFlaecheJeHenne(Double vkFlaecheJeHenne) {
		this.vkFlaecheJeHenne = vkFlaecheJeHenne;
	}


	public Double getBeschaefteleKost() {
		return beschaefteleKost;
	}

	public void setBeschaefteleKost(Double beschaefteleKost) {
		this.beschaefteleKost = beschaefteleKost;
	}

	public Double getBeschaefteleKostMwst() {
		return beschaefteleKostMwst;
	}

	public void setBeschaefteleKostMwst(Double beschaefteleKostMwst) {
		this.beschaefteleKostMwst = beschaefteleKostMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getBeschaefteleKostProVermNorm() {
		return beschaefteleKostProVermNorm;
	}

	public void setBeschaefteleKostProVermNorm(ArrayList<KzTaggedDoubleValue> beschaefteleKostProVermNorm) {
		this.beschaefteleKostProVermNorm = beschaefteleKostProVermNorm;
	}

	public Double getBeschaefteleKostForVermNorm(int vermarktungsNormKz) {
		for (KzTaggedDoubleValue o : beschaefteleKostProVermNorm) {
			// The comparison unboxes getKz() if it returns an Integer. The first entry with a
			// matching code wins, so any later duplicate is ignored. The result is null when no
			// entry matches.
			if (o.getKz() == vermarktungsNormKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getBeschaefteleKostForCurVermNorm() {
		// This unboxes vermarktungsNormKz and throws NullPointerException if no housing form is
		// set, unlike getWerteForCurHaltungsFormDefaults, which returns null in that case.
		return getBeschaefteleKostForVermNorm(this.vermarktungsNormKz);
	}


	public Integer getJunghenneArt() {
		return junghenneArt;
	}

	public void setJunghenneArt(Integer junghenneArt) {
		this.junghenneArt = junghenneArt;
	}


	public ArrayList<LegehennenHaltformAbh> getWerteJeHaltungsFormDefaults() {
		return werteJeHaltungsFormDefaults;
	}

	public LegehennenHaltformAbh getWerteForCurHaltungsFormDefaults() {
		if (this.werteJeHaltungsFormDefaults == null) {
			return null;
		}
		// This check guards the unboxing into the int parameter of
		// getWerteForHaltungsFormDefaults; without it a missing housing form would throw instead
		// of returning null.
		if (this.vermarktungsNormKz == null) {
			return null;
		}
		return getWerteForHaltungsFormDefaults(this.vermarktungsNormKz);
	}

	public LegehennenHaltformAbh getWerteForHaltungsFormDefaults(int vermarktungsNormKz) {
		if (this.werteJeHaltungsFormDefaults == null) {
			return null;
		}
		for (LegehennenHaltformAbh o : this.werteJeHaltungsFormDefaults) {
			// The housing form of each default entry is matched against a marketing-norm code, so
			// both use the same code values. The first match is returned, and the result is null
			// when none matches.
			if (o.getHaltungsform() == vermarktungsNormKz) {
				return o;
			}
		}
		return null;
	}

	public void setWerteJeHaltungsFormDefaults(ArrayList<LegehennenHaltformAbh> werteJeHaltungsFormDefaults) {
		this.werteJeHaltungsFormDefaults = werteJeHaltungsFormDefaults;
	}

	public Double getVkAussenbereichJePlatz() {
		return vkAussenbereichJePlatz;
	}

	public void setVkAussenbereichJePlatz(Double vkAussenbereichJePlatz) {
		this.vkAussenbereichJePlatz = vkAussenbereichJePlatz;
	}

	public Double getVkInneneinrichtungJePlatz() {
		return vkInneneinrichtungJePlatz;
	}

	public void setVkInneneinrichtungJePlatz(Double vkInneneinrichtungJePlatz) {
		this.vkInneneinrichtungJePlatz = vkInneneinrichtungJePlatz;
	}

	public Double getVkPlatzBauKosten() {
		return vkPlatzBauKosten;
	}

	public void setVkPlatzBauKosten(Double vkPlatzBauKosten) {
		this.vkPlatzBauKosten = vkPlatzBauKosten;
	}

	public FutterKomponente getAusternschalen() {
		return austernschalen;
	}

	public void setAusternschalen(FutterKomponente austernschalen) {
		this.austernschalen = austernschalen;
	}


	
	protected void changeMwstComputeFutterKomponenteListe(List<FutterKomponente> futter) {
		for (FutterKomponente fk : futter) {
			// Every component is converted with its own rate from fk.getMwst(), not with
			// futterMwst, and rounded to 2 decimals. The plain fields in changeMwstCompute pass
			// null as the third argument instead.
			fk.setPreisProDtFmUsed(changeMwstCompute(fk.getPreisProDtFmUsed(), fk.getMwst(), 2));
			fk.setPreisProDtTmUsed(changeMwstCompute(fk.getPreisProDtTmUsed(), fk.getMwst(), 2));
		}
	}

	protected void changeMwstComputeFutterKomponenteListeVk(List<FutterKomponente> futter) {
		for (FutterKomponente fk : futter) {
			fk.setMarktPreisProDtFmUsed(changeMwstCompute(fk.getMarktPreisProDtFmUsed(), fk.getMwst(), 2));
			fk.setMarktPreisProDtTmUsed(changeMwstCompute(fk.getMarktPreisProDtTmUsed(), fk.getMwst(), 2));
			fk.setZinsansatzProDtFmUsed(changeMwstCompute(fk.getZinsansatzProDtFmUsed(), fk.getMwst(), 2));
			fk.setZinsansatzProDtTmUsed(changeMwstCompute(fk.getZinsansatzProDtTmUsed(), fk.getMwst(), 2));
			fk.setVollkostProDtFmUsed(changeMwstCompute(fk.getVollkostProDtFmUsed(), fk.getMwst(), 2));
			fk.setVollkostProDtTmUsed(changeMwstCompute(fk.getVollkostProDtTmUsed(), fk.getMwst(), 2));
		}
	}


	protected void changeBetrZeitrComputeFutterKomponenteListe(List<FutterKomponente> futter, int neuBetrZeitraumKz) {
		for (FutterKomponente fk : futter) {
			// Both the fresh-matter and dry-matter prices are replaced by the stored value for the
			// new period. A component with no value for that period gets whatever its lookup
			// returns, with no fallback to the old price.
			fk.setPreisProDtFmUsed(fk.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setPreisProDtTmUsed(fk.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));
		}
	}

	protected void changeBetrZeitrComputeFutterKomponenteListeVk(List<FutterKomponente> futter, int neuBetrZeitraumKz) {
		for (FutterKomponente fk : futter) {
			fk.setMarktPreisProDtFmUsed(fk.getMarktpreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setMarktPreisProDtTmUsed(fk.getMarktpreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setZinsansatzProDtFmUsed(fk.getZinsansaetzeProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setZinsansatzProDtTmUsed(fk.getZinsansaetzeProDtTmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setVollkostProDtFmUsed(fk.getVollkostProDtFmForBetrZeitraum(neuBetrZeitraumKz));
			fk.setVollkostProDtTmUsed(fk.getVollkostProDtTmForBetrZeitraum(neuBetrZeitraumKz));
		}
	}

	@Override
	public void changeMwstCompute() {
		//	verschiedene Mehrwertsteuersaetze
		eiPreisAWareDirekt = changeMwstCompute(eiPreisAWareDirekt, eierPreiseMwst, null);
		eiPreisBWareEuroJeKg = changeMwstCompute(eiPreisBWareEuroJeKg, eierPreiseMwst, null);
		for (EierpreiseJeAbsatzmarkt ep : eierPreise) {
			for (EierpreiseJeEiergroesse o : ep.getPreiseJeGroesse()) {
				o.setPreis(changeMwstCompute(o.getPreis(), eierPreiseMwst, null));
			}
		}

		preisAltHenneLebend = changeMwstCompute(preisAltHenneLebend, altHenneMwst, null);
		preisAltHenneGeschlachtet = changeMwstCompute(preisAltHenneGeschlachtet, altHenneMwst, null);
		preisAltHenneSuppenhuhn = changeMwstCompute(preisAltHenneSuppenhuhn, altHenneMwst, null);

		widueAllgPreisJeTonne = changeMwstCompute(widueAllgPreisJeTonne, widueDuengerMwst, null);

		widueStallMistAusbringKosten = changeMwstCompute(widueStallMistAusbringKosten, widueAusbringMwst, null);
		widueStallKotAusbringKosten = changeMwstCompute(widueStallKotAusbringKosten, widueAusbringMwst, null);

		futVorliegDatGesamtKosten = changeMwstCompute(futVorliegDatGesamtKosten, futterMwst, null);

		// Only the "Used" prices are converted. The per-period lists keep their stored values, so
		// a later period change reloads prices without the conversion applied here.
		futTrockFertigPreisVorUsed = changeMwstCompute(futTrockFertigPreisVorUsed, futterMwst, null);
		futTrockFertigPreis1Used = changeMwstCompute(futTrockFertigPreis1Used, futterMwst, null);
		futTrockFertigPreis2Used = changeMwstCompute(futTrockFertigPreis2Used, futterMwst, null);
		futTrockFertigPreis3Used = changeMwstCompute(futTrockFertigPreis3Used, futterMwst, null);
		futTrockFertigMobilstallPreis1Used = changeMwstCompute(futTrockFertigMobilstallPreis1Used, futterMwst, null);
		futTrockFertigVorlegefutterMobilstallPreisUsed = changeMwstCompute(futTrockFertigVorlegefutterMobilstallPreisUsed, futterMwst, null);

		futSchrotMischKostenTrockMisch = changeMwstCompute(futSchrotMischKostenTrockMisch, futSchrotMischMwst, null);

		// The mixture lists go through changeMwstComputeFutterKomponenteListe, which changes only
		// the purchase prices. changeMwstComputeFutterKomponenteListeVk, which changes the market
		// price, interest charge and full-cost fields, is not called from this method.
		changeMwstComputeFutterKomponenteListe(trocMischungPhaseVorUsed);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase1Used);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase2Used);
		changeMwstComputeFutterKomponenteListe(trocMischungPhase3Used);
		futSchrotMischKosten = changeMwstCompute(futSchrotMischKosten, futSchrotMischMwst, null);

		tierarztKost = changeMwstCompute(tierarztKost, tierarztMwst, null);

		beschaefteleKost = changeMwstCompute(beschaefteleKost, beschaefteleKostMwst, null);

		wassKostenUsed = changeMwstCompute(wassKostenUsed, wassKostenMwst, null);
		stromKostenGefluegelUsed = changeMwstCompute(stromKostenGefluegelUsed, stromKostenGefluegelMwst, null);
		heizenergieKostenUsed = changeMwstCompute(heizenergieKostenUsed, heizenergieKostenMwst, null);

		maschKostenUsed = changeMwstCompute(maschKostenUsed, maschKostenMwst, null);
		fahrtkostenJeKm = changeMwstCompute(fahrtkostenJeKm, fahrtkostenMwst, null);

		tskKostenUsed = changeMwstCompute(tskKostenUsed, tskKostenMwst, null);
		sonstKostenUsed = changeMwstCompute(sonstKostenUsed, sonstKostenMwst, null);

		sortKostenJeAei = changeMwstCompute(sortKostenJeAei, sortKostenMwst, null);

		einstreuKostenUsed = changeMwstCompute(einstreuKostenUsed, einstreuKostenMwst, null);

		dienstleistUsed = changeMwstCompute(dienstleistUsed, dienstleistMwst, null);

		verpackPapphoeckerPreis = changeMwstCompute(verpackPapphoeckerPreis, vermarktMwst, null);
		verpackKleinpackPreis = changeMwstCompute(verpackKleinpackPreis, vermarktMwst, null);
		verpackSonstPreis = changeMwstCompute(verpackSonstPreis, vermarktMwst, null);
		verpackKartonsPreis = changeMwstCompute(verpackKartonsPreis, vermarktMwst, null);
		vermarktungsKosten = changeMwstCompute(vermarktungsKosten, vermarktMwst, null);

		// The rate vkSonstFestMwst is inherited. This is the only full-cost field converted in
		// this class; the building and area costs are left to the ancestor, if it handles them.
		sonstigeFestkostenJeHenne = changeMwstCompute(sonstigeFestkostenJeHenne, vkSonstFestMwst, null);

		//	call ancestor
		super.changeMwstCompute();
	}


	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		//	call ancestor
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

		//	egg prices from the defaults of the current housing form
		for (EierpreiseJeAbsatzmarkt ep : eierPreise) {
			for (EierpreiseJeEiergroesse o : ep.getPreiseJeGroesse()) {
				// Egg prices are overwritten from the defaults of the current housing form for the
				// new period, so any user-entered egg prices are lost.
				// getDefaultPreiseForHaltungsform is called with the Integer vermarktungsNormKz
				// and needs an int, so this line throws NullPointerException when no housing form
				// is set, and also when its result is null.
				o.setPreis(o.getDefaultPreiseForHaltungsform(vermarktungsNormKz).getDefaultPreiseForBetrZeitraum(neuBetrZeitraumKz));
			}
		}

		// getValueForBetrZeitr receives the current value as its last argument, so a field keeps
		// that value when its list has no entry for the new period. Only the soup-hen price goes
		// by period; the live and slaughtered hen prices are not touched here.
		preisAltHenneSuppenhuhn = getValueForBetrZeitr(preisAltHenneSuppenhuhnProBetrZeitraum, neuBetrZeitraumKz, preisAltHenneSuppenhuhn);

		widueStallKotAusbringKosten = getValueForBetrZeitr(widueStallKotAusbringKostenProBetrZeitraum, neuBetrZeitraumKz, widueStallKotAusbringKosten);
		widueStallMistAusbringKosten = getValueForBetrZeitr(widueStallMistAusbringKostenProBetrZeitraum, neuBetrZeitraumKz, widueStallMistAusbringKosten);

		futTrockFertigPreisVorUsed = getValueForBetrZeitr(futTrockFertigPreisVorProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreisVorUsed);
		futTrockFertigPreis1Used = getValueForBetrZeitr(futTrockFertigPreis1ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreis1Used);
		futTrockFertigPreis2Used = getValueForBetrZeitr(futTrockFertigPreis2ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreis2Used);
		futTrockFertigPreis3Used = getValueForBetrZeitr(futTrockFertigPreis3ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigPreis3Used);
		futTrockFertigMobilstallPreis1Used = getValueForBetrZeitr(futTrockFertigMobilstallPreis1ProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigMobilstallPreis1Used);
		futTrockFertigVorlegefutterMobilstallPreisUsed = getValueForBetrZeitr(futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum, neuBetrZeitraumKz, futTrockFertigVorlegefutterMobilstallPreisUsed);

		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhaseVorUsed, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase1Used, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase2Used, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(trocMischungPhase3Used, neuBetrZeitraumKz);

		tierarztKost = getValueForBetrZeitr(tierarztKostProBetrZeitraum, neuBetrZeitraumKz, tierarztKost);

		// The per-period lists for water, power, heating energy, TSK and bedding are inherited.
		// Only their "Used" values are declared in this class.
		wassKostenUsed = getValueForBetrZeitr(wassKostenProBetrZeitraum, neuBetrZeitraumKz, wassKostenUsed);
		stromKostenGefluegelUsed = getValueForBetrZeitr(stromKostenGefluegelProBetrZeitraum, neuBetrZeitraumKz, stromKostenGefluegelUsed);
		heizenergieKostenUsed  = getValueForBetrZeitr(heizenergieKostenProBetrZeitraum, neuBetrZeitraumKz, heizenergieKostenUsed);

		tskKostenUsed = getValueForBetrZeitr(tskKostenProBetrZeitraum, neuBetrZeitraumKz, tskKostenUsed);

		einstreuKostenUsed = getValueForBetrZeitr(einstreuKostenProBetrZeitraum, neuBetrZeitraumKz, einstreuKostenUsed);

		// vkPacht, vkSonstFlaechKost, vkPachtAnsatz and their per-period lists are inherited
		// fields, updated here after the ancestor has already run.
		vkPacht = getValueForBetrZeitr(vkPachtProBetrZeitraum, neuBetrZeitraumKz, vkPacht);
		vkSonstFlaechKost = getValueForBetrZeitr(vkSonstFlaechKostProBetrZeitraum, neuBetrZeitraumKz, vkSonstFlaechKost);
		vkPachtAnsatz = getValueForBetrZeitr(vkPachtAnsatzProBetrZeitraum, neuBetrZeitraumKz, vkPachtAnsatz);
	}


}
