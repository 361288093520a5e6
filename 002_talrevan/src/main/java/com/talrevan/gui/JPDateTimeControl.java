package com.talrevan.gui;

import com.talrevan.utils.DateHelper;
import com.talrevan.utils.IExtendedDocumentType;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**Ein Panel mit Label, Datum/Zeit, zwei Buttons (fuer Datum aendern/loeschen) zum Eingeben von Datum/Zeit in einem Dialog
 */
public class JPDateTimeControl extends JPanel implements IExtendedDocumentType {
    
    
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by every instance and only used inside addTimeToCurrentDate, so two controls
	 * converting at the same time on different threads would overwrite each other's fields; Swing
	 * use keeps this to the event thread.
	 */
	static GregorianCalendar calTime = new GregorianCalendar();
    static GregorianCalendar calDate = new GregorianCalendar();
    
    JLabel jlabel;
    JTextField jtfDate;
    JButton jbChangeDate;
    TimeTextField ttfTime;
    JButton jbResetDate;
    boolean Nullable = true;;
    Date currentDate;
    boolean hasChanged = false;

    /**
     * parent window of the date dialog
     */
    Window owner;
    
    private ISimpleChangeListener onChangeListener;
     
    
    public JPDateTimeControl(String strLabel, Date StartDate, boolean Nullable) {
    	this(null,strLabel,StartDate,Nullable);
    }
    
    public JPDateTimeControl(String strLabel, Date StartDate) {
        this(null,strLabel,StartDate,true);
    }
    
    
    
    public JPDateTimeControl(String strLabel) {
        this((Window)null,strLabel,(Date)null);
    }
    

    
    public JPDateTimeControl(Date StartDate, boolean Nullable) {
        this(null,null,StartDate,Nullable);
    }
    
    public JPDateTimeControl(Date StartDate) {
        this((Window)null,StartDate,true);
    }
    
    
    
    public JPDateTimeControl() {
        this((Window)null,(Date)null);
    }
    

    /**
     * Creates a new panel for editing and choosing a date and time.
     * The label text will be created with the same width as the longest
     * text out of labelText and widthCompareLabels 
     * @param owner parent window of the date dialog
     * @param label will be shown next to the choosing-components
     * @param widthCompareLabels
     */
    public JPDateTimeControl(Window owner, String label, String[] widthCompareLabels) {
        this(owner, label, null, true, widthCompareLabels);
    }
      
    /**
     * Creates a new panel for editing and choosing a date and time.
     * The label text will be created with the same width as the longest
     * text out of labelText and widthCompareLabels
     * 
     * @param owner parent window of the date dialog
     * @param label will be shown next to the choosing-components
     * @param startDate start time. (highlighted)
     * @param nullable if true, a button for re-setting to a 0 date will be displayed 
     * @param widthCompareLabels 
     */
    public JPDateTimeControl(Window owner, String label, Date startDate, boolean nullable, String[] widthCompareLabels) {
        // Builds the whole panel first; jlabel is only non-null afterwards when a label text was
        // given, and the width adjustment below needs it.
        this(owner, label, startDate, nullable, (Integer)null);
        
        if (jlabel == null || widthCompareLabels == null || widthCompareLabels.length == 0) {
            return;
        }
        
        //get max preferred width
        JLabel jlTest = new JLabel(label);
        Dimension prefWidth = jlTest.getPreferredSize();
        int maxPrefWidth = -1;
        if (prefWidth != null) {
            maxPrefWidth = prefWidth.width;
        }
        
        for (String str : widthCompareLabels) {
            jlTest.setText(str);
            prefWidth = jlTest.getPreferredSize();
            if (prefWidth != null && prefWidth.width > maxPrefWidth) {
                maxPrefWidth = prefWidth.width;
            }
        }
        
        // Keeps the label's preferred height and only widens it, e.g. label widths 60 and compare
        // widths 45 and 80 give a label width of 80.
        if (prefWidth != null && maxPrefWidth != -1) {
            prefWidth.width = maxPrefWidth;
            jlabel.setPreferredSize(prefWidth);
        }        
    }
    
    /**
     * Creates a new panel for editing and choosing a date and time
     * 
     * @param owner parent window of the date dialog
     * @param strLabel will be shown next to the choosing-components
     * @param StartDate start time. (highlighted)
     * @param Nullable if true, a button for re-setting to a 0 date will be displayed
     */
    public JPDateTimeControl(Window owner, String strLabel, Date StartDate, boolean Nullable) {
        this(owner, strLabel, StartDate, Nullable, (Integer)null);        
    }

