/*
 * Holds the nullable input values for a beekeeping cost-and-revenue calculation: colony counts,
 * yields, sales shares and prices, feed, medicine, transport, packaging, labour hours, fees, and
 * the VAT rate that goes with each cost group. Most prices exist twice, as a current scalar value
 * and as a list of values tagged with a period code. changeBetrZeitrCompute refreshes the scalars
 * from those lists when the period changes, and changeMwstCompute converts the scalars when VAT
 * handling changes. Copying is split in two. copyToConstants carries the lookup tables and VAT
 * rates, and copyToVariables carries the scalar inputs the user enters. Lookup helpers return a
 * table value for a given period code or a label for the selected size code, and
 * getArbeitsAufwandGesamt derives total labour hours from three inputs.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.BienenHaltungBetrGroesseAbh;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;

/**
 * Input bean for the beekeeping procedure, typed on itself so that the inherited copy and clone
 * contracts work with BienenHaltungParamIn directly.
 */
public class BienenHaltungParamIn extends DeckBeitragAltInvestParamIn<BienenHaltungParamIn> {


	private static final long serialVersionUID = 1L;

	/**
	 * Selected operation-size code. getBetriebsGroesse compares it with the codes in
	 * betriebsGroessen, and getBetriebsGroessenDefaultsForCurBetriebsGroesse compares it with the
	 * codes in betriebsGroessenDefaults; null makes both return null.
	 */
	protected Integer betriebsGroessenKz;
	
	/**
	 * Integer size codes 1 to 3, available for comparison with betriebsGroessenKz.
	 */
	public static final int BETR_GROESSE_GROSS_HAUPTERWERB = 1;
	public static final int BETR_GROESSE_MITTEL_NEBENERWERB = 2;
	public static final int BETR_GROESSE_KLEIN_HOBBY        = 3;
	
	/**
	 * String forms of the same three codes; keep each string equal to the decimal text of its
	 * integer constant above.
	 */
	public static final String BETR_GROESSE_GROSS_HAUPTERWERB_STR = "1";
	public static final String BETR_GROESSE_MITTEL_NEBENERWERB_STR = "2";
	public static final String BETR_GROESSE_KLEIN_HOBBY_STR        = "3";


	/**
	 * Every instance, including one made by clone, starts with its procedure set to BIENENHALTUNG,
	 * so a copy never depends on copyTo to carry that setting.
	 */
	public BienenHaltungParamIn() {
		setVerfahrensDef(Verfahren.BIENENHALTUNG);
	}
	

	/**
	 * Builds a fresh instance through the constructor and lets the inherited copyTo fill it, so
	 * the result has its own list objects rather than this object's lists.
	 */
	@Override
	public BienenHaltungParamIn clone() {
		BienenHaltungParamIn neu = new BienenHaltungParamIn();
		copyTo(neu);
		return neu;
	}



	/**
	 * Structure version id reported to the inherited contract; this class returns the constant 1.
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}
	
	


	/**
	 * The numbers 3 and 5 in these list constructors are only initial capacities; the lists grow
	 * if more entries are added. Each KzTaggedStringValue pairs a size code with its label, which
	 * getBetriebsGroesse reads.
	 */
	protected ArrayList<KzTaggedStringValue>		   betriebsGroessen         = new ArrayList<KzTaggedStringValue>(3);  // Betriebsgrößen als Key/Value-Paare
	/**
	 * Per-size default sets, one BienenHaltungBetrGroesseAbh per size code, looked up by
	 * getBetriebsGroessenDefaultsForBetriebsGroesse.
	 */
	protected ArrayList<BienenHaltungBetrGroesseAbh>   betriebsGroessenDefaults = new ArrayList<BienenHaltungBetrGroesseAbh>(3);

	// Rahmenbedingungen
	protected Integer	 anzahlBienenVoelker;
	/**
	 * Entered as whole numbers (Integer), unlike most other quantities in this class, which are
	 * Double.
	 */
	protected Integer	 anzahlBienenJungVoelker;
	protected Integer	 honigErtragJeVolk;
	protected Double	 verlusteHonigAbfuellung;
	protected Integer    abfuellAnteilHobbocks;            // Anteil Hobbocks in Prozent, derzeit ganzzahlig vorgesehen
	// Verkaufserlöse
	protected Double     verkMengeAnteilEndkunden;
	/**
	 * Share of the sales quantity that goes to marketers, stored next to the end-customer share;
	 * both are plain inputs copied by copyToVariables.
	 */
	protected Double     verkMengeAnteilVermarkter;
	protected Double	 verkPreisEndkunden;               // in Euro je Kg       (zeitraumabhängig)
	protected Double	 verkPreisVermarkter;              // in Euro je Kg       (zeitraumabhängig)
	protected Double	 verkPreisGrossverbraucher;        // in Euro je Kg       (zeitraumabhängig)
	/**
	 * Each list holds one value per period code for the matching scalar price above.
	 * changeBetrZeitrCompute copies the entry for the new period into the scalar, and the
	 * ForBetrZeitraum getters read single entries.
	 */
	protected ArrayList<KzTaggedDoubleValue>	verkPreisEndkundenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue>	verkPreisVermarkterProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue>	verkPreisGrossverbraucherProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * One VAT rate shared by the end-customer, marketer and large-consumer honey prices in
	 * changeMwstCompute.
	 */
	protected Double     verkMwst;                         // Mwst. in Prozent
	protected Double	 verkPreisWachs;                   // in Euro je Kg (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	verkPreisWachsProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double     verkPreisWachsMwst;               // Mwst. in Prozent      
	protected Double     ertragWachs;                      // in Kg je Volk und Jahr
	/**
	 * The deposit has no per-period list, so changeBetrZeitrCompute leaves it unchanged.
	 * changeMwstCompute still converts it with glaesserPfandMwst.
	 */
	protected Double     glaesserPfand;                    // in Euro je Glas (gerade nicht zeitraumabhängig)
	protected Double     glaesserPfandMwst;                // Mwst. in Prozent       
	// Bestandsergänzung
	protected Double     ausfallVolkProz;                  // Ausfall je Volk in Prozent
	protected Double	 preisVolkMitKoenigin;             // in Euro (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	preisVolkMitKoeniginProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Plain input with no period list and no VAT conversion; it is copied only by copyToVariables.
	 */
	protected Double     nachkaufJahreKoenigin;            // Nachkaufintervall in Jahren
	protected Double	 preisKoenigin;                    // in Euro (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	preisKoeniginProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Shared by preisVolkMitKoenigin and preisKoenigin when changeMwstCompute converts prices.
	 */
	protected Double     bestandsErgaenzMwst;              // Mwst. in Prozent
	// Fütterung
	protected Double     zuckerLoesungMenge;               // in Kg                   (gerade nicht zeitraumabhängig)
	protected Double	 zuckerLoesungPreis;               // in Euro je Kg           (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	zuckerLoesungPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double     saccaroseFertigMenge;             // in Kg                   (gerade nicht zeitraumabhängig)
	protected Double	 saccaroseFertigPreis;             // in Euro je Kg           (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	saccaroseFertigPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double     staerkeFertigMenge;               // in Kg                   (gerade nicht zeitraumabhängig)
	protected Double	 staerkeFertigPreis;               // in Euro je Kg           (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	staerkeFertigPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double     futterHonigMenge;                 // in Kg                   (gerade nicht zeitraumabhängig)
	protected Double	 futterHonigPreis;                 // in Euro je Kg           (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	futterHonigPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Shared by the four feed prices (sugar solution, sucrose, starch, feed honey); the feed
	 * quantities themselves are never converted.
	 */
	protected Double     futterMwst;                       // Mwst. in Prozent
	// Medizin
	protected Double     medizinKosten;                    // in Euro je Volk (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	medizinKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Rate used only for medizinKosten in changeMwstCompute.
	 */
	protected Double     medizinMwst;                      // Mwst. in Prozent
	// Items
	protected Double	 itemKosten;                       // in Euro je Volk (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	itemKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Rate used only for itemKosten in changeMwstCompute.
	 */
	protected Double	 itemKostenMwst;                   // Mwst. in Prozent
	// Transportkosten
	protected Double	 anzahlBesucheJeVolk;              // Anzahl Besuche je Volk
	/**
	 * Distance in km that goes with fahrKostenJeKm; only the per-km cost has a period list and a
	 * VAT conversion.
	 */
	protected Double     fahrstreckeAlleVoelker;           // Fahrstrecke je Transporttag in km
	protected Double	 fahrKostenJeKm;                   // in Euro je km (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	fahrKostenJeKmProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Has no period list, so a period change leaves it as it is. changeMwstCompute converts it
	 * with the same rate as fahrKostenJeKm.
	 */
	protected Double	 transpKostBienenVolk;             // Transportkosten je Bienenvolk
	/**
	 * Shared by fahrKostenJeKm and transpKostBienenVolk.
	 */
	protected Double     fahrtKostenMwst;                  // Mwst. in Prozent
	
