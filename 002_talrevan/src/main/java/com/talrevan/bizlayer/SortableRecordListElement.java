/*
 * Base for one row of a SmallRecordList, and, being a JPanel, also that row's own edit form. The
 * list orders rows with compareTo, rejects duplicates with equals and reads cells through
 * getColumnValue. prepareEditing builds a scrollable editor area with Save and Cancel buttons.
 * Their clicks are re-fired as new ActionEvents to listeners registered on the element. Subclasses
 * supply comparison, column values, validation and persistence, and the display hooks at the end
 * return neutral defaults.
 */
package com.talrevan.bizlayer;

import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.apache.logging.log4j.LogManager;

public abstract class SortableRecordListElement<ListElementType extends SortableRecordListElement<ListElementType>> extends JPanel
        implements Comparable<ListElementType>, ActionListener
{
    private static final long serialVersionUID = 1L;

    /**
     * Copy-on-write store: add and remove install a new vector instead of changing the old one. A
     * fire loop already running keeps its own snapshot. Being transient, listeners are not
     * serialized with the panel.
     */
    private transient Vector<ActionListener> actionListeners;

    // region members
    // the buttons and the panel used while editing

    protected JButton jbSave, jbCancel;
    protected JPanel jpEditor, jpButtons;

    // endregion

    // region compare, equals etc

    abstract public int compareTo(ListElementType edited);

    protected abstract ListElementType createNewListElement();

    /**
     * Returns whatever createNewListElement builds, without using Object.clone.
     * SmallRecordList.setValueAt writes a pending cell value into this result and runs its
     * duplicate and other checks on it. Those checks see only the values the returned element
     * carries.
     */
    public ListElementType clone() {
        return createNewListElement();
    }

    /**
     * SmallRecordList uses this to refuse adding an equal record. Through
     * findDuplicateAmongOthers, it also refuses an edit that would make a row equal another row.
     */
    public abstract boolean equals(Object obj);

    /**
     * getColumnValue
     *
     * @param iColumn
     *            int
     * @return Object
     */
    abstract public Object getColumnValue(int iColumn);

    public Object getColumnValueForSorting(int iColumn) {
        return getColumnValue(iColumn);
    }

    // endregion

    // region gui

    abstract public void editYourself();

    abstract public void stopEditingYourself();

    /**
     * Removes an ActionListener.
     *
     * @param l
     *            the listener to be removed
     */
    public synchronized void removeActionListener(final ActionListener l) {
        // A listener that was never added leaves the field untouched. Removal copies the vector
        // and swaps the field.
        if ((actionListeners != null) && actionListeners.contains(l)) {
            final Vector<ActionListener> v = new Vector<ActionListener>(actionListeners.size() + 1);
            v.addAll(actionListeners);
            v.removeElement(l);
            actionListeners = v;
        }
    }

    /**
     * addActionListener
     */
    public synchronized void addActionListener(final ActionListener l) {
        Vector<ActionListener> v;
        if (actionListeners == null) {
            v = new Vector<ActionListener>(2);
        }
        else {
            v = new Vector<ActionListener>(actionListeners.size() + 1);
            v.addAll(actionListeners);
        }

        // A listener already present is not added twice, and the field keeps its old vector. Each
        // listener is therefore notified at most once per event.
        if (!v.contains(l)) {
            v.addElement(l);
            actionListeners = v;
        }
    }

    protected void fireActionPerformed(final ActionEvent e) {
        final Vector<ActionListener> listeners;
        int count, i;
        // Reads the field and its size once, so a listener added or removed during this loop
        // counts only from the next event. A null or empty store fires nothing.
        if (((listeners = actionListeners) != null) && ((count = listeners.size()) > 0)) {
            for (i = 0; i < count; i++) {
                listeners.elementAt(i).actionPerformed(e);
            }
        }
    }

    /**
     * prepareEditing
     */
    protected void prepareEditing() {

        // clean up a previous editing state first
        prepareStopEditing();

        // setting of buttons
        jpButtons = new JPanel(new GridLayout(1, 2));

        // Fresh buttons are built on every call. The earlier prepareStopEditing call has already
        // removed the old components and unhooked the old buttons, so repeated calls leave one
        // button row.
        jbSave = new JButton("Speichern");
        jbCancel = new JButton("Abbrechen");
        jpButtons.add(jbSave);
        jpButtons.add(jbCancel);

        // setting of main panel

        jpEditor = new JPanel();

        final JScrollPane jspEditor = new JScrollPane(jpEditor);

        setLayout(new BorderLayout());

        add(jspEditor, BorderLayout.CENTER);
        add(jpButtons, BorderLayout.SOUTH);

        setBorder(BorderFactory.createEtchedBorder());

        jbSave.addActionListener(this);
        jbCancel.addActionListener(this);
    }

    /**
     * Returns the panel that holds the editor components.
     *
     * @return
     */
    public JPanel getEditorPanel() {
        return jpEditor;
    }

    /**
     * prepareStopEditing
     */
    protected void prepareStopEditing() {
        // remove all components
        removeAll();

        // remove the listeners of all buttons (which will be recrated anyway)
        if (jbSave != null) {
            jbSave.removeActionListener(this);
        }
        if (jbCancel != null) {
            jbCancel.removeActionListener(this);
        }
    }

    /**
     * actionPerformed
     *
     * @param ae
     *            ActionEvent
     */
    public void actionPerformed(final ActionEvent ae) {

        // Save becomes an event with id 1 and command "Save", and Cancel one with id 0 and
        // "Cancel". Both carry this element as source, so a listener can tell which row was
        // edited. Other sources are ignored.
        if (ae.getSource() == jbSave) {
            fireActionPerformed(new ActionEvent(this, 1, "Save"));
        }

        if (ae.getSource() == jbCancel) {
            fireActionPerformed(new ActionEvent(this, 0, "Cancel"));
        }

    }

    /**
     * executeOnDatabase
     *
     * @param conn
     *            Connection
     * @param strStatement
     *            String
     * @throws SQLException
     */
    protected void executeOnDatabase(Connection conn, String strStatement) throws SQLException
    {
        // An SQLException passes through unchanged. Any other Throwable becomes a new SQLException
        // carrying only its message. A created statement is closed in finally, and errors from
        // close are ignored.
        Statement stmt = null;
        try
        {
            stmt = conn.createStatement();
            LogManager.getLogger(this.getClass()).debug("Executing SQL: " + strStatement);
            stmt.execute(strStatement);
        }
        catch (final SQLException ex)
        {
            throw ex;
        }
        catch (final Throwable e)
        {
            throw new SQLException("Unknown database error: " + e.getMessage());

        }
        finally
        {
            try
            {
                if (stmt != null)
                {
                    stmt.close();
                }
            }
            catch (final Exception e)
            {

            }
        }
    }

    /**
     * Called when this element has been added to the given list.
     */
    public void addedToSmallRecordList(SmallRecordList<ListElementType> parent) {

    }

    /**
     * Does nothing by default. SmallRecordList calls it after removal in removeRecordByReference
     * and removeRecordByIndex, but before removal in removeRecordByComparison. clear does not call
     * it.
     */
    public void removedFromSmallRecordList(SmallRecordList<ListElementType> parent) {

    }

    // endregion

    // region checks, load, save

    abstract public boolean haveValuesBeenEdited();

    abstract public void saveFromEditorToMembers() throws IllegalOrMissingValueException;

    abstract public ListElementType getEditedElement() throws IllegalOrMissingValueException;

    abstract protected void validateEdited() throws IllegalOrMissingValueException;

    abstract public void saveToDatabase(int iMode, Connection conn) throws SQLException;

    abstract public void saveToDatabase(int iMode, Connection conn, int Id) throws SQLException;

    abstract public void deleteFromDatabase(Connection conn) throws SQLException;

    abstract public void loadFromDatabase(Connection conn, int iId) throws SQLException;

    abstract public void loadFromDatabase(Connection conn) throws SQLException;

    public void saveToProperties(NullSavePropertyWrapper props, String strPreFix) {

    }

    public void loadFromProperties(NullSavePropertyWrapper props, String strPreFix) {

    }


    public static final int MODE_INSERT = 1;
    public static final int MODE_UPDATE = 2;

    // endregion

    protected boolean isSummenZeile = false;


    /**
     * addRecordLastButBeforeSum inserts a new record just before the first element with this flag,
     * or at the end if none has it. With rows A, Sum, B, the new record lands at index 1.
     */
    public boolean isSummenZeile() {
        return isSummenZeile;
    }

    public void setSummenZeile(final boolean isSummenZeile) {
        this.isSummenZeile = isSummenZeile;
    }

    public boolean isIncludedInFilter()
    {
        return true;
    }

    /**
     * These display hooks return null or false by default. Without an override, an element has no
     * row-specific colour, tooltip, popup or bold text.
     */
    public Color getRowColor()
    {
        return null;
    }

    public Color getBackgroundColor(int col) {
        return null;
    }

    public Color getForegroundColor(int col) {
        return null;
    }

    public String getToolTipForColumn(int col)
    {
        return null;
    }

    public JPopupMenu getPopUpForColumn(int col)
    {
        return null;
    }

    public boolean isBold(int col) {
        return false;
    }

    /**
     * Gibt den Editor für die angegebene Spalte zurück.
     *
     * Override if needed and return null for default handling.
     *
     * @see com.talrevan.bizlayer.SmallRecordList#getCellEditor(int, int)
     *
     */
    public TableCellEditor getCellEditorForColumn(int column) {
        return null;
    }

    /**
     * Gibt den Renderer für die angegebene Spalte zurück.
     *
     * Override if needed and return null for default handling.
     *
     * @see com.talrevan.bizlayer.SmallRecordList#getCellRenderer(int, int)
     *
     */
    public TableCellRenderer getCellRendererForColumn(int column) {
        return null;
    }
}
