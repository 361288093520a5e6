package com.talrevan.bizlayer.dataobjects;

import com.talrevan.StrengCommons;
import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.sql.DBHelper;
import com.talrevan.texte.ManagerTexte;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.LogManager;

/**
 * Bequemflickenklasse fuer Subentities, die zu einer Masterentity gehoeren
 */
public abstract class DataObjectSubEntityConvenient<T extends DataObjectSubEntityConvenient, MasterEntityType extends DataObjectMasterEntityConvenient<MasterEntityType>> extends DataObjectSubEntity<MasterEntityType> {

	/**
	 * Base for sub-entities stored in their own table, keyed by the master entity's unique id;
	 * subclasses supply fields, values and flags as parallel arrays.
	 */
	private static final long serialVersionUID = 1L;

	// *** constructor ***

	/**
	 * Konstruktor erzeugt leere Subentity.
	 * 
	 * @param masterentity
	 *            Mutterentity, zu der dieses Kindobjekt gehoert
	 */
	public DataObjectSubEntityConvenient(MasterEntityType masterentity) {
		// Sub-entity is bound to one master; all load, save and delete calls read the id and
		// connection from it.
		super(masterentity);
	}

	// *** methods that should get implemented by subclasses

	/**
	 * Liefert ein String-Array mit den DB-Feldnamen ohne Tabellennamen, aber mit Unterstrichen.<br><br>
	 * Zum Beispiel ["NRABT", "NRFILALE", "LETZTEABT"]<br>
	 * @return
	 */
	protected abstract String[] getFields();

	/**
	 * Liefert ein Array, welches fuer jedes einzelne Feld des Arrays via {@link DataObjectSubEntityConvenient#getFields()} in ebener Position eine Boolean zurueckliefert,
	 * ob dieses Feld ein TimeStamp-Feld (<code>true</code>) oder nicht (<code>false</code>) ist. 
	 * @return
	 */
	protected abstract Boolean[] getIsTimeStamp();
	
	/**
	 * Liefert ein Array, welches fuer jedes einzelne Feld des Arrays via {@link DataObjectSubEntityConvenient#getFields()} in ebener Position eine Boolean zurueckliefert,
	 * ob dieses Feld ein normales Schluesselfeld (<code>true</code>) oder nicht (<code>false</code>) ist. Sind TimeStamp-Felder PK-Felder,
	 * so muss dort <code>true</code> folgen. 
	 * @return
	 */
	protected abstract Boolean[] getIsKey();

	/**
	 * Liefert den Tabellennamen ohne Tabellensprachbezeichnung<br>
	 * z.B. IDADATAARTIKEL
	 * @return
	 */
	protected abstract String getTableName();

	/**
	 * Liefert die Werte in einem Object-Array. Pruefung ob die Laenge den Feldern entspricht wird naemlich bei der Erzeugung des SQL-Inserts/Updates ausgefuehrt.
	 * @return
	 */
	protected abstract Object[] getValues();

	/**
	 * gibt den Namen zurueck
	 */
	protected abstract String getTableBezeichnung();
	
	/**
	 * Liste fuer das Select-Statement
	 * @return
	 */
	public abstract String getSelectFieldNameList();

	/**
	 * Leert alle Felder, da die Gegenentity (pl. 0.n) nicht besteht.
	 */
	protected abstract void emptyMembers();

	/**
	 * Fuellt die Member mit Daten aus dem ResultSt.
	 * @param res
	 * @throws SQLException
	 */
	protected abstract void fillFromResultSetExists(ResultSet res) throws SQLException;

	/**
	 * Prueft Zulaessigkeit im System (nullable, field length, ...) aber auch Bizregeln, die die Entity alleine erledigt.<br>
	 * Der Inhalt dieser Methode kann ruhig ein {@link DataObjectSubEntityConvenient#checkValidSystem()} und {@link DataObjectSubEntityConvenient#checkValidBizRules()} sein.<br>
	 * Diese Methode wird grundsaetzlich immer vor dem Speichern in die DB ausgefuehrt.
	 * @return null wenn ok, sonst Fehlerstring
	 * @throws BizLayerException
	 */
	public abstract String checkValid() throws BizLayerException;

