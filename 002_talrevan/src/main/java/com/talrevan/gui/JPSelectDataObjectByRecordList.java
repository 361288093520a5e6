package com.talrevan.gui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * GUI-Komponente um ein DataObjekt aus einer Dataobjektliste
 * aus auszuwählen.
 * Um die Dataobjekte zu haben wird verlangt die proto Verwaltungsklasse
 * (JPManageType) zu holen.
 * Das (ausgeschnittene) Dataobjekt wird auch gleich vorgehalten,
 * damit man es gleich wieder zurückgeben kann ohne immer genau abgleichen zu müssen was
 * gerade ausgewählt ist.
 * 
 * Die Breite beträgt 14 Zeichen.
 */
public abstract class JPSelectDataObjectByRecordList<
		 DataObjectType extends com.talrevan.bizlayer.dataobjects.IDataObject<DataObjectType>,
		 ListElementType extends com.talrevan.bizlayer.SortableRecordListElementWithDataObject<DataObjectType, ListElementType>,
		 ListType extends com.talrevan.bizlayer.SmallRecordList<ListElementType>,
		 JPManageType extends JPManageSortableRecordListElements<ListElementType, ListType>
	> extends JPanel implements com.talrevan.utils.IExtendedDocumentType {
	private static final long serialVersionUID = 1L;
	JLabel jlabel;
	private String strTooltipText = null;
	protected JTextField jtfExtId;
	protected JButton jbChange, jbReset;
	protected Window owner;
	/**
	 * Das DataObject, welches gerade zurückgegeben werden soll.
	 */
	protected DataObjectType dataobject;
	private boolean hasChanged;

	public JPSelectDataObjectByRecordList(Window owner) {
		this(null, null, owner);
	}
	public JPSelectDataObjectByRecordList(String strLabel, Window owner) {
		this(null, strLabel, owner);
	}
	/**
	 * Every other constructor delegates here; label and dataobject must be set before initGUI,
	 * since initGUI reads jlabel and refreshLook reads dataobject.
	 */
	public JPSelectDataObjectByRecordList(DataObjectType dataobj, String strLabel, Window owner) {
		super();
		this.resetChangedState();
		this.owner = owner;
		if(strLabel != null)
			jlabel = new JLabel(strLabel);
		this.dataobject = dataobj;
		initGUI();
	}

	/**
	 * Diese Funktion gibt eine Referenz auf eine ListeVerwalten-Procedur der für dieses DataObjekt (dataobj) zuständigen
	 * ListVerwaltungsklasse zurück.
	 * @return Referenz auf die ListVerwaltungsklasse.
	 */
	protected abstract JPManageType getSRLManager();
	protected abstract com.talrevan.utils.NullSavePropertyWrapper getProperties();
	protected abstract String getPropKeyPrefix();
	
	/**
	 * Erstellt einen beschreibenden Tooltip-Text für das aktuelle DataObject.
	 */
	protected abstract String generateTooltipText();
	/**
	 * Liefert die Beschreibung (auf einen kurzen String beschränkt) dieses DataObjects
	 * falls irgendein Object * als dieses Object repräsentiert werden muss.
	 * Default implementierung bedeutet die toString() methode des dataobjects.
	 */
	protected String getDataObjectDesignation() {
		//Default-Implementierung
		return dataobject.toString();
	}
	
	public JPSelectDataObjectByRecordList() {
		this(null, null, null);
	}
	public JPSelectDataObjectByRecordList(DataObjectType dataobj) {
		this(dataobj, null, null);
	}
	/**
	 * Empty means only that no data object is selected; the changed flag plays no part.
	 */
	@Override
	public boolean isEmpty() {
		if(dataobject == null) return true;
		return false;
	}
	@Override
	public void setEnabled(boolean e) {
		if(jbChange != null)
			jbChange.setEnabled(e);
		if(jbReset != null)
			jbReset.setEnabled(e);
		if(jlabel != null)
			jlabel.setEnabled(e);
	}
	/**
	 * Aktualisiert das aussehen der Komponente basierend auf dem
	 * aktuellen DataObjekt (bzw null). Zu finden unter dataobj, bzw ursprünglich durch
	 * Zuweisung per setDataObj-Methoden angegeben. (z.B. auch im Konstruktor)
	 */
	public void refreshLook() {
		this.strTooltipText = generateTooltipText();
		// refreshLook runs from initGUI before the buttons exist, so it may only touch jtfExtId;
		// generateTooltipText is called even when dataobject is null and must handle that.
		jtfExtId.setToolTipText(this.strTooltipText);

		String Designation;
		//Text im Textfeld bestimmen
		if (dataobject == null)
			Designation = null;
		else 
			Designation = getDataObjectDesignation();
		
		// A subclass designation of null is shown the same as an empty selection, as "---".
		if (Designation == null)
			jtfExtId.setText("---");
		else
			jtfExtId.setText(Designation);
	}
	
	public void harkenYourPresentDataObjectDoesntExistAnymore() {
		this.dataobject = null;
		refreshLook();
	}
	
	/**
	 * Setzt die Komponente auf leer zurück. Es wird KEIN propertychange hochgeworfen.
	 * Zum setzen auf leer aber mit propChange:<br>
	 * <code>
	 * DataObjectType oldDataObject = getDataObject();
	 * clear(true);
	 * firePropertyChange("dataObject", oldDataObject, getDataObject());
	 * </code>
	 * @param countsAsChanged <code>true</code> wenn das zurücksetzen auf leer als änderung zählen soll.
	 */
	@Override
	public void clear(boolean countsAsChanged) {
		// No property change is fired here; callers that need one fire it themselves, as the reset
		// button does.
		this.dataobject = null;
		if (countsAsChanged)
			this.setChanged();
		else
			this.resetChangedState();
		this.refreshLook();
	}

	@Override
	public boolean hasChanged() {
		return hasChanged;
	}
	@Override
	public void resetChangedState() {
		hasChanged = false;
	}
	public DataObjectType getDataObject() {
		return dataobject;
	}
	/**
	 * Setzt das DataObject, welches an die Klasse übergeben wird.
	 * Und sorgt für anschliessenden, minimalen refresh.
	 */
	public void setDataObject(DataObjectType dataobject) {
		// Setting from code counts as a fresh baseline, so the changed flag is cleared and no
		// property change is fired.
		this.dataobject = dataobject;
		this.resetChangedState();
		refreshLook();
	}
	protected void initGUI() {
		jtfExtId = new JTextField(14);
		jtfExtId.setEditable(false);
		refreshLook();
		jbChange = new JButton("Ändern");
		jbReset = new JButton("R");
		
		// Buttons get the text field's preferred height so the FlowLayout row lines up.
		Dimension dim = jbChange.getPreferredSize();
		Dimension dim2 = jtfExtId.getPreferredSize();
		dim.height = dim2.height;
		jbChange.setPreferredSize(dim);
		
		jbChange.addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ae) {
						JPManageType verw = getSRLManager();
						
						JDlgSelectSortableRecordListElements<ListElementType> dlg;
						// Any owner that is not a Frame is cast to Dialog, so a null owner or
						// another Window type fails with a ClassCastException here.
						if (owner instanceof java.awt.Frame)
							dlg = new JDlgSelectSortableRecordListElements<ListElementType>((java.awt.Frame)owner, "Auswählen", true, verw, getProperties(), getPropKeyPrefix());
						else
							dlg = new JDlgSelectSortableRecordListElements<ListElementType>((java.awt.Dialog)owner, "Auswählen", true, verw, getProperties(), getPropKeyPrefix());
						
						// The size and position are stored under the prefix plus "Dlg", so each
						// subclass prefix keeps its own dialog geometry.
						GUIHelper.loadWindowSizeAndPosition(dlg, getPropKeyPrefix()+"Dlg", getProperties());
						dlg.setVisible(true);
						GUIHelper.saveWindowSizeAndPosition(dlg, getPropKeyPrefix() +"Dlg", getProperties());

						// A cancelled dialog leaves the selection and changed flag untouched.
						if(dlg.getSelected() == null) return;
						
						// The old value is captured before reassignment so listeners receive both
						// the old and new object.
						DataObjectType oldvalue = dataobject;
						dataobject = dlg.getSelected().getDataObject();
						setChanged();
						firePropertyChange("dataObject", oldvalue, dataobject);
						refreshLook();
					}
				}
		);
		
		dim = jbReset.getPreferredSize();
		dim2 = jtfExtId.getPreferredSize();
		dim.height = dim2.height;
		jbReset.setPreferredSize(dim);
		
		jbReset.addActionListener(
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ae) {
						DataObjectType oldvalue = dataobject;
						// clear(true) marks the panel as changed and already refreshes the look.
						clear(true);
						refreshLook();
						firePropertyChange("dataObject", oldvalue, dataobject);
					}
				}
		);

		setLayout(new FlowLayout(FlowLayout.LEADING));
		if(jlabel != null)
			add(jlabel);
		add(jtfExtId);
		add(jbChange);
		add(jbReset);
		
		this.doLayout();
	}
	
	@Override
	public void setChanged() {
		hasChanged = true;
	}
}
