package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IFlaechenKostenParams;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;
import de.ixtero.lfl.idb.api.types.complex.PflanzenSchutz;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedThreeDoubles;

import java.util.ArrayList;

/**
 * Fields and accessors for plant cultivation inputs: yields by region, seed,
 * plant protection, fertilizer, machinery and hail insurance values, plus
 * lookups by period and region.
 */
public abstract class PflanzenBauParamIn<T extends PflanzenBauParamIn<T>> extends DeckBeitragParamIn<T> 
	implements IFlaechenKostenParams, IHatMaschinenArbeiten
	{
	
	protected PflanzeBasisDaten pflanzeDefaults;
	
	protected Double ertrag;
	
	/**
	 * The entries are keyed by region code. Code 0 is the default region, and codes 1 to 7 have
	 * their own accessors.
	 */
	protected ArrayList<PflanzenBauErtragByRegion> ertragByRegion =
		new ArrayList<PflanzenBauErtragByRegion>(8) ;
	
	
	protected Double verkaufMwst ;
	
	protected Double saatgutMenge ;
	
	protected Double saatgutZukaufPreis ;
	
	protected Double saatgutMwSt ;
	
	protected Integer pflanzschutzIntensitaet ;
	
	protected Double pflanzschutzMwSt ;
	
	protected ArrayList<PflanzenSchutz> pflanzenSchutzByBetrZeitraum =
		new ArrayList<PflanzenSchutz>(7) ;
	
	/*------------------ Eigene Maschinen----------------------*/
	
	protected Integer schlaggroesse ;
	
	protected Double eigmaschKosten ;
	
	protected  ArrayList<StringTaggedThreeDoubles> eigmaschKostByArbeit =
  	new ArrayList<StringTaggedThreeDoubles>(10);
	
	protected StringTaggedThreeDoubles eigmaschKostTotal ;
	
	protected String eigmaschQuelle ;
	
	protected Integer duengerBerechArt ;
	
	protected Double duengerPreisN ;
	
	protected Double duengerPreisP2O5 ;
	
	protected Double duengerPreisK2O ;
	
	/**
	 * The entries are keyed by period code and read by getDuengerPreisNForBetrZeitraum.
	 */
	protected ArrayList<KzTaggedDoubleValue> duengerPreisNDefaults =
		new ArrayList<KzTaggedDoubleValue>(6) ;
	
	protected ArrayList<KzTaggedDoubleValue> duengerPreisP2O5Defaults =
		new ArrayList<KzTaggedDoubleValue>(6) ;
	
	protected ArrayList<KzTaggedDoubleValue> duengerPreisK2ODefaults =
		new ArrayList<KzTaggedDoubleValue>(6) ;
	
	protected Double duengerBedarfNUsed;
	
	protected Double duengerBedarfP2O5Used;
	
	protected Double duengerBedarfK2OUsed;
	
	protected Double duengerZuschlagN ;
	
	protected Double duengerZuschlagP ;
	
	protected Double duengerZuschlagK ;
	
	protected Double duengerMineralMwst ;
	
	protected String duengQuelle ;
	
	protected ArrayList<DuengeMittel> duengeMittel =
		new ArrayList<DuengeMittel>(26) ;
	
	
	/**
	 * The entries are keyed by period code and read by getHagelBetragForBetrZeitraum.
	 */
	protected ArrayList<KzTaggedDoubleValue> hagelBetragProBetrZeitraum = 
		new ArrayList<KzTaggedDoubleValue>(6) ;
	
	protected Double hagelBetrag ;
	
	protected Double hagelMarktleistung ;
	
	/**
	 * The entries are keyed by period code and read by getHagelZuschlagProzForBetrZeitraum.
	 */
	protected ArrayList<KzTaggedDoubleValue> hagelZuschlagProzProBetrZeitraum =
		new ArrayList<KzTaggedDoubleValue>(6) ;
	
	protected Double hagelZuschlagProz ;
	
	protected Double hagelVersErtragAnteil ;
	
	
	public Double getDuengerPreisP2O5ForCurBetrZeitraumConsiderMwst() {
		Double retValue = getDuengerPreisP2O5ForBetrZeitraum(betrZeitraumKz);
		if (retValue == null)
			return null ;
		// The stored price is converted only when the display VAT flag and the start-value flag
		// differ. With 1/2 it is multiplied; for example 100.0 at 19 % VAT gives 119.0. With 2/1
		// it is divided, so 119.0 gives 100.0. Any other pair returns the stored value unchanged.
		// getDuengerMineralMwst() must be non-null whenever a conversion happens.
		if (mwstAnzeigeKz == 1 && mwstAnzeigeKzStartWerte == 2) {
			return MathHelper.round(retValue * (1.0 + getDuengerMineralMwst() / 100.0), 2) ;
		}
		else if (mwstAnzeigeKz == 2 && mwstAnzeigeKzStartWerte == 1) {
			return MathHelper.round(retValue / (1.0 + getDuengerMineralMwst() / 100.0), 2) ;
		}
		else {
			return retValue ;
		}
		
	}
	
	
	public Double getDuengerPreisK2OForBetrZeitraum(int zeitraumKz) {
		if (duengerPreisK2ODefaults == null)
			return null ;
		// Returns the first entry whose code equals the period code. Returns null when the list is
		// null or has no such entry.
		for (KzTaggedDoubleValue tmp : duengerPreisK2ODefaults) {
			if (tmp.getKz() == zeitraumKz)
				return tmp.getValue() ;
		}
		return null ;
	}
	
	public Double getDuengerPreisK2OForCurBetrZeitraum() {
		// Uses the period currently selected in betrZeitraumKz and returns the stored value with
		// no VAT adjustment.
		return getDuengerPreisK2OForBetrZeitraum(betrZeitraumKz);
	}
	
	
	public Double getDuengerPreisK2OForCurBetrZeitraumConsiderMwst() {
		Double retValue = getDuengerPreisK2OForBetrZeitraum(betrZeitraumKz);
		if (retValue == null)
			return null ;
		// Same VAT adjustment as for P2O5, using the mineral fertilizer rate. For example, 50.0 at
		// 7 % VAT gives 53.5 one way, and 53.5 gives 50.0 the other way. Results are rounded to 2
		// decimals.
		if (mwstAnzeigeKz == 1 && mwstAnzeigeKzStartWerte == 2) {
			return MathHelper.round(retValue * (1.0 + getDuengerMineralMwst() / 100.0), 2) ;
		}
		else if (mwstAnzeigeKz == 2 && mwstAnzeigeKzStartWerte == 1) {
			return MathHelper.round(retValue / (1.0 + getDuengerMineralMwst() / 100.0), 2) ;
		}
		else {
			return retValue ;
		}
		
	}
	
	
	
	public ArrayList<KzTaggedDoubleValue> getDuengerPreisNDefaults() {
		return duengerPreisNDefaults;
	}
	
	
	public ArrayList<KzTaggedDoubleValue> getDuengerPreisP2O5Defaults() {
		return duengerPreisP2O5Defaults;
	}
	
	
	public ArrayList<KzTaggedDoubleValue> getDuengerPreisK2ODefaults() {
		return duengerPreisK2ODefaults;
	}
	
	public void setDuengerPreisNDefaults(
			ArrayList<KzTaggedDoubleValue> duengerPreisNDefaults) {
		this.duengerPreisNDefaults = duengerPreisNDefaults;
	}
	
	public void setDuengerPreisP2O5Defaults(
			ArrayList<KzTaggedDoubleValue> duengerPreisP2O5Defaults) {
		this.duengerPreisP2O5Defaults = duengerPreisP2O5Defaults;
	}
	
	public void setDuengerPreisK2ODefaults(
			ArrayList<KzTaggedDoubleValue> duengerPreisK2ODefaults) {
		this.duengerPreisK2ODefaults = duengerPreisK2ODefaults;
	}
	public PflanzeBasisDaten getPflanzeDefaults() {
		return pflanzeDefaults;
	}
	
	public Double getErtrag() {
		return ertrag;
	}
	
	public ArrayList<PflanzenBauErtragByRegion> getErtragByRegion() {
		return ertragByRegion;
	}
	
	/**
	 * Lazily filled cache that holds ertragByRegion without the region-0 entry.
	 */
	protected ArrayList<PflanzenBauErtragByRegion> ertragByRegionOhneDefault = null ;
	
	/**
	 * The result is built once and cached. Later changes to ertragByRegion or a new list set
	 * through setErtragByRegion are not reflected until the cache field is reset to null. Returns
	 * null, and caches nothing, while there is no region-0 entry.
	 */
	public ArrayList<PflanzenBauErtragByRegion> getErtragByRegionOhneDefault() {
		if (ertragByRegionOhneDefault == null) {
			PflanzenBauErtragByRegion def = getErtragDefaultRegion() ;
			if (def == null)
				return null ;
			// The capacity assumes exactly one entry matches the default region. The loop still
			// drops every entry whose region code equals the default's.
			ertragByRegionOhneDefault = new ArrayList<PflanzenBauErtragByRegion>(ertragByRegion.size() - 1) ;
			for (PflanzenBauErtragByRegion ert: ertragByRegion) {
				if (def.getRegionKz() != ert.getRegionKz()) {
					ertragByRegionOhneDefault.add(ert) ;
				}
			}
		}
		return ertragByRegionOhneDefault;
		
	}
	
	public Double getSaatgutMenge() {
		return saatgutMenge;
	}
	
	public Double getSaatgutZukaufPreis() {
		return saatgutZukaufPreis;
	}
	
	public Double getSaatgutMwSt() {
		return saatgutMwSt;
	}
	
	public Integer getPflanzschutzIntensitaet() {
		return pflanzschutzIntensitaet;
	}
	
	/**
	 * pflanzschutzIntensitaet must be set before this is called, because it is unboxed for the
	 * comparison. Returns null when the code has no matching option among 1 to 3.
	 */
	public String getCurrentPflanzschutzIntensitaetText() {
		if (getPflanzenSchutzOptionsAll() == null)
			return null ;
		for (KzTaggedStringValue tmp : getPflanzenSchutzOptionsAll()) {
			if (tmp.getKz().intValue() == this.pflanzschutzIntensitaet.intValue())
				return tmp.getValue() ;
		}
		return null ;
	}
	
	public Double getPflanzschutzMwSt() {
		return pflanzschutzMwSt;
	}
	
	@Override
	public Integer getSchlaggroesse() {
		return schlaggroesse;
	}
	
	/**
	 * Returns the decimal string of the field size, for example 12 gives "12". Returns null when
	 * it is unset.
	 */
	public String getEigmaschSchlaggroesseText() {
		if (this.schlaggroesse == null)
			return null ;
		return "" + this.schlaggroesse ;
	}
	
	public Double getEigmaschKosten() {
		return eigmaschKosten;
	}
	
	
	public ArrayList<StringTaggedThreeDoubles> getEigmaschKostByArbeit() {
		return eigmaschKostByArbeit;
	}
	
	
	public StringTaggedThreeDoubles getEigmaschKostTotal() {
		return eigmaschKostTotal;
	}
	
	public String getEigmaschQuelle() {
		return eigmaschQuelle;
	}
	
	public Double getDuengerPreisN() {
		return duengerPreisN;
	}
	
	public Double getDuengerPreisP2O5() {
		return duengerPreisP2O5;
	}
	
	public Double getDuengerPreisK2O() {
		return duengerPreisK2O;
	}
	
	
	public Double getDuengerBedarfNUsed() {
		return duengerBedarfNUsed;
	}
	
	public Double getDuengerBedarfP2O5Used() {
		return duengerBedarfP2O5Used;
	}
	
	public Double getDuengerBedarfK2OUsed() {
		return duengerBedarfK2OUsed;
	}
	
	public Double getDuengerZuschlagN() {
		return duengerZuschlagN;
	}
	
	public Double getDuengerZuschlagK() {
		return duengerZuschlagK;
	}
	
	public Double getDuengerZuschlagP() {
		return duengerZuschlagP;
	}
	
	public Double getDuengerMineralMwst() {
		return duengerMineralMwst;
	}
	
	
	public Double getHagelBetrag() {
		return hagelBetrag;
	}
	

	public Double getHagelZuschlagProz() {
		return hagelZuschlagProz;
	}
	
	public Double getHagelVersErtragAnteil() {
		return hagelVersErtragAnteil;
	}
	
	
	
	
	public void setPflanzeDefaults(PflanzeBasisDaten pflanzeDefaults) {
		this.pflanzeDefaults = pflanzeDefaults;
	}
	
	public void setErtrag(Double ertrag) {
		this.ertrag = ertrag;
	}
	
	public void setErtragByRegion(
			ArrayList<PflanzenBauErtragByRegion> ertragByRegion) {
		this.ertragByRegion = ertragByRegion;
	}
	
	public void setSaatgutMenge(Double saatgutMenge) {
		this.saatgutMenge = saatgutMenge;
	}
	
	public void setSaatgutZukaufPreis(Double saatgutZukaufPreis) {
		this.saatgutZukaufPreis = saatgutZukaufPreis;
	}
	
	public void setSaatgutMwSt(Double saatgutMwSt) {
		this.saatgutMwSt = saatgutMwSt;
	}
	
	public void setPflanzschutzIntensitaet(Integer pflanzschutzIntensitaet) {
		this.pflanzschutzIntensitaet = pflanzschutzIntensitaet;
	}
	
	
	public void setPflanzschutzMwSt(Double pflanzschutzMwSt) {
		this.pflanzschutzMwSt = pflanzschutzMwSt;
	}
	
	public void setSchlaggroesse(Integer schlaggroesse) {
		this.schlaggroesse = schlaggroesse;
	}
	
	public void setEigmaschKosten(Double eigmaschKosten) {
		this.eigmaschKosten = eigmaschKosten;
	}
	
	public void setEigmaschKostByArbeit(
			ArrayList<StringTaggedThreeDoubles> eigmaschKostByArbeit) {
		this.eigmaschKostByArbeit = eigmaschKostByArbeit;
	}
	
	public void setEigmaschKostTotal(StringTaggedThreeDoubles eigmaschKostTotal) {
		this.eigmaschKostTotal = eigmaschKostTotal;
	}
	
	public void setEigmaschQuelle(String eigmaschQuelle) {
		this.eigmaschQuelle = eigmaschQuelle;
	}
	
	public void setDuengerPreisN(Double duengerPreisN) {
		this.duengerPreisN = duengerPreisN;
	}
	
	public void setDuengerPreisP2O5(Double duengerPreisP2O5) {
		this.duengerPreisP2O5 = duengerPreisP2O5;
	}
	
	public void setDuengerPreisK2O(Double duengerPreisK2O) {
		this.duengerPreisK2O = duengerPreisK2O;
	}
	
	public void setDuengerBedarfNUsed(Double duengerBedarfNUsed) {
		this.duengerBedarfNUsed = duengerBedarfNUsed;
	}
	
	public void setDuengerBedarfP2O5Used(Double duengerBedarfP2O5Used) {
		this.duengerBedarfP2O5Used = duengerBedarfP2O5Used;
	}

	public void setDuengerBedarfK2OUsed(Double duengerBedarfK2OUsed) {
		this.duengerBedarfK2OUsed = duengerBedarfK2OUsed;
	}

	public void setDuengerZuschlagN(Double duengerZuschlagN) {
		this.duengerZuschlagN = duengerZuschlagN;
	}
	
	public void setDuengerZuschlagK(Double duengerZuschlagK) {
		this.duengerZuschlagK = duengerZuschlagK;
	}
	
	public void setDuengerZuschlagP(Double duengerZuschlagP) {
		this.duengerZuschlagP = duengerZuschlagP;
	}
	
	public void setDuengerMineralMwst(Double duengerMineralMwst) {
		this.duengerMineralMwst = duengerMineralMwst;
	}
	
	
	
	public void setHagelBetrag(Double hagelBetrag) {
		this.hagelBetrag = hagelBetrag;
	}
	
	public void setHagelZuschlagProz(Double hagelZuschlagProz) {
		this.hagelZuschlagProz = hagelZuschlagProz;
	}
	
	public void setHagelVersErtragAnteil(Double hagelVersErtragAnteil) {
		this.hagelVersErtragAnteil = hagelVersErtragAnteil;
	}

	public Double getVerkaufMwst() {
		return verkaufMwst;
	}

	public void setVerkaufMwst(Double verkaufMwst) {
		this.verkaufMwst = verkaufMwst;
	}

	public String getDuengQuelle() {
		return duengQuelle;
	}
	
	// text between the first '>' and the next '<' (e.g. the label of a link), else the whole source
	public String getDuengQuelleXslFo() {
		if (duengQuelle == null)
			return null ;
		if (duengQuelle.indexOf(">") == -1)
			return duengQuelle ;
		// When a '>' has no later '<', the whole unmodified source is returned rather than a tail
		// fragment.
		if (duengQuelle.indexOf("<", duengQuelle.indexOf(">")+1) == -1)
			return duengQuelle ;
		
		// For example, "<a href=x>Amt</a>" yields "Amt". The search for '<' starts just after the
		// first '>'.
		return duengQuelle.substring(duengQuelle.indexOf(">")+1, 
				duengQuelle.indexOf("<", duengQuelle.indexOf(">")+1) ) ;
		
	}

	public void setDuengQuelle(String duengQuelle) {
		this.duengQuelle = duengQuelle;
	}
	
	
	public int getPflanzenSchutzKzNiedrig() {
		return 1 ;
	}
	
	public int getPflanzenSchutzKzMittel() {
		return 2 ;
	}
	
	public int getPflanzenSchutzKzHoch() {
		return 3 ;
	}
	
	
	/**
	 * This list is shared by all instances and is filled lazily on the first call. Its codes 1, 2
	 * and 3 must stay in step with getPflanzenSchutzKzNiedrig, getPflanzenSchutzKzMittel and
	 * getPflanzenSchutzKzHoch.
	 */
	protected static ArrayList<KzTaggedStringValue> pflanzenSchutzOptionsAll = null ;
	
	/**
	 * Callers receive the shared list itself, so adding to it or removing from it affects every
	 * instance.
	 */
	public synchronized ArrayList<KzTaggedStringValue> getPflanzenSchutzOptionsAll() {
		
		
		if (pflanzenSchutzOptionsAll == null) {
			pflanzenSchutzOptionsAll = new ArrayList<KzTaggedStringValue>() ;
			pflanzenSchutzOptionsAll.add(new KzTaggedStringValue(1, "niedrig")) ;
			pflanzenSchutzOptionsAll.add(new KzTaggedStringValue(2, "mittel")) ;
			pflanzenSchutzOptionsAll.add(new KzTaggedStringValue(3, "hoch")) ;
		}
		return pflanzenSchutzOptionsAll ;
	}

	/**
	 * Region 0 serves as the default. It is the same entry returned by
	 * getErtragRegionGesamtBayern, and it is the entry excluded from getErtragByRegionOhneDefault.
	 */
	public PflanzenBauErtragByRegion getErtragDefaultRegion() {
		return getErtragFuerRegion(0) ;
	}

	public PflanzenBauErtragByRegion getErtragRegionGesamtBayern() {
		return getErtragFuerRegion(0) ;
	}
	
	/**
	 * Region codes 1 to 7 map to the fixed accessors below. Code 0 is reserved for the default.
	 */
	public PflanzenBauErtragByRegion getErtragRegionOberbayern() {
		return getErtragFuerRegion(1) ;
	}
	
	public PflanzenBauErtragByRegion getErtragRegionNiederbayern() {
		return getErtragFuerRegion(2) ;
	}
	
	public PflanzenBauErtragByRegion getErtragRegionOberpfalz() {
		return getErtragFuerRegion(3) ;
	}
	
	public PflanzenBauErtragByRegion getErtragRegionOberfranken() {
		return getErtragFuerRegion(4) ;
	}
	
	public PflanzenBauErtragByRegion getErtragRegionMittelfranken() {
		return getErtragFuerRegion(5) ;
	}

	public PflanzenBauErtragByRegion getErtragRegionUnterfranken() {
		return getErtragFuerRegion(6) ;
	}

	public PflanzenBauErtragByRegion getErtragRegionSchwaben() {
		return getErtragFuerRegion(7) ;
	}

	public Integer getDuengerBerechArt() {
		return duengerBerechArt;
	}

	public ArrayList<DuengeMittel> getDuengeMittel() {
		return duengeMittel;
	}
	
	/**
	 * Only the first fertilizer with the given code is removed. Further duplicates stay in the
	 * list. A null or empty list, or a missing code, leaves the list untouched.
	 */
	public void removeDuengemittel(int duengeMittelKz) {
		if (duengeMittel == null)
			return;
		if (duengeMittel.size() <= 0)
			return ;
		DuengeMittel found = null ;
		for (DuengeMittel o : duengeMittel) {
			if (o.getDuengeMittelKz() ==  duengeMittelKz) {
				found = o ;
				break ;
			}
		}
		if (found == null)
			return ;
		// Removal happens after the loop finishes, so the list is never changed while it is being
		// iterated.
		duengeMittel.remove(found) ;
	}
	
	/**
	 * Returns the first fertilizer with the given code. Returns null for a null or empty list or
	 * when the code is absent.
	 */
	public DuengeMittel getDuengeMittelByDuengeMittelKz(int duengeMittelKz) {
		if (duengeMittel == null)
			return null;
		if (duengeMittel.size() <= 0)
			return null;
		for (DuengeMittel o : duengeMittel) {
			if (o.getDuengeMittelKz() == duengeMittelKz)
				return o ;
		}
		return null ;
	}

	public Double getDuengerPreisNForBetrZeitraum(int zeitraumKz) {
		if (duengerPreisNDefaults == null)
			return null ;
		// Lookup by period code. The first match wins, and null is returned when the list is null
		// or has no match.
		for (KzTaggedDoubleValue tmp : duengerPreisNDefaults) {
			if (tmp.getKz() == zeitraumKz)
				return tmp.getValue() ;
		}
		return null ;
	}

	public void setDuengeMittel(ArrayList<DuengeMittel> duengeMittel) {
		this.duengeMittel = duengeMittel;
	}

	public void setDuengerBerechArt(Integer duengerBerechArt) {
		this.duengerBerechArt = duengerBerechArt;
	}

	public ArrayList<PflanzenSchutz> getPflanzenSchutzByBetrZeitraum() {
		return pflanzenSchutzByBetrZeitraum;
	}
	
	/**
	 * Returns true only when no period's total cost has a first or third value, which leaves at
	 * most the middle value. An empty list yields true, while a null list yields false. Every
	 * entry must have a non-null total.
	 */
	public boolean getPflanzenSchutzNurEineIntensitaet() {
		
		if (pflanzenSchutzByBetrZeitraum == null)
			return false ;
	for (PflanzenSchutz ps : pflanzenSchutzByBetrZeitraum) {
		if (ps.getPflanzSchutzKostTotal().getValue1() != null)
			return false ;
		else if (ps.getPflanzSchutzKostTotal().getValue3() != null)
			return false ;
	}
	return true ;
	}

	public void setPflanzenSchutzByBetrZeitraum(
			ArrayList<PflanzenSchutz> pflanzenSchutzByBetrZeitraum) {
		this.pflanzenSchutzByBetrZeitraum = pflanzenSchutzByBetrZeitraum;
	}

	public PflanzenSchutz getPflanzenSchutzForBetrZeitraum(int zeitraumKz) {
		if (pflanzenSchutzByBetrZeitraum == null)
			return null ;
		// Returns the first entry for the period, or null when the list is null or nothing
		// matches.
		for (PflanzenSchutz tmp : pflanzenSchutzByBetrZeitraum) {
			if (tmp.getBetrachtungsZeitraumKz() == zeitraumKz)
				return tmp ;
		}
		return null ;
	}
	
	public PflanzenSchutz getPflanzenSchutzForCurBetrZeitraum() {
		return getPflanzenSchutzForBetrZeitraum(betrZeitraumKz);
	}
	
	public ArrayList<KzTaggedDoubleValue> getHagelBetragProBetrZeitraum() {
		return hagelBetragProBetrZeitraum;
	}

	public Double getHagelBetragForBetrZeitraum(int zeitraumKz) {
		if (hagelBetragProBetrZeitraum == null)
			return null ;
		// Lookup by period code. The first match wins, and null is returned when the list is null
		// or has no match.
		for (KzTaggedDoubleValue tmp : hagelBetragProBetrZeitraum) {
			if (tmp.getKz() == zeitraumKz)
				return tmp.getValue() ;
		}
		return null ;
	}

	public Double getHagelBetragForCurBetrZeitraum() {
		return getHagelBetragForBetrZeitraum(betrZeitraumKz);
	}

	public Double getHagelMarktleistung() {
		return hagelMarktleistung;
	}

	public Double getHagelZuschlagProzForBetrZeitraum(int zeitraumKz) {
		if (hagelZuschlagProzProBetrZeitraum == null)
			return null ;
		// Lookup by period code. The first match wins, and null is returned when the list is null
		// or has no match.
		for (KzTaggedDoubleValue tmp: hagelZuschlagProzProBetrZeitraum) {
			if (tmp.getKz() == zeitraumKz)
				return tmp.getValue() ;
		}
		return null ;
	}

	public Double getHagelZuschlagProzForCurBetrZeitraum() {
		return getHagelZuschlagProzForBetrZeitraum(betrZeitraumKz);
	}
	
	
	}
