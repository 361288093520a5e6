package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Diese Klasse haelt rasseabhaengige Elemente
 * @brief Diese Klasse haelt rasseabhaengige Elemente
 *
 */
public class KalbinRasseAbh implements Serializable {
	/**
	 * Race codes are 1, 2 and 4, not consecutive; ANZAHL_RASS counts them (3) and must not be used
	 * as an upper bound for the codes. The _STR constants mirror these values as text.
	 */
	public static final int RASS_FLECKVIEH = 1;
	public static final int RASS_BRAUNVIEH = 2;
	public static final int RASS_SCHWARZBUNT = 4;
	public static final String RASS_FLECKVIEH_STR = "1";
	public static final String RASS_BRAUNVIEH_STR = "2";
	public static final String RASS_SCHWARZBUNT_STR = "4";
	public static final int ANZAHL_RASS = 3;

	/**
	 * Autoboxes the code; the no-arg constructor leaves rasseKz null, which getRasse cannot
	 * handle.
	 */
	public KalbinRasseAbh(int rasseKz) {
		this.rasseKz = rasseKz;
	}

	public KalbinRasseAbh() {
	}

	/**
	 * Serial Version Id
	 */
	protected static final long serialVersionUID = 1L;

	/**
	 * rasseKz
	 */
	protected Integer rasseKz;

	/**
	 * alterAufzuchtBeginn
	 */
	protected Double alterAufzuchtBeginn;

	/**
	 * anfangsgewichte
	 */
	protected ArrayList<KzTaggedDoubleValue> anfangsGewichte = new ArrayList<KzTaggedDoubleValue>();

	/**
	 * erstKalbeAlter
	 */
	protected Double erstKalbeAlter;

	/**
	 * abkalbeGewicht
	 */
	protected Double abkalbeGewicht;

	/**
	 * kaelberPreise
	 */
	protected ArrayList<KzTaggedDoubleValue> kaelberPreise = new ArrayList<KzTaggedDoubleValue>();

	/**
	 * masttierPreise
	 */
	protected ArrayList<KzTaggedDoubleValue> masttierPreise = new ArrayList<KzTaggedDoubleValue>();

	/**
	 * masttierGewicht
	 */
	protected Double masttierGewicht;

	/**
	 * traechtKalbinPreisProBetrZeitraum
	 */
	protected ArrayList<KzTaggedDoubleValue> traechtKalbinPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * traechtKalbinPreisZkl1-4 Je ZGL-Kl ein Preis
	 */
	protected ArrayList<KzTaggedDoubleValue> traechtKalbinPreisZkl1ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> traechtKalbinPreisZkl2ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> traechtKalbinPreisZkl3ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> traechtKalbinPreisZkl4ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * kalbinErzeugEmi
	 */
	protected Double kalbinErzeugEmi;

	/**
	 * Rassekz.
	 *
	 * @return the Rassekz als Integer
	 */
	public Integer getRasseKz() {
		return rasseKz;
	}

	/**
	 * Rasse.
	 *
	 * @return the Rasse als String
	 */
	public String getRasse() {
		// Unboxes rasseKz, so this throws NullPointerException when the default constructor was
		// used and no code was set yet. Any value other than 1, 2 or 4 yields null.
		switch (rasseKz) {
		case RASS_FLECKVIEH:
			return "Fleckvieh";
		case RASS_BRAUNVIEH:
			return "Braunvieh";
		case RASS_SCHWARZBUNT:
			return "Schwarzbunt";
		default:
			return null;
		}
	}

	/**
	 * Rassekz.
	 *
	 * @param rasseKz the rasseKz to set
	 */
	public void setRasseKz(Integer rasseKz) {
		this.rasseKz = rasseKz;
	}

	/**
	 * Alterufzuchtbeginn.
	 *
	 * @return the alterAufzuchtBeginn
	 */
	public Double getAlterAufzuchtBeginn() {
		return alterAufzuchtBeginn;
	}

