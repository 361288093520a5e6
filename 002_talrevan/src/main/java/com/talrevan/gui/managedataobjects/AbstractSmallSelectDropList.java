/*
 * Fills a combo box once, at construction, with key and text pairs for the data objects a subclass
 * loads, and tracks whether the user changed the selection. An item listener marks each later
 * selection change as a change; setSelectedKey resets the flag after selecting, so only user
 * selections and context click clears stay counted. A nullable list also clears its selection on a
 * popup trigger.
 */
package com.talrevan.gui.managedataobjects;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.dataobjects.DataObjectMasterEntityConvenient;
import com.talrevan.simpleobjs.IntStringPair;
import com.talrevan.utils.IExtendedDocumentType;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.util.List;

import javax.swing.JComboBox;

/**
 * Basisklasse für eine Auswahlliste von Datenobjekten. DataObjectType 
 * ist der usprüngliche Daten-Objekt Typ
 * 
 * @param <DataObjectType>
 */
public abstract class AbstractSmallSelectDropList<DataObjectType extends DataObjectMasterEntityConvenient<DataObjectType>>
		extends JComboBox<IntStringPair> implements IExtendedDocumentType {

	private static final long serialVersionUID = 1L;
	protected boolean hasChanged = false;
	protected boolean nullable;
	protected boolean showKeyInSelection;
	
	/**
	 * Passes a null Connection on to loadDataObjects.
	 */
	public AbstractSmallSelectDropList(boolean nullable, boolean showKeyInSelection) {
		this(null, nullable, showKeyInSelection);
	}

	/**
	 * If a text lookup fails, the list stays partial, while nullable, showKeyInSelection and the
	 * change tracking are still set.
	 */
	public AbstractSmallSelectDropList(Connection conn, boolean nullable, boolean showKeyInSelection) {
		try {
			List<DataObjectType> dataObjects = loadDataObjects(conn);
			for (DataObjectType o : dataObjects) {
				// The loop reads the parameter, not the field, which is only assigned below. With
				// keys shown, an object with id 12 and text "Abc" becomes the item text "12 Abc".
				if(showKeyInSelection)
					addItem(new IntStringPair(o.getUniqueId(), o.getUniqueId() + " " + getTextFromDataObject(o)));
				else
					addItem(new IntStringPair(o.getUniqueId(), getTextFromDataObject(o)));
			}
		} catch (BizLayerException se) {
			se.printStackTrace();
		}
		this.showKeyInSelection = showKeyInSelection;
		this.nullable = nullable;
		if (nullable)
			addResetByContextClick();
		hasChanged = false;
		// The listener is added after filling, so the selections made while items are added are
		// not counted; from here on each selection change, programmatic or not, sets hasChanged.
		super.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				hasChanged = true;
			}

		});
	}
	
	/**
	 * Liefert den anzuzeigenden Text zum Daten-Objekt.
	 * @param o
	 * @return
	 * @throws BizLayerException 
	 */
	protected abstract String getTextFromDataObject(DataObjectType o) throws BizLayerException;
	
	@Override
	public void clear(boolean countsAsChanged) {
		// A non-nullable list ignores clear.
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
				// A context click clear counts as a user change; setSelectedItem(null) also fires
				// the item listener, which sets the same flag.
				if (me.isPopupTrigger()) {
					setSelectedItem(null);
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
	 * -1 stands for no selection; getSelectedIntegerKey returns null instead.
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
			// The item listener sets hasChanged during setSelectedItem, so the reset must come
			// after it.
			setSelectedItem(null);
			hasChanged = false;
			return true;
		}
		// found stays null when there is no match, so index 0 is selected and false is returned.
		for (int i = 0; i != getItemCount(); i++) {
			IntStringPair item = getItemAt(i);
			if (item.getKennzahl() == key.intValue()) {
				found = item;
				setSelectedItem(found);
				hasChanged = false;
				break;
			}
		}
		// Example with keys 3 and 7: key 7 selects that item and returns true; key 5 selects the
		// item with key 3 at index 0 and returns false.
		if (found != null)
			return true;
		try {
			setSelectedIndex(0);
		} catch (IllegalArgumentException iae) {
			// Liste ist leer, ignorieren
		}
		hasChanged = false;
		return false;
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
	 * @return
	 */
	public boolean isShowKeyInSelection() {
		return showKeyInSelection;
	}

	/**
	 * Items already in the list keep their text; in this class only the getter reads this field.
	 */
	public void setShowKeyInSelection(boolean showKeyInSelection) {
		this.showKeyInSelection = showKeyInSelection;
	}

	@Override
	public void setChanged() {	
		this.hasChanged = true;
	}

}
