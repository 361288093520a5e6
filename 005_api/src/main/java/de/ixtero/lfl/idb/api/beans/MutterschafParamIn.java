/*
 * Holds the input parameters for a sheep-keeping calculation. These cover the breed, keeping-form
 * and fattening-method codes, prices with their Mwst rates, ram and dog costs, energy needs, feed
 * rations and per-pasture nutrient figures. Fields fall into two copy groups. copyToConstants
 * carries the per-breed default table and the Mwst rates, while copyToVariables carries the
 * selected codes, amounts, feed lists and nutrient values, cloning every nested object so source
 * and target share none. changeMwstCompute rewrites each amount through the inherited converter
 * using the rate that belongs to it. changeBetrZeitrCompute reloads the lamb price and the pasture
 * feed prices for a new period from the stored tables.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IVkGrobfutterParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MutterschafMastverfahrenAbh;
import de.ixtero.lfl.idb.api.types.complex.MutterschafRasseAbh;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;

/**
 * Passes itself as the type argument, so the inherited copy methods take and return
 * MutterschafParamIn rather than the base type.
 */
public class MutterschafParamIn extends TierHaltungParamIn<MutterschafParamIn> implements IVkGrobfutterParamIn {

	
	protected static final long serialVersionUID = 1L;
	/**
	 * Codes for mutterschafHaltungKz. Only 0 and 1 are turned into labels by getMutterschafHaltung
	 * and getMutterschafHaltungsform; any other code yields null.
	 */
	public static final int HALTUNGSFORM_KOPPEL = 0;
	public static final int HALTUNGSFORM_HUETUNG = 1;
	/**
	 * Text forms of the two keeping-form codes; they must stay in step with the int constants
	 * above if either changes.
	 */
	public static final String HALTUNGSFORM_KOPPEL_STR = "0";
	public static final String HALTUNGSFORM_HUETUNG_STR = "1";

	/**
	 * Selection codes: breed 0 to 2 and fattening method 0 to 2 have labels, and keeping form 0 or
	 * 1. changeBetrZeitrCompute unboxes the breed and method codes to int, so both must be set
	 * before a period change.
	 */
	protected Integer mutterschafRasseKz;
	protected Integer mutterschafHaltungKz;
	protected Integer mutterschafMastVerfKz;

	/**
	 * Parameters of the selected breed. copyToVariables clones this object, and changeMwstCompute
	 * edits it in place through its setters, so it must be non-null when either runs.
	 */
	protected MutterschafRasseAbh rasseParams;

	/**
	 * Parameters of the selected fattening method; copyToVariables clones it, so it must be
	 * non-null before copying.
	 */
	protected MutterschafMastverfahrenAbh mastParams;

	/**
	 * changeMwstCompute rewrites this with laemmerpreisMwst, and changeBetrZeitrCompute replaces
	 * it with the table value for the new period.
	 */
	protected Double laemmerpreis;

	/**
	 * Besides the lamb price, this rate also converts the breed's Vorkosten in changeMwstCompute.
	 * It is copied with the constants, not the variables.
	 */
	protected Double laemmerpreisMwst;

	/**
	 * Each Mwst field in this class goes through copyToConstants, while the matching amount goes
	 * through copyToVariables.
	 */
	protected Double altbockpreisMwst;
	
	protected Double altbockvermarktungskosten;
	
	protected Double altbockvermarktungskostenMwst;

	protected Double bockZuMutterschafVerh;

	protected Double bockNutzungsdauer;

	protected Double natursprungMwst;

	protected Double bockMwst;

	/**
	 * Dog price and dog feed are converted with hundMwst and hundefutterMwst respectively in
	 * changeMwstCompute.
	 */
	protected Double hundepreis;

	protected Double hundMwst;

	protected Double hundNutzungsdauer;

	protected Double hundefutter;

	protected Double hundefutterMwst;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	/**
	 * Every instance starts with definition id 340 from the inherited setter, including those made
	 * by clone, before any copy overwrites fields.
	 */
	public MutterschafParamIn() {
		super();
		setVerfahrensDefById(340);
	}

	/**
	 * Per-breed default table, searched by breed code in getVorgabeWerteForRasse and
	 * changeBetrZeitrCompute; copyToConstants deep-copies it entry by entry.
	 */
	protected ArrayList<MutterschafRasseAbh> vorgabeWerte = new ArrayList<MutterschafRasseAbh>(8);

	@Override
	public MutterschafParamIn clone() {
		MutterschafParamIn neu = new MutterschafParamIn();
		copyTo(neu);
		return (neu);
	}

