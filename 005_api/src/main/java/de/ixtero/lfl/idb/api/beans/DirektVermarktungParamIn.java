/*
 * Holds the input parameters for the direct-marketing procedure: sales products, product
 * categories, distribution channels and sales items, plus separate cost fields for production
 * (prodKost, prodVk) and for marketing (vermKost, vermVk). The constructor sets the procedure
 * type, and clone builds a new instance and fills it through the inherited copyTo. Lookups scan
 * the lists linearly and match entries by enum identity or by enum ordinal, so the enum ordinals
 * act as numeric ids. The derived getters build their results from the product list and the
 * category list on each call.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.IDirektVermVerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.Lohnkosten;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.ProduktKategorie;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.VerkaufsPosten;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.Vertriebsweg;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.Vollkosten;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Eingabeparameter (paramin) für das Verfahren Direktvermarktung.
 * 
 * Enthält die Verkaufsprodukte, Vertriebswege, Verkaufsposten sowie die Kosten (u.a. Vollkosten)
 * der Bereiche Produktion und Vermarktung.
 */
public class DirektVermarktungParamIn extends DeckBeitragAltInvestParamIn<DirektVermarktungParamIn> {
	protected static final long serialVersionUID = 1L;	

	
	/**
	 * Verfügbare Verkaufsprodukte
	 */
	public enum VerkaufsProdukte  {
		SCHWEINEFLEISCH,
		RINDFLEISCH,
		SCHINKEN,
		KOCHWURST,
		ROHWURST,
		GEMUESE;
	}

	/**
	 * The ordinals of these constants, and those of VerkaufsProdukte, serve as numeric ids in the
	 * lookups below and in the combined key (channel × 1000 + product), so reordering or inserting
	 * constants changes which stored key or id maps to which entry.
	 */
	public enum VertriebsWege  {
		HOFLADEN,
		BAUERNMARKT,
		LIEFERSERVICE,
		AB_HOF_VERKAUF,
		AB_FELD_VERKAUF,
		SONSTIGES
		;
	}

	/**
	 * Sales items keyed by the pair (distribution channel, product); addToVerkaufsPosten keeps at
	 * most one item per pair, but setVerkaufsPosten can install any list.
	 */
	protected ArrayList<VerkaufsPosten> verkaufsPosten             = new ArrayList<VerkaufsPosten>(50);

	/**
	 * Product data looked up by getProdForTyp and by ordinal; getVerkaufsProdukteAktiv expects an
	 * entry here for every product type listed in an active category.
	 */
	protected ArrayList<IDirektVermVerkaufsProdukt<?>> verkaufsprod = new ArrayList<IDirektVermVerkaufsProdukt<?>>(50);

	/**
	 * Categories whose active flag and product list decide which products getVerkaufsProdukteAktiv
	 * returns, and in what order.
	 */
	protected ArrayList<ProduktKategorie> produktKategorien = new ArrayList<ProduktKategorie>(20);



	protected Double vermKostSonstigeBetriebskosten;
	protected boolean vkVermOffen;
	protected boolean vkUebOffen;
	protected Lohnkosten prodKostLohnkostenTempFremd;
	protected Lohnkosten prodKostLohnkostenFestEntlohnt;
	protected Double prodKostStundensatzNichtEntlohnt;
	protected Double vermKostStundensatzNichtEntlohnt;


	protected Double prodKostGegenstandskosten;

	protected Double prodKostSonstigeBetriebskosten;

	protected Double prodVkMietkosten;
	protected Double prodVkSonstigeKosten;

	protected Double prodSonstigeKosten;


	
	
	/**
	 * Calls the superclass constructor first, then marks this parameter set as belonging to the
	 * direct-marketing procedure.
	 */
	public DirektVermarktungParamIn() {
		super();
		setVerfahrensDef(Verfahren.DIREKTVERMARKTUNG);
	}

	/** Struktur Id/Version der Daten. */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	
	/**
	 * Starts from a fresh instance, so the procedure type is set by the constructor; every other
	 * value comes from copyTo.
	 */
	@Override
	public DirektVermarktungParamIn clone() {
		final DirektVermarktungParamIn neu = new DirektVermarktungParamIn();
		copyTo(neu);
		return neu;
	}


	/**
	 * Adds nothing beyond the superclass, so all fields of this class are handled in
	 * copyToVariables.
	 */
	@Override
	public void copyToConstants(DirektVermarktungParamIn ziel) {
		super.copyToConstants(ziel);
	}


