package com.talrevan.gui.dialogs;

import com.talrevan.bizlayer.DomainTableIntStringPairs;
import com.talrevan.bizlayer.IntKeyStringValuePair;
import com.talrevan.gui.GUIHelper;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Dialog che chiede di scegliere un valore da una lista
 * 
 */
public class DlgAskForSelectList extends JDialog {
	private static final long serialVersionUID = 1L;
	private JButton jbOk;
	private JButton jbCancel;
	protected JPanel jpMain;
	protected GridBagLayout gblay;
	/**
	 * Static and set only once, so the locale of the first dialog created is used by all later
	 * ones.
	 */
	private static ResourceBundle resbundle = null;
	protected NullSavePropertyWrapper properties;
	protected String propKeyPrefix;
	private boolean exitedWithOk;
	private JLabel jlabel;
	private DomainTableIntStringPairs domtab;

	/**
	 * Dialog per scelta, da lista in domini, di un
	 * valore tra una lista di chiavi e valori
	 * 
	 * @param frame
	 *            Frame da cui si apre il dialog
	 * @param title
	 *            Titolo della finestra
	 * @param modal
	 *            Se finestra deve essere modalita' o no
	 * @param l
	 *            Locale; se null si usano localizzazioni di default
	 * @param properties
	 *            Classe per tracciarsi posizione, dimensioni di finestra,
	 *            directory di ultimo accesso, o null se non occorre
	 * @param propKeysPrefix
	 *            Prefisso per varie chiavi di properties relative a finestra
	 *            (memorizzazione posizione e dimensioni). Se null non occorre
	 *            tracciarsi posizione.
	 * @param selections
	 *            Arraylist di IntKeyStringValuePair per operare la scelta
	 * @param label
	 *            Nome da mettere a sinistra della lista
	 */
	public DlgAskForSelectList(Frame frame, String title, boolean modal,
			Locale l, NullSavePropertyWrapper properties,
			String propKeysPrefix, ArrayList<IntKeyStringValuePair> selections, String label) {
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
		
		jlabel = new JLabel(label);
		// The key/value list is wrapped in a component that holds the selection; getSelectedKey
		// later reads from it.
		domtab = new DomainTableIntStringPairs(selections);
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
				// A null key means nothing is selected; OK is refused and the dialog stays open
				// until a choice is made.
				if (domtab.getSelectedIntegerKey() == null) {
					JOptionPane.showMessageDialog(getMe(), resbundle
							.getString("ErrorMustChoose"), resbundle
							.getString("ErrorHeader"),
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				if (properties != null && propKeyPrefix != null)
					GUIHelper.saveWindowSizeAndPosition(getMe(), propKeyPrefix,
							properties);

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
				// This call is kept so that subclasses overriding saveToProperties are also run on
				// cancel; here it does nothing.
				saveToProperties();
				dispose();
			}

		});

		JPanel jpButtons = new JPanel(new GridLayout(1, 2));
		jpMain = new JPanel();

		jpButtons.add(jbOk);
		jpButtons.add(jbCancel);

		gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insetsNormal = new Insets(2, 5, 3, 5);
		gbc.insets = insetsNormal;
		jpMain.add(jlabel);
		gbc.weighty = 1;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jlabel, gbc);

		jpMain.add(domtab);
		gbc.weighty = 1;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(domtab, gbc);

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
	 * @return Integer or null
	 */
	public Integer getSelectedKey() {
		// Returns null if the dialog was cancelled with no selection; check isExitedWithOk first.
		return domtab.getSelectedIntegerKey();
	}
	
	/******************************************************
	 * Nessun dato da scrivere su properties
	 */
	protected void saveToProperties() {
	}

}
