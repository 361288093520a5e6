/*
 * Status dialog that runs an IAsyncWorker on a new thread and acts as its controller. startWorking
 * builds the GUI, clears the flags, lets the worker's preWork veto the run, then starts the thread
 * and shows the dialog. The synchronized stop and finished flags are shared between the worker
 * thread and the event thread: the button sets the stop request before the work ends and disposes
 * the dialog after it. Messages go into a text area, newest on top unless appendBottom is set, and
 * are also written to an optional log file. Window size and position can be saved and restored
 * through properties under propKeyPrefix.
 */
package com.talrevan.gui;

import com.talrevan.StrengCommons;
import com.talrevan.texte.ManagerTexte;
import com.talrevan.utils.FileHelper;
import com.talrevan.utils.IAsyncWorker;
import com.talrevan.utils.IAsynchWorkerController;
import com.talrevan.utils.NullSavePropertyWrapper;
import com.talrevan.utils.StringHelper;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class DlgStatusWhileAsyncWorking extends JDialog implements IAsynchWorkerController {
	private static final long serialVersionUID = 1L;
	JPanel panelMain;
    JScrollPane scrollStatus;
    JTextArea listStatus;  
    JButton buttonBreakDismiss;
    JFileChooser chooser;
    IAsyncWorker worker = null;
    /**
     * Request flag read through shouldCurrentWorkStop. Setting it does not end the thread by
     * itself.
     */
    boolean stopCurrentWork = false;
    boolean hasWorkFinished = false;
    NullSavePropertyWrapper properties;
    String propKeyPrefix;
    boolean showButtonBreakDismiss = true;
    boolean autoCloseOnFinish=false;
    /** appends the message at the end of the text area (and thus pushes up the lines)
     *  Default is false, and appends in the first line
     */
    boolean appendBottom=false;
    /**
     *  the override will from outside this is set to true and should not be true by default
     */
    boolean overrideAutoCloseOnFinish = false;
    
    /**
     * Stays null unless setLogPathFile is called, and while it is empty showMessage writes nothing
     * to a file.
     */
    protected String logfilename =null;
    
    public DlgStatusWhileAsyncWorking(Frame owner, String title, boolean modal,
    		NullSavePropertyWrapper properties, String propKeyPrefix) {
    	this(owner, title, modal, null, properties, propKeyPrefix);    	
    }
    
    public DlgStatusWhileAsyncWorking(Frame owner, String title, boolean modal, IAsyncWorker worker,
    		NullSavePropertyWrapper properties, String propKeyPrefix) {
    	this(owner, title, modal, worker, properties, propKeyPrefix, true);    	
    }
    
    public DlgStatusWhileAsyncWorking(Frame owner, String title, boolean modal, IAsyncWorker worker,
    		NullSavePropertyWrapper properties, String propKeyPrefix, boolean showButtonBreakDismiss) {    	
    	this(owner, title, modal, worker, properties, propKeyPrefix, showButtonBreakDismiss, false);
    }
    
    /**
     * All other constructors end here. They default to the button shown, newest-first messages,
     * and no properties, which means a centred 600x300 window.
     */
    public DlgStatusWhileAsyncWorking(Frame owner, String title, boolean modal, IAsyncWorker worker,
    		NullSavePropertyWrapper properties, String propKeyPrefix, boolean showButtonBreakDismiss, boolean appendBottom) {
        super(owner, title, modal);
        setUndecorated(true);
        // The button starts with the cancel-import text and is relabelled to the dismiss text in
        // harkenWorkHasFinished.
        buttonBreakDismiss = new JButton(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "ButtonBreakImport"));
        this.properties = properties;
        this.worker = worker;
        this.propKeyPrefix = propKeyPrefix;
        this.showButtonBreakDismiss = showButtonBreakDismiss;
        this.appendBottom = appendBottom;
    }
    
    public DlgStatusWhileAsyncWorking(Frame owner, String title, boolean modal) {
        this(owner, title, modal, null, null, null);
    }
    
    public DlgStatusWhileAsyncWorking(Frame owner, String title, boolean modal, IAsyncWorker worker) {
        this(owner, title, modal, worker, null, null);
    }
    
    /**
     * Sets the worker to the given worker.
     * 
     * This will replace a former worker independently of what state the the former worker is in. So make sure to stop it
     * before switching to a new one.
     * @param worker
     */
    public void setWorker(IAsyncWorker worker) {
    	this.worker = worker;
    }
    
    /**
     * A worker must be set before this call, because preWork is called on it directly. The dialog
     * is shown last, so with modal true this call blocks until it is disposed.
     */
    public void startWorking() {
        initGUI();
        reset();
        Thread t = new Thread(worker);
        String msg = worker.preWork(this);
        // A non-null preWork result cancels the run: the thread is never started, the message is
        // shown, and the stop and finish path runs so the button turns into dismiss.
        if (msg != null) {
            showMessage(msg);
            stopCurrentWork();
            harkenWorkHasStopped();
            this.setVisible(true);
        } else {
            t.start();
            this.setVisible(true);
        }
    }
    
    /**
     * Method internally used to initialise the GUI. This is called at the start of startWorking() and one will access
     * features added here by overwriting this method and within the new one call super.initGUI()(with UI related modifications 
     * after that super call) 
     */
    public void initGUI() {
        // Each call builds a fresh panel and text area and registers new listeners on the dialog
        // and the button.
        panelMain = new JPanel();    
        this.listStatus = new JTextArea();
        scrollStatus = new JScrollPane(this.listStatus, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
        JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        panelMain.add(scrollStatus);
        if(this.showButtonBreakDismiss)
        	panelMain.add(buttonBreakDismiss);
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                DlgStatusWhileAsyncWorking.this.saveWindowSize();
                dispose();
            }
        });
        getRootPane().setWindowDecorationStyle(JRootPane.PLAIN_DIALOG);
        getContentPane().add(panelMain);
        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Without properties the window is centred at 600x300. For example, on a 1920x1080 screen
        // its location is (660, 390).
        if (properties == null) {
            setSize(600, 300);
            setLocation(screenSize.width / 2 - getSize().width / 2,
                screenSize.height / 2 - getSize().height / 2);
        } else {
            GUIHelper.loadWindowSizeAndPosition(this, propKeyPrefix,
                properties);
        }        
        GridBagLayout gridlayMain = new GridBagLayout();
        GridBagConstraints gcConstraintsStatusList = new GridBagConstraints();
        gcConstraintsStatusList.fill = gcConstraintsStatusList.BOTH;
        gcConstraintsStatusList.gridwidth = gcConstraintsStatusList.REMAINDER;
        gcConstraintsStatusList.gridheight = gcConstraintsStatusList.RELATIVE;
        gcConstraintsStatusList.weightx = 1.0;
        // With weights of 8 against 1, extra vertical space goes to the status list eight times
        // more than to the button.
        gcConstraintsStatusList.weighty = 8.0;        
        GridBagConstraints gcConstraintsButton = new GridBagConstraints();
        gcConstraintsButton.fill = gcConstraintsButton.BOTH;
        gcConstraintsButton.gridwidth = gcConstraintsButton.REMAINDER;
        gcConstraintsButton.gridheight = gcConstraintsButton.REMAINDER;
        gcConstraintsButton.weightx = 1.0;
        gcConstraintsButton.weighty = 1.0;       
        gridlayMain.setConstraints(scrollStatus, gcConstraintsStatusList);
        if(this.showButtonBreakDismiss)
        	gridlayMain.setConstraints(buttonBreakDismiss, gcConstraintsButton);
        panelMain.setLayout(gridlayMain);         
        if(this.showButtonBreakDismiss){        
	        buttonBreakDismiss.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	                // Before the work ends, a click only requests a stop. After it ends, the click
	                // saves the window geometry and closes the dialog.
	                if (hasWorkFinished()) {
	                    DlgStatusWhileAsyncWorking.this.saveWindowSize();
	                    dispose();
	                } else {
	                    stopCurrentWork();        
	                } 
	            }
	        });
        }
    }   
    
    /**
     * Does nothing without properties. Otherwise the geometry is stored under propKeyPrefix so
     * that initGUI can restore it.
     */
    void saveWindowSize() {
        if (properties != null) {
            GUIHelper
                    .saveWindowSizeAndPosition(this, propKeyPrefix, properties);
        }
    }
    
    public void showMessage(String strMessage) {
    	// By default each message is inserted at offset 0. For example, "a" followed by "b" reads
    	// "b" above "a".
    	if(appendBottom)
    		listStatus.append(strMessage + "\n");
    	else
    		listStatus.insert(strMessage + "\n", 0);
    	if(!StringHelper.isEmpty(logfilename)){
			FileHelper.appendStringToFile(logfilename, strMessage+"\n");
		}
    }
    
    public synchronized boolean shouldCurrentWorkStop() {
        return this.stopCurrentWork;
    }
    
    public synchronized void stopCurrentWork() {
        this.stopCurrentWork = true;
    }
    
    public synchronized void harkenWorkHasStopped() {
        // Clears the request so a later run does not start already stopped, then reports the
        // interruption and follows the normal finish path.
        this.stopCurrentWork = false;
        showMessage(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "MsgWorkWasInterruptedByUser"));
        harkenWorkHasFinished();
    }
    
    public synchronized void harkenWorkHasFinished() {
       this.hasWorkFinished = true;
       this.buttonBreakDismiss.setText(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "ButtonDismiss"));
       // postWork runs on whichever thread calls this method, while the dialog's lock is held.
       this.worker.postWork(this);      
       
       //and if the parameters say so automatically dismiss the dlg (unless the subdialog requests before that this dlg should stay open!
       if(autoCloseOnFinish && !overrideAutoCloseOnFinish){
    	   saveWindowSize();
    	   SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					dispose();	
				}
			});
       } 
    }
    
    public synchronized boolean hasWorkFinished() {
        return this.hasWorkFinished;
    }
    
    // Methods to be used by calling threads
    public void reset() {
        this.stopCurrentWork = false;
        this.hasWorkFinished = false;
    }
    
    public void setStatusLine(String line) {
        // Status lines replace the dialog title and do not appear in the message list.
        this.setTitle(line);
    }
    
    public void setProgress(int progressPercent) {
    }
    
	public boolean isAutoCloseOnFinish() {
		return autoCloseOnFinish;
	}
	public void setAutoCloseOnFinish(boolean autoCloseOnFinish) {
		this.autoCloseOnFinish = autoCloseOnFinish;
	}

	public boolean isAppendBottom() {
		return appendBottom;
	}

	public void setAppendBottom(boolean appendBottom) {
		this.appendBottom = appendBottom;
	}

	public boolean isOverrideAutoCloseOnFinish() {
		return overrideAutoCloseOnFinish;
	}

	public void setOverrideAutoCloseOnFinish(boolean overrideAutoCloseOnFinish) {
		this.overrideAutoCloseOnFinish = overrideAutoCloseOnFinish;
	}

	@Override
	public void setLogPathFile(String logfilename) {
		this.logfilename = logfilename;
	}
}
