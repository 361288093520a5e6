/*
 * Reads a text file line by line and hands each line to an ImporterWorker, printing progress on
 * the console and, when a log path is set, appending messages to that file. doTheImport first
 * initializes the worker's sink, notifies it before reading and opens the file in the chosen
 * encoding. It then passes every line with its 1-based number, notifies the worker at the end,
 * prints totals and dismisses the sink. The status, message and log-path methods all route into
 * addMessageToStatusWindow.
 */
package com.talrevan.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Importiert aus der Datei und loggt in Kommandozeile
 *
 */
public class ConsoleFileImporter implements IImporter {
    static ResourceBundle resbundle = null;
    String strInputFilePathName = null;
    ImporterWorker worker = null;
    protected String logfilename = null;
    
    int iHashMarkInterval = 0; // Every nth Row a Hashmark is output
    /**
     * Counts lines the worker reported as imported; doTheImport does not reset it, so repeated
     * imports on one instance add up.
     */
    int iLinesImported = 0; // Anzahl der aktuellen importierten Zeilen
    
    String encoding = null; // gibt die Kodierung der Daten vor...
    
    /**
     * This is a very simple Importer designed to run in the console
     */
    public ConsoleFileImporter(String strInputFilePathName, int iHashMarkInterval)
    {
        if(resbundle == null)
        {
            resbundle = PropertyResourceBundle.getBundle("com.talrevan.utils.ConsoleFileImporter");
        }

        this.strInputFilePathName = strInputFilePathName;

        this.iHashMarkInterval = iHashMarkInterval;
    }

    public ConsoleFileImporter(String strInputFilePathName, int iHashMarkInterval, ImporterWorker worker)
    {
        this(strInputFilePathName, iHashMarkInterval);

        this.worker = worker;
    }

    @Override
	public void setWorker(ImporterWorker worker)
    {
        this.worker = worker;
    }

    @Override
	public void doTheImport()
    {
        addMessageToStatusWindow(resbundle.getString("StartingImport1") + strInputFilePathName);

        // A non-null return is an error message: it is shown and the sink dismissed before the
        // file is opened.
        String strReturnValue = worker.initializeDataSink(this);
        if(strReturnValue != null)
        {
            addMessageToStatusWindow(strReturnValue);
            worker.dismissDataSink(this);
            return;
        }

        worker.preStartInputFile(this);

        BufferedReader     reader;
        try {
        	// Without an encoding the platform default charset is used; a named encoding goes
        	// through Charset.forName, which throws for unknown or unsupported names.
        	if(encoding == null)
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(strInputFilePathName)));
        	else
        		reader = new BufferedReader(new InputStreamReader(new FileInputStream(strInputFilePathName), Charset.forName(encoding)));
        } catch (FileNotFoundException e) {
            addMessageToStatusWindow(resbundle.getString("InputFileNotFoundStatus1") + strInputFilePathName + resbundle.getString("InputFileNotFoundStatus2"));
            worker.dismissDataSink(this);
            return;
        }

        int iLineNumber = 0;
        String strLineRead = "";
        // The initial empty string only lets the loop start; it ends when readLine returns null at
        // end of file.
        while (strLineRead != null)
        {
            try {
                strLineRead = reader.readLine();
            } catch (IOException e) {
                // A read error closes the file and dismisses the sink, skipping postEndInputFile
                // and the totals.
                addMessageToStatusWindow(e.toString());
                try {
                    reader.close();
                } catch (IOException exc) {
                }
                worker.dismissDataSink(this);
                return;
            }
            if (strLineRead != null)
            {
                iLineNumber++;
                
                if(iHashMarkInterval != 0)
                {
                    if((iLineNumber % iHashMarkInterval) == 0)
                    {
                        //	Output Hashmarks every iHashMarkInterval lines
                        System.out.print("#");
                    }
                }

                // Jetzt Zeile direkt an den Worker weitergeben
                int iReturnValue = worker.doThingWithLine(strLineRead, iLineNumber, this);
                // The worker's result steers the loop: -1 aborts like a read error, 1 counts the
                // line as imported, and any other value just moves on to the next line.
                if(iReturnValue == -1)
                {
                    try {
                        reader.close();
                    } catch (IOException exc) {
                    }
                    worker.dismissDataSink(this);
                    return;
                } else if(iReturnValue == 1) {
                    iLinesImported++;
                }
            }
        }

        try {
            reader.close();
        } catch (IOException e) {
            // Nix machen
        }

        worker.postEndInputFile(this);

        // Lines read counts every line passed to the worker, whatever it returned.
        addMessageToStatusWindow(resbundle.getString("TotalLinesRead") + iLineNumber);
        addMessageToStatusWindow(resbundle.getString("DataSetsImported") + iLinesImported);

        worker.dismissDataSink(this);

        addMessageToStatusWindow(resbundle.getString("EndingImport"));

    }

    @Override
	public void addMessageToStatusWindow(String strMessage)
    {
        System.out.println("\r\n" + strMessage);
        
        if (logfilename != null) {
            FileHelper.appendStringToFile(logfilename, strMessage + "\n");
        }
    }

    @Override
	public int getIndexOfFileWorkedOn() {
        // Only one input file is handled, so its index is always 0.
        return 0;  // Dieses IF kann sowieso nur auf einer Datei arbeiten
    }
    
    @Override
	public void setEncodingOfFile(String enc) {
    	encoding = enc;
    }

    @Override
    public void setStatusLine(String line) {
        addMessageToStatusWindow(line);
    }

    @Override
    public void showMessage(String msg) {
        addMessageToStatusWindow(msg);
    }
    
    @Override
    public void setProgress(int progressPercent) {
    }

    @Override
    public void setLogPathFile(String logfilename) {
        this.logfilename = logfilename;
    }
}
