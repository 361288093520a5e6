package com.talrevan.utils;

import java.io.File;

/**
 * Liste der Dateien, die ein JMultiFileImporter nacheinander einliest.
 */
public interface IImporterFileList {

	/**
	 * @return die Datei mit dem Index, null nach der letzten
	 */
	File getFile(int index);

}
