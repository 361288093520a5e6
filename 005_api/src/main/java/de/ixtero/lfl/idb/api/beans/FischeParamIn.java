/*
 * Holds the input values for a fish production calculation on top of the inherited
 * DeckBeitragParamIn state: stocking and harvest weights, feeding strategies, sales groups and
 * prices, and purchase, feed, energy, oxygen, labour and investment costs, most costs paired with
 * a VAT rate. Copying to another bean is split in two. copyToConstants carries VAT rates and the
 * lists keyed by period, strategy or group, while copyToVariables carries the scalar inputs and
 * the investment lists; both start with the superclass copy. Per-period values live in
 * KzTaggedDoubleValue lists searched by their kz, and the Cur variants use the inherited
 * betrZeitraumKz. changeMwstCompute and changeBetrZeitrCompute rewrite stored prices in place and
 * delegate to the superclass, last and first respectively.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.FischFutterStrategie;
import de.ixtero.lfl.idb.api.types.complex.FischVerkaufZielGruppe;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * Self-typed with T so the copy methods take the concrete subclass as target and can write its
 * protected fields directly; instances come only from concrete subclasses since the class is
 * abstract.
 */
public abstract class FischeParamIn<T extends FischeParamIn<T>> extends DeckBeitragParamIn<T> {
	/**
	 * serial version uid (for serialization)
	 */
	protected final static long serialVersionUID = 1L;

	/**
	 * Stocking quantity in units of 1000; getBesatz scales it to single pieces, and
	 * copyToVariables carries it with the other scalar inputs.
	 */
	protected Double besatz1000Stueck;
	protected Double besatzFischGewicht;
	protected Double abFischGewicht;
	protected Double verluste;

	/**
	 * Kz for fish food eval type
	 * - key: {@link FischeParamIn#FUTTER_STRAT_BILLIG_SCHNELL}
	 * - key: {@link FischeParamIn#FUTTER_STRAT_BILLIG_FQ}
	 * - key: {@link FischeParamIn#FUTTER_STRAT_TEUER_SCHNELL}
	 * - key: {@link FischeParamIn#FUTTER_STRAT_TEUER_FQ}
	 * - key: {@link FischeParamIn#FUTTER_STRAT_OEKO_FQ}
	 *
	 * Note: for string represenation of key values
	 *       get fields in this class, starting with FUTTER_STRAT_..._STR
	 */
	protected Integer futterStrategieKz;

	/**
	 * Strategies searched by their own key in getFutterStrategieForFutterStrategieKz; the capacity
	 * of 5 is only an initial size, not a limit. changeBetrZeitrCompute needs an entry whose key
	 * equals futterStrategieKz, otherwise the chained getFutterPreisProBetrZeitr call throws
	 * NullPointerException.
	 */
	protected ArrayList<FischFutterStrategie> futterStrategien = new ArrayList<FischFutterStrategie>(5);

	/**
	 * Integer keys for futterStrategieKz, compared with == against each strategy's key during
	 * lookup.
	 */
	public final static int FUTTER_STRAT_BILLIG_SCHNELL = 1;
	public final static int FUTTER_STRAT_BILLIG_FQ = 2;
	public final static int FUTTER_STRAT_TEUER_SCHNELL = 3;
	public final static int FUTTER_STRAT_TEUER_FQ = 4;
	public final static int FUTTER_STRAT_OEKO_FQ = 5;

	/**
	 * String forms of the keys above; each must keep the same digits as its int twin, e.g.
	 * FUTTER_STRAT_TEUER_FQ is 4 and FUTTER_STRAT_TEUER_FQ_STR is "4".
	 */
	public final static String FUTTER_STRAT_BILLIG_SCHNELL_STR = "1";
	public final static String FUTTER_STRAT_BILLIG_FQ_STR = "2";
	public final static String FUTTER_STRAT_TEUER_SCHNELL_STR = "3";
	public final static String FUTTER_STRAT_TEUER_FQ_STR = "4";
	public final static String FUTTER_STRAT_OEKO_FQ_STR = "5";

	/**
	 * Feeding and operation figures copied as variables; none of them is touched by the VAT or
	 * period conversions in this class.
	 */
	protected Double futterIntensitaet;
	protected Double futterVerwertung;
	protected Double frischWasserZulauf;
	protected Double jahresAuslastung;
	protected Double totalAusfaelleJeDurchgang;

	/**
	 * Current sales shares and prices; the three prices are converted by changeMwstCompute with
	 * vermarktungMwst and reloaded from the matching sales group's per-period list by
	 * changeBetrZeitrCompute, while the shares are left as they are.
	 */
	protected Double verkaufsAnteilKleinHandel;
	protected Double verkaufsAnteilPrivatKunden;
	protected Double verkaufsPreisPrivatKunden;
	protected Double verkaufsPreisKleinHandel;
	protected Double verkaufsPreisGrossHandel;

	/**
	 * Sales groups searched by getVerkaufsGruppeKz; changeBetrZeitrCompute dereferences the groups
	 * for keys 1, 2 and 3 without a null check, so all three must be present before a period
	 * change.
	 */
	protected ArrayList<FischVerkaufZielGruppe> verkaufsGruppen = new ArrayList<FischVerkaufZielGruppe>(3);

	/**
	 * Keys for the sales groups; inside changeBetrZeitrCompute each sales price field is tied to
	 * exactly one of them.
	 */
	public final static int VERKAUFSGRUPPE_PRIVATKUNDE = 1;
	public final static int VERKAUFSGRUPPE_KLEINHANDEL = 2;
	public final static int VERKAUFSGRUPPE_GROSSHANDEL = 3;

	/**
	 * Single VAT rate applied to all three sales prices; copied with the constants.
	 */
	protected Double vermarktungMwst;

	/**
	 * Current purchase cost, converted with besatzFischKaufMwst and replaced on a period change by
	 * the matching entry of besatzFischKostenProBetrZeitr.
	 */
	protected Double besatzFischKosten;

	/**
	 * fish-purchase costs for the (user-selectable, q-business-time-like) relative
	 * periods
	 */
	protected ArrayList<KzTaggedDoubleValue> besatzFischKostenProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Transport cost converted with besatzFischTransportMwst, but not reloaded on a period change.
	 */
	protected Double besatzFischTranspKosten;

	/**
	 * VAT from data-model for besatzFischTranspKosten
	 * */
	protected Double besatzFischTransportMwst;

	/**
	 * VAT for besatzFischKosten
	 */
	protected Double besatzFischKaufMwst;

