/*
 * Caches master entities by unique id, with a timestamp per entry instead of loading the whole
 * table. Each row returned by loadFromDbWithWhereOrder is stored with the current time,
 * overwriting any older entry. getByUniqueId answers from an entry that is no older than
 * getMaxCacheTimeMin minutes and otherwise queries that one id. loadManyById builds OR-joined id
 * conditions in chunks of MAX_OR_ID_SIZE. Stale entries are skipped and overwritten on reload, but
 * are removed only by removeFromCache or resetCache.
 */
package com.talrevan.bizlayer.dataobjects;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.sql.DBHelper;
import com.talrevan.sql.RudiResultSetHelper;
import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MiscHelper;
import com.talrevan.utils.StringHelper;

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
 * 
 */
public abstract class AbstractMasterEntityManyDatasetsConvenientManager<T extends DataObjectMasterEntityConvenient<T>> {

	protected abstract T getInstanceOfDbObj();

	protected AbstractMasterEntityManyDatasetsConvenientManager() {
	}

	/**
	 * Largest number of ids in one OR query. Example: 700 ids split into 300 and 400, and the 400
	 * split again into 300 and 100.
	 */
	protected int MAX_OR_ID_SIZE = 300;

	protected final HashMap<Integer, CachedDataObject<T>> alleHashMap = new HashMap<>();

	/**
	 * Wie Lange (in Minuten) soll ein Cache-Eintrag valide gehalten werden, ehe
	 * er neu aus der DB geladen wird.
	 */
	protected int getMaxCacheTimeMin() {
		// Entries up to 2 minutes old are served from the cache.
		return 2;
	}

	public void resetCache() {
		alleHashMap.clear();
	}

	/**
	 * Set Sub-Entites like all dependent Childs.
	 */
	protected abstract void fillSubEntities(Connection conn, List<T> treffer, HashMap<Integer, T> trefferHashMap)
			throws BizLayerException;

	protected abstract boolean isHasSubEntities();

	public List<T> loadFromDbWithWhereOrder(Connection conn, String where, String order) throws BizLayerException {
		return loadFromDbWithWhereOrder(conn, where, order, null);
	}

