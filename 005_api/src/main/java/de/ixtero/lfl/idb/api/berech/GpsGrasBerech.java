/*
 * Grass-specific variant of the grassland calculation, working on a GpsGrasParamIn parameter
 * object. It supplies grass labels and help texts as HTML and XSL-FO fragments, plus a default
 * silo density target computed from the silage dry matter share. Its decision methods read the
 * product code and harvest procedure code from the parameters to decide whether a silo, silage
 * additive or machine work line applies. changeProdZielProdukt is the one method here that writes
 * state: it stores the product, may switch the harvest procedure, and then has the parameters
 * rebuild their machine work list.
 */
package de.ixtero.lfl.idb.api.berech;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.GpsGrasParamIn;

public class GpsGrasBerech extends GpsGruenlandBerech<GpsGrasParamIn>
{ 
	protected final static long serialVersionUID = 1L;
	public GpsGrasBerech(GpsGrasParamIn param)
	{
		super(param);
	}

	@Override
	public GpsGrasBerech createNew(GpsGrasParamIn param)
	{
    // Builds a fresh instance around the given parameters; nothing from this instance's state is
    // carried over.
    return new GpsGrasBerech(param);
	}

	@Override
	public String getErtragsPflanzeLabel()
	{
		return "Anwelkgut";
	}
  
	@Override
	public String getMarktPreisExplain()
	{
		return "<p>Für Gras bzw. Grassilage gibt es keinen regulären Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann (zur Berechnung des Preisansatzes siehe Hilfetexte bei den Fragezeichen-Symbolen).</p>";
	}

	@Override
	public String getMarktPreisExplainXslFo()
	{
		return "<fo:block space-before.optimum=\"3mm\">Für Gras bzw. Grassilage gibt es keinen regulären Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
	}

	// Ziel-Silodichte aus dem Trockenmasseanteil der Silage
	@Override
	protected Double getDefaultSiloDichtZiel()
	{
		// Linear in dry matter percent, rounded to two decimals, so density falls as dry matter
		// rises: at 35 %, 9.6377 - 0.1079*35 = 9.6377 - 3.7765 = 5.8612, giving 5.86. The dry
		// matter value is unboxed, so it must be set.
		return MathHelper.round(9.6377 - (0.1079 * getParam().getTrockenMasseSilageProzUsed().doubleValue()),2);
	}  
	@Override
  public String getFuttermittelBezeichnungLoehr()
	{
		return "Grassilage";
	}
  @Override
  public boolean getKeinSiloVerwendet()
  {
    // in welchen Fällen wir keinen Silopreis haben, richtet sich nach Produkt und Ernteverfahren.

    if(param.getProdZielErzeugung() == null) return true; // weiß nicht wohin wir wollen
    // The two null checks must stay ahead of the intValue calls. Products 1 and 2, or harvest
    // procedures 23 and 24, mean no silo. For example, product 3 with procedure 21 returns false,
    // so silo costs apply.
    if(param.getProdZielProdukt() == null) return true; // weiß nicht wohin wir wollen
    if(param.getProdZielProdukt().intValue() == 1) return true;
    if(param.getProdZielProdukt().intValue() == 2) return true;
    if(param.getErnteParamErnteVerfahren().intValue() == 23) return true;
    if(param.getErnteParamErnteVerfahren().intValue() == 24) return true;
    return false;
  }

	@Override
  public boolean getSiliermittelSichtbar()
  {
    // Unlike the silo rule, product 2 still shows silage additive; only an unknown product or
    // product 1 hides it.
    if(param.getProdZielProdukt() == null) return false;
    if(param.getProdZielProdukt().intValue() == 1) return false; // Wir wollen gar kein Siliermittel
    return true;
  }
  
	@Override
	public String getVermarktungsErtragName()
	{
		// Product codes 1 to 4 each have their own yield label; any other code, like a missing
		// one, yields null.
		if(param.getProdZielProdukt() == null) return null;
		if(param.getProdZielProdukt().intValue() == 1)
			return "Frischmasseertrag Erntegut (Feldbestand zur Ernte)";
		if(param.getProdZielProdukt().intValue() == 2) 
			return "Frischmasseertrag Erntegut (Grünfutter im Silo)";
		if(param.getProdZielProdukt().intValue() == 3)
			return "Frischmasseertrag Silage (Silage zur Entnahme)";
		if(param.getProdZielProdukt().intValue() == 4)
			return "Frischmasseertrag Silage (Silage frei Fermenter)";
		
		return null;
	}
	
	@Override
	public String getHauptProduktName()
	{
		return "Grassilage";
	}

	@Override
	public String getSumVarKostenList()
	{
		// The only dynamic part is the seasonal labour name placed into the wage line; the rest is
		// fixed HTML.
		return "" +
	      		"<p>\n" +
	      		"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" +
	      		"</p>\n" +
	      		"&nbsp;&nbsp;&nbsp;Saatgut<br/>\n" +
	      		"+  D&uuml;nger<br/>\n" +
	      		"+  Pflanzenschutz<br/>\n" +
	      		"+  ggf. Siliermittel<br/>\n" +
	      		"+  ggf. Silounterhalt<br/>\n" +
	      		"+  Variable Maschinenkosten / Maschinenring / LU<br/>\n" +
	      		"+  Lohnkosten für " + getSaisonAkName() + "<br/>\n" +
	      		"+ \tSonstige variable Kosten<br/>\n" +
	      		"<p>\n" +
	      		"= <span class=\"FatFont\">Summe der variablen Kosten</span>\n" +
	      		"</p>\n" +
	      		"";
	}

