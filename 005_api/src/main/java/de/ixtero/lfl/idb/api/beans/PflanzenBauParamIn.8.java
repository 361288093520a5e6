package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IFlaechenKostenParams;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedThreeDoubles;

import java.util.ArrayList;

/**
 * Holds the crop production inputs. Many values come with a per-period table, and
 * changeBetrZeitrCompute copies the entry for the active period into the single working field.
 */
public abstract class PflanzenBauParamIn<T extends PflanzenBauParamIn<T>> extends DeckBeitragParamIn<T> implements IFlaechenKostenParams, IHatMaschinenArbeiten {

	// Generic fields
	protected ArrayList<VerkaufsProdukt> verkaufsProdukte = new ArrayList<VerkaufsProdukt>(5);
	protected Double verkaufMwst;
	protected Double leistNLieferBetrIndiv;
	
	// Pflanzenbau allgemein
	protected Double saatgutMenge;
	protected Double saatgutZukaufPreis;
	protected Double saatgutMwSt;
	protected Integer feuchtVermarktungKz;
	protected Double feuchtVermarktungDefEndFeuchte;
	protected Integer pflanzschutzIntensitaet;
	protected Double pflanzschutzMwSt;
	protected ArrayList<StringTaggedDoubleValue> pflanzenSchutzKosten = new ArrayList<StringTaggedDoubleValue>(7);
	protected ArrayList<MaschinenArbeit<?>> maschinenArbeiten = new ArrayList<MaschinenArbeit<?>>(15);
	protected Double eigmaschKosten;
	protected Double trockAnteilZuTrocknen;
	protected ArrayList<KzTaggedDoubleValue> trockAnteilZuTrocknenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double trockAnfangsfeuchte;
	protected ArrayList<KzTaggedDoubleValue> trockAnfangsfeuchteProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double trockEndfeuchte;
	protected ArrayList<KzTaggedDoubleValue> trockEndfeuchteProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Derived from the moisture values and the drying rates, recomputed on a period change only if
	 * all of them are present.
	 */
	protected Double trockKosten; //derived
	protected Double trockMwst;
	protected Double aufberKosten;
	protected ArrayList<KzTaggedDoubleValue> aufberKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double aufberMwst;
	protected Double aufberAnteilProz;
	protected ArrayList<KzTaggedDoubleValue> aufberAnteilProzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double duengerPreisN;     //dependant from Betriebszeitraum
	protected Double duengerPreisP2O5;  //dependant from Betriebszeitraum
	protected Double duengerPreisK2O;   //dependant from Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> duengerPreisNDefaults = new ArrayList<KzTaggedDoubleValue>(6);
	protected ArrayList<KzTaggedDoubleValue> duengerPreisP2O5Defaults = new ArrayList<KzTaggedDoubleValue>(6);
	protected ArrayList<KzTaggedDoubleValue> duengerPreisK2ODefaults = new ArrayList<KzTaggedDoubleValue>(6);
	
	protected Double duengerBedarfNUsed; //dependant from Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> duengerBedarfNProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double duengerBedarfP2O5Used; //dependant from Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> duengerBedarfP2O5ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double duengerBedarfK2OUsed; //dependant from Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> duengerBedarfK2OProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double duengerZuschlagN; //dependant from Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> duengerZuschlagNProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double duengerZuschlagP; //dependant from Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> duengerZuschlagPProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double duengerZuschlagK; //dependant from Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> duengerZuschlagKProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double duengerAbschlagN; //dependant from Betriebszeitraum
	protected ArrayList<KzTaggedDoubleValue> duengerAbschlagNProKgJeDtErtragProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected ArrayList<KzTaggedDoubleValue> duengerAbschlagNProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double duengerMineralMwst;
	protected ArrayList<DuengeMittel> duengeMittel = new ArrayList<DuengeMittel>(26);
	protected Double sonstDuengerKosten;
	protected ArrayList<KzTaggedDoubleValue> hagelBetragProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double hagelBetrag; //derived
	protected ArrayList<KzTaggedDoubleValue> hagelZuschlagProzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double hagelZuschlagProz; //derived
	protected ArrayList<KzTaggedDoubleValue> hagelVersErtragAnteilProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double hagelVersErtragAnteil;  //derived
	protected ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vkLagerBauKostenJeM3;
	//Bodengebundene Erzeugung Allgemein
	protected ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vkPacht;
	protected ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vkSonstFlaechKost;
	protected Double vkPachtAnsatz;
	protected Double vkLieferrechte;


