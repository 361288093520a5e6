/*
 * Maps int keys read from a database table to display texts. The entry list and the loaded flag
 * come from a subclass through three abstract methods. A constructor or loadFromDatabase runs one
 * SELECT over the configured key and value columns, ordered by key, and appends one entry per row;
 * once the table is loaded, later loads do nothing. Lookups scan the list linearly and can prefix
 * the key to the text, and overrideTexts can afterwards replace texts from resource bundles.
 */
package com.talrevan.bizlayer;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

/**
 * Lookup table of int keys to display texts. Table and column names are held per instance.
 */
public abstract class DomainTableNoSuperClass implements Serializable
{

	private static final long serialVersionUID = 1L;


	protected String strTableName;

	protected String strKeyField;

	protected String strValueField;


	/**
	 * Answer of isKeyValidForDomTab for a null key; it starts true and only the loading
	 * constructors change it.
	 */
	private boolean nullable = true;

	/**
	 * When true, lookups return the key, a dash and the text, for example key 3 gives "3 - "
	 * followed by the entry's text form.
	 */
	private boolean showKeyInValues = false;



	public DomainTableNoSuperClass()
	{

	}


	public DomainTableNoSuperClass(java.sql.Connection conn, String strNewTableName,
			String strNewKeyField, String strNewValueField)
	{

		this(conn, strNewTableName, strNewKeyField, strNewValueField, true, false);
	}

	public DomainTableNoSuperClass(java.sql.Connection conn, String strNewTableName,
			String strNewKeyField, String strNewValueField, boolean nullable)
	{
		this(conn, strNewTableName, strNewKeyField, strNewValueField, nullable, false);
	}


	public DomainTableNoSuperClass(String strNewTableName, String strNewKeyField,
			String strNewValueField)
	{

		strTableName = strNewTableName;
		strKeyField = strNewKeyField;
		strValueField = strNewValueField;
	}


	/**
	 * Loads at once. If loading throws an SQLException, the constructor returns before storing
	 * nullable and showKeyInValues, so both keep their field defaults of true and false. An
	 * IllegalArgumentException for a null or closed connection is not caught and reaches the
	 * caller.
	 */
	public DomainTableNoSuperClass(java.sql.Connection conn, String strNewTableName,
			String strNewKeyField, String strNewValueField, boolean nullable, boolean showKeyInValues)
	{

		strTableName = strNewTableName;
		strKeyField = strNewKeyField;
		strValueField = strNewValueField;

		try
		{
			loadFromDatabase(conn);
		}
		catch (SQLException se)
		{
			return;
		}

		this.showKeyInValues = showKeyInValues;
		this.nullable = nullable;
	}


	public String getKeyField()
	{
		return strKeyField;
	}


	public String getTableName()
	{
		return strTableName;
	}


	public String getValueField()
	{
		return strValueField;
	}


	public void setKeyField(String strNewKeyField)
	{
		strKeyField = strNewKeyField;
	}


	public void setTableName(String strNewTableName)
	{
		strTableName = strNewTableName;
	}

	public void setValueField(String strNewValueField)
	{
		strValueField = strNewValueField;
	}



	public void loadFromDatabase(java.sql.Connection conn) throws SQLException,
			IllegalArgumentException
	{

		if ((conn == null) || conn.isClosed())
		{
			throw new IllegalArgumentException("Database connection null or closed");
		}

		// Rows are appended, not replaced, so this check keeps a second call from adding every row
		// again.
		if (isLoaded())
		{
			return;
		}

		java.sql.Statement stmt = null;
		java.sql.ResultSet res = null;

		try
		{

			stmt = conn.createStatement();

			// Column and table names go into the SQL unchanged. The aliases idCol and valueCol let
			// the row loop read fixed names whatever the configured columns are called, and ORDER
			// BY leaves the list in ascending key order.
			String strSql =

			"SELECT " + strKeyField + " idCol, " + strValueField + " valueCol FROM " + strTableName
					+ " ORDER BY " + strKeyField;

			res = stmt.executeQuery(strSql);

			if (res == null)
			{
				return;
			}

			while (res.next())
			{
				getArrayList().add(
						getPotentialListEntry(res.getInt("idCol"), res.getString("valueCol")));

			}

		}
		catch (java.sql.SQLException se)
		{
			// a failed query is passed on and does not mark the table as loaded
			throw se;
		}
		catch (IllegalArgumentException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			// Any other failure, such as a runtime error from the subclass list, is rethrown as
			// IllegalArgumentException carrying only the message text.
			throw new IllegalArgumentException("Unknown database error: " + t.getMessage());

		}
		finally
		{

			// Errors while closing are swallowed, so they neither hide an exception from the try
			// block nor fail a load that has completed.
			try
			{
				if (res != null)
					res.close();
				if (stmt != null)
					stmt.close();
			}
			catch (Exception e)
			{
			}
		}

		// Not reached after an SQLException, so a failed query is not marked as loaded. Not
		// reached when res is null, so a later call queries again.
		this.setLoaded(true);

	}