	/**
	 * Three further purchase VAT values, copied with the constants and exposed both as Double and
	 * as String; changeMwstCompute uses besatzFischKaufMwst, not these.
	 */
	protected Double besatzFischKaufMwst1;
	protected Double besatzFischKaufMwst2;
	protected Double besatzFischKaufMwst3;

	/**
	 * Average gain per fish and the futter fields numbered 1 to 3, all copied as variables; of
	 * these only the three futterPreisFutMit values are VAT-converted with futterMwst, and only
	 * futterPreisFutMit1 is reloaded on a period change, from the current feeding strategy.
	 */
	protected Double avgZuwachsJeFisch;
	protected String futterName2;
	protected String futterName3;
	protected Double futterAnteilFutMit2;
	protected Double futterAnteilFutMit3;
	protected Double futterVerwFutMit2;
	protected Double futterVerwFutMit3;
	protected Double futterPreisFutMit1;
	protected Double futterPreisFutMit2;
	protected Double futterPreisFutMit3;
	/**
	 * VAT from data-model for all Futter* prices
	 * */
	protected Double futterMwst;

	/**
	 * Each of the cost fields below pairs with its own VAT field; copyToVariables carries the
	 * costs, copyToConstants the VAT rates, and changeMwstCompute converts each cost with its
	 * pair.
	 */
	protected Double tarztKosten;

	/**
	 * VAT from data-model
	 * */
	protected Double tarztMwst;

	protected Double itemsKosten;

	/**
	 * VAT from data-model
	 * */
	protected Double itemsMwst;

	protected Double varmaschKosten;

	/**
	 * VAT from data-model
	 */
	protected Double varmaschMwst;

	protected Double transpKosten;

	/**
	 * VAT from data-model
	 */
	protected Double transpMwst;

	/**
	 * Continuous power demand; copied as a variable and not converted.
	 */
	protected Double stromDauerLeistungsBedarf;

	/**
	 * Current electricity price; changeMwstCompute passes it with last argument 3 where every
	 * other field gets 2, and changeBetrZeitrCompute reloads it from stromPreisProBetrZeitr.
	 */
	protected Double stromPreis;

	/**
	 * electricity prices for the (user-selectable, q-business-time-like) relative periods
	 */
	protected ArrayList<KzTaggedDoubleValue> stromPreisProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * VAT for the electricity price (Strom-Preis)
	 * */
	protected Double stromMwst;

	/**
	 * Per-period cost lists for water, electricity and gas, copied with the constants; their
	 * lookups below iterate without a null guard, so these lists must not be set to null.
	 */
	protected ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> stromKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> gasKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Cost values copied as variables; neither these nor the per-period cost lists are passed
	 * through changeMwstCompute or changeBetrZeitrCompute in this class.
	 */
	protected Double wassKostenUsed;
	protected Double stromKostenUsed;
	protected Double gasKostenUsed;


	/**
	 * VAT rates for the three cost lists, copied with the constants.
	 */
	protected Double wassKostenMwst;
	protected Double stromKostenMwst;
	protected Double gasKostenMwst;

	/**** vaues for GvP-computation (do not change to "inPuts" as they already are doubles ***********/
	protected Double wasserEinsatzM3;
	/**
	 * These consumption figures, together with wasserEinsatzM3 above, are copied as variables and
	 * left unchanged by both conversions.
	 */
	protected Double stromEinsatzKwh;
	protected Double dieselVerbrauchL;
	protected Double erdgasVerbrauchKwh;

	/**
	 * behaviour of oxygen cost computation
	 * - key: {@link FischeParamIn#SAUERSTOFFKOSTEN_DURCH_BETRINDIVD}
	 * - key: {@link FischeParamIn#SAUERSTOFFKOSTEN_DURCH_BERECH}
	 *
	 * Note: for string represenation of key values
	 *       get fields in this class, starting with SAUERSTOFFKOSTEN_DURCH_..._STR
	 */
	protected Integer sauerstoffBerechArt;

	/**
	 * the oxygen costs are given individually by the user
	 */
	public final static int SAUERSTOFFKOSTEN_DURCH_BETRINDIVD = 1;

	/**
	 * the oxygen banlancing will be done by internal computation
	 */
	public final static int SAUERSTOFFKOSTEN_DURCH_BERECH = 2;

	/**
	 * String forms of the two oxygen keys; keep the digits equal to the int constants 1 and 2.
	 */
	public static final String SAUERSTOFFKOSTEN_DURCH_BETRINDIVD_STR = "1";
	public static final String SAUERSTOFFKOSTEN_DURCH_BERECH_STR = "2";



	/**
	 * Oxygen inputs, all copied as variables; sauerstoffKostenIndivid and sauerstoffPreis are
	 * converted with sauerstoffMwst, and only sauerstoffPreis is reloaded on a period change.
	 */
	protected Double sauerstoffKostenIndivid;
	protected Double sauerstoffBedarfJeKgZuwachs;
	protected Double sauerstoffGehaltZulauf;
	protected Double sauerstoffGehaltAblauf;
	protected Double sauerstoffAusnutzung;
	protected Double sauerstoffPreis;

	/**
	 * Per-period oxygen prices, searched by kz in getSauerstoffPreisForBetrZeitr and read by
	 * changeBetrZeitrCompute.
	 */
	protected ArrayList<KzTaggedDoubleValue> sauerstoffPreisProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * <pre>Mehrwertsteuer für:
	 * Sauerstoffausgaben und Sauerstoffpreise</pre>
	 * */
	protected Double sauerstoffMwst;

	/**
	 * Labour hours and a surcharge in percent; getArbeitsAufwandGesamt combines the two.
	 */
	protected Double akhBedarfVerfahren;
	protected Double akhZuschlagAllgemein;

	/**
	 * Building investment items, copied as variables through each item's clone();
	 * changeMwstCompute rewrites each item's kostenTotal in place with the inherited vkInvestMwst.
	 */
	protected ArrayList<InvestitionsPosten> investPostsGebaeude = new ArrayList<InvestitionsPosten>(3);
	protected Double vkUnterhaltVersGebaeude;
	protected Double vkZinsaufwandGebaeude;
	protected Double vkZinsansatzGebaeude;

	/**
	 * Machine investment items, handled the same way as the building list.
	 */
	protected ArrayList<InvestitionsPosten> investPostsMaschinen = new ArrayList<InvestitionsPosten>(3);

	protected Double vkUnterhaltVersMaschinen;
	protected Double vkZinsaufwandMaschinen;
	protected Double vkZinsansatzMaschinen;

