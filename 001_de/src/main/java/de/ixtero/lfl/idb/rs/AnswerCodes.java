/*
 * Lists answer codes for REST answers, each with a numeric code, an admin text and a user text;
 * the two-argument constructor uses one text for both. fillRestAnswer copies the code and the
 * admin text into a RestAnswer and returns the same object. getAnswerCodeForCode maps a number
 * back to its constant.
 */
package de.ixtero.lfl.idb.rs;

import com.talrevan.utils.StringHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum AnswerCodes {

	KEINE_DATEN(0, "Keine Daten gefunden"),
	GENERIC_EXCEPTION_WHILE_WORKING(-10004, "Exception",
			"Interner Fehler im Fulab-Service"),
	UNKNOWN_ERROR(-10000, "Unbekannter Fehler",
			"Unbekannter Fehler im Fulab-Service");

	private final int answerCodeCode;
	private final String answerErrorAdmin;
	private final String answerErrorUser;

	private AnswerCodes(int answerCodeCode, String answerErrorAdmin,
			String answerErrorUser) {
		this.answerCodeCode = answerCodeCode;
		this.answerErrorAdmin = answerErrorAdmin;
		this.answerErrorUser = answerErrorUser;
	}

	private AnswerCodes(int answerCodeCode, String answerError) {
		this.answerCodeCode = answerCodeCode;
		this.answerErrorAdmin = answerError;
		this.answerErrorUser = answerError;
	}

	public int getAnswerCodeCode() {
		return answerCodeCode;
	}

	public String getAnswerErrorAdmin() {
		return answerErrorAdmin;
	}

	public String getAnswerErrorUser() {
		return answerErrorUser;
	}

	public <T extends RestAnswer> T fillRestAnswer(T answer,
			String exceptionMessage) {
		answer.setAnswerCode(answerCodeCode);
		// Given exception message "x", the error becomes the admin text followed by " Ex: x". A
		// message that StringHelper.isEmpty rejects leaves only the admin text.
		if (StringHelper.isEmpty(exceptionMessage)) {
			answer.setError(answerErrorAdmin);
		} else {
			answer.setError(answerErrorAdmin + " Ex: " + exceptionMessage);
		}
		return answer;
	}

	public <T extends RestAnswer> T fillRestAnswer(T answer,
			Class<?> classForLogging, String methodForLogging) {
		answer.setAnswerCode(answerCodeCode);
		// Logs at debug level under the given class's logger, prefixed with the method name. The
		// answer gets only the admin text.
		final Logger logger = LogManager.getLogger(classForLogging);
		logger.debug(methodForLogging + ": " + answerErrorAdmin);
		answer.setError(answerErrorAdmin);
		return answer;
	}

	/**
	 * Null and any number that matches no constant both give UNKNOWN_ERROR. For example, 0 gives
	 * KEINE_DATEN and 5 gives UNKNOWN_ERROR.
	 */
	public static AnswerCodes getAnswerCodeForCode(Integer code) {
		if (code == null)
			return UNKNOWN_ERROR;
		for (AnswerCodes a : AnswerCodes.values()) {
			if (a.getAnswerCodeCode() == code.intValue())
				return a;
		}
		return UNKNOWN_ERROR;
	}

}
