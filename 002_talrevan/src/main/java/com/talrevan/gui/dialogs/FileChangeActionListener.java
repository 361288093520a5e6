package com.talrevan.gui.dialogs;

import com.talrevan.utils.SimpleFileFilter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

/**
 * Button-Listener von DlgAskForFilesWriting: laesst eine Datei zum Schreiben waehlen und traegt
 * sie in files[index] und in das Textfeld ein.
 */
public class FileChangeActionListener implements ActionListener {

	private final JTextField jTextField;
	private final File[] files;
	private final int index;
	private final String filter;
	private final String dialogTitle;
	private final JDialog owner;

	/**
	 * @param filter	Dateiendung ohne Punkt (z.B. "csv"), null oder leer fuer alle Dateien
	 */
	public FileChangeActionListener(JTextField jTextField, File[] files, int index, String filter,
			String dialogTitle, JDialog owner) {
		this.jTextField = jTextField;
		this.files = files;
		this.index = index;
		this.filter = filter;
		this.dialogTitle = dialogTitle;
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(dialogTitle);
		chooser.setDialogType(JFileChooser.SAVE_DIALOG);
		chooser.setMultiSelectionEnabled(false);
		// A null or empty filter shows all files; the extension also serves as the filter
		// description.
		if (filter != null && filter.length() != 0)
			chooser.setFileFilter(new SimpleFileFilter(new String[] { filter }, filter));
		// Opens at the current file, so choosing again starts from the previous choice.
		if (files[index] != null)
			chooser.setSelectedFile(files[index]);

		// On cancel or error, files[index] and the text field keep their old value.
		if (chooser.showSaveDialog(owner) != JFileChooser.APPROVE_OPTION)
			return;

		// Writes into the caller's array, so the caller sees the choice at this index.
		files[index] = chooser.getSelectedFile();
		jTextField.setText(files[index].getAbsolutePath());
	}

}