	@Override
	public void copyToVariables(DirektVermarktungParamIn ziel) {
		// The superclass fields are copied first, then this class's fields; Double and primitive
		// values are assigned directly, and each list in the target is cleared before it is
		// refilled, so earlier contents of the target are replaced rather than merged.
		super.copyToVariables(ziel);

		// The four Lohnkosten fields are cloned when set; unset fields stay null in the copy.
		ziel.prodKostLohnkostenTempFremd        = prodKostLohnkostenTempFremd == null ? null : (prodKostLohnkostenTempFremd).clone();
		ziel.prodKostLohnkostenFestEntlohnt     = prodKostLohnkostenFestEntlohnt == null ? null : (prodKostLohnkostenFestEntlohnt).clone();
		// The Double fields are immutable boxed values, so sharing the reference between source
		// and copy is enough.
		ziel.prodKostStundensatzNichtEntlohnt   = prodKostStundensatzNichtEntlohnt;
		ziel.prodSonstigeKosten                 = prodSonstigeKosten;

		ziel.prodKostZinsansatzKalkFaktorkosten = prodKostZinsansatzKalkFaktorkosten;

		ziel.prodKostSonstigeBetriebskosten     = prodKostSonstigeBetriebskosten;
		ziel.vermKostSonstigeBetriebskosten     = vermKostSonstigeBetriebskosten;
		ziel.prodKostGegenstandskosten          = prodKostGegenstandskosten;
		ziel.prodVkMietkosten                   = prodVkMietkosten;
		ziel.prodVkSonstigeKosten               = prodVkSonstigeKosten;
		ziel.prodKostInstandhaltung             = prodKostInstandhaltung;
		ziel.prodKostZinsaufwand                = prodKostZinsaufwand;
		ziel.prodKostZinsansatz                 = prodKostZinsansatz;

		// Copied straight from the fields, not through the getters, so a null here stays null in
		// the copy, even though the marketing getter would turn null into 0.0.
		ziel.prodKostLohnkostenTempFremdAkhnichtEindeutig = prodKostLohnkostenTempFremdAkhnichtEindeutig;
		ziel.vermKostLohnkostenTempFremdAkhnichtEindeutig = vermKostLohnkostenTempFremdAkhnichtEindeutig;

		ziel.vermVkMietkosten                   = vermVkMietkosten;
		ziel.vermVkSonstigeKosten               = vermVkSonstigeKosten;
		ziel.vermKostLohnkostenTempFremd        = vermKostLohnkostenTempFremd == null ? null : (vermKostLohnkostenTempFremd).clone();
		ziel.vermKostLohnkostenFestEntlohnt     = vermKostLohnkostenFestEntlohnt == null ? null : (vermKostLohnkostenFestEntlohnt).clone();
		ziel.vermKostInstandhaltung             = vermKostInstandhaltung;
		ziel.vermKostZinsaufwand                = vermKostZinsaufwand;
		ziel.vermKostZinsansatz                 = vermKostZinsansatz;
		ziel.vermKostZinsansatzKalkFaktorkosten = vermKostZinsansatzKalkFaktorkosten;
		ziel.vermKostStundensatzNichtEntlohnt   = vermKostStundensatzNichtEntlohnt;
		ziel.sonstigemarktfaehigeleistungen     = sonstigemarktfaehigeleistungen;

		// Categories and products are copied as element clones, so editing the copy's entries
		// leaves the source's entries unchanged.
		ziel.produktKategorien.clear();
		for (ProduktKategorie ele : produktKategorien) { ziel.produktKategorien.add(ele.clone()); }

		ziel.verkaufsprod.clear();
		for (IDirektVermVerkaufsProdukt<?> o : verkaufsprod) { ziel.verkaufsprod.add(o.clone()); }

		// The four Vollkosten lists receive the same element objects, not clones, so a change to a
		// Vollkosten object is seen through both the source and the copy.
		ziel.prodKostVollkostenInvest.clear();
		for (Vollkosten element : prodKostVollkostenInvest) {
			ziel.addToProdKostVollkostenInvest(element);
		}
		ziel.prodKostVollkostenInvestSonstige.clear();
		for (Vollkosten element : prodKostVollkostenInvestSonstige) {
			ziel.addToProdKostVollkostenInvestSonstige(element);
		}

		// Vertriebsweg entries are cloned, and are added directly to the list because
		// addToVertriebswege performs no duplicate check.
		ziel.vertriebswege.clear();
		for (Vertriebsweg element : vertriebswege) {
			ziel.vertriebswege.add(element.clone());
		}

		ziel.vermKostVollkostenInvest.clear();
		for (Vollkosten element : vermKostVollkostenInvest) {
			ziel.addToVermKostVollkostenInvest(element);
		}

		ziel.vermKostVollkostenInvestSonstige.clear();
		for (Vollkosten element : vermKostVollkostenInvestSonstige) {
			ziel.addToVermKostVollkostenInvestSonstige(element);
		}

		// Goes through addToVerkaufsPosten, so if the source list holds two items for the same
		// channel and product pair, only the first one reaches the copy.
		ziel.verkaufsPosten.clear();
		for (VerkaufsPosten element : getVerkaufsPosten()) {
			ziel.addToVerkaufsPosten(element.clone());
		}
	}



