/*
 * Base class that calls a subclass's doChange when a text field's value is committed, on focus
 * loss or on releasing Enter, but only if the value differs from the one recorded when focus was
 * gained. The handler adds itself as focus and key listener in its constructors, and focusGained
 * and handleChange share that recorded value. When null is not allowed, an emptied field is reset
 * to the earlier value instead of committing.
 */
package com.talrevan.gui;

import com.talrevan.utils.AbstractExtendedDocument;
import com.talrevan.utils.MiscHelper;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

public abstract class TextChangeHandler<ValueType> implements FocusListener,
		KeyListener {

	/**
	 * Snapshot taken in focusGained and refreshed after each committed change; it stays null until
	 * the field first gains focus.
	 */
	private ValueType valueBefore = null;
	private AbstractExtendedDocument<ValueType> doc;
	private JTextField tf;
	private boolean nullAllowed;

	public TextChangeHandler(JTextField tf,
			AbstractExtendedDocument<ValueType> doc, boolean nullAllowed) {
		this.tf = tf;
		this.doc = doc;
		this.nullAllowed = nullAllowed;

		tf.addFocusListener(this);
		tf.addKeyListener(this);
	}

	/**
	 * For a labeled field, the handler listens to and selects text in its inner text field.
	 */
	public TextChangeHandler(JLabeledTextField tf,
			AbstractExtendedDocument<ValueType> doc, boolean nullAllowed) {
		this.tf = tf.getTextField();
		this.doc = doc;
		this.nullAllowed = nullAllowed;

		this.tf.addFocusListener(this);
		this.tf.addKeyListener(this);
	}

	public TextChangeHandler(JTextField tf,
			AbstractExtendedDocument<ValueType> doc) {
		this(tf, doc, false);
	}

	public TextChangeHandler(JLabeledTextField tf,
			AbstractExtendedDocument<ValueType> doc) {
		this(tf, doc, false);
	}

	@Override
	public void focusLost(FocusEvent arg0) {
		handleChange();
	}

	@Override
	public void focusGained(FocusEvent arg0) {
		valueBefore = doc.getValue();
		tf.selectAll();
	}

	private void handleChange() {
		// Because the snapshot is refreshed after a commit, pressing Enter and then leaving the
		// field runs doChange only once.
		if (MiscHelper.equalsNullTolerant(valueBefore, doc.getValue())) {
			return;
		}

		if (!nullAllowed && doc.isEmpty()) {
			// The snapshot is put back into the document and doChange is skipped.
			doc.setInitialValue(valueBefore);
			return;
		}

		doChange();
		valueBefore = doc.getValue();
	}

	protected abstract void doChange();

	@Override
	public void keyPressed(KeyEvent arg0) {
	}

	@Override
	public void keyReleased(KeyEvent arg0) {
		if (arg0.getExtendedKeyCode() == KeyEvent.VK_ENTER) {
			handleChange();
		}
	}

	@Override
	public void keyTyped(KeyEvent arg0) {
	}

	protected ValueType getDocValue() {
		return doc.getValue();
	}

}
