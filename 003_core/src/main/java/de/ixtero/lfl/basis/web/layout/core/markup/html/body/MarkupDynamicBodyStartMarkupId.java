package de.ixtero.lfl.basis.web.layout.core.markup.html.body;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;

/**
 * <b>Klasse MarkupDynamicBodyStartMarkupId</b>
 * <p>
 * erzeugt das Markup für &lt;body&gt;-Tags mit optionalem id-Attribut
 * </p>
 * 
 * <br/>
 */
public final class MarkupDynamicBodyStartMarkupId
	extends AbstractMarkupDynamic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************
	
	private final String markup;

	/**
	 * Erzeugt ein Objekt vom Typ MarkupDynamicBodyStartMarkupId.
	 * 
	 * <p>
	 * Dynamisches Markup wird von dieser Klasse generiert.
	 * </p>
	 * 
	 * @param markupId optionale Id fuer &lt;body&gt;, ggf. null
	 */
	public MarkupDynamicBodyStartMarkupId(final String markupId) {	
		// The markup is built once here and stored, so getMarkup always returns the same string
		// for this object.
		super();
		markup = createMarkup(markupId);
	}
	

// ******************************************************************************
// Methoden
// ******************************************************************************

	/**
	 * {@inheritDoc}
	 * <p>
	 * Liefert das im Konstruktor erzeugte Markup für den
	 * <code>&lt;body&gt;</code>-Tag.
	 * </p>
	 */
	@Override
	public String getMarkup() {
		return markup;
	}

	/**
	 * Erzeugt das Markup
	 * 
	 * @param markupId optionales id-Markup, ggf. null
	 * @return das erzeugte Markup für einen <code>&lt;body&gt;</code>-Tag
	 */
	private final String createMarkup(final String markupId) {
		final StringBuilder builder = new StringBuilder();
		builder.append("<body");
		// With a null id no id attribute is written at all and the result is "<body>" plus a
		// newline. An empty string still produces id=''.
		if (markupId != null) {
			builder.append(" id='");
			// The id is inserted as given, with no escaping. An id containing a single quote would
			// end the attribute value early.
			builder.append(markupId);
			builder.append("'");
		}
		builder.append('>');
		builder.append(NEWLINE);
		return builder.toString();
	}
	
}
