/*
 * Checks that the default data file of each Verfahren loads and that calculations built on those
 * defaults give finite results. fileName and open find the file from the ParamIn class, and
 * onTheDefaults clones the decoded bean and passes it to the Berech constructor, found by
 * reflection. Parameterised tests cover all Verfahren, those with a struts action, those offered
 * for the mass add, and the REST compute calls. Single tests then pin down formulas and period
 * changes. The REST tests run each call once with an empty config and once with its main input set
 * to the value the first result returned.
 */
package de.ixtero.lfl.idb.web.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.XMLDecoder;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.AbstractBullenmastParamIn;
import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.GanzPflanzenSilageParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.beans.OekoZuckerruebeParamIn;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.beans.SchweineHaltungParamIn;
import de.ixtero.lfl.idb.api.beans.ZuckerruebeParamIn;
import de.ixtero.lfl.idb.api.berech.BienenHaltungBerech;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.FischeBerech;
import de.ixtero.lfl.idb.api.berech.KalbinBerech;
import de.ixtero.lfl.idb.api.berech.OekoZuckerruebeBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.SiloMaisBerech;
import de.ixtero.lfl.idb.api.berech.WinterWeizenBerech;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.rs.IdbRestServices;
import de.ixtero.lfl.idb.rs.PropertyValuePair;
import de.ixtero.lfl.idb.rs.verfahrensconfig.*;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

/**
 * The default parameters of every Verfahren load from
 * de/ixtero/lfl/idb/web/data/&lt;name&gt;.xml, as ManagerDefaultParams reads them, and the
 * calculations with a web page or a REST call run on a clone of them.
 */
class DefaultParamsXmlTest {

	/** Names that ManagerVerfahren.getLowercaseNameForParamInClass does not derive from the class name. */
	private static final Map<String, String> SPECIAL_NAMES = Map.of(
			"ScheitHolzParamIn", "scheitholzaufbereitung",
			"SchwMastKonvParamIn", "schweinemastkonv",
			"SchwMastOekoParamIn", "schweinemastoeko",
			"FerkerzKonvParamIn", "ferkelerzeugungkonv",
			"FerkerzOekoParamIn", "ferkelerzeugungoeko",
			"GpsGrasParamIn", "grassilage");

	/**
	 * The special name map wins; otherwise the simple class name is cut before "ParamIn" and
	 * lower-cased, so WinterWeizenParamIn gives "winterweizen". A name that lacks "ParamIn" and is
	 * not in the map makes indexOf return -1, and substring then throws
	 * StringIndexOutOfBoundsException.
	 */
	private static String fileName(Verfahren v) {
		String cls = v.getParamInClass().getSimpleName();
		return SPECIAL_NAMES.getOrDefault(cls, cls.substring(0, cls.indexOf("ParamIn")).toLowerCase());
	}

	/**
	 * Returns null when the resource is not on the test class path. Each call opens a fresh stream
	 * because reading one consumes it.
	 */
	private static InputStream open(Verfahren v) {
		return DefaultParamsXmlTest.class.getClassLoader()
				.getResourceAsStream("de/ixtero/lfl/idb/web/data/" + fileName(v) + ".xml");
	}

