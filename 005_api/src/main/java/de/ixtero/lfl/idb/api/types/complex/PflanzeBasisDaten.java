/*
 * Holds the data kept for one integer code, pflanzenSorteKz: a dated market-price series, lists of
 * values tagged by a Kz period key (market price, Saatgut, Duenger, Lager and zRpreis surcharges),
 * some treibhaus Double factors and two footer strings. The name getters switch on the code to
 * pick a resource key and read it through ManagerStringResources for the instance locale, and
 * pflanzenSorteOverride takes precedence where getPflanzensorte is reached. The fillYour methods
 * hand raw yearly series to DomTabBetrZeitraeume, naming the per-period lists of this object as
 * targets; the ForBetrZeitraum lookups later scan those lists by Kz. Latest prices, multi-year
 * averages and net/gross conversions are computed on each call from the lists, with no cached
 * results. copyTo and clone refill every list with element clones and assign the scalar fields
 * directly.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.resources.ManagerStringResources;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Basis-Daten zu einer bestimmten Pflanze inkl. Marktpreis-Zeitreihe und daraus abgeleitet einem Preis-Vorschlag,
 * bezogen auf ein Erzeugnis (Pflanze / Pflanzen-Bestandteil / Marktprodukt).
 */
public class PflanzeBasisDaten implements Serializable {
	/**
	 * Fixed at 1L. Java serialization compares this value with the one stored in a serialized
	 * stream, so changing it makes instances written earlier fail to deserialize. Serialization
	 * reads the field whatever its access modifier, so protected works the same as private here.
	 */
	protected static final long serialVersionUID = 1L;

	/**
	 * The integer code that every name getter switches on. It is set by the constructor or
	 * setPflanzenSorteKz and copied by copyTo. It is meant to hold one of the PFLANZSORT_
	 * constants below; any value without a case in getPflanzensorte makes that method return the
	 * PFLANZSORT_FEHLER resource text.
	 */
	protected int pflanzenSorteKz;
	
	/**
	 * When non-null, getPflanzensorte returns this text instead of doing any resource lookup.
	 * Through their fallbacks, that also changes what getPflanzensorteName2,
	 * getPflanzensorteProdukt and getMultiPflanzenwahlLabel return for codes they do not handle
	 * themselves. Changing pflanzenSorteKz does not reset it, so an override stays in force across
	 * a code change until setPflanzenSorteOverride(null) is called.
	 */
	protected String pflanzenSorteOverride;
	
	/**
	 * Values for pflanzenSorteKz. Constants used as case labels share the one switch in
	 * getPflanzensorte, and the compiler rejects two case labels with the same value, so a new
	 * code must take a number not yet used. The numbering is not contiguous and the groups are not
	 * sorted by value (10067 sits between 10062 and 10063, and 10056 comes after 10064), so search
	 * for a value before choosing it.
	 */
	public final static int PFLANZSORT_EWEIZEN =  1;
	public final static int PFLANZSORT_AWEIZEN =  2;
	public final static int PFLANZSORT_BWEIZEN =  3;
	public final static int PFLANZSORT_FUTTERWEIZEN =  4;
	public final static int PFLANZSORT_WINTERGERSTE =  1005;
	public final static int PFLANZSORT_WINTERGERSTE_6ZELLIG =  1006;
	public final static int PFLANZSORT_SOMMERGERSTE =  1007;
	public final static int PFLANZSORT_FUTTERGERSTE =  5;
	public final static int PFLANZSORT_BRAUGERSTE =  6;
	public final static int PFLANZSORT_WINTERROGGEN =  7;
	public final static int PFLANZSORT_HYBRIDROGGEN =  8;
	public final static int PFLANZSORT_BROTROGGEN =  1008;
	public final static int PFLANZSORT_FUTTERROGGEN =  1009;
	public final static int PFLANZSORT_HAFER =  10;
	public final static int PFLANZSORT_FUTTERHAFER =  10010;
	public final static int PFLANZSORT_TRITICALE =  11;
	public final static int PFLANZSORT_DURUM =  10020;
	public final static int PFLANZSORT_SOMMERWEIZEN =  10030;
	public final static int PFLANZSORT_DINKEL =  10040;
	public final static int PFLANZSORT_OEKO_WINTERTRITICALE =  10050;
	public final static int PFLANZSORT_OEKO_KOERNERERBSEN =  10051;
	public final static int PFLANZSORT_OEKO_WINTERROGGEN =  10052;
	public final static int PFLANZSORT_OEKO_DINKEL =  10053;
	public final static int PFLANZSORT_OEKO_BROTROGGEN =  10054;
	public final static int PFLANZSORT_OEKO_FUTTERROGGEN =  10055;
	public final static int PFLANZSORT_OEKO_SOMMERROGGEN =  10057;
	public final static int PFLANZSORT_OEKO_HYBRIDROGGEN =  10058;
	public final static int PFLANZSORT_OEKO_HAFER =  10059;
	public final static int PFLANZSORT_OEKO_FUTTERHAFER =  10060;
	public final static int PFLANZSORT_OEKO_ACKERBOHNEN =  10061;
	public final static int PFLANZSORT_OEKO_SOJABOHNEN_SPEISEWARE =  10062;
	/**
	 * Numbered out of sequence with its neighbours. Each name getter matches codes by value alone,
	 * so only the number matters, not where the constant is declared.
	 */
	public final static int PFLANZSORT_OEKO_SOJABOHNEN_FUTTERWARE = 10067;
	public final static int PFLANZSORT_OEKO_WEIZEN_I =  10063;
	public final static int PFLANZSORT_OEKO_WEIZEN_II =  10064;
	public final static int PFLANZSORT_OEKO_FUTTERWEIZEN =  10056;
	public final static int PFLANZSORT_OEKO_BRAUGERSTE =  10065;
	public final static int PFLANZSORT_OEKO_FUTTERGERSTE =  10066;
	public final static int PFLANZSORT_OEKO_SONNENBLUMEN =  10068;

	public final static int PFLANZSORT_OEKO_WINTERGERSTE_2ZEILIG = 10069;
	public final static int PFLANZSORT_OEKO_WINTERGERSTE_MEHRZEILIG = 10070;
	public final static int PFLANZSORT_OEKO_WINTERWEIZEN = 10071;
	public final static int PFLANZSORT_OEKO_SOMMERWEIZEN = 10072;
	public final static int PFLANZSORT_SPEISELUPINEN =  10073;
	public final static int PFLANZSORT_FUTTERLUPINEN =  10074;
	public final static int PFLANZSORT_OEKO_SPEISELUPINEN =  10075;
	public final static int PFLANZSORT_OEKO_FUTTERLUPINEN =  10076;
	public final static int PFLANZSORT_LUPINEN =  10077;
	public final static int PFLANZSORT_OEKO_LUPINEN =  10078;
	public final static int PFLANZSORT_OEKO_BUCHWEIZEN =  10079;
	public final static int PFLANZSORT_OEKO_EMMER =  10080;
	public final static int PFLANZSORT_OEKO_SILOMAIS =  10081;
	
	public final static int PFLANZSORT_RAPSWINTER =  13;
	public final static int PFLANZSORT_RAPSSOMMER =  14;
	public final static int PFLANZSORT_RAPSKONSUM =  1013;
	public final static int PFLANZSORT_SONNENBLUMEN =  17;
	public final static int PFLANZSORT_KARTOFFELN_SPEISE =  18;
	public final static int PFLANZSORT_KARTOFFELN_VEREDLUNG =  19;
	public final static int PFLANZSORT_KARTOFFELN_STAERKE =  20;

	public final static int PFLANZSORT_ACKERBOHNE =  22;
	public final static int PFLANZSORT_KOERNERERBSEN =  23;

	public final static int PFLANZSORT_CHINAKOHL =  24;
	public final static int PFLANZSORT_KAROTTEN =  25;
	public final static int PFLANZSORT_KNOLLENSELLERIE =  26;
	public final static int PFLANZSORT_ROTERUEBEN =  27;
	public final static int PFLANZSORT_ROTKOHL =  28;
	public final static int PFLANZSORT_SPEISEZWIEBEL =  29;
	public final static int PFLANZSORT_WEISSKOHL =  30;
	public final static int PFLANZSORT_SILOMAIS =  31;
	public final static int PFLANZSORT_KARTOFFELN_FUTTER =  32;
	public final static int PFLANZSORT_BIOGASMAIS =  34;
	public final static int PFLANZSORT_HEU =  35;
	public final static int PFLANZSORT_BODENHEU =  1035;
	public final static int PFLANZSORT_BODENHEUMIN =  1037;
	public final static int PFLANZSORT_BODENHEUMAX =  1038;
	public final static int PFLANZSORT_GRASSILAGE_FUTTER =  36;
	public final static int PFLANZSORT_GRASSILAGE_SUBSTRAT =  1036;
	public final static int PFLANZSORT_SOJABOHNE =  37;

	public final static int PFLANZSORT_WIESENGRAS_FUTTER =  55;
	public final static int PFLANZSORT_WIESENGRAS_SUBSTRAT =  57;
	public final static int PFLANZSORT_GRASCOBS =  56;

	public final static int PFLANZSORT_KLEEGRASSILAGE_FUTTER =  58;
	public final static int PFLANZSORT_KLEEGRASSILAGE_SUBSTRAT =  59;
	
	public final static int PFLANZSORT_DECKFRUCHT_GRUENROGGEN_FUTTER =  120;
	public final static int PFLANZSORT_DECKFRUCHT_GRUENHAFER_FUTTER =  121;
	public final static int PFLANZSORT_DECKFRUCHT_WEIDELGRAS_FUTTER =  122;
	public final static int PFLANZSORT_DECKFRUCHT_ALEXKLEE_WEIDEL_FUTTER =  123;
	public final static int PFLANZSORT_DECKFRUCHT_GRUENROGGEN_SUBSTRAT =  124;
	public final static int PFLANZSORT_DECKFRUCHT_GRUENHAFER_SUBSTRAT =  125;
	public final static int PFLANZSORT_DECKFRUCHT_WEIDELGRAS_SUBSTRAT =  126;
	public final static int PFLANZSORT_DECKFRUCHT_ALEXKLEE_WEIDEL_SUBSTRAT =  127;
	
	public final static int PFLANZSORT_LUZERNESILAGE_FUTTER =  158;
	public final static int PFLANZSORT_LUZERNESILAGE_SUBSTRAT =  159;
	
	public final static int PFLANZSORT_DURCHWACHS_SILPHIE_SUBSTRAT =  160;
	public final static int PFLANZSORT_DECKFRUCHT_SILOMAIS_SUBSTRAT =  161;
	public final static int PFLANZSORT_RIESENWEIZENGRAS_SUBSTRAT =  162;	
	
	public final static int PFLANZSORT_KLEEGRASSILAGE_OEKO_FUTTER =  1058;
	public final static int PFLANZSORT_KLEEGRASSILAGE_OEKO_SUBSTRAT =  1059;
	
	public final static int PFLANZSORT_DECKFRUCHT_OEKO_GRUENROGGEN_FUTTER =  1120;
	public final static int PFLANZSORT_DECKFRUCHT_OEKO_GRUENHAFER_FUTTER =  1121;
	public final static int PFLANZSORT_DECKFRUCHT_OEKO_WEIDELGRAS_FUTTER =  1122;
	public final static int PFLANZSORT_DECKFRUCHT_OEKO_ALEXKLEE_WEIDEL_FUTTER =  1123;
	public final static int PFLANZSORT_DECKFRUCHT_OEKO_GRUENROGGEN_SUBSTRAT =  1124;
	public final static int PFLANZSORT_DECKFRUCHT_OEKO_GRUENHAFER_SUBSTRAT =  1125;
	public final static int PFLANZSORT_DECKFRUCHT_OEKO_WEIDELGRAS_SUBSTRAT =  1126;
	public final static int PFLANZSORT_DECKFRUCHT_OEKO_ALEXKLEE_WEIDEL_SUBSTRAT =  1127;
	
	public final static int PFLANZSORT_LUZERNESILAGE_OEKO_FUTTER =  1158;
	public final static int PFLANZSORT_LUZERNESILAGE_OEKO_SUBSTRAT =  1159;	

	public final static int PFLANZSORT_LUZERNECOBS =  140;
	public final static int PFLANZSORT_LUZERNECOBS_FELDBESTAND = 141;
	public final static int PFLANZSORT_LUZERNECOBS_ANWELKGUT = 142;
	public final static int PFLANZSORT_LUZERNECOBS_COBS_FREI_LAGER = 143;
	public final static int PFLANZSORT_LUZERNECOBS_COBS_AB_LAGER = 144;
	public final static int PFLANZSORT_BELUEFTUNGSHEU =  1039;
	public final static int PFLANZSORT_OEKO_BELUEFTUNGSHEU =  1040;
	public final static int PFLANZSORT_WEIDE =  1041;
	public final static int PFLANZSORT_HUETEWEIDE =  1042;
	public final static int PFLANZSORT_OEKO_WEIDE =  1043;
	public final static int PFLANZSORT_OEKO_HUETEWEIDE =  1044;
	public final static int PFLANZSORT_OEKO_KARTOFFELN_SPEISE =  110;
	public final static int PFLANZSORT_OEKO_KARTOFFELN_FUTTER =  111;
	public final static int PFLANZSORT_BODENHEU_OEKO =  1101;
	public final static int PFLANZSORT_BODENHEUMIN_OEKO =  1102;
	public final static int PFLANZSORT_BODENHEUMAX_OEKO =  1103;
	public final static int PFLANZSORT_GRASSILAGE_FUTTER_OEKO =  1104;
	public final static int PFLANZSORT_GRASSILAGE_SUBSTRAT_OEKO =  1105;
	public final static int PFLANZSORT_WIESENGRAS_FUTTER_OEKO =  1106;
	public final static int PFLANZSORT_WIESENGRAS_SUBSTRAT_OEKO =  1107;
	public final static int PFLANZSORT_GRASCOBS_OEKO =  1108;

