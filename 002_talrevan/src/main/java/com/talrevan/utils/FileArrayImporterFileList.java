/*
 * Serves files from an array by index, giving null for a missing array or an index past its end.
 */
package com.talrevan.utils;

import java.io.File;

public class FileArrayImporterFileList implements IImporterFileList {
	File[] files;
	
	public FileArrayImporterFileList(File[] files) {
		super();
		this.files = files;
	}

	@Override
	public File getFile(int iIndex) {
		if (files==null) return null;
		if (iIndex >= files.length) return null;
		return files[iIndex];
	}

}
