package com.talrevan.bizlayer.dataobjects;

import com.talrevan.bizlayer.BizLayerException;

import java.sql.Connection;

/**
 * Master side used by sub-entities: supplies the id used as their WHERE key and the connection
 * they run on.
 */
public interface IDataObjectMasterEntity {
	/**
	 * Null, or an Integer 0, is rejected by sub-entities as not yet saved.
	 */
	public Object getUniqueId();

	/**
	 * Methode speichert den derzeitigen Flagstatus, welche u.A. festlegt ob insert (<code>insertonSave=true</code> oder Update gespeichert wird.
	 * @throws BizLayerException 
	 */
	public abstract void saveOptimizationFlags() throws BizLayerException;

	/**
	 * Wiederherstellen der zuletzt mit {@link #saveOptimizationFlags()} gespeicherten Flags
	 */
	public abstract void restoreOptimizationFlags() throws BizLayerException;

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
	 * Liefert die Bezeichnung zur Entity. Kann fuer Loggings oder als Ueberschrift in einer Suche genutzt werden.<br>
	 * Wenn nicht gesetzt, leerer String
	 * @return
	 * @throws BizLayerException
	 */
	public default String getDesignation() throws BizLayerException {
		// Default empty string, never null, so logging and headings need no null check.
		return "";
	}
	
	/**
	 * Liefert die Verbindung
	 * @return
	 */
	public Connection getDBConnection();
}