	@Override
	public void copyToConstants(MutterschafParamIn ziel) {
		super.copyToConstants(ziel);
		ziel.vorgabeWerte.clear();
		for (MutterschafRasseAbh ele : this.vorgabeWerte) {
			ziel.vorgabeWerte.add(ele.clone());
		}
		ziel.laemmerpreisMwst = laemmerpreisMwst;
		ziel.tiertransportKostenMwst = this.tiertransportKostenMwst;
		ziel.klauenpflegeKostenMwst = this.klauenpflegeKostenMwst;
		ziel.natursprungMwst = this.natursprungMwst;
		ziel.bockMwst = this.bockMwst;
		ziel.altbockpreisMwst = this.altbockpreisMwst;
		ziel.altbockvermarktungskostenMwst = this.altbockvermarktungskostenMwst;
		ziel.hundMwst = this.hundMwst;
		ziel.hundefutterMwst = this.hundefutterMwst;
	}

	@Override
	public void copyToVariables(MutterschafParamIn ziel) {
		// The target's lists are cleared and refilled with clones rather than reassigned, so the
		// target keeps its own list objects and later edits on either side don't leak across. For
		// example, three concentrate components here give three fresh clones there, replacing
		// whatever the target held before.
		super.copyToVariables(ziel);
		ziel.mutterschafRasseKz = this.mutterschafRasseKz;
		ziel.mutterschafHaltungKz = this.mutterschafHaltungKz;
		ziel.mutterschafMastVerfKz = this.mutterschafMastVerfKz;
		// clone is called directly on rasseParams and mastParams, so a null value in either throws
		// NullPointerException.
		ziel.rasseParams = this.rasseParams.clone();
		ziel.mastParams = this.mastParams.clone();
		ziel.laemmerpreis = this.laemmerpreis;
		ziel.altbockvermarktungskosten = this.altbockvermarktungskosten;
		ziel.bockZuMutterschafVerh = this.bockZuMutterschafVerh;
		ziel.bockNutzungsdauer = this.bockNutzungsdauer;
		ziel.futterVerlustAlttiere = this.futterVerlustAlttiere;
		ziel.futterVerlustLamm = this.futterVerlustLamm;
		ziel.hundepreis = this.hundepreis;
		ziel.hundNutzungsdauer = this.hundNutzungsdauer;
		ziel.hundefutter = this.hundefutter;
		ziel.energiebedarfMutterschafErhaltung =
			this.energiebedarfMutterschafErhaltung;
		ziel.energiebedarfMutterschafLeistung = this.energiebedarfMutterschafLeistung;
		ziel.energiebedarfBockJeJahr = this.energiebedarfBockJeJahr;
		ziel.energiebedarfNachzuchtJungschafeJeTag =
			this.energiebedarfNachzuchtJungschafeJeTag;
		ziel.energiebedarfLammJeTag = this.energiebedarfLammJeTag;
		ziel.klauenpflegeKosten = this.klauenpflegeKosten;
		ziel.tiertransportKosten = this.tiertransportKosten;
		ziel.futMittelKraftFutterAlttiere.clear();
		for (FutterKomponente d : this.futMittelKraftFutterAlttiere) {
			ziel.futMittelKraftFutterAlttiere.add(d.clone());
		}
		ziel.futMittelGrundFutterAlttiere.clear();
		for (FutterKomponente d : this.futMittelGrundFutterAlttiere) {
			ziel.futMittelGrundFutterAlttiere.add(d.clone());
		}
		ziel.futMittelKraftFutterLamm.clear();
		for (FutterKomponente d : this.futMittelKraftFutterLamm) {
			ziel.futMittelKraftFutterLamm.add(d.clone());
		}
		ziel.futMittelGrundFutterLamm.clear();
		for (FutterKomponente d : this.futMittelGrundFutterLamm) {
			ziel.futMittelGrundFutterLamm.add(d.clone());
		}
		ziel.vkGrundFutter.clear();
		for (FutterKomponente d : this.vkGrundFutter) {
			ziel.vkGrundFutter.add(d.clone());
		}
		ziel.vkGrundFutterZugekauft.clear();
		for (FutterKomponente d : this.vkGrundFutterZugekauft) {
			ziel.vkGrundFutterZugekauft.add(d.clone());
		}
		ziel.laemmerpreisMischAusMis.clear();
		for (KzTaggedDoubleValue ele : this.laemmerpreisMischAusMis) {
			ziel.laemmerpreisMischAusMis.add(ele.clone());
		}
		// The four pasture components are cloned directly as well and must all be set before
		// copying.
		ziel.futMittelWeideKoppelAlttiere = this.futMittelWeideKoppelAlttiere.clone();
		ziel.futMittelWeideHueteAlttiere = this.futMittelWeideHueteAlttiere.clone();
		ziel.futMittelWeideHueteLamm = this.futMittelWeideHueteLamm.clone();
		ziel.futMittelWeideKoppelLamm = this.futMittelWeideKoppelLamm.clone();
		// The nutrient figures are plain Doubles and are copied by reference.
		ziel.widueAnfallNGesamtWeideUsed = this.widueAnfallNGesamtWeideUsed;
		ziel.widueAnfallPGesamtWeideUsed = this.widueAnfallPGesamtWeideUsed;
		ziel.widueAnfallKGesamtWeideUsed = this.widueAnfallKGesamtWeideUsed;
		ziel.widueWeideNutzbarN = this.widueWeideNutzbarN;
		ziel.widueWeideNutzbarP = this.widueWeideNutzbarP;
		ziel.widueWeideNutzbarK = this.widueWeideNutzbarK;
	}

