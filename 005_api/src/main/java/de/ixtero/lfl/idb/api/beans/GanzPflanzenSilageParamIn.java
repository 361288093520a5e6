/*
 * Holds the input parameters for a whole-plant silage calculation, generic over the concrete
 * subclass T so the copy methods can write into a bean of the same kind. Integer codes, each with
 * a matching string form, describe the harvest method, production goal, site and digestate or
 * slurry return, and several getters turn these codes into German labels. Amounts that depend on
 * the accounting period are kept as lists tagged with a period code. changeBetrZeitrCompute
 * refreshes the current "Used" amounts from those lists, and changeMwstCompute adjusts them for
 * VAT. Default lists for harvest parameters, bales and field losses are searched by code to derive
 * yield factors, losses and nutrient requirements.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.BallenParameter;
import de.ixtero.lfl.idb.api.types.complex.GpsErnteparamParams;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Parameter fuer GanzpflanzenSilage
 */
public abstract class GanzPflanzenSilageParamIn<T extends GanzPflanzenSilageParamIn<T>> extends PflanzenBauParamIn<T> {
	protected static final long serialVersionUID = 1L;

	/**
	 * Selected harvest method code, one of the ERNTE_VERFAHREN_* values.
	 * getFeldVerlusteForCurErnteVerfahren, getBallenDefaultForCurErnteVerfahren and
	 * getErnteParamErnteVerfahrenName all key on it, so a code with no matching list entry or
	 * switch case gives null.
	 */
	protected Integer ernteParamErnteVerfahren;

	/** Ganze Pflanze: Maehen, Reinigen, Quader */
	public static final int ERNTE_VERFAHREN_GANZE_PFLANZE = 1;
	/** Ganze Pflanze: Maehen/Haecksel/Hochschnitt */
	public static final int ERNTE_VERFAHREN_HOCHSCHNITT = 2;
	/** Ganze Pflanze: Maehen/Haecksel/Pflueckhaecksel2/4m */
	public static final int ERNTE_VERFAHREN_PFLUECKHAECKSEL24 = 3;
	/** Ganze Pflanze: Maehen/Haecksel/Pflueckhaecksel2/2m */
	public static final int ERNTE_VERFAHREN_PFLUECKHAECKSEL22 = 4;
	/** Ganze Pflanze: Maehen, Reinigen, Quad. (Bogenmaehw.): Lieschkolben, -blaetter */
	public static final int ERNTE_VERFAHREN_LIESCHKOLBEN = 5;

	/**
	 * String forms of the integer codes above, one per code with the same digits, e.g.
	 * ERNTE_VERFAHREN_HOCHSCHNITT 2 and "2".
	 */
	public static final String ERNTE_VERFAHREN_GANZE_PFLANZE_STR = "1";
	public static final String ERNTE_VERFAHREN_HOCHSCHNITT_STR = "2";
	public static final String ERNTE_VERFAHREN_PFLUECKHAECKSEL24_STR = "3";
	public static final String ERNTE_VERFAHREN_PFLUECKHAECKSEL22_STR = "4";
	public static final String ERNTE_VERFAHREN_LIESCHKOLBEN_STR = "5";

	/** Schlaegt direkt auf GPS_ERNTEPARA auf */
	public static final int ERNTE_VERFAHREN_HAECKSELN_AUS_BESTAND = 11;
	/** Schlaegt direkt auf GPS_ERNTEPARA auf */
	public static final int ERNTE_VERFAHREN_HAECKSELN_VOM_SCHWAD = 12;

	public static final String ERNTE_VERFAHREN_HAECKSELN_AUS_BESTAND_STR = "11";
	public static final String ERNTE_VERFAHREN_HAECKSELN_VOM_SCHWAD_STR = "12";

	/** Codes >4 korrespondieren mit Kz in GPS_BALLENART */
	public static final int ERNTE_VERFAHREN_LADEWAGEN = 21;
	/**
	 * These codes are also compared with getBallenArtKz in the bale lookups, so the rule that bale
	 * codes equal the harvest-method codes must hold for a bale default to be found.
	 */
	public static final int ERNTE_VERFAHREN_FELDHAECKSLER = 22;
	public static final int ERNTE_VERFAHREN_RUNDBALLEN = 23;
	public static final int ERNTE_VERFAHREN_QUADERBALLEN = 24;
	public static final int ERNTE_VERFAHREN_EINGRASEN = 25;
	public static final int ERNTE_VERFAHREN_KEINE_ERNTE = 99;

	public static final String ERNTE_VERFAHREN_LADEWAGEN_STR = "21";
	public static final String ERNTE_VERFAHREN_FELDHAECKSLER_STR = "22";
	public static final String ERNTE_VERFAHREN_RUNDBALLEN_STR = "23";
	public static final String ERNTE_VERFAHREN_QUADERBALLEN_STR = "24";
	public static final String ERNTE_VERFAHREN_EINGRASEN_STR = "25";
	public static final String ERNTE_VERFAHREN_KEINE_ERNTE_STR = "99";

	/**
	 * Production goal (own use or sale); together with prodZielVerwertungsForm and prodZielProdukt
	 * it decides getEnergieAnzKz, and a null in any of the three makes that method return null.
	 */
	protected Integer prodZielErzeugung;
	/** Erzeugung fuer eigenen Betrieb */
	public static final int PRODZIEL_ERZ_EIGEN = 1;

	/** Erzeugung zum Verkauf */
	public static final int PRODZIEL_ERZ_VERKAUF = 2;

	public static final String PRODZIEL_ERZ_EIGEN_STR = "1";
	public static final String PRODZIEL_ERZ_VERKAUF_STR = "2";

	/**
	 * Use code; PRODZIEL_VERW_BIOGAS alone makes isGaerResteAnzeigen true and, for own production,
	 * gives three energy values.
	 */
	protected Integer prodZielVerwertungsForm;
	/** Futter MJ-NEL */
	public static final int PRODZIEL_VERW_FUTTER_MJNEL = 1;
	/** Futter MJ-ME */
	public static final int PRODZIEL_VERW_FUTTER_MJME = 2;
	/** Futter (Verkauf) */
	public static final int PRODZIEL_VERW_FUTTER_VERKAUF = 3;
	/** Substrat Biogas */
	public static final int PRODZIEL_VERW_BIOGAS = 4;

	public static final String PRODZIEL_VERW_FUTTER_MJNEL_STR = "1";
	public static final String PRODZIEL_VERW_FUTTER_MJME_STR = "2";
	public static final String PRODZIEL_VERW_FUTTER_VERKAUF_STR = "3";
	public static final String PRODZIEL_VERW_BIOGAS_STR = "4";

	/**
	 * Product stage code; stages 1, 2 and 7 force zero energy values in getEnergieAnzKz regardless
	 * of the other two goals.
	 */
	protected Integer prodZielProdukt;
	/**
	 * Pfl. Ernte (GP, Hochs., .... Pfl.Haeckslerflaeche)
	 **/
	public static final int PRODZIEL_PROD_PFLANZEN_ZUR_ERNTE = 1;
	/**
	 * Ernte im Silo
	 **/
	public static final int PRODZIEL_PROD_ERNTE_IM_SILO = 2;
	/**
	 * Silage zur Entnahme
	 **/
	public static final int PRODZIEL_PROD_SILAGE_ZUR_ENTNAHME = 3;
	/**
	 * Silage freier Fermenter
	 **/
	public static final int PRODZIEL_PROD_SILAGE_FREI_FERMENTER = 4;
	/**
	 * Maehgut LW
	 **/
	public static final int PRODZIEL_PROD_MAEHGUT = 5;
	/**
	 * Gereinigt am Hof
	 **/
	public static final int PRODZIEL_PROD_GEREINGT_AM_HOF = 6;
	/**
	 * Ab Feldmiete
	 **/
	public static final int PRODZIEL_PROD_AB_FELDMIETE = 7;
	/**
	 * Anwelkgut frei Trocknung
	 **/
	public static final int PRODZIEL_PROD_ANWELKGUT_FREI_TROCKNUNG = 8;
	/**
	 * Corn-Cob-Mix frei Lager
	 **/
	public static final int PRODZIEL_PROD_COBS_FREI_LAGER = 9;
	/**
	 * Corn-Cob-Mix ab Lager
	 **/
	public static final int PRODZIEL_PROD_COBS_AB_LAGER = 10;

