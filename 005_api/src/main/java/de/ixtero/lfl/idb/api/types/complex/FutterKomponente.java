/*
 * Holds one feed component, or a product that is not feed, for ration and cost calculations. It
 * stores a numeric code, a display name, dry-matter share, energy and nutrient contents, VAT
 * rates, single "used" prices, and four per-period value lists. The code constants identify
 * components. getKomponente maps most codes to a default German label, and static helpers classify
 * a code as straw, as a non-feed product, or as counted in the THG feed balance. Energy setters
 * and setTrockMassProz call tryToFillMissingEnergies, so the order of set calls decides which
 * missing energy values get derived. clone copies every field except the isStroh cache.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Fields are protected and copyTo is protected, so subclasses can add state and reuse the copy
 * logic. Instances are Serializable, and that includes the lazily filled isStroh cache. Most
 * numeric fields are nullable Double, and null means "not set". The computing getters return null
 * rather than guess when an input is missing.
 */
public class FutterKomponente implements Serializable {

	protected static final long serialVersionUID = 1L;

	// Kz der Komponente:
	public static final int FUTMISCH_KOMP_FASERTRAEGER = 1;
	/**
	 * Codes are plain ints and nothing checks them against a list, and the numbering is not
	 * contiguous. Several codes share one default label in getKomponente; 2, 3, 7 and 15, for
	 * example, all give "Mineralfutter". Only the code, not the label, tells components apart.
	 */
	public static final int FUTMISCH_KOMP_MINERALFUTTER_FERKEL = 2;
	public static final int FUTMISCH_KOMP_MINERALFUTTER_NICHT_SAEUGEND = 3;
	public static final int FUTMISCH_KOMP_MINERALFUTTER_SAEUGEND = 5;
	public static final int FUTMISCH_KOMP_MINERALFUTTER_MAST = 7;
	public static final int FUTMISCH_KOMP_MINERALFUTTER_ENDMAST = 18;

	public static final int FUTMISCH_KOMP_MINERALFUTTER_MUTTERSCHAFE = 39;
	public static final int FUTMISCH_KOMP_MINERALFUTTER_SCHAF_LAEMMER = 41;
	public static final int FUTMISCH_KOMP_MINERALFUTTER_MILCHZIEGEN = 40;

	public static final int FUTMISCH_KOMP_OEKOMINERALFUTTER_RIND = 42;
	public static final int FUTMISCH_KOMP_OEKOMINERALFUTTER_KUH = 43;

	public static final int FUTMISCH_KOMP_FERKEL_ERGAENZUNGSFUTTER = 8;
	public static final int FUTTER_FERKEL_SAUGFERKELFUTTER = 128;
	public static final int FUTMISCH_KOMP_SOJAOEL = 9;
	/**
	 * The _NETTO codes have their own cases in getKomponente. Most repeat the label of the
	 * matching basic code: 788 and 10 both give "Weizen", and 787 and 11 both give "Gerste".
	 */
	public static final int FUTMISCH_KOMP_SOJAOEL_NETTO = 795;
	public static final int FUTMISCH_KOMP_WEIZEN = 10;
	public static final int FUTMISCH_KOMP_ROGGEN = 820;
	public static final int FUTMISCH_KOMP_WEIZEN_NETTO = 788;
	/**
	 * Each _STR constant is the decimal string of the int code declared beside it, for example
	 * "10" for 10 and "788" for 788. If one side of a pair changes without the other, the pair no
	 * longer matches.
	 */
	public static final String FUTMISCH_KOMP_WEIZEN_STR = "10";
	public static final String FUTMISCH_KOMP_WEIZEN_NETTO_STR = "788";
	public static final int FUTMISCH_KOMP_GERSTE = 11;
	public static final int FUTMISCH_KOMP_GERSTE_NETTO = 787;
	public static final String FUTMISCH_KOMP_GERSTE_STR = "11";
	public static final int FUTMISCH_KOMP_ERGAENZER = 12;
	public static final int FUTMISCH_KOMP_CCM = 13;
	public static final int FUTMISCH_KOMP_MOLKE = 14;
	public static final String FUTMISCH_KOMP_MOLKE_STR = "14";
	public static final int FUTMISCH_KOMP_MINERALFUTTER_BULLENMAST = 15;

	public static final int FUTMISCH_KOMP_MILCHAUSTAUSCHER = 16;
	public static final int FUTMISCH_KOMP_MILCHAUSTAUSCHER_BULLENMAST = 116;
	public static final int FUTMISCH_KOMP_AUFZUCHTFUTTER_BULLE = 17;

	public static final int FUTMISCH_KOMP_MAISSILAGE = 19;
	public static final int FUTMISCH_KOMP_HEU = 20;
	public static final String FUTMISCH_KOMP_HEU_STR = "20";
	public static final int FUTMISCH_KOMP_KAELBERKRAFTFUTTER = 923;
	public static final int FUTMISCH_KOMP_GETREIDE_RIND = 21;
	public static final int FUTMISCH_KOMP_RAPSEXTRSCHROT = 22;
	public static final int FUTMISCH_KOMP_MLF_III_RIND = 23;
	public static final int FUTMISCH_KOMP_MLF_18_gIII = 623;
	public static final int FUTMISCH_KOMP_MLF_16_III = 625;
	public static final int FUTMISCH_KOMP_MLF_25_II = 813;
	public static final int FUTMISCH_KOMP_MLF_14_gIII = 815;
	public static final int FUTMISCH_KOMP_MLF_16_gIII = 816;
	public static final int FUTMISCH_KOMP_MLF_18_III = 817;
	public static final int FUTMISCH_KOMP_MLF_20_gIII = 818;
	public static final int FUTMISCH_KOMP_MLF_38_gIII = 819;
	public static final int FUTMISCH_KOMP_RAPSEXTRSCHROT_NETTO = 790;
	public static final int FUTMISCH_KOMP_PROPYLENGLYKOL = 792;
	public static final int FUTMISCH_KOMP_WEIZENKLEIE = 796;
	public static final int FUTMISCH_KOMP_ZUCKERRUEBENSCHNITZEL = 798;
	public static final int FUTMISCH_KOMP_ZUCKERRUEBENMELASSE = 809;

	public static final int FUTMISCH_KOMP_GRASSILAGE = 24;
	public static final String FUTMISCH_KOMP_GRASSILAGE_STR = "24";
	public static final int FUTMISCH_KOMP_KLEEGRASSILAGE = 624;
	public static final int FUTMISCH_KOMP_LUZERNESILAGE = 626;
	public static final int FUTMISCH_KOMP_SAEURE_SAUEN = 25;
	public static final int FUTMISCH_KOMP_SAEURE_FERKEL = 26;
	public static final int FUTMISCH_KOMP_WEIZENSTROH = 27;
	public static final String FUTMISCH_KOMP_WEIZENSTROH_STR = "27";
	public static final int FUTMISCH_KOMP_WEIZENSTROH_OEKO = 44;
	public static final String FUTMISCH_KOMP_WEIZENSTROH_OEKO_STR = "44";

	public static final int FUTMISCH_KOMP_WEIDE = 28;
	public static final String FUTMISCH_KOMP_WEIDE_STR = "28";
	public static final int FUTMISCH_KOMP_WEIDE_KOPPELSCHAF = 927;
	public static final String FUTMISCH_KOMP_WEIDE_KOPPELSCHAF_STR = "927";
	public static final int FUTMISCH_KOMP_WEIDE_HUETE = 928;
	public static final String FUTMISCH_KOMP_WEIDE_HUETE_STR = "928";

	public static final int FUTMISCH_KOMP_SOJASCHROT_44XP = 29;
	public static final int FUTMISCH_KOMP_SOJASCHROT_44XP_EU = 929;
	public static final int FUTMISCH_KOMP_SOJASCHROT_48XP = 30;

	public static final int FUTMISCH_KOMP_SOJASCHROT_NON_GMO_48XP = 32;
	public static final int FUTMISCH_KOMP_SOJASCHROT_NON_GMO_44XP = 45;

	public static final int FUTMISCH_KOMP_KOERNERMAIS = 31;

	public static final int FUTMISCH_KOMP_SOJAKUCHEN = 33;
	public static final int FUTMISCH_KOMP_TRITICALE = 34;
	public static final int FUTMISCH_KOMP_FUTTERERBSEN = 35;
	public static final int FUTMISCH_KOMP_HAFER = 36;
	public static final int FUTMISCH_KOMP_SOJASCHROT_44XP_NETTO = 793;
	public static final int FUTMISCH_KOMP_SOJASCHROT_48XP_NETTO = 794;
	public static final int FUTMISCH_KOMP_KOERNERMAIS_NETTO = 789;
	public static final int FUTMISCH_KOMP_TRITICALE_NETTO = 786;
	public static final int FUTMISCH_KOMP_FUTTERERBSEN_NETTO = 791;

	public static final int FUTMISCH_KOMP_PFERDE_MINERALFUTTER = 37;
	public static final int FUTMISCH_KOMP_PFERDE_MISCHFUTTER = 38;

	public static final String FUTMISCH_KOMP_PFERDE_MINERALFUTTER_STR = "37";
	public static final String FUTMISCH_KOMP_PFERDE_MISCHFUTTER_STR = "38";

	public static final int FUTMISCH_KOMP_OEKO_WEIZEN = 100;
	public static final String FUTMISCH_KOMP_OEKO_WEIZEN_STR = "100";
	public static final int FUTMISCH_KOMP_OEKO_GERSTE = 101;
	public static final String FUTMISCH_KOMP_OEKO_GERSTE_STR = "101";
	public static final int FUTMISCH_KOMP_OEKO_TRITICALE = 102;
	public static final int FUTMISCH_KOMP_OEKO_HAFER = 103;
	public static final int FUTMISCH_KOMP_OEKO_ACKERBOHNEN = 104;
	public static final int FUTMISCH_KOMP_OEKO_FUTTERERBSEN = 105;
	public static final int FUTMISCH_KOMP_OEKO_SOJAKUCHEN = 106;
	public static final int FUTMISCH_KOMP_OEKO_KLEEGRASCOBS = 107;
	public static final int FUTMISCH_KOMP_OEKO_GERSTE_EXCEL = 111;
	public static final String FUTMISCH_KOMP_OEKO_GERSTE_EXCEL_STR = "111";
	public static final int FUTMISCH_KOMP_OEKO_FUTTERWEIZEN_EXCEL = 112;
	public static final String FUTMISCH_KOMP_OEKO_FUTTERWEIZEN_EXCEL_STR = "112";
	public static final int FUTMISCH_KOMP_OEKO_TRITICALE_EXCEL = 113;
	public static final int FUTMISCH_KOMP_OEKO_FUTTERHAFER_EXCEL = 142;
	public static final int FUTMISCH_KOMP_OEKO_ACKERBOHNEN_EXCEL = 114;
	public static final int FUTMISCH_KOMP_OEKO_FUTTERERBSEN_EXCEL = 115;
	public static final int FUTMISCH_KOMP_OEKO_KOERNERMAIS_EXCEL = 117;
	public static final int FUTMISCH_KOMP_OEKO_WIESENCOBS_EXCEL = 118;
	public static final int FUTMISCH_KOMP_OEKO_MAST_ERGAENZER = 109;
	public static final String FUTMISCH_KOMP_OEKO_MAST_ERGAENZER_STR = "109";
	public static final int FUTMISCH_KOMP_OEKO_SAUEN_ERGAENZER = 119;
	public static final String FUTMISCH_KOMP_OEKO_SAUEN_ERGAENZER_STR = "119";
	public static final int FUTMISCH_KOMP_OEKO_FERKEL_ERGAENZER = 129;
	public static final String FUTMISCH_KOMP_OEKO_FERKEL_ERGAENZER_STR = "129";
	public static final int FUTMISCH_KOMP_TROCKEN_BIERHEFE = 110;

	public static final int FUTMISCH_KOMP_OEKO_KARTOFFELEIWEISS = 108;
	public static final int FUTMISCH_KOMP_OEKO_MINERALFUTTER_SCHWEINE = 120;
	public static final int FUTMISCH_KOMP_OEKO_SAUGFERKELFUTTER = 121;
	public static final int FUTMISCH_KOMP_OEKO_LUPINEN = 122;
	public static final int FUTMISCH_KOMP_RAPSKUCHEN_8 = 140;
	public static final int FUTMISCH_KOMP_RAPSKUCHEN_15 = 141;

	public static final int FUTMISCH_KOMP_OEKO_MAISSILAGE = 123;
	public static final int FUTMISCH_KOMP_OEKO_GRASSILAGE = 124;
	public static final String FUTMISCH_KOMP_OEKO_GRASSILAGE_STR = "124";
	public static final int FUTMISCH_KOMP_OEKO_HEU = 125;
	public static final int FUTMISCH_KOMP_OEKO_KOERNERMAIS = 126;
	public static final int FUTMISCH_KOMP_OEKO_WEIDE = 127;

