/*
 * Shows a date as a label, a warning text field, a change button and, when the date may be empty,
 * a reset button, with the value kept in a TextDocumentDDMMYY installed in that field. All
 * getters, setters and change-state calls go to that document. Integer forms of the date are built
 * by adding 20000000 to the document's integer value. The change listener is called by hand from
 * the dialog, the reset button and setChanged. Constructors chain to the five-argument
 * constructor, which builds the parts and then calls createPanel.
 */
package com.talrevan.gui;

import com.talrevan.utils.DateHelper;
import com.talrevan.utils.IExtendedDocumentType;
import com.talrevan.utils.TextDocumentDDMMYY;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 Zusammenfassung dieses Control: Es werden ein Label, zwei Buttons und ein Textfeld verwendet.
 Die Buttons resetten das Datum auf Nulldatum/kein Datum bzw. zeigen einen Dialog zum Auswählen des Datums an.
 */
public class JPDateDDMMYY extends JPanel implements IExtendedDocumentType
{
	private static final long serialVersionUID = 1L;
	JLabel jlabel;
	WarnErrorTextField jtfDate;
	/**
	 * The field's document, kept in a field so the date calls reach it without casting.
	 */
	TextDocumentDDMMYY docDate;
	JButton jbChangeDate, jbResetDate;
	/**
	 * When false, no reset button is added and clear does nothing.
	 */
	boolean nullable = true;
	Window owner;
	
	private ISimpleChangeListener onChangeListener;

	/**
	 * The short constructors fill gaps with owner null, label null, start date 0 and nullable
	 * true, and all of them reach the five-argument constructor.
	 */
	public JPDateDDMMYY(String strLabel, int iStartDate, boolean nullable)
	{
		this((Window)null,strLabel, iStartDate, nullable);
	}

	public JPDateDDMMYY(String strLabel, int iStartDate)
	{
		this((Window)null,strLabel, iStartDate,true);
	}

	public JPDateDDMMYY(String strLabel)
	{
		this(strLabel, 0);
	}

	public JPDateDDMMYY(int iStartDate, boolean nullable)
	{
		this((Window)null,(String)null, iStartDate, nullable);
	}

	public JPDateDDMMYY(int iStartDate)
	{
		this((Window)null,iStartDate, true);
	}

	public JPDateDDMMYY()
	{
		this(0);
	}

	public JPDateDDMMYY(Window owner, String label, String [] widthCompareLabels) {
		this(owner, label, 0, true, widthCompareLabels);
	}
	
	/**
	 * Gives the label the width of the widest of the label and widthCompareLabels, e.g. widths 60,
	 * 45 and 80 give 80, and keeps the height of the last text measured.
	 */
	public JPDateDDMMYY(Window owner, String label, int startDate, boolean nullable, String [] widthCompareLabels) {
		this(owner, label, startDate, nullable, (Integer)null);
		if(jlabel == null || widthCompareLabels == null || widthCompareLabels.length==0)
			return;
		JLabel jlTest = new JLabel(label);
		Dimension prefWidth = jlTest.getPreferredSize();
		int maxPrefWidth = -1;
		if(prefWidth != null)
			maxPrefWidth = prefWidth.width;
		for(String str: widthCompareLabels) {
			jlTest.setText(str);
			prefWidth = jlTest.getPreferredSize();
			if(prefWidth != null && prefWidth.width > maxPrefWidth)
				maxPrefWidth = prefWidth.width;
		}
		if(prefWidth != null && maxPrefWidth != -1) {
			prefWidth.width = maxPrefWidth;
			jlabel.setPreferredSize(prefWidth);
		}
	}
	
	public JPDateDDMMYY(Window owner, String strLabel, int iStartDate, boolean nullable)
	{
		this(owner, strLabel, iStartDate, nullable, (Integer)null);
	}
	
	/**
	 * Unlike JPDateControl, no document listener is attached here, so the change listener is only
	 * called from setChanged and the button actions.
	 */
	public JPDateDDMMYY(Window owner, String strLabel, int iStartDate, boolean nullable, Integer preferredWidth)
	{
        jtfDate = new WarnErrorTextField();
		docDate = new TextDocumentDDMMYY();
		// The document must be installed before the start date is set on it and before createPanel
		// reads the field.
		jtfDate.setDocument(docDate);
		jbChangeDate = new JButton("Ändern");
		jbChangeDate.setFocusable(false);
		jbResetDate = new JButton("R");
		jbResetDate.setFocusable(false);
		docDate.setInitialValue(DateHelper.convertIntDateToDate(iStartDate));
		this.nullable = nullable;
		this.owner = owner;
		if(strLabel != null) {
			jlabel = new JLabel(strLabel);
			// preferredWidth replaces only the label's width.
			if(preferredWidth != null) {
				Dimension prefSize = jlabel.getPreferredSize();
				if(prefSize != null) {
					prefSize.width  = preferredWidth;
					jlabel.setPreferredSize(prefSize);
				}
			}
		}
		createPanel();
	}

