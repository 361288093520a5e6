/*
 * Holds the display texts shared by field-vegetable calculations on top of the plant-production
 * calculation and does no arithmetic of its own. It fixes the market-price footnote markers and
 * their source line, a false suppress flag, an empty explanation, a responsible-persons string, an
 * HTML footer and two section numbers. Subclasses choose the parameter type T.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.FeldgemueseParamIn;

public abstract class FeldgemueseBerech<T extends FeldgemueseParamIn<T>> extends PflanzenBauBerech<T>
{
	protected static final long serialVersionUID = 1L;

	public FeldgemueseBerech(T params)
	{
		super(params);
	}

	public String getArbeitErklaerungText()
	{
		// Uses HTML entities and a br tag, so the text only reads correctly when it is inserted as
		// HTML.
		return "Die Ernte- und Pflegearbeiten werden &uuml;berwiegend von Saison-Arbeitskr&auml;ften erledigt.<br/>Im nachfolgenden Beispiel ist ein mittleres Ertragsniveau unterstellt.";
	}

	@Override
	public String getMarktPreisAnmerkungSup1()
	{
		return "<sup>1</sup>";
	}

	@Override
	public String getMarktPreisAnmerkungSup2()
	{
		return "<sup>2</sup>";
	}

	@Override
	public String getMarktPreisAnmerkungSup3()
	{
		return "<sup>3</sup>";
	}

	@Override
	protected String getMarktPreisQuelle()
	{
		return "Quelle: Landesverband bayerischer Feldgemüsebauer e.V.";
	}

	@Override
	public boolean getSuppressMarktPreisAnzeige()
	{
		// The suppress flag is false for every subclass that keeps this override.
		return false;
	}

	@Override
	public String getMarktPreisExplain()
	{
		return "";
	}

	@Override
	public String getVerfahrensVerantwortliche()
	{
		return "Anna Muster, Bernd Beispiel, Clara Probe";
	}

	@Override
	public String getZusaetzlicheFooterInfo()
	{
		//@formatter:off
		return "<br/>\n" +
				"Dieter Demo\n<br/>\n" +
				"<a href=\"http://www.erzeugerring.example/\" target=\"_new\">Erzeugerring für Obst und Gemüse Straubing e. V.</a><br/>\n" +
				"Tel.: 01234 567890-0\n<br/>\n" +
				"<script type=\"text/javascript\">\n" +
				"document.write(\"E-Mail: \");\n" +
				"a=\"kontakt\";\n" +
				"b=\"-obst\";\n" +
				"c=\"beratung\";\n" +
				"d=\"winkel\";\n" +
				"e=\".example\";\n" +
				"f=\"@\";\n" +
				"if (f==a) f=\"ccc\";\n" +
				"if (c!=b) c=\"beratung\";\n" +
				"document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n" +
				"document.write(a+b+f+c+e);\n" +
				"document.write(\"</a>\");" +
				"</script>\n" +
				"<br/><br/>\n" +
				"<a href=\"https://www.amt-beispiel.example/\" target=\"_new\">Amt für Ernährung, Landwirtschaft und Forsten Deggendorf-Straubing</a><br/>\n" +
				"Tel.: 01234 567-0\n<br/>\n" +
				"<script type=\"text/javascript\">\n" +
				"document.write(\"E-Mail: \");\n" +
				"a=\"post\";\n" +
				"b=\"stelle\";\n" +
				"c=\"amt\";\n" +
				"d=\"winkel\";\n" +
				"e=\".example\";\n" +
				"f=\"@\";\n" +
				"if (f==a) f=\"ccc\";\n" +
				"if (c!=b) c=\"amt-beispiel\";\n" +
				"document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n" +
				"document.write(a+b+f+c+e);\n" +
				"document.write(\"</a>\");" +
				"</script>\n" +
				"<br/><br/>\n" ;
		//@formatter:on
	}

	@Override
	public int getUmstellungsplanerSektion()
	{
		return 1;
	}

	@Override
	public int getThgBetriebSektion()
	{
		return 0;
	}
}
