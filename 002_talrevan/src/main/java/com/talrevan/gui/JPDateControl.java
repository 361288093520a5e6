/*
 * Shows a date as a label, a text field, a change button and, when the date may be empty, a reset
 * button, and exposes the value as an int, Integer, Date or String. The value itself lives in the
 * text field's date document, and every getter, setter and change-state call goes to that
 * document. Edits to the document are forwarded to one optional change listener. Constructors fill
 * in defaults and chain to the full constructor, which builds the parts and then calls createPanel
 * to lay them out in one row.
 */
package com.talrevan.gui;

import com.talrevan.utils.DateHelper;
import com.talrevan.utils.IExtendedDocumentType;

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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 Zusammenfassung dieses Control: Es werden ein Label, zwei Buttons und ein Textfeld verwendet.
 Die Buttons resetten das Datum auf Nulldatum/kein Datum bzw. zeigen einen Dialog zum Auswählen des Datums an.
 */
public class JPDateControl extends JPanel implements IExtendedDocumentType
{
	private static final long serialVersionUID = 1L;
	JLabel jlabel;
	DateTextField jtfDate;
	JButton jbChangeDate, jbResetDate;
	/**
	 * When false, no reset button is added and clear does nothing.
	 */
	boolean Nullable = true;
	/**
	 * Chooses the parent of the date dialog: none, a Frame or a Dialog.
	 */
	Window owner;
	
	private ISimpleChangeListener onChangeListener;

	/**
	 * The short constructors fill gaps with owner null, label null, start date 0, nullable true
	 * and the change text "Ändern", and all of them reach the six-argument constructor.
	 */
	public JPDateControl(String strLabel, int iStartDate, boolean Nullable)
	{
		this((Window)null,strLabel, iStartDate, Nullable);
	}

	public JPDateControl(String strLabel, int iStartDate)
	{
		this((Window)null,strLabel, iStartDate,true);
	}

	public JPDateControl(String strLabel)
	{
		this(strLabel, 0);
	}

	public JPDateControl(int iStartDate, boolean Nullable)
	{
		this((Window)null,(String)null, iStartDate, Nullable);
	}

	public JPDateControl(int iStartDate)
	{
		this((Window)null,iStartDate, true);
	}

	public JPDateControl()
	{
		this(0);
	}

	public JPDateControl(Window owner, String label, String [] widthCompareLabels) {
		this(owner, label, 0, true, widthCompareLabels);
	}
	
	/**
	 * Gives the label the width of the widest text among the label and widthCompareLabels, so
	 * controls stacked in a form can line up their fields.
	 */
	public JPDateControl(Window owner, String label, int startDate, boolean nullable, String [] widthCompareLabels) {
		this(owner, label, startDate, nullable, (Integer)null);
		if(jlabel == null || widthCompareLabels == null || widthCompareLabels.length==0)
			return;
		// A throwaway label measures each text in the current font without touching the visible
		// one.
		JLabel jlTest = new JLabel(label);
		Dimension prefWidth = jlTest.getPreferredSize();
		int maxPrefWidth = -1;
		if(prefWidth != null)
			maxPrefWidth = prefWidth.width;
		// For example, widths 60 for the label and 45 and 80 for two comparison texts leave
		// maxPrefWidth at 80.
		for(String str: widthCompareLabels) {
			jlTest.setText(str);
			prefWidth = jlTest.getPreferredSize();
			if(prefWidth != null && prefWidth.width > maxPrefWidth)
				maxPrefWidth = prefWidth.width;
		}
		// Only the width is replaced; the height comes from the last measured text.
		if(prefWidth != null && maxPrefWidth != -1) {
			prefWidth.width = maxPrefWidth;
			jlabel.setPreferredSize(prefWidth);
		}
	}
	
	public JPDateControl(Window owner, String strLabel, int iStartDate, boolean Nullable)
	{
		this(owner, strLabel, iStartDate, Nullable, (Integer)null);
	}
	
	public JPDateControl(Window owner, String strLabel, int iStartDate, boolean Nullable, Integer preferredWidth) {
		this(owner, strLabel, iStartDate, Nullable, preferredWidth, "Ändern");
	}

