/*
 * Menu item that embeds an editable text field to the right of its label. Pressing Enter in the
 * field clicks the item, which fires its action listeners, and then hides the popup passed to the
 * constructor, if there is one. Listeners read the entered text through getTextFieldText.
 */
package com.talrevan.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class JVollTextMenuItem extends JMenuItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Ten columns fix the field's preferred width, which getPreferredSize adds to the item's own
	 * width.
	 */
	private JTextField jtfVolltext = new JTextField("", 10);
	private JPopupMenu mypopup = null;

	public JVollTextMenuItem(String label, String text) {
		this(null, label, text);
	}

	/**
	 * @param mypopup
	 *            , if not null, popup will be closed after return
	 * @param label
	 * @param text
	 */
	public JVollTextMenuItem(JPopupMenu mypopup, String label, String text) {
		super(label + ": ");
		this.mypopup = mypopup;
		this.setLayout(new BorderLayout());

		jtfVolltext.setText(text);

		this.add(jtfVolltext, BorderLayout.EAST);
		jtfVolltext.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Inside the anonymous listener, this refers to the listener, so getThis reaches
				// the menu item. doClick runs the item's action listeners before the popup is
				// hidden.
				getThis().doClick();

				if (getThis().mypopup != null) {
					getThis().mypopup.setVisible(false);
				}
			}
		});
	}

	public JVollTextMenuItem(String label) {
		this(label, "");
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension pref = super.getPreferredSize();
		// For example, a label needing 60 pixels plus a field preferring 110 gives 170, which
		// leaves room for both the label and the field.
		pref.width += jtfVolltext.getPreferredSize().width;
		return pref;
	}

	public JVollTextMenuItem getThis() {
		return this;
	}

	public String getTextFieldText() {
		if (jtfVolltext == null) {
			return "";
		}
		return jtfVolltext.getText();
	}
}
