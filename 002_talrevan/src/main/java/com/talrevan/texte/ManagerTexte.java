/*
 * Localizes the standard texts of Swing's file chooser and option dialogs by copying translated
 * strings from this project's text resource into the UIManager defaults. One shared instance,
 * INST, looks up each text by a key made of "SwingTexte" plus the UIManager key with its dots
 * removed. setSwingTexte writes those texts for a locale, and the no-argument form takes the
 * locale from StrengCommons. dumpSwingTexte runs the other way: it prints the values UIManager
 * currently holds as "key=value" lines in the same key scheme, so the output can seed a text
 * resource that setSwingTexte can read.
 */
package com.talrevan.texte;

import com.talrevan.StrengCommons;
import com.talrevan.utils.TextManager;

import java.util.Locale;

import javax.swing.UIManager;

/**
 * The lookup itself comes from TextManager; this subclass only adds the static Swing helpers,
 * which all go through INST.
 */
public class ManagerTexte extends TextManager {
	
	/**
	 * The name is handed straight to TextManager, which decides how the resource is located and
	 * loaded.
	 */
	public ManagerTexte(String fileName) {
		super(fileName);
	}

	/**
	 * Shared instance used by every static method here. It is created during class initialization,
	 * so the first call to any of them loads the resource named here.
	 */
	public static ManagerTexte INST = new ManagerTexte("com/rudistreng/texte/StrengCommon50Text");

	/**
	 * These are the UIManager keys that dumpSwingTexte prints, in the same order as the puts in
	 * setSwingTexte. A key added to setSwingTexte but not here is left out of the dump, so the two
	 * lists have to be kept in step by hand.
	 */
	private static String swingTextUiManagerKeys[] = new String[] {
		"FileChooser.acceptAllFileFilterText",
		"FileChooser.cancelButtonText",
		"FileChooser.cancelButtonToolTipText",
		"FileChooser.deleteFileButtonText",
		"FileChooser.deleteFileButtonToolTipText",
		"FileChooser.detailsViewButtonAccessibleName",
		"FileChooser.detailsViewButtonToolTipText",
		"FileChooser.directoryDescriptionText",
		"FileChooser.directoryOpenButtonText",
		"FileChooser.directoryOpenButtonToolTipText",
		"FileChooser.enterFileNameLabelText",
		"FileChooser.fileDescriptionText",
		"FileChooser.fileNameLabelText",
		"FileChooser.filesLabelMnemonic",
		"FileChooser.filesLabelText",
		"FileChooser.filesOfTypeLabelText",
		"FileChooser.filterLabelText",
		"FileChooser.foldersLabelText",
		"FileChooser.helpButtonText",
		"FileChooser.helpButtonToolTipText",
		"FileChooser.homeFolderAccessibleName",
		"FileChooser.homeFolderToolTipText",
		"FileChooser.listViewButtonAccessibleName",
		"FileChooser.listViewButtonToolTipText",
		"FileChooser.lookInLabelText",
		"FileChooser.newFolderAccessibleName",
		"FileChooser.newFolderButtonText",
		"FileChooser.newFolderButtonToolTipText",
		"FileChooser.newFolderDialogText",
		"FileChooser.newFolderErrorSeparator",
		"FileChooser.newFolderErrorText",
		"FileChooser.newFolderToolTipText",
		"FileChooser.openButtonText",
		"FileChooser.openButtonToolTipText",
		"FileChooser.openDialogTitleText",
		"FileChooser.other.newFolder",
		"FileChooser.other.newFolder.subsequent",
		"FileChooser.pathLabelText",
		"FileChooser.renameFileButtonText",
		"FileChooser.renameFileButtonToolTipText",
		"FileChooser.renameFileDialogText",
		"FileChooser.renameFileErrorText",
		"FileChooser.renameFileErrorTitle",
		"FileChooser.saveButtonText",
		"FileChooser.saveButtonToolTipText",
		"FileChooser.saveDialogTitleText",
		"FileChooser.saveInLabelText",
		"FileChooser.updateButtonText",
		"FileChooser.updateButtonToolTipText",
		"FileChooser.upFolderAccessibleName",
		"FileChooser.upFolderToolTipText",
		"FileChooser.win32.newFolder",
		"FileChooser.win32.newFolder.subsequent",
		"OptionPane.cancelButtonText",
		"OptionPane.noButtonText",
		"OptionPane.okButtonText",
		"OptionPane.yesButtonText"
	};
	
