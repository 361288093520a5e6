/*
 * A JTable over a SmallRecordList that picks an editor and a renderer for each cell from what the
 * model supplies. A cell-specific editor or renderer from the model wins. Otherwise a per-column
 * array is consulted, built lazily from the column's edit or render document or, failing that,
 * from the column class. Both arrays are dropped when the model is replaced and rebuilt when a
 * column event shows that the model's column count changed. Disabling the table also blocks
 * editing, and date columns can use a simpler editor, chosen per table or globally.
 */
package com.talrevan.gui.jtablestuff;

import com.talrevan.bizlayer.DomainTable;
import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.SortableRecordListElement;
import com.talrevan.gui.JPDateControl;
import com.talrevan.gui.JPSmallDateControl;
import com.talrevan.gui.JTextFieldExtDoc;
import com.talrevan.gui.WarnErrorTextField;
import com.talrevan.gui.managedataobjects.AbstractSmallSelectComboBox;
import com.talrevan.lw.AbstNrTextField;
import com.talrevan.lw.CellEditorAbstNr;
import com.talrevan.lw.CellRendererAbstNr;
import com.talrevan.lw.TextdocumentAbstNr;
import com.talrevan.money.Money;
import com.talrevan.utils.BigIntegerDocument;
import com.talrevan.utils.DoubleDocument;
import com.talrevan.utils.IWarnErrorDocument;
import com.talrevan.utils.IntegerDocument;
import com.talrevan.utils.ShortDocument;
import com.talrevan.utils.TextDocument;

import java.awt.Color;
import java.awt.Window;
import java.math.BigInteger;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.text.PlainDocument;

import com.talrevan.gui.TristateCheckBox;

/**
 * RecordlementType muss nicht extra angegeben werden wenn anstelle
 * von SmallrecordList eine eventuell abgeleitete Klasse verwendet wird
 * 
 *
 * @param <ListElementType>
 */
public class EditExtendedDocumentsJTable <ListElementType extends SortableRecordListElement<ListElementType>> extends EnterIsTabJTable {

	private static final long serialVersionUID = 1L;
	/**
	 * Mirrors the enabled state; false makes every cell read-only, whatever the model says.
	 */
	protected boolean editAllowed = true;
	/**
	 * Indexed by model column; null until first needed and again after setModel.
	 */
	protected TableCellRenderer[] renderers;
	protected TableCellEditor[] editors;
	protected Window owner;
	/**
	 * Model column count at the last rebuild; column events rebuild the arrays only when the count
	 * differs.
	 */
	private int previousNrColumns = 0;
	private static Boolean useSimpleDateDocGlobally = null;
	/**
	 * Per-table override of the global simple-date setting; null defers to the global value.
	 */
	private Boolean useSimpleDateDoc = null;

	public EditExtendedDocumentsJTable(Window owner) {

		super();

		this.owner = owner;
		// JTable reads this property: the current edit is stopped, and committed if the editor
		// accepts it, when focus leaves the table.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	}


	public EditExtendedDocumentsJTable(SmallRecordList<ListElementType> dm, Window owner){
		super(dm);

		// Recorded so that later column events compare against the model's count.
		previousNrColumns = dm.getColumnCount();



		this.owner = owner;
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	}


	@SuppressWarnings("unchecked")
	@Override
	public SmallRecordList<ListElementType> getModel() {
		// Unchecked cast: any model that is not a SmallRecordList fails here with
		// ClassCastException.
		return (SmallRecordList<ListElementType>) super.getModel();
	}

	@Override
	public void setModel(TableModel list) {
		previousNrColumns = list.getColumnCount();
		super.setModel(list);
		// The caches are cleared after the new model is in place, so the next lookup rebuilds them
		// for its columns.
		editors = null;
		renderers = null;
	}

	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		TableCellEditor specialForCell = null;
		// The view column is mapped to its model column, and the row through
		// convertRowIndexToModel, so sorting and reordering still find the right editor. For
		// example, model column 4 dragged to view position 1 uses editors[4].
		int realcolumn = getColumnModel().getColumn(column).getModelIndex();
		specialForCell = getModel().getCellEditor(convertRowIndexToModel(row), realcolumn);
		if (specialForCell != null) {
			return specialForCell;
		}

		if (editors == null) createEditors();

		if (editors[realcolumn] != null) {
			return editors[realcolumn];
		}
		// Columns left without an editor, such as Boolean ones, fall back to JTable's default
		// editor for the column class.
		return super.getCellEditor(row, column);
	}


