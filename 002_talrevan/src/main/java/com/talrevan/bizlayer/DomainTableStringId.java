package com.talrevan.bizlayer;

import com.talrevan.utils.IExtendedDocumentType;
import com.talrevan.utils.MiscHelper;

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
 * Eine ComboBox mit konstanten Text-Eintr&auml;gen aus einer
 * Datenbank-Tabelle. Eine Liste von m&ouml;glichen Werten wird aus der Tabelle
 * geladen, danach k&ouml;nnen die Elemente nur noch selektiert, abgefragt oder
 * zur&uuml;ckgesetzt werden.
 * 
 * <p>
 * Nach dem Laden wird keine Datenbankverbindung mehr ben&ouml;tigt, da alle
 * Datens&auml;tze als Liste im Speicher vorgehalten werden.
 */
public abstract class DomainTableStringId extends JComboBox implements IExtendedDocumentType
{

	private static final long serialVersionUID = 1L;
	/**
	 * The table and column names are held per instance.
	 */
	protected String strTableName;

	protected String strKeyField;

	protected String strValueField;

	boolean hasChanged = false;

	boolean nullable;

	private boolean showKeyInSelection;

	private boolean showKeyInValues;

	public DomainTableStringId()
	{
		this(true);
	}

	@Override
	public void clear(boolean countsAsChanged)
	{
		if (!nullable) return;
		this.setSelectedKey(null);
		if (countsAsChanged)
			hasChanged = true;
		else
			this.resetChangedState();
	}

	/**
	 * Erstellt ein DomainTableStringId lokal. Es muss anschlie&szlig;end noch
	 * geladen werden (muss nicht im ctor erfolgen)
	 * 
	 * @param strNewTableName
	 *            Name der Daten speichernden Tabelle
	 * @param strNewKeyField
	 *            Name der KeyField-Spalte
	 * @param strNewValueField
	 *            Name der ValueField-Spalte
	 */
	public DomainTableStringId(String strNewTableName, String strNewKeyField, String strNewValueField)
	{
		this(strNewTableName, strNewKeyField, strNewValueField, true);
	}

	/**
	 * 
	 * @param conn
	 *            Datenbankverbindung
	 * @param strNewTableName
	 *            Tabellenname, in der von der DomainTable die verf&uuml;gbaren
	 *            Werte enthalten sind
	 * @param strNewKeyField
	 *            Name der Schl&uuml;ssel-Spalte
	 * @param strNewValueField
	 *            Name der Text-Spalte
	 */
	public DomainTableStringId(Connection conn, String strNewTableName, String strNewKeyField,
	        String strNewValueField)
	{
		this(conn, strNewTableName, strNewKeyField, strNewValueField, true);
	}