	public static final int FUTMISCH_KOMP_KALBIN_KALBERKORN = 130;
	public static final int FUTMISCH_KOMP_KALBIN_OEKO_KALBERKORN = 137;
	public static final int FUTMISCH_KOMP_KALBIN_MINERALFUTTER = 131;
	public static final int FUTMISCH_KOMP_KALBIN_MINERALFUTTER_NETTO = 138;
	public static final int FUTMISCH_KOMP_GRASSILAGE_ENERGIEREICH = 133;
	public static final int FUTMISCH_KOMP_GRASSILAGE_ENERGIEARM = 132;
	public static final int FUTMISCH_KOMP_OEKO_GRASSILAGE_ENERGIEREICH = 134;
	public static final int FUTMISCH_KOMP_OEKO_GRASSILAGE_ENERGIEARM = 135;
	public static final int FUTMISCH_KOMP_OEKO_WIESENGRAS = 136;

	public static final int FUTMISCH_KOMP_FORELLESAIBLING_HQ_SCHNELL = 200;
	public static final int FUTMISCH_KOMP_FORELLESAIBLING_HQ_FQ = 201;
	public static final int FUTMISCH_KOMP_FORELLESAIBLING_LQ_SCHNELL = 202;
	public static final int FUTMISCH_KOMP_FORELLESAIBLING_LQ_FQ = 203;
	public static final int FUTMISCH_KOMP_LACHSFORELLE_HQ_SCHNELL = 204;
	public static final int FUTMISCH_KOMP_LACHSFORELLE_HQ_FQ = 205;
	public static final int FUTMISCH_KOMP_LACHSFORELLE_LQ_SCHNELL = 206;
	public static final int FUTMISCH_KOMP_LACHSFORELLE_LQ_FQ = 207;
	public static final int FUTMISCH_KOMP_SAIBLING_HQ_SCHNELL = 208;
	public static final int FUTMISCH_KOMP_SAIBLING_HQ_FQ = 209;
	public static final int FUTMISCH_KOMP_SAIBLING_LQ_SCHNELL = 210;
	public static final int FUTMISCH_KOMP_SAIBLING_LQ_FQ = 211;
	public static final int FUTMISCH_KOMP_BRUT_FORELLE_HQ_FQ = 212;
	public static final int FUTMISCH_KOMP_BRUT_SAIBLING_HQ_FQ = 213;
	public static final int FUTMISCH_KOMP_EIER_FORELLE_HQ_FQ = 214;
	public static final int FUTMISCH_KOMP_EIER_SAIBLING_HQ_FQ = 215;
	public static final int FUTMISCH_KOMP_OEKO_FORELLE_ZERT_OEKO_FQ = 216;

	public static final int FUTMISCH_KOMP_KARPFEN_PELLETS = 220;
	public static final int FUTMISCH_KOMP_KARPFEN_K1_PELLETS = 222;
	public static final int FUTMISCH_KOMP_KARPFEN_KV_PELLETS = 221;

	// 10xx = Custom
	public static final int FUTMISCH_KOMP_CUSTOM1KF = 1001;
	/**
	 * Every code in the 10xx to 13xx ranges is above 1000. For these, getKomponente returns only
	 * the stored name, isCustomFutterkomponente is true and getPreferBezeichnungEdit returns 1.
	 */
	public static final int FUTMISCH_KOMP_CUSTOM2KF = 1002;
	public static final int FUTMISCH_KOMP_CUSTOM3GF = 1003;
	public static final int FUTMISCH_KOMP_CUSTOM3KF = 1004;
	public static final int FUTMISCH_KOMP_CUSTOM4KF = 1005;
	public static final int FUTMISCH_KOMP_CUSTOM5KF = 1006;
	public static final int FUTMISCH_KOMP_CUSTOM6KF = 1007;
	public static final int FUTMISCH_KOMP_CUSTOM7KF = 1008;
	public static final int FUTMISCH_KOMP_CUSTOM8KF = 1009;
	public static final int FUTMISCH_KOMP_CUSTOM9KF = 1010;
	// 11xx Custom
	public static final int FUTMISCH_KOMP_CUSTOMGRUNDFUT1 = 1101;
	public static final int FUTMISCH_KOMP_CUSTOMGRUNDFUT2 = 1102;
	public static final int FUTMISCH_KOMP_CUSTOMGRUNDFUT3 = 1103;
	public static final int FUTMISCH_KOMP_CUSTOMGRUNDFUT4 = 1104;
	public static final String FUTMISCH_KOMP_CUSTOM3GF_STR = "1003";
	public static final String FUTMISCH_KOMP_CUSTOMGRUNDFUT1_STR = "1101";
	public static final String FUTMISCH_KOMP_CUSTOMGRUNDFUT2_STR = "1102";
	public static final String FUTMISCH_KOMP_CUSTOMGRUNDFUT3_STR = "1103";
	public static final String FUTMISCH_KOMP_CUSTOMGRUNDFUT4_STR = "1104";
	// 12xx Custom
	public static final int FUTMISCH_KOMP_CUSTOMKRAFTFUT1 = 1201;
	public static final int FUTMISCH_KOMP_CUSTOMKRAFTFUT2 = 1202;
	// 13xx Custom
	public static final int FUTMISCH_KOMP_CUSTOMENERGIEFUTTER1 = 1301;
	public static final int FUTMISCH_KOMP_CUSTOMEIWEISSFUTTER1 = 1302;

	public static final int FUTMISCH_KOMP_GEFLUEGEL_MINERALFUTTER = 301;
	public static final int FUTMISCH_KOMP_GEFLUEGEL_FUTTERKALK = 302;
	public static final int FUTMISCH_KOMP_WEIZENGRIESKLEIE = 303;
	public static final int FUTMISCH_KOMP_GRUENMEHL = 304;
	public static final int FUTMISCH_KOMP_GEFLUEGEL_MINERALFUTTER_NETTO = 800;
	public static final int FUTMISCH_KOMP_GEFLUEGEL_FUTTERKALK_NETTO = 799;
	public static final int FUTMISCH_KOMP_GRUENMEHL_NETTO = 797;
	public static final int FUTMISCH_KOMP_WIESENCOBS_EXCEL = 56;
	public static final int FUTMISCH_KOMP_GEFLUEGEL_VIEHSALZ_NETTO = 806;
	public static final int FUTMISCH_KOMP_GEFLUEGEL_SONNENBLUMENEXTRAKTIONSSCHROT_NETTO = 807;
	public static final int FUTMISCH_KOMP_SONNENBLUMENEXTRAKTIONSSCHROT = 821;
	public static final int FUTMISCH_KOMP_GEFLUEGEL_AUSTERNSCHALEN_NETTO = 808;
	public static final int FUTMISCH_KOMP_GEFLUEGEL_STROHPELLETS_NETTO = 814;

	public static final int FUTMISCH_KOMP_OEKO_LEGEHENNE_VORLEGEFUTTER = 305;
	public static final int FUTMISCH_KOMP_OEKO_LEGEHENNE_LEGEFUTTER_PHASE1 = 306;
	public static final int FUTMISCH_KOMP_OEKO_LEGEHENNE_LEGEFUTTER_PHASE2 = 307;
	public static final int FUTMISCH_KOMP_OEKO_LEGEHENNE_LEGEFUTTER_PHASE3 = 308;
	public static final int FUTMISCH_KOMP_OEKO_LEGEHENNE_ERGAENZUNGSFUTTER1 = 309;
	public static final int FUTMISCH_KOMP_OEKO_LEGEHENNE_ERGAENZUNGSFUTTER2 = 310;
	public static final int FUTMISCH_KOMP_LEGEHENNE_UNIVERSALFUTTER = 311;
	public static final int FUTMISCH_KOMP_LEGEHENNE_UNIVERSALFUTTER_MOBILSTALL = 312;

	public static final int FUTMISCH_KOMP_HAEHNCHEN_STARTER_STANDARD = 320;
	public static final int FUTMISCH_KOMP_HAEHNCHEN_AUFZUCHT_2_STANDARD = 321;
	public static final int FUTMISCH_KOMP_HAEHNCHEN_FINISHER_STANDARD = 322;
	public static final int FUTMISCH_KOMP_HAEHNCHEN_MASTALLEINFUTTER = 323;
	public static final int FUTMISCH_KOMP_HAEHNCHEN_ENDMAST = 324;

	public static final int FUTMISCH_KOMP_OEKO_VOLLMILCH = 401;
	public static final int FUTMISCH_KOMP_VOLLMILCH = 402;

	public static final int FUTMISCH_KOMP_SAFT_BIERTREBER = 501;
	public static final int FUTMISCH_KOMP_SAFT_PRESSSCHNITZEL = 502;
	public static final int FUTMISCH_KOMP_SAFT_KARTOFFELPUELPE = 503;
	public static final int FUTMISCH_KOMP_SAFT_SONSTIGES = 504;
	public static final int FUTMISCH_KOMP_GERSTENSTROH = 505;
	public static final int FUTMISCH_KOMP_SCHWMAST_RAUFUTTER = 506;
	public static final int FUTMISCH_KOMP_SAUFUTTER_NIEDERTRAGEND = 507;
	public static final int FUTMISCH_KOMP_SAUFUTTER_HOCHTRAGEND = 508;
	public static final int FUTMISCH_KOMP_SAUFUTTER_SAEUGEND = 509;
	public static final int FUTMISCH_KOMP_SAUFUTTER_LEER = 510;
	public static final int FUTMISCH_KOMP_FERKELAUFZ_ALLEINFUTTER_PHASE1 = 511;
	public static final int FUTMISCH_KOMP_FERKELAUFZ_ALLEINFUTTER_PHASE2 = 512;
	public static final int FUTMISCH_KOMP_KNABBER_LUZI = 513;

	public static final int FUTMISCH_KOMP_ALTBROT = 822;
	public static final int FUTMISCH_KOMP_BIERHEFE_FRISCH = 823;
	public static final int FUTMISCH_KOMP_KARTOFFEL_DAMPF_SCHALEN = 824;
	public static final int FUTMISCH_KOMP_WEIZENSCHLEMPE = 825;

	public static final int FUTMISCH_KOMP_SOJABOHNEN_SCHALEN = 826;
	public static final int FUTMISCH_KOMP_ACKERBOHNEN = 827;

	/**
	 * For code 999, getNfeProKgTm returns 0.0 no matter which nutrient values are set.
	 */
	public static final int FUTMISCH_KOMP_WASSER = 999;

	public static final int FUTMISCH_KOMP_ANZAHL_TOTAL = 60;

	public static final int FUTMISCH_KOMP_ANZAHL_FERKERZ = 12;
	public static final int FUTMISCH_KOMP_ANZAHL_MAST_TROCK = 6;
	public static final int FUTMISCH_KOMP_ANZAHL_MAST_NASS = 9;

	// Kz fuer Produkte, die kein Futter sind
	public static final int PRODUKT_HOPFEN = 801;
	/**
	 * These six codes are exactly the ones isProduktNichtFutter tests. isUseInThgFutterbilanz
	 * accepts them before its custom-code check, and getKomponente has a default label for each.
	 */
	public static final int PRODUKT_WINTERRAPS = 802;
	public static final int PRODUKT_GRASSILAGE_VERKAUF = 803;
	public static final int PRODUKT_BODENHEU_VERKAUF = 804;
	public static final int PRODUKT_SILOMAIS_VERKAUF = 805;
	public static final int PRODUKT_GPSROGGEN_VERKAUF = 901;

	/**
	 * The code drives the default label, the custom checks (above 1000), the straw test, and the
	 * water case in getNfeProKgTm. If it changes after isStroh() has run, the cached straw flag
	 * keeps its old value.
	 */
	protected int komponenteKz;

	// Bezeichnung der Komponente
	protected String komponente;

	protected String zeilenUeberschrift;

	protected boolean isMineralFutter;

	protected boolean grobfutter;

	protected boolean gruenlandGrobfutter = false;

	protected boolean ausMarktfrucht;

	/**
	 * The "Used" prices are separate scalars set through their own setters. Nothing in the class
	 * derives the TM value from the FM value for these. getKomponenteKosten and
	 * getKomponenteKostenAlleTage read only preisProDtFmUsed.
	 */
	protected Double preisProDtFmUsed;
	protected Double preisProDtTmUsed;
	protected Double marktPreisProDtFmUsed;
	protected Double marktPreisProDtTmUsed;
	protected Double zinsansatzProDtFmUsed;
	protected Double zinsansatzProDtTmUsed;
	/**
	 * This rate is the one getMwstLabel compares with mwstNiedrig, mwstMittel and mwstHoch. The
	 * three-argument price conversion also uses it, and there it is unboxed.
	 */
	protected Double mwst;

	/**
	 * Percentage added on top of anteilMenge in getFutterEntnahmeComputed. A null value, or one
	 * below 0.1, counts as no loss.
	 */
	protected Double verlusteVorlageProz;

	/**
	 * Each list holds KzTaggedDoubleValue entries keyed by a period code. The lookup getters take
	 * the first entry whose getKz() matches and ignore any later duplicates. The list setters
	 * replace the reference, so the caller's list is shared rather than copied. copyTo clears and
	 * iterates these lists, so they must not be null at that point.
	 */
	protected ArrayList<KzTaggedDoubleValue> preisProDtFmProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	protected ArrayList<KzTaggedDoubleValue> vollkostProDtFmProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	protected ArrayList<KzTaggedDoubleValue> zinsansaetzeProDtFmProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	protected ArrayList<KzTaggedDoubleValue> marktpreisProDtFmProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	protected Double vollkostProDtFmUsed;
	protected Double vollkostProDtTmUsed;

