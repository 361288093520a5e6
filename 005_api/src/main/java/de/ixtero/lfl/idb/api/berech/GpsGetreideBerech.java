/*
 * Abstract base for cereal whole-crop silage and green-fodder calculations. The integer
 * product-goal code in `param` (1 to 4) decides whether silo steps apply, which machine-work lines
 * show and which yield label is used. Seed costs are split into a farm-saved share and a bought-in
 * share: quantity times percent share gives each amount, amount times unit price gives each cost,
 * and the total and average price are built from those. A null input anywhere in that chain makes
 * the dependent results null. The remaining methods return fixed HTML or XSL-FO explanation texts.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.GpsGetreideParamIn;

public abstract class GpsGetreideBerech<T extends GpsGetreideParamIn<T>> extends GanzPflanzenSilageBerech<T>
{
	protected static final long serialVersionUID = 1L;

	public GpsGetreideBerech(T params)
	{
		super(params);
	}
	
	@Override
	public String getAnwelkgutName()
	{
		return "Grüngut";
	}
	
	@Override
	public boolean getKeinSiloVerwendet()
	{
		// The null checks must come before the `==` comparisons, because comparing an Integer with
		// an int unboxes it and would throw on null. A missing goal or product, or product 1 or 2,
		// means no silo. After that, a null harvest method means a silo is used, and harvest
		// methods 23 and 24 mean it is not.
		if(param.getProdZielErzeugung() == null) return true;
		if(param.getProdZielProdukt() == null) return true;
		if(param.getProdZielProdukt() == 1) return true;
		if(param.getProdZielProdukt() == 2) return true;
		
		if(param.getErnteParamErnteVerfahren() == null) return false;
		if(param.getErnteParamErnteVerfahren() == 23) return true;
		if(param.getErnteParamErnteVerfahren() == 24) return true;
		return false;
	}
	
	@Override
	public boolean getSiliermittelSichtbar()
	{
		// The silage additive field is hidden only when the product is missing or is 1.
		if(param.getProdZielProdukt() == null) return false;
		if(param.getProdZielProdukt() == 1) return false;
		return true;
	}
	
	@Override
	public String getVermarktungsErtragName()
	{
		// Maps each product code to its yield label. Any other code returns null.
		if(param.getProdZielProdukt() == null) return null;
		if(param.getProdZielProdukt() == 1) return "Frischmasseertrag Erntegut (Feldbestand zur Ernte)";
		if(param.getProdZielProdukt() == 2) return "Frischmasseertrag Erntegut (Grünfutter im Silo)";
		if(param.getProdZielProdukt() == 3) return "Frischmasseertrag Silage (Silage zur Entnahme)";
		if(param.getProdZielProdukt() == 4) return "Frischmasseertrag Silage (Silage frei Fermenter)";
		return null;
	}
	
	@Override
	public void setVkDeckenderErtrag(Double ertrag)
	{
		// Only stores the yield. Unlike `changeErtrag`, it does not rebuild the machine work.
		this.param.setErtrag(ertrag);
	}
	
	public Double getSaatgutEigenPreis()
	{
		// Price of farm-saved seed is prior-year price plus dressing cost plus the other cost
		// used, so 30 + 5 + 2 gives 37.0. Any missing part gives null.
		if(param.getSaatgutVorjahrPreis() == null) return null;
		if(param.getSaatgutBeizKost() == null) return null;
		if(param.getSaatgutNachbKostUsed() == null) return null;
		return MathHelper.round(param.getSaatgutVorjahrPreis() + param.getSaatgutBeizKost() + param.getSaatgutNachbKostUsed(), 2);
	}
	
	public Double getSaatgutMengeEigen()
	{
		if(param.getSaatgutMenge() == null) return null;
		if(this.param.getSaatgutEigenAnteil() == null) return null;
		// The share is a percentage, so quantity 180 with share 40 gives 72.0. The own and
		// bought-in shares are separate fields, and nothing here makes them add up to 100.
		return MathHelper.round(param.getSaatgutMenge() * (this.param.getSaatgutEigenAnteil()/100), 2);
	}
	
	public Double getSaatgutMengeZukauf()
	{
		if(param.getSaatgutMenge() == null) return null;
		if(this.param.getSaatgutZanteil() == null) return null;
		return MathHelper.round(param.getSaatgutMenge() * (this.param.getSaatgutZanteil()/100), 2);
	}
	
	public Double getSaatgutKostenEigen()
	{
		if(this.getSaatgutMengeEigen() == null) return null;
		if(getSaatgutEigenPreis() == null) return null;
		// For example, 72.0 × 37.0 gives 2664.0.
		return MathHelper.round(this.getSaatgutMengeEigen() * this.getSaatgutEigenPreis(), 2);
	}
	
	public Double getSaatgutKostenZukauf()
	{
		if(this.getSaatgutMengeZukauf() == null) return null;
		if(param.getSaatgutZukaufPreis() == null) return null;
		return MathHelper.round(this.getSaatgutMengeZukauf() * param.getSaatgutZukaufPreis(), 2);
	}
	
	public Double getSaatgutPreisGesamt()
	{
		if(param.getSaatgutMenge() == null) return null;
		if(this.getSaatgutKostenGesamt() == null) return null;
		// Average seed price per unit of quantity, taken from the combined cost.
		return MathHelper.round(this.getSaatgutKostenGesamt() / param.getSaatgutMenge(), 2);
	}

	@Override
	public Double getSaatgutKostenGesamt()
	{
		// If one part is missing, the other is returned unchanged, and null only when both are
		// missing. When both exist the sum is rounded to one decimal place, while each part was
		// rounded to two.
		if(this.getSaatgutKostenEigen() == null) return this.getSaatgutKostenZukauf();
		if(this.getSaatgutKostenZukauf() == null) return this.getSaatgutKostenEigen();
		return MathHelper.round(this.getSaatgutKostenEigen() + this.getSaatgutKostenZukauf(), 1);
	}
	
	public String getSaatgutVorjahrPreisMwstText()
	{
		// These six helpers only pass the matching VAT field of the bean to the inherited text
		// formatters.
		return getMwstText(param.getSaatgutVorjahrPreisMwst());
	}
	
	public String getSaatgutVorjahrPreisMwstTextSimple()
	{
		return getMwstTextSimple(param.getSaatgutVorjahrPreisMwst());
	}
	
	public String getSaatgutBeizMwstText()
	{
		return getMwstText(param.getSaatgutBeizMwst());
	}
	
	public String getSaatgutBeizMwstTextSimple()
	{
		return getMwstTextSimple(param.getSaatgutBeizMwst());
	}
	
	public String getSaatgutNachbKostMwstText()
	{
		return getMwstText(param.getSaatgutNachbKostMwst());
	}
	
	public String getSaatgutNachbKostMwstTextSimple()
	{
		return getMwstTextSimple(param.getSaatgutNachbKostMwst());
	}
	
	@Override
	public String getErtragsPflanzeLabel()
	{
		return "Grüngut";
	}
	
	@Override
	public String getAdditionalGrundlegendText()
	{
		return "";
	}
	
	@Override
	public String getMarktPreisExplainXslFo()
	{
		// Same wording as `getMarktPreisExplain`, wrapped for XSL-FO output, so changes to one
		// should be made in the other.
		return "<fo:block space-before.optimum=\"3mm\">Für Getreide-Grüngut bzw. Getreide-GPS gibt es keinen regulären Marktpreis, "
		+ "sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz "
		+ "lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
	}
	
	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz)
	{
		// Arbeitsgänge, die beim Verkauf ab Feld entfallen
		if(Integer.valueOf(1).equals(param.getProdZielProdukt()))
		{
			// Here `equals` is used, so a null product code skips this block rather than throwing.
			if(maschArbeitKz == 800) return false;
			if(maschArbeitKz == 300) return false;
			if(maschArbeitKz == 301) return false;
			if(maschArbeitKz == 302) return false;
			if(maschArbeitKz == 801) return false;
		}

		// Arbeitsgänge, die nur bei Silage frei Fermenter anfallen
		if(!Integer.valueOf(4).equals(param.getProdZielProdukt()))
		{
			if(maschArbeitKz == 303) return false;
			if(maschArbeitKz == 304) return false;
		}

		// Lines not hidden above are still subject to the parent class's own rules.
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}
	
	@Override
	public String getPreisGrundlage1Text()
	{
		return "<br/>Futter<br/>Silage zur Entnahme";
	}

	@Override
	public String getPreisGrundlage2Text()
	{
		return "<br/>Substrat für Biogasanlage<br/>Feldbestand zur Ernte";
	}
	
	@Override
	public String getMarktPreisExplain()
	{
		return "<p>Für Getreide-Grüngut bzw. Getreide-GPS gibt es keinen regul&auml;ren Marktpreis, "
		+ "sondern nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann der oben angegebene Preisansatz "
		+ "lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann "
		+ "(zur Berechnung des Preisansatzes siehe Hilfetexte bei den Fragezeichen-Symbolen).</p>";
	}
	
	@Override
	public String getKalkGrundlageHilfe()
	{
		return "Quelle: eigene Berechnungen (IBA)<br/><br/>"
		+ "Die Kalkulationsgrundlage für den Preisansatz orientiert sich am "
		+ "Deckungsbeitrag, der bei einer Körnernutzung zu erzielen ist.";
	}
	
	@Override
	public String getVerfahrensVerantwortliche()
	{
		return "Hans Muster, Eva Beispielhaft, Paul Probemann";
	}
	
	@Override
	public String getHauptFruchtLeistungBezeichnung()
	{
		return "Grünpflanzen/Silage-Verkauf";
	}
	
	@Override
	public String getMaschinenKostenFussnoteHtml()
	{
		// Organic farming gets the short footnote. Otherwise the footnote also explains the preset
		// number of passes.
		if(getParam().isOekoVerfahren())
		{
			return "<p>\n"+
			"<sup>1)</sup> Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n"+
			"der eigenen Tierhaltung werden in der Regel dem\n"+
			"jeweiligen tierischen Verfahren angelastet.</p>\n";
		}
		else
		{
			return "<p>\n"+
			"<sup>1)</sup> Anzahl der Durchg&auml;nge in der Vorbelegung: ohne G&auml;rrest-/G&uuml;ller&uuml;cknahme = 3;\n"+
			"mit G&auml;rrest-/G&uuml;ller&uuml;cknahme = 1.   \nBeim Einsatz von zus&auml;tzlichen organischen D&uuml;ngern \n"+
			"ist die Anzahl der Durchg&auml;nge dieses Arbeitsganges entsprechend anzupassen.\n"+
			"Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n"+
			"der eigenen Tierhaltung werden in der Regel dem\n"+
			"jeweiligen tierischen Verfahren angelastet.</p>\n";
		}
	}

	@Override
	public int getUmstellungsplanerSektion()
	{
		return 1;
	}

	@Override
	public int getThgBetriebSektion()
	{
		return 1;
	}
	
	public void changeErtrag(Double ertrag)
	{
		this.param.setErtrag(ertrag);
		// The machine work is refreshed after the new yield is stored, so the refresh reads the
		// updated value.
		this.param.setMaschinenArbeitenBySettings();
	}

	@Override
	public Double getDefaultSiloDichtZiel()
	{
		// Target silo density falls linearly with the dry-matter percentage used: at 35 % it is
		// 9.6377 − 3.7765 = 5.8612, which rounds to 5.86. The dry-matter value must be non-null
		// because it is unboxed for the multiplication.
		return MathHelper.round(9.6377 - (0.1079 * this.param.getTrockenMasseSilageProzUsed()), 2);
	}
}
