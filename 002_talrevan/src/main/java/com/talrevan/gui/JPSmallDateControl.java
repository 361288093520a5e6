package com.talrevan.gui;

import com.talrevan.utils.DateHelper;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;

import javax.swing.JButton;

/**
 * GUI-Datumscontrol-komponente die ein Datum darstellt
 * und beim anklicken einen Datumsauswahldialog zeigt,
 * um das Datum auzuwählen (bzw. zu Ändern)
 * @see JPDateControl
 */
public class JPSmallDateControl extends JPDateControl {
	private static final long serialVersionUID = 1L;

	/**
	 * Oberfenster, welches als Owner für z.B. den DatumsauswahlDialog dient.
	 */
	Window owner;
	
	
	/**
	 * Erstellt die Datumskomponente.
	 * 
	 * @param owner Oberfenster, das die Komponente hält
	 * @param iStartDate Startdatum als Int
	 * @param Nullable Aktiviert die möglichkeit das Datum per Rechtsklick zu löschen
	 * (Anzeige dann "---").
	 */
	public JPSmallDateControl(Window owner, int iStartDate, boolean Nullable) {
		super(owner, iStartDate);
		// Nullable is assigned after the super constructor, so anything the superclass runs during
		// construction still sees the previous value.
		this.Nullable = Nullable;

		this.owner = owner;
		
		// The button is built here, after the super constructor returns, because it reads the date
		// document set up by JPDateControl.
		createPanel();
	}
	/**
	 * Erstellt eine löschbare Datumskomponente.
	 * 
	 * @param owner Oberfenster, das die Komponente hält
	 * @param iStartDate Startdatum als Int
	 */
	public JPSmallDateControl(Window owner, int iStartDate) {
		this(owner, iStartDate, true);
	}
	/**
	 * Erstellt eine löschbare Datumskomponente mit Startdatum 0.
	 * 
	 * @param owner Oberfenster, das die Komponente hält
	 */
	public JPSmallDateControl(Window owner) {
		// Start date 0 is passed straight through; its display depends on the date document.
		this(owner, 0);
	}

	@Override
	protected void createPanel() {
		// The button text is the date document's string value and is kept in sync by every setDate
		// and by selectDate.
		jbChangeDate = new JButton(jtfDate.getDateDocument().getValue());
		jbChangeDate.setToolTipText("Das Datum ändern oder mit Rechtsklick\nzurücksetzen auf kein Datum/Nulldatum");
		MouseListener ml = new java.awt.event.MouseListener() {
			@Override
			public void mouseReleased(MouseEvent me) {
				// Popup triggers are checked on press, release and click, since platforms differ in
				// which event reports isPopupTrigger.
				if(handlePopupTrigger(me))
					return;					
			}
			@Override
			public void mousePressed(MouseEvent me) {
				handlePopupTrigger(me);
			}
			@Override
			public void mouseExited(MouseEvent me) {
			}
			@Override
			public void mouseEntered(MouseEvent me) {
			}
			@Override
			public void mouseClicked(MouseEvent me) {
				if (handlePopupTrigger(me))
					return;
				
				// Only a single left click opens the dialog; double clicks and other buttons are
				// ignored.
				if(me.getClickCount() == 1 && me.getButton() == MouseEvent.BUTTON1) {
					selectDate();
				}
			}
			private boolean handlePopupTrigger(MouseEvent me) {
				if(me.isPopupTrigger()) {
					// When not Nullable the right click is still consumed, so it never opens the
					// dialog.
					if(Nullable) {
						jtfDate.getDateDocument().empty();
						jbChangeDate.setText("---");
					}
					return true;
				}
				return false;
			}
		};
		jbChangeDate.addMouseListener(ml);
		
		KeyListener kl = new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
				// The space bar opens the dialog through this listener because selection is not
				// done in the action listener.
				if(e.getKeyChar() == ' ')
					selectDate();
			}
			@Override
			public void keyPressed(KeyEvent e) {
			}
			@Override
			public void keyReleased(KeyEvent e) {
			}
		};
		jbChangeDate.addKeyListener(kl);

		ActionListener acl = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				//Die Auswahl erfolgt über den Maus- und den Tastaturlistener
			}
		};
		// The listener is empty on purpose, so that a button press does not open the dialog a
		// second time after the mouse or key listener.
		jbChangeDate.addActionListener(acl);

	}

	/**
	 * Wählt ein Datum aus, indem es einen Dialog anzeigt um das Datum auszuwählen.
	 */
	private void selectDate() {
		DlgGetDate dlg;
		// Any owner that is not a Frame is cast to Dialog, so a null owner fails with a
		// ClassCastException.
		if (owner instanceof Frame)
			dlg = new DlgGetDate((Frame)owner, "Datum wählen", true);
		else
			dlg = new DlgGetDate((Dialog)owner, "Datum wählen", true);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		dlg.setSize(300, 300);
		// The dialog is centred on the whole screen, not on the owner. For example, on a 1920x1080
		// screen the 300x300 dialog is placed at 810,390.
		dlg.setLocation((screenSize.width / 2) - (dlg.getSize().width / 2),
						(screenSize.height / 2) - (dlg.getSize().height / 2));
		
		// An empty date is not handed to the dialog, so it opens at its own default.
		if(!jtfDate.getDateDocument().isEmpty())
			dlg.setDate(DateHelper.convertDateToIntDate(jtfDate.getDateDocument().getDateValue()));
		dlg.setVisible(true);
		
		// Only an OK exit changes the date; cancelling leaves the document and button text as they
		// were.
		if(dlg.bExitedWithOk){
			jtfDate.getDateDocument().setValue(dlg.getDatePicked().getTime());
			jbChangeDate.setText(jtfDate.getDateDocument().getValue());
		}
	}

	@Override
	public void setDate(int iDate) {
		super.setDate(iDate);
		this.jbChangeDate.setText(jtfDate.getDateDocument().getValue());
	}
	@Override
	public void setDate(Integer intDate) {
		super.setDate(intDate);
		this.jbChangeDate.setText(jtfDate.getDateDocument().getValue());
	}
	@Override
	public void setDate(Date date) {
		super.setDate(date);
		this.jbChangeDate.setText(jtfDate.getDateDocument().getValue());
	}

	public Component getDateComponent() {
		return this.jtfDate;
	}
	@Override
	public void setEnabled(boolean b) {
		if(jbChangeDate != null)
			jbChangeDate.setEnabled(b);
	}
}
