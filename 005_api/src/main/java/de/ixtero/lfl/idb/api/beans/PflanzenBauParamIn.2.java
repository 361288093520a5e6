package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IFlaechenKostenParams;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;
import de.ixtero.lfl.idb.api.types.complex.PflanzenSchutz;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedThreeDoubles;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameter bean for a crop, used for the contribution margin calculation. The type parameter T is
 * the concrete subclass, so that copyToConstants can write the fields of the same type without
 * casting.
 */
public abstract class PflanzenBauParamIn<T extends PflanzenBauParamIn<T>> extends DeckBeitragParamIn<T> implements IFlaechenKostenParams, IHatMaschinenArbeiten {
	/**
	 * Basisdaten (Defaults) der Pflanze.
     */
	protected PflanzeBasisDaten pflanzeDefaults;
	
	/**
	 * gibt an, ob eine Hackfrucht betrachtet wird.
     */
	protected boolean hackFrucht = false;
	
	/**
	 * eine Fruchtfolge-Empfehlung
     */
	protected Double fruchtFolgeRecommend;
	
	/**
	 * Der Name der Nachsaat-Frucht
     */
	protected String nachsaatName;
	
	/**
	 * Arbeitsaufwand je Schlaggröße
     */
	protected ArrayList<KzTaggedDoubleValue> arbeitsAufwandBySchlagGroesse = new ArrayList<>(3);
	
	protected String fruchtName;
	
	/**
	 * Yields per region. They are cloned as a whole in copyToConstants, so the target's previous
	 * entries are lost.
	 */
	protected ArrayList<PflanzenBauErtragByRegion> ertragByRegion = new ArrayList<>(8);
	
	protected String ertragJuengstJahrComment;
	
	protected String ertragZweitJuengstJahrComment;
	
	protected List<FutterKomponente> produzierteFutterKomponenten = new ArrayList<>();
	
	protected List<FutterKomponente> produzierteProduktKomponenten = new ArrayList<>();
	
	/**
	 * Mehrwertsteuer auf den Verkauf
     */
	protected Double verkaufMwst;
	
	protected Double saatgutMwSt;
	
	protected Double feuchtVermarktungDefEndFeuchte;
	
	protected Double pflanzschutzMwSt;
	
	/**
	 * Die Pflanzenschutzmittel-Arbeitsgänge je Betriebszeitraum.
     */
	protected ArrayList<PflanzenSchutz> pflanzenSchutzByBetrZeitraum = new ArrayList<>(7);
	
	/**
	 * Die Schlaggrößen, die für diese Pflanzenart möglich sind.
     */
	protected ArrayList<KzTaggedStringValue> schlaggroessenMoeglich = new ArrayList<>();
	
	/**
	 * Die Maschinen-Arbeitsgänge.
     */
	protected ArrayList<MaschinenArbeit<?>> maschinenArbeiten = new ArrayList<>(15);
	
	/**
	 * Eigenmaschinenkosten je Arbeit.
     */
	protected ArrayList<StringTaggedThreeDoubles> eigmaschKostByArbeit = new ArrayList<>(10);
	
	/**
	 * Total of the own-machine costs. It may be null, and copyToConstants handles that case.
	 */
	protected StringTaggedThreeDoubles eigmaschKostTotal;
	
	protected Double trockAnteilZuTrocknen;
	
	protected ArrayList<KzTaggedDoubleValue> trockAnteilZuTrocknenProBetrZeitraum = new ArrayList<>(5);
	
	protected Double trockAnfangsfeuchte;
	
	protected ArrayList<KzTaggedDoubleValue> trockAnfangsfeuchteProBetrZeitraum = new ArrayList<>(5);
	
	protected Double trockEndfeuchte;
	
	protected ArrayList<KzTaggedDoubleValue> trockEndfeuchteProBetrZeitraum = new ArrayList<>(5);
	
	protected ArrayList<KzTaggedDoubleValue> trockSockelbetragProBetrZeitraum = new ArrayList<>(5);
	
	protected ArrayList<KzTaggedDoubleValue> trockKostenProProzProBetrZeitraum = new ArrayList<>(5);
	
