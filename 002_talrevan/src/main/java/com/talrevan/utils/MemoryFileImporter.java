/*
 * Reads a text file line by line and hands each line, with its 1-based number, to an
 * ImporterWorker. The first line is kept as the header, and every later line goes into the good or
 * bad list depending on the worker's return value. Status and log messages collect in memory
 * rather than on screen. The worker must be set before doTheImport, and every exit path after the
 * data sink was opened calls dismissDataSink.
 */
package com.talrevan.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Importiert eine Datei zeilenweise mit Hilfe eines ImporterWorker.
 * 
 * Die Kopfzeile, die gut und schlecht verarbeiteten Zeilen sowie die
 * Protokollmeldungen werden im Speicher gesammelt.
 */
public class MemoryFileImporter implements IImporter
{

 /**
  * Static and loaded on first construction, so all instances share one bundle of message texts.
  */
 static ResourceBundle resbundle =null;
  String strInputFilePathName = null;
 ImporterWorker worker = null;
 int iLinesImported=0;
 String encoding = null;
 
 private String headerLine;
 private final List<String> goodLines = new ArrayList<String>();
private final List<String> badLines = new ArrayList<String>();
private final List<String> logLines = new ArrayList<String>();

 public MemoryFileImporter( String strInputFilePathName)
 {
  
	if(resbundle==null)
	{
		resbundle = PropertyResourceBundle.getBundle(
				"com.talrevan.utils.ConsoleFileImporter");
	}
  this.strInputFilePathName = strInputFilePathName;
  
 }
 
 public MemoryFileImporter(String strInputFilePathName, ImporterWorker worker)
 {
  this(strInputFilePathName);
  this.worker = worker;
 }

 @Override
 public void setWorker( ImporterWorker worker )
 {
  this.worker = worker;
 }
 /** Führt den Import aus.
  * */
 @Override
 public void doTheImport() 
 {

  addMessageToStatusWindow( resbundle.getString( "StartingImport1" )+ strInputFilePathName );
  	// A non-null result is an error text: it is logged and the import stops before the file is
  	// opened.
  	String strReturnValue = worker.initializeDataSink(this); 
  	if(strReturnValue!=null)
  	{
  		 addMessageToStatusWindow(strReturnValue);
			worker.dismissDataSink( this );
			return;
  	}  	
  	worker.preStartInputFile(this);
  	BufferedReader reader = null;
  try
  {
   // Without an encoding the platform default charset is used.
   if ( encoding == null )
    reader = new BufferedReader( new InputStreamReader( new FileInputStream( strInputFilePathName ) ) );
   else
    reader = new BufferedReader( new InputStreamReader( new FileInputStream( strInputFilePathName ), Charset
        .forName( encoding ) ) );
  }
  catch ( FileNotFoundException e )
  {
   addMessageToStatusWindow(resbundle.getString( "InputFileNotFoundStatus1" )+ strInputFilePathName
     +resbundle.getString( "InputFileNotFoundStatus2" ));
			worker.dismissDataSink(this);
   return;
  }
  
  int iLineNumber = 0;
  String strLineRead = "";
  
  while ( strLineRead != null )
  {
   try
   {
    strLineRead = reader.readLine();
   }
   catch ( IOException e )
   {
    addMessageToStatusWindow(e.toString());
    try
    {
     reader.close();
    }
    catch ( IOException e1 )
    {
     //ignore
    }
    worker.dismissDataSink(this);
    return;
   }
   
   // A null line means end of file, which is the only normal way out of the loop.
   if ( strLineRead == null )
    break;
   iLineNumber++;

   int iReturnValue = worker.doThingWithLine(strLineRead, iLineNumber, this);
   
   // On -1 the import stops at once, so postEndInputFile and the closing counts are skipped.
   if(iReturnValue==-1)
   {
    // -1: der Worker bricht den Import ab
    try
    {
     reader.close();
    }
    catch ( IOException e1 )
    {
     //ignore
    }
				worker.dismissDataSink(this);
    return;
   }
   // The first line is still passed to the worker above, but it is kept only as the header and
   // never counted or listed.
   if(iLineNumber==1){
	   this.headerLine = strLineRead;
	   continue;
   }
   if ( iReturnValue > 0 )
   {
	iLinesImported++;
    this.goodLines.add(strLineRead);
   }
   else
   {
    badLines.add(strLineRead);
   }
  }

		try
		{
			reader.close();
		}
	catch(IOException e)
	 {
	//Ignore
   }
  
  worker.postEndInputFile(this);
  // This total includes the header line.
  addMessageToStatusWindow(resbundle.getString( "TotalLinesRead" )+iLineNumber);
  addMessageToStatusWindow(resbundle.getString( "DataSetsImported" )+iLinesImported);  
		worker.dismissDataSink(this);
  addMessageToStatusWindow(resbundle.getString( "EndingImport" ));
 }

 @Override
 public void addMessageToStatusWindow(String strMessage)
 {
	 // Each message gets a trailing newline so the list can be joined into one text.
	 this.logLines.add(strMessage+"\n");
 }

 @Override
 public int getIndexOfFileWorkedOn()
 {
  
  return 0;
 }

 @Override
 public void setEncodingOfFile( String enc )
 {
  encoding = enc;
 }

@Override
public void setStatusLine(String line) {
	
}

@Override
public void showMessage(String msg) {
	this.logLines.add(msg+"\n");
}

@Override
public void setProgress(int progressPercent) {
	
}

public String getHeaderLine() {
	return headerLine;
}

/**
 * The live lists are returned. Nothing clears them or iLinesImported, so a second import adds to
 * the first.
 */
public List<String> getGoodLines() {
	return goodLines;
}

public List<String> getBadLines() {
	return badLines;
}

public List<String> getLogLines() {
	return logLines;
}

public void setHeaderLine(String headerLine) {
	this.headerLine = headerLine;
}

@Override
public void setLogPathFile(String logfilename) {
}
}
