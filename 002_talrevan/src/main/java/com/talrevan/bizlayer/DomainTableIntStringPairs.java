package com.talrevan.bizlayer;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Implementation of class DomainTable for the implementation of Pairs (or List) of <Integer, String>-Pairs
 * with database-independent (i.e. for usage of not yet separate or for not yet created/managed plain-list-tables)
 */

public class DomainTableIntStringPairs extends DomainTable {

	// constants ----------------------------------------------------------------
	/**
	 * predefined serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	// attributes ----------------------------------------------------------------
	/**
	 * local array list extension
	 */
	protected ArrayList<IntKeyStringValuePair> alArrayList;

	/**
	 * boolean for local loaded status
	 */
	protected boolean bKeysValuesHaveBeenLoaded = false;

	// constructors --------------------------------------------------------------	
	/**
	 * use this constructor to show a given list of pairs without a database connection
	 */
	public DomainTableIntStringPairs(ArrayList<IntKeyStringValuePair> selections) {
		// super(false) fills the box while alArrayList is still null, so that call adds nothing
		// and the real fill happens at the end of this constructor.
		super(false);
		alArrayList = selections;
		// The loaded flag is false for a new instance, so this return is not taken from the
		// constructor.
		if (isLoaded())	// if table has already been loaded in the meantime (or earlier), don't do it twice
			return;
		addKeyValues();
		// The given list is shown as it stands and is not copied; later changes to it appear only
		// after the box is refilled.
		fillComboBoxFromArrayList();
	}	// public DomainTableIntStringPairs()


	// get and set methods ------------------------------------------------------
	/**
	 * @see com.talrevan.bizlayer.DomainTable#getArrayList()
	 */
	protected ArrayList<IntKeyStringValuePair> getArrayList() { return alArrayList; }

	/**
	 * @see com.talrevan.bizlayer.DomainTable#isLoaded()
	 */
	protected boolean isLoaded() { return bKeysValuesHaveBeenLoaded; }

	/**
	 * @see com.talrevan.bizlayer.DomainTable#setLoaded()
	 */
	protected void setLoaded(boolean bLoaded) { bKeysValuesHaveBeenLoaded = bLoaded; }


	// other methods ------------------------------------------------------------	
	/**
	 * method for loading the arraylist-data/elements; no database is used<p>
	 * @throws SQLException
	 * @see com.talrevan.bizlayer.DomainTable#loadFromDatabase()
	 */
	public void loadFromDatabase(Connection conn) throws SQLException, IllegalArgumentException {
		// No database is read here; only the loaded flag is set, and the connection may be null.
		addKeyValues();
	}	// public void loadFromDatabase(Connection conn) throws SQLException


	/**
	 * method for loading the arraylist-data/elements<p>
	 * @param conn
	 * @param strNewTableName
	 * @param strNewKeyField
	 * @param strNewValueField
	 * @throws SQLException
	 * @see com.talrevan.bizlayer.DomainTable#loadFromDatabase()
	 */
	public void loadFromDatabase(Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField)throws SQLException, IllegalArgumentException {
		addKeyValues();
	}	// public void loadFromDatabase(Connection conn, ...)


	/**
	 * Marks the given pairs as loaded; no further entries are added here
	 */
	protected void addKeyValues() {
		// The first call marks the list as loaded and every later call does nothing.
		if (isLoaded())	// if table has already been loaded in the meantime (or earlier), don't do it twice
			return;
		setLoaded(true); // now the object knows it's loaded
	}	// protected void addKeyValues()	

} // public class DomainTableIntStringPairs
