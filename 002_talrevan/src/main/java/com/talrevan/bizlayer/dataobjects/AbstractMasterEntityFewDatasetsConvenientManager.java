/*
 * Keeps a whole table of master entities in memory, both as a list and as a map keyed by unique
 * id, and refills it when it may be stale. getAlles, getByUniqueId and updateInCache each call
 * ensureCacheUpToDate first. Once the cache is older than getMaxCacheTimeMin minutes, that method
 * compares a last-change value read by the subclass SQL and calls fillCache only when the value
 * differs or is unknown. fillCache reads every row, builds objects from the template instance and
 * lets subclasses attach child entities. loadFromDbWithWhereOrder queries directly and leaves the
 * cache untouched.
 */
package com.talrevan.bizlayer.dataobjects;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.sql.DBHelper;
import com.talrevan.sql.RudiResultSetHelper;
import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MiscHelper;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;

/**
 * Sammlung von Methoden, um eine einfache Datenbank-Schicht zu bedienen.
 * Größtenteils nützliche Befehle, um IDataObject objekte zu verwalten und zu
 * persistieren
 * 
 */
public abstract class AbstractMasterEntityFewDatasetsConvenientManager<T extends DataObjectMasterEntityConvenient<T>> {

	/**
	 * Template instance that supplies the table name, the select list and the id field name, and
	 * that creates the objects for each row.
	 */
	protected abstract T getInstanceOfDbObj();

	/**
	 * Must return a single long value; fillCache stores it and ensureCacheUpToDate compares it to
	 * detect table changes.
	 */
	protected abstract String getDbLastChangeSql();

	protected AbstractMasterEntityFewDatasetsConvenientManager() {
	}

	protected int MAX_OR_ID_SIZE = 1000;

	/**
	 * Kept in step with alleHashMap by fillCache and updateInCache; getAlles hands out this list
	 * itself, so callers share the cached objects.
	 */
	protected final List<T> alleListe = new ArrayList<>();
	protected final HashMap<Integer, T> alleHashMap = new HashMap<>();

	/**
	 * -1 means unknown, which makes the next expired check reload without querying the last-change
	 * value.
	 */
	private long dbLastChange = -1;

	/**
	 * Null means never filled or reset, so the next ensureCacheUpToDate always goes on to check or
	 * reload.
	 */
	private Date dateCached = null;

	/**
	 * Wie Lange (in Minuten) soll der Cache valide gehalten werden, ehe nach
	 * einem Moeglichen DbLastChange ermittelt wird und eben ggf neu geladen
	 * wird.
	 */
	protected int getMaxCacheTimeMin() {
		return 5;
	}

	/**
	 * Clearing dateCached and setting dbLastChange to -1 makes the next ensureCacheUpToDate reload
	 * the whole table.
	 */
	public void resetCache() {
		alleListe.clear();
		alleHashMap.clear();
		dateCached = null;
		dbLastChange = -1;
	}

	/**
	 * Ob ein DbLastChange ermittelt werden kann.
	 */
	protected boolean hasDbLastChange() {
		// A subclass returning false makes every expired check reload the full table, because
		// there is nothing cheaper to compare.
		return true;
	}

	/**
	 * Sicherstellen das der Cache aktuell ist.
	 */
	protected synchronized void ensureCacheUpToDate(Connection conn) throws BizLayerException {
		// Example with the 5-minute default: cached at 10:00, a call at 10:04 uses the cache
		// without touching the database, while a call at 10:06 (6 > 5) goes on to check the
		// last-change value.
		if (dateCached == null || DateHelper.getMinutesFromNow(dateCached) > this.getMaxCacheTimeMin()) {
			boolean mustReload = false;

			// Gibt es einen DbLastChange
			if (hasDbLastChange()) {
				if (dbLastChange == -1) {
					mustReload = true;
				} else {
					Long dbChanged;
					try {
						dbChanged = DBHelper.getSingleLongTreffer(conn, getDbLastChangeSql());
						if (dbChanged == null) {
							mustReload = true;
						} else {
							// dbChanged is unboxed here, so values are compared by number.
							// Example: stored 42 and the query returns 43, so the table is
							// reloaded; if it returns 42, only dateCached is renewed, which starts
							// another validity window.
							if (dbChanged != dbLastChange) {
								mustReload = true;
							} else {
								// Bestätigen das der Cache noch aktuell ist!
								dateCached = new Date();
							}
						}
					} catch (SQLException e) {
						LogManager.getLogger(getClass())
								.error(e.getMessage() + " SQL: " + getDbLastChangeSql(), e);
						throw new BizLayerException(e.getMessage());
					}
				}
			} else {
				// Ohne DbLastChange lohnt das Nachschaun nicht, wir fuellen
				// gleich nochmal.
				mustReload = true;
			}

			if (mustReload) {
				fillCache(conn);
			}
		}
	}

