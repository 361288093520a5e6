/*
 * Text field for numbers held in a TextdocumentAbstNr, which inserts separators at positions 2, 5
 * and 11 while digits are typed. A caret listener sees every caret move. When the caret lands on a
 * separator position, checkCaretPosition compares it with the last accepted position to tell a
 * forward move from a backward one, then jumps past the separator. setDocument keeps the typed
 * document reference that checkCaretPosition and getMyDocument read, and also registers it for
 * warning and error display.
 */
package com.talrevan.lw;

import com.talrevan.gui.WarnErrorTextField;
import com.talrevan.utils.AbstractExtendedDocument;
import com.talrevan.utils.TextFieldOnFocus;

import java.awt.event.FocusEvent;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Document;

public class AbstNrTextField extends WarnErrorTextField
{
	private static final long serialVersionUID = 1L;
	TextdocumentAbstNr doc;
	private int lastCaretPosition;

	/**
	 * Textfeld, in dem der Cursor die Trennzeichen an den Positionen 2, 5 und 11 
	 * überspringt.
	 */
	public AbstNrTextField()
	{
		this(0);
	}
	
	@Override
	public void focusGained(FocusEvent arg0)
	{
		// The document's focus behaviour decides whether to select everything, put the caret after
		// the formatted text, or leave the caret where it is; any other document gets select all.
		if (getDocument() instanceof AbstractExtendedDocument)
		{
			TextdocumentAbstNr wed = (TextdocumentAbstNr) getDocument();
			switch (wed.getOnFocusBehaviour())
			{
				case SELECT_ALL:
					selectAll();
					break;
				case GO_TO_END:
					if (wed.getFormattedValue() != null)
					{
						setCaretPosition(wed.getFormattedValue().toString().length());
					}
					break;
				default:
					break;
			}
		} else
		{
			selectAll();
		}
	}
	
	/**
	 * Textfeld, in dem der Cursor die Trennzeichen an den Positionen 2, 5 und 11 
	 * überspringt.
	 * 
	 * @param columns
	 */
	public AbstNrTextField(int columns)
	{
		this(columns, null);
	}

	/**
	 * Textfeld, in dem der Cursor die Trennzeichen an den Positionen 2, 5 und 11 
	 * überspringt.
	 * 
	 * @param columns
	 * @param initialValue
	 */
	public AbstNrTextField(int columns, String initialValue)
	{
		super(columns);
		setDocument(new TextdocumentAbstNr(initialValue));
		
		// -- CARET LISTENER - to skip the separators
	    // -- --------------------------------------
		addCaretListener( new CaretListener()
	    {
	      @Override
	      public void caretUpdate(CaretEvent e)
	      {
	    	// This fires for every caret move, including those made by setCaretPosition inside
	    	// checkCaretPosition; those jump targets (1, 3, 4, 6, 10, 12) are never 2, 5 or 11, so
	    	// their event only records the position.
	    	int caretPosition = e.getDot();

	        // a caret on a separator position is moved past the separator
	        if (caretPosition == 2 || caretPosition == 5 || caretPosition == 11)
	        {
	        	checkCaretPosition(caretPosition);
	        	return;
	        }
	        lastCaretPosition = caretPosition;
	      }
	    } );
	}

	// -------------------------------------------------------------------------
	// Methods - document handling
	// -------------------------------------------------------------------------
	@Override
	public void setDocument(Document doc)
	{
	    // Only a TextdocumentAbstNr is stored in doc; any other document still reaches the
	    // superclass, but doc then keeps its previous value.
	    if (doc instanceof TextdocumentAbstNr)
	    {
	      this.doc = (TextdocumentAbstNr)doc;
	      setWarnErrorDocument((TextdocumentAbstNr)doc);
	    }
	    super.setDocument( doc );
	}

	public TextdocumentAbstNr getMyDocument()
	{
		return doc;
	}
	
	
	public void checkCaretPosition(int pos)
	{
		// Forward moves jump past the separator only when the separator-free value is long enough.
		// For example, moving from 1 to 2 over "12 345" (value "12345", length 5) sets the caret
		// to 3. Otherwise the caret stays and lastCaretPosition is left unchanged.
		if (pos > lastCaretPosition)
		{
			if (pos == 2 && doc.getValue().length() >= 3)
			{
				super.setCaretPosition(3);
				this.lastCaretPosition = 3;
			}
			if (pos == 5 && doc.getValue().length() >= 6)
			{
				super.setCaretPosition(6);
				this.lastCaretPosition = 6;
			}
			if (pos == 11 && doc.getValue().length() >= 12)
			{
				super.setCaretPosition(12);
				this.lastCaretPosition = 12;
			}
			return;
		} else
		{
			// A position equal to the formatted length is the end of the text, e.g. text "12" with
			// the caret at 2, so there is no separator to step back over.
			if (pos == doc.getFormattedValue().length())
				return;
			
			// Backward moves land on the digit before the separator, e.g. moving from 6 to 5 puts
			// the caret on 4.
			if (pos == 2)
			{
				super.setCaretPosition(1);
				this.lastCaretPosition = 1;
			}
			if (pos == 5)
			{
				super.setCaretPosition(4);
				this.lastCaretPosition = 4;
			}
			if (pos == 11)
			{
				super.setCaretPosition(10);
				this.lastCaretPosition = 10;
			}
			return;
		}
	}


}
