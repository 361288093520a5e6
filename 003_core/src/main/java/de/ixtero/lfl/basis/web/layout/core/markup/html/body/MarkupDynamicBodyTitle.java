package de.ixtero.lfl.basis.web.layout.core.markup.html.body;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;
import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;

/**
 * <b>Klasse MarkupDynamicBodyTitle</b>
 * <p>
 * erzeugt das Markup für den Titel (h1) im HTML-BODY
 * </p>
 * 
 * <br/>
 */
public final class MarkupDynamicBodyTitle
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
	 * Erzeugt ein Objekt vom Typ MarkupDynamicBodyTitle.
	 * 
	 * <p>
	 * Nicht-statisches, individuelles Markup wird von dieser Klasse generiert.
	 * </p>
	 * 
	 * @param title optionale Überschrift; ohne Angabe wird der konfigurierte Titel verwendet
	 */
	public MarkupDynamicBodyTitle(final String title) {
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
	 * Erzeugt das Markup für einen <code>&lt;h1&gt;</code>-Tag.
	 * 
	 * @return das erzeugte Markup für einen <code>&lt;h1&gt;</code>-Tag,
	 *         leer wenn kein Titel vorhanden ist
	 */
	private final String createMarkup() {
		// The explicit title comes first, and the configured title is the fallback. The fallback
		// is read once, at construction, so later configuration changes do not reach this object.
		final String t = StringUtils.findOneValue(
			this.title, Configuration.getInstance().getTitle());
		// When neither title yields a value, nothing is emitted at all, not even an empty h1.
		if (t == null) {
			return EMPTY;
		}
		final StringBuilder builder = new StringBuilder();
		builder.append("<h1>");
		// The title text is inserted without escaping.
		builder.append(t);
		builder.append("</h1>");
		builder.append(NEWLINE);
		return builder.toString();
	}
	
}
