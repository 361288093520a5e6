/*
 * Shows messages in a Swing text area and, once a log path is set, also appends them to that file.
 */
package com.talrevan.utils;

import javax.swing.JTextArea;

public class MessageDigesterTextArea implements IMessageDigester {

	private final JTextArea jta;
	protected String logfilename= null;
	private final boolean logDownwards;

	public MessageDigesterTextArea(JTextArea jta, boolean logDownwards ) {
		this.jta = jta;
		this.logDownwards=logDownwards;
	}

	@Override
	public void showMessage(String msg) {
		// Downwards appends at the end; otherwise each new message is put at the top, so the
		// newest message shows first.
		if(logDownwards)
			jta.append(msg+"\n");
		else
			jta.insert(msg+"\n", 0);

		if(logfilename!=null)
			FileHelper.appendStringToFile(logfilename, msg+"\n");
	}

	@Override
	public void setStatusLine(String line) {

	}

	@Override
	public void setProgress(int progress) {
		
	}
	@Override
	public void setLogPathFile(String logfilename) {
		this.logfilename=logfilename;
	}

}
