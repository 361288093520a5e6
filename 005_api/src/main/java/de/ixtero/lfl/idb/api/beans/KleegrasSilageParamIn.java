/*
 * Holds the input parameters of a clover-grass silage procedure as a composite of eight child
 * parameter objects: the sowing year, the first-use year, the main-use years, the undersown-use
 * years and four cover-crop variants. Most setters and change methods apply the value to the
 * inherited state and then pass it on to those children that are non-null, so that one call
 * updates the whole tree. Which children receive a value depends on the method: harvest settings
 * reach only the three use-year children, while the cover crops get their harvest strategy through
 * two dedicated setters. Yield, silo density and the number of main years are read from and
 * written to the main-use child. getSubVerfahren exposes the children by a fixed index, and clone
 * and the two copy methods duplicate the tree child by child.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.GpsErnteparamParams;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Parameter for Flächen-Maßnahme (in ha) aufgeteilt nach Anbaujahren
 */
public class KleegrasSilageParamIn extends AbstractKleegrasSilageParamIn<KleegrasSilageParamIn> {

	/**
	 * Parameter für das Ansaatjahr
	 */
	protected KleegrasSilageAnsaatParamIn ansaatJahr;
	/**
	 * Parameter für das Erstnutzungjahr
	 */
	protected KleegrasSilageErstnutzParamIn erstnutzJahr;
	/**
	 * Parameter für die Hauptnutzungsjahre
	 */
	protected KleegrasSilageHauptParamIn hauptJahr;
	/**
	 * Parameter Deckfrucht grüner Roggen
	 */
	protected DeckFruchtGruenRoggenParamIn dfGruenRoggen;
	/**
	 * Parameter Deckfrucht grüner Hafer
	 */
	protected DeckFruchtGruenHaferParamIn dfGruenHafer;
	/**
	 * Parameter Deckfrucht Weidelgras
	 */
	protected DeckFruchtWeidelgrasParamIn dfWeidel;
	/**
	 * Parameter Deckfrucht Alexandrinerklee und Weidelgras
	 */
	protected DeckFruchtAlexkleeWeidelParamIn dfAlexWeidel;
	/**
	 * Parameter für Untersaatnutzungsjahre
	 */
	protected KleegrasSilageUntsaatNutzParamIn untsaatnutz;

	protected static final long serialVersionUID = 1L;

	/**
	 * Reports a fixed structure version of 1, whatever the instance contains.
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	/**
	 * This class gives none of the eight children an initial value, so they start as null. That is
	 * why the forwarding methods below check for null, and why children must be attached through
	 * the setters before clone or the copy methods are used.
	 */
	public KleegrasSilageParamIn() {
		super();
		// Sets the procedure definition id to 87 during construction, so each new instance starts
		// with it, including the one built inside clone.
		setVerfahrensDefById(87);
	}

