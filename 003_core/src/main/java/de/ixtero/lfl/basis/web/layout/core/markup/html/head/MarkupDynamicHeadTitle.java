package de.ixtero.lfl.basis.web.layout.core.markup.html.head;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;
import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;

/**
 * <b>Klasse MarkupDynamicHeadTitle</b>
 * <p>
 * erzeugt das Markup für den Titel im HTML-HEAD
 * </p>
 * 
 * <br/>
 */
public final class MarkupDynamicHeadTitle
	extends AbstractMarkupDynamic
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************
		
	private final String markup;
	/**
	 * Kept only as input for createMarkup; the markup is fixed once the constructor has run.
	 */
	private final String title;
	
	/**
	 * Erzeugt ein Objekt vom Typ MarkupDynamicHeadTitle.
	 * 
	 * <p>
	 * Nicht-statisches, individuelles Markup wird von dieser Klasse generiert.
	 * </p>
	 * 
	 * @param title optionaler Titel; ohne Angabe wird der konfigurierte Titel verwendet
	 */
	public MarkupDynamicHeadTitle(final String title) {
		super();	
		this.title = title;
		// The title must be assigned before this call, because createMarkup reads this.title.
		this.markup = createMarkup();
	}
	

// ******************************************************************************
// Methoden
// ******************************************************************************

	/**
	 * {@inheritDoc}
	 * <p>
	 * Liefert das im Konstruktor erzeugte Markup für den Titel.
	 * </p>
	 */
	@Override
	public String getMarkup() {
		return markup;
	}

	/**
	 * Erzeugt das Markup für einen <code>&lt;title&gt;</code>-Tag.
	 * 
	 * @return das erzeugte Markup für einen <code>&lt;title&gt;</code>-Tag,
	 *         leer wenn kein Titel vorhanden ist
	 */
	private final String createMarkup() {
		// The explicit title comes first, and the configured title is the fallback, read once at
		// construction.
		final String t = StringUtils.findOneValue(
			this.title, Configuration.getInstance().getTitle());
		// When neither title yields a value, the title element is left out entirely.
		if (t == null) {
			return EMPTY;
		}
		final StringBuilder builder = new StringBuilder();
		builder.append("<title>");
		// The title text is inserted without escaping.
		builder.append(t);
		builder.append("</title>");
		builder.append(NEWLINE);
		return builder.toString();
	}
	
}
