/*
 * Provides a Swing panel for choosing one database record: a filter panel sits in the top half of
 * a split pane, and below it come optional sort combo boxes, a query button, a results table and
 * Select/Cancel buttons. The query button takes a WHERE clause from the filter and an ORDER BY
 * clause from the sort boxes, then loads rows into the list that backs the table. Choosing a row,
 * by button or double-click, stores it in selected and fires an ActionEvent "Select" with id 1;
 * Cancel clears selected and fires "Cancel" with id 0. Subclasses supply the list, the filter, the
 * sort choices and the paired getDb/returnDb for connections. Table, divider, sort and filter
 * state can be saved to and restored from properties under a key prefix.
 */
package com.talrevan.gui.managedataobjects;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.dataobjects.DataObjectMasterEntityConvenient;
import com.talrevan.gui.AbstractDBRowSelectionFilter;
import com.talrevan.gui.DBRowSelectionFilter;
import com.talrevan.gui.GUIHelper;
import com.talrevan.gui.IManageSortableRecordListElements;
import com.talrevan.gui.jtablestuff.RowColoringJTable;
import com.talrevan.sql.DatabaseFlavors;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;

abstract public class AbstractSelectVerw<ListType extends AbstractList<ListElementType, DataObjectType>,
ListElementType extends AbstractListElement<DataObjectType>,
SrlType extends AbstractSrl<ListElementType, ListType, DataObjectType>,
FilterType extends AbstractDBRowSelectionFilter,
DataObjectType extends DataObjectMasterEntityConvenient<DataObjectType>>
extends JPanel implements IManageSortableRecordListElements<AbstractListElement<DataObjectType>> {

	private static final long serialVersionUID = 1L;

	/**
	 * Upper bound on sort boxes; initGUI stops at the first index that fillSortComboBox rejects,
	 * so fewer may exist and the unused slots of jcbSort stay null.
	 */
	private static final int MAX_SORT_COMBOS = 5;

	/**
	 * Copy-on-write list: add and remove replace the whole Vector while holding the lock, so
	 * fireActionPerformed can loop over a snapshot without locking, even if a listener unregisters
	 * during dispatch.
	 */
	private transient java.util.Vector<java.awt.event.ActionListener> actionListeners;

	/**
	 * Set by selectRecord before its event fires and cleared by cancelSelectRecord, so listeners
	 * read the outcome through getSelected.
	 */
	protected AbstractListElement<DataObjectType> selected;

	JScrollPane jspRecords;

	protected JTable jtRecords;
	JSplitPane splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	JScrollPane jspFilter;
	protected DBRowSelectionFilter jpFilter;

	protected ListType list;

	JPanel jpSort;

	/**
	 * Marker entry meaning no sort; getOrderByClause skips any box whose selected item equals this
	 * text.
	 */
	final static String strUnsorted = "Unsortiert";
	JComboBox[] jcbSort;

	protected JButton jbDoAbfrage = new JButton("Datenbankabfrage starten");
	protected JPanel jpActions;
	JButton jbSelect = new JButton("Auswählen");
	JButton jbCancel = new JButton("Abbrechen");

	@Override
	public JPanel getJPanel() {
		return this;
	}

	/**
	 * Called once by initGUI with a null parent; the result is cast to JPanel for the scroll pane,
	 * so it must be a JPanel.
	 */
	abstract protected FilterType createFilterType(java.awt.Window parent);

	/**
	 * Called from the constructor before initGUI, which means it runs before any subclass field
	 * initializers.
	 */
	abstract protected ListType createListType(java.awt.Window parent);

	public DBRowSelectionFilter getFilter() {
		return jpFilter;
	}

	synchronized public void removeActionListener(java.awt.event.ActionListener l) {
		if (actionListeners != null && actionListeners.contains(l)) {
			java.util.Vector<java.awt.event.ActionListener> v = (java.util.Vector<java.awt.event.ActionListener>) actionListeners.clone();
			v.removeElement(l);
			actionListeners = v;
		}
	}
	synchronized public void addActionListener(java.awt.event.ActionListener l) {
		java.util.Vector<java.awt.event.ActionListener> v = actionListeners ==
		null ? new java.util.Vector<java.awt.event.ActionListener>(2) : (java.util.Vector<java.awt.event.ActionListener>) actionListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			actionListeners = v;
		}
	}
	/**
	 * The field is read once into a local so the loop uses one consistent snapshot; listeners run
	 * on the caller's thread in registration order.
	 */
	protected void fireActionPerformed(java.awt.event.ActionEvent e) {
		if (actionListeners != null) {
			java.util.Vector<java.awt.event.ActionListener> listeners = actionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).actionPerformed(e);
		}
	}

	protected void initGUI() {


		splitter.setOneTouchExpandable(true);

		jbSelect.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					selectRecord();
				}
			}
		);

		jbCancel.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					cancelSelectRecord();
				}
			}
		);

		jpActions = new JPanel();
		jpActions.setLayout(new GridLayout(1, 2));
		jpActions.add(jbSelect);
		jpActions.add(jbCancel);

		// The table is built on list, which is why the constructor creates the list before calling
		// initGUI.
		jtRecords = createJTable(list);
		jtRecords.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jtRecords.addMouseListener(
			new MouseListener() {

				public void mouseEntered(java.awt.event.MouseEvent me) {
				}
				public void mousePressed(java.awt.event.MouseEvent me) {
				}
				public void mouseReleased(java.awt.event.MouseEvent me) {
				}
				public void mouseExited(java.awt.event.MouseEvent me) {
				}
				public void mouseClicked(java.awt.event.MouseEvent me) {
					if (me.getClickCount() == 2) {
						doubleClickOnItemAction();
					}
				}
			}
		);

		jspRecords = new JScrollPane(jtRecords);
		// The filter must exist before jspFilter wraps it and before queryDatabase or the
		// properties methods use it.
		jpFilter = createFilterType(null);

		jspFilter = new JScrollPane((JPanel) jpFilter);
		jspFilter.getVerticalScrollBar().setUnitIncrement(10);

		jpSort = new JPanel();
		jpSort.setBorder(BorderFactory.createTitledBorder("Sortierung"));

		jcbSort = new JComboBox[MAX_SORT_COMBOS];
		int iNrSortBoxes = 0;
		// Example: if fillSortComboBox accepts indexes 0 and 1 and rejects 2, the loop breaks with
		// iNrSortBoxes = 2, slots 2 to 4 stay null, and the sort panel gets one row of two
		// columns.
		for (iNrSortBoxes = 0; iNrSortBoxes != MAX_SORT_COMBOS; iNrSortBoxes++) {
			JComboBox neu = new JComboBox();
			if (fillSortComboBox(neu, iNrSortBoxes)) {
				jcbSort[iNrSortBoxes] = neu;
			}
			else {
				break;
			}
		}
		if (iNrSortBoxes > 0) {
			jpSort.setLayout(new GridLayout(1, iNrSortBoxes));
		}
		for (int i = 0; i != iNrSortBoxes; ++i) {
			jpSort.add(jcbSort[i]);
		}

		jbDoAbfrage.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// The query runs on the event thread, so the wait cursor stays up while
					// queryDatabase blocks.
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					queryDatabase();
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		);

		// One GridBagConstraints is reused; setConstraints stores a copy, so later changes to gbc
		// do not affect components already registered.
		GridBagLayout gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 5);

		// The first component added to a JSplitPane goes to the top slot, and jpBottom, added
		// second, goes to the bottom.
		splitter.add(jspFilter);

		JPanel jpBottom = new JPanel();
		if (iNrSortBoxes > 0) {
			jpBottom.add(jpSort);
			// Every component gets gridwidth REMAINDER, which stacks sort panel, button, table and
			// actions vertically; only the table gets weighty 1 and takes the extra height.
			gbc.weighty = 0.0;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.NORTH;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gblay.setConstraints(jpSort, gbc);
		}

		jpBottom.add(jbDoAbfrage);
		gbc.weighty = 0.0;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gblay.setConstraints(jbDoAbfrage, gbc);

		jpBottom.add(jspRecords);
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gblay.setConstraints(jspRecords, gbc);

		jpBottom.add(jpActions);
		gbc.weighty = 0.0;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gblay.setConstraints(jpActions, gbc);

		splitter.add(jpBottom);
		this.setLayout(new java.awt.BorderLayout());
		this.add(splitter, java.awt.BorderLayout.CENTER);

		// The constraints were registered before gblay became the layout; they still apply because
		// the layout keeps them per component.
		jpBottom.setLayout(gblay);
		jpBottom.doLayout();
		this.doLayout();
		updateUI();

		// clicking a column header sorts the list by that column
		final JTableHeader header = jtRecords.getTableHeader();
		header.addMouseListener(
			new MouseAdapter() {
				public void mouseClicked(MouseEvent me) {
					int col = header.columnAtPoint(me.getPoint());
					if (col >= 0) {
						// Any cell edit in progress is dropped, not saved, before the rows are
						// reordered.
						if (jtRecords.isEditing() && jtRecords.getCellEditor() != null) {
							jtRecords.getCellEditor().cancelCellEditing();
						}
						// The view column is mapped to its model index so sorting hits the right
						// field even after the user drags columns around.
						list.sortByColumn(jtRecords.getColumnModel().getColumn(col).getModelIndex());
					}
				}
			}
		);

	}

	/**
	 * Enabling cell selection and then disallowing column selection leaves whole-row selection;
	 * with auto-resize off, columns keep their widths and the table scrolls horizontally.
	 */
	protected JTable createJTable(ListType list) {
		RowColoringJTable jtable = new RowColoringJTable(list);
		jtable.doLayout();
		jtable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jtable.setCellSelectionEnabled(true);
		jtable.setColumnSelectionAllowed(false);
		return jtable;
	}

	public AbstractSelectVerw() {
		this(true);
	}

	/**
	 * With false, initGUI is skipped, and the table, filter and sort boxes stay null until the
	 * caller runs initGUI itself.
	 */
	public AbstractSelectVerw(boolean initGUI) {
		list = createListType(null);
		if (initGUI)
			initGUI();
	}

	protected void queryDatabase() {
		Connection conn = null;
		// -1 means no result; it stays -1 if getDb, the flavor lookup or the load throws, and the
		// finally block then restores the start label.
		int iTreffer = -1;
		try {
			conn = this.getDb();
			// The dialect number lets the filter produce WHERE and FROM fragments that fit the
			// connected database.
			int iSqlSyntax = DatabaseFlavors.getFlavorInt(conn);
			jbDoAbfrage.setText("Datenbankabfrage läuft...");
			iTreffer = list.loadFromDatabase(conn, (jpFilter.getWhereClause(iSqlSyntax)), getOrderByClause(),
					jpFilter.getAddtionalFromClause(iSqlSyntax));
		}
		catch (Exception e) {
			org.apache.logging.log4j.LogManager.getLogger(getClass()).error(e.getMessage(), e);
			getUsersAttention();
			javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), "Datenbankfehler", javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		finally {
			// Runs even after a failure, with conn still null if getDb threw.
			returnDb(conn);
			if (iTreffer == -1) {
				jbDoAbfrage.setText("Datenbankabfrage starten");
			}
			else {
				// Example: a load returning 42 shows "Letzte Abfrage hatte 42 Treffer…", while 0
				// gets the separate no-hits wording.
				if (iTreffer != 0) {
					jbDoAbfrage.setText("Letzte Abfrage hatte " + iTreffer + " Treffer. Neue Datenbankabfrage starten");
				}
				else {
					jbDoAbfrage.setText("Letzte Abfrage hatte keine Treffer. Neue Datenbankabfrage starten");
				}
			}
		}
	};

	public AbstractListElement<DataObjectType> getSelected() {
		return selected;
	}

	void cancelSelectRecord() {
		selected = null;
		fireActionPerformed(new java.awt.event.ActionEvent(this, 0, "Cancel"));
	}

	protected void selectRecord() {
		// Zero or several selected rows show an error and fire nothing, and selected keeps its
		// previous value.
		if (jtRecords.getSelectedRowCount() != 1) {
			javax.swing.JOptionPane.showMessageDialog(this, "Sie müssen für diese Aktion genau eine Zeile ausgewählt haben", "Benutzerfehler",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The selected view row is used directly as the list index.
		selected = list.getElementAt(jtRecords.getSelectedRow());
		fireActionPerformed(new java.awt.event.ActionEvent(this, 1, "Select"));
	}

	/**
	 * Returning false means no box exists for this index and ends box creation; chosen items are
	 * appended verbatim to ORDER BY, except the unsorted marker.
	 */
	abstract protected boolean fillSortComboBox(JComboBox<String> cb, int iNrSortCombo);

	protected String getOrderByClause() {
		StringBuffer strOrder = new StringBuffer();
		boolean bOrderStarted = false;
		for (int i = 0; i != MAX_SORT_COMBOS; i++) {
			// Boxes are joined in index order. Example: "name" in box 0, unsorted in box 1 and "id
			// DESC" in box 2 give " ORDER BY name,id DESC"; if every box is unsorted, the result
			// is empty.
			if (jcbSort[i] != null && jcbSort[i].getSelectedItem() != null && !getUnsortedString().equals(jcbSort[i].getSelectedItem())) {
				if (bOrderStarted) {
					strOrder.append(",");
				}
				else {
					strOrder.append(" ORDER BY ");
				}
				bOrderStarted = true;
				strOrder.append(jcbSort[i].getSelectedItem());
			}
		}
		return strOrder.toString();
	}
	protected static final String getUnsortedString() {
		return strUnsorted;
	}


	/**
	 * Keys are prefix+"DividerLocation" and prefix+"Sort0" to "Sort4", which hold the selected
	 * index as text; the filter gets the original prefix, which may be null.
	 */
	protected void saveFilterToProperties(NullSavePropertyWrapper properties, String strKeyPrefix) {
		String strPre;
		if (strKeyPrefix == null || strKeyPrefix.length() == 0) {
			strPre = new String("");
		}
		else {
			strPre = strKeyPrefix;
		}
		properties.setProperty(strPre + "DividerLocation", splitter.getDividerLocation());
		if (jcbSort != null) {
			for (int i = 0; i != MAX_SORT_COMBOS; ++i) {
				if (jcbSort[i] != null) {
					properties.setProperty(strPre + "Sort" + i, Integer.valueOf(jcbSort[i].getSelectedIndex()).toString());
				}
			}
		}
		if (jpFilter != null) {
			jpFilter.saveFilterToProperties(properties, strKeyPrefix);
		}
	}

	protected void loadFilterFromProperties(NullSavePropertyWrapper properties, String strKeyPrefix) {
		String strPre;
		if (strKeyPrefix == null || strKeyPrefix.length() == 0) {
			strPre = new String("");
		}
		else {
			strPre = strKeyPrefix;
		}

		if (jpFilter != null) {
			// With no stored position, the divider defaults to the filter's preferred height plus
			// 10 pixels, so the whole filter shows.
			splitter.setDividerLocation(properties.getIntProperty(strPre + "DividerLocation", ((JPanel) jpFilter).getPreferredSize().height +
			10));
		}
		else {
			splitter.setDividerLocation(properties.getIntProperty(strPre + "DividerLocation", 200));
		}
		if (jcbSort != null) {
			for (int i = 0; i != MAX_SORT_COMBOS; ++i) {
				if (jcbSort[i] != null && jcbSort[i] != null) {
					// Boxes are restored by index with a default of 0; a stored index at or past
					// the box's item count makes setSelectedIndex throw IllegalArgumentException.
					jcbSort[i].setSelectedIndex(properties.getIntProperty(strPre + "Sort" + i, 0));
				}
			}
		}
		if (jpFilter != null) {
			jpFilter.loadFilterFromProperties(properties, strKeyPrefix);
		}
	}

	protected int getDetailDlgSizeX() {
		return 750;
	}

	protected int getDetailDlgSizeY() {
		return 600;
	}

	/**
	 * Centers the dialog: on a 1920-pixel-wide screen with width 750, x = 960 - 375 = 585.
	 */
	protected int getDetailDlgPosX() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		return screenSize.width / 2 - getDetailDlgSizeX() / 2;
	}

	protected int getDetailDlgPosY() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		return screenSize.height / 2 - getDetailDlgSizeY() / 2;
	}

	abstract public java.awt.Frame getEditDlgParentFrame();

	/**
	 * Table column settings load first, then divider, sort and filter; saveToProperties writes the
	 * same parts under the same prefix.
	 */
	public void loadFromProperties(NullSavePropertyWrapper properties, String strKeyPrefix) {
		GUIHelper.loadJTableParams(jtRecords, strKeyPrefix, properties);
		loadFilterFromProperties(properties, strKeyPrefix);
	}

	public void saveToProperties(NullSavePropertyWrapper properties, String strKeyPrefix) {
		GUIHelper.saveJTableParams(jtRecords, strKeyPrefix, properties);
		saveFilterToProperties(properties, strKeyPrefix);
	}

	/**
	 * Empty hook, called before the error dialog in queryDatabase, for subclasses to override.
	 */
	protected void getUsersAttention() {
		return;
	}

	abstract protected Connection getDb();

	abstract protected void returnDb(Connection conn);

	/**
	 * Only the list and the button label are reset; selected keeps its value.
	 */
	public void clear() throws BizLayerException {
		list.clear();
		jbDoAbfrage.setText("Datenbankabfrage starten");
	}

	/**
	 * Override point; by default a double click acts like pressing Select.
	 */
	protected void doubleClickOnItemAction() {
		selectRecord();
	}

}
