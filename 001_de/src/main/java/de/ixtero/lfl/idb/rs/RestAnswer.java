/*
 * Base answer bean with a numeric answer code and an error text. AnswerCodes.fillRestAnswer sets
 * both on any subclass.
 */
package de.ixtero.lfl.idb.rs;

public class RestAnswer {

	private int answerCode;

	private String error;

	public int getAnswerCode() {
		return answerCode;
	}

	public void setAnswerCode(int answerCode) {
		this.answerCode = answerCode;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

}
