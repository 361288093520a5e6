/*
 * Fills a DomainTable key/value list with every CountriesIso3166 constant, using the numeric code
 * as key and the long text as label, in the enum's declaration order. The list and its loaded flag
 * are static, so all instances share one list, which is filled once by the first constructor or
 * loadFromDatabase call.
 */
package com.talrevan.gui;

import com.talrevan.bizlayer.DomainTable;
import com.talrevan.bizlayer.IntKeyStringValuePair;
import com.talrevan.standards.CountriesIso3166;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class DomTabCountriesIso3166 extends DomainTable {

	private static final long serialVersionUID = 1L;
	
	protected static ArrayList<IntKeyStringValuePair> alArrayList;
	protected static boolean bKeysValuesHaveBeenLoaded = false;
	
	
	public DomTabCountriesIso3166() {
		super(true, false, false);
		
		if (isLoaded())
			return;
		
		addKeyValues();
		fillComboBoxFromArrayList();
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
	
	/**
	 * The connection is ignored; the entries come only from the enum.
	 */
	@Override
	public void loadFromDatabase(Connection conn) throws SQLException,
		IllegalArgumentException {
		addKeyValues();
	}
	
	@Override
	public void loadFromDatabase(Connection conn, String strNewTableName,
			String strNewKeyField, String strNewValueField) throws SQLException,
			IllegalArgumentException {
		addKeyValues();
	}
	
	
	/**
	 * The guard stops a second pass from appending every country again. The list is created on
	 * first use, since the static field starts out null.
	 */
	protected void addKeyValues() {
		if (isLoaded()) 
			return;
		
		if (alArrayList == null) {
			alArrayList = new ArrayList<IntKeyStringValuePair>();
		}		
		
		for (CountriesIso3166 value : CountriesIso3166.values()) {
			alArrayList.add(getPotentialListEntry (value.getNumberCode(), value.getTextLong()));
		}

		setLoaded(true);
	}
}
