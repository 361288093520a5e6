/*
 * A JTable that installs one shared colour renderer for common cell types and shows context popups
 * on right-click. Whether alternate rows are coloured is resolved per table, then app-wide, then
 * from a built-in default. On a popup trigger it first asks the cell's renderer for a popup; if
 * none is shown and the model is a SmallRecordList, it asks the row's element for a popup for that
 * model column.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.SortableRecordListElement;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class RowColoringJTable extends JTable {
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so every instance of this table shares one renderer, created lazily by the first
	 * constructor that runs.
	 */
	static RendererColor colorRenderer = null;

	private static final boolean defaultColorEveryOtherLine = true;

	/**
	 * Null means unset; a non-null value here wins over the app-wide setting.
	 */
	Boolean colorEveryOtherLine = null;
	static Boolean colorEveryOtherLineWholeApp = null;

	public static void setColorEveryOtherLineWholeApp(Boolean b) {
		colorEveryOtherLineWholeApp = b;
	}

	public void setColorEveryOtherLine(Boolean b) {
		colorEveryOtherLine = b;
	}

	public static Boolean getColorEveryOtherLineWholeApp() {
		return colorEveryOtherLineWholeApp;
	}

	public Boolean getColorEveryOtherLine() {
		return colorEveryOtherLine;
	}

	/**
	 * Resolution order: table setting, then app setting, then default. Example: table null and app
	 * FALSE gives false; both null gives true.
	 */
	public boolean isColorEveryOtherLine() {
		if(colorEveryOtherLine == null) {
			if(colorEveryOtherLineWholeApp == null) {
				return defaultColorEveryOtherLine;
			} else {
				return colorEveryOtherLineWholeApp;
			}
		} else {
			return colorEveryOtherLine;
		}
	}

	public RowColoringJTable() {
		super();
		// Every constructor calls both setup methods after super, so renderers and the listener
		// exist whatever model was passed.
		defineDefaultRenderers();
		definePopupMouseListener();
	}

	public RowColoringJTable(TableModel dm) {
		super(dm);
		defineDefaultRenderers();
		definePopupMouseListener();
	}

	public RowColoringJTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		defineDefaultRenderers();
		definePopupMouseListener();
	}

	public RowColoringJTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
		defineDefaultRenderers();
		definePopupMouseListener();
	}

	public RowColoringJTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		defineDefaultRenderers();
		definePopupMouseListener();
	}

	public RowColoringJTable(Vector<Vector<?>> rowData, Vector<Object> columnNames) {
		super(rowData, columnNames);
		defineDefaultRenderers();
		definePopupMouseListener();
	}

	public RowColoringJTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		defineDefaultRenderers();
		definePopupMouseListener();
	}

	private void defineDefaultRenderers() {
		if (colorRenderer == null) {
			colorRenderer = new RendererColor();
		}

		// The same instance is registered for all six classes, so per-class renderers set earlier
		// are replaced.
		setDefaultRenderer(Object.class, colorRenderer);
		setDefaultRenderer(Integer.class, colorRenderer);
		setDefaultRenderer(Short.class, colorRenderer);
		setDefaultRenderer(Double.class, colorRenderer);
		setDefaultRenderer(String.class, colorRenderer);
		setDefaultRenderer(Boolean.class, colorRenderer);
	}

	private void definePopupMouseListener() {
		addMouseListener(new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent me) {
				// Popups are checked on press, release and click because platforms raise the popup
				// trigger on different events.
				if (handlePopupTrigger(me)) {
					return;
				}
			}

			@Override
			public void mousePressed(MouseEvent me) {
				if (handlePopupTrigger(me)) {
					return;
				}
			}

			@Override
			public void mouseExited(MouseEvent me) {
			}

			@Override
			public void mouseEntered(MouseEvent me) {
			}

			@Override
			public void mouseClicked(MouseEvent me) {
				if (handlePopupTrigger(me)) {
					return;
				}
				if (me.getClickCount() == 2) {
				}
			}

			// Returns true whenever the event is a popup trigger on a cell, even if no popup ends
			// up shown, so callers stop processing it.
			private boolean handlePopupTrigger(MouseEvent me) {
				if (me.isPopupTrigger()) {
					int column = columnAtPoint(me.getPoint());
					int row = rowAtPoint(me.getPoint());

					// A point outside any row or column is not handled, and the caller continues.
					if (column < 0 || row < 0) {
						return false;
					}

					TableCellRenderer renderer = getCellRenderer(row, column);
					boolean rendererPopup = false;
					// A renderer outside the RendererColor family gets no chance to show its own
					// popup.
					if (renderer instanceof RendererColor) {
						rendererPopup = ((RendererColor) renderer).doPopup(me.getComponent(), me.getPoint());
					}

					if (!rendererPopup && getModel() instanceof SmallRecordList) {
						@SuppressWarnings("rawtypes")
						SmallRecordList list = (SmallRecordList) getModel();
						SortableRecordListElement<?> ele = list.getElementAt(row);
						// The view index is converted because columns may be reordered; the
						// element expects the model column.
						JPopupMenu popup = ele.getPopUpForColumn(convertColumnIndexToModel(column));
						if (popup != null) {
							// getMe is used because inside this anonymous listener this refers to
							// the listener, not the table; the popup is offset 10 pixels right and
							// down from the click.
							popup.show(getMe(), me.getPoint().x + 10, me.getPoint().y + 10);
						}
					}
					return true;
				} else {
					return false;
				}
			}
		});
	}

	public RowColoringJTable getMe() {
		return this;
	}
}