	/**
	 * The Vollkosten lists start empty rather than null, so the add methods and copyToVariables
	 * can use them at once unless a setter has installed null.
	 */
	protected ArrayList<Vollkosten> prodKostVollkostenInvest            = new ArrayList<Vollkosten>(20);

	protected ArrayList<Vollkosten> vermKostVollkostenInvestSonstige = new ArrayList<Vollkosten>(4);
	protected ArrayList<Vollkosten> prodKostVollkostenInvestSonstige = new ArrayList<Vollkosten>(4);

	protected Double prodKostInstandhaltung;

	protected Double prodKostZinsaufwand;

	protected Double prodKostZinsansatz;

	protected Double vermKostInstandhaltung;

	protected Double vermKostZinsaufwand;

	protected Double vermKostZinsansatz;



	protected Double prodKostZinsansatzKalkFaktorkosten;


	protected Double vermKostZinsansatzKalkFaktorkosten;

	/**
	 * Filled by addToVertriebswege and by copyToVariables; getVertriebswegForId and
	 * getIdxForVerTriebswegId match entries on the ordinal of their unique id.
	 */
	protected ArrayList<Vertriebsweg> vertriebswege   = new ArrayList<Vertriebsweg>(10);

	protected Lohnkosten vermKostLohnkostenTempFremd;
	/**
	 * Defaults to false, and only its getter and setter touch it.
	 */
	protected boolean vermVkOffen;

	protected ArrayList<Vollkosten> vermKostVollkostenInvest          = new ArrayList<Vollkosten>(20);

	protected Double vermVkMietkosten;
	protected Double vermVkSonstigeKosten;
	protected Double sonstigemarktfaehigeleistungen;


	protected Lohnkosten vermKostLohnkostenFestEntlohnt;




	protected Double prodKostLohnkostenTempFremdAkhnichtEindeutig;
	protected Double vermKostLohnkostenTempFremdAkhnichtEindeutig;


	/**
	 * Returns the constant 0.0 whatever the object's state.
	 */
	public Double getPreisMwst() {
		return 0.0;
	}


	public ArrayList<IDirektVermVerkaufsProdukt<?>> getVerkaufsprod() {
		return verkaufsprod;
	}
	/**
	 * Stores the caller's list itself, so later changes to that list change this object; the list
	 * getters return the live field in the same way.
	 */
	public void setVerkaufsprod(ArrayList<IDirektVermVerkaufsProdukt<?>> verkaufsprod) {
		this.verkaufsprod = verkaufsprod;
	}

	/**
	 * Compares with == against the enum constant, returning the first match or null when no
	 * product of that type is in the list.
	 */
	public IDirektVermVerkaufsProdukt<?> getProdForTyp(VerkaufsProdukte typ) {
		for (IDirektVermVerkaufsProdukt<?> prod: verkaufsprod) {
			if (prod.getProduktUniqueId() == typ) return prod;
		}
		return null;
	}
	


	/**
	 * Die für Nutzung ausgewählten Verkaufsprodukte
	 */
	public List<IDirektVermVerkaufsProdukt<?>> getVerkaufsProdukteAktiv () {
		// Products are collected category by category, in list order; a product listed in two
		// active categories is added twice.
		List<IDirektVermVerkaufsProdukt<?>> erg = new ArrayList<>();
	
		for (ProduktKategorie kat : getProduktKategorien() ) {
			if (kat.isAktiv()) { // Kategorie ist aktiv
				for (VerkaufsProdukte prod: kat.getProdukte()) {
					IDirektVermVerkaufsProdukt<?> neu = getProdForTyp(prod);
					// Calls isAktiv on the lookup result, so each product type that an active
					// category lists must exist in verkaufsprod.
					if (neu.isAktiv()) { // Produkt ist aktiv
						erg.add(neu);
					}
				}
			}
		}

		return erg;
	}


