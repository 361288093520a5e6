package com.talrevan.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Copies an input file to an output file, line by line, through processLine.
 */
public abstract class FileLinesProcessor {

	String m_strInputFilePath;
	String m_strOutputFilePath;
	BufferedReader bufrdIn;
	BufferedWriter bufwrtOut;

	public FileLinesProcessor (String strInputFilePath, String strOutputFilePath) {
		m_strInputFilePath = strInputFilePath;
		m_strOutputFilePath = strOutputFilePath;
    }

	/**
	 * Führt den Verarbeitungsloop aus.
	 * @return 0
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public int processFiles () throws FileNotFoundException, IOException {
		bufrdIn = new BufferedReader(new FileReader(m_strInputFilePath));
		// The output file is overwritten, not appended.
		bufwrtOut = new BufferedWriter(new FileWriter(m_strOutputFilePath));

		// If this first readLine throws, neither file is closed because the try block has not
		// started yet.
		String strLineRead = bufrdIn.readLine();
		String strLineWrite = "";

		try {
			while ( strLineRead != null ) {
				strLineWrite = processLine ( strLineRead );
                // Each written line ends in CRLF regardless of the input line endings; a null
                // result drops the line.
                if (strLineWrite != null)
                    bufwrtOut.write( strLineWrite + "\r\n");

				strLineRead = bufrdIn.readLine();
            }
        } finally {
			bufrdIn.close();
			bufwrtOut.close();
        }
		return 0;
    }

	/**
	 * Diese Funktion muß überschrieben werden.
	 * @param strLine Anzuschauende und zu bearbeitende Zeile aus der Eingangsdatei.
	 * @return Diese Zeile nun bearbeitet, oder null, wenn nichts geschrieben werden soll.
	 */
	protected abstract String processLine (String strLine);
}
