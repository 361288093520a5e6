package com.talrevan.bizlayer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * ENG:A helper class for IDataObject objects.
 * This helper class provides a method to simulate a sequence for databases
 * that do not support sequences.
 * The class employs a "Sequence" table that contains the last provided unique
 * id.
 * DEU:Eine Helferklasse für IDataObject Objekte. Diese Helferklasse bietet eine
 * Methode, um eine Sequenz für Datenbanken, die keine eigenen Sequenzen
 * unterstützen, zu simulieren.
 * Die Klasse bedient eine "Sequence" Tabelle, die die letzte gegebene
 * Unique-Id enthält
 *
 */
public class UniqueIdCreator {

	String strUniqueTableName;
	String strUniqueFieldName;

	public UniqueIdCreator(String strUniqueTableName, String strUniqueFieldName) {
		this.strUniqueFieldName = strUniqueFieldName;
		this.strUniqueTableName = strUniqueTableName;
	}

	/**
	 * Erhöht den Wert in der Sequenz-Tabelle und liefert die neue Unique-Id.
	 * War Autocommit aktiv, wird er dafür abgeschaltet und danach nach einem
	 * Commit wieder eingeschaltet.
	 */
	public synchronized int getUniqueId(Connection conn) throws SQLException {
		// Remembered so this method only commits and restores autocommit when it switched it
		// off.
		boolean bAutoCommitBefore = false;
		Statement stmt = null;
		ResultSet res = null;
		int iReturn = 0;
		String strSql;

		try {
			bAutoCommitBefore = conn.getAutoCommit();
			if (bAutoCommitBefore) {
				conn.setAutoCommit(false);
			}

			stmt = conn.createStatement();

			// Als erstes das aktuelle Feld mit der UniqueID Nummer + 1
			// belegen.
			strSql = "UPDATE " + strUniqueTableName + " SET " + strUniqueFieldName + "=" + strUniqueFieldName + "+1";
			// Incrementing before reading keeps the increment and the read in one transaction when
			// autocommit was on.
			stmt.execute(strSql);

			strSql = "SELECT " + strUniqueFieldName + " FROM " + strUniqueTableName;
			res = stmt.executeQuery(strSql);

			// Kein Datensatz gefunden - Probleme Killer-Probleme!
			if (res == null) {
				throw new SQLException("No Record found for simulated Sequence");
			}

			// The result of next() is not checked, so an empty sequence table surfaces as an
			// exception from getObject, rewrapped below.
			res.next();

			// Noch kein Wert drin?
			if (res.getObject(strUniqueFieldName) == null) {
				
				// A NULL counter is seeded with 1000000 while this call returns 1, so the next
				// call gets 1000001.
				stmt.executeUpdate("UPDATE " + strUniqueTableName + " SET " + strUniqueFieldName + "=" + (1000000));

				iReturn = 1; // Die erste Unique-Id
				
			} else {
				iReturn = res.getInt(strUniqueFieldName);
			}

			if (bAutoCommitBefore) {
				conn.commit();
			}

		} catch (Throwable t) {
			// Every failure, including runtime errors, reaches callers as an SQLException carrying
			// only the message.
			throw new SQLException("Unknown database error: " + t.getMessage());
		} finally {
			try {
				if (res != null) {
					res.close();
				}
			} catch (Exception ignore) {
			}
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception ignore) {
			}
			try {
				// Jetzt muss der AUTOCOMMIT zurückgesetzt werden.
				if (bAutoCommitBefore) {
					// A failed commit is reported from the try block; errors while restoring
					// autocommit are swallowed.
					conn.setAutoCommit(true);
				}
			} catch (Exception ignore) {
			}
		}

		return iReturn;
	}
}