	/**
	 * Set Sub-Entites like all dependent Childs.
	 */
	protected abstract void fillSubEntities(Connection conn, List<T> treffer, HashMap<Integer, T> trefferHashMap)
			throws BizLayerException;

	/**
	 * Queryt Daten und stellt sie im Cache zur Verfügung
	 */
	protected synchronized void fillCache(Connection conn) throws BizLayerException {
		// The cache is cleared before querying. If an error occurs, dateCached stays null, so the
		// next ensureCacheUpToDate tries the reload again.
		Statement stmt = null;
		ResultSet res = null;
		T gefunden;

		// 1. Cache leeren
		resetCache();

		// 2. Cache neu füllen
		String strSql = "SELECT " + this.getInstanceOfDbObj().getSelectFieldNameList() + " FROM "
				+ this.getInstanceOfDbObj().getTableName();
		try {
			stmt = conn.createStatement();
			if (LogManager.getLogger("DBAccess").isDebugEnabled()) {
				LogManager.getLogger("DBAccess").debug(strSql);
			}
			if (LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) {
				LogManager.getLogger("DBAccessWithStack").debug(
						strSql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
			}
			res = stmt.executeQuery(strSql);

			while (res.next()) {
				gefunden = this.getInstanceOfDbObj().createNewDataObject(
						RudiResultSetHelper.getInteger(res, this.getInstanceOfDbObj().getUniqueIdFieldNameFromSelectList())
						);
				// The connection is set only while the row is read and is cleared afterwards, so
				// cached objects hold no connection.
				gefunden.setDBConnection(conn);
				gefunden.fillFromResultSet(res);
				gefunden.setDBConnection(null);
				alleListe.add(gefunden);

				// Direkt auch in Hashmap packen
				alleHashMap.put(gefunden.getUniqueId(), gefunden);

			}

			// Subclasses receive the live cache collections, so child entities are attached to the
			// cached objects themselves.
			if (this.isHasSubEntities()) {
				this.fillSubEntities(conn, alleListe, alleHashMap);
			}

			if (hasDbLastChange()) {
				// Jetzt noch den Last-Change ermitteln
				Long lastChange = DBHelper.getSingleLongTreffer(conn, getDbLastChangeSql());
				// A null result is stored as -1, so the next expired check reloads instead of
				// comparing.
				dbLastChange = lastChange == null ? -1 : lastChange;
			}
			dateCached = new Date();
		} catch (SQLException se) {
			LogManager.getLogger(getClass()).error(se.getMessage() + " SQL: " + strSql, se);
			throw new BizLayerException(se.getMessage() + " SQL: " + strSql);
		} catch (Throwable t) {
			LogManager.getLogger(getClass()).error(t.getMessage() + " SQL: " + strSql, t);
			throw new BizLayerException(t.getMessage() + " SQL: " + strSql);
		} finally {
			DBHelper.closeResSet(res);
			DBHelper.closeStmt(stmt);
		}

	}

	protected abstract boolean isHasSubEntities();

	/**
	 * Where and order are appended as raw SQL text, so the caller supplies the keywords, as in "
	 * WHERE x=1" and "ORDER BY x"; null adds nothing. Results are not put into the cache, and the
	 * id map is built only when sub-entities must be filled.
	 */
	public List<T> loadFromDbWithWhereOrder(Connection conn, String where, String order) throws BizLayerException {
		Statement stmt = null;
		ResultSet res = null;
		T gefunden;
		List<T> treffer = new ArrayList<>();
		HashMap<Integer, T> trefferHashMap = null;
		if (this.isHasSubEntities()) {
			trefferHashMap = new HashMap<>();
		}

		// Abfrage an DB ohne Cache
		String strSql = "SELECT " + this.getInstanceOfDbObj().getSelectFieldNameList() + " FROM "
				+ this.getInstanceOfDbObj().getTableName() + " " + (where == null ? "" : where) + " "
				+ (order == null ? "" : order);
		try {
			stmt = conn.createStatement();
			if (LogManager.getLogger("DBAccess").isDebugEnabled()) {
				LogManager.getLogger("DBAccess").debug(strSql);
			}
			if (LogManager.getLogger("DBAccessWithStack").isDebugEnabled()) {
				LogManager.getLogger("DBAccessWithStack").debug(
						strSql + " " + MiscHelper.getStackTraceForCurrentThread(0, "\n\t"));
			}
			res = stmt.executeQuery(strSql);

			while (res.next()) {
				gefunden = this.getInstanceOfDbObj().createNewDataObject(
						RudiResultSetHelper.getInteger(res, this.getInstanceOfDbObj().getUniqueIdFieldNameFromSelectList())

						);
				gefunden.setDBConnection(conn);
				gefunden.fillFromResultSet(res);
				gefunden.setDBConnection(null);
				treffer.add(gefunden);

				if (this.isHasSubEntities()) {
					trefferHashMap.put(gefunden.getUniqueId(), gefunden);
				}

			}

			if (this.isHasSubEntities()) {
				this.fillSubEntities(conn, treffer, trefferHashMap);
			}

			return treffer;
		} catch (SQLException se) {
			LogManager.getLogger(getClass()).error(se.getMessage() + " SQL: " + strSql, se);
			throw new BizLayerException(se.getMessage() + " SQL: " + strSql);
		} catch (Throwable t) {
			LogManager.getLogger(getClass()).error(t.getMessage() + " SQL: " + strSql, t);
			throw new BizLayerException(t.getMessage() + " SQL: " + strSql);
		} finally {
			DBHelper.closeResSet(res);
			DBHelper.closeStmt(stmt);
		}
	}

	/**
	 * Get All Records in this database-table.
	 */
	public List<T> getAlles(Connection conn) throws BizLayerException {
		ensureCacheUpToDate(conn);

		return alleListe;
	}

	public CacheKey getCacheKey() {
		return new CacheKey(dateCached);
	}

	/**
	 * Convenient Instanceretrieval by UniqueId
	 */
	public T getByUniqueId(Connection conn, Integer uniqueId) throws BizLayerException {
		if (uniqueId == null) {
			return null;
		}

		this.ensureCacheUpToDate(conn);

		// An id that is not in the cached table gives null; there is no separate database lookup.
		return alleHashMap.get(uniqueId);
	}

	/**
	 * Updates Object in Internal Cache without modifying table last changed
	 * what would cause expensive loading of table.
	 */
	public synchronized void updateInCache(Connection conn, T updated) throws BizLayerException {
		// Replaces the cached object with the same id, or appends it, without touching the
		// last-change value. It then moves dateCached one minute later. Example: cached at 10:00
		// and updated at 10:03, dateCached becomes 10:01, so the next check happens only after
		// 10:06.
		this.ensureCacheUpToDate(conn);

		boolean found = false;
		for (int i = 0; i != this.alleListe.size(); i++) {
			if (updated.getUniqueId().intValue() == alleListe.get(i).getUniqueId().intValue()) {
				// replace in List
				alleListe.set(i, updated);
				found = true;
				break;
			}
		}

		if (!found) {
			alleListe.add(updated);
		}

		// erhoehe cache-time
		this.dateCached = DateHelper.addMinutesToDate(dateCached, 1);

		// Both branches leave the map entry pointing at the updated object.
		if (alleHashMap.get(updated.getUniqueId()) == null) {
			alleHashMap.put(updated.getUniqueId(), updated);
		} else {
			alleHashMap.replace(updated.getUniqueId(), updated);
		}
	}

	/**
	 * Returns -1 while the last-change value is unknown.
	 */
	public Long getDbLastChange() {
		return dbLastChange;
	}

	public Date getDateCached() {
		return dateCached;
	}

}
