/*
 * Builds a dialog with one date control per caller-supplied label, each pre-filled from the start
 * date at the same index. OK only closes the dialog once every date flagged in the mandatory array
 * has a value. Both buttons record which way the dialog was left, then dispose it; callers then
 * read the dates through getJdates. When both a property wrapper and a key prefix are given, the
 * window size and position are restored at construction and stored again on close; otherwise the
 * dialog is centred and packed.
 */
package com.talrevan.gui.dialogs;

import com.talrevan.gui.GUIHelper;
import com.talrevan.gui.JPDateControl;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DlgAskForTwoDates extends JDialog {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Buttons
	 */
	private JButton jbOk, jbCancel;

	/**
	 * Resource-Bundle
	 */
	private static ResourceBundle resbundle = null;

	/**
	 * Properties wrapper
	 */
	private NullSavePropertyWrapper properties;

	/**
	 * Key prefix for the stored window geometry; geometry is loaded and saved only when this and
	 * the properties are both non-null.
	 */
	private String propKeyPrefix;

	/**
	 * Labels and mandatory flags
	 */
	private String[] labels;

	/**
	 * Parallel to labels; may be null or shorter, in which case the indexes it does not cover are
	 * optional.
	 */
	private boolean[] mandatory;

	/**
	 * Holds one control per label at the same index. It stays null when labels is null or empty.
	 */
	private JPDateControl[] jdates;

	/**
	 * Entries stay null where the label text is null or empty.
	 */
	private JLabel[] jLabels;

	/**
	 * Must hold at least labels.length entries, because initGUI reads startdates[i] for every
	 * label.
	 */
	private Date[] startdates;

	/**
	 * Was OK pressed?
	 */
	private boolean exitedWithOk;

	/**
	 * Frame as owner
	 */
	private Window owner;

	public DlgAskForTwoDates(Frame frame, String header, boolean modal, Locale language,
			NullSavePropertyWrapper properties, String propKeyPrefix, String[] labels, boolean[] mandatory,
			Date[] startdates) {
		super(frame, header, modal);

		owner = frame;
		this.properties = properties;
		this.propKeyPrefix = propKeyPrefix;

		// The bundle is static, so the first dialog constructed fixes its locale for all later
		// instances; a language passed afterwards is ignored.
		if (resbundle == null) {
			if (language == null) {
				resbundle = PropertyResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles");
			} else {
				resbundle = PropertyResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles", language);
			}
		}

		this.labels = labels;

		this.startdates = startdates;

		this.mandatory = mandatory;

		// Runs after labels, startdates and mandatory are assigned, because initGUI reads all
		// three.
		initGUI();

		if (properties != null && propKeyPrefix != null) {
			GUIHelper.loadWindowSizeAndPosition(this, propKeyPrefix, properties);
		} else {
			// Without stored geometry, the dialog is centred first and then packed to the
			// preferred size of its components.
			GUIHelper.centerDialog(this);
			pack();
		}
	}

	/**
	 * The buttons are created before the empty-labels check, so they exist even when that check
	 * returns early and leaves the content pane unfilled.
	 */
	private void initGUI() {

		jbOk = new JButton(resbundle.getString("ButtonOk"));
		jbOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// The loop stops at whichever array ends first. For example, with three labels and
				// mandatory {false, true}, only indexes 0 and 1 are checked; a null mandatory
				// skips the check entirely.
				for (int i = 0; (i != labels.length) && (mandatory != null) && (mandatory.length > i); i++) {
					if ((mandatory[i]) && (jdates[i].getDateDate() == null)) {
						JOptionPane.showMessageDialog(getMe(),
								"Sie müssen ein Datum bei " + labels[i] + " angeben.", "Fehlende Angabe",
								JOptionPane.ERROR_MESSAGE);
						// Returning here leaves the dialog open, with exitedWithOk unchanged, so
						// the user can fill in the date.
						return;
					}
				}

				if (properties != null && propKeyPrefix != null) {
					// Geometry is saved before dispose so the next dialog using the same prefix
					// reopens at this size and place.
					GUIHelper.saveWindowSizeAndPosition(getMe(), propKeyPrefix, properties);
				}

				// Set before dispose so that code blocked on a modal dialog sees true once it
				// resumes.
				exitedWithOk = true;

				saveToProperties();

				dispose();
			}
		});

		jbCancel = new JButton(resbundle.getString("ButtonCancel"));
		jbCancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				if (properties != null && propKeyPrefix != null) {
					GUIHelper.saveWindowSizeAndPosition(getMe(), propKeyPrefix, properties);
				}

				// Cancel also stores geometry and skips the mandatory check, so an incomplete form
				// can always be dismissed.
				exitedWithOk = false;

				saveToProperties();

				dispose();
			}
		});

		if (labels == null || labels.length == 0) {
			return;
		}

		jLabels = new JLabel[labels.length];
		jdates = new JPDateControl[labels.length];
		for (int i = 0; (i != labels.length); i++) {
			if (labels[i] != null && labels[i].length() > 0) {
				jLabels[i] = new JLabel(labels[i]);
			}
			// The control receives the owner frame and the raw label text, even when that text is
			// null or empty.
			jdates[i] = new JPDateControl(this.owner, labels[i]);

			jdates[i].setDate(startdates[i]);
		}

		JPanel jpButtons = new JPanel(new GridLayout(1, 2));
		JPanel jpMain = new JPanel();

		jpButtons.add(jbOk);
		jpButtons.add(jbCancel);

		GridBagLayout gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		final Insets insetsNormal = new Insets(2, 5, 3, 5);

		gbc.insets = insetsNormal;

		for (int i = 0; i != labels.length; i++) {
			jpMain.add(jdates[i]);
			gbc.weighty = 1;
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// REMAINDER ends the row after each control, so the controls stack vertically, each
			// stretched horizontally by HORIZONTAL fill.
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.anchor = GridBagConstraints.WEST;
			gblay.setConstraints(jdates[i], gbc);
		}

		// GridBagLayout keeps the constraints it was given per component, so installing it after
		// they were set still applies them.
		jpMain.setLayout(gblay);
		jpMain.doLayout();

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(jpMain, BorderLayout.CENTER);
		getContentPane().add(jpButtons, BorderLayout.SOUTH);

		// Pressing Enter triggers OK, including its mandatory check.
		getRootPane().setDefaultButton(jbOk);
	}

	/**
	 * False until OK passes validation; it also stays false if the window is closed by other
	 * means.
	 */
	public boolean isExitedWithOk() {
		return exitedWithOk;
	}

	public JDialog getMe() {
		return this;
	}

	/**
	 * Returns the internal array itself, so callers read the entered dates from these controls
	 * after the dialog closes.
	 */
	public JPDateControl[] getJdates() {
		return jdates;
	}

	private void saveToProperties() {
	}
}
