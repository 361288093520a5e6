/*
 * Renders a table header cell as a panel that holds the column's header component with a small
 * close button at its top right. The panel is built lazily on the first render call and is
 * returned unchanged on every later call. When an IExtendedHeaderComponent is supplied, it
 * produces the header component and the tooltip from the record list and the column's model index.
 * Otherwise a plain label of the header value is used. The close button is exposed through a
 * getter, and no action is attached to it here.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.SortableRecordListElement;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

class ClosableTableHeaderRenderer<T extends SortableRecordListElement<T>> implements TableCellRenderer {

	private IExtendedHeaderComponent headerComponent = null;
	private JPanel panel;
	private JButton closeButton = null;
	private SmallRecordList<T> list;

	ClosableTableHeaderRenderer(IExtendedHeaderComponent<SmallRecordList<T>> headerComponent, SmallRecordList<T> list) {
		this.list = list;
		this.headerComponent = headerComponent;
		// The button is created here rather than with the panel, so getCloseButton returns the
		// same button before and after the first render.
		closeButton = new JButton();
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {



		// Only the first call builds the panel, so the value, column and header colours seen on
		// that call fix its content for all later calls.
		if (panel == null) {
			panel = new JPanel();

			JTableHeader header = table.getTableHeader();
			if (header != null) {
				panel.setForeground(header.getForeground());
				panel.setBackground(header.getBackground());
				panel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			}

			closeButton.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			closeButton.setContentAreaFilled(false);
			Dimension dim = new Dimension(10,10);
			closeButton.setSize(dim);
			closeButton.setPreferredSize(dim);
			closeButton.setMinimumSize(dim);
			closeButton.setMaximumSize(dim);

			GridBagLayout gblay = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();

			Insets insetsNone = new Insets(0,0,0,0);
			Insets insetsNormal = new Insets(1,0,0,3);
			Component component = null;
			// Without a header component, the value must be a String, or the cast fails.
			if (headerComponent == null) component = new JLabel((String) value);
			else {
				component = headerComponent.getHeaderComponent(list, table.getColumnModel().getColumn(column).getModelIndex());
			}
			panel.add(component);
			// The header component takes the spare width (weightx 2), while the button keeps
			// weight 0 and its fixed 10x10 size, anchored top right with a 3-pixel right inset.
			gbc.insets = insetsNone;
			gbc.weighty = 1;
			gbc.weightx = 2;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = 1;
			gbc.anchor = GridBagConstraints.WEST;
			gblay.setConstraints(component, gbc);

			panel.add(closeButton);
			gbc.insets = insetsNormal;
			gbc.weighty = 1;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.anchor = GridBagConstraints.NORTHEAST;
			gblay.setConstraints(closeButton, gbc);

			if (headerComponent != null) {
				panel.setToolTipText(headerComponent.getToolTipTextForColumn(list, table.getColumnModel().getColumn(column).getModelIndex()));
			}
			panel.setLayout(gblay);

		}
		return panel;
	}
	public JButton getCloseButton() {
		return closeButton;
	}

}
