package com.talrevan.bizlayer;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Die Domain-Table mit KeyValues der möglichen Operatoren die man Filtern kann
 * 
 */
public class DomTabOperators extends DomainTable {

	private static final long serialVersionUID = 1L;

	public static final int GREATEREQUAL = 1;
	public static final int EQUAL = 2;
	public static final int LESSEREQUAL = 3;
	public static final int GREATER = 4;
	public static final int LESSER = 5;
	
	/**
	 * The list and the loaded flag are static, so all instances share one operator list and it is
	 * filled only once per class.
	 */
	protected static ArrayList<IntKeyStringValuePair> alArrayList = null;
	protected static boolean bKeysValuesHaveBeenLoaded = false;
	
	public DomTabOperators() {
		super(false);
		// Once the list has been loaded, a later instance skips both adding the entries and
		// fillComboBoxFromArrayList.
		if (isLoaded())return;
		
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
	 * kann nicht natuerlich aus der DB gelesen werden, weil es sich hierbei um java-interne Operatoren
	 * hantelt.
	 * 
	 * Das Laden der Operatoren muss dann getrennt vom eh. Laden ueber eine DB ausgefuehrt werden.
	 */
	@Override
	public void loadFromDatabase(Connection conn) throws SQLException,
			IllegalArgumentException {
		addKeyValues();
	}

	/**
	 * kann nicht natuerlich aus der DB gelesen werden, weil es sich hierbei um java-interne Operatoren
	 * hantelt.
	 * 
	 * Das Laden der Operatoren muss dann getrennt vom eh. Laden ueber eine DB ausgefuehrt werden.
	 */
	@Override
	public void loadFromDatabase(Connection conn, String strNewTableName,
			String strNewKeyField, String strNewValueField) throws SQLException,
			IllegalArgumentException {
		addKeyValues();
	}

	
	/**
	 * Fuegt die Keys und Values der Operatoren hinzu
	 */
	protected void addKeyValues(){
		// Without this guard, repeated loadFromDatabase calls would append all five operators
		// again.
		if (isLoaded())return;
		if (alArrayList == null) {
			alArrayList = new ArrayList<IntKeyStringValuePair>();
		}
		// The order of the entries is the order of the list: >=, =, <=, >, <.
		alArrayList.add(getPotentialListEntry(GREATEREQUAL, ">="));
		alArrayList.add(getPotentialListEntry(EQUAL, "="));
		alArrayList.add(getPotentialListEntry(LESSEREQUAL, "<="));
		alArrayList.add(getPotentialListEntry(GREATER, ">"));
		alArrayList.add(getPotentialListEntry(LESSER, "<"));
		
		setLoaded(true);
	}

}
