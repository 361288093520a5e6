/*
 * Shows a single year field and accepts OK only when the field holds a year from 2000 to 3000
 * inclusive. The previous year is loaded from the properties under the prefix followed by "Year"
 * and written back on both OK and Cancel. Window geometry is restored and stored under the prefix
 * when properties and prefix are both given; otherwise the dialog is centred and packed. The
 * chosen year is read afterwards through getYear.
 */
package com.talrevan.gui.dialogs;

import com.talrevan.gui.GUIHelper;
import com.talrevan.utils.IntegerDocument;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DlgAskForYear extends JDialog {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Buttons
	 */
	private JButton jbOk, jbCancel;

	/**
	 * gui elements
	 */
	protected JPanel jpMain;
	/**
	 * Protected together with jpMain so subclasses can reach the panel and its layout.
	 */
	protected GridBagLayout gblay;

	/**
	 * Resource-Bundle
	 */
	private static ResourceBundle resbundle = null;

	/**
	 * Properties wrapper
	 */
	protected NullSavePropertyWrapper properties;

	/**
	 * Used for the geometry keys and for the "Year" value key; the value is saved whenever
	 * properties is non-null, even if the prefix is null.
	 */
	protected String propKeyPrefix;

	/**
	 * Was OK pressed?
	 */
	private boolean exitedWithOk;

	/**
	 * Controls to enter the year
	 */
	private JLabel jlYear;
	/**
	 * Five columns wide; initGUI swaps in docYear as its document.
	 */
	private JTextField jtfYear = new JTextField(5);
	/**
	 * Created with 0 and 9999; the OK handler narrows the accepted years further to the 2000 to
	 * 3000 range.
	 */
	private IntegerDocument docYear = new IntegerDocument(0, 9999);

	/**
	 * Constructor
	 * 
	 * @param frame
	 * @param header
	 * @param modal
	 * @param language
	 * @param properties
	 * @param propKeyPrefix
	 */
	public DlgAskForYear(Frame frame, String header, boolean modal, Locale language,
			NullSavePropertyWrapper properties, String propKeyPrefix) {
		super(frame, header, modal);

		this.properties = properties;
		this.propKeyPrefix = propKeyPrefix;

		// The bundle is static, so the first instance fixes its locale; it supplies the button
		// texts, the year label and the error messages.
		if (resbundle == null) {
			if (language == null) {
				resbundle = PropertyResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles");
			} else {
				resbundle = PropertyResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles", language);
			}
		}

		// initGUI reads resbundle, so the bundle has to be loaded before it runs.
		initGUI();

		if (properties != null && propKeyPrefix != null) {
			GUIHelper.loadWindowSizeAndPosition(this, propKeyPrefix, properties);
		} else {
			GUIHelper.centerDialog(this);
			pack();
		}
	}

	private void initGUI() {

		jtfYear.setDocument(docYear);
		jlYear = new JLabel(resbundle.getString("YearLabel"));

		jbOk = new JButton(resbundle.getString("ButtonOk"));
		jbOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {

				// The || short-circuits, so getSimpleValue is never reached for an empty field.
				// For example, 1999 and 3001 are rejected, while 2000 and 3000 pass.
				if (docYear.isEmpty() || (docYear.getSimpleValue() < 2000) || (docYear.getSimpleValue() > 3000)) {
					JOptionPane.showMessageDialog(getMe(), resbundle.getString("ErrorMustEnterYear"),
							resbundle.getString("ErrorHeader"), JOptionPane.ERROR_MESSAGE);
					// The dialog stays open with exitedWithOk unchanged, so the user can correct
					// the year.
					return;
				}

				if (properties != null && propKeyPrefix != null) {
					GUIHelper.saveWindowSizeAndPosition(getMe(), propKeyPrefix, properties);
				}

				// Set before dispose so that code waiting on a modal dialog sees true.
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

				exitedWithOk = false;

				// Cancel also stores the field's current content, even if it lies outside the
				// range OK accepts.
				saveToProperties();

				dispose();
			}
		});

		/**
		 * Load old values from properties
		 */
		if (properties != null) {
			// Fills the document attached to the field with the stored value, unchecked; the range
			// check happens only when OK is pressed.
			docYear.setInitialValue(properties.getProperty(propKeyPrefix + "Year"));
		}

		JPanel jpButtons = new JPanel(new GridLayout(1, 2));
		jpMain = new JPanel();

		jpButtons.add(jbOk);
		jpButtons.add(jbCancel);

		gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		final Insets insetsNormal = new Insets(2, 5, 3, 5);

		gbc.insets = insetsNormal;

		jpMain.add(jlYear);
		gbc.weighty = 1;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jlYear, gbc);

		jpMain.add(jtfYear);
		gbc.weighty = 1;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		// REMAINDER ends the row after the field, and weightx 1 gives it the spare width while
		// NONE keeps it at five columns.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jtfYear, gbc);

		jpMain.setLayout(gblay);
		jpMain.doLayout();

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(jpMain, BorderLayout.CENTER);
		getContentPane().add(jpButtons, BorderLayout.SOUTH);

		// Pressing Enter runs the OK handler and its year check.
		getRootPane().setDefaultButton(jbOk);
	}

	public boolean isExitedWithOk() {
		return exitedWithOk;
	}

	public JDialog getMe() {
		return this;
	}

	/**
	 * Read after the dialog closes; use isExitedWithOk to tell whether the value passed the range
	 * check.
	 */
	public Integer getYear() {
		return docYear.getIntegerValue();
	}

	protected void saveToProperties() {
		// Without a property wrapper nothing is stored, matching the skipped load in initGUI.
		if (properties == null) {
			return;
		}
		properties.setProperty(propKeyPrefix + "Year", docYear.getIntegerValue());
	}
}