	/**
	 * Anfangsgewichte.
	 *
	 * @return the anfangsGewichte
	 */
	public ArrayList<KzTaggedDoubleValue> getAnfangsGewichte() {
		return anfangsGewichte;
	}

	/**
	 * Get Anfangsgewicht des Betr Zeitraumes
	 *
	 * @param betrZeitraumKz
	 * @return Anfangsgewicht des Betr Zeitraumes
	 */
	public Double getAnfangsGewichtForBetrZeitr(int betrZeitraumKz) {
		// Returns null for a null list, an empty list, or no matching code; the first entry with
		// the given code wins if codes repeat. getKz() must not be null for any entry.
		if (anfangsGewichte == null)
			return null;
		for (KzTaggedDoubleValue ktdv : anfangsGewichte) {
			if (ktdv.getKz().intValue() == betrZeitraumKz)
				return ktdv.getValue();
		}
		return null;
	}

	/**
	 * Kaelberpreise für den angegebene Kz Betr-Zeitraum
	 *
	 * @param betrZeitraumKz
	 * @return Kaelberpreis für den angegebene Betr-Zeitraum
	 */
	public Double getKaelberPreisForBetrZeitr(int betrZeitraumKz) {
		// Same lookup rule as the initial weights: first match by code, null when absent or when
		// the list is null.
		if (kaelberPreise == null)
			return null;
		for (KzTaggedDoubleValue ktdv : kaelberPreise) {
			if (ktdv.getKz().intValue() == betrZeitraumKz)
				return ktdv.getValue();
		}
		return null;
	}

	/**
	 * Kaelberpreis.
	 *
	 * @return the kaelberPreise
	 */
	public ArrayList<KzTaggedDoubleValue> getKaelberPreise() {
		return kaelberPreise;
	}

	/**
	 * Kaelberpreis.
	 *
	 * @param kaelberPreise the kaelberPreise to set
	 */
	public void setKaelberPreise(ArrayList<KzTaggedDoubleValue> kaelberPreise) {
		this.kaelberPreise = kaelberPreise;
	}

	/**
	 * Erstkalbealter.
	 *
	 * @return the erstKalbeAlter
	 */
	public Double getErstKalbeAlter() {
		return erstKalbeAlter;
	}

	/**
	 * Abkalbegewicht.
	 *
	 * @return the abkalbeGewicht
	 */
	public Double getAbkalbeGewicht() {
		return abkalbeGewicht;
	}

	/**
	 * Alterufzuchtbeginn.
	 *
	 * @param alterAufzuchtBeginn the alterAufzuchtBeginn to set
	 */
	public void setAlterAufzuchtBeginn(Double alterAufzuchtBeginn) {
		this.alterAufzuchtBeginn = alterAufzuchtBeginn;
	}

	/**
	 * Anfangsgewichte.
	 *
	 * @param anfangsGewichte the anfangsGewichte to set
	 */
	public void setAnfangsGewichte(ArrayList<KzTaggedDoubleValue> anfangsGewichte) {
		this.anfangsGewichte = anfangsGewichte;
	}

	/**
	 * Erstkalbealter.
	 *
	 * @param erstKalbeAlter the erstKalbeAlter to set
	 */
	public void setErstKalbeAlter(Double erstKalbeAlter) {
		this.erstKalbeAlter = erstKalbeAlter;
	}

	/**
	 * Abkalbegewicht.
	 *
	 * @param abkalbeGewicht the abkalbeGewicht to set
	 */
	public void setAbkalbeGewicht(Double abkalbeGewicht) {
		this.abkalbeGewicht = abkalbeGewicht;
	}

	/**
	 * Masttierpreis für den angegebene Kz Betr-Zeitraum
	 *
	 * @param betrZeitraumKz
	 * @return Masttierpreis für den angegebene Betr-Zeitraum
	 */
	public Double getMasttierPreisForBetrZeitr(int betrZeitraumKz) {
		// Same first-match lookup; a null list or no match gives null.
		if (masttierPreise == null)
			return null;
		for (KzTaggedDoubleValue ktdv : masttierPreise) {
			if (ktdv.getKz().intValue() == betrZeitraumKz)
				return ktdv.getValue();
		}
		return null;
	}

