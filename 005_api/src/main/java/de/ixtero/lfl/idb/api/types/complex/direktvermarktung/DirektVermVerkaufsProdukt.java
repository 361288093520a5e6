/*
 * Abstract base for direct-marketing sales products, holding the shared parameter object, tab
 * label, active flag, product id, VAT rates, extra purchase costs, work steps, full-cost kinds and
 * variable cost kinds. The Gesamt totals and getBetriebsstoffKostenGesamt return zero here, so a
 * subclass overrides only those it actually computes. Subclasses implement clone by creating a new
 * instance and calling copyTo, which copies the common state. The getters hand out the live
 * collections, so a caller that adds to them changes this product.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * Basis für Verkaufsprodukte mit Vollkosten, Erlösen, Arbeitsgängen, Kosten.
 * </p>
 */
public abstract class DirektVermVerkaufsProdukt<T extends DirektVermVerkaufsProdukt<?>> implements
		IDirektVermVerkaufsProdukt<DirektVermVerkaufsProdukt<?>> {

	/**
	 * Shared input parameters; subclasses read it to look up sibling products, and the clone
	 * implementations pass the same reference on rather than copying it.
	 */
	protected DirektVermarktungParamIn myParam;

	protected static final long serialVersionUID = 1L;
	protected String produktTabBezeichnung;
	protected boolean aktiv;
	protected DirektVermarktungParamIn.VerkaufsProdukte produktUniqueId;

	protected Double mwstSatzSonstigeWarenEinstandskosten;
	protected Double mwstSatzBetriebsstoffe;
	protected Double mwstSatzGebrauchsgegenstaende;

	/**
	 * Default of zero; subclasses that track working time override it, e.g. ProdGemuese scales its
	 * per-dt hours by its dt quantity.
	 */
	@Override
	public Double getGesamtArbeitszeitbedarf() {
		return 0.0;
	}

	@Override
	public Double getGesamtAnzahlProdukte() {
		return 0d;
	}

	@Override
	public Double getGesamtWareneinstandsKosten() {
		return 0d;
	}

	protected Double sonstigeWarenEinstandskosten;

	/**
	 * Work steps whose values subclasses sum as hours; copyTo deep-copies them via
	 * Arbeitsgang.clone.
	 */
	protected ArrayList<Arbeitsgang> arbeitsGaenge = new ArrayList<>(10);

	public DirektVermVerkaufsProdukt(DirektVermarktungParamIn myParam) {
		super();
		this.myParam = myParam;
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public abstract T clone();

	/**
	 * Set of active full-cost kinds; being a HashSet, adding the same kind twice keeps a single
	 * entry.
	 */
	protected Set<VollkostenArt> vollkostenArten = new HashSet<>(20);

	/**
	 * Dinge, die allen Produkten gemein sind.
	 * 
	 * @param pNeu
	 *            Ziel für Kopie.
	 */
	public void copyTo(T pNeu) {
		// Scalar fields are copied by reference; the clone implementations create the target just
		// before calling this, so it starts in constructor state.
		pNeu.produktTabBezeichnung = produktTabBezeichnung;
		pNeu.produktUniqueId = produktUniqueId;
		pNeu.sonstigeWarenEinstandskosten = sonstigeWarenEinstandskosten;
		pNeu.mwstSatzSonstigeWarenEinstandskosten = mwstSatzSonstigeWarenEinstandskosten;
		pNeu.aktiv = aktiv;
		pNeu.gebrauchsGegenstandsKosten = gebrauchsGegenstandsKosten;
		pNeu.mwstSatzBetriebsstoffe = mwstSatzBetriebsstoffe;
		pNeu.mwstSatzGebrauchsgegenstaende = mwstSatzGebrauchsgegenstaende;
		pNeu.mwstSatzSonstigeWarenEinstandskosten = mwstSatzSonstigeWarenEinstandskosten;
		
		// Variable cost kinds are the same enum constants, added to the cleared target list, so
		// their order and any duplicates are kept.
		pNeu.variableKostenArten.clear();
		for (VariableKostenArt art : variableKostenArten) {
			pNeu.getVariableKostenArten().add(art);
		}

		// Each work step is cloned, so editing a step in the copy leaves this product's steps
		// unchanged.
		pNeu.getArbeitsGaenge().clear();
		for (Arbeitsgang element : getArbeitsGaenge()) {
			pNeu.getArbeitsGaenge().add(element.clone());
		}
		// Full-cost kinds are added to the target's set; with a freshly built target that set
		// starts empty, so it ends up equal to this product's set.
		for (VollkostenArt art : getVollkostenArten()) {
			pNeu.getVollkostenArten().add(art);
		}

	}

	/**
	 * 
	 * @return Produktbezeichnung für Tab
	 */
	public String getProduktTabBezeichnung() {
		return produktTabBezeichnung;
	}

	public void setProduktTabBezeichnung(String produktTabBezeichnung) {
		this.produktTabBezeichnung = produktTabBezeichnung;
	}

	@Override
	public Double getGesamtSchlachtKosten() {
		return 0.d;
	}

	/**
	 * Liste diverser anderer Kosten wie Kartons, Etiketten, Tierarzt. Wird in
	 * Ergebniss addiert.
	 */
	@Override
	public Double getGesamtSonstigeKosten() {
		return 0d;
	}

	public DirektVermarktungParamIn.VerkaufsProdukte getProduktUniqueId() {
		return produktUniqueId;
	}

	/**
	 * @return Berechnet die Kosten für verbrauchte Treibst ...
	 */
	@Override
	public Double getGesamtVariableMaschinenKosten() {
		return 0.d;
	}

	/**
	 * <p>
	 * Berechnet die Kosten für verbrauchte Treibstoffe usw
	 * </p>
	 * 
	 * @return Berechnet die Kosten für verbrauchte Treibstoffe usw
	 */
	@Override
	public Double getBetriebsstoffKostenGesamt() {
		return 0.d;
	}

	public DirektVermarktungParamIn getMyParam() {
		return myParam;
	}

	public void setMyParam(DirektVermarktungParamIn myParam) {
		this.myParam = myParam;
	}

	/**
	 * @return warenkosten für die produktion gedacht,
	 */
	public Double getSonstigeWarenEinstandskosten() {
		return sonstigeWarenEinstandskosten;
	}

	/**
	 * @param pSonstigePreise
	 *            warenkosten für die produktion gedacht
	 */
	public void setSonstigeWarenEinstandskosten(Double pSonstigePreise) {
		this.sonstigeWarenEinstandskosten = pSonstigePreise;
	}

	public Double getMwstSatzSonstigeWarenEinstandskosten() {
		return mwstSatzSonstigeWarenEinstandskosten;
	}

	public void setMwstSatzSonstigeWarenEinstandskosten(Double pMwstSatzSonstigeWarenEinstandskosten) {
		this.mwstSatzSonstigeWarenEinstandskosten = pMwstSatzSonstigeWarenEinstandskosten;
	}

	/**
	 * @return AKh
	 */
	public ArrayList<Arbeitsgang> getArbeitsGaenge() {
		return arbeitsGaenge;
	}

	/**
	 * @param pArbeitsGaenge
	 *            Arbeitsgänge mit AKh
	 */
	public void setArbeitsGaenge(ArrayList<Arbeitsgang> pArbeitsGaenge) {
		// Stores the given list itself, so later changes made by the caller show up in this
		// product.
		this.arbeitsGaenge = pArbeitsGaenge;
	}

	/**
	 * 
	 * Liste aktiver VollkostenArten.
	 * 
	 * @return the vollkostenArten
	 */
	@Override
	public Set<VollkostenArt> getVollkostenArten() {
		return vollkostenArten;
	}

	/**
	 * @param vollkostenArten
	 *            the vollkostenArten to set
	 */
	public void setVollkostenArten(Set<VollkostenArt> vollkostenArten) {
		this.vollkostenArten = vollkostenArten;
	}

	/**
	 * Appends each argument to the live set; called with no arguments it changes nothing.
	 */
	public void addToVollkostenArten(VollkostenArt... arten) {
		for (VollkostenArt vollkostenArt : arten) {
			this.vollkostenArten.add(vollkostenArt);
		}
	}

	public void addToArbeitsgaenge(Arbeitsgang... arten) {
		for (Arbeitsgang arbeitsgang : arten) {
			this.arbeitsGaenge.add(arbeitsgang);
		}
	}

	
	
	@Override
	public boolean isAktiv() {
		return aktiv;
	}

	@Override
	public void setAktiv(boolean aktiv) {
		this.aktiv = aktiv;
	}

	protected List<VariableKostenArt> variableKostenArten = new ArrayList<>();

	/**
	 * Misc buttonkosten etc.
	 * 
	 * @return Liste der relevanten variablen Kostenarten
	 */
	public List<VariableKostenArt> getVariableKostenArten() {
		return variableKostenArten;
	}

	public void setVariableKostenArten(List<VariableKostenArt> variableKostenArten) {
		this.variableKostenArten = variableKostenArten;
	}

	public void addToVariableKostenArten(VariableKostenArt... arten) {
		for (VariableKostenArt variableKostenArt : arten) {
			this.variableKostenArten.add(variableKostenArt);
		}
	}

	@Override
	public boolean isRelevantForKostenArt(int pKostenArtId) {

		// Maps the id to the enum constant with that ordinal and checks membership; e.g. id 0
		// checks the first declared VariableKostenArt, while an id with no constant gives null.
		if (variableKostenArten.contains(getKostenArtForKostenArtId(pKostenArtId))) {
			return true;
		} else {
			return false;
		}
	}

	

	@Override
	public boolean isRelevantForKostenArt(VariableKostenArt pKostenArt) {
		return variableKostenArten.contains(pKostenArt);
	}

	/**
	 * Linear search in declaration order; a negative or too-large id matches no ordinal and
	 * returns null.
	 */
	protected VariableKostenArt getKostenArtForKostenArtId(int kostenArtID) {
		for (VariableKostenArt ele : VariableKostenArt.values()) {
			if (ele.ordinal() == kostenArtID) {
				return ele;
			}
		}
		return null;
	}

	/**
	 * Misc sonstige Kosten eingeben lassen?
	 */
	public Double gebrauchsGegenstandsKosten;

	@Override
	public Double getGebrauchsGegenstandsKosten() {
		// A null value is replaced by 0 and stored, so after the first call the field itself is no
		// longer null.
		if (this.gebrauchsGegenstandsKosten == null) {
			this.gebrauchsGegenstandsKosten = 0d;
		}
		return gebrauchsGegenstandsKosten;
	}

	public void setGebrauchsGegenstandsKosten(Double gebrauchsGegenstandsKosten) {
		this.gebrauchsGegenstandsKosten = gebrauchsGegenstandsKosten;
	}

	public Double getMwstSatzBetriebsstoffe() {
		return mwstSatzBetriebsstoffe;
	}

	public void setMwstSatzBetriebsstoffe(Double mwstSatzBetriebsstoffe) {
		this.mwstSatzBetriebsstoffe = mwstSatzBetriebsstoffe;
	}

	public Double getMwstSatzGebrauchsgegenstaende() {
		return mwstSatzGebrauchsgegenstaende;
	}

	public void setMwstSatzGebrauchsgegenstaende(Double mwstSatzGebrauchsgegenstaende) {
		this.mwstSatzGebrauchsgegenstaende = mwstSatzGebrauchsgegenstaende;
	}

}