	/**
	 * Summiert die variablen Maschinenkosten der Produkte.
	 * Nutzt nur aktive (ausgewählte) Produkte
	 */
	public Double getProdVariablemaschinenkosten () {
		// Example: three products with variable machine costs of 100 (active), 50 (inactive) and
		// null (active) give 100.0. Only active products with a non-null cost are added.
		Double ret = 0.;
		// The list can be null only if setVerkaufsprod installed null; that case returns null
		// rather than 0.0.
		if (getVerkaufsprod() == null) return null;
		if (getVerkaufsprod().size()==0) return ret;    // hat Produkteliste, aber ohne Daten => keine Kosten

		for (IDirektVermVerkaufsProdukt<?> o: getVerkaufsprod()) {
			if (o.getGesamtVariableMaschinenKosten() != null) {
				if (o.getGesamtVariableMaschinenKosten()==null)  return null;
				// An inactive product adds nothing but does not stop the loop.
				if (o.isAktiv())ret += o.getGesamtVariableMaschinenKosten();
			}
		}
		return ret;
	}

	public Lohnkosten getProdKostLohnkostenTempFremd() {
		return prodKostLohnkostenTempFremd;
	}


	public void setProdKostLohnkostenTempFremd(Lohnkosten prodKostLohnkostenTempFremd) {
		this.prodKostLohnkostenTempFremd = prodKostLohnkostenTempFremd;
	}


	public Lohnkosten getProdKostLohnkostenFestEntlohnt() {
		return prodKostLohnkostenFestEntlohnt;
	}

	public Lohnkosten getVermKostLohnkostenFestEntlohnt() {
		return vermKostLohnkostenFestEntlohnt;
	}


	public void setVermKostLohnkostenFestEntlohnt(Lohnkosten vermKostLohnkostenFestEntlohnt) {
		this.vermKostLohnkostenFestEntlohnt = vermKostLohnkostenFestEntlohnt;
	}

	public Double getProdKostStundensatzNichtEntlohnt() {
		return prodKostStundensatzNichtEntlohnt;
	}

	public void setProdKostStundensatzNichtEntlohnt(Double prodKostStundensatzNichtEntlohnt) {
		this.prodKostStundensatzNichtEntlohnt = prodKostStundensatzNichtEntlohnt;
	}


	public void setProdKostLohnkostenFestEntlohnt(Lohnkosten prodKostLohnkostenFestEntlohnt) {
		this.prodKostLohnkostenFestEntlohnt = prodKostLohnkostenFestEntlohnt;
	}


	public Double getProdKostGegenstandskosten() {
		return prodKostGegenstandskosten;
	}


	public void setProdKostGegenstandskosten(Double prodKostGegenstandskosten) {
		this.prodKostGegenstandskosten = prodKostGegenstandskosten;
	}


	public Double getProdVkMietkosten() {
		return prodVkMietkosten;
	}


	/**
	 * Replaces the list without checking it, so duplicate (channel, product) pairs are possible
	 * here even though addToVerkaufsPosten rejects them.
	 */
	public void setVerkaufsPosten(ArrayList<VerkaufsPosten> verkaufsPosten) {
		this.verkaufsPosten = verkaufsPosten;
	}



	public void setProdVkSonstigeKosten(Double prodVkSonstigeKosten) {
		this.prodVkSonstigeKosten = prodVkSonstigeKosten;
	}


	public void setProdVkMietkosten(Double prodVkMietkosten) {
		this.prodVkMietkosten = prodVkMietkosten;
	}

	public Double getProdVkSonstigeKosten() {
		return prodVkSonstigeKosten;
	}

	/**
	 * Appends the given objects in order, with no duplicate check; the other three Vollkosten add
	 * methods work the same way on their own lists.
	 */
	public void addToProdKostVollkostenInvest(Vollkosten...vollkosten) {
		for (Vollkosten element : vollkosten) {
			prodKostVollkostenInvest.add(element);
		}
	}


	public void addToProdKostVollkostenInvestSonstige(Vollkosten...vollkosten) {
		for (Vollkosten element : vollkosten) {
			prodKostVollkostenInvestSonstige.add(element);
		}
	}


