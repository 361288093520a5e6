/*
 * Checks that the constructor's start value reaches the number document and that the caret can
 * then be moved.
 */
package com.talrevan.lw;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AbstNrTextFieldTest {

	@Test
	void anfangswertStehtImNummernDokument() {
		AbstNrTextField tf = new AbstNrTextField(16, "0912345678");
		assertEquals("0912345678", tf.getMyDocument().getValue());
		tf.setCaretPosition(2);
	}
}