	/**
	 * The ZUCKRUEB numbers do not follow the declaration order: ER_1 is 43 and ER_2 is 41. Each
	 * constant still maps to the resource key that carries its own name in getPflanzensorte.
	 */
	public final static int PFLANZSORT_ZUCKRUEB_QUOTE = 38;
	public final static int PFLANZSORT_ZUCKRUEB_IR_1 = 39;
	public final static int PFLANZSORT_ZUCKRUEB_IR_2 = 40;
	public final static int PFLANZSORT_ZUCKRUEB_ER_1 = 43;
	public final static int PFLANZSORT_ZUCKRUEB_ER_2 = 41;
	/**
	 * String form of PFLANZSORT_ZUCKRUEB_ER_2, equal to what getPflanzenSorteKzStr returns for
	 * code 41. Nothing in the code ties the two constants together, so changing the value of one
	 * means changing the other by hand.
	 */
	public final static String PFLANZSORT_ZUCKRUEB_ER_2_STR = "41";
	public final static int PFLANZSORT_OEKO_ZUCKRUEB_QUOTE = 42;
	public final static int PFLANZSORT_OEKO_ZUCKRUEBE_QUOTE = 44;
	public final static int PFLANZSORT_EINLEGEGURKEN = 60;
	public final static int PFLANZSORT_EINLEGEGURKEN_VERKPROD1 = 61;
	public final static int PFLANZSORT_EINLEGEGURKEN_VERKPROD2 = 62;
	public final static int PFLANZSORT_EINLEGEGURKEN_VERKPROD3 = 63;
	public final static int PFLANZSORT_EINLEGEGURKEN_VERKPROD4 = 64;
	public final static int PFLANZSORT_EINLEGEGURKEN_VERKPROD5 = 65;

	public final static int PFLANZSORT_MEERRETTICH = 45;
	public final static int PFLANZSORT_MEERRETTICH_A = 46;
	public final static int PFLANZSORT_MEERRETTICH_B = 47;
	public final static int PFLANZSORT_MEERRETTICH_C = 48;

	public final static int PFLANZSORT_BUSCHBOHNEN = 130;
	public final static int PFLANZSORT_BUSCHBOHNEN_A = 131;
	public final static int PFLANZSORT_BUSCHBOHNEN_B = 132;

	public final static int PFLANZSORT_SPARGEL = 50;
	public final static int PFLANZSORT_SPARGEL_HKL1_EXTRA = 51;
	public final static int PFLANZSORT_SPARGEL_HKL1 = 52;
	public final static int PFLANZSORT_SPARGEL_HKL2 = 53;
	public final static int PFLANZSORT_SPARGEL_BRUCH = 54;

	public final static int PFLANZSORT_ERDBEEREN_GROSSMARKT = 70;
	public final static int PFLANZSORT_ERDBEEREN_SELBSTPFLUECK = 71;

	public final static int PFLANZSORT_HASELNUSS_PFLANZGUT_1 = 80;
	public final static int PFLANZSORT_HASELNUSS_PFLANZGUT_2 = 81;
	public final static int PFLANZSORT_HASELNUSS_NUSS = 82;
	public final static int PFLANZSORT_HASELNUSS_HAECKSEL = 83;
	
	public final static int PFLANZSORT_GPS_TRITICALE_FUTTER = 91;
	public final static int PFLANZSORT_GPS_TRITICALE_SUBSTRAT = 92;
	public final static int PFLANZSORT_GPS_ROGGEN_FUTTER = 93;
	public final static int PFLANZSORT_GPS_ROGGEN_SUBSTRAT = 94;
	public final static int PFLANZSORT_GPS_WEIZEN_FUTTER = 95;
	public final static int PFLANZSORT_GPS_WEIZEN_SUBSTRAT = 96;
	public final static int PFLANZSORT_GPS_GERSTE_FUTTER = 97;
	public final static int PFLANZSORT_GPS_GERSTE_SUBSTRAT = 98;
	public final static int PFLANZSORT_GPS_RUEBE_SUBSTRAT = 99;
	public final static int PFLANZSORT_GPS_HIRSE = 150;
	public final static int PFLANZSORT_GPS_OEKO_TRITICALE_FUTTER = 170;
    public final static int PFLANZSORT_GPS_OEKO_TRITICALE_SUBSTRAT = 171;
    public final static int PFLANZSORT_GPS_OEKO_WEIZEN_FUTTER = 172;
    public final static int PFLANZSORT_GPS_OEKO_WEIZEN_SUBSTRAT = 173;
    public final static int PFLANZSORT_GPS_OEKO_GERSTE_FUTTER = 174;
    public final static int PFLANZSORT_GPS_OEKO_GERSTE_SUBSTRAT = 175;
    public final static int PFLANZSORT_GPS_OEKO_ROGGEN_FUTTER = 176;
    public final static int PFLANZSORT_GPS_OEKO_ROGGEN_SUBSTRAT = 177;
    
    public final static int PFLANZSORT_KOERNERMAIS =  12;
    public final static int PFLANZSORT_OEKO_KOERNERMAIS =  10012;
    
    public final static int PFLANZSORT_WEIZENSTROH =  101;
    public final static int PFLANZSORT_GERSTENSTROH =  102;
    public final static int PFLANZSORT_ROGGENSTROH =  103;
    public final static int PFLANZSORT_HAFERSTROH =  104;
    public final static int PFLANZSORT_TRITICALESTROH =  105;
    public final static int PFLANZSORT_WEIZENSTROH_OEKO =  106;
    public final static int PFLANZSORT_TRITICALESTROH_OEKO =  107;
    public final static int PFLANZSORT_ROGGENSTROH_OEKO =  108;
    
	public final static int PFLANZSORT_FLAECHSTILL =  201;
	public final static int PFLANZSORT_ZWISCHENFRUCHTBAU =  202;
	public final static int PFLANZSORT_OEKO_ZWISCHENFRUCHTBAU =  252;
	public final static int PFLANZSORT_OEKO_KLEEGRAS =  203;
	public final static int PFLANZSORT_HOPFEN =  204;
	public final static int PFLANZSORT_CCM_MAIS =  281;
    public final static int PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_1 = 205;
	public final static int PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_2 = 206;
	public final static int PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_3 = 207;
	public final static int PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_4 = 208;
	public final static int PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_5 = 209;
    public final static int PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_6 = 224;
	public final static int PFLANZSORT_SENF_NEMAGUT = 210;
	public final static int PFLANZSORT_SENF_NEMASCHLECHT = 211;
	public final static int PFLANZSORT_PHACELIA = 212;
	public final static int PFLANZSORT_ROTSCHWINGEL = 213;
	public final static int PFLANZSORT_WIESENSCHWINGEL = 214;
	public final static int PFLANZSORT_ALEXANDRINERKLEE = 215;
	public final static int PFLANZSORT_FLAECHSTILL_SONSTIGES = 218;
	public final static int PFLANZSORT_SONNENBLUMEN_ZWISCHENFRUCHT = 253;
	public final static int PFLANZSORT_OEKO_ALEXANDRINERKLEE = 254;
	public final static int PFLANZSORT_OEKO_BUCHWEIZEN_ZWISCHENFRUCHT  = 255;
	public final static int PFLANZSORT_OEKO_INKARNATKLEE = 256;
	public final static int PFLANZSORT_OEKO_LUZERNE = 257;
	public final static int PFLANZSORT_OEKO_OELRETTICH = 258;
	public final static int PFLANZSORT_OEKO_PERSERKLEE = 259;
	public final static int PFLANZSORT_OEKO_PHACELIA = 260;
	public final static int PFLANZSORT_OEKO_ROTKLEE = 261;
	public final static int PFLANZSORT_OEKO_SAATWICKEN = 262;
	public final static int PFLANZSORT_OEKO_SENF = 263;
	public final static int PFLANZSORT_OEKO_WEISSKLEE = 264;
	public final static int PFLANZSORT_OEKO_ZOTTELWICKE = 265;
	public final static int PFLANZSORT_OEKO_KNAULGRAS = 267;
	public final static int PFLANZSORT_OEKO_WIESENLIESCHGRAS = 268;
	public final static int PFLANZSORT_OEKO_ROTSCHWINGEL = 269;
	public final static int PFLANZSORT_OEKO_WIESENSCHWINGEL = 270;
	public final static int PFLANZSORT_OEKO_BASTARDWEIDELGRAS = 271;
	public final static int PFLANZSORT_OEKO_WEIDELGRAS = 272;
	public final static int PFLANZSORT_OEKO_WELSCHES_WEIDELGRAS = 273;
	public final static int PFLANZSORT_OEKO_HORNKLEE = 274;
	public final static int PFLANZSORT_OEKO_GLATTHAFER = 275;
	
    public final static int PFLANZSORT_OELRETTICH = 219;
    public final static int PFLANZSORT_BUCHWEIZEN = 220;
    public final static int PFLANZSORT_WINTERRUEBEN = 221;
    public final static int PFLANZSORT_WEIDELGRAS = 222;
    public final static int PFLANZSORT_SAATWICKEN = 223;
    
    public final static int PFLANZSORT_OEKO_NACHSAAT_WN = 225;
    public final static int PFLANZSORT_NACHSAAT_WN = 266;
    
    public final static int PFLANZSORT_SOJASCHROT_44XP = 226;
    public final static int PFLANZSORT_SOJASCHROT_48XP = 227;
    public final static int PFLANZSORT_SOJASCHROT_48XP_NON_GMO = 228;
    public final static int PFLANZSORT_SOJASCHROT_44XP_NON_GMO = 276;
    
    public final static int PFLANZSORT_RAPSEXTRSCHROT = 229;
    
    public final static int PFLANZSORT_SOJAKUCHEN = 230;
    public final static int PFLANZSORT_OEKOSOJAKUCHEN = 231;
    
    public final static int PFLANZSORT_RAPSKUCHEN_8 = 232;
    public final static int PFLANZSORT_RAPSKUCHEN_15 = 233;
    
    public final static int PFLANZSORT_BASTARDWEIDELGRAS = 234;
    public final static int PFLANZSORT_GLATTHAFER = 235;
    public final static int PFLANZSORT_GOLDHAFER = 236;
    public final static int PFLANZSORT_KNAULGRAS = 237;
    public final static int PFLANZSORT_WELSCHES_WEIDELGRAS = 238;
    public final static int PFLANZSORT_WIESENLIESCHGRAS = 239;
    public final static int PFLANZSORT_WIESENRISPE = 240;
    public final static int PFLANZSORT_HORNKLEE = 241;
    public final static int PFLANZSORT_INKARNATKLEE = 242;
    public final static int PFLANZSORT_PERSERKLEE = 243;
    public final static int PFLANZSORT_ROTKLEE = 244;
    public final static int PFLANZSORT_SCHWEDENKLEE = 245;
    public final static int PFLANZSORT_WEISSKLEE = 246;
    public final static int PFLANZSORT_LUZERNE = 247;
    public final static int PFLANZSORT_ZOTTELWICKE = 248;
    
    public final static int PFLANZSORT_UEBERJAEHRIGES_KLEEGRAS = 249;
    public final static int PFLANZSORT_LUZERNEGRAS = 250;
    public final static int PFLANZSORT_LANDBERGER_GEMENGE = 251;
    
    
    public final static int PFLANZSORT_GENERISCH_MARKTFRUCHT = 280;
    
    
    public final static int PFLANZSORT_VERLUSTE =  1000;
	/**
	 * String form of PFLANZSORT_VERLUSTE, equal to getPflanzenSorteKzStr for code 1000. As with
	 * the ZUCKRUEB pair, the int and the string are kept in step only by hand.
	 */
	public final static String PFLANZSORT_VERLUSTE_STR = "1000";

	/**
	 * Handled like any other code in getPflanzensorte, where it reads the
	 * PFLANZSORT_TEMPLATE_DATA_FROM_SOURCE_1 key. No other method here treats it differently.
	 */
	public final static int PFLANZSORT_TEMPLATE_DATA_FROM_SOURCE_1 =  50001;

	/**
	 * Set to 100.0 by the constructor. In this class it is only stored, returned and copied by
	 * copyTo; no method here computes with it.
	 */
	protected Double ertragsNiveau;

	/**
	 * Sets only the code and the defaults. All the list fields already hold empty ArrayLists at
	 * this point, even though they are declared further down, because Java runs instance field
	 * initializers before the constructor body. The locale comes from the ManagerStringResources
	 * default, and the name lookups use it until setLocale replaces it. clone relies on this
	 * constructor and then lets copyTo overwrite every default.
	 */
	public PflanzeBasisDaten(int pflanzenSorteKz)
	{
		this.pflanzenSorteKz = pflanzenSorteKz;
		this.pflanzenSorteOverride = null;
		this.ertragsNiveau = 100.0;
		this.locale = ManagerStringResources.getInstance().getDefaultLocale();
	}


