package com.talrevan.gui.dialogs;

import com.talrevan.gui.GUIHelper;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog con uno o più textbox relativi a file, ciascuno
 * di essi con un bottone che permette di modificare il nome del
 * file. La scelta del nome del file da modificare e' sottoposto
 * ad un filtro al quale si arriva con la concatenazione di tipi
 * e loro descrizioni.
 * 
 */
public class DlgAskForFilesWriting extends JDialog {
	/**
	 * Each of these arrays is indexed by file position; after initGUI, labels, jLabels,
	 * jTextFields, jButtons and files all share the length of labels.
	 */
	private static final long serialVersionUID = 1L;
	private JButton jbOk;
	private JButton jbCancel;
	/**
	 * Shared by every instance: the first dialog built picks the bundle's locale, and later Locale
	 * arguments are ignored.
	 */
	private static ResourceBundle resbundle = null;
	private NullSavePropertyWrapper properties;
	private String propKeyPrefix;
	private String[] labels;
	private String[] filter;
	private boolean[] mandatory;
	private JTextField[] jTextFields;
	private JButton[] jButtons;
	private JLabel[] jLabels;
	private File[] files;
	private boolean exitedWithOk;

	/**
	 * Dialog per scelta di uno o piu' file, relativi ad entita'
	 * @param frame Frame da cui si apre il dialog
	 * @param title Titolo della finestra
	 * @param modal Se finestra deve essere modalita' o no
	 * @param l Locale; se null si usano localizzazioni di default
	 * @param properties Classe per tracciarsi posizione, dimensioni
	 * di finestra, directory di ultimo accesso, o null se non occorre
	 * @param propKeysPrefix Prefisso per varie chiavi di properties
	 * relative a finestra (memorizzazione posizione e dimensioni). Se
	 * null non occorre tracciarsi posizione.
	 * @param labels String[] di nomi da mettere a sinistra dei nomi di file da scegliere
	 * @param filter String[] di filtri relativi ai vari file da scegliere
	 * @param mandatory boolean[] di flags per ciascun label file obbligatorio. (stesse
	 * dimensioni di labels). Puo' essere null se non vi sono campi obbligatori.
	 */
	public DlgAskForFilesWriting(Frame frame, String title, boolean modal,
			Locale l, NullSavePropertyWrapper properties,
			String propKeysPrefix, String[] labels, String[] filter,
			boolean[] mandatory) {
		// Keep the field assignments before initGUI, which reads properties, propKeyPrefix,
		// labels, filter and mandatory.
		super(frame, title, modal);

		this.properties = properties;
		this.propKeyPrefix = propKeysPrefix;

		// locale
		if (resbundle == null) {
			if (l == null)
				resbundle = PropertyResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles");
			else
				resbundle = PropertyResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles", l);
		}
		this.labels = labels;
		this.filter = filter;
		this.mandatory = mandatory;
		initGUI();

		// load windows size and position
		if (properties != null && propKeysPrefix != null)
			GUIHelper.loadWindowSizeAndPosition(this, propKeysPrefix,
					properties);
		else {
			// center dialog
			GUIHelper.centerDialog(this);
			this.pack();
		}
	}

	/**
	 * Dialog per scelta di uno o piu' file, relativi ad entita'
	 */
	public DlgAskForFilesWriting(Dialog dialog, String title, boolean modal,
			Locale l, NullSavePropertyWrapper properties,
			String propKeysPrefix, String[] labels, String[] filter) {
		// This overload never sets mandatory, so it stays null and the OK button accepts any rows
		// with no file chosen.
		super(dialog, title, modal);

		this.properties = properties;
		this.propKeyPrefix = propKeysPrefix;

		// locale
		if (resbundle == null) {
			if (l == null)
				resbundle = PropertyResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles");
			else
				resbundle = PropertyResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles", l);
		}
		this.labels = labels;
		this.filter = filter;
		initGUI();

		// load windows size and position
		if (properties != null && propKeysPrefix != null)
			GUIHelper.loadWindowSizeAndPosition(this, propKeysPrefix,
					properties);
		else {
			// center dialog
			GUIHelper.centerDialog(this);
			this.pack();
		}
	}