	// Verkaufsgebinde
	protected Double     anzahlEimerHobbocks;              // (gerade nicht zeitraumabhängig)
	/**
	 * Container counts are Double, while abfuellAnteilHobbocks is an Integer percentage.
	 */
	protected Double     anzahlGlaeser;                    // (gerade nicht zeitraumabhängig)
	protected Double	 preisEimerHobbocks;               // in Euro je Stück (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	preisEimerHobbocksProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double	 preisGlaeser;                     // in Euro je Stück (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	preisGlaeserProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Shared by preisEimerHobbocks and preisGlaeser.
	 */
	protected Double	 verkaufsGebindeMwst;              // Mwst. in Prozent
	protected Double	 reinigungsKostenJeGlas;           // in Euro je Glas (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	reinigungsKostenJeGlasProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double	 etikettKostenJeGlas;              // in Euro je Glas (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	etikettKostenJeGlasProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Shared by reinigungsKostenJeGlas and etikettKostenJeGlas.
	 */
	protected Double	 reinigungMwst;                    // Mwst. in Prozent
	
	// Arbeitserledigung
	protected Double	 akhBedarfHoniggewinnung;          // in Akh
	protected Double	 akhBedarfVermarktung;             // in Akh
	/**
	 * Percentage surcharge applied to the sum of both hour fields in getArbeitsAufwandGesamt; for
	 * example, 10 means a factor of 1.1.
	 */
	protected Double	 akhZuschlag;                      // in Prozent
	
