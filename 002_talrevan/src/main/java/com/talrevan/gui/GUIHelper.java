package com.talrevan.gui;

import com.talrevan.utils.IExtendedDocumentType;
import com.talrevan.utils.IWarnErrorDocument;
import com.talrevan.utils.NullSavePropertyWrapper;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.awt.TextComponent;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

public class GUIHelper {

	/**
	 * eine JCheckBox entsprechend mit Textlaengen breitenmaessig normieren
	 * @param normThis
	 * @param widthCompareLabels
	 */
	public static void normWidthLabel(JCheckBox normThis, String[] widthCompareLabels) {
		// A null target, a null array or an empty array leaves the checkbox untouched.
		if(normThis == null || widthCompareLabels == null || widthCompareLabels.length == 0) return;
		JCheckBox jlTest = new JCheckBox();
		Dimension prefWidth = null;
		int maxPrefWidth = -1;
		for(String str:widthCompareLabels) {
			jlTest.setText(str);
			prefWidth = jlTest.getPreferredSize();
			if(prefWidth != null && prefWidth.width > maxPrefWidth)
				maxPrefWidth = prefWidth.width;
		}
		// maxPrefWidth stays -1 only if no preferred size was ever returned, and then nothing is
		// set.
		if(prefWidth != null && maxPrefWidth != -1) {
			prefWidth.width = maxPrefWidth;
			normThis.setPreferredSize(prefWidth);
		}
	}
	//=====================================================================
	public static boolean isLocationInScreenBounds(Point location) {
		 GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		 GraphicsDevice[] graphicsDevices = graphicsEnvironment.getScreenDevices();
		 Rectangle graphicsConfigurationBounds = new Rectangle();
		 for (int j = 0; j < graphicsDevices.length; j++) {
			 GraphicsDevice graphicsDevice = graphicsDevices[j];
			 graphicsConfigurationBounds.setRect(graphicsDevice.getDefaultConfiguration().getBounds());
			 graphicsConfigurationBounds.setRect(graphicsConfigurationBounds.x,
					 graphicsConfigurationBounds.y, graphicsConfigurationBounds.width, graphicsConfigurationBounds.height);
			 // Only the top-left point is tested, so a window can still reach partly off screen.
			 if(graphicsConfigurationBounds.contains(location.x, location.y))
				 return true;
		 }
		 return false;
	}
	//=====================================================================
	/**
	 * ein JLabel entsprechend mit Textlaengen breitenmaessig normieren
	 * @param normThis
	 * @param widthCompareLabels
	 */
	public static void normWidthLabel(JLabel normThis, String[] widthCompareLabels) {
		if(normThis == null || widthCompareLabels == null || widthCompareLabels.length == 0) return;
		JLabel jlTest = new JLabel();
		Dimension prefWidth = null;
		int maxPrefWidth = -1;
		for(String str:widthCompareLabels) {
			jlTest.setText(str);
			prefWidth = jlTest.getPreferredSize();
			if(prefWidth != null && prefWidth.width > maxPrefWidth)
				maxPrefWidth = prefWidth.width;
		}
		if(prefWidth != null && maxPrefWidth != -1) {
			prefWidth.width = maxPrefWidth;
			normThis.setPreferredSize(prefWidth);
		}
	}
	//=====================================================================
	public static void setEnableControlsInContainer(boolean enable, Container container) {
		if(container == null) return;
		for(int i=0;i!=container.getComponentCount();i++) {
			Component comp = container.getComponent(i);
			// Does not recurse into input-like components such as text fields, combo boxes,
			// buttons and IExtendedDocumentType. Their internal children keep their own state, and
			// only the component itself is switched below.
			if((comp instanceof Container || comp instanceof JPanel || comp instanceof ScrollPane || comp instanceof JScrollPane)
					&& !(comp instanceof IExtendedDocumentType)
					&& !(comp instanceof TextComponent)
					&& !(comp instanceof JTextComponent)
					&& !(comp instanceof JComboBox)
					&& !(comp instanceof Button)
					&& !(comp instanceof AbstractButton))
				setEnableControlsInContainer(enable, (Container)comp);
			if(comp instanceof JTextComponent)
				((JTextComponent)comp).setEditable(enable);
			else
				if(comp instanceof JLabel
						|| comp instanceof JScrollPane
						|| comp instanceof JPanel) {
					if(comp instanceof IExtendedDocumentType)
						comp.setEnabled(enable);
				}
				else
					comp.setEnabled(enable);
		}
	}
	//=====================================================================
	/**
	 * komfortable Suche nach allen Problemen mit Controls die das IWarnErrorDocument implementieren.
	 * @param container		Container mit den Controls in denen nach Fehlern geschnueffelt werden soll
	 * @param strbuf		optionaler Rueckgabe-Puffer, in dem die Fehlermeldungen akkumuliert werden, wenn 'null' uebergeben wird, oder null
	 * 						zurueck projeziert wird, dann wird ein neuer instanziiert
	 * @return der Puffer mit den gesammelten Fehlermeldungen oder null, wenn keine Fehler gefunden wurden
	 */
	public static StringBuffer collectWarnErrorErrors(Container container, StringBuffer strbuf) {
		// The container must not be null.
		for(int i=0;i!=container.getComponentCount();i++) {
			Component comp = container.getComponent(i);
			if(comp instanceof WarnErrorTextField) {
				Document doc = ((WarnErrorTextField)comp).getDocument();
				if(doc instanceof IWarnErrorDocument && ((IWarnErrorDocument)doc).hasError()) {
					if(strbuf == null)
						strbuf = new StringBuffer();
					else
						strbuf.append("\n");
					strbuf.append(((IWarnErrorDocument)doc).getError());
				}
			}
			// The buffer is passed down so nested errors join the same buffer. A new buffer
			// created deeper down is returned and taken over here.
			if(comp instanceof Container) {
				StringBuffer erg = collectWarnErrorErrors(((Container)comp), strbuf);
				if(erg != null)
					strbuf = erg;
			}
		}
		return strbuf;
	}
	//=====================================================================
	public static boolean haveExtDocsInContainerChanged(Container container) {
		ArrayList<IExtendedDocumentType> arrdocs = getAllExtDocsInContainer(container);
		if(arrdocs == null) return false;
		for(IExtendedDocumentType extdoc:arrdocs)
			if(extdoc.hasChanged())
				return true;
		return false;
	}
	//=====================================================================
	public static void resetExtDocsChangedState(Container container) {
		ArrayList<IExtendedDocumentType> arrdocs = getAllExtDocsInContainer(container);
		if(arrdocs == null) return;
		for(IExtendedDocumentType extdoc:arrdocs)
			extdoc.resetChangedState();
	}
	//=====================================================================
	public static ArrayList<IExtendedDocumentType> getAllExtDocsInContainer(Container container) {
		ArrayList<IExtendedDocumentType> arrdocs = new ArrayList<IExtendedDocumentType>();
		for(int i=0;i!=container.getComponentCount();i++) {
			Component comp = container.getComponent(i);
			if(comp instanceof IExtendedDocumentType)
				arrdocs.add((IExtendedDocumentType)comp);
			if(comp instanceof JTextComponent) {
				Document document = ((JTextComponent)comp).getDocument();
				if(document instanceof IExtendedDocumentType)
					arrdocs.add((IExtendedDocumentType)document);
			}
			if(comp instanceof Container) {
				ArrayList<IExtendedDocumentType> arrmore = getAllExtDocsInContainer((Container)comp);
				arrdocs.addAll(arrmore);
			}
		}
		return arrdocs;
	}
	//=====================================================================
	public static ArrayList<Component> getAllComponentsInContainer(Container container) {
		ArrayList<Component> arrdocs = new ArrayList<Component>();
		for(int i=0;i!=container.getComponentCount();i++) {
			Component comp = container.getComponent(i);
			if(comp instanceof Container) {
				ArrayList<Component> arrmore = getAllComponentsInContainer((Container)comp);
				arrdocs.addAll(arrmore);
			}
			arrdocs.add(comp);
		}
		return arrdocs;
	}
    //=====================================================================
	public static void loadWindowSizeAndPosition(Window window, String strPropKey, NullSavePropertyWrapper properties, int defWidth, int defHeight) {
		Dimension size = new Dimension();
    	size.width = properties.getIntProperty(strPropKey + "WindowWidth", defWidth);
    	size.height = properties.getIntProperty(strPropKey + "WindowHeight", defHeight);
    	Point pos = new Point();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The default position centres the window on the primary screen size. For example, a
		// 1920x1080 screen and a 780x580 window give 570, 250.
		int iDefaultX = screenSize.width/2 - size.width/2;
		int iDefaultY = screenSize.height/2 - size.height/2;
    	pos.x = properties.getIntProperty(strPropKey + "WindowPosX", iDefaultX);
    	pos.y = properties.getIntProperty(strPropKey + "WindowPosY", iDefaultY);
    	window.setSize(size);
    	// A stored position that lies on no current screen falls back to the centred default, so
    	// the window never opens off screen.
    	if(isLocationInScreenBounds(new Point(pos.x, pos.y)))
    		window.setLocation(pos.x, pos.y);
    	else
    		window.setLocation(iDefaultX, iDefaultY);
    }
    
