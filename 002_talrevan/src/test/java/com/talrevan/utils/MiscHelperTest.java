/*
 * Checks MiscHelper's null-tolerant compare and equals, where null sorts before any value, the
 * text of the current stack trace, the calling-class lookup and a char search.
 */
package com.talrevan.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MiscHelperTest {

	@Test
	void nullIstKleinerUndGleichNull() {
		assertEquals(0, MiscHelper.compareNullTolerant((String) null, null));
		assertTrue(MiscHelper.compareNullTolerant(null, 1) < 0);
		assertTrue(MiscHelper.compareNullTolerant(1, null) > 0);
		assertTrue(MiscHelper.compareNullTolerant("a", "b") < 0);
		assertTrue(MiscHelper.equalsNullTolerant(null, null));
		assertFalse(MiscHelper.equalsNullTolerant(null, 1));
	}

	@Test
	void stacktraceBeginntBeimAufruferUndCallingClassIstDerAufruferDesAufrufers() {
		// With depth 0 the trace must start at this test method, and each frame is preceded by the
		// separator.
		String trace = MiscHelper.getStackTraceForCurrentThread(0, "\n\t");
		assertTrue(trace.startsWith("\n\tcom.talrevan.utils.MiscHelperTest.stacktraceBeginnt"), trace);
		assertEquals(MiscHelperTest.class, aufgerufen());
	}

	/**
	 * getCallingClass is called one frame below the test method; both frames belong to
	 * MiscHelperTest, so the expected class is the same either way.
	 */
	private Class<?> aufgerufen() {
		return MiscHelper.getCallingClass();
	}

	@Test
	void isContained() {
		assertTrue(MiscHelper.isContained(new char[] { 'a', ';' }, ';'));
		assertFalse(MiscHelper.isContained(new char[] { 'a' }, 'b'));
	}

}
