/*
 * Static helpers that report a throwable. Each logs it with log4j, under the caller's class or
 * under a logger named "Unknown caller" when the class is null, then recurses into the cause chain
 * and reports every cause the same way. The variants differ in what reaches the user: a
 * JOptionPane error dialog per throwable, a message through an IMessageDigester, or logging alone.
 * Shorter overloads fill in a default prefix and the caller returned by
 * MiscHelper.getCallingClass.
 */
package com.talrevan.gui;

import com.talrevan.utils.IMessageDigester;
import com.talrevan.utils.MiscHelper;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;

public class ManagerExceptions {
    
    /**
     * The default prefix here has no trailing space, unlike the default used by the
     * IMessageDigester overload.
     */
    public static void showInternalError(Throwable e, Component parentComponent){
        showInternalError(e, parentComponent, "Interner Fehler:", MiscHelper.getCallingClass());
    }
    
    public static void showInternalError(Throwable e, Component parentComponent, String additionalText){
        showInternalError(e, parentComponent, additionalText, MiscHelper.getCallingClass());
    }
    
    public static void showInternalError(Throwable e, Component parentComponent, String additionalText, Class caller){
        if (caller==null){
            LogManager.getLogger("Unknown caller").error(additionalText + " " + e.getMessage(), e); 
        } else {
            LogManager.getLogger(caller).error(additionalText + " " + e.getMessage(), e);
        }
        // The dialog is modal, so each one must be closed before the next cause is handled. For
        // example, an exception wrapping an IOException yields two log entries and two dialogs,
        // the outer exception first.
        JOptionPane.showMessageDialog(parentComponent, additionalText + e.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
        if (e.getCause() != null){
            showInternalError(e.getCause(), parentComponent, additionalText, caller);
        }
    }
    
    /**
     * Despite the name, the overloads without a component or a digester only log; nothing is shown
     * to the user.
     */
    public static void showInternalError(Throwable e){
        showInternalError(e, "Interner Fehler:", MiscHelper.getCallingClass());
    }
    
    public static void showInternalError(Exception e, String additionalText){
        showInternalError(e, additionalText, MiscHelper.getCallingClass());
    }

    public static void showInternalError(Throwable e, String additionalText, Class caller){
        if (caller==null){
            LogManager.getLogger("Unknown caller").error(additionalText + " " + e.getMessage(), e); 
        } else {
            LogManager.getLogger(caller).error(additionalText + " " + e.getMessage(), e); 
        }
        if (e.getCause() != null){
            showInternalError(e.getCause(), additionalText, caller);
        }
    }
    
    public static void showInternalError(Throwable e, IMessageDigester messageDigester, String additionalText, Class caller){
        // Unlike the dialog variant, this one shows the message before logging it.
        messageDigester.showMessage(additionalText + e.getMessage());
        if (caller == null){
            LogManager.getLogger("Unknown caller").error(additionalText+ " " + e.getMessage(), e);
        } else {
            LogManager.getLogger(caller).error(additionalText+ " " + e.getMessage(), e);
        }
        if (e.getCause() != null){
            showInternalError(e.getCause(), messageDigester, additionalText, caller);
        }
    }
    
    public static void showInternalError(Throwable e, IMessageDigester messageDigester, String additionalText){
        showInternalError(e, messageDigester, additionalText, MiscHelper.getCallingClass());
    }

    public static void showInternalError(Throwable e, IMessageDigester messageDigester){
        showInternalError(e, messageDigester, "Interner Fehler: ", MiscHelper.getCallingClass());
    }

}
