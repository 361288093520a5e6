/*
 * Specialises GpsGruenlandBerech for OekoBodenHeuParamIn; most overrides return fixed labels, help
 * texts and silo flags. The remaining overrides read the parameter bean's product target,
 * utilisation form and harvest method. From these they decide which machine-work lines show,
 * whether the harvest counts as bales, whether a loose-hay technique cost applies and how much
 * roughage enters the farm conversion figure. changeProdZielProdukt does nothing, so all of these
 * decisions rest on what the parameter bean already holds.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OekoBodenHeuParamIn;

public class OekoBodenHeuBerech extends GpsGruenlandBerech<OekoBodenHeuParamIn> {
	protected static final long serialVersionUID = 1;

	public OekoBodenHeuBerech(OekoBodenHeuParamIn param) {
		super(param);
	}
	@Override
	public OekoBodenHeuBerech createNew(OekoBodenHeuParamIn param) {
		return new OekoBodenHeuBerech(param);
	}

	// string to display
	@Override
	public String getErtragsPflanzeLabel() {
		return "Heu frei Lager";
	}
	@Override
	public String getProduktPflanzeLabel() {
		return "Heu ab Lager";
	}

	/**
	 * A single space rather than an empty string is returned here and in the XSL-FO variant.
	 */
	@Override
	public String getMarktPreisExplain() {
		return " ";
	}

	@Override
	public String getMarktPreisExplainXslFo() {
		return " ";
	}

	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Öko-Bodenheu";
	}
	/**
	 * No silo is used and the silage additive line is hidden, matching hay rather than silage.
	 */
	@Override
	public boolean getKeinSiloVerwendet() {
		return true;
	}
	@Override
	public boolean getSiliermittelSichtbar() {
		return false;
	}
	/**
	 * A missing product target gives null; any set target gives "Frischmasseertrag " followed by
	 * the product name.
	 */
	@Override
	public String getVermarktungsErtragName() {
		if (param.getProdZielProdukt() == null) {
			return null;
		}
		if (param.getProdZielProdukt()==1 || param.getProdZielProdukt()==2){
			return "Frischmasseertrag " + param.getProdZielProduktName();
		} else {
			return "Frischmasseertrag " + param.getProdZielProduktName();
		}
	}

	@Override
	public String getHauptProduktName() {
		return "Heu";
	}

	@Override
	public String getSumVarKostenList() {
		return "<p>\n"
				+ "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
				+ "</p>\n"
				+ "&nbsp;&nbsp;&nbsp;Saatgut<br/>\n"
				+ "+  D&uuml;nger<br/>\n"
				+ "+  Pflanzenschutz<br/>\n"
				+ "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"
				+ "+  Lohnkosten für " + getSaisonAkName() + "<br/>\n"
				+ "+ \tSonstige variable Kosten<br/>\n"
				+ "<p>\n"
				+ "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"
				+ "</p>\n";
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Dora Exempel, Anna Beispiel, Bernd Muster, Carla Vorlage";
	}

	@Override
	public boolean isBallenErnteVerfahren() {
		// Product target 1 is never a bale method, whatever harvest method is set; otherwise only
		// methods 23 and 24 count. A missing product target is not a bale method either.
		if ( param.getProdZielProdukt()==null || param.getProdZielProdukt()==1 ) {
			return false;
		} else if (param.getErnteParamErnteVerfahren() == 23) {
			return true;
		} else if (param.getErnteParamErnteVerfahren() == 24) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Harvest method 21 hides codes 190 to 192 and 195 to 197, method 24 hides 190 to 192 and 198
	 * to 199, and method 23 hides 195 to 199. Any other code, or any other method, falls through
	 * to the superclass; for example, method 24 with code 195 is decided by super.
	 */
	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
		if (param.getErnteParamErnteVerfahren() == 21) {
			switch (maschArbeitKz) {
			case 195:
			case 196:
			case 197:
			case 190:
			case 191:
			case 192:
				return false;
			default:
				break;
			}
		}
		if (param.getErnteParamErnteVerfahren() == 24) {
			switch (maschArbeitKz) {
			case 190:
			case 191:
			case 192:
			case 198:
			case 199:
				return false;
			default:
				break;
			}
		}
		if (param.getErnteParamErnteVerfahren() == 23) {
			switch (maschArbeitKz) {
			case 195:
			case 196:
			case 197:
			case 198:
			case 199:
				return false;
			default:
				break;
			}
		}
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}

	@Override
	public String getPreisGrundlage1Text() {
		return "<br/>Futter<br/>Heu ab Lager";
	}

	@Override
	public String getPreisGrundlage2Text() {
		// Returns null, so this type has no second price basis text.
		return null;
	}

	@Override
	// Bezeichnung nur für Heuballen
	public String getBallenBezeichnung() {
		return "Heuballen";
	}

	@Override
	protected Double getDefaultSiloDichtZiel() {
		return 0.70;
	}

	@Override
	public String getKalkGrundlageHilfe() {
		return "Quelle: BBV<br/>" +
			"<br/>" +
			"Freiwillige Angaben des Landhandels in Süddeutschland" +
			" in €/dt, Großhandelseinstandspreise LKW-verladene Ware, hochdruckgepresst, ab Hof/Feld, Großballen";
	}

	@Override
	public String getErrechnetPreisHilfe() {
		return "Passend zum jeweiligen Preisansatz im Eingabefeld" +
			"<br/>" +
			"<br/>" +
			"Der vom Programm je nach Produkt und Ernteparametern vorgeschlagene Preisansatz berücksichtigt" +
			" einen Mehrpreis von Öko-Heu gegenüber konventioneller Ware in Höhe von 2,50 €/dt brutto" +
			" (2,29 €/dt netto)" +
			" sowie die jeweils maßgeblichen Qualitätsparameter und die bereits geleistete Maschinenarbeit.";
	}

	@Override
	public Double getVkInvest2SumJeInvestEinh() {
		if (param.getErnteParamErnteVerfahren() != 21) {
			return 0D;
		}
		if (this.getVolumenEinlager() == null) {
			return null;
		}
		if (param.getVkTechnikKostenLosesHeu() == null) {
			return null;
		}
		return MathHelper.round(this.getVolumenEinlager() * param.getVkTechnikKostenLosesHeu(), 0);
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Heu-Verkauf";
	}

	@Override
	public Double getUmstellGrobfutterDtTmFuerBetrieb() {
		if (param.getProdZielErzeugung() == null) {
			return 0D;
		}
		if (param.getProdZielProdukt() == null) {
			return 0D;
		}	
		if (param.getProdZielVerwertungsForm() == 4
				|| param.getProdZielVerwertungsForm() == 3) {
			return 0D;
		}
		return getTrockenMasseSilageErtrag();
	}


	@Override
	public void changeProdZielProdukt(Integer prodZielProduktId) {

	}
}
