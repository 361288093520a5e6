package com.talrevan.bizlayer;

import com.talrevan.utils.IExtendedDocumentType;

import java.awt.Window;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.apache.logging.log4j.LogManager;

/**
 * @param <ListElementType>
 *
 *            ListElementType muss eine von der abstrakten Klasse SortableRecordListElement abgeleitete Klasse sein.
 *
 */
public abstract class SmallRecordList<ListElementType extends SortableRecordListElement<ListElementType>> extends AbstractTableModel
        implements
        IExtendedDocumentType
{

    /**
     * Model state lives only in arrList. The sort and edit flags below affect behaviour but not
     * the stored rows.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Not read or written anywhere in this class.
     */
    int iUniqueId;
    private ArrayList<ListElementType> arrList;

    /**
     * When true, addRecord places each new record before the first existing one that compares
     * greater. The list stays ordered only if every insertion goes through addRecord.
     */
    protected boolean bSortOnInsert;

    // tracks, if records have been added, removed or edited since the last load
    protected boolean bHasChangedSinceDBLoad = false;

    /**
     * -1 means no column sort is active. sortRecords resets it, so the next sortByColumn on any
     * column starts ascending.
     */
    int CurrentSortColumn = -1;
    /**
     * Flipped by sortByColumn only when the same column is sorted twice in a row.
     */
    boolean CurrentSortAsc = true;

    // set this to true to forbid all editing of this tablemodel
    boolean ForbidAllEditing = false;

    // wenn eine Tabelle readOnly ist, mache die hintergrundfarbe dunkler
    boolean darkenReadOnlyCells = false;

    // this error message text is returned by the checkSetValueAtForDuplication function
    // (if it is null, a default text is used)
    private String strDuplicateElementErrorText = null;

    /**
     * Passed to every SRLEComparator this class creates, so it affects both sortRecords() and
     * sortByColumn.
     */
    private boolean alwaysSortNullValuesLast = false;

    /**
     * <p>
     * Wenn gesetzt, wird eine Aenderung zuerst an einer Kopie (clone()) des Datensatzes getestet. Gibt es dabei einen Fehler,
     * wird dem Anwender eine Meldung angezeigt und die Aenderung nicht uebernommen.
     * </p>
     *
     * @see com.talrevan.bizlayer.SortableRecordListElement#clone()
     */
    private boolean checkForErrorsOnEdit = true;


    /**
     * The default constructor keeps records ordered on insert.
     */
    public SmallRecordList()
    {
        this(true);
    }

    /**
     * Parent window for the error dialogs shown by setValueAt. Null lets JOptionPane pick a
     * default frame.
     */
    public Window getOwnerForDialogs()
    {
        return null;
    }

    // ********************************************************************************************************
    // table model
    // ********************************************************************************************************

    @Override
    public void fireTableRowsUpdated(int iRowStart, int iRowEnd)
    {
        // Besides the row event, this also fires a full data-changed event and marks the list
        // dirty. Use fireTableRowsUpdatedNoDataChanged to repaint without setting the dirty flag.
        super.fireTableRowsUpdated(iRowStart, iRowEnd);
        fireTableDataChanged();
        bHasChangedSinceDBLoad = true;

    }

    /**
     * Looks the row up by identity (==), not by equals. An element not in the list gives row -1,
     * which is passed on unchanged.
     */
    public void fireTableRowUpdated(ListElementType ele) {
        int iRow = findIndexOfExactReference(ele);
        fireTableRowsUpdated(iRow, iRow);
        bHasChangedSinceDBLoad = true;
    }

    /**
     * Used after sorting. Rows moved, but no record content changed, so the dirty flag is left
     * alone.
     */
    public void fireTableRowsUpdatedNoDataChanged(int iRowStart, int iRowEnd)
    {
        // For an empty list the sort callers pass the range (0, -1), so the event is skipped.
        if (arrList.size() == 0) {
            // nothing to update in an empty list
            return;
        }
        super.fireTableRowsUpdated(iRowStart, iRowEnd);
        fireTableDataChanged();
    }

    // ********************************************************************************************************
    // bizlayer
    // ********************************************************************************************************

    public SmallRecordList(boolean bSortOnInsert)
    {
        super();

        // Each list owns its own backing ArrayList. Elements are never shared through it.
        arrList = new ArrayList<>();

        this.bSortOnInsert = bSortOnInsert;

        // A freshly built list counts as unchanged until the first add, edit or remove.
        bHasChangedSinceDBLoad = false;

    }

    /**
     * The new record goes to row 0 regardless of bSortOnInsert, so sorted order can break.
     */
    public synchronized void addRecordAtBeginning(ListElementType cobj) throws DuplicateRecordException, BizLayerException
    {
        // Duplicates are detected with the element's equals, not by reference. The first match is
        // reported in the exception.
        ListElementType dupe = findDuplicate(cobj);

        if (dupe != null)
        {
            throw new DuplicateRecordException("Einen gleichen Datensatz gibt es bereits", dupe);
        }
        bHasChangedSinceDBLoad = true;

        // Insert before firing the event. Listeners query getRowCount and getValueAt during
        // fireTableRowsInserted.
        arrList.add(0, cobj);

        fireTableRowsInserted(0, 0);
        // The element is notified only after the model and table are consistent.
        cobj.addedToSmallRecordList(this);
    }

    /**
     * No duplicate check and no table event. The caller must fire a suitable event itself, such as
     * fireTableDataChanged after a bulk load.
     */
    protected synchronized void addRecordRaw(ListElementType cobj) {
        bHasChangedSinceDBLoad = true;
        arrList.add(cobj);
        cobj.addedToSmallRecordList(this);
    }

    /**
     * addRecord
     *
     * Fuegt den Datensatz ein; wenn bSortOnInsert gesetzt ist, an der passenden Stelle, sonst am Ende.
     *
     * @param cobj
     * @throws DuplicateRecordException
     * @throws BizLayerException
     */
    public synchronized void addRecord(ListElementType cobj) throws DuplicateRecordException, BizLayerException
    {
        // The duplicate check runs before any change, so a rejected record leaves the list and the
        // dirty flag untouched.
        ListElementType dupe = findDuplicate(cobj);

        if (dupe != null)
        {
            throw new DuplicateRecordException("Einen gleichen Datensatz gibt es bereits", dupe);
        }
        bHasChangedSinceDBLoad = true;

        // wir suchen die passende stelle
        if (bSortOnInsert)
        {
            boolean bFound = false;

            // Linear scan that inserts before the first strictly greater element. Equal-comparing
            // elements therefore keep insertion order: a new 5 lands after existing 5s.
            for (int i = 0; i != arrList.size(); i++)
            {
                if (arrList.get(i).compareTo(cobj) > 0)
                {
                    bFound = true;
                    addRecordAt(cobj, i);
                    break;
                }
            }
            // No greater element means the new record belongs at the end. -1 tells addRecordAt to
            // append.
            if (!bFound)
            {
                addRecordAt(cobj, -1);
            }
        }
        else
        {
            addRecordAt(cobj, -1);
        }
    }

    /**
     * Gibt das Objekt hinein, das vor der Summenzeile, sprich vor dem "Gesamtsumme"-Datensatz, kommen soll
     *
     * @param cobj
     * @throws DuplicateRecordException
     * @throws BizLayerException
     */
    public synchronized void addRecordLastButBeforeSum(ListElementType cobj) throws DuplicateRecordException, BizLayerException
    {
        ListElementType dupe;
        dupe = findDuplicate(cobj);

        if (dupe != null)
        {
            if (dupe != null)
            {
                throw new DuplicateRecordException("Einen gleichen Datensatz gibt es bereits", dupe);
            }
        }
        bHasChangedSinceDBLoad = true;
        boolean bFound = false;

        // Only the first row flagged as a sum row is used as the anchor. Without one, the record
        // is appended.
        for (int i = 0; i != arrList.size(); i++)
        {

            if (arrList.get(i).isSummenZeile())
            {
                bFound = true;

                addRecordAt(cobj, i);
                break;
            }
        }
        if (!bFound)
        {
            addRecordAt(cobj, -1);
        }

    }

    /**
     * idx -1 means append. Any other value must be a valid insertion index from 0 to size, or
     * ArrayList throws.
     */
    private synchronized void addRecordAt(ListElementType cobj, int idx) throws DuplicateRecordException, BizLayerException
    {
        bHasChangedSinceDBLoad = true;

        if (idx == -1)
        {
            arrList.add(cobj);
            // After the append, the new row index is size-1. For example, a list of 4 rows fires
            // an insert for row 4.
            fireTableRowsInserted(arrList.size() - 1, arrList.size() - 1);
        }
        else
        {
            arrList.add(idx, cobj);
            fireTableRowsInserted(idx, idx);
        }
        cobj.addedToSmallRecordList(this);
    }

    /**
     * The record to remove is found via equals, so any object that equals an entry removes that
     * entry. Only the first match is removed.
     */
    public synchronized void removeRecordByComparison(ListElementType cobj) throws RecordNotFoundException, BizLayerException
    {
        int iFound;
        iFound = findIndexOfDuplicate(cobj);

        if (iFound == -1)
        {
            throw new RecordNotFoundException("Datensatz existiert nicht");
        }
        bHasChangedSinceDBLoad = true;

        // The element is notified before removal, while it is still at index iFound.
        arrList.get(iFound).removedFromSmallRecordList(this);
        arrList.remove(iFound);

        fireTableRowsDeleted(iFound, iFound);

    }

    /**
     * Always fires the row-deleted event.
     */
    public synchronized void removeRecordByReference(ListElementType srle) throws BizLayerException {
        removeRecordByReference(srle, true);
    }

    /**
     * Silently does nothing if the element is absent, unlike removeRecordByComparison, which
     * throws.
     */
    public synchronized void removeRecordByReference(ListElementType srle, boolean fireTableRowsDeleted) throws BizLayerException {
        // indexOf and remove(Object) both use equals, so the index and the removed entry both
        // refer to the first equal element.
        int iFound = arrList.indexOf(srle);

        if (iFound < 0) {
            return; // there is no such record
        }
        bHasChangedSinceDBLoad = true;

        arrList.remove(srle);

        // Passing false lets callers batch several removals and then fire one
        // fireTableDataChanged.
        if (fireTableRowsDeleted)
        {
            fireTableRowsDeleted(iFound, iFound);
        }
        srle.removedFromSmallRecordList(this);

    }

    /**
     * removeRecordByIndex
     *
     * @param iIndex
     *            int
     * @throws BizLayerException
     */
    public synchronized void removeRecordByIndex(int iIndex, boolean fireTableRowsDeleted) throws BizLayerException
    {
        ListElementType srle = getElementAt(iIndex);
        bHasChangedSinceDBLoad = true;
        arrList.remove(iIndex);

        if (fireTableRowsDeleted)
        {
            fireTableRowsDeleted(iIndex, iIndex);
        }
        srle.removedFromSmallRecordList(this);
    }

    /**
     * Wir stoppen beim ersten gefundenen Duplicate.
     *
     * @param cobj
     * @return ListElementType
     */
    public synchronized ListElementType findDuplicate(ListElementType cobj)
    {

        int i;
        for (i = 0; i != arrList.size(); i++)
        {
            if (arrList.get(i).equals(cobj))
            {
                return arrList.get(i);
            }
        }
        return null;
    }

    /**
     * Skips index iDontLookAtThat so that an edited row is not reported as a duplicate of itself.
     * Passing -1 checks every row.
     */
    public synchronized ListElementType findDuplicateAmongOthers(ListElementType cobj, int iDontLookAtThat) {
        int i;
        for (i = 0; i != arrList.size(); i++) {
            if (i != iDontLookAtThat) {
                if (arrList.get(i).equals(cobj)) {
                    return arrList.get(i);
                }
            }
        }
        return null;
    }

    public synchronized int findIndexOfDuplicate(ListElementType cobj)
    {

        int i;
        for (i = 0; i != arrList.size(); i++)
        {
            if (arrList.get(i).equals(cobj))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Compares by reference. Use this when equal-but-distinct records may coexist, for example
     * before the duplicate check rejects them.
     */
    public synchronized int findIndexOfExactReference(ListElementType cobj) {
        int i;
        for (i = 0; i != arrList.size(); i++) {
            if (arrList.get(i) == cobj) {
                return i;
            }
        }
        return -1;
    }

    public synchronized ListElementType findExactReference(ListElementType cobj) {
        int i;
        for (i = 0; i != arrList.size(); i++) {
            if (arrList.get(i) == cobj) {
                return arrList.get(i);
            }
        }
        return null;
    }

    /**
     * Gibt die Zeilennummer zurück.
     * @param cobj
     * @return Integer falls Element existiert, sonst null!
     */
    public synchronized Integer getRowNumberForElement(ListElementType cobj) {
        for (int i = 0; i != arrList.size(); i++) {
            if (arrList.get(i) == cobj) {
                return i;
            }
        }
        return null;
    }


    @Override
    public synchronized Object getValueAt(int iRow, int iColumn)
    {
        // Rows past the end yield null instead of throwing. This covers a table that repaints
        // while rows are being removed. Negative rows are not guarded.
        if (iRow >= arrList.size()) {
            return null;
        }
        return arrList.get(iRow).getColumnValue(iColumn);
    }

    public synchronized ListElementType getElementAt(int iIndex)
    {
        return arrList.get(iIndex);
    }


    @Override
    public synchronized int getRowCount()
    {
        return arrList.size();
    }

    /**
     * Elements are not notified of removal here, and the dirty flag is not touched. clear(boolean)
     * decides the flag.
     */
    public synchronized void clear() throws BizLayerException
    {
        arrList.clear();
        fireTableDataChanged();
    }

    @Override
    public void clear(boolean countsAsChanged) {
        // clear() declares BizLayerException but the shown body never throws it, so it is ignored
        // here.
        try {
            clear();
        } catch (BizLayerException e) {
        }
        if (countsAsChanged) {
            bHasChangedSinceDBLoad = true;
        }
        else
        {
            // False treats the empty list as the freshly loaded state.
            resetChangedState();
        }
    }


    /**
     * Runs a single statement and always closes it. Non-SQL failures are rethrown as SQLException
     * carrying only the message.
     */
    protected void executeOnDatabase(Connection conn, String strStatement) throws SQLException
    {
        Statement stmt = null;
        try
        {
            stmt = conn.createStatement();
            LogManager.getLogger(getClass()).debug("Executing SQL: " + strStatement);
            stmt.execute(strStatement);
        }
        catch (SQLException ex)
        {
            // SQLExceptions pass through unchanged, which keeps their SQLState and error code.
            throw ex;
        }
        catch (Throwable e)
        {
            throw new SQLException("Unknown database error: " + e.getMessage());

        }
        finally
        {
            // A failure while closing is swallowed so that it never masks the original exception.
            try
            {
                if (stmt != null)
                {
                    stmt.close();
                }
            }
            catch (Exception e)
            {

            }
        }

    }

    // ********************************************************************************************************
    // info
    // ********************************************************************************************************

    @Override
    public abstract int getColumnCount();

    @Override
    public abstract String getColumnName(int iColumn);

    @Override
    public abstract Class<?> getColumnClass(int iColumn);

    /**
     * Returns the document used for editing the given column.
     *
     * @param iColumn int
     * @return Object
     */
    public abstract Object getColumnEditDocument(int iColumn);

    /**
     * -1 means no alignment preference for the column.
     */
    public int getHorizontalAlignment(int iColumn)
    {
        return -1;
    }

    @Override
    public abstract boolean isCellEditable(int iRow, int iColumn);

    // ********************************************************************************************************
    // loading, etc
    // ********************************************************************************************************

    /**
     * @param aValue
     * @param edited der Datensatz, in den der Wert geschrieben werden soll. Das kann das orginale Listelement oder eine per
     *        clone() entstandene Kopie sein.
     * @param column
     */
    protected abstract void setValueAtRaw(Object aValue, ListElementType edited, int column);

    /**
     *
     * @param aValue
     * @param edited der Datensatz, in den der Wert geschrieben werden soll. Bei isCloneTest ist es eine per clone() entstandene
     *        Kopie, sonst das orginale Listelement.
     * @param column
     * @param row
     * @param isCloneTest
     */
    protected void setValueAtRaw(Object aValue, ListElementType edited, int column, int row, boolean isCloneTest) {
        // Default bridge to the three-argument form. Override this one when the row number or the
        // clone-test flag matters.
        setValueAtRaw(aValue, edited, column);
    }

    /**
     * Prueft, ob der editierte Datensatz einem anderen Datensatz der Liste gleicht.
     *
     * @param aValue
     * @param edited
     * @param iRow
     * @return
     *         Null or the error message to be shown to the user.
     */
    protected String checkSetValueAtForDuplication(Object aValue, ListElementType edited, int iRow) {
        // Equality against every other row, using the element's equals, decides duplication.
        if (findDuplicateAmongOthers(edited, iRow) != null) {
            return getDuplicateElementErrorText();
        }

        return null;
    }


    protected String getDuplicateElementErrorText() {
        if (strDuplicateElementErrorText == null) {
            return "Es gibt bereits einen anderen Datensatz mit den selben Schlüsselwerten";
        }
        return strDuplicateElementErrorText;
    }

    public void setDuplicateElementErrorText(String str) {
        strDuplicateElementErrorText = str;
    }

    /**
     * Hier können ZUSATZlichen checks gemacht werden.
     *
     * @param aValue
     * @param edited
     * @param iRow
     * @param iColumn
     * @return Null or the error message to be shown to the user.
     */
    protected String checkSetValueAtOtherCriteria(Object aValue, ListElementType edited, int iRow, int iColumn) {
        return null;
    }

    @Override
    public void setValueAt(Object aValue, int iRow, int iColumn)
    {
        // Getting the element first means an invalid row throws before any check or change.
        final ListElementType elementOriginal = getElementAt(iRow);

        // The edit is first applied to a clone and validated there. The original is modified only
        // if both checks pass.
        if (checkForErrorsOnEdit) {
            // create a copy that can be edited and tested and will never be inserted
            final ListElementType elementEdited = elementOriginal.clone();

            setValueAtRaw(aValue, elementEdited, iColumn, iRow, true);

            {
                final String strError = checkSetValueAtForDuplication(aValue, elementEdited, iRow);

                if (strError != null) {
                    // On rejection a dialog is shown and the original, the dirty flag and the
                    // table stay unchanged.
                    JOptionPane.showMessageDialog(getOwnerForDialogs(), strError, "Fehler", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
            {
                // Runs only after the duplicate check has passed.
                final String strError = checkSetValueAtOtherCriteria(aValue, elementEdited, iRow, iColumn);

                if (strError != null) {
                    JOptionPane.showMessageDialog(getOwnerForDialogs(), strError, "Fehler", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
        }

        // The flag is set before writing, so it is set even if setValueAtRaw throws.
        bHasChangedSinceDBLoad = true;
        // The same value is written a second time, now into the real element with isCloneTest
        // false.
        setValueAtRaw(aValue, elementOriginal, iColumn, iRow, false);

        fireTableCellUpdated(iRow, iColumn);
    }

    abstract public int loadFromDatabase(Connection conn, String strWhere, String strOrder, String strAdditionalFrom)
            throws SQLException;

    abstract public void saveToDatabase(Connection conn) throws SQLException;

    abstract public void deleteFromDatabase(Connection conn) throws SQLException;

    @Override
    public boolean hasChanged()
    {
        return bHasChangedSinceDBLoad;
    }

    public void forceChanged()
    {
        bHasChangedSinceDBLoad = true;
    }

    public void sortRecords()
    {
        // Resetting the column state means a later click on any column starts ascending.
        CurrentSortColumn = -1;
        CurrentSortAsc = true;

        // Column -1 asks SRLEComparator for the elements' natural order. Collections.sort is
        // stable, so equal elements keep their relative order.
        Collections.sort(arrList, new SRLEComparator(-1, true, alwaysSortNullValuesLast));
        // For an empty list this passes (0, -1), which fireTableRowsUpdatedNoDataChanged ignores.
        fireTableRowsUpdatedNoDataChanged(0, arrList.size() - 1);
    }

    /**
     * The raw Comparator must accept the list's element type, or sort throws ClassCastException.
     */
    public void sortRecords(Comparator comp) {
        CurrentSortColumn = -1;
        CurrentSortAsc = true;

        Collections.sort(arrList, comp);
        fireTableRowsUpdatedNoDataChanged(0, arrList.size() - 1);
    }

    /**
     * calls sortByColumn(Column, false)
     *
     * @param Column int
     */
    public void sortByColumn(int Column)
    {
        sortByColumn(Column, false);
    }

    /**
     * Clicking the same column twice toggles the direction. A different column, or
     * alwaysAscending, starts ascending.
     */
    public void sortByColumn(int Column, boolean alwaysAscending)
    {
        // ignore columns beyond the column count
        if (Column > getColumnCount())
        {
            return;
        }

        if (alwaysAscending) {
            CurrentSortAsc = true;
        }
        else if (Column == CurrentSortColumn) {
            CurrentSortAsc = !CurrentSortAsc;
        }
        else
        {
            CurrentSortAsc = true;
        }

        CurrentSortColumn = Column;

        Collections.sort(arrList, new SRLEComparator(Column, CurrentSortAsc, alwaysSortNullValuesLast));
        fireTableRowsUpdatedNoDataChanged(0, arrList.size() - 1);

    }

    public void setForbidAllEditing(boolean bForbid)
    {
        ForbidAllEditing = bForbid;
    }

    public boolean isAllEditingForbidden()
    {
        return ForbidAllEditing;
    }

    /**
     * Equivalent to arrList.isEmpty().
     */
    public boolean isEmpty()
    {
        if (arrList.size() == 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void resetChangedState()
    {
        bHasChangedSinceDBLoad = false;
    }


    /**
     * <p>
     * Returns the document used for rendering the given column.
     * </p><p>
     * To use an own editor or renderer for a cell, override
     * {@link com.talrevan.bizlayer.SortableRecordListElement#getCellEditorForColumn(int)},
     * {@link com.talrevan.bizlayer.SmallRecordList#getCellEditor(int, int)},
     * and/or {@link com.talrevan.bizlayer.SortableRecordListElement#getCellRendererForColumn(int)},
     * and/or {@link com.talrevan.bizlayer.SmallRecordList#getCellRenderer(int, int)}.
     * </p>
     *
     * @see com.talrevan.bizlayer.SortableRecordListElement#getCellEditorForColumn(int)
     * @see com.talrevan.bizlayer.SmallRecordList#getCellEditor(int, int)
     * @see com.talrevan.bizlayer.SortableRecordListElement#getCellRendererForColumn(int)
     * @see com.talrevan.bizlayer.SmallRecordList#getCellRenderer(int, int)
     *
     * @param iColumn
     * @return
     */
    public abstract Object getColumnRenderDocument(int iColumn);

    @Override
    public void setChanged()
    {
        bHasChangedSinceDBLoad = true;
    }

    public void removeColumn(int modelIndex) {

    }

    public boolean isDarkenReadOnlyCells() {
        return darkenReadOnlyCells;
    }

    public void setDarkenReadOnlyCells(boolean darkenReadOnlyCells) {
        this.darkenReadOnlyCells = darkenReadOnlyCells;
    }

    /**
     * Multiplier applied to the background of read-only cells when darkening is enabled. For
     * example, 200 becomes 180.
     */
    public double getDarkenReadOnlyCellsFaktor() {
        return 0.9;
    }

    public boolean isbHasChangedSinceDBLoad() {
        return bHasChangedSinceDBLoad;
    }

    public void setbHasChangedSinceDBLoad(boolean bHasChangedSinceDBLoad) {
        this.bHasChangedSinceDBLoad = bHasChangedSinceDBLoad;
    }

    public boolean isAlwaysSortNullValuesLast() {
        return alwaysSortNullValuesLast;
    }

    public void setAlwaysSortNullValuesLast(boolean alwaysSortNullValuesLast) {
        this.alwaysSortNullValuesLast = alwaysSortNullValuesLast;
    }

    public boolean isCheckForErrorsOnEdit() {
        return checkForErrorsOnEdit;
    }

    public void setCheckForErrorsOnEdit(boolean checkForErrorsOnEdit) {
        this.checkForErrorsOnEdit = checkForErrorsOnEdit;
    }


    public boolean dontDarkenEvenIfReadOnly(int col, int row) {
        return false;
    }

    /**
     * Despite the name, this moves the row one index toward the start: row 3 becomes row 2. Row 0
     * is left in place.
     */
    public void moveRecordIndexDown(int row) {
        if (row == 0) {
            return;
        }

        ListElementType runter = getElementAt(row);

        // move the element one index towards the beginning
        arrList.remove(row);
        arrList.add(row - 1, runter);

        fireTableDataChanged();

    }

    /**
     * Moves the row one index toward the end. The last row is left in place.
     */
    public void moveRecordIndexUp(int row) {
        if (row >= getRowCount() - 1) {
            return;
        }

        ListElementType rauf = getElementAt(row);

        // move the element one index towards the end
        arrList.remove(row);
        arrList.add(row + 1, rauf);

        fireTableDataChanged();
    }

    /**
     * toIndex may equal getRowCount, which moves the element to the end.
     */
    public void moveRecord(int fromIndex, int toIndex) {
        if (fromIndex >= getRowCount()) {
            return;
        }
        if (toIndex > getRowCount()) {
            return;
        }

        if (fromIndex == toIndex) {
            return;
        }

        ListElementType move = getElementAt(fromIndex);

        // Moving toward the start: remove first, then insert at toIndex.
        if (fromIndex > toIndex) {
            arrList.remove(fromIndex);
            arrList.add(toIndex, move);
        }
        else
        {
            // Moving toward the end: insert first, then remove the old slot, which is still at
            // fromIndex. The element ends one before toIndex. For example, in [a,b,c,d], moving 1
            // to 3 gives [a,c,b,d].
            arrList.add(toIndex, move);
            arrList.remove(fromIndex);
        }

        fireTableDataChanged();
    }

    // returns null if the element has no own editor for the column
    public TableCellEditor getCellEditor(int row, int column) {
        // getElementAt throws for an invalid row, so the null check only covers null elements
        // stored in the list.
        final ListElementType ele = getElementAt(row);
        if (ele != null) {
            return ele.getCellEditorForColumn(column);
        }
        return null;
    }

    // returns null if the element has no own renderer for the column
    public TableCellRenderer getCellRenderer(int row, int column) {
        final ListElementType ele = getElementAt(row);
        if (ele != null) {
            return ele.getCellRendererForColumn(column);
        }
        return null;
    }
}
