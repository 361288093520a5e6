/*
 * Holds the inputs for one crop procedure as a parent bean that owns eight component beans: a
 * seeding year, a first-use year, a main year, four cover crops and an undersow use. Most setters
 * store the value through the superclass and then push it into each non-null component, so callers
 * configure the parent once and the components follow. Yield and the silo target are not stored
 * here but read and written on hauptJahr. clone, copyToVariables and copyToConstants walk the same
 * eight components. getSubVerfahren gives index-based access to the parent and its components.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.GpsErnteparamParams;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Eingabe-Bean fuer Silo-Luzerne.
 *
 */
public class LuzerneSilageParamIn extends
		AbstractLuzerneSilageParamIn<LuzerneSilageParamIn> {

	/**
	 * Variable.
	 *
	 * @see #getAnsaatJahr
	 * @see #setAnsaatJahr
	 */
	protected LuzerneSilageAnsaatParamIn ansaatJahr;

	/**
	 * Variable.
	 *
	 * @see #getErstnutzJahr
	 * @see #setErstnutzJahr
	 */
	protected LuzerneSilageErstnutzParamIn erstnutzJahr;

	/**
	 * Variable.
	 *
	 * @see #getHauptJahr
	 * @see #setHauptJahr
	 */
	protected LuzerneSilageHauptParamIn hauptJahr;

	/**
	 * Variable.
	 *
	 * @see #getDfGruenRoggen
	 * @see #setDfGruenRoggen
	 */
	protected DeckFruchtGruenRoggenParamIn dfGruenRoggen;

	/**
	 * Variable.
	 *
	 * @see #getDfGruenHafer
	 * @see #setDfGruenHafer
	 */
	protected DeckFruchtGruenHaferParamIn dfGruenHafer;

	/**
	 * Variable.
	 *
	 * @see #getDfWeidel
	 * @see #setDfWeidel
	 */
	protected DeckFruchtWeidelgrasParamIn dfWeidel;

	/**
	 * Variable.
	 *
	 * @see #getDfAlexWeidel
	 * @see #setDfAlexWeidel
	 */
	protected DeckFruchtAlexkleeWeidelParamIn dfAlexWeidel;

	/**
	 * Variable.
	 *
	 * @see #getUntsaatnutz
	 * @see #setUntsaatnutz
	 */
	protected LuzerneSilageUntsaatNutzParamIn untsaatnutz;

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances serialized with
	 * the old value.
	 */
	protected static final long serialVersionUID = 1L;

	/**
	 * Returns the constant 1; the value does not depend on any component.
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	/**
	 * Creates a new instance of LuzerneSilageParamIn
	 */
	public LuzerneSilageParamIn() {
		// Verfahrensdefinition Silo-Luzerne
		setVerfahrensDefById(194);
	}

	/** {@inheritDoc} */
	@Override
	public LuzerneSilageParamIn clone() {
		// The constructor already applies procedure definition 194, so the copy starts with that
		// definition. All eight components must be non-null here, because each is cloned without a
		// null check. Components are assigned before copyTo(neu), so neu already holds its own
		// component objects when copyTo runs.
		final LuzerneSilageParamIn neu = new LuzerneSilageParamIn();
		neu.ansaatJahr = this.ansaatJahr.clone();
		neu.hauptJahr = this.hauptJahr.clone();
		neu.erstnutzJahr = this.erstnutzJahr.clone();
		neu.dfGruenRoggen = this.dfGruenRoggen.clone();
		neu.dfGruenHafer = this.dfGruenHafer.clone();
		neu.dfWeidel = this.dfWeidel.clone();
		neu.dfAlexWeidel = this.dfAlexWeidel.clone();
		neu.untsaatnutz = this.untsaatnutz.clone();
		copyTo(neu);
		return neu;
	}

	/**
	 * Werte in Variablen kopieren.
	 *
	 * @param ziel
	 *          Ziel
	 */
	@Override
	public void copyToVariables(final LuzerneSilageParamIn ziel) {
		// Copies the superclass variables first, then copies each component into the matching
		// component of ziel. Both this object and ziel need all eight components set, since none
		// is null-checked.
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

	/**
	 * Konstanten kopieren.
	 *
	 * @param ziel
	 *          Ziel
	 */
	@Override
	public void copyToConstants(final LuzerneSilageParamIn ziel) {
		// Same walk as copyToVariables but for constants. Every component on both sides must be
		// non-null.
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

	// / jahre ////////////////////////////////////////////

	/**
	 * Liefert Ansaat-Komponente.
	 *
	 * @return
	 *          Komponente.
	 */
	public LuzerneSilageAnsaatParamIn getAnsaatJahr() {
		return ansaatJahr;
	}

	/**
	 * Liefert Hauptnutzungs-Komponente.
	 *
	 * @return Komponente.
	 */
	public LuzerneSilageHauptParamIn getHauptJahr() {
		return hauptJahr;
	}

	/**
	 * Liefert Erstnutzungs-Komponente.
	 *
	 * @return Komponente.
	 */
	public LuzerneSilageErstnutzParamIn getErstnutzJahr() {
		return erstnutzJahr;
	}

	/**
	 * Liefert Untersaat-Komponente.
	 *
	 * @return Komponente.
	 */
	public LuzerneSilageUntsaatNutzParamIn getUntsaatnutz() {
		return this.untsaatnutz;
	}

	/**
	 * Setzt Untersaat-Komponente.
	 *
	 * @param untsaatnutz
	 *          Pflanzenart-Passpartout.
	 */
	public void setUntsaatnutz(final LuzerneSilageUntsaatNutzParamIn untsaatnutz) {
		// Only replaces the reference. Values broadcast earlier through setters such as setLocale
		// or setStandort are not re-applied to the new component, so components should be attached
		// before those calls.
		this.untsaatnutz = untsaatnutz;
	}

	/**
	 * Setzt Ansaat-Komponente.
	 *
	 * @param ansaatJahr
	 *          Pflanzenart-Passpartout.
	 */
	public void setAnsaatJahr(final LuzerneSilageAnsaatParamIn ansaatJahr) {
		// Plain reference swap. The new seeding component keeps its own locale, period and VAT
		// flags until the parent's broadcasting setters run again.
		this.ansaatJahr = ansaatJahr;
	}

	/**
	 * Setzt Erstnutzungs-Komponente.
	 *
	 * @param erstnutzJahr
	 *          Pflanzenart-Passpartout.
	 */
	public void setErstnutzJahr(final LuzerneSilageErstnutzParamIn erstnutzJahr) {
		this.erstnutzJahr = erstnutzJahr;
	}

	/**
	 * Setzt Hauptnutzungs-Komponente.
	 *
	 * @param hauptJahr
	 *          Pflanzenart-Passpartout.
	 */
	public void setHauptJahr(final LuzerneSilageHauptParamIn hauptJahr) {
		this.hauptJahr = hauptJahr;
	}

	// / deckfrucht ///////////////////////////////////////

	/**
	 * Getter.
	 *
	 * @return Komponente
	 */
	public DeckFruchtGruenRoggenParamIn getDfGruenRoggen() {
		return this.dfGruenRoggen;
	}

	/**
	 * Getter.
	 *
	 * @return Komponente
	 */
	public DeckFruchtGruenHaferParamIn getDfGruenHafer() {
		return this.dfGruenHafer;
	}

	/**
	 * Getter.
	 *
	 * @return Komponente
	 */
	public DeckFruchtWeidelgrasParamIn getDfWeidel() {
		return this.dfWeidel;
	}

	/**
	 * Getter.
	 *
	 * @return Komponente
	 */
	public DeckFruchtAlexkleeWeidelParamIn getDfAlexWeidel() {
		return this.dfAlexWeidel;
	}

	/**
	 * Setter.
	 *
	 * @param dfGruenRoggen Komponente
	 */
	public void setDfGruenRoggen(final DeckFruchtGruenRoggenParamIn dfGruenRoggen) {
		this.dfGruenRoggen = dfGruenRoggen;
	}

	/**
	 * Setter.
	 *
	 * @param dfGruenHafer Komponente
	 */
	public void setDfGruenHafer(final DeckFruchtGruenHaferParamIn dfGruenHafer) {
		this.dfGruenHafer = dfGruenHafer;
	}

	/**
	 * Setter.
	 *
	 * @param dfWeidel Komponente
	 */
	public void setDfWeidel(final DeckFruchtWeidelgrasParamIn dfWeidel) {
		this.dfWeidel = dfWeidel;
	}

	/**
	 * Setter.
	 *
	 * @param dfAlexWeidel Komponente
	 */
	public void setDfAlexWeidel(final DeckFruchtAlexkleeWeidelParamIn dfAlexWeidel) {
		this.dfAlexWeidel = dfAlexWeidel;
	}

	// / allgemein ////////////////////////////////////////

	/** {@inheritDoc} */
	@Override
	public void setLocale(final Locale l) {
		// Stores the locale in the superclass, then hands it to every component that is present.
		// Null components are skipped silently, so a component set afterwards does not receive
		// this locale.
		super.setLocale(l);
		if (this.ansaatJahr != null) {
			this.ansaatJahr.setLocale(l);
		}
		if (this.hauptJahr != null) {
			this.hauptJahr.setLocale(l);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setLocale(l);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setLocale(l);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setBetrZeitraumKz(final Integer i) {
		// Same pattern as setLocale: superclass first, then each non-null component, including
		// ansaatJahr and all four cover crops.
		super.setBetrZeitraumKz(i);
		if (this.ansaatJahr != null) {
			this.ansaatJahr.setBetrZeitraumKz(i);
		}
		if (this.hauptJahr != null) {
			this.hauptJahr.setBetrZeitraumKz(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setBetrZeitraumKz(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setBetrZeitraumKz(i);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setBetrZeitraumKurzKz(final Integer i) {
		// Forwards the short-period flag to every present component, so parent and components
		// report the same period.
		super.setBetrZeitraumKurzKz(i);
		if (this.ansaatJahr != null) {
			this.ansaatJahr.setBetrZeitraumKurzKz(i);
		}
		if (this.hauptJahr != null) {
			this.hauptJahr.setBetrZeitraumKurzKz(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setBetrZeitraumKurzKz(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setBetrZeitraumKurzKz(i);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setBetrZeitraumMittelKz(final Integer i) {
		// Forwards the medium-period flag the same way. Null components keep whatever they had.
		super.setBetrZeitraumMittelKz(i);
		if (this.ansaatJahr != null) {
			this.ansaatJahr.setBetrZeitraumMittelKz(i);
		}
		if (this.hauptJahr != null) {
			this.hauptJahr.setBetrZeitraumMittelKz(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setBetrZeitraumMittelKz(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setBetrZeitraumMittelKz(i);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setBetrZeitraumLangKz(final Integer i) {
		// Forwards the long-period flag to the superclass and every non-null component.
		super.setBetrZeitraumLangKz(i);
		if (this.ansaatJahr != null) {
			this.ansaatJahr.setBetrZeitraumLangKz(i);
		}
		if (this.hauptJahr != null) {
			this.hauptJahr.setBetrZeitraumLangKz(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setBetrZeitraumLangKz(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setBetrZeitraumLangKz(i);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setMwstAnzeigeKz(final Integer i) {
		// Forwards the VAT display flag to every present component. It covers all eight, unlike
		// the production-target setters further down.
		super.setMwstAnzeigeKz(i);
		if (this.ansaatJahr != null) {
			this.ansaatJahr.setMwstAnzeigeKz(i);
		}
		if (this.hauptJahr != null) {
			this.hauptJahr.setMwstAnzeigeKz(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setMwstAnzeigeKz(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setMwstAnzeigeKz(i);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setMwstAnzeigeKzStartWerte(final Integer i) {
		// Start-value variant of the VAT flag. The component order differs from setMwstAnzeigeKz,
		// but each non-null component still receives the value once.
		super.setMwstAnzeigeKzStartWerte(i);
		if (this.ansaatJahr != null) {
			this.ansaatJahr.setMwstAnzeigeKzStartWerte(i);
		}
		if (this.hauptJahr != null) {
			this.hauptJahr.setMwstAnzeigeKzStartWerte(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setMwstAnzeigeKzStartWerte(i);
		}
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setMwstAnzeigeKzStartWerte(i);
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

	/**
	 * Getter.
	 *
	 * @return Ertrag
	 */
	@Override
	public Double getErtrag() {
		// The yield comes only from hauptJahr, and the superclass value is never consulted. The
		// result is null when hauptJahr is unset.
		if (this.hauptJahr != null) {
			return this.hauptJahr.getErtrag();
		}
		return null;
	}

	/**
	 * Setter.
	 *
	 * @param d
	 *          Ertrag
	 */
	@Override
	public void setErtrag(final Double d) {
		// Does not call the superclass, so nothing is stored on the parent. With hauptJahr null,
		// the value is dropped.
		if (this.hauptJahr != null) {
			this.hauptJahr.setErtrag(d);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setProdZielErzeugung(final Integer i) {
		// Pushes the production target to the superclass and to every component except ansaatJahr,
		// which is not updated by any of the ProdZiel setters.
		super.setProdZielErzeugung(i);
		if (this.hauptJahr != null) {
			this.hauptJahr.setProdZielErzeugung(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setProdZielErzeugung(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setProdZielErzeugung(i);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setProdZielVerwertungsForm(final Integer i) {
		// Same coverage as setProdZielErzeugung: all present components except ansaatJahr.
		super.setProdZielVerwertungsForm(i);
		if (this.hauptJahr != null) {
			this.hauptJahr.setProdZielVerwertungsForm(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setProdZielVerwertungsForm(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setProdZielVerwertungsForm(i);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setProdZielProdukt(final Integer i) {
		// Product target goes to the superclass and to the main, first-use, cover-crop and
		// undersow components. ansaatJahr is left out.
		super.setProdZielProdukt(i);
		if (this.hauptJahr != null) {
			this.hauptJahr.setProdZielProdukt(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setProdZielProdukt(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setProdZielProdukt(i);
		}
	}

	@Override
	public void setErnteParamDefaults(final ArrayList<GpsErnteparamParams> p) {
		// Only the three harvest-bearing components receive the defaults; the cover crops and
		// ansaatJahr do not. The same list reference is passed on, not a copy.
		super.setErnteParamDefaults(p);
		if (this.hauptJahr != null) {
			this.hauptJahr.setErnteParamDefaults(p);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setErnteParamDefaults(p);
		}
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setErnteParamDefaults(p);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setGaerResteVerwertungKz(final Integer i) {
		// Forwards the digestate flag to the superclass and to all present components except
		// ansaatJahr.
		super.setGaerResteVerwertungKz(i);
		if (this.hauptJahr != null) {
			this.hauptJahr.setGaerResteVerwertungKz(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setGaerResteVerwertungKz(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setGaerResteVerwertungKz(i);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setGuelleVerwertungKz(final Integer i) {
		// Same coverage as setGaerResteVerwertungKz, for the slurry flag.
		super.setGuelleVerwertungKz(i);
		if (this.hauptJahr != null) {
			this.hauptJahr.setGuelleVerwertungKz(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setGuelleVerwertungKz(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setGuelleVerwertungKz(i);
		}
	}

	@Override
	public void setErnteParamErnteVerfahren(final Integer i) {
		// Only hauptJahr, erstnutzJahr and untsaatnutz get this harvest procedure. The cover crops
		// get theirs through setErnteParamErnteVerfahrenDfGetreide and
		// setErnteParamErnteVerfahrenDfGras.
		super.setErnteParamErnteVerfahren(i);
		if (this.hauptJahr != null) {
			this.hauptJahr.setErnteParamErnteVerfahren(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setErnteParamErnteVerfahren(i);
		}
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setErnteParamErnteVerfahren(i);
		}
	}

	/**
	 * Setzt das Ernteverfahren der Getreide-Deckfruechte.
	 *
	 * @param i
	 *          Ernteverfahren
	 */
	public void setErnteParamErnteVerfahrenDfGetreide(final Integer i) {
		// Stores the value in the inherited field, then applies it as the harvest procedure of the
		// two cereal cover crops dfGruenRoggen and dfGruenHafer only.
		this.ernteParamErnteVerfahrenDfGetreide = i;
		if (this.dfGruenRoggen != null) {
			this.dfGruenRoggen.setErnteParamErnteVerfahren(i);
		}
		if (this.dfGruenHafer != null) {
			this.dfGruenHafer.setErnteParamErnteVerfahren(i);
		}
	}

	/**
	 * Setzt das Ernteverfahren der Gras-Deckfruechte.
	 *
	 * @param i
	 *          Ernteverfahren
	 */
	public void setErnteParamErnteVerfahrenDfGras(final Integer i) {
		// Stores the value in the inherited field, then applies it to the two grass cover crops
		// dfWeidel and dfAlexWeidel only.
		this.ernteParamErnteVerfahrenDfGras = i;
		if (this.dfWeidel != null) {
			this.dfWeidel.setErnteParamErnteVerfahren(i);
		}
		if (this.dfAlexWeidel != null) {
			this.dfAlexWeidel.setErnteParamErnteVerfahren(i);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setErnteParamSchnittzeitpunkt(final Integer i) {
		// Cut timing reaches the same three components as setErnteParamErnteVerfahren; the cover
		// crops are not updated.
		super.setErnteParamSchnittzeitpunkt(i);
		if (this.hauptJahr != null) {
			this.hauptJahr.setErnteParamSchnittzeitpunkt(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setErnteParamSchnittzeitpunkt(i);
		}
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setErnteParamSchnittzeitpunkt(i);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void setStandort(final Integer i) {
		// Location goes to the superclass and to every non-null component except ansaatJahr.
		super.setStandort(i);
		if (this.hauptJahr != null) {
			this.hauptJahr.setStandort(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setStandort(i);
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
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setStandort(i);
		}
	}

	/**
	 * Setter.
	 *
	 * @param i
	 *          Integer
	 */
	@Override
	public void setDuengeBilanz(final Integer i) {
		// Only hauptJahr, erstnutzJahr and untsaatnutz receive the balance value, besides the
		// superclass.
		super.setDuengeBilanz(i);
		if (this.hauptJahr != null) {
			this.hauptJahr.setDuengeBilanz(i);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setDuengeBilanz(i);
		}
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setDuengeBilanz(i);
		}
	}

	@Override
	public void setFeldVerlusteForErnteVerfahren(final ArrayList<KzTaggedDoubleValue> p) {
		// Passes the same list reference to the three harvest-bearing components after the
		// superclass.
		super.setFeldVerlusteForErnteVerfahren(p);
		if (this.hauptJahr != null) {
			this.hauptJahr.setFeldVerlusteForErnteVerfahren(p);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setFeldVerlusteForErnteVerfahren(p);
		}
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setFeldVerlusteForErnteVerfahren(p);
		}
	}

	@Override
	public ArrayList<VerkaufsProdukt> getVerkaufsProdukte() {
		// This getter has a side effect: when the parent list is non-empty, its first entry is
		// written into slot 0 of the erstnutzJahr, hauptJahr and untsaatnutz lists. Example:
		// parent [A, B] and hauptJahr [] gives hauptJahr [A]; hauptJahr [X, Y] gives [A, Y]. Only
		// element 0 is synced. These three components must be non-null whenever the parent list
		// has entries. An empty parent list leaves them untouched.
		if (super.getVerkaufsProdukte().size() > 0) {
			if (this.getErstnutzJahr().getVerkaufsProdukte().size() == 0) {
				this.getErstnutzJahr().getVerkaufsProdukte().add(super.getVerkaufsProdukte().get(0));
			} else {
				this.getErstnutzJahr().getVerkaufsProdukte().set(0, super.getVerkaufsProdukte().get(0));
			}
			if (this.getHauptJahr().getVerkaufsProdukte().size() == 0) {
				this.getHauptJahr().getVerkaufsProdukte().add(super.getVerkaufsProdukte().get(0));
			} else {
				this.getHauptJahr().getVerkaufsProdukte().set(0, super.getVerkaufsProdukte().get(0));
			}
			if (getUntsaatnutz().getVerkaufsProdukte().size() == 0) {
				getUntsaatnutz().getVerkaufsProdukte().add(super.getVerkaufsProdukte().get(0));
			} else {
				getUntsaatnutz().getVerkaufsProdukte().set(0, super.getVerkaufsProdukte().get(0));
			}
		}
		return super.getVerkaufsProdukte();
	}

	// / invest /////////////////////////////////////////////////

	@Override
  public PflanzenBauParamIn<?> getSubVerfahren(final int subVerfahrenIdx) {
	  // Maps an index to a procedure: -1 is this bean, 0 to 7 are the components in the order
	  // shown, anything else is null. For example, 6 yields hauptJahr. An index whose component is
	  // unset also yields null.
	  switch (subVerfahrenIdx) {
	  case -1: return this;
	  case 0: return this.ansaatJahr;
	  case 1: return dfGruenRoggen;
	  case 2: return dfGruenHafer;
	  case 3: return dfWeidel;
	  case 4: return dfAlexWeidel;
	  case 5: return this.erstnutzJahr;
	  case 6: return this.hauptJahr;
	  case 7: return this.untsaatnutz;
	  default: return null;
	  }
  }

  /**
	 * Getter.
	 *
	 * @return d
	 */
	@Override
	public Double getInvestBedarfM2LagerflaecheDeckfrucht() {
		// Reads only from dfAlexWeidel, which must be non-null. The setter writes both grass cover
		// crops, so the two agree unless a component is changed directly.
		return dfAlexWeidel.getInvestBedarfM2Lagerflaeche();
	}

	/**
	 * Setter.
	 *
	 * @param d
	 *          d
	 */
	public void setInvestBedarfM2LagerflaecheDeckfrucht(final Double d) {
		// Writes the same storage area need into both grass cover crops. Both must be non-null,
		// and the cereal cover crops are not touched.
		dfAlexWeidel.setInvestBedarfM2Lagerflaeche(d);
		dfWeidel.setInvestBedarfM2Lagerflaeche(d);
	}

	// / schlag /////////////////////////////////////////////////

	/** {@inheritDoc} */
	@Override
	public void setAnbauVerfahren(final Integer anbauVerfahren) {
		// Only ansaatJahr and erstnutzJahr receive the cultivation method. Here the components are
		// set before the superclass, the reverse of most setters.
		if (this.ansaatJahr != null) {
			this.ansaatJahr.setAnbauVerfahren(anbauVerfahren);
		}
		if (this.erstnutzJahr != null) {
			this.erstnutzJahr.setAnbauVerfahren(anbauVerfahren);
		}
		super.setAnbauVerfahren(anbauVerfahren);
	}

	// GEG

	/**
	 * Liefert das Ziel von {@link LuzerneSilageHauptParamIn#getSiloDichtZiel()
	 * hauptJahr.getSiloDichtZiel()}.
	 *
	 * @return {@link #hauptJahr}.{@link LuzerneSilageHauptParamIn#getSiloDichtZiel()
	 *         getSiloDichtZiel()}
	 */
	@Override
	public Double getSiloDichtZiel() {
		// Delegates to hauptJahr without a null check, so hauptJahr must be set before the silo
		// target is read.
		return this.hauptJahr.getSiloDichtZiel();
	}

	/**
	 * Setzt {@link LuzerneSilageHauptParamIn#setSiloDichtZiel(java.lang.Double)
	 * hauptJahr.setSiloDichtZiel(value)}.
	 *
	 * @param value
	 *          zu setzender Wert
	 */
	@Override
	public void setSiloDichtZiel(final Double value) {
		// Writes through to hauptJahr only. Nothing is stored on the parent, and hauptJahr must be
		// non-null.
		this.hauptJahr.setSiloDichtZiel(value);
	}

	// / untersaat

	/**
	 * Setzt die Deckfrucht, auch bei {@link #untsaatnutz}.
	 *
	 * @param deckFrucht
	 *          Deckfrucht.
	 */
	@Override
	public void setDeckFrucht(final Integer deckFrucht) {
		// Updates untsaatnutz before the superclass. The other components do not receive the
		// cover-crop choice.
		if (this.untsaatnutz != null) {
			this.untsaatnutz.setDeckFrucht(deckFrucht);
		}
    super.setDeckFrucht(deckFrucht);
	}

	/**{@inheritDoc}
	 */
  @Override
  public Integer getAnzahlHauptJahre() {
  	// Returns null rather than failing when there is no main-year component. Otherwise the count
  	// comes from hauptJahr.
  	if(hauptJahr == null) {
  		return null;
  	}
    return hauptJahr.getAnzahlHauptJahre();
  }

	@Override
  public void changeSchlaggroesse(final int schlaggroesse) {
	  // Each present component is resized first, then the superclass.
	  if (ansaatJahr != null) ansaatJahr.changeSchlaggroesse(schlaggroesse);
	  if (hauptJahr != null) hauptJahr.changeSchlaggroesse(schlaggroesse);
	  if (erstnutzJahr != null) erstnutzJahr.changeSchlaggroesse(schlaggroesse);
	  if (dfGruenRoggen != null) dfGruenRoggen.changeSchlaggroesse(schlaggroesse);
	  if (dfGruenHafer != null) dfGruenHafer.changeSchlaggroesse(schlaggroesse);
	  if (dfWeidel != null) dfWeidel.changeSchlaggroesse(schlaggroesse);
	  if (dfAlexWeidel != null) dfAlexWeidel.changeSchlaggroesse(schlaggroesse);
	  if (untsaatnutz != null) untsaatnutz.changeSchlaggroesse(schlaggroesse);
	  super.changeSchlaggroesse(schlaggroesse);
  }

	@Override
  public void changeMwstCompute() {
	  // Recomputes VAT in each present component, then in the superclass last.
	  if (ansaatJahr != null) ansaatJahr.changeMwstCompute();
	  if (hauptJahr != null) hauptJahr.changeMwstCompute();
	  if (erstnutzJahr != null) erstnutzJahr.changeMwstCompute();
	  if (dfGruenRoggen != null) dfGruenRoggen.changeMwstCompute();
	  if (dfGruenHafer != null) dfGruenHafer.changeMwstCompute();
	  if (dfWeidel != null) dfWeidel.changeMwstCompute();
	  if (dfAlexWeidel != null) dfAlexWeidel.changeMwstCompute();
	  if (untsaatnutz != null) untsaatnutz.changeMwstCompute();
	  super.changeMwstCompute();
  }

	@Override
  public void changeBetrZeitrCompute(final int altBetrZeitraumKz, final int neuBetrZeitraumKz) {
	  // Unlike changeSchlaggroesse and changeMwstCompute, the superclass recomputes first and the
	  // components follow. Each receives the same old and new period codes.
	  super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	  if (ansaatJahr != null) ansaatJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	  if (hauptJahr != null) hauptJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	  if (erstnutzJahr != null) erstnutzJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	  if (dfGruenRoggen != null) dfGruenRoggen.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	  if (dfGruenHafer != null) dfGruenHafer.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	  if (dfWeidel != null) dfWeidel.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	  if (dfAlexWeidel != null) dfAlexWeidel.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	  if (untsaatnutz != null) untsaatnutz.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
  }
}