	// Trockenmasse in %
	protected Double trockMassProz;
	// Anteil in % an der Ration (ggf. nicht gesetzt)
	protected Double anteilProz;

	/**
	 * The phase shares, amounts and durations are only stored and copied here. No calculation in
	 * this class reads them.
	 */
	protected Double anteilPhase1Proz;
	protected Double anteilPhase2Proz;

	protected Double anteilPhase3Proz;
	protected Double anteilPhase4Proz;
	protected Double anteilPhase5Proz;

	protected Double anteilPhase1Menge;
	protected Double anteilPhase2Menge;
	protected Double anteilPhase3Menge;

	protected Double dauerPhase1;
	protected Double dauerPhase2;

	/**
	 * anteilMenge is the input for the AlleTage totals, for getFutterEntnahmeComputed and for
	 * getAnteilsMengeTm. Each of these returns null while it is unset.
	 */
	protected Double anteilMenge;

	/**
	 * Day count that multiplies the AlleTage cost, amount and energy totals. A null value makes
	 * those totals null.
	 */
	protected Double anzahlTage;

	protected boolean traenkeFuttermittelRind;

	// Bruttoenergie
	protected Double energieMjBruttoProKgTm;
	/**
	 * The ME and NEL values come in TM and FM pairs. tryToFillMissingEnergies fills a missing
	 * partner from trockMassProz, and fills NEL and ME Rind on a TM basis from each other with the
	 * factor 0.6.
	 */
	protected Double energieMjmeRindProKgTm;
	protected Double energieMjmeSchweinProKgTm;
	protected Double energieMjmeGefluegelProKgTm;
	protected Double energieMjmeRindProKgFm;
	protected Double energieMjmeSchweinProKgFm;
	protected Double energieMjmeGefluegelProKgFm;
	protected Double energieMjnelProKgTm;
	protected Double energieMjnelProKgFm;
	// Rohprotein
	protected Double rohProteinProKgTm;
	// Rohasche
	protected Double rohAscheProKgTm;
	// Rohfaser
	protected Double rohFaserProKgTm;
	protected Double nfeProKgTm;
	protected Double extraNProKgTm;
	// Rohfett
	protected Double rohFettProKgTm;

	protected Double zucker;
	protected Double staerke;

	/**
	 * getOrgMasseProKgTm uses this stored value only while rohAscheProKgTm is null. Otherwise it
	 * returns 1000 minus the ash.
	 */
	protected Double orgMasseProKgTm;

	protected Double verdOrgMasseRindProKgTm;
	protected Double vqXpRind;

	protected Double verdOrgMasseSchweinProKgTm;
	protected Double vqXpSchwein;

	/**
	 * The stored production CO2 value. A separate override field further down keeps only values of
	 * at least 0.001.
	 */
	protected Double co2HerstellungProKgTm;

	/**
	 * The three reference rates. getMwstLabel compares mwst with them, and the *Str getters render
	 * them as text.
	 */
	protected Double mwstHoch;
	protected Double mwstNiedrig;
	protected Double mwstMittel;

	/**
	 * @return fuer Kz &gt; 1000 die gesetzte Bezeichnung, sonst die gesetzte
	 *         Bezeichnung oder, falls leer, die Standardbezeichnung zum Kz
	 */
	public String getKomponente() {
		// For codes above 1000 the stored name is returned as it is, even when it is null or
		// empty, because the default labels never apply to custom codes.
		if (komponenteKz > 1000) {
			return komponente;
		}
		// A non-empty stored name takes priority over the default label for standard codes as
		// well. An empty string falls through to the switch.
		if (komponente != null && komponente.length() > 0) {
			return komponente;
		}
		// Codes with no case, and codes up to 1000 with no stored name, reach the default branch.
		switch (komponenteKz) {
			case 1:
				return "Fasertr\u00e4ger";
			case 2:
				return "Mineralfutter";
			case 3:
				return "Mineralfutter";
			case 5:
				return "Mineralfutter (s\u00e4ugend)";
			case 7:
				return "Mineralfutter";
			case 8:
				return "Ferkelerg\u00e4nzungsfutter";
			case 9:
				return "Soja\u00f6l";
			case 10:
				return "Weizen";
			case 11:
				return "Gerste";
			case 12:
				return "Erg\u00e4nzer";
			case 13:
				return "CCM";
			case 14:
				return "Molke";
			case 15:
				return "Mineralfutter";
			// 16 and 116 share one label because case 16 falls through into case 116.
			case 16: // gleiche bez.
			case 116:
				return "MAT";
			case 17:
				return "Aufzuchtfutter";
			case 18:
				return "Mineralfutter Endmast";
			case 19:
				return "Maissilage";
			case 20:
				return "Bodenheu";
			case 21:
				return "Getreide";
			case 22:
				return "Rapsextraktionsschrot";
			case 23:
				return "MLF (Standard III)";
			case 24:
				return "Grassilage";
			case 25:
				return "S\u00e4ure";
			case 26:
				return "S\u00e4ure";
			case 27:
				return "Stroh";
			case 28:
				return "Weide";
			case 29:
				return "Sojaextraktionsschrot 44% XP";
			case 30:
				return "Sojaextraktionsschrot 48% XP";
			case 31:
				return "K\u00f6rnermais";
			case 32:
				return "Sojaextraktionsschrot GVO-frei 48% XP";
			case 33:
				return "Sojakuchen";
			case 34:
				return "Triticale";
			case 35:
				return "Futtererbsen";
			case 36:
				return "Hafer";
			case 37:
				return "Mineralfutter";
			case 38:
				return "Mischfutter";
			case 39:
				return "Mineralfutter";
			case 41:
				return "Mineralfutter";
			case 42:
				return "Mineralfutter";
			case 43:
				return "Mineralfutter";
			case 44:
				return "\u00d6ko-Stroh";
			case 45:
				return "Sojaextraktionsschrot GVO-frei 44% XP";
			case 56:
				return "Wiesencobs";
			case 100:
				return "\u00d6ko-Futterweizen";
			case 101:
				return "\u00d6ko-Futtergerste";
			case 102:
				return "\u00d6ko-Triticale";
			case 103:
				return "\u00d6ko-Hafer";
			case 104:
				return "\u00d6ko-Ackerbohnen";
			case 105:
				return "\u00d6ko-Futtererbsen";
			case 106:
				return "\u00d6ko-Sojakuchen";
			case 107:
				return "\u00d6ko-Kleegrascobs/-gr\u00fcnmehl";
			case 108:
				return "\u00d6ko-Kartoffeleiwei\u00df";
			case 109:
				return "\u00d6ko-Mast-Erg\u00e4nzer 15%";
			case 110:
				return "Trocken-Bierhefe konv.";
			case 111:
				return "\u00d6ko-Futtergerste";
			case 112:
				return "\u00d6ko-Futterweizen";
			case 113:
				return "\u00d6ko-Triticale";
			case 114:
				return "\u00d6ko-Ackerbohnen";
			case 115:
				return "\u00d6ko-Futtererbsen";
			case 117:
				return "\u00d6ko-K\u00f6rnermais";
			case 118:
				return "\u00d6ko-Wiesencobs";
			case 119:
				return "\u00d6ko-Sauen-Erg\u00e4nzer 36%";
			case 120:
				return "\u00d6ko-Mineralfutter Schweine";
			case 121:
				return "\u00d6ko-Saugferkelfutter";
			case 122:
				return "\u00d6ko-Lupinen";
			case 123:
				return "\u00d6ko-Maissilage";
			case 124:
				return "\u00d6ko-Grassilage";
			case 125:
				return "\u00d6ko-Heu";
			case 126:
				return "\u00d6ko-K\u00f6rnermais";
			case 127:
				return "\u00d6ko-Weide";
			case 128:
				return "Saugferkelfutter";
			case 129:
				return "\u00d6ko-Ferkel-Erg\u00e4nzer 35%";
			case 130:
				return "K\u00e4lberkorn";
			case 131:
				return "Mineralfutter";
			case 132:
				return "Grassilage energiearm";
			case 133:
				return "Grassilage energiereich";
			case 134:
				return "\u00d6ko-Grassilage energiereich";
			case 135:
				return "\u00d6ko-Grassilage energiearm";
			case 136:
				return "\u00d6ko-Wiesengras";
			case 137:
				return "\u00d6ko-K\u00e4lberkorn";
			case 138:
				return "Mineralfutter";
			case 140:
				return "Rapskuchen 8% XF";
			case 141:
				return "Rapskuchen 15% XF";
			case 142:
				return "\u00d6ko-Futterhafer";
			case 200:
				return "Forelle Hochwertige Futtermittel, schnelles Wachstum";
			case 201:
				return "Forelle Hochwertige Futtermittel, FQ-optimiertes Wachstum";
			case 202:
				return "Forelle Preisg\u00fcnstige Futtermittel, schnelles Wachstum";
			case 203:
				return "Forelle Preisg\u00fcnstige Futtermittel, FQ-optimiertes Wachstum";
			case 204:
				return "Lachsforelle Hochwertige Futtermittel, schnelles Wachstum";
			case 205:
				return "Lachsforelle Hochwertige Futtermittel, FQ-optimiertes Wachstum";
			case 206:
				return "Lachsforelle Preisg\u00fcnstige Futtermittel, schnelles Wachstum";
			case 207:
				return "Lachsforelle Preisg\u00fcnstige Futtermittel, FQ-optimiertes Wachstum";
			case 208:
				return "Saibling Hochwertige Futtermittel, schnelles Wachstum";
			case 209:
				return "Saibling Hochwertige Futtermittel, FQ-optimiertes Wachstum";
			case 210:
				return "Saibling Preisg\u00fcnstige Futtermittel, schnelles Wachstum";
			case 211:
				return "Saibling Preisg\u00fcnstige Futtermittel, FQ-optimiertes Wachstum";
			case 212:
				return "Forelle Brutaufzucht Hochwertige Futtermittel, FQ-optimiertes Wachstum";
			case 213:
				return "Saibling Brutaufzucht Hochwertige Futtermittel, FQ-optimiertes Wachstum";
			case 214:
				return "Forelle Eierbr\u00fctung Hochwertige Futtermittel, FQ-optimiertes Wachstum";
			case 215:
				return "Saibling Eierbr\u00fctung Hochwertige Futtermittel, FQ-optimiertes Wachstum";
			case 216:
				return "Zertifiziertes \u00d6ko-Futtermittel, FQ-optimiertes Wachstum";
			case 220:
				return "Pellets f\u00fcr Karpfen";
			case 221:
				return "Pellets f\u00fcr Karpfen";
			case 222:
				return "Pellets f\u00fcr Karpfen";
			case 301:
				return "Mineralfutter";
			case 302:
				return "Futterkalk";
			case 303:
				return "Weizengrie\u00dfkleie";
			case 304:
				return "Gr\u00fcnmehl";
			case 305:
				return "Vorlegefutter";
			case 306:
				return "Legefutter Phase 1";
			case 307:
				return "Legefutter Phase 2";
			case 308:
				return "Legefutter Phase 3";
			case 309:
				return "Erg\u00e4nzungsfuttermittel 1";
			case 310:
				return "Erg\u00e4nzungsfuttermittel 2";
			case 311:
				return "Fertigfutter, 1-phasig, Freiland-/Bodenhaltung";
			case 312:
				return "Fertigfutter, 1-phasig, Mobilstallhaltung";
			case 320:
				return "Starter Standard";
			case 321:
				return "Anfangsmast";
			case 322:
				return "Mast";
			case 323:
				return "Gefl\u00fcgel Alleinfutter Broiler";
			case 324:
				return "Endmast";
			case 401:
				return "\u00d6ko-Vollmilch";
			case 402:
				return "Vollmilch";
			case 501:
				return "Biertrebersilage";
			case 502:
				return "Pressschnitzel siliert";
			case 503:
				return "Kartoffelp\u00fclpe siliert";
			case 504:
				return "Sonstiges Saftfutter";
			case 505:
				return "Stroh";
			case 506:
				return "Raufutter Mastschweine";
			case 507:
				return "Sauenfutter niedertragend";
			case 508:
				return "Sauenfutter hochtragend";
			case 509:
				return "Sauenfutter s\u00e4ugend";
			case 510:
				return "Sauenfutter leer";
			case 511:
				return "Ferkelaufzuchtfutter Alleinfutter Phase 1";
			case 512:
				return "Ferkelaufzuchtfutter Alleinfutter Phase 2";
			case 513:
				return "Knabberluzi";
			case 623:
				return "MLF (Standard 18/>3)";
			case 624:
				return "Kleegrassilage";
			case 625:
				return "MLF (Standard 16/3)";
			case 626:
				return "Luzernesilage";
			case 786:
				return "Triticale";
			case 787:
				return "Gerste";
			case 788:
				return "Weizen";
			case 789:
				return "K\u00f6rnermais";
			case 790:
				return "Rapsextraktionsschrot";
			case 791:
				return "Futtererbsen";
			case 792:
				return "Propylenglykol";
			case 793:
				return "Sojaextraktionsschrot 44% XP";
			case 794:
				return "HP Sojaextraktionsschrot 48% XP";
			case 795:
				return "Soja\u00f6l";
			case 796:
				return "Weizenkleie";
			case 797:
				return "Gr\u00fcnmehl";
			case 798:
				return "ZR-Melasseschnitzel";
			case 799:
				return "Futterkalk (CaCO3)";
			case 800:
				return "Mineralfutter (Premix)";
			case 801:
				return "Hopfen";
			case 802:
				return "Raps";
			case 803:
				return "Grassilage (Verkauf)";
			case 804:
				return "Bodenheu (Verkauf)";
			case 805:
				return "Silomais (Verkauf)";
			case 806:
				return "Viehsalz";
			case 807:
				return "Sonnenblumenextraktionsschrot";
			case 808:
				return "grober Futterkalk/Austernschalen";
			case 809:
				return "Melasse (Zuckerr\u00fcbe)";
			case 813:
				return "MLF (Standard 25/2)";
			case 814:
				return "Stropellets";
			case 815:
				return "MLF (Standard 14/>3)";
			case 816:
				return "MLF (Standard 16/>3)";
			case 817:
				return "MLF (Standard 18/3)";
			case 818:
				return "MLF (Standard 20/>3)";
			case 819:
				return "MLF (Standard 38/>3)";
			case 820:
				return "Roggen";
			case 821:
				return "Sonnenblumenextraktionsschrot";
			case 822:
				return "Altbrot";
			case 823:
				return "Hefe ( Bierhefe, frisch)";
			case 824:
				return "Kartoffeldampfschalen";
			case 825:
				return "Weizenschlempe";
			case 826:
				return "Sojabohnenschalen";
			case 827:
				return "Ackerbohnen";
			case 901:
				return "GPS Roggen (Verkauf)";
			case 923:
				return "K\u00e4lberkraftfutter";
			case 927:
				return "Weide (Koppelhaltung)";
			case 928:
				return "Weide (H\u00fctehaltung)";
			case 929:
				return "Sojaextraktionsschrot 44% XP EU";
			case 999:
				return "Wasser";
			// On this path komponente is null or empty, so an unknown standard code gets back
			// exactly that null or empty string.
			default:
				return komponente;
		}
	}

