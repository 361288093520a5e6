/*
 * Holds the input parameters of one composite procedure made of eight part procedures: ansaatJahr,
 * erstnutzJahr, hauptJahr, the four deck-fruit parts dfGruenRoggen, dfGruenHafer, dfWeidel and
 * dfAlexWeidel, and untsaatnutz. Shared settings are written to the inherited state and then
 * passed to the parts that are not null. Some settings reach every part, some skip ansaatJahr, and
 * the harvest-related ones reach only hauptJahr, erstnutzJahr and untsaatnutz. clone and the two
 * copyTo methods recurse into every part. getSubVerfahren exposes the parts by a fixed index from
 * -1 to 7.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.GpsErnteparamParams;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The eight part fields start out null, because the constructor does not create them; callers must
 * fill them through the setters. The propagating setters skip null parts, but clone,
 * copyToVariables, copyToConstants, getVerkaufsProdukte, the silo and storage-area accessors
 * dereference them without checks, so those calls need the relevant parts to be present.
 */
public class LuzerneSilageOekoParamIn extends AbstractLuzerneSilageParamIn<LuzerneSilageOekoParamIn> {
	protected LuzerneSilageOekoAnsaatParamIn ansaatJahr;
	protected LuzerneSilageOekoErstnutzParamIn erstnutzJahr;
	protected LuzerneSilageOekoHauptParamIn hauptJahr;
	protected DeckFruchtOekoGruenRoggenParamIn dfGruenRoggen;
	protected DeckFruchtOekoGruenHaferParamIn dfGruenHafer;
	protected DeckFruchtOekoWeidelgrasParamIn dfWeidel;
	protected DeckFruchtOekoAlexkleeWeidelParamIn dfAlexWeidel;
	protected LuzerneSilageOekoUntsaatNutzParamIn untsaatnutz;

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	/**
	 * Only the procedure definition id is set here; every part stays null until it is set
	 * explicitly.
	 */
	public LuzerneSilageOekoParamIn() {
		setVerfahrensDefById(1194);
	}

