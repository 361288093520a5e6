/*
 * Renders table header cells as a panel holding either a plain label or a component supplied by an
 * extended header provider, with a tooltip from that provider. The panel is built on the first
 * call only, from that call's value and column, and every later call returns the same panel
 * unchanged.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.SortableRecordListElement;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class TooltipHeaderRenderer<T extends SortableRecordListElement<T>> implements TableCellRenderer {

	/**
	 * May be null, in which case the header text is drawn as a label and no tooltip is set.
	 */
	private IExtendedHeaderComponent headerComponent = null;

	/**
	 * Built lazily on the first call and reused for every header cell afterwards.
	 */
	private JPanel panel;
	
	private SmallRecordList<T> list;

	public TooltipHeaderRenderer(IExtendedHeaderComponent<SmallRecordList<T>> headerComponent, SmallRecordList<T> list) {
		this.list = list;
		this.headerComponent = headerComponent;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		if (panel == null) {
			panel = new JPanel(new BorderLayout());

			JTableHeader header = table.getTableHeader();
			// Without a header the panel keeps its default colours and border.
			if (header != null) {
				panel.setForeground(header.getForeground());
				panel.setBackground(header.getBackground());
				panel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			}
			Component component = null;
			if (headerComponent == null) {
				// The header value must be a String here, or the cast throws ClassCastException.
				component = new JLabel((String) value);
			} else {
				// The model index is passed so the provider sees the logical column even after
				// columns are moved.
				component = headerComponent.getHeaderComponent(list, table.getColumnModel().getColumn(column)
						.getModelIndex());
			}
			panel.add(component, BorderLayout.CENTER);

			if (headerComponent != null) {
				panel.setToolTipText(headerComponent.getToolTipTextForColumn(list, table.getColumnModel().getColumn(
						column).getModelIndex()));
			}

		}

		return panel;
	}
}
