/*
 * Text field that registers itself as its own focus and key listener in every constructor. When it
 * gains focus it either selects all text or moves the caret to the end, following its document's
 * focus behaviour. It also records whether Enter was pressed while it has had focus, which callers
 * read through isEnterPressed.
 */
package com.talrevan.gui;

import com.talrevan.utils.AbstractExtendedDocument;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class JTextFieldExtDoc extends JTextField implements FocusListener, KeyListener {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Set by a key event carrying the Enter key code and cleared only in focusGained, so it
	 * reports whether Enter was pressed during the current focus period.
	 */
	protected boolean enterPressed = false;

	public JTextFieldExtDoc() {
		super();
		addFocusListener(this);
		addKeyListener(this);
	}

	/**
	 * Null initial text leaves the given document's existing content in place, and zero columns
	 * lets the preferred width follow the text.
	 */
	public JTextFieldExtDoc(Document doc) {
		super(doc, null, 0);
		addFocusListener(this);
		addKeyListener(this);
	}

	public JTextFieldExtDoc(String text) {
		super(text);
		addFocusListener(this);
		addKeyListener(this);
	}

	public JTextFieldExtDoc(int columns) {
		super(columns);
		addFocusListener(this);
		addKeyListener(this);
	}

	public JTextFieldExtDoc(String text, int columns) {
		super(text, columns);
		addFocusListener(this);
		addKeyListener(this);
	}

	public JTextFieldExtDoc(Document doc, String text, int columns) {
		super(doc, text, columns);
		addFocusListener(this);
		addKeyListener(this);
	}

	@Override
	public void focusGained(FocusEvent event) {
		enterPressed = false;

		// Only an AbstractExtendedDocument carries a focus behaviour; with any other document the
		// field falls back to selecting all text.
		if (this.getDocument() instanceof AbstractExtendedDocument) {
			@SuppressWarnings("rawtypes")
			AbstractExtendedDocument wed = (AbstractExtendedDocument) this.getDocument();
			switch (wed.getOnFocusBehaviour()) {
			case SELECT_ALL:
				this.selectAll();
				break;
			case GO_TO_END:
				if (wed.getValue() != null) {
					// A null value leaves the caret wherever focus placed it.
					this.setCaretPosition(wed.getValue().toString().length());
				}
				break;
			default:
				break;
			}
		}

		else {
			this.selectAll();
		}
	}

	@Override
	public void focusLost(FocusEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
		if (e.getExtendedKeyCode() == KeyEvent.VK_ENTER) {
			enterPressed = true;
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getExtendedKeyCode() == KeyEvent.VK_ENTER) {
			enterPressed = true;
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Reading the flag does not reset it; it stays true until the field next gains focus.
	 */
	public boolean isEnterPressed() {
		return enterPressed;
	}
}
