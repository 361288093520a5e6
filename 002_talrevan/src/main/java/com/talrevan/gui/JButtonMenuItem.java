/*
 * A menu item with one or more buttons at its right edge. A single button is added directly, and
 * several share a one-row grid panel. Clicking any button hides the popup passed to the
 * constructor. If hiding throws, the item instead fires its own action with command "NOT". The
 * one-button constructor passes no popup, so its button only runs its own listeners.
 */
package com.talrevan.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public class JButtonMenuItem extends JMenuItem {

	private static final long serialVersionUID = 1L;
	private JButton[] buttons;
    private JPopupMenu mypopup = null;

	public JButtonMenuItem(String menuText, JButton button) {
		this(null, menuText, button);}
	
	public JButtonMenuItem(JPopupMenu popup, String menuText, JButton... buttons){
		super(menuText + " ");
		this.mypopup = popup;
		this.buttons = buttons;
		setLayout(new BorderLayout());
		if(buttons.length == 1){
			add(buttons[0], BorderLayout.EAST);
	        buttons[0].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if(getThis().mypopup != null){
						try {getThis().mypopup.setVisible(false);
						}catch (Exception ex){getThis().fireActionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,"NOT"));}}}});}
		else{
			JPanel panel = new JPanel(new GridLayout(1,buttons.length));
			for(JButton button:buttons){
				panel.add(button);
				button.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						if(getThis().mypopup != null){
							try {getThis().mypopup.setVisible(false);
							}catch (Exception ex){getThis().fireActionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,"NOT"));}}}});}
			add(panel, BorderLayout.EAST);}}
	
	public Dimension getPreferredSize(){
		Dimension dim = super.getPreferredSize();
		// Widens the item by every button's width, e.g. text width 80 with buttons of 20 and 30
		// gives 130.
		for(JButton btn:buttons)dim.width += btn.getPreferredSize().width;
		return dim;}
	
	/**
	 * Lets the anonymous listeners reach this item, since this inside them means the listener.
	 */
	public JButtonMenuItem getThis(){return this;}
}
