/*
 * Holds the input parameters of a procedure made of eight child parameter objects: the three year
 * objects ansaatJahr, erstnutzJahr and hauptJahr, the untsaatnutz object, and the four cover-crop
 * objects whose names begin with df. Most setters store the value through the base class and then
 * push it to whichever children are non-null, each to its own subset of children, so callers set a
 * value once at this level. A few values (getErtrag, setErtrag, getSiloDichtZiel,
 * setSiloDichtZiel, getAnzahlHauptJahre) are read or written only through hauptJahr.
 * getSubVerfahren exposes the children by index. clone and the copyTo methods walk the same
 * children to copy the whole tree.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.GpsErnteparamParams;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The eight child references start out null and are filled only through the setters, so most
 * methods check each child for null. clone, copyToVariables, copyToConstants, getVerkaufsProdukte,
 * getSiloDichtZiel, setSiloDichtZiel and the two Lagerflaeche methods use children without a check
 * and need them set.
 */
public class KleegrasSilageOekoParamIn extends AbstractKleegrasSilageParamIn<KleegrasSilageOekoParamIn> {

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	protected KleegrasSilageOekoAnsaatParamIn		ansaatJahr;
	protected KleegrasSilageOekoErstnutzParamIn	erstnutzJahr;
	protected KleegrasSilageOekoHauptParamIn		hauptJahr;

	protected DeckFruchtOekoGruenRoggenParamIn	dfGruenRoggen;
	protected DeckFruchtOekoGruenHaferParamIn		dfGruenHafer;
	protected DeckFruchtOekoWeidelgrasParamIn		dfWeidel;
	protected DeckFruchtOekoAlexkleeWeidelParamIn dfAlexWeidel;

	protected KleegrasSilageOekoUntsaatNutzParamIn untsaatnutz;

	protected static final long serialVersionUID = 1L;

	/**
	 * Only the procedure definition id is set here; the eight children stay null until their
	 * setters are called.
	 */
	public KleegrasSilageOekoParamIn() {
		setVerfahrensDefById(1087);

	}