	/**
	 * Builds a deep copy by cloning each of the eight children separately; if any child is null,
	 * this throws NullPointerException. The children are placed on the new object before copyTo
	 * runs, so a copy routine that works on the target's children, such as copyToVariables and
	 * copyToConstants below, finds them present.
	 */
	@Override
	public KleegrasSilageParamIn clone() {
		final KleegrasSilageParamIn neu = new KleegrasSilageParamIn();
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

	/**
	 * Copies the inherited variable values first, then copies each child into the matching child
	 * of ziel. None of these calls is guarded, so both this object and ziel need all eight
	 * children to be non-null.
	 */
	@Override
	public void copyToVariables(final KleegrasSilageParamIn ziel) {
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
	 * Uses the same traversal as copyToVariables but for constant values: the inherited part comes
	 * first, then each child is copied into its own counterpart on ziel. The same rule applies, so
	 * all eight children must be set on both sides.
	 */
	@Override
	public void copyToConstants(final KleegrasSilageParamIn ziel) {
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

	/**
	 * Gibt Parameter für das Ansaatjahr zurück
	 *
	 * @return Parameter für das Ansaatjahr
	 */
	public KleegrasSilageAnsaatParamIn getAnsaatJahr() {
		return ansaatJahr;
	}

	/**
	 * Gibt Parameter für die Hauptnutzungsjahre zurück
	 *
	 * @return Parameter für die Hauptnutzungsjahre
	 */
	public KleegrasSilageHauptParamIn getHauptJahr() {
		return hauptJahr;
	}

	/**
	 * gibt Parameter für das Erstnutzungjahr zurück
	 *
	 * @return Parameter für das Erstnutzungjahr
	 */
	public KleegrasSilageErstnutzParamIn getErstnutzJahr() {
		return erstnutzJahr;
	}

	/**
	 * Gibt Parameter für Untersaatnutzungsjahre zurück
	 *
	 * @return Parameter für Untersaatnutzungsjahre
	 */
	public KleegrasSilageUntsaatNutzParamIn getUntsaatnutz() {
		return untsaatnutz;
	}

	/**
	 * Setzt Parameter für Untersaatnutzungsjahre
	 *
	 * @param untsaatnutz Parameter für Untersaatnutzungsjahre
	 */
	public void setUntsaatnutz(final KleegrasSilageUntsaatNutzParamIn untsaatnutz) {
		// Only replaces the child reference. Values sent out earlier through setLocale,
		// setStandort and the other forwarding setters are not applied to the new object here, so
		// those setters have to be called again if the swapped-in child should carry them.
		this.untsaatnutz = untsaatnutz;
	}

	/**
	 * Setzt Parameter für das Ansaatjahr
	 *
	 * @param ansaatJahr Parameter für das Ansaatjahr
	 */
	public void setAnsaatJahr(final KleegrasSilageAnsaatParamIn ansaatJahr) {
		this.ansaatJahr = ansaatJahr;
	}

	/**
	 * Setzt Parameter für das Erstnutzungjahr
	 *
	 * @param erstnutzJahr Parameter für das Erstnutzungjahr
	 */
	public void setErstnutzJahr(final KleegrasSilageErstnutzParamIn erstnutzJahr) {
		this.erstnutzJahr = erstnutzJahr;
	}

	/**
	 * Setzt Parameter für die Hauptnutzungsjahre
	 *
	 * @param hauptJahr Parameter für die Hauptnutzungsjahre
	 */
	public void setHauptJahr(final KleegrasSilageHauptParamIn hauptJahr) {
		this.hauptJahr = hauptJahr;
	}

	/**
	 * Gibt Parameter Deckfrucht grüner Roggen zurück
	 *
	 * @return Parameter Deckfrucht grüner Roggen
	 */
	public DeckFruchtGruenRoggenParamIn getDfGruenRoggen() {
		return dfGruenRoggen;
	}

	/**
	 * Gibt Parameter Deckfrucht grüner Hafer zurück
	 *
	 * @return Parameter Deckfrucht grüner Hafer
	 */
	public DeckFruchtGruenHaferParamIn getDfGruenHafer() {
		return dfGruenHafer;
	}

	/**
	 * Gibt Parameter Deckfrucht Weidelgras zurück
	 *
	 * @return Parameter Deckfrucht Weidelgras
	 */
	public DeckFruchtWeidelgrasParamIn getDfWeidel() {
		return dfWeidel;
	}

	/**
	 * Gibt Parameter Deckfrucht Alexandrinerklee und Weidelgras zurück
	 *
	 * @return Parameter Deckfrucht Alexandrinerklee und Weidelgras
	 */
	public DeckFruchtAlexkleeWeidelParamIn getDfAlexWeidel() {
		return dfAlexWeidel;
	}

	/**
	 * setzt Parameter Deckfrucht grüner Roggen
	 *
	 * @param dfGruenRoggen Parameter Deckfrucht grüner Roggen
	 */
	public void setDfGruenRoggen(final DeckFruchtGruenRoggenParamIn dfGruenRoggen) {
		this.dfGruenRoggen = dfGruenRoggen;
	}

	/**
	 * setzt Parameter Deckfrucht grüner Hafer
	 *
	 * @param dfGruenHafer Parameter Deckfrucht grüner Hafer
	 */
	public void setDfGruenHafer(final DeckFruchtGruenHaferParamIn dfGruenHafer) {
		this.dfGruenHafer = dfGruenHafer;
	}

	/**
	 * setzt Parameter Deckfrucht Weidelgras
	 *
	 * @param dfWeidel Parameter Deckfrucht Weidelgras
	 */
	public void setDfWeidel(final DeckFruchtWeidelgrasParamIn dfWeidel) {
		this.dfWeidel = dfWeidel;
	}

	/**
	 * setzt Parameter Deckfrucht Alexandrinerklee und Weidelgras
	 *
	 * @param dfAlexWeidel Parameter Deckfrucht Alexandrinerklee und Weidelgras
	 */
	public void setDfAlexWeidel(final DeckFruchtAlexkleeWeidelParamIn dfAlexWeidel) {
		this.dfAlexWeidel = dfAlexWeidel;
	}

	/**
	 * Applies the locale to the inherited part and then to every non-null child, so all eight
	 * sub-procedures hold the same locale.
	 */
	@Override
	public void setLocale(final Locale l) {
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

	/**
	 * Passes the same period code to the inherited part and to all eight children, skipping null
	 * ones. The short, middle and long variants below follow this pattern exactly.
	 */
	@Override
	public void setBetrZeitraumKz(final Integer i) {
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

	/**
	 * Short-period code, passed on in the same way as setBetrZeitraumKz.
	 */
	@Override
	public void setBetrZeitraumKurzKz(final Integer i) {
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
	public void setBetrZeitraumMittelKz(final Integer i) {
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
	public void setBetrZeitraumLangKz(final Integer i) {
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

	/**
	 * Passes the VAT display code to the inherited part and to every non-null child, the sowing
	 * year included.
	 */
	@Override
	public void setMwstAnzeigeKz(final Integer i) {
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

	/**
	 * Start-value variant of the VAT display code. It reaches the same eight children, with the
	 * undersown-use child visited before the cover crops.
	 */
	@Override
	public void setMwstAnzeigeKzStartWerte(final Integer i) {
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

	/**
	 * The procedure's yield is the main-use years' yield. If there is no main-use child, this
	 * returns null rather than reading any inherited value.
	 */
	@Override
	public Double getErtrag() {
		if (hauptJahr != null) {
			return hauptJahr.getErtrag();
		}
		return null;
	}

	/**
	 * Writes only to the main-use child and never to the inherited part. If hauptJahr is null, the
	 * value is dropped and getErtrag keeps returning null.
	 */
	@Override
	public void setErtrag(final Double d) {
		if (hauptJahr != null) {
			hauptJahr.setErtrag(d);
		}
	}

	/**
	 * Production-target values go to the inherited part and to every child except the sowing year,
	 * which this method skips.
	 */
	@Override
	public void setProdZielErzeugung(final Integer i) {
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

	/**
	 * Same target set as setProdZielErzeugung: every non-null child except ansaatJahr.
	 */
	@Override
	public void setProdZielVerwertungsForm(final Integer i) {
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

	/**
	 * Product target, passed on like the other production-target setters and likewise not to
	 * ansaatJahr.
	 */
	@Override
	public void setProdZielProdukt(final Integer i) {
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

	/**
	 * Harvest defaults reach only the three use-year children: first use, main use and undersown
	 * use. The sowing year and the four cover crops are left untouched; the cover crops get their
	 * harvest strategy through setErnteParamErnteVerfahrenDfGetreide and
	 * setErnteParamErnteVerfahrenDfGras instead.
	 */
	@Override
	public void setErnteParamDefaults(final ArrayList<GpsErnteparamParams> p) {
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

	/**
	 * The digestate code here, and the slurry code below, reach every child except ansaatJahr, the
	 * same set as the production-target setters.
	 */
	@Override
	public void setGaerResteVerwertungKz(final Integer i) {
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
	public void setGuelleVerwertungKz(final Integer i) {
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

	/**
	 * Sets the harvest strategy for the inherited part and the three use-year children only. The
	 * grain and grass cover crops are set by the two methods that follow, so calling only this
	 * method leaves their strategy unchanged.
	 */
	@Override
	public void setErnteParamErnteVerfahren(final Integer i) {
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
	 * setzt Erntestrategie {@link AbstractPflanzenBauParamIn#ernteParamErnteVerfahren} für die Deckfrüchte vom Getreide,
	 * die sich sonst von der Hauptfrucht unterscheidet
	 *
	 * @param i Parameter für Erntestrategie für die Deckfrüchte vom Getreide
	 *
	 * @see AbstractPflanzenBauParamIn#setErnteParamErnteVerfahren(Integer)
	 */
	public void setErnteParamErnteVerfahrenDfGetreide(final Integer i) {
		// Stores the grain cover-crop strategy in the inherited field directly instead of calling
		// the inherited setter, so the main crop's strategy stays as it is. Only the rye and oat
		// cover crops receive the value.
		this.ernteParamErnteVerfahrenDfGetreide = i;
		if (dfGruenRoggen != null) {
			dfGruenRoggen.setErnteParamErnteVerfahren(i);
		}
		if (dfGruenHafer != null) {
			dfGruenHafer.setErnteParamErnteVerfahren(i);
		}
	}

	/**
	 * setzt Erntestrategie {@link AbstractPflanzenBauParamIn#ernteParamErnteVerfahren} für die Deckfrüchte vom Gräser,
	 * die sich sonst von der Hauptfrucht unterscheidet
	 *
	 * @param i Parameter für Erntestrategie für die Deckfrüchte vom Gräser
	 *
	 * @see AbstractPflanzenBauParamIn#setErnteParamErnteVerfahren(Integer)
	 */
	public void setErnteParamErnteVerfahrenDfGras(final Integer i) {
		// Same approach for the grass cover crops: the value is kept in its own inherited field
		// and passed only to the ryegrass cover crop and the Egyptian-clover-with-ryegrass cover
		// crop.
		this.ernteParamErnteVerfahrenDfGras = i;
		if (dfWeidel != null) {
			dfWeidel.setErnteParamErnteVerfahren(i);
		}
		if (dfAlexWeidel != null) {
			dfAlexWeidel.setErnteParamErnteVerfahren(i);
		}
	}

	/**
	 * Like the other harvest settings, the cutting time reaches only the three use-year children.
	 */
	@Override
	public void setErnteParamSchnittzeitpunkt(final Integer i) {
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

	/**
	 * Passes the location to the inherited part and to every child except the sowing year.
	 */
	@Override
	public void setStandort(final Integer i) {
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

	/**
	 * Passes the fertilisation balance to the three use-year children only; the cover crops and
	 * the sowing year keep whatever value they hold.
	 */
	@Override
	public void setDuengeBilanz(final Integer i) {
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

	/**
	 * Hands the same list reference p to the inherited part and to the three use-year children.
	 * The sowing year and the cover crops do not receive it.
	 */
	@Override
	public void setFeldVerlusteForErnteVerfahren(final ArrayList<KzTaggedDoubleValue> p) {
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

	/**
	 * Before returning its own product list, puts that list's first entry into slot 0 of the
	 * first-use, main-use and undersown-use lists, adding it when a list is empty and replacing
	 * slot 0 otherwise. Example: own list [P] turns an empty main-use list into [P] and turns [Q,
	 * R] into [P, R], so later entries are kept. An empty own list changes nothing. These three
	 * children are dereferenced without a check, so they must be set whenever the own list is
	 * non-empty.
	 */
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

	/**
	 * Maps a flat index to a sub-procedure: -1 is this object, 0 the sowing year, 1 to 4 the rye,
	 * oat, ryegrass and clover-ryegrass cover crops, 5 first use, 6 main use and 7 undersown use.
	 * Any other index returns null, as does an index whose child is unset. Reordering the cases
	 * changes which object each index selects.
	 */
	@Override
	public PflanzenBauParamIn<?> getSubVerfahren(final int subVerfahrenIdx) {
		switch (subVerfahrenIdx) {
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

	/**
	 * Reads the storage-area investment need from the clover-ryegrass cover crop alone, so that
	 * child must be non-null.
	 */
	@Override
	public Double getInvestBedarfM2LagerflaecheDeckfrucht() {
		return dfAlexWeidel.getInvestBedarfM2Lagerflaeche();
	}

	/**
	 * Writes the same value into both grass cover crops, so either one returns it; the grain cover
	 * crops are not touched. Both grass cover crops must be non-null, since neither call is
	 * guarded.
	 */
	public void setInvestBedarfM2LagerflaecheDeckfrucht(final Double d) {
		dfAlexWeidel.setInvestBedarfM2Lagerflaeche(d);
		dfWeidel.setInvestBedarfM2Lagerflaeche(d);
	}

	/**
	 * Passes the cultivation procedure to the sowing-year and first-use children before setting
	 * the inherited value. The other children do not receive it from here.
	 */
	@Override
	public void setAnbauVerfahren(final Integer anbauVerfahren) {
		if (ansaatJahr != null) {
			ansaatJahr.setAnbauVerfahren(anbauVerfahren);
		}
		if (erstnutzJahr != null) {
			erstnutzJahr.setAnbauVerfahren(anbauVerfahren);
		}
		super.setAnbauVerfahren(anbauVerfahren);
	}

	/**
	 * The silo density target lives in the main-use child, so both reading and writing it need
	 * hauptJahr to be set.
	 */
	@Override
	public Double getSiloDichtZiel() {
		return hauptJahr.getSiloDichtZiel();
	}

	@Override
	public void setSiloDichtZiel(final Double value) {
		hauptJahr.setSiloDichtZiel(value);
	}

	/**
	 * Tells the undersown-use child which cover crop was chosen, then stores the value in the
	 * inherited part. The cover-crop children themselves are not informed here.
	 */
	@Override
	public void setDeckFrucht(final Integer deckFrucht) {
		if (untsaatnutz != null) {
			untsaatnutz.setDeckFrucht(deckFrucht);
		}
		super.setDeckFrucht(deckFrucht);
	}

	/**
	 * Returns the number of main-use years from the main-use child, or null when that child is
	 * absent.
	 */
	@Override
	public Integer getAnzahlHauptJahre() {
		if (hauptJahr == null) {
			return null;
		}
		return hauptJahr.getAnzahlHauptJahre();
	}

	/**
	 * Resizes each non-null child first and the inherited part last. This is the reverse of the
	 * order used by the forwarding setters above, which handle the inherited part first.
	 */
	@Override
	public void changeSchlaggroesse(final int schlaggroesse) {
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

	/**
	 * As in changeSchlaggroesse, the children recompute VAT before the inherited part does.
	 */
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

	/**
	 * Unlike the two methods above, the inherited recomputation runs first and the children
	 * follow. Both the old and the new period code are passed on unchanged to every non-null
	 * child.
	 */
	@Override
	public void changeBetrZeitrCompute(final int altBetrZeitraumKz, final int neuBetrZeitraumKz) {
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
