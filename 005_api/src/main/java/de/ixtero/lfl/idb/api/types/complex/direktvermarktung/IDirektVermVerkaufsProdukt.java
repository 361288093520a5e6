package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Typunabhängige Infos, die alles Produkte der Direktvermarktung haben.
 */
public interface IDirektVermVerkaufsProdukt<T extends IDirektVermVerkaufsProdukt<T>> extends Serializable 
{

	/**
	 * Covariant clone; implementations return their own concrete type.
	 */
	T clone();

	/**
	 * 
	 * Von Kategorien (1 Kochwurst, 2 RohwurstUndSpeckPastenWuest 3Mettwurst
	 * z.Bsp.: 4 Gepoeckelt
	 * 
	 * Liste aktiver VollkostenArten.
	 * 
	 * @return the vollkostenArten
	 */
	public Set<VollkostenArt> getVollkostenArten();

	/**
	 * Berechnet die Fixkosten (Container z.Bsp.).
	 */
	public Double getGesamtSchlachtKosten();

	/**
	 * Liste diverser anderer Kosten wie Kartons, Etiketten, Tierarzt. Wird in
	 * Ergebniss addiert.
	 */
	public Double getGesamtSonstigeKosten();

	/**
	 * 
	 * String ID für die Verkaufs Tabelle.
	 * 
	 * @return Produktbezeichnung TAB
	 */
	public String getProduktTabBezeichnung();

	/**
	 * Berechnet, wieviel uns das Produkt an Arbeitszeit kostet.
	 */
	public Double getGesamtArbeitszeitbedarf();

	public Double getGesamtAnzahlProdukte();

	/**
	 * Einstandskosten für direktvermarktung.
	 */
	public Double getGesamtWareneinstandsKosten();

	public Double getGesamtVariableMaschinenKosten();

	public DirektVermarktungParamIn.VerkaufsProdukte getProduktUniqueId();

	
	public Double getBetriebsstoffKostenGesamt();
	
	/**
	 * @return Zahlenwert, quasi Ge / In
	 */
	public Double getVerkaufteMenge();
	
	public	boolean isAktiv();
	
	public void setAktiv(boolean pAktiv);
		
	

	public List<VariableKostenArt> getVariableKostenArten();

	/**
	 * The int is a VariableKostenArt ordinal, not a separate key.
	 */
	public boolean isRelevantForKostenArt(int pKostenArtId);
	
	public boolean isRelevantForKostenArt(VariableKostenArt pKostenArt);
	
	public Double getGebrauchsGegenstandsKosten();
	
	

}