	/**
	 * Prueft Nur Zulaessigkeit im System (nullable, field length, ...).<br>
	 * @return null wenn ok, sonst Fehlerstring
	 * @throws BizLayerException
	 */
	@Override
	public abstract String checkValidSystem() throws BizLayerException;

	/**
	 * Prueft Nur Bizregeln, die die Entity alleine erledigt
	 * @return null wenn ok, sonst Fehlerstring
	 * @throws BizLayerException
	 */
	@Override
	public abstract String checkValidBizRules() throws BizLayerException;

	/**
	 * Diese Methode wird vor dem speicheren aufgerufen. Es darf VOR den speichenaufrufen der Subentities geprueft werden (ob ein Kind geine Aenderungen hat)
	 * @return
	 */
	protected boolean isSubEntitiesNeedToBeSaved() throws BizLayerException {
		return false;
	}

	/**
	 * Speichert Subentities.
	 */
	protected void saveSubEntities() throws BizLayerException {
		// hook
	}

	/**
	 * Loescht Subentities
	 */
	protected void deleteSubEntities() throws BizLayerException {
		// hook
	}

	/**
	 * Methode, um den geaenderten Zustand zu setzen. Sollte von abgeleiteten Klassen ueberladen werden wenn geschachtelte Objekte im Objekt enthalten sind.<br>
	 * Woher wuerde man sonst wissen dass ein geschachteltes Objekt veraendert wurde ?
	 */
	public void setChanged() {
		changedSinceLoad = true;
	}

	/**
	 * Forciert auf geaendert
	 */
	@Override
	public void forceChanged() {
		changedSinceLoad = true;
	}

	/**
	 * Kopiert die Feldwerte in die angegebene Subentity.
	 * @param child
	 */
	public abstract void copyTo(T child);

	// *** accessors ***

	@Override
	public MasterEntityType getMasterEntity() {
		return masterentity;
	}

	// *** implemented methods from parent ***

