/*
 * Adds the calls that start a file import and set its worker and encoding to the message sink.
 */
package com.talrevan.utils;

public interface IImporter extends IMessageDigester {
    void addMessageToStatusWindow(String strMessage);
    @Override
    void setStatusLine(String line);
    void doTheImport();
    void setWorker(ImporterWorker worker);
    int getIndexOfFileWorkedOn();
    void setEncodingOfFile ( String encoding );
}
