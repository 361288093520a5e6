/*
 * Checks that Money(1234) times 0.5, rounded half up, gives 6.17, compared by value rather than by
 * scale.
 */
package com.talrevan.money;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.jupiter.api.Test;

class MoneyTest {

	@Test
	void malEinHalbGibtDieHaelfteInEuro() {
		assertEquals(0, new BigDecimal("6.17").compareTo(new Money(1234).multiplyToBigdecimal(new BigDecimal("0.5"), RoundingMode.HALF_UP)));
	}
}
