/*
 * Asks for a target file with a save chooser, confirms any overwrite, then writes lines from an
 * ExporterWorker to it on a background thread while a small dialog shows status. Control runs
 * doTheExport, then initGui, then run on the new thread, which calls initializeDataSource, then
 * createLineToWrite with line numbers from 1 until it returns null or a stop is requested, then
 * dismissDataSource. bStopped is shared between the button handler on the event thread and the
 * writing loop. A worker must be set before doTheExport, since run uses it without a null check.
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
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * An exporter for file output.
 *
 */
public class FileExporter extends JDialog implements Runnable, IExporter {
	
	private static final long serialVersionUID = 1L;
	
	JPanel panelMain;
	JScrollPane scrollStatus;
	JTextArea listStatus;
	DefaultListModel modelStatus;
	JButton buttonBreakDismiss;
	JFileChooser chooser;
	String strDefaultFileName;
	String strFilepath=null;
	
	//The real worker
	ExporterWorker worker = null;
	
	//Simple file filter
	String[] strarrFilterExtensions = null;
	String strFilterText=null;
	
	/**
	 * Loaded once by the first constructed instance and shared by all; getBundle throws
	 * MissingResourceException if the bundle is absent.
	 */
	static ResourceBundle resbundle;

	/**
	 * Checked by the loop before each line, so a stop takes effect after the line being written.
	 * Once set by dismissExport it also turns the button into a close button.
	 */
	boolean bStopped = false;

	/** Creates a new file exporter dialog */
	public FileExporter(Frame owner, String title, boolean modal, String strDefaultFileName) {
		super(owner, title, modal);		
		setUndecorated(true);
		
		if(strDefaultFileName==null) 
			this.strDefaultFileName=new String("");
		else
			this.strDefaultFileName=strDefaultFileName; 
		
		if (resbundle == null) resbundle=PropertyResourceBundle.getBundle("com.talrevan.utils.FileExporter");
		
		// Created here rather than in initGui because dismissExport relabels it.
		buttonBreakDismiss=new JButton(resbundle.getString("ButtonBreakImport"));
	}
	
	public FileExporter(Frame owner, String title, boolean modal, String strDefaultFileName, ExporterWorker worker) {
		this(owner, title, modal, strDefaultFileName);		
		this.worker = worker;
	}
	

	public FileExporter(Frame owner, String title, boolean modal, String strDefaultFileName, String strFilepath) {
		this(owner, title, modal, strDefaultFileName);		
		this.strFilepath = strFilepath;
	}

	
	public FileExporter(Frame owner, String title, boolean modal, String strDefaultFileName, String strFilepath,
			ExporterWorker worker) {
		this(owner, title, modal, strDefaultFileName, strFilepath);
		this.worker = worker;
	}

	
	/**
	 * Only makes the dialog undecorated; it does not create the button, set the default name or
	 * load the bundle.
	 */
	protected FileExporter() {
		setUndecorated(true);
	}

	@Override
	public void setWorker(ExporterWorker worker) {
		this.worker = worker;
	}		
	