	/**
	 * Pfl. Ernte (GP, Hochs., .... Pfl.Haeckslerflaeche)
	 **/
	public static final String PRODZIEL_PROD_PFLANZEN_ZUR_ERNTE_STR = "1";
	/**
	 * Ab Feldmiete
	 **/
	public static final String PRODZIEL_PROD_AB_FELDMIETE_STR = "7";
	/**
	 * Gemaehtes Gras auf dem Feld
	 **/
	public static final String PRODZIEL_PROD_MAEHGUT_STR = "5";
	/**
	 * Gereinigt am Hof
	 **/
	public static final String PRODZIEL_PROD_GEREINGT_AM_HOF_STR = "6";
	/**
	 * Ernte im Silo
	 **/
	public static final String PRODZIEL_PROD_ERNTE_IM_SILO_STR = "2";
	/**
	 * Silage zur Entnahme
	 **/
	public static final String PRODZIEL_PROD_SILAGE_ZUR_ENTNAHME_STR = "3";
	/**
	 * Silage freier Fermenter
	 **/
	public static final String PRODZIEL_PROD_SILAGE_FREI_FERMENTER_STR = "4";
	/**
	 * Anwelkgut frei Trocknung
	 **/
	public static final String PRODZIEL_PROD_ANWELKGUT_FREI_TROCKNUNG_STR = "8";
	/**
	 * Corn-Cob-Mix frei Lager
	 **/
	public static final String PRODZIEL_PROD_COBS_FREI_LAGER_STR = "9";
	/**
	 * Corn-Cob-Mix ab Lager
	 **/
	public static final String PRODZIEL_PROD_COBS_AB_LAGER_STR = "10";

	/**
	 * Harvest-parameter defaults searched by getErnteparaKz; the first entry with a matching code
	 * supplies the relative yield for getErtragsModifikator and the nutrient needs used when the
	 * period changes.
	 */
	protected ArrayList<GpsErnteparamParams> ernteParamDefaults = new ArrayList<GpsErnteparamParams>(15);

	/**
	 * Site quality code, 1 to 3; getStandortName labels only these three and returns null for any
	 * other value.
	 */
	protected Integer standort;
	/**
	 * Standort
	 */
	public static final int STANDORT_SEHR_GUENSTIG = 1;
	public static final int STANDORT_GUENSTIG = 2;
	public static final int STANDORT_WENIGER_GUENSTIG = 3;

	public static final String STANDORT_SEHR_GUENSTIG_STR = "1";
	public static final String STANDORT_GUENSTIG_STR = "2";
	public static final String STANDORT_WENIGER_GUENSTIG_STR = "3";

	/** GAERRESTE Kz aus Standardgruppe */
	protected Integer gaerResteVerwertungKz;
	/** Gaerrest rueckgenommen */
	public static final int RESTE_RUECKNAHME = 1;
	/** Gaerrest nicht ruek genommen */
	public static final int RESTE_KEINE_RUECKNAHME = 2;
	/** Gaerrestruecknahme + Ausbringung von Drittem */
	public static final int RESTE_RUECKNAHME_AUSBRINGUNG_DRITTER = 3;

	public static final String RESTE_RUECKNAHME_STR = "1";
	public static final String RESTE_KEINE_RUECKNAHME_STR = "2";
	public static final String RESTE_RUECKNAHME_AUSBRINGUNG_DRITTER_STR = "3";

	/** GUELLE Kz aus Standardgruppe */
	protected Integer guelleVerwertungKz;

	/** Gewicht der Ballen */
	protected Double ballenGewicht;
	/**
	 * Bale defaults, matched by bale-type code against the harvest-method code; copyToConstants
	 * replaces the target's entries with clones.
	 */
	protected ArrayList<BallenParameter> ballenDefaults = new ArrayList<BallenParameter>(2);

	/** User-Input Trockenmasse-Ertrag vor Verlusten */
	protected Double ertragTmFeldVorFeldVerlust;

	protected Double feldVerluste;
	/**
	 * Field-loss percentages tagged with a harvest-method code;
	 * getFeldVerlusteForCurErnteVerfahren picks the entry for ernteParamErnteVerfahren.
	 */
	protected ArrayList<KzTaggedDoubleValue> feldVerlusteForErnteVerfahren = new ArrayList<KzTaggedDoubleValue>(5);

	/** User-Input: Verluste durch Lagerung */
	protected Double verlusteLagerProz;

	/**
	 * Dry-matter percentage of the ensiled mass, copied as a variable and reached only through its
	 * getter and setter here.
	 */
	protected Double trockenMasseSilageProzUsed;

	/**
	 * Second set of plant base data; copyToConstants stores a clone of it or null, and setLocale
	 * passes the locale on when it is present.
	 */
	protected PflanzeBasisDaten pflanze2Defaults;

	protected Double gaerrestNGehalt;
	protected Double gaerrestPGehalt;
	protected Double gaerrestKGehalt;
	protected Double gaerrestNNutzbar;
	protected Double gaerrestPNutzbar;
	protected Double gaerrestKNutzbar;
	/** Berechnung mit konstanten Werte */
	public static final int RESTE_BERECHNUNG = 1;
	/** Betriebsindividuelles Ergebnis, Preis vorgegeben */
	public static final int RESTE_BETRIEBSINDIVIDUELL = 2;

	public static final String RESTE_BERECHNUNG_STR = "1";
	public static final String RESTE_BETRIEBSINDIVIDUELL_STR = "2";

	/** Art der Gaerrestrueckgabe */
	protected Integer gaerresteBerechnung;

	/**
	 * The "Used" digestate amounts hold the value for the current accounting period:
	 * changeBetrZeitrCompute reloads base amount, distance cost and quantity from the matching
	 * list, and changeMwstCompute rewrites base amount, distance cost and the farm-specific value
	 * with gaerresteMwst.
	 */
	protected Double gaerresteSockelbetragUsed;
	protected ArrayList<KzTaggedDoubleValue> gaerresteSockelbetragProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double gaerresteEntfernungKostenUsed;
	protected ArrayList<KzTaggedDoubleValue> gaerresteEntfernungKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double gaerresteEntfernungUsed;

	/**
	 * Quantity is reloaded on a period change but is left out of changeMwstCompute, since only
	 * money values get VAT treatment there.
	 */
	protected Double gaerresteMenge;
	protected ArrayList<KzTaggedDoubleValue> gaerresteMengeProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double gaerresteBetriebsIndividuell;
	protected Double gaerresteMwst;

	protected Double guellerestNGehalt;
	protected Double guellerestPGehalt;
	protected Double guellerestKGehalt;
	protected Double guellerestNNutzbar;
	protected Double guellerestPNutzbar;
	protected Double guellerestKNutzbar;

	/** Art der Guellereuckgabe */
	protected Integer guelleresteBerechnung;

	/**
	 * Slurry counterparts of the digestate fields, handled the same way but with guelleresteMwst
	 * and the slurry lists.
	 */
	protected Double guelleresteSockelbetragUsed;
	protected ArrayList<KzTaggedDoubleValue> guelleresteSockelbetragProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double guelleresteEntfernungKostenUsed;
	protected ArrayList<KzTaggedDoubleValue> guelleresteEntfernungKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double guelleresteEntfernungUsed;

