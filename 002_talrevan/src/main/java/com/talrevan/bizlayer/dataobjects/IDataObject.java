package com.talrevan.bizlayer.dataobjects;

import com.talrevan.bizlayer.BizLayerException;

/**
 * Contract for single data objects that track changes and validate themselves; ordering comes from
 * Comparable.
 */
public interface IDataObject<T> extends Comparable<T>{
    /**
     * Declared public so callers can copy without Object.clone access rules.
     */
    public abstract T clone();
    @Override
    public abstract int compareTo(T otherObject) ;
    /**
     * Checks for changes
     */
    public abstract boolean hasChanged() ;
    
    /**
     * Clears the change state, so hasChanged reports false until the next modification.
     */
    public abstract void resetChangedState();
    
    /**
     * Prueft Nur Zulaessigkeit im System (nullable, field length, ...).<br>
     * @return null wenn ok, sonst Fehlerstring
     * @throws BizLayerException
     */
    public abstract String checkValidSystem() throws BizLayerException;
    
    /**
     * Prueft Nur Bizregeln, die die Entity alleine erledigt
     * @return null wenn ok, sonst Fehlerstring
     * @throws BizLayerException
     */
    public abstract String checkValidBizRules() throws BizLayerException;
    
    /**
     * Methode speichert den derzeitigen Flagstatus, welche u.A. festlegt ob insert (<code>insertonSave=true</code> oder Update gespeichert wird.
     */
    public abstract void saveOptimizationFlags();

    /**
     * Wiederherstellen der zuletzt mit {@link #saveOptimizationFlags()} gespeicherten Flags
     */
    public abstract void restoreOptimizationFlags();

    /**
     * Methode, um den geaenderten Zustand zu setzen. Sollte von abgeleiteten Klassen ueberladen werden wenn geschachtelte Objekte im Objekt enthalten sind.<br>
     * Woher wuerde man sonst wissen dass ein geschachteltes Objekt veraendert wurde ?
     * @throws BizLayerException 
     */
    public abstract void forceChanged() throws BizLayerException;
    
    /**
     * Liefert einen String mit HTML codierten Daten zum objekt.
     * @return String mit html code, null wenn nichts vorhanden
     * @throws BizLayerException 
     */
    public abstract String getDetailHTMLString() throws BizLayerException;
}
