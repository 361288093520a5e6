/*
 * Supplies a fixed yes/no key/value list for a DomainTable: WRAP (1) shown as "Ja" and NO_WRAP (2)
 * shown as "Nein". The entries are kept in static fields shared by all instances and are added
 * once by addKeyValues, whichever constructor or loadFromDatabase overload reaches it first.
 */
package com.talrevan.fop;

import com.talrevan.bizlayer.DomainTable;
import com.talrevan.bizlayer.IntKeyStringValuePair;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class DomTabWrap extends DomainTable {

	private static final long serialVersionUID = 1L;
	public static final int WRAP = 1;
	public static final int NO_WRAP = 2;
	
	protected static ArrayList<IntKeyStringValuePair> alArrayList;
	protected static boolean bKeysValuesHaveBeenLoaded = false;
	
	
	/**
	 * When the shared list is already filled, this returns before fillComboBoxFromArrayList, so
	 * that call only runs for an instance whose construction performs the first fill.
	 */
	public DomTabWrap() {
		super(false);
		
		if (isLoaded())
			return;
		
		addKeyValues();
		fillComboBoxFromArrayList();
	}
	
	public DomTabWrap(int swinglessdummy) {
		addKeyValues();
	}
	
	@Override
	protected ArrayList<IntKeyStringValuePair> getArrayList() {
		return alArrayList;
	}

	@Override
	protected boolean isLoaded() {
		return bKeysValuesHaveBeenLoaded;
	}
	
	@Override
	protected void setLoaded(boolean bLoaded) {
		bKeysValuesHaveBeenLoaded = bLoaded;
	}
	
	@Override
	public void loadFromDatabase(Connection conn) throws SQLException,
	IllegalArgumentException {
		// The connection and the table and field names are ignored; the entries always come from
		// the two constants.
		addKeyValues();
		return;
	}
	
	@Override
	public void loadFromDatabase(Connection conn, String strNewTableName,
			String strNewKeyField, String strNewValueField) throws SQLException,
			IllegalArgumentException {
		addKeyValues();
		return;
	}
	
	
	protected void addKeyValues() {
		if (isLoaded()) 
			return;
		
		if (alArrayList == null) {
			alArrayList = new ArrayList<IntKeyStringValuePair>();
		}
		

		// Entries are added in key order, 1 then 2, and setLoaded(true) follows so that the guard
		// above blocks a second fill.
		alArrayList.add(getPotentialListEntry (WRAP, "Ja"));
		alArrayList.add(getPotentialListEntry (NO_WRAP, "Nein"));
		
		setLoaded(true);
	}
}