	@Override
	public void doTheExport() {
		
		// This local thread shadows the worker field for the rest of the method; it runs this
		// object's run method.
		Thread worker = new Thread(this);
		
		//1. select file to write to...
		chooser = new JFileChooser(strFilepath);
		chooser.setMultiSelectionEnabled(false);
		
		//Erstelle Dateifilter
		customizeFileFilters(chooser);
		
		// The simple filter is added only when both the extensions and the text were set.
		if (strarrFilterExtensions!=null && strFilterText!=null) 
			{
			chooser.addChoosableFileFilter(new SimpleFileFilter(strarrFilterExtensions,strFilterText));
			}
		
		//Receive output file with save dialog
		chooser.setDialogType(JFileChooser.SAVE_DIALOG);
		chooser.setSelectedFile(new File(strDefaultFileName));
		int iSelected = (chooser.showDialog(this, resbundle.getString("FileDialogCreateFile")));
		
		// Cancelling the chooser disposes the dialog without starting the thread.
		if(iSelected != JFileChooser.APPROVE_OPTION) {
			dispose();
			return;
		} else {
			
			// Stores the chosen directory so the next chooser opens there.
			strFilepath = chooser.getCurrentDirectory().getPath();
			
			//Prüfe ob wirklich überschrieben werden darf
			if (chooser.getSelectedFile().exists()) 
			if (JOptionPane.showConfirmDialog(this, 
							resbundle.getString("FileDialogFileExists"), 
		    				resbundle.getString("FileExistsDialogHeader"), 
		    				JOptionPane.YES_NO_OPTION)
			 			!= JOptionPane.YES_OPTION) 
			{
				dispose();
				return;
			}
			
			//2. start the dialog...
			initGui();
			bStopped = false;
			// Starts the local thread, not the ExporterWorker field.
			worker.start();
			setVisible(true);
		}
	}
	
	@Override
	public void run() {
		
		// A non-null result is an error message and ends the export before any file is opened.
		String strReturnValue = worker.initializeDataSource(this);
		
		if (strReturnValue != null) {			
			addMessageToStatusWindow(strReturnValue);
			worker.dismissDataSource(this);
			dismissExport(resbundle.getString("DataSourceInitFailed"));
			return;
		}
		
		String strLineToWrite;
		
		int iLineNumber = 1;
				
		BufferedWriter writer=null;
		try {
			strLineToWrite="";
			// Opening with append false truncates an existing file.
			writer = new BufferedWriter(new FileWriter(chooser.getSelectedFile(),false));
		} catch (IOException e) {
			addMessageToStatusWindow(resbundle.getString("OutputFileStatus1")+chooser.getSelectedFile()+resbundle.getString("OutputFileStatus2"));
			worker.dismissDataSource(this);
			dismissExport(resbundle.getString("OutputFileError"));
			return;
		}

		try {
			strLineToWrite = worker.createLineToWrite(iLineNumber,this);
			// Line numbers start at 1; a null line from the worker ends the export. Each line is
			// written with CRLF.
			while(strLineToWrite != null && !bStopped) {
				setTitle(resbundle.getString("DataIsBeingExported") + iLineNumber);
				writer.write(strLineToWrite+"\r\n");
				iLineNumber++;
				strLineToWrite = worker.createLineToWrite(iLineNumber,this);
			}
			} catch (IOException ie) {
				addMessageToStatusWindow(ie.getMessage());
				worker.dismissDataSource(this);
				dismissExport(resbundle.getString("ErrorWritingFile"));
				return;
			} catch (Exception e) {
				addMessageToStatusWindow(e.getMessage());
				worker.dismissDataSource(this);
				dismissExport(resbundle.getString("ErrorWritingFile"));
				return;
			} finally {
				// Closing also flushes the buffer; it runs after the catch blocks too, so on an
				// error path the close runs before the method returns.
				try {writer.close();} catch (IOException e) {
					addMessageToStatusWindow(e.getMessage());
					dismissExport(resbundle.getString("ErrorWritingFile"));
					return;
				}
			}
		
		// The counter is one past the last line written: three lines leave it at 4, so 3 is
		// reported.
		addMessageToStatusWindow(resbundle.getString("TotalLinesWritten")+(iLineNumber-1));
		
		// On this path bStopped can only have been set by the button, so it means the user
		// cancelled.
		if(bStopped)
			dismissExport(resbundle.getString("ExportCancelledByUser"));
		else		
			dismissExport(resbundle.getString("ExportFinishedSuccessfully"));
		
		// dismissExport already calls dismissDataSource, so on this path and the error paths the
		// worker gets the call twice.
		worker.dismissDataSource(this);
	}
	
