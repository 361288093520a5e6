/*
 * Accumulates messages in memory and, once a log file name is set, also appends each one to that
 * file; status line and progress calls are ignored.
 */
package com.talrevan.utils;

public class StringBuilderMessageDigester implements IMessageDigester {
	private StringBuilder strbuild;
	protected String logfilename = null;
	@Override
	public void showMessage(String msg) {
		if (msg == null) return;
		if (strbuild==null){
			strbuild = new StringBuilder();
		}
		// No separator is added here, so getMessages returns the messages run together; only the
		// file copy ends each message with a newline.
		strbuild.append(msg);
		if (this.logfilename != null) {
			FileHelper.appendStringToFile(this.logfilename, (new String(msg + "\n")));
		}
	}

	@Override
	public void setStatusLine(String line) {
		// do nothing
	}

	public String getMessages(){
		// Null until the first non-null message arrives.
		if (strbuild==null) return null;
		return strbuild.toString();
	}
	@Override
	public void setProgress(int progressPercent) {
		// do nothing
	}
	@Override
	public void setLogPathFile(String logfilename) {
		this.logfilename = logfilename;
	}




}