	@ParameterizedTest
	@EnumSource(Verfahren.class)
	void defaultsLoadForEveryVerfahren(Verfahren v) throws Exception {
		// every statement of the file must apply (createFromStreamXmlGeneric only logs failures)
		List<Exception> errors = new ArrayList<>();
		// The decoder gets its own exception listener, so every failed statement of the file is
		// collected in errors instead of only being logged.
		try (InputStream in = open(v); XMLDecoder d = new XMLDecoder(in, null, errors::add)) {
			assertNotNull(in, "no data file " + fileName(v) + ".xml");
			d.readObject();
		}
		// The message supplier is evaluated only when the assertion fails, so errors.get(0) is
		// reached only with a non-empty list; only the first error is reported.
		assertTrue(errors.isEmpty(), () -> fileName(v) + ".xml: " + errors.get(0));

		DeckBeitragParamIn<?> defaults;
		// A second stream is needed because the first pass above consumed the first one.
		try (InputStream in = open(v)) {
			defaults = DeckBeitragParamIn.createFromStreamXmlGeneric(in);
		}
		assertNotNull(defaults);
		// The decoded object must be exactly the ParamIn class of the Verfahren, so a file holding
		// another bean under this name fails here.
		assertEquals(v.getParamInClass(), defaults.getClass());
		// The period the defaults start with must be one of the periods the Verfahren offers.
		assertTrue(defaults.getBetrZeitraumMoeglichKz().contains(defaults.getBetrZeitraumKz()));
		assertNotNull(defaults.clone());
	}

	/** The Verfahren with a page: an action of struts-config.xml named after the data file, as default.jsp lists them. */
	static Stream<Verfahren> calculationRunsOnTheDefaults() throws Exception {
		// The path is relative to the working directory, so this source must run from the module
		// root. The match is plain text: a Verfahren is chosen when an action path equals its data
		// file name.
		String config = Files.readString(Path.of("src/main/webapp/WEB-INF/struts-config.xml"));
		return Arrays.stream(Verfahren.values()).filter(v -> config.contains("path=\"/" + fileName(v) + "\""));
	}

	@ParameterizedTest
	@MethodSource
	void calculationRunsOnTheDefaults(Verfahren v) throws Exception {
		DeckBeitragParamIn<?> param;
		try (InputStream in = open(v)) {
			// Cloning before construction keeps the calculation from writing into the freshly
			// decoded bean, as a page does.
			param = (DeckBeitragParamIn<?>) DeckBeitragParamIn.createFromStreamXmlGeneric(in).clone();
		}
		// as the actions and REST build it: new XBerech(defaults.clone())
		DeckBeitragBerech<?> rech = (DeckBeitragBerech<?>) v.getBerechClass()
				.getConstructor(v.getParamInClass()).newInstance(param);
		// A null, NaN or infinite Deckungsbeitrag fails, which catches a division by a zero
		// default.
		Double db = rech.getDeckungsBeitrag();
		assertTrue(db != null && Double.isFinite(db), fileName(v) + ": Deckungsbeitrag " + db);
	}

	/** The Verfahren that the Klima-Check and the Umstellungsplaner offer for the mass add (include/thg_massadd.jspf). */
	static Stream<Verfahren> massAddShowsADeckungsbeitragForEveryOfferedVerfahren() {
		// Sub-procedures are left out because they are not offered on their own.
		return Arrays.stream(Verfahren.values()).filter(v -> !v.isSubVerfahren());
	}

	@ParameterizedTest
	@MethodSource
	void massAddShowsADeckungsbeitragForEveryOfferedVerfahren(Verfahren v) {
		// Each Verfahren runs twice, false for the Klima-Check and true for the Umstellungsplaner;
		// the two flags on the bean are always set opposite to each other.
		for (boolean umstell : new boolean[] { false, true }) {
			VergleichBean vgl = new VergleichBean();
			vgl.setUmstellungsplaner(umstell);
			vgl.setThgRechner(!umstell);
			// as VergleichAction.createVergleichEintragForVerfahrensId builds an Ist entry and doMassAdd… adds it
			DeckBeitragBerech<?> rech = ManagerVerfahren.createRechByParamInType(ManagerDefaultParams.getInstance()
					.getDeckbeitragParamInForClass((Class) Verfahren.getParamInForKennzahl(v.getKennzahl()), false, vgl, null).clone());
			rech.setGespeichertInSektion(1);
			// The defaults of the comparison bean are applied to the calculation before it is
			// wrapped in an entry, the order the action uses.
			vgl.applyDefaultsToBerech(true, rech);
			VergleichEintrag ve = new VergleichEintrag(rech);
			ve.getRech().setLocale(vgl.getLocale());
			// The entry goes to the Ist farm of the active planner, and the Deckungsbeitrag is
			// then read from the getter of that same planner.
			if (umstell) {
				vgl.getUmstellBean().addToIstBetrieb(ve);
			} else {
				vgl.getThgBetriebBean().addToIstBetrieb(ve);
			}
			Double db = umstell ? ve.getRech().getUmstellDeckungsbeitrag() : ve.getRech().getThgBetriebDeckungsbeitrag();
			String what = v.getKennzahl() + " " + fileName(v) + (umstell ? " Umstellungsplaner" : " Klima-Check") + ": DB " + db;
			assertTrue(db != null && Double.isFinite(db), what);
			// For these Kennzahlen the value must also be non-zero; for all others a zero passes.
			if (List.of(87, 1087, 163, 174, 370).contains(v.getKennzahl())) {
				assertTrue(db != 0, what);
			}
		}
	}

