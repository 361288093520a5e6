/*
 * Checked business-layer exception with a three-state flag: fachlicherFehler is null from the
 * message-only constructor, otherwise whatever Boolean the caller passed.
 */
package com.talrevan.bizlayer;

public class BizLayerException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	private final Boolean fachlicherFehler;
	
	public BizLayerException(String message) {
		super(message);
		fachlicherFehler = null;
	}
	public BizLayerException(String message, Boolean fachlicherFehler) {
		super(message);
		this.fachlicherFehler = fachlicherFehler;
	}
	
	public Boolean getFachlicherFehler() {
		return fachlicherFehler;
	}
	
}
