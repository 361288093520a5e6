package de.ixtero.lfl.basis.web.layout.core.markup.html.body;

import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamicAttributesEnabled;

/**
 * <b>Klasse MarkupDynamicBodyStart</b>
 * <p>
 * erzeugt das Markup für &lt;body&gt;-Tags
 * </p>
 * 
 * <br/>
 */
public final class MarkupDynamicBodyStart
	extends AbstractMarkupDynamicAttributesEnabled
{

// ******************************************************************************
// Instanzentraeger, Konstruktoren
// ******************************************************************************
	
	/**
	 * Erzeugt ein Objekt vom Typ MarkupDynamicBodyStart.
	 * 
	 * <p>
	 * Dynamisches Markup wird von dieser Klasse generiert.
	 * </p>
	 * 
	 * @param configurationAttributes Konfigurationsattribute fuer &lt;body&gt;
	 * @param pageAttributes seitenspezifische Attribute fuer &lt;body&gt;
	 */
	public MarkupDynamicBodyStart(final HtmlAttributes configurationAttributes, final HtmlAttributes pageAttributes) {
		// Without private attributes, createMarkup passes whatever getPrivateAttributes returns
		// for this constructor into the merge.
		super(configurationAttributes, pageAttributes);
	}
	
	/**
     * Erzeugt ein Objekt vom Typ MarkupDynamicBodyStart.
     * 
     * <p>
     * Dynamisches Markup wird von dieser Klasse generiert.
     * </p>
     * 
     * @param configurationAttributes Konfigurationsattribute fuer &lt;body&gt;
     * @param pageAttributes seitenspezifische Attribute fuer &lt;body&gt;
     * @param privateAttributes private Attribute
     */
    public MarkupDynamicBodyStart(
    	final HtmlAttributes configurationAttributes, 
    	final HtmlAttributes pageAttributes,
    	final HtmlAttributes privateAttributes) {
        // The third set is merged last in createMarkup, after configuration and page attributes.
        super(configurationAttributes, pageAttributes, privateAttributes);
    }
	

// ******************************************************************************
// Methoden
// ******************************************************************************

	@Override
	protected final String createMarkup() {
		// Attribute order comes from merge: configuration, then page, then private attributes. How
		// a duplicate name is resolved depends on merge, which is not part of this class.
		final StringBuilder builder = new StringBuilder();
		builder.append("<body");
		appendAttributes(
			builder,
			merge(getConfigurationAttributes(), getPageAttributes(), getPrivateAttributes()));
		// The tag is closed only after all attributes are appended, and a newline follows so the
		// next markup starts on its own line.
		builder.append('>');
		builder.append(NEWLINE);
		return builder.toString();
	}

}
