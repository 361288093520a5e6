/*
 * Builds a dialog with two labelled text fields backed by caller-supplied IntegerDocuments.
 * Earlier values are loaded into the documents from the properties, under the prefix followed by
 * "Integer1" and "Integer2". OK refuses to close while a non-empty document reports an error; an
 * empty field is accepted. Both OK and Cancel write the current values back, store the window
 * geometry when a prefix is given, and dispose the dialog. Callers then read the values with
 * getInteger1 and getInteger2, which come straight from the documents.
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

public class DlgAskForTwoIntegers extends JDialog {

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
	 * Protected together with jpMain, so subclasses can reach the panel and its layout after
	 * construction.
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
	 * Shared by the geometry keys and the value keys. Values are saved whenever properties is
	 * non-null; with a null prefix, Java string concatenation gives keys such as "nullInteger1".
	 */
	protected String propKeyPrefix;

	/**
	 * Was OK pressed?
	 */
	private boolean exitedWithOk;

	/**
	 * Controls to enter the integers
	 */
	private JLabel jlInteger1;
	/**
	 * Ten columns wide; initGUI replaces its default document with docInteger1.
	 */
	private JTextField jtfInteger1 = new JTextField(10);
	/**
	 * Supplied by the caller and used without null checks by the OK handler, the value getters and
	 * the property load and save.
	 */
	private final IntegerDocument docInteger1;

	private JLabel jlInteger2;
	private JTextField jtfInteger2 = new JTextField(10);
	private final IntegerDocument docInteger2;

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
	public DlgAskForTwoIntegers(Frame frame, String header, boolean modal, Locale language,
			NullSavePropertyWrapper properties, String propKeyPrefix, IntegerDocument integerDocument1, String label1,
			IntegerDocument integerDocument2, String label2) {
		super(frame, header, modal);

		this.properties = properties;
		this.propKeyPrefix = propKeyPrefix;

		// The bundle is static, so the first instance fixes its locale; it supplies the button
		// texts and the error title.
		if (resbundle == null) {
			if (language == null) {
				resbundle = PropertyResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles");
			} else {
				resbundle = PropertyResourceBundle.getBundle("com.talrevan.gui.dialogs.DlgAskForFiles", language);
			}
		}

		// Label texts come straight from the arguments, not from the bundle.
		this.jlInteger1 = new JLabel(label1);
		this.docInteger1 = integerDocument1;

		this.jlInteger2 = new JLabel(label2);
		this.docInteger2 = integerDocument2;

		// Runs after both documents are assigned, since initGUI attaches them to the fields and
		// reads from them.
		initGUI();

		if (properties != null && propKeyPrefix != null) {
			GUIHelper.loadWindowSizeAndPosition(this, propKeyPrefix, properties);
		} else {
			GUIHelper.centerDialog(this);
			pack();
		}
	}

	private void initGUI() {

		// Attaching the caller's documents means typed text, the OK validation and getInteger1/2
		// all work on the same state.
		jtfInteger1.setDocument(this.docInteger1);
		jtfInteger2.setDocument(this.docInteger2);

		jbOk = new JButton(resbundle.getString("ButtonOk"));
		jbOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {

				// isEmpty is tested first, so an empty field passes even if the document reports
				// an error; only the first failing document is reported.
				if (!docInteger1.isEmpty() && docInteger1.hasError()) {
					JOptionPane.showMessageDialog(getMe(), docInteger1.getError(),
							resbundle.getString("ErrorHeader"), JOptionPane.ERROR_MESSAGE);
					return;
				}

				if (!docInteger2.isEmpty() && docInteger2.hasError()) {
					JOptionPane.showMessageDialog(getMe(), docInteger2.getError(),
							resbundle.getString("ErrorHeader"), JOptionPane.ERROR_MESSAGE);
					return;
				}

				if (properties != null && propKeyPrefix != null) {
					GUIHelper.saveWindowSizeAndPosition(getMe(), propKeyPrefix, properties);
				}

				exitedWithOk = true;

				// Storing on OK means the entered values are offered again the next time a dialog
				// with this prefix opens.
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

				// Cancel also writes the current field contents, so edits made before cancelling
				// are remembered too.
				saveToProperties();

				dispose();
			}
		});

		/**
		 * Load old values from properties
		 */
		if (properties != null) {
			// Loaded into the documents already attached to the fields; the stored value is passed
			// on exactly as getProperty returns it.
			docInteger1.setInitialValue(properties.getProperty(propKeyPrefix + "Integer1"));
			docInteger2.setInitialValue(properties.getProperty(propKeyPrefix + "Integer2"));
		}

		JPanel jpButtons = new JPanel(new GridLayout(1, 2));
		jpMain = new JPanel();

		jpButtons.add(jbOk);
		jpButtons.add(jbCancel);

		gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		final Insets insetsNormal = new Insets(2, 5, 3, 5);

		gbc.insets = insetsNormal;

		jpMain.add(jlInteger1);
		gbc.weighty = 1;
		// The label column gets no extra width, while the field with weightx 1 absorbs it and
		// REMAINDER ends the row; together this gives two label/field rows.
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jlInteger1, gbc);

		jpMain.add(jtfInteger1);
		gbc.weighty = 1;
		gbc.weightx = 1;
		// NONE keeps each field at its column width instead of stretching it across the cell.
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jtfInteger1, gbc);

		jpMain.add(jlInteger2);
		gbc.weighty = 1;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jlInteger2, gbc);

		jpMain.add(jtfInteger2);
		gbc.weighty = 1;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jtfInteger2, gbc);

		jpMain.setLayout(gblay);
		jpMain.doLayout();

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(jpMain, BorderLayout.CENTER);
		getContentPane().add(jpButtons, BorderLayout.SOUTH);

		// Enter triggers OK together with its validation.
		getRootPane().setDefaultButton(jbOk);
	}

	public boolean isExitedWithOk() {
		return exitedWithOk;
	}

	public JDialog getMe() {
		return this;
	}

	/**
	 * Comes from the document, so it is meaningful after the dialog closes, whichever button was
	 * pressed.
	 */
	public Integer getInteger1() {
		return docInteger1.getIntegerValue();
	}

	public Integer getInteger2() {
		return docInteger2.getIntegerValue();
	}

	protected void saveToProperties() {
		// Without a property wrapper nothing is stored, and the loading step in initGUI is skipped
		// as well.
		if (properties == null) {
			return;
		}
		properties.setProperty(propKeyPrefix + "Integer1", docInteger1.getIntegerValue());
		properties.setProperty(propKeyPrefix + "Integer2", docInteger2.getIntegerValue());
	}
}
