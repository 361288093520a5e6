/*
 * Supplies a fixed two-entry key/value list for a DomainTable: key IMMER_WITHIN_COLUMN (1)
 * labelled "Immer" and key NIE (2) labelled "Nie". The list and its loaded flag are static, so all
 * instances of this class share one list, which the constructors and both loadFromDatabase
 * overloads fill through addKeyValues.
 */
package com.talrevan.fop;

import com.talrevan.bizlayer.DomainTable;
import com.talrevan.bizlayer.IntKeyStringValuePair;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class DomTabKeepTogether extends DomainTable {

	private static final long serialVersionUID = 1L;
	public static final int IMMER_WITHIN_COLUMN = 1;
	public static final int NIE = 2;
	
	/**
	 * Declared here rather than inherited, so this class keeps its own list and flag apart from
	 * other DomainTable subclasses; getArrayList, isLoaded and setLoaded hand them to DomainTable.
	 */
	protected static ArrayList<IntKeyStringValuePair> alArrayList;
	protected static boolean bKeysValuesHaveBeenLoaded = false;
	
	
	public DomTabKeepTogether() {
		super(false);
		
		if (isLoaded())
			return;
		
		addKeyValues();
		fillComboBoxFromArrayList();
	}
	
	/**
	 * The int argument is never read. This overload runs addKeyValues without super(false) and
	 * without fillComboBoxFromArrayList.
	 */
	public DomTabKeepTogether(int swinglessdummy) {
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
	
	
	/**
	 * The isLoaded guard means later calls add nothing, so repeated construction or loading does
	 * not duplicate the two entries.
	 */
	protected void addKeyValues() {
		if (isLoaded()) 
			return;
		
		if (alArrayList == null) {
			alArrayList = new ArrayList<IntKeyStringValuePair>();
		}
		

		alArrayList.add(getPotentialListEntry (IMMER_WITHIN_COLUMN, "Immer"));
		alArrayList.add(getPotentialListEntry (NIE, "Nie"));
		
		setLoaded(true);
	}
}