	/**
	 * Every child must be non-null, or this throws NullPointerException. Each child is replaced by
	 * its own clone before copyTo runs, so the new object does not hold references to this
	 * object's child instances.
	 */
	@Override
	public KleegrasSilageOekoParamIn clone() {
		KleegrasSilageOekoParamIn neu = new KleegrasSilageOekoParamIn();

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
	public void copyToVariables(KleegrasSilageOekoParamIn ziel) {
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
	public void copyToConstants(KleegrasSilageOekoParamIn ziel) {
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

	public KleegrasSilageOekoAnsaatParamIn getAnsaatJahr() {
		return ansaatJahr;
	}

	public KleegrasSilageOekoHauptParamIn getHauptJahr() {
		return hauptJahr;
	}

	public KleegrasSilageOekoErstnutzParamIn getErstnutzJahr() {
		return erstnutzJahr;
	}

	public KleegrasSilageOekoUntsaatNutzParamIn getUntsaatnutz() {
		return untsaatnutz;
	}

	/**
	 * Plain replacement: a child set here does not receive the locale, period codes or other
	 * values already pushed to the previous child, so those setters must be called again
	 * afterwards if the new child should match.
	 */
	public void setUntsaatnutz(KleegrasSilageOekoUntsaatNutzParamIn untsaatnutz) {
		this.untsaatnutz = untsaatnutz;
	}

	public void setAnsaatJahr(KleegrasSilageOekoAnsaatParamIn ansaatJahr) {
		this.ansaatJahr = ansaatJahr;
	}

	public void setErstnutzJahr(KleegrasSilageOekoErstnutzParamIn erstnutzJahr) {
		this.erstnutzJahr = erstnutzJahr;
	}

	public void setHauptJahr(KleegrasSilageOekoHauptParamIn hauptJahr) {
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
	public void setLocale(Locale l) {
		super.setLocale(l);
		if (ansaatJahr != null) {
			ansaatJahr.setLocale(l);
		}
		if (hauptJahr != null) {
			hauptJahr.setLocale(l);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setLocale(l);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setLocale(l);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setLocale(l);
		}
		if (dfWeidel != null) {
			dfWeidel.setLocale(l);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setLocale(l);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setLocale(l);
		}

	}

	@Override
	public void setBetrZeitraumKz(Integer i) {
		super.setBetrZeitraumKz(i);
		if (ansaatJahr != null) {
			ansaatJahr.setBetrZeitraumKz(i);
		}
		if (hauptJahr != null) {
			hauptJahr.setBetrZeitraumKz(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setBetrZeitraumKz(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setBetrZeitraumKz(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setBetrZeitraumKz(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setBetrZeitraumKz(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setBetrZeitraumKz(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setBetrZeitraumKz(i);
		}
	}

	@Override
	public void setBetrZeitraumKurzKz(Integer i) {
		super.setBetrZeitraumKurzKz(i);
		if (ansaatJahr != null) {
			ansaatJahr.setBetrZeitraumKurzKz(i);
		}
		if (hauptJahr != null) {
			hauptJahr.setBetrZeitraumKurzKz(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setBetrZeitraumKurzKz(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setBetrZeitraumKurzKz(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setBetrZeitraumKurzKz(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setBetrZeitraumKurzKz(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setBetrZeitraumKurzKz(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setBetrZeitraumKurzKz(i);
		}
	}

	@Override
	public void setBetrZeitraumMittelKz(Integer i) {
		super.setBetrZeitraumMittelKz(i);
		if (ansaatJahr != null) {
			ansaatJahr.setBetrZeitraumMittelKz(i);
		}
		if (hauptJahr != null) {
			hauptJahr.setBetrZeitraumMittelKz(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setBetrZeitraumMittelKz(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setBetrZeitraumMittelKz(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setBetrZeitraumMittelKz(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setBetrZeitraumMittelKz(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setBetrZeitraumMittelKz(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setBetrZeitraumMittelKz(i);
		}
	}

	@Override
	public void setBetrZeitraumLangKz(Integer i) {
		super.setBetrZeitraumLangKz(i);
		if (ansaatJahr != null) {
			ansaatJahr.setBetrZeitraumLangKz(i);
		}
		if (hauptJahr != null) {
			hauptJahr.setBetrZeitraumLangKz(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setBetrZeitraumLangKz(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setBetrZeitraumLangKz(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setBetrZeitraumLangKz(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setBetrZeitraumLangKz(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setBetrZeitraumLangKz(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setBetrZeitraumLangKz(i);
		}
	}

	@Override
	public void setMwstAnzeigeKz(Integer i) {
		super.setMwstAnzeigeKz(i);
		if (ansaatJahr != null) {
			ansaatJahr.setMwstAnzeigeKz(i);
		}
		if (hauptJahr != null) {
			hauptJahr.setMwstAnzeigeKz(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setMwstAnzeigeKz(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setMwstAnzeigeKz(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setMwstAnzeigeKz(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setMwstAnzeigeKz(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setMwstAnzeigeKz(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setMwstAnzeigeKz(i);
		}
	}

	@Override
	public void setMwstAnzeigeKzStartWerte(Integer i) {
		super.setMwstAnzeigeKzStartWerte(i);
		if (ansaatJahr != null) {
			ansaatJahr.setMwstAnzeigeKzStartWerte(i);
		}
		if (hauptJahr != null) {
			hauptJahr.setMwstAnzeigeKzStartWerte(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setMwstAnzeigeKzStartWerte(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setMwstAnzeigeKzStartWerte(i);
		}
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setMwstAnzeigeKzStartWerte(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setMwstAnzeigeKzStartWerte(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setMwstAnzeigeKzStartWerte(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setMwstAnzeigeKzStartWerte(i);
		}
	}

	@Override
	public Double getErtrag() {
		if (hauptJahr != null) {
			return hauptJahr.getErtrag();
		}
		return null;
	}

	@Override
	public void setErtrag(Double d) {
		if (hauptJahr != null) {
			hauptJahr.setErtrag(d);
		}
	}

	@Override
	public void setProdZielErzeugung(Integer i) {
		super.setProdZielErzeugung(i);
		if (hauptJahr != null) {
			hauptJahr.setProdZielErzeugung(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setProdZielErzeugung(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setProdZielErzeugung(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setProdZielErzeugung(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setProdZielErzeugung(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setProdZielErzeugung(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setProdZielErzeugung(i);
		}
	}

	@Override
	public void setProdZielVerwertungsForm(Integer i) {
		super.setProdZielVerwertungsForm(i);
		if (hauptJahr != null) {
			hauptJahr.setProdZielVerwertungsForm(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setProdZielVerwertungsForm(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setProdZielVerwertungsForm(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setProdZielVerwertungsForm(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setProdZielVerwertungsForm(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setProdZielVerwertungsForm(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setProdZielVerwertungsForm(i);
		}
	}

	@Override
	public void setProdZielProdukt(Integer i) {
		super.setProdZielProdukt(i);
		if (hauptJahr != null) {
			hauptJahr.setProdZielProdukt(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setProdZielProdukt(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setProdZielProdukt(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setProdZielProdukt(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setProdZielProdukt(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setProdZielProdukt(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setProdZielProdukt(i);
		}
	}

	@Override
	public void setErnteParamDefaults(ArrayList<GpsErnteparamParams> p) {
		super.setErnteParamDefaults(p);
		if (hauptJahr != null) {
			hauptJahr.setErnteParamDefaults(p);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setErnteParamDefaults(p);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setErnteParamDefaults(p);
		}
	}

	@Override
	public void setGaerResteVerwertungKz(Integer i) {
		super.setGaerResteVerwertungKz(i);
		if (hauptJahr != null) {
			hauptJahr.setGaerResteVerwertungKz(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setGaerResteVerwertungKz(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setGaerResteVerwertungKz(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setGaerResteVerwertungKz(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setGaerResteVerwertungKz(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setGaerResteVerwertungKz(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setGaerResteVerwertungKz(i);
		}
	}

	@Override
	public void setGuelleVerwertungKz(Integer i) {
		super.setGuelleVerwertungKz(i);
		if (hauptJahr != null) {
			hauptJahr.setGuelleVerwertungKz(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setGuelleVerwertungKz(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setGuelleVerwertungKz(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setGuelleVerwertungKz(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setGuelleVerwertungKz(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setGuelleVerwertungKz(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setGuelleVerwertungKz(i);
		}
	}

	@Override
	public void setErnteParamErnteVerfahren(Integer i) {
		super.setErnteParamErnteVerfahren(i);
		if (hauptJahr != null) {
			hauptJahr.setErnteParamErnteVerfahren(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setErnteParamErnteVerfahren(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setErnteParamErnteVerfahren(i);
		}
	}

	/**
	 * Stores the value in ernteParamErnteVerfahrenDfGetreide and passes it on as the harvest
	 * method of dfGruenRoggen and dfGruenHafer only. Example: calling with 2 gives those two
	 * children 2, while dfWeidel and dfAlexWeidel keep their values.
	 */
	public void setErnteParamErnteVerfahrenDfGetreide(Integer i) {
		ernteParamErnteVerfahrenDfGetreide = i;
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setErnteParamErnteVerfahren(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setErnteParamErnteVerfahren(i);
		}
	}

	/**
	 * Counterpart of the method above: stores the value in ernteParamErnteVerfahrenDfGras and sets
	 * it as the harvest method of dfWeidel and dfAlexWeidel only.
	 */
	public void setErnteParamErnteVerfahrenDfGras(Integer i) {
		ernteParamErnteVerfahrenDfGras = i;
		if (dfWeidel != null) {
			dfWeidel.setErnteParamErnteVerfahren(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setErnteParamErnteVerfahren(i);
		}
	}

	@Override
	public void setErnteParamSchnittzeitpunkt(Integer i) {
		super.setErnteParamSchnittzeitpunkt(i);
		if (hauptJahr != null) {
			hauptJahr.setErnteParamSchnittzeitpunkt(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setErnteParamSchnittzeitpunkt(i);
		}

		if (untsaatnutz != null) {
			untsaatnutz.setErnteParamSchnittzeitpunkt(i);
		}
	}

	@Override
	public void setStandort(Integer i) {
		super.setStandort(i);
		if (hauptJahr != null) {
			hauptJahr.setStandort(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setStandort(i);
		}

		if (dfGruenRoggen != null) {
			dfGruenRoggen.setStandort(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setStandort(i);
		}
		if (dfWeidel != null) {
			dfWeidel.setStandort(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setStandort(i);
		}
		if (untsaatnutz != null) {
			untsaatnutz.setStandort(i);
		}
	}

	@Override
	public void setDuengeBilanz(Integer i) {
		super.setDuengeBilanz(i);
		if (hauptJahr != null) {
			hauptJahr.setDuengeBilanz(i);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setDuengeBilanz(i);
		}

		if (untsaatnutz != null) {
			untsaatnutz.setDuengeBilanz(i);
		}
	}

	@Override
	public void setFeldVerlusteForErnteVerfahren(ArrayList<KzTaggedDoubleValue> p) {
		super.setFeldVerlusteForErnteVerfahren(p);
		if (hauptJahr != null) {
			hauptJahr.setFeldVerlusteForErnteVerfahren(p);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setFeldVerlusteForErnteVerfahren(p);
		}

		if (untsaatnutz != null) {
			untsaatnutz.setFeldVerlusteForErnteVerfahren(p);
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
			} else {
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
		default:
				return null;
		}
	}

	@Override
	public Double getInvestBedarfM2LagerflaecheDeckfrucht() {
		return dfAlexWeidel.getInvestBedarfM2Lagerflaeche();
	}

	/**
	 * Writes the same value to dfAlexWeidel and dfWeidel, both of which must be set. dfGruenRoggen
	 * and dfGruenHafer are not changed, and the getter reads back only the dfAlexWeidel copy.
	 */
	public void setInvestBedarfM2LagerflaecheDeckfrucht(Double d) {
		dfAlexWeidel.setInvestBedarfM2Lagerflaeche(d);
		dfWeidel.setInvestBedarfM2Lagerflaeche(d);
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
		// Verfahrens untervariable wird nur im Hauptjahr genutzt
		return hauptJahr.getSiloDichtZiel();
	}

	@Override
	public void setSiloDichtZiel(Double value) {
		// Verfahrens untervariable wird nur im Hauptjahr genutzt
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