    /**
     * Creates a new panel for editing and choosing a date and time.
     * Will use the specified preferredWidth for the label
     * 
     * @param owner parent window of the date dialog
     * @param strLabel will be shown next to the choosing-components
     * @param StartDate start time. (highlighted)
     * @param Nullable if true, a button for re-setting to a 0 date will be displayed
     * @param preferredWidth width for the label
     */
    public JPDateTimeControl(Window owner, String strLabel, Date StartDate, boolean Nullable, Integer preferredWidth) {
        jtfDate = new JTextField();
        jbChangeDate = new JButton("Ändern");
        jbResetDate = new JButton("R");
        // At this point currentDate is still null, so the time field starts empty; setInitialDate
        // on the next line gives it the real start value.
        ttfTime = new TimeTextField(4,Nullable,currentDate);
        setInitialDate(StartDate);
        // Clears the change flags set while the start date was loaded, so a freshly built control
        // reports hasChanged() as false.
        resetChangedState();
        // Nullable is assigned only after the time field was created with the parameter;
        // createPanel reads the field, so it has to be set before createPanel runs.
        this.Nullable=Nullable;        
        this.owner = owner;
        
        if(strLabel!=null) {
            jlabel = new JLabel(strLabel);
            if (preferredWidth != null) {
                Dimension prefSize = jlabel.getPreferredSize();
                if (prefSize != null) {
                    prefSize.width = preferredWidth;
                    jlabel.setPreferredSize(prefSize);
                }
            }
        }        
        createPanel();
    }

    
    public JPDateTimeControl(Window owner, String strLabel, Date StartDate) {
        this(owner,strLabel,StartDate,true);
    }
    
    public JPDateTimeControl(Window owner, String strLabel) {
        this(owner,strLabel,(Date)null);
    }
    

    
    public JPDateTimeControl(Window owner, Date StartDate, boolean Nullable) {
        this(owner,null,StartDate,Nullable);
    }
    
    public JPDateTimeControl(Window owner, Date StartDate) {
        this(owner,StartDate,true);
    }
    
    
    
    public JPDateTimeControl(Window owner) {
        this(owner,(Date)null);
    }
    
    
    
    // ----------------------------------------------------------
    
    
    