	/**
	 * Linear search returning the first entry whose breed code matches. It returns null when the
	 * table is empty or holds no such code. The result is the stored object itself, so changing it
	 * changes the table.
	 */
	public MutterschafRasseAbh getVorgabeWerteForRasse(int rasseKz) {
		for (MutterschafRasseAbh ele : this.vorgabeWerte) {
			if (ele.getMutterschafRasseKz() == rasseKz) {
				return ele;
			}
		}
		return null;
	}

	/**
	 * Stops at the first entry with the breed code and passes on whatever getMastVerfAbhFor gives
	 * for mastKz; a later entry with the same breed is never consulted. Returns null when no entry
	 * has the breed code.
	 */
	public MutterschafMastverfahrenAbh getVorgabeWerteForRasseAndMastVerf(
		int rasseKz, int mastKz)
	{
		for (MutterschafRasseAbh ele : this.vorgabeWerte) {
			if (ele.getMutterschafRasseKz() == rasseKz) {
				return (ele.getMastVerfAbhFor(mastKz));
			}
		}
		return null;
	}


	/**
	 * Feed rations for adult animals and lambs: a Kraft list and a Grund list each, plus one
	 * pasture component per keeping form. The lists go through the inherited list helpers in both
	 * price conversions, while the single pasture components are handled field by field.
	 */
	protected ArrayList<FutterKomponente> futMittelKraftFutterAlttiere =
		new ArrayList<FutterKomponente>(7);

	protected ArrayList<FutterKomponente> futMittelGrundFutterAlttiere =
		new ArrayList<FutterKomponente>(7);

	protected FutterKomponente futMittelWeideKoppelAlttiere;

	protected FutterKomponente futMittelWeideHueteAlttiere;

	protected ArrayList<FutterKomponente> futMittelKraftFutterLamm =
		new ArrayList<FutterKomponente>(7);

	protected ArrayList<FutterKomponente> futMittelGrundFutterLamm =
		new ArrayList<FutterKomponente>(7);

	protected FutterKomponente futMittelWeideKoppelLamm;

	protected FutterKomponente futMittelWeideHueteLamm;

	protected Double futterVerlustAlttiere;

	protected Double futterVerlustLamm;

	/**
	 * These two lists use the Vk variants of the list helpers for both Mwst and period changes,
	 * and they are exposed through the overridden getters.
	 */
	protected ArrayList<FutterKomponente> vkGrundFutter =
		new ArrayList<FutterKomponente>(5);

	protected ArrayList<FutterKomponente> vkGrundFutterZugekauft =
		new ArrayList<FutterKomponente>(5);

	/**
	 * Returns the live list. setVorgabeWerte likewise stores the caller's list without copying it.
	 */
	public ArrayList<MutterschafRasseAbh> getVorgabeWerte() {
		return vorgabeWerte;
	}

	public void setVorgabeWerte(ArrayList<MutterschafRasseAbh> vorgabeWerte) {
		this.vorgabeWerte = vorgabeWerte;
	}

	public Integer getMutterschafRasseKz() {
		return mutterschafRasseKz;
	}

	/**
	 * Maps breed codes 0, 1 and 2 to labels. A null code or any other number gives null; for
	 * example, 3 gives null.
	 */
	public String getMutterschafRasse() {
		if (mutterschafRasseKz == null) {
			return null;
		} else {
			// A switch on a null Integer would throw, which is why null is checked first.
			switch (mutterschafRasseKz) {
			case 0:
				return "Merino";
			case 1:
				return "Fleischschaf";
			case 2:
				return "Landschaf";
			default:
				return null;
			}
		}
	}

	public void setMutterschafRasseKz(Integer mutterschafRasseKz) {
		this.mutterschafRasseKz = mutterschafRasseKz;
	}

	public Integer getMutterschafHaltungKz() {
		return mutterschafHaltungKz;
	}

	public void setMutterschafHaltungKz(Integer mutterschafHaltungKz) {
		this.mutterschafHaltungKz = mutterschafHaltungKz;
	}

	public Integer getMutterschafMastVerfKz() {
		return mutterschafMastVerfKz;
	}

	/**
	 * Maps fattening codes 0, 1 and 2 to labels in the same way; a null or unknown code gives
	 * null.
	 */
	public String getMutterschafMastVerf() {
		if (this.mutterschafMastVerfKz == null) {
			return null;
		} else {
			switch (mutterschafMastVerfKz) {
			case 0:
				return "Wirtschaftsmast";
			case 1:
				return "Weidemast";
			case 2:
				return "Intensivmast";
			default:
				return null;
			}
		}
	}

