package com.talrevan.bizlayer;

import com.talrevan.utils.IExtendedDocumentType;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JComboBox;

/**
 * Java Wrapper for Database-Tables offering base and reference data<br>
 * This class offers a comboBox which can be used to show base table data. The
 * corresponding application level database table has to have the strings for
 * showing and a unique identifier as a minimum<br>
 * This class has to be extended to suit the needs in each application. The
 * actual table name and columns have to be set by the child classes!<br>
 * In the child constructor the following methods have to be called:<br>
 * isLoaded(), getPotentialListEntry() [inside getArrayList().add()],
 * fillComboBoxFromArrayList(), and setLoaded()
 * 
 * fields
 * 
 * <p>
 * <ul>
 * <li>strTableName</li>
 * <li>strKeyField</li>
 * <li>strValueField</li>
 * <li>hasChanged</li>
 * <li>nullable</li>
 * <li>showKeyInSelection</li>
 * <li>showKeyInValues</li>
 * </ul>
 * methods
 * <ul>
 * <li>addItemListener(new ItemListener () {...} )</li>
 * <li>loadFromDatabase(con)</li>
 * <li>getSelectedKey()</li>
 * <li>setSelectedKey(int)</li>
 * <li>fillComboBoxFromArrayList()</li>
 * <li>setSelectedItem(null)</li>
 * </ul>
 * </p>
 * 
 * @ur.incomplete
 */
public abstract class DomainTable extends JComboBox<IntKeyStringValuePair> implements IExtendedDocumentType {

	// constants ----------------------------------------------------------------
	/**
	 * predefined serialVersionUID
	 * @ur.complete
	 */
	private static final long serialVersionUID = 1L;

	// attributes ----------------------------------------------------------------
	/**
	 * Tablename for this combobox in the database
	 * @ur.complete
	 */
	protected String strTableName;
	/**
	 * Field in the table in the database where the key for each table entry is stored
	 * @ur.complete
	 */
	protected String strKeyField;
	/**
	 * Field in the table in the database where the string value of each entry is stored
	 * @ur.complete
	 */
	protected String strValueField;
	/**
	 * Has this value been changed, other than by database loading?
	 * @ur.complete
	 */
	protected boolean hasChanged = false;
	/**
	 * if this value is true the combobox will allow null/no value as selectable entry.
	 * The selection can then be reset by a context click
	 * @ur.complete
	 */
	protected boolean nullable;
	/**
	 * Show the key in front of the text in the combobox entries
	 * @ur.complete
	 */
	protected boolean showKeyInSelection;
	
	/**
	 * Show the key in front of the text in the returned values
	 */
	protected boolean showKeyInValues;
	
	/**
	 * Whether the renderer shows tool tips
	 */
	protected boolean rendererToolTipsDo = true;
	
	// constructors --------------------------------------------------------------

	/**
	 * Default constructor, all attributes get the default values and a
	 * combobox for nullable selection, not showing keys in selectionmethod
	 * @ur.complete
	 */
	public DomainTable() {

		this(true); // use the real thing to reduce code duplication
	}	// public DomainTable()

	/**
	 * Reset the ComboBox like a new instance would - with selection left blank
	 * @param bAdjustChangedState if selection is purposeful and correct/allowed then state is regarded as changed
	 * @ur.complete
	 */
	public void clear(boolean bAdjustChangedState) {
		// A non-nullable box keeps its selection and its changed state untouched.
		if (!nullable)
			return;	// only a nullable selection may be reset to null
		// This uses setSelectedKey(int) with -1, which selects null and resets hasChanged before
		// the flag is set again below.
		setSelectedKey(null);
		if (bAdjustChangedState)
			hasChanged = true;
		else
			resetChangedState();
	}	// public void clear()
	
