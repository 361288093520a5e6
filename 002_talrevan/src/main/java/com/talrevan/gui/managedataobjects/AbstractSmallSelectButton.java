/*
 * Shows one data object as the button text and lets the user pick another from a modal selection
 * dialog, opened by a single left click or by typing a space. The subclass supplies connection
 * handling, loading by unique id and the list management shown in the dialog; the constructor
 * loads the initial object between getDb and returnDb. A popup trigger clears the selection when
 * the button is nullable. After construction, each path that sets dataObject calls the change
 * listener if one is set; user actions set hasChanged, while the programmatic setters do not.
 */
package com.talrevan.gui.managedataobjects;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.dataobjects.DataObjectMasterEntityConvenient;
import com.talrevan.gui.GUIHelper;
import com.talrevan.gui.ISimpleChangeListener;
import com.talrevan.gui.JDlgSelectSortableRecordListElements;
import com.talrevan.gui.ManagerExceptions;
import com.talrevan.utils.IExtendedDocumentType;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;

/**
 * Erlaubt die Auswahl eines Datenobjekts aus einer Liste über ein
 * Auswahlfenster.
 */
public abstract class AbstractSmallSelectButton<ListType extends AbstractList<ListElementType, DataObjectType>,
		ListElementType extends AbstractListElement<DataObjectType>, DataObjectType extends DataObjectMasterEntityConvenient<DataObjectType>>
		extends JButton implements IExtendedDocumentType {

	private static final long serialVersionUID = 1L;
	/**
	 * Parent for the selection dialog and for error messages.
	 */
	Window owner;
	protected DataObjectType dataObject;
	boolean nullable;
	boolean hasChanged;
	/**
	 * Holds the dialog's stored size and position and the dialog's own settings, keyed with
	 * propKeyPrefix.
	 */
	NullSavePropertyWrapper properties;
	String propKeyPrefix;

	private ISimpleChangeListener onChangeListener;

	public AbstractSmallSelectButton(Window owner, int uniqueId, boolean nullable, NullSavePropertyWrapper properties,
			String propKeyPrefix) {
		this.owner = owner;
		this.properties = properties;
		this.propKeyPrefix = propKeyPrefix;
		Connection conn = null;
		try {
			conn = getDb();
			// An id of zero or below means no object, and updateText then shows its placeholder.
			if (uniqueId > 0) {
				dataObject = loadByUniqueId(conn, uniqueId);
			} else
				dataObject = null;
			updateText();
		} catch (BizLayerException ble) {
			LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
			JOptionPane.showMessageDialog(owner, "Interner Fehler: " + ble.getMessage(), "Fehler",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			// The connection is handed back on success and on failure alike.
			returnDb(conn);
		}
		// nullable must be set before initGUI, which picks the tooltip from it; hasChanged starts
		// false so the loaded object does not count as a user change.
		this.nullable = nullable;
		hasChanged = false;
		initGUI();
	}

	/**
	 * Defaults to nullable.
	 */
	public AbstractSmallSelectButton(Window owner, int uniqueId, NullSavePropertyWrapper properties,
			String propKeyPrefix) {
		this(owner, uniqueId, true, properties, propKeyPrefix);
	}

	/**
	 * Starts with no object, since uniqueId 0 skips loading.
	 */
	public AbstractSmallSelectButton(Window owner, boolean nullable, NullSavePropertyWrapper properties,
			String propKeyPrefix) {
		this(owner, 0, nullable, properties, propKeyPrefix);
	}

	public AbstractSmallSelectButton(Window owner, NullSavePropertyWrapper properties, String propKeyPrefix) {
		this(owner, 0, properties, propKeyPrefix);
	}

	/**
	 * Null shows "---", otherwise the designation; if reading the designation fails, the error is
	 * shown and the old text stays.
	 */
	protected void updateText() {
		try {
			if (dataObject == null)
				setText("---");
			else
				setText(dataObject.getDesignation());
		} catch (BizLayerException ble) {
			ManagerExceptions.showInternalError(ble, owner, "Interner Fehler: ", this.getClass());
		}
	}

	protected void initGUI() {
		if (nullable)
			setToolTipText("Klicken um eine andere Daten auszuwählen\noder mit der rechten Maustaste um Auswahl abzuwählen zu wählen.");
		else
			setToolTipText("Klicken um eine andere Daten auszuwählen");
		addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent me) {
				// Popup triggers are checked on press, release and click, because platforms differ
				// in which mouse event reports them.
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
				// Only a single left click on an enabled button opens the dialog; the second event
				// of a double click has count 2 and is ignored.
				if (me.getClickCount() == 1 && me.getButton() == MouseEvent.BUTTON1) {
					if (!isEnabled())
						return;
					selectDataObject();
				}

			}

			// Returns true for any popup trigger, so that a right click never opens the dialog.
			// The selection is cleared only when nullable, which marks the button as changed
			// and notifies the change listener.
			private boolean handlePopupTrigger(MouseEvent me) {
				if (!isEnabled())
					return false;
				if (me.isPopupTrigger()) {
					if (nullable) {
						hasChanged = true;
						dataObject = null;
						updateText();
						if (onChangeListener != null)
							onChangeListener.onChange();
					}
					return true;
				} else {
					return false;
				}
			}
		});

		addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {
				if (!isEnabled())
					return;
				// A space typed on the focused, enabled button opens the dialog as well.
				if (e.getKeyChar() == ' ') {
					selectDataObject();
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

		});

		addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ae) {
			}

		});
	}

	/**
	 * Builds a modal dialog over the list management from createSelectVerw, restores its stored
	 * geometry and blocks in setVisible until the dialog closes. Closing without a selection
	 * leaves the object and the changed flag as they were.
	 */
	protected void selectDataObject() {
		AbstractSelectVerw<ListType, ListElementType, ?, ?, DataObjectType> verw = createSelectVerw();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		JDlgSelectSortableRecordListElements<AbstractListElement<DataObjectType>> dlg;
		// Any owner that is not a Frame is cast to Dialog.
		if (owner instanceof Frame)
			dlg = new JDlgSelectSortableRecordListElements<>(((Frame) owner), "Wählen", true, verw, properties,
					propKeyPrefix + "Waehlen");
		else
			dlg = new JDlgSelectSortableRecordListElements<>(((Dialog) owner), "Wählen", true, verw, properties,
					propKeyPrefix + "Waehlen");
		// Geometry is stored under propKeyPrefix plus "SelectDlg", so prefix "p" gives
		// "pSelectDlg"; it is saved again after the dialog closes.
		GUIHelper.loadWindowSizeAndPosition(dlg, propKeyPrefix + "SelectDlg", properties);
		dlg.setVisible(true);
		GUIHelper.saveWindowSizeAndPosition(dlg, propKeyPrefix + "SelectDlg", properties);
		if (dlg.getSelected() == null)
			return;
		// Only a user action, a selection in the dialog or clearing by right click, marks the
		// button as changed. setDataObject and setDataObjectById do not.
		hasChanged = true;
		this.dataObject = dlg.getSelected().getData();
		updateText();
		if (onChangeListener != null)
			onChangeListener.onChange();
	}

	/**
	 * Sets the object without counting it as a user change: hasChanged is reset to false even if
	 * it was true, yet the change listener still fires.
	 */
	public void setDataObject(DataObjectType dataObject) {
		hasChanged = false;
		this.dataObject = dataObject;
		updateText();
		if (onChangeListener != null)
			onChangeListener.onChange();
	}

	public DataObjectType getDataObject() {
		return dataObject;
	}

	/**
	 * Null when no object is set; isEmpty relies on this.
	 */
	public Integer getDataObjectUniqueId() {
		if (this.dataObject == null)
			return null;
		else
			return this.dataObject.getUniqueId();
	}

	/**
	 * Null delegates to setDataObject, which resets hasChanged; a non-null id loads the object and
	 * notifies the listener but leaves hasChanged as it was. On a load error, dataObject and the
	 * text keep their old values.
	 */
	public void setDataObjectById(Integer uniqueId) {
		if (uniqueId == null) {
			setDataObject(null);
			return;
		}
		Connection conn = null;
		try {
			conn = getDb();
			dataObject = loadByUniqueId(conn, uniqueId);
			updateText();
			if (onChangeListener != null)
				onChangeListener.onChange();
		} catch (BizLayerException ble) {
			LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
			JOptionPane.showMessageDialog(owner, "Interner Fehler: " + ble.getMessage(), "Fehler",
					JOptionPane.ERROR_MESSAGE);
			return;
		} finally {
			returnDb(conn);
		}
	}

	/**
	 * Liefert eine Datenbankverbindung.
	 * 
	 * @return
	 */
	protected abstract Connection getDb();

	/**
	 * Gibt eine mit getDb() geholte Datenbankverbindung zurück.
	 * 
	 * @param conn
	 */
	protected abstract void returnDb(Connection conn);

	protected abstract DataObjectType loadByUniqueId(Connection conn, int uniqueId) throws BizLayerException;

	/**
	 * Erzeugt die Verwaltung, die im Auswahlfenster angezeigt wird.
	 * 
	 * @return
	 * @see AbstractSmallSelectButton#selectDataObject()
	 */
	protected abstract AbstractSelectVerw<ListType, ListElementType, ?, ?, DataObjectType> createSelectVerw();

	public void setOnChangeListener(ISimpleChangeListener onChangeListener) {
		this.onChangeListener = onChangeListener;
	}

	@Override
	public boolean hasChanged() {
		return hasChanged;
	}

	@Override
	public void setChanged() {
		this.hasChanged = true;
	}

	@Override
	public void resetChangedState() {
		this.hasChanged = false;
	}

	@Override
	public boolean isEmpty() {
		if (getDataObjectUniqueId() == null)
			return true;
		else
			return false;
	}

	/**
	 * setDataObjectById(null) resets the flag and fires the listener first; the flag is then set
	 * from countsAsChanged.
	 */
	@Override
	public void clear(boolean countsAsChanged) {
		setDataObjectById(null);
		if (countsAsChanged)
			hasChanged = true;
		else
			hasChanged = false;
	}
}