	public void setMutterschafMastVerfKz(Integer mastVerfKz) {
		this.mutterschafMastVerfKz = mastVerfKz;
	}

	public Double getLaemmerpreisMwst() {
		return laemmerpreisMwst;
	}

	public void setLaemmerpreisMwst(Double laemmerpreisMwst) {
		this.laemmerpreisMwst = laemmerpreisMwst;
	}

	public Double getNatursprungMwst() {
		return natursprungMwst;
	}

	public void setNatursprungMwst(Double natursprungMwst) {
		this.natursprungMwst = natursprungMwst;
	}

	public Double getBockMwst() {
		return bockMwst;
	}

	public void setBockMwst(Double bockMwst) {
		this.bockMwst = bockMwst;
	}

	public Double getBockNutzungsdauer() {
		return bockNutzungsdauer;
	}

	public void setBockNutzungsdauer(Double bockNutzungsdauer) {
		this.bockNutzungsdauer = bockNutzungsdauer;
	}

	public Double getAltbockpreisMwst() {
		return altbockpreisMwst;
	}

	public void setAltbockpreisMwst(Double altbockpreisMwst) {
		this.altbockpreisMwst = altbockpreisMwst;
	}
	
	public Double getAltbockvermarktungskosten() {
		return altbockvermarktungskosten;
	}
	
	public void setAltbockvermarktungskosten(Double altbockvermarktungskosten) {
		this.altbockvermarktungskosten = altbockvermarktungskosten;
	}
	
	public Double getAltbockvermarktungskostenMwst() {
		return altbockvermarktungskostenMwst;
	}
	
	public void setAltbockvermarktungskostenMwst(Double altbockvermarktungskostenMwst) {
		this.altbockvermarktungskostenMwst = altbockvermarktungskostenMwst;
	}

	public Double getHundepreis() {
		return this.hundepreis;
	}

	public void setHundepreis(Double hundepreis) {
		this.hundepreis = hundepreis;
	}

	public Double getHundMwst() {
		return hundMwst;
	}

	public void setHundMwst(Double hundMwst) {
		this.hundMwst = hundMwst;
	}

	public Double getHundNutzungsdauer() {
		return hundNutzungsdauer;
	}

	public void setHundNutzungsdauer(Double hundNutzungsdauer) {
		this.hundNutzungsdauer = hundNutzungsdauer;
	}

	public Double getHundefutter() {
		return hundefutter;
	}

	public void setHundefutter(Double hundefutter) {
		this.hundefutter = hundefutter;
	}

	public Double getHundefutterMwst() {
		return hundefutterMwst;
	}

	public void setHundefutterMwst(Double hundefutterMwst) {
		this.hundefutterMwst = hundefutterMwst;
	}

	public MutterschafRasseAbh getRasseParams() {
		return rasseParams;
	}

	public void setRasseParams(MutterschafRasseAbh rasseParams) {
		this.rasseParams = rasseParams;
	}

	public MutterschafMastverfahrenAbh getMastParams() {
		return mastParams;
	}

	public void setMastParams(MutterschafMastverfahrenAbh mastParams) {
		this.mastParams = mastParams;
	}

	public Double getLaemmerpreis() {
		return laemmerpreis;
	}

	public void setLaemmerpreis(Double laemmerpreis) {
		this.laemmerpreis = laemmerpreis;
	}

	/**
	 * Deep-copied entry by entry in copyToVariables; neither conversion in this class touches it.
	 */
	protected ArrayList<KzTaggedDoubleValue> laemmerpreisMischAusMis =
		new ArrayList<KzTaggedDoubleValue>(9);

	/**
	 * Returns the live list, so callers edit this bean's entries directly.
	 */
	public ArrayList<KzTaggedDoubleValue> getLaemmerpreisMischAusMis() {
		return laemmerpreisMischAusMis;
	}

	public void setLaemmerpreisMischAusMis(
		ArrayList<KzTaggedDoubleValue> laemmerpreisMischAusMis)
	{
		this.laemmerpreisMischAusMis = laemmerpreisMischAusMis;
	}

	public Double getBockZuMutterschafVerh() {
		return bockZuMutterschafVerh;
	}

	public void setBockZuMutterschafVerh(Double bockZuMutterschafVerh) {
		this.bockZuMutterschafVerh = bockZuMutterschafVerh;
	}

	public Double getFutterVerlustLamm() {
		return futterVerlustLamm;
	}

	public void setFutterVerlustLamm(Double futterVerlustLamm) {
		this.futterVerlustLamm = futterVerlustLamm;
	}

	public Double getFutterVerlustAlttiere() {
		return futterVerlustAlttiere;
	}

