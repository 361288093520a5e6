/*
 * Tests how VergleichBean handles its lists of entries. Each test builds entries from the shipped
 * default parameters through the helper eintrag, adds them with addToLists, and then reads the
 * bean's derived flags or lists. The three tests check the Spargel phase checks, the reset that a
 * posted optimisation page triggers, and the removal of an entry from the WelsMast ranking. Each
 * test uses its own new bean, so no state is shared between tests.
 */
package de.ixtero.lfl.idb.web.beans;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import org.apache.struts.action.ActionMapping;
import org.junit.jupiter.api.Test;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.SiloMaisParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelAufwuchsJahrParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelErtragJahrParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelPflanzJahrParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelVorbJahrParamIn;
import de.ixtero.lfl.idb.api.beans.WelsMastParamIn;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;
import jakarta.servlet.http.HttpServletRequest;

/** The comparison list: the Spargel phase checks and the flags its pages post. */
class VergleichBeanTest {

	/** An entry from the shipped defaults, as "add to comparison" makes it. */
	private static <T extends DeckBeitragParamIn<T>> VergleichEintrag eintrag(Class<T> paramIn, double jahre) {
		// The calculation object is chosen by the runtime type of the parameter object, and it
		// gets a clone of the defaults rather than the object ManagerDefaultParams returns.
		VergleichEintrag ve = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
				ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(paramIn, false, null, null).clone()));
		// The year count is the only thing the tests vary per entry. The Spargel test uses it to
		// give the Aufwuchsjahr 0 and the two Ertragsjahr entries 8 and 2.
		ve.setKonkretJahre(jahre);
		return ve;
	}

	@Test
	void spargelWithoutAufwuchsjahrCannotBeComputedAndADoubledErtragsjahrIsNoAufwuchsjahr() {
		VergleichBean vgl = new VergleichBean();
		vgl.addToLists(eintrag(SpargelVorbJahrParamIn.class, 1));
		vgl.addToLists(eintrag(SpargelPflanzJahrParamIn.class, 1));
		vgl.addToLists(eintrag(SpargelAufwuchsJahrParamIn.class, 0));
		vgl.addToLists(eintrag(SpargelErtragJahrParamIn.class, 8));
		vgl.addToLists(eintrag(SpargelErtragJahrParamIn.class, 2));
		// The Aufwuchsjahr entry has 0 years, and the test expects that to count as no
		// Aufwuchsjahr, so the Spargel chain cannot be computed.
		assertFalse(vgl.getSpargelKannBerechnetWerden());
		// The two Ertragsjahr entries raise the Ertragsjahr doubled flag but not the Aufwuchsjahr
		// one.
		assertFalse(vgl.getSpargelAufwuchsJahrDoppelt());
		assertTrue(vgl.getSpargelErtragJahrDoppelt());
	}

	@Test
	void untickingOnTheOptimisationPageClearsSilomais() {
		VergleichBean vgl = new VergleichBean();
		VergleichEintrag silomais = eintrag(SiloMaisParamIn.class, 1);
		vgl.addToLists(silomais);
		// The flag is set after adding, so the test shows reset clearing it on an entry that is
		// already in the lists.
		silomais.setForOptimierung(true);
		// the optimisation page posts its marker and no checkbox of an unticked entry
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class },
				(p, m, a) -> "getParameter".equals(m.getName()) && "IsOptimierungMarktfruchtbau".equals(a[0]) ? "1" : null);
		// The proxy answers only getParameter("IsOptimierungMarktfruchtbau") with "1" and returns
		// null for every other call, so reset sees the page marker and no ticked box. A fresh
		// ActionMapping is enough as the mapping.
		vgl.reset(new ActionMapping(), request);
		assertFalse(silomais.isForOptimierung());
	}

	@Test
	void aRemovedWelsmastLeavesTheRanking() {
		VergleichBean vgl = new VergleichBean();
		VergleichEintrag wels = eintrag(WelsMastParamIn.class, 1);
		vgl.addToLists(wels);
		// The entry is in the ranked list right after adding, and removeFromLists has to take it
		// out of that list as well.
		assertTrue(vgl.getListWelsMastRanked().contains(wels));
		vgl.removeFromLists(wels);
		assertFalse(vgl.getListWelsMastRanked().contains(wels));
	}
}
