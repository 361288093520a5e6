/*
 * Holds integer ID constants for Winterweizen variants; E and FUTTER share the value 100.
 */
package de.ixtero.lfl.idb.api.types.complex;

/**
 * Konstanten für Oekonom-IDs
 *
 */
public class ManagerOekonom {

	public static final int OEKONOM_ID_WINTERWEIZEN_E = 100;
	public static final int OEKONOM_ID_WINTERWEIZEN_A = 376; 
	public static final int OEKONOM_ID_WINTERWEIZEN_B = 34; 
	public static final int OEKONOM_ID_WINTERWEIZEN_FUTTER = 100;
	
}
