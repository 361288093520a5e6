package com.talrevan.bizlayer;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class DomTabOperatorsNoSwing extends DomainTableNoSuperClass {

	private static final long serialVersionUID = 1L;

	public static final int GREATEREQUAL = 1;
	public static final int EQUAL = 2;
	public static final int LESSEREQUAL = 3;
	public static final int GREATER = 4;
	public static final int LESSER = 5;
	
	/**
	 * These fields are separate from the static fields in DomTabOperators, so each class keeps its
	 * own list and its own loaded flag.
	 */
	protected static ArrayList<IntKeyStringValuePair> alArrayList = null;
	protected static boolean bKeysValuesHaveBeenLoaded = false;
	
	public DomTabOperatorsNoSwing() {
		super();
		// Runs on every construction, but the isLoaded guard in addKeyValues means the list is
		// filled only the first time.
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
		if (isLoaded())return;
		if (alArrayList == null) {
			alArrayList = new ArrayList<IntKeyStringValuePair>();
		}
		alArrayList.add(getPotentialListEntry(GREATEREQUAL, ">="));
		alArrayList.add(getPotentialListEntry(EQUAL, "="));
		alArrayList.add(getPotentialListEntry(LESSEREQUAL, "<="));
		alArrayList.add(getPotentialListEntry(GREATER, ">"));
		alArrayList.add(getPotentialListEntry(LESSER, "<"));
		
		setLoaded(true);
	}
	
	/**
	 * Wenn man die rechte und die linke Seite von zum Beispiel 
	 *  PP_Preis >= 12,4
	 *  tausch, dann dreht sich >= ja in <=
	 *  aber ob man sich hier 'EQUAL' oder 'EQUALSTAYSEQUAL' gibt ist ja egal 
	 */
	public static Integer reverseOperatorEqualsStaysEquals(Integer kz){
		if (kz == null)return null;
		switch(kz.intValue()){
		case GREATEREQUAL: return LESSEREQUAL;
		case EQUAL: return EQUAL;
		case LESSEREQUAL: return GREATEREQUAL;
		case GREATER: return LESSER;
		case LESSER: return GREATER;
		} 
		return null;
	}

}
