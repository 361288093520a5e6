/*
 * Writes messages to standard output and, once a log path is set, also appends them to that file.
 */
package com.talrevan.utils;

public class MessageDigesterConsole implements IMessageDigester {

	protected String logfilename= null;
	@Override
	public void showMessage(String msg) {
		System.out.println(msg);
		if(logfilename!=null)
			FileHelper.appendStringToFile(logfilename, msg+"\n");

	}

	@Override
	public void setStatusLine(String line) {

	}

	@Override
	public void setProgress(int progress) {
			// Negative progress values print nothing.
			if(progress>=0)
				System.out.println("Progess: "+progress+"%");
	}
	@Override
	public void setLogPathFile(String logfilename) {
		this.logfilename=logfilename;
	}

}
