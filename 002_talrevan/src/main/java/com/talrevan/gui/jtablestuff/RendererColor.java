/*
 * Picks the background, foreground, tooltip and font for JTable cells on top of
 * DefaultTableCellRenderer. A fixed palette and its alternating-row shades live in static fields
 * shared by all instances, and the first constructor call fills them in.
 * getTableCellRendererComponent gets a base color from getAppropriateBackgroundColor. That color
 * is white or the selection color, shaded on alternating rows through getColorForEvenRow and
 * darkened for read-only cells. For an EditExtendedDocumentsJTable, the row's model element may
 * then override it before the default renderer draws the value. Subclasses set a background and
 * call the seven-argument variant with keepBackground true to keep it; resetColor applies the same
 * rules to an unselected cell without drawing.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.SortableRecordListElement;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Rendert ein JTable Cell mit fester Hintergrund Farbe, je nachdem ob Zeile
 * selektiert ist oder nicht.
 */

public class RendererColor extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;
	/**
	 * Plain white, created by the first constructor call together with its alternating-row shade;
	 * it is not final because of that lazy set-up.
	 */
	protected static Color white;
	protected static final Color green = new Color(50, 255, 50);
	protected static final Color yellow = new Color(255, 255, 0);
	protected static final Color red = new Color(255, 75, 75);
	/**
	 * Selection background, read on first construction from a default renderer drawing a selected,
	 * focused cell of a new JTable, so it follows the look and feel. It stays null until then, and
	 * the constructor tests that null to run this step once.
	 */
	protected static Color selectedwhite = null;
	protected static final Color selectedgreen = new Color(0, 200, 0);
	protected static final Color selectedyellow = new Color(200, 200, 0);
	protected static final Color selectedred = new Color(200, 0, 0);
	/**
	 * Alternating-row shades of the palette colors. The constructor computes them once with the
	 * evenRowFaktor values current at that moment, and getColorForEvenRow hands them out by
	 * equality with the base color.
	 */
	protected static Color evenrowwhite;
	protected static Color evenrowgreen;
	protected static Color evenrowyellow;
	protected static Color evenrowred;
	protected static Color evenrowselectedwhite;
	protected static Color evenrowselectedgreen;
	protected static Color evenrowselectedyellow;
	protected static Color evenrowselectedred;
	/**
	 * Gray background for rows whose element reports isSummenZeile; it replaces the computed
	 * color, but a row or cell color from the element replaces it in turn.
	 */
	protected static Color summenZeile = new Color(200, 200, 200);

	/**
	 * Lighter palette pair with selected variants; in this class they matter only for the
	 * alternating-row lookup in getColorForEvenRow.
	 */
	protected static final Color lightgreen = new Color(150, 255, 150);
	protected static final Color selectedlightgreen = new Color(110, 200, 110);
	protected static final Color lightyellow = new Color(255, 255, 100);
	protected static final Color selectedlightyellow = new Color(200, 200, 80);
	protected static Color evenrowlightgreen;
	protected static Color evenrowselectedlightgreen;
	protected static Color evenrowlightyellow;
	protected static Color evenrowselectedlightyellow;

	/** für RowColor every other line */
	public static float evenRowFaktorRed = .9f;
	/** für RowColor every other line */
	public static float evenRowFaktorGreen = .90f;
	/** für RowColor every other line */
	public static float evenRowFaktorBlue = .95f;

	/**
	 * Each palette step is guarded by a null test, so only the first construction does the work
	 * and later instances reuse the same Color objects. Changing the evenRowFaktor fields
	 * afterwards affects colors converted on the fly while rendering, not these cached shades.
	 */
	protected RendererColor() {

		if (selectedwhite == null) {
			selectedwhite = super.getTableCellRendererComponent(new JTable(), 1, true, true, 0, 0).getBackground();
			evenrowselectedwhite = convertColorToEveryOtherLineColor(selectedwhite);
		}

		if (white == null) {
			white = new Color(255, 255, 255);
			evenrowwhite = convertColorToEveryOtherLineColor(white);
		}

		if (evenrowgreen == null) {
			evenrowgreen = convertColorToEveryOtherLineColor(green);
		}
		if (evenrowyellow == null) {
			evenrowyellow = convertColorToEveryOtherLineColor(yellow);
		}
		if (evenrowred == null) {
			evenrowred = convertColorToEveryOtherLineColor(red);
		}
		if (evenrowselectedgreen == null) {
			evenrowselectedgreen = convertColorToEveryOtherLineColor(selectedgreen);
		}
		if (evenrowselectedyellow == null) {
			evenrowselectedyellow = convertColorToEveryOtherLineColor(selectedyellow);
		}
		if (evenrowselectedred == null) {
			evenrowselectedred = convertColorToEveryOtherLineColor(selectedred);
		}

		if (evenrowlightgreen == null) {
			evenrowlightgreen = convertColorToEveryOtherLineColor(lightgreen);
		}
		if (evenrowselectedlightgreen == null) {
			evenrowselectedlightgreen = convertColorToEveryOtherLineColor(selectedlightgreen);
		}
		if (evenrowlightyellow == null) {
			evenrowlightyellow = convertColorToEveryOtherLineColor(lightyellow);
		}
		if (evenrowselectedlightyellow == null) {
			evenrowselectedlightyellow = convertColorToEveryOtherLineColor(selectedlightyellow);
		}
	}

	/**
	 * Returniert die entsprechende Hintergrundfarbe, je nachdem ob die Zeile
	 * selektiert ist oder nicht
	 * @param table JTable
	 * @param row Zellen-Zeile
	 * @param column Zellen-Spalte
	 * @return Color color
	 */
	protected Color getAppropriateBackgroundColor(JTable table, boolean isSelected, int row, int column) {
		// Passes keepBackground true, so the background already set on the renderer is the
		// starting point for the alternating-row and read-only adjustments.
		return getAppropriateBackgroundColor(table, isSelected, row, column, true);
	}

	/**
	 * Ermittelt die Hintergrundfarbe, je nachdem ob die Zelle selektiert
	 * ist und ob der bisherige Hintergrund behalten werden soll
	 */
	protected Color getAppropriateBackgroundColor(JTable table, boolean isSelected, int row, int column,
			boolean keepBackground)
	{
		// Starts from the renderer's current background, which a subclass may have set just before
		// delegating; with keepBackground false the next steps replace it with white or
		// selectedwhite.
		Color back = getBackground();

		if (!isSelected && !keepBackground) {
			back = RendererColor.white;
		}

		if (isSelected && !keepBackground) {
			back = selectedwhite;
		}

		// The alternating-row step runs before darkening, so a read-only cell on an odd row is
		// darkened from its already shaded color.
		if (table instanceof RowColoringJTable)
		{
			if (((RowColoringJTable) table).isColorEveryOtherLine()) {
				back = getColorForEvenRow(table, row, back);
			}
		}

		/*
		 * Nicht editierbare Zellen werden abgedunkelt (wenn in der Liste
		 * konfiguriert)
		 */
		if (table instanceof EditExtendedDocumentsJTable)
		{
			SmallRecordList<?> list = ((EditExtendedDocumentsJTable) table).getModel();
			// Each channel of a read-only cell is multiplied by the list's factor and truncated;
			// with a factor of 0.8, white 255,255,255 becomes 204,204,204.
			// dontDarkenEvenIfReadOnly exempts single cells, and both lookups get model indices
			// because the view may be sorted or have reordered columns.
			if (list.isDarkenReadOnlyCells())
			{
				if (!list.dontDarkenEvenIfReadOnly(table.convertColumnIndexToModel(column),
						table.convertRowIndexToModel(row)))
				{
					if (!list.isCellEditable(table.convertRowIndexToModel(row), table.convertColumnIndexToModel(column)))
					{
						back = new Color(
								(int) (back.getRed() * list.getDarkenReadOnlyCellsFaktor()),
								(int) (back.getGreen() * list.getDarkenReadOnlyCellsFaktor()),
								(int) (back.getBlue() * list.getDarkenReadOnlyCellsFaktor()));
					}
				}
			}
		}
		return back;
	}

	/**
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(JTable,
	 *      Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column)
	{
		// The plain Swing entry point uses keepBackground false, so every render starts again from
		// white, or selectedwhite when selected.
		return getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column, false);
	}

	/**
	 *
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(JTable,
	 *      Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column, boolean keepBackground)
	{
		String toolTip = null;

		// In an EditExtendedDocumentsJTable the row's model element supplies foreground, tooltip,
		// row and cell colors and bold; view indices are converted to model indices before each
		// lookup.
		if (table instanceof EditExtendedDocumentsJTable)
		{
			EditExtendedDocumentsJTable<?> extTable = (EditExtendedDocumentsJTable<?>) table;
			SortableRecordListElement<?> ele = extTable.getModel().getElementAt(
					table.convertRowIndexToModel(row));


			toolTip = ele.getToolTipForColumn(table.convertColumnIndexToModel(column));
			/*
			 * Setze Vordergrund Farbe
			 */
			if (ele.getForegroundColor(table.convertColumnIndexToModel(column)) != null) {
				this.setForeground(ele.getForegroundColor(table.convertColumnIndexToModel(column)));
			}
			else {
				this.setForeground(extTable.getForeground());
			}

			/*
			 * Setze Hintergrund Farbe
			 */
			Color back = getAppropriateBackgroundColor(table, isSelected, row, column, keepBackground);

			// Precedence runs from weakest to strongest: computed background, sum-row gray, row
			// color, cell color, and each later hit overwrites back. Row and cell colors are not
			// looked up in getColorForEvenRow but shaded directly on odd rows (row % 2 == 1), so
			// any color gets the shade. A selected cell shows selectedwhite instead, also shaded
			// on odd rows.
			if (ele.isSummenZeile()) {
				back = summenZeile;
			}
			if (extTable.getModel().getElementAt(table.convertRowIndexToModel(row)).getRowColor() != null)
			{
				back = extTable.getModel().getElementAt(table.convertRowIndexToModel(row)).getRowColor();

				if (isSelected) {
					back = selectedwhite;
				}

				if (((RowColoringJTable) table).isColorEveryOtherLine() && row % 2 == 1) {
					back = convertColorToEveryOtherLineColor(back);
				}
			}
			if (extTable.getModel().getElementAt(table.convertRowIndexToModel(row))
					.getBackgroundColor(table.convertColumnIndexToModel(column)) != null)
			{
				back = extTable.getModel().getElementAt(table.convertRowIndexToModel(row))
						.getBackgroundColor(table.convertColumnIndexToModel(column));

				if (isSelected) {
					back = selectedwhite;
				}

				if (((RowColoringJTable) table).isColorEveryOtherLine() && row % 2 == 1) {
					back = convertColorToEveryOtherLineColor(back);
				}
			}

			// Set before the default renderer runs, which uses the renderer's own background as
			// its unselected background.
			setBackground(back);

			// Standard-Renderer aufrufen, ohne Selektion
			Component renderer = super.getTableCellRendererComponent(table, value, false, hasFocus,
					row, column);

			// The call above gets isSelected false so that the table's selection colors do not
			// replace the foreground and background set here; selection shows through
			// selectedwhite instead. Setting back again afterwards makes it the color painted,
			// whatever the default renderer chose.
			renderer.setBackground(back);

			// Only a non-null element tooltip is applied, so a tooltip a subclass set before
			// delegating is not cleared.
			if (toolTip != null) {
				this.setToolTipText(toolTip);
			}

			// The bold font is derived from the current font at its current size.
			if (extTable.getModel().getElementAt(table.convertRowIndexToModel(row)).isBold(column))
			{
				renderer.setFont(renderer.getFont().deriveFont(Font.BOLD, renderer.getFont().getSize()));
			}

			return renderer;
		}
		else
		{
			// Setze Hintergrund Farbe
			Color back = getAppropriateBackgroundColor(table, isSelected, row, column, keepBackground);
			// Plain tables pass the real selection state to the default renderer; setting back
			// both before and after that call makes the computed color the one painted.
			setBackground(back);

			Component defrenderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
					row, column);
			defrenderer.setBackground(back);

			setToolTipText(toolTip);

			return defrenderer;
		}
	}

	/**
	 * Dunkelt die Farbe für jede zweite Zeile mit den evenRowFaktor-Werten ab.
	 */
	protected Color convertColorToEveryOtherLineColor(Color before) {
		// Scales each channel by its factor and truncates, so with the default factors white
		// 255,255,255 becomes 229,229,242. A factor above 1 could push a channel past 255, which
		// the Color constructor rejects with an IllegalArgumentException.
		return new Color((int) ((float) before.getRed() * evenRowFaktorRed),
				(int) ((float) before.getGreen() * evenRowFaktorGreen),
				(int) ((float) before.getBlue() * evenRowFaktorBlue));
	}

	/**
	 * Sets the background an unselected cell at row and column would get, using the same
	 * precedence as rendering with keepBackground false, so it starts from white. The default
	 * renderer is not invoked, so text, tooltip and font keep their current values.
	 */
	public void resetColor(int row, int column, JTable table)
	{
		boolean isSelected = false;

		if (table instanceof EditExtendedDocumentsJTable)
		{
			EditExtendedDocumentsJTable<?> extTable = (EditExtendedDocumentsJTable<?>) table;
			SortableRecordListElement<?> ele = extTable.getModel().getElementAt(
					table.convertRowIndexToModel(row));

			/*
			 * Setze Vordergrund Farbe
			 */
			if (ele.getForegroundColor(table.convertColumnIndexToModel(column)) != null)
			{
				this.setForeground(ele.getForegroundColor(table.convertColumnIndexToModel(column)));
			}
			else {
				this.setForeground(extTable.getForeground());
			}

			/*
			 * Setze Hintergrund Farbe
			 */
			setBackground(null);
			Color back = getAppropriateBackgroundColor(table, isSelected, row, column, false);

			if (ele.isSummenZeile()) {
				back = summenZeile;
			}
			if (extTable.getModel().getElementAt(table.convertRowIndexToModel(row)).getRowColor() != null)
			{
				back = extTable.getModel().getElementAt(table.convertRowIndexToModel(row)).getRowColor();

				if (isSelected) {
					back = selectedwhite;
				}

				if (((RowColoringJTable) table).isColorEveryOtherLine() && row % 2 == 1) {
					back = convertColorToEveryOtherLineColor(back);
				}
			}
			if (extTable.getModel().getElementAt(table.convertRowIndexToModel(row))
					.getBackgroundColor(table.convertColumnIndexToModel(column)) != null)
			{
				back = extTable.getModel().getElementAt(table.convertRowIndexToModel(row))
						.getBackgroundColor(table.convertColumnIndexToModel(column));

				if (isSelected) {
					back = selectedwhite;
				}

				if (((RowColoringJTable) table).isColorEveryOtherLine() && row % 2 == 1) {
					back = convertColorToEveryOtherLineColor(back);
				}
			}

			setBackground(back);
		}
		else
		{
			// Setze Hintergrund Farbe
			Color back = getAppropriateBackgroundColor(table, isSelected, row, column, false);
			setBackground(back);
		}
	}

	/**
	 * Liefert für ungerade Zeilen die abgedunkelte Variante der bekannten Farben.
	 */
	protected Color getColorForEvenRow(JTable table, int row, Color back)
	{
		// Only odd row indices of a RowColoringJTable with alternating coloring switched on are
		// mapped; null or a color equal to no palette entry comes back unchanged.
		Color backResult = back;
		if (table instanceof RowColoringJTable && ((RowColoringJTable) table).isColorEveryOtherLine() && row % 2 == 1)
		{
			if (back != null)
			{
				if (back.equals(lightgreen)) {
					backResult = evenrowlightgreen;
				}
				if (back.equals(lightyellow)) {
					backResult = evenrowlightyellow;
				}
				if (back.equals(selectedlightgreen)) {
					backResult = evenrowselectedlightgreen;
				}
				if (back.equals(selectedlightyellow)) {
					backResult = evenrowselectedlightyellow;
				}
				if (back.equals(green)) {
					backResult = evenrowgreen;
				}
				if (back.equals(red)) {
					backResult = evenrowred;
				}
				if (back.equals(yellow)) {
					backResult = evenrowyellow;
				}
				if (back.equals(white)) {
					backResult = evenrowwhite;
				}

				/* Alle Selected Farben */
				if (back.equals(selectedgreen)) {
					backResult = evenrowselectedgreen;
				}
				if (back.equals(selectedred)) {
					backResult = evenrowselectedred;
				}
				if (back.equals(selectedyellow)) {
					backResult = evenrowselectedyellow;
				}
				// This check comes last, so if the look-and-feel selection color equals another
				// palette color, the selected shade wins.
				if (back.equals(selectedwhite)) {
					backResult = evenrowselectedwhite;
				}
			}
		}
		return backResult;
	}

	/**
	 * 
	 * @param invoker
	 * @param point
	 * @return true bei popup Menu
	 */
	public boolean doPopup(Component invoker, Point point)
	{
		// not implemented
		return false;
	}
}
