/*
 * Receives messages, a status line, progress percentage and a log file path.
 */
package com.talrevan.utils;

public interface IMessageDigester {
	void showMessage(String msg);
	void setStatusLine(String line);
	void setProgress(int progressPercent);
	void setLogPathFile(String logfilename);

}