	/**
	 * Returns a secondary label for the codes listed here, read from a PFLANZSORT_SEKUNDAER_
	 * resource key, and falls back to getPflanzensorte for all other codes. For the listed codes
	 * pflanzenSorteOverride is not consulted. This switch also has no try/catch, so an exception
	 * thrown by a lookup here reaches the caller instead of becoming "???".
	 */
	public String getPflanzensorteName2()
	{
		switch(this.pflanzenSorteKz)
		{
			case PFLANZSORT_OEKO_WINTERTRITICALE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_WINTERTRITICALE");
			case PFLANZSORT_OEKO_KOERNERERBSEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_KOERNERERBSEN");
			case PFLANZSORT_OEKO_SONNENBLUMEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_SONNENBLUMEN");
			case PFLANZSORT_OEKO_FUTTERGERSTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_FUTTERGERSTE");
			case PFLANZSORT_OEKO_WINTERROGGEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_WINTERROGGEN");
			case PFLANZSORT_OEKO_DINKEL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_DINKEL");
			case PFLANZSORT_OEKO_SOMMERROGGEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_SOMMERROGGEN");
			case PFLANZSORT_OEKO_HYBRIDROGGEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_HYBRIDROGGEN");
			case PFLANZSORT_OEKO_HAFER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_HAFER");
			case PFLANZSORT_OEKO_ACKERBOHNEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_ACKERBOHNEN");
			case PFLANZSORT_OEKO_SOJABOHNEN_SPEISEWARE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_SOJABOHNEN_SPEISEWARE");
			case PFLANZSORT_OEKO_FUTTERWEIZEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_FUTTERWEIZEN");
			// The conventional and OEKO Futter codes share one key, so both show the same
			// secondary label. The two Substrat codes just below share a key in the same way.
			case PFLANZSORT_LUZERNESILAGE_FUTTER:
			case PFLANZSORT_LUZERNESILAGE_OEKO_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_LUZERNESILAGE_FUTTER");
			case PFLANZSORT_LUZERNESILAGE_SUBSTRAT:
			case PFLANZSORT_LUZERNESILAGE_OEKO_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_LUZERNESILAGE_SUBSTRAT");
			case PFLANZSORT_KARTOFFELN_SPEISE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_KARTOFFELN_SPEISE");
			case PFLANZSORT_KARTOFFELN_VEREDLUNG:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_KARTOFFELN_VEREDLUNG");
			case PFLANZSORT_OEKO_WINTERGERSTE_2ZEILIG:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_WINTERGERSTE_2ZEILIG");
			case PFLANZSORT_OEKO_WINTERGERSTE_MEHRZEILIG:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_WINTERGERSTE_MEHRZEILIG");
			case PFLANZSORT_OEKO_BRAUGERSTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_BRAUGERSTE");
			case PFLANZSORT_OEKO_SOJABOHNEN_FUTTERWARE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_SOJABOHNEN_FUTTERWARE");
			case PFLANZSORT_OEKO_WINTERWEIZEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_WINTERWEIZEN");
			case PFLANZSORT_OEKO_SOMMERWEIZEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_SOMMERWEIZEN");
			case PFLANZSORT_LUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_LUPINEN");
			case PFLANZSORT_SPEISELUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_SPEISELUPINEN");
			case PFLANZSORT_FUTTERLUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_FUTTERLUPINEN");
			case PFLANZSORT_OEKO_SPEISELUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_SPEISELUPINEN");
			case PFLANZSORT_OEKO_FUTTERLUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_FUTTERLUPINEN");
			case PFLANZSORT_OEKO_BUCHWEIZEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_BUCHWEIZEN");
			case PFLANZSORT_OEKO_EMMER:
			    return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SEKUNDAER_OEKO_EMMER");
			// Delegating to getPflanzensorte brings in its override check, its PFLANZSORT_FEHLER
			// key for unknown codes and its exception handling, for every code not listed above.
			default:
				return getPflanzensorte();
		}
	}
	
	/**
	 * Same shape as getPflanzensorteName2, but for product-name keys with the
	 * PFLANZSORT_PRODUKTNAME_ prefix. Eight codes get their own key and all others use
	 * getPflanzensorte. For those eight the override is bypassed and lookup exceptions are not
	 * caught here.
	 */
	public String getPflanzensorteProdukt()
    {
        switch(this.pflanzenSorteKz)
        {
            case PFLANZSORT_WINTERGERSTE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_PRODUKTNAME_WINTERGERSTE");
            case PFLANZSORT_WINTERGERSTE_6ZELLIG:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_PRODUKTNAME_WINTERGERSTE_6ZELLIG");
            case PFLANZSORT_OEKO_BRAUGERSTE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_PRODUKTNAME_OEKO_BRAUGERSTE");
            case PFLANZSORT_OEKO_WINTERGERSTE_MEHRZEILIG:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_PRODUKTNAME_OEKO_WINTERGERSTE_MEHRZEILIG");
            case PFLANZSORT_OEKO_WINTERGERSTE_2ZEILIG:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_PRODUKTNAME_OEKO_WINTERGERSTE_2ZEILIG");
            case PFLANZSORT_OEKO_SOJABOHNEN_FUTTERWARE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_PRODUKTNAME_OEKO_SOJABOHNEN_FUTTERWARE");
            case PFLANZSORT_OEKO_SOJABOHNEN_SPEISEWARE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_PRODUKTNAME_OEKO_SOJABOHNEN_SPEISEWARE");
            case PFLANZSORT_OEKO_FUTTERGERSTE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_PRODUKTNAME_OEKO_FUTTERGERSTE");
            default:
                return getPflanzensorte();
        }
    }

