/*
 * Dialog that shows a JCalendar with Cancel and Ok buttons so the user can pick a date. Every
 * constructor stores its optional locale and resource bundle, then builds the layout with jbInit
 * and packs. The caller opens the dialog and afterwards reads bExitedWithOk and getDatePicked.
 * setDate preselects a date given as an int, converted through DateHelper.
 */
package com.talrevan.gui;

import com.talrevan.utils.DateHelper;
import com.toedter.calendar.JCalendar;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class DlgGetDate extends JDialog implements ActionListener {
	
	private static final long serialVersionUID = 1L;
	JButton jbDateOk = new JButton();
	JButton jbDateCancel = new JButton();
	JCalendar jcal = new JCalendar();
	/**
	 * Set to true only by Ok and to false by Cancel. Closing the window any other way leaves it
	 * unchanged, false unless set before.
	 */
	public boolean bExitedWithOk;
	Locale m_locale = null;
    ResourceBundle m_resources = null;

    public DlgGetDate(String title, boolean modal){
    	super((Frame) null, title, modal);
    	// Construction failures are printed and swallowed, so a dialog may come back partly built
    	// and not packed.
    	try {
			this.jbInit();
			this.pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }

    public DlgGetDate(Frame frame, String title, boolean modal){
        super(frame, title, modal);
        try {
			this.jbInit();
			this.pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }

    public DlgGetDate(Dialog dialog, String title, boolean modal){
        super(dialog, title, modal);
        try {
			this.jbInit();
			this.pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }

    /**
     * The locale has to be stored before jbInit runs, because jbInit applies it to the calendar.
     */
    public DlgGetDate(Frame frame, String title, boolean modal, ResourceBundle rb, Locale l){
        super(frame, title, modal);
        m_locale = l;
        m_resources = rb;
        try {
			this.jbInit();
			this.pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }

    public DlgGetDate(Dialog dialog, String title, boolean modal, ResourceBundle rb, Locale l){
        super(dialog, title, modal);
        m_locale = l;
        m_resources = rb;
        try {
			this.jbInit();
			this.pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }
    
    /**
     * Returns the calendar's current selection whether the user pressed Ok or Cancel, so check
     * bExitedWithOk first.
     */
    public Calendar getDatePicked () {
    	return jcal.getCalendar();
    }
    
    void jbInit() throws Exception {
    	if (m_locale != null) 
    		jcal.setLocale(m_locale);
    	
    	getContentPane().setLayout(new BorderLayout());
    	getContentPane().add(jcal, BorderLayout.CENTER);
    	
    	JPanel jpanelDateButtons = new JPanel(new GridLayout(1, 2));
    	
        jbDateCancel.addActionListener(this);
        jbDateCancel.setText("Abbrechen");
        jbDateCancel.setMnemonic('A');
    	
        jbDateOk.addActionListener(this);
        jbDateOk.setText("Ok");
        jbDateOk.setMnemonic('O');
        
        
        // Makes Enter act as Ok. Alt+O and Alt+A are the mnemonics, and the 1x2 grid puts Cancel
        // on the left.
        getRootPane().setDefaultButton(jbDateOk);
        
        
        jpanelDateButtons.add(jbDateCancel);
        jpanelDateButtons.add(jbDateOk);
        
        getContentPane().add(jpanelDateButtons, BorderLayout.SOUTH);
    }
    
    
    /**
     * Both buttons dispose the dialog. For a modal dialog this ends the blocking setVisible(true)
     * call in the caller.
     */
    public void actionPerformed(ActionEvent e) {
    	if (e.getSource() == jbDateCancel) {
	        bExitedWithOk = false;
	        dispose();
	    }
	    if (e.getSource() == jbDateOk) {
	        bExitedWithOk = true;
	        dispose();
	    }    	
    }
    
    /**
     * The int date and the fixed second argument go to DateHelper.convertIntDateAndTimeToGregCal,
     * and the result becomes the calendar's selection.
     */
    public void setDate (int iDate) {
		jcal.setCalendar(DateHelper.convertIntDateAndTimeToGregCal(iDate, 1111));
	}
    
}