    protected void updateDateText() {
        // The date field shows only the date part; the hours and minutes are shown and edited in
        // ttfTime.
        jtfDate.setText(DateHelper.convertDateToStringDate(currentDate));
        ttfTime.getTimeDocument().setInitialValue(currentDate);
    }
    
    
    protected void createPanel() {
        //Layout manager zum besseren Anordnen
        GridBagLayout gblay = new GridBagLayout();
        //GridBagConstraints
        GridBagConstraints gbc = new GridBagConstraints();
        
        jtfDate.setColumns(8);
        jtfDate.setHorizontalAlignment(SwingConstants.CENTER);
        jtfDate.setEnabled(true);
        // The date can only be changed through the dialog button or the reset button, never by
        // typing into the field.
        jtfDate.setEditable(false);
        
        if(jlabel!=null) {
            add(jlabel);
            gbc.weighty=1.0;
            gbc.weightx=0.0;
            gbc.insets=new Insets(0,0,0,5);
            gbc.anchor=GridBagConstraints.WEST;
            gbc.fill=GridBagConstraints.NONE;
            gbc.gridwidth=1;
            gblay.setConstraints(jlabel,gbc);
        }
        
        updateDateText();        
        add(jtfDate);
        gbc.weighty=1.0;
        gbc.weightx=0.0;
        gbc.insets=new Insets(0,0,0,2);
        gbc.anchor=GridBagConstraints.EAST;
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.gridwidth=1;
        gblay.setConstraints(jtfDate,gbc);
        
        jbChangeDate.setToolTipText("Das Datum ändern");
        Dimension dim = jbChangeDate.getPreferredSize();
        Dimension dim2 = jtfDate.getPreferredSize();
        // Matches the button height to the text field so that everything in the row lines up.
        dim.height = dim2.height;
        jbChangeDate.setPreferredSize(dim);
        
        jbChangeDate.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent ae) {
                DlgGetDate dlg;
                
                if (owner == null) {
                    dlg = new DlgGetDate("Datum wählen", true);
                } else {                     
                    // Any owner that is not a Frame is cast to Dialog, so passing any other kind
                    // of Window would throw a ClassCastException when the button is pressed.
                    if (owner instanceof Frame) {
                        dlg = new DlgGetDate((Frame)owner,"Datum wählen",true);
                    } else {
                        dlg = new DlgGetDate((Dialog)owner,"Datum wählen",true);
                    }
                }
                
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                dlg.setSize(300,300);
                // Centres the 300x300 dialog on the screen, e.g. a 1920x1080 screen gives the
                // position (810, 390), whatever the owner's position.
                dlg.setLocation((screenSize.width /2)-(dlg.getSize().width /2),(screenSize.height /2)-(dlg.getSize().height /2));
                
                
                //if there is already a date set, display that one
                if (currentDate != null) {
                    dlg.setDate(DateHelper.convertDateToIntDate(currentDate));
                }
                
                dlg.setVisible(true);
                
                // Both closing and cancelling the dialog leave the date unchanged.
                if(dlg.bExitedWithOk) {
                    int iDate = DateHelper.convertCalendarToYYYYMMDD(dlg.getDatePicked());
                    
                    //When there was no prior date, we use the picked date with the typed time (else 00:00)
                    if (currentDate == null) {
                        currentDate = DateHelper.convertIntDateAndTimeToDate(iDate, 0);
                        addTimeToCurrentDate();
                    } else {                        
                        //get time from current date and use the picked date
                        //in order to convert those two values back into one value
                        addTimeToCurrentDate();
                        int iTime = DateHelper.convertDateToIntTime(currentDate);
                        // Keeps the hours and minutes that were already set and replaces only the
                        // day with the picked one.
                        currentDate = DateHelper.convertIntDateAndTimeToDate(iDate, iTime);   
                    }
                    
                    setChanged();
                    
                    updateDateText();
                }
            }
        });
        
        jbResetDate.setToolTipText("Das Datum zurücksetzen auf kein Datum/Nulldatum");
        dim = jbResetDate.getPreferredSize();
        dim2 = jtfDate.getPreferredSize();
        dim.height = dim2.height;
        jbResetDate.setPreferredSize(dim);
        
        jbResetDate.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent ae) {
                
                currentDate=null;
                setChanged();
                
                // The time field is emptied as well, so that no time stays behind without a date.
                ttfTime.getTimeDocument().empty();                
                updateDateText();
            }
        });
        
        add(jbChangeDate);
        gbc.weighty=1.0;
        gbc.weightx=0.0;
        gbc.insets=new Insets(0,2,0,0);
        gbc.anchor=GridBagConstraints.WEST;
        gbc.fill=GridBagConstraints.NONE;
        gbc.gridwidth=1;
        gblay.setConstraints(jbChangeDate,gbc);
        
        add(ttfTime);
        gbc.weighty=1.0;
        gbc.weightx=0.0;
        gbc.insets=new Insets(0,5,0,0);
        gbc.anchor=GridBagConstraints.WEST;
        gbc.fill=GridBagConstraints.NONE;
        gbc.gridwidth=1;
        gblay.setConstraints(ttfTime,gbc);
        
        // Without Nullable the reset button is never added, so there is no way in the UI to clear
        // a date once it has been set.
        if (Nullable) {
            add(jbResetDate);
            gbc.weighty=1.0;
            gbc.weightx=0.0;
            gbc.insets=new Insets(0,3,0,5);
            gbc.anchor=GridBagConstraints.WEST;
            gbc.fill=GridBagConstraints.NONE;
            // Ends the grid row; if the reset button is missing, the time field is the last
            // component in the row.
            gbc.gridwidth=GridBagConstraints.REMAINDER;
            gblay.setConstraints(jbResetDate,gbc);
        }
        
        
        //GridBagLayout im Panel setzen
        this.setLayout(gblay);
        doLayout();
    }
    
    // ---------------------------------------------------------------------
    
    
    /* (non-Javadoc)
     * @see com.talrevan.utils.IExtendedDocumentType#hasChanged()
     */
    @Override
    public boolean hasChanged() {
        //add the current time to the current date
        addTimeToCurrentDate();
        
        // Edits made directly in the time field count as a change even when hasChanged was never
        // set through the buttons.
        if (ttfTime.getTimeDocument()!=null && ttfTime.getTimeDocument().hasChanged()) {
            return true;
        }
        
        return hasChanged;
    }
    
    /**Gibt das ausgewaehlte Datum zurueck
     * @return NULL oder das ausgewaehlte Datum (inklusive der eingegebenen Zeit)
     */
    public Date getDateDate() {
        // The time typed into the time field is merged into the date before it is returned, so the
        // result is up to date.
        addTimeToCurrentDate();
        return currentDate;
    }
    
    // -------------------------------------------------------------------------
    
    
    protected void addTimeToCurrentDate() {
        
        //No date, no time
        if (currentDate == null) {
            return;
        }
        
        //No time for add
        if (ttfTime.getTimeDocument().getDateValue() == null) {
            // When the time field is empty the time is set to midnight; seconds and milliseconds
            // are left as they are.
            calDate.setTime(currentDate);
            calDate.set(GregorianCalendar.HOUR_OF_DAY,0);
            calDate.set(GregorianCalendar.MINUTE,0);
        } else {
            calTime.setTime(ttfTime.getTimeDocument().getDateValue());
            calDate.setTime(currentDate);
            calDate.set(GregorianCalendar.HOUR_OF_DAY,calTime.get(GregorianCalendar.HOUR_OF_DAY));
            calDate.set(GregorianCalendar.MINUTE,calTime.get(GregorianCalendar.MINUTE));
        }
        
        // Changes the Date object in place rather than replacing it, so a Date returned earlier by
        // getDateDate changes along with it.
        currentDate.setTime(calDate.getTimeInMillis());
    }
    
    
    /**Fuer Wiederverwendung des Elements: Setzt das angezeigte Datum und setzt den Aenderungsstatus zurueck
     * @param date das anzuzeigende Datum (NULL fuer leere Anzeige)
     */
    public void setInitialDate(Date date) {
        if (date==null) {
            currentDate = null;
        } else {
            // A copy is made because addTimeToCurrentDate changes currentDate in place; this way
            // the caller's Date is never modified.
            currentDate = new Date(date.getTime());
        }
        
        ttfTime.getTimeDocument().setInitialValue(currentDate);
        
        resetChangedState();
        
        updateDateText();
    }
    
    
    
    /**Uebernimmt die Zeit in das aktuelle Datum und gibt es als String zurueck
     * @return String-Datum als Timestamp
     */
    public String getStringDate() {
        //Ensure the time is added to the date components
        addTimeToCurrentDate();
        
        
        return DateHelper.convertDateToStringTimestamp(currentDate);
    }
    
    
    
    
    
    
    
    /* (non-Javadoc)
     * @see com.talrevan.utils.IExtendedDocumentType#resetChangedState()
     */
    @Override
    public void resetChangedState() {
        hasChanged = false;
        
        if (ttfTime.getTimeDocument()!=null) {
            ttfTime.getTimeDocument().resetChangedState();
        }
    }
    
    
    
    /* (non-Javadoc)
     * @see com.talrevan.utils.IExtendedDocumentType#isEmpty()
     */
    @Override
    public boolean isEmpty() {
        //add the current time to the current date
        addTimeToCurrentDate();
        
        // Only the date decides emptiness; a time typed without a date still counts as empty.
        if (currentDate == null) {
            return true;
        } else {
            return false;
        }
    }
    
    
    /* (non-Javadoc)
     * @see javax.swing.JComponent#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean b) {
        // The null checks matter because JPanel's constructor may call setEnabled before the
        // fields are assigned. The date text field itself is not affected by this.
        if (jbChangeDate != null) {
            jbChangeDate.setEnabled(b);
        }
        
        if (jbResetDate != null) {
            jbResetDate.setEnabled(b);
        }
        
        if (ttfTime != null) {
            ttfTime.setEnabled(b);
        }
    }
    
    
    /* (non-Javadoc)
     * @see com.talrevan.utils.IExtendedDocumentType#clear(boolean)
     */
    @Override
    public void clear(boolean countsAsChanged) {
        // A control that is not nullable ignores clear completely; its date and its change state
        // stay as they are.
        if (!Nullable) {
            return;
        }
        
        // setInitialDate already resets the change state; the lines below then either mark the
        // clear as a change or leave the state reset.
        setInitialDate(null);
        
        if (countsAsChanged) {
            setChanged();
        } else {
            resetChangedState();
        }
    }
    
    /* (non-Javadoc)
     * @see com.talrevan.utils.IExtendedDocumentType#setChanged()
     */
    @Override
    public void setChanged() {
        hasChanged = true;
        
        // The listener is notified on every change even if the value stays the same, for example
        // when the date is reset twice.
        if (onChangeListener != null) {
            onChangeListener.onChange();
        }
    }
    
    public ISimpleChangeListener getOnChangeListener() {
    	return onChangeListener;
    }
    
    public void setOnChangeListener(ISimpleChangeListener onChangeListener) {
    	this.onChangeListener = onChangeListener;
    }
}