	/**
	 * Keeps the window's current size and restores only the position, with the same centred
	 * fallback.
	 */
	public static void loadWindowPosition(Window window, String strPropKey, NullSavePropertyWrapper properties) {
		Dimension size = window.getSize();
    	Point pos = new Point();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int iDefaultX = screenSize.width/2 - size.width/2;
		int iDefaultY = screenSize.height/2 - size.height/2;
    	pos.x = properties.getIntProperty(strPropKey + "WindowPosX", iDefaultX);
    	pos.y = properties.getIntProperty(strPropKey + "WindowPosY", iDefaultY);
    	window.setSize(size);
    	if(isLocationInScreenBounds(new Point(pos.x, pos.y)))
    		window.setLocation(pos.x, pos.y);
    	else
    		window.setLocation(iDefaultX, iDefaultY);
    }

	/**
	 * Parameter Groesse und Position aus den Properties holen und setzen
	 * @param window
	 * @param strPropKey	Prefix der Properties
	 * @param properties	die Propertiesvariable
	 */
	public static void loadWindowSizeAndPosition(Window window, String strPropKey, NullSavePropertyWrapper properties) {
		// Uses a default size of 780x580 when nothing is stored.
		loadWindowSizeAndPosition(window, strPropKey, properties, 780, 580);
	}
    