	protected Double guelleresteMenge;
	protected ArrayList<KzTaggedDoubleValue> guelleresteMengeProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double guelleresteBetriebsIndividuell;

	protected Double guelleresteMwst;

	protected Double siloDichtZiel;

	/**
	 * Silo cost for the current period; it is reloaded from siloKostenProBetrZeitraum on a period
	 * change and VAT-adjusted with siloMwst.
	 */
	protected Double siloKosten;
	protected ArrayList<KzTaggedDoubleValue> siloKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double siloMwst;

	/**
	 * Ensiling agent cost has no per-period list, so a period change leaves it as it is; only
	 * changeMwstCompute touches it.
	 */
	protected Double siliermittelKosten;
	protected Double siliermittelMwst;
	/** Folieneinsatz bei Fahrsilo je m3 Silagevolumen % **/
	protected Double siloFolieneinsatzFahrsiloJeM3;
	/** Folieneinsatz je Tonne Silage bei Ballen **/
	protected Double siloFolieneinsatzBallenJeT;
	/** Folieneinsatz je Tonne TM Silagemasse bei Ballen **/
	protected Double siloFolieneinsatz;

	/** Emissionsfaktor KgCO2-Aequiv pro m2 Herstellung Silofolie **/
	protected Double thgEmiFakFolienHerst;

	/** Lackeinsatz bei Fahrsilo je m3 Silagevolumen % **/
	protected Double siloLackEinsatzJeM3;
	/** Lackeinsatz bei Fahrsilo je Tonne Silage % **/
	protected Double siloLackEinsatz;
	/** Emissionsfaktor KgCO2-Aequiv pro Tonne Bitumenanstrich **/
	protected Double thgEmiFakBitumenAnstrich;

