/*
 * Edits a plain list of values with a JList. A text field uses the given document, "+" appends the
 * document's current value and clears the field, and "-" removes the selected entry. The list is
 * wrapped in a ListListModel, and all additions and removals go through that model. setModel can
 * swap the list later; a null list is replaced by a new empty ArrayList.
 */
package com.talrevan.gui;

import com.talrevan.utils.AbstractExtendedDocument;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public class JPManageSimpleList<ListElementType, DocumentType extends AbstractExtendedDocument<ListElementType>> extends JPanel {
	private static final long serialVersionUID = 1L;

	private List<ListElementType> model;
	private ListListModel<ListElementType> listmodel;

	private JList jlist;
	private JButton add;
	private JButton sub;
	private JTextField newEntry;
	
	// Der entsprechende Document wird fuer das Eintragsfeld verwendet
	private DocumentType newDocument; 
	
	/** Erzeuge neue Instanz mit Document und Model
	 * 
	 * @param model
	 * @param newDocument
	 */
	public JPManageSimpleList(List<ListElementType> model, DocumentType newDocument) {
		if (newDocument != null) this.newDocument = newDocument;
		initGui();
		// Runs after initGui, because setModel installs a list model only once jlist exists.
		setModel(model);
	}
	
	public JPManageSimpleList(DocumentType newDocument) {
		this(null, newDocument);
	}
	
	public List<ListElementType> getModel() {
		return model;
	}

	public void setModel(List<ListElementType> model) {
		this.model = model;
		
		if (jlist != null) {
			// Removes child components of the JList; the entries themselves come from the model
			// set below.
			jlist.removeAll();
			if (model == null) {
				// A null model becomes an empty ArrayList, so getModel returns that list instead
				// of null.
				this.model = new ArrayList<ListElementType>();
			}
			this.listmodel = new ListListModel<ListElementType>(this.model);
			jlist.setModel(listmodel);
		}
	}
	
	private void initGui() {

		add = new JButton("+");
		sub = new JButton("-");
		newEntry = new JTextField(8);
		newEntry.setDocument(newDocument);
		
		jlist = new JList();

		jlist.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane jlistscroll = new JScrollPane(jlist);
		
		setLayout(new BorderLayout());

		JPanel jpNorth = new JPanel();
		jpNorth.add(add);
		jpNorth.add(newEntry);

		add(jpNorth,BorderLayout.NORTH);
		add(jlistscroll, BorderLayout.CENTER);
		add(sub, BorderLayout.SOUTH);
		
		add.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// An empty entry is ignored. Otherwise the value is appended and the field is
				// cleared for the next entry.
				if (newDocument.isEmpty()) {
					return;
				}
				if(listmodel != null ) listmodel.addElement(newDocument.getValue());
				newDocument.clearContent();
			}
		});
		
		sub.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// getSelectedIndex returns -1 when nothing is selected, so the click does nothing.
				if (jlist.getSelectedIndex() < 0) {
					return;
				}
				if(listmodel != null)listmodel.removeElement(jlist.getSelectedIndex());
			}
		});
	}
}