	protected void createEditors() {
		// Every check below runs in turn, so when a document matches several kinds, the last match
		// wins. For example, an object that is both a JButton and a TableCellEditor is used
		// directly as the editor.
		editors = new TableCellEditor[getModel().getColumnCount()];
		for (int i = 0; i != editors.length; i++) {
			Object doc = getModel().getColumnEditDocument(i);
			if (doc != null) {
				if (doc instanceof DomainTable) {
					editors[i] = new CellEditorDomainTable((DomainTable) doc);
				}
				if (doc instanceof AbstractSmallSelectComboBox) {
					editors[i] = new CellEditorAbstractSmallSelectComboBox((AbstractSmallSelectComboBox)doc);
				}
				if (doc instanceof JButton) {
					editors[i] = new CellEditorButton((JButton) doc);
				}
				if (doc instanceof TableCellEditor) {
					editors[i] = (TableCellEditor) doc;
				}
				if (doc instanceof PlainDocument) {
				
					// TextdocumentAbstNr is tested before IWarnErrorDocument, so a document of
					// both kinds gets the AbstNr editor.
					if (doc instanceof TextdocumentAbstNr) {
						AbstNrTextField tf = new AbstNrTextField();
						tf.setDocument((TextdocumentAbstNr)doc);
						CellEditorAbstNr neu = new CellEditorAbstNr(tf);
						editors[i] = neu;
					}
					else if (doc instanceof IWarnErrorDocument) {
						WarnErrorTextField wetf = new WarnErrorTextField();
						wetf.setWarnErrorDocument((IWarnErrorDocument)doc);
						CellEditorTextFieldWithDoc neu = new CellEditorTextFieldWithDoc(wetf);
						// DefaultCellEditor needs two clicks by default for a text field; here one
						// click starts editing.
						neu.setClickCountToStart(1);
						editors[i] = neu;
					}
					else {
						JTextFieldExtDoc wetf = new JTextFieldExtDoc();
						wetf.setDocument((PlainDocument)doc);
						CellEditorTextFieldWithDoc neu = new CellEditorTextFieldWithDoc(wetf);
						neu.setClickCountToStart(1);
						editors[i] = neu;
					}
				} 
				// A date-kind document replaces any editor chosen above. This path always uses
				// CellEditorDate and ignores the simple-date setting.
				if (doc instanceof JPSmallDateControl
						|| doc instanceof JPDateControl
						|| doc instanceof Date) {
					editors[i] = new CellEditorDate(owner);
				}
			} else {
				// isAssignableFrom is true when the column class is the named class or one of its
				// supertypes, so a column declared as Object takes this first branch.
				if (getModel().getColumnClass(i).isAssignableFrom(JButton.class)) {
					editors[i] = new CellEditorButton(new JButton());
				}
				else if ( getModel().getColumnClass(i).isAssignableFrom(Date.class)) {
					// The simple-date choice is read only here, so a change to it applies once the
					// editors are rebuilt.
					if (isUseSimpleDateDoc()) editors[i] = new CellEditorDateSimple(owner);
					else editors[i] = new CellEditorDate(owner);
				}
				else if ( getModel().getColumnClass(i).isAssignableFrom(Color.class)) {
					editors[i] = new CellEditorColorPicker();
				}
				else if ( getModel().getColumnClass(i).isAssignableFrom(Boolean.class)) {
					// Boolean columns keep the table's default editor
				}
				else if ( getModel().getColumnClass(i).isAssignableFrom(Money.class)) {
					editors[i] = new CellEditorMoney();
				}
				else {
					editors[i] = getDefaultCellEditor(getModel().getColumnClass(i));
				}
			}
		}
	}
	/**
	 * Builds a new converting text editor for the given class on each call; being static and
	 * public, it can be used without a table.
	 */
	public static TableCellEditor getDefaultCellEditor(Class klasse) {
		WarnErrorTextField wetf = new WarnErrorTextField();
		CellEditorTextAutoConvertCellEditorValue neu = new CellEditorTextAutoConvertCellEditorValue(wetf,klasse);
		neu.setClickCountToStart(1);
		return neu;
	}
	protected void createRenderers() {
		// As with the editors, later assignments override earlier ones. The class-based checks
		// after the document block apply whether or not a document was given, so a Date column
		// always ends with RendererDate.
		renderers = new TableCellRenderer[getModel().getColumnCount()];
		for (int i = 0; i != renderers.length; i++) {
			Object doc = getModel().getColumnRenderDocument(i);
			if (doc != null) {
				if (doc instanceof DomainTable) {
					renderers[i] = new RendererDomainTable((DomainTable) doc);
				}
				if (doc instanceof TableCellRenderer) {
					renderers[i] = (TableCellRenderer) doc;
				}
				if (doc instanceof TextdocumentAbstNr) {
					renderers[i] = new CellRendererAbstNr((TextdocumentAbstNr)doc);
				}
				else if (doc instanceof IWarnErrorDocument) {
					// Each cast requires the document to match the column class. For example, a
					// Double column whose IWarnErrorDocument is not a DoubleDocument throws
					// ClassCastException.
					if (getModel().getColumnClass(i) == Double.class) {
						renderers[i] = new RendererDoubleWarnError((DoubleDocument)doc);
					}
					if (getModel().getColumnClass(i) == Integer.class) {
						renderers[i] = new RendererIntegerWarnError((IntegerDocument)doc);
					}
					if (getModel().getColumnClass(i) == Short.class) {
						renderers[i] = new RendererShortWarnError((ShortDocument)doc);
					}
					if (getModel().getColumnClass(i) == String.class) {
						renderers[i] = new RendererTextWarnError((TextDocument)doc);
					}
					if (getModel().getColumnClass(i).isAssignableFrom(BigInteger.class)) {
						if (doc instanceof BigIntegerDocument) renderers[i] = new RendererBigIntegerWarnError((BigIntegerDocument)doc);
						if (doc instanceof TextDocument) renderers[i] = new RendererTextWarnError((TextDocument)doc);

					}
				}
				else if ( getModel().getColumnClass(i).isAssignableFrom(BigInteger.class) ) {
					if (doc instanceof BigIntegerDocument) renderers[i] = new RendererBigIntegerWarnError((BigIntegerDocument)doc);
					if (doc instanceof TextDocument) renderers[i] = new RendererTextWarnError((TextDocument)doc);
				}
				if (doc instanceof JPSmallDateControl
						|| doc instanceof JPDateControl
						|| doc instanceof Date) {
					renderers[i] = new RendererDate();
				}
			}
			if ( getModel().getColumnClass(i).isAssignableFrom(Date.class)) {
				renderers[i] = new RendererDate();
			}
			if ( getModel().getColumnClass(i).isAssignableFrom(Color.class)) {
				renderers[i] = new RendererColorPicker();
			}
			if ( getModel().getColumnClass(i).isAssignableFrom(Boolean.class)) {
				renderers[i] = new RendererTristateCheckBox(new TristateCheckBox());
			}
			if (getModel().getColumnClass(i).isAssignableFrom(JButton.class)) {
				renderers[i] = new RendererButton(new JButton());
			}
			if ( getModel().getColumnClass(i).isAssignableFrom(Money.class)) {
				renderers[i] = new RendererMoney();
			}
		}

		for (int i = 0; i != renderers.length; i++) {
			// A value of -1 means the model sets no alignment. Any other value ensures the column
			// has a renderer (a RendererColor if none was chosen) and applies the alignment when
			// that renderer is a DefaultTableCellRenderer.
			int horizontalAlign = getModel().getHorizontalAlignment(i);
			if (horizontalAlign != -1) {
				if (renderers[i] == null)  renderers[i] = new RendererColor();
				if (renderers[i] instanceof DefaultTableCellRenderer) ((DefaultTableCellRenderer)renderers[i]).setHorizontalAlignment(horizontalAlign);
			}
		}

	}


