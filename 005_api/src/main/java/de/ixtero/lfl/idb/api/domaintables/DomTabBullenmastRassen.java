package de.ixtero.lfl.idb.api.domaintables;

import com.talrevan.bizlayer.DomainTableNoSuperClass;
import com.talrevan.bizlayer.IntKeyStringValuePair;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * BullenMastRassen
 */
public class DomTabBullenmastRassen
extends DomainTableNoSuperClass
{
	/**
	 * Fixed list of breeds without a database; the codes 1 to 4 are both list keys and switch
	 * cases in getHklForRasse.
	 */
	private static final long serialVersionUID = 1L;
	/** Fleckvieh */
	public static final int BMR_FLECKVIEH = 1;
	/** Schwarzbunt */
	public static final int BMR_SCHWARZBUNT = 2;
	/** Braunvieh */
	public static final int BMR_BRAUNVIEH = 3;
	/** Mastkreuzung */
	public static final int BMR_MASTKREUZUNG = 4;

	/** Fleckvieh - String */
	public static final String BMR_FLECKVIEH_STR = "1";
	/** Schwarzbunt - String */
	public static final String BMR_SCHWARZBUNT_STR = "2";
	/** Braunvieh - String */
	public static final String BMR_BRAUNVIEH_STR = "3";
	/** Mastkreuzung - String */
	public static final String BMR_MASTKREUZUNG_STR = "4";

	/**
	 * Anzahl möglicher Bullenmast-Rassen
	 */
	public static final int ANZAHL_BMR = 4;

	/**
	 * Deklaration ArrayList
	 */
    protected static ArrayList<IntKeyStringValuePair> alArrayList;

	/**
	 * Boolean, ob Keys und Values schon gesetzt wurden
	 */
    protected static boolean bKeysValuesHaveBeenLoaded = false;


	/**
	 * Konstruktor
	 */
    public DomTabBullenmastRassen()
    {
		// Fills the shared static list on the first instance already, so a later loadFromDatabase
		// call is not needed.
		addKeyValues();
    }


	/**
	 * The list is static and shared by all instances; isLoaded() guards against adding the four
	 * entries twice.
	 */
	protected void addKeyValues()
	{
		// 	Wenn Keys bereits gesetzt - abbrechen
		if (isLoaded())
			return;

		// 	Initialisierung ArrayList
		if (alArrayList == null)
			alArrayList = new ArrayList<IntKeyStringValuePair>();

		// The order of these calls determines the list order: Fleckvieh, Schwarzbunt, Braunvieh,
		// Mastkreuzung.
		alArrayList.add(getPotentialListEntry(BMR_FLECKVIEH, "Fleckvieh"));
		alArrayList.add(getPotentialListEntry(BMR_SCHWARZBUNT, "Schwarzbunt"));
		alArrayList.add(getPotentialListEntry(BMR_BRAUNVIEH, "Braunvieh"));
		alArrayList.add(getPotentialListEntry(BMR_MASTKREUZUNG, "Mastkreuzung"));
		setLoaded(true);
	}


	protected ArrayList<IntKeyStringValuePair> getArrayList()
	{
		return alArrayList;
	}


	protected boolean isLoaded()
	{
		return bKeysValuesHaveBeenLoaded;
	}


	/**
	 * @param conn
	 * @throws SQLException
	 * @throws IllegalArgumentException
	 */
	public void loadFromDatabase(Connection conn)
		throws SQLException, IllegalArgumentException
	{
		// No database access: the connection is ignored and the fixed values are used.
		addKeyValues();
	}



	/**
	 * @param conn
	 * @param strNewTableName
	 * @param strNewKeyField
	 * @param strNewValueField
	 * @throws SQLException
	 * @throws IllegalArgumentException
	 */
	public void loadFromDatabase(Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField) 
		throws SQLException, IllegalArgumentException
	{
		// Table and field names are ignored as well; the fixed breed list is loaded.
		addKeyValues();
	}


	/**
	 * Setzen von bKeysValuesHaveBeenLoaded
	 * 
	 * @param bLoaded neuer boolean
	 */
	protected void setLoaded(boolean bLoaded)
	{
		// Only this flag decides whether addKeyValues adds entries again.
		bKeysValuesHaveBeenLoaded = bLoaded;
	}


	/**
	 * Ermittelt die passende HKl für eine übergebene Bullenmastrasse
	 * 
	 * @param rasseKz
	 * @return HKl
	 */
	public static int getHklForRasse(int rasseKz)
	{
		// Maps breed code to HKl, for example Schwarzbunt 2 gives 3, Braunvieh 3 gives 2.
		switch (rasseKz) 
		{
		case BMR_FLECKVIEH:
			return 1;
		case BMR_SCHWARZBUNT:
			return 3;
		case BMR_BRAUNVIEH:
			return 2;
		case BMR_MASTKREUZUNG:
			return 100;
		// Unknown codes are treated like Fleckvieh and give HKl 1.
		default:
			return 1;
		}
	}
} // end of DomTabBullenmastRassen class