	/**
	 * A non-empty additionalFrom, such as a join, is inserted after the table name and adds
	 * DISTINCT, so repeated rows with equal selected fields collapse. Where and order are raw SQL
	 * text that includes its keywords.
	 */
	public List<T> loadFromDbWithWhereOrder(Connection conn, String where, String order, String additionalFrom)
			throws BizLayerException {
		Statement stmt = null;
		ResultSet res = null;
		T gefunden;
		List<T> treffer = new ArrayList<>();
		HashMap<Integer, T> trefferHashMap = null;
		if (this.isHasSubEntities()) {
			trefferHashMap = new HashMap<>();
		}

		// Abfrage an DB ohne Cache
		String strSql = "SELECT " + ((StringHelper.isEmpty(additionalFrom)) ? "" : " DISTINCT ")
				+ this.getInstanceOfDbObj().getSelectFieldNameList() + " FROM "
				+ this.getInstanceOfDbObj().getTableName()
				+ ((StringHelper.isEmpty(additionalFrom)) ? "" : " " + additionalFrom + " ") + " "
				+ (where != null ? where : "") + " " + (order != null ? order : "");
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

			// In Cache packen
			for (T o : treffer) {
				alleHashMap.put(o.getUniqueId(), new CachedDataObject<>(
						// ts
						new Date(),
						// Object
						o));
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
	 * Null or empty ids return without any query. Results are added to the caller's list and map
	 * when these are not null.
	 */
	public void loadManyById(Connection conn, List<Integer> ids, List<T> alleListe, HashMap<Integer, T> alleHashMap)
			throws BizLayerException {
		if (ids == null) {
			return;
		}
		if (ids.size() == 0) {
			return;
		}

		// Wenn zuviele IDs mitgegeben wurden.
		if (ids.size() > MAX_OR_ID_SIZE) {
			ArrayList<Integer> erste = new ArrayList<>(MAX_OR_ID_SIZE);
			ArrayList<Integer> rest = new ArrayList<>(ids.size() - MAX_OR_ID_SIZE);
			erste.addAll(ids.subList(0, MAX_OR_ID_SIZE));
			rest.addAll(ids.subList(MAX_OR_ID_SIZE, ids.size()));
			this.loadManyById(conn, erste, alleListe, alleHashMap);
			this.loadManyById(conn, rest, alleListe, alleHashMap);
			return;
		}

		// Example for ids 3 and 7: " WHERE ( id=3 OR  id=7)", using the subclass's id field name.
		StringBuilder where = new StringBuilder(" WHERE (");
		boolean started = false;
		for (int id : ids) {
			if (started) {
				where.append(" OR ");
			} else {
				started = true;
			}
			where.append(" " + this.getInstanceOfDbObj().getUniqueIdFieldName() + "=" + id);
		}
		where.append(")");

		// An empty order means no ORDER BY, so the row order is whatever the database returns.
		List<T> treffer = this.loadFromDbWithWhereOrder(conn, where.toString(), "");
		if (alleListe != null) {
			alleListe.addAll(treffer);
		}
		if (alleHashMap != null) {
			for (T t : treffer) {
				alleHashMap.put(t.getUniqueId(), t);
			}
		}
	}

	/**
	 * Convenient Instanceretrieval by UniqueId
	 */
	public T getByUniqueId(Connection conn, Integer uniqueId, boolean bypasscache) throws BizLayerException {
		if (uniqueId == null) {
			return null;
		}

		// Bypassing skips only the cache read; the freshly loaded object is still stored in the
		// cache.
		if (!bypasscache) {
			LogManager.getLogger("AbstractMasterEntityManyDatasetsConvenientManager")
					.debug("Object for UniqueId " + uniqueId + " Cache check.");

			// Zuerst im Cache nachschaun
			CachedDataObject<T> c = alleHashMap.get(uniqueId);
			if (c != null) {
				LogManager.getLogger("AbstractMasterEntityManyDatasetsConvenientManager")
						.debug("Object for UniqueId " + uniqueId + " found in Cache.");

				long minutesFromCache = DateHelper.getMinutesFromNow(c.getCachedTs());
				// Example: an entry cached 2 minutes ago is returned (2 <= 2), while one cached 3
				// minutes ago is loaded again.
				if (minutesFromCache <= this.getMaxCacheTimeMin()) {
					LogManager.getLogger("AbstractMasterEntityManyDatasetsConvenientManager")
							.debug("Object for UniqueId " + uniqueId + " taken from Cache.");

					return c.getDataObject();
				} else {
					LogManager.getLogger("AbstractMasterEntityManyDatasetsConvenientManager")
							.debug("Object for UniqueId " + uniqueId + " Cache-Entry too old.");
				}
			} else {
				LogManager.getLogger("AbstractMasterEntityManyDatasetsConvenientManager")
						.debug("Object for UniqueId " + uniqueId + " not found in Cache.");
			}
		}

		List<T> treffer = this
				.loadFromDbWithWhereOrder(conn,
						" WHERE " + this.getInstanceOfDbObj().getUniqueIdFieldName() + "=" + uniqueId, null);

		// When the id no longer exists, null is returned and any stale cache entry for it stays in
		// the map.
		if (treffer.isEmpty()) {
			return null;
		} else {
			return treffer.get(0);
		}
	}

	/**
	 * Entfernt das Objekt mit der UniqueId aus dem Cache.
	 */
	public void removeFromCache(int uniqueId) {
		alleHashMap.remove(uniqueId);
	}

	/**
	 * Updates Object in Internal Cache without modifying table last changed
	 * what would cause expensive loading of table.
	 */
	public void updateInCache(T updated) throws BizLayerException {
		// The fresh timestamp gives the object a full getMaxCacheTimeMin window of validity.
		alleHashMap.put(updated.getUniqueId(), new CachedDataObject<T>(new Date(), updated));
	}

}
