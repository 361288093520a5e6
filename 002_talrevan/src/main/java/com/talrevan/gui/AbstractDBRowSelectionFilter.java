/*
 * Base panel for row selection filters. It gives them a right-click menu that resets checkboxes or
 * empties the filter fields inside the panel, and defaults that add no extra FROM clause and do
 * nothing on finalizeSubSuchen.
 */
package com.talrevan.gui;

import com.talrevan.bizlayer.IllegalOrMissingValueException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public abstract class AbstractDBRowSelectionFilter extends JPanel implements
DBRowSelectionFilter {

	private static final long serialVersionUID = 1L;
	private JPopupMenu popmenu;

	
	protected void initGUI() {
		String[] labels = {"Checkboxen zurücksetzen", "Filter leeren"};
		// Labels and listeners are paired by index: entry 0 clears the checkboxes and entry 1
		// clears the text documents, both through GUIHelper on this panel.
		ActionListener[] actions = {
				new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						GUIHelper.clearAllExtDocCheckBoxesInContainer(getThis(), true);
					}
				},
				new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						GUIHelper.clearAllExtDocsInContainer(getThis(), true);
					}					
				}
		};
		
		this.popmenu = GUIHelper.addContextMenueToComponent(this, labels, actions);
	}
	
	/**
	 * Inside the anonymous listeners, this refers to the listener, so they reach the enclosing
	 * panel through this helper.
	 */
	private AbstractDBRowSelectionFilter getThis() {
		return this;
	}
	
	/**
	 * Returns null until a subclass has called initGUI.
	 */
	protected JPopupMenu getContextMenu() {
		return popmenu;
	}
	
	public void finalizeSubSuchen() {
		
	};
	
	
	public String getAddtionalFromClause(int iSyntax)
	throws IllegalOrMissingValueException {
		return null;
	}
}