	/**
	 * Writes the same four keys that loadWindowSizeAndPosition reads.
	 */
	public static void saveWindowSizeAndPosition(Window window, String strPropKey, NullSavePropertyWrapper properties) {
    	Dimension size = window.getSize();
    	properties.setProperty(strPropKey + "WindowWidth", size.width);
    	properties.setProperty(strPropKey + "WindowHeight", size.height);
    	Point pos = window.getLocation();
    	properties.setProperty(strPropKey + "WindowPosX", pos.x);
    	properties.setProperty(strPropKey + "WindowPosY", pos.y);
	}
    //=====================================================================
	public static int getIndexOfModelIndex(JTable jtable, int indexModel) {
		return jtable.convertColumnIndexToView(indexModel);
	}
	//=====================================================================
	public static void loadJTableParams(JTable jtable, String strPropKeyPrefix, NullSavePropertyWrapper properties) {
		if(jtable == null) return;
    	// A value of -1 for ColumnWidth0 is treated as "no saved layout". In that case the columns
    	// are only laid out once in AUTO_RESIZE_SUBSEQUENT_COLUMNS mode.
    	if(properties.getIntProperty(strPropKeyPrefix + "ColumnWidth0") != -1) {
    		for(int i=0;i!=jtable.getColumnCount();i++) {
    			// ColumnOrder i holds the model index that was shown at view position i. Moving
    			// that column to i from left to right leaves positions already placed unchanged.
    			// For example, a saved order of 2,0,1 first moves model 2 to position 0.
    			int targetColumn = properties.getIntProperty(strPropKeyPrefix + "ColumnOrder" + i, i);
    			if(targetColumn < jtable.getColumnCount()) {
    				jtable.getColumnModel().moveColumn(getIndexOfModelIndex(jtable, targetColumn), i);
    	        	// Widths follow the view position, not the model index. A missing width
    	        	// defaults to 50, and a non-positive width is ignored.
    	        	int width = properties.getIntProperty(strPropKeyPrefix + "ColumnWidth" + i, 50);
    	        	if(width > 0) jtable.getColumnModel().getColumn(i).setPreferredWidth(width);
    			}
    		}
    	}
    	else {
    		// The resize mode is switched only for this doLayout call and then restored, so the
    		// caller's mode is kept.
    		int iPreviousAutoResizeMode = jtable.getAutoResizeMode();
    		jtable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    		jtable.doLayout();
    		jtable.setAutoResizeMode(iPreviousAutoResizeMode);
    	}
	}
	//=====================================================================
	public static void saveJTableParams(JTable jtable, String strPropKeyPrefix, NullSavePropertyWrapper properties) {
		if(jtable == null) return;
		for(int i=0;i!=jtable.getColumnCount();i++) {
    		int width = jtable.getColumnModel().getColumn(i).getWidth();
    		if(width > 0) properties.setProperty(strPropKeyPrefix + "ColumnWidth" + i, width);
    		properties.setProperty(strPropKeyPrefix + "ColumnOrder" + i, Integer.valueOf(jtable.getColumnModel().getColumn(i).getModelIndex()));
    	}
	}
    //=====================================================================
	public static void centerDialog(JDialog dlg) {
		Dimension size = new Dimension();
		size = dlg.getSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		dlg.setLocation(screenSize.width/2 - size.width/2, screenSize.height/2 - size.height/2);
	}
    //=====================================================================
	public static void centerDialog(JDialog dlg, Window window) {
		Point p = window != null ? window.getLocation() : null;
		if(p == null || window == null) {
			centerDialog(dlg);
			return;
		}
		GraphicsConfiguration gc = null;
		GraphicsDevice gd[] = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		for(int i=0;i<gd.length;i++) {
			if(gd[i].getType()==GraphicsDevice.TYPE_RASTER_SCREEN) {
				GraphicsConfiguration dgc = gd[i].getDefaultConfiguration();
				if(dgc.getBounds().contains(p)) {
					gc = dgc;
					break;
				}
			}
		}
		if(gc==null){
			centerDialog(dlg);
			return;
		}
		Rectangle screen = gc.getBounds();
		Dimension size = new Dimension();
		size = dlg.getSize();
		dlg.setLocation(screen.x+screen.width/2-size.width/2,
				screen.y+screen.height/2-size.height/2);
	}
	//=====================================================================
	public static void fullScreenDialog(JDialog dlg, Window window) {
		Point p = window != null ? window.getLocation() : null;
		Rectangle screen;
		if(p == null || window == null) {
			screen = new Rectangle();
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			screen.width = dim.width;
			screen.height = dim.height;
		}
		else {
			GraphicsConfiguration gc = null;
			GraphicsDevice gd[] = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
			for(int i=0;i<gd.length;i++) {
				if(gd[i].getType()==GraphicsDevice.TYPE_RASTER_SCREEN) {
					GraphicsConfiguration dgc = gd[i].getDefaultConfiguration();
					if(dgc.getBounds().contains(p)) {
						gc = dgc;
						break;
					}
				}
			}
			if(gc==null){
				centerDialog(dlg);
				return;
			}
			screen = gc.getBounds();
		}
		Dimension size = new Dimension(screen.width, screen.height);
		dlg.setSize(size);
		size = dlg.getSize();
		dlg.setLocation(screen.x, screen.y);
	}
	//=====================================================================
	public static void addLabelToJPanelGridBag(JLabel jlabel, JPanel jpanel, GridBagLayout gblay, GridBagConstraints gbc) {
		jpanel.add(jlabel);
		gbc.weighty = .3;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gblay.setConstraints(jlabel, gbc);
	}
	//=====================================================================
	public static void addTextFieldToJPanelGridBag(JTextField jtextfield, JPanel jpanel, GridBagLayout gblay, GridBagConstraints gbc) {
		jpanel.add(jtextfield);
		gbc.weighty = .3;
		gbc.weightx = 3.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gblay.setConstraints(jtextfield, gbc);
	}
	//=====================================================================
	public static void addTextFieldToJPanelGridBagEnd(JTextField jtextfield, JPanel jpanel, GridBagLayout gblay, GridBagConstraints gbc) {
		jpanel.add(jtextfield);
		gbc.weighty = .3;
		gbc.weightx = 3.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// REMAINDER ends the row, so the next component starts a new line.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gblay.setConstraints(jtextfield, gbc);
	}
	