	public void setFutterVerlustAlttiere(Double futterVerlustAlttiere) {
		this.futterVerlustAlttiere = futterVerlustAlttiere;
	}

	public ArrayList<FutterKomponente> getFutMittelKraftFutterAlttiere() {
		return futMittelKraftFutterAlttiere;
	}

	/**
	 * Each list setter stores the given list itself, not a copy.
	 */
	public void setFutMittelKraftFutterAlttiere(
		ArrayList<FutterKomponente> futMittelKraftFutterAlttiere)
	{
		this.futMittelKraftFutterAlttiere = futMittelKraftFutterAlttiere;
	}

	public ArrayList<FutterKomponente> getFutMittelGrundFutterAlttiere() {
		return futMittelGrundFutterAlttiere;
	}

	public void setFutMittelGrundFutterAlttiere(
		ArrayList<FutterKomponente> futMittelGrundFutterAlttiere)
	{
		this.futMittelGrundFutterAlttiere = futMittelGrundFutterAlttiere;
	}

	public FutterKomponente getFutMittelWeideHueteAlttiere() {
		return futMittelWeideHueteAlttiere;
	}

	public void setFutMittelWeideHueteAlttiere(
		FutterKomponente futMittelWeideHueteAlttiere)
	{
		this.futMittelWeideHueteAlttiere = futMittelWeideHueteAlttiere;
	}

	public FutterKomponente getFutMittelWeideKoppelAlttiere() {
		return futMittelWeideKoppelAlttiere;
	}

	public void setFutMittelWeideKoppelAlttiere(
		FutterKomponente futMittelWeideKoppelAlttiere)
	{
		this.futMittelWeideKoppelAlttiere = futMittelWeideKoppelAlttiere;
	}

	public ArrayList<FutterKomponente> getFutMittelKraftFutterLamm() {
		return futMittelKraftFutterLamm;
	}

	public void setFutMittelKraftFutterLamm(
		ArrayList<FutterKomponente> futMittelKraftFutterLamm)
	{
		this.futMittelKraftFutterLamm = futMittelKraftFutterLamm;
	}

	public ArrayList<FutterKomponente> getFutMittelGrundFutterLamm() {
		return futMittelGrundFutterLamm;
	}

	public void setFutMittelGrundFutterLamm(
		ArrayList<FutterKomponente> futMittelGrundFutterLamm)
	{
		this.futMittelGrundFutterLamm = futMittelGrundFutterLamm;
	}

	public FutterKomponente getFutMittelWeideKoppelLamm() {
		return futMittelWeideKoppelLamm;
	}

	public void setFutMittelWeideKoppelLamm(FutterKomponente futMittelWeideKoppelLamm) {
		this.futMittelWeideKoppelLamm = futMittelWeideKoppelLamm;
	}

	public FutterKomponente getFutMittelWeideHueteLamm() {
		return futMittelWeideHueteLamm;
	}

	public void setFutMittelWeideHueteLamm(FutterKomponente futMittelWeideHueteLamm) {
		this.futMittelWeideHueteLamm = futMittelWeideHueteLamm;
	}

	/**
	 * Returns the live list that changeMwstCompute and changeBetrZeitrCompute convert in place.
	 */
	@Override
	public ArrayList<FutterKomponente> getVkGrundFutter() {
		return vkGrundFutter;
	}

	public void setVkGrundFutter(
		ArrayList<FutterKomponente> vkGrundFutter)
	{
		this.vkGrundFutter = vkGrundFutter;
	}

	public Double getEnergiebedarfMutterschafErhaltung() {
		return energiebedarfMutterschafErhaltung;
	}

	public void setEnergiebedarfMutterschafErhaltung(
		Double energiebedarfMutterschafErhaltung)
	{
		this.energiebedarfMutterschafErhaltung = energiebedarfMutterschafErhaltung;
	}

	public Double getEnergiebedarfMutterschafLeistung() {
		return energiebedarfMutterschafLeistung;
	}

	public void setEnergiebedarfMutterschafLeistung(
		Double energiebedarfMutterschafLeistung)
	{
		this.energiebedarfMutterschafLeistung = energiebedarfMutterschafLeistung;
	}

	public Double getEnergiebedarfBockJeJahr() {
		return energiebedarfBockJeJahr;
	}

	public void setEnergiebedarfBockJeJahr(Double energiebedarfBockJeJahr) {
		this.energiebedarfBockJeJahr = energiebedarfBockJeJahr;
	}

	public Double getEnergiebedarfNachzuchtJungschafeJeTag() {
		return energiebedarfNachzuchtJungschafeJeTag;
	}

	public void setEnergiebedarfNachzuchtJungschafeJeTag(
		Double energiebedarfNachzuchtJungschafeJeTag)
	{
		this.energiebedarfNachzuchtJungschafeJeTag =
			energiebedarfNachzuchtJungschafeJeTag;
	}

