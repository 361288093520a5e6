/*
 * Holds two flags guarded by this object's monitor. stopCurrentWork raises a stop request,
 * shouldCurrentWorkStop reports it, and harkenWorkHasStopped clears it so later work starts
 * unflagged. showMessage prints each message and also appends it to logfilename when that is set.
 * setStatusLine does nothing.
 */
package com.talrevan.utils;

public class TimerCommunication extends AbstractAsynchWorkerController {
	boolean forbidOtherTimerTasks = false;
	boolean stopCurrentWork = false;
	
	public synchronized void forbidOtherTimerTasks(boolean forbidOtherTimerTasks) {
		this.forbidOtherTimerTasks = forbidOtherTimerTasks;		
	}


	public synchronized boolean areOtherTimerTasksForbidden() {
		return forbidOtherTimerTasks;
	}

	@Override
	public synchronized boolean shouldCurrentWorkStop() {
		return stopCurrentWork;
	}

	@Override
	public synchronized void stopCurrentWork() {
		stopCurrentWork = true;
	}

	@Override
	public synchronized void harkenWorkHasStopped() {
		stopCurrentWork = false;
	}


	@Override
	public synchronized void showMessage(String message) {
		System.out.println(message);
		if (logfilename != null) {
			FileHelper.appendStringToFile(logfilename, message + "\n");
		}
	}
	
	@Override
	public void setStatusLine(String line) {
		
	}
}
