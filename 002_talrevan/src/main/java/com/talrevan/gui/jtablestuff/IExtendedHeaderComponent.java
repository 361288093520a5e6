/*
 * Supplies a custom header component and a header tooltip for a column of the shown list.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.bizlayer.SmallRecordList;

import java.awt.Component;

public interface IExtendedHeaderComponent<T extends SmallRecordList<?>>
{
	public Component getHeaderComponent(T DocumentList, int column);
	public String getToolTipTextForColumn(T DocumentList, int column);
}
