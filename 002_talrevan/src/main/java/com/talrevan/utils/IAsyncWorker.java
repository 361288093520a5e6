package com.talrevan.utils;

/**
 * Arbeit, die DlgStatusWhileAsyncWorking in einem eigenen Thread ausfuehrt (run), mit
 * Vorbereitung vor dem Start und Nacharbeit nach dem Ende.
 */
public interface IAsyncWorker extends Runnable {

	/**
	 * Vorbereitung vor dem Start des Threads.
	 *
	 * @return null, wenn die Arbeit starten kann, sonst eine Fehlermeldung (die Arbeit startet nicht)
	 */
	String preWork(IAsynchWorkerController controller);

	/**
	 * Nacharbeit, nachdem die Arbeit beendet ist.
	 */
	void postWork(IAsynchWorkerController controller);

}
