/*
 * Lets a tab supply the warning text to use when closing it.
 */
package com.talrevan.gui;

public interface IClosableTab {
	public abstract String getCloseWarning();}
