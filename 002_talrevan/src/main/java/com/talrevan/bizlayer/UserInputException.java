/*
 * Checked exception that carries only a message string.
 */
package com.talrevan.bizlayer;

public class UserInputException extends Exception {
    private static final long serialVersionUID = 1L;

    public UserInputException(String str) {
	super(str);
    }

}
