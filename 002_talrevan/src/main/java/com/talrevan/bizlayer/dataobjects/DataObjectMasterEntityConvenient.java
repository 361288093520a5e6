package com.talrevan.bizlayer.dataobjects;

import com.talrevan.StrengCommons;
import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.UniqueIdCreator;
import com.talrevan.sql.DBHelper;
import com.talrevan.sql.RudiResultSetHelper;
import com.talrevan.texte.ManagerTexte;
import com.talrevan.utils.MathHelper;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.LogManager;

public abstract class DataObjectMasterEntityConvenient<T extends DataObjectMasterEntityConvenient<T>> extends DataObject<T> implements IDataObjectMasterEntity, Serializable
{
	private static final long serialVersionUID = 1L;
	// Verbindung zu DB
	protected transient Connection conn;
	
	/**
	 * Setzt die Datenbankverbindung
	 */
	public void setDBConnection(Connection c)
	{
		conn = c;
	} // setDBConnection
	
	@Override
	public Connection getDBConnection()
	{
		return conn;
	} // getDBConnection

	
	/** UNIQUE KEY **/
	// Eindeutige Nummer, wird beim ersten speichern automatisch vergeben
	protected Integer uniqueId;


	/**
	 * @return Unique Id or null if record must be inserted at first
	 */
	@Override
	public Integer getUniqueId()
	{
		return uniqueId;
	}
	
	public Integer getUniqueIdWithChecksum()
	{
		if(getUniqueId()==null)
			return null;
		
		// The id is shifted one decimal place and a single check digit is appended, e.g. id 123
		// becomes 1230 plus the digit. Values above about 214 million overflow int.
		return (10*getUniqueId())+MathHelper.getOneDigitCheckSum(getUniqueId());
	} // getUniqueIdWithChecksum
	
	protected abstract UniqueIdCreator getUniqueIdCreator();
	
	/**
	 * Takes a new id from the creator on the current connection and marks the object for insert.
	 * An SQLException keeps only its message.
	 */
	public void createUniqueId() throws BizLayerException
	{
		try {
			uniqueId = getUniqueIdCreator().getUniqueId(conn);
			insertOnSave = true;
			setChanged();
		} catch (SQLException se) {
			throw new BizLayerException(se.getMessage());
		}
	} // createUniqueId
	
	/** LADEN **/
	/**
	 * Returns true if this object has been loaded from database
	 */
	public boolean isLoaded()
	{
		return loadedFromDatabase;
	}
	
	// Muss implementiert werden mit dem Namen des Eindeutigen Bezeichners
	protected abstract String getUniqueIdFieldName();
	/**
	 * Benötigt um die Eindeutige Ids im SelectFelder Listenstring erkennen zu können
	 * Leerzeichen sind erlaubt
	 */
	protected abstract String getUniqueIdFieldNameFromSelectList();
	protected abstract String getTableBezeichnung();
	
