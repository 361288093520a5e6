package com.talrevan.gui.jtablestuff;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.dataobjects.IDataObject;

import java.awt.Component;

import javax.swing.JTable;

import org.apache.logging.log4j.LogManager;

/**
 * Generische parametrisierbare Version des CellRenderers.
 * Für jedes Objekt wird
 * <ul>
 * <li>toString() als Text</li>
 * <li>getDetailHTMLString() als Tooltip
 * </ul>
 * <p>
 * Wenn ein <code>IDataObject</code> gefunden wird, oder der Wert null ist,
 * wird das DataObject gezeichnet, in allen anderen Fällen der Renderer in
 * <code>RendererColor</code> benutzt.
 * 
 * @param <DataObjectType>
 *          der DataObject Type
 * @see com.talrevan.bizlayer.dataobjects.IDataObject
 */
public class RendererDataObject<DataObjectType extends IDataObject<DataObjectType>>
extends RendererColor {

	private static final long serialVersionUID = 1L;

	/**
	 * @see com.talrevan.gui.jtablestuff.RendererColor#getTableCellRendererComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column)
	{
		// The cast below is unchecked; a value of another IDataObject type is accepted here and
		// only fails when a typed member is used.
		@SuppressWarnings("unchecked")
		DataObjectType dataobject = null;

		// Null is handled here too so its tooltip is cleared; otherwise a tooltip from a
		// previously rendered cell would remain.
		if (value instanceof IDataObject<?> || value == null)
		{
			try {
				if (value instanceof IDataObject<?>) {
					dataobject = (DataObjectType) value;
				} else {
					dataobject = null;
				}

				if (dataobject != null)
				{
					Component renderer = super.getTableCellRendererComponent(table,
							dataobject.toString(), isSelected, hasFocus, row, column);

					// The tooltip is set after the superclass call so that call cannot overwrite
					// it.
					setToolTipText(dataobject.getDetailHTMLString());

					return renderer;
				}
				else
				{
					Component renderer = super.getTableCellRendererComponent(table, null,
							isSelected, hasFocus, row, column);
					setToolTipText(null);
					return renderer;
				}
			}
			catch (BizLayerException ble)
			{
				// On a BizLayerException the cell falls back to the value's default rendering
				// below.
				LogManager.getLogger( getClass() ).error( "Interner Fehler: "  + ble.getMessage(), ble );
			}
		}

		return super.getTableCellRendererComponent(table, value, isSelected,
				hasFocus, row, column);
	}

}