	public void addToVermKostVollkostenInvestSonstige(Vollkosten...vollkosten) {
		for (Vollkosten element : vollkosten) {
			vermKostVollkostenInvestSonstige.add(element);
		}
	}


	public void addToVermKostVollkostenInvest(Vollkosten...vollkosten) {
		for (Vollkosten element : vollkosten) {
			vermKostVollkostenInvest.add(element);
		}
	}

	public void setProdKostVollkostenInvest(ArrayList<Vollkosten> prodKostVollkostenInvest) {
		this.prodKostVollkostenInvest = prodKostVollkostenInvest;
	}


	/**
	 * Adds through the getter, so the entries go into whichever list setVertriebswege last
	 * installed.
	 */
	public void addToVertriebswege(Vertriebsweg... vertriebsweg) {
		for (Vertriebsweg element : vertriebsweg) {
			getVertriebswege().add(element);
		}
	}

	public Double getProdKostZinsansatzKalkFaktorkosten() {
		return prodKostZinsansatzKalkFaktorkosten;
	}

	public void setProdKostZinsansatzKalkFaktorkosten(Double prodKostZinsansatzKalkFaktorkosten) {
		this.prodKostZinsansatzKalkFaktorkosten = prodKostZinsansatzKalkFaktorkosten;
	}

	public Double getVermKostZinsansatzKalkFaktorkosten() {
		return vermKostZinsansatzKalkFaktorkosten;
	}

	public void setVermKostZinsansatzKalkFaktorkosten(Double vermKostZinsansatzKalkFaktorkosten) {
		this.vermKostZinsansatzKalkFaktorkosten = vermKostZinsansatzKalkFaktorkosten;
	}


	public Double getProdSonstigeKosten() {
		return prodSonstigeKosten;
	}


	public void setProdSonstigeKosten(Double prodSonstigeKosten) {
		this.prodSonstigeKosten = prodSonstigeKosten;
	}

	public ArrayList<Vertriebsweg> getVertriebswege() {
		return vertriebswege;
	}
	public void setVertriebswege(ArrayList<Vertriebsweg> vertriebsWege) {
		this.vertriebswege = vertriebsWege;
	}

	
	public Lohnkosten getVermKostLohnkostenTempFremd() {
		return vermKostLohnkostenTempFremd;
	}


	public void setVermKostLohnkostenTempFremd(Lohnkosten vermKostLohnkostenTempFremd) {
		this.vermKostLohnkostenTempFremd = vermKostLohnkostenTempFremd;
	}


	public boolean isVermVkOffen() {
		return vermVkOffen;
	}
	
	
	/**
	 * Unlike its production counterpart, this getter replaces a null field with 0.0 on first read,
	 * so reading it changes the object's state.
	 */
	public Double getVermKostLohnkostenTempFremdAkhnichtEindeutig() {
		if (vermKostLohnkostenTempFremdAkhnichtEindeutig == null) {
			vermKostLohnkostenTempFremdAkhnichtEindeutig = (double)0;
		}
		return vermKostLohnkostenTempFremdAkhnichtEindeutig;
	}
	
	
	public void setVermKostLohnkostenTempFremdAkhnichtEindeutig(Double vermKostLohnkostenTempFremdAkhnichtEindeutig) {
		this.vermKostLohnkostenTempFremdAkhnichtEindeutig = vermKostLohnkostenTempFremdAkhnichtEindeutig;
	}


	public void setVermVkOffen(boolean vermVkOffen) {
		this.vermVkOffen = vermVkOffen;
	}



	public ArrayList<Vollkosten> getVermKostVollkostenInvest() {
		return vermKostVollkostenInvest;
	}
	public void setVermKostVollkostenInvest(ArrayList<Vollkosten> vermKostVollkostenInvest) {
		this.vermKostVollkostenInvest = vermKostVollkostenInvest;
	}

	public ArrayList<Vollkosten> getProdKostVollkostenInvest() {
		return prodKostVollkostenInvest;
	}
	public boolean isVkVermOffen() {
		return vkVermOffen;
	}
	public void setVkVermOffen(boolean vkVermOffen) {
		this.vkVermOffen = vkVermOffen;
	}
	public boolean isVkUebOffen() {
		return vkUebOffen;
	}
	public void setVkUebOffen(boolean vkUebOffen) {
		this.vkUebOffen = vkUebOffen;
	}


