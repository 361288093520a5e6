/*
 * Makes the editable record list a view-only table model. No cell is editable, and writes into an
 * element are dropped. The database load, save and delete calls do nothing. Subclasses still
 * define the columns.
 */
package com.talrevan.bizlayer;

import java.sql.Connection;
import java.sql.SQLException;

public abstract class SmallRecordListReadOnly<ListElementType extends SortableRecordListElement<ListElementType>> extends SmallRecordList<ListElementType> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean isCellEditable(int Row, int Column) {
        return false;
    }

    @Override
    protected void setValueAtRaw(Object aValue, ListElementType listElement, int column) {

    }

    @Override
    public int loadFromDatabase(Connection conn, String strWhere, String strOrder, String additionalFrom) throws SQLException
    {
        // Reports zero loaded records. Rows reach this list only through the inherited add
        // methods.
        return 0;
    }

    @Override
    public void saveToDatabase(Connection conn) throws SQLException {

    }

    @Override
    public void deleteFromDatabase(Connection conn) throws SQLException {

    }

    @Override
    public Object getColumnEditDocument(int iColumn) {
        return null;
    }

    @Override
    public Object getColumnRenderDocument(int iColumn) {
        return null;
    }

}
