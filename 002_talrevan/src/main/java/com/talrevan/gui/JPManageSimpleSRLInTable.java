/*
 * Shows a simple record list in an EditExtendedDocumentsJTable, with optional New and Delete
 * buttons, optional header sorting and an optional row filter. Every constructor ends in the
 * five-argument one, which stores the flags and then calls initGUI. Subclasses can change
 * behaviour by overriding createTable, newListElement or deleteListElement. New records are built
 * from the collection's default data object and inserted at the front or the end, according to
 * neuesElementAmSchluss. Change tracking, emptiness and clearing are passed on to the list's data
 * object collection, so the panel can be checked like a form field.
 */
package com.talrevan.gui;

import com.talrevan.StrengCommons;
import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.DuplicateRecordException;
import com.talrevan.bizlayer.SimpleSmallRecordList;
import com.talrevan.bizlayer.SimpleSortableRecordListElement;
import com.talrevan.bizlayer.dataobjects.IDataObject;
import com.talrevan.bizlayer.dataobjects.IDataObjectCollection;
import com.talrevan.gui.jtablestuff.EditExtendedDocumentsJTable;
import com.talrevan.texte.ManagerTexte;
import com.talrevan.utils.IExtendedDocumentType;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableRowSorter;

import org.apache.logging.log4j.LogManager;

/**
 * Macht eigentlich die gleiche Funktion wie JPManageSRLInTable<>, jedoch
 * fuer eine SimpleSmallRecordList.
 */
public class JPManageSimpleSRLInTable<DataObjectType extends IDataObject<DataObjectType>, ListElementType extends SimpleSortableRecordListElement<DataObjectType, ListElementType>,DataObjectCollectionType extends IDataObjectCollection<DataObjectType,DataObjectCollectionType>, ListType extends SimpleSmallRecordList<DataObjectType, ListElementType,DataObjectCollectionType>> extends JPanel  implements IExtendedDocumentType {
	private static final long serialVersionUID = 1L;

	protected ListType srl;
	EditExtendedDocumentsJTable<ListElementType> jtable;
	boolean setButtonsNorth;
	protected Window master;
	/**
	 * Read only in initGUI. When false, no New or Delete buttons are created and both fields stay
	 * null.
	 */
	protected boolean editAllowed = true;
	/**
	 * False puts new records at the front of the list, true at the end.
	 */
	protected boolean neuesElementAmSchluss = false;
	
	protected JButton jbDelete;
	protected JButton jbNew;
	/**
	 * Set only by enableRowFilter. Until then the table has no row sorter, and view and model rows
	 * match.
	 */
	TableRowSorter<ListType> rowSorter;
	RowFilter<ListType, Integer> rowFilter;

	/**
	 * Checked at click time, so changing it after construction takes effect on the next header
	 * click.
	 */
	protected boolean headerSortingAllowed = true;
	
	/**
	 * Erzeugt new GUI Control, welches die uebergebene ListType handhabt.
	 * @param srl Listentype, welche editiert werden soll (kein NULL)
	 * @param masterwindow Fenster fuer Meldungen
	 * @param setButtonsNorth Wenn true, werden die Buttons oben hinzugefuegt
	 */
	public JPManageSimpleSRLInTable(ListType srl, Window masterwindow, boolean setButtonsNorth) {
		this(srl, true, masterwindow, setButtonsNorth);
	}

	public JPManageSimpleSRLInTable(ListType srl, Window masterwindow) {
		this(srl, true, masterwindow, false);
	}

	public JPManageSimpleSRLInTable(ListType srl, boolean editAllowed, Window masterwindow, boolean setButtonsNorth) {
		this(srl, editAllowed, masterwindow, setButtonsNorth, true);
	}