	/**
	 * @return the aufberAnteilProz
	 */
	public Double getAufberAnteilProz() {
		return aufberAnteilProz;
	}

	/**
	 * @return the aufberKostenProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getAufberKostenProBetrZeitraum() {
		return aufberKostenProBetrZeitraum;
	}

	/**
	 * @return the aufberMwst
	 */
	public Double getAufberMwst() {
		return aufberMwst;
	}

	/**
	 * @param aufberKostenProBetrZeitraum the aufberKostenProBetrZeitraum to set
	 */
	public void setAufberKostenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> aufberKostenProBetrZeitraum) {
		this.aufberKostenProBetrZeitraum = aufberKostenProBetrZeitraum;
	}

	/**
	 * @param aufberMwst the aufberMwst to set
	 */
	public void setAufberMwst(Double aufberMwst) {
		this.aufberMwst = aufberMwst;
	}

	/**
	 * @param aufberKosten the aufberKosten to set
	 */
	public void setAufberKosten(Double aufberKosten) {
		this.aufberKosten = aufberKosten;
	}

	/**
	 * @param aufberAnteilProz the aufberAnteilProz to set
	 */
	public void setAufberAnteilProz(Double aufberAnteilProz) {
		this.aufberAnteilProz = aufberAnteilProz;
	}

	/**
	 * @return the aufberKosten
	 */
	public Double getAufberKostenForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o: aufberKostenProBetrZeitraum) {
			if(o.getKz()==zeitraumKz) {
				return(o.getValue());
			}
		}
		return(null);
	}
	
	/**
	 * @return the aufberKosten
	 */
	public Double getAufberKostenForCurBetrZeitraum() {
		return(getAufberKostenForBetrZeitraum(betrZeitraumKz));
	}
	
	/**
	 * @return the aufberAnteilProzProBetrZeitraum
	 */
	public ArrayList<KzTaggedDoubleValue> getAufberAnteilProzProBetrZeitraum() {
		return aufberAnteilProzProBetrZeitraum;
	}

	/**
	 * @param aufberAnteilProzProBetrZeitraum the aufberAnteilProzProBetrZeitraum to set
	 */
	public void setAufberAnteilProzProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> aufberAnteilProzProBetrZeitraum) {
		this.aufberAnteilProzProBetrZeitraum = aufberAnteilProzProBetrZeitraum;
	}
	
	/**
	 * @return the aufberAnteilProz
	 */
	public Double getAufberAnteilProzForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o: aufberAnteilProzProBetrZeitraum) {
			if(o.getKz()==zeitraumKz) {
				return(o.getValue());
			}
		}
		return(null);
	}

	/**
	 * @return the aufberAnteilProz
	 */
	public Double getAufberAnteilProzForCurBetrZeitraum() {
		return(getAufberAnteilProzForBetrZeitraum(betrZeitraumKz));
	}
	
	/**
	 * @return the feuchtVermarktungKz
	 */
	public Integer getFeuchtVermarktungKz() {
		return feuchtVermarktungKz;
	}

	/**
	 * @param feuchtVermarktungKz the feuchtVermarktungKz to set
	 */
	public void setFeuchtVermarktungKz(Integer feuchtVermarktungKz) {
		this.feuchtVermarktungKz = feuchtVermarktungKz;
	}

	/**
	 * @return the feuchtVermarktungDefEndFeuchte
	 */
	public Double getFeuchtVermarktungDefEndFeuchte() {
		return feuchtVermarktungDefEndFeuchte;
	}

	/**
	 * @param feuchtVermarktungDefEndFeuchte the feuchtVermarktungDefEndFeuchte to set
	 */
	public void setFeuchtVermarktungDefEndFeuchte(Double feuchtVermarktungDefEndFeuchte) {
		this.feuchtVermarktungDefEndFeuchte = feuchtVermarktungDefEndFeuchte;
	}


	/**
	 * Subclasses override this to turn on the extended moisture treatment. The base class always
	 * answers false.
	 */
	public boolean isExtendedFeuchtBehandlung() {
		return(false);
	}
	
	/**
	 * The Ertrag used for the N deduction. Subclasses may return a different basis.
	 */
	public Double getDuengerRelevanterErtrag() {
		return(getErtrag());
	}
	
	@Override
	public void changeMwstCompute() {
		// Only verkaufsProdukte is null-checked. The other lists are iterated directly, so setting
		// any of them to null makes this method throw.
		if(verkaufsProdukte!=null)
			for(VerkaufsProdukt vp: verkaufsProdukte) {
				vp.setPreisVerkaufsProdukt(changeMwstCompute(vp.getPreisVerkaufsProdukt(), verkaufMwst, 2));
			}
		leistNLieferBetrIndiv= changeMwstCompute(leistNLieferBetrIndiv, duengerMineralMwst , 2);
		saatgutZukaufPreis= changeMwstCompute(saatgutZukaufPreis, saatgutMwSt, 2);
		for(StringTaggedDoubleValue ps: pflanzenSchutzKosten) {
			ps.setValue(changeMwstCompute(ps.getValue(),pflanzschutzMwSt , 2));
		}
		for(MaschinenArbeit<?> ma: maschinenArbeiten) {
			ma.setKostenEigen(changeMwstCompute(ma.getKostenEigen(), eigmaschMwst, 2));
			ma.setKostenFremd(changeMwstCompute(ma.getKostenFremd(), ma.getMwstFremd(), 2));
		}
		eigmaschKosten= changeMwstCompute(eigmaschKosten, eigmaschMwst,2);
		trockKosten= changeMwstCompute(trockKosten, trockMwst,2);
		aufberKosten= changeMwstCompute(aufberKosten, aufberMwst,2);
		duengerPreisN= changeMwstCompute(duengerPreisN, duengerMineralMwst,null);
		duengerPreisP2O5= changeMwstCompute(duengerPreisP2O5, duengerMineralMwst,null);
		duengerPreisK2O= changeMwstCompute(duengerPreisK2O, duengerMineralMwst,null);
		sonstDuengerKosten= changeMwstCompute(sonstDuengerKosten, duengerMineralMwst,2);
		for(DuengeMittel d: duengeMittel) {
			d.setKostenProEinheit(changeMwstCompute(d.getKostenProEinheit(), duengerMineralMwst,2));
		}
		vkLagerBauKostenJeM3=changeMwstCompute(vkLagerBauKostenJeM3, vkInvestMwst,2);
		// The superclass converts its own fields last, after the fields of this class.
		super.changeMwstCompute();
	}
	
	
	/**************************************************
	 * 	Maschinen Methoden
	 **************************************************/
	
	@Override
	public Double getErtragForMaschinenArbeitKz(int maschinenArbeitKz) {
		return(getBergungsErtrag());
	}
	
	/**
	 * Gives the name of the method that supplies the Ertrag for a machine job, and must stay in
	 * line with getErtragForMaschinenArbeitKz.
	 */
	public String getErtragMethodForMaschinenArbeitKz(int maschinenArbeitKz) {
		return("getBergungsErtrag");
	}

	@Override
	public Double getStrohErtrag() {
		return(null);
	}
	
	
	/**
	 * Both parameters are unused. Period and field size are read from this object by the
	 * MaschinenArbeit calculations.
	 */
	public void changeBetrZeitrMaschArbeitenCompute(int betrZeitraumKz, int schlaggroesse) {
		for(MaschinenArbeit<?> maschinenArbeit: maschinenArbeiten) {
			maschinenArbeit.setArbeitszeit(maschinenArbeit.getArbeitEigenProDurchgangBySchlagGroesseAndParams(this,maschinenArbeit.getAnzahlArbeitsgaengeGesamt()));
			maschinenArbeit.setKostenEigen(maschinenArbeit.getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(this,maschinenArbeit.getAnzahlArbeitsgaengeGesamt()));
			Double kostenFremd=maschinenArbeit.getKostenFremdProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(this,maschinenArbeit.getAnzahlArbeitsgaengeGesamt());
			// Outside costs of 100 or more are rounded to one decimal place. Smaller values and
			// null are stored unchanged.
			if(kostenFremd != null && kostenFremd >=100)
				maschinenArbeit.setKostenFremd(MathHelper.round(kostenFremd, 1));
			else
				maschinenArbeit.setKostenFremd(kostenFremd);
		}
	}

	
	/**
	 * (re)compute values when the "betrZeitraum" changes
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// The superclass update runs first, so fields it sets for the new period (such as the
		// diesel and lease tables read below) are in place before this class reads them.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// GanzPflanzenSilageParamIn keeps its own Ertrag here. For every other subclass, a
		// regional default replaces any Ertrag entered by hand whenever the period changes.
		if(!(this instanceof GanzPflanzenSilageParamIn) && getErtragDefaultRegion()!=null) setErtrag(getErtragDefaultRegion().getErtragAvgForBetrZeitraum(neuBetrZeitraumKz));
		if(getVerkaufsProdukte()!=null) for(VerkaufsProdukt vp: getVerkaufsProdukte()) {
			if((vp.getAnteilVerkaufsProduktProBetrZeitraum()!=null) && (!vp.getAnteilVerkaufsProduktProBetrZeitraum().isEmpty())) vp.setAnteilVerkaufsProdukt(vp.getAnteilVerkaufsProduktForBetrZeitraum(neuBetrZeitraumKz));
			if((vp.getVerkaufsProdukt()!=null) && (vp.getVerkaufsProdukt().getMarktPreisAvgProBetrZeitraum()!=null) && (!vp.getVerkaufsProdukt().getMarktPreisAvgProBetrZeitraum().isEmpty())) vp.setPreisVerkaufsProdukt(vp.getVerkaufsProdukt().getMarktPreisAvgForBetrZeitraum(neuBetrZeitraumKz));
		}
		if(getPflanzeDefaults()!=null) {
			saatgutMenge=getPflanzeDefaults().getSaatgutMengeForBetrZeitraum(neuBetrZeitraumKz);
			saatgutZukaufPreis=getPflanzeDefaults().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitraumKz);
		}
		for(StringTaggedDoubleValue ps: pflanzenSchutzKosten) {
			// Each plant-protection cost is matched to the period's table by its name, ignoring
			// case. If no name matches, the old value stays.
			for(StringTaggedThreeDoubles o: getPflanzenSchutzForBetrZeitraum(neuBetrZeitraumKz).getPflanzSchutzKostByArt()) {
				if(o.getStr().equalsIgnoreCase(ps.getStr())) {
					// Intensity 1, 2 and 3 pick the first, second and third table value. A null or
					// any other intensity falls back to the second, middle value.
					if(pflanzschutzIntensitaet == null) ps.setValue(o.getValue2());
					else switch(pflanzschutzIntensitaet) {
					  case 1: ps.setValue(o.getValue1());break;
					  case 2: ps.setValue(o.getValue2());break;
					  case 3: ps.setValue(o.getValue3());break;
					  default: ps.setValue(o.getValue2());break;
					}
				}
			}
		}
		dieselPreis=getValueForBetrZeitr(dieselPreisProBetrZeitraum, neuBetrZeitraumKz, dieselPreis);
		trockAnteilZuTrocknen=getValueForBetrZeitr(trockAnteilZuTrocknenProBetrZeitraum, neuBetrZeitraumKz, trockAnteilZuTrocknen);
		trockAnfangsfeuchte=getValueForBetrZeitr(trockAnfangsfeuchteProBetrZeitraum, neuBetrZeitraumKz, trockAnfangsfeuchte);
		trockEndfeuchte=getValueForBetrZeitr(trockEndfeuchteProBetrZeitraum, neuBetrZeitraumKz, trockEndfeuchte);
		// Drying cost is only recomputed when both moisture values and the per-percent rate are
		// present. Example: 25 start, 14 end, rate 0.5, base 3 gives (25-14)*0.5+3 = 8.50. The
		// base amount is not null-checked, so it must exist whenever the rate does.
		if((getTrockAnfangsfeuchte()!=null) && (getTrockEndfeuchte()!=null) && (getTrockKostenProProzForCurBetrZeitraumCorrected()!=null))
			setTrockKosten(MathHelper.round((getTrockAnfangsfeuchte().doubleValue()-getTrockEndfeuchte().doubleValue())*getTrockKostenProProzForCurBetrZeitraumCorrected().doubleValue()+getTrockSockelbetragForCurBetrZeitraumCorrected().doubleValue(),2));
		aufberKosten=getValueForBetrZeitr(aufberKostenProBetrZeitraum, neuBetrZeitraumKz, aufberKosten);
		aufberAnteilProz=getValueForBetrZeitr(aufberAnteilProzProBetrZeitraum, neuBetrZeitraumKz, aufberAnteilProz);
		duengerPreisN=getValueForBetrZeitr(duengerPreisNDefaults, neuBetrZeitraumKz, duengerPreisN);
		duengerPreisP2O5=getValueForBetrZeitr(duengerPreisP2O5Defaults, neuBetrZeitraumKz, duengerPreisP2O5);
		duengerPreisK2O=getValueForBetrZeitr(duengerPreisK2ODefaults, neuBetrZeitraumKz, duengerPreisK2O);
		
		// The Bedarf values are only touched when a per-period table exists, so with an empty
		// table a value set earlier survives the period change.
		if((duengerBedarfNProBetrZeitraum!=null) && (!duengerBedarfNProBetrZeitraum.isEmpty())) duengerBedarfNUsed=getValueForBetrZeitr(duengerBedarfNProBetrZeitraum, neuBetrZeitraumKz, duengerBedarfNUsed);
		if((duengerBedarfP2O5ProBetrZeitraum!=null) && (!duengerBedarfP2O5ProBetrZeitraum.isEmpty())) duengerBedarfP2O5Used=getValueForBetrZeitr(duengerBedarfP2O5ProBetrZeitraum, neuBetrZeitraumKz, duengerBedarfP2O5Used);
		if((duengerBedarfK2OProBetrZeitraum!=null) && (!duengerBedarfK2OProBetrZeitraum.isEmpty())) duengerBedarfK2OUsed=getValueForBetrZeitr(duengerBedarfK2OProBetrZeitraum, neuBetrZeitraumKz, duengerBedarfK2OUsed);
		
		duengerZuschlagN=getValueForBetrZeitr(duengerZuschlagNProBetrZeitraum, neuBetrZeitraumKz, duengerZuschlagN);
		duengerZuschlagP=getValueForBetrZeitr(duengerZuschlagPProBetrZeitraum, neuBetrZeitraumKz, duengerZuschlagP);
		duengerZuschlagK=getValueForBetrZeitr(duengerZuschlagKProBetrZeitraum, neuBetrZeitraumKz, duengerZuschlagK);
		// Two sources can set duengerAbschlagN. The per-dt rate times the relevant Ertrag goes
		// first, and a direct per-period value, when present, overwrites it. Example: Ertrag 80 dt
		// at 0.3 kg/dt gives 24.0. A null Ertrag here throws on unboxing.
		if(duengerAbschlagNProKgJeDtErtragProBetrZeitraum!=null && (!duengerAbschlagNProKgJeDtErtragProBetrZeitraum.isEmpty()))
			duengerAbschlagN = MathHelper.round(getDuengerRelevanterErtrag() * getValueForBetrZeitr(duengerAbschlagNProKgJeDtErtragProBetrZeitraum, neuBetrZeitraumKz),1);
		if(duengerAbschlagNProBetrZeitraum!=null && (!duengerAbschlagNProBetrZeitraum.isEmpty()))
			duengerAbschlagN=getValueForBetrZeitr(duengerAbschlagNProBetrZeitraum, neuBetrZeitraumKz);
		// Each fertiliser's unit cost is taken straight from its own table with no fallback, so a
		// missing period entry leaves the cost as whatever the two-argument lookup returns for a
		// miss.
		for(DuengeMittel d: duengeMittel) {
			d.setKostenProEinheit(getValueForBetrZeitr(d.getKostenProEinheitProBetrZeitraum(),neuBetrZeitraumKz));
		}
		vkLagerBauKostenJeM3 = getValueForBetrZeitr(vkLagerBauKostenJeM3ProBetrZeitraum, neuBetrZeitraumKz, vkLagerBauKostenJeM3);
		vkSonstFlaechKost= getValueForBetrZeitr(vkSonstFlaechKostProBetrZeitraum, neuBetrZeitraumKz, vkSonstFlaechKost);
		// Pacht and Pachtansatz are skipped for GanzPflanzenSilageParamIn unless the object is
		// also an AbstractHueteHaltungParamIn.
		if(!(this instanceof GanzPflanzenSilageParamIn) || (this instanceof AbstractHueteHaltungParamIn)) {
			vkPacht=getValueForBetrZeitr(vkPachtProBetrZeitraum, neuBetrZeitraumKz, vkPacht);
			vkPachtAnsatz=getValueForBetrZeitr(vkPachtAnsatzProBetrZeitraum, neuBetrZeitraumKz, vkPachtAnsatz);
		}
		vkLieferrechte=getValueForBetrZeitr(vkLieferrechteProBetrZeitraum, neuBetrZeitraumKz, vkLieferrechte);
		vkSonstLieferrechtKost=getValueForBetrZeitr(vkSonstLieferrechtKostProBetrZeitraum, neuBetrZeitraumKz, vkSonstLieferrechtKost);
		vkLieferrechteAnsatz=getValueForBetrZeitr(vkLieferrechteAnsatzProBetrZeitraum, neuBetrZeitraumKz, vkLieferrechteAnsatz);
		if(getFutMitEnergieCurrent()!=null) setPreisJeDtFmEnergieFutMit(getFutMitEnergieCurrent().getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
		if(getFutMitEiweissCurrent()!=null) setPreisJeDtFmEiweissFutMit(getFutMitEiweissCurrent().getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
		// The machine work is recomputed after the diesel price and the other period values above
		// have been updated, since those costs are derived from this object's current state.
		changeBetrZeitrMaschArbeitenCompute(neuBetrZeitraumKz, getSchlaggroesse());
		hagelBetrag=getValueForBetrZeitr(hagelBetragProBetrZeitraum, neuBetrZeitraumKz, hagelBetrag);
		hagelZuschlagProz=getValueForBetrZeitr(hagelZuschlagProzProBetrZeitraum, neuBetrZeitraumKz, hagelZuschlagProz);
		hagelVersErtragAnteil=getValueForBetrZeitr(hagelVersErtragAnteilProBetrZeitraum, neuBetrZeitraumKz, hagelVersErtragAnteil);
	}
	

}
