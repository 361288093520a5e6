/*
 * Calculates display texts, silo and bale switches and machine-row visibility for organic grass
 * silage on top of the grassland base calculation. Product codes 1 to 4 from the param object
 * decide silo use, ensiling-agent visibility and the yield label. Harvest method codes 21 to 24
 * hide groups of machine-work rows before the base visibility rule applies. The default silo
 * density target is derived linearly from the silage dry-matter percentage.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OekoGrasSilageParamIn;

/**
 * Berechnung Öko Gras Silage.
 *
 */
@SuppressWarnings("serial")
public class OekoGrasSilageBerech extends GpsGruenlandBerech<OekoGrasSilageParamIn> {
	protected static final long serialVersionUID = 1L;

	public OekoGrasSilageBerech(final OekoGrasSilageParamIn p) {
		super( p );
	}

	@Override
	public OekoGrasSilageBerech createNew(final OekoGrasSilageParamIn p) {
		return new OekoGrasSilageBerech(p);
	}

	@Override
	public String getErtragsPflanzeLabel() {
		return "Anwelkgut";
	}


	@Override
	public String getMarktPreisExplain() {
		return "<p>Für Gras bzw. Grassilage gibt es keinen regulären Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. "
				+ "Vertragspreise. Daher kann der oben angegebene "
				+ "Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</p>";
	}

	@Override
	public String getMarktPreisExplainXslFo() {
		return "<fo:block space-before.optimum=\"3mm\">Für Gras bzw. Grassilage gibt es keinen regulären Marktpreis, sondern nur individuell ausgehandelte Verkaufs- bzw. "
				+ "Vertragspreise. Daher kann der oben angegebene "
				+ "Preisansatz lediglich als Anhaltswert dienen, der in der Praxis erheblich nach oben oder unten abweichen kann.</fo:block>";
	}

	
	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Öko-Grassilage";
	}

	@Override
	public boolean getKeinSiloVerwendet() {
		if (param.getProdZielErzeugung() == null)
			return true;
		if (param.getProdZielProdukt() == null)
			return true;
		if (param.getProdZielProdukt()==1) //Anwelkgut feldbestand zur Ernte
			return true;
		if (param.getProdZielProdukt()==2) //Anwelkgut im Silo
			return true;
		if (param.getErnteParamErnteVerfahren() == 23)
			return true;
		if (param.getErnteParamErnteVerfahren() == 24)
			return true;
		return false;
	}

	@Override
	public boolean getSiliermittelSichtbar() {
		if (param.getProdZielProdukt() == null)
			return false;
		if (param.getProdZielProdukt()==1) //Anwelkgut Feldbestand zur Ernte
			return false;
		return true;
	}

	@Override
	public String getVermarktungsErtragName() {
		if (param.getProdZielProdukt() == null)
			return null;
		if (param.getProdZielProdukt()==1) { //Anwelkgut feldbestand zur Ernte
			return "Frischmasseertrag Anwelkgut (Feldbestand zur Ernte)";
		} else if (param.getProdZielProdukt()==2) { //Anwelkgut im Silo	
			return "Frischmasseertrag Anwelkgut (Anwelkgut im Silo)";
		} else if (param.getProdZielProdukt()==3) { //Silage zur Entnahme
			return "Frischmasseertrag Silage (Silage zur Entnahme)";
		} else if (param.getProdZielProdukt()==4) { //Silage frei Fermenter
			return "Frischmasseertrag Silage (Silage frei Fermenter)";
		}
		return null;
	}

	@Override
	public String getHauptProduktName() {
		return "Grassilage";
	}

	@Override
	public String getSumVarKostenList() {
		// Ensiling agent and silo upkeep are listed as optional, since getKeinSiloVerwendet can
		// rule out the silo.
		String ret = "<p>\n" + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" + "</p>\n"
				+ "&nbsp;&nbsp;&nbsp;Saatgut<br/>\n" + "+  D&uuml;nger<br/>\n" + "+  Pflanzenschutz<br/>\n"
				+ "+  ggf. Siliermittel<br/>\n" + "+  ggf. Silounterhalt<br/>\n"
				+ "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n" 
				+ "+  Lohnkosten für " + getSaisonAkName() + "<br/>\n"
				+ "+ \tSonstige variable Kosten<br/>\n"
				+ "<p>\n" + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"
				+ "</p>\n";
		return ret;
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Max Muster, Paul Probe, Eva Exempel";
	}

	@Override
	public boolean isBallenErnteVerfahren() {
		if (param.getProdZielProdukt()==1) //Anwelkgut feldbestand zur Ernte
			return false;
		if (param.getErnteParamErnteVerfahren() == 23)
			return true;
		if (param.getErnteParamErnteVerfahren() == 24)
			return true;
		return false;
	}

	@Override
	public boolean isMaschinenArbeitLineVisible(final int maschArbeitKz) {
		if (param.getErnteParamErnteVerfahren() == 22) { //TS Umlegen etc nicht sichtbar
			switch (maschArbeitKz) {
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

		if (param.getErnteParamErnteVerfahren() == 21) { //Maehen etc nicht sichtbar
			switch (maschArbeitKz) {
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

		if (param.getErnteParamErnteVerfahren() == 24) { //grabstock, extra anwelken nicht sichtbar
			switch (maschArbeitKz) {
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

		if (param.getErnteParamErnteVerfahren() == 23) { //Weide kein umlegen, schwadlegen etc
			switch (maschArbeitKz) {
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

		// Product 4 is the only one that keeps codes 160 and 161 visible.
		if (param.getProdZielProdukt()!=4) {
			if (maschArbeitKz == 160) //Rundvorlage
				return false;
			if (maschArbeitKz == 161) //Rundabnahme
				return false;
		}
		
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}

	@Override
	public String getPreisGrundlage1Text() {
		return "<br/>Futter<br/>Silage zur Entnahme";
	}

	@Override
	public String getPreisGrundlage2Text() {
		// Second price basis, shown alongside the feed basis.
		return "<br/>Substrat für Biogasanlage<br/>Feldbestand zur Ernte";
	}

	@Override
	public String getBallenBezeichnung() {
		// Bale name used when isBallenErnteVerfahren is true.
		return "Siloballen";
	}

	@Override
	public String getKalkGrundlageHilfe() {
		return "Quelle: eigene Berechnungen (IBA)<br/>"
				+ "<br/>"
				+ "Der Preisansatz wird nach der Methode Löhr über Substitutionsfuttermittel berechnet.";
	}

	@Override
	public String getErrechnetPreisHilfe() {
		return "Passend zum jeweiligen Preisansatz im Eingabefeld<p>"
				+"Der vom Programm je nach Verwertungsform, Produkt und Ernteparametern vorgeschlagene Preisansatz " +
				"berücksichtigt die jeweils maßgeblichen Qualitätsparameter (Energie- und Rohproteingehalt bzw. " +
				"Methanausbeute) sowie die bereits geleistete Maschinenarbeit und den Silounterhalt. </p>";
	}
 
	@Override
	public void changeProdZielProdukt(final Integer prodZielProdukt) {
	}
	
	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Gras/Silage-Verkauf";
	}

	
	@Override
	protected Double getDefaultSiloDichtZiel() {
		return MathHelper.round(9.6377 - (0.1079 * param.getTrockenMasseSilageProzUsed()), 2);
	}


}