	/**
	 * Used by clone. The field initializers still create the four empty lists, and every other
	 * field stays null or false until copyTo fills it.
	 */
	protected FutterKomponente() {
	}

	/**
	 * The name stays null, so getKomponente falls back to the default label for codes up to 1000.
	 * For custom codes it returns null until setKomponente is called.
	 */
	public FutterKomponente(int komponenteKz) {
		this.komponenteKz = komponenteKz;
		traenkeFuttermittelRind = false;
		isMineralFutter = false;
		zeilenUeberschrift = null;
	}

	/**
	 * The name is assigned directly, so it is not escaped the way setKomponente escapes it. The
	 * price fills both the per-period price list and preisProDtFmUsed.
	 */
	public FutterKomponente(String komponente, int komponenteKz,
			Double preis, Double mwst, Double mwstHoch, Double mwstMittel, Double mwstNiedrig) {
		this.komponente = komponente;
		this.komponenteKz = komponenteKz;

		traenkeFuttermittelRind = false;

		isMineralFutter = false;

		zeilenUeberschrift = null;

		this.mwstHoch = mwstHoch;
		this.mwstMittel = mwstMittel;
		this.mwstNiedrig = mwstNiedrig;
		this.mwst = mwst;

		// The cast gives the null argument a static type, so the compiler calls the overload of
		// fillAllBetrachtungsZeitraeumeWithSameValue that takes an ArrayList of Integer.
		DomTabBetrZeitraeume.fillAllBetrachtungsZeitraeumeWithSameValue((ArrayList<Integer>) null, preisProDtFmProBetrZeitraum, preis, true);

		// The used price starts equal to the price seeded into the periods. getKomponenteKosten
		// therefore works straight after construction, without a separate set call.
		preisProDtFmUsed = preis;
	}

	/**
	 * Double and String fields are copied by reference, which is enough because those types are
	 * immutable. The four lists get a clone of each entry, so editing an entry in neu leaves this
	 * object unchanged. The isStroh cache is not copied, so the target works it out again from its
	 * own code.
	 */
	protected void copyTo(FutterKomponente neu) {
		neu.zeilenUeberschrift = this.zeilenUeberschrift;

		neu.gruenlandGrobfutter = this.gruenlandGrobfutter;

		neu.rohAscheProKgTm = this.rohAscheProKgTm;
		neu.orgMasseProKgTm = this.orgMasseProKgTm;
		neu.energieMjBruttoProKgTm = this.energieMjBruttoProKgTm;
		neu.co2HerstellungProKgTm = this.co2HerstellungProKgTm;
		neu.co2HerstellungProKgTmOverride = this.co2HerstellungProKgTmOverride;

		neu.verdOrgMasseRindProKgTm = this.verdOrgMasseRindProKgTm;
		neu.vqXpRind = this.vqXpRind;

		neu.verdOrgMasseSchweinProKgTm = this.verdOrgMasseSchweinProKgTm;
		neu.vqXpSchwein = this.vqXpSchwein;

		neu.rohFaserProKgTm = this.rohFaserProKgTm;
		neu.nfeProKgTm = this.nfeProKgTm;
		neu.rohFettProKgTm = this.rohFettProKgTm;
		neu.extraNProKgTm = this.extraNProKgTm;

		neu.anteilPhase1Proz = this.anteilPhase1Proz;
		neu.anteilPhase2Proz = this.anteilPhase2Proz;
		neu.anteilPhase1Menge = this.anteilPhase1Menge;
		neu.anteilPhase2Menge = this.anteilPhase2Menge;
		neu.dauerPhase1 = this.dauerPhase1;
		neu.dauerPhase2 = this.dauerPhase2;

		neu.isMineralFutter = this.isMineralFutter;

		neu.komponenteKz = this.komponenteKz;
		neu.komponente = this.komponente;

		neu.preisProDtFmUsed = this.preisProDtFmUsed;
		neu.preisProDtTmUsed = this.preisProDtTmUsed;

		// Clearing first lets copyTo overwrite a target that already holds entries, without
		// leaving stale periods behind. Each target list must already exist.
		neu.preisProDtFmProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.preisProDtFmProBetrZeitraum) {
			neu.preisProDtFmProBetrZeitraum.add(o.clone());
		}

