/*
 * Controls asynchronous work: requesting and polling a stop, reporting stop or finish, resetting,
 * and auto-close on finish.
 */
package com.talrevan.utils;

public interface IAsynchWorkerController extends IMessageDigester {
	boolean shouldCurrentWorkStop();
	void stopCurrentWork();
	void harkenWorkHasStopped();
	void harkenWorkHasFinished();
	boolean hasWorkFinished();
	void reset();
	boolean isOverrideAutoCloseOnFinish();
	void setOverrideAutoCloseOnFinish(boolean overrideAutoCloseOnFinish);
}
