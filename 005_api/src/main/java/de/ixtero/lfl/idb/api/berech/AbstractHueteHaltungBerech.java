/*
 * Supplies the calculation layer for Hütehaltung procedures on top of GpsGruenlandBerech, reading
 * every input from the shared param bean. Fixed labels name the product "Weide", silage and
 * fermentation features are switched off, and the variable cost sum adds the fence and watering
 * cost. The investment part sums the cost fields of the InvestitionsPosten list, then derives
 * upkeep and insurance, interest on borrowed and own capital and the annual investment cost, and
 * converts these to the unit of observation. These investment figures turn null as soon as one
 * input or one posting field is null, so callers get either a complete figure or none.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractHueteHaltungParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDeckBeitragAltInvestBerech;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;

/**
 * Berechnungsklasse für Grundklasse aller Hütehaltungsverfahren
 * 
 */
public abstract class AbstractHueteHaltungBerech<T extends AbstractHueteHaltungParamIn<T>> extends
        GpsGruenlandBerech<T> implements IDeckBeitragAltInvestBerech {

	protected static final long serialVersionUID = 1L;

	/**
	 * Hands the parameter bean to the superclass, which holds it as the param field that every
	 * getter here reads.
	 */
	public AbstractHueteHaltungBerech(T param) {
		super(param);
	}

	@Override
	public AbstractHueteHaltungBerech<T> clone() {
		// Narrows the superclass copy to this generic type; the cast is unchecked because of the
		// type parameter.
		return (AbstractHueteHaltungBerech<T>) super.clone();
	}

	@Override
	public String getErtragsPflanzeLabel() {
		return "Weide";
	}

	@Override
	public String getProduktPflanzeLabel() {
		// Follows the yield label, so a subclass that overrides getErtragsPflanzeLabel changes
		// both labels at once.
		return this.getErtragsPflanzeLabel();
	}

	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Weide";
	}

	@Override
	public boolean getKeinSiloVerwendet() {
		// bei Hütehaltung immer keine Gärung
		return true;
	}

	@Override
	public boolean getSiliermittelSichtbar() {
		return false;
	}

	@Override
	public String getVermarktungsErtragName() {
		return "Weide";
	}

	@Override
	public String getHauptProduktName() {
		return "Weide";
	}

	@Override
	public String getSumVarKostenList() {
		// HTML explanation of the summands; it lists the fence and watering upkeep that
		// getSumVarKosten adds on top of the superclass sum, and inserts the seasonal labour name.
		String html = "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n";
		html += "&nbsp;&nbsp;&nbsp;Saatgut<br/>\n";
		html += "+  D&uuml;nger<br/>\n";
		html += "+  Pflanzenschutz<br/>\n";
		html += "+ \tZaun- und Tränkeunterhalt<br/>\n";
		html += "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n";
		html += "+  Lohnkosten f\u00fcr " + this.getSaisonAkName() + "<br/>\n";
		html += "+ \tSonstige variable Kosten<br/>\n";
		html += "<p>\n";
		html += "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n";
		html += "</p>\n";
		return html;
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Bernd Muster, Clara Probe, Dieter Exempel";
	}

	@Override
	public boolean isBallenErnteVerfahren() {
		return false;
	}

	@Override
	public String getBallenBezeichnung() {
		return null;
	}

	@Override
	public boolean getEnergieSachenAnzeigen() {
		// Energy figures show only when a production goal is set and is not 2, and an energy flag
		// is set and non-zero; goal 1 with flag 2 gives true, while goal 2 gives false whatever
		// the flag.
		if (param.getProdZielErzeugung() == null)
			return false;
		if (param.getProdZielErzeugung().intValue() == 2)
			return false;
		if (param.getEnergieAnzKz() == null)
			return false;
		if (param.getEnergieAnzKz().intValue() == 0)
			return false;

		return true;
	}

	@Override
	public Double getTrockenMasseSilageErtrag() {
		// Silage yield simply reuses the field yield, in line with getKeinSiloVerwendet returning
		// true.
		return this.getTrockenMasseFeldErtrag();
	}

	@Override
	public Double getFrischMasseSilageErtrag() {
		return this.getFrischMasseFeldErtrag();
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return null;
	}

	@Override
	public String getPreisGrundlage1Text() {
		return null;
	}

	@Override
	public String getPreisGrundlage2Text() {
		return null;
	}

	/*
	 * Hier nun die Hilfmethoden für die Berechnungen des Abgleichs mit der
	 * Deckungsbeitrag bzw Vollkostenrechnung für die Verfahren mit Investkosten
	 */

	@Override
	public Double getSumInvestTotal() {
		// A null or empty list gives null, and so does any single posting without a total, so a
		// partial sum is never reported; otherwise the sum is rounded to whole units, e.g. 1200.4
		// + 300.3 gives 1501.
		if (param.getInvestPosts() == null)
			return null;
		if (param.getInvestPosts().size() == 0)
			return null;
		double total = 0.0;
		for (InvestitionsPosten p : param.getInvestPosts()) {
			if (p.getKostenTotal() == null) {
				return null;
			} else {
				total += p.getKostenTotal();
			}
		}
		return MathHelper.round(total, 0);
	}

	@Override
	public Double getSumInvestFuerVerfahren() {
		// Same null rules as getSumInvestTotal, applied to the share of each posting charged to
		// this procedure.
		if (param.getInvestPosts() == null)
			return null;
		if (param.getInvestPosts().size() == 0)
			return null;
		double total = 0.0;
		for (InvestitionsPosten p : param.getInvestPosts()) {
			if (p.getKostenFuerVerfahren() == null) {
				return null;
			} else {
				total += p.getKostenFuerVerfahren();
			}
		}
		return MathHelper.round(total, 0);
	}

	@Override
	public Double getSumEigenInvestFuerVerfahren() {
		// Same pattern over the own-capital share; feeds getVkZinsansatz.
		if (param.getInvestPosts() == null)
			return null;
		if (param.getInvestPosts().size() == 0)
			return null;
		double total = 0.0;
		for (InvestitionsPosten p : param.getInvestPosts()) {
			if (p.getKostenEigenFuerVerfahren() == null) {
				return null;
			} else {
				total += p.getKostenEigenFuerVerfahren();
			}
		}
		return MathHelper.round(total, 0);
	}

	@Override
	public Double getSumFremdInvestFuerVerfahren() {
		// Same pattern over the borrowed-capital share; feeds getVkZinsaufwand.
		if (param.getInvestPosts() == null)
			return null;
		if (param.getInvestPosts().size() == 0)
			return null;
		double total = 0.0;
		for (InvestitionsPosten p : param.getInvestPosts()) {
			if (p.getKostenFremdFuerVerfahren() == null) {
				return null;
			} else {
				total += p.getKostenFremdFuerVerfahren();
			}
		}
		return MathHelper.round(total, 0);
	}

	@Override
	public Double getSumInvestBetriebUndJahr() {
		// Same null rules, but rounded to one decimal, e.g. 12.34 + 5.0 gives 17.3; this is the
		// yearly component of getVkInvestKost.
		if (param.getInvestPosts() == null)
			return null;
		if (param.getInvestPosts().size() == 0)
			return null;
		double total = 0.0;
		for (InvestitionsPosten p : param.getInvestPosts()) {
			if (p.getKostenBetriebUndJahr() == null) {
				return null;
			} else {
				total += p.getKostenBetriebUndJahr();
			}
		}
		return MathHelper.round(total, 1);
	}

	@Override
	public Double getVkUnterhaltVersicherung() {
		// Upkeep and insurance are the procedure investment times the percentage over 100, to two
		// decimals; 10000 at 2 gives 200.0.
		if (this.getSumInvestFuerVerfahren() == null)
			return null;
		if (param.getVkInvestLfdKostenProz() == null)
			return null;
		return MathHelper.round(this.getSumInvestFuerVerfahren()
				* (param.getVkInvestLfdKostenProz() / 100.0), 2);
	}

	@Override
	public Double getVkZinsaufwand() {
		// Half of the borrowed investment serves as the average capital tied up; 8000 at 4 percent
		// gives 8000 / 2 × 0.04 = 160.0.
		if (this.getSumFremdInvestFuerVerfahren() == null)
			return null;
		if (param.getVkInvestZinsaufwand() == null)
			return null;
		return MathHelper.round(this.getSumFremdInvestFuerVerfahren() / 2.0
				* (param.getVkInvestZinsaufwand() / 100.0), 2);
	}

	@Override
	public Double getVkInvestKost() {
		// Yearly investment cost plus upkeep plus borrowed-capital interest, to one decimal; e.g.
		// 500.0 + 200.0 + 160.0 = 860.0. Each part is recomputed from the posting list on every
		// call.
		if (this.getSumInvestBetriebUndJahr() == null)
			return null;
		if (this.getVkUnterhaltVersicherung() == null)
			return null;
		if (this.getVkZinsaufwand() == null)
			return null;
		return MathHelper.round(this.getSumInvestBetriebUndJahr()
				+ this.getVkUnterhaltVersicherung() + this.getVkZinsaufwand(), 1);
	}

	@Override
	public Double getVkZinsansatz() {
		// Imputed interest on own capital uses the same halving, e.g. 6000 / 2 × 0.03 = 90.0; it
		// is kept apart from getVkInvestKost.
		if (this.getSumEigenInvestFuerVerfahren() == null)
			return null;
		if (param.getVkInvestZinsansatz() == null)
			return null;
		return MathHelper.round(this.getSumEigenInvestFuerVerfahren() / 2.0
				* (param.getVkInvestZinsansatz() / 100.0), 2);
	}

	@Override
	public Double getVkInvestKostJeBetrEinheit() {
		// wenn betrachtungseinheit und Investe eh schon pro ha angegeben
		if (this.isVkInvestitionsEinheitBetrachtungsEinh())
			return this.getVkInvestKost();

		// sonst müssen die Kosten zurückgerechnet werden
		if (this.getVkInvestKost() == null)
			return null;
		// When the investment unit differs from the unit of observation, the cost is scaled by the
		// conversion factor, e.g. 860.0 × 0.5 = 430.0; a missing factor gives null.
		if (this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null)
			return null;
		return MathHelper.round(this.getVkInvestKost()
				* this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor(),
				2);
	}

	@Override
	public Double getVkZinsansatzJeBetrEinheit() {
		// wenn betrachtungseinheit und Investe eh schon pro ha angegeben
		if (this.isVkInvestitionsEinheitBetrachtungsEinh())
			return this.getVkZinsansatz();

		// sonst müssen die Kosten zurückgerechnet werden
		if (this.getVkZinsansatz() == null)
			return null;
		// Same scaling as getVkInvestKostJeBetrEinheit, applied to the imputed own-capital
		// interest.
		if (this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null)
			return null;
		return MathHelper.round(this.getVkZinsansatz()
				* this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor(),
				2);
	}

	@Override
	public String getVkUnterhaltText1() {
		return null;
	}

	@Override
	public String getVkUnterhaltText2() {
		return null;
	}

	@Override
	public Double getVkInvest1SumJeInvestEinh() {
		return null;
	}

	@Override
	public Double getVkInvest2SumJeInvestEinh() {
		return null;
	}

	@Override
	public Double getVkInvest3SumJeInvestEinh() {
		return null;
	}

	@Override
	public boolean isShowMwstForErloese() {
		return true;
	}

	@Override
	public String getVkInvestPostHeader() {
		return "Investitionskosten";
	}

	@Override
	public String getVkInvestPostText() {
		return "";
	}

	@Override
	public String getVkInvestitionsEinheitBetrachtungsEinh() {
		return "";
	}

	@Override
	public String getVkInvestitionsEinheitBetrachtungsEinhXslFo() {
		return "";
	}

	@Override
	public boolean isInvestionenAuchFuerAndereVerfahren() {
		return false;
	}

	@Override
	public String getGesamtInvestitionHeaderText() {
		return "Investition";
	}

	@Override
	public String getGesamtInvestitionHeaderHelpText() {
		return "";
	}

	@Override
	public String getInvestitionsEinheitText() {
		return "ha";
	}

	@Override
	public boolean isInvestPostenForIdSichtbar(int id) {
		return true;
	}

	@Override
	public String getInvestPostenDisplayStyleFragmentForZeile(int zeile) {
		// A null list gives null, while a row past the end or a posting without an id gives an
		// empty fragment, leaving the row visible; only postings reported invisible get an inline
		// display:none attribute.
		if (param.getInvestPosts() == null)
			return null;
		if (zeile >= param.getInvestPosts().size())
			return "";
		if (param.getInvestPosts().get(zeile).getId() == null)
			return "";
		if (this.isInvestPostenForIdSichtbar(param.getInvestPosts().get(zeile).getId()))
			return "";
		else
			return " style=\"display: none;\" ";
	}

	@Override
	public String getTextInstandhaltung() {
		super.getVkKostenInvestitionenJeBetrEinhUndJahr();
		return "Instandhaltung:";
	}

	@Override
	public String getTextDesVerfahrensFragment() {
		// Weide hat keine Hauptprodukte
		return "";
	}

	@Override
	public String getTextKapitalUndInstandhaltung() {
		return "Summe Kosten";
	}

	@Override
	public String getVkInvestitionsEinheitToBetrachtungsEinhBasis() {
		return null;
	}

	@Override
	public String getVkInvestitionsEinheitToBetrachtungsEinhBasisEinheit() {
		return null;
	}

	@Override
	public String getVkInvestEinhToBetrZeileHeader() {
		return null;
	}

	@Override
	public Double getVkKostenInvestitionenJeBetrEinhUndJahr() {
		// The per-year figure is the per-unit figure; no further annual conversion happens.
		return this.getVkInvestKostJeBetrEinheit();
	}

	@Override
	public Double getVkZinsansatzJeBetrEinhUndJahr() {
		// Likewise the yearly imputed interest equals the per-unit value.
		return this.getVkZinsansatzJeBetrEinheit();
	}

	@Override
	public boolean isVerfahrenOhneHauptLeistung() {
		return true;
	}

	@Override
	public Double getGaerrestWert() {
		// Residue values and their costs are fixed at zero for this procedure family.
		return 0.0;
	}

	@Override
	public Double getGaerresteKostenGesamt() {
		return 0.0;
	}

	@Override
	public Double getGuellerestWert() {
		return 0.0;
	}

	@Override
	public Double getGuelleresteKostenGesamt() {
		return 0.0;
	}

	@Override
	public Double getWeiterKennzahlFestFaktor() {
		// The extra key figures use the field yield, fresh mass here and dry mass in the TM
		// variant.
		return this.getFrischMasseFeldErtrag();
	}

	@Override
	public Double getWeiterKennzahlFestFaktorTM() {
		return this.getTrockenMasseFeldErtrag();
	}

	@Override
	public Double getSumVarKosten() {
		// Adds the fence and watering cost to the superclass sum, to one decimal, e.g. 250.0 +
		// 35.5 = 285.5; a missing fence cost makes the whole sum null rather than being skipped.
		Double val = super.getSumVarKosten();
		if (val == null)
			return null;
		if (param.getKostenZaunUndTraenke() == null)
			return null;
		return MathHelper.round(val + param.getKostenZaunUndTraenke(), 1);
	}

	@Override
	public String getVkMietePachtHeader() {
		return "Miete/Pacht f\u00fcr Weideeinrichtung";
	}

	@Override
	public String getVkMietePachtText() {
		return "Kosten für fremde Weideeinrichtung oder Ergänzung zu Weideeinrichtung im Eigentum";
	}

	@Override
	public String getMaschinenKostenFussnoteHtml() {
		return "";
	}

	@Override
	public String getVkSonstFestKostText() {
		return "Wegen der besonderen Nähe zu den tierischen "
				+ " Produktionsverfahren werden bei der Weide und der Hütehaltung die sonstigen Festkosten (Buchführung, Verbandsbeiträge usw.) standardmäßig auf Null gesetzt, "
				+ "um eine Doppelzählung zu vermeiden.";
	}

	@Override
	public String getExtBezeichnung() {

		// Flag 1 labels the feed in MJ ME and flag 2 in MJ NEL; null or any other value falls back
		// to the superclass label.
		if (param.getEnergieAnzKz() != null && param.getEnergieAnzKz().intValue() == 1)
			return param.getVerfahrensName() + "<br/>Futter (MJ ME)";

		if (param.getEnergieAnzKz() != null && param.getEnergieAnzKz().intValue() == 2)
			return param.getVerfahrensName() + "<br/>Futter (MJ NEL)";

		return super.getExtBezeichnung();
	}

	@Override
	public String getExtBezeichnungFo() {

		// Same choice as getExtBezeichnung, but an empty XSL-FO block breaks the line instead of a
		// br tag.
		if (param.getEnergieAnzKz() != null && param.getEnergieAnzKz().intValue() == 1)
			return param.getVerfahrensName() + "<fo:block></fo:block>Futter (MJ ME)";

		if (param.getEnergieAnzKz() != null && param.getEnergieAnzKz().intValue() == 2)
			return param.getVerfahrensName() + "<fo:block></fo:block>Futter (MJ NEL)";

		return super.getExtBezeichnungFo();
	}

	/**
	 * The silo density target is zero, in line with getKeinSiloVerwendet.
	 */
	@Override
	protected Double getDefaultSiloDichtZiel() {
		// bei Hütehaltung immer keine Gärung
		return 0.0;
	}

}
