/*
 * Runs a line-by-line import over a list of files on a background thread and shows progress in a
 * dialog whose text area lists status messages, newest first. doTheImport builds the GUI, starts
 * run on a new thread and then shows the dialog. run calls worker.initializeDataSink once, then
 * preStartInputFile, doThingWithLine for each line and postEndInputFile for each file, and it ends
 * with dismissDataSink on every exit path. The worker thread and the button listener share
 * bStopped: the loops check it between lines, and the first click sets it, while a click after
 * dismissImport has run disposes the dialog. setWorker and setImporterFileList must be called
 * before doTheImport.
 */
package com.talrevan.utils;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class JMultiFileImporter extends JDialog implements Runnable, IImporter
{
	
	private static final long serialVersionUID = 1L;


	JPanel panelMain;	
	JScrollPane scrollStatus;
	
	JTextArea listStatus;
	
	DefaultListModel modelStatus;

	JButton buttonBreakDismiss;	
	
	/**
	 * When true, status messages are written for each file and the title shows the current line
	 * number; when false, the title shows only the name of the current file.
	 */
	boolean bShowEveryLine = true;
	
	
	/**
	 * When set, every status message is also appended to this file.
	 */
	protected String logfilename=null;
	
	/**
	 * Index into importerFileList, advanced after each finished file and also reported by
	 * getIndexOfFileWorkedOn.
	 */
	int iCurrentFile = 0;

	static ResourceBundle resbundle;
	
	ImporterWorker worker = null;
	/**
	 * Lines in the current file for which the worker returned 1; added to iLinesImportedTotal when
	 * the file is finished.
	 */
	int iLinesImported = 0;	
	int iLinesImportedTotal = 0;
	
	boolean bStopped = false;
	
    /**
     * When null, files are read with the platform default charset.
     */
    String encoding=null;

    IImporterFileList importerFileList = null;
	
	public JMultiFileImporter(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
		
		setUndecorated(true);
		
		// The bundle is static, so it is loaded by the first instance and shared by all later
		// ones.
		if(resbundle == null) resbundle = PropertyResourceBundle.getBundle("com.talrevan.utils.FileImporter");
		
		buttonBreakDismiss = new JButton(resbundle.getString("ButtonBreakImport"));
	}
	   
	public JMultiFileImporter(Frame owner, String title, boolean modal, ImporterWorker worker)
	{
		this(owner, title, modal);
		this.worker = worker;
	}
	
	public void setWorker(ImporterWorker worker)
	{
		this.worker = worker;
	}
		
	protected JMultiFileImporter()
	{
		// This constructor creates no button and loads no bundle, so initGui and run depend on
		// these being set up some other way.
		setUndecorated(true);
	}
	
	public void doTheImport()
	{
		Thread worker = new Thread(this);
		
		// The GUI has to exist before the thread starts, because run writes to listStatus at once.
		// setVisible comes last because a modal dialog blocks there until it is disposed.
		initGui();
		bStopped = false;
		worker.start();
		this.setVisible(true);
	}

	public void run()
	{
		String strReturnValue;
		
		strReturnValue = worker.initializeDataSink(this);
		
		// A non-null result is an error message; the import stops before any file is opened.
		if(strReturnValue != null)
		{
			addMessageToStatusWindow(strReturnValue);
			worker.dismissDataSink(this);
			dismissImport(resbundle.getString("DataSinkInitFailed"));
			return;
		}

		if(importerFileList == null)
		{
			addMessageToStatusWindow("Internal Error: importerFileList==null");

			worker.dismissDataSink(this);
			
			dismissImport("Internal Error");
			return;
		}
		
		
		// The loop ends at the first index for which getFile returns null, or as soon as a stop is
		// requested.
		while(importerFileList.getFile(iCurrentFile) != null && bStopped == false)
		{
			if(bShowEveryLine)
			{
				addMessageToStatusWindow("");
				addMessageToStatusWindow(resbundle.getString("StartWorkingOnFile1")+importerFileList.getFile(iCurrentFile).getName()+resbundle.getString("StartWorkingOnFile2"));
			}
			else
				this.setTitle(resbundle.getString("HeaderWhileImportFile")+importerFileList.getFile(iCurrentFile).getName());
						
			worker.preStartInputFile(this);
			
			BufferedReader reader;
			try
			{
				if (encoding==null)
				{
					reader = new BufferedReader(new InputStreamReader(new FileInputStream(importerFileList.getFile(iCurrentFile))));
				}
				else
				{
					reader = new BufferedReader(new InputStreamReader(new FileInputStream(importerFileList.getFile(iCurrentFile)), Charset.forName(encoding)));
				}
			}catch (FileNotFoundException fnfe)
			{
				addMessageToStatusWindow(resbundle.getString("InputFileNotFoundStatus1")+importerFileList.getFile(iCurrentFile).getPath()+resbundle.getString("InputFileNotFoundStatus2"));
				
				worker.dismissDataSink(this);

				dismissImport(resbundle.getString("InputFileNotFoundError"));
				return;

			}
			
			// Starts as "" rather than null so the read loop is entered; it ends at end of file
			// (null) or on a stop.
			String strLineRead="";
								
			int iLineNumber = 0;
			
			iLinesImported = 0;						
			
			while(strLineRead != null && bStopped == false)
			{
				try {
					strLineRead = reader.readLine();
				} catch (IOException ioe) 
				{
					addMessageToStatusWindow(ioe.toString());
					
					worker.dismissDataSink(this);

					dismissImport(resbundle.getString("InputFileReadError"));
					
					try{reader.close();}catch(IOException ioe2){};
					
					return;
				}
								
				if(strLineRead != null)
				{					
					iLineNumber++;
									
					if(bShowEveryLine)
						this.setTitle(resbundle.getString("HeaderWhileImport")+iLineNumber);
					
					int iReturnValue = worker.doThingWithLine(strLineRead, iLineNumber, this);
					
					// A result of -1 aborts the whole import, 1 counts the line as imported, and
					// any other value moves on without counting it.
					if(iReturnValue == -1)
					{
						worker.dismissDataSink(this);

						dismissImport(resbundle.getString("LineProcessFatalError"));
						
						try{if(reader!=null) reader.close();}catch(Exception e){};

						return;
					}
					else if(iReturnValue == 1)
					{
						iLinesImported++;
					}					
				}
			}	
			
			try{reader.close();}catch(IOException ioe){};
						
						
			worker.postEndInputFile(this);
			
			if(bShowEveryLine)
				addMessageToStatusWindow(resbundle.getString("StopWorkingOnFile1")+importerFileList.getFile(iCurrentFile).getName()+resbundle.getString("StopWorkingOnFile2"));
			
			iCurrentFile++;
			
			iLinesImportedTotal += iLinesImported;
			
			if(bShowEveryLine)
			{
				addMessageToStatusWindow(resbundle.getString("TotalLinesRead")+iLineNumber);
				addMessageToStatusWindow(resbundle.getString("DataSetsImported")+iLinesImported);				
			}
		}
		
		// Reached both when the files run out and when the user stops, so the data sink is
		// dismissed exactly once on these paths.
		worker.dismissDataSink(this);
		
		addMessageToStatusWindow(resbundle.getString("DataSetsImportedTotal")+iLinesImportedTotal);
		
		if(bStopped)
			dismissImport(resbundle.getString("ImportCancelledByUser"));
		else
			dismissImport(resbundle.getString("ImportFinishedSuccesfully"));		
	}

	public void initGui()
	{
		panelMain = new JPanel();
		
		listStatus = new JTextArea();
		// Both scroll bars are always shown, so long status lines can be scrolled sideways.
		scrollStatus = new JScrollPane(listStatus, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		panelMain.add(scrollStatus);
		
		
		panelMain.add(buttonBreakDismiss);
		
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {					
				dispose();
			}});
		
		this.getRootPane().setWindowDecorationStyle(JRootPane.PLAIN_DIALOG);
		
		this.getContentPane().add(panelMain);
		this.pack();
		
		// The fixed size replaces the packed size; centring then uses it. On a 1920x1080 screen
		// the dialog goes to (660, 390).
		this.setSize(600, 300);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		
		this.setLocation(screenSize.width/2 - this.getSize().width/2 , screenSize.height/2 - this.getSize().height/2);
		
		GridBagLayout gridlayMain = new GridBagLayout();
		
		GridBagConstraints gcConstraintsStatusList = new GridBagConstraints();
		gcConstraintsStatusList.fill =  GridBagConstraints.BOTH;		
		gcConstraintsStatusList.gridwidth = GridBagConstraints.REMAINDER;
		gcConstraintsStatusList.gridheight = GridBagConstraints.RELATIVE;
		gcConstraintsStatusList.weightx = 1.0;
		// With vertical weights of 8 and 1, the status area gets about eight ninths of any extra
		// height and the button the rest.
		gcConstraintsStatusList.weighty = 8.0;	

		GridBagConstraints gcConstraintsButton = new GridBagConstraints();
		gcConstraintsButton.fill =  GridBagConstraints.BOTH;	
		gcConstraintsButton.gridwidth = GridBagConstraints.REMAINDER;
		gcConstraintsButton.gridheight = GridBagConstraints.REMAINDER;
		gcConstraintsButton.weightx = 1.0;
		gcConstraintsButton.weighty = 1.0;

		gridlayMain.setConstraints(scrollStatus, gcConstraintsStatusList);
		gridlayMain.setConstraints(buttonBreakDismiss, gcConstraintsButton);
		
		// The layout is set after the components were added; their constraints were already
		// registered on it, so they take effect at the next layout pass.
		panelMain.setLayout(gridlayMain);
		
		buttonBreakDismiss.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent e) {
						// The first click only asks the loops to stop; once bStopped is set, by
						// that click or by dismissImport, the next click closes the dialog.
						if(bStopped)
							dispose();
						else
							bStopped = true;
					}});

	}
	
	private void dismissImport(String strReason)
	{
		// Setting bStopped also turns the button into a dismiss button, because its listener
		// disposes the dialog from then on.
		bStopped = true;
		buttonBreakDismiss.setText(resbundle.getString("ButtonDismiss"));
		
		setTitle(strReason);
	}

	@Override
	public void addMessageToStatusWindow(String strMessage) {
		// Inserting at position 0 puts the newest message at the top.
		listStatus.insert(strMessage+"\n", 0);
		
		if(logfilename!=null)
		{
			FileHelper.appendStringToFile(logfilename, strMessage+"\n");
		}
	}

	@Override
	public int getIndexOfFileWorkedOn() {
		return iCurrentFile;
	}

	public IImporterFileList getImporterFileList() {
		return importerFileList;
	}

	public void setImporterFileList(IImporterFileList importerFileList) {
		this.importerFileList = importerFileList;
	}

	public void setShowEveryLine(boolean bShowEveryLine) {
		this.bShowEveryLine = bShowEveryLine;
	}
	
	@Override
	public void setEncodingOfFile(String enc)
	{
		encoding=enc;
	}

	@Override
	public void setStatusLine(String line)
	{
		setTitle(line);		
	}

	@Override
	public void showMessage(String msg)
	{
		addMessageToStatusWindow(msg);	
	}

	/**
	 * Progress is ignored; this dialog shows progress only in its title and messages.
	 */
	@Override
	public void setProgress(int progressPercent)
	{
	}

	@Override
	public void setLogPathFile(String logfilename)
	{
		this.logfilename=logfilename;
	}
}
