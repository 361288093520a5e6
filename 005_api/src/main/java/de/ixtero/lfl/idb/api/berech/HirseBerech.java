/*
 * Adapts the whole-crop grain calculation to millet. It supplies fixed labels and help texts in
 * HTML and XSL-FO, computes seed cost from quantity and purchase price, and hides machine-work
 * lines depending on the production target. The bean passed to the constructor is the state every
 * override reads, and setVkDeckenderPreis writes into it. createNew builds a fresh instance for
 * another bean.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.HirseParamIn;

public class HirseBerech extends GpsGetreideBerech<HirseParamIn> {

	protected static final long serialVersionUID = 1L;

	public HirseBerech(HirseParamIn params) {
		super(params);
	}

	@Override
	public void setVkDeckenderPreis(Double preis) {
		// The break-even price is not kept separately; it overwrites the input bean's sale price.
		param.setPreisVerkaufWare(preis);
	}

	@Override
	public HirseBerech createNew(HirseParamIn params) {
		return new HirseBerech(params);
	}

	@Override
	public String getErtragsPflanzeLabel() {
		return "Hirse";
	}

	@Override
	public String getAdditionalGrundlegendText() {
		return "";
	}

	@Override
	public String getMarktPreisExplainXslFo() {
		// XSL-FO counterpart of getMarktPreisExplain for print output; it writes the umlaut
		// literally where the HTML version uses an entity.
		return "<fo:block space-before.optimum=\"3mm\">"
				+ "Für Hirse bzw. Silage gibt es keinen regulären "
				+ "Marktpreis, sondern nur individuell ausgehandelte "
				+ "Verkaufs- bzw. Vertragspreise. Daher kann der oben "
				+ "angegebene Preisansatz lediglich als Anhaltswert dienen, "
				+ "der in der Praxis erheblich nach oben oder unten abweichen "
				+ "kann."
				+ "</fo:block>";
	}

	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Hirse";
	}

	@Override
	public String getHauptProduktName() {
		return "Hirse";
	}

	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
		// Target product 1 hides work codes 300 to 302, and any target other than 4 hides codes
		// 303 and 304. Both checks run in turn, so with target 1 code 303 is also hidden, while
		// with target 4 code 303 falls through to the inherited rule.
		if (param.getProdZielProdukt() == 1) {
			if (maschArbeitKz == 300) {
				return false;
			} else if (maschArbeitKz == 301) {
				return false;
			} else if (maschArbeitKz == 302) {
				return false;
			}
		}

		if (param.getProdZielProdukt() != 4) {
			if (maschArbeitKz == 303) {
				return false;
			} else if (maschArbeitKz == 304) {
				return false;
			}
		}

		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}

	@Override
	public String getPreisGrundlage1Text() {
		return "<br/>Substrat für Biogasanlage<br/>Feldbestand zur Ernte";
	}

	@Override
	public String getPreisGrundlage2Text() {
		// Null rather than an empty string marks that there is no second price basis line.
		return null;
	}

	@Override
	public String getMarktPreisExplain() {
		return "<p>Bei Hirse stehend ab Feld gibt es keinen regul&auml;ren "
				+ "Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. "
				+ "Vertragspreise. Daher kann der oben angegebene Preisansatz "
				+ "lediglich als Anhaltswert dienen, der in der Praxis erheblich "
				+ "nach oben oder unten abweichen kann (zur Berechnung des Preisansatzes "
				+ "siehe Hilfetexte bei den Fragezeichen-Symbolen).</p>";
	}

	@Override
	public Double getSaatgutKostenGesamt() {
		// Either missing input yields null instead of a partial cost.
		if (param.getSaatgutMenge() == null)
			return null;
		if (param.getSaatgutZukaufPreis() == null)
			return null;

		// Quantity times purchase price, rounded to one decimal: 25 kg at 3.2 gives 80.0.
		return MathHelper.round(
				param.getSaatgutMenge().doubleValue() * 
				param.getSaatgutZukaufPreis().doubleValue(), 1);
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Hirse/Silage-Verkauf";
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Paul Beispiel, Lena Muster, Otto Probe";
	}
	
	@Override
	public String getMaschinenKostenFussnoteHtml() {
		// The organic variant keeps only the sentence about manure from the farm's own livestock;
		// the conventional one also gives the preset pass counts for spreading.
		if (getParam().isOekoVerfahren()) {
			return "<p>\n" + 
					"<sup>1)</sup> Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n" + 
					"der eigenen Tierhaltung werden in der Regel dem\n" + 
					"jeweiligen tierischen Verfahren angelastet.</p>\n";
		}
		
		return "<p>\n" + 
				"<sup>1)</sup> Anzahl der Durchg&auml;nge in der Vorbelegung: ohne G&auml;rrest-/G&uuml;ller&uuml;cknahme = 3;\n" + 
				"mit G&auml;rrest-/G&uuml;ller&uuml;cknahme = 1.   \n"+
				"Beim Einsatz von zus&auml;tzlichen organischen D&uuml;ngern\n" + 
				"ist die Anzahl der Durchg&auml;nge dieses Arbeitsganges entsprechend anzupassen.\n" + 
				"Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n" + 
				"der eigenen Tierhaltung werden in der Regel dem\n" + 
				"jeweiligen tierischen Verfahren angelastet.</p>\n";
	}
	
	@Override
	public String getKalkGrundlageHilfe() {
		return "Quelle: eigene Berechnungen (IBA)<br/><br/>"
				+ "Die Kalkulationsgrundlage für Hirse orientiert sich an der "
				+ "Kalkulationsgrundlage für Silomais.<br/><br/>"
				+ "Vom Silomais abweichende, wertbestimmende Faktoren "
				+ "(Methanausbeute) sind berücksichtigt.";
	}

	@Override
	public String getErrechnetPreisHilfe() {
		return "Passend zum jeweiligen Preisansatz im Eingabefeld<br/><br/>"
				+ "Der vom Programm je nach Produkt vorgeschlagene Preisansatz "
				+ "berücksichtigt die jeweils maßgeblichen Qualitätsparameter "
				+ "sowie die bereits geleistete Maschinenarbeit und den Silounterhalt.";
	}

	@Override
	public String getSaatgutEinheit() {
		return "kg";
	}
	
	@Override
	public Double getDefaultSiloDichtZiel() {
		return 7.7;
	}
}
