/*
 * Document that keeps a number formatted with a space after the second and fourth digits and a
 * slash after the ninth. For example, 123456789012 is stored as "12 34 56789/012", which puts
 * separators at positions 2, 5 and 11. getValue and getTrimmedValue strip spaces and slashes
 * again, while getFormattedValue returns the stored text. Typing is limited to appending or
 * overwriting single digits, and deleting to the last character or the whole text.
 */
package com.talrevan.lw;

import com.talrevan.utils.IWarnErrorDocument;
import com.talrevan.utils.StringHelper;
import com.talrevan.utils.TextDocument;

import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class TextdocumentAbstNr extends TextDocument implements IWarnErrorDocument
{

	private static final long serialVersionUID = 1L;
	boolean nullable;
	JTextField jtfMyTextField;

	public TextdocumentAbstNr()
	{
		this(null);
	}

	public TextdocumentAbstNr(String initialValue)
	{
		// 15 matches the length of a formatted twelve-digit value such as "12 34 56789/012".
		super(15);
		setInitialValue(initialValue);
	}
	
	@Override
	public String getTrimmedValue()
	{
		String sup = super.getTrimmedValue();

		if (sup == null)
			return null;
		else
			return super.getTrimmedValue().replace(" ", "").replace("/", "");
	}

	@Override
	public String getValue()
	{
		String sup = super.getValue();

		if (sup == null)
			return null;
		else
			return super.getValue().replace(" ", "").replace("/", "");
	}

	public String getFormattedValue()
	{
		return super.getValue();
	}	
	
	@Override
	public void setInitialValue(String str) {
		// Both setInitialValue and setValue format their input before storing it, so stored text
		// always carries the separators.
		super.setValue(convertExtIdToInternal(str));
	}
	
	private String convertExtIdToInternal(String value)
	{
		if (value == null)
			return null;
		
		if( value.length() > 9 )
		{
			// The slash goes after the ninth raw character before the spaces are added, so it ends
			// up at position 11.
			value = convertHbNummerInternal(value.substring(0, 9)) +"/"+ value.substring(9);
		} else
		{
			value = convertHbNummerInternal(value);
		}
		
		return value;
	}
	
	private String convertHbNummerInternal(String value)
	{
		if (value == null)
			return null;
		
		// The space at index 4 is inserted first so that index 2 is still correct; the second
		// space then moves the first one to index 5.
		if (value.length() > 4)
			value = value.substring(0, 4) + " " + value.substring(4);

		if (value.length() > 2)
			value = value.substring(0, 2) + " " + value.substring(2);
		
		return value;
	}
	
	
	@Override
	public void setValue(String str) {
		super.setValue(convertExtIdToInternal(str));
	}

	@Override
	public void insertString(int offset, String string, AttributeSet attributes) throws BadLocationException
	{
		if (string == null)
			return;

		// Multi-character strings are dropped silently, while a single non-digit beeps.
		if (string.length() > 1)
			return;

		if (!StringHelper.isDigit(string))
		{
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		String currentContent = getText(0, getLength());

		if (offset > currentContent.length())
			offset = currentContent.length();

		// Typing at the end exactly where a separator belongs adds the separator first, e.g.
		// typing 7 after "12" gives "12 7".
		if (offset == 2 && getLength() == 2)
		{
			super.insertString(offset, " " + string, attributes);
			return;
		}

		if (offset == 5 && getLength() == 5)
		{
			super.insertString(offset, " " + string, attributes);
			return;
		}

		if (offset == 11 && getLength() == 11)
		{
			super.insertString(offset, "/" + string, attributes);
			return;
		}

		// Inside the text the digit overwrites the character at offset instead of shifting the
		// rest.
		if (currentContent.length() > offset)
		{
			super.remove(offset, 1);
			super.insertString(offset, string, attributes);

		} else
			super.insertString(offset, string, attributes);
	}

	protected TextdocumentAbstNr getThis()
	{
		return this;
	}

	/**
	 * Bypasses the editing rules of remove.
	 */
	public void superremove(int offs, int len) throws BadLocationException
	{
		super.remove(offs, len);
	}

	
	@Override
	public void remove(int offs, int len) throws BadLocationException
	{
		if (len == 0 || getLength() == 0)
		{
			return;
		}

		// Removing the whole text, as with select all and delete, is allowed; any other removal
		// must be a single character at the end.
		if (len == getLength())
		{
			super.remove(offs, len);
			return;
		}

		if (len != 1)
		{
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		if (offs != getLength() - 1)
		{
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		// Deleting the digit right after a separator also deletes the separator, e.g. "12 3"
		// becomes "12", so the text never ends in a separator.
		if (offs == 3)
		{
			super.remove(offs - 1, 2);

		} else
			if (offs == 6)
		{
			super.remove(offs - 1, 2);

		} else
			if (offs == 12)
		{
			super.remove(offs - 1, 2);

		} else
		{
			super.remove(offs, len);

		}

	}

	public void empty()
	{
		try
		{
			// Clears the text directly, skipping the rules in remove; a BadLocationException is
			// ignored.
			super.remove(0, getLength());
		} catch (BadLocationException e)
		{
		}
	}

	@Override
	public boolean hasWarning()
	{
		return false;
	}

	@Override
	public String getWarning()
	{
		return null;
	}
}