	/**
	 * Masttierpreis.
	 *
	 * @return the masttierPreise
	 */
	public ArrayList<KzTaggedDoubleValue> getMasttierPreise() {
		return masttierPreise;
	}

	/**
	 * Masttiergewicht.
	 *
	 * @return the masttierGewicht
	 */
	public Double getMasttierGewicht() {
		return masttierGewicht;
	}

	/**
	 * Masttierpreis.
	 *
	 * @param masttierPreise the masttierPreise to set
	 */
	public void setMasttierPreise(ArrayList<KzTaggedDoubleValue> masttierPreise) {
		this.masttierPreise = masttierPreise;
	}

	/**
	 * Masttiergewicht.
	 *
	 * @param masttierGewicht the masttierGewicht to set
	 */
	public void setMasttierGewicht(Double masttierGewicht) {
		this.masttierGewicht = masttierGewicht;
	}

	/**
	 * Kalbinerzeug.
	 *
	 * @return the kalbinErzeugEmi
	 */
	public Double getKalbinErzeugEmi() {
		return kalbinErzeugEmi;
	}

	/**
	 * Kalbinerzeug.
	 *
	 * @param kalbinErzeugEmi the kalbinErzeugEmi to set
	 */
	public void setKalbinErzeugEmi(Double kalbinErzeugEmi) {
		this.kalbinErzeugEmi = kalbinErzeugEmi;
	}

	/**
	 *
	 * @return KalbinRasseAbh
	 * @brief Implementiert clone
	 */
	@Override
	public KalbinRasseAbh clone() {
		// The copy starts from a new object whose list fields are already non-null and empty, so
		// each list is refilled element by element with cloned entries rather than sharing the
		// source list.
		KalbinRasseAbh neu = new KalbinRasseAbh();
		neu.rasseKz = this.rasseKz;
		neu.alterAufzuchtBeginn=this.alterAufzuchtBeginn;
		neu.kalbinErzeugEmi=this.kalbinErzeugEmi;
		// The clear is a no-op on a fresh instance but keeps the refill correct if construction
		// ever pre-populates the lists. The source list must be non-null here, unlike the Zkl
		// lists below.
		neu.anfangsGewichte.clear();
		for (KzTaggedDoubleValue ktdv : this.anfangsGewichte)
			neu.anfangsGewichte.add(ktdv.clone());
		neu.masttierPreise.clear();
		for (KzTaggedDoubleValue ktdv : this.masttierPreise)
			neu.masttierPreise.add(ktdv.clone());
		neu.erstKalbeAlter=this.erstKalbeAlter;
		neu.abkalbeGewicht=this.abkalbeGewicht;
		neu.kaelberPreise.clear();
		for (KzTaggedDoubleValue ktdv : this.kaelberPreise)
			neu.kaelberPreise.add(ktdv.clone());
		neu.masttierGewicht = this.masttierGewicht;
		// traechtKalbinPreisProBetrZeitraum is copied without a null check, so a null set through
		// its setter makes clone throw.
		neu.traechtKalbinPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.traechtKalbinPreisProBetrZeitraum) {
			neu.traechtKalbinPreisProBetrZeitraum.add(o.clone());
		}