	@Override
	public LuzerneSilageOekoParamIn clone() {
		LuzerneSilageOekoParamIn neu = new LuzerneSilageOekoParamIn();
		neu.ansaatJahr = ansaatJahr.clone();
		neu.hauptJahr = hauptJahr.clone();
		neu.erstnutzJahr = erstnutzJahr.clone();
		neu.dfGruenRoggen = dfGruenRoggen.clone();
		neu.dfGruenHafer = dfGruenHafer.clone();
		neu.dfWeidel = dfWeidel.clone();
		neu.dfAlexWeidel = dfAlexWeidel.clone();
		neu.untsaatnutz = untsaatnutz.clone();
		copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(LuzerneSilageOekoParamIn ziel) {
		super.copyToVariables(ziel);
		ansaatJahr.copyToVariables(ziel.ansaatJahr);
		hauptJahr.copyToVariables(ziel.hauptJahr);
		erstnutzJahr.copyToVariables(ziel.erstnutzJahr);
		untsaatnutz.copyToVariables(ziel.untsaatnutz);
		dfGruenRoggen.copyToVariables(ziel.dfGruenRoggen);
		dfGruenHafer.copyToVariables(ziel.dfGruenHafer);
		dfWeidel.copyToVariables(ziel.dfWeidel);
		dfAlexWeidel.copyToVariables(ziel.dfAlexWeidel);
	}

	@Override
	public void copyToConstants(LuzerneSilageOekoParamIn ziel) {
		super.copyToConstants(ziel);
		ansaatJahr.copyToConstants(ziel.ansaatJahr);
		erstnutzJahr.copyToConstants(ziel.erstnutzJahr);
		hauptJahr.copyToConstants(ziel.hauptJahr);
		untsaatnutz.copyToConstants(ziel.untsaatnutz);
		dfGruenRoggen.copyToConstants(ziel.dfGruenRoggen);
		dfGruenHafer.copyToConstants(ziel.dfGruenHafer);
		dfWeidel.copyToConstants(ziel.dfWeidel);
		dfAlexWeidel.copyToConstants(ziel.dfAlexWeidel);
	}

	public LuzerneSilageOekoAnsaatParamIn getAnsaatJahr() {
		return ansaatJahr;
	}

	public LuzerneSilageOekoHauptParamIn getHauptJahr() {
		return hauptJahr;
	}

	public LuzerneSilageOekoErstnutzParamIn getErstnutzJahr() {
		return erstnutzJahr;
	}

	public LuzerneSilageOekoUntsaatNutzParamIn getUntsaatnutz() {
		return untsaatnutz;
	}

	public void setUntsaatnutz(LuzerneSilageOekoUntsaatNutzParamIn untsaatnutz) {
		this.untsaatnutz = untsaatnutz;
	}

	/**
	 * Plain setters only assign the reference. A part set after shared values such as locale, the
	 * Betrzeitraum ids or Standort were applied does not receive them until those setters are
	 * called again.
	 */
	public void setAnsaatJahr(LuzerneSilageOekoAnsaatParamIn ansaatJahr) {
		this.ansaatJahr = ansaatJahr;
	}

	public void setErstnutzJahr(LuzerneSilageOekoErstnutzParamIn erstnutzJahr) {
		this.erstnutzJahr = erstnutzJahr;
	}

	public void setHauptJahr(LuzerneSilageOekoHauptParamIn hauptJahr) {
		this.hauptJahr = hauptJahr;
	}

	public DeckFruchtOekoGruenRoggenParamIn getDfGruenRoggen() {
		return dfGruenRoggen;
	}

	public DeckFruchtOekoGruenHaferParamIn getDfGruenHafer() {
		return dfGruenHafer;
	}

	public DeckFruchtOekoWeidelgrasParamIn getDfWeidel() {
		return dfWeidel;
	}

	public DeckFruchtOekoAlexkleeWeidelParamIn getDfAlexWeidel() {
		return dfAlexWeidel;
	}

	public void setDfGruenRoggen(DeckFruchtOekoGruenRoggenParamIn dfGruenRoggen) {
		this.dfGruenRoggen = dfGruenRoggen;
	}

	public void setDfGruenHafer(DeckFruchtOekoGruenHaferParamIn dfGruenHafer) {
		this.dfGruenHafer = dfGruenHafer;
	}

	public void setDfWeidel(DeckFruchtOekoWeidelgrasParamIn dfWeidel) {
		this.dfWeidel = dfWeidel;
	}

	public void setDfAlexWeidel(DeckFruchtOekoAlexkleeWeidelParamIn dfAlexWeidel) {
		this.dfAlexWeidel = dfAlexWeidel;
	}

	@Override
	public void setLocale(Locale locale) {
		super.setLocale(locale);
		if (ansaatJahr != null) {
			ansaatJahr.setLocale(locale);
		}
		if (hauptJahr != null) {
			hauptJahr.setLocale(locale);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setLocale(locale);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setLocale(locale);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setLocale(locale);
		}
		if (dfWeidel != null) {
			dfWeidel.setLocale(locale);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setLocale(locale);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setLocale(locale);
		}
	}

	@Override
	public void setBetrZeitraumKz(Integer value) {
		super.setBetrZeitraumKz(value);
		if (ansaatJahr != null) {
			ansaatJahr.setBetrZeitraumKz(value);
		}
		if (hauptJahr != null) {
			hauptJahr.setBetrZeitraumKz(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setBetrZeitraumKz(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setBetrZeitraumKz(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setBetrZeitraumKz(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setBetrZeitraumKz(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setBetrZeitraumKz(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setBetrZeitraumKz(value);
		}
	}

	@Override
	public void setBetrZeitraumKurzKz(Integer value) {
		super.setBetrZeitraumKurzKz(value);
		if (ansaatJahr != null) {
			ansaatJahr.setBetrZeitraumKurzKz(value);
		}
		if (hauptJahr != null) {
			hauptJahr.setBetrZeitraumKurzKz(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setBetrZeitraumKurzKz(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setBetrZeitraumKurzKz(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setBetrZeitraumKurzKz(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setBetrZeitraumKurzKz(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setBetrZeitraumKurzKz(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setBetrZeitraumKurzKz(value);
		}
	}

	@Override
	public void setBetrZeitraumMittelKz(Integer value) {
		super.setBetrZeitraumMittelKz(value);
		if (ansaatJahr != null) {
			ansaatJahr.setBetrZeitraumMittelKz(value);
		}
		if (hauptJahr != null) {
			hauptJahr.setBetrZeitraumMittelKz(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setBetrZeitraumMittelKz(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setBetrZeitraumMittelKz(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setBetrZeitraumMittelKz(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setBetrZeitraumMittelKz(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setBetrZeitraumMittelKz(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setBetrZeitraumMittelKz(value);
		}
	}

	@Override
	public void setBetrZeitraumLangKz(Integer value) {
		super.setBetrZeitraumLangKz(value);
		if (ansaatJahr != null) {
			ansaatJahr.setBetrZeitraumLangKz(value);
		}
		if (hauptJahr != null) {
			hauptJahr.setBetrZeitraumLangKz(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setBetrZeitraumLangKz(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setBetrZeitraumLangKz(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setBetrZeitraumLangKz(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setBetrZeitraumLangKz(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setBetrZeitraumLangKz(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setBetrZeitraumLangKz(value);
		}
	}

	@Override
	public void setMwstAnzeigeKz(Integer value) {
		super.setMwstAnzeigeKz(value);
		if (ansaatJahr != null) {
			ansaatJahr.setMwstAnzeigeKz(value);
		}
		if (hauptJahr != null) {
			hauptJahr.setMwstAnzeigeKz(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setMwstAnzeigeKz(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setMwstAnzeigeKz(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setMwstAnzeigeKz(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setMwstAnzeigeKz(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setMwstAnzeigeKz(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setMwstAnzeigeKz(value);
		}
	}

	@Override
	public void setMwstAnzeigeKzStartWerte(Integer value) {
		super.setMwstAnzeigeKzStartWerte(value);
		if (ansaatJahr != null) {
			ansaatJahr.setMwstAnzeigeKzStartWerte(value);
		}
		if (hauptJahr != null) {
			hauptJahr.setMwstAnzeigeKzStartWerte(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setMwstAnzeigeKzStartWerte(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setMwstAnzeigeKzStartWerte(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setMwstAnzeigeKzStartWerte(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setMwstAnzeigeKzStartWerte(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setMwstAnzeigeKzStartWerte(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setMwstAnzeigeKzStartWerte(value);
		}
	}

	@Override
	public Double getErtrag() {
		if (this.hauptJahr != null) {
			return hauptJahr.getErtrag();
		} else {
			return null;
		}
	}

	@Override
	public void setErtrag(Double ertrag) {
		if (hauptJahr != null) {
			hauptJahr.setErtrag(ertrag);
		}
	}

	@Override
	public void setProdZielErzeugung(Integer value) {
		super.setProdZielErzeugung(value);
		if (hauptJahr != null) {
			hauptJahr.setProdZielErzeugung(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setProdZielErzeugung(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setProdZielErzeugung(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setProdZielErzeugung(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setProdZielErzeugung(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setProdZielErzeugung(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setProdZielErzeugung(value);
		}
	}

	@Override
	public void setProdZielVerwertungsForm(Integer value) {
		super.setProdZielVerwertungsForm(value);
		if (hauptJahr != null) {
			hauptJahr.setProdZielVerwertungsForm(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setProdZielVerwertungsForm(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setProdZielVerwertungsForm(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setProdZielVerwertungsForm(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setProdZielVerwertungsForm(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setProdZielVerwertungsForm(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setProdZielVerwertungsForm(value);
		}
	}

	@Override
	public void setProdZielProdukt(Integer value) {
		super.setProdZielProdukt(value);
		if (hauptJahr != null) {
			hauptJahr.setProdZielProdukt(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setProdZielProdukt(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setProdZielProdukt(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setProdZielProdukt(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setProdZielProdukt(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setProdZielProdukt(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setProdZielProdukt(value);
		}
	}

	@Override
	public void setErnteParamDefaults(ArrayList<GpsErnteparamParams> params) {
		super.setErnteParamDefaults(params);
		if (hauptJahr != null) {
			hauptJahr.setErnteParamDefaults(params);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setErnteParamDefaults(params);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setErnteParamDefaults(params);
		}
	}

	@Override
	public void setGaerResteVerwertungKz(Integer value) {
		super.setGaerResteVerwertungKz(value);
		if (hauptJahr != null) {
			hauptJahr.setGaerResteVerwertungKz(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setGaerResteVerwertungKz(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setGaerResteVerwertungKz(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setGaerResteVerwertungKz(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setGaerResteVerwertungKz(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setGaerResteVerwertungKz(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setGaerResteVerwertungKz(value);
		}
	}

	@Override
	public void setGuelleVerwertungKz(Integer value) {
		super.setGuelleVerwertungKz(value);
		if (hauptJahr != null) {
			hauptJahr.setGuelleVerwertungKz(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setGuelleVerwertungKz(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setGuelleVerwertungKz(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setGuelleVerwertungKz(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setGuelleVerwertungKz(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setGuelleVerwertungKz(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setGuelleVerwertungKz(value);
		}
	}

	@Override
	public void setErnteParamErnteVerfahren(Integer value) {
		super.setErnteParamErnteVerfahren(value);
		if (hauptJahr != null) {
			hauptJahr.setErnteParamErnteVerfahren(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setErnteParamErnteVerfahren(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setErnteParamErnteVerfahren(value);
		}
	}

	/**
	 * Stores the value in the inherited field and applies it as the harvest procedure of the two
	 * grain deck-fruit parts only. For example, value 3 sets dfGruenRoggen and dfGruenHafer to 3
	 * and leaves dfWeidel and dfAlexWeidel unchanged.
	 */
	public void setErnteParamErnteVerfahrenDfGetreide(Integer value) {
		ernteParamErnteVerfahrenDfGetreide = value;
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setErnteParamErnteVerfahren(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setErnteParamErnteVerfahren(value);
		}
	}

	/**
	 * Counterpart for the grass deck-fruit parts: stores the inherited field and sets dfWeidel and
	 * dfAlexWeidel, leaving the grain parts untouched.
	 */
	public void setErnteParamErnteVerfahrenDfGras(Integer value) {
		ernteParamErnteVerfahrenDfGras = value;
		if (dfWeidel != null) {
			dfWeidel.setErnteParamErnteVerfahren(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setErnteParamErnteVerfahren(value);
		}
	}

	@Override
	public void setErnteParamSchnittzeitpunkt(Integer value) {
		super.setErnteParamSchnittzeitpunkt(value);
		if (hauptJahr != null) {
			hauptJahr.setErnteParamSchnittzeitpunkt(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setErnteParamSchnittzeitpunkt(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setErnteParamSchnittzeitpunkt(value);
		}
	}

	@Override
	public void setStandort(Integer value) {
		super.setStandort(value);
		if (hauptJahr != null) {
			hauptJahr.setStandort(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setStandort(value);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setStandort(value);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setStandort(value);
		}
		if (dfWeidel != null) {
			dfWeidel.setStandort(value);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setStandort(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setStandort(value);
		}
	}

	@Override
	public void setDuengeBilanz(Integer value) {
		super.setDuengeBilanz(value);
		if (hauptJahr != null) {
			hauptJahr.setDuengeBilanz(value);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setDuengeBilanz(value);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setDuengeBilanz(value);
		}
	}

	@Override
	public void setFeldVerlusteForErnteVerfahren(ArrayList<KzTaggedDoubleValue> verluste) {
		super.setFeldVerlusteForErnteVerfahren(verluste);
		if (hauptJahr != null) {
			hauptJahr.setFeldVerlusteForErnteVerfahren(verluste);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setFeldVerlusteForErnteVerfahren(verluste);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setFeldVerlusteForErnteVerfahren(verluste);
		}
	}

	@Override
	public ArrayList<VerkaufsProdukt> getVerkaufsProdukte() {
		if (super.getVerkaufsProdukte().size() > 0) {
			if (getErstnutzJahr().getVerkaufsProdukte().size() == 0) {
				getErstnutzJahr().getVerkaufsProdukte().add(super.getVerkaufsProdukte().get(0));
			} else {
				getErstnutzJahr().getVerkaufsProdukte().set(0, super.getVerkaufsProdukte().get(0));
			}
			if (getHauptJahr().getVerkaufsProdukte().size() == 0) {
				getHauptJahr().getVerkaufsProdukte().add(super.getVerkaufsProdukte().get(0));
			} else {
				getHauptJahr().getVerkaufsProdukte().set(0, super.getVerkaufsProdukte().get(0));
			}
			if (getUntsaatnutz().getVerkaufsProdukte().size() == 0) {
				getUntsaatnutz().getVerkaufsProdukte().add(super.getVerkaufsProdukte().get(0));
			}else {
				getUntsaatnutz().getVerkaufsProdukte().set(0, super.getVerkaufsProdukte().get(0));
			}
		}
		return super.getVerkaufsProdukte();
	}

	@Override
	public PflanzenBauParamIn<?> getSubVerfahren(int subVerfahrenIdx) {
		switch(subVerfahrenIdx) {
		case -1:
			return this;
		case 0:
			return ansaatJahr;
		case 1:
			return dfGruenRoggen;
		case 2:
			return dfGruenHafer;
		case 3:
			return dfWeidel;
		case 4:
			return dfAlexWeidel;
		case 5:
			return erstnutzJahr;
		case 6:
			return hauptJahr;
		case 7:
			return untsaatnutz;
		}
		return null;
	}

	@Override
	public Double getInvestBedarfM2LagerflaecheDeckfrucht() {
		return this.dfAlexWeidel.getInvestBedarfM2Lagerflaeche();
	}

	/**
	 * Writes the same value to both dfAlexWeidel and dfWeidel. The getter above reads only
	 * dfAlexWeidel, so it matches dfWeidel only while both were last set through this method.
	 */
	public void setInvestBedarfM2LagerflaecheDeckfrucht(Double value) {
		dfAlexWeidel.setInvestBedarfM2Lagerflaeche(value);
		dfWeidel.setInvestBedarfM2Lagerflaeche(value);
	}

	@Override
	public void setAnbauVerfahren(Integer anbauVerfahren) {
		if (ansaatJahr != null) {
			ansaatJahr.setAnbauVerfahren(anbauVerfahren);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setAnbauVerfahren(anbauVerfahren);
		}
		super.setAnbauVerfahren(anbauVerfahren);
	}

	@Override
	public Double getSiloDichtZiel() {
		return hauptJahr.getSiloDichtZiel();
	}

	@Override
	public void setSiloDichtZiel(Double value) {
		hauptJahr.setSiloDichtZiel(value);
	}

	@Override
	public void setDeckFrucht(Integer deckFrucht) {
		if (untsaatnutz != null) {
			untsaatnutz.setDeckFrucht(deckFrucht);
		}
		super.setDeckFrucht(deckFrucht);
	}

	@Override
	public Integer getAnzahlHauptJahre() {
		if (hauptJahr == null) {
			return null;
		}
		return hauptJahr.getAnzahlHauptJahre();
	}

	@Override
	public boolean isOekoVerfahren() {
		return true;
	}

	@Override
	public void changeSchlaggroesse(int schlaggroesse) {
		if (ansaatJahr != null) {
			ansaatJahr.changeSchlaggroesse(schlaggroesse);
		}
		if (hauptJahr != null) {
			hauptJahr.changeSchlaggroesse(schlaggroesse);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.changeSchlaggroesse(schlaggroesse);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.changeSchlaggroesse(schlaggroesse);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.changeSchlaggroesse(schlaggroesse);
		}
		if (dfWeidel != null) {
			dfWeidel.changeSchlaggroesse(schlaggroesse);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.changeSchlaggroesse(schlaggroesse);
		}
		if (untsaatnutz != null) {
			untsaatnutz.changeSchlaggroesse(schlaggroesse);
		}
		super.changeSchlaggroesse(schlaggroesse);
	}

	@Override
	public void changeMwstCompute() {
		if (ansaatJahr != null) {
			ansaatJahr.changeMwstCompute();
		}
		if (hauptJahr != null) {
			hauptJahr.changeMwstCompute();
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.changeMwstCompute();
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.changeMwstCompute();
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.changeMwstCompute();
		}
		if (dfWeidel != null) {
			dfWeidel.changeMwstCompute();
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.changeMwstCompute();
		}
		if (untsaatnutz != null) {
			untsaatnutz.changeMwstCompute();
		}
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if (ansaatJahr != null) {
			ansaatJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		}
		if (hauptJahr != null) {
			hauptJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		}
		if (dfWeidel != null) {
			dfWeidel.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		}
		if (untsaatnutz != null) {
			untsaatnutz.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		}
	}
}
