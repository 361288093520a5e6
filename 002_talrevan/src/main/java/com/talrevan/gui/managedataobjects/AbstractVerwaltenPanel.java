/*
 * Builds a generic screen for managing one kind of data object from a search filter, a result list
 * (the Srl) and a detail panel, arranged in nested split panes. Divider positions and
 * sub-component state are read from the property wrapper under propKeyPrefix and written back by
 * saveProperties. Subclasses provide the concrete list, Srl, filter, detail panel, new-object
 * factory and connection handling through abstract methods. initGui calls these from the
 * constructor, so they run before any subclass field initializers. A search fills the list from
 * the filter's WHERE and FROM clauses, and a row selection in the Srl reaches the detail panel
 * through setSelectedObject. The second constructor builds a reduced view with neither filter nor
 * list, showing one given object.
 */
package com.talrevan.gui.managedataobjects;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.IllegalOrMissingValueException;
import com.talrevan.bizlayer.dataobjects.DataObjectMasterEntityConvenient;
import com.talrevan.gui.AbstractDBRowSelectionFilter;
import com.talrevan.sql.DatabaseFlavors;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JSplitPane;
import javax.swing.border.BevelBorder;

import org.apache.logging.log4j.LogManager;

public abstract class AbstractVerwaltenPanel<ListType extends AbstractList<ListElementType, DataObjectType>, 
										ListElementType extends AbstractListElement<DataObjectType>,
										SrlType extends AbstractSrl<ListElementType, ListType, DataObjectType>, 
										FilterType extends AbstractDBRowSelectionFilter,
										DataObjectType extends DataObjectMasterEntityConvenient<DataObjectType>,
										DetailType extends AbstractDetail<DataObjectType>> extends JPanel{

    private static final long serialVersionUID = 1L;
    
    /**
     * A shared property store. Keys are propKeyPrefix plus a fixed component name, with no
     * separator.
     */
    protected NullSavePropertyWrapper properties = null;
    protected String propKeyPrefix = null;
    /**
     * Used as the owner of every dialog and passed to each factory method.
     */
    protected Window master = null;
    
    
    private JSplitPane splitPaneRestAndList;
    /**
     * Only created when a detail panel exists, so it stays null otherwise. saveProperties checks
     * for that null.
     */
    private JSplitPane splitPaneFilterAndDetail;
    
    
    /**
     * trefferList and trefferSrl stay null when listlos is set, and filter stays null when
     * filterlos is set. detailPanel is null whenever createDetailType returns null.
     */
    protected ListType trefferList;
    protected SrlType trefferSrl;
    protected FilterType filter;
    protected DetailType detailPanel;

    /**
     * Called by AbstractSrl for each row selection.
     */
    public void setSelectedObject(DataObjectType obj) {
    	if (detailPanel != null)
    		detailPanel.setDataObject(obj);
	}
    
    /**
     * During doSuche its label changes to show progress and then the hit count.
     */
    private JButton btnSuche = new JButton("Suche");
    
    private JButton btnCopy = new JButton("Kopie anlegen");
    private JButton btnDeleteDataObject = new JButton("Löschen");
    private JButton btnNeuDataObject = new JButton("Neu");
    
    /**
     * These flags are read by initGui to decide which parts are built. Only the second constructor
     * sets them, and it does so before calling initGui.
     */
    protected boolean filterlos = false;
    protected boolean listlos = false;
     
    protected DataObjectType dataObjectInitial;	// nur noetig, bei filterlos && listlos
    
    private int tabNumber;			// kann von aussen gesetzt werden und erleichtert das manipulieren mit Tabbed Panes, muss erst von aussen gesetzt werden
    									// und hat bis dahin den Wert 0
    
    public AbstractVerwaltenPanel(Window master, NullSavePropertyWrapper properties, String propKeyPrefix){
    	super();
    	
        this.properties = properties; 
        this.master = master;
        
        // Example: a null or empty prefix gives keys such as "AbstractVerwaltenPaneltrefferSrl".
        if (propKeyPrefix == null || propKeyPrefix.length() == 0)
        	this.propKeyPrefix = "AbstractVerwaltenPanel";
        else
        	this.propKeyPrefix = propKeyPrefix;
        
        // Both flags are still false here, so the full layout with filter, list and buttons is
        // built.
        initGui();
    }
    
    public AbstractVerwaltenPanel(Window master, NullSavePropertyWrapper properties, String propKeyPrefix, DataObjectType dataObjectInitial){
    	super();
    	
        this.properties = properties; 
        this.master = master;
        
        
        if (propKeyPrefix == null || propKeyPrefix.length() == 0)
        	this.propKeyPrefix = "AbstractVerwaltenPanel";
        else
        	this.propKeyPrefix = propKeyPrefix;
        
        this.dataObjectInitial = dataObjectInitial;
        
        filterlos = true;
        listlos = true;
        
        initGui();
        
        // Runs after initGui, because the detail panel only exists once initGui has finished.
        detailPanel.setDataObject(dataObjectInitial);
    }
    
    protected abstract SrlType createSrlType(Window owner, ListType trefferList);
    protected abstract ListType createListType(Window owner);
    protected abstract FilterType createFilterType(Window owner);
    protected abstract DetailType createDetailType(Window master, NullSavePropertyWrapper properties, String propKeyPrefix);
    
    protected abstract DataObjectType createDataObject(Connection db) throws BizLayerException;

	private void initGui() {
    	
    	splitPaneRestAndList = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    	
    	// The detail panel is given the fixed prefix "detailPanel", not propKeyPrefix.
    	detailPanel = createDetailType(master, properties, "detailPanel");
    	
    	if (detailPanel != null)
    		splitPaneFilterAndDetail = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    	
    	if (listlos == false){
	    	trefferList = createListType(master);
	    	
	    	trefferSrl = createSrlType(master, trefferList);
	        
	        // Restores the Srl state saved under "<prefix>trefferSrl".
	        trefferSrl.loadFromProperties(properties, propKeyPrefix+"trefferSrl");
    	}
    	
    	JPanel filterPanel = null;
    	
    	if (filterlos == false)
    	{
		    filter = createFilterType(master);
		    
    		filter.loadFilterFromProperties(properties, propKeyPrefix+"filter");

            filterPanel = new JPanel(new BorderLayout());
            filterPanel.add(filter,BorderLayout.CENTER);
            filterPanel.add(btnSuche,BorderLayout.SOUTH);	        
    	}

        JPanel jpDataObjectList = new JPanel(new BorderLayout());
        
        JPanel jpDataObjectListButtons = null;  
        
        // The button row and all button listeners are set up only when a filter exists. Without a
        // filter, jpDataObjectListButtons stays null and is never added.
        if (filterlos == false)
        {	
        	btnSuche.addActionListener(new ActionListener(){
        	    public void actionPerformed(ActionEvent ae) {
        	    	doSuche();
    		    }
    	    });
    	    
    	    List<JButton> customButtons = getCustomButtons();
    	    
    	    if (isHasStandardButtons())
    	    {
    	    	// The grid has one column per button. For example, two custom buttons give three
    	    	// standard plus two, so one row of five columns.
    	    	jpDataObjectListButtons = new JPanel(new GridLayout(1,customButtons == null ? 3 : 3 + customButtons.size()));

    	    	jpDataObjectListButtons.add(btnNeuDataObject);
		        jpDataObjectListButtons.add(btnCopy);
		        jpDataObjectListButtons.add(btnDeleteDataObject);
    	    }
    	    else
    	    	jpDataObjectListButtons = new JPanel(new GridLayout(1,customButtons == null ? 1 : customButtons.size()));
    	    
    	    if (customButtons != null)
    	    	for (JButton jb: customButtons)
    	    		jpDataObjectListButtons.add(jb);
    	    
    	    if (isHasStandardButtons())
    	    {	
                btnNeuDataObject.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent ae) {
                        
                        Connection conn = null;
                        
                        try
                        {
                            // The connection is handed back in finally even when createDataObject
                            // throws.
                            conn= getDb();
                            
                            // The new object only appears in the detail panel. The list is not
                            // changed.
                            DataObjectType dataObject = createDataObject(conn);
                            
                            if (detailPanel != null)
                            	detailPanel.setDataObject(dataObject);
                        }
                        catch(BizLayerException ble)
                        {
                            LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
                            JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(),"Fehler",JOptionPane.ERROR_MESSAGE);
                        }
                        finally
                        {
                            returnDb(conn);
                        }
                    }
                });

                btnCopy.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent ae) {
                        // getSelectedObject returns null when no row is selected, so copying needs
                        // a selection first.
                        if (trefferSrl.getSelectedObject() == null)
                        {
                        	JOptionPane.showMessageDialog(master, "Wählen Sie erst aus, welches Daten Sie kopieren wollen.",
                                "Nichts ausgewählt", JOptionPane.ERROR_MESSAGE);
                        	return;
                        }
                        
                        //copy the selected one:
                        DataObjectType o = trefferSrl.getSelectedObject().clone();
                        
                        o.setUniqueId(null);	// da das geklonte ohne Frage in der DB noch nicht existiert und damit von ihr den Unique Key noch nicht zugewiesen bekommen hat, muss der Uniquekey zurueckgesetzt werden.
                        
                        // Like a new object, the copy is only placed in the detail panel and not
                        // in the list.
                        if (detailPanel != null)
                        	detailPanel.setDataObject(o);
                    }
                });

                btnDeleteDataObject.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent ae) {
                        if (trefferSrl.getSelectedObject() == null)
                        {
                            JOptionPane.showMessageDialog(master, "Wählen Sie erst aus, was Sie löschen wollen.",
                                "Nichts ausgewählt", JOptionPane.ERROR_MESSAGE);
                            return;
                        }
                        // Any answer other than Yes, including closing the dialog, cancels the
                        // delete.
                        if (JOptionPane.showConfirmDialog(master, "Wollen Sie diese Daten wirklich löschen?","Bestätigung des Löschens",JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
                            return;
                        
                    	Connection conn = null;
                        
                        try
                        {
                            conn = getDb();
                        
                            // The object needs the connection before deleteFromDatabase can run
                            // against it.
                            trefferSrl.getSelectedObject().setDBConnection(conn);
                        
                            // The row is removed only after the database delete returns. If the
                            // delete throws, the row stays in the list.
                            trefferSrl.getSelectedObject().deleteFromDatabase();
                            trefferSrl.removeSelecteObject();
                        }
                        catch(BizLayerException ble)
                        {
                            LogManager.getLogger(getClass()).error("Interner Fehler: " + ble.getMessage(), ble);
                            JOptionPane.showMessageDialog(master, "Interner Fehler: " + ble.getMessage(),"Fehler", JOptionPane.ERROR_MESSAGE);
                        }
                        finally
                        {
                            returnDb(conn);
                        }
                        
                        // This is outside the try, so the detail panel is cleared after an error
                        // as well as after a successful delete.
                        if (detailPanel != null)
                        	detailPanel.setDataObject(null);
                    }
                });
            
        	}
        }
        
        if (listlos == false)
        	jpDataObjectList.add(trefferSrl, BorderLayout.CENTER);
        
        if (filterlos == false)
        	jpDataObjectList.add(jpDataObjectListButtons, BorderLayout.SOUTH);
                
        JComponent detailsAndFilter = null;
        
        // With a filter and a detail panel they share a horizontal split whose divider defaults to
        // 420. With a filter only, the filter panel is used alone. Without a filter, the detail
        // panel gets a lowered bevel border.
        if (filterlos == false)
        {	
        	if (detailPanel != null){
        		splitPaneFilterAndDetail.add(filterPanel);
	        	splitPaneFilterAndDetail.add(detailPanel);
	            splitPaneFilterAndDetail.setDividerLocation(properties.getIntProperty(propKeyPrefix + "splitPaneFilterAndDetail", 420));
	            
	            detailsAndFilter = splitPaneFilterAndDetail;
        	}
        	else
        		detailsAndFilter = filterPanel;
        }
        else
        {
        	if (detailPanel != null)
        	{
	        	detailPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
	        	detailsAndFilter = detailPanel;
        	}
        }
        
        JComponent detailsAndFilterAndList = null;
        
        // With a list and something above it, a vertical split is used, with its divider
        // defaulting to 380.
        if (listlos == false)
        {	
	        if (detailsAndFilter != null)
	        {
	        	splitPaneRestAndList.add(detailsAndFilter);
	        	splitPaneRestAndList.add(jpDataObjectList);
	            splitPaneRestAndList.setDividerLocation(properties.getIntProperty(propKeyPrefix + "splitPaneRestAndList", 380));
	            
	            detailsAndFilterAndList = splitPaneRestAndList;
	        }
	        else
	        	detailsAndFilterAndList = jpDataObjectList;
        }
        else
        {
        	// Without a list, the top part alone fills the panel.
        	if (detailsAndFilter != null)
        		detailsAndFilterAndList = detailsAndFilter;
        	else
        		detailsAndFilterAndList = null;
        }
        
        this.setLayout(new BorderLayout());
        this.add(detailsAndFilterAndList,BorderLayout.CENTER);
    }



	/**
	 * Returns at once in the single-object mode, which is the only mode that sets the flags, and
	 * sets both together.
	 */
	public void saveProperties() {
		
		if (filterlos || listlos)
			return;
		
		if (splitPaneFilterAndDetail != null)
            properties.setProperty(propKeyPrefix + "splitPaneFilterAndDetail", splitPaneFilterAndDetail.getDividerLocation());

        if (splitPaneRestAndList != null)
            properties.setProperty(propKeyPrefix + "splitPaneRestAndList", splitPaneRestAndList.getDividerLocation());

        if (trefferSrl != null)
        	trefferSrl.saveToProperties(properties, propKeyPrefix + "trefferSrl");
        
        if (filter != null)
	        filter.saveFilterToProperties(properties, propKeyPrefix + "filter");
 
        if (detailPanel != null)
        	detailPanel.saveToProperties();
	}


	public void setDataObject(DataObjectType artikelDefinition) {

	  // detailPanel must be non-null here, because this call is not guarded.
	  detailPanel.setDataObject(artikelDefinition);
	}

	
	/**
	 * Pushes a changed object into the list's rows and then repaints the Srl so the table shows
	 * the new values. Without a list, it does nothing.
	 */
	public void updateYourselfFromObject(DataObjectType obj) throws BizLayerException{
		
		if (listlos == false)
		{
			trefferList.updateYourselfFromObject(obj);
			trefferSrl.repaint();
		}
	}


	public int getTabNumber() {
		return tabNumber;
	}


	public void setTabNumber(int tabNumber) {
		this.tabNumber = tabNumber;
	}

    public void makeAButtonDefault(JRootPane rootPane){
    	// The Enter key in this root pane then triggers the search button.
    	rootPane.setDefaultButton(btnSuche);
    }
    
    protected abstract Connection getDb();
    protected abstract void returnDb(Connection conn);
    
    /**
     * A subclass hook for extra buttons. A null return means none are added.
     */
    protected List<JButton> getCustomButtons()
    {
    	return null;
    }
    
    protected void doSuche() {

        // The filter finalizes its sub-searches before its clauses are read.
        if (filter != null)
        	filter.finalizeSubSuchen();
        
        // This stays 0 if loading fails, so the label then reports 0 hits.
        int lastTrefferAnzahl = 0;
        
	    try {
		    btnSuche.setText("Abfrage läuft...");
		    
		    Connection conn = null;
		    
		    try
		    {
		    	conn = getDb();
		    	
			    // The database flavor read from the connection lets the filter build its WHERE and
			    // extra FROM clauses in that database's SQL dialect.
			    lastTrefferAnzahl = trefferList.loadFromDatabase(conn, filter.getWhereClause(DatabaseFlavors.getFlavorInt(conn)), "", filter.getAddtionalFromClause(DatabaseFlavors.getFlavorInt(conn)));
		    }
		    catch(SQLException se)
            {
	            LogManager.getLogger(getClass()).error("Interner Fehler: " + se.getMessage(), se);
	            JOptionPane.showMessageDialog(master, "Interner Fehler: " + se.getMessage(),"Fehler",JOptionPane.ERROR_MESSAGE);
            }
		    finally
		    {
		    	returnDb(conn);
		    }
	    }
	    catch (IllegalOrMissingValueException iome) 
	    {
	    	JOptionPane.showMessageDialog(master, iome.getMessage(), "Eingabefehler", JOptionPane.ERROR_MESSAGE);
	    }
	    
	    // This runs for every outcome. For example, 12 loaded rows give "Abfrage fertig (12
	    // Treffer)".
	    btnSuche.setText("Abfrage fertig (" + lastTrefferAnzahl + " Treffer)");
    }


	public DataObjectType getDataObjectInitial() {
		return dataObjectInitial;
	}


	/**
	 * A subclass can return false to leave out the New, Copy and Delete buttons and their
	 * listeners.
	 */
	protected boolean isHasStandardButtons() {
		return true;
	}


	public FilterType getFilter() {
		return filter;
	}
}