	public Double getEnergiebedarfLammJeTag() {
		return energiebedarfLammJeTag;
	}

	public void setEnergiebedarfLammJeTag(Double energiebedarfLammJeTag) {
		this.energiebedarfLammJeTag = energiebedarfLammJeTag;
	}

	/**
	 * Energy needs are copied as variables and are left unchanged by the Mwst and period
	 * conversions.
	 */
	protected Double energiebedarfMutterschafErhaltung;

	protected Double energiebedarfMutterschafLeistung;

	protected Double energiebedarfBockJeJahr;

	protected Double energiebedarfNachzuchtJungschafeJeTag;

	protected Double energiebedarfLammJeTag;

	/**
	 * These three figures and the three usable-on-pasture figures below are copied as variables;
	 * no conversion in this class changes them.
	 */
	protected Double widueAnfallNGesamtWeideUsed;

	protected Double widueAnfallPGesamtWeideUsed;

	protected Double widueAnfallKGesamtWeideUsed;

	public Double getWidueAnfallNGesamtWeideUsed() {
		return widueAnfallNGesamtWeideUsed;
	}

	public void setWidueAnfallNGesamtWeideUsed(Double widueAnfallNGesamtWeideUsed) {
		this.widueAnfallNGesamtWeideUsed = widueAnfallNGesamtWeideUsed;
	}

	public Double getWidueAnfallPGesamtWeideUsed() {
		return widueAnfallPGesamtWeideUsed;
	}

	public void setWidueAnfallPGesamtWeideUsed(Double widueAnfallPGesamtWeideUsed) {
		this.widueAnfallPGesamtWeideUsed = widueAnfallPGesamtWeideUsed;
	}

	public Double getWidueAnfallKGesamtWeideUsed() {
		return widueAnfallKGesamtWeideUsed;
	}

	public void setWidueAnfallKGesamtWeideUsed(Double widueAnfallKGesamtWeideUsed) {
		this.widueAnfallKGesamtWeideUsed = widueAnfallKGesamtWeideUsed;
	}

	protected Double widueWeideNutzbarN;

	@Override
	public Double getWidueWeideNutzbarN() {
		return widueWeideNutzbarN;
	}

	@Override
	public void setWidueWeideNutzbarN(Double widueWeideNutzbarN) {
		this.widueWeideNutzbarN = widueWeideNutzbarN;
	}

	public Double getWidueWeideNutzbarP() {
		return widueWeideNutzbarP;
	}

	public void setWidueWeideNutzbarP(Double widueWeideNutzbarP) {
		this.widueWeideNutzbarP = widueWeideNutzbarP;
	}

	public Double getWidueWeideNutzbarK() {
		return widueWeideNutzbarK;
	}

	public void setWidueWeideNutzbarK(Double widueWeideNutzbarK) {
		this.widueWeideNutzbarK = widueWeideNutzbarK;
	}

	protected Double widueWeideNutzbarP;

	protected Double widueWeideNutzbarK;

	/**
	 * The amounts are variables and their Mwst rates are constants; changeMwstCompute converts
	 * each amount with its own rate.
	 */
	protected Double tiertransportKosten;

	protected Double klauenpflegeKosten;

	protected Double tiertransportKostenMwst;

	protected Double klauenpflegeKostenMwst;

	public Double getTiertransportKosten() {
		return tiertransportKosten;
	}

	public void setTiertransportKosten(Double tiertransportKosten) {
		this.tiertransportKosten = tiertransportKosten;
	}

	public Double getKlauenpflegeKosten() {
		return klauenpflegeKosten;
	}

	public void setKlauenpflegeKosten(Double klauenpflegeKosten) {
		this.klauenpflegeKosten = klauenpflegeKosten;
	}

	public Double getTiertransportKostenMwst() {
		return tiertransportKostenMwst;
	}

	public void setTiertransportKostenMwst(Double tiertransportKostenMwst) {
		this.tiertransportKostenMwst = tiertransportKostenMwst;
	}

	public Double getKlauenpflegeKostenMwst() {
		return klauenpflegeKostenMwst;
	}

	public void setKlauenpflegeKostenMwst(Double klauenpflegeKostenMwst) {
		this.klauenpflegeKostenMwst = klauenpflegeKostenMwst;
	}
	
	/**
	 * Built lazily on the first call and then cached. Neither copy method touches it, so each
	 * instance builds its own.
	 */
	private ArrayList<KzTaggedStringValue> mutterschafHaltungen = null;
	