	/**
	 * Main display name. The override comes first; otherwise there is one resource key per code,
	 * read for this.locale. Each case returns directly, so the order of the cases has no effect.
	 * Any exception from getInstance, getPropsForLocale or getString is logged and turns into the
	 * literal "???". Callers therefore get the override, the looked-up text or "???".
	 */
	public String getPflanzensorte()
	{
	    // Checked before the try, so an override is returned even when loading the resources would
	    // fail, and it also applies to codes that have no case.
	    if (this.pflanzenSorteOverride != null)
	        return this.pflanzenSorteOverride;
	    
	    // The try wraps the whole switch, so one catch handles a failure in any branch.
	    try
	    {
		switch(this.pflanzenSorteKz)
		{
			case PFLANZSORT_EWEIZEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_EWEIZEN");
			case PFLANZSORT_AWEIZEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_AWEIZEN");
			case PFLANZSORT_BWEIZEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BWEIZEN");
			case PFLANZSORT_FUTTERWEIZEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_FUTTERWEIZEN");
			case PFLANZSORT_FUTTERGERSTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_FUTTERGERSTE");
			case PFLANZSORT_BRAUGERSTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BRAUGERSTE");
			case PFLANZSORT_WINTERROGGEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WINTERROGGEN");
			case PFLANZSORT_HYBRIDROGGEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HYBRIDROGGEN");			
			case PFLANZSORT_HAFER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HAFER");
			case PFLANZSORT_TRITICALE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_TRITICALE");
			case PFLANZSORT_KOERNERMAIS:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KOERNERMAIS");
			case PFLANZSORT_RAPSWINTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_RAPSWINTER");
			case PFLANZSORT_RAPSSOMMER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_RAPSSOMMER");
			case PFLANZSORT_SONNENBLUMEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SONNENBLUMEN");
			case PFLANZSORT_KARTOFFELN_SPEISE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KARTOFFELN_SPEISE");
			case PFLANZSORT_KARTOFFELN_VEREDLUNG:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KARTOFFELN_VEREDLUNG");
			case PFLANZSORT_KARTOFFELN_STAERKE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KARTOFFELN_STAERKE");
			case PFLANZSORT_ACKERBOHNE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ACKERBOHNE");
			case PFLANZSORT_KOERNERERBSEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KOERNERERBSEN");
			case PFLANZSORT_CHINAKOHL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_CHINAKOHL");
			case PFLANZSORT_KAROTTEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KAROTTEN");
			case PFLANZSORT_KNOLLENSELLERIE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KNOLLENSELLERIE");
			case PFLANZSORT_ROTERUEBEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ROTERUEBEN");
			case PFLANZSORT_ROTKOHL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ROTKOHL");
			case PFLANZSORT_SPEISEZWIEBEL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SPEISEZWIEBEL");
			case PFLANZSORT_WEISSKOHL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WEISSKOHL");
			case PFLANZSORT_SILOMAIS:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SILOMAIS");
			case PFLANZSORT_KARTOFFELN_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KARTOFFELN_FUTTER");
			case PFLANZSORT_BIOGASMAIS:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BIOGASMAIS");
			case PFLANZSORT_HEU:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HEU");
			case PFLANZSORT_GRASSILAGE_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GRASSILAGE");
			case PFLANZSORT_SOJABOHNE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SOJABOHNE");
			// The Futter and Substrat codes for Wiesengras both read PFLANZSORT_WIESENGRAS and
			// show the same name here. The two Grassilage codes share PFLANZSORT_GRASSILAGE in the
			// same way.
			case PFLANZSORT_WIESENGRAS_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WIESENGRAS");
			case PFLANZSORT_GRASCOBS:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GRASCOBS");
			case PFLANZSORT_WIESENGRAS_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WIESENGRAS");
			case PFLANZSORT_KLEEGRASSILAGE_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KLEEGRASSILAGE_FUTTER");
			case PFLANZSORT_KLEEGRASSILAGE_OEKO_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KLEEGRASSILAGE_OEKO_FUTTER");
			case PFLANZSORT_KLEEGRASSILAGE_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KLEEGRASSILAGE_SUBSTRAT");
			case PFLANZSORT_KLEEGRASSILAGE_OEKO_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KLEEGRASSILAGE_OEKO_SUBSTRAT");
			case PFLANZSORT_EINLEGEGURKEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_EINLEGEGURKEN");
			case PFLANZSORT_EINLEGEGURKEN_VERKPROD1:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_EINLEGEGURKEN_VERKPROD1");
			case PFLANZSORT_EINLEGEGURKEN_VERKPROD2:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_EINLEGEGURKEN_VERKPROD2");
			case PFLANZSORT_EINLEGEGURKEN_VERKPROD3:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_EINLEGEGURKEN_VERKPROD3");
			case PFLANZSORT_EINLEGEGURKEN_VERKPROD4:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_EINLEGEGURKEN_VERKPROD4");
			case PFLANZSORT_EINLEGEGURKEN_VERKPROD5:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_EINLEGEGURKEN_VERKPROD5");
			case PFLANZSORT_DECKFRUCHT_GRUENROGGEN_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_GRUENROGGEN_FUTTER");
			case PFLANZSORT_DECKFRUCHT_GRUENHAFER_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_GRUENHAFER_FUTTER");
			case PFLANZSORT_DECKFRUCHT_WEIDELGRAS_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_WEIDELGRAS_FUTTER");
			case PFLANZSORT_DECKFRUCHT_ALEXKLEE_WEIDEL_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_ALEXKLEE_WEIDEL_FUTTER");
	
			case PFLANZSORT_DECKFRUCHT_GRUENROGGEN_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_GRUENROGGEN_SUBSTRAT");
			case PFLANZSORT_DECKFRUCHT_GRUENHAFER_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_GRUENHAFER_SUBSTRAT");
			case PFLANZSORT_DECKFRUCHT_WEIDELGRAS_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_WEIDELGRAS_SUBSTRAT");
			case PFLANZSORT_DECKFRUCHT_ALEXKLEE_WEIDEL_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_ALEXKLEE_WEIDEL_SUBSTRAT");
			
			case PFLANZSORT_LUZERNESILAGE_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNESILAGE_FUTTER");
			case PFLANZSORT_LUZERNESILAGE_OEKO_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNESILAGE_OEKO_FUTTER");
			case PFLANZSORT_LUZERNESILAGE_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNESILAGE_SUBSTRAT");
			case PFLANZSORT_LUZERNESILAGE_OEKO_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNESILAGE_OEKO_SUBSTRAT");
				
			case PFLANZSORT_BUSCHBOHNEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BUSCHBOHNEN");
			case PFLANZSORT_BUSCHBOHNEN_A:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BUSCHBOHNEN_A");
			case PFLANZSORT_BUSCHBOHNEN_B:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BUSCHBOHNEN_B");
			
			case PFLANZSORT_MEERRETTICH:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_MEERRETTICH");
			case PFLANZSORT_MEERRETTICH_A:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_MEERRETTICH_A");
			case PFLANZSORT_MEERRETTICH_B:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_MEERRETTICH_B");
			case PFLANZSORT_MEERRETTICH_C:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_MEERRETTICH_C");
			case PFLANZSORT_SPARGEL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SPARGEL");
			case PFLANZSORT_SPARGEL_HKL1_EXTRA:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SPARGEL_HKL1_EXTRA");
			case PFLANZSORT_SPARGEL_HKL1:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SPARGEL_HKL1");
			case PFLANZSORT_SPARGEL_HKL2:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SPARGEL_HKL2");
			case PFLANZSORT_SPARGEL_BRUCH:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SPARGEL_BRUCH");
	
			case PFLANZSORT_HASELNUSS_PFLANZGUT_1:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HASELNUSS_PFLANZGUT_1");
			case PFLANZSORT_HASELNUSS_PFLANZGUT_2:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HASELNUSS_PFLANZGUT_2");
			case PFLANZSORT_HASELNUSS_NUSS:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HASELNUSS_NUSS");
			case PFLANZSORT_HASELNUSS_HAECKSEL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HASELNUSS_HAECKSEL");
	
			case PFLANZSORT_ERDBEEREN_GROSSMARKT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ERDBEEREN_GROSSMARKT");
			case PFLANZSORT_ERDBEEREN_SELBSTPFLUECK:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ERDBEEREN_SELBSTPFLUECK");
			case PFLANZSORT_GPS_TRITICALE_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_TRITICALE_FUTTER");
			case PFLANZSORT_GPS_TRITICALE_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_TRITICALE_FUTTER");
	
			case PFLANZSORT_GPS_ROGGEN_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_ROGGEN_FUTTER");
			case PFLANZSORT_GPS_ROGGEN_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_ROGGEN_SUBSTRAT");
	
			case PFLANZSORT_GPS_WEIZEN_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_WEIZEN_FUTTER");
			case PFLANZSORT_GPS_WEIZEN_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_WEIZEN_SUBSTRAT");
	
			case PFLANZSORT_GPS_GERSTE_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_GERSTE_FUTTER");
			case PFLANZSORT_GPS_GERSTE_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_GERSTE_SUBSTRAT");
			case PFLANZSORT_GPS_RUEBE_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_RUEBE_SUBSTRAT");
			case PFLANZSORT_GPS_HIRSE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_HIRSE");
				
			case PFLANZSORT_WEIZENSTROH:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WEIZENSTROH");
			case PFLANZSORT_GERSTENSTROH:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GERSTENSTROH");
			case PFLANZSORT_ROGGENSTROH:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ROGGENSTROH");
			case PFLANZSORT_HAFERSTROH:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HAFERSTROH");
			case PFLANZSORT_TRITICALESTROH:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_TRITICALESTROH");
			case PFLANZSORT_WEIZENSTROH_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WEIZENSTROH_OEKO");
			case PFLANZSORT_TRITICALESTROH_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_TRITICALESTROH_OEKO");
			case PFLANZSORT_ROGGENSTROH_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ROGGENSTROH_OEKO");
				
			case PFLANZSORT_GRASSILAGE_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GRASSILAGE");
			// Both Belueftungsheu codes read the shared PFLANZSORT_HEU key, as do PFLANZSORT_HEU
			// itself and PFLANZSORT_BODENHEU further down. PFLANZSORT_BODENHEU_OEKO, by contrast,
			// has a key of its own.
			case PFLANZSORT_BELUEFTUNGSHEU:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HEU");
			case PFLANZSORT_OEKO_BELUEFTUNGSHEU:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HEU");
			case PFLANZSORT_WEIDE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WEIDE");
			case PFLANZSORT_HUETEWEIDE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HUETEWEIDE");
			case PFLANZSORT_OEKO_WEIDE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WEIDE");
			case PFLANZSORT_OEKO_HUETEWEIDE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_HUETEWEIDE");
	
			case PFLANZSORT_OEKO_KARTOFFELN_SPEISE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KARTOFFELN_SPEISE");
			case PFLANZSORT_OEKO_KARTOFFELN_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KARTOFFELN_FUTTER");
	
			case PFLANZSORT_ZUCKRUEB_QUOTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ZUCKRUEB_QUOTE");
			case PFLANZSORT_ZUCKRUEB_IR_1:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ZUCKRUEB_IR_1");
			case PFLANZSORT_ZUCKRUEB_IR_2:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ZUCKRUEB_IR_2");
			case PFLANZSORT_ZUCKRUEB_ER_2:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ZUCKRUEB_ER_2");
			case PFLANZSORT_OEKO_ZUCKRUEB_QUOTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_ZUCKRUEB_QUOTE");
			case PFLANZSORT_ZUCKRUEB_ER_1:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ZUCKRUEB_ER_1");
			case PFLANZSORT_OEKO_ZUCKRUEBE_QUOTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_ZUCKRUEBE_QUOTE");
				
			case PFLANZSORT_OEKO_BUCHWEIZEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_BUCHWEIZEN");
			case PFLANZSORT_OEKO_LUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_LUPINEN");
			case PFLANZSORT_LUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUPINEN");
			case PFLANZSORT_SPEISELUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SPEISELUPINEN");
			case PFLANZSORT_FUTTERLUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_FUTTERLUPINEN");
			case PFLANZSORT_OEKO_SPEISELUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_SPEISELUPINEN");
			case PFLANZSORT_OEKO_FUTTERLUPINEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_FUTTERLUPINEN");
			case PFLANZSORT_OEKO_FUTTERGERSTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_FUTTERGERSTE");
			case PFLANZSORT_FUTTERHAFER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_FUTTERHAFER");
			case PFLANZSORT_DURUM:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DURUM");
			case PFLANZSORT_SOMMERWEIZEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SOMMERWEIZEN");
			case PFLANZSORT_DINKEL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DINKEL");
			case PFLANZSORT_BODENHEU:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HEU");
			case PFLANZSORT_BODENHEUMIN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BODENHEUMIN");
			case PFLANZSORT_BODENHEUMAX:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BODENHEUMAX");
			case PFLANZSORT_OEKO_KLEEGRAS:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS");
			case PFLANZSORT_HOPFEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HOPFEN");
			case PFLANZSORT_CCM_MAIS:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_CCM_MAIS");

			case PFLANZSORT_WINTERGERSTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WINTERGERSTE");
			case PFLANZSORT_WINTERGERSTE_6ZELLIG:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WINTERGERSTE_6ZELLIG");
			case PFLANZSORT_SOMMERGERSTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SOMMERGERSTE");
			case PFLANZSORT_BROTROGGEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BROTROGGEN");
			case PFLANZSORT_FUTTERROGGEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_FUTTERROGGEN");
			case PFLANZSORT_RAPSKONSUM:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_RAPSKONSUM");
			case PFLANZSORT_BODENHEU_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BODENHEU_OEKO");
			case PFLANZSORT_BODENHEUMIN_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BODENHEUMIN_OEKO");
			case PFLANZSORT_BODENHEUMAX_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BODENHEUMAX_OEKO");
			case PFLANZSORT_GRASSILAGE_FUTTER_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GRASSILAGE_FUTTER_OEKO");
			case PFLANZSORT_GRASSILAGE_SUBSTRAT_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GRASSILAGE_SUBSTRAT_OEKO");
			case PFLANZSORT_WIESENGRAS_FUTTER_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WIESENGRAS_FUTTER_OEKO");
			case PFLANZSORT_GRASCOBS_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GRASCOBS_OEKO");
			case PFLANZSORT_WIESENGRAS_SUBSTRAT_OEKO:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WIESENGRAS_SUBSTRAT_OEKO");
	
			case PFLANZSORT_DECKFRUCHT_OEKO_GRUENROGGEN_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_OEKO_GRUENROGGEN_FUTTER");
			case PFLANZSORT_DECKFRUCHT_OEKO_GRUENHAFER_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_OEKO_GRUENHAFER_FUTTER");
			case PFLANZSORT_DECKFRUCHT_OEKO_WEIDELGRAS_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_OEKO_WEIDELGRAS_FUTTER");
			case PFLANZSORT_DECKFRUCHT_OEKO_ALEXKLEE_WEIDEL_FUTTER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_OEKO_ALEXKLEE_WEIDEL_FUTTER");
			case PFLANZSORT_DECKFRUCHT_OEKO_GRUENROGGEN_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_OEKO_GRUENROGGEN_SUBSTRAT");
			case PFLANZSORT_DECKFRUCHT_OEKO_GRUENHAFER_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_OEKO_GRUENHAFER_SUBSTRAT");
			case PFLANZSORT_DECKFRUCHT_OEKO_WEIDELGRAS_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_OEKO_WEIDELGRAS_SUBSTRAT");
			case PFLANZSORT_DECKFRUCHT_OEKO_ALEXKLEE_WEIDEL_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_OEKO_ALEXKLEE_WEIDEL_SUBSTRAT");
				
			case PFLANZSORT_DURCHWACHS_SILPHIE_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DURCHWACHS_SILPHIE_SUBSTRAT");
			case PFLANZSORT_DECKFRUCHT_SILOMAIS_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_DECKFRUCHT_SILOMAIS_SUBSTRAT");
			case PFLANZSORT_RIESENWEIZENGRAS_SUBSTRAT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_RIESENWEIZENGRAS_SUBSTRAT");
				
			case PFLANZSORT_LUZERNECOBS:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNECOBS");
			case PFLANZSORT_LUZERNECOBS_FELDBESTAND:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNECOBS_FELDBESTAND");
			case PFLANZSORT_LUZERNECOBS_ANWELKGUT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNECOBS_ANWELKGUT");
			case PFLANZSORT_LUZERNECOBS_COBS_FREI_LAGER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNECOBS_COBS_FREI_LAGER");
			case PFLANZSORT_LUZERNECOBS_COBS_AB_LAGER:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNECOBS_COBS_AB_LAGER");

			case PFLANZSORT_OEKO_ZWISCHENFRUCHTBAU:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_ZWISCHENFRUCHTBAU");
			case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_1:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_1");
			case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_2:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_2");
			case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_3:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_3");
			case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_4:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_4");
			case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_5:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_5");
			case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_6:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_6");
			case PFLANZSORT_SENF_NEMAGUT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SENF_NEMAGUT");
			case PFLANZSORT_SENF_NEMASCHLECHT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SENF_NEMASCHLECHT");
			case PFLANZSORT_PHACELIA:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_PHACELIA");
			case PFLANZSORT_ROTSCHWINGEL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ROTSCHWINGEL");
			case PFLANZSORT_WIESENSCHWINGEL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WIESENSCHWINGEL");
			case PFLANZSORT_ALEXANDRINERKLEE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ALEXANDRINERKLEE");
			case PFLANZSORT_SONNENBLUMEN_ZWISCHENFRUCHT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SONNENBLUMEN_ZWISCHENFRUCHT");
			case PFLANZSORT_FLAECHSTILL:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_FLAECHSTILL");
			case PFLANZSORT_FLAECHSTILL_SONSTIGES:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_FLAECHSTILL_SONSTIGES");
			case PFLANZSORT_ZWISCHENFRUCHTBAU:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ZWISCHENFRUCHTBAU");
			case PFLANZSORT_OEKO_INKARNATKLEE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_INKARNATKLEE");
			case PFLANZSORT_OEKO_LUZERNE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_LUZERNE");
			case PFLANZSORT_OEKO_OELRETTICH:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_OELRETTICH");
			case PFLANZSORT_OEKO_PERSERKLEE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_PERSERKLEE");
			case PFLANZSORT_OEKO_ROTKLEE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_ROTKLEE");
			case PFLANZSORT_OEKO_PHACELIA:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_PHACELIA");
			case PFLANZSORT_OEKO_SAATWICKEN:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_SAATWICKEN");
			case PFLANZSORT_OEKO_SENF:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_SENF");
			case PFLANZSORT_OEKO_ZOTTELWICKE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_ZOTTELWICKE");
			case PFLANZSORT_OEKO_WEISSKLEE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WEISSKLEE");
			case PFLANZSORT_OEKO_ALEXANDRINERKLEE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_ALEXANDRINERKLEE");
			case PFLANZSORT_OEKO_BUCHWEIZEN_ZWISCHENFRUCHT:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_BUCHWEIZEN_ZWISCHENFRUCHT");
            case PFLANZSORT_OEKO_HORNKLEE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_HORNKLEE");
            case PFLANZSORT_OEKO_WEIDELGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WEIDELGRAS");
            case PFLANZSORT_OEKO_BASTARDWEIDELGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_BASTARDWEIDELGRAS");
            case PFLANZSORT_OEKO_WELSCHES_WEIDELGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WELSCHES_WEIDELGRAS");
            case PFLANZSORT_OEKO_GLATTHAFER:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_GLATTHAFER");
            case PFLANZSORT_OEKO_KNAULGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KNAULGRAS");
            case PFLANZSORT_OEKO_WIESENLIESCHGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WIESENLIESCHGRAS");
            case PFLANZSORT_OEKO_ROTSCHWINGEL:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_ROTSCHWINGEL");
            case PFLANZSORT_OEKO_WIESENSCHWINGEL:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WIESENSCHWINGEL");
            case PFLANZSORT_GENERISCH_MARKTFRUCHT:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GENERISCH_MARKTFRUCHT");
			// PFLANZSORT_VERLUSTE also has a string twin, PFLANZSORT_VERLUSTE_STR, which callers
			// can compare with getPflanzenSorteKzStr.
			case PFLANZSORT_VERLUSTE:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_VERLUSTE");
			case PFLANZSORT_TEMPLATE_DATA_FROM_SOURCE_1:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_TEMPLATE_DATA_FROM_SOURCE_1");
	        case PFLANZSORT_OEKO_WINTERTRITICALE:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WINTERTRITICALE");
	        case PFLANZSORT_OEKO_KOERNERERBSEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KOERNERERBSEN");
	        case PFLANZSORT_OEKO_WINTERGERSTE_2ZEILIG:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WINTERGERSTE_2ZEILIG");
	        case PFLANZSORT_OEKO_WINTERGERSTE_MEHRZEILIG:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WINTERGERSTE_MEHRZEILIG");
	        case PFLANZSORT_OEKO_WINTERWEIZEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WINTERWEIZEN");

	        case PFLANZSORT_OEKO_SILOMAIS:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_SILOMAIS");
	            
	        case PFLANZSORT_OEKO_SOMMERWEIZEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_SOMMERWEIZEN");
	        case PFLANZSORT_OEKO_WINTERROGGEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WINTERROGGEN");
	        case PFLANZSORT_OEKO_DINKEL:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_DINKEL");
	        case PFLANZSORT_OEKO_BROTROGGEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_BROTROGGEN");
	        case PFLANZSORT_OEKO_FUTTERROGGEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_FUTTERROGGEN");
	        case PFLANZSORT_OEKO_SOMMERROGGEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_SOMMERROGGEN");
	        case PFLANZSORT_OEKO_HYBRIDROGGEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_HYBRIDROGGEN");
	        case PFLANZSORT_OEKO_HAFER:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_HAFER");
	        case PFLANZSORT_OEKO_FUTTERHAFER:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_FUTTERHAFER");
	        case PFLANZSORT_OEKO_ACKERBOHNEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_ACKERBOHNEN");
	        case PFLANZSORT_OEKO_SOJABOHNEN_SPEISEWARE:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_SOJABOHNEN_SPEISEWARE");
	        case PFLANZSORT_OEKO_SOJABOHNEN_FUTTERWARE:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_SOJABOHNEN_FUTTERWARE");
	        case PFLANZSORT_OEKO_WEIZEN_I:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WEIZEN_I");
	        case PFLANZSORT_OEKO_WEIZEN_II:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_WEIZEN_II");
	        case PFLANZSORT_OEKO_FUTTERWEIZEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_FUTTERWEIZEN");
	        case PFLANZSORT_OEKO_BRAUGERSTE:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_BRAUGERSTE");
	        case PFLANZSORT_OEKO_SONNENBLUMEN:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_SONNENBLUMEN");
	        case PFLANZSORT_GPS_OEKO_TRITICALE_FUTTER:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_OEKO_TRITICALE_FUTTER");
	        case PFLANZSORT_GPS_OEKO_TRITICALE_SUBSTRAT:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_OEKO_TRITICALE_SUBSTRAT");
	        case PFLANZSORT_GPS_OEKO_WEIZEN_FUTTER:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_OEKO_WEIZEN_FUTTER");
	        case PFLANZSORT_GPS_OEKO_WEIZEN_SUBSTRAT:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_OEKO_WEIZEN_SUBSTRAT");
	        case PFLANZSORT_GPS_OEKO_GERSTE_FUTTER:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_OEKO_GERSTE_FUTTER");
	        case PFLANZSORT_GPS_OEKO_GERSTE_SUBSTRAT:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_OEKO_GERSTE_SUBSTRAT");
	        case PFLANZSORT_GPS_OEKO_ROGGEN_FUTTER:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_OEKO_ROGGEN_FUTTER");
	        case PFLANZSORT_GPS_OEKO_ROGGEN_SUBSTRAT:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GPS_OEKO_ROGGEN_SUBSTRAT");
	            
	        case PFLANZSORT_OEKO_EMMER:
	            return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_EMMER");
	        
	        case PFLANZSORT_OEKO_KOERNERMAIS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KOERNERMAIS");
	        case PFLANZSORT_OELRETTICH:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OELRETTICH");
	        case PFLANZSORT_BUCHWEIZEN:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BUCHWEIZEN");
	        case PFLANZSORT_WINTERRUEBEN:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WINTERRUEBEN");
	        case PFLANZSORT_WEIDELGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WEIDELGRAS");
	        case PFLANZSORT_SAATWICKEN:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SAATWICKEN");
	        case PFLANZSORT_OEKO_NACHSAAT_WN:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_NACHSAAT_WN");
	        case PFLANZSORT_NACHSAAT_WN:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_NACHSAAT_WN");
	        case PFLANZSORT_SOJASCHROT_44XP:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SOJASCHROT_44XP");
	        case PFLANZSORT_SOJASCHROT_44XP_NON_GMO:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SOJASCHROT_44XP_NON_GMO");
	        case PFLANZSORT_SOJASCHROT_48XP:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SOJASCHROT_48XP");
	        case PFLANZSORT_SOJASCHROT_48XP_NON_GMO:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SOJASCHROT_48XP_NON_GMO");
	        case PFLANZSORT_RAPSEXTRSCHROT:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_RAPSEXTRSCHROT");
	        case PFLANZSORT_SOJAKUCHEN:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SOJAKUCHEN");
	        case PFLANZSORT_OEKOSOJAKUCHEN:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKOSOJAKUCHEN");
	        case PFLANZSORT_RAPSKUCHEN_8:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_RAPSKUCHEN_8");
	        case PFLANZSORT_RAPSKUCHEN_15:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_RAPSKUCHEN_15");
	        case PFLANZSORT_BASTARDWEIDELGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_BASTARDWEIDELGRAS");
	        case PFLANZSORT_GLATTHAFER:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GLATTHAFER");
	        case PFLANZSORT_GOLDHAFER:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_GOLDHAFER");
	        case PFLANZSORT_KNAULGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_KNAULGRAS");
	        case PFLANZSORT_WELSCHES_WEIDELGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WELSCHES_WEIDELGRAS");
	        case PFLANZSORT_WIESENLIESCHGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WIESENLIESCHGRAS");
	        case PFLANZSORT_WIESENRISPE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WIESENRISPE");
	        case PFLANZSORT_HORNKLEE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_HORNKLEE");
	        case PFLANZSORT_INKARNATKLEE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_INKARNATKLEE");
	        case PFLANZSORT_PERSERKLEE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_PERSERKLEE");
	        case PFLANZSORT_ROTKLEE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ROTKLEE");
	        case PFLANZSORT_SCHWEDENKLEE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_SCHWEDENKLEE");
	        case PFLANZSORT_WEISSKLEE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_WEISSKLEE");
	        case PFLANZSORT_LUZERNE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNE");
	        case PFLANZSORT_ZOTTELWICKE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_ZOTTELWICKE");
	        case PFLANZSORT_UEBERJAEHRIGES_KLEEGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_UEBERJAEHRIGES_KLEEGRAS");
	        case PFLANZSORT_LUZERNEGRAS:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LUZERNEGRAS");
	        case PFLANZSORT_LANDBERGER_GEMENGE:
                return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_LANDBERGER_GEMENGE");
			// Any code without a case, including 0 or a negative value, reads the
			// PFLANZSORT_FEHLER key. Only an exception leads to "???", so an unknown code and a
			// broken lookup can be told apart by the text returned.
			default:
				return ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_FEHLER");
		}
	    }
	    catch (Exception ex)
	    {
	        // The log line carries the numeric code so that the failing key can be traced, and the
	        // exception itself is passed as the throwable so its stack trace is logged.
	        Logger.getLogger("idb").log(Level.SEVERE, "Exception getting Pflanzensorte " + this.pflanzenSorteKz + ": " + ex.getMessage(), ex);
	    }
	    // Reached only through the catch, because every branch of the switch, including default,
	    // returns.
	    return "???";
	}