	//=====================================================================
	public static void addLabelToJPanelGridBag2(JLabel jlabel, JPanel jpanel, GridBagLayout gblay, GridBagConstraints gbc) {
		jpanel.add(jlabel);
		gbc.weighty = .3;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gblay.setConstraints(jlabel, gbc);
	}
	//=====================================================================
	/**
	 * Zum Hinzufuegen eines PopUpMenues zu einer Komponente.
	 * Das Menue wird bei einem PopupTrigger an der Mausposition angezeigt.
	 * @return PopupMenue
	 *
	 */
	public static JPopupMenu addContextMenueToComponent(Component comp, JPopupMenu popmenu) {
		if(comp == null)
			throw new IllegalArgumentException("Keine Komponente f\u00fcr PopupMenu angegeben");
		if(popmenu == null)
			throw new IllegalArgumentException("Kein Popup-Men\u00fc f\u00fcr PopupMenu angegeben");
		comp.addMouseListener(new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent me) {
				if(handlePopupTrigger(me)) return;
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
				if(handlePopupTrigger(me)) return;
				me.getClickCount();
			}
			/**
			 * Auf PopupTrigger ueberpruefen und behandeln
			 * @return true, wenn das Menue angezeigt wurde
			 */
			private boolean handlePopupTrigger(MouseEvent me) {
				if(me.isPopupTrigger()) {
					popmenu.show(me.getComponent(), me.getX(), me.getY());
					return true;
				}
				return false;
			}
			
		});
		return popmenu;
	}
	//=====================================================================
	public static JPopupMenu addContextMenueToComponent(Component comp, PopupDefinition popupDef) {
		return addContextMenueToComponent(comp, popupDef.getLabels(), popupDef.getActions());
	}
	//=====================================================================
	public static JPopupMenu addContextMenueToComponent(Component comp, String[] labels, ActionListener[] actions) {
		if(comp == null)
			throw new IllegalArgumentException("Keine Komponente f\u00fcr PopupMenu angegeben");
		JPopupMenu popmenu = createPopUpMenue(labels, actions);
		comp.addMouseListener(new MouseListener() {
			@Override
			public void mouseReleased(MouseEvent me) {
				if(handlePopupTrigger(me)) return;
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
				if(handlePopupTrigger(me)) return;
				me.getClickCount();
			}
			/**
			 * Auf PopupTrigger ueberpruefen und behandeln
			 * @return true, wenn das Menue angezeigt wurde
			 */
			private boolean handlePopupTrigger(MouseEvent me) {
				if(me.isPopupTrigger()) {
					popmenu.show(me.getComponent(), me.getX(), me.getY());
					return true;
				}
				return false;
			}
			
		});
		return popmenu;
	}
	//=====================================================================
	public static JPopupMenu createPopUpMenue(PopupDefinition popupDef) {
		return createPopUpMenue(popupDef.getLabels(), popupDef.getActions());
	}
	//=====================================================================
	/**
	 * Vorbereiten eines Popup-Menues.
	 * Eintraege ohne Label oder Aktion werden als Trenner eingefuegt.
	 * @param labels
	 * @param actions
	 * @return	ein neu erzeugtes Menue
	 */
	public static JPopupMenu createPopUpMenue(String[] labels, ActionListener[] actions) {
		// Labels and actions must be non-empty and of equal length. An entry whose label or action
		// is null becomes a separator, so one null in either array places a separator at that
		// position.
		JPopupMenu popmenu = new JPopupMenu();
		if(labels == null)
			throw new IllegalArgumentException("Keine Labeltexte f\u00fcr PopupMenu angegeben");
		if(labels.length == 0)
			throw new IllegalArgumentException("Keine Labeltexte f\u00fcr PopupMenu angegeben");
		if(actions == null)
			throw new IllegalArgumentException("Keine Aktionen f\u00fcr PopupMenu angegeben");
		if(actions.length == 0)
			throw new IllegalArgumentException("Keine Aktionen f\u00fcr PopupMenu angegeben");
		if(actions.length != labels.length)
			throw new IllegalArgumentException("Unterschiedliche Anzahl Labels und Aktionen f\u00fcr PopupMenu angegeben");
		JMenuItem itemneu = null;
		for(int i=0;i!=labels.length;i++) {
			if(labels[i] == null || actions[i] == null) {
				popmenu.addSeparator();
				continue;
			}
			itemneu = new JMenuItem(labels[i]);
			itemneu.addActionListener(actions[i]);
			popmenu.add(itemneu);
		}
		return popmenu;
	}
	//=====================================================================
	/**
	 * gewuenschte Komponente anzeigen
	 * @param comp
	 * @param labels
	 * @param actions
	 * @return			ein neu erzeugtes Menue
	 */
	public static JPopupMenu showPopUpMenue(Component comp, String[] labels, ActionListener[] actions) {
		// Shows the menu at 10,10 relative to the component.
		return showPopUpMenue(comp, labels, actions, 10, 10);
	}
	//=====================================================================
	/**
	 * gewuenschte Komponente an gewuenschter Stelle anzeigen
	 * @param comp
	 * @param labels
	 * @param actions
	 * @param xOffset
	 * @param yOffset
	 * @return			ein neu erzeugtes Menue
	 */
	public static JPopupMenu showPopUpMenue(Component comp, String[] labels, ActionListener[] actions, int xOffset, int yOffset) {
		if(comp == null)
			throw new IllegalArgumentException("Keine Komponente f\u00fcr PopupMenu angegeben");
		JPopupMenu popmenu = createPopUpMenue(labels, actions);
		popmenu.show(comp, xOffset, yOffset);
		return popmenu;
	}
	//=====================================================================
    /**
     * Alle erkennbaren Texteingabefelder im Container holen und komplett entleeren
     * @param container
     */
	public static void clearAllExtDocsInContainer(Container container, boolean countsAsChanged) {
		ArrayList<IExtendedDocumentType> extdocs = getAllExtDocsInContainer(container);
		for(IExtendedDocumentType doc:extdocs)
			doc.clear(countsAsChanged);
	}
    /**
     * Alle erkennbaren CheckBox-Eingabedatenelemente im Container holen und entleeren
     * @param container
     */
	public static void clearAllExtDocCheckBoxesInContainer(Container container, boolean countsAsChanged) {
		ArrayList<IExtendedDocumentType> extdocs = getAllExtDocsInContainer(container);
		// Clears only documents whose class is assignable from ExtDocCheckBox.
		for(IExtendedDocumentType doc:extdocs)
			if(doc.getClass().isAssignableFrom(ExtDocCheckBox.class))
				doc.clear(countsAsChanged);
	}
	//=====================================================================
	/**
	 * Abfrage der relativen Lage des Splitters 0 .. 1 ...
	 * @param splitter
	 * @return objektübergreifend einheitliche relative Lage
	 */
	public static double getDividerLocation(JSplitPane splitter) {
		Dimension dim = splitter.getSize();  
		int intdivloc = splitter.getDividerLocation();  
		double ddivloc;
		if(splitter.getOrientation() == JSplitPane.VERTICAL_SPLIT)  
			ddivloc = ((double)intdivloc)/(dim.getHeight()-splitter.getDividerSize());  
		else  
			ddivloc = ((double)intdivloc)/(dim.getWidth()-splitter.getDividerSize());  
		if(ddivloc > 1.0) return 1.0;
		if(ddivloc < 0.0) return 0.0;
		return ddivloc;
	}
	//=====================================================================
	/**
	 * für einen double-Wert von 0 bis 1 einen Integer für die Position des Gleiters in einem
	 * horizontalen oder vertikalen Splitter berechnen
	 * @param  splitter
	 * @param ddivloc	relative Position des Gleiters
	 * @return ein Integer für die Position des Gleiters
	 */
	public static int getIntDividerLocationFromDouble(JSplitPane splitter, double ddivloc) {
		Dimension dim = splitter.getSize();
		if(splitter.getOrientation() == JSplitPane.VERTICAL_SPLIT)
			return (int)(dim.getHeight()*ddivloc);
		else  
			return (int)(dim.getWidth()*ddivloc);
	}
	//=====================================================================
	/**
	 * eine weitere Linie mit einer CheckBox mit der Standarddarstellung in einer GridBagLayout hinzufügen.
	 * @param jp		Der Panel in den die Elemente eingefügt werden sollen
	 * @param cb		Die CheckBox
	 * @param gblay		Das GridBagLayout des Panels
	 * @param gbcDefault
	 */
	public static void addDefaultCheckboxToGridBag(JPanel jp, JCheckBox cb, GridBagLayout gblay, GridBagConstraints gbcDefault) {
		addDefaultCheckboxToGridBag(jp, cb, gblay, gbcDefault, GridBagConstraints.WEST);
	}
	//=====================================================================
	/**
	 * eine weitere Linie mit einer CheckBox mit der Standarddarstellung in einer GridBagLayout hinzufügen.
	 * @param jp		Der Panel in den die Elemente eingefügt werden sollen
	 * @param cb		Die CheckBox
	 * @param gblay		Das GridBagLayout des Panels
	 * @param gbcDefault
	 * @param anchor
	 */
	public static void addDefaultCheckboxToGridBag(JPanel jp, JCheckBox cb, GridBagLayout gblay, GridBagConstraints gbcDefault, int anchor) {
		// Works on a clone, so gbcDefault stays unchanged for the caller.
		GridBagConstraints gbc = (GridBagConstraints)gbcDefault.clone();
		jp.add(cb);
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = anchor;
		gblay.setConstraints(cb, gbc);
	}
	//=====================================================================
	/**
	 * eine weitere Linie mit einem (oft Text-) Label und einer Data-Komponente mit der Standarddarstellung in einer GridBagLayout hinzufügen.
	 * Die Data-Komponente ist aber variabel und nicht die gleiche wie im Def-constraint
	 * @param jp		Der Panel in den die Elemente eingefügt werden sollen
	 * @param jl		Die Label-Komponente
	 * @param comp		Die Data-Komponente
	 * @param gblay		Das GridBagLayout des Panels
	 * @param gbcDefault
	 */
	public static void addDefaultLabelValueToGridBag(JPanel jp, JLabel jl, Component comp, GridBagLayout gblay, GridBagConstraints gbcDefault) {
		addDefaultLabelValueToGridBag(jp, jl, comp, gblay, gbcDefault, GridBagConstraints.WEST);
	}
	//=====================================================================
	/**
	 * eine weitere Linie mit einem (oft Text-) Label und einer Data-Komponente mit der Standarddarstellung in einer GridBagLayout hinzufügen.
	 * Die Data-Komponente ist aber variabel und nicht die gleiche wie im Def-constraint
	 * @param jp		Der Panel in den die Elemente eingefügt werden sollen
	 * @param jl		Die Label-Komponente (Texterklärung zu dem, was in der Data-Komponente steht)
	 * @param comp		Die Data-Komponente
	 * @param gblay		Das GridBagLayout des Panels
	 * @param gbcDefault
	 * @param anchor
	 */
	public static void addDefaultLabelValueToGridBag(JPanel jp, JLabel jl, Component comp, GridBagLayout gblay, GridBagConstraints gbcDefault, int anchor) {
		// The label gets weightx 0 and gridwidth 1, and the data component takes the remaining
		// width and ends the row.
		GridBagConstraints gbc = (GridBagConstraints)gbcDefault.clone();
		jp.add(jl);
		gbc.weighty = 1.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gbc.anchor = anchor;
		gblay.setConstraints(jl, gbc);
		jp.add(comp);
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = anchor;
		gblay.setConstraints(comp, gbc);
	}
	//=====================================================================
	/**
	 * eine weitere Linie mit einem (oft Text-) Label und einem Textfeld mit der Standarddarstellung in einer GridBagLayout hinzufügen.
	 * @param jp		Der Panel in den die Elemente eingefügt werden sollen
	 * @param jl		Die Label-Komponente
	 * @param jtf		Das Textfeld
	 * @param gblay		Das GridBagLayout des Panels
	 * @param gbcDefault
	 */
	public static void addDefaultTextFieldToGridBag(JPanel jp, JLabel jl, JTextField jtf, GridBagLayout gblay, GridBagConstraints gbcDefault) {
		addDefaultTextFieldToGridBag(jp, jl, jtf, gblay, gbcDefault, GridBagConstraints.WEST);
	}
	//=====================================================================
	/**
	 * eine weitere Linie mit einem (oft Text-) Label und einem Textfeld mit der Standarddarstellung in einer GridBagLayout hinzufügen.
	 * Beide Elemente werden immer links ausgerichtet, der Parameter anchor wird nicht verwendet.
	 * @param jp		Der Panel in den die Elemente eingefügt werden sollen
	 * @param jl		Die Label-Komponente
	 * @param jtf		Das Textfeld
	 * @param gblay		Das GridBagLayout des Panels
	 * @param gbcDefault
	 * @param anchor
	 */
	public static void addDefaultTextFieldToGridBag(JPanel jp, JLabel jl, JTextField jtf, GridBagLayout gblay, GridBagConstraints gbcDefault, int anchor) {
		// The anchor argument is ignored here. Both the label and the text field are anchored
		// WEST.
		GridBagConstraints gbc = (GridBagConstraints)gbcDefault.clone();
		jp.add(jl);
		gbc.weighty = 1.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jl, gbc);
		jp.add(jtf);
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gblay.setConstraints(jtf, gbc);
	}
}
