package com.talrevan.bizlayer.dataobjects;

import com.talrevan.StrengCommons;
import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.sql.DBHelper;
import com.talrevan.texte.ManagerTexte;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.LogManager;

/**
 * abstract convenient class - subclass of DataObjectCollectionSubEntity - for loading, saving and deleting collection of dataobjects in
 * DB-Tables. takes over implementation of some basic functions (loading, saving, deleting) so the using class only has to describe the
 * table (name, fields, field types) and implement function FillFromResultSet
 * 
 * masterentity(DataObject) is the "master" for loading childitems "dataobjectlist" (save, delete), so in load and save-functions SQL
 * refers to masterentity's primary key.
 */
public abstract class DataObjectCollectionSubEntityConvenient<MasterEntityType extends IDataObjectMasterEntity, DataObjectType extends DataObjectConvenient<DataObjectType>, DataObjectCollectionType extends DataObjectCollectionSubEntity<MasterEntityType, DataObjectType, DataObjectCollectionType>>
		extends
			DataObjectCollectionSubEntity<MasterEntityType, DataObjectType, DataObjectCollectionType>
		implements
			Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * @return names of the fields written on insert, in the same order as the values of DataObjectConvenient.getValues()
	 */
	protected abstract String[] getFields();

	/**
	 * Column of this table that holds the master's unique id. It is used in the WHERE clause of
	 * the load and of both deletes.
	 */
	protected abstract String getUniqueIdFieldName();

	/**
	 * @return comma-seperated list of field names in correct order (as String)
	 */
	protected abstract String getSelectFieldNameList();

	/**
	 * fills entity dataobject with values loaded from the current record of the resultset
	 */
	protected abstract void FillFromResultSet(DataObjectType dataObject, ResultSet rs) throws SQLException;

	/**
	 * @return name of table in database
	 */
	protected abstract String getTableName();

	/**
	 * @return name of table/entity as string - for exceptions, logging etc.
	 */
	protected abstract String getTableBezeichnung();

	/**
	 * @return array of Boolean specifying, whether the field-value at the same array-position is a timestamp
	 */
	protected abstract Boolean[] getIsTimeStamp();

	public DataObjectCollectionSubEntityConvenient() {
		super();
	}

	public DataObjectCollectionSubEntityConvenient(MasterEntityType masterentity) {
		super(masterentity);
	}

	public MasterEntityType getMasterEntity() {
		return this.masterentity;
	}

	/**
	 * Setter for masterentity. However you won't be able to add additional subentities (DataObjectType) to dataobjectlist if
	 * masterentity's primarykey is not set!
	 * 
	 * @param masterentity
	 *            the masterentity to set
	 */
	public void setMasterEntity(MasterEntityType masterentity) {
		this.masterentity = masterentity;
	}

	/**
	 * loads all subentities from database, using SQL-Statement auto-built from getSelectFieldNameList(), getTableName(),
	 * getUniqueIdFieldName() and getOrderByForLoad(). The field values from the DB are added as new entities to the collectionlist
	 * (dataobjectlist). Throws BizLayerException if
	 * <ul>
	 * <li>no masterdataobject was provided</li>
	 * <li>masterdataobject does not have unique id</li>
	 * <li>no databaseConnection has been set</li>
	 * <li>duplicate records are loaded</li>
	 * <li>an SQLException occurs during processing.</li>
	 * </ul>
	 * <br>
	 * If debug mode is enabled the SQL-Statement will be logged.
	 * 
	 * @return true, if at least one record was loaded
	 * @throws BizLayerException
	 */
	public synchronized boolean loadFromDatabase() throws BizLayerException {
		// Stays false when the query returns no rows. In that case the method returns false, and
		// the list is empty if it was loaded before.
		boolean hasRecords = false;

		// check, if dataobject is available
		if (this.masterentity == null) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "", getTableBezeichnung()));
		}

		// check unique-id in masterentityobject
		if (this.masterentity.getUniqueId() == null) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		}
		// Only an Integer id of 0 counts as missing. Ids of other types are checked for null only,
		// so a Long 0 passes.
		if (this.masterentity.getUniqueId() instanceof Integer && (Integer)this.masterentity.getUniqueId() == 0) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		}

		// check, if databaseconnection-obj is in masterentityobject
		if (this.masterentity.getDBConnection() == null) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessNoDbConnection", getTableBezeichnung()));
		}

		// build sql-statement from getSelectFieldNameList(), getTableName() and getUniqueIdFieldName(); the id is bound as parameter
		String strSQL = "SELECT " + this.getSelectFieldNameList() + " FROM " + this.getTableName() + " WHERE " + this.getUniqueIdFieldName() + "=?"
				+ this.getOrderByForLoad();

		PreparedStatement stmt = null;
		ResultSet res = null;

		// load data from database
		try {
			stmt = this.masterentity.getDBConnection().prepareStatement(strSQL);
			// setObject binds the id in its own type, so the same statement serves Integer and
			// other id types.
			stmt.setObject(1, this.masterentity.getUniqueId());

			// if debug mode is activated, log statement
			if (LogManager.getLogger(getClass()).isDebugEnabled()) {
				LogManager.getLogger(getClass()).debug(
						ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseLoggingLoading", getTableBezeichnung(),
								masterentity.getUniqueId(), strSQL));
			}

			res = stmt.executeQuery();

			// clear list, so subentities can be loaded again
			if (this.loadedFromDatabase) {
				// On a first load the list is not cleared, so entries already in it are kept and
				// the loaded records are added after them.
				this.dataobjectlist.clear();
			}

			// add resultset-entities to list
			while (res.next()) {
				hasRecords = true;

				DataObjectType neu = createNewDataObject();
				this.FillFromResultSet(neu, res);
				// Called after FillFromResultSet, so the state reflects the loaded record rather
				// than the filling.
				neu.resetChangedState();
				// The check compares against the records already added in this run. A duplicate
				// ends the load with BizLayerException, and the SQLException handler below does
				// not run, so records added before it stay in the list and loadedFromDatabase is
				// left unchanged.
				DataObjectType existing = findDataObjectByEqualsDuringLoading(neu);
				if (existing != null) {
					throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
							"DataObjectCollectionSubEntityDuplicateRecordsDetected", getMasterEntity().getUniqueId()));
				}
				this.dataobjectlist.add(neu);
			}

			// Set only after every row was read, so a load that fails part way does not mark the
			// collection as loaded.
			this.loadedFromDatabase = true;
			this.changedSinceLoad = false;
		}

		// handle SQL-Exception: Write errorlog and throw BizLayerException
		catch (SQLException se) {
			// on exception result in empty list, so the complete entity is unloaded
			this.dataobjectlist.clear();

			LogManager.getLogger(getClass()).error(
					ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseAccessSqlExceptionLoadingWithSql", getTableBezeichnung(),
							se.getMessage(), strSQL), se);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessSqlExceptionLoadingWithSql", getTableBezeichnung(),
					se.getMessage(), strSQL));
		}

		// free resources
		finally {
			// The result set is closed before its statement, both on success and after an
			// exception.
			DBHelper.closeResSet(res);
			DBHelper.closeStmt(stmt);
		}

		return hasRecords;
	}

	/**
	 * saves the list of dataobjects to the database table specified through class' implementation By default Delete&Insert-strategie is
	 * used (all dataobjects are deleted from DB and then added again).
	 * 
	 * @see com.talrevan.bizlayer.dataobjects.DataObjectCollectionSubEntity#saveToDatabase()
	 */
	public void saveToDatabase() throws BizLayerException {

		// check, if dataobject is available
		if (this.masterentity == null) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "", getTableBezeichnung()));
		}

		// check unique-id in masterentityobject
		if (this.masterentity.getUniqueId() == null) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		}
		// Same id rule as in loadFromDatabase(): null and Integer 0 are both rejected.
		if (this.masterentity.getUniqueId() instanceof Integer && (Integer)this.masterentity.getUniqueId() == 0) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		}

		// check, if databaseconnection-obj is in masterentityobject
		if (this.masterentity.getDBConnection() == null) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessNoDbConnection", getTableBezeichnung()));
		}

		// do nothing if neither data changed nor deleteFromDb-flag-is set
		if (!this.needsToBeSavedToDB()) {
			// log, if debmode is enabled
			if (LogManager.getLogger(getClass()).isDebugEnabled()) {
				LogManager.getLogger(getClass()).debug(
						ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseSubEntityNotChanged", getTableBezeichnung(),
								masterentity.getUniqueId()));
			}
			return;
		}
		// delete only, if deleteflag is set
		else if (this.deleteOnSave) {
			// log, if debmode is enabled
			if (LogManager.getLogger(getClass()).isDebugEnabled()) {
				LogManager.getLogger(getClass()).debug(
						ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DataObjectCollectionSubEntityConvenientDeleteSoNoInsert",
								getTableBezeichnung(), masterentity.getUniqueId()));
			}

			// deleteFromDatabase() repeats the master checks and may itself skip the DELETE. The
			// flags below are reset only if it returns without an exception, so deleteOnSave stays
			// set for a retry.
			this.deleteFromDatabase();
			this.deleteOnSave = false;
			this.changedSinceLoad = false;
			this.loadedFromDatabase = true;
		}
		// insert and delete otherwise
		else {
			PreparedStatement stmtDelete = null;
			Statement stmtInsert = null;

			// store last executed sql-statement, so it can be logged in savetdb-exception-handling
			String lastSql = null;

			// write data to database
			try {
				// build delete-sql-statement from getTableName() and getUniqueIdFieldName(); the id is bound as parameter
				String strSQLDelete = "DELETE FROM " + this.getTableName() + " WHERE " + this.getUniqueIdFieldName() + "=?";

				// if debug mode is activated, log statement
				if (LogManager.getLogger(getClass()).isDebugEnabled()) {
					LogManager.getLogger(getClass()).debug(
							ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseLoggingDeleting", getTableBezeichnung(),
									masterentity.getUniqueId(), strSQLDelete));
				}
				// Set before executing, so the catch block logs the statement that was running
				// when the exception occurred.
				lastSql = strSQLDelete;

				// delete data from database
				stmtDelete = this.masterentity.getDBConnection().prepareStatement(strSQLDelete);
				stmtDelete.setObject(1, this.masterentity.getUniqueId());
				// Every row for this master id is removed before the inserts, so entries dropped
				// from the list also disappear from the table.
				stmtDelete.executeUpdate();

				// insert dataobjects from list into database using SQL-statements from DBHelper.buildInsertString
				if (this.existsForMasterEntity()) {

					// reset local insert-statement and value-array
					Object[] values = null;
					// A single Statement collects all inserts for one batch, because each insert
					// string is built separately per dataobject.
					stmtInsert = this.masterentity.getDBConnection().createStatement();
					String sql = null;

					// With an empty list only the delete runs, so the table keeps no rows for this
					// master id and no empty batch is executed.
					if (this.getDataArray().size() > 0) {
						for (DataObjectType obj : this.getDataArray()) {
							// get values from dataobject
							values = obj.getValues();

							// create insert-string
							sql = DBHelper.buildInsertString(this.getTableName(), this.getFields(), values, this.getIsTimeStamp(), true);
							// Inserts only run at executeBatch(), so after a batch failure this
							// holds the last insert added, not necessarily the one that failed.
							lastSql = sql;

							// if debug mode is activated, log statement
							if (LogManager.getLogger(getClass()).isDebugEnabled()) {
								LogManager.getLogger(getClass()).debug(
										ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseLoggingSavingInsert",
												getTableBezeichnung(), masterentity.getUniqueId(), sql));
							}

							stmtInsert.addBatch(sql);
						}
						stmtInsert.executeBatch();
					}
				}
				// Reached only after the delete and all inserts succeeded. On SQLException the
				// changed state is kept, so a later save writes again.
				this.resetChangedState();
			}
			// handle SQL-Exception: Write errorlog and throw BizLayerException
			catch (SQLException se) {
				if (lastSql != null) {
					LogManager.getLogger(getClass()).error(
							ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseAccessSqlExceptionSavingWithSql", getTableBezeichnung(),
									se.getMessage(), lastSql), se);
				} else {
					LogManager.getLogger(getClass()).error(
							ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseAccessSqlExceptionSaving", getTableBezeichnung(),
									se.getMessage()), se);
				}

				// Each SQLException in the getNextException() chain is logged, because a batch
				// failure may carry one chained exception per failing statement.
				SQLException nest = se.getNextException();
				while (nest != null) {
					LogManager.getLogger(getClass()).error(
							ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "NestedException", getTableBezeichnung(),
									nest.getMessage()), nest);
					nest = nest.getNextException();
				}

				if (lastSql != null) {
					throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessSqlExceptionSavingWithSql",
							getTableBezeichnung(), se.getMessage(), lastSql));
				} else {
					throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessSqlExceptionSaving", getTableBezeichnung(),
							se.getMessage()));
				}

			}

			// free resources
			finally {
				DBHelper.closeStmt(stmtDelete);
				DBHelper.closeStmt(stmtInsert);
			}
		}
	}

	/**
	 * deletes dataobjects in list from database table specified through class' implementation
	 * 
	 * @see com.talrevan.bizlayer.dataobjects.DataObjectCollectionSubEntity#deleteFromDatabase()
	 */
	public void deleteFromDatabase() throws BizLayerException {

		// check, if dataobject is available
		if (this.masterentity == null) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "", getTableBezeichnung()));
		}

		// check unique-id in masterentityobject
		if (this.masterentity.getUniqueId() == null) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		}
		if (this.masterentity.getUniqueId() instanceof Integer && (Integer)this.masterentity.getUniqueId() == 0) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		}

		// check, if databaseconnection-obj is in masterentityobject
		if ((this.masterentity.getDBConnection() == null)) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessNoDbConnection", getTableBezeichnung()));
		}

		// do nothing if the list was loaded, is unchanged and empty
		if (!this.changedSinceLoad && this.loadedFromDatabase && this.getDataArray().isEmpty()) {
			// log, if debmode is enabled
			if (LogManager.getLogger(getClass()).isDebugEnabled()) {
				LogManager.getLogger(getClass()).debug(
						ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DataObjectCollectionSubEntityConvenientNoDataNoDelete", getTableBezeichnung(),
								masterentity.getUniqueId()));
			}
			// The delete is skipped only when the list came from the database, is unchanged and is
			// empty. A list that was never loaded always issues the DELETE, even when empty.
			return;
		}

		// build sql-statement from getTableName() and getUniqueIdFieldName(); the id is bound as parameter
		String strSQL = "DELETE FROM " + this.getTableName() + " WHERE " + this.getUniqueIdFieldName() + "=?";

		PreparedStatement stmt = null;

		// delete data from database
		try {
			stmt = this.masterentity.getDBConnection().prepareStatement(strSQL);
			stmt.setObject(1, this.masterentity.getUniqueId());

			// if debug mode is activated, log statement
			if (LogManager.getLogger(getClass()).isDebugEnabled()) {
				LogManager.getLogger(getClass()).debug(
						ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseLoggingDeleting", getTableBezeichnung(),
								masterentity.getUniqueId(), strSQL));
			}

			stmt.execute();
		}

		// handle SQL-Exception: Write errorlog and throw BizLayerException
		catch (SQLException se) {
			LogManager.getLogger(getClass()).error(
					ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "DatabaseAccessSqlExceptionDeletingWithSql", getTableBezeichnung(),
							se.getMessage(), strSQL), se);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(), "DatabaseAccessSqlExceptionDeletingWithSql", getTableBezeichnung(),
					se.getMessage(), strSQL));
		}

		// free resources
		finally {
			DBHelper.closeStmt(stmt);
		}
	}

	/**
	 * classes extending this class can override this method to implement non-standard sorting orders. the returned string is appended
	 * directly after the WHERE clause of the load statement, so it has to contain the keyword "ORDER BY" itself, like:
	 * <code>SELECT bezeichnung,preis FROM produkt WHERE id=5 ORDER BY bezeichnung,preis DESC</code>
	 * 
	 * @return order by clause; a single blank by default
	 */
	protected String getOrderByForLoad() {
		// Appended directly after "=?", so an override must begin with a blank, e.g. " ORDER BY
		// bezeichnung" gives "WHERE id=? ORDER BY bezeichnung".
		return " ";
	}

}
