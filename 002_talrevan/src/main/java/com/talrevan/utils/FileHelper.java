/*
 * Static helpers for text I/O on files and streams: counting lines, writing or appending text in a
 * chosen encoding (UTF-8 by default), reading a file or stream into one string or a list of lines,
 * importing a delimited file with a header row into beans, and listing the files under a folder.
 * The write methods report failure through a returned message and return null on success, while
 * the read and import methods throw their exceptions. Each shorter overload fills in defaults and
 * delegates to the fullest variant.
 */
package com.talrevan.utils;

import com.talrevan.bizlayer.BizLayerException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class FileHelper {
	/**
	 * Counts lines with BufferedReader.readLine, so a last line without a terminator still counts
	 * and an empty file gives 0. Any failure to open or read returns -1 instead of throwing, and
	 * the finally block closes the reader on every path, including the early returns.
	 */
	public static int countLines (File fileCountHere) {
		BufferedReader reader = null;

		try {
			int iLineNumber = 0;
			// Starts as "" rather than null so the loop below runs at least once.
			String strLineRead = "";

			try {
				reader = new BufferedReader (new FileReader(fileCountHere));
			} catch (FileNotFoundException e) {
				return -1;
			}

			while (strLineRead != null) {
				try {
					strLineRead = reader.readLine();					
				} catch (IOException e) {
					return -1;
				}

				if (strLineRead != null) ++iLineNumber;
			}
			return iLineNumber;
		} catch (Exception e) {
			return -1;
		} finally {
			try {
				if ( reader != null ) reader.close();
            } catch (IOException e2) {

            }
		}
	}

	public static String printlnStringToFile (String strPathName, String outputThis) {
		return printlnStringToFile(strPathName, outputThis, true);
	}

	public static String printlnStringToFile (String strPathName, String outputThis, boolean append) {
		return printlnStringToFile(strPathName, outputThis, append, "UTF-8");
	}

	/**
	 * Creates the file if it is missing, then writes outputThis followed by the platform line
	 * separator (println); append false truncates the file. Returns null on success, otherwise a
	 * message starting with "File not found" or "File-Error" plus the path, so callers must check
	 * the result. An unknown encoding name raises UnsupportedEncodingException, which is an
	 * IOException and so comes back as a "File-Error" message.
	 */
	public static String printlnStringToFile (String strPathName, String outputThis, boolean append, String encoding) {
		try {
			File output = new File(strPathName);
			if (!output.exists()) {
				output.createNewFile();
			}

			FileOutputStream fos = new FileOutputStream(output, append);
			PrintWriter out = new PrintWriter (new OutputStreamWriter(fos, encoding));
			out.println(outputThis);
			out.flush();
			out.close();

			return null;
		} catch (FileNotFoundException fnfe) {
			return "File not found: " + strPathName + " : " + fnfe.getMessage();
		} catch (IOException ioe) {
			return "File-Error: " + strPathName + " : " + ioe.getMessage();
		}
	}

	/**
	 * Works like printlnStringToFile but prints the text with no line separator added; the public
	 * writeStringToFile and appendStringToFile overloads only choose the append flag.
	 */
	private static String writeStringToFile ( String strPathName, String outputThis, String encoding, boolean append) {
		try {
			File output = new File(strPathName);
			if (!output.exists()) {
				output.createNewFile();
			}

			FileOutputStream fos = new FileOutputStream(output, append);
			PrintWriter out = new PrintWriter (new OutputStreamWriter(fos, encoding));
			out.print(outputThis);
			out.flush();
			out.close();

			return null;
		} catch (FileNotFoundException fnfe) {
			return "File not found: " + strPathName + " : " + fnfe.getMessage();
		} catch (IOException ioe) {
			return "File-Error: " + strPathName + " : " + ioe.getMessage();
		}
	}

	public static String writeStringToFile ( String strPathName, String outputThis, String encoding ) {
		return writeStringToFile(strPathName, outputThis, encoding, false);
	}

	public static String appendStringToFile ( String strPathName, String outputThis, String encoding ) {
		return writeStringToFile(strPathName, outputThis, encoding, true);
	}

	public static String appendStringToFile ( String strPathName, String outputThis ) {
		return appendStringToFile(strPathName, outputThis, "UTF-8");
	}

	public static String writeStringToFile ( String strPathName, String outputThis ) {
		return writeStringToFile(strPathName, outputThis, "UTF-8");
	}

	public static String readFileToString ( String strPathName ) throws FileNotFoundException, IOException {
		// A null prefix keeps every line.
		return readFileToString(strPathName, null);
	}

	public static String readFileToString ( String strPathName, String commentLinePrefix, String encoding ) throws FileNotFoundException, IOException {
		return readStreamToString(new FileInputStream(strPathName), commentLinePrefix, encoding);
	}

	public static String readFileToString ( String strPathName, String commentLinePrefix ) throws FileNotFoundException, IOException {
		return readStreamToString(new FileInputStream(strPathName), commentLinePrefix, "UTF-8");
	}

	public static String readStreamToString ( InputStream inputStream, String commentLinePrefix ) throws FileNotFoundException, IOException {
		return readStreamToString(inputStream, commentLinePrefix, "UTF-8");
	}

	/**
	 * Reads line by line and rejoins each kept line with "\n", so "\r\n" endings become "\n", a
	 * last line without a terminator gains one, and an empty stream gives "". With a prefix, a
	 * line is dropped when its trimmed form starts with it; for example, prefix "#" drops "   #
	 * note" but keeps "a # b". Closing the reader at the end also closes the given stream.
	 */
	public static String readStreamToString ( InputStream inputStream, String commentLinePrefix, String encoding ) throws FileNotFoundException, IOException {
		StringBuilder strbuild = new StringBuilder();
		InputStreamReader stream = new InputStreamReader (inputStream, encoding );
		BufferedReader reader = new BufferedReader(stream);
		String line = reader.readLine();

		while (line != null) {
			if (commentLinePrefix == null) {
				strbuild.append(line).append("\n");
			} else {
				if (!line.trim().startsWith(commentLinePrefix))
					strbuild.append(line).append("\n");
			}
			line = reader.readLine();
		}

		reader.close();
		return strbuild.toString();
	}

	public static <T> List<T> importCsvFile ( String strPathName, boolean normalizeHeaderToLowercase, char delimiter, Class<T> beanClass, boolean tolerateErrorsInDataLines) throws FileNotFoundException, IOException, InstantiationException, IllegalAccessException, BizLayerException {
		return importCsvFile(strPathName, normalizeHeaderToLowercase, delimiter, beanClass, tolerateErrorsInDataLines, "UTF-8");
	}

	/**
	 * Reads a delimited file whose first line names the columns and creates one beanClass instance
	 * per following line through its no-arg constructor. Each bean is filled by
	 * StringHelper.parseDelimiterSpacedLine using the derived property names. Returns null when
	 * the file is empty or has only a header, and the finally block closes the reader on every
	 * path.
	 */
	public static <T> List<T> importCsvFile ( String strPathName, boolean normalizeHeaderToLowercase, char delimiter, Class<T> beanClass, boolean tolerateErrorsInDataLines, String encoding) throws FileNotFoundException, IOException, InstantiationException, IllegalAccessException, BizLayerException {
		ArrayList<T> results = null;
		InputStreamReader stream = new InputStreamReader (new FileInputStream(strPathName), encoding);
		BufferedReader reader = new BufferedReader(stream);

		try {
			String line = reader.readLine();

			if ( line == null ) return null;

			// Headerzeile ermitteln und Property-Namen daraus anlegen
			line = line.replace("_", "").replace("\"", "");
			// Header names have already lost underscores and double quotes; each one then gets an
			// upper-case first letter. For example, "first_name" becomes "Firstname" with
			// normalizeHeaderToLowercase, "firstName" becomes "FirstName" without it, and a
			// one-letter name "x" becomes "X".
			ArrayList<String> properties = new ArrayList<String>();			
			int desiredField = 0;
			String property = StringHelper.getNthDelimitedField(line, delimiter, desiredField, true);

			// Header parsing stops at the first missing or empty field, so any columns after an
			// empty header cell are ignored.
			while ( property != null && property.length() > 0 ) {
				if (property.length() == 1) property = property.toUpperCase();
				else if (normalizeHeaderToLowercase) property = property.substring(0, 1).toUpperCase() + property.substring(1).toLowerCase();
				else property = property.substring(0, 1).toUpperCase() + property.substring(1);

				properties.add(property);				
				++desiredField;
				property = StringHelper.getNthDelimitedField(line, delimiter, desiredField, true);
			}

			if (properties.size() == 0) {
				throw new BizLayerException("Es konnte kein Header der Datei gelesen werden.");
			}

			// Zeilen einlesen und gewonnene Spaltenliste parsen
			line = reader.readLine();
			int lineNr = 2;

			while (line != null) {
				// results is created lazily, so a header-only file returns null rather than an
				// empty list.
				if (results == null) results = new ArrayList<T>();
				T bean = beanClass.newInstance();

				// The char delimiter is passed as a one-character string; a non-null return is the
				// parse error text for this line.
				String error = StringHelper.parseDelimiterSpacedLine(line, bean, ListUtils.listToArray(properties, String.class), null, true, delimiter+"");
				// When errors are tolerated, the bean is still added even if its line failed, so
				// it may be only partly filled.
				if (!tolerateErrorsInDataLines && error != null) {
					throw new BizLayerException("Fehler beim Parsen der CSV-Datei in Zeile: "+lineNr+": "+error);
				}

				results.add(bean);
				line = reader.readLine();
				lineNr++;
			}

			return results;
		}
		finally {
			try {
				if ( reader != null ) reader.close();
			} catch (Exception e) {

			}
		}
	}

	public static List<String> getLinesFromFile ( String strPathName, String encoding ) throws FileNotFoundException, IOException {
		return getLinesFromStream ( new FileInputStream(strPathName), encoding);
	}

	/**
	 * Returns the lines without terminators, or null instead of an empty list for an empty stream;
	 * a null encoding means UTF-8. Closing the reader at the end also closes the given stream.
	 */
	public static List<String> getLinesFromStream ( InputStream is, String encoding ) throws FileNotFoundException, IOException {
		ArrayList<String> results = null;
		if (encoding == null) encoding = "UTF-8";

		InputStreamReader stream = new InputStreamReader ( is, encoding );
		BufferedReader reader = new BufferedReader(stream);
		String line = reader.readLine();

		while (line != null) {
			if (results == null) results = new ArrayList<String>();
			results.add(line);
			line = reader.readLine();
		}

		reader.close();
		return results;
	}

	/**
	 * Returns the non-directory entries of startFolder first and then, if recursive, those of each
	 * subfolder depth-first in listFiles order. Returns null for an empty folder or when listFiles
	 * yields null, and throws IOException when startFolder is not a directory.
	 */
	public static List<File> getAllFilesInFolder ( File startFolder, boolean recursive) throws IOException {
		if (!startFolder.isDirectory()) throw new IOException("Parameter folder " + startFolder.getPath() + " is not a directory");

		File[] filesInFolder = startFolder.listFiles();

		if (filesInFolder == null || filesInFolder.length == 0) return null;
		ArrayList<File> res = new ArrayList<File>(filesInFolder.length);

		for (File file : filesInFolder) {
			if ( !file.isDirectory() ) res.add(file);
		}

		if (recursive) {
			for ( File file : filesInFolder) {
				if (file.isDirectory()) {
					List<File> subFiles = getAllFilesInFolder(file, recursive);
					// A subfolder with no files returns null and adds nothing.
					if (subFiles != null) res.addAll(subFiles);
				}
			}
		}

		return res;
	}
}
