package com.talrevan.gui;

import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.SortableRecordListElement;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Abstrakte Basisklasse: zeigt eine SmallRecordList in einer Tabelle (JTable aus createTable)
 * mit Scrollbalken. Ein Klick auf den Spaltenkopf sortiert nach der Spalte, eine geaenderte
 * Zeilenauswahl ruft SelectionEventHappened.
 *
 * Der Konstruktor baut noch keine Oberflaeche: die Unterklasse setzt zuerst ihre Felder, ruft dann
 * initGUI und setTableModel.
 */
public abstract class JPSmallRecordList<ListElementType extends SortableRecordListElement<ListElementType>, ListType extends SmallRecordList<ListElementType>>
		extends JPanel {

	private static final long serialVersionUID = 1L;

	protected JTable jtable;
	protected ListType ssrlTableModel;
	protected boolean editAllowed;
	protected boolean sortingAllowed = true;

	/**
	 * @param editAllowed	false: keine Zelle der Liste ist bearbeitbar
	 */
	public JPSmallRecordList(boolean editAllowed) {
		// Only stores the flag. jtable stays null until initGUI, so setTableModel and the property
		// methods must not run before it.
		this.editAllowed = editAllowed;
	}

	/**
	 * @return die Tabelle, die die Liste zeigt; wird von initGUI einmal erzeugt
	 */
	protected abstract JTable createTable();

	protected void initGUI() {
		setLayout(new BorderLayout());

		jtable = createTable();
		// Single selection, so SelectionEventHappened always concerns at most one row.
		jtable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jtable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// only the final event of a selection change is passed on
				if (!e.getValueIsAdjusting()) {
					SelectionEventHappened(e);
				}
			}
		});
		// Added after createTable, because the header belongs to that table.
		jtable.getTableHeader().addMouseListener(getTableHeaderSortListener());

		add(new JScrollPane(jtable), BorderLayout.CENTER);
	}

	/**
	 * @return Listener fuer den Spaltenkopf: sortiert nach der angeklickten Spalte
	 */
	protected MouseAdapter getTableHeaderSortListener() {
		return new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent me) {
				// Only the left button sorts, and only while sortingAllowed is true.
				if (me.getButton() != MouseEvent.BUTTON1 || !isSortingAllowed()) {
					return;
				}
				// -1 when the point lies beside every column.
				int col = jtable.getTableHeader().columnAtPoint(me.getPoint());
				if (col >= 0) {
					// a running edit would point at another record after sorting
					if (jtable.isEditing() && jtable.getCellEditor() != null) {
						jtable.getCellEditor().cancelCellEditing();
					}
					// The model index, because the user may have moved the column in the view.
					ssrlTableModel.sortByColumn(jtable.getColumnModel().getColumn(col).getModelIndex());
				}
			}
		};
	}

	/**
	 * Die Zeilenauswahl hat sich geaendert; Unterklassen reagieren darauf.
	 */
	public void SelectionEventHappened(ListSelectionEvent e) {
	}

	public void setTableModel(ListType list) {
		this.ssrlTableModel = list;
		// This only sets the flag. A list already forbidden stays forbidden even when editAllowed
		// is true.
		if (!editAllowed) {
			list.setForbidAllEditing(true);
		}
		jtable.setModel(list);
	}

	public ListType getTableModel() {
		return ssrlTableModel;
	}

	public JTable getJTable() {
		return jtable;
	}

	public boolean isSortingAllowed() {
		return sortingAllowed;
	}

	/**
	 * Lade die Tabellen-Parameter aus einem Property-Objekt
	 */
	public void loadFromProperties(NullSavePropertyWrapper properties, String strKeyPrefix) {
		GUIHelper.loadJTableParams(jtable, strKeyPrefix, properties);
	}

	/**
	 * Speichere die Tabellen-Parameter in einem Propertyobjekt
	 */
	public void saveToProperties(NullSavePropertyWrapper properties, String strKeyPrefix) {
		GUIHelper.saveJTableParams(jtable, strKeyPrefix, properties);
	}

}
