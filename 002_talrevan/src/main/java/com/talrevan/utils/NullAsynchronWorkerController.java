package com.talrevan.utils;

/**
 * An AsynchWorkerController without any funcionality (doing nothing only)
 * typically used as an placeholder.
 *
 */
public class NullAsynchronWorkerController extends AbstractAsynchWorkerController {

	@Override
	public void showMessage(String msg) {
		// do nothing
	}

	@Override
	public void setStatusLine(String line) {
		// do nothing
	}
	
}