	/**
	 * use this constructor if the database connection object is not available
	 * @param strNewTableName table name
	 * @param strNewKeyField id
	 * @param strNewValueField string value
	 * @ur.complete
	 */
	public DomainTable(String strNewTableName, String strNewKeyField, String strNewValueField) {

		this (strNewTableName, strNewKeyField, strNewValueField, true); // use the real thing
	}	// public DomainTable (String strNewTableName, String strNewKeyField, String strNewValueField)

	/**
	 * Use this constructor to automatically load data form the database.
	 * A null or closed connection makes loadFromDatabase throw an IllegalArgumentException.
	 * @param conn database connection
	 * @param strNewTableName table name
	 * @param strNewKeyField id
	 * @param strNewValueField string value
	 * @ur.complete
	 */
	public DomainTable(Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField) {
		
		this(conn, strNewTableName, strNewKeyField, strNewValueField, true); // use the real thing
		
	}	// public DomainTable (Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField) 
	
	/**
	 * This constructor can be used, when subclass wants to specify whether nullable etc. first or fill it first
	 * @param bNewNullable does the attribute bNullable take default (true) or set value
	 * @ur.complete
	 */
	public DomainTable(boolean bNewNullable) {

		// At this point nullable is still false, so the clear(false) at the end of filling returns
		// without resetting the selection.
		fillComboBoxFromArrayList();

		// nullable is set only after the combobox has been filled
		nullable = bNewNullable;
		if (bNewNullable) {
			addResetByContextClick();  // set selection to null on right mouse click
		}
		hasChanged = false;
		super.addItemListener(new ItemListener () {
				public void itemStateChanged(ItemEvent e) { hasChanged = true; }
			} );
	} // public DomainTable (boolean bNew...)


	/**
	 * This constructor can be used, when subclass wants to specify directly also whether keys shall be shown in selection and values
	 * @param bNewNullable does the attribute bNullable take default (true) or set value
	 * @param bNewShowKeyInSelection for more readable maintenance/admin: Show key in front of actual text in selectiondomtab
	 * @param bNewShowKeyInValues for more readable maintenance/admin: Show key in front of actual text in values/lists (other objects using same domtab)
	 * @ur.complete
	 */
	public DomainTable(boolean bNewNullable, boolean bNewShowKeyInSelection, boolean bNewShowKeyInValues) {

		showKeyInSelection = bNewShowKeyInSelection;
		showKeyInValues = bNewShowKeyInValues;
		
		// The key flags must be in place before filling, since they choose between plain and
		// key-prefixed items.
		fillComboBoxFromArrayList();

		// nullable is set only after the combobox has been filled
		setSelectedItem(null);
		// Setting the selection to null above is done before nullable is set, so even a
		// non-nullable box starts with no selection here.
		nullable = bNewNullable;
		if (bNewNullable) {
			addResetByContextClick();  // set selection to null on right mouse click
		}
		hasChanged = false;
		super.addItemListener(new ItemListener () {
				public void itemStateChanged(ItemEvent e) { hasChanged = true; }
			} );
	} // public DomainTable (boolean bNew...)


	
	/**
	 * Constructor for the DomainTable.
	 * This constructor can be used, when subclass wants to specify whether nullable or not.
	 * In such cases you have to make sure yourself, that WITHOUT database connection there
	 * is either data gotten by subclass proprietary funcitons or there will be neither a NullPointerException
	 * but a selection without keys will be shown in the GUI!
	 * @param strNewTableName table name
	 * @param strNewKeyField id
	 * @param strNewValueField string value
	 * @param bNewNullable does the attribute bNullable take default (true) or set value
	 * @ur.complete
	 */
	public DomainTable(String strNewTableName, String strNewKeyField, String strNewValueField, boolean bNewNullable) {
		
		// set the standard values
		strTableName = strNewTableName;
		// These fields belong to this instance, so this assignment changes only the table and
		// column names of this box.
		strKeyField = strNewKeyField;
		strValueField = strNewValueField;
		fillComboBoxFromArrayList();

		// nullable is set only after the combobox has been filled
		nullable = bNewNullable;
		hasChanged = false;
		if (bNewNullable) {// make reset possible unless set completely
			addResetByContextClick();
		}
		super.addItemListener(new ItemListener () {
				public void itemStateChanged(ItemEvent e) { hasChanged = true; }
			} );
	}	// public DomainTable (String strNewTableName, String strNewKeyField, String strNewValueField, boolean bNewNullable) 	