	/**
	 * The list always holds the two keeping forms in code order, 0 then 1.
	 */
	public ArrayList<KzTaggedStringValue> getMutterschafHaltungen() {
	  if (this.mutterschafHaltungen == null) {
	    this.mutterschafHaltungen = new ArrayList<KzTaggedStringValue>();
	    this.mutterschafHaltungen.add(
	      new KzTaggedStringValue(MutterschafParamIn.HALTUNGSFORM_KOPPEL, "Koppelhaltung")
	    );
	    this.mutterschafHaltungen.add(
	      new KzTaggedStringValue(MutterschafParamIn.HALTUNGSFORM_HUETUNG, "Hütehaltung")
	    );
	  }
    return this.mutterschafHaltungen;
  }
	
	/**
	 * Looks the code up in the cached list and returns the first matching label; code 1 yields
	 * Hütehaltung. Unknown codes fall through to null.
	 */
	public String getMutterschafHaltung() {
	  if (mutterschafHaltungKz == null) {
	    return null;
	  } else {
	    ArrayList<KzTaggedStringValue> mutterschafHaltungen = this.getMutterschafHaltungen();
	    for (KzTaggedStringValue kz : mutterschafHaltungen) {
        // Both sides are unboxed, so numbers are compared rather than object identities.
        if (kz.getKz().intValue() == mutterschafHaltungKz.intValue()) {
          return kz.getValue();
        }
      }
	  }
	  return null;
	}

  /**
   * Gives the same labels as getMutterschafHaltung through a switch on the constants, without
   * building the list. The two must be kept in step if a label changes.
   */
  public String getMutterschafHaltungsform() {
    if (mutterschafHaltungKz == null) {
      return null;
    } else {
      switch (mutterschafHaltungKz) {
      case MutterschafParamIn.HALTUNGSFORM_KOPPEL:
        return "Koppelhaltung";
      case MutterschafParamIn.HALTUNGSFORM_HUETUNG:
        return "Hütehaltung";
      default:
        return null;
      }
    }
  }
  
	@Override
  public ArrayList<FutterKomponente> getVkGrundFutterZugekauft() {
	  return vkGrundFutterZugekauft;
  }

  public void setVkGrundFutterZugekauft(
    ArrayList<FutterKomponente> vkGrundFutterZugekauft)
  {
    this.vkGrundFutterZugekauft = vkGrundFutterZugekauft;
  }

