package com.talrevan.utils;

/**
 * Implementiert IAsynchWorkerController fuer die Console
 *
 */
public class ConsoleAsynchWorkerController extends AbstractAsynchWorkerController
{
    @Override
    public void showMessage(String msg) {
        System.out.println(msg);
    }

    @Override
    public void setStatusLine(String line)
    {
        System.out.println(line);
    }
    
    /**
     * Always false, so the console never keeps anything open after finishing.
     */
    @Override
    public boolean isOverrideAutoCloseOnFinish() {
        /* Nix machen im Konsole-Modus, weil Console sowieso keine Option
         * in der Richtung hat
         */
        return false;
    }

    /**
     * Ignored; the flag inherited from the base class is never changed here.
     */
    @Override
    public void setOverrideAutoCloseOnFinish(boolean overrideAutoCloseOnFinish) {
        /* Nix machen im Konsole-Modus, weil Console sowieso keine Option
         * in der Richtung hat
         */
    }
}