	// Laden mit zugehöriger SQL Verbindung und der UniqueId
	boolean loadedFromDatabase = false;
	/**
	 * Needs a connection and an id, otherwise it throws before any SQL runs.
	 */
	protected boolean loadFromDatabase() throws BizLayerException
	{
		if(getDBConnection()==null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessNoDbConnection", getTableBezeichnung()));
		if(uniqueId==null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));

		String strSQL = "SELECT " + getSelectFieldNameList() + " FROM " + getTableName() + " WHERE " + getTableName() + "." + getUniqueIdFieldName() + "=" + getUniqueId();

		Statement stmt = null;
		ResultSet res = null;

		// Objekt mit den neuen Daten füllen wenn Laden erfolgreich war
		try {
			stmt = conn.createStatement();
			
			if(LogManager.getLogger(getClass()).isDebugEnabled())
				LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingLoading", getTableBezeichnung(), getUniqueId(), strSQL));

			res = stmt.executeQuery(strSQL);
			// Only the first row is used. When no row exists, false is returned and the uniqueId
			// stays unchanged.
			if(res.next())
			{
				return fillFromResultSet(res);
			}
			else
			{
				// Kein Eintrag gefunden wird UniqueId nicht verändert
				return false;
			}
		} catch (SQLException se) {
			LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionLoadingWithSql", getTableBezeichnung(), se.getMessage(), strSQL),se);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionLoadingWithSql", getTableBezeichnung(), se.getMessage(), strSQL));
		} finally {
			// Statement and result set are closed on every path, including the early returns
			// inside the try.
			DBHelper.closeStmt(stmt);
			DBHelper.closeResSet(res);
		} // try
	} // loadFromDatabase

	/**
	 * 
	 * @return null if valid; or String with error message if not valid
	 * @throws BizLayerException 
	 */
	// Prüfen ob das Objekt gültig ist 
	public abstract String checkValid() throws BizLayerException;
	
	/**
	 * Speichert das geänderte Objekt und die SubEntities in die Datenbank
	 */
	public boolean saveToDatabase() throws BizLayerException
	{
		if(getDBConnection()==null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessNoDbConnection", getTableBezeichnung()));
		
		// Nothing is written when the row was never loaded or is unchanged, unless sub entities
		// are pending; the method then returns false without calling checkValid.
		if((!loadedFromDatabase || !hasChanged()) && !isSubEntitiesNeedToBeSaved())
		{
			if(LogManager.getLogger(getClass()).isDebugEnabled())
				LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseSubEntityNotChanged", getTableBezeichnung(), getUniqueId()));
			
			return false;
		}
		
		String strError = checkValid();
		if(strError!=null)
		{
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionSaving", getTableBezeichnung(), strError));
		}
		
		Statement stmt = null;
		String sql = null;
		try {
			// Flags speichern für Rollback
			saveOptimizationFlags();
			
			if(getUniqueId()==null)
			{
				// createUniqueId sets insertOnSave and the changed flag, so a record without an id
				// is always inserted on this save.
				createUniqueId();
				if(LogManager.getLogger(getClass()).isDebugEnabled())
					LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingSavingAutoCreateUniqueId", getTableBezeichnung(), getUniqueId()));
				
				insertOnSave = true;
			}
			
			// A new object counts as loaded because the constructor sets loadedFromDatabase to
			// true, so an insert still happens. An object made with an id but never loaded writes
			// no row here, even after a new id was created.
			if(loadedFromDatabase && hasChanged())
			{
				Object[] values = getValues();
				stmt = conn.createStatement();
				if(insertOnSave)
				{
					sql = DBHelper.buildInsertString(getTableName(), getFields(), values, getIsTimeStamp(), true);
					if(LogManager.getLogger(getClass()).isDebugEnabled())
						LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingSavingInsert", getTableBezeichnung(), getUniqueId(), sql));
					
					// The insert must report exactly one affected row, otherwise the save is
					// treated as failed.
					if (stmt.executeUpdate(sql) != 1)
						throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSavingSingleInsertedMultiple", getTableBezeichnung(), getUniqueId()));
					
					insertOnSave = false;
				}
				else
				{
					sql = DBHelper.buildUpdateString(getTableName(), getFields(), values, getIsTimeStamp(), getIsKey(), null);
					if(LogManager.getLogger(getClass()).isDebugEnabled())
						LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingSavingUpdate", getTableBezeichnung(), getUniqueId(), sql));
					
					int updateCount = stmt.executeUpdate(sql);
					// An update must touch exactly one row. More than one, or none at all, means
					// the key did not identify a single existing record, and the save fails.
					if (updateCount > 1)
						throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSavingSingleUpdatedMultiple", getTableBezeichnung(), getUniqueId()));
					
					if(updateCount == 0)
						throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSavingSingleUpdatedNone", getTableBezeichnung(), getUniqueId()));
				}
				
				insertOnSave = false;
			}
			
			if(isSubEntitiesNeedToBeSaved())
			{
				saveSubEntities();
			}
			
			// The changed state is cleared only after the row and the sub entities were both
			// written. An exception on the way leaves the object dirty.
			resetChangedState(); // Nachdem alles gespeichert wurde sind wir OK
		} catch (SQLException se) {
			if(sql!=null)
			{
				LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionSavingWithSql", getTableBezeichnung(), se.getMessage(), sql), se);
				throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionSavingWithSql", getTableBezeichnung(), se.getMessage(), sql));
			}
			else
			{
				LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionSaving", getTableBezeichnung(), se.getMessage()), se);
				throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionSaving", getTableBezeichnung(), se.getMessage()));
			}
		} catch(Exception e) {
			LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionSaving", getTableBezeichnung(), e.getMessage()), e);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionSaving", getTableBezeichnung(), e.getMessage()));
		} finally {
			DBHelper.closeStmt(stmt);
		} // try

		return true;
	} // saveToDatabase
	
	
	/**
	 * After a delete the object keeps its id but is marked insertOnSave, so a later save writes it
	 * again as a new row.
	 */
	public void deleteFromDatabase() throws BizLayerException
	{
		if(getDBConnection()==null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessNoDbConnection", getTableBezeichnung()));
		if(uniqueId==null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessDeleteNoUniqueId", getTableBezeichnung()));

		// SubEntities werden zuerst gelöscht
		deleteSubEntities();
		
		// Sub entities were removed first, so the record is deleted after its dependents. A
		// missing row is not an error.
		String strSQL = "DELETE FROM " + getTableName() + " WHERE " + getUniqueIdFieldName() + "=" + getUniqueId();

		Statement stmt = null;

		try {
			stmt = conn.createStatement();
			if(LogManager.getLogger(getClass()).isDebugEnabled())
				LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingDeleting", getTableBezeichnung(), getUniqueId(), strSQL));

			// Wenn Eintrag nicht in Datenbank vorhanden ist wird dies nicht als Fehler geahndet
			stmt.execute(strSQL);
			
			// wenn jetzt gespeichert wird, so ist dies ein Insert neu, insert on save wird auf true gesetzt unabhängig vom loadedFromDatabase
			insertOnSave = true;
			
			return;
		} catch (SQLException se) {
			LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionDeletingWithSql", getTableBezeichnung(), se.getMessage(), strSQL),se);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionDeletingWithSql", getTableBezeichnung(), se.getMessage(), strSQL));
		} finally {
			DBHelper.closeStmt(stmt);
		} // try
	} // deleteFromDatabase
	
	protected abstract void deleteSubEntities() throws BizLayerException;
	
	
	/** FUNKTIONEN DIE VERERBT WERDEN MÜSSEN **/
	
	protected abstract String[] getFields();
	protected abstract Boolean[] getIsTimeStamp();
	protected abstract Boolean[] getIsKey();
	protected abstract String getTableName();
	protected abstract Object[] getValues();
	public abstract String getSelectFieldNameList();
	
	
	protected abstract T createNewDataObject();
	protected abstract T createNewDataObject(Integer uid);
	
	protected abstract void emptyMembers();
	protected abstract void fillFromResultSetExists(java.sql.ResultSet res) throws SQLException;
	/**
	 * Fills this object from the current row of res. It returns true when a row with an id was
	 * read and false when the object was reset to an empty new record.
	 */
	public boolean fillFromResultSet(ResultSet res) throws SQLException
	{
		if(res!=null)
			uniqueId = RudiResultSetHelper.getInteger(res, getUniqueIdFieldNameFromSelectList());
		
		// A null id, or a null result set, means no record. The members are emptied and the object
		// is marked as new (insertOnSave true), so the next save inserts it.
		if(uniqueId==null)
		{
			emptyMembers();
			loadedFromDatabase = true;
			insertOnSave = true;
			resetChangedState();
			return false;
		}
		
		fillFromResultSetExists(res);
		
		// A row was read, so the next save is an update, not an insert.
		insertOnSave = false;
		resetChangedState();
		loadedFromDatabase = true;
		return true;
	} // fillFromResultSet

	// Wenn dies auf TRUE gesetzt wird, wird das Objekt gedrungen als eigener INSERT beim Speichern ausgeführt
	public boolean insertOnSave = false;
	

	/**
	 * Kopiert die MEMBERS in das übergebene Objekt
	 */
	public abstract void copyTo(T tosave);
	
	
	/** CONSTRUCTOR **/
	public DataObjectMasterEntityConvenient()
	{
		this(null);
	}
	
	/**
	 * Neu initialisiert
	 * @param sql
	 */
	public DataObjectMasterEntityConvenient(Connection sql)
	{
		uniqueId = null;

		// default ist ein Insert
		insertOnSave = true;
		insertOnSaveSaved = true;

		conn = sql;
		loadedFromDatabase = true;
		loadedFromDatabaseSaved = true;
		
		resetChangedState();
	} // Constructor
	
	/**
	 * Normale Konstruktor mit zugewiesener UniqueId.
	 * Es wird nicht aus der Datenbank geladen, dies muss mit loadFromDatabase passieren.
	 * @param nuniqueId Unique ID wird einmalig verwendet
	 */
	public DataObjectMasterEntityConvenient(Connection sql, int nuniqueId)
	{
		conn = sql;
		insertOnSave = false;
		insertOnSaveSaved = false;
		
		loadedFromDatabase = false;
		loadedFromDatabaseSaved = false;
		
		uniqueId = nuniqueId;
	} // Constructor

	
	/**
	 * clont mit direkter zuweisung einer neuen UniqueId
	 * es wird vorausgesetzt das die Daten und SubEntities schon aus der DB geladen wurden
	 * 
	 * @param nuid neue Id die das clone bekommt
	 */
	@SuppressWarnings("unchecked")
	public T clone(int nuid)
	{
		T neu;
		// A positive nuid keeps the source's loaded flags. Zero or a negative value makes an
		// object without an id, and it gets its id on save.
		if(nuid>0)
		{
			neu = createNewDataObject(nuid);
			super.cloneYourStuffToThis(neu);
			
			neu.insertOnSave = true;
			neu.insertOnSaveSaved = true;
			// The clone is always dirty and marked for insert, so saving it writes a new row.
			neu.setChanged(); // auf true setzen da wir das Teil vorher nicht in der DB haben
			
			neu.loadedFromDatabase = loadedFromDatabase;
			neu.loadedFromDatabaseSaved = loadedFromDatabaseSaved;
		}
		else
		{
			neu = createNewDataObject();
			super.cloneYourStuffToThis(neu);
			
			neu.insertOnSave = true;
			neu.insertOnSaveSaved = true;
			neu.setChanged(); // auf true setzen da wir das Teil vorher nicht in der DB haben
			neu.loadedFromDatabase = true;
			neu.loadedFromDatabaseSaved = true;
		}
		neu.conn = conn;
		
		copyTo(neu);
		
		return neu;
	} // clone
	
	
	/**
	 * Clones the object with the same uid
	 * it is assumed that all the local data was loaded
	 */
	@Override
	public T clone()
	{
		T neu;
		if(getUniqueId()!=null)
			neu = createNewDataObject(getUniqueId());
		else
			neu = createNewDataObject();
		
		super.cloneYourStuffToThis(neu);
		
		// es wird vorausgesetzt das die MEMBER und SUBENTITIES die gecloned werden schon aus der DB geladen worden sind
		neu.loadedFromDatabase = loadedFromDatabase;
		neu.loadedFromDatabaseSaved = loadedFromDatabaseSaved;
		neu.insertOnSave = insertOnSave;
		// The saved flag copies the current insertOnSave and not insertOnSaveSaved, so a restore
		// on the clone returns to the present state.
		neu.insertOnSaveSaved = insertOnSave;
		
		neu.conn = conn;
		
		copyTo(neu);

		return neu;
	} // clone
	
	
	/** HILFSFUNKTIONEN **/
	@Override
	public void restoreOptimizationFlags()
	{
		super.restoreOptimizationFlags();
		
		// die flags wiederherstellen
		insertOnSave = insertOnSaveSaved;
		loadedFromDatabase = loadedFromDatabaseSaved;
	} // restoreOptimizationFlags
	
	
	@Override
	public void saveOptimizationFlags()
	{
		super.saveOptimizationFlags();
		
		// Dies hier speichern
		insertOnSaveSaved = insertOnSave;
		loadedFromDatabaseSaved = loadedFromDatabase;
	} // saveOptimizationFlags
	boolean insertOnSaveSaved = false;
	boolean loadedFromDatabaseSaved = false;
	
	
	public void setUniqueIdFromExternal(Integer nuid)
	{
		uniqueId = nuid;
		// A null id forces an insert. A non-null id leaves insertOnSave as it was.
		if(nuid==null)
			insertOnSave = true;
		
		try {
			// A failure while marking the sub entities is only logged, so the caller does not see
			// it.
			forceChangedAlsoSubEntities(); // SubEntities müssen mit der neuen UID gespeichert werden
		} catch(BizLayerException ble) {
			LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"GenericError", ble.getMessage()), ble);
		} // try
	}
	/**
	 * Setzt die Unique Id auf überschreibt es hart, sollte nur bei initialisierung verwendet werden
	 */
	public void setUniqueId(Integer nuniqueId)
	{
		// Only the id changes; no flag is touched.
		uniqueId = nuniqueId;
	} // setUniqueId
	
	/**
	 * Forces the module to relead the data from database (even if not changed)
	 */
	public void forceReloadFromDatabase()
	{
		// Clearing both the live and the saved flags means a later restore cannot bring back the
		// loaded state.
		loadedFromDatabase = false;
		insertOnSave = false;
		
		loadedFromDatabaseSaved = false;
		insertOnSaveSaved = false;
	} // forceReloadFromDatabase
	
	/**
	 * Gezielte ÄNDERUNG forcieren um es zu speichern, auf DIRTY setzen
	 * 
	 * @throws BizLayerException 
	 */
	@Override
	public void forceChanged() throws BizLayerException
	{
		super.forceChanged();
	} // forceChanged
	
	protected abstract boolean isSubEntitiesNeedToBeSaved() throws BizLayerException;
	protected abstract void saveSubEntities() throws BizLayerException;
	protected abstract void forceChangedSubEntities() throws BizLayerException;
	public void forceChangedAlsoSubEntities() throws BizLayerException
	{
		// This calls the parent's forceChanged directly, so an override of forceChanged in a
		// subclass is not used here.
		super.forceChanged();
		this.forceChangedSubEntities();
	} // forceChangedAlsoSubEntities
	
}