	@Override
	public String getVerfahrensVerantwortliche()
	{
		return "Anna Beispiel, Bernd Muster, Clara Probst, Dieter Vorlage";
	}
	
	@Override
	public String getZusaetzlicheFooterInfo()
	{
		// Returns footer HTML whose email link is built at page load by a script that concatenates
		// string variables into a mailto anchor. The visible text follows, and a second script
		// closes the anchor.
		return "" +
				"Ansprechpartner Treibhausgasbewertung: Eva Platzhalter, Frank Muster, Dr. Gisela Beispiel" +
				"<br/>"+
				"Tel.: 01234 5678-9000 • E-Mail: " +
				"<script type=\"text/javascript\">\n" +
				"a=\"kontakt.\";\n" +
				"b=\"info\";\n" +
				"c=\"amt.beispie\";\n" +
				"d=\"winkel\";\n" +
				"e=\".example\";\n" +
				"f=\"@\";\n" +
				"if (f==a) f=\"ccc\";\n" +
				"if (c!=b) c=\"amt.beispiel\";\n" +
				"document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\n" +
				"kontakt.info@amt.beispiel.example\n" +
				"<script type=\"text/javascript\">\n" +
				"document.write(\"</a>\");</script>\n" +
				"<br/>\n";
	}

	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz)
	{
		// je nach Ernteverfahren nicht benötigte Arbeitsgänge ausblenden
		if(param.getErnteParamErnteVerfahren().intValue() == 22)
		{
			// Each procedure block returns false only on a listed work code. Codes that don't
			// match fall through to the later product check and the superclass, so the rules
			// combine. For example, procedure 22 with code 64 is not hidden here.
			switch(maschArbeitKz)
			{
				case 67:
				case 68:
				case 170:
				case 171:
				case 172:
				case 173:
				case 180:
				case 181:
				case 182:
				case 183:
					return false;
			}
		}

		if(param.getErnteParamErnteVerfahren().intValue() == 21)
		{
			switch(maschArbeitKz)
			{
				case 64:
				case 65:
				case 66:
				case 170:
				case 171:
				case 172:
				case 173:
				case 180:
				case 181:
				case 182:
				case 183:
					return false;
			}
		}

		if(param.getErnteParamErnteVerfahren().intValue() == 24)
		{
			switch(maschArbeitKz)
			{
				case 64:
				case 65:
				case 66:
				case 67:
				case 68:
				case 170:
				case 171:
				case 172:
				case 173:
					return false;
			}
		}
		
		if(param.getErnteParamErnteVerfahren().intValue() == 23)
		{
			switch(maschArbeitKz)
			{
				case 64:
				case 65:
				case 66:
				case 67:
				case 68:
				case 180:
				case 181:
				case 182:
				case 183:
					return false;
			}
		}

		
		// Whatever the procedure, work codes 160 and 161 are hidden unless the product is 4.
		if(param.getProdZielProdukt().intValue() != 4)
	  {
			if(maschArbeitKz == 160)
				return false;
			if(maschArbeitKz == 161)
				return false;
	  }

		// Codes not excluded above are decided by the grassland base rules.
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}
	
	@Override
	public String getPreisGrundlage1Text()
	{
		// Fixed label for the first price basis, with a leading line break for layout.
		return "<br/>Futter<br/>Silage zur Entnahme";
	}
	@Override
	public String getPreisGrundlage2Text()
	{
		return "<br/>Substrat für Biogasanlage<br/>Feldbestand zur Ernte";
	}

	@Override
	public String getBallenBezeichnung()
	{ 
	  return "Siloballen";
	}

  @Override
  @JsonIgnore
	public String getKalkGrundlageHilfe()
	{
		// JsonIgnore keeps these help texts out of Jackson JSON output.
		return "Quelle: eigene Berechnungen (IBA)<br/><br/>" +
		    "Der Preisansatz wird nach der Methode Löhr über Substitutionsfuttermittel berechnet.";
	}

	@Override
	@JsonIgnore
	public String getErrechnetPreisHilfe()
	{
		return "Passend zum jeweiligen Preisansatz im Eingabefeld<br/><br/>Der vom Programm je nach Verwertungsform, Produkt und Ernteparametern vorgeschlagene Preisansatz berücksichtigt die jeweils maßgeblichen Qualitätsparameter sowie die bereits geleistete Maschinenarbeit und den Silounterhalt."; 
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung()
	{
	  return "Gras/Silage-Verkauf";
	}

  @Override
  public void changeProdZielProdukt(Integer prodZielProdukt)
  {
    // The product is stored first because the machine work rebuild at the end reads it from the
    // parameters.
    this.param.setProdZielProdukt(prodZielProdukt);
    // Production 1 always forces procedure 22. Otherwise usage form 4 forces 22, and usage form 3
    // picks 22 for product 2 or 23 for product 3. Other combinations keep the current procedure,
    // yet machine work is still rebuilt.
    if(this.param.getProdZielErzeugung().intValue() == 1)
      this.changeErnteParamErnteVerfahren(22);
    else
    {
      if(this.param.getProdZielVerwertungsForm().intValue() == 4)
        this.changeErnteParamErnteVerfahren(22);
      if(this.param.getProdZielVerwertungsForm().intValue() == 3)
      {
        if(prodZielProdukt.intValue() == 2)
          this.changeErnteParamErnteVerfahren(22); 
        if(prodZielProdukt.intValue() == 3)
          this.changeErnteParamErnteVerfahren(23); 
      }
    } 

    // NeuArbeiten bzw. Änderungen übernehmen. 
    this.param.setMaschinenArbeitenBySettings();
  }
}