	public Double getVermVkMietkosten() {
		return vermVkMietkosten;
	}


	public void setVermVkMietkosten(Double vermVkMietkosten) {
		this.vermVkMietkosten = vermVkMietkosten;
	}


	public Double getVermVkSonstigeKosten() {
		return vermVkSonstigeKosten;
	}


	public void setVermVkSonstigeKosten(Double vermVkSonstigeKosten) {
		this.vermVkSonstigeKosten = vermVkSonstigeKosten;
	}


	public Double getProdKostInstandhaltung() {
		return prodKostInstandhaltung;
	}


	public void setProdKostInstandhaltung(Double prodKostInstandhaltung) {
		this.prodKostInstandhaltung = prodKostInstandhaltung;
	}


	public Double getProdKostZinsaufwand() {
		return prodKostZinsaufwand;
	}


	public void setProdKostZinsaufwand(Double prodKostZinsaufwand) {
		this.prodKostZinsaufwand = prodKostZinsaufwand;
	}


	public Double getProdKostZinsansatz() {
		return prodKostZinsansatz;
	}


	public void setProdKostZinsansatz(Double prodKostZinsansatz) {
		this.prodKostZinsansatz = prodKostZinsansatz;
	}


	public Double getVermKostInstandhaltung() {
		return vermKostInstandhaltung;
	}


	public void setVermKostInstandhaltung(Double vermKostInstandhaltung) {
		this.vermKostInstandhaltung = vermKostInstandhaltung;
	}


	public Double getVermKostZinsaufwand() {
		return vermKostZinsaufwand;
	}


	public void setVermKostZinsaufwand(Double vermKostZinsaufwand) {
		this.vermKostZinsaufwand = vermKostZinsaufwand;
	}


	public Double getVermKostZinsansatz() {
		return vermKostZinsansatz;
	}


	public void setVermKostZinsansatz(Double vermKostZinsansatz) {
		this.vermKostZinsansatz = vermKostZinsansatz;
	}


	public Double getVermKostStundensatzNichtEntlohnt() {
		return vermKostStundensatzNichtEntlohnt;
	}


	public void setVermKostStundensatzNichtEntlohnt(Double vermKostStundensatzNichtEntlohnt) {
		this.vermKostStundensatzNichtEntlohnt = vermKostStundensatzNichtEntlohnt;
	}


	public Double getSonstigemarktfaehigeleistungen() {
		return sonstigemarktfaehigeleistungen;
	}


	public void setSonstigemarktfaehigeleistungen(Double sonstigemarktfaehigeleistungen) {
		this.sonstigemarktfaehigeleistungen = sonstigemarktfaehigeleistungen;
	}


	public ArrayList<VerkaufsPosten> getVerkaufsPosten() {
		return verkaufsPosten;
	}

