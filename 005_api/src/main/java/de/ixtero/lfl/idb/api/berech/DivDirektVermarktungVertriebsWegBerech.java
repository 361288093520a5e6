/*
 * Computes the cost figures of the marketing side of direct marketing per farm and year, summed
 * over the active distribution channels in the parameter bean, with optional farm-wide additions.
 * getSumVarKosten merges supplies, variable machine costs, temporary labour from the base class
 * and the channel-specific other costs. That sum serves as circulating capital for the interest
 * charge, which then enters getVkAnsaetze. The constructor binds every channel to the shared
 * parent calculation, and createNew reads it back from the first channel. Revenue is fixed at 0,
 * and contribution margin and covering price are null.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DivDirektVermarktungVertriebsWegParamIn;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.InvestpostenEnum;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg.IDvmVertriebsweg;

public class DivDirektVermarktungVertriebsWegBerech extends DeckBeitragAltInvestBerech<DivDirektVermarktungVertriebsWegParamIn> {

	protected static final long serialVersionUID = 1L;

	/**
	 * The channel list is iterated unchecked, so it has to exist; afterwards each channel holds a
	 * reference to the same parent.
	 */
	public DivDirektVermarktungVertriebsWegBerech(DivDirektVermarktungVertriebsWegParamIn params, DivDirektVermarktungBerech myberech) {
		super(params);
		for (IDvmVertriebsweg vertriebsweg : params.getVertriebsWege()) {
			vertriebsweg.setMyberech(myberech);
		}
	}

	/**
	 * A null or empty channel list leaves no channel to read the parent from, so the copy is built
	 * with a null parent.
	 */
	@Override
	public DivDirektVermarktungVertriebsWegBerech createNew(DivDirektVermarktungVertriebsWegParamIn params) {
		if (params.getVertriebsWege() != null && params.getVertriebsWege().size() > 0) {
			return new DivDirektVermarktungVertriebsWegBerech(params, params.getVertriebsWege().get(0).getMyBerech());
		} else {
			return new DivDirektVermarktungVertriebsWegBerech(params, null);
		}
	}

	@Override
	public String getVkInvestPostHeader() {
		return "Gebäude und bauliche Anlagen, Maschinen, Geräte, Sonstige Investitionsgüter";
	}

	@Override
	public String getVkInvestPostText() {
		return "Sollte eine vorbelegte Position nicht gebraucht werden, die Investition auf 0 setzen.";
	}

	/**
	 * Returns true at the first active channel that uses the invest item with this id; inactive
	 * channels cannot make an item visible.
	 */
	@Override
	public boolean isInvestPostenForIdSichtbar(int id) {
		for (IDvmVertriebsweg vp : param.getVertriebsWege()) {
			if (vp.isAktiv() && vp.isUsingInvestPosten(InvestpostenEnum.getById(id))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isInvestionenAuchFuerAndereVerfahren() {
		return false;
	}

	@Override
	public String getBetrachtungsEinheitKurz() {
		return "Betrieb u. Jahr";
	}

	@Override
	public String getBetrachtungsEinheitLang() {
		return "Betrieb und Jahr";
	}

	@Override
	public String getSonstigeKostenText() {
		return "Gegebenenfalls bei den Vertriebswegen noch nicht erfasste variable Kosten können hier angegeben werden.";
	}

	@Override
	public Double getDeckungsBeitrag() {
		return null;
	}
	
	public String getSumVarKostenList() {
		return "<p>\n"
				+ "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
				+ "</p>\n"
				+ "&nbsp;&nbsp;&nbsp;Kosten Betriebs- und Hilfsstoffe, Ge- und Verbrauchsgegenstände<br/>\n"
				+ "+ Variable Maschinenkosten<br/>\n"
				+ "+ Lohnkosten für Aushilfs-Arbeitskräfte<br/>\n"
				+ "+ Sonstige variable Kosten<br/>\n"				
				+ "<p>\n"
				+ "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
				+ "</p>\n";
	}
	
	/**
	 * Null blocks count as 0, so the sum is always a number; getSonstKost is not added here,
	 * because it already sits inside the channel-specific sum and would otherwise count twice.
	 */
	@Override
	public Double getSumVarKosten() {
		double kosten = 0;
		if (getItemKostenBetrJahr() != null){ 
			kosten += getItemKostenBetrJahr();
		} 
		if (getVarMaschKostBetrJahr() != null){
			kosten += getVarMaschKostBetrJahr();
		}
		if (getArbeitLohnkostenTempFremd() != null){
			kosten += getArbeitLohnkostenTempFremd();
		} 
		// already contains the other variable costs (SonstKost)
		if (getSonstVertrWegSpezKostenBetrJahr() != null){
			kosten += getSonstVertrWegSpezKostenBetrJahr();
		} 
		return MathHelper.round(kosten, 1);
	}

	
	/**
	 * Channels bring no revenue of their own in this calculation, so variable revenue is a
	 * constant 0.
	 */
	@Override
	public Double getSumVarEinnahmen() {
		return 0d;
	}

	@Override
	public Double getUmlaufKapital() {
		return getSumVarKosten();
	}

	/**
	 * Null when capital or rate is missing; e.g. variable costs 800 at 4 % give 800 × 0.04 ×
	 * 0.08219 ≈ 2.63 before rounding with precision 2.
	 */
	@Override
	public Double getVkUmlaufZinsansatz() {
		if (getUmlaufKapital() == null) {
			return null;
		}
		if (param.getVkUmlaufZinsansatzProz() == null) {
			return null;
		}
		// interest for 30 of 365 days
		return MathHelper.round(getUmlaufKapital() * (param.getVkUmlaufZinsansatzProz() / 100) * 0.0821917808219178, 2);
	}

	/**
	 * If any of the three charges is null, the total is null.
	 */
	@Override
	public Double getVkAnsaetze() {
		if (getVkUmlaufZinsansatz() == null) {
			return null;
		}
		if (getVkLohnAnsatzNichtEntlohnt() == null) {
			return null;
		}
		if (getVkZinsansatzJeBetrEinheit() == null){
			return null;
		}

		return MathHelper.round(getVkUmlaufZinsansatz() + getVkLohnAnsatzNichtEntlohnt() + getVkZinsansatzJeBetrEinheit(), 1);
	}

	/**
	 * All four fixed-cost inputs are required; rent/lease and other fixed costs come directly from
	 * the parameters.
	 */
	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		if (getVkInvestKostJeBetrEinheit() == null) {
			return null;
		}
		if (param.getVkMietePacht() == null) {
			return null;
		}
		if (getVkLohnKostenFestEntlohnt() == null) {
			return null;
		}
		if (param.getVkSonstFest() == null) {
			return null;
		}

		return MathHelper.round(getVkInvestKostJeBetrEinheit() + param.getVkMietePacht() + getVkLohnKostenFestEntlohnt() + param.getVkSonstFest(), 2);
	}

	/**
	 * With the short unit label this yields "Vollkosten der Vermarktung je Betrieb u. Jahr".
	 */
	public String getVollkostenHeaderText() {
		return "Vollkosten der Vermarktung je " + getBetrachtungsEinheitKurz();
	}

	public String getVollkostenBodyText() {
		return "Summe aller Kosten der Vermarktung";
	}
	
	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return null;
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return null;
	}

	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return null;
	}

	@Override
	public Double getVkDeckenderPreis() {
		return null;
	}

	/**
	 * The value is dropped, so the getter stays null.
	 */
	@Override
	public void setVkDeckenderPreis(Double preis) {
	}

	@Override
	public String getWeiterKennzahlEinheit() {
		return null;
	}

	@Override
	public String getBetriebsUebersichtEinheit() {
		return null;
	}
	
	/**
	 * Null only for a null channel list; otherwise active channels with a value are summed and
	 * getItemKostenSonst is added when set, e.g. 40 and 60 plus 25 give 125.
	 */
	public Double getItemKostenBetrJahr() {
		if (param.getVertriebsWege() == null) {
			return null;
		}
		Double sum = 0d;
		for (IDvmVertriebsweg vp : this.param.getVertriebsWege()) {
			if (!vp.isAktiv()) {
				continue;
			}
			if (vp.getItemKostenBetrJahr() != null) {
				sum += vp.getItemKostenBetrJahr();
			}
		}
		if (param.getItemKostenSonst() == null) {
			return MathHelper.round(sum, 2);
		}
		return MathHelper.round(sum + param.getItemKostenSonst(), 2);
	}
	
	/**
	 * The farm-wide addition is read from getVarMaschKostenSonst, which is named differently from
	 * the production side's getVarMaschKostSonst.
	 */
	public Double getVarMaschKostBetrJahr() {
		if (param.getVertriebsWege() == null) {
			return null;
		}
		Double sum = 0d;
		for (IDvmVertriebsweg vp : this.param.getVertriebsWege()) {
			if (!vp.isAktiv()) {
				continue;
			}
			if (vp.getVarMaschKostBetrJahr() != null) {
				sum += vp.getVarMaschKostBetrJahr();
			}
		}
		if (param.getVarMaschKostenSonst() == null) {
			return MathHelper.round(sum, 2);
		}
		return MathHelper.round(sum + param.getVarMaschKostenSonst(), 2);
	}
	
	/**
	 * Adds getSonstKost to the channel sums; e.g. channels 30 and 20 with other costs 15 give 65,
	 * which getSumVarKosten then uses as is.
	 */
	public Double getSonstVertrWegSpezKostenBetrJahr() {
		if (param.getVertriebsWege() == null) {
			return null;
		}
		Double sum = 0d;
		for (IDvmVertriebsweg vp : this.param.getVertriebsWege()) {
			if (!vp.isAktiv()) {
				continue;
			}
			if (vp.getSonstVertrWegSpezKostenBetrJahr() != null) {
				sum += vp.getSonstVertrWegSpezKostenBetrJahr();
			}
		}
		if (param.getSonstKost() == null) {
			return MathHelper.round(sum, 2);
		}
		return MathHelper.round(sum + param.getSonstKost(), 2);
	}

	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText() {
		return "Berechnung der Summe aller Kosten der Vermarktung";
	}

	@Override
	public String getVkMietePachtText() {
		return "Diese Kostenposition ist von Belang, wenn alternativ oder zusätzlich Gebäude, Geräte und Maschinen gemietet oder gepachtet werden.";
	}

	@Override
	public String getVkMietePachtHeader() {
		return "Miete/Pacht für Gebäude, Geräte und Maschinen";
	}

	@Override
	public String getVkSonstFestKostText() {
		return "Feste Kosten der Vermarktung, die noch nicht erfasst sind.";
	}

	@Override
	public String getArbeitGesamtText() {
		return "Der AKh-Bedarf Vermarktung je Betrieb u. Jahr wird im Modul &quot;Lohnkosten für Aushilfs-Arbeitskräfte&quot; festgelegt.";
	}

	@Override
	public String getGesamtInvestitionHeaderText() {
		return "Investitionskosten Vermarktung";
	}

	@Override
	public String getGesamtInvestitionHeaderHelpText() {
		return "Investitionskosten aller Gebäude und baulicher Anlagen, Maschinen, Geräte und sonstiger Investitionsgüter, die für die Vermarktung gebraucht werden.";
	}

	@Override
	public String getTextDesVerfahrensFragment() {
		return "Vermarktung";
	}

	@Override
	public int getUmstellungsplanerSektion() {
		return 0;
	}

	@Override
	public int getThgBetriebSektion() {
		return 0;
	}

	@Override
	public String getUmstellplanerEinheit() {
		return null;
	}
}