	public void initGui() {
		//Panel, das alles andere enthält
		panelMain = new javax.swing.JPanel();
		listStatus = new JTextArea();

		//Liste zum Anzeigen der Fehlermeldungen erstellen
		scrollStatus = new JScrollPane(listStatus,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		//Panel, das gleich den gesamten Inhalt der Komponente enthält.
		panelMain.add(scrollStatus);
		panelMain.add(buttonBreakDismiss);
		
		this.addWindowListener(new WindowAdapter()
			{
			@Override
                    public void windowClosing(WindowEvent e)
			        {
                        dispose();
			        }
			});

        getRootPane().setWindowDecorationStyle(JRootPane.PLAIN_DIALOG);
        
		 //Laufstand ausgeben
        setTitle(resbundle.getString("DataIsBeingExported"));
        
        //Alles hinzufügen
        getContentPane().add(panelMain);
		
        // pack is followed by a fixed 600 by 300 size, which overrides the packed size.
        pack();
        
        //Hier kommt die Größeneinstellung des Fensters hin
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		
		setSize(600, 300);
				
		// Centers the dialog: on a 1920 by 1080 screen it is placed at 660, 390.
		setLocation (d.width/2-getSize().width/2, d.height/2-getSize().height /2);

		//>>>Layout für das Hauptformular erstellen
		GridBagLayout gridlayMain = new GridBagLayout();
		GridBagConstraints gcConstraintsStatusList = new GridBagConstraints();
		gcConstraintsStatusList.fill = java.awt.GridBagConstraints.BOTH;
		gcConstraintsStatusList.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		// RELATIVE makes the status area the next-to-last row; the button's gridheight 0 is
		// REMAINDER and takes the last row. With weights 8 and 1 the status area gets about eight
		// ninths of extra height.
		gcConstraintsStatusList.gridheight = java.awt.GridBagConstraints.RELATIVE;
		gcConstraintsStatusList.weightx=1.0;
		gcConstraintsStatusList.weighty=8.0;
		GridBagConstraints gcConstraintsButton = new GridBagConstraints();
		gcConstraintsButton.fill = java.awt.GridBagConstraints.BOTH;
		gcConstraintsButton.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gcConstraintsButton.gridheight = 0;
		gcConstraintsButton.weightx=1.0;
		gcConstraintsButton.weighty=1.0;
		gridlayMain.setConstraints(scrollStatus, gcConstraintsStatusList);
		gridlayMain.setConstraints(buttonBreakDismiss, gcConstraintsButton);
		//Layout panelMain zuweisen
		panelMain.setLayout(gridlayMain);
		
		buttonBreakDismiss.addActionListener(new ActionListener()
			{
            @Override
			public void actionPerformed (ActionEvent evt)
				{
				// The first press during an export only requests a stop; after dismissExport has
				// set the flag, a press closes the dialog.
				if (bStopped) {
					dispose();
				}else {
					bStopped = true; 
				}
				}
		
			});
	}
	
	
	/**
	 * Sets the stop flag first, so the next button press closes the dialog.
	 */
	private void dismissExport (String strReason) {		
			bStopped = true;
			buttonBreakDismiss.setText(resbundle.getString("ButtonDismiss"));
			setTitle(strReason);
			worker.dismissDataSource(this);
	}
	
	@Override
	public void addMessageToStatusWindow(String strMessage) {
		// Inserts at position 0, so the newest message is on top; initGui must have run first.
		listStatus.insert(strMessage+"\n", 0);				
	}

	/**
	 * Empty hook that subclasses override to add filters to the chooser.
	 */
	protected void customizeFileFilters(JFileChooser chooser) {
	}

	/**
	 * Read in doTheExport, so it must be called before that; it only takes effect when both
	 * arguments are non-null.
	 */
	public void setSimpleFileFilter(String[] textdata, String strFilterText) {
		strarrFilterExtensions =textdata;
		this.strFilterText=strFilterText;
	}

	public String getFilepath() {
		return strFilepath;
	}

	public void setFilepath(String strFilepath) {
		this.strFilepath = strFilepath;
	}

	@Override
	public void setStatusLine(String line) {
		// The window title serves as the status line.
		setTitle(line);
	}
}
