/*
 * A tabbed pane that can put a TabHeader on a tab when asked for a closable one, and keeps that
 * header's title in step with setTitleAt. add places the header on the last tab because super.add
 * appends there; insertTab places it at the given index.
 */
package com.talrevan.gui;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

public class JClosableTabbedPane extends JTabbedPane {

	private static final long serialVersionUID = 1L;
	
	/**
	 * @return Dasselbe was die add Methode der <code>TabbedPane</code> zurückliefert
	 */
	public Component add(String title, Component component, boolean closable) {
        Component retComp = super.add(title, component);
        if(closable)setTabComponentAt(getTabCount() - 1, new TabHeader(title, this, component));
        return retComp;
    }

	public void insertTab(String title, Icon icon, Component component, String tip, int index, boolean closable) {
		super.insertTab(title, icon, component, tip, index);
        if(closable)setTabComponentAt(index, new TabHeader(title, this, component));}

    public void setTitleAt(int index, String title) {
		super.setTitleAt(index, title);
		if(index < 0)return;
		Component comp = getTabComponentAt(index);
		if(comp instanceof TabHeader){
			((TabHeader) comp).setTabTitle(title);}}
}
