package com.talrevan.sql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.LogManager;

/**
 * Utility Klasse zum herausfinden von Datenbank Versionen
 */
public class DBVersionCheck
{
	/**
	 * Liefert true zurueck, wenn die uebergebene Table das angegebene Feld hat
	 * und dieses Feld den angegebenen Wert enthaelt.
	 * Wirft eine SQLException, wenn eine Datenbankexception ausgeloest wurde.
	 */
	public static boolean checkVersion(Connection conn,String strTableName,String strFieldName,int iVersion) throws SQLException, IllegalArgumentException
	{
		if (conn == null || conn.isClosed())
			throw new IllegalArgumentException("Database connection null or closed");
		if (strTableName == null || strTableName.length() == 0)
			throw new IllegalArgumentException("TableName null or empty");
		if (strFieldName == null || strFieldName.length() == 0)
			throw new IllegalArgumentException("strFieldName null or empty");
		
		// Table and field names are concatenated straight into the SQL text, so callers must pass
		// identifiers, never user input.
		LogManager.getLogger(DBVersionCheck.class).debug("Table " + strTableName + " Field " + strFieldName + " Version " + iVersion);
		Statement stmt = null;
		ResultSet res = null;
		try
		{
			stmt = conn.createStatement();

			String strSql = "SELECT " + strFieldName + " FROM " + strTableName ;				
			LogManager.getLogger(DBVersionCheck.class).debug("DB-Execute: " + strSql);
			res = stmt.executeQuery(strSql);
			// JDBC executeQuery does not return null, so in practice this branch is not reached;
			// an empty table is handled by the next() check.
			if (res == null)
			{
				LogManager.getLogger(DBVersionCheck.class).warn("No data found in database.");
				return false;
			}
			else
			{
				// Only the first row is read; if the table holds several rows, the others are
				// ignored.
				if (res.next() == false)
					return false; //Die Tabelle hat die Version noch nicht eingetragen
				else	
				{
					if (iVersion != res.getInt(strFieldName))
						return false; //Die Tabelle hat eine andere Version
				}	
			}
		}
		catch (SQLException se) //Table not existing
		{
			// A missing table or column surfaces here as SQLException and is passed on unchanged,
			// unlike getVersion which maps it to -1.
			throw se; //No rollback necessary on select statements, isn't it?
		}
		catch (IllegalArgumentException iae)
		{
			throw iae;
		}
		catch (Throwable any)
		{
			// Any other failure, including runtime errors from the driver, is turned into
			// IllegalArgumentException, so callers only ever see the two declared exception types.
			LogManager.getLogger(DBVersionCheck.class).error("Unknown database error: " + any.getMessage(), any);
			throw new IllegalArgumentException("Unknown database error: " + any.getMessage());
		}
		finally
		{
			try
			{
				// Close errors are swallowed so they never hide the real result or exception of
				// the query.
				if (res != null)
					res.close();
				if (stmt != null)
					stmt.close();
			}
			catch (Exception e)
			{
			}
		}
		// Reached only when the first row exists and its value equals iVersion.
		return true; //Wir haben die gesuchte Table und Version	
	}	

	//Ermittelt die Version der Tabelle aus dem ersten Datensatz; -1, wenn keine Version ermittelt werden konnte
	public static int getVersion(Connection conn,String strTableName,String strFieldName) throws SQLException, IllegalArgumentException 
	{
		//Vorbereitungen
		if (conn == null || conn.isClosed())
			throw new IllegalArgumentException("Database connection null or closed");
		if (strTableName == null || strTableName.length() == 0)
			throw new IllegalArgumentException("TableName null or empty");
		if (strFieldName == null || strFieldName.length() == 0)
			throw new IllegalArgumentException("strFieldName null or empty");
		
		// Same unquoted concatenation as checkVersion; names must be trusted identifiers.
		LogManager.getLogger(DBVersionCheck.class).debug("Table " + strTableName + " Field " +  strFieldName );
		Statement stmt = null;
		ResultSet res = null;
		try
		{
			stmt = conn.createStatement();

			String strSql = "SELECT " + strFieldName + " FROM " + strTableName;
			LogManager.getLogger(DBVersionCheck.class).debug("DB-Execute: " + strSql);
			res = stmt.executeQuery(strSql);
			if (res == null)
				return -1; //Special indication: Tabelle exisitert nicht
			
			// -1 is ambiguous: it covers an empty table and a query error, and also a stored
			// version of -1.
			if (res.next() == false)
				return -1; //Special indication: keinen Eintrag in der Tabelle gefunden
			else	
				return res.getInt(strFieldName); //Return der Version
		}
		catch (SQLException se) //Table not existing
		{
			// Unlike checkVersion, SQL errors such as a missing table are swallowed and reported
			// as -1.
			return -1; //keine Version ermittelt, da Fehler
		}
		catch (IllegalArgumentException iae)
		{
			throw iae;
		}
		finally
		{
			DBHelper.closeResSet(res);
			DBHelper.closeStmt(stmt);
		}
	}	
}
