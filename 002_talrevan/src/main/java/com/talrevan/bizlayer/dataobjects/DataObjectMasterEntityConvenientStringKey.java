package com.talrevan.bizlayer.dataobjects;

import com.talrevan.StrengCommons;
import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.UniqueIdCreator;
import com.talrevan.sql.DBHelper;
import com.talrevan.sql.RudiResultSetHelper;
import com.talrevan.texte.ManagerTexte;
import com.talrevan.utils.StringHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.LogManager;

/**
 * Abstract data object for master entities with a string unique id.
 * All integer unique id operations throw an IllegalArgumentException.
 *
 */
public abstract class DataObjectMasterEntityConvenientStringKey<T extends DataObjectMasterEntityConvenientStringKey<T>>
        extends DataObjectMasterEntityConvenient<T>{
    private static final long serialVersionUID = 1L;
    // the string unique id
    protected String strUniqueId;

    /**
     * Creates a new object of this dataobject with the given string unique id.
     *
     * @param strUniqueId
     * @return the new object (not filled)
     */
    abstract protected T createNewDataObject(String strUniqueId);

    @Override
    protected T createNewDataObject(Integer ignore){
        // A string-key object can never be created from an integer id; every integer id method
        // throws the same localized message.
        throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseObjectStringIdWithIntegerKey"));
    }

    @Override
    protected UniqueIdCreator getUniqueIdCreator() {
        throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseObjectStringIdWithIntegerKey"));
    }
    /**
     * Fills the elements of this composite object from a result set.
     * The own elements are filled in fillFromResultSetExists().
     *
     * @param res
     *            the result set to read the string unique id from; may be null
     * @return true if an entry exists in db
     * @throws SQLException
     */
    @Override
    public boolean fillFromResultSet(ResultSet res) throws SQLException {
        if (res != null) {
            this.strUniqueId = RudiResultSetHelper.getString(res, getUniqueIdFieldNameFromSelectList());
        }
        // without a unique id the members are emptied
        if (strUniqueId == null) {
            emptyMembers();
            loadedFromDatabase = true;
            insertOnSave = true;
            resetChangedState();
            return false;
        } else {
            fillFromResultSetExists(res);
            insertOnSave = false;
            resetChangedState();
            loadedFromDatabase = true;
            return true;
        }
    }


    /**
     * Constructor NewYou create a data object with no unique id.
     *
     * @param dbConnection
     */
    public DataObjectMasterEntityConvenientStringKey(Connection dbConnection) {
        super(dbConnection);
        // A null string id marks the object as new; saveToDatabase then calls createUniqueId
        // before it inserts.
        strUniqueId = null;
    }

    /**
     * Constructor without database connection.
     */
    public DataObjectMasterEntityConvenientStringKey(){}

    /**
     * Constructor LoadYou get a data object with unique id.
     *
     * @param dbConnection
     * @param strUniqueId
     */
    public DataObjectMasterEntityConvenientStringKey(Connection dbConnection,String strUniqueId) {
        super(dbConnection);
        this.strUniqueId = strUniqueId;
    }

    /**
     * Integer unique ids are not supported.
     *
     * @param dbConnection
     * @param ignore
     * @throws IllegalArgumentException always, because this object uses a string key.
     */
    public DataObjectMasterEntityConvenientStringKey(Connection dbConnection, int ignore) {
        throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseObjectStringIdWithIntegerKey"));
    }

    // *******************************************************
    // Getter
    // *******************************************************

    /**
     * Integer unique ids are not supported. Use getStrUniqueId().
     *
     * @throws IllegalArgumentException always, because this object uses a string key.
     */
    @Override
    public Integer getUniqueId() {
        throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseObjectStringIdWithIntegerKey"));
    }

    /**
     * @return Returns the string uniqueId. If empty the object is new and not loaded
     *         from the database. create UniqueId wil be called when you save
     *         the new object to the database.
     */
    public String getStrUniqueId() {
        return strUniqueId;
    }

    /**
    * Integer unique ids are not supported.
    *
    * @throws IllegalArgumentException always, because this object uses a string key.
    */
    @Override
    public Integer getUniqueIdWithChecksum() {
        throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseObjectStringIdWithIntegerKey"));
    }

    // *******************************************************
    // Database
    // *******************************************************

    /**
     * Creating a string unique id is not implemented here. Subclasses may override it.
     *
     * @throws IllegalArgumentException always if not overridden.
     */
    @Override
    public void createUniqueId() throws BizLayerException{
        throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseObjectStringIdNotImplemented"));
    }

    /**
     * Load this object from the database.
     *
     * @return true if successfull loaded . false if no rows found for the
     *         unique id
     */
    @Override
    protected boolean loadFromDatabase() throws BizLayerException {
        if (getDBConnection() == null) {
            throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessNoDbConnection",getTableBezeichnung()));
        }
        // A null or empty string id cannot be loaded and is rejected before any SQL is built.
        if (StringHelper.isEmpty(strUniqueId)) {
            throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessLoadNoUniqueId",getTableBezeichnung()));
        }

        // construct the sql string, the unique id is bound as parameter
        String strSQL =
            new StringBuilder().append("SELECT ").append(getSelectFieldNameList()).append(" FROM ").append(getTableName()).append(" WHERE ").append(getTableName()).
                    append(".").append(getUniqueIdFieldName()).append("=?").toString();

        PreparedStatement stmt = null;
        ResultSet res = null;

        try {
            stmt = getDBConnection().prepareStatement(strSQL);
            stmt.setString(1, getStrUniqueId());
            if (LogManager.getLogger(getClass()).isDebugEnabled()) {
                LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingLoading",getTableBezeichnung(),getStrUniqueId(),strSQL));
            }
            res = stmt.executeQuery();

            // only 1 possible
            if (res.next()) {
                return fillFromResultSet(res);
            } else {
                return false;
            }
        } catch (SQLException se) {
            LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionLoadingWithSql",getTableBezeichnung(),se.getMessage(),strSQL), se);
            throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionLoadingWithSql",getTableBezeichnung(),se.getMessage(),strSQL));
        } finally {
            // Statement and result set are closed on every path, including an early return and an
            // exception.
            DBHelper.closeStmt(stmt);
            DBHelper.closeResSet(res);
        }
    }

    /**
     * Saves this object to the database if it has changed.
     * checkValid will be called before the save.
     *
     * @return Returns true if something was saved
     */
    @Override
    public boolean saveToDatabase() throws BizLayerException {
        if (getDBConnection() == null) {
            throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessNoDbConnection",getTableBezeichnung()));
        }
        // nothing to save unless loaded and changed or sub entities need to be saved
        if ((!loadedFromDatabase || !hasChanged()) && !isSubEntitiesNeedToBeSaved()) {
            LogManager.getLogger(getClass()).debug(new StringBuilder(String.valueOf(getTableBezeichnung())).append("-Daten für ").append(getStrUniqueId()).append(" und seine untergeordneten Daten wurden nicht veraendert, werden also auch nicht gespeichert.").toString());
            return false;
        }
        String strError = checkValid();
        if (strError != null) {
            throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionSaving",getTableBezeichnung(),strError));
        }

        Statement stmt = null;
        String sql = null;
        try {
            // The flags are kept before the id is created or insertOnSave is touched, so
            // restoreOptimizationFlags can bring back the state from before this save.
            saveOptimizationFlags();
            // create the unique id
            if (StringHelper.isEmpty(strUniqueId)) {
                createUniqueId();
                if (LogManager.getLogger(getClass()).isDebugEnabled()) {
                    LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingSavingAutoCreateUniqueId",getTableBezeichnung(),getStrUniqueId()));
                }
                // after creation this is insert on save
                insertOnSave = true;
            }

            // The values are read after createUniqueId so that a newly created id is part of the
            // insert.
            Object[] values = getValues();

            stmt = getDBConnection().createStatement();

            // if it is new from db ==> must be inserted first--> need this
            if (insertOnSave) {
                // The insert and update texts are built by DBHelper with the values in the SQL
                // itself, unlike load and delete, which bind the id as a parameter.
                sql = DBHelper.buildInsertString(getTableName(), getFields(), values, getIsTimeStamp(), true);
                if (LogManager.getLogger(getClass()).isDebugEnabled()) {
                    LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingSavingInsert",getTableBezeichnung(),getStrUniqueId(),sql));
                }

                int insertCount = stmt.executeUpdate(sql);
                // Exactly one inserted row is expected; any other count is raised as an error.
                if (insertCount != 1) {
                    throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSavingSingleInsertedMultiple",getTableBezeichnung(),getStrUniqueId()));
                }
                insertOnSave = false;
            } else {
                sql = DBHelper.buildUpdateString(getTableName(), getFields(), values, getIsTimeStamp(), getIsKey(), null);
                if (LogManager.getLogger(getClass()).isDebugEnabled()) {
                    LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingSavingUpdate",getTableBezeichnung(),getStrUniqueId(),sql));
                }

                int updateCount = stmt.executeUpdate(sql);
                // An update must hit exactly one row: zero means the row is gone, and more than
                // one means the key is not unique.
                if (updateCount > 1) {
                    throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSavingSingleUpdatedMultiple",getTableBezeichnung(),getStrUniqueId()));
                } else if (updateCount == 0) {
                    throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSavingSingleUpdatedNone",getTableBezeichnung(),getStrUniqueId()));
                }
            }

            // save sub entities
            saveSubEntities();

            // leave this Object unchanged
            resetChangedState();
            // resetChangedState and clearing insertOnSave run only when every step above
            // succeeded, so a failed save keeps the flags for another try.
            insertOnSave = false;
        } catch (SQLException se) {
            // sql is still null if the failure came before a statement was built, so the message
            // then leaves out the SQL text.
            if (sql != null) {
                LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionSavingWithSql",getTableBezeichnung(),se.getMessage(),sql), se);
                throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionSavingWithSql",getTableBezeichnung(),se.getMessage(),sql));
            } else {
                LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionSaving",getTableBezeichnung(),se.getMessage()), se);
                throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionSaving",getTableBezeichnung(),se.getMessage()));
            }
        } catch (Exception e) {
            LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionSaving",getTableBezeichnung(),e.getMessage()), e);
            throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionSaving",getTableBezeichnung(),e.getMessage()));
        } finally {
            DBHelper.closeStmt(stmt);
        }

        return true;
    }

    /**
     * Delete this object and its sub entities in the database. Marks this object
     * for insert on the next save.
     *
     * throw BizLayerException if an error occurs
     */
    @Override
    public void deleteFromDatabase() throws BizLayerException {
        if (getDBConnection() == null) {
            throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessNoDbConnection",getTableBezeichnung()));
        }
        // Deleting needs a non-empty string id; without one nothing in the database is touched,
        // sub entities included.
        if (StringHelper.isEmpty(strUniqueId)) {
            throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessDeleteNoUniqueId",getTableBezeichnung()));
        }

        // delete the sub entities first
        deleteSubEntities();

        // construct the delete statement of the main entity, the unique id is bound as parameter
        String strSQL =
            new StringBuilder().append("DELETE FROM ").append(getTableName()).append(" WHERE ").append(getUniqueIdFieldName()).append("=?").toString();

        PreparedStatement stmt = null;
        try {
            stmt = getDBConnection().prepareStatement(strSQL);
            stmt.setString(1, getStrUniqueId());
            if (LogManager.getLogger(getClass()).isDebugEnabled()) {
                LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingDeleting",getTableBezeichnung(),getStrUniqueId(),strSQL));
            }
            stmt.execute();

            // now the db object after delete is not available
            insertOnSave = true;
        } catch (SQLException se) {
            LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionDeletingWithSql",getTableBezeichnung(),se.getMessage(),strSQL), se);
            throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSqlExceptionDeletingWithSql",getTableBezeichnung(),se.getMessage(),strSQL));
        } finally {
            DBHelper.closeStmt(stmt);
        }
    }

    // *******************************************************
    // auxiliary
    // *******************************************************

    /**
     * Cloning with an integer unique id is not supported.
     *
     * @param ignore
     * @throws IllegalArgumentException always, because this object uses a string key.
     */
    @Override
    public T clone(int ignore) {
        throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseObjectStringIdWithIntegerKey"));
    }

    /**
     * Creates a clone of this object without calling fillFromDB on it. These elements are set:
     * loadedFromDatabase, insertOnSave, their saved states and the database connection;
     * the rest is copied by cloneYourStuffToThis and copyTo.
     *
     * @return the new object.
     */
    @Override
    public T clone() {
        T neu;
        // A non-empty string id is passed on to createNewDataObject(String), while a null or
        // empty id gives a clone made by createNewDataObject().
        if (strUniqueId != null && strUniqueId.length() != 0) {
            neu = createNewDataObject(getStrUniqueId());
        } else {
            neu = createNewDataObject();
        }

        super.cloneYourStuffToThis(neu);
        neu.loadedFromDatabase = loadedFromDatabase;
        neu.loadedFromDatabaseSaved = loadedFromDatabaseSaved;
        neu.insertOnSave = insertOnSave;
        neu.insertOnSaveSaved = insertOnSaveSaved;
        neu.setDBConnection(getDBConnection());
        copyTo(neu);
        return neu;
    }

    /**
     * Integer unique ids are not supported.
     *
     * @param ignore
     * @throws IllegalArgumentException always, because this object uses a string key.
     */
    @Override
    public void setUniqueIdFromExternal(Integer ignore) {
        throw new IllegalArgumentException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseObjectStringIdWithIntegerKey"));
    }

    /**
     * @param strUniqueId
     *            The string UniqueId to set.
     */
    public void setStrUniqueId(String strUniqueId) {
        this.strUniqueId = strUniqueId;
    }
}