		neu.traechtKalbinPreisZkl1ProBetrZeitraum.clear();
		// The Zkl1 to Zkl4 lists are guarded for null; a null source leaves the copy with an empty
		// list, not null, so clone does not round-trip a null exactly.
		if (this.traechtKalbinPreisZkl1ProBetrZeitraum!=null)
			for (KzTaggedDoubleValue o : this.traechtKalbinPreisZkl1ProBetrZeitraum) {
				neu.traechtKalbinPreisZkl1ProBetrZeitraum.add(o.clone());
			}
		neu.traechtKalbinPreisZkl2ProBetrZeitraum.clear();
		if (this.traechtKalbinPreisZkl2ProBetrZeitraum!=null)
			for (KzTaggedDoubleValue o : this.traechtKalbinPreisZkl2ProBetrZeitraum) {
				neu.traechtKalbinPreisZkl2ProBetrZeitraum.add(o.clone());
		}
		neu.traechtKalbinPreisZkl3ProBetrZeitraum.clear();
		if (this.traechtKalbinPreisZkl3ProBetrZeitraum!=null)
			for (KzTaggedDoubleValue o : this.traechtKalbinPreisZkl3ProBetrZeitraum) {
				neu.traechtKalbinPreisZkl3ProBetrZeitraum.add(o.clone());
			}
		neu.traechtKalbinPreisZkl4ProBetrZeitraum.clear();
		if (this.traechtKalbinPreisZkl4ProBetrZeitraum!=null)
			for (KzTaggedDoubleValue o : this.traechtKalbinPreisZkl4ProBetrZeitraum) {
				neu.traechtKalbinPreisZkl4ProBetrZeitraum.add(o.clone());
		}
		return neu;
	}

	/**
	 * traechtKalbinPreisProBetrZeitraum.
	 *
	 * @return the traechtKalbinPreisProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getTraechtKalbinPreisProBetrZeitraum() {
		return traechtKalbinPreisProBetrZeitraum;
	}

	/**
	 * Setzt traechtKalbinPreisProBetrZeitraum.
	 *
	 * @param traechtKalbinPreisProBetrZeitraum the traechtKalbinPreisProBetrZeitraum to set
	 */
	public void setTraechtKalbinPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> traechtKalbinPreisProBetrZeitraum) {
		this.traechtKalbinPreisProBetrZeitraum = traechtKalbinPreisProBetrZeitraum;
	}

	/**
	 * liefert den Preis für den angegebenen Betr-Zeitraum
	 *
	 * @param zeitraumKz kz
	 * @return Preis
	 */
	public Double getTraechtKalbinPreisForBetrZeitraum(int zeitraumKz) {
		// Unlike the Zkl variants this has no null check, so a null list throws
		// NullPointerException instead of returning null.
		for (KzTaggedDoubleValue o : traechtKalbinPreisProBetrZeitraum) {
			if (o.getKz().intValue()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	/**
	 * traechtKalbinPreisZkl1ProBetrZeitraum.
	 *
	 * @return the traechtKalbinPreisZkl1ProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getTraechtKalbinPreisZkl1ProBetrZeitraum() {
		return traechtKalbinPreisZkl1ProBetrZeitraum;
	}

	/**
	 * liefert den Preis für den angegebenen Betr-Zeitraum
	 *
	 * @param zeitraumKz kz
	 * @return Preis oder null
	 */
	public Double getTraechtKalbinPreisZkl1ForBetrZeitraum(int zeitraumKz) {
		// Null list, no match, or a null value stored under the code all return null, so callers
		// cannot tell them apart.
		if (traechtKalbinPreisZkl1ProBetrZeitraum == null)
			return null;
		for (KzTaggedDoubleValue o : traechtKalbinPreisZkl1ProBetrZeitraum) {
			if (o.getKz().intValue()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	/**
	 * traechtKalbinPreisZkl2ProBetrZeitraum.
	 *
	 * @return the traechtKalbinPreisZkl2ProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getTraechtKalbinPreisZkl2ProBetrZeitraum() {
		return traechtKalbinPreisZkl2ProBetrZeitraum;
	}

	/**
	 * liefert den Preis für den angegebenen Betr-Zeitraum
	 *
	 * @param zeitraumKz kz
	 * @return Preis oder null
	 */
	public Double getTraechtKalbinPreisZkl2ForBetrZeitraum(int zeitraumKz) {
		if (traechtKalbinPreisZkl2ProBetrZeitraum == null)
			return null;
		for (KzTaggedDoubleValue o : traechtKalbinPreisZkl2ProBetrZeitraum) {
			if (o.getKz().intValue()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	/**
	 * traechtKalbinPreisZkl3ProBetrZeitraum.
	 *
	 * @return the traechtKalbinPreisZkl3ProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getTraechtKalbinPreisZkl3ProBetrZeitraum() {
		return traechtKalbinPreisZkl3ProBetrZeitraum;
	}

	/**
	 * liefert den Preis für den angegebenen Betr-Zeitraum
	 *
	 * @param zeitraumKz kz
	 * @return Preis oder null
	 */
	public Double getTraechtKalbinPreisZkl3ForBetrZeitraum(int zeitraumKz) {
		if (traechtKalbinPreisZkl3ProBetrZeitraum == null)
			return null;
		for (KzTaggedDoubleValue o : traechtKalbinPreisZkl3ProBetrZeitraum) {
			if (o.getKz().intValue()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	/**
	 * traechtKalbinPreisZkl4ProBetrZeitraum.
	 *
	 * @return the traechtKalbinPreisZkl4ProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getTraechtKalbinPreisZkl4ProBetrZeitraum() {
		return traechtKalbinPreisZkl4ProBetrZeitraum;
	}

	/**
	 * liefert den Preis für den angegebenen Betr-Zeitraum
	 *
	 * @param zeitraumKz kz
	 * @return Preis oder null
	 */
	public Double getTraechtKalbinPreisZkl4ForBetrZeitraum(int zeitraumKz) {
		if (traechtKalbinPreisZkl4ProBetrZeitraum == null)
			return null;
		for (KzTaggedDoubleValue o : traechtKalbinPreisZkl4ProBetrZeitraum) {
			if (o.getKz().intValue()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	/**
	 * traechtKalbinPreisZkl1ProBetrZeitraum.
	 *
	 * @param traechtKalbinPreisZkl1ProBetrZeitraum the traechtKalbinPreisZkl1ProBetrZeitraum to set
	 */
	public void setTraechtKalbinPreisZkl1ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> traechtKalbinPreisZkl1ProBetrZeitraum) {
		this.traechtKalbinPreisZkl1ProBetrZeitraum = traechtKalbinPreisZkl1ProBetrZeitraum;
	}

	/**
	 * traechtKalbinPreisZkl2ProBetrZeitraum.
	 *
	 * @param traechtKalbinPreisZkl2ProBetrZeitraum the traechtKalbinPreisZkl2ProBetrZeitraum to set
	 */
	public void setTraechtKalbinPreisZkl2ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> traechtKalbinPreisZkl2ProBetrZeitraum) {
		this.traechtKalbinPreisZkl2ProBetrZeitraum = traechtKalbinPreisZkl2ProBetrZeitraum;
	}

	/**
	 * traechtKalbinPreisZkl3ProBetrZeitraum.
	 *
	 * @param traechtKalbinPreisZkl3ProBetrZeitraum the traechtKalbinPreisZkl3ProBetrZeitraum to set
	 */
	public void setTraechtKalbinPreisZkl3ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> traechtKalbinPreisZkl3ProBetrZeitraum) {
		this.traechtKalbinPreisZkl3ProBetrZeitraum = traechtKalbinPreisZkl3ProBetrZeitraum;
	}

	/**
	 * traechtKalbinPreisZkl4ProBetrZeitraum.
	 *
	 * @param traechtKalbinPreisZkl4ProBetrZeitraum the traechtKalbinPreisZkl4ProBetrZeitraum to set
	 */
	public void setTraechtKalbinPreisZkl4ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> traechtKalbinPreisZkl4ProBetrZeitraum) {
		this.traechtKalbinPreisZkl4ProBetrZeitraum = traechtKalbinPreisZkl4ProBetrZeitraum;
	}
}