	@Override
	public void copyToConstants(T ziel) {
		// The superclass copies first so its constants are set before this class adds its own; the
		// emission factors and per-unit usage rates come next as plain references to immutable
		// Double values.
		super.copyToConstants(ziel);
		ziel.thgEmiFakFolienHerst = this.thgEmiFakFolienHerst;
		ziel.thgEmiFakBitumenAnstrich = this.thgEmiFakBitumenAnstrich;
		ziel.siloLackEinsatzJeM3 = this.siloLackEinsatzJeM3;
		ziel.siloFolieneinsatzFahrsiloJeM3 = this.siloFolieneinsatzFahrsiloJeM3;
		ziel.siloFolieneinsatzBallenJeT = this.siloFolieneinsatzBallenJeT;

		// Each list is cleared before refilling, so repeated copies into the same target never
		// pile up duplicate entries, and each element is cloned so later edits on either bean do
		// not reach the other.
		ziel.feldVerlusteForErnteVerfahren.clear();
		for (KzTaggedDoubleValue ktdv : feldVerlusteForErnteVerfahren) {
			ziel.feldVerlusteForErnteVerfahren.add(ktdv.clone());
		}

		// A null source clears the target's plant defaults rather than leaving an earlier clone
		// behind.
		if (pflanze2Defaults == null) {
			ziel.pflanze2Defaults = null;
		} else {
			ziel.pflanze2Defaults = pflanze2Defaults.clone();
		}

		ziel.gaerresteSockelbetragProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : gaerresteSockelbetragProBetrZeitraum) {
			ziel.gaerresteSockelbetragProBetrZeitraum.add(o.clone());
		}
		ziel.gaerresteEntfernungKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : gaerresteEntfernungKostenProBetrZeitraum) {
			ziel.gaerresteEntfernungKostenProBetrZeitraum.add(o.clone());
		}
		ziel.gaerresteMengeProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : gaerresteMengeProBetrZeitraum) {
			ziel.gaerresteMengeProBetrZeitraum.add(o.clone());
		}
		// The VAT rates travel with the constants, while the "Used" amounts they apply to are
		// copied in copyToVariables, so a full copy calls both methods.
		ziel.gaerresteMwst = gaerresteMwst;

		ziel.guelleresteSockelbetragProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : guelleresteSockelbetragProBetrZeitraum) {
			ziel.guelleresteSockelbetragProBetrZeitraum.add(o.clone());
		}
		ziel.guelleresteEntfernungKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : guelleresteEntfernungKostenProBetrZeitraum) {
			ziel.guelleresteEntfernungKostenProBetrZeitraum.add(o.clone());
		}
		ziel.guelleresteMengeProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : guelleresteMengeProBetrZeitraum) {
			ziel.guelleresteMengeProBetrZeitraum.add(o.clone());
		}
		ziel.guelleresteMwst = guelleresteMwst;

		ziel.siliermittelMwst = siliermittelMwst;

		ziel.siloMwst = siloMwst;
		ziel.siloKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : siloKostenProBetrZeitraum) {
			ziel.siloKostenProBetrZeitraum.add(o.clone());
		}

		// The harvest-parameter and bale defaults are cloned last; the target's lists stay the
		// same instances and only their contents change.
		ziel.ernteParamDefaults.clear();
		for (GpsErnteparamParams gmep : this.ernteParamDefaults) {
			ziel.ernteParamDefaults.add(gmep.clone());
		}

		ziel.ballenDefaults.clear();
		for (BallenParameter o : this.ballenDefaults) {
			ziel.ballenDefaults.add(o.clone());
		}
	}

	/**
	 * Kopiert den aktuellen Zustand der Parameter-In- und Parameter-Results in den angegebenen Bean.
	 */
	@Override
	public void copyToVariables(T ziel) {
		// Copies the user choices and the current "Used" results as references; the per-period
		// lists behind those results are cloned only in copyToConstants.
		super.copyToVariables(ziel);

		ziel.siloFolieneinsatz = siloFolieneinsatz;
		ziel.siloLackEinsatz = siloLackEinsatz;
		ziel.ernteParamErnteVerfahren = ernteParamErnteVerfahren;
		ziel.standort = standort;
		ziel.prodZielErzeugung = prodZielErzeugung;
		ziel.prodZielVerwertungsForm = prodZielVerwertungsForm;
		ziel.prodZielProdukt = prodZielProdukt;
		ziel.gaerResteVerwertungKz = gaerResteVerwertungKz;
		ziel.gaerresteBerechnung = gaerresteBerechnung;
		ziel.gaerresteSockelbetragUsed = gaerresteSockelbetragUsed;
		ziel.gaerresteEntfernungKostenUsed = gaerresteEntfernungKostenUsed;
		ziel.gaerresteEntfernungUsed = gaerresteEntfernungUsed;
		ziel.gaerresteMenge = gaerresteMenge;
		ziel.gaerresteBetriebsIndividuell = gaerresteBetriebsIndividuell;
		ziel.gaerrestNGehalt = gaerrestNGehalt;
		ziel.gaerrestPGehalt = gaerrestPGehalt;
		ziel.gaerrestKGehalt = gaerrestKGehalt;
		ziel.gaerrestNNutzbar = gaerrestNNutzbar;
		ziel.gaerrestPNutzbar = gaerrestPNutzbar;
		ziel.gaerrestKNutzbar = gaerrestKNutzbar;
		ziel.guelleVerwertungKz = guelleVerwertungKz;
		ziel.guelleresteBerechnung = guelleresteBerechnung;
		ziel.guelleresteSockelbetragUsed = guelleresteSockelbetragUsed;
		ziel.guelleresteEntfernungKostenUsed = guelleresteEntfernungKostenUsed;
		ziel.guelleresteEntfernungUsed = guelleresteEntfernungUsed;
		ziel.guelleresteMenge = guelleresteMenge;
		ziel.guelleresteBetriebsIndividuell = guelleresteBetriebsIndividuell;
		ziel.guellerestNGehalt = guellerestNGehalt;
		ziel.guellerestPGehalt = guellerestPGehalt;
		ziel.guellerestKGehalt = guellerestKGehalt;
		ziel.guellerestNNutzbar = guellerestNNutzbar;
		ziel.guellerestPNutzbar = guellerestPNutzbar;
		ziel.guellerestKNutzbar = guellerestKNutzbar;
		ziel.verlusteLagerProz = verlusteLagerProz;
		ziel.trockenMasseSilageProzUsed = trockenMasseSilageProzUsed;
		ziel.siloDichtZiel = siloDichtZiel;
		ziel.siloKosten = siloKosten;
		ziel.siliermittelKosten = siliermittelKosten;
		ziel.ballenGewicht = ballenGewicht;	
		
		ziel.ertragTmFeldVorFeldVerlust = ertragTmFeldVorFeldVerlust;

		ziel.feldVerluste = feldVerluste;
	}

	public Integer getProdZielErzeugung() {
		return prodZielErzeugung;
	}

	/**
	 * Returns the German label for the production goal, or null when the code is null or neither 1
	 * nor 2.
	 */
	public String getProdZielErzeugungText() {
		if (prodZielErzeugung == null) {
			return null;
		}
		switch (prodZielErzeugung) {
			case PRODZIEL_ERZ_EIGEN:
				return "für eigenen Betrieb";
			case PRODZIEL_ERZ_VERKAUF:
				return "zum Verkauf";
		}
		return null;
	}

	public Integer getProdZielVerwertungsForm() {
		return prodZielVerwertungsForm;
	}

	/**
	 * Code 3 gives just "Futter" while codes 1 and 2 add the energy unit; unknown codes give null.
	 */
	public String getProdZielVerwertungsFormText() {
		if (prodZielVerwertungsForm == null) {
			return null;
		}
		switch (prodZielVerwertungsForm) {
			case PRODZIEL_VERW_FUTTER_MJNEL:
				return "Futter (MJ NEL)";
			case PRODZIEL_VERW_FUTTER_MJME:
				return "Futter (MJ ME)";
			case PRODZIEL_VERW_FUTTER_VERKAUF:
				return "Futter";
			case PRODZIEL_VERW_BIOGAS:
				return "Substrat für Biogasanlage";
		}
		return null;
	}

	/**
	 * Each subclass supplies the name of its product stage.
	 */
	public abstract String getProdZielProduktName();

	public Integer getProdZielProdukt() {
		return prodZielProdukt;
	}

	public void setProdZielErzeugung(final Integer prodZielErzeugung) {
		this.prodZielErzeugung = prodZielErzeugung;
	}

	public void setProdZielVerwertungsForm(final Integer prodZielVerwertungsForm) {
		this.prodZielVerwertungsForm = prodZielVerwertungsForm;
	}

	public void setProdZielProdukt(final Integer prodZielProdukt) {
		this.prodZielProdukt = prodZielProdukt;
	}

	/** TS-Gehalt der abgesiloten Masse */
	public Double getTrockenMasseSilageProzUsed() {
		return trockenMasseSilageProzUsed;
	}

	public void setTrockenMasseSilageProzUsed(final Double trockenMasseSilageProzUsed) {
		this.trockenMasseSilageProzUsed = trockenMasseSilageProzUsed;
	}

	/** Verluste durch Lagerung usw. */
	public Double getVerlusteLagerProz() {
		return verlusteLagerProz;
	}

	public void setVerlusteLagerProz(final Double verlusteLagerProz) {
		this.verlusteLagerProz = verlusteLagerProz;
	}

	public Double getGaerresteMwst() {
		return gaerresteMwst;
	}

	public void setGaerresteMwst(final Double gaerresteMwst) {
		this.gaerresteMwst = gaerresteMwst;
	}

	public Integer getGaerResteVerwertungKz() {
		return gaerResteVerwertungKz;
	}

	public Integer getGaerresteBerechnung() {
		return gaerresteBerechnung;
	}

	/**
	 * The label is chosen from gaerResteVerwertungKz, not from gaerresteBerechnung, so it
	 * describes whether digestate is taken back.
	 */
	public String getGaerresteBerechnungText() {
		if (gaerResteVerwertungKz == null) {
			return null;
		}
		switch (gaerResteVerwertungKz) {
			case RESTE_RUECKNAHME:
				return "Gärrestrücknahme ist vorgesehen";
			case RESTE_KEINE_RUECKNAHME:
				return "Gärrestrücknahme ist nicht vorgesehen";
			case RESTE_RUECKNAHME_AUSBRINGUNG_DRITTER:
				return "Gärrestrücknahme ist vorgesehen, Ausbringkosten werden von Dritten getragen";
		}
		return null;
	}

	public void setGaerResteVerwertungKz(final Integer gaerResteVerwertungKz) {
		this.gaerResteVerwertungKz = gaerResteVerwertungKz;
	}

	public void setGaerresteBerechnung(final Integer gaerresteBerechnung) {
		this.gaerresteBerechnung = gaerresteBerechnung;
	}

	public Double getGaerresteSockelbetragUsed() {
		return gaerresteSockelbetragUsed;
	}

	/**
	 * Returns the live list, so changes by the caller change this bean's period data directly.
	 */
	public ArrayList<KzTaggedDoubleValue> getGaerresteSockelbetragProBetrZeitraum() {
		return gaerresteSockelbetragProBetrZeitraum;
	}

	public Double getGaerresteEntfernungKostenUsed() {
		return gaerresteEntfernungKostenUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getGaerresteEntfernungKostenProBetrZeitraum() {
		return gaerresteEntfernungKostenProBetrZeitraum;
	}

	/**
	 * Linear scan with first match winning; returns null when no entry carries the period code,
	 * e.g. an empty list always gives null.
	 */
	public Double getGaerresteEntfernungKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : gaerresteEntfernungKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * Uses the inherited current period code betrZeitraumKz, so the result follows whatever period
	 * the bean is set to.
	 */
	public Double getGaerresteEntfernungKostenForCurBetrZeitraum() {
		return getGaerresteEntfernungKostenForBetrZeitraum(betrZeitraumKz);
	}

	public Double getGaerresteSockelbetragForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : gaerresteSockelbetragProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getGaerresteSockelbetragForCurBetrZeitraum() {
		return getGaerresteSockelbetragForBetrZeitraum(betrZeitraumKz);
	}

	public Double getGaerresteEntfernungUsed() {
		return gaerresteEntfernungUsed;
	}

	public Double getGaerresteMenge() {
		return gaerresteMenge;
	}

	public Double getGaerresteBetriebsIndividuell() {
		return gaerresteBetriebsIndividuell;
	}

	public void setGaerresteSockelbetragUsed(Double gaerresteSockelbetragUsed) {
		this.gaerresteSockelbetragUsed = gaerresteSockelbetragUsed;
	}

	/**
	 * Stores the given list itself, not a copy, so the caller and this bean share it afterwards.
	 */
	public void setGaerresteSockelbetragProBetrZeitraum(ArrayList<KzTaggedDoubleValue> gaerresteSockelbetragProBetrZeitraum) {
		this.gaerresteSockelbetragProBetrZeitraum = gaerresteSockelbetragProBetrZeitraum;
	}

	public void setGaerresteEntfernungKostenUsed(Double gaerresteEntfernungKostenUsed) {
		this.gaerresteEntfernungKostenUsed = gaerresteEntfernungKostenUsed;
	}

	public void setGaerresteEntfernungKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> gaerresteEntfernungKostenProBetrZeitraum) {
		this.gaerresteEntfernungKostenProBetrZeitraum = gaerresteEntfernungKostenProBetrZeitraum;
	}

	public void setGaerresteEntfernungUsed(Double gaerresteEntfernungUsed) {
		this.gaerresteEntfernungUsed = gaerresteEntfernungUsed;
	}

	public void setGaerresteMenge(final Double gaerresteMenge) {
		this.gaerresteMenge = gaerresteMenge;
	}

	public void setGaerresteBetriebsIndividuell(final Double gaerresteBetriebsIndividuell) {
		this.gaerresteBetriebsIndividuell = gaerresteBetriebsIndividuell;
	}

	/** Anfallende Gaerrestemenge pro Betrachtungszeitraum */
	public ArrayList<KzTaggedDoubleValue> getGaerresteMengeProBetrZeitraum() {
		return gaerresteMengeProBetrZeitraum;
	}

	public void setGaerresteMengeProBetrZeitraum(ArrayList<KzTaggedDoubleValue> gaerresteMengeProBetrZeitraum) {
		this.gaerresteMengeProBetrZeitraum = gaerresteMengeProBetrZeitraum;
	}

	/**
	 * Quantity for the current period; it can differ from gaerresteMenge until
	 * changeBetrZeitrCompute copies the period value over.
	 */
	public Double getGaerresteMengeForCurBetrZeitraum() {
		return getGaerresteMengeForBetrZeitraum(betrZeitraumKz);
	}

	public Double getGaerresteMengeForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : gaerresteMengeProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/** Gaerrest NPK-Gehalt von Methan-Pflanze */
	public Double getGaerrestNGehalt() {
		return gaerrestNGehalt;
	}

	public Double getGaerrestPGehalt() {
		return gaerrestPGehalt;
	}

	public Double getGaerrestKGehalt() {
		return gaerrestKGehalt;
	}

	public void setGaerrestNGehalt(Double gaerrestNGehalt) {
		this.gaerrestNGehalt = gaerrestNGehalt;
	}

	public void setGaerrestPGehalt(Double gaerrestPGehalt) {
		this.gaerrestPGehalt = gaerrestPGehalt;
	}

	public void setGaerrestKGehalt(Double gaerrestKGehalt) {
		this.gaerrestKGehalt = gaerrestKGehalt;
	}

	public Double getGaerrestNNutzbar() {
		return gaerrestNNutzbar;
	}

	public Double getGaerrestPNutzbar() {
		return gaerrestPNutzbar;
	}

	public Double getGaerrestKNutzbar() {
		return gaerrestKNutzbar;
	}

	public void setGaerrestNNutzbar(Double gaerrestNNutzbar) {
		this.gaerrestNNutzbar = gaerrestNNutzbar;
	}

	public void setGaerrestPNutzbar(Double gaerrestPNutzbar) {
		this.gaerrestPNutzbar = gaerrestPNutzbar;
	}

	public void setGaerrestKNutzbar(Double gaerrestKNutzbar) {
		this.gaerrestKNutzbar = gaerrestKNutzbar;
	}

	public Double getGuelleresteMwst() {
		return guelleresteMwst;
	}

	public void setGuelleresteMwst(final Double guelleresteMwst) {
		this.guelleresteMwst = guelleresteMwst;
	}

	public Integer getGuelleresteBerechnung() {
		return guelleresteBerechnung;
	}

	/**
	 * The label depends on guelleVerwertungKz, the slurry take-back code, which shares its values
	 * 1 to 3 with the digestate codes.
	 */
	public String getGuelleresteBerechnungText() {
		if (guelleVerwertungKz == null) {
			return null;
		}
		switch (guelleVerwertungKz) {
			case RESTE_RUECKNAHME:
				return "Güllerücknahme ist vorgesehen";
			case RESTE_KEINE_RUECKNAHME:
				return "Güllerücknahme ist nicht vorgesehen";
			case RESTE_RUECKNAHME_AUSBRINGUNG_DRITTER:
				return "Güllerücknahme ist vorgesehen, Ausbringkosten werden von Dritten getragen";
		}
		return null;
	}

	public void setGuelleresteBerechnung(final Integer guelleresteBerechnung) {
		this.guelleresteBerechnung = guelleresteBerechnung;
	}

	public Double getGuelleresteSockelbetragUsed() {
		return guelleresteSockelbetragUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getGuelleresteSockelbetragProBetrZeitraum() {
		return guelleresteSockelbetragProBetrZeitraum;
	}

	public Double getGuelleresteEntfernungKostenUsed() {
		return guelleresteEntfernungKostenUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getGuelleresteEntfernungKostenProBetrZeitraum() {
		return guelleresteEntfernungKostenProBetrZeitraum;
	}

	public Double getGuelleresteEntfernungKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : guelleresteEntfernungKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getGuelleresteEntfernungKostenForCurBetrZeitraum() {
		return getGuelleresteEntfernungKostenForBetrZeitraum(betrZeitraumKz);
	}

	public Double getGuelleresteSockelbetragForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : guelleresteSockelbetragProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getGuelleresteSockelbetragForCurBetrZeitraum() {
		return getGuelleresteSockelbetragForBetrZeitraum(betrZeitraumKz);
	}

	public Double getGuelleresteEntfernungUsed() {
		return guelleresteEntfernungUsed;
	}

	public Double getGuelleresteMenge() {
		return guelleresteMenge;
	}

	public Double getGuelleresteBetriebsIndividuell() {
		return guelleresteBetriebsIndividuell;
	}

	public void setGuelleresteSockelbetragUsed(Double guelleresteSockelbetragUsed) {
		this.guelleresteSockelbetragUsed = guelleresteSockelbetragUsed;
	}

	public void setGuelleresteSockelbetragProBetrZeitraum(ArrayList<KzTaggedDoubleValue> guelleresteSockelbetragProBetrZeitraum) {
		this.guelleresteSockelbetragProBetrZeitraum = guelleresteSockelbetragProBetrZeitraum;
	}

	public void setGuelleresteEntfernungKostenUsed(Double guelleresteEntfernungKostenUsed) {
		this.guelleresteEntfernungKostenUsed = guelleresteEntfernungKostenUsed;
	}

	public void setGuelleresteEntfernungKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> guelleresteEntfernungKostenProBetrZeitraum) {
		this.guelleresteEntfernungKostenProBetrZeitraum = guelleresteEntfernungKostenProBetrZeitraum;
	}

	public void setGuelleresteEntfernungUsed(Double guelleresteEntfernungUsed) {
		this.guelleresteEntfernungUsed = guelleresteEntfernungUsed;
	}

	public void setGuelleresteMenge(final Double guelleresteMenge) {
		this.guelleresteMenge = guelleresteMenge;
	}

	public void setGuelleresteBetriebsIndividuell(final Double guelleresteBetriebsIndividuell) {
		this.guelleresteBetriebsIndividuell = guelleresteBetriebsIndividuell;
	}

	public ArrayList<KzTaggedDoubleValue> getGuelleresteMengeProBetrZeitraum() {
		return guelleresteMengeProBetrZeitraum;
	}

	public void setGuelleresteMengeProBetrZeitraum(ArrayList<KzTaggedDoubleValue> guelleresteMengeProBetrZeitraum) {
		this.guelleresteMengeProBetrZeitraum = guelleresteMengeProBetrZeitraum;
	}

	public Double getGuelleresteMengeForCurBetrZeitraum() {
		return getGuelleresteMengeForBetrZeitraum(betrZeitraumKz);
	}

	public Double getGuelleresteMengeForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : guelleresteMengeProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/** Guellerest NPK-Gehalt */
	public Double getGuellerestNGehalt() {
		return guellerestNGehalt;
	}

	public Double getGuellerestPGehalt() {
		return guellerestPGehalt;
	}

	public Double getGuellerestKGehalt() {
		return guellerestKGehalt;
	}

	public void setGuellerestNGehalt(Double guellerestNGehalt) {
		this.guellerestNGehalt = guellerestNGehalt;
	}

	public void setGuellerestPGehalt(Double guellerestPGehalt) {
		this.guellerestPGehalt = guellerestPGehalt;
	}

	public void setGuellerestKGehalt(Double guellerestKGehalt) {
		this.guellerestKGehalt = guellerestKGehalt;
	}

	public Double getGuellerestNNutzbar() {
		return guellerestNNutzbar;
	}

	public Double getGuellerestPNutzbar() {
		return guellerestPNutzbar;
	}

	public Double getGuellerestKNutzbar() {
		return guellerestKNutzbar;
	}

	public void setGuellerestNNutzbar(Double guellerestNNutzbar) {
		this.guellerestNNutzbar = guellerestNNutzbar;
	}

	public void setGuellerestPNutzbar(Double guellerestPNutzbar) {
		this.guellerestPNutzbar = guellerestPNutzbar;
	}

	public void setGuellerestKNutzbar(Double guellerestKNutzbar) {
		this.guellerestKNutzbar = guellerestKNutzbar;
	}

	public Integer getGuelleVerwertungKz() {
		return guelleVerwertungKz;
	}

	public void setGuelleVerwertungKz(Integer guelleVerwertungKz) {
		this.guelleVerwertungKz = guelleVerwertungKz;
	}

	/**
	 * True for any non-null code except RESTE_KEINE_RUECKNAHME; e.g. code 1 or 3 gives true, code
	 * 2 or null gives false.
	 */
	public boolean isGaerResteLeistung() {
		if (this.getGaerResteVerwertungKz() == null) {
			return false;
		}
		if (this.getGaerResteVerwertungKz() == RESTE_KEINE_RUECKNAHME) {
			return false;
		}
		return true;
	}

	/**
	 * Same rule as isGaerResteLeistung, applied to the slurry take-back code.
	 */
	public boolean isGuelleResteLeistung() {
		if (this.getGuelleVerwertungKz() == null) {
			return false;
		}
		if (this.getGuelleVerwertungKz() == RESTE_KEINE_RUECKNAHME) {
			return false;
		}
		return true;
	}

	public Double getSiloDichtZiel() {
		return siloDichtZiel;
	}

	public Double getSiloKosten() {
		return siloKosten;
	}

	public Double getSiloMwst() {
		return siloMwst;
	}

	public void setSiloDichtZiel(final Double siloDichtZiel) {
		this.siloDichtZiel = siloDichtZiel;
	}

	public void setSiloKosten(final Double siloKosten) {
		this.siloKosten = siloKosten;
	}

	public void setSiloMwst(final Double siloMwst) {
		this.siloMwst = siloMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getSiloKostenProBetrZeitraum() {
		return siloKostenProBetrZeitraum;
	}

	/**
	 * Same first-match lookup as the digestate lists, here over the silo cost per period.
	 */
	public Double getSiloKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : siloKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getSiloKostenForCurBetrZeitraum() {
		return getSiloKostenForBetrZeitraum(betrZeitraumKz);
	}

	public void setSiloKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> siloKostenProBetrZeitraum) {
		this.siloKostenProBetrZeitraum = siloKostenProBetrZeitraum;
	}

	public Double getSiliermittelKosten() {
		return siliermittelKosten;
	}

	public Double getSiliermittelMwst() {
		return siliermittelMwst;
	}

	public void setSiliermittelKosten(final Double siliermittelKosten) {
		this.siliermittelKosten = siliermittelKosten;
	}

	public void setSiliermittelMwst(final Double siliermittelMwst) {
		this.siliermittelMwst = siliermittelMwst;
	}

	/**
	 * Returns the stored default object itself, so changes to it alter the list entry; the first
	 * entry whose code matches wins.
	 */
	public GpsErnteparamParams getErnteparamDefaultsForErnteparaKz(final int ernteparaKz) {
		if (ernteParamDefaults == null) {
			return null;
		}

		for (GpsErnteparamParams gmep : this.ernteParamDefaults) {
			if (gmep.getErnteparaKz() == ernteparaKz) {
				return gmep;
			}
		}
		return null;
	}

	/**
	 * A null harvest-parameter code short-circuits to null before the int lookup, which would
	 * otherwise fail when unboxing.
	 */
	public GpsErnteparamParams getErnteparamDefaultsForCurErnteparaKz() {
		if (this.getErnteparaKz() == null) {
			return null;
		}
		return getErnteparamDefaultsForErnteparaKz(this.getErnteparaKz());
	}

	public ArrayList<GpsErnteparamParams> getErnteParamDefaults() {
		return ernteParamDefaults;
	}

	public void setErnteParamDefaults(ArrayList<GpsErnteparamParams> ernteParamDefaults) {
		this.ernteParamDefaults = ernteParamDefaults;
	}

	/** Faktor fuer Vergleich zu Absolutwerten (relativer Ertrag der aktuellen Ernteparameter) */
	@Override
	public Double getErtragsModifikator() {
		// Scales the relative yield of the current harvest parameters from percent to a factor,
		// e.g. 85 gives 85 / 100 = 0.85 before rounding with precision 2; with no matching
		// defaults the factor is null.
		GpsErnteparamParams cur = getErnteparamDefaultsForCurErnteparaKz();
		if (cur == null) {
			return null;
		}
		return MathHelper.round(cur.getRelativErtrag() / 100.0d, 2);
	}

	/**
	 * Harvest-parameter code of the subclass, used to pick the matching entry from
	 * ernteParamDefaults.
	 */
	public abstract Integer getErnteparaKz();

	/**
	 * Returns true only when the use is biogas; every other combination, including sale, gives
	 * false.
	 */
	public boolean isGaerResteAnzeigen() {
		if (Integer.valueOf(GanzPflanzenSilageParamIn.PRODZIEL_VERW_BIOGAS).equals(this.getProdZielVerwertungsForm())) {
			return true;
		}
		if (!Integer.valueOf(GanzPflanzenSilageParamIn.PRODZIEL_ERZ_VERKAUF).equals(this.getProdZielErzeugung())) {
			return false;
		}
		return false;
	}

	public Double getBallenGewicht() {
		return ballenGewicht;
	}

	public void setBallenGewicht(Double ballenGewicht) {
		this.ballenGewicht = ballenGewicht;
	}

	public ArrayList<BallenParameter> getBallenDefaults() {
		return ballenDefaults;
	}

	public void setBallenDefaults(ArrayList<BallenParameter> ballenDefaults) {
		this.ballenDefaults = ballenDefaults;
	}

	public PflanzeBasisDaten getPflanze2Defaults() {
		return pflanze2Defaults;
	}

	public void setPflanze2Defaults(PflanzeBasisDaten pflanze2Defaults) {
		this.pflanze2Defaults = pflanze2Defaults;
	}

	public Double getSiloFolieneinsatzBallenJeT() {
		return siloFolieneinsatzBallenJeT;
	}

	public void setSiloFolieneinsatzBallenJeT(final Double siloFolieneinsatzBallenJeT) {
		this.siloFolieneinsatzBallenJeT = siloFolieneinsatzBallenJeT;
	}

	public Double getSiloFolieneinsatzFahrsiloJeM3() {
		return siloFolieneinsatzFahrsiloJeM3;
	}

	public void setSiloFolieneinsatzFahrsiloJeM3(final Double siloFolieneinsatzFahrsiloJeM3) {
		this.siloFolieneinsatzFahrsiloJeM3 = siloFolieneinsatzFahrsiloJeM3;
	}

	public Double getSiloFolieneinsatz() {
		return siloFolieneinsatz;
	}

	public void setSiloFolieneinsatz(final Double siloFolieneinsatz) {
		this.siloFolieneinsatz = siloFolieneinsatz;
	}

	public Double getSiloLackEinsatzJeM3() {
		return siloLackEinsatzJeM3;
	}

	public void setSiloLackEinsatzJeM3(final Double siloLackEinsatzJeM3) {
		this.siloLackEinsatzJeM3 = siloLackEinsatzJeM3;
	}

	public Double getSiloLackEinsatz() {
		return siloLackEinsatz;
	}

	public void setSiloLackEinsatz(final Double siloLackEinsatz) {
		this.siloLackEinsatz = siloLackEinsatz;
	}

	public Double getThgEmiFakBitumenAnstrich() {
		return thgEmiFakBitumenAnstrich;
	}

	public void setThgEmiFakBitumenAnstrich(final Double thgEmiFakBitumenAnstrich) {
		this.thgEmiFakBitumenAnstrich = thgEmiFakBitumenAnstrich;
	}

	public Double getThgEmiFakFolienHerst() {
		return thgEmiFakFolienHerst;
	}

	public void setThgEmiFakFolienHerst(final Double thgEmiFakFolienHerst) {
		this.thgEmiFakFolienHerst = thgEmiFakFolienHerst;
	}

	public Integer getStandort() {
		return standort;
	}

	/**
	 * German label for the site code; codes outside 1 to 3 give null.
	 */
	public String getStandortName() {
		if (standort == null) {
			return null;
		}
		switch (standort) {
			case GanzPflanzenSilageParamIn.STANDORT_SEHR_GUENSTIG:
				return "sehr günstig";
			case GanzPflanzenSilageParamIn.STANDORT_GUENSTIG:
				return "günstig";
			case GanzPflanzenSilageParamIn.STANDORT_WENIGER_GUENSTIG:
				return "weniger günstig";
		}
		return null;
	}

	public void setStandort(final Integer standort) {
		this.standort = standort;
	}

	public Double getFeldVerluste() {
		return feldVerluste;
	}

	public void setFeldVerluste(Double feldVerluste) {
		this.feldVerluste = feldVerluste;
	}

	public Double getErtragTmFeldVorFeldVerlust() {
		return ertragTmFeldVorFeldVerlust;
	}

	public void setErtragTmFeldVorFeldVerlust(Double ertragTmFeldVorFeldVerlust) {
		this.ertragTmFeldVorFeldVerlust = ertragTmFeldVorFeldVerlust;
	}

	/** Berechnet aus ertragTmFeldVorFeldVerlust unter Berücksichtigung der Feldverluste */
	public Double getTrockenMasseFeldErtrag() {
		// Needs both the yield before losses and the field-loss percentage; e.g. 120 with 10 %
		// losses gives 120 * (1 - 0.1) = 108.0, then rounded with precision 1.
		if (getErtragTmFeldVorFeldVerlust() == null) {
			return null;
		}
		if (getFeldVerluste() == null) {
			return null;
		}
		return MathHelper.round(
			getErtragTmFeldVorFeldVerlust() * (1.0d - getFeldVerluste() / 100.0d), 1);
	}

	public ArrayList<KzTaggedDoubleValue> getFeldVerlusteForErnteVerfahren() {
		return feldVerlusteForErnteVerfahren;
	}

	public void setFeldVerlusteForErnteVerfahren(
		ArrayList<KzTaggedDoubleValue> feldVerlusteForErnteVerfahren) {
		this.feldVerlusteForErnteVerfahren = feldVerlusteForErnteVerfahren;
	}

	/**
	 * Finds the loss percentage whose tag equals the harvest-method code, first match, null when
	 * none is tagged with it.
	 */
	public Double getFeldVerlusteForErnteVerfahren(int ernteVerfahrenKz) {
		for (KzTaggedDoubleValue o : feldVerlusteForErnteVerfahren) {
			if (o.getKz() == ernteVerfahrenKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFeldVerlusteForCurErnteVerfahren() {
		if (this.getErnteParamErnteVerfahren() != null) {
			return getFeldVerlusteForErnteVerfahren(this.getErnteParamErnteVerfahren());
		}
		return null;
	}

	public Integer getErnteParamErnteVerfahren() {
		return ernteParamErnteVerfahren;
	}

	public void setErnteParamErnteVerfahren(Integer ernteParamErnteVerfahren) {
		this.ernteParamErnteVerfahren = ernteParamErnteVerfahren;
	}

	@Override
	public void setLocale(Locale locale) {
		// The nested plant defaults get the same locale so that both objects use one locale.
		super.setLocale(locale);
		if (pflanze2Defaults != null) {
			pflanze2Defaults.setLocale(locale);
		}
	}

	public String getErnteParamErnteVerfahrenName() {
		return getErnteParamErnteVerfahrenName(this.getErnteParamErnteVerfahren());
	}

	/**
	 * Only the forage harvest codes 11, 12 and 21 to 25 have labels; the whole-plant codes 1 to 5
	 * and 99 return null.
	 */
	public String getErnteParamErnteVerfahrenName(Integer ernteParamErnteVerfahrenKz) {
		if (ernteParamErnteVerfahrenKz == null) {
			return null;
		}
		switch (ernteParamErnteVerfahrenKz) {
			case GanzPflanzenSilageParamIn.ERNTE_VERFAHREN_HAECKSELN_AUS_BESTAND:
				return "Häckseln aus Bestand";
			case GanzPflanzenSilageParamIn.ERNTE_VERFAHREN_HAECKSELN_VOM_SCHWAD:
				return "Hächseln vom Schwad";
			case GanzPflanzenSilageParamIn.ERNTE_VERFAHREN_LADEWAGEN:
				return "Ladewagen";
			case GanzPflanzenSilageParamIn.ERNTE_VERFAHREN_FELDHAECKSLER:
				return "Feldhäcksler";
			case GanzPflanzenSilageParamIn.ERNTE_VERFAHREN_RUNDBALLEN:
				return "Silo-Rundballen";
			case GanzPflanzenSilageParamIn.ERNTE_VERFAHREN_QUADERBALLEN:
				return "Silo-Quaderballen";
			case GanzPflanzenSilageParamIn.ERNTE_VERFAHREN_EINGRASEN:
				return "Eingrasen";
		}
		return null;
	}

	/* Anzahl angezeigter Energiewerte: 0, 1, 2 oder 3, NULL = fehlende Eingabe */
	@Override
	public Integer getEnergieAnzKz() {
		// Each of the three production goals must be set, otherwise the input is treated as
		// incomplete and null comes back.
		if (this.getProdZielErzeugung() == null) {
			return null;
		}
		if (this.getProdZielVerwertungsForm() == null) {
			return null;
		}
		if (this.getProdZielProdukt() == null) {
			return null;
		}
		// The comparisons unbox the Integer values, which is why the null checks above must come
		// first.
		if (this.getProdZielProdukt() == PRODZIEL_PROD_ERNTE_IM_SILO) {
			return 0;
		}
		if (this.getProdZielProdukt() == PRODZIEL_PROD_PFLANZEN_ZUR_ERNTE) {
			return 0;
		}
		if (this.getProdZielProdukt() == PRODZIEL_PROD_AB_FELDMIETE) {
			return 0;
		}
		// From here only own production can show energy values: biogas gives 3, MJ ME gives 1, MJ
		// NEL gives 2. For example, own use (1), biogas (4) and product 3 gives 3, while sale (2)
		// with the same use gives 0.
		if (this.getProdZielErzeugung() != GanzPflanzenSilageParamIn.PRODZIEL_ERZ_EIGEN) {
			return 0;
		}
		if (this.getProdZielVerwertungsForm() == GanzPflanzenSilageParamIn.PRODZIEL_VERW_BIOGAS) {
			return 3;
		}
		if (this.getProdZielVerwertungsForm() == GanzPflanzenSilageParamIn.PRODZIEL_VERW_FUTTER_MJME) {
			return 1;
		}
		if (this.getProdZielVerwertungsForm() == GanzPflanzenSilageParamIn.PRODZIEL_VERW_FUTTER_MJNEL) {
			return 2;
		}
		return 0;
	}

	/**
	 * Calls intValue on the harvest-method code inside the loop, so with any bale default present
	 * that code must be non-null or unboxing throws a NullPointerException; an empty list returns
	 * null without touching it.
	 */
	public BallenParameter getBallenDefaultForCurErnteVerfahren() {
		for (BallenParameter o : this.getBallenDefaults()) {
			if (o.getBallenArtKz() == this.getErnteParamErnteVerfahren().intValue()) {
				return o;
			}
		}
		return null;
	}

	/**
	 * Same lookup with an explicit harvest-method code, so no null precondition applies.
	 */
	public BallenParameter getBallenDefaultForErnteVerfahren(int ernteParamErnteVerfahrenKz) {
		for (BallenParameter o : this.getBallenDefaults()) {
			if (o.getBallenArtKz() == ernteParamErnteVerfahrenKz) {
				return o;
			}
		}
		return null;
	}

	/*
	 * Ist in % i.d.Tr.Masse, nicht auf Silagemasse bezogen
	 */
	public Double getTrockenMasseSilageErtrag() {
		// Only the dry-matter percentage and the storage losses are checked for null. The yield is
		// first turned into dry matter and rounded with precision 1, then reduced by the storage
		// losses and rounded again. For example, a yield of 400 with 35 % dry matter gives 140.0,
		// and 12 % losses then give 140.0 * 0.88 = 123.2.
		if (this.getTrockenMasseProzUsed() == null) {
			return null;
		}
		if (this.getVerlusteLagerProz() == null) {
			return null;
		}
		return MathHelper
			.round(
				MathHelper.round(
					this.getErtrag() * (this.getTrockenMasseProzUsed() / 100.0d), 1)
					* (1.0d - this.getVerlusteLagerProz() / 100.0d), 1);
	}

	@Override
	public void changeMwstCompute() {
		// Leistung
		gaerresteSockelbetragUsed = changeMwstCompute(gaerresteSockelbetragUsed, gaerresteMwst, Integer.valueOf(2));
		// The distance cost is passed 3 as the last argument while the other amounts pass 2; the
		// local amounts are converted before the superclass runs its own VAT step.
		gaerresteEntfernungKostenUsed = changeMwstCompute(gaerresteEntfernungKostenUsed, gaerresteMwst, Integer.valueOf(3));
		gaerresteBetriebsIndividuell = changeMwstCompute(gaerresteBetriebsIndividuell, gaerresteMwst, Integer.valueOf(2));
		guelleresteSockelbetragUsed = changeMwstCompute(guelleresteSockelbetragUsed, guelleresteMwst, Integer.valueOf(2));
		guelleresteEntfernungKostenUsed = changeMwstCompute(guelleresteEntfernungKostenUsed, guelleresteMwst, Integer.valueOf(3));
		guelleresteBetriebsIndividuell = changeMwstCompute(guelleresteBetriebsIndividuell, guelleresteMwst, Integer.valueOf(2));
		// Variable Direktkosten
		siloKosten = changeMwstCompute(siloKosten, siloMwst, Integer.valueOf(2));
		// Ensiling agent cost uses its own VAT rate, separate from the silo cost.
		siliermittelKosten = changeMwstCompute(siliermittelKosten, siliermittelMwst, Integer.valueOf(2));
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// The superclass runs first, so inherited values such as the dry-matter percentage reflect
		// the new period before this class reloads its own amounts and derives the nutrient needs.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

		// Leistung
		gaerresteSockelbetragUsed = getValueForBetrZeitr(gaerresteSockelbetragProBetrZeitraum, neuBetrZeitraumKz, gaerresteSockelbetragUsed);
		gaerresteEntfernungKostenUsed = getValueForBetrZeitr(gaerresteEntfernungKostenProBetrZeitraum, neuBetrZeitraumKz, gaerresteEntfernungKostenUsed);
		gaerresteMenge = getValueForBetrZeitr(gaerresteMengeProBetrZeitraum, neuBetrZeitraumKz, gaerresteMenge);

		guelleresteSockelbetragUsed = getValueForBetrZeitr(guelleresteSockelbetragProBetrZeitraum, neuBetrZeitraumKz, guelleresteSockelbetragUsed);
		guelleresteEntfernungKostenUsed = getValueForBetrZeitr(guelleresteEntfernungKostenProBetrZeitraum, neuBetrZeitraumKz, guelleresteEntfernungKostenUsed);
		guelleresteMenge = getValueForBetrZeitr(guelleresteMengeProBetrZeitraum, neuBetrZeitraumKz, guelleresteMenge);

		siloKosten = getValueForBetrZeitr(siloKostenProBetrZeitraum, neuBetrZeitraumKz, siloKosten);

		// Naehrstoffbedarf aus den Ernteparametern, ausser bei Kleegras und Luzerne
		if (this.getErnteparaKz() == null
			|| this instanceof de.ixtero.lfl.idb.api.beans.AbstractKleegrasSilageErstnutzParamIn<?>
			|| this instanceof de.ixtero.lfl.idb.api.beans.AbstractKleegrasSilageHauptParamIn<?>
			|| this instanceof de.ixtero.lfl.idb.api.beans.AbstractKleegrasSilageUntsaatNutzParamIn<?>
			|| this instanceof AbstractLuzerneCobsBaseParamIn<?>) {
			// Nothing to do
		} else {
			// Nutrient need per unit dry matter is scaled by the dry-matter percentage; e.g. an N
			// need of 1.5 at 35 % gives 1.5 * 0.35 = 0.525 before rounding with precision 2.
			GpsErnteparamParams ernteParams = getErnteparamDefaultsForCurErnteparaKz();
			if (ernteParams != null && trockenMasseProzUsed != null) {
				// Needs that are null or at most 0.01 are skipped, so the existing fertiliser
				// requirement stays unchanged instead of being set to zero.
				if (!(ernteParams.getNaehrBedarfN() == null || ernteParams.getNaehrBedarfN() <= 0.01d)) {
					duengerBedarfNUsed = MathHelper.round(
						ernteParams.getNaehrBedarfN()
							* (trockenMasseProzUsed / 100.0d), 2);
				}
				if (!(ernteParams.getNaehrBedarfP() == null || ernteParams.getNaehrBedarfP() <= 0.01d)) {
					duengerBedarfP2O5Used = MathHelper.round(
						ernteParams.getNaehrBedarfP()
							* (trockenMasseProzUsed / 100.0d), 2);
				}
				if (!(ernteParams.getNaehrBedarfK() == null || ernteParams.getNaehrBedarfK() <= 0.01d)) {
					duengerBedarfK2OUsed = MathHelper.round(
						ernteParams.getNaehrBedarfK()
							* (trockenMasseProzUsed / 100.0d), 2);
				}
			}
		}
	}

	/**
	 * Price factor that each subclass supplies.
	 */
	public abstract Double getAbstractPreisFaktor();

	public void setMaschinenArbeitenBySettings() {
		for (MaschinenArbeit<?> ma : getMaschinenArbeiten()) {
			// For each machine task, the own cost, the contractor cost and the working time are
			// recomputed from this bean's settings and the task's total number of passes, and each
			// result is written back onto the task.
			ma.setKostenEigen(ma.getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(this, ma.getAnzahlArbeitsgaengeGesamt()));
			ma.setKostenFremd(ma.getKostenFremdProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(this, ma.getAnzahlArbeitsgaengeGesamt()));
			ma.setArbeitszeit(ma.getArbeitEigenProDurchgangBySchlagGroesseAndParams(this, ma.getAnzahlArbeitsgaengeGesamt()));
		}
	}
}
