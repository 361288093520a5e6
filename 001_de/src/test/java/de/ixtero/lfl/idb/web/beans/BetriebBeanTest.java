/*
 * Tests on the THG and Umstellungsplaner farm beans. They cover taking over a loaded farm through
 * becomeIst and becomeZiel, and the product emission figures of a THG Ist farm filled the way the
 * mass add fills it. They also cover how fertiliser given off and the Ist area feed the N figures.
 * The Ist entries come from the shipped defaults, so the expected ranges and differences rest on
 * that data.
 */
package de.ixtero.lfl.idb.web.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.junit.jupiter.api.Test;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.thg.ThgBetriebBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

/** The THG and Umstellungsplaner farms: a loaded farm is taken over, fertiliser given off counts. */
class BetriebBeanTest {

	@Test
	void thgFarmTakenOverKeepsItsKorrektur() {
		ThgBetriebBean geladen = new ThgBetriebBean();
		geladen.setThgBetriebIstKorrekturDuenger(11d);
		geladen.setThgBetriebIstKorrekturPflanzenschutz(12d);
		geladen.setThgBetriebZielKorrekturDuenger(13d);
		geladen.setThgBetriebZielKorrekturPflanzenschutz(14d);
		ThgBetriebBean bean = new ThgBetriebBean();
		// Distinct values from 11 to 14 make a correction copied into the wrong field show up in
		// the assertions.
		bean.becomeIst(geladen);
		bean.becomeZiel(geladen);
		assertEquals(11d, bean.getThgBetriebIstKorrekturDuenger());
		assertEquals(12d, bean.getThgBetriebIstKorrekturPflanzenschutz());
		assertEquals(13d, bean.getThgBetriebZielKorrekturDuenger());
		assertEquals(14d, bean.getThgBetriebZielKorrekturPflanzenschutz());
	}

	@Test
	void umstellFarmTakenOverKeepsTierpraemienKostenAndBrache() {
		UmstellBean geladen = new UmstellBean();
		geladen.setUmstellIstBrache(3d);
		geladen.setUmstellZielBrache(4d);
		UmstellBean bean = new UmstellBean();
		bean.becomeIst(geladen);
		bean.becomeZiel(geladen);
		// assertSame requires the premium and cost objects to be taken over by reference, not
		// rebuilt.
		assertSame(geladen.getUmstellPramieIstTierpraemien(), bean.getUmstellPramieIstTierpraemien());
		assertSame(geladen.getUmstellPramieIstKosten(), bean.getUmstellPramieIstKosten());
		assertSame(geladen.getUmstellPramieZielTierpraemien(), bean.getUmstellPramieZielTierpraemien());
		assertSame(geladen.getUmstellPramieZielKosten(), bean.getUmstellPramieZielKosten());
		assertEquals(3d, bean.getUmstellIstBrache());
		assertEquals(4d, bean.getUmstellZielBrache());
	}

	/** An Ist entry as the Klima-Check's mass add makes it (VergleichAction.createVergleichEintragForVerfahrensId). */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static VergleichEintrag massAddIst(VergleichBean vgl, Verfahren v, double umfang) {
		// The raw cast lets the Class from Verfahren fit the generic parameter of
		// getDeckbeitragParamInForClass.
		DeckBeitragBerech<?> rech = ManagerVerfahren.createRechByParamInType(ManagerDefaultParams.getInstance()
				.getDeckbeitragParamInForClass((Class) v.getParamInClass(), true, vgl, null).clone());
		// The section is set before applyDefaultsToBerech, so that method sees a calculation
		// already marked with its section.
		rech.setGespeichertInSektion(1);
		vgl.applyDefaultsToBerech(true, rech);
		VergleichEintrag ve = new VergleichEintrag(rech);
		// The factor is the entry's size; for the wheat entry in
		// thgIstFarmNitrogenPerHaIsDividedByTheIstArea, 20 is also the Ist area that the N per ha
		// is divided by.
		ve.setKonkretFaktor(umfang);
		return ve;
	}

	@Test
	void thgFarmOfCowsBullsWheatAndGrassHasItsProductEmissions() throws Exception {
		VergleichBean vgl = new VergleichBean();
		ThgBetriebBean bean = vgl.getThgBetriebBean();
		bean.addToIstBetrieb(massAddIst(vgl, Verfahren.MILCHKUHHALTUNG, 10));
		bean.addToIstBetrieb(massAddIst(vgl, Verfahren.BULLENMAST, 20));
		bean.addToIstBetrieb(massAddIst(vgl, Verfahren.WINTERWEIZEN, 20));
		bean.addToIstBetrieb(massAddIst(vgl, Verfahren.GPSGRAS, 20));
		for (String p : new String[] { "thgBetriebEmissionenMilchAusMilchkuhIst", "thgBetriebEmissionenJeAnzahlKalbAusMilchkuhIst",
				"thgBetriebEmissionenJeAnzahlAltkuhAusMilchkuhIst", "thgBetriebEmissionenJeKgSgAusBullenmastIst",
				"thgOekonMarktfruchtSummeEmissionenIst", "thgOekonFutterbauSummeEmissionenIst" }) {
			// PropertyUtils reads each figure by its bean property name, so a renamed getter fails
			// here, and so does a null or non-finite value.
			Object wert = PropertyUtils.getProperty(bean, p);
			assertTrue(wert instanceof Double && Double.isFinite((Double) wert), p + ": " + wert);
		}
		double jeKgMilch = bean.getThgBetriebEmissionenJeAnzahlMilchAusMilchkuhIst();
		// The emissions per kg of milk must lie in the plausible range from 0.5 to 2.
		assertTrue(jeKgMilch >= 0.5 && jeKgMilch <= 2, "je kg Milch: " + jeKgMilch);
	}

	@Test
	void fertiliserAmountGivenOffLowersTheNSaldo() throws Exception {
		ThgBetriebBean bean = new ThgBetriebBean();
		// The balance before any fertiliser is given off.
		double vorher = bean.getThgBetriebIstNKorr();
		// N content and amount of the default data's first fertiliser, as the Düngerabgabe page posts them
		BeanUtils.setProperty(bean.getDuengerAbgabeIst(), "rech.param.duengeMittel[0].naehrstoffGehaltN", "4");
		BeanUtils.setProperty(bean.getDuengerAbgabeIst(), "rech.param.duengeMittel[0].ausbringMenge", "10");
		// N given off is content times amount, 4 × 10 = 40, and the corrected Ist N balance must
		// drop by exactly that, within 0.01.
		assertEquals(vorher - 40, bean.getThgBetriebIstNKorr(), 0.01);
	}

	@Test
	void thgIstFarmNitrogenPerHaIsDividedByTheIstArea() {
		VergleichBean vgl = new VergleichBean();
		ThgBetriebBean bean = vgl.getThgBetriebBean();
		bean.addToIstBetrieb(massAddIst(vgl, Verfahren.WINTERWEIZEN, 20));
		// With one wheat entry of factor 20, the N per ha must equal the total Ist N divided by
		// 20.
		assertEquals(bean.getThgBetriebIstN() / 20, bean.getThgBetriebIstNJeHa(), 1e-9);
	}
}