	/**
	 * The new names are stored before loading. If the table is already loaded, no query runs and
	 * the names then only affect the getters and the bundle keys built by overrideTexts.
	 */
	public void loadFromDatabase(java.sql.Connection conn, String strNewTableName,
			String strNewKeyField, String strNewValueField) throws SQLException,
			IllegalArgumentException
	{

		strTableName = strNewTableName;
		strKeyField = strNewKeyField;
		strValueField = strNewValueField;

		loadFromDatabase(conn);
	}


	/**
	 * Linear scan that returns the first entry with the key, or null when the list is null or no
	 * entry matches.
	 */
	public String getValueForKey(int iKey)
	{
		if (getArrayList() == null)
			return null;

		for (int i = 0; i != getArrayList().size(); i++)
		{
			if (getArrayList().get(i).iKey == iKey)
			{
				if (showKeyInValues)
					return iKey + " - " + getArrayList().get(i);
				else
					return getArrayList().get(i).toString();
			}
		}

		return null;
	}

	public String getValueForKey(Integer Key)
	{
		if (Key == null)
			return null;

		int iKey = Key;

		if (getArrayList() == null)
			return null;

		for (int i = 0; i != getArrayList().size(); i++)
		{
			if (getArrayList().get(i).iKey == iKey)
			{
				if (showKeyInValues)
					return iKey + " - " + getArrayList().get(i);
				else
					return getArrayList().get(i).toString();
			}
		}

		return null;
	}


	/**
	 * Unlike getValueForKey, this answers "---" instead of null for a null list, a null key or an
	 * unknown key; Key is unboxed for the comparison.
	 */
	public String getTextForKey(Integer Key)
	{
		if (getArrayList() == null)
			return "---";

		if (Key == null)
			return "---";

		for (int i = 0; i != getArrayList().size(); i++)
		{
			if (getArrayList().get(i).iKey == Key)
			{
				if (showKeyInValues)
					return Key + " - " + getArrayList().get(i);
				else
					return getArrayList().get(i).toString();
			}
		}

		return "---";
	}

	/**
	 * Returns null both for a null key and for a key that is not in the list.
	 */
	public String getTextForKeyNullAllowed(Integer Key)
	{
		if (Key == null)
			return null;

		return getValueForKey(Key.intValue());
	}



	/**
	 * A null key is judged by nullable alone; any other key must match an entry, compared as an
	 * unboxed int.
	 */
	public boolean isKeyValidForDomTab(Integer key)

	{
		if (key == null)
		{
			if (nullable)
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		for (IntKeyStringValuePair keyvalue : getArrayList())
		{
			if (key == keyvalue.iKey)
			{
				return true;
			}

		}
		return false;
	}




	protected static IntKeyStringValuePair getPotentialListEntry(int iKey, String strValue)
	{
		return new IntKeyStringValuePair(iKey, strValue);
	}


	protected abstract boolean isLoaded();

	protected abstract void setLoaded(boolean loaded);

	protected abstract ArrayList<IntKeyStringValuePair> getArrayList();

	/**
	 * Builds a brace-enclosed comma list, for example keys 1, 2 and 5 give "{1,2,5}" and an empty
	 * list gives "{}".
	 */
	public String getValidKeysString()
	{
		int[] validKeys = getValidKeys();
		if (validKeys == null)
			return "keine";

		StringBuilder validString = new StringBuilder("{");

		boolean started = false;
		for (int key : validKeys)
		{
			if (started)
				validString.append(",");
			else
				started = true;

			validString.append(key + "");
		}

		validString.append("}");

		return validString.toString();
	}

	/**
	 * Keys come out in list order, which after loadFromDatabase is ascending key order.
	 */
	public int[] getValidKeys()
	{
		int[] validKeys = new int[getArrayList().size()];
		int counter = 0;

		for (IntKeyStringValuePair entry : getArrayList())
		{
			validKeys[counter] = entry.iKey;
			counter++;
		}

		return validKeys;
	}

	public boolean isShowKeyInValues()
	{
		return showKeyInValues;
	}

	public void setShowKeyInValues(boolean showKeyInValues)
	{
		this.showKeyInValues = showKeyInValues;
	}

	/**
	 * Bundle keys are the table name, the value field name and the entry key joined together, for
	 * example table STATUS, field TEXT and key 3 give STATUSTEXT3. The locale bundle wins;
	 * resDefault is consulted only when the locale bundle lacks the key, and entries found in
	 * neither keep their database text.
	 */
	public void overrideTexts(ResourceBundle resLocale, ResourceBundle resDefault)
	{
		for (IntKeyStringValuePair isp : getArrayList())
		{
			if (resLocale != null && resLocale.containsKey(strTableName + strValueField + isp.iKey))
			{
				isp.strValue = resLocale.getString(strTableName + strValueField + isp.iKey);
			}
			else if (resDefault.containsKey(strTableName + strValueField + isp.iKey))
			{
				isp.strValue = resDefault.getString(strTableName + strValueField + isp.iKey);
			}
		}
	}
}