  @Override
	public void changeMwstCompute() {
		this.laemmerpreis = changeMwstCompute(this.laemmerpreis, this.laemmerpreisMwst, null);
		this.altbockvermarktungskosten = changeMwstCompute(this.altbockvermarktungskosten, this.altbockvermarktungskostenMwst, null);
		
		this.rasseParams.setWollpreis(changeMwstCompute(
			this.rasseParams.getWollpreis(),
			this.rasseParams.getWollPreisMwst(), null));
		// Vorkosten are converted with the lamb-price rate rather than a rate of their own.
		this.rasseParams.setVorkosten(changeMwstCompute(
			this.rasseParams.getVorkosten(), this.laemmerpreisMwst, null));
		this.rasseParams.setBockPreis(changeMwstCompute(
			this.rasseParams.getBockPreis(), this.bockMwst, null));
		this.rasseParams.setAltbockpreis(changeMwstCompute(
			this.rasseParams.getAltbockpreis(), this.altbockpreisMwst, null));
		
		// Schlachtschafpreis and Vermarktungskosten share the AltschafPreisMwst rate.
		this.rasseParams.setSchlachtschafpreis(changeMwstCompute(
			this.rasseParams.getSchlachtschafpreis(),
			this.rasseParams.getAltschafPreisMwst(), null));
		
		this.rasseParams.setVermarktungskosten(changeMwstCompute(
			this.rasseParams.getVermarktungskosten(),
			this.rasseParams.getAltschafPreisMwst(), null));
		
		this.hundepreis =
			changeMwstCompute(this.hundepreis, this.hundMwst, null);
		this.hundefutter =
			changeMwstCompute(this.hundefutter, this.hundefutterMwst, null);
		this.tiertransportKosten =
			changeMwstCompute(this.tiertransportKosten, this.tiertransportKostenMwst, null);
		this.klauenpflegeKosten =
			changeMwstCompute(this.klauenpflegeKosten, this.klauenpflegeKostenMwst, null);

		// The Kraft and Grund lists go through the list helper, which handles every element.
		changeMwstComputeFutterKomponenteListe(this.futMittelKraftFutterAlttiere);

		changeMwstComputeFutterKomponenteListe(this.futMittelGrundFutterAlttiere);

		// Requires all four pasture components to be non-null; each one converts with its own
		// getMwst rate.
		this.futMittelWeideKoppelAlttiere.setPreisProDtFmUsed(
			changeMwstCompute(
				this.futMittelWeideKoppelAlttiere.getPreisProDtFmUsed(),
				this.futMittelWeideKoppelAlttiere.getMwst(),
				Integer.valueOf(2)));

		this.futMittelWeideKoppelAlttiere.setPreisProDtTmUsed(
			changeMwstCompute(
				this.futMittelWeideKoppelAlttiere.getPreisProDtTmUsed(),
				this.futMittelWeideKoppelAlttiere.getMwst(),
				Integer.valueOf(2)));

		this.futMittelWeideHueteAlttiere.setPreisProDtFmUsed(
			changeMwstCompute(
				this.futMittelWeideHueteAlttiere.getPreisProDtFmUsed(),
				this.futMittelWeideHueteAlttiere.getMwst(),
				Integer.valueOf(2)));

		this.futMittelWeideHueteAlttiere.setPreisProDtTmUsed(
			changeMwstCompute(
				this.futMittelWeideHueteAlttiere.getPreisProDtTmUsed(),
				this.futMittelWeideHueteAlttiere.getMwst(),
				Integer.valueOf(2)));

		changeMwstComputeFutterKomponenteListe(this.futMittelKraftFutterLamm);

		changeMwstComputeFutterKomponenteListe(this.futMittelGrundFutterLamm);

		this.futMittelWeideKoppelLamm.setPreisProDtFmUsed(
			changeMwstCompute(
				this.futMittelWeideKoppelLamm.getPreisProDtFmUsed(),
				this.futMittelWeideKoppelLamm.getMwst(),
				Integer.valueOf(2)));

		this.futMittelWeideKoppelLamm.setPreisProDtTmUsed(
			changeMwstCompute(
				this.futMittelWeideKoppelLamm.getPreisProDtTmUsed(),
				this.futMittelWeideKoppelLamm.getMwst(),
				Integer.valueOf(2)));

		this.futMittelWeideHueteLamm.setPreisProDtFmUsed(
			changeMwstCompute(
				this.futMittelWeideHueteLamm.getPreisProDtFmUsed(),
				this.futMittelWeideHueteLamm.getMwst(),
				Integer.valueOf(2)));

		this.futMittelWeideHueteLamm.setPreisProDtTmUsed(
			changeMwstCompute(
				this.futMittelWeideHueteLamm.getPreisProDtTmUsed(),
				this.futMittelWeideHueteLamm.getMwst(),
				Integer.valueOf(2)));

		// The Vk lists use their own helper rather than the plain list helper.
		changeMwstComputeFutterKomponenteListeVk(this.vkGrundFutter);
		changeMwstComputeFutterKomponenteListeVk(this.vkGrundFutterZugekauft);
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

		// Needs both codes set and a matching table entry. A null code fails when unboxed to int,
		// and a missing breed makes getVorgabeWerteForRasse return null, so the chained call
		// throws NullPointerException.
		this.setLaemmerpreis(
			this.getVorgabeWerteForRasse(getMutterschafRasseKz()).getMastVerfAbhFor(
					getMutterschafMastVerfKz()).getLaemmerpreisForBetrZeitr(
					neuBetrZeitraumKz));

		// Each used Fm and Tm price is replaced outright by the period value, not adjusted from
		// the old one.
		this.futMittelWeideKoppelAlttiere.setPreisProDtFmUsed(
			this.futMittelWeideKoppelAlttiere.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));

		this.futMittelWeideKoppelAlttiere.setPreisProDtTmUsed(
			this.futMittelWeideKoppelAlttiere.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));

		this.futMittelWeideHueteAlttiere.setPreisProDtFmUsed(
			this.futMittelWeideHueteAlttiere.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));

		this.futMittelWeideHueteAlttiere.setPreisProDtTmUsed(
			this.futMittelWeideHueteAlttiere.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));

		this.futMittelWeideKoppelLamm.setPreisProDtFmUsed(
			this.futMittelWeideKoppelLamm.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));

		this.futMittelWeideKoppelLamm.setPreisProDtTmUsed(
			this.futMittelWeideKoppelLamm.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));

		this.futMittelWeideHueteLamm.setPreisProDtFmUsed(
			this.futMittelWeideHueteLamm.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));

		this.futMittelWeideHueteLamm.setPreisProDtTmUsed(
			this.futMittelWeideHueteLamm.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));

		// The list helpers update every component in the four feed lists for the new period.
		changeBetrZeitrComputeFutterKomponenteListe(this.futMittelKraftFutterAlttiere,
			neuBetrZeitraumKz);

		changeBetrZeitrComputeFutterKomponenteListe(this.futMittelGrundFutterAlttiere,
			neuBetrZeitraumKz);

		changeBetrZeitrComputeFutterKomponenteListe(this.futMittelKraftFutterLamm,
			neuBetrZeitraumKz);

		changeBetrZeitrComputeFutterKomponenteListe(this.futMittelGrundFutterLamm,
			neuBetrZeitraumKz);

		// The Vk lists again use their own helper variant, matching changeMwstCompute.
		changeBetrZeitrComputeFutterKomponenteListeVk(this.vkGrundFutter, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListeVk(this.vkGrundFutterZugekauft, neuBetrZeitraumKz);
	}

}
