/*
 * A panel pairing an optional label with a WarnErrorTextField in one GridBagLayout row, passing
 * change tracking on to the field's document. The tracking methods act only when that document
 * implements IExtendedDocumentType. Otherwise hasChanged reports true, isEmpty reports false, and
 * the rest do nothing. Tooltip, font, focus and enabled calls are forwarded to the field, and
 * partly to the label, so the panel acts like the field.
 */
package com.talrevan.gui;

import com.talrevan.utils.IExtendedDocumentType;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * Das <code>JLabeledTextField</code> wird  dazu verwendet
 * ein Label mit einem JTextField in einem Panel zu verbinden
 */
public class JLabeledTextField extends JPanel implements IExtendedDocumentType {

	private static final long serialVersionUID = 1L;
	
	JLabel jlabel; WarnErrorTextField wtf;
	/**
	 * Null lets the field stretch horizontally; a value keeps the field at its own size for that
	 * many columns.
	 */
	Integer columnWidth;
	String[] widthCompareLabels;
	String labelText;

	public JLabeledTextField(int iColumnWidth, String labelText, String[] widthCompareXXX, Document doc) {
		this((Integer)iColumnWidth, labelText, widthCompareXXX, null, doc);}
	
	public JLabeledTextField(String labelText, String[] widthCompareXXX, Document doc) {
		this((Integer)null, labelText, widthCompareXXX, null, doc);}
	
	public JLabeledTextField(int iColumnWidth, String labelText, String[] widthCompareXXX) {
		this((Integer)iColumnWidth, labelText, widthCompareXXX, null, null);}
	
	public JLabeledTextField(int iColumnWidth, String labelText) {
		this((Integer)iColumnWidth, labelText, null, null, null);}

	public JLabeledTextField(Integer iColumnWidth, String strLableText, String[] widthCompareXXX, Integer preferredLabelWidth, Document doc) {
		this.columnWidth = iColumnWidth;
		this.widthCompareLabels = widthCompareXXX;
		this.labelText = strLableText;
		if(iColumnWidth == null)wtf = new WarnErrorTextField();
		else wtf = new WarnErrorTextField(iColumnWidth);
		if(doc != null)wtf.setDocument(doc);
		if(strLableText != null){
			jlabel = new JLabel(strLableText);
			setAutoLabelWidthIfWished();
			// Applied after the automatic width, so an explicit preferred label width wins here.
			if (preferredLabelWidth != null){
				Dimension prefSize = jlabel.getPreferredSize();
				if (prefSize != null) {
					prefSize.width = preferredLabelWidth;
					jlabel.setPreferredSize(prefSize);}}
			createPanel();
		}else{
			jlabel=null;
			createPanel();
		}
	}

	/**
	 * Takes the widest of the label text and the comparison texts in the panel's font, plus 5
	 * pixels; e.g. widths 40, 55 and 48 give 60. setFont reruns this, so a later font change
	 * replaces any explicit preferred label width.
	 */
	private void setAutoLabelWidthIfWished() {
		if((widthCompareLabels == null)||(widthCompareLabels.length==0))return;
		JLabel jlTest = new JLabel(labelText);
		jlTest.setFont(this.getFont());
		Dimension prefWidth = jlTest.getPreferredSize();
		int maxPrefWidth = -1;
		if(prefWidth != null)maxPrefWidth=prefWidth.width;
		for(String str:widthCompareLabels){
			jlTest.setText(str);
			prefWidth = jlTest.getPreferredSize();
			if(prefWidth == null)continue;
			if(prefWidth.width > maxPrefWidth)maxPrefWidth = prefWidth.width;}
		maxPrefWidth+=5;
		if((prefWidth == null)||(maxPrefWidth==-1))return;
		prefWidth.width = maxPrefWidth;
		jlabel.setPreferredSize(prefWidth);
	}
	
	protected void createPanel() {
		GridBagLayout gblay = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		wtf.setHorizontalAlignment(JTextField.RIGHT);
		wtf.setEnabled(true);
		if(jlabel != null){
			add(jlabel);
			// The label gets no horizontal weight and keeps its preferred size, left-anchored in
			// the first cell.
			gbc.weighty = 1.0;
			gbc.weightx = 0.0;
			gbc.insets = new Insets(2, 5, 3, 5);
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridwidth = 1;
			gblay.setConstraints(jlabel, gbc);
		}//Label zum GridBagLayout hinzufügen
		add(wtf);
		gbc.weighty = 1.0;
		// The field takes all extra width and ends the row with REMAINDER. It is filled
		// horizontally only when no column width was given.
		gbc.weightx = 1.0;
		gbc.insets = new Insets(2, 5, 3, 8);
		gbc.anchor = GridBagConstraints.WEST;
		if(columnWidth == null)gbc.fill = GridBagConstraints.HORIZONTAL;
		else gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gblay.setConstraints(wtf, gbc);
		setLayout(gblay);
		doLayout();}

	public boolean hasChanged() {
		Document doc = wtf.getDocument();
		if(doc instanceof IExtendedDocumentType){
			return ((IExtendedDocumentType) doc).hasChanged();}
		else return true;}


	public void setDocument(Document doc) {wtf.setDocument(doc);}
	public Document getDocument() {return wtf.getDocument();}
	
	public void clear(boolean bCountAsReset) {
		Document doc = wtf.getDocument();
		if(doc instanceof IExtendedDocumentType)((IExtendedDocumentType) doc).clear(bCountAsReset);}

	public boolean isEmpty() {
		Document doc = wtf.getDocument();
		if(doc instanceof IExtendedDocumentType)return ((IExtendedDocumentType) doc).isEmpty();
		else return false;}

	public void resetChangedState() {
		Document doc = wtf.getDocument();
		if(doc instanceof IExtendedDocumentType)((IExtendedDocumentType) doc).resetChangedState();}

	public void setChanged() {
		Document doc = wtf.getDocument();
		if(doc instanceof IExtendedDocumentType)((IExtendedDocumentType) doc).setChanged();}
	
	public JTextField getTextField() {return wtf;}

	public void setToolTipText(String text) {
		if(wtf != null)wtf.setToolTipText(text);
		if(jlabel != null)jlabel.setToolTipText(text);
		super.setToolTipText(text);}

	public void setFont(Font font) {
		super.setFont(font);
		if(jlabel != null)jlabel.setFont(font);
		if(wtf != null)wtf.setFont(font);
		setAutoLabelWidthIfWished();}
	
	public void setEnabled(boolean enabled) {
		// Only makes the field non-editable; the field itself stays enabled.
		wtf.setEditable(enabled);
		super.setEnabled(enabled);}

	/**
	 * Listeners go to the text field only, so focus events come from the field and not the panel.
	 */
	public synchronized void addFocusListener(FocusListener l) {
		wtf.addFocusListener(l);}

	/**
	 * Focus requests go to the field whenever it exists.
	 */
	public boolean requestFocusInWindow() {
		if(wtf != null)return wtf.requestFocusInWindow();
		else return super.requestFocusInWindow();}

	public void requestFocus() {
		if(wtf != null)wtf.requestFocus();
		else super.requestFocus();}

	public void grabFocus() {
		if(wtf != null)wtf.grabFocus();
		else super.grabFocus();}

}
