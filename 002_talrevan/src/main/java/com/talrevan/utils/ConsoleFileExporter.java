/*
 * Writes rows supplied by an ExporterWorker into an output file line by line, reporting progress
 * on the console and optionally in a log file. doTheExport drives the sequence: it opens the log,
 * lets the worker initialize its source, opens the output and pulls lines until the worker returns
 * null. It then reports the count and has the worker dismiss its source. Every exit after
 * initialization calls dismissDataSource and closes the log writer, which addMessageToStatusWindow
 * shares through the writerLogFile field.
 */
package com.talrevan.utils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Simpler Exporter, der Konsole Status gibt und in eine Datei schreibt
 *
 */
public class ConsoleFileExporter implements IExporter {
    String                     strDefaultFileName;
      String            strFilepath               = null;
      static ResourceBundle     resbundle = null;

    String     strLogFilePathName = null;
    String     strOutputFilePathName = null;
    BufferedWriter writerLogFile = null;
    int      iHashMarkInterval = 0;
    ExporterWorker      worker = null;

    /**
     * This Exporter is a very simple Exporter designed to run in the console
     */
    public ConsoleFileExporter(String strOutputFilePathName, String strLogFilePathName, int iHashMarkInterval)
    {
        // The bundle is static and loaded by the first construction; later instances reuse it, and
        // a missing bundle makes getBundle throw.
        if(resbundle == null)    resbundle = PropertyResourceBundle.getBundle("com.talrevan.utils.ConsoleFileExporter");

        this.strLogFilePathName = strLogFilePathName;
        this.strOutputFilePathName = strOutputFilePathName;
        this.iHashMarkInterval = iHashMarkInterval;
    }

    public ConsoleFileExporter(String strOutputFilePathName, String strLogFilePathName, int iHashMarkInterval, ExporterWorker worker)
    {
        this(strOutputFilePathName, strLogFilePathName, iHashMarkInterval);

        this.worker = worker;
    }

    @Override
	public void setWorker(ExporterWorker worker) {
        this.worker = worker;
    }

    /* (non-Javadoc)
     * @see com.talrevan.utils.IExporter#doTheExport()
     */
    @Override
	public void doTheExport()
    {
        // The log file is truncated on each export; if it cannot be opened, the export stops
        // before the worker is called.
        if(strLogFilePathName != null)
        {
            try {
                writerLogFile = new BufferedWriter(new FileWriter(strLogFilePathName, false));
            } catch (IOException ioe) {
                System.out.println(ioe.getMessage());
                return;
            }
        } else {
            writerLogFile = null;
        }
        
        addMessageToStatusWindow(resbundle.getString("StartingExport1") + strOutputFilePathName);

        if(strLogFilePathName != null) {
        	addMessageToStatusWindow(resbundle.getString("StartingExport2") + strLogFilePathName);
    	}

        // A non-null return is an error message from the worker: it is reported, the source is
        // dismissed and the log closed, and no output file is created.
        String        strReturnValue = worker.initializeDataSource(this);
        if(strReturnValue != null)
        {
            addMessageToStatusWindow(strReturnValue);
            worker.dismissDataSource(this);
            try {
                if(writerLogFile != null)
                {
                    writerLogFile.close();
                }
            } catch (IOException ioe) {
            }
            return;
        }

        int            iLineNumber = 0;
        String        strLineToWrite = "";
        BufferedWriter writer;

        try {
            writer = new BufferedWriter(new FileWriter(strOutputFilePathName, false));

            iLineNumber                 = 1;
            strLineToWrite = "";
        } catch (IOException e) {
            addMessageToStatusWindow(resbundle.getString("OutputFileStatus1") + strOutputFilePathName + resbundle.getString("OutputFileStatus2"));
            worker.dismissDataSource(this);
            try {
                if(writerLogFile != null)
                {
                    writerLogFile.close();
                }
            } catch (IOException ioe) {
            }
            return;
        }

        try {
            // Now, cycle through all data rows and copy them into a file
            strLineToWrite = worker.createLineToWrite(iLineNumber, this);
            while(strLineToWrite != null)
            {
                writer.write(strLineToWrite + "\r\n");
                iLineNumber++;
                // An interval of 0 turns hash marks off and avoids a modulo by zero; with interval
                // 100 the first mark appears after 99 lines, because the counter has already moved
                // past the written line.
                if(iHashMarkInterval != 0)
                {
                    // Output Hashmarks every iHashMarkInterval lines
                    if((iLineNumber % iHashMarkInterval) == 0)
                    {
                        System.out.print("#");
                    }
                }
                strLineToWrite = worker.createLineToWrite(iLineNumber, this);
            }
        } catch (Exception ie) {
            // Any failure from writing or from the worker ends the export; the finally block still
            // closes the output file after this return.
            addMessageToStatusWindow(ie.getMessage());
            worker.dismissDataSource(this);
            try {
                if(writerLogFile != null)
                {
                    writerLogFile.close();
                }
            } catch (IOException ioe) {
            }
            return;
        } finally {
            try {
                writer.close();
            } catch (IOException ioe) {
                addMessageToStatusWindow(ioe.getMessage());
            }
        }

        // The counter is one past the last line written, e.g. three lines leave it at 4 and report
        // 3.
        addMessageToStatusWindow(resbundle.getString("TotalLinesWritten") + (iLineNumber - 1));

        worker.dismissDataSource(this);

        addMessageToStatusWindow(resbundle.getString("EndingExport"));

        try {
            if(writerLogFile != null)
            {
                writerLogFile.close();
            }
        } catch (IOException ioe) {
        }
    }

    @Override
	public void addMessageToStatusWindow(String strMessage) {
        try {
            // Each message goes to the console preceded by a blank line, and also to the log while
            // a log writer is set.
            System.out.println("\r\n" + strMessage);
            if(writerLogFile != null)
            {
                writerLogFile.write(strMessage + "\r\n");
            }
        } catch (IOException ioe) {
            System.out.println(ioe.getMessage());
        }
    }
    
    @Override
    public void setStatusLine(String line) {
    }
}
