package com.talrevan.gui.managedataobjects;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.dataobjects.DataObjectMasterEntityConvenient;
import com.talrevan.gui.WarnErrorTextField;
import com.talrevan.simpleobjs.IntStringPair;
import com.talrevan.utils.IExtendedDocumentType;
import com.talrevan.utils.IWarnErrorDocument;
import com.talrevan.utils.StringHelper;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.util.List;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;

/**
 * Basisklasse für eine editierbare Auswahlliste von Datenobjekten.
 * 
 * DataObjectType ist der dem ComboBox entsprechende Daten-Objekt Typ
 * 
 * @param <DataObjectType>
 */
public abstract class AbstractSmallSelectComboBox<DataObjectType extends DataObjectMasterEntityConvenient<DataObjectType>>
		extends JComboBox<IntStringPair> implements IExtendedDocumentType {

	private static final long serialVersionUID = 1L;
	protected boolean hasChanged = false;
	protected boolean nullable;
	protected boolean showKeyInSelection;

	public AbstractSmallSelectComboBox(boolean nullable, boolean showKeyInSelection) {
		this(null, nullable, showKeyInSelection);
	}

	/**
	 * Erzeugt das Dokument für das Textfeld des Editors.
	 */
	protected abstract IWarnErrorDocument createComboBoxDoc();

	/**
	 * Sucht das Daten-Objekt zum eingegebenen Text, null wenn es nicht
	 * gefunden wurde.
	 * 
	 * @param doc
	 * @return
	 */
	protected abstract DataObjectType getDataObjectByDoc(String doc);

	/**
	 * The editor is installed before the list is loaded, so getItem can match typed text against
	 * the items. If loading fails, the list stays empty, while nullable and the change tracking
	 * are still set.
	 */
	public AbstractSmallSelectComboBox(Connection conn, boolean nullable, boolean showKeyInSelection) {
		setEditable(true);
		setEditor(new ComboBoxEditor() {
			IWarnErrorDocument document;
			WarnErrorTextField wtf;
			{
				document = createComboBoxDoc();
				wtf = new WarnErrorTextField(document);
			}

			@Override
			public Component getEditorComponent() {
				return wtf;
			}

			@Override
			public void setItem(Object anObject) {
				if (anObject == null)
					document.setInitialValue("");
				else if (anObject instanceof IntStringPair) {
					document.setValue(((IntStringPair) anObject).getValue());
				} else {
					// Any other object is cast to Integer and taken as a key. A key not in the
					// list leaves the text unchanged.
					IntStringPair isp = getSelectedKey((Integer) anObject);
					if (isp != null)
						document.setValue(isp.getValue());
				}
			}

			// An empty editor text yields null. Text that matches an item's label, ignoring case,
			// yields that item. Otherwise getDataObjectByDoc resolves the text, and the editor is
			// rewritten to the canonical label, for example "42 Name" when keys are shown.
			@Override
			public Object getItem() {
				if (document == null || document.getObjectValue() == null
						|| StringHelper.isEmpty(document.getObjectValue().toString()))
					return null;
				// gültiger eintrag ist in der Liste
				for (int i = 0; i != getItemCount(); i++) {
					if (getItemAt(i).getValue().equalsIgnoreCase(document.getObjectValue().toString()))
						return getItemAt(i);
				}
				// Key muss gefunden werden zu diesem Eintrag
				DataObjectType found = getDataObjectByDoc(document.getObjectValue().toString());
				if (found == null)
					setSelectedKey(null);
				else {
					setSelectedKey(found.getUniqueId());
					// setItem with the found pair first writes the list label, and the lines below
					// then overwrite it with freshly built text.
					setItem(getSelectedKey(found.getUniqueId()));
					hasChanged = true;
					try {
						if (showKeyInSelection)
							document.setValue(found.getUniqueId() + " " + getTextFromDataObject(found));
						else
							document.setValue(getTextFromDataObject(found));
					} catch (BizLayerException e) {
						document.setValue(e.getMessage());
					}
				}
				// When nothing is found, setSelectedKey(null) has cleared the selection, so null
				// is returned.
				return getSelectedItem();
			}

			@Override
			public void selectAll() {
				wtf.selectAll();
			}

			@Override
			public void addActionListener(ActionListener l) {
				wtf.addActionListener(l);
			}

			@Override
			public void removeActionListener(ActionListener l) {
				wtf.removeActionListener(l);
			}
		});
		// showKeyInSelection is set before the initial refreshDropList, so the first list
		// is built with keys when requested.
		this.showKeyInSelection = showKeyInSelection;
		try {
			List<DataObjectType> dataObjects = loadDataObjects(conn);
			refreshDropList(dataObjects);
		} catch (BizLayerException se) {
			se.printStackTrace();
		}
		this.nullable = nullable;
		if (nullable)
			addResetByContextClick();
		hasChanged = false;
		// Registered last, so the selections above do not mark the box as changed.
		super.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				hasChanged = true;
			}

		});
	}

	/**
	 * A text failure stops filling partway, which leaves a partial list.
	 */
	protected void refreshDropList(List<DataObjectType> dataObjects) {
		try {
			removeAllItems();
			for (DataObjectType o : dataObjects) {
				if (showKeyInSelection)
					addItem(new IntStringPair(o.getUniqueId(), o.getUniqueId() + " " + getTextFromDataObject(o)));
				else
					addItem(new IntStringPair(o.getUniqueId(), getTextFromDataObject(o)));
			}
		} catch (BizLayerException se) {
			return;
		}
	}

	/**
	 * Liefert den anzuzeigenden Text zum Daten-Objekt.
	 * 
	 * @param o
	 * @return
	 * @throws BizLayerException
	 */
	protected abstract String getTextFromDataObject(DataObjectType o) throws BizLayerException;

	@Override
	public void clear(boolean countsAsChanged) {
		if (!nullable)
			return;
		setSelectedKey(null);
		if (countsAsChanged)
			hasChanged = true;
		else
			resetChangedState();
	}

	private void addResetByContextClick() {
		addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent me) {
				if (handlePopupTrigger(me))
					return;
			}

			@Override
			public void mousePressed(MouseEvent me) {
				handlePopupTrigger(me);
			}

			@Override
			public void mouseExited(MouseEvent me) {
			}

			@Override
			public void mouseEntered(MouseEvent me) {
			}

			@Override
			public void mouseClicked(MouseEvent me) {
				if (handlePopupTrigger(me))
					return;
				me.getClickCount();
			}

			private boolean handlePopupTrigger(MouseEvent me) {
				if (!isEnabled())
					return false;
				if (me.isPopupTrigger()) {
					setSelectedItem(null);
					// A context-click reset counts as a user change, unlike setSelectedKey(null).
					hasChanged = true;
					return true;
				} else {
					return false;
				}
			}
		});
	}

	protected abstract List<DataObjectType> loadDataObjects(Connection conn) throws BizLayerException;

	/**
	 * Returns -1 when nothing is selected. Use getSelectedIntegerKey to get null instead.
	 */
	public int getSelectedKey() {
		if (getSelectedItem() != null)
			return ((IntStringPair) getSelectedItem()).getKennzahl();
		else
			return -1;
	}

	@Override
	public boolean hasChanged() {
		return hasChanged;
	}

	public Integer getSelectedIntegerKey() {
		if (getSelectedItem() != null)
			return ((IntStringPair) getSelectedItem()).getKennzahl();
		else
			return null;
	}

	public String getSelectedValue() {
		if (getSelectedItem() != null)
			return ((IntStringPair) getSelectedItem()).getValue();
		else
			return null;
	}

	/**
	 * Wählt den Eintrag mit dem Schlüssel aus, null hebt die Auswahl auf.
	 * 
	 * @param key
	 * @return
	 */
	public boolean setSelectedKey(Integer key) {
		IntStringPair found = null;
		if (key == null) {
			setSelectedItem(null);
			hasChanged = false;
			return true;
		}
		// After the loop, found holds the last item even without a match, so the check below
		// also compares its key before returning true.
		for (int i = 0; i != getItemCount(); i++) {
			found = getItemAt(i);
			if (found.getKennzahl() == key.intValue()) {
				setSelectedItem(found);
				hasChanged = false;
				break;
			}
		}
		if (found != null && found.getKennzahl() == key.intValue())
			return true;
		try {
			setSelectedIndex(0);
		} catch (IllegalArgumentException iae) {
			// Liste ist leer, ignorieren
		}
		hasChanged = false;
		return false;
	}

	/**
	 * Despite the name, a null key clears the selection and resets hasChanged.
	 */
	public IntStringPair getSelectedKey(Integer key) {
		IntStringPair found = null;
		if (key == null) {
			setSelectedItem(null);
			hasChanged = false;
			return null;
		}
		for (int i = 0; i != getItemCount(); i++) {
			found = getItemAt(i);
			if (found.getKennzahl() == key.intValue()) {
				return found;
			}
		}
		return null;
	}

	@Override
	public boolean isEmpty() {
		if (getSelectedIntegerKey() == null)
			return true;
		else
			return false;
	}

	@Override
	public void resetChangedState() {
		hasChanged = false;
	}

	/**
	 * Gibt an, ob der Schlüssel des Daten-Objekts vor dem Text angezeigt wird.
	 * 
	 * @return
	 */
	public boolean isShowKeyInSelection() {
		return showKeyInSelection;
	}

	public void setShowKeyInSelection(boolean showKeyInSelection) {
		this.showKeyInSelection = showKeyInSelection;
	}

	@Override
	public void setChanged() {
		this.hasChanged = true;
	}

	public abstract void refreshWithCompleteList();

}
