package de.ixtero.lfl.idb.web.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.apache.commons.beanutils.BeanUtils;
import org.junit.jupiter.api.Test;

import de.ixtero.lfl.idb.web.beans.thg.ThgBetriebBean;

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
		bean.becomeIst(geladen);
		bean.becomeZiel(geladen);
		assertEquals(11d, bean.getThgBetriebIstKorrekturDuenger());
		assertEquals(12d, bean.getThgBetriebIstKorrekturPflanzenschutz());
		assertEquals(13d, bean.getThgBetriebZielKorrekturDuenger());
		assertEquals(14d, bean.getThgBetriebZielKorrekturPflanzenschutz());
	}

	@Test
	void umstellFarmTakenOverKeepsTierpraemienAndKosten() {
		UmstellBean geladen = new UmstellBean();
		UmstellBean bean = new UmstellBean();
		bean.becomeIst(geladen);
		bean.becomeZiel(geladen);
		assertSame(geladen.getUmstellPramieIstTierpraemien(), bean.getUmstellPramieIstTierpraemien());
		assertSame(geladen.getUmstellPramieIstKosten(), bean.getUmstellPramieIstKosten());
		assertSame(geladen.getUmstellPramieZielTierpraemien(), bean.getUmstellPramieZielTierpraemien());
		assertSame(geladen.getUmstellPramieZielKosten(), bean.getUmstellPramieZielKosten());
	}

	@Test
	void fertiliserAmountGivenOffLowersTheNSaldo() throws Exception {
		ThgBetriebBean bean = new ThgBetriebBean();
		double vorher = bean.getThgBetriebIstNKorr();
		// N content and amount of the default data's first fertiliser, as the Düngerabgabe page posts them
		BeanUtils.setProperty(bean.getDuengerAbgabeIst(), "rech.param.duengeMittel[0].naehrstoffGehaltN", "4");
		BeanUtils.setProperty(bean.getDuengerAbgabeIst(), "rech.param.duengeMittel[0].ausbringMenge", "10");
		assertEquals(vorher - 40, bean.getThgBetriebIstNKorr(), 0.01);
	}
}
