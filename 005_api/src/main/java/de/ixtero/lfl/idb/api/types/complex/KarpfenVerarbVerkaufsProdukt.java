/*
 * Models a processed carp product for sale. It extends the shared fish-product base with a list of
 * end-consumer prices per period, a sale weight and a labour effort, and maps its product code to
 * a German label. clone() builds a new instance, copies the base fields through super.copyTo and
 * clones each price entry. Price lookups scan the list for the first entry whose code matches the
 * period code.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Karpfen Verarbeitung Verkaufsprodukt.
 */
public class KarpfenVerarbVerkaufsProdukt extends AbstractFischVerarbVerkaufsProdukt implements Serializable {
	/**
	 * Serial Version Id
	 */
	protected static final long serialVersionUID = 1L;

	/**
	 * Konstanten für Karpfen
	 */
	public static final int PROD_KARPFEN_KUECHENFERTIG = 1;
	public static final int PROD_KARPFEN_HALBIERT = 2;
	public static final int PROD_FILET_MIT_HAUT = 3;
	public static final int PROD_FILET_OHNE_HAUT = 4;
	public static final int PROD_FILET_GERAEUCHERT = 5;
	public static final int PROD_HALBER_KARPFEN_GEBACKEN = 6;
	public static final int PROD_FILET_GEBACKEN_MIT_HAUT = 7;
	public static final int PROD_HALBER_KARPFEN_BLAU = 8;

	/**
	 * These string codes repeat the int codes above as text, e.g. "3" for PROD_FILET_MIT_HAUT = 3,
	 * so a new product needs both constants kept in step.
	 */
	public static final String PROD_KARPFEN_KUECHENFERTIG_STR = "1";
	public static final String PROD_KARPFEN_HALBIERT_STR = "2";
	public static final String PROD_FILET_MIT_HAUT_STR = "3";
	public static final String PROD_FILET_OHNE_HAUT_STR = "4";
	public static final String PROD_FILET_GERAEUCHERT_STR = "5";
	public static final String PROD_HALBER_KARPFEN_GEBACKEN_STR = "6";
	public static final String PROD_FILET_GEBACKEN_MIT_HAUT_STR = "7";
	public static final String PROD_HALBER_KARPFEN_BLAU_STR = "8";

	/** Preis Endverbraucher je Betr Zeitraum */
	protected ArrayList<KzTaggedDoubleValue> preisEndverbraucherProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(3);

	/**
	 * Verkaufsgewicht.
	 *
	 * Verkaufsware Gewicht
	 */
	protected Double verkaufsWareGewicht;

	/** Arbeitsaufwand */
	protected Double arbeitsAufwand;

	/**
	 * ctor
	 */
	public KarpfenVerarbVerkaufsProdukt() {
		super();
	}

	/**
	 * Konstruktor mit fischVerarbVerkaufsProduktKz
	 *
	 * @param fischVerarbVerkaufsProduktKz F
	 */
	public KarpfenVerarbVerkaufsProdukt(int fischVerarbVerkaufsProduktKz) {
		super(fischVerarbVerkaufsProduktKz);
	}

	/**
	 * Implementiert clone()
	 */
	@Override
	public KarpfenVerarbVerkaufsProdukt clone() {
		// The no-arg constructor starts the copy with an empty price list, so the entries can be
		// added without clearing it first.
		KarpfenVerarbVerkaufsProdukt neu = new KarpfenVerarbVerkaufsProdukt();
		super.copyTo(neu);
		neu.arbeitsAufwand = arbeitsAufwand;
		// Each entry is cloned so that price changes on the copy do not reach this object. There
		// is no null check here, so a list set to null through the setter makes clone throw a
		// NullPointerException.
		for (KzTaggedDoubleValue o : preisEndverbraucherProBetrZeitr) {
			neu.preisEndverbraucherProBetrZeitr.add(o.clone());
		}
		neu.verkaufsWareGewicht = verkaufsWareGewicht;
		return neu;
	}