	/**
	 * The text field and buttons must exist before createPanel, which reads them, and the label is
	 * only built when strLabel is not null.
	 */
	public JPDateControl(Window owner, String strLabel, int iStartDate, boolean Nullable, Integer preferredWidth, String changeText)
	{
		jtfDate = new DateTextField(Nullable);
		jbChangeDate = new JButton(changeText);
		jbChangeDate.setFocusable(false);
		jbResetDate = new JButton("R");
		jbResetDate.setFocusable(false);
		// The start date is converted from its int form and set as the initial value.
		jtfDate.getDateDocument().setInitialValue(DateHelper.convertIntDateToDate(iStartDate));
		// Any insert, remove or attribute change in the date document calls the change listener,
		// so typing, the dialog and the reset button all notify it through this one path.
		jtfDate.getDateDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void removeUpdate(DocumentEvent arg0) {
				if(onChangeListener != null)
					onChangeListener.onChange();
			}

			@Override
			public void insertUpdate(DocumentEvent arg0) {
				if(onChangeListener != null)
					onChangeListener.onChange();
			}

			@Override
			public void changedUpdate(DocumentEvent arg0) {
				if(onChangeListener != null)
					onChangeListener.onChange();
			}});
		this.Nullable = Nullable;
		this.owner = owner;
		if(strLabel != null) {
			jlabel = new JLabel(strLabel);
			// preferredWidth overrides only the label's width and keeps its measured height.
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

	public JPDateControl(Window owner, String strLabel, int iStartDate)
	{
		this(owner,strLabel, iStartDate,true);
	}

	public JPDateControl(Window owner, String strLabel)
	{
		this(owner,strLabel, 0);
	}

	public JPDateControl(Window owner, int iStartDate, boolean Nullable)
	{
		this(owner,(String)null, iStartDate, Nullable);
	}

	public JPDateControl(Window owner, int iStartDate)
	{
		this(owner,iStartDate, true);
	}

	public JPDateControl(Window owner)
	{
		this(owner,0);
	}

	/**
	 * Lays out label, field, change button and reset button left to right in one GridBagLayout
	 * row.
	 */
	protected void createPanel()
	{
		GridBagLayout gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		jtfDate.setColumns(8);
		// 0 is SwingConstants.CENTER, so the date text is centered.
		jtfDate.setHorizontalAlignment(0);
		jtfDate.setEnabled(true);

		// One constraints object is reused for every part, which works because
		// GridBagLayout.setConstraints keeps its own copy each time.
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
		// The field fills its cell horizontally, but with weightx 0 no part takes extra width when
		// the panel grows.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gblay.setConstraints(jtfDate, gbc);

		jbChangeDate.setToolTipText("Das Datum ändern");
		// The button's height is set to the text field's preferred height so the row keeps one
		// height.
		Dimension dim = jbChangeDate.getPreferredSize();
		Dimension dim2 = jtfDate.getPreferredSize();
		dim.height = dim2.height;
		jbChangeDate.setPreferredSize(dim);
		jbChangeDate.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// An owner that is not a Frame is cast to Dialog.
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

				// The dialog is 300 by 300 and centered on the screen, e.g. on a 1920 by 1080
				// screen it is placed at 810, 390.
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				dlg.setSize(300, 300);
				dlg.setLocation(screenSize.width/2 - dlg.getSize().width/2,screenSize.height/2 - dlg.getSize().height/2);
				// The dialog starts at the current date only when the field holds one.
				if (!jtfDate.getDateDocument().isEmpty())
				{
					dlg.setDate(DateHelper.convertDateToIntDate(jtfDate.getDateDocument().getDateValue()));
				}

				// bExitedWithOk is read right after this call, so the code relies on setVisible
				// returning only when the dialog has closed.
				dlg.setVisible(true);

				if (dlg.bExitedWithOk)
				{
					// Uses setValue, unlike the setDate methods, which use setInitialValue.
					jtfDate.getDateDocument().setValue(dlg.getDatePicked().getTime());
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
				jtfDate.getDateDocument().empty();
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

		// The reset button ends the row with REMAINDER; without it the change button is the last
		// part.
		if (Nullable)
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

		// The constraints were stored on gblay itself rather than passed to add, so they take
		// effect once the layout is installed here.
		setLayout(gblay);

		doLayout();
	}

	/**
	 * Has the date value been changed since the last reset? (works even if the control itself is disabled)
	 */
	@Override
	public boolean hasChanged() {
		return jtfDate.getDateDocument().hasChanged();
	}
	
	public int getDate()
	{
		return jtfDate.getDateDocument().getIntDateValue();
	}

	public Date getDateDate()
	{
		return jtfDate.getDateDocument().getDateValue();
	}

	public Integer getIntegerDate()
	{
		return jtfDate.getDateDocument().getIntegerDateValue();
	}
	
	/**
	 * All setDate overloads go through setInitialValue; only the dialog and typing use other
	 * document paths.
	 */
	public void setDate(int iDate)
	{
		jtfDate.getDateDocument().setInitialValue(DateHelper.convertIntDateToDate(iDate));
	}

	public void setDate(Integer intDate)
	{
		// A null Integer sets no date instead of converting.
		if(intDate == null)
			jtfDate.getDateDocument().setInitialValue((Date)null);
		else
			jtfDate.getDateDocument().setInitialValue(DateHelper.convertIntDateToDate(intDate));
	}
	
	public void setDate(Date date)
	{
		jtfDate.getDateDocument().setInitialValue(date);
	}

	public String getStringDate()
	{
		return jtfDate.getDateDocument().getValue();
	}

	@Override
	public void resetChangedState() {
		jtfDate.getDateDocument().resetChangedState();
	}

	@Override
	public boolean isEmpty() {
		return jtfDate.getDateDocument().isEmpty();
	}
	
	/**
	 * Only the three inner parts are switched and super is not called; the label stays as it is.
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
	 * On a control that is not nullable this does nothing. Otherwise countsAsChanged chooses
	 * whether the cleared state reads as changed or as unchanged afterwards.
	 */
	@Override
	public void clear(boolean countsAsChanged) {
		if(!Nullable)
			return;
		setDate((Date)null);
		if(countsAsChanged)
			jtfDate.getDateDocument().setChanged();
		else
			resetChangedState();
	}
	
	/**
	 * Calls the listener directly as well, since only marking the document as changed may not
	 * count as an edit.
	 */
	@Override
	public void setChanged() {
		jtfDate.getDateDocument().setChanged();
		if(onChangeListener != null)
			onChangeListener.onChange();
	}

	
	/**
	 * JPanel's own constructor can set the font before the fields are assigned, so each part is
	 * checked for null. The button heights are matched again because the new font changes the
	 * field's height.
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
	 * Holds a single listener; setting a new one replaces the old one, and null switches
	 * notification off.
	 */
	public void setOnChangeListener(ISimpleChangeListener onChangeListener) {
		this.onChangeListener = onChangeListener;
	}
	
	/**
	 * Spreads the text to each part instead of the panel itself, so hovering any part shows it.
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
}
