package com.talrevan.utils;

/**
 * Interface to communicate with a worker, while the latter is exporting some data. It allows
 * to set status messages and to start the export.
 */
public interface IExporter {
	/**
	 * Called by the export worker to report progress text to the user.
	 */
	void addMessageToStatusWindow(String strMessage);
	void setStatusLine(String line);
	
	/** Starts the export. */
	void doTheExport();
	void setWorker(ExporterWorker worker);	
}
