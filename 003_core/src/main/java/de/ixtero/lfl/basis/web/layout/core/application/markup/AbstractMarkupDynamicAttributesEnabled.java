/*
 * Base for dynamic markup whose tag attributes come from three layers: configuration, page and
 * private. Subclasses build their output in createMarkup, using the getters, merge and
 * appendAttributes, and getMarkup returns the string cached from that single call.
 */
package de.ixtero.lfl.basis.web.layout.core.application.markup;

import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttribute;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;

import java.util.Iterator;

public abstract class AbstractMarkupDynamicAttributesEnabled extends AbstractMarkupDynamic implements IMarkupDynamicAttributesEnabled
{
	private final String markup;
	private final HtmlAttributes configurationAttributes;
	private final HtmlAttributes pageAttributes;
	private final HtmlAttributes privateAttributes;

	public AbstractMarkupDynamicAttributesEnabled(HtmlAttributes configurationAttributes, HtmlAttributes pageAttributes, HtmlAttributes privateAttributes)
	{
		this.configurationAttributes = configurationAttributes;
		this.pageAttributes = pageAttributes;
		this.privateAttributes = privateAttributes;
		// This runs inside the superclass constructor, so createMarkup sees the three attribute
		// fields but no subclass instance fields, which are not yet initialised.
		this.markup = createMarkup();
	}

	public AbstractMarkupDynamicAttributesEnabled(HtmlAttributes configurationAttributes, HtmlAttributes pageAttributes)
	{
		this(configurationAttributes, pageAttributes, null);
	}

	protected abstract String createMarkup();

	@Override
	public String getMarkup()
	{
		return markup;
	}

	/**
	 * Each attribute becomes a leading space, the key, = and the value in single quotes, for
	 * example " class='nav'". A null or empty set appends nothing.
	 */
	protected final void appendAttributes(StringBuilder buffer, HtmlAttributes htmlAttributes)
	{
		if (htmlAttributes != null && htmlAttributes.isEmpty() == false)
		{
			for (Iterator<HtmlAttribute> iterator = htmlAttributes.getIterator(); iterator.hasNext();)
			{
				final HtmlAttribute htmlAttribute = iterator.next();
				buffer.append(' ');
				buffer.append(htmlAttribute.getKey());
				buffer.append("='");
				buffer.append(htmlAttribute.getValue());
				buffer.append('\'');
			}
		}
	}

	/**
	 * The private set is layered over the merged config/page result. A null or empty private set
	 * returns that result as it is, and with no result the private set itself is returned.
	 */
	protected final HtmlAttributes merge(HtmlAttributes config, HtmlAttributes page, HtmlAttributes privat)
	{
		HtmlAttributes results = merge(config, page);

		if (privat != null && privat.isEmpty() == false)
		{
			if (results != null)
			{
				results = merge(results, privat);
			}
			else
			{
				results = privat;
			}

		}

		return results;
	}

	/**
	 * Only when both sides have entries is a new set built: the page set is removed from a clone
	 * of config and then added to it. Otherwise one side's own object is returned. Non-empty
	 * config with no page entries gives config, an empty or null config gives page, and both null
	 * gives null.
	 */
	protected final HtmlAttributes merge(HtmlAttributes config, HtmlAttributes page)
	{
		HtmlAttributes results = null;

		if (config != null || page != null)
		{
			if (config != null && config.isEmpty() == false)
			{
				if (page != null && page.isEmpty() == false)
				{
					results = config.clone();
					results.remove(page);
					results.add(page);
				}
				else
				{
					results = config;
				}
			}
			else
			{
				results = page;
			}
		}

		return results;
	}

	protected final HtmlAttributes getConfigurationAttributes()
	{
		return configurationAttributes;
	}

	protected final HtmlAttributes getPageAttributes()
	{
		return pageAttributes;
	}

	protected final HtmlAttributes getPrivateAttributes()
	{
		return privateAttributes;
	}

}