	/**
	 * Overwrites the global UIManager defaults, so the change affects the whole application and
	 * not one dialog. Swing components read these values when their UI is installed, so dialogs
	 * created after this call show the new texts, while ones already built keep their old labels.
	 * Each text key is the UIManager key with "SwingTexte" in front and the dots dropped, for
	 * example "FileChooser.cancelButtonText" becomes "SwingTexteFileChoosercancelButtonText".
	 */
	public static void setSwingTexte(Locale locale) {
		//File chooser
		UIManager.put("FileChooser.acceptAllFileFilterText", INST.getTextForKey(locale,"SwingTexteFileChooseracceptAllFileFilterText"));
		UIManager.put("FileChooser.cancelButtonText", INST.getTextForKey(locale,"SwingTexteFileChoosercancelButtonText"));
		UIManager.put("FileChooser.cancelButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChoosercancelButtonToolTipText"));
		UIManager.put("FileChooser.deleteFileButtonText", INST.getTextForKey(locale,"SwingTexteFileChooserdeleteFileButtonText"));
		UIManager.put("FileChooser.deleteFileButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChooserdeleteFileButtonToolTipText"));
		UIManager.put("FileChooser.detailsViewButtonAccessibleName", INST.getTextForKey(locale,"SwingTexteFileChooserdetailsViewButtonAccessibleName"));
		UIManager.put("FileChooser.detailsViewButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChooserdetailsViewButtonToolTipText"));
		UIManager.put("FileChooser.directoryDescriptionText", INST.getTextForKey(locale,"SwingTexteFileChooserdirectoryDescriptionText"));
		UIManager.put("FileChooser.directoryOpenButtonText", INST.getTextForKey(locale,"SwingTexteFileChooserdirectoryOpenButtonText"));
		UIManager.put("FileChooser.directoryOpenButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChooserdirectoryOpenButtonToolTipText"));
		UIManager.put("FileChooser.enterFileNameLabelText", INST.getTextForKey(locale,"SwingTexteFileChooserenterFileNameLabelText"));
		UIManager.put("FileChooser.fileDescriptionText", INST.getTextForKey(locale,"SwingTexteFileChooserfileDescriptionText"));
		UIManager.put("FileChooser.fileNameLabelText", INST.getTextForKey(locale,"SwingTexteFileChooserfileNameLabelText"));
		UIManager.put("FileChooser.filesLabelMnemonic", INST.getTextForKey(locale,"SwingTexteFileChooserfilesLabelMnemonic"));
		UIManager.put("FileChooser.filesLabelText", INST.getTextForKey(locale,"SwingTexteFileChooserfilesLabelText"));
		UIManager.put("FileChooser.filesOfTypeLabelText", INST.getTextForKey(locale,"SwingTexteFileChooserfilesOfTypeLabelText"));
		UIManager.put("FileChooser.filterLabelText", INST.getTextForKey(locale,"SwingTexteFileChooserfilterLabelText"));
		UIManager.put("FileChooser.foldersLabelText", INST.getTextForKey(locale,"SwingTexteFileChooserfoldersLabelText"));
		UIManager.put("FileChooser.helpButtonText", INST.getTextForKey(locale,"SwingTexteFileChooserhelpButtonText"));
		UIManager.put("FileChooser.helpButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChooserhelpButtonToolTipText"));
		UIManager.put("FileChooser.homeFolderAccessibleName", INST.getTextForKey(locale,"SwingTexteFileChooserhomeFolderAccessibleName"));
		UIManager.put("FileChooser.homeFolderToolTipText", INST.getTextForKey(locale,"SwingTexteFileChooserhomeFolderToolTipText"));
		UIManager.put("FileChooser.listViewButtonAccessibleName", INST.getTextForKey(locale,"SwingTexteFileChooserlistViewButtonAccessibleName"));
		UIManager.put("FileChooser.listViewButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChooserlistViewButtonToolTipText"));
		UIManager.put("FileChooser.lookInLabelText", INST.getTextForKey(locale,"SwingTexteFileChooserlookInLabelText"));
		UIManager.put("FileChooser.newFolderAccessibleName", INST.getTextForKey(locale,"SwingTexteFileChoosernewFolderAccessibleName"));
		UIManager.put("FileChooser.newFolderButtonText", INST.getTextForKey(locale,"SwingTexteFileChoosernewFolderButtonText"));
		UIManager.put("FileChooser.newFolderButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChoosernewFolderButtonToolTipText"));
		UIManager.put("FileChooser.newFolderDialogText", INST.getTextForKey(locale,"SwingTexteFileChoosernewFolderDialogText"));
		UIManager.put("FileChooser.newFolderErrorSeparator", INST.getTextForKey(locale,"SwingTexteFileChoosernewFolderErrorSeparator"));
		UIManager.put("FileChooser.newFolderErrorText", INST.getTextForKey(locale,"SwingTexteFileChoosernewFolderErrorText"));
		UIManager.put("FileChooser.newFolderToolTipText", INST.getTextForKey(locale,"SwingTexteFileChoosernewFolderToolTipText"));
		UIManager.put("FileChooser.openButtonText", INST.getTextForKey(locale,"SwingTexteFileChooseropenButtonText"));
		UIManager.put("FileChooser.openButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChooseropenButtonToolTipText"));
		UIManager.put("FileChooser.openDialogTitleText", INST.getTextForKey(locale,"SwingTexteFileChooseropenDialogTitleText"));
		// Keys with inner dots lose all of them, so "FileChooser.other.newFolder.subsequent" looks
		// up "SwingTexteFileChooserothernewFoldersubsequent", the same name that dumpSwingTexte
		// produces with key.replace(".", "").
		UIManager.put("FileChooser.other.newFolder", INST.getTextForKey(locale,"SwingTexteFileChooserothernewFolder"));
		UIManager.put("FileChooser.other.newFolder.subsequent", INST.getTextForKey(locale,"SwingTexteFileChooserothernewFoldersubsequent"));
		UIManager.put("FileChooser.pathLabelText", INST.getTextForKey(locale,"SwingTexteFileChooserpathLabelText"));
		UIManager.put("FileChooser.renameFileButtonText", INST.getTextForKey(locale,"SwingTexteFileChooserrenameFileButtonText"));
		UIManager.put("FileChooser.renameFileButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChooserrenameFileButtonToolTipText"));
		UIManager.put("FileChooser.renameFileDialogText", INST.getTextForKey(locale,"SwingTexteFileChooserrenameFileDialogText"));
		UIManager.put("FileChooser.renameFileErrorText", INST.getTextForKey(locale,"SwingTexteFileChooserrenameFileErrorText"));
		UIManager.put("FileChooser.renameFileErrorTitle", INST.getTextForKey(locale,"SwingTexteFileChooserrenameFileErrorTitle"));
		UIManager.put("FileChooser.saveButtonText", INST.getTextForKey(locale,"SwingTexteFileChoosersaveButtonText"));
		UIManager.put("FileChooser.saveButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChoosersaveButtonToolTipText"));
		UIManager.put("FileChooser.saveDialogTitleText", INST.getTextForKey(locale,"SwingTexteFileChoosersaveDialogTitleText"));
		UIManager.put("FileChooser.saveInLabelText", INST.getTextForKey(locale,"SwingTexteFileChoosersaveInLabelText"));
		UIManager.put("FileChooser.updateButtonText", INST.getTextForKey(locale,"SwingTexteFileChooserupdateButtonText"));
		UIManager.put("FileChooser.updateButtonToolTipText", INST.getTextForKey(locale,"SwingTexteFileChooserupdateButtonToolTipText"));
		UIManager.put("FileChooser.upFolderAccessibleName", INST.getTextForKey(locale,"SwingTexteFileChooserupFolderAccessibleName"));
		UIManager.put("FileChooser.upFolderToolTipText", INST.getTextForKey(locale,"SwingTexteFileChooserupFolderToolTipText"));
		// The "other" and "win32" newFolder keys both get values here, so a translation applies
		// whichever of them the active look and feel reads.
		UIManager.put("FileChooser.win32.newFolder", INST.getTextForKey(locale,"SwingTexteFileChooserwin32newFolder"));
		UIManager.put("FileChooser.win32.newFolder.subsequent", INST.getTextForKey(locale,"SwingTexteFileChooserwin32newFoldersubsequent"));
		
		//Option Dialog
		UIManager.put("OptionPane.cancelButtonText", INST.getTextForKey(locale,"SwingTexteOptionPanecancelButtonText"));
		// The option pane keys use the same scheme, for example "OptionPane.noButtonText" becomes
		// "SwingTexteOptionPanenoButtonText".
		UIManager.put("OptionPane.noButtonText", INST.getTextForKey(locale,"SwingTexteOptionPanenoButtonText"));
		UIManager.put("OptionPane.okButtonText", INST.getTextForKey(locale,"SwingTexteOptionPaneokButtonText"));
		UIManager.put("OptionPane.yesButtonText", INST.getTextForKey(locale,"SwingTexteOptionPaneyesButtonText"));
	}
	
	/**
	 * Convenience form that takes the application-wide locale from StrengCommons, so callers don't
	 * need to pass one around.
	 */
	public static void setSwingTexte() {
		setSwingTexte(StrengCommons.getLocale());
	}
	
	/**
	 * Prints one properties-style line per entry of swingTextUiManagerKeys to standard output, in
	 * array order, and changes nothing in UIManager. Running it for a locale before calling
	 * setSwingTexte shows Swing's own texts for that locale under the key names setSwingTexte
	 * expects.
	 */
	public static void dumpSwingTexte(Locale locale) {
		for (String key : swingTextUiManagerKeys) {
			// Takes the value from the UIManager defaults for the given locale. If setSwingTexte
			// ran earlier, the value put there is returned in place of Swing's own text.
			Object defText = UIManager.get(key, locale);
			if (defText == null)
				defText = "";
			// A key with no value prints with an empty right side, for example
			// "SwingTexteOptionPaneokButtonText=", so every key in the array still appears once.
			// Other values are printed with their toString form.
			System.out.println("SwingTexte"+key.replace(".", "")+"="+defText);
		}
	}
	
}
