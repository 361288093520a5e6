/*
 * Filters files for a file chooser: a directory always passes, and any other file passes only when
 * its lower-cased name ends in a dot followed by one of the given extensions, also lower-cased.
 */
package com.talrevan.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Dateifilter fuer JFileChooser nach Dateiendungen (ohne Punkt, z.B. "csv"; gross/klein egal).
 * Verzeichnisse werden immer angezeigt.
 */
public class SimpleFileFilter extends FileFilter {

	private final String[] extensions;
	private final String description;

	public SimpleFileFilter(String[] extensions, String description) {
		this.extensions = extensions;
		this.description = description;
	}

	@Override
	public boolean accept(File f) {
		if (f.isDirectory())
			return true;
		String name = f.getName().toLowerCase();
		for (String extension : extensions) {
			// The dot is added here, so "csv" matches "Daten.CSV" but not "datencsv".
			if (name.endsWith("." + extension.toLowerCase()))
				return true;
		}
		return false;
	}

	@Override
	public String getDescription() {
		return description;
	}

}
