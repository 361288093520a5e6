/*
 * Text field for a date typed as day.month.year, backed by a TextDocumentDateDayMonthYear. A caret
 * listener keeps the caret off offsets 2 and 5, which sit just before the two dots, by moving it
 * past or back over each dot according to the direction it came from.
 */
package com.talrevan.gui;

import com.talrevan.utils.TextDocumentDateDayMonthYear;

import java.util.Date;

import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class DateTextField extends JTextField{

	private static final long serialVersionUID = 1L;
	TextDocumentDateDayMonthYear timedoc;
	
	private int lastCaretPosition;
	public DateTextField() {
		this(0, false);
	}
	
	public DateTextField(int columns) {
		this(columns, false);
	}
	
	public DateTextField(boolean nullable){
		this(0, nullable);
	}
	
	public DateTextField(int columns, boolean nullable){
		this(columns, nullable, null);
	}
	
	public DateTextField(int columns, boolean nullable, Date initialValue){
		super(columns);
		timedoc = new TextDocumentDateDayMonthYear(this, nullable, initialValue);
		super.setDocument(timedoc);		
		super.setHorizontalAlignment(CENTER);
		addCaretListener(new CaretListener() {			
			public void caretUpdate(CaretEvent e) {
				// Positions other than 2 and 5 are only recorded. Landing on 2 or 5 is corrected
				// by comparing with the last recorded position.
				if (e.getDot() != 2 &&  e.getDot() != 5)
					lastCaretPosition = e.getDot();
				else
					checkCaretPosition(e.getDot());
			}
		});
	}
	
	public TextDocumentDateDayMonthYear getDateDocument() {
		return timedoc;
	}
	
	//  01.01.2001
	public void checkCaretPosition(int pos){
		if (pos != 2 && pos !=5){
			super.setCaretPosition(pos);
			lastCaretPosition = pos;
		}
		
		// Example: after typing "01" the caret goes from 1 to 2, and since 2 > 1 it jumps to 3,
		// past the dot. Pressing left from 3 gives 2, and since 2 < 3 it jumps back to 1. The same
		// holds at 5, with targets 6 and 4.
		if (pos > lastCaretPosition){
			if (pos == 2){   
				super.setCaretPosition(3);
				lastCaretPosition = 3;
			}
			if  (pos == 5) {
				super.setCaretPosition(6);
				lastCaretPosition = 6;
			}
		} else {
			if (pos == 2){     
				super.setCaretPosition(1);
				lastCaretPosition = 1;
			}
			if  (pos == 5) {
				super.setCaretPosition(4);
				lastCaretPosition = 4;
			}
		}
		
	}
}
