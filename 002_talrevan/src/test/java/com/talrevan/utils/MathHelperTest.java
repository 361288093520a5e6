/*
 * Checks MathHelper rounding with half away from zero, negative places, and NaN and infinity
 * passing through, the null-tolerant mean of two values, and digit sums.
 */
package com.talrevan.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MathHelperTest {

	@Test
	void roundRundetKaufmaennischAufDieDezimalstellen() {
		// 2.675 and -1.005 are not exact in binary floating point, yet the expected 2.68 and -1.01
		// round the half away from zero.
		assertEquals(2.68, MathHelper.round(2.675, 2));
		assertEquals(-1.01, MathHelper.round(-1.005, 2));
		assertEquals(1235.0, MathHelper.round(1234.5, 0));
		// Negative places round to the left of the decimal point: -2 rounds 1234.5 to hundreds,
		// giving 1200.
		assertEquals(1200.0, MathHelper.round(1234.5, -2));
		assertEquals(3, (int) MathHelper.round(2.5, 0));
	}

	@Test
	void roundLaesstNaNUndUnendlichStehen() {
		// KzTaggedDoubleValue.mergeLists teilt bei Gewichtssumme 0 durch 0
		assertTrue(Double.isNaN(MathHelper.round(0.0 / 0.0, 1)));
		assertEquals(Double.POSITIVE_INFINITY, MathHelper.round(1.0 / 0.0, 2));
	}

	@Test
	void mittelNullTolerantZaehltNurVorhandeneWerte() {
		assertEquals(150.0, MathHelper.mittelNullTolerant(100.0, 200.0));
		// A null argument is left out of the mean rather than counted as zero: null and 200 give
		// 200, not 100.
		assertEquals(200.0, MathHelper.mittelNullTolerant(null, 200.0));
		assertNull(MathHelper.mittelNullTolerant(null, null));
	}

	@Test
	void querSummeUndPruefziffer() {
		assertEquals(15, MathHelper.getQuerSumme("12345"));
		assertEquals(5, MathHelper.getOneDigitCheckSum(12345));
	}

}
