/*
 * Adds one data object of the type parameter to a sortable list element; it is kept in a protected
 * field that subclasses use directly and callers read or replace through the getter and setter.
 */
package com.talrevan.bizlayer;

import com.talrevan.bizlayer.dataobjects.IDataObject;

public abstract class SortableRecordListElementWithDataObject<DataObject extends IDataObject<DataObject>, ListElementType extends SortableRecordListElementWithDataObject<DataObject, ListElementType>>
		extends SortableRecordListElement<ListElementType> {
	private static final long serialVersionUID = 1L;

	protected DataObject dataobject;

	public DataObject getDataObject() {
		return dataobject;
	}

	public void setDataObject(DataObject datobj) {
		this.dataobject = datobj;
	}

	
}
