package com.talrevan.utils;

/**
 * Asynchron ablaufender Prozess
 */
public abstract class AbstractAsynchWorkerController implements IAsynchWorkerController
{
    boolean stopCurrentWork    = false;
    boolean hasWorkFinished    = false;
    boolean overrideAutoCloseOnFinish = false;

    protected String logfilename = null;

    /**
     * Hat die aktuelle Arbeit angehalten werden sollen?
     */
    synchronized public boolean shouldCurrentWorkStop()
    {
        return stopCurrentWork;
    }

    /**
     * Fordert an, dass die aktuelle Arbeit angehalten wird
     */
    synchronized public void stopCurrentWork()
    {
        stopCurrentWork = true;
    }

    /**
     * Meldet, dass die Arbeit angehalten wurde, und setzt die Stopp-Anforderung zurueck
     */
    synchronized public void harkenWorkHasStopped()
    {
        // Clearing the request before marking finished lets the same controller take a new stop
        // request for the next run.
        stopCurrentWork = false;

        harkenWorkHasFinished();
    }

    /**
     * Meldung weiter, dass fertig gearbeitet wurde
     */
    synchronized public void harkenWorkHasFinished()
    {
        hasWorkFinished = true;
    }

    /**
     * Ob Aktuelle Arbeit abgeschlossen wurde
     */
    synchronized public boolean hasWorkFinished()
    {
        return hasWorkFinished;
    }

    /**
     * Not synchronized, unlike the accessors; call it only while no worker thread is running.
     */
    public void reset()
    {
        stopCurrentWork    = false;
        hasWorkFinished    = false;
    }

    /**
     * No-op by default; subclasses that show progress override it.
     */
    public void setProgress(int progressPercent)
    {
    }

    /**
     * Wenn true, soll das automatische Schliessen nach Abschluss der Arbeit
     * uebergangen werden
     */
    public boolean isOverrideAutoCloseOnFinish() {
        return overrideAutoCloseOnFinish;
    }

    public void setOverrideAutoCloseOnFinish(boolean overrideAutoCloseOnFinish) {
        this.overrideAutoCloseOnFinish = overrideAutoCloseOnFinish;
    }

    @Override
    public void setLogPathFile(String logfilename) {
        this.logfilename = logfilename;
    }
}
