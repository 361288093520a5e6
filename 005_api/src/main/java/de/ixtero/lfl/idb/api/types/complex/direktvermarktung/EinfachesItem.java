/*
 * Serializable table row of label, quantity, unit price and VAT rate. ProdGemuese sums these rows'
 * quantities and price totals and copies them through the package-visible clone.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import java.io.Serializable;

/**
 * 
 * <p>
 * Wird in Tabelle für die Verkaufsprodukte angezeigt.
 * </p>
 */
public class EinfachesItem implements Serializable {

	protected static final long serialVersionUID = -2508562167080989979L;

	
	protected String bezeichnung;
	protected Double menge;
	protected Double preis;
	protected Double mwstSatz;

	public Double getPreisGesamt() {
		// Line total as unit price times quantity, e.g. 2.5 per unit × 40 units = 100.0; a null
		// quantity counts as 0 via getMenge.
		return getPreis() * getMenge();
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(String pProduktBezeichnung) {
		this.bezeichnung = pProduktBezeichnung;
	}

	public Double getMenge() {
		// A null quantity is replaced by 0 and stored, so sums built through getMenge get 0
		// instead of null.
		if (menge == null) {
			this.menge = 0d;
		}
		return menge;
	}

	public void setMenge(Double pMenge) {
		this.menge = pMenge;
	}

	/**
	 * @return Preis/ Einheit z.Bsp. salat
	 */
	public Double getPreis() {
		return preis;
	}

	public void setPreis(Double pPreis) {
		// The setter maps null to 0, whereas the constructor stores the price as given.
		if (pPreis==null)
		{
			pPreis = 0d;
		}
		this.preis = pPreis;
	}

	public EinfachesItem(String pBezeichnung, Double menge, Double pPreis,Double mst) {
		super();
		this.bezeichnung = pBezeichnung;
		this.menge = menge;
		this.preis = pPreis;
		this.mwstSatz = mst;
	}

	@Override
	protected EinfachesItem clone() {
		return new EinfachesItem(getBezeichnung(), getMenge(), getPreis(), getMwstSatz());
	}

	public EinfachesItem() {
		super();
		
	}

	public Double getMwstSatz() {
		return mwstSatz;
	}

	public void setMwstSatz(Double pMwstSatz) {
		this.mwstSatz = pMwstSatz;
	}

}
