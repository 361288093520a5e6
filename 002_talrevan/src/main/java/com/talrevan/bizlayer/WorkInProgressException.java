package com.talrevan.bizlayer;

/**
 * Checked exception that carries only a message.
 */
public class WorkInProgressException extends Exception {
    /**
     * Fixed, so serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = 1L;

    public WorkInProgressException(String str) {
	super(str);
    }

}
