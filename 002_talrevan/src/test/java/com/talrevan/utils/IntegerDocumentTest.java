/*
 * Checks that an IntegerDocument limited to 1900 to 2100 accepts a year typed one digit at a time.
 */
package com.talrevan.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class IntegerDocumentTest {

	@Test
	void jahrMitMinimum1900LaesstSichZifferFuerZifferEintippen() throws Exception {
		IntegerDocument doc = new IntegerDocument(1900, 2100);
		// The partial values 2, 20 and 202 lie below 1900, yet the final value must be 2024 with
		// no error.
		for (char c : "2024".toCharArray())
			doc.insertString(doc.getLength(), String.valueOf(c), null);
		assertEquals(Integer.valueOf(2024), doc.getIntegerValue());
		assertFalse(doc.hasError());
	}
}