	private void initGUI() {
		jbOk = new JButton(resbundle.getString("ButtonOk"));
		jbOk.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				// A mandatory array shorter than labels leaves the extra rows optional; a true
				// entry with no file keeps the dialog open.
				for (int i = 0; i != labels.length; i++) 
					if (mandatory != null && mandatory.length > i) {
						if (mandatory[i] && files[i] == null) {
							JOptionPane.showMessageDialog(getMe(), resbundle
									.getString("ErrorMustChooseFile"),
									resbundle.getString("ErrorHeader"),
									JOptionPane.ERROR_MESSAGE);
							
							// esci
							return;
						}
					}
				
				// salva tutto e chiudi
				if (properties != null && propKeyPrefix != null)
					GUIHelper.saveWindowSizeAndPosition(getMe(), propKeyPrefix,
							properties);

				// Cancel also runs saveToProperties, so any file chosen before cancelling is still
				// remembered as the default for next time.
				exitedWithOk = true;
				saveToProperties();
				dispose();
			}

		});

		jbCancel = new JButton(resbundle.getString("ButtonCancel"));
		jbCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				if (properties != null && propKeyPrefix != null)
					GUIHelper.saveWindowSizeAndPosition(getMe(), propKeyPrefix,
							properties);

				exitedWithOk = false;
				saveToProperties();
				dispose();
			}

		});

		// With null or empty labels the method returns before any panel is added, and files stays
		// null; OK then fails on labels.length and saveToProperties fails on files.length.
		if (labels == null || labels.length == 0)
			return;

		jLabels = new JLabel[labels.length];
		jTextFields = new JTextField[labels.length];
		jButtons = new JButton[labels.length];
		files = new File[labels.length];

		// create components
		for (int i = 0; i != labels.length; i++) {
			// An empty or null label falls back to the localized text plus the zero-based index,
			// for example the label for index 2 ends in " 2".
			if (labels[i] != null && labels[i].length() > 0)
				jLabels[i] = new JLabel(labels[i]);
			else
				jLabels[i] = new JLabel(resbundle.getString("FileN") + " " + i);

			jTextFields[i] = new JTextField();
			// Not editable, so the text field only changes through the change button, which keeps
			// its text in step with files[i].
			jTextFields[i].setEditable(false);

			// default file
			String oldFileName = properties == null ? null : properties
					.getProperty(propKeyPrefix + "FileName" + i);
			if (oldFileName != null) {
				jTextFields[i].setText(oldFileName);
				files[i] = new File(oldFileName);
			}

			jButtons[i] = new JButton(resbundle.getString("ChangeFileButtonText"));
			// The listener gets the shared files array and index i, so a choice it makes is
			// visible to the OK check and to saveToProperties. filter must have at least as many
			// entries as labels.
			jButtons[i].addActionListener(new FileChangeActionListener(
					jTextFields[i], files, i, filter[i], resbundle
							.getString("SaveDialogHeader"), this.getMe()));
		}

		JPanel jpButtons = new JPanel(new GridLayout(1, 2));
		JPanel jpMain = new JPanel();
		jpButtons.add(jbOk);
		jpButtons.add(jbCancel);

		GridBagLayout gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insetsNormal = new Insets(2, 5, 3, 5);
		gbc.insets = insetsNormal;

		// gridwidth REMAINDER on the button closes each row, giving one label, field and button
		// line per file; only the field takes extra width.
		for (int i = 0; i != labels.length; i++) {
			jpMain.add(jLabels[i]);
			gbc.weighty = 1;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridwidth = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gblay.setConstraints(jLabels[i], gbc);

			jpMain.add(jTextFields[i]);
			gbc.weighty = 1;
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gblay.setConstraints(jTextFields[i], gbc);

			jpMain.add(jButtons[i]);
			gbc.weighty = 1;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.anchor = GridBagConstraints.WEST;
			gblay.setConstraints(jButtons[i], gbc);
		}

		jpMain.setLayout(gblay);
		jpMain.doLayout();

		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(jpMain, BorderLayout.CENTER);
		this.getContentPane().add(jpButtons, BorderLayout.SOUTH);

		getRootPane().setDefaultButton(jbOk);
	}

	/*****************************************************
	 * @return the exitedWithOk
	 */
	public boolean isExitedWithOk() {
		return exitedWithOk;
	}

	/*******************************************************
	 * Accesso ausiliario 
	 */
	public JDialog getMe() {
		return this;
	}

	/**********************************************************
	 * @return the files
	 */
	public File[] getSelectedFiles() {
		return files;
	}

	/******************************************************
	 * Scrivi tutto su properties
	 */
	private void saveToProperties() {
		// Slots still null are skipped, so an earlier saved path for that index is kept rather
		// than cleared.
		for (int i = 0; i != files.length; i++)
			if (files[i] != null && properties != null)
				properties.setProperty(propKeyPrefix + "FileName" + i, files[i]
						.getAbsolutePath());
	}
}
