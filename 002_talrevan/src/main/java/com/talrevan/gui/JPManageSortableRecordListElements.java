package com.talrevan.gui;

import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.DuplicateRecordException;
import com.talrevan.bizlayer.SmallRecordList;
import com.talrevan.bizlayer.SortableRecordListElement;
import com.talrevan.gui.jtablestuff.RowColoringJTable;
import com.talrevan.sql.DBHelper;
import com.talrevan.sql.DatabaseFlavors;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.BorderLayout;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;

import org.apache.logging.log4j.LogManager;

/**
 * Base panel for a filter, sort combos, a record table and action buttons. In MODE_MANAGE it
 * edits, deletes and creates records; in MODE_SELECT it lets the user pick exactly one record and
 * reports it to action listeners.
 */
public abstract class JPManageSortableRecordListElements<ListElementType extends SortableRecordListElement<ListElementType>,ListType extends SmallRecordList<ListElementType>> extends JPanel implements IManageSortableRecordListElements<ListElementType>
{
	private static final long serialVersionUID = 1L;
	private static final int MAX_SORT_COMBOS=5;
	transient private Vector<ActionListener> actionListeners;

	protected ListElementType selected; // that which may be selected

	JScrollPane jspRecords;
	/* the JTable which displays the items from the Database */
	protected JTable jtRecords;
	
	/* The splitter which holds the filter/actions and the JTable */
	JSplitPane splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

	JScrollPane jspFilter;
	/* The filter panel */
	protected DBRowSelectionFilter jpFilter;
	protected ListType srl;

	JPanel jpSort;
	static final String strUnsorted="Unsortiert";
	JComboBox[] jcbSort;
	
	protected JButton jbDoAbfrage=new JButton("Datenbankabfrage starten");
	protected JPanel jpActions;
	
		
	/** Put the GUI into Manager Mode which allows editing, deleting and
	creating records * */
	public static final int MODE_MANAGE=1;
	/** Put the GUI into Select Mode which allows selecting a single record */
	public static final int MODE_SELECT=2;
	/** The current mode, MODE_MANAGE or MODE_SELECT */
	protected int iMode;
	
	JButton jbEdit=new JButton("Markierten bearbeiten ");
	JButton jbDelete=new JButton("Markierte löschen");
	JButton jbNew=new JButton("Neu erstellen");
	
	/** If true then editing of items is allowed for Instance to be of Manage
	Type. The Button for editing will be shown. */
	boolean allowEdit=true;
	/** If true then deleting of items is allowed for Instance to be of Manage
	Type. The Button for deleting will be shown. */
	boolean allowDelete=true;
	/** If true then the creation of items is allowed for Instance to be of Manage
	Type. The Button for creating will be shown. */
	boolean allowNew=true;
	
	ArrayList<JButton> additionalCustomButtons;
	JPanel customActionPanel;
	
	JButton jbSelect=new JButton("Auswählen");
	JButton jbCancel=new JButton("Abbrechen");
	

	/**
	method getJPanel.

	@return JPanel
	* @cat Getter-Methoden
	*/
	public JPanel getJPanel()
	{
		return this;
	}
	
	public DBRowSelectionFilter getFilter(){return jpFilter;}
	/**
	method removeActionListener.

	@param al ActionListener
	* @cat Listener-Methoden
	*/
	public synchronized void removeActionListener(ActionListener al)
	{
		if(actionListeners == null)
			return;
		if ( !actionListeners.contains( al ) )
			return;
		// Copy-on-write: the Vector is replaced, never changed in place, so fireActionPerformed
		// can iterate its own reference while listeners are added or removed.
		Vector<ActionListener> v=(Vector)actionListeners.clone();
		v.removeElement( al );
		actionListeners=v;
	}
	
	/**
	method addActionListener.

	@param al ActionListener
	* @cat Listener-Methoden
	*/
	public synchronized void addActionListener(ActionListener al)
	{
		// Adding builds a new Vector too, and the field is only reassigned when the listener was
		// not yet present, so a listener is never registered twice.
		Vector<ActionListener> v=actionListeners==null?new Vector(2):(Vector) actionListeners.clone();

		if ( !v.contains( al ) )
		{
			v.addElement( al );
			actionListeners=v;
		}
	}

	@SuppressWarnings("unchecked")
	protected void fireActionPerformed(ActionEvent e)
	{
		if(actionListeners != null)
		{
			// Takes a local reference without locking; copy-on-write means this snapshot is never
			// modified, so listeners added or removed during dispatch do not affect this loop.
			Vector<ActionListener> listeners = actionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
		    {
		      listeners.elementAt(i).actionPerformed(e);
		    }		
		}
	}	
	
