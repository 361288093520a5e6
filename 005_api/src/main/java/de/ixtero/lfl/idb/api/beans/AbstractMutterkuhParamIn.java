/*
 * Holds the inputs for a cow-keeping calculation. These are scalar Double and Integer values,
 * lists that pair an integer kz with a value, and feed component lists. Each ProBetrZeitraum list
 * sits next to a scalar field that holds the value in use. changeBetrZeitrCompute refills those
 * scalars from the list entry of a new kz, and changeMwstCompute rewrites feed and bull prices
 * through superclass helpers. Copying into another instance of the same concrete type happens in
 * two parts: copyToConstants clones the per-kz lists and two Mwst fields, and copyToVariables
 * clones the feed lists and copies the scalars. Some getters build rates or display text from the
 * stored values and give null or a placeholder when an input is missing.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * The self-referencing bound lets copyToConstants and copyToVariables take the concrete subclass
 * as their target. Because of it they can read and write the target's protected fields directly,
 * without casts, and the superclass copy methods receive the same type.
 */
public abstract class AbstractMutterkuhParamIn<T extends AbstractMutterkuhParamIn<T>>
	extends KuhHaltungParamIn<T> {
	

	protected static final long serialVersionUID = 1L;
	
	/**
	 * Codes stored in nachzuchtMitOhne. The text methods check only for NACHZUCHT_MIT or
	 * NACHZUCHT_OHNE explicitly, so any other non-null code falls into the other branch of each
	 * method.
	 */
	public static final int NACHZUCHT_MIT = 1;
	public static final int NACHZUCHT_OHNE = 2;
	/**
	 * Concatenating with the empty string turns the int codes into their decimal text, "1" and
	 * "2". This gives String forms that match the Integer codes.
	 */
	public static final String NACHZUCHT_MIT_STR = "" + NACHZUCHT_MIT;
	public static final String NACHZUCHT_OHNE_STR = "" + NACHZUCHT_OHNE;
	
	/**
	 * Stays null until set. getNachzuchtSystemMitOhne shows "-" for null, and the Nachzucht text
	 * getters treat null as not equal to NACHZUCHT_OHNE.
	 */
	protected Integer nachzuchtMitOhne;
	protected Double gewichtKuh;
	protected Integer zwischenKalbeZeit;
	protected Double nutzungsDauerKuh;
	
	/**
	 * Codes stored in besamungsArt. Only BESAMUNGSART_KB is compared explicitly in
	 * getBesamungsArtText and getDeckbullenZuMutterkuhText, so every other non-null code is
	 * handled like BESAMUNGSART_NATUR.
	 */
	public static final int BESAMUNGSART_KB = 1;
	public static final int BESAMUNGSART_NATUR = 2;
	public static final String BESAMUNGSART_KB_STR = "" + BESAMUNGSART_KB;
	public static final String BESAMUNGSART_NATUR_STR = "" + BESAMUNGSART_NATUR;	
	
	protected Integer besamungsArt;

	/**
	 * Used as the right-hand side of the "1:x" text from getDeckbullenZuMutterkuhText. It is
	 * copied as a variable, not as a constant.
	 */
	protected Double verhDeckbulleZuKuh;
	protected Double nachzErstKalbeAlter;
	protected Double nachzVerlust;
	/**
	 * Read as a percentage. getAbsetzVermarktMastGew divides it by 100, and getGeschlVerhText
	 * subtracts it from 100. No setter or getter clamps it to the 0 to 100 range.
	 */
	protected Double anteilMaennlKaelber;
	protected Double zwillingsGebProz;
	protected Double kalbVerlust;
	
	protected Double absetzAlterMonate;
	protected Double absetzVermarktMaennlMastProz;
	protected Double absetzVermarktMaennlMastGew;
	/**
	 * Each ProBetrZeitraum list pairs a kz with a value, and the scalar declared next to it holds
	 * the value for the current kz. changeBetrZeitrCompute overwrites that scalar from the list.
	 * The 5 is only the initial ArrayList capacity, so a list can hold more entries.
	 */
	protected ArrayList<KzTaggedDoubleValue> absetzVermarktMaennlSchlachtGewProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double absetzVermarktMaennlSchlachtGew;
	protected Double absetzVermarktWeiblMastProz;
	protected Double absetzVermarktWeiblMastGew;
	protected ArrayList<KzTaggedDoubleValue> absetzVermarktWeiblSchlachtGewProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double absetzVermarktWeiblSchlachtGew;
	protected ArrayList<KzTaggedDoubleValue> preisKgLgMastMaennlicheAbsetzerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double preisKgLgMastMaennlicheAbsetzer;
	protected ArrayList<KzTaggedDoubleValue> preisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double preisKgSgSchlachtMaennlicheAbsetzer;
	protected ArrayList<KzTaggedDoubleValue> preisKgLgMastWeiblicheAbsetzerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double preisKgLgMastWeiblicheAbsetzer;
	protected ArrayList<KzTaggedDoubleValue> preisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double preisKgSgSchlachtWeiblicheAbsetzer;
	protected ArrayList<KzTaggedDoubleValue> vorkostenMastMaennlicheAbsetzerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vorkostenMastMaennlicheAbsetzer;
	protected ArrayList<KzTaggedDoubleValue> vorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vorkostenSchlachtMaennlicheAbsetzer;
	protected ArrayList<KzTaggedDoubleValue> vorkostenMastWeiblicheAbsetzerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vorkostenMastWeiblicheAbsetzer;
	protected ArrayList<KzTaggedDoubleValue> vorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vorkostenSchlachtWeiblicheAbsetzer;
	
	/**
	 * Copied together with the constants in copyToConstants, not with the variables. No method in
	 * this class reads it.
	 */
	protected Double absetzerVerkaufMwst;
	/**
	 * Unlike the other lists, this one has no matching scalar in this class.
	 * changeBetrZeitrCompute writes its looked-up value into altKuhPreis, which the superclass
	 * declares.
	 */
	protected ArrayList<KzTaggedDoubleValue> preisAltkuhProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double altkuhAusschlachtungProz;
	
	protected Double stallTageKuh;
	protected Double stallTageAbsetzer;
	protected Double stallTageDeckbulle;
	protected Double stallTageNachzuchtKalbin;
	
	protected Double kalbinPreis;
	protected ArrayList<KzTaggedDoubleValue> kalbinnenPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * The only list here tagged by date instead of kz. No lookup method reads it, and it is copied
	 * only by copyToConstants. The 12 is an initial capacity, not a limit.
	 */
	protected ArrayList<DateTaggedDoubleValue> kalbinnenPreise = new ArrayList<DateTaggedDoubleValue>(12);
	protected ArrayList<KzTaggedDoubleValue> kalbinMarktGebProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double kalbinMarktGeb;
	
	protected Double naehrBedarfKuhErhaltung;
	protected Double naehrBedarfKuhMilch;
	protected Double naehrBedarfMaennlAbsetzer;
	protected Double naehrBedarfWeiblAbsetzer;
	protected Double naehrLieferAnAbsetzerMilch;
	protected Double naehrBedarfDeckbulle;
	protected Double naehrBedarfNachzuchtKalbin;
	
	protected Double futterVerlust;
	/**
	 * Feed component lists. copyToVariables clones them element by element. changeMwstCompute and
	 * changeBetrZeitrCompute pass them to superclass helpers that update the prices in use on each
	 * component in place.
	 */
	protected ArrayList<FutterKomponente> futMittelKraftFutter = new ArrayList<FutterKomponente>(7);
	protected ArrayList<FutterKomponente> futMittelGrundFutter = new ArrayList<FutterKomponente>(7);
	/**
	 * A single component rather than a list, and it starts as null. copyToVariables,
	 * changeMwstCompute and changeBetrZeitrCompute all dereference it without a null check, so it
	 * must be set before any of them runs.
	 */
	protected FutterKomponente futMittelWeide;
	protected ArrayList<KzTaggedDoubleValue> preisNeuerDeckbulleProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double preisNeuerDeckbulle;
	protected ArrayList<KzTaggedDoubleValue> preisAlterDeckbulleProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double preisAlterDeckbulle;
	protected ArrayList<KzTaggedDoubleValue> deckbullenMarktGebProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double deckbullenMarktGeb;
	
	protected Double nutzungsDauerDeckbulle;
	protected Double verlusteDeckbulle;
	
	protected Double natursprungMwst;
	
	/**
	 * Handled by the Vk variants of the superclass helpers in changeMwstCompute and
	 * changeBetrZeitrCompute. The other feed lists use the plain variants.
	 */
	protected ArrayList<FutterKomponente> vkGrundFutter = new ArrayList<FutterKomponente>(5);
	
	/**
	 * Every list field is already an empty ArrayList from its initializer. All scalar wrappers and
	 * futMittelWeide start as null.
	 */
	public AbstractMutterkuhParamIn() {
		super();
	}
	
	public Integer getNachzuchtMitOhne() {
		return nachzuchtMitOhne;
	}

	public Double getGewichtKuh() {
		return gewichtKuh;
	}

	public Integer getZwischenKalbeZeit() {
		return zwischenKalbeZeit;
	}

	public Double getNutzungsDauerKuh() {
		return nutzungsDauerKuh;
	}

	public Integer getBesamungsArt() {
		return besamungsArt;
	}

	public Double getVerhDeckbulleZuKuh() {
		return verhDeckbulleZuKuh;
	}

	public Double getNachzErstKalbeAlter() {
		return nachzErstKalbeAlter;
	}

	public Double getNachzVerlust() {
		return nachzVerlust;
	}

	public Double getAnteilMaennlKaelber() {
		return anteilMaennlKaelber;
	}

	public Double getZwillingsGebProz() {
		return zwillingsGebProz;
	}

	public Double getKalbVerlust() {
		return kalbVerlust;
	}

	public Double getAbsetzAlterMonate() {
		return absetzAlterMonate;
	}

	public Double getAbsetzVermarktMaennlMastProz() {
		return absetzVermarktMaennlMastProz;
	}

	public Double getAbsetzVermarktMaennlMastGew() {
		return absetzVermarktMaennlMastGew;
	}

	public Double getAbsetzVermarktMaennlSchlachtGew() {
		return absetzVermarktMaennlSchlachtGew;
	}
	
	/**
	 * Copies the parts that are tied to a kz or a date. The lists that belong to the superclass
	 * are handled by the super call first. Each list is copied by calling clone() on every entry
	 * and adding the result, so the target never holds the entry objects of this instance.
	 */
	@Override
	public void copyToConstants(T to) {
		super.copyToConstants(to);	
		
		// The target list is cleared before refilling. Repeating the copy into the same object
		// therefore leaves exactly the source entries in source order, not the old entries plus
		// duplicates. If the target shares this list object with another owner through a setter,
		// the clear also empties it there.
		to.kalbinnenPreise.clear();
		for (DateTaggedDoubleValue dtdv : kalbinnenPreise) {
			to.kalbinnenPreise.add(dtdv.clone());
		}
	
		to.kalbinMarktGebProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : kalbinMarktGebProBetrZeitraum) {
			to.kalbinMarktGebProBetrZeitraum.add(ktdv.clone());
		}

		to.deckbullenMarktGebProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : deckbullenMarktGebProBetrZeitraum) {
			to.deckbullenMarktGebProBetrZeitraum.add(ktdv.clone());
		}

		to.preisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum) {
			to.preisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum.add(ktdv.clone());
		}
		
		to.preisKgLgMastMaennlicheAbsetzerProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisKgLgMastMaennlicheAbsetzerProBetrZeitraum) {
			to.preisKgLgMastMaennlicheAbsetzerProBetrZeitraum.add(ktdv.clone());
		}
		
		to.preisKgLgMastWeiblicheAbsetzerProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisKgLgMastWeiblicheAbsetzerProBetrZeitraum) {
			to.preisKgLgMastWeiblicheAbsetzerProBetrZeitraum.add(ktdv.clone());
		}
		
		to.preisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum) {
			to.preisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum.add(ktdv.clone());
		}
		
		to.preisAltkuhProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisAltkuhProBetrZeitraum) {
			to.preisAltkuhProBetrZeitraum.add(ktdv.clone());
		}

		to.preisNeuerDeckbulleProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisNeuerDeckbulleProBetrZeitraum) {
			to.preisNeuerDeckbulleProBetrZeitraum.add(ktdv.clone());
		}
		
		to.preisAlterDeckbulleProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisAlterDeckbulleProBetrZeitraum) {
			to.preisAlterDeckbulleProBetrZeitraum.add(ktdv.clone());
		}
		
		to.kalbinnenPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : kalbinnenPreisProBetrZeitraum) {
			to.kalbinnenPreisProBetrZeitraum.add(ktdv.clone());
		}

		// These two Mwst scalars travel with the constants, unlike the price scalars, which
		// copyToVariables copies.
		to.natursprungMwst = natursprungMwst;
		to.absetzerVerkaufMwst = absetzerVerkaufMwst;
		
		// Covers the per-kz Schlacht weights and the four Vorkosten lists. Their current scalar
		// values are copied separately in copyToVariables.
		to.absetzVermarktMaennlSchlachtGewProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : absetzVermarktMaennlSchlachtGewProBetrZeitraum) {
			to.absetzVermarktMaennlSchlachtGewProBetrZeitraum.add(ktdv.clone());
		}
		to.absetzVermarktWeiblSchlachtGewProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : absetzVermarktWeiblSchlachtGewProBetrZeitraum) {
			to.absetzVermarktWeiblSchlachtGewProBetrZeitraum.add(ktdv.clone());
		}
		to.vorkostenMastMaennlicheAbsetzerProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : vorkostenMastMaennlicheAbsetzerProBetrZeitraum) {
			to.vorkostenMastMaennlicheAbsetzerProBetrZeitraum.add(ktdv.clone());
		}
		to.vorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : vorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum) {
			to.vorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum.add(ktdv.clone());
		}
		to.vorkostenMastWeiblicheAbsetzerProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : vorkostenMastWeiblicheAbsetzerProBetrZeitraum) {
			to.vorkostenMastWeiblicheAbsetzerProBetrZeitraum.add(ktdv.clone());
		}
		to.vorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : vorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum) {
			to.vorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum.add(ktdv.clone());
		}
	}
	
	/**
	 * Copies the values a user edits. The three feed lists get cloned components, the pasture
	 * component is replaced by a clone, and every scalar listed below is assigned over. The
	 * superclass copy runs first, so assignments made here win for any field both touch.
	 */
	@Override
	public void copyToVariables(T to) {
		super.copyToVariables(to);		
		
		// Each target list is cleared and then filled with clones. This keeps the same rule as
		// copyToConstants: repeated copies replace the content instead of adding to it.
		to.futMittelKraftFutter.clear();
		for (FutterKomponente fk : futMittelKraftFutter) {
			to.futMittelKraftFutter.add(fk.clone());
		}
		to.futMittelGrundFutter.clear();
		for (FutterKomponente fk : futMittelGrundFutter) {
			to.futMittelGrundFutter.add(fk.clone());
		}
		to.vkGrundFutter.clear();
		for (FutterKomponente fk : vkGrundFutter) {
			to.vkGrundFutter.add(fk.clone());
		}
		
		// Throws NullPointerException when futMittelWeide is null on this object. The target's
		// previous component is discarded rather than updated.
		to.futMittelWeide = futMittelWeide.clone();
		
		// Plain assignment is enough for these fields. Integer and Double are immutable, so
		// neither object can change the other through a shared value.
		to.nachzuchtMitOhne = nachzuchtMitOhne;
		to.gewichtKuh = gewichtKuh;
		to.zwischenKalbeZeit = zwischenKalbeZeit;
		to.nutzungsDauerKuh = nutzungsDauerKuh;
		to.besamungsArt = besamungsArt;
		to.verhDeckbulleZuKuh = verhDeckbulleZuKuh;
		to.nachzErstKalbeAlter = nachzErstKalbeAlter;
		to.nachzVerlust = nachzVerlust;
		to.anteilMaennlKaelber = anteilMaennlKaelber;
		to.zwillingsGebProz = zwillingsGebProz;
		to.kalbVerlust = kalbVerlust;
		to.absetzAlterMonate = absetzAlterMonate;
		to.absetzVermarktMaennlMastProz = absetzVermarktMaennlMastProz;
		to.absetzVermarktMaennlMastGew = absetzVermarktMaennlMastGew;
		to.absetzVermarktMaennlSchlachtGew = absetzVermarktMaennlSchlachtGew;
		to.absetzVermarktWeiblMastProz = absetzVermarktWeiblMastProz;
		to.absetzVermarktWeiblMastGew = absetzVermarktWeiblMastGew;
		to.absetzVermarktWeiblSchlachtGew = absetzVermarktWeiblSchlachtGew;
		to.preisKgLgMastMaennlicheAbsetzer = preisKgLgMastMaennlicheAbsetzer;
		to.preisKgSgSchlachtMaennlicheAbsetzer = preisKgSgSchlachtMaennlicheAbsetzer;
		to.preisKgLgMastWeiblicheAbsetzer = preisKgLgMastWeiblicheAbsetzer;
		to.preisKgSgSchlachtWeiblicheAbsetzer = preisKgSgSchlachtWeiblicheAbsetzer;
		to.vorkostenMastMaennlicheAbsetzer = vorkostenMastMaennlicheAbsetzer;
		to.vorkostenSchlachtMaennlicheAbsetzer = vorkostenSchlachtMaennlicheAbsetzer;
		to.vorkostenMastWeiblicheAbsetzer = vorkostenMastWeiblicheAbsetzer;
		to.vorkostenSchlachtWeiblicheAbsetzer = vorkostenSchlachtWeiblicheAbsetzer;
		
		to.altkuhAusschlachtungProz = altkuhAusschlachtungProz;
		to.stallTageKuh = stallTageKuh;
		to.stallTageAbsetzer = stallTageAbsetzer;
		to.stallTageDeckbulle = stallTageDeckbulle;
		to.stallTageNachzuchtKalbin = stallTageNachzuchtKalbin;
		
		to.naehrBedarfKuhErhaltung = naehrBedarfKuhErhaltung;
		to.naehrBedarfKuhMilch = naehrBedarfKuhMilch;
		to.naehrBedarfMaennlAbsetzer = naehrBedarfMaennlAbsetzer;
		to.naehrBedarfWeiblAbsetzer = naehrBedarfWeiblAbsetzer;
		to.naehrLieferAnAbsetzerMilch = naehrLieferAnAbsetzerMilch;
		to.naehrBedarfDeckbulle = naehrBedarfDeckbulle;
		to.naehrBedarfNachzuchtKalbin = naehrBedarfNachzuchtKalbin;
		
		to.futterVerlust = futterVerlust;
		
		to.preisNeuerDeckbulle = preisNeuerDeckbulle;
		to.preisAlterDeckbulle = preisAlterDeckbulle;
		to.nutzungsDauerDeckbulle = nutzungsDauerDeckbulle;
		to.verlusteDeckbulle = verlusteDeckbulle;
		to.deckbullenMarktGeb = deckbullenMarktGeb;
		to.kalbinPreis = kalbinPreis;
		to.kalbinMarktGeb = kalbinMarktGeb;
	}
	
	/**
	 * Returns the mean of the male and female Mast weights, weighted by the male share. For
	 * example, male 250, female 220 and share 60 give 250 × 0.6 + 220 × 0.4 = 150 + 88 = 238.0,
	 * which is passed to MathHelper.round with 1.
	 */
	public Double getAbsetzVermarktMastGew() {
		
		// Each of the three inputs is tested for null before any arithmetic, because unboxing a
		// null Double in the formula would throw NullPointerException. Any single missing input
		// makes the whole result null.
		if (absetzVermarktMaennlMastGew == null) {
			return null;
		}
		if (absetzVermarktWeiblMastGew == null) {
			return null;
		}
		
		if (anteilMaennlKaelber == null) {
			return null;
		}
		// The female weight is multiplied by 100 minus the share, divided by 100. A share of 0
		// yields the female weight and 100 yields the male weight. A share outside 0 to 100 is not
		// clamped and extrapolates past both weights.
		return MathHelper.round(
			absetzVermarktMaennlMastGew * (anteilMaennlKaelber / 100) + 
			absetzVermarktWeiblMastGew * ((100 - anteilMaennlKaelber) / 100),1			
		);
	}
	
	public Double getAbsetzVermarktWeiblMastProz() {
		return absetzVermarktWeiblMastProz;
	}

	public Double getAbsetzVermarktWeiblMastGew() {
		return absetzVermarktWeiblMastGew;
	}

	public Double getAbsetzVermarktWeiblSchlachtGew() {
		return absetzVermarktWeiblSchlachtGew;
	}

	/**
	 * Returns the live list, not a copy. Changes a caller makes to it show up in this object's
	 * lookups, in changeBetrZeitrCompute and in later copies.
	 */
	public ArrayList<KzTaggedDoubleValue> getPreisKgLgMastMaennlicheAbsetzerProBetrZeitraum() {
		return preisKgLgMastMaennlicheAbsetzerProBetrZeitraum;
	}
	
	/**
	 * Scans the list in order and returns the value of the first entry whose kz matches. An empty
	 * list or a missing kz gives null, and a later entry with the same kz is never reached. Every
	 * ForBetrZeitraum method in this class follows the same pattern.
	 */
	public Double getPreisKgLgMastMaennlicheAbsetzerForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : preisKgLgMastMaennlicheAbsetzerProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	/**
	 * Uses betrZeitraumKz, which the superclass declares. The result follows that field, not the
	 * scalar preisKgLgMastMaennlicheAbsetzer, and the two can differ until changeBetrZeitrCompute
	 * runs.
	 */
	public Double getPreisKgLgMastMaennlicheAbsetzerForCurBetrZeitraum() {
		return getPreisKgLgMastMaennlicheAbsetzerForBetrZeitraum(betrZeitraumKz);
	}

	public Double getPreisKgLgMastMaennlicheAbsetzer() {
		return preisKgLgMastMaennlicheAbsetzer;
	}

	public ArrayList<KzTaggedDoubleValue> getPreisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum() {
		return preisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum;
	}
	
	public Double getPreisKgSgSchlachtMaennlicheAbsetzerForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : preisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getPreisKgSgSchlachtMaennlicheAbsetzerForCurBetrZeitraum() {
		return getPreisKgSgSchlachtMaennlicheAbsetzerForBetrZeitraum(betrZeitraumKz);
	}

	public Double getPreisKgSgSchlachtMaennlicheAbsetzer() {
		return preisKgSgSchlachtMaennlicheAbsetzer;
	}

	public ArrayList<KzTaggedDoubleValue> getPreisKgLgMastWeiblicheAbsetzerProBetrZeitraum() {
		return preisKgLgMastWeiblicheAbsetzerProBetrZeitraum;
	}
	
	public Double getPreisKgLgMastWeiblicheAbsetzerForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : preisKgLgMastWeiblicheAbsetzerProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getPreisKgLgMastWeiblicheAbsetzerForCurBetrZeitraum() {
		return getPreisKgLgMastWeiblicheAbsetzerForBetrZeitraum(betrZeitraumKz);
	}

	public Double getPreisKgLgMastWeiblicheAbsetzer() {
		return preisKgLgMastWeiblicheAbsetzer;
	}

	public ArrayList<KzTaggedDoubleValue> getPreisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum() {
		return preisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum;
	}
	
	public Double getPreisKgSgSchlachtWeiblicheAbsetzerForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : preisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getPreisKgSgSchlachtWeiblicheAbsetzerForCurBetrZeitraum() {
		return getPreisKgSgSchlachtWeiblicheAbsetzerForBetrZeitraum(betrZeitraumKz);
	}

	public Double getPreisKgSgSchlachtWeiblicheAbsetzer() {
		return preisKgSgSchlachtWeiblicheAbsetzer;
	}

	public Double getVorkostenMastMaennlicheAbsetzer() {
		return vorkostenMastMaennlicheAbsetzer;
	}

	public Double getVorkostenSchlachtMaennlicheAbsetzer() {
		return vorkostenSchlachtMaennlicheAbsetzer;
	}

	public Double getVorkostenMastWeiblicheAbsetzer() {
		return vorkostenMastWeiblicheAbsetzer;
	}

	public Double getVorkostenSchlachtWeiblicheAbsetzer() {
		return vorkostenSchlachtWeiblicheAbsetzer;
	}

	public Double getAbsetzerVerkaufMwst() {
		return absetzerVerkaufMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getPreisAltkuhProBetrZeitraum() {
		return preisAltkuhProBetrZeitraum;
	}
	
	/**
	 * Of the per-kz lookups here, this is the only one without a matching scalar field in this
	 * class. The scalar for this list is altKuhPreis in the superclass.
	 */
	public Double getPreisAltkuhForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : preisAltkuhProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getPreisAltkuhForCurBetrZeitraum() {
		return getPreisAltkuhForBetrZeitraum(betrZeitraumKz);
	}

	public Double getAltkuhAusschlachtungProz() {
		return altkuhAusschlachtungProz;
	}

	public Double getStallTageKuh() {
		return stallTageKuh;
	}

	public Double getStallTageAbsetzer() {
		return stallTageAbsetzer;
	}

	public Double getStallTageDeckbulle() {
		return stallTageDeckbulle;
	}

	public Double getStallTageNachzuchtKalbin() {
		return stallTageNachzuchtKalbin;
	}

	public Double getNaehrBedarfKuhErhaltung() {
		return naehrBedarfKuhErhaltung;
	}

	public Double getNaehrBedarfKuhMilch() {
		return naehrBedarfKuhMilch;
	}

	public Double getNaehrBedarfMaennlAbsetzer() {
		return naehrBedarfMaennlAbsetzer;
	}

	public Double getNaehrBedarfWeiblAbsetzer() {
		return naehrBedarfWeiblAbsetzer;
	}

	public Double getNaehrLieferAnAbsetzerMilch() {
		return naehrLieferAnAbsetzerMilch;
	}

	public Double getNaehrBedarfDeckbulle() {
		return naehrBedarfDeckbulle;
	}

	public Double getNaehrBedarfNachzuchtKalbin() {
		return naehrBedarfNachzuchtKalbin;
	}

	public Double getFutterVerlust() {
		return futterVerlust;
	}

	public ArrayList<FutterKomponente> getFutMittelKraftFutter() {
		return futMittelKraftFutter;
	}

	public ArrayList<FutterKomponente> getFutMittelGrundFutter() {
		return futMittelGrundFutter;
	}

	public FutterKomponente getFutMittelWeide() {
		return futMittelWeide;
	}

	public ArrayList<KzTaggedDoubleValue> getPreisNeuerDeckbulleProBetrZeitraum() {
		return preisNeuerDeckbulleProBetrZeitraum;
	}
	
	public Double getPreisNeuerDeckbulleForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : preisNeuerDeckbulleProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getPreisNeuerDeckbulleForCurBetrZeitraum() {
		return getPreisNeuerDeckbulleForBetrZeitraum(betrZeitraumKz);
	}

	public Double getPreisNeuerDeckbulle() {
		return preisNeuerDeckbulle;
	}

	public ArrayList<KzTaggedDoubleValue> getPreisAlterDeckbulleProBetrZeitraum() {
		return preisAlterDeckbulleProBetrZeitraum;
	}
	
	public Double getPreisAlterDeckbulleForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : preisAlterDeckbulleProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getPreisAlterDeckbulleForCurBetrZeitraum() {
		return getPreisAlterDeckbulleForBetrZeitraum(betrZeitraumKz);
	}

	public Double getPreisAlterDeckbulle() {
		return preisAlterDeckbulle;
	}

	public Double getNutzungsDauerDeckbulle() {
		return nutzungsDauerDeckbulle;
	}

	public Double getVerlusteDeckbulle() {
		return verlusteDeckbulle;
	}

	public ArrayList<FutterKomponente> getVkGrundFutter() {
		return vkGrundFutter;
	}

	/**
	 * No setter in this class validates its argument. Codes other than 1 and 2, null, and
	 * percentages out of range are all stored as given.
	 */
	public void setNachzuchtMitOhne(Integer nachzuchtMitOhne) {
		this.nachzuchtMitOhne = nachzuchtMitOhne;
	}

	public void setGewichtKuh(Double gewichtKuh) {
		this.gewichtKuh = gewichtKuh;
	}

	public void setZwischenKalbeZeit(Integer zwischenKalbeZeit) {
		this.zwischenKalbeZeit = zwischenKalbeZeit;
	}

	public void setNutzungsDauerKuh(Double nutzungsDauerKuh) {
		this.nutzungsDauerKuh = nutzungsDauerKuh;
	}

	public void setBesamungsArt(Integer besamungsArt) {
		this.besamungsArt = besamungsArt;
	}

	public void setVerhDeckbulleZuKuh(Double verhDeckbulleZuKuh) {
		this.verhDeckbulleZuKuh = verhDeckbulleZuKuh;
	}

	public void setNachzErstKalbeAlter(Double nachzErstKalbeAlter) {
		this.nachzErstKalbeAlter = nachzErstKalbeAlter;
	}

	public void setNachzVerlust(Double nachzVerlust) {
		this.nachzVerlust = nachzVerlust;
	}

	public void setAnteilMaennlKaelber(Double anteilMaennlKaelber) {
		this.anteilMaennlKaelber = anteilMaennlKaelber;
	}

	public void setZwillingsGebProz(Double zwillingsGebProz) {
		this.zwillingsGebProz = zwillingsGebProz;
	}

	public void setKalbVerlust(Double kalbVerlust) {
		this.kalbVerlust = kalbVerlust;
	}

	public void setAbsetzAlterMonate(Double absetzAlterMonate) {
		this.absetzAlterMonate = absetzAlterMonate;
	}

	public void setAbsetzVermarktMaennlMastProz(Double absetzVermarktMaennlMastProz) {
		this.absetzVermarktMaennlMastProz = absetzVermarktMaennlMastProz;
	}

	public void setAbsetzVermarktMaennlMastGew(Double absetzVermarktMaennlMastGew) {
		this.absetzVermarktMaennlMastGew = absetzVermarktMaennlMastGew;
	}

	public void setAbsetzVermarktMaennlSchlachtGew(Double absetzVermarktMaennlSchlachtGew) {
		this.absetzVermarktMaennlSchlachtGew = absetzVermarktMaennlSchlachtGew;
	}

	public void setAbsetzVermarktWeiblMastProz(Double absetzVermarktWeiblMastProz) {
		this.absetzVermarktWeiblMastProz = absetzVermarktWeiblMastProz;
	}

	public void setAbsetzVermarktWeiblMastGew(Double absetzVermarktWeiblMastGew) {
		this.absetzVermarktWeiblMastGew = absetzVermarktWeiblMastGew;
	}

	public void setAbsetzVermarktWeiblSchlachtGew(Double absetzVermarktWeiblSchlachtGew) {
		this.absetzVermarktWeiblSchlachtGew = absetzVermarktWeiblSchlachtGew;
	}

	/**
	 * Stores the caller's list object itself. A later copyToConstants into this instance clears
	 * and refills that same list, and the caller sees the change.
	 */
	public void setPreisKgLgMastMaennlicheAbsetzerProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisKgLgMastMaennlicheAbsetzerProBetrZeitraum) {
		this.preisKgLgMastMaennlicheAbsetzerProBetrZeitraum = preisKgLgMastMaennlicheAbsetzerProBetrZeitraum;
	}

	public void setPreisKgLgMastMaennlicheAbsetzer(Double preisKgLgMastMaennlicheAbsetzer) {
		this.preisKgLgMastMaennlicheAbsetzer = preisKgLgMastMaennlicheAbsetzer;
	}

	public void setPreisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum(
		ArrayList<KzTaggedDoubleValue> preisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum) {
		this.preisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum = preisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum;
	}

	public void setPreisKgSgSchlachtMaennlicheAbsetzer(Double preisKgSgSchlachtMaennlicheAbsetzer) {
		this.preisKgSgSchlachtMaennlicheAbsetzer = preisKgSgSchlachtMaennlicheAbsetzer;
	}

	public void setPreisKgLgMastWeiblicheAbsetzerProBetrZeitraum(
		ArrayList<KzTaggedDoubleValue> preisKgLgMastWeiblicheAbsetzerProBetrZeitraum) {
		this.preisKgLgMastWeiblicheAbsetzerProBetrZeitraum = preisKgLgMastWeiblicheAbsetzerProBetrZeitraum;
	}

	public void setPreisKgLgMastWeiblicheAbsetzer(Double preisKgLgMastWeiblicheAbsetzer) {
		this.preisKgLgMastWeiblicheAbsetzer = preisKgLgMastWeiblicheAbsetzer;
	}

	public void setPreisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum(
		ArrayList<KzTaggedDoubleValue> preisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum) {
		this.preisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum = preisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum;
	}

	public void setPreisKgSgSchlachtWeiblicheAbsetzer(Double preisKgSgSchlachtWeiblicheAbsetzer) {
		this.preisKgSgSchlachtWeiblicheAbsetzer = preisKgSgSchlachtWeiblicheAbsetzer;
	}

	public void setVorkostenMastMaennlicheAbsetzer(Double vorkostenMastMaennlicheAbsetzer) {
		this.vorkostenMastMaennlicheAbsetzer = vorkostenMastMaennlicheAbsetzer;
	}

	public void setVorkostenSchlachtMaennlicheAbsetzer(Double vorkostenSchlachtMaennlicheAbsetzer) {
		this.vorkostenSchlachtMaennlicheAbsetzer = vorkostenSchlachtMaennlicheAbsetzer;
	}

	public void setVorkostenMastWeiblicheAbsetzer(Double vorkostenMastWeiblicheAbsetzer) {
		this.vorkostenMastWeiblicheAbsetzer = vorkostenMastWeiblicheAbsetzer;
	}

	public void setVorkostenSchlachtWeiblicheAbsetzer(Double vorkostenSchlachtWeiblicheAbsetzer) {
		this.vorkostenSchlachtWeiblicheAbsetzer = vorkostenSchlachtWeiblicheAbsetzer;
	}

	public void setAbsetzerVerkaufMwst(Double absetzerVerkaufMwst) {
		this.absetzerVerkaufMwst = absetzerVerkaufMwst;
	}

	public void setPreisAltkuhProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisAltkuhProBetrZeitraum) {
		this.preisAltkuhProBetrZeitraum = preisAltkuhProBetrZeitraum;
	}

	public void setAltkuhAusschlachtungProz(Double altkuhAusschlachtungProz) {
		this.altkuhAusschlachtungProz = altkuhAusschlachtungProz;
	}

	public void setStallTageKuh(Double stallTageKuh) {
		this.stallTageKuh = stallTageKuh;
	}

	public void setStallTageAbsetzer(Double stallTageAbsetzer) {
		this.stallTageAbsetzer = stallTageAbsetzer;
	}

	public void setStallTageDeckbulle(Double stallTageDeckbulle) {
		this.stallTageDeckbulle = stallTageDeckbulle;
	}

	public void setStallTageNachzuchtKalbin(Double stallTageNachzuchtKalbin) {
		this.stallTageNachzuchtKalbin = stallTageNachzuchtKalbin;
	}

	public void setNaehrBedarfKuhErhaltung(Double naehrBedarfKuhErhaltung) {
		this.naehrBedarfKuhErhaltung = naehrBedarfKuhErhaltung;
	}

	public void setNaehrBedarfKuhMilch(Double naehrBedarfKuhMilch) {
		this.naehrBedarfKuhMilch = naehrBedarfKuhMilch;
	}

	public void setNaehrBedarfMaennlAbsetzer(Double naehrBedarfMaennlAbsetzer) {
		this.naehrBedarfMaennlAbsetzer = naehrBedarfMaennlAbsetzer;
	}

	public void setNaehrBedarfWeiblAbsetzer(Double naehrBedarfWeiblAbsetzer) {
		this.naehrBedarfWeiblAbsetzer = naehrBedarfWeiblAbsetzer;
	}

	public void setNaehrLieferAnAbsetzerMilch(Double naehrLieferAnAbsetzerMilch) {
		this.naehrLieferAnAbsetzerMilch = naehrLieferAnAbsetzerMilch;
	}

	public void setNaehrBedarfDeckbulle(Double naehrBedarfDeckbulle) {
		this.naehrBedarfDeckbulle = naehrBedarfDeckbulle;
	}

	public void setNaehrBedarfNachzuchtKalbin(Double naehrBedarfNachzuchtKalbin) {
		this.naehrBedarfNachzuchtKalbin = naehrBedarfNachzuchtKalbin;
	}

	public void setFutterVerlust(Double futterVerlust) {
		this.futterVerlust = futterVerlust;
	}

	/**
	 * Stores the given list directly. A null list here makes copyToVariables fail when it iterates
	 * this list on the source or clears it on the target.
	 */
	public void setFutMittelKraftFutter(ArrayList<FutterKomponente> futMittelKraftFutter) {
		this.futMittelKraftFutter = futMittelKraftFutter;
	}

	public void setFutMittelGrundFutter(ArrayList<FutterKomponente> futMittelGrundFutter) {
		this.futMittelGrundFutter = futMittelGrundFutter;
	}

	/**
	 * Setting null here makes copyToVariables, changeMwstCompute and changeBetrZeitrCompute throw
	 * NullPointerException.
	 */
	public void setFutMittelWeide(FutterKomponente futMittelWeide) {
		this.futMittelWeide = futMittelWeide;
	}

	public void setPreisNeuerDeckbulleProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisNeuerDeckbulleProBetrZeitraum) {
		this.preisNeuerDeckbulleProBetrZeitraum = preisNeuerDeckbulleProBetrZeitraum;
	}

	public void setPreisNeuerDeckbulle(Double preisNeuerDeckbulle) {
		this.preisNeuerDeckbulle = preisNeuerDeckbulle;
	}

	public void setPreisAlterDeckbulleProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisAlterDeckbulleProBetrZeitraum) {
		this.preisAlterDeckbulleProBetrZeitraum = preisAlterDeckbulleProBetrZeitraum;
	}

	public void setPreisAlterDeckbulle(Double preisAlterDeckbulle) {
		this.preisAlterDeckbulle = preisAlterDeckbulle;
	}

	public void setNutzungsDauerDeckbulle(Double nutzungsDauerDeckbulle) {
		this.nutzungsDauerDeckbulle = nutzungsDauerDeckbulle;
	}

	public void setVerlusteDeckbulle(Double verlusteDeckbulle) {
		this.verlusteDeckbulle = verlusteDeckbulle;
	}

	public void setVkGrundFutter(ArrayList<FutterKomponente> vkGrundFutter) {
		this.vkGrundFutter = vkGrundFutter;
	}

	/**
	 * Takes the reciprocal of nutzungsDauerKuh as a percentage. A value of 5 gives 20.0, and 8
	 * gives 12.5, before MathHelper.round with 1. A value of 0 makes the double division give
	 * Infinity before rounding, and a null value returns null.
	 */
	@Override
	public Double getAltKuhAbgangsquote() {
		if (getNutzungsDauerKuh() == null) return null;
		return MathHelper.round( (1d/getNutzungsDauerKuh()) * 100, 1);
	}

	public Double getNatursprungMwst() {
		return natursprungMwst;
	}

	public void setNatursprungMwst(Double natursprungMwst) {
		this.natursprungMwst = natursprungMwst;
	}

	/**
	 * The null check must come first, because comparing the Integer with the int constant through
	 * == unboxes it. Code 1 gives "mit Nachzucht", and every other non-null code, including 2,
	 * gives "ohne Nachzucht".
	 */
	public String getNachzuchtSystemMitOhne() {
		
		if (getNachzuchtMitOhne() == null) {
			return "-";
		}
		
		if (getNachzuchtMitOhne() == NACHZUCHT_MIT ) {
			return "mit Nachzucht";
		}
		return "ohne Nachzucht";
	};
	
	/**
	 * Follows the same pattern as getNachzuchtSystemMitOhne. A null code gives "-", code 1 gives
	 * "Künstliche Besamung", and any other non-null code gives "Natursprung".
	 */
	public String getBesamungsArtText() {
		
		if (getBesamungsArt() == null) {
			return "-";
		}
		
		if (getBesamungsArt() == BESAMUNGSART_KB ) {
			return "Künstliche Besamung";
		}
		
		return "Natursprung";
	};
	
	/**
	 * Gives null when no Besamungsart is set or when it equals BESAMUNGSART_KB. Otherwise it
	 * builds text from the ratio: 25.0 gives "1:25.0". A null ratio is concatenated as the word
	 * null.
	 */
	public String getDeckbullenZuMutterkuhText() {
		if (getBesamungsArt() == null) {
			return null;
		}
		
		if (getBesamungsArt() == BESAMUNGSART_KB ) {
			return null;
		}

		return "1:" + getVerhDeckbulleZuKuh();		
	};
	
	/**
	 * Builds the male and female shares as text through Double string conversion. For example,
	 * 52.0 gives "52.0:48.0". An unset share gives an empty string here, whereas the two Nachzucht
	 * text getters below give null.
	 */
	public String getGeschlVerhText() {
		if (getAnteilMaennlKaelber() == null) return "";
		return getAnteilMaennlKaelber() + ":" + (100. - getAnteilMaennlKaelber());
	}
	
	/**
	 * The share is checked for null before the breeding mode is compared. If nachzuchtMitOhne is
	 * null here, the text is returned as for breeding with Nachzucht.
	 */
	public String getNachzErstKalbeAlterText() {
		if (getNachzErstKalbeAlter() == null) {
			return null;
		}	
		if (Integer.valueOf(NACHZUCHT_OHNE).equals(getNachzuchtMitOhne())) {
			return null;
		}			
		return "" +getNachzErstKalbeAlter();
	}

	/**
	 * Applies the same rule as getNachzErstKalbeAlterText. Calling equals on the boxed
	 * NACHZUCHT_OHNE constant means a null mode causes no exception and falls through to the value
	 * text, for example "3.5" for 3.5.
	 */
	public String getNachzVerlustText() {
		if (getNachzVerlust() == null) {
			return null;
		}	
		if (Integer.valueOf(NACHZUCHT_OHNE).equals(getNachzuchtMitOhne())) {
			return null;
		}			
		return "" +getNachzVerlust();
	}

	/**
	 * Returns the live list that changeBetrZeitrCompute reads to set
	 * absetzVermarktMaennlSchlachtGew.
	 */
	public ArrayList<KzTaggedDoubleValue> getAbsetzVermarktMaennlSchlachtGewProBetrZeitraum() {
		return absetzVermarktMaennlSchlachtGewProBetrZeitraum;
	}

	/**
	 * Linear scan with first-match semantics. An unknown kz or an empty list gives null, not the
	 * stored scalar absetzVermarktMaennlSchlachtGew.
	 */
	public Double getAbsetzVermarktMaennlSchlachtGewForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : absetzVermarktMaennlSchlachtGewProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getAbsetzVermarktMaennlSchlachtGewForCurBetrZeitraum() {
		return getAbsetzVermarktMaennlSchlachtGewForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getAbsetzVermarktWeiblSchlachtGewProBetrZeitraum() {
		return absetzVermarktWeiblSchlachtGewProBetrZeitraum;
	}

	public Double getAbsetzVermarktWeiblSchlachtGewForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : absetzVermarktWeiblSchlachtGewProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getAbsetzVermarktWeiblSchlachtGewForCurBetrZeitraum() {
		return getAbsetzVermarktWeiblSchlachtGewForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getVorkostenMastMaennlicheAbsetzerProBetrZeitraum() {
		return vorkostenMastMaennlicheAbsetzerProBetrZeitraum;
	}

	public Double getVorkostenMastMaennlicheAbsetzerForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : vorkostenMastMaennlicheAbsetzerProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getVorkostenMastMaennlicheAbsetzerForCurBetrZeitraum() {
		return getVorkostenMastMaennlicheAbsetzerForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getVorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum() {
		return vorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum;
	}

	public Double getVorkostenSchlachtMaennlicheAbsetzerForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : vorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getVorkostenSchlachtMaennlicheAbsetzerForCurBetrZeitraum() {
		return getVorkostenSchlachtMaennlicheAbsetzerForBetrZeitraum(betrZeitraumKz);
	}
	
	public ArrayList<KzTaggedDoubleValue> getVorkostenMastWeiblicheAbsetzerProBetrZeitraum() {
		return vorkostenMastWeiblicheAbsetzerProBetrZeitraum;
	}

	public Double getVorkostenMastWeiblicheAbsetzerForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : vorkostenMastWeiblicheAbsetzerProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getVorkostenMastWeiblicheAbsetzerForCurBetrZeitraum() {
		return getVorkostenMastWeiblicheAbsetzerForBetrZeitraum(betrZeitraumKz);
	}
	
	public ArrayList<KzTaggedDoubleValue> getVorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum() {
		return vorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum;
	}

	public Double getVorkostenSchlachtWeiblicheAbsetzerForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : vorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getVorkostenSchlachtWeiblicheAbsetzerForCurBetrZeitraum() {
		return getVorkostenSchlachtWeiblicheAbsetzerForBetrZeitraum(betrZeitraumKz);
	}

	public void setAbsetzVermarktMaennlSchlachtGewProBetrZeitraum(
		ArrayList<KzTaggedDoubleValue> absetzVermarktMaennlSchlachtGewProBetrZeitraum) {
		this.absetzVermarktMaennlSchlachtGewProBetrZeitraum = absetzVermarktMaennlSchlachtGewProBetrZeitraum;
	}

	public void setAbsetzVermarktWeiblSchlachtGewProBetrZeitraum(
		ArrayList<KzTaggedDoubleValue> absetzVermarktWeiblSchlachtGewProBetrZeitraum) {
		this.absetzVermarktWeiblSchlachtGewProBetrZeitraum = absetzVermarktWeiblSchlachtGewProBetrZeitraum;
	}

	public void setVorkostenMastMaennlicheAbsetzerProBetrZeitraum(
		ArrayList<KzTaggedDoubleValue> vorkostenMastMaennlicheAbsetzerProBetrZeitraum) {
		this.vorkostenMastMaennlicheAbsetzerProBetrZeitraum = vorkostenMastMaennlicheAbsetzerProBetrZeitraum;
	}

	public void setVorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum(
		ArrayList<KzTaggedDoubleValue> vorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum) {
		this.vorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum = vorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum;
	}

	public void setVorkostenMastWeiblicheAbsetzerProBetrZeitraum(
		ArrayList<KzTaggedDoubleValue> vorkostenMastWeiblicheAbsetzerProBetrZeitraum) {
		this.vorkostenMastWeiblicheAbsetzerProBetrZeitraum = vorkostenMastWeiblicheAbsetzerProBetrZeitraum;
	}

	public void setVorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum(
		ArrayList<KzTaggedDoubleValue> vorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum) {
		this.vorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum = vorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getDeckbullenMarktGebProBetrZeitraum() {
		return deckbullenMarktGebProBetrZeitraum;
	}

	public Double getDeckbullenMarktGeb() {
		return deckbullenMarktGeb;
	}

	public void setDeckbullenMarktGebProBetrZeitraum(ArrayList<KzTaggedDoubleValue> deckbullenMarktGebProBetrZeitraum) {
		this.deckbullenMarktGebProBetrZeitraum = deckbullenMarktGebProBetrZeitraum;
	}

	public void setDeckbullenMarktGeb(Double deckbullenMarktGeb) {
		this.deckbullenMarktGeb = deckbullenMarktGeb;
	}

	/**
	 * Uses the same lookup rules as the other ForBetrZeitraum methods. The first matching kz wins,
	 * and null is returned when none matches.
	 */
	public Double getDeckbullenMarktGebForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : deckbullenMarktGebProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}

	public Double getDeckbullenMarktGebForCurBetrZeitraum() {
		return getDeckbullenMarktGebForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getKalbinnenPreisProBetrZeitraum() {
		return kalbinnenPreisProBetrZeitraum;
	}

	/**
	 * Reads kalbinnenPreisProBetrZeitraum, not the date-tagged kalbinnenPreise. The two lists are
	 * stored and copied independently.
	 */
	public Double getKalbinnenPreisForBetrZeitraum(int kz) {
		for (KzTaggedDoubleValue ktdv : kalbinnenPreisProBetrZeitraum) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		
		return null;
	}
	
	public Double getKalbinnenPreisForCurBetrZeitraum() {
		return getKalbinnenPreisForBetrZeitraum(betrZeitraumKz);
	}

	public void setKalbinnenPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kalbinnenPreisProBetrZeitraum) {
		this.kalbinnenPreisProBetrZeitraum = kalbinnenPreisProBetrZeitraum;
	}

	public ArrayList<DateTaggedDoubleValue> getKalbinnenPreise() {
		return kalbinnenPreise;
	}

	public void setKalbinnenPreise(ArrayList<DateTaggedDoubleValue> kalbinnenPreise) {
		this.kalbinnenPreise = kalbinnenPreise;
	}

	/**
	 * The field lives in this class although the getter overrides a superclass method. Its value
	 * is replaced from kalbinnenPreisProBetrZeitraum on every changeBetrZeitrCompute.
	 */
	@Override
	public Double getKalbinPreis() {
		return kalbinPreis;
	}

	@Override
	public void setKalbinPreis(Double kalbinPreis) {
		this.kalbinPreis = kalbinPreis;
	}

	@Override
	public ArrayList<KzTaggedDoubleValue> getKalbinMarktGebProBetrZeitraum() {
		return kalbinMarktGebProBetrZeitraum;
	}

	/**
	 * Overrides the superclass lookup with the same first-match scan over this class's
	 * kalbinMarktGebProBetrZeitraum list.
	 */
	@Override
	public Double getKalbinMarktGebForBetrZeitraum(int kz) {
		
		for (KzTaggedDoubleValue knkz : kalbinMarktGebProBetrZeitraum) {
			if (knkz.getKz() == kz) {
				return knkz.getValue();
			}
		}
		
		return null;

	}
	
	@Override
	public Double getKalbinMarktGebForCurBetrZeitraum() {
		return getKalbinMarktGebForBetrZeitraum(betrZeitraumKz);
	}

	@Override
	public Double getKalbinMarktGeb() {
		return kalbinMarktGeb;
	}

	@Override
	public void setKalbinMarktGebProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kalbinMarktGebProBetrZeitraum) {
		this.kalbinMarktGebProBetrZeitraum = kalbinMarktGebProBetrZeitraum;
	}

	@Override
	public void setKalbinMarktGeb(Double kalbinMarktGeb) {
		this.kalbinMarktGeb = kalbinMarktGeb;
	}

	/**
	 * Rewrites the prices in use for the feed lists, the pasture component and both bull prices,
	 * then runs the superclass version last. Each call overwrites the value it reads, so applying
	 * this twice applies the superclass helper to the already changed values.
	 */
	@Override
	public void changeMwstCompute() {
		changeMwstComputeFutterKomponenteListe(futMittelKraftFutter);
		changeMwstComputeFutterKomponenteListe(futMittelGrundFutter);
		// Both the fresh-matter and the dry-matter prices in use of the pasture component are
		// passed through the helper with the component's own Mwst and the fixed third argument 2.
		// The component is updated through its setters rather than replaced.
		futMittelWeide.setPreisProDtFmUsed(changeMwstCompute(
			futMittelWeide.getPreisProDtFmUsed(),
			futMittelWeide.getMwst(),
			Integer.valueOf(2)
		));
		futMittelWeide.setPreisProDtTmUsed(changeMwstCompute(
			futMittelWeide.getPreisProDtTmUsed(),
			futMittelWeide.getMwst(),
			Integer.valueOf(2)
		));
		changeMwstComputeFutterKomponenteListeVk(vkGrundFutter);
		// The two bull prices use natursprungMwst as their rate and pass null as the third
		// argument, unlike the literal 2 used for the pasture component.
		preisNeuerDeckbulle = changeMwstCompute(preisNeuerDeckbulle, natursprungMwst, null);
		preisAlterDeckbulle = changeMwstCompute(preisAlterDeckbulle, natursprungMwst, null);
		super.changeMwstCompute();
	}
	
	/**
	 * Runs the superclass switch first. Then it sets each current scalar to the result of
	 * getValueForBetrZeitr for the new kz, passing the scalar's current value as the third
	 * argument. Only newBetrZeitrKz is used by the code after the super call.
	 */
	@Override
	public void changeBetrZeitrCompute(int oldBetrZeitrKz, int newBetrZeitrKz) {
		super.changeBetrZeitrCompute(oldBetrZeitrKz, newBetrZeitrKz);

		preisKgLgMastMaennlicheAbsetzer =
			getValueForBetrZeitr(preisKgLgMastMaennlicheAbsetzerProBetrZeitraum,newBetrZeitrKz, preisKgLgMastMaennlicheAbsetzer);
		preisKgSgSchlachtMaennlicheAbsetzer =
			getValueForBetrZeitr(preisKgSgSchlachtMaennlicheAbsetzerProBetrZeitraum,newBetrZeitrKz, preisKgSgSchlachtMaennlicheAbsetzer);
		preisKgLgMastWeiblicheAbsetzer =
			getValueForBetrZeitr(preisKgLgMastWeiblicheAbsetzerProBetrZeitraum,newBetrZeitrKz, preisKgLgMastWeiblicheAbsetzer);
		preisKgSgSchlachtWeiblicheAbsetzer =
			getValueForBetrZeitr(preisKgSgSchlachtWeiblicheAbsetzerProBetrZeitraum,newBetrZeitrKz, preisKgSgSchlachtWeiblicheAbsetzer);
		vorkostenMastMaennlicheAbsetzer =
			getValueForBetrZeitr(vorkostenMastMaennlicheAbsetzerProBetrZeitraum,newBetrZeitrKz, vorkostenMastMaennlicheAbsetzer);
		vorkostenSchlachtMaennlicheAbsetzer =
			getValueForBetrZeitr(vorkostenSchlachtMaennlicheAbsetzerProBetrZeitraum,newBetrZeitrKz, vorkostenSchlachtMaennlicheAbsetzer);
				// Same reassignment as the lines around it, for the female Mast Vorkosten.
				vorkostenMastWeiblicheAbsetzer =
			getValueForBetrZeitr(vorkostenMastWeiblicheAbsetzerProBetrZeitraum,newBetrZeitrKz, vorkostenMastWeiblicheAbsetzer);
		vorkostenSchlachtWeiblicheAbsetzer =
			getValueForBetrZeitr(vorkostenSchlachtWeiblicheAbsetzerProBetrZeitraum,newBetrZeitrKz, vorkostenSchlachtWeiblicheAbsetzer);
		absetzVermarktMaennlSchlachtGew =
			getValueForBetrZeitr(absetzVermarktMaennlSchlachtGewProBetrZeitraum,newBetrZeitrKz, absetzVermarktMaennlSchlachtGew);
		absetzVermarktWeiblSchlachtGew =
			getValueForBetrZeitr(absetzVermarktWeiblSchlachtGewProBetrZeitraum,newBetrZeitrKz, absetzVermarktWeiblSchlachtGew);
		
		// Writes altKuhPreis, a superclass field, from the Altkuh price list of this class.
		altKuhPreis =
			getValueForBetrZeitr(preisAltkuhProBetrZeitraum,newBetrZeitrKz, altKuhPreis);
		kalbinPreis =
			getValueForBetrZeitr(kalbinnenPreisProBetrZeitraum,newBetrZeitrKz, kalbinPreis);
		kalbinMarktGeb =
			getValueForBetrZeitr(kalbinMarktGebProBetrZeitraum,newBetrZeitrKz, kalbinMarktGeb);

		preisNeuerDeckbulle =
			getValueForBetrZeitr(preisNeuerDeckbulleProBetrZeitraum,newBetrZeitrKz, preisNeuerDeckbulle);
		preisAlterDeckbulle =
			getValueForBetrZeitr(preisAlterDeckbulleProBetrZeitraum,newBetrZeitrKz, preisAlterDeckbulle);
		deckbullenMarktGeb =
			getValueForBetrZeitr(deckbullenMarktGebProBetrZeitraum,newBetrZeitrKz, deckbullenMarktGeb);

		// The feed lists are updated by the superclass helpers with the new kz. The components
		// stay in their lists, and only their prices in use change.
		changeBetrZeitrComputeFutterKomponenteListe(futMittelKraftFutter, newBetrZeitrKz);
		changeBetrZeitrComputeFutterKomponenteListe(futMittelGrundFutter, newBetrZeitrKz);
		
		// The pasture component's prices in use are taken directly from its own per-kz getters.
		// Unlike the scalar fields above, no current value is passed along.
		futMittelWeide.setPreisProDtFmUsed(futMittelWeide.getPreisProDtFmForBetrZeitraum(newBetrZeitrKz));
		futMittelWeide.setPreisProDtTmUsed(futMittelWeide.getPreisProDtTmForBetrZeitraum(newBetrZeitrKz));

		changeBetrZeitrComputeFutterKomponenteListeVk(vkGrundFutter, newBetrZeitrKz);
	}

}