	/**
	 * Constructor for the DomainTable.
	 * This constructor can be used, when subclass wants to specify whether nullable or not.
	 * In such cases you have to make sure yourself, that WITHOUT database connection there
	 * is either data gotten by subclass proprietary funcitons or there will be neither a NullPointerException
	 * but a selection without keys will be shown in the GUI!
	 * @param conn database connection (to load the table-contents from there)
	 * @param strNewTableName table name
	 * @param strNewKeyField id
	 * @param strNewValueField string value
	 * @param bNewNullable does the attribute bNullable take default (true) or set value
	 * @ur.complete
	 */
	public DomainTable(Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField, boolean bNewNullable) {

		this (conn, strNewTableName, strNewKeyField, strNewValueField, bNewNullable, false, false);
	}	// public DomainTable (Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField, boolean bNewNullable)


	/**
	 * Constructor for the DomainTable.
	 * This constructor can be used, and says whether to show keys in selection and values
	 * @param conn database connection (to load the table-contents from there)
	 * @param strNewTableName table name
	 * @param strNewKeyField id
	 * @param strNewValueField string value
 	 * @param bNewShowKeyInSelection for more readable maintenance/admin: Show key in front of actual text in selectiondomtab
	 * @param bNewShowKeyInValues for more readable maintenance/admin: Show key in front of actual text in values/lists (other objects using same domtab)
	 * @ur.complete
	 */
	public DomainTable(Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField, boolean bNewShowKeyInSelection, boolean bNewShowKeyInValues) {

		this (conn, strNewTableName, strNewKeyField, strNewValueField, true, bNewShowKeyInSelection, bNewShowKeyInValues);
	}	// public DomainTable (Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField, ...)

	
	/**
	 * Constructor for the DomainTable.
	 * This constructor can be used, when subclass wants to specify whether nullable or not.
	 * In such cases you have to make sure yourself, that WITHOUT database connection there
	 * is either data gotten by subclass proprietary funcitons or there will be neither a NullPointerException
	 * but a selection without keys will be shown in the GUI!
	 * @param conn database connection (to load the table-contents from there)
	 * @param strNewTableName table name
	 * @param strNewKeyField id
	 * @param strNewValueField string value
	 * @param bNewNullable does the attribute bNullable take default (true) or set value
	 * @param bNewShowKeyInSelection for more readable maintenance/admin: Show key in front of actual text in selectiondomtab
	 * @param bNewShowKeyInValues for more readable maintenance/admin: Show key in front of actual text in values/lists (other objects using same domtab)
	 * @ur.complete
	 */
	public DomainTable(Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField, boolean bNewNullable, boolean bNewShowKeyInSelection, boolean bNewShowKeyInValues) {
		
		// set the standard values
		strTableName = strNewTableName;
		strKeyField = strNewKeyField;
		strValueField = strNewValueField;
		try {
			loadFromDatabase (conn);
		}
		catch (SQLException se) {
			// On a failed load the constructor returns here, so showKeyInSelection,
			// showKeyInValues and nullable keep their defaults, no context click reset is
			// installed and no item listener sets hasChanged.
			return;	// leave the combobox unfilled
		}

		// The key flags are set before filling, because fillComboBoxFromArrayList() reads
		// showKeyInSelection to decide which item type to add.
		showKeyInSelection = bNewShowKeyInSelection;
		showKeyInValues = bNewShowKeyInValues;
		
		// fillComboBoxFromArrayList() ends with clear(false), which still sees nullable as false
		// here and so leaves the first added item selected.
		fillComboBoxFromArrayList();

		// nullable is set only after the combobox has been filled
		nullable = bNewNullable;
		hasChanged = false;
		if (bNewNullable) {// make reset possible unless set completely
			addResetByContextClick();
		}
		// The listener is added last so that the selections made while filling do not mark the box
		// as changed; any later selection change, including a programmatic one, sets hasChanged.
		super.addItemListener(new ItemListener () {
				public void itemStateChanged(ItemEvent e) { hasChanged = true; }
			} );
	}	// public DomainTable (Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField, boolean bNewNullable, ...) 	


