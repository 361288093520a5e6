package de.ixtero.lfl.idb.web.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.XMLDecoder;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;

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
	 * Verfahren with a page in web/verfahrenactions or a REST compute…changes call whose
	 * calculation gives revenue, variable costs and Deckungsbeitrag from the defaults.
	 */
	private static final Set<String> COMPUTED = Set.of((
			"ackerbohne biogasruebe bodenheu duengerabgabe duengeraufnahme ferkelerzeugungkonv grascobs grassilage "
			+ "hackschnitzel hafer haselnuss heuhotel hirse hopfen huetehaltung hybridroggen kalbin kalbinoeko karotten "
			+ "koernermais milchkuhhaltung oekospeisekartoffeln oekoweide oekowiesengras oekowintergerste "
			+ "oekowinterroggen oekowintertriticale oekowinterweizen oekozuckerruebe oekozuckerrueben "
			+ "oekozwischenfruchtbau pensionspferd roterueben rotkohl scheitholzaufbereitung schweinemastkonv "
			+ "schweinemastoeko silomais sojabohne sommergerste sommerraps sommerweizen sonnenblumen spargel "
			+ "spargelaufwuchsjahr spargelertragjahr spargelpflanzjahr spargelvorbjahr weide wintergerste winterweizen riesenweizengras "
			+ "zwischenfruchtbau").split(" "));

	private static String fileName(Verfahren v) {
		String cls = v.getParamInClass().getSimpleName();
		return SPECIAL_NAMES.getOrDefault(cls, cls.substring(0, cls.indexOf("ParamIn")).toLowerCase());
	}

	private static InputStream open(Verfahren v) {
		return DefaultParamsXmlTest.class.getClassLoader()
				.getResourceAsStream("de/ixtero/lfl/idb/web/data/" + fileName(v) + ".xml");
	}

	@ParameterizedTest
	@EnumSource(Verfahren.class)
	void defaultsLoadForEveryVerfahren(Verfahren v) throws Exception {
		// every statement of the file must apply (createFromStreamXmlGeneric only logs failures)
		List<Exception> errors = new ArrayList<>();
		try (InputStream in = open(v); XMLDecoder d = new XMLDecoder(in, null, errors::add)) {
			assertNotNull(in, "no data file " + fileName(v) + ".xml");
			d.readObject();
		}
		assertTrue(errors.isEmpty(), () -> fileName(v) + ".xml: " + errors.get(0));

		DeckBeitragParamIn<?> defaults;
		try (InputStream in = open(v)) {
			defaults = DeckBeitragParamIn.createFromStreamXmlGeneric(in);
		}
		assertNotNull(defaults);
		assertEquals(v.getParamInClass(), defaults.getClass());
		assertTrue(defaults.getBetrZeitraumMoeglichKz().contains(defaults.getBetrZeitraumKz()));
		assertNotNull(defaults.clone());
	}

	@ParameterizedTest
	@EnumSource(Verfahren.class)
	void calculationRunsOnTheDefaults(Verfahren v) throws Exception {
		if (!COMPUTED.contains(fileName(v)))
			return;
		DeckBeitragParamIn<?> param;
		try (InputStream in = open(v)) {
			param = (DeckBeitragParamIn<?>) DeckBeitragParamIn.createFromStreamXmlGeneric(in).clone();
		}
		// as the actions and REST build it: new XBerech(defaults.clone())
		DeckBeitragBerech<?> rech = (DeckBeitragBerech<?>) v.getBerechClass()
				.getConstructor(v.getParamInClass()).newInstance(param);
		assertNotNull(rech.getSumVarEinnahmen(), fileName(v));
		assertNotNull(rech.getSumVarKosten(), fileName(v));
		assertNotNull(rech.getDeckungsBeitrag(), fileName(v));
	}
}
