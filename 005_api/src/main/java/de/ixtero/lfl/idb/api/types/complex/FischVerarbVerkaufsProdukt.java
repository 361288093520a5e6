/*
 * Models one processed-fish sales product: a raw-ware name, prices per sales target group, cost
 * prices per operating period, and an akhBedarfVerfahren value. Both lists are looked up by a code
 * through a linear scan that returns the first match, or null if none matches. clone fills
 * inherited state through copyTo, then deep-copies both lists element by element. The getters hand
 * out the live lists, so callers who edit them change this product.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

public class FischVerarbVerkaufsProdukt extends AbstractFischVerarbVerkaufsProdukt implements Serializable {

	protected static final long serialVersionUID = 1L;

	/**
	 * The _STR constants carry the same codes 1 to 4 as text; add any new product to both sets.
	 */
	public static final int PROD_FORELLE_KUECHENFERTIG = 1;
	public static final int PROD_FORELLE_HEISSGERAEUCHERT = 2;
	public static final int PROD_FORELLE_HEISSGERAEUCHERT_VAKUUM = 3;
	public static final int PROD_LACHSFORELLENFILETS = 4;
	public static final String PROD_FORELLE_KUECHENFERTIG_STR = "1";
	public static final String PROD_FORELLE_HEISSGERAEUCHERT_STR = "2";
	public static final String PROD_FORELLE_HEISSGERAEUCHERT_VAKUUM_STR = "3";
	public static final String PROD_LACHSFORELLENFILETS_STR = "4";

	protected String rohWareName;
	/**
	 * Initial capacity 3 matches the three group codes, but nothing limits the size or blocks
	 * duplicate codes; lookups see only the first entry with a code.
	 */
	protected ArrayList<FischVerkaufZielGruppe> verkaufsGruppen = new ArrayList<FischVerkaufZielGruppe>(3);
	public static final int VERKAUFSGRUPPE_PRIVATKUNDE = 1;
	public static final int VERKAUFSGRUPPE_KLEINHANDEL = 2;
	public static final int VERKAUFSGRUPPE_GROSSHANDEL = 3;
	/**
	 * Each entry pairs an operating-period code with a price; must not be null, because clone and
	 * the lookup iterate it.
	 */
	protected ArrayList<KzTaggedDoubleValue> warenEinstandPreisProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(3);
	protected Double akhBedarfVerfahren;

	public FischVerarbVerkaufsProdukt() {
		super();
	}

	public FischVerarbVerkaufsProdukt(int fischVerarbVerkaufsProduktKz) {
		super(fischVerarbVerkaufsProduktKz);
	}

	@Override
	public FischVerarbVerkaufsProdukt clone() {
		FischVerarbVerkaufsProdukt neu = new FischVerarbVerkaufsProdukt();
		super.copyTo(neu);
		// The new instance starts with its own empty lists, so adding clones keeps edits on the
		// copy away from this product.
		for (FischVerkaufZielGruppe vg : verkaufsGruppen) {
			neu.verkaufsGruppen.add(vg.clone());
		}
		neu.warenEinstandPreisProBetrZeitr.clear();
		for (KzTaggedDoubleValue ktdv : warenEinstandPreisProBetrZeitr) {
			neu.warenEinstandPreisProBetrZeitr.add(ktdv.clone());
		}
		// Double and String are immutable, so sharing the references is enough.
		neu.akhBedarfVerfahren = this.akhBedarfVerfahren;
		neu.rohWareName = rohWareName;
		return neu;
	}

	/**
	 * @return the verkaufsGruppen
	 */
	public ArrayList<FischVerkaufZielGruppe> getVerkaufsGruppen() {
		return verkaufsGruppen;
	}

	/**
	 * For example, if no entry has code 3, the method returns null, and callers must check for
	 * that.
	 */
	public FischVerkaufZielGruppe getVerkaufsGruppeForGruppeKz(int verkaufsGruppeKz) {
		for (FischVerkaufZielGruppe fvzg : verkaufsGruppen) {
			if (fvzg.getVerkaufsGruppeKz() == verkaufsGruppeKz) {
				return fvzg;
			}
		}
		return null;
	}

	/**
	 * @param verkaufsGruppen the verkaufsGruppen to set
	 */
	public void setVerkaufsGruppen(ArrayList<FischVerkaufZielGruppe> verkaufsGruppen) {
		// Stores the caller's list itself, not a copy, so later changes to that list show up here.
		this.verkaufsGruppen = verkaufsGruppen;
	}

	/**
	 * @return the warenEinstandPreisProBetrZeitr
	 */
	public ArrayList<KzTaggedDoubleValue> getWarenEinstandPreisProBetrZeitr() {
		return warenEinstandPreisProBetrZeitr;
	}

	/**
	 * @param kz KZ: Betrieblicher Zeitraum
	 */
	public Double getWarenEinstandPreisForBetrZeitr(int kz) {
		// Returns null both when no entry has code kz and when the matching entry holds null.
		for (KzTaggedDoubleValue ktdv : warenEinstandPreisProBetrZeitr) {
			if (ktdv.getKz() == kz) {
				return ktdv.getValue();
			}
		}
		return null;
	}	

	/**
	 * @param warenEinstandPreisProBetrZeitr the warenEinstandPreisProBetrZeitr to set
	 */
	public void setWarenEinstandPreisProBetrZeitr(ArrayList<KzTaggedDoubleValue> warenEinstandPreisProBetrZeitr) {
		this.warenEinstandPreisProBetrZeitr = warenEinstandPreisProBetrZeitr;
	}

	/**
	 * @return the akhBedarfVerfahren
	 */
	public Double getAkhBedarfVerfahren() {
		return akhBedarfVerfahren;
	}

	/**
	 * @param akhBedarfVerfahren the akhBedarfVerfahren to set
	 */
	public void setAkhBedarfVerfahren(Double akhBedarfVerfahren) {
		this.akhBedarfVerfahren = akhBedarfVerfahren;
	}

	/**
	 * @return the rohWareName
	 */
	public String getRohWareName() {
		return rohWareName;
	}

	/**
	 * @param rohWareName the rohWareName to set
	 */
	public void setRohWareName(String rohWareName) {
		this.rohWareName = rohWareName;
	}

	
	
	/**
	 * @return Die Bezeichnung des Verkaufsprodukts
	 */
	@Override
	public String getFischVerarbVerkaufsProdukt() {
		// Any code outside 1 to 4, such as 0 from an unset product, falls through and yields null.
		switch (getFischVerarbVerkaufsProduktKz()) {
			case PROD_FORELLE_KUECHENFERTIG:
				return "Forellen küchenfertig";
			case PROD_FORELLE_HEISSGERAEUCHERT:
				return "Forellen heißgeräuchert";
			case PROD_FORELLE_HEISSGERAEUCHERT_VAKUUM:
				return "Forellenfilets heißgeräuchert und vakuumverpackt";
			case PROD_LACHSFORELLENFILETS:
				return "Lachsforellenfilets";
		}
		return null;
	}

}