	/** The REST compute…changes calls, each with the config an empty JSON body {} gives. */
	private static final Map<String, Function<IdbRestServices, Object>> REST = Map.ofEntries(
			Map.entry("milchkuh", r -> r.computeMilchkuhBerechChanges(new VerfahrensConfigMilchkuh())),
			Map.entry("grassilage", r -> r.computeGrassilageBerechChanges(new VerfahrensConfigGrassilage())),
			Map.entry("silomais", r -> r.computeSiloMaisBerechChanges(new VerfahrensConfigSiloMais())),
			Map.entry("bodenheu", r -> r.computeBodenHeuBerechChanges(new VerfahrensConfigBodenHeu())),
			Map.entry("weide", r -> r.computeWeideBerechChanges(new VerfahrensConfigWeide())),
			Map.entry("winterweizen", r -> r.computeWinterweizenBerechChanges(new VerfahrensConfigWinterweizen())),
			Map.entry("wintergerste", r -> r.computeWinterGersteBerechChanges(new VerfahrensConfigGetreide())),
			Map.entry("sommergerste", r -> r.computeSommerGersteBerechChanges(new VerfahrensConfigGetreide())),
			Map.entry("koernermais", r -> r.computeKoernerMaisBerechChanges(new VerfahrensConfigGetreide())),
			Map.entry("kalbin", r -> r.computeKalbinBerechChanges(new VerfahrensConfigKalbinAufzucht())),
			Map.entry("bullenmast", r -> r.computeBullenmastChanges(new VerfahrensConfigBullenmast())),
			Map.entry("schweinemast", r -> r.computeSchweinemastKonvBerechChanges(new VerfahrensConfigSchweinemast())),
			Map.entry("ferkelerzeugung", r -> r.computeFerkelerzeugungKonvBerechChanges(new VerfahrensConfigFerkelerzeugung())));