	// Gebühren und Beiträge
	protected Double	 gebuehrenBeitraege;               // in Euro je Volk (zeitraumabhängig)
	protected ArrayList<KzTaggedDoubleValue>	gebuehrenBeitraegeProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Rate used only for gebuehrenBeitraege in changeMwstCompute.
	 */
	protected Double	 gebuehrenBeitraegeMwst;           // Mwst. in Prozent

	
	/**
	 * Copies the parts treated as fixed: the size labels, the size defaults, every per-period
	 * table and every VAT rate. The superclass part is copied first. The target keeps its own list
	 * objects; they are emptied and refilled with each element's clone() result.
	 */
	@Override
	public void copyToConstants(BienenHaltungParamIn ziel) {
		super.copyToConstants(ziel);
		// Clearing first means repeated copies into the same target replace its entries instead of
		// appending duplicates.
		ziel.betriebsGroessen.clear();
		for (KzTaggedStringValue o : betriebsGroessen) {
			ziel.betriebsGroessen.add(o.clone());
		}
		ziel.betriebsGroessenDefaults.clear();
		for (BienenHaltungBetrGroesseAbh o : betriebsGroessenDefaults) {
			ziel.betriebsGroessenDefaults.add(o.clone());
		}
	
		// Same clear-and-refill step for each of the per-period price tables, in declaration
		// order.
		ziel.verkPreisEndkundenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : verkPreisEndkundenProBetrZeitraum) {
			ziel.verkPreisEndkundenProBetrZeitraum.add(ktdv.clone());
		}
		ziel.verkPreisVermarkterProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : verkPreisVermarkterProBetrZeitraum) {
			ziel.verkPreisVermarkterProBetrZeitraum.add(ktdv.clone());
		}
		ziel.verkPreisGrossverbraucherProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : verkPreisGrossverbraucherProBetrZeitraum) {
			ziel.verkPreisGrossverbraucherProBetrZeitraum.add(ktdv.clone());
		}
		
		ziel.verkPreisWachsProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : verkPreisWachsProBetrZeitraum) {
			ziel.verkPreisWachsProBetrZeitraum.add(ktdv.clone());
		}
		
		ziel.preisVolkMitKoeniginProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisVolkMitKoeniginProBetrZeitraum) {
			ziel.preisVolkMitKoeniginProBetrZeitraum.add(ktdv.clone());
		}
		
		ziel.preisKoeniginProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisKoeniginProBetrZeitraum) {
			ziel.preisKoeniginProBetrZeitraum.add(ktdv.clone());
		}
		
		ziel.zuckerLoesungPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : zuckerLoesungPreisProBetrZeitraum) {
			ziel.zuckerLoesungPreisProBetrZeitraum.add(ktdv.clone());
		}
		ziel.saccaroseFertigPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : saccaroseFertigPreisProBetrZeitraum) {
			ziel.saccaroseFertigPreisProBetrZeitraum.add(ktdv.clone());
		}
		ziel.staerkeFertigPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : staerkeFertigPreisProBetrZeitraum) {
			ziel.staerkeFertigPreisProBetrZeitraum.add(ktdv.clone());
		}
		ziel.futterHonigPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : futterHonigPreisProBetrZeitraum) {
			ziel.futterHonigPreisProBetrZeitraum.add(ktdv.clone());
		}
		ziel.medizinKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : medizinKostenProBetrZeitraum) {
			ziel.medizinKostenProBetrZeitraum.add(ktdv.clone());
		}
		ziel.itemKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : itemKostenProBetrZeitraum) {
			ziel.itemKostenProBetrZeitraum.add(ktdv.clone());
		}
		ziel.fahrKostenJeKmProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : fahrKostenJeKmProBetrZeitraum) {
			ziel.fahrKostenJeKmProBetrZeitraum.add(ktdv.clone());
		}
		ziel.preisEimerHobbocksProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisEimerHobbocksProBetrZeitraum) {
			ziel.preisEimerHobbocksProBetrZeitraum.add(ktdv.clone());
		}
		ziel.preisGlaeserProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : preisGlaeserProBetrZeitraum) {
			ziel.preisGlaeserProBetrZeitraum.add(ktdv.clone());
		}
		ziel.reinigungsKostenJeGlasProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : reinigungsKostenJeGlasProBetrZeitraum) {
			ziel.reinigungsKostenJeGlasProBetrZeitraum.add(ktdv.clone());
		}
		ziel.etikettKostenJeGlasProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : etikettKostenJeGlasProBetrZeitraum) {
			ziel.etikettKostenJeGlasProBetrZeitraum.add(ktdv.clone());
		}
		ziel.gebuehrenBeitraegeProBetrZeitraum.clear();
		for (KzTaggedDoubleValue ktdv : gebuehrenBeitraegeProBetrZeitraum) {
			ziel.gebuehrenBeitraegeProBetrZeitraum.add(ktdv.clone());
		}
		// Alle Mwst
		ziel.verkMwst = verkMwst; ziel.verkPreisWachsMwst = verkPreisWachsMwst; ziel.bestandsErgaenzMwst = bestandsErgaenzMwst;
		// VAT rates count as constants here, so copyToVariables does not carry them; a target that
		// gets only variables keeps its own rates.
		ziel.gebuehrenBeitraegeMwst = gebuehrenBeitraegeMwst; ziel.futterMwst = futterMwst; ziel.medizinMwst = medizinMwst;
		ziel.itemKostenMwst = itemKostenMwst;
		ziel.verkaufsGebindeMwst = verkaufsGebindeMwst; ziel.reinigungMwst = reinigungMwst; ziel.fahrtKostenMwst = fahrtKostenMwst;
		ziel.glaesserPfandMwst = glaesserPfandMwst;
	}
	
	
	/**
	 * Copies the user-entered scalar values after the superclass part. The scalar prices copied
	 * here are the current values that changeBetrZeitrCompute and changeMwstCompute overwrite. The
	 * lists and VAT rates come from copyToConstants.
	 */
	@Override
	public void copyToVariables(BienenHaltungParamIn ziel) {
		super.copyToVariables(ziel);
		// The selected size code travels with the variables, while the label and default lists it
		// is matched against travel with the constants.
		ziel.betriebsGroessenKz         = betriebsGroessenKz;
		ziel.anzahlBienenVoelker        = anzahlBienenVoelker;
		ziel.anzahlBienenJungVoelker    = anzahlBienenJungVoelker;
		ziel.honigErtragJeVolk          = honigErtragJeVolk;
		ziel.verlusteHonigAbfuellung    = verlusteHonigAbfuellung;
		ziel.abfuellAnteilHobbocks      = abfuellAnteilHobbocks;
		ziel.verkMengeAnteilEndkunden   = verkMengeAnteilEndkunden;
		ziel.verkMengeAnteilVermarkter  = verkMengeAnteilVermarkter;
		ziel.verkPreisEndkunden         = verkPreisEndkunden;
		ziel.verkPreisVermarkter        = verkPreisVermarkter;
		ziel.verkPreisGrossverbraucher  = verkPreisGrossverbraucher;
		ziel.verkPreisWachs             = verkPreisWachs;
		ziel.ertragWachs                = ertragWachs;
		ziel.glaesserPfand              = glaesserPfand;
		ziel.ausfallVolkProz            = ausfallVolkProz;
		ziel.preisVolkMitKoenigin       = preisVolkMitKoenigin;
		ziel.nachkaufJahreKoenigin      = nachkaufJahreKoenigin;
		ziel.preisKoenigin              = preisKoenigin;
		ziel.zuckerLoesungMenge         = zuckerLoesungMenge;
		ziel.zuckerLoesungPreis         = zuckerLoesungPreis;
		ziel.saccaroseFertigMenge       = saccaroseFertigMenge;
		ziel.saccaroseFertigPreis       = saccaroseFertigPreis;
		ziel.staerkeFertigMenge         = staerkeFertigMenge;
		ziel.staerkeFertigPreis         = staerkeFertigPreis;
		ziel.futterHonigMenge           = futterHonigMenge;
		ziel.futterHonigPreis           = futterHonigPreis;
		ziel.medizinKosten              = medizinKosten;
		ziel.itemKosten                 = itemKosten;
		ziel.anzahlBesucheJeVolk        = anzahlBesucheJeVolk;
		ziel.fahrstreckeAlleVoelker     = fahrstreckeAlleVoelker;
		ziel.fahrKostenJeKm             = fahrKostenJeKm;
		ziel.transpKostBienenVolk       = transpKostBienenVolk;
		ziel.anzahlEimerHobbocks        = anzahlEimerHobbocks;
		ziel.anzahlGlaeser              = anzahlGlaeser;
		ziel.preisEimerHobbocks         = preisEimerHobbocks;
		ziel.preisGlaeser               = preisGlaeser;
		ziel.reinigungsKostenJeGlas     = reinigungsKostenJeGlas;
		ziel.etikettKostenJeGlas        = etikettKostenJeGlas;
		ziel.akhBedarfHoniggewinnung    = akhBedarfHoniggewinnung;
		ziel.akhBedarfVermarktung       = akhBedarfVermarktung;
		ziel.akhZuschlag                = akhZuschlag;
		ziel.gebuehrenBeitraege         = gebuehrenBeitraege;
	}

	
	/**
	 * The list getters return the stored list itself; changes made through the returned list
	 * change this object.
	 */
	public Integer getBetriebsGroessenKz()           { return betriebsGroessenKz; }
	public ArrayList<KzTaggedStringValue>		getBetriebsGroessen() {
		return betriebsGroessen;
	}

	public ArrayList<BienenHaltungBetrGroesseAbh>   getBetriebsGroessenDefaults() {
		return betriebsGroessenDefaults;
	}
	
	public Integer getAnzahlBienenVoelker()        { return anzahlBienenVoelker; }
	public Integer getAnzahlBienenJungVoelker()    { return anzahlBienenJungVoelker; }
	/**
	 * Setter written inline among the getters; its effect is the same as the setters further down.
	 */
	public void    setAnzahlBienenJungVoelker(Integer anzahlBienenJungVoelker) { this.anzahlBienenJungVoelker = anzahlBienenJungVoelker;  }
	public Integer getHonigErtragJeVolk()          { return honigErtragJeVolk; }
	public Double  getVerlusteHonigAbfuellung()    { return verlusteHonigAbfuellung; }
	public Integer getAbfuellAnteilHobbocks()      { return abfuellAnteilHobbocks; }
	public Double getVerkMengeAnteilEndkunden() { return verkMengeAnteilEndkunden; }
	public Double getVerkMengeAnteilVermarkter() { return verkMengeAnteilVermarkter; }
	public Double getVerkPreisEndkunden()          { return verkPreisEndkunden; }
	public Double getVerkPreisVermarkter()         { return verkPreisVermarkter; }
	public Double getVerkPreisGrossverbraucher()   { return verkPreisGrossverbraucher; }
	
	public ArrayList<KzTaggedDoubleValue> getVerkPreisEndkundenProBetrZeitraum() { return verkPreisEndkundenProBetrZeitraum; }
	public ArrayList<KzTaggedDoubleValue> getVerkPreisVermarkterProBetrZeitraum() { return verkPreisVermarkterProBetrZeitraum; }
	public ArrayList<KzTaggedDoubleValue> getVerkPreisGrossverbraucherProBetrZeitraum() { return verkPreisGrossverbraucherProBetrZeitraum; }
	
	public Double getVerkMwst() { return verkMwst; }
	
	public Double getVerkPreisWachs() { return verkPreisWachs; }
	public ArrayList<KzTaggedDoubleValue> getVerkPreisWachsProBetrZeitraum() { return verkPreisWachsProBetrZeitraum; }
	public Double getVerkPreisWachsMwst() { return verkPreisWachsMwst; }
	
	public Double      getErtragWachs()            { return ertragWachs; }
	public Double	   getGlaesserPfand()          { return glaesserPfand; }
	public Double getAusfallVolkProz() { return ausfallVolkProz; }
	public Double	   getPreisVolkMitKoenigin()   { return preisVolkMitKoenigin; }
	public ArrayList<KzTaggedDoubleValue> getPreisVolkMitKoeniginProBetrZeitraum() { return preisVolkMitKoeniginProBetrZeitraum; }
	public Double      getNachkaufJahreKoenigin()  { return nachkaufJahreKoenigin; }
	public Double	   getPreisKoenigin()          { return preisKoenigin; }
	public ArrayList<KzTaggedDoubleValue> getPreisKoeniginProBetrZeitraum() { return preisKoeniginProBetrZeitraum; }
	public Double getBestandsErgaenzMwst() { return bestandsErgaenzMwst; }
	public Double      getZuckerLoesungMenge()     { return zuckerLoesungMenge; }
	public Double	   getZuckerLoesungPreis()     { return zuckerLoesungPreis; }
	public ArrayList<KzTaggedDoubleValue> getZuckerLoesungPreisProBetrZeitraum() { return zuckerLoesungPreisProBetrZeitraum; }
	public Double      getSaccaroseFertigMenge()   { return saccaroseFertigMenge; }
	public Double	   getSaccaroseFertigPreis()   { return saccaroseFertigPreis; }
	public ArrayList<KzTaggedDoubleValue> getSaccaroseFertigPreisProBetrZeitraum() { return saccaroseFertigPreisProBetrZeitraum; }
	public Double      getStaerkeFertigMenge()     { return staerkeFertigMenge; }
	public Double	   getStaerkeFertigPreis()     { return staerkeFertigPreis; }
	public ArrayList<KzTaggedDoubleValue> getStaerkeFertigPreisProBetrZeitraum() { return staerkeFertigPreisProBetrZeitraum; }
	public Double      getFutterHonigMenge()       { return futterHonigMenge; }
	public Double	   getFutterHonigPreis()       { return futterHonigPreis; }
	public ArrayList<KzTaggedDoubleValue> getFutterHonigPreisProBetrZeitraum() { return futterHonigPreisProBetrZeitraum; }
	public Double getFutterMwst() { return futterMwst; }
	public Double	   getMedizinKosten()          { return medizinKosten; }
	public ArrayList<KzTaggedDoubleValue> getMedizinKostenProBetrZeitraum() { return medizinKostenProBetrZeitraum; }
	public Double getMedizinMwst() { return medizinMwst; }
	public Double	   getItemKosten()             { return itemKosten; }
	public ArrayList<KzTaggedDoubleValue> getItemKostenProBetrZeitraum() { return itemKostenProBetrZeitraum; }
	public Double getItemKostenMwst() { return itemKostenMwst; }
	public Double      getAnzahlBesucheJeVolk()    { return anzahlBesucheJeVolk; }
	public Double      getFahrstreckeAlleVoelker() { return fahrstreckeAlleVoelker; }
	public Double	   getFahrKostenJeKm()         { return fahrKostenJeKm; }
	public ArrayList<KzTaggedDoubleValue> getFahrKostenJeKmProBetrZeitraum() { return fahrKostenJeKmProBetrZeitraum; }
	public Double	   getTranspKostBienenVolk()   { return transpKostBienenVolk; }
	public Double getFahrtKostenMwst() { return fahrtKostenMwst; }
	public Double      getAnzahlEimerHobbocks()    { return anzahlEimerHobbocks; }
	public Double      getAnzahlGlaeser()          { return anzahlGlaeser; }
	public Double	   getPreisEimerHobbocks()     { return preisEimerHobbocks; }
	public ArrayList<KzTaggedDoubleValue> getPreisEimerHobbocksProBetrZeitraum() { return preisEimerHobbocksProBetrZeitraum; }
	public Double	   getPreisGlaeser()           { return preisGlaeser; }
	public ArrayList<KzTaggedDoubleValue> getPreisGlaeserProBetrZeitraum() { return preisGlaeserProBetrZeitraum; }
	public Double getVerkaufsGebindeMwst() { return verkaufsGebindeMwst; }
	public Double	   getReinigungsKostenJeGlas() { return reinigungsKostenJeGlas; }
	public ArrayList<KzTaggedDoubleValue> getReinigungsKostenJeGlasProBetrZeitraum() { return reinigungsKostenJeGlasProBetrZeitraum; }
	public Double	   getEtikettKostenJeGlas()    { return etikettKostenJeGlas; }
	public ArrayList<KzTaggedDoubleValue> getEtikettKostenJeGlasProBetrZeitraum() { return etikettKostenJeGlasProBetrZeitraum; }
	public Double getReinigungMwst()         { return reinigungMwst; }
	public Double	   getAkhBedarfHoniggewinnung() { return akhBedarfHoniggewinnung; }
	public Double	   getAkhBedarfVermarktung()    { return akhBedarfVermarktung; }
	public Double	   getAkhZuschlag()             { return akhZuschlag; }
	public Double	   getGebuehrenBeitraege()      { return gebuehrenBeitraege; }
	public ArrayList<KzTaggedDoubleValue> getGebuehrenBeitraegeProBetrZeitraum() { return gebuehrenBeitraegeProBetrZeitraum; }
	public Double	   getGebuehrenBeitraegeMwst()  { return gebuehrenBeitraegeMwst; }
	
	public void setBetriebsGroessenKz(Integer betriebsGroessenKz) {
		this.betriebsGroessenKz = betriebsGroessenKz;
	}
	/**
	 * List setters store the given list by reference. copyToConstants later iterates and clears
	 * these fields, so the list passed in becomes the one those calls operate on.
	 */
	public void setBetriebsGroessen(ArrayList<KzTaggedStringValue> betriebsGroessen) {
		this.betriebsGroessen = betriebsGroessen;
	}
	public void setBetriebsGroessenDefaults(ArrayList<BienenHaltungBetrGroesseAbh> betriebsGroessenDefaults) {
		this.betriebsGroessenDefaults = betriebsGroessenDefaults;
	}
	public void setAnzahlBienenVoelker(Integer anzahlBienenVoelker) {
		this.anzahlBienenVoelker = anzahlBienenVoelker;
	}
	public void setHonigErtragJeVolk(Integer honigErtragJeVolk) {
		this.honigErtragJeVolk = honigErtragJeVolk;
	}
	public void setVerlusteHonigAbfuellung(Double verlusteHonigAbfuellung) {
		this.verlusteHonigAbfuellung = verlusteHonigAbfuellung;
	}
	public void setAbfuellAnteilHobbocks(Integer abfuellAnteilHobbocks) {
		this.abfuellAnteilHobbocks = abfuellAnteilHobbocks;
	}
	public void setVerkMengeAnteilEndkunden(Double verkMengeAnteilEndkunden) {
		this.verkMengeAnteilEndkunden = verkMengeAnteilEndkunden;
	}
	public void setVerkMengeAnteilVermarkter(Double verkMengeAnteilVermarkter) {
		this.verkMengeAnteilVermarkter = verkMengeAnteilVermarkter;
	}
	public void setVerkPreisEndkunden(Double verkPreisEndkunden) {
		this.verkPreisEndkunden = verkPreisEndkunden;
	}
	public void setVerkPreisVermarkter(Double verkPreisVermarkter) {
		this.verkPreisVermarkter = verkPreisVermarkter;
	}
	public void setVerkPreisGrossverbraucher(Double verkPreisGrossverbraucher) {
		this.verkPreisGrossverbraucher = verkPreisGrossverbraucher;
	}
	public void setVerkPreisEndkundenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> verkPreisEndkundenProBetrZeitraum) {
		this.verkPreisEndkundenProBetrZeitraum = verkPreisEndkundenProBetrZeitraum;
	}
	public void setVerkPreisVermarkterProBetrZeitraum(ArrayList<KzTaggedDoubleValue> verkPreisVermarkterProBetrZeitraum) {
		this.verkPreisVermarkterProBetrZeitraum = verkPreisVermarkterProBetrZeitraum;
	}
	public void setVerkPreisGrossverbraucherProBetrZeitraum(ArrayList<KzTaggedDoubleValue> verkPreisGrossverbraucherProBetrZeitraum) {
		this.verkPreisGrossverbraucherProBetrZeitraum = verkPreisGrossverbraucherProBetrZeitraum;
	}
	public void setVerkMwst(Double verkMwst) {
		this.verkMwst = verkMwst;
	}
	public void setVerkPreisWachs(Double verkPreisWachs) {
		this.verkPreisWachs = verkPreisWachs;
	}
	public void setVerkPreisWachsProBetrZeitraum(ArrayList<KzTaggedDoubleValue> verkPreisWachsProBetrZeitraum) {
		this.verkPreisWachsProBetrZeitraum = verkPreisWachsProBetrZeitraum;
	}
	public void setVerkPreisWachsMwst(Double verkPreisWachsMwst) {
		this.verkPreisWachsMwst = verkPreisWachsMwst;
	}
	public void setErtragWachs(Double ertragWachs) {
		this.ertragWachs = ertragWachs;
	}
	public void setGlaesserPfand(Double glaesserPfand) {
		this.glaesserPfand = glaesserPfand;
	}
	public void setAusfallVolkProz(Double ausfallVolkProz) {
		this.ausfallVolkProz = ausfallVolkProz;
	}
	public void setPreisVolkMitKoenigin(Double preisVolkMitKoenigin) {
		this.preisVolkMitKoenigin = preisVolkMitKoenigin;
	}
	public void setPreisVolkMitKoeniginProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisVolkMitKoeniginProBetrZeitraum) {
		this.preisVolkMitKoeniginProBetrZeitraum = preisVolkMitKoeniginProBetrZeitraum;
	}
	public void setNachkaufJahreKoenigin(Double nachkaufJahreKoenigin) {
		this.nachkaufJahreKoenigin = nachkaufJahreKoenigin;
	}
	public void setPreisKoenigin(Double preisKoenigin) {
		this.preisKoenigin = preisKoenigin;
	}
	public void setPreisKoeniginProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisKoeniginProBetrZeitraum) {
		this.preisKoeniginProBetrZeitraum = preisKoeniginProBetrZeitraum;
	}
	public void setBestandsErgaenzMwst(Double bestandsErgaenzMwst) {
		this.bestandsErgaenzMwst = bestandsErgaenzMwst;
	}
	public void setZuckerLoesungMenge(Double zuckerLoesungMenge) {
		this.zuckerLoesungMenge = zuckerLoesungMenge;
	}
	public void setZuckerLoesungPreis(Double zuckerLoesungPreis) {
		this.zuckerLoesungPreis = zuckerLoesungPreis;
	}
	public void setZuckerLoesungPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> zuckerLoesungPreisProBetrZeitraum) {
		this.zuckerLoesungPreisProBetrZeitraum = zuckerLoesungPreisProBetrZeitraum;
	}
	public void setSaccaroseFertigMenge(Double saccaroseFertigMenge) {
		this.saccaroseFertigMenge = saccaroseFertigMenge;
	}
	public void setSaccaroseFertigPreis(Double saccaroseFertigPreis) {
		this.saccaroseFertigPreis = saccaroseFertigPreis;
	}
	public void setSaccaroseFertigPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saccaroseFertigPreisProBetrZeitraum) {
		this.saccaroseFertigPreisProBetrZeitraum = saccaroseFertigPreisProBetrZeitraum;
	}
	public void setStaerkeFertigMenge(Double staerkeFertigMenge) {
		this.staerkeFertigMenge = staerkeFertigMenge;
	}
	public void setStaerkeFertigPreis(Double staerkeFertigPreis) {
		this.staerkeFertigPreis = staerkeFertigPreis;
	}
	public void setStaerkeFertigPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> staerkeFertigPreisProBetrZeitraum) {
		this.staerkeFertigPreisProBetrZeitraum = staerkeFertigPreisProBetrZeitraum;
	}
	public void setFutterHonigMenge(Double futterHonigMenge) {
		this.futterHonigMenge = futterHonigMenge;
	}
	public void setFutterHonigPreis(Double futterHonigPreis) {
		this.futterHonigPreis = futterHonigPreis;
	}
	public void setFutterHonigPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futterHonigPreisProBetrZeitraum) {
		this.futterHonigPreisProBetrZeitraum = futterHonigPreisProBetrZeitraum;
	}
	public void setFutterMwst(Double futterMwst) {
		this.futterMwst = futterMwst;
	}
	public void setMedizinKosten(Double medizinKosten) {
		this.medizinKosten = medizinKosten;
	}
	public void setMedizinKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> medizinKostenProBetrZeitraum) {
		this.medizinKostenProBetrZeitraum = medizinKostenProBetrZeitraum;
	}
	public void setMedizinMwst(Double medizinMwst) {
		this.medizinMwst = medizinMwst;
	}
	public void setItemKosten(Double itemKosten) {
		this.itemKosten = itemKosten;
	}
	public void setItemKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> itemKostenProBetrZeitraum) {
		this.itemKostenProBetrZeitraum = itemKostenProBetrZeitraum;
	}
	public void setItemKostenMwst(Double itemKostenMwst) {
		this.itemKostenMwst = itemKostenMwst;
	}
	public void setAnzahlBesucheJeVolk(Double anzahlBesucheJeVolk) {
		this.anzahlBesucheJeVolk = anzahlBesucheJeVolk;
	}
	public void setFahrstreckeAlleVoelker(Double fahrstreckeAlleVoelker) {
		this.fahrstreckeAlleVoelker = fahrstreckeAlleVoelker;
	}
	public void setFahrKostenJeKm(Double fahrKostenJeKm) {
		this.fahrKostenJeKm = fahrKostenJeKm;
	}
	public void setFahrKostenJeKmProBetrZeitraum(ArrayList<KzTaggedDoubleValue> fahrKostenJeKmProBetrZeitraum) {
		this.fahrKostenJeKmProBetrZeitraum = fahrKostenJeKmProBetrZeitraum;
	}
	public void setTranspKostBienenVolk(Double transpKostBienenVolk) {
		this.transpKostBienenVolk = transpKostBienenVolk;
	}
	public void setFahrtKostenMwst(Double fahrtKostenMwst) {
		this.fahrtKostenMwst = fahrtKostenMwst;
	}
	public void setAnzahlEimerHobbocks(Double anzahlEimerHobbocks) {
		this.anzahlEimerHobbocks = anzahlEimerHobbocks;
	}
	public void setAnzahlGlaeser(Double anzahlGlaeser) {
		this.anzahlGlaeser = anzahlGlaeser;
	}
	public void setPreisEimerHobbocks(Double preisEimerHobbocks) {
		this.preisEimerHobbocks = preisEimerHobbocks;
	}
	public void setPreisEimerHobbocksProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisEimerHobbocksProBetrZeitraum) {
		this.preisEimerHobbocksProBetrZeitraum = preisEimerHobbocksProBetrZeitraum;
	}
	public void setPreisGlaeser(Double preisGlaeser) {
		this.preisGlaeser = preisGlaeser;
	}
	public void setPreisGlaeserProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisGlaeserProBetrZeitraum) {
		this.preisGlaeserProBetrZeitraum = preisGlaeserProBetrZeitraum;
	}
	public void setVerkaufsGebindeMwst(Double verkaufsGebindeMwst) {
		this.verkaufsGebindeMwst = verkaufsGebindeMwst;
	}
	public void setReinigungsKostenJeGlas(Double reinigungsKostenJeGlas) {
		this.reinigungsKostenJeGlas = reinigungsKostenJeGlas;
	}
	public void setReinigungsKostenJeGlasProBetrZeitraum(ArrayList<KzTaggedDoubleValue> reinigungsKostenJeGlasProBetrZeitraum) {
		this.reinigungsKostenJeGlasProBetrZeitraum = reinigungsKostenJeGlasProBetrZeitraum;
	}
	public void setEtikettKostenJeGlas(Double etikettKostenJeGlas) {
		this.etikettKostenJeGlas = etikettKostenJeGlas;
	}
	public void setEtikettKostenJeGlasProBetrZeitraum(ArrayList<KzTaggedDoubleValue> etikettKostenJeGlasProBetrZeitraum) {
		this.etikettKostenJeGlasProBetrZeitraum = etikettKostenJeGlasProBetrZeitraum;
	}
	public void setReinigungMwst(Double reinigungMwst) {
		this.reinigungMwst = reinigungMwst;
	}
	public void setAkhBedarfHoniggewinnung(Double akhBedarfHoniggewinnung) {
		this.akhBedarfHoniggewinnung = akhBedarfHoniggewinnung;
	}
	public void setAkhBedarfVermarktung(Double akhBedarfVermarktung) {
		this.akhBedarfVermarktung = akhBedarfVermarktung;
	}
	public void setAkhZuschlag(Double akhZuschlag) {
		this.akhZuschlag = akhZuschlag;
	}
	public void setGebuehrenBeitraege(Double gebuehrenBeitraege) {
		this.gebuehrenBeitraege = gebuehrenBeitraege;
	}
	public void setGebuehrenBeitraegeProBetrZeitraum(ArrayList<KzTaggedDoubleValue> gebuehrenBeitraegeProBetrZeitraum) {
		this.gebuehrenBeitraegeProBetrZeitraum = gebuehrenBeitraegeProBetrZeitraum;
	}
	public void setGebuehrenBeitraegeMwst(Double gebuehrenBeitraegeMwst) {
		this.gebuehrenBeitraegeMwst = gebuehrenBeitraegeMwst;
	}
	
	
	/**
	 * Returns null for a null code or a null defaults list. Otherwise it walks the list in order
	 * and returns the first entry the comparison on the next line accepts; if none is accepted,
	 * the result is null.
	 */
	public BienenHaltungBetrGroesseAbh getBetriebsGroessenDefaultsForBetriebsGroesse( Integer betriebsGroessenKz ) {
		if (betriebsGroessenKz == null) { return null; }
		if (betriebsGroessenDefaults == null) { return null; }
		for (BienenHaltungBetrGroesseAbh o : betriebsGroessenDefaults) {
			if (o.getBetriebsGroessenKz() == betriebsGroessenKz) {
				return o;
			}
		}
		return null;
	}
	/**
	 * Same lookup with the currently selected betriebsGroessenKz, so a null selection gives null.
	 */
	public BienenHaltungBetrGroesseAbh getBetriebsGroessenDefaultsForCurBetriebsGroesse( ) {
		return getBetriebsGroessenDefaultsForBetriebsGroesse(this.betriebsGroessenKz);
	}
	
	
	/**
	 * Returns the value of the first entry whose code equals the given period code, or null when
	 * the list is null or holds no such code. A null value stored in a matching entry is also
	 * returned as null. The parameter shadows the inherited betrZeitraumKz field.
	 */
	public Double getVerkPreisEndkundenForBetrZeitraum(int betrZeitraumKz) {
		if (verkPreisEndkundenProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : verkPreisEndkundenProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	/**
	 * Uses the inherited betrZeitraumKz field as the period code, so the result follows whatever
	 * period the superclass currently holds.
	 */
	public Double getVerkPreisEndkundenForCurBetrZeitraum() {
		return getVerkPreisEndkundenForBetrZeitraum( betrZeitraumKz );
	}
	
	/**
	 * Same first-match lookup in the marketer price table; this is the list changeBetrZeitrCompute
	 * uses for verkPreisVermarkter.
	 */
	public Double getVerkPreisVermarkterForBetrZeitraum(int betrZeitraumKz) {
		if (verkPreisVermarkterProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : verkPreisVermarkterProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getVerkPreisVermarkterForCurBetrZeitraum() {
		return getVerkPreisVermarkterForBetrZeitraum( betrZeitraumKz );
	}

	/**
	 * First-match lookup in the large-consumer price table; null when the list is null or no entry
	 * has the code.
	 */
	public Double getVerkPreisGrossverbraucherForBetrZeitraum(int betrZeitraumKz) {
		if (verkPreisGrossverbraucherProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : verkPreisGrossverbraucherProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getVerkPreisGrossverbraucherForCurBetrZeitraum() {
		return getVerkPreisGrossverbraucherForBetrZeitraum( betrZeitraumKz );
	}

	/**
	 * Lookup in the wax price table, whose entries feed verkPreisWachs on a period change.
	 */
	public Double getVerkPreisWachsForBetrZeitraum(int betrZeitraumKz) {
		if (verkPreisWachsProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : verkPreisWachsProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getVerkPreisWachsForCurBetrZeitraum() {
		return getVerkPreisWachsForBetrZeitraum( betrZeitraumKz );
	}
	
	/**
	 * Lookup in the table for a colony with queen; the scalar counterpart is converted with
	 * bestandsErgaenzMwst.
	 */
	public Double getPreisVolkMitKoeniginForBetrZeitraum(int betrZeitraumKz) {
		if (preisVolkMitKoeniginProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : preisVolkMitKoeniginProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getPreisVolkMitKoeniginForCurBetrZeitraum() {
		return getPreisVolkMitKoeniginForBetrZeitraum( betrZeitraumKz );
	}

	/**
	 * Lookup in the queen price table; null when no entry carries the code.
	 */
	public Double getPreisKoeniginForBetrZeitraum(int betrZeitraumKz) {
		if (preisKoeniginProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : preisKoeniginProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getPreisKoeniginForCurBetrZeitraum() {
		return getPreisKoeniginForBetrZeitraum( betrZeitraumKz );
	}
	
	/**
	 * Lookup in the sugar solution price table. The matching quantity zuckerLoesungMenge has no
	 * table.
	 */
	public Double getZuckerLoesungPreisForBetrZeitraum(int betrZeitraumKz) {
		if (zuckerLoesungPreisProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : zuckerLoesungPreisProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getZuckerLoesungPreisForCurBetrZeitraum() {
		return getZuckerLoesungPreisForBetrZeitraum( betrZeitraumKz );
	}

	/**
	 * Lookup in the sucrose price table, following the same null rules as the other period
	 * lookups.
	 */
	public Double getSaccaroseFertigPreisForBetrZeitraum(int betrZeitraumKz) {
		if (saccaroseFertigPreisProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : saccaroseFertigPreisProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getSaccaroseFertigPreisForCurBetrZeitraum() {
		return getSaccaroseFertigPreisForBetrZeitraum( betrZeitraumKz );
	}

	/**
	 * Lookup in the starch feed price table.
	 */
	public Double getStaerkeFertigPreisForBetrZeitraum(int betrZeitraumKz) {
		if (staerkeFertigPreisProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : staerkeFertigPreisProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getStaerkeFertigPreisForCurBetrZeitraum() {
		return getStaerkeFertigPreisForBetrZeitraum( betrZeitraumKz );
	}

	/**
	 * Lookup in the feed honey price table.
	 */
	public Double getFutterHonigPreisForBetrZeitraum(int betrZeitraumKz) {
		if (futterHonigPreisProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : futterHonigPreisProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getFutterHonigPreisForCurBetrZeitraum() {
		return getFutterHonigPreisForBetrZeitraum( betrZeitraumKz );
	}
	
	/**
	 * Lookup in the per-colony medicine cost table.
	 */
	public Double getMedizinKostenForBetrZeitraum(int betrZeitraumKz) {
		if (medizinKostenProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : medizinKostenProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getMedizinKostenForCurBetrZeitraum() {
		return getMedizinKostenForBetrZeitraum( betrZeitraumKz );
	}
	
	/**
	 * Lookup in the per-colony item cost table.
	 */
	public Double getItemKostenForBetrZeitraum(int betrZeitraumKz) {
		if (itemKostenProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : itemKostenProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getItemKostenForCurBetrZeitraum() {
		return getItemKostenForBetrZeitraum( betrZeitraumKz );
	}

	/**
	 * Lookup in the per-km travel cost table. transpKostBienenVolk has no table and therefore no
	 * such getter.
	 */
	public Double getFahrKostenJeKmForBetrZeitraum(int betrZeitraumKz) {
		if (fahrKostenJeKmProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : fahrKostenJeKmProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getFahrKostenJeKmForCurBetrZeitraum() {
		return getFahrKostenJeKmForBetrZeitraum( betrZeitraumKz );
	}
	
	/**
	 * Lookup in the hobbock price table.
	 */
	public Double getPreisEimerHobbocksForBetrZeitraum(int betrZeitraumKz) {
		if (preisEimerHobbocksProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : preisEimerHobbocksProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getPreisEimerHobbocksForCurBetrZeitraum() {
		return getPreisEimerHobbocksForBetrZeitraum( betrZeitraumKz );
	}
	
	/**
	 * Lookup in the jar price table; the jar deposit glaesserPfand has no table.
	 */
	public Double getPreisGlaeserForBetrZeitraum(int betrZeitraumKz) {
		if (preisGlaeserProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : preisGlaeserProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getPreisGlaeserForCurBetrZeitraum() {
		return getPreisGlaeserForBetrZeitraum( betrZeitraumKz );
	}
	
	/**
	 * Lookup in the per-jar cleaning cost table.
	 */
	public Double getReinigungsKostenJeGlasForBetrZeitraum(int betrZeitraumKz) {
		if (reinigungsKostenJeGlasProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : reinigungsKostenJeGlasProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getReinigungsKostenJeGlasForCurBetrZeitraum() {
		return getReinigungsKostenJeGlasForBetrZeitraum( betrZeitraumKz );
	}

	/**
	 * Lookup in the per-jar label cost table.
	 */
	public Double getEtikettKostenJeGlasForBetrZeitraum(int betrZeitraumKz) {
		if (etikettKostenJeGlasProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : etikettKostenJeGlasProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getEtikettKostenJeGlasForCurBetrZeitraum() {
		return getEtikettKostenJeGlasForBetrZeitraum( betrZeitraumKz );
	}
	
	/**
	 * Lookup in the per-colony fees table, the last of the period tables and the last one
	 * refreshed in changeBetrZeitrCompute.
	 */
	public Double getGebuehrenBeitraegeForBetrZeitraum(int betrZeitraumKz) {
		if (gebuehrenBeitraegeProBetrZeitraum == null) { return null; }
		for (KzTaggedDoubleValue ktdv : gebuehrenBeitraegeProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) { return ktdv.getValue(); }
		}
		return null;
	}
	public Double getGebuehrenBeitraegeForCurBetrZeitraum() {
		return getGebuehrenBeitraegeForBetrZeitraum( betrZeitraumKz );
	}

	

	/**
	 * Returns null as soon as any of the three inputs is null. Otherwise it computes (1 +
	 * surcharge/100) * (harvest hours + marketing hours) and passes the result to MathHelper.round
	 * with 1 as the second argument. Example: surcharge 10, harvest 20, marketing 5 gives 1.1 * 25
	 * = 27.5 before rounding.
	 */
	@Override
	public Double getArbeitsAufwandGesamt() {
		if (getAkhBedarfHoniggewinnung() == null) { return null; }
		if (getAkhBedarfVermarktung() == null) { return null; }
		if (getAkhZuschlag() == null) { return null; }
		
		
		// The surcharge is a Double, so dividing by 100 is floating-point division; 10 becomes 0.1
		// and is not truncated to 0.
		return MathHelper.round(    (1 + getAkhZuschlag()/100) * (getAkhBedarfHoniggewinnung() + getAkhBedarfVermarktung())      ,1);
	}

	/**
	 * Plain accessor for the deposit VAT rate, which copyToConstants copies with the other rates.
	 */
	public Double getGlaesserPfandMwst() {
		return glaesserPfandMwst;
	}
	public void setGlaesserPfandMwst(Double glaesserPfandMwst) {
		this.glaesserPfandMwst = glaesserPfandMwst;
	}

	
	/**
	 * Returns the label of the first size entry whose code has the same int value as
	 * betriebsGroessenKz. A null code, a null list or no match gives null.
	 */
	public String getBetriebsGroesse() {
		if (betriebsGroessenKz == null) { return null; }
		if (getBetriebsGroessen() == null) { return null; }
		for (KzTaggedStringValue o : betriebsGroessen) {
			// Both sides are unboxed with intValue, so the codes are compared as numbers; an entry
			// with a null code throws NullPointerException here.
			if (o.getKz().intValue() == betriebsGroessenKz.intValue()) {
				return o.getValue();
			}
		}
		return null;
	}
	
	
	/**
	 * Replaces every VAT-dependent scalar with the result of the inherited three-argument
	 * changeMwstCompute, using the rate of its cost group. The per-period lists are not touched,
	 * so a later changeBetrZeitrCompute reads the values still stored in them.
	 */
	@Override
	public void changeMwstCompute() {
		// All three honey prices use verkMwst; each call passes 2 as the third argument, as every
		// line here does.
		verkPreisEndkunden = changeMwstCompute( verkPreisEndkunden, verkMwst, 2 );
		verkPreisVermarkter = changeMwstCompute( verkPreisVermarkter, verkMwst, 2 );
		verkPreisGrossverbraucher = changeMwstCompute( verkPreisGrossverbraucher, verkMwst, 2 );
		verkPreisWachs = changeMwstCompute( verkPreisWachs, verkPreisWachsMwst, 2 );
		// The deposit is converted even though it has no period table.
		glaesserPfand = changeMwstCompute( glaesserPfand, glaesserPfandMwst, 2 );
		preisVolkMitKoenigin = changeMwstCompute( preisVolkMitKoenigin, bestandsErgaenzMwst, 2 );
		preisKoenigin = changeMwstCompute( preisKoenigin, bestandsErgaenzMwst, 2 );
		zuckerLoesungPreis = changeMwstCompute( zuckerLoesungPreis, futterMwst, 2 );
		saccaroseFertigPreis = changeMwstCompute( saccaroseFertigPreis, futterMwst, 2 );
		staerkeFertigPreis = changeMwstCompute( staerkeFertigPreis, futterMwst, 2 );
		futterHonigPreis = changeMwstCompute( futterHonigPreis, futterMwst, 2 );
		medizinKosten = changeMwstCompute( medizinKosten, medizinMwst, 2 );
		itemKosten = changeMwstCompute( itemKosten, itemKostenMwst, 2 );
		fahrKostenJeKm = changeMwstCompute( fahrKostenJeKm, fahrtKostenMwst, 2 );
		transpKostBienenVolk = changeMwstCompute( transpKostBienenVolk, fahrtKostenMwst, 2 );
		preisEimerHobbocks = changeMwstCompute( preisEimerHobbocks, verkaufsGebindeMwst, 2 );
		preisGlaeser = changeMwstCompute( preisGlaeser, verkaufsGebindeMwst, 2 );
		reinigungsKostenJeGlas = changeMwstCompute( reinigungsKostenJeGlas, reinigungMwst, 2 );
		etikettKostenJeGlas = changeMwstCompute( etikettKostenJeGlas, reinigungMwst, 2 );
		gebuehrenBeitraege = changeMwstCompute( gebuehrenBeitraege, gebuehrenBeitraegeMwst, 2 );
		
		// The superclass conversion runs after this class's fields have been converted.
		super.changeMwstCompute();
	}
	
	
	/**
	 * On a period change, the superclass is handled first with both codes. Then each scalar that
	 * has a per-period table is reassigned from that table through getValueForBetrZeitr, with the
	 * new code and the current scalar value as arguments. The old code is only forwarded to the
	 * superclass.
	 */
	@Override
	public void changeBetrZeitrCompute( int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// Running the superclass first lets it update inherited state, such as betrZeitraumKz used
		// by the ForCurBetrZeitraum getters, before the scalars here are refreshed.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Scalars without a table (glaesserPfand, transpKostBienenVolk and the quantities) are not
		// listed, so a period change leaves them unchanged.
		verkPreisEndkunden = getValueForBetrZeitr( verkPreisEndkundenProBetrZeitraum, neuBetrZeitraumKz, verkPreisEndkunden);
		verkPreisVermarkter = getValueForBetrZeitr( verkPreisVermarkterProBetrZeitraum, neuBetrZeitraumKz, verkPreisVermarkter);
		verkPreisGrossverbraucher = getValueForBetrZeitr( verkPreisGrossverbraucherProBetrZeitraum, neuBetrZeitraumKz, verkPreisGrossverbraucher);
		verkPreisWachs = getValueForBetrZeitr( verkPreisWachsProBetrZeitraum, neuBetrZeitraumKz, verkPreisWachs);
		preisVolkMitKoenigin = getValueForBetrZeitr( preisVolkMitKoeniginProBetrZeitraum, neuBetrZeitraumKz, preisVolkMitKoenigin);
		preisKoenigin = getValueForBetrZeitr( preisKoeniginProBetrZeitraum, neuBetrZeitraumKz, preisKoenigin);
		zuckerLoesungPreis = getValueForBetrZeitr( zuckerLoesungPreisProBetrZeitraum, neuBetrZeitraumKz, zuckerLoesungPreis);
		saccaroseFertigPreis = getValueForBetrZeitr( saccaroseFertigPreisProBetrZeitraum, neuBetrZeitraumKz, saccaroseFertigPreis);
		staerkeFertigPreis = getValueForBetrZeitr( staerkeFertigPreisProBetrZeitraum, neuBetrZeitraumKz, staerkeFertigPreis);
		futterHonigPreis = getValueForBetrZeitr( futterHonigPreisProBetrZeitraum, neuBetrZeitraumKz, futterHonigPreis);
		medizinKosten = getValueForBetrZeitr( medizinKostenProBetrZeitraum, neuBetrZeitraumKz, medizinKosten);
		itemKosten = getValueForBetrZeitr( itemKostenProBetrZeitraum, neuBetrZeitraumKz, itemKosten);
		fahrKostenJeKm = getValueForBetrZeitr( fahrKostenJeKmProBetrZeitraum, neuBetrZeitraumKz, fahrKostenJeKm);
		preisEimerHobbocks = getValueForBetrZeitr( preisEimerHobbocksProBetrZeitraum, neuBetrZeitraumKz, preisEimerHobbocks);
		preisGlaeser = getValueForBetrZeitr( preisGlaeserProBetrZeitraum, neuBetrZeitraumKz, preisGlaeser);
		reinigungsKostenJeGlas = getValueForBetrZeitr( reinigungsKostenJeGlasProBetrZeitraum, neuBetrZeitraumKz, reinigungsKostenJeGlas);
		etikettKostenJeGlas = getValueForBetrZeitr( etikettKostenJeGlasProBetrZeitraum, neuBetrZeitraumKz, etikettKostenJeGlas);
		gebuehrenBeitraege = getValueForBetrZeitr( gebuehrenBeitraegeProBetrZeitraum, neuBetrZeitraumKz, gebuehrenBeitraege);
	}


}
