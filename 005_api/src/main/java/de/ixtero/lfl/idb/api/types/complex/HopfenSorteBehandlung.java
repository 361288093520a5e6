package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the default number of treatments per operating period as period-code/value pairs.
 */
public class HopfenSorteBehandlung implements Serializable {

	protected static final long serialVersionUID = 1L;

	// Liste Anzahl Default-Behandlungen je Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> defaultBehandlungsAnzahlProBetrZeitraum
	= new ArrayList<KzTaggedDoubleValue>(10);

	/**
	 * @return the defaultBehandlungsAnzahlProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getDefaultBehandlungsAnzahlProBetrZeitraum() {
		return defaultBehandlungsAnzahlProBetrZeitraum;
	}

	/**
	 * @param defaultBehandlungsAnzahlProBetrZeitraum the defaultBehandlungsAnzahlProBetrZeitraum to set
	 */
	public void setDefaultBehandlungsAnzahlProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> defaultBehandlungsAnzahlProBetrZeitraum) {
		this.defaultBehandlungsAnzahlProBetrZeitraum = defaultBehandlungsAnzahlProBetrZeitraum;
	}


	/**
	 * @return neues objekt
	 */
	@Override
	public HopfenSorteBehandlung clone() {
		// The fresh object's list is cleared and then filled with clones of each entry, so the
		// copy is independent of the original. A null list in the source throws here.
		HopfenSorteBehandlung neu = new HopfenSorteBehandlung();
		neu.defaultBehandlungsAnzahlProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : this.defaultBehandlungsAnzahlProBetrZeitraum)
			neu.defaultBehandlungsAnzahlProBetrZeitraum.add(ktdv.clone());

		return neu;
	}

	/**
	 * Gibt die Anzahl Default-Behandlungen in Abhängigkeit vom Betriebszeitraum zurück
	 *
	 * @param betrZeitrKz betr-zeitr
	 * @return wert oder null
	 */
	public Double getDefaultBehandlungsAnzahlForBetrZeitraum(int betrZeitrKz) {
		// A null or empty list and a missing period code all return null. With duplicate codes,
		// the first entry is used.
		if (this.defaultBehandlungsAnzahlProBetrZeitraum == null)
			return null;
		// über alle BetrZeitrs laufen
		for (KzTaggedDoubleValue ktdv : this.defaultBehandlungsAnzahlProBetrZeitraum)
			// einen passenden BetrZeitr gefunden?...
			if (ktdv.getKz().intValue() == betrZeitrKz)
				return ktdv.getValue();
		return null;
	}
}
