/*
 * Extends the record-list panel with a header in which closable columns carry a small close icon
 * in their top-right corner. The panel listens to mouse and motion events on the header: moving,
 * pressing and releasing swap shared icons between off, hover and pressed, and a click on the icon
 * removes that column from the table model and the column model. configureTableHeaderRenderers
 * installs a closable or tooltip renderer for each model column, and runs again after each removal
 * because model indices shift. Sorting goes through an overridden header listener that ignores
 * presses on the icon.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.SortableRecordListElement;
import com.talrevan.gui.GUIHelper;
import com.talrevan.gui.JPSmallRecordList;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

public abstract class JPClosableColumnsSmallRecordList<ListElementType extends SortableRecordListElement<ListElementType>, ListType extends SmallRecordList<ListElementType>>
		extends JPSmallRecordList<ListElementType, ListType> implements MouseListener, MouseMotionListener
{
	private static final long serialVersionUID = -5644148958399096264L;

	/**
	 * Static, so every panel shares them; they are loaded on the first construction, and the mouse
	 * handlers swap them on each renderer's close button.
	 */
	private static ImageIcon iconOver = null;
	private static ImageIcon iconOff = null;
	private static ImageIcon iconDown = null;

	ListType list = null;
	protected java.awt.Window owner;

	/**
	 * Every caller shown here passes a model index, not a view index.
	 */
	protected abstract boolean isColumnClosable(int column);
	protected abstract IExtendedHeaderComponent getExtendedHeaderComponent(int Column);

	/**
	 * createTable reads list and owner, so both are assigned before initGUI and setTableModel run.
	 */
	public JPClosableColumnsSmallRecordList(final ListType list, boolean editAllowed, final Window owner)
	{
		super(editAllowed);
		this.list = list;
		this.owner = owner;

		super.initGUI();
		super.setTableModel(list);

		if(iconOver == null)
		{
			try
			{
				iconOver = new ImageIcon(ImageIO.read(this.getClass().getResource("/com/talrevan/gui/jtablestuff/LittleXOver.png")));
				iconOff = new ImageIcon(ImageIO.read(this.getClass().getResource("/com/talrevan/gui/jtablestuff/LittleX.png")));
				iconDown = new ImageIcon(ImageIO.read(this.getClass().getResource("/com/talrevan/gui/jtablestuff/LittleXDown.png")));
			}
			catch (IOException e)
			{
			}
		}

		configureTableHeaderRenderers();

		getJTable().getTableHeader().addMouseListener(this);
		getJTable().getTableHeader().addMouseMotionListener(this);
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		int column = isButtonHit(e.getPoint());
		if (column >= 0)
		{
			//drop the number 0f column visually
			int modelIndexRemove = getJTable().getColumnModel().getColumn(column).getModelIndex();
			//the model index might be different to column, but the only ones we have to correct are those higher than that, since it has been removed
			ArrayList<Integer> modelIndices = new ArrayList<Integer>(50);
			// Removing a model column renumbers every model index above it, so the remaining view
			// columns' indices are collected in view order, with those above the removed one
			// lowered by one. Example: view columns with model indices 0,2,1,3, closing model 2,
			// give 0,1,2.
			for (int columnIndex = 0; columnIndex != list.getColumnCount(); columnIndex++)
			{
				int modelIndex = getJTable().getColumnModel().getColumn(columnIndex).getModelIndex();
				if (modelIndex != modelIndexRemove)
				{
					if (modelIndex > modelIndexRemove)
					{
						modelIndices.add(modelIndex - 1);
					}
					else
					{
						modelIndices.add(modelIndex);
					}
				}
			}

			// The model column is removed first, then the view column; the saved indices are then
			// written back by position, which matches the view order once that TableColumn is
			// gone.
			getTableModel().removeColumn(modelIndexRemove);

			getJTable().getColumnModel().removeColumn(getJTable().getColumnModel().getColumn(column));
			for (int columnIndex = 0; columnIndex != modelIndices.size(); columnIndex++)
			{
				getJTable().getColumnModel().getColumn(columnIndex).setModelIndex(modelIndices.get(columnIndex));
			}

			// Each renderer was created for its old model index, so all are rebuilt.
			configureTableHeaderRenderers();
			return;
		}
	}

	@Override
	protected MouseAdapter getTableHeaderSortListener()
	{
		// Replaces the base sort listener so that a press on a close icon does not also sort;
		// right-button presses and panels with sorting off are ignored too.
		return new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent me)
			{
				int column = isButtonHit(me.getPoint());
				if (column >= 0)
				{
					return;
				}

				final JTableHeader header = jtable.getTableHeader();
				if (me.getButton() == MouseEvent.BUTTON3)
				{
					return;
				}
				if (!isSortingAllowed())
				{
					return;
				}
				int col = header.columnAtPoint(me.getPoint());
				if (col >= 0)
				{
					// An open edit is cancelled, discarding its value, before the rows are
					// reordered.
					if (jtable.isEditing() && jtable.getCellEditor() != null)
					{
						jtable.getCellEditor().cancelCellEditing();
					}
					ssrlTableModel.sortByColumn(jtable.getColumnModel().getColumn(col).getModelIndex());
				}
			}
		};
	}

	@Override
	public void mouseEntered(MouseEvent e)
	{

	}

	@Override
	public void mouseExited(MouseEvent e)
	{

	}

	/**
	 * Returns the point's offset within header-height bands, one per column, or -1 below them all;
	 * for a point in the header this is its distance from the top, so y=7 in a 20-pixel header
	 * gives 7.
	 */
	private int getYInColumn(Point p)
	{
		int yp = p.y;
		int cur_y = 0;
		for (int i = 0; i != getJTable().getColumnCount(); i++)
		{
			int next_y = cur_y + getJTable().getTableHeader().getHeight();
			if (next_y > yp)
			{
				return yp - cur_y;
			}
			cur_y = next_y;
		}

		return -1;
	}

	/**
	 * Adds up column widths left to right and returns how far the point lies from the right edge
	 * of its column, or -1 past the last column. Widths 100 and 80 with x=170: 100 is not past
	 * 170, 180 is, so 10.
	 */
	private int getXFromRightInColumn(Point p)
	{
		int xp = p.x;
		int curX = 0;
		for (int i = 0; i != getJTable().getColumnCount(); i++)
		{
			int nextX = curX + getJTable().getColumnModel().getColumn(i).getWidth();
			if (nextX > xp)
			{
				return nextX - xp;
			}
			curX = nextX;
		}

		return -1;
	}

	/**
	 * The icon area lies 2 to 12 pixels from the column's right edge and from the header's top,
	 * and counts only for a closable model index. With the numbers above, 10 and 7 both qualify,
	 * so view column 1 is returned.
	 */
	private int isButtonHit(Point point)
	{

		int x = getXFromRightInColumn(point);
		int y = getYInColumn(point);
		if (x < 13 && x > 1 && y < 13 && y > 1)
		{
			int column = getJTable().columnAtPoint(point);
			if (!isColumnClosable(getJTable().getColumnModel().getColumn(column).getModelIndex()))
			{
				return -1;
			}

			return getJTable().columnAtPoint(point);
		}
		return -1;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		if (e.getButton() == 1)
		{
			if (isButtonHit(e.getPoint()) < 0)
			{
				return;
			}
			int columnAtPoint = getJTable().columnAtPoint(e.getPoint());
			if (columnAtPoint == -1)
			{
				return;
			}
			TableColumn column = getJTable().getTableHeader().getColumnModel().getColumn(columnAtPoint);
			TableCellRenderer renderer = column.getHeaderRenderer();
			if (renderer instanceof ClosableTableHeaderRenderer)
			{
				ClosableTableHeaderRenderer inhZeilenRenderer = (ClosableTableHeaderRenderer) renderer;
				inhZeilenRenderer.getCloseButton().setIcon(iconDown);
				getJTable().getTableHeader().repaint();
			}
		}
	}

	/**
	 * The icon goes back to hover if the pointer is still on it, otherwise to off.
	 */
	@Override
	public void mouseReleased(MouseEvent e)
	{
		if (e.getButton() == 1)
		{
			ImageIcon iconUse = null;
			int columnHit = isButtonHit(e.getPoint());
			if (columnHit < 0)
			{
				iconUse = iconOff;
			}
			else
			{
				iconUse = iconOver;
			}
			int columnAtPoint = getJTable().columnAtPoint(e.getPoint());
			if (columnAtPoint == -1)
			{
				return;
			}
			TableColumn column = getJTable().getTableHeader().getColumnModel().getColumn(columnAtPoint);
			TableCellRenderer renderer = column.getHeaderRenderer();
			if (renderer instanceof ClosableTableHeaderRenderer)
			{
				ClosableTableHeaderRenderer inhZeilenRenderer = (ClosableTableHeaderRenderer) renderer;
				inhZeilenRenderer.getCloseButton().setIcon(iconUse);
				getJTable().getTableHeader().repaint();
			}
		}
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{

	}

	/**
	 * Hover state for mouseMoved: whether the pointer was last inside an icon area, and that view
	 * column, so icons change only on entering or leaving.
	 */
	boolean isInButtonArea = false;
	int lastColumn = -1;

	@Override
	public void mouseMoved(MouseEvent e)
	{
		int columnHit = isButtonHit(e.getPoint());
		if (columnHit == -1 && isInButtonArea)
		{
			// lastColumn is checked against the column count because columns may have been closed
			// since it was stored.
			if (lastColumn < list.getColumnCount() && isColumnClosable(getJTable().getColumnModel().getColumn(lastColumn).getModelIndex()))
			{
				TableColumn column = getJTable().getTableHeader().getColumnModel().getColumn(lastColumn);
				TableCellRenderer renderer = column.getHeaderRenderer();
				ClosableTableHeaderRenderer inhZeilenRenderer = (ClosableTableHeaderRenderer) renderer;
				inhZeilenRenderer.getCloseButton().setIcon(iconOff);
				getJTable().getTableHeader().repaint();
			}
			lastColumn = -1;
			isInButtonArea = false;
		}
		if (columnHit >= 0 && isInButtonArea == false)
		{
			TableColumn column = getJTable().getTableHeader().getColumnModel().getColumn(columnHit);
			TableCellRenderer renderer = column.getHeaderRenderer();
			ClosableTableHeaderRenderer inhZeilenRenderer = (ClosableTableHeaderRenderer) renderer;
			inhZeilenRenderer.getCloseButton().setIcon(iconOver);
			lastColumn = columnHit;
			isInButtonArea = true;
			getJTable().getTableHeader().repaint();
		}
	}

	/**
	 * For each model column i, the row sorter's own sorting is switched off because the header
	 * listener sorts instead, the view column showing i is looked up, and closable columns get the
	 * close renderer starting with the off icon. Returns early when the model has no columns.
	 */
	public void configureTableHeaderRenderers()
	{
		if (getTableModel().getColumnCount() <= 0)
		{
			return;
		}
		for (int i = 0; i != getTableModel().getColumnCount(); i++)
		{
			if (getJTable().getRowSorter() != null)
			{
				((TableRowSorter) (getJTable().getRowSorter())).setSortable(i, false);
			}
			TableColumn col = getJTable().getColumnModel().getColumn(GUIHelper.getIndexOfModelIndex(getJTable(), i));
			if (isColumnClosable(i))
			{
				ClosableTableHeaderRenderer renderer = new ClosableTableHeaderRenderer<>(getExtendedHeaderComponent(i), getTableModel());
				renderer.getCloseButton().setIcon(iconOff);
				col.setHeaderRenderer(renderer);
			}
			else
			{
				TooltipHeaderRenderer renderer = new TooltipHeaderRenderer<>(getExtendedHeaderComponent(i), getTableModel());
				col.setHeaderRenderer(renderer);
			}
		}
	}

	protected ListType getList()
	{
		return list;
	}

	/* (non-Javadoc)
	 * @see com.talrevan.gui.JPSmallRecordList#createTable()
	 */
	@Override
	protected JTable createTable()
	{
		// Auto-resize is off so columns keep their widths, which the icon hit test measures.
		JTable _jtable = new EditExtendedDocumentsJTable<>(getList(), owner);
		_jtable.doLayout();
		_jtable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		_jtable.setCellSelectionEnabled(false);
		_jtable.setColumnSelectionAllowed(false);
		return _jtable;
	}
}
