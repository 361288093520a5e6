/*
 * Centred text field whose document is a TextDocumentTimeHoursMinutes built for it. Every
 * constructor funnels into the three-argument one, which defaults to zero columns, not nullable
 * and no initial value. getTimeDocument gives callers access to that document.
 */
package com.talrevan.gui;

import com.talrevan.utils.TextDocumentTimeHoursMinutes;

import java.util.Date;

import javax.swing.JTextField;

public class TimeTextField extends JTextField {
    
    private static final long serialVersionUID = 1L;

    TextDocumentTimeHoursMinutes timedoc;

    public TimeTextField() {
        this(0, false);
    }

    public TimeTextField(int columns) {
        this(columns, false);
    }

    public TimeTextField(boolean nullable){
        this(0, nullable);
    }

    public TimeTextField(int columns, boolean nullable) {
        this(columns, nullable, null);
    }

    public TimeTextField(int columns, boolean nullable, Date initialValue) {
        super(columns);
        timedoc = new TextDocumentTimeHoursMinutes(this, nullable, initialValue);
        // The document takes this field as an argument, so it can only be created after
        // super(columns). It then replaces the default document that JTextField installs.
        super.setDocument(timedoc);
        super.setHorizontalAlignment(JTextField.CENTER);
    }

    public TextDocumentTimeHoursMinutes getTimeDocument() {
        return timedoc;
    }
}