	@Override
	public void deleteFromDatabase() throws BizLayerException {
		// Vorpruefungen 
		if (masterentity == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"", getTableBezeichnung()));
		// Same guard order as load and save: master, id, integer id of zero, then connection; each
		// failure throws before any SQL is built.
		if (masterentity.getUniqueId() == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		// An Integer id of 0 counts as not yet assigned, so it is rejected like null; other id
		// types are not checked for zero.
		if (masterentity.getUniqueId() instanceof Integer && masterentity.getUniqueId().intValue() == 0)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		// The connection is taken from the master, so the sub-entity never runs SQL on a
		// connection of its own.
		if (masterentity.getDBConnection() == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessNoDbConnection", getTableBezeichnung()));

		// KInder loeschen
		deleteSubEntities();

		// Haupt entity loeschen
		String strSQL = new StringBuilder("DELETE FROM ").append(getTableName()).append(" WHERE ").append(masterentity.getUniqueIdFieldName()).append("=").append(
				masterentity.getUniqueId()).toString();
		// Children are deleted first, so their rows are gone before this row; an exception there
		// leaves this row in place.
		Statement stmt = null;
		try {
			stmt = masterentity.getDBConnection().createStatement();
			if (LogManager.getLogger(getClass()).isDebugEnabled())
				LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons
						.getLocaleForLogging(),"DatabaseLoggingDeleting", getTableBezeichnung(), masterentity
						.getUniqueId(), strSQL));
			// The id is appended as text, so the WHERE clause matches every row carrying this
			// master id, not only one.
			stmt.execute(strSQL);

			// gelesen und nicht gesetzt setzen
			this.insertOnSave = true;
			// After deleting, the object behaves like a loaded but absent row: the next save
			// inserts instead of updating.
			this.existsForMasterEntity = false;
			this.loadedFromDatabase = true;
			this.changedSinceLoad = false;
			this.deleteOnSave = false;
		} catch (SQLException se) {
			LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocaleForLogging(),"DatabaseAccessSqlExceptionDeletingWithSql", getTableBezeichnung(), se
					.getMessage(), strSQL), se);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessSqlExceptionDeletingWithSql", getTableBezeichnung(), se.getMessage(), strSQL));
		} finally {
			// Closed in finally so the statement is released whether the delete succeeded or
			// threw.
			DBHelper.closeStmt(stmt);
		}
	}

	/**
	 * Returns true only when a row was found and filled; false for a known-missing or not-found
	 * row.
	 */
	@Override
	protected boolean loadFromDatabase() throws BizLayerException {
		// Validangaben Pruefen
		if (masterentity == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"", getTableBezeichnung()));
		// Same preconditions as delete, checked before the existence shortcut.
		if (masterentity.getUniqueId() == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		if (masterentity.getUniqueId() instanceof Integer && masterentity.getUniqueId().intValue() == 0)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		if (masterentity.getDBConnection() == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessNoDbConnection", getTableBezeichnung()));

		// Wenn nicht existent, nicht aus der DB laden
		if (existsForMasterEntity != null && !existsForMasterEntity) {
			// A cached existsForMasterEntity of false skips the query entirely; null means unknown
			// and still queries.
			if (LogManager.getLogger(getClass()).isDebugEnabled())
				LogManager.getLogger(getClass()).debug(
						ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DataObjectSubEntityNoDataNoLoad",
								getTableBezeichnung(), masterentity.getUniqueId()));
			return false;
		}

		// SQL herstellen
		String strSQL = new StringBuilder("SELECT ").append(getSelectFieldNameList()).append(" FROM ").append(getTableName()).append( " WHERE ").append(getTableName()).append(".")
				.append(masterentity.getUniqueIdFieldName()).append("=").append(masterentity.getUniqueId()).toString();

		Statement stmt = null;
		ResultSet res = null;
		try {
			stmt = masterentity.getDBConnection().createStatement();
			// Werte holen
			if (LogManager.getLogger(getClass()).isDebugEnabled())
				LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons
						.getLocaleForLogging(),"DatabaseLoggingLoading", getTableBezeichnung(), masterentity
						.getUniqueId(), strSQL));
			res = stmt.executeQuery(strSQL);
			// Only the first row is read; extra rows for the same master id are ignored.
			if (res.next()) {
				// Da existent, laden
				fillFromResultSetExists(res);
				// Found row: later saves become updates and the change flag starts clear.
				this.insertOnSave = false;
				this.existsForMasterEntity = true;
				this.changedSinceLoad = false;
				this.loadedFromDatabase = true;
				return true;
			} else {
				// Wenn nicht existent, nicht aus der DB laden
				emptyMembers();
				// Not found: members are blanked and the next save inserts; the object still
				// counts as loaded.
				this.loadedFromDatabase = true;
				this.insertOnSave = true;
				this.existsForMasterEntity = false;
				this.changedSinceLoad = false;
				return false;
			}
		} catch (SQLException se) {
			LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocaleForLogging(),"DatabaseAccessSqlExceptionLoadingWithSql", getTableBezeichnung(), se
					.getMessage(), strSQL), se);
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessSqlExceptionLoadingWithSql", getTableBezeichnung(), se.getMessage(), strSQL));
		} finally {
			// Statement is closed before its result set; both helpers are reached even when the
			// query threw.
			DBHelper.closeStmt(stmt);
			DBHelper.closeResSet(res);
		}
	}

	/**
	 * Saves only when this row or its children report changes; inserts or updates exactly one row.
	 */
	@Override
	public void saveToDatabase() throws BizLayerException {
		// erweiterte Checks auf geschlossene dateninhalte
		if (masterentity == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"", getTableBezeichnung()));
		if (masterentity.getUniqueId() == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		if (masterentity.getUniqueId() instanceof Integer && masterentity.getUniqueId().intValue() == 0)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessLoadNoUniqueId", getTableBezeichnung()));
		if (masterentity.getDBConnection() == null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessNoDbConnection", getTableBezeichnung()));

		// Nachschauen, ob geaendert sind.
		// Wenn nicht geaendert und keine geaenderten subentities, nicht speichern
		if (!needsToBeSavedToDB() && !isSubEntitiesNeedToBeSaved()) {
			if (LogManager.getLogger(getClass()).isDebugEnabled())
				LogManager.getLogger(getClass()).debug(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseSubEntityNotChanged", getTableBezeichnung(),masterentity.getUniqueId()));
			return;
		}
		
		// Pruefen ob valid (Speziallogik) - auch Systemseitig pruefen ...
		String strError = checkValid();
		// A non-null message from checkValid aborts before any connection use.
		if (strError != null)
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessSqlExceptionSaving", getTableBezeichnung(), strError));

		// sql stays null until a statement is built, which decides the error text in the
		// SQLException branch.
		Statement stmt = null;
		String sql = null;
		try {
			// Zuerst Optimierungen speichern
			saveOptimizationFlags();

			// Values besorgen
			Object[] values = getValues();

			stmt = masterentity.getDBConnection().createStatement();
			if (insertOnSave) {
				// getFields, values and getIsTimeStamp must be the same length and order; the
				// builder pairs them by index.
				sql = DBHelper.buildInsertString(getTableName(), getFields(), values, getIsTimeStamp(), true);
				if (LogManager.getLogger(getClass()).isDebugEnabled())
					LogManager.getLogger(getClass()).debug(
							ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingSavingInsert",
									getTableBezeichnung(), masterentity.getUniqueId(), sql));
				// Any count other than 1 is treated as failure, including 0.
				if (stmt.executeUpdate(sql) != 1) {
					throw new BizLayerException(
							ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSavingSingleInsertedMultiple",
									getTableBezeichnung(), masterentity.getUniqueId()));
				}
				// Cleared right away so a failure in saveSubEntities does not cause a second
				// insert on retry.
				insertOnSave = false;
			} else {
				// getIsKey picks the WHERE columns; a key flag missing on a key field widens the
				// update.
				sql = DBHelper.buildUpdateString(getTableName(), getFields(), values, getIsTimeStamp(), getIsKey(), null);
				if (LogManager.getLogger(getClass()).isDebugEnabled())
					LogManager.getLogger(getClass()).debug(
							ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseLoggingSavingUpdate",
									getTableBezeichnung(), masterentity.getUniqueId(), sql));
				// Zero rows means the row vanished since loading, more than one means the key
				// flags are not unique; both throw.
				int updateCount = stmt.executeUpdate(sql);
				if (updateCount > 1) {
					throw new BizLayerException(
							ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSavingSingleUpdatedMultiple",
									getTableBezeichnung(), masterentity.getUniqueId()));

				} else if (updateCount == 0) {
					throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"DatabaseAccessSavingSingleUpdatedNone", getTableBezeichnung(), masterentity
							.getUniqueId()));
				}
			}
			
			// Subentities speichern ...
			saveSubEntities();

			// stateflags setzen
			changedSinceLoad = false;
			// Flags are reset only after the children saved; a child failure leaves
			// changedSinceLoad true.
			insertOnSave = false;
		} catch (SQLException se) {
			// With SQL built, the message includes the statement text for diagnosis.
			if (sql != null) {
				LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(),"DatabaseAccessSqlExceptionSavingWithSql",
										getTableBezeichnung(), se.getMessage(), sql), se);
				throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),
						"DatabaseAccessSqlExceptionSavingWithSql", getTableBezeichnung(), se
								.getMessage(), sql));
			} else {
				LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons
						.getLocaleForLogging(),"DatabaseAccessSqlExceptionSaving", getTableBezeichnung(), se.getMessage()),
						se);
				throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
						.getLocale(),"DatabaseAccessSqlExceptionSaving", getTableBezeichnung(), se.getMessage()));
			}
		} catch (Exception e) {
			// Abfangen
			LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocaleForLogging(),"DatabaseAccessSqlExceptionSaving", getTableBezeichnung(), e.getMessage()), e);
			// Every other exception, including BizLayerException from the update checks or
			// children, is rewrapped here with the saving message.
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DatabaseAccessSqlExceptionSaving", getTableBezeichnung(), e.getMessage()));
		} finally {
			// Statement closed on every path, including the early exceptions.
			DBHelper.closeStmt(stmt);
		}
	}
}
