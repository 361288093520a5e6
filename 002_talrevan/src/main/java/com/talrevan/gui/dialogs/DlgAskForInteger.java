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

/**
 * Dialog che chiede una intero
 * 
 */
public class DlgAskForInteger extends JDialog {
	private static final long serialVersionUID = 1L;
	private JButton jbOk;
	private JButton jbCancel;
	protected JPanel jpMain;
	protected GridBagLayout gblay;
	private static ResourceBundle resbundle = null;
	protected NullSavePropertyWrapper properties;
	protected String propKeyPrefix;
	private boolean exitedWithOk;
	private JLabel jlInteger;
	/**
	 * Eight columns set only the preferred width; the IntegerDocument set in initGUI decides what
	 * text is accepted.
	 */
	private JTextField jtfInteger = new JTextField(8);
	private final IntegerDocument docInteger;

	/**
	 * Dialog per inserimento di un valore intero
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
	 * @param docInt
	 *            IntegerDocument dei valori iniziali, e che alla fine conterra'
	 *            il valore inserito. Non puo' essere null.
	 * @param label
	 *            Nome da mettere a sinistra del campo di testo
	 */
	public DlgAskForInteger(Frame frame, String title, boolean modal,
			Locale l, NullSavePropertyWrapper properties,
			String propKeysPrefix, IntegerDocument docInt, String label) {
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

		jlInteger = new JLabel(label);
		docInteger = docInt;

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
		// The document must be attached before setInitialValue below, so the initial value appears
		// in this field.
		jtfInteger.setDocument(docInteger);

		jbOk = new JButton(resbundle.getString("ButtonOk"));
		jbOk.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				// The message shown comes from the document itself, not from the resource bundle.
				if (docInteger.isEmpty() || docInteger.hasError()) {
					JOptionPane.showMessageDialog(getMe(), docInteger
							.getError(), resbundle.getString("ErrorHeader"),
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
				// The integer is saved on cancel as well, so a value typed and then cancelled
				// becomes the next default.
				saveToProperties();
				dispose();
			}

		});

		// default value
		if (properties != null)
			docInteger.setInitialValue(properties.getProperty(propKeyPrefix
					+ "Integer"));

		JPanel jpButtons = new JPanel(new GridLayout(1, 2));
		jpMain = new JPanel();

		jpButtons.add(jbOk);
		jpButtons.add(jbCancel);

		gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insetsNormal = new Insets(2, 5, 3, 5);
		gbc.insets = insetsNormal;
		jpMain.add(jlInteger);
		gbc.weighty = 1;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jlInteger, gbc);

		jpMain.add(jtfInteger);
		gbc.weighty = 1;
		gbc.weightx = 1;
		// fill NONE keeps the field at its eight-column width even though weightx gives its cell
		// the spare space.
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jtfInteger, gbc);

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
	 * @return Integer
	 */
	public Integer getInteger() {
		return docInteger.getIntegerValue();
	}

	/******************************************************
	 * Scrivi tutto su properties
	 */
	protected void saveToProperties() {
		// Called on both OK and cancel; it stores whatever getIntegerValue returns at that moment.
		if (properties != null)
			properties.setProperty(propKeyPrefix + "Integer", docInteger
					.getIntegerValue());
	}

}
