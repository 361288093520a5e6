package de.ixtero.lfl.idb.rs;

/**
 * One change sent to the REST service: a bean property path (optionally with a leading
 * "rech.param." or "param."), the new value, and for feed, machine-work and fertiliser entries the
 * id of the entry the property belongs to.
 */
public class PropertyValuePair {

	private String property;

	/**
	 * Boxed, so a change may carry no value at all.
	 */
	private Double value;

	/**
	 * Only filled for properties of a feed, machine-work or fertiliser entry.
	 */
	private Integer forFutterId;

	public PropertyValuePair() {}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public Integer getForFutterId() {
		return forFutterId;
	}

	public void setForFutterId(Integer forFutterId) {
		this.forFutterId = forFutterId;
	}

}