	/**
	 * Helperfunction for constructor. Implements context click for (de)selection.
	 * @ur.complete
	 */
	private void addResetByContextClick() {

		addMouseListener(new MouseListener() {
				public void mouseReleased(MouseEvent me) {
					if (handlePopupTrigger(me))
						return;
				}

				public void mousePressed(MouseEvent me) {
					handlePopupTrigger(me);
				}

				public void mouseExited(MouseEvent me) {
				}

				public void mouseEntered(MouseEvent me) {
				}

				public void mouseClicked(MouseEvent me) {
					if (handlePopupTrigger(me))
						return;
					int iClickCount = me.getClickCount();
				}

				private boolean handlePopupTrigger(MouseEvent me) {
					//The user has clicked in the comboBox!
					if (!DomainTable.this.isEnabled())
						return false;
					// isPopupTrigger() is platform dependent, which is why mousePressed, mouseReleased
					// and mouseClicked test it; on a trigger the selection is cleared and the box
					// counts as changed.
					if (me.isPopupTrigger()) {
						DomainTable.this.setSelectedItem(null);
						DomainTable.this.hasChanged = true;
						return true;	// An actual trigger has happened
					}
					return false;
				}
			}); // addMouseListener(new MouseListener)
	} // private void addResetByContextClick()



	// get and set methods -------------------------------------------------------
	/**
	 * @return strKeyField
	 * @ur.complete
	 */
	public String getKeyField(){return strKeyField;}

	/**
	 * @return strTableName
	 * @ur.complete
	 */
	public String getTableName(){return strTableName;}

	/**
	 * @return strValueField
	 * @ur.complete
	 */
	public String getValueField(){return strValueField;}

	/**
	 * Set a new key field name (e.g. if called from child class method loadFromDatabase())
	 * @param strNewKeyField
	 * @ur.complete
	 */
	public void setKeyField(String strNewKeyField) { strKeyField = strNewKeyField; }


	/**
	 * Set a new table name (e.g. if called from child class method loadFromDatabase())
	 * @param strNewTableName
	 * @ur.complete
	 */
	public void setTableName(String strNewTableName) { strTableName = strNewTableName; }


	/**
	 * Set a new value field name (e.g. if called from child class method loadFromDatabase())
	 * @param strNewValueField
	 * @ur.complete
	 */
	public void setValueField(String strNewValueField) { strValueField = strNewValueField; }


	// database methods ----------------------------------------------------------

