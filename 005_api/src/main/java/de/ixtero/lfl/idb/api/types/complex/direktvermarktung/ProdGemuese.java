/*
 * Vegetable product that keeps a list of variety rows, each with quantity and price, and derives
 * yearly totals from them. Row quantities are summed and divided by 100 to get decitonnes, which
 * scale both the operating cost per unit and the work hours per unit. Purchase costs add the extra
 * purchase costs to every row's price total. clone builds a new instance, copies the common state
 * through copyTo and clones each row.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Viele Formfelder, Berechnung für Gemüse.
 * </p>
 */
public class ProdGemuese extends DirektVermVerkaufsProdukt<ProdGemuese> {

	protected static final long serialVersionUID = 1L;

	public ProdGemuese(DirektVermarktungParamIn pMyParam) {
		super(pMyParam);
		this.produktUniqueId = DirektVermarktungParamIn.VerkaufsProdukte.GEMUESE;
	}

	protected List<EinfachesItem> gemueseSorten = new ArrayList<>(20);

	protected Double betriebsstoffkostenProEinheit;

	@Override
	public Double getVerkaufteMenge() {
		// An inactive product reports no sold quantity; otherwise the row quantities are summed as
		// in getMengeGemueseGesamtJeJahr.
		if (!this.isAktiv()) {
			return 0d;
		}
		Double erg = 0d;
		for (EinfachesItem element : this.gemueseSorten) {
			erg =erg+ element.getMenge();
		}
		return erg;
	}

	@Override
	public ProdGemuese clone() {
		// The operating cost per unit is copied here because copyTo handles only the fields of the
		// base class.
		ProdGemuese neu = new ProdGemuese(myParam);
		neu.betriebsstoffkostenProEinheit = betriebsstoffkostenProEinheit;
		super.copyTo(neu);

		// Gemüse
		for (EinfachesItem item : gemueseSorten) {
			neu.getGemueseSorten().add(item.clone());
		}

		String k = "sr";

		return neu;
	}

	public List<EinfachesItem> getGemueseSorten() {
		return gemueseSorten;
	}

	public void setGemueseSorten(List<EinfachesItem> gemueseSorten) {
		this.gemueseSorten = gemueseSorten;
	}

	/**
	 * @return Gesamtmenge aller Gemüsesorten je Jahr
	 */
	public Double getMengeGemueseGesamtJeJahr() {

		Double erg = 0d;
		for (EinfachesItem element : gemueseSorten) {
			erg += element.getMenge();
		}
		return erg;
	}

	

	/**
	 * @return Preis für Gemüse eingegeben vom Nutzer
	 */
	public Double getPreisGemueseGesamt() {
		Double erg = 0d;
		for (EinfachesItem element : gemueseSorten) {
			erg += element.getPreisGesamt();
		}
		return erg;

	}


	@Override
	public Double getBetriebsstoffKostenGesamt() {
		// Operating cost as decitonnes times cost per dt, e.g. a total quantity of 5000 gives 50
		// dt, and 50 dt × 12.0 per dt = 600.0.
		return getDezitonnenGemueseProJahr() * getBetriebsstoffkostenProEinheit();
	}
	

	public void addGemuese(EinfachesItem... einfachesItem) {
		for (EinfachesItem ele : einfachesItem) {
			this.gemueseSorten.add(ele);
		}
	}

	/**
	 * @return Gemüsemenge in dt /Jahr.
	 */
	public Double getDezitonnenGemueseProJahr() {
		return getMengeGemueseGesamtJeJahr() / 100d;
	}

	public Double getEinzelArbeitszeitbedarf() 
	{
		if (!this.isAktiv()) {
			return 0d;
		}
		Double ergebnis = 0d;

		if (getArbeitsGaenge() != null) {
			for (Arbeitsgang element : getArbeitsGaenge()) {
				if (element != null) {
					ergebnis += element.getValue();
				}
			}
			return ergebnis;
		} else {
			return ergebnis;
		}
	}

	@Override
	public Double getGesamtArbeitszeitbedarf() {
		// Sums the work-step values for one dt, then scales by the dt total; e.g. steps of 3 and 5
		// hours with 50 dt give 400 hours, and an inactive product gives 0.
		return getEinzelArbeitszeitbedarf() * getDezitonnenGemueseProJahr();
	}

	@Override
	public Double getGesamtWareneinstandsKosten() 
	{
		// Starts from the extra purchase costs and adds each variety's price times quantity, e.g.
		// 100 plus rows of 200 and 50 gives 350.
		Double erg = getSonstigeWarenEinstandskosten();
		for (EinfachesItem element : getGemueseSorten()) {
			erg+=element.getPreisGesamt();
		}
		return erg;
	}

	/**
	 * @return Wasser, Pflanzschutz etc
	 */
	public Double getBetriebsstoffkostenProEinheit() {
		return betriebsstoffkostenProEinheit;
	}

	/**
	 * @param betriebsstoffkostenProEinheit
	 *            Wasser, Pflanzschutz etc. / 100kg
	 */
	public void setBetriebsstoffkostenProEinheit(Double betriebsstoffkostenProEinheit) {
		this.betriebsstoffkostenProEinheit = betriebsstoffkostenProEinheit;
	}

}
