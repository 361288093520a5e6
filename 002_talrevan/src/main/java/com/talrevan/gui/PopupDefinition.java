/*
 * Holds popup entries as two parallel arrays of labels and action listeners; the setters store the
 * given arrays without copying them.
 */
package com.talrevan.gui;

import java.awt.event.ActionListener;

public class PopupDefinition {

	private String[] labels;
	private ActionListener[] actions;

	public String[] getLabels() {
		return labels;
	}

	public ActionListener[] getActions() {
		return actions;
	}

	public void setLabels(String[] labels) {
		this.labels = labels;
	}

	public void setActions(ActionListener[] actions) {
		this.actions = actions;
	}

}
