/*
 * Plain bean holding an id, a numeric value and a name, reachable only through its getters and
 * setters. The numbers default to zero and the name to null.
 */
package de.ixtero.lfl.idb.rs;

public class AnswerPojoSub {

	private int subEntityId;

	private double subEntityValue;

	private String subEntityName;

	public int getSubEntityId() {
		return subEntityId;
	}

	public void setSubEntityId(int subEntityId) {
		this.subEntityId = subEntityId;
	}

	public double getSubEntityValue() {
		return subEntityValue;
	}

	public void setSubEntityValue(double subEntityValue) {
		this.subEntityValue = subEntityValue;
	}

	public String getSubEntityName() {
		return subEntityName;
	}

	public void setSubEntityName(String subEntityName) {
		this.subEntityName = subEntityName;
	}
	
	
	

}
