/*
 * Computes the cost figures of the production side of direct marketing per farm and year, on top
 * of the DeckBeitragAltInvestBerech base. Each cost block is summed only over the active sales
 * products in the parameter bean, and some blocks also get a farm-wide extra amount.
 * getSumVarKosten combines these blocks with the base's temporary labour cost. That sum doubles as
 * circulating capital, which drives the interest charge and then getVkAnsaetze. The constructor
 * links every sales product to the shared parent calculation, and createNew reads that link back.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DivDirektVermarktungVerkaufsProdParamIn;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.InvestpostenEnum;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.verkaufsprodukt.IDvmVerkaufsprodukt;

public class DivDirektVermarktungVerkaufsProdBerech extends DeckBeitragAltInvestBerech<DivDirektVermarktungVerkaufsProdParamIn> {
	
	protected static final long serialVersionUID = 1L;

	/**
	 * The sales product list is iterated without a check, so it must exist; a null parent is
	 * simply stored in each product.
	 */
	public DivDirektVermarktungVerkaufsProdBerech(DivDirektVermarktungVerkaufsProdParamIn params, DivDirektVermarktungBerech myberech) {
		super(params);
		for (IDvmVerkaufsprodukt verkaufsprodukt : params.getVerkaufsProdukte()) {
			verkaufsprodukt.setMyberech(myberech);
		}
	}

	@Override
	public DivDirektVermarktungVerkaufsProdBerech createNew(DivDirektVermarktungVerkaufsProdParamIn params) {
		if (params.getVerkaufsProdukte() != null && params.getVerkaufsProdukte().size() > 0) {
			return new DivDirektVermarktungVerkaufsProdBerech(params, params.getVerkaufsProdukte().get(0).getMyBerech());
		} else {
			return new DivDirektVermarktungVerkaufsProdBerech(params, null);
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
	 * An invest item is visible as soon as one active sales product uses the item with this id;
	 * inactive products never count, and an empty list hides every item.
	 */
	@Override
	public boolean isInvestPostenForIdSichtbar(int id) {
		for (IDvmVerkaufsprodukt vp : param.getVerkaufsProdukte()) {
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
		return "Gegebenenfalls bei den Verkaufsprodukten noch nicht erfasste variable Kosten können hier angegeben werden.";
	}

	@Override
	public Double getDeckungsBeitrag() {
		return null;
	}
	
	public String getSumVarKostenList() {
		return "<p>\n"
				+ "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
				+ "</p>\n"
				+ "&nbsp;&nbsp;&nbsp;Wareneinstandskosten<br/>\n"
				+ "+ Kosten Betriebs- und Hilfsstoffe, Ge- und Verbrauchsgegenstände<br/>\n"
				+ "+ Variable Maschinenkosten<br/>\n"
				+ "+ Lohnkosten für Aushilfs-Arbeitskräfte<br/>\n"
				+ "+ Sonstige variable Kosten<br/>\n"				
				+ "<p>\n"
				+ "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
				+ "</p>\n";
	}
	
	/**
	 * Any null block counts as 0, so the result is never null; for example goods 1000, supplies
	 * 200, labour 300, other 50 and machines 150 give 1700 before MathHelper.round with precision
	 * 1.
	 */
	@Override
	public Double getSumVarKosten() {
		double kosten = 0;
		if (getWarenEinstandKostenBetrJahr() != null){
			kosten += getWarenEinstandKostenBetrJahr();
		} 
		if (getItemKostenBetrJahr() != null){ 
			kosten += getItemKostenBetrJahr();
		} 
		if (getArbeitLohnkostenTempFremd() != null){
			kosten += getArbeitLohnkostenTempFremd();
		} 
		if (getSonstKostBetrJahr() != null){
			kosten += getSonstKostBetrJahr();
		} 
		if (getVarMaschKostBetrJahr() != null){
			kosten += getVarMaschKostBetrJahr();
		}
		return MathHelper.round(kosten, 1);
	}

	
	/**
	 * Only active products add revenue, the sum is not rounded, and an empty list yields 0.
	 */
	@Override
	public Double getSumVarEinnahmen() {
		Double sum = 0d;
		for (IDvmVerkaufsprodukt vp : this.param.getVerkaufsProdukte()) {
			if (!vp.isAktiv()) {
				continue;
			}
			sum += vp.getVerkaufsErloes();
		}
		return sum;
	}

	/**
	 * Circulating capital equals the variable costs, so every cost block also moves the interest
	 * charge.
	 */
	@Override
	public Double getUmlaufKapital() {
		return getSumVarKosten();
	}

	/**
	 * Null when the capital or the rate is missing; e.g. 1700 at 3 % gives 1700 × 0.03 × 0.08219 ≈
	 * 4.19, passed to MathHelper.round with precision 2.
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
	 * A missing interest charge, unpaid-labour charge or per-unit interest charge makes the whole
	 * total null instead of a partial sum.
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
	 * Rent/lease and other fixed costs are read straight from the parameters and are not defaulted
	 * to 0, so any missing input of the four makes the result null.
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
	 * Built from the short unit label, so a change to getBetrachtungsEinheitKurz changes this
	 * header too.
	 */
	public String getVollkostenHeaderText() {
		return "Vollkosten der Produktion je " + getBetrachtungsEinheitKurz();
	}

	public String getVollkostenBodyText() {
		return "Summe aller Kosten der Produktion";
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
	 * Discards the value, so getVkDeckenderPreis keeps returning null.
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
	 * Returns null only for a null product list; inactive products and null values are skipped, so
	 * an all-inactive list yields 0.
	 */
	public Double getWarenEinstandKostenBetrJahr() {
		if (param.getVerkaufsProdukte() == null) {
			return null;
		}
		Double sum = 0d;
		for (IDvmVerkaufsprodukt vp : this.param.getVerkaufsProdukte()) {
			if (!vp.isAktiv()) {
				continue;
			}
			if (vp.getWarenEinstandKostenBetrJahr() != null) {
				sum += vp.getWarenEinstandKostenBetrJahr();
			}
		}
		return MathHelper.round(sum, 2);
	}
	
	/**
	 * Adds the farm-wide getVarMaschKostSonst when set; e.g. active products 100.5 and 20, an
	 * inactive one with 50 and an extra 10 give 130.5.
	 */
	public Double getVarMaschKostBetrJahr() {
		if (param.getVerkaufsProdukte() == null) {
			return null;
		}
		Double sum = 0d;
		for (IDvmVerkaufsprodukt vp : this.param.getVerkaufsProdukte()) {
			if (!vp.isAktiv()) {
				continue;
			}
			if (vp.getVarMaschKostBetrJahr() != null) {
				sum += vp.getVarMaschKostBetrJahr();
			}
		}
		if (param.getVarMaschKostSonst() == null) {
			return MathHelper.round(sum, 2);
		}
		return MathHelper.round(sum + param.getVarMaschKostSonst(), 2);
	}
	
	/**
	 * Product-specific other costs of active products plus the general getSonstKost when present;
	 * this is the other-costs block of getSumVarKosten.
	 */
	public Double getSonstKostBetrJahr() {
		if (param.getVerkaufsProdukte() == null) {
			return null;
		}
		Double sum = 0d;
		for (IDvmVerkaufsprodukt vp : this.param.getVerkaufsProdukte()) {
			if (!vp.isAktiv()) {
				continue;
			}
			if (vp.getSonstProdSpezKostenBetrJahr() != null) {
				sum += vp.getSonstProdSpezKostenBetrJahr();
			}
		}
		if (param.getSonstKost() == null) {
			return MathHelper.round(sum, 2);
		}
		return MathHelper.round(sum + param.getSonstKost(), 2);
	}
	
	/**
	 * Same pattern for operating supplies and consumables, with getItemKostenSonst as the optional
	 * farm-wide addition.
	 */
	public Double getItemKostenBetrJahr() {
		if (param.getVerkaufsProdukte() == null) {
			return null;
		}
		Double sum = 0d;
		for (IDvmVerkaufsprodukt vp : this.param.getVerkaufsProdukte()) {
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
	
	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText() {
		return "Berechnung der Summe aller Kosten der Produktion";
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
		return "Feste Kosten der Produktion, die noch nicht erfasst sind.";
	}

	@Override
	public String getArbeitGesamtText() {
		return "Der AKh-Bedarf Produktion je Betrieb u. Jahr wird im Modul &quot;Lohnkosten für Aushilfs-Arbeitskräfte&quot; festgelegt.";
	}

	@Override
	public String getGesamtInvestitionHeaderText() {
		return "Investitionskosten Produktion";
	}

	@Override
	public String getGesamtInvestitionHeaderHelpText() {
		return "Investitionskosten aller Gebäude und baulicher Anlagen, Maschinen, Geräte und sonstiger Investitionsgüter, die für die Produktion gebraucht werden.";
	}

	@Override
	public String getTextDesVerfahrensFragment() {
		return "Produktion";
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
