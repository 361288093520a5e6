/*
 * Base for Swing plain-text documents that hold one typed value. Subclasses turn the text into a
 * value and back, track whether it was edited and reset that state. This class supplies defaults
 * that report no error, passes document events on to a simple change listener, and carries two
 * per-document settings: whether SQL wildcards are allowed and what a text field does on focus.
 */
package com.talrevan.utils;

import com.talrevan.gui.ISimpleChangeListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.PlainDocument;

public abstract class AbstractExtendedDocument<BaseType> extends PlainDocument implements IExtendedDocumentType {
    private static final long serialVersionUID = 1L;

    abstract public BaseType getValue();

    abstract public void setValue(BaseType value);

    /**
     * Setzt den Wert als Ausgangswert, ohne dass er als Aenderung gilt
     * @param o
     */
    abstract public void setInitialValue(BaseType o);

    abstract public void clearContent();

    /**
     * Default for documents without validation; subclasses that check their text override this
     * together with getError.
     */
    public boolean hasError() {
        return false;
    }

    public String getError() {
    	return null;
    }

    @Override
    abstract public boolean hasChanged();

    /**
     * Every insert, removal or attribute change fires onChange once, including edits made in code
     * through the document's own methods.
     */
    public void addOnChangeListener(final ISimpleChangeListener changeListener) {
        addDocumentListener(new DocumentListener() {
            @Override
            public void removeUpdate(DocumentEvent arg0) {
                changeListener.onChange();
            }
            @Override
            public void insertUpdate(DocumentEvent arg0) {
                changeListener.onChange();
            }
            @Override
            public void changedUpdate(DocumentEvent arg0) {
                changeListener.onChange();
            }
        });
    }
    
    @Override
    abstract public void resetChangedState();
    
    /**
     * Ob SQL-Platzhalter im Inhalt erlaubt sind
     */
    private boolean allowSqlWildcards = false;
    
    public boolean isAllowSqlWildcards() {
		return allowSqlWildcards;
	}
    
    public void setAllowSqlWildcards(boolean allowSqlWildcards) {
		this.allowSqlWildcards = allowSqlWildcards;
	}
	
	/**
	 * Defaults to selecting all text when the field gains focus.
	 */
	private TextFieldOnFocus onFocusBehaviour = TextFieldOnFocus.SELECT_ALL;
	
	public TextFieldOnFocus getOnFocusBehaviour() {
		return onFocusBehaviour;
	}

	public void setOnFocusBehaviour(TextFieldOnFocus onFocusBehaviour) {
		this.onFocusBehaviour = onFocusBehaviour;
	}
}
