/*
 * Swing dialog that imports a text file line by line. doTheImport lets the user pick the file (or
 * takes one that is given), builds the status GUI, runs this object on a new thread and shows the
 * dialog. run drives the ImporterWorker in a fixed order: initializeDataSink, preStartInputFile,
 * doThingWithLine for each line, postEndInputFile, dismissDataSink. Progress goes to the title and
 * the status area. The bStopped flag is shared between the button handler and the reading thread:
 * one click asks the loop to stop, and once the import has stopped the same button closes the
 * dialog.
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
import java.io.File;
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
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class FileImporter extends JDialog implements Runnable, IImporter {
    private static final long serialVersionUID = 1L;
    JPanel panelMain;
    JScrollPane scrollStatus;
    JTextArea listStatus;
    DefaultListModel modelStatus;
    JButton buttonBreakDismiss;
    JFileChooser chooser;
    /**
     * When set, each status message is also appended to this file.
     */
    protected String logfilename = null;
    String[] strarrFilterExtensions = null;
    String strFilterText = null;
    /**
     * Loaded once, on the first construction through the public constructors, and shared by all
     * instances; it supplies every label and message.
     */
    static ResourceBundle resbundle;
    /**
     * Start directory for the chooser; after a successful choice it holds the chosen file's
     * directory.
     */
    String strFilepath = null;
    /**
     * Charset name for reading the input; null means the platform default.
     */
    String encoding = null;
    ImporterWorker worker = null;
    /**
     * Counts only the lines for which the worker returned 1.
     */
    int iLinesImported = 0;
    /**
     * Set by the button or by dismissImport and checked before each line is read.
     */
    boolean bStopped = false;
    /**
     * false puts the newest message at the top of the status area; true appends it at the bottom.
     */
    boolean logDownwards = false;

    public FileImporter ( Frame owner, String title, boolean modal ) {
        super(owner, title, modal);
        setUndecorated(true);
        if ( resbundle == null ) resbundle = PropertyResourceBundle.getBundle("com.talrevan.utils.FileImporter");
        // The button starts with the cancel label; dismissImport later relabels it.
        buttonBreakDismiss = new JButton(resbundle.getString("ButtonBreakImport"));
    }

    public FileImporter ( Frame owner, String title, boolean modal, ImporterWorker worker ) {
        this(owner, title, modal);
        this.worker = worker;
    }

    public FileImporter ( Frame owner, String title, boolean modal, String strFilepath ) {
        this(owner, title, modal);
        this.strFilepath = strFilepath;
    }

    public FileImporter(Frame owner, String title, boolean modal, String strFilepath, ImporterWorker worker) {
        this(owner, title, modal, strFilepath);
        this.worker = worker;
    }

    @Override
    public void setWorker(ImporterWorker worker) {
        this.worker = worker;
    }

    protected FileImporter () {
        setUndecorated(true);
    }

    /**
     * The chooser opens at strFilepath with single selection. Subclasses add filters through
     * customizeFileFilters, and the simple filter is added only when both the extensions and the
     * text are set. Cancelling the chooser disposes the dialog without ever calling the worker.
     */
    @Override
    public void doTheImport () {
        Thread worker = new Thread(this);

        chooser = new JFileChooser(strFilepath);
        chooser.setMultiSelectionEnabled(false);
        customizeFileFilters(chooser);

        if (strarrFilterExtensions != null && strFilterText != null)
            chooser.addChoosableFileFilter(new SimpleFileFilter(strarrFilterExtensions, strFilterText));

        int iSelected = chooser.showOpenDialog(this);

        if ( iSelected  != JFileChooser.APPROVE_OPTION ) {
            dispose();
            return;
        }
        strFilepath = chooser.getCurrentDirectory().getPath();

        initGui();
        bStopped = false;
        // The thread must start before setVisible, because for a modal dialog setVisible does not
        // return until the dialog is disposed.
        worker.start();
        setVisible(true);
    }

    /**
     * Skips the chooser dialog: the chooser only carries the given file for run to open, and no
     * file filters are applied.
     */
    public void doTheImport(String useThisFile) {
        Thread worker = new Thread(this);

        chooser = new JFileChooser(strFilepath);
        chooser.setSelectedFile(new File(useThisFile));
        initGui();
        bStopped = false;
        worker.start();
        setVisible(true);
    }

    @Override
    public void run () {
        // A non-null result is an error message: it is shown, the sink is still dismissed, and the
        // import ends without reading the file.
        String strReturnValue = worker.initializeDataSink(this);
        if ( strReturnValue != null ) {
            addMessageToStatusWindow(strReturnValue);
            worker.dismissDataSink(this);
            dismissImport(resbundle.getString("DataSinkInitFailed"));
            return;
        }
        worker.preStartInputFile(this);

        BufferedReader reader = null;
        // Eingangsdatei öffnen
        try {
            // Without an encoding the reader uses the platform default charset, not UTF-8 as
            // FileHelper does.
            if (encoding == null)
                reader = new BufferedReader(new InputStreamReader(new FileInputStream( chooser.getSelectedFile())));
            else
                reader = new BufferedReader( new InputStreamReader(new FileInputStream(chooser.getSelectedFile()), Charset.forName(encoding)));
        } catch (FileNotFoundException e) {

            addMessageToStatusWindow(resbundle.getString("InputFileNotFoundStatus1") + chooser.getSelectedFile() + resbundle.getString("InputFileNotFoundStatus2"));
            worker.dismissDataSink(this);
            dismissImport(resbundle.getString("InputFileNotFoundError"));
            return;
        }

        int iLineNumber = 0;
        String strLineRead = "";

        // The stop flag is checked once per line, so a cancel takes effect only after the current
        // doThingWithLine returns.
        while (strLineRead != null && !bStopped ) {
            try {
                strLineRead = reader.readLine();
            } catch (IOException e) {
                addMessageToStatusWindow(e.toString());
                worker.dismissDataSink(this);
                dismissImport(resbundle.getString("InputFileReadError"));
                try {
                    reader.close();
                } catch (IOException e2) {

                }
                return;
            }

            if (strLineRead != null) {
                ++iLineNumber;
                setTitle(resbundle.getString("HeaderWhileImport")+iLineNumber);
                // A result of -1 ends the import at once and skips postEndInputFile; 1 counts the
                // line as imported; any other value just continues. For example, 10 lines of which
                // 3 return 1 end with 10 lines read and 3 imported.
                int iReturnValue = worker.doThingWithLine(strLineRead, iLineNumber, this);

                if (iReturnValue == -1) {
                    worker.dismissDataSink(this);
                    dismissImport(resbundle.getString("LineProcessFatalError"));
                    return;
                }
                if (iReturnValue == 1) iLinesImported++;
            }
        }

        try {
            reader.close();
        } catch (IOException e) {

        }

        // Reached on a normal end or after a user cancel; both run postEndInputFile and report the
        // totals, and only the final title differs.
        worker.postEndInputFile(this);
        addMessageToStatusWindow(resbundle.getString("TotalLinesRead")+iLineNumber);
        addMessageToStatusWindow(resbundle.getString("DataSetsImported")+iLinesImported);
        worker.dismissDataSink(this);
        if (bStopped) dismissImport(resbundle.getString("ImportCancelledByUser"));
        else dismissImport(resbundle.getString("ImportFinishedSuccesfully"));
    }

    /**
     * Lays out the status area above the button in a GridBagLayout. A gridheight of -1 is RELATIVE
     * and 0 is REMAINDER, so the button fills the last row. The weighty values 8 and 1 give the
     * text area eight ninths of any extra height. setSize after pack fixes the dialog at 600×300
     * and centres it, for example at (660, 390) on a 1920×1080 screen.
     */
    public void initGui() {
        panelMain = new JPanel ();
        listStatus = new JTextArea();
        scrollStatus = new JScrollPane(listStatus, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        panelMain.add(scrollStatus);
        panelMain.add(buttonBreakDismiss);

        addWindowListener( new WindowAdapter () {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });

        getRootPane().setWindowDecorationStyle( JRootPane.PLAIN_DIALOG );
        getContentPane().add(panelMain);
        pack();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(600, 300);
        setLocation((screenSize.width / 2) - (getSize().width / 2), (screenSize.height / 2) - (getSize().height / 2));
        GridBagLayout gridlayMain = new GridBagLayout();
        GridBagConstraints gcConstraintsStatusList = new GridBagConstraints();
        gcConstraintsStatusList.fill = GridBagConstraints.BOTH;
        gcConstraintsStatusList.gridwidth = GridBagConstraints.REMAINDER;
        gcConstraintsStatusList.gridheight = -1;
        gcConstraintsStatusList.weightx = 1.0d ;
        gcConstraintsStatusList.weighty = 8.0d ;

        GridBagConstraints gcConstraintsButton = new GridBagConstraints();
        gcConstraintsButton.fill = GridBagConstraints.BOTH;
        gcConstraintsButton.gridwidth = GridBagConstraints.REMAINDER;
        gcConstraintsButton.gridheight = 0;
        gcConstraintsButton.weightx = 1.0d;
        gcConstraintsButton.weighty = 1.0d;

        gridlayMain.setConstraints( scrollStatus, gcConstraintsStatusList);
        gridlayMain.setConstraints( buttonBreakDismiss, gcConstraintsButton);
        panelMain.setLayout(gridlayMain);

        buttonBreakDismiss.addActionListener( new ActionListener () {
            @Override
            public void actionPerformed(ActionEvent e ) {
                // The first click only requests a stop; any click after bStopped is set, by an
                // earlier click or by dismissImport, closes the dialog.
                if (bStopped) dispose();
                else bStopped = true;
            }
        });
    }

    private void dismissImport ( String strReason ) {
        // Setting the flag here makes the button's next click dispose the dialog, matching the new
        // label.
        bStopped = true;
        buttonBreakDismiss.setText(resbundle.getString("ButtonDismiss"));
        setTitle(strReason);
    }

    @Override
    public void addMessageToStatusWindow ( String strMessage) {
        if (logDownwards)
            listStatus.append(strMessage + "\n");
        else
            listStatus.insert(strMessage + "\n", 0);

        if (logfilename != null) {
            // Each message carries its own "\n", so the log file gets one line per message.
            FileHelper.appendStringToFile(logfilename, strMessage + "\n" );
        }
    }

    /**
     * Hook for subclasses to add file filters before the chooser opens; it does nothing here.
     */
    protected void customizeFileFilters(JFileChooser chooser) {

    }

    public void setSimpleFileFilter ( String[] textdata, String strFilterText) {
        strarrFilterExtensions = textdata;
        this.strFilterText = strFilterText;
    }

    public String getFilepath () {
        return strFilepath;
    }

    public void setFilepath (String strFilepath ) {
        this.strFilepath = strFilepath;
    }

    @Override
    public int getIndexOfFileWorkedOn() {
        // Only a single file is imported, so the index is 0.
        return 0;
    }

    @Override
    public void setEncodingOfFile(String enc) {
        encoding = enc;
    }

    @Override
    public void setStatusLine(String line) {
        setTitle(line);
    }

    public boolean isLogDownwards() {
        return logDownwards;
    }

    public void setLogDownwards(boolean logDownwards) {
        this.logDownwards = logDownwards;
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