	/**
	 * All fields are assigned before initGUI because it reads editAllowed, setButtonsNorth, master
	 * and srl.
	 */
	public JPManageSimpleSRLInTable(ListType srl, boolean editAllowed, Window masterwindow, boolean setButtonsNorth, boolean headerSortingAllowed) {
		this.master = masterwindow;
		this.setButtonsNorth = setButtonsNorth;
		this.srl = srl;
		this.editAllowed = editAllowed;
		this.headerSortingAllowed = headerSortingAllowed;
		initGUI();
    }

	public JPManageSimpleSRLInTable(ListType srl, boolean editAllowed, Window masterwindow) {
		this(srl, editAllowed, masterwindow, false);
	}	
	
	/**
	 * Aktiviere Filtern von Reihen in der Tabelle. Welche Reihen angezeigt werden,
	 * bestimmt isIncludedInFilter() der Listenelemente.
	 */
	public void enableRowFilter() {
		// Needs jtable, so it may only be called after construction. Each call installs a new
		// sorter.
		rowSorter = new TableRowSorter<ListType>(srl);
		rowSorter.setRowFilter(new RowFilter<ListType, Integer>() {
			@Override
			public boolean include(Entry<? extends ListType, ? extends Integer> entry) {
				// The identifier is the model row index. A row is shown exactly when its element's
				// isIncludedInFilter returns true.
				return entry.getModel().getElementAt(entry.getIdentifier()).isIncludedInFilter();
			}
		});

		jtable.setRowSorter(rowSorter);
	}

	/**
	 * Fertigstellen der GUI
	 */
	protected void initGUI() {
		// createTable is an overridable hook. It runs from the constructor, so overrides see only
		// fields set before initGUI.
		final EditExtendedDocumentsJTable<ListElementType> table = createTable();
		this.jtable = table;
		setLayout(new BorderLayout());
		
		JScrollPane jscroll = new JScrollPane(jtable); 
		add(jscroll , BorderLayout.CENTER);

		if (editAllowed) {
			// Button labels are looked up from the text manager for the current locale.
			jbDelete = new JButton(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"ButtonDelete"));
			jbNew = new JButton(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"ButtonNew"));
	
			JPanel jpButtons = new JPanel(new GridLayout(1, 2));
	
			jpButtons.add(jbNew);
			jpButtons.add(jbDelete);
			if (setButtonsNorth) {
				add(jpButtons , BorderLayout.NORTH);
			} else {
				add(jpButtons , BorderLayout.SOUTH);
			}
	