	/**
	 * Returns help text for the six OEKO_KLEEGRAS_SG_MISCH codes, from keys with the _HILFE
	 * suffix. Unlike the name getters, an unknown code gives null rather than an error text, so
	 * callers must treat null as "no help text". Only a lookup exception yields "???".
	 * pflanzenSorteOverride plays no part here.
	 */
	public String getSaatgutHilfeText()
	{
	    String retString = null;
		try
		{
			switch(this.pflanzenSorteKz)
			{
	            case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_1:
	                retString = ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_1_HILFE");
	                break;
	                
	            case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_2:
	                retString = ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_2_HILFE");
	                break;
	                
	            case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_3:
                    retString = ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_3_HILFE");
                    break;
	                
	            case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_4:
                    retString = ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_4_HILFE");
                    break;
	                
	            case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_5:
                    retString = ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_5_HILFE");
                    break;
	                
	            case PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_6:
                    retString = ManagerStringResources.getInstance().getPropsForLocale(this.locale).getString("PFLANZSORT_OEKO_KLEEGRAS_SG_MISCH_6_HILFE");
                    break;
            
				default:
					// Returns from inside the try, so the final return below is reached only by
					// the six matching cases after their break.
					return null;
			}
		}
		catch (Exception ex)
		{
			Logger.getLogger("idb").log(Level.SEVERE, "Exception getting Pflanzensorte: " + ex.getMessage(), ex);
			return "???";
		}
		
		return retString;
	}

	
	/**
	 * Dated market-price entries. The list may hold several entries for one year and is not kept
	 * in order, which is why the latest-price and average methods sort a copy. The 8 is only an
	 * initial capacity. setMarktPreise can replace the list, even with null; several of the
	 * readers check for null and then return null.
	 */
	protected ArrayList<DateTaggedDoubleValue> marktPreise = new ArrayList<DateTaggedDoubleValue>(8);
	/**
	 * Market price per Kz period, targeted by fillYourMarktPreiseByZeitreihe and read by the two
	 * ForBetrZeitraum methods. Entries are matched by getKz(), and the first match wins if a Kz
	 * appears twice.
	 */
	protected ArrayList<KzTaggedDoubleValue> marktPreisAvgProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Date of the newest market-price value. It is set only through its setter or copyTo; nothing
	 * in this class derives it from marktPreise, so it can disagree with the list.
	 * getMarktCurPreisMonat turns its month into a name.
	 */
	protected Date marktPreisJuengsterWert;
	/**
	 * Per-period Saatgut values. Each list is targeted by fillYourSaatgutWerteByZeitreihen under
	 * the string that matches its accessors. This Vorjahr list can also be targeted by
	 * fillYourVorjahresSaatgutPreiseByMarktPreise from shifted market prices. copyToSaatgutSachen
	 * copies exactly the six Saatgut lists, this one included.
	 */
	protected ArrayList<KzTaggedDoubleValue> saatgutZukaufPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> saatgutVorjahrPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * The three Duenger lists are targeted together by fillYourDuengerBedarfeByZeitreihen and read
	 * through their own ForBetrZeitraum lookups. copyTo copies them, and copyToSaatgutSachen does
	 * not.
	 */
	protected ArrayList<KzTaggedDoubleValue> duengerBedarfNProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> duengerBedarfP2O5ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> duengerBedarfK2OProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> saatgutLizenzgebProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> saatgutMengeProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> saatgutZanteilProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * The two Lager lists have getters, setters and lookups but no fillYour method in this class,
	 * so they are filled from outside and copied only by copyTo.
	 */
	protected ArrayList<KzTaggedDoubleValue> lagerDauerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> lagerAnteilProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	
	/**
	 * The zRpreis values come in two forms: one per year, as DateTaggedDoubleValue looked up by
	 * getJahr, and one per Kz period. No method here derives one form from the other; both are set
	 * from outside and copied by copyTo.
	 */
	protected ArrayList<DateTaggedDoubleValue> zRpreisSonstZuAbProJahr = new ArrayList<DateTaggedDoubleValue>(8);
	protected ArrayList<KzTaggedDoubleValue> zRpreisSonstZuAbProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	
	// TREIBHAUS-Stuff
	protected Double treibhausSaatgutEmmissionsfaktor;
	/**
	 * The treibhaus values are plain Doubles, null until set. copyTo shares them by reference,
	 * which makes no difference because Double is immutable.
	 */
	protected Double treibhausWurzelVerhaeltnis;
	protected Double treibhausHnv;
	protected Double treibhausNgehaltHauptprodukt;
	protected Double treibhausNgehaltNebenprodukt;
	protected Double treibhausNgehaltWurzelrueckstaende;
	
	
	
    /**
     * Replaces the contents of the six Saatgut lists of neu with clones of this object's elements.
     * It keeps neu's list objects rather than swapping in new ones, so anyone who got those lists
     * through neu's getters sees the new contents. neu's lists must be non-null. Passing this
     * object itself empties the six lists, because each list is cleared before it is read.
     */
    public void copyToSaatgutSachen(PflanzeBasisDaten neu)
	{
        // Clearing first stops the copy from appending to entries that neu already had; without it
        // a repeated copy would duplicate every Kz.
        neu.saatgutZukaufPreisProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.saatgutZukaufPreisProBetrZeitraum)
        	neu.saatgutZukaufPreisProBetrZeitraum.add(o.clone());
        
        neu.saatgutVorjahrPreisProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.saatgutVorjahrPreisProBetrZeitraum)
        	neu.saatgutVorjahrPreisProBetrZeitraum.add(o.clone());

        neu.saatgutLizenzgebProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.saatgutLizenzgebProBetrZeitraum)
        	neu.saatgutLizenzgebProBetrZeitraum.add(o.clone());
        
        neu.saatgutBeizKostProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.saatgutBeizKostProBetrZeitraum)
        	neu.saatgutBeizKostProBetrZeitraum.add(o.clone());
        
        neu.saatgutZanteilProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.saatgutZanteilProBetrZeitraum)
        	neu.saatgutZanteilProBetrZeitraum.add(o.clone());
        
        neu.saatgutMengeProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.saatgutMengeProBetrZeitraum)
        	neu.saatgutMengeProBetrZeitraum.add(o.clone());        
	}
    
    /**
     * Makes neu a copy of this object. Lists are refilled with element clones, while the Doubles,
     * Strings, the locale and the Date reference are assigned directly. The Date in
     * marktPreisJuengsterWert ends up shared by both objects, so mutating that Date through one
     * object changes the other. A field added to this class must also be added here, or clone
     * leaves it at its constructor default.
     */
    public void copyTo(PflanzeBasisDaten neu)
	{
        // The Saatgut lists go through the shared helper so that callers needing only those can
        // call copyToSaatgutSachen directly. The rest of the steps do not depend on each other.
        this.copyToSaatgutSachen(neu);
        
        neu.treibhausSaatgutEmmissionsfaktor = this.treibhausSaatgutEmmissionsfaktor;
        neu.treibhausNgehaltHauptprodukt = this.treibhausNgehaltHauptprodukt;
        neu.treibhausNgehaltNebenprodukt = this.treibhausNgehaltNebenprodukt;
        neu.treibhausNgehaltWurzelrueckstaende = this.treibhausNgehaltWurzelrueckstaende;
        neu.treibhausWurzelVerhaeltnis = this.treibhausWurzelVerhaeltnis;
        neu.treibhausHnv = this.treibhausHnv;
        
        neu.zRpreisSonstZuAbProJahr.clear();
        for(DateTaggedDoubleValue o : this.zRpreisSonstZuAbProJahr)
        	neu.zRpreisSonstZuAbProJahr.add(o.clone());

        neu.zRpreisSonstZuAbProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.zRpreisSonstZuAbProBetrZeitraum)
        	neu.zRpreisSonstZuAbProBetrZeitraum.add(o.clone());

        neu.marktPreise.clear();
        for(DateTaggedDoubleValue o : this.marktPreise)
        	neu.marktPreise.add(o.clone());

        neu.marktPreisAvgProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.marktPreisAvgProBetrZeitraum)
        	neu.marktPreisAvgProBetrZeitraum.add(o.clone());

        neu.duengerBedarfK2OProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.duengerBedarfK2OProBetrZeitraum)
        	neu.duengerBedarfK2OProBetrZeitraum.add(o.clone());

        neu.duengerBedarfP2O5ProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.duengerBedarfP2O5ProBetrZeitraum)
        	neu.duengerBedarfP2O5ProBetrZeitraum.add(o.clone());

        neu.duengerBedarfNProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.duengerBedarfNProBetrZeitraum)
        	neu.duengerBedarfNProBetrZeitraum.add(o.clone());

        neu.lagerAnteilProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.lagerAnteilProBetrZeitraum)
        	neu.lagerAnteilProBetrZeitraum.add(o.clone());

        neu.lagerDauerProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o : this.lagerDauerProBetrZeitraum)
        	neu.lagerDauerProBetrZeitraum.add(o.clone());

        neu.fussZeile1Text = this.fussZeile1Text;
        neu.fussZeile2Text = this.fussZeile2Text;
        // Assigned after the lists, so neu ends up with this code even if it was built for another
        // one. ertragsNiveau, the locale and the override of neu are overwritten the same way,
        // replacing neu's constructor defaults.
        neu.pflanzenSorteKz = this.pflanzenSorteKz;
        neu.ertragsNiveau = this.ertragsNiveau;
        neu.marktPreisJuengsterWert = this.marktPreisJuengsterWert;
        // Copying the locale keeps a copy's names in the same language, even when this object's
        // locale was changed from the default.
        neu.locale = this.locale;
        neu.pflanzenSorteOverride = this.pflanzenSorteOverride;
	}
	
	/**
	 * Builds a new instance with the same code, and therefore the constructor defaults, then lets
	 * copyTo overwrite everything. Because it uses new rather than super.clone(), the result is of
	 * exactly this class even when called on a subclass, and subclass fields are not carried over.
	 */
	@Override
	public PflanzeBasisDaten clone()
	{
		PflanzeBasisDaten neu = new PflanzeBasisDaten(this.pflanzenSorteKz);
		this.copyTo(neu);
		return neu;
	}
	
	
	
	/**
	 * Returns the live list, not a copy, so anything the caller adds, removes or changes alters
	 * this object and what the N lookup finds.
	 */
	public ArrayList<KzTaggedDoubleValue> getDuengerBedarfNProBetrZeitraum()
	{
		return duengerBedarfNProBetrZeitraum;
	}
	
	/**
	 * Scans linearly for the first entry whose Kz equals zeitraumKz. Null means there is no entry
	 * for that period, not a zero value. Every entry's Kz must be non-null up to the match,
	 * because it is unboxed through intValue().
	 */
	public Double getDuengerBedarfNForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : this.duengerBedarfNProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();
		return null;
	}
	
	public ArrayList<KzTaggedDoubleValue> getDuengerBedarfP2O5ProBetrZeitraum()
	{
		return duengerBedarfP2O5ProBetrZeitraum;
	}

	/**
	 * Same first-match scan as the N lookup, over the P2O5 list. Null again means "no entry for
	 * this Kz".
	 */
	public Double getDuengerBedarfP2O5ForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : this.duengerBedarfP2O5ProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();
		return null;
	}
	
	public ArrayList<KzTaggedDoubleValue> getDuengerBedarfK2OProBetrZeitraum()
	{
		return duengerBedarfK2OProBetrZeitraum;
	}

	/**
	 * Same first-match scan, over the K2O list.
	 */
	public Double getDuengerBedarfK2OForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : this.duengerBedarfK2OProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();
		return null;
	}
	
	/**
	 * Stores the caller's list itself, without copying. If this object is later the target of
	 * copyTo, that same list object is cleared and refilled.
	 */
	public void setDuengerBedarfNProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> duengerBedarfNProBetrZeitraum)
	{
		this.duengerBedarfNProBetrZeitraum = duengerBedarfNProBetrZeitraum;
	}

	public void setDuengerBedarfP2O5ProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> duengerBedarfP2O5ProBetrZeitraum)
	{
		this.duengerBedarfP2O5ProBetrZeitraum = duengerBedarfP2O5ProBetrZeitraum;
	}

	public void setDuengerBedarfK2OProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> duengerBedarfK2OProBetrZeitraum)
	{
		this.duengerBedarfK2OProBetrZeitraum = duengerBedarfK2OProBetrZeitraum;
	}


	/**
	 * The code as set; the name getters use it together with the override and the locale.
	 */
	public int getPflanzenSorteKz()
	{
		return pflanzenSorteKz;
	}

	/**
	 * Decimal text of the code. For example, 41 gives "41", equal to PFLANZSORT_ZUCKRUEB_ER_2_STR,
	 * and 1000 gives "1000", equal to PFLANZSORT_VERLUSTE_STR.
	 */
	public String getPflanzenSorteKzStr()
	{
		return "" + pflanzenSorteKz;
	}


	/**
	 * May return null if setErtragsNiveau was given null; the constructor sets 100.0.
	 */
	public Double getErtragsNiveau() {
		return ertragsNiveau;
	}
	
	/**
	 * Returns the value of the greatest entry under DateTaggedDoubleValue's natural order: it
	 * sorts a copy in ascending order, reverses it and takes index 0. Sorting a copy leaves
	 * marktPreise in its stored order. A null or empty list gives null. getLaufendesJahrPreis
	 * computes the same result.
	 */
	public Double getMarktPreisLetzteErnte()
	{
		if (marktPreise == null)
			return null;
		
		if (marktPreise.size() < 1)
			return null;
		
		// Hinweis: Einträge in der Liste marktPreise (zB Änderungen / Korrekturen) nicht zwingend zeitlich geordnet, deshalb sortieren
		ArrayList<DateTaggedDoubleValue> marktPreiseSorted = new ArrayList<DateTaggedDoubleValue>(6);
		// addAll copies references only. The local list is reordered, but its entries are the same
		// objects as in marktPreise.
		marktPreiseSorted.addAll(marktPreise);
		// Collections.sort uses the elements' compareTo and is stable, so entries that compare
		// equal keep their stored order. The reverse below then flips them, so among equal entries
		// the one stored last ends up at index 0.
		Collections.sort(marktPreiseSorted);
		Collections.reverse(marktPreiseSorted);
		return marktPreiseSorted.get(0).getValue();
	}
	
	/**
	 * Averages the values of all entries whose year is in jahre, skipping entries with a null year
	 * or a null value. Example: entries of 200 and 230 for year Y and 220 for year Y-1, with jahre
	 * {Y, Y-1}, give 650 / 3, which rounds to 216.67. Several entries for one year are all
	 * counted. If nothing matches the result is 0, not null; only a null marktPreise gives null.
	 */
	public Double getAvgForJahre(int[] jahre)
	{
		if (marktPreise == null)
			return null;
		
		double sum = 0;
		double anzahl = 0;
		
		for(DateTaggedDoubleValue o : marktPreise)
			if (o.getJahr() != null)
			if (o.getValue() != null)
				for(int jahr : jahre)
					if (o.getJahr().intValue() == jahr)
					{
						anzahl++;
						sum += o.getValue();
						// break leaves the inner loop after the first matching year, so an entry
						// is counted once even if jahre names its year twice.
						break;
					}
		
		// anzahl is a double counter, so the test against 0.1 means "nothing matched". It also
		// avoids dividing 0 by 0, which for doubles would give NaN.
		if (anzahl < 0.1)
			return 0d;
		
		// Rounded by MathHelper.round with 2 as its second argument, as the other averages in this
		// class are.
		return MathHelper.round(sum / anzahl, 2);
	}
	
	/**
	 * Same computation as getMarktPreisLetzteErnte: the greatest entry of a sorted copy. Both
	 * methods give the same number for the same list.
	 */
	public Double getLaufendesJahrPreis()
	{
		if (marktPreise == null)
			return null;
		
		if (marktPreise.size() < 1)
			return null;
		
		// Hinweis: Einträge in der Liste marktPreise (zB Änderungen / Korrekturen) nicht zwingend zeitlich geordnet, deshalb sortieren
		ArrayList<DateTaggedDoubleValue> marktPreiseSorted = new ArrayList<DateTaggedDoubleValue>(6);
		marktPreiseSorted.addAll(marktPreise);
		Collections.sort(marktPreiseSorted);
		Collections.reverse(marktPreiseSorted);
		return marktPreiseSorted.get(0).getValue();
	}
	
	/**
	 * Averages the second, third and fourth greatest entries of a sorted copy, leaving out the
	 * greatest. Example: values in descending order 250, 240, 210, 180, 150 give (240 + 210 + 180)
	 * / 3 = 210. It counts entries, not years, so two entries for one year take two of the three
	 * places. marktPreise and the three values used must be non-null.
	 */
	public Double getLetzteDreiVollenJahreAvg()
	{
		// At least four entries are needed: index 0 is skipped and indices 1 to 3 must exist. With
		// fewer the method returns null.
		if (marktPreise.size() < 4)
			return null;
		
		double sum = 0;
		
		// Hinweis: Einträge in der Liste marktPreise (zB Änderungen / Korrekturen) nicht zwingend zeitlich geordnet, deshalb sortieren
		ArrayList<DateTaggedDoubleValue> marktPreiseSorted = new ArrayList<DateTaggedDoubleValue>(6);
		marktPreiseSorted.addAll(marktPreise);
		Collections.sort(marktPreiseSorted);
		Collections.reverse(marktPreiseSorted);

		// i takes the values 1, 2 and 3; index 0, the greatest entry, is deliberately left out of
		// the sum.
		for(int i=1; i != 4; i++)
			sum += marktPreiseSorted.get(i).getValue();
		
		// Divides by a fixed 3 rather than by a count, which is why the size check above must
		// guarantee three entries after the skipped one.
		return MathHelper.round(sum / 3, 2);
	}
	
	/**
	 * Same pattern over five entries: it needs six, skips index 0 and averages indices 1 to 5.
	 * Example: values in descending order 300, 260, 250, 240, 230, 220 give 1200 / 5 = 240. As
	 * with the three-entry version, entries rather than distinct years are counted.
	 */
	public Double getLetzteFuenfVollenJahreAvg()
	{
		if (marktPreise.size() < 6)
			return null;
		
		double sum = 0;
		
		// Hinweis: Einträge in der Liste marktPreise (zB Änderungen / Korrekturen) nicht zwingend zeitlich geordnet, deshalb sortieren
		ArrayList<DateTaggedDoubleValue> marktPreiseSorted = new ArrayList<DateTaggedDoubleValue>(6);
		marktPreiseSorted.addAll(marktPreise);
		Collections.sort(marktPreiseSorted);
		Collections.reverse(marktPreiseSorted);
		
		// The loop stops before 6, so indices 1 to 5 are summed; the size check of six above
		// guarantees that index 5 exists.
		for(int i=1; i != 6; i++)
			sum += marktPreiseSorted.get(i).getValue();
		
		return MathHelper.round(sum / 5, 2);	
	}


	/**
	 * Live list: entries added here take part in every later sort, average and lookup, and they
	 * are what copyTo duplicates.
	 */
	public ArrayList<DateTaggedDoubleValue> getMarktPreise()
	{
		return marktPreise;
	}

	/**
	 * Stored as given, null included; nothing in this class reads it except its getter and copyTo.
	 */
	public void setErtragsNiveau(Double ertragsNiveau)
	{
		this.ertragsNiveau = ertragsNiveau;
	}


	/**
	 * Stores the given reference. The readers that check for null return null for a null list; the
	 * others assume a list is present.
	 */
	public void setMarktPreise(ArrayList<DateTaggedDoubleValue> marktPreise)
	{
		this.marktPreise = marktPreise;
	}

	
	/**
	 * Turns marktPreisJuengsterWert into a German month name. The int from
	 * DateHelper.convertDateToIntDate is read as (intdate / 100) % 100, so an int ending in 0415
	 * gives 4, which maps to "April". The names are fixed literals and do not follow this.locale.
	 * A result outside 1 to 12 gives "???".
	 */
	public String getMarktCurPreisMonat()
	{
		int intdate = DateHelper.convertDateToIntDate(marktPreisJuengsterWert);
		// Dividing by 100 drops the last two digits, and % 100 keeps the next two, which are the
		// digits treated as the month.
		int monat = (intdate / 100) % 100;
		
		switch(monat)
		{
		case 1:
			return "Januar";
		case 2:
			return "Februar";
		case 3:
			return "März";
		case 4:
			return "April";
		case 5:
			return "Mai";
		case 6:
			return "Juni";
		case 7:
			return "Juli";
		case 8:
			return "August";
		case 9:
			return "September";
		case 10:
			return "Oktober";
		case 11:
			return "November";
		case 12:
			return "Dezember";

		}
		// Reached for any month value without a case, including 0.
		return "???";
	}

	/**
	 * Live list, as with the other per-period getters; fillYourMarktPreiseByZeitreihe hands this
	 * same object to the helper.
	 */
	public ArrayList<KzTaggedDoubleValue> getMarktPreisAvgProBetrZeitraum()
	{
		return marktPreisAvgProBetrZeitraum;
	}

	/**
	 * Replaces the list reference. A later fillYourMarktPreiseByZeitreihe passes the new list to
	 * the helper, not the one replaced.
	 */
	public void setMarktPreisAvgProBetrZeitraum(ArrayList<KzTaggedDoubleValue> marktPreisAvgProBetrZeitraum)
	{
		this.marktPreisAvgProBetrZeitraum = marktPreisAvgProBetrZeitraum;
	}
	
	/**
	 * Same first-match scan by Kz over the market averages, returning the stored value without any
	 * net/gross conversion.
	 */
	public Double getMarktPreisAvgForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : this.marktPreisAvgProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();
		return null;
	}

	/**
	 * Finds the period value like getMarktPreisAvgForBetrZeitraum, then converts between net and
	 * gross when the requested display differs from the mode the value is stored in. mwst is a
	 * percentage. Every other combination, including equal modes or values other than the two
	 * constants, returns the stored value unrounded. A period with no entry still returns null.
	 */
	public Double getMarktPreisAvgForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz, int mwstAnzeige, int mwstAnzeigeStart,
			double mwst)
	{
		Double retValue = null;
		// break keeps the first matching entry, so later entries with the same Kz are ignored, the
		// same rule as in the plain lookup.
		for(KzTaggedDoubleValue o : this.marktPreisAvgProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
			{
				retValue = o.getValue();
				break;
			}
		if (retValue == null)
			return null;
		
		// Net to gross: a stored 100 with mwst 7 gives 100 * (1 + 7 / 100) = 107.0, rounded with
		// MathHelper.round and 2.
		if ((mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) && (mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO))
			// bisher Netto, jetzt Brutto:
			return MathHelper.round(retValue * (1 + mwst / 100d), 2);
		
		// Gross to net: a stored 107 with mwst 7 gives 107 / 1.07 = 100.0. The two directions are
		// inverses apart from the rounding.
		if ((mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) && (mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO))
			// bisher Brutto, jetzt Netto:
			return MathHelper.round(retValue / (1 + mwst / 100d), 2);
		
		return retValue;	
		
	} // end of getMarktPreisAvgForBetrZeitraumConsiderMwstAnzeige

	/**
	 * Changes only the code. The lists keep their data, and pflanzenSorteOverride stays, so
	 * getPflanzensorte may still return the old override text.
	 */
	public void setPflanzenSorteKz(int pflanzenSorteKz)
	{
		this.pflanzenSorteKz = pflanzenSorteKz;
	}


	/**
	 * Returns the first entry whose date equals d. Date.equals compares the exact millisecond
	 * value, so a date that differs only in time of day does not match. A null list or no match
	 * gives null.
	 */
	public Double getMarktPreisForDate(Date d)
	{
		if (marktPreise == null)
			return null;

		for(DateTaggedDoubleValue o : marktPreise)
			if (o.getDate().equals(d))
				return o.getValue();
		
		return null;
	}
	
	
	/**
	 * The first entry for that year wins, so with several entries for one year the stored order
	 * decides, not recency. Each entry's year must be non-null up to the match, since this loop
	 * does not skip null years the way getAvgForJahre does.
	 */
	public Double getMarktPreisForJahr(int jahr)
	{
		if (marktPreise == null)
			return null;
		
		for(DateTaggedDoubleValue o : marktPreise)
			if (o.getJahr().intValue() == jahr)
				return o.getValue();
		
		return null;
	}
	
	/**
	 * Year-based form of getMarktPreisAvgForBetrZeitraumConsiderMwstAnzeige, with the same
	 * first-match rule and the same two net/gross conversions. It reads marktPreise directly, so
	 * the list must be set when it is called.
	 */
	public Double getMarktPreisForJahrConsiderMwstAnzeige(int jahr, int mwstAnzeige, int mwstAnzeigeStart,
			double mwst)
	{
		Double retValue = null;
		for(DateTaggedDoubleValue o : marktPreise)
			if (o.getJahr().intValue() == jahr)
			{
				retValue = o.getValue();
				break;
			}
		if (retValue == null)
			return null;
		
		// For example, net 50 with mwst 10 is returned as 55.0 when gross is requested.
		if ((mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) && (mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO))
			// bisher Netto, jetzt Brutto:
			return MathHelper.round(retValue * (1 + mwst / 100d), 2);
		
		// For example, gross 55 with mwst 10 is returned as 50.0 when net is requested.
		if ((mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) && (mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO))
			// bisher Brutto, jetzt Netto:
			return MathHelper.round(retValue / (1 + mwst / 100d), 2);
		
		return retValue;
	}
	
	
	/**
	 * Live list; the Zukauf prices in it are copied by both copyToSaatgutSachen and copyTo.
	 */
	public ArrayList<KzTaggedDoubleValue> getSaatgutZukaufPreisProBetrZeitraum()
	{
		return saatgutZukaufPreisProBetrZeitraum;
	}

	/**
	 * Stores the reference; fillYourSaatgutWerteByZeitreihen then targets whatever list is set
	 * here.
	 */
	public void setSaatgutZukaufPreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> saatgutZukaufPreisProBetrZeitraum)
	{
		this.saatgutZukaufPreisProBetrZeitraum = saatgutZukaufPreisProBetrZeitraum;
	}


	/**
	 * First-match scan by Kz; null means there is no Zukauf price for that period.
	 */
	public Double getSaatgutZukaufPreisForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : this.saatgutZukaufPreisProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();
		return null;
	}

	

	/**
	 * Live list, which can be targeted from two sources: the explicit series in
	 * fillYourSaatgutWerteByZeitreihen and the shifted market prices in
	 * fillYourVorjahresSaatgutPreiseByMarktPreise.
	 */
	public ArrayList<KzTaggedDoubleValue> getSaatgutVorjahrPreisProBetrZeitraum()
	{
		return saatgutVorjahrPreisProBetrZeitraum;
	}

	/**
	 * Stores the reference without copying, so the caller and this object share one list.
	 */
	public void setSaatgutVorjahrPreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> saatgutVorjahrPreisProBetrZeitraum)
	{
		this.saatgutVorjahrPreisProBetrZeitraum = saatgutVorjahrPreisProBetrZeitraum;
	}


	/**
	 * First-match scan; a period with no entry gives null rather than 0.
	 */
	public Double getSaatgutVorjahrPreisForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : this.saatgutVorjahrPreisProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();
		return null;
	}

	
	
	/**
	 * Live list of Lizenzgeb values per period; copied by copyToSaatgutSachen.
	 */
	public ArrayList<KzTaggedDoubleValue> getSaatgutLizenzgebProBetrZeitraum()
	{
		return saatgutLizenzgebProBetrZeitraum;
	}

	
	/**
	 * Live list of BeizKost values per period; copied by copyToSaatgutSachen.
	 */
	public ArrayList<KzTaggedDoubleValue> getSaatgutBeizKostProBetrZeitraum()
	{
		return saatgutBeizKostProBetrZeitraum;
	}
	
	/**
	 * First-match scan by Kz over the BeizKost list; null when the period has no entry.
	 */
	public Double getSaatgutBeizKostForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : this.saatgutBeizKostProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();
		return null;
	}

	
	/**
	 * Stores the reference; the string "SaatgutLizenzgebProBetrZeitraum" in
	 * fillYourSaatgutWerteByZeitreihen matches this setter's name without its prefix.
	 */
	public void setSaatgutLizenzgebProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> saatgutLizenzgebProBetrZeitraum)
	{
		this.saatgutLizenzgebProBetrZeitraum = saatgutLizenzgebProBetrZeitraum;
	}
	
	/**
	 * Stores the reference; the matching target string is "SaatgutBeizKostProBetrZeitraum".
	 */
	public void setSaatgutBeizKostProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> saatgutBeizKostProBetrZeitraum)
	{
		this.saatgutBeizKostProBetrZeitraum = saatgutBeizKostProBetrZeitraum;
	}


	/**
	 * First-match scan over the Lizenzgeb list; entries must have a non-null Kz up to the match.
	 */
	public Double getSaatgutLizenzgebForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : this.saatgutLizenzgebProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();
		return null;
	}


	/**
	 * Live list; adjustSaatgutMengen changes its elements in place.
	 */
	public ArrayList<KzTaggedDoubleValue> getSaatgutMengeProBetrZeitraum()
	{
		return saatgutMengeProBetrZeitraum;
	}
	
	/**
	 * Returns whatever value is currently stored, so after adjustSaatgutMengen it reflects the
	 * scaled and rounded amount.
	 */
	public Double getSaatgutMengeForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : this.saatgutMengeProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();
		return null;
	}
	
	/**
	 * Live list of Zanteil values per period; copied by copyToSaatgutSachen.
	 */
	public ArrayList<KzTaggedDoubleValue> getSaatgutZanteilProBetrZeitraum()
	{
		return saatgutZanteilProBetrZeitraum;
	}
	
	/**
	 * First-match scan over the Zanteil list; null when absent.
	 */
	public Double getSaatgutZanteilForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : this.saatgutZanteilProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();
		return null;
	}
	
	
	/**
	 * Stores the reference; adjustSaatgutMengen then scales the elements of exactly this list,
	 * which the caller may still hold.
	 */
	public void setSaatgutMengeProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> saatgutMengeProBetrZeitraum)
	{
		this.saatgutMengeProBetrZeitraum = saatgutMengeProBetrZeitraum;
	}
	
	/**
	 * Stores the reference; the matching target string is "SaatgutZanteilProBetrZeitraum".
	 */
	public void setSaatgutZanteilProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> saatgutZanteilProBetrZeitraum)
	{
		this.saatgutZanteilProBetrZeitraum = saatgutZanteilProBetrZeitraum;
	}



	/**
	 * Hands a yearly market-price series to DomTabBetrZeitraeume together with this object's own
	 * marktPreisAvgProBetrZeitraum list, not a copy, so whatever the helper puts into that list
	 * stays in this object. A null or empty series returns before the call and leaves the current
	 * per-period values as they are. The series itself is not stored in marktPreise.
	 */
	public void fillYourMarktPreiseByZeitreihe(ArrayList<DateTaggedDoubleValue> listMarktPreise)
	{
		if ((listMarktPreise == null) || (listMarktPreise.isEmpty()))
			return ;
		
		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this.getMarktPreisAvgProBetrZeitraum(), listMarktPreise, true, false);		
	}
	
	/**
	 * Hands each of the six Saatgut series to the same helper, naming the target by this object
	 * and a string. Each string equals an accessor name of this class without its get or set
	 * prefix. The compiler does not check these strings, so renaming such an accessor means
	 * changing its string here too. Unlike fillYourMarktPreiseByZeitreihe there is no null or
	 * empty check.
	 */
	public void fillYourSaatgutWerteByZeitreihen(ArrayList<DateTaggedDoubleValue> listSaatgutZukaufPreis,
			ArrayList<DateTaggedDoubleValue> listSaatgutVorjahrPreis,
			ArrayList<DateTaggedDoubleValue> listSaatgutLizenzgeb,
			ArrayList<DateTaggedDoubleValue> listSaatgutBeizKost,
			ArrayList<DateTaggedDoubleValue> listSaatgutZanteil,
			ArrayList<DateTaggedDoubleValue> listSaatgutMenge)
	{
		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this, "SaatgutZukaufPreisProBetrZeitraum", listSaatgutZukaufPreis, true, true);
		
		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this, "SaatgutVorjahrPreisProBetrZeitraum", listSaatgutVorjahrPreis, true, true);

		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this, "SaatgutLizenzgebProBetrZeitraum", listSaatgutLizenzgeb, true, true);
		
		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this, "SaatgutBeizKostProBetrZeitraum", listSaatgutBeizKost, true, true);
		
		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this, "SaatgutZanteilProBetrZeitraum", listSaatgutZanteil, true, true);
		
		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this, "SaatgutMengeProBetrZeitraum", listSaatgutMenge, true, true);
	}


	/**
	 * Same pattern for the three Duenger series. Each call names a different target string and
	 * passes its argument through unchecked.
	 */
	public void fillYourDuengerBedarfeByZeitreihen(ArrayList<DateTaggedDoubleValue> listDuengerBedarfN,
			ArrayList<DateTaggedDoubleValue> listDuengerBedarfP2O5,
			ArrayList<DateTaggedDoubleValue> listDuengerBedarfK2O)
	{		
		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this, "DuengerBedarfNProBetrZeitraum", listDuengerBedarfN, true, true);
		
		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this, "DuengerBedarfP2O5ProBetrZeitraum", listDuengerBedarfP2O5, true, true);
		
		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this, "DuengerBedarfK2OProBetrZeitraum", listDuengerBedarfK2O, true, true);
	}

	
	/**
	 * Derives Saatgut Vorjahr prices from a market series. Each entry is tagged again one year
	 * later with the same value and passed to the helper under SaatgutVorjahrPreisProBetrZeitraum.
	 * Example: 210 tagged year Y becomes an entry of 210 for year Y+1. A null series returns
	 * without touching anything, and each entry's year must be non-null. The target string is the
	 * one fillYourSaatgutWerteByZeitreihen uses too.
	 */
	public void fillYourVorjahresSaatgutPreiseByMarktPreise(ArrayList<DateTaggedDoubleValue> listMarktPreise)
	{
		if (listMarktPreise == null)
			return;

		// A new list is built, so the caller's series, and marktPreise in the no-argument form,
		// keep their original years.
		ArrayList<DateTaggedDoubleValue> listSaatgutVorjahrPreis = new ArrayList<DateTaggedDoubleValue>(20);

		// Marktpreis eines Jahres gilt als Vorjahres-Saatgutpreis des Folgejahres
		for(DateTaggedDoubleValue dtdv : listMarktPreise)
		{
			// Built from the year alone, so only the year and the value of the source entry carry
			// over. An entry from the last year of the series yields a year beyond it.
			listSaatgutVorjahrPreis.add(new DateTaggedDoubleValue(dtdv.getJahr().intValue() + 1, dtdv.getValue()));
		} 

		DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahre(null, null, 
				this, "SaatgutVorjahrPreisProBetrZeitraum", listSaatgutVorjahrPreis, true, true);
	}
	
	
	/**
	 * Convenience form that uses this object's own marktPreise; with a null list it does nothing.
	 */
	public void fillYourVorjahresSaatgutPreiseByMarktPreise()
	{
		this.fillYourVorjahresSaatgutPreiseByMarktPreise(this.marktPreise);
	}
	
	
	/**
	 * Runs the three fill steps in a fixed order: market, then Saatgut, then Duenger. Each step
	 * names different targets. Only the market step skips a null or empty input, so the other nine
	 * lists reach the helper as given.
	 */
	public void fillYourBetrZeitraumWerteByZeitreihen(ArrayList<DateTaggedDoubleValue> listMarktPreise, 
			ArrayList<DateTaggedDoubleValue> listSaatgutZukaufPreis,
			ArrayList<DateTaggedDoubleValue> listSaatgutVorjahrPreis,
			ArrayList<DateTaggedDoubleValue> listDuengerBedarfN,
			ArrayList<DateTaggedDoubleValue> listDuengerBedarfP2O5,
			ArrayList<DateTaggedDoubleValue> listDuengerBedarfK2O,
			ArrayList<DateTaggedDoubleValue> listSaatgutLizenzgeb,
			ArrayList<DateTaggedDoubleValue> listSaatgutBeizKost,
			ArrayList<DateTaggedDoubleValue> listSaatgutZanteil,
			ArrayList<DateTaggedDoubleValue> listSaatgutMenge			
			)
	{
		this.fillYourMarktPreiseByZeitreihe(listMarktPreise);
		
		this.fillYourSaatgutWerteByZeitreihen(listSaatgutZukaufPreis, listSaatgutVorjahrPreis, listSaatgutLizenzgeb, listSaatgutBeizKost, listSaatgutZanteil, listSaatgutMenge);
		
		this.fillYourDuengerBedarfeByZeitreihen(listDuengerBedarfN, listDuengerBedarfP2O5, listDuengerBedarfK2O);
	}
	

	// Datum des jüngsten Marktpreis-Werts
	public Date getMarktPreisJuengsterWert()
	{
		return marktPreisJuengsterWert;
	}

	/**
	 * Set independently of marktPreise. Adding a newer price does not move this date;
	 * getMarktCurPreisMonat reads only this field.
	 */
	public void setMarktPreisJuengsterWert(Date marktPreisJuengsterWert)
	{
		this.marktPreisJuengsterWert = marktPreisJuengsterWert;
	}

    /**
     * Live per-year list; entries are matched by getJahr in the two year lookups below.
     */
    public ArrayList<DateTaggedDoubleValue> getZRpreisSonstZuAbProJahr()
    {
        return zRpreisSonstZuAbProJahr;
    }

    /**
     * Live per-period list; entries are matched by getKz in the two period lookups below.
     */
    public ArrayList<KzTaggedDoubleValue> getZRpreisSonstZuAbProBetrZeitraum()
    {
        return zRpreisSonstZuAbProBetrZeitraum;
    }

    /**
     * Stores the reference; copyTo into this object would later clear and refill that same list.
     */
    public void setZRpreisSonstZuAbProJahr(
            ArrayList<DateTaggedDoubleValue> rpreisSonstZuAbProJahr)
    {
        this.zRpreisSonstZuAbProJahr = rpreisSonstZuAbProJahr;
    }

    /**
     * Stores the reference, with the same sharing as the other per-period setters.
     */
    public void setZRpreisSonstZuAbProBetrZeitraum(
            ArrayList<KzTaggedDoubleValue> rpreisSonstZuAbProBetrZeitraum)
    {
        this.zRpreisSonstZuAbProBetrZeitraum = rpreisSonstZuAbProBetrZeitraum;
    }

    /**
     * First-match scan by Kz; null means there is no surcharge entry for that period.
     */
    public Double getZRpreisSonstZuAbForBetrZeitraum(int zeitraumKz)
    {
        for(KzTaggedDoubleValue o : this.zRpreisSonstZuAbProBetrZeitraum)
            if (o.getKz().intValue() == zeitraumKz)
                return o.getValue();
        return null;
    }
    
    /**
     * Same lookup with the net/gross step used by the market-price variants: 100 stored net with
     * mwst 7 shown as gross gives 107.0, and 107 stored gross shown as net gives 100.0. Other mode
     * pairs return the stored value unchanged and unrounded.
     */
    public Double getZRpreisSonstZuAbForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz, int mwstAnzeige, int mwstAnzeigeStart,
            double mwst)
    {
        Double retValue = null;
        for(KzTaggedDoubleValue o : this.zRpreisSonstZuAbProBetrZeitraum)
            if (o.getKz().intValue() == zeitraumKz)
            {
                retValue = o.getValue();
                break;
            }
        if (retValue == null)
            return null;
        
        if ((mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) && (mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO))
            // bisher Netto, jetzt Brutto:
            return MathHelper.round(retValue * (1 + mwst / 100d), 2);
        
        if ((mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) && (mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO))
            // bisher Brutto, jetzt Netto:
            return MathHelper.round(retValue / (1 + mwst / 100d), 2);
        
        return retValue; 
        
    } // end of getZRpreisSonstZuAbForBetrZeitraumConsiderMwstAnzeige
    
    
    /**
     * First entry of that year wins. Each entry's year must be non-null up to the match, because
     * it is unboxed.
     */
    public Double getZRpreisSonstZuAbForJahr(int jahr)
    {
        for(DateTaggedDoubleValue o : this.zRpreisSonstZuAbProJahr)
            if (o.getJahr().intValue() == jahr)
                return o.getValue();
        return null;
    }
    
    /**
     * Per-year form of the surcharge conversion, with the same first-match rule and net/gross
     * formulas as getZRpreisSonstZuAbForBetrZeitraumConsiderMwstAnzeige.
     */
    public Double getZRpreisSonstZuAbForJahrConsiderMwstAnzeige(int jahr, int mwstAnzeige, int mwstAnzeigeStart,
            double mwst)
    {
        Double retValue = null;
        for(DateTaggedDoubleValue o : this.zRpreisSonstZuAbProJahr)
            if (o.getJahr().intValue() == jahr)
            {
                retValue = o.getValue();
                break;
            }
        if (retValue == null)
            return null;
        
        // For example, a net surcharge of 20 with mwst 10 becomes 22.0 when gross is requested.
        if ((mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) && (mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_NETTO))
            // bisher Netto, jetzt Brutto:
            return MathHelper.round(retValue * (1 + mwst / 100d), 2);
        
        // For example, a gross surcharge of 22 with mwst 10 becomes 20.0 when net is requested.
        if ((mwstAnzeige == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) && (mwstAnzeigeStart == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO))
            // bisher Brutto, jetzt Netto:
            return MathHelper.round(retValue / (1 + mwst / 100d), 2);
        
        return retValue;
    }

	
	@JsonIgnore
	protected transient Locale locale;

	/**
	 * Annotated like the field, so Jackson treats locale as neither readable nor writable.
	 */
	@JsonIgnore
	public Locale getLocale()
	{
		return locale;
	}
	/**
	 * Changing the locale affects only later name lookups; nothing already returned is updated.
	 */
	@JsonIgnore
	public void setLocale(Locale locale)
	{
		this.locale = locale;
	}
	
	/**
	 * Gives short fixed labels for six codes. Two Wintergerste and two OEKO Wintergerste codes get
	 * "zweizeilig" or "mehrzeilig", and the two OEKO Soja codes get "Futterware" or "Speiseware".
	 * These literals bypass ManagerStringResources and ignore the locale. Every other code leaves
	 * the switch and gets getPflanzensorte, override included.
	 */
	public String getMultiPflanzenwahlLabel()
	{
	    switch(this.pflanzenSorteKz)
        {
	       case PFLANZSORT_WINTERGERSTE:
	           return "zweizeilig";
            case PFLANZSORT_WINTERGERSTE_6ZELLIG:
                 return "mehrzeilig";
            case PFLANZSORT_OEKO_WINTERGERSTE_MEHRZEILIG:
                return "mehrzeilig";
            case PFLANZSORT_OEKO_WINTERGERSTE_2ZEILIG:
                return "zweizeilig";
            case PFLANZSORT_OEKO_SOJABOHNEN_FUTTERWARE:
                return "Futterware";                
            case PFLANZSORT_OEKO_SOJABOHNEN_SPEISEWARE:
                return "Speiseware";
            // The empty default only ends the switch; control continues to the getPflanzensorte
            // call below.
            default:
        }
	    
	    return getPflanzensorte();
	}

    /**
     * Null until set; nothing in this class builds or formats the text.
     */
    public String getFussZeile1Text()
    {
        return fussZeile1Text;
    }

    /**
     * Stored as given; copyTo passes it on unchanged.
     */
    public void setFussZeile1Text(String fussZeile1Text)
    {
        this.fussZeile1Text = fussZeile1Text;
    }

    public String getFussZeile2Text()
    {
        return fussZeile2Text;
    }

    public void setFussZeile2Text(String fussZeile2Text)
    {
        this.fussZeile2Text = fussZeile2Text;
    }

    /**
     * Declared after their accessors, which Java allows. Both are null until set and are copied by
     * copyTo.
     */
    protected String fussZeile1Text;
    protected String fussZeile2Text;
    
    /**
     * Multiplies every per-period Saatgut Menge in place by faktor and rounds with
     * MathHelper.round and 2. For example, 180 with faktor 1.25 becomes 225.0. The elements are
     * changed, not replaced, so a list obtained from the getter or passed to the setter shows the
     * new values too. Calling it twice applies the factor twice. faktor and each value must be
     * non-null.
     */
    public void adjustSaatgutMengen(Double faktor)
    {
        // A null or empty list returns early, so there is nothing to scale and no unboxing of
        // faktor happens.
        if (this.saatgutMengeProBetrZeitraum == null)
            return;
        
        if (this.saatgutMengeProBetrZeitraum.size() == 0)
            return;
        
        for(KzTaggedDoubleValue ktdv : this.saatgutMengeProBetrZeitraum)
            ktdv.setValue(MathHelper.round(ktdv.getValue() * faktor, 2));
    }

    /**
     * Live list; like the other Lager list it is filled only from outside.
     */
    public ArrayList<KzTaggedDoubleValue> getLagerDauerProBetrZeitraum()
    {
        return lagerDauerProBetrZeitraum;
    }

    /**
     * First-match scan by Kz; null when the period has no Lager Dauer entry.
     */
    public Double getLagerDauerForBetrZeitraum(int zeitraumKz)
    {
        for(KzTaggedDoubleValue o : this.lagerDauerProBetrZeitraum)
            if (o.getKz().intValue() == zeitraumKz)
                return o.getValue();
        return null;
    }
    
    /**
     * Live list of Lager Anteil values per period; copied by copyTo, not by copyToSaatgutSachen.
     */
    public ArrayList<KzTaggedDoubleValue> getLagerAnteilProBetrZeitraum()
    {
        return lagerAnteilProBetrZeitraum;
    }

    /**
     * First-match scan by Kz; null when the period has no Lager Anteil entry.
     */
    public Double getLagerAnteilForBetrZeitraum(int zeitraumKz)
    {
        for(KzTaggedDoubleValue o : this.lagerAnteilProBetrZeitraum)
            if (o.getKz().intValue() == zeitraumKz)
                return o.getValue();
        return null;
    }

    /**
     * Stores the reference without copying; the caller and this object share the list afterwards.
     */
    public void setLagerDauerProBetrZeitraum(ArrayList<KzTaggedDoubleValue> lagerDauerProBetrZeitraum)
    {
        this.lagerDauerProBetrZeitraum = lagerDauerProBetrZeitraum;
    }

    /**
     * Stores the reference without copying; copyTo into this object later clears and refills the
     * same list.
     */
    public void setLagerAnteilProBetrZeitraum(ArrayList<KzTaggedDoubleValue> lagerAnteilProBetrZeitraum)
    {
        this.lagerAnteilProBetrZeitraum = lagerAnteilProBetrZeitraum;
    }

    /**
     * Null unless set; a non-null value is what getPflanzensorte returns.
     */
    public String getPflanzenSorteOverride()
    {
        return pflanzenSorteOverride;
    }

    /**
     * Passing null brings back the resource name for the current code on the next getPflanzensorte
     * call.
     */
    public void setPflanzenSorteOverride(String pflanzenSorteOverride)
    {
        this.pflanzenSorteOverride = pflanzenSorteOverride;
    }

    public Double getTreibhausSaatgutEmmissionsfaktor()
    {
        return treibhausSaatgutEmmissionsfaktor;
    }

    /**
     * Each treibhaus setter accepts any Double, including null, without checking range or sign.
     */
    public void setTreibhausSaatgutEmmissionsfaktor(Double treibhausSaatgutEmmissionsfaktor)
    {
        this.treibhausSaatgutEmmissionsfaktor = treibhausSaatgutEmmissionsfaktor;
    }

    /**
     * Returns null until set; copyTo carries the value over by reference.
     */
    public Double getTreibhausNgehaltNebenprodukt()
    {
        return treibhausNgehaltNebenprodukt;
    }

    public void setTreibhausNgehaltNebenprodukt(Double treibhausNgehaltNebenprodukt)
    {
        this.treibhausNgehaltNebenprodukt = treibhausNgehaltNebenprodukt;
    }

    public Double getTreibhausNgehaltWurzelrueckstaende()
    {
        return treibhausNgehaltWurzelrueckstaende;
    }

    public void setTreibhausNgehaltWurzelrueckstaende(Double treibhausNgehaltWurzelrueckstaende)
    {
        this.treibhausNgehaltWurzelrueckstaende = treibhausNgehaltWurzelrueckstaende;
    }

    /**
     * Returns null until set.
     */
    public Double getTreibhausWurzelVerhaeltnis()
    {
        return treibhausWurzelVerhaeltnis;
    }

    public void setTreibhausWurzelVerhaeltnis(Double treibhausWurzelVerhaeltnis)
    {
        this.treibhausWurzelVerhaeltnis = treibhausWurzelVerhaeltnis;
    }

    /**
     * Returns null until set; like the other treibhaus values it is only stored and copied here.
     */
    public Double getTreibhausHnv()
    {
        return treibhausHnv;
    }

    public void setTreibhausHnv(Double treibhausHnv)
    {
        this.treibhausHnv = treibhausHnv;
    }

    /**
     * Returns null until set.
     */
    public Double getTreibhausNgehaltHauptprodukt()
    {
        return treibhausNgehaltHauptprodukt;
    }

    public void setTreibhausNgehaltHauptprodukt(Double treibhausNgehaltHauptprodukt)
    {
        this.treibhausNgehaltHauptprodukt = treibhausNgehaltHauptprodukt;
    }
}
