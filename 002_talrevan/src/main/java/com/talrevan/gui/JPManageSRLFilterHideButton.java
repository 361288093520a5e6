package com.talrevan.gui;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.DuplicateRecordException;
import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.SortableRecordListElement;
import com.talrevan.sql.DatabaseFlavors;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.logging.log4j.LogManager;

/**
 * Panel zum Verwalten bzw. Auswählen von Elementen einer
 * {@link SmallRecordList}, mit einem ein- und ausblendbaren Bereich für
 * Filter und Sortierung.
 * 
 * @param <ListElementType> Typ der Elemente der Liste
 * @param <ListType> Typ der Liste
 */
public abstract class JPManageSRLFilterHideButton<ListElementType extends SortableRecordListElement<ListElementType>, ListType extends SmallRecordList<ListElementType>>
extends JPanel
	implements IManageSortableRecordListElements<ListElementType> {

	private static final long serialVersionUID = 1L;

	Frame           frameMaster  = null;

    private transient Vector<ActionListener> actionListeners;

    /**
     * Hier landet bei Selektion die aktuell gewählte
     * Zeile bei {@link #selectRecord()}.
     */
    protected ListElementType selected;

    /**
     * Scrollbereich mit der Tabelle der Datensätze.
     */ 
    JScrollPane jspRecords;

    protected JTable jtRecords;

    protected DBRowSelectionFilter jpFilter;
    protected ListType             srl;

    /* Das Panel mit der Auswahl der Sortierung */
    JPanel    jpSort;

    static final String strUnsorted = "Unsortiert";
    JComboBox jcbSort;

    JButton jbSuchen       = new JButton("Suche starten");
    JButton jbFilterSwitch        = new JButton(
        "Filter und Sortierung verbergen");
    JButton jbDoAbfrage = new JButton("Datenbankabfrage starten");

    /**
     * Um das Filterpanel verstecken zu können.
     */
    boolean bShowFilter = true;

    protected JPanel jpActions;

    /**
     * Betriebsmodi des Panels: Verwalten oder Auswählen.
     */
    public static final int MODE_MANAGE = 1, 
    						MODE_SELECT = 2;

    /**
     * Gibt an in welchem Modus man sich denn gerade befindet. {@link #MODE_MANAGE} oder
     * {@link #MODE_SELECT} 
     */
    protected int iMode;

    /* Verschiedene Knöpfe für Aktionen auf der Liste      */
    JButton jbEdit   = new JButton("Markierten bearbeiten ");
    JButton jbDelete = new JButton("Markierte löschen");
    JButton jbNew    = new JButton("Neu erstellen");
    
    /*Um Elemente auszuwählen aber NICHT zu bearbeiten */
    JButton jbSelect   = new JButton("Auswählen");
    JButton jbCancel   = new JButton("Abbrechen");
    
    @Override
	public JPanel getJPanel() {
        return this;
    }

    public DBRowSelectionFilter getFilter() {
        return this.jpFilter;
    }

    /**
     * The listener list is copied on every change, so fireActionPerformed can go through the old
     * list while listeners are added or removed.
     */
    public synchronized void removeActionListener(ActionListener l) {
        if (actionListeners != null && actionListeners.contains(l)) {
            Vector<ActionListener> v = (Vector) actionListeners.clone();
            v.removeElement(l);
            actionListeners = v;
        }
    }

    @Override
	public synchronized void addActionListener(ActionListener l) {
        // The list is created lazily on the first listener; a listener that is already registered
        // is not added a second time.
        Vector<ActionListener> v = actionListeners == null ? new Vector<ActionListener>(2)
            : (Vector<ActionListener>) actionListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            actionListeners = v;
        }
    }

    protected void fireActionPerformed(ActionEvent e) {
        if (actionListeners != null) {
            // Taking a local reference fixes the list for this run; listeners added during the
            // loop are not called until the next event.
            Vector<ActionListener> listeners = actionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                listeners.elementAt(i).actionPerformed(e);
            }
        }
    }

    /**
     * Requires srl and iMode to be set already, because the table uses srl as its model and the
     * choice of buttons depends on the mode.
     */
    protected void initGUI() {
        jbDelete.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent ae) {

                deleteRecords();
            }
        });

        jbNew.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent ae) {

                createRecord();
            }
        });

        jbSelect.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent ae) {

                selectRecord();
            }
        });

        jbCancel.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent ae) {

                cancelSelectRecord();
            }
        });

        jbEdit.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent ae) {

                editRecord();
            }
        });

        jpActions = new JPanel();
        // Any mode other than MODE_MANAGE or MODE_SELECT leaves the action panel empty.
        if (iMode == MODE_MANAGE) {
            jpActions.setLayout(new GridLayout(1, 3));
            jpActions.add(jbNew);
            jpActions.add(jbEdit);
            jpActions.add(jbDelete);
        }
        if (iMode == MODE_SELECT) {
            jpActions.setLayout(new GridLayout(1, 2));
            jpActions.add(jbSelect);
            jpActions.add(jbCancel);
        }

        jtRecords = new JTable(srl);
        jtRecords.setCellSelectionEnabled(true);
        jtRecords.setColumnSelectionAllowed(false);

        if (iMode == MODE_SELECT) {
            // Im Modus Auswählen sicherstellen, dass nur eine Zeile zur Zeit
            // gewählt werden kann.
            jtRecords.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

        jtRecords.addMouseListener(new MouseListener() {

            public void mouseReleased(MouseEvent me) {
            }

            public void mousePressed(MouseEvent me) {
            }

            public void mouseExited(MouseEvent me) {
            }

            public void mouseEntered(MouseEvent me) {
            }

            public void mouseClicked(MouseEvent me) {

                // A double click means select in select mode and edit in manage mode.
                if (me.getClickCount() == 2) {
                    if (iMode == MODE_SELECT) {
                        selectRecord();
                    }

                    if (iMode == MODE_MANAGE) {
                        editRecord();
                    }
                }
            }
        });

        jspRecords = new JScrollPane(jtRecords);

        jpFilter = createDBRowSelectionFilter();

        jpSort = new JPanel(new GridLayout(1, 1));
        jpSort.setBorder(BorderFactory.createTitledBorder("Sortierung"));

        jcbSort = new JComboBox();
        fillSortComboBox(jcbSort);

        jpSort.add(jcbSort);

        jbFilterSwitch.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent ae) {

                if (bShowFilter) {
                    bShowFilter = false;
                    jbFilterSwitch.setText("Filter und Sortierung anzeigen");
                }
                else {
                    bShowFilter = true;
                    jbFilterSwitch.setText("Filter und Sortierung verbergen");
                }

                updateFilterLook();
            }
        });

        jbDoAbfrage.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent ae) {

                // The wait cursor is shown only while the query runs; queryDatabase catches its
                // own exceptions, so the cursor is always reset.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                queryDatabase();
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        });

        // Builds the first layout once all components exist.
        updateFilterLook();
    }

    /**
     * Setzt das Layout des Panels neu mit allen Elementen. 
     */
    protected void updateFilterLook() {
        // Das Layout mit neuen Components regenerieren
        removeAll();

        GridBagLayout gblay = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.insets = new Insets(5, 5, 5, 5);

        // One constraints object is reused; setConstraints stores a copy, so each component keeps
        // its own values.
        add(jbFilterSwitch);
        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gblay.setConstraints(jbFilterSwitch, gbc);

        if (bShowFilter) {
            jbFilterSwitch.setText("Filter und Sortierung verbergen");

            add((JPanel) jpFilter);
            gbc.weighty = 0.0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTH;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gblay.setConstraints((JPanel) jpFilter, gbc);

            add(jpSort);
            gbc.weighty = 0.0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTH;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gblay.setConstraints(jpSort, gbc);
        }
        else {
            jbFilterSwitch.setText("Filter und Sortierung anzeigen");
        }

        add(jbDoAbfrage);
        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gblay.setConstraints(jbDoAbfrage, gbc);

        add(jspRecords);
        // Only the table gets a vertical weight, so it takes all the extra height and the rows
        // above keep their preferred size.
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gblay.setConstraints(jspRecords, gbc);

        add(jpActions);
        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gblay.setConstraints(jpActions, gbc);

        setLayout(gblay);

        doLayout();
        // updateUI refreshes the look after the components have changed.
        updateUI();
    }

    public JPManageSRLFilterHideButton(int iMode) {
        super();

        /*
         * Vor initGUI aufrufen, da die srl als Modell
         * der JTable genutzt wird.
         */
        srl = createSmallRecordList();
        this.iMode = iMode;
        initGUI();
    }

    protected void queryDatabase() {
        // The SQL dialect of the connection decides the syntax of the WHERE and FROM parts
        // produced by the filter.
        int iSqlSyntax = DatabaseFlavors.getFlavorInt(getConnection());

        try {
            srl.loadFromDatabase(getConnection(), jpFilter
                .getWhereClause(iSqlSyntax), getOrderByClause(), jpFilter
                .getAddtionalFromClause(iSqlSyntax));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(),
                "Datenbankfehler", JOptionPane.ERROR_MESSAGE);
        }
    }

    protected void deleteRecords() {
        // Without a selected row nothing is deleted and the user is not asked to confirm.
        if (jtRecords.getSelectedRow() == -1) {
            JOptionPane.showMessageDialog(this,
                "Sie m\u00fcssen die zu l\u00f6schenden Datens\u00e4tze ausgew\u00e4hlt haben",
                "Benutzerfehler", JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (JOptionPane.showConfirmDialog(this, getDeleteWarning(),
            "Sind Sie sicher ?", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }

        try {
            // Löschen unter Transaktion
            if (getConnection().getAutoCommit()) {
                getConnection().setAutoCommit(false);
            }

            // Each pass deletes the first selected row and then removes it from the list, so the
            // next selected row becomes the first; the loop ends only when nothing is selected any
            // more.
            while (jtRecords.getSelectedRow() != -1) {
                // Nach dem Entfernen aus der Liste rückt die nächste
                // markierte Zeile nach.
                srl.getElementAt(jtRecords.getSelectedRow())
                    .deleteFromDatabase(getConnection());

                // If removing from the list throws, the row stays selected, so the loop stops
                // instead of reading the same element again.
                try {
                    srl.removeRecordByReference(srl.getElementAt(jtRecords
                        .getSelectedRow()));
                } catch (BizLayerException ble) {
                    LogManager.getLogger(this
                        .getClass()).error(
                            "Interner Fehler: " + ble.getMessage(), ble);
                    JOptionPane.showMessageDialog(this, "Interner Fehler: "
                        + ble.getMessage(), "Fehler",
                        JOptionPane.ERROR_MESSAGE);
                    break;
                }
            }

            // The commit runs only while auto-commit is off, which the block above ensures, so the
            // whole selection is written in one transaction.
            if (!getConnection().getAutoCommit()) {
                getConnection().commit();
            }

            if (!getConnection().getAutoCommit()) {
                getConnection().setAutoCommit(true);
            }
        } catch (SQLException se) {
            JOptionPane.showMessageDialog(this, se.getMessage(),
                "Datenbankfehler", JOptionPane.ERROR_MESSAGE);

            try {
                getConnection().rollback();
                getConnection().setAutoCommit(true);
            } catch (SQLException se2) {
                JOptionPane.showMessageDialog(this, se2.getMessage(),
                    "Datenbankfehler bei rollback", JOptionPane.ERROR_MESSAGE);
            }

            // Liste neu laden, damit sie wieder dem Datenbankstand entspricht
            queryDatabase();
        }
    }

    /**
     * Legt über den Detaildialog einen neuen Datensatz an und speichert ihn
     * in der Datenbank und in der Liste.
     */
    protected void createRecord() {
        createRecord(createSortableRecordListElement());
    }

    private void createRecord(ListElementType neu) {
        JDlgEditSortableRecordListElement<ListElementType> dlg = new JDlgEditSortableRecordListElement<ListElementType>(
            frameMaster, "Neuer Datensatz", true, neu);
        dlg.setSize(getDetailDlgSizeX(), getDetailDlgSizeY());
        dlg.setLocation(getDetailDlgPosX(), getDetailDlgPosY());

        giveTheDetailDialogSomePropertiesToSaveIn(dlg);

        dlg.setVisible(true);

        if (dlg.exitedWithSave() == false) {
            return;
        }

        try {
            // unter transaktion
            if (getConnection().getAutoCommit()) {
                getConnection().setAutoCommit(false);
            }

            int iUniqueId = getUniqueId();

            // Vergabe der ID festschreiben, auch falls das
            // Speichern danach fehlschlägt.
            if (!getConnection().getAutoCommit()) {
                getConnection().commit();
            }

            // Mode 1 together with the fresh ID is used for a new record; editRecord passes mode 2
            // for an existing one.
            neu.saveToDatabase(SortableRecordListElement.MODE_INSERT,
                getConnection(), iUniqueId);

            if (!getConnection().getAutoCommit()) {
                getConnection().commit();
            }

            if (!getConnection().getAutoCommit()) {
                getConnection().setAutoCommit(true);
            }

            // The record is added to the list only after the database commit, so a failed save
            // never puts it into the table.
            try {
                srl.addRecord(neu);
            } catch (BizLayerException ble) {
                LogManager.getLogger(this
                    .getClass()).error(
                        "Interner Fehler: " + ble.getMessage(), ble);
                JOptionPane.showMessageDialog(this, "Interner Fehler: "
                    + ble.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
            }
        } catch (DuplicateRecordException dre) {
            JOptionPane.showMessageDialog(this, dre.getMessage(), "Fehler",
                JOptionPane.ERROR_MESSAGE);
        } catch (SQLException se) {
            JOptionPane.showMessageDialog(this, se.getMessage(),
                "Datenbankfehler", JOptionPane.ERROR_MESSAGE);

            try {
                getConnection().rollback();
                getConnection().setAutoCommit(true);
            } catch (SQLException se2) {
                JOptionPane.showMessageDialog(this, se2.getMessage(),
                    "Datenbankfehler bei rollback", JOptionPane.ERROR_MESSAGE);
            }

            // Dialog erneut öffnen, damit der Satz korrigiert werden kann
            createRecord(neu);
        }
    }

    /**
     * Liefert den zuletzt ausgewählten Datensatz ({@link #selected}) oder null.
     */
    public ListElementType getSelected() {
        return selected;
    }

    /**
     * Bricht die Auswahl ab und meldet dies mit dem Kommando "Cancel".
     */
    void cancelSelectRecord() {
        // The choice is cleared first, so listeners that react to "Cancel" read null from
        // getSelected.
        selected = null;
        fireActionPerformed(new ActionEvent(this, 0, "Cancel"));
    }

    /**
     * Übernimmt die markierte Zeile als Auswahl und meldet dies mit dem
     * Kommando "Select".
     */
    protected void selectRecord() {
        // Exactly one row must be selected; a multiple selection in manage mode is refused here as
        // well.
        if (jtRecords.getSelectedRowCount() != 1) {
            JOptionPane
                .showMessageDialog(
                    this,
                    "Sie m\u00fcssen f\u00fcr diese Aktion genau eine Zeile ausgew\u00e4hlt haben",
                    "Benutzerfehler", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The choice is stored before the event is sent, so listeners can read it with
        // getSelected.
        selected = srl.getElementAt(jtRecords.getSelectedRow());

        fireActionPerformed(new ActionEvent(this, 1,
            "Select"));
    }

    /**
     * Zeigt den Detaildialog für ein Element und speichert es bei Bestätigung.
     * Schlägt das Speichern fehl, wird der Dialog erneut geöffnet.
     *
     * @param edit zu bearbeitendes Element
     * @param strDlgTitle Titel des Dialogs
     * @param iMode Speichermodus für saveToDatabase
     */
    protected void editSortableRecordListElement(ListElementType edit,
        String strDlgTitle, int iMode) {
        JDlgEditSortableRecordListElement<ListElementType> dlg = new JDlgEditSortableRecordListElement<ListElementType>(
            frameMaster, strDlgTitle, true, edit);
        dlg.setSize(getDetailDlgSizeX(), getDetailDlgSizeY());
        dlg.setLocation(getDetailDlgPosX(), getDetailDlgPosY());

        giveTheDetailDialogSomePropertiesToSaveIn(dlg);

        dlg.setVisible(true);

        if (dlg.exitedWithSave() == false) {
            return;
        }

        try {

            // Editiere unter Transaktion
            if (getConnection().getAutoCommit()) {
                getConnection().setAutoCommit(false);
            }

            edit.saveToDatabase(iMode, getConnection());

            if (!getConnection().getAutoCommit()) {
                getConnection().commit();
            }

            if (!getConnection().getAutoCommit()) {
                getConnection().setAutoCommit(true);
            }

            // Only the selected row is repainted, which assumes the selection has not changed
            // while the modal dialog was open.
            srl.fireTableRowsUpdated(jtRecords.getSelectedRow(), jtRecords
                .getSelectedRow());
        } catch (SQLException se) {
            JOptionPane.showMessageDialog(this, se.getMessage(),
                "Datenbankfehler", JOptionPane.ERROR_MESSAGE);

            try {
                getConnection().rollback();
                getConnection().setAutoCommit(true);
            } catch (SQLException se2) {
                JOptionPane.showMessageDialog(this, se2.getMessage(),
                    "Datenbankfehler bei rollback", JOptionPane.ERROR_MESSAGE);
            }

            // Dialog erneut öffnen, damit der Satz korrigiert werden kann
            editSortableRecordListElement(edit, strDlgTitle, iMode);
        }
    }

    protected void editRecord() {

        if (jtRecords.getSelectedRowCount() != 1) {
            JOptionPane
                .showMessageDialog(
                    this,
                    "Sie m\u00fcssen f\u00fcr diese Aktion genau eine Zeile ausgew\u00e4hlt haben",
                    "Benutzerfehler", JOptionPane.ERROR_MESSAGE);
            return;
        }

        ListElementType edit = srl.getElementAt(jtRecords.getSelectedRow());

        editSortableRecordListElement(edit, "Datensatz bearbeiten",
            2);
    }

    /**
     * Füllt die ComboBox für die Sortierung. Der gewählte Eintrag wird in
     * {@link #getOrderByClause()} hinter ORDER BY angehängt, außer er ist
     * {@link #getUnsortedString()}.
     */
    protected abstract void fillSortComboBox(JComboBox jcbSort);

    /**
     * Liefert basierend auf der Auswahl in der Sortier-ComboBox die
     * ORDER BY Klausel zum Anhängen ans SELECT.
     * 
     * @return die Klausel oder einen leeren String, falls unsortiert
     */
    protected String getOrderByClause() {
        // The selected item is compared with the "Unsortiert" entry; any other item is added to
        // the SQL text as it stands, e.g. "name" gives " ORDER BY name".
        if (strUnsorted.equals(jcbSort.getSelectedItem())) {
            return "";
        }

        return " ORDER BY " + jcbSort.getSelectedItem();
    }

    protected final static String getUnsortedString() {
        return strUnsorted;
    }

    /**
     * Callback, mit dem die Unterklasse die leere Liste des konkreten Typs
     * erzeugt.
     * @return die neue Liste
     */
    protected abstract ListType createSmallRecordList();

    /**
     * Callback, mit dem die Unterklasse ein neues Element für die Liste
     * erzeugt.
     * 
     * @return das neue Element
     */
    protected abstract ListElementType createSortableRecordListElement();

    /**
     * Callback, mit dem die Unterklasse das Filterpanel erzeugt.
     * @return der Filter
     */
    protected abstract DBRowSelectionFilter createDBRowSelectionFilter();

    /**
     * Callback damit Unterklassen spezifischere Warnungen anbieten können.
     * @return der Text der Rückfrage vor dem Löschen
     */
    protected abstract String getDeleteWarning();

    /**
     * Connection zur Datenbank.
     * @return die Connection
     */
    protected abstract Connection getConnection();

    /**
     * Liefert die nächste ID aus der Datenbank
     * @throws SQLException 
     */
    protected abstract int getUniqueId() throws SQLException;

    /**
     * Speichert Sichtbarkeit des Filters, Sortierung und Filter in den
     * Properties.
     * 
     * @param properties
     * @param strKeyPrefix
     */
    public void saveFilterToProperties(NullSavePropertyWrapper properties,
        String strKeyPrefix) {

        final String strPre;
        // A null or empty prefix gives keys without a prefix, such as "showFilter" and "Sort".
        if (strKeyPrefix == null || strKeyPrefix.length() == 0) {
            strPre = new String("");
        }
        else {
            strPre = strKeyPrefix;
        }

        properties.setProperty(strPre + "showFilter", Boolean.valueOf(bShowFilter)
            .toString());

        if (jcbSort != null) {
            // The sort choice is stored by index, not by text, so it only fits while the combo box
            // keeps the same order of entries.
            properties.setProperty(strPre + "Sort", Integer.valueOf(jcbSort
                .getSelectedIndex()).toString());
        }
        
        if (jpFilter != null) {
        	// The filter gets the raw prefix, not strPre, so a null prefix reaches it as null.
        	jpFilter.saveFilterToProperties(properties, strKeyPrefix);
        }
    }

    /**
     * Lädt Sichtbarkeit des Filters, Sortierung und Filter aus den
     * Properties und baut das Layout neu auf.
     *
     * @param properties
     * @param strKeyPrefix
     */
    public void loadFilterFromProperties(NullSavePropertyWrapper properties,
        String strKeyPrefix) {
        final String strPre;
        if (strKeyPrefix == null || strKeyPrefix.length() == 0) {
            strPre = new String("");
        }
        else {
            strPre = strKeyPrefix;
        }

        // A missing value gives index 0; a value that is not a number or is out of range also
        // falls back to the first entry.
        try {
            if (jcbSort != null)
                jcbSort.setSelectedIndex(Integer.parseInt(properties
                    .getProperty(strPre + "Sort", "0")));
        } catch (Exception e) {
            jcbSort.setSelectedIndex(0);
        }

        // A missing key means the filter is shown; any text other than "true" (case ignored) hides
        // it.
        bShowFilter = Boolean.valueOf(properties.getProperty(strPre
            + "showFilter", "true")).booleanValue();
        
        if (jpFilter != null) {
        	jpFilter.loadFilterFromProperties(properties, strKeyPrefix);
        }

        // The layout is rebuilt so the loaded visibility takes effect at once.
        updateFilterLook();
    }

    protected int getDetailDlgSizeX() {
        return 750;
    }

    protected int getDetailDlgSizeY() {
        return 550;
    }

    protected int getDetailDlgPosX() {
        // Größe des Bildschirms ermitteln
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Centers the dialog horizontally; on a 1920 pixel wide screen this gives 960 - 375 = 585.
        return screenSize.width / 2 - getDetailDlgSizeX() / 2;
    }

    protected int getDetailDlgPosY() {
        // Größe des Bildschirms ermitteln
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Centers the dialog vertically; on a 1080 pixel high screen this gives 540 - 275 = 265.
        return screenSize.height / 2 - getDetailDlgSizeY() / 2;
    }

    /**
     * Gibt der Unterklasse die Möglichkeit, den Detaildialog vor dem Anzeigen
     * mit Properties zum Speichern seiner Einstellungen zu versehen.
     *
     * @param dlg der Detaildialog
     */
    protected abstract void giveTheDetailDialogSomePropertiesToSaveIn(
        JDlgEditSortableRecordListElement<ListElementType> dlg);

    public Frame getEditDlgParentFrame() {
        return this.frameMaster;
    }

    public void setEditDlgParentFrame(Frame frameMaster) {
        this.frameMaster = frameMaster;
    }

	@Override
	public void loadFromProperties(NullSavePropertyWrapper properties,
			String strKeyPrefix) {
		// Only the table settings are read here; filter and sort are loaded by
		// loadFilterFromProperties.
		GUIHelper.loadJTableParams(jtRecords, strKeyPrefix, properties);
	}

	@Override
	public void saveToProperties(NullSavePropertyWrapper properties,
			String strKeyPrefix) {
		GUIHelper.saveJTableParams(jtRecords, strKeyPrefix, properties);
	}
}