		// Vollkostenrechnung
		neu.vollkostProDtFmUsed = this.vollkostProDtFmUsed;
		neu.vollkostProDtTmUsed = this.vollkostProDtTmUsed;
		neu.vollkostProDtFmProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.vollkostProDtFmProBetrZeitraum) {
			neu.vollkostProDtFmProBetrZeitraum.add(o.clone());
		}

		neu.marktPreisProDtFmUsed = this.marktPreisProDtFmUsed;
		neu.marktPreisProDtTmUsed = this.marktPreisProDtTmUsed;
		neu.marktpreisProDtFmProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.marktpreisProDtFmProBetrZeitraum) {
			neu.marktpreisProDtFmProBetrZeitraum.add(o.clone());
		}

		neu.zinsansatzProDtFmUsed = this.zinsansatzProDtFmUsed;
		neu.zinsansatzProDtTmUsed = this.zinsansatzProDtTmUsed;
		neu.zinsansaetzeProDtFmProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.zinsansaetzeProDtFmProBetrZeitraum) {
			neu.zinsansaetzeProDtFmProBetrZeitraum.add(o.clone());
		}

		neu.anzahlTage = this.anzahlTage;
		neu.trockMassProz = this.trockMassProz;
		neu.anteilProz = this.anteilProz;
		neu.mwst = this.mwst;
		neu.anteilMenge = this.anteilMenge;
		neu.traenkeFuttermittelRind = this.traenkeFuttermittelRind;
		neu.energieMjmeRindProKgTm = this.energieMjmeRindProKgTm;
		neu.energieMjmeSchweinProKgTm = this.energieMjmeSchweinProKgTm;
		neu.energieMjmeGefluegelProKgTm = this.energieMjmeGefluegelProKgTm;
		neu.energieMjmeRindProKgFm = this.energieMjmeRindProKgFm;
		neu.energieMjmeSchweinProKgFm = this.energieMjmeSchweinProKgFm;
		neu.energieMjmeGefluegelProKgFm = this.energieMjmeGefluegelProKgFm;
		neu.energieMjnelProKgTm = this.energieMjnelProKgTm;
		neu.energieMjnelProKgFm = this.energieMjnelProKgFm;
		neu.rohProteinProKgTm = this.rohProteinProKgTm;
		neu.zucker = this.zucker;
		neu.staerke = this.staerke;

		neu.mwstHoch = this.mwstHoch;
		neu.mwstMittel = this.mwstMittel;
		neu.mwstNiedrig = this.mwstNiedrig;

		neu.verlusteVorlageProz = this.verlusteVorlageProz;

		// Reading grobfutter without "this." still reads the source object's field, so the copy
		// goes in the same direction as the lines above.
		neu.grobfutter = grobfutter;

		neu.ausMarktfrucht = ausMarktfrucht;

		neu.anteilPhase3Proz = this.anteilPhase3Proz;
		neu.anteilPhase4Proz = this.anteilPhase4Proz;
		neu.anteilPhase5Proz = this.anteilPhase5Proz;
		neu.anteilPhase3Menge = this.anteilPhase3Menge;
	}

	@Override
	public FutterKomponente clone() {
		// The result is always a plain FutterKomponente. A subclass keeps its extra state in a
		// clone only if it overrides clone and calls copyTo on an instance of its own type.
		FutterKomponente neu = new FutterKomponente();

		copyTo(neu);

		return neu;
	}

	/**
	 * @return the komponenteKz
	 */
	public int getKomponenteKz() {
		return komponenteKz;
	}

	/**
	 * @return the preisProDtFmUsed
	 */
	public Double getPreisProDtFmUsed() {
		return preisProDtFmUsed;
	}

	/**
	 * @return the preisProDtTmUsed
	 */
	public Double getPreisProDtTmUsed() {
		return preisProDtTmUsed;
	}

	/**
	 * @return the trockMassProz
	 */
	public Double getTrockMassProz() {
		return trockMassProz;
	}

	/**
	 * @return the anteilProz
	 */
	public Double getAnteilProz() {
		return anteilProz;
	}

	/**
	 * @param komponenteKz
	 *            the komponenteKz to set
	 */
	public void setKomponenteKz(int komponenteKz) {
		this.komponenteKz = komponenteKz;
	}

	/**
	 * @param komponente
	 *            the komponente to set
	 */
	public void setKomponente(String komponente) {
		// The name is stored with &, < and > already turned into entities, so getKomponente and
		// toString return the escaped form. Calling this again on an escaped value escapes the & a
		// second time, for example "&amp;" becomes "&amp;amp;".
		if (komponente != null) {
			this.komponente = komponente.replace("&", "&amp;").replace("<", "&lt;")
					.replace(">", "&gt;");
		} else {
			this.komponente = komponente;
		}
	}

	/**
	 * @param preisProDtFmUsed
	 *            the preisProDtFmUsed to set
	 */
	public void setPreisProDtFmUsed(Double preisProDtFmUsed) {
		this.preisProDtFmUsed = preisProDtFmUsed;
	}

	/**
	 * @param preisProDtTmUsed
	 *            the preisProDtTmUsed to set
	 */
	public void setPreisProDtTmUsed(Double preisProDtTmUsed) {
		this.preisProDtTmUsed = preisProDtTmUsed;
	}

	/**
	 * @param trockMassProz
	 *            the trockMassProz to set
	 */
	public void setTrockMassProz(Double trockMassProz) {
		// Setting the dry matter can complete FM or TM energy pairs that were set earlier. For
		// example, ME Rind of 3.5 per kg FM at 35 % TM gives 3.5 / 0.35 = 10.0 per kg TM.
		this.trockMassProz = trockMassProz;
		tryToFillMissingEnergies();
	}

	/**
	 * @param anteilProz
	 *            the anteilProz to set
	 */
	public void setAnteilProz(Double anteilProz) {
		this.anteilProz = anteilProz;
	}

	/**
	 * @return the preisProDtFmProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getPreisProDtFmProBetrZeitraum() {
		return preisProDtFmProBetrZeitraum;
	}

	/**
	 * @param preisProDtFmProBetrZeitraum
	 *            the preisProDtFmProBetrZeitraum to set
	 */
	public void setPreisProDtFmProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> preisProDtFmProBetrZeitraum) {
		// The reference is stored, so later changes to the caller's list show up here, and a null
		// list makes copyTo and the lookups throw.
		this.preisProDtFmProBetrZeitraum = preisProDtFmProBetrZeitraum;
	}

	/**
	 * @param zeitraumKz
	 * @param mwstAnzeige
	 * @param mwstAnzeigeStart
	 * @param mwst
	 * @return the preisProDtFm for a DomTabBetrZeitraeume Kz, modified for MWST anzeige
	 */
	public Double getPreisProDtFmForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz, int mwstAnzeige, int mwstAnzeigeStart, double mwst) {
		// Looks up the first price tagged with zeitraumKz and converts it between net and gross
		// display. With a rate of 7, a net 100.00 shown as gross becomes 107.00. A gross 107.00
		// shown as net becomes 100.00. Results are rounded to 2 places. A period with no entry
		// returns null before any conversion.
		Double retValue = null;
		for (KzTaggedDoubleValue o : preisProDtFmProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				retValue = o.getValue();
				break;
			}
		}
		if (retValue == null) {
			return null;
		}
		// Conversion happens only when the display mode and the mode the values were entered in
		// differ. If both are the same, or either is some other value, the stored price comes back
		// unrounded.
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
			return MathHelper.round(
					retValue * (1. + mwst / 100.),
					2);
		} else if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(
					retValue / (1. + mwst / 100.),
					2);
		} else {
			return retValue;
		}
	}

	/**
	 * @param zeitraumKz
	 * @return the preisProDtFm for a DomTabBetrZeitraeume Kz, modified for MWST anzeige
	 */
	public Double getPreisProDtFmForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz, int mwstAnzeige, int mwstAnzeigeStart) {
		// Passes getMwst(), which is unboxed to a double, so mwst must be set before this overload
		// is called.
		return getPreisProDtFmForBetrZeitraumConsiderMwstAnzeige(zeitraumKz, mwstAnzeige, mwstAnzeigeStart, getMwst());
	}

	/**
	 * @param kzZeitraum
	 * @return the preisProDtFm for a DomTabBetrZeitraeume Kz
	 */
	public Double getPreisProDtFmForBetrZeitraum(int kzZeitraum) {
		// The first matching entry wins, and its value is returned unchanged, including a null
		// value.
		for (KzTaggedDoubleValue o : preisProDtFmProBetrZeitraum) {
			if (o.getKz() == kzZeitraum) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * @param kzZeitraum
	 * @return the preisProDtTm for a DomTabBetrZeitraeume Kz
	 */
	public Double getPreisProDtTmForBetrZeitraum(int kzZeitraum) {
		// Only a null dry matter is caught here. A value of 0 is not checked before the division
		// below.
		if (trockMassProz == null) {
			return null;
		}

		for (KzTaggedDoubleValue o : preisProDtFmProBetrZeitraum) {
			if (o.getKz() == kzZeitraum) {
				// Converts a price per fresh mass into a price per dry matter. For example, 20.00
				// at 88 % TM gives 20 / 0.88 = 22.727…, rounded to 22.73.
				return MathHelper.round(o.getValue() / (trockMassProz / 100.),
						2);
			}
		}
		return null;
	}

	/**
	 * Takes the component's percentage share of a total amount, rounded to 3 places. For example,
	 * a total of 2.5 at a 40 % share gives 1.0.
	 */
	public Double getMengeByAnteilProzForGesamtMenge(double gesMenge) {
		if (anteilProz == null) {
			return null;
		}

		return MathHelper.round(gesMenge * ((double) anteilProz / 100.), 3);
	}

	/**
	 * Same formula and rounding as getMengeByAnteilProzForGesamtMenge. The next method treats the
	 * result as an amount at 88 % dry matter.
	 */
	public Double getMengeTrock88MasseJeTierForGesamtMenge(double gesMenge) {
		if (anteilProz == null) {
			return null;
		}

		return MathHelper.round(gesMenge * ((double) anteilProz / 100.), 3);
	}

	/**
	 * Scales the 88 %-basis amount to fresh mass with 88 / TM. For example, a total of 2.5 at a 40
	 * % share gives 1.0. At 88 % TM that stays 1.0, and at 44 % TM it becomes 2.0. The result is
	 * null if either dry matter or the share is missing.
	 */
	public Double getMengeFrischMasseJeTierForGesamtMenge(double gesMenge) {
		if (trockMassProz == null) {
			return null;
		}
		if (getMengeTrock88MasseJeTierForGesamtMenge(gesMenge) == null) {
			return null;
		}

		return MathHelper.round(getMengeTrock88MasseJeTierForGesamtMenge(
				gesMenge).doubleValue()
				* (88. / trockMassProz.doubleValue()), 3);
	}

	/**
	 * Multiplies the fresh-mass amount by preisProDtFmUsed and rounds to 2 places. For example,
	 * 2.0 × 25.0 gives 50.00. The per-period prices are not used here.
	 */
	public Double getKomponenteKosten(double gesMenge) {
		if (getMengeFrischMasseJeTierForGesamtMenge(gesMenge) == null) {
			return null;
		}
		if (preisProDtFmUsed == null) {
			return null;
		}

		return MathHelper.round(getMengeFrischMasseJeTierForGesamtMenge(
				gesMenge).doubleValue()
				* preisProDtFmUsed.doubleValue(), 2);
	}

	/**
	 * Computes anteilMenge × price × 0.01 × days. For example, 3 × 20 × 0.01 × 100 gives 60.00.
	 */
	public Double getKomponenteKostenAlleTage() {
		if (preisProDtFmUsed == null) {
			return null;
		}
		if (anteilMenge == null) {
			return null;
		}
		if (anzahlTage == null) {
			return null;
		}

		return MathHelper.round(anteilMenge * preisProDtFmUsed * 0.01 * anzahlTage, 2);
	}

	/**
	 * Computes anteilMenge × days × 0.01, rounded to 2 places. For example, 3 × 100 × 0.01 gives
	 * 3.00. It uses the same 0.01 factor as the cost total.
	 */
	public Double getKomponenteMengeAlleTage() {
		if (anteilMenge == null) {
			return null;
		}
		if (anzahlTage == null) {
			return null;
		}

		return MathHelper.round(anteilMenge * anzahlTage * 0.01, 2);
	}

	/**
	 * Uses only the cattle ME per kg FM, and has no 0.01 factor. For example, 3 × 10.5 × 100 gives
	 * 3150.00. The result is null if that energy value is missing, even when pig or poultry values
	 * are set.
	 */
	public Double getKomponenteEnergieAlleTage() {
		if (energieMjmeRindProKgFm == null) {
			return null;
		}
		if (anteilMenge == null) {
			return null;
		}
		if (anzahlTage == null) {
			return null;
		}

		return MathHelper.round(anteilMenge * energieMjmeRindProKgFm
				* anzahlTage, 2);
	}

	/**
	 * @return 1 fuer Custom-Komponenten (Kz 1001 bis 100000), sonst 0
	 */
	public Integer getPreferBezeichnungEdit() {
		// Codes above 100000 are tested first, so only codes 1001 to 100000 give 1. For example,
		// 1101 gives 1, 100001 gives 0 and 999 gives 0.
		if (komponenteKz > 100000) {
			return 0;
		}

		if (komponenteKz > 1000) {
			return 1;
		}

		return 0;
	}

	/**
	 * @return the mwst
	 */
	public Double getMwst() {
		return mwst;
	}

	public void setMwst(Double mwst) {
		this.mwst = mwst;
	}

	public String getMwstLabel() {
		if (mwst == null) {
			return null;
		}
		// The checks run in the order low, middle, high, and the comparison is exact. If two
		// reference rates are equal, the first match wins. For example, mwst 7.0 with mwstNiedrig
		// 7.0 gives "Niedrig", and a rate equal to none of the three gives null.
		if (mwstNiedrig != null
				&& (double) mwst == (double) mwstNiedrig) {
			return "Niedrig";
		}
		if (mwstMittel != null
				&& (double) mwst == (double) mwstMittel) {
			return "Mittel";
		}
		if (mwstHoch != null
				&& (double) mwst == (double) mwstHoch) {
			return "Hoch";
		}

		return null;
	}

	/**
	 * @return the anteilMenge
	 */
	public Double getAnteilMenge() {
		return anteilMenge;
	}

	/**
	 * @param anteilMenge
	 *            the anteilMenge to set
	 */
	public void setAnteilMenge(Double anteilMenge) {
		this.anteilMenge = anteilMenge;
	}

	/**
	 * @return the traenkeFuttermittelRind
	 */
	public boolean isTraenkeFuttermittelRind() {
		return traenkeFuttermittelRind;
	}

	/**
	 * @param traenkeFuttermittelRind
	 *            the traenkeFuttermittelRind to set
	 */
	public void setTraenkeFuttermittelRind(boolean traenkeFuttermittelRind) {
		this.traenkeFuttermittelRind = traenkeFuttermittelRind;
	}

	/**
	 * @return the energieMjmeRind FM
	 */
	public Double getEnergieMjmeRindProKgFm() {
		return energieMjmeRindProKgFm;
	}

	/**
	 * @return the energieMjmeSchwein FM
	 */
	public Double getEnergieMjmeSchweinProKgFm() {
		return energieMjmeSchweinProKgFm;
	}

	/**
	 * @return the energieMjmeGefluegel FM
	 */
	public Double getEnergieMjmeGefluegelProKgFm() {
		return energieMjmeGefluegelProKgFm;
	}

	/**
	 * @return the energieMjmeRind TM
	 */
	public Double getEnergieMjmeRindProKgTm() {
		return energieMjmeRindProKgTm;
	}

	/**
	 * @return the energieMjmeSchwein TM
	 */
	public Double getEnergieMjmeSchweinProKgTm() {
		return energieMjmeSchweinProKgTm;
	}

	/**
	 * @return the energieMjmeGefluegel TM
	 */
	public Double getEnergieMjmeGefluegelProKgTm() {
		return energieMjmeGefluegelProKgTm;
	}

	/**
	 * @param energieMjmeRindProKgTm
	 *            TM
	 */
	public void setEnergieMjmeRindProKgTm(Double energieMjmeRindProKgTm) {
		this.energieMjmeRindProKgTm = energieMjmeRindProKgTm;
		tryToFillMissingEnergies();
	}

	/**
	 * @param energieMjmeSchweinProKgTm
	 *            TM
	 */
	public void setEnergieMjmeSchweinProKgTm(Double energieMjmeSchweinProKgTm) {
		this.energieMjmeSchweinProKgTm = energieMjmeSchweinProKgTm;
		tryToFillMissingEnergies();
	}

	/**
	 * @param energieMjmeGefluegelProKgTm
	 *            TM
	 */
	public void setEnergieMjmeGefluegelProKgTm(
			Double energieMjmeGefluegelProKgTm) {
		this.energieMjmeGefluegelProKgTm = energieMjmeGefluegelProKgTm;
		tryToFillMissingEnergies();
	}

	/**
	 * @param energieMjmeRindProKgFm
	 *            FM
	 */
	public void setEnergieMjmeRindProKgFm(Double energieMjmeRindProKgFm) {
		this.energieMjmeRindProKgFm = energieMjmeRindProKgFm;
		tryToFillMissingEnergies();
	}

	/**
	 * @param energieMjmeSchweinProKgFm
	 *            FM
	 */
	public void setEnergieMjmeSchweinProKgFm(Double energieMjmeSchweinProKgFm) {
		this.energieMjmeSchweinProKgFm = energieMjmeSchweinProKgFm;
		tryToFillMissingEnergies();
	}

	/**
	 * @param energieMjmeGefluegelProKgFm
	 *            FM
	 */
	public void setEnergieMjmeGefluegelProKgFm(
			Double energieMjmeGefluegelProKgFm) {
		this.energieMjmeGefluegelProKgFm = energieMjmeGefluegelProKgFm;
		tryToFillMissingEnergies();
	}

	/**
	 * @return the mwstHoch
	 */
	public Double getMwstHoch() {
		return mwstHoch;
	}

	/**
	 * @return the mwstNiedrig
	 */
	public Double getMwstNiedrig() {
		return mwstNiedrig;
	}

	/**
	 * @return the mwstMittel
	 */
	public Double getMwstMittel() {
		return mwstMittel;
	}

	public String getMwstHochStr() {
		// A Double argument selects String.valueOf(Object), so a missing rate becomes the text
		// "null" and 19.0 becomes "19.0".
		return String.valueOf(mwstHoch);
	}

	public String getMwstNiedrigStr() {
		return String.valueOf(mwstNiedrig);
	}

	public String getMwstMittelStr() {
		return String.valueOf(mwstMittel);
	}

	/**
	 * @param mwstHoch
	 *            the mwstHoch to set
	 */
	public void setMwstHoch(Double mwstHoch) {
		this.mwstHoch = mwstHoch;
	}

	/**
	 * @param mwstNiedrig
	 *            the mwstNiedrig to set
	 */
	public void setMwstNiedrig(Double mwstNiedrig) {
		this.mwstNiedrig = mwstNiedrig;
	}

	/**
	 * @param mwstMittel
	 *            the mwstMittel to set
	 */
	public void setMwstMittel(Double mwstMittel) {
		this.mwstMittel = mwstMittel;
	}

	public ArrayList<KzTaggedDoubleValue> getVollkostProDtFmProBetrZeitraum() {
		return vollkostProDtFmProBetrZeitraum;
	}

	public Double getVollkostProDtFmUsed() {
		return vollkostProDtFmUsed;
	}

	public Double getVollkostProDtTmUsed() {
		return vollkostProDtTmUsed;
	}

	public void setVollkostProDtFmProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vollkostProDtFmProBetrZeitraum) {
		this.vollkostProDtFmProBetrZeitraum = vollkostProDtFmProBetrZeitraum;
	}

	public void setVollkostProDtFmUsed(Double vollkostProDtFmUsed) {
		this.vollkostProDtFmUsed = vollkostProDtFmUsed;
	}

	public void setVollkostProDtTmUsed(Double vollkostProDtTmUsed) {
		this.vollkostProDtTmUsed = vollkostProDtTmUsed;
	}

	/**
	 * @param kzZeitraum
	 * @return the vollkostProDtFm for a DomTabBetrZeitraeume Kz
	 */
	public Double getVollkostProDtFmForBetrZeitraum(int kzZeitraum) {
		for (KzTaggedDoubleValue o : vollkostProDtFmProBetrZeitraum) {
			if (o.getKz() == kzZeitraum) {
				return o.getValue();
			}
		}

		return null;
	}

	/**
	 * @param kzZeitraum
	 * @return the vollkostProDtTm for a DomTabBetrZeitraeume Kz
	 */
	public Double getVollkostProDtTmForBetrZeitraum(int kzZeitraum) {
		if (trockMassProz == null) {
			return null;
		}

		for (KzTaggedDoubleValue o : vollkostProDtFmProBetrZeitraum) {
			if (o.getKz() == kzZeitraum) {
				return MathHelper.round(o.getValue() / (trockMassProz / 100.),
						2);
			}
		}

		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getMarktpreisProDtFmProBetrZeitraum() {
		return marktpreisProDtFmProBetrZeitraum;
	}

	public void setMarktpreisProDtFmProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> marktpreisProDtFmProBetrZeitraum) {
		this.marktpreisProDtFmProBetrZeitraum = marktpreisProDtFmProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getZinsansaetzeProDtFmProBetrZeitraum() {
		return zinsansaetzeProDtFmProBetrZeitraum;
	}

	public void setZinsansaetzeProDtFmProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> zinsansaetzeProDtFmProBetrZeitraum) {
		this.zinsansaetzeProDtFmProBetrZeitraum = zinsansaetzeProDtFmProBetrZeitraum;
	}

	public Double getZinsansaetzeProDtFmForBetrZeitraum(int kzZeitraum) {
		for (KzTaggedDoubleValue o : zinsansaetzeProDtFmProBetrZeitraum) {
			if (o.getKz() == kzZeitraum) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getZinsansaetzeProDtTmForBetrZeitraum(int kzZeitraum) {
		if (trockMassProz == null) {
			return null;
		}

		for (KzTaggedDoubleValue o : zinsansaetzeProDtFmProBetrZeitraum) {
			// As in the price and full-cost variants, trockMassProz is checked for null
			// before dividing.
			if (o.getKz() == kzZeitraum) {
				return MathHelper.round(o.getValue() / (trockMassProz / 100.),
						2);
			}
		}
		return null;
	}

	public Double getZinsansaetzeProDtFmForBetrZeitraumConsiderMwstAnzeige(
			int zeitraumKz, int mwstAnzeige, int mwstAnzeigeStart,
			double mwst) {
		// The interest-charge list goes through the factor-cost converter, which reads
		// zinsansaetzeProDtFmProBetrZeitraum.
		return getFaktorKostenProDtFmForBetrZeitraumConsiderMwstAnzeige(
				zeitraumKz, mwstAnzeige, mwstAnzeigeStart,
				mwst);
	}

	public Double getVollkostProDtFmForBetrZeitraumConsiderMwstAnzeige(
			int zeitraumKz, int mwstAnzeige, int mwstAnzeigeStart,
			double mwst) {
		// Full costs go through the GuV converter, which reads vollkostProDtFmProBetrZeitraum.
		return getGuvKostenProDtFmForBetrZeitraumConsiderMwstAnzeige(zeitraumKz,
				mwstAnzeige, mwstAnzeigeStart,
				mwst);
	}

	/**
	 * Same fresh-to-dry conversion as the price variant. For example, a market price of 18.00 at
	 * 90 % TM gives 20.00.
	 */
	public Double getMarktpreisProDtTmForBetrZeitraum(int kzZeitraum) {
		if (trockMassProz == null) {
			return null;
		}

		for (KzTaggedDoubleValue o : marktpreisProDtFmProBetrZeitraum) {
			if (o.getKz() == kzZeitraum) {
				return MathHelper.round(o.getValue() / (trockMassProz / 100.),
						2);
			}
		}
		return null;
	}

	public Double getMarktpreisProDtFmForBetrZeitraum(int kzZeitraum) {
		for (KzTaggedDoubleValue o : marktpreisProDtFmProBetrZeitraum) {
			if (o.getKz() == kzZeitraum) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * @param zeitraumKz
	 * @return the marktpreisProDtFm for a DomTabBetrZeitraeume Kz, modified for MWST anzeige
	 */
	public Double getMarktpreisProDtFmForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz, int mwstAnzeige, int mwstAnzeigeStart, double mwst) {
		// Same lookup and net/gross rules as the price variant, applied to the market-price list.
		// The rate is passed in, so a missing mwst on this object does not matter here.
		Double retValue = null;
		for (KzTaggedDoubleValue o : marktpreisProDtFmProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				retValue = o.getValue();
				break;
			}
		}
		if (retValue == null) {
			return null;
		}
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
			return MathHelper.round(
					retValue * (1. + mwst / 100.),
					2);
		} else if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO && mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(
					retValue / (1. + mwst / 100.),
					2);
		} else {
			return retValue;
		}
	}

	/**
	 * @return the marktPreisProDtFmUsed
	 */
	public Double getMarktPreisProDtFmUsed() {
		return marktPreisProDtFmUsed;
	}

	/**
	 * @return the marktPreisProDtTmUsed
	 */
	public Double getMarktPreisProDtTmUsed() {
		return marktPreisProDtTmUsed;
	}

	/**
	 * @return the zinsansatzProDtFmUsed
	 */
	public Double getZinsansatzProDtFmUsed() {
		return zinsansatzProDtFmUsed;
	}

	/**
	 * @return the zinsansatzProDtTmUsed
	 */
	public Double getZinsansatzProDtTmUsed() {
		return zinsansatzProDtTmUsed;
	}

	/**
	 * @param marktPreisProDtFmUsed
	 *            the marktPreisProDtFmUsed to set
	 */
	public void setMarktPreisProDtFmUsed(Double marktPreisProDtFmUsed) {
		this.marktPreisProDtFmUsed = marktPreisProDtFmUsed;
	}

	/**
	 * @param marktPreisProDtTmUsed
	 *            the marktPreisProDtTmUsed to set
	 */
	public void setMarktPreisProDtTmUsed(Double marktPreisProDtTmUsed) {
		this.marktPreisProDtTmUsed = marktPreisProDtTmUsed;
	}

	/**
	 * @param zinsansatzProDtFmUsed
	 *            the zinsansatzProDtFmUsed to set
	 */
	public void setZinsansatzProDtFmUsed(Double zinsansatzProDtFmUsed) {
		this.zinsansatzProDtFmUsed = zinsansatzProDtFmUsed;
	}

	/**
	 * @param zinsansatzProDtTmUsed
	 *            the zinsansatzProDtTmUsed to set
	 */
	public void setZinsansatzProDtTmUsed(Double zinsansatzProDtTmUsed) {
		this.zinsansatzProDtTmUsed = zinsansatzProDtTmUsed;
	}

	/**
	 * @return the anzahlTage
	 */
	public Double getAnzahlTage() {
		return anzahlTage;
	}

	/**
	 * @param anzahlTage
	 *            the anzahlTage to set
	 */
	public void setAnzahlTage(Double anzahlTage) {
		this.anzahlTage = anzahlTage;
	}

	/**
	 * @return the energieMjnelProKgFm
	 */
	public Double getEnergieMjnelProKgFm() {
		return energieMjnelProKgFm;
	}

	/**
	 * @return the energieMjnelProKgTm
	 */
	public Double getEnergieMjnelProKgTm() {
		return energieMjnelProKgTm;
	}

	/**
	 * @return the rohProteinProKgTm
	 */
	public Double getRohProteinProKgTm() {
		return rohProteinProKgTm;
	}

	/**
	 * @param energieMjnelProKgFm
	 *            the energieMjnelProKgFm to set
	 */
	public void setEnergieMjnelProKgFm(Double energieMjnelProKgFm) {
		this.energieMjnelProKgFm = energieMjnelProKgFm;
		tryToFillMissingEnergies();
	}

	/**
	 * @param energieMjnelProKgTm
	 *            the energieMjnelProKgTm to set
	 */
	public void setEnergieMjnelProKgTm(Double energieMjnelProKgTm) {
		this.energieMjnelProKgTm = energieMjnelProKgTm;
		tryToFillMissingEnergies();
	}

	/**
	 * @param rohProteinProKgTm
	 *            the rohProteinProKgTm to set
	 */
	public void setRohProteinProKgTm(Double rohProteinProKgTm) {
		this.rohProteinProKgTm = rohProteinProKgTm;
	}

	// setzt in jeder Liste den Eintrag mit Kz 8 auf den aufgerundeten Wert des ersten Eintrags
	public void setPlanungsZahlZu12MonatsWert() {
		// The inner loop tests ktdvPlan, whose code already matched, so it stops at the first
		// element of the same list. The planning entry therefore gets Math.ceil of the list's
		// first value; for example, a first value of 23.4 gives 24.0. If the planning entry is
		// itself first, it is rounded up in place. A list with no planning entry is left as it is.
		if (vollkostProDtFmProBetrZeitraum != null) {
			for (KzTaggedDoubleValue ktdvPlan : vollkostProDtFmProBetrZeitraum) {
				if (ktdvPlan.getKz() == DomTabBetrZeitraeume.ZR_PLANUNGSZAHLEN) {
					for (KzTaggedDoubleValue ktdv12 : vollkostProDtFmProBetrZeitraum) {
						if (ktdvPlan.getKz() == DomTabBetrZeitraeume.ZR_PLANUNGSZAHLEN) {
							ktdvPlan.setValue(java.lang.Math.ceil(ktdv12.getValue()));
							break;
						}
					}
					break;
				}
			}
		}
		// The same steps as for the full-cost list, applied to the interest-charge list.
		if (zinsansaetzeProDtFmProBetrZeitraum != null) {
			for (KzTaggedDoubleValue ktdvPlan : zinsansaetzeProDtFmProBetrZeitraum) {
				if (ktdvPlan.getKz() == DomTabBetrZeitraeume.ZR_PLANUNGSZAHLEN) {
					for (KzTaggedDoubleValue ktdv12 : zinsansaetzeProDtFmProBetrZeitraum) {
						if (ktdvPlan.getKz() == DomTabBetrZeitraeume.ZR_PLANUNGSZAHLEN) {
							ktdvPlan.setValue(java.lang.Math.ceil(ktdv12.getValue()));
							break;
						}
					}
					break;
				}
			}
		}
		// The same steps again, applied to the market-price list.
		if (marktpreisProDtFmProBetrZeitraum != null) {
			for (KzTaggedDoubleValue ktdvPlan : marktpreisProDtFmProBetrZeitraum) {
				if (ktdvPlan.getKz() == DomTabBetrZeitraeume.ZR_PLANUNGSZAHLEN) {
					for (KzTaggedDoubleValue ktdv12 : marktpreisProDtFmProBetrZeitraum) {
						if (ktdvPlan.getKz() == DomTabBetrZeitraeume.ZR_PLANUNGSZAHLEN) {
							ktdvPlan.setValue(java.lang.Math.ceil(ktdv12.getValue()));
							break;
						}
					}
					break;
				}
			}
		}
		// The same steps again, applied to the price list.
		if (preisProDtFmProBetrZeitraum != null) {
			for (KzTaggedDoubleValue ktdvPlan : preisProDtFmProBetrZeitraum) {
				if (ktdvPlan.getKz() == DomTabBetrZeitraeume.ZR_PLANUNGSZAHLEN) {
					for (KzTaggedDoubleValue ktdv12 : preisProDtFmProBetrZeitraum) {
						if (ktdvPlan.getKz() == DomTabBetrZeitraeume.ZR_PLANUNGSZAHLEN) {
							ktdvPlan.setValue(java.lang.Math.ceil(ktdv12.getValue()));
							break;
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * @return the isMineralFutter
	 */
	public boolean isMineralFutter() {
		return isMineralFutter;
	}

	public Double getAnteilPhase1Proz() {
		return anteilPhase1Proz;
	}

	public Double getAnteilPhase2Proz() {
		return anteilPhase2Proz;
	}

	/**
	 * @param isMineralFutter
	 *            the isMineralFutter to set
	 */
	public void setMineralFutter(boolean isMineralFutter) {
		this.isMineralFutter = isMineralFutter;
	}

	public void setAnteilPhase1Proz(Double anteilPhase1Proz) {
		this.anteilPhase1Proz = anteilPhase1Proz;
	}

	public void setAnteilPhase2Proz(Double anteilPhase2Proz) {
		this.anteilPhase2Proz = anteilPhase2Proz;
	}

	public Double getAnteilPhase1Menge() {
		return anteilPhase1Menge;
	}

	public Double getAnteilPhase2Menge() {
		return anteilPhase2Menge;
	}

	public void setAnteilPhase1Menge(Double anteilPhase1Menge) {
		this.anteilPhase1Menge = anteilPhase1Menge;
	}

	public void setAnteilPhase2Menge(Double anteilPhase2Menge) {
		this.anteilPhase2Menge = anteilPhase2Menge;
	}

	public Double getDauerPhase1() {
		return dauerPhase1;
	}

	public Double getDauerPhase2() {
		return dauerPhase2;
	}

	public void setDauerPhase1(Double dauerPhase1) {
		this.dauerPhase1 = dauerPhase1;
	}

	public void setDauerPhase2(Double dauerPhase2) {
		this.dauerPhase2 = dauerPhase2;
	}

	// ergaenzt fehlende Energiewerte aus NEL/ME Rind (Faktor 0.6) und aus TM/FM ueber die Trockenmasse
	protected void tryToFillMissingEnergies() {

		// Only null values are filled, and existing values are never overwritten. After a value
		// has been derived, a later change to its source leaves it as it was. For example, ME Rind
		// of 11.0 per kg TM gives NEL 6.6. After that, setting ME to 12.0 keeps NEL at 6.6 unless
		// NEL is cleared first.
		if (energieMjnelProKgTm == null && energieMjmeRindProKgTm != null) {
			energieMjnelProKgTm = MathHelper.round(energieMjmeRindProKgTm * 0.6, 1);
		}
		// Reverse of the step above: NEL 6.6 per kg TM gives ME Rind 6.6 / 0.6 = 11.0. This runs
		// before the dry-matter check, so it works even without trockMassProz.
		if (energieMjnelProKgTm != null && energieMjmeRindProKgTm == null) {
			energieMjmeRindProKgTm = MathHelper.round(energieMjnelProKgTm / 0.6, 1);
		}

		// Every conversion below divides or multiplies by the dry-matter share, so without it only
		// the NEL and ME pairing above can run.
		if (trockMassProz == null) {
			return;
		}

		// FM to TM: 3.5 per kg FM at 35 % TM gives 3.5 / 0.35 = 10.0 per kg TM, rounded to 1
		// place. A 0 % dry matter is not checked here.
		if (energieMjmeRindProKgTm == null && energieMjmeRindProKgFm != null) {
			energieMjmeRindProKgTm = 
				MathHelper.round(energieMjmeRindProKgFm
					/ (trockMassProz / 100.), 1);
		}
		if (energieMjmeSchweinProKgTm == null && energieMjmeSchweinProKgFm != null) {
			energieMjmeSchweinProKgTm = 
				MathHelper.round(energieMjmeSchweinProKgFm
					/ (trockMassProz / 100.), 1);
		}
		if (energieMjmeGefluegelProKgTm == null && energieMjmeGefluegelProKgFm != null) {
			energieMjmeGefluegelProKgTm = 
				MathHelper.round(energieMjmeGefluegelProKgFm
					/ (trockMassProz / 100.), 1);
		}
		if (energieMjnelProKgTm == null && energieMjnelProKgFm != null) {
			energieMjnelProKgTm = MathHelper.round(energieMjnelProKgFm
				/ (trockMassProz / 100.), 1);
		}

		// TM to FM runs after FM to TM, so a value just derived on the TM side can fill the FM
		// side in the same call. For example, 10.0 per kg TM at 35 % gives 3.5.
		if (energieMjmeRindProKgFm == null && energieMjmeRindProKgTm != null) {
			energieMjmeRindProKgFm = 
				MathHelper.round(energieMjmeRindProKgTm
					* (trockMassProz / 100.), 1);
		}
		if (energieMjmeSchweinProKgFm == null && energieMjmeSchweinProKgTm != null) {
			energieMjmeSchweinProKgFm = 
				MathHelper.round(energieMjmeSchweinProKgTm
					* (trockMassProz / 100.), 1);
		}
		if (energieMjmeGefluegelProKgFm == null && energieMjmeGefluegelProKgTm != null) {
			energieMjmeGefluegelProKgFm = 
				MathHelper.round(energieMjmeGefluegelProKgTm
					* (trockMassProz / 100.), 1);
		}
		if (energieMjnelProKgFm == null && energieMjnelProKgTm != null) {
			energieMjnelProKgFm = MathHelper.round(energieMjnelProKgTm
				* (trockMassProz / 100.), 1);
		}

		// This repeats the opening pair, because NEL or ME on a TM basis may only have been filled
		// from FM above. Running it again completes the pair without needing a second call.
		if (energieMjnelProKgTm == null && energieMjmeRindProKgTm != null) {
			energieMjnelProKgTm = MathHelper.round(energieMjmeRindProKgTm * 0.6, 1);
		}
		if (energieMjnelProKgTm != null && energieMjmeRindProKgTm == null) {
			energieMjmeRindProKgTm = MathHelper.round(energieMjnelProKgTm / 0.6, 1);
		}
	}

	/**
	 * @return the zeilenUeberschrift
	 */
	public String getZeilenUeberschrift() {
		return zeilenUeberschrift;
	}

	public void setZeilenUeberschrift(String zeilenUeberschrift) {
		this.zeilenUeberschrift = zeilenUeberschrift;
	}

	/**
	 * @param zeitraumKz
	 * @return the vollkostProDtFm for a DomTabBetrZeitraeume Kz, modified for MWST anzeige
	 */
	public Double getGuvKostenProDtFmForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz, int mwstAnzeige, int mwstAnzeigeStart,
			double mwst) {
		// Converts the full-cost entry for the period between net and gross, using the same
		// conditions and 2-place rounding as the price variant. For example, a net 50.00 at 19 %
		// shown as gross becomes 59.50.
		Double retValue = null;
		for (KzTaggedDoubleValue o : vollkostProDtFmProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				retValue = o.getValue();
				break;
			}
		}
		if (retValue == null) {
			return null;
		}
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO
				&& mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
			return MathHelper.round(
					retValue
							* (1. + mwst / 100.),
					2);
		} else if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO
				&& mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(
					retValue
							/ (1. + mwst / 100.),
					2);
		} else {
			return retValue;
		}
	}

	/**
	 * @param zeitraumKz
	 * @return the zinsansatzProDtFm for a DomTabBetrZeitraeume Kz, modified for MWST anzeige
	 */
	public Double getFaktorKostenProDtFmForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz, int mwstAnzeige, int mwstAnzeigeStart,
			double mwst) {
		// Converts the interest-charge entry for the period between net and gross with the same
		// rules. For example, a gross 11.90 at 19 % shown as net becomes 10.00.
		Double retValue = null;
		for (KzTaggedDoubleValue o : zinsansaetzeProDtFmProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				retValue = o.getValue();
				break;
			}
		}
		if (retValue == null) {
			return null;
		}
		if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO
				&& mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
			return MathHelper.round(
					retValue
							* (1. + mwst / 100.),
					2);
		} else if (mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO
				&& mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(
					retValue
							/ (1. + mwst / 100.),
					2);
		} else {
			return retValue;
		}
	}

	/**
	 * @return the verlusteVorlageProz
	 */
	public Double getVerlusteVorlageProz() {
		return verlusteVorlageProz;
	}

	/**
	 * @param verlusteVorlageProz
	 *            the verlusteVorlageProz to set
	 */
	public void setVerlusteVorlageProz(Double verlusteVorlageProz) {
		this.verlusteVorlageProz = verlusteVorlageProz;
	}

	/**
	 * @return anteilMenge + Anteil Vorlage+Entnahmeverlust
	 */
	public Double getFutterEntnahmeComputed() {

		if (anteilMenge == null) {
			return null;
		}

		// Losses below 0.1 % return anteilMenge unchanged and unrounded. Otherwise the amount
		// grows by the percentage. For example, 20 at 5 % gives 21.00.
		if (verlusteVorlageProz == null || verlusteVorlageProz < 0.1) {
			return anteilMenge;
		}

		return
			MathHelper.round(
				anteilMenge 
					* (1 + verlusteVorlageProz / 100.)
					, 2);
	}

	/**
	 * @return the rohAscheProKgTm
	 */
	public Double getRohAscheProKgTm() {
		return rohAscheProKgTm;
	}

	/**
	 * @param rohAscheProKgTm
	 *            the rohAscheProKgTm to set
	 */
	public void setRohAscheProKgTm(Double rohAscheProKgTm) {
		this.rohAscheProKgTm = rohAscheProKgTm;
	}

	/**
	 * @return the orgMasseProKgTm, berechnet aus der Rohasche falls vorhanden
	 */
	public Double getOrgMasseProKgTm() {
		// Ash takes priority over the stored organic mass. For example, ash of 80 per kg TM gives
		// 920.0, whatever orgMasseProKgTm holds.
		if (rohAscheProKgTm != null) {
			return 1000.0 - rohAscheProKgTm;
		}
		return orgMasseProKgTm;
	}

	/**
	 * @param orgMasseProKgTm
	 *            the orgMasseProKgTm to set
	 */
	public void setOrgMasseProKgTm(Double orgMasseProKgTm) {
		this.orgMasseProKgTm = orgMasseProKgTm;
	}

	/**
	 * @return the verdOrgMasseRindProKgTm
	 */
	public Double getVerdOrgMasseRindProKgTm() {
		return verdOrgMasseRindProKgTm;
	}

	/**
	 * @param verdOrgMasseRindProKgTm
	 *            the verdOrgMasseRindProKgTm to set
	 */
	public void setVerdOrgMasseRindProKgTm(Double verdOrgMasseRindProKgTm) {
		this.verdOrgMasseRindProKgTm = verdOrgMasseRindProKgTm;
	}

	/**
	 * Computed
	 *
	 * @return the energieMjBruttoProKgTm
	 */
	public Double getEnergieMjBruttoProKgTm() {
		// Gross energy is computed from crude protein, fibre, fat and NfE, and the result is not
		// rounded. For example, XA 80, XP 180, XF 200 and XL 40 give an NfE of 500. That yields
		// 4.302 + 4.02 + 1.592 + 8.75 = 18.664. Because getNfeProKgTm needs the ash as well,
		// missing ash makes this fall back to the stored energieMjBruttoProKgTm.
		if (rohProteinProKgTm != null 
				&& rohFaserProKgTm != null 
				&& rohFettProKgTm != null 
				&& getNfeProKgTm() != null) {

			// Bruttoenergie aus den Rohnaehrstoffen
			return 
				rohProteinProKgTm*0.0239+
				rohFaserProKgTm*0.0201+
				rohFettProKgTm*0.0398+
				getNfeProKgTm()*0.0175;
		}

		return energieMjBruttoProKgTm;
	}

	/**
	 * @param energieMjBruttoProKgTm
	 *            the energieMjBruttoProKgTm to set
	 */
	public void setEnergieMjBruttoProKgTm(Double energieMjBruttoProKgTm) {
		this.energieMjBruttoProKgTm = energieMjBruttoProKgTm;
	}

	/**
	 * @return the co2HerstellungProKgTm
	 */
	public Double getCo2HerstellungProKgTm() {
		return co2HerstellungProKgTm;
	}

	/**
	 * @param co2HerstellungProKgTm
	 *            the co2HerstellungProKgTm to set
	 */
	public void setCo2HerstellungProKgTm(Double co2HerstellungProKgTm) {
		this.co2HerstellungProKgTm = co2HerstellungProKgTm;
	}

	/**
	 * The amount on a dry-matter basis, not rounded. For example, 20 at 35 % gives 7.0. It calls
	 * the getter for the check but reads the field for the value.
	 */
	public Double getAnteilsMengeTm() {
		if (getAnteilMenge() == null) {
			return null;
		}
		if (getTrockMassProz() == null) {
			return null;
		}
		return getAnteilMenge() * (trockMassProz / 100.);
	}

	/**
	 * Returns 1.0 when the dry matter is unknown, so callers that multiply by this factor leave
	 * the value unscaled. For example, 35 % gives 0.35.
	 */
	public Double getTm2FmFaktor() {
		if (trockMassProz == null) {
			return 1.;
		}
		return (trockMassProz / 100.);
	}

	/**
	 * @return the rohFaserProKgTm
	 */
	public Double getRohFaserProKgTm() {
		return rohFaserProKgTm;
	}

	/**
	 * @param rohFaserProKgTm
	 *            the rohFaserProKgTm to set
	 */
	public void setRohFaserProKgTm(Double rohFaserProKgTm) {
		this.rohFaserProKgTm = rohFaserProKgTm;
	}

	/**
	 * Berechnet
	 *
	 * @return the nfeProKgTm
	 */
	public Double getNfeProKgTm() {
		// Water is checked first, so it always has an NfE of 0.0. With protein, fibre and fat set,
		// gross energy can then be computed for it without any ash.
		if (komponenteKz == FUTMISCH_KOMP_WASSER) {
			return 0.0;
		}

		// NfE is the remainder of 1000 after the four crude nutrients. For example, 1000 − 80 −
		// 180 − 200 − 40 gives 500. If any of the four is null, the result is null.
		if (rohAscheProKgTm != null
				&& rohProteinProKgTm != null
				&& rohFaserProKgTm != null
				&& rohFettProKgTm != null) {

			return 1000.0 - rohAscheProKgTm - rohProteinProKgTm
					- rohFaserProKgTm - rohFettProKgTm;
		}

		return null;
	}

	/**
	 * @param nfeProKgTm
	 *            the nfeProKgTm to set
	 */
	public void setNfeProKgTm(Double nfeProKgTm) {
		this.nfeProKgTm = nfeProKgTm;
	}

	/**
	 * @return the rohFettProKgTm
	 */
	public Double getRohFettProKgTm() {
		return rohFettProKgTm;
	}

	/**
	 * @param rohFettProKgTm
	 *            the rohFettProKgTm to set
	 */
	public void setRohFettProKgTm(Double rohFettProKgTm) {
		this.rohFettProKgTm = rohFettProKgTm;
	}

	/**
	 * @return the extraNProKgTm
	 */
	public Double getExtraNProKgTm() {
		return extraNProKgTm;
	}

	/**
	 * @param extraNProKgTm
	 *            the extraNProKgTm to set
	 */
	public void setExtraNProKgTm(Double extraNProKgTm) {
		this.extraNProKgTm = extraNProKgTm;
	}

	/**
	 * @return the vqXpRind
	 */
	public Double getVqXpRind() {
		return vqXpRind;
	}

	/**
	 * @param vqXpRind
	 *            the vqXpRind to set
	 */
	public void setVqXpRind(Double vqXpRind) {
		this.vqXpRind = vqXpRind;
	}

	/**
	 * @return the verdOrgMasseSchweinProKgTm
	 */
	public Double getVerdOrgMasseSchweinProKgTm() {
		return verdOrgMasseSchweinProKgTm;
	}

	/**
	 * @param verdOrgMasseSchweinProKgTm
	 *            the verdOrgMasseSchweinProKgTm to set
	 */
	public void setVerdOrgMasseSchweinProKgTm(
			Double verdOrgMasseSchweinProKgTm) {
		this.verdOrgMasseSchweinProKgTm = verdOrgMasseSchweinProKgTm;
	}

	/**
	 * @return the vqXpSchwein
	 */
	public Double getVqXpSchwein() {
		return vqXpSchwein;
	}

	/**
	 * @param vqXpSchwein
	 *            the vqXpSchwein to set
	 */
	public void setVqXpSchwein(Double vqXpSchwein) {
		this.vqXpSchwein = vqXpSchwein;
	}

	@Override
	public String toString() {
		// The name goes through getKomponente, so it appears as the label, with any escaping. NfE
		// and gross energy appear as stored fields, not as the values their getters compute.
		return "FutterKomponente [komponenteKz=" + komponenteKz + ", komponente=" + getKomponente() + ", zeilenUeberschrift=" + zeilenUeberschrift
				+ ", isMineralFutter=" + isMineralFutter + ", preisProDtFmUsed=" + preisProDtFmUsed + ", preisProDtTmUsed=" + preisProDtTmUsed
				+ ", marktPreisProDtFmUsed=" + marktPreisProDtFmUsed + ", marktPreisProDtTmUsed=" + marktPreisProDtTmUsed + ", zinsansatzProDtFmUsed="
				+ zinsansatzProDtFmUsed + ", zinsansatzProDtTmUsed=" + zinsansatzProDtTmUsed + ", mwst=" + mwst + ", verlusteVorlageProz="
				+ verlusteVorlageProz + ", vollkostProDtFmUsed=" + vollkostProDtFmUsed + ", vollkostProDtTmUsed=" + vollkostProDtTmUsed + ", trockMassProz="
				+ trockMassProz + ", anteilProz=" + anteilProz + ", anteilPhase1Proz=" + anteilPhase1Proz + ", anteilPhase2Proz=" + anteilPhase2Proz
				+ ", anteilPhase1Menge=" + anteilPhase1Menge + ", anteilPhase2Menge=" + anteilPhase2Menge + ", dauerPhase1=" + dauerPhase1
				+ ", dauerPhase2=" + dauerPhase2 + ", anteilMenge=" + anteilMenge + ", anzahlTage=" + anzahlTage + ", traenkeFuttermittelRind="
				+ traenkeFuttermittelRind + ", energieMjBruttoProKgTm=" + energieMjBruttoProKgTm + ", energieMjmeRindProKgTm=" + energieMjmeRindProKgTm
				+ ", energieMjmeSchweinProKgTm=" + energieMjmeSchweinProKgTm + ", energieMjmeGefluegelProKgTm=" + energieMjmeGefluegelProKgTm
				+ ", energieMjmeRindProKgFm=" + energieMjmeRindProKgFm + ", energieMjmeSchweinProKgFm=" + energieMjmeSchweinProKgFm
				+ ", energieMjmeGefluegelProKgFm=" + energieMjmeGefluegelProKgFm + ", energieMjnelProKgTm=" + energieMjnelProKgTm + ", energieMjnelProKgFm="
				+ energieMjnelProKgFm + ", rohProteinProKgTm=" + rohProteinProKgTm + ", rohAscheProKgTm=" + rohAscheProKgTm + ", rohFaserProKgTm="
				+ rohFaserProKgTm + ", nfeProKgTm=" + nfeProKgTm + ", extraNProKgTm=" + extraNProKgTm + ", rohFettProKgTm=" + rohFettProKgTm
				+ ", orgMasseProKgTm=" + orgMasseProKgTm + ", verdOrgMasseRindProKgTm=" + verdOrgMasseRindProKgTm + ", co2HerstellungProKgTm="
				+ co2HerstellungProKgTm + ", mwstHoch=" + mwstHoch + ", mwstNiedrig=" + mwstNiedrig + ", mwstMittel=" + mwstMittel + "]";
	}

	public boolean isCustomFutterkomponente() {
		// Every code above 1000 counts as custom here, including codes above 100000, which
		// getPreferBezeichnungEdit excludes.
		if (komponenteKz > 1000) {
			return true;
		}
		return false;
	}

	/**
	 * Nullable override for the production CO2 value. Its setter stores null for values that are
	 * too small.
	 */
	protected Double co2HerstellungProKgTmOverride;

	/**
	 * @return the co2HerstellungProKgTmOverride
	 */
	public Double getCo2HerstellungProKgTmOverride() {
		return co2HerstellungProKgTmOverride;
	}

	/**
	 * @param co2HerstellungProKgTmOverride
	 *            the co2HerstellungProKgTmOverride to set
	 */
	public void setCo2HerstellungProKgTmOverride(
			Double co2HerstellungProKgTmOverride) {

		// Null, zero, negative values and anything below 0.001 all clear the override. For
		// example, 0.0005 is stored as null, and 0.5 is kept.
		if (co2HerstellungProKgTmOverride == null || co2HerstellungProKgTmOverride < 0.001) {
			this.co2HerstellungProKgTmOverride = null;
		} else {
			this.co2HerstellungProKgTmOverride = co2HerstellungProKgTmOverride;
		}
	}

	public boolean isGrobfutter() {
		return grobfutter;
	}

	/**
	 * Filled on the first isStroh() call from the code at that moment. setKomponenteKz does not
	 * reset it, and copyTo does not copy it.
	 */
	Boolean isStroh = null;

	public boolean isStroh() {
		if (isStroh == null) {
			isStroh = isStroh(komponenteKz);
		}
		return isStroh;
	}

	public static boolean isStroh(int komponenteKz) {
		// Only codes 27, 44 and 505 count as straw.
		if (komponenteKz != FUTMISCH_KOMP_WEIZENSTROH
				&& komponenteKz != FUTMISCH_KOMP_WEIZENSTROH_OEKO
				&& komponenteKz != FUTMISCH_KOMP_GERSTENSTROH) {
			return false;
		}
		return true;
	}

	/**
	 * @param grobfutter
	 *            the grobfutter to set
	 */
	public void setGrobfutter(boolean grobfutter) {
		this.grobfutter = grobfutter;
	}

	/**
	 * @return the ausMarktfrucht
	 */
	public boolean isAusMarktfrucht() {
		return ausMarktfrucht;
	}

	/**
	 * @param ausMarktfrucht
	 *            the ausMarktfrucht to set
	 */
	public void setAusMarktfrucht(boolean ausMarktfrucht) {
		this.ausMarktfrucht = ausMarktfrucht;
	}

	/**
	 * @param komponenteKz
	 * @return false fuer Custom-Komponenten, sonst true
	 */
	public static boolean isUseInThgFutterbilanz(int komponenteKz) {

		// Product codes are accepted first, before the list of custom codes is checked.
		if (isProduktNichtFutter(komponenteKz)) {
			return true;
		}

		// Only the custom codes listed here return false. Codes 1201 and 1202 are not in the list,
		// so they return true, as does any other code.
		if (komponenteKz != FUTMISCH_KOMP_CUSTOM1KF
				&& komponenteKz != FUTMISCH_KOMP_CUSTOM2KF
				&& komponenteKz != FUTMISCH_KOMP_CUSTOM3KF
				&& komponenteKz != FUTMISCH_KOMP_CUSTOM4KF
				&& komponenteKz != FUTMISCH_KOMP_CUSTOM5KF
				&& komponenteKz != FUTMISCH_KOMP_CUSTOM6KF
				&& komponenteKz != FUTMISCH_KOMP_CUSTOM7KF
				&& komponenteKz != FUTMISCH_KOMP_CUSTOM8KF
				&& komponenteKz != FUTMISCH_KOMP_CUSTOM9KF
				&& komponenteKz != FUTMISCH_KOMP_CUSTOM3GF
				// 11xx
				&& komponenteKz != FUTMISCH_KOMP_CUSTOMGRUNDFUT1
				&& komponenteKz != FUTMISCH_KOMP_CUSTOMGRUNDFUT2
				&& komponenteKz != FUTMISCH_KOMP_CUSTOMGRUNDFUT3
				&& komponenteKz != FUTMISCH_KOMP_CUSTOMGRUNDFUT4
				// 13xx
				&& komponenteKz != FUTMISCH_KOMP_CUSTOMENERGIEFUTTER1
				&& komponenteKz != FUTMISCH_KOMP_CUSTOMEIWEISSFUTTER1) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isUseInThgFutterbilanz() {
		return isUseInThgFutterbilanz(komponenteKz);
	}

	public static boolean isProduktNichtFutter(int komponenteKz) {
		// True only for the six PRODUKT_ codes.
		if (komponenteKz != PRODUKT_WINTERRAPS
				&& komponenteKz != PRODUKT_GRASSILAGE_VERKAUF
				&& komponenteKz != PRODUKT_BODENHEU_VERKAUF
				&& komponenteKz != PRODUKT_HOPFEN
				&& komponenteKz != PRODUKT_SILOMAIS_VERKAUF
				&& komponenteKz != PRODUKT_GPSROGGEN_VERKAUF) {
			return false;
		} else {
			return true;
		}
	}

	public boolean isProduktNichtFutter() {
		return isProduktNichtFutter(komponenteKz);
	}

	/**
	 * @return the anteilPhase3Menge
	 */
	public Double getAnteilPhase3Menge() {
		return anteilPhase3Menge;
	}

	/**
	 * @param anteilPhase3Menge
	 *            the anteilPhase3Menge to set
	 */
	public void setAnteilPhase3Menge(Double anteilPhase3Menge) {
		this.anteilPhase3Menge = anteilPhase3Menge;
	}

	public Double getAnteilPhase3Proz() {
		return anteilPhase3Proz;
	}

	public void setAnteilPhase3Proz(Double anteilPhase3Proz) {
		this.anteilPhase3Proz = anteilPhase3Proz;
	}

	public Double getAnteilPhase4Proz() {
		return anteilPhase4Proz;
	}

	public void setAnteilPhase4Proz(Double anteilPhase4Proz) {
		this.anteilPhase4Proz = anteilPhase4Proz;
	}

	public Double getAnteilPhase5Proz() {
		return anteilPhase5Proz;
	}

	public void setAnteilPhase5Proz(Double anteilPhase5Proz) {
		this.anteilPhase5Proz = anteilPhase5Proz;
	}

	/**
	 * @return Verdaulichkeit der organischen Masse in %, aus der Rohfaser berechnet
	 */
	public Double getVerdaulichkeitOrgMasseRindProKgTm() {
		if (rohFaserProKgTm == null) {
			return null;
		}
		// Digestibility falls linearly with fibre. For example, 200 per kg TM gives 87.6 − 16.2 =
		// 71.4. The result is null when fibre is missing.
		return 87.6 - 0.081 * rohFaserProKgTm;
	}

	public boolean isGruenlandGrobfutter() {
		return gruenlandGrobfutter;
	}

	public void setGruenlandGrobfutter(boolean gruenlandGrobfutter) {
		this.gruenlandGrobfutter = gruenlandGrobfutter;
	}

	public Double getZucker() {
		return zucker;
	}

	public void setZucker(Double zucker) {
		this.zucker = zucker;
	}

	public Double getStaerke() {
		return staerke;
	}

	public void setStaerke(Double staerke) {
		this.staerke = staerke;
	}
}
