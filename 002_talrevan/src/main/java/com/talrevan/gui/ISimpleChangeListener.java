/*
 * Callback with no arguments, for notice that something changed.
 */
package com.talrevan.gui;

public interface ISimpleChangeListener {public void onChange();}