	/**
	 * Copies VAT rates and keyed lists to ziel after the superclass copy. Each list is cleared on
	 * the target and refilled with what each element's clone() returns, so the target keeps its
	 * own list objects rather than taking the source's. ziel must be a different object: with ziel
	 * == this, clear() empties the very list the loop then reads, leaving it empty. A target list
	 * set to null makes clear() throw NullPointerException.
	 */
	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);

		ziel.futterStrategien.clear();
		for (FischFutterStrategie o : this.futterStrategien) {
			ziel.futterStrategien.add(o.clone());
		}

		ziel.verkaufsGruppen.clear();
		for (FischVerkaufZielGruppe o : this.verkaufsGruppen) {
			ziel.verkaufsGruppen.add(o.clone());
		}

		// One VAT rate shared by all sales prices.
		ziel.vermarktungMwst = this.vermarktungMwst;

		ziel.besatzFischKostenProBetrZeitr.clear();
		for (KzTaggedDoubleValue o : this.besatzFischKostenProBetrZeitr) {
			ziel.besatzFischKostenProBetrZeitr.add(o.clone());
		}

		// Only the numbered purchase VAT values travel here; besatzFischKaufMwst goes with
		// copyToVariables.
		ziel.besatzFischKaufMwst1 = this.besatzFischKaufMwst1;
		ziel.besatzFischKaufMwst2 = this.besatzFischKaufMwst2;
		ziel.besatzFischKaufMwst3 = this.besatzFischKaufMwst3;

		ziel.besatzFischTransportMwst = this.besatzFischTransportMwst;

		ziel.futterMwst = this.futterMwst;

		ziel.tarztMwst = this.tarztMwst;

		ziel.itemsMwst = this.itemsMwst;

		ziel.varmaschMwst = this.varmaschMwst;

		ziel.transpMwst = this.transpMwst;

		// Per-period electricity prices, the source for stromPreis on a period change.
		ziel.stromPreisProBetrZeitr.clear();
		for (KzTaggedDoubleValue o : this.stromPreisProBetrZeitr) {
			ziel.stromPreisProBetrZeitr.add(o.clone());
		}

		ziel.stromMwst = this.stromMwst;

		/** oxygen */
		ziel.sauerstoffPreisProBetrZeitr.clear();
		for (KzTaggedDoubleValue o : this.sauerstoffPreisProBetrZeitr) {
			ziel.sauerstoffPreisProBetrZeitr.add(o.clone());
		}
		ziel.sauerstoffMwst = this.sauerstoffMwst;

		// The three per-period cost lists, each cleared and refilled with clones like the lists
		// above.
		ziel.stromKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.stromKostenProBetrZeitraum) {
			ziel.stromKostenProBetrZeitraum.add(o.clone());
		}
		ziel.gasKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.gasKostenProBetrZeitraum) {
			ziel.gasKostenProBetrZeitraum.add(o.clone());
		}
		ziel.wassKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.wassKostenProBetrZeitraum) {
			ziel.wassKostenProBetrZeitraum.add(o.clone());
		}
		ziel.wassKostenMwst = this.wassKostenMwst;
		ziel.stromKostenMwst = this.stromKostenMwst;
		ziel.gasKostenMwst = this.gasKostenMwst;


	}

	/**
	 * Copies the scalar inputs and both investment lists to ziel after the superclass copy. The
	 * investment lists use the same clear-and-refill-with-clones pattern as copyToConstants, so
	 * ziel must again differ from this or those lists end up empty.
	 */
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);

		ziel.besatz1000Stueck = this.besatz1000Stueck;
		ziel.besatzFischGewicht = this.besatzFischGewicht;
		ziel.abFischGewicht = this.abFischGewicht;
		ziel.verluste = this.verluste;
		ziel.futterStrategieKz = this.futterStrategieKz;

		ziel.futterIntensitaet = this.futterIntensitaet;
		ziel.futterVerwertung = this.futterVerwertung;
		ziel.frischWasserZulauf = this.frischWasserZulauf;
		ziel.jahresAuslastung = this.jahresAuslastung;
		ziel.totalAusfaelleJeDurchgang = this.totalAusfaelleJeDurchgang;
		// The purchase VAT rate that changeMwstCompute applies is copied here rather than with the
		// constants.
		ziel.besatzFischKaufMwst = this.besatzFischKaufMwst;
		ziel.verkaufsAnteilKleinHandel = this.verkaufsAnteilKleinHandel;
		ziel.verkaufsAnteilPrivatKunden = this.verkaufsAnteilPrivatKunden;
		ziel.verkaufsPreisPrivatKunden = this.verkaufsPreisPrivatKunden;
		ziel.verkaufsPreisKleinHandel = this.verkaufsPreisKleinHandel;
		ziel.verkaufsPreisGrossHandel = this.verkaufsPreisGrossHandel;
		ziel.besatzFischKosten = this.besatzFischKosten;
		ziel.besatzFischTranspKosten = this.besatzFischTranspKosten;
		ziel.avgZuwachsJeFisch = this.avgZuwachsJeFisch;
		ziel.futterName2 = this.futterName2;
		ziel.futterName3 = this.futterName3;
		ziel.futterAnteilFutMit3 = this.futterAnteilFutMit3;
		ziel.futterAnteilFutMit2 = this.futterAnteilFutMit2;
		ziel.futterVerwFutMit2 = this.futterVerwFutMit2;
		ziel.futterVerwFutMit3 = this.futterVerwFutMit3;
		ziel.futterPreisFutMit1 = this.futterPreisFutMit1;
		ziel.futterPreisFutMit2 = this.futterPreisFutMit2;
		ziel.futterPreisFutMit3 = this.futterPreisFutMit3;
		ziel.tarztKosten = this.tarztKosten;
		ziel.itemsKosten = this.itemsKosten;
		ziel.varmaschKosten = this.varmaschKosten;
		ziel.transpKosten = this.transpKosten;
		ziel.stromPreis = this.stromPreis;
		ziel.stromDauerLeistungsBedarf = this.stromDauerLeistungsBedarf;
		ziel.sauerstoffBerechArt = this.sauerstoffBerechArt;
		ziel.sauerstoffKostenIndivid = this.sauerstoffKostenIndivid;
		ziel.sauerstoffBedarfJeKgZuwachs = this.sauerstoffBedarfJeKgZuwachs;
		ziel.sauerstoffGehaltZulauf = this.sauerstoffGehaltZulauf;
		ziel.sauerstoffGehaltAblauf = this.sauerstoffGehaltAblauf;
		ziel.sauerstoffAusnutzung = this.sauerstoffAusnutzung;
		ziel.sauerstoffPreis = this.sauerstoffPreis;
		ziel.akhBedarfVerfahren = this.akhBedarfVerfahren;
		ziel.akhZuschlagAllgemein = this.akhZuschlagAllgemein;

		// Cleared and refilled with clones, like the lists in copyToConstants.
		ziel.investPostsGebaeude.clear();
		for (InvestitionsPosten o : this.investPostsGebaeude) {
			ziel.investPostsGebaeude.add(o.clone());
		}

		ziel.vkUnterhaltVersGebaeude = this.vkUnterhaltVersGebaeude;
		ziel.vkZinsaufwandGebaeude = this.vkZinsaufwandGebaeude;
		ziel.vkZinsansatzGebaeude = this.vkZinsansatzGebaeude;

		ziel.investPostsMaschinen.clear();
		for (InvestitionsPosten o : this.investPostsMaschinen) {
			ziel.investPostsMaschinen.add(o.clone());
		}
		ziel.vkUnterhaltVersMaschinen = this.vkUnterhaltVersMaschinen;
		ziel.vkZinsaufwandMaschinen = this.vkZinsaufwandMaschinen;
		ziel.vkZinsansatzMaschinen = this.vkZinsansatzMaschinen;

		ziel.erdgasVerbrauchKwh = this.erdgasVerbrauchKwh;
		ziel.wasserEinsatzM3 = this.wasserEinsatzM3;
		ziel.dieselVerbrauchL = this.dieselVerbrauchL;
		ziel.stromEinsatzKwh = this.stromEinsatzKwh;

		ziel.stromKostenUsed = this.stromKostenUsed;
		ziel.gasKostenUsed = this.gasKostenUsed;
		ziel.wassKostenUsed = this.wassKostenUsed;
	}

	/**
	 * Returns the stocking quantity in pieces, e.g. 2.5 thousand gives 2500.0; a null input gives
	 * null instead of an unboxing exception.
	 */
	public Double getBesatz() {
		if (besatz1000Stueck == null)
			return null;
		return besatz1000Stueck * 1000.0;
	}

	public Double getBesatz1000Stueck() {
		return besatz1000Stueck;
	}

	public Double getBesatzFischGewicht() {
		return besatzFischGewicht;
	}

	public Double getAbFischGewicht() {
		return abFischGewicht;
	}

	public Double getVerluste() {
		return verluste;
	}

	public Integer getFutterStrategieKz() {
		return this.futterStrategieKz;
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller affect this bean.
	 */
	public ArrayList<FischFutterStrategie> getFutterStrategien() {
		return this.futterStrategien;
	}

	/**
	 * Linear search for the first strategy whose key equals kz; null if the list is null or holds
	 * no match, and with duplicate keys only the first is found.
	 */
	public FischFutterStrategie getFutterStrategieForFutterStrategieKz(int kz) {
		if (this.futterStrategien == null)
			return null;
		for (FischFutterStrategie ffs : this.futterStrategien) {
			if (ffs.getFutterStrategieKz() == kz)
				return ffs;
		}
		return null;
	}

	/**
	 * futterStrategieKz is unboxed to int for the call, so a null key throws NullPointerException;
	 * a key with no matching strategy returns null.
	 */
	public FischFutterStrategie getFutterStrategieForCurFutterStrategieKz() {
		return this.getFutterStrategieForFutterStrategieKz(this.getFutterStrategieKz());
	}

	public Double getFutterIntensitaet() {
		return futterIntensitaet;
	}

	public Double getFutterVerwertung() {
		return futterVerwertung;
	}

	public Double getFrischWasserZulauf() {
		return frischWasserZulauf;
	}

	public Double getJahresAuslastung() {
		return jahresAuslastung;
	}

	public Double getTotalAusfaelleJeDurchgang() {
		return totalAusfaelleJeDurchgang;
	}

	public void setBesatz1000Stueck(Double besatz1000Stueck) {
		this.besatz1000Stueck = besatz1000Stueck;
	}

	public void setBesatzFischGewicht(Double besatzFischGewicht) {
		this.besatzFischGewicht = besatzFischGewicht;
	}

	public void setAbFischGewicht(Double abFischGewicht) {
		this.abFischGewicht = abFischGewicht;
	}

	public void setVerluste(Double verluste) {
		this.verluste = verluste;
	}

	public void setFutterStrategieKz(Integer futterStrategieKz) {
		this.futterStrategieKz = futterStrategieKz;
	}

	/**
	 * Stores the caller's list itself, so later changes to it show up here; the same holds for
	 * each list setter below.
	 */
	public void setFutterStrategien(ArrayList<FischFutterStrategie> futterStrategien) {
		this.futterStrategien = futterStrategien;
	}

	public void setFutterIntensitaet(Double futterIntensitaet) {
		this.futterIntensitaet = futterIntensitaet;
	}

	public void setFutterVerwertung(Double futterVerwertung) {
		this.futterVerwertung = futterVerwertung;
	}

	public void setFrischWasserZulauf(Double frischWasserZulauf) {
		this.frischWasserZulauf = frischWasserZulauf;
	}

	public void setJahresAuslastung(Double jahresAuslastung) {
		this.jahresAuslastung = jahresAuslastung;
	}

	public void setTotalAusfaelleJeDurchgang(Double totalAusfaelleJeDurchgang) {
		this.totalAusfaelleJeDurchgang = totalAusfaelleJeDurchgang;
	}

	public Double getVerkaufsAnteilKleinHandel() {
		return verkaufsAnteilKleinHandel;
	}

	public Double getVerkaufsAnteilPrivatKunden() {
		return verkaufsAnteilPrivatKunden;
	}

	public Double getVerkaufsPreisPrivatKunden() {
		return verkaufsPreisPrivatKunden;
	}

	public Double getVerkaufsPreisKleinHandel() {
		return verkaufsPreisKleinHandel;
	}

	public Double getVerkaufsPreisGrossHandel() {
		return verkaufsPreisGrossHandel;
	}

	/**
	 * Live list, as with getFutterStrategien.
	 */
	public ArrayList<FischVerkaufZielGruppe> getVerkaufsGruppen() {
		return this.verkaufsGruppen;
	}

	/**
	 * Same first-match search as for strategies, keyed by getVerkaufsGruppeKz; null when the list
	 * is null or the group is missing.
	 */
	public FischVerkaufZielGruppe getVerkaufsGruppeForGruppeKz(int kz) {
		if (this.verkaufsGruppen == null)
			return null;
		for (FischVerkaufZielGruppe fvzg : this.verkaufsGruppen) {
			if (fvzg.getVerkaufsGruppeKz() == kz)
				return fvzg;
		}
		return null;
	}

	public void setVerkaufsAnteilKleinHandel(Double verkaufsAnteilKleinHandel) {
		this.verkaufsAnteilKleinHandel = verkaufsAnteilKleinHandel;
	}

	public void setVerkaufsAnteilPrivatKunden(Double verkaufsAnteilPrivatKunden) {
		this.verkaufsAnteilPrivatKunden = verkaufsAnteilPrivatKunden;
	}

	public void setVerkaufsPreisPrivatKunden(Double verkaufsPreisPrivatKunden) {
		this.verkaufsPreisPrivatKunden = verkaufsPreisPrivatKunden;
	}

	public void setVerkaufsPreisKleinHandel(Double verkaufsPreisKleinHandel) {
		this.verkaufsPreisKleinHandel = verkaufsPreisKleinHandel;
	}

	public void setVerkaufsPreisGrossHandel(Double verkaufsPreisGrossHandel) {
		this.verkaufsPreisGrossHandel = verkaufsPreisGrossHandel;
	}

	public void setVerkaufsGruppen(ArrayList<FischVerkaufZielGruppe> verkaufsGruppen) {
		this.verkaufsGruppen = verkaufsGruppen;
	}

	public Double getVermarktungMwst() {
		return vermarktungMwst;
	}

	public void setVermarktungMwst(Double vermarktungMwst) {
		this.vermarktungMwst = vermarktungMwst;
	}

	public Double getBesatzFischKosten() {
		return besatzFischKosten;
	}

	public ArrayList<KzTaggedDoubleValue> getBesatzFischKostenProBetrZeitr() {
		return besatzFischKostenProBetrZeitr;
	}

	/**
	 * Returns the value tagged with betrZeitrKz from the per-period purchase costs, or null if the
	 * list is null or no entry matches.
	 */
	public Double getBesatzFischKostenForBetrZeitr(int betrZeitrKz) {
		if (this.besatzFischKostenProBetrZeitr == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.besatzFischKostenProBetrZeitr) {
			if (ktdv.getKz() == betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	/**
	 * Uses the inherited betrZeitraumKz, so the result follows whatever period the bean currently
	 * holds.
	 */
	public Double getBesatzFischKostenForCurBetrZeitr() {
		return this.getBesatzFischKostenForBetrZeitr(this.betrZeitraumKz);
	}


	public Double getBesatzFischTranspKosten() {
		return besatzFischTranspKosten;
	}

	public Double getBesatzFischTransportMwst() {
		return besatzFischTransportMwst;
	}

	public Double getBesatzFischKaufMwst() {
		return besatzFischKaufMwst;
	}

	public void setBesatzFischKosten(Double besatzFischKosten) {
		this.besatzFischKosten = besatzFischKosten;
	}

	public void setBesatzFischKostenProBetrZeitr(ArrayList<KzTaggedDoubleValue> besatzFischKostenProBetrZeitr) {
		this.besatzFischKostenProBetrZeitr = besatzFischKostenProBetrZeitr;
	}

	public void setBesatzFischTranspKosten(Double besatzFischTranspKosten) {
		this.besatzFischTranspKosten = besatzFischTranspKosten;
	}

	public void setBesatzFischTransportMwst(Double besatzFischTransportMwst) {
		this.besatzFischTransportMwst = besatzFischTransportMwst;
	}

	public void setBesatzFischKaufMwst(Double besatzFischKaufMwst) {
		this.besatzFischKaufMwst = besatzFischKaufMwst;
	}

	public Double getAvgZuwachsJeFisch() {
		return avgZuwachsJeFisch;
	}

	public Double getFutterAnteilFutMit3() {
		return futterAnteilFutMit3;
	}

	public Double getFutterAnteilFutMit2() {
		return futterAnteilFutMit2;
	}

	public Double getFutterVerwFutMit2() {
		return futterVerwFutMit2;
	}

	public Double getFutterVerwFutMit3() {
		return futterVerwFutMit3;
	}

	public Double getFutterPreisFutMit1() {
		return futterPreisFutMit1;
	}

	public Double getFutterPreisFutMit2() {
		return futterPreisFutMit2;
	}

	public Double getFutterPreisFutMit3() {
		return futterPreisFutMit3;
	}

	public Double getFutterMwst() {
		return futterMwst;
	}

	public void setAvgZuwachsJeFisch(Double avgZuwachsJeFisch) {
		this.avgZuwachsJeFisch = avgZuwachsJeFisch;
	}

	public void setFutterAnteilFutMit3(Double futterAnteilFutMit3) {
		this.futterAnteilFutMit3 = futterAnteilFutMit3;
	}

	public void setFutterAnteilFutMit2(Double futterAnteilFutMit2) {
		this.futterAnteilFutMit2 = futterAnteilFutMit2;
	}

	public void setFutterVerwFutMit2(Double futterVerwFutMit2) {
		this.futterVerwFutMit2 = futterVerwFutMit2;
	}

	public void setFutterVerwFutMit3(Double futterVerwFutMit3) {
		this.futterVerwFutMit3 = futterVerwFutMit3;
	}

	public void setFutterPreisFutMit1(Double futterPreisFutMit1) {
		this.futterPreisFutMit1 = futterPreisFutMit1;
	}

	public void setFutterPreisFutMit2(Double futterPreisFutMit2) {
		this.futterPreisFutMit2 = futterPreisFutMit2;
	}

	public void setFutterPreisFutMit3(Double futterPreisFutMit3) {
		this.futterPreisFutMit3 = futterPreisFutMit3;
	}

	public void setFutterMwst(Double futterMwst) {
		this.futterMwst = futterMwst;
	}

	public Double getTarztKosten() {
		return tarztKosten;
	}

	public Double getTarztMwst() {
		return tarztMwst;
	}

	public void setTarztKosten(Double tarztKosten) {
		this.tarztKosten = tarztKosten;
	}

	public void setTarztMwst(Double tarztMwst) {
		this.tarztMwst = tarztMwst;
	}

	public Double getItemsKosten() {
		return itemsKosten;
	}

	public Double getItemsMwst() {
		return itemsMwst;
	}

	public Double getVarmaschKosten() {
		return varmaschKosten;
	}

	public Double getVarmaschMwst() {
		return varmaschMwst;
	}

	public Double getTranspKosten() {
		return transpKosten;
	}

	public Double getTranspMwst() {
		return transpMwst;
	}

	public void setItemsKosten(Double itemsKosten) {
		this.itemsKosten = itemsKosten;
	}

	public void setItemsMwst(Double itemsMwst) {
		this.itemsMwst = itemsMwst;
	}

	public void setVarmaschKosten(Double varmaschKosten) {
		this.varmaschKosten = varmaschKosten;
	}

	public void setVarmaschMwst(Double varmaschMwst) {
		this.varmaschMwst = varmaschMwst;
	}

	public void setTranspKosten(Double transpKosten) {
		this.transpKosten = transpKosten;
	}

	public void setTranspMwst(Double transpMwst) {
		this.transpMwst = transpMwst;
	}

	public Double getStromDauerLeistungsBedarf() {
		return stromDauerLeistungsBedarf;
	}

	public Double getStromPreis() {
		return stromPreis;
	}


	public ArrayList<KzTaggedDoubleValue> getStromPreisProBetrZeitr() {
		return stromPreisProBetrZeitr;
	}

	public Double getStromMwst() {
		return stromMwst;
	}

	public void setStromDauerLeistungsBedarf(Double stromDauerLeistungsBedarf) {
		this.stromDauerLeistungsBedarf = stromDauerLeistungsBedarf;
	}

	public void setStromPreis(Double stromPreis) {
		this.stromPreis = stromPreis;
	}

	public void setStromPreisProBetrZeitr(ArrayList<KzTaggedDoubleValue> stromPreisProBetrZeitr) {
		this.stromPreisProBetrZeitr = stromPreisProBetrZeitr;
	}

	public void setStromMwst(Double stromMwst) {
		this.stromMwst = stromMwst;
	}

	/**
	 * Same first-match lookup over the per-period electricity prices, null when nothing matches.
	 */
	public Double getStromPreisForBetrZeitr(int betrZeitrKz) {
		if (this.stromPreisProBetrZeitr == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.stromPreisProBetrZeitr) {
			if (ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;
	}

	public Double getStromPreisForCurBetrZeitr() {
		return this.getStromPreisForBetrZeitr(this.betrZeitraumKz);
	}

	public Double getSauerstoffMwst() {
		return this.sauerstoffMwst;
	}

	public void setSauerstoffMwst(Double sauerstoffMwst) {
		this.sauerstoffMwst = sauerstoffMwst;
	}

	public Double getAkhBedarfVerfahren() {
		return akhBedarfVerfahren;
	}

	public Double getAkhZuschlagAllgemein() {
		return akhZuschlagAllgemein;
	}

	public void setAkhBedarfVerfahren(Double akhBedarfVerfahren) {
		this.akhBedarfVerfahren = akhBedarfVerfahren;
	}

	public void setAkhZuschlagAllgemein(Double akhZuschlagAllgemein) {
		this.akhZuschlagAllgemein = akhZuschlagAllgemein;
	}

	/**
	 * Total labour: base hours raised by the percentage surcharge and passed to MathHelper.round
	 * with precision 1. Example: 123 hours and 7 percent give 123 * 1.07 = 131.61 before rounding.
	 * Either input null yields null.
	 */
	@Override
	public Double getArbeitsAufwandGesamt() {
		if (this.getAkhBedarfVerfahren() == null)
			return null;
		if (this.getAkhZuschlagAllgemein() == null)
			return null;
		return MathHelper.round(this.getAkhBedarfVerfahren() * (1d + this.getAkhZuschlagAllgemein() / 100d), 1);
	}

	public ArrayList<InvestitionsPosten> getInvestPostsGebaeude() {
		return investPostsGebaeude;
	}

	public Double getVkUnterhaltVersGebaeude() {
		return vkUnterhaltVersGebaeude;
	}

	public Double getVkZinsaufwandGebaeude() {
		return vkZinsaufwandGebaeude;
	}

	public Double getVkZinsansatzGebaeude() {
		return vkZinsansatzGebaeude;
	}

	public ArrayList<InvestitionsPosten> getInvestPostsMaschinen() {
		return investPostsMaschinen;
	}

	public Double getVkUnterhaltVersMaschinen() {
		return vkUnterhaltVersMaschinen;
	}

	public Double getVkZinsaufwandMaschinen() {
		return vkZinsaufwandMaschinen;
	}

	public Double getVkZinsansatzMaschinen() {
		return vkZinsansatzMaschinen;
	}

	/**
	 * Replaces the list reference; changeMwstCompute iterates this list, so it must not be null.
	 */
	public void setInvestPostsGebaeude(ArrayList<InvestitionsPosten> investPostsGebaeude) {
		this.investPostsGebaeude = investPostsGebaeude;
	}

	public void setVkUnterhaltVersGebaeude(Double vkUnterhaltVersGebaeude) {
		this.vkUnterhaltVersGebaeude = vkUnterhaltVersGebaeude;
	}

	public void setVkZinsaufwandGebaeude(Double vkZinsaufwandGebaeude) {
		this.vkZinsaufwandGebaeude = vkZinsaufwandGebaeude;
	}

	public void setVkZinsansatzGebaeude(Double vkZinsansatzGebaeude) {
		this.vkZinsansatzGebaeude = vkZinsansatzGebaeude;
	}

	public void setInvestPostsMaschinen(ArrayList<InvestitionsPosten> investPostsMaschinen) {
		this.investPostsMaschinen = investPostsMaschinen;
	}

	public void setVkUnterhaltVersMaschinen(Double vkUnterhaltVersMaschinen) {
		this.vkUnterhaltVersMaschinen = vkUnterhaltVersMaschinen;
	}

	public void setVkZinsaufwandMaschinen(Double vkZinsaufwandMaschinen) {
		this.vkZinsaufwandMaschinen = vkZinsaufwandMaschinen;
	}

	public void setVkZinsansatzMaschinen(Double vkZinsansatzMaschinen) {
		this.vkZinsansatzMaschinen = vkZinsansatzMaschinen;
	}

	public String getFutterName2() {
		return futterName2;
	}

	public String getFutterName3() {
		return futterName3;
	}

	public void setFutterName2(String futterName2) {
		this.futterName2 = futterName2;
	}

	public void setFutterName3(String futterName3) {
		this.futterName3 = futterName3;
	}

	public Integer getSauerstoffBerechArt() {
		return sauerstoffBerechArt;
	}

	public Double getSauerstoffKostenIndivid() {
		return sauerstoffKostenIndivid;
	}

	public Double getSauerstoffBedarfJeKgZuwachs() {
		return sauerstoffBedarfJeKgZuwachs;
	}

	public Double getSauerstoffGehaltZulauf() {
		return sauerstoffGehaltZulauf;
	}

	public Double getSauerstoffGehaltAblauf() {
		return sauerstoffGehaltAblauf;
	}

	public Double getSauerstoffAusnutzung() {
		return sauerstoffAusnutzung;
	}

	public Double getSauerstoffPreis() {
		return sauerstoffPreis;
	}

	public ArrayList<KzTaggedDoubleValue> getSauerstoffPreisProBetrZeitr() {
		return sauerstoffPreisProBetrZeitr;
	}

	/**
	 * First-match lookup over the per-period oxygen prices, null when the list is null or nothing
	 * matches.
	 */
	public Double getSauerstoffPreisForBetrZeitr(int betrZeitrKz) {
		if (this.sauerstoffPreisProBetrZeitr == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.sauerstoffPreisProBetrZeitr) {
			if (ktdv.getKz() == betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	/**
	 * Current-period variant keyed by the inherited betrZeitraumKz.
	 */
	public Double getSauerstoffPreisForCurBetrZeitr() {
		return this.getSauerstoffPreisForBetrZeitr(this.betrZeitraumKz);
	}

	public void setSauerstoffBerechArt(Integer sauerstoffBerechArt) {
		this.sauerstoffBerechArt = sauerstoffBerechArt;
	}

	public void setSauerstoffKostenIndivid(Double sauerstoffKostenIndivid) {
		this.sauerstoffKostenIndivid = sauerstoffKostenIndivid;
	}

	public void setSauerstoffBedarfJeKgZuwachs(Double sauerstoffBedarfJeKgZuwachs) {
		this.sauerstoffBedarfJeKgZuwachs = sauerstoffBedarfJeKgZuwachs;
	}

	public void setSauerstoffGehaltZulauf(Double sauerstoffGehaltZulauf) {
		this.sauerstoffGehaltZulauf = sauerstoffGehaltZulauf;
	}

	public void setSauerstoffGehaltAblauf(Double sauerstoffGehaltAblauf) {
		this.sauerstoffGehaltAblauf = sauerstoffGehaltAblauf;
	}

	public void setSauerstoffAusnutzung(Double sauerstoffAusnutzung) {
		this.sauerstoffAusnutzung = sauerstoffAusnutzung;
	}

	public void setSauerstoffPreis(Double sauerstoffPreis) {
		this.sauerstoffPreis = sauerstoffPreis;
	}

	public void setSauerstoffPreisProBetrZeitr(ArrayList<KzTaggedDoubleValue> sauerstoffPreisProBetrZeitr) {
		this.sauerstoffPreisProBetrZeitr = sauerstoffPreisProBetrZeitr;
	}

	public Double getBesatzFischKaufMwst1() {
		return besatzFischKaufMwst1;
	}

	public Double getBesatzFischKaufMwst2() {
		return besatzFischKaufMwst2;
	}

	public Double getBesatzFischKaufMwst3() {
		return besatzFischKaufMwst3;
	}

	public void setBesatzFischKaufMwst3(Double besatzFischKaufMwst3) {
		this.besatzFischKaufMwst3 = besatzFischKaufMwst3;
	}

	/**
	 * String concatenation turns the Double into text, e.g. 7.0 becomes "7.0" and null becomes
	 * "null"; the two getters below work the same way.
	 */
	public String getBesatzFischKaufMwst1Str() {
		return this.besatzFischKaufMwst1 + "";
	}

	public String getBesatzFischKaufMwst2Str() {
		return this.besatzFischKaufMwst2 + "";
	}

	public String getBesatzFischKaufMwst3Str() {
		return this.besatzFischKaufMwst3 + "";
	}

	public void setBesatzFischKaufMwst1(Double besatzFischKaufMwst1) {
		this.besatzFischKaufMwst1 = besatzFischKaufMwst1;
	}

	public void setBesatzFischKaufMwst2(Double besatzFischKaufMwst2) {
		this.besatzFischKaufMwst2 = besatzFischKaufMwst2;
	}

	/**
	 * Rewrites the listed prices and costs of this class in place through the inherited
	 * three-argument changeMwstCompute, then runs the superclass version last. Each call gets the
	 * value, its VAT rate and a final argument of 2, except stromPreis with 3. Since results
	 * overwrite the inputs, calling this twice applies the helper twice to the already rewritten
	 * values.
	 */
	@Override
	public void changeMwstCompute() {
		// All three sales prices share vermarktungMwst.
		this.verkaufsPreisPrivatKunden = changeMwstCompute(this.verkaufsPreisPrivatKunden, this.vermarktungMwst, 2);
		this.verkaufsPreisKleinHandel = changeMwstCompute(this.verkaufsPreisKleinHandel, this.vermarktungMwst, 2);
		this.verkaufsPreisGrossHandel = changeMwstCompute(this.verkaufsPreisGrossHandel, this.vermarktungMwst, 2);

		// Purchase cost uses besatzFischKaufMwst, not the numbered Mwst1 to Mwst3 values.
		this.besatzFischKosten = changeMwstCompute(this.besatzFischKosten, this.besatzFischKaufMwst, 2);
		this.besatzFischTranspKosten = changeMwstCompute(this.besatzFischTranspKosten, this.besatzFischTransportMwst,
				2);

		// The three feed prices share futterMwst.
		this.futterPreisFutMit1 = changeMwstCompute(this.futterPreisFutMit1, this.futterMwst, 2);
		this.futterPreisFutMit2 = changeMwstCompute(this.futterPreisFutMit2, this.futterMwst, 2);
		this.futterPreisFutMit3 = changeMwstCompute(this.futterPreisFutMit3, this.futterMwst, 2);

		this.tarztKosten = changeMwstCompute(this.tarztKosten, this.tarztMwst, 2);
		this.itemsKosten = changeMwstCompute(this.itemsKosten, this.itemsMwst, 2);

		this.varmaschKosten = changeMwstCompute(this.varmaschKosten, this.varmaschMwst, 2);
		this.transpKosten = changeMwstCompute(this.transpKosten, this.transpMwst, 2);

		// The electricity price is the one value passed with 3 instead of 2.
		this.stromPreis = changeMwstCompute(this.stromPreis, this.stromMwst, 3);

		this.sauerstoffKostenIndivid = changeMwstCompute(this.sauerstoffKostenIndivid, this.sauerstoffMwst, 2);
		this.sauerstoffPreis = changeMwstCompute(this.sauerstoffPreis, this.sauerstoffMwst, 2);

		// Each item's kostenTotal is replaced through its setter, changing the item objects held
		// by the list; vkInvestMwst is inherited.
		for (InvestitionsPosten investPost : this.investPostsMaschinen) {
			investPost.setKostenTotal(changeMwstCompute(investPost.getKostenTotal(), this.vkInvestMwst, 2));
		}

		for (InvestitionsPosten investPost : this.investPostsGebaeude) {
			investPost.setKostenTotal(changeMwstCompute(investPost.getKostenTotal(), this.vkInvestMwst, 2));
		}
		// The superclass conversion runs after this class's fields are rewritten.
		super.changeMwstCompute();

	}

	/**
	 * Runs the superclass period change first, then replaces current prices with the values stored
	 * for neuBetrZeitraumKz, passing each old value as the third argument of the inherited
	 * getValueForBetrZeitr. altBetrZeitraumKz is only passed on to the superclass. Only the sales
	 * prices, purchase cost, first feed price, electricity price and oxygen price are reloaded
	 * here.
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

		// getVerkaufsGruppeForGruppeKz returns null for a missing group, and the chained
		// getPreisProBetrZeitraum call would then throw NullPointerException, so groups 1 to 3
		// must exist.
		this.verkaufsPreisPrivatKunden = getValueForBetrZeitr(
				this.getVerkaufsGruppeForGruppeKz(VERKAUFSGRUPPE_PRIVATKUNDE).getPreisProBetrZeitraum(),
				neuBetrZeitraumKz, this.verkaufsPreisPrivatKunden);
		this.verkaufsPreisKleinHandel = getValueForBetrZeitr(
				this.getVerkaufsGruppeForGruppeKz(VERKAUFSGRUPPE_KLEINHANDEL).getPreisProBetrZeitraum(),
				neuBetrZeitraumKz, this.verkaufsPreisKleinHandel);
		this.verkaufsPreisGrossHandel = getValueForBetrZeitr(
				this.getVerkaufsGruppeForGruppeKz(VERKAUFSGRUPPE_GROSSHANDEL).getPreisProBetrZeitraum(),
				neuBetrZeitraumKz, this.verkaufsPreisGrossHandel);

		this.besatzFischKosten = getValueForBetrZeitr(this.besatzFischKostenProBetrZeitr, neuBetrZeitraumKz,
				this.besatzFischKosten);
		// Needs futterStrategieKz set and a matching strategy; the price list comes from that
		// strategy, and only futterPreisFutMit1 is reloaded from it.
		this.futterPreisFutMit1 = getValueForBetrZeitr(
				this.getFutterStrategieForCurFutterStrategieKz().getFutterPreisProBetrZeitr(), neuBetrZeitraumKz,
				this.futterPreisFutMit1);
		// Electricity and oxygen prices are read from their own per-period lists on this bean.
		this.stromPreis = getValueForBetrZeitr(this.stromPreisProBetrZeitr, neuBetrZeitraumKz, this.stromPreis);
		this.sauerstoffPreis = getValueForBetrZeitr(this.sauerstoffPreisProBetrZeitr, neuBetrZeitraumKz,
				this.sauerstoffPreis);
	}

	public ArrayList<KzTaggedDoubleValue> getWassKostenProBetrZeitraum() {
		return wassKostenProBetrZeitraum;
	}

	public void setWassKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum) {
		this.wassKostenProBetrZeitraum = wassKostenProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getStromKostenProBetrZeitraum() {
		return stromKostenProBetrZeitraum;
	}

	public void setStromKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> stromKostenProBetrZeitraum) {
		this.stromKostenProBetrZeitraum = stromKostenProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getGasKostenProBetrZeitraum() {
		return gasKostenProBetrZeitraum;
	}

	public void setGasKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> gasKostenProBetrZeitraum) {
		this.gasKostenProBetrZeitraum = gasKostenProBetrZeitraum;
	}

	public Double getWassKostenUsed() {
		return wassKostenUsed;
	}

	public void setWassKostenUsed(Double wassKostenUsed) {
		this.wassKostenUsed = wassKostenUsed;
	}

	public Double getStromKostenUsed() {
		return stromKostenUsed;
	}

	public void setStromKostenUsed(Double stromKostenUsed) {
		this.stromKostenUsed = stromKostenUsed;
	}

	public Double getGasKostenUsed() {
		return gasKostenUsed;
	}

	public void setGasKostenUsed(Double gasKostenUsed) {
		this.gasKostenUsed = gasKostenUsed;
	}

	public Double getWassKostenMwst() {
		return wassKostenMwst;
	}

	public void setWassKostenMwst(Double wassKostenMwst) {
		this.wassKostenMwst = wassKostenMwst;
	}

	public Double getStromKostenMwst() {
		return stromKostenMwst;
	}

	public void setStromKostenMwst(Double stromKostenMwst) {
		this.stromKostenMwst = stromKostenMwst;
	}

	public Double getGasKostenMwst() {
		return gasKostenMwst;
	}

	public void setGasKostenMwst(Double gasKostenMwst) {
		this.gasKostenMwst = gasKostenMwst;
	}

	public Double getWasserEinsatzM3() {
		return wasserEinsatzM3;
	}

	public void setWasserEinsatzM3(Double wasserEinsatzM3) {
		this.wasserEinsatzM3 = wasserEinsatzM3;
	}

	public Double getStromEinsatzKwh() {
		return stromEinsatzKwh;
	}

	public void setStromEinsatzKwh(Double stromEinsatzKwh) {
		this.stromEinsatzKwh = stromEinsatzKwh;
	}

	public Double getDieselVerbrauchL() {
		return dieselVerbrauchL;
	}

	public void setDieselVerbrauchL(Double dieselVerbrauchL) {
		this.dieselVerbrauchL = dieselVerbrauchL;
	}

	public Double getErdgasVerbrauchKwh() {
		return erdgasVerbrauchKwh;
	}

	public void setErdgasVerbrauchKwh(Double erdgasVerbrauchKwh) {
		this.erdgasVerbrauchKwh = erdgasVerbrauchKwh;
	}

	/**
	 * First-match lookup over the gas cost list; unlike the earlier lookups there is no null check
	 * on the list, and a missing kz returns null.
	 */
	public Double getGasKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : this.gasKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	/**
	 * Current-period gas cost via the inherited betrZeitraumKz.
	 */
	public Double getGasKostenForCurBetrZeitraum() {
		return this.getGasKostenForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * Same search over the electricity cost list.
	 */
	public Double getStromKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : this.stromKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public Double getStromKostenForCurBetrZeitraum() {
		return this.getStromKostenForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * Same search over the water cost list.
	 */
	public Double getWassKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : this.wassKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	/**
	 * Current-period water cost; the electricity variant above works the same way.
	 */
	public Double getWassKostenForCurBetrZeitraum() {
		return this.getWassKostenForBetrZeitraum(this.betrZeitraumKz);
	}


}
