package com.talrevan.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class DatabaseFlavors 
{
	    public static final int ORACLESYNTAX = 1;
	    public static final int MYSQLSYNTAX = 2;
	    public static final int DB2SYNTAX = 3;
	    public static final int POSTGRESSYNTAX = 4;
	    
	/**
	 * Checks run in order and later matches overwrite earlier ones; a product name containing both
	 * "oracle" and "db2" ends as DB2SYNTAX. A null conn throws NullPointerException, which is not
	 * caught.
	 */
	public static int getFlavorInt(Connection conn) 
	{
		int iSQLSyntax = MYSQLSYNTAX; //defaultmäßig wird  MySQL Syntax verwendet
		try  
		{
			// Check for PostgresSQL database
			if (conn.getMetaData().getDatabaseProductName().toLowerCase().indexOf("postgresql") != -1) 
			{
				iSQLSyntax = POSTGRESSYNTAX;
			}
			// Check for Oracle database
			if (conn.getMetaData().getDatabaseProductName().toLowerCase().indexOf("oracle") != -1) 
			{
				iSQLSyntax = ORACLESYNTAX;
			}
			// Check for Derby database, uses DB2 syntax
			if (conn.getMetaData().getDatabaseProductName().toLowerCase().indexOf("derby") != -1) 
			{
			    iSQLSyntax = DB2SYNTAX;
			}
			// Check for DB2 database
			if (conn.getMetaData().getDatabaseProductName().toLowerCase().indexOf("db2") != -1) 
			{
			    iSQLSyntax = DB2SYNTAX;
			}			
		}
		catch (SQLException se)
		{
            //We could not determine the database product,
            //so we use the basic mysql syntax as default
		    iSQLSyntax = MYSQLSYNTAX; //defaultmäßig wird  MySQL Syntax verwendet
		}
		
		return iSQLSyntax;
	}

}