	protected Double trockKosten;
	
	protected Double trockMwst;
	
	protected ArrayList<KzTaggedDoubleValue> aufberKostenProBetrZeitraum = new ArrayList<>(5);
	
	protected Double aufberMwst;
	
	protected ArrayList<KzTaggedDoubleValue> aufberAnteilProzProBetrZeitraum = new ArrayList<>(5);
	
	protected ArrayList<KzTaggedDoubleValue> duengerPreisNDefaults = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> duengerPreisP2O5Defaults = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> duengerPreisK2ODefaults = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> duengerBedarfNProBetrZeitraum = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> duengerBedarfP2O5ProBetrZeitraum = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> duengerBedarfK2OProBetrZeitraum = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> duengerZuschlagNProBetrZeitraum = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> duengerZuschlagPProBetrZeitraum = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> duengerZuschlagKProBetrZeitraum = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> duengerAbschlagNProKgJeDtErtragProBetrZeitraum = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> duengerAbschlagNProBetrZeitraum = new ArrayList<>(6);
	
	protected Double duengerMineralMwst;
	
	protected String duengQuelle;
	
	/**
	 * Fertilisers. Each one is identified by its code, and copyToConstants only updates the
	 * constants of fertilisers the target already has.
	 */
	protected ArrayList<DuengeMittel> duengeMittel = new ArrayList<>(26);
	
	protected ArrayList<KzTaggedDoubleValue> hagelBetragProBetrZeitraum = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> hagelVersSummeProBetrZeitraum = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> hagelZuschlagProzProBetrZeitraum = new ArrayList<>(6);
	
	protected ArrayList<KzTaggedDoubleValue> hagelVersErtragAnteilProBetrZeitraum = new ArrayList<>(6);
	
	protected Double hagelMwst;
	
	protected ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3ProBetrZeitraum = new ArrayList<>(5);
	
	protected Double energiekonzentrationMjMe;
	
	
	/**
	 * Copies the constant, pre-set values of this instance onto ziel, so that a target built from
	 * user input gets the current defaults without losing its own entries. The superclass copies
	 * its constants first.
	 */
	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
		
		// Scalar and String fields are assigned directly. Double and String are immutable, so
		// sharing them between both instances is harmless. A null value is passed on unchanged.
		ziel.treibhausUmrechDirektEmissionenAusDuengMitN = treibhausUmrechDirektEmissionenAusDuengMitN;
		// Every list is cleared first and then filled with clones of the entries. This makes the
		// target's list an exact copy in content and order, with no objects shared with this
		// instance. If the clear were left out, calling the method twice would duplicate entries.
		ziel.ausbringArten.clear();
		for (KzTaggedStringValue o : ausbringArten){ ziel.ausbringArten.add(o.clone()); }
		ziel.produzierteFutterKomponenten.clear();
		for (FutterKomponente o : produzierteFutterKomponenten){ ziel.produzierteFutterKomponenten.add(o.clone()); }
		ziel.produzierteProduktKomponenten.clear();
		for (FutterKomponente o : produzierteProduktKomponenten){ ziel.produzierteProduktKomponenten.add(o.clone()); }
		ziel.treibhausPflanzschutz.clear();
		for (StringTaggedThreeDoubles thgPflanzschutz : treibhausPflanzschutz){ ziel.treibhausPflanzschutz.add(thgPflanzschutz.clone()); }
		// This line has no null check, unlike eigmaschKostTotal and pflanzeDefaults. If
		// treibhausPflanzschutzGesamt is null on this instance, the call throws a
		// NullPointerException.
		ziel.treibhausPflanzschutzGesamt = treibhausPflanzschutzGesamt.clone();
		ziel.treibhausAusgebrachtNzuNh3N = treibhausAusgebrachtNzuNh3N;
		ziel.treibhausAusgebrachtNh3NzuNh3 = treibhausAusgebrachtNh3NzuNh3;
		ziel.treibhausAusgebrachtNzuNON = treibhausAusgebrachtNzuNON;
		ziel.treibhausCo2AusHarnstoff = treibhausCo2AusHarnstoff;
		ziel.treibhausUmrechDirektEmissionen = treibhausUmrechDirektEmissionen;
		ziel.treibhausUmrechIndirektEmissionenDeposit = treibhausUmrechIndirektEmissionenDeposit;
		ziel.treibhausUmrechIndirektEmissionenAuswasch = treibhausUmrechIndirektEmissionenAuswasch;
		ziel.treibhausCo2AequiStickstoffNachAbfuhr = treibhausCo2AequiStickstoffNachAbfuhr;
		ziel.treibhausCo2AequiPhosphatNachAbfuhr = treibhausCo2AequiPhosphatNachAbfuhr;
		ziel.treibhausCo2AequiKaliumNachAbfuhr = treibhausCo2AequiKaliumNachAbfuhr;
		ziel.treibhausCo2AnteilKalkAusKasNachAbfuhr = treibhausCo2AnteilKalkAusKasNachAbfuhr;
		ziel.treibhausStromInlandKwhZuCo2 = treibhausStromInlandKwhZuCo2;
		ziel.treibhausStromVerbrauchReinigung = treibhausStromVerbrauchReinigung;
		// Every treibhaus field is copied as a constant, so emission factors always come from the
		// source and never from the target's previous state.
		ziel.treibhausStromVerbrauchTrocknung = treibhausStromVerbrauchTrocknung;
		ziel.treibhausHeizoelVerbrauchTrocknung = treibhausHeizoelVerbrauchTrocknung;
		// The yield comments are taken over as well, so text stored on the target is overwritten.
		ziel.ertragJuengstJahrComment = ertragJuengstJahrComment;
		ziel.ertragZweitJuengstJahrComment = ertragZweitJuengstJahrComment;
		ziel.fruchtFolgeRecommend = fruchtFolgeRecommend;
		
		ziel.vkLieferrechteAnsatzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkLieferrechteAnsatzProBetrZeitraum){ ziel.vkLieferrechteAnsatzProBetrZeitraum.add(o.clone()); }
		ziel.vkSonstLieferrechtKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkSonstLieferrechtKostProBetrZeitraum){ ziel.vkSonstLieferrechtKostProBetrZeitraum.add(o.clone()); }
		ziel.vkLieferrechteProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkLieferrechteProBetrZeitraum){ ziel.vkLieferrechteProBetrZeitraum.add(o.clone()); }
		ziel.vkPachtAnsatzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkPachtAnsatzProBetrZeitraum){ ziel.vkPachtAnsatzProBetrZeitraum.add(o.clone()); }
		ziel.vkLagerBauKostenJeM3ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkLagerBauKostenJeM3ProBetrZeitraum){ ziel.vkLagerBauKostenJeM3ProBetrZeitraum.add(o.clone()); }
		ziel.vkSonstFlaechKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkSonstFlaechKostProBetrZeitraum){ ziel.vkSonstFlaechKostProBetrZeitraum.add(o.clone()); }
		ziel.vkPachtProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkPachtProBetrZeitraum){ ziel.vkPachtProBetrZeitraum.add(o.clone()); }
		
		
		ziel.hackFrucht = hackFrucht;
		ziel.fruchtName = fruchtName;
		ziel.nachsaatName = nachsaatName;
		ziel.arbeitsAufwandBySchlagGroesse.clear();
		for (KzTaggedDoubleValue o : arbeitsAufwandBySchlagGroesse){ ziel.arbeitsAufwandBySchlagGroesse.add(o.clone()); }
		ziel.ertragByRegion.clear();
		for (PflanzenBauErtragByRegion o : ertragByRegion){ ziel.ertragByRegion.add(o.clone()); }
		ziel.pflanzenSchutzByBetrZeitraum.clear();
		for (PflanzenSchutz o : pflanzenSchutzByBetrZeitraum){ ziel.pflanzenSchutzByBetrZeitraum.add(o.clone()); }
		ziel.eigmaschKostByArbeit.clear();
		for (StringTaggedThreeDoubles o : eigmaschKostByArbeit){ ziel.eigmaschKostByArbeit.add(o.clone()); }
		ziel.schlaggroessenMoeglich.clear();
		for (KzTaggedStringValue o : schlaggroessenMoeglich){ ziel.schlaggroessenMoeglich.add(o.clone()); }
		// A null total is passed on as null. Otherwise the target gets its own clone, so later
		// changes on either side do not affect the other.
		if (eigmaschKostTotal==null){
			ziel.eigmaschKostTotal = null;
		} else {
			ziel.eigmaschKostTotal = eigmaschKostTotal.clone();
		}
		ziel.verkaufMwst = verkaufMwst;
		
		ziel.duengerAbschlagNProKgJeDtErtragProBetrZeitraum.clear();
		// This list is copied before the fertiliser loop. The other fertiliser lists are copied
		// after it. The order of these independent steps does not matter for the result.
		for (KzTaggedDoubleValue o : duengerAbschlagNProKgJeDtErtragProBetrZeitraum){ ziel.duengerAbschlagNProKgJeDtErtragProBetrZeitraum.add(o.clone()); }
		// die Konstanten der vorhandenen Düngemittel des Ziels werden aus den passenden eigenen übernommen
		if (ziel.duengeMittel!=null && ziel.duengeMittel.size()>0){

			// Only the fertilisers the target already holds are updated, matched by their code.
			// Entries of this instance that the target lacks are not added, and target entries
			// with no match in this instance keep their values.
			for (DuengeMittel m : ziel.duengeMittel){
				// The target list may contain null entries. They are skipped, because reading
				// their code would throw.
				if (m == null) continue;
				DuengeMittel o = this.getDuengeMittelByDuengeMittelKz(m.getDuengeMittelKz());
				if (o!=null){
					o.copyToConstants(m);
				}
			}
		}
		// The machine work steps follow the same rule as the fertilisers: only the target's
		// existing steps get constants, matched by their code. Unlike the fertiliser loop, this
		// loop has no null check, so a null entry in the target list throws a
		// NullPointerException.
		if (ziel.maschinenArbeiten!=null && ziel.maschinenArbeiten.size()>0){

			for (MaschinenArbeit<?> m : ziel.maschinenArbeiten){
				// The raw type is needed here because the target's step has a different wildcard
				// type than the one returned for this instance, so copyToConstants could not be
				// called with m otherwise.
				MaschinenArbeit o = this.getMaschinenArbeitForKz(m.getMaschinenArbeitKz());
				if (o!=null){
					o.copyToConstants(m);
				}
			}
		}
		// The default prices and the needs, surcharges and discounts per operating period are
		// fully replaced by copies of this instance's lists.
		ziel.duengerPreisNDefaults.clear();
		for (KzTaggedDoubleValue o : duengerPreisNDefaults){ ziel.duengerPreisNDefaults.add(o.clone()); }
		ziel.duengerPreisP2O5Defaults.clear();
		for (KzTaggedDoubleValue o : duengerPreisP2O5Defaults){ ziel.duengerPreisP2O5Defaults.add(o.clone()); }
		ziel.duengerPreisK2ODefaults.clear();
		for (KzTaggedDoubleValue o : duengerPreisK2ODefaults){ ziel.duengerPreisK2ODefaults.add(o.clone()); }
		ziel.duengerBedarfNProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerBedarfNProBetrZeitraum){ ziel.duengerBedarfNProBetrZeitraum.add(o.clone()); }
		ziel.duengerBedarfK2OProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerBedarfK2OProBetrZeitraum){ ziel.duengerBedarfK2OProBetrZeitraum.add(o.clone()); }
		ziel.duengerBedarfP2O5ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerBedarfP2O5ProBetrZeitraum){ ziel.duengerBedarfP2O5ProBetrZeitraum.add(o.clone()); }
		ziel.duengerAbschlagNProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerAbschlagNProBetrZeitraum){ ziel.duengerAbschlagNProBetrZeitraum.add(o.clone()); }
		ziel.duengerZuschlagNProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerZuschlagNProBetrZeitraum){ ziel.duengerZuschlagNProBetrZeitraum.add(o.clone()); }
		ziel.duengerZuschlagPProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerZuschlagPProBetrZeitraum){ ziel.duengerZuschlagPProBetrZeitraum.add(o.clone()); }
		ziel.duengerZuschlagKProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : duengerZuschlagKProBetrZeitraum){ ziel.duengerZuschlagKProBetrZeitraum.add(o.clone()); }
		ziel.hagelVersSummeProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : hagelVersSummeProBetrZeitraum){ ziel.hagelVersSummeProBetrZeitraum.add(o.clone()); }
		ziel.hagelBetragProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : hagelBetragProBetrZeitraum){ ziel.hagelBetragProBetrZeitraum.add(o.clone()); }
		ziel.hagelZuschlagProzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : hagelZuschlagProzProBetrZeitraum){ ziel.hagelZuschlagProzProBetrZeitraum.add(o.clone()); }
		ziel.hagelVersErtragAnteilProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : hagelVersErtragAnteilProBetrZeitraum){ ziel.hagelVersErtragAnteilProBetrZeitraum.add(o.clone()); }
		ziel.duengerMineralMwst = duengerMineralMwst;
		ziel.duengQuelle = duengQuelle;
		
		// Same null handling as eigmaschKostTotal: null stays null, and any other value is cloned
		// rather than shared.
		if (pflanzeDefaults==null){
			ziel.pflanzeDefaults = null;
		} else {
			ziel.pflanzeDefaults = pflanzeDefaults.clone();
		}
		
		ziel.pflanzschutzMwSt = pflanzschutzMwSt;
		ziel.saatgutMwSt = saatgutMwSt;
		ziel.energiekonzentrationMjMe = energiekonzentrationMjMe;
		
		ziel.energiekonzentrationMjNel = energiekonzentrationMjNel;
		ziel.energiekonzentrationM3CH4 = energiekonzentrationM3CH4;
		ziel.futMitEnergie.clear();
		for (FutterKomponente d : futMitEnergie){ ziel.futMitEnergie.add(d.clone()); }
		ziel.futMitEiweiss.clear();
		for (FutterKomponente d : futMitEiweiss){ ziel.futMitEiweiss.add(d.clone()); }
		ziel.hagelMwst = hagelMwst;
		// The drying parameters per operating period and their single values are both taken over,
		// so the target's entries are replaced even where it had set its own.
		ziel.trockAnteilZuTrocknenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trockAnteilZuTrocknenProBetrZeitraum){ ziel.trockAnteilZuTrocknenProBetrZeitraum.add(o.clone()); }
		ziel.trockAnfangsfeuchteProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trockAnfangsfeuchteProBetrZeitraum){ ziel.trockAnfangsfeuchteProBetrZeitraum.add(o.clone()); }
		ziel.trockEndfeuchteProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trockEndfeuchteProBetrZeitraum){ ziel.trockEndfeuchteProBetrZeitraum.add(o.clone()); }
		ziel.trockSockelbetragProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trockSockelbetragProBetrZeitraum){ ziel.trockSockelbetragProBetrZeitraum.add(o.clone()); }
		ziel.trockKostenProProzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trockKostenProProzProBetrZeitraum){ ziel.trockKostenProProzProBetrZeitraum.add(o.clone()); }
		((PflanzenBauParamIn<T>)ziel).trockMwst = trockMwst;
		ziel.trockAnteilZuTrocknen = trockAnteilZuTrocknen;
		ziel.trockAnfangsfeuchte = trockAnfangsfeuchte;
		ziel.trockEndfeuchte = trockEndfeuchte;
		ziel.trockKosten = trockKosten;
		ziel.aufberMwst = aufberMwst;
		
		ziel.aufberAnteilProzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : aufberAnteilProzProBetrZeitraum){ ziel.aufberAnteilProzProBetrZeitraum.add(o.clone()); }
		ziel.aufberKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : aufberKostenProBetrZeitraum){ ziel.aufberKostenProBetrZeitraum.add(o.clone()); }
		ziel.feuchtVermarktungDefEndFeuchte = feuchtVermarktungDefEndFeuchte;
		
		ziel.treibhausHumusaufbauSequestierungsrate = treibhausHumusaufbauSequestierungsrate; 
		ziel.treibhausHumusaufbauUmrechnungsfaktor = treibhausHumusaufbauUmrechnungsfaktor;
		
	}
}
