/*
 * Keeps document text in a StringBuilder and offers length, read, insert and delete by offset; bad
 * offsets raise StringIndexOutOfBoundsException from the builder, and attributes are ignored.
 */
package com.talrevan.utils;

import java.io.Serializable;

import javax.swing.text.AttributeSet;

public class NoSwingPlainDocument implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private StringBuilder data = new StringBuilder();
	
	public NoSwingPlainDocument() {
		
	}

	public int getLength() {
		return data.length();
	}

	public void remove(int offs, int len){
		data.delete(offs, offs+len);
	}
	
	public String getText(int offset, int length) {
		return data.substring(offset, offset+length);
	}

	public void insertString(int offs, String string, AttributeSet attributes) {
		data.insert(offs, string);
	}

}