	/**
	 * This constructor does not load anything; the combo box is filled from whatever list the
	 * subclass already holds, and no table names are set.
	 */
	public DomainTableStringId(boolean nullable)
	{
		super();
		// The list is filled before the item listener is added, so adding the entries does not
		// mark the box as changed.
		this.fillComboBoxFromArrayList();
		this.nullable = nullable;
		if (nullable)
			this.addResetByContextClick();
		hasChanged = false;
		super.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				DomainTableStringId.this.hasChanged = true;
			}
		});
	}

	/**
	 * 
	 * @param strNewTableName
	 *            Tabellenname, in der von der DomainTable die verf&uuml;gbaren
	 *            Werte enthalten sind
	 * @param strNewKeyField
	 *            Name der Schl&uuml;ssel-Spalte
	 * @param strNewValueField
	 *            Name der Text-Spalte
	 * @param nullable
	 *            false wenn es in dieser DomainTable keine NULL werte gibt (die
	 *            Comboboxen wird damit in ihrer 'null'-funktionalit&auml;t
	 *            deaktiviert
	 */
	public DomainTableStringId(String strNewTableName, String strNewKeyField, String strNewValueField,
	        boolean nullable)
	{
		super();
		strTableName = strNewTableName;
		strKeyField = strNewKeyField;
		strValueField = strNewValueField;
		// The table names are stored but nothing is loaded here; the box shows only entries that
		// are already in the subclass list.
		this.fillComboBoxFromArrayList();
		this.nullable = nullable;
		hasChanged = false;
		if (nullable)
			this.addResetByContextClick();
		super.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				DomainTableStringId.this.hasChanged = true;
			}
		});
	}

	/**
	 * 
	 * @param conn
	 *            Datenbankverbindung
	 * @param strNewTableName
	 *            Tabellenname, in der von der DomainTable die verf&uuml;gbaren
	 *            Werte enthalten sind
	 * @param strNewKeyField
	 *            Name der Schl&uuml;ssel-Spalte
	 * @param strNewValueField
	 *            Name der Text-Spalte
	 * @param nullable
	 *            false wenn es in dieser DomainTable keine NULL werte gibt (die
	 *            Comboboxen wird damit in ihrer 'null'-funktionalit&auml;t
	 *            deaktiviert
	 */
	public DomainTableStringId(Connection conn, String strNewTableName, String strNewKeyField,
	        String strNewValueField, boolean nullable)
	{
		this(conn, strNewTableName, strNewKeyField, strNewValueField, nullable, false, false);
	}

	/**
	 * Erstellt ein DomainTableStringId in der Standard-Konfiguration
	 * 
	 * @param conn
	 *            Datenbankverbindung
	 * @param strNewTableName
	 *            Tabellenname, in der von der DomainTable die verf&uuml;gbaren
	 *            Werte enthalten sind
	 * @param strNewKeyField
	 *            Name der Schl&uuml;ssel-Spalte
	 * @param strNewValueField
	 *            Name der Text-Spalte
	 * @param showKeyInSelection
	 *            wenn <code>true</code>, wird der Schl&uuml;ssel in der
	 *            Auswahlliste mit angezeigt
	 * @param showKeyInValues
	 *            wenn <code>true</code>, werden gelieferte Texte als
	 *            'key - value' zusammengesetzt
	 */
	public DomainTableStringId(Connection conn, String strNewTableName, String strNewKeyField,
	        String strNewValueField, boolean showKeyInSelection, boolean showKeyInValues)
	{
		this(conn, strNewTableName, strNewKeyField, strNewValueField, true, showKeyInSelection, showKeyInValues);
	}

	/**
	 * Erstellt ein DomainTableStringId in der speziellen Konfiguration
	 * 
	 * @param conn
	 *            Datenbankverbindung
	 * @param strNewTableName
	 *            Tabellenname, in der von der DomainTable die verf&uuml;gbaren
	 *            Werte enthalten sind
	 * @param strNewKeyField
	 *            Name der Schl&uuml;ssel-Spalte
	 * @param strNewValueField
	 *            Name der Text-Spalte
	 * @param nullable
	 *            false wenn es in dieser DomainTable keine NULL werte gibt (die
	 *            Comboboxen wird damit in ihrer 'null'-funktionalit&auml;t
	 *            deaktiviert
	 * @param showKeyInSelection
	 *            wenn <code>true</code>, wird der Schl&uuml;ssel in der
	 *            Auswahlliste mit angezeigt
	 * @param showKeyInValues
	 *            wenn <code>true</code>, werden gelieferte Texte als
	 *            'key - value' zusammengesetzt
	 */
	public DomainTableStringId(Connection conn, String strNewTableName, String strNewKeyField,
	        String strNewValueField, boolean nullable, boolean showKeyInSelection, boolean showKeyInValues)
	{
		super();
		strTableName = strNewTableName;
		strKeyField = strNewKeyField;
		strValueField = strNewValueField;
		try
		{
			// If loading throws an SQLException, the constructor returns at once: the box stays
			// empty, has no item listener, no context-click reset, and nullable stays false.
			loadFromDatabase(conn);
		}
		catch (SQLException se)
		{
			return;
		}
		// The display flags must be set before the list is filled, because the fill reads
		// showKeyInSelection.
		this.showKeyInSelection = showKeyInSelection;
		this.showKeyInValues = showKeyInValues;
		this.fillComboBoxFromArrayList();
		this.nullable = nullable;
		if (nullable)
			this.addResetByContextClick();
		// Filling the list may have fired item events, but no listener was attached yet; the flag
		// is reset here anyway before the listener is added.
		hasChanged = false;
		super.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				DomainTableStringId.this.hasChanged = true;
			}
		});

	}

	/**
	 * Ein Kontextklick (Popup-Trigger) setzt die Auswahl auf <code>null</code>
	 * zur&uuml;ck.
	 */
	private void addResetByContextClick()
	{
		this.addMouseListener(new MouseListener()
		{
			@Override
			public void mouseReleased(MouseEvent me)
			{
				if (handlePopupTrigger(me)) return;
			}

			@Override
			public void mousePressed(MouseEvent me)
			{
				handlePopupTrigger(me);
			}

			@Override
			public void mouseExited(MouseEvent me)
			{
			}

			@Override
			public void mouseEntered(MouseEvent me)
			{
			}

			@Override
			public void mouseClicked(MouseEvent me)
			{
				if (handlePopupTrigger(me)) return;
				me.getClickCount();
			}

			// The reset happens only while the box is enabled. Both press and click variants are
			// checked, because platforms raise the popup trigger on different events.
			private boolean handlePopupTrigger(MouseEvent me)
			{
				if (!DomainTableStringId.this.isEnabled()) return false;
				if (me.isPopupTrigger())
				{
					DomainTableStringId.this.setSelectedItem(null);
					hasChanged = true;
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Liefert den Schl&uuml;ssel-Spaltennamen
	 * 
	 * @return siehe Beschreibung
	 */
	public String getKeyField()
	{
		return strKeyField;
	}

	/**
	 * Liefert den Tabellennamen
	 * 
	 * @return siehe Beschreibung
	 */
	public String getTableName()
	{
		return strTableName;
	}

	/**
	 * Liefert den Wert-Spaltennamen
	 * 
	 * @return siehe Beschreibung
	 */
	public String getValueField()
	{
		return strValueField;
	}

	/**
	 * Setzt den Schl&uuml;ssel-Spaltennamen
	 * 
	 * @param strNewKeyField
	 *            Neuer Spaltenname
	 */
	public void setKeyField(String strNewKeyField)
	{
		strKeyField = strNewKeyField;
	}

	/**
	 * Setzt den Tabellennamen
	 * 
	 * @param strNewTableName
	 *            Neuer Tabellenname
	 */
	public void setTableName(String strNewTableName)
	{
		strTableName = strNewTableName;
	}

	/**
	 * Setzt den Wert-Spaltennamen
	 * 
	 * @param strNewValueField
	 *            Neuer Spaltenname
	 */
	public void setValueField(String strNewValueField)
	{
		strValueField = strNewValueField;
	}

	/**
	 * Liest die Tabelle von der Datenbank. Ist die Tabelle bereits geladen,
	 * passiert nichts.
	 * 
	 * @param conn
	 *            Datenbankverbindung
	 * @throws SQLException
	 * @throws IllegalArgumentException
	 *             wird geworfen, wenn die Verbindung fehlt oder geschlossen ist
	 *             oder ein unbekannter Fehler auftritt
	 */
	public void loadFromDatabase(Connection conn) throws SQLException, IllegalArgumentException
	{
		// This check runs before the loaded test, so a null or closed connection throws even when
		// the list is already loaded.
		if (conn == null || conn.isClosed()) throw new IllegalArgumentException("Database connection null or closed");

		// Nicht doppelt laden
		if (this.isLoaded()) return;

		Statement stmt = null;
		ResultSet res = null;
		String strSql;
		try
		{
			stmt = conn.createStatement();
			// Table and column names are joined into the SQL text as they are, and the columns are
			// renamed idCol and valueCol so the reads below do not depend on the real names.
			strSql = "SELECT " + strKeyField + " idCol, " + strValueField + " valueCol FROM "
			        + strTableName + " ORDER BY " + strKeyField;

			res = stmt.executeQuery(strSql);
			if (res == null) return;
			while (res.next())
			{
				this.getArrayList().add(getPotentialListEntry(res.getString("idCol"), res.getString("valueCol")));
			}
		}
		catch (SQLException se)
		{
			throw se;
		}
		catch (IllegalArgumentException iae)
		{
			throw iae;
		}
		catch (Throwable t)
		{
			throw new IllegalArgumentException("Unknown database error: " + t.getMessage());
		}
		finally
		{
			try
			{
				if (res != null) res.close();
				if (stmt != null) stmt.close();
			}
			catch (Exception ex)
			{}
		}
		this.setLoaded(true);
	}

	/**
	 * Setzt Tabelle und Spalten neu und liest die Tabelle von der Datenbank.
	 * Ist die Tabelle bereits geladen, wird nicht neu gelesen.
	 * 
	 * @param conn
	 *            Datenbankverbindung
	 * @param strNewTableName
	 *            Wert f&uuml;r das zu ladende setTableName()
	 * @param strNewKeyField
	 *            Wert f&uuml;r das zu ladende setKeyField()
	 * @param strNewValueField
	 *            Wert f&uuml;r das zu ladende setValueField()
	 * @throws SQLException
	 * @throws IllegalArgumentException
	 *             wird geworfen, wenn die Verbindung fehlt oder geschlossen ist
	 *             oder ein unbekannter Fehler auftritt
	 */
	public void loadFromDatabase(Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField)
	        throws SQLException, IllegalArgumentException
	{
		// The names change before loading, even when the load then returns at once because the
		// list is already loaded.
		strTableName = strNewTableName;
		strKeyField = strNewKeyField;
		strValueField = strNewValueField;
		loadFromDatabase(conn);
	}

	/**
	 * Liefert den Selektierten Kurztext
	 * 
	 * @return Ein String, wenn ein Eintrag selektiert ist, sonst
	 *         <code>null</code>
	 */
	public String getSelectedKey()
	{
		if (this.getSelectedItem() != null)
			return ((StringKeyStringValuePair) this.getSelectedItem()).key;
		else
			return null;
	}

	/**
	 * Liefert, ob sich der Wert seit dem <code>resetChangedState()</code>
	 * ge&auml;ndert hat
	 * 
	 * @return wenn die Selektion ge&auml;ndert wurde, sonst false
	 */
	@Override
	public boolean hasChanged()
	{
		return hasChanged;
	}

	/**
	 * Liefert den Selektierten Strukturkey (langtext)
	 * 
	 * @return Ein String, wenn ein Eintrag selektiert ist, sonst
	 *         <code>null</code>
	 */
	public String getSelectedValue()
	{
		if (this.getSelectedItem() != null)
		{
			if (showKeyInValues)
			{
				// With showKeyInValues, for key "A1" and value "Alpha" this gives "A1 - Alpha".
				return (this.getSelectedKey() + " - " + ((StringKeyStringValuePair) this.getSelectedItem()).strValue);
			}
			else
				return ((StringKeyStringValuePair) this.getSelectedItem()).strValue;
		}
		else
			return null;
	}

	/**
	 * Liefert den Anzeigetext f&uuml;r einen Schl&uuml;ssel
	 * 
	 * @param key
	 *            Schl&uuml;ssel
	 * @return den Text oder <code>null</code>, wenn der Schl&uuml;ssel nicht
	 *         vorhanden ist
	 */
	public String getValueForKey(String key)
	{
		// Keys are matched null-tolerantly and case-sensitively, while isKeyValidForDomTab ignores
		// case.
		if (getArrayList() == null) return null;
		for (int i = 0; i != getArrayList().size(); i++)
		{
			if (MiscHelper.equalsNullTolerant(key, getArrayList().get(i).key))
			{
				if (showKeyInValues)
					return (key + " - " + getArrayList().get(i));
				else
					return getArrayList().get(i).toString();
			}
		}
		return null;
	}

	/**
	 * F&uuml;r eine gegebene Referenz-ID wird der Ordnungstext geliefert. Dies
	 * ist dieser, der in der Combobox bei selektion der Referenz zu sehen ist
	 * 
	 * @param key
	 *            ID aus der DB
	 * @return den entsprechenden Text oder '---', wenn der Schl&uuml;ssel
	 *         <code>null</code> oder nicht vorhanden ist
	 * @see DomainTableStringId#getTextForKeyNullAllowed(String)
	 */
	public String getTextForKey(String key)
	{
		// Unlike getValueForKey, a missing list, a null key or an unknown key all give "---"
		// instead of null.
		if (getArrayList() == null) return "---";
		if (key == null) return "---";
		for (int i = 0; i != getArrayList().size(); i++)
		{
			if (MiscHelper.equalsNullTolerant(key, getArrayList().get(i).key))
			{
				if (showKeyInValues)
					return (key + " - " + getArrayList().get(i));
				else
					return getArrayList().get(i).toString();
			}
		}
		return "---";
	}

	/**
	 * Wie {@link DomainTableStringId#getValueForKey(String)}, liefert aber
	 * beim <code>null</code>-Schl&uuml;ssel <code>null</code>.
	 * 
	 * @param key
	 * @return siehe Beschreibung
	 */
	public String getTextForKeyNullAllowed(String key)
	{
		if (key == null) return null;
		else
			return getValueForKey(key);
	}

	/**
	 * Selektiert einen Listeneintrag mit einem bestimmten Kurztext
	 * 
	 * @param key
	 *            Der Schl&uuml;ssel des gew&uuml;nschten Eintrages
	 * @return <code>true</code> wenn der Eintrag vorhanden und selektiert ist,
	 *         <code>false</code> wenn der Eintrag nicht gefunden wurde
	 */
	public boolean setSelectedKey(String key)
	{
		StringKeyStringValuePair found = null;

		// Selecting null counts as no change, which is why clear() sets hasChanged itself
		// afterwards.
		if (key == null)
		{
			this.setSelectedItem(null);
			// setSelectedItem fires item events, and the listener sets hasChanged; setting it back
			// to false afterwards makes selecting by code count as unchanged.
			hasChanged = false;
			return true;
		}
		// ganze Combobox checken
		for (int i = 0; i != this.getItemCount(); i++)
		{
			StringKeyStringValuePair item = (StringKeyStringValuePair) this.getItemAt(i);
			if (MiscHelper.equalsNullTolerant(key, item.key))
			{
				found = item;
				this.setSelectedItem(found);
				hasChanged = false;
				break;
			}
		}
		if (found != null)
			return true;
		else
		{
			// An unknown key selects the first entry, not null; on an empty box
			// setSelectedIndex(0) throws, and that case is ignored.
			try
			{
				this.setSelectedIndex(0);
			}
			catch (IllegalArgumentException iae)
			{ // leere Combobox
			}
			hasChanged = false;
			return false;
		}
	}

	/**
	 * Liefert, ob der key zu dieser Domaintable passt
	 * 
	 * <ul>
	 * <li><code>key == null</code> &rarr; nur akzeptabel, wenn nullable ==
	 * true
	 * <li><code>key != null</code> &rarr; es wird in der Liste nach einem
	 * gleichnamigen Key geschaut
	 * </ul>
	 * 
	 * @param key
	 *            Zu pr&uuml;fender Key
	 * @return true, wenn key valide f&uuml;r diesen DomTab, false sonst
	 */
	public boolean isKeyValidForDomTab(String key)
	{
		// A null key is valid only if the box is nullable; other keys are compared without regard
		// to case.
		if (key == null)
			if (this.nullable)
				return true;
			else
				return false;

		for (StringKeyStringValuePair keyvalue : this.getArrayList())
		{
			if (key.equalsIgnoreCase(keyvalue.key)) return true;
		}
		return false;
	}

	/**
	 * F&uuml;llt die Combobox mit den zuvor eingelesenen Strings
	 */
	protected void fillComboBoxFromArrayList()
	{
		if (getArrayList() == null) return;

		for (int i = 0; i != getArrayList().size(); i++)
		{
			// With showKeyInSelection each entry is wrapped so the list shows the key as well; the
			// wrapper must still be a StringKeyStringValuePair, because getSelectedKey casts to
			// that type.
			if (showKeyInSelection)
			{
				addItem(new StringKeyKeystringValuePair(getArrayList().get(i)));
			}
			else
				this.addItem(getArrayList().get(i));
		}
	}

	protected static StringKeyStringValuePair getPotentialListEntry(String key, String strValue)
	{
		return new StringKeyStringValuePair(key, strValue);
	}

	@Override
	public boolean isEmpty()
	{
		if (getSelectedKey() == null) return true;
		else
			return false;
	}

	/**
	 * Setzt den changed-Status zur&uuml;ck.
	 */
	@Override
	public void resetChangedState()
	{
		hasChanged = false;
	}

	protected abstract boolean isLoaded();

	protected abstract void setLoaded(boolean isLoaded);

	protected abstract ArrayList<StringKeyStringValuePair> getArrayList();

	public String[] getValidKeys()
	{
		// Keys keep the list order, which after loading is the ORDER BY of the key column.
		String[] validKeys = new String[this.getArrayList().size()];
		int counter = 0;
		for (StringKeyStringValuePair entry : this.getArrayList())
		{
			validKeys[counter] = entry.key;
			counter++;
		}
		return validKeys;
	}

	public boolean isShowKeyInSelection()
	{
		return showKeyInSelection;
	}

	public boolean isShowKeyInValues()
	{
		return showKeyInValues;
	}

	public void setShowKeyInSelection(boolean showKeyInSelection)
	{
		this.showKeyInSelection = showKeyInSelection;
	}

	public void setShowKeyInValues(boolean showKeyInValues)
	{
		this.showKeyInValues = showKeyInValues;
	}

	/**
	 * Setzt den changed-Status
	 */
	@Override
	public void setChanged()
	{
		hasChanged = true;
	}

	/**
	 * Ersetzt die Werte-Texte durch Strings aus einem Resourcebundle, sofern
	 * es dort einen passenden Eintrag gibt.
	 * 
	 * @param res
	 *            Resourcebundle, dessen Schl&uuml;ssel sich aus Tabellenname,
	 *            Wert-Spaltenname und Schl&uuml;ssel des Eintrags zusammensetzen
	 */
	public void overrideTexts(ResourceBundle res)
	{
		// The resource key is table name, value column and entry key joined with nothing between
		// them. Entries already shown in the box are changed in place, without adding them again.
		for (StringKeyStringValuePair isp : this.getArrayList())
		{
			if (res.containsKey(strTableName + strValueField + isp.key))
				isp.strValue = res.getString(strTableName + strValueField + isp.key);
		}
	}
}