	/**
	 * Fills the JComboBox with values from database.<p>
	 * This method is called with the attribute filled from setter-methods,
	 * but there are cases where the attribute is filled before that
	 * (versions below have complete parameter)
	 * @param conn the database connnection
	 * @throws SQLException
	 * @ur.complete
	 */
	public void loadFromDatabase(Connection conn) throws SQLException, IllegalArgumentException {

		if (conn == null || conn.isClosed())
			throw new IllegalArgumentException ("Database connection null or closed");
			
		// A second call on an already loaded table returns at once, so entries are never added
		// twice to the list returned by getArrayList().
		if (isLoaded())
			return;

		// start database-statements (using manual connection close/reset)
		Statement stmt = null;
		ResultSet res = null;

		// database query to get the selection data from the database
		try {
			stmt = conn.createStatement();
			// The column names are concatenated into the SQL text unchecked, so they must be set
			// before loading; they are aliased to idCol and valueCol so the row reading below does
			// not depend on the real column names.
			String strSql = "SELECT "+ strKeyField + " idCol, " + strValueField + " valueCol FROM " + strTableName + " ORDER BY " + strKeyField;
			res = stmt.executeQuery(strSql);
			if (res != null) {
				// get rows and create and add list entries
				while (res.next()) {
					getArrayList().add(getPotentialListEntry(res.getInt("idCol"),res.getString("valueCol")));
				}
			} else {
				// A null result returns before setLoaded, so a later call may query again.
				return;	// no result: the table is not marked as loaded
			}
		} catch (SQLException e) {
			throw (e);	// passed on: the table is not marked as loaded
		} catch (IllegalArgumentException e) {
			throw (e);
		} catch (Throwable t) {
			// Any other failure, including a RuntimeException from getArrayList() or
			// getPotentialListEntry(), reaches the caller as an IllegalArgumentException carrying
			// only the message text.
			throw (new IllegalArgumentException("Unknown database error: "+t.getMessage()));
		} finally {
			// Closing happens in reverse order of opening; a failure while closing is swallowed so
			// it cannot replace an exception already leaving the try block.
			try {
				if (res != null)
					res.close();
				if (stmt != null)
					stmt.close();
			} catch (Exception e) {
				// nothing can be done here - the connection could already have been closed etc.
			}
		}
		// This line is not reached when the query threw an SQLException, so a failed query does not
		// mark the table as loaded and a later call will retry.
		setLoaded(true); // now the object knows it's loaded
	}	// public void loadFromDatabase(Connection conn)	


	/**
	 * FIllsthe JComboBox with values from database.<p>
	 * This method sets the attributes first and then calls its parent method.
	 * (versions below have complete parameter)
	 * @param conn the database connection
	 * @param strNewTableName database table
	 * @param strNewKeyField the table key field
	 * @param strNewValueField the table field with the list entries content
	 * @throws SQLException database error
	 * @ur.complete
	 */
	public void loadFromDatabase(Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField) throws SQLException, IllegalArgumentException {

		strTableName = strNewTableName;
		strKeyField = strNewKeyField;
		strValueField = strNewValueField;

		loadFromDatabase(conn);
	}	// public void loadFromDatabase(Connection conn, ...)


	// Getter and Setter methods		
	/**
	 * Get the selected key from database
	 * This is different from getSelectedIndex or getSelectedItem methods offered by
	 * Swing JComboBox.
	 * @return int selected item index key value, or -1 if none selected
	 * @ur.complete
	 */
	public int getSelectedKey() {
		if ((IntKeyStringValuePair)getSelectedItem() != null) {
			return ((IntKeyStringValuePair)getSelectedItem()).iKey;
		} else
			return -1;
	}	// public int getSelectedKey()

	/**
	 * Returns if domtab has been changed.<p>
	 * @return true if the selection has been changed
	 * @ur.complete
	 */
	public boolean hasChanged() {
			return hasChanged;
	}	// public boolean hasChanged()

	/**
	 * Returns key int, or null if none selected
	 * @return iKey the key int value of the held attribute in the DomainTable (this is the value of attribute iKey in the IntKeyStringValuePair !)
	 * @ur.complete
	 */
	public Integer getSelectedIntegerKey() {
		if ((IntKeyStringValuePair)getSelectedItem() != null) {
			return ((IntKeyStringValuePair)getSelectedItem()).iKey;
		} else
			return null;
	}	// public Integer getSelectedIntegerKey()


	/**
	 * Shows -at least- text of selected object
	 * @return strValue string value for showing in the GUI
	 * @ur.complete
	 */
	public String getSelectedValue() {
		if ((IntKeyStringValuePair)getSelectedItem() != null) {
			if (showKeyInValues) {
				return (Integer.valueOf((getSelectedKey())).toString()+" - "+((IntKeyStringValuePair)getSelectedItem()).strValue);
			} else
				return ((IntKeyStringValuePair)getSelectedItem()).strValue;
		} else
			return null;
	}	// public String getSelectedValue()


