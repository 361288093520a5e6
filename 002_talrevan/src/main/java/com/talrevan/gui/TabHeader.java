/*
 * Tab header for a JTabbedPane, made of a title label and a small close button. Clicking the
 * button removes the tab's component from the pane. If the component implements IClosableTab and
 * returns a non-empty close warning, the user must confirm first. The three button icons are
 * loaded once into static fields by the first header created and shared by all later headers.
 */
package com.talrevan.gui;

import com.talrevan.utils.StringHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

class TabHeader extends JPanel {

	private static final long serialVersionUID = 1L;
	private static ImageIcon iconOver = null;
	private static ImageIcon iconOff = null;
	private static ImageIcon iconDown = null;
	private Component component1;
	private JTabbedPane tabPane1;
	private JLabel title;
	private JButton close;

	TabHeader(String titleText, JTabbedPane tabPane, Component component) {
		this.setLayout(new BorderLayout());
		this.component1 = component;
		this.tabPane1 = tabPane;

		// Only iconOver is tested as the loaded flag. An IOException is swallowed and leaves the
		// remaining icons null, so the button then shows no image for those states.
		if (iconOver == null) {
			try {
				iconOver = new ImageIcon(ImageIO.read(this
						.getClass()
						.getResource("/com/talrevan/gui/jtablestuff/LittleXOver.png")));
				iconOff = new ImageIcon(ImageIO.read(this
						.getClass()
						.getResource("/com/talrevan/gui/jtablestuff/LittleX.png")));
				iconDown = new ImageIcon(ImageIO.read(this
						.getClass()
						.getResource("/com/talrevan/gui/jtablestuff/LittleXDown.png")));
			} catch (IOException e) {
			}

		}

		title = new JLabel(titleText);

		close = new JButton(iconOff);

		close.setDisabledIcon(iconOff);
		close.setRolloverIcon(iconOver);
		close.setPressedIcon(iconDown);

		// The 4-pixel left inset separates the button from the title. Setting all four sizes to 12
		// by 12 gives the same size to any layout that reads one of them.
		close.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
		close.setContentAreaFilled(false);

		final Dimension dim = new Dimension(12, 12);
		close.setSize(dim);
		close.setPreferredSize(dim);
		close.setMinimumSize(dim);
		close.setMaximumSize(dim);

		title.setOpaque(false);

		this.add(title, BorderLayout.CENTER);
		this.add(close, BorderLayout.EAST);

		close.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {

				if (component1 instanceof IClosableTab) {
					IClosableTab ct = (IClosableTab) component1;
					String warning = ct.getCloseWarning();
					if (!StringHelper.isEmpty(warning)) {
						int antwort = JOptionPane.showConfirmDialog(null,
								warning, "Sind Sie sicher?",
								JOptionPane.YES_NO_OPTION);
						// Any answer other than Yes, including closing the dialog, keeps the tab
						// open.
						if (antwort != JOptionPane.YES_OPTION) {
							return;
						}
					}
				}
				// Removing the component removes its whole tab, and this header with it.
				TabHeader.this.tabPane1.remove(component1);
			}
		});

		title.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.setOpaque(false);
	}

	/**
	 * Changes only the label text; the tabbed pane's own title for the tab is left unchanged.
	 */
	public void setTabTitle(String tabTitle) {
		if (title != null) {
			title.setText(tabTitle);
		}
	}
}