	/**
	 * Linear search by enum identity that returns the first item matching both channel and
	 * product, or null; addToVerkaufsPosten uses it as its duplicate test.
	 */
	public VerkaufsPosten getVerkaufsPostenPosition (VertriebsWege vertriebsWeg, VerkaufsProdukte verkaufsProdukt) {
		for (VerkaufsPosten element:getVerkaufsPosten()) {
			if (element.getVerkaufsProdukt() == verkaufsProdukt && element.getVertriebsWeg() == vertriebsWeg) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Items are checked one at a time against the list as it grows, so duplicates within one call
	 * are dropped too and the first item for each pair wins.
	 */
	public void addToVerkaufsPosten(VerkaufsPosten... neuerPosten) {
		for (VerkaufsPosten element : neuerPosten) {
			if (getVerkaufsPostenPosition(element.getVertriebsWeg(), element.getVerkaufsProdukt()) == null) {
				verkaufsPosten.add(element);
			}
		}	
	}



	/**
	 * Sucht einen Verkaufsposten über den kombinierten Schlüssel
	 * (Vertriebsweg-Ordinal * 1000 + Verkaufsprodukt-Ordinal).
	 */
	public VerkaufsPosten getVerkaufsPostenPosition (int vertriebsWegMalProdukt) {
		// Example: channel BAUERNMARKT (ordinal 1) and product SCHINKEN (ordinal 2) give key 1002,
		// and 1002 / 1000 = 1 and 1002 % 1000 = 2 recover both ordinals; this works because both
		// enums have far fewer than 1000 constants.
		int vertriebsWeg = vertriebsWegMalProdukt / 1000;
		int verkaufsProdukt = vertriebsWegMalProdukt % 1000;

		for (VerkaufsPosten element:getVerkaufsPosten()) {
			// Calls ordinal() on both fields of each item, so every item in the list needs a
			// non-null product and channel.
			if (element.getVerkaufsProdukt().ordinal() == verkaufsProdukt && element.getVertriebsWeg().ordinal() == vertriebsWeg) {
				return element;
			}
		}
		return null;
	}





	/**
	 * Matches on the ordinal of the channel's unique id and returns the first match, or null when
	 * no entry matches.
	 */
	public Vertriebsweg getVertriebswegForId (int vertriebsWegId) {
		for (Vertriebsweg ele : getVertriebswege()) {
			if (ele.getVertriebswegUniqueId().ordinal() == vertriebsWegId) {
				return ele;
			}
		}
		return null;
	}

	public IDirektVermVerkaufsProdukt<?> getVerkaufsProduktForId (int verkaufsProdId) {
		for (IDirektVermVerkaufsProdukt<?> ele : getVerkaufsprod()) {
			if (ele.getProduktUniqueId().ordinal() == verkaufsProdId) {
				return ele;
			}
		}
		return null;
	}

	/**
	 * Returns the list index, boxed, of the first product whose id ordinal matches, or null when
	 * none matches; callers must check for null before unboxing.
	 */
	public Integer getIdxForVerkaufsProduktId (int verkaufsProdId) {
		for (int i=0;i!=getVerkaufsprod().size();i++) {
			if (getVerkaufsprod().get(i).getProduktUniqueId().ordinal() == verkaufsProdId) {
				return i;
			}
		}
		return null;
	}


	/**
	 * Same scheme as getIdxForVerkaufsProduktId, applied to the distribution-channel list.
	 */
	public Integer getIdxForVerTriebswegId (int vertriebsWegId) {
		for (int i=0;i!=getVertriebswege().size();i++) {
			if (getVertriebswege().get(i).getVertriebswegUniqueId().ordinal() == vertriebsWegId) {
				return i;
			}
		}
		return null;
	}


	public ArrayList<ProduktKategorie> getProduktKategorien() {
		return produktKategorien;
	}


	/**
	 * Stores the caller's list itself; getVerkaufsProdukteAktiv then works from this list on each
	 * call.
	 */
	public void setProduktKategorien(ArrayList<ProduktKategorie> produktKategorien) {
		this.produktKategorien = produktKategorien;
	}


	public void setProdKostLohnkostenTempFremdAkhnichtEindeutig(Double lohnkosten) {
		this.prodKostLohnkostenTempFremdAkhnichtEindeutig = lohnkosten;
	}

	/**
	 * Returns the field as stored, so the result can be null; the marketing getter replaces null
	 * with 0.0.
	 */
	public Double getProdKostLohnkostenTempFremdAkhnichtEindeutig() {
		return prodKostLohnkostenTempFremdAkhnichtEindeutig;
	}

	public Double getProdKostSonstigeBetriebskosten() {
		return prodKostSonstigeBetriebskosten;
	}


	public void setProdKostSonstigeBetriebskosten(Double prodKostSonstigeBetriebskosten) {
		this.prodKostSonstigeBetriebskosten = prodKostSonstigeBetriebskosten;
	}

	public Double getVermKostSonstigeBetriebskosten() {
		return vermKostSonstigeBetriebskosten;
	}

	public void setVermKostSonstigeBetriebskosten(Double vermKostSonstigeBetriebskosten) {
		this.vermKostSonstigeBetriebskosten = vermKostSonstigeBetriebskosten;
	}


	public ArrayList<Vollkosten> getProdKostVollkostenInvestSonstige() {
		return prodKostVollkostenInvestSonstige;
	}


	public void setProdKostVollkostenInvestSonstige(ArrayList<Vollkosten> prodKostVollkostenInvestSonstige) {
		this.prodKostVollkostenInvestSonstige = prodKostVollkostenInvestSonstige;
	}


	public ArrayList<Vollkosten> getVermKostVollkostenInvestSonstige() {
		return vermKostVollkostenInvestSonstige;
	}


	public void setVermKostVollkostenInvestSonstige(ArrayList<Vollkosten> vermKostVollkostenInvestSonstige) {
		this.vermKostVollkostenInvestSonstige = vermKostVollkostenInvestSonstige;
	}
}
