package com.talrevan.bizlayer.dataobjects;

/**
 * abstract subclass of dataobject that should implement getvalues-method
 */
public abstract class DataObjectConvenient<T extends DataObjectConvenient<T>> extends DataObject<T> {

	/**
	 * Fixed at 1 so serialized instances match while the class layout is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * get values-array written to the database on insert, in the same order as the field names of the owning collection
	 */
	protected abstract Object[] getValues();
}