	protected void initGUI()
	{
		short NrButtons=0;
		splitter.setOneTouchExpandable(true);
		
		// A custom action panel replaces all default buttons; none of their listeners are attached
		// in that case.
		if(customActionPanel==null)
		{
			jbDelete.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ae){ deleteRecords();}
			});
			jbNew.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ae) {	createRecord();}
			});
			jbSelect.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ae){ selectRecord();}
			});
			jbCancel.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ae){ cancelSelectRecord();}
			});
			jbEdit.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ae){ editRecord();}
			});

			if(allowDelete)NrButtons++;
			if(allowEdit)NrButtons++;
			if(allowNew)NrButtons++;

			if(additionalCustomButtons!=null)
				NrButtons+=additionalCustomButtons.size();

			jpActions=new JPanel();
			if(iMode==MODE_MANAGE && NrButtons>0)
			{
				// more than 4 ? use at least 2 rows
				jpActions.setLayout(new GridLayout(NrButtons/4 +1,NrButtons%4 +1));
				// Custom buttons are added first, then New, Edit, Delete, so they fill the grid in
				// that order.
				if(additionalCustomButtons!=null)
					for(JButton btn: additionalCustomButtons)
						jpActions.add(btn);
				if(allowNew)
					jpActions.add(jbNew);
				if(allowEdit)
					jpActions.add(jbEdit);
				if(allowDelete)
					jpActions.add(jbDelete);
			}
			if(iMode==MODE_SELECT)
			{
				jpActions.setLayout(new GridLayout(1,2));
				jpActions.add(jbSelect);
				jpActions.add(jbCancel);
			}

		} else
			jpActions=customActionPanel; // use the custom JPanel

		jtRecords=createJTable(srl);

		if(iMode==MODE_SELECT)
			jtRecords.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// allow the editing of a record by a double-click of left mouse button return
		if(iMode==MODE_SELECT || (iMode==MODE_MANAGE && allowEdit))
			jtRecords.addMouseListener(new MouseListener()
			{
				public void mouseReleased(MouseEvent me){}
				public void mousePressed(MouseEvent me){}
				public void mouseExited(MouseEvent me){}
				public void mouseEntered(MouseEvent me){}
				public void mouseClicked(MouseEvent me)
				{
					if(me.getClickCount()==2) // a double-click
						doubleClickOnItemAction();
				}
			});
			
		jspRecords=new JScrollPane(jtRecords);
		jpFilter=createDBRowSelectionFilter();
		jspFilter=new JScrollPane((JPanel)jpFilter);
		jspFilter.getVerticalScrollBar().setUnitIncrement(10);
		jpSort=new JPanel();
		jpSort.setBorder(BorderFactory.createTitledBorder("Sortierung"));
		jcbSort=new JComboBox[MAX_SORT_COMBOS];
		int i,iNrSortBoxes=0; JComboBox neu;
		// Stops at the first index where fillSortComboBox returns false, so the combos used are
		// always a gap-free prefix of jcbSort; later entries stay null.
		for(iNrSortBoxes=0;iNrSortBoxes!=MAX_SORT_COMBOS;iNrSortBoxes++)
		{
			neu=new JComboBox<String>();
			if(fillSortComboBox(neu,iNrSortBoxes))
				jcbSort[iNrSortBoxes]=neu;
			else break;
		}
		if(iNrSortBoxes>0)jpSort.setLayout(new GridLayout(1,iNrSortBoxes));
		for(i=0;i!=iNrSortBoxes;i++)
			jpSort.add(jcbSort[i]);
		jbDoAbfrage.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent ae)
			{
				// The query runs on the event thread, so the wait cursor stays until queryDatabase
				// returns, and the default cursor is restored only if it does not throw.
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				queryDatabase();
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		});

		GridBagLayout gblay=new GridBagLayout();
		GridBagConstraints gbc=new GridBagConstraints();
		gbc.insets=new Insets(5,5,5,5);

		splitter.add(jspFilter);

		JPanel jpBottom=new JPanel();

		if(iNrSortBoxes>0)
		{
			jpBottom.add(jpSort);
			gbc.weighty=0;
			gbc.weightx=1;
			gbc.anchor=GridBagConstraints.NORTH;
			gbc.fill=GridBagConstraints.HORIZONTAL;
			gbc.gridwidth=GridBagConstraints.REMAINDER;
			gblay.setConstraints( jpSort, gbc);
		}

		jpBottom.add(jbDoAbfrage);
		gbc.weighty=0;
		gbc.weightx=1;
		gbc.anchor=GridBagConstraints.NORTH;
		gbc.fill=GridBagConstraints.HORIZONTAL;
		gbc.gridwidth=GridBagConstraints.REMAINDER;
		gblay.setConstraints( jbDoAbfrage, gbc);

		jpBottom.add(jspRecords);
		gbc.weighty=1;
		gbc.weightx=1;
		gbc.anchor=GridBagConstraints.NORTH;
		gbc.fill=GridBagConstraints.BOTH;
		gbc.gridwidth=GridBagConstraints.REMAINDER;
		gblay.setConstraints( jspRecords, gbc);

		if((iMode==MODE_MANAGE  && NrButtons>0) || iMode==MODE_SELECT || customActionPanel!=null)
		{
			jpBottom.add(jpActions);
			gbc.weighty=0;
			gbc.weightx=1;
			gbc.anchor=GridBagConstraints.NORTH;
			gbc.fill=GridBagConstraints.BOTH;
			gbc.gridwidth=GridBagConstraints.REMAINDER;
			gblay.setConstraints( jpActions, gbc);
		}

		splitter.add(jpBottom);
		setLayout(new BorderLayout());
		add(splitter,BorderLayout.CENTER);
		// The layout is installed after the constraints are registered with gblay, which is why
		// setConstraints can be called before the components are placed.
		jpBottom.setLayout(gblay);
		jpBottom.doLayout();
		doLayout();
		updateUI();

		JTableHeader header = jtRecords.getTableHeader();
		header.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent me)
			{
				int col = header.columnAtPoint(me.getPoint());
				if (col >= 0)
				{
					// Cancel any open cell edit before sorting, otherwise the edit could be
					// written to whichever record ends up in that row afterwards.
					if(jtRecords.isEditing() && jtRecords.getCellEditor()!=null)
						// this has to be done before the sort otherwise the editing
						// operation might be applied to the wrong record
						jtRecords.getCellEditor().cancelCellEditing();

					// Uses the model index, so the sort stays correct after the user reorders
					// columns.
					srl.sortByColumn(
						jtRecords.getColumnModel().getColumn(col).getModelIndex());
				}
			}
		});
	}

	/**
	 * Factory-Method to create JTable - override to create your own special JTable
	 * class
	 * @return Newly created JTable
	 */
	protected JTable createJTable(ListType srl)
	{
		RowColoringJTable jtable=new RowColoringJTable(srl);
		jtable.doLayout();
		jtable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jtable.setCellSelectionEnabled(true);
		jtable.setColumnSelectionAllowed(false);
		return jtable;
	}

	/** Construct given a Panel containing custom items
	 @param customActionPanel . This Panel is intended to contain
	 all the items the user wants in the Button-Block section of the GUI. If this
	 panel is supplied the defaults will not be used.
	 * @cat Constructors
	*/
	public JPManageSortableRecordListElements(JPanel customActionPanel)
	{
		// All default buttons are disabled and initGUI is not run here. The caller must call
		// initGUI after this constructor; customActionPanel is assigned only after this(...)
		// returns.
		this(MODE_MANAGE, false, false, false, false);

		this.customActionPanel=customActionPanel;
	}
	
	public JPManageSortableRecordListElements(int iMode)
	{
		this(iMode,true,true,true);
	}
	
	public JPManageSortableRecordListElements(
		int iMode,boolean allowEdit,boolean allowDelete,
		boolean allowNew)
	{
		this(iMode,allowEdit,allowDelete,allowNew,true);
	}

	/**
	 * createSmallRecordList is called from the constructor, before subclass fields are
	 * initialised, so overrides must not depend on subclass state. With bInitGUI false the caller
	 * must run initGUI later, for example after setAdditionalCustomButtons.
	 */
	public JPManageSortableRecordListElements(
		int iMode,boolean allowEdit,boolean allowDelete,
		boolean allowNew, boolean bInitGUI)
	{
		srl=createSmallRecordList();
		this.iMode=iMode;
		this.allowEdit=allowEdit;
		this.allowDelete=allowDelete;
		this.allowNew=allowNew;
		this.customActionPanel=null;
		
		if(bInitGUI) 
			this.initGUI();
	}

	/** Add additional custom buttons to the standard buttons. ListType class
	 * creators should call this before calling initGUI to ensure that the buttons
	 * actually show up in the GUI.
	 * @param additionalCustomButtons ArrayList of additional buttons to appear in
	 * the widget
	 */
	public void setAdditionalCustomButtons(ArrayList<JButton> additionalCustomButtons)
	{
		this.additionalCustomButtons=additionalCustomButtons;
	}

	/**
	method queryDatabase.

	* @cat Online-Methoden
	*/
	protected void queryDatabase()
	{
		int iSqlSyntax=DatabaseFlavors.getFlavorInt(getConnection());
		// -1 means no result arrived (an exception occurred); the finally block uses it to reset
		// the button text instead of reporting a hit count.
		int iTreffer=-1;
		
		try
		{
			jbDoAbfrage.setText("Datenbankabfrage läuft...");
			iTreffer=
				srl.loadFromDatabase(getConnection() /* must hold a Connection object*/,
					// fetch some more items from the database	
					jpFilter.getWhereClause(iSqlSyntax),
					getOrderByClause(),jpFilter.getAddtionalFromClause(iSqlSyntax));

		}	catch(Exception e){
			org.apache.logging.log4j.LogManager.getLogger(getClass()).error(e.getMessage(), e);
			getUsersAttention();
			JOptionPane.showMessageDialog(
				this, e.getMessage(), "Datenbankfehler", JOptionPane.ERROR_MESSAGE);
		}	finally{
			if(iTreffer==-1)jbDoAbfrage.setText("Datenbankabfrage starten");
			else if(iTreffer!=0)jbDoAbfrage.setText("Letzte Abfrage hatte "+iTreffer+" Treffer."+
				" Neue Datenbankabfrage starten");
			else jbDoAbfrage.setText("Letzte Abfrage hatte keine Treffer."+
				" Neue Datenbankabfrage starten");
		}
	}
	
	/**
	method deleteRecords.
	* @cat Online-Methoden
	*/
	protected void deleteRecords()
	{
		// Only getSelectedRow is checked, so nothing is deleted without a selection.
		if(jtRecords.getSelectedRow()==-1){
			JOptionPane.showMessageDialog(
				this,
				"Sie müssen die zu löschenden Datensätze ausgewählt haben",
				"Benutzerfehler", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// we neet to get some user conformation to delete database items
		if(JOptionPane.showConfirmDialog(
			this,
			getDeleteWarning(),
			"Sind Sie sicher ?",
			JOptionPane.OK_CANCEL_OPTION)!=JOptionPane.OK_OPTION)return;

		try
		{
			if(getConnection().getAutoCommit())getConnection().setAutoCommit(false);

			// now have JTable do its thing at deleting selected rows
			while(jtRecords.getSelectedRow()!=-1)
			{
				ListElementType deleteThis = srl.getElementAt(jtRecords.getSelectedRow());
				deleteThis.deleteFromDatabase(getConnection());
				try
				{
					srl.removeRecordByReference(deleteThis);// update Model
				}catch(BizLayerException ble){
					org.apache.logging.log4j.LogManager.getLogger(getClass()).error("Interner Fehler: "+ble.getMessage(), ble);
					JOptionPane.showMessageDialog(this,
						"Interner Fehler: "+ble.getMessage(), "Fehler",JOptionPane.ERROR_MESSAGE);
					break;
				} // catch
			}	// while

			// All deletes are committed together; a SQLException rolls back every delete done in
			// this batch, and the list is then loaded again.
			if(!getConnection().getAutoCommit())getConnection().commit();
			if(!getConnection().getAutoCommit())getConnection().setAutoCommit(true);
		} catch(SQLException se){
			JOptionPane.showMessageDialog(this,
				se.getMessage(), "Datenbankfehler",  JOptionPane.ERROR_MESSAGE);
			try
			{
				getConnection().rollback();
			}catch(SQLException se2){
				JOptionPane.showMessageDialog(this,
					se2.getMessage(), "Datenbankfehler bei rollback",
					JOptionPane.ERROR_MESSAGE);
			}finally{
				DBHelper.turnOnAutocommit(getConnection());
			} // try-catch
			// reload, so the list matches the database again
			queryDatabase();
		} // try-catch
	}  // deleteRecords()


	/**
	method createRecord.

	* @cat Online-Methoden
	*/
	protected void createRecord()
	{
		// -100 is a marker meaning no id has been obtained yet; after a SQLException it tells a
		// failed id fetch apart from a failed save.
		int iUniqueId=-100;
		ListElementType neu=createSortableRecordListElement();

		final JDlgEditSortableRecordListElement<ListElementType> dlg=
			new JDlgEditSortableRecordListElement<ListElementType>(
					getEditDlgParentFrame(), "Neuer Datensatz",true,neu);

		giveTheDetailDialogSomePropertiesToSaveIn(dlg);

		if(dlg.props==null)
		{
			dlg.setSize(getDetailDlgSizeX(), getDetailDlgSizeY());
			dlg.setLocation(getDetailDlgPosX(),getDetailDlgPosY());
		}
		else
			GUIHelper.loadWindowSizeAndPosition(dlg,dlg.strKeyPrefix,dlg.props);
		dlg.setVisible(true);

		// This check indicates if the data really was saved
		if(!dlg.exitedWithSave())return;
		
		// Erzeuge eine neue einmalige Id für diesen Datensatz.
		// This operation may throw a SQLException
		try
		{
			if(getConnection().getAutoCommit())getConnection().setAutoCommit(false);

			iUniqueId=getUniqueId();

			// The id is committed on its own before saving, so a failing save does not roll back
			// the id.
			if(!getConnection().getAutoCommit())getConnection().commit();

			// mode 1: new record
			neu.saveToDatabase(SortableRecordListElement.MODE_INSERT,
				getConnection(),iUniqueId);
				// this may throw an SQLException or a DuplicateRecordException

			// the record is added to the list model only after the commit
			if(!getConnection().getAutoCommit())getConnection().commit();

			if(!getConnection().getAutoCommit())getConnection().setAutoCommit(true);
			
			// The model is updated only after the record is committed, so a failed save never
			// shows up in the table.
			srl.addRecordAtBeginning(neu);
			
			
		}catch(BizLayerException ble){
			org.apache.logging.log4j.LogManager.getLogger(getClass()).error("Interner Fehler: "+ble.getMessage(), ble);
			JOptionPane.showMessageDialog(this,
				"Interner Fehler: "+ble.getMessage(), "Fehler",JOptionPane.ERROR_MESSAGE);
			return;
		}catch(DuplicateRecordException dre){
			JOptionPane.showMessageDialog(this,
				dre.getMessage(), "Fehler",JOptionPane.ERROR_MESSAGE);
			return;
		}catch(SQLException se){
			JOptionPane.showMessageDialog(this,
				se.getMessage(), "Datenbankfehler",  JOptionPane.ERROR_MESSAGE);
			try
			{
				getConnection().rollback();
			}catch(SQLException se2){
				JOptionPane.showMessageDialog(this,
					se2.getMessage(), "Datenbankfehler bei rollback",
					JOptionPane.ERROR_MESSAGE);
			}finally{
				DBHelper.turnOnAutocommit(getConnection());
			} // try-catch

			if(iUniqueId==-100){
				JOptionPane.showMessageDialog(this,
					"UniqueId konnte nicht erzeugt werden:\n"+
					"Fehler zu schwerwiegend zum Weitermachen.\n"+
					"Daten wurden nicht gespeichert.",
					"Datenbankfehler",
					JOptionPane.ERROR_MESSAGE);
				return;
			} // if
			
			// saveNewRecordAgain can take over any problems now
			saveNewRecordAgain(dlg,neu,iUniqueId);
			return;
		}finally{
			// Runs on every path, so autocommit is always back on when this method ends.
			DBHelper.turnOnAutocommit(getConnection());
		} // try-catch
	} // createRecord()

	private void saveNewRecordAgain(
		JDlgEditSortableRecordListElement<ListElementType> dlg,
		ListElementType neu,int iUniqueId)
	{
		dlg.setVisible(true);
		// This check indicates if the data really was saved
		if(!dlg.exitedWithSave())return;
		try
		{
			if(getConnection().getAutoCommit())getConnection().setAutoCommit(false);
			// mode 1: new record
			neu.saveToDatabase(SortableRecordListElement.MODE_INSERT,getConnection(),iUniqueId);
			if(!getConnection().getAutoCommit())getConnection().commit();
			srl.addRecordAtBeginning(neu);
		}catch(BizLayerException ble){
			org.apache.logging.log4j.LogManager.getLogger(getClass()).error("Interner Fehler: "+ble.getMessage(), ble);
			JOptionPane.showMessageDialog(this,
				"Interner Fehler: "+ble.getMessage(), "Fehler",JOptionPane.ERROR_MESSAGE);
		}catch(DuplicateRecordException dre){
			JOptionPane.showMessageDialog(this,
				dre.getMessage(), "Fehler",JOptionPane.ERROR_MESSAGE);
		}catch(SQLException se){
			JOptionPane.showMessageDialog(this,
				se.getMessage(), "Datenbankfehler",  JOptionPane.ERROR_MESSAGE);
			try
			{
				getConnection().rollback();
			}catch(SQLException se2){
				JOptionPane.showMessageDialog(this,
					se2.getMessage(), "Datenbankfehler bei rollback",
					JOptionPane.ERROR_MESSAGE);
			} // try-catch
			// offer another chance
			saveNewRecordAgain(dlg,neu,iUniqueId);
		}finally{
			DBHelper.turnOnAutocommit(getConnection());
		} // try-catch
	}
	
	

	public ListElementType getSelected(){return selected;}

	/**
	method cancelSelectRecord.

	* @cat Online-Methoden
	*/
	void cancelSelectRecord()
	{
		selected=null;
		fireActionPerformed(new ActionEvent(this, 0, "Cancel"));
	}
	
	/**
	method selectRecord.

	* @cat Online-Methoden
	*/
	protected void selectRecord()
	{
		if(jtRecords.getSelectedRowCount() != 1)
		{
			JOptionPane.showMessageDialog(this,
				"Sie müssen für diese Aktion genau eine Zeile ausgewählt haben",
				"Benutzerfehler", JOptionPane.ERROR_MESSAGE);
			return;
		}
		selected=srl.getElementAt(jtRecords.getSelectedRow());
		fireActionPerformed(new ActionEvent(this, 1, "Select"));
	}
	
	
	protected void editSortableRecordListElement(
		JDlgEditSortableRecordListElement<ListElementType> dlg,
		ListElementType edit,int iMode)
	{
		giveTheDetailDialogSomePropertiesToSaveIn(dlg);

		if(dlg.props==null)
		{
			dlg.setSize(getDetailDlgSizeX(), getDetailDlgSizeY());
			dlg.setLocation(getDetailDlgPosX(),getDetailDlgPosY());
		}
		else
			GUIHelper.loadWindowSizeAndPosition(dlg,dlg.strKeyPrefix,dlg.props);
		
		dlg.setVisible(true);
		// This check indicates if the data really was saved
		if(!dlg.exitedWithSave())return;

		try
		{
			if(getConnection().getAutoCommit())getConnection().setAutoCommit(false);
			// this may throw an SQLException
			edit.saveToDatabase(iMode,getConnection());
			if(!getConnection().getAutoCommit())getConnection().commit();
			if(!getConnection().getAutoCommit())getConnection().setAutoCommit(true);
			// Refreshes the currently selected row, which assumes the edited record is the
			// selected one.
			srl.fireTableRowsUpdated(jtRecords.getSelectedRow(),jtRecords.getSelectedRow());
		}catch(SQLException se){
			JOptionPane.showMessageDialog(this,
				se.getMessage(), "Datenbankfehler",  JOptionPane.ERROR_MESSAGE);
			try
			{
				getConnection().rollback();
				getConnection().setAutoCommit(true);
			}catch(SQLException se2){
				JOptionPane.showMessageDialog(this,
					se2.getMessage(), "Datenbankfehler bei rollback",
					JOptionPane.ERROR_MESSAGE);
			} // try-catch

			// offer another chance
			editSortableRecordListElement(dlg,edit,iMode);
		} // try-catch
	}

	/** Bearbeite einen Datensatz z.B. eine Adresse oder einen Kunden.
	 * @param edit Dieser Datensatz wird bearbeitet.
	 * @param strDlgTitle Titel des Bearbeitungsdialogs.
	 * @param iMode Modus, mit dem der Datensatz gespeichert wird.
	*/
	protected void editSortableRecordListElement(ListElementType edit,String strDlgTitle,int iMode)
	{
		final JDlgEditSortableRecordListElement<ListElementType> dlg =
			new JDlgEditSortableRecordListElement<ListElementType>(
					getEditDlgParentFrame(), strDlgTitle,true,edit);

		giveTheDetailDialogSomePropertiesToSaveIn(dlg);

		if(dlg.props==null)
		{
			dlg.setSize(getDetailDlgSizeX(), getDetailDlgSizeY());
			dlg.setLocation(getDetailDlgPosX(),getDetailDlgPosY());
		}
		else
			GUIHelper.loadWindowSizeAndPosition(dlg,dlg.strKeyPrefix,dlg.props);

		dlg.setVisible(true);
		// This check indicates if the data really was saved
		if(!dlg.exitedWithSave())return;

		try
		{
			if(getConnection().getAutoCommit())getConnection().setAutoCommit(false);
			// this may throw an SQLException
			edit.saveToDatabase(iMode,getConnection());
			if(!getConnection().getAutoCommit())getConnection().commit();
			if(!getConnection().getAutoCommit())getConnection().setAutoCommit(true);
			srl.fireTableRowsUpdated(jtRecords.getSelectedRow(),jtRecords.getSelectedRow());
		}catch(SQLException se){
			JOptionPane.showMessageDialog(this,
				se.getMessage(), "Datenbankfehler",  JOptionPane.ERROR_MESSAGE);
			try
			{
				getConnection().rollback();
				getConnection().setAutoCommit(true);
			}catch(SQLException se2){
				JOptionPane.showMessageDialog(this,
					se2.getMessage(), "Datenbankfehler bei rollback",
					JOptionPane.ERROR_MESSAGE);
			} // try-catch

			// offer another chance
			editSortableRecordListElement(edit,strDlgTitle,iMode);

		} // try-catch

	} // editSortableRecordListElement

	/**
	method editRecord.

	* @cat Online-Methoden
	*/
	protected void editRecord()
	{
		if(jtRecords.getSelectedRowCount() != 1)
		{
			JOptionPane.showMessageDialog(this,
				"Sie müssen für diese Aktion genau eine Zeile ausgewählt haben",
				"Benutzerfehler", JOptionPane.ERROR_MESSAGE);
			return;
		}
		ListElementType edit=srl.getElementAt(jtRecords.getSelectedRow());
		final JDlgEditSortableRecordListElement<ListElementType> dlg =
			new JDlgEditSortableRecordListElement<ListElementType>(
					getEditDlgParentFrame(), "Datensatz bearbeiten",true,edit);
		// mode 2: edit existing record
		editSortableRecordListElement(dlg,edit,2);
	} // editRecord()
	


	// =================================================================
	// Management Methods
	// =================================================================

	/** fill the combo box with the possible field names on which to sort.
	 * The entry returned by getUnsortedString() should be included.
	 * @return false if there is no sort combo box with this index
	 */
	protected abstract boolean fillSortComboBox(JComboBox<String> comboBox,int iSortIndex);

	/** Override this method and return fully qualified names like
	 	tablename.call_id if the names in the database records may be ambiguous.
	 @return Names used by the database to represent data in order-by clause */
	protected String getOrderByClause()
	{
		// Builds " ORDER BY a,b" from the selected combo items in combo order, skipping null and
		// the unsorted entry; returns an empty string if none is chosen. Items are inserted into
		// SQL as they are, so the combos must hold valid column names.
		StringBuffer strOrder=new StringBuffer();
		int i;
		boolean bOrderStarted=false; // has Order By Clause started rendering the field

		for(i=0;i!=MAX_SORT_COMBOS;i++)
			if(jcbSort[i]!=null && jcbSort[i].getSelectedItem()!=null &&
				!getUnsortedString().equals(jcbSort[i].getSelectedItem()))
			{
				if(bOrderStarted)strOrder.append(",");
				else strOrder.append(" ORDER BY ");
				bOrderStarted=true;
				strOrder.append(jcbSort[i].getSelectedItem());
			} // for()
		
		return strOrder.toString();
	}

	/** Get the string which is displayed in the JComboBox for no sorting
	 @return As the name says. */
	protected final static String getUnsortedString(){return strUnsorted;}


	/** Construct the specific ListType. This method is called by the
	 constructor.
	 @return The derived class should instanciate a ListType and return a reference.
	 * @cat Constructor-Methods
	*/
	protected abstract ListType createSmallRecordList();

	/** Factory-Method for creating a ListElementType, e.g. Kunde, Adresse.
	 * @return The derived class should instanciate a ListElementType and return
	a reference.
	 * @cat Factory-Methoden
	*/
	protected abstract ListElementType createSortableRecordListElement();
	
	/** Factory-Method for creating a DBRowSelectionFilter
	 * @return The derived class should instanciate a DBRowSelectionFilter and return
	a reference.
	 * @cat Factory-Methoden
	*/
	protected abstract DBRowSelectionFilter createDBRowSelectionFilter();

	/** this will be used to display a warning when deleting rekords. It appears
		as parameter supplied to JOptionPane showConfirmDialog
	 @return the warning as string. */
	protected abstract String getDeleteWarning();

	/** the Connection used for all database access. */
	protected abstract Connection getConnection();

	/** Creates a new unique Id for a new record.
	@return New calculated Unique Id
	@throws SQLException if the Id could not be created
	* @cat Online-Methoden
	*/
	protected abstract int getUniqueId() throws SQLException;
	
	protected void saveFilterToProperties(
		NullSavePropertyWrapper properties,
		String strKeyPrefix)
	{
		String strPre;
	
		if (strKeyPrefix == null || strKeyPrefix.length() == 0)
			strPre = new String("");
		else
			strPre = strKeyPrefix;
	
			properties.setProperty(strPre + "DividerLocation", 
				splitter.getDividerLocation());
			if (jcbSort != null)
				for(int i = 0; i != MAX_SORT_COMBOS; i++)
				if (jcbSort[i] != null)
					properties.setProperty(strPre + "Sort" + i, 
						Integer.valueOf(jcbSort[i].getSelectedIndex()).toString());
	
			if(jpFilter!=null)
				jpFilter.saveFilterToProperties(properties,strKeyPrefix);
	}
	
	protected void loadFilterFromProperties(
		NullSavePropertyWrapper properties,
		String strKeyPrefix)
	{
		String strPre;
	
		if (strKeyPrefix == null || strKeyPrefix.length() == 0)
			strPre = new String("");
		else
			strPre = strKeyPrefix;
	
	  if(jpFilter!=null)
		splitter.setDividerLocation(properties.getIntProperty(strPre + "DividerLocation",
			((JPanel)jpFilter).getPreferredSize().height+10));
		else
		splitter.setDividerLocation(properties.getIntProperty(strPre + "DividerLocation",200));
		
		if(jcbSort!=null)
		for(int i=0;i!=MAX_SORT_COMBOS;i++)
			if(jcbSort[i]!=null)
				if(jcbSort[i]!=null)
					jcbSort[i].setSelectedIndex(
						properties.getIntProperty(strPre+"Sort"+i,0));

		if(jpFilter!=null)
			jpFilter.loadFilterFromProperties(properties,strKeyPrefix);	
	}
	
	/** this is the width of the detail dialog
	@return Default is 750, change this as needed */
	protected int getDetailDlgSizeX(){	return 750;}
	/** this is the height of the detail dialog
	@return Default is 600, change this as needed */
	protected int getDetailDlgSizeY(){return 600;}

	/** this is horizontal position of the detail dialog
	@return Default is to center the dialog's x axis on the screen, change this as needed */
	protected int getDetailDlgPosX()
	{
		Dimension screenSize =
		  Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog: for example, a 1920-pixel screen and a 750-pixel dialog give
		// 960-375=585.
		return screenSize.width/2 - getDetailDlgSizeX()/2;
	}
	/** this is vertical position of the detail dialog
	@return Default is to center the dialog's y axis on the screen, change this as needed */
	protected int getDetailDlgPosY()
	{
		Dimension screenSize =
		  Toolkit.getDefaultToolkit().getScreenSize();
		return screenSize.height/2 - getDetailDlgSizeY()/2;
	}
	
	/** Will be called when the detail dialog is created.
		@param dlg Derived class may give the dialog properties and a key prefix
			in which its size and position are saved
	*/
	protected abstract void giveTheDetailDialogSomePropertiesToSaveIn(
		JDlgEditSortableRecordListElement<ListElementType> dlg);
	
	/** this is the parent Frame of the edit dialog
	@return the Frame to use as parent of the edit dialog */
	public abstract Frame getEditDlgParentFrame();
	
	// =================================================================
	// Persistance-Methoden
	// =================================================================

	public void loadFromProperties(
		NullSavePropertyWrapper properties,String strKeyPrefix)
	{
		// jtRecords exists only after initGUI, so properties must not be loaded before it.
		GUIHelper.loadJTableParams(jtRecords,strKeyPrefix,properties);
		loadFilterFromProperties(properties,strKeyPrefix);
	}

	public void saveToProperties(
		NullSavePropertyWrapper properties,String strKeyPrefix)
	{
		GUIHelper.saveJTableParams(jtRecords,strKeyPrefix,properties);
		saveFilterToProperties(properties,strKeyPrefix);
	}

	public JPanel getCustomActionPanel()
	{
		return customActionPanel;
	}
	
	public void setCustomActionPanel(JPanel customActionPanel)
	{
		this.customActionPanel = customActionPanel;
	}
	
	/** Implements the warning of the user when something goes wrong during
	 * queryDatabase. Override with flashing cursors when appropriate.
	 */
	protected void getUsersAttention()
	{}
	
	/* Clears the List of items (so it's empty). Useful when you're going to close the Dialog
		the list is in and, when you open it again the data shouldn't appear NOW. */
	public void clear() throws BizLayerException
	{
		// Resets the button text to its initial value, so the hit count of the last query does not
		// remain visible.
		this.srl.clear();
		this.jbDoAbfrage.setText("Datenbankabfrage starten");
	}
	
	/**
	 * Method that is called when the user double-click on a row.
	 * <p>
	 * This allows easy overwriting of the default return value/edit behaviour.
	 */
	protected void doubleClickOnItemAction()
	{
		if (iMode == MODE_SELECT )
			selectRecord();
		if (iMode == MODE_MANAGE && allowEdit)
			editRecord();
	}

}// class JPManageSortableRecordListElements