	public JPDateDDMMYY(Window owner, String strLabel, int iStartDate)
	{
		this(owner,strLabel, iStartDate,true);
	}

	public JPDateDDMMYY(Window owner, String strLabel)
	{
		this(owner,strLabel, 0);
	}

	public JPDateDDMMYY(Window owner, int iStartDate, boolean nullable)
	{
		this(owner,(String)null, iStartDate, nullable);
	}

	public JPDateDDMMYY(Window owner, int iStartDate)
	{
		this(owner,iStartDate, true);
	}

	public JPDateDDMMYY(Window owner)
	{
		this(owner,0);
	}

	/**
	 * Places label, field, change button and optional reset button in one GridBagLayout row. The
	 * single constraints object can be reused because setConstraints stores a copy.
	 */
	protected void createPanel()
	{
		GridBagLayout gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		jtfDate.setColumns(8);
		jtfDate.setHorizontalAlignment(JTextField.CENTER);
		jtfDate.setEnabled(true);

		if (jlabel != null)
		{
			add(jlabel);
			gbc.weighty = 1.0;
			gbc.weightx = 0.0;
			gbc.insets = new Insets(0, 0, 0, 5);
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridwidth = 1;
			gblay.setConstraints(jlabel, gbc);
		}

		add(jtfDate);
		gbc.weighty = 1.0;
		gbc.weightx = 0.0;
		gbc.insets = new Insets(0, 0, 0, 2);
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gblay.setConstraints(jtfDate, gbc);

		jbChangeDate.setToolTipText("Das Datum ändern");
		// Button heights are matched to the field's preferred height.
		Dimension dim = jbChangeDate.getPreferredSize();
		Dimension dim2 = jtfDate.getPreferredSize();
		dim.height = dim2.height;
		jbChangeDate.setPreferredSize(dim);
		jbChangeDate.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// Owner null gives an ownerless dialog, a Frame gives a frame-owned one, and
				// anything else is cast to Dialog.
				DlgGetDate dlg;
				if (owner == null)
				{
					dlg = new DlgGetDate("Datum wählen", true);
				}
				else if (owner instanceof Frame)
				{
					dlg = new DlgGetDate((Frame) owner,"Datum wählen",true);
				}
				else
				{
					dlg = new DlgGetDate((Dialog) owner,"Datum wählen",true);
				}

				// The 300 by 300 dialog is centered, e.g. at 810, 390 on a 1920 by 1080 screen.
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				dlg.setSize(300, 300);
				dlg.setLocation(screenSize.width/2 - dlg.getSize().width/2,screenSize.height/2 - dlg.getSize().height/2);
				// The dialog starts at the current date only when one is set.
				if (!docDate.isEmpty())
				{
					dlg.setDate(DateHelper.convertDateToIntDate(docDate.getDateValue()));
				}

				dlg.setVisible(true);

				// bExitedWithOk is read right after setVisible, so the code relies on the dialog
				// having closed by then.
				if (dlg.bExitedWithOk)
				{
					docDate.setValue(dlg.getDatePicked().getTime());
					if (onChangeListener != null)
						onChangeListener.onChange();
				}
			}
		});

		jbResetDate.setToolTipText("Das Datum zurücksetzen auf kein Datum/Nulldatum");
		dim = jbResetDate.getPreferredSize();
		dim2 = jtfDate.getPreferredSize();
		dim.height = dim2.height;
		jbResetDate.setPreferredSize(dim);
		jbResetDate.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// The argument true marks the emptied date as changed, and the listener is then
				// told.
				docDate.clear(true);
				if (onChangeListener != null)
					onChangeListener.onChange();
			}
		});

		add(jbChangeDate);
		gbc.weighty = 1.0;
		gbc.weightx = 0.0;
		gbc.insets = new Insets(0, 2, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gblay.setConstraints(jbChangeDate, gbc);

		// The reset button is only shown for nullable controls, and it ends the row with
		// REMAINDER.
		if (nullable)
		{
			add(jbResetDate);
			gbc.weighty = 1.0;
			gbc.weightx = 0.0;
			gbc.insets = new Insets(0, 3, 0, 5);
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gblay.setConstraints(jbResetDate, gbc);
		}

		// The constraints are stored on gblay, so they only apply once it is installed here.
		setLayout(gblay);

		doLayout();
	}

	/**
	 * Has the date value been changed since the last reset? (works even if the control itself is disabled)
	 */
	@Override
	public boolean hasChanged() {
		return docDate.hasChanged();
	}
	
	/**
	 * Returns -1 when the document holds no integer value; otherwise, for example, 240315 gives
	 * 20000000 + 240315 = 20240315.
	 */
	public int getDate()
	{
		if(docDate.getIntegerValue() == null)
			return -1;
		return 20000000+docDate.getIntegerValue().intValue();
	}

	public Date getDateDate()
	{
		return docDate.getDateValue();
	}

	/**
	 * Same sum as getDate, but returns null instead of -1 when no value is set.
	 */
	public Integer getIntegerDate()
	{
		if(docDate.getIntegerValue()==null)
			return null;
		return 20000000+docDate.getIntegerValue().intValue();
	}
	
	/**
	 * The setDate overloads all use setInitialValue on the document and do not call the change
	 * listener.
	 */
	public void setDate(int iDate)
	{
		docDate.setInitialValue(DateHelper.convertIntDateToDate(iDate));
	}

	public void setDate(Integer intDate)
	{
		// A null Integer sets no date instead of converting.
		if(intDate == null)
			docDate.setInitialValue((Date)null);
		else
			docDate.setInitialValue(DateHelper.convertIntDateToDate(intDate));
	}
	
	public void setDate(Date date)
	{
		docDate.setInitialValue(date);
	}

	public String getStringDate()
	{
		return docDate.getValue();
	}

	@Override
	public void resetChangedState() {
		docDate.resetChangedState();
	}

	@Override
	public boolean isEmpty() {
		return docDate.isEmpty();
	}
	
	/**
	 * Only the three inner parts are switched and super is not called.
	 */
	@Override
	public void setEnabled(boolean b) {
		if(jbChangeDate != null)
			jbChangeDate.setEnabled(b);
		if(jtfDate != null)
			jtfDate.setEnabled(b);
		if(jbResetDate != null)
			jbResetDate.setEnabled(b);
	}

	/**
	 * Does nothing unless nullable. countsAsChanged picks whether the cleared date then reads as
	 * changed or unchanged, and the listener is not called.
	 */
	@Override
	public void clear(boolean countsAsChanged) {
		if(!nullable)
			return;
		setDate((Date)null);
		if(countsAsChanged)
			docDate.setChanged();
		else
			resetChangedState();
	}
	
	@Override
	public void setChanged() {
		docDate.setChanged();
		if(onChangeListener != null)
			onChangeListener.onChange();
	}

	
	/**
	 * JPanel's constructor can set the font before the fields exist, hence the null checks. Button
	 * heights are matched again because the font changes the field's height.
	 */
	@Override
	public void setFont(Font f) {
		super.setFont(f);
		if(jlabel != null)
			jlabel.setFont(f);
		if(jtfDate != null)
			jtfDate.setFont(f);
		if(jbChangeDate != null) {
			jbChangeDate.setFont(f);
			Dimension dim = jbChangeDate.getPreferredSize();
			Dimension dim2 = jtfDate.getPreferredSize();
			dim.height = dim2.height;
			jbChangeDate.setPreferredSize(dim);
		}
		if(jbResetDate != null) {
			jbResetDate.setFont(f);
			Dimension dim = jbResetDate.getPreferredSize();
			Dimension dim2 = jtfDate.getPreferredSize();
			dim.height = dim2.height;
			jbResetDate.setPreferredSize(dim);
		}
	}

	public ISimpleChangeListener getOnChangeListener() {
		return onChangeListener;
	}

	/**
	 * Holds one listener; a new call replaces it, and null stops notification.
	 */
	public void setOnChangeListener(ISimpleChangeListener onChangeListener) {
		this.onChangeListener = onChangeListener;
	}
	
	/**
	 * Puts the text on each part instead of on the panel.
	 */
	@Override
	public void setToolTipText(String text) {
		if(jlabel != null)
			jlabel.setToolTipText(text);
		if(jtfDate != null)
			jtfDate.setToolTipText(text);
		if(jbChangeDate != null)
			jbChangeDate.setToolTipText(text);
		if(jbResetDate != null)
			jbResetDate.setToolTipText(text);
	}
	
	/**
	 * Returns the text field itself rather than the whole panel.
	 */
	public Component getDateComponent() {
		return jtfDate;
	}
}