	/**
	 * Use this for lists, service results etc.
	 * @param iKey the key value for the desired string value
	 * @return string value according to key - hopefully longer version of it ;-)
	 * @ur.complete
	 */
	public String getValueForKey(int iKey) {
		// nullclause
		if (getArrayList() == null) {
			return null;
		}
		for (int i = 0; i != getArrayList().size();i++) {
			if (getArrayList().get(i).iKey==iKey) {
				/* Don't change this! Callers that don't know about the key-in-values could be relying on getting
				 * the value AND NOT the key before the phrase as coded here.
				 */
				if (showKeyInValues) {
					// This concatenates the entry itself and so relies on its toString(); with key
					// 3 and text "Open" it gives "3 - " followed by that string.
					return (Integer.valueOf(iKey).toString() + " - " + getArrayList().get(i));
				} else
					return (getArrayList().get(i).toString());
			}
		}

		return null;
	}	// public String getValueForKey(int iKey)


	/**
	 * Overloaded other Type
	 * @param Key the key value for the desired string value
	 * @return string value according to key - hopefully longer version of it ;-)
	 * @ur.complete
	 */
	public String getValueForKey(Integer Key) {
		if (Key == null) {
			return null;
		}
		int iKey = Key.intValue();
		// nullclause
		if (getArrayList() == null) {
			return null;
		}
		for (int i = 0; i != getArrayList().size();i++) {
			if (getArrayList().get(i).iKey==iKey) {
				/* Don't change this! Callers that don't know about the key-in-values could be relying on getting
				 * the value AND NOT the key before the phrase as coded here.
				 */
				if (showKeyInValues) {
					return (Integer.valueOf(iKey).toString() + " - " + getArrayList().get(i));
				} else
					return (getArrayList().get(i).toString());
			}
		}

		return null;
	}	// public String getValueForKey(Integer Key)

	/**
	 * Get actual dom-tab-text for usage by other objects through method interface
	 * @param Key the key value for the desired string value
	 * @return string value according to key - hopefully longer version of it ;-)
	 * @ur.complete
	 */
	public String getTextForKey(Integer Key) {	
		if (getArrayList() == null) {
			return "---";
		}
		if (Key == null) {
			return "---";
		}
		// getTextForKey() returns "---" for a missing list, a null key or an unknown key, while
		// getValueForKey() returns null in the same cases.
		for (int i = 0; i != getArrayList().size();i++) {
			if (getArrayList().get(i).iKey==Key.intValue()) {
				/* Don't change this! Callers that don't know about the key-in-values could be relying on getting
				 * the value AND NOT the key before the phrase as coded here.
				 */
				if (showKeyInValues) {
					return (Integer.valueOf(Key.intValue()).toString() + " - " + getArrayList().get(i));
				} else
					return (getArrayList().get(i).toString());
			}
		}
		return "---";
	}	// public String getTextForKey(Integer Key)


	/**
	 * Get actual dom-tab-text for usage by other objects through method interface<br>
	 * Differs from getTextForKey(Integer) in returning null for null<br>
	 * instead of something else
	 * @param Key the key value for the desired string value
	 * @return string value according to key - hopefully longer version of it ;-)
	 * @ur.complete
	 */
	public String getTextForKeyNullAllowed(Integer Key) {
		if (Key == null) {
			return null;
		}
		return getValueForKey(Key.intValue());
	}	// public String getTextForKeyNullAllowed(Integer Key)


