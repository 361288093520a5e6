package com.talrevan.gui.dialogs;

import com.talrevan.gui.GUIHelper;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.Dimension;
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
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Dialog per inserire un testo in un'area di testo
 * 
 */
public class DlgAskForTextTextArea extends JDialog {
	private static final long serialVersionUID = 1L;
	private JButton jbOk;
	private JButton jbCancel;
	protected JPanel jpMain;
	protected GridBagLayout gblay;
	private static ResourceBundle resbundle = null;
	protected NullSavePropertyWrapper properties;
	protected String propKeyPrefix;
	private boolean exitedWithOk;
	/**
	 * The text area is not inside a scroll pane, so long text grows past the visible area rather
	 * than scrolling.
	 */
	private JTextArea jtextarea = new JTextArea();

	/**
	 * Dialog per inserimento di un testo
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
	 */
	public DlgAskForTextTextArea(Frame frame, String title, boolean modal,
			Locale l, NullSavePropertyWrapper properties,
			String propKeysPrefix) {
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

		initGUI();

		// load windows size and position
		if (properties != null && propKeysPrefix != null)
			GUIHelper.loadWindowSizeAndPosition(this, propKeysPrefix,
					properties);
		else {
			// center dialog
			GUIHelper.centerDialog(this);
			
			// Without saved geometry the size is fixed at 800x600 rather than packed, because an
			// empty text area would pack very small.
			Dimension dim = new Dimension(800, 600);
			// Centering ran before this resize, so the window is centered at its earlier size, not
			// at 800x600.
			this.setSize(dim);
		}
	}

	private void initGUI() {
		jbOk = new JButton(resbundle.getString("ButtonOk"));
		jbOk.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {

				// There is no check here, so OK accepts any text, including an empty string.
				exitedWithOk = true;
				saveToProperties();
				dispose();
			}

		});

		jbCancel = new JButton(resbundle.getString("ButtonCancel"));
		jbCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {

				exitedWithOk = false;
				saveToProperties();
				dispose();
			}

		});

		JPanel jpButtons = new JPanel(new GridLayout(1, 2));

		jpButtons.add(jbOk);
		jpButtons.add(jbCancel);

		// These layout objects and the insets are not used; the content pane uses BorderLayout.
		gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insetsNormal = new Insets(2, 5, 3, 5);
		gbc.insets = insetsNormal;
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(jtextarea, BorderLayout.CENTER);
		this.getContentPane().add(jpButtons, BorderLayout.SOUTH);

		getRootPane().setDefaultButton(jbOk);
	}

	/*****************************************************
	 * @return the exitedWithOk
	 */
	public boolean isExitedWithOk() {
		return exitedWithOk;
	}

	/********************************************************
	 * Get me
	 */
	public JDialog getMe() {
		return this;
	}

	/*******************************************************
	 * Get testo inserito
	 */
	public String getText() {
		return jtextarea.getText();
	}
	
	/******************************************************
	 * Scrivi posizione e dimensioni della finestra su properties
	 */
	protected void saveToProperties() {
		// Runs on both OK and cancel; without properties nothing is stored.
		if (properties != null)
			GUIHelper.saveWindowSizeAndPosition(this, propKeyPrefix, properties);
	}

}