	@Override
	public String getFischVerarbVerkaufsProdukt() {
		// Any code outside 1 to 8 falls to the default and yields null, e.g. code 9.
		switch (getFischVerarbVerkaufsProduktKz()) {
		case PROD_KARPFEN_KUECHENFERTIG:
			// The Unicode escapes keep the umlauts intact whatever encoding the source file is
			// read with.
			return "Karpfen k\u00FCchenfertig";
		case PROD_KARPFEN_HALBIERT:
			return "Karpfen halbiert";
		case PROD_FILET_MIT_HAUT:
			return "Filet mit Haut";
		case PROD_FILET_OHNE_HAUT:
			return "Filet ohne Haut";
		case PROD_FILET_GERAEUCHERT:
			return "Filet ger\u00E4uchert";
		case PROD_HALBER_KARPFEN_GEBACKEN:
			return "Halber Karpfen gebacken";
		case PROD_FILET_GEBACKEN_MIT_HAUT:
			return "Filet gebacken mit Haut";
		case PROD_HALBER_KARPFEN_BLAU:
			return "Halber Karpfen blau";
		default:
			return null;
		}
	}

	/**
	 * Verkaufsgewicht.
	 *
	 * Verkaufsware Gewicht
	 *
	 * @return the verkaufsWareGewicht
	 */
	public Double getVerkaufsWareGewicht() {
		return verkaufsWareGewicht;
	}

	/**
	 * Verkaufsgewicht.
	 *
	 * Verkaufsware Gewicht
	 */
	public void setVerkaufsWareGewicht(Double verkaufsWareGewicht) {
		this.verkaufsWareGewicht = verkaufsWareGewicht;
	}

	/**
	 * preisEndverbraucherProBetrZeitr.
	 *
	 * @return preisEndverbraucher
	 */
	public ArrayList<KzTaggedDoubleValue> getPreisEndverbraucherProBetrZeitr() {
		return preisEndverbraucherProBetrZeitr;
	}

	/**
	 * Liefert den aktuellen Preis für einen Betriebszeitraum.
	 *
	 * Nur verwenden, wenn der Wert schon gesetzt ist!
	 *
	 * @param betrZeitrKz KZ
	 * @return Wert, ansonsten null
	 */
	public Double getPreisEndverbraucherForBetrZeitr(int betrZeitrKz) {
		// The first entry with a matching code wins, and later duplicates are ignored. For
		// example, the list [(1, 2.5), (2, 3.0)] with code 2 returns 3.0, and code 5 returns null.
		// An entry whose code is null throws on intValue().
		if (preisEndverbraucherProBetrZeitr == null)
			return null;
		for (KzTaggedDoubleValue ktdv : preisEndverbraucherProBetrZeitr)
			if (ktdv.getKz().intValue()==betrZeitrKz)
				return ktdv.getValue();
		return null;
	}

	/**
	 * Setzt die Liste der Preise für Endverbraucher (je Betr Zeitraum)
	 *
	 * @param preisEndverbraucherProBetrZeitr
	 */
	public void setPreisEndverbraucherProBetrZeitr(ArrayList<KzTaggedDoubleValue> preisEndverbraucherProBetrZeitr) {
		// The list reference is stored as given, so later changes made by the caller show up in
		// this object and in its lookups.
		this.preisEndverbraucherProBetrZeitr = preisEndverbraucherProBetrZeitr;
	}

	/**
	 * Arbeitsaufwand.
	 *
	 * @return the Arbeitsaufwand
	 */
	public Double getArbeitsAufwand() {
		return arbeitsAufwand;
	}

	/**
	 * setzt Arbeitsaufwand.
	 *
	 * @param arbeitsAufwand the Arbeitsaufwand to set
	 */
	public void setArbeitsAufwand(Double arbeitsAufwand) {
		this.arbeitsAufwand = arbeitsAufwand;
	}
}