	/**
	 * @param iKey the new selected key for this DomainTable
	 * @return boolean false if key can't be found in Domtab-List
	 * @ur.complete
	 */
	public boolean setSelectedKey(int iKey) {
		// -1 is the no-selection key, matching what getSelectedKey() returns for an empty
		// selection, so a real entry with key -1 can never be selected.
		if (iKey==-1) {
			setSelectedItem(null);
			hasChanged = false;
			return true;
		}
		IntKeyStringValuePair found = null;
		// The search runs over the combo box items, not over getArrayList(), so it finds keys only
		// for entries that have already been added to the box.
		for (int i = 0; i != getItemCount(); i++) {
			found = getItemAt(i);
			if (found.iKey==iKey) {
				setSelectedItem(found);
				hasChanged = false;	// Key changing a DomainTable doesn't make it "changed" if it had not been changed before
				break;
			}
			found = null;
		}
		if (found != null)
			return true; // false is handled below
		else {
			try	{
				// An unknown key falls back to the first item; on an empty box setSelectedIndex(0)
				// throws IllegalArgumentException, which is ignored and leaves the selection as it
				// was.
				setSelectedIndex(0);
			} catch (IllegalArgumentException e) {
				// Don't worry if it can't get set to 0th index of 0th ;-)
			}
		}
		// Even when the key is not found, the box is reported as unchanged; the return value is
		// the only sign of the miss.
		hasChanged = false;	// Key changing a DomainTable doesn't make it "changed" if it had not been changed before
		return false;
	}	//	public boolean setSelectedKey(int iKey)


	/**
	 * @param key to be looked for (null -> valid if nullable)
	 * @return boolean false if key can't be found in Domtab-List
	 * @ur.complete
	 */
	public boolean isKeyValidForDomTab(Integer key) {

		if (key == null) {
			if (nullable)
				return true;
			else
				return false;
		}
		// Iterating here throws a NullPointerException when getArrayList() returns null, unlike
		// getValueForKey(), which checks for a null list.
		for (IntKeyStringValuePair keyvalue : getArrayList()) {
			if (key.intValue() == keyvalue.iKey) {
				return true;
			}
		} // for (IntKeyStringValuePair keyvalue : getArrayList())
		return false;
	}	//	public boolean isKeyValidForDomTab(Integer key)


	/**
	 * Allows assigning null as selection AND handling it gracefully
	 * @param Key position to be calculated from
	 * @return boolean false if key can't be found in Domtab-List
	 * @ur.complete
	 */
	public boolean setSelectedKey(Integer Key) {
		if (Key==null) {
			return setSelectedKey(-1);
		}
		else {
			return setSelectedKey(Key.intValue());
		}
	}	//	public boolean setSelectedKey(Integer Key)


	/**
	 * Fill the JComboBox with data from ArrayList
	 * (to be called after all values have been added to the ArrayList)
	 * @ur.complete
	 */
	protected void fillComboBoxFromArrayList() {
		// fill the JComboBox
		if (getArrayList() != null)
			for (int i = 0; i != getArrayList().size(); i++) {
				if (showKeyInSelection) {
					// With showKeyInSelection each list entry is wrapped in an
					// IntKeyKeystringValuePair, so the box shows the key in front of the text
					// while the list entries stay the same.
					addItem(new IntKeyKeystringValuePair(getArrayList().get(i)));
				} else {
					addItem(getArrayList().get(i));
				}
			}
		// Entries are appended without removing old items, so a second call without
		// removeAllItems() shows every entry twice.
		clear(false);
	}	// protected void fillComboBoxFromArrayList()


	/**
	 * Used for loading strings from the database into the ArrayList and to the ComboBox
	 * @param iKey database key for a selection entry
	 * @param strValue string value for a selection entry
	 * @return the new list entry from the specified parameter key and value
	 * @ur.complete
	 */
	protected static IntKeyStringValuePair getPotentialListEntry(int iKey, String strValue) {
		return new IntKeyStringValuePair (iKey, strValue);
	}	// protected static IntKeyStringValuePair getPotentialListEntry(int iKey, String strValue)


