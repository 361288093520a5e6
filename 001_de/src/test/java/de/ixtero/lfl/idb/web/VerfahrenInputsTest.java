/*
 * Reads the input rows of a Verfahren JSP, builds that Verfahren's default calculation and sets
 * the bound properties through BeanUtils, in the same way the browser's post does. First every
 * Produktionsziel and Dauer row is set to 2. Then each Ertrag or Preis row is set to 77 in turn,
 * and each of these changes must move rech.deckungsBeitrag.
 */
package de.ixtero.lfl.idb.web;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.BeanUtils;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.HaselnussParamIn;
import de.ixtero.lfl.idb.api.beans.RiesenWeizenGrasParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/** The Ertrag and Preis a Verfahren page binds are the fields its calculation averages. */
class VerfahrenInputsTest {

	/** Label and property of each input row of the page, as the browser posts it. */
	private static Map<String, String> inputs(String page) throws Exception {
		// The LinkedHashMap keeps the page order; when a label repeats, its first position stays
		// but its last property wins.
		Map<String, String> m = new LinkedHashMap<>();
		// The label is the first cell's plain text, and the property is the first quoted "rech."
		// path later on that same line, because the match is lazy; a row
		// <tr><td>Ertrag</td><td><input name="rech.param.x"> gives Ertrag -> rech.param.x.
		Matcher r = Pattern.compile("<tr><td>([^<]+)</td><td>[^\\n]*?\"(rech\\.[^\"]+)\"")
				.matcher(Files.readString(Path.of("src/main/webapp/WEB-INF/jsp", page + ".jsp")));
		while (r.find()) {
			m.put(r.group(1), r.group(2));
		}
		return m;
	}

	/**
	 * Builds the calculation that ManagerVerfahren pairs with the parameter class, on a clone of
	 * its defaults fetched with no comparison or form bean.
	 */
	private static <T extends DeckBeitragParamIn<T>> DeckBeitragBerech<?> rech(Class<T> paramIn) {
		return ManagerVerfahren.createRechByParamInType(
				ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(paramIn, false, null, null).clone());
	}

	@ParameterizedTest
	@ValueSource(strings = { "riesenweizengras", "haselnuss" })
	void deckungsbeitragFollowsTheBoundErtragAndPreis(String page) throws Exception {
		Map<String, String> inputs = inputs(page);
		// The key "rech" lets BeanUtils resolve the page's "rech.param..." paths, as on the form
		// bean; BeanUtils only reads this map, so an immutable map is enough.
		Map<String, Object> formBean = Map.of("rech", "riesenweizengras".equals(page) ? rech(RiesenWeizenGrasParamIn.class) : rech(HaselnussParamIn.class));
		// sold, and every phase at least two years long
		for (Map.Entry<String, String> e : inputs.entrySet()) {
			if (e.getKey().startsWith("Produktionsziel") || e.getKey().startsWith("Dauer")) {
				BeanUtils.setProperty(formBean, e.getValue(), "2");
			}
		}
		boolean ertragUndPreis = false;
		for (Map.Entry<String, String> e : inputs.entrySet()) {
			if (e.getKey().startsWith("Ertrag") || e.getKey().startsWith("Preis")) {
				// Read again before each change, so each row is compared against the value that
				// the rows before it left behind.
				String vorher = BeanUtils.getProperty(formBean, "rech.deckungsBeitrag");
				BeanUtils.setProperty(formBean, e.getValue(), "77");
				assertNotEquals(vorher, BeanUtils.getProperty(formBean, "rech.deckungsBeitrag"), e.getKey());
				ertragUndPreis = true;
			}
		}
		// Without this check, a pattern that finds no Ertrag or Preis row would let the test pass
		// without checking anything.
		assertTrue(ertragUndPreis, page + " binds no Ertrag or Preis");
	}
}
