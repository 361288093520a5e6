/*
 * Provides a base for master entities whose key is a BigInteger held in biUniqueId instead of an
 * Integer. Every inherited Integer-key operation (factory, id creator, getters, clone, external
 * setter, int constructor) throws IllegalArgumentException with a localized text. Load, save,
 * delete and clone are rebuilt around biUniqueId. A load runs a SELECT by key and hands the row to
 * fillFromResultSet. A save picks INSERT or UPDATE from the insertOnSave flag, and a delete
 * removes sub-entities first. The flags loadedFromDatabase and insertOnSave tie these methods
 * together.
 */
package com.talrevan.bizlayer.dataobjects;

import com.talrevan.StrengCommons;
import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.UniqueIdCreator;
import com.talrevan.sql.DBHelper;
import com.talrevan.sql.RudiResultSetHelper;
import com.talrevan.texte.ManagerTexte;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.LogManager;

/**
 * The self-referencing type parameter T lets the factories and clone return the concrete subclass
 * instead of this base type.
 */
public abstract class DataObjectMasterEntityConvenientBigIntegerKey<T extends DataObjectMasterEntityConvenientBigIntegerKey<T>> extends
		DataObjectMasterEntityConvenient<T> {
	private static final long serialVersionUID = 1L;

	/**
	 * An Integer key is rejected outright; subclasses build instances through the BigInteger
	 * overload below.
	 */
	@Override
	protected T createNewDataObject(Integer uniqueId) {
		throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
				"DatabaseObjectBigIntegerWithIntegerKey"));
	}

	/**
	 * Subclasses implement this; clone calls it with the current key when one is set.
	 */
	protected abstract T createNewDataObject(BigInteger biUniqueId);

	/**
	 * No Integer id generator exists for this key type, so any caller asking for one gets an
	 * exception.
	 */
	@Override
	protected UniqueIdCreator getUniqueIdCreator() {
		throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
				"DatabaseObjectBigIntegerWithIntegerKey"));
	}


	/**
	 * lade das object anhand eines resultsets. erwartet dafür dass die id im resultset liegt.
	 * 
	 * @param res
	 * @return true wenn das object aus der DB geladen wurde, false wenn nur ein neues frisches object erzeugt wurde
	 * @throws java.sql.SQLException
	 */
	@Override
	public boolean fillFromResultSet(ResultSet res) throws java.sql.SQLException {
		// With a null result set the existing biUniqueId is kept, so the null check below then
		// tests the key already held. Otherwise the key is read by the column name returned from
		// getUniqueIdFieldNameFromSelectList.
		if (res != null)
			biUniqueId = RudiResultSetHelper.getBigInteger(res, getUniqueIdFieldNameFromSelectList());
		// A null key marks a fresh object: members are emptied and insertOnSave is set so the next
		// save inserts. loadedFromDatabase is also set, so saveToDatabase's changed-state test
		// applies to it.
		if (biUniqueId == null) {
			// setze alles auf null. erstelle einen neuen 
			emptyMembers();
			loadedFromDatabase = true;
			insertOnSave = true;
			resetChangedState();
			return false;
		}
		// The remaining columns are filled before resetChangedState, so the loaded values do not
		// count as modifications; insertOnSave false makes the next save an UPDATE.
		fillFromResultSetExists(res);
		insertOnSave = false;
		resetChangedState();
		loadedFromDatabase = true;
		return true;
	}

	/**
	 * Without a key, the first save takes the null-key branch in saveToDatabase.
	 */
	public DataObjectMasterEntityConvenientBigIntegerKey(Connection conn) {
		super(conn);
		biUniqueId = null;
	}
	
	public DataObjectMasterEntityConvenientBigIntegerKey(){
		super();
	}
	
	/**
	 * The implicit super() runs first, then construction always fails; use the BigInteger
	 * constructor instead.
	 */
	public DataObjectMasterEntityConvenientBigIntegerKey(Connection conn, int uniqueId){
		throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
				"DatabaseObjectBigIntegerWithIntegerKey"));
	}
	
	/**
	 * Only stores the key; nothing is read until loadFromDatabase runs.
	 */
	public DataObjectMasterEntityConvenientBigIntegerKey(Connection conn, BigInteger biUniqueId){
		super(conn);
		this.biUniqueId = biUniqueId;
	}
	
	/**
	 * Key shared by load, save, delete and clone; null means no key has been assigned.
	 */
	protected BigInteger biUniqueId;

	/*
	 * GET UND SET METHODEN
	 */
	@Override
	public Integer getUniqueId() {
		// Callers must use getBiUniqueId; this accessor always throws.
		throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
		"DatabaseObjectBigIntegerWithIntegerKey"));
	}
	
	public BigInteger getBiUniqueId(){
		return biUniqueId;
	}

	@Override
	public Integer getUniqueIdWithChecksum() {
		throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
				"DatabaseObjectBigIntegerWithIntegerKey"));
	}

	/*
	 * DATABASE METHODEN HELPER und Abstract Implementations
	 */

	
	@Override
	public void createUniqueId() throws BizLayerException {
		// No BigInteger key generation exists, so the key must come from a constructor or
		// setStrUniqueId before a save.
		throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
			"DatabaseObjectBigIntegerNotImplemented"));

	}

	@Override
	protected boolean loadFromDatabase() throws BizLayerException {
		// Both a connection and a key are required before any SQL is built.
		if (getDBConnection() == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
					"DatabaseAccessNoDbConnection", getTableBezeichnung()));
		if (getBiUniqueId() == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
					"DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));

		// SQL String
		String strSQL = new StringBuilder("SELECT ").append(getSelectFieldNameList()).append(" FROM ").append(getTableName()).append(" WHERE ")
				.append(getTableName()).append(".").append(getUniqueIdFieldName()).append("=").append(getBiUniqueId()).toString();
		// The key is appended as decimal text and the column is qualified with the table name; for
		// key 12345678901234567890 the condition reads TABLE.ID=12345678901234567890.
		Statement stmt = null;
		ResultSet res = null;

		try {
			stmt = getDBConnection().createStatement();
			if (LogManager.getLogger(this.getClass()).isDebugEnabled())
				LogManager.getLogger(this.getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),
						"DatabaseLoggingLoading", getTableBezeichnung(), getBiUniqueId(), strSQL));
			res = stmt.executeQuery(strSQL);
			// With no matching row the method returns false and leaves members untouched; only the
			// first row is ever read.
			if (!res.next())
				return false;

			// populate it
			return fillFromResultSet(res);
		} catch (SQLException se) {
			LogManager.getLogger(this.getClass()).error(
					ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseAccessSqlExceptionLoadingWithSql",
							getTableBezeichnung(), se.getMessage(), strSQL), se);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessSqlExceptionLoadingWithSql",
					getTableBezeichnung(), se.getMessage(), strSQL));
		} finally {
			// Runs on success and on failure, closing the statement before the result set.
			DBHelper.closeStmt(stmt);
			DBHelper.closeResSet(res);
		}

	}

	/**
	 * INSERTS or UPDATES
	 */
	@Override
	public boolean saveToDatabase() throws BizLayerException {
		if (getDBConnection() == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
					"DatabaseAccessNoDbConnection", getTableBezeichnung()));

		// if it was loaded from Database it only has to be saved when it has
		// been modified
		if (!((loadedFromDatabase && this.hasChanged()) || this.isSubEntitiesNeedToBeSaved())) {

			// Nothing is written unless the object was loaded and changed, or sub-entities are
			// pending; in that case the result is false.
			if (LogManager.getLogger(this.getClass()).isDebugEnabled())
				LogManager.getLogger(this.getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),
						"DatabaseSubEntityNotChanged", getTableBezeichnung(), getBiUniqueId()));
			return false;
		}

		// A non-null message from checkValid aborts the save before any statement is created.
		String strError = checkValid();
		if (strError != null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessSqlExceptionSaving",
					getTableBezeichnung(), strError));

		Statement stmt = null;
		String sql = null;
		try {
			saveOptimizationFlags();
			// A null key leads to createUniqueId, which throws IllegalArgumentException; the
			// generic catch below turns that into a BizLayerException, so this branch never
			// reaches the insert.
			if (biUniqueId==null) {
				createUniqueId();
				if (LogManager.getLogger(this.getClass()).isDebugEnabled())
					LogManager.getLogger(this.getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),
							"DatabaseLoggingSavingAutoCreateUniqueId", getTableBezeichnung(), getBiUniqueId()));
				insertOnSave = true;
			}

			// Values are collected once and feed whichever statement is built below.
			Object[] values = getValues();

			stmt = getDBConnection().createStatement();
			if (insertOnSave) {
				// Exactly one row must be inserted; afterwards insertOnSave is cleared so the next
				// save becomes an UPDATE.
				sql = DBHelper.buildInsertString(getTableName(), getFields(), values, getIsTimeStamp(), true);
				if (LogManager.getLogger(this.getClass()).isDebugEnabled())
					LogManager.getLogger(this.getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),
							"DatabaseLoggingSavingInsert", getTableBezeichnung(), getBiUniqueId(), sql));
				if (stmt.executeUpdate(sql) != 1)
					throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
							"DatabaseAccessSavingSingleInsertedMultiple", getTableBezeichnung(), getBiUniqueId()));
				insertOnSave = false;
			} else {

				// The WHERE clause comes from the columns flagged by getIsKey. The count must be
				// exactly 1: 2 or more, or 0 (row gone), raises an exception.
				sql = DBHelper.buildUpdateString(getTableName(), getFields(), values, getIsTimeStamp(), getIsKey(), null);
				if (LogManager.getLogger(this.getClass()).isDebugEnabled())
					LogManager.getLogger(this.getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),
							"DatabaseLoggingSavingUpdate", getTableBezeichnung(), getBiUniqueId(), sql));
				int updateCount = stmt.executeUpdate(sql);
				if (updateCount > 1)
					throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
							"DatabaseAccessSavingSingleUpdatedMultiple", getTableBezeichnung(), getBiUniqueId()));
				if (updateCount == 0)
					throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
							"DatabaseAccessSavingSingleUpdatedNone", getTableBezeichnung(), getBiUniqueId()));

			}

			// Sub-entities are saved only after the main row is written; the flags are reset last,
			// so a failure leaves them as they were.
			saveSubEntities();
			resetChangedState();
			insertOnSave = false;
		} catch (SQLException se) {
			// A non-null sql means the failure came from executing a built statement, so the
			// message includes its text.
			if (sql != null) {
				LogManager.getLogger(this.getClass()).error(
						ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),
								"DatabaseAccessSqlExceptionSavingWithSql", getTableBezeichnung(), se.getMessage(), sql), se);
				throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
						"DatabaseAccessSqlExceptionSavingWithSql", getTableBezeichnung(), se.getMessage(), sql));

			}
			LogManager.getLogger(this.getClass()).error(
					ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseAccessSqlExceptionSaving",
							getTableBezeichnung(), se.getMessage()), se);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessSqlExceptionSaving",
					getTableBezeichnung(), se.getMessage()));

		} catch (Exception e) {
			// Every other exception raised in the try block, such as the IllegalArgumentException
			// from createUniqueId, is logged and rethrown as a BizLayerException with its message.
			LogManager.getLogger(this.getClass()).error(
					ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseAccessSqlExceptionSaving",
							getTableBezeichnung(), e.getMessage()), e);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessSqlExceptionSaving",
					getTableBezeichnung(), e.getMessage()));
		} finally {
			DBHelper.closeStmt(stmt);
		}
		return true;
	}

	/**
	 * Delete Self from Database
	 * 
	 * @throws BizLayerException
	 */
	@Override
	public void deleteFromDatabase() throws BizLayerException {
		// A connection and a key are both required; the checks run before sub-entities are
		// touched.
		if (getDBConnection() == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
					"DatabaseAccessNoDbConnection", getTableBezeichnung()));

		if (biUniqueId == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessDeleteNoUniqueId",
					getTableBezeichnung()));

		// Sub-entities are removed before the main row; this method does not restore them if the
		// DELETE then fails.
		deleteSubEntities();

		// SQL String
		String strSQL = new StringBuilder("DELETE FROM ").append(getTableName()).append(" WHERE ").append(getUniqueIdFieldName()).append("=")
				.append(getBiUniqueId()).toString();
		Statement stmt = null;

		try {
			stmt = getDBConnection().createStatement();
			if (LogManager.getLogger(this.getClass()).isDebugEnabled())
				LogManager.getLogger(this.getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),
						"DatabaseLoggingDeleting", getTableBezeichnung(), getBiUniqueId(), strSQL));

			// The affected row count is not checked, so deleting a key with no row completes
			// without error.
			stmt.execute(strSQL);

			// Marks the object for INSERT, so saving it again writes the row back under the same
			// key.
			insertOnSave = true;
		} catch (SQLException se) {
			LogManager.getLogger(this.getClass()).error(
					ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),
							"DatabaseAccessSqlExceptionDeletingWithSql", getTableBezeichnung(), se.getMessage(), strSQL), se);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
					"DatabaseAccessSqlExceptionDeletingWithSql", getTableBezeichnung(), se.getMessage(), strSQL));
		} finally {
			DBHelper.closeStmt(stmt);
		}
	}

	@Override
	public T clone(int uid) {
		// Integer-key cloning is rejected; use clone().
		throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
				"DatabaseObjectBigIntegerWithIntegerKey"));
	}
	
	@Override
	public T clone() {
		T neu;
		// With a null id, the no-argument factory is used and the id is left to copyTo;
		// otherwise the clone is built through createNewDataObject(BigInteger) with the current id.
		if (biUniqueId == null) {
			// Steps run in a fixed order: inherited state is copied first, then load and insert
			// flags, then the connection, and copyTo runs last.
			neu = createNewDataObject();
		} else {
			neu = createNewDataObject(getBiUniqueId());
		}
		super.cloneYourStuffToThis(neu);
		neu.loadedFromDatabase = loadedFromDatabase;
		neu.loadedFromDatabaseSaved = loadedFromDatabaseSaved;
		neu.insertOnSave = insertOnSave;
		neu.insertOnSaveSaved = insertOnSave;
		neu.setDBConnection(getDBConnection());
		this.copyTo(neu);
		return neu;
	}
	@Override
	public void setUniqueIdFromExternal(Integer uid) {
		// External Integer keys are rejected; setStrUniqueId takes the BigInteger key.
		throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
				"DatabaseObjectBigIntegerWithIntegerKey"));
	}
	
	
	public void setStrUniqueId(BigInteger biUniqueId) {
		// The key is set directly, without touching insertOnSave or the changed state. A save then
		// updates this key unless insertOnSave is already set.
		this.biUniqueId=biUniqueId;

	}
}
