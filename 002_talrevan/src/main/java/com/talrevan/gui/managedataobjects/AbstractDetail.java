/*
 * Base panel showing one data object, where a subclass can refuse a change and is told after each
 * accepted change; subclasses also persist their own settings via saveToProperties.
 */
package com.talrevan.gui.managedataobjects;

import com.talrevan.bizlayer.dataobjects.DataObjectMasterEntityConvenient;

import javax.swing.JPanel;

public abstract class AbstractDetail<DataObjectType extends DataObjectMasterEntityConvenient<DataObjectType>> extends JPanel {
	private static final long serialVersionUID = 1L;
	protected DataObjectType dataObject = null;

	public DataObjectType getDataObject() {
		return dataObject;
	}

	public void setDataObject(DataObjectType dataObject) {
		// When the subclass refuses, the current object stays and no notification is sent.
		if (!canDataObjectChange()) {
			return;
		}
		this.dataObject = dataObject;
		// Runs only after the field is assigned, so the hook sees the new object.
		harkenDataObjectChanged();
	}

	protected abstract boolean canDataObjectChange();
	protected abstract void harkenDataObjectChanged();

	public abstract void saveToProperties();
}