	public TableCellRenderer getCellRenderer(int row, int column) {
		TableCellRenderer renderer = null;

		int realcolumn = getColumnModel().getColumn(column).getModelIndex();

		// The precedence matches getCellEditor: the model's per-cell renderer first, then the
		// cached column renderer.
		renderer = getModel().getCellRenderer(convertRowIndexToModel(row), realcolumn);
		if (renderer != null) {
			return renderer;
		}

		if (renderers == null) createRenderers();

		if (renderers[realcolumn] != null) {
			renderer = renderers[realcolumn];
		}
		else {
			// A column with no renderer gets a new RendererColor on every call; it is not cached.
			renderer = new RendererColor();
		}
		return renderer;
	}

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		editAllowed = b;
	}
	public boolean isCellEditable(int row, int column){
		if (editAllowed == false) return false;
		return super.isCellEditable(row, column);
	}

	public void columnAdded(TableColumnModelEvent e)
	{
		super.columnAdded(e);
		// Removing or adding view columns while the model keeps its columns leaves the count
		// unchanged, so nothing is rebuilt; only a change in the model's column count rebuilds
		// both arrays.
		if (getModel().getColumnCount() != previousNrColumns) {
			previousNrColumns = getModel().getColumnCount();
			createEditors();
			createRenderers();
		}

	}


	public void columnRemoved(TableColumnModelEvent e)
	{
		super.columnRemoved(e);
		if (getModel().getColumnCount() != previousNrColumns) {
			previousNrColumns = getModel().getColumnCount();
			createEditors();
			createRenderers();
		}

	}

	public boolean isUseSimpleDateDoc() {
		// The per-table setting comes first, then the global one, then false.
		if (useSimpleDateDoc != null) return useSimpleDateDoc;
		if (useSimpleDateDocGlobally != null) return useSimpleDateDocGlobally;
		return false;
	}


	/**
	 * Entweder fuer alle Spalten eintragen oder fuer die gilt der Wert der global eintragen
	 * ist.
	 * 
	 * @param useSimpleDateDoc
	 */
	public void setUseSimpleDateDoc(Boolean useSimpleDateDoc) {
		this.useSimpleDateDoc = useSimpleDateDoc;
	}


	public static Boolean getUseSimpleDateDocGlobally() {
		return useSimpleDateDocGlobally;
	}


	/**
	 * Fuer alle gilt der Wert, es sei denn es wird fuer eine einzelne Spalte
	 * der Wert ueberschrieben.
	 * 
	 * @param useSimpleDateDocGlobally
	 */
	public static void setUseSimpleDateDocGlobally(
			Boolean useSimpleDateDocGlobally) {
		EditExtendedDocumentsJTable.useSimpleDateDocGlobally = useSimpleDateDocGlobally;
	}

	/**
	 * Als die veränderte Spaltenanordnung wird nur die durch die Datenstruktur
	 * angegebene Reihenfolge verstanden. Funktioniert nur wenn nur
	 * einmal die gleiche Spalte in der Ansicht verwendet wird.
	 */
	public int convertModelIndexToColumnIndex(int mColIndex) {
		// Linear scan of the view columns that returns the first view position showing the model
		// column, or -1 if none does. For example, model column 3 shown at view position 0 gives
		// 0.
		for (int c=0; c<getColumnCount(); c++) {
			TableColumn col = getColumnModel().getColumn(c);
			int mCol = col.getModelIndex();
			if (mCol == mColIndex) {
				return c;
			}
		}
		return -1;
	}

	

}