	/**
	 * Jackson writes the result and reads it back as a tree, so the field is checked as a JSON
	 * client sees it. A getter that throws while serialising fails here as well.
	 */
	@ParameterizedTest
	@ValueSource(strings = { "milchkuh", "grassilage", "silomais", "bodenheu", "weide", "winterweizen", "wintergerste",
			"sommergerste", "koernermais", "kalbin", "bullenmast", "schweinemast", "ferkelerzeugung" })
	void restCallOnTheDefaultsSerialisesToJson(String call) throws Exception {
		// REST.get returns null for a string missing from the map, which gives a
		// NullPointerException, so the ValueSource list and the map keys must match.
		Object rech = REST.get(call).apply(new IdbRestServices());
		assertNotNull(rech, call);
		JsonNode db = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(rech)).get("deckungsBeitrag");
		assertTrue(db != null && db.isNumber(), call + ": deckungsBeitrag " + db);
	}

	/** Each REST call with its main input sent at the value the defaults hold. */
	private static final Map<String, BiFunction<IdbRestServices, DeckBeitragParamIn<?>, Object>> MAIN_INPUT_AT_DEFAULT = Map.ofEntries(
			Map.entry("milchkuh", (r, p) -> r.computeMilchkuhBerechChanges(with(new VerfahrensConfigMilchkuh(), c -> c.setMilchLeistung(((MilchkuhParamIn<?>) p).getMilchLeistung())))),
			Map.entry("grassilage", (r, p) -> r.computeGrassilageBerechChanges(with(new VerfahrensConfigGrassilage(), c -> c.setErtrag(((GanzPflanzenSilageParamIn<?>) p).getErtragTmFeldVorFeldVerlust())))),
			Map.entry("silomais", (r, p) -> r.computeSiloMaisBerechChanges(with(new VerfahrensConfigSiloMais(), c -> c.setErtrag(((PflanzenBauParamIn<?>) p).getErtrag())))),
			Map.entry("bodenheu", (r, p) -> r.computeBodenHeuBerechChanges(with(new VerfahrensConfigBodenHeu(), c -> c.setErtrag(((GanzPflanzenSilageParamIn<?>) p).getErtragTmFeldVorFeldVerlust())))),
			Map.entry("weide", (r, p) -> r.computeWeideBerechChanges(with(new VerfahrensConfigWeide(), c -> c.setErtrag(((PflanzenBauParamIn<?>) p).getErtrag())))),
			Map.entry("winterweizen", (r, p) -> r.computeWinterweizenBerechChanges(with(new VerfahrensConfigWinterweizen(), c -> c.setErtrag(((PflanzenBauParamIn<?>) p).getErtrag())))),
			Map.entry("wintergerste", (r, p) -> r.computeWinterGersteBerechChanges(with(new VerfahrensConfigGetreide(), c -> c.setErtrag(((PflanzenBauParamIn<?>) p).getErtrag())))),
			Map.entry("sommergerste", (r, p) -> r.computeSommerGersteBerechChanges(with(new VerfahrensConfigGetreide(), c -> c.setErtrag(((PflanzenBauParamIn<?>) p).getErtrag())))),
			Map.entry("koernermais", (r, p) -> r.computeKoernerMaisBerechChanges(with(new VerfahrensConfigGetreide(), c -> c.setErtrag(((PflanzenBauParamIn<?>) p).getErtrag())))),
			Map.entry("kalbin", (r, p) -> r.computeKalbinBerechChanges(with(new VerfahrensConfigKalbinAufzucht(), c -> c.setErstKalbeAlter(((AbstractKalbinParamIn<?>) p).getErstKalbeAlter())))),
			Map.entry("bullenmast", (r, p) -> r.computeBullenmastChanges(with(new VerfahrensConfigBullenmast(), c -> c.setRasse(((AbstractBullenmastParamIn<?>) p).getRasse())))),
			Map.entry("schweinemast", (r, p) -> r.computeSchweinemastKonvBerechChanges(with(new VerfahrensConfigSchweinemast(), c -> c.setLeistungsNiveau(((SchweineHaltungParamIn<?, ?>) p).getLeistungsniveau())))),
			Map.entry("ferkelerzeugung", (r, p) -> r.computeFerkelerzeugungKonvBerechChanges(with(new VerfahrensConfigFerkelerzeugung(), c -> c.setLeistungsNiveau(((SchweineHaltungParamIn<?, ?>) p).getLeistungsniveau())))));

	/**
	 * The second call takes its main input from the parameters of the first result. Sending that
	 * value back must reproduce the Deckungsbeitrag within 0.05.
	 */
	@ParameterizedTest
	@ValueSource(strings = { "milchkuh", "grassilage", "silomais", "bodenheu", "weide", "winterweizen", "wintergerste",
			"sommergerste", "koernermais", "kalbin", "bullenmast", "schweinemast", "ferkelerzeugung" })
	void restMainInputAtTheDefaultsOwnValueLeavesTheDeckungsbeitrag(String call) {
		IdbRestServices rest = new IdbRestServices();
		DeckBeitragBerech<?> defaults = (DeckBeitragBerech<?>) REST.get(call).apply(rest);
		DeckBeitragBerech<?> same = (DeckBeitragBerech<?>) MAIN_INPUT_AT_DEFAULT.get(call).apply(rest, defaults.getParam());
		assertEquals(defaults.getDeckungsBeitrag(), same.getDeckungsBeitrag(), 0.05, call);
	}

	/**
	 * Runs the setter on the config and returns that same object, so a configured config fits in a
	 * single lambda expression.
	 */
	private static <C> C with(C config, Consumer<C> set) {
		set.accept(config);
		return config;
	}

	@Test
	void siloMaisInterestChargePerDtDryMatterIsThePerDtFreshMassChargeScaledByTheDryMatterShare() {
		// The charge per dt dry matter must equal the charge per dt fresh mass times
		// WeiterKennzahlFestFaktor divided by WeiterKennzahlFestFaktorTM, within 0.1. For example,
		// 0.7 times 1 divided by 0.35 gives 2.0.
		SiloMaisBerech rech = new IdbRestServices().computeSiloMaisBerechChanges(new VerfahrensConfigSiloMais());
		assertEquals(rech.getVkZinsansatzJeErtragFm() * rech.getWeiterKennzahlFestFaktor() / rech.getWeiterKennzahlFestFaktorTM(),
				rech.getVkZinsansatzJeErtragTm(), 0.1);
	}

	@Test
	void periodSwitchToAPeriodTheVerfahrenLacksLeavesThePeriod() throws Exception {
		// The Kalbin parameters from the REST call are wrapped in a fresh KalbinBerech, so the
		// period switch works on a calculation of its own.
		KalbinBerech rech = new KalbinBerech(new IdbRestServices().computeKalbinBerechChanges(new VerfahrensConfigKalbinAufzucht()).getParam());
		Double db = rech.getDeckungsBeitrag();
		// The long abstract period is mapped to code 1, which the test expects the Verfahren not
		// to offer. After the switch the period code must stay at 8 and the Deckungsbeitrag must
		// not change.
		rech.getParam().setBetrZeitraumLangKz(1);
		rech.changeBetrZeitraumAbstract(DomTabBetrZeitraeume.ABSTRACT_ZR_LANG);
		assertEquals(8, rech.getParam().getBetrZeitraumKz());
		assertEquals(db, rech.getDeckungsBeitrag());
	}

	@Test
	void fresseraufzuchtPeriodSwitchRunsOnTheDefaults() throws Exception {
		// the breed of the defaults has no entry in the breed table
		try (InputStream in = open(Verfahren.FRESSERAUFZUCHT)) {
			DeckBeitragBerech<?> rech = (DeckBeitragBerech<?>) Verfahren.FRESSERAUFZUCHT.getBerechClass()
					.getConstructor(Verfahren.FRESSERAUFZUCHT.getParamInClass()).newInstance(DeckBeitragParamIn.createFromStreamXmlGeneric(in).clone());
			// Switching to the period already set reruns the per-period reload. The test has no
			// assertion and passes as long as nothing throws.
			rech.changeBetrZeitraum(rech.getParam().getBetrZeitraumKz());
		}
	}

	@Test
	void ferkelerzeugungKeepsItsPigletFeedMixtureWhenTheClearFlagIsFalse() {
		VerfahrensConfigFerkelerzeugung config = new VerfahrensConfigFerkelerzeugung();
		// With the clear flag false, the default phase-1 piglet feed mixture must survive the REST
		// call, so at least one component keeps a share above zero.
		config.setClearFerkelfutterMischungen(false);
		var param = new IdbRestServices().computeFerkelerzeugungKonvBerechChanges(config).getParam();
		assertTrue(param.getFerfutMischungPhase1Used().stream().anyMatch(fk -> fk.getAnteilProz() > 0));
	}

	@Test
	void restChangeOfAnUnknownPropertyIsNamedAndTheOthersApply() {
		VerfahrensConfigWinterweizen config = new VerfahrensConfigWinterweizen();
		// One known and one unknown property are sent together. The known one must apply (yield
		// 90), and the unknown one must give exactly one REST error naming it.
		config.setChanges(List.of(pair("param.ertrag", 90d), pair("param.gibtsNicht", 1d)));
		WinterWeizenBerech rech = new IdbRestServices().computeWinterweizenBerechChanges(config);
		assertEquals(90d, rech.getParam().getErtrag());
		assertEquals(1, rech.getParam().getRestErrors().size(), rech.getParam().getRestErrors().toString());
		assertTrue(rech.getParam().getRestErrors().get(0).contains("param.gibtsNicht"));
	}

	@Test
	void kalbinLossSurchargeScalesTheDrinkCostsLikeTheFeedCosts() {
		VerfahrensConfigKalbinAufzucht config = new VerfahrensConfigKalbinAufzucht();
		config.setVerluste(5d);
		KalbinBerech rech = new IdbRestServices().computeKalbinBerechChanges(config);
		// Losses of 5 must give a surcharge factor above 1. Concentrate feed plus drink costs per
		// animal, times that factor, must equal the rearing cost per heifer within 0.02; for
		// example, 100 plus 20 at a factor of 1.1 gives 132.
		double faktor = rech.getParam().getZuschlagsFaktor();
		assertTrue(faktor > 1, "Zuschlagsfaktor " + faktor);
		assertEquals((rech.getKraftFutterKostenJeTier() + rech.getTraenkeKosten()) * faktor, rech.getKraftAufzuchtKostenJeErzKalbin(), 0.02);
	}

	/** The calculation a Verfahren page starts with: new XBerech(defaults.clone()). */
	private static DeckBeitragBerech<?> onTheDefaults(Verfahren v) throws Exception {
		// A missing data file makes createFromStreamXmlGeneric return null, and the clone call
		// then throws NullPointerException.
		try (InputStream in = open(v)) {
			return (DeckBeitragBerech<?>) v.getBerechClass().getConstructor(v.getParamInClass())
					.newInstance(DeckBeitragParamIn.createFromStreamXmlGeneric(in).clone());
		}
	}

	@Test
	void bienenhaltungOtherMarketableRevenueRaisesTheDeckungsbeitragByItsAmount() throws Exception {
		BienenHaltungBerech rech = (BienenHaltungBerech) onTheDefaults(Verfahren.BIENENHALTUNG);
		double db = rech.getDeckungsBeitrag();
		// Raising the other marketable revenue by 50 must raise the Deckungsbeitrag by the same
		// 50, within 0.01, so it enters one to one.
		rech.getParam().setSonstMarktFaehigGeld(rech.getParam().getSonstMarktFaehigGeld() + 50);
		assertEquals(db + 50, rech.getDeckungsBeitrag(), 0.01);
	}

	@Test
	void bullenmastPeriodChangeGivesTheAbsetzerPriceAbove250KgAndTheFresserPriceBelow() throws Exception {
		AbstractBullenmastParamIn<?> param = (AbstractBullenmastParamIn<?>) onTheDefaults(Verfahren.BULLENMAST).getParam();
		int kz = param.getBetrZeitraumKz();
		// Only the first entries of the two price lists are set, the Fresser price to 3 and the
		// Absetzer price to 4, and breed 1 is chosen.
		param.getFresserPreiseAvgProBetrZeitraum().get(0).setValue(3.0);
		param.getAbsetzerAvgProBetrZeitraum().get(0).setValue(4.0);
		param.setRasse(1);
		// the period change takes the calf weight of the breed for the new period
		List<KzTaggedDoubleValue> gewichte = param.getRasseAbhForRasse(1).getKaelberGewichteProBetrZeitraum();
		// The calf weight list of breed 1 is replaced by a single entry for the current period, so
		// the reload below reads exactly this weight.
		gewichte.clear();
		gewichte.add(new KzTaggedDoubleValue(kz, 300.0));
		// Passing the same code as old and new period reloads the per-period values without
		// changing the period. At 300 kg the Absetzer price 4.0 must be used, and at 200 kg the
		// Fresser price 3.0.
		param.changeBetrZeitrCompute(kz, kz);
		assertEquals(4.0, param.getKaelberPreisUsed());
		gewichte.get(0).setValue(200.0);
		param.changeBetrZeitrCompute(kz, kz);
		assertEquals(3.0, param.getKaelberPreisUsed());
	}

	@Test
	void zuckerruebeWithoutSalesLossTakesTheCostCoveringPriceAsMarketPrice() throws Exception {
		DeckBeitragBerech<?> zr = onTheDefaults(Verfahren.ZUCKERRUEBE);
		((ZuckerruebeParamIn) zr.getParam()).setVerkaufVerlust(null);
		DeckBeitragBerech<?> oeko = onTheDefaults(Verfahren.OEKOZUCKERRUEBE);
		((OekoZuckerruebeParamIn) oeko.getParam()).setVerkaufVerlust(null);
		// With the sales loss null, raising the cost-covering price by 1 must carry the market
		// price with it, for both the conventional and the organic beet.
		for (PflanzenBauBerech<?> rech : List.of((PflanzenBauBerech<?>) zr, (PflanzenBauBerech<?>) oeko)) {
			rech.setVkDeckenderPreis(rech.getVkDeckenderPreis() + 1);
			assertEquals(rech.getVkDeckenderPreis(), rech.getMarktPreis(), rech.getClass().getSimpleName());
		}
	}

	@Test
	void oekoZuckerruebeGrossProducerPriceIsTheNetPriceWithItsVat() throws Exception {
		OekoZuckerruebeBerech rech = (OekoZuckerruebeBerech) onTheDefaults(Verfahren.OEKOZUCKERRUEBE);
		// the defaults lack these inputs of the beet price
		rech.getParam().setLieferungsZuschlagUsed(1.0);
		// The supplement, the bonus and the two transport cost entries for the current period are
		// set, so the individual beet price can be computed.
		rech.getParam().setErfuellungsBonusUsed(1.0);
		rech.getParam().getTranspKostenBasisProBetrZeitraum().add(new KzTaggedDoubleValue(rech.getParam().getBetrZeitraumKz(), 2.0));
		rech.getParam().getTranspKostenProKmProBetrZeitraum().add(new KzTaggedDoubleValue(rech.getParam().getBetrZeitraumKz(), 0.5));
		assertNotNull(rech.getIndividuellerRuebenpreisNetto());
		// The net and gross producer prices must equal the net and gross individual beet prices.
		assertEquals(rech.getIndividuellerRuebenpreisNetto(), rech.getErzeugerPreisNetto());
		assertEquals(rech.getIndividuellerRuebenpreisBrutto(), rech.getErzeugerPreisBrutto());
	}

	@Test
	void fishProducedWithoutLossesAreTheStockingCountInThousands() throws Exception {
		FischeBerech<?> rech = (FischeBerech<?>) onTheDefaults(Verfahren.FISHPORTIONSFORELLEN);
		// With losses null, the fish produced per unit must equal the stocking count in thousands.
		rech.getParam().setVerluste(null);
		assertEquals(rech.getParam().getBesatz1000Stueck(), rech.getErzeugteFischeJeAnlage1000Stueck());
	}

	/**
	 * Builds one property and value change in the form a REST changes list carries.
	 */
	private static PropertyValuePair pair(String property, double value) {
		PropertyValuePair pvp = new PropertyValuePair();
		pvp.setProperty(property);
		pvp.setValue(value);
		return pvp;
	}
}
