package com.talrevan.utils;

import java.io.OutputStream;

/**
 * /dev/null äquivalent in Java
 */
public class DevNull {
	/**
	 * Discards every byte, so it can stand in for a stream whose output is not wanted.
	 */
	public static final OutputStream DEV_NULL = new OutputStream() {
	    @Override
	    public void write(int b) {
	        // don't do anything
	    }
	};

}