			jbNew.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					newListElement();
				}
			});
			jbDelete.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					deleteListElement();
				}
			});
		}

		JTableHeader header = jtable.getTableHeader();
		header.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				if (!headerSortingAllowed) return;
				
				int col = header.columnAtPoint(me.getPoint());
				if (col >= 0) {
					// The clicked view column is mapped to its model index before the list sorts
					// itself.
					srl.sortByColumn(jtable.getColumnModel().getColumn(col).getModelIndex());
				}
			}
		});

		doLayout();		
	}
	
	
	/**
	 * Erzeuge einen neuen JTable fuer die Liste. Wird von initGUI() verwendet.
	 */
	protected EditExtendedDocumentsJTable<ListElementType> createTable() {
		EditExtendedDocumentsJTable<ListElementType> neu = new EditExtendedDocumentsJTable<ListElementType>(srl, master);
		// With resizing off, columns keep their widths and the scroll pane scrolls sideways when
		// they are wider than the view.
		neu.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		return neu;
	}
	
	
	
	protected void newListElement() {
		// The collection supplies a data object with defaults and the list wraps it as an element.
		// A DuplicateRecordException is swallowed, so a duplicate is silently not added.
		ListElementType neu = srl.createNewListElement(srl.getDataObjectCollection().createNewDataObjectWithDefaults());
		try {
			if(neuesElementAmSchluss) {
				srl.addRecord(neu);
			}else {
				srl.addRecordAtBeginning(neu);
			}
		} catch (DuplicateRecordException dre) {
			// wird einfach ignoriert
		} catch (BizLayerException ble) {
			LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
			JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	protected void deleteListElement() {
		try {
			// getSelectedRow returns -1 when nothing is selected. With several rows selected, only
			// the first is deleted.
			if (jtable.getSelectedRow() == -1) { // es ist kein Objekt ausgewaehlt
				JOptionPane.showMessageDialog(master, "Sie müssen eine Zeile zum Löschen markieren", "Fehler", JOptionPane.ERROR_MESSAGE);
				return;
			}

			// getSelectedRow is a view index; it is converted to the model index before getElementAt,
			// since a row sorter or filter may be active.
			srl.removeRecordByReference(srl.getElementAt(jtable.convertRowIndexToModel(jtable.getSelectedRow())));
		} catch (BizLayerException ble) {
			LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
			JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Lade die Tabellen-Parameter aus einem Property-Objekt
	 */
	public void loadFromProperties(NullSavePropertyWrapper props, String strKeyPrefix) {
		GUIHelper.loadJTableParams(jtable, strKeyPrefix, props);
	}
	
	/**
	 * Speichere die Tabellen-Parameter in einem Propertyobjekt
	 */
	public void saveToProperties(NullSavePropertyWrapper props, String strKeyPrefix) {
		GUIHelper.saveJTableParams(jtable, strKeyPrefix, props);
	}
	
	@Override
	public boolean hasChanged() {
		try {
			// A missing list or collection counts as unchanged.
			if (srl == null || srl.getDataObjectCollection() == null) return false;
			return srl.getDataObjectCollection().hasChanged();
		} catch (BizLayerException ble) {
			LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
			JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
			// When the check fails, the panel reports itself as changed.
			return true; // das ist recht unbefriedigend...
		}
	}

	@Override
	public void resetChangedState() {
		try {
			if (srl == null || srl.getDataObjectCollection() == null) return;
			srl.getDataObjectCollection().resetChangedState();
		} catch (BizLayerException ble) {
			LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
			JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void setChanged() {
		try {
			if (srl == null || srl.getDataObjectCollection() == null) return;
			srl.getDataObjectCollection().setChanged();
		} catch (BizLayerException ble) {
			LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
			JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Gibt zurueck, ob das objekt leer ist. 
	 */
	@Override
	public boolean isEmpty() {
		try {
			// Emptiness is judged by the collection's data array, not by the rows currently shown.
			return srl.getDataObjectCollection().getDataArray().isEmpty();
		} catch (BizLayerException ble) {
			LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
			JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
			// When the check fails, the panel reports itself as empty.
			return true; // das ist recht unbefriedigend...
		}
	}

	@Override
	public void setEnabled(boolean b) {
		// The buttons are null-checked because they do not exist when editAllowed is false.
		if(jbDelete != null)jbDelete.setEnabled(b);
		if(jbNew != null)jbNew.setEnabled(b);
		jtable.setEnabled(b);
	}

	public EditExtendedDocumentsJTable<ListElementType> getTable() {
		return jtable;
	}

	/**
	 * Lösche den Inhalt.
	 * 
	 * @param countsAsChanged
	 */
	@Override
	public void clear(boolean countsAsChanged) {

		// After clearing, the change state is set explicitly: it is forced to changed when
		// countsAsChanged is true, otherwise reset to unchanged through the collection.
		srl.clear(countsAsChanged);
		if (countsAsChanged) {
			srl.forceChanged();
		} else {
			resetChangedState();
		}
	}

	public boolean isNeuesElementAmSchluss() {
		return neuesElementAmSchluss;
	}

	/**
	 * Sollen neue Elemente am Ende angefuegt werden oder vorne?
	 * 
	 * @param neuesElementAmSchluss Default: false
	 */
	public void setNeuesElementAmSchluss(boolean neuesElementAmSchluss) {
		// Affects only later New clicks; rows already in the list do not move.
		this.neuesElementAmSchluss = neuesElementAmSchluss;
	}
}
