/*
 * Base for markup fragments. Static helpers build single HTML head tags (meta, link, script) as
 * strings with single-quoted attributes, and toMarkup joins lines. Arguments are appended
 * verbatim, without escaping. The is* checks classify an object by which marker interface its
 * class implements, not by any stored flag.
 */
package de.ixtero.lfl.basis.web.layout.core.application.markup;

import java.util.ArrayList;

public abstract class AbstractMarkup implements IMarkup
{
	/**
	 * CRLF terminator that toMarkup appends after every line and that addIcon places between its
	 * two tags.
	 */
	protected static String NEWLINE = "\r\n";

	protected static String EMPTY = "";

	public final boolean isFrozen()
	{
		return this instanceof IMarkupStatic;
	}

	public final boolean isDynamic()
	{
		return this instanceof IMarkupDynamic;
	}

	public final boolean isContextAware()
	{
		return this instanceof IMarkupContextPath;
	}

	/**
	 * For example, ("robots", "noindex") gives <meta name='robots' content='noindex' />.
	 */
	protected static final String addMetaData(String aName, String aContent)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("<meta name='");
		buffer.append(aName);
		buffer.append("' content='");
		buffer.append(aContent);
		buffer.append("' />");
		return buffer.toString();
	}

	protected static final String addMetaData(String aName, String aContent, String aLang)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("<meta name='");
		buffer.append(aName);
		buffer.append("' content='");
		buffer.append(aContent);
		buffer.append("' lang='");
		buffer.append(aLang);
		buffer.append("' />");
		return buffer.toString();
	}

	protected static final String addMetaEquip(String aName, String aContent)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("<meta http-equiv='");
		buffer.append(aName);
		buffer.append("' content='");
		buffer.append(aContent);
		buffer.append("' />");
		return buffer.toString();
	}

	protected static final String addLinkedHeadFile(String aRelationship, String aType, String aFilename)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("<link rel='");
		buffer.append(aRelationship);
		buffer.append("' type='");
		buffer.append(aType);
		buffer.append("' href='");
		buffer.append(aFilename);
		buffer.append("' />");

		return buffer.toString();
	}

	/**
	 * The output puts href before media, although aMedia comes before aFilename in the parameters.
	 */
	protected static final String addLinkedHeadFile(String aRelationship, String aType, String aMedia, String aFilename)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("<link rel='");
		buffer.append(aRelationship);
		buffer.append("' type='");
		buffer.append(aType);
		buffer.append("' href='");
		buffer.append(aFilename);
		buffer.append("' media='");
		buffer.append(aMedia);
		buffer.append("' />");

		return buffer.toString();
	}

	/**
	 * Media values are joined with ", ", so {"screen", "print"} gives media='screen, print'. A
	 * null array omits the attribute, while an empty array yields media=''.
	 */
	protected static final String addLinkedHeadFile(String aRelationship, String aType, String[] aMedia, String aFilename)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("<link rel='");
		buffer.append(aRelationship);
		buffer.append("' type='");
		buffer.append(aType);
		buffer.append("' href='");
		buffer.append(aFilename);
		if (aMedia != null)
		{
			buffer.append("' media='");
			for (int i = 0; i < aMedia.length; i++)
			{
				buffer.append(aMedia[i]);
				if ((i + 1) < aMedia.length)
					buffer.append(", ");
			}
		}
		buffer.append("' />");

		return buffer.toString();
	}

	protected static final String addScriptFile(String aFilename)
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("<script src='");
		buffer.append(aFilename);
		buffer.append("' type='text/javascript'></script>");
		return buffer.toString();
	}



	/**
	 * The charset is placed inside the content value, so UTF-8 gives content='text/html;
	 * charset=UTF-8'.
	 */
	public static final String addMetaCharset(String aCharset)
	{
		return "<meta http-equiv='content-type' content='text/html; charset=" + aCharset + "' />";
	}

	/**
	 * Emits two link tags for the same file, rel 'icon' and rel 'shortcut icon'. NEWLINE separates
	 * them, with none after the second.
	 */
	public static final String addIcon(String aFilename)
	{

		StringBuilder buffer = new StringBuilder();
		buffer.append(addLinkedHeadFile("icon", "image/x-icon", aFilename));
		buffer.append(NEWLINE);
		buffer.append(addLinkedHeadFile("shortcut icon", "image/x-icon", aFilename));

		return buffer.toString();
	}

	public static final String addCss(String aFilename)
	{
		return addLinkedHeadFile("stylesheet", "text/css", aFilename);
	}

	public static final String addCss(String aFilename, String aMedia)
	{
		return addLinkedHeadFile("stylesheet", "text/css", aMedia, aFilename);
	}

	public static final String addCss(String aFilename, String[] aMedia)
	{
		return addLinkedHeadFile("stylesheet", "text/css", aMedia, aFilename);
	}

	/**
	 * Every line, including the last, gets a trailing NEWLINE. An empty list gives an empty
	 * string, and a null list throws NullPointerException in the loop.
	 */
	public static final String toMarkup(ArrayList<String> aLines)
	{
		StringBuilder buffer = new StringBuilder();
		for (String line : aLines)
		{
			buffer.append(line);
			buffer.append(NEWLINE);
		}
		return buffer.toString();
	}

	/**
	 * Unlike the list overload, a null or empty argument returns EMPTY. A null element is appended
	 * as the text "null".
	 */
	public static final String toMarkup(String... aLines)
	{
		if (aLines == null || aLines.length == 0){
			return EMPTY;
		}
		StringBuilder buffer = new StringBuilder();
		for (String line : aLines)
		{
			buffer.append(line);
			buffer.append(NEWLINE);
		}
		return buffer.toString();
	}

}
