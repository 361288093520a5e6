/*
 * Runs one test query on a connection, meant to be run in its own thread, and records whether the
 * query executed without an exception. A caller waits on this object's monitor, is woken by
 * notifyAll when run ends, and then reads isReturnedWithSuccess.
 */
package com.talrevan.sql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.logging.log4j.LogManager;

class ValidTester implements Runnable {
	private boolean returnedWithSuccess = false;
	Connection conn; String testSql;
	boolean isReturnedWithSuccess() { return returnedWithSuccess; }
	ValidTester(Connection conn, String testSql) {
		this.conn = conn;
		this.testSql = testSql;
	}
	
	public void run() {
		Statement stmt = null; ResultSet res = null;
		try {
			// The result set is never read: success only means the query executed.
			stmt = conn.createStatement(); res = stmt.executeQuery( testSql );
			LogManager.getLogger(this.getClass()).debug("Internal isValid: Ok");
			returnedWithSuccess = true;
		} catch( SQLException se ) {
			LogManager.getLogger(this.getClass()).debug("Internal isValid: SQLException: " +se.getMessage(), se );
			returnedWithSuccess = false;
		} catch( Exception e ) {
			LogManager.getLogger(this.getClass()).debug("Internal isValid: Generic Exception: " +e.getMessage(), e );
			returnedWithSuccess = false;
		}	finally {
			LogManager.getLogger(this.getClass()).debug("isValid-Tester-Thread waking up caller");
			// This is in finally so a waiting caller is woken on failure as well as on success;
			// the flag is written before it.
			synchronized (this) { this.notifyAll(); }
			if( res != null ) { DBHelper.closeResSet(res); } if( stmt != null ) { DBHelper.closeStmt(stmt); }
		}
	}
}