	/* (non-Javadoc)
	 * @see com.talrevan.utils.IDocumentType#isEmpty()
	 */
	public boolean isEmpty() {

		if (getSelectedIntegerKey() == null)
			return true;
		else
			return false;
	}	// public boolean isEmpty()


	/**
	 * Reset only the changed state variable
	 * @ur.complete
	 */
	public void resetChangedState() {
		hasChanged = false;
	}	// public void resetChangedState()


	/**
	 * All getter and setter methods have to be written in the
	 * child class because of the details.
	 * @return ArrayList
	 * @ur.complete
	 */
	protected abstract ArrayList<IntKeyStringValuePair> getArrayList();

	/**
	 * All getter and setter methods have to be written in the
	 * child class because of the details.
	 * @return bLoaded the boolean attribute
	 * @ur.complete
	 */
	protected abstract boolean isLoaded();

	/**
	 * All getter and setter methods have to be written in the
	 * child class because of the details.
	 * @param bLoaded the boolean attribute value
	 * @ur.complete
	 */
	protected abstract void setLoaded(boolean bLoaded);


	/**
	 * From fixed Array - this tells which keys have to be accepted to be set
	 * as value for DomainTable
	 * @return array of the valid keys
	 * @ur.complete
	 */
	public int[] getValidKeys() {
		// The array has one slot per list entry in list order; duplicate keys appear as often as
		// they occur in the list.
		int[] validKeys = new int[getArrayList().size()];
		int counter = 0;
		for (IntKeyStringValuePair entry : getArrayList()) {
			validKeys[counter] = entry.iKey;
			counter++;
		}
		return validKeys;
	}	// public int[] getValidKeys()

	/**
	 * accessor method
	 */
	public boolean isShowKeyInSelection() {
		return showKeyInSelection;
	}

	
	/**
 	 * for more readable maintenance/admin: Show key in front of actual text in selectiondomtab
	 * @param showKeyInSelection
	 */
	public void setShowKeyInSelection(boolean showKeyInSelection) {
		this.showKeyInSelection = showKeyInSelection;
	}

	
	/**
	 * accessor method
	 * @param showKeyInValues
	 */
	public void setShowKeyInValues(boolean showKeyInValues) {
		this.showKeyInValues = showKeyInValues;
	}

	
	public boolean isShowKeyInValues() {
		return showKeyInValues;
	}

	/**
	 * @ur.complete
	 */
	@Override
	public void setChanged() {
		hasChanged = true;		
	}

	/**
	 * Let locale resource bundle override values
	 * @param resLocale - locale setting for override of standard texts
	 * @param resDefault - default texts, used where the locale has no text
	 * @ur.complete
	 */
	public void overrideTexts(ResourceBundle resLocale, ResourceBundle resDefault) {

		for(IntKeyStringValuePair isp : getArrayList()) {
			// The bundle key is table name, value field and key joined without separators, for
			// example "status" + "name" + 3 gives "statusname3"; the locale bundle wins over the
			// default bundle.
			if (resLocale != null && resLocale.containsKey(strTableName+strValueField+isp.iKey)) {
				isp.strValue = resLocale.getString(strTableName+strValueField+isp.iKey) ;
			} else if (resDefault.containsKey(strTableName+strValueField+isp.iKey)) {
				isp.strValue = resDefault.getString(strTableName+strValueField+isp.iKey) ;
			}
		}
		// remove items and fill again
		removeAllItems();
		fillComboBoxFromArrayList();
	}	// public void overrideTexts

	
	/**
	 * accessor method
	 * @ur.complete
	 */
	public boolean isRendererToolTipsDo() {
		return rendererToolTipsDo;
	}

	/**
	 * accessor method
	 * @ur.complete
	 */
	public void setRendererToolTipsDo(boolean rendererToolTipsDo) {
		this.rendererToolTipsDo = rendererToolTipsDo;
	}

	
	
} // public abstract class DomainTable extends JComboBox< >
